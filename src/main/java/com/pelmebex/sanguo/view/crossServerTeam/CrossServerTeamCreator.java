/*
 * Opens the cross-server team panel and handles two team-fight replies, with handlers registered
 * by message id through BindToMessage annotations. The panel is a three-card PageCard whose fight
 * card opens only once the player's team is confirmed in the shared GameModel data. Each reply is
 * a JSON array whose element 0 is a result code. The fight-result reply turns a JSON object into
 * model data and shows it as the main window, while the share reply reports how many shares
 * remain.
 */
package com.pelmebex.sanguo.view.crossServerTeam;

import android.os.Message;
import android.view.View;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.crossServerTeam.FightBattleResultModelData;
import com.pelmebex.sanguo.model.crossServerTeam.FormTeamSelfInfoModelData;
import com.pelmebex.sanguo.view.common.PageCard;
import com.pelmebex.sanguo.view.common.ToastMgr;
import com.pelmebex.sanguo.view.crossServerTeam.fight.FightBattleShowView;

import org.json.JSONArray;

public class CrossServerTeamCreator implements IBindable {
    private static final String TAG = "CrossServerTeamCreator";

    /**
     * Starts on card 1 when the player's team info exists and is confirmed, otherwise on card 0.
     */
    @BindToMessage(-7700)
    public void onCreatRoleSuccess(Message message) {
        FormTeamSelfInfoModelData selfInfoModelData = GameModel.getInstance()
                .getModelDataRoot().getFormTeamSelfInfoModelData();
        if (null != selfInfoModelData && selfInfoModelData.isConfirmed()) {
            showPageCard(1);
        } else {
            showPageCard(0);
        }
    }

    /**
     * Builds a new PageCard on every call and hands it to the game stage as the team window. Cards
     * are added with ids 0, 1 and 2, and the initial selection uses the given id.
     */
    static public void showPageCard(int selectLayoutId) {
        final PageCard pageCard = new PageCard(GameMain.getInstance()
                .getActivity());
        pageCard.addCard("组队", R.layout.cross_server_build_team,
                0);

        pageCard.addCard("对战", R.layout.cross_server_fight,
                1);
        pageCard.addCard("赛制", R.layout.competition_system, 2);
        pageCard.selectCard(selectLayoutId);
        pageCard.setPageCardType(3);
        pageCard.setCardOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Click ids match the ids given to addCard. The fight card checks confirmation
                // again on every click, so a change in team state after the panel opened is
                // honoured; an unconfirmed team aborts the switch and shows a toast.
                if (v.getId() == 1) {
                    FormTeamSelfInfoModelData selfInfoModelData = GameModel
                            .getInstance().getModelDataRoot()
                            .getFormTeamSelfInfoModelData();
                    if (null != selfInfoModelData
                            && selfInfoModelData.isConfirmed()) {
                        pageCard.selectCard(R.layout.cross_server_fight);
                    } else {
                        pageCard.abortSelectCard();
                        ToastMgr.getInstance().showToast("未加入正式队伍");
                    }
                } else if (v.getId() == 0) {
                    // The other two cards clear any earlier abort before selecting, so they always
                    // open.
                    pageCard.continueSelectCard();
                    pageCard.selectCard(R.layout.cross_server_build_team);
                } else if (v.getId() == 2) {
                    pageCard.continueSelectCard();
                    pageCard.selectCard(R.layout.competition_system);
                }
            }
        });
        GameMain.getInstance().getGameStage().setTeamWindow(pageCard, true);
    }

    @BindToMessage(17826)
    public void receive_net_team_fight_share_fight_result_resp(Message msg) {
        if (Log.enable) {
            Log.e(TAG, "receive_net_team_fight_share_fight_result_resp");
        }
        JSONArray ja = (JSONArray) msg.obj;
        int resultCode = ja.optInt(0);
        if (Log.enable) {
            Log.e(TAG, "resultCode[" + resultCode + "]");
        }
        // Code 0 shows the remaining share count from element 1, code 3 means cooldown and code 4
        // means no shares are left; any other code shows nothing.
        if (resultCode == 0) {
            int leftTime = ja.optInt(1);
            ToastMgr.getInstance().showToast(
                    String.format("分享成功，今日还能分享%s次", leftTime));

        } else if (resultCode == 3) {
            ToastMgr.getInstance().showToast("分享冷却中");
        } else if (resultCode == 4) {
            ToastMgr.getInstance().showToast("您的分享战报剩余次数为0，无法分享");
        }
    }

    @BindToMessage(17808)
    public void receive_net_team_fight_get_fight_result_resp(Message msg) {
        if (Log.enable) {
            Log.e(TAG, "receive_net_team_fight_get_fight_result_resp");
        }
        JSONArray ja = (JSONArray) msg.obj;
        int resultCode = ja.optInt(0);
        if (Log.enable) {
            Log.e(TAG, "resultCode[" + resultCode + "]");
        }
        // On code 0, Gson parses element 1 into FightBattleResultModelData, and any popup is
        // cleared before the inflated result view replaces the main window. Code 3 shows a toast,
        // and other codes do nothing.
        if (resultCode == 0) {
            FightBattleResultModelData resultModelData = GameModel.getGson()
                    .fromJson(ja.optJSONObject(1).toString(),
                            FightBattleResultModelData.class);

            GameMain.getInstance().getGameStage()
                    .setPopupWindow(null, true);
            FightBattleShowView fightBattleShowView = (FightBattleShowView) GameMain
                    .getInstance().getActivity().getLayoutInflater()
                    .inflate(R.layout.fight_battle_show, null);
            fightBattleShowView.loadFightData(resultModelData);
            GameMain.getInstance().getGameStage()
                    .setMainWindow(fightBattleShowView, true);
        } else if (resultCode == 3) {
            ToastMgr.getInstance().showToast("无法获得战报文件");
        }
    }

    /**
     * Always true, so these bindings stay active for the life of the object.
     */
    @Override
    public boolean isBindValid() {
        return true;
    }
}
