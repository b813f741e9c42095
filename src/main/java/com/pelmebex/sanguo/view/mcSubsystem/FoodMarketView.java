/*
 * Renders the food market tab: the player's food against its cap, the current price and its trend,
 * the remaining trade volume, and three seek-bar panels. The panels buy food, sell food, and buy
 * food at twice the market price. showFoodMarket pulls FoodMarket and PlayerInfoData from the
 * GameModel singleton and recomputes every label, bar maximum and button state. The
 * FoodMarketViewController created in onFinishInflate supplies the click and seek-bar listeners
 * through the setters here. Each bar step stands for 100 food. The setters keep each trade
 * listener, so showFoodMarket can put it back after setDisableOnClickListener has swapped in a
 * toast listener.
 */
package com.pelmebex.sanguo.view.mcSubsystem;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;
import android.widget.TextView;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.FlickerText;
import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.guide.GuideManager;
import com.pelmebex.sanguo.model.mcSubsystem.FoodMarket;
import com.pelmebex.sanguo.model.playerInfo.PlayerInfoData;
import com.pelmebex.sanguo.view.common.ScreenFixing;
import com.pelmebex.sanguo.view.common.ToastMgr;
import com.pelmebex.sanguo.view.general.tab.GeneralTabViewBase;
import com.pelmebex.sanguo.view.newbieGuide.NewBieGuideManager;
import com.pelmebex.sanguo.view.union.UnionSet;

public class FoodMarketView extends GeneralTabViewBase<IFoodMarketView> implements IFoodMarketView {
	
	float temps;
	private TextView foodPriceTV = null;
	private TextView foodPMarkTV = null;
	private TextView foodTradTV = null;
	private TextView foodTradMaxTV = null;
	private FlickerText currentFoodTV = null;
	private TextView totalFoodTV = null;
	private ImageView foodpriMarkIV = null;
	private TextView foodBuyMaxTV = null;
	private TextView foodBuyCostTV = null;
	private TextView foodBuyGetTV = null;
	private SeekBar foodBuyProcess = null;
	private Button foodBuyBT = null;
	private TextView foodSellMaxTV = null;
	private TextView foodSellGetTV = null;
	private TextView foodSellSellTV = null;
	private TextView foodSellMinTV = null;
	private SeekBar foodSellProcess = null;
	private Button foodSellBT = null; 
	private TextView foodCostMaxTV = null;
	private TextView foodCostGetTV = null;
	private TextView foodCostCostTV = null;
	private SeekBar foodCostProcess = null;
	private Button foodCostBT = null;
	private TextView buyFoodTV = null;
	private LinearLayout foodCostLayout = null;
	/**
	 * Set on every showFoodMarket call, even when the player data turns out to be missing;
	 * getNowPrice dereferences it without a check.
	 */
	private FoodMarket foodData = null;
	private PlayerInfoData playData = null;
	private TextView weiwangCostTV = null;
	private Button weiwangUpdateBtn = null;
	private TextView changeByHalfTV = null;
	private TextView refreshByFiveTV = null;
	/**
	 * Kept so showFoodMarketGuide can stop the running background frame animation and text fade
	 * before deciding whether to start them again.
	 */
	private AnimationDrawable btnAnim = null;
	Animation textAnim = null;
	/**
	 * Stored only for the controller through setIsFirstClick and getIsFirstClick; nothing else in
	 * this class reads it.
	 */
	private boolean firstClick=true;
	/**
	 * Last trade listeners handed in by the controller, reattached when showFoodMarket re-enables
	 * a button; null until the matching setter runs.
	 */
	private android.view.View.OnClickListener buyClickListener = null;
	private android.view.View.OnClickListener sellClickListener = null;
	private android.view.View.OnClickListener costClickListener = null;
	
