/*
 * Fills a popup that shows the details of one piece of equipment. updateEquipmentTips draws from a
 * live Equipment: picture, name, bind state, level requirement, main attribute and its science
 * bonus. It then adds refine attribute rows and the gem extras. updateEquipmentRawTips draws only
 * static raw data looked up by id. onFinishInflate binds every child view, so it must run before
 * either update method, and a touch outside the table closes the popup. Attribute rows are
 * TextViews built at runtime and placed in parallel name, value and gem columns, which each update
 * clears first.
 */
package com.pelmebex.sanguo.view.general.equipment.equipmentips;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.Common;
import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.brilliantHouse.BrilliantHouseScienceModelData;
import com.pelmebex.sanguo.model.equipment.Equipment;
import com.pelmebex.sanguo.model.equipment.EquipmentDefine;
import com.pelmebex.sanguo.rawdata.EquipmentImageMgr;
import com.pelmebex.sanguo.rawdata.EquipmentRawDataMgr;
import com.pelmebex.sanguo.rawdata.common.BrillantScienceRawDataMgr;
import com.pelmebex.sanguo.rawdata.common.EquipmentRaw;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.gem.GemConstant;
import com.pelmebex.sanguo.view.general.equipment.refine.RefineConstant;

import java.math.BigDecimal;

/**
 * 装备详细查看界面
 * 
 */
public class EquipmentTipsView extends GameViewBase<IEquipmentTips> implements IEquipmentTips {
	/** 装备图片 */
	private ImageView eqImg = null;
	/** 装备名称 */
	private TextView eqName = null;
	/** 装备绑定状态 */
	private TextView eqBind = null;
	/** 装备需求 */
	private TextView eqWearingRequire = null;
	/** 最优级别 */
	private TextView eqBetterLevel = null;
	/** 装备主属性名称 */
	private TextView eqMainAttr = null;
	/** 神武科技主属性加成 */
	private TextView eqMainAttr_brillant_Num = null;
	/** 装备主属性值 */
	private TextView eqMainAttrNum = null;
	/** 装备描叙 */
	private TextView eqIntro = null;
	/** 装备副属性(包括附魔的属性) **/
	private LinearLayout eqViceAttr = null;
	/** 装备副属性数值(包括附魔的属性) **/
	private LinearLayout eqViceAttrValue = null;
	/** 装备副属性宝石 */
	private LinearLayout eqViceGemAttr = null;
	/** TableLayout布局 */
	private TableLayout tips_eq_layout = null;
	/** 显示字体大小 */
	private int textSize = 18;
	/** 颜色种类 */
	int[] colorArr = { -8209185, -16711936, -256, -176848, -252945 };

	/**
	 * Singleton that supplies the equipment bitmap for a raw id; both update methods use it for
	 * the picture.
	 */
	EquipmentImageMgr eqImage = EquipmentImageMgr.getInstance();
	private RelativeLayout _layEquipmentGem = null;
	private ImageView _ivEquipmentGem = null;
	private ImageView _ivEquipmentGemAnim = null;
	private TextView _tvEquipmentGem = null;
	private BrilliantHouseScienceModelData brilliantHouseScienceModelData = null;

	/**
	 * All three constructors only pass through to GameViewBase; the child fields stay null until
	 * onFinishInflate binds them.
	 */
	public EquipmentTipsView(Context context) {
		super(context);
	}

