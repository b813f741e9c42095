/*
 * Builds the first-recharge reward panel. It shows promotional text, two reward slots read from
 * configuration, a fixed hero slot and two claim buttons. onFinishInflate binds the views, reads
 * the player's recharged gold once, wires the static listeners and hands this view to
 * FirstChargeViewController. initUI(canGet, firstGold) then fills the text and rewards and sets
 * the two claim states, canGetBox and canGetFirstGold (0 = not yet, 1 = claimable, 2 = claimed).
 * The click handlers and setFirstCharegeVisible branch on those states. initUI depends on fields
 * bound during inflation, so it must run after onFinishInflate.
 */
package com.pelmebex.sanguo.view.VIP.firstCharge;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.SMS;
import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.rawdata.ChargeFirstGoldRawDataMgr;
import com.pelmebex.sanguo.rawdata.ChargeGiftRawDataMgr;
import com.pelmebex.sanguo.rawdata.EquipmentImageMgr;
import com.pelmebex.sanguo.rawdata.EquipmentRawDataMgr;
import com.pelmebex.sanguo.rawdata.GeneralHeadImageMgr;
import com.pelmebex.sanguo.rawdata.GeneralRawDataMgr;
import com.pelmebex.sanguo.rawdata.ShowGirlHeadImageMgr;
import com.pelmebex.sanguo.rawdata.ShowGirlRawDataMgr;
import com.pelmebex.sanguo.rawdata.common.ChargeFirstGoldRaw;
import com.pelmebex.sanguo.rawdata.common.ChargeGiftRaw;
import com.pelmebex.sanguo.rawdata.common.GeneralRaw;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.VIP.VIPViewCreator;
import com.pelmebex.sanguo.view.common.IComfirmClickListener;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.common.PathTextOnClick;
import com.pelmebex.sanguo.view.common.ToastMgr;
import com.pelmebex.sanguo.view.cruise.CruiseUtils;
import com.pelmebex.sanguo.view.gem.GemConstant;
import com.pelmebex.sanguo.view.union.UnionSet;

/**
 * Implements IFirstCharge itself and passes itself to FirstChargeViewController, so initUI,
 * setBtnDowm and setFirstGoldDowm can be called through that interface.
 */
