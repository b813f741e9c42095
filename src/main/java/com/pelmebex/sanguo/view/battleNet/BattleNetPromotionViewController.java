/*
 * Runs the cross-server promotion screen. On attach it sets the battle-net flags, binds the inner
 * BindProcessor to server replies, sends the state, formation and (in some states) promotion
 * requests, and wires every button. On detach it unbinds and clears the flags. Button and reply
 * handlers all read the shared GameModel data root, mostly the battle-net state byte; its even
 * values 6 to 14 block formation syncing and flower votes. Replies chain into each other: a
 * promotion reply redraws the view and asks for flower counts, a vote reply asks the view to fetch
 * flowers again, and the end of a duel playback may show a result dialog and then asks for
 * promotion data again.
 */
package com.pelmebex.sanguo.view.battleNet;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.common.PreferenceManager;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.battle.DuelData;
import com.pelmebex.sanguo.model.battleNet.BattleNetPromotionModelData;
import com.pelmebex.sanguo.model.battleNet.BattleNetStateModelData;
import com.pelmebex.sanguo.model.general.FormationModelData;
import com.pelmebex.sanguo.rawdata.common.BattleNetRewardRaw;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.common.ToastMgr;
import com.pelmebex.sanguo.view.general.train.TrainCreator;

import org.json.JSONArray;

public class BattleNetPromotionViewController extends GameViewControllerBase<IBattleNetPromotionView> {

    private static final String TAG = BattleNetPromotionViewController.class.getSimpleName();
    /**
     * Created once in the constructor and reused on every attach, so its lastState and
     * showedDialog fields keep their values across detaching and reattaching.
     */
    private BindProcessor _bindProcessor;

    public BattleNetPromotionViewController(IBattleNetPromotionView viewInterface){
        super(viewInterface);
        // The processor must exist before the BindManager is built, because the manager is given
        // it here and the same instance is passed again to each bind call on attach.
        _bindProcessor = new BindProcessor();
        _bindManager = new BindManager(_bindProcessor);
    }

    @Override
    public void onViewFirstAttachedToWindow() {
        super.onViewFirstAttachedToWindow();
    }

    /**
     * Assigned in the constructor even though it is declared below it; it is bound on each attach
     * and emptied by unbindAll on detach.
     */
    private BindManager _bindManager;

