/*
 * Drives the raiders panel. On each attach it binds a processor to model data and server messages,
 * asks the server about the chosen map and army, and wires the view's buttons; on detach it drops
 * every binding. A flag picks between two data sources: warpath raider records arriving as bound
 * model keys, and pass-gate strategy records arriving as a JSON reply. Callers set that flag and
 * call requestRaiders before the view attaches, because attaching re-sends the request with the
 * stored ids. Link clicks build report URLs, post them to the main thread and close the window.
 */
package com.pelmebex.sanguo.view.warpath.raiders;

import android.os.Bundle;
import android.os.Message;
import android.view.View;

import com.pelmebex.lib.bind.BindToData;
import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.config.ServerInfo;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.passGateKillGeneral.PassGateKillGeneralStrategyModelData;
import com.pelmebex.sanguo.model.passGateKillGeneral.PassGateKillGeneralStrategyPlayerInfoModelData;
import com.pelmebex.sanguo.model.warpath.WarpathRaidersBestDownModelData;
import com.pelmebex.sanguo.model.warpath.WarpathRaidersFirstDownModelData;
import com.pelmebex.sanguo.model.warpath.WarpathRaidersNewestDownModelData;
import com.pelmebex.sanguo.view.GameViewControllerBase;

import org.json.JSONArray;
import org.json.JSONObject;

public class RaidersViewController extends GameViewControllerBase<IRaidersView> {
    final static private String TAG = RaidersViewController.class.getSimpleName();
    /**
     * The same processor instance is bound on attach and unbound on detach through _bindManager,
     * so its handlers fire only while the view is attached.
     */
    private BindProcessor _bindProcessor = new BindProcessor();
    private BindManager _bindManager = new BindManager(_bindProcessor);
    private WarpathRaidersFirstDownModelData _firstDownModelData = null;
    private WarpathRaidersBestDownModelData _bestDownModelData = null;
    private WarpathRaidersNewestDownModelData _newestDownModelData = null;
    private int _mapId;
    private int _armyId;
    private String url;
    /**
     * Read when the request is sent and again at each first-link click, where it picks the
     * story_master or story_ranking path.
     */
    private boolean isPassGateKillGeneral = false;

    public RaidersViewController(IRaidersView viewInterface) {
        super(viewInterface);
    }

    @Override
    public void onViewFirstAttachedToWindow() {
        super.onViewFirstAttachedToWindow();

    }

    @Override
    public void onViewDetachedFromWindow() {
        super.onViewDetachedFromWindow();
        // Releases the data and message bindings made on attach.
        _bindManager.unbindAll();
    }

