/*
 * Shows the bloody-battle report list in an Android list view, newest report first. It reads each
 * report from the shared GameModel data each time it is asked. For each row it works out winner
 * and loser from the battle result. It fills the name, streak, reward and report-link text views.
 * Click listeners on the names send a protocol message to the server, and the link posts the
 * report URL to the main thread.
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

public class BattleReportAdapter extends BaseAdapter {

	private LayoutInflater _inflater;
	
	public BattleReportAdapter(Context context) {
		_inflater = LayoutInflater.from(context);
	}
	
	///list中条目个数
	@Override
	public int getCount() {
		// The length is read fresh from the model on each call, so the count follows whatever
		// array the model holds when the list asks.
		int allBattleReportsNum = GameModel.getInstance().getModelDataRoot()
				.getBloodyBattleModelData().getAllBattleReports().length;
		return allBattleReportsNum;
	}

	@Override
	public Object getItem(int position) {
		int count = GameModel.getInstance().getModelDataRoot()
				.getBloodyBattleModelData().getAllBattleReports().length;
		// This reverses the order so the newest entry shows on top. With 5 reports, position 0
		// maps to index 4 and position 4 maps to index 0.
		int pos = count - 1 - position;
		return GameModel.getInstance().getModelDataRoot()
			.getBloodyBattleModelData().getAllBattleReports()[pos];
	}

	@Override
	public long getItemId(int position) {
		// The id is the display position, not the reversed array index.
		return position;
	}
	
	/**
	 * A view holder kept as the row's tag, so recycled rows skip the findViewById lookups.
	 */
	public final class ReportListItemView {
		public TextView bloodyWinnerNameTv;
		public TextView bloodyActionDecTV;
		public TextView bloodyLoserNameTv;
		public TextView bloodywinningStreakNumTv;
		public TextView bloodyRewardsTv;
		public  TextView bloodyReportLinkTv;
	}
	
	///配置每个条目的显示样式
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ReportListItemView holder = null;
		if (convertView == null) {
			holder = new ReportListItemView();
			convertView = _inflater.inflate(R.layout.bloody_battle_report_item, null);
			holder.bloodyWinnerNameTv = (TextView) convertView.findViewById(R.id.bloody_winnerName);
			holder.bloodyActionDecTV = (TextView) convertView.findViewById(R.id.bloody_actionDec);
			holder.bloodyLoserNameTv = (TextView) convertView.findViewById(R.id.bloody_looserName);
			holder.bloodywinningStreakNumTv = (TextView) convertView.findViewById(R.id.bloody_winningStreakNum);
			holder.bloodyRewardsTv = (TextView) convertView.findViewById(R.id.bloody_getReward);
			holder.bloodyReportLinkTv = (TextView) convertView.findViewById(R.id.bloody_reportLinkTv);
			// Storing the holder here is what lets the else branch below recover it from a reused
			// convertView.
			convertView.setTag(holder);
		} else {
			holder = (ReportListItemView) convertView.getTag();
		}

		int allBattleReportsNum = GameModel.getInstance().getModelDataRoot()
				.getBloodyBattleModelData().getAllBattleReports().length;
		// This uses the same reversed mapping as getItem, so the row drawn matches
		// getItem(position).
		int pos = allBattleReportsNum - 1 - position;
		
		BloodyBattleReportListItem bloodyBattleReportListItem = GameModel.getInstance().getModelDataRoot()
				.getBloodyBattleModelData().getAllBattleReports()[pos];
		short battleResult = (short)bloodyBattleReportListItem.getBattleResults();
		String _my = bloodyBattleReportListItem.getAttackerNickName();
		String _enemy = bloodyBattleReportListItem.getDefenderNickName();
		String winner;
		String loser;
		// Results 1 and -1 make the attacker the winner. Any other value swaps the roles. For
		// example, a result of 0 gives winner = defender nickname and loser = attacker nickname.
		if (battleResult == 1 || battleResult == -1 ) {
			winner = _my;
		} else {
			winner = _enemy;
		}
		if (battleResult == 1 || battleResult == -1 ) {
			loser = _enemy;
		} else {
			loser = _my;
		}
		//无战报and胜利后没有挑战对象
		if (battleResult == -1 ) {
			holder.bloodyWinnerNameTv.setText(Html.fromHtml("<u>" + winner + "</u>"));
			holder.bloodyActionDecTV.setText("暂无对手可战");
			holder.bloodyLoserNameTv.setText("");
			holder.bloodyLoserNameTv.setClickable(false);
			// The link is hidden here. Because rows are recycled, the other branch must set it
			// back to VISIBLE.
			holder.bloodyReportLinkTv.setVisibility(View.GONE);
		}else {
		//有战报战败后有挑战对象
			holder.bloodyWinnerNameTv.setText(Html.fromHtml("<u>" + winner + "</u>"));
			holder.bloodyActionDecTV.setText(" 击败 ");
			holder.bloodyLoserNameTv.setText(Html.fromHtml("<u>" + loser + "</u>"));
			holder.bloodyReportLinkTv.setVisibility(View.VISIBLE);
		}
		
		
		// The streak and reward values are inserted through %s placeholders. The reward string
		// uses positional arguments 1 and 2 for the stone count and the silver amount.
		holder.bloodywinningStreakNumTv.setText(String.format("%s连胜",bloodyBattleReportListItem.getWinningStreakNum()));
		holder.bloodyRewardsTv.setText(String.format("获得%1$s魂石%2$s银币", bloodyBattleReportListItem.getGetStone(),bloodyBattleReportListItem.getSilverReward()));
		holder.bloodyReportLinkTv.setText(Html.fromHtml("<u>战报</u>"));
		
		 //单击玩家，查看玩家
		final String winnnerName = holder.bloodyWinnerNameTv.getText().toString();
		holder.bloodyWinnerNameTv.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				GameMain.getInstance().sendMsgToServerCheckWaiting(ProtocolDefine.makeProtocolMsg(407,winnnerName),
						10403);
			};
		});
		
		final String loserName = holder.bloodyLoserNameTv.getText().toString();
		// The listener is set again on every bind, replacing the one left over from the row's
		// previous report.
		holder.bloodyLoserNameTv.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				GameMain.getInstance().sendMsgToServerCheckWaiting(ProtocolDefine.makeProtocolMsg(407,loserName),
						10403);
			};
		});
			
		 //单击战报，查看战报
				
		final String reportAddress = ServerInfo.connectedServerInfo.getBrUrl() + "br_blood/" + bloodyBattleReportListItem.getReportFile() +"/" + bloodyBattleReportListItem.getReportName();
		if(Log.enable){
			Log.i("MyreportAdapter", "reportAddress=" +reportAddress);
		}
		holder.bloodyReportLinkTv.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The waiting panel is shown before the URL is posted to the main thread for
				// handling.
				GameMain.getInstance().showWaitingPanel(-506);
				GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-509, reportAddress));
			}
		});

		return convertView;
	}

}
