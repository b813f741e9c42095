/*
 * Drives the resource view by pushing model changes and server replies into it and by asking the
 * server for the farm page data. Each attach registers the inner processor for its data keys and
 * message codes, posts message -1400 to the main thread and sends the page request. Each detach
 * removes all of those bindings, so every attach starts from a clean set. The data callbacks clamp
 * negative values to 0 before calling the view. The message callbacks read a result code from
 * element 0 of a JSONArray, then close the main window or show a toast.
 */
package com.pelmebex.sanguo.view.res;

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
import com.pelmebex.sanguo.model.resource.ResGridInfoList;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.common.ToastMgr;

import org.json.JSONArray;

public class ResViewController extends GameViewControllerBase<IResView> {

    private final static String TAG = ResViewController.class.getSimpleName();

    public ResViewController(IResView v) {
        super(v);
    }

    /**
     * Java runs field initializers in textual order, so this processor already exists when the
     * BindManager below is built with it.
     */
    private BindProcessor _bindProcessor = new BindProcessor();
    private BindManager _bindManager = new BindManager(_bindProcessor);

    @Override
    public void onViewDetachedFromWindow() {
        super.onViewDetachedFromWindow();
        // This undoes the binds made in onViewAttachedToWindow, so a later attach can register the
        // processor again.
        _bindManager.unbindAll();
    }

