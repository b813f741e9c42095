/*
 * Drives the legion siege-city screen. On attach it registers a private message handler, asks the
 * server for three sets of legion-war data, and installs click listeners for picking a castle,
 * collecting tax and the attack/sign-up button. The button handlers read the shared GameModel
 * singleton and the static castle table to check the war stage, castle index, player level and
 * legion rank. Each check ends in either a toast or a protocol request. Server replies come back
 * through the annotated methods of BindProcessor. These refresh the view or set the
 * joinTheTimeLessThan4Days flag that the button checks read. Detaching unbinds the handlers again.
 */
package com.pelmebex.sanguo.view.corps.seigeCity;

import android.os.Message;
import android.view.View;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.common.Common;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.legion.LegionCastelInfo;
import com.pelmebex.sanguo.model.legion.LegionCastleInfoModelData;
import com.pelmebex.sanguo.model.legion.LegionSystemInfoModelData;
import com.pelmebex.sanguo.model.legion.LegionVSInfo;
import com.pelmebex.sanguo.model.playerInfo.GameStepDefine;
import com.pelmebex.sanguo.model.seige.SeigeCity;
import com.pelmebex.sanguo.rawdata.CorpsCastelRawDataMgr;
import com.pelmebex.sanguo.rawdata.common.CorpsCastelRaw;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.common.ToastMgr;
import com.pelmebex.sanguo.view.union.UnionSet;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import org.json.JSONArray;

/**
 * The view interface supplies the selected castle id, whether a castle is being attacked, and the
 * refresh methods. The controller reads model data and calls back into the view; it does not draw
 * anything itself.
 */
