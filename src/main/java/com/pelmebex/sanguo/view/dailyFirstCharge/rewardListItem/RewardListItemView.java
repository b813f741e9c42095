/*
 * Shows one day's rewards as a gallery with previous and next buttons, the day's date and a claim
 * button. init stores the model and row position, loads that day's int[][] into a
 * DailyFirstChargeAdapter, selects gallery item 1 and builds the reward text used later. The claim
 * button first runs isCanGetReward against player state, then records the row position in
 * RewardListViewUtil and sends the claim request. When the reply succeeds, the list controller
 * calls showSuccessDialog on this row, which shows that text and posts a main-thread message.
 */
package com.pelmebex.sanguo.view.dailyFirstCharge.rewardListItem;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.common.ToastMgr;
import com.pelmebex.sanguo.view.dailyFirstCharge.DailyFirstChargeAdapter;
import com.pelmebex.sanguo.view.dailyFirstCharge.DailyFirstChargeModelData;
import com.pelmebex.sanguo.view.dailyFirstCharge.MyGallery;
import com.pelmebex.sanguo.view.dailyFirstCharge.rewardList.RewardListViewUtil;
import com.pelmebex.sanguo.view.harem.HaremViewCreator;
import com.pelmebex.sanguo.view.rechargeactivity.RewardType;

import java.sql.Date;
import java.text.SimpleDateFormat;

/**
 * 新每日首冲奖励项目
 * 
 */
