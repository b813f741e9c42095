/*
 * Handles the city view's lifecycle and its events. On each attach it binds its inner processor to
 * model data and messages, posts start-up messages, fires a guide event and requests farm
 * information from the server; on detach it unbinds everything. The processor reacts to changes
 * under mc.bl and pi.lv and to numbered messages, mostly by asking the view to re-run init or one
 * of its entrance setters. Building-info requests find the building by raw id in the main castle's
 * list and post a BuildingShow with a cost summary to the main thread.
 */
package com.pelmebex.sanguo.view.city;

import android.app.Activity;
import android.os.Message;

import com.pelmebex.lib.bind.BindToData;
import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.guide.GuideManager;
import com.pelmebex.sanguo.model.maincastle.Building;
import com.pelmebex.sanguo.model.maincastle.BuildingList;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.building.BuildingShow;
import com.pelmebex.sanguo.view.newbieGuide.NewBieGuideManager;

import java.util.ArrayList;

import org.json.JSONArray;

/**
 * Title: CityViewController.java
 * <p>
 * Description: 城市视图控制层
 *
 */
public class CityViewController extends GameViewControllerBase<ICityView> {
    // 绑定处理器
    private BindProcessor _bindProcessor = new BindProcessor();

    /**
     * Built from the same processor that is bound later, so binding and unbinding act on one set
     * of handlers.
     */
    private BindManager _bindManager = new BindManager(_bindProcessor);

    public CityViewController(ICityView viewInterface) {
        super(viewInterface);
    }

    /**
     * 视图绑定
     */

    @Override
    public void onViewAttachedToWindow() {
        // Binding happens on every attach and unbindAll on every detach, which keeps the two
        // paired across repeated attaches.
        _bindManager.bindIBindableToData(_bindProcessor);
        _bindManager.bindIBindableToMessage(_bindProcessor);

        GameModel.getInstance().getModelDataRoot().getMainCastleModelData();

        GameMain.getInstance().sendMsgToMainThread(
                MessageFactory.creatMessage(-1400, Integer.valueOf(2)));

        // The farm request that follows is sent as protocol 1210 tagged 11209. The farm handler
        // below is bound to that same number.
        GuideManager.getInstance().triggerGuidEvent(4);

        //农田
        GameMain.getInstance().sendMsgToServer(
                ProtocolDefine.makeProtocolMsg(1210),
                11209);

    }

    @Override
    public void onViewDetachedFromWindow() {
        _bindManager.unbindAll();
    }

    /**
     * No first-attach work. All set-up repeats in onViewAttachedToWindow.
     */
    @Override
    public void onViewFirstAttachedToWindow() {
    }

    /**
     * 绑定处理器
     */

    private class BindProcessor implements IBindable {
        @Override
        public boolean isBindValid() {
            // Always valid, so the handlers stay active until unbindAll.
            return true;
        }

        // 绑定建筑信息消息
        @BindToMessage(-4722)
        public void receive_SHOWGIRT_OPEN_BUILDING(Message msg) {
            // msg.obj must be an Integer building raw id. Another type throws ClassCastException,
            // and null fails when unboxed.
            int buildingId = (Integer) msg.obj;

            Activity context = GameMain.getInstance().getActivity();
            ArrayList<Building> buildingList = GameModel.getInstance().getModelDataRoot().getMainCastleModelData().getBuildingList();
            int getId;
            Building bdData = null;
            // Linear search for the first building whose raw id matches. If none matches, nothing
            // is posted.
            for (int i = 0; i < buildingList.size(); i++) {
                if (buildingList.get(i).getBuildingRaw().getId() == buildingId) {
                    bdData = buildingList.get(i);
                    break;
                }
            }
            getId = buildingId;
            if (bdData != null) {
                // 建筑信息
                short getLevel = bdData.getLevel();

                int getImgId = bdData.getBuildingRaw().getImgId();
                String getName = bdData.getBuildingRaw().getName();
                String getDescription = bdData.getBuildingRaw().getDescription();
                // The drawable is found by name from the image id, e.g. image id 3 gives
                // city_iv_build3. An unknown name gives 0.
                int resID = context.getResources().getIdentifier("city_iv_build" + getImgId, "drawable", context.getPackageName());
                // 建筑的建造信息
                String centerInfo = String.format("升级需要%s银币%s分钟CD", bdData.getUpgradeCostSliver(), bdData.getUpgradeCostSecond() / 60);

                // The cost line shows the silver cost and the CD divided by 60 as minutes, e.g.
                // 3600 seconds shows as 60.
                BuildingShow buildingShow = new BuildingShow(getId, resID, getName, getLevel, getDescription, centerInfo);

                GameMain.getInstance().sendMsgToMainThread(
                        MessageFactory.creatMessage(-10051, buildingShow));

                // Only this handler also posts -4723 after the BuildingShow.
                GameMain.getInstance().sendMsgToMainThread(
                        MessageFactory.creatMessage(-4723));
            }
        }