public class LegionApplyViewController extends
        GameViewControllerBase<ILegionApplyView> {

    private static final String TAG = LegionApplyViewController.class.getSimpleName();
    /**
     * Holds every server-reply handler, each picked out by its BindToMessage code. The same
     * instance is handed to _bindManager and bound both as data and as message receiver on attach.
     */
    private BindProcessor _bindProcessor = new BindProcessor();
    private BindManager _bindManager = new BindManager(_bindProcessor);
    /**
     * Starts true, so taxing and entering the war stay blocked until a 17604 reply with status 0
     * clears it. A status of 1 sets it back to true; any other status leaves it unchanged.
     */
    boolean joinTheTimeLessThan4Days = true;

    public LegionApplyViewController (ILegionApplyView viewInterface) {
        super(viewInterface);
    }

    @Override
    public void onViewAttachedToWindow () {
        super.onViewAttachedToWindow();
        // Binding comes before the requests below are sent, so the replies tagged 17601, 17602 and
        // 17604 find their handlers already registered.
        _bindManager.bindIBindableToData(_bindProcessor);
        _bindManager.bindIBindableToMessage(_bindProcessor);

        GameModel
                .getInstance()
                .getModelDataRoot()
                .getLegionFightingInfo();
        GameModel
                .getInstance()
                .getModelDataRoot()
                .getLegionSystemInfoModelData();
        GameModel
                .getInstance()
                .getModelDataRoot()
                .getLegionCastleInfoModelData();
        GameModel
                .getInstance()
                .getModelDataRoot()
                .getLegionPlayerInfo();
        GameModel
                .getInstance()
                .getModelDataRoot()
                .getLegionScience();


        // Each call pairs an outgoing protocol number with the reply code that one of the
        // BindProcessor methods listens on.
        GameMain.getInstance().sendMsgToServer(ProtocolDefine
                .makeProtocolMsg(7601), 17601);
        GameMain.getInstance().sendMsgToServer(ProtocolDefine
                        .makeProtocolMsg(7602),
                17602);
        GameMain.getInstance().sendMsgToServer(ProtocolDefine
                .makeProtocolMsg(7604), 17604);

        getViewInterface().setCastleOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick (View v) {
                        // Castle views carry their id as a String tag. A tag that is not a number
                        // makes parseInt throw NumberFormatException; a non-String tag fails the
                        // cast.
                        int id = Integer.parseInt((String) v.getTag());
                        getViewInterface().updateCastleInfoById(id);


                    }
                });

        getViewInterface().setTaxButtonOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick (View view) {
                        //徵税
                        int castleId = GameModel.getInstance().getModelDataRoot()
                                .getLegionCastleInfoModelData()
                                .getTaxtionCastleId();
                        // A taxation castle id of -1 means there is no castle to tax, so the
                        // player only gets a toast and nothing is sent.
                        if (-1 == castleId) {
                            ToastMgr.getInstance().showToast("未占领城池");
                        } else {
                            // Tax can be collected only when the legion-war stage id is exactly 7.
                            // Every other stage shows the "after the legion war ends" toast.
                            if (GameModel
                                    .getInstance()
                                    .getModelDataRoot()
                                    .getLegionSystemInfoModelData()
                                    .getStage_id() == 7) {
                                // The flag comes from the last 17604 reply. While it is true the
                                // tax request is refused locally and never reaches the server.
                                if (joinTheTimeLessThan4Days) {
                                    ToastMgr.getInstance().showToast("加入军团不足4小时不能征税");
                                } else {
                                    // Sends request 7607 with the taxation castle id.
                                    // onReceiver_legion_pvp_tax_resp handles the 17607 reply.
                                    GameMain
                                            .getInstance()
                                            .sendMsgToServer(
                                                    ProtocolDefine
                                                            .makeProtocolMsg(
                                                                    7607,
                                                                    castleId),
                                                    17607);
                                }

                            } else {
                                ToastMgr.getInstance().showToast("军团战结束后才能征税");
                            }

                        }
                    }
                });
        getViewInterface().setAtkButtonOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick (View view) {// 打开军团战对话框
                        int selId = getViewInterface().getSelectedCastleId();
                        // Only castle ids 0 to 6 are accepted. Any other value, including a
                        // negative "nothing selected" id, stops here with a prompt to choose a
                        // castle.
                        if (selId < 0 || selId > 6) {
                            ToastMgr.getInstance().showToast("请选择城池");
                            return;
                        }
                        final LegionSystemInfoModelData data = GameModel.getInstance().getModelDataRoot()
                                .getLegionSystemInfoModelData();


                        // castelRaw is the static config row for the selected castle. Its level
                        // and map requirement are used by both the attack branch and the sign-up
                        // branch below.
                        CorpsCastelRaw castelRaw = CorpsCastelRawDataMgr
                                .getInstance()
                                .getData(selId);

                        // 阶段作一个判断
                        if (data.getStage_id() > 0
                                && data.getStage_id() < 7) {

                            // Only stages 1 to 6 reach this point. Stages 5 and 6 mean the war is
                            // over, so everything below runs only for stages 1 to 4.
                            if (data.getStage_id() >= 5) {
                                ToastMgr.getInstance().showToast("团战已结束");

                            } else {
                                // For castles 4 to 6 that this legion is not attacking, the legion
                                // must already hold a castle at most one level lower. For example,
                                // a level-3 target with an occupied level-1 castle gives 3 - 1 = 2
                                // > 1 and is refused, while an occupied level-2 castle passes.
                                if (selId >= 4
                                        && !getViewInterface().isAtkLegion(
                                        selId)) {
                                    int occupy = GameModel.getInstance().getModelDataRoot()
                                            .getLegionCastleInfoModelData()
                                            .getOccupyCastleId();
                                    // A negative occupied-castle id means the legion holds
                                    // nothing, so a high castle cannot be approached yet.
                                    if (occupy < 0) {
                                        ToastMgr.getInstance().showToast("请先占领较低级的城池");
                                        return;
                                    }
                                    CorpsCastelRaw castelRaw2 = CorpsCastelRawDataMgr
                                            .getInstance()
                                            .getData(occupy);
                                    if (castelRaw
                                            .getLv()
                                            - castelRaw2
                                            .getLv() > 1) {
                                        ToastMgr.getInstance().showToast("请先占领较低级的城池");
                                        return;
                                    }
                                }
                                // If the view reports the legion is attacking this castle, the
                                // player may enter the fight. Otherwise the button acts as a
                                // sign-up request.
                                if (getViewInterface().isAtkLegion(selId)) { // 进攻战斗处理
                                    // 取得等级
                                    LegionCastleInfoModelData md = GameModel.getInstance().getModelDataRoot().getLegionCastleInfoModelData();
                                    // A join-level limit of -1 means the castle has no level
                                    // requirement. The castle-info array is indexed by the
                                    // selected id, which was already limited to 0..6.
                                    final int lvLimit = md.getLegionCastelInfos()[selId].getJoinLevelLimit();
                                    // The player level is read through shortValue before widening
                                    // to int, so any value outside the short range would wrap.
                                    final int lv = (int) GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getLevel().shortValue();
                                    if (lvLimit != -1 && lv < lvLimit) {
                                        ToastMgr.getInstance().showToast("等级不足");
                                        return;
                                    } else {
                                        if (joinTheTimeLessThan4Days) {
                                            ToastMgr.getInstance().showToast(
                                                    "加入军团不足4小时无法参加军团战");
                                            return;
                                        } else {
                                            final int stageId = GameModel.getInstance().getModelDataRoot().getLegionSystemInfoModelData().getStage_id();
                                            // This branch only runs for stages 1 to 4, so just
                                            // stages 3 and 4 open the war view. Stages 1 and 2
                                            // show the "entry time not reached" toast.
                                            if (stageId < 3 || stageId > 6) {
                                                ToastMgr.getInstance().showToast(
                                                        "未到入场时间");
                                                return;
                                            }
                                            //打开窗口
                                            GameModel.getInstance().getModelDataRoot().getLegionFightingInfo().setCastleId(selId);
                                            // The castle id is stored in the fighting-info model
                                            // before the open message is posted, so whatever
                                            // reacts to that message can read which castle the
                                            // fight is for.
                                            openLegionWarView();


                                        }


                                    }


                                } else {// 是否可以报名

                                    // Sign-up is allowed only in stages 1 and 2; stages 3 and 4
                                    // report that the sign-up time has passed.
                                    if (data
                                            .getStage_id() >= 3) {
                                        ToastMgr.getInstance().showToast("已过报名时间");
                                    } else {
                                        // 判断当前进度
                                        int gameStep = GameModel
                                                .getInstance()
                                                .getModelDataRoot()
                                                .getPlayerInfoData()
                                                .getGameStep();
                                        // The required progress is the castle's mmid times 1000.
                                        // For example, mmid 2 needs a game step of at least 2000.
                                        // Otherwise the toast names the map that must be cleared,
                                        // looked up by that same value.
                                        if (gameStep < castelRaw
                                                .getMmid() * 1000) {
                                            ToastMgr.getInstance().showToast(String.format("请先击败%s", GameStepDefine.getCompletedMapName(castelRaw
                                                    .getMmid() * 1000)));

                                        } else {
                                            // A competing-castle entry with no occupied castle is
                                            // read as "already signed up", so a second request is
                                            // not sent.
                                            if (GameModel
                                                    .getInstance()
                                                    .getModelDataRoot()
                                                    .getLegionCastleInfoModelData()
                                                    .getCompeteLegionCastelInfo() != null
                                                    && GameModel
                                                    .getInstance()
                                                    .getModelDataRoot()
                                                    .getLegionCastleInfoModelData()
                                                    .getOccupyCastleId() < 0) {

                                                ToastMgr.getInstance().showToast("已报过名");
                                            } else {
                                                int occupyId = GameModel.getInstance().getModelDataRoot().getLegionCastleInfoModelData().getOccupyCastleId();
                                                // When the legion already holds a castle, signing up
                                                // for a lower-level one is refused. Equal or higher
                                                // levels fall through to the rank check.
                                                if (occupyId >= 0) {
                                                    CorpsCastelRaw castelRaw2 = CorpsCastelRawDataMgr
                                                            .getInstance()
                                                            .getData(occupyId);
                                                    if (castelRaw2
                                                            .getLv() > castelRaw.getLv()) {
                                                        ToastMgr.getInstance().showToast("您已经占领更高级城池");
                                                        return;
                                                    }
                                                }
                                                if (joinTheTimeLessThan4Days) {
                                                }
                                                // Only members whose legion office value is 1 or
                                                // lower may send sign-up request 7606 for the
                                                // selected castle.
                                                // onReceiver_legion_pvp_sign_up_resp handles the
                                                // 17606 reply.
                                                if (GameModel
                                                        .getInstance()
                                                        .getModelDataRoot()
                                                        .getLegionModelData()
                                                        .getSelfMemberInfo()
                                                        .getLegionOffice() <= 1) {
                                                    GameMain
                                                            .getInstance()
                                                            .sendMsgToServer(
                                                                    ProtocolDefine
                                                                            .makeProtocolMsg(
                                                                                    7606,
                                                                                    selId),
                                                                    17606);
                                                } else {
                                                    ToastMgr.getInstance().showToast(
                                                            "只有军团长或督军才能报名");
                                                }
                                            }
                                        }
                                    }

                                }
                            }

                        } else {
                            // Reached for stage 0, negative stages, or 7 and above, where no
                            // sign-up or attack is possible from this button.
                            ToastMgr.getInstance().showToast(
                                    "春天/秋天9:00—20:28 才可报名军团战");
                        }

                    }
                });
    }

    @Override
    public void onViewDetachedFromWindow () {
        super.onViewDetachedFromWindow();
        // Removes every binding made on attach, so the handlers stop receiving replies once the
        // view is gone.
        _bindManager.unbindAll();
    }

    /**
     * 打开军团战对话框
     */
    private void openLegionWarView () {
        // Rather than building a view here, this posts a message with code -7500 to the main
        // thread.
        GameMain
                .getInstance()
                .sendMsgToMainThread(
                        MessageFactory.creatMessage(-7500));
    }

    /**
     * 服务器时间的时、分、秒
     */
    private int[] getServerTime () {
        // Turns the current server time into hour, minute and second in the UnionSet.TIMEZONE
        // zone. It does this by formatting the time and slicing fixed character positions.
        long time = GameModel.getInstance().getModelDataRoot().getGameInfoModelData().getCurrentServerTime();
        SimpleDateFormat format = Common.getSimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        format.setTimeZone(TimeZone.getTimeZone(UnionSet.TIMEZONE));
        Date date = Common.getDate(time);
        String str = format.format(date);
        // With the pattern "yyyy-MM-dd HH:mm:ss", characters 11-12 hold the hour, 14-15 the minute
        // and 17-18 the second. Changing the pattern would break these offsets.
        int systemHour = Integer.parseInt(str.substring(11, 13));
        int systemMinute = Integer.parseInt(str.substring(14, 16));
        int systemSecond = Integer.parseInt(str.substring(17, 19));
        int[] serverTime = {systemHour, systemMinute, systemSecond};
        return serverTime;
    }

    private class BindProcessor implements IBindable {
        @Override
        public boolean isBindValid () {
            // Always reports valid, so the bindings stay live until unbindAll is called on detach.
            return true;
        }

        @BindToMessage(12800)
        public void onReceiver_player_simpleinfo_resp (Message msg) {
            // Every handler treats msg.obj as a JSONArray whose first element is a status code.
            JSONArray ja = (JSONArray) msg.obj;
            if (Log.enable) Log.i("SeigeViewCreator", ja.toString());
            if (Log.enable) Log.i("SeigeViewCreator", "ja的长度" + ja.length());
            int status = ja.optInt(0);
            // On status 0 the second element is parsed as a SeigeCity with the asset loader's Gson
            // and only logged. Nothing in the view changes.
            if (status == 0) {
                String jsonStr = ja.optString(1);
                SeigeCity playerInfo = AssetsFileLoader.getInstance().getGson().fromJson(jsonStr, SeigeCity.class);
                Log.i("SeigeViewCreator", playerInfo.toString());

            }
        }

        /**
         * 军团战系统信息
         */
        @BindToMessage(17601)
        public void onReceiver_legion_pvp_system_info_resp (Message msg) {

            Log.i(TAG, "onReceiver_legion_pvp_system_info_resp");
            JSONArray ja = (JSONArray) msg.obj;
            // A missing status defaults to -1, so only an explicit 0 enters the empty success
            // branch.
            int status = ja.optInt(0, -1);
            if (status == 0) {


            }
        }

        /**
         * 军战城池信息
         */
        @BindToMessage(17602)
        public void onReceiver_legion_pvp_castle_info_resp (Message msg) {
            Log.i(TAG, "onReceiver_legion_pvp_castle_info_resp");
            JSONArray ja = (JSONArray) msg.obj;
            int status = ja.optInt(0);
            if (status == 0) {
                // On success the siege info is refreshed first. Then, if nothing is selected yet,
                // a default castle is shown.
                getViewInterface().updateSeigeInfo();

                if (getViewInterface().getSelectedCastleId() == -1) {
                    LegionCastelInfo info = GameModel
                            .getInstance()
                            .getModelDataRoot()
                            .getLegionCastleInfoModelData()
                            .getCompeteLegionCastelInfo();

                    // With no competing castle the first castle, id 0, is shown. Otherwise the
                    // castle the legion is competing for is shown.
                    if (info == null) {
                        getViewInterface().updateCastleInfoById(0);
                    } else {
                        getViewInterface().updateCastleInfoById(
                                info.getCastleId());
                    }


                }
            }
        }

        /**
         * 军团战城池报名信息
         */
        @BindToMessage(17606)
        public void onReceiver_legion_pvp_sign_up_resp (Message msg) {
            Log.i(TAG, "onReceiver_legion_pvp_sign_up_resp");
            JSONArray ja = (JSONArray) msg.obj;
            int status = ja.optInt(0, -1);
            // Status 0 is success. Status 1 is the join-time rule and 2 means a stronger legion
            // already signed up. Any other code, including the -1 default for a missing status, is
            // a generic failure.
            switch (status) {
                case 0:
                    ToastMgr.getInstance().showToast("报名成功");
                    int selId = getViewInterface().getSelectedCastleId();
                    // Refreshes the castle currently selected in the view so the new sign-up shows
                    // at once.
                    getViewInterface().updateCastleInfoById(selId); // 当前选中的刷新
                    break;
                case 1:
                    ToastMgr.getInstance().showToast(
                            "加入军团不足4小时无法参加军团战");
                    break;
                case 2:
                    ToastMgr.getInstance().showToast(
                            "已经有更强大的军团报名该城池，报名失败");
                    break;
                default:
                    ToastMgr.getInstance().showToast(
                            "报名失败");
                    break;
            }

        }

        /**
         * 玩家军团战信息
         */
        @BindToMessage(17604)
        public void onReceiver_legion_pvp_player_info_resp (Message msg) {

            Log.i(TAG, "onReceiver_legion_pvp_player_info_resp");
            JSONArray ja = (JSONArray) msg.obj;
            int status = ja.optInt(0, -1);

            // Only statuses 0 and 1 change the flag. The taxation count is refreshed whatever the
            // status.
            if (status == 0) {
                joinTheTimeLessThan4Days = false;
            } else if (status == 1) {
                joinTheTimeLessThan4Days = true;
            }
            getViewInterface().updateTaxationCount();

        }

        /**
         * 军团战完成征税
         */
        @BindToMessage(17607)
        public void onReceiver_legion_pvp_tax_resp (Message msg) {
            JSONArray ja = (JSONArray) msg.obj;
            int status = ja.optInt(0);
            // Status 1 means the tax limit is reached and -1 is an illegal operation. Status 0
            // computes and shows the reward locally. Any other status only refreshes the count.
            if (status == 1) {
                ToastMgr.getInstance().showToast("征税次数已达到上限值");

            } else if (status == 0) {
                int occupyCastleId = GameModel.getInstance().getModelDataRoot()
                        .getLegionCastleInfoModelData()
                        .getOccupyCastleId();
                // A legion that occupies a castle is paid the castle's tax_win value; otherwise it
                // gets tax_lose. Both are looked up by the taxation castle id.
                if (occupyCastleId >= 0) {
                    int castleId = GameModel.getInstance().getModelDataRoot().getLegionCastleInfoModelData()
                            .getTaxtionCastleId();
                    int baseValue = CorpsCastelRawDataMgr.getInstance().getData(castleId).getTax_win();
                    int level = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getLevel().shortValue();
                    // Index 8 of the legion science levels scales the reward by 0.4% per level.
                    int scienceLevel = GameModel.getInstance().getModelDataRoot().getLegionScience().getLevels()[8];
                    // Example: base 100, science level 10, player level 60 gives 100 * 1.04 * 180
                    // / 240 = 78. A level-120 player receives exactly base times the science
                    // factor.
                    int rewardCount = (int) (baseValue * (1 + scienceLevel * 0.004) * (level + 120) / 240);
                    long serverTime = GameModel.getInstance().getModelDataRoot().getGameInfoModelData().getCurrentServerTime();
                    if (Common.getGameSeason(serverTime) == 0) {
                        // When getGameSeason returns 0 the reward gets 10% more. The compound
                        // assignment truncates back to int, so 78 becomes 85 rather than 85.8.
                        rewardCount *= 1.1;
                    }
                    ToastMgr.getInstance().showToast(String.format("征税成功,奖励%s军团功勋", rewardCount));
                } else {
                    int castleId = GameModel.getInstance().getModelDataRoot().getLegionCastleInfoModelData()
                            .getTaxtionCastleId();
                    int baseValue = CorpsCastelRawDataMgr.getInstance().getData(castleId).getTax_lose();
                    int level = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getLevel().shortValue();
                    int scienceLevel = GameModel.getInstance().getModelDataRoot().getLegionScience().getLevels()[8];
                    // Uses the same formula as the occupied case, with tax_lose as the base value.
                    int rewardCount = (int) (baseValue * (1 + scienceLevel * 0.004) * (level + 120) / 240);
                    long serverTime = GameModel.getInstance().getModelDataRoot().getGameInfoModelData().getCurrentServerTime();
                    if (Common.getGameSeason(serverTime) == 0) {
                        rewardCount *= 1.1;
                    }
                    ToastMgr.getInstance().showToast(String.format("征税成功,奖励%s军团功勋", rewardCount));
                }
            } else if (status == -1) {
                ToastMgr.getInstance().showToast("非法操作");
            }
            // Runs after every status so the view's taxation count stays in step with the reply.
            getViewInterface().updateTaxationCount();
        }

        /**
         * 踢出军团消息
         */
        @BindToMessage(11721)
        public void receiver_legion_wasKicked_resp (Message msg) {

            JSONArray ja = (JSONArray) msg.obj;
            // The first element of the reply is the name of the legion the player was removed
            // from, inserted into the dialog text.
            String tip = String.format("您已经被移出%s军团",
                    ja.optString(0));


            final MsgDialog msgDialog = MsgDialog.getInstance();
            msgDialog.setMessage(tip);
            msgDialog.setCancel(null);
            msgDialog
                    .setConfirm("确定")
                    .setOnClickListener(
                            new View.OnClickListener() {

                                @Override
                                public void onClick (View v) {

                                    // Confirming clears both the child and the main window of the
                                    // game stage, then closes the dialog. The player leaves this
                                    // screen along with any window stacked on it.
                                    GameMain
                                            .getInstance().getGameStage().setChildWindow(null, false);
                                    GameMain
                                            .getInstance().getGameStage().setMainWindow(null, false);
                                    msgDialog.close();
                                }
                            });
            msgDialog.show();
        }

        // 单个城池信息改变
        @BindToMessage(17614)
        public void receiver_legion_pvp_a_caslte_info_change_resp (Message msg) {
            JSONArray ja = (JSONArray) msg.obj;
            // The second element is an object whose named string field holds a JSON array of
            // LegionVSInfo. The first element is the castle id it belongs to, and both are written
            // into the castle model.
            LegionVSInfo[] info = AssetsFileLoader.getInstance().getGson().fromJson(ja.optJSONObject(1).optString("cl1ia"), LegionVSInfo[].class);
            int castleId = ja.optInt(0);
            GameModel.getInstance().getModelDataRoot()
                    .getLegionCastleInfoModelData().updataCastleInfo(castleId, info);
            // After the model update, the selected castle's detail is redrawn first and then the
            // overall siege info, both from the updated model.
            int selId = getViewInterface().getSelectedCastleId();

            //更新城池进攻
            getViewInterface().updateCastleInfoById(selId);
            //更新攻城信息
            getViewInterface().updateSeigeInfo();
        }


    }
}
