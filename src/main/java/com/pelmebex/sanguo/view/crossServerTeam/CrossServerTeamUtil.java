/*
 * Holds static state shared across the cross-server team screens and maps an area id to its
 * display name.
 */
package com.pelmebex.sanguo.view.crossServerTeam;

public class CrossServerTeamUtil {
    public static boolean isInFormTeamView = false;
    public static int joinTeamAreaRankid = -1;
    public static boolean isCompetitionEnterShop = true;
    public static boolean isClickDismissTeam = false;
    public static boolean isClickFightBattleReport = false;
    private static String[] areaNames = { "精兵", "强者", "悍将", "天骄", "霸王", "无双" };

    /**
     * areaId must be 0 to 5; any other value throws ArrayIndexOutOfBoundsException.
     */
    public static String getAreaName(int areaId) {
        return areaNames[areaId];
    }
}
