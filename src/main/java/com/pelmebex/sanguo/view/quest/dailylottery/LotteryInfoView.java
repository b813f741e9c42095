/*
 * Fills a panel of eight reward amounts for the daily lottery, scaled to the current player. After
 * inflation it reads the player's level and VIP level from GameModel and picks a LotteryBase row
 * from the level bracket. Each slot's amount is that row's base value times a multiplier chosen by
 * VIP tier. Every slot has a pair of TextViews that both receive the same number. The "_back" copy
 * is also given a stroked, bold paint.
 */
package com.pelmebex.sanguo.view.quest.dailylottery;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.rawdata.LotteryRewardBaseMgr;
import com.pelmebex.sanguo.rawdata.LotteryRewardListDataMgr;
import com.pelmebex.sanguo.rawdata.common.LotteryBase;
import com.pelmebex.sanguo.view.GameViewBase;

public class LotteryInfoView extends GameViewBase<ILotteryInfoView> implements ILotteryInfoView{
	
	/**
	 * Pairs of views for slots 1 to 8; each pair shows the same amount, and only the _back member
	 * gets the outlined paint. They stay null until onFinishInflate resolves them, so initUI must
	 * not run before that.
	 */
	private TextView lottery_text1_back = null;
	private TextView lottery_text1 = null;
	private TextView lottery_text2_back = null;
	private TextView lottery_text2 = null;
	private TextView lottery_text3_back = null;
	private TextView lottery_text3 = null;
	private TextView lottery_text4_back = null;
	private TextView lottery_text4 = null;
	private TextView lottery_text5_back = null;
	private TextView lottery_text5 = null;
	private TextView lottery_text6_back = null;
	private TextView lottery_text6 = null;
	private TextView lottery_text7_back = null;
	private TextView lottery_text7 = null;
	private TextView lottery_text8_back = null;
	private TextView lottery_text8 = null;
	
	/**
	 * Player level as read in the last initUI; it is only used to derive curLevelIndex.
	 */
	private int playerCityLevel = 0;
	String rewardType[] = new String[]{"金币","军功","威望","金币","军令","仕女图碎片","银币","魂石"};
	/**
	 * Zero-based bracket of 20 levels that selects the LotteryBase row; recomputed on every
	 * initUI.
	 */
	private int curLevelIndex = 0;
	
