/*
 * Runs the preliminary-round screen of the battle net contest: it shows a countdown for the
 * current stage, a list of past duel reports and a header with the two sides of one duel. While
 * attached, the view receives server time ticks; onTimeTick switches on the model's state byte,
 * re-requests protocol 4703 when a stage's time runs out and, in state 3, fetches the newest
 * report to show a result dialog. updateBattleLog rebuilds the list on a worker thread by walking
 * the rounds' reports, then posts the new adapter and the header duel (updateDuelData, then
 * showWinner) to the UI thread. _nextPid and tempList are written by that walk and read by
 * onTimeTick's fetch, both under battleLogThread's lock.
 */
package com.pelmebex.sanguo.view.battleNet;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.PreferenceManager;
import com.pelmebex.sanguo.common.TimeTickTask;
import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.battle.DuelData;
import com.pelmebex.sanguo.model.battleNet.BattleNetStateModelData;
import com.pelmebex.sanguo.rawdata.GeneralHeadImageMgr;
import com.pelmebex.sanguo.rawdata.common.BattleNetRewardRaw;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.IOnKeyBackDown;
import com.pelmebex.sanguo.view.common.MsgDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BattleNetPreliminaryView extends GameViewBase<IBattleNetPreliminaryView> implements IBattleNetPreliminaryView, IOnKeyBackDown,
        TimeTickTask.TimeTickListener
{
    /**
     * Tag for every Log.e call here, including the report-walk traces.
     */
    private static final String TAG = BattleNetPreliminaryView.class.getSimpleName();

    private Button              _btnExit            = null;
    private Button              _btnProgress        = null;
    private ListView            _lvBattleLog        = null;
    private TextView            _tvTitleBorder      = null;
    private TextView            _tvTitle            = null;
    private TextView            _tvNextTime         = null;
    private ImageView           _ivNextTime         = null;

    /**
     * Frame animation taken from the battlenet_arrow background set on _ivNextTime in
     * onFinishInflate.
     */
    private AnimationDrawable   _adNextTime         = null;
    private Button              _btnHelp            = null;
    private TextView            _tvFail             = null;
    private TextView            _tvReward           = null;
    private ImageView           _ivPk               = null;
    private TextView            _tvRoundBorder      = null;
    private TextView            _tvRound            = null;
    private TextView            _tvTime             = null;
    private TextView            _tvLeftNickName     = null;
    private TextView            _tvRightNickName    = null;
    private ImageView           _ivLeftHead         = null;
    private ImageView           _ivRightHead        = null;
    private TextView            _tvLeftLevel        = null;
    private TextView            _tvRightLevel       = null;
    private TextView            _tvLeftFailNum      = null;
    private TextView            _tvRightFailNum     = null;
    private TextView            _tvLeftServerName   = null;
    private TextView            _tvRightServerName  = null;

    /**
     * Preliminary round seen while the state-3 countdown was still positive; once time goes
     * negative, 4703 is only requested while the model still reports this same round. The locals
     * named currentRound in battleLogThread and updateDuelData shadow it.
     */
    private int                 currentRound        = 0;

    /**
     * Rows shown in the list, newest round first; battleLogThread swaps in a fresh list on each
     * update rather than editing this one.
     */
    private List<HashMap<String, String>> _logList  = null;

    private BattleNetLogAdapter _logAdapter         = null;

    /**
     * The child-view fields stay null until onFinishInflate, so the setters and updateDuelData
     * need an inflated view.
     */
    public BattleNetPreliminaryView(Context context)
    {
        super(context);
    }

    public BattleNetPreliminaryView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }
    public BattleNetPreliminaryView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    /**
     * Pairs with onDetachedFromWindow, so onTimeTick only runs while the view is in a window.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // 注册时间监听器
        GameMain.getInstance().addTimeTickListener(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // 删除时间监听器
        GameMain.getInstance().removeTimeTickListener(this);
    }

    /**
     * Binds every child view, applies the layout tweak for pixel type 2, styles the outlined texts
     * and sets the reward label. It then installs an empty list with its click handler and creates
     * the controller last, after all fields are bound.
     */
    @Override
    protected void onFinishInflate()
    {
        super.onFinishInflate();
        _tvTitleBorder = (TextView) findViewById(R.id.battleNetPreliminary_tvTitleBorder);
        _tvTitle = (TextView) findViewById(R.id.battleNetPreliminary_tvTitle);
        _btnExit = (Button) findViewById(R.id.battleNetPreliminary_btnExit);
        _btnProgress = (Button) findViewById(R.id.battleNetPreliminary_btnProgress);
        _lvBattleLog =  (ListView) findViewById(R.id.battleNetPreliminary_lvBattleLog);
        _tvRoundBorder = (TextView) findViewById(R.id.battleNetPreliminary_tvNumberBorder);
        _tvRound = (TextView) findViewById(R.id.battleNetPreliminary_tvNumber);
        _tvTime = (TextView) findViewById(R.id.battleNetPreliminary_tvTime);
        _tvLeftNickName = (TextView) findViewById(R.id.battleNetPreliminary_tvLeftNickName);
        _tvRightNickName = (TextView) findViewById(R.id.battleNetPreliminary_tvRightNickName);
        _ivLeftHead = (ImageView) findViewById(R.id.battleNetPreliminary_ivLeftHead);
        _ivRightHead = (ImageView) findViewById(R.id.battleNetPreliminary_ivRightHead);
        _tvLeftLevel = (TextView) findViewById(R.id.battleNetPreliminary_tvLeftLevel);
        _tvRightLevel = (TextView) findViewById(R.id.battleNetPreliminary_tvRightLevel);
        _tvLeftFailNum = (TextView) findViewById(R.id.battleNetPreliminary_tvLeftFailNum);
        _tvRightFailNum = (TextView) findViewById(R.id.battleNetPreliminary_tvRightFailNum);
        _tvLeftServerName = (TextView) findViewById(R.id.battleNetPreliminary_tvLeftServerName);
        _tvRightServerName = (TextView) findViewById(R.id.battleNetPreliminary_tvRightServerName);
        _tvNextTime = (TextView) findViewById(R.id.battleNetPreliminary_tvNextTime);
        _ivNextTime = (ImageView) findViewById(R.id.battleNetPrelminary_ivNextTime);
        // The background must be set before getBackground is read; the cast assumes
        // battlenet_arrow inflates to an AnimationDrawable and throws ClassCastException
        // otherwise.
        _ivNextTime.setBackgroundResource(R.drawable.battlenet_arrow);
        _adNextTime = (AnimationDrawable) _ivNextTime.getBackground();
        _btnHelp = (Button) findViewById(R.id.battleNetPreliminary_btnHelp);
        _tvFail = (TextView) findViewById(R.id.battleNetPreliminary_tvFail);
        _tvReward = (TextView) findViewById(R.id.battleNetPreliminary_tvReward);
        _ivPk = (ImageView) findViewById(R.id.battleNetPreliminary_ivPk);
        // With pixel type 2, the pk image is raised by 15 pixels and the time text's margins are
        // zeroed; other types keep the layout's margins.
        if (ClientConfig.getPixelsType() == 2)
        {
            RelativeLayout.LayoutParams lpPk = (RelativeLayout.LayoutParams)_ivPk.getLayoutParams();
            lpPk.setMargins(0, -15, 0, 0);
            RelativeLayout.LayoutParams lpTime = (RelativeLayout.LayoutParams)_tvTime.getLayoutParams();
            lpTime.setMargins(0, 0, 0, 0);
        }
        // The Border copies of the round and title texts get a 3-pixel fill-and-stroke, fake-bold
        // paint, while _tvRound and _tvTitle keep theirs; every place here that sets one copy sets
        // the other to the same text.
        _tvRoundBorder.getPaint().setStrokeWidth(3);
        _tvRoundBorder.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        // setFlags replaces the paint's whole flag set with anti-aliasing rather than adding to
        // it.
        _tvRoundBorder.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);//设置抗锯齿
        _tvRoundBorder.getPaint().setFakeBoldText(true);
        _tvTitleBorder.getPaint().setStrokeWidth(3);
        _tvTitleBorder.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        _tvTitleBorder.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);//设置抗锯齿
        _tvTitleBorder.getPaint().setFakeBoldText(true);
        _tvTitleBorder.setText(BattleNetConstant.battleNetName + "海选赛");
        _tvTitle.setText(BattleNetConstant.battleNetName + "海选赛");
        // Reward raw 3 is the same one onTimeTick's dialog reads; index 0 of its fight rewards
        // feeds the winner label.
        BattleNetRewardRaw raw = BattleNetConstant.getBattleNetRewardRaw(3);
        _tvReward.setText(String.format("胜者奖励：\n%1$s魂石",raw.getFightReward()[0].getGemNum()));

        // Starting with an empty list gives the ListView an adapter before the first
        // updateBattleLog finishes.
        _logList = new ArrayList<HashMap<String, String>>();
        _logAdapter = new BattleNetLogAdapter(_logList, getContext());
        _lvBattleLog.setAdapter(_logAdapter);
        // Rows whose "empty" value is "true" are byes and do nothing on click; Boolean.valueOf
        // gives false for a missing value, so such a row counts as a real duel. Others show
        // waiting panel -506 and send message -507 (700) with the report JSON, plus its url in the
        // bundle; the dialog's confirm button in onTimeTick sends the same message.
        _lvBattleLog.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                HashMap<String, String> item = (HashMap<String, String>) adapterView.getItemAtPosition(i);
                boolean empty = Boolean.valueOf(item.get("empty")).booleanValue();
                if(!empty) {
                    String jsonStr = item.get("jsonStr");
                    String url = item.get("url");
                    GameMain.getInstance().showWaitingPanel(-506);
                    Message msg = MessageFactory.creatMessage(-507, 700, jsonStr);
                    Bundle bundle = new Bundle();
                    bundle.putString("url", url);
                    msg.setData(bundle);
                    GameMain.getInstance().sendMsgToMainThread(msg);
                }
            }
        });

        // 设置控制器
        setController(new BattleNetPreliminaryViewController(this));
    }

    /**
     * Returns true for every back press without doing anything else.
     */
    @Override
    public boolean onKeyBackDown()
    {
        return true;
    }

    /**
     * Each setter hands the listener to one bound button, so it needs onFinishInflate to have run.
     */
    @Override
    public void setExitButtonOnClickListener(OnClickListener listener)
    {
        _btnExit.setOnClickListener(listener);
    }

    @Override
    public void setProgressButtonOnClickListener(OnClickListener listener)
    {
        _btnProgress.setOnClickListener(listener);
    }

    @Override
    public void setHelpButtonOnClickListener(OnClickListener listener)
    {
        _btnHelp.setOnClickListener(listener);
    }

    /**
     * Runs on each server time tick. time is the remaining span to the current stage's finish in
     * the server clock's units. State 2 and an ended state 4 countdown request 4703 on every tick,
     * state 3 handles the running round, states 5 to 13 (odd) show a link to the next stage, and
     * any other state leaves the texts alone.
     */
    @Override
    public void onTimeTick(long currentServerTime)
    {

        // Read fresh on each tick, so a 4703 reply that changes the state takes effect on the next
        // tick.
        BattleNetStateModelData battleNetStateModelData = GameModel.getInstance().getModelDataRoot()
                .getBattleNetStateModelData();
        long finishTime = battleNetStateModelData.getBattleNetStateFinishTime();
        long time = finishTime - currentServerTime;
        byte battleNetState = battleNetStateModelData.getBattleNetState();
        // Hidden on every tick; only states 5, 7, 9, 11 and 13 turn it back on.
        _ivNextTime.setVisibility(View.GONE);
        switch(battleNetState) {
            // No text changes here; the request repeats each tick until the model leaves state 2.
            case 2:
                GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg
                        (4703),0);
                break;
            case 3:
            // Positive time stores the round, negative time polls, and only a tick landing exactly
            // on the finish time fetches a report for the dialog. Example: the round is stored as
            // 2 while time > 0; after the finish passes, each tick requests 4703 while the model
            // still says 2.
            if(time > 0L) {
                currentRound = battleNetStateModelData.getBattleNetPreliminaryCurrentRound();
            } else if(time < 0L) {
                if(currentRound == battleNetStateModelData.getBattleNetPreliminaryCurrentRound()) {
                    GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg
                            (4703),0);
                }
            } else {
                // The report comes from the file server: it is fetched on a thread of its own, which
                // holds battleLogThread's lock, so it reads the rows and the followed id of a finished
                // update; the dialog shows on the UI thread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        synchronized (battleLogThread) {
                            final String url;
                            final String jsonStr;
                            // With no rows yet, round 0's report for the player (or the followed
                            // _nextPid) is fetched. Otherwise it is the report for the next round
                            // index tempList.size(), keyed by the last row's playerId; with 3 rows
                            // and a last playerId "1234", the url is urlReport + "3" + "1234".
                            if(tempList == null || tempList.size() == 0) {
                                int playerId = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getPlayerId();
                                if(_nextPid != -1) {
                                    playerId = _nextPid;
                                }
                                url = BattleNetConstant.urlReport + 0 + playerId;
                                jsonStr = AssetsFileLoader.getInstance().loadFileToStringFromFileServer(url, null);
                            } else {
                                url = BattleNetConstant.urlReport + tempList.size() + tempList.get(tempList.size() -1).get("playerId");
                                jsonStr = AssetsFileLoader.getInstance().loadFileToStringFromFileServer(url, null);
                            }
                            // A null result skips the dialog entirely; nothing else is shown in
                            // that case.
                            DuelData duelData = parseDuelData(jsonStr);
                            post(new Runnable() {
                                @Override
                                public void run() {
                                    if(duelData != null) {
                                        BattleNetRewardRaw battleNetRewardRaw = BattleNetConstant.getBattleNetRewardRaw(3);
                                        final MsgDialog dialog = MsgDialog.getInstance();
                                        final String finalJsonStr = jsonStr;
                                        final String reportUrl = url;
                                        String message = null;
                                        // A level of 0 on either side marks a bye. A levelled
                                        // attacker is named with reward index 0, otherwise the
                                        // defender is named with index 1.
                                        if(duelData.getAttackerArmyData().getLevel() == 0 || duelData.getDefenderArmyData().getLevel() == 0) {
                                            if(duelData.getAttackerArmyData().getLevel() != 0) {
                                                // 轮空胜利
                                                message = String.format("%1$s无对手可战，自动轮空，赢得本局胜利\n%1$s获得了%2$s\n（奖励将在赛后1小时内自动发放并邮件通知）",
                                                        duelData.getAttackerArmyData().getName(),
                                                        BattleNetConstant.getFightRewardStr(battleNetRewardRaw.getFightReward()[0]));
                                            } else {
                                                message = String.format("%1$s无对手可战，自动轮空，赢得本局胜利\n%1$s获得了%2$s\n（奖励将在赛后1小时内自动发放并邮件通知）",
                                                        duelData.getDefenderArmyData().getName(),
                                                        BattleNetConstant.getFightRewardStr(battleNetRewardRaw.getFightReward()[1]));
                                            }
                                        } else {
                                            // Result 1 means the attacker won, so the winner gets
                                            // reward index 0 and the loser index 1.
                                            byte result = duelData.duelResult();
                                            String atkName = duelData.getAttackerArmyData().getName();
                                            String defName = duelData.getDefenderArmyData().getName();
                                            String winName = (result == 1 ? atkName : defName);
                                            String loseName = (result == 1 ? defName : atkName);
                                            message= String.format("%1$s击败了%2$s\n%1$s获得了%3$s\n%2$s获得了%4$s\n（奖励将在赛后1小时内自动发放并邮件通知）",
                                                    winName, loseName,
                                                    BattleNetConstant.getFightRewardStr(battleNetRewardRaw.getFightReward()[0]),
                                                    BattleNetConstant.getFightRewardStr(battleNetRewardRaw.getFightReward()[1]));
                                        }
                                        dialog.setMessage(message);
                                        // jsonStr and url are copied into finals so the click can
                                        // send message -507 for the same report the dialog
                                        // describes.
                                        dialog.setConfirm("查看战报").setOnClickListener(new OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                dialog.close();
                                                GameMain.getInstance().showWaitingPanel(-506);
                                                Message msg = MessageFactory.creatMessage(-507, 700, finalJsonStr);
                                                Bundle bundle = new Bundle();
                                                bundle.putString("url", reportUrl);
                                                msg.setData(bundle);
                                                GameMain.getInstance().sendMsgToMainThread(msg);
                                            }
                                        });
                                        dialog.setCancel("取消");
                                        dialog.showAuto();
                                    }
                                }
                            });
                        }
                    }
                }).start();
            }
            // At or past the finish the text reads "loading" until a new finish time arrives;
            // otherwise it shows getDateStr's countdown.
            if(finishTime - currentServerTime <= 0L) {
                _tvTime.setText("加载中");
            } else {
                _tvTime.setText(BattleNetConstant.getDateStr(currentServerTime, finishTime));
            }
            _tvNextTime.setText("");
            break;
            // State 4 shows the ended text; at or past its finish time it requests 4703 every
            // tick, otherwise it shows a yellow countdown to the 32-to-16 stage.
            case 4:
                _tvTime.setText("海选赛已结束");
                if(time <= 0) {
                    // 离32强赛为0，刷新主界面
                    GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(4703),0);
                    _tvNextTime.setText("");
                } else {
                    _tvNextTime.setText(Html.fromHtml("<font color=\"#ffff00\">" +
                            String.format("离32进16强赛：%1$s",BattleNetConstant.getDateStr2(currentServerTime, finishTime)) + "</font>"));
                }
                break;
            // These states share one entry link, and its click sends message -5304 to the main
            // thread; a new listener replaces the old one on every tick.
            case 5:
            case 7:
            case 9:
            case 11:
            case 13:
                _tvNextTime.setText(Html.fromHtml("<font color=\"#ffdab1\">32进16强赛已开始</font> <u><font color=\"#ffdab1\">点击进入</font></>"));
                _tvNextTime.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-5304));
                    }
                });
                if(_ivNextTime.getVisibility() == View.GONE) {
                    _ivNextTime.setVisibility(View.VISIBLE);
                }
                else {
                    _adNextTime.start();
                }
                break;
            default:
                break;
        }
    }

    /**
     * battleLogThread is used as a Runnable and as a lock here: Thread.run() runs its Runnable on
     * the calling thread, so the walk runs on the new thread. Overlapping calls wait on the lock
     * and each reruns the whole walk.
     */
    @Override
    public void updateBattleLog() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                synchronized (battleLogThread) {
                    battleLogThread.run();
                }
            }
        }).start();
    }

    /**
     * Player id whose reports are followed; -1 means the signed-in player. It is reset at the
     * start of each walk, set when a followed side is out or wins a bye, and read by onTimeTick's
     * fetch.
     */
    int _nextPid = -1;

    /**
     * Rows in round order, oldest first, for the latest walk. The last row's playerId gives the id
     * for the next round's url.
     */
    List<HashMap<String, String>> tempList = null;
    /**
     * The body runs on a thread that updateBattleLog starts for each update, as the reports come
     * from the file server; one update at a time, as it holds battleLogThread's lock. What it shows
     * on the views (_tvFail, _lvBattleLog, the header) is posted to the UI thread.
     */
    Thread battleLogThread = new Thread(new Runnable() {
        @Override
        public void run() {
            // A new list per run, so onTimeTick, holding the same lock, never sees a half-built
            // list from an older run.
            tempList = new ArrayList<HashMap<String, String>>();
            BattleNetStateModelData bnsmd = GameModel.getInstance().getModelDataRoot().getBattleNetStateModelData();
            int currentRound = bnsmd.getBattleNetPreliminaryCurrentRound();
            int maxRound = bnsmd.getBattleNetPreliminaryMaxRound();
            int battleNetState = bnsmd.getBattleNetState();
            // A round of -1 means all maxRound rounds are walked; state 4 adds one more. Example:
            // round 4 in state 3 walks rounds 0 to 3, and in state 4 walks 0 to 4.
            int length = (currentRound == -1 ? maxRound : currentRound);
            // With maxRound 0 nothing is fetched or posted, so the list and header keep what they
            // showed.
            if(maxRound != 0) {
                if(battleNetState == 4) {
                    length++;
                }
                // 查战报
                String url = null;
                String jsonStr = null;
                DuelData duelData = null;
                _nextPid = -1;
                for (int i=0; i < length; i++) {
                    // Each round starts from the player's own id unless an earlier round switched
                    // to following someone else.
                    int playerId = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getPlayerId();
                    if(_nextPid != -1){
                        playerId = _nextPid;
                    }
                    url = BattleNetConstant.urlReport + i + playerId;

                    // battleNetReports caches bodies by full url; a null or empty entry counts as
                    // missing and is fetched from the file server.
                    String str = BattleNetConstant.battleNetReports.get(url);
                    if(str == null || "".equals(str)) {
                        jsonStr = AssetsFileLoader.getInstance().loadFileToStringFromFileServer(url, null);
                        Log.e(TAG, "取战报，从网络 " + url);
                    } else {
                        jsonStr = str;
                        Log.e(TAG, "取战报，从缓存 " + i);
                    }

                    // A missing body or an HTML page is not cached and gives no row for that
                    // round. The loop still tries later rounds with the same id.
                    if(jsonStr == null || "".equals(jsonStr) || jsonStr.contains("<html>")) {
                        Log.e(TAG, "去战报，异常 url=" + url + " response=" + jsonStr);
                        continue;
                    } else {
                        // Only bodies that passed the check above are cached.
                        BattleNetConstant.battleNetReports.put(url, jsonStr);
                        Log.e(TAG, "更新战报缓存" + i);
                    }
                    Log.e(TAG, "url = " + url);
                    Log.e(TAG, "jsonStr = " + jsonStr);
                    // A body Gson cannot parse, or parses to null, is skipped like an error page.
                    duelData = parseDuelData(jsonStr);
                    // A report missing either army also gives no row.
                    if(duelData == null || duelData.getAttackerArmyData() == null || duelData.getDefenderArmyData() == null) {
                        continue;
                    }
                    String winName = "";
                    String failName = "";
                    HashMap<String, String> item = new HashMap<String, String>();
                    // Each row carries url, playerId, empty, jsonStr, winName and failName. The
                    // click handler reads empty, jsonStr and url; the next-round url reads
                    // playerId.
                    item.put("url", url);
                    // Both sides have a level, so this is a real duel; result 1 again means the
                    // attacker won.
                    if(duelData.getAttackerArmyData().getLevel() != 0 && duelData.getDefenderArmyData().getLevel() != 0) {
                        Log.e(TAG, "atkName=" + duelData.getAttackerArmyData().getName() + " atkId=" + duelData.getAtkId() +" atkFail=" + duelData.getAtkFail());
                        Log.e(TAG, "defName=" + duelData.getDefenderArmyData().getName() + " defId=" + duelData.getDefId() +" defFail=" + duelData.getDefFail());
                        byte result = duelData.duelResult();
                        // A side with a fail count of 2 that loses this duel is dropped from
                        // following, and the opponent's id is followed instead. Example: atkFail 2
                        // and result 2 switch to defId for this row and the next rounds.
                        if(duelData.getAtkFail() == 2 && result != 1) {
                            _nextPid = duelData.getDefId();
                            playerId = _nextPid;
                        }
                        if(duelData.getDefFail() == 2 && result == 1) {
                            _nextPid = duelData.getAtkId();
                            playerId = _nextPid;
                        }
                        // The row keeps the id followed after this round, so the next round's url
                        // continues from the right player.
                        item.put("playerId", String.valueOf(playerId));
                        winName = result == 1 ? duelData.getAttackerArmyData().getName() : duelData.getDefenderArmyData().getName();
                        failName = result == 1 ? duelData.getDefenderArmyData().getName() : duelData.getAttackerArmyData().getName();
                        item.put("empty", String.valueOf(false));
                    } else if(tempList.size() != 0) {
                        winName = String.format("%1$s无对手可战，自动轮空，获得本局胜利。",
                                duelData.getAttackerArmyData().getLevel() != 0 ? duelData.getAttackerArmyData().getName() : duelData.getDefenderArmyData().getName());
                        _nextPid = duelData.getAttackerArmyData().getLevel() != 0 ? duelData.getAtkId() : duelData.getDefId();
                        item.put("empty", String.valueOf(true));
                        item.put("playerId", String.valueOf(_nextPid));
                    } else {
                        winName = String.format("%1$s无对手可战，自动轮空，获得本局胜利。",
                                duelData.getAttackerArmyData().getLevel() != 0 ? duelData.getAttackerArmyData().getName() : duelData.getDefenderArmyData().getName());
                        _nextPid = duelData.getAttackerArmyData().getLevel() != 0 ? duelData.getAtkId() : duelData.getDefId();
                        item.put("empty", String.valueOf(true));
                        item.put("playerId", String.valueOf(_nextPid));
                    }
                    item.put("jsonStr", jsonStr);
                    item.put("winName", winName);
                    item.put("failName", failName);
                    tempList.add(item);
                }

                // Filled below newest first, from tempList in reverse.
                _logList = new ArrayList<HashMap<String, String>>();
                if(tempList.size() != 0) {
                    // The last row is the latest round walked; its JSON decides the notice below.
                    String str = tempList.get(tempList.size() - 1).get("jsonStr");
                    DuelData lastDuelData = AssetsFileLoader.getInstance().getGson().fromJson(str, DuelData.class);
                    post(new Runnable() {
                        @Override
                        public void run() {
                            // The state is read again on the UI thread. In state 4 the player
                            // advanced only if the last report is not lost and the player's
                            // nickname matches one of its sides; before state 4, only a lost last
                            // report shows a notice.
                            if(GameModel.getInstance().getModelDataRoot().getBattleNetStateModelData().getBattleNetState() == 4) {
                                if(BattleNetConstant.isLost(lastDuelData)) {
                                    _tvFail.setText("海选赛已结束，很遗憾您未能晋级，但您可随着胜利者的视角观看之后的晋级赛");
                                    _tvFail.setVisibility(View.VISIBLE);
                                } else {
                                    String nickName = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getNickName();
                                    if(lastDuelData.getAttackerArmyData().getName().equals(nickName) ||
                                            lastDuelData.getDefenderArmyData().getName().equals(nickName)) {
                                        _tvFail.setText("海选赛已结束，您顺利晋级32进16强赛");
                                        _tvFail.setVisibility(View.VISIBLE);
                                    } else {
                                        _tvFail.setText("海选赛已结束，很遗憾您未能晋级，但您可随着胜利者的视角观看之后的晋级赛");
                                        _tvFail.setVisibility(View.VISIBLE);
                                    }
                                }
                            } else {
                                if(BattleNetConstant.isLost(lastDuelData)) {
                                    _tvFail.setText("您已战败3次，无缘32进16强赛，您将跟随胜利者的视角继续观看比赛");
                                    _tvFail.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    });

                    // Reverse copy: round order in tempList, newest first in the list shown.
                    for (int j=tempList.size() - 1; j>=0; j--) {
                        _logList.add(tempList.get(j));
                    }
                }
                // The adapter is rebuilt around this list on the UI thread instead of notifying
                // the old one.
                final List<HashMap<String, String>> logList = _logList;
                post(new Runnable() {
                    @Override
                    public void run() {
                        _logAdapter = new BattleNetLogAdapter(logList, getContext());
                        _lvBattleLog.setAdapter(_logAdapter);
                    }
                });

                // The header shows round 0's report when there are no rows, the next round's
                // report in state 3, and otherwise the newest row's JSON with no new fetch.
                // Example: 3 rows in state 3 fetch round index 3.
                if(_logList == null || _logList.size() == 0){
                    url = null;
                    jsonStr = null;
                    duelData = null;
                    int playerId = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getPlayerId();
                    if(_nextPid != -1){
                        playerId = _nextPid;
                    }
                    url = BattleNetConstant.urlReport + 0 + playerId;
                    jsonStr = AssetsFileLoader.getInstance().loadFileToStringFromFileServer(url, null);

                } else {
                    if(battleNetState == 3) {
                        url = BattleNetConstant.urlReport + tempList.size() + tempList.get(tempList.size() - 1).get("playerId");
                        jsonStr = AssetsFileLoader.getInstance().loadFileToStringFromFileServer(url, null);
                    } else {
                        url = null;
                        jsonStr = (String)_logList.get(0).get("jsonStr");
                    }
                }
                // A null parse reaches updateDuelData, which returns early, so the header keeps
                // its old values.
                duelData = parseDuelData(jsonStr);
                Log.e(TAG, "before updateDuelData url=" + url);
                Log.e(TAG, "before updateDuelData jsonStr=" + jsonStr);
                final DuelData headerDuelData = duelData;
                post(new Runnable() {
                    @Override
                    public void run() {
                        updateDuelData(headerDuelData);
                    }
                });
            }
        }
    });

    /** A downloaded report, or null where the body is missing or no report (an error page). */
    private DuelData parseDuelData(String jsonStr) {
        try {
            // Gson returns null for a null or empty string, and its parse errors are
            // RuntimeExceptions, so each failure maps to null.
            return AssetsFileLoader.getInstance().getGson().fromJson(jsonStr, DuelData.class);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * Fills the header from one duel: the round label, then each side's name, head, level, fail
     * count and server name, then the win markers. The model's round is 0-based, so round 0 shows
     * as 第1局.
     */
    @Override
    public void updateDuelData(DuelData duelData)
    {
        Log.e(TAG, "updateDuelData enter");
        if(duelData == null) {
            return;
        }
        Log.e(TAG, "atkName=" + duelData.getAttackerArmyData().getName() + " defName=" + duelData.getDefenderArmyData().getName());
        BattleNetStateModelData bnsmd = GameModel.getInstance().getModelDataRoot().getBattleNetStateModelData();
        int currentRound = bnsmd.getBattleNetPreliminaryCurrentRound();
        int battleNetState = bnsmd.getBattleNetState();
        _tvRoundBorder.setText(String.format("第%1$s局", currentRound + 1));
        _tvRound.setText(String.format("第%1$s局", currentRound + 1));
        // 左边属性
        if(duelData.getAttackerArmyData().getTroopDatas().length <= 0) {
            findViewById(R.id.battleNetPreliminary_ivLeftWin).setBackgroundResource(R.drawable.battlenet_blank);
            findViewById(R.id.battleNetPreliminary_ivLeftWin).setVisibility(View.VISIBLE);
        } else {
            _tvLeftNickName.setText(duelData.getAttackerArmyData().getName());
            _ivLeftHead.setBackgroundDrawable(new BitmapDrawable(getResources(), GeneralHeadImageMgr.getInstance().getData(duelData.getAtkHeadId())));
            _ivLeftHead.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            _tvLeftLevel.setText(String.format("%1$s级", duelData.getAttackerArmyData().getLevel()));
            _tvLeftFailNum.setText(String.format("累计战败：\n%1$s", duelData.getAtkFail()));
            String name = duelData.getAtkServerName();
            // Removes the 新服 tag in any mix of ASCII and full-width parentheses, so every spelling
            // shows the same name.
            name = name.replace("(新服)", "");
            name = name.replace("（新服）", "");
            name = name.replace("（新服)", "");
            name = name.replace("(新服）", "");
            _tvLeftServerName.setText(name);
            // In state 4 the shown count includes this duel's loss: a fail count of 2 plus a loss
            // shows 3, and a lower count shows one more, so atkFail 1 with a loss shows 2. A win
            // leaves the count as read.
            if(battleNetState == 4 &&
                    duelData.getAtkFail() == 2 && duelData.duelResult() != 1) {
                _tvLeftFailNum.setText(String.format("累计战败：\n%1$s", 3));
            }   else if(battleNetState == 4 && duelData.getAtkFail() != 2
                    && duelData.duelResult() != 1) {
                _tvLeftFailNum.setText(String.format("累计战败：\n%1$s", duelData.getAtkFail() + 1));
            }
        }

        // 右边属性
        if(duelData.getDefenderArmyData().getTroopDatas().length <= 0) {
            findViewById(R.id.battleNetPreliminary_ivRightWin).setBackgroundResource(R.drawable.battlenet_blank);
            findViewById(R.id.battleNetPreliminary_ivRightWin).setVisibility(View.VISIBLE);
        } else {
            _tvRightNickName.setText(duelData.getDefenderArmyData().getName());
            _ivRightHead.setBackgroundDrawable(new BitmapDrawable(getResources(), GeneralHeadImageMgr.getInstance().getData(duelData.getDefHeadId())));
            _ivRightHead.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            _tvRightLevel.setText(String.format("%1$s级", duelData.getDefenderArmyData().getLevel()));
            _tvRightFailNum.setText(String.format("累计战败：\n%1$s", duelData.getDefFail()));
            String name = duelData.getDefServerName();
            name = name.replace("(新服)", "");
            name = name.replace("（新服）", "");
            name = name.replace("（新服)", "");
            name = name.replace("(新服）", "");
            _tvRightServerName.setText(name);
            // Mirror of the left side: result 1 means the defender lost.
            if(battleNetState == 4 &&
                    duelData.getDefFail() == 2 && duelData.duelResult() == 1) {
                _tvRightFailNum.setText(String.format("累计战败：\n%1$s", 3));
            }   else if(battleNetState == 4 && duelData.getDefFail() != 2
                    && duelData.duelResult() == 1) {
                _tvRightFailNum.setText(String.format("累计战败：\n%1$s", duelData.getDefFail() + 1));
            }
        }

        showWinner(duelData);
    }

    /**
     * Acts only in state 4. The winning side's marker is always shown; the losing side's marker is
     * also shown unless its fail count was 2. The id to follow into the next stage is then stored
     * in preferences.
     */
    private void showWinner(DuelData duelData)
    {
        byte result = duelData.duelResult();
        byte battleNetState = GameModel.getInstance().getModelDataRoot().getBattleNetStateModelData().getBattleNetState();
        int playerId = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getPlayerId();
        boolean atkWin = false;
        boolean defWin = false;
        if(battleNetState == 4) {
            int atkId = duelData.getAtkId();
            int defId = duelData.getDefId();
            if(result == 1){
                findViewById(R.id.battleNetPreliminary_ivLeftWin).setVisibility(View.VISIBLE);
                atkWin = true;
                if(duelData.getDefFail() != 2) {
                    findViewById(R.id.battleNetPreliminary_ivRightWin).setVisibility(View.VISIBLE);
                    defWin = true;
                } else {
                    findViewById(R.id.battleNetPreliminary_ivRightWin).setVisibility(View.GONE);
                    defWin = false;
                }
            } else {
                findViewById(R.id.battleNetPreliminary_ivRightWin).setVisibility(View.VISIBLE);
                defWin = true;
                if(duelData.getAtkFail() != 2) {
                    findViewById(R.id.battleNetPreliminary_ivLeftWin).setVisibility(View.VISIBLE);
                    atkWin = true;
                } else {
                    findViewById(R.id.battleNetPreliminary_ivLeftWin).setVisibility(View.GONE);
                    atkWin = false;
                }
            }
            // With both sides marked, the player's own id is used if they took part, else the
            // attacker's. With one side marked, that side's id is used. Example: result 2, atkFail
            // 1 and the player as defender give the player's id.
            int viewId = -1;
            if(atkWin && defWin) {
                if(atkId == playerId || defId == playerId) {
                    viewId = playerId;
                } else {
                    viewId = atkId;
                }
            } else if(atkWin) {
                viewId = atkId;
            } else {
                viewId = defId;
            }
            // commit writes synchronously before returning, so the id is on disk by the time the
            // log line runs.
            SharedPreferences.Editor localEditor =PreferenceManager.getInstance().edit();
            localEditor.putInt(BattleNetConstant.BATTLENET_VIEWID, viewId);
            localEditor.commit();
            Log.e(TAG, "海选赛晋级ID=" + viewId);
        }
    }
}
