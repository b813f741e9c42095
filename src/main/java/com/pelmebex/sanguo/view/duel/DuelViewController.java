/*
 * Shows duel events on the duel view by reacting to messages bound to an inner processor while the
 * view is attached. Attaching binds the processor to data and messages and prepares the blood
 * bars; detaching unbinds everything, clears duel tips and recycles the blood bars. Handlers cover
 * the start animation, the end-of-duel result panel with its fail views and guide step, hiding the
 * duel, and two share responses that turn a result code into a toast.
 */
package com.pelmebex.sanguo.view.duel;

import android.os.Message;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.model.battle.DuelData;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.common.ToastMgr;
import com.pelmebex.sanguo.view.guide.GuideRecordUtil;
import com.pelmebex.sanguo.view.newbieGuide.NewBieGuideManager;

import org.json.JSONArray;

public class DuelViewController extends
        GameViewControllerBase<IDuelView> {
    private static final String TAG = DuelViewController.class.getSimpleName();

    /**
     * The same processor instance is passed to the manager here and bound in
     * onViewAttachedToWindow, so it serves as both constructor argument and binding target.
     */
    private BindProcessor _bindProcessor = new BindProcessor();
    private BindManager _bindManager = new BindManager(_bindProcessor);

    public DuelViewController(IDuelView viewInterface) {
        super(viewInterface);
    }

    @Override
    public void onViewAttachedToWindow() {
        // Bindings made here last until onViewDetachedFromWindow calls unbindAll, so attach and
        // detach must come in pairs.
        _bindManager.bindIBindableToData(_bindProcessor);
        _bindManager.bindIBindableToMessage(_bindProcessor);

        DuelView.BloodBar.prepare();
    }

    @Override
    public void onViewDetachedFromWindow() {
        _bindManager.unbindAll();
        DuelTips.clear();
        DuelView.BloodBar.recycle();
    }

    /**
     * Being an inner class, each handler reaches the view through getViewInterface; isBindValid
     * always returns true.
     */
    private class BindProcessor implements IBindable {

        @BindToMessage(-504)
        public void onDuelPlayStartAnim(Message msg) {
            getViewInterface().playFightStartAnim();
        }

        @BindToMessage(-501)
        public void onDuelPlayEnd(Message msg) {
            // The message object is expected to be a DuelData; anything else throws
            // ClassCastException.
            DuelData duelData = (DuelData) msg.obj;

            if (Log.enable)
                Log.i(TAG, "onDuelPlayEnd");

            getViewInterface().getDuelResultView().setResultDetail(duelData);
            getViewInterface().getDuelResultView().setResultPanelVisible(true);
            getViewInterface().recordLocation();
            // For types 0 and 6, result -1 shows the fail view and starts the fail guide, while
            // result 0 shows only the fail view.
            if(getViewInterface().getDuelResultView().getResult() == -1
            		&&(getViewInterface().getDuelResultView().getType() == 0||getViewInterface().getDuelResultView().getType() == 6)){
            	getViewInterface().getDuelResultView().setFailViewVisible(true);
            	getViewInterface().getDuelResultView().dealFailGuide();
            }
            if(getViewInterface().getDuelResultView().getResult() == 0
            		&&(getViewInterface().getDuelResultView().getType() == 0||getViewInterface().getDuelResultView().getType() == 6)){
            	getViewInterface().getDuelResultView().setFailViewVisible(true);
            }
            if(getViewInterface().getDuelResultView().getType() == 0||getViewInterface().getDuelResultView().getType() == 6){
            	// Any result other than 1 is recorded as -1, so a result of 0 is recorded as -1
            	// and only 1 shows the right-hand fail view.
            	int result = -1;
            	if(getViewInterface().getDuelResultView().getResult() == 1){
            		result = 1;
            	}
            	if(result == 1){
            		getViewInterface().getDuelResultView().setFailRightviewVisible(true);
            	}
				GuideRecordUtil.recordAttackNpcSuccess(result);
            }
            // The finish button is hidden and tips cleared only after the result panel is filled,
            // and the main guide starts last.
            getViewInterface().hideFinishBtn();
            DuelTips.clear();
            NewBieGuideManager.getIncetance().startMainGuide();
        }

        @BindToMessage(-514)
        public void onBattleHideDuel(Message msg) {
            getViewInterface().getDuelResultView().setClickReply(false);
            getViewInterface().getDuelResultView().setResultPanelVisible(false);
            // Clearing the stage's battle view after hiding the panel drops its reference to this
            // duel.
            GameMain.getInstance().getGameStage().setBattleView(null);
        }

        @BindToMessage(10831)
        public void receive_battle_report_share_resp(Message msg){
            if (Log.enable)
                Log.e(TAG, "battle_report_share_resp");
            JSONArray ja = (JSONArray) msg.obj;
            // optInt returns 0 for a missing index, so a response without a code is treated as
            // success; codes other than 0, 1 and 2 show no toast.
            int resultCode = ja.optInt(0);
            if (Log.enable)
                Log.e(TAG, "resultCode[" + resultCode + "]");

            // The remaining count comes from index 1 here, while the embattle-show response reads
            // it from index 2.
            int leftTimes = ja.optInt(1);

            if (resultCode == 0) {
                ToastMgr.getInstance()
                        .showToast(String.format("分享成功，本日还可分享%s次", leftTimes));
            } else if (resultCode == 1) {
                ToastMgr.getInstance().showToast("分享CD中，请稍后再试");
            } else if (resultCode == 2) {
                ToastMgr.getInstance().showToast("您今天没有分享次数了");
            }
        }

        @BindToMessage(10841)
        public void receive_chat_embattle_show_resp(Message msg){
            if (Log.enable)
                Log.e(TAG, "chat_embattle_show_resp");
            JSONArray ja = (JSONArray) msg.obj;
            int resultCode = ja.optInt(0);
            if (Log.enable)
                Log.e(TAG, "resultCode[" + resultCode + "]");

            // Index 2 holds the count for this response; a missing entry yields 0 in the toast.
            int leftTimes = ja.optInt(2);

            if (resultCode == 0) {
                ToastMgr.getInstance()
                        .showToast(String.format("分享成功，本日还可分享%s次", leftTimes));
            } else if (resultCode == 1) {
                ToastMgr.getInstance().showToast("分享CD中，请稍后再试");
            } else if (resultCode == 2) {
                ToastMgr.getInstance().showToast("您今天没有分享次数了");
            }
        }

        @Override
        public boolean isBindValid() {
            return true;
        }

    }
}
