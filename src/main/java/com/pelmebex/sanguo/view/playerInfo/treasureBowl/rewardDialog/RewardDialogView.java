/*
 * Shows the treasure-bowl reward dialog: a fixed 150-coin reward text, the remaining attempt
 * count, a close icon and a confirm button that turns grey once the reward is claimed. After
 * inflation it finds its children and attaches a RewardDialogViewController, which requests the
 * status and calls setDetail with the reply. A confirm click sends the claim request unless
 * getState is 1, and a successful reply comes back through getRewardSuccess. The getState and
 * leftTimes fields are shared by the click handler and both callbacks.
 */
package com.pelmebex.sanguo.view.playerInfo.treasureBowl.rewardDialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.common.ToastMgr;

public class RewardDialogView  extends GameViewBase<IRewardDialogView> implements IRewardDialogView {
    private TextView rewardDetail = null;
    private TextView rewardLeftTimes = null;
    private ImageView rewardClose = null;
    private Button rewardConfirm = null;
    /**
     * 1 means claimed; the click handler and the grey styling both test for exactly 1.
     */
    private int getState = 0;
    private int leftTimes = 0;
    ColorMatrix  colorMatrix = new ColorMatrix();
    ColorMatrixColorFilter colorMatrixFilter = null;
    private long activityEditTime;

    public RewardDialogView(Context context) {
        super(context);
    }

    public RewardDialogView(Context context,AttributeSet attrs){
        super(context, attrs);
    }

    public RewardDialogView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    @Override
    protected void onFinishInflate(){
        super.onFinishInflate();
        initViews();
        setController(new RewardDialogViewController(this));
    }
    @Override
    public void onDetachedFromWindow(){
        super.onDetachedFromWindow();
        // Removes the grey filter from the button background once the view leaves the window.
        rewardConfirm.getBackground().setColorFilter(null);
    }
    private void initViews()
    {
        rewardDetail = (TextView)findViewById(R.id.treasurebowl_rewardDetail);
        rewardLeftTimes = (TextView)findViewById(R.id.treasurebowl_rewardLeftTimes);
        rewardClose = (ImageView)findViewById(R.id.treasurebowl_reward_ivClose);
        rewardConfirm = (Button)findViewById(R.id.treasurebowl_reward_btnComfirm);
        // Zero saturation makes the filter built here render the button background in greyscale.
        colorMatrix.setSaturation(0);
        colorMatrixFilter = new ColorMatrixColorFilter(colorMatrix);

        rewardClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                GameMain.getInstance().getGameStage().setPopupWindow(null, true);
            }
        });

        rewardConfirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the reward is already claimed, only a toast is shown and no request is
                // sent.
                if(getState == 1){
                    ToastMgr.getInstance().showToast("您已领过该奖励。");
                }else{
                    // The request carries the model's activity edit time; the controller's handler
                    // bound to 17002 receives the reply.
                    GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(7002,
                            GameModel.getInstance().getModelDataRoot().getTreasureBowlActivityModelData().getActivityEditTime()),
                            17002);
                }
            }
        });
    }

    @Override
    public void setDetail(final int getState,final int leftTimes){
        this.getState = getState;
        this.leftTimes = leftTimes;
        rewardDetail.setText(String.format("%s金币", 150));
        rewardLeftTimes.setText(Html.fromHtml(String.format("剩余聚宝次数:<font color='#ff9c00'>%s</font>", leftTimes)));
        if(getState == 1){
            rewardConfirm.getBackground().setColorFilter(colorMatrixFilter);
            rewardConfirm.setTextColor(Color.parseColor("#ffffff"));
            rewardConfirm.setShadowLayer(3, 0, 0, Color.parseColor("#000000"));
        }
    }

    @Override
    public void getRewardSuccess(){
        // The count is decremented locally and clamped at zero: 3 becomes 2, while 0 stays 0.
        leftTimes--;
        if(leftTimes < 0)leftTimes = 0;
        Log.i("gaga","leftTimes:" +leftTimes);
        ToastMgr.getInstance().showToast(String.format("恭喜您成功领取%s金币。", 150));
        rewardLeftTimes.setText(Html.fromHtml(String.format("剩余聚宝次数:<font color='#ff9c00'>%s</font>", leftTimes)));
        rewardConfirm.getBackground().setColorFilter(colorMatrixFilter);
        rewardConfirm.setTextColor(Color.parseColor("#ffffff"));
        rewardConfirm.setShadowLayer(3, 0, 0, Color.parseColor("#000000"));
        // Setting 1 here makes later clicks show the already-claimed toast instead of sending the
        // request again.
        getState = 1;
        // Two messages go to the main thread after the claim; the second carries the integer 20.
        GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-1205));

        GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessageInt(-212, 20));
    }
}
