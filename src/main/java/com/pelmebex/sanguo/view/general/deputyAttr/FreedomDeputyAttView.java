/*
 * Displays and drives a screen of twelve secondary attributes laid out as three groups of four
 * slots, with three left-hand summary slots and a header showing formation level, stone count and
 * gold. After inflation, initView caches the looked-up child views into per-group lists and a map
 * keyed by attribute id. setFreedomDeputyModleData then stores the model, renders each slot from
 * its active state (0, 1 or 2), renders the left slots and rebinds every click handler. The
 * handlers share mutable fields: upPosition holds the attribute chosen for refinement, and
 * onebl/twobl/threebl record which left slot, if any, was pressed; that flag decides whether
 * clicking an open slot also sends message 8203. The two refine buttons send message 8204 for
 * upPosition, and updateGold refreshes only the gold text.
 */
package com.pelmebex.sanguo.view.general.deputyAttr;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.general.FreedomAccessoryRawMgr;
import com.pelmebex.sanguo.model.general.FreedomChangeRawMgr;
import com.pelmebex.sanguo.model.general.FreedomColorRawMgr;
import com.pelmebex.sanguo.model.general.FreedomPositionModleData;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.common.ToastMgr;
import com.pelmebex.sanguo.view.crashBox.CrashBoxConstant;

import java.util.ArrayList;
import java.util.HashMap;

/*
 * 功能：武将副属性界面
 */
