/*
 * Shows a screen where the player picks one of their active generals and rerolls its leadership,
 * courage and intelligence bonuses, then keeps or replaces the pending result, restores the best
 * recorded bonuses, reborns the general, or moves to the inherit and MingGe screens.
 * onFinishInflate finds the views and loads the general list through setNewData. It then builds
 * one button per general in showGeneralList and finally hands the view to a FosterController.
 * genShowId is the shared selection: every server request and screen message sends it.
 * showGeneralInfo and showResult also refresh fields that the reborn and replace actions read
 * later: reborn level, total experience and the bonus sums.
 */
package com.pelmebex.sanguo.view.general.foster;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Message;
import android.text.Html;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.Common;
import com.pelmebex.sanguo.common.FlickerText;
import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.config.GameSetting;
import com.pelmebex.sanguo.config.ServerInfo;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.general.General;
import com.pelmebex.sanguo.model.general.GeneralModelData;
import com.pelmebex.sanguo.model.guide.GuideManager;
import com.pelmebex.sanguo.rawdata.GeneralExpRawDataMgr;
import com.pelmebex.sanguo.rawdata.GeneralHeadImageMgr;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.common.ToastMgr;
import com.pelmebex.sanguo.view.general.tab.GeneralTabViewBase;
import com.pelmebex.sanguo.view.newbieGuide.GuideWidgetManager;
import com.pelmebex.sanguo.view.union.UnionSet;

import java.util.ArrayList;
import java.util.List;

/**
 * @ 武将洗练view
 */
public class FosterView extends GeneralTabViewBase<IFosterView> implements IFosterView {
	LinearLayout generalArea = null; // 武将列表区域
	LinearLayout newAttrArea = null; // 武将新属性界面区域

	ImageView genPhoto = null; // 武将头像
	TextView genName = null; // 武将名字
	FlickerText genLevel = null; // 武将等级
	TextView genSoldierName = null; // 士兵名字
	TextView genSkillName = null; // 大招名字
	FlickerText soldierLevel = null; // 士兵星级

	FlickerText genLeadership = null; // 武将统
	FlickerText genCourage = null; // 武将勇
	FlickerText genIntelligence = null; // 武将智

	TextView genLeadership1 = null; // 武将统
	TextView genCourage1 = null; // 武将勇
	TextView genIntelligence1 = null; // 武将智

	TextView genLeadership2 = null; // 武将统
	TextView genCourage2 = null; // 武将勇
	TextView genIntelligence2 = null; // 武将智

	TextView fosterJunGongCost = null; // 消耗的军功

	RadioGroup changeRadioGroup = null; // 洗炼方式组
	LinearLayout fosterParent = null; // 洗炼父窗口

	Button btnReplaceProperty = null;
	Button btnChangeProperty = null;
	Button btnKeepProperty = null;
	Button btnRecoverProperty = null;
	Button btnMingGe = null;

	/**
	 * Both sums are rebuilt on every showResult call: indices 0-2 go into the old sum and 3-5 into
	 * the new one. doReplaceProperty compares the two values to decide whether to ask before
	 * replacing.
	 */
	private int oldAttrValueSum = 0; // 旧属性
	private int newAttrValueSum = 0; // 新属性
	private Button btnInherit = null;
	/**
	 * Taken from photoParentLayout's background each time the photo is asked to flash, so it
	 * always refers to the current frame animation.
	 */
	private AnimationDrawable animationDrawable = null;

	List<TextView> genAttrs = new ArrayList<>(); // 存放属性
	/**
	 * Replaced in showResult by the general's add attributes, where six entries are expected
	 * (current 0-2, pending 3-5). doRecoveryProperty falls back on this array when the general has
	 * no best attribute.
	 */
	private short[] attrs = new short[] { 0, 0, 0};

	GeneralModelData genModelData = null;
	GeneralHeadImageMgr headImage = null;

	List<General> genlist = new ArrayList<>(); // 存放武将
	/**
	 * Raw id of the selected general, or -1 until showGeneralList picks the first one.
	 */
	int genShowId = -1;
	int mainBuildLevel = 0; // 帅府等级
	int mainBuildId = 0;
	
	/**
	 * Set in showGeneralInfo from the selected general and capped at 120. The reborn dialog
	 * handlers read it when they are clicked, not when the dialog is built.
	 */
	private int generalRebornLevel = 0;
	/**
	 * Sum of levelExperienceCosts from index 0 through generalRebornLevel, recomputed for each
	 * shown general; the supreme reborn silver cost is derived from it.
	 */
	private int rebornNeedTotalExp = 0;
	/**
	 * Per-level experience table; showGeneralInfo indexes it up to generalRebornLevel, so it needs
	 * more entries than the highest level it is used with.
	 */
	private int[] levelExperienceCosts = null;
	
	private LinearLayout photoParentLayout = null;
	
	private TextView fosterDiscountText = null;
	

