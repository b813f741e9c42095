/*
 * Shows a recharge activity panel: the amount charged, what remains to the next reward tier, a
 * progress bar, a horizontal strip of reward columns, and a countdown to the activity's close
 * followed by a one-day claim window. init takes the model's prices, rewards and close time, puts
 * a 0 tier in front of the prices, sizes the progress bar and registers for time ticks.
 * loadChargeActivityPlayInfo must come after init, because it reads priceList to find the reached
 * tier, build the columns and set the bar. chargePoint, priceList and maxPriceIndex are shared by
 * these steps, and the reward images kept in list are restyled later by
 * updateChargeActivityPlayInfo and setImageViewFilter. onTimeTick drives the countdown texts and,
 * once the claim window passes, marks the activity ended and stops listening.
 */
package com.pelmebex.sanguo.view.rechargeactivity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.AnimationDrawable;
import android.text.Html;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.Common;
import com.pelmebex.sanguo.common.TimeTickTask;
import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.rechargeActivity.RechargeActivityModelData;
import com.pelmebex.sanguo.model.showgirl.ShowGirl;
import com.pelmebex.sanguo.rawdata.BadgeImageMgr;
import com.pelmebex.sanguo.rawdata.BadgeRawDataMgr;
import com.pelmebex.sanguo.rawdata.EquipmentImageMgr;
import com.pelmebex.sanguo.rawdata.EquipmentRawDataMgr;
import com.pelmebex.sanguo.rawdata.GeneralHeadImageMgr;
import com.pelmebex.sanguo.rawdata.GeneralRawDataMgr;
import com.pelmebex.sanguo.rawdata.ShowGirlHeadImageMgr;
import com.pelmebex.sanguo.rawdata.ShowGirlRawDataMgr;
import com.pelmebex.sanguo.rawdata.common.GeneralRaw;
import com.pelmebex.sanguo.rawdata.common.ShowGirlRaw;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.gem.GemConstant;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 充值活动View
 * 
 */
