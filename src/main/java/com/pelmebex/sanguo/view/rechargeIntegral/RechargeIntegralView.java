/*
 * Renders a recharge-points exchange screen with up to twelve gift-pack slots, a detail panel for
 * the selected pack, and the activity's dates and countdown. onFinishInflate binds the slot views
 * and installs a RechargeIntegralViewController. setPlayerInfo must supply the per-pack claim
 * counts before init runs, because init and setExchangeCount index into that array. init sorts the
 * model's packs into slots: packs whose allowance is at most 10 go into slots 0–7, all others into
 * slots 8–11. It then selects a default slot and registers for time ticks, which
 * onDetachedFromWindow undoes. Selection state lives in currentChecked and in the two reward
 * lists, which showGiftInfo refills on every click.
 */
package com.pelmebex.sanguo.view.rechargeIntegral;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.TimeTickTask;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.rechargeIntegral.RechargeIntegralModelData;
import com.pelmebex.sanguo.rawdata.BadgeImageMgr;
import com.pelmebex.sanguo.rawdata.BadgeRawDataMgr;
import com.pelmebex.sanguo.rawdata.ChangeableGiftBoxImageMgr;
import com.pelmebex.sanguo.rawdata.GeneralHeadImageMgr;
import com.pelmebex.sanguo.rawdata.ShowGirlHeadImageMgr;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.gem.GemConstant;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class RechargeIntegralView extends GameViewBase<IRechargeIntegralView>
        implements IRechargeIntegralView, TimeTickTask.TimeTickListener, View.OnClickListener {
    /**
     * Set by init and read by every later method; onTimeTick checks it for null because ticks are
     * only guarded by this field.
     */
    private RechargeIntegralModelData modelData;
    /** 活动按钮 **/
    private Button recharge_activity;
    /** 领取奖励 **/
    private Button btn_reward;
    /** 关闭 **/
    private ImageButton btn_close;
    /** 当前的充值积分 **/
    private TextView recharge_current_integral;
    /** 礼包图片 0-7为限量礼包，8开始为非限量礼包 **/
    private ImageView[] limitGiftBagArray;
    /** 礼包 选中 底层背景 **/
    private View[] giftBagLayout;
    /** 礼包被选中 **/
    private ImageView[] giftChecked;
    /** 显示礼包名 **/
    private TextView gift_bag_name;
    /** 显示礼包 积分 **/
    private TextView gift_bag_integral;
    /** 显示礼包 剩余数量 **/
    private TextView gift_bag_count;
    /** 显示礼包 内容 **/
    private TextView gift_bag_reward_info;
    /** 活动时间 **/
    private TextView recharge_integral_time;
    /** 活动倒计时 **/
    private TextView activityCountTimeTv;
    // 黑白滤色器
    private ColorMatrixColorFilter colorFilter;
    private ColorMatrix colorMatrix;
    /**
     * Parallel lists: entry i of each describes reward i of the currently selected pack, and both
     * are cleared and refilled by setRewardNameAndColor.
     */
    List <String> rewardNameList;
    List<Integer> rewardColorList;
    // 服务器每个礼包被领取次数
    int[] gift_get_array;
    // 玩家上次查看礼包 被选中的index
    int currentChecked;
    // 玩家Id
    int playerId;
    // 玩家当前的充值积分
    int chargePoint;

    /** 限量礼包 index **/
    int limitIndex = 0;
    /** 非限量礼包 index **/
    int unlimitIndex = 0;

    /** 获得奖励 名字 **/
    @Override
    public List<String> getRewardNameList() {
        // Returns the live list rather than a copy, so its contents change whenever another pack
        // is selected.
        return rewardNameList;
    }

    /** 获得奖励 颜色 **/
    @Override
    public List<Integer> getRewardColorList() {
        return rewardColorList;
    }

    /** 限量礼包总数 **/
    @Override
    public int getLimitIndex() {
        // After init this equals the number of packs placed in the limited slots 0–7.
        return limitIndex;
    }

    /**
     * A slot index from 0 to 11, not a model pack index; it starts at 0, so the first showGiftInfo
     * hides slot 0's check mark.
     */
    @Override
    public int getCurrentChecked() {
        return currentChecked;
    }

    public RechargeIntegralView(Context context, AttributeSet attrs) {
        super(context, attrs);
        GameModel.getInstance().getModelDataRoot().getRechargeIntegralModelData();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Pairs with the registration at the end of init, so ticks stop updating this view's text
        // once it leaves the window.
        GameMain.getInstance().removeTimeTickListener(this);
    }

    @Override
    protected void onFinishInflate() {
        // Twelve slots per array, indexed alike: slots 0–7 take limited packs and 8–11 take the
        // others, so the layout must contain all twelve ids.
        limitGiftBagArray = new ImageView[12];
        giftBagLayout = new View[12];
        giftChecked = new ImageView[12];
        limitGiftBagArray[0] = (ImageView) findViewById(R.id.recharge_integral_boxImage1);
        limitGiftBagArray[1] = (ImageView) findViewById(R.id.recharge_integral_boxImage2);
        limitGiftBagArray[2] = (ImageView) findViewById(R.id.recharge_integral_boxImage3);
        limitGiftBagArray[3] = (ImageView) findViewById(R.id.recharge_integral_boxImage4);
        limitGiftBagArray[4] = (ImageView) findViewById(R.id.recharge_integral_boxImage5);
        limitGiftBagArray[5] = (ImageView) findViewById(R.id.recharge_integral_boxImage6);
        limitGiftBagArray[6] = (ImageView) findViewById(R.id.recharge_integral_boxImage7);
        limitGiftBagArray[7] = (ImageView) findViewById(R.id.recharge_integral_boxImage8);
        limitGiftBagArray[8] = (ImageView) findViewById(R.id.recharge_integral_boxImage9);
        limitGiftBagArray[9] = (ImageView) findViewById(R.id.recharge_integral_boxImage10);
        limitGiftBagArray[10] = (ImageView) findViewById(R.id.recharge_integral_boxImage11);
        limitGiftBagArray[11] = (ImageView) findViewById(R.id.recharge_integral_boxImage12);
        giftBagLayout[0] = findViewById(R.id.recharge_boxImageLayout1);
        giftBagLayout[1] = findViewById(R.id.recharge_boxImageLayout2);
        giftBagLayout[2] = findViewById(R.id.recharge_boxImageLayout3);
        giftBagLayout[3] = findViewById(R.id.recharge_boxImageLayout4);
        giftBagLayout[4] = findViewById(R.id.recharge_boxImageLayout5);
        giftBagLayout[5] = findViewById(R.id.recharge_boxImageLayout6);
        giftBagLayout[6] = findViewById(R.id.recharge_boxImageLayout7);
        giftBagLayout[7] = findViewById(R.id.recharge_boxImageLayout8);
        giftBagLayout[8] = findViewById(R.id.recharge_boxImageLayout9);
        giftBagLayout[9] = findViewById(R.id.recharge_boxImageLayout10);
        giftBagLayout[10] = findViewById(R.id.recharge_boxImageLayout11);
        giftBagLayout[11] = findViewById(R.id.recharge_boxImageLayout12);
        giftChecked[0] = (ImageView) findViewById(R.id.recharge_integral_checked1);
        giftChecked[1] = (ImageView) findViewById(R.id.recharge_integral_checked2);
        giftChecked[2] = (ImageView) findViewById(R.id.recharge_integral_checked3);
        giftChecked[3] = (ImageView) findViewById(R.id.recharge_integral_checked4);
        giftChecked[4] = (ImageView) findViewById(R.id.recharge_integral_checked5);
        giftChecked[5] = (ImageView) findViewById(R.id.recharge_integral_checked6);
        giftChecked[6] = (ImageView) findViewById(R.id.recharge_integral_checked7);
        giftChecked[7] = (ImageView) findViewById(R.id.recharge_integral_checked8);
        giftChecked[8] = (ImageView) findViewById(R.id.recharge_integral_checked9);
        giftChecked[9] = (ImageView) findViewById(R.id.recharge_integral_checked10);
        giftChecked[10] = (ImageView) findViewById(R.id.recharge_integral_checked11);
        giftChecked[11] = (ImageView) findViewById(R.id.recharge_integral_checked12);
        recharge_integral_time = (TextView) findViewById(R.id.recharge_integral_time);
        gift_bag_name = (TextView) findViewById(R.id.gift_bag_name);
        gift_bag_integral = (TextView) findViewById(R.id.gift_bag_integral);
        gift_bag_count = (TextView) findViewById(R.id.gift_bag_count);
        gift_bag_reward_info = (TextView) findViewById(R.id.gift_bag_reward_info);
        btn_close = (ImageButton) findViewById(R.id.recharge_btn_close);
        btn_reward = (Button) findViewById(R.id.btn_reward);
        recharge_activity = (Button) findViewById(R.id.recharge_activity);
        activityCountTimeTv = (TextView) findViewById(R.id.recharge_integral_close_tine);
        recharge_current_integral = (TextView) findViewById(R.id.recharge_current_integral);

        // A saturation of 0 makes the matrix map each color to its grey level, so the filter
        // renders images in black and white.
        colorMatrix = new ColorMatrix();
        colorMatrix.setSaturation(0);
        colorFilter = new ColorMatrixColorFilter(colorMatrix);
        rewardNameList = new ArrayList<String>();
        rewardColorList = new ArrayList<Integer>();
        // Installed last so that the controller sees every view bound above.
        this.setController(new RechargeIntegralViewController(this));

    }

    @Override
    public void init(RechargeIntegralModelData data) {
        // The log line below reads the model from GameModel rather than from the data argument.
        modelData = data;
        Log.i("test",
                "init() 活动数据>>>>>>"
                        + GameModel.getInstance()
                        .getModelDataRoot()
                        .getRechargeIntegralModelData()
                        .toString());

        // Each model pack i is routed by its own allowance: at most 10 sends it to the next
        // limited slot, anything else to the next slot from 8 up. The slot's picture and claim
        // count are looked up through getLimiIndex or getUnlimitIndex on the running slot counter.
        // With no more than eight limited and four unlimited packs, every slot index stays inside
        // the arrays.
        for (int i = 0; i < modelData.getActivityNameList().length; i++) {
            // 限量礼包 最多8个
            if (modelData.getAllowNumber()[i] <= 10) {
                // Limited packs always show a changeable gift-box picture chosen by the pack's
                // picture id.
                limitGiftBagArray[limitIndex].setImageBitmap(ChangeableGiftBoxImageMgr.getInstance()
                .getData(modelData.getPictureId()[modelData.getLimiIndex(limitIndex)]));
                giftBagLayout[limitIndex].setVisibility(View.VISIBLE);
                limitGiftBagArray[limitIndex].setOnClickListener(this);
                // 当限量礼包领取数量>=购买数 无法领取
                if (gift_get_array[modelData.getLimiIndex(limitIndex)] >= modelData.getAllowNumber()[modelData
                        .getLimiIndex(limitIndex)]) {
                    // Reached when the server's claim count for this pack is at least its
                    // allowance, e.g. 3 claims against an allowance of 3.
                    this.setImageViewFilter(limitIndex);
                }
                limitIndex++;
            } else {
                // Each row of the reward list is one reward, with its type in column 0 and, for
                // some types, an item id in column 1. A pack with more than one row shows the
                // generic box image 0. A single-row pack shows that reward's own icon, so the list
                // must have at least one row.
                int[][] rewardlist = modelData.getActivityRewardList()[modelData
                        .getUnlimitIndex(unlimitIndex)];
                // 如果 奖励超过一个显示 宝箱图片
                if (rewardlist.length > 1) {
                    limitGiftBagArray[unlimitIndex + 8].setImageBitmap(ChangeableGiftBoxImageMgr
                            .getInstance().getData(0));
                } else {
                    // Types 1, 9, 10 and 22 look up an item-specific image from the id in column
                    // 1. The other listed types set a fixed drawable as the background. Any type
                    // not listed falls back to box image 0.
                    Log.i("test", "奖励类型：" + rewardlist[0][0]);
                    // 获得第一个奖励的 资源图
                    switch (rewardlist[0][0]) {
                        case 1:
                            // 武将
                            limitGiftBagArray[unlimitIndex + 8]
                                    .setImageBitmap(GeneralHeadImageMgr.getInstance().getData(
                                    rewardlist[0][1]));
                            break;
                        case 3:
                            // 银币
                            limitGiftBagArray[unlimitIndex + 8]
                                    .setBackgroundResource(R.drawable.giftbag_silver);
                            break;
                        case 4:
                            // 金币
                            limitGiftBagArray[unlimitIndex + 8]
                                    .setBackgroundResource(R.drawable.giftbag_gold);
                            break;
                        case 5:
                            // 集团军功
                            limitGiftBagArray[unlimitIndex + 8]
                                    .setBackgroundResource(R.drawable.giftbag_jg);
                            break;
                        case 6:
                            // 天下令
                            limitGiftBagArray[unlimitIndex + 8]
                                    .setBackgroundResource(R.drawable.giftbag_order);
                            break;

                        case 7:
                            // 远征令
                            limitGiftBagArray[unlimitIndex + 8]
                                    .setBackgroundResource(R.drawable.giftbag_ww);
                            break;
                        case 8:
                            // 宝石
                            limitGiftBagArray[unlimitIndex + 8]
                                    .setBackgroundResource(R.drawable.gem_basic_normal);
                            break;
                        // The gem image comes from a resource id that GemConstant derives from the
                        // gem id and is decoded here with BitmapFactory.
                        case 9:
                            // 宝石
                            limitGiftBagArray[unlimitIndex + 8]
                                    .setImageBitmap(BitmapFactory.decodeResource(getResources(),
                                    GemConstant.getGemDownResourceId(rewardlist[0][1])));
                            break;
                        case 10:
                            // 美女
                            limitGiftBagArray[unlimitIndex + 8]
                                    .setImageBitmap(ShowGirlHeadImageMgr.getInstance().getData(
                                    rewardlist[0][1]));
                            break;
                        case 11:
                            // 美人令
                            limitGiftBagArray[unlimitIndex + 8]
                                    .setBackgroundResource(R.drawable.beauty_show_fragment);
                            break;
                        case 12:
                            // 荣誉币
                            limitGiftBagArray[unlimitIndex + 8]
                                    .setBackgroundResource(R.drawable.honour);
                            break;
                        case 13:
                            limitGiftBagArray[unlimitIndex + 8]
                                    .setBackgroundResource(R.drawable.war_record);
                            break;
                        case 14:
                            // 蓝色生命魂石
                            limitGiftBagArray[unlimitIndex + 8]
                                    .setBackgroundResource(R.drawable.blue_lifesoul);
                            break;
                        case 15:
                            // 紫色生命魂石
                            limitGiftBagArray[unlimitIndex + 8]
                                    .setBackgroundResource(R.drawable.purple_lifesoul);
                            break;
                        // 素材采集
                        case 16:
                            // 羽毛
                            limitGiftBagArray[unlimitIndex + 8]
                                    .setBackgroundResource(R.drawable.material_collection_feather_reward);
                            break;
                        case 17:
                            // 贝壳
                            limitGiftBagArray[unlimitIndex + 8]
                                    .setBackgroundResource(R.drawable.material_collection_shell_reward);
                            break;
                        case 18:
                            // 木头
                            limitGiftBagArray[unlimitIndex + 8]
                                    .setBackgroundResource(R.drawable.material_collection_wood_reward);
                            break;
                        case 19:
                            // 玉
                            limitGiftBagArray[unlimitIndex + 8]
                                    .setBackgroundResource(R.drawable.material_collection_jade_reward);
                            break;
                        case 20:
                            // 铜
                            limitGiftBagArray[unlimitIndex + 8]
                                    .setBackgroundResource(R.drawable.material_collection_copper_reward);
                            break;
                        case 21:
                            // 神武令
                            limitGiftBagArray[unlimitIndex + 8]
                                    .setBackgroundResource(R.drawable.shenwu_icon);
                            break;
                        // A badge takes two lookups: the badge id gives raw data whose picture id
                        // selects the bitmap. That bitmap is wrapped in a BitmapDrawable so it can
                        // serve as the background.
                        case 22:
                            // 徽章
                            limitGiftBagArray[unlimitIndex + 8].setBackgroundDrawable(new BitmapDrawable(
                                    BadgeImageMgr
                                            .getInstance().getData(
                                            Integer.valueOf(BadgeRawDataMgr
                                                    .getInstance()
                                                    .getData(
                                                            Integer.valueOf(rewardlist[0][1]))
                                                    .getPictureId()))));
                            break;
                        case 23:
                            // 徽章残片
                            limitGiftBagArray[unlimitIndex + 8]
                                    .setBackgroundResource(R.drawable.badge_chip);
                            break;
                        case 25:
                            // 高级美人令
                            limitGiftBagArray[unlimitIndex + 8]
                                    .setBackgroundResource(R.drawable.beauty_show_high_fragment);
                            break;
                        case 26:
                            // 军团功勋
                            limitGiftBagArray[unlimitIndex + 8]
                                    .setBackgroundResource(R.drawable.jun_tuan_gong_xun);
                            break;
                        case 27:
                            // 天下笔
                            limitGiftBagArray[unlimitIndex + 8]
                                    .setBackgroundResource(R.drawable.tian_xia_bi);
                            break;
                        case 28:
                            // 解放石
                            limitGiftBagArray[unlimitIndex + 8]
                                    .setBackgroundResource(R.drawable.freedom_stone);
                            break;
                        case 29:
                            limitGiftBagArray[unlimitIndex + 8]
                                    .setBackgroundResource(R.drawable.jing_juang);
                            break;
                        default:
                            // 默认礼包图片
                            limitGiftBagArray[unlimitIndex + 8].setImageBitmap(ChangeableGiftBoxImageMgr
                                    .getInstance().getData(0));
                            break;
                    }
                }
                // Only filled slots get the click listener and a visible layout, so onClick can
                // only be reached for slots holding a pack.
                limitGiftBagArray[unlimitIndex + 8].setOnClickListener(this);
                giftBagLayout[unlimitIndex + 8].setVisibility(View.VISIBLE);
                // 当礼包领取数量达到可领取数 无法领取
                if (gift_get_array[modelData.getUnlimitIndex(unlimitIndex)] == modelData
                        .getAllowNumber()[modelData.getUnlimitIndex(unlimitIndex)]) {
                    // Unlike the limited check, this uses equality, so a claim count above the
                    // allowance does not reach setImageViewFilter.
                    this.setImageViewFilter(unlimitIndex + 8);
                }
                unlimitIndex++;
            }
        }

        // 显示活动起始时间
        if (modelData.getActivityCloseTime()
                - GameModel.getInstance().getModelDataRoot().getGameInfoModelData()
                .getCurrentServerTime() > 0) {
            // The date range is written only while the close time is still after the server's
            // current time; otherwise the field keeps its layout text until onTimeTick writes to
            // it.
            recharge_integral_time.setText(String.format("活动时间:%1$s-%2$s",
                    formatTime(modelData.getActivityOpenTime()),
                    formatTime(modelData.getActivityCloseTime())));
        }

        // 显示默认信息
        if (modelData.getAllowNumber()[0] <= 10)
            showGiftInfo(0); // 限量礼包
        else
            showGiftInfo(8); // 非限量礼包
        // The default selection above tests pack 0 with the same ≤10 rule, landing on slot 0 or
        // slot 8. Registering the tick listener last means onTimeTick only sees a populated
        // modelData.
        GameMain.getInstance().addTimeTickListener(this);
    }

    /**
     * 时间戳(秒)转换为本地日期
     */
    private String formatTime(long timeStamps) {
        // Timestamps are in seconds, so they are scaled to milliseconds. They are formatted in the
        // device's default time zone as month, day and 24-hour time.
        return new SimpleDateFormat("M月d日HH:mm").format(new Date(timeStamps * 1000));

    }

    @Override
    public void setOnRechargeClickListener(android.view.View.OnClickListener listener) {
        // These setters let the controller own the button behaviour while this view only holds the
        // buttons.
        recharge_activity.setOnClickListener(listener);

    }

    @Override
    public void setOnGetRewardClickListener(android.view.View.OnClickListener listener) {
        btn_reward.setOnClickListener(listener);
    }

    @Override
    public void setImageViewFilter(int index) {
    }

    @Override
    public void onTimeTick(long currentTime) {
        if (modelData != null && modelData.getActivityNameList() != null) {
            // One day is added to the remaining seconds, so the screen stays open for 24 hours
            // after the close time. Example: 90061 s before close gives countTime 176461, so day
            // 2, hour 49−48=1, min 2941−2880−60=1 and sec 1. The text shows day−1, i.e.
            // 1天1时01分01秒. Minutes and seconds are zero-padded to two digits; hours are not.
            long countTime = modelData.getActivityCloseTime() - currentTime + 24 * 3600;
             if (countTime >= 0) {
                 long remainTime = (countTime * 1000);
                 long day = remainTime / (24 * 3600 * 1000);
                 long hour = remainTime / (3600 * 1000) - 24 * day;
                 long min = remainTime / (60 * 1000) - 24 * day * 60 - 60 * hour;
                 long sec = remainTime / 1000 - 24 * day * 60 * 60 - 60 * hour * 60
                         - 60 * min;
                 String str_min = (min > 9)?(String.valueOf(min)):"0"+min;
                 String str_sec = (sec > 9)?(String.valueOf(sec)):"0"+sec;
                 // day ≥ 1 means the close time has not passed yet, and the extra day is taken
                 // back out of the display. Day 0 is the grace period: at 3600 s after close,
                 // countTime is 82800, giving 0天23时00分00秒 in red as the time until the screen
                 // closes.
                 if (day >= 1) {
                     // 更新活动剩余时间
                     activityCountTimeTv.setText(String.format("活动倒计时:%1$d天%2$d时%3$s分%4$s秒",
                             day-1, hour,str_min,str_sec));
                 } else {
                     /** 活动结束，进入界面关闭倒计时 **/
                     recharge_integral_time.setTextColor(0xffff0000);
                     activityCountTimeTv.setTextColor(0xffff0000);
                     recharge_integral_time.setText("活动已结束无法继续获得充值积分，请及时兑换奖励");
                     activityCountTimeTv.setText(String.format("界面关闭倒计时:%1$d天%2$d时%3$s分%4$s秒",
                                 day, hour,str_min,str_sec));
                 }
             }else{
                 // 活动时间到 发送消息通知 主面板 隐藏充值积分活动按钮
                 Bundle data = new Bundle();
                 // Sent once the grace day is over: message -6101 carries visible=false and
                 // flash=false to the main thread. The listener is then removed, so this branch
                 // runs only once.
                 data.putBoolean("visible", false);
                 data.putBoolean("flash", false);
                 GameMain.getInstance().sendMsgToMainThread(
                         MessageFactory.creatMessage(-6101, data));
                 recharge_integral_time.setText("充值活动已结束,无法领取奖励");
                 GameMain.getInstance().removeTimeTickListener(this);
             }
        }else{
            // Ticks that arrive before init, or with no pack names, are only logged.
            Log.i("test", "TimeTick（）   NullPointer...");
        }
        

    }

    @Override
    public void setOnCloseClickListener(android.view.View.OnClickListener listener) {
        btn_close.setOnClickListener(listener);
    }

    @Override
    public void onClick(View v) {
        // Looks the clicked view up among the twelve slot images and uses its position as the slot
        // index; a view not found there does nothing.
        for (int i = 0; i < limitGiftBagArray.length; i++)
            if (v == limitGiftBagArray[i]) {
                showGiftInfo(i);
                break;
            }
    }

    private void showGiftInfo(int index) {
        // Hides the previous check mark before moving the selection, so at most one slot is shown
        // as checked.
        giftChecked[currentChecked].setVisibility(View.INVISIBLE);
        currentChecked = index;
        giftChecked[index].setVisibility(View.VISIBLE);
        // Slots below 8 map through getLimiIndex(slot) and the rest through
        // getUnlimitIndex(slot−8). This is the inverse of the placement in init, giving the model
        // pack index that every field below is read with.
        int limiIndex;
        if (index < 8) {
            limiIndex = modelData.getLimiIndex(index);
        } else {
            limiIndex = modelData.getUnlimitIndex(index - 8);
        }
        gift_bag_name.setText(modelData.getActivityNameList()[limiIndex]);
        this.setExchangeCount(limiIndex);
        gift_bag_integral.setText("" + modelData.getActivityPriceList()[limiIndex]);
        gift_bag_reward_info.setText("");
        // Must run before the loop, which reads name i and color i for each reward row; the lists
        // have exactly one entry per row.
        setRewardNameAndColor(limiIndex);
        // Each reward becomes a font tag whose color is the integer written in decimal, followed
        // by the reward name parsed as HTML.
        String nameString = new String("<font color='%1$d'>%2$s</font>");
        for (int i = 0; i < modelData.getActivityRewardList()[limiIndex].length; i++) {
            gift_bag_reward_info.append(Html.fromHtml(String.format(
                    nameString, rewardColorList.get(i), rewardNameList.get(i))));
            // 不是最后一个奖励时换行
            if (i < modelData.getActivityRewardList()[limiIndex].length - 1) {
                // Line breaks are added between rewards only, so the last reward has no trailing
                // break.
                gift_bag_reward_info.append(Html.fromHtml("<br>"));
            }
        }

        Log.i("test", "" + limiIndex);
    }

    /*** 设置还可以兑换的数量 **/
    @Override
    public void setExchangeCount(int giftGaId) {
        // 数量小于10000为限量，否则不限制
        if (modelData.getAllowNumber()[giftGaId] < 10000) {
            // Allowances below 10000 are counted; e.g. an allowance of 10 with 3 claims shows 7,
            // and 7 claims against 5 shows 0 instead of −2. This threshold is separate from the
            // ≤10 rule init uses to choose slots.
            int count = modelData.getAllowNumber()[giftGaId]
                    - gift_get_array[giftGaId];
            if (count > 0)
                gift_bag_count.setText("" + count);
            else
                gift_bag_count.setText("0");
        } else {
            gift_bag_count.setText("不限制");
        }
    }

    /*** 设置当前充值积分 ***/
    @Override
    public void setCurrentIntegral(String chargePoint) {
        // The text is shown exactly as given; any formatting of the points is left to the caller.
        recharge_current_integral.setText(chargePoint);

    }

    /**
     * 服务器发来的 礼包领取信息
     * */
    @Override
    public void setPlayerInfo(int[] gift_get_array, int playerId, int chargePoint) {
        // The array is kept by reference and indexed by model pack index, so it needs an entry for
        // every pack in the model. It must be set before init.
        this.gift_get_array = gift_get_array;
        this.playerId = playerId;
        this.chargePoint = chargePoint;
    }

     @Override
     public void setRewardNameAndColor(int index) {
        // Both lists are cleared together, which keeps them the same length and index-aligned.
        rewardNameList.clear();
        rewardColorList.clear();
        for (int i = 0; i < modelData.getActivityRewardList()[index].length; i++) {
            rewardNameList
                    .add(i, IntegralRewardType.getRewardInfo(modelData.getActivityRewardList()[index][i]));
            rewardColorList.add(i,Integer.valueOf(IntegralRewardType.getRewardColor(modelData.getActivityRewardList()[index][i])));
        }
         Log.i("test"," name="+rewardNameList.toString()+"     color="+rewardColorList.toString());
    }
}
