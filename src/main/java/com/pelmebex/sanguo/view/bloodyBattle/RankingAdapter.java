/*
 * Adapts the model's winning-streak player array to a ranking list. The array is read fresh on
 * each call, so the count and the rows follow the model. Each row shows a 1-based rank, an
 * underlined nickname that sends a server request with that name when tapped, the streak count and
 * the remaining forces.
 */
package com.pelmebex.sanguo.view.bloodyBattle;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.bloodyBattle.WinningStreakPlayer;

public class RankingAdapter extends BaseAdapter {
	public RankingAdapter(){}
	/**
	 * Only this constructor sets the inflater that getView uses to create rows.
	 */
	public RankingAdapter(Context context) {
		this._inflater = LayoutInflater.from(context);
		if(Log.enable)
		Log.i("RankingAdapter", "构造函数");
	}

	@Override
	public int getCount() {
		int rankingNum=GameModel.getInstance().getModelDataRoot().getBloodyBattleModelData().getWiningStreakPlayerArray().length;
		return rankingNum;
	}

	@Override
	public Object getItem(int id) {
		WinningStreakPlayer rankingItem=GameModel.getInstance().getModelDataRoot().getBloodyBattleModelData().getWiningStreakPlayerArray()[id];
		return rankingItem;
	}

	@Override
	public long getItemId(int id) {
		return id;
	}

	@Override
	public View getView(int i, View view, ViewGroup viewgroup) {
		ItemView itemView;
		// Rows are inflated and their TextViews cached in an ItemView tag only when no recycled
		// view is passed in.
		if(view==null)
		{
			itemView = new ItemView();
			view=_inflater.inflate(R.layout.bloody_ranking_list_item,null);
			itemView.playerRank=(TextView)view.findViewById(R.id.playerRank);
			itemView.playerName=(TextView)view.findViewById(R.id.playerName);
			itemView.playerwinningStreakNum=(TextView)view.findViewById(R.id.playerwinningStreakNum);
			itemView.playerRemainingForces=(TextView)view.findViewById(R.id.playerRemainingForces);
			
			view.setTag(itemView);
		}
		else {
			itemView = (ItemView)view.getTag();
		}
		WinningStreakPlayer winPlyer=GameModel.getInstance().getModelDataRoot().getBloodyBattleModelData().getWiningStreakPlayerArray()[i];
		// Position 0 shows as "1." and position 9 as "10.", following array order with no
		// reordering.
		itemView.playerRank.setText((i+1)+".");
		itemView.playerName.setText(Html.fromHtml("<u>"+winPlyer.getNickName()+"<u>"));
		itemView.playerwinningStreakNum.setText(String.format("%s连胜",winPlyer.getWinNum()));
		itemView.playerRemainingForces.setText(String.format("剩余兵力：%s",winPlyer.getRemainingForces()));
		// The name is read back from the TextView, so toString yields the plain text without HTML
		// tags, and the listener sends that text.
		String nickName=itemView.playerName.getText().toString();
		itemView.playerName.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				GameMain.getInstance().sendMsgToServerCheckWaiting(ProtocolDefine.makeProtocolMsg(407,nickName),10403); 
			}
    	}); 
		if(Log.enable)
			Log.i("RankingAdapter", "刷新界面i");
		return view;
	}

	private LayoutInflater _inflater;
		
	/**
	 * Holds one row's TextViews and is kept in the row view's tag.
	 */
	public final class ItemView{
		public TextView playerRank;
		public TextView playerName;
		public TextView playerwinningStreakNum;
		public TextView playerRemainingForces;
	}
	
    

}