public class RewardListItemView extends GameViewBase<IRewardListItemView> implements
        IRewardListItemView {

    private ImageButton dailyFirstChargeRewardItemPrevious = null;//奖励画廊上一项钮
    private ImageButton dailyFirstChargeRewardItemNext = null;//奖励画廊下一项钮
    private MyGallery dailyFirstChargeRewardItemGallery = null;//奖励画廊
    private TextView dailyFirstChargeRewardItemDate = null;//时间
    private Button dailyFirstChargeRewardItemGet = null;//领取按钮
    private DailyFirstChargeAdapter adapter = null;//画廊适配器

    /**
     * Set by the selection listener and read by both arrow buttons to decide whether to move.
     */
    private int index = 0;//画廊当前索引
    /**
     * Stays 0 when the day's reward array is null, since init only sets it for a non-null array.
     */
    private int rewardListLength = 0;//当前奖励项的长度
    /**
     * Index into both the model's reward list and its time list, and the value sent with the claim
     * request.
     */
    private int itemPosition = 0;//当前奖励项的位置
    
    /**
     * Built once in init and shown later in the success dialog.
     */
    private String rewardContent = "";//奖励的文本内容
    
    private DailyFirstChargeModelData dailyFirstChargeModelData = null;//数据
    public RewardListItemView(Context context) {
        super(context);
    }

    public RewardListItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RewardListItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initViews();
    }

    private void initViews() {
        dailyFirstChargeRewardItemPrevious = (ImageButton) findViewById(R.id.daily_firstCharge_rewardItemPrevious);
        dailyFirstChargeRewardItemNext = (ImageButton) findViewById(R.id.daily_firstCharge_rewardItemNext);
        dailyFirstChargeRewardItemGallery = (MyGallery) findViewById(R.id.daily_firstCharge_rewardItemGallery);
        dailyFirstChargeRewardItemDate = (TextView) findViewById(R.id.daily_firstCharge_rewardItemDate);
        dailyFirstChargeRewardItemGet = (Button) findViewById(R.id.daily_firstCharge_rewardItemGet);

        // Hidden at start because init selects item 1, where the selection listener also hides it.
        dailyFirstChargeRewardItemPrevious.setVisibility(View.INVISIBLE);
        dailyFirstChargeRewardItemPrevious.setOnClickListener(new OnClickListener() {//显示上一项
                    @Override
                    public void onClick(View arg0) {
                        // Presses at index 1 are ignored, so this button never moves the selection
                        // below 1; key code 21 goes to the gallery with a null event.
                        if (index != 1) {
                            dailyFirstChargeRewardItemGallery.onKeyDown(21, null);
                        }
                    }
                });

        dailyFirstChargeRewardItemNext.setOnClickListener(new OnClickListener() {//显示下一项
                    @Override
                    public void onClick(View arg0) {
                        // Stops at index length-2: with 5 rewards this button moves at indexes 1
                        // and 2 and does nothing at 3.
                        if (rewardListLength - index != 2) {
                            dailyFirstChargeRewardItemGallery.onKeyDown(22, null);
                        }
                    }
                });

        dailyFirstChargeRewardItemGallery.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                    @Override
                    public void onItemSelected(AdapterView<?> arg0, View arg1,
                            int position, long arg3) {
                        index = position;
                        // Branch order matters: the length-2 test comes first, so with 3 rewards
                        // selecting 1 hides next and leaves previous as it was. With 5 rewards,
                        // position 1 shows only next, 2 shows both and 3 shows only previous.
                        if (rewardListLength - position == 2) {
                            dailyFirstChargeRewardItemNext.setVisibility(View.INVISIBLE);
                            if (rewardListLength != 3) {
                                dailyFirstChargeRewardItemPrevious.setVisibility(View.VISIBLE);
                            }
                        } else if (position == 1) {
                            dailyFirstChargeRewardItemPrevious.setVisibility(View.INVISIBLE);
                            if (rewardListLength > 3) {
                                dailyFirstChargeRewardItemNext.setVisibility(View.VISIBLE);
                            } else {
                                dailyFirstChargeRewardItemNext.setVisibility(View.INVISIBLE);
                            }
                        } else if (position == 0) {
                            dailyFirstChargeRewardItemPrevious.setVisibility(View.INVISIBLE);
                            dailyFirstChargeRewardItemNext.setVisibility(View.INVISIBLE);
                        } else {
                            dailyFirstChargeRewardItemPrevious.setVisibility(View.VISIBLE);
                            dailyFirstChargeRewardItemNext.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> arg0) {

                    }
                });

        dailyFirstChargeRewardItemGet.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View arg0) {
                        if(isCanGetReward()){ // 领奖前检查
                            // Stored before sending because the reply handler in
                            // RewardListViewController reads this shared field to find the row; a
                            // later claim from another row overwrites it.
                            RewardListViewUtil.position = itemPosition;
                            // The request carries the row position, and 16401 matches the id the
                            // list controller's handler is bound to.
                            GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(6401, itemPosition),
                                    16401);//向服务器请求领取奖励
                        }
                    }
                });
    }

    /** 检查是否可以领取
     * 
     * @return
     */
    private boolean isCanGetReward()
    {
        // Every reward entry is checked even after one fails, so one press can show several
        // toasts, and any failing entry blocks the claim.
        boolean isCanGetReward = true; // 默认是可以领取的
        int[][] eachRewardList = dailyFirstChargeModelData.getRewardList()[itemPosition]; // 获取本天的所有奖励
        // Element 0 of each entry picks the case below, and types without a case pass unchecked; a
        // null day array counts as claimable.
        for (int i = 0; eachRewardList != null && i < eachRewardList.length; i++) { 
            
            switch (eachRewardList[i][0]) {
            case 8: // 领取魂石，战役通过4000之后才可以领
                if (GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getGameStep() < 4000)
                {
                    ToastMgr.getInstance().showToast("击败华佗之后才可领取魂石");
                    isCanGetReward = false;
                }
                break;
            case 9: // 领取战魂，战役通过4000之后才可以领
                if (GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getGameStep() < 4000)
                {
                    ToastMgr.getInstance().showToast("击败华佗之后才可领取战魂");
                    isCanGetReward = false;
                }
                break;
            case 10: // 领取美女，31级后才可以领
                if (GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getLevel() < 31)
                {
                    ToastMgr.getInstance().showToast("31级后才可领取秀女奖励");
                    isCanGetReward = false;
                }
                else
                {
                    // 31级后需要判断当前美女列表是否已满80个
                    if (GameModel.getInstance().getModelDataRoot().getShowGirlModelData().getShowGirlList().size() >= 80)
                    {
                        isCanGetReward = false;
                        final MsgDialog msgDialog = MsgDialog.getInstance();
                        msgDialog.setMessage("后宫秀女已满，请收编后重试");
                        msgDialog.setConfirm("收编").setOnClickListener(new OnClickListener()
                        {
                            
                            @Override
                            public void onClick(View v)
                            {
                                msgDialog.close();
                                GameMain.getInstance().getGameStage()
                                        .setChildWindow(null, true);//关闭并注销当前页面
                                HaremViewCreator.showPageCard(R.layout.harem_showgirl_upgrade);// 进入秀女收编页面
                                
                            }
                        });
                        msgDialog.showAuto();
                    }
                }
                break;
            case 12: // 领取荣誉值，30级后才可以领
                if (GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getLevel() < 30 || GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getKindomId() < 0)
                {
                    ToastMgr.getInstance().showToast("主城30级且加入国家才可领取荣誉值");
                    isCanGetReward = false;
                }
                break;
            case 13: // 领取战绩值，81级后才可以领
                if (GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getLevel() < 81)
                {
                    ToastMgr.getInstance().showToast("主城81级才可领取战绩值");
                    isCanGetReward = false;
                }
                break;
            default:
                break;
            }
        }
        
        return isCanGetReward;
    }

    /**
     * 初始化当前奖励项
     * @param dailyFirstChargeModelData
     * @param position
     */
    public void init(DailyFirstChargeModelData dailyFirstChargeModelData,int position) {
        this.dailyFirstChargeModelData = dailyFirstChargeModelData;
        itemPosition = position;
        // position must be inside both the model's reward list and its time list.
        int[][] rewardList = dailyFirstChargeModelData.getRewardList()[position];//当前所遍历的项也就是新每日首冲奖励
        // The gallery adapter receives the array even when it is null; only the length is skipped.
        if (rewardList != null)
            rewardListLength = rewardList.length;//设置当前奖励项的长度
        adapter = new DailyFirstChargeAdapter(rewardList);
        dailyFirstChargeRewardItemGallery.setSpacing(6);
        dailyFirstChargeRewardItemGallery.setAdapter(adapter);//将奖励项的数据加载到画廊上
        // With 3 rewards the gallery opens on the middle one; with 1 it keeps its default
        // selection.
        if (rewardListLength > 1)
            dailyFirstChargeRewardItemGallery.setSelection(1);//选中中间的项,如果数目大于１的话

        // With three or fewer rewards next starts hidden, and its guard then never lets it move
        // past index 1.
        if (rewardListLength <= 3)
            dailyFirstChargeRewardItemNext.setVisibility(View.INVISIBLE);

        // The stored time is in seconds; multiplying by 1000L in long arithmetic gives
        // milliseconds, so 86400 is 1970-01-02 in UTC, formatted here in the device's default time
        // zone.
        dailyFirstChargeRewardItemDate.setText(new SimpleDateFormat(
                "yyyy-MM-dd").format(new Date(dailyFirstChargeModelData.getRewardListTime()[position] * 1000L)));
        rewardContent = RewardType.getRewardContent(rewardList);
    }

    @Override
    public void showSuccessDialog() {
        // Uses the text built in init, so it reflects the model as it was when the row was made.
        MsgDialog.getInstance().OpenMessage(String.format("领取奖励成功，获得了%s", rewardContent));
        GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-6600));
    }
}
