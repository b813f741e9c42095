/*
 * Backs a list of cross-server teams. Each row shows the team name, then either its area and score
 * once confirmed or its join condition otherwise, up to three member heads with names, and a
 * highlight when it is the selected row. setFormTeamList supplies the array and clears the
 * selection, setSelectedPosition marks one row, and getView binds a row through a ViewHolder
 * cached in the recycled view's tag. Tapping a shown member head sends message 407 with that
 * member's name through GameMain, waiting on reply 10403. Neither setter calls
 * notifyDataSetChanged, so the caller has to call it for the list to redraw.
 */
package com.pelmebex.sanguo.view.crossServerTeam.formTeam;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.crossServerTeam.FormTeamMemberModelData;
import com.pelmebex.sanguo.rawdata.GeneralHeadImageMgr;
import com.pelmebex.sanguo.view.crossServerTeam.CrossServerTeamUtil;

public class FormTeamAdapter extends BaseAdapter {
	/**
	 * Null until setFormTeamList is called; getCount then reports 0, so the list asks for no rows.
	 */
	private FormTeamMemberModelData[] formTeamMembers = null;
	/**
	 * -1 means no row is highlighted, since row positions start at 0 and can never match it.
	 */
	private int selectedPosition = -1;
	private LayoutInflater inflater = null;
	private Context context = null;

	public FormTeamAdapter() {
		// The inflater and the Resources used for head bitmaps both come from the game activity
		// fetched here.
		this.context = GameMain.getInstance().getActivity();
		inflater = LayoutInflater.from(this.context);
	}

	public void setFormTeamList(FormTeamMemberModelData[] formTeams) {
		// Resetting to -1 keeps an old index from highlighting a row of the new array.
		this.selectedPosition = -1;
		this.formTeamMembers = formTeams;
	}

	public void setSelectedPosition(int selectedPosition) {
		this.selectedPosition = selectedPosition;
	}

	@Override
	public int getCount() {
		return formTeamMembers == null ? 0 : formTeamMembers.length;
	}

