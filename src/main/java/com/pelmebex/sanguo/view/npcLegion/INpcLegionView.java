/*
 * A view implements this contract so that other code can push state into it and attach handlers to
 * its buttons. Each button has its own setter that takes a View.OnClickListener. The two show
 * methods take a target team id, then either a page or a leader id, and then the TeamInfo or
 * TeamMemberInfo list to display.
 */
package com.pelmebex.sanguo.view.npcLegion;

import android.view.View;

import com.pelmebex.sanguo.model.team.TeamInfo;
import com.pelmebex.sanguo.model.team.TeamMemberInfo;
import com.pelmebex.sanguo.view.IGameViewBase;

import java.util.ArrayList;

public interface INpcLegionView extends IGameViewBase{
	
    public void setTime();
    
    public void setLossTip();
   
    public void setHelpLegio();
    
    public void setHelpLegioView();
    
    /**
     * Takes a plain int; nothing here limits its range.
     */
    public void setRewardJunGong(int number);
	public void isJoin(boolean isJoin);
	public void setCreateBTOnClickListener(View.OnClickListener listener);
	public void setRefreshBTOnClickListener(View.OnClickListener listener);
	public void setHelpBTOnClickListener(View.OnClickListener listener);
	
	public void setJoinBTOnClickListener(View.OnClickListener listener);

	public void setInviteBTOnClickListener(View.OnClickListener listener);
	
	public void setExitGroupBTOnClickListener(View.OnClickListener listener);
	
	public void setCloseBTOnClickListener(View.OnClickListener listener);
	
	public void setAttckBTOnClickListener(View.OnClickListener listener);
	
	public void setDisSolveBTOnClickListener(View.OnClickListener listener);
	/**
	 * The page argument goes with the list, so callers pass the page that the given TeamInfo
	 * entries belong to.
	 */
	public void showNpcTeamListPanel(int goalTeamId, int page,
			ArrayList<TeamInfo> list);
	public void showInTeamPanel(int goalTeamId, int goalLeaderId,
			ArrayList<TeamMemberInfo> list);
	/**
	 * Each array element carries one kid, lv and na triple.
	 */
	public void setHelpLegion(HelpNpcLegionModel[] giveLeaderNpcTeamModel);
			
}
