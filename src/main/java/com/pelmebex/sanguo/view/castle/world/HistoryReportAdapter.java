/*
 * Supplies the rows of a castle battle history list, one row per map of strings read under the
 * keys "isWin", "isAttack", "lostDefValue", "battleTime", "type", "breakLevel", "kindomId",
 * "name", "level" and "jsonUrl". getView reuses inflated rows through a ViewHolder kept in the
 * row's tag, then fills the win and attack icons, the lost defence text, a relative time from
 * analysisBattleTime and a kingdom-coloured opponent name from tvNameText. Rows of type 1 switch
 * to the break icon and hide the report link. Other rows keep a link whose click sends message
 * -509 with that row's "jsonUrl" to the main thread through GameMain.
 */
package com.pelmebex.sanguo.view.castle.world;

import android.content.Context;
import android.graphics.Paint;
import android.os.Message;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.world.KindomDefine;

import java.util.HashMap;
import java.util.List;

public class HistoryReportAdapter extends BaseAdapter {
	/**
	 * Holds the caller's own list, not a copy, and every method reads it again on each call.
	 */
	private List<HashMap<String, String>> _data = null;
	private LayoutInflater _inflater = null;

	/** 国家颜色值 */
	public static final String[] KINDOM_COLOR = { "#4e5dd7", "#61a83c",
			"#d55439" };

	public HistoryReportAdapter(Context context,
			List<HashMap<String, String>> data) {
		_inflater = LayoutInflater.from(context);
		_data = data;
	}

	@Override
	public int getCount() {
		return _data.size();
	}

