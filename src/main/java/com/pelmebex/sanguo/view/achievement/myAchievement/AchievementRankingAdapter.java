/*
 * Feeds an achievement ranking array to a list, one row per entry, showing rank, nickname,
 * kingdom, level and score. Rows are reused through a ViewHolder stored in the row's tag, so
 * findViewById runs only when a new row is inflated. The rank is the array position plus one, so
 * the order the caller passes in is the ranking order shown.
 */
package com.pelmebex.sanguo.view.achievement.myAchievement;

import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.achievement.AchievementInfoModelData;
import com.pelmebex.sanguo.model.world.KindomDefine;

/**
 * 成就信息适配器
 */
public class AchievementRankingAdapter extends BaseAdapter {
	/**
	 * Held by reference as passed in; getCount and getView read it directly.
	 */
	private AchievementInfoModelData[] achievementInfoModelDatas;
	
	public AchievementRankingAdapter(AchievementInfoModelData[] achievementInfoModelDatas){
		this.achievementInfoModelDatas = achievementInfoModelDatas;
	}
	
	@Override
	public int getCount() {
		return this.achievementInfoModelDatas.length;
	}

	@Override
	public Object getItem(int position) {
		return this.achievementInfoModelDatas[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final AchievementInfoModelData achievementInfoModelData = achievementInfoModelDatas[position];
		ViewHolder viewHolder = null;
		// convertView is null when the list has no row to recycle; then the layout is inflated and
		// its child views are cached in a ViewHolder set as the tag.
		if(convertView == null){
			viewHolder = new ViewHolder();
			convertView = GameMain.getInstance().getActivity().getLayoutInflater().inflate(R.layout.my_achievement_list_item, null);
			viewHolder.achievementPlayerRanking = (TextView)convertView.findViewById(R.id.achievement_playRanking);
			viewHolder.achievementPlayerName = (TextView)convertView.findViewById(R.id.achievement_playName);
			viewHolder.achievementPlayerCountry = (TextView)convertView.findViewById(R.id.achievement_playCountry);
			viewHolder.achievementPlayerLevel = (TextView)convertView.findViewById(R.id.achievement_playLevel);
			viewHolder.achievementPlayerIntegral = (TextView)convertView.findViewById(R.id.achievement_playIntegral);
			convertView.setTag(viewHolder);
		}else{
			viewHolder = (ViewHolder)convertView.getTag();
		}
		//设置排名
		viewHolder.achievementPlayerRanking.setText(""+(position + 1));
		//设置name
		viewHolder.achievementPlayerName.setText( Html.fromHtml( "<u>" + achievementInfoModelData.getNickName() + "</u>" ) );
		// The listener is set again on every bind so a recycled row sends the nickname of its
		// current entry, not of the entry it showed before; the click sends message 407 with that
		// nickname and waits for reply 10403.
		viewHolder.achievementPlayerName.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				GameMain.getInstance().sendMsgToServerCheckWaiting(
						ProtocolDefine.makeProtocolMsg(407, achievementInfoModelData.getNickName() ),
						10403);
			}
		});
		//设置state
		viewHolder.achievementPlayerCountry.setText(KindomDefine.getName((byte)achievementInfoModelData.getKingId()));
		viewHolder.achievementPlayerCountry.setTextColor(KindomDefine.getColor((byte)achievementInfoModelData.getKingId()));
		//设置level
		viewHolder.achievementPlayerLevel.setText(""+achievementInfoModelData.getLevel());
		//设置积分
		viewHolder.achievementPlayerIntegral.setText(""+achievementInfoModelData.getScore());
		return convertView;
	}

	/**
	 * 视图内部类
	 */
	class ViewHolder{
		public TextView achievementPlayerRanking;
		public TextView achievementPlayerName;
		public TextView achievementPlayerCountry;
		public TextView achievementPlayerLevel;
		public TextView achievementPlayerIntegral;
	}
}
