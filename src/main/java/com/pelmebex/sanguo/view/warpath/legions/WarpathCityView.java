/*
 * Shows the player's junling count, the junling cooldown countdown, a buy button and a grid of
 * crop names over a background image loaded from assets. After inflation, onFinishInflate runs
 * initView to find the widgets, load the crop-name table and create the lists, and only then
 * attaches a WarpathCityController. The IWarpathCityView methods (setPlayerDetail,
 * updateJunLingCd, updateJunLing, setCropsData) store or show data pushed into the view.
 * onTimeTick, registered only while the view is attached, redraws the cooldown and renewal
 * countdowns from that stored state on each tick. buyJunling works out a price from a JSON table
 * and sends request 403, either directly or after a confirmation dialog.
 */
package com.pelmebex.sanguo.view.warpath.legions;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.Common;
import com.pelmebex.sanguo.common.PreferenceManager;
import com.pelmebex.sanguo.common.TimeTickTask;
import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.config.GameSetting;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.cd.CdInfo;
import com.pelmebex.sanguo.rawdata.PathDefine;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.IOnKeyBackDown;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.common.ToastMgr;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能：点将台
 */
public class WarpathCityView extends GameViewBase<IWarpathCityView> implements TimeTickTask.TimeTickListener, IWarpathCityView, IOnKeyBackDown {

    private static final String TAG = WarpathCityView.class.getSimpleName();
    private Boolean openType = true;    //是否开启
    private Button btleft = null;
    private Button btright = null;
    private GridView gridView = null;
    private TextView tvjunling = null;

    private TextView _tvJunLingLabel; //军令文字
    private TextView _tvJunLingCD; //点将台CD时间
    private ImageButton _btnClearJunLingCD; //清CD按钮
    private ImageView buyJunlingBtn = null;    //买军令按钮
    private TextView junlingRenewValueTv = null;    //下一个军令刷新的时间

    private TextView junlingRenewTv = null;    //军令恢复文本

    private List<WarpathCropNameModel> armyViewslist = null;
    private List<HashMap<String, String>> hashMaps = null;
    private WarpathCityAdapter cityAdapter = null;    //gridView的适配

    /**
     * Finish time in the same units as the server time given to onTimeTick; the difference is
     * multiplied by 1000 before it is formatted.
     */
    private long cdFinishTime; //cd的结束时间
    private boolean isCdLocked; //CD是否被封禁

