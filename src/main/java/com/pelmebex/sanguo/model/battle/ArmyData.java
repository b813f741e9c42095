/*
 * Holds one side's army as Gson reads it from short JSON keys: combat rates, per-type attack
 * bonuses, formation and a TroopData array. It also keeps a per-battle list of DuelBuffData keyed
 * by the pair of ID and grid id. setBout adds an entry or re-arms an existing one, updateBout
 * ticks every entry down once, and clearBout empties the list between battles. getAllSoldierNumMax
 * sums the maximum soldier counts over all troops.
 */
package com.pelmebex.sanguo.model.battle;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.utils.Log;

import java.util.ArrayList;
import java.util.Iterator;

// 存放阵的数据
public class ArmyData {
	@SerializedName("nam")
	private String name;
	@SerializedName("hid")
	private int headImageId;
	@SerializedName("lev")
	private short level;

	/**
	 * 伤害增加，或减低
	 */
	@SerializedName("dir")
	private float damageIncreaseRate;// 伤害
	@SerializedName("drr")
	private float damageReduceRate;// 减伤
	@SerializedName("dor")
	private float dodgeRate;// 闪避
	@SerializedName("blr")
	private float blockRate;// 格挡
	@SerializedName("ablr")
	private float againstBlockRate;// 破挡
	@SerializedName("car")
	private float counterattackRate;// 反击
	@SerializedName("crr")
	private float criticalRate;// 暴击
	@SerializedName("hr")
	private float hitRate;

	// 各阵营的物攻,战攻,策攻
	/**
	 * physics damage increase rate
	 */
	@SerializedName("pir")
	private float physicsIncreaseRate;// 物攻
	@SerializedName("kir")
	private float skillIncreaseRate;// 战攻
	@SerializedName("sir")
	private float stratagemIncreaseRate;// 策攻
	/**
	 * 武将部队信息
	 */
	@SerializedName("trd")
	private TroopData[] troopDatas; // 玩家上阵武将的部队

	@SerializedName("fi")
	private byte formationId;// 阵型id
	@SerializedName("fl")
	private byte formationLevel;// 阵型等级
	@SerializedName("idm")
	private int idInMultiFight;
	/**
	 * The explicit no-argument constructor lets Gson run field initializers, so buffDatas starts
	 * as an empty list rather than null after deserialization.
	 */
	public ArmyData(){
		
	}
	public int getFormationId() {
		return formationId;
	}
	public int getFormationLevel() {
		return formationLevel;
	}
	/**
	 * Not annotated and filled through setBout; entries stay in the list after their bout reaches
	 * 0 until clearBout removes them.
	 */
	private ArrayList<DuelBuffData> buffDatas = new ArrayList<DuelBuffData>();
	
	/**
	 * A match on both ID and gridId resets that entry's bout to 2 and keeps its stored effectType
	 * and level. Otherwise a new entry starting at bout 2 is appended, so setBout never adds a
	 * second entry for the same pair.
	 */
	public void setBout(int ID,int gridId,int effectType,short level){
		DuelBuffData data = getBuffData(ID, gridId);
		if(data!=null){
			data.setBout(2);	
			Log.i("gg"," "+" genralID:"+ID+"  gridId:" +gridId);
			
		} else {
			Log.i("gg"," "+" genralID1:"+ID+"  gridId1:" +gridId);
			buffDatas.add(new DuelBuffData(ID,gridId,effectType,level));
		}
	}
	
	/**
	 * Returns the live list, so a caller that changes it changes this army's buff state.
	 */
	public ArrayList<DuelBuffData> getBout(){
		return buffDatas;
	}
	
	
	/**
	 * Linear scan that returns the first entry matching both keys, or null when none does.
	 */
	public DuelBuffData getBuffData(int id,int gridId){
		for(DuelBuffData data:buffDatas){
			if(data.getId()==id && data.getGridId()==gridId){
				return data;
			}
		}
		return null;
	}
	
	public void updateBout(){
		for(DuelBuffData data:buffDatas){
			data.update();
		}
	}
	
	public void clearBout(){
		buffDatas.clear();
	}

	/**
	 * 1vN中用于标识参战方ID
	 * @return
	 */
	final public int getIdInMultiFight() {
		return idInMultiFight;
	}

	final public String getName() {
		return name;
	}

	final public int getHeadId() {
		return headImageId;
	}

	final public short getLevel() {
		return level;
	}

	final public float getDamageIncreaseRate() {
		return damageIncreaseRate;
	}

	final public float getDamageReduceRate() {
		return damageReduceRate;
	}

	final public float getDodgeRate() {
		return dodgeRate;
	}

	final public float getBlockRate() {
		return blockRate;
	}

	final public float getAgainstBlockRate() {
		return againstBlockRate;
	}

	final public float getCounterattackRate() {
		return counterattackRate;
	}

	final public float getCriticalRate() {
		return criticalRate;
	}

	final public TroopData[] getTroopDatas() {
		return troopDatas;
	}
	
	final public int getAllSoldierNumMax(){
		int max = 0;
		for(TroopData troopData : troopDatas){
			max += troopData.getSoldierMaxNum();
		}
		return max;
	}

	final public float getPhysicsIncreaseRate() {
		return physicsIncreaseRate;
	}

	final public float getSkillIncreaseRate() {
		return skillIncreaseRate;
	}

	public float getHitRate() {
		return hitRate;
	}
	
	
	final public float getStratagemIncreaseRate() {
		return stratagemIncreaseRate;
	}
}
