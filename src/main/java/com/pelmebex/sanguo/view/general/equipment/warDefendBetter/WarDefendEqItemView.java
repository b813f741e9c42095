/*
 * Fills one item card, whose child views are bound in onFinishInflate, with an equipment's image,
 * name, wear level, star level, main attribute and refine attributes. showEqInfo picks the mode:
 * the normal path and colour-7 items go to showOriginalEqInfo, which shows current values. A
 * preview instead shows the upgrade target, estimating the star level it would reach and the
 * refine values it would carry. The estimate compares silver costs priced by getPrice at the old
 * and new colour.
 */
package com.pelmebex.sanguo.view.general.equipment.warDefendBetter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.Html;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.equipment.Equipment;
import com.pelmebex.sanguo.model.equipment.EquipmentDefine;
import com.pelmebex.sanguo.rawdata.EquipmentImageMgr;
import com.pelmebex.sanguo.rawdata.EquipmentRawDataMgr;
import com.pelmebex.sanguo.rawdata.common.EquipmentRaw;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.general.equipment.refine.RefineConstant;
import com.pelmebex.sanguo.view.union.UnionSet;

import java.math.BigDecimal;

public class WarDefendEqItemView extends GameViewBase<IWarDefendEqItemView> implements IWarDefendEqItemView {

	private ImageView photo = null;
	private TextView nameTV = null;
	private TextView wearRequireLevTV = null;
	private TextView betterLevelTV = null;
	private TextView mainAttrbuteTV = null;
	private LinearLayout extraAttrbuteLayout = null;
	private TextView reachTopColorTv = null;
	/**
	 * Text colours for refine attribute lines, indexed by the grade that
	 * RefineConstant.getRefineIndex returns, so that index must fall in 0..5.
	 */
	int[] colorArr = { 0xFF82BCDF, 0xFF00FF00, 0xFFFFFF00, 0xFFFD4D30, 0xFFFC23EF, 0xFFFD8F04 };

	public WarDefendEqItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();

