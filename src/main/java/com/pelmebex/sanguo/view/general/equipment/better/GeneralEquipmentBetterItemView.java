/*
 * Renders one equipment card, either as the item is now or as a preview of the item it upgrades
 * into, identified by the raw record's quality-upgrade rid. The preview turns the silver spent
 * enhancing the current item into a star level on the upgraded item through getPrice, then scales
 * each refine attribute by the ratio of refine maxima between the two color tiers. onFinishInflate
 * binds the child views, so it must run before showEqInfo or showOriginalEqInfo. Both display
 * methods clear and rebuild the extra-attribute layout on every call.
 */
package com.pelmebex.sanguo.view.general.equipment.better;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.Html;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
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
import com.pelmebex.sanguo.view.general.equipment.warDefendBetter.WarDefendBetterUtil;
import com.pelmebex.sanguo.view.harem.ShowGirlUtil;
import com.pelmebex.sanguo.view.union.UnionSet;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class GeneralEquipmentBetterItemView extends GameViewBase<IGeneralEquipmentBetterItemView> 
		implements IGeneralEquipmentBetterItemView {
	private ImageView generalEquipmentBetterPhoto = null;
	private TextView generalEquipmentBetterName = null;
	private TextView generalEquipmentBetterWearRequireLevel = null;
	private TextView generalEquipmentBetterLevel = null;
	private TextView generalEquipmentBetterMainAttrbute = null;
	private LinearLayout generalEquipmentBetterExtraAttributeLayout = null;
	private LinearLayout generalEquipmentBetterOpen = null;
	private LinearLayout generalEquipmentBetterNoOpen = null;
	
	/**
	 * Text colors for the refine attribute rows, indexed by RefineConstant.getRefineIndex, so that
	 * index must fall within 0..4.
	 */
	int[] colorArr={
			0xff82bcdf,
			0xff00ff00,
			0xffffff00,
			0xfffd4d30,
			0xfffc23ef};
	public GeneralEquipmentBetterItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	/**
	 * In the Vietnam build, the four labels and the extra-attribute label are shrunk after
	 * binding: to 9.5sp in high-definition mode, or to 13px otherwise.
	 */
	protected void onFinishInflate() {
		super.onFinishInflate();
		generalEquipmentBetterPhoto = (ImageView)findViewById(R.id.generalEquipmentBetter_photo);
		generalEquipmentBetterName = (TextView)findViewById(R.id.generalEquipmentBetter_name);
		generalEquipmentBetterWearRequireLevel = (TextView)findViewById(R.id.generalEquipmentBetter_wearRequireLevel);
		generalEquipmentBetterLevel = (TextView)findViewById(R.id.generalEquipmentBetter_betterLevel);
		generalEquipmentBetterMainAttrbute = (TextView)findViewById(R.id.generalEquipmentBetter_mainAttrbute);
		generalEquipmentBetterExtraAttributeLayout = (LinearLayout)findViewById(R.id.generalEquipmentBetter_extraAttributeLayout);
		generalEquipmentBetterOpen = (LinearLayout)findViewById(R.id.generalEquipmentBetter_open);
		generalEquipmentBetterNoOpen = (LinearLayout)findViewById(R.id.generalEquipmentBetter_noOpen);
		
		if(UnionSet.isVietnamVersion){
			TextView tv=(TextView) findViewById(R.id.generalEquipmentBetter_extraAttribute);
			if(ClientConfig.isHighDefinitionMode()){
				generalEquipmentBetterName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9.5f);
				generalEquipmentBetterWearRequireLevel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9.5f);
				generalEquipmentBetterLevel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9.5f);
				generalEquipmentBetterMainAttrbute.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9.5f);
				tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9.5f);
			}else{
				generalEquipmentBetterName.setTextSize(TypedValue.COMPLEX_UNIT_PX, 13);
				generalEquipmentBetterWearRequireLevel.setTextSize(TypedValue.COMPLEX_UNIT_PX, 13);
				generalEquipmentBetterLevel.setTextSize(TypedValue.COMPLEX_UNIT_PX, 13);
				generalEquipmentBetterMainAttrbute.setTextSize(TypedValue.COMPLEX_UNIT_PX, 13);
				tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, 13);
			}
		}
	}

	/**
	 * The equipment is looked up by id and dereferenced with no check, so eqId must belong to an
	 * equipment held in the model.
	 */
	public void showEqInfo(int eqId, boolean isPreview) {
		//装备
		Equipment eq=GameModel.getInstance().getModelDataRoot().getEquipmentModelData().getEquipment(eqId);
		//进化后的rid，品阶进化编号
		int quilatyUpgradeToRid = eq.getEquipmentRaw().getQuilatyUpgradeToRid();
		//属于预览操作
		if(isPreview) {
			// A raw color of 9 shows only the no-open panel and leaves every other view as it was.
			if(eq.getEquipmentRaw().getColor()==9) {
				generalEquipmentBetterOpen.setVisibility(View.GONE);
				generalEquipmentBetterNoOpen.setVisibility(View.VISIBLE);
			} else {
				generalEquipmentBetterOpen.setVisibility(View.VISIBLE);
				generalEquipmentBetterNoOpen.setVisibility(View.GONE);
		        /*
		         * step1 显示进化后装备的图片。进化后信息。
		         * */
				
				//进化后装备的原始数据
				EquipmentRaw eqRaw = EquipmentRawDataMgr.getInstance().getData(quilatyUpgradeToRid);
				eq.getLevel();
			    Bitmap bPhoto=EquipmentImageMgr.getInstance().getData(eqRaw.getId());
				generalEquipmentBetterPhoto.setScaleType(ScaleType.FIT_CENTER);
				generalEquipmentBetterPhoto.setImageBitmap(bPhoto);
				//进化后装备的基础信息
				String eqName = eqRaw.getName();
				generalEquipmentBetterName.setText(eqName);
				generalEquipmentBetterName.setTextColor(eqRaw.getEquipmentColor());
				
				//装备穿戴等级
				int requireLve=eqRaw.getRequireLevel();
				generalEquipmentBetterWearRequireLevel.setText(String.format("佩戴：%s级可装备", requireLve));
				//按原装备强化累计消耗的银币，换算成进化后的强化等级
				int levAfterBetter=1;
				int needSilver=0;
				int totalcostSilver=0;
				// Sums the silver to enhance the current item from level 1 to its level, priced
				// one tier below the upgraded item's color, e.g. level 3 adds getPrice(1) and
				// getPrice(2).
				for(int i=1;i<eq.getLevel();i++)
				{
					totalcostSilver=totalcostSilver+getPrice(i,eqRaw.getType(),eqRaw.getColor()-1);
				}
				Log.i("showEqInfo","totalcostSilver="+totalcostSilver);
				// Adds prices at the upgraded color until the running sum reaches the spent total,
				// raising the level only while still short. With a total of 300 and prices 100
				// then 250, level 2 is reached at 100 and stays 2 at 350. A level-1 item gives a
				// total of 0, skips the loop and stays at level 1.
				while(needSilver<totalcostSilver){
					needSilver=needSilver+getPrice(levAfterBetter,eqRaw.getType(),eqRaw.getColor());
					if(needSilver<totalcostSilver)
					{
						levAfterBetter++;

					}
					Log.i("showEqInfo","needSilver="+needSilver+",levAfterBetter="+levAfterBetter);
				}
				//计算主属性=initialAttributeValue+(eq.getLevel()-1)*
				//Growth[eqRaw.getColor()-1][eqRaw.getType()]，所以进化后的主属性中取值是：eqRaw.getInitialAttributeValue()+（levAfterBetter-1）
				int addAttrNumPerLev=EquipmentDefine.getGrowth()[eqRaw.getColor()][eqRaw.getType()];
				// Drops the first two hex digits, the alpha byte, of the ARGB color to leave the
				// RRGGBB needed by the font tag.
				String eqColor=Integer.toHexString(eqRaw.getEquipmentColor()).substring(2);
				generalEquipmentBetterLevel.setText(Html.fromHtml(String.format("强化：%1$s星(每星加主属<font color=\"#%2$s\">%3$s</font>)",levAfterBetter,eqColor,addAttrNumPerLev)));
				//主属性信息
			    String mainAttrAfterBetter=eqRaw.getMainAttributeName()+"+"+(eqRaw.getInitialAttributeValue()+(levAfterBetter-1)*EquipmentDefine.getGrowth()[eqRaw.getColor()][eqRaw.getType()]);
				generalEquipmentBetterMainAttrbute.setText(String.format("主属性：%s", mainAttrAfterBetter));
				
				//附加属性
				LinearLayout.LayoutParams pic_llp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT); 
				// Clearing first keeps repeated calls from stacking rows.
				generalEquipmentBetterExtraAttributeLayout.removeAllViews();
				// A color of 3 puts a grid of question marks ahead of the refine rows.
				if(eqRaw.getColor() == 3) {
					TextView textView = new TextView(getContext());
					textView.setTextColor(Color.parseColor("#efbf8f"));
					textView.setText("?\t\t?\t\t?\n?\t\t?\t\t?\n?\t\t?\t\t?");
					generalEquipmentBetterExtraAttributeLayout.addView(textView);
				}
				for(int i = 0; i < eq.getRefineAttNum(); i++){
					TextView otherAttTV = new TextView(getContext());
					//在这里显示的必须是计算后的效果
					int resultAttrs;
					// Attribute ids up to 6 hold flat values. The rest hold rates shown as
					// percentages.
					if (eq.getAllRefineAtts()[i][0]<=6) {
						int baseAttrs=eq.getAllRefineAtts()[i][1];
						//相对与下一品阶的倍数
						float betterMaxResultAttrs = Float.parseFloat(RefineConstant.getRefineMax(eqRaw.getColor(), 
					    		eq.getAllRefineAtts()[i][0]));
						float maxResultAttrs = Float.parseFloat(RefineConstant.getRefineMax((byte)(eqRaw.getColor()-1), 
					    		eq.getAllRefineAtts()[i][0]));
						//向上取整(Math.ceil(数字乘以1000转换为整型,然后除以1000.0)
						resultAttrs=(int) Math.ceil((int)(baseAttrs*(betterMaxResultAttrs/maxResultAttrs)*1000)/1000.0);
						
						otherAttTV.setText(EquipmentDefine.REFINE_ATTRIBUTE_NAMES[eq.getAllRefineAtts()[i][0]]
								+"+"+resultAttrs);
					} else {
						//指定精度为小数点后两位  
						int baseRate = eq.getAllRefineAtts()[i][1];
						//尾数不为.00的适合需要向上进位 
						float betterMaxValue = Float.parseFloat(RefineConstant.getRefineMax(eqRaw.getColor(), 
					    		eq.getAllRefineAtts()[i][0]));
						float maxValue = Float.parseFloat(RefineConstant.getRefineMax((byte)(eqRaw.getColor()-1), 
					    		eq.getAllRefineAtts()[i][0]));
						// US symbols give a dot decimal separator, which Float.parseFloat accepts
						// whatever the device locale.
						DecimalFormat df = new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US));
						//精确到2位小数
						float value = Float.parseFloat(df.format(baseRate*(betterMaxValue/maxValue)));
						resultAttrs=(int) Math.ceil(value);
						otherAttTV.setText(EquipmentDefine.REFINE_ATTRIBUTE_NAMES[eq.getAllRefineAtts()[i][0]]
								+"+"+ShowGirlUtil.getPercent(resultAttrs/10000f));
					}
					// Row color comes from the scaled value at the upgraded color, not from the
					// stored value.
					int tvVolorIndex = RefineConstant.getRefineIndex(eqRaw.getColor(),eq.getAllRefineAtts()[i][0], resultAttrs);
					otherAttTV.setTextColor(colorArr[tvVolorIndex]);
					// On larger screens the 18px size is replaced by 12sp in high-definition mode.
					// All rows share one LayoutParams, so the margins set here apply to every row.
					if(ClientConfig.isOver800x480()) {
						otherAttTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, 18);
						if(ClientConfig.isHighDefinitionMode()){
							otherAttTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
						}
						pic_llp.setMargins(0, 0, 0, -2);
					} else {
						otherAttTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
						pic_llp.setMargins(0, 1, 0, 1);
					}
					
					// The Vietnam build overrides whatever size was chosen above.
					if(UnionSet.isVietnamVersion){
						if(ClientConfig.isHighDefinitionMode()){
							otherAttTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9.5f);
						}else{
							otherAttTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, 13);
						}
					}
					otherAttTV.setLayoutParams(pic_llp);
					generalEquipmentBetterExtraAttributeLayout.addView(otherAttTV);
					
				}
			}
		} else {
			// Outside preview, the card shows the current item.
			showOriginalEqInfo(eq);
		}
	}
	
	/**
	 * Shows stored values unscaled: the current name, level name, main value at the current level
	 * and raw refine values.
	 */
	public void showOriginalEqInfo(Equipment eq) {
		
		EquipmentRaw eqRaw = eq.getEquipmentRaw();
        
		eq.getLevel();
		
		Bitmap bPhoto=EquipmentImageMgr.getInstance().getData(eqRaw.getId());
		generalEquipmentBetterPhoto.setScaleType(ScaleType.FIT_CENTER);
		generalEquipmentBetterPhoto.setImageBitmap(bPhoto);
		
		String eqName = eq.getName();
		generalEquipmentBetterName.setText(eqName);
		generalEquipmentBetterName.setTextColor(eqRaw.getEquipmentColor());
		
		int requireLevel=eqRaw.getRequireLevel();
		generalEquipmentBetterWearRequireLevel.setText(String.format("佩戴：%s级可装备", requireLevel));
		generalEquipmentBetterLevel.setText(String.format("强化：%s", eq.getLevelName()));
		
		generalEquipmentBetterMainAttrbute.setText(String.format("主属性：%s", eq.getEquipmentRaw().getMainAttributeName()+"+"+eq.getMainAttributeValue(eq.getLevel())));
		
		LinearLayout.LayoutParams pic_llp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT); 
		generalEquipmentBetterExtraAttributeLayout.removeAllViews();
		for(int i = 0; i < eq.getRefineAttNum(); i++){
			TextView otherAttTV = new TextView(getContext());
			// Row color uses the item's own color and its raw stored value.
			int tvVolorIndex = RefineConstant.getRefineIndex(eq.getEquipmentRaw().getColor(),
				eq.getAllRefineAtts()[i][0], eq.getAllRefineAtts()[i][1]);
			otherAttTV.setTextColor(colorArr[tvVolorIndex]);
			if(eq.getAllRefineAtts()[i][0]<=6) {
				otherAttTV.setText(EquipmentDefine.REFINE_ATTRIBUTE_NAMES[eq.getAllRefineAtts()[i][0]]
						+"+"+eq.getAllRefineAtts()[i][1]);
			} else {
				//指定精度为小数点后两位  
				BigDecimal attrNewValue1 =   
					  new   BigDecimal((double)eq.getAllRefineAtts()[i][1]/100).setScale(2,BigDecimal.ROUND_HALF_UP);
				otherAttTV.setText(EquipmentDefine.REFINE_ATTRIBUTE_NAMES[eq.getAllRefineAtts()[i][0]]
						+"+"+attrNewValue1+"%");
			}
			// Same sizing and shared-margin rules as the preview rows, with no Vietnam override.
			if(ClientConfig.isOver800x480()) {
				otherAttTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, 18);
				if(ClientConfig.isHighDefinitionMode()){
					otherAttTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
				}
				pic_llp.setMargins(0, 0, 0, -2);
			} else {
				otherAttTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
				pic_llp.setMargins(0, 1, 0, 1);
			}
			otherAttTV.setLayoutParams(pic_llp);
			generalEquipmentBetterExtraAttributeLayout.addView(otherAttTV);
			
		}
		
	}
	
	//指定强化等级所需的银币
	public final int getPrice(int lev,int type,int color)
	{
		int result;
		// Levels 0 and below cost nothing. Otherwise the price-table entry for lev-1 is multiplied
		// by the base cost for the color and type, e.g. level 3 reads entry 2. The color and type
		// must index inside the base-cost table, and the preview passes both color-1 and color.
		if (lev<=0)	result=0; 
		else
		{
			result=WarDefendBetterUtil.getPriceArray()[lev-1]*EquipmentDefine.getUpgradeBaseCOST()[color][type];
		}
		return result;
	}
	
	
}
