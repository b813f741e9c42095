/*
 * Binds a list of string maps to history report rows, one row per map. The "type" key picks
 * between two report kinds: "0" reads round, maxRound, score and ranking, and any other value
 * reads stage, round and winNum. getView inflates a row or reuses a recycled one. It then shows
 * either the result panel or the bye panel, and can also show the rank summary panel. It fills in
 * texts and icons, and wires the report link to post two messages to the main thread with the
 * row's url.
 */
package com.pelmebex.sanguo.view.battleNetTeam;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.message.MessageFactory;

import java.util.HashMap;
import java.util.List;

public class HistoryReportAdapter extends BaseAdapter{
	private LayoutInflater _inflater;
	/**
	 * The list is held by reference, not copied. getCount and getView read it live, so a caller
	 * that changes it must tell the adapter through the usual BaseAdapter change notification.
	 */
	private List<HashMap<String , String>> data;
	public HistoryReportAdapter(List<HashMap<String , String>> data , Context context)
	{
		this.data = data;
		_inflater = LayoutInflater.from(context);
	}
	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public Object getItem(int arg0) {
		return data.get(arg0);
	}

	@Override
	public long getItemId(int arg0) {
		// The position is used as the id, so ids shift when rows are inserted or removed before a
		// position.
		return arg0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
		// Child views are looked up only when no recycled row is passed in. The ViewHolder stored
		// as the tag lets later binds skip findViewById.
		if (convertView == null) {
			viewHolder = new ViewHolder();
			convertView = _inflater.inflate(R.layout.battlenetteam_history_report_item, null);
			viewHolder.normalResultLayout = (RelativeLayout)convertView.findViewById(R.id.battleNetTeamHistoryReportItem_normalResultLayout);
			viewHolder.byeLayout = (RelativeLayout)convertView.findViewById(R.id.battleNetTeamHistoryReportItem_byeResultLayout);
			viewHolder.riseInRankLayout = (RelativeLayout)convertView.findViewById(R.id.battleNetTeamHistoryReportItem_riseInRankLayout);
			
			viewHolder.resultImage = (ImageView)convertView.findViewById(R.id.battleNetTeamHistoryReportItem_resultImage);
			viewHolder.atkOrDefImage = (ImageView)convertView.findViewById(R.id.battleNetTeamHistoryReportItem_atkOrDefImage);
			viewHolder.opponentNameTv = (TextView)convertView.findViewById(R.id.battleNetTeamHistoryReportItem_opponentNameTv);
			viewHolder.reportLinkTv = (TextView)convertView.findViewById(R.id.battleNetTeamHistoryReportItem_reportLinkTv);
			viewHolder.byeDecTv = (TextView)convertView.findViewById(R.id.battleNetTeamHistoryReportItem_byeDecTv);
			viewHolder.riseInRankDecTv = (TextView)convertView.findViewById(R.id.battleNetTeamHistoryReportItem_riseInRankDecTv);
			viewHolder.normalGetScoreTv = (TextView)convertView.findViewById(R.id.battleNetTeamHistoryReportItem_getScoreTv);
			convertView.setTag(viewHolder);
		}else {
			viewHolder = (ViewHolder)convertView.getTag();
		}
		// The "type" key must be present, because equals is called on its value and a missing key
		// throws NullPointerException.
		String type = data.get(position).get("type");
		if(type.equals("0"))//排位赛历史战报
		{
			// parseBoolean gives false for a missing key or any text other than "true" (case
			// ignored), so absent flags read as false. parseInt instead throws
			// NumberFormatException on missing or non-numeric values. Every field is parsed before
			// the bye check, so bye rows also need numeric round, score, ranking and maxRound.
			boolean isWin = Boolean.parseBoolean(data.get(position).get("isWin"));
			boolean isBye = Boolean.parseBoolean(data.get(position).get("isBye"));
			int round = Integer.parseInt(data.get(position).get("round"));
			
			String myServerName = data.get(position).get("myServerName");
			String url = data.get(position).get("url");
			String opponentName = data.get(position).get("opponentName");
			int score = Integer.parseInt(data.get(position).get("score"));
			int ranking = Integer.parseInt(data.get(position).get("ranking"));
			boolean isAtker = Boolean.parseBoolean(data.get(position).get("isAtker"));
			int maxRound = Integer.parseInt(data.get(position).get("maxRound"));
			if(isBye)//轮空
			{
				// Each branch sets all three panels explicitly, because a recycled row can arrive
				// with any panel still visible from an earlier position.
				viewHolder.normalResultLayout.setVisibility(View.GONE);
				viewHolder.byeLayout.setVisibility(View.VISIBLE);
				viewHolder.riseInRankLayout.setVisibility(View.GONE);
				// A bye row shows fixed text saying the team had no opponent, got an automatic bye
				// and scored 3 points.
				viewHolder.byeDecTv.setText(Html.fromHtml("<font color = '#ffcb4e'>您的战队</font>\t无对手可战\n自动轮空\t积3分"));
			}else
			{
				viewHolder.byeLayout.setVisibility(View.GONE);
				viewHolder.normalResultLayout.setVisibility(View.VISIBLE);
				viewHolder.riseInRankLayout.setVisibility(View.GONE);
				//最后一轮
				if(round == (maxRound - 1))
				{
					// The round is compared with maxRound - 1, so rounds count from zero. With
					// maxRound 5, the summary panel appears on round 4.
					viewHolder.riseInRankLayout.setVisibility(View.VISIBLE);
					viewHolder.riseInRankLayout.setVisibility(View.VISIBLE);
					String tips = null;
					// Ranks 1 to 8 get the text for automatic promotion to the 8-into-4 round. Any
					// rank above 8 gets the text saying the team misses it.
					if(ranking <= 8)
					{
						// The positional indexes pick the arguments. With score 9 and ranking 5,
						// %2$s and %3$s become 9 and 5, and %4$s is the promotion line placed
						// after a <br/>.
						tips = String.format("<font color = '#ffcb4e'>您的战队</font>\t积%2$s分\t排第%3$s" +
								"<br/>%4$s", 
								myServerName,score,ranking,"自动晋级8进4强赛");
						
					}else
					{
						tips = String.format("<font color = '#ffcb4e'>您的战队</font>\t积%2$s分\t排第%3$s" +
								"<br/>%4$s",
								myServerName,score,ranking,"无缘8进4强赛");
					}
					
					viewHolder.riseInRankDecTv.setText(Html.fromHtml(tips));
				}
				
				// A win is labelled 3 points and a loss 1 point. These labels are fixed text and
				// are not taken from the row's score.
				if(isWin)
				{
					viewHolder.resultImage.setBackgroundResource(R.drawable.arena_win);
					viewHolder.normalGetScoreTv.setText("积3分");
				}else
				{
					viewHolder.resultImage.setBackgroundResource(R.drawable.arena_lost);
					viewHolder.normalGetScoreTv.setText("积1分");
				}
				if(isAtker)
					viewHolder.atkOrDefImage.setBackgroundResource(R.drawable.arena_attack);
				else
					viewHolder.atkOrDefImage.setBackgroundResource(R.drawable.arena_defense);
				viewHolder.opponentNameTv.setText(opponentName);
				viewHolder.reportLinkTv.setText(Html.fromHtml("【<u>战报</u>】"));
				// The url is captured at bind time. The listener is replaced on every non-bye
				// bind, so a recycled row does not open an earlier row's report.
				final String reportUrl = url;
				viewHolder.reportLinkTv.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View arg0) {
						// The messages are queued in this order: first -6204 with no payload, then
						// -550 carrying the captured url.
						GameMain.getInstance().sendMsgToMainThread(
								MessageFactory.creatMessage(-6204));
						GameMain.getInstance().sendMsgToMainThread(
								MessageFactory.creatMessage(-550, reportUrl));
						
					}
				});
				
			}
		}else //逐鹿中原历史战报
		{
			// Rows of any other type read stage, round and winNum instead. Each of these must be
			// numeric, or parseInt throws.
			boolean isBye = Boolean.parseBoolean(data.get(position).get("isBye"));
			int stage = Integer.parseInt(data.get(position).get("stage"));
			int round = Integer.parseInt(data.get(position).get("round"));
			boolean isAtker = Boolean.parseBoolean(data.get(position).get("isAtker"));
			boolean isWin = Boolean.parseBoolean(data.get(position).get("isWin"));
			String url = data.get(position).get("url");
			String opponentName = data.get(position).get("opponentName");
			int winNum = Integer.parseInt(data.get(position).get("winNum"));
			// The score label is cleared because this report kind shows no points, and a recycled
			// view may still hold point text from a type "0" row.
			viewHolder.normalGetScoreTv.setText("");
			if(isBye)//轮空
			{
				viewHolder.normalResultLayout.setVisibility(View.GONE);
				viewHolder.byeLayout.setVisibility(View.VISIBLE);
				viewHolder.riseInRankLayout.setVisibility(View.GONE);
				// Rounds 1 and 2 get a plain bye-win text. On round 3, the switch below sets a
				// text that also names where the bye leads, based on the stage. Other round and
				// stage combinations assign no text here.
				if(round == 1 || round == 2)
					viewHolder.byeDecTv.setText(Html.fromHtml("<font color = '#ffcb4e'>您的战队</font>\t无对手可战\n自动轮空胜利。\t"));
				
				// Stage codes follow the existing labels: 8 is the 8-into-4 round, 10 the
				// semifinal and 12 the final.
				switch (stage) {
				case 8://8进4强赛
					if(round == 3)
						viewHolder.byeDecTv.setText(Html.fromHtml(String.format("<font color = '#ffcb4e'>您的战队</font>\t无对手可战\n自动轮空胜利。杀进了%1$s", "半决赛")));
					break;
				case 10://半决赛
					if(round == 3)
						viewHolder.byeDecTv.setText(Html.fromHtml(String.format("<font color = '#ffcb4e'>您的战队</font>\t无对手可战\n自动轮空胜利。杀进了%1$s", "决赛")));
					break;
				case 12://决赛
					if(round == 3)
						viewHolder.byeDecTv.setText(Html.fromHtml("<font color = '#ffcb4e'>您的战队</font>\t无对手可战\n自动轮空胜利。赢得了冠军，争霸跨服远征!"));
					break;
				default:
					break;
				}
				
			}else
			{
				viewHolder.byeLayout.setVisibility(View.GONE);
				viewHolder.normalResultLayout.setVisibility(View.VISIBLE);
				viewHolder.riseInRankLayout.setVisibility(View.GONE);
				
				viewHolder.opponentNameTv.setText(opponentName);
				viewHolder.reportLinkTv.setText(Html.fromHtml("【<u>战报</u>】"));
				
				if(isWin)
					viewHolder.resultImage.setBackgroundResource(R.drawable.arena_win);
				else
					viewHolder.resultImage.setBackgroundResource(R.drawable.arena_lost);
				if(isAtker)
					viewHolder.atkOrDefImage.setBackgroundResource(R.drawable.arena_attack);
				else
					viewHolder.atkOrDefImage.setBackgroundResource(R.drawable.arena_defense);
				// Here the last round is fixed at 3, while type "0" derives it from maxRound.
				if(round == 3)//最后一轮
				{
					viewHolder.riseInRankLayout.setVisibility(View.VISIBLE);
					String tips = "";
					switch (stage) {
					case 8://8进4强赛
						// A winNum of 2 or more selects the text where your team beats the
						// opponent and advances. Otherwise it selects the text where the opponent
						// wins. For stage 12 these become the champion and runner-up texts.
						if(winNum >= 2)
							tips = String.format("您的战队击败%1$s,杀进了%2$s", opponentName,"半决赛");
						else
							tips = String.format("%1$s击败了您的战队，您的战队无缘%2$s", opponentName,"半决赛");
						break;
					case 10://半决赛
						if(winNum >= 2)
							tips = String.format("您的战队击败%1$s,杀进了%2$s", opponentName,"决赛");
						else
							tips = String.format("%1$s击败了您的战队，您的战队无缘%2$s", opponentName,"决赛");
						break;
					case 12://决赛
						if(winNum >= 2)
							tips = String.format("您的战队击败%1$s,赢得了冠军，争霸跨服远征!", opponentName);
						else
							tips = String.format("%1$s击败了您的战队，您的战队屈居亚军!", opponentName);
						break;
					// Unknown stages leave tips empty, so the summary panel is shown with no text.
					default:
						break;
					}
					
					// This is set as plain text rather than through Html.fromHtml, since these
					// tips contain no markup.
					viewHolder.riseInRankDecTv.setText(tips);
					
				}
			}
			
			// The listener is bound for bye and non-bye rows alike, so each bind replaces any
			// listener left from the view's previous position.
			final String reportUrl = url;
			viewHolder.reportLinkTv.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					GameMain.getInstance().sendMsgToMainThread(
							MessageFactory.creatMessage(-6204));
					GameMain.getInstance().sendMsgToMainThread(
							MessageFactory.creatMessage(-550, reportUrl));
					
				}
			});
		}
		return convertView;
	}
	/**
	 * Holds one row's child views. One is created per inflated row and stored as that row's tag.
	 */
	public final class ViewHolder {
		private RelativeLayout normalResultLayout = null;
		private RelativeLayout byeLayout = null;
		private RelativeLayout riseInRankLayout = null;
		
		private ImageView resultImage = null;
		private ImageView atkOrDefImage = null;
		private TextView opponentNameTv = null;
		private TextView reportLinkTv = null;
		private TextView byeDecTv = null;
		private TextView riseInRankDecTv = null;
		private TextView normalGetScoreTv = null;
	}
}