		// The view fields stay null until this runs, so showEqInfo and showOriginalEqInfo only
		// work on an inflated view.
		photo = (ImageView) findViewById(R.id.warDefenderEq_photo);
		nameTV = (TextView) findViewById(R.id.warDefenderEq_name);
		wearRequireLevTV = (TextView) findViewById(R.id.warDefenderEq_wearRequireLev);
		betterLevelTV = (TextView) findViewById(R.id.warDefenderEq_betterLevel);
		mainAttrbuteTV = (TextView) findViewById(R.id.warDefenderEq_mainAttrbute);
		extraAttrbuteLayout = (LinearLayout) findViewById(R.id.warDefenderEq_extraAttrbuteLayout);
		reachTopColorTv = (TextView) findViewById(R.id.warDefenderEq_reachTopColorTv);
		// In the Vietnam build the labels shrink to 9.5sp in high-definition mode, or to 13px
		// otherwise.
		if (UnionSet.isVietnamVersion) {
			TextView tv = (TextView) findViewById(R.id.war_fushuxing);
			if (ClientConfig.isHighDefinitionMode()) {
				nameTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9.5f);
				wearRequireLevTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9.5f);
				betterLevelTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9.5f);
				mainAttrbuteTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9.5f);
				tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9.5f);
			} else {
				nameTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, 13);
				wearRequireLevTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, 13);
				betterLevelTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, 13);
				mainAttrbuteTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, 13);
				tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, 13);
			}
		}
	}

	public void showEqInfo(int eqId, boolean isPreview) {
		// The equipment is fetched by id from the global model, and its raw data gives the id of
		// the item it upgrades into.
		Equipment eq = GameModel.getInstance().getModelDataRoot().getEquipmentModelData().getEquipment(eqId);
		int quilatyUpgradeToRid = eq.getEquipmentRaw().getQuilatyUpgradeToRid();
		if (isPreview) {
			if (eq.getEquipmentRaw().getColor() == 7) {
				showOriginalEqInfo(eq);
			} else {
				// Preview mode shows the upgrade target's raw data, while the star level and
				// refine lines are still derived from the current item.
				EquipmentRaw eqRaw = EquipmentRawDataMgr.getInstance().getData(quilatyUpgradeToRid);
				eq.getLevel();
				Bitmap bPhoto = EquipmentImageMgr.getInstance().getData(eqRaw.getId());
				photo.setScaleType(ImageView.ScaleType.FIT_CENTER);
				photo.setImageBitmap(bPhoto);
				String eqName = eqRaw.getName();
				nameTV.setText(eqName);
				nameTV.setTextColor(eqRaw.getEquipmentColor());
				int requireLve = eqRaw.getRequireLevel();
				wearRequireLevTV.setText(String.format("佩戴：%s级可装备", requireLve));
				int levAfterBetter = 1;
				int totalcostSilver = 0;
				// Adds up the silver for levels 1 to level-1 at one colour below the target, taken
				// as what the current item has already cost; a level-1 item gives 0.
				for (int i = 1; i < eq.getLevel(); i++) {
					totalcostSilver += getPrice(i, eqRaw.getType(), eqRaw.getColor() - 1);
				}
				Log.i("showEqInfo", "" + "totalcostSilver=" + totalcostSilver);
				int needSilver = 0;
				// Adds per-level prices at the target colour until they reach the old total,
				// raising the star level only while still short. For example, an old total of 300
				// and new prices of 100 then 250 give 100 (<300, level 2), then 350, which stops
				// at level 2. With a total of 0 the loop is skipped and the level stays 1.
				while (needSilver < totalcostSilver) {
					needSilver += getPrice(levAfterBetter, eqRaw.getType(), eqRaw.getColor());
					if (needSilver < totalcostSilver)
						levAfterBetter++;
					Log.i("showEqInfo", "" + "needSilver=" + needSilver + ",levAfterBetter=" + levAfterBetter);
				}
				// Growth per star, by colour and type, shown in the label and reused for the main
				// attribute below.
				int addAttrNumPerLev = EquipmentDefine.getGrowth()[eqRaw.getColor()][eqRaw.getType()];
				// Drops the first two hex digits of the ARGB colour, the FF alpha byte for an
				// opaque colour, leaving RRGGBB for the font tag.
				String eqColor = Integer.toHexString(eqRaw.getEquipmentColor()).substring(2);
				betterLevelTV.setText(Html.fromHtml(String.format(
						"强化：%1$s星(每星加主属<font color=\"#%2$s\">%3$s</font>)", levAfterBetter, eqColor,
						addAttrNumPerLev)));
				// Main attribute is the initial value plus growth for each star above 1, e.g.
				// initial 50, growth 10, level 2 gives 60.
				String mainAttrAfterBetter = eqRaw.getMainAttributeName()
						+ "+"
						+ (eqRaw.getInitialAttributeValue() + (levAfterBetter - 1)
								* EquipmentDefine.getGrowth()[eqRaw.getColor()][eqRaw.getType()]);
				mainAttrbuteTV.setText(String.format("主属性：%s", mainAttrAfterBetter));
				
				LinearLayout.LayoutParams pic_llp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				// 清除上次的tv
				extraAttrbuteLayout.removeAllViews();
				// Colour-3 targets get a grid of question marks ahead of the refine lines.
				if(eqRaw.getColor() == 3){
					TextView textView = new TextView(getContext());
					textView.setTextColor(Color.parseColor("#efbf8f"));
					textView.setText("?\t\t?\t\t?\n?\t\t?\t\t?\n?\t\t?\t\t?");
					extraAttrbuteLayout.addView(textView);
				}
				// Each refine entry is a pair [attribute type, stored value].
				for (int i = 0; i < eq.getRefineAttNum(); i++) {
					TextView otherAttTV = new TextView(getContext());
					int tvVolorIndex = RefineConstant.getRefineIndex(eq.getEquipmentRaw().getColor(), eq.getAllRefineAtts()[i][0], eq
							.getAllRefineAtts()[i][1]);
						
					otherAttTV.setTextColor(colorArr[tvVolorIndex]);
					// The multiplier depends on the current item's colour; colours other than 3 to
					// 6 keep 1.
					double multipleNumber =  1f;
					if (eq.getAllRefineAtts()[i][0] <= 6) {
						if (eq.getAllRefineAtts()[i][0] <= 3) {
							if (eq.getEquipmentRaw().getColor() == 3) {
								multipleNumber = 1.26d;
							} else if (eq.getEquipmentRaw().getColor() == 4) {
								multipleNumber = 1.26d;
							} else if (eq.getEquipmentRaw().getColor() == 5) {
								multipleNumber = 1.1d;
							} else if (eq.getEquipmentRaw().getColor() == 6) {
								multipleNumber = 1.2d;
							}
						}else{
							if (eq.getEquipmentRaw().getColor() == 3) {
								multipleNumber = 1.26d;
							} else if (eq.getEquipmentRaw().getColor() == 4) {
								multipleNumber = 1.26d;
							} else if (eq.getEquipmentRaw().getColor() == 5) {
								multipleNumber = 1.05d;
							} else if (eq.getEquipmentRaw().getColor() == 6) {
								multipleNumber = 1.1d;
							}
						}
						// Flat attributes are scaled and rounded up, e.g. 10 at colour 3 gives
						// 12.6, shown as 13, then capped at the target colour's refine maximum.
						int resultAttrs = (int) Math.ceil(eq.getAllRefineAtts()[i][1] * multipleNumber);
						
						int maxResultAttrs = Integer.parseInt(RefineConstant.getRefineMax(eqRaw.getColor(), eq.getAllRefineAtts()[i][0]));
						if (resultAttrs > maxResultAttrs){
							resultAttrs = maxResultAttrs;
						}
						
						otherAttTV.setText(EquipmentDefine.REFINE_ATTRIBUTE_NAMES[eq.getAllRefineAtts()[i][0]] + "+" + resultAttrs);
					}else{// 百分比属性的数值是乘以100后保存的
						// 保留两位小数
						if (eq.getEquipmentRaw().getColor() == 3) {
							multipleNumber = 1.277d;
						} else if (eq.getEquipmentRaw().getColor() == 4) {
							multipleNumber = 1.25d;
						} else if (eq.getEquipmentRaw().getColor() == 5) {
							multipleNumber = 1.05d;
						} else if (eq.getEquipmentRaw().getColor() == 6) {
							multipleNumber = 1.1d;
						}
						// Percentage values are stored times 100. Adding 0.99999 before truncating
						// to two decimals rounds the scaled stored value up. For example, 150 at
						// colour 4 gives 187.5, so 1.88%.
						double resultRate = eq.getAllRefineAtts()[i][1]*multipleNumber + 0.99999;
						BigDecimal attrNewValue1 = new BigDecimal(resultRate/100d).setScale(2, BigDecimal.ROUND_DOWN);
						double maxValue = Double.parseDouble(RefineConstant.getRefineMax(eqRaw.getColor(), eq.getAllRefineAtts()[i][0]));
						// A value above the target colour's maximum is replaced by that maximum,
						// rounded half-up to two decimals.
						if(attrNewValue1.doubleValue() > maxValue){
							attrNewValue1 = new BigDecimal(maxValue).setScale(2, BigDecimal.ROUND_HALF_UP);
						}
						otherAttTV.setText(EquipmentDefine.REFINE_ATTRIBUTE_NAMES[eq.getAllRefineAtts()[i][0]] + "+" + attrNewValue1 + "%");
					}
					// The same layout params object is shared by every line, so these margins
					// apply to all of them.
					if (ClientConfig.isOver800x480()) {
						otherAttTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, 18);
						if (ClientConfig.isHighDefinitionMode())
							otherAttTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
						pic_llp.setMargins(0, 0, 0, -2);

					} else {
						otherAttTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
						pic_llp.setMargins(0, 1, 0, 1);
					}
					// The Vietnam size override comes last so it takes effect over the
					// resolution-based sizes above.
					if(UnionSet.isVietnamVersion){
						if(ClientConfig.isHighDefinitionMode())
							otherAttTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9.5f);
						else
							otherAttTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, 13);
					}
					otherAttTV.setLayoutParams(pic_llp);
					extraAttrbuteLayout.addView(otherAttTV);
				}
				
				
			}
		} else {
			showOriginalEqInfo(eq);
		}
	}

	/**
	 * Shows the item's real level, main attribute and refine values without any scaling or caps.
	 */
	public void showOriginalEqInfo(Equipment eq) {
		EquipmentRaw eqRaw = eq.getEquipmentRaw();
		int eqLev = eq.getLevel();

		Bitmap bPhoto = EquipmentImageMgr.getInstance().getData(eqRaw.getId());
		photo.setScaleType(ImageView.ScaleType.FIT_CENTER);
		photo.setImageBitmap(bPhoto);

		String eqName = eq.getName();
		nameTV.setText(eqName);
		nameTV.setTextColor(eqRaw.getEquipmentColor());
		int requireLve = eqRaw.getRequireLevel();
		wearRequireLevTV.setText(String.format("佩戴：%s级可装备", requireLve));
		betterLevelTV.setText(String.format("强化：%s", eq.getLevelName()));
		int addAttrNumPerLev = EquipmentDefine.getGrowth()[eqRaw.getColor()][eqRaw.getType()];
		String eqColor = Integer.toHexString(eqRaw.getEquipmentColor()).substring(2);
		// This HTML text replaces the plain level name set just above, so only the star count and
		// growth remain on screen.
		betterLevelTV.setText(Html.fromHtml(String.format("强化：%1$s星(每星加主属<font color=\"#%2$s\">%3$s</font>)",
				eqLev, eqColor, addAttrNumPerLev)));
		mainAttrbuteTV.setText(String.format("主属性：%s",
				eq.getEquipmentRaw().getMainAttributeName() + "+" + eq.getMainAttributeValue(eq.getLevel())));

		LinearLayout.LayoutParams pic_llp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		// 清除上次的tv
		extraAttrbuteLayout.removeAllViews();
		for (int i = 0; i < eq.getRefineAttNum(); i++) {
			TextView otherAttTV = new TextView(getContext());
			int tvVolorIndex = RefineConstant.getRefineIndex(eq.getEquipmentRaw().getColor(), eq.getAllRefineAtts()[i][0], eq
					.getAllRefineAtts()[i][1]);
			otherAttTV.setTextColor(colorArr[tvVolorIndex]);
			// 如果是小于等于6的属性类型,直接设置
			if (eq.getAllRefineAtts()[i][0] <= 6) {
				otherAttTV.setText(EquipmentDefine.REFINE_ATTRIBUTE_NAMES[eq.getAllRefineAtts()[i][0]] + "+" + eq.getAllRefineAtts()[i][1]);
			}else{
				// 保留两位小数
				BigDecimal attrNewValue1 = new BigDecimal((double)eq.getAllRefineAtts()[i][1]/100.0d).setScale(2, BigDecimal.ROUND_HALF_UP);		
				otherAttTV.setText(EquipmentDefine.REFINE_ATTRIBUTE_NAMES[eq.getAllRefineAtts()[i][0]] + "+" + attrNewValue1 + "%");
			}

			
			
			
			if (ClientConfig.isOver800x480()) {
				otherAttTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, 18);
				if (ClientConfig.isHighDefinitionMode())
					otherAttTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
				pic_llp.setMargins(0, 0, 0, -2);

			} else {
				otherAttTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
				pic_llp.setMargins(0, 1, 0, 1);
			}
			otherAttTV.setLayoutParams(pic_llp);
			extraAttrbuteLayout.addView(otherAttTV);
		}
	}

	/**
	 * 获取器械升级价格
	 */

	public final int getPrice(int lev, int type, int color) {
		// Level 0 or below costs nothing; otherwise the price table entry for that level is scaled
		// by the base cost for colour and type, e.g. level 3 uses entry 2.
		if (lev <= 0)
			return 0;
		int[] price = WarDefendBetterUtil.getPriceArray();
		return price[lev - 1] * EquipmentDefine.getUpgradeBaseCOST()[color][type];
	}

}
