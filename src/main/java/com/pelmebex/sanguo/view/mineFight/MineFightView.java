/*
 * Draws and updates the mine-fight battle screen. It builds a draggable map of stronghold views
 * from MineFightRawDataMgr entries and adds a player marker, token buttons, cooldown labels and a
 * battle log, all driven by the MineFightViewController attached after inflation. The controller
 * pushes server data in through the IMineFightView setters, which store cooldown timestamps,
 * alliance state and the player's current stronghold in fields. While the view is attached to a
 * window, each time tick re-renders the exit countdown, the cooldown texts and the move or attack
 * markers from those fields, and it may send an auto-mine request. Stronghold child i of the map
 * layer always matches raw-data entry i.
 */
package com.pelmebex.sanguo.view.mineFight;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.AbsoluteLayout;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.Common;
import com.pelmebex.sanguo.common.TimeTickTask;
import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.world.KindomDefine;
import com.pelmebex.sanguo.rawdata.MineFightRawDataMgr;
import com.pelmebex.sanguo.rawdata.common.MineFightInfoRaw;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.IOnKeyBackDown;
import com.pelmebex.sanguo.view.common.DragScaleableLayout;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.common.ToastMgr;
import com.pelmebex.sanguo.view.union.UnionSet;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONObject;

public class MineFightView extends GameViewBase<IMineFightView> implements IMineFightView,
        TimeTickTask.TimeTickListener, IOnKeyBackDown {
    private static final String TAG = MineFightView.class.getSimpleName();

    // ------------------------------------------------------------//
    // 顶部栏
    private Button _btnExit = null;
    /**
     * Each *Border text view is paired with a plain text view that shows the same string;
     * setupViews gives the border copy a stroked, bold paint.
     */
    private TextView _tvExitBorder = null;
    private TextView _tvExit = null;

    // 挖矿
    private ImageView _ivMine = null;
    /**
     * The flash image holds the animation shown over the mine button while mining is available;
     * the mine icon, the flash and both mine labels share one click listener.
     */
    private ImageView _ivMineFlash = null;
    private TextView _tvMineBorder = null;
    private TextView _tvMine = null;
    /**
     * Shows the occupant count and crowding label for the current stronghold, and is emptied at
     * level 0.
     */
    private TextView _tvMinePeopleNum = null;

    // 探测
    private ImageView _ivDetect = null;
    private TextView _tvDetectBorder = null;
    private TextView _tvDetect = null;

    // 令牌按钮
    private Button _btnConscription = null;
    /**
     * The four token buttons are created in code in setupViews, not taken from the layout.
     */
    private Button _btnRaid = null;
    private Button _btnDisturb = null;
    private Button _btnRun = null;

    // 挖矿CD
    private TextView _tvMineCD = null;

    // 地图层
    private DragScaleableLayout _layMine = null;

    // 底部内容层
    private MineFightOperationView _operationView = null;

    // 移动CD
    private long _moveCD = 0;
    /**
     * _moveCD, _mineCD and _boostCD are absolute server times in seconds, compared with
     * getCurrentServerTime. _moveLoc makes the running move countdown red instead of green, and
     * updateToOperation clears it once that countdown has run out.
     */
    private boolean _moveLoc = false;
    private long _mineCD = 0;
    // 鼓舞CD
    private long _boostCD = 0;

    // 补给令牌标识开关
    private boolean _useRaid = false;
    /**
     * The toggle methods flip these flags. While raid or run is on, showAroundTarget stops
     * recomputing the attack or move markers respectively.
     */
    private boolean _useDisturb = false;
    private boolean _useRun = false;

    // 是否结盟
    private boolean _isAlliance = false;
    /**
     * _isAlliance is set in updateAlliance. _allianceKindomId stays -1 until showCanMove or
     * showCanAttack derives it from _allianceValue, and showTokenFromId reads whatever value was
     * last derived.
     */
    private int _allianceKindomId = -1;

    // 当前所在据点
    private MineFightInfoView _mineFightInfoView = null;

    // 结盟
    private ImageView _ivAlliance = null;
    private TextView _tvAllianceBorder = null;
    private TextView _tvAlliance = null;
    // 弱国加成
    private ImageView _ivWeakBuff = null;
    private TextView _tvWeakBuffBorder = null;
    private TextView _tvWeakBuff = null;
    private TextView _tvWeakBuffDescriptionBorder = null;
    private TextView _tvWeakBuffDescription = null;

    // 补给令牌显示层
    private LinearLayout _layToken = null;

    // 人物位置移动
    private MineFightPlayerView _playerView = null;
    // 结盟数值
    private JSONArray _allianceValue = null;

    // 帮助按钮
    private Button _btnHelp = null;

    // 旁观
    private CheckBox _ckFight = null;
    private TextView _tvFightBorder = null;
    // 自动挖矿
    private TextView _tvAutoBorder = null;
    // 战斗日志
    private ListView _lvLog = null;
    // 战斗历史记录
    private JSONArray _rls = null;
     /**
      * _rls keeps history entries in arrival order, while the adapter may hold the reversed copy
      * built by addToHistoryList.
      */
     LogAdapter _logAdapter = null;
    // 自动挖矿
     CheckBox _ckAuto = null;
    // 移动目标据点
    MineFightInfoView targetView = null;
    /**
     * Animation state shared between updatePlayerId and its timer thread: moveStep counts frames
     * from 0 to 30, orgX/orgY are the start point and desX/desY the target. initPlayerId also
     * writes desX/desY.
     */
    int moveStep = 0;
    int orgX = -1;
    int orgY = -1;
    int desX = -1;
    int desY = -1;

    /**
     * 人物移动动画
     */
    Handler moveHandler = new Handler() {
        // The Handler is bound to the thread that constructs the view. Positions posted from the
        // movement Timer thread are therefore applied to _playerView on that thread, not on the
        // timer thread.
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            _playerView.setPosition(msg.arg1, msg.arg2);
        };
    };

    // 消息框
    private MsgDialog dialog = MsgDialog.getInstance();

    public MineFightView(Context context) {
        super(context);
    }

    public MineFightView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MineFightView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removing the tick listener on detach halts every periodic update, including the
        // auto-mine request sent from onTimeTick.
        GameMain.getInstance().removeTimeTickListener(this);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Receives server-time ticks only while on screen; onTimeTick is not called before that.
        GameMain.getInstance().addTimeTickListener(this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // setupViews must run before the controller is created, so that the fields used by the
        // listener setters are already assigned.
        setupViews();

        setController(new MineFightViewController(this));
    }

    @Override
    public void setExitButtonOnClickListener(OnClickListener l) {
        _btnExit.setOnClickListener(l);
    }

    @Override
    public void setMineFightInfoOnClickListener(OnClickListener l) {
        // Only the first getSize() children of the map are strongholds, so the player marker added
        // after them gets no listener.
        for (int i = 0; i < MineFightRawDataMgr.getInstance().getSize(); i++) {
            _layMine.getChildAt(i).setOnClickListener(l);
        }
    }

    @Override
    public boolean onKeyBackDown() {
        // Returns true for every back press, whatever the screen state.
        return true;
    }

    @Override
    public void updateStatus(JSONArray newValue) {
        // Entry i of the status array gives the owning kingdom id of stronghold child i.
        for (int i = 0; i < newValue.length(); i++) {
            ((MineFightInfoView) _layMine.getChildAt(i)).setKindomId(newValue.optInt(i));
        }
    }

    @Override
    public void setMineButtonOnClickListener(OnClickListener l) {
        _ivMine.setOnClickListener(l);
        _ivMineFlash.setOnClickListener(l);
        _tvMineBorder.setOnClickListener(l);
        _tvMine.setOnClickListener(l);
    }

    @Override
    public void setDetectButtonOnClickListener(OnClickListener l) {
        _ivDetect.setOnClickListener(l);
    }

    @Override
    public void setConscriptionButtonOnClickListener(OnClickListener l) {
        _btnConscription.setOnClickListener(l);
    }

    @Override
    public void setRaidButtonOnClickListener(OnClickListener l) {
        _btnRaid.setOnClickListener(l);
    }

    @Override
    public void setDisturbButtonOnClickListener(OnClickListener l) {
        _btnDisturb.setOnClickListener(l);
    }

    @Override
    public void setRunButtonOnClickListener(OnClickListener l) {
        _btnRun.setOnClickListener(l);
    }

    @Override
    public void updateWill(int newValue) {
        _operationView.updateWill(newValue);
    }

    @Override
    public void updateMoveCD(long newValue, boolean loc) {
        // Stores an absolute server time in seconds; loc picks the countdown colour used by
        // updateToOperation.
        _moveCD = newValue;
        _moveLoc = loc;
    }

    @Override
    public void updateMineCD(long newValue) {
        _mineCD = newValue;
    }

    @Override
    public void updateBoostCD(long newValue) {
        _boostCD = newValue;
    }

    @Override
    public void setCanBoost(boolean newValue) {
        _operationView.setCanBoost(newValue);
    }

    @Override
    public void updateDefineContinuous(int newValue) {
        _operationView.updateDefineContinuous(newValue);
    }

    @Override
    public MineFightInfoView getMineFightInfoView() {
        return _mineFightInfoView;
    }

    /**
     * Marks the player's own kingdom's level-0 stronghold as occupied and clears every other
     * stronghold. The loop does not stop at a match, so if several level-0 strongholds belong to
     * that kingdom, the last one becomes current. Returns that stronghold's id, or -1 if none
     * matched; in that case _mineFightInfoView keeps its old value.
     */
    @Override
    public int initPlayerId() {
        byte kindomId = GameModel.getInstance().getModelDataRoot().getPlayerInfoData()
                .getKindomId();
        int playerId = GameModel.getInstance().getModelDataRoot().getPlayerInfoData()
                .getPlayerId();
        int mineFightInfoId = -1;
        for (int i = 0; i < MineFightRawDataMgr.getInstance().getSize(); i++) {
            MineFightInfoView view = (MineFightInfoView) _layMine.getChildAt(i);
            // 当前据点为玩家所在国家的0级据点
            if (view.getKindomId() == kindomId && view.getLevel() == 0) {
                view.setPlayerId(playerId);
                mineFightInfoId = view.getMineFightInfoId();
                _mineFightInfoView = view;
                // 人物位置
                desX = view.getX_2();
                desY = view.getY_2();
                // The marker is offset from the stronghold's stored corner by an amount that
                // depends on resolution. Pixel type 1 adds (26,15) and every other type adds
                // (38,30); for example, a stronghold at (100,200) on type 2 puts the marker at
                // (138,230).
                switch (ClientConfig.getPixelsType()) {
                    case 1:
                        desX += 26;
                        desY += 15;
                        break;
                    case 2:
                    case 3:
                        desX += 38;
                        desY += 30;
                        break;
                    default: {
                        desX += 38;
                        desY += 30;
                        break;
                    }
                }
                // Places the marker at once without animation, unlike updatePlayerId.
                _playerView.setPosition(desX, desY);
                _playerView.play();
            } else {
                view.setPlayerId(-1);
            }
        }
        return mineFightInfoId;
    }

    /**
     * Scrolls the map by giving it negative margins so the player marker sits near the screen
     * centre. The margins are clamped so the map's right and bottom edges never move inside the
     * screen. A fresh LayoutParams is built each call, so earlier margins are discarded.
     */
    @Override
    public void requestFocusFromPlayerView() {
        RelativeLayout.LayoutParams lpS = new RelativeLayout.LayoutParams(_layMine
                .getLayoutParams().width, _layMine.getLayoutParams().height);
        int MarginX = 0, MarginY = 0, pixelsWidth = 0, pixelsHeight = 0, posX = 0, posY = 0;
        // 屏幕像素
        pixelsWidth = ClientConfig.getScreenWidth();
        pixelsHeight = ClientConfig.getScreenHeight();
        // 人物坐标

        switch (Common.getTypes()) {
            case 0:
                posX = _playerView.getX_2();
                posY = _playerView.getY_2();
                break;
            case 1:
                posX = Math.round(_playerView.getX_2() * 0.65f);
                posY = Math.round(_playerView.getY_2() * 0.65f);
                break;
        }
        // 地图大小
        int bgWidth = _layMine.getLayoutParams().width;
        int bgHeight = _layMine.getLayoutParams().height;

        // Example: screen 800x480, map 1280x800, marker at (900,300). posX 900 > 400 and 400+900 >
        // 1280, so MarginX = 800-1280 = -480. posY 300 > 240 but 240+300 <= 800, so MarginY =
        // -(300-240) = -60. A position in the left or top half leaves that margin at 0.
        if (posX > pixelsWidth / 2) {
            if (pixelsWidth / 2 + posX > bgWidth) {
                MarginX = pixelsWidth - bgWidth;
            } else {
                MarginX = -(posX - pixelsWidth / 2);
            }
        }
        if (posY > pixelsHeight / 2) {
            if (pixelsHeight / 2 + posY > bgHeight) {
                MarginY = pixelsHeight - bgHeight;
            } else {
                MarginY = -(posY - pixelsHeight / 2);
            }
        }
        lpS.leftMargin = MarginX;
        lpS.topMargin = MarginY;
        _layMine.setLayoutParams(lpS);
        Log.d(TAG, "PlayerX:" + _playerView.getX_2());
        Log.d(TAG, "PlayerY:" + _playerView.getY_2());
        Log.d(TAG, "getScreenWidth:" + ClientConfig.getScreenWidth());
        Log.d(TAG, "getScreenHeight:" + ClientConfig.getScreenHeight());
        Log.d(TAG, "width:" + _layMine.getLayoutParams().width);
        Log.d(TAG, "height:" + _layMine.getLayoutParams().height);
        Log.e(TAG, "MarginX:" + MarginX);
        Log.e(TAG, "MarginY:" + MarginY);
    }

    @Override
    public boolean isSpectators() {
        return _ckFight.isChecked();
    }

    @Override
    public void updateHistoryLog(JSONArray rls) {
        // A null argument keeps the current list and only refreshes the adapter, which relies on
        // setupViews having created _logAdapter.
        if (rls != null) {
            _rls = rls;
            _logAdapter = new LogAdapter(_rls, getContext());
            _lvLog.setAdapter(_logAdapter);
        }
        _logAdapter.notifyDataSetChanged();
    }

    @Override
    public void addToHistoryList(JSONObject jo) {
        // The new entry is appended to _rls, and the list then shows a reversed copy so the newest
        // entry comes first. For example, _rls [a,b] plus c displays c, b, a while _rls stays a,
        // b, c. A new adapter is set on every call.
        _rls.put(jo);
        JSONArray ja = new JSONArray();
        for (int i = _rls.length() - 1; i >= 0; i--) {
            ja.put(_rls.optJSONObject(i));
        }

        _logAdapter = new LogAdapter(ja, getContext());
        _lvLog.setAdapter(_logAdapter);
    }

    /**
     * Moves the player to stronghold newValue. That stronghold takes the player's id and kingdom
     * and becomes current, all others are cleared, and the marker then animates from its present
     * position to the target.
     */
    @Override
    public void updatePlayerId(int newValue) {
        int playerId = GameModel.getInstance().getModelDataRoot().getPlayerInfoData()
                .getPlayerId();
        byte kindomId = GameModel.getInstance().getModelDataRoot().getPlayerInfoData()
                .getKindomId();
        for (int i = 0; i < MineFightRawDataMgr.getInstance().getSize(); i++) {
            MineFightInfoView infoView = (MineFightInfoView) _layMine.getChildAt(i);
            if (infoView.getMineFightInfoId() == newValue) {
                // 更新当前据点的玩家和国家
                infoView.setPlayerId(playerId);
                infoView.setKindomId(kindomId);
                _mineFightInfoView = infoView;
                targetView = infoView;
            } else {
                infoView.setPlayerId(-1);
            }
        }

        // If no stronghold id matches newValue, targetView keeps whatever it held before and that
        // stronghold is used as the destination.
        Log.e(TAG, "targetX:" + targetView.getX_2() + " targetY:" + targetView.getY_2());
        // 人物位置

        orgX = _playerView.getX_2();
        orgY = _playerView.getY_2();
        desX = targetView.getX_2();
        desY = targetView.getY_2();

        // The vertical offset depends on the target's level as well as on resolution; level 0 or
        // any level outside 1..5 adds none. Example on pixel type 2: a level-4 stronghold at
        // (300,100) gives a target of (338,120).
        switch (ClientConfig.getPixelsType()) {
            case 1:
                desX += 26;
                switch (targetView.getLevel()) {
                    case 1:
                        desY += 20;
                        break;
                    case 2:
                        desY += 15;
                        break;
                    case 3:
                        desY += 20;
                        break;
                    case 4:
                        desY += 10;
                        break;
                    case 5:
                        desY += 15;
                        break;
                }
                break;
            case 2:
            case 3:
                desX += 38;
                switch (targetView.getLevel()) {
                    case 1:
                        desY += 30;
                        break;
                    case 2:
                        desY += 30;
                        break;
                    case 3:
                        desY += 30;
                        break;
                    case 4:
                        desY += 20;
                        break;
                    case 5:
                        desY += 30;
                        break;
                }
                break;
            default: {

                desX += 38;
                switch (targetView.getLevel()) {
                    case 1:
                        desY += 30;
                        break;
                    case 2:
                        desY += 30;
                        break;
                    case 3:
                        desY += 30;
                        break;
                    case 4:
                        desY += 20;
                        break;
                    case 5:
                        desY += 30;
                        break;
                }
                break;
            }
        }

        // A Timer thread fires every 20 ms starting at once, and each run posts one interpolated
        // frame to moveHandler; 30 frames make the move last about 600 ms.
        final Timer t = new Timer();
        t.schedule(new TimerTask() {

            @Override
            public void run() {
                // update current steps if moving animation
                // 运动动画
                if (moveStep < 30) {
                    // Multiplying before dividing keeps the fraction exact in integer arithmetic:
                    // moving from (100,100) to (160,130), step 15 gives (130,115).
                    int x = orgX + (desX - orgX) * moveStep / 30;
                    int y = orgY + (desY - orgY) * moveStep / 30;
                    Message msg = moveHandler.obtainMessage();
                    msg.arg1 = x;
                    msg.arg2 = y;
                    msg.sendToTarget();
                    moveStep++;
                } else {
                    // Once moveStep reaches 30, the timer cancels itself and resets the step count
                    // so the next move starts from frame 0; orgX/orgY are reloaded from the
                    // marker.
                    t.cancel();
                    moveStep = 0;
                    orgX = _playerView.getX_2();
                    orgY = _playerView.getY_2();
                }

            }
        }, 0, 20);
    }

    @Override
    public void showDouble(int newValue) {
        // Only the stronghold whose id equals newValue shows the double marker and all others hide
        // it, so a value that matches none hides it everywhere.
        for (int i = 0; i < MineFightRawDataMgr.getInstance().getSize(); i++) {
            MineFightInfoView view = (MineFightInfoView) _layMine.getChildAt(i);
            if (view.getMineFightInfoId() == newValue) {
                view.showDouble();
            } else {
                view.hiddenDouble();
            }
        }
    }

    @Override
    public void updateMinePeopleNum(int newValue) {
        // Does nothing until initPlayerId or updatePlayerId has set a current stronghold.
        if (_mineFightInfoView != null) {
            int level = _mineFightInfoView.getLevel();
            if (level == 0) {
                _tvMinePeopleNum.setText("");
            } else {
                // The capacity comes from MINE_PEOPLE_MAX indexed by level. The denominator
                // written in the text is fixed at 25 when that capacity is 100 and at 10
                // otherwise, and it is not the divisor used for the rate.
                int maxValue = MineFightConstant.MINE_PEOPLE_MAX[level];
                String text = "";
                if (maxValue == 100) {
                    text = "所在地区人数：" + newValue + "/25";
                } else {
                    text = "所在地区人数：" + newValue + "/10";
                }
                // The rate is rounded half-up to two decimals before banding: with capacity 100
                // and 20 people the rate is 0.20, which falls in the (0.10, 0.25] band. A negative
                // count matches no band and adds no label.
                double rate = new BigDecimal(newValue / new Double(maxValue)).setScale(2,
                        BigDecimal.ROUND_HALF_UP).doubleValue();
                if (rate >= 0 && rate <= 0.1) {
                    text += " 富余（100%）";
                } else if (rate > 0.1 && rate <= 0.25) {
                    text += " 正常（80%）";
                } else if (rate > 0.25 && rate <= 0.6) {
                    text += " 拥挤（50%）";
                } else if (rate > 0.6) {
                    text += " 人海（20%）";
                }
                _tvMinePeopleNum.setText(text);
            }
        }
    }

    @Override
    public void showCanMove() {
        // Requires a current stronghold. Each stronghold first loses its move marker. It regains
        // the marker only if it is a neighbour listed in the current stronghold's relationship, is
        // not level 0, and is owned by the player's kingdom, by the allied kingdom when an
        // alliance exists, or by nobody (-1).
        int[] relationship = _mineFightInfoView.getRelationship();
        for (int i = 0; i < MineFightRawDataMgr.getInstance().getSize(); i++) {
            MineFightInfoView targetView = (MineFightInfoView) _layMine.getChildAt(i);
            // reset
            targetView.hiddenMove();
            for (int j = 0; j < relationship.length; j++) {
                byte kindomId = GameModel.getInstance().getModelDataRoot().getPlayerInfoData()
                        .getKindomId();
                if (MineFightConstant.isAlliance(_allianceValue)) {
                    // Recomputes _allianceKindomId on every pass as a side effect; showTokenFromId
                    // relies on this cached value.
                    _allianceKindomId = MineFightConstant.analysisAllianceKindomId(_allianceValue);
                    if (targetView.getMineFightInfoId() == relationship[j]
                            && targetView.getLevel() != 0
                            && (targetView.getKindomId() == kindomId
                                    || targetView.getKindomId() == _allianceKindomId || (targetView
                                    .getKindomId() == -1))) {
                        targetView.showMove();
                        break;
                    }
                } else if (targetView.getMineFightInfoId() == relationship[j]
                        && targetView.getLevel() != 0
                        && (targetView.getKindomId() == kindomId || (targetView.getKindomId() == -1))) {
                    targetView.showMove();
                    break;
                }
            }
        }
    }

    @Override
    public void showCanAttack() {
        // Works like showCanMove, but a neighbour that is not level 0 gets the raid marker only
        // when it belongs to a kingdom other than the player's and the ally's and is not unowned
        // (-1).
        int[] relationship = _mineFightInfoView.getRelationship();
        for (int i = 0; i < MineFightRawDataMgr.getInstance().getSize(); i++) {
            MineFightInfoView targetView = (MineFightInfoView) _layMine.getChildAt(i);
            // reset
            targetView.hiddenRaid();
            for (int j = 0; j < relationship.length; j++) {
                byte kindomId = GameModel.getInstance().getModelDataRoot().getPlayerInfoData()
                        .getKindomId();
                if (MineFightConstant.isAlliance(_allianceValue)) {
                    _allianceKindomId = MineFightConstant.analysisAllianceKindomId(_allianceValue);
                    if (targetView.getMineFightInfoId() == relationship[j]
                            && targetView.getLevel() != 0
                            && (targetView.getKindomId() != kindomId
                                    && targetView.getKindomId() != _allianceKindomId && (targetView
                                    .getKindomId() != -1))) {
                        targetView.showRaid();
                        break;
                    }
                } else if (targetView.getMineFightInfoId() == relationship[j]
                        && targetView.getLevel() != 0
                        && (targetView.getKindomId() != kindomId && (targetView.getKindomId() != -1))) {
                    targetView.showRaid();
                    break;
                }
            }
        }
    }

    /**
     * Marks every stronghold a token can target, whereas showCanMove and showCanAttack look only
     * at neighbours. Token 1 marks raids on enemy-held strongholds anywhere. Token 2 marks moves
     * to any non-level-0 stronghold held by the player, the ally or nobody. Token 3 marks disturb
     * on neighbours not held by the player or the ally. Other ids do nothing.
     */
    @Override
    public void showTokenFromId(int tokenId) {

        int myKindomId = GameModel.getInstance().getModelDataRoot().getPlayerInfoData()
                .getKindomId();
        int myPlayerId = GameModel.getInstance().getModelDataRoot().getPlayerInfoData()
                .getPlayerId();

        switch (tokenId) {
            case 1:
                for (int i = 0; i < MineFightRawDataMgr.getInstance().getSize(); i++) {
                    MineFightInfoView view = (MineFightInfoView) _layMine.getChildAt(i);
                    int kindomId = view.getKindomId();
                    // _isAlliance is the flag from updateAlliance, while _allianceKindomId is the
                    // value last derived in showCanMove or showCanAttack.
                    if (_isAlliance) {
                        if (kindomId != _allianceKindomId && kindomId != myKindomId
                                && kindomId != -1 && view.getLevel() != 0) {
                            view.showRaid();
                        } else {
                            view.hiddenRaid();
                        }
                    } else {
                        if (kindomId != myKindomId && kindomId != -1
                                && view.getLevel() != 0) {
                            view.showRaid();
                        } else {
                            view.hiddenRaid();
                        }
                    }

                }
                break;
            case 2:
                for (int i = 0; i < MineFightRawDataMgr.getInstance().getSize(); i++) {
                    MineFightInfoView view = (MineFightInfoView) _layMine.getChildAt(i);
                    int kindomId = view.getKindomId();
                    int level = view.getLevel();

                    if (_isAlliance) {
                        if (kindomId != _allianceKindomId && kindomId != myKindomId
                                && kindomId != -1) {
                            view.hiddenMove();
                        } else {
                            if (level != 0) {
                                view.showMove();
                            } else {
                                view.hiddenMove();
                            }
                        }
                    } else {
                        if (kindomId != myKindomId && kindomId != -1) {
                            view.hiddenMove();
                        } else {
                            if (level != 0) {
                                view.showMove();
                            } else {
                                view.hiddenMove();
                            }
                        }
                    }
                }
                break;
            case 3:
                int[] relationship = _mineFightInfoView.getRelationship();
                for (int i = 0; i < MineFightRawDataMgr.getInstance().getSize(); i++) {
                    MineFightInfoView view = (MineFightInfoView) _layMine.getChildAt(i);

                    // Token 3 only adds markers and never hides any, so earlier disturb markers
                    // stay until hiddenTokenFromId(3) is called.
                    for (int j = 0; j < relationship.length; j++) {
                        if (relationship[j] == view.getMineFightInfoId()) {
                            if (_isAlliance) {
                                if (view.getKindomId() != myKindomId
                                        && view.getKindomId() != _allianceKindomId) {
                                    view.showDisturb();
                                }
                            } else {
                                if (view.getKindomId() != myKindomId) {
                                    view.showDisturb();
                                }
                            }
                            break;
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void hiddenTokenFromId(int tokenId) {
        // Clears the given token's marker type on every stronghold; unknown ids do nothing.
        switch (tokenId) {
            case 1:
                for (int i = 0; i < MineFightRawDataMgr.getInstance().getSize(); i++) {
                    MineFightInfoView view = (MineFightInfoView) _layMine.getChildAt(i);
                    view.hiddenRaid();
                }
                break;
            case 2:
                for (int i = 0; i < MineFightRawDataMgr.getInstance().getSize(); i++) {
                    MineFightInfoView view = (MineFightInfoView) _layMine.getChildAt(i);
                    view.hiddenMove();
                }
                break;
            case 3:
                for (int i = 0; i < MineFightRawDataMgr.getInstance().getSize(); i++) {
                    MineFightInfoView view = (MineFightInfoView) _layMine.getChildAt(i);
                    view.hiddenDisturb();
                }
                break;
        }
    }

    @Override
    public void setHelpButtonOnClickListener(OnClickListener l) {
        _btnHelp.setOnClickListener(l);
    }

    @Override
    public void initBoost(JSONObject newValue) {
        // 攻
        int atkNum = newValue.optInt("aa");
        // 防
        int defNum = newValue.optInt("da");
        // 连
        int winNum = newValue.optInt("wa");

        // Each missing key reads as 0 through optInt, so the operation view receives zeros rather
        // than an error.
        Log.d(TAG, "initBoost---->初始化鼓舞数值[攻:" + atkNum + ",防:" + defNum + ",连:" + winNum + "]");

        _operationView.initBoost(atkNum, defNum, winNum);
    }

    @Override
    public void updateBoost(int type) {
        Log.d(TAG, "updateBoost---->更新鼓舞数值[type:" + type + "]");
        _operationView.updateBoost(type);
    }

    @Override
    public void updateToken(JSONArray newValue) {
        Log.d(TAG, "updateToken---->更新令牌[" + newValue + "]");

        // Entry i switches token child i: a value of 1 shows it, while any other value or a
        // missing entry hides it. setupViews added the buttons in the order conscription, raid,
        // run, disturb.
        for (int i = 0; i < _layToken.getChildCount(); i++) {
            View v = _layToken.getChildAt(i);
            if (newValue.optInt(i) == 1) {
                v.setVisibility(View.VISIBLE);
            } else {
                v.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showNumberFromDetect(JSONArray newValue) {

        // Entry i of the detect result is the count for relationship[i], the i-th neighbour of the
        // current stronghold; level-0 neighbours show nothing.
        int[] relationship = _mineFightInfoView.getRelationship();

        for (int i = 0; i < relationship.length; i++) {
            for (int j = 0; j < MineFightRawDataMgr.getInstance().getSize(); j++) {
                MineFightInfoView view = (MineFightInfoView) _layMine.getChildAt(j);
                if (relationship[i] == view.getMineFightInfoId() && view.getLevel() != 0) {
                    view.showNumber(newValue.optInt(i));
                }
            }
        }
    }

    @Override
    public void hiddenNumberFromDetect() {
        for (int i = 0; i < MineFightRawDataMgr.getInstance().getSize(); i++) {
            MineFightInfoView view = (MineFightInfoView) _layMine.getChildAt(i);
            view.hiddenNumber();
        }
    }

    @Override
    public void updateAlliance(JSONArray newValue) {
        Log.d(TAG, "updateToken---->更新结盟状态[" + newValue + "]");

        // Keeps the raw array so that showCanMove and showCanAttack can derive the ally's kingdom
        // id from it.
        _allianceValue = newValue;
        _isAlliance = MineFightConstant.isAlliance(newValue);

        if (isAlliance()) {
            String kindomName = "";
            // Each non-zero entry adds the kingdom name for its index, so the label lists every
            // allied kingdom in index order. Non-zero entries at 1 and 2, for example, give both
            // names joined without a separator before the alliance suffix.
            for (int i = 0; i < newValue.length(); i++) {
                if (newValue.optInt(i) != 0) {
                    kindomName += KindomDefine.getName((byte) i);
                }
            }

            // 结盟
            _tvAllianceBorder.setText(kindomName + "结盟");
            _tvAlliance.setText(kindomName + "结盟");
            _tvAllianceBorder.setVisibility(View.VISIBLE);
            _ivAlliance.setVisibility(View.VISIBLE);
            _tvAlliance.setVisibility(View.VISIBLE);
        } else {
            _tvAllianceBorder.setVisibility(View.GONE);
            _ivAlliance.setVisibility(View.GONE);
            _tvAlliance.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateWeakBuff(JSONArray newValue) {
        Log.d(TAG, "updateToken---->更新弱国加成状态[" + newValue + "]");

        // The buff is chosen by the entry at the player's kingdom id, and optInt returns 0 for a
        // missing index, so a short array shows the first buff. Values 0..2 pick a title, a
        // description and an icon; any other value hides the whole group.
        byte kindomId = GameModel.getInstance().getModelDataRoot().getPlayerInfoData()
                .getKindomId();
        int buffId = newValue.optInt(kindomId);

        switch (buffId) {
            case 0: {// 同仇敌忾
                _tvWeakBuff.setText("同仇敌忾");
                _tvWeakBuffBorder.setText("同仇敌忾");
                _tvWeakBuffDescription.setText("攻防+10%");
                _tvWeakBuffDescriptionBorder.setText("攻防+10%");
                _tvWeakBuff.setVisibility(View.VISIBLE);
                _ivWeakBuff.setBackgroundResource(R.drawable.minefight_buff_tcdk);
                _ivWeakBuff.setVisibility(View.VISIBLE);
                _tvWeakBuffBorder.setVisibility(View.VISIBLE);
                _tvWeakBuffDescription.setVisibility(View.VISIBLE);
                _tvWeakBuffDescriptionBorder.setVisibility(View.VISIBLE);
                break;
            }
            case 1: {// 背水一战
                _tvWeakBuff.setText("背水一战");
                _tvWeakBuffBorder.setText("背水一战");
                _tvWeakBuffDescription.setText("攻防+30%");
                _tvWeakBuffDescriptionBorder.setText("攻防+30%");
                _tvWeakBuff.setVisibility(View.VISIBLE);
                _ivWeakBuff.setBackgroundResource(R.drawable.minefight_buff_bsyz);
                _ivWeakBuff.setVisibility(View.VISIBLE);
                _tvWeakBuffBorder.setVisibility(View.VISIBLE);
                _tvWeakBuffDescription.setVisibility(View.VISIBLE);
                _tvWeakBuffDescriptionBorder.setVisibility(View.VISIBLE);
                break;
            }
            case 2: {// 破釜沉舟
                _tvWeakBuff.setText("破釜沉舟");
                _tvWeakBuffBorder.setText("破釜沉舟");
                _tvWeakBuffDescription.setText("攻防+50%");
                _tvWeakBuffDescriptionBorder.setText("攻防+50%");
                _tvWeakBuff.setVisibility(View.VISIBLE);
                _ivWeakBuff.setBackgroundResource(R.drawable.minefight_buff_pfcz);
                _ivWeakBuff.setVisibility(View.VISIBLE);
                _tvWeakBuffBorder.setVisibility(View.VISIBLE);
                _tvWeakBuffDescription.setVisibility(View.VISIBLE);
                _tvWeakBuffDescriptionBorder.setVisibility(View.VISIBLE);
                break;
            }
            default: {
                _tvWeakBuff.setVisibility(View.GONE);
                _ivWeakBuff.setVisibility(View.GONE);
                _tvWeakBuffBorder.setVisibility(View.GONE);
                _tvWeakBuffDescription.setVisibility(View.GONE);
                _tvWeakBuffDescriptionBorder.setVisibility(View.GONE);
                break;
            }
        }
    }

    /**
     * The background is picked from the old state before the flag flips. When off, the button
     * shows the pressed image and the method returns true; when on, it restores the normal image
     * and returns false.
     */
    @Override
    public boolean raidToggle() {
        _btnRaid.setBackgroundResource(!_useRaid ? R.drawable.btn_minefight_xi_down
                : R.drawable.btn_minefight_xi);
        _useRaid = !_useRaid;
        return _useRaid;
    }

    @Override
    public boolean disturbToggle() {
        _btnDisturb.setBackgroundResource(!_useDisturb ? R.drawable.btn_minefight_rao_down
                : R.drawable.btn_minefight_rao);
        _useDisturb = !_useDisturb;
        return _useDisturb;
    }

    @Override
    public boolean runToggle() {
        _btnRun.setBackgroundResource(!_useRun ? R.drawable.btn_minefight_chi_down
                : R.drawable.btn_minefight_chi);
        _useRun = !_useRun;
        return _useRun;
    }

    /**
     * A cooldown equal to the current server time still blocks; mining is allowed only strictly
     * after it.
     */
    @Override
    public boolean canMine() {
        long currentServerTime = GameModel.getInstance().getModelDataRoot().getGameInfoModelData()
                .getCurrentServerTime();
        return _mineCD < currentServerTime;
    }

    /**
     * Same strict comparison as canMine, applied to the move cooldown.
     */
    @Override
    public boolean canMove() {
        long currentServerTime = GameModel.getInstance().getModelDataRoot().getGameInfoModelData()
                .getCurrentServerTime();
        return _moveCD < currentServerTime;
    }

    @Override
    public boolean isAlliance() {
        return _isAlliance;
    }

    @Override
    public int getAllianceKindomId() {
        return _allianceKindomId;
    }

    /**
     * Runs once per server tick with the current time in seconds, in this order: exit check, move
     * and attack markers, operation cooldown texts, mine button state.
     */
    @Override
    public void onTimeTick(long currentServerTime) {
        timeToExit(currentServerTime);
        showAroundTarget(currentServerTime);
        updateToOperation(currentServerTime);
        updateMineCDToMain(currentServerTime);
        // 自动挖矿：仅在非0级据点发送挖矿请求
        if (_ckAuto.isChecked() && canMine() && getMineFightInfoView() != null
                && getMineFightInfoView().getLevel() != 0) {
            // While auto is ticked and mining is off cooldown at a non-level-0 stronghold, this
            // request goes out on every tick until updateMineCD stores a later cooldown.
            GameMain.getInstance().sendMsgToServer(
                    ProtocolDefine.makeProtocolMsg(3104), 0);
        }
    }

    /**
     * 离开时间
     * 
     * @param currentServerTime
     */
    private void timeToExit(long currentServerTime) {
        // The end time is today's date with its time part replaced by 21:10:00, parsed back with
        // the same pattern. Before that time the two exit labels count down; afterwards
        // formatCountDown returns an empty string and the exit dialog opens.
        Date now = Common.getDate(currentServerTime);
        SimpleDateFormat sdf = Common.getSimpleDateFormat("yyyy-MM-dd H:mm:ss");
        String nowStr = sdf.format(now);

        try {
            // Replacing everything from the first space keeps the date part, so a time part of '
            // 9:05:00' becomes ' 21:10:00'.
            Date finishTime = sdf.parse(nowStr.replace(
                    nowStr.substring(nowStr.indexOf(" ")),
                    " 21:10:00"));

            _tvExitBorder.setText(formatCountDown(finishTime.getTime() / 1000, currentServerTime));
            _tvExit.setText(formatCountDown(finishTime.getTime() / 1000, currentServerTime));

            // The isShowing check stops later ticks from reopening the dialog or rebinding its
            // button while it is open.
            if (now.after(finishTime) && !dialog.isShowing()) {
                dialog.setCloseIcon(View.GONE);
                dialog.setMessage("银矿战已结束，点击确定退出银矿战返回到主城。");
                dialog.setConfirm("确定").setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        dialog.close();
                        // After the dialog closes, message code -650 is sent to the main thread.
                        GameMain.getInstance().sendMsgToMainThread(
                                MessageFactory
                                        .creatMessage(-650));
                    }
                });
                dialog.showAuto();
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Format timer base on second
     */
    private String formatCountDown(long cd, long currentServerTime) {
        // cd is an absolute time in seconds. Days are dropped and hours appear only when non-zero:
        // 3725 s left gives 1 h 2 min 5 s and the string 01:02:05, 65 s gives 01:05, and 90061 s
        // (1 day 1:01:01) shows 01:01:01. A cd at or before the current time yields an empty
        // string, which callers treat as ready.
        String s = "";
        if (cd - currentServerTime > 0) {
            long l = (cd - currentServerTime) * 1000;
            long day = l / (24 * 60 * 60 * 1000);
            long hour = (l / (60 * 60 * 1000) - day * 24);
            long min = ((l / (60 * 1000)) - day * 24 * 60 - hour * 60);
            long s1 = (l / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60);

            String text = "";

            if (s1 >= 0 && s1 < 10) {
                text = "0" + s1;
            } else {
                text = String.valueOf(s1);
            }

            if (min < 10) {
                s = "0" + min + ":" + text;
            } else {
                s = min + ":" + text;
            }
            if (hour > 0 && hour < 10) {
                s = "0" + hour + ":" + s;
            } else if (hour >= 10) {
                s = hour + ":" + s;
            }
        }
        return s;
    }

    private void setupViews() {
        // Looks up the layout's views, builds the token buttons and the map layer, then hides
        // selected strongholds. The map must already be built by setup800x480 or setup480x320
        // before the hiding loop, which reads _layMine.
        _operationView = (MineFightOperationView) findViewById(R.id.mineFight_layOperation);
        _btnExit = (Button) findViewById(R.id.mineFight_btnExit);
        _tvExitBorder = (TextView) findViewById(R.id.mineFight_tvExitBorder);
        // Stroke width 3 with FILL_AND_STROKE and fake bold thickens the glyphs of the border
        // copy.
        _tvExitBorder.getPaint().setStrokeWidth(3);
        _tvExitBorder.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        _tvExitBorder.getPaint().setFakeBoldText(true);
        _tvExit = (TextView) findViewById(R.id.mineFight_tvExit);
        _ivMine = (ImageView) findViewById(R.id.mineFight_ivMine);
        _ivMineFlash = (ImageView) findViewById(R.id.mineFight_ivMineFlash);
        _tvMineBorder = (TextView) findViewById(R.id.mineFight_tvMineBorder);
        _tvMineBorder.getPaint().setStrokeWidth(3);
        _tvMineBorder.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        _tvMineBorder.getPaint().setFakeBoldText(true);
        _tvMine = (TextView) findViewById(R.id.mineFight_tvMine);
        _tvMinePeopleNum = (TextView) findViewById(R.id.mineFight_tvMinePeopleNum);
        _ivDetect = (ImageView) findViewById(R.id.mineFight_ivDetect);
        _tvDetectBorder = (TextView) findViewById(R.id.mineFight_tvDetectBorder);
        _tvDetectBorder.getPaint().setStrokeWidth(3);
        _tvDetectBorder.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        _tvDetectBorder.getPaint().setFakeBoldText(true);
        _tvDetect = (TextView) findViewById(R.id.mineFight_tvDetect);
        _tvMineCD = (TextView) findViewById(R.id.mineFight_tvMineCD);
        // 结盟
        _ivAlliance = (ImageView) findViewById(R.id.mineFight_ivBuff2);
        _tvAllianceBorder = (TextView) findViewById(R.id.mineFight_tvAllianceBorder);
        _tvAllianceBorder.getPaint().setStrokeWidth(2);
        _tvAllianceBorder.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        _tvAllianceBorder.getPaint().setFakeBoldText(true);
        _tvAllianceBorder.setTextColor(Color.WHITE);
        _tvAlliance = (TextView) findViewById(R.id.mineFight_tvAlliance);
        _tvAlliance.setTextColor(Color.BLACK);
        // 弱国加成
        _ivWeakBuff = (ImageView) findViewById(R.id.mineFight_ivBuff1);
        _tvWeakBuff = (TextView) findViewById(R.id.mineFight_tvWeakBuff);
        _tvWeakBuff.setTextColor(Color.BLACK);
        _tvWeakBuffBorder = (TextView) findViewById(R.id.mineFight_tvWeakBuffBorder);
        _tvWeakBuffBorder.getPaint().setStrokeWidth(2);
        _tvWeakBuffBorder.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        _tvWeakBuffBorder.getPaint().setFakeBoldText(true);
        _tvWeakBuffBorder.setTextColor(Color.WHITE);
        _tvWeakBuffDescriptionBorder = (TextView) findViewById(R.id.mineFight_tvWeakBuffDescriptionBorder);
        _tvWeakBuffDescriptionBorder.getPaint().setStrokeWidth(2);
        _tvWeakBuffDescriptionBorder.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        _tvWeakBuffDescriptionBorder.getPaint().setFakeBoldText(true);
        _tvWeakBuffDescriptionBorder.setTextColor(Color.WHITE);
        _tvWeakBuffDescription = (TextView) findViewById(R.id.mineFight_tvWeakBuffDescription);
        _tvWeakBuffDescription.setTextColor(Color.BLACK);

        // 帮助按钮
        _btnHelp = (Button) findViewById(R.id.mineFightOperation_btnHelp);

        // 旁观
        _ckFight = (CheckBox) findViewById(R.id.mineFight_ckFight);
        // The spectator box is seeded from the static MineFightConstant.isSpectators and writes
        // back to it, so the choice persists in the process across new instances of this view.
        _ckFight.setChecked(MineFightConstant.isSpectators);
        if (ClientConfig.isOver1920X1080()) {
            Common.setCompoundDrawables(_ckFight);
        }
        _ckFight.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                MineFightConstant.isSpectators = b;
            }
        });
        _ckAuto = (CheckBox) findViewById(R.id.mineFight_ckAuto);
        _ckAuto.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				// Only enabling shows a toast; onTimeTick reads the checkbox state itself on every
				// tick.
				if(isChecked)
				{
					ToastMgr.getInstance().showToast("已开启自动挖矿，离开活动界面时自动挖矿停止");
					
				}
				
			}
        	
        });
        if (ClientConfig.isOver1920X1080()) {
            Common.setCompoundDrawables(_ckFight);
            Common.setCompoundDrawables(_ckAuto);
        }
        _tvFightBorder = (TextView) findViewById(R.id.mineFight_tvFightBorder);
        _tvFightBorder.getPaint().setStrokeWidth(2);
        _tvFightBorder.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        _tvFightBorder.getPaint().setFakeBoldText(true);
        
        //自动挖矿
        _tvAutoBorder = (TextView) findViewById(R.id.mineFight_tvAutoBorder);
        _tvAutoBorder.getPaint().setStrokeWidth(2);
        _tvAutoBorder.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        _tvAutoBorder.getPaint().setFakeBoldText(true);
        
        // 日志
        _lvLog = (ListView) findViewById(R.id.mineFightOperation_lvReport);
        // _rls starts empty so addToHistoryList can append before any history has arrived.
        _rls = new JSONArray();
        _logAdapter = new LogAdapter(_rls, getContext());
        _lvLog.setAdapter(_logAdapter);
        // 日志按钮监听
        _lvLog.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Each log entry's rl string is forwarded to the main thread under message code
                // -500.
                String battleId = ((JSONObject) adapterView.getAdapter().getItem(i)).optString("rl");
                GameMain.getInstance()
                        .sendMsgToMainThread(
                                MessageFactory.creatMessage(-500,
                                        battleId));
            }
        });
        // 令牌
        LinearLayout.LayoutParams lpToken = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // A 10 px bottom margin separates the stacked token buttons, which all start hidden until
        // updateToken reveals them.
        lpToken.setMargins(0, 0, 0, 10);
        _btnConscription = new Button(getContext());
        _btnConscription.setBackgroundResource(R.drawable.btn_minefight_zheng);
        _btnRaid = new Button(getContext());
        _btnRaid.setBackgroundResource(R.drawable.btn_minefight_xi);
        _btnRun = new Button(getContext());
        _btnRun.setBackgroundResource(R.drawable.btn_minefight_chi);
        _btnDisturb = new Button(getContext());
        _btnDisturb.setBackgroundResource(R.drawable.btn_minefight_rao);
        _layToken = (LinearLayout) findViewById(R.id.mineFight_layToken);
        _layToken.addView(_btnConscription, lpToken);
        _layToken.addView(_btnRaid, lpToken);
        _layToken.addView(_btnRun, lpToken);
        _layToken.addView(_btnDisturb, lpToken);
        _btnConscription.setVisibility(View.GONE);
        _btnRaid.setVisibility(View.GONE);
        _btnRun.setVisibility(View.GONE);
        _btnDisturb.setVisibility(View.GONE);

        // Pixel type 1 uses the small map; types 2, 3 and any other value use the 800x480 layout.
        switch (ClientConfig.getPixelsType()) {
            case 1:
                setup480x320();
                break;
            case 2:
            case 3:
                setup800x480();
                break;
            default: {
                setup800x480();
                break;
            }
        }
        // 隐藏列表中的据点
        int[] test=new int[]{
        		1,2,3,5,6,9,10,
                12,13,16,20,23,31,32,33,
                34,35,36
        };
        // Strongholds whose ids appear in the list are hidden but remain in _layMine, so
        // index-based loops elsewhere still reach them.
        for(int i=0;i<MineFightRawDataMgr.getInstance().getSize();i++)
        {
        	int j=0;
        	 MineFightInfoView infoView = (MineFightInfoView) _layMine.getChildAt(i);
             int mId=infoView.getMineFightInfoId();
             for(j=0;j<test.length;j++)
             {
            	 if(test[j] == mId)
            	 {
            		 infoView.setVisibility(View.GONE);
            	 }
             }
        }
        List<HashMap<String, String>> data = new ArrayList<HashMap<String, String>>();
        for (int i = 0; i < 10; i++) {
            HashMap map = new HashMap();
            map.put("text", "text" + i);
            data.add(map);
        }
        // 越南版字体重置
        if (UnionSet.isVietnamVersion) {
            // In that version, high-definition mode sets the mine and detect labels to 8 sp and
            // other modes set them to 10 px.
            if (ClientConfig.isHighDefinitionMode()) {
                _tvMineBorder.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
                _tvMine.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
                _tvDetect.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
                _tvDetectBorder.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
            } else {
                _tvMineBorder.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);
                _tvMine.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);
                _tvDetect.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);
                _tvDetectBorder.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);
            }
        }
    }

    /**
     * 分辨率为800*480的
     */
    private void setup800x480() {
        // The map is 16x10 cells of 80 px (1280x800), and each stronghold is 136x108 at its entry
        // from mineFightInfoLocation800x480.
        _layMine = new DragScaleableLayout(getContext(), true);
        _layMine.setBackgroundResource(R.drawable.minefight_bg);
        _layMine.removeAllViews();
        int width = (int) (16 * 80);
        int height = (int) (10 * 80);
        AbsoluteLayout.LayoutParams lp = new AbsoluteLayout.LayoutParams(width, height, 0, 0);

        // Added at index 0 so the map is drawn beneath every view from the layout.
        addView(_layMine, 0, lp);

        for (int i = 0; i < MineFightRawDataMgr.getInstance().getSize(); i++) {
            MineFightInfoView infoView = (MineFightInfoView) GameMain.getInstance().getActivity()
                    .getLayoutInflater().inflate(R.layout.minefight_info, null);
            MineFightInfoRaw infoRaw = MineFightRawDataMgr.getInstance().getData(i);
            // The owner starts as -1 (unowned) until updateStatus arrives, and the background
            // image is picked by level.
            infoView.setData(infoRaw.getId(), infoRaw.getLevel(), -1, infoRaw.getRelationship());
            infoView.setBgImg(MineFightConstant.mineFightInfoImg[infoRaw.getLevel()]);
            int w = (int) (1.7f * 80);
            int h = (int) (1.35f * 80);
            int x = MineFightConstant.mineFightInfoLocation800x480[i][0];
            int y = MineFightConstant.mineFightInfoLocation800x480[i][1];
            AbsoluteLayout.LayoutParams layoutParams = new AbsoluteLayout.LayoutParams(w, h, x, y);
            _layMine.addView(infoView, layoutParams);
        }

        _playerView = (MineFightPlayerView) GameMain.getInstance().getActivity()
                .getLayoutInflater().inflate(R.layout.minefight_player, null);

        int pWidth = (int) (0.75f * 80);
        int pHeight = (int) (0.65f * 80);

        // The marker starts off the map at (-60,-52) until initPlayerId positions it. It is added
        // after all strongholds, so it takes index getSize().
        AbsoluteLayout.LayoutParams layoutParams = new AbsoluteLayout.LayoutParams(pWidth,
                pHeight, -pWidth, -pHeight);
        _layMine.addView(_playerView, layoutParams);
        // Gives the map initial bounds equal to the screen size.
        _layMine.layout(0, 0, ClientConfig.getScreenWidth(), ClientConfig.getScreenHeight());
    }

    /**
     * 分辨率为480*320的
     */
    private void setup480x320() {
        _layMine = new DragScaleableLayout(getContext(), true);
        _layMine.setBackgroundResource(R.drawable.minefight_bg);
        _layMine.removeAllViews();
        // Same construction with 52 px cells: map 832x520, strongholds 88x70, and a marker of
        // 36x42 computed from different base sizes.
        int width = (int) (16 * 52);
        int height = (int) (10 * 52);
        AbsoluteLayout.LayoutParams lp = new AbsoluteLayout.LayoutParams(width, height, 0, 0);

        addView(_layMine, 0, lp);

        for (int i = 0; i < MineFightRawDataMgr.getInstance().getSize(); i++) {
            MineFightInfoView infoView = (MineFightInfoView) GameMain.getInstance().getActivity()
                    .getLayoutInflater().inflate(R.layout.minefight_info, null);
            MineFightInfoRaw infoRaw = MineFightRawDataMgr.getInstance().getData(i);
            infoView.setData(infoRaw.getId(), infoRaw.getLevel(), -1, infoRaw.getRelationship());
            infoView.setBgImg(MineFightConstant.mineFightInfoImg[infoRaw.getLevel()]);
            int w = (int) (1.7f * 52);
            int h = (int) (1.35f * 52);
            int x = MineFightConstant.mineFightInfoLocation480x320[i][0];
            int y = MineFightConstant.mineFightInfoLocation480x320[i][1];
            AbsoluteLayout.LayoutParams layoutParams = new AbsoluteLayout.LayoutParams(w, h, x, y);
            _layMine.addView(infoView, layoutParams);
        }

        _playerView = (MineFightPlayerView) GameMain.getInstance().getActivity()
                .getLayoutInflater().inflate(R.layout.minefight_player, null);

        int pWidth = (int) (0.75f * 48);
        int pHeight = (int) (0.65f * 65);

        AbsoluteLayout.LayoutParams layoutParams = new AbsoluteLayout.LayoutParams(pWidth,
                pHeight, -pWidth, -pHeight);
        _layMine.addView(_playerView, layoutParams);
        _layMine.layout(0, 0, ClientConfig.getScreenWidth(), ClientConfig.getScreenHeight());
    }

    /**
     * 更新顶部导航的挖矿状态
     */
    private void updateMineCDToMain(long currentServerTime) {
        // The mine cooldown is shown in red and becomes an empty string once mining is ready.
        String mineCountDown = formatCountDown(_mineCD, currentServerTime);
        _tvMineCD.setText(Html.fromHtml("<font color='#fd2222'>" + mineCountDown + "</font>"));

        switch (ClientConfig.getPixelsType()) {
            case 1:
                updateMineCDToMain480x320();
                break;
            case 2:
            case 3:
                updateMineCDToMain800x480();
                break;
            default: {
                updateMineCDToMain800x480();
                break;
            }
        }
    }

    /**
     * While mining is allowed, the flash animation is set again and restarted on every tick and
     * the button uses the red image; otherwise the flash is hidden and the disabled image is
     * shown.
     */
    private void updateMineCDToMain800x480() {
        if (canMine()) {
            _ivMineFlash.setBackgroundResource(R.drawable.btn_minefight);
            _ivMineFlash.setVisibility(View.VISIBLE);
            AnimationDrawable anim = (AnimationDrawable) _ivMineFlash.getBackground();
            if (anim.isRunning()) {
                anim.stop();
                anim.start();
            } else {
                anim.start();
            }
            _ivMine.setScaleType(ImageView.ScaleType.FIT_CENTER);
            _ivMine.setBackgroundResource(R.drawable.btn_minefight_red);
            _tvMineBorder.setTextColor(Color.parseColor("#330b01"));
            _tvMine.setTextColor(Color.parseColor("#fffcd5"));
        } else {
            _ivMineFlash.setVisibility(View.INVISIBLE);
            _ivMine.setBackgroundResource(R.drawable.btn_minefight_disable);
            _ivMine.getLayoutParams();
            _tvMineBorder.setTextColor(Color.parseColor("#000000"));
            _tvMine.setTextColor(Color.parseColor("#ffffff"));
        }
    }

    /**
     * Same as the 800x480 variant, except that the disabled branch also clears the icon's bitmap.
     */
    private void updateMineCDToMain480x320() {
        if (canMine()) {
            _ivMineFlash.setBackgroundResource(R.drawable.btn_minefight);
            _ivMineFlash.setVisibility(View.VISIBLE);
            AnimationDrawable anim = (AnimationDrawable) _ivMineFlash.getBackground();
            if (anim.isRunning()) {
                anim.stop();
                anim.start();
            } else {
                anim.start();
            }

            _ivMine.setScaleType(ImageView.ScaleType.FIT_CENTER);
            _ivMine.setBackgroundResource(R.drawable.btn_minefight_red);
            _tvMineBorder.setTextColor(Color.parseColor("#330b01"));
            _tvMine.setTextColor(Color.parseColor("#fffcd5"));
        } else {
            _ivMineFlash.setVisibility(View.INVISIBLE);
            _ivMine.setBackgroundResource(R.drawable.btn_minefight_disable);
            _ivMine.setImageBitmap(null);
            _tvMineBorder.setTextColor(Color.parseColor("#000000"));
            _tvMine.setTextColor(Color.parseColor("#ffffff"));
        }
    }

    /**
     * 更新底部操作层的移动CD、挖矿CD、鼓舞CD
     */
    private void updateToOperation(long currentServerTime) {
        String mineCountDown = formatCountDown(_mineCD, currentServerTime);

        String moveCountDown = formatCountDown(_moveCD, currentServerTime);

        // With _moveLoc set, a running move countdown is red, and the flag is cleared once the
        // countdown is empty so later ticks use the green style; without the flag the countdown is
        // green.
        if (_moveLoc) {
            if ("".equals(moveCountDown)) {
                _moveLoc = false;
            }
            moveCountDown = "<font color='#fdc581'>行动冷却:</font>"
                    + ("".equals(moveCountDown) ? "<font color='#77d253'>可移动/攻击</font>"
                            : "<font color='#fd2222'>" + moveCountDown + "</font>");
        } else {
            moveCountDown = "<font color='#fdc581'>行动冷却:</font>"
                    + ("".equals(moveCountDown) ? "<font color='#77d253'>可移动/攻击</font>"
                            : "<font color='#77d253'>" + moveCountDown + "</font>");
        }
        // The mine countdown is always red while running and switches to the ready text once
        // empty.
        mineCountDown = "<font color='#fdc581'>挖矿冷却:</font>"
                + ("".equals(mineCountDown) ? "<font color='#77d253'>可挖矿</font>"
                        : "<font color='#fd2222'>" + mineCountDown + "</font>");
        _operationView.updateMineCD(Html.fromHtml(mineCountDown));
        _operationView.updateMoveCD(Html.fromHtml(moveCountDown));

        // The boost countdown colour follows canBoost on the operation view, and its time string
        // is empty once the boost cooldown has passed.
        String boostCountDown = "<font color='" + (_operationView.canBoost() ? "#58ced5" : "#fd2222")
                + "'>" + formatCountDown(_boostCD, currentServerTime) + "</font>";

        _operationView.updateBoostCD(boostCountDown);
    }

    /**
     * 显示周围可移动、可进攻的据点
     */
    private void showAroundTarget(long currentServerTime) {
        // Acts only when some stronghold holds the player's id. The first match updates the
        // marker's move countdown and refreshes the markers, and then the loop stops.
        for (int i = 0; i < MineFightRawDataMgr.getInstance().getSize(); i++) {
            MineFightInfoView infoView = (MineFightInfoView) _layMine.getChildAt(i);
            if (infoView.getPlayerId() == GameModel.getInstance().getModelDataRoot()
                    .getPlayerInfoData().getPlayerId()) {
                _playerView.updateMoveCD(formatCountDown(_moveCD, currentServerTime));
                // 可移动
                if (canMove() && !_useRun) {
                    showCanMove();
                }
                // 可进攻
                if (canMove() && !_useRaid) {
                    showCanAttack();
                }
                break;
            }
        }
    }
}
