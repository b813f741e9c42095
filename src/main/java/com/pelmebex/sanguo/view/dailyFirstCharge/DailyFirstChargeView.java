/*
 * Shows the daily first-charge panel: a bar comparing today's charge with a target, a paged
 * gallery of today's rewards, a claim button and a charge button. Views are looked up once after
 * inflation, and the server data arrives later, when the controller calls init. init fills the
 * bar, the texts, the gallery and the claim button's flashing animation. The gallery's selection
 * listener keeps middleIndex and the arrow buttons in step, and each arrow reads middleIndex to
 * decide whether to move. A claim tap opens a reward-list child window, which
 * refreshRewardListView later updates with the model stored by init.
 */
package com.pelmebex.sanguo.view.dailyFirstCharge;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.text.Html;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.VIP.VIPViewCreator;
import com.pelmebex.sanguo.view.common.ToastMgr;
import com.pelmebex.sanguo.view.dailyFirstCharge.rewardList.RewardListView;
import com.pelmebex.sanguo.view.union.UnionSet;

public class DailyFirstChargeView extends GameViewBase<IDailyFirstChargeView>
		implements IDailyFirstChargeView {

    private ImageView dailyFirstChargeClose = null;// 退出按钮
    private TextView dailyFirstChargeTips = null;// 说明文字
    /**
     * Parent of the progress bar; init scales the thumb's width against this view's current width.
     */
    private RelativeLayout dailyFirstChargeSurplusParent = null;
    private RelativeLayout dailyFirstChargeSurplusBack = null;// 充值进度条背景
    private RelativeLayout dailyFirstChargeThumb = null;// 充值进度条拖拽体
    private TextView dailyFirstChargeSurplusCurrent = null;// 充值文字显示
    private ImageButton dailyFirstChargeRewardPrevious = null;// 上一页奖励列表按钮
    private ImageButton dailyFirstChargeRewardNext = null;// 下一页奖励列表按钮
    private MyGallery dailyFirstChargeRewardGallery = null;// 奖励列表
    /**
     * Container whose background init replaces with a frame animation while rewards are waiting to
     * be claimed.
     */
    private RelativeLayout dailyFirstChargeGetRewardParent = null;
    private ImageView dailyFirstChargeGetReward = null;// 领取奖励按钮
    private ImageView dailyFirstCharge = null;// 去充值按钮

    private TextView dailyFirstreChargeGoldgift = null;//金币礼包文字
	private ImageView dailyFirstChargeDailygiftImage = null;//金币礼包图标
    private DailyFirstChargeAdapter adapter = null;
    private DailyFirstChargeModelData dailyFirstChargeModelData = null;// 每日首充模块
    /**
     * Set in init from the reward table; the arrow logic treats positions 1 and rewardListLength -
     * 2 as the ends of the gallery.
     */
    private int rewardListLength = 0;// 每日首充东西了列表长度
    /**
     * Gallery position last reported by the selection listener; it starts at 0, and the arrow
     * buttons compare it against 1 and rewardListLength - 2.
     */
    private int middleIndex = 0;
    /**
     * Stays null until the claim button first opens the list, so refreshRewardListView does
     * nothing before then.
     */
    private RewardListView rewardListView = null;// 奖励列表
    private AnimationDrawable	animationDrawable = null;//资源闪光！！！

    public DailyFirstChargeView(Context context) {
        super(context);
    }

    public DailyFirstChargeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DailyFirstChargeView(Context context, AttributeSet attrs,
            int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Child views can only be found after inflation has finished, and the controller is
        // attached once they are wired.
        this.initViews();
        this.setController(new DailyFirstChargeViewController(this));
    }

    private void initViews() {
        dailyFirstChargeClose = (ImageView) findViewById(R.id.daily_firstCharge_close);
        dailyFirstChargeTips = (TextView) findViewById(R.id.daily_firstCharge_tips);
        dailyFirstChargeSurplusParent = (RelativeLayout) findViewById(R.id.daily_firstCharge_surplusParent);
        dailyFirstChargeSurplusBack = (RelativeLayout) findViewById(R.id.daily_firstCharge_surplusBack);
        dailyFirstChargeThumb = (RelativeLayout) findViewById(R.id.daily_firstCharge_surplusThumb);
        dailyFirstChargeSurplusCurrent = (TextView) findViewById(R.id.daily_firstCharge_surplusCurrent);
        dailyFirstChargeRewardPrevious = (ImageButton) findViewById(R.id.daily_firstCharge_rewardPrevious);
        dailyFirstChargeRewardNext = (ImageButton) findViewById(R.id.daily_firstCharge_rewardNext);
        dailyFirstChargeRewardGallery = (MyGallery) findViewById(R.id.daily_firstCharge_rewardGallery);
        dailyFirstChargeGetRewardParent = (RelativeLayout) findViewById(R.id.daily_firstCharge_getReward_parent);
        dailyFirstChargeGetReward = (ImageView) findViewById(R.id.daily_firstCharge_getReward);
        dailyFirstCharge = (ImageView) findViewById(R.id.daily_firstCharge);
        // Previous starts hidden because the gallery opens at its left end; the selection listener
        // shows it once the selection moves right.
        dailyFirstChargeRewardPrevious.setVisibility(View.INVISIBLE);
        
        dailyFirstreChargeGoldgift = (TextView)findViewById(R.id.daily_first_recharge_goldgift);
        dailyFirstChargeDailygiftImage = (ImageView)findViewById(R.id.daily_firstCharge_dailygift_image);
        // With UnionSet.isKoreaVersion set, the gold-gift label and icon are set to GONE, so they
        // take no space, although init still sets the label's text.
        if(UnionSet.isKoreaVersion){
        	dailyFirstreChargeGoldgift.setVisibility(View.GONE);
        	dailyFirstChargeDailygiftImage.setVisibility(View.GONE);
        }
        dailyFirstChargeClose.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                GameMain.getInstance().getGameStage().setMainWindow(null, true);
            }

        });
        dailyFirstChargeRewardPrevious.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                // Position 1 is treated as the leftmost centre slot, since init selects it first,
                // so no left move is sent from there.
                if(middleIndex != 1) {
                    dailyFirstChargeRewardGallery.onKeyDown(KeyEvent.KEYCODE_DPAD_LEFT, null);
                }
            }
        });
        dailyFirstChargeRewardNext.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                // Mirrors the previous button: rewardListLength - 2 is the rightmost centre slot
                // (with 5 rewards, position 3), so no right move is sent from there.
                if(middleIndex != rewardListLength - 2) {
                    dailyFirstChargeRewardGallery.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, null);
                }
            }
        });
        
        dailyFirstChargeGetReward.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                // dailyFirstChargeModelData is only set by init(), so a tap before the server
                // reply arrives finds it null and is ignored.
                if(dailyFirstChargeModelData == null) {
                    return;
                }
                // Three outcomes: with nothing to claim and the target not met, a toast shows the
                // target amount; with nothing to claim but the target met, a toast says today's
                // rewards are already taken; otherwise the claimable list opens.
                if(dailyFirstChargeModelData.getRewardList().length == 0 && !dailyFirstChargeModelData.isReachStandard()) {
                    ToastMgr.getInstance().showToast(String.format("今天充值满%d金币就能领取啦", dailyFirstChargeModelData.getChargeNumber()));
                } else if (dailyFirstChargeModelData.getRewardList().length == 0 && dailyFirstChargeModelData.isReachStandard()) {
                    ToastMgr.getInstance().showToast("今天的奖励领完啦，明天充还会有哦");
                } else {
                    // A new list view is inflated on each tap and stored in rewardListView,
                    // replacing any earlier reference, so later refreshes go to the list opened
                    // most recently.
                    rewardListView = (RewardListView) GameMain.getInstance().getActivity().getLayoutInflater().inflate(R.layout.daily_first_recharge_reward_list, null);
                    rewardListView.init(dailyFirstChargeModelData);
                    GameMain.getInstance().getGameStage().setChildWindow(rewardListView, true);
                }
            }
        });
        dailyFirstCharge.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                GameMain.getInstance().getGameStage().setMainWindow(null, false);
                VIPViewCreator.showPGcard(1);
                GameMain.getInstance().sendMsgToMainThread(
        				MessageFactory
        						.creatMessage(-2203));
            }
        });
        dailyFirstChargeRewardGallery.setHorizontalScrollBarEnabled(false);
        dailyFirstChargeRewardGallery.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position,
                    long id) {
                middleIndex = position;
                // The first test wins. With exactly 3 rewards, position 1 equals rewardListLength
                // - 2, so next hides and previous stays hidden. With 5 rewards at position 3, next
                // hides and previous shows.
                if(rewardListLength - position == 2) {
                    dailyFirstChargeRewardNext.setVisibility(View.INVISIBLE);
                    if(rewardListLength !=3) {
                        dailyFirstChargeRewardPrevious.setVisibility(View.VISIBLE);
                    }
                } else if(position == 1) {
                    dailyFirstChargeRewardPrevious.setVisibility(View.INVISIBLE);
                    if(rewardListLength > 3) {
                        dailyFirstChargeRewardNext.setVisibility(View.VISIBLE);
                    } else {
                        dailyFirstChargeRewardNext.setVisibility(View.INVISIBLE);
                    }
                    
                } else if(position == 0) {
                    dailyFirstChargeRewardPrevious.setVisibility(View.INVISIBLE);
                    dailyFirstChargeRewardNext.setVisibility(View.INVISIBLE);
                } else {
                    dailyFirstChargeRewardPrevious.setVisibility(View.VISIBLE);
                    dailyFirstChargeRewardNext.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                
            }
        });
    }

    @Override
	public void init(DailyFirstChargeModelData dailyFirstChargeModelData) {
        // The model must be stored first, because AdaptationShow reads it for the tip text and a
        // later claim tap reads it as well.
        this.dailyFirstChargeModelData = dailyFirstChargeModelData;
        AdaptationShow();
        
        // Fraction of the target charged today: 50 of 100 gives 0.5, so on a 300px parent the
        // thumb becomes 150px wide.
        float currentPersent = (float) dailyFirstChargeModelData
                .getTodayCharge() / (float) dailyFirstChargeModelData.getChargeNumber();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) dailyFirstChargeThumb.getLayoutParams();
        layoutParams.width = (int) (dailyFirstChargeSurplusParent.getWidth() * currentPersent);
        dailyFirstChargeThumb.setLayoutParams(layoutParams);
        int todayCharge = dailyFirstChargeModelData.getTodayCharge();
        // The label is capped at the target, so 150 charged against a target of 100 reads 100/100.
        if(todayCharge > dailyFirstChargeModelData.getChargeNumber()) {
            todayCharge = dailyFirstChargeModelData.getChargeNumber();
        }
        dailyFirstChargeSurplusCurrent.setText(todayCharge + "/"
                + dailyFirstChargeModelData.getChargeNumber());
        dailyFirstChargeSurplusCurrent.setTextColor(Color.RED);
        int[][] todayReward = dailyFirstChargeModelData.getTodayReward();
        rewardListLength = todayReward.length;
        // A new adapter is built on every init, so a repeated server reply replaces the gallery
        // contents instead of adding to them.
        adapter = new DailyFirstChargeAdapter(todayReward);
        dailyFirstChargeRewardGallery.setSpacing(0);
        dailyFirstChargeRewardGallery.setAdapter(adapter);
        // Starting on item 1 puts the selection in the slot that the arrow logic treats as the
        // left end; with one reward the selection stays at 0.
        if (rewardListLength > 1)
            dailyFirstChargeRewardGallery.setSelection(1);
        // With three or fewer rewards the arrow rules leave nothing to page to on the right, so
        // next is hidden here as well.
        if (rewardListLength <= 3)
            dailyFirstChargeRewardNext.setVisibility(View.INVISIBLE);

        //资源闪光！！！
        if (dailyFirstChargeModelData.getRewardList().length > 0 ) {
			// Pending rewards make the claim button's parent flash: the frame animation is set as
			// its background, read back as an AnimationDrawable, stopped if already running, then
			// started.
			dailyFirstChargeGetRewardParent.setBackgroundResource(R.anim.daily_firstcharge_getreward);
			//获得帧动画
			animationDrawable = (AnimationDrawable) dailyFirstChargeGetRewardParent.getBackground();
			
			if (animationDrawable != null && animationDrawable.isRunning()) {
				animationDrawable.stop(); 
			}
			animationDrawable.start();
		} else {
			//深度判断为空才可以进行释放操作 防止本身就是null 之前没有开启过动画
			if (animationDrawable != null && animationDrawable.isRunning()) {
				animationDrawable.stop();
				// Resource 0 removes the background, so the stopped animation's frames no longer
				// show behind the button.
				dailyFirstChargeGetRewardParent.setBackgroundResource(0);
			}
		}
		
		// The reward value is filled in yellow through Html markup, even when the isKoreaVersion
		// flag has hidden this label.
		dailyFirstreChargeGoldgift
				.setText(Html.fromHtml(String.format(
						"<font color='#f4df17'>%1$d金币</font>",
						dailyFirstChargeModelData.getRewardValue())));
    }

	/**
	 * Picks the tip text by UnionSet.isKoreaVersion first, then by ClientConfig.getPixelsType():
	 * types 2 and 3 use 12sp and type 1 uses 11sp via getFormatString. Any other pixels type
	 * leaves the tip text as it was.
	 */
	private void AdaptationShow() {
		if(UnionSet.isKoreaVersion){
        	dailyFirstChargeTips.setText(Html.fromHtml(String.format(
     				"你好！今天充值达成<font color='#f7cd09'>%1$d金币</font>就有丰厚的礼物哦~",dailyFirstChargeModelData.getChargeNumber())));
        } else if (ClientConfig.getPixelsType() == 2) {
			// getFormatString turns the template into a format string in which %1$d receives the
			// charge target and %2$d the reward value.
			dailyFirstChargeTips.setText(Html	.fromHtml(String.format(getFormatString(dailyFirstChargeTips,12,"主公！今天只需要充值满X金币，就Y价值Z金币的优惠大礼包，助您一统三国，雄霸天下！"),
					dailyFirstChargeModelData.getChargeNumber(),
					dailyFirstChargeModelData.getRewardValue())));
		} else if (ClientConfig.getPixelsType() == 3) {
			dailyFirstChargeTips.setText(Html	.fromHtml(String.format(getFormatString(dailyFirstChargeTips,12,"主公！今天只需要充值满X金币，就Y价值Z金币的优惠大礼包，助您一统三国，雄霸天下！"),
					dailyFirstChargeModelData.getChargeNumber(),
					dailyFirstChargeModelData.getRewardValue())));
		} else if (ClientConfig.getPixelsType() == 1) {
			dailyFirstChargeTips.setText(Html.fromHtml(String.format(getFormatString(dailyFirstChargeTips,11,
							"主公！今天只需要充值满X金币，就Y价值Z金币的优惠大礼包，助您一统三国，雄霸天下！"),
					dailyFirstChargeModelData.getChargeNumber(),
					dailyFirstChargeModelData.getRewardValue())));
		}
	}
    /**
     * Splits a template into lines separated by <br> and swaps X, Y and Z for coloured markup,
     * also setting the text size of tv in sp. The line width is the offset of the first X, and the
     * template must contain X and then Z after it.
     */
    private String getFormatString(TextView tv,int textSize, String  str) {
    	tv.setTextSize(TypedValue.COMPLEX_UNIT_SP,textSize);
    	int count = str.indexOf("X");
    	String restemp = "";
    	// For the template used here, X is at offset 11, so count is 11: line one is the 11
    	// characters before X, and line two runs from X through Z, offsets 11 to 19.
    	restemp = restemp.concat(str.substring(0, str.indexOf("X")) + "<br>");
    	restemp = restemp.concat(str.substring(str.indexOf("X"), str.indexOf("Z")+1) + "<br>");
    	// The tail from offset 20 is cut into 11-character lines: offsets 20 to 30 end with <br>,
    	// and the last 10 characters (31 to 40 of 41) are added without one.
    	for (int i = str.indexOf("Z")+1; i < str.length();  i+=count )
    	{
    		if(i + count > str.length())
    		{
        		restemp = restemp.concat(str.substring(i));   
    		}
    		else
    		{
    			restemp = restemp.concat(str.substring(i, i+count) + "<br>");
    		}
    	} 
    	// The escaped \\$ makes each replacement produce a literal %1$d or %2$d, because an
    	// unescaped $ would be read as a group reference. Y becomes the word 送, and the numbers
    	// are filled in afterwards by String.format.
    	String result = restemp
    						.replaceAll("X", "<font color='#f7cd09'>%1\\$d</font>")
    						.replaceAll("Y", "<font color='#f7cd09'>送</font>")
    						.replaceAll("Z", "<font color='#f7cd09'>%2\\$d</font>");
    	return result;
    }

    @Override
	public void refreshRewardListView() {
        // Only a list already opened by a claim tap is refreshed, using the model last passed to
        // init.
        if (rewardListView != null)
            rewardListView.refreshAdapter(dailyFirstChargeModelData);
    }
}
