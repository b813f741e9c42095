/*
 * Fills a list view with the player's own bloody-battle reports. The report array is read straight
 * from the game model on every call, with no copy kept, so the list reflects whatever the model
 * currently holds. Positions are mapped in reverse, which puts the last array entry first. Each
 * row shows who beat whom relative to the current player, plus the rewards and a report link. The
 * names carry click listeners that send a request to the server, and the link passes the report
 * address to the main thread.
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
import com.pelmebex.sanguo.config.ServerInfo;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.bloodyBattle.BloodyBattleReportListItem;

public class MyReportAdapter extends BaseAdapter{
	
	private LayoutInflater _inflater;

	public MyReportAdapter(Context context) {
		this._inflater = LayoutInflater.from(context);
	}
	@Override
	public int getCount() {
		int everyDayRewardsNum = GameModel.getInstance().getModelDataRoot().getBloodyBattleModelData().
				                                                            getMyBattleReports().length;
		return everyDayRewardsNum;
	}

	@Override
	public Object getItem(int id) {
		// Uses the same reversed mapping as getView: with 5 reports, position 0 returns index 4
		// and position 4 returns index 0.
		int everyDayRewardsNum = GameModel.getInstance().getModelDataRoot().getBloodyBattleModelData().
				                                                            getMyBattleReports().length;
		BloodyBattleReportListItem everyDayRewardsItem = GameModel.getInstance().getModelDataRoot().getBloodyBattleModelData().
				                                                            getMyBattleReports()[everyDayRewardsNum-1-id];
		return everyDayRewardsItem;
	}

	@Override
	public long getItemId(int id) {
		return id;
	}

	@Override
	public View getView(final int i, View view, ViewGroup viewgroup) {
		ReportListItemView itemView;
		// Rows are recycled. A new row is inflated and its TextViews are cached in a
		// ReportListItemView tag only when no old view is passed in; otherwise the cached holder
		// is reused.
		if(view == null) {
			itemView = new ReportListItemView();
			view = _inflater.inflate(R.layout.bloody_battle_report_item,null);
			itemView.bloodyWinnerNameTv = (TextView)view.findViewById(R.id.bloody_winnerName);
			itemView.bloodyActionDecTV=(TextView)view.findViewById(R.id.bloody_actionDec);
			itemView.bloodyLoserNameTv=(TextView)view.findViewById(R.id.bloody_looserName);
			itemView.bloodywinningStreakNumTv=(TextView)view.findViewById(R.id.bloody_winningStreakNum);
			itemView.bloodyRewardsTv=(TextView)view.findViewById(R.id.bloody_getReward);
			itemView.bloodyReportLinkTv=(TextView)view.findViewById(R.id.bloody_reportLinkTv);			
			view.setTag(itemView);
		} else {
			itemView = (ReportListItemView)view.getTag();
		}
		int everyDayRewardsNum = GameModel.getInstance().getModelDataRoot().getBloodyBattleModelData().
                getMyBattleReports().length;
        
		// 列表倒序显示，最新的战报在最前
		BloodyBattleReportListItem everyDayRewardsItem = GameModel.getInstance().getModelDataRoot().getBloodyBattleModelData().
                                                                    getMyBattleReports()[everyDayRewardsNum-1-i];		
		
		// A result of 1 or -1 makes the attacker the winner; any other value makes the defender
		// the winner.
		short battle_result = (short)everyDayRewardsItem.getBattleResults();
		String attackerName=everyDayRewardsItem.getAttackerNickName();
		String defenderName=everyDayRewardsItem.getDefenderNickName();
		String winnerName;
		String loserName;
		if(battle_result==1||battle_result==-1)
		{
			winnerName=attackerName;
		}
		else
		{
			winnerName=defenderName;
		}
		if(battle_result==1||battle_result==-1)
		{
			loserName=defenderName;
		}
		else
		{
			loserName=attackerName;
		}
		
		// A result of -1 is a row with no opponent: both names are blanked and made unclickable,
		// the report link is hidden, and only the streak is shown.
		if(battle_result==-1)
		{
			itemView.bloodyWinnerNameTv.setText("");
			itemView.bloodyLoserNameTv.setText("");
			itemView.bloodyWinnerNameTv.setClickable(false);
			itemView.bloodyLoserNameTv.setClickable(false);
			itemView.bloodyActionDecTV.setText("您暂无对手可战");
			itemView.bloodyReportLinkTv.setVisibility(View.GONE);
			itemView.bloodywinningStreakNumTv.setText(String.format("%s连胜",everyDayRewardsItem.getWinningStreakNum()));
		}
		else
		{
			// The winner is decided by comparing the current player's nickname with the winner's
			// name. A recycled row must have its link made visible again, because the -1 branch
			// hides it.
			String myName=GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getNickName();
			itemView.bloodyReportLinkTv.setVisibility(View.VISIBLE);
			if(myName.equals(winnerName))//胜利方
			{
				itemView.bloodyWinnerNameTv.setText("");
				itemView.bloodyWinnerNameTv.setClickable(false);
				itemView.bloodyActionDecTV.setText("您击败 ");
				itemView.bloodyLoserNameTv.setText(Html.fromHtml("<u>"+loserName+"</u>"));
				itemView.bloodywinningStreakNumTv.setText(String.format("%s连胜",everyDayRewardsItem.getWinningStreakNum()));
			}
			else//被击败
			{
				itemView.bloodyWinnerNameTv.setText(Html.fromHtml("<u>"+winnerName+"</u>"));
				itemView.bloodyActionDecTV.setText("击败您");
				itemView.bloodyLoserNameTv.setText("");
				itemView.bloodyLoserNameTv.setClickable(false);
				// When the player lost, the streak text is rendered as HTML so that the leading
				// word gets its own colour.
				itemView.bloodywinningStreakNumTv.setText(Html.fromHtml(String.format("<font color='#fffbcc'>您</font>%s连胜",everyDayRewardsItem.getWinningStreakNum())));
			}
		}
		
		itemView.bloodyRewardsTv.setText(String.format("获得%1$s魂石%2$s银币",everyDayRewardsItem.getGetStone(),everyDayRewardsItem.getSilverReward()));
		itemView.bloodyReportLinkTv.setText(Html.fromHtml("<u>战报</u>"));
		
		// The listener captures the TextView's text as it is at this moment. toString drops the
		// underline markup, so the plain name is sent, or an empty string when the field was
		// blanked.
		final String winnnerName=itemView.bloodyWinnerNameTv.getText().toString();
		itemView.bloodyWinnerNameTv.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View arg0) {
				GameMain.getInstance().sendMsgToServerCheckWaiting(ProtocolDefine.makeProtocolMsg(407,winnnerName),10403); 
			}
    	});   
		final String loserTvName=itemView.bloodyLoserNameTv.getText().toString();
		itemView.bloodyLoserNameTv.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View arg0) {
				GameMain.getInstance().sendMsgToServerCheckWaiting(ProtocolDefine.makeProtocolMsg(407,loserTvName),10403); 
			}
    	}); 
		
		// The address is the connected server's base URL, then br_blood/, then the report file and
		// the report name joined by a slash.
		String reportAddress =ServerInfo.connectedServerInfo.getBrUrl()+"br_blood/"+
				                     everyDayRewardsItem.getReportFile()+"/"+everyDayRewardsItem.getReportName();
	    
	    if(Log.enable)
	    Log.i("MyreportAdapter", "reportAddress="+reportAddress);
		itemView.bloodyReportLinkTv.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View arg0) {     	  
				   // The waiting panel is shown first, then the address is posted to the main
				   // thread as message -509 to be handled there.
				   GameMain.getInstance().showWaitingPanel(-506);
	    	       GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-509, reportAddress));
		    
			}
    	});
		return view;
	}
   /**
    * Holds one row's TextViews and is stored as the row view's tag, so findViewById runs only when
    * a row is first inflated.
    */
   public final class ReportListItemView{
		public TextView bloodyWinnerNameTv;
		public TextView bloodyActionDecTV;
		public TextView bloodyLoserNameTv;
		public TextView bloodywinningStreakNumTv;
		public TextView bloodyRewardsTv;
		public TextView bloodyReportLinkTv;
	}
   


}
