/*
 * Shared constants and static helpers for the cross-server contest screens: phase codes,
 * per-player preference keys and report storage, plus countdown text, stage names, titles, reward
 * text, formation-grid images, loss checks and a report dialog. Phases run from BattleNet_START
 * (0) through pairs where an odd code starts a phase and the next even code finishes it, up to
 * PromotionFinal_FINISH (14), with -1 for a finished contest; several helpers rely on that parity.
 * The non-final static fields are mutable globals shared by every caller. The final keys and the
 * promotion URL are built once when the class loads, from the connected server and current player,
 * so both must be set before this class is first used.
 */
package com.pelmebex.sanguo.view.battleNet;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.view.View;

import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.PreferenceManager;
import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.config.ServerInfo;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.battle.DuelData;
import com.pelmebex.sanguo.model.general.FormationDefine;
import com.pelmebex.sanguo.rawdata.BattleNetRewardRawDataMgr;
import com.pelmebex.sanguo.rawdata.common.BattleNetFightRewardRaw;
import com.pelmebex.sanguo.rawdata.common.BattleNetRewardRaw;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.common.ToastMgr;

import java.util.HashMap;
import java.util.Map;

public class BattleNetConstant
{
    

    public static String urlReport = "";
    /**
     * Built once during class initialisation from the connected server's base URL; it does not
     * follow a later change of server.
     */
    public final static String urlPromotionReport = ServerInfo.connectedServerInfo.getBrUrl()+"/playoff/";
    /**
     * Set by the entrance controller when the name reply reports success; empty until then.
     */
    public static String battleNetName = "";
    public static String lastPromotionBattle = null;
    public static boolean isBattleNet = false;
    /**
     * From 1 to 14, each odd code starts a phase and the next even code finishes it;
     * getBattleNetRewardRaw and the name and title switches depend on this pairing.
     */
    public final static int BattleNet_START = 0;
    public final static int SignUp_START = 1;
    public final static int SignUp_FINISH = 2;
    public final static int Preliminary_START = 3; //海选赛
    public final static int Preliminary_FINISH = 4;
    public final static int Promotion32_START = 5; //32进16
    public final static int Promotion32_FINISH = 6;
    public final static int Promotion16_START = 7; //16进8
    public final static int Promotion16_FINISH = 8;
    public final static int Promotion8_START = 9; //8进4
    public final static int Promotion8_FINISH = 10;
    public final static int Promotion4_START = 11; //半决赛
    public final static int Promotion4_FINISH = 12;
    public final static int PromotionFinal_START = 13; //决赛
    public final static int PromotionFinal_FINISH = 14;
    public final static int BattleNet_FINISH = -1;

    public static Map<String, String> battleNetReports = new HashMap<String, String>(); //一对一战报 key:战报id value:战报内容

    /**
     * The player id suffix is fixed when the class loads and does not follow later changes to the
     * player id.
     */
    public final static String BATTLENET_PRELIMINARY_PLAYERID = "BATTLENET_PRELIMINARY_PLAYERID_"+GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getPlayerId();
    public final static String BATTLENET_PROMOTION_PLAYERID = "BATTLENET_PROMOTION_PLAYERID_"+GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getPlayerId();
    public final static String BATTLENET_VIEWID = "BATTLENET_VIEWID_"+GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getPlayerId();

    public final static int signUpView = 1;
    public final static int preliminaryView = 2;
    public final static int promotionView = 3;

    public final static int historyView = 4;
    public final static int progressView = 5;