public class FirstChargeView extends GameViewBase<IFirstCharge> implements
		IFirstCharge {

	/**
	 * Placeholder views whose backgrounds are cast to AnimationDrawable in onFinishInflate, so the
	 * layout must give each of them a frame-animation background.
	 */
	private View first_reward_anim1, first_reward_anim2, first_reward_anim3,
			first_reward_anim4, first_reward_anim5;
	private View first_reward_rela_1;
	private View first_reward_rela_2;
	private View first_reward_rela_3;
	private TextView tv_content, tv_content1, tv_content2;
	private Button firstGetRewardLayout;
	private Button first_charge_1_gold;
	private ImageView im_firstGold;
	private ImageView first_charge_reward_Img1;
	private ImageView first_charge_reward_Img2;
	private TextView first_charge_reward_name1;
	private TextView first_charge_reward_name2;
	private ImageButton first_btn_close;// 关闭窗口
	private Button firstToChargeLayout;// 成为VIP1
	private ImageView rewardVIP1Anim;// 成为VIP1时的动画
	private ImageView firstToChargeLayoutAnim;
	/**
	 * Kept as fields so initUI can start them and onDetachedFromWindow can stop them.
	 */
	private AnimationDrawable anim1, anim2, anim3, anim4, anim5;
	private AnimationDrawable VIP1Anim, chargeLayoutAnim;
	private AnimationDrawable firstGoldAnim;
	/**
	 * Snapshot of the player's total recharged gold, taken in onFinishInflate; initUI uses this
	 * value and does not re-read the model.
	 */
	private int rechargeGold;
	ColorMatrixColorFilter colorMatrixFilter;
	ColorMatrix colorMatrix = new ColorMatrix();
	/** 0都不能领取 ；1代表可领取 ;2代表已领取 */
	private int canGetBox = 0;

	/** 0都不能领取 ；1代表可领取 ;2， 领取过 */
	private int canGetFirstGold = 0;
	/**
	 * HTML strings built by getRewardName for the two reward slots and passed through
	 * Html.fromHtml.
	 */
	String name1;
	String name2;

	public FirstChargeView(Context context, AttributeSet attrs) {
		super(context, attrs);

	}

	@Override
	public void onDetachedFromWindow() {
		// The parent's detach work runs first, then each running animation here is stopped.
		super.onDetachedFromWindow();

		// Only a running animation is stopped and its reference dropped; a stopped one keeps its
		// field.
		if (anim1 != null && anim1.isRunning()) {
			anim1.stop();
			anim1 = null;
		}
		if (anim2 != null && anim2.isRunning()) {
			anim2.stop();
			anim2 = null;
		}
		if (anim3 != null && anim3.isRunning()) {
			anim3.stop();
			anim3 = null;
		}
		if (anim4 != null && anim4.isRunning()) {
			anim4.stop();
			anim4 = null;
		}
		if (anim5 != null && anim5.isRunning()) {
			anim5.stop();
			anim5 = null;
		}
		if (chargeLayoutAnim != null && chargeLayoutAnim.isRunning()) {
			chargeLayoutAnim.stop();
			chargeLayoutAnim = null;
		}
	}

	@Override
	protected void onFinishInflate() {
		// Read before super.onFinishInflate, so the value is already set when any later initUI
		// call uses it.
		rechargeGold = GameModel.getInstance().getModelDataRoot()
				.getPlayerInfoData().getRechargeGold();

		super.onFinishInflate();

		// VIP等级
		GameModel.getInstance().getModelDataRoot().getPlayerInfoData()
				.getVipLevel();
		// 累积充值的金币数
		GameModel.getInstance().getModelDataRoot().getPlayerInfoData()
				.getRechargeGold();

		first_reward_anim1 = (View) findViewById(R.id.first_reward_anim1);
		first_reward_anim2 = (View) findViewById(R.id.first_reward_anim2);
		first_reward_anim3 = (View) findViewById(R.id.first_reward_anim3);
		first_reward_anim4 = (View) findViewById(R.id.first_reward_anim4);
		first_reward_anim5 = (View) findViewById(R.id.first_reward_anim5);
		first_reward_rela_1 = (View) findViewById(R.id.first_reward_rela_1);// 第一个按钮
		first_reward_rela_2 = (View) findViewById(R.id.first_reward_rela_2);// 第二个按钮
		first_reward_rela_3 = (View) findViewById(R.id.first_reward_rela_3);// 第三个按钮

		firstToChargeLayoutAnim = (ImageView) findViewById(R.id.firstToChargeLayoutAnim);

		tv_content = (TextView) this.findViewById(R.id.tv_content);// 第一句话
		tv_content1 = (TextView) this.findViewById(R.id.tv_content1);// 第二句话
		tv_content2 = (TextView) this.findViewById(R.id.tv_content2);// 第三句话
		first_charge_reward_name1 = (TextView) findViewById(R.id.first_charge_reward_name1);// 名字1
		first_charge_reward_name2 = (TextView) findViewById(R.id.first_charge_reward_name2);// 名字2

		Button btn = (Button) this.findViewById(R.id.firstGetRewardLayout);// 充值满100领取的按钮
		this.firstGetRewardLayout = btn;
		im_firstGold = (ImageView) findViewById(R.id.firstGoldAnim);

		first_charge_1_gold = (Button) findViewById(R.id.first_charge_1_gold);// 一金币即可领取的按钮
		first_charge_reward_Img1 = (ImageView) findViewById(R.id.first_charge_reward_Img1);// 第一个按钮的图标
		first_charge_reward_Img2 = (ImageView) findViewById(R.id.first_charge_reward_Img2);// 第二个按钮的图标
		first_btn_close = (ImageButton) this.findViewById(R.id.first_btn_close);
		firstToChargeLayout = (Button) findViewById(R.id.firstToChargeLayout);// 成为VIP1按钮

		rewardVIP1Anim = (ImageView) this.findViewById(R.id.rewardVIP1Anim);// 可以领取VIP1的动画

		// Each cast throws ClassCastException if the matching layout background is not an
		// AnimationDrawable.
		anim1 = (AnimationDrawable) first_reward_anim1
				.getBackground();
		anim2 = (AnimationDrawable) first_reward_anim2
				.getBackground();
		anim3 = (AnimationDrawable) first_reward_anim3
				.getBackground();
		anim4 = (AnimationDrawable) first_reward_anim4
				.getBackground();
		anim5 = (AnimationDrawable) first_reward_anim5
				.getBackground();
		VIP1Anim = (AnimationDrawable) rewardVIP1Anim.getBackground();
		chargeLayoutAnim = (AnimationDrawable) (firstToChargeLayoutAnim)
				.getBackground();
		firstGoldAnim = (AnimationDrawable) im_firstGold.getBackground();
		colorMatrixFilter = new ColorMatrixColorFilter(colorMatrix);

		// The third slot always previews the first general listed in charge gift row 0,
		// independent of the rows that initUI reads.
		first_reward_rela_3.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				// 点击后直接获得到武将信息
				ChargeGiftRaw chargeGiftRaw = ChargeGiftRawDataMgr
						.getInstance().getChargeGiftRaw(0);
				// Throws if gift row 0 has an empty general array.
				GeneralRaw genRaw = GeneralRawDataMgr.getInstance().getData(
						chargeGiftRaw.getGen()[0]);
				GameMain.getInstance().sendMsgToMainThread(
						MessageFactory.creatMessage(-713,
								genRaw));
			}
		});
		firstToChargeLayout.setOnClickListener(new OnClickListener() {

			// 点击去充值按钮
			@Override
			public void onClick(View v) {
				// Clears the popup window before opening card page 1, then posts message -2203 to
				// the main thread.
				GameMain.getInstance().getGameStage()
						.setPopupWindow(null, false);
				VIPViewCreator.showPGcard(1);
				GameMain.getInstance().sendMsgToMainThread(
						MessageFactory.creatMessage(-2203));
			}
		});
		first_btn_close.setOnClickListener(new OnClickListener() {

			// 点击后关闭窗体
			@Override
			public void onClick(View v) {
				// Closing clears the main window slot, not the popup slot cleared by the recharge
				// button.
				GameMain.getInstance().getGameStage()
						.setMainWindow(null, false);

			}
		});
		firstGetRewardLayout.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Clickability is checked inside the handler as well, so a button made unclickable
				// elsewhere ignores taps.
				if (firstGetRewardLayout.isClickable()) {
					// State 1 sends claim request 3201 and waits for reply 13201. State 0 toasts
					// the 100-gold threshold. State 2 toasts "already claimed" and calls
					// setBtnDowm again, which re-greys the button and re-posts the entry
					// visibility.
					if (canGetBox == 1) {
						GameMain.getInstance().sendMsgToServerCheckWaiting(
								ProtocolDefine.makeProtocolMsg(
										3201, 1, true), 13201);

					} else if (canGetBox == 0) {

						ToastMgr.getInstance().showToast("充值满100金币就可以领取该奖励啦");

					} else if (canGetBox == 2) {
						ToastMgr.getInstance().showToast("您已领取过该奖励啦");
						setBtnDowm();
					}
				}
			}
		});
		first_charge_1_gold.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				// State 1 sends request 3202 and waits for 13203. State 2 re-applies the claimed
				// look. Any other value, including the initial 0, toasts the 1-gold threshold.
				if (canGetFirstGold == 1) {
					GameMain.getInstance().sendMsgToServerCheckWaiting(
							ProtocolDefine.makeProtocolMsg(3202,
									0), 13203);
				} else if (canGetFirstGold == 2) {
					ToastMgr.getInstance().showToast("您已领取过该奖励啦");
					setFirstGoldDowm();
				} else {
					ToastMgr.getInstance().showToast("充值满1金币就可以领取该奖励啦");
				}
			}
		});
		
		// When UnionSet.isVietnamVersion is set, the three text blocks are shrunk: to 10 sp in
		// high-definition mode, otherwise to a raw 14 px.
		if (UnionSet.isVietnamVersion) {
			
			if (ClientConfig.isHighDefinitionMode()) {
				tv_content.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
				tv_content1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
				tv_content2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
				
			} else {
				tv_content.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14);
				tv_content1.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14);
				tv_content2.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14);
				
			}
			
		}

		// MVC
		setController(new FirstChargeViewController(this));
	}

	@Override
	public void initUI(boolean canGet, boolean firstGold) {
		// Each text block is coloured with inline font tags that Html.fromHtml turns into spans.
		tv_content
				.setText(Html
						.fromHtml("<font color='#fffbcc'>福利首充活动劲爆开启！只需支付</font><font color='#fe890c'>任意金额</font><font color='#fffbcc'>即可获得价值</font><font color='#fe890c'>1888金</font><font color='#fffbcc'>的超强神器</font>，<font color='#f401f1'>紫武</font><font color='#fffbcc'>在手天下我有！让武将实力更上十几层楼！</font>"));
		tv_content1
				.setText(Html
						.fromHtml("<font color='#fffbcc'>累积充值达到</font><font color='#fe890c'>100金</font><font color='#fffbcc'>更能尊享</font><font color='#fe890c'>VIP1</font><font color='#fffbcc'>高贵特权，并将获得劲爆神将</font><font color='#f401f1'>武将婵儿</font><font color='#fffbcc'>！满级都不需要更换的极品霸气武将！</font>"));
		tv_content2
				.setText(Html
						.fromHtml("<font color='#fffbcc'>武将介绍：紫将婵儿为超级机械将，不仅属性远优于其他将领还拥有多项特殊技能：1.威武攻势！攻击敌方将领不会令敌将产生士气！2.机械风暴：婵儿死亡后将清空敌方全体武将士气值！</font><a href=\"http://www.studio.example/\"><font color='#ff0000'>观看战报</font></a>"));
		// LinkMovementMethod lets the anchor in tv_content2 receive taps. The listener given to
		// PathTextOnClick ignores the tapped URL, loads a fixed guide JSON from assets and posts
		// it as message -505.
		tv_content2.setMovementMethod(LinkMovementMethod.getInstance());
		PathTextOnClick pathTextOnClick = new PathTextOnClick();
		pathTextOnClick.setClickableSpan(getContext(), tv_content2,
				new IComfirmClickListener[] { new IComfirmClickListener() {

					@Override
					public void onClick(String mURL) {
						String json = AssetsFileLoader
								.getInstance()
								.loadFileToString(
										"c_common/guide/guide_json/chan_er.json");
						GameMain.getInstance().sendMsgToMainThread(
								MessageFactory.creatMessage(
										-505, json));
					}
				} });
		// Given the inner check, this greys the box button only when canGet is false, rechargeGold
		// is at least 100, and either rechargeGold ≥ 1 or firstGold holds. Example:
		// rechargeGold=150 and canGet=false greys it as claimed; rechargeGold=50 and canGet=false
		// leaves canGetBox at 0.
		if ((rechargeGold >= 1 || firstGold) && (rechargeGold >= 100 || canGet)) {
			if (!canGet) {
				// VIP1奖励已领取，按钮置灰
				this.setBtnDowm();
			}
		}
		// canGet marks the box claimable and starts its glow; without it and below 100 gold the
		// state stays 0.
		if (canGet) {
			this.canGetBox = 1;
			VIP1Anim.start();
		}
		// Example: rechargeGold=1 and firstGold=false make it claimable with its glow.
		// firstGold=true marks it claimed whatever the gold is. Gold 0 with firstGold=false leaves
		// state 0.
		if (rechargeGold >= 1 && !firstGold) {
			this.canGetFirstGold = 1;
			firstGoldAnim.start();
		} else if (firstGold) {
			this.canGetFirstGold = 2;
			setFirstGoldDowm();
		}

		// Reward list entry 0 is a table of rows shaped [type, idOrNum]. Its first two rows fill
		// slots one and two, so a table with fewer rows throws.
		ChargeFirstGoldRaw chargeFirstGoldRaw = ChargeFirstGoldRawDataMgr
				.getInstance().getChargeFirstGoldRaw();
		int[][] reward = chargeFirstGoldRaw.getReward_list()[0];
		int[] item = reward[0];

		// Type 1 treats the second value as a general id and type 2 as an equipment id. For other
		// types it is an amount, and a tap on the slot does nothing.
		final int type1 = item[0];
		final int idOrNum = item[1];
		first_reward_rela_1.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (type1 == 1) {
					GeneralRaw genRaw = GeneralRawDataMgr.getInstance()
							.getData(idOrNum);
					GameMain.getInstance().sendMsgToMainThread(
							MessageFactory.creatMessage(-713,
									genRaw));
				} else if (type1 == 2) {
					// 点击装备弹出信息面板
					GameMain.getInstance().sendMsgToMainThread(
							MessageFactory.creatMessage(
									-309,
									Integer.valueOf(idOrNum)));
				}

			}
		});
		// The icon and the label are resolved by type through the two helpers below.
		first_charge_reward_Img1.setImageDrawable(getRewardDrawable(type1,
				idOrNum));
		name1 = getRewardName(type1, idOrNum);

		first_charge_reward_name1.setText(Html.fromHtml(name1));

		// The same array variable is reused for the second row; type2 and id1 are final copies so
		// the listener can capture them.
		item = reward[1];
		final int type2 = item[0];
		final int id1 = item[1];

		first_charge_reward_Img2.setImageDrawable(getRewardDrawable(type2, id1));
		name2 = getRewardName(type2, id1);
		first_charge_reward_name2.setText(Html.fromHtml(name2));
		first_reward_rela_2.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (type2 == 1) {
					GeneralRaw genRaw = GeneralRawDataMgr.getInstance()
							.getData(id1);
					GameMain.getInstance().sendMsgToMainThread(
							MessageFactory.creatMessage(-713,
									genRaw));
				} else if (type2 == 2) {
					// 点击装备弹出信息面板
					GameMain.getInstance().sendMsgToMainThread(
							MessageFactory.creatMessage(
									-309,
									Integer.valueOf(id1)));
				}
			}
		});
		// Reward labels get their own smaller sizes under the same flag and mode split as the text
		// blocks.
		if (UnionSet.isVietnamVersion) {
			if (ClientConfig.isHighDefinitionMode()) {
				first_charge_reward_name1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 6);
				first_charge_reward_name2
						.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
				((TextView) findViewById(R.id.first_caner))
						.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
				((TextView) findViewById(R.id.first_200jinbi))
						.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
				((TextView) findViewById(R.id.first_10yinbi))
						.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
			} else {
				first_charge_reward_name1.setTextSize(TypedValue.COMPLEX_UNIT_PX, 8);
				first_charge_reward_name2.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);
				((TextView) findViewById(R.id.first_caner))
				.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);
				((TextView) findViewById(R.id.first_200jinbi))
				.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);
				((TextView) findViewById(R.id.first_10yinbi))
				.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);
			}
		}
		// Each group starts only if all of its drawables were found; the casts in onFinishInflate
		// leave null only for a view with no background.
		if (anim1 != null && anim2 != null && anim3 != null) {
			anim1.start();
			anim2.start();
			anim3.start();
		}
		if (anim4 != null && anim5 != null) {
			anim4.start();
			anim5.start();
		}
		if (chargeLayoutAnim != null) {
			chargeLayoutAnim.start();
		}

	}

	/**
	 * 获取名称
	 * 
	 * @param type
	 * @param idOrNum
	 * @return
	 */

	private String getRewardName(int type, int idOrNum) {
		// An unknown type leaves the label empty.
		String str = "";
		int color;
		String hexString;
		switch (type) {
		case 3:
			// Amount types put the number before a fixed unit word.
			str = String.format("%s银币", idOrNum);
			break;
		case 4:
			str = String.format("%s金币", idOrNum);
			break;
		case 5:
			str = String.format("%s军功", idOrNum);
			break;
		case 6:
			str = String.format("%s军令", idOrNum);
			break;
		case 7:
			str = String.format("%s威望", idOrNum);
			break;
		case 8:
			str = String.format("%s魂石", idOrNum);
			break;
		case 9:
			str = String.format("%s级战魂", idOrNum);
			break;
		case 1:// 武将
			GeneralRaw generalRaw = GeneralRawDataMgr.getInstance()
					.getData(idOrNum);
			str = generalRaw.getName();
			color = GeneralRawDataMgr.getInstance().getData(idOrNum)
					.getGeneralColor();
			// toHexString of an ARGB int with a non-zero alpha gives 8 digits, and substring(2)
			// drops the alpha pair. Example: 0xFFAA00CC gives "ffaa00cc", then "aa00cc".
			hexString = Integer.toHexString(color);
			str = String.format("<font color=\"#%1$s\">武将%2$s</font>",
					hexString.substring(2), str);
			break;
		case 2:
			str = EquipmentRawDataMgr.getInstance()
					.getData(Integer.valueOf(idOrNum)).getName();
			color = EquipmentRawDataMgr.getInstance()
					.getData(Integer.valueOf(idOrNum)).getColor();
			// Equipment colour markup comes from CruiseUtils rather than the inline font tag used
			// for generals.
			str = CruiseUtils.getColorName(color, str);
			break;
		case 10:
			str = ShowGirlRawDataMgr.getInstance().getData(idOrNum)
					.getColorName();
			break;
		case 27:
			// Types 27 to 29 show only a fixed label; the format string has no placeholder, so the
			// amount is not shown.
			str = String.format("天下币", idOrNum);
			break;
		case 28:
			str = String.format("炼阵石", idOrNum);
			break;
		case 29:
			str = String.format("金券", idOrNum);
			break;
		}
		return str;
	}

	/**
	 * Returns null for an unknown type, and setImageDrawable(null) then shows no icon.
	 */
	private BitmapDrawable getRewardDrawable(int type, int idOrNum) {
		int headId;
		BitmapDrawable drawable = null;
		switch (type) {
		case 1:
			headId = GeneralRawDataMgr.getInstance()
					.getData(Integer.valueOf(idOrNum)).getHeadId();
			drawable = new BitmapDrawable(
					GeneralHeadImageMgr.getInstance().getData(
							Integer.valueOf(headId)));
			break;
		case 2:
			drawable = new BitmapDrawable(EquipmentImageMgr.getInstance()
					.getData(Integer.valueOf(idOrNum)));
			break;
		case 3:
			// 银币图标
			drawable = (BitmapDrawable) getResources().getDrawable(
					R.drawable.giftbag_silver);
			break;
		case 4:
			// 金币图标
			drawable = (BitmapDrawable) getResources().getDrawable(
					R.drawable.giftbag_gold);
			break;
		case 5:
			// 军功图标
			drawable = (BitmapDrawable) getResources().getDrawable(
					R.drawable.giftbag_jg);
			break;
		case 6:
			// 军令图标
			drawable = (BitmapDrawable) getResources().getDrawable(
					R.drawable.giftbag_order);
			break;
		case 7:
			// 威望图标
			drawable = (BitmapDrawable) getResources().getDrawable(
					R.drawable.giftbag_ww);
			break;
		case 8:
			// 魂石图标
			drawable = (BitmapDrawable) getResources().getDrawable(
					R.drawable.gem_basic_normal);
			break;
		case 9:
			// 战魂图标
			int gemId = GemConstant.getGemDownResourceId(idOrNum);
			drawable = new BitmapDrawable(BitmapFactory.decodeResource(
					getResources(), gemId));
			break;

		// Show-girl icons are looked up by head id, the same two-step lookup used for generals.
		case 10:
			headId = ShowGirlRawDataMgr.getInstance().getData(idOrNum)
					.getHeadId();
			drawable = new BitmapDrawable(
					ShowGirlHeadImageMgr.getInstance().getData(
							Integer.valueOf(headId)));
			
			break;
		case 27:
			// 天下币图标
			drawable = (BitmapDrawable) getResources().getDrawable(
					R.drawable.tian_xia_bi);

			break;
		case 28:
			// 炼阵石图标
			drawable = (BitmapDrawable) getResources().getDrawable(
					R.drawable.freedom_stone);

			break;
		case 29:
			// 金券图标
			drawable = (BitmapDrawable) getResources().getDrawable(
					R.drawable.jing_juang);

			break;
		}
		return drawable;
	}

	/**
	 * 判断是否是移动卡
	 * 
	 * @return
	 */
	public boolean isYiDongCard() {
		// Stays false when the subscriber id is null or matches none of the prefixes.
		boolean isyidong = false;
		// 获取电信卡信息
		TelephonyManager telManager = (TelephonyManager) GameMain
				.getInstance().getActivity()
				.getSystemService(Context.TELEPHONY_SERVICE);

		String IMSI = telManager.getSubscriberId();
		if (IMSI != null) {
			// Only the first two prefixes yield true; the other branches leave the result false.
			if (IMSI.startsWith("46000") || IMSI.startsWith("46002")) {
				isyidong = true;
			} else if (IMSI.startsWith("46001")) {
				isyidong = false;
			} else if (IMSI.startsWith("46003")) {
				isyidong = false;
			}
		}
		return isyidong;
	}

	/**
	 * Shows the shared MsgDialog with a quick-recharge offer. Confirm closes it, then either
	 * reports failure or sends the SMS, depending on the SIM check.
	 */
	public void fastToCharge() {
		// 弹出确认对话框
		final MsgDialog confirmDialog = MsgDialog.getInstance();
		confirmDialog.setMessage("只需10元信息费即可成为VIP，领超值礼包\n<font color=\"#ffff00\">注：仅移动用户可使用快速充值功能</font>");
		confirmDialog.setCancel("取消");
		confirmDialog.setConfirm("快速充值").setOnClickListener(
				new OnClickListener() {
					@Override
					public void onClick(View v) {

						// The dialog is closed before the SIM check, so the failure message opens
						// in a fresh dialog.
						confirmDialog.close();
						if (!isYiDongCard()) {
							// 如果不是
							MsgDialog.getInstance().OpenMessage(
									"充值失败，请检查手机卡或网络，稍后再试");

						} else {
							toYiDongCharge();
						}
					}
				});
		confirmDialog.showAuto();

	}

	/**
	 * 发送充值短信
	 */
	public void toYiDongCharge() {
		// Only a return value of 1 shows the toast; other results give no feedback here.
		int sms10 = SMS.send10(getContext());
		if (sms10 == 1) {
			ToastMgr.getInstance().showToast("短信发送成功，请等待充值结果");
		}
	}

	@Override
	public void setBtnDowm() {
		// The state is set to 2 before setFirstCharegeVisible runs, so that method sees the
		// claimed box.
		canGetBox = 2;
		if (VIP1Anim != null)
			VIP1Anim.stop();
		firstGetRewardLayout
				.setBackgroundResource(R.drawable.welfare_small_btn_black);
		setFirstCharegeVisible();
	}

	@Override
	public void setFirstGoldDowm() {
		// The state is updated first, for the same reason as in setBtnDowm.
		canGetFirstGold = 2;
		first_charge_1_gold
				.setBackgroundResource(R.drawable.welfare_small_btn_black);
		if (firstGoldAnim != null) {
			firstGoldAnim.stop();
		}
		setFirstCharegeVisible();
	}

	/**
	 * Both claimed posts shouldShow=false. Either one claimable posts show with flicker. Otherwise
	 * it posts show without flicker. Example: canGetBox=2 and canGetFirstGold=0 shows the entry
	 * without flicker.
	 */
	private void setFirstCharegeVisible() {
		if (canGetBox == 2 && canGetFirstGold == 2) {

			Bundle bundle = new Bundle();
			bundle.putBoolean("shouldShow", false);
			bundle.putBoolean("shouldFlicker", false);
			GameMain.getInstance().sendMsgToMainThread(
					MessageFactory.creatMessage(-2206,
							bundle));
		} else if (canGetBox == 1 || canGetFirstGold == 1) {
			Bundle bundle = new Bundle();
			bundle.putBoolean("shouldShow", true);
			bundle.putBoolean("shouldFlicker", true);
			GameMain.getInstance().sendMsgToMainThread(
					MessageFactory.creatMessage(-2206,
							bundle));
		} else {
			Bundle bundle = new Bundle();
			bundle.putBoolean("shouldShow", true);
			bundle.putBoolean("shouldFlicker", false);
			GameMain.getInstance().sendMsgToMainThread(
					MessageFactory.creatMessage(-2206,
							bundle));
		}
	}

}
