/*
 * Keeps the one game model and fills it from server replies. GameModel is created lazily through
 * getInstance. Its constructor installs a ModelDataRoot as the model data and registers a private
 * MessageProcessor with GameMain; each method of that processor is tagged with a message id
 * through @BindToMessage. A handler reads msg.obj as a JSONArray, usually checks a result code in
 * element 0, and passes a JSON object to updateModelData under a short dot-separated path with a
 * bracketed key list. It often then calls notifyUpdated with the matching section of
 * ModelDataRoot. Some handlers instead decode lists with Gson, edit section objects directly, send
 * follow-up requests to the server, or post messages to the main thread.
 */
package com.pelmebex.sanguo.model;

import android.os.Message;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.model.ModelBase;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.common.GetHttp;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.badge.Badge;
import com.pelmebex.sanguo.model.brilliantHouse.BrilliantHouseMissionInfoModelData;
import com.pelmebex.sanguo.model.brilliantHouse.BrilliantHousePlayerInfoModelData;
import com.pelmebex.sanguo.model.equipment.Equipment;
import com.pelmebex.sanguo.model.showgirl.ShowGirl;
import com.pelmebex.sanguo.model.taskWall.DescriptTitleModelData;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;
import com.pelmebex.sanguo.view.badge.BadgeUtil;
import com.pelmebex.sanguo.view.union.UnionLoginViewCreator;
import com.pelmebex.sanguo.view.union.UnionSet;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Singleton model for the game. Its data lives in the ModelDataRoot held in ModelBase's
 * _modelData. Every handler in MessageProcessor writes into that root, either through
 * updateModelData with a path string or by calling methods on the section objects the root
 * returns.
 */
public class GameModel extends ModelBase {
    /**
     * Stays null until the first getInstance call; after that it always refers to the same model.
     */
    private static GameModel _instance = null;
    /**
     * The handler object bound to GameMain's messages. It is created once per model and kept here
     * for the model's lifetime.
     */
    private final MessageProcessor _messageProcessor;

    /**
     * Creates the model on the first call and returns the same object on every later call. The
     * constructor is what binds the handlers, so no handler in this file runs through that binding
     * until something has called getInstance once.
     */
    public static GameModel getInstance(){
        if(_instance == null){
            _instance = new GameModel();
        }
        return _instance;
    }

    /**
     * Private, so getInstance is the only way to obtain the model. The three steps run in order:
     * build the processor, install an empty data root, then bind.
     */
    private GameModel(){
        // Created first so that the binding call below has an object to register.
        _messageProcessor = new MessageProcessor();
        // The root is installed before the binding on the next line, so getModelDataRoot already
        // returns it by the time a bound handler can be invoked.
        setModelData(new ModelDataRoot());
        // Registers the processor with GameMain. The id each handler is bound to comes from its
        // @BindToMessage annotation.
        GameMain.getInstance().bindIBindableToMessage(_messageProcessor);
    }

    /**
     * Casts ModelBase's generic _modelData back to the ModelDataRoot installed in the constructor.
     * Handlers use it to reach the section objects they notify with or edit directly.
     */
    public ModelDataRoot getModelDataRoot(){
        return (ModelDataRoot) _modelData;
    }

    /**
     * Non-static inner class, so the unqualified updateModelData and notifyUpdated calls below run
     * on the enclosing GameModel, the same object getInstance returns. In each handler that reads
     * the reply, msg.obj is cast to JSONArray. Where a result code is read it is element 0 and the
     * payload is element 1. Handlers that read no code take their payload from element 0 or
     * element 1, as each one shows.
     */
    private class MessageProcessor implements IBindable{

        /**
         * Returns true unconditionally, so this processor never reports its binding as invalid.
         */
        public boolean isBindValid(){
            return true;
        }
        @BindToMessage(17601)
        public void onReceiver_legion_pvp_system_info_resp(Message msg) {
            if(Log.enable){
                Log.i("GameModel","onReceiver_legion_pvp_system_info_resp");
            }

            // The reply must arrive as a JSONArray in msg.obj; any other type fails this cast
            // before the model is touched.
            JSONArray ja = (JSONArray)msg.obj;
            // org.json's optInt returns 0 when element 0 is missing or not numeric, so such a
            // reply is handled like a success code. Any non-zero code leaves the model untouched
            // and sends no notification.
            int result = ja.optInt(0);
            if(result == 0){
                JSONObject jo = ja.optJSONObject(1);
                String dataPath = "lsi";
                // The empty key list "[]" is what every whole-section update in this file passes.
                // Handlers that target one keyed entry pass a filled list such as "[12]" instead.
                updateModelData(dataPath, "[]", jo);
                // The path given here must match the one given to updateModelData, and the third
                // argument is the root section for that path. When renaming either, change both
                // calls and the getter together.
                notifyUpdated(dataPath, null, GameModel.getInstance().getModelDataRoot().getLegionSystemInfoModelData());
            }
        }