	@Override
	public Object getItem(int position) {
		return _data.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row's position is its id.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		// Only a freshly inflated row looks up its children; a recycled row gets them back from
		// the ViewHolder in its tag.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = _inflater.inflate(R.layout.castle_historyreport_item,
					null);
			holder.ivIsWin = (ImageView) convertView
					.findViewById(R.id.arena_ivIsWin);
			holder.isAttack = (ImageView) convertView
					.findViewById(R.id.arena_ivIsAttack);
			holder.tvName = (TextView) convertView
					.findViewById(R.id.arena_tvName);
			holder.tvReward = (TextView) convertView
					.findViewById(R.id.arena_tvReward);
			holder.tvLostDefValue = (TextView) convertView
					.findViewById(R.id.arena_tvRanking);
			holder.tvBreak = (TextView) convertView
					.findViewById(R.id.arena_tvBreak);
			holder.tvTime = (TextView) convertView
					.findViewById(R.id.arena_tvRankingTime);
			holder.tvReport = (TextView) convertView
					.findViewById(R.id.arena_tvReport);
			holder.tvReport.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
			holder.tvReport.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);
			holder.tvReport.getPaint().setFakeBoldText(true);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Boolean.valueOf gives false for a missing key or any text other than "true", so such
		// rows show the lost and defence icons.
		boolean isWin = Boolean.valueOf(_data.get(position).get("isWin"));
		boolean isAttack = Boolean.valueOf(_data.get(position).get("isAttack"));
		String lostDefValue = _data.get(position).get("lostDefValue");
		holder.tvLostDefValue
				.setText(String.format("损失%1$s城防", lostDefValue));
		holder.tvTime.setText(analysisBattleTime(position));
		
		// The position goes into the tag because the click handler reads it from there, and each
		// bind rewrites it so a recycled row never opens an earlier row's report.
		holder.tvReport.setTag(Integer.valueOf(position));
		// Visibility is reset on every bind because a recycled row may have hidden the link while
		// showing a type-1 row.
		holder.tvReport.setVisibility(View.VISIBLE);
		holder.ivIsWin.setImageResource(isWin ? R.drawable.arena_win
				: R.drawable.arena_lost);
		holder.isAttack
				.setImageResource(isAttack ? R.drawable.arena_attack
						: R.drawable.arena_defense);
		holder.tvReport.setText(Html.fromHtml("<u>" + holder.tvReport.getText()
				+ "</u>"));
		holder.tvBreak.setVisibility(View.INVISIBLE);
		// "type" must hold an integer, or parseInt throws NumberFormatException. Type 1 overrides
		// the icons set just above.
		if (Integer.parseInt(_data.get(position).get("type")) == 1) {
			holder.ivIsWin.setImageResource(R.drawable.arena_break);
			holder.isAttack.setImageResource(R.drawable.arena_defense);
			holder.tvBreak.setVisibility(View.VISIBLE);
			holder.tvBreak.setText("对您使用了" + _data.get(position).get("breakLevel")
					+ "级破城令");
			holder.tvReport.setVisibility(View.INVISIBLE);
		} 
		// A new listener is set on each bind, and it takes the row from the view's tag rather than
		// from the captured position.
		holder.tvReport.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Integer id = (Integer) v.getTag();
				String reportLink = _data.get(id).get("jsonUrl");
				Log.e("reportLink", reportLink);
				Message msg = MessageFactory
						.creatMessage(-509);
				msg.obj = reportLink;
				msg.arg1 = 1;
				GameMain.getInstance().sendMsgToMainThread(msg);
			}
		});

		holder.tvName.setText(tvNameText(position));
		// The reward text is hidden on every row.
		holder.tvReward.setVisibility(View.INVISIBLE);
		return convertView;
	}

	/**
	 * Caches the child views of one row, so findViewById runs only when that row is inflated.
	 */
	public final class ViewHolder {
		/** 胜利 失败 图标 */
		public ImageView ivIsWin = null;
		/** 进攻 防守 图标 */
		public ImageView isAttack = null;
		/** 对方名字 */
		public TextView tvName = null;
		/** 查看报告 */
		public TextView tvReport = null;
		/** 排行奖励 */
		public TextView tvReward = null;
		/** 损失城防 */
		public TextView tvLostDefValue = null;
		/** 战斗时间 */
		public TextView tvTime = null;

		/**
		 * Shows the break-order level and is visible only on type-1 rows.
		 */
		public TextView tvBreak = null;
	}

	/**
	 * 对手名字
	 */
	private Spanned tvNameText(int position) {
		String str = "";
		byte kindomId = Byte.valueOf(_data.get(position).get("kindomId"));

		String trooperName = _data.get(position).get("name");
		String trooperLevel = _data.get(position).get("level");
		// Kingdoms 0 to 2 get a coloured name from KINDOM_COLOR; any other id gets four
		// non-breaking spaces instead. For example, id 1 with name "A" and level 12 gives the
		// colour "#61a83c", the kingdom name, then "    A 12级".
		switch (kindomId) {
		case 0:
		case 1:
		case 2:
			str += "<font color=\"" + KINDOM_COLOR[kindomId] + "\">"
					+ KindomDefine.getName(kindomId) + "</font>";
			break;
		default:
			str += "&nbsp;&nbsp;&nbsp;&nbsp;";
			break;
		}
		str += String.format("    %1$s %2$s级", trooperName, trooperLevel);
		return Html.fromHtml(str);
	}

	/**
	 * 精确到天 小时 分钟
	 */
	private String analysisBattleTime(int position) {
		String timeStr = "";
		long slashExchange;
		long obtaintDay;
		long obtaintHour;
		long obtaintMinutes;
		long obtaintSecond;
		obtaintSecond = Long.valueOf(_data.get(position).get("battleTime"));
		long currentTime = GameModel.getInstance().getModelDataRoot()
				.getGameInfoModelData().getCurrentServerTime();
		// Both times are taken in seconds, and the difference is turned into milliseconds on the
		// next line.
		slashExchange = currentTime - obtaintSecond;
		slashExchange = slashExchange * 1000;

		// Splits the gap into whole days, leftover hours and leftover minutes. For example, a gap
		// of 3700 s gives 3,700,000 ms, so 0 days, 1 hour and 61 − 60 = 1 minute, which reads "
		// 1小时前".
		obtaintDay = slashExchange / (1000 * 60 * 60 * 24);
		obtaintHour = slashExchange / (1000 * 60 * 60) - obtaintDay * 24;
		obtaintMinutes = slashExchange / (1000 * 60) - obtaintDay * 24 * 60
				- obtaintHour * 60;
		// Each later test overrides the earlier ones, so the largest non-zero unit wins.
		if (obtaintDay != 0) {
			timeStr = String.format("  %s天前", obtaintDay);
		}
		if (obtaintDay == 0 && obtaintHour != 0) {
			timeStr = String.format("  %s小时前", obtaintHour);
		}
		if (obtaintDay == 0 && obtaintHour == 0 && obtaintMinutes != 0) {
			timeStr = String.format("  %s分钟前", obtaintMinutes);
		}
		// This also covers a zero minute count. Any gap under six minutes reads "刚刚", while a gap
		// of exactly 6 minutes reads "  6分钟前".
		if (obtaintDay == 0 && obtaintHour == 0 && obtaintMinutes <= 5) {
			timeStr = "  刚刚";
		}

		return timeStr;
	}
}
