/*
 * Feeds the task wall gift boxes into a list, one row per box. Each row shows the box image, its
 * point threshold and up to three rewards, read from model arrays that share one box index.
 * getView resolves the row's view holder into a shared field and rebuilds the display order;
 * setItemView then draws through that field. Claimed boxes are greyed out and tagged. Unclaimed
 * boxes animate once the player's activity points reach the threshold, and a tap sends a claim
 * request or shows a toast.
 */
package com.pelmebex.sanguo.view.playerInfo.taskWall;

import android.graphics.Bitmap;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.drawable.AnimationDrawable;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.taskWall.TaskWallModelData;
import com.pelmebex.sanguo.view.common.ToastMgr;
import com.pelmebex.sanguo.view.rechargeactivity.RewardType;

import java.util.ArrayList;

public class TaskWallGiftbagAdapter extends BaseAdapter {
    /**
     * Indexed by picId - 1, so box pid 1 selects the first drawable and pid 14 the last.
     */
    private int[] resIds = {R.drawable.giftbox_boxvip1,R.drawable.giftbox_boxvip2,R.drawable.giftbox_boxvip3,
            R.drawable.giftbox_boxvip4,R.drawable.giftbox_boxvip5,R.drawable.giftbox_boxvip6,
            R.drawable.giftbox_boxvip7,R.drawable.giftbox_boxvip8,R.drawable.giftbox_boxvip9,
            R.drawable.giftbox_boxvip10,R.drawable.giftbox_boxvip11,R.drawable.giftbox_boxvip12,
            R.drawable.giftbox_boxvip13,R.drawable.giftbox_boxvip14};
    public final class ViewHolder {
        public ImageView itemImage;
        public ImageView itemImageAnim;
        public TextView title;
        public TextView[] reward = new TextView[3];
    }
    
    private TaskWallModelData modelData;
	/**
	 * Shared across calls, so setItemView draws into whichever row getView resolved last; it must
	 * run right after that assignment.
	 */
	private ViewHolder viewHolder;
	/**
	 * Maps a list position to a model box index.
	 */
	private ArrayList<Integer> giftbagSort;

    public TaskWallGiftbagAdapter() {
    	modelData = GameModel.getInstance().getModelDataRoot().getTaskWallModelDate();
    }

    @Override
    public int getCount() {
    	// The pid list length is taken as the box count for every parallel model array.
    	return modelData.getActivityRewardBoxPidList().length;
    }