    @Override
    public void onViewAttachedToWindow() {
        super.onViewAttachedToWindow();
        // Binding comes before the requests below so their replies have handlers in place; these
        // two calls are paired with unbindAll in onViewDetachedFromWindow.
        _bindManager.bindIBindableToData(_bindProcessor);
        _bindManager.bindIBindableToMessage(_bindProcessor);

        // Both flags stay true while the view is attached and are reset to false on detach.
        BattleNetConstant.isBattleNet = true;
        GameMain.getInstance()._isTeaming = true;
        GameMain.getInstance ().sendMsgToMainThread (MessageFactory.creatMessage (-1401));
        // The second argument matches the id a BindProcessor handler binds to: 14703 goes to
        // receive_battleNet_getState_resp and 14701, on the next request, to
        // receiver_battleNet_getFormation_resp.
        GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(4703), 14703);
        //请求玩家的跨服阵法
        GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(4701), 14701);
        int playerId = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getPlayerId();
        //校准跨服玩家id
        playerId = BattleNetConstant.getId(playerId);
        int state = GameModel.getInstance().getModelDataRoot().getBattleNetStateModelData().getBattleNetState();
        // Only the even states 6 to 14 ask for promotion data right away; any other state sends
        // nothing more here.
        switch (state) {
            case 6:  //16进8
            case 8:  //8进4
            case 10: //半决赛
            case 12: //决赛
            case 14:
                //请求晋级赛信息以刷新晋级界面的内容
                GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(4706, playerId), 0);
                break;
            default:
                break;
        }

        getViewInterface().setLeftHistoryOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getViewInterface().leftLogTrigger();
            }
        });

        getViewInterface().setRightHistoryOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getViewInterface().rightLogTrigger();
            }
        });

        getViewInterface().setExitButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The view is destroyed first, then message -650 is posted to the main thread.
                getViewInterface().destroy();
                GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-650));
            }
        });

        getViewInterface().setSyncButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The state is read at click time, not at attach time, so the check sees any state
                // the model received after the view opened.
                byte state = GameModel.getInstance().getModelDataRoot().getBattleNetStateModelData().getBattleNetState();
                // In the even states 6 to 14 syncing is refused with a toast and no request is
                // sent; any other state may try to sync.
                switch (state) {
                    case 6:
                    case 8:
                    case 10:
                    case 12:
                    case 14:
                        ToastMgr.getInstance().showToast("晋级赛未开始，不可同步阵法");
                        break;
                    default:
                        //同步阵法，首先检测是否有武将，没有给用户提示
                        if (BattleNetConstant.hasGeneral()) {
                            GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(4702), 14702);
                        } else {
                            // The dialog from getInstance gets its message and both buttons set
                            // anew on every click before showAuto displays it.
                            MsgDialog dialog = MsgDialog.getInstance();
                            dialog.setMessage("您的阵上没有武将，请先布阵");
                            dialog.setConfirm("前去布阵").setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The dialog is closed before the general_formation page is
                                    // opened, so it does not stay on screen over that page.
                                    dialog.close();
                                    TrainCreator.showPageCards(R.layout.general_formation);
                                }
                            });
                            dialog.setCancel("取消").setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.close();
                                }
                            });
                            dialog.showAuto();
                        }
                        break;
                }
            }
        });

        getViewInterface().setFormationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TrainCreator.showPageCards(R.layout.general_formation);
            }
        });

        getViewInterface().setLeftFlowerOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flowers can be given only outside the even states 6 to 14; in those states a
                // toast says this match's battle is over.
                byte state = GameModel.getInstance().getModelDataRoot().getBattleNetStateModelData().getBattleNetState();
                switch (state) {
                    case 6:
                    case 8:
                    case 10:
                    case 12:
                    case 14:
                        ToastMgr.getInstance().showToast("本局战斗已结束，请下局再献花");
                        break;
                    default:
                        // The left button votes for the attacker id and the right one for the
                        // defender id, both taken from the last promotion data; the 14709 reply
                        // then has the view request fresh flower counts.
                        int atkId = GameModel.getInstance().getModelDataRoot().getBattleNetPromotionModelData().getAtkId();
                        GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(4709, atkId), 14709);
                        break;
                }
            }
        });

        getViewInterface().setRightFlowerOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                byte state = GameModel.getInstance().getModelDataRoot().getBattleNetStateModelData().getBattleNetState();
                switch (state) {
                    case 6:
                    case 8:
                    case 10:
                    case 12:
                    case 14:
                        ToastMgr.getInstance().showToast("本局战斗已结束，请下局再献花");
                        break;
                    default:
                        int defId = GameModel.getInstance().getModelDataRoot().getBattleNetPromotionModelData().getDefId();
                        GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(4709, defId), 14709);
                        break;
                }
            }
        });

        getViewInterface().setProgressButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-5301));
            }
        });
        getViewInterface().setHelpButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 17);
                GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-3900, bundle));
            }
        });
    }

    @Override
    public void onViewDetachedFromWindow() {
        super.onViewDetachedFromWindow();
        // unbindAll undoes both bind calls made on attach, and then the two flags set there are
        // cleared.
        _bindManager.unbindAll();

        BattleNetConstant.isBattleNet = false;
        GameMain.getInstance()._isTeaming = false;
    }

    /**
     * new BindProcessor to bind model & message
     *
     */
    private class BindProcessor implements IBindable {
        @Override
        public boolean isBindValid() {
            // Returns true in every case; the handlers are removed by unbindAll in
            // onViewDetachedFromWindow.
            return true;
        }

        /**
         * State seen at the previous successful 14703 reply. It starts at 0, so the first reply in
         * any odd state from 5 to 13 differs from it and triggers a viewer-id request.
         */
        int lastState;
        /**
         * Set by showDialog when a result dialog appears, and cleared by the next duel end that
         * does not show one.
         */
        boolean showedDialog = false;
        @BindToMessage(14703)
        public void receive_battleNet_getState_resp(Message msg) {
            if (Log.enable)
                Log.i(TAG, "receive_battleNet_getState_resp");

            JSONArray ja = (JSONArray) msg.obj;
            // optInt returns 0 both for an explicit 0 and for a missing or non-numeric entry, and
            // both take the branch below.
            int result = ja.optInt(0);

            if (Log.enable)
                Log.e(TAG, "result code:" + result);

            if (result == 0) {
                // The state comes from the model, not from the reply array.
                int state = GameModel.getInstance().getModelDataRoot().getBattleNetStateModelData().getBattleNetState();
                // 当前阶段结束时间与服务器时间之差
                long l = GameModel.getInstance().getModelDataRoot().getBattleNetStateModelData().getBattleNetStateFinishTime() - GameModel.getInstance().getModelDataRoot().getGameInfoModelData().getCurrentServerTime();
                int playerId = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getPlayerId();
                //校准跨服玩家id
                playerId = BattleNetConstant.getId(playerId);
                // Odd states 5 to 13 only refresh the viewer id, and only when the state has
                // changed. States 6 to 12 toast that the stage has not started when l <= 0. State
                // 14 and any other state do nothing here beyond updating lastState.
                switch (state) {
                    case 5:
                    case 7:
                    case 9:
                    case 11:
                    case 13:
                        // Example: lastState 5 and state 7 sends 4705, and a second reply still at
                        // state 7 sends nothing.
                        if (lastState != state) {
                            //刷新观赛者ID
                            GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(4705, playerId), 14705);
                        }
                        break;
                    case 6:  //16进8
                        if (l <= 0) {
                            ToastMgr.getInstance().showToast("16进8强赛还未开始，请稍后再试");
                        }
                        break;
                    case 8:  //8进4
                        if (l <= 0) {
                            ToastMgr.getInstance().showToast("8进4强赛还未开始，请稍后再试");
                        }
                        break;
                    case 10: //半决赛
                        if (l <= 0) {
                            ToastMgr.getInstance().showToast("半决赛还没开始，请稍后再试");
                        }
                        break;
                    case 12: //决赛
                        if (l <= 0) {
                            ToastMgr.getInstance().showToast("决赛还未开始，请稍后再试");
                        }
                        break;
                    default:
                        break;
                }
                // Updated only when the result is 0, so a failed reply keeps the previous state
                // for the next comparison.
                lastState = state;
            }
        }

        /**
         * 刷新晋级赛观赛者id
         */
        @BindToMessage(14705)
        public void receiver_battleNet_viewer_resp(Message msg) {
            if (Log.enable)
                Log.d(TAG, "receiver_battleNet_viewer_resp");

            JSONArray ja = (JSONArray) msg.obj;
            int result = ja.optInt(0);
            if (result == 0) {
                // Index 1 is the viewer id. A value of -1 is skipped, and the stored value, read
                // with a default of -1, is rewritten only when it differs: stored 42 with reply 42
                // leaves preferences alone, while reply 57 commits 57.
                int id = ja.optInt(1);
                int viewId = PreferenceManager.getInstance().getInt(BattleNetConstant.BATTLENET_VIEWID, -1);
                if (id != -1 && id != viewId) {
                    SharedPreferences.Editor e = PreferenceManager.getInstance().edit();
                    e.putInt(BattleNetConstant.BATTLENET_VIEWID, id);
                    // commit writes the change synchronously, before the log line runs.
                    e.commit();
                    Log.e(TAG, "14705赋值ID=" + id);
                }
            }
        }

        /**
         * 晋级赛返回数据
         */
        @BindToMessage(14706)
        public void receive_battleNet_promotion_resp(Message msg) {
            if (Log.enable)
                Log.e(TAG, "receive_battleNet_promotion_resp");

            JSONArray ja = (JSONArray) msg.obj;
            int result = ja.optInt(0);

            if (Log.enable)
                Log.e(TAG, "result code:" + result);

            if (result == 0) {
                // The view redraws from model data first; the flower request below then takes its
                // attacker and defender ids from the same BattleNetPromotionModelData.
                getViewInterface().update();
                getViewInterface().updateLog();
                //请求进攻方和防守方的花朵数量
                int atkId = GameModel.getInstance().getModelDataRoot().getBattleNetPromotionModelData().getAtkId();
                int defId = GameModel.getInstance().getModelDataRoot().getBattleNetPromotionModelData().getDefId();
                // The reply to this request, bound to 14708, passes the two flower counts on to
                // updateFlowers.
                GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(4708, atkId, defId), 0);
                int state = GameModel.getInstance().getModelDataRoot().getBattleNetStateModelData().getBattleNetState();
                // State 14 resets the stored viewer id to -1, and states not listed leave it
                // unchanged.
                switch (state) {
                    //总胜场次为5时，把胜利者的ID存为观赛ID
                    case 6:
                    case 8:
                    case 10:
                    case 12:
                        int atkWinNum = GameModel.getInstance().getModelDataRoot().getBattleNetPromotionModelData().getAtkWinNum();
                        int defWinNum = GameModel.getInstance().getModelDataRoot().getBattleNetPromotionModelData().getDefWinNum();
                        String atkName = GameModel.getInstance().getModelDataRoot().getBattleNetPromotionModelData().getAtkName();
                        String defName = GameModel.getInstance().getModelDataRoot().getBattleNetPromotionModelData().getDefName();
                        // Example: atkWinNum 3 and defWinNum 2 stores the attacker id, and 2 and 3
                        // stores the defender id. Five is odd, so the two counts can never tie
                        // here; the else branch always means the defender has more wins.
                        if (atkWinNum + defWinNum == 5) {
                            int battleNetPromotionPlayerId;
                            if (atkWinNum > defWinNum) {
                                battleNetPromotionPlayerId = GameModel.getInstance().getModelDataRoot().getBattleNetPromotionModelData().getAtkId();
                            } else {
                                battleNetPromotionPlayerId = GameModel.getInstance().getModelDataRoot().getBattleNetPromotionModelData().getDefId();
                            }
                            SharedPreferences.Editor e = PreferenceManager.getInstance().edit();
                            e.putInt(BattleNetConstant.BATTLENET_VIEWID, battleNetPromotionPlayerId);
                            e.commit();
                            Log.e(TAG, "淘汰赛晋级ID=" + battleNetPromotionPlayerId);
                        }
                        break;
                    case 14:
                        SharedPreferences.Editor e = PreferenceManager.getInstance().edit();
                        e.putInt(BattleNetConstant.BATTLENET_VIEWID, -1);
                        e.commit();
                        break;
                }
            }
        }

        /**
         * 获取 晋级赛的花朵数量返回
         */
        @BindToMessage(14708)
        public void receiver_battleNet_flower_update_resp(Message msg) {
            if (Log.enable)
                Log.d(TAG, "receiver_battleNet_flower_update_resp");

            JSONArray ja = (JSONArray) msg.obj;
            int result = ja.optInt(0);
            if (result == 0) {
                // Index 1 fills the attacker slot and index 2 the defender slot of updateFlowers,
                // and a missing entry reads as 0.
                int atkFlowers = ja.optInt(1);
                int defFlowers = ja.optInt(2);
                getViewInterface().updateFlowers(atkFlowers, defFlowers);
            }
        }

        /**
         * 投票返回 -刷新花数量请求
         */
        @BindToMessage(14709)
        public void receiver_battleNet_flower_vote_resp(Message msg) {
            if (Log.enable)
                Log.d(TAG, "receiver_battleNet_flower_update_resp");

            JSONArray ja = (JSONArray) msg.obj;
            int result = ja.optInt(0);
            if (result == 0) {
                // A successful vote changes no counts locally; the view is asked to request them
                // again, and that reply ends up in the 14708 handler.
                getViewInterface().requestFlowers();
            }
        }



        /**
         * 战斗播放结束，提示晋级赛的战斗结果
         */
        @BindToMessage(-502)
        public void receive_BATTLE_DUEL_PLAY_END(Message msg) {

            if (Log.enable)
                Log.w(TAG, "receive_BATTLE_DUEL_PLAY_END");
            //拿到总的轮数，当前的轮数
            BattleNetStateModelData bnsmd = GameModel.getInstance().getModelDataRoot().getBattleNetStateModelData();
            BattleNetPromotionModelData bnpmd = GameModel.getInstance().getModelDataRoot().getBattleNetPromotionModelData();
            int currentRound = bnsmd.getBattleNetPreliminaryCurrentRound();
            int maxRound = bnsmd.getBattleNetPreliminaryMaxRound();
            int state = bnsmd.getBattleNetState();
            int atkId = bnpmd.getAtkId();

            // The code below parses lastPromotionBattle as DuelData JSON. When it is null the
            // dialog step is skipped, but the promotion request at the end is still sent.
            String jsonStr = BattleNetConstant.lastPromotionBattle;
            if (jsonStr != null) {
                DuelData duelData = AssetsFileLoader.getInstance().getGson().fromJson(jsonStr, DuelData.class);
                String nickName = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getNickName();
                String atkName = duelData.getAttackerArmyData().getName();
                String defName = duelData.getDefenderArmyData().getName();
                boolean isFightPlayer;
                // The player counts as a fighter only when the nickname equals the name of either
                // army; the match is by name, not by id.
                isFightPlayer = nickName.equals(atkName) || nickName.equals(defName);
                switch (state) {
                    case 6:
                    case 8:
                    case 10:
                    case 12:
                    case 14:
                        // For a player who fought, duel ends in a fight state alternate: the first
                        // shows the dialog and sets showedDialog, the next one resets it without
                        // showing, and the third shows again. A spectator's duel end also resets
                        // the flag.
                        if (!showedDialog && isFightPlayer) {
                            showDialog();
                        } else {
                            showedDialog = false;
                        }
                        break;
                }
            }
            //校准id后请求晋级赛信息，刷新晋级界面的内容
            atkId = BattleNetConstant.getId(atkId);
            GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(4706, atkId), 14706);
        }
        /**
         * 同步阵法回调
         */
        @BindToMessage(14702)
        public void receiver_battleNet_setFormation_resp(Message msg) {
            if (Log.enable)
                Log.d(TAG, "receiver_battleNet_setFormation_resp");
            JSONArray ja = (JSONArray) msg.obj;
            int result = ja.optInt(0);
            // After a successful sync the formation is fetched again with 4701, so
            // receiver_battleNet_getFormation_resp redraws it from the server's answer.
            if (result == 0) {
                MsgDialog.getInstance().OpenMessage("阵法同步成功，跨服战将使用此阵法进行战斗");
                //同步阵法之后，重新请求一次玩家阵法
                GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(4701), 14701);
            } else if (result == 3) {
                // With result 3, the toast appears only in the even states 6 to 14; code 3 in
                // other states, and any other non-zero code, shows nothing.
                byte state = GameModel.getInstance().getModelDataRoot().getBattleNetStateModelData().getBattleNetState();
                switch (state) {
                    case 6:
                    case 8:
                    case 10:
                    case 12:
                    case 14:
                        ToastMgr.getInstance().showToast("晋级赛未开始，不可同步阵法");
                        break;
                }
            }
        }

        @BindToMessage(14701)
        public void receiver_battleNet_getFormation_resp(Message msg) {
            if (Log.enable)
                Log.d(TAG, "receiver_battleNet_getFormation_resp");
            JSONArray ja = (JSONArray) msg.obj;
            int result = ja.optInt(0);
            if (result == 0) {
                // The JSON object at index 1 is turned back into a string and parsed with
                // GameModel's Gson into FormationModelData, which the view then displays.
                FormationModelData formationModelData = GameModel.getGson().fromJson(ja.optJSONObject(1).toString(), FormationModelData.class);
                getViewInterface().updateFormation(formationModelData);

            }
        }

        /**
         * Builds the result text for a player who fought the last duel and shows it together with
         * the duel data. Its only caller, receive_BATTLE_DUEL_PLAY_END, has already checked that
         * lastPromotionBattle is not null.
         */
        private void showDialog() {
            //拿到最后一场进攻方和防守方的信息，跟当前玩家做比较，来获取提示信息
            String jsonStr = BattleNetConstant.lastPromotionBattle;//最后一场晋级赛的战斗信息

            DuelData duelData = AssetsFileLoader.getInstance().getGson().fromJson(jsonStr, DuelData.class);
            String nickName = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getNickName();
            byte state = GameModel.getInstance().getModelDataRoot().getBattleNetStateModelData().getBattleNetState();
            // The reward row is chosen by the current state: index 0 of getFightReward feeds the
            // winner text and index 1 the loser text.
            BattleNetRewardRaw battleNetRewardRaw = BattleNetConstant.getBattleNetRewardRaw(state);
            String str = "";
            //没有对手时轮空晋级
            if (duelData.getAttackerArmyData().getLevel() == 0 || duelData.getDefenderArmyData().getLevel() == 0) {
                if (nickName.equals(duelData.getAttackerArmyData().getName()) || nickName.equals(duelData.getDefenderArmyData().getName())) {
                    str = String.format("您无对手可战，自动轮空晋级%1$s，获得了%2$s\n（奖励将在赛后1小时内自动发放并邮件通知）", BattleNetConstant.getStateName(state), BattleNetConstant.getFightRewardStr(battleNetRewardRaw.getFightReward()[0]));
                }
            } else {
                // b decides only the sentence about this one game; who advances is decided by
                // comparing atkWinNum and defWinNum from the last promotion reply.
                byte b = duelData.duelResult(); //战斗结果，1为攻方赢
                String atkName = duelData.getAttackerArmyData().getName();
                String defName = duelData.getDefenderArmyData().getName();
                BattleNetPromotionModelData data = GameModel.getInstance().getModelDataRoot().getBattleNetPromotionModelData();
                int atkWinNum = data.getAtkWinNum();
                int defWinNum = data.getDefWinNum();
                String winnerReward = BattleNetConstant.getFightRewardStr(battleNetRewardRaw.getFightReward()[0]);
                String loserReward = BattleNetConstant.getFightRewardStr(battleNetRewardRaw.getFightReward()[1]);
                // States other than 13 and 14 use the advancement texts, which include the stage
                // name; 13 and 14 use the championship texts, which name no stage.
                if (state != 13 && state != 14) {
                    String stateName = BattleNetConstant.getStateName(state);
                    // Any player who is not the attacker is treated as the defender, which holds
                    // because the caller has already checked that the name matches one side.
                    if (nickName.equals(atkName)) {
                        //我是进攻方
                        if (b == 1) {
                            str = String.format("您击败了%1$s赢得了本局比赛", defName);
                        } else {
                            str = String.format("%1$s击败了您，赢得了本局比赛", defName);
                        }
                        // Example: an attacking player with atkWinNum 3 and defWinNum 2 gets the
                        // text saying they advanced 3:2; with 2 and 3, the defender is named as
                        // advancing 3:2.
                        if (atkWinNum > defWinNum) {
                            //我晋级成功
                            str += String.format("\n您以总比分%1$s:%2$s成功晋级%3$S\n您获得了%4$s，%5$s获得了%6$s\n（奖励将在赛后1小时内自动发放并邮件通知）", atkWinNum, defWinNum, stateName, winnerReward, defName, loserReward);
                        } else {
                            //对手晋级成功
                            str += String.format("\n%1$S以总比分%2$s:%3$s成功晋级%4$s\n%1$s获得了%5$s，您获得了%6$s\n（奖励将在赛后1小时内自动发放并邮件通知）", defName, defWinNum, atkWinNum, stateName, winnerReward, loserReward);
                        }
                    } else {
                        //我是防守方
                        if (b == 1) {
                            str = String.format("%1$s击败了您，赢得了本局比赛", atkName);
                        } else {
                            str = String.format("您击败了%1$s赢得了本局比赛", atkName);
                        }
                        if (atkWinNum > defWinNum) {
                            //对手晋级成功
                            str += String.format("\n%1$S以总比分%2$s:%3$s成功晋级%4$s\n%1$s获得了%5$s，您获得了%6$s\n（奖励将在赛后1小时内自动发放并邮件通知）", atkName, atkWinNum, defWinNum, stateName, winnerReward, loserReward);
                        } else {
                            //我晋级成功
                            str += String.format("\n您以总比分%1$s:%2$s成功晋级%3$S\n您获得了%4$s，%5$s获得了%6$s\n（奖励将在赛后1小时内自动发放并邮件通知）", defWinNum, atkWinNum, stateName, winnerReward, atkName, loserReward);
                        }
                    }
                } else {
                    //决赛相关
                    if (b == 1) {
                        // In the final, the game sentence follows b and the player's side, but the
                        // champion still follows the win totals. For example, b 1 with the player
                        // attacking and totals 2:3 reads as winning this game but finishing
                        // runner-up.
                        if (nickName.equals(atkName)) {
                            str = String.format("您击败了%1$s赢得了本局比赛", defName);
                            if (atkWinNum > defWinNum) {
                                str += String.format("\n您以总比分%1$s:%2$s赢得了冠军，成功登上三国霸主的宝座，%3$s屈居亚军\n您获得了%4$s，%3$s获得了%5$s\n（奖励将在赛后1小时内自动发放并邮件通知）", atkWinNum, defWinNum, defName, winnerReward, loserReward);
                            } else {
                                str += String.format("\n%1$s以总比分%2$s:%3$s赢得了冠军，成功登上三国霸主的宝座，您屈居亚军\n%1$s获得了%4$s，您获得了%5$s\n（奖励将在赛后1小时内自动发放并邮件通知）", defName, defWinNum, atkWinNum, winnerReward, loserReward);
                            }
                        } else {
                            str = String.format("%1$s击败了您，赢得了本局比赛", atkName);
                            if (atkWinNum > defWinNum) {
                                str += String.format("\n%1$s以总比分%2$s:%3$s赢得了冠军，成功登上三国霸主的宝座，您屈居亚军\n%1$s获得了%4$s，您获得了%5$s\n（奖励将在赛后1小时内自动发放并邮件通知）", atkName, atkWinNum, defWinNum, winnerReward, loserReward);
                            } else {
                                str += String.format("\n您以总比分%1$s:%2$s赢得了冠军，成功登上三国霸主的宝座，%3$s屈居亚军\n您获得了%4$s，%3$s获得了%5$s\n（奖励将在赛后1小时内自动发放并邮件通知）", defWinNum, atkWinNum, atkName, winnerReward, loserReward);
                            }
                        }
                    } else {
                        // When b is not 1, the defender took this game, so the attacking player
                        // gets the losing sentence and the defending player gets the winning one.
                        if (nickName.equals(atkName)) {
                            str = String.format("%1$s击败了您，赢得了本局比赛", defName);
                            if (atkWinNum > defWinNum) {
                                str += String.format("\n您以总比分%1$s:%2$s赢得了冠军，成功登上三国霸主的宝座，%3$s屈居亚军\n您获得了%4$s，%3$s获得了%5$s\n（奖励将在赛后1小时内自动发放并邮件通知）", atkWinNum, defWinNum, defName, winnerReward, loserReward);
                            } else {
                                str += String.format("\n%1$s以总比分%2$s:%3$s赢得了冠军，成功登上三国霸主的宝座，您屈居亚军\n%1$s获得了%4$s，您获得了%5$s\n（奖励将在赛后1小时内自动发放并邮件通知）", defName, defWinNum, atkWinNum, winnerReward, loserReward);
                            }
                        } else {
                            str = String.format("您击败了%1$s赢得了本局比赛", atkName);
                            if (atkWinNum > defWinNum) {
                                str += String.format("\n%1$s以总比分%2$s:%3$s赢得了冠军，成功登上三国霸主的宝座，您屈居亚军\n%1$s获得了%4$s，您获得了%5$s\n（奖励将在赛后1小时内自动发放并邮件通知）", atkName, atkWinNum, defWinNum, winnerReward, loserReward);
                            } else {
                                str += String.format("\n您以总比分%1$s:%2$s赢得了冠军，成功登上三国霸主的宝座，%3$s屈居亚军\n您获得了%4$s，%3$s获得了%5$s\n（奖励将在赛后1小时内自动发放并邮件通知）", defWinNum, atkWinNum, atkName, winnerReward, loserReward);
                            }
                        }
                    }
                }
            }
            // An empty str, as from a bye that does not name the player, shows nothing and leaves
            // showedDialog unchanged.
            if (!"".equals(str)) {
                // The dialog receives the raw duel JSON along with the text that was built.
                BattleNetConstant.showBattleDialog(BattleNetConstant.lastPromotionBattle, str);
                showedDialog = true;
            }
        }

    }
}
