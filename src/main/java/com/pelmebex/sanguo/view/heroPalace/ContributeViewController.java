/*
 * Drives a view that shows palace data and reports contribution outcomes. While the view is
 * attached, a private bind processor is registered with a BindManager for data and message
 * binding, and every binding is released on detach. Message 16800 pushes three JSON objects into
 * the view when its result is 0. Message 16802 maps its result code to a toast, a list refresh, or
 * a dialog that clears the open windows.
 */
package com.pelmebex.sanguo.view.heroPalace;

import android.os.Message;
import android.view.View;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.common.ToastMgr;

import org.json.JSONArray;

public class ContributeViewController extends GameViewControllerBase<IContributeView> {

    private BindProcessor           _bindProcessor                 = new BindProcessor();
    /**
     * Built from _bindProcessor, which must be declared above this field so it is already non-null
     * when field initializers run.
     */
    private BindManager             _bindManeger                   = new BindManager(_bindProcessor);

    public ContributeViewController(IContributeView viewInterface) {
        super(viewInterface);
    }

    @Override
    public void onViewFirstAttachedToWindow() {
        super.onViewFirstAttachedToWindow();
    }

    @Override
    public void onViewAttachedToWindow() {
        super.onViewAttachedToWindow();
        // Data binding is done before message binding on each attach, and both are dropped by
        // unbindAll when the view detaches.
        _bindManeger.bindIBindableToData(_bindProcessor);

        _bindManeger.bindIBindableToMessage(_bindProcessor);
    }

    @Override
    public void onViewDetachedFromWindow() {
        super.onViewDetachedFromWindow();
        _bindManeger.unbindAll();
    }

    /********************************************************************************
     **************************************************************************** 6.bind
     ********************************************************************************/
    private class BindProcessor implements IBindable {

        @Override
        public boolean isBindValid() {
            return true;

        }

        @BindToMessage(16800)
        public void receive_hero_palace_info_resp(Message msg) {
            Log.i("hero", "hero_palace_info_resp   进献 >>>  " + msg.toString());
            JSONArray ja = (JSONArray) msg.obj;
            // A missing or non-numeric first element yields -111, so no branch below runs.
            int result = ja.optInt(0, -111);
            if (result == 0) {
                Log.i("hero", "刷新...");
                // Element 1 is an array whose first three objects go to the view, along with the
                // type the view already holds.
                getViewInterface().setJsonData(ja.optJSONArray(1).optJSONObject(0),
                        ja.optJSONArray(1).optJSONObject(1), ja.optJSONArray(1).optJSONObject(2),
                        getViewInterface().getCurrentType());

            }
            
        }
        @BindToMessage(16802)
        public void receive_hero_palace_contribution_resp(Message msg) {
            Log.i("hero", "hero_palace_contribution_resp >>>  " + msg.toString());
            JSONArray ja = (JSONArray) msg.obj;
            // Codes 2 and any code not listed below show nothing to the user.
            int result = ja.optInt(0, -111);
            if (result == 0) {
                // For example, optInt(2) of 50 fills the first placeholder with 50 and the second
                // with the view's reward name. A missing element gives 0.
                ToastMgr.getInstance().showToast(String.format("进献成功，获得%1$s%2$s",ja.optInt(2),getViewInterface().currentRwardName()));
                getViewInterface().updateEquipmentList();
            }
            else if(1 == result) {
                ToastMgr.getInstance().showToast("等级不足");
            }else if(3 == result) {
                ToastMgr.getInstance().showToast("该金榜需要过山越势力才能膜拜与进献。");
            }
            else if(4 == result) {
                ToastMgr.getInstance().showToast("您今天进献次数已用完，请明天再进行进献。");
            }else if(5 == result) {
                // Confirming clears the popup window, then the main window, and only then
                // dismisses the dialog.
                final MsgDialog msgDialog = MsgDialog.getInstance();
                msgDialog.setMessage("当前界面已发生变化，请退出再进。");
                msgDialog.setConfirm("确定").setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GameMain.getInstance().getGameStage().setPopupWindow(null, true);
                        GameMain.getInstance().getGameStage().setMainWindow(null,true);
                        msgDialog.dismiss();
                    }
                });
                msgDialog.show();
            }else if (6 == result) {
				ToastMgr.getInstance().showToast("进献装备不符合条件");
			}
        }
    }

}
