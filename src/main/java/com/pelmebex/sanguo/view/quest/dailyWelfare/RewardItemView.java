/*
 * Shows one reward entry as an icon and a caption, inflated from daily_welfare_reward_item, with
 * DayRewardAdapter adding one instance per entry. onFinishInflate caches the image and text views
 * and sets the caption size. showItemViews takes [type, value, optional level], chooses the icon
 * and caption by type, and installs a tap handler. For generals, equipment and showgirls, that
 * handler posts a detail message to the main thread.
 */
package com.pelmebex.sanguo.view.quest.dailyWelfare;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.text.Html;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.Common;
import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.showgirl.ShowGirl;
import com.pelmebex.sanguo.rawdata.EquipmentImageMgr;
import com.pelmebex.sanguo.rawdata.EquipmentRawDataMgr;
import com.pelmebex.sanguo.rawdata.GeneralHeadImageMgr;
import com.pelmebex.sanguo.rawdata.GeneralRawDataMgr;
import com.pelmebex.sanguo.rawdata.ShowGirlHeadImageMgr;
import com.pelmebex.sanguo.rawdata.ShowGirlRawDataMgr;
import com.pelmebex.sanguo.rawdata.common.GeneralRaw;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.common.ToastMgr;
import com.pelmebex.sanguo.view.gem.GemConstant;

public class RewardItemView extends GameViewBase<IRewardItemView> implements IRewardItemView{
	/**
	 * Both views are looked up in onFinishInflate, so showItemViews must not run before inflation
	 * ends.
	 */
	private ImageView rewardImage = null;
	
	private TextView rewardsNumTv = null;
	
