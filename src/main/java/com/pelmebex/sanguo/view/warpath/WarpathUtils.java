/*
 * Static, stateless helpers for the war-path screens: a merit (jungong) reward formula, two text
 * normalizers for full-width characters and punctuation, and three checks on a map's defeated-army
 * list or the player's war progress. The reward and progress helpers read current player data from
 * the GameModel singleton on every call.
 */
package com.pelmebex.sanguo.view.warpath;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.warpath.WarpathDefeatedArmyInfo;
import com.pelmebex.sanguo.model.warpath.WarpathMapProgressData;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WarpathUtils
{
	
	/**
	 * The level gap is player level minus the given level. A gap of -20 or lower multiplies the
	 * base by 10, and any other gap multiplies it by 8. Entry 16 of the science level list then
	 * adds one percent per grade. Example: player 30, level 55, base 100, grade 5 gives 100*10 =
	 * 1000, then 1000*1.05 = 1050, truncated to an int.
	 */
	public static int calculateJunGong(int level, int junGong) {
		final short pLevel = GameModel.getInstance()
				.getModelDataRoot().getPlayerInfoData().getLevel();
		final short creditSkillGrade = GameModel.getInstance()
				.getModelDataRoot().getScienceModelData().getScienceLevelList()[16];
		final int levDifference = pLevel - level;
		if (levDifference <= -20) {
			junGong = junGong * 10;
		} else if (levDifference > -20) {
			junGong = junGong * 8;
		}
		return (int) (junGong * (1.0 + creditSkillGrade * 0.01));
	}
    
    /**
     * 功能：全角转半角
     * @param input 需转换的字符串
     * @return 转换后的字符串
     */
    public static String ToDBC(String input) {
        char[] c = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            // Full-width forms map to ASCII by subtracting 65248, so '！' (65281) becomes '!' (33).
            // The ideographic space 12288 becomes a plain space. A null input throws from
            // toCharArray.
            if (c[i] == 12288) 
               c[i] = (char) 32; 
            else if (c[i] > 65280 && c[i] < 65375)
               c[i] = (char) (c[i] - 65248); 
        }
        return new String(c);
    }
    
    
    /** 
     * 功能：字符串标点符号过滤 
     * 备注：统一标点写法，并清除『』符号
     */ 
    public static String stringFilter(String str)
    { 
    	// The order matters: '！' is first turned into '!' and later every '!' into '！', so all
    	// exclamation marks end up full-width. ASCII '?', ',' and '.' become '？', '，' and '。',
    	// while '：' becomes ':'.
    	str = str.replaceAll("【", "[").replaceAll("】", "]").replaceAll("！", "!").replaceAll("：", ":")
    			.replaceAll("\\u003F", "？").replaceAll(",", "，").replaceAll("!", "！").replaceAll("\\u002E", "。");// 替换标点符号 
    	String regEx="[『』]"; // 清洗规则 
    	Pattern p = Pattern.compile(regEx); 
    	Matcher m = p.matcher(str); 
    	return m.replaceAll("").trim(); //替换后字符串
    }
    
    // 当前关卡是否已被击败
    public static boolean isDefeated(int currentArmyId, WarpathMapProgressData mapProgressData) {
    	boolean isDefeated = false;
    	// This is a linear scan by army id; an empty list gives false.
    	ArrayList<WarpathDefeatedArmyInfo> list = mapProgressData.getDefeatedArmyInfoList();
    	for (WarpathDefeatedArmyInfo info: list) {
    		if (info.getId() == currentArmyId) {
    			isDefeated = true;
    			break;
    		} 
    	}
    	return isDefeated;
    }
    
    // 通关进度是否尚未到达 mapId + 2 章节的首个关卡
    public static boolean highlightNext(int mapId) {
    	int warProgress = GameModel.getInstance()
				.getModelDataRoot().getPlayerInfoData().getWarProgress();
    	// The id is built as text: mapId + 2 is added first, then "001" is appended, so mapId 3
    	// gives "5001", which parses to 5001.
    	boolean bool = warProgress < Integer.parseInt(mapId + 2 + "001");
    	
    	Log.e("highlightNext", "mapId:" + mapId);
    	Log.e("highlightNext", "nextFirstId:" + Integer.parseInt(mapId + 2 + "001"));
    	Log.e("highlightNext", "warProgress:" + warProgress);
    	Log.e("highlightNext", "bool:" + bool);
    	
    	return bool;
    }
    
    // 完成了当前章节
    public static boolean isComplete(WarpathMapProgressData warpathMapProgressData) {
        boolean isComplete = false;
        ArrayList<WarpathDefeatedArmyInfo> defeatedArmyInfoArrayList = 
        		warpathMapProgressData.getDefeatedArmyInfoList();
    	// 比对关卡id，id相等，说明当前章节已经全部通关
        for(int i = 0; i < defeatedArmyInfoArrayList.size(); i++) {
        	WarpathDefeatedArmyInfo warpathDefeatedArmyInfo = defeatedArmyInfoArrayList.get(i);
        	// Only the map's key army id decides completion; other defeated entries do not affect
        	// the result.
        	if (warpathDefeatedArmyInfo.getId() == warpathMapProgressData.getWarpathMapRaw().getCompleteKeyArmyId()) {
        		isComplete = true;
        		break;
        	}
        }
        
    	Log.e("highlightNext", "isComplete:" + isComplete);
        
    	return isComplete;
    }
    
    
}
