/*
 * Declares what a king-competition screen offers its controller: refreshing the king, two princes,
 * score, stage, reports and history; switching among competition, bet, official-rank and all-king
 * views; reading bet and prince choices; and taking OnClickListener instances for each button or
 * label. Controllers pass their behaviour in as listeners and drive every refresh or view switch
 * through these calls, so the implementing view needs no knowledge of the controllers.
 */
package com.pelmebex.sanguo.view.kingCompetition;

import android.view.View.OnClickListener;

import com.pelmebex.sanguo.model.kingCompetition.KingHistoryModelData;
import com.pelmebex.sanguo.model.kingCompetition.OffcialRank;
import com.pelmebex.sanguo.model.battleNet.Player;
import com.pelmebex.sanguo.model.kingCompetition.Report;
import com.pelmebex.sanguo.view.IGameViewBase;

public interface IKingCompetitionView extends IGameViewBase {
	public void updateKing(Player p);

	public void updatePrince1(Player p);

	public void updatePrince2(Player p);

	public void updateScore();

	public void updateStage();

	public void updateReport();
	
	public void changeToCompetitionView();
	
	public void changeToBetView();
	
	public void changeToOffcialRankView();

	public void updateOffcialRankView(OffcialRank[] offcialRankAry);
	
	public void changeToAllKingView();

	public void setReturnLabelOnClickListener(OnClickListener listener);

	public void setRefreshButtonOnClickListener(OnClickListener listener);

	public void setShowOffcialRankLabelOnClickListener(OnClickListener listener);

	public void setAllKingViewReturnButtonOnClickListener(
			OnClickListener listener);
	
	public void setOffcialRankViewShowAllKingLabelOnClickListener(
			OnClickListener listener);
	
	public void setOffcialRankOnClickListener(
			OnClickListener listener);
	
	public void setCompetitionViewClearCoolDownOnClickListener(
			OnClickListener listener);
	
	public void hiddenClearChallengeButton();

	/**
	 * Returns the prince chosen in the bet view as an int code; callers compare it rather than
	 * reading widgets directly.
	 */
	public int getBetViewPrinceOption();

	public int getBetViewMoneyOption();
	
	/**
	 * Overloaded by playBattle(String reportId) below; this form takes no report id.
	 */
	public void playBattle();

	public void betInfo();
	
	public void setBetViewBetButtonOnClickListener(OnClickListener listener);
	
	public void setBetViewRewardButtonOnClickListener(OnClickListener listener);
	
	public void setBetViewOkButtonOnClickListener(OnClickListener listener);
	
	public void setBetMoneyOption1OnClickListener(OnClickListener listener);
	
	public void setBetMoneyOption2OnClickListener(OnClickListener listener);
	
	public void updateHistory(KingHistoryModelData modelData);

	public void updateBattleReportList(Report[] reportAry);

	public void setHistoryViewPreviousButtonOnClickListener(OnClickListener listener);

	public void setHistoryViewNextButtonOnClickListener(OnClickListener listener);

	public void disableOkButton();

	public void disableRewardButton();
	
	/**
	 * The dialog controller calls this after the server accepts an official appointment, passing
	 * the dialog's ranking index and the player name typed there, so that post can be shown as
	 * filled.
	 */
	public void disableOffcialByIndex(int index, String okName);

	public void setChallengeLeftPrinceOnClickListener(OnClickListener listener);

	public void setChallengeRightPrinceOnClickListener(OnClickListener listener);

	/**
	 * Paired with setBetMoneyOption2Selected, letting a controller mark either bet money option as
	 * chosen.
	 */
	public void setBetMoneyOption1Selected(boolean selected);
	
	public void setBetMoneyOption2Selected(boolean selected);
	
	/**
	 * Gives the gold cost of clearing the challenge cool-down as an int, for a controller to check
	 * or show before it acts.
	 */
	public int getRequiredGoldForClearChallengeFinishTime();
	
	public void setAutoByPreviousButtonOnClickListener(OnClickListener listener);
	
	public void setAutoByArenaButtonOnClickListener(OnClickListener listener);

	public void playBattle(String reportId);
	
	/**
	 * Gives the left prince's name as text; getRightPrinceName does the same for the right prince.
	 */
	String getLeftPrinceName();
	
	String getRightPrinceName();
}