    @Override
    public void onViewFirstAttachedToWindow() {
        super.onViewFirstAttachedToWindow();
    }
    @Override
    public void onViewAttachedToWindow() {
        super.onViewAttachedToWindow();
        // The processor is registered twice, once for its @BindToData methods and once for its
        // @BindToMessage methods.
        _bindManager.bindIBindableToData(_bindProcessor);
        _bindManager.bindIBindableToMessage(_bindProcessor);

        GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-1400, Integer.valueOf(1)));

        GameModel.getInstance().getModelDataRoot().getResModelData().getFarmlandGridInfoList();
        float farmIncRate = GameModel.getInstance().getModelDataRoot().getResModelData().getFarmlandIncreaseRate();

        GameModel.getInstance().getModelDataRoot().getResModelData().getCurrentFarmMinePageId();
        GameModel.getInstance().getModelDataRoot().getResModelData().getFarmType();//资源类型
        GameModel.getInstance().getModelDataRoot().getResModelData().getFarm_giveup_num();

        // Scene id 0 sends request 1200 with only the farm page. Any other scene id sends 1204
        // with the scene id and the page through the check-waiting send. Both name 11200 as the
        // reply code.
        if (getViewInterface().getCurrentSceneId() == 0) {
            GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(1200, getViewInterface().getFarmPager()), 11200);

        } else {
            GameMain.getInstance().sendMsgToServerCheckWaiting(ProtocolDefine.makeProtocolMsg(1204, getViewInterface().getCurrentSceneId(), getViewInterface().getFarmPager()), 11200);
        }

    }

    private class BindProcessor implements IBindable {

        @Override
        public boolean isBindValid() {
            // This always returns true, so the processor is never rejected as invalid.
            return true;
        }

        @BindToData("res.fgl")
        public void update_resource_farmGridInfoList(ResGridInfoList oldValue ,ResGridInfoList newValue, Object[] locateKeys) {
            if (Log.enable)
                Log.e(TAG, "update_resource_farmGridInfoList");
            if (Log.enable)
                Log.d(TAG, "oldValue:" + oldValue + " newValue:" + newValue);
            // The new list is passed on unchanged and without a null check.
            getViewInterface().updateRes(newValue);
        }

        @BindToData("res.cp")
        public void update_resource_curSilverPageId(byte oldValue ,byte newValue, Object[] locateKeys) {
            if (Log.enable)
                Log.e(TAG, "update_resource_curSilverPageId");
            if (Log.enable)
                Log.d(TAG, "oldValue:" + oldValue + " newValue:" + newValue);
            byte pageId = newValue;
            // A negative page id falls back to page 0, so -1 shows the background for page 0.
            if(pageId < 0){
                pageId = 0;
            }

            getViewInterface().updateResBg(pageId);
        }

        @BindToData("res.fi")
        public void update_resource_farmIncRate(int oldValue ,int newValue, Object[] locateKeys) {
            if (Log.enable)
                Log.e(TAG, "update_resource_farmIncRate");
            if (Log.enable)
                Log.d(TAG, "oldValue:" + oldValue + " newValue:" + newValue);
            int incRate = newValue;

            // A negative rate is shown as 0, so -5 becomes 0.
            if(incRate < 0){
                incRate = 0;
            }

            getViewInterface().updateSeasonAdd(incRate);
        }

        //giveup nums
        @BindToData("res.gn")
        public void update_resource_farmGiveUpNums(int oldValue ,int newValue, Object[] locateKeys) {
            if (Log.enable)
                Log.e(TAG, "update_resource_farmGiveUpNums");
            if (Log.enable)
                Log.d(TAG, "oldValue:" + oldValue + " newValue:" + newValue);

            int giveUpNum = newValue;

            if(giveUpNum < 0){
                giveUpNum = 0;
            }
            // This line logs even when Log.enable is false.
            Log.i("ResViewController","giveUpNum_____"+giveUpNum);
            getViewInterface().giveUpNums(giveUpNum);
        }

        @BindToMessage(11205)
        public void receive_resource_silvermine_rushHarvest_resp(Message mmsg){
            if (Log.enable)
                Log.e(TAG, "receive_resource_silvermine_rushHarvest_resp");

            // optInt(0) returns 0 when element 0 is missing or not a number, so a short reply
            // reads as code 0.
            JSONArray ja = (JSONArray) mmsg.obj;

            int result = ja.optInt(0);

            if (Log.enable)
                Log.d(TAG, "result:" + result);

            // The result is only logged. The main window closes whatever the code is.
            GameMain.getInstance().getGameStage().setMainWindow(null, false);
        }

        @BindToMessage(11202)
        public void receive_resource_farmland_rushHarvest_resp(Message mmsg){
            if (Log.enable)
                Log.e(TAG, "receive_resource_farmland_rushHarvest_resp");

            JSONArray ja = (JSONArray) mmsg.obj;

            int result = ja.optInt(0);

            if (Log.enable)
                Log.d(TAG, "result:" + result);

            GameMain.getInstance().getGameStage().setMainWindow(null, false);
        }

        @BindToMessage(11207)
        public void receive_resource_random_output_type_resp(Message mmsg){
            if (Log.enable)
                Log.e(TAG, "receive_resource_farmland_rushHarvest_resp");

            JSONArray ja = (JSONArray) mmsg.obj;

            int result = ja.optInt(0);

            if (Log.enable)
                Log.d(TAG, "result:" + result);
            // Code 0 closes the window and shows a success toast. Codes 3, 1 and 5 show their own
            // toasts and leave the window open. Any other code shows nothing. The codes do not
            // overlap, so at most one toast appears.
            if(result ==0 ){
                GameMain.getInstance().getGameStage().setMainWindow(null, false);
                ToastMgr.getInstance().showToast("开垦成功");
            }
            if(result ==3 ){
                ToastMgr.getInstance().showToast("金币不足");
            }else if(result ==1 ){
                ToastMgr.getInstance().showToast("超过可开垦时间（10mins）");
            }
            if(result==5){
                ToastMgr.getInstance().showToast("开垦的类型和原有相同");
            }
        }

        @BindToMessage(11208)
        public void receive_resource_continue_occupy_resp(final Message mmsg){
            JSONArray ja = (JSONArray) mmsg.obj;
            int result = ja.optInt(0);

            if (Log.enable)
                Log.d(TAG, "result:" + result);

            // Only code 0 gives the player feedback. Other codes are only logged.
            if (result == 0) {
                ToastMgr.getInstance().showToast("续占成功");
            }

        }
    }

}
