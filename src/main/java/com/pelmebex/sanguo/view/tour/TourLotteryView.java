/*
 * Drives a twelve-slot tour lottery board: it lays out the rewards for the chosen country, checks
 * whether the player may start a tour, sends the start request, and then steps a highlight around
 * the slots until it stops on the reward the server picked. Inflation runs initViews, then
 * initParams, then attaches a TourLotteryViewController. After that, callers of the
 * ITourLotteryView setters feed in the reward table, the supply count, the end time and the
 * server's chosen index. setRewardIndex must run before startAnim, because the spin length is
 * worked out from that index. One shared Handler runs the spin Runnable, and the hasStarted flag
 * blocks a second start while a spin is running.
 */
package com.pelmebex.sanguo.view.tour;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.config.ServerInfo;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.rawdata.BadgeImageMgr;
import com.pelmebex.sanguo.rawdata.BadgeRawDataMgr;
import com.pelmebex.sanguo.rawdata.EquipmentImageMgr;
import com.pelmebex.sanguo.rawdata.EquipmentRawDataMgr;
import com.pelmebex.sanguo.rawdata.GeneralHeadImageMgr;
import com.pelmebex.sanguo.rawdata.GeneralRawDataMgr;
import com.pelmebex.sanguo.rawdata.ShowGirlHeadImageMgr;
import com.pelmebex.sanguo.rawdata.ShowGirlRawDataMgr;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.common.ToastMgr;
import com.pelmebex.sanguo.view.cruise.CruiseUtils;
import com.pelmebex.sanguo.view.gem.GemConstant;

import java.util.ArrayList;

import org.json.JSONArray;

/**
 * The view of the tour lottery screen, which also acts as its own ITourLotteryView for the
 * controller that is attached in onFinishInflate.
 */
public class TourLotteryView extends GameViewBase<ITourLotteryView> implements ITourLotteryView {
	Button beginTourBtn = null;
	RelativeLayout lotteryGoodsLayout = null;
	/**
	 * The three lists below are filled in slot order 0..11 by initParams, so the same index always
	 * names the icon, the highlight frame and the label of one board position.
	 */
	ArrayList<ImageView> imageViewArr = new ArrayList<ImageView>();
	ArrayList<TextView> textViewArr = new ArrayList<TextView>();
	ArrayList<ImageView> goodsImageBackList = new ArrayList<ImageView>();
    /**
     * The highlight frame lit on the previous spin tick; the next tick clears its image so that
     * only one slot shows as checked.
     */
    ImageView lastLotteryGood = null;
    /**
     * One icon and one highlight frame for each of the twelve board slots, plus the cost label in
     * the TextView group below; all are looked up in initViews.
     */
    ImageView 
            goodImage0 = null,
            goodImage1 = null,
            goodImage2 = null,
            goodImage3 = null,
            goodImage4 = null,
            goodImage5 = null,
            goodImage6 = null,
            goodImage7 = null,
            goodImage8 = null,
            goodImage9 = null,
            goodImage10 = null,
            goodImage11 = null,
            goodImage0Back = null,
            goodImage1Back = null,
            goodImage2Back = null,
            goodImage3Back = null,
            goodImage4Back = null,
            goodImage5Back = null,
            goodImage6Back = null,
            goodImage7Back = null,
            goodImage8Back = null,
            goodImage9Back = null,
            goodImage10Back = null,
            goodImage11Back = null;
   TextView 
           goodImage0TV = null,
           goodImage1TV = null,
           goodImage2TV = null,
           goodImage3TV = null,
           goodImage4TV = null,
           goodImage5TV = null,
           goodImage6TV = null,
           goodImage7TV = null,
           goodImage8TV = null,
           goodImage9TV = null,
           goodImage10TV = null,
           goodImage11TV = null,
           costGoodsTV = null;

	
    ImageView horseRun = null;
    ImageView tourLottery_closeImg = null;
    TextView locationNameTv = null;
    TextView locationNameTv_discount = null;
    ImageView batchTourBox = null;
    
    /**
     * Toggled by batchTourBox. When true, the start button asks for ten tours at once and needs
     * ten times the cost in supplies.
     */
    boolean isBatchTour = false;
    
    /**
     * Posts the spin Runnable on the thread that builds the view. onDetachedFromWindow removes its
     * callbacks so no tick runs after the lists are gone.
     */
    Handler handler = new Handler();
    
    private AnimationDrawable runningHorseAnim = null;
    