	@Override
	public Object getItem(int position) {
		// There is no null check here; this relies on getCount being 0 while the array is null, so
		// no valid position exists then.
		return formTeamMembers[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Caches a row's child views so a recycled row skips the findViewById lookups; it is stored in
	 * the row's tag.
	 */
	class ViewHolder {
		public TextView teamName;
		public TextView teamJoinArea;
		public TextView teamJoinCondition;
		public ImageView teamPlayerHead1;
		public ImageView teamPlayerHead2;
		public ImageView teamPlayerHead3;
		public TextView teamPlayerName1;
		public TextView teamPlayerName2;
		public TextView teamPlayerName3;
		public ImageView teamPlayerBg;
	}

	@SuppressWarnings("deprecation")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final FormTeamMemberModelData formTeam = formTeamMembers[position];
		ViewHolder viewHolder = null;
		// A new row is inflated and gets its holder through setTag, and a recycled row reuses the
		// holder from getTag, which works because every row is created in this branch.
		if (null == convertView) {
			viewHolder = new ViewHolder();
			convertView = inflater.inflate(R.layout.cross_server_build_team_item, null);
			viewHolder.teamName = (TextView) convertView.findViewById(R.id.team_name);
			viewHolder.teamJoinArea = (TextView) convertView.findViewById(R.id.team_join_area);
			viewHolder.teamJoinCondition = (TextView) convertView.findViewById(R.id.team_join_condition);
			viewHolder.teamPlayerHead1 = (ImageView) convertView.findViewById(R.id.team_player_head1);
			viewHolder.teamPlayerHead2 = (ImageView) convertView.findViewById(R.id.team_player_head2);
			viewHolder.teamPlayerHead3 = (ImageView) convertView.findViewById(R.id.team_player_head3);
			viewHolder.teamPlayerName1 = (TextView) convertView.findViewById(R.id.team_player_name1);
			viewHolder.teamPlayerName2 = (TextView) convertView.findViewById(R.id.team_player_name2);
			viewHolder.teamPlayerName3 = (TextView) convertView.findViewById(R.id.team_player_name3);
			viewHolder.teamPlayerBg = (ImageView) convertView.findViewById(R.id.team_player_bg);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		viewHolder.teamName.setText(formTeam.getTeamName());
		// Confirmed teams show area and score. Other teams show one join condition: arena rank
		// first, then password, else none. For example, arenaCondition 50 gives the rank text with
		// 50 even if a password is also set.
		if (formTeam.isConfirmed()) { // 已确定队伍设置区域
			viewHolder.teamJoinArea.setText(CrossServerTeamUtil.getAreaName(formTeam.getArea()));
			viewHolder.teamJoinCondition.setText("积分:" + formTeam.getScore());
		} else {
			if (formTeam.getArenaCondition() > 0) { // 有群英排名加入条件
				viewHolder.teamJoinCondition.setText(String.format("群英排名%s以内", formTeam.getArenaCondition()));
			} else {
				if (formTeam.getPassword() == 1) { // 有口令加入条件
					viewHolder.teamJoinCondition.setText("输入口令");
				} else {
					viewHolder.teamJoinCondition.setText("无条件");
				}
			}
		}
		final int[] headList = formTeam.getHeadList();
		final String[] nameList = formTeam.getNameList();
		// A recycled row may still show an earlier team's heads and names, so all three slots are
		// hidden and blanked before being refilled.
		viewHolder.teamPlayerHead1.setVisibility(View.GONE);
		viewHolder.teamPlayerHead2.setVisibility(View.GONE);
		viewHolder.teamPlayerHead3.setVisibility(View.GONE);
		viewHolder.teamPlayerName1.setText("");
		viewHolder.teamPlayerName2.setText("");
		viewHolder.teamPlayerName3.setText("");
		// A slot is filled only if the member count reaches it and its head id is not -1, so
		// headList and nameList must hold at least memberCount entries. For example, 2 members
		// fill slots 1 and 2 and leave slot 3 hidden.
		if (formTeam.getMemberCount() > 0 && headList[0] != -1) { // 有队员
			viewHolder.teamPlayerHead1.setBackgroundDrawable(new BitmapDrawable(context.getResources(),
					GeneralHeadImageMgr.getInstance().getData(headList[0])));
			viewHolder.teamPlayerName1.setText(nameList[0]);
			viewHolder.teamPlayerHead1.setVisibility(View.VISIBLE);
		}
		if (formTeam.getMemberCount() > 1 && headList[1] != -1 && formTeam.getMemberCount() > 1) { // 有队员
			viewHolder.teamPlayerHead2.setBackgroundDrawable(new BitmapDrawable(context.getResources(),
					GeneralHeadImageMgr.getInstance().getData(headList[1])));
			viewHolder.teamPlayerName2.setText(nameList[1]);
			viewHolder.teamPlayerHead2.setVisibility(View.VISIBLE);
		}
		if (formTeam.getMemberCount() > 2 && headList[2] != -1 && formTeam.getMemberCount() > 2) { // 有队员
			viewHolder.teamPlayerHead3.setBackgroundDrawable(new BitmapDrawable(context.getResources(),
					GeneralHeadImageMgr.getInstance().getData(headList[2])));
			viewHolder.teamPlayerName3.setText(nameList[2]);
			viewHolder.teamPlayerHead3.setVisibility(View.VISIBLE);
		}
		// Listeners are reattached on every bind so a recycled row's taps use this team's
		// nameList; heads left GONE take no taps.
		viewHolder.teamPlayerHead1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				GameMain.getInstance().sendMsgToServerCheckWaiting(
						ProtocolDefine.makeProtocolMsg(407, nameList[0]),
						10403);
			}
		});
		viewHolder.teamPlayerHead2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				GameMain.getInstance().sendMsgToServerCheckWaiting(
						ProtocolDefine.makeProtocolMsg(407, nameList[1]),
						10403);
			}
		});
		viewHolder.teamPlayerHead3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				GameMain.getInstance().sendMsgToServerCheckWaiting(
						ProtocolDefine.makeProtocolMsg(407, nameList[2]),
						10403);
			}
		});
		// Resource 0 removes the highlight, so a recycled row that was selected before doesn't
		// keep it.
		if (selectedPosition == position) {
			viewHolder.teamPlayerBg.setBackgroundResource(R.drawable.achievement_info_selected_bg);
		} else {
			viewHolder.teamPlayerBg.setBackgroundResource(0);
		}
		return convertView;
	}

}
