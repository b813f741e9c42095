/*
 * A popup view for offering one of the player's equipment items to a hero-rank holder in exchange
 * for one of three reward kinds. onFinishInflate loads the daily limit, holder bonus and
 * per-equipment reward table from asset JSON, binds the widgets and attaches a
 * ContributeViewController. setJsonData then stores one JSON object per type, picks the active one
 * and filters the store list. refreshEquipmentLayout turns that list into selection buttons, two
 * per row, and refreshEquipment fills the detail panel. The contribute button checks the selected
 * item and the daily count before sending message 6802. The methods share selectId (1-based),
 * currentJsonDate, isOneself and currentRewardCount.
 */
package com.pelmebex.sanguo.view.heroPalace;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.Common;
import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.equipment.Equipment;
import com.pelmebex.sanguo.model.equipment.EquipmentDefine;
import com.pelmebex.sanguo.rawdata.EquipmentImageMgr;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.common.ToastMgr;
import com.pelmebex.sanguo.view.gem.GemConstant;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ContributeView extends GameViewBase<IContributeView> implements
		IContributeView {

	/** 进贡按钮 */
	private TextView contribute_button;

	/**
	 * maxContributeCount keeps 4 only until loadRewardConfig replaces it with "contributeLimit";
	 * b_x and b_y are the default button size in pixels, recomputed from the screen scale in
	 * high-definition mode.
	 */
	private int maxContributeCount = 4, b_x = 125, b_y = 51;

	private ImageView hero_palaace_close_btn, contribute_equipment_gem,
			contribute_equipment_gemanim;

	/** 进贡装备名 */
	private TextView contribute_equipment_name,
			/** 装备今日可进贡次数 */
			contribute_count,
			/** 装备将获得文本 */
			contribute_equipment_sellprice,
			/** 装备主属性 */
			contribute_equipment_chief,
			/** 装备可穿戴等级 */
			contribute_equipment_wearlevel,
			/** 装备强化等级 */
			contribute_equipment_betterlevel,
			/**验证该装备不可进贡*/
			contribute_lock,
			/** 验证该角色进贡 资源加成 */
			contribute_oneself,
			/** 没有可用进贡装备 */
			contribute_none_equipment,
			/** 装备是绑定状态 */
			contribute_bindingTV, contribute_equipment_gemname;

	/** 装备选择列表 */
	private LinearLayout contribute_equipment_list;

	/** 进贡装备洗练属性显示 */
	private LinearLayout contribute_tvEquipment_info;

	/**进贡装备宝石镶嵌装饰布局*/
	private RelativeLayout contribute_equipment_layGem;

	/** 进贡装备图标 */
	private ImageView contribute_equipment_photo;

	/**
	 * 当前类型的Json数据及各类型的Json数据
	 */
	private JSONObject currentJsonDate, teamData, crossData, battleData;

	/** 可进贡(装备)list */
	private List<Equipment> eqList;

	/** 选择装备默认为0 */
	private int selectId = 0;

	/**
	 * Entries from hero_palace.json, each with an "id" and a "rewards" array indexed by the
	 * contribute type.
	 */
	private JSONArray contributeConfig;

	/** 进贡类型 0是战队值1是跨服值 2是战绩值 */
	private int currentType;

	/**
	 * playerNickName is read once in initView and compared with the holder's "nn" in
	 * setCurrentType.
	 */
	private String currentRewardName, playerNickName;

	/** 验证登陆人员是否该英雄主 */
	private boolean isOneself;

	/** 进贡数量 */
	private int currentRewardCount;
	// 该英雄主的资源加成
	private double selfAddition = 1.5;

	/**
	 * Child widgets are not available yet; they are bound in onFinishInflate once inflation
	 * finishes.
	 */
	public ContributeView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public int getCurrentType() {
		return currentType;
	}

	public void setCurrentType(int currentType) {
		if (currentType == 0) {
			this.currentType = currentType;
			currentJsonDate = teamData;
			currentRewardName = "荣誉值";
		} else if (1 == currentType) {
			this.currentType = currentType;
			currentRewardName = "紫命魂";
			currentJsonDate = crossData;
		} else if (2 == currentType) {
			this.currentType = currentType;
			currentRewardName = "战绩值";
			currentJsonDate = battleData;
		} 
		// isOneself is true when the logged-in player is the holder named by "nn" in the active
		// type's data, which turns on the reward bonus.
		if (playerNickName.equals(currentJsonDate.optString("nn")))
			isOneself = true;
		else
			isOneself = false;
	}

	/**
	 * 根据装备id确定奖励数量
	 * */
	private int getRewardCountByEqID(int id) {
		// Reset first so an equipment id missing from the table yields a reward of 0 rather than
		// the previous item's count.
		currentRewardCount = 0;
		for (int i = 0; i < contributeConfig.length(); i++) {

			// Linear scan, and the first entry whose "id" matches wins.
			if (id == contributeConfig.optJSONObject(i).optInt("id")) {
				// The "rewards" array is indexed by the current type; a missing index gives 0
				// through optInt.
				currentRewardCount = contributeConfig.optJSONObject(i)
						.optJSONArray("rewards").optInt(getCurrentType());
				break;
			}
		}
		// The holder bonus is rounded up, e.g. a base of 15 with selfAddition 1.5 gives ceil(22.5)
		// = 23. The result is also kept in currentRewardCount, which the confirmation dialog reads
		// later.
		if (isOneself)
			currentRewardCount = (int) Math.ceil(currentRewardCount
					* selfAddition);
		Log.i("hero", "rewardCount:" + currentRewardCount);
		return currentRewardCount;
	}

	/**
	 * Binds every widget by id and installs the close and contribute click handlers; runs inside
	 * onFinishInflate after loadRewardConfig.
	 */
	private void initView() {
		contribute_lock = (TextView) findViewById(R.id.contribute_lock);
		contribute_count = (TextView) findViewById(R.id.contribute_count);
		contribute_oneself = (TextView) findViewById(R.id.contribute_oneself);
		contribute_none_equipment = (TextView) findViewById(R.id.contribute_none_equipment);
		contribute_bindingTV = (TextView) findViewById(R.id.contribute_bindingTV);
		contribute_equipment_gemname = (TextView) findViewById(R.id.contribute_equipment_gemname);
		contribute_equipment_wearlevel = (TextView) findViewById(R.id.contribute_equipment_wearlevel);
		contribute_equipment_betterlevel = (TextView) findViewById(R.id.contribute_equipment_betterlevel);
		contribute_tvEquipment_info = (LinearLayout) findViewById(R.id.contribute_tvEquipment_info);
		contribute_equipment_sellprice = (TextView) findViewById(R.id.contribute_equipment_sellprice);
		contribute_button = (TextView) findViewById(R.id.contribute_button);
		contribute_equipment_gemanim = (ImageView) findViewById(R.id.contribute_equipment_gemanim);
		contribute_equipment_list = (LinearLayout) findViewById(R.id.contribute_equipment_list);
		contribute_equipment_name = (TextView) findViewById(R.id.contribute_equipment_name);
		contribute_equipment_chief = (TextView) findViewById(R.id.contribute_equipment_chief);
		contribute_equipment_layGem = (RelativeLayout) findViewById(R.id.contribute_equipment_layGem);
		contribute_equipment_photo = (ImageView) findViewById(R.id.contribute_equipment_photo);
		contribute_equipment_gem = (ImageView) findViewById(R.id.contribute_equipment_gem);// 宝石图片
		hero_palaace_close_btn = (ImageView) findViewById(R.id.hero_palaace_close_btn);
		playerNickName = GameModel.getInstance().getModelDataRoot()
				.getPlayerInfoData().getNickName();
		contribute_button.setText("进献");
		hero_palaace_close_btn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Closes the hosting popup by clearing the stage's popup window.
				GameMain.getInstance().getGameStage().setPopupWindow(null, false);
			}
		});
		contribute_button.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Log.i("hero", "SelectId:" + selectId);
				final MsgDialog msg = MsgDialog.getInstance();
				// The list is empty only when nothing passed the filter in updateEquipmentList; a
				// non-empty list also carries the null placeholder appended by
				// refreshEquipmentLayout.
				if (eqList.size() == 0) {
					ToastMgr.getInstance().showToast("没有紫色装备");
				} else {
					// selectId counts buttons from 1, so subtracting 1 gives the list index of the
					// selected item.
					Equipment equipment = eqList.get(selectId - 1);
					// The checks run in order and only the first failing one shows a dialog:
					// lockstate 1 is bound, 2 is unbinding, then level above 1, then a mounted
					// gem, then the daily count.
					if (equipment.getLockstate() == 1) {
						msg.setMessage("此装备已被绑定，暂时无法进献。要进献此装备，请先解绑。解绑需要48小时。");
						msg.setCancel(null);
						msg.show();

					} else if (equipment.getLockstate() == 2) {
						msg.setMessage("此装备正在解绑中，解绑需要48小时。");
						msg.show();

					} else if (equipment.getLevel() > 1) {
						msg.setMessage("此装备非1级，暂时无法进献。要进献此装备，请先到强化页面降级至1级。");
						msg.setCancel(null);
						msg.show();

					} else if (equipment.getMountLevel() > 0) {
						msg.setMessage("该装备已镶嵌战魂，请拆卸后进献。");
						msg.setConfirm("拆卸").setOnClickListener(
								new View.OnClickListener() {
									@Override
									public void onClick(View v) {
										GameMain.getInstance().getGameStage()
												.setPopupWindow(null, false);
										GameMain.getInstance()
												.sendMsgToMainThread(
														MessageFactory
																.creatMessage(-4901));
										msg.close();
									}
								});
						msg.show();

					} else {
						// 进行进贡操作
						if (currentJsonDate.optInt("ct") >= maxContributeCount) {
							ToastMgr.getInstance()
									.showToast("您今天进献次数已用完，请明天再进行进献。");
						} else {
							// The shown reward is the value computed by the last refreshEquipment,
							// i.e. for the item currently displayed, with the bonus already
							// applied.
							msg.setMessage(String.format(
									"进献%1$s，可获得%2$s%3$s，是否进献？",
									equipment.getName(), currentRewardCount(),
									currentRwardName()));
							msg.setConfirm("进献").setOnClickListener(
									new View.OnClickListener() {
										@Override
										public void onClick(final View v) {
											// Sends the type, the selected equipment's id and the
											// holder's nickname with message 6802, waiting for
											// reply 16802.
											GameMain.getInstance()
													.sendMsgToServerCheckWaiting(
															ProtocolDefine.makeProtocolMsg(
																	6802,
																	currentType,
																	eqList.get(
																			selectId -1)
																			.getId(),
																	currentJsonDate
																			.optString("nn")),
															16802);
									msg.dismiss();
								
										}
									});
							msg.show();
						}
					}
				}

			}
		});
	}

	/**
	 * @param teamData
	 *            战队信息Json数据 JoSn要包含 英雄主英雄主昵称“nn” “ct”:int进贡次数
	 * @param crossData
	 *            跨服信息Json数据 JoSn要包含 英雄主英雄主昵称“nn” “ct”:int进贡次数
	 * @param battleData
	 *            战绩信息Json数据 JoSn要包含 英雄主英雄主昵称“nn” “ct”:int进贡次数
	 * @param currentType
	 *            当现在战队选择时传0 跨服选择时传1 当战绩选择时传2
	 * */
	@Override
	public void setJsonData(JSONObject teamData, JSONObject crossData,
			JSONObject battleData, int currentType) {

		// The three objects must contain "nn" and "ct"; setCurrentType must run before
		// updateEquipmentList because the refresh reads currentJsonDate and isOneself.
		this.teamData = teamData;
		this.crossData = crossData;
		this.battleData = battleData;
		setCurrentType(currentType);
		updateEquipmentList();
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
	}

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();

	}

	/**
	 * The order matters: config first so the limit and bonus are set, then widgets, then the
	 * controller.
	 */
	@Override
	public void onFinishInflate() {
		super.onFinishInflate();
		loadRewardConfig();
		initView();
		setController(new ContributeViewController(this));
		Log.i("hero", "SelectId:" + selectId);
	}

	/**
	 * Reads the daily limit and holder bonus from hero_palace_info.json, falling back to 4 and 1.5
	 * when a key is absent, and the reward table from a separate file.
	 */
	private void loadRewardConfig() {
		JSONObject obj = AssetsFileLoader.getInstance().loadJSONFile(
				"common/hero_palace/hero_palace_info.json");
		contributeConfig = AssetsFileLoader.getInstance().loadJSONArray(
				"common/heroRank/hero_palace.json");
		maxContributeCount = obj.optInt("contributeLimit", 4);
		selfAddition = obj.optDouble("selfAddition", 1.5);
	}

	/**
	 * Rebuilds the selection buttons and selects button selId, where 0 means keep the current
	 * selection. A null placeholder is appended once to a non-empty list and drawn as an invisible
	 * button. Out-of-range ids are clamped: with 3 items the list grows to 4 entries, so selId 9
	 * becomes 3, the last real item.
	 */
	public void refreshEquipmentLayout(int selId) {
		if (selId == 0)
			selId = selectId;
		if (selId < 1)
			selId = 1;
		contribute_equipment_list.removeAllViews();
		LinearLayout EquipmentLayout = new LinearLayout(getContext());
		EquipmentLayout.setGravity(Gravity.CENTER_VERTICAL);
		if (eqList.size() > 0 && eqList.get(eqList.size() - 1) != null) {
			eqList.add(null);
		}
		if (selId >= eqList.size()) {
			selId = eqList.size() - 1;
		}
		if (selId < 0)
			selId = 0;
		if (eqList.size() == 1) {
			selId = 0;
		}
		// 按钮计数，从1开始
		int i = 0;
		boolean isHourglass = false;
		// With no equipment the detail panel is cleared here; no button then matches selId, so
		// nothing else refreshes it.
		if (eqList.size() == 0 || eqList == null) {
			refreshEquipment(null);
		}
		int fontsize = ClientConfig.getTextSize(12);
		for (final Equipment equipment : eqList) {
			i++;
			Button button = new Button(getContext());
			// On larger screens buttons get b_x by b_y, rescaled for high-definition phones but
			// not high-dpi pads; 480-wide screens use a fixed 81 by 33 instead.
			if (ClientConfig.isOver800x480()) {
				if (ClientConfig.isHighDefinitionMode()
						&& !ClientConfig.isHighDpiPad()) {
					b_x = (int) (ClientConfig.getScreenScaleW() * 125.0F);
					b_y = (int) (ClientConfig.getScreenScaleH() * 51.0F);
				}
				button.setWidth(b_x);
				button.setHeight(b_y);

			}

			if (ClientConfig.getScreenWidth() == 480) {
				button.setWidth(81);
				button.setHeight(33);
			}
			button.setPadding(0, 1, 0, 0);
			// The placeholder still takes up layout space, keeping the last row's spacing.
			if (equipment == null) {
				button.setVisibility(View.INVISIBLE);
			} else {
				button.setTextSize(TypedValue.COMPLEX_UNIT_PX, 18);

				if (ClientConfig.isHighDefinitionMode())
					button.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontsize);
				if (Common.getTypes() == 1) {
					button.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12);
				}
				button.setText(equipment.getName());
				button.setTextColor(equipment.getEquipmentRaw()
						.getEquipmentColor());
			}
			// The matching button is highlighted, becomes the stored selection and fills the
			// detail panel.
			if (selId == i) {
				selectId = i;
				button.setBackgroundResource(R.drawable.btn_1_down);
				refreshEquipment(equipment);
			} else {
				button.setBackgroundResource(R.drawable.btn_1);
			}
			ImageView Hourglass = null;
			// An hourglass icon follows the button for an item with a draw deadline.
			if (equipment != null && equipment.getDrawDeadLine() > 0) {
				Hourglass = new ImageView(getContext());
				Hourglass.setImageResource(R.drawable.warehouse_hourglass);
			}
			// Margins in pixels: outer edge, inner gap, and a reduced inner gap used after an
			// hourglass; smaller values apply at or below 800x480.
			int[] leftRight = { 5, 15, 11 };
			if (!ClientConfig.isOver800x480()) {
				leftRight[0] = 5;
				leftRight[1] = 10;
				leftRight[2] = 8;
			}
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			int left, right;
			// Odd buttons open a row; if an hourglass follows, the right margin is dropped and the
			// flag tells the row's second button to use the reduced gap.
			if (i % 2 == 1) {
				left = leftRight[0];
				right = leftRight[1];
				isHourglass = false;
				if (Hourglass != null) {
					right = 0;
					isHourglass = true;
				}
			} else {
				left = leftRight[1];
				right = leftRight[0];
				if (isHourglass) {
					left = leftRight[2];
				}
				if (Hourglass != null) {
					right = 0;
				}
			}
			params.setMargins(left, 0, right, 0);
			button.setLayoutParams(params);
			// The button number is captured so a tap rebuilds the layout with that button
			// selected.
			final int theId = i;
			button.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					refreshEquipmentLayout(theId);
					Log.i("hero", "SelectId:" + selectId);
				}
			});
			EquipmentLayout.addView(button);
			if (Hourglass != null) {
				EquipmentLayout.addView(Hourglass);
			}
			// A row is attached after every second button, and a leftover half row is attached
			// after the loop.
			if (i % 2 == 0) {
				contribute_equipment_list.addView(EquipmentLayout);
				EquipmentLayout = new LinearLayout(getContext());
				EquipmentLayout.setGravity(Gravity.CENTER_VERTICAL);
			}
		}
		if (i % 2 == 1) {
			contribute_equipment_list.addView(EquipmentLayout);
		}
	}

	/**
	 * With null the detail fields are cleared and a placeholder image is shown; either way the
	 * remaining count is shown as limit minus "ct", e.g. limit 4 and ct 1 give 3/4.
	 */
	@Override
	public void refreshEquipment(Equipment equipment) {
		if (equipment == null) {
			contribute_equipment_name.setText("");
			contribute_bindingTV.setText("");
			contribute_equipment_sellprice.setText("");
			contribute_lock.setText("");
			contribute_equipment_wearlevel.setText("");
			contribute_equipment_betterlevel.setText("");
			contribute_equipment_chief.setText("");
			contribute_equipment_photo
					.setImageResource(R.drawable.appoint_manteauwho);
			contribute_count
					.setText(String.format("今日可进献次数：%1$s/%2$s",
							maxContributeCount - currentJsonDate.optInt("ct"),
							maxContributeCount));
			contribute_equipment_layGem.setVisibility(View.INVISIBLE);
			contribute_tvEquipment_info.setVisibility(View.INVISIBLE);
		} else {
			contribute_equipment_layGem.setVisibility(View.VISIBLE);
			contribute_tvEquipment_info.setVisibility(View.VISIBLE);
			contribute_count
					.setText(String.format("今日可进献次数：%1$s/%2$s",
							maxContributeCount - currentJsonDate.optInt("ct"),
							maxContributeCount));
			// Calling getRewardCountByEqID here also stores the reward that the contribute dialog
			// later shows.
			contribute_equipment_sellprice.setText(String.format(
					"进献可获得%1$s%2$s",
					getRewardCountByEqID(equipment.getEquipmentRaw().getId()),
					currentRewardName));
			if (isOneself)
				contribute_oneself.setText(String.format("榜主获资源数X%1$s", ""
						+ selfAddition));
			else
				contribute_oneself.setText("");
			contribute_equipment_name.setText(equipment.getName());
			contribute_equipment_name.setTextColor(equipment.getEquipmentRaw()
					.getEquipmentColor());
			Bitmap bPhoto = EquipmentImageMgr.getInstance().getData(
					equipment.getRawId());
			contribute_equipment_photo.setImageBitmap(bPhoto);

			contribute_equipment_name.setText(equipment.getName());
			contribute_equipment_name.setTextColor(equipment.getEquipmentRaw()
					.getEquipmentColor());

			contribute_equipment_wearlevel.setText(String.format("%s级可装备",
					equipment.getEquipmentRaw().getRequireLevel()));
			contribute_equipment_betterlevel.setText(equipment.getLevelName());
			contribute_equipment_chief.setText(equipment.getEquipmentRaw()
					.getMainAttributeName()
					+ "+"
					+ equipment.getMainAttributeValue(equipment.getLevel()));
			// Binding state is shown only for items with no draw deadline and color 3 or above;
			// the level message is set last, so it replaces any lock message.
			if (equipment.getDrawDeadLine() <= 0
					&& equipment.getEquipmentRaw().getColor() >= 3) {
				contribute_bindingTV.setVisibility(View.VISIBLE);
				Log.i("hero",
						"view装备绑定状态:" + equipment.getLockstate() + "装备解绑时间:"
								+ equipment.getLockTime());
				if (equipment.getLockstate() == 0) {
					contribute_bindingTV.setText("");
					contribute_lock.setText("");
				} else if (equipment.getLockstate() == 1) {
					contribute_bindingTV.setText("（绑定）");
					contribute_lock.setText("已绑定无法进献");
				} else if (equipment.getLockstate() == 2) {
					contribute_lock.setText("解绑状态中无法进献");
				}
				if (equipment.getLevel() > 1) {
					contribute_lock.setText("非1级暂时无法进献");
				}

			} else {
				contribute_bindingTV.setVisibility(View.GONE);
			}
			// 洗练属性显示
			contribute_tvEquipment_info.removeAllViews();
			// One layout-params object is shared by every attribute row, so all rows end up with
			// the margins set last.
			LinearLayout.LayoutParams pic_llp = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			// Each refine entry is a pair of attribute index and value. Indexes up to 6 show the
			// raw value; higher ones are stored in hundredths and shown as a percentage rounded
			// half up, e.g. 1234 becomes 12.34%.
			for (int i = 0; i < equipment.getRefineAttNum(); i++) {
				TextView otherAttTV = new TextView(getContext());
				otherAttTV.setTextColor(Common.str2Color("dedede"));
				if (equipment.getAllRefineAtts()[i][0] <= 6) {
					otherAttTV
							.setText(EquipmentDefine.REFINE_ATTRIBUTE_NAMES[equipment
									.getAllRefineAtts()[i][0]]
									+ "+"
									+ equipment.getAllRefineAtts()[i][1]);
				} else {
					BigDecimal attrNewValue1 = new BigDecimal(
							equipment.getAllRefineAtts()[i][1] / 100.0).setScale(2, BigDecimal.ROUND_HALF_UP);
					otherAttTV
							.setText(EquipmentDefine.REFINE_ATTRIBUTE_NAMES[equipment
									.getAllRefineAtts()[i][0]]
									+ "+"
									+ attrNewValue1
									+ "%");
				}
				if (ClientConfig.isOver800x480()) {
					otherAttTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14);
					if (ClientConfig.isHighDefinitionMode()) {
						otherAttTV
								.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
					}
					pic_llp.setMargins(0, 0, 0, 1);
					if (ClientConfig.isOver960X640()) {
						pic_llp.setMargins(0, 0, 0, 5);
					}
				} else {
					otherAttTV.setTextSize(12);
					pic_llp.setMargins(0, 1, 0, 0);
				}
				otherAttTV.setLayoutParams(pic_llp);

				contribute_tvEquipment_info.addView(otherAttTV);
			}
			int gameStep = GameModel.getInstance().getModelDataRoot()
					.getPlayerInfoData().getGameStep();
			// The gem slot appears only for color 3 or above once the player's game step reaches
			// 13000.
			if (equipment.getEquipmentRaw().getColor() >= 3
					&& gameStep >= 13000) {
				contribute_equipment_layGem.setVisibility(View.VISIBLE);

				if (equipment.getMountLevel() == 0) {
					contribute_equipment_gem
							.setBackgroundResource(R.drawable.gem_small_bg);
					contribute_equipment_gem
							.setImageResource(R.drawable.gem_small_bg);
					contribute_equipment_gemname.setText("");
					contribute_equipment_gemanim.setVisibility(View.GONE);
				} else {
					contribute_equipment_gem
							.setBackgroundResource(R.drawable.gem_small_bg);
					contribute_equipment_gem.setImageResource(GemConstant
							.getGemSmallResourceId(equipment.getMountLevel()));
					contribute_equipment_gemname
							.setText(String.format("%s级",
									equipment.getMountLevel()));
					contribute_equipment_gemanim
							.setBackgroundResource(R.drawable.gem_small_bg_anim);
					final AnimationDrawable animationDrawable = (AnimationDrawable) contribute_equipment_gemanim
							.getBackground();
					// Posted so it runs after layout: if the glow view is gone it is only made
					// visible, and the animation starts on a later refresh when the view is
					// already visible.
					contribute_equipment_gemanim.post(new Runnable() {
						@Override
						public void run() {
							if (contribute_equipment_gemanim.getVisibility() == View.GONE) {
								contribute_equipment_gemanim
										.setVisibility(View.VISIBLE);
							} else {
								animationDrawable.start();
							}
						}
					});
				}
			} else {
				contribute_equipment_layGem.setVisibility(View.GONE);
			}
		}
	}

	@Override
	public void updateEquipmentList() {
		// Takes the store list from the model and keeps only items with no draw deadline, color 5
		// and type 5 or below.
		eqList = GameModel.getInstance().getModelDataRoot()
				.getEquipmentModelData().getStoreEquipmentList();
		List<Equipment> removeEq = new ArrayList<Equipment>();
		int i = 0;
		for (Equipment eq : eqList) {
			Log.i("hero", i + "   eq.getEquipmentRaw().getId():"
					+ eq.getEquipmentRaw().getId() + "  eq.getDrawDeadLine():"
					+ eq.getDrawDeadLine() + "   eq.getEquipmentRaw().getColor():" + eq.getEquipmentRaw().getColor());
			i++;
			if (eq.getDrawDeadLine() > 0) {
				removeEq.add(eq);
			} else if (5 != eq.getEquipmentRaw().getColor()) {
				removeEq.add(eq);
			} else if (eq.getEquipmentRaw().getType() > 5) {
				removeEq.add(eq);
			}
		}
		// Removals are collected first and applied after the loop, because removing while
		// iterating with for-each would throw ConcurrentModificationException.
		eqList.removeAll(removeEq);
		// Both branches select the first button; the empty case also shows the no-equipment notice
		// and the remaining count.
		if (eqList.size() == 0) {
			contribute_count
					.setText(String.format("今日可进献次数：%1$s/%2$s",
							maxContributeCount - currentJsonDate.optInt("ct"),
							maxContributeCount));
			contribute_none_equipment.setVisibility(View.VISIBLE);
			refreshEquipmentLayout(1);
		} else {
			contribute_none_equipment.setVisibility(View.GONE);
			refreshEquipmentLayout(1);
		}

	}

	/**
	 * 通过当前所选择的进贡类型返回 进贡奖励名称
	 * */
	@Override
	public String currentRwardName() {
		return currentRewardName;
	}

	/**
	 * 通过当前所选择的进贡类型返回 数量
	 * */
	@Override
	public int currentRewardCount() {
		return currentRewardCount;
	}

}
