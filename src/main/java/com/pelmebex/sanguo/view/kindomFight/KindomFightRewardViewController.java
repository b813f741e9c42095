/*
 * Controls the reward panel: it handles the reward and pavilion buttons and receives the server's
 * reply to a reward claim. A private BindProcessor is bound to data and messages when the view
 * attaches and unbound when it detaches. A claim sends request 3310 with reply id 13310, which
 * matches the annotated receiver. On success the receiver toasts the amounts, sends request 3311
 * and closes the panel.
 */
package com.pelmebex.sanguo.view.kindomFight;

import android.os.Message;
import android.view.View;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.common.ToastMgr;

import org.json.JSONArray;
import org.json.JSONObject;

public class KindomFightRewardViewController extends GameViewControllerBase<IKindomFightRewardView>
{
	private static final String TAG = KindomFightRewardViewController.class.getSimpleName();

    private BindManager _bindManager = null;
    private BindProcessor _bindProcessor = null;

    public KindomFightRewardViewController(IKindomFightRewardView viewInterface)
    {
        super(viewInterface);

        // The same processor is the bind manager's target and the object bound on attach.
        _bindProcessor = new BindProcessor();
        _bindManager = new BindManager(_bindProcessor);
    }

    @Override
    public void onViewFirstAttachedToWindow()
    {
        super.onViewFirstAttachedToWindow();
    }

    @Override
    public void onViewAttachedToWindow()
    {
        super.onViewAttachedToWindow();
        _bindManager.bindIBindableToData(_bindProcessor);
        _bindManager.bindIBindableToMessage(_bindProcessor);

        getViewInterface().setRewardButtonOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // A claim goes to the server only when the rewarded flag is 0 and the player level
                // is at least 21. A level-20 player gets the level toast, and any nonzero flag
                // gets the already-claimed toast.
                int isRewarded = GameModel.getInstance().getModelDataRoot().getKingDetailModelData().getRewarded();
                short playerLv = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getLevel();
                if(isRewarded == 0)
                {
                    if(playerLv >= 21)
                        GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(3310), 13310);
                    else
                        ToastMgr.getInstance().showToast("您的主城等级小于21级，无法领取赏赐");
                }
                else
                {
                    ToastMgr.getInstance().showToast("已领取");
                }
            }
        });

        getViewInterface().setLingyanPavilionButtonOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Posts the pavilion layout id with message -4303 to the main thread, then closes
                // this child window.
                GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessageInt(-4303 ,
                        R.layout.lingyan_pavilion));
                GameMain.getInstance().getGameStage().setChildWindow(null, false);
            }
        });
    }

    @Override
    public void onViewDetachedFromWindow()
    {
        super.onViewDetachedFromWindow();
        // Undoes both bindings made on attach.
        _bindManager.unbindAll();
    }

    private class BindProcessor implements IBindable
    {

        @Override
        public boolean isBindValid()
        {
            // Reports itself valid in every case.
            return true;
        }

        @BindToMessage(13310)
        public void receiver_kindomFight_reward_resp(Message msg)
        {
            if(Log.enable)
            {
                Log.e(TAG , "receiver_kindomFight_boost_resp");
            }

            // The reply is a JSON array: element 0 is the result code. When that code is 0,
            // element 1 is an object whose sl and gt integers are the silver and gold-coupon
            // amounts shown in the toast, and optInt gives 0 for a missing key.
            JSONArray jsonArray = (JSONArray) msg.obj;
            int result = jsonArray.optInt(0);

            if(Log.enable)
            {
                Log.d(TAG, "result[" + result + "]");
            }

            if(result == 0)
            {
                JSONObject jsonObject = jsonArray.optJSONObject(1);
                ToastMgr.getInstance().showToast(String.format("领取成功，获得%1$s银币,%2$s金券",jsonObject.optInt("sl"),jsonObject.optInt("gt")));
                // After a successful claim, request 3311 is sent with 0 as the reply id and the
                // panel closes; a nonzero result does nothing here.
                GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(3311), 0);
                GameMain.getInstance().getGameStage().setChildWindow(null, false);
            }
        }
    }
}
