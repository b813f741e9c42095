/*
 * Shows a castle box panel that reads box counts, stage occupancy and settlement results from the
 * castle boxes model, and runs countdowns from server time ticks. Inflation binds the widgets and
 * then hands the view to a BoxViewController. Attaching to a window registers the view for
 * GameMain time ticks, and detaching removes it. updateAll fills counts, labels and button looks
 * from the model. onTimeTick redraws the countdown to the next 20:00 settlement and the attack box
 * lock timer, and reads the atkNum that updateAll caches.
 */
package com.pelmebex.sanguo.view.castle.box;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.Common;
import com.pelmebex.sanguo.common.TimeTickTask;
import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.castle.BoxesModelData;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.kindomFight.KindomFightConstant;
import com.pelmebex.sanguo.view.union.UnionSet;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * Serves two roles: as IBoxView it gives the controller checkbox states, cached counts and button
 * hooks, and as a TimeTickListener it receives server time each tick.
 */
public class BoxView extends GameViewBase<IBoxView> implements IBoxView, TimeTickTask.TimeTickListener
{
    TextView _tvDefBoxNum = null;
    TextView _tvAtkBoxNum = null;
    TextView _tvWinBoxNum = null;
    TextView _tvNextTime = null;
    TextView _tvNextCalculateTime = null;
    TextView _tvNextCalculateTips = null;
    TextView _tvCurrentOccupyNum = null;
    TextView _tvLastOccupyNum = null;
    TextView _tvCurrentUnoccupyNum = null;
    TextView _tvLastUnoccupyNum = null;
    TextView _tvKingName = null;
    TextView _tvKingTime = null;
    TextView _tvKindomName = null;
    Button _btnDefBox = null;
    Button _btnAtkBox = null;
    Button _btnWinBox = null;
    /**
     * Counts cached by updateAll and returned by the getters. onTimeTick also reads atkNum. As
     * ints they stay 0 until updateAll first runs.
     */
    int defNum;
    int atkNum;
    int winNum;
    TextView _tvAtkBoxTime = null;
    ImageView _ivAtkBoxTime = null;
    ImageView _ivAtkBoxTime1 = null;
    CheckBox _ckDef = null;
    CheckBox _ckWin = null;
    CheckBox _ckMobili = null;
    LinearLayout _layWin = null;
    LinearLayout _llAtkBoxTime = null;
    TextView _tvWinBlank = null;


    /**
     * These constructors only pass through; widget lookup waits for onFinishInflate, when the
     * child views exist.
     */
    public BoxView(Context context) {
        super(context);
    }