    /**
     * The spin tick built in initParams. It reschedules itself until currentStep reaches
     * totalStep.
     */
    Runnable runnable = null;
    /**
     * 下一个闪烁的物品位置
     */
    private int nextFlickerIndex = 0;
    /**
     * 游历奖励物品，最内层为[物品类型, 物品ID, 可选的等级]
     */
    int[][][] originalTourRewardGoodsArray = null;
    /**
     * Chosen country, 0..3. It indexes both locationName and the rows of rewardLocationArray, so
     * any other value throws.
     */
    int countryType;
    /**
     * Supplies the player holds. showCostGoodsView sets it, and it is compared with the
     * discount-based cost before a start is allowed.
     */
    int tourGoodsNum;
    /**
     * Passed along unchanged in the start request built with ProtocolDefine.
     */
    int timeStampVersion;
    boolean isGetArchaeology = false;
    int getArchaeologyGoodNum;
    /**
     * Compared with the current server time on each start press; once the server time passes it,
     * only the end dialog is shown.
     */
    private long endTime;
    /**
     * The reward table from originalTourRewardGoodsArray, flattened row by row. Its indices are
     * the reward indices that the server and rewardLocationArray use.
     */
    private ArrayList<RewardItem> rewardList = new ArrayList<RewardItem>();
    /**
     * True from a single-tour start request until the spin's last tick. The batch path never sets
     * it.
     */
    boolean hasStarted = false;
    /**
     * Index into rewardList of the reward the server chose; -1 until setRewardIndex stores a
     * value.
     */
    int rewardIndexOfServer = -1;
    /**
     * 每个国家下，界面上各位置对应的奖励下标
     */
    int[][] rewardLocationArray = new int[][]{
    		{0, 4, 5, 1, 7, 9, 3, 11, 10, 2, 8, 6},
    		{3, 7, 10, 2, 11, 8, 1, 9, 5, 0, 4, 6},
    		{2, 11, 6, 3, 8, 10, 0, 7, 4, 1, 9, 5},
    		{1, 9, 4, 0, 8, 7, 2, 10, 6, 3, 5, 11}
    		};
    
