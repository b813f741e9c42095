/*
 * Contract for a racing view that callers drive in both directions. They push race type, scores,
 * formation index and flower counts, and trigger report loading and request sending. They read
 * back last-round server ids, a watch-report flag, bye states and the last countdown time. Score
 * race and rise-in-rank each have their own update and report methods.
 */
package com.pelmebex.sanguo.view.battleNetTeam;

import com.pelmebex.sanguo.view.IGameViewBase;

public interface IRacingView extends IGameViewBase{

	public void updateRaceType(int raceType);
	
	public int[] getLastRoundServerIds();
	
	public void updateRiseInRankView();
	
	public void updateRiseResultImage();
	
	public void updateAtkerScores(int[] atkerIds);
	
	public void updateDeferScores(int[] deferIds);
	
	public void setIsWatchReportReq(boolean isWatchReq);
	
	public boolean getIsWatchReportReq();
	
	public void updateScoreRaceView();
	
	public void showScoreRaceAtkerTeamMember();
	
	public void showScoreRaceDeferTeamMember();
	
	public void updateCurFormation(int formationIndex);
	
	public void showScoreRaceReportMsg();
	
	public void showRiseInRankReportMsg();
	
	public void updateSocres();
	
	public void sendScoreRaceTeamScoreReq(int teamId);
	
	public void updateRiseInRankWidthScore(int[] scores);
	
	public void setRiseInRankScores(int[] scores);
	
	public void loadScoreReport();
	
	public void loadAllRiseInRankReport();
	
	public void updateReceiveFlowers(int[] receiveFlowers);
	
	public void sendUpdateFlowerInfoReq();
	
	public void sendUpdateRequests();
	
	public void hideGrouping();
	
	/**
	 * The four bye queries are split by race kind (score race or rise in rank) and by side
	 * (attacker or defender).
	 */
	public boolean isAttkerByeOfScoreRace();
	
	public boolean isDefenderByeOfScoreRace();
	
	public boolean isAttkerByeOfRiseInRank();
	
	public boolean isDefenderByeOfRiseInRank();
	
	public void duelPlayEnd();
	
	public long getLastCountDownTime();
}