    @Override
	public Object getItem(int position) {
		// Returns the position itself rather than a model object.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	
	/**
	 * giftbagSort is rebuilt for every row from the current model, so every row shows the same
	 * order and a box claimed later moves after the unclaimed ones on the next refresh.
	 */
	public View getView(final int position, View convertView, ViewGroup parent) {
    	
		if (convertView == null) {
			convertView = GameMain.getInstance().getActivity().getLayoutInflater().inflate(R.layout.task_wall_giftbag_item, null);
			viewHolder = new ViewHolder();
			viewHolder.itemImage = (ImageView) convertView.findViewById(R.id.task_wall_giftbag_img);
			viewHolder.itemImageAnim = (ImageView) convertView.findViewById(R.id.task_wall_giftbag_anim);
			viewHolder.title = (TextView) convertView.findViewById(R.id.task_wall_title);
			viewHolder.reward[0] = (TextView) convertView.findViewById(R.id.task_wall_reward_1);
			viewHolder.reward[1] = (TextView) convertView.findViewById(R.id.task_wall_reward_2);
			viewHolder.reward[2] = (TextView) convertView.findViewById(R.id.task_wall_reward_3);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		//对显示顺序进行重新排列
		sortGiftbag();
		setItemView(position);
		return convertView;
	}

	private void setItemView(final int position) {
		// Example: with claim timestamps {5,0,0}, the order is [1,2,0], so position 0 draws box 1.
		final int index =giftbagSort.get(position);
		final int value = modelData.getActivityRewardPointPriceList()[index];
		// Shows the point threshold highlighted inside the HTML sentence.
		viewHolder.title.setText(Html.fromHtml(String.format("获得<font color='#ffea00'>%s</font>积分可开启宝箱", value)));
		int[][] rewards = modelData.getActivityRewardList()[index];
		int picId = modelData.getActivityRewardBoxPidList()[index];
		viewHolder.itemImage.setImageResource(resIds[picId-1]);
		// A timestamp above zero means the box was claimed: the icon is desaturated to grey and
		// tagged so the click handler can tell.
		if(GameModel.getInstance().getModelDataRoot().getTaskWallPlayerInfoModelDate().getBoxGettedTimeStm()[index]>0){
			Log.i("color", "position="+position+"  index="+index);
			ColorMatrix cm = new ColorMatrix();
			cm.setSaturation(0);
			ColorMatrixColorFilter colorMarixFilter = new ColorMatrixColorFilter(cm);
			viewHolder.itemImage.setColorFilter(colorMarixFilter);
			viewHolder.itemImage.setTag("mark");
			viewHolder.itemImageAnim.setVisibility(View.GONE);
			((AnimationDrawable)viewHolder.itemImageAnim.getBackground()).stop();
		}else{
			// Recycled rows may still carry a previous box's grey filter and tag, so both are
			// cleared here.
			viewHolder.itemImage.setTag(null);
			viewHolder.itemImage.setColorFilter(null);
			// Unclaimed and affordable boxes play the glow animation; the others have it stopped
			// and hidden.
			if(GameModel.getInstance().getModelDataRoot().getTaskWallPlayerInfoModelDate().getActivityPoint() >= value){
				viewHolder.itemImageAnim.setVisibility(View.VISIBLE);
				((AnimationDrawable)viewHolder.itemImageAnim.getBackground()).start();
			}else{
				viewHolder.itemImageAnim.setVisibility(View.GONE);
				((AnimationDrawable)viewHolder.itemImageAnim.getBackground()).stop();
			}
		}
		
		
		Log.i("test", "position="+position+"   index"+index+"  timestamp="+ GameModel.getInstance().getModelDataRoot().getTaskWallPlayerInfoModelDate().getBoxGettedTimeStm()[index]);
		// The listener is replaced on every bind, so the captured index and threshold always match
		// the box now shown.
		viewHolder.itemImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Log.i("test", "index"+index);
				if(v.getTag()!=null){
					ToastMgr.getInstance().showToast("已领取宝箱");
				}else if(GameModel.getInstance().getModelDataRoot().getTaskWallPlayerInfoModelDate().getActivityPoint() >= value){
					// Sends protocol 7504 with the activity edit time and the model box index, and
					// passes 17504 as the second argument.
					GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(
							7504, 
							modelData.getActivityEditTime(), index), 17504);
				}else{
					ToastMgr.getInstance().showToast("积分不足！");
				}
			}
		});
		// All three reward slots are hidden first so a recycled row shows no stale rewards. Then
		// at most the first three rewards are filled in.
		for(int i=0;i <viewHolder.reward.length;i++){
			viewHolder.reward[i].setVisibility(View.GONE);
		}
		for(int i = 0; i < rewards.length && i < 3; i++){
			viewHolder.reward[i].setText(Html.fromHtml(RewardType.getRewardInfoByTypeAndNum3(rewards[i])));
			viewHolder.reward[i].setVisibility(View.VISIBLE);
		}
	}
	

	private void sortGiftbag() {
		// Makes two passes over the claim timestamps: unclaimed boxes (zero) come first in model
		// order, then claimed ones (above zero), also in model order.
		giftbagSort = new ArrayList<Integer>();
		int length = GameModel.getInstance().getModelDataRoot().getTaskWallModelDate().getActivityRewardBoxPidList().length;
    	int[] gettedTime = GameModel.getInstance().getModelDataRoot().getTaskWallPlayerInfoModelDate().getBoxGettedTimeStm();
    	for(int i=0;i<length;i++){
    		if(gettedTime[i]==0){
    			giftbagSort.add(i);
    		}
    	}
    	for(int i=0;i<length;i++){
    		if(gettedTime[i]>0){
    			giftbagSort.add(i);
    		}
    	}
	}
	
	/**
	 * Mirrors the bitmap horizontally into a new bitmap through a -1 x-scale and gives it the
	 * default density.
	 */
	Bitmap flip(Bitmap d)  
	{  
	    Matrix m = new Matrix();  
	    m.preScale(-1, 1);  
	    Bitmap src = d;  
	    Bitmap dst = Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), m, false);  
	    dst.setDensity(DisplayMetrics.DENSITY_DEFAULT);  
	    return dst;  
	}
}