public class FreedomDeputyAttView extends GameViewBase<IFreedomDeputyAttr>
		implements IFreedomDeputyAttr {

	/**
	 * Called by layout inflation; child views cannot be looked up yet, so caching them waits for
	 * onFinishInflate.
	 */
	public FreedomDeputyAttView(Context context, AttributeSet attrs) {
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
		// Inflation has finished at this point, so the findViewById lookups in initView can find
		// the XML children. The views are cached before the controller is created and attached.
		super.onFinishInflate();
		initView();
		this.setController(new FreedomDeputyAttController(this));
	}

	/**
	 * 总console
	 */
	private TextView freedom_dp_all_leverl, // 全阵等级
			freedom_dp_lianzhens_nums, // 炼阵石数量
			freedom_dp_all_gold; // 拥有金币
	/**
	 * 洗炼按钮
	 */
	private Button gold_upgrade, // 金币洗练
			stone_upgrade; // 炼阵石洗练

	/**
	 * Clickable containers of the three left summary slots. Their listeners, set in setLeftText,
	 * select the matching group and animate that group's slots whose active state is 2.
	 */
	private RelativeLayout three_left_rl;

	private RelativeLayout two_left_rl;

	private RelativeLayout one_left_rl;

	

	/**
	 * Views of left slot one. Index 0 is the placeholder shown when the slot's left-array entry is
	 * negative; indexes 1 to 3 are name, current value and upper limit. They are gathered into
	 * oneLeftArray in that order.
	 */
	private TextView one_no_live, freedom_dp_one_title,
			freedom_dp_one_newleverl, freedom_dp_one_nextleverl;

	private TextView two_no_live, freedom_dp_two_title,
			freedom_dp_two_newleverl, freedom_dp_two_nextleverl;

	private TextView three_no_live, freedom_dp_three_title,
			freedom_dp_three_newleverl, freedom_dp_three_nextleverl;

	/**
	 * Backgrounds of the four group-one slots, which show attribute ids 0 to 3. Each holds a
	 * "state_id" tag and its own click listener, and takes the animated backgrounds when
	 * highlighted.
	 */
	private RelativeLayout freedom_dp_one1_bg, freedom_dp_one2_bg,
			freedom_dp_one3_bg, freedom_dp_one4_bg = null;
	/**
	 * Per-slot state text, shown instead of the name, value and limit while a slot is not open
	 * (state 0 or 1).
	 */
	private TextView freedom_dp_one1_state, freedom_dp_one2_state,
			freedom_dp_one3_state, freedom_dp_one4_state = null;
	private TextView freedom_dp_one1_name, freedom_dp_one2_name,
			freedom_dp_one3_name, freedom_dp_one4_name;
	private TextView freedom_dp_one1_newleverl, freedom_dp_one2_newleverl,
			freedom_dp_one3_newleverl, freedom_dp_one4_newleverl;
	private TextView freedom_dp_one1_nextleverl = null,
			freedom_dp_one2_nextleverl = null,
			freedom_dp_one3_nextleverl = null,
			freedom_dp_one4_nextleverl = null;

	/**
	 * Group two mirrors group one for attribute ids 4 to 7.
	 */
	private RelativeLayout freedom_dp_two1_bg, freedom_dp_two2_bg,
			freedom_dp_two3_bg, freedom_dp_two4_bg = null;
	private TextView freedom_dp_two1_state, freedom_dp_two2_state,
			freedom_dp_two3_state, freedom_dp_two4_state = null;
	private TextView freedom_dp_two1_name, freedom_dp_two2_name,
			freedom_dp_two3_name, freedom_dp_two4_name;
	private TextView freedom_dp_two1_newleverl, freedom_dp_two2_newleverl,
			freedom_dp_two3_newleverl, freedom_dp_two4_newleverl;
	private TextView freedom_dp_two1_nextleverl = null,
			freedom_dp_two2_nextleverl = null,
			freedom_dp_two3_nextleverl = null,
			freedom_dp_two4_nextleverl = null;

	/**
	 * Group three mirrors group one for attribute ids 8 to 11.
	 */
	private RelativeLayout freedom_dp_three1_bg, freedom_dp_three2_bg,
			freedom_dp_three3_bg, freedom_dp_three4_bg = null;
	private TextView freedom_dp_three1_state, freedom_dp_three2_state,
			freedom_dp_three3_state, freedom_dp_three4_state = null;
	private TextView freedom_dp_three1_name, freedom_dp_three2_name,
			freedom_dp_three3_name, freedom_dp_three4_name;
	private TextView freedom_dp_three1_newleverl, freedom_dp_three2_newleverl,
			freedom_dp_three3_newleverl, freedom_dp_three4_newleverl;
	private TextView freedom_dp_three1_nextleverl = null,
			freedom_dp_three2_nextleverl = null,
			freedom_dp_three3_nextleverl = null,
			freedom_dp_three4_nextleverl = null;

	/**
	 * Null until setFreedomDeputyModleData runs. Rendering and every click handler read it, so it
	 * must be set before any of them runs.
	 */
	private FreedomPositionModleData freedomPositionModleData = null;

	/**
	 * Fills the view fields and the lists that group them. The order of each list.add call fixes
	 * the index that later code relies on.
	 */
	private void initView() {
		freedom_dp_all_leverl = (TextView) this
				.findViewById(R.id.freedom_dp_all_leverl);
		freedom_dp_lianzhens_nums = (TextView) this
				.findViewById(R.id.freedom_dp_lianzhens_nums);
		freedom_dp_all_gold = (TextView) this
				.findViewById(R.id.freedom_dp_all_gold);
		gold_upgrade = (Button) this.findViewById(R.id.gold_upgrade);
		stone_upgrade = (Button) this.findViewById(R.id.stone_upgrade);

		one_left_rl = (RelativeLayout) this.findViewById(R.id.one_left_rl);
		two_left_rl = (RelativeLayout) this.findViewById(R.id.two_left_rl);
		three_left_rl = (RelativeLayout) this.findViewById(R.id.three_left_rl);

		one_no_live = (TextView) this.findViewById(R.id.one_no_live);
		freedom_dp_one_title = (TextView) this
				.findViewById(R.id.freedom_dp_one_title);
		freedom_dp_one_newleverl = (TextView) this
				.findViewById(R.id.freedom_dp_one_newleverl);
		freedom_dp_one_nextleverl = (TextView) this
				.findViewById(R.id.freedom_dp_one_nextleverl);		
		
		two_no_live = (TextView) this.findViewById(R.id.two_no_live);
		freedom_dp_two_title = (TextView) this
				.findViewById(R.id.freedom_dp_two_title);
		freedom_dp_two_newleverl = (TextView) this
				.findViewById(R.id.freedom_dp_two_newleverl);
		freedom_dp_two_nextleverl = (TextView) this
				.findViewById(R.id.freedom_dp_two_nextleverl);
		
		three_no_live = (TextView) this.findViewById(R.id.three_no_live);
		freedom_dp_three_title = (TextView) this
				.findViewById(R.id.freedom_dp_three_title);
		freedom_dp_three_newleverl = (TextView) this
				.findViewById(R.id.freedom_dp_three_newleverl);
		freedom_dp_three_nextleverl = (TextView) this
				.findViewById(R.id.freedom_dp_three_nextleverl);
		
		// setLeftText reads these lists by position: 0 placeholder, 1 name, 2 current value, 3
		// upper limit.
		oneLeftArray.add(one_no_live);
		oneLeftArray.add(freedom_dp_one_title);
		oneLeftArray.add(freedom_dp_one_newleverl);
		oneLeftArray.add(freedom_dp_one_nextleverl);
		
		twoLeftArray.add(two_no_live);
		twoLeftArray.add(freedom_dp_two_title);
		twoLeftArray.add(freedom_dp_two_newleverl);
		twoLeftArray.add(freedom_dp_two_nextleverl);
		
		threeLeftArray.add(three_no_live);
		threeLeftArray.add(freedom_dp_three_title);
		threeLeftArray.add(freedom_dp_three_newleverl);
		threeLeftArray.add(freedom_dp_three_nextleverl);
		
		// Index i of leftsArray pairs with defPositionArr[i] in setLeftText, so the left slots are
		// ordered one, two, three.
		leftsArray.add(oneLeftArray);
		leftsArray.add(twoLeftArray);
		leftsArray.add(threeLeftArray);

		freedom_dp_one1_bg = (RelativeLayout) this
				.findViewById(R.id.freedom_dp_one1_bg);
		freedom_dp_one2_bg = (RelativeLayout) this
				.findViewById(R.id.freedom_dp_one2_bg);
		freedom_dp_one3_bg = (RelativeLayout) this
				.findViewById(R.id.freedom_dp_one3_bg);
		freedom_dp_one4_bg = (RelativeLayout) this
				.findViewById(R.id.freedom_dp_one4_bg);

		freedom_dp_one1_state = (TextView) this
				.findViewById(R.id.freedom_dp_one1_state);
		freedom_dp_one2_state = (TextView) this
				.findViewById(R.id.freedom_dp_one2_state);
		freedom_dp_one3_state = (TextView) this
				.findViewById(R.id.freedom_dp_one3_state);
		freedom_dp_one4_state = (TextView) this
				.findViewById(R.id.freedom_dp_one4_state);

		freedom_dp_one1_name = (TextView) this
				.findViewById(R.id.freedom_dp_one1_name);
		freedom_dp_one2_name = (TextView) this
				.findViewById(R.id.freedom_dp_one2_name);
		freedom_dp_one3_name = (TextView) this
				.findViewById(R.id.freedom_dp_one3_name);
		freedom_dp_one4_name = (TextView) this
				.findViewById(R.id.freedom_dp_one4_name);

		freedom_dp_one1_newleverl = (TextView) this
				.findViewById(R.id.freedom_dp_one1_newleverl);
		freedom_dp_one2_newleverl = (TextView) this
				.findViewById(R.id.freedom_dp_one2_newleverl);
		freedom_dp_one3_newleverl = (TextView) this
				.findViewById(R.id.freedom_dp_one3_newleverl);
		freedom_dp_one4_newleverl = (TextView) this
				.findViewById(R.id.freedom_dp_one4_newleverl);

		freedom_dp_one1_nextleverl = (TextView) this
				.findViewById(R.id.freedom_dp_one1_nextleverl);
		freedom_dp_one2_nextleverl = (TextView) this
				.findViewById(R.id.freedom_dp_one2_nextleverl);
		freedom_dp_one3_nextleverl = (TextView) this
				.findViewById(R.id.freedom_dp_one3_nextleverl);
		freedom_dp_one4_nextleverl = (TextView) this
				.findViewById(R.id.freedom_dp_one4_nextleverl);

		freedom_dp_two1_bg = (RelativeLayout) this
				.findViewById(R.id.freedom_dp_two1_bg);
		freedom_dp_two2_bg = (RelativeLayout) this
				.findViewById(R.id.freedom_dp_two2_bg);
		freedom_dp_two3_bg = (RelativeLayout) this
				.findViewById(R.id.freedom_dp_two3_bg);
		freedom_dp_two4_bg = (RelativeLayout) this
				.findViewById(R.id.freedom_dp_two4_bg);

		freedom_dp_two1_state = (TextView) this
				.findViewById(R.id.freedom_dp_two1_state);
		freedom_dp_two2_state = (TextView) this
				.findViewById(R.id.freedom_dp_two2_state);
		freedom_dp_two3_state = (TextView) this
				.findViewById(R.id.freedom_dp_two3_state);
		freedom_dp_two4_state = (TextView) this
				.findViewById(R.id.freedom_dp_two4_state);

		freedom_dp_two1_name = (TextView) this
				.findViewById(R.id.freedom_dp_two1_name);
		freedom_dp_two2_name = (TextView) this
				.findViewById(R.id.freedom_dp_two2_name);
		freedom_dp_two3_name = (TextView) this
				.findViewById(R.id.freedom_dp_two3_name);
		freedom_dp_two4_name = (TextView) this
				.findViewById(R.id.freedom_dp_two4_name);

		freedom_dp_two1_newleverl = (TextView) this
				.findViewById(R.id.freedom_dp_two1_newleverl);
		freedom_dp_two2_newleverl = (TextView) this
				.findViewById(R.id.freedom_dp_two2_newleverl);
		freedom_dp_two3_newleverl = (TextView) this
				.findViewById(R.id.freedom_dp_two3_newleverl);
		freedom_dp_two4_newleverl = (TextView) this
				.findViewById(R.id.freedom_dp_two4_newleverl);

		freedom_dp_two1_nextleverl = (TextView) this
				.findViewById(R.id.freedom_dp_two1_nextleverl);
		freedom_dp_two2_nextleverl = (TextView) this
				.findViewById(R.id.freedom_dp_two2_nextleverl);
		freedom_dp_two3_nextleverl = (TextView) this
				.findViewById(R.id.freedom_dp_two3_nextleverl);
		freedom_dp_two4_nextleverl = (TextView) this
				.findViewById(R.id.freedom_dp_two4_nextleverl);

		freedom_dp_three1_bg = (RelativeLayout) this
				.findViewById(R.id.freedom_dp_three1_bg);
		freedom_dp_three2_bg = (RelativeLayout) this
				.findViewById(R.id.freedom_dp_three2_bg);
		freedom_dp_three3_bg = (RelativeLayout) this
				.findViewById(R.id.freedom_dp_three3_bg);
		freedom_dp_three4_bg = (RelativeLayout) this
				.findViewById(R.id.freedom_dp_three4_bg);

		freedom_dp_three1_state = (TextView) this
				.findViewById(R.id.freedom_dp_three1_state);
		freedom_dp_three2_state = (TextView) this
				.findViewById(R.id.freedom_dp_three2_state);
		freedom_dp_three3_state = (TextView) this
				.findViewById(R.id.freedom_dp_three3_state);
		freedom_dp_three4_state = (TextView) this
				.findViewById(R.id.freedom_dp_three4_state);

		freedom_dp_three1_name = (TextView) this
				.findViewById(R.id.freedom_dp_three1_name);
		freedom_dp_three2_name = (TextView) this
				.findViewById(R.id.freedom_dp_three2_name);
		freedom_dp_three3_name = (TextView) this
				.findViewById(R.id.freedom_dp_three3_name);
		freedom_dp_three4_name = (TextView) this
				.findViewById(R.id.freedom_dp_three4_name);

		freedom_dp_three1_newleverl = (TextView) this
				.findViewById(R.id.freedom_dp_three1_newleverl);
		freedom_dp_three2_newleverl = (TextView) this
				.findViewById(R.id.freedom_dp_three2_newleverl);
		freedom_dp_three3_newleverl = (TextView) this
				.findViewById(R.id.freedom_dp_three3_newleverl);
		freedom_dp_three4_newleverl = (TextView) this
				.findViewById(R.id.freedom_dp_three4_newleverl);

		freedom_dp_three1_nextleverl = (TextView) this
				.findViewById(R.id.freedom_dp_three1_nextleverl);
		freedom_dp_three2_nextleverl = (TextView) this
				.findViewById(R.id.freedom_dp_three2_nextleverl);
		freedom_dp_three3_nextleverl = (TextView) this
				.findViewById(R.id.freedom_dp_three3_nextleverl);
		freedom_dp_three4_nextleverl = (TextView) this
				.findViewById(R.id.freedom_dp_three4_nextleverl);

		// The background lists are cleared before they are refilled. stopAnim loops over the size
		// of freedomBgListOne and uses the same index on the other two lists, so all three must
		// hold the same number of entries (four here).
		freedomBgListOne.clear();
		freedomBgListTwo.clear();
		freedomBgListThree.clear();

		freedomBgListOne.add(freedom_dp_one1_bg);
		freedomBgListOne.add(freedom_dp_one2_bg);
		freedomBgListOne.add(freedom_dp_one3_bg);
		freedomBgListOne.add(freedom_dp_one4_bg);

		freedomBgListTwo.add(freedom_dp_two1_bg);
		freedomBgListTwo.add(freedom_dp_two2_bg);
		freedomBgListTwo.add(freedom_dp_two3_bg);
		freedomBgListTwo.add(freedom_dp_two4_bg);

		freedomBgListThree.add(freedom_dp_three1_bg);
		freedomBgListThree.add(freedom_dp_three2_bg);
		freedomBgListThree.add(freedom_dp_three3_bg);
		freedomBgListThree.add(freedom_dp_three4_bg);

		// Each slot list holds state, name, current value and upper limit in that order.
		// setTextInfo depends on this: index 0 is shown for states 0 and 1, and indexes 1 to 3 for
		// state 2.
		list_one_1.add(freedom_dp_one1_state);
		list_one_1.add(freedom_dp_one1_name);
		list_one_1.add(freedom_dp_one1_newleverl);
		list_one_1.add(freedom_dp_one1_nextleverl);

		list_one_2.add(freedom_dp_one2_state);
		list_one_2.add(freedom_dp_one2_name);
		list_one_2.add(freedom_dp_one2_newleverl);
		list_one_2.add(freedom_dp_one2_nextleverl);

		list_one_3.add(freedom_dp_one3_state);
		list_one_3.add(freedom_dp_one3_name);
		list_one_3.add(freedom_dp_one3_newleverl);
		list_one_3.add(freedom_dp_one3_nextleverl);

		list_one_4.add(freedom_dp_one4_state);
		list_one_4.add(freedom_dp_one4_name);
		list_one_4.add(freedom_dp_one4_newleverl);
		list_one_4.add(freedom_dp_one4_nextleverl);

		
		
		list_two_1.add(freedom_dp_two1_state);
		list_two_1.add(freedom_dp_two1_name);
		list_two_1.add(freedom_dp_two1_newleverl);
		list_two_1.add(freedom_dp_two1_nextleverl);

		list_two_2.add(freedom_dp_two2_state);
		list_two_2.add(freedom_dp_two2_name);
		list_two_2.add(freedom_dp_two2_newleverl);
		list_two_2.add(freedom_dp_two2_nextleverl);

		list_two_3.add(freedom_dp_two3_state);
		list_two_3.add(freedom_dp_two3_name);
		list_two_3.add(freedom_dp_two3_newleverl);
		list_two_3.add(freedom_dp_two3_nextleverl);

		list_two_4.add(freedom_dp_two4_state);
		list_two_4.add(freedom_dp_two4_name);
		list_two_4.add(freedom_dp_two4_newleverl);
		list_two_4.add(freedom_dp_two4_nextleverl);

		
		
		list_three_1.add(freedom_dp_three1_state);
		list_three_1.add(freedom_dp_three1_name);
		list_three_1.add(freedom_dp_three1_newleverl);
		list_three_1.add(freedom_dp_three1_nextleverl);

		list_three_2.add(freedom_dp_three2_state);
		list_three_2.add(freedom_dp_three2_name);
		list_three_2.add(freedom_dp_three2_newleverl);
		list_three_2.add(freedom_dp_three2_nextleverl);

		list_three_3.add(freedom_dp_three3_state);
		list_three_3.add(freedom_dp_three3_name);
		list_three_3.add(freedom_dp_three3_newleverl);
		list_three_3.add(freedom_dp_three3_nextleverl);

		list_three_4.add(freedom_dp_three4_state);
		list_three_4.add(freedom_dp_three4_name);
		list_three_4.add(freedom_dp_three4_newleverl);
		list_three_4.add(freedom_dp_three4_nextleverl);

		
		// Keys 0 to 11 equal the ids in deputyarrsId, so setTextInfo(id) finds a slot's views
		// directly. Keys 0–3 are group one, 4–7 group two and 8–11 group three, matching the
		// offsets used in bgOnclickEvent.
		map.put(0, list_one_1);
		map.put(1, list_one_2);
		map.put(2, list_one_3);
		map.put(3, list_one_4);
		
		map.put(4, list_two_1);
		map.put(5, list_two_2);
		map.put(6, list_two_3);
		map.put(7, list_two_4);
		
		map.put(8, list_three_1);
		map.put(9, list_three_2);
		map.put(10, list_three_3);
		map.put(11, list_three_4);
	}

	/**
	 * Entry point for fresh data. All three left-slot flags are cleared so no group counts as
	 * pressed. The slots are re-rendered and every listener is rebuilt, so the click tags reflect
	 * the new active states.
	 */
	@Override
	public void setFreedomDeputyModleData(
			FreedomPositionModleData	freedomPositionModleData) {
		this.freedomPositionModleData = freedomPositionModleData;
		// This array replaces the default one. setLeftText loops over its length and indexes
		// leftsArray with it, so it must not hold more than three entries.
		defPositionArr = freedomPositionModleData.getAccessoryAttibuteLeftArray();
		threebl = false;
		onebl = false;
		twobl = false;
		// Rendering comes before binding, and both read the same active array, so each slot's tag
		// agrees with what it shows.
		initTextInfo();

		bgOnclickEvent();
		
		setLeftText();
		
		upButtonEvent();
	}

	
	/**
	 * Both buttons refuse to act until a slot has been chosen. upPosition is set only in case 2 of
	 * a slot click and is reset to -1 by every stopAnim call.
	 */
	private void upButtonEvent(){
		//金币
		gold_upgrade.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (upPosition == -1) {
					ToastMgr.getInstance().showToast("请选择要洗炼的属性！");
				} else {
					// CrashBoxConstant holds this flag as a static field, so a choice to skip the
					// dialog lasts beyond this view instance.
					Boolean isShow = CrashBoxConstant.isShowFreedomDeputyGold;
					// 是否需要显示对话框
					if (isShow) {
						// The dialog object comes from MsgDialog.getInstance(), and its confirm
						// listener is replaced on every click. The handler therefore reads
						// upPosition when confirm is pressed, not when the dialog opened.
						final MsgDialog msgDialog = MsgDialog.getInstance();
						msgDialog.showCheckBox();
						msgDialog.setMessage("您确定要花费50金进行洗炼？");
						msgDialog.setConfirm("确定").setOnClickListener(
								new OnClickListener() {

									@Override
									public void onClick(View v) {

										// Sends message 8204 with the chosen attribute id and mode
										// 2. The stone button sends the same message with mode 1.
										GameMain
												.getInstance()
												.sendMsgToServer(
														ProtocolDefine
																.makeProtocolMsg(
																		8204,
																		upPosition,
																		2),
														18204);

										// Ticking the checkbox stores false here, so later gold
										// refines go straight to the request. The checkbox is then
										// cleared on the dialog so its next use starts unticked.
										CrashBoxConstant.isShowFreedomDeputyGold = !msgDialog
												.isCheck();
										msgDialog.setIsSelected(false);

										msgDialog.close();
									}
								});

						msgDialog.show();
						// 不需要显示对话框
					} else {
						// Flag already false: the same 8204 request is sent with mode 2 and no
						// confirmation.
						GameMain
								.getInstance()
								.sendMsgToServer(
										ProtocolDefine.makeProtocolMsg(8204,
												upPosition, 2), 18204);
					}
				}

			}

		});

		//炼阵石
		stone_upgrade.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (upPosition == -1) {
					ToastMgr.getInstance().showToast("请选择要洗炼的属性！");
				} else {
					// Stone refine: the same request as the gold path with last argument 1 instead
					// of 2, and it is never confirmed.
					GameMain
							.getInstance()
							.sendMsgToServer(
									ProtocolDefine.makeProtocolMsg(8204,
											upPosition, 1), 18204);
				}

			}
		});

	}
	
	
	
	/**
	 * Fills the header and the three left slots from the model, then binds the left-slot
	 * listeners. The gold figure is read from the player data in GameModel, not from the formation
	 * model.
	 */
	private void setLeftText(){
		
		freedom_dp_all_leverl.setText(String.format("全阵等级：%1$s", freedomPositionModleData.getAcientFormationLevel()));
		freedom_dp_lianzhens_nums.setText(String.format("炼阵石：%1$s", freedomPositionModleData.getLzsNum()));
		freedom_dp_all_gold.setText(String.format("拥有金币：%1$s", GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getGold()));
		
		// A non-negative entry is an attribute id and shows name, value and limit. A negative
		// entry shows the placeholder text instead.
		for(int i=0; i<defPositionArr.length;i++){
			
			if(defPositionArr[i]>=0){
				leftsArray.get(i).get(0).setVisibility(View.GONE);
				leftsArray.get(i).get(1).setVisibility(View.VISIBLE);
				leftsArray.get(i).get(2).setVisibility(View.VISIBLE);
				leftsArray.get(i).get(3).setVisibility(View.VISIBLE);
				
				// Finds the index of this id in deputyarrsId. That array holds 0 to 11 in order,
				// so the index equals the id; for example, id 6 gives position 6.
				int position = -1;
				for(int j=0;j<deputyarrsId.length; j++){
					if(deputyarrsId[j]==defPositionArr[i]){
						position=j; break;
					}
				}
				
				// The stored value is divided by 100 for display: a raw 1250 becomes 12.5 and
				// appears as "12.5%". The same number picks the colour band in getColor.
				double Explant = freedomPositionModleData.getAccessoryAttibuteArray()[position]/100.0;
				String color = getColor(defPositionArr[i], Explant);
				leftsArray.get(i).get(1).setTextColor(Color.parseColor(color));
				leftsArray.get(i).get(2).setTextColor(Color.parseColor(color));
				leftsArray.get(i).get(3).setTextColor(Color.parseColor(color));
				
				
				leftsArray.get(i).get(1).setText(FreedomAccessoryRawMgr.getInstance().getData(Integer.valueOf(defPositionArr[i])).getName());
				leftsArray.get(i).get(2).setText(Explant+"%");
				// The upper limit is stored as a fraction and scaled by 100: 0.25 appears as
				// "(25.0)%".
				leftsArray.get(i).get(3).setText("("+FreedomChangeRawMgr.getInstance().getData(Integer.valueOf(defPositionArr[i])).getUpper_limit()*100.0+")%");

			}else{
				// No attribute in this left slot: only the placeholder is visible, in fixed
				// colour, with the activate text.
				leftsArray.get(i).get(0).setVisibility(View.VISIBLE);
				leftsArray.get(i).get(1).setVisibility(View.GONE);
				leftsArray.get(i).get(2).setVisibility(View.GONE);
				leftsArray.get(i).get(3).setVisibility(View.GONE);
				
				leftsArray.get(i).get(0).setTextColor(Color.parseColor("#00FF00"));
				leftsArray.get(i).get(0).setText("点击\n激活");
				
			}
		}
		
		// Marks group one as the pressed group. stopAnim clears earlier highlights and the current
		// selection, then each group-one slot whose state is 2 starts the green animation. With
		// states {2,0,2,1}, slots 0 and 2 animate and count is 2, so no toast appears.
		one_left_rl.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				onebl = true;
				twobl = false;
				threebl = false;
				stopAnim();
				
				// Group one reads indexes 0 to 3 of the twelve-entry active array. The group-two
				// and group-three listeners use 4–7 and 8–11.
				int[] oneSate = freedomPositionModleData.getAccessoryAttibuteActiveArray();
				int count =0;
				
				for(int i=0;i<4;i++){
					
					if(oneSate[i]==2){	
						freedomBgListOne.get(i).setBackgroundResource(R.drawable.freedom_dp_bg_green_anim);
						// getBackground returns the drawable just set. The cast needs
						// freedom_dp_bg_green_anim to inflate as an AnimationDrawable.
						AnimationDrawable animationDrawable = (AnimationDrawable) freedomBgListOne
								.get(i).getBackground();
						count++;
						animationDrawable.start();
						// Recorded so a later stopAnim call can stop this animation.
						animList.add(animationDrawable);
					}
				}

				
				// Toast only when no slot in the group is in state 2; the flags stay set either
				// way.
				if(count==0){
					ToastMgr.getInstance().showToast("没有可激活的副属！");
				}
				
			}
		});
		
		// Same as left slot one for group two. Active indexes 4 to 7 map to list positions i-4, so
		// index 5 lights freedomBgListTwo.get(1).
		two_left_rl.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				onebl = false;
				twobl = true;
				threebl = false;
				stopAnim();
				
				int[] oneSate = freedomPositionModleData.getAccessoryAttibuteActiveArray();
				int count =0;
				
				for(int i=4;i<8;i++){
					if(oneSate[i]==2){	
						freedomBgListTwo.get(i-4).setBackgroundResource(R.drawable.freedom_dp_bg_green_anim);
						AnimationDrawable animationDrawable = (AnimationDrawable) freedomBgListTwo
								.get(i-4).getBackground();
						count++;
						animationDrawable.start();
						animList.add(animationDrawable);
					}
				}
				
				if(count==0){
					ToastMgr.getInstance().showToast("没有可激活的副属！");
				}
			}
		});
		
		// Same for group three. Indexes 8 to 11 map to list positions i-8, and count is increased
		// before the animation starts, which gives the same result.
		three_left_rl.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				onebl = false;
				twobl = false;
				threebl = true;
				stopAnim();
				int[] oneSate = freedomPositionModleData.getAccessoryAttibuteActiveArray();
				int count =0;
				
				for(int i=8;i<12;i++){
					
					if(oneSate[i]==2){	
						count++;
						freedomBgListThree.get(i-8).setBackgroundResource(R.drawable.freedom_dp_bg_green_anim);
						AnimationDrawable animationDrawable = (AnimationDrawable) freedomBgListThree
								.get(i-8).getBackground();
						animationDrawable.start();
						animList.add(animationDrawable);
					}
				}
				if(count==0){
					ToastMgr.getInstance().showToast("没有可激活的副属！");
				}
			}
		});
	}

	/**
	 * 父节点
	 */

	private ArrayList<RelativeLayout> freedomBgListOne = new ArrayList<RelativeLayout>();
	/**
	 * Each list holds the four slot backgrounds of one group in screen order. Position k of group
	 * g is attribute id 4*g+k for g counted from 0.
	 */
	private ArrayList<RelativeLayout> freedomBgListTwo = new ArrayList<RelativeLayout>();
	private ArrayList<RelativeLayout> freedomBgListThree = new ArrayList<RelativeLayout>();
	

	/**
	 * 保存副属性对应的位置的TextView数组
	 */
	private ArrayList<TextView> list_one_1 = new ArrayList<TextView>();
	private ArrayList<TextView> list_one_2 = new ArrayList<TextView>();
	private ArrayList<TextView> list_one_3 = new ArrayList<TextView>();
	private ArrayList<TextView> list_one_4 = new ArrayList<TextView>();

	private ArrayList<TextView> list_two_1 = new ArrayList<TextView>();
	private ArrayList<TextView> list_two_2 = new ArrayList<TextView>();
	private ArrayList<TextView> list_two_3 = new ArrayList<TextView>();
	private ArrayList<TextView> list_two_4 = new ArrayList<TextView>();

	private ArrayList<TextView> list_three_1 = new ArrayList<TextView>();
	private ArrayList<TextView> list_three_2 = new ArrayList<TextView>();
	private ArrayList<TextView> list_three_3 = new ArrayList<TextView>();
	private ArrayList<TextView> list_three_4 = new ArrayList<TextView>();
	
	
	private ArrayList<TextView> oneLeftArray = new ArrayList<TextView>();
	private ArrayList<TextView> twoLeftArray = new ArrayList<TextView>();
	private ArrayList<TextView> threeLeftArray = new ArrayList<TextView>();
	private ArrayList<ArrayList<TextView>> leftsArray = new ArrayList<ArrayList<TextView>>();

	/**
	 * Maps attribute id to that slot's four text views. It is filled once in initView.
	 */
	private HashMap<Integer, ArrayList<TextView>> map = new HashMap<Integer, ArrayList<TextView>>();

	/**
	 * getColor returns one of these entries. The band index it finds must fall within these five.
	 */
	private String colorarr[] = { "#82bcdf", "#00FF00", "#FFFF00", "#FF0000",
			"#fc23ef" };

	/**
	 * Replaced by the model's left array in setFreedomDeputyModleData. Each entry is an attribute
	 * id, or negative when that left slot is empty.
	 */
	private int[] defPositionArr = new int[3];
	/**
	 * Attribute id chosen for refinement, or -1 for none. The refine buttons read it.
	 */
	private int upPosition = -1;
	/**
	 * At most one of these flags is true. Pressing a left slot sets its own flag;
	 * setBlOnClickState and fresh data clear all three.
	 */
	private boolean onebl = false;
	private boolean twobl = false;
	private boolean threebl = false;
	/**
	 * Every AnimationDrawable started by the left-slot listeners is added here for stopAnim.
	 */
	ArrayList<AnimationDrawable> animList = new ArrayList<AnimationDrawable>();
	
	/**
	 * Ids 0 to 11 in order, so an index into this array, the attribute id and the map key are all
	 * the same number.
	 */
	private int[] deputyarrsId = new int[] { 0, 1, 2, 3, 4, 5,6,7,8,9,10,11};

	/*
	 * 初始化副属性显示
	 */
	private void initTextInfo() {
		// Renders all twelve slots by id through setTextInfo.
		for (int i = 0; i < deputyarrsId.length; i++) {
			setTextInfo(deputyarrsId[i]);
		}
	}

	/**
	 * Resets the selection as well as the animations. It stops any running animation, sets
	 * upPosition to -1 and clears the background of all twelve slots, including the case-2
	 * highlight.
	 */
	public void stopAnim() {
		for (int i = 0; i < animList.size(); i++) {
			if (animList.get(i) != null) {
				if (animList.get(i).isRunning()) {
					animList.get(i).stop();
				}
			}
		}
		upPosition = -1;
		// Uses freedomBgListOne's size for all three lists, which each hold four entries.
		for(int i=0;i<freedomBgListOne.size();i++){
			freedomBgListOne.get(i).setBackgroundResource(R.drawable.none);
			freedomBgListTwo.get(i).setBackgroundResource(R.drawable.none);
			freedomBgListThree.get(i).setBackgroundResource(R.drawable.none);
		}
	}

	/**
	 * Clears the left-slot flags, so a later click on an open slot only selects it and sends no
	 * 8203.
	 */
	public void setBlOnClickState(){
		onebl = false;
		twobl = false;
		threebl = false;
	}
	
	/**
	 * Last slot highlighted in each group. A new selection in the same group clears the old
	 * highlight first.
	 */
	private RelativeLayout freedom_dp_bg_one = null,
			freedom_dp_bg_two = null, freedom_dp_bg_three = null;
	/**
	 * Binds the twelve slot listeners. Each slot's state and id are stored in its view tag when
	 * the data is applied, so a click acts on that snapshot until the next
	 * setFreedomDeputyModleData.
	 */
	private void bgOnclickEvent(){
		// 绑定激活副属性的点击事件
		for (int i = 0; i < freedomBgListOne.size(); i++) {

			// The tag is "state_id". For example, group-one slot 2 in state 1 gets "1_2".
			freedomBgListOne
					.get(i)
					.setTag(
							freedomPositionModleData
									.getAccessoryAttibuteActiveArray()[i]
									+ "_" + deputyarrsId[i]);
			freedomBgListOne.get(i).setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {

					// Splitting "2_5" gives arr[0] = "2", the state, and arr[1] = "5", the
					// attribute id.
					String[] arr = ((String) v.getTag()).split("_");
					int tag = Integer.parseInt(arr[0]);
					// This call must come before the switch. It resets upPosition, and case 2 then
					// stores the new id; the other order would erase the selection at once.
					stopAnim(); // 停止所有动画

					switch (tag) {
					// State 0 (not yet openable): the click only clears the left-slot flags.
					case 0:
						
						setBlOnClickState();
						break;
					case 1:
						// State 1: asks to confirm the gold cost read from FreedomAccessoryRawMgr
						// for this id. Confirm closes the dialog and sends message 8203 with the
						// id.
						final MsgDialog dialog = MsgDialog.getInstance();
						dialog.setMessage(String.format("您确定要花费%1$s金开启此副属吗？",FreedomAccessoryRawMgr.getInstance().getData(Integer.valueOf(Integer.parseInt(arr[1]))).getGold()));
						
						dialog.setCancel("").setOnClickListener(new OnClickListener() {
							
							@Override
							public void onClick(View v) {
								dialog.close();
							}
						});
						dialog.setConfirm("").setOnClickListener(new OnClickListener() {
							
							@Override
							public void onClick(View v) {
								dialog.close();
								GameMain
								.getInstance()
								.sendMsgToServer(
										ProtocolDefine.makeProtocolMsg(8203,
												Integer.parseInt(arr[1])), 18203);								
							}
						});
						dialog.show();
						
						// Runs right after the dialog is shown, not when it is confirmed, so the
						// flags are cleared whatever the user answers.
						setBlOnClickState();
						break;
					// State 2: highlights this slot and makes it the refine target. If left slot
					// one was pressed before, message 8203 with this id is sent as well.
					case 2:
						if (freedom_dp_bg_one != null) {
							freedom_dp_bg_one
									.setBackgroundResource(R.drawable.none);
						}
						// Remembered so the next case-2 click in group one can clear this
						// highlight. stopAnim has already reset every background by then.
						freedom_dp_bg_one = (RelativeLayout) v;
						freedom_dp_bg_one
								.setBackgroundResource(R.drawable.freedom_dp_bg_anim);
						upPosition = Integer.valueOf(arr[1]);
						if (onebl) {
							GameMain
									.getInstance()
									.sendMsgToServer(
											ProtocolDefine.makeProtocolMsg(
													8203,
													Integer.parseInt(arr[1])),
											18203);
						}
						break;
					}
				}
			});
		}

		// 绑定激活副属性的点击事件
		for (int i = 0; i < freedomBgListTwo.size(); i++) {

			// Group two reads active indexes and ids at offset 4, so its list position 0 is
			// attribute 4.
			freedomBgListTwo
					.get(i)
					.setTag(
							freedomPositionModleData
									.getAccessoryAttibuteActiveArray()[i+4]
									+ "_" + deputyarrsId[i+4]);
			// Same handling as group one, but it checks twobl and tracks freedom_dp_bg_two.
			freedomBgListTwo.get(i).setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {

					String[] arr = ((String) v.getTag()).split("_");
					int tag = Integer.parseInt(arr[0]);
					stopAnim();
					switch (tag) {
					case 0:
						setBlOnClickState();
						break;
					case 1:
						final MsgDialog dialog = MsgDialog.getInstance();
						dialog.setMessage(String.format("您确定要花费%1$s金开启此副属吗？",FreedomAccessoryRawMgr.getInstance().getData(Integer.valueOf(Integer.parseInt(arr[1]))).getGold()));
						
						dialog.setCancel("").setOnClickListener(new OnClickListener() {
							
							@Override
							public void onClick(View v) {
								dialog.close();
							}
						});
						dialog.setConfirm("").setOnClickListener(new OnClickListener() {
							
							@Override
							public void onClick(View v) {
								dialog.close();
								GameMain
								.getInstance()
								.sendMsgToServer(
										ProtocolDefine.makeProtocolMsg(8203,
												Integer.parseInt(arr[1])), 18203);								
							}
						});
						dialog.show();
						setBlOnClickState();
						break;
					case 2:
						if (freedom_dp_bg_two != null) {
							freedom_dp_bg_two
									.setBackgroundResource(R.drawable.none);
						}
						freedom_dp_bg_two = (RelativeLayout) v;
						freedom_dp_bg_two
								.setBackgroundResource(R.drawable.freedom_dp_bg_anim);
						upPosition = Integer.valueOf(arr[1]);
						if (twobl) {
							GameMain
									.getInstance()
									.sendMsgToServer(
											ProtocolDefine.makeProtocolMsg(
													8203,
													Integer.parseInt(arr[1])),
											18203);
						}
						break;
					}
				}
			});
		}

		// 绑定激活副属性的点击事件
		for (int i = 0; i < freedomBgListThree.size(); i++) {

			// Group three uses offset 8, so its list position 0 is attribute 8.
			freedomBgListThree
					.get(i)
					.setTag(
							freedomPositionModleData
									.getAccessoryAttibuteActiveArray()[i+8]
									+ "_" + deputyarrsId[i+8]);
			// Same handling as group one, but it checks threebl and tracks freedom_dp_bg_three.
			freedomBgListThree.get(i).setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {

					String[] arr = ((String) v.getTag()).split("_");
					int tag = Integer.parseInt(arr[0]);
					stopAnim();
					switch (tag) {
					case 0:
						setBlOnClickState();
						break;
					case 1:
						final MsgDialog dialog = MsgDialog.getInstance();
						dialog.setMessage(String.format("您确定要花费%1$s金开启此副属吗？",FreedomAccessoryRawMgr.getInstance().getData(Integer.valueOf(Integer.parseInt(arr[1]))).getGold()));
						
						dialog.setCancel("").setOnClickListener(new OnClickListener() {
							
							@Override
							public void onClick(View v) {
								dialog.close();
							}
						});
						dialog.setConfirm("").setOnClickListener(new OnClickListener() {
							
							@Override
							public void onClick(View v) {
								dialog.close();
								GameMain
								.getInstance()
								.sendMsgToServer(
										ProtocolDefine.makeProtocolMsg(8203,
												Integer.parseInt(arr[1])), 18203);								
							}
						});
						dialog.show();
						setBlOnClickState();
						break;
					case 2:
						if (freedom_dp_bg_three != null) {
							freedom_dp_bg_three
									.setBackgroundResource(R.drawable.none);
						}
						freedom_dp_bg_three = (RelativeLayout) v;
						freedom_dp_bg_three
								.setBackgroundResource(R.drawable.freedom_dp_bg_anim);
						upPosition = Integer.valueOf(arr[1]);
						if (threebl) {
							GameMain
									.getInstance()
									.sendMsgToServer(
											ProtocolDefine.makeProtocolMsg(
													8203,
													Integer.parseInt(arr[1])),
											18203);
						}
						break;
					}
				}
			});
		}
	}

	/**
	 * Draws one slot. It takes the four views from map by id, finds the id's index in
	 * deputyarrsId, and switches on the active state stored at that index.
	 */
	public void setTextInfo(int id) {
		ArrayList<TextView> arrayList = map.get(id);
		int position=-1;
		for(int i=0; i<deputyarrsId.length; i++){
			if(deputyarrsId[i]==id){
				position=i;
				break;
			}
		}
		// Reached only for an id outside deputyarrsId; the slot is then left as it was.
		if(position==-1){
			Log.e("FreedomDeputyAttView","数据报错");
		}else{
			int deputyArrState = freedomPositionModleData
					.getAccessoryAttibuteActiveArray()[position];
			int x = 0;
			
			switch (deputyArrState) {
			// State 0 shows only the state text, which gives the opening level, name and value
			// range. With open level 30, a raw value of 500 and limit 0.25, it reads
			// "全阵30级开启(<name>5.0%-25.0%)". The value is indexed by id here, which equals position.
			case 0:
				arrayList.get(x++).setVisibility(View.VISIBLE);
				arrayList.get(x++).setVisibility(View.GONE);
				arrayList.get(x++).setVisibility(View.GONE);
				arrayList.get(x++).setVisibility(View.GONE);
				arrayList.get(0).setTextColor(Color.parseColor("#708090"));
				
				// Opening level and name come from FreedomAccessoryRawMgr. The maximum comes from
				// FreedomChangeRawMgr, scaled from a fraction to percent.
				int leverl = FreedomAccessoryRawMgr.getInstance().getData(id)
						.getAccessory_open_level_condition();
				double max = FreedomChangeRawMgr.getInstance().getData(id)
						.getUpper_limit() * 100;
				String name = FreedomAccessoryRawMgr.getInstance().getData(id)
						.getName();
				arrayList.get(0).setText(
								String.format(
										"全阵%1$s级开启(%2$s%3$s%%-%4$s%%)", leverl, name,
										freedomPositionModleData
												.getAccessoryAttibuteArray()[id] / 100.0,
										max));
				
				break;
			// State 1 shows only the state text, in its own colour, with this id's opening gold
			// cost.
			case 1:
				arrayList.get(x++).setVisibility(View.VISIBLE);
				arrayList.get(x++).setVisibility(View.GONE);
				arrayList.get(x++).setVisibility(View.GONE);
				arrayList.get(x++).setVisibility(View.GONE);
				arrayList.get(0).setTextColor(Color.parseColor("#FFD700"));
				arrayList
						.get(0)
						.setText(
								String.format(
										"点击开启\n(%1$s金)",
										FreedomAccessoryRawMgr.getInstance()
												.getData(Integer.valueOf(id))
												.getGold()));
				break;
			// State 2 hides the state text and shows name, current value and upper limit, all in
			// the colour of the band that holds the current value.
			case 2:
				arrayList.get(x++).setVisibility(View.GONE);
				arrayList.get(x++).setVisibility(View.VISIBLE);
				arrayList.get(x++).setVisibility(View.VISIBLE);
				arrayList.get(x++).setVisibility(View.VISIBLE);
				double Explant = freedomPositionModleData
						.getAccessoryAttibuteArray()[position] / 100.0;
				String color = getColor(id, Explant);
				arrayList.get(1).setTextColor(Color.parseColor(color));
				arrayList.get(2).setTextColor(Color.parseColor(color));
				arrayList.get(3).setTextColor(Color.parseColor(color));
				
				
				arrayList.get(1).setText(
								FreedomAccessoryRawMgr.getInstance()
										.getData(Integer.valueOf(id)).getName());
				
				// Shown in percent: a raw 1250 gives "12.5%". The limit below turns 0.25 into
				// "(25.0)%".
				arrayList.get(2).setText(Explant + "%");
				arrayList.get(3).setText("("+
								FreedomChangeRawMgr.getInstance()
										.getData(Integer.valueOf(id))
										.getUpper_limit() * 100.0 +")%");


				break;
			}
		}

	}

	/**
	 * 根据数值所在区间返回对应颜色
	 * */
	private String getColor(int id, double Explant) {

		// The colour bands for this id come from FreedomColorRawMgr. They are stored as fractions
		// and scaled by 100 here to compare with the percent value.
		double[] lower = FreedomColorRawMgr.getInstance().getData(id)
				.getLower();
		double[] upper = FreedomColorRawMgr.getInstance().getData(id)
				.getUpper();
		// x stays 0 when no band holds the value. The loop does not stop at a match, so the last
		// matching band wins. With lower {0, 0.25}, upper {0.25, 0.5} and value 25.0, both bands
		// match, x ends at 1 and colorarr[1] is returned.
		int x = 0;
		for (int i = 0; i < lower.length; i++) {
			if (lower[i] * 100 <= Explant && upper[i] * 100 >= Explant) {
				x = i;
			}
		}
		Log.i("devtag", id+"     " + x +"    "+colorarr[x] + "    "+Explant);

		return colorarr[x];
	}

	/**
	 * Called through IFreedomDeputyAttr to refresh only the gold text. The level and stone texts
	 * change only on the next setFreedomDeputyModleData.
	 */
	@Override
	public void updateGold(int gold) {
		freedom_dp_all_gold.setText(String.format("拥有金币：%1$s",gold));
	}
}