    /**
     * A BitmapDrawable returns its own backing bitmap and ignores width and height, a
     * NinePatchDrawable is rendered into a new width by height bitmap, and any other drawable type
     * yields null.
     */
    public static Bitmap drawable2Bitmap(Drawable drawable, int width, int height)
    {
        Bitmap bitmap = null;
        if (drawable instanceof BitmapDrawable)
        {
            BitmapDrawable bd = (BitmapDrawable) drawable;
            bitmap = bd.getBitmap();
        }
        else if (drawable instanceof NinePatchDrawable)
        {
            // Non-opaque nine-patches need ARGB_8888 to keep transparency; opaque ones use
            // RGB_565, which has no alpha channel.
            bitmap = Bitmap.createBitmap(
                    width,
                    height,
                    drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888
                            : Bitmap.Config.RGB_565);
            Canvas canvas = new Canvas(bitmap);
            // Setting the bounds to the full bitmap makes the nine-patch stretch over the whole
            // canvas.
            drawable.setBounds(0, 0, width, height);
            drawable.draw(canvas);
        }
        return bitmap;
    }
    /**
     * Countdown from serverTime to endTime, both in seconds. Whole days are dropped, not folded
     * into hours, and the hour field is left out when it is zero: 3725 seconds gives 01:02:05, and
     * 125 seconds gives 02:05.
     */
    public static String getDateStr(long serverTime,long endTime){

        // Each field subtracts the larger units already taken, so 90061 seconds splits into 1 day,
        // 1 hour, 1 minute and 1 second.
        long _minusTime=(long)(endTime-serverTime)*1000;
        long _day=_minusTime/(1000*60*60*24);
        long _hour=_minusTime/(1000*60*60)-24*_day;
        long _minute=_minusTime/(1000*60)-24*_day*60-60*_hour;
        long _second=_minusTime/(1000)-24*_day*60*60-60*_hour*60-60*_minute;

        //格式化字符串
        String _time = "";
        if(_second>=0 && _second <10){
            _time = "0"+_second;
        }
        else{
            _time = String.valueOf(_second);
        }
        if(_minute<10){
            _time = "0"+_minute+":"+_time;
        }
        else{
            _time = _minute+":"+_time;
        }
        if(_hour>0 && _hour<10){
            _time = "0"+_hour+":" +_time;
        }
        else if(_hour>=10){
            _time = _hour+":"+_time;
        }
        return _time;
    }
    /**
     * Same split as getDateStr, but days are folded into hours and the hour field is always shown
     * with at least two digits: 90061 seconds gives 25:01:01, and 125 seconds gives 00:02:05.
     */
    public static String getDateStr2(long serverTime,long endTime){

        long _minusTime=(long)(endTime-serverTime)*1000;
        long _day=_minusTime/(1000*60*60*24);
        long _hour=_minusTime/(1000*60*60)-24*_day;
        long _minute=_minusTime/(1000*60)-24*_day*60-60*_hour;
        long _second=_minusTime/(1000)-24*_day*60*60-60*_hour*60-60*_minute;

        if(0!=_day){
            _hour=_hour+24*_day;
        }

        //格式化字符串
        String _time = "";
        if(_second>=0 && _second <10){
            _time = "0"+_second;
        }
        else{
            _time = String.valueOf(_second);
        }
        if(_minute<10){
            _time = "0"+_minute+":"+_time;
        }
        else{
            _time = _minute+":"+_time;
        }
        if(_hour<10){
            _time = "0"+_hour+":"+_time;
        }
        else{
            _time = _hour+":" +_time;
        }
        return _time;
    }