    /**
     * US symbols keep the decimal separator a '.', which Float.parseFloat in buyJunling needs
     * whatever the device locale is.
     */
    DecimalFormat df = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));

    /**
     * Absolute server time at which the next renewal request is due. It starts at 0, so the first
     * tick with no junling sends a request at once.
     */
    long countDownJunlingRenewTime = 0;//军令自增恢复倒计时的总共时间

    public WarpathCityView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        Bitmap _imgBg = AssetsFileLoader.getInstance().loadImageFile(PathDefine.WARPHTH_MAP_BG_FILE_PATH + "1.jpg");
        this.setBackgroundDrawable(new BitmapDrawable(_imgBg));
        initView();

        //检查一下是否需要开放买军令
        this.showJunlingBtnOrNot();

        // The controller is attached only after initView, so every widget and list it may touch
        // already exists.
        this.setController(new WarpathCityController(this));
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Ticks arrive only between attach and detach, so a detached view runs no countdown
        // updates.
        GameMain.getInstance().addTimeTickListener(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        GameMain.getInstance().removeTimeTickListener(this);
    }

    // 保存军令点将台的军令CD的信息
    @Override
    public void setPlayerDetail(Bundle bundle) {
        if (ClientConfig.isOver960X640()) {
            _tvJunLingLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tvjunling.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            _tvJunLingCD.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        }
        _tvJunLingLabel.setText("军令");
        tvjunling.setText(String.valueOf(bundle.getInt("Junling")));
        // The cooldown text is blanked here and refilled on the next onTimeTick from cdFinishTime.
        _tvJunLingCD.setText("");
        this.cdFinishTime = bundle.getLong("cdFT");
        this.isCdLocked = bundle.getBoolean("cdIL");
    }

    // 更新点将台的军令CD信息
    @Override
    public void updateJunLingCd(CdInfo cdInfo) {
        // This logs the previous finish time, before it is replaced.
        if (Log.enable) Log.i("attack_cd", "重新赋值：" + cdFinishTime);
        cdFinishTime = cdInfo.getFinishTime();
        this.isCdLocked = cdInfo.isLocked();
    }

    private void action() {
        // Each call builds a new adapter from the current name list, crop data and hashMaps.
        cityAdapter = new WarpathCityAdapter(getContext());
        cityAdapter.setList(armyViewslist);
        cityAdapter.setPeopleNum(farmLandOut);
        cityAdapter.setCropsList(hashMaps);
        Log.i(TAG, armyViewslist.size()+"___");
        gridView.setSelection(armyViewslist.size());
        gridView.setAdapter(cityAdapter);
    }

    private void initView() {
        this.gridView = (GridView) this.findViewById(R.id.warpath_city_layArmy);
        this.btleft = (Button) this.findViewById(R.id.warpath_city_btnLeft);
        this.btright = (Button) this.findViewById(R.id.warpath_city_btnRight);
        this.tvjunling = (TextView) this.findViewById(R.id.warpath_city_tvJunLingValue);
        _tvJunLingLabel = (TextView) findViewById(R.id.warpath_city_tvJunLingLabel);
        _tvJunLingCD = (TextView) findViewById(R.id.warpath_city_tvJunLingCD);
        this.buyJunlingBtn = (ImageView) findViewById(R.id.warpath_city_ivBuyJunlingBtn);
        this._btnClearJunLingCD = (ImageButton) findViewById(R.id.warpath_city_btnClearJunLingCD);
        this.junlingRenewValueTv = (TextView) findViewById(R.id.warpath_city_junlingRenewValueTv);
        this.junlingRenewTv = (TextView) findViewById(R.id.warpath_city_junlingRenewTv);

        // setCropsData indexes into cropNameModels, so this table and the two lists created below
        // must exist before any call to it.
        JSONArray ja = AssetsFileLoader.getInstance().loadJSONArray("c_common/warpath/warpathNamecrops.json");
        cropNameModels = GameModel.getGson().fromJson(ja.toString(), WarpathCropNameModel[].class);

        buyJunlingBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                buyJunling();
            }
        });
        armyViewslist = new ArrayList<WarpathCropNameModel>();
        hashMaps = new ArrayList<HashMap<String, String>>();
    }


    @Override
    public void setClearButtonOnClickListener(OnClickListener listener) {
        _btnClearJunLingCD.setOnClickListener(listener);
    }

    @Override
    public int getJunLingCD() {
        int i = 0;
        try {
            // The on-screen countdown text is parsed back into a time. An empty or malformed text
            // gives 0, and the result is the remaining minutes rounded up by one. Each hour
            // counts as 60 minutes, so "01:05:00" gives 66.
            Date d = Common.getSimpleDateFormat("HH:mm:ss").parse(_tvJunLingCD.getText().toString());
            i = d.getHours() * 60 + d.getMinutes() + 1;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return i;
    }

    public void buyJunling() {
        //计算这次花费多少钱买东西
        float jlBgParam = GameSetting.getInstance().getVbjce();
        int buyCount = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getTodayBuyJunling();
        byte myVipLevel = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getVipLevel();
        // The price tier moves up every five purchases made today. After 0–4 purchases prices[0]
        // applies, and after 7 purchases prices[1]; optInt gives 0 past the end of the array.
        int buyIndex = buyCount / 5;

        String jstr = AssetsFileLoader.getInstance().loadFileToString("c_common/vip/vipjunling.json");

        int buyPrice = 0;
        // The price is read before the 50-junling check, so a table that fails to parse shows the
        // error toast even when the cap would have blocked the purchase.
        try {
            JSONObject jsonObj = new JSONObject(jstr);
            JSONArray totalArray = jsonObj.getJSONArray("maxlimit");
            JSONArray priceArray = jsonObj.getJSONArray("prices");
            totalArray.optInt(myVipLevel);
            buyPrice = priceArray.optInt(buyIndex);

            if (Log.enable) Log.i("PlayerJling", "第" + (buyCount + 1) + "个军令需要:" + buyPrice + "金币");

        } catch (JSONException e) {
            e.printStackTrace();
            ToastMgr.getInstance().showToast("error");
            return;
        }

        int myJunling = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getJunling();
        if (myJunling >= 50) {
            ToastMgr.getInstance().showToast(String.format("军令少于%d个才可购买", 50));
            return;
        }

        SharedPreferences sp = PreferenceManager.getInstance();
        // Preference "401" (default true) decides between showing a confirmation dialog and
        // sending request 403 straight away.
        boolean needWarning = sp.getBoolean("401", true);

        if (!needWarning) {
            //直接发请求
            GameMain.getInstance().sendMsgToServerCheckWaiting(
                    ProtocolDefine.makeProtocolMsg(403), 10401);
        } else {
            //显示个框
            final MsgDialog dialog = MsgDialog.getInstance();
            String dialogString = String.format("您是否花费<font color=\"#FFFF00\">%d金币</font>购买一个军令？", buyPrice);
            // A negative vbjce is shown as a discount. A price of 20 with -0.25 displays ceil(20 ×
            // 0.75) = 15, with the reduction given as a percentage.
            if (jlBgParam < 0) {
                dialogString = String.format("您是否花费<font color=\"#FFFF00\">%1$s金币</font><font color=\"#d6a274\">(活动已减%2$s)</font>购买一个军令？", (int) Math.ceil(buyPrice * Float.parseFloat(df.format(1 + jlBgParam))), Common.getPercent(Math.abs(jlBgParam)));
            }
            dialog.setMessage(dialogString);
            // Both buttons close the shared dialog, and only confirm sends the request.
            dialog.setConfirm("").setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    GameMain.getInstance().sendMsgToServerCheckWaiting(
                            ProtocolDefine.makeProtocolMsg(403), 10401);
                    dialog.close();
                }
            });
            dialog.setCancel("").setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.close();
                }
            });
            dialog.showAuto();
        }
    }

    @Override
    public boolean onKeyBackDown() {
        return true;
    }

    @Override
    public void updateJunLing(int newValue) {
        tvjunling.setText(String.valueOf(newValue));
        // The label shows newValue, but the button check reads the junling count from the model.
        this.showJunlingBtnOrNot();
    }

    public void showJunlingBtnOrNot() {
        int junling = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getJunling();
        int vipLev = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getVipLevel();
        // The button appears only at VIP level 4 or higher with fewer than 10 junling, a narrower
        // range than the under-50 limit that buyJunling checks.
        if (vipLev >= 4 && junling < 10) {
            buyJunlingBtn.setVisibility(View.VISIBLE);
        } else {
            buyJunlingBtn.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onTimeTick(long currentServerTime) {
        /// 点将台------------------------------------------------------------------------
        freshJunlingRenew(currentServerTime);
        long CountDown = cdFinishTime - currentServerTime;
        if (CountDown > 0) {
            // A locked cooldown gets its own colour and shows the clear button. An unlocked one
            // keeps the button hidden.
            _tvJunLingCD.setTextColor(Common.str2Color(isCdLocked ? "fd2222" : "58ced5"));
            _btnClearJunLingCD.setVisibility(isCdLocked ? View.VISIBLE : View.INVISIBLE);
            _tvJunLingCD.setText(Common.ReciprocalTime(CountDown * 1000));
        } else {
            _tvJunLingCD.setText("");
            _btnClearJunLingCD.setVisibility(View.INVISIBLE);
        }
    }

    //刷新军令自增长恢复的倒计时
    public void freshJunlingRenew(long currentServerTime) {
        int selfJunlingNum = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getJunling();
        // The renewal countdown is visible only when junling is 0 or less.
        if (selfJunlingNum > 0) {
            junlingRenewValueTv.setVisibility(View.INVISIBLE);
            junlingRenewTv.setVisibility(View.INVISIBLE);
        } else {
            if (Log.enable) {
                Log.i("currentServerTime", Common.ReciprocalTime(currentServerTime * 1000));
            }
            junlingRenewValueTv.setVisibility(View.VISIBLE);
            junlingRenewTv.setVisibility(View.VISIBLE);
            // Once the target is reached, a refresh is requested and the next target is set. Until
            // then, only the remaining time is shown.
            if (countDownJunlingRenewTime - currentServerTime <= 0) {
                if (Log.enable) {
                    Log.i("freshJunlingRenew", "发消息给服务器更新玩家信息");
                }
                requestUpdateJunling();
                setCountDownJunlingRenewTime();
            } else {
                String time = Common.ReciprocalTime((countDownJunlingRenewTime - currentServerTime) * 1000);
                // The hour field is dropped: "00:12:34" shows as "12:34".
                int beginIndex = time.indexOf(":");
                junlingRenewValueTv.setText(time.substring(beginIndex + 1));
            }
        }
    }

    public void requestUpdateJunling() {
        GameMain.getInstance().sendMsgToServerCheckWaiting(ProtocolDefine.makeProtocolMsg(400), 0);
    }


    //设置军令自增长恢复的倒计时的结束时间
    //军令每小时0分和30分恢复
    public void setCountDownJunlingRenewTime() {
        // The server time is formatted with ReciprocalTime, and only its minute and second fields
        // are used.
        long currentServerTime = GameModel.getInstance().getModelDataRoot().getGameInfoModelData().getCurrentServerTime();
        String time = Common.ReciprocalTime(currentServerTime * 1000);
        String[] timeArr = time.split("\\:");
        // If the text does not split into three parts, the target stays unchanged, so the next
        // tick requests a refresh again.
        if (timeArr.length == 3) {
            int minite = Integer.parseInt(timeArr[1]);
            int senond = Integer.parseInt(timeArr[2]);

            int addMinite = 0;
            int addSecond = 0;
            if (minite < 30) {
                addMinite = 29 - minite;
                addSecond = 59 - senond;
            } else {
                addMinite = 59 - minite;
                addSecond = 59 - senond;
            }
            // At 10:20 the step is 19×60 + 39 + 30 = 1209 s, which lands 31 s after the :30 mark.
            // At 45:00 it is 14×60 + 59 + 30 = 929 s, which lands 29 s past the hour.
            long totalAddsenond = addMinite * 60 + addSecond + 30;
            countDownJunlingRenewTime = currentServerTime + totalAddsenond;
        }
    }

    /**
     * Crop data from the latest setCropsData call, which action hands to the adapter.
     */
    WarpathCropModel[] farmLandOut;

    @Override
    public void setCropsData(JSONArray ja) {
        farmLandOut = GameModel.getGson().fromJson(ja.toString(), WarpathCropModel[].class);
        int step = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getGameStep();
        // With step 4500, crops is 3, so names at indices 2 and 3 are added. Below 2000 the list
        // is left as it was, and from 2000 to 2999 it is cleared and nothing is added.
        int crops = step / 1000 - 1;
        if (step >= 1000 && crops > 0) {
            // hashMaps and armyViewslist are both cleared, so each call rebuilds the list.
            hashMaps.clear();
            armyViewslist.clear();
            for (int i = 2; i <= crops; i++) {
                armyViewslist.add(cropNameModels[i]);
            }
        }
        // action runs on every call, so the grid gets a new adapter even when the list was not
        // rebuilt.
        action();
    }

    WarpathCropNameModel[] cropNameModels = null;

}