    @Override
    public void onViewAttachedToWindow() {
        super.onViewAttachedToWindow();
        _bindManager.bindIBindableToData(_bindProcessor);
        _bindManager.bindIBindableToMessage(_bindProcessor);
        // Re-sends the request with the ids stored earlier; if requestRaiders was never called,
        // they are still 0.
        requestRaiders(_mapId, _armyId);
        getViewInterface().setFirstDownLinkOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // E.g. map 12 and army 3 give story_master/12/fw_3 in pass-gate mode and
                // story_ranking/123fd otherwise, with the ids joined as text.
                if (isPassGateKillGeneral){
                    url = ServerInfo.connectedServerInfo.getBrUrl() + "story_master/" + _mapId + "/fw_" + _armyId;
                }else {
                    url = ServerInfo.connectedServerInfo.getBrUrl() + "story_ranking/" + _mapId + _armyId + "fd";
                }
                GameMain.getInstance().showWaitingPanel(-506);
                GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-509, url));
                GameMain.getInstance().getGameStage().setChildWindow(null, false);
            }
        });

        getViewInterface().setBestDownLinkOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The best link always uses the story_ranking path; in pass-gate mode the title
                // above it is hidden once data arrives.
                String url = ServerInfo.connectedServerInfo.getBrUrl() + "story_ranking/" + _mapId + _armyId + "bd";
                GameMain.getInstance().showWaitingPanel(-506);
                GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-509, url));
                GameMain.getInstance().getGameStage().setChildWindow(null, false);
            }
        });

        getViewInterface().setCloseButtonOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                GameMain.getInstance().getGameStage().setChildWindow(null, false);
            }
        });
        getViewInterface().setHelpButtonOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Closes this window before posting message -3900 with type 4 to the main thread.
                Bundle bundle = new Bundle();
                bundle.putInt("type", 4);
                GameMain.getInstance().getGameStage().setChildWindow(null, false);
                GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-3900, bundle));
            }
        });
    }

    /**
     * Stores the ids and passes them to the view for row URLs. It then sends request 6613
     * expecting reply 16613 in pass-gate mode, or 603 expecting 10605 otherwise.
     */
    public void requestRaiders(int mapId, int armyId) {
        _mapId = mapId;
        _armyId = armyId;
        getViewInterface().setWarpathMapIdAndArmyId(mapId, armyId);
        if(isPassGateKillGeneral){
            GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(6613, _mapId, _armyId), 16613);
        }else{
            GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(603, _mapId, _armyId), 10605);
        }

    }

    public void setIsPassGateKillGeneral(boolean isPassGateKillGeneral) {
        this.isPassGateKillGeneral = isPassGateKillGeneral;
    }

    private class BindProcessor implements IBindable {
        @Override
        public boolean isBindValid() {
            return true;
        }

        @BindToData("wr.fd")
        public void warpath_raidersFirstDown(WarpathRaidersFirstDownModelData oldValue,
                WarpathRaidersFirstDownModelData newValue, Object[] locateKeys) {
            if (Log.enable)
                Log.e(TAG, "warpath_raidersFirstDown");
            // A null model is passed through, and the view then shows its placeholder text.
            _firstDownModelData = newValue;
            getViewInterface().updateFirstDown(_firstDownModelData);

        }

        @BindToData("wr.bd")
        public void warpath_raidersBestDown(WarpathRaidersBestDownModelData oldValue,
                WarpathRaidersBestDownModelData newValue, Object[] locateKeys) {
            if (Log.enable)
                Log.e(TAG, "warpath_raidersBestDown");
            _bestDownModelData = newValue;
            getViewInterface().updateBestDown(_bestDownModelData);

        }

        @BindToData("wr.nd")
        public void warpath_raidersNewestDown(WarpathRaidersNewestDownModelData oldValue,
                WarpathRaidersNewestDownModelData newValue, Object[] locateKeys) {
            if (Log.enable)
                Log.e(TAG, "warpath_raidersNewestDown");
            _newestDownModelData = newValue;
            // Unlike the first and best handlers, this one skips a null model, because
            // updateNewestDown reads the list without a null check.
            if (null != _newestDownModelData) {
                getViewInterface().updateNewestDown(_newestDownModelData);
            }
        }

        @BindToMessage(16613)
        public void receive_warstory_master_strategy_info_resp(final Message msg) {
            if(Log.enable)Log.e(TAG,"receive_warstory_master_strategy_info_resp");
            // Reply layout: slot 0 holds the result code and slot 1 the strategy object. Any
            // non-zero code leaves the view untouched.
            JSONArray ja = (JSONArray) msg.obj;
            int resultCode = ja.optInt(0);
            if(Log.enable)Log.e(TAG,"resultCode[" + resultCode + "]");
            if (resultCode == 0) {
                JSONObject jo = ja.optJSONObject(1);
                // Gson maps the JSON object into the strategy model. Its first-defeated entry goes
                // straight to the view, where null shows the placeholder.
                PassGateKillGeneralStrategyModelData strategyModelData = GameModel.getGson().fromJson(jo.toString(),PassGateKillGeneralStrategyModelData.class);
                getViewInterface().updateFirstDefeatedData(strategyModelData.getFirstDefeatedPlayerInfoModelData());
                PassGateKillGeneralStrategyPlayerInfoModelData[] lastDefeatedPlayerInfoModelDatas = strategyModelData.getLastDefeatedPlayerInfoModelDatas();
                PassGateKillGeneralStrategyPlayerInfoModelData[] tempLastDefeatedPlayerInfoModelDatas = new PassGateKillGeneralStrategyPlayerInfoModelData[5];
                int count = 0;
                int index = ((strategyModelData.getLastWinnerStartIndex()));
                // A start index of 0 with fewer than five entries needs no rotation, so the array
                // is passed on unchanged. The rotation branch reads slots 0 through 4 and so
                // expects at least five entries.
                if (index == 0&&lastDefeatedPlayerInfoModelDatas.length<5) {
                    tempLastDefeatedPlayerInfoModelDatas = lastDefeatedPlayerInfoModelDatas;
                } else {
                    // rotate the ring buffer so that it begins at the start index
                    for (int i = index % 5; i < 5; i++) {
                        tempLastDefeatedPlayerInfoModelDatas[count] = lastDefeatedPlayerInfoModelDatas[i];
                        count++;
                    }
                    // This loop appends the slots before the start. With start index 2 and entries
                    // a to e, the first loop gave c, d, e and this one adds a, b, giving c, d, e,
                    // a, b.
                    for (int i = 0; i < index % 5; i++) {
                        tempLastDefeatedPlayerInfoModelDatas[count] = lastDefeatedPlayerInfoModelDatas[i];
                        count++;
                    }
                }
                getViewInterface().updateLastDefeatedData(tempLastDefeatedPlayerInfoModelDatas);
                // Only this pass-gate path hides the best section title; the warpath path never
                // does.
                getViewInterface().setBestTitleViewGone();
            }
        }
    }
}