	public FoodMarketView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void onFinishInflate() {
		super.onFinishInflate();
		foodPriceTV = (TextView) findViewById(R.id.food_tvprice);
		foodPMarkTV = (TextView) findViewById(R.id.food_tvprice_tmark);
		foodTradTV = (TextView) findViewById(R.id.food_tvtrad);
		foodTradMaxTV = (TextView) findViewById(R.id.food_tvtradmax);
		changeByHalfTV = (TextView) findViewById(R.id.change_by_half);
		refreshByFiveTV = (TextView) findViewById(R.id.refresh_by_five);
		currentFoodTV = (FlickerText) findViewById(R.id.food_tvCurrent_foodNum);
		totalFoodTV = (TextView) findViewById(R.id.food_tvTotalNum);
		foodpriMarkIV = (ImageView) findViewById(R.id.food_ivprice_mark);
		foodBuyMaxTV = (TextView) findViewById(R.id.food_tv_buymax);
		foodBuyCostTV = (TextView) findViewById(R.id.food_tvbuy_cost);
		foodBuyGetTV = (TextView) findViewById(R.id.food_tvbuy_get);
		foodBuyProcess = (SeekBar) findViewById(R.id.food_skbproess_buy);
		foodBuyBT = (Button) findViewById(R.id.food_btbuy);
		foodSellMaxTV = (TextView) findViewById(R.id.food_tv_sellmax);
		foodSellGetTV = (TextView) findViewById(R.id.food_tvsell_get);
		foodSellSellTV = (TextView) findViewById(R.id.food_tvsell_sell);
		foodSellMinTV = (TextView) findViewById(R.id.food_tv_sellmin);
		foodSellProcess = (SeekBar) findViewById(R.id.food_skbproess_sell);
		foodSellBT = (Button) findViewById(R.id.food_btsell);
		foodCostMaxTV = (TextView) findViewById(R.id.food_tv_costmax);
		foodCostCostTV = (TextView) findViewById(R.id.food_tvcost_cost);
		foodCostGetTV = (TextView) findViewById(R.id.food_tvcost_get);
		foodCostProcess = (SeekBar) findViewById(R.id.food_skbproess_cost);
		foodCostBT = (Button) findViewById(R.id.food_bucost);
		buyFoodTV = (TextView) findViewById(R.id.foodMarket_buyFoodTV);
		foodCostLayout = (LinearLayout) findViewById(R.id.food_bucostLayout);
		weiwangCostTV = (TextView) findViewById(R.id.weiwang_cost);
		weiwangUpdateBtn = (Button) findViewById(R.id.weiwang_update);
		// Every view must be found before this call, because it writes to nearly all of them. It
		// runs before the controller exists, so on this first pass buttons are re-enabled with
		// null listeners until the controller calls the setters.
		showFoodMarket();
		this.setController(new FoodMarketViewController(this));
		// Needs the seek bars looked up above; the three bars get separate thumb drawables only in
		// high-definition mode, otherwise they keep the layout's thumbs.
		setThumb();
		
		//韩国版特殊处理
		if(UnionSet.isKoreaVersion)
		{
			changeByHalfTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
			refreshByFiveTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
		}
		
		// 检查新手指引
		NewBieGuideManager.getIncetance().triggerGuideEvent(4, 17);
	}
	
	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
	}

	BitmapDrawable thumbSell = null;
	BitmapDrawable thumbCost = null;
	BitmapDrawable thumbBuy = null;
	public void setThumb(){
		if (ClientConfig.isHighDefinitionMode()) {
			thumbSell = ScreenFixing.getThumb(R.drawable.fm_thumb_normal);
			thumbCost = ScreenFixing.getThumb(R.drawable.fm_thumb_normal);
			thumbBuy = ScreenFixing.getThumb(R.drawable.fm_thumb_normal);
			foodSellProcess.setThumb(thumbSell);
			foodCostProcess.setThumb(thumbCost);
			foodBuyProcess.setThumb(thumbBuy);
		}
	}
	
	/**
	 * 调用此方法，显示购买粮食的新手指引动画
	 */
	public void showFoodMarketGuide(){
		// Any earlier highlight is stopped and cleared first, so the guide stays visible only
		// while the condition below still holds on each refresh.
		int playerLev = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getLevel().shortValue();
		int remainingTradeNum = GameModel.getInstance().getModelDataRoot().getMcSubSystemModelData().getFoodMarketData().getTradingVolume();
		
		if (btnAnim != null && btnAnim.isRunning()) {
			btnAnim.stop();
		}
		foodCostLayout.setBackgroundDrawable(null);
		if (textAnim != null) {
			// A repeat count of 0 lets the text fade finish its current pass and then stop.
			textAnim.setRepeatCount(0);
		}
		
		// Guide shows only below level 31 with no remaining trade volume; level 20 with volume 0
		// shows it, level 31 with volume 0 does not.
		if (playerLev<31 && remainingTradeNum<=0) {
			foodCostLayout.setBackgroundResource(R.anim.open_movie_btnbg);
			// The cast relies on the animation resource set as background inflating to an
			// AnimationDrawable.
			btnAnim = (AnimationDrawable) foodCostLayout.getBackground();
			btnAnim.start();
			textAnim = AnimationUtils.loadAnimation(getContext(),
					R.anim.guid_next_alpha);
			buyFoodTV.startAnimation(textAnim);
		}
	
	
	}
	
	
	/**
	 * Later blocks overwrite what earlier ones set on the same labels, bars and buttons, so the
	 * order of the checks decides the final state.
	 */
	@Override
	public void showFoodMarket()  {
		foodData = GameModel.getInstance().getModelDataRoot()
				.getMcSubSystemModelData().getFoodMarketData();
		playData = GameModel.getInstance().getModelDataRoot().getPlayerInfoData();
		
		// If either model object is missing the view keeps its previous contents.
		if (null == foodData
				|| null == playData) {
			return;
		}
		// Free room under the player's cap: cap 5000 with 3200 held gives 1800.
		int food = playData.getFoodMax() - playData.getFood();
		currentFoodTV.setFlicker(""
				+ playData.getFood());
		totalFoodTV.setText("/" + playData.getFoodMax());
		if(foodData.getTradingVolume() >= foodData.getTradingVolumeMax()){
			foodTradTV.setTextColor(this.getResources().getColor(R.drawable.red));
		}
		// At a price of 2 or more the trend always reads falling in green. Below 2, the trend flag
		// or a price at or under 0.5 reads rising in red, and anything else reads falling.
		if(foodData.getCurrentPrice() >= 2){
			foodPMarkTV.setText("下降");
			foodPriceTV.setTextColor(this.getResources().getColor(R.drawable.green));
			foodpriMarkIV.setImageDrawable(this.getResources().getDrawable(R.drawable.arrow_des));
		}else{
			if(foodData.isPriceTrend() || foodData.getCurrentPrice() <= 0.5){
				foodPMarkTV.setText("上升");
				foodPriceTV.setTextColor(this.getResources().getColor(R.drawable.red));
				foodpriMarkIV.setImageDrawable(this.getResources().getDrawable(R.drawable.arrow_asc));
			}else{
				foodPMarkTV.setText("下降");
				foodPriceTV.setTextColor(this.getResources().getColor(R.drawable.green));
				foodpriMarkIV.setImageDrawable(this.getResources().getDrawable(R.drawable.arrow_des));
			}
		}
		// The buy limit is the smaller of trade volume and free room. The bar maximum is limit/100
		// - 1 because progress 0 already means 100: a limit of 1800 gives a maximum of 17, whose
		// value is (17+1)*100 = 1800.
		if(foodData.getTradingVolume() > (food)){
			foodBuyMaxTV
				.setText(String.valueOf(food));
			foodBuyProcess.setMax(food/100-1);
		}else{
			foodBuyMaxTV
			.setText(String.valueOf(foodData.getTradingVolume()));
			foodSellMaxTV.setText(String.valueOf(foodData.getTradingVolume()));
			foodBuyProcess.setMax((int)(foodData.getTradingVolume()/100-1));
		}
		// The sell range is derived the same way from the smaller of volume and food held; the
		// sell amount label starts at 100, the value of progress 0.
		if(foodData.getTradingVolume() > (playData.getFood())){
			foodSellProcess.setMax((int)(((playData.getFood()/100)-1)));
			foodSellSellTV.setText(100+"");
			if(playData.getFood() <= 0){
				foodSellMaxTV
				.setText("100");
			}else{
				foodSellMaxTV
				.setText(String.valueOf(playData.getFood()));
			}
		}else{
			foodSellProcess.setMax((int)(((foodData.getTradingVolume()/100)-1)));
			foodSellSellTV.setText(100+"");
			if(foodData.getTradingVolume() <= 0){
				foodSellMaxTV
				.setText("100");
			}else{
				foodSellMaxTV
				.setText(String.valueOf(foodData.getTradingVolume()));
			}
			
		}
		foodPriceTV.setText(String.valueOf(foodData.getCurrentPrice()));
		foodTradTV
			.setText(String.valueOf((foodData.getTradingVolumeMax() - foodData.getTradingVolume())));
		foodTradMaxTV.setText("/"+foodData.getTradingVolumeMax());
		// Starting figures are for one step of 100 food: a price of 1.25 gives 125 silver to buy
		// or sell and 250 on the double-price panel.
		foodBuyCostTV.setText(String.valueOf(Math.round(foodData.getCurrentPrice()*100)));
		foodSellGetTV.setText(String.valueOf(Math.round(foodData.getCurrentPrice()*100)));
		foodCostCostTV.setText(String.valueOf(Math.round((foodData.getCurrentPrice()*100) * 2)));
		foodCostGetTV.setText(String.valueOf(100));
		// With no free room the label falls back to 100, but the bar maximum is still taken from
		// food/100 - 1.
		if(food <= 0){
			foodCostMaxTV
			.setText("100"); 
		}else{
			foodCostMaxTV
			.setText(String.valueOf(food)); 
		}
		foodCostProcess.setMax((int)(food/100-1));
		if (Log.enable) {
			
			Log.i("market_update","剩余交易量:"+foodData.getTradingVolume());
		}
		if (Log.enable) {
			
			Log.i("market_update","最大交易量:"+foodData.getTradingVolumeMax());
		}
		if (Log.enable) {
			
			Log.i("market_update","剩余交易量等于0?"+(foodData.getTradingVolume() == 0));
		}
		// Buying is blocked when the volume is zero or silver is below 100/price; at a price of
		// 0.5 that needs at least 200 silver. Otherwise the stored buy listener is reattached.
		if(foodData.getTradingVolume() == 0){
			setDisableOnClickListener("交易量已满，请升级主城刷新", foodBuyBT);
		}else{
			if(playData.getSilver() < 100/foodData.getCurrentPrice()){
				setDisableOnClickListener("银币不足",foodBuyBT);
			}else{
				foodBuyBT.setBackgroundResource(R.drawable.btn_3);
				foodBuyBT.setOnClickListener(buyClickListener);
				foodBuyBT.setTextColor(this.getContext().getResources().getColor(R.drawable.bt3_font_style));
			}
			
		}
		if(foodData.getTradingVolume() == 0){
			setDisableOnClickListener("交易量已满，请升级主城刷新", foodSellBT);
		}else{
			// Selling needs at least 100 food in hand, one bar step.
			if(playData.getFood() < 100){
				setDisableOnClickListener("银币不足",foodSellBT);
			}else{
				foodSellBT.setBackgroundResource(R.drawable.btn_3);
				foodSellBT.setOnClickListener(sellClickListener);
				foodSellBT.setTextColor(this.getContext().getResources().getColor(R.drawable.bt3_font_style));
			}
			
		}
		// The double-price panel needs half the silver to reach 100: 200 silver passes, 198 does
		// not.
		if(playData.getSilver()/2 < 100){
			setDisableOnClickListener("银币不足",foodCostBT);
		}else{
			foodCostBT.setBackgroundResource(R.drawable.btn_2);
			foodCostBT.setOnClickListener(costClickListener);
			foodCostBT.setTextColor(this.getContext().getResources().getColor(R.drawable.bt3_font_style));
		}
		// These overrides come after the range setup so they win. With no volume, or with less
		// than 100 free room, the labels show 100 and the bar maximum is 1.
		if(foodData.getTradingVolume() <= 0){
			foodBuyMaxTV
			.setText(String.valueOf(100));
			foodSellMaxTV.setText(String.valueOf(100));
			foodBuyProcess.setMax(1);
			foodSellProcess.setMax(1);
		}
		if(food < 100){
			foodBuyMaxTV
			.setText(String.valueOf(100));
			foodBuyProcess.setMax(1);
		}
		// When storage is full but volume remains, the sell range is rebuilt from the volume
		// alone, replacing the smaller-of limit set above.
		if(food <= 0 && foodData.getTradingVolume() > 0){
			foodSellMaxTV.setText(String.valueOf(foodData.getTradingVolume()));
			foodSellProcess.setMax((int)(foodData.getTradingVolume()/100-1));
		}
		// The weiwang cost label and update button appear only when the volume is exactly zero; a
		// negative volume hides them the same as a positive one.
		if(foodData.getTradingVolume() > 0){
			weiwangCostTV.setVisibility(View.GONE);
			weiwangUpdateBtn.setVisibility(View.GONE);
		}else if(foodData.getTradingVolume() == 0){
			weiwangCostTV.setVisibility(View.VISIBLE);
			weiwangUpdateBtn.setVisibility(View.VISIBLE);
			weiwangCostTV.setText(getWeiwangCost() + "威望");
		}else{
			weiwangCostTV.setVisibility(View.GONE);
			weiwangUpdateBtn.setVisibility(View.GONE);
		}

		// 新手引导
		showFoodMarketGuide();
		GuideManager.getInstance().triggerGuidEvent(20005);
	}
	/**
	 * Progress 0 stands for 100 food on every bar, so this resets each selector to one step.
	 */
	public void resetSeekbar(){
		foodBuyProcess.setProgress(0);
		foodSellProcess.setProgress(0);
		foodCostProcess.setProgress(0);
	}
	/**
	 * Price of 100 food truncated to int: 1.257 gives 125, where showFoodMarket rounds instead.
	 */
	public int getNowPrice(){
		return (int)(foodData.getCurrentPrice()*100);
	}
	
	public void onBuyChangeProgress(OnSeekBarChangeListener bl){
		foodBuyProcess.setOnSeekBarChangeListener(bl);
	}
	public void onSellChangeProgress(OnSeekBarChangeListener bl){
		foodSellProcess.setOnSeekBarChangeListener(bl);
	}
	public void onCostOnChangeProgress(OnSeekBarChangeListener bl){
		foodCostProcess.setOnSeekBarChangeListener(bl);
	}
	/**
	 * Each bar maps progress p to (p+1)*100 food, so progress 17 gives 1800.
	 */
	public int getSellProgressNum(){
		return (foodSellProcess.getProgress()+1)*100;
	}
	public int getbuyProgressNum(){
		return (foodBuyProcess.getProgress()+1)*100;
	}
	public int getBlackBuyProgressNum(){
		return (foodCostProcess.getProgress()+1)*100;
	}
	public void showBuyText(String price,String forage){
		foodBuyCostTV.setText(price);
		foodBuyGetTV.setText(forage);
	}
	/**
	 * Takes the amount first and the price second, the reverse of showBuyText and showCostText.
	 */
	public void showSellText(String forage,String price){
		foodSellGetTV.setText(price);
		foodSellSellTV.setText(forage);
	}
	public void showCostText(String price,String forage){
		foodCostCostTV.setText(price);
		foodCostGetTV.setText(forage);
	}
	/**
	 * Each setter stores the listener before attaching it, so showFoodMarket can restore it after
	 * a disable.
	 */
	public void setBuyBTOnClickListener(android.view.View.OnClickListener onClickListener){
		buyClickListener = onClickListener;
		foodBuyBT.setOnClickListener(onClickListener);
	}
	public void setSellBTOnClickListener(android.view.View.OnClickListener onClickListener){
		sellClickListener = onClickListener;
		foodSellBT.setOnClickListener(onClickListener);
	}
	public void setCostBTOnClickListener(android.view.View.OnClickListener onClickListener){
		costClickListener = onClickListener;
		foodCostBT.setOnClickListener(onClickListener);
	}
	
	/**
	 * Greys the button out and swaps its background; a toast listener replaces the trade listener,
	 * which is set again when the button is enabled.
	 */
	public void setDisableOnClickListener(final String str,Button button){
		button.setTextColor(this.getResources().getColor(R.drawable.color_over));
		button.setBackgroundResource(R.drawable.btn_3_disable);
		// The toast listener is installed only when the disabled background resolved; otherwise
		// the button keeps its previous listener.
		if(button.getBackground() != null){
			
			button.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					ToastMgr.getInstance().showToast(str);
				}
			});
		}
		
		
	}
	boolean isDes = true;
	public boolean sellInfo(){
		return foodSellMinTV.getText() == String.valueOf(0);
	}
	
	@Override
	public void setWeiwangUpdateBbtnOnClickListener(android.view.View.OnClickListener onClickListener) {
		weiwangUpdateBtn.setOnClickListener(onClickListener);
	}
	
	/**
	 * Cost grows with the max volume in 100-unit steps and with the save count. Max 5000 and save
	 * count 2 gives 50 * (2*2 + 9) = 650, and integer division drops any remainder under 100.
	 */
	@Override
	public int getWeiwangCost() {
		int saveCount = GameModel.getInstance().getModelDataRoot()
		.getMcSubSystemModelData().getFoodMarketData().getSave_count();
		int currentFoodMax = GameModel.getInstance().getModelDataRoot()
		.getMcSubSystemModelData().getFoodMarketData().getTradingVolumeMax();
		
		int weiwangCost = currentFoodMax/100 * (saveCount * 2 + 9);
		return weiwangCost;
	}
	
	@Override
	public void setIsFirstClick(boolean isFirstClick) {
		this.firstClick = isFirstClick;
	}
	
	@Override
	public boolean getIsFirstClick() {
		return firstClick;
	}
}
