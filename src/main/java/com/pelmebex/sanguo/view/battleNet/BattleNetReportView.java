/*
 * Shows the playoff report for one battle session as five sections: the final, the last four, the
 * last eight, sixteen-to-eight and thirty-two-to-sixteen. request stores the session id and asks
 * the server for the playoff list. The controller created in onFinishInflate then calls update or
 * empty when the reply arrives. update sorts the model's players by state value into per-round
 * arrays and adds one row per pair, or a placeholder line. Each row carries five underlined links
 * that fetch a report file and pass its JSON to the main thread.
 */
package com.pelmebex.sanguo.view.battleNet;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Html;
import android.text.Spanned;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.Common;
import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.config.ServerInfo;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.battleNet.BattleNetStateModelData;
import com.pelmebex.sanguo.model.battleNet.Player;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.IOnKeyBackDown;
import com.pelmebex.sanguo.view.common.ToastMgr;

/**
 * Implements the contract the controller drives (request, update, empty, getSession, exit
 * listener) and the back-key hook.
 */
public class BattleNetReportView extends GameViewBase<IBattleNetReportView> implements IBattleNetReportView, IOnKeyBackDown {

    private static final String TAG = BattleNetReportView.class.getSimpleName();
    
    private TextView _tvTitleBorder = null;
    private TextView _tvTitle = null;
    
    private Button _btnReturn = null;
    
    /**
     * Each section's rows go into one of these containers. update and empty add to them with
     * addView.
     */
    private LinearLayout _layReportFinal = null;
    private LinearLayout _layReportMiddle = null;
    private LinearLayout _layReportBottom = null;
    private LinearLayout _layReport16to8 = null;
    private LinearLayout _layReport32to16 = null;

    /**
     * Session being viewed. request sets it, the report links put it in file URLs, update compares
     * it with the model's current session, and getSession hands it to the controller's exit
     * message.
     */
    private int _sessionId;
    
    /**
     * Player list last read by update. In the thirty-two-to-sixteen section its raw positions,
     * nulls included, decide the pairs.
     */
    Player[] players;
    public BattleNetReportView(Context context) {
        super(context);
    }

