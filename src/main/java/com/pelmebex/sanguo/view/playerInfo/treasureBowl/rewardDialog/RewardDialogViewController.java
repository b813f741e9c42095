/*
 * Requests the treasure-bowl status when its view attaches and relays server replies to an
 * IRewardDialogView. Attach binds a BindProcessor to data and messages, then sends request 7001,
 * whose reply arrives as 17001; the claim reply arrives as 17002. Each reply is a JSON array led
 * by a result code, and detach unbinds all handlers.
 */
package com.pelmebex.sanguo.view.playerInfo.treasureBowl.rewardDialog;

import android.os.Message;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.common.ToastMgr;

import org.json.JSONArray;

/**
 * 奖励说明
 */
public class RewardDialogViewController extends GameViewControllerBase<IRewardDialogView>{
    public static final String TAG = "RewardDialogViewController";

    /**
     * Must stay above _bindManager, whose initializer passes this instance; Java runs field
     * initializers in textual order.
     */
    @SuppressWarnings("unused")
    private BindProcessor _bindProcessor = new BindProcessor();

    private BindManager _bindManager = new BindManager(_bindProcessor);

    public RewardDialogViewController(IRewardDialogView viewInterface) {
        super(viewInterface);
    }

    /**
     * 添加消息监听
     */
    @Override
    public void onViewAttachedToWindow()
    {
        super.onViewAttachedToWindow();
        // Handlers are bound before the request is sent so the 17001 reply has a receiver.
        this._bindManager.bindIBindableToData(this._bindProcessor);
        this._bindManager.bindIBindableToMessage(this._bindProcessor);
        GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(7001),17001);
    }

    @Override
    public void onViewDetachedFromWindow(){
        super.onViewDetachedFromWindow();
        _bindManager.unbindAll();
    }

    private class BindProcessor implements IBindable {
        @Override
        public boolean isBindValid() {
            return true;
        }

        @BindToMessage(17001)
        public void receive_activity_treasure_bowl_player_info_resp(Message message){
            JSONArray result = (JSONArray)message.obj;
            if(Log.enable){
                Log.i("SecondPageViewController", "receive_activity_treasure_bowl_player_info_resp");
            }
            // optInt yields 0 for a missing or non-numeric element; only code 0 updates the view.
            int resultCode = result.optInt(0);
            Log.i("SecondPageViewController", "resultCode:" + resultCode);
            if(resultCode == 0){
                JSONArray Data = result.optJSONArray(1);
                //领取状态
                int getState = Data.optInt(0);
                //剩余聚宝次数
                int rewardRemainTimes = Data.optInt(2);
                // Index 1 is skipped: for a reply [0, [1, x, 4]] the view shows 4 remaining and a
                // greyed button.
                getViewInterface().setDetail(getState,rewardRemainTimes);
            }
        }

        @BindToMessage(17002)
        public void receive_activity_treasure_bowl_get_reward_resp(Message message){
            JSONArray result = (JSONArray)message.obj;
            if(Log.enable){
                Log.i(TAG,"receive_activity_treasure_bowl_get_reward_resp");
            }
            int resultCode = result.optInt(0);
            Log.i(TAG,"resultCode:" + resultCode);
            // Code 0 marks the reward claimed, code 2 only shows the already-claimed toast, and
            // other codes are ignored.
            if(resultCode == 0)
            {
                getViewInterface().getRewardSuccess();
            }
            else if(resultCode == 2){
                ToastMgr.getInstance().showToast("您已领过该奖励。");
            }
        }

    }

}
