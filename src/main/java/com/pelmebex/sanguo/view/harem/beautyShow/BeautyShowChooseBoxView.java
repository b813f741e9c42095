/*
 * Popup that lets the player claim a beauty-show treasure box. After inflation it looks up the
 * three box buttons and writes the gold price into the cost label. Each button sends request 4612
 * with a box-type argument, registers reply 14612 and closes the popup; the beauty-show controller
 * handles that reply. The gold button first checks the player's gold against the same price.
 * updateView switches between the copper layout and the silver and gold layouts.
 */
package com.pelmebex.sanguo.view.harem.beautyShow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.rawdata.GamePriceMgr;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.common.ToastMgr;

public class BeautyShowChooseBoxView extends GameViewBase<IBeautyShowChooseBoxView> implements IBeautyShowChooseBoxView {
    /**
     * These view fields stay null until onFinishInflate fills them, so the listeners and label
     * exist only after inflation.
     */
    private Button silverBoxBtn = null;
    private Button goldBoxBtn = null;
    private Button tongBoxBtn = null;
    private TextView goldCostTv = null;

    public BeautyShowChooseBoxView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        silverBoxBtn = (Button)findViewById(R.id.beautyShowChooseBoxView_silverBtn);
        goldBoxBtn = (Button)findViewById(R.id.beautyShowChooseBoxView_goldBtn);
        tongBoxBtn = (Button)findViewById(R.id.beautyShowChooseBoxView_tongBtn);
        goldCostTv = (TextView)findViewById(R.id.beautyShowChooseBoxView_goldCost);
        // The gold cost comes from the price table's getGb value, the same value the gold button
        // checks. For example, a price of 50 is shown in place of %s.
        goldCostTv.setText(String.format("%s金币获得大量奖励",GamePriceMgr
                .getInstance().getGamePriceRaw().getGb()));

        // The silver box sends argument 0 and needs no gold check.
        silverBoxBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 发送消息给服务器
                GameMain.getInstance().sendMsgToServer(
                        ProtocolDefine.makeProtocolMsg(4612, 0),
                        14612);

                // 关闭弹窗
                GameMain.getInstance().getGameStage().setPopupWindow(null, false);
            }
        });

        goldBoxBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The test is strictly less than, so gold equal to the price is enough. With a
                // price of 50, 50 gold sends the request, while 49 gold shows the shortage toast.
                if (GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getGold() < GamePriceMgr
                        .getInstance().getGamePriceRaw().getGb()) {
                    // 当前金币不足
                    ToastMgr.getInstance().showToast("金币不足");
                    // Returning here sends nothing and leaves the popup open, so the player can
                    // pick another box.
                    return;
                }

                // 发送消息给服务器
                GameMain.getInstance().sendMsgToServer(
                        ProtocolDefine.makeProtocolMsg(4612, 1),
                        14612);

                // 关闭弹窗
                GameMain.getInstance().getGameStage().setPopupWindow(null, false);
            }
        });

        // The copper box sends the same request and argument as the silver box and then closes the
        // popup.
        tongBoxBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 发送消息给服务器
                GameMain.getInstance().sendMsgToServer(
                        ProtocolDefine.makeProtocolMsg(4612, 0),
                        14612);

                // 关闭弹窗
                GameMain.getInstance().getGameStage().setPopupWindow(null, false);
            }
        });
    }

    @Override
    public void updateView(int ifCanGetBox) {
        // Only 0 shows the silver and gold layouts. Any other value, such as 1 or -1, shows the
        // copper layout alone. The layouts are looked up on every call rather than cached.
        if (ifCanGetBox == 0) {
            // 铜宝箱布局隐藏
            super.findViewById(R.id.beautyshow_chooseBoxCoprumLayout).setVisibility(View.GONE);

            // 显示银宝箱布局
            super.findViewById(R.id.beautyshow_chooseBoxSilverLayout).setVisibility(View.VISIBLE);

            // 显示金宝箱布局
            super.findViewById(R.id.beautyshow_chooseBoxGoldLayout).setVisibility(View.VISIBLE);
        } else {
            // 铜宝箱布局显示
            super.findViewById(R.id.beautyshow_chooseBoxCoprumLayout).setVisibility(View.VISIBLE);

            // 银宝箱布局隐藏
            super.findViewById(R.id.beautyshow_chooseBoxSilverLayout).setVisibility(View.GONE);

            // 金宝箱布局隐藏
            super.findViewById(R.id.beautyshow_chooseBoxGoldLayout).setVisibility(View.GONE);
        }
    }
}
