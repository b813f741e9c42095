/*
 * A plain mutable holder for one fight's outcome between a left and a right player: their names
 * and ids, the report text and several reward-related numbers. Values are filled through setters
 * and read back through getters, and the winner is kept as an index that getIsLeftWin turns into a
 * side.
 */
package com.pelmebex.sanguo.model.legion;

/**
 * 对战结果
 *
 */
public class FightingResultModelData {

	private String fightingReport;
	private int winIndex;
	private int winCount;
	private int integral;
	private int gongXun;
	private int type;

	private String playerNameInLeft;
	private String playerNameInRight;
	private int playerIdInLeft;
	private int playerIdInRight;
	
	
	public int getIntegral() {
		return integral;
	}
	
	public void setIntegral(int integral){
		this.integral = integral;
	}
	
	public int getGongXun(){
		return gongXun;
	}
	
	public void setGongXun(int gongXun){
		this.gongXun = gongXun;
	}
	
	public int getType(){
		return this.type;
	}
	
	public void setType(int type){
		this.type = type;
	}
	
	/**
	 * Only index 0 counts as a left win, and any other value, including 1 or a negative, reads as
	 * the right side winning. Because winIndex starts at 0, a result whose index was never set
	 * reports a left win.
	 */
	public boolean getIsLeftWin(){
		return winIndex == 0;
	}

	public int getPlayerIdInLeft() {
		return playerIdInLeft;
	}

	public void setPlayerIdInLeft(int playerIdInLeft) {
		this.playerIdInLeft = playerIdInLeft;
	}

	public int getPlayerIdInRight() {
		return playerIdInRight;
	}

	public void setPlayerIdInRight(int playerIdInRight) {
		this.playerIdInRight = playerIdInRight;
	}

	public int getWinCount() {
		return winCount;
	}

	public void setWinCount(int winCount) {
		this.winCount = winCount;
	}

	public int getWinIndex() {
		return winIndex;
	}

	public void setWinIndex(int winIndex) {
		this.winIndex = winIndex;
	}

	public String getPlayerNameInLeft() {
		return playerNameInLeft;
	}

	public void setPlayerNameInLeft(String playerNameInLeft) {
		this.playerNameInLeft = playerNameInLeft;
	}

	public String getPlayerNameInRight() {
		return playerNameInRight;
	}

	public void setPlayerNameInRight(String playerNameInRight) {
		this.playerNameInRight = playerNameInRight;
	}

	public String getFightingReport() {
		return fightingReport;
	}

	public void setFightingReport(String fightingReport) {
		this.fightingReport = fightingReport;
	}

}