    /**
     * Draws a formation preview at the background's size. One block goes in each cell, lit if the
     * player's game step has opened that cell and dim if not. The three source bitmaps are
     * recycled before returning, and the caller owns the new ARGB_8888 bitmap.
     */
    public static Bitmap getFormationImage(int FormationID)
    {
        Resources resources = GameMain.getInstance().getActivity().getResources();
        Bitmap background = BitmapFactory.decodeResource(resources, R.drawable.formation_grid);
        Bitmap blockOff = BitmapFactory.decodeResource(resources, R.drawable.formation_block_0);
        Bitmap blockOn = BitmapFactory.decodeResource(resources, R.drawable.formation_block_1);
        //阵图格子坐标
        int[][] pos_xy;
        // Pixel offsets of the nine cells, chosen by screen size. Entry i is the top-left corner
        // of cell i: indices 0 to 2 share the largest x and 6 to 8 the smallest, matching the
        // order of the opening-step row.
        if (ClientConfig.isOver800x480())
        {
            pos_xy = new int[][]{{48, 5}, {48, 26}, {48, 47}, {27, 5}, {27, 26}, {27, 47}, {6, 5}, {6, 26}, {6, 47}};
        }
        else
        {
            pos_xy = new int[][]{{32, 4}, {32, 18}, {32, 32}, {18, 4}, {18, 18}, {18, 32}, {4, 4}, {4, 18}, {4, 32}};
        }
        Bitmap bmpTemp = Bitmap.createBitmap(background.getWidth(), background.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas cv = new Canvas(bmpTemp);
        cv.drawBitmap(background, 0, 0, null);
        for (int i = 0; i < pos_xy.length; ++i)
        {
            int scienceId = FormationDefine.REFERENCE_SCIENCE_ID[FormationID];
            short scienceLevels = GameModel.getInstance().getModelDataRoot().getScienceModelData().getScienceLevelList()[scienceId];
            int gameStep = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getGameStep();
            // FormationID must be a valid index, and its row must hold at least nine opening
            // steps. A step of -1 keeps the cell dim whatever the progress. With an opening step
            // of 5, a player at step 5 sees the cell lit and one at step 4 sees it dim.
            int gameOpenGridStep = FormationDefine.getGirdOpenGameStep()[FormationID][i];
            if (gameOpenGridStep > -1 && gameStep >= gameOpenGridStep)
            {
                cv.drawBitmap(blockOn, pos_xy[i][0], pos_xy[i][1], null);
            }
            else
            {
                cv.drawBitmap(blockOff, pos_xy[i][0], pos_xy[i][1], null);
            }
        }
        cv.save(Canvas.ALL_SAVE_FLAG);
        cv.restore();
        // The sources are only needed while drawing, so they are recycled here and must not be
        // used afterwards.
        background.recycle();
        blockOff.recycle();
        blockOn.recycle();
        return bmpTemp;
    }

    /**
     * Checks whether the default formation has any filled slot; -1 marks an empty slot, so a
     * formation of all -1 returns false.
     */
    public static boolean hasGeneral()
    {
        boolean hasGeneral = false;
        int[][] formationList = GameModel.getInstance().getModelDataRoot().getFormationModelData().getFormationList();
        int curFormationIndex = GameModel.getInstance().getModelDataRoot().getFormationModelData().getDefaultFormationId();
        for (int i = 0; i < formationList[curFormationIndex].length; i++)
        {
            if (formationList[curFormationIndex][i] != -1)
            {
                hasGeneral = true;
            }
        }
        return hasGeneral;
    }

    /**
     * Both role checks run on their own and either can set the flag. A matching result alone is
     * not enough, because that role's fail flag must also equal 2. A player who is neither
     * attacker nor defender always gets false.
     */
    public static boolean isLost(DuelData duelData)
    {
        boolean isLost = false;
        int playerId = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getPlayerId();
        //我是攻击方，我输了
        if (duelData.getAtkId() == playerId &&
                duelData.duelResult() != 1 && duelData.getAtkFail() == 2)
        {
            isLost = true;
        }
        //我是守方，我输了
        if (duelData.getDefId() == playerId &&
                duelData.duelResult() == 1 && duelData.getDefFail() == 2)
        {
            isLost = true;
        }
        return isLost;
    }
    /**
     * Even FINISH codes are moved back to their START code, so 8 looks up 7 and 0 becomes -1. An
     * odd code or -1 is kept, since in Java -1 % 2 is -1. The whole table is scanned and the last
     * row with that state wins; null is returned if none matches.
     */
    public static BattleNetRewardRaw getBattleNetRewardRaw(int state){
        if(state%2==0){
            state=state-1;
        }
        BattleNetRewardRaw rawData=null;
        int size=BattleNetRewardRawDataMgr.getInstance().getSize();
        for(int i=0;i<size;i++){
            BattleNetRewardRaw tmpRaw=BattleNetRewardRawDataMgr.getInstance().getData(i);
            if(tmpRaw.getState()==state){
                rawData=tmpRaw;
            }
        }
        return rawData;
    }

    /**
     * Labels only the four rounds from Promotion32 to Promotion4, with START and FINISH sharing a
     * label; every other state, the final included, yields an empty string.
     */
    public static String getStateName(byte state){
        String _battleName = "";
        switch (state)
        {
            case BattleNetConstant.SignUp_START:
            case BattleNetConstant.SignUp_FINISH:
                break;
            case BattleNetConstant.Preliminary_START:
            case BattleNetConstant.Preliminary_FINISH:
                break;
            case BattleNetConstant.Promotion32_START:
            case BattleNetConstant.Promotion32_FINISH:
                _battleName="16进8强赛";
                break;
            case BattleNetConstant.Promotion16_START:
            case BattleNetConstant.Promotion16_FINISH:
                _battleName="8进4强赛";
                break;
            case BattleNetConstant.Promotion8_START:
            case BattleNetConstant.Promotion8_FINISH:
                _battleName="半决赛";
                break;
            case BattleNetConstant.Promotion4_START:
            case BattleNetConstant.Promotion4_FINISH:
                _battleName="决赛";
                break;
            case BattleNetConstant.PromotionFinal_START:
            case BattleNetConstant.PromotionFinal_FINISH:
                break;
            case BattleNetConstant.BattleNet_FINISH:
                break;
        }
        return _battleName;
    }
    /**
     * Names every phase from sign-up to the final; BattleNet_START, BattleNet_FINISH and unknown
     * codes give an empty string.
     */
    public static String getStateName2(int state){
        String _battleName = "";
        switch (state)
        {
            case BattleNetConstant.SignUp_START:
            case BattleNetConstant.SignUp_FINISH:
                _battleName = "报名";
                break;
            case BattleNetConstant.Preliminary_START:
            case BattleNetConstant.Preliminary_FINISH:
                _battleName="海选赛";
                break;
            case BattleNetConstant.Promotion32_START:
            case BattleNetConstant.Promotion32_FINISH:
                _battleName="32进16强赛";
                break;
            case BattleNetConstant.Promotion16_START:
            case BattleNetConstant.Promotion16_FINISH:
                _battleName="16进8强赛";
                break;
            case BattleNetConstant.Promotion8_START:
            case BattleNetConstant.Promotion8_FINISH:
                _battleName="8进4强赛";
                break;
            case BattleNetConstant.Promotion4_START:
            case BattleNetConstant.Promotion4_FINISH:
                _battleName="半决赛";
                break;
            case BattleNetConstant.PromotionFinal_START:
            case BattleNetConstant.PromotionFinal_FINISH:
                _battleName="决赛";
                break;
        }
        return _battleName;
    }
    /**
     * Gem level 0 gives the plain form, e.g. 魂石*5; any other level puts the level first, so level
     * 3 with 2 gems gives 3级战魂*2.
     */
    public static String getFightRewardStr(BattleNetFightRewardRaw newFightRewardRaw){
        String rtnStr="";

        if(newFightRewardRaw.getGemLevel()==0){
            rtnStr+=String.format("魂石*%1$s", newFightRewardRaw.getGemNum());
        }
        else{
            rtnStr+=String.format("%1$s级战魂*%2$s",newFightRewardRaw.getGemLevel(),newFightRewardRaw.getGemNum());
        }
        return rtnStr;
    }

    /**
     * Confirming closes the dialog, shows the waiting panel and posts message -507 carrying
     * jsonStr to the main thread; cancelling only closes it. jsonStr is final because the confirm
     * listener captures it.
     */
    public static void showBattleDialog(final String jsonStr, String message){

        final MsgDialog dialog = MsgDialog.getInstance();
        dialog.setConfirm("查看战报")
                .setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        dialog.close();
                        GameMain.getInstance().showWaitingPanel(-506);
                        GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(
                                -507, 0, jsonStr));
                    }
                });
        dialog.setCancel("取消")
                .setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        dialog.close();
                    }
                });
        dialog.setMessage(message);
        dialog.showAuto();

    }
    /**
     * Watching needs main-city level 61 or higher. Below that, this method itself shows the toast
     * and returns false.
     */
    public static boolean checkWatchAvailble(){
        boolean _isOpen = false;
        int level = ((int) GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getLevel().shortValue());
        if(level<61){
            ToastMgr.getInstance().showToast("观战需要主城等级达到61级");
        }
        else{
            _isOpen=true;
        }
        return _isOpen;
    }
    /**
     * Each title covers the FINISH of one round and the START of the next, so states 6 and 7 both
     * give 服战16强, and only PromotionFinal_FINISH gives 服战至尊. Earlier states give an empty string.
     */
    public static String getBattleNetTitle(int state){
        String rtnStr="";
        switch (state)
        {
            case BattleNetConstant.Promotion32_FINISH:
            case BattleNetConstant.Promotion16_START:
                rtnStr = "服战16强";
                break;
            case BattleNetConstant.Promotion16_FINISH:
            case BattleNetConstant.Promotion8_START:
                rtnStr = "服战八雄";
                break;
            case BattleNetConstant.Promotion8_FINISH:
            case BattleNetConstant.Promotion4_START:
                rtnStr = "服战四杰";
                break;
            case BattleNetConstant.Promotion4_FINISH:
            case BattleNetConstant.PromotionFinal_START:
                rtnStr = "服战霸者";
                break;
            case BattleNetConstant.PromotionFinal_FINISH:
                rtnStr = "服战至尊";
                break;
        }

        return rtnStr;

    }

    /**
     * A saved view id overrides the argument; -1 means nothing is saved, so a stored -1 can never
     * replace id.
     */
    public static int getId(int id){
        int viewId=PreferenceManager.getInstance().getInt(
                BattleNetConstant.BATTLENET_VIEWID,-1);
        if(viewId!=-1)
            id=viewId;
        return id;
    }
}