    public BattleNetReportView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BattleNetReportView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));

        _tvTitleBorder = (TextView)findViewById(R.id.battleNetHistory_tvTitleBorder);
        _tvTitle = (TextView)findViewById(R.id.battleNetHistory_tvTitle);
        _btnReturn = (Button)findViewById(R.id.battleNetReport_btnReturn);
        _layReportFinal = (LinearLayout)findViewById(R.id.battleNetReport_layReportFinal);
        _layReportMiddle = (LinearLayout)findViewById(R.id.battleNetReport_layReportMiddle);
        _layReportBottom = (LinearLayout)findViewById(R.id.battleNetReport_layReportBottom);
        _layReport16to8 = (LinearLayout)findViewById(R.id.battleNetReport_layReport16to8);
        _layReport32to16 = (LinearLayout)findViewById(R.id.battleNetReport_layReport32to16);
        // The border copy draws the same title filled and stroked 3 px wide with fake bold in dark
        // brown, while the plain copy is set to orange.
        _tvTitleBorder.getPaint().setStrokeWidth(3);
        _tvTitleBorder.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        _tvTitleBorder.getPaint().setFakeBoldText(true);
        _tvTitleBorder.setTextColor(Color.parseColor("#502a11"));
        _tvTitle.setTextColor(Color.parseColor("#ffa007"));
        //设置标题文字
        _tvTitleBorder.setText(BattleNetConstant.battleNetName);
        _tvTitle.setText(BattleNetConstant.battleNetName);
        // The controller listens for the server's playoff reply and calls update or empty on this
        // view through IBattleNetReportView.
        setController(new BattleNetReportViewController(this));
    }

    /**
     * These layout resource ids serve only as View tag keys. setTag(int, Object) accepts only
     * application resource ids as keys, which these are; nothing is inflated from them here.
     */
    int STATE                = R.layout.battlenet_report;
    int ROUND                = R.layout.battlenet_item_report;
    int PLAYERID             = R.layout.battlenet_entrance;
    /**
     * Every report link shares this listener. It builds the file name from the link's tags: state
     * 9, round 2 and player 1234 give "n921234", fetched from getBrUrl() plus
     * "/playoff/<session>/n921234".
     */
    View.OnClickListener reportItemClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            String _battleUrl = ServerInfo.connectedServerInfo.getBrUrl() + "/playoff/";
            String fileName = "n" + v.getTag(STATE) + v.getTag(ROUND) + v.getTag(PLAYERID);
            final String url = _battleUrl + _sessionId + "/" + fileName;
            // The file server is read on a thread of its own; what it answers is handled on the UI
            // thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    final String jsonStr = AssetsFileLoader.getInstance().loadFileToStringFromFileServer(url, null);
                    post(new Runnable() {
                        @Override
                        public void run() {
                            // A null body or a page with a 404 title counts as no report, and the
                            // toast says the report file does not exist.
                            if (jsonStr == null || jsonStr.contains("<title>404 Not Found</title>")) {
                                ToastMgr.getInstance().showToast("战报文件不存在");
                                return;
                            }
                            // For a real report it shows waiting panel -506 and hands the raw JSON
                            // string to the main thread as message -507.
                            GameMain.getInstance().showWaitingPanel(-506);
                            GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-507, 0, jsonStr));
                        }
                    });
                }
            }).start();
        }
    };
    
    /**增加战报记录*/
    private void addItem(LinearLayout parent ,int playerId,int state,Spanned titleStr,boolean bool){
        // Inflates a fresh row with no parent. Its five links get round tags 0 to 4 and share the
        // given state and player id, which the click listener turns into a file name.
        LinearLayout lay = (LinearLayout) GameMain.getInstance().getActivity().getLayoutInflater().inflate(R.layout.battlenet_item_report, null);
        TextView tvTitle = (TextView)lay.findViewById(R.id.battleNetReportItem_tvTitle);
        tvTitle.setText(titleStr);
        TextView tvReport1 = (TextView)lay.findViewById(R.id.battleNetReportItem_tvReport1);
        TextView tvReport2 = (TextView)lay.findViewById(R.id.battleNetReportItem_tvReport2);
        TextView tvReport3 = (TextView)lay.findViewById(R.id.battleNetReportItem_tvReport3);
        TextView tvReport4 = (TextView)lay.findViewById(R.id.battleNetReportItem_tvReport4);
        TextView tvReport5 = (TextView)lay.findViewById(R.id.battleNetReportItem_tvReport5);
        // Each link keeps the text from the layout but is re-set as underlined HTML.
        tvReport1.setText(Html.fromHtml("<u>" + tvReport1.getText() + "</u>"));
        tvReport2.setText(Html.fromHtml("<u>" + tvReport2.getText() + "</u>"));
        tvReport3.setText(Html.fromHtml("<u>" + tvReport3.getText() + "</u>"));
        tvReport4.setText(Html.fromHtml("<u>" + tvReport4.getText() + "</u>"));
        tvReport5.setText(Html.fromHtml("<u>" + tvReport5.getText() + "</u>"));
        // All five links get the same state and player id; only the round tag differs.
        tvReport1.setTag(STATE, state);tvReport2.setTag(STATE, state);tvReport3.setTag(STATE, state);tvReport4.setTag(STATE, state);tvReport5.setTag(STATE, state);
        tvReport1.setTag(ROUND, 0);tvReport2.setTag(ROUND, 1);tvReport3.setTag(ROUND, 2);tvReport4.setTag(ROUND, 3);tvReport5.setTag(ROUND, 4);
        tvReport1.setTag(PLAYERID, playerId);tvReport2.setTag(PLAYERID, playerId);tvReport3.setTag(PLAYERID, playerId);tvReport4.setTag(PLAYERID, playerId);tvReport5.setTag(PLAYERID, playerId);
        tvReport1.setOnClickListener(reportItemClickListener);
        tvReport2.setOnClickListener(reportItemClickListener);
        tvReport3.setOnClickListener(reportItemClickListener);
        tvReport4.setOnClickListener(reportItemClickListener);
        tvReport5.setOnClickListener(reportItemClickListener);
        // bool false hides all five links and leaves only the title. update passes false only for
        // a lone last player given a bye in the thirty-two-to-sixteen section.
        if(bool){
            tvReport1.setVisibility(View.VISIBLE);
            tvReport2.setVisibility(View.VISIBLE);
            tvReport3.setVisibility(View.VISIBLE);
            tvReport4.setVisibility(View.VISIBLE);
            tvReport5.setVisibility(View.VISIBLE);
        }else {
            tvReport1.setVisibility(View.GONE);
            tvReport2.setVisibility(View.GONE);
            tvReport3.setVisibility(View.GONE);
            tvReport4.setVisibility(View.GONE);
            tvReport5.setVisibility(View.GONE);
        }
        parent.addView(lay);
    }
    
    /**
     * Adds a centred line saying the round has not started yet, used wherever a section has no
     * data or is still in progress.
     */
    private void addBlank(LinearLayout parent){
        TextView tv = new TextView(getContext());
        tv.setText("该轮比赛还未开始");
        tv.setTextColor(Color.parseColor("#fffbcc"));
        //设置描述信息文字大小
        if(ClientConfig.isHighDefinitionMode()){
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
        }else{
            if(Common.getTypes() == 1){
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX,12);
            }else{
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX,14);
            }
        }
        tv.setGravity(Gravity.CENTER);
        parent.addView(tv);
    }
    
    //*********************IBattleNetReportView接口 *********************//
    @Override
    public void setExitButtonOnClickListener(OnClickListener l) {
        // The controller supplies this listener each time the view is attached.
        _btnReturn.setOnClickListener(l);
    }

    @Override
    public void request(int session){
        // The session must be stored before the request goes out, because update and the report
        // links read _sessionId once the reply arrives.
        this._sessionId = session;
        Log.e(TAG, "session:[" + _sessionId + "]");
        // Request 4707 carries the session id. 14707 is the reply that the controller's
        // BindProcessor listens for.
        GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(4707, _sessionId), 14707);
    }

    @Override
    public int getSession() {
        return _sessionId;
    }

    @Override
    public void update() {

        // A section shows the placeholder when the viewed session is the current one and the
        // current state equals that section's in-progress value. Those values are 11 for the final
        // and the last four, 9 for the last eight, 7 for sixteen-to-eight and 4 for
        // thirty-two-to-sixteen.
        BattleNetStateModelData battleNetStateModelData = GameModel.getInstance().getModelDataRoot().getBattleNetStateModelData();
        int curSession = battleNetStateModelData.getBattleNetSession();
        int curState = battleNetStateModelData.getBattleNetState();
        battleNetStateModelData.getBattleNetPreliminaryCurrentRound();
        players = GameModel.getInstance().getModelDataRoot().getBattleNetProgressModelData().getPlayers();
        // With no players, every section gets a placeholder and nothing else runs.
        if (players == null || players.length == 0) {
            empty();
            return;
        }

        int i = 0, j=1;

        // State values sort the players. 14 picks the final winner and 13 the other finalist.
        // States of at least 11, 9 and 7 copy the player into the four-, eight- and sixteen-slot
        // arrays, so a state-14 player lands in all three.
        Player _final = null;
        Player sencond =null;
        Player[] middle = new Player[4];
        Player[] bottom = new Player[8];
        Player[] layout16to8 = new Player[16];
        // ii, jj and kk are the next free slot in each array. Slots fill from 0 in player order,
        // so in each array all non-null entries come before any null.
        int ii  = 0, jj=0,kk=0;
        for(i=0,j=1;i<players.length;i++,j++){
            if(players[i] == null) continue;
            Log.d(TAG, "name:[" + players[i].getName() + "],level:[" + players[i].getLevel() + "],st:[" + players[i].getState() + "]");
            if(players[i].getState() == 14){
                _final = players[i];
            }
            if( players[i].getState() == 13){
                sencond = players[i];
            }
            if( players[i].getState() >= 11){
                middle[ii++] = players[i];
            }
            if( players[i].getState() >= 9){
                bottom[jj++] = players[i];
            }
            if( players[i].getState() >= 7){
                layout16to8[kk++] = players[i];
            }
        }

        // The final row appears only when a winner exists, unless the viewed session is the
        // current one with state 11.
        if (_final != null && !(curSession==_sessionId&&11==curState)) {
            Spanned titleStr ;
            // With no state-13 player, the winner is shown as advancing by bye; otherwise as
            // beating that player.
            if(sencond==null){
                titleStr= Html.fromHtml("<font color=\"#fbe381\">" + _final.getName() + "</font>"
                        + "  <font color=\"#c37230\">自动轮空晋级</font>");
            }else{
                titleStr= Html.fromHtml("<font color=\"#fbe381\">" + _final.getName() + "</font>"
                        + "  <font color=\"#c37230\">胜</font>  <font color=\"#fbe381\">" + sencond.getName() + "</font>");
            }
            // Final links are tagged with state 13 and the winner's player id.
            addItem(_layReportFinal,_final.getPlayerId(),13,titleStr,true);
        }else {
            addBlank(_layReportFinal);
        }
        
        //4强
        if(middle[0]==null&& middle[1]==null&& middle[2]==null&& middle[3]==null){
            addBlank(_layReportMiddle);
        }else if(curSession==_sessionId&&11==curState){
            addBlank(_layReportMiddle);
        }else{
            //添加左上
            if (middle[0] != null || middle[1] != null) {
                //判断是自动轮空
                if(middle[0] != null && middle[1] != null){
                    String playerName;
                    // Within a pair the higher state names the winner and the lower the loser. For
                    // example, states 12 and 11 make middle[0] the winner and middle[1] the loser.
                    if(middle[0].getState()>middle[1].getState()){
                        playerName=middle[0].getName() ;
                    }else{
                        playerName=middle[1].getName() ;
                    }
                    Spanned titleStr = Html.fromHtml("<font color=\"#fbe381\">" + playerName + "</font>" + "  <font color=\"#c37230\">"
                            + "胜" + "</font>" + "  <font color=\"#fbe381\">"
                                + ((middle[0].getState() < middle[1].getState()) ? middle[0].getName() : middle[1].getName()) + "</font>");
                    // A full pair's row uses the first slot's player id, so its report files are
                    // named with state 11 and that id.
                    addItem(_layReportMiddle, middle[0].getPlayerId(), 11, titleStr, true);
                }else if(middle[0] == null){
                    // When only one player of the pair exists, that player is shown as advancing
                    // by bye under their own id.
                    Spanned titleStr  = Html.fromHtml("<font color=\"#fbe381\">" + middle[1].getName() + "</font>"
                            + "  <font color=\"#c37230\">自动轮空晋级</font>");
                    addItem(_layReportMiddle, middle[1].getPlayerId(), 11, titleStr, true);
                } else {
                    Spanned titleStr = Html.fromHtml("<font color=\"#fbe381\">"+middle[0].getName()+"</font>"+"  <font color=\"#c37230\">自动轮空晋级</font>");
                    addItem(_layReportMiddle,middle[0].getPlayerId(),11,titleStr,true);
                }
            }
            //添加右上
            if (middle[2] != null || middle[3] != null) {
                //判断是自动轮空
                if(middle[2] != null && middle[3] != null) {
                        String enemyName;
                        if (middle[2].getState() > middle[3].getState()) {
                            enemyName = middle[2].getName();
                        } else {
                            enemyName = middle[3].getName();
                        }

                        Spanned titleStr = Html.fromHtml("<font color=\"#fbe381\">" + enemyName + "</font>" + "  <font color=\"#c37230\">"
                                    + "胜" + "</font>" + "  <font color=\"#fbe381\">"
                                + ((middle[2].getState() < middle[3].getState()) ? middle[2].getName() : middle[3].getName() )+ "</font>");
                        addItem(_layReportMiddle, middle[2].getPlayerId(), 11, titleStr, true);
                }else  if(middle[2] == null){
                    Spanned titleStr  = Html.fromHtml("<font color=\"#fbe381\">" + middle[3].getName() + "</font>"
                            + "  <font color=\"#c37230\">自动轮空晋级</font>");
                    addItem(_layReportMiddle, middle[3].getPlayerId(), 11, titleStr, true);
                }else{
                    Spanned titleStr = Html.fromHtml("<font color=\"#fbe381\">"+middle[2].getName()+"</font>"+"  <font color=\"#c37230\">自动轮空晋级</font>");
                    addItem(_layReportMiddle, middle[2].getPlayerId(), 11, titleStr, true);
                }
            }
        }




        //8强

        if(bottom[0]==null&& bottom[1]==null&& bottom[2]==null&& bottom[3]==null&& bottom[4]==null&& bottom[5]==null&& bottom[6]==null&& bottom[7]==null){
            addBlank(_layReportBottom);
        }else if(curSession==_sessionId&&9==curState){
            addBlank(_layReportBottom);
        }else{
            j=1;
            // j runs one ahead of i, so an even j means i is odd and the pair is (i-1, i). i=1
            // handles slots 0 and 1, and i=7 handles slots 6 and 7; i=0 never reads index -1.
            for(i=0;i<bottom.length;i++,j++) {
                if(j%2==0){
                    if (bottom[i] != null || bottom[i - 1] != null) {
                        //判断是自动轮空
                        if(bottom[i] != null && bottom[i - 1] != null){
                            String playerName;
                            if(bottom[i].getState()>bottom[i-1].getState()){
                                playerName=bottom[i].getName() ;
                            }else{
                                playerName=bottom[i-1].getName() ;
                            }
                            Spanned titleStr = Html.fromHtml("<font color=\"#fbe381\">" + playerName + "</font>" + "  <font color=\"#c37230\">"
                                    + "胜" + "</font>" + "  <font color=\"#fbe381\">"
                                    + ((bottom[i].getState() < bottom[i - 1].getState()) ? bottom[i].getName() : bottom[i - 1].getName())
                                    + "</font>");
                            // A full pair is tagged with state 9 and the second slot's player id.
                            addItem(_layReportBottom, bottom[i].getPlayerId(), 9, titleStr, true);
                        }else if(bottom[i] == null){
                            Spanned titleStr  = Html.fromHtml("<font color=\"#fbe381\">" + bottom[i - 1].getName() + "</font>"
                                    + "  <font color=\"#c37230\">自动轮空晋级</font>");
                            addItem(_layReportBottom, bottom[i - 1].getPlayerId(), 9, titleStr, true);
                        } else {
                            Spanned titleStr = Html.fromHtml("<font color=\"#fbe381\">"+bottom[i].getName()+"</font>"+"  <font color=\"#c37230\">自动轮空晋级</font>");
                            addItem(_layReportBottom,bottom[i].getPlayerId(),9,titleStr,true);
                        }
                    }
                }
            }

        }
        // Any non-null slot means the sixteen-to-eight section has data to show.
        boolean check16exists = false;
        for (int k = 0; k < layout16to8.length; k ++) {
            if (layout16to8[k] != null) {
                check16exists = true;
            }
        }
        if(!check16exists){
                addBlank(_layReport16to8);
        } else if (curSession == _sessionId && 7 == curState) {
                addBlank(_layReport16to8);
        } else {
            j = 1;
            // The pairing is the same as for the last eight, over sixteen slots, giving at most
            // eight rows tagged with state 7.
            for(i=0;i<layout16to8.length;i++,j++) {
                if (j % 2 == 0) {
                    if (layout16to8[i] != null || layout16to8[i - 1] != null) {
                        //判断是自动轮空
                        if(layout16to8[i] != null && layout16to8[i - 1] != null){
                            String playerName;
                            if(layout16to8[i].getState()>layout16to8[i-1].getState()){
                                playerName=layout16to8[i].getName() ;
                            }else{
                                playerName=layout16to8[i-1].getName() ;
                            }
                            Spanned titleStr = Html.fromHtml("<font color=\"#fbe381\">" + playerName + "</font>" + "  <font color=\"#c37230\">"
                                    + "胜" + "</font>" + "  <font color=\"#fbe381\">"
                                    + ((layout16to8[i].getState() < layout16to8[i - 1].getState()) ? layout16to8[i].getName() : layout16to8[i - 1].getName()) + "</font>");
                            addItem(_layReport16to8, layout16to8[i].getPlayerId(), 7, titleStr, true);
                        }else if(layout16to8[i] == null){
                            Spanned titleStr  = Html.fromHtml("<font color=\"#fbe381\">" + layout16to8[i - 1].getName() + "</font>"
                                    + "  <font color=\"#c37230\">自动轮空晋级</font>");
                            addItem(_layReport16to8, layout16to8[i - 1].getPlayerId(), 7, titleStr, true);
                        } else {
                            Spanned titleStr = Html.fromHtml("<font color=\"#fbe381\">"+layout16to8[i].getName()+"</font>"+"  <font color=\"#c37230\">自动轮空晋级</font>");
                            addItem(_layReport16to8,layout16to8[i].getPlayerId(),7,titleStr,true);
                        }
                    }
                }
            }
        }

        // The thirty-two-to-sixteen section has data if any entry of the raw player list is
        // non-null.
        boolean checkExists = false;
        for (int k = 0; k < players.length; k ++) {
            if (players[k] != null) {
                checkExists = true;
            }
        }
        //32强
        if(!checkExists){
            addBlank(_layReport32to16);
        }else if(curSession==_sessionId&&4==curState){
            addBlank(_layReport32to16);
        }else{
            j=1;
            for(i=0;i<players.length;i++,j++){
                if (j % 2 == 0) {
                    if (players[i] != null || players[i - 1] != null) {
                        //判断是自动轮空
                        if (players[i] != null && players[i - 1] != null) {
                            String playerName;
                            if (players[i].getState() > players[i - 1].getState()) {
                                playerName = players[i].getName();
                            } else {
                                playerName = players[i - 1].getName();
                            }
                            Spanned titleStr = Html.fromHtml("<font color=\"#fbe381\">" + playerName + "</font>" + "  <font color=\"#c37230\">"
                                    + "胜" + "</font>" + "  <font color=\"#fbe381\">"
                                    + ((players[i].getState() < players[i - 1].getState()) ? players[i].getName() : players[i - 1].getName()) + "</font>");
                            // Rows in this section tag their links with state 5.
                            addItem(_layReport32to16, players[i].getPlayerId(), 5, titleStr, true);
                        } else if (players[i] == null) {
                            Spanned titleStr = Html.fromHtml("<font color=\"#fbe381\">" + players[i - 1].getName() + "</font>"
                                    + "  <font color=\"#c37230\">自动轮空晋级</font>");
                            addItem(_layReport32to16, players[i - 1].getPlayerId(), 5, titleStr, true);
                        } else {
                            Spanned titleStr = Html.fromHtml("<font color=\"#fbe381\">" + players[i].getName() + "</font>" + "  <font color=\"#c37230\">自动轮空晋级</font>");
                            addItem(_layReport32to16, players[i].getPlayerId(), 5, titleStr, true);
                        }
                    }
                }else if(players[i]!=null){
                    if(i==players.length-1){
                        Spanned titleStr = Html.fromHtml("<font color=\"#fbe381\">"+players[i].getName()+"</font>"+"  <font color=\"#c37230\">自动轮空晋级</font>");
                        addItem(_layReport32to16,players[i].getPlayerId(),5,titleStr,false);
                    }
                }
            }
        }

    }

    @Override
    public void empty() {
        // update calls this when there are no players, and the controller calls it when the
        // reply's result is 1.
        addBlank(_layReportFinal);
        addBlank(_layReportMiddle);
        addBlank(_layReportBottom);
        addBlank(_layReport16to8);
        addBlank(_layReport32to16);
    }

    @Override
    public boolean onKeyBackDown() {
        // Always returns true and does nothing else on the back key.
        return true;
    }
}