	public RewardItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		rewardImage = (ImageView)findViewById(R.id.welfareItemImage);
		rewardsNumTv = (TextView)findViewById(R.id.welfareRewardNumTv);
		rewardsNumTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, 13.0F);
		if(ClientConfig.isHighDefinitionMode()) {
			rewardsNumTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8.6F);
		}
		if(Common.getTypes() == 1) {
			rewardsNumTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, 8.6F);
		}
	}

	/***
	 * 显示一个item
     * @param rewardArray item格式：[道具类型，道具ID，等级]
	 */
	public void showItemViews(final int[] rewardArray){
		// Null or empty input returns early and leaves the previous image, caption and listener in
		// place.
		if(rewardArray == null || rewardArray.length == 0){
			return;
		} 
		
		GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getPlayerId();
		int[] reward = rewardArray;
		final int rewardType = reward[0];
		// The second element is an ID for generals, equipment and showgirls, a level for type 9,
		// and a quantity for the other captioned types.
		final int rewardItemId = reward[1];
		int rewardLev = -1;						//等级
		// Only three-element arrays carry a level; with ID -1 they show the unknown-showgirl
		// placeholder, which toasts on tap, and skip the rest.
		if(reward.length == 3){
			rewardLev = reward[2];
			if(rewardItemId == -1){
				rewardImage.setImageResource(R.drawable.daily_welfare_unknow_showgirl);
				rewardImage.setPadding(3, 3, 3, 3);
				rewardsNumTv.setVisibility(View.GONE);
				rewardImage.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View arg0) {
						ToastMgr.getInstance().showToast("随机获得一名4星秀女");
					}
				});
				return;
			}
		}
		
		BitmapDrawable bitmapDrawable = null; 
		String name = "";

		// Types 1, 2 and 10 take images from the raw-data managers and keep an empty caption; an
		// unlisted type leaves the drawable null, which clears the image.
		switch(rewardType){
		case 1: //武将
			bitmapDrawable = new BitmapDrawable(GeneralHeadImageMgr.getInstance().getData(GeneralRawDataMgr.getInstance().getData(rewardItemId).getHeadId()));
			break;
		case 2: //装备
			bitmapDrawable = new BitmapDrawable(EquipmentImageMgr.getInstance().getData(rewardItemId));
			EquipmentRawDataMgr.getInstance().getData(rewardItemId).getName();
			EquipmentRawDataMgr.getInstance().getData(rewardItemId).getColor();
			break;

		case 3: //银两
			bitmapDrawable = (BitmapDrawable) getResources().getDrawable(R.drawable.giftbag_silver);
			// Quantity caption: a value of 2000 gives x2000.
			name = String.format("x%s", rewardItemId); 
			break;
		case 4: //金元宝
			bitmapDrawable = (BitmapDrawable) getResources().getDrawable(R.drawable.giftbag_gold);
			name = String.format("x%s", rewardItemId);
			break;
		case 5: //精钢
			bitmapDrawable = (BitmapDrawable) getResources().getDrawable(R.drawable.giftbag_jg);
			name = String.format("x%s", rewardItemId);
			break;
		case 6: //兵符
			bitmapDrawable = (BitmapDrawable) getResources().getDrawable(R.drawable.giftbag_order);
			name = String.format("x%s", rewardItemId);
			break;
		case 7: //玩玩币（玩玩券）
			bitmapDrawable = (BitmapDrawable) getResources().getDrawable(R.drawable.giftbag_ww);
			name = String.format("x%s", rewardItemId);
			break;
		case 8: //宝石
			bitmapDrawable = (BitmapDrawable) getResources().getDrawable(R.drawable.gem_basic_normal);
			name = String.format("x%s", rewardItemId);
			break;
		case 9: //成品宝石
			bitmapDrawable = new BitmapDrawable(BitmapFactory.decodeResource(this.getResources(), GemConstant.getGemDownResourceId(rewardItemId)));
			// Here the value is a gem level, so 3 gives 3级.
			name = String.format("%s级", rewardItemId);
			break;
		case 10: //秀女
            int showgirlHeadId = ShowGirlRawDataMgr.getInstance().getData(rewardItemId).getHeadId();
			bitmapDrawable = new BitmapDrawable( ShowGirlHeadImageMgr.getInstance().getData(showgirlHeadId));
			break;
		case 11: //秀女碎片
			bitmapDrawable = (BitmapDrawable) getResources().getDrawable(R.drawable.beauty_show_fragment);
			name = String.format("x%s", rewardItemId); 
			break;
		case 25://高级秀女碎片
			bitmapDrawable = (BitmapDrawable) getResources().getDrawable(R.drawable.beauty_show_high_fragment);
			name = String.format("x%s", rewardItemId); 
			break;
		case 26://军团功勋
			bitmapDrawable = (BitmapDrawable) getResources().getDrawable(R.drawable.jun_tuan_gong_xun);
			// The format string has no specifier, so the argument is ignored and the fixed label
			// is shown; the same holds for types 27 to 29.
			name = String.format("军团功勋", rewardItemId); 
			break;
		case 27://天下币
			bitmapDrawable = (BitmapDrawable) getResources().getDrawable(R.drawable.tian_xia_bi);
			name = String.format("天下币", rewardItemId); 
			break;
		case 28:
			bitmapDrawable = (BitmapDrawable) getResources().getDrawable(R.drawable.freedom_stone);
			name = String.format("炼阵石", rewardItemId); 
			break;
		case 29:
			bitmapDrawable = (BitmapDrawable) getResources().getDrawable(R.drawable.jing_juang);
			name = String.format("金券", rewardItemId); 
			break;
		}
        
        // A copy that is never reassigned, so the listener below can capture it, since rewardLev
        // itself is reassigned; it is -1 for two-element arrays.
        int lev = rewardLev;
		rewardImage.setImageDrawable(bitmapDrawable);
		rewardImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
		rewardsNumTv.setText(Html.fromHtml(name));
		

		
		//点击显示对应的详细信息
		rewardImage.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				if(rewardType == 1){ //有武将ID，显示武将详细信息
					GeneralRaw genRaw =  GeneralRawDataMgr.getInstance().getData(rewardItemId);
					GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-713, genRaw));
				}else if(rewardType == 2){ //有装备ID，显示装备详细信息
					GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-309, rewardItemId));
				}else if(rewardType == 10) { //秀女
					ShowGirl showGirl = new ShowGirl();
					// The ShowGirl id is the reward ID times 1000, so 12 becomes 12000, with the
					// level taken from the reward array.
					showGirl.setId(rewardItemId * 1000);
                    showGirl.setLevel(lev);
					GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-5206, showGirl));
				}
			}
		});
	}
}
