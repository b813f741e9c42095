/*
 * Lets the player raise one showgirl's sublimation by using another of equal quality as a helper.
 * After inflation it finds its widgets, wires the head and button listeners, and loads the
 * formation ids and showgirl list. setBossGirl must then be called before showBossInfo,
 * showHeadList or the button are used, since each reads the boss. Tapping a head in the grid marks
 * it as helper. The sublimate button checks caps and level, then steps a shared MsgDialog through
 * one or two confirmations before sending protocol 4606.
 */
package com.pelmebex.sanguo.view.harem.incorporate;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.text.Html;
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
import com.pelmebex.sanguo.model.showgirl.ShowGirl;
import com.pelmebex.sanguo.rawdata.ShowGirlHeadImageMgr;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.common.ToastMgr;
import com.pelmebex.sanguo.view.harem.showgirl.ShowGirlView;

import java.util.ArrayList;
import java.util.List;

public class SublimeView extends GameViewBase<ISublimeView> implements
		ISublimeView {

	// bOSS仕女头像
	private ImageView bossHead = null;
	// BOSS仕女升华次数
	private TextView bossSublimeTimes = null;
	// 升华声明
	private TextView bossSublimtDeclare = null;
	// 用于辅助升华的仕女
	private LinearLayout showGirlHeadListLayout = null;
	// 升华按钮
	private Button sublimeBtn = null;

	// 需升华仕女
	private ShowGirl bossGirl = null;
	// 辅助仕女
	private ShowGirl selectedShowGirl = null;
	// 仕女查看
	private ShowGirlView showGirlTipsView = null;
	// 已上阵的仕女id
	ArrayList<Integer> hasConferGirlsId = new ArrayList<Integer>();
	/**
	 * Assigned from the model in initShowGirlParams; showHeadList filters it into the helper grid.
	 */
	private List<ShowGirl> showGirlList = new ArrayList<ShowGirl>();

	/**
	 * Shared by every head built in showHeadList; it is created in initParams, so initParams must
	 * run before showHeadList or the heads get no listener.
	 */
	private View.OnClickListener onClickListener = null;
	
	/**
	 * The currently marked head. Its tag holds the helper's id, which the server request sends.
	 * Null means nothing is picked yet, and the sublimate button then refuses.
	 */
	private ImageView lastSelectImageView = null ;
	

	public SublimeView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// Posts -5207 to the main thread; IncorporateViewController handles that id by asking its
		// view to refresh the current showgirl.
		GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-5207));
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// initView must come first, because initParams attaches a listener to sublimeBtn, which is
		// null until findViewById has run.
		initView();
		initParams();
		initShowGirlParams();
		setController(new SublimeViewController(this));
	}

	public void initView() {
		bossHead = ((ImageView) findViewById(R.id.harem_sublime_bossHead));
		bossSublimeTimes = ((TextView) findViewById(R.id.harem_sublime_sublimeTimes));
		bossSublimtDeclare = ((TextView) findViewById(R.id.harem_sublime_sublimtDeclare));
		sublimeBtn = ((Button) findViewById(R.id.harem_sublime_sublimeBtn));
		showGirlHeadListLayout = ((LinearLayout) findViewById(R.id.harem_sublime_showGirlHeadListLayout));
		showGirlTipsView = (ShowGirlView) findViewById(R.id.harem_sublime_showgirl);
	}

	/**
	 * 设置当前要传递的仕女
	 */
	@Override
	public void setBossGirl(ShowGirl bossGirl) {
		// Nothing is redrawn here. showBossInfo, showHeadList, the sublimate button and getBossId
		// all dereference this field, so it must be set before any of them.
		this.bossGirl = bossGirl;
	}

	@Override
	public void initParams() {
		onClickListener = new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Clearing the previous head's foreground leaves one frame visible; the portrait
				// is the background, so the frame set as image overlays it.
				if (lastSelectImageView != null) {
					lastSelectImageView.setImageDrawable(null);
				}
				ImageView selectView = (ImageView) v;
				selectView.setImageResource(R.drawable.showgirl_frame_active);
				// The tag set in showHeadList is the showgirl id, unboxed from Integer by the
				// cast.
				selectedShowGirl = GameModel.getInstance().getModelDataRoot()
						.getShowGirlModelData()
						.getShowGirl((int) selectView.getTag());
				showGirlTipsView.setShowGirlInfo(selectedShowGirl);
				lastSelectImageView = selectView;
			}
		};

		sublimeBtn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// The checks run in this order: a helper must be picked, the 4-star cap is +3, the
				// 5-star cap is +10, and then comes the level requirement.
				if (lastSelectImageView == null) {
					ToastMgr.getInstance().showToast("请选择辅助升华的秀女");
					return;
				}
				if (bossGirl.getShowGirlRaw().getQuanlity() == 4
						&& bossGirl.getSublimate() == 3) {
					ToastMgr.getInstance().showToast("4星秀女升华上限为+3，该秀女已达升华上限");
					return;
				}
				if (bossGirl.getShowGirlRaw().getQuanlity() == 5
						&& bossGirl.getSublimate() == 10) {
					ToastMgr.getInstance().showToast("5星秀女升华上限为+10，该秀女已达升华上限");
					return;
				}

				// The boss must reach sublimate*10+100. At +2 she needs level 120, so a level 115
				// girl gets the toast saying the 3rd sublimation needs level 120.
				if (bossGirl.getLevel() < bossGirl.getSublimate() * 10 + 100) {
					ToastMgr.getInstance().showToast(
							String.format("第%1$d次升华需要秀女达到%2$d级", bossGirl.getSublimate() + 1, bossGirl.getSublimate() * 10 + 100));
					return;
				}
				
				final MsgDialog msg = MsgDialog.getInstance();

				// An already sublimated helper adds an extra warning step; only after it is
				// confirmed does the dialog switch to the usual cost text.
				if (selectedShowGirl.getSublimate() > 0) {
					msg.setMessage("当前选定的秀女已进行过升华，确定要将其用于辅助升华吗？");
					msg.setConfirm("确定").setOnClickListener(
							new OnClickListener() {

								@Override
								public void onClick(View v) {
									msg.setMessage(String
											.format("本次升华会将%s的等级上限提升10级，但是辅助升华秀女会消失，确定要进行升华吗？",
													bossGirl.getShowGirlRaw()
															.getColorName()));
									// The helper's quality is tested here and the boss's below;
									// they agree because showHeadList offers only helpers of the
									// boss's quality.
									if (selectedShowGirl.getShowGirlRaw()
											.getQuanlity() == 5) {
										msg.setMessage("有5星秀女将被用于辅助升华并消失，请输入<font color=\"#FFFF00\">OK</font>确认升华");
										msg.setEditText("");
									}
									msg.setConfirm("确定")
											.setOnClickListener(
													new OnClickListener() {

														@Override
														public void onClick(
																View v) {
															if (bossGirl
																	.getShowGirlRaw()
																	.getQuanlity() == 5) {
																// Lowercasing then trimming accepts any case and
																// surrounding spaces, so " Ok " matches.
																String name = msg
																		.getEditString()
																		.toLowerCase();
																name = name
																		.trim();
																if ("ok"
																		.equals(name)) {
																	// Sends 4606 with the boss id and the marked head's
																	// tag id, paired with reply id 14606. The dialog
																	// closes only on a send, so a wrong entry keeps it
																	// open for another try.
																	GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(4606, bossGirl.getId(), (int) lastSelectImageView.getTag()),
																					14606);
																	msg.close();
																}else{
																	ToastMgr.getInstance().showToast("输入错误，请重新输入");
																}
															}else{
															GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(4606, bossGirl.getId(), (int) lastSelectImageView.getTag()),
																	14606);
															msg.close();
															}
														}
													});
									msg.setCancel("取消").setOnClickListener(
											new OnClickListener() {

												@Override
												public void onClick(View v) {
													msg.close();

												}
											});
								}
							});
				} else {
					msg.setMessage(String
							.format("本次升华会将%s的等级上限提升10级，但是辅助升华秀女会消失，确定要进行升华吗？",
									bossGirl.getShowGirlRaw()
											.getColorName()));
					if (bossGirl.getShowGirlRaw()
							.getQuanlity() == 5 ) {
						msg.setMessage("有5星秀女将被用于辅助升华并消失，请输入<font color=\"#FFFF00\">OK</font>确认升华");
						msg.setEditText("");
					}
					msg.setConfirm("确定")
							.setOnClickListener(
									new OnClickListener() {

										@Override
										public void onClick(
												View v) {
											// With a 5-star boss, a correct OK does not send yet:
											// it swaps in the cost text, removes the input and
											// relabels confirm, so two confirmations are needed.
											// Other qualities send on the first confirm.
											if (bossGirl
													.getShowGirlRaw()
													.getQuanlity() == 5) {
												String name = msg
														.getEditString()
														.toLowerCase();
												name = name
														.trim();
												if ("ok"
														.equals(name)) {
													msg.setMessage(String
															.format("本次升华会将%s的等级上限提升10级，但是辅助升华秀女会消失，确定要进行升华吗？",
																	bossGirl.getShowGirlRaw()
																			.getColorName()));
													msg.setEditText(null);
													msg.setConfirm(
															"升华")
															.setOnClickListener(
																	new OnClickListener() {

																		@Override
																		public void onClick(
																				View v) {

																			GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(4606, bossGirl.getId(), (int) lastSelectImageView.getTag()),
																							14606);
																			msg.close();

																		}
																	});
												}else{
													ToastMgr.getInstance().showToast("输入错误，请重新输入");
												}
											}else{
												GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(4606, bossGirl.getId(), (int) lastSelectImageView.getTag()),
														14606);
												msg.close();
												}
										}
									});
					msg.setCancel("").setOnClickListener(
							new OnClickListener() {

								@Override
								public void onClick(View v) {
									msg.close();

								}
							});
				}
				// Every branch above only configures the shared dialog; it is shown once here, and
				// the nested listeners reconfigure it in place.
				msg.show();
			}
		});
	}

	/**
	 * 初始化仕女相关参数
	 */
	@Override
	public void initShowGirlParams() {
		// The formation ids are cleared before refilling, so a repeat call holds each slot once.
		if (hasConferGirlsId != null) {
			hasConferGirlsId.clear();
		}

		if (showGirlList != null) {
			showGirlList.clear();
		}

		// Each formation slot becomes an entry, so showHeadList can leave out girls already
		// placed.
		for (int i = 0; i < GameModel.getInstance().getModelDataRoot()
				.getShowGirlModelData().getFormation().length; i++) {
				hasConferGirlsId.add(GameModel.getInstance().getModelDataRoot()
						.getShowGirlModelData().getFormation()[i]);
		}

		showGirlList = GameModel.getInstance().getModelDataRoot()
				.getShowGirlModelData().getShowGirlList();

	}

	@Override
	public void showBossInfo() {
		bossHead.setImageDrawable(new BitmapDrawable(getResources(),
				ShowGirlHeadImageMgr.getInstance().getData(
						bossGirl.getShowGirlRaw().getHeadId())));
		bossSublimeTimes.setText(String.format("升华+%s", bossGirl.getSublimate()));
		bossSublimtDeclare
				.setText(Html
						.fromHtml(String
								.format("%s将进行升华，请选择辅助升华的秀女",
										bossGirl.getShowGirlRaw().getColorName())));
	}

	@Override
	public void showHeadList() {
		showGirlHeadListLayout.removeAllViews();

		LinearLayout linearLayoutH = new LinearLayout(getContext());
		linearLayoutH.setOrientation(LinearLayout.HORIZONTAL);
		// 遍历所有仕女，加载仕女头像显示在界面上
		for (int i = 0; i < showGirlList.size(); i++) {
			// 从数据管理器中取出一条仕女数据
			ShowGirl showgirl = showGirlList.get(i);
			// 取出当前仕女的id,是否已布阵
			int id = showgirl.getId();
			boolean isBind = showgirl.isBind();
			int showGirlLev = showgirl.getLevel();
			// A girl is offered only if she is outside the formation, not bound, not the boss
			// herself, of the boss's quality and at least level 100.
			int bossGirlQuality = bossGirl.getShowGirlRaw().getQuanlity();
			int showGirlQuality = showgirl.getShowGirlRaw().getQuanlity();
			// 若没没有上阵，则加入列表中
			if (!hasConferGirlsId.contains(id) && !isBind
					&& bossGirl.getId() != id
					&& bossGirlQuality == showGirlQuality && showGirlLev >= 100) {
				LinearLayout linearLayoutSingle = new LinearLayout(getContext());
				linearLayoutSingle.setOrientation(LinearLayout.VERTICAL);
				ImageView head = new ImageView(getContext());
				// Heads are 74px by default, dip2px(50) in high definition mode, or 50px when
				// Common.getTypes() returns 1. Text sizes and margins below follow the same
				// three-way choice.
				RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(74, 74);
				if (ClientConfig.isHighDefinitionMode()) {
					params.width = ClientConfig.dip2px(50);
					params.height = ClientConfig.dip2px(50);
				} else if (Common.getTypes() == 1) {
					params.width = 50;
					params.height = 50;
				}

				head.setLayoutParams(params);
				head.setScaleType(ImageView.ScaleType.FIT_CENTER);
				head.setTag(id);
				head.setOnClickListener(onClickListener);

				TextView name = new TextView(getContext());
				TextView level = new TextView(getContext());
				// The portrait is set as background so the selection frame can be drawn as the
				// foreground image without replacing it.
				head.setBackgroundDrawable(new BitmapDrawable(getResources(),
						ShowGirlHeadImageMgr.getInstance().getData(showgirl.getShowGirlRaw().getHeadId())));
				name.setText(Html.fromHtml(showgirl.getShowGirlRaw()
						.getColorName()));
				name.setTextSize(TypedValue.COMPLEX_UNIT_PX, 16);
				if (ClientConfig.isHighDefinitionMode()) {
					name.setTextSize(TypedValue.COMPLEX_UNIT_PX,
							ClientConfig.dip2px(12));
				} else if (Common.getTypes() == 1) {
					name.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12);
				}
				name.setGravity(Gravity.CENTER);
				level.setText("" + showgirl.getLevel());
				level.setTextColor(Color.parseColor("#fffbcc"));
				level.setTextSize(TypedValue.COMPLEX_UNIT_PX, 16);
				if (ClientConfig.isHighDefinitionMode()) {
					level.setTextSize(TypedValue.COMPLEX_UNIT_PX,
							ClientConfig.dip2px(12));
				} else if (Common.getTypes() == 1) {
					level.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12);
				}
				level.setGravity(Gravity.CENTER);

				linearLayoutSingle.addView(head);
				linearLayoutSingle.addView(name);
				linearLayoutSingle.addView(level);

				linearLayoutSingle.setGravity(Gravity.CENTER);
				linearLayoutH.addView(linearLayoutSingle);

				// The params are read only after addView, when the parent LinearLayout has
				// supplied LinearLayout.LayoutParams for the cast.
				LinearLayout.LayoutParams ll = (LinearLayout.LayoutParams) linearLayoutSingle
						.getLayoutParams();
				ll.setMargins(0, 0, 10, 5);
				if (ClientConfig.isHighDefinitionMode()) {
					ll.setMargins(0, 0, ClientConfig.dip2px(7),
							ClientConfig.dip2px(3));
				} else if (Common.getTypes() == 1) {
					ll.setMargins(0, 0, 7, 3);
				}

				if (Log.enable)
					Log.i("SublimeView_addView", "加一个人,linearLayoutH.getChildCount()="
							+ linearLayoutH.getChildCount());
				// Rows close at five heads. Seven candidates give a row of five and a row of two,
				// while exactly ten leave an empty third row, which is added after the loop.
				if (linearLayoutH.getChildCount() == 5) {
					if (Log.enable)
						Log.i("SublimeView_addView", "一行够5个人了，总布局加上当前这一行");
					showGirlHeadListLayout.addView(linearLayoutH);
					linearLayoutH = new LinearLayout(getContext());
					linearLayoutH.setOrientation(LinearLayout.HORIZONTAL);
				}
				if (Log.enable)
					Log.i("SublimeView_showHeadList", "列表第" + (i + 1) + "个人："
							+ showgirl.getShowGirlRaw().getName());
			}
		}
		showGirlHeadListLayout.addView(linearLayoutH);
	}

	@Override
	public void showSublimeSuccessMsg() {
		String successMsg = String.format("升华成功，%s等级上限提升10级！", bossGirl.getShowGirlRaw().getColorName());
		MsgDialog.getInstance().OpenMessage(successMsg);
	}

	@Override
	public int getBossId(){
		return bossGirl.getId();
	}

	@Override
	public void refreshShowGirlTips() {
		// Reloads the boss from the model by id, so the tips view shows her updated state instead
		// of the selected helper.
		this.showGirlTipsView.setShowGirlInfo(GameModel.getInstance().getModelDataRoot()
				 .getShowGirlModelData().getShowGirl(getBossId()));
		
	}
	

}