    private OtherPlayerRewardAdapter otherRewardInfoAdapter = null;
    private ListView otherRewardInfoList = null;
	/**
	 * Rows parsed from the tour history file and handed straight to OtherPlayerRewardAdapter.
	 */
	String[][] otherPlayerRewardInfoArray;
    String [] locationName = new String []{"魏国游历","蜀国游历","吴国游历","南蛮游历"};
    /**
     * Ticks in the current spin and ticks done so far; startAnim resets both.
     */
    int totalStep = 0;
    int currentStep = 0;
    /**
     * Set to zero saturation in initViews, so the filter built from it greys out the close icon
     * while it is disabled.
     */
    ColorMatrix colorMatrix  = new ColorMatrix();
    ColorMatrixColorFilter colorMatrixFilter = null;
    public LinearLayout otherRewardInfoLayout = null;
    /**
     * Delay before the next spin tick. It keeps its old value on a tick that does not recompute
     * it.
     */
    long nextWaitTime = 0;
	public TourLotteryView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	/**
	 * Re-enables the close icon and cancels pending ticks before the lists are cleared and nulled.
	 * The tick dereferences goodsImageBackList, so reversing that order could let a queued tick
	 * hit a null list.
	 */
	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		setCloseBtnEnable(true);
		handler.removeCallbacks(runnable);
		imageViewArr.clear();
		imageViewArr = null;
		textViewArr.clear();
		textViewArr = null;
		goodsImageBackList.clear();
		goodsImageBackList = null;
	}
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		initViews();
		initParams();
		updateOtherPlayerRewardView();
		this.setController(new TourLotteryViewController(this));
	}
	
	/**
	 * Looks up every child view, builds the greyscale filter, makes the history panel half the
	 * screen height, and shows or hides the discount label.
	 */
	public void initViews(){
	    colorMatrix.setSaturation(0);
	    colorMatrixFilter = new ColorMatrixColorFilter(colorMatrix);
		beginTourBtn = (Button) findViewById(R.id.tour_lotteryBeginBtn);
		lotteryGoodsLayout = (RelativeLayout)findViewById(R.id.tour_lotteryGoodsLayout);
		batchTourBox = (ImageView)findViewById(R.id.tour_lottery_batchTourBox);
		batchTourBox.setBackgroundResource(R.drawable.checkbox_normal);
        goodImage0 = (ImageView)findViewById( R.id.tour_lotteryGood0 );
        goodImage1 = (ImageView)findViewById( R.id.tour_lotteryGood1 );
        goodImage2 = (ImageView)findViewById( R.id.tour_lotteryGood2 );
        goodImage3 = (ImageView)findViewById( R.id.tour_lotteryGood3 );
        goodImage4 = (ImageView)findViewById( R.id.tour_lotteryGood4 );
        goodImage5 = (ImageView)findViewById( R.id.tour_lotteryGood5 );
        goodImage6 = (ImageView)findViewById( R.id.tour_lotteryGood6 );
        goodImage7 = (ImageView)findViewById( R.id.tour_lotteryGood7 );
        goodImage8 = (ImageView)findViewById( R.id.tour_lotteryGood8 );
        goodImage9 = (ImageView)findViewById( R.id.tour_lotteryGood9 );
        goodImage10 = (ImageView)findViewById( R.id.tour_lotteryGood10 );
        goodImage11 = (ImageView)findViewById( R.id.tour_lotteryGood11 );
        goodImage0Back = (ImageView)findViewById( R.id.tour_lotteryGood0Back );
        goodImage1Back = (ImageView)findViewById( R.id.tour_lotteryGood1Back );
        goodImage2Back = (ImageView)findViewById( R.id.tour_lotteryGood2Back );
        goodImage3Back = (ImageView)findViewById( R.id.tour_lotteryGood3Back );
        goodImage4Back = (ImageView)findViewById( R.id.tour_lotteryGood4Back );
        goodImage5Back = (ImageView)findViewById( R.id.tour_lotteryGood5Back );
        goodImage6Back = (ImageView)findViewById( R.id.tour_lotteryGood6Back );
        goodImage7Back = (ImageView)findViewById( R.id.tour_lotteryGood7Back );
        goodImage8Back = (ImageView)findViewById( R.id.tour_lotteryGood8Back );
        goodImage9Back = (ImageView)findViewById( R.id.tour_lotteryGood9Back );
        goodImage10Back = (ImageView)findViewById( R.id.tour_lotteryGood10Back );
        goodImage11Back = (ImageView)findViewById( R.id.tour_lotteryGood11Back );
        goodImage0TV = (TextView)findViewById( R.id.tour_lotteryGood0TV );
        goodImage1TV = (TextView)findViewById( R.id.tour_lotteryGood1TV );
        goodImage2TV = (TextView)findViewById( R.id.tour_lotteryGood2TV );
        goodImage3TV = (TextView)findViewById( R.id.tour_lotteryGood3TV );
        goodImage4TV = (TextView)findViewById( R.id.tour_lotteryGood4TV );
        goodImage5TV = (TextView)findViewById( R.id.tour_lotteryGood5TV );
        goodImage6TV = (TextView)findViewById( R.id.tour_lotteryGood6TV );
        goodImage7TV = (TextView)findViewById( R.id.tour_lotteryGood7TV );
        goodImage8TV = (TextView)findViewById( R.id.tour_lotteryGood8TV );
        goodImage9TV = (TextView)findViewById( R.id.tour_lotteryGood9TV );
        goodImage10TV = (TextView)findViewById( R.id.tour_lotteryGood10TV );
        goodImage11TV = (TextView)findViewById( R.id.tour_lotteryGood11TV );
        costGoodsTV = (TextView)findViewById( R.id.tour_lottery_costGoods );
        horseRun = (ImageView) findViewById(R.id.tour_lottery_horseRun); 
        tourLottery_closeImg = (ImageView) findViewById(R.id.tourLottery_closeImg);
        locationNameTv = (TextView)findViewById(R.id.tour_lotteryLacationName);
        this.locationNameTv_discount = (TextView)findViewById(R.id.tour_lotteryLacationName_discount);
        this.otherRewardInfoLayout = (LinearLayout)findViewById(R.id.tour_otherRewardInfoLayout);
        this.otherRewardInfoList = (ListView)this.findViewById(R.id.tour_otherRewardInfoList);
        RelativeLayout.LayoutParams rl = (RelativeLayout.LayoutParams) otherRewardInfoLayout.getLayoutParams();
        rl.height = ClientConfig.getScreenHeight()/2;
    
	    //计算游历折扣
	    if(TourDiscountHelp.discount ==100||TourDiscountHelp.discount==0)
	    {
	        this.locationNameTv_discount.setVisibility(View.GONE);
	    }
	    else
	    {
	        this.locationNameTv_discount.setVisibility(View.VISIBLE);
	        String discount = TourDiscountHelp.discount+"";
	        // The integer is shown as tenths-style text. A one-digit value such as 8 becomes
	        // "0.8"; a two-digit value such as 85 becomes "8" followed by ".5", giving "8.5".
	        if(discount.length()==1)
	        {
	            //一位数折扣的处理
	            this.locationNameTv_discount.setText(String.format("游历%1s折！", "0."+discount.substring(0, 1)));
	           
	        }
	        else
	        {
	            //两位数折扣的处理
	            String num = "."+discount.substring(1,2);
	            this.locationNameTv_discount.setText(String.format("游历%1s%2s折！", discount.substring(0, 1),num));
	        }
	    }
	}
	
	/**
	 * Fills the three slot lists in order 0..11, builds the spin Runnable, and wires the start,
	 * close and batch-checkbox clicks. It relies on initViews having run.
	 */
	public void initParams(){
		imageViewArr.clear();
		imageViewArr.add(goodImage0);
		imageViewArr.add(goodImage1);
		imageViewArr.add(goodImage2);
		imageViewArr.add(goodImage3);
		imageViewArr.add(goodImage4);
		imageViewArr.add(goodImage5);
		imageViewArr.add(goodImage6);
		imageViewArr.add(goodImage7);
		imageViewArr.add(goodImage8);
		imageViewArr.add(goodImage9);
		imageViewArr.add(goodImage10);
		imageViewArr.add(goodImage11);
		goodsImageBackList.clear();
		goodsImageBackList.add(goodImage0Back);
		goodsImageBackList.add(goodImage1Back);
		goodsImageBackList.add(goodImage2Back);
		goodsImageBackList.add(goodImage3Back);
		goodsImageBackList.add(goodImage4Back);
		goodsImageBackList.add(goodImage5Back);
		goodsImageBackList.add(goodImage6Back);
		goodsImageBackList.add(goodImage7Back);
		goodsImageBackList.add(goodImage8Back);
		goodsImageBackList.add(goodImage9Back);
		goodsImageBackList.add(goodImage10Back);
		goodsImageBackList.add(goodImage11Back);
		textViewArr.clear();
		textViewArr.add(goodImage0TV);
		textViewArr.add(goodImage1TV);
		textViewArr.add(goodImage2TV);
		textViewArr.add(goodImage3TV);
		textViewArr.add(goodImage4TV);
		textViewArr.add(goodImage5TV);
		textViewArr.add(goodImage6TV);
		textViewArr.add(goodImage7TV);
		textViewArr.add(goodImage8TV);
		textViewArr.add(goodImage9TV);
		textViewArr.add(goodImage10TV);
		textViewArr.add(goodImage11TV);

		
		// Each tick lights the frame at nextFlickerIndex and then advances one slot, wrapping
		// modulo 12. After totalStep advances the light rests on slot totalStep % 12, which
		// startAnim sets to the target slot.
		runnable = new Runnable() {

			@Override
			public void run() {
				if(lastLotteryGood != null){
					lastLotteryGood.setImageDrawable(null);
				}
				goodsImageBackList.get(nextFlickerIndex).setImageResource(R.drawable.tour_lottery_checked);
				lastLotteryGood = goodsImageBackList.get(nextFlickerIndex);
				
				// The delay is long at first, shortens toward the middle, holds at 150 ms, then
				// grows at the end. Example with totalStep 29 (totalStep/2 = 14): step 1 waits
				// 15*13 = 195 ms, step 12 waits 30 ms, steps 13..16 wait 150 ms, step 17 waits
				// 30*3 = 90 ms and step 28 waits 420 ms.
				if(currentStep<totalStep){
					nextFlickerIndex++;
					currentStep++;
					if(nextFlickerIndex >= 12){
						nextFlickerIndex = nextFlickerIndex%12;
					}
					
					if(currentStep < totalStep){
						if(currentStep <= 12){
							nextWaitTime = (long) (15*(Math.abs(currentStep - totalStep/2)));
						}
						
						// When totalStep - 12 is 12 or less (target slot 0, totalStep 24), the
						// middle band is empty and every step past 12 takes the slowing branch.
						if(currentStep > 12 && currentStep < totalStep - 12){
							nextWaitTime = 150;
						}else if(currentStep >= totalStep - 12){
							nextWaitTime = (long) (30*(Math.abs(currentStep - totalStep/2)));
						}
					}
					handler.postDelayed(this, nextWaitTime);
				}else{
					// The last tick has just lit the target frame. It ends the spin, releases the
					// start lock and close icon, stops the horse and shows the reward dialog.
					handler.removeCallbacks(this);
					hasStarted = false;
					setCloseBtnEnable(true);
					stopHorseRunning();
					showGetRewardMsg();
				}

			}
		};
		

		
		// Checks are made in order: player level (below 31 is refused), activity end time,
		// supplies against one tour's cost, a spin already running, and then supplies against ten
		// tours' cost when batch is on.
		beginTourBtn.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getLevel()<31){
					ToastMgr.getInstance().showToast("世界太危险，31级以后才可游历");
				} else if(endTime < GameModel.getInstance().getModelDataRoot().getGameInfoModelData().getCurrentServerTime()){
					showEndTimeMsg();
				}else{
				    if(TourDiscountHelp.discount!=100&&TourDiscountHelp.discount!=0)
				    {
				        // With an active discount, the cost of one tour is the discount value
				        // itself rather than 100.
				        if(tourGoodsNum<TourDiscountHelp.discount){
                            ToastMgr.getInstance().showToast("游历物资不足，无法游历");
                            return;
                        }
				    }
				    else
				    {
				        if(tourGoodsNum<100){
	                        ToastMgr.getInstance().showToast("游历物资不足，无法游历");
	                        return;
	                    }
				    }
					
					if(hasStarted){
						ToastMgr.getInstance().showToast("正在游历中，请稍等");
					}else{
					    if(TourDiscountHelp.discount!=100&&TourDiscountHelp.discount!=0)
                        {
					        if(isBatchTour&&tourGoodsNum<TourDiscountHelp.discount*10){
	                            ToastMgr.getInstance().showToast(String.format("游历物资不足%1s，无法连续游历10次", TourDiscountHelp.discount*10));
	                            return;
	                        }
                        }
                        else
                        {
                            if(isBatchTour&&tourGoodsNum<1000){
                                ToastMgr.getInstance().showToast("游历物资不足1000，无法连续游历10次");
                                return;
                            }
                        }
						
						// Only the single-tour branch locks the view with hasStarted and disables
						// closing. The batch request goes out with a different last argument and
						// leaves both alone.
						if(!hasStarted){
							if(!isBatchTour)
							{
							    GameMain.getInstance().sendMsgToServer(
	                                    ProtocolDefine.makeProtocolMsg(4802,
	                                            0, timeStampVersion, isBatchTour), 0);
                                hasStarted = true;
                                setCloseBtnEnable(false);
							}
							else
							{
							    GameMain.getInstance().sendMsgToServer(
	                                    ProtocolDefine.makeProtocolMsg(4802,
	                                            0, timeStampVersion, isBatchTour), 14802);
							}
							
						}
					}
				}
			}
		});
		
		// Closing clears the child window of the game stage.
		tourLottery_closeImg.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				//关闭游历启动视图
				GameMain.getInstance().getGameStage().setChildWindow(null, false);
			}
		});
		
	// Each press flips the flag and swaps the checkbox background to match it.
	batchTourBox.setOnClickListener(new OnClickListener() {
            
            @Override
            public void onClick(View arg0) {
                isBatchTour = !isBatchTour;
                if(isBatchTour)
                {
                    batchTourBox.setBackgroundResource(R.drawable.checkbox_checked);
                }
                else{
                    batchTourBox.setBackgroundResource(R.drawable.checkbox_normal);
                }   
            }
        });
	}
	
	/**
	 * Reads the label at the slot that holds the server's reward, so showGoods must have filled
	 * the labels first. The wording adds the archaeology amount when isGetArchaeology is set.
	 */
	public void showGetRewardMsg(){
		String reward = textViewArr.get(getRewardImageLocation(rewardIndexOfServer)).getText().toString();
		if(isGetArchaeology){
			MsgDialog.getInstance().OpenMessage(String.format("恭喜您通过游历获得了%1$s,并幸运的额外获得%2$s点考古物资",reward,getArchaeologyGoodNum));	
		}else{
			MsgDialog.getInstance().OpenMessage(String.format("恭喜您通过游历获得了%s",reward));	
		}
	}
	
	@Override
	public void setOriginalTourRewardGoodsArray(
			int[][][] originalTourRewardGoodsArray) {
		this.originalTourRewardGoodsArray = originalTourRewardGoodsArray;
	}
	
	@Override
	public void showGoods(int type) {
		this.countryType = type;

		locationNameTv.setText(locationName[countryType]);

		rewardList.clear();
		for(int i = 0;i<originalTourRewardGoodsArray.length;i++){
			for(int j = 0;j<originalTourRewardGoodsArray[i].length;j++){
				if(Log.enable)
				{
				Log.i("showGoodsij", "i="+i+","+"j="+j);
				}
				int[] good = originalTourRewardGoodsArray[i][j];
				
				RewardItem item = new RewardItem();
				item.setRewardType(good[0]);
				item.setRewardItemId(good[1]);
				// Only a three-element entry carries a level; for shorter entries the RewardItem
				// keeps whatever level it starts with.
				if(good.length==3){
					item.setLevel(good[2]);
				}
				rewardList.add(item);
			}
		}
		
		
		for(int i = 0;i<rewardList.size();i++){
			if(Log.enable)
			{
			Log.i("showGoods", "当前物品类型："+rewardList.get(i).getRewardType()+",当前物品ID："+rewardList.get(i).getRewardItemId()+",当前物品等级："+rewardList.get(i).getLevel());
			}
			int rewardType = rewardList.get(i).getRewardType();
			int rewardItemId = rewardList.get(i).getRewardItemId();
			int rewardLev = rewardList.get(i).getLevel();
			BitmapDrawable bitmapDrawable = null;
			String name = "";
			// For general, equipment, show girl (10) and badge (22) rewards, the id is looked up
			// in the raw data managers. For the other types the id is printed as an amount or
			// level next to a fixed icon. A type with no case leaves a null background and an
			// empty name.
			switch(rewardType){
			case 1: // 武将
				bitmapDrawable = new BitmapDrawable(GeneralHeadImageMgr.getInstance().getData(GeneralRawDataMgr.getInstance().getData(rewardItemId).getHeadId()));
				name = GeneralRawDataMgr.getInstance().getData(rewardItemId).getName();
				break;
			case 2: // 装备
				bitmapDrawable = new BitmapDrawable(EquipmentImageMgr.getInstance().getData(rewardItemId));
				String eqName = EquipmentRawDataMgr.getInstance().getData(rewardItemId).getName();
				int eqColor = EquipmentRawDataMgr.getInstance().getData(rewardItemId).getColor();
				name = CruiseUtils.getColorName(eqColor, eqName);
				break;
			case 3:
				bitmapDrawable = (BitmapDrawable) getResources().getDrawable(R.drawable.giftbag_silver);
				name = String.format("%s银币", rewardItemId);
				break;
			case 4:
				bitmapDrawable = (BitmapDrawable) getResources().getDrawable(R.drawable.giftbag_gold);
				name = String.format("%s金币", rewardItemId);
				break;
			case 5:
				bitmapDrawable = (BitmapDrawable) getResources().getDrawable(R.drawable.giftbag_jg);
				name = String.format("%s军功", rewardItemId);
				break;
			case 6:
				bitmapDrawable = (BitmapDrawable) getResources().getDrawable(R.drawable.giftbag_order);
				name = String.format("%s军令", rewardItemId);
				break;
			case 7:
				bitmapDrawable = (BitmapDrawable) getResources().getDrawable(R.drawable.giftbag_ww);
				name = String.format("%s威望", rewardItemId);
				break;
			case 8:
				bitmapDrawable = (BitmapDrawable) getResources().getDrawable(R.drawable.gem_basic_normal);
				name = String.format("%s魂石", rewardItemId);
				break;
			case 9:
				bitmapDrawable = new BitmapDrawable(BitmapFactory.decodeResource(this.getResources(),GemConstant.getGemDownResourceId(rewardItemId)));
				name = String.format("%s级战魂", rewardItemId);
				break;
			case 10: // 仕女
				String showgirlName = ShowGirlRawDataMgr.getInstance().getData(rewardItemId).getColorName();
				int showgirlHeadId = ShowGirlRawDataMgr.getInstance().getData(rewardItemId).getHeadId();
			    bitmapDrawable = new BitmapDrawable(ShowGirlHeadImageMgr.getInstance().getData(showgirlHeadId));
				name = String.format("%1$s级%2$s", rewardLev,showgirlName);
				break;
			case 11:
            	bitmapDrawable = (BitmapDrawable) getResources().getDrawable(R.drawable.beauty_show_fragment);
            	name = String.format("<font color = '#f36701'>仕女图%s张</font>", rewardItemId);
            	break;
			case 12:
			    bitmapDrawable = (BitmapDrawable) getResources().getDrawable(R.drawable.honour);
			    name = String.format("%s荣誉", rewardItemId);
			    break;
			case 13:
			    bitmapDrawable = (BitmapDrawable) getResources().getDrawable(R.drawable.war_record);
			    name = String.format("%s战绩", rewardItemId);
			    break;
			case 14:
			    bitmapDrawable = (BitmapDrawable) getResources().getDrawable(R.drawable.blue_lifesoul);
			    name = String.format("%s蓝命魂", rewardItemId);
			    break;
			case 15:
			    bitmapDrawable = (BitmapDrawable) getResources().getDrawable(R.drawable.purple_lifesoul);
			    name = String.format("%s紫命魂", rewardItemId);
			    break;
			case 16:
			    bitmapDrawable = (BitmapDrawable) getResources().getDrawable(R.drawable.material_collection_feather_reward);
			    name = rewardItemId+"兽羽";
			    break;
			case 17:
			    bitmapDrawable = (BitmapDrawable) getResources().getDrawable(R.drawable.material_collection_shell_reward);
			    name = rewardItemId+"珠贝";
			    break;
			case 18:
			    bitmapDrawable = (BitmapDrawable) getResources().getDrawable(R.drawable.material_collection_wood_reward);
			    name = rewardItemId+"森木";
			    break;
			case 19:
			    bitmapDrawable = (BitmapDrawable) getResources().getDrawable(R.drawable.material_collection_jade_reward);
			    name = rewardItemId+"美玉";
			    break;
			case 20:
			    bitmapDrawable = (BitmapDrawable) getResources().getDrawable(R.drawable.material_collection_copper_reward);
			    name = rewardItemId+"赤铜";
			    break;
			case 21:
                bitmapDrawable = (BitmapDrawable) getResources().getDrawable(R.drawable.shenwu_icon);
                name = rewardItemId+"神武点";
                break;
			case 22: // 徽章
			    bitmapDrawable = new BitmapDrawable(getResources(), BadgeImageMgr.getInstance().getData(BadgeRawDataMgr.getInstance().getData(rewardItemId).getPictureId()));
			    name = BadgeRawDataMgr.getInstance().getData(rewardItemId).getColorName();
			    break;
			case 23:
			    bitmapDrawable = (BitmapDrawable) getResources().getDrawable(R.drawable.badge_chip);
			    name = rewardItemId+"徽章碎片";
			    break;
			case 25:
			    bitmapDrawable = (BitmapDrawable) getResources().getDrawable(R.drawable.beauty_show_high_fragment);
			    name = String.format("<font color = '#f36701'>高级图%s张</font>", rewardItemId);
                break;
			case 26: // 军团功勋
                bitmapDrawable = (BitmapDrawable) getResources().getDrawable(R.drawable.jun_tuan_gong_xun);
                name = rewardItemId + "军团功勋";
                break;
			case 27: // 天下币
                bitmapDrawable = (BitmapDrawable) getResources().getDrawable(R.drawable.tian_xia_bi);
                name = rewardItemId + "天下币";
                break;
			case 28: // 炼阵石
                bitmapDrawable = (BitmapDrawable) getResources().getDrawable(R.drawable.freedom_stone);
                name = rewardItemId + "炼阵石";
                break;
			
			case 29: // 金券
                bitmapDrawable = (BitmapDrawable) getResources().getDrawable(R.drawable.jing_juang);
                name = rewardItemId + "金券";
                break;
			
			}
		
			// Names pass through Html.fromHtml because some, such as types 11 and 25 and possibly
			// the colour names, carry font tags. The cost label is refreshed on every loop pass
			// with the current supply count.
			imageViewArr.get(getRewardImageLocation(i)).setBackgroundDrawable(bitmapDrawable);
			textViewArr.get(getRewardImageLocation(i)).setText(Html.fromHtml(name));
			showCostGoodsView(tourGoodsNum);
		}
	}
	@Override
	public void setCloseBtnEnable(boolean enable) {
	    
	    if(enable)
	    {
	        tourLottery_closeImg.getDrawable().setColorFilter(null);//去除滤镜
            tourLottery_closeImg.setEnabled(true);//启用
	    }
	    else
	    {
	        tourLottery_closeImg.getDrawable().setColorFilter(colorMatrixFilter);//加入滤镜
	        tourLottery_closeImg.setEnabled(false);//禁用
	    }
		
	}
	@Override
	public void showCostGoodsView(int tourGoods) {
		setTourGoodsNum(tourGoods);
		costGoodsTV.setText(String.format("消耗游历物资:%1s/%2s", TourDiscountHelp.discount,tourGoods));
	}
	@Override
	public void setTourGoodsNum(int tourGoodsNum) {
		this.tourGoodsNum = tourGoodsNum;
	}
	@Override
	public void setTimeStampVersion(int timeStampVersion) {
		this.timeStampVersion = timeStampVersion;
	}

	@Override
	public void setRewardIndex(int rewardIndexOfServer) {
		this.rewardIndexOfServer = rewardIndexOfServer;
		if(Log.enable)
        {
		Log.i("touch_Lottery_setRewardIndex", "所得奖励类型："+rewardList.get(rewardIndexOfServer).getRewardType()+"，所得奖励id："+rewardList.get(rewardIndexOfServer).getRewardItemId());
        }
	}
	
	/**
	 * Searches the country's row for the column that holds goodIndex. For example, country 0 with
	 * goodIndex 1 gives slot 3. An index that is not in the row returns 0.
	 */
	public int getRewardImageLocation(int goodIndex){
		int imageLocation = 0;
		for(int i = 0;i<rewardLocationArray[this.countryType].length;i++){
			if(rewardLocationArray[this.countryType][i] == goodIndex){
				imageLocation = i;
				break;
			}
		}
		return imageLocation;
	}

	@Override
	public void startAnim(){
		totalStep = getRewardImageLocation(rewardIndexOfServer) + 12*2;
		nextFlickerIndex = 0;
		currentStep = 0;
        handler.post(runnable);
        startHorseRunning();
	}


	@Override
	public void setIsGetArchaeology(boolean isGetArchaeology) {
		this.isGetArchaeology = isGetArchaeology;
	}

	/**
	 * Stops any earlier run first. horseRun's background must be an AnimationDrawable, or the cast
	 * fails; it loops until stopHorseRunning.
	 */
	public void startHorseRunning(){
		stopHorseRunning();
		runningHorseAnim = (AnimationDrawable)horseRun.getBackground();
		runningHorseAnim.setOneShot(false);
		runningHorseAnim.start();
	}
	
	public void stopHorseRunning(){
		if(runningHorseAnim != null){
			if(runningHorseAnim.isRunning()){
				runningHorseAnim.stop();
			}
		}
	}

	public void setEndTime(long endTime) {
		this.endTime = endTime;
	}
	
	/**
	 * A dialog that cannot be cancelled or closed. Its only button closes it and clears both the
	 * popup and the main window of the game stage.
	 */
	public void showEndTimeMsg(){
		final MsgDialog msg = MsgDialog.getInstance();
		msg.setMessage("游历考古活动已结束");
		msg.setCancel(null);
		msg.setCancelAble(false);
		msg.setCloseAble(false);
		msg.setCloseIcon(View.GONE);
		msg.setConfirm("离开").setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				msg.close();
				GameMain.getInstance().getGameStage().setPopupWindow(null, false);
				GameMain.getInstance().getGameStage().setMainWindow(null, false);
			}
		});
		if(Log.enable)
		{
		Log.i("showEndTimeMsg", "游历活动结束对话框");
		}
        msg.show();
	}

	@Override
	public void setGetArchaeologyGoodNum(int getArchaeologyGoodNum) {
		this.getArchaeologyGoodNum = getArchaeologyGoodNum;
	}

    public void updateOtherPlayerRewardView()
    {
    }
    @Override
    public void setOtherPlayerRewardInfoArray()
    {
        // Loads the tour history file from the connected server's base URL, parses it with Gson as
        // a string matrix, and binds it to the list with no dividers.
        String filePath = ServerInfo.connectedServerInfo.getBrUrl() + "tour_history/tour_history";
        if(Log.enable)
        {
        	Log.i("tourLotteryView", "filePath="+filePath);
        }
        String rewardInfoStr = AssetsFileLoader.getInstance().loadFileToStringFromFileServer(
                filePath, null);
        
        if(Log.enable)
        {
        Log.i("tourLotteryView", "rewardInfoStr="+rewardInfoStr);
        }
        otherPlayerRewardInfoArray = AssetsFileLoader.getInstance().getGson()
                .fromJson(rewardInfoStr, String[][].class);

        otherRewardInfoAdapter = new OtherPlayerRewardAdapter(GameMain
                .getInstance().getActivity(), otherPlayerRewardInfoArray);
        if(Log.enable)
        {
         Log.i("updateOtherPlayerRewardView", "adapter初始化");
        }
        otherRewardInfoList.setAdapter(otherRewardInfoAdapter);
        otherRewardInfoList.setDivider(null);
    }
    @Override
    public void showBatchView(JSONArray allRewardsJson)
    {
        TouBatchResultView view = (TouBatchResultView) GameMain.getInstance().getActivity().getLayoutInflater().inflate(R.layout.tour_batch_view, null);
        //每个结果：第0位为奖励下标、第1位为是否获取考古物资、第2位为获取到的考古物资数量
        String [] resultArray = new String[allRewardsJson.length()];
        for(int i = 0 ;i<allRewardsJson.length();i++)
        {
            
            JSONArray singleArray = allRewardsJson.optJSONArray(i);
            int rewardIndex = singleArray.optInt(0);
            boolean getArchaeology = singleArray.optBoolean(1);
            int getArchaeologyGoodNum = singleArray.optInt(2);
            //当次物品获取
           String reward = textViewArr.get(getRewardImageLocation(rewardIndex)).getText().toString();
           if(getArchaeology)
            {
                resultArray[i] =  String.format("第%1$s次游历，恭喜您通过游历获得了%2$s,并幸运的额外获得%3$s点考古物资", i+1,getRewardName(rewardIndex),getArchaeologyGoodNum);
            }
            else
            {
                resultArray[i] =  String.format("第%1$s次游历，恭喜您通过游历获得了%2$s", i+1,reward);
            }
        }
        
        view.showTourResult(resultArray);
        GameMain.getInstance().getGameStage().setPopupWindow(view, true);
    }
    /**
     * Gives a text-only reward name for an index into rewardList, matching the types handled in
     * showGoods. Several amounts are wrapped in font colour tags, and unhandled types return an
     * empty string.
     */
    public String getRewardName(int rewardIndex)
    {
        String name = "";
        int rewardType = rewardList.get(rewardIndex).getRewardType();
        int rewardItemId = rewardList.get(rewardIndex).getRewardItemId();
        switch(rewardType){
        case 1: // 武将
            name = GeneralRawDataMgr.getInstance().getData(rewardItemId).getName();
            break;
        case 2: // 装备
            String eqName = EquipmentRawDataMgr.getInstance().getData(rewardItemId).getName();
            int eqColor = EquipmentRawDataMgr.getInstance().getData(rewardItemId).getColor();
            name = CruiseUtils.getColorName(eqColor, eqName);
            break;
        case 3:
            name = "<font color = '#f36701'>"+ String.format("%s银币", rewardItemId)+"</font>";
            break;
        case 4:
            name = "<font color = '#f5ec02'>"+ String.format("%s金币", rewardItemId)+"</font>";
            break;
        case 5:
            name = "<font color = '#f36701'>"+ String.format("%s军功", rewardItemId)+"</font>";
            break;
        case 6:
            name = "<font color = '#f36701'>"+ String.format("%s军令", rewardItemId)+"</font>";
            break;
        case 7:
            name = "<font color = '#f36701'>"+ String.format("%s威望", rewardItemId)+"</font>";
            break;
        case 8:
            name = "<font color = '#f36701'>"+ String.format("%s魂石", rewardItemId)+"</font>";
            break;
        case 9:
            name = "<font color = '#f36701'>"+ String.format("%s级战魂", rewardItemId)+"</font>";
            break;
        case 10: // 仕女
            name = ShowGirlRawDataMgr.getInstance().getData(rewardItemId).getColorName();
            break;
        case 11:
            name = String.format("<font color = '#f36701'>仕女图%s张</font>", rewardItemId);
            break;
        case 12:
            name = String.format("%s荣誉", rewardItemId);
            break;
        case 13:
            name = String.format("%s战绩", rewardItemId);
            break;
        case 14:
            name = String.format("%s蓝命魂", rewardItemId);
            break;
        case 15:
            name = String.format("%s紫命魂", rewardItemId);
            break;
        case 16:
            name = rewardItemId+"兽羽";
            break;
        case 17:
            name = rewardItemId+"珠贝";
            break;
        case 18:
            name = rewardItemId+"森木";
            break;
        case 19:
            name = rewardItemId+"美玉";
            break;
        case 20:
            name = rewardItemId+"赤铜";
            break;
        case 21:
            name = rewardItemId+"神武点";
            break;
        case 22: // 徽章
            name = BadgeRawDataMgr.getInstance().getData(rewardItemId).getColorName();
            break;
        case 23:
            name = rewardItemId+"徽章碎片";
            break;
        case 25:
            name = String.format("<font color = '#f36701'>高级图%s张</font>", rewardItemId);
            break;
        case 26: // 军团功勋
            name = rewardItemId + "军团功勋";
            break;
        case 27: // 天下币
            name = rewardItemId + "天下币";
            break;
        case 28: // 炼阵石
            name = rewardItemId + "炼阵石";
            break;
        
        case 29: // 金券
            name = rewardItemId + "金券";
            break;
        }
        return name;
    }

}