	public EquipmentTipsView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public EquipmentTipsView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// Every findViewById below must succeed, because the update methods use these fields
		// without null checks.
		brilliantHouseScienceModelData = GameModel.getInstance().getModelDataRoot().getBrilliantHouseScienceModelData();
		eqImg = (ImageView) findViewById(R.id.eqImg);
		eqName = (TextView) findViewById(R.id.eqName);
		eqBind = (TextView) findViewById(R.id.eqBind);
		eqWearingRequire = (TextView) findViewById(R.id.eqWearingRequire);
		eqBetterLevel = (TextView) findViewById(R.id.eqBetterLevel);
		eqMainAttr = (TextView) findViewById(R.id.eqMainAttr);
		eqMainAttrNum = (TextView) findViewById(R.id.eqMainAttrNum);
		eqMainAttr_brillant_Num = (TextView) findViewById(R.id.eqMainAttr_brillant_Num);
		eqIntro = (TextView) findViewById(R.id.equipment_tip_Info);
		eqViceAttr = (LinearLayout) findViewById(R.id.eqViceAttr);
		eqViceAttrValue = (LinearLayout) findViewById(R.id.eqViceAttrValue);
		eqViceGemAttr = (LinearLayout) findViewById(R.id.eqViceGemAttr);
		tips_eq_layout = (TableLayout) findViewById(R.id.tips_eq_layout);
		_layEquipmentGem = (RelativeLayout) findViewById(R.id.equipment_layGem);
		_ivEquipmentGem = (ImageView) findViewById(R.id.eqIvGem);
		_ivEquipmentGemAnim = (ImageView) findViewById(R.id.eqIvAnim);
		_tvEquipmentGem = (TextView) findViewById(R.id.eqTvGem);
	}

	/** 外围消失功能 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Only a press (ACTION_DOWN) is tested; the event still goes to super whether or not the
		// popup is closed.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			// The touch point is compared with the table's left, right, top and bottom edges. A
			// press outside any edge clears the stage popup through setPopupWindow(null, false).
			if (event.getX() < tips_eq_layout.getLeft() || event.getX() > tips_eq_layout.getRight()
					|| event.getY() < tips_eq_layout.getTop() || event.getY() > tips_eq_layout.getBottom()) {
				GameMain.getInstance().getGameStage().setPopupWindow(null, false);
			}
		}
		return super.onTouchEvent(event);
	}

	/*
	 * 每次得到该view，需要调用这个方法，展示我们想展示的东西
	 * 
	 * @see
	 * com.pelmebex.sanguo.view.general.equipment.equipmentips.IEquipmentTips#updateEquipmentTips
	 * (com.pelmebex.sanguo.model.equipment.Equipment)
	 */
	@Override
	public void updateEquipmentTips(Equipment eq) {// 更新Tips
		// Builds a new BitmapDrawable from the raw id's image on every call and sets it as the
		// background, not the image content.
		eqImg.setBackgroundDrawable(new BitmapDrawable(getResources(), eqImage.getData(eq.getRawId())));// 装备图片
		eqIntro.setText(eq.getEquipmentRaw().getDescription());// 装备描叙
		// Shows only the text before the first "(", so "Sword(3)" becomes "Sword". A name that
		// starts with "(" shows as an empty string.
		if (eq.getName().contains("(")) {
			int index = eq.getName().indexOf("(");
			String equipmentName = eq.getName().substring(0, index);
			eqName.setText(equipmentName);
		} // 装备名称
		else
			eqName.setText(eq.getName());
		if (Log.enable)
			Log.i("eqshow", "装备名称" + eq.getName() + "文本:" + eqName.getText());

		eqName.setTextColor(eq.getEquipmentRaw().getEquipmentColor());// 装备颜色
		// getEquipmentBindState returns an empty string for any lock state other than 0, 1 or 2.
		eqBind.setText(getEquipmentBindState(eq.getLockstate()));// 装备绑定状态
		eqWearingRequire.setText(String.format("%s级可装备", eq.getEquipmentRaw().getRequireLevel()));// 装备需求级别
		eqBetterLevel.setText(eq.getLevelName());// 最优级别
		eqMainAttr.setText(eq.getEquipmentRaw().getMainAttributeName());// 装备主属性名称
		// The main value is computed at the item's current level; the science bonus below reuses
		// this same call.
		eqMainAttrNum.setText(String.format("+%s", eq.getMainAttributeValue(eq.getLevel())));// 装备主属性数值
		// 神武科技加成
		int sciencelevel = eq.getScillantSevel();
		// Each type from 0 to 5 reads a different science row: 0→1, 1→4, 2→3, 3→5, 4→2, 5→6. Types
		// 6 to 8 always hide the bonus, and any other type leaves its visibility as the previous
		// call set it.
		switch (eq.getEquipmentRaw().getType()) {
		case 0:
			if (sciencelevel == 0) {
				eqMainAttr_brillant_Num.setVisibility(View.GONE);
			} else {
				eqMainAttr_brillant_Num.setVisibility(View.VISIBLE);
				int mainAttributeValue = eq.getMainAttributeValue(eq.getLevel());
				int scienceBonus = BrillantScienceRawDataMgr.getInstance().getData((short) 1)
						.getlevel_match_effect_rate_array()[eq.getScillantSevel()] * mainAttributeValue / 10000;
				eqMainAttr_brillant_Num.setText(String.format("神武科技+%1s", scienceBonus));
				if (scienceBonus == 0)
					eqMainAttr_brillant_Num.setVisibility(View.GONE);
			}
			break;

		case 1:
			if (sciencelevel == 0) {
				eqMainAttr_brillant_Num.setVisibility(View.GONE);
			} else {
				eqMainAttr_brillant_Num.setVisibility(View.VISIBLE);
				int mainAttributeValue = eq.getMainAttributeValue(eq.getLevel());
				int scienceBonus = BrillantScienceRawDataMgr.getInstance().getData((short) 4)
						.getlevel_match_effect_rate_array()[eq.getScillantSevel()] * mainAttributeValue / 10000;
				eqMainAttr_brillant_Num.setText(String.format("神武科技+%1s", scienceBonus));
				if (scienceBonus == 0)
					eqMainAttr_brillant_Num.setVisibility(View.GONE);
			}
			break;
		case 2:
			if (sciencelevel == 0) {
				eqMainAttr_brillant_Num.setVisibility(View.GONE);
			} else {
				eqMainAttr_brillant_Num.setVisibility(View.VISIBLE);
				int mainAttributeValue = eq.getMainAttributeValue(eq.getLevel());
				int scienceBonus = BrillantScienceRawDataMgr.getInstance().getData((short) 3)
						.getlevel_match_effect_rate_array()[eq.getScillantSevel()] * mainAttributeValue / 10000;
				eqMainAttr_brillant_Num.setText(String.format("神武科技+%1s", scienceBonus));
				if (scienceBonus == 0)
					eqMainAttr_brillant_Num.setVisibility(View.GONE);
			}
			break;
		case 3:
			if (sciencelevel == 0) {
				eqMainAttr_brillant_Num.setVisibility(View.GONE);
			} else {
				eqMainAttr_brillant_Num.setVisibility(View.VISIBLE);
				int mainAttributeValue = eq.getMainAttributeValue(eq.getLevel());
				int scienceBonus = BrillantScienceRawDataMgr.getInstance().getData((short) 5)
						.getlevel_match_effect_rate_array()[eq.getScillantSevel()] * mainAttributeValue / 10000;
				eqMainAttr_brillant_Num.setText(String.format("神武科技+%1s", scienceBonus));
				if (scienceBonus == 0)
					eqMainAttr_brillant_Num.setVisibility(View.GONE);
			}
			break;
		case 4:
			if (sciencelevel == 0) {
				eqMainAttr_brillant_Num.setVisibility(View.GONE);
			} else {
				eqMainAttr_brillant_Num.setVisibility(View.VISIBLE);
				int mainAttributeValue = eq.getMainAttributeValue(eq.getLevel());
				int scienceBonus = BrillantScienceRawDataMgr.getInstance().getData((short) 2)
						.getlevel_match_effect_rate_array()[eq.getScillantSevel()] * mainAttributeValue / 10000;
				eqMainAttr_brillant_Num.setText(String.format("神武科技+%1s", scienceBonus));
				if (scienceBonus == 0)
					eqMainAttr_brillant_Num.setVisibility(View.GONE);
			}
			break;
		case 5:
			if (sciencelevel == 0) {
				eqMainAttr_brillant_Num.setVisibility(View.GONE);
			} else {
				eqMainAttr_brillant_Num.setVisibility(View.VISIBLE);
				int mainAttributeValue = eq.getMainAttributeValue(eq.getLevel());
				int scienceBonus = BrillantScienceRawDataMgr.getInstance().getData((short) 6)
						.getlevel_match_effect_rate_array()[eq.getScillantSevel()] * mainAttributeValue / 10000;
				eqMainAttr_brillant_Num.setText(String.format("神武科技+%1s", scienceBonus));
				if (scienceBonus == 0)
					eqMainAttr_brillant_Num.setVisibility(View.GONE);
			}
			break;
		case 6:
			eqMainAttr_brillant_Num.setVisibility(View.GONE);
			break;
		case 7:
			eqMainAttr_brillant_Num.setVisibility(View.GONE);
			break;
		case 8:
			eqMainAttr_brillant_Num.setVisibility(View.GONE);
			break;

		default:
			break;
		}
		/** 装备附加属性名 **/
		eqViceAttr.removeAllViews();
		// All three columns are emptied so that repeated calls do not pile up rows from earlier
		// items.
		eqViceAttrValue.removeAllViews();
		eqViceGemAttr.removeAllViews();
		// 控件布局
		LinearLayout.LayoutParams pic_llp = null;
		// One LayoutParams object is shared by every row view created below, so changing its
		// margins affects all rows created in this call.
		pic_llp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);

		// With no refine attributes a single "无" row is shown, the value column stays empty, and
		// the gem section is not touched, so it keeps its earlier visibility.
		if (eq.getRefineAttNum() < 1) {
			TextView otherAttTV = new TextView(getContext());
			otherAttTV.setText("无");
			otherAttTV.setTextColor(Common.str2Color("d6a274"));
			// Unit 0 is TypedValue.COMPLEX_UNIT_PX, so textSize is in pixels. High-definition mode
			// then replaces it with 12 sp.
			otherAttTV.setTextSize(0, textSize);
			if (ClientConfig.isHighDefinitionMode()) {// 高清模式则字号变为12
				otherAttTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
			}
			if (ClientConfig.isOver800x480())
				pic_llp.setMargins(0, 0, 0, 1); // 四个参数按顺序分别是左上右下
			else
				pic_llp.setMargins(0, 2, 0, 0); // 四个参数按顺序分别是左上右下

			otherAttTV.setLayoutParams(pic_llp);
			eqViceAttr.addView(otherAttTV);
		}

		else
			for (int i = 0; i < eq.getRefineAttNum(); i++) {
				// The index comes from the item's raw colour plus the attribute id and value. It
				// selects from colorArr, which has five entries, so it must be 0 to 4.
				int colorIndex = RefineConstant.getRefineIndex(eq.getEquipmentRaw().getColor(),
						eq.getAllRefineAtts()[i][0], eq.getAllRefineAtts()[i][1]);
				/** 创建控件，并生成数据 **/
				TextView otherAttTV = new TextView(getContext());
				otherAttTV.setTextColor(colorArr[colorIndex]);
				TextView tvAttVal = new TextView(getContext());
				tvAttVal.setTextColor(colorArr[colorIndex]);
				// This writes the field, so after one such call textSize stays 12 for every later
				// row and call.
				if (Common.getTypes() == 1)
					textSize = 12;
				otherAttTV.setTextSize(0, textSize);
				tvAttVal.setTextSize(0, textSize);
				if (ClientConfig.isHighDefinitionMode()) {// 高清模式则字号变为12
					otherAttTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
					tvAttVal.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
				}
				/** 装备副属性名称与数值 **/
				if (eq.getAllRefineAtts()[i][0] <= 6) {
					otherAttTV.setText(EquipmentDefine.REFINE_ATTRIBUTE_NAMES[eq.getAllRefineAtts()[i][0]]);
					tvAttVal.setText(String.valueOf(eq.getAllRefineAtts()[i][1]));
				} else {
					BigDecimal attrNewValue1 = new BigDecimal(eq.getAllRefineAtts()[i][1] / 100.0).setScale(2,
							BigDecimal.ROUND_HALF_UP);
					otherAttTV.setText(EquipmentDefine.REFINE_ATTRIBUTE_NAMES[eq.getAllRefineAtts()[i][0]]);
					tvAttVal.setText(attrNewValue1.toString() + "%");
				}

				if (ClientConfig.isOver800x480())
					pic_llp.setMargins(0, 0, 0, 1); // 四个参数按顺序分别是左上右下
				else
					pic_llp.setMargins(0, 2, 0, 0); // 四个参数按顺序分别是左上右下

				if (eq.getRefineAttNum() < 1)
					otherAttTV.setText("无");
				otherAttTV.setLayoutParams(pic_llp);
				tvAttVal.setLayoutParams(pic_llp);
				eqViceAttr.addView(otherAttTV);
				eqViceAttrValue.addView(tvAttVal);

				/** 额外操作宝石部分 **/
				int gameStep = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getGameStep();
				// The gem block runs inside the loop, once per refine attribute. Each pass adds
				// that attribute's gem row and refreshes the same gem icon and label.
				if (gameStep >= 13000) {
					_layEquipmentGem.setVisibility(View.VISIBLE);// 镶嵌宝石显现
					if (eq.getMountLevel() != 0) {
						TextView tvGemAtt = new TextView(getContext());
						tvGemAtt.setTextColor(colorArr[colorIndex]);
						tvGemAtt.setTextSize(0, textSize);
						if (ClientConfig.isHighDefinitionMode()) {// 高清模式则字号变为12
							tvGemAtt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
						}
						float gemRefine = eq.getGemRefine();
						// Worked example: mount level 3 and gemRefine 0.5 give rateVal 3*0.5*10 =
						// 15.0, so rate is 0.15. An integer attribute of 200 then shows "+30".
						float rateVal = new BigDecimal(eq.getMountLevel() * gemRefine * 10.0f).setScale(1,
								BigDecimal.ROUND_HALF_UP).floatValue();
						float rate = new BigDecimal(rateVal * 0.01).setScale(4, BigDecimal.ROUND_HALF_UP).floatValue();
						if (eq.getAllRefineAtts()[i][0] <= 6) {
							BigDecimal val = new BigDecimal(eq.getAllRefineAtts()[i][1] * rate).setScale(0,
									BigDecimal.ROUND_HALF_UP);
							tvGemAtt.setText("+" + val);
						} else {
							// A percent attribute is first scaled to a percent, then multiplied by
							// the rate. 1234 becomes 12.34, and 12.34*0.15 = 1.851, which shows as
							// "+1.85%".
							BigDecimal val = new BigDecimal(eq.getAllRefineAtts()[i][1] / 100.0).setScale(2,
									BigDecimal.ROUND_HALF_UP);
							val = new BigDecimal(val.floatValue() * rate).setScale(2, BigDecimal.ROUND_HALF_UP);
							tvGemAtt.setText("+" + val + "%");
						}
						// 宝石副属性值
						tvGemAtt.setLayoutParams(pic_llp);
						eqViceGemAttr.addView(tvGemAtt);
					}
					if (eq.getMountLevel() == 0) {
						// 宝石未镶嵌
						_ivEquipmentGem.setBackgroundResource(R.drawable.gem_small_bg);
						_ivEquipmentGem.setImageResource(R.drawable.gem_small_bg);
						_tvEquipmentGem.setText("未镶嵌");
						_ivEquipmentGemAnim.setVisibility(View.GONE);
					} else {
						// 宝石镶嵌
						_ivEquipmentGem.setBackgroundResource(R.drawable.gem_small_bg);
						// The small gem picture depends only on the mount level. The label repeats
						// rateVal as the percent bonus, for example "3级 副属额外+15.0%".
						_ivEquipmentGem.setImageResource(GemConstant.getGemSmallResourceId(eq.getMountLevel()));
						float gemRefine = eq.getGemRefine();
						float rateVal = new BigDecimal(eq.getMountLevel() * gemRefine * 10.0f).setScale(1,
								BigDecimal.ROUND_HALF_UP).floatValue();
						_tvEquipmentGem.setText(String.format("%1$s级 副属额外+%2$s", eq.getMountLevel(), rateVal) + "%");
						_ivEquipmentGemAnim.setBackgroundResource(R.drawable.gem_small_bg_anim);
						// The cast needs the gem_small_bg_anim drawable to inflate as an
						// AnimationDrawable.
						final AnimationDrawable animationDrawable = (AnimationDrawable) _ivEquipmentGemAnim
								.getBackground();
						// 先让动画视图可见，之后再启动动画
						_ivEquipmentGemAnim.post(new Runnable() {

							@Override
							public void run() {
								// When a run finds the view GONE it only makes it visible; the
								// animation starts on a later run that finds it visible, such as
								// the next attribute's pass or the next update.
								if (_ivEquipmentGemAnim.getVisibility() == View.GONE) {
									_ivEquipmentGemAnim.setVisibility(View.VISIBLE);
								} else {
									animationDrawable.start();
								}
							}
						});
					}
				} else {
					// Below the game-step threshold the whole gem area is hidden, but the
					// attribute rows are still shown.
					_layEquipmentGem.setVisibility(View.GONE);// 镶嵌宝石隐藏
				}
			}

	}

	/**
	 * 静态装备原始数据更新显示
	 */
	@Override
	public void updateEquipmentRawTips(int rawId) {
		// Everything shown here comes from static raw data. The bind text, the science bonus label
		// and the gem area keep whatever an earlier call set.
		EquipmentRaw equipmentRaw = EquipmentRawDataMgr.getInstance().getData(rawId);
		eqImg.setBackgroundDrawable(new BitmapDrawable(getResources(), eqImage.getData(rawId)));
		eqIntro.setText(equipmentRaw.getDescription());
		eqName.setText(equipmentRaw.getName());
		if (Log.enable)
			Log.i("eqshow", "装备名称" + equipmentRaw.getName() + "文本:" + eqName.getText());
		eqName.setTextColor(equipmentRaw.getEquipmentColor());
		eqWearingRequire.setText(String.format("%s级可装备", equipmentRaw.getRequireLevel()));
		// The level name is read for level 1, matching the initial main value shown below.
		eqBetterLevel.setText(equipmentRaw.getLevelName(1));

		eqMainAttr.setText(equipmentRaw.getMainAttributeName());
		eqMainAttrNum.setText(String.format("+%s", equipmentRaw.getInitialAttributeValue()));

		// Only the name column is cleared. Rows added to the value and gem columns by an earlier
		// updateEquipmentTips stay in place.
		eqViceAttr.removeAllViews();

		TextView otherAttTV = new TextView(getContext());
		// 18 pixels here is a literal, unlike the textSize field, so it is not affected when that
		// field changes.
		otherAttTV.setTextSize(0, 18);
		if (ClientConfig.isHighDefinitionMode()) {// 高清模式则字号变为12
			otherAttTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
		}
		otherAttTV.setTextColor(Color.parseColor("#ffc784"));
		// Raw tips do not list secondary attributes, so a single "?" row stands in the name
		// column.
		otherAttTV.setText("?");

		eqViceAttr.addView(otherAttTV);
	}

	/**
	 * 得到装备绑定状态
	 */
	private String getEquipmentBindState(int lockstate) {
		String lockStateTips = "";
		// Lock state 0 maps to unbound, 1 to bound, 2 to unbinding; any other value keeps the
		// initial empty string.
		switch (lockstate) {
		case 0:
			lockStateTips = "未绑定";
			break;
		case 1:
			lockStateTips = "已绑定";
			break;
		case 2:
			lockStateTips = "解绑中";
			break;
		default:
			break;
		}
		return lockStateTips;
	}
}
