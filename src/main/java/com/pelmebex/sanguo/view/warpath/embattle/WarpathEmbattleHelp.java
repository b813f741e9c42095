/*
 * Static-only store of shared embattle state, with no methods. Any code in the process reads and
 * writes these fields directly, so values persist until something overwrites them, and among the
 * flags only isshow starts true.
 */
package com.pelmebex.sanguo.view.warpath.embattle;

import java.util.HashMap;

public class WarpathEmbattleHelp {
	public static int mapId = 0;
	public static int bossId = 0;
	public static boolean attackableBool = false;
	public static String getAttackTips = null;
	public static boolean isAttackCd = false;
	public static int costJunling = 0;
	public static boolean isSelfMaster = false;
	public static boolean isPassGateKillGeneral = false;
	public static int defFormationId = 0;
	public static int generalposition = 0;
	public static String name = null;
	public static HashMap<String,String>  _army = null;
	
	/** 是否有武将 */
	public static boolean hasGeneral = false;
	public static boolean isshow = true; 
}
