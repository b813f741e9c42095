/*
 * Collects one player's bloody battle state: a cooldown, whether the player is in the listed top
 * group, the winning streak list, all battle reports and the player's own reports, accumulated
 * stone and silver gains, and streak, win and loss counts. Gson fills each field from the key in
 * its constant. The three arrays default to empty, so callers can loop over them without a null
 * check when a key is absent.
 */
package com.pelmebex.sanguo.model.bloodyBattle;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;

public class BloodyBattleModelData extends ModelDataSimple {
	public static final String SOULACCUMULATIVEGET = "sag";
	public static final String SILVERACCUMULATIVEGET = "slag";
	public static final String WININGSTREAKLIST = "wl";
	public static final String BATTLECD = "bcd";
	public static final String IFINLIST = "iil";//是否参加血战到底的前三甲，屏蔽选取防守玩家门板
	public static final String OWNERBATTLEREPORT = "obr";
	public static final String NUMBERWINMAX = "nwm";
	public static final String NUMBERWIN = "nw";
	public static final String WINTIMESNUM = "wtn";
	public static final String LOSETIMESNUM = "ltn";
	public static final String BATTLEREPORT = "br";
	
	/**
	 * These two fields are public as well as having getters, so other code can write them
	 * directly; the rest are private.
	 */
	@SerializedName(BATTLECD)
	public long battleCd;
	@SerializedName(IFINLIST)
	public boolean ifInList;
	@SerializedName(WININGSTREAKLIST)
	private WinningStreakPlayer[] winingStreakPlayerArray = new WinningStreakPlayer[0];
	@SerializedName(BATTLEREPORT)
	private BloodyBattleReportListItem[] allBattleReports = new BloodyBattleReportListItem[0];
	@SerializedName(OWNERBATTLEREPORT)
	private BloodyBattleReportListItem[] myBattleReports = new BloodyBattleReportListItem[0];
	@SerializedName(SOULACCUMULATIVEGET)
	private int getStone = 0;
	@SerializedName(SILVERACCUMULATIVEGET)
	private int getSilver = 0;
	/**
	 * The four counters are short, so they hold values only from -32768 to 32767.
	 */
	@SerializedName(NUMBERWINMAX)
	private short maxWinNum = 0;
	@SerializedName(NUMBERWIN)
	private short currentWinNum = 0;
	@SerializedName(WINTIMESNUM)
	private short winTimesNum = 0;
	@SerializedName(LOSETIMESNUM)
	private short loseTimesNum = 0;
	
	public long getBattleCd() {
		return battleCd;
	}
	public boolean getIfInList(){
		return ifInList;
	}
	public WinningStreakPlayer[] getWiningStreakPlayerArray() {
		return winingStreakPlayerArray;
	}
	public BloodyBattleReportListItem[] getAllBattleReports() {
		return allBattleReports;
	}
	public BloodyBattleReportListItem[] getMyBattleReports() {
		return myBattleReports;
	}
	/**
	 * getStone is the field filled from SOULACCUMULATIVEGET (key sag), which is why its getter
	 * reads getGetStone; likewise getSilver comes from SILVERACCUMULATIVEGET (key slag).
	 */
	public int getGetStone() {
		return getStone;
	}
	public int getGetSilver() {
		return getSilver;
	}
	public short getMaxWinNum() {
		return maxWinNum;
	}
	public short getCurrentWinNum() {
		return currentWinNum;
	}
	public short getWinTimesNum() {
		return winTimesNum;
	}
	public short getLoseTimesNum() {
		return loseTimesNum;
	}
	
	
}
