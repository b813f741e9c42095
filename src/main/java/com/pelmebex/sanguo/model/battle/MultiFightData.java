/*
 * Multi-party fight report whose armyInfos holds the attacker row at index 0 and the defender row
 * at index 1. checkData fills in missing arrays so later code can index both rows, and
 * isAttackerWin derives the outcome from win counts.
 */
package com.pelmebex.sanguo.model.battle;

import com.google.gson.annotations.SerializedName;

/**
 * 
 * 多人战斗数据
 */
public class MultiFightData {
	
	@SerializedName("ty")
	private int type;
	@SerializedName("aln")
	public String atJuntuanName;
	@SerializedName("dln")
	public String dfJuntuanName;
	public String getAtJuntuanName() {
		return atJuntuanName;
	}

	public String getDfJuntuanName() {
		return dfJuntuanName;
	}

	@SerializedName("ai")
	public MultiFightArmyInfo[][] armyInfos;
	@SerializedName("ri")
	public MultiFightLineReportData[] reportData;
	@SerializedName("na")
	public String[][] atkDefName;
	@SerializedName("lc")
	public byte lineCount;

	/**
	 * 容错处理
	 */
	public void checkData() {
		
		if (reportData == null) {
			reportData = new MultiFightLineReportData[0];
		}
		
		if (armyInfos == null) {
			armyInfos = new MultiFightArmyInfo[2][0];
		}
		
		// A one-row array keeps its attacker row and gains an empty defender row. Rows beyond the
		// second in longer arrays are left untouched.
		if (armyInfos.length < 2) {
			MultiFightArmyInfo[] tmpAtk = armyInfos.length > 0 ? armyInfos[0] : null;
			armyInfos = new MultiFightArmyInfo[2][0];
			armyInfos[0] = tmpAtk;
		}
		
		if (armyInfos[0] == null) {
			armyInfos[0] = new MultiFightArmyInfo[0];
		}
		
		if (armyInfos[1] == null) {
			armyInfos[1] = new MultiFightArmyInfo[0];
		}
	}
	
	/**
	 * 战斗类型
	 * @return
	 */
	public int getType() {
		return type;
	}
	
	/**
	 * Defender win counts, plus attacker participants at their maxWinNum, are counted as attacker
	 * losses. The attacker wins unless that total equals its participant count. For example, three
	 * attackers, defender wins summing to 2 and one attacker at its cap give 3, so the result is
	 * false. Call checkData first so armyInfos has two rows.
	 */
	public boolean isAttackerWin(){
		boolean result = false;
		if(null != armyInfos[0]){
			if(null == armyInfos[1]){
				result = true;
			} else{
				
				int totolLose0 = 0;
				//防守方的胜场即进攻方的失败次数
				for(int i = 0; i < armyInfos[1].length; i++){
					totolLose0 += armyInfos[1][i].winNum;
				}
				//进攻方达到最大胜场的部队也计一次
				
				for(int i = 0; i < armyInfos[0].length; i++){
					if(armyInfos[0][i].winNum == armyInfos[0][i].maxWinNum){
						totolLose0++;
					}
				}
				//判断进攻方是否全部落败
				if(totolLose0 == armyInfos[0].length){
					result = false;
				}else{
					result = true;
				}
				

			}
		}
		return result;
	}
}
