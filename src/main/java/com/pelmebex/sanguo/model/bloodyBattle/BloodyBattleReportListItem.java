/*
 * Describes one entry in a bloody battle report list: the two nicknames, the result code, the
 * streak count, the stone and silver rewards and two report strings, all bound by Gson to the
 * short keys in the constants.
 */
package com.pelmebex.sanguo.model.bloodyBattle;

import com.google.gson.annotations.SerializedName;

public class BloodyBattleReportListItem {
	public static final String ATTACKERNICKNAME = "ann";
	public static final String DEFENDERNICKNAME = "dnn";
	public static final String BATTLERESULTS = "brs";
	public static final String WINNINGSTREAKNUM = "wsn";
	public static final String SOULREWARD = "sr";
	public static final String SILVERREWARD = "slr";
	public static final String REPORTFILE = "rf";
	public static final String REPORTLINK = "rl";
			
	@SerializedName(ATTACKERNICKNAME)
	String attackerNickName;
	@SerializedName(DEFENDERNICKNAME)
	String defenderNickName;
	@SerializedName(BATTLERESULTS)
	int battleResults;
	@SerializedName(WINNINGSTREAKNUM)
	int winningStreakNum;
	/**
	 * Filled from SOULREWARD (key sr) although the field is named getStone, which is why its
	 * getter is getGetStone.
	 */
	@SerializedName(SOULREWARD)
	int getStone;
	@SerializedName(SILVERREWARD)
	int silverReward;
	@SerializedName(REPORTFILE)
	String reportFile;
	/**
	 * The field reportName takes its value from REPORTLINK (key rl), not from a name key.
	 */
	@SerializedName(REPORTLINK)
	String reportName;
	
	
	public String getAttackerNickName() {
		return attackerNickName;
	}
	/**
	 * attackerNickName is the only field with a setter, so it is the only one these methods let
	 * other code change after parsing.
	 */
	public void setAttackerNickName(String attackerNickName) {
		this.attackerNickName = attackerNickName;
	}
	public String getDefenderNickName() {
		return defenderNickName;
	}
	public int getBattleResults() {
		return battleResults;
	}
	public int getWinningStreakNum() {
		return winningStreakNum;
	}
	public int getGetStone() {
		return getStone;
	}
	public int getSilverReward() {
		return silverReward;
	}
	public String getReportFile() {
		return reportFile;
	}
	public String getReportName() {
		return reportName;
	}
}
