/*
 * Shows a popup list of team members under a title naming the server. After inflation it finds its
 * children, binds a TeamMemberListAdapter over its own data list and makes the close icon clear
 * the game stage's popup. updateView must come after inflation, since it uses the title view and
 * adapter set up there.
 */
package com.pelmebex.sanguo.view.battleNetTeam;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.view.GameViewBase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TeamMemberView extends GameViewBase<ITeamMemberView> implements
		ITeamMemberView {

	private TextView titleTv = null;
	private ImageView closeIcon = null;
	private ListView teamMemberList = null;
	private TeamMemberListAdapter adapter = null;
	private List<HashMap<String, String>> data = new ArrayList<HashMap<String, String>>();
	
	public TeamMemberView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		initViews();
		setOnClicks();
	}

	public void initViews() {
		titleTv = (TextView)findViewById(R.id.battleNetTeam_teamMemberTitleTv);
		closeIcon = (ImageView)findViewById(R.id.battleNetTeam_teamMemberCloseBtn);
		teamMemberList = (ListView)findViewById(R.id.battleNetTeam_teamMemberView);
		adapter = new TeamMemberListAdapter(data, this.getContext());
		teamMemberList.setAdapter(adapter);
	}

	public void setOnClicks() {
		closeIcon.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View view) {
				GameMain.getInstance().getGameStage().setPopupWindow(null, false);
			}
		});
	}

	public void updateView(String serverName, List<HashMap<String, String>> teamData) {
		titleTv.setText(String.format("%1$s\t参战队员榜", serverName));
		// The contents are replaced in place rather than by assigning a new list, because the
		// adapter reads this same list object; notifyDataSetChanged then redraws the rows.
		data.clear();
		data.addAll(teamData);
		adapter.notifyDataSetChanged();
	}

}