        // 打开建筑信息（建筑ID取自arg1）
        @BindToMessage(-10053)
        public void openBarracks(Message msg) {
            Activity context = GameMain.getInstance().getActivity();
            ArrayList<Building> bl = GameModel.getInstance().getModelDataRoot().getMainCastleModelData().getBuildingList();
            int getId = msg.arg1;

            Building bdData = null;
            for (int i = 0; i < bl.size(); i++) {
                if (bl.get(i).getBuildingRaw().getId() == getId) {
                    bdData = bl.get(i);
                    break;
                }
            }

            // Same lookup and BuildingShow construction as receive_SHOWGIRT_OPEN_BUILDING, without
            // the follow-up message.
            if (bdData != null) {
                // 建筑信息
                short getLevel = bdData.getLevel();
                int getImgId = bdData.getBuildingRaw().getImgId();
                String getName = bdData.getBuildingRaw().getName();
                String getDescription = bdData.getBuildingRaw().getDescription();
                int resID = context.getResources().getIdentifier("city_iv_build" + getImgId, "drawable", context.getPackageName());
                // 建筑的建造信息
                String centerInfo = String.format("升级需要%s银币%s分钟CD", bdData.getUpgradeCostSliver(), bdData.getUpgradeCostSecond() / 60);

                BuildingShow buildingShow = new BuildingShow(getId, resID, getName, getLevel, getDescription, centerInfo);

                GameMain.getInstance().sendMsgToMainThread(
                        MessageFactory.creatMessage(-10051, buildingShow));
            }

        }

        @BindToData(value = "mc.bl")
        public void update_mainCastle_buildingList(BuildingList oldValue, BuildingList newValue, Object[] locateKeys) {
            if (Log.enable)
                Log.e("CityViewController", "update_mainCastle_buildingList");
            // Replacing the whole building list re-runs the view's init.
            getViewInterface().init();

        }

        // 绑定建筑等级的提升消息
        @BindToData("mc.bl._E")
        public void update_mainCastle_buildingList_E(Building oldValue, Building newValue, Object[] locateKeys) {

            // locateKeys[0] holds the changed building's id and must be an Integer.
            int buildingId = (Integer) locateKeys[0];
            if (Log.enable) {
                Log.e("CityViewController", "update_mainCastle_buildingList_E() buildingId:" + buildingId);
            }
            getViewInterface().init();
            if (Log.enable)
                Log.i("TIGER", "刷新建筑ID" + buildingId);


            // Main-city milestones: level 10 sends action 1 through GameMain's action handler, 21
            // posts -213 with 10, and 31 posts -1407. Other levels and other buildings send
            // nothing here.
            if (buildingId == 0) {
                if (newValue.getLevel() == 10) {

                    GameMain.getInstance().getTapjoyActionHandler().sendAction(1);
                } else if (newValue.getLevel() == 21) {
                    GameMain
                            .getInstance()
                            .sendMsgToMainThread(
                                    MessageFactory.creatMessageInt(-213, 10));
                } else if (newValue.getLevel() == 31) {
                    GameMain
                            .getInstance()
                            .sendMsgToMainThread(
                                    MessageFactory.creatMessage(-1407));
                }
            }
            // Runs for every building change, after the view refresh.
            NewBieGuideManager.getIncetance().triggerGuideEvent(3, buildingId);
        }

        @BindToData(value = "pi.lv")
        public void updateLevel(short oldValue, short newValue, Object[] locateKeys) {
            Log.i("CityViewController", "更新主城等级====" + oldValue + "  ——>  " + newValue);
            // A player level change refreshes only the hero palace entrance, not the whole view.
            getViewInterface().initHeroPalaceEntrance();
        }

        // 绑定显示神武府图标
        @BindToMessage(-6901)
        public void onReceiver_BRILLIANT_HOUSE_MAINCITY_SHOW(Message msg) {
            if (Log.enable) {
                Log.i("显示神武府图标", "onReceiver_BRILLIANT_HOUSE_MAINCITY_SHOW");
            }
            getViewInterface().initBrilliantEntrance();
        }

        // 绑定升官消息
        @BindToMessage(-207)
        public void onReceiver_PLAYER_UPDATE_SHENGGUAN(Message msg) {
            if (Log.enable) {
                Log.i("shengguan", "收到消息更新升官图标");
            }

            // A promotion update re-runs init, which re-checks the badge against current prestige.
            getViewInterface().init();
        }

        // 绑定世界迁移消息
        @BindToMessage(10902)
        public void receive_world_migrate_resp(Message msg) {
            if (Log.enable) {
                Log.w("GuideManager", "receive_world_migrate_resp");
            }

            // msg.obj must be a JSONArray whose element 0 is the result code. optInt returns 0 for
            // a missing element, so an empty array counts as success.
            JSONArray ja = (JSONArray) msg.obj;
            int resultCode = ja.optInt(0);
            if (resultCode == 0) {
                // Only on success are guide event 76000 fired and protocol 900 requested, tagged
                // 10900.
                GuideManager.getInstance().triggerGuidEvent(76000);
                GameMain.getInstance().sendMsgToServer(
                        ProtocolDefine.makeProtocolMsg(900),
                        10900);
            }
        }

        // 农田信息的查看
        @BindToMessage(11209)
        public void receive_resource_get_player_occupied_farm_info_resp(Message msg) {
            if (Log.enable) {
                Log.w("farm", "resource_get_player_occupied_farm_info_resp");
            }
            JSONArray ja = (JSONArray) msg.obj;
            int resultCode = ja.optInt(0);
            if (resultCode == 0) {
                // Negative values in elements 1 and 2 are clamped to 0, e.g. [0, -3, 7] passes (0,
                // 0, 7).
                int i = ja.optInt(1);
                int j = ja.optInt(2);
                if (ja.optInt(1) < 0) {
                    i = 0;
                }
                if (ja.optInt(2) < 0) {
                    j = 0;
                }
                getViewInterface().setFarmParameter(0, i, j);
            } else if (resultCode == 1) {
                // Code 1 and any other non-zero code both report (1, 0, 0).
                getViewInterface().setFarmParameter(1, 0, 0);
            } else {
                getViewInterface().setFarmParameter(1, 0, 0);
            }
            // The view is re-initialised whatever the result.
            getViewInterface().init();
            Log.i("farm", resultCode + "______是否有农田");
        }

    }
}
