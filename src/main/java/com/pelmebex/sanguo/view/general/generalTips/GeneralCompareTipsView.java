/*
 * Shows two generals side by side in a comparison tip, filling each half with the same labels from
 * one of two sources: a general's base table data, or a live general with level, troops and
 * attribute bonuses. showtips picks the fill method for each side by a type code and can hide the
 * right half. Each half's soldier-ability button records which side asked, then sends protocol
 * message 832 with that side's stored general id. When setSoldierAbilityAttr is called, it writes
 * the four scores into the side whose flag is set and reveals that side's ability panel. A
 * touch-down first closes any open ability panel, and only when none is open calls
 * setPopupWindow(null, false) on the game stage.
 */
package com.pelmebex.sanguo.view.general.generalTips;

import android.content.Context;
import android.os.Handler;
import android.text.Html;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.general.GeneralInfoForShow;
import com.pelmebex.sanguo.model.general.GeneralRawInfoForShow;
import com.pelmebex.sanguo.model.general.IGeneralInfoForShow;
import com.pelmebex.sanguo.model.general.IGeneralRawInfoForShow;
import com.pelmebex.sanguo.rawdata.GeneralHeadImageMgr;
import com.pelmebex.sanguo.rawdata.SoldierChangeRawDataMgr;
import com.pelmebex.sanguo.rawdata.common.SoldierChangeRaw;
import com.pelmebex.sanguo.view.GameViewBase;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * Both halves have a parallel set of fields and fill methods (left_*, right_*). A change to one
 * side's layout, labels or click handling has to be repeated on the other side, or the two columns
 * will no longer match.
 */