	public FosterView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * 初始化变量
	 */
	@Override
	public void onFinishInflate() {
		super.onFinishInflate();
		generalArea = (LinearLayout) findViewById(R.id.foster_llGeneralArea);
		changeRadioGroup = (RadioGroup) findViewById(R.id.foster_rbRadioGroup);
		fosterParent = (LinearLayout) findViewById(R.id.foster_llParent);
		// Checking the first option here means doChangeProperty has a reroll type even if the
		// player never touches the group.
		RadioButton rb = (RadioButton) changeRadioGroup.getChildAt(0);
		rb.setChecked(true);
		for (int i = 0; i < changeRadioGroup.getChildCount(); i++) {
			final RadioButton r = (RadioButton) changeRadioGroup.getChildAt(i);
			// Each button's id is replaced by its index; setRadioButtonChecked and
			// doChangeProperty both rely on id and position being the same number.
			r.setId(i);
			r.setPadding(50, 0, 10, 0);
			if(UnionSet.isVietnamVersion){
				if (ClientConfig.isHighDefinitionMode()) {
					r.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8f);
				} else {
					r.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12);
				}
			}
			r.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					setRadioButtonChecked(v.getId());
				}
			});
			// When pay point 4 is 0, only the first option stays visible. The child of
			// fosterParent at the same position is hidden too, so that layout needs at least as
			// many children as the radio group.
			if (i >= 1
					&& ServerInfo.setting.other
							.getPayPoint(4) == 0) { // 大于小洗灵的
				r.setVisibility(View.INVISIBLE);
				fosterParent.getChildAt(i).setVisibility(View.INVISIBLE);
			}
		}
		genPhoto = (ImageView) findViewById(R.id.foster_ivGeneralPhoto);
		genName = (TextView) findViewById(R.id.foster_tvGeneralName);
		genLevel = (FlickerText) findViewById(R.id.foster_tvGeneralLevel);
		genSoldierName = (TextView) findViewById(R.id.foster_tvSoldierName);
		genSkillName = (TextView) findViewById(R.id.foster_tvSkillName);
		soldierLevel = (FlickerText) findViewById(R.id.foster_tvSoldierLevel);

		genLeadership = (FlickerText) findViewById(R.id.foster_tvGeneralLeadership);
		genCourage = (FlickerText) findViewById(R.id.foster_tvGeneralCourage);
		genIntelligence = (FlickerText) findViewById(R.id.foster_tvGeneralIntelligence);

		genLeadership1 = (TextView) findViewById(R.id.foster_tvGeneralLeadership1);
		genCourage1 = (TextView) findViewById(R.id.foster_tvGeneralCourage1);
		genIntelligence1 = (TextView) findViewById(R.id.foster_tvGeneralIntelligence1);

		genLeadership2 = (TextView) findViewById(R.id.foster_tvGeneralLeadership2);
		genCourage2 = (TextView) findViewById(R.id.foster_tvGeneralCourage2);
		genIntelligence2 = (TextView) findViewById(R.id.foster_tvGeneralIntelligence2);

		fosterJunGongCost = (TextView) findViewById(R.id.foster_tvJunGongCost);

		btnReplaceProperty = (Button) findViewById(R.id.foster_btnReplaceProperty);
		btnKeepProperty = (Button) findViewById(R.id.foster_btnKeepProperty);
		btnRecoverProperty = (Button) findViewById(R.id.foster_btnRecoverProperty);
		btnChangeProperty = (Button) findViewById(R.id.foster_btnChangeProperty);
		newAttrArea = (LinearLayout) findViewById(R.id.foster_llNewAttrArea);

		genAttrs.add((TextView) findViewById(R.id.foster_tvGeneralLeadership_old));
		genAttrs.add((TextView) findViewById(R.id.foster_tvGeneralCourage_old));
		genAttrs.add((TextView) findViewById(R.id.foster_tvGeneralIntelligence_old));
		genAttrs.add((TextView) findViewById(R.id.foster_tvGeneralLeadership_new));
		genAttrs.add((TextView) findViewById(R.id.foster_tvGeneralCourage_new));
		genAttrs.add((TextView) findViewById(R.id.foster_tvGeneralIntelligence_new));

		genModelData = GameModel.getInstance().getModelDataRoot()
				.getGeneralModelData();
		headImage = GeneralHeadImageMgr.getInstance();

		// Fills genlist before showGeneralList runs; with an empty list that method returns at
		// once and nothing is selected.
		setNewData(-1);
		photoParentLayout = (LinearLayout) findViewById(R.id.foster_ivGeneralPhoto_layout);
		
		btnInherit = (Button) findViewById(R.id.foster_btnInherit);
		// The inherit button only appears for players at level 40 or above.
		if (GameModel.getInstance().getModelDataRoot().getPlayerInfoData()
				.getLevel() >= 40) {
			btnInherit.setVisibility(View.VISIBLE);
		} else {
			btnInherit.setVisibility(View.INVISIBLE);
		}

		btnMingGe = (Button) findViewById(R.id.foster_btnMingGe);

		// The MingGe button is made visible only from game step 16000; below that it keeps
		// whatever visibility the layout gave it.
		if (GameModel.getInstance().getModelDataRoot().getPlayerInfoData()
				.getGameStep() >= 16_000) {
			btnMingGe.setVisibility(View.VISIBLE);
		}

		// Must be loaded before showGeneralList, because that method ends in showGeneralInfo,
		// which sums entries of this array.
		levelExperienceCosts = GeneralExpRawDataMgr.getInstance().getData(0);

		showGeneralList();
		// The Vietnamese build shrinks every price, stat label and stat value to 8sp in
		// high-definition mode or 12px otherwise, and pulls the inherit button up and in from the
		// right.
		if(UnionSet.isVietnamVersion){
			foster_2jinbi = (TextView) findViewById(R.id.foster_2jinbi);
			foster_10jinbi = (TextView) findViewById(R.id.foster_10jinbi);
			foster_50jinbi = (TextView) findViewById(R.id.foster_50jinbi);
			fost_tong = (TextView) findViewById(R.id.fost_tong);
			fost_yong = (TextView) findViewById(R.id.fost_yong);
			fost_zhi = (TextView) findViewById(R.id.fost_zhi);
			fost_tong2 = (TextView) findViewById(R.id.fost_tong2);
			fost_yong2 = (TextView) findViewById(R.id.fost_yong2);
			fost_zhi2 = (TextView) findViewById(R.id.fost_zhi2);
			((RelativeLayout.LayoutParams) btnInherit.getLayoutParams()).topMargin = 0;
			((RelativeLayout.LayoutParams) btnInherit.getLayoutParams()).rightMargin = 40;
			if (ClientConfig.isHighDefinitionMode()) {
				fosterJunGongCost.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8f);
				foster_2jinbi.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8f);
				foster_10jinbi.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8f);
				foster_50jinbi.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8f);
				fost_tong.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8f);
				fost_yong.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8f);
				fost_zhi.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8f);
				fost_tong2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8f);
				fost_yong2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8f);
				fost_zhi2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8f);
				genLeadership1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8f);
				((TextView) findViewById(R.id.foster_tvGeneralLeadership_old)).setTextSize(TypedValue.COMPLEX_UNIT_SP, 8f);
				genCourage1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8f);
				((TextView) findViewById(R.id.foster_tvGeneralCourage_old)).setTextSize(TypedValue.COMPLEX_UNIT_SP, 8f);
				genIntelligence1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8f);
				((TextView) findViewById(R.id.foster_tvGeneralIntelligence_old)).setTextSize(TypedValue.COMPLEX_UNIT_SP, 8f);
				genLeadership2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8f);
				((TextView) findViewById(R.id.foster_tvGeneralLeadership_new)).setTextSize(TypedValue.COMPLEX_UNIT_SP, 8f);
				genCourage2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8f);
				((TextView) findViewById(R.id.foster_tvGeneralCourage_new)).setTextSize(TypedValue.COMPLEX_UNIT_SP, 8f);
				genIntelligence2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8f);
				((TextView) findViewById(R.id.foster_tvGeneralIntelligence_new)).setTextSize(TypedValue.COMPLEX_UNIT_SP, 8f);
			} else {
				fosterJunGongCost.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12);
				foster_2jinbi.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12);
				foster_10jinbi.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12);
				foster_50jinbi.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12);
				fost_tong.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12);
				fost_yong.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12);
				fost_zhi.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12);
				fost_tong2.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12);
				fost_yong2.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12);
				fost_zhi2.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12);
				genLeadership1.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12);
				((TextView) findViewById(R.id.foster_tvGeneralLeadership_old)).setTextSize(TypedValue.COMPLEX_UNIT_PX, 12);
				genCourage1.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12);
				((TextView) findViewById(R.id.foster_tvGeneralCourage_old)).setTextSize(TypedValue.COMPLEX_UNIT_PX, 12);
				genIntelligence1.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12);
				((TextView) findViewById(R.id.foster_tvGeneralIntelligence_old)).setTextSize(TypedValue.COMPLEX_UNIT_PX, 12);
				genLeadership2.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12);
				((TextView) findViewById(R.id.foster_tvGeneralLeadership_new)).setTextSize(TypedValue.COMPLEX_UNIT_PX, 12);
				genCourage2.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12);
				((TextView) findViewById(R.id.foster_tvGeneralCourage_new)).setTextSize(TypedValue.COMPLEX_UNIT_PX, 12);
				genIntelligence2.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12);
				((TextView) findViewById(R.id.foster_tvGeneralIntelligence_new)).setTextSize(TypedValue.COMPLEX_UNIT_PX, 12);
			}
		}
		// On screens above 1920x1080 each radio button's compound drawables are adjusted by
		// Common.setCompoundDrawables.
		if(ClientConfig.isOver1920X1080()){
			for (int i = 0; i<changeRadioGroup.getChildCount(); i++) {
				RadioButton r = (RadioButton) changeRadioGroup.getChildAt(i);
				Common.setCompoundDrawables(r);
			}
		}
		
		// Runs after the Vietnamese branch, so the price labels get their text even when that
		// branch did not look them up.
		setDiscountText();

		// The controller is installed last, after every button it may attach listeners to has been
		// found.
		setController(new FosterController(this));

		// Registers the attribute row and the reroll button with the newbie guide under keys 444
		// and 447.
		GuideWidgetManager.getInstance().recordLocation(444, findViewById(R.id.foster_attribute_tr));
		GuideWidgetManager.getInstance().recordLocation(447, btnChangeProperty);
	}
	
	/**
	 * Rewrites the three gold price labels from the price rate. Example: getarpd() of -0.25 gives
	 * discount 75, so the prices 2, 10 and 50 become 2, 8 and 38 gold and the banner reads 7.5折. A
	 * rate outside 1-99 shows the base prices and hides the banner.
	 */
	private void setDiscountText() {
		foster_2jinbi = (TextView) findViewById(R.id.foster_2jinbi);
		foster_10jinbi = (TextView) findViewById(R.id.foster_10jinbi);
		foster_50jinbi = (TextView) findViewById(R.id.foster_50jinbi);
		fosterDiscountText = (TextView) findViewById(R.id.general_foster_discount_text);
		// The rate is turned into a percentage of the base price and truncated to int. A rate of 0
		// gives 100, which counts as no discount.
		int discount = (int)((1 + GameSetting.getInstance().getarpd()) * 100);
		if (discount > 0 && discount < 100) {
			foster_2jinbi.setText(String.format("%d金币", getDiscountGoldNum(discount, 2)));
			foster_10jinbi.setText(String.format("%d金币", getDiscountGoldNum(discount, 10)));
			foster_50jinbi.setText(String.format("%d金币", getDiscountGoldNum(discount, 50)));
			fosterDiscountText.setVisibility(View.VISIBLE);
			fosterDiscountText.setText(Html
					.fromHtml(String
							.format("<font color=\"#ffffff\">培养武将消耗金币</font><font color=\"#ffff00\">%s折</font>",
									getStirngFormDiscount(discount))));
		} else {
			foster_2jinbi.setText(String.format("%d金币", 2));
			foster_10jinbi.setText(String.format("%d金币", 10));
			foster_50jinbi.setText(String.format("%d金币", 50));
			fosterDiscountText.setVisibility(View.GONE);
		}
	}
	
	/**
	 * Formats a percentage as a tenths value with one decimal digit only when needed: 75 gives
	 * "7.5", 80 gives "8", 5 gives "0.5" and 0 gives "0".
	 */
	private String getStirngFormDiscount(int discount) {
		String discountString = "";
		int one = discount / 10;
		if (one == 0) {
			int two = discount % 10;
			if (two == 0) {
				discountString += "0";
			} else {
				discountString += "0" + "." + two;
			}

		} else {
			int two = discount % 10;
			if (two == 0) {
				discountString += one;
			} else {
				discountString += one + "." + two;
			}
		}
		return discountString;
	}
	
	/**
	 * Rounds the discounted price up to a whole gold coin. Example: discount 75 and base 10 gives
	 * 750 / 100 = 7, and the remainder 50 makes it 8.
	 */
	private int getDiscountGoldNum (int discount, int goldNum) {
		int num = discount * goldNum / 100;
		if (discount * goldNum % 100 > 0) {
			num++;
		}
		return num;
	}
	
	/**
	 * These labels are looked up again in setDiscountText on every build, not only in the
	 * Vietnamese branch of onFinishInflate.
	 */
	private TextView foster_2jinbi;
	private TextView foster_10jinbi;
	private TextView fost_tong;
	private TextView fost_tong2;
	private TextView fost_yong;
	private TextView fost_yong2;
	private TextView fost_zhi;
	private TextView fost_zhi2;
	private TextView foster_50jinbi;

	/**
	 * Checks the button whose index equals id and unchecks every other one, so only one reroll
	 * type stays checked for doChangeProperty to find.
	 */
	private void setRadioButtonChecked(int id) {
		for (int i = 0; i < changeRadioGroup.getChildCount(); i++) {
			RadioButton r = (RadioButton) changeRadioGroup.getChildAt(i);
			if (id == i) {
				r.setChecked(true);
			} else {
				r.setChecked(false);
			}
		}

	}

	@Override
	public void setNewData(int dType) {
		// Only types -1 and 0 reload the general list and the main building level; any other type
		// is ignored. The building level later sets the merit cost shown in showGeneralInfo.
		if (dType == -1 || dType == 0) {
			genlist = genModelData.getActiveGeneralList();
			mainBuildLevel = GameModel.getInstance().getModelDataRoot()
					.getMainCastleModelData()
					.getBuildingLevelById(mainBuildId);
		}

	}

	@Override
	public void showGeneralList() {
		// An empty list leaves the old buttons, the selection and the info panel as they were.
		if (genlist.size() == 0) {
			return;
		}
		generalArea.removeAllViews();
		Button item;
		// One LayoutParams object is shared by every general button; each loop pass sets the same
		// margins on it.
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		int width;
		int height;
		// Fixed pixel sizes for up to 800x480 or larger screens; high-definition mode replaces
		// them with 110x40 dip.
		if (ClientConfig.isOver800x480()) {
			width = 163;
			height = 60;
			if (ClientConfig.isHighDefinitionMode()) {
				width = ClientConfig.dip2px(110f);
				height = ClientConfig.dip2px(40f);
			}
		} else {
			width = 98;
			height = 40;
		}

		// Font size is scaled from 22 in normal mode or 14 in high-definition mode. In
		// high-definition mode it is then applied as sp instead of px.
		int fontsize = ClientConfig.getTextSize(22);
		if (ClientConfig.isHighDefinitionMode()) {
			fontsize = ClientConfig.getTextSize(14);
		}

		for (General gen : genlist) {
			item = new Button(getContext(), null, R.style.btn_1);
			// The tag carries the raw id: the click handler parses it back after dropping the
			// prefix, and showGeneralInfo matches tags to highlight the selected button.
			item.setTag("general_" + gen.getRawId());
			item.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
			item.setHeight(height);
			item.setWidth(width);
			item.setText(Html.fromHtml(gen.getGeneralRaw().getColorName()));
			item.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontsize);
			if (ClientConfig.isHighDefinitionMode()) {
				item.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontsize);
			}

			item.setBackgroundResource(R.drawable.btn_1);
			item.setTextColor(getContext().getResources().getColor(
					R.drawable.yellowT2));
			item.setShadowLayer(3f, 0f, 0f, getContext().getResources()
					.getColor(R.drawable.black));
			int margin = ClientConfig.dip2px(3f);
			lp.setMargins(margin, margin, margin, 0);
			item.setLayoutParams(lp);

			item.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					showGeneralInfo(Integer.parseInt(v.getTag().toString()
							.replace("general_", "")));

				}
			});
			if (UnionSet.isVietnamVersion) {
				if (ClientConfig.isHighDefinitionMode()) {
					item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9f);
				} else {
					item.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12);
				}
			}
			generalArea.addView(item);
		}
		// With no earlier selection, the first general in the list is shown. An earlier id is kept
		// and shown again after a rebuild.
		if (genShowId == -1) {
			genShowId = genlist.get(0).getRawId();
		}
		showGeneralInfo(genShowId);
		// Fires guide event 20007 each time the list is rebuilt.
		GuideManager.getInstance().triggerGuidEvent(20007);
	}

	/**
	 * 获得Gen
	 * 
	 * @param genId
	 * @return
	 */
	private General getGen(int genId) {
		// Linear search by raw id. Both -1 and an id not in genlist return null, which makes the
		// show methods do nothing.
		if (genId != -1) {
			for (General gen : genlist) {
				if (genId == gen.getRawId()) {
					return gen;
				}
			}
		}
		return null;

	}

	@Override
	public void showGeneralInfo(int genId) {
		showGeneralInfo(genId, 0, false);
	}

	/**
	 * 界面显示相关信息
	 * 
	 * @param genId
	 *            武将Id
	 * @param isFlash
	 *            是否闪动 1为统勇智闪动，2为等级和士兵星级闪动
	 * @param isGenPhotoFlash
	 *            武将image是否闪动
	 */
	@Override
	public void showGeneralInfo(int genId, int isFlash, boolean isGenPhotoFlash) {
		// -1 means redraw the current selection; any other id also becomes the new selection, even
		// if getGen then finds no general for it.
		if (genId == -1) {
			genId = genShowId;
		} else {
			this.genShowId = genId;
		}
		General gen = getGen(genId);
		if (gen != null) {
			generalRebornLevel = gen.getRebornLevel();
			rebornNeedTotalExp = 0;
			// Example: a reborn level of 130 is treated as 120, so the summing loop reads indices
			// 0 through 120.
			if (generalRebornLevel > 120) {
				generalRebornLevel = 120;
			}
			// The upper bound is inclusive. Level 2 adds costs[0] + costs[1] + costs[2].
			for(int i = 0; i <= generalRebornLevel; i++) {
				rebornNeedTotalExp += levelExperienceCosts[i];
			}
			//设置选中特效
			for (int i = 0; i < generalArea.getChildCount(); i++) {
				Button item = (Button) generalArea.getChildAt(i);
				if (item.getTag().toString().equals("general_" + genId)) {
					item.setBackgroundResource(R.drawable.btn_1_down);
				} else {
					item.setBackgroundResource(R.drawable.btn_1);
				}
			}

			genPhoto.setImageBitmap(headImage.getData(gen.getGeneralRaw()
					.getHeadId()));
			final General tips_gen = gen;
			genPhoto.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Tapping the photo sends message -707 to the main thread, carrying the
					// General shown when the listener was set.
					GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-707, tips_gen));
				}
			});
			genName.setText(Html.fromHtml(gen.getGeneralRaw().getColorName()));
			genSoldierName.setText(gen.getGeneralRaw().getSoldierRaw()
					.getName());
			genSkillName.setText(gen.getGeneralRaw().getSkillName());
			// isFlash 2 makes the level and soldier star labels flicker, and isFlash 1 makes the
			// three stats flicker. Any other value, including 0 from the one-argument overload,
			// updates them without flicker.
			if (isFlash == 2) {
				genLevel.setFlicker(String.valueOf(gen.getLevel()));
				if (Log.enable)
					Log.i("TAG", "当前转生等级" + gen.getLevel());
				if (Log.enable)
					Log.i("TAG", "当前转生等级" + String.valueOf(gen.getLevel()));
				soldierLevel.setFlicker(gen.getSoldierLevelName(), true, true);
				if (Log.enable)
					Log.i("change", gen.getSoldierLevelName() + "");
			} else {
				genLevel.setFlicker(String.valueOf(gen.getLevel()), false);

				soldierLevel.setFlicker(gen.getSoldierLevelName(), false);
			}

			// This local array hides the attrs field. The total add attributes feed the stats
			// shown here, while showResult later loads the field from a different getter.
			short[] attrs = gen.getTotalAddAttribute();
			// A running animation is stopped before start so each flash plays from the beginning.
			if (isGenPhotoFlash) {

				photoParentLayout
						.setBackgroundResource(R.drawable.better_eqimg_anim);
				animationDrawable = (AnimationDrawable) photoParentLayout
						.getBackground();
				if (animationDrawable.isRunning()) {
					animationDrawable.stop();
				}
				animationDrawable.start();

			}
			// 下标 0:统 1:勇 2:智
			if (isFlash == 1) {
				// Each shown stat is the base stat plus its bonus; a base leadership of 80 with a
				// bonus of 12 shows 92.
				genLeadership.setFlicker(String.valueOf(gen
						.getGeneralRaw().getLeadership()
						+ attrs[0]));
				genIntelligence.setFlicker(String.valueOf(gen
						.getGeneralRaw().getIntelligence()
						+ attrs[2]));
				genCourage.setFlicker(String.valueOf(gen.getGeneralRaw()
						.getCourage() + attrs[1]));
			} else {
				genLeadership.setFlicker(String.valueOf(gen
						.getGeneralRaw().getLeadership()
						+ attrs[0]), false);
				genIntelligence.setFlicker(String.valueOf(gen
						.getGeneralRaw().getIntelligence()
						+ attrs[2]), false);
				genCourage.setFlicker(String.valueOf(gen.getGeneralRaw()
						.getCourage() + attrs[1]), false);
			}
			// Both the current row and the new row show only the base stats; the bonuses go into
			// the genAttrs labels in showResult.
			genLeadership1.setText(String.valueOf(gen.getGeneralRaw()
					.getLeadership()));
			genIntelligence1.setText(String.valueOf(gen.getGeneralRaw()
					.getIntelligence()));
			genCourage1.setText(String.valueOf(gen.getGeneralRaw().getCourage()));

			genLeadership2.setText(String.valueOf(gen.getGeneralRaw()
					.getLeadership()));
			genIntelligence2.setText(String.valueOf(gen.getGeneralRaw()
					.getIntelligence()));
			genCourage2.setText(String.valueOf(gen.getGeneralRaw()
					.getCourage()));

			// The merit cost is four times the main building level; level 10 shows 40军功.
			fosterJunGongCost.setText(String
					.format("%s军功", mainBuildLevel * 4));
			showResult(gen);
		}
	}

	/**
	 * 获得Gen,显示属性加成
	 */
	@Override
	public void showResult(int id) {
		// Same -1 rule as showGeneralInfo: -1 reuses the selection and any other id replaces it.
		if (id == -1) {
			id = genShowId;
		} else {
			this.genShowId = id;
		}
		General gen = getGen(id);
		showResult(gen);
	}

	private void showResult(General gen) {

		if (gen == null) {
			return;
		}
		// Indices 0-2 are the current bonuses and 3-5 the pending rerolled ones, in the order
		// leadership, courage, intelligence, matching the six labels in genAttrs.
		attrs = gen.getAddAttributeWithoutSuit();
		Boolean isResult = false;
		oldAttrValueSum = 0;
		newAttrValueSum = 0;
		for (int i = 0; i < genAttrs.size(); i++) {
			// 求出所有旧属性值总和
			if (i < 3) {
				oldAttrValueSum += attrs[i];

			} else {
				// 求出所有新属性值总和
				newAttrValueSum += attrs[i];
			}

			String value;
			try {
				value = String.valueOf(attrs[i]);
			} catch (Exception exception) {
				continue;
			}

			if (i > 2) {

				// 新属性为负表示没有待确认的洗练结果
				if (attrs[i] < 0) {
					isResult = false;
					break;
				}
				// Each pending value is compared with the current value three places earlier. 15
				// against 12 gets an up arrow, and an equal value gets no arrow.
				if (attrs[i] > attrs[i - 3]) {
					value += " ↑";
				} else if (attrs[i] < attrs[i - 3]) {
					value += " ↓";
				}
				isResult = true;
			}
			// A value of at least the general's level plus 20 is marked full and loses its arrow;
			// at level 30 a bonus of 50 shows "50(满)".
			if (attrs[i] >= gen.getLevel() + 20) {
				value = String.format("%s(满)", attrs[i]);
			}
			genAttrs.get(i).setText(value);
			if (Log.enable)
				Log.i("peiyang", "属性值：" + value);
		}

		// With a pending result the player can only keep or replace it; without one, reroll and
		// recover are offered and keep and replace are removed from the layout.
		if (isResult) {
			this.newAttrArea.setVisibility(View.VISIBLE);
			this.btnChangeProperty.setVisibility(View.INVISIBLE);
			this.btnRecoverProperty.setVisibility(View.INVISIBLE);
			btnKeepProperty.setVisibility(View.VISIBLE);
			btnReplaceProperty.setVisibility(View.VISIBLE);
		} else {
			this.newAttrArea.setVisibility(View.INVISIBLE);
			this.btnChangeProperty.setVisibility(View.VISIBLE);
			this.btnRecoverProperty.setVisibility(View.VISIBLE);
			btnKeepProperty.setVisibility(View.GONE);
			btnReplaceProperty.setVisibility(View.GONE);
		}

	}

	@Override
	public void setReBornClickListener(View.OnClickListener l) {

	}

	@Override
	public void setChangePropertyClickListener(View.OnClickListener l) {
		// Looks the button up by id instead of using btnChangeProperty, so both refer to the same
		// view.
		findViewById(R.id.foster_btnChangeProperty).setOnClickListener(l);
	}

	@Override
	public void doChangeProperty() {
		// The reroll type is the index of the first checked option, or 0 if none is checked.
		int changeType = 0;
		for (int i = 0; i < changeRadioGroup.getChildCount(); i++) {
			RadioButton r = (RadioButton) changeRadioGroup.getChildAt(i);
			if (r.isChecked()) {
				changeType = i;
				break;
			}
		}
		// Asks the server to reroll the selected general with request 812, carrying the general id
		// and the reroll type.
		GameMain
				.getInstance()
				.sendMsgToServerCheckWaiting(
						ProtocolDefine.makeProtocolMsg(
								812,
								genShowId, changeType),
						10817);
	}

	@Override
	public void setRecoverPropertyClickListener(View.OnClickListener l) {
		btnRecoverProperty.setOnClickListener(l);

	}

	@Override
	public void doRecoveryProperty() {

		// The selected general must be in the active list, since its best attributes and base
		// stats are read from it four times.
		short[] bestAttr = GameModel.getInstance().getModelDataRoot()
				.getGeneralModelData().getActiveGeneral(genShowId)
				.getHeroBestAttribute();
		short leader = GameModel.getInstance().getModelDataRoot()
				.getGeneralModelData().getActiveGeneral(genShowId)
				.getGeneralRaw().getLeadership();
		short courage = GameModel.getInstance().getModelDataRoot()
				.getGeneralModelData().getActiveGeneral(genShowId)
				.getGeneralRaw().getCourage();
		short intelligence = GameModel.getInstance().getModelDataRoot()
				.getGeneralModelData().getActiveGeneral(genShowId)
				.getGeneralRaw().getIntelligence();
		// Without a stored best, the dialog shows the bonuses last loaded by showResult.
		if (bestAttr == null) {
			bestAttr = attrs;
		}

		final MsgDialog msgDialog = MsgDialog.getInstance();
		// Each line shows base plus best bonus, such as 统:80+12, and asks for confirmation at a
		// cost of 20 gold.
		msgDialog
				.setMessage(String
						.format("该武将历史最好属性为:\n\t<font color='#77d253'>统:%1$s</font> \n\t<font color='#3a94e9'>勇:%2$s</font> \n\t<font color='#c6b654'>智:%3$s</font> \n您确定花费20金币恢复到此属性吗？",
								leader + "+" + bestAttr[0], courage + "+"
										+ bestAttr[1], intelligence + "+"
										+ bestAttr[2]));

		msgDialog.setConfirm("").setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Only the confirm button sends request 826; closing the dialog any other way
				// sends nothing.
				GameMain.getInstance().sendMsgToServerCheckWaiting(
								ProtocolDefine.makeProtocolMsg(
										826,
										genShowId),
										10832);
				msgDialog.close();
			}
		});
		msgDialog.showAuto();

	}

	@Override
	public void setKeepPropertyClickListener(View.OnClickListener l) {
		findViewById(R.id.foster_btnKeepProperty).setOnClickListener(l);

	}

	@Override
	public void doKeepProperty() {
		// Sends request 814 for the selected general with no confirmation.
		GameMain.getInstance().sendMsgToServerCheckWaiting(
				ProtocolDefine.makeProtocolMsg(814,
						genShowId), 10819);

	}

	@Override
	public void setReplacePropertyClickListener(View.OnClickListener l) {
		findViewById(R.id.foster_btnReplaceProperty).setOnClickListener(l);

	}

	@Override
	public void doReplaceProperty() {
		if (Log.enable)
			Log.i("peiyang", "旧属性值：" + oldAttrValueSum + "  新属性值:"
					+ newAttrValueSum);
		// A confirmation is needed only when the new total is at least 10 below the old one. Old
		// 60 and new 51 replaces at once, while new 50 asks first.
		if (oldAttrValueSum - newAttrValueSum >= 10) {
			final MsgDialog dialog = MsgDialog.getInstance();
			dialog.setMessage("武将新属性总数值低于原数值，确认要替换么？");
			dialog.setConfirm("").setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					GameMain.getInstance()
							.sendMsgToServerCheckWaiting(
									ProtocolDefine
											.makeProtocolMsg(
													813,
													genShowId),
									10818);
					dialog.close();
				}
			});
			dialog.showAuto();
		} else {
			GameMain.getInstance().sendMsgToServerCheckWaiting(
					ProtocolDefine.makeProtocolMsg(
							813, genShowId),
					10818);
		}

		// Runs right away, even while the confirmation dialog is still open and the replace has
		// not been sent.
		update();
	}

	@Override
	public void doReBorn() {
		// The dialog is a shared instance. Each branch below rewrites its message and buttons and
		// shows it again, so the first choice screen is replaced rather than stacked.
		final MsgDialog dialog = MsgDialog.getInstance();
		dialog.setMessage("请选择转生方式   普通转生/至尊转生");
		if(UnionSet.isVietnamVersion){
			if (ClientConfig.isHighDefinitionMode()) {
				((TextView)dialog.findViewById(R.id.dialog_btn_confirm)).setTextSize(TypedValue.COMPLEX_UNIT_SP, 8f);
				((TextView)dialog.findViewById(R.id.dialog_btn_cancel)).setTextSize(TypedValue.COMPLEX_UNIT_SP, 8f);
			} else {
				((TextView)dialog.findViewById(R.id.dialog_btn_confirm)).setTextSize(TypedValue.COMPLEX_UNIT_PX, 12);
				((TextView)dialog.findViewById(R.id.dialog_btn_cancel)).setTextSize(TypedValue.COMPLEX_UNIT_PX, 12);
			}
		}
		dialog.setConfirm("普通转生").setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// The player level is read when normal reborn is chosen and used later
						// when the player confirms.
						int level = GameModel.getInstance()
								.getModelDataRoot().getPlayerInfoData()
								.getLevel();
						String askMsg = "<font color=\"#ffff00\">转生后武将等级降为1</font>，初始部队等级增加，部队等级越高，武将的攻击防御能力越高，确定要普通转生么？";
						dialog.setMessage(askMsg);

						dialog.setConfirm("").setOnClickListener(
								new View.OnClickListener() {
									@Override
									public void onClick(View v) {
										dialog.close();
										// If the player's level is less than 8 above the general's
										// reborn level, a warning opens that sends request 821
										// only after the player confirms. Otherwise request 821
										// with mode 1 is sent at once.
										if ((level - generalRebornLevel) < 8) {
											dialog.OpenConfirm(
													"<font color=\"#fe1d1d\">警告：</font>"
															+ "<font color=\"#ffff00\">武将低于主城等级8级以上,转生后增加的部队初始星级才可能达到最大效果。</font>"
															+ "当前武将等级与主城等级相差小于8级，<font color=\"#fe1d1d\">转生无法达到最好效果！</font>确定要转生么？",
													ProtocolDefine
															.makeProtocolMsg(
																	821,
																	genShowId,
																	1), 0);
										} else {
											GameMain
													.getInstance()
													.sendMsgToServer(
															ProtocolDefine
																	.makeProtocolMsg(
																			821,
																			genShowId,
																			1),
															10828);
										}

									}
								});
						dialog.setCancel("").setOnClickListener(
								new View.OnClickListener() {
									@Override
									public void onClick(View v) {
										dialog.close();
									}
								});
						dialog.showAuto();
						if (Log.enable)
							Log.i("guang", "当前主城等级" + level + "  当前武将转生需要等级"
									+ generalRebornLevel);
					}
				});
		dialog.setCancel("至尊转生").setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// Supreme reborn is refused with a toast when the player's level is less
						// than 6 above the general's reborn level.
						if ((GameModel.getInstance().getModelDataRoot().getPlayerInfoData()
								.getLevel() - generalRebornLevel) < 6) {
							ToastMgr.getInstance().showToast("转生后提升的转生等级小于7，无法至尊转生");
							return;
						}
						// Integer division drops the remainder before scaling. Total experience of
						// 1,234,567 gives 12 × 10000 = 120,000 silver.
						int rebornNeedSilver = rebornNeedTotalExp / 100000*10000;
						String askMsg = String.format("至尊转生将消耗%d银币，<font color=\"#ffff00\">转生后武将等级降为1</font>，初始部队等级<font color=\"#ffff00\">至少增加7</font>，部队等级越高，武将的攻击防御能力越高，确定要至尊转生么？", rebornNeedSilver);
						dialog.setMessage(askMsg);
						dialog.setConfirm("").setOnClickListener(
								new View.OnClickListener() {
									@Override
									public void onClick(View v) {
										dialog.close();
										int level = GameModel.getInstance()
												.getModelDataRoot().getPlayerInfoData()
												.getLevel();
										// The same level gap check as normal reborn, read again at
										// confirm time; mode 2 marks supreme reborn in request
										// 821.
										if ((level - generalRebornLevel) < 8) {
											dialog.OpenConfirm(
													"<font color=\"#fe1d1d\">警告：</font>"
															+ "<font color=\"#ffff00\">武将低于主城等级8级以上,转生后增加的部队初始星级才可能达到最大效果。</font>"
															+ "当前武将等级与主城等级相差小于8级，<font color=\"#fe1d1d\">转生无法达到最好效果！</font>确定要转生么？",
													ProtocolDefine
															.makeProtocolMsg(
																	821,
																	genShowId,
																	2), 0);
										} else {
											GameMain
													.getInstance()
													.sendMsgToServer(
															ProtocolDefine
																	.makeProtocolMsg(
																			821,
																			genShowId,
																			2),
															10828);
										}

									}
								});
						dialog.setCancel("").setOnClickListener(
								new View.OnClickListener() {
									@Override
									public void onClick(View v) {
										dialog.close();
									}
								});

						dialog.showAuto();
					}

				});
		// The first choice dialog is shown with setCloseIcon(0) and show(), while the follow-up
		// steps use showAuto().
		dialog.setCloseIcon(0);
		dialog.show();

	}

	@Override
	public void setBtnInheritOnClickListener(View.OnClickListener l) {
		btnInherit.setOnClickListener(l);
	}

	@Override
	public void toInheritView() {
		Message msgMessage = MessageFactory
				.creatMessage(-306);
		int selectedIndex = 0;
		// The scan matches the template id against genShowId and keeps the last match. With no
		// match, index 0 is sent.
		for (int i = 0; i < genlist.size(); i++) {
			if (genlist.get(i).getGeneralRaw().getId() == genShowId) {
				selectedIndex = i;
			}
		}
		// The inherit screen gets the list position in arg1 and the list length in arg2 through
		// message -306.
		msgMessage.arg1 = selectedIndex;
		msgMessage.arg2 = genlist.size();
		GameMain.getInstance().sendMsgToMainThread(msgMessage);
	}

	@Override
	public void update() {
		// Only makes the recover button visible again; the other buttons stay as showResult left
		// them.
		btnRecoverProperty.setVisibility(View.VISIBLE);

	}

	@Override
	public void setMingGeClickListener(View.OnClickListener l) {
		btnMingGe.setOnClickListener(l);
	}

	@Override
	public void doMingGe() {
		// Message -6400 is posted before message -313, which carries the selected general's id in
		// arg1.
		GameMain.getInstance().sendMsgToMainThread(
				MessageFactory.creatMessage(-6400));
		Message msgMessage = MessageFactory
				.creatMessage(-313);
		msgMessage.arg1 = genShowId;
		GameMain.getInstance().sendMsgToMainThread(msgMessage);
	}
}