	public LotteryInfoView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	@Override
	protected void onFinishInflate() {
		// Child views exist only once inflation has finished, which is why the lookups and the
		// first initUI call happen here and not in the constructor.
		super.onFinishInflate();
		lottery_text1_back = (TextView)findViewById(R.id.lottery_text1_back);
		lottery_text1 = (TextView)findViewById(R.id.lottery_text1);
		lottery_text2_back = (TextView)findViewById(R.id.lottery_text2_back);
		lottery_text2 = (TextView)findViewById(R.id.lottery_text2);
		lottery_text3_back = (TextView)findViewById(R.id.lottery_text3_back);
		lottery_text3 = (TextView)findViewById(R.id.lottery_text3);
		lottery_text4_back = (TextView)findViewById(R.id.lottery_text4_back);
		lottery_text4 = (TextView)findViewById(R.id.lottery_text4);
		lottery_text5_back = (TextView)findViewById(R.id.lottery_text5_back);
		lottery_text5 = (TextView)findViewById(R.id.lottery_text5);
		lottery_text6_back = (TextView)findViewById(R.id.lottery_text6_back);
		lottery_text6 = (TextView)findViewById(R.id.lottery_text6);
		lottery_text7_back = (TextView)findViewById(R.id.lottery_text7_back);
		lottery_text7 = (TextView)findViewById(R.id.lottery_text7);
		lottery_text8_back = (TextView)findViewById(R.id.lottery_text8_back);
		lottery_text8 = (TextView)findViewById(R.id.lottery_text8);
		
		// Fills the amounts immediately, so the panel shows the player's state as of inflation;
		// callers can invoke initUI again to refresh it.
		initUI();
	}
	/**
	 * VIP level cached by initUI; every per-slot multiplier below branches on it.
	 */
	int  vipLevel;
	/**
	 * Starts empty so the field is never null; initUI replaces it with the rate array for the
	 * current VIP level.
	 */
	private float[] lotteryRate = new float[0];
	public void initUI(){
	    vipLevel = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getVipLevel();
		lotteryRate = LotteryRewardListDataMgr.getInstance().getCurVipRateArray(vipLevel);
	
		playerCityLevel = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getLevel();
		//每20级为一档，整20级仍归入前一档
		curLevelIndex = playerCityLevel%20==0?playerCityLevel/20-1:playerCityLevel/20;
		// The row for this bracket supplies every base amount used below (getGl, getWw, getJg,
		// getJl, getSl).
		LotteryBase currLLData = LotteryRewardBaseMgr.getInstance().getLotteryBase(curLevelIndex);
		
		// Slot 1 is three times getGl for every VIP level. The format's second argument is empty,
		// so the text is just the amount.
		lottery_text1.setText(String.format("%1$s%2$s", currLLData.getGl() * 3,""));
		lottery_text1_back.setText(String.format("%1$s%2$s", currLLData.getGl() * 3,""));
		// Stroke width 2 with FILL_AND_STROKE plus fake bold makes the _back copy render thicker
		// than the plain copy holding the same digits. The identical block repeats for each slot
		// below.
		TextPaint tp1 = lottery_text1_back.getPaint();
		tp1.setStrokeWidth(2);
		tp1.setStyle(Paint.Style.FILL_AND_STROKE);  
		tp1.setFakeBoldText(true);
		// Slot 2 multiplies getWw by tier: 1 below VIP 7, 2 for VIP 7 to 10, 3 for VIP 11 to 14.
		// The ranges do not overlap, so at most one branch runs. A VIP level above 14 matches
		// none, and slot 2 then keeps whatever text it already had.
		if(vipLevel >= 7&&vipLevel<=10){
			lottery_text2.setText(String.format("%1$s%2$s", currLLData.getWw() * 2,""));
			lottery_text2_back.setText(String.format("%1$s%2$s", currLLData.getWw() * 2,""));
			TextPaint tp2 = lottery_text2_back.getPaint();
			tp2.setStrokeWidth(2);
			tp2.setStyle(Paint.Style.FILL_AND_STROKE);  
			tp2.setFakeBoldText(true);
			
		}
		if(vipLevel < 7){
			lottery_text2.setText(String.format("%1$s%2$s", currLLData.getWw() * 1,""));
			lottery_text2_back.setText(String.format("%1$s%2$s", currLLData.getWw() * 1,""));
			TextPaint tp2 = lottery_text2_back.getPaint();
			tp2.setStrokeWidth(2);
			tp2.setStyle(Paint.Style.FILL_AND_STROKE);  
			tp2.setFakeBoldText(true);
			
		}
		if(vipLevel >= 11&& vipLevel <= 14){
			lottery_text2.setText(String.format("%1$s%2$s", currLLData.getWw() * 3,""));
			lottery_text2_back.setText(String.format("%1$s%2$s", currLLData.getWw() * 3,""));
			TextPaint tp2 = lottery_text2_back.getPaint();
			tp2.setStrokeWidth(2);
			tp2.setStyle(Paint.Style.FILL_AND_STROKE);  
			tp2.setFakeBoldText(true);
		}
		// Slot 3 multiplies getJg: 1 below VIP 4, 2 for VIP 4 to 9, 3 for VIP 10, 4 for VIP 11 to
		// 14. Nothing sets it above VIP 14.
		if(vipLevel < 4){
			lottery_text3.setText(String.format("%1$s%2$s", currLLData.getJg() * 1,""));
			lottery_text3_back.setText(String.format(String.format("%1$s%2$s", currLLData.getJg() * 1,"")));
			TextPaint tp3 = lottery_text3_back.getPaint();
			tp3.setStrokeWidth(2);
			tp3.setStyle(Paint.Style.FILL_AND_STROKE);  
			tp3.setFakeBoldText(true);
		}
		if(vipLevel >= 4 && vipLevel <= 9){
			lottery_text3.setText(String.format("%1$s%2$s", currLLData.getJg() * 2,""));
			lottery_text3_back.setText(String.format(String.format("%1$s%2$s", currLLData.getJg() * 2,"")));
			TextPaint tp3 = lottery_text3_back.getPaint();
			tp3.setStrokeWidth(2);
			tp3.setStyle(Paint.Style.FILL_AND_STROKE);  
			tp3.setFakeBoldText(true);
			
		}
		if(vipLevel == 10){
			lottery_text3.setText(String.format("%1$s%2$s", currLLData.getJg() * 3,""));
			lottery_text3_back.setText(String.format(String.format("%1$s%2$s", currLLData.getJg() * 3,"")));
			TextPaint tp3 = lottery_text3_back.getPaint();
			tp3.setStrokeWidth(2);
			tp3.setStyle(Paint.Style.FILL_AND_STROKE);  
			tp3.setFakeBoldText(true);
			
		}
		if(vipLevel >= 11 && vipLevel <= 14){
			lottery_text3.setText(String.format("%1$s%2$s", currLLData.getJg() * 4,""));
			lottery_text3_back.setText(String.format(String.format("%1$s%2$s", currLLData.getJg() * 4,"")));
			TextPaint tp3 = lottery_text3_back.getPaint();
			tp3.setStrokeWidth(2);
			tp3.setStyle(Paint.Style.FILL_AND_STROKE);  
			tp3.setFakeBoldText(true);
		}
		
		// Slot 6 multiplies getSl by 2 at VIP 0, 3 at VIP 1 to 3, 4 at VIP 4 to 6, and 5 at VIP 7
		// to 9. From VIP 10 to 14 the factor is VIP minus 4, so VIP 12 gives 8. A negative VIP
		// level or one above 14 leaves the slot unset.
		if(vipLevel == 0){
			lottery_text6.setText(String.format("%1$s%2$s", currLLData.getSl() * 2,""));
			lottery_text6_back.setText(String.format("%1$s%2$s", currLLData.getSl() * 2,""));
			TextPaint tp6 = lottery_text6_back.getPaint();
			tp6.setStrokeWidth(2);
			tp6.setStyle(Paint.Style.FILL_AND_STROKE);  
			tp6.setFakeBoldText(true);
		}
		if(vipLevel >= 1&& vipLevel <=3){
			lottery_text6.setText(String.format("%1$s%2$s", currLLData.getSl() * 3,""));
			lottery_text6_back.setText(String.format("%1$s%2$s", currLLData.getSl() * 3,""));
			TextPaint tp6 = lottery_text6_back.getPaint();
			tp6.setStrokeWidth(2);
			tp6.setStyle(Paint.Style.FILL_AND_STROKE);  
			tp6.setFakeBoldText(true);
			
		}
		if(vipLevel >= 4 && vipLevel <= 6){
			lottery_text6.setText(String.format("%1$s%2$s", currLLData.getSl() * 4,""));
			lottery_text6_back.setText(String.format("%1$s%2$s", currLLData.getSl() * 4,""));
			TextPaint tp6 = lottery_text6_back.getPaint();
			tp6.setStrokeWidth(2);
			tp6.setStyle(Paint.Style.FILL_AND_STROKE);  
			tp6.setFakeBoldText(true);
			
		}
		if(vipLevel >= 7 && vipLevel <= 9){
			lottery_text6.setText(String.format("%1$s%2$s", currLLData.getSl() * 5,""));
			lottery_text6_back.setText(String.format("%1$s%2$s", currLLData.getSl() * 5,""));
			TextPaint tp6 = lottery_text6_back.getPaint();
			tp6.setStrokeWidth(2);
			tp6.setStyle(Paint.Style.FILL_AND_STROKE);  
			tp6.setFakeBoldText(true);
			
		}
		if(vipLevel == 10){
			lottery_text6.setText(String.format("%1$s%2$s", currLLData.getSl() * 6,""));
			lottery_text6_back.setText(String.format("%1$s%2$s", currLLData.getSl() * 6,""));
			TextPaint tp6 = lottery_text6_back.getPaint();
			tp6.setStrokeWidth(2);
			tp6.setStyle(Paint.Style.FILL_AND_STROKE);  
			tp6.setFakeBoldText(true);
		}
		if(vipLevel == 11){
			lottery_text6.setText(String.format("%1$s%2$s", currLLData.getSl() * 7,""));
			lottery_text6_back.setText(String.format("%1$s%2$s", currLLData.getSl() * 7,""));
			TextPaint tp6 = lottery_text6_back.getPaint();
			tp6.setStrokeWidth(2);
			tp6.setStyle(Paint.Style.FILL_AND_STROKE);  
			tp6.setFakeBoldText(true);
			
		}
		if(vipLevel == 12){
			lottery_text6.setText(String.format("%1$s%2$s", currLLData.getSl() * 8,""));
			lottery_text6_back.setText(String.format("%1$s%2$s", currLLData.getSl() * 8,""));
			TextPaint tp6 = lottery_text6_back.getPaint();
			tp6.setStrokeWidth(2);
			tp6.setStyle(Paint.Style.FILL_AND_STROKE);  
			tp6.setFakeBoldText(true);
		}
		if(vipLevel == 13){
			lottery_text6.setText(String.format("%1$s%2$s", currLLData.getSl() * 9,""));
			lottery_text6_back.setText(String.format("%1$s%2$s", currLLData.getSl() * 9,""));
			TextPaint tp6 = lottery_text6_back.getPaint();
			tp6.setStrokeWidth(2);
			tp6.setStyle(Paint.Style.FILL_AND_STROKE);  
			tp6.setFakeBoldText(true);
		}
		if(vipLevel == 14){
			lottery_text6.setText(String.format("%1$s%2$s", currLLData.getSl() * 10,""));
			lottery_text6_back.setText(String.format("%1$s%2$s", currLLData.getSl() * 10,""));
			TextPaint tp6 = lottery_text6_back.getPaint();
			tp6.setStrokeWidth(2);
			tp6.setStyle(Paint.Style.FILL_AND_STROKE);  
			tp6.setFakeBoldText(true);
		}
		// Slot 4 multiplies getJl: 1 for VIP 0 to 10, then 2, 2.5, 3 and 3.5 for VIP 11, 12, 13
		// and 14.
		if(vipLevel >= 0&&vipLevel <= 10){
			lottery_text4.setText(String.format("%1$s%2$s", currLLData.getJl() * 1,""));
			lottery_text4_back.setText(String.format("%1$s%2$s", currLLData.getJl() * 1,""));
			TextPaint tp4 = lottery_text4_back.getPaint();
			tp4.setStrokeWidth(2);
			tp4.setStyle(Paint.Style.FILL_AND_STROKE);  
			tp4.setFakeBoldText(true);
		}
		if(vipLevel == 11){
			lottery_text4.setText(String.format("%1$s%2$s", currLLData.getJl() * 2,""));
			lottery_text4_back.setText(String.format("%1$s%2$s", currLLData.getJl() * 2,""));
			TextPaint tp4 = lottery_text4_back.getPaint();
			tp4.setStrokeWidth(2);
			tp4.setStyle(Paint.Style.FILL_AND_STROKE);  
			tp4.setFakeBoldText(true);
		}
		if(vipLevel == 12){
			// The fractional factor makes a floating-point product, and the int cast truncates it.
			// With a base of 7, 7 * 2.5 = 17.5 shows as 17. The same rounding applies to the other
			// .5 factors in this method.
			lottery_text4.setText(String.format("%1$s%2$s", (int)(currLLData.getJl() * 2.5),""));
			lottery_text4_back.setText(String.format("%1$s%2$s", (int)(currLLData.getJl() * 2.5),""));
			TextPaint tp4 = lottery_text4_back.getPaint();
			tp4.setStrokeWidth(2);
			tp4.setStyle(Paint.Style.FILL_AND_STROKE);  
			tp4.setFakeBoldText(true);
		}
		if(vipLevel == 13){
			lottery_text4.setText(String.format("%1$s%2$s", currLLData.getJl() * 3,""));
			lottery_text4_back.setText(String.format("%1$s%2$s", currLLData.getJl() * 3,""));
			TextPaint tp4 = lottery_text4_back.getPaint();
			tp4.setStrokeWidth(2);
			tp4.setStyle(Paint.Style.FILL_AND_STROKE);  
			tp4.setFakeBoldText(true);
		}
		if(vipLevel == 14){
			lottery_text4.setText(String.format("%1$s%2$s", (int)(currLLData.getJl() * 3.5),""));
			lottery_text4_back.setText(String.format("%1$s%2$s", (int)(currLLData.getJl() * 3.5),""));
			TextPaint tp4 = lottery_text4_back.getPaint();
			tp4.setStrokeWidth(2);
			tp4.setStyle(Paint.Style.FILL_AND_STROKE);  
			tp4.setFakeBoldText(true);
		}
		// Slot 5 also scales getSl, using a separate table: 1.5 for VIP 0 to 6, 2 for VIP 7 to 11,
		// 2.5 for VIP 12 to 13, 3 for VIP 14. A base of 5 at VIP 3 shows (int)7.5 = 7.
		if(vipLevel >= 0 && vipLevel <= 6){
			lottery_text5.setText(String.format("%1$s%2$s", (int)(currLLData.getSl() * 1.5),""));
			lottery_text5_back.setText(String.format("%1$s%2$s", (int)(currLLData.getSl() * 1.5),""));
			TextPaint tp5 = lottery_text5_back.getPaint();
			tp5.setStrokeWidth(2);
			tp5.setStyle(Paint.Style.FILL_AND_STROKE);  
			tp5.setFakeBoldText(true);
		}
		if(vipLevel >= 7 && vipLevel <= 11){
			lottery_text5.setText(String.format("%1$s%2$s", currLLData.getSl() * 2,""));
			lottery_text5_back.setText(String.format("%1$s%2$s", currLLData.getSl() * 2,""));
			TextPaint tp5 = lottery_text5_back.getPaint();
			tp5.setStrokeWidth(2);
			tp5.setStyle(Paint.Style.FILL_AND_STROKE);  
			tp5.setFakeBoldText(true);
		}
		if(vipLevel >= 12 && vipLevel <= 13){
			lottery_text5.setText(String.format("%1$s%2$s", (int)(currLLData.getSl() * 2.5),""));
			lottery_text5_back.setText(String.format("%1$s%2$s", (int)(currLLData.getSl() * 2.5),""));
			TextPaint tp5 = lottery_text5_back.getPaint();
			tp5.setStrokeWidth(2);
			tp5.setStyle(Paint.Style.FILL_AND_STROKE);  
			tp5.setFakeBoldText(true);
		}
		if(vipLevel == 14){
			lottery_text5.setText(String.format("%1$s%2$s", currLLData.getSl() * 3,""));
			lottery_text5_back.setText(String.format("%1$s%2$s", currLLData.getSl() * 3,""));
			TextPaint tp5 = lottery_text5_back.getPaint();
			tp5.setStrokeWidth(2);
			tp5.setStyle(Paint.Style.FILL_AND_STROKE);  
			tp5.setFakeBoldText(true);
		}
		
		// Slot 7 uses getSl again: 1 for VIP 0 to 9, 1.5 for VIP 10 to 12, and 2 for VIP 13 and
		// up.
		if(vipLevel >= 0&& vipLevel <= 9){
			lottery_text7.setText(String.format("%1$s%2$s", currLLData.getSl() * 1,""));
			lottery_text7_back.setText(String.format("%1$s%2$s", currLLData.getSl() * 1,""));
			TextPaint tp7 = lottery_text7_back.getPaint();
			tp7.setStrokeWidth(2);
			tp7.setStyle(Paint.Style.FILL_AND_STROKE);  
			tp7.setFakeBoldText(true);
		}
		if(vipLevel >= 10 && vipLevel <= 12){
			lottery_text7.setText(String.format("%1$s%2$s", (int)(currLLData.getSl() * 1.5),""));
			lottery_text7_back.setText(String.format("%1$s%2$s", (int)(currLLData.getSl() * 1.5),""));
			TextPaint tp7 = lottery_text7_back.getPaint();
			tp7.setStrokeWidth(2);
			tp7.setStyle(Paint.Style.FILL_AND_STROKE);  
			tp7.setFakeBoldText(true);
		}
		// This is the only open-ended range in the method, so any VIP level above 12 gets the
		// double amount, including levels past 14.
		if(vipLevel > 12){
			lottery_text7.setText(String.format("%1$s%2$s", currLLData.getSl() * 2,""));
			lottery_text7_back.setText(String.format("%1$s%2$s", currLLData.getSl() * 2,""));
			TextPaint tp7 = lottery_text7_back.getPaint();
			tp7.setStrokeWidth(2);
			tp7.setStyle(Paint.Style.FILL_AND_STROKE);  
			tp7.setFakeBoldText(true);
		}
		
		// Slot 8 is getGl doubled for every VIP level, the same base as slot 1 at two thirds of
		// its size.
		lottery_text8.setText(String.format("%1$s%2$s", currLLData.getGl() * 2,""));
		lottery_text8_back.setText(String.format("%1$s%2$s", currLLData.getGl() * 2,""));
		TextPaint tp8 = lottery_text8_back.getPaint();
		tp8.setStrokeWidth(2);
		tp8.setStyle(Paint.Style.FILL_AND_STROKE);  
		tp8.setFakeBoldText(true);
	}
	
}