public class GeneralCompareTipsView extends
		GameViewBase<IGeneralCompareTipsView> implements
		IGeneralCompareTipsView {
	/**
	 * Left-half widgets, bound once in getleftControl after inflation. They stay null until
	 * onFinishInflate runs, so no fill method may be called before then.
	 */
	private ImageView left_tips_generalPhotoIMG = null;
	private TextView left_tips_generalNameTV = null;
	private TextView left_tips_general_troopsTV = null;
	private TextView left_tips_general_armyTV = null;
	private TextView left_tips_general_kindsTV = null;
	private TextView left_tips_general_kinds_describeTV = null;
	private TextView left_tips_general_warcraftTV = null;
	private TextView left_tips_general_warcraft_describeTV = null;
	private TextView left_tips_general_attributeOneTV = null;
	private TextView left_tips_general_attributeTwoTV = null;
	private TextView left_tips_general_attributeThreeTV = null;
	private TextView left_tips_general_normalAttackTV = null;
	private TextView left_tips_general_normalDefenseTV = null;
	private TextView left_tips_general_warAttackTV = null;
	private TextView left_tips_general_warDefenseTV = null;
	private TextView left_tips_general_policyAttackTV = null;
	private TextView left_tips_general_policyDefenseTV = null;
	private TextView left_tips_general_dodgeTV = null;
	private TextView left_tips_general_withstandTV = null;
	private TextView left_tips_general_DriticalTV = null;
	private TextView left_tips_general_counterattackTV = null;
	private TextView left_tips_general_heroIntro = null;

	/**
	 * The four soldier-ability scores. A fill method first sets them from the static
	 * SoldierChangeRaw table, and setSoldierAbilityAttr may later overwrite them with values
	 * passed in.
	 */
	private TextView left_tips_general_attackScoreTV = null;
	private TextView left_tips_general_normalDefenseScoreTV = null;
	private TextView left_tips_general_warDefenseScoreTV = null;
	private TextView left_tips_general_policyDefenseScoreTV = null;
	/** 兵种能力 */
	private Button left_tips_general_soldierAbility = null;
	/**
	 * Panel that holds the four scores. It starts INVISIBLE, is made VISIBLE by
	 * setSoldierAbilityAttr, and is hidden again by a touch-down.
	 */
	private LinearLayout left_tips_general_soldierAbilityParent = null;

	/**
	 * Id of the general shown on the left. The click listener reads this field when it is clicked
	 * rather than capturing it, so the button always sends the id of the most recently shown left
	 * general.
	 */
	private int left_generalId = 0;
	boolean left_hiddenAdv = false;

	public GeneralCompareTipsView(Context context) {
		super(context);
	}

	public GeneralCompareTipsView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public GeneralCompareTipsView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * The children exist only after inflation finishes. Controls must therefore be bound before
	 * the controller is created, so the controller never sees null widgets.
	 */
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();

		getleftControl();
		getRightControl();

		setController(new GeneralCompareTipsController(this));
	}

	/**
	 * Looks up every left-half child by its R.id. If an id is missing from the layout,
	 * findViewById returns null, and the first setText on that field throws.
	 */
	private void getleftControl() {
		left_tips_generalPhotoIMG = (ImageView) findViewById(R.id.left_tips_generalPhoto);
		left_tips_generalNameTV = (TextView) findViewById(R.id.left_tips_generalName);
		left_tips_general_troopsTV = (TextView) findViewById(R.id.left_tips_general_troops);
		left_tips_general_armyTV = (TextView) findViewById(R.id.left_tips_general_army);
		left_tips_general_kindsTV = (TextView) findViewById(R.id.left_tips_general_kinds);
		left_tips_general_kinds_describeTV = (TextView) findViewById(R.id.left_tips_general_kinds_describe);
		left_tips_general_warcraftTV = (TextView) findViewById(R.id.left_tips_general_warcraft);
		left_tips_general_warcraft_describeTV = (TextView) findViewById(R.id.left_tips_general_warcraft_describe);
		left_tips_general_attributeOneTV = (TextView) findViewById(R.id.left_tips_general_attributeOne);
		left_tips_general_attributeTwoTV = (TextView) findViewById(R.id.left_tips_general_attributeTwo);
		left_tips_general_attributeThreeTV = (TextView) findViewById(R.id.left_tips_general_attributeThree);
		left_tips_general_normalAttackTV = (TextView) findViewById(R.id.left_tips_general_normalAttack);
		left_tips_general_normalDefenseTV = (TextView) findViewById(R.id.left_tips_general_normalDefense);
		left_tips_general_warAttackTV = (TextView) findViewById(R.id.left_tips_general_warAttack);
		left_tips_general_warDefenseTV = (TextView) findViewById(R.id.left_tips_general_warDefense);
		left_tips_general_policyAttackTV = (TextView) findViewById(R.id.left_tips_general_policyAttack);
		left_tips_general_policyDefenseTV = (TextView) findViewById(R.id.left_tips_general_policyDefense);
		left_tips_general_dodgeTV = (TextView) findViewById(R.id.left_tips_general_dodge);
		left_tips_general_withstandTV = (TextView) findViewById(R.id.left_tips_general_withstand);
		left_tips_general_DriticalTV = (TextView) findViewById(R.id.left_tips_general_Dritical);
		left_tips_general_counterattackTV = (TextView) findViewById(R.id.left_tips_general_counterattack);

		left_tips_general_heroIntro = (TextView) findViewById(R.id.left_tips_general_herointro);

		left_tips_general_attackScoreTV = (TextView) findViewById(R.id.left_tips_general_attack_score);
		left_tips_general_normalDefenseScoreTV = (TextView) findViewById(R.id.left_tips_general_normalDefense_score);
		left_tips_general_warDefenseScoreTV = (TextView) findViewById(R.id.left_tips_general_warDefense_score);
		left_tips_general_policyDefenseScoreTV = (TextView) findViewById(R.id.left_tips_general_policyDefense_score);

		left_tips_general_soldierAbility = (Button) findViewById(R.id.left_tips_general_soldierAbility);
		left_tips_general_soldierAbilityParent = (LinearLayout) findViewById(R.id.left_tips_general_soldierAbilityParent);
		// INVISIBLE rather than GONE keeps the panel's space in the layout, so revealing it later
		// does not shift neighbouring views.
		left_tips_general_soldierAbilityParent.setVisibility(View.INVISIBLE);
	}

	/************************* 武将信息 *******************************/

	private RelativeLayout right_gen_tips_relative = null;
	private ImageView right_tips_generalPhotoIMG = null;
	private TextView right_tips_generalNameTV = null;
	private TextView right_tips_general_troopsTV = null;
	private TextView right_tips_general_armyTV = null;
	private TextView right_tips_general_kindsTV = null;
	private TextView right_tips_general_kinds_describeTV = null;
	private TextView right_tips_general_warcraftTV = null;
	private TextView right_tips_general_warcraft_describeTV = null;
	private TextView right_tips_general_attributeOneTV = null;
	private TextView right_tips_general_attributeTwoTV = null;
	private TextView right_tips_general_attributeThreeTV = null;
	private TextView right_tips_general_normalAttackTV = null;
	private TextView right_tips_general_normalDefenseTV = null;
	private TextView right_tips_general_warAttackTV = null;
	private TextView right_tips_general_warDefenseTV = null;
	private TextView right_tips_general_policyAttackTV = null;
	private TextView right_tips_general_policyDefenseTV = null;
	private TextView right_tips_general_dodgeTV = null;
	private TextView right_tips_general_withstandTV = null;
	private TextView right_tips_general_DriticalTV = null;
	private TextView right_tips_general_counterattackTV = null;
	private TextView right_tips_general_heroIntro = null;

	private TextView right_tips_general_attackScoreTV = null;
	private TextView right_tips_general_normalDefenseScoreTV = null;
	private TextView right_tips_general_warDefenseScoreTV = null;
	private TextView right_tips_general_policyDefenseScoreTV = null;
	/** 兵种能力 */
	private Button right_tips_general_soldierAbility = null;
	private LinearLayout right_tips_general_soldierAbilityParent = null;

	private int right_generalId = 0;
	boolean right_hiddenAdv = false;

	/**
	 * Mirror of getleftControl for the right half. It also binds the right container so showtips
	 * can remove the whole right column.
	 */
	private void getRightControl() {
		right_gen_tips_relative = (RelativeLayout) findViewById(R.id.right_gen_tips_relative);
		right_tips_generalPhotoIMG = (ImageView) findViewById(R.id.right_tips_generalPhoto);
		right_tips_generalNameTV = (TextView) findViewById(R.id.right_tips_generalName);
		right_tips_general_troopsTV = (TextView) findViewById(R.id.right_tips_general_troops);
		right_tips_general_armyTV = (TextView) findViewById(R.id.right_tips_general_army);
		right_tips_general_kindsTV = (TextView) findViewById(R.id.right_tips_general_kinds);
		right_tips_general_kinds_describeTV = (TextView) findViewById(R.id.right_tips_general_kinds_describe);
		right_tips_general_warcraftTV = (TextView) findViewById(R.id.right_tips_general_warcraft);
		right_tips_general_warcraft_describeTV = (TextView) findViewById(R.id.right_tips_general_warcraft_describe);
		right_tips_general_attributeOneTV = (TextView) findViewById(R.id.right_tips_general_attributeOne);
		right_tips_general_attributeTwoTV = (TextView) findViewById(R.id.right_tips_general_attributeTwo);
		right_tips_general_attributeThreeTV = (TextView) findViewById(R.id.right_tips_general_attributeThree);
		right_tips_general_normalAttackTV = (TextView) findViewById(R.id.right_tips_general_normalAttack);
		right_tips_general_normalDefenseTV = (TextView) findViewById(R.id.right_tips_general_normalDefense);
		right_tips_general_warAttackTV = (TextView) findViewById(R.id.right_tips_general_warAttack);
		right_tips_general_warDefenseTV = (TextView) findViewById(R.id.right_tips_general_warDefense);
		right_tips_general_policyAttackTV = (TextView) findViewById(R.id.right_tips_general_policyAttack);
		right_tips_general_policyDefenseTV = (TextView) findViewById(R.id.right_tips_general_policyDefense);
		right_tips_general_dodgeTV = (TextView) findViewById(R.id.right_tips_general_dodge);
		right_tips_general_withstandTV = (TextView) findViewById(R.id.right_tips_general_withstand);
		right_tips_general_DriticalTV = (TextView) findViewById(R.id.right_tips_general_Dritical);
		right_tips_general_counterattackTV = (TextView) findViewById(R.id.right_tips_general_counterattack);

		right_tips_general_heroIntro = (TextView) findViewById(R.id.right_tips_general_herointro);

		right_tips_general_attackScoreTV = (TextView) findViewById(R.id.right_tips_general_attack_score);
		right_tips_general_normalDefenseScoreTV = (TextView) findViewById(R.id.right_tips_general_normalDefense_score);
		right_tips_general_warDefenseScoreTV = (TextView) findViewById(R.id.right_tips_general_warDefense_score);
		right_tips_general_policyDefenseScoreTV = (TextView) findViewById(R.id.right_tips_general_policyDefense_score);

		right_tips_general_soldierAbility = (Button) findViewById(R.id.right_tips_general_soldierAbility);
		right_tips_general_soldierAbilityParent = (LinearLayout) findViewById(R.id.right_tips_general_soldierAbilityParent);
		// Starts hidden for the same reason as the left panel. onTouchEvent reads both panels'
		// visibility, so both must be bound here.
		right_tips_general_soldierAbilityParent.setVisibility(View.INVISIBLE);

	}

	/**
	 * Type 1 casts the info to GeneralRawInfoForShow, and type 2 casts it to GeneralInfoForShow.
	 * Any other code leaves that side unchanged. Only the right side treats -1 as a request to
	 * hide. Passing an object that does not match its type code throws ClassCastException.
	 */
	@Override
	public void showtips(int leftType, Object leftInfo, int rightType,
			Object rightInfo) {
		// 1：武将原始数据 2：武将信息
		if (leftType == 1) {
			// A raw general is shown at level 1 with full troops and no attribute bonuses. See
			// updateLeftGeneralTipsTWO.
			updateLeftGeneralTipsTWO((GeneralRawInfoForShow) leftInfo);
		} else if (leftType == 2) {
			updateLeftGeneralTips((GeneralInfoForShow) leftInfo);
		}

		// 同上，-1 时隐藏右侧
		if (rightType == 1) {
			updateRightGeneralTipsTWO((GeneralRawInfoForShow) rightInfo);
		} else if (rightType == 2) {
			updaterRightGeneralTips((GeneralInfoForShow) rightInfo);
		} else if (rightType == -1) {
			// GONE removes the right column from layout entirely, so the left half can take its
			// space.
			right_gen_tips_relative.setVisibility(View.GONE);
		}
	}

	/**
	 * Fills the left half from a live general. The flow is: store its raw id for the ability
	 * button, recompute derived stats, then write each label as Html with fixed colours. The label
	 * text is #fdc581, and the values are coloured by group: normal in #6c9d31, war in #f04e23,
	 * stratagem in #118acb, and rates and misc in #d6a274.
	 */
	private void updateLeftGeneralTips(IGeneralInfoForShow generalinfo) {
		left_generalId = generalinfo.getRawId();
		// Must run before any getter below, because the damage strings, defenses, rates and
		// getAddAttribute() are read afterwards and are expected to reflect the current level and
		// equipment.
		generalinfo.calculateAttributes();

		// The head image is looked up by the general's head id in the shared GeneralHeadImageMgr
		// singleton.
		left_tips_generalPhotoIMG.setImageBitmap(GeneralHeadImageMgr
				.getInstance().getData(
						generalinfo.getGeneralRaw().getHeadId()));

		// The colour-tagged name is followed by the level in a font tag. For example, level 35
		// becomes "<name> <font color=\"#fdc581\">35级</font>", and Html.fromHtml renders both
		// parts.
		String generalName = generalinfo.getGeneralRaw().getColorName() + " "
				+ String.format("<font color=\"#fdc581\">%s级</font>",
						generalinfo.getLevel());
		left_tips_generalNameTV.setText(Html.fromHtml(generalName));

		// Troops show as current/max. For example, 1200 of 2000 soldiers gives "1200/2000".
		left_tips_general_troopsTV.setText(Html
				.fromHtml("<font color=\"#fdc581\">兵力：</font><font color=\"#d6a274\">"
						+ generalinfo.getSoldierNum()
						+ "/"
						+ generalinfo.getSoldierNumMax() + "</font>"));

		left_tips_general_armyTV.setText(Html
				.fromHtml("<font color=\"#fdc581\">部队：</font><font color=\"#d6a274\">"
						+ generalinfo.getSoldierLevelName() + "</font>"));

		left_tips_general_kindsTV.setText(Html
				.fromHtml("<font color=\"#fdc581\">兵种：</font><font color=\"#d6a274\">"
						+ generalinfo.getGeneralRaw().getSoldierRaw()
								.getName() + "</font>"));

		left_tips_general_kinds_describeTV.setText(generalinfo.getGeneralRaw()
				.getSoldierRaw().getDescription());

		left_tips_general_warcraftTV.setText(Html
				.fromHtml("<font color=\"#fdc581\">战法：</font><font color=\"#d6a274\">"
						+ generalinfo.getGeneralRaw().getSkillName()
						+ "</font>"));

		// A general without a skill record gets an empty description instead of a dereference of
		// null.
		left_tips_general_warcraft_describeTV
				.setText(generalinfo.getGeneralRaw().getSkillRaw() == null ? ""
						: generalinfo.getGeneralRaw().getSkillRaw()
								.getDescription());

		// Each of the three core attributes is the base value plus the matching slot of
		// getAddAttribute(), in the order 0 = 统, 1 = 勇, 2 = 智. For example, a base leadership of
		// 80 with a bonus of 5 shows "统 85".
		left_tips_general_attributeOneTV.setText("统 "
				+ String.valueOf(generalinfo.getGeneralRaw().getLeadership()
						+ generalinfo.getAddAttribute()[0]));
		left_tips_general_attributeTwoTV.setText("勇 "
				+ String.valueOf(generalinfo.getGeneralRaw().getCourage()
						+ generalinfo.getAddAttribute()[1]));
		left_tips_general_attributeThreeTV.setText("智 "
				+ String.valueOf(generalinfo.getGeneralRaw().getIntelligence()
						+ generalinfo.getAddAttribute()[2]));

		left_tips_general_normalAttackTV
				.setText(Html
						.fromHtml("<font color=\"#fdc581\">普攻：</font><font color=\"#6c9d31\">"
								+ generalinfo.getNormalDamageStr() + "</font>"));
		left_tips_general_normalDefenseTV
				.setText(Html
						.fromHtml("<font color=\"#fdc581\">普防：</font><font color=\"#6c9d31\">"
								+ generalinfo.getNormalDefense() + "</font>"));
		left_tips_general_warAttackTV
				.setText(Html
						.fromHtml("<font color=\"#fdc581\">战攻：</font><font color=\"#f04e23\">"
								+ generalinfo.getSkillDamageStr() + "</font>"));
		left_tips_general_warDefenseTV
				.setText(Html
						.fromHtml("<font color=\"#fdc581\">战防：</font><font color=\"#f04e23\">"
								+ String.valueOf(generalinfo.getSkillDefense()) + "</font>"));
		left_tips_general_policyAttackTV
				.setText(Html
						.fromHtml("<font color=\"#fdc581\">策攻：</font><font color=\"#118acb\">"
								+ generalinfo.getStratagemAttackStr()
								+ "</font>"));
		left_tips_general_policyDefenseTV
				.setText(Html
						.fromHtml("<font color=\"#fdc581\">策防：</font><font color=\"#118acb\">"
								+ generalinfo.getStratagemDefense() + "</font>"));
		left_tips_general_dodgeTV
				.setText(Html
						.fromHtml("<font color=\"#fdc581\">闪避：</font><font color=\"#d6a274\">"
								+ getPercent(generalinfo.getDodgeRate())
								+ "</font>"));

		// The rate is shown unclamped. When it reaches 0.7 the whole line is rewritten with a red
		// "(上限70%)" suffix. For example, 0.75f shows "75%" followed by the cap note. The plain
		// assignment above stays as the text for rates below 0.7.
		if (generalinfo.getDodgeRate() >= 0.7f) {
			left_tips_general_dodgeTV
					.setText(Html
							.fromHtml("<font color=\"#fdc581\">闪避：</font><font color=\"#d6a274\">"
									+ getPercent(generalinfo.getDodgeRate())
									+ "</font><font color=\"#f04e23\">(上限70%)</font>"));
		}

		left_tips_general_withstandTV
				.setText(Html
						.fromHtml("<font color=\"#fdc581\">抵挡：</font><font color=\"#d6a274\">"
								+ getPercent(generalinfo.getBlockRate())
								+ "</font>"));

		// Same cap handling as dodge, applied to block rate. Critical and counterattack rates
		// below get no cap note.
		if (generalinfo.getBlockRate() >= 0.7f) {
			left_tips_general_withstandTV
					.setText(Html
							.fromHtml("<font color=\"#fdc581\">抵挡：</font><font color=\"#d6a274\">"
									+ getPercent(generalinfo.getBlockRate())
									+ "</font><font color=\"#f04e23\">(上限70%)</font>"));
		}

		left_tips_general_DriticalTV
				.setText(Html
						.fromHtml("<font color=\"#fdc581\">暴击：</font><font color=\"#d6a274\">"
								+ getPercent(generalinfo.getCriticalRate())
								+ "</font>"));
		left_tips_general_counterattackTV
				.setText(Html
						.fromHtml("<font color=\"#fdc581\">反击：</font><font color=\"#d6a274\">"
								+ getPercent(generalinfo.getCounterattackRate())
								+ "</font>"));

		left_tips_general_heroIntro.setText(generalinfo.getGeneralRaw()
				.getDescription());

		// Initial score values come from the soldier table keyed by the general's soldier id. They
		// are placeholders until setSoldierAbilityAttr supplies values.
		SoldierChangeRaw soldierChangeRaw = SoldierChangeRawDataMgr
				.getInstance().getData(
						generalinfo.getGeneralRaw().getSoldierId());
		left_tips_general_attackScoreTV
				.setText(soldierChangeRaw.getAttack() + "");
		left_tips_general_normalDefenseScoreTV.setText(soldierChangeRaw
				.getWldefend() + "");
		left_tips_general_warDefenseScoreTV.setText(soldierChangeRaw
				.getZfdefend() + "");
		left_tips_general_policyDefenseScoreTV.setText(soldierChangeRaw
				.getCldefend() + "");

		// A new listener replaces the previous one on each fill. Setting the left flag and
		// clearing the right one before sending means setSoldierAbilityAttr will write to the left
		// half only.
		left_tips_general_soldierAbility
				.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View arg0) {
						isrightShowSoldierAbilityAttr = false;
						isLeftShowSoldierAbilityAttr = true;
						// Builds protocol message 832 carrying the left general id and hands it to
						// the game's sender together with 10838. Both numbers are used as given.
						GameMain.getInstance().sendMsgToServer(
								ProtocolDefine.makeProtocolMsg(832,
										left_generalId), 10838);
					}
				});
	}

	/**
	 * Fills the left half from base table data. Compared with updateLeftGeneralTips, there is no
	 * calculateAttributes call, the level is fixed at 1, there are no attribute bonuses, and there
	 * is no 70% cap note.
	 */
	private void updateLeftGeneralTipsTWO(IGeneralRawInfoForShow raw) {
		left_generalId = raw.getId();
		// Read once and used for both sides of the troops ratio. For example, a max of 2000 shows
		// "2000/2000", meaning a fresh general at full strength.
		int troopsMax = raw.getSoldierNumMax();
		left_tips_generalPhotoIMG.setImageBitmap(GeneralHeadImageMgr
				.getInstance().getData(raw.getHeadId()));

		// The level is hard-coded as "1级", because raw data has no level of its own.
		String generalName = raw.getColorName()
				+ " <font color=\"#fdc581\">1级</font>";
		left_tips_generalNameTV.setText(Html.fromHtml(generalName));

		// Current troops equal the maximum here, since no live soldier count exists for a raw
		// general.
		left_tips_general_troopsTV.setText(Html
				.fromHtml("<font color=\"#fdc581\">兵力：</font><font color=\"#d6a274\">"
						+ troopsMax + "/" + troopsMax + "</font>"));

		left_tips_general_armyTV.setText(Html
				.fromHtml("<font color=\"#fdc581\">部队：</font><font color=\"#d6a274\">"
						+ raw.getSoldierLevelName() + "</font>"));
		left_tips_general_kindsTV.setText(Html
				.fromHtml("<font color=\"#fdc581\">兵种：</font><font color=\"#d6a274\">"
						+ raw.getSoldierRaw().getName() + "</font>"));

		left_tips_general_kinds_describeTV.setText(raw.getSoldierRaw()
				.getDescription());

		left_tips_general_warcraftTV.setText(Html
				.fromHtml("<font color=\"#fdc581\">战法：</font><font color=\"#d6a274\">"
						+ raw.getSkillName() + "</font>"));
		left_tips_general_warcraft_describeTV
				.setText(raw.getSkillRaw() == null ? "" : raw.getSkillRaw()
						.getDescription());

		// These are plain base values. Any bonus a live general would carry is absent, so the same
		// general can show lower numbers here than through the live path.
		left_tips_general_attributeOneTV.setText("统 "
				+ String.valueOf(raw.getLeadership()));
		left_tips_general_attributeTwoTV.setText("勇 "
				+ String.valueOf(raw.getCourage()));
		left_tips_general_attributeThreeTV.setText("智 "
				+ String.valueOf(raw.getIntelligence()));

		left_tips_general_normalAttackTV
				.setText(Html
						.fromHtml("<font color=\"#fdc581\">普攻：</font><font color=\"#6c9d31\">"
								+ raw.getNormalDamageStr() + "</font>"));

		left_tips_general_normalDefenseTV
				.setText(Html
						.fromHtml("<font color=\"#fdc581\">普防：</font><font color=\"#6c9d31\">"
								+ raw.getNormalDefense() + "</font>"));
		left_tips_general_warAttackTV
				.setText(Html
						.fromHtml("<font color=\"#fdc581\">战攻：</font><font color=\"#f04e23\">"
								+ raw.getSkillDamageStr() + "</font>"));
		left_tips_general_warDefenseTV
				.setText(Html
						.fromHtml("<font color=\"#fdc581\">战防：</font><font color=\"#f04e23\">"
								+ raw.getWarDefense() + "</font>"));
		left_tips_general_policyAttackTV
				.setText(Html
						.fromHtml("<font color=\"#fdc581\">策攻：</font><font color=\"#118acb\">"
								+ raw.getStratagemAttackStr() + "</font>"));
		left_tips_general_policyDefenseTV
				.setText(Html
						.fromHtml("<font color=\"#fdc581\">策防：</font><font color=\"#118acb\">"
								+ raw.getPolicyDefense() + "</font>"));
		// Raw rates come from getDodge, getWithstand, getCritical and getCounterattack rather than
		// the live *Rate getters. All of them pass through getPercent.
		left_tips_general_dodgeTV.setText(Html
				.fromHtml("<font color=\"#fdc581\">闪避：</font><font color=\"#d6a274\">"
						+ getPercent(raw.getDodge()) + "</font>"));
		left_tips_general_withstandTV.setText(Html
				.fromHtml("<font color=\"#fdc581\">抵挡：</font><font color=\"#d6a274\">"
						+ getPercent(raw.getWithstand()) + "</font>"));
		left_tips_general_DriticalTV.setText(Html
				.fromHtml("<font color=\"#fdc581\">暴击：</font><font color=\"#d6a274\">"
						+ getPercent(raw.getCritical()) + "</font>"));
		left_tips_general_counterattackTV
				.setText(Html
						.fromHtml("<font color=\"#fdc581\">反击：</font><font color=\"#d6a274\">"
								+ getPercent(raw.getCounterattack()) + "</font>"));

		// Same soldier-table lookup as the live path, keyed by the raw general's soldier id.
		SoldierChangeRaw soldierChangeRaw = SoldierChangeRawDataMgr
				.getInstance().getData(raw.getSoldierId());
		left_tips_general_attackScoreTV
				.setText(soldierChangeRaw.getAttack() + "");
		left_tips_general_normalDefenseScoreTV.setText(soldierChangeRaw
				.getWldefend() + "");
		left_tips_general_warDefenseScoreTV.setText(soldierChangeRaw
				.getZfdefend() + "");
		left_tips_general_policyDefenseScoreTV.setText(soldierChangeRaw
				.getCldefend() + "");

		left_tips_general_heroIntro.setText(raw.getDescription());

		// Identical behaviour to the live left listener. It reads left_generalId, which was set at
		// the top of this method from raw.getId().
		left_tips_general_soldierAbility
				.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View arg0) {
						isrightShowSoldierAbilityAttr = false;
						isLeftShowSoldierAbilityAttr = true;
						GameMain.getInstance().sendMsgToServer(
								ProtocolDefine.makeProtocolMsg(832,
										left_generalId), 10838);
					}
				});
	}

	/**
	 * Right-half mirror of updateLeftGeneralTips. It differs only in the target widgets, in
	 * storing right_generalId, and in which ability flag its button sets.
	 */
	private void updaterRightGeneralTips(IGeneralInfoForShow generalinfo) {
		right_generalId = generalinfo.getRawId();

		generalinfo.calculateAttributes();

		right_tips_generalPhotoIMG.setImageBitmap(GeneralHeadImageMgr
				.getInstance().getData(
						generalinfo.getGeneralRaw().getHeadId()));

		String generalName = generalinfo.getGeneralRaw().getColorName() + " "
				+ String.format("<font color=\"#fdc581\">%s级</font>",
						generalinfo.getLevel());
		right_tips_generalNameTV.setText(Html.fromHtml(generalName));

		right_tips_general_troopsTV.setText(Html
				.fromHtml("<font color=\"#fdc581\">兵力：</font><font color=\"#d6a274\">"
						+ generalinfo.getSoldierNum()
						+ "/"
						+ generalinfo.getSoldierNumMax() + "</font>"));

		right_tips_general_armyTV.setText(Html
				.fromHtml("<font color=\"#fdc581\">部队：</font><font color=\"#d6a274\">"
						+ generalinfo.getSoldierLevelName() + "</font>"));

		right_tips_general_kindsTV.setText(Html
				.fromHtml("<font color=\"#fdc581\">兵种：</font><font color=\"#d6a274\">"
						+ generalinfo.getGeneralRaw().getSoldierRaw()
								.getName() + "</font>"));

		right_tips_general_kinds_describeTV.setText(generalinfo.getGeneralRaw()
				.getSoldierRaw().getDescription());

		right_tips_general_warcraftTV.setText(Html
				.fromHtml("<font color=\"#fdc581\">战法：</font><font color=\"#d6a274\">"
						+ generalinfo.getGeneralRaw().getSkillName()
						+ "</font>"));

		right_tips_general_warcraft_describeTV
				.setText(generalinfo.getGeneralRaw().getSkillRaw() == null ? ""
						: generalinfo.getGeneralRaw().getSkillRaw()
								.getDescription());

		right_tips_general_attributeOneTV.setText("统 "
				+ String.valueOf(generalinfo.getGeneralRaw().getLeadership()
						+ generalinfo.getAddAttribute()[0]));
		right_tips_general_attributeTwoTV.setText("勇 "
				+ String.valueOf(generalinfo.getGeneralRaw().getCourage()
						+ generalinfo.getAddAttribute()[1]));
		right_tips_general_attributeThreeTV.setText("智 "
				+ String.valueOf(generalinfo.getGeneralRaw().getIntelligence()
						+ generalinfo.getAddAttribute()[2]));

		right_tips_general_normalAttackTV
				.setText(Html
						.fromHtml("<font color=\"#fdc581\">普攻：</font><font color=\"#6c9d31\">"
								+ generalinfo.getNormalDamageStr() + "</font>"));
		right_tips_general_normalDefenseTV
				.setText(Html
						.fromHtml("<font color=\"#fdc581\">普防：</font><font color=\"#6c9d31\">"
								+ generalinfo.getNormalDefense() + "</font>"));
		right_tips_general_warAttackTV
				.setText(Html
						.fromHtml("<font color=\"#fdc581\">战攻：</font><font color=\"#f04e23\">"
								+ generalinfo.getSkillDamageStr() + "</font>"));
		right_tips_general_warDefenseTV
				.setText(Html
						.fromHtml("<font color=\"#fdc581\">战防：</font><font color=\"#f04e23\">"
								+ String.valueOf(generalinfo.getSkillDefense()) + "</font>"));
		right_tips_general_policyAttackTV
				.setText(Html
						.fromHtml("<font color=\"#fdc581\">策攻：</font><font color=\"#118acb\">"
								+ generalinfo.getStratagemAttackStr()
								+ "</font>"));
		right_tips_general_policyDefenseTV
				.setText(Html
						.fromHtml("<font color=\"#fdc581\">策防：</font><font color=\"#118acb\">"
								+ generalinfo.getStratagemDefense() + "</font>"));
		right_tips_general_dodgeTV
				.setText(Html
						.fromHtml("<font color=\"#fdc581\">闪避：</font><font color=\"#d6a274\">"
								+ getPercent(generalinfo.getDodgeRate())
								+ "</font>"));

		// The same 70% dodge cap note as on the left. The right column must keep this in step with
		// the left for the comparison to read consistently.
		if (generalinfo.getDodgeRate() >= 0.7f) {
			right_tips_general_dodgeTV
					.setText(Html
							.fromHtml("<font color=\"#fdc581\">闪避：</font><font color=\"#d6a274\">"
									+ getPercent(generalinfo.getDodgeRate())
									+ "</font><font color=\"#f04e23\">(上限70%)</font>"));
		}

		right_tips_general_withstandTV
				.setText(Html
						.fromHtml("<font color=\"#fdc581\">抵挡：</font><font color=\"#d6a274\">"
								+ getPercent(generalinfo.getBlockRate())
								+ "</font>"));

		if (generalinfo.getBlockRate() >= 0.7f) {
			right_tips_general_withstandTV
					.setText(Html
							.fromHtml("<font color=\"#fdc581\">抵挡：</font><font color=\"#d6a274\">"
									+ getPercent(generalinfo.getBlockRate())
									+ "</font><font color=\"#f04e23\">(上限70%)</font>"));
		}

		right_tips_general_DriticalTV
				.setText(Html
						.fromHtml("<font color=\"#fdc581\">暴击：</font><font color=\"#d6a274\">"
								+ getPercent(generalinfo.getCriticalRate())
								+ "</font>"));
		right_tips_general_counterattackTV
				.setText(Html
						.fromHtml("<font color=\"#fdc581\">反击：</font><font color=\"#d6a274\">"
								+ getPercent(generalinfo.getCounterattackRate())
								+ "</font>"));

		right_tips_general_heroIntro.setText(generalinfo.getGeneralRaw()
				.getDescription());

		SoldierChangeRaw soldierChangeRaw = SoldierChangeRawDataMgr
				.getInstance().getData(
						generalinfo.getGeneralRaw().getSoldierId());
		right_tips_general_attackScoreTV
				.setText(soldierChangeRaw.getAttack() + "");
		right_tips_general_normalDefenseScoreTV.setText(soldierChangeRaw
				.getWldefend() + "");
		right_tips_general_warDefenseScoreTV.setText(soldierChangeRaw
				.getZfdefend() + "");
		right_tips_general_policyDefenseScoreTV.setText(soldierChangeRaw
				.getCldefend() + "");

		// Sets the right flag and clears the left one, so a response fills only the right score
		// panel. The message sent carries right_generalId.
		right_tips_general_soldierAbility
				.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View arg0) {
						isrightShowSoldierAbilityAttr = true;
						isLeftShowSoldierAbilityAttr = false;
						GameMain.getInstance().sendMsgToServer(
								ProtocolDefine.makeProtocolMsg(832,
										right_generalId), 10838);

					}
				});
	}

	/**
	 * Right-half mirror of updateLeftGeneralTipsTWO, with the same level-1 and full-troops
	 * assumptions and no cap note.
	 */
	private void updateRightGeneralTipsTWO(IGeneralRawInfoForShow raw) {
		right_generalId = raw.getId();
		int troopsMax = raw.getSoldierNumMax();

		right_tips_generalPhotoIMG.setImageBitmap(GeneralHeadImageMgr
				.getInstance().getData(raw.getHeadId()));

		// The level is fixed at 1 here too, matching the left raw path.
		String generalName = raw.getColorName()
				+ " <font color=\"#fdc581\">1级</font>";
		right_tips_generalNameTV.setText(Html.fromHtml(generalName));

		right_tips_general_troopsTV.setText(Html
				.fromHtml("<font color=\"#fdc581\">兵力：</font><font color=\"#d6a274\">"
						+ troopsMax + "/" + troopsMax + "</font>"));

		right_tips_general_armyTV.setText(Html
				.fromHtml("<font color=\"#fdc581\">部队：</font><font color=\"#d6a274\">"
						+ raw.getSoldierLevelName() + "</font>"));
		right_tips_general_kindsTV.setText(Html
				.fromHtml("<font color=\"#fdc581\">兵种：</font><font color=\"#d6a274\">"
						+ raw.getSoldierRaw().getName() + "</font>"));

		right_tips_general_kinds_describeTV.setText(raw.getSoldierRaw()
				.getDescription());

		right_tips_general_warcraftTV.setText(Html
				.fromHtml("<font color=\"#fdc581\">战法：</font><font color=\"#d6a274\">"
						+ raw.getSkillName() + "</font>"));
		right_tips_general_warcraft_describeTV
				.setText(raw.getSkillRaw() == null ? "" : raw.getSkillRaw()
						.getDescription());

		right_tips_general_attributeOneTV.setText("统 "
				+ String.valueOf(raw.getLeadership()));
		right_tips_general_attributeTwoTV.setText("勇 "
				+ String.valueOf(raw.getCourage()));
		right_tips_general_attributeThreeTV.setText("智 "
				+ String.valueOf(raw.getIntelligence()));

		right_tips_general_normalAttackTV
				.setText(Html
						.fromHtml("<font color=\"#fdc581\">普攻：</font><font color=\"#6c9d31\">"
								+ raw.getNormalDamageStr() + "</font>"));

		right_tips_general_normalDefenseTV
				.setText(Html
						.fromHtml("<font color=\"#fdc581\">普防：</font><font color=\"#6c9d31\">"
								+ raw.getNormalDefense() + "</font>"));
		right_tips_general_warAttackTV
				.setText(Html
						.fromHtml("<font color=\"#fdc581\">战攻：</font><font color=\"#f04e23\">"
								+ raw.getSkillDamageStr() + "</font>"));
		right_tips_general_warDefenseTV
				.setText(Html
						.fromHtml("<font color=\"#fdc581\">战防：</font><font color=\"#f04e23\">"
								+ raw.getWarDefense() + "</font>"));
		right_tips_general_policyAttackTV
				.setText(Html
						.fromHtml("<font color=\"#fdc581\">策攻：</font><font color=\"#118acb\">"
								+ raw.getStratagemAttackStr() + "</font>"));
		right_tips_general_policyDefenseTV
				.setText(Html
						.fromHtml("<font color=\"#fdc581\">策防：</font><font color=\"#118acb\">"
								+ raw.getPolicyDefense() + "</font>"));
		right_tips_general_dodgeTV.setText(Html
				.fromHtml("<font color=\"#fdc581\">闪避：</font><font color=\"#d6a274\">"
						+ getPercent(raw.getDodge()) + "</font>"));
		right_tips_general_withstandTV.setText(Html
				.fromHtml("<font color=\"#fdc581\">抵挡：</font><font color=\"#d6a274\">"
						+ getPercent(raw.getWithstand()) + "</font>"));
		right_tips_general_DriticalTV.setText(Html
				.fromHtml("<font color=\"#fdc581\">暴击：</font><font color=\"#d6a274\">"
						+ getPercent(raw.getCritical()) + "</font>"));
		right_tips_general_counterattackTV
				.setText(Html
						.fromHtml("<font color=\"#fdc581\">反击：</font><font color=\"#d6a274\">"
								+ getPercent(raw.getCounterattack()) + "</font>"));

		SoldierChangeRaw soldierChangeRaw = SoldierChangeRawDataMgr
				.getInstance().getData(raw.getSoldierId());
		right_tips_general_attackScoreTV
				.setText(soldierChangeRaw.getAttack() + "");
		right_tips_general_normalDefenseScoreTV.setText(soldierChangeRaw
				.getWldefend() + "");
		right_tips_general_warDefenseScoreTV.setText(soldierChangeRaw
				.getZfdefend() + "");
		right_tips_general_policyDefenseScoreTV.setText(soldierChangeRaw
				.getCldefend() + "");

		right_tips_general_heroIntro.setText(raw.getDescription());

		// Same flag swap and request as the live right listener, using the raw id stored at the
		// top of this method.
		right_tips_general_soldierAbility
				.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View arg0) {
						isrightShowSoldierAbilityAttr = true;
						isLeftShowSoldierAbilityAttr = false;
						GameMain.getInstance().sendMsgToServer(
								ProtocolDefine.makeProtocolMsg(832,
										right_generalId), 10838);

					}
				});
	}

	/**
	 * Turns a fraction into a percent string with at most two decimals. For most values it
	 * truncates the float's text to six characters before formatting, instead of letting
	 * DecimalFormat round. For example, 0.12349f prints as "0.12349", which is cut to "0.1234" and
	 * shows "12.34%", whereas formatting the float directly would round it to "12.35%".
	 */
	private final String getPercent(float num) {

		String str = "";
		// The trailing % makes DecimalFormat multiply by 100. The two # after the point allow up
		// to two fraction digits, and trailing zeros are dropped, so 0.5f shows "50%".
		DecimalFormat df = new DecimalFormat("##.##%");
		String temp = String.valueOf(num);

		// Text containing 'E' is float scientific notation, and cutting it would drop the
		// exponent. For example, "1.2345E-4" cut to six characters would read as 1.2345, giving
		// 123.45% instead of a tiny value, so such values skip the cut.
		if (temp.length() >= 6 && temp.indexOf('E') < 0) {
			// The six characters are parsed as a BigDecimal, so the decimal digits shown are
			// formatted exactly without going back through binary float rounding.
			temp = temp.substring(0, 6);
			BigDecimal bd = new BigDecimal(temp);
			str = df.format(bd);
		} else {
			// Strings shorter than six characters, and scientific notation, format the float directly. For example, 0.05f
			// shows as 5%.
			str = df.format(num);
		}

		return str;
	}

	/** 兵种属性 */
	boolean isLeftShowSoldierAbilityAttr = false;
	/**
	 * Together with the left flag above, this records which half last pressed its ability button.
	 * Both start false, so a call to setSoldierAbilityAttr before any click changes nothing. Each
	 * click sets one flag and clears the other, so at most one half is updated.
	 */
	boolean isrightShowSoldierAbilityAttr = false;

	/**
	 * Writes four ability scores into whichever half requested them and then reveals that half's
	 * panel. The scores replace the soldier-table values set by the last fill method.
	 */
	@Override
	public void setSoldierAbilityAttr(int attackscore, int normalDefense,
			int warDefense, int policyDefense) {
		// Text is set at once, but the visibility change is posted to run after the current
		// message. The scores are therefore in place before the panel appears.
		if (isLeftShowSoldierAbilityAttr) {
			left_tips_general_attackScoreTV.setText(attackscore + "");
			left_tips_general_normalDefenseScoreTV.setText(normalDefense + "");
			left_tips_general_warDefenseScoreTV.setText(warDefense + "");
			left_tips_general_policyDefenseScoreTV.setText(policyDefense + "");

			// A Handler created with no arguments binds to the calling thread's Looper, so the
			// Runnable runs on that same thread once the current work returns.
			new Handler().post(new Runnable() {

				@Override
				public void run() {
					left_tips_general_soldierAbilityParent
							.setVisibility(View.VISIBLE);
				}
			});
		}

		// This is a separate if, not an else. The click listeners never leave both flags true,
		// however, so only one side is updated per call.
		if (isrightShowSoldierAbilityAttr) {
			right_tips_general_attackScoreTV.setText(attackscore + "");
			right_tips_general_normalDefenseScoreTV.setText(normalDefense + "");
			right_tips_general_warDefenseScoreTV.setText(warDefense + "");
			right_tips_general_policyDefenseScoreTV.setText(policyDefense + "");

			new Handler().post(new Runnable() {

				@Override
				public void run() {
					right_tips_general_soldierAbilityParent
							.setVisibility(View.VISIBLE);
				}
			});

		}

	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
	}

	/**
	 * Only ACTION_DOWN is handled. The order of the checks makes a tap dismiss layers from the
	 * inside out: open ability panels close first, and the popup closes only on a tap when no
	 * panel is showing.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			// When the left panel is open, both panels are hidden by this one tap, so a second tap
			// is not needed to clear the right one.
			if (left_tips_general_soldierAbilityParent.getVisibility() == View.VISIBLE) {
				left_tips_general_soldierAbilityParent
						.setVisibility(View.INVISIBLE);
				if (right_tips_general_soldierAbilityParent.getVisibility() == View.VISIBLE) {
					right_tips_general_soldierAbilityParent.setVisibility(View.INVISIBLE);
				}
			} else if (right_tips_general_soldierAbilityParent.getVisibility() == View.VISIBLE) {
				right_tips_general_soldierAbilityParent.setVisibility(View.INVISIBLE);
			} else {
				// With no ability panel open, the tap clears the game stage's popup window by
				// passing null and false.
				GameMain.getInstance().getGameStage()
				.setPopupWindow(null, false);
			}
		}
		// The result of the base View implementation is returned, so this method does not itself
		// claim the event stream.
		return super.onTouchEvent(event);
	}
}