public class RechargeActivityView extends GameViewBase<IRechargeActivityView>
        implements IRechargeActivityView, TimeTickTask.TimeTickListener {

    /**
     * Buttons and labels are looked up from the inflated layout in onFinishInflate and stay null
     * until then, so the listener setters and init must run after inflation.
     */
    private Button rechargeActivityExplain = null;
    private Button rechargeActivity = null;
    private TextView rechargeActivityTime = null;
    private TextView rechargeActivityPast = null;
    private TextView rechargeActivityNext = null;
    private Button rechargeActivityGetReward = null;
    private TextView rechargeActivityCountdown = null;

    private HorizontalScrollView horizontalScrollView = null;
    private ProgressBar rechargeActivityProgress = null;
    /**
     * Container that loadReward appends one vertical column to for each priceList entry.
     */
    private LinearLayout _rechargeActivityReward = null;
    /**
     * Tier thresholds with a leading 0 added by init, so index k (k ≥ 1) is the price of reward
     * k-1 and index 0 is the "nothing reached" tier; model prices {100,500,1000} become
     * {0,100,500,1000}.
     */
    private int[] priceList = null;
    // 道具类型，道具原始数据Id，数量或者等级
    private int[][][] rewardList = null;

    // 充值点数
    private int chargePoint = 0;
    // 灰色处理颜色集合矩阵对象
    private ColorMatrix colorMatrix = null;
    // RGB色彩过滤控制
    private ColorMatrixColorFilter colorFilter = null;
    //首充礼包图片背景集合
    private List<ImageView> list = new ArrayList<ImageView>();
    
    /**
     * Set by setGetRewardBtnClick and read through isClickGetRewardBtn; nothing in this class
     * clears it.
     */
    private boolean isClickGetRewardBtn = false;
    //充值奖励是否结束
    private boolean rechargeActivityEnd = false;
    //充值活动是否已关闭
    private boolean rechargeActivityClose = false;
    
    /**
     * Zero-based reward index that scrollToFirstReward brings to the left edge; set from the claim
     * array in loadChargeActivityPlayInfo and advanced by changeFirstReward.
     */
    private int firstReward = 0;
    /**
     * Index into priceList of the highest tier reached, written only by getNextNeedRecharge;
     * setProgress, loadReward and updateChargeActivityPlayInfo read it, so getNextNeedRecharge has
     * to run before them.
     */
    private int maxPriceIndex = 0;
    //0:首列宽度；	1：奖励列宽度；	2:进度条高度 3:奖励图片大小
    private int[][] pixels = {{99,198,34,100},{60,120,22,48}};
    /**
     * Row index into pixels, so only 0 or 1 are usable; a Common.getTypes() value of 1 also picks
     * the smaller text and image sizes in loadReward.
     */
    private int screenType = Common.getTypes();
    
    /**
     * Close time in seconds, as formatTime multiplies it by 1000; set in init and counted down
     * against in onTimeTick.
     */
    private long rechargeActivityEndTime;
    /**
     * 构造函数
     * 
     * @param context
     * @param attrs
     */
    public RechargeActivityView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unregisters the tick listener added in init so a detached view no longer gets onTimeTick
        // calls.
        GameMain.getInstance().removeTimeTickListener(this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // 活动说明按钮
        rechargeActivityExplain = (Button) findViewById(R.id.recharge_activity_explain);
        // 充值按钮
        rechargeActivity = (Button) findViewById(R.id.recharge_activity);
        // 活动时间
        rechargeActivityTime = (TextView) findViewById(R.id.recharge_activity_time);
        // 已充点数
        rechargeActivityPast = (TextView) findViewById(R.id.recharge_activity_past);
        // 下一个奖励还需多少点数
        rechargeActivityNext = (TextView) findViewById(R.id.recharge_activity_next);
        // 领取奖励按钮
        rechargeActivityGetReward = (Button) findViewById(R.id.recharge_activity_getreward);
        // 领取奖励倒计时
        rechargeActivityCountdown = (TextView) findViewById(R.id.recharge_activity_countdown);

        // 水平滑动条
        horizontalScrollView = (HorizontalScrollView) findViewById(R.id.recharge_activity_scrollview);
        // 充值优惠进度条
        rechargeActivityProgress = (ProgressBar) findViewById(R.id.recharge_activity_progress);
        // 充值优惠奖励控件
        _rechargeActivityReward = (LinearLayout) findViewById(R.id.recharge_activity_reward);
        
        // 实例化灰色处理颜色集合矩阵对象
        colorMatrix = new ColorMatrix();
        // 设置饱和度 0表示灰色,1表示完全颜色,大于1表示过度饱和
        colorMatrix.setSaturation(0);
        // 构造RGB色彩过滤控制
        colorFilter = new ColorMatrixColorFilter(colorMatrix);
        
        // On screens above 1920x1080 the widths in row 0 (used when screenType is 0) double, 99 to
        // 198 and 198 to 396; the progress width, the columns and the scroll offset all read these
        // same cells, so they stay in step.
        if(ClientConfig.isOver1920X1080()) {
            pixels[0][0] = 198;
            pixels[0][1] = 396;
        }
        
        // The controller is attached only after every child view and the color filter are in
        // place.
        setController(new RechargeActivityViewController(this));
    }

    /**
     * 设置活动说明按钮事件
     * 
     * @param listener
     */
    public void setOnExplainClickListener(OnClickListener listener) {
        rechargeActivityExplain.setOnClickListener(listener);
    }

    /**
     * 设置充值按钮事件
     * 
     * @param listener
     */
    public void setOnRechargeClickListener(OnClickListener listener) {
        rechargeActivity.setOnClickListener(listener);
    }

    /**
     * 设置领取奖励按钮事件
     * 
     * @param listener
     */
    public void setOnGetRewardClickListener(OnClickListener listener) {
        rechargeActivityGetReward.setOnClickListener(listener);
    }

    public void init(RechargeActivityModelData rechargeActivityModelData) {
        rechargeActivityEndTime = rechargeActivityModelData.getActivityCloseTime();
        //把list的首个元素置为0，方便之后的判断
        int length = rechargeActivityModelData.getActivityPriceList().length;
        priceList = new int[length + 1];
        for (int i = 0; i <= length; i++) {
            if (i == 0) {
                priceList[i] = 0;
            } else {
                priceList[i] = rechargeActivityModelData.getActivityPriceList()[i - 1];
            }
        }
        
        rewardList = rechargeActivityModelData.getActivityRewardList();
        // Writes the open–close range only while the close time is still ahead of the server's
        // current time; otherwise the label keeps its inflated text until onTimeTick sets the
        // ended texts.
        if (rechargeActivityModelData.getActivityCloseTime() - GameModel.getInstance().getModelDataRoot()
                .getGameInfoModelData().getCurrentServerTime() > 0) {
            rechargeActivityTime.setText(String.format("%1$s-%2$s",
                    formatTime(rechargeActivityModelData.getActivityOpenTime()),
                    formatTime(rechargeActivityModelData.getActivityCloseTime())));
        }
        // Each reward tier takes 100 progress units, the scale setProgress works in; three rewards
        // give a max of 300.
        rechargeActivityProgress.setMax(rewardList.length * 100);
        //根据rewardlist长度和DIP的宽度值计算PROGRESSBAR的大小
        rechargeActivityProgress.setLayoutParams(new LinearLayout.LayoutParams((pixels[screenType][1]) * rewardList.length,
                pixels[screenType][2]));
        // Ticks start here and stop on detach or once the claim window has passed in onTimeTick.
        GameMain.getInstance().addTimeTickListener(this);
    }

    /**
     * Returns how much more must be charged to reach the next tier, and sets maxPriceIndex to the
     * highest tier reached, with 0 meaning none. With priceList {0,100,500,1000} and chargePoint
     * 300, it sets maxPriceIndex 1 and returns 200. A charge of exactly 500 sets index 2 and
     * returns 500. A charge of exactly 1000 sets index 3 and returns 0. A charge above the last
     * price matches neither branch, so it returns 0 and sets maxPriceIndex to the last tier.
     */
    public int getNextNeedRecharge() {
        int needRecharge = 0;
        for(int i = 0; i < (priceList.length - 1); i++) {
            if(chargePoint == priceList[i + 1]) {
                //这个值在多处有用到，如设置进度等
                //充值值刚好等于其中一个价格
                maxPriceIndex = i + 1;
                // Guard so an exact hit on the last price does not read priceList[i + 2] past the
                // end; needRecharge then stays 0.
                if(maxPriceIndex < priceList.length - 1) {
                    needRecharge = priceList[i + 2] - chargePoint;
                }
                break;
            }
            // For i = 0 the lower bound is the 0 sentinel, so a charge of 0 lands in tier 0 and
            // needs the whole first price.
            if(chargePoint >= priceList[i] && chargePoint < priceList[i + 1]) {
                //这个值在多处有用到，如设置进度等
                //充值值落在两个价格之间
                maxPriceIndex = i;
                needRecharge = priceList[i + 1] - chargePoint;
                break;
            }
        }
        if(chargePoint > priceList[priceList.length - 1]) {
            maxPriceIndex = priceList.length - 1;
        }
        return needRecharge;
    }
    
    /**
     * Depends on chargePoint and on maxPriceIndex from getNextNeedRecharge, so it runs after them
     * in loadChargeActivityPlayInfo.
     */
    public void setProgress() {
        int valueMod = 0;
      //保证最后一个元素能正常显示
        if(maxPriceIndex + 1 == priceList.length){
            valueMod = 0;
        } else {
            // Fraction of the way from the reached tier's price to the next one, scaled to 0–99;
            // with {0,100,500,1000} and 300 charged, index 1 gives (300-100)/(500-100)*100 = 50.
            valueMod = (int) (((float) (chargePoint - priceList[maxPriceIndex]) / (float) (priceList[maxPriceIndex + 1] - priceList[maxPriceIndex])) * 100);
        }
        // Whole tiers count 100 each, so the example above sets 150 of a 300 max; at the last tier
        // the value is index*100, the full bar.
        int valueTrue =  maxPriceIndex * 100 + valueMod;
        rechargeActivityProgress.setProgress(valueTrue);
    }

    /**
     * Builds one vertical column per priceList entry. Column 0 holds only the "0" label at the
     * first-column width; each later column holds its price, the first item of reward i-1 as an
     * image and a name, and a state look taken from chargeGiftGetArray. Columns are appended to
     * the container and images to list, so each call adds a new set.
     */
    @SuppressWarnings("deprecation")
    public void loadReward(int[] chargeGiftGetArray) {
        // 加载充值优惠信息
        for (int i = 0; i < priceList.length; i++) {
            LinearLayout linearLayout = new LinearLayout(getContext());
            LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            linearLayout.setGravity(Gravity.CENTER_HORIZONTAL);
            if (i == 0) {
                linearLayout.setLayoutParams(new LinearLayout.LayoutParams(pixels[screenType][0],
                        LinearLayout.LayoutParams.WRAP_CONTENT));
                linearLayout.setGravity(Gravity.LEFT);
            } else {
                linearLayout.setLayoutParams(new LinearLayout.LayoutParams(pixels[screenType][1],
                        LinearLayout.LayoutParams.WRAP_CONTENT));
            }
            TextView textView = new TextView(getContext());
            // layoutParams2 is shared by this column's price label and name label, so the
            // topMargin set below applies to both.
            textView.setLayoutParams(layoutParams2);
            // Text size settles in order: 18 px, then 12 sp in high-definition mode, then 12 px
            // when Common.getTypes() is 1, so the last matching rule wins.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, 18);
            if (ClientConfig.isHighDefinitionMode()) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            }
            if(Common.getTypes() == 1) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12);
            }
            textView.setTextColor(Color.parseColor("#fffbcc"));
            // The label holds the bare number, which the claim check below parses back to compare
            // with the reached tier's price.
            textView.setText(priceList[i] + "");
            linearLayout.addView(textView);

            if (i > 0) {
                ImageView imageView = new ImageView(getContext());
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        pixels[screenType][3], pixels[screenType][3]);
                layoutParams2.topMargin = 5;
                layoutParams.topMargin = 5;
                // The square size from pixels is replaced by 74 px here, and then by 50 dip in
                // high-definition mode or 48 px when Common.getTypes() is 1.
                layoutParams.width = 74;
                layoutParams.height = 74;
                imageView.setPadding(7, 7, 7, 7);
              //高清模式下重新适配大小
                if(ClientConfig.isHighDefinitionMode()) {
                    layoutParams.width = (int) ClientConfig.dip2px(50);
                    layoutParams.height = (int) ClientConfig.dip2px(50);
                    layoutParams.topMargin = (int) ClientConfig.dip2px(4);
                    layoutParams.bottomMargin = (int) ClientConfig.dip2px(4);
                    imageView.setPadding((int) ClientConfig.dip2px(7),
                            (int) ClientConfig.dip2px(7), (int) ClientConfig.dip2px(7),
                            (int) ClientConfig.dip2px(7));
                } else if(Common.getTypes() == 1){
                    layoutParams.topMargin = 3;
                    layoutParams.bottomMargin = 3;
                    layoutParams.width = 48;
                    layoutParams.height = 48;
                    imageView.setPadding(8,8,8,8);
                }
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                imageView.setLayoutParams(layoutParams);
                TextView nameTextView = new TextView(getContext());
                nameTextView.setLayoutParams(layoutParams2);
                nameTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, 18);
                if (ClientConfig.isHighDefinitionMode()) {
                    nameTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                }
                if(Common.getTypes() == 1) {
                    nameTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12);
                }
                // Only the first item of each tier is shown: [0] is the reward type, [1] is a raw
                // data id, an amount or, for type 9, a level, and [2] is the level used by type
                // 10.
                switch (rewardList[i-1][0][0]) {
                case 1://武将
                    imageView.setImageBitmap(GeneralHeadImageMgr.getInstance()
                            .getData(GeneralRawDataMgr.getInstance()
                                    .getData(rewardList[i-1][0][1]).getHeadId()));
                    nameTextView.setText(GeneralRawDataMgr.getInstance().getData(
                            rewardList[i-1][0][1]).getName());
                    nameTextView.setTextColor(GeneralRawDataMgr.getInstance()
                            .getData(rewardList[i-1][0][1]).getGeneralColor());
                    // Copied into a final local because the anonymous listener can only capture
                    // final variables; tapping sends message -713 with the general's raw data to
                    // the main thread.
                    final int genRawId = rewardList[i-1][0][1];
                    imageView.setOnClickListener(new OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            GeneralRaw genRaw = GeneralRawDataMgr.getInstance().getData(
                                    genRawId);
                            GameMain.getInstance().sendMsgToMainThread(
                                    MessageFactory.creatMessage(-713, genRaw));
                        }
                    });
                    break;
                case 2://装备
                    imageView.setImageBitmap(EquipmentImageMgr.getInstance()
                            .getData(rewardList[i-1][0][1]));
                    nameTextView.setText(EquipmentRawDataMgr.getInstance()
                            .getData(rewardList[i-1][0][1]).getName());
                    nameTextView.setTextColor(EquipmentRawDataMgr.getInstance()
                            .getData(rewardList[i-1][0][1]).getEquipmentColor());
                    // Tapping sends message -309 with this equipment raw id to the main thread.
                    final int equipmentRawId = rewardList[i-1][0][1];
                    imageView.setOnClickListener(new OnClickListener() {
                        
                        @Override
                        public void onClick(View v) {
                            int equipRawId = equipmentRawId;
                            GameMain.getInstance().sendMsgToMainThread(
                                    MessageFactory.creatMessage(-309,
                                            equipRawId));
                        }
                    });
                    break;
                case 3://银币
                    int smallCount = rewardList[i-1][0][1];
                    imageView.setImageBitmap(BitmapFactory.decodeResource(
                            getResources(), R.drawable.giftbag_silver));
                    nameTextView.setText(smallCount + "银币");
                    nameTextView.setTextColor(Color.parseColor("#f7cd09"));
                    break;
                case 4://金币
                    int bigCount = rewardList[i-1][0][1];
                    imageView.setImageBitmap(BitmapFactory.decodeResource(
                            getResources(), R.drawable.giftbag_gold));
                    nameTextView.setText(bigCount + "金币");
                    nameTextView.setTextColor(Color.parseColor("#f7cd09"));
                    break;
                case 5://军功
                    int jg = rewardList[i-1][0][1];
                    imageView.setImageBitmap(BitmapFactory.decodeResource(
                            getResources(), R.drawable.giftbag_jg));
                    nameTextView.setText(jg + "军功");
                    nameTextView.setTextColor(Color.parseColor("#f7cd09"));
                    break;
                case 6://军令
                    int order = rewardList[i-1][0][1];
                    imageView.setImageBitmap(BitmapFactory.decodeResource(
                            getResources(), R.drawable.giftbag_order));
                    nameTextView.setText(order + "军令");
                    nameTextView.setTextColor(Color.parseColor("#f7cd09"));
                    break;
                case 7://威望
                    int ww = rewardList[i-1][0][1];
                    imageView.setImageBitmap(BitmapFactory.decodeResource(
                            getResources(), R.drawable.giftbag_ww));
                    nameTextView.setText(ww + "威望");
                    nameTextView.setTextColor(Color.parseColor("#f7cd09"));
                    break;
                case 8://魂石
                    int soulstone = rewardList[i-1][0][1];
                    imageView.setImageBitmap(BitmapFactory.decodeResource(
                            getResources(), R.drawable.consumption_hunshi));
                    nameTextView.setText(soulstone + "魂石");
                    nameTextView.setTextColor(Color.parseColor("#f7cd09"));
                    break;
                case 9://宝石
                    imageView.setImageBitmap(BitmapFactory.decodeResource(
                            getResources(), GemConstant
                                    .getGemDownResourceId(rewardList[i-1][0][1])));
                    // Here [1] is the gem level, used both to pick the drawable and in the "级战魂"
                    // text.
                    nameTextView.setText(rewardList[i-1][0][1] + "级战魂");
                    nameTextView.setTextColor(Color.parseColor("#f7cd09"));
                    break;
                case 10://仕女
                    int showgirlRawId = rewardList[i-1][0][1];
                    ShowGirlRaw showGirlRaw = ShowGirlRawDataMgr
                            .getInstance().getData(showgirlRawId);
                    imageView.setImageBitmap(ShowGirlHeadImageMgr
                            .getInstance().getData(showGirlRaw.getHeadId()));
                    final int level = rewardList[i-1][0][2];
                    nameTextView.setText(String.format("%1$d级%2$s",level,showGirlRaw.getName()));
                    nameTextView.setTextColor(showGirlRaw.getShowgirlColor());
                    final int showgirlRawId1 = showgirlRawId;
                    // The ShowGirl sent with -5206 carries the raw id times 1000 as its id (raw id
                    // 3 becomes 3000) and the tier's level; raw ids of 0 or below send nothing.
                    imageView.setOnClickListener(new OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            if (showgirlRawId1 > 0) {
                                ShowGirl showGirl = new ShowGirl();
                                showGirl.setId(showgirlRawId1 * 1000);
                                showGirl.setLevel(level);
                                GameMain.getInstance().sendMsgToMainThread(MessageFactory
                                        .creatMessage(-5206,
                                                showGirl));
                            }
                        }
                    });
                    break;
                case 11://图碎片
                    int fragment = rewardList[i-1][0][1];
                    imageView.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.beauty_show_fragment));
                    nameTextView.setText(fragment + "个仕女图");
                    nameTextView.setTextColor(Color.parseColor("#f7cd09"));
                    break;
                case 12:
                    //荣誉
                    imageView.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.honour));
                    nameTextView.setText(String.format("%s荣誉", rewardList[i-1][0][1]));
                    nameTextView.setTextColor(Color.parseColor("#f7cd09"));
                    break;
                case 13:
                    //战绩
                    imageView.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.war_record));
                    nameTextView.setText(String.format("%s战绩", rewardList[i-1][0][1]));
                    nameTextView.setTextColor(Color.parseColor("#f7cd09"));
                    break;
                case 14:
                    //蓝命魂
                    imageView.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.blue_lifesoul));
                    nameTextView.setText(String.format("%s蓝命魂", rewardList[i-1][0][1]));
                    nameTextView.setTextColor(Color.parseColor("#f7cd09"));
                    break;
                    
                case 15:
                    //紫命魂
                    imageView.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.purple_lifesoul));
                    nameTextView.setText(String.format("%s紫命魂", rewardList[i-1][0][1]));
                    nameTextView.setTextColor(Color.parseColor("#f7cd09"));
                    break;
                case 16://兽羽
                    int beastFeather = rewardList[i-1][0][1];
                    imageView.setImageBitmap(BitmapFactory.decodeResource(
                            getResources(), R.drawable.material_collection_feather_reward));
                    nameTextView.setText(beastFeather + "兽羽");
                    nameTextView.setTextColor(Color.parseColor("#f7cd09"));
                    break;
                case 17://贝壳
                    {
                    int shell = rewardList[i-1][0][1];
                    imageView.setImageBitmap(BitmapFactory.decodeResource(
                            getResources(), R.drawable.material_collection_shell_reward));
                    nameTextView.setText(shell + "珠贝");
                    nameTextView.setTextColor(Color.parseColor("#f7cd09"));
                    break;
                    }
                case 18://木材
                    {
                    int wood = rewardList[i-1][0][1];
                    imageView.setImageBitmap(BitmapFactory.decodeResource(
                            getResources(), R.drawable.material_collection_wood_reward));
                    nameTextView.setText(wood + "森木");
                    nameTextView.setTextColor(Color.parseColor("#f7cd09"));
                    break;
                    }
                case 19://翡翠
                    {
                    int jewel = rewardList[i-1][0][1];
                    imageView.setImageBitmap(BitmapFactory.decodeResource(
                            getResources(), R.drawable.material_collection_jade_reward));
                    nameTextView.setText(jewel + "美玉");
                    nameTextView.setTextColor(Color.parseColor("#f7cd09"));
                    break;
                    }
                case 20://紫铜
                    {
                    int copper = rewardList[i-1][0][1];
                    imageView.setImageBitmap(BitmapFactory.decodeResource(
                            getResources(), R.drawable.material_collection_copper_reward));
                    nameTextView.setText(copper + "赤铜");
                    nameTextView.setTextColor(Color.parseColor("#f7cd09"));
                    break;
                    }
                case 21://神武点
                    {
                    int shenwu = rewardList[i-1][0][1];
                    imageView.setImageBitmap(BitmapFactory.decodeResource(
                            getResources(), R.drawable.shenwu_icon));
                    nameTextView.setText(shenwu + "神武点");
                    nameTextView.setTextColor(Color.parseColor("#f7cd09"));
                    break;
                    }
                case 22:
                    {
                        int huizhang = rewardList[i - 1][0][1];
                        imageView.setImageBitmap(BadgeImageMgr
                                .getInstance()
                                .getData(BadgeRawDataMgr.getInstance()
                                        .getData(huizhang).getPictureId()));
                        nameTextView.setText(BadgeRawDataMgr.getInstance()
                                .getData(huizhang).getName());
                        nameTextView.setTextColor(BadgeRawDataMgr.getInstance()
                                .getData(huizhang).getColor());
                        // huizhang is effectively final, so the listener can capture it and send
                        // it with message -7302.
                        imageView.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                GameMain.getInstance().sendMsgToMainThread(MessageFactory
                                        .creatMessage(-7302,huizhang));
                            }
                        });
                        break;
                    }
                case 23:
                    {
                        int huizhangchip = rewardList[i - 1][0][1];
                        imageView.setImageBitmap(BitmapFactory.decodeResource(getResources(),
                                R.drawable.badge_chip));
                        nameTextView.setText(huizhangchip + "徽章碎片");
                        nameTextView.setTextColor(Color.parseColor("#f7cd09"));
                        break;
                    }
                case 25:
                //高级图碎片
                    int highlevfragment = rewardList[i - 1][0][1];
                    imageView.setImageBitmap(BitmapFactory.decodeResource(getResources(),
                            R.drawable.beauty_show_high_fragment));
                    nameTextView.setText(highlevfragment + "个高级图");
                    nameTextView.setTextColor(Color.parseColor("#f7cd09"));
                    break;
                case 26:    //军团功勋
                    int juntuangongxun = rewardList[i - 1][0][1];
                    imageView.setImageBitmap(BitmapFactory.decodeResource(getResources(),
                            R.drawable.jun_tuan_gong_xun));
                    nameTextView.setText(juntuangongxun + "军团功勋");
                    nameTextView.setTextColor(Color.parseColor("#f7cd09"));
                    break;
                case 27:    //天下币
                    int tian_xia_bi = rewardList[i - 1][0][1];
                    imageView.setImageBitmap(BitmapFactory.decodeResource(getResources(),
                            R.drawable.tian_xia_bi));
                    nameTextView.setText(tian_xia_bi + "天下币");
                    nameTextView.setTextColor(Color.parseColor("#f7cd09"));
                    break;
                // 炼阵石
                case 28:
                    int freedom_stone = rewardList[i - 1][0][1];
                    imageView.setImageBitmap(BitmapFactory.decodeResource(getResources(),
                            R.drawable.freedom_stone));
                    nameTextView.setText(freedom_stone + "炼阵石");
                    nameTextView.setTextColor(Color.parseColor("#f7cd09"));
                    break;
                // 金券
                case 29:
                    int jing_juang = rewardList[i - 1][0][1];
                    imageView.setImageBitmap(BitmapFactory.decodeResource(getResources(),
                            R.drawable.jing_juang));
                    nameTextView.setText(jing_juang + "金券");
                    nameTextView.setTextColor(Color.parseColor("#f7cd09"));
                    break;
                // Types not handled above leave the column with no image, no name and green text
                // color.
                default:
                    imageView.setImageBitmap(null);
                    nameTextView.setText(null);
                    nameTextView.setTextColor(Color.GREEN);
                    break;
                }
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                if(chargeGiftGetArray != null) {
                    // A column animates when its reward is unclaimed (0) and either its price is
                    // at or below the reached tier's price or the charge is past the last price;
                    // with {0,100,500,1000} and 600 charged, maxPriceIndex is 2, so the 100 and
                    // 500 columns animate and 1000 does not. Claimed rewards (1) get the grayscale
                    // filter instead.
                    if (chargeGiftGetArray[i - 1] == 0 && ((Integer.parseInt(textView.getText().toString()) <= priceList[maxPriceIndex])
                            || (chargePoint > priceList[priceList.length - 1]))) {
                        imageView.setBackgroundResource(R.anim.first_charge_anim);
                        final AnimationDrawable chargeActivityAnim = (AnimationDrawable) imageView.getBackground();
                        // Started in a posted Runnable so it runs after the view is attached;
                        // AnimationDrawable.start has no effect while running, so it is stopped
                        // first to restart from the first frame.
                        imageView.post(new Runnable() {
                            public void run() {
                                if (chargeActivityAnim.isRunning()) {
                                    chargeActivityAnim.stop();
                                }
                                chargeActivityAnim.start();
                            }
                        });
                    }else if(chargeGiftGetArray[i - 1] == 1) {
                        imageView.getDrawable().setColorFilter(colorFilter);
                    }
                }
                
                linearLayout.addView(imageView);
                // list gets one entry per reward in the same order as chargeGiftGetArray, which is
                // how updateChargeActivityPlayInfo and setImageViewFilter index it.
                list.add(imageView);
                linearLayout.addView(nameTextView);
            }
            _rechargeActivityReward.addView(linearLayout);
        }
    }

    /**
     * The argument is subtracted from the end time, and the difference is then multiplied by 1000
     * as seconds, so both are handled in seconds here.
     */
    public void onTimeTick(long ellapsedServerTimeInMillis) {
        long ellapsedServerTimeAsSeconds = rechargeActivityEndTime
                - ellapsedServerTimeInMillis;
        // After close, a one-day (86400 s) claim window follows: end 1000 and now 1500 give -500,
        // so the close flag is set and the countdown restarts from 1000 + 86400 - 1500 = 85900 s.
        if (ellapsedServerTimeAsSeconds <= 0) {
            rechargeActivityClose = true;
            ellapsedServerTimeAsSeconds = rechargeActivityEndTime+(3600*24)
                    - ellapsedServerTimeInMillis;
        }
        if(ellapsedServerTimeAsSeconds >= 0) {
            // Splits the remaining time into days, hours, minutes and seconds: 85900 s gives 0
            // days, 23 h, 51 min, 40 s, and 90061 s gives 1 day, 1 h, 1 min, 1 s.
            long tmp = ellapsedServerTimeAsSeconds * 1000;
            long dayPart = (tmp) / (1000 * 60 * 60 * 24);
            long hourPart = (tmp) / (1000 * 60 * 60) - (24 * dayPart);
            long minutePart = (tmp) / (1000 * 60) - (24 * dayPart * 60)
                    - (60 * hourPart);
            long secondPart = (tmp) / (1000) - (24 * dayPart * 60 * 60)
                    - (60 * hourPart * 60) - (60 * minutePart);
            String minuteTxt = "";
            String secondTxt = "";
            // Only minutes and seconds are padded to two digits, so the text reads like
            // 1天1时01分01秒.
            if(minutePart <= 9) {
                minuteTxt = "0"+minutePart;
            } else {
                minuteTxt = String.valueOf(minutePart);
            }
            if(secondPart <= 9) {
                secondTxt = "0"+secondPart;
            } else {
                secondTxt = String.valueOf(secondPart);
            }
            rechargeActivityCountdown.setText(String.format(
                            "活动倒计时:%1$d天%2$d时%3$s分%4$s秒", dayPart, hourPart,
                            minuteTxt, secondTxt));
            // Under one day left the labels turn red. While closed the remaining time is at most
            // 86400 s, so dayPart is 0 except at the exact closing second, and the claim-ending
            // texts replace the activity ones.
            if(dayPart < 1) {
                rechargeActivityTime.setTextColor(Color.RED);
                rechargeActivityCountdown.setTextColor(Color.RED);
                if(rechargeActivityClose == true) {
                    rechargeActivityTime.setText("充值活动已结束，请及时领取奖励");
                    rechargeActivityCountdown.setText(String.format(
                            "领取终止倒计时:%1$d天%2$d时%3$s分%4$s秒", dayPart, hourPart,
                            minuteTxt, secondTxt));
                }
            }
        } else {
            // Past the claim window: marks the activity ended, shows the disabled button
            // background, sends message -211 with 8, and unregisters from further ticks.
            rechargeActivityEnd = true;
            rechargeActivityGetReward.setBackgroundResource(R.drawable.btn_3_disable);
            rechargeActivityTime.setTextColor(Color.RED);
            rechargeActivityTime.setText("充值活动已结束,无法领取奖励");
            GameMain.getInstance().sendMsgToMainThread(
                    MessageFactory.creatMessageInt(-211, 8));
            GameMain.getInstance().removeTimeTickListener(this);
        }
    }

    /**
     * Order matters: chargePoint is stored, getNextNeedRecharge sets maxPriceIndex, and only then
     * do loadReward and setProgress read it. A zero result means the last price has been reached
     * or passed.
     */
    @Override
    public void loadChargeActivityPlayInfo(int[] chargeGiftGetArray, int chargePoint) {
        this.chargePoint = chargePoint;
        rechargeActivityPast.setText(Html.fromHtml(String.format("已充<font color='#f7cd09'>%1$s金</font>", chargePoint + "")));
        int nextRecharge = getNextNeedRecharge();
        if(nextRecharge == 0) {
            rechargeActivityNext.setText("已达本次活动充值积分上限");
        } else {
            // Calls getNextNeedRecharge again, which returns the same value because chargePoint
            // has not changed.
            rechargeActivityNext.setText(Html.fromHtml(String.format("再充<font color='#f7cd09'>%1$s金</font>获得下一奖励",getNextNeedRecharge()+"") ));
        }
        loadReward(chargeGiftGetArray);
        setProgress();
        //获取第一个未被领取的奖励
        for(int i = 0; i < chargeGiftGetArray.length; i++) {
            if(chargeGiftGetArray[i] == 0) {
                firstReward = i;
                break;
            } if(chargeGiftGetArray[chargeGiftGetArray.length -1] == 1) {
                //所有礼包被领取完时
                firstReward = chargeGiftGetArray.length;
            }
        }
        // Scrolls only once the first price has been reached; below it the strip stays at its
        // start.
        if(chargePoint >= priceList[1]) {
            scrollToFirstReward();
        }
    }

    /**
     * Reward k belongs to priceList[k + 1], so k < maxPriceIndex covers exactly the reached tiers;
     * unclaimed ones animate, claimed ones turn gray, and the strip then scrolls to firstReward.
     */
    @Override
    public void updateChargeActivityPlayInfo(int[] chargeGiftGetArray) {
        for(int i = 0; i < maxPriceIndex; i++){
            if(chargeGiftGetArray != null) {
                if (chargeGiftGetArray[i] == 0) {  
                    list.get(i).setBackgroundResource(R.anim.first_charge_anim);
                    AnimationDrawable chargeActivityAnim = (AnimationDrawable) list.get(i).getBackground();
                    chargeActivityAnim.start();
                }else if(chargeGiftGetArray[i] == 1) {
                    list.get(i).getDrawable().setColorFilter(colorFilter);
                }
            }
        }
        scrollToFirstReward();
    }
    
    /**
     * 设置ImageView的灰色滤镜
     * @param rewardIndex
     */
    public void setImageViewFilter(int rewardIndex) {
      //删除动画背景
        list.get(rewardIndex).setBackgroundDrawable(null);
        list.get(rewardIndex).getDrawable().setColorFilter(colorFilter);
    }
    
    @Override
    public boolean isClickGetRewardBtn() {
        return isClickGetRewardBtn;
    }
    
    @Override
    public void setGetRewardBtnClick() {
        isClickGetRewardBtn = true;
    }
    
    private String formatTime(long longTime) {
        // Takes seconds, as the multiplication by 1000 shows, and formats month, day and 24-hour
        // time in the device's default time zone.
        java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("M月d日HH:mm");
        java.util.Date date = new Date(longTime * 1000);
        String str = sdf.format(date);
        return str;
    }
    
    private long getActivityEndDays(long ellapsedServerTimeInSecond, long activityClostTime) {
        // Whole days left, rounded down, and 0 once closed: 200000 s left gives 2.
        long activityLasTime = activityClostTime - ellapsedServerTimeInSecond;
        long days = 0;
        if(activityLasTime > 0){
            days = activityLasTime/86400;
        }
        return days;
    }

    @Override
    public void changeFirstReward() {
        // Moves the scroll target one column to the right; it takes effect at the next
        // scrollToFirstReward.
        firstReward += 1;
    }

    private void scrollToFirstReward() {
      //延迟到界面绘制后滚动
        horizontalScrollView.post(new Runnable(){
        
        @Override
        public void run() {
            // The x offset skips the first column and firstReward reward columns: with widths 99
            // and 198 and firstReward 2 it scrolls to 495, bringing the third reward column to the
            // left edge.
            horizontalScrollView.smoothScrollTo(pixels[screenType][0] + 
                    (pixels[screenType][1])*firstReward, 0);
        }
    });
    }
    
    @Override
    public void setGetRewardButtonFilter() {
        // Changes only the background image; the listener set through setOnGetRewardClickListener
        // stays in place.
        rechargeActivityGetReward.setBackgroundResource(R.drawable.btn_3_disable);
    }
    
    @Override
    public boolean isRechargeActivityEnd() {
        // True only after onTimeTick finds the one-day claim window over.
        return rechargeActivityEnd;
    }
}