    public BoxView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BoxView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        // Ticks arrive only while the view is attached, so onTimeTick never runs before the widget
        // fields have been bound.
        GameMain.getInstance().addTimeTickListener(this);
    }

    @Override
    public void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        // Unregistering here stops ticks from updating widgets once the view has left the window.
        GameMain.getInstance().removeTimeTickListener(this);
    }

    @Override
    protected void onFinishInflate()
    {
        super.onFinishInflate();
        _btnDefBox = (Button) findViewById(R.id.castleBox_btnDefBox);
        _btnAtkBox = (Button) findViewById(R.id.castleBox_btnAtkBox);
        _btnWinBox = (Button) findViewById(R.id.castleBox_btnWinBox);
        _tvDefBoxNum = (TextView) findViewById(R.id.castleBox_tvDefBoxNum);
        _tvAtkBoxNum = (TextView) findViewById(R.id.castleBox_tvAtkBoxNum);
        _tvWinBoxNum = (TextView) findViewById(R.id.castleBox_tvWinBoxNum);
        _tvNextTime = (TextView) findViewById(R.id.castleBox_tvNextTime);
        _tvNextCalculateTime = (TextView) findViewById(R.id.castleBox_tvNextCalculateTime);
        _tvNextCalculateTips = (TextView) findViewById(R.id.castleBox_tvNextCalculateTips);
        _tvCurrentOccupyNum = (TextView) findViewById(R.id.castleBox_tvCurrentOccupyNum);
        _tvLastOccupyNum = (TextView) findViewById(R.id.castleBox_tvLastOccupyNum);
        _tvCurrentUnoccupyNum = (TextView) findViewById(R.id.castleBox_tvCurrentUnoccupyNum);
        _tvLastUnoccupyNum = (TextView) findViewById(R.id.castleBox_tvLastUnoccupyNum);
        _tvAtkBoxTime = (TextView) findViewById(R.id.castleBox_tvAtkBoxTime);
        _ivAtkBoxTime = (ImageView) findViewById(R.id.castleBox_ivAtkBoxTime);
        _ivAtkBoxTime1 = (ImageView) findViewById(R.id.castleBox_ivAtkBoxTime1);
        _llAtkBoxTime = (LinearLayout) findViewById(R.id.castleBox_llAtkBoxTime);
        _ckDef = (CheckBox) findViewById(R.id.castleBox_ckDef);
        _ckMobili = (CheckBox) findViewById(R.id.castleBox_ckMobili);
        _layWin = (LinearLayout) findViewById(R.id.castleBox_layWin);
        _tvWinBlank = (TextView) findViewById(R.id.castleBox_tvWinBlank);
        // On that configuration only, the bottom margin of the gold checkbox is set to 5 on its
        // existing layout params.
        if(ClientConfig.isBlueStack())
        {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) _ckDef.getLayoutParams();
            params.setMargins(0, 0, 0, 5);
        }
        // The controller is created after every widget field is set, so any setter it calls on
        // this view already has its widget.
        setController(new BoxViewController(this));
    }

    /**
     * Reports the checkbox as 1 when checked and 0 when not, rather than as a boolean.
     */
    @Override public int isUseGold() {
        if (_ckDef.isChecked()){
            return 1;
        }else{
            return 0;
        }
    }
    @Override public int isUseMobilizeGold(){
        if (_ckMobili.isChecked()){
            return 1;
        }else{
            return 0;
        }
    }

    @Override
    public void updateAll() {
        BoxesModelData boxesModelData = GameModel.getInstance().getModelDataRoot().getCastleBoxesModelData();
        GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getKindomId();
        // The defensive count comes from getBoxWin and the attack count from getBoxLose; the
        // getter names do not match the field names.
        defNum = boxesModelData.getBoxWin();
        atkNum = boxesModelData.getBoxLose();
        winNum = boxesModelData.getBoxEnd();
        // Only the win count is clamped, so a model value of -3 shows "x0" and the disabled look.
        // The other two counts are shown as they are.
        if(winNum < 0)
        {
            winNum = 0;
        }
        int occupyNum = GameModel.getInstance().getModelDataRoot().getCastleBoxesModelData().getSeize();
        // The unoccupied count is 18 minus the occupied count, so 5 occupied shows 13 unoccupied.
        // The same rule applies to yesterday's figures.
        int unoccupyNum = 18 - occupyNum;
        int lastOccupyNum = GameModel.getInstance().getModelDataRoot().getCastleBoxesModelData().getYesterdaySeize();
        int lastUnoccupyNum = 18 - lastOccupyNum;
        // Each count is shown with an "x" prefix, so 4 shows "x4". The settlement label below it
        // is written with an empty time; onTimeTick fills in the real countdown.
        _tvDefBoxNum.setText("x" + defNum);
        _tvAtkBoxNum.setText("x" + atkNum);
        _tvWinBoxNum.setText("x" + winNum);
        // 到结算时间
        _tvNextTime.setText(Html.fromHtml(String.format("<font color=\"#ff7404\">离下次奖励结算：</font><font color=\"#FF0000\">%1$s</font>","")));
        // 当前占领关卡
        _tvCurrentOccupyNum.setText(Html.fromHtml(String.format("<font color=\"#ff7404\">当前占领关卡：</font><font color=\"#fffbcc\">%1$s</font>",occupyNum)));
        _tvLastOccupyNum.setText(Html.fromHtml(String.format("<font color=\"#ff7404\">昨天占领关卡：</font><font color=\"#fffbcc\">%1$s</font>",lastOccupyNum)));
        _tvCurrentUnoccupyNum.setText(Html.fromHtml(String.format("<font color=\"#ff7404\">当前未占领关卡：</font><font color=\"#fffbcc\">%1$s</font>",unoccupyNum)));
        _tvLastUnoccupyNum.setText(Html.fromHtml(String.format("<font color=\"#ff7404\">昨天未占领关卡：</font><font color=\"#fffbcc\">%1$s</font>",lastUnoccupyNum)));
        // A non-zero count gives the normal btn_3 look and zero gives the disabled look. Only the
        // background and text colour change; click listeners stay attached.
        if(defNum != 0){
            _btnDefBox.setBackgroundResource(R.drawable.btn_3);
            _btnDefBox.setTextColor(getResources().getColor(R.drawable.bt3_font_style));
        }else{
            _btnDefBox.setBackgroundResource(R.drawable.btn_3_disable);
            _btnDefBox.setTextColor(getResources().getColor(R.drawable.color_over));

        }
        if(atkNum != 0){
            _btnAtkBox.setBackgroundResource(R.drawable.btn_3);
            _btnAtkBox.setTextColor(getResources().getColor(R.drawable.bt3_font_style));
        }else{
            _btnAtkBox.setBackgroundResource(R.drawable.btn_3_disable);
            _btnAtkBox.setTextColor(getResources().getColor(R.drawable.color_over));
        }
        if(winNum != 0){
            _btnWinBox.setBackgroundResource(R.drawable.btn_3);
            _btnWinBox.setTextColor(getResources().getColor(R.drawable.bt3_font_style));
        }else{
            _btnWinBox.setBackgroundResource(R.drawable.btn_3_disable);
            _btnWinBox.setTextColor(getResources().getColor(R.drawable.color_over));

        }
        // The kingdom code selects the tip text. -2 shows the days left and the threshold count,
        // -1 shows a fixed line, and any other value shows a result with totals.
        if(boxesModelData.getKingKingdom()== -2){
            _tvNextCalculateTime.setText(Html.fromHtml(String.format("<font color=\"#ff7404\">离下次奖励结算：</font><font color=\"#FF0000\">%1$s</font>",boxesModelData.getDays()+"天")));
            _tvNextCalculateTips.setText(Html.fromHtml(String.format("结算时虎符数量达到%s且有皇帝的国家可达成“雄霸三国”",boxesModelData.getHufu())));
        }else if(boxesModelData.getKingKingdom() == -1){
            _tvNextCalculateTips.setText("没有国家达成雄霸三国");
        }else{
            // Codes 0, 1 and 2 each pick a congratulation line naming a kingdom. Any other value
            // leaves temp empty, so only the totals line is shown.
            String temp = "";
            if(boxesModelData.getKingKingdom()==0)
                temp = "恭喜魏国达成“雄霸三国”！";
            else if(boxesModelData.getKingKingdom()==1)
                temp = "恭喜蜀国达成“雄霸三国”！";
            else if(boxesModelData.getKingKingdom()==2)
                temp = "恭喜吴国达成“雄霸三国”！";
            temp += "\n"+String.format("本国一共获得%1$s虎符<br>获得%2$s统一宝箱",boxesModelData.getTotalHufu(),boxesModelData.getBoxEndTotal());
            _tvNextCalculateTips.setText(Html.fromHtml(temp));
        }

    }

    /**
     * The controller's listeners are passed straight on to the matching buttons.
     */
    @Override
    public void setDefBoxOnClickListener(OnClickListener l) {
        _btnDefBox.setOnClickListener(l);
    }

    @Override
    public void setAtkBoxOnClickListener(OnClickListener l) {
        _btnAtkBox.setOnClickListener(l);
    }

    @Override
    public void setWinBoxOnClickListener(OnClickListener l) {
        _btnWinBox.setOnClickListener(l);;
    }

    /**
     * Returns the value cached by the last updateAll, not a fresh model read.
     */
    @Override
    public int getDefBoxNum() {
        return defNum;
    }

    @Override
    public int getAtkBoxNum() {
        return atkNum;
    }

    @Override
    public int getWinBoxNum() {
        return winNum;
    }

    @Override
    public void onTimeTick(long currentServerTime) {
        SimpleDateFormat sdf = Common.getSimpleDateFormat("yyyy-MM-dd H:mm:ss");
        // Sets the default time zone for the whole process, not just this formatter. Formatting
        // and parsing below both use it, so the 20:00 target is in that zone.
        TimeZone.setDefault(TimeZone.getTimeZone(UnionSet.TIMEZONE));
        sdf.setTimeZone(TimeZone.getDefault());
        String nowStr = sdf.format(Common.getDate(currentServerTime));
        // Everything from the first space onward is swapped for " 20:00:00". A formatted value of
        // the day part plus " 9:05:30" becomes the same day plus " 20:00:00", which is parsed back
        // with the same formatter.
        String requiredTime = nowStr.replace(nowStr.substring(nowStr.indexOf(" ")), " 20:00:00");
        Date now = Common.getDate(currentServerTime);
        Date required;
        try {
            required = sdf.parse(requiredTime);
            // Before 20:00 the countdown runs to today's 20:00. The target is passed in seconds,
            // so the parsed milliseconds are divided by 1000.
            if(now.before(required))
            {
                _tvNextTime.setText(Html.fromHtml(String.format("<font color=\"#ff7404\">离下次奖励结算：</font><font color=\"#FF0000\">%1$s</font>",KindomFightConstant.getDateStr(currentServerTime,required.getTime()/1000))));
            }else if(now.after(required)){
                // After 20:00, 86400 seconds are added so the target becomes the next day's 20:00.
                // For example, at 21:00 the countdown shows 23 hours.
                long ALL_DAY_TIME = 24 * 60 * 60;
                _tvNextTime.setText(Html.fromHtml(String.format("<font color=\"#ff7404\">离下次奖励结算：</font><font color=\"#FF0000\">%1$s</font>",KindomFightConstant.getDateStr(currentServerTime,required.getTime()/1000+ALL_DAY_TIME))));
            }else{
                //刷新面板
                GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(5816),15816);
                // This branch runs only when now equals the parsed 20:00 to the millisecond. It
                // asks the server for fresh panel data instead of drawing a countdown.
                GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(5802),15802);
            }
            // The lock timer and lock flag come from the camp model, not from the boxes model used
            // by updateAll.
            long time = GameModel.getInstance().getModelDataRoot().getCastleCampModelData().getBoxexTime();
            boolean enable = GameModel.getInstance().getModelDataRoot().getCastleCampModelData().isBoxesLock();
            if(enable){
                //锁
                if(time >= currentServerTime) {
                    // While locked with time left, the red countdown and the clickable icon are
                    // shown. The second icon is hidden with INVISIBLE, so it still keeps its
                    // space.
                    _tvAtkBoxTime.setText(Html.fromHtml(String.format("<font color=\"#ff7404\">离下次领取：</font><font color=\"#FF0000\">%1$s</font>", KindomFightConstant.getDateStr(currentServerTime, time))));
                    _llAtkBoxTime.setVisibility(View.VISIBLE);
                    _ivAtkBoxTime.setVisibility(View.VISIBLE);
                    _ivAtkBoxTime1.setVisibility(View.INVISIBLE);
                    _btnAtkBox.setBackgroundResource(R.drawable.btn_3_disable);
                    _btnAtkBox.setTextColor(getResources().getColor(R.drawable.color_over));
                }else{
                    // Once a locked timer has run out, this request is sent on every tick until
                    // the model's time or lock flag changes.
                    GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(5802),15802);
                    _llAtkBoxTime.setVisibility(View.VISIBLE);
                    _tvAtkBoxTime.setVisibility(View.VISIBLE);
                    _tvAtkBoxTime.setText("");
                    _ivAtkBoxTime.setVisibility(View.GONE);
                    _ivAtkBoxTime1.setVisibility(View.GONE);
                    _btnAtkBox.setBackgroundResource(R.drawable.btn_3);
                    _btnAtkBox.setTextColor(getResources().getColor(R.drawable.bt3_font_style));
                }
            }else if(!enable){
                //不锁
                if (time >= currentServerTime){
                    // While unlocked with time left, a green countdown is shown without either
                    // icon.
                    _tvAtkBoxTime.setText(Html.fromHtml(String.format("<font color=\"#01fc00\">%1$s</font>", KindomFightConstant.getDateStr(currentServerTime, time))));
                    _llAtkBoxTime.setVisibility(View.VISIBLE);
                    _ivAtkBoxTime.setVisibility(View.GONE);
                    _ivAtkBoxTime1.setVisibility(View.GONE);
                    _btnAtkBox.setBackgroundResource(R.drawable.btn_3);
                    _btnAtkBox.setTextColor(getResources().getColor(R.drawable.bt3_font_style));
                }else{
                    _llAtkBoxTime.setVisibility(View.VISIBLE);
                    _tvAtkBoxTime.setVisibility(View.VISIBLE);
                    _tvAtkBoxTime.setText("");
                    _ivAtkBoxTime.setVisibility(View.GONE);
                    _ivAtkBoxTime1.setVisibility(View.GONE);
                    _btnAtkBox.setBackgroundResource(R.drawable.btn_3);
                    _btnAtkBox.setTextColor(getResources().getColor(R.drawable.bt3_font_style));
                }
            }
            // This runs last, so its look replaces any button look set above. When atkNum is
            // positive, even a locked countdown shows the normal button.
            if (atkNum<=0) {
                _btnAtkBox.setBackgroundResource(R.drawable.btn_3_disable);
                _btnAtkBox.setTextColor(getResources().getColor(R.drawable.color_over));

            }else{
                _btnAtkBox.setBackgroundResource(R.drawable.btn_3);
                _btnAtkBox.setTextColor(getResources().getColor(R.drawable.bt3_font_style));

            }
        } catch (ParseException e) {
            // If the 20:00 string does not parse, the trace is printed and the rest of this tick
            // is skipped, so the labels keep their last values.
            e.printStackTrace();
        }
    }

    @Override
    public void setAtkBoxTimeOnClickListener(OnClickListener l) {
        // The listener is on the icon, which is visible only while the lock countdown is running.
        _ivAtkBoxTime.setOnClickListener(l);
    }

}