        @BindToMessage(17602)
        public void onReceiver_legion_pvp_castle_info_resp(Message msg) {
            if(Log.enable){
                Log.i("GameModel","onReceiver_legion_pvp_castle_info_resp");
            }

            JSONArray ja = (JSONArray)msg.obj;
            int result = ja.optInt(0);
            if(result == 0){
                String dataPath = "lci";
                // Element 1 is an array rather than an object, so it is wrapped as {"ls": [...]}
                // to give updateModelData an object under lci. If element 1 is absent,
                // optJSONArray returns null and Android's put with a null value stores nothing, so
                // an empty object {} is passed on.
                JSONObject obj = new JSONObject();
                try {
                    obj.put("ls", ja.optJSONArray(1));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                updateModelData(dataPath, "[]", obj);
                notifyUpdated(dataPath, null, GameModel.getInstance().getModelDataRoot().getLegionCastleInfoModelData());
            }
        }

        @BindToMessage(15816)
        public void receive_castle_boxes_update_resp(Message msg){
            if(Log.enable){
                Log.i("GameModel", "receive_castle_boxes_update_resp");
            }

            JSONArray ja = (JSONArray) msg.obj;
            int result = ja.optInt(0);
            // Unlike the legion handlers above, the castle and chess handlers log the code at
            // error level, and only when Log.enable is set.
            if(Log.enable){
                Log.e("GameModel","result code:" + result);
            }
            if(result == 0){
                JSONObject jo = ja.optJSONObject(1);
                // The castle handlers for ids 15800 to 15816 each own one top-level path: cwmd,
                // cpmd, ccmd, ckmd, csmd and cbmd. No two of them write the same path.
                String dataPath = "cbmd";
                updateModelData(dataPath, "[]", jo);
                // getInstance here is the outer GameModel's static method, reached unqualified
                // from the inner class, and it returns the same root as the qualified calls
                // elsewhere.
                notifyUpdated(dataPath, null, getInstance().getModelDataRoot().getCastleBoxesModelData());
            }
        }

        @BindToMessage(15812)
        public void receive_castle_coutry_buff_update_resp(Message msg){
            if(Log.enable){
                Log.i("GameModel", "receive_castle_coutry_buff_update_resp");
            }

            JSONArray ja = (JSONArray) msg.obj;
            int result = ja.optInt(0);
            if(Log.enable){
                Log.e("GameModel","result code:" + result);
            }
            if(result == 0){
                JSONObject jo = ja.optJSONObject(1);
                String dataPath = "ckmd";
                updateModelData(dataPath, "[]", jo);
                notifyUpdated(dataPath, null, getInstance().getModelDataRoot().getCastleKindomBuffModelData());
            }
        }

        @BindToMessage(15814)
        public void receive_castle_shop_list_update_resp(Message msg){
            if(Log.enable){
                Log.i("GameModel", "receive_castle_shop_list_update_resp");
            }

            JSONArray ja = (JSONArray) msg.obj;
            int result = ja.optInt(0);
            if(Log.enable){
                Log.e("GameModel","result code:" + result);
            }
            if(result == 0){
                String dataPath = "csmd";
                // As in the castle info handler for 17602, element 1 is an array, here wrapped
                // under "si". A missing array yields an empty wrapper.
                JSONObject obj = new JSONObject();
                try {
                    obj.put("si", ja.optJSONArray(1));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                updateModelData(dataPath, "[]", obj);
                notifyUpdated(dataPath, null, getInstance().getModelDataRoot().getCastleStoreModelData());
            }
        }

        @BindToMessage(15802)
        public void receive_castle_camp_update_resp(Message msg){
            if(Log.enable){
                Log.i("GameModel", "receive_castle_camp_update_resp");
            }

            JSONArray ja = (JSONArray) msg.obj;
            int result = ja.optInt(0);
            if(Log.enable){
                Log.e("GameModel","result code:" + result);
            }
            if(result == 0){
                JSONObject jo = ja.optJSONObject(1);
                String dataPath = "ccmd";
                updateModelData(dataPath, "[]", jo);
                notifyUpdated(dataPath, null, getInstance().getModelDataRoot().getCastleCampModelData());
            }
        }

        @BindToMessage(15801)
        public void receive_castle_page_update_resp(Message msg){
            if(Log.enable){
                Log.i("GameModel", "receive_castle_page_update_resp");
            }

            JSONArray ja = (JSONArray) msg.obj;
            int result = ja.optInt(0);
            if(Log.enable){
                Log.e("GameModel","result code:" + result);
            }
            if(result == 0){
                JSONObject jo = ja.optJSONObject(1);
                String dataPath = "cpmd";
                updateModelData(dataPath, "[]", jo);
                notifyUpdated(dataPath, null, getInstance().getModelDataRoot().getCastlePageModelData());
            }
        }

        @BindToMessage(15800)
        public void receive_castle_world_update_resp(Message msg){
            if(Log.enable){
                Log.i("GameModel", "receive_castle_world_update_resp");
            }

            JSONArray ja = (JSONArray) msg.obj;
            int result = ja.optInt(0);
            if(Log.enable){
                Log.e("GameModel","result code:" + result);
            }
            if(result == 0){
                JSONObject jo = ja.optJSONObject(1);
                String dataPath = "cwmd";
                updateModelData(dataPath, "[]", jo);
                notifyUpdated(dataPath, null, getInstance().getModelDataRoot().getCastleCastleWorldModelData());
            }
        }

        @BindToMessage(15302)
        public void receive_chess_turn_resp(Message msg){
            if(Log.enable){
                Log.i("GameModel", "receive_chess_turn_resp");
            }

            JSONArray ja = (JSONArray) msg.obj;
            int result = ja.optInt(0);
            if(Log.enable){
                Log.e("GameModel","result code:" + result);
            }
            if(result == 0){
                JSONObject jo = ja.optJSONObject(1);
                // Turn data is written under its own path ctmd, which is distinct from cmd, the
                // path the chess update handler below writes.
                String dataPath = "ctmd";
                updateModelData(dataPath, "[]", jo);
                notifyUpdated(dataPath, null, getInstance().getModelDataRoot().getChessTurnModelData());
            }
        }

        @BindToMessage(15300)
        public void receive_chess_update_resp(Message msg){
            if(Log.enable){
                Log.i("GameModel","receive_chess_update_resp");
            }

            JSONArray ja = (JSONArray) msg.obj;
            int result = ja.optInt(0);
            if(Log.enable){
                Log.e("GameModel","result code:" + result);
            }
            if(result == 0){
                JSONObject jo = ja.optJSONObject(1);
                String dataPath = "cmd";
                updateModelData(dataPath, "[]", jo);
                notifyUpdated(dataPath, null, getInstance().getModelDataRoot().getChessModelData());
            }
        }

        @BindToMessage(14707)
        public void receive_battleNet_playoff_list_resp(Message msg){
            if(Log.enable){
                Log.i("GameModel","receive_battleNet_playoff_list_resp");
            }

            JSONArray ja = (JSONArray) msg.obj;
            int result = ja.optInt(0);
            if(Log.enable){
                Log.e("GameModel","result code:" + result);
            }
            if(result == 0){
                JSONObject jo = ja.optJSONObject(1);
                // The playoff list uses bsp2 while the promotion handler below uses bsp. Both are
                // top-level paths, so the two replies fill separate sections.
                String dataPath = "bsp2";
                updateModelData(dataPath, "[]", jo);
                notifyUpdated(dataPath, null, GameModel.getInstance().getModelDataRoot().getBattleNetProgressModelData());
            }
        }

        @BindToMessage(14706)
        public void receive_battleNet_promotion_resp(Message msg){
            if(Log.enable){
                Log.i("GameModel","receive_battleNet_promotion_resp");
            }

            JSONArray ja = (JSONArray) msg.obj;
            int result = ja.optInt(0);
            if(Log.enable){
                Log.e("GameModel","result code:" + result);
            }
            if(result == 0){
                JSONObject jo = ja.optJSONObject(1);
                String dataPath = "bsp";
                updateModelData(dataPath, "[]", jo);
                notifyUpdated(dataPath, null, GameModel.getInstance().getModelDataRoot().getBattleNetPromotionModelData());
            }
        }

        @BindToMessage(14703)
        public void receive_battleNet_getState_resp(Message msg){
            if(Log.enable){
                Log.i("GameModel","receive_battleNet_getState_resp");
            }

            JSONArray ja = (JSONArray) msg.obj;
            int result = ja.optInt(0);
            if(Log.enable){
                Log.e("GameModel","result code:" + result);
            }
            if(result == 0){
                JSONObject jo = ja.optJSONObject(1);
                String dataPath = "bsmd";
                updateModelData(dataPath, "[]", jo);
                notifyUpdated(dataPath, null, GameModel.getInstance().getModelDataRoot().getBattleNetStateModelData());
            }
        }

        @BindToMessage(14704)
        public void receive_battleNet_signUp_update_resp(Message msg){
            if(Log.enable){
                Log.i("GameModel","receive_battleNet_signUp_update_resp");
            }

            JSONArray ja = (JSONArray) msg.obj;
            int result = ja.optInt(0);
            if(Log.enable){
                Log.e("GameModel","result code:" + result);
            }
            if(result == 0){
                JSONObject jo = ja.optJSONObject(1);
                // The battle net state and sign-up handlers write bsmd and bsumd, which are
                // separate from the bsp and bsp2 paths above.
                String dataPath = "bsumd";
                updateModelData(dataPath, "[]", jo);
                notifyUpdated(dataPath, null, GameModel.getInstance().getModelDataRoot().getBattleNetSignUpModelData());
            }
        }


        @BindToMessage(14303)
        public void receive_exam_history_resp(Message msg){
            if(Log.enable){
                Log.i("GameModel", "receive_exam_history_resp");
            }

            JSONArray ja = (JSONArray) msg.obj;
            int result = ja.optInt(0);
            if(Log.enable){
                Log.e("GameModel","result code:" + result);
            }
            if(result == 0){
                JSONObject jo = ja.optJSONObject(1);
                // The three exam handlers, for history, top and update, differ only in path and
                // section: hmd, tmd and emd.
                String dataPath = "hmd";
                updateModelData(dataPath, "[]", jo);
                notifyUpdated(dataPath, null, GameModel.getInstance().getModelDataRoot().getHistoryModelData());
            }
        }

        @BindToMessage(14302)
        public void receive_exam_top_resp(Message msg){
            if(Log.enable){
                Log.i("GameModel", "receive_exam_top_resp");
            }

            JSONArray ja = (JSONArray) msg.obj;
            int result = ja.optInt(0);
            if(Log.enable){
                Log.e("GameModel","result code:" + result);
            }
            if(result == 0){
                JSONObject jo = ja.optJSONObject(1);
                String dataPath = "tmd";
                updateModelData(dataPath, "[]", jo);
                notifyUpdated(dataPath, null, GameModel.getInstance().getModelDataRoot().getTopModelData());
            }
        }

        @BindToMessage(14300)
        public void receive_exam_update_resp(Message msg){
            if(Log.enable){
                Log.i("GameModel", "receive_exam_update_resp");
            }

            JSONArray ja = (JSONArray) msg.obj;
            int result = ja.optInt(0);
            if(Log.enable){
                Log.e("GameModel","result code:" + result);
            }
            if(result == 0){
                JSONObject jo = ja.optJSONObject(1);
                String dataPath = "emd";
                updateModelData(dataPath, "[]", jo);
                notifyUpdated(dataPath, null, GameModel.getInstance().getModelDataRoot().getExamModelData());
            }
        }

        @BindToMessage(14100)
        public void receive_recommend_update_resp(Message msg){
            if(Log.enable){
                // The log text here drops the receive_ prefix that the method name carries, so
                // search logs for recommend_update_resp.
                Log.i("GameModel", "recommend_update_resp");
            }

            JSONArray ja = (JSONArray) msg.obj;
            int result = ja.optInt(0);
            if(Log.enable){
                Log.e("GameModel","result code:" + result);
            }
            if(result == 0){
                JSONObject jo = ja.optJSONObject(1);
                String dataPath = "rmd";
                updateModelData(dataPath, "[]", jo);
                notifyUpdated(dataPath, null, GameModel.getInstance().getModelDataRoot().getRecommendModelData());
            }
        }

        @BindToMessage(13900)
        public void receive_consumption_activity_info_resp(Message msg) {

            if (Log.enable) {
                // This handler logs under the tag PlayerInfoDataUpdateProcessor rather than
                // GameModel and appends the whole Message, so look under that tag when tracing it.
                Log.i("PlayerInfoDataUpdateProcessor", "receive_consumption_activity_info_resp"
                        + msg.toString());
            }

            JSONArray ja = (JSONArray) msg.obj;
            int result = ja.optInt(0);
            if (Log.enable) {
                Log.e("PlayerInfoDataUpdateProcessor", "result code:" + result);
            }
            // Only code 0 acts, and the default branch is empty. Unlike its neighbours, no
            // notifyUpdated follows, so the xf section changes without a notification from here.
            switch (result) {
                case 0: {
                    JSONObject jo = ja.optJSONObject(1);
                    String dataPath = "xf";
                    updateModelData(dataPath, "[]", jo);
                    break;
                }
                default: {

                    break;
                }
            }
        }

        @BindToMessage(13707)
        public void receiver_gem_refineUpdate_resp(Message msg){
            if(Log.enable) {
                Log.e("GameModel", "receiver_gem_refineUpdate_resp");
            }
            // The path is set before the code is read. From here to the kingdom fight handlers,
            // the code is checked but not logged.
            String dataPath = "grmd";
            JSONArray ja = (JSONArray) msg.obj;
            int result = ja.optInt(0);
            if(result == 0){
                JSONObject jo = ja.optJSONObject(1);
                updateModelData(dataPath, "[]", jo);
                notifyUpdated(dataPath, null, GameModel.getInstance().getModelDataRoot().getGemRefineModelData());
            }
        }

        @BindToMessage(13706)
        public void receiver_gem_exchangeUpdate_resp(Message msg){
            if(Log.enable) {
                Log.e("GameModel", "receiver_gem_exchangeUpdate_resp");
            }
            String dataPath = "gemd";
            JSONArray ja = (JSONArray) msg.obj;
            int result = ja.optInt(0);
            if(result == 0){
                JSONObject jo = ja.optJSONObject(1);
                updateModelData(dataPath, "[]", jo);
                notifyUpdated(dataPath, null, GameModel.getInstance().getModelDataRoot().getGemExchangeModelData());
            }
        }

        @BindToMessage(13320)
        public void receiver_kindomFight_snapshot_resp(Message msg) {
            if(Log.enable){
                Log.e("GameModel", "receiver_kindomFight_snapshot_resp");
            }
            String dataPath = "kfs";
            JSONArray ja = (JSONArray) msg.obj;
            int result = ja.optInt(0);
            if(result == 0){
                JSONObject jo = ja.optJSONObject(1);
                updateModelData(dataPath, "[]", jo);
                notifyUpdated(dataPath, null, GameModel.getInstance().getModelDataRoot().getSnapshotModelData());
            }
        }

        @BindToMessage(13315)
        public void receiver_kindomFight_updatePowerAndInfluence(Message msg) {
            if(Log.enable){
                Log.e("GameModel", "receiver_kindomFight_powerAndInfluence_resq");
            }
            // Ids 13315 and 13314 run identical bodies: both update kf and notify the same
            // section. Both also log the text receiver_kindomFight_powerAndInfluence_resq, so the
            // log line alone does not tell which id arrived.
            String dataPath = "kf";
            JSONArray ja = (JSONArray) msg.obj;
            int result = ja.optInt(0);
            if(result == 0){
                JSONObject jo = ja.optJSONObject(1);
                updateModelData(dataPath, "[]", jo);
                notifyUpdated(dataPath, null, GameModel.getInstance().getModelDataRoot().getKindomFightModelData());
            }
        }

        @BindToMessage(13314)
        public void receiver_kindomFight_powerAndInfluence_resq(Message msg) {
            if(Log.enable){
                Log.e("GameModel", "receiver_kindomFight_powerAndInfluence_resq");
            }
            String dataPath = "kf";
            JSONArray ja = (JSONArray) msg.obj;
            int result = ja.optInt(0);
            if(result == 0){
                JSONObject jo = ja.optJSONObject(1);
                updateModelData(dataPath, "[]", jo);
                notifyUpdated(dataPath, null, GameModel.getInstance().getModelDataRoot().getKindomFightModelData());
            }
        }

        @BindToMessage(13312)
        public void receiver_kindomFight_battleHistory_resp(Message msg) {
            if(Log.enable){
                Log.e("GameModel", "receiver_kindomFight_battleHistory_resp");
            }
            String dataPath = "bh";
            JSONArray ja = (JSONArray) msg.obj;
            int result = ja.optInt(0);
            if(result == 0){
                JSONObject jo = ja.optJSONObject(1);
                updateModelData(dataPath, "[]", jo);
                notifyUpdated(dataPath, null, GameModel.getInstance().getModelDataRoot().getBattleHistoryModelData());
            }
        }

        @BindToMessage(13306)
        public void receiver_kindomFight_history_resp(Message msg) {
            if(Log.enable){
                Log.e("GameModel", "receiver_kindomFight_history_resp");
            }
            String dataPath = "kks";
            JSONArray ja = (JSONArray) msg.obj;
            int result = ja.optInt(0);
            if(result == 0){
                JSONObject jo = ja.optJSONObject(1);
                updateModelData(dataPath, "[]", jo);
                notifyUpdated(dataPath, null, GameModel.getInstance().getModelDataRoot().getKindomFightKingHistoryModelData());
            }
        }

        @BindToMessage(13317)
        public void receiver_kindomFight_teamInfoUpdate_resp(Message msg) {

            if(Log.enable){
                Log.e("GameModel", "receiver_kindomFight_teamInfoUpdate_resp");
            }
            String dataPath = "kt";
            JSONArray ja = (JSONArray) msg.obj;
            int result = ja.optInt(0);
            if(result == 0){
                JSONObject jo = ja.optJSONObject(1);
                updateModelData(dataPath, "[]", jo);
                notifyUpdated(dataPath, null, GameModel.getInstance().getModelDataRoot().getKindomTeamInfoModelData());
            }
        }

        @BindToMessage(13301)
        public void receive_kindomFight_applyList_resp(Message msg) {
            if(Log.enable){
                Log.e("GameModel", "receive_kindomFight_applyList_resp");
            }
            String dataPath = "al";
            JSONArray ja = (JSONArray) msg.obj;
            int result = ja.optInt(0);
            if(result == 0){
                JSONObject jo = ja.optJSONObject(1);
                updateModelData(dataPath, "[]", jo);
                notifyUpdated(dataPath, null, GameModel.getInstance().getModelDataRoot().getApplyListModelData());
            }
        }

        @BindToMessage(13311)
        public void receive_kindomFight_kingDetail_resp(Message msg) {
            if(Log.enable){
                Log.e("GameModel", "receive_kindomFight_kingDetail_resp");
            }
            String dataPath = "kd";
            JSONArray ja = (JSONArray) msg.obj;
            int result = ja.optInt(0);
            if(result == 0){
                JSONObject jo = ja.optJSONObject(1);
                updateModelData(dataPath, "[]", jo);
                notifyUpdated(dataPath, null, GameModel.getInstance().getModelDataRoot().getKingDetailModelData());
            }
        }

        @BindToMessage(13000)
        public void receive_business_update_resp(Message msg){
            if(Log.enable) {
                Log.e("GameModel", "receive_business_update_resp");
            }
            String dataPath = "bs";
            // No result code is read. Element 1 is applied and notified whatever element 0 holds.
            JSONArray ja = (JSONArray) msg.obj;
            JSONObject jo = ja.optJSONObject(1);
            updateModelData(dataPath, "[]", jo);
            notifyUpdated(dataPath, null, GameModel.getInstance().getModelDataRoot().getBusinessModelData());
        }

        @BindToMessage(10202)
        public void receive_role_info_resp(Message msg){
            if(Log.enable){
                Log.e("GameModel", "receive_role_info_resp");
            }
            // The enter-game flag is set before the payload is inspected, so it becomes true even
            // when the role object turns out empty.
            UnionSet.EnterGameSuccess    =   true;
            if(Log.enable){
                Log.e("unionlog", "EnterGameSuccess");
            }
            GameModel.getInstance().getModelDataRoot().getPlayerInfoData();


            String dataPath = "pi";
            // Here element 0 is the role object itself, not a result code.
            JSONObject jo = ((JSONArray)msg.obj).optJSONObject(0);
            // An object with no keys skips both the update and the 601 message below. For example,
            // a reply [{}] sets only the flag.
            if(jo.length() != 0) {
                updateModelData(dataPath, "[]", jo);
                // A new Message with arg1 601 goes straight to UnionLoginViewCreator.receiveMsg on
                // the current thread, not through GameMain's main-thread sender.
                Message SDKmsg    =   new Message();
                SDKmsg.arg1           =   601;
                UnionLoginViewCreator.getInstance().receiveMsg(SDKmsg);
            }
        }

        @BindToMessage(10513)
        public void receive_equipment_list_update_resp(Message msg){
            if(Log.enable){
                Log.e("GameModel", "receive_equipment_list_update_resp");
            }

            JSONArray ja = (JSONArray) msg.obj;
            // The reply arrives in batches: element 0 is a JSON string holding a list of
            // equipment, and element 1 is true on the last batch.
            String listStr = ja.optString(0);
            boolean isFinish = ja.optBoolean(1);

            // The anonymous TypeToken subclass keeps the generic type List<Equipment> at runtime,
            // so Gson builds Equipment objects rather than maps.
            Type listType = new TypeToken<List<Equipment>>(){}.getType();
            List<Equipment> list = AssetsFileLoader.getInstance().getGson().fromJson(listStr, listType);
            // Each batch is appended to the existing list, and this handler never clears it. Any
            // reset of the list has to happen before the first batch arrives.
            GameModel.getInstance().getModelDataRoot().getEquipmentModelData().getEquipmentList().addAll(list);

            // Only the final batch triggers a notification. For three batches flagged false,
            // false, true, the list grows three times and eq.el is notified once, after all items
            // are in.
            if(isFinish){
                notifyUpdated("eq.el", null,
                        GameModel.getInstance().getModelDataRoot().getEquipmentModelData().getEquipmentList());
            }
        }

        @BindToMessage(12606)
        public void receive_arena_history_player_resp(Message msg){
            if(Log.enable){
                Log.e("GameModel", "receive_arena_history_player_resp");
            }
            String dataPath = "ah";
            // No result code is checked. Element 1 is taken as the payload, the same index the
            // code-checking handlers use, and element 0 is ignored.
            JSONObject jo = ((JSONArray)msg.obj).optJSONObject(1);
            updateModelData(dataPath, "[]", jo);
            notifyUpdated(dataPath, null, GameModel.getInstance().getModelDataRoot().getCelebrityListModelData());
        }

        @BindToMessage(12906)
        public void receive_kingCompetition_history_resp(Message msg){
            if(Log.enable){
                Log.e("GameModel", "receive_kingCompetition_history_resp");
            }
            String dataPath = "kh";
            // The history handlers for 12606 and 12906 take element 1 without a code. Among the
            // king competition handlers, 12905 also reads element 1, while 12901 and 12900 read
            // element 0.
            JSONObject jo = ((JSONArray)msg.obj).optJSONObject(1);
            updateModelData(dataPath, "[]", jo);
            notifyUpdated(dataPath, null, GameModel.getInstance().getModelDataRoot().getKingHistoryModelData());

        }

        @BindToMessage(12901)
        public void receive_kingCompetition_stage_resp(Message msg){
            if(Log.enable){
                Log.e("GameModel", "receive_kingCompetition_stage_resp");
            }
            String dataPath = "ks";
            JSONObject jo = ((JSONArray)msg.obj).optJSONObject(0);
            updateModelData(dataPath, "[]", jo);
            notifyUpdated(dataPath, null, GameModel.getInstance().getModelDataRoot().getKingStageModelData());
        }

        @BindToMessage(12900)
        public void receive_kingCompetition_update_resp(Message msg){
            if(Log.enable){
                Log.e("GameModel", "receive_kingCompetition_update_resp");
            }
            String dataPath = "kc";
            JSONObject jo = ((JSONArray)msg.obj).optJSONObject(0);
            // kc is updated without any notifyUpdated call.
            updateModelData(dataPath, "[]", jo);
        }

        @BindToMessage(12905)
        public void receive_kingCompetition_office_resp(Message msg){
            if(Log.enable){
                Log.e("GameModel", "receive_kingCompetition_office_resp");
            }
            String dataPath = "kor";
            JSONObject jo = ((JSONArray)msg.obj).optJSONObject(1);
            updateModelData(dataPath, "[]", jo);
            notifyUpdated(dataPath, null, GameModel.getInstance().getModelDataRoot().getKingOffcialRankList());
        }

        @BindToMessage(12200)
        public void receive_workshop_update_resp(Message msg){
            if(Log.enable){
                Log.e("GameModel", "receive_workshop_update_resp");
            }
            String dataPath = "ws";
            JSONObject jo = ((JSONArray)msg.obj).optJSONObject(0);
            updateModelData(dataPath, "[]", jo);
            notifyUpdated(dataPath, null, GameModel.getInstance().getModelDataRoot().getWorkshopModelData());
        }

        /**
         * From this handler down to the gem update handler, no handler calls notifyUpdated.
         * Sections written there change without a notification from this class.
         */
        @BindToMessage(12100)
        public void receive_mainQuest_update_resp(Message msg){
            if(Log.enable){
                Log.e("GameModel", "receive_mainQuest_update_resp");
            }
            String dataPath = "mq";
            JSONObject jo = ((JSONArray)msg.obj).optJSONObject(0);
            updateModelData(dataPath, "[]", jo);
        }

        @BindToMessage(11901)
        public void receive_cd_cdInfo_update_resp(Message msg){
            if(Log.enable){
                Log.e("GameModel", "receive_cd_cdInfo_update_resp");
            }
            // The object in element 0 is one cd entry, and its own "id" field picks the key. For
            // {"id": 7, ...} the key list is "[7]" and the entry is sent under cd.cl wrapped as
            // {"_E": {...}}.
            String dataPath = "cd.cl";
            JSONObject jo = ((JSONArray)msg.obj).optJSONObject(0);
            JSONObject jo2 = new JSONObject();
            try {
                // Keyed updates in this file wrap the entry under "_E" when the path stops at the
                // list name. Handlers whose path already ends in ._E pass the object bare.
                jo2.put("_E", jo);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // A missing id gives optInt's default of 0, which produces the key list "[0]".
            String keys = "[" + jo.optInt("id") + "]";
            if(Log.enable){
                Log.e("GameModel", "receive_cd_cdInfo_update_resp keys:" + keys);
            }
            updateModelData(dataPath, keys, jo2);
        }

        @BindToMessage(11900)
        public void receive_cd_modelData_update_resp(Message msg){
            if(Log.enable){
                Log.e("GameModel", "receive_cd_modelData_update_resp");
            }
            String dataPath = "cd";
            JSONObject jo = ((JSONArray)msg.obj).optJSONObject(0);
            // cd is the parent of the cd.cl list that the handler above updates one entry at a
            // time; this handler sends the whole section from element 0.
            updateModelData(dataPath, "[]", jo);

            GameModel.getInstance().getModelDataRoot().getCdModelData();
        }

        @BindToMessage(11700)
        public void receive_legion_modelDate_update_resp(Message msg){
            if(Log.enable){
                Log.e("GameModel", "receive_legion_modelDate_update_resp");
            }
            String dataPath = "le";
            JSONObject jo = ((JSONArray)msg.obj).optJSONObject(0);
            // The legion section le is sent whole. Its science data is written separately, under
            // lsdm, by the handler for 11704 near the end.
            updateModelData(dataPath, "[]", jo);
        }

        @BindToMessage(11800)
        public void gameInfo_update_resp(Message msg){
            if(Log.enable){
                Log.e("GameModel", "gameInfo_update_resp");
            }
            GameModel.getInstance().getModelDataRoot().getGameInfoModelData();
            String dataPath = "gi";
            JSONObject jo = ((JSONArray)msg.obj).optJSONObject(0);
            updateModelData(dataPath, "[]", jo);
            // The local login time is stamped after the update, in whole seconds from the device
            // clock. Integer division drops the milliseconds, so 12345678 ms becomes 12345.
            GameModel.getInstance().getModelDataRoot().getGameInfoModelData().loginClientTime = System.currentTimeMillis()/1000;
        }

        @BindToMessage(11400)
        public void receive_mail_update_resp(Message msg){
            if(Log.enable){
                Log.e("GameModel", "receive_mail_update_resp");
            }
            String dataPath = "ma";
            JSONObject jo = ((JSONArray)msg.obj).optJSONObject(0);
            updateModelData(dataPath, "[]", jo);
        }

        @BindToMessage(11500)
        public void receive_dailyQuest_update_resp(Message msg){
            if(Log.enable){
                Log.e("GameModel", "receive_dailyQuest_update_resp");
            }
            String dataPath = "que";
            JSONObject jo = ((JSONArray)msg.obj).optJSONObject(0);
            updateModelData(dataPath, "[]", jo);
        }

        @BindToMessage(10816)
        public void receive_format_formation_update_resp(Message msg){
            if(Log.enable){
                Log.e("GameModel", "receive_format_formation_update_resp");
            }
            String dataPath = "fo.fl";
            // Element 0 is the formation index and element 1 an array. For [3, [...]] the array is
            // sent to fo.fl as {"_E": [...]} with key list "[3]"; the wrapped value here is an
            // array, not an object.
            JSONArray ja = ((JSONArray)msg.obj).optJSONArray(1);

            JSONObject jo = new JSONObject();
            try {
                jo.put("_E", ja);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            String keys = "[" + ((JSONArray)msg.obj).optInt(0) + "]";
            updateModelData(dataPath, keys, jo);
        }

        @BindToMessage(10807)
        public void receive_recruit_active_general_update_resp(Message msg){
            if(Log.enable){
                Log.e("GameModel", "receive_recruit_active_general_update_resp");
            }
            // The path already ends in ._E, so the object from element 1 is passed unwrapped.
            // Compare the handler for 10808, which uses ge.agl and wraps the object under "_E"
            // itself.
            String dataPath = "ge.agl._E";
            JSONObject jo = ((JSONArray)msg.obj).optJSONObject(1);
            String keys = "[" + ((JSONArray)msg.obj).optInt(0) + "]";
            updateModelData(dataPath, keys, jo);
        }

        @BindToMessage(11308)
        public void receive_tax_update_resp(Message msg){
            if(Log.enable){
                Log.e("GameModel", "receive_tax_update_resp");
            }
            String dataPath = "ms";
            JSONObject jo = ((JSONArray)msg.obj).optJSONObject(0);
            JSONObject jo2 = new JSONObject();
            try {
                // The tax, food market and conscription handlers all write to ms, each wrapping
                // element 0 under its own key: tx, fm and co. A tax reply [{...}] is sent as
                // {"tx": {...}}.
                jo2.put("tx", jo);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            updateModelData(dataPath, "[]", jo2);
        }

        @BindToMessage(11303)
        public void receive_foodMarket_update_resp(Message msg){
            if(Log.enable){
                Log.e("GameModel", "receive_foodMarket_update_resp");
            }
            String dataPath = "ms";
            JSONObject jo = ((JSONArray)msg.obj).optJSONObject(0);
            JSONObject jo2 = new JSONObject();
            try {
                jo2.put("fm", jo);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            updateModelData(dataPath, "[]", jo2);
        }

        @BindToMessage(11300)
        public void receive_conscription_update_resp(Message msg){
            if(Log.enable){
                Log.e("GameModel", "receive_conscription_update_resp");
            }
            String dataPath = "ms";
            JSONObject jo = ((JSONArray)msg.obj).optJSONObject(0);
            JSONObject jo2 = new JSONObject();
            try {
                jo2.put("co", jo);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            updateModelData(dataPath, "[]", jo2);
        }

        @BindToMessage(10509)
        public void receive_Delegate_update_resp(Message msg){
            if(Log.enable){
                Log.e("GameModel", "receive_Delegate_update_resp");
            }
            String dataPath = "de";
            JSONObject jo = ((JSONArray)msg.obj).optJSONObject(0);
            updateModelData(dataPath, "[]", jo);
        }

        @BindToMessage(10511)
        public void receive_Shop_update_resp(Message msg){
            if(Log.enable){
                Log.e("GameModel", "receive_Shop_update_resp");
            }
            String dataPath = "sh";
            JSONObject jo = ((JSONArray)msg.obj).optJSONObject(0);
            updateModelData(dataPath, "[]", jo);
        }

        @BindToMessage(10810)
        public void receive_recruit_add_canRecruit_generalRawId_resp(Message msg){
            if(Log.enable){
                Log.e("GameModel", "receive_recruit_add_canRecruit_generalRawId_resp!!!!! TODO!!!!!");
            }
            // The payload is not read. Every message with this id sends a new request built by
            // ProtocolDefine.makeProtocolMsg(800), with 0 as the second argument.
            GameMain.getInstance().sendMsgToServer(
                    ProtocolDefine.makeProtocolMsg(800), 0);
        }

        @BindToMessage(10806)
        public void receive_recruit_recruited_general_update_resp(Message msg){
            if(Log.enable){
                Log.e("GameModel", "receive_recruit_recruited_general_update_resp");
            }
            String dataPath = "ge.rdl";
            JSONObject jo = ((JSONArray)msg.obj).optJSONObject(1);
            // Element 0 gives the key and element 1 the entry, which is wrapped under "_E" for
            // path ge.rdl. For [5, {...}] the key list is "[5]".
            String keys = "[" + ((JSONArray)msg.obj).optInt(0) + "]";

            JSONObject jo2 = new JSONObject();
            try {
                jo2.put("_E", jo);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            updateModelData(dataPath, keys, jo2);

        }

        @BindToMessage(10808)
        public void receive_recruit_addOrRemove_active_general_resp(Message msg){
            if(Log.enable){
                Log.e("GameModel", "receive_recruit_addOrRemove_active_general_resp");
            }

            // Same shape as the recruited-general handler, but for ge.agl. The handler for 10807
            // writes to this same list through the path ge.agl._E without wrapping.
            String dataPath = "ge.agl";
            JSONObject jo = ((JSONArray)msg.obj).optJSONObject(1);
            String keys = "[" + ((JSONArray)msg.obj).optInt(0) + "]";

            JSONObject jo2 = new JSONObject();
            try {
                jo2.put("_E", jo);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            updateModelData(dataPath, keys, jo2);
        }

        @BindToMessage(10803)
        public void receive_train_model_update_resp(Message msg){
            if(Log.enable){
                Log.e("GameModel", "receive_train_model_update_resp");
            }
            String dataPath = "tr";
            JSONObject jo = ((JSONArray)msg.obj).optJSONObject(0);
            updateModelData(dataPath, "[]", jo);
        }

        @BindToMessage(10802)
        public void receive_science_model_update_resp(Message msg){
            if(Log.enable){
                Log.e("GameModel", "receive_science_model_update_resp");
            }
            String dataPath = "sc";
            JSONObject jo = ((JSONArray)msg.obj).optJSONObject(0);
            updateModelData(dataPath, "[]", jo);
        }

        @BindToMessage(10801)
        public void receive_format_model_update_resp(Message msg){
            if(Log.enable){
                Log.e("GameModel", "receive_format_model_update_resp");
            }
            String dataPath = "fo";
            // fo is the parent of the fo.fl list written by the formation handler above; this
            // handler sends the whole section from element 0.
            JSONObject jo = ((JSONArray)msg.obj).optJSONObject(0);
            updateModelData(dataPath, "[]", jo);
        }

        @BindToMessage(10800)
        public void receive_general_model_update_resp(Message msg){
            if(Log.enable){
                Log.e("GameModel", "receive_general_model_update_resp");
            }
            String dataPath = "ge";
            // ge is the parent of the ge.agl and ge.rdl lists that the recruit handlers update
            // entry by entry.
            JSONObject jo = ((JSONArray)msg.obj).optJSONObject(0);
            updateModelData(dataPath, "[]", jo);
        }

        @BindToMessage(14600)
        public void receive_harem_cards_update_resp(Message msg){
            if(Log.enable){
                Log.e("GameModel", "receive_harem_cards_update_resp");
            }
            String dataPath = "sg";

            // This log runs even when Log.enable is false and prints the whole reply.
            Log.e("GameModel", msg.obj.toString());

            JSONArray ja = (JSONArray)msg.obj;

            // Element 0 is an operation code, not a success flag. Codes 0 and 4 to 9 all update sg
            // from element 1, 1 adds, 2 deletes and 3 modifies entries through the show-girl
            // section, and any other code does nothing. No branch calls notifyUpdated.
            int result = ja.optInt(0);

            if(result == 0){//0: 更新
                JSONObject jo = ja.optJSONObject(1);
                updateModelData(dataPath, "[]", jo);
            }
            else if(result == 1){//1: 添加
                // Code 1 decodes the "cl" array of element 1 into ShowGirl objects with Gson and
                // passes the list to the section directly, bypassing updateModelData.
                JSONArray ja1 = (JSONArray)ja.optJSONObject(1).opt("cl");
                Type listType = new TypeToken<List<ShowGirl>>(){}.getType();
                List<ShowGirl> list = AssetsFileLoader.getInstance().getGson().fromJson(ja1.toString(), listType);

                GameModel.getInstance().getModelDataRoot().getShowGirlModelData().addShowGirlList(list);

            }
            else if(result == 2){//2: 删除
                JSONArray delJa = ja.optJSONObject(1).optJSONArray("cl");

                // new int[]{}.getClass() is the same class as int[].class. For a reply [2, {"cl":
                // [4, 9]}], delIds becomes {4, 9}.
                int []delIds = AssetsFileLoader.getInstance().getGson().fromJson(delJa.toString(), new int[]{}.getClass());
                // Only the delete branch posts a message to the main thread, -5215, and it does so
                // after the list is edited.
                GameModel.getInstance().getModelDataRoot().getShowGirlModelData().delIdFromShowGirlList(delIds);

                //刷新
                GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-5215));
            }
            else if(result == 3){//3: 修改
                // Code 3 decodes the same way as code 1 but hands the list to updateShowGirlList.
                JSONArray ja1 = (JSONArray)ja.optJSONObject(1).opt("cl");
                Type listType = new TypeToken<List<ShowGirl>>(){}.getType();
                List<ShowGirl> list = AssetsFileLoader.getInstance().getGson().fromJson(ja1.toString(), listType);

                GameModel.getInstance().getModelDataRoot().getShowGirlModelData().updateShowGirlList(list);
            }
            else if(result == 4){
                // Codes 4 to 9 each repeat the code 0 update unchanged.
                JSONObject jo = ja.optJSONObject(1);
                updateModelData(dataPath, "[]", jo);

            }
            else if(result == 5){
                JSONObject jo = ja.optJSONObject(1);
                updateModelData(dataPath, "[]", jo);

            }
            else if(result == 6){
                JSONObject jo = ja.optJSONObject(1);
                updateModelData(dataPath, "[]", jo);
            }
            else if(result == 7){
                JSONObject jo = ja.optJSONObject(1);
                updateModelData(dataPath, "[]", jo);
            }
            else if(result == 8){
                JSONObject jo = ja.optJSONObject(1);
                updateModelData(dataPath, "[]", jo);

            }
            else if(result == 9){
                JSONObject jo = ja.optJSONObject(1);
                updateModelData(dataPath, "[]", jo);

            }
        }

        @BindToMessage(11200)
        public void receive_resource_model_data_update_resp(Message msg){
            if(Log.enable){
                Log.e("GameModel", "receive_resource_model_data_update_resp");
            }
            String dataPath = "res";
            JSONObject jo = ((JSONArray)msg.obj).optJSONObject(0);
            updateModelData(dataPath, "[]", jo);
        }

        @BindToMessage(11100)
        public void receive_local_page_update_resp(Message msg){
            if(Log.enable){
                Log.e("GameModel", "receive_local_page_update_resp");
            }

            // Two updates run in order: first the page header, then one page entry.
            String dataPath1 = "lo";

            JSONArray ja = (JSONArray)msg.obj;

            JSONObject jo1 = new JSONObject();
            try {
                // Elements 0 and 1 become the fields ci and pn of the object sent to lo.
                jo1.put("ci", ja.optInt(0));
                jo1.put("pn", ja.optInt(1));

            } catch (JSONException e) {
                e.printStackTrace();
            }

            String keys1 = "[]";
            updateModelData(dataPath1, keys1, jo1);


            String dataPath = "lo.pdl";
            JSONObject jo = ja.optJSONObject(2);

            // The entry in element 2 is keyed by its own "pi" field. For [2, 5, {"pi": 8, ...}],
            // lo receives {"ci": 2, "pn": 5} and lo.pdl receives {"_E": {...}} with key list
            // "[8]".
            String keys = "[" + jo.optInt("pi") + "]";

            JSONObject jo2 = new JSONObject();
            try {
                jo2.put("_E", jo);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            updateModelData(dataPath, keys, jo2);
        }

        @BindToMessage(11001)
        public void receive_mainCastle_building_update_resp(Message msg){
            if(Log.enable){
                Log.e("GameModel", "receive_mainCastle_building_update_resp");
            }
            String dataPath = "mc.bl";

            JSONObject jo = ((JSONArray)msg.obj).optJSONObject(1);
            // Element 0 is the building key and element 1 the entry, which is wrapped under "_E"
            // for mc.bl.
            String keys = "[" + ((JSONArray)msg.obj).optInt(0) + "]";

            JSONObject jo2 = new JSONObject();
            try {
                jo2.put("_E", jo);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            updateModelData(dataPath, keys, jo2);
        }

        @BindToMessage(11002)
        public void receive_mainCastle_build_cd_update_resp(Message msg){
            if(Log.enable){
                Log.e("GameModel", "receive_mainCastle_build_cd_update_resp");
            }
            // This path already ends in ._E, so element 1 goes in unwrapped, with the key from
            // element 0.
            String dataPath = "mc.cl._E";

            JSONObject jo = ((JSONArray)msg.obj).optJSONObject(1);
            String keys = "[" + ((JSONArray)msg.obj).optInt(0) + "]";
            updateModelData(dataPath, keys, jo);
        }

        @BindToMessage(11000)
        public void receive_mainCastle_model_update_resp(Message msg){
            if(Log.enable){
                Log.e("GameModel", "receive_mainCastle_model_update_resp");
            }
            // mc is the parent of the mc.bl and mc.cl paths that the two handlers above update.
            String dataPath = "mc";
            JSONObject jo = ((JSONArray)msg.obj).optJSONObject(0);
            updateModelData(dataPath, "[]", jo);
        }

        @BindToMessage(10901)
        public void receive_world_visible_city_update_resp(Message msg){
            if(Log.enable){
                Log.e("GameModel", "receive_world_visible_city_update_resp");
            }
            String dataPath = "wd.vcl";
            JSONObject jo = ((JSONArray)msg.obj).optJSONObject(1);
            // Same keyed, wrapped shape as mc.bl, here for the visible-city list wd.vcl.
            String keys = "[" + ((JSONArray)msg.obj).optInt(0) + "]";

            JSONObject jo2 = new JSONObject();
            try {
                jo2.put("_E", jo);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            updateModelData(dataPath, keys, jo2);
        }

        @BindToMessage(10900)
        public void receive_world_update_resp(Message msg){
            if(Log.enable){
                Log.e("GameModel", "receive_world_update_resp");
            }
            String dataPath = "wd";
            JSONObject jo = ((JSONArray)msg.obj).optJSONObject(0);
            updateModelData(dataPath, "[]", jo);
        }

        @BindToMessage(10604)
        public void receive_warpath_add_defeated_warpath_army_Info_resp(Message msg){
            if(Log.enable){
                Log.e("GameModel", "receive_warpath_add_defeated_warpath_army_Info_resp");
            }

            GameModel.getInstance().getModelDataRoot().getWarpathModelData();
            // The path passes through two keyed levels. The key list carries two numbers, elements
            // 0 and 1 in that order, and element 2 is the entry wrapped under "_E".
            String dataPath = "wp.pdl._E.dai";
            JSONObject jo2 = new JSONObject();
            try {
                jo2.put("_E", ((JSONArray)msg.obj).optJSONObject(2));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // For [4, 11, {...}] the key list is "[4,11]".
            String keys = "[" + ((JSONArray)msg.obj).optInt(0) + "," + ((JSONArray)msg.obj).optInt(1) + "]";

            if(Log.enable){
                Log.e("GameModel", "warpath_add_defeated_warpath_army_id_resp jo2 : " + jo2);
            }

            updateModelData(dataPath, keys, jo2);
        }

        @BindToMessage(10600)
        public void receive_warpath_map_progress_data_update_resp(Message msg){
            if(Log.enable){
                Log.e("GameModel", "warpath_map_progress_data_update_resp");
            }

            GameModel.getInstance().getModelDataRoot().getWarpathModelData();
            // Element 0 keys an entry of wp.pdl and element 1 fills it. The handler above reaches
            // into a list beneath these entries.
            String dataPath = "wp.pdl";
            JSONObject jo = ((JSONArray)msg.obj).optJSONObject(1);
            JSONObject jo2 = new JSONObject();
            try {
                jo2.put("_E", jo);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            String keys = "[" + ((JSONArray)msg.obj).optInt(0) + "]";
            updateModelData(dataPath, keys, jo2);
        }

        @BindToMessage(10400)
        public void receive_player_info_update_resp(Message msg){
            if(Log.enable){
                Log.e("GameModel", "receive_player_info_update_resp");
            }
            // Writes the same pi path as the role info handler, but without its enter-game flag,
            // empty-object check or 601 message.
            String dataPath = "pi";
            JSONObject jo = ((JSONArray)msg.obj).optJSONObject(0);
            updateModelData(dataPath, "[]", jo);
        }

        @BindToMessage(10500)
        public void receive_equipment_model_update_resp(Message msg){
            if(Log.enable){
                Log.e("GameModel", "equipment_model_update_resp");
            }
            String dataPath = "eq";
            // eq is the parent section of the eq.el list that the equipment list, item update and
            // item remove handlers write to.
            JSONObject jo = ((JSONArray)msg.obj).optJSONObject(0);

            updateModelData(dataPath, "[]", jo);
        }

        @BindToMessage(10507)
        public void receive_equipment_item_update_resp(Message msg){
            if(Log.enable){
                Log.e("GameModel", "equipment_item_update_resp");
            }

            String dataPath = "eq.el";
            JSONObject jo = ((JSONArray)msg.obj).optJSONObject(1);
            // For [17, {...}] the item goes to eq.el, wrapped under "_E", with key list "[17]".
            String keys = "[" + ((JSONArray)msg.obj).optInt(0) + "]";
            JSONObject jo2 = new JSONObject();
            try {
                jo2.put("_E", jo);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            updateModelData(dataPath, keys, jo2);
        }

        @BindToMessage(10508)
        public void receive_equipment_item_remove_resp(Message msg){
            if(Log.enable){
                Log.e("GameModel", "equipment_item_remove_resp");
            }

            String dataPath = "eq.el";
            // Only element 0, the key, is read. The entry for that key is sent an empty string
            // under "_E" instead of an object.
            String keys = "[" + ((JSONArray)msg.obj).optInt(0) + "]";
            JSONObject jo2 = new JSONObject();
            try {
                jo2.put("_E", "");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            updateModelData(dataPath, keys, jo2);
        }

        @BindToMessage(10605)
        public void receive_warpath_raiders_update_resp(Message msg){
            if(Log.enable){
                Log.e("GameModel", "receive_warpaath_raiders_update_resp");
            }
            String dataPath = "wr";
            JSONObject jo = ((JSONArray)msg.obj).optJSONObject(0);
            updateModelData(dataPath, "[]", jo);
        }

        @BindToMessage(12500)
        public void receive_mainTarget_update_resp(Message msg){
            if(Log.enable){
                Log.e("GameModel", "receive_mainTarget_update_resp");
            }
            String dataPath = "mt";
            // The main target and gem update handlers read element 1 without checking element 0.
            JSONObject jo = ((JSONArray)msg.obj).optJSONObject(1);
            updateModelData(dataPath, "[]", jo);
        }

        @BindToMessage(13700)
        public void receive_gem_update_resp(Message msg){
            if(Log.enable){
                Log.e("GameModel", "receive_gem_update_resp");
            }
            String dataPath = "gmd";
            JSONObject jo = ((JSONArray)msg.obj).optJSONObject(1);
            updateModelData(dataPath, "[]", jo);
        }

        @BindToMessage(14900)
        public void receive_bloody_update_rese(Message msg){
            if(Log.enable){
                Log.e("GameModel", "receive_bloody_update_rese");
            }
            String dataPath = "bb";
            JSONArray ja = (JSONArray)msg.obj;
            int result = ja.optInt(0);
            // This handler and those for 15100 through 15901 notify after a successful update.
            if(result == 0){
                JSONObject jo = ja.optJSONObject(1);
                updateModelData(dataPath, "[]", jo);
                notifyUpdated(dataPath, null, GameModel.getInstance().getModelDataRoot().getBloodyBattleModelData());
            }
        }

        @BindToMessage(15100)
        public void receive_prince_update_client_resp(Message msg){
            if(Log.enable){
                Log.e("GameModel", "receive_prince_update_client_resp");
            }
            String dataPath = "pm";
            JSONArray ja = (JSONArray)msg.obj;
            int result = ja.optInt(0);
            if(result == 0){
                JSONObject jo = ja.optJSONObject(1);
                updateModelData(dataPath, "[]", jo);
                notifyUpdated(dataPath, null, GameModel.getInstance().getModelDataRoot().getPrinceModelData());
            }
        }

        @BindToMessage(15200)
        public void receive_user_reward_activity_sys_info_resp(Message msg){
            if(Log.enable){
                Log.e("GameModel", "receive_user_reward_activity_sys_info_resp");
            }
            String dataPath = "ud";
            JSONArray ja = (JSONArray)msg.obj;
            int result = ja.optInt(0);
            if(result == 0){
                JSONObject jo = ja.optJSONObject(1);
                updateModelData(dataPath, "[]", jo);
                notifyUpdated(dataPath, null, GameModel.getInstance().getModelDataRoot().getUserDefineGiftBagModelData());
            }
        }

        @BindToMessage(15700)
        public void receive_login_gift_player_info_resp(Message msg){
            if(Log.enable){
                Log.e("GameModel", "receive_login_gift_player_info_resp");
            }
            String dataPath = "dwmd";
            JSONArray ja = (JSONArray)msg.obj;
            int result = ja.optInt(0);
            if(result == 0){
                JSONObject jo = ja.optJSONObject(1);
                updateModelData(dataPath, "[]", jo);
                notifyUpdated(dataPath, null, GameModel.getInstance().getModelDataRoot().getDailyWelfareModelData());
            }
        }

        @BindToMessage(15900)
        public void receive_changeable_gift_treasure_update_resp(Message msg){
            if(Log.enable){
                Log.e("GameModel", "receive_changeable_gift_treasure_update_resp");
            }
            // The changeable gift handlers store treasure and exchange data under cgtmd and cgemd;
            // the npc list, hunt and exchange-info paths below share the cg prefix.
            String dataPath = "cgtmd";
            JSONArray ja = (JSONArray)msg.obj;
            int result = ja.optInt(0);
            if(result == 0){
                JSONObject jo = ja.optJSONObject(1);
                updateModelData(dataPath, "[]", jo);
                notifyUpdated(dataPath, null, GameModel.getInstance().getModelDataRoot().getChangeableGiftTreasureModelData());
            }
        }

        @BindToMessage(15901)
        public void receive_exchange_reward_config_info_resp(Message msg){
            if(Log.enable){
                Log.e("GameModel", "receive_exchange_reward_config_info_resp");
            }
            String dataPath = "cgemd";
            JSONArray ja = (JSONArray)msg.obj;
            int result = ja.optInt(0);
            if(result == 0){
                JSONObject jo = ja.optJSONObject(1);
                updateModelData(dataPath, "[]", jo);
                notifyUpdated(dataPath, null, GameModel.getInstance().getModelDataRoot().getChangeableGiftExchangeModelData());
            }
        }

        @BindToMessage(15902)
        public void receive_common_npc_list_resp(Message msg){
            // The two npc list handlers for 15902 and 15903 log nothing and do not notify. Their
            // ids match the second argument of the refresh requests sent by the attack handler
            // below.
            String dataPath = "cgcnmd";
            JSONArray ja = (JSONArray)msg.obj;
            int result = ja.optInt(0);
            if(result == 0){
                JSONObject jo = ja.optJSONObject(1);
                updateModelData(dataPath, "[]", jo);
            }
        }
        @BindToMessage(15903)
        public void receive_personal_npc_list_resp(Message msg){
            String dataPath = "cgpnmd";
            JSONArray ja = (JSONArray)msg.obj;
            int result = ja.optInt(0);
            if(result == 0){
                JSONObject jo = ja.optJSONObject(1);
                updateModelData(dataPath, "[]", jo);
            }
        }

        @BindToMessage(15907)
        public void receive_attack_hero_resp(Message msg){
            JSONArray ja = (JSONArray)msg.obj;
            int result = ja.optInt(0);
            if(result == 0){
                // Element 0 picks the outcome. On 0, elements 1 to 3 give a type, a slot index and
                // a JSON string of npc ids, and only type 1 changes the common npc section.
                int type = ja.optInt(1);
                int index = ja.optInt(2);
                int[] npcArr = AssetsFileLoader.getInstance().getGson().fromJson(ja.optString(3), int[].class);
                if(type == 1){
                    GameModel.getInstance().getModelDataRoot().getCgbCommonNpcModelData().updateCommonNpc(index, npcArr);
                }
            } else if(result == 1){
                // Code 1 is only logged, and this log ignores Log.enable.
                Log.i("receive_attack_hero_resp", "失败了");
            }
            else if(result == 2){
                // Code 2 sends three requests in a row. The second arguments 15900 and 15904 equal
                // the ids of handlers in this class, while 5901 is sent with 0.
                GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(5900), 15900);
                GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(5901), 0);
                GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(5904), 15904);
            } else if(result > 10){	// 更新数据
                // Codes above 10 ask for a list refresh: 11 gives needUpdateType 1 and requests
                // 5902, 12 gives 2 and requests 5903, and any other value above 10 sends nothing.
                // Codes 3 to 10 match no branch.
                int needUpdateType = result - 10;
                if(needUpdateType == 1){
                    GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(5902), 15902);
                } else if(needUpdateType == 2){
                    GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(5903), 15903);
                }
            }
        }

        // 公共npc增加
        @BindToMessage(15909)
        public void receive_npc_add_broadcast_resp(Message msg){
            JSONArray ja = (JSONArray)msg.obj;
            int type = ja.optInt(0);
            int index = ja.optInt(1);
            // Broadcasts carry no result code. Element 0 is the type, element 1 the slot index and
            // element 2 a JSON string parsed into an int array, and only type 1 is applied.
            int[] npcArr = AssetsFileLoader.getInstance().getGson().fromJson(ja.optString(2), int[].class);
            if(type == 1){
                GameModel.getInstance().getModelDataRoot().getCgbCommonNpcModelData().addCommonNpc(index, npcArr);
            }
        }
        // 公共npc删除
        @BindToMessage(15910)
        public void receive_npc_del_broad_cast_resp(Message msg){
            JSONArray ja = (JSONArray)msg.obj;
            int type = ja.optInt(0);
            int index = ja.optInt(1);
            // Deletion clears the slot at the index at position 1 when it holds the NPC whose
            // unique id is at position 2.
            int npcOnlyId = ja.optInt(2);
            if(type == 1){
                GameModel.getInstance().getModelDataRoot().getCgbCommonNpcModelData().delCommonNpc(index,npcOnlyId);
            }
        }

        // 狩猎任务信息返回
        @BindToMessage(15904)
        public void receive_player_hunt_info_resp(Message msg){
            String dataPath = "cghimd";
            JSONArray ja = (JSONArray)msg.obj;
            int result = ja.optInt(0);
            if(result == 0){
                JSONObject jo = ja.optJSONObject(1);
                // The null check lets a success reply without an object at index 1 still notify,
                // with the section left as it stands.
                if(jo != null){
                    updateModelData(dataPath, "[]", jo);
                }
                notifyUpdated(dataPath, null, GameModel.getInstance().getModelDataRoot().getCgbHuntInfoModelData());
            }
        }

        // 玩家兑换信息返回
        @BindToMessage(15905)
        public void receive_player_exchange_info_resp(Message msg){
            String dataPath = "cgpeimd";
            JSONArray ja = (JSONArray)msg.obj;
            int result = ja.optInt(0);
            if(result == 0){
                JSONObject jo = ja.optJSONObject(1);
                if(jo != null){
                    updateModelData(dataPath, "[]", jo);
                }
                notifyUpdated(dataPath, null, GameModel.getInstance().getModelDataRoot().getCgbPlayerExchangeModel());
            }
        }

        /**
         * 充值积分活动
         */
        @BindToMessage(16000)
        public void receiver_activity_charge_exchange_config_info_resp(Message msg){
            Log.i("GameModel", msg.toString());
            String dataPath = "rimd";
            JSONArray ja = (JSONArray)msg.obj;
            // The default -1000 makes a missing or non-numeric code count as failure, unlike the
            // plain optInt(0) calls above, which default to 0.
            int result = ja.optInt(0, -1000);
            if(result == 0){
                JSONObject jo = ja.optJSONObject(1);
                if(jo != null){
                    updateModelData(dataPath, "[]", jo);
                }
                notifyUpdated(dataPath, null, GameModel.getInstance().getModelDataRoot().getRechargeIntegralModelData());
            }
            // This log runs after every reply, whatever the code, and ignores Log.enable.
            Log.i("GameModel", GameModel.getInstance().getModelDataRoot().getRechargeIntegralModelData().toString());
        }

        /**
         * 网战静态系统信息
         */
        @BindToMessage(16200)
        public void receive_net_seige_static_system_info_resp(Message msg){
            // The net siege handlers for 16200 to 16211 share one guarded shape: on code 0 a
            // present object is applied, and then the section is notified either way.
            String dataPath = "btsmd";
            JSONArray ja = (JSONArray)msg.obj;
            int result = ja.optInt(0);
            if(result == 0){
                JSONObject jo = ja.optJSONObject(1);
                if(jo != null){
                    updateModelData(dataPath, "[]", jo);
                }
                notifyUpdated(dataPath, null, GameModel.getInstance().getModelDataRoot().getBattleNetTeamStaticModelData());
            }
        }

        /**
         * 网战阶段信息
         */
        @BindToMessage(16201)
        public void receive_net_seige_stage_info_resp(Message msg){
            String dataPath = "bpsmd";
            JSONArray ja = (JSONArray)msg.obj;
            int result = ja.optInt(0);
            if(result == 0){
                JSONObject jo = ja.optJSONObject(1);
                if(jo != null){
                    updateModelData(dataPath, "[]", jo);
                }
                notifyUpdated(dataPath, null, GameModel.getInstance().getModelDataRoot().getBattleNetTeamProcessStatusModelData());
            }
        }

        /**
         * 网战晋级信息
         */
        @BindToMessage(16203)
        public void receive_net_seige_promotion_race_info_resp(Message msg){
            String dataPath = "bpimd";
            JSONArray ja = (JSONArray)msg.obj;
            int result = ja.optInt(0);
            if(result == 0){
                JSONObject jo = ja.optJSONObject(1);
                if(jo != null){
                    updateModelData(dataPath, "[]", jo);
                }
                notifyUpdated(dataPath, null, GameModel.getInstance().getModelDataRoot().getBattleNetTeamPromotionInfoModelData());
            }
        }

        /**
         * 网战玩家信息
         */
        @BindToMessage(16202)
        public void receive_net_seige_player_info_resp(Message msg){
            String dataPath = "bprsmd";
            JSONArray ja = (JSONArray)msg.obj;
            int result = ja.optInt(0);
            if(result == 0){
                JSONObject jo = ja.optJSONObject(1);
                if(jo != null){
                    updateModelData(dataPath, "[]", jo);
                }
                notifyUpdated(dataPath, null, GameModel.getInstance().getModelDataRoot().getBattleNetTeamPlayerStateModelData());
            }
        }

        /**
         * 网战鼓舞信息
         */
        @BindToMessage(16211)
        public void receive_inspire_info_resp(Message msg){
            String dataPath = "bimd";
            JSONArray ja = (JSONArray)msg.obj;
            int result = ja.optInt(0);
            if(result == 0){
                JSONObject jo = ja.optJSONObject(1);
                if(jo != null){
                    updateModelData(dataPath, "[]", jo);
                }
                notifyUpdated(dataPath, null, GameModel.getInstance().getModelDataRoot().getBattleNetTeamInspireModelData());
            }
        }

        @BindToMessage(10833)
        public void receive_fate_modle_info_resp(Message msg){
            String dataPath = "mmd";
            JSONArray ja = (JSONArray)msg.obj;
            int result = ja.optInt(0);
            if(result == 0){
                JSONObject jo = ja.optJSONObject(1);
                if(jo != null){
                    updateModelData(dataPath, "[]", jo);
                }
                // Same guarded shape as the net siege handlers, writing to mmd.
                notifyUpdated(dataPath, null, GameModel.getInstance().getModelDataRoot().getMingGeModelData());
            }
        }

        /**
         * 材料收集信息
         */
        @BindToMessage(16500)
        public void receiver_material_collect_req_resp(Message msg){
            Log.i("GameModel", msg.toString());
            String dataPath = "mcmd";
            JSONArray ja = (JSONArray)msg.obj;
            // Uses the -1000 default like the recharge handler, so only an explicit 0 counts as
            // success.
            int result = ja.optInt(0, -1000);
            if(result == 0){
                JSONObject jo = ja.optJSONObject(1);
                if(jo != null){
                    updateModelData(dataPath, "[]", jo);
                }
                notifyUpdated(dataPath, null, GameModel.getInstance().getModelDataRoot().getMaterialCollectionModelData());
            }
            Log.i("GameModel", "模型层更新" + GameModel.getInstance().getModelDataRoot().getMaterialCollectionModelData().toString());
        }

        /**
         * 科技列表数据
         */
        @BindToMessage(16907)
        public void ScienceList(Message msg) {
            Log.i("GameModel", msg.toString());
            String dataPath = "bhsmd";
            JSONArray ja = (JSONArray) msg.obj;
            int result = ja.optInt(0, -1000);
            if (result == 0) {
                JSONObject jo = ja.optJSONObject(1);
                if (jo != null) {
                    updateModelData(dataPath, "[]", jo);
                }
                notifyUpdated(dataPath, null, GameModel.getInstance().getModelDataRoot().getBrilliantHouseScienceModelData());
            }
            // Logged under the tag devlog rather than GameModel.
            Log.i("devlog", "模型层更新" + GameModel.getInstance().getModelDataRoot().getBrilliantHouseScienceModelData().toString());
        }

        /**
         * 过关斩将系统玩家信息
         */
        @BindToMessage(16600)
        public void receive_warstory_master_sys_player_info_resp(Message msg){
            // The warstory logs ignore Log.enable and print the whole Message.
            Log.i("GameModel", "warstory" + msg.toString());
            String dataPath = "pgkg";
            JSONArray ja = (JSONArray)msg.obj;
            int result = ja.optInt(0);
            if(result == 0){
                JSONObject jo = ja.optJSONObject(1);
                if(jo != null){
                    updateModelData(dataPath, "[]", jo);
                }
                notifyUpdated(dataPath, null, GameModel.getInstance().getModelDataRoot().getPassGateKillGeneralPlayerInfoModelData());
            }
        }

        /**
         * 过关斩将策略信息
         */
        @BindToMessage(16613)
        public void receive_warstory_master_strategy_info_resp(Message msg){
            Log.i("GameModel", "warstory" + msg.toString());
            String dataPath = "pksd";
            JSONArray ja = (JSONArray)msg.obj;
            int result = ja.optInt(0);
            if(result == 0){
                JSONObject jo = ja.optJSONObject(1);
                if(jo != null){
                    updateModelData(dataPath, "[]", jo);
                }
                // The strategy reply writes to pksd but notifies with the player info section, the
                // same object the handler for 16600 uses.
                notifyUpdated(dataPath, null, GameModel.getInstance().getModelDataRoot().getPassGateKillGeneralPlayerInfoModelData());
            }
        }


        /**
         * 升级阵位信息
         * @param msg
         */
        @BindToMessage(18201)
        public void receive_upgrade_acient_formation_info_resp(Message msg) {
            String dataPath = "freedp";
            JSONArray ja = (JSONArray)msg.obj;
            int result = ja.optInt(0);
            if(result == 0){
                JSONObject jo = ja.optJSONObject(1);
                if(jo != null){
                    updateModelData(dataPath, "[]", jo);
                }
                notifyUpdated(dataPath, null, GameModel.getInstance().getModelDataRoot().getFreedomPositionModleData());
            }
        }

        /**
         * 玩家个人任务信息
         */
        @BindToMessage(16900)
        public void receive_tiger_mission_sys_player_info_resp(Message msg) {
            Log.i("GameModel", "mission" + msg.toString());
            String dataPath = "bhd";
            JSONArray ja = (JSONArray) msg.obj;
            int result = ja.optInt(0);
            if (result == 0) {
                JSONObject jo = ja.optJSONObject(1);
                if (jo != null) {
                    updateModelData(dataPath, "[]", jo);
                }
                notifyUpdated(dataPath, null, GameModel.getInstance().getModelDataRoot().getBrilliantHousePlayerInfoModelData());
            }
        }

        /**
         * 刷新信息
         */
        @BindToMessage(16906)
        public void receive_tiger_mission_update_client_mission_info_resp(Message msg) {
            Log.i("GameModel", "mission" + msg.toString());
            // The path bhd is used only for notification here. The model object is edited in place
            // instead of going through updateModelData.
            String dataPath = "bhd";
            JSONArray ja = (JSONArray) msg.obj;
            int result = ja.optInt(0);
            if (result == 0) {
                // Element 1 is an array of slot indices and element 2 a JSON string of mission
                // objects; the two are matched by position.
                JSONArray indexs = ja.optJSONArray(1);
                BrilliantHousePlayerInfoModelData model = GameModel.getInstance().getModelDataRoot().getBrilliantHousePlayerInfoModelData();
                // Nothing is replaced when the model is null or its mission list is empty, but the
                // notification still goes out.
                if (model != null && model.getCanFinishMissionArray().size() != 0) {
                    // Parsed with ModelBase's shared Gson rather than the AssetsFileLoader Gson
                    // used elsewhere in this class.
                    BrilliantHouseMissionInfoModelData[] newValues = ModelBase.getGson().fromJson(ja.optString(2).toString(), BrilliantHouseMissionInfoModelData[].class);
                    for (int i = 0; i < newValues.length; i++) {
                        // Slot indexs[i] receives newValues[i]: for indices [0, 2] and missions
                        // [A, B], slot 0 becomes A and slot 2 becomes B. List.set only replaces,
                        // so each index has to be below the list's current size.
                        model.getCanFinishMissionArray().set(indexs.optInt(i), newValues[i]);
                    }
                }
                notifyUpdated(dataPath, null, GameModel.getInstance().getModelDataRoot().getBrilliantHousePlayerInfoModelData());
            }
        }


        /**
         * 聚宝盆返回信息
         * @param msg
         */
        @BindToMessage(17000)
        public void receive_activity_treasure_bowl_config_info_resp(Message msg) {
            Log.i("GameModel", "treasureBowl" + msg.toString());
            String dataPath = "tbmd";
            JSONArray ja = (JSONArray)msg.obj;
            int result = ja.optInt(0);
            if (result == 0){
                JSONObject jo = ja.optJSONObject(1);
                if(jo != null){
                    updateModelData(dataPath, "[]", jo);
                }
                notifyUpdated(dataPath, null, GameModel.getInstance().getModelDataRoot().getTreasureBowlActivityModelData());
            }
        }

        /**
         * 返回玩家徽章信息
         * @param msg
         */
        @BindToMessage(17200)
        public void receiver_player_badge_info_resp(Message msg) {
            Log.i("GameModel", msg.toString());
            String dataPath = "pbimd";
            JSONArray ja = (JSONArray)msg.obj;
            // With the -1 default, a reply that has no code is not treated as success.
            int result = ja.optInt(0, -1);
            if (result == 0){
                JSONObject jo = ja.optJSONObject(1);
                if(jo != null){
                    updateModelData(dataPath, "[]", jo);
                }
                notifyUpdated(dataPath, null, GameModel.getInstance().getModelDataRoot().getPlayerBadgeInfoModelData());

                Type listType = new TypeToken<List<Badge>>(){}.getType();
                // After the whole-section update, the "bl" list is decoded again with Gson and
                // handed to addBadgeList. optString returns an empty string when bl is absent,
                // Gson yields null for that, and the null check then skips the add.
                List<Badge> list = AssetsFileLoader.getInstance().getGson().fromJson(jo.optString("bl").toString(), listType);
                if (list != null) {
                    Log.i("update", "1  " + GameModel.getInstance().getModelDataRoot().getPlayerBadgeInfoModelData().getBadgeList().toString());
                    GameModel.getInstance().getModelDataRoot().getPlayerBadgeInfoModelData().addBadgeList(list);
                    Log.i("update", "2  " + GameModel.getInstance().getModelDataRoot().getPlayerBadgeInfoModelData().getBadgeList().toString());
                }
            }
        }

        /**
         * 徽章图鉴返回
         * @param msg
         */
        @BindToMessage(17202)
        public void receiver_player_illustrated_badge_info_resp(Message msg) {
            Log.i("GameModel", msg.toString());
            String dataPath = "bxmd";
            JSONArray ja = (JSONArray)msg.obj;
            int result = ja.optInt(0, -1);
            if (result == 0){
                JSONObject jo = ja.optJSONObject(1);
                if(jo != null){
                    updateModelData(dataPath, "[]", jo);
                }
                notifyUpdated(dataPath, null, GameModel.getInstance().getModelDataRoot().getBadgeExchangeModelData());
            }
        }

        /**
         * 穿戴徽章
         * @param msg
         */
        @BindToMessage(17201)
        public void receiver_player_hero_connect_badge_info_resp(Message msg) {
            Log.i("GameModel", msg.toString());
            String dataPath = "wbmd";
            JSONArray ja = (JSONArray)msg.obj;
            int result = ja.optInt(0, -1);
            if (result == 0){
                JSONObject jo = ja.optJSONObject(1);
                if(jo != null){
                    updateModelData(dataPath, "[]", jo);
                }
                notifyUpdated(dataPath, null, GameModel.getInstance().getModelDataRoot().getWearBadgeListModelData());
                // Runs after the notification, so the wear list is notified before
                // BadgeUtil.updataWearBadgeArrayToSparseArray runs.
                BadgeUtil.updataWearBadgeArrayToSparseArray();
            }
        }

        /**
         * 更新单个徽章信息
         * @param msg
         */
        @BindToMessage(17211)
        public void receiver_update_player_a_badge_resp(Message msg) {
            Log.i("GameModel", msg.toString());
            JSONArray ja = (JSONArray)msg.obj;
            int result = ja.optInt(0, -1);
            if (result == 0){
                Log.i("update", "1  " + GameModel.getInstance().getModelDataRoot().getPlayerBadgeInfoModelData().getBadgeList().toString());
                JSONObject jo = ja.optJSONObject(1);
                // The single badge in element 1 is decoded with Gson and passed to updateBadge
                // directly, not through updateModelData, and no notification follows.
                Badge badge = AssetsFileLoader.getInstance().getGson().fromJson(jo.toString(), Badge.class);
                GameModel.getInstance().getModelDataRoot().getPlayerBadgeInfoModelData().updateBadge(badge);
                Log.i("update", "2  " + GameModel.getInstance().getModelDataRoot().getPlayerBadgeInfoModelData().getBadgeList().toString());
            }
        }

        /**
         * 添加单个徽章信息
         * @param msg
         */
        @BindToMessage(17212)
        public void receiver_add_player_a_badge_resp(Message msg) {
            Log.i("GameModel", msg.toString());
            JSONArray ja = (JSONArray)msg.obj;
            int result = ja.optInt(0, -1);
            if (result == 0){
                JSONObject jo = ja.optJSONObject(1);
                Badge badge = AssetsFileLoader.getInstance().getGson().fromJson(jo.toString(), Badge.class);
                // The add handler calls the same updateBadge as the update handler, so adding and
                // updating a badge go through one model method.
                GameModel.getInstance().getModelDataRoot().getPlayerBadgeInfoModelData().updateBadge(badge);
                Log.i("update", "2  " + GameModel.getInstance().getModelDataRoot().getPlayerBadgeInfoModelData().getBadgeList().toString());
            }
        }

        /**
         * 删除单个徽章信息
         * @param msg
         */
        @BindToMessage(17213)
        public void receiver_delete_player_a_badge_resp(Message msg) {
            Log.i("GameModel", msg.toString());
            JSONArray ja = (JSONArray)msg.obj;
            int result = ja.optInt(0, -1);
            if (result == 0){
                Log.i("update", "1  " + GameModel.getInstance().getModelDataRoot().getPlayerBadgeInfoModelData().getBadgeList().toString());
                // Element 1 is the badge id. A missing id becomes -1 and is still passed to
                // deleteBadge.
                GameModel.getInstance().getModelDataRoot().getPlayerBadgeInfoModelData().deleteBadge(ja.optInt(1, -1));
                Log.i("update", "2  " + GameModel.getInstance().getModelDataRoot().getPlayerBadgeInfoModelData().getBadgeList().toString());
            }
        }

        /**
         * 任务系统玩家活动信息
         * @param msg
         */
        @BindToMessage(17501)
        public void receiver_mission_wall_activity_info_resp(Message msg) {
            Log.i("GameModel", msg.toString());
            String dataPath = "twmd";
            JSONArray ja = (JSONArray)msg.obj;
            int result = ja.optInt(0, -1);
            if (result == 0){
                JSONObject jo = ja.optJSONObject(1);
                if(jo != null){
                    updateModelData(dataPath, "[]", jo);
                }
                notifyUpdated(dataPath, null, GameModel.getInstance().getModelDataRoot().getTaskWallModelDate());
                // After the update the section may carry a URL. TextUtils.isEmpty treats both null
                // and an empty string as empty, and either one skips the fetch.
                String url = GameModel.getInstance().getModelDataRoot().getTaskWallModelDate().getActivityDecrationAdd();
                Log.i("taskwall", ">>>>>>>>>>>>>>>>>>>>" + url);
                if (!TextUtils.isEmpty(url)) {
                    // The waiting panel -7401 is shown, then the page is fetched inside this
                    // handler by GetHttp with 5000 as its second argument, so the handler does not
                    // return until GetWeb does.
                    GameMain.getInstance().getGameStage().showWaitingPanel(-7401);
                    GetHttp getHttp = null;
                    try {
                        getHttp = new GetHttp(url,5000);
                        getHttp.GetWeb();
                    } catch (Exception e) {
                        e.printStackTrace();
                        // If the request throws, the panel is hidden and the method returns at
                        // once, without the -7401 message.
                        GameMain.getInstance().getGameStage().hideWaitingPanel();
                        return;
                    }
                    // Only a 200 state parses the body and posts -7401 to the main thread. Any
                    // other state just hides the panel.
                    if(getHttp.getState()==200)
                    {
                        String result1 = getHttp.getResult();
                        Log.i("taskwall", ">>>>>>>>>>>>>>>>>>>>" + result1);
                        try {
                            // A body that fails to parse is only printed, and -7401 is still
                            // posted.
                            DescriptTitleModelData data = AssetsFileLoader.getInstance().getGson().fromJson(result1, DescriptTitleModelData.class);
                            GameModel.getInstance().getModelDataRoot().getTaskWallModelDate().setDescriptTittle(data);
                            Log.i("taskwall", GameModel.getInstance().getModelDataRoot().getTaskWallModelDate().getTittle()[0]);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-7401));
                    }
                    // Reached whenever the request did not throw, so the panel is hidden on both
                    // the 200 path and the non-200 path.
                    GameMain.getInstance().getGameStage().hideWaitingPanel();
                }
            }
        }

        /**
         * 任务系统玩家信息
         * @param msg
         */
        @BindToMessage(17502)
        public void receiver_mission_wall_player_info_resp(Message msg) {
            Log.i("GameModel", msg.toString());
            String dataPath = "twpimd";
            JSONArray ja = (JSONArray)msg.obj;
            int result = ja.optInt(0, -1);
            if (result == 0){
                JSONObject jo = ja.optJSONObject(1);
                if(jo != null){
                    updateModelData(dataPath, "[]", jo);
                }
                notifyUpdated(dataPath, null, GameModel.getInstance().getModelDataRoot().getTaskWallPlayerInfoModelDate());
            }
        }

        /**
         * 跨服军团玩家信息
         * @param msg
         */
        @BindToMessage(17604)
        public void receiver_legion_pvp_player_info_resp(Message msg) {
            String dataPath = "lpimd";
            JSONArray ja = (JSONArray)msg.obj;
            // The legion player and battle handlers use a -1 default, unlike the legion system and
            // castle handlers at the top, which default to 0.
            int result = ja.optInt(0, -1);
            if (result == 0){
                JSONObject jo = ja.optJSONObject(1);
                if(jo != null){
                    updateModelData(dataPath, "[]", jo);
                }
                notifyUpdated(dataPath, null, GameModel.getInstance().getModelDataRoot().getLegionPlayerInfo());
            }
        }

        /**
         * 跨服军团战斗信息
         * @param msg
         */
        @BindToMessage(17603)
        public void receiver_legion_pvp_battle_info_resp(Message msg) {
            String dataPath = "lfimd";
            JSONArray ja = (JSONArray)msg.obj;
            int result = ja.optInt(0, -1);
            if (result == 0){
                JSONObject jo = ja.optJSONObject(1);
                if(jo != null){
                    updateModelData(dataPath, "[]", jo);
                }
                notifyUpdated(dataPath, null, GameModel.getInstance().getModelDataRoot().getLegionFightingInfo());

            }
        }

        /**
         * 军团科技信息返回
         * @param msg
         */
        @BindToMessage(11704)
        public void receiver_legion_science_update_resp(Message msg) {
            String dataPath = "lsdm";
            JSONArray ja = (JSONArray)msg.obj;
            // No result code is read. Element 0 is the payload, and the notification runs even
            // when that payload is missing.
            JSONObject jo = ja.optJSONObject(0);
            if(jo != null){
                updateModelData(dataPath, "[]", jo);
            }
            notifyUpdated(dataPath, null, GameModel.getInstance().getModelDataRoot().getLegionScience());
        }

        /**
         * 新手引导任务信息列表响应
         * @param msg
         */
        @BindToMessage(17703)
        public void receive_novice_guide_task_info_resp(Message msg){
            if(Log.enable){
                Log.e("GameModel", "novice_guide_task_info_resp");
            }
            // Logs under the tag gg even when Log.enable is false.
            Log.i("gg", "receive_novice_guide_task_info_resp");
            String dataPath = "ngsmd";
            JSONObject jo = ((JSONArray)msg.obj).optJSONObject(0);
            updateModelData(dataPath, "[]", jo);
        }

        /***
         * 更新玩家系统信息
         * @param msg
         */
        @BindToMessage(17809)
        public void receive_net_team_fight_update_player_system_info_resp(Message msg){
            if(Log.enable){
                Log.e("GameModel", "receive_net_team_fight_update_player_system_info_resp");
            }
            JSONArray ja = (JSONArray)msg.obj;
            // The three net team fight handlers update psimd, simd and fsimd on code 0 and never
            // notify.
            String dataPath = "psimd";
            int result = ja.optInt(0, -1);
            if (result == 0){
                JSONObject jo = ja.optJSONObject(1);
                updateModelData(dataPath, "[]", jo);
            }
        }
        /***
         *更新队伍信息
         * @param msg
         */
        @BindToMessage(17801)
        public void receive_net_team_fight_update_team_info_resp(Message msg){
            if(Log.enable){
                Log.e("GameModel", "receive_net_team_fight_update_team_info_resp");
            }
            JSONArray ja = (JSONArray)msg.obj;
            String dataPath = "simd";
            int result = ja.optInt(0, -1);
            if (result == 0){
                JSONObject jo = ja.optJSONObject(1);
                updateModelData(dataPath, "[]", jo);
            }
        }
        /***
         *获得系统信息
         * @param msg
         */
        @BindToMessage(17814)
        public void receive_net_team_fight_get_current_system_info_resp(Message msg){
            if(Log.enable){
                Log.e("GameModel", "receive_net_team_fight_get_current_system_info_resp");
            }
            JSONArray ja = (JSONArray)msg.obj;
            String dataPath = "fsimd";
            int result = ja.optInt(0, -1);
            if (result == 0){
                JSONObject jo = ja.optJSONObject(1);
                updateModelData(dataPath, "[]", jo);
            }
        }
        /**
         * 批量洗炼信息返回
         * @param msg
         */
        @BindToMessage(10524)
        public void receiver_batch_refine_info_resp(Message msg) {
            String dataPath = "rbmd";
            JSONArray ja = (JSONArray)msg.obj;
            int result = ja.optInt(0, -1);
            if (result == 0){
                JSONObject jo = ja.optJSONObject(1);
                updateModelData(dataPath, "[]", jo);
            }
            // The notification sits outside the code check, so a failed reply still notifies, with
            // the section unchanged.
            notifyUpdated(dataPath, null, GameModel.getInstance().getModelDataRoot().getRefineBatchModelData());
        }

        /**
         * 单件装备洗炼信息更新
         * @param msg
         */
        @BindToMessage(10528)
        public void receive_batch_refine_one_equip_update(Message msg) {
            JSONArray ja = (JSONArray)msg.obj;
            int result = ja.optInt(0, -1);
            if (result == 0){
                // One equipment entry in the batch refine list "brra" is replaced, keyed by the
                // equipment id ("eid") of the object at index 1 and wrapped under "_E".
                String dataPath = "rbmd.brra";
                JSONObject jo = ja.optJSONObject(1);
                // For {"eid": 42, ...} the key list is "[42]".
                String keys = "[" + jo.optInt("eid") + "]";

                JSONObject jo2 = new JSONObject();
                try {
                    jo2.put("_E", jo);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                updateModelData(dataPath, keys, jo2);
            }
        }

        @BindToMessage(10529)
        public void receive_batch_refine_delete_one_equip_update(Message msg) {
            JSONArray ja = (JSONArray)msg.obj;
            int result = ja.optInt(0, -1);
            if (result == 0){
                String dataPath = "rbmd.brra";
                // Element 1 is the equipment id. Its entry in rbmd.brra is sent an empty string
                // under "_E", the same form the equipment item remove handler uses.
                String keys = "[" + ja.optInt(1) + "]";

                JSONObject jo2 = new JSONObject();
                try {
                    jo2.put("_E", "");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                updateModelData(dataPath, keys, jo2);
            }
        }

        /**
         * 砸蛋信息返回
         * @param msg
         */
        @BindToMessage(18101)
        public void receiver_activity_crash_box_config_info_resp(Message msg) {
            JSONArray ja = (JSONArray)msg.obj;
            // The -1 default means only an explicit 0 updates the crash box data.
            int result = ja.optInt(0, -1);
            if (result == 0){
                // 砸蛋活动信息
                String dataPath = "cbamd";
                JSONObject jo = ja.optJSONObject(1);
                updateModelData(dataPath, "[]", jo);
                notifyUpdated(dataPath, null, GameModel.getInstance().getModelDataRoot().getCrashBoxActivityModelData());
            }
            // Logged after every reply, whatever the code.
            Log.i("crashBox", GameModel.getInstance().getModelDataRoot().getCrashBoxActivityModelData().toString());
        }

        /**
         * 砸蛋个人信息返回
         * @param msg
         */
        @BindToMessage(18102)
        public void receiver_activity_crash_box_player_info_resp(Message msg) {
            JSONArray ja = (JSONArray)msg.obj;
            int result = ja.optInt(0, -1);
            if (result == 0){
                // 砸蛋玩家信息
                String dataPath = "cbpimd";
                JSONObject jo = ja.optJSONObject(1);
                updateModelData(dataPath, "[]", jo);
                notifyUpdated(dataPath, null, GameModel.getInstance().getModelDataRoot().getCrashBoxPlayerInfoModelData());
            }
            Log.i("crashBox", GameModel.getInstance().getModelDataRoot().getCrashBoxPlayerInfoModelData().toString());
        }

        /**
         * 开运宝箱系统信息返回
         * @param msg
         */
        @BindToMessage(18107)
        public void receiver_activity_crash_box_sys_info_resp(Message msg) {
            JSONArray ja = (JSONArray)msg.obj;
            int result = ja.optInt(0, -1);
            if (result == 0){
                // 砸蛋系统信息
                String dataPath = "cbsidm";
                JSONObject jo = ja.optJSONObject(1);
                updateModelData(dataPath, "[]", jo);
                notifyUpdated(dataPath, null, GameModel.getInstance().getModelDataRoot().getCrashBoxSysInfoModelData());
            }
            Log.i("crashBox", GameModel.getInstance().getModelDataRoot().getCrashBoxPlayerInfoModelData().toString());
        }

        /**
         * 周 VIP 信息
         * @param msg
         */
        @BindToMessage(18401)
        public void receiver_activity_goods_resp(Message msg) {
            JSONArray ja = (JSONArray)msg.obj;
            int result = ja.optInt(0, -1);
            // Codes 0 and 1 are both accepted here, while the player info handler below accepts
            // only 0.
            if (result == 0 || 1 == result){
                String dataPath = "wvmd";
                JSONObject jo = ja.optJSONObject(1);
                updateModelData(dataPath, "[]", jo);
                notifyUpdated(dataPath, null, GameModel.getInstance().getModelDataRoot().getWeekVipModelData());
            }
        }

        /**
         * 周 VIP 玩家信息
         * @param msg
         */
        @BindToMessage(18402)
        public void receiver_activity_goods_player_info_resp(Message msg) {
            JSONArray ja = (JSONArray)msg.obj;
            int result = ja.optInt(0, -1);
            if (result == 0){
                String dataPath = "wvpimd";
                JSONObject jo = ja.optJSONObject(1);
                updateModelData(dataPath, "[]", jo);
                // The player info reply writes to wvpimd but notifies with the same week VIP
                // section that the wvmd handler uses.
                notifyUpdated(dataPath, null, GameModel.getInstance().getModelDataRoot().getWeekVipModelData());
            }
        }
    }
}
