/*
 * Shows two generals side by side so the player can swap their equipment, fate and badges, and
 * asks the server to carry out the swap. onFinishInflate loads the active general list, binds one
 * shared GenArray adapter to the left and right dropdowns, preselects the first general on the
 * left and installs an EqExchangeController. Picking a general stores its index and General
 * object, and initGeneralInfo redraws that side's name, level, head, fate image, nine equipment
 * slots and six badge slots from the game model. The exchange button checks equipment level
 * requirements in both directions before senMassgeToServer runs, and updataGenList reports the
 * swap, reloads the list and redraws both sides using the same indices. Clicks on fate, equipment
 * and badge slots open an EqEquipmentTips popup comparing that slot on both sides.
 */
package com.pelmebex.sanguo.view.general.eqExchange;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.Common;
import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.badge.Badge;
import com.pelmebex.sanguo.model.equipment.Equipment;
import com.pelmebex.sanguo.model.general.General;
import com.pelmebex.sanguo.rawdata.BadgeImageMgr;
import com.pelmebex.sanguo.rawdata.BadgeRawDataMgr;
import com.pelmebex.sanguo.rawdata.EquipmentImageMgr;
import com.pelmebex.sanguo.rawdata.GeneralHeadImageMgr;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.badge.BadgeUtil;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.common.ToastMgr;
import com.pelmebex.sanguo.view.general.mingge.MingGeUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class EqExchangeView extends GameViewBase<IEqExchangeView> implements IEqExchangeView {
	protected final String TAG = "EqExchangeView";
	private AutoCompleteTextView dropdown_left;
	private AutoCompleteTextView dropdown_right;
	private View eq_exchange_left_area;
	private View eq_exchange_right_area;
	private View eq_exchange_select;

	private TextView eq_selectedLeftGen;
	private TextView eq_selectedRightGen;
	private Button equipment_exchange;
	/**
	 * Generals shown on the left and right. leftGen is set at the end of onFinishInflate; rightGen
	 * stays null until the right dropdown is used, and the exchange button checks for that first.
	 */
	private General leftGen;
	private General rightGen;
	/**
	 * Shared click handler for the head and filled equipment images. It must exist before
	 * initGeneralInfo runs, because that method attaches it.
	 */
	private EquipmentOnClickListener listener;
	private GenArray adapter;
	private ImageView eq_ivdrop_left;
	private ImageView eq_ivdrop_right;
	private View eq_exchange_dropdown_left;
	/**
	 * Default slot backgrounds indexed by slot position 0..8, in the same order as the equipments
	 * array built in initGeneralInfo; defImage reads imgIds[index] for empty slots.
	 */
	private int[] imgIds = { R.drawable.equipment_bg_0, R.drawable.equipment_bg_1, R.drawable.equipment_bg_2,
			R.drawable.equipment_bg_3, R.drawable.equipment_bg_4, R.drawable.equipment_bg_5, R.drawable.equipment_bg_6,
			R.drawable.equipment_bg_7, R.drawable.equipment_bg_8 };

	/**
	 * Indices into genlist, -1 while nothing is chosen on that side. GenArray.getView hides the
	 * rows at these indices, and updataGenList reuses them after reloading the list.
	 */
	private int rightSelectedIndex = -1;
	private int leftSelectedIndex = -1;
	/**
	 * Active generals from the game model. Both dropdowns and both selection indices refer to
	 * positions in this list.
	 */
	List<General> genlist = new ArrayList<General>();

	public EqExchangeView(Context context) {
		super(context);
	}

	public EqExchangeView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
	}

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// The list must not be empty, since the end of this method reads element 0.
		genlist = GameModel.getInstance().getModelDataRoot().getGeneralModelData().getActiveGeneralList();
		adapter = new GenArray(getContext(), R.layout.inherit_gen_item, genlist);
		dropdown_left = (AutoCompleteTextView) findViewById(R.id.dropdown_left);
		dropdown_right = (AutoCompleteTextView) findViewById(R.id.dropdown_right);
		eq_exchange_left_area = findViewById(R.id.eq_exchange_left_area);
		eq_exchange_right_area = findViewById(R.id.eq_exchange_right_area);
		eq_exchange_select = findViewById(R.id.eq_exchange_select);
		eq_ivdrop_left = (ImageView) findViewById(R.id.eq_ivdrop_left);
		eq_ivdrop_right = (ImageView) findViewById(R.id.eq_ivdrop_right);
		eq_selectedLeftGen = (TextView) findViewById(R.id.eq_selectedLeftGen);
		eq_selectedRightGen = (TextView) findViewById(R.id.eq_selectedRightGen);
		equipment_exchange = (Button) findViewById(R.id.equipment_exchange);
		// The header text, the arrow icon and the left dropdown container all open the same
		// dropdown, through impLeft or impRight.
		eq_selectedLeftGen.setOnClickListener(impLeft);
		eq_selectedRightGen.setOnClickListener(impRight);
		eq_exchange_dropdown_left = findViewById(R.id.eq_exchange_dropdown_left);

		dropdown_left.setAdapter(adapter);
		dropdown_left.setDropDownBackgroundResource(R.drawable.team_in_level);

		dropdown_left.setDrawingCacheBackgroundColor(R.drawable.black);
		dropdown_left.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// position indexes genlist directly because the adapter keeps every row and only
				// hides the selected ones.
				initGeneralInfo(genlist.get(position), eq_exchange_left_area);
				EqExchangeView.this.setLeftSelectedIndex(position);
				Log.i("test", "------> " + genlist.get(position).toString());
			}
		});

		dropdown_right.setAdapter(adapter);
		dropdown_right.setDropDownBackgroundResource(R.drawable.team_in_level);
		dropdown_right.setDrawingCacheBackgroundColor(R.drawable.black);
		dropdown_right.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The index is set before drawing because setRightSelectedIndex also swaps the
				// eq_exchange_select placeholder for the right detail area.
				EqExchangeView.this.setRightSelectedIndex(position);
				initGeneralInfo(genlist.get(position), eq_exchange_right_area);
				Log.i("test", "------> " + genlist.get(position).toString());
			}
		});

		eq_ivdrop_left.setOnClickListener(impLeft);
		eq_ivdrop_right.setOnClickListener(impRight);
		eq_exchange_dropdown_left.setOnClickListener(impLeft);
		equipment_exchange.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Only the right side can be unset here, since leftGen is assigned at the end of
				// onFinishInflate.
				if (rightGen == null) {
					ToastMgr.getInstance().showToast("请选择一个互换装备的武将");
				} else {

					// tips collects equipment names, each followed by '、'. Every later check runs
					// only while isError is still false, so tips is empty whenever a check starts.
					// substring drops the trailing separator, e.g. 'A、B、' becomes 'A、B'.
					StringBuilder tips= new StringBuilder();
					boolean isError=false;
					int[] eqIdsLeft = leftGen.getEquipedEquipmentIdList();
					int[] eqIdsRight = rightGen.getEquipedEquipmentIdList();

					Log.i(TAG, "eqIdsLdft"+Arrays.toString(eqIdsLeft)
							+"     eqIdsRight="+Arrays.toString(eqIdsRight));

					// Check 1 (blocking): finds each item on the right general whose required
					// level is above the left general's level. An id of -1 is an empty slot and is
					// skipped.
					for(int i=0;i<eqIdsRight.length;i++){
						if(-1!=eqIdsRight[i]){
							short requireLevel = GameModel.getInstance().getModelDataRoot()
									.getEquipmentModelData().getEquipment(eqIdsRight[i]).getEquipmentRaw().getRequireLevel();
							if(leftGen.getLevel()< requireLevel){
								isError=true;
								String name = GameModel.getInstance().getModelDataRoot()
										.getEquipmentModelData().getEquipment(eqIdsRight[i]).getEquipmentRaw().getName()+"、";
								tips.append(name);
							}
						}
					}

					// Checks 1 and 2 show the dialog with only a cancel label, and the request is
					// not sent on those paths.
					MsgDialog msg = MsgDialog.getInstance();
					if(isError){
						Log.i(TAG, "武将2装备的AAA、BB…穿戴等级超过武将1的等级，无法互换装备"+" leftGen.getLevel()="+leftGen.getLevel());
						msg.setMessage(String.format("%1$s装备的%2$s穿戴等级超过%3$s的等级，无法互换装备",
								rightGen.getGeneralRaw().getColorName(),tips.substring(0,tips.length()-1),leftGen.getGeneralRaw().getColorName()));
						msg.setCancel("取消");
						msg.setConfirm(null);
						msg.show();
					}else{
						// Check 2 (blocking): the reverse direction, comparing the left general's
						// items with the right general's level.
						for(int i=0;i<eqIdsLeft.length;i++){
							if(-1!=eqIdsLeft[i]){
								short requireLevel = GameModel.getInstance().getModelDataRoot()
										.getEquipmentModelData().getEquipment(eqIdsLeft[i]).getEquipmentRaw().getRequireLevel();
								if(rightGen.getLevel()< requireLevel){
									isError=true;
									String name = GameModel.getInstance().getModelDataRoot()
											.getEquipmentModelData().getEquipment(eqIdsLeft[i]).getEquipmentRaw().getName()+"、";
									tips.append(name);
								}
							}
						}
						if(isError){
							Log.i(TAG, "武将1装备的AAA、BB…穿戴等级超过武将2的等级，无法互换装备"+" rightGen.getLevel()="+rightGen.getLevel());
							msg.setMessage(String.format("%1$s装备的%2$s穿戴等级超过%3$s的等级，无法互换装备",
									leftGen.getGeneralRaw().getColorName(),tips.substring(0,tips.length()-1),rightGen.getGeneralRaw().getColorName()));
							msg.setCancel("取消");
							msg.setConfirm(null);
							msg.show();
						}else{
							// Check 3 (warning): finds left items whose requirement is already
							// above the left general's own level. The swap may still go ahead, but
							// the message warns that those items cannot be worn again for now once
							// removed.
							for(int i=0;i<eqIdsLeft.length;i++){
								if(-1!=eqIdsLeft[i]){
									short requireLevel = GameModel.getInstance().getModelDataRoot()
											.getEquipmentModelData().getEquipment(eqIdsLeft[i]).getEquipmentRaw().getRequireLevel();
									if(leftGen.getLevel()< requireLevel){
										isError=true;
										String name = GameModel.getInstance().getModelDataRoot()
												.getEquipmentModelData().getEquipment(eqIdsLeft[i]).getEquipmentRaw().getName()+"、";
										tips.append(name);
									}
								}
							}
							if(isError){
								Log.i(TAG, "武将1的等级低于其装备的AAA、BB…的穿戴等级，卸下后暂时无法再穿戴，确定互换吗？"+" rightGen.getLevel()="+leftGen.getLevel());
								msg.setMessage(String.format("%1$s的等级低于其装备的%2$s的穿戴等级，卸下后暂时无法再穿戴，确定互换吗？",
										leftGen.getGeneralRaw().getColorName(),tips.substring(0,tips.length()-1)));
								msg.setCancel("取消");
								// Confirming sends the request, then closes the dialog.
								msg.setConfirm("确定").setOnClickListener(new OnClickListener() {
									@Override
									public void onClick(View v) {
										senMassgeToServer();
										msg.close();
									}
								});

								msg.show();
							}else{
								// Check 4 (warning): the same self-check for the right general's
								// items against the right general's own level.
								for(int i=0;i<eqIdsRight.length;i++){
									if(-1!=eqIdsRight[i]){
										short requireLevel = GameModel.getInstance().getModelDataRoot()
												.getEquipmentModelData().getEquipment(eqIdsRight[i]).getEquipmentRaw().getRequireLevel();
										if(rightGen.getLevel()< requireLevel){
											isError=true;
											String name = GameModel.getInstance().getModelDataRoot()
													.getEquipmentModelData().getEquipment(eqIdsRight[i]).getEquipmentRaw().getName()+"、";
											tips.append(name);
										}
									}
								}
								if(isError){
									Log.i(TAG, "武将2的等级低于其装备的AAA、BB…的穿戴等级，卸下后暂时无法再穿戴，确定互换吗？"+" rightGen.getLevel()="+rightGen.getLevel());
									msg.setMessage(String.format("%1$s的等级低于其装备的%2$s的穿戴等级，卸下后暂时无法再穿戴，确定互换吗？",
											rightGen.getGeneralRaw().getColorName(),tips.substring(0,tips.length()-1)));
									msg.setCancel("取消");
									msg.setConfirm("确定").setOnClickListener(new OnClickListener() {
										@Override
										public void onClick(View v) {
											senMassgeToServer();
											msg.close();
										}

									});

									msg.show();
								}else{
									// All four checks found nothing, so the request goes out
									// without a prompt.
									senMassgeToServer();
								}

							}


						}
					}
				}
			}
		});
		// Created before the first initGeneralInfo call, which attaches it to the head and filled
		// slots.
		listener = new EquipmentOnClickListener();
		initGeneralInfo(genlist.get(0), eq_exchange_left_area);
		setLeftSelectedIndex(0);
		// The controller is installed last, after every view and the initial left selection are
		// ready.
		setController(new EqExchangeController(this));
	}

	/**
	 * Both sides must be selected, since the ids come from leftGen and rightGen. The flag in
	 * Common is raised before the message is sent.
	 */
	private void senMassgeToServer() {
		Common._isExchangeEquipment = true;
		int leftGeneralId = getLeftGeneralId();
		int rightGeneralId = getRightGeneralId();
		GameMain.getInstance().sendMsgToServerCheckWaiting(
				ProtocolDefine.makeProtocolMsg(831, leftGeneralId, rightGeneralId),
				10837);
	}

	@Override
	public void setLeftSelectedIndex(int leftSelectedIndex) {
		// Precondition: the index lies within genlist. leftGen is re-read from the current list,
		// and updataGenList relies on this after reloading.
		this.leftSelectedIndex = leftSelectedIndex;
		leftGen = genlist.get(leftSelectedIndex);
	}

	@Override
	public void setRightSelectedIndex(int rightSelectedIndex) {
		this.rightSelectedIndex = rightSelectedIndex;
		this.rightGen = genlist.get(rightSelectedIndex);
		// The first right selection replaces the eq_exchange_select placeholder with the right
		// detail area.
		eq_exchange_select.setVisibility(View.GONE);
		eq_exchange_right_area.setVisibility(View.VISIBLE);
	}

	/**
	 * Draws one equipment slot. An id of -1 means the slot is empty and it gets no click handler.
	 * A filled slot shows the item's picture, found by its raw id, and opens the comparison popup
	 * through listener.
	 */
	private void defImage(int eqId, ImageView img, int index) {
		if (eqId == -1) {
			if (index < 6) {
				img.setImageResource(imgIds[index]);
				img.setOnClickListener(null);
			} else {
				// slots 6..8 (war equipment) unlock at player level 101
				if (GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getLevel() >= 101) {
					Log.i("test", "战守器械默认图片设置。。。。");
					img.setImageResource(imgIds[index]);
					img.setOnClickListener(null);
				} else {
					Log.i("test", "战守器械未开启默认图片设置。。。。");
					img.setImageResource(R.drawable.eq_exchange_lock);
					img.setOnClickListener(null);
				}
			}

		} else {
			int eqRawId = GameModel.getInstance().getModelDataRoot().getEquipmentModelData().getEquipment(eqId)
					.getEquipmentRaw().getId();
			img.setImageBitmap(EquipmentImageMgr.getInstance().getData(eqRawId));
			img.setOnClickListener(listener);
		}

	}

	/**
	 * Redraws one side, where view is eq_exchange_left_area or eq_exchange_right_area, by finding
	 * child views through their string tags, so both area layouts must carry the same tags. The
	 * area's id decides which header text outside the area is updated. The equipped id list is
	 * drawn slot by slot into a nine-element array, so it must not have more than nine entries.
	 */
	public void initGeneralInfo(final General gen, View view) {
		ImageView[] equipments = new ImageView[9];
		TextView name = (TextView) view.findViewWithTag("name");
		TextView level = (TextView) view.findViewWithTag("level");
		TextView mingge_text = (TextView) view.findViewWithTag("mingge_text");
		TextView juma_text = (TextView) view.findViewWithTag("juma_text");
		TextView fazhen_text = (TextView) view.findViewWithTag("fazhen_text");
		TextView ludun_text = (TextView) view.findViewWithTag("ludun_text");


		ImageView head = (ImageView) view.findViewWithTag("head");
		ImageView mingge = (ImageView) view.findViewWithTag("mingge");
		equipments[0] = (ImageView) view.findViewWithTag("wuqi");
		equipments[1] = (ImageView) view.findViewWithTag("hujia");
		equipments[2] = (ImageView) view.findViewWithTag("zhanma");
		equipments[3] = (ImageView) view.findViewWithTag("pifeng");
		equipments[4] = (ImageView) view.findViewWithTag("bingshu");
		equipments[5] = (ImageView) view.findViewWithTag("bingfu");
		equipments[6] = (ImageView) view.findViewWithTag("juma");
		equipments[7] = (ImageView) view.findViewWithTag("fazhen");
		equipments[8] = (ImageView) view.findViewWithTag("ludun");
		name.setText(Html.fromHtml(gen.getGeneralRaw().getColorName()));
		level.setText(Html.fromHtml(gen.getLevel() + "级"));

		if (view.getId() == R.id.eq_exchange_left_area) {
			String showStr = String.format("%1$sLV%2$s", gen.getGeneralRaw().getColorName(), gen.getLevel());
			eq_selectedLeftGen.setText(Html.fromHtml(showStr));
		} else if (view.getId() == R.id.eq_exchange_right_area) {
			String showStr = String.format("%1$sLV%2$s", gen.getGeneralRaw().getColorName(), gen.getLevel());
			eq_selectedRightGen.setText(Html.fromHtml(showStr));
		}
		head.setImageBitmap(GeneralHeadImageMgr.getInstance().getData(gen.getGeneralRaw().getHeadId()));
		head.setOnClickListener(listener);
		// -1 means no fate is in use. Otherwise the id indexes MingGeUtil.minggeImages, and the
		// image opens the fate comparison popup.
		if (gen.getUsingFateId() != -1) {
			mingge.setImageResource(MingGeUtil.minggeImages[gen.getUsingFateId()]);
			mingge_text.setVisibility(View.GONE);
			mingge.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					showMingGeTips();
				}
			});
		} else {
			boolean isShow;
			// With no fate in use, the placeholder image is shown either way. A game step of 16000
			// or more only decides whether mingge_text is hidden.
			if (GameModel.getInstance().getModelDataRoot().getPlayerInfoData()
					.getGameStep() >= 16000) {
				isShow = true;
			} else {
				isShow = false;
			}

			if (isShow) {
				mingge.setImageResource(R.drawable.eq_exchange_mingge);
				mingge_text.setVisibility(View.GONE);
				mingge.setOnClickListener(null);
			} else {
				mingge_text.setVisibility(View.VISIBLE);
				mingge.setImageResource(R.drawable.eq_exchange_mingge);
				mingge.setOnClickListener(null);
			}
		}
		for (int i = 0; i < gen.getEquipedEquipmentIdList().length; i++) {
			defImage(gen.getEquipedEquipmentIdList()[i], equipments[i], i);
		}
		// The body runs only when the list has more than six slots. Each pass sets the three
		// war-equipment labels the same way: hidden at player level 101 or above, shown otherwise.
		for (int i = 6; i < gen.getEquipedEquipmentIdList().length; i++) {
			if (GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getLevel() >= 101) {
				juma_text.setVisibility(View.GONE);
				fazhen_text.setVisibility(View.GONE);
				ludun_text.setVisibility(View.GONE);
			} else {
				juma_text.setVisibility(View.VISIBLE);
				fazhen_text.setVisibility(View.VISIBLE);
				ludun_text.setVisibility(View.VISIBLE);
			}
		}

		// Badges are redrawn last, into the same area.
		updateWearedBadgeList(gen,view);
	}

	OnClickListener impLeft = new OnClickListener() {
		@Override
		public void onClick(View v) {
			Log.i("test", "------> drop down");
			dropdown_left.showDropDown();
		}

	};

	OnClickListener impRight = new OnClickListener() {

		@Override
		public void onClick(View v) {
			Log.i("test", "------> drop down");
			dropdown_right.showDropDown();
		}
	};

	/**
	 * A side with no general passes -1, which covers the right side before its first selection.
	 * Both fate ids go to one popup for comparison.
	 */
	private void showMingGeTips() {
		EqEquipmentTips TipsView = (EqEquipmentTips) GameMain.getInstance().getActivity().getLayoutInflater()
				.inflate(R.layout.eq_equipment_tips, null);
		GameMain.getInstance().getGameStage().setPopupWindow(TipsView, false);

		int leftId = -1;
		int rightId = -1;
		if (leftGen != null) {
			leftId = leftGen.getUsingFateId();
		}
		if (rightGen != null) {
			rightId = rightGen.getUsingFateId();
		}
		TipsView.showMingGeTips(leftId, rightId);
	}

	/**
	 * Handles clicks on head and filled equipment images from both areas. The view's string tag
	 * picks the action, and slot indices 0..8 follow the same order as the equipments array in
	 * initGeneralInfo.
	 */
	private class EquipmentOnClickListener implements OnClickListener {

		@Override
		public void onClick(View v) {
			General gen;
			// Only the left head has the id eq_general_head_left, so any other view counts as the
			// right side. gen is used only for the head tag.
			if (R.id.eq_general_head_left == v.getId()) {
				gen = leftGen;
			} else {
				gen = rightGen;
			}
			String tag = (String) v.getTag();

			if ("head".equals(tag)) {
				// A head click forwards the chosen General to the main thread as message -707.
				GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-707, gen));
			} else if ("wuqi".equals(tag)) {
				showEquipment(0);
			} else if ("hujia".equals(tag)) {
				showEquipment(1);
			} else if ("zhanma".equals(tag)) {
				showEquipment(2);
			} else if ("pifeng".equals(tag)) {
				showEquipment(3);
			} else if ("bingshu".equals(tag)) {
				showEquipment(4);
			} else if ("bingfu".equals(tag)) {
				showEquipment(5);
			} else if ("juma".equals(tag)) {
				showEquipment(6);
			} else if ("fazhen".equals(tag)) {
				showEquipment(7);
			} else if ("ludun".equals(tag)) {
				showEquipment(8);
			}
		}

		/**
		 * Looks up the item in the same slot on both generals, so tapping a slot on either side
		 * shows the same pair. A side with no general passes null.
		 */
		private void showEquipment(int index) {
			Equipment eqLeft = null;
			Equipment eqRight = null;
			if (leftGen != null) {
				int eqId = leftGen.getEquipedEquipmentIdList()[index];
				eqLeft = GameModel.getInstance().getModelDataRoot().getEquipmentModelData().getEquipment(eqId);
				Log.i("test", eqId + " leftGen--->>>" + eqLeft);
			}
			if (rightGen != null) {
				int eqId = rightGen.getEquipedEquipmentIdList()[index];
				eqRight = GameModel.getInstance().getModelDataRoot().getEquipmentModelData().getEquipment(eqId);
				Log.i("test", eqId + " RightGen--->>>" + eqRight);
			}
			EqEquipmentTips TipsView = (EqEquipmentTips) GameMain.getInstance().getActivity().getLayoutInflater()
					.inflate(R.layout.eq_equipment_tips, null);
			GameMain.getInstance().getGameStage().setPopupWindow(TipsView, false);
			TipsView.showEquipmentTips(eqLeft,eqRight);
		}
	}

	@Override
	public void setChangeOnClickListener(OnClickListener imp) {
	}

	/**
	 * Raw id of the left general, used in the swap request. leftGen is set from onFinishInflate
	 * onward.
	 */
	@Override
	public int getLeftGeneralId() {
		return leftGen.getGeneralRaw().getId();
	}

	/**
	 * rightGen is null until a right selection is made, so callers must make sure one exists; the
	 * exchange button checks this before sending.
	 */
	@Override
	public int getRightGeneralId() {
		return rightGen.getGeneralRaw().getId();
	}

	/**
	 * Adapter shared by both dropdowns. It keeps its own arrayList reference for row text, while
	 * the row count comes from the list given to the constructor, which setGenList does not
	 * replace.
	 */
	private class GenArray extends ArrayAdapter<General> {
		ArrayList<General> arrayList = null;

		public GenArray(Context context, int resource, List<General> objects) {
			super(context, resource, objects);
			// The cast requires the list passed in to be an ArrayList.
			arrayList = (ArrayList<General>) objects;
		}

		public void setGenList(List<General> list) {
			this.arrayList = (ArrayList<General>) list;
		}

		@Override
		public int getCount() {
			return super.getCount();
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// A fresh row is inflated on every call and convertView is not reused, so hiding one
			// row does not carry over into another.
			LayoutInflater inflater = (LayoutInflater) LayoutInflater.from(getContext());
			View view = inflater.inflate(R.layout.inherit_gen_item, null);

			// generals already selected on either side are hidden from the list
			if (position == leftSelectedIndex || position == rightSelectedIndex) {
				Log.i("test", "过滤--left->" + arrayList.get(position).getGeneralRaw().getColorName());
				TextView levelTV = (TextView) view.findViewById(R.id.inherit_gen_itemTV);
				levelTV.setText("");
				levelTV.setTextSize(16.0F);
				// Text size is 16 by default and 12 in sp units (unit code 2) when
				// ClientConfig.isOver854x480() is true.
				if (ClientConfig.isOver854x480()) {
					levelTV.setTextSize(2, 12.0F);
				}
				levelTV.setVisibility(View.GONE);
				view.setVisibility(View.GONE);
			} else {
				TextView levelTV = (TextView) view.findViewById(R.id.inherit_gen_itemTV);
				String showText = String.format("%1$sLV%2$s", arrayList.get(position).getGeneralRaw().getColorName(),
						arrayList.get(position).getLevel());
				levelTV.setTextColor(Color.parseColor("#fffbcc"));
				levelTV.setTextSize(16.0F);
				if (ClientConfig.isOver854x480()) {
					levelTV.setTextSize(2, 12.0F);
				}
				levelTV.setText(Html.fromHtml(showText));
				levelTV.setVisibility(View.VISIBLE);
				view.setVisibility(View.VISIBLE);

				Log.i("test", "选中--left->" + arrayList.get(position).getGeneralRaw().getColorName());
			}

			return view;
		}
	}

	/**
	 * Reports the swap in a toast whose wording depends on what the player has unlocked, then
	 * reloads the generals and redraws both sides.
	 */
	@Override
	public void updataGenList() {

		int level = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getLevel();

		boolean isShow;
		if (GameModel.getInstance().getModelDataRoot().getPlayerInfoData()
				.getGameStep() >= 16000) {
			isShow = true;
		} else {
			isShow = false;
		}

		// Toast choice: a game step of 16000 or more adds fate, and a player level of 101 or more
		// adds war equipment. For example, level 120 with step 15000 picks the second message
		// (equipment, war equipment and badges).
		if (isShow && level >= 101) {
			ToastMgr.getInstance().showToast(String.format("%1$s与%2$s的装备、战守器械、命格和徽章已互换",
					leftGen.getGeneralRaw().getColorName(), rightGen.getGeneralRaw().getColorName()));
		} else if (level >= 101) {
			ToastMgr.getInstance().showToast(String.format("%1$s与%2$s的装备、战守器械和徽章已互换",
					leftGen.getGeneralRaw().getColorName(), rightGen.getGeneralRaw().getColorName()));
		} else if (isShow) {
			ToastMgr.getInstance().showToast(String.format("%1$s与%2$s的装备、命格和徽章已互换",
					leftGen.getGeneralRaw().getColorName(), rightGen.getGeneralRaw().getColorName()));
		}else{
			ToastMgr.getInstance().showToast(String.format("%1$s与%2$s的装备和徽章已互换",
					leftGen.getGeneralRaw().getColorName(), rightGen.getGeneralRaw().getColorName()));
		}
		Log.i("test", "更新前1" + genlist.get(leftSelectedIndex).toString());
		Log.i("test", "更新前2" + genlist.get(rightSelectedIndex).toString());
		// The list is fetched again so that leftGen and rightGen point at fresh General objects.
		// The same indices are reused, so the order of active generals must stay the same across
		// the swap, and rightSelectedIndex must already be set rather than -1.
		genlist = GameModel.getInstance().getModelDataRoot().getGeneralModelData().getActiveGeneralList();
		Log.i("test", "更新后1" + genlist.get(leftSelectedIndex).toString());
		Log.i("test", "更新后2" + genlist.get(rightSelectedIndex).toString());
		adapter.setGenList(genlist);
		setLeftSelectedIndex(leftSelectedIndex);
		setRightSelectedIndex(rightSelectedIndex);
		initGeneralInfo(leftGen, eq_exchange_left_area);
		initGeneralInfo(rightGen, eq_exchange_right_area);
		genlist.get(leftSelectedIndex);
	}

	/**
	 * Selects on the left the general whose raw id matches gen, or the first general when gen is
	 * null. If no match exists, nothing changes.
	 */
	public void showSlectGeneral(General gen) {
		if (gen != null) {
			for (int i = 0; i < genlist.size(); i++) {
				if (gen.getRawId() == genlist.get(i).getRawId()) {
					initGeneralInfo(genlist.get(i), eq_exchange_left_area);
					setLeftSelectedIndex(i);
					return;
				}
			}
		} else {
			initGeneralInfo(genlist.get(0), eq_exchange_left_area);
			setLeftSelectedIndex(0);
		}

	}

	/**
	 * Fills the six badge_equip_ slots of one area from BadgeUtil's worn-badge array for the
	 * general's raw id, where -1 marks an empty slot; that array must have at most six entries.
	 * Each worn Badge is stored on its view under R.id.badge_equip_ivDrag, and showBadgeTips reads
	 * it back.
	 */
	public void updateWearedBadgeList(General general,View view) {
		int genId=general.getRawId();
		Log.i("eq", "eq_exchange_left_area = "+(eq_exchange_left_area.getId()==view.getId())+"  eq_exchange_right_area = "+(eq_exchange_right_area.getId()==view.getId()));

		ImageView[] badge_equip_ = {
				(ImageView) view.findViewWithTag("badge_equip_"+0),
				(ImageView) view.findViewWithTag("badge_equip_"+1),
				(ImageView) view.findViewWithTag("badge_equip_"+2),
				(ImageView) view.findViewWithTag("badge_equip_"+3),
				(ImageView) view.findViewWithTag("badge_equip_"+4),
				(ImageView) view.findViewWithTag("badge_equip_"+5)};
		// A null array means no worn badges: all six slots are reset to the blank background, with
		// the image cleared and no stored badge.
		if (BadgeUtil.findWearBadgeArrayByGenId(genId)!=null) {
			for (int i=0;i< BadgeUtil.findWearBadgeArrayByGenId(genId).length;i++) {
				int badgeId=BadgeUtil.findWearBadgeArrayByGenId(genId)[i];
				if (-1!=badgeId) {
					Log.i("badge", "badgeId="+badgeId+"  "+(BadgeUtil.findBadgeById(badgeId).toString()));
					Badge badge = BadgeUtil.findBadgeById(badgeId);
					badge_equip_[i].setBackgroundDrawable(new BitmapDrawable(getResources(), BadgeImageMgr
							.getInstance().getData(BadgeRawDataMgr.getInstance().getData(badge.getRawId()).getPictureId())));
					badge_equip_[i].setTag(R.id.badge_equip_ivDrag,badge);
					// Copied into a final local so the click handler keeps this slot's index.
					final int index=i;
					badge_equip_[i].setOnClickListener(new OnClickListener() {
						
						@Override
						public void onClick(View v) {
							showBadgeTips(index);
						}
					});
				}else{
					badge_equip_[i].setTag(R.id.badge_equip_ivDrag,null);
					badge_equip_[i].setBackgroundResource(R.drawable.badge_normal);
				}				
			}
		}else{
			for (int i = 0; i < badge_equip_.length; i++) {
				badge_equip_[i].setTag(R.id.badge_equip_ivDrag,null);
				badge_equip_[i].setBackgroundResource(R.drawable.badge_normal);
				badge_equip_[i].setImageResource(0);
			}
		}
		
	}

	/**
	 * Reads the Badge stored on the same slot in both areas. Either can be null when that slot is
	 * empty or that side was never drawn, and both go to one comparison popup.
	 */
	private void showBadgeTips(int imageViewIndex) {
		Object eqLeft=eq_exchange_left_area.findViewWithTag("badge_equip_"+imageViewIndex).getTag(R.id.badge_equip_ivDrag);
		Object eqRight=eq_exchange_right_area.findViewWithTag("badge_equip_"+imageViewIndex).getTag(R.id.badge_equip_ivDrag);

		EqEquipmentTips TipsView = (EqEquipmentTips) GameMain.getInstance().getActivity().getLayoutInflater()
				.inflate(R.layout.eq_equipment_tips, null);
		GameMain.getInstance().getGameStage().setPopupWindow(TipsView, false);
		TipsView.showBadgeTips((Badge)eqLeft,(Badge)eqRight);	
	}

}
