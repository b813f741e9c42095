/*
 * Shows the daily first-charge reward list in a ListView with an image button that closes it.
 * After inflation it finds both child views, wires the close click and installs a
 * RewardListViewController. init then builds the row adapter from a model, and refreshAdapter
 * pushes a newer model into that same adapter and redraws the rows.
 */
package com.pelmebex.sanguo.view.dailyFirstCharge.rewardList;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.dailyFirstCharge.DailyFirstChargeModelData;
import com.pelmebex.sanguo.view.dailyFirstCharge.rewardListItem.RewardListItemAdapter;

/**
 * 新每日首冲领取列表
 *
 */
public class RewardListView extends GameViewBase<IRewardListView> implements
        IRewardListView {

    private ListView dailyFirstChargeRewardList = null;//奖励列表
    private ImageView dailyFirstChargeRewardListClose = null;//关闭按钮
    private RewardListItemAdapter adapter = null;//列表项适配器
    public RewardListView(Context context) {
        super(context);
    }

    public RewardListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RewardListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Both ids must exist in the inflated layout, since setting the click listener on a
        // missing close button would throw.
        dailyFirstChargeRewardList = (ListView) findViewById(R.id.daily_firstCharge_rewardList);
        dailyFirstChargeRewardListClose = (ImageView) findViewById(R.id.daily_firstCharge_rewardListClose);
        dailyFirstChargeRewardListClose.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                GameMain.getInstance().getGameStage().setChildWindow(null, true);//关闭并注销当前页面
            }
        });
        // The controller is created here so that its attach and detach hooks bind and unbind this
        // view's server messages.
        setController(new RewardListViewController(this));
    }

    /**
     * 初始化每日领取列表
     * @param dailyFirstChargeModelData
     */
    public void init(DailyFirstChargeModelData dailyFirstChargeModelData) {
        // Must run before refreshAdapter, which uses this adapter without a null check.
        adapter = new RewardListItemAdapter(dailyFirstChargeModelData);
        dailyFirstChargeRewardList.setAdapter(adapter);
    }
    /**
     * 刷新适配器
     * @param dailyFirstChargeModelData
     */
    public void refreshAdapter(DailyFirstChargeModelData dailyFirstChargeModelData) {
        // update only swaps the model reference, so the notify call is what makes the ListView ask
        // for its rows again.
        adapter.update(dailyFirstChargeModelData);
        adapter.notifyDataSetChanged();
    }
}
