/*
 * Battle result read by Gson: rewards, the losses on each side, the attacker and defender
 * ArmyData, the random sequence and battle metadata. Soldier totals are derived by summing the
 * TroopData counts of each army. duelResult compares those totals with the reported losses to
 * decide the outcome. Two client-side loss counters are set separately from the deserialized data.
 * clearBout resets the buff state of both armies.
 */
package com.pelmebex.sanguo.model.battle;

import com.google.gson.annotations.SerializedName;

public class DuelData {
	
	
	
	@SerializedName("sl")
	int silver;
	
	@SerializedName("jg")
	int addJunGong;

	@SerializedName("ww")
	int addWeiWang;
	
	@SerializedName("ls")
	int lianShengAddWeiWang;
		
	@SerializedName("af")
	int atkFail;

	@SerializedName("df")
	int defFail;
	
	@SerializedName("al")
	int attackerLost;
	
	@SerializedName("dl")
	int defenderLost;
	
	@SerializedName("ds")
	int duelScore;
	
	@SerializedName("adv")
	int atkLostDefVal;
	
	@SerializedName("ddv")
	int defLostDefVal;
	
	@SerializedName("atd")
	int atkCount;
	
	/**
	 * Field initializers survive deserialization because Gson uses the implicit no-argument
	 * constructor, so a missing key leaves 0 here and -1 for destroyBuildingId.
	 */
	@SerializedName("di")
	int dropEquipmentRawId = 0;// 掉落神装
	
	@SerializedName("at")
	int atkId;
	
	@SerializedName("de")
	int defId;
	
	@SerializedName("bi")
	int destroyBuildingId = -1; // 摧毁建筑
	
	/**
	 * 掉落神装
	 * 
	 * @return
	 */
	final public int getDropEquipmentRawId() {
		return dropEquipmentRawId;
	}

	/**
	 * 变化威望
	 * 
	 * @return
	 */
	final public int getAddWeiWang() {
		return addWeiWang;
	}

	/**
	 * 掠夺银币
	 * 
	 * @return
	 */
	final public int getSilver() {
		return silver;
	}

	/**
	 * 连胜加成的威望
	 * 
	 * @return
	 */
	final public int getLianShengAddWeiWang() {
		return lianShengAddWeiWang;
	}

	/**
	 * 加勋功
	 * 
	 * @return
	 */
	final public int getAddJunGong() {
		return addJunGong;
	}

	/**
	 * 摧毁建筑物
	 * 
	 * @return
	 */
	final public int getDestroyBuildingId() {
		return destroyBuildingId;
	}
	
	/**
	 * 攻打次数
	 * 
	 * @return
	 */
	public int getAtkFail() {
		return atkFail;
	}
	
	/**
	 * 守卫次数
	 * 
	 * @return
	 */
	public int getDefFail() {
		return defFail;
	}
	
	public int getAtkId(){
		return atkId;
	}
	
	public int getDefId(){
		return defId;
	}

	@SerializedName("pvp")
	private boolean isPvp;
	
	@SerializedName("aki")
	byte atkKindomId;
	
	@SerializedName("dki")
	byte defKindomId;
	
	@SerializedName("avn")
	String atkServerName;
	
	@SerializedName("dvn")
	String defServerName;
		
	public String getAtkServerName() {
		return atkServerName;
	}

	public String getDefServerName() {
		return defServerName;
	}

	// 进攻方的army的data
	@SerializedName("aad")
	private ArmyData attackerArmyData;

	// 防守方的army的data
	@SerializedName("dad")
	private ArmyData defenderArmyData;

	@SerializedName("bid")
	private int backGroundId;
	
	@SerializedName("rs")
	private int[] randomSequence;
	
	@SerializedName("tp")
	byte type;
	
	@SerializedName("ti")
	long time;


	@SerializedName("nr")
	boolean isNewRecord;
	
	@SerializedName("uwar")
	private int[][] huntActivityRewards;
	
	/**
	 * Client-side loss counts, kept apart from attackerLost and defenderLost and changed through
	 * the setters below.
	 */
	int _clientCalAtkLostNum = 0;
	int _clientCalDefLostNum = 0;

	public int getClientCalAtkLostNum() {
		return _clientCalAtkLostNum;
	}

	public void setClientCalAtkLostNum(int clientCalAtkLostNum) {
		_clientCalAtkLostNum = clientCalAtkLostNum;
	}

	public int getClientCalDefLostNum() {
		return _clientCalDefLostNum;
	}

	public void setClientCalDefLostNum(int clientCalDefLostNum) {
		_clientCalDefLostNum = clientCalDefLostNum;
	}
	
	public int getAtkCount(){
		return atkCount;
	}
	
	public int getAtkLostDefVal(){
		return atkLostDefVal;
	}
	
	public int getDefLostDefVal(){
		return defLostDefVal;
	}
	
	public int getDuelScore() {
		return duelScore;
	}
	
	public long getTime(){
		return time;
	}
	
	public byte getAtkKindomId(){
		return atkKindomId;
	}
	
	public byte getDefKindomId(){
		return defKindomId;
	}

	public int[][] getHuntActivityRewards() {
		return huntActivityRewards;
	}
	
	
	
	final public boolean isPvp(){
		return isPvp;
	}
	
	
	/**
	 * Returns 0 when that side's ArmyData is absent.
	 */
	final public int getAtkHeadId(){
		return attackerArmyData == null?0:attackerArmyData.getHeadId();
	}
	final public int getDefHeadId(){
		return defenderArmyData == null?0:defenderArmyData.getHeadId();
	}
	
	/**
	 * Sums each troop's current soldier count as read from JSON, which gives the side's strength
	 * before losses. A null troop array yields 0, and later setSoldierCurNum calls on those troops
	 * change this sum.
	 */
	final public int getAtkInitSoldierNum(){
		if(null == attackerArmyData.getTroopDatas()) return 0;
		int num = 0;
		for(TroopData troopData : attackerArmyData.getTroopDatas()){
			num += troopData.getSoldierCurNum();
		}
		return num;
	}
	
	final public int getDefInitSoldierNum(){
		if(null == defenderArmyData.getTroopDatas()) return 0;
		int num = 0;
		for(TroopData troopData : defenderArmyData.getTroopDatas()){
			num += troopData.getSoldierCurNum();
		}
		return num;
	}
	
	
	
	/**
	 * Same summation over soldierMaxNum, with 0 for a null troop array.
	 */
	final public int getAtkMaxSoldierNum(){
		if(null == attackerArmyData.getTroopDatas()) return 0;
		int num = 0;
		for(TroopData troopData : attackerArmyData.getTroopDatas()){
			num += troopData.getSoldierMaxNum();
		}
		return num;
	}

	final public int getDefMaxSoldierNum(){
		if(null == defenderArmyData.getTroopDatas()) return 0;
		int num = 0;
		for(TroopData troopData : defenderArmyData.getTroopDatas()){
			num += troopData.getSoldierMaxNum();
		}
		return num;
	}

	/**
	 * -1攻方输,0平,1守方输
	 * 
	 * @return
	 */
	final public byte duelResult() {
		// Remaining strength is the initial sum minus the reported loss. For example, an attacker
		// with 500 soldiers and 500 lost has 0 left, and a defender with 300 and 100 lost has 200
		// left, so the result is -1.
		int atkRemain = getAtkInitSoldierNum() - attackerLost;
		int defRemain = getDefInitSoldierNum() - defenderLost;
		// If both sides are above 0 the result is a draw (0). Otherwise it is 1 only when the
		// attacker still has soldiers, and -1 whenever the attacker has none, including when both
		// sides are at 0.
		return atkRemain > 0 && defRemain > 0 ? (byte) 0
				: (atkRemain > 0 ? (byte) 1 : (byte) -1);
	}

	/**
	 * 进攻方的army的data
	 * 
	 * @return
	 */
	final public ArmyData getAttackerArmyData() {
		return attackerArmyData;
	}

	/**
	 * 防守方的army的data
	 * 
	 * @return
	 */
	final public ArmyData getDefenderArmyData() {
		return defenderArmyData;
	}
	
	final public int getBackGroundId() {
		return backGroundId;
	}

	/**
	 * 获取阵型，武将等相关数据<br>
	 * （0为进攻方，1为防守方）
	 * 
	 * @param armyId
	 *            （0为进攻方，1为防守方）
	 * @return
	 */
	final public ArmyData getArmyData(int armyId) {
		// Any armyId other than 0 returns the defender, not only 1.
		return armyId == 0 ? attackerArmyData : defenderArmyData;
	}

	/**
	 * 生成战斗时的随机数组
	 * 
	 * @return
	 */
	final public int[] getRandomSequence() {
		return randomSequence;
	}

	/**
	 * 战斗类型
	 * 
	 * @return
	 */
	final public byte getType() {
		return type;
	}

	/**
	 * 进攻方战损数
	 * 
	 * @return
	 */
	final public int getAttackerLost() {
		return attackerLost;
	}

	/**
	 * 防守方战损数
	 * 
	 * @return
	 */
	final public int getDefenderLost() {
		return defenderLost;
	}

	/**
	 * 是否破纪录
	 * 
	 * @return
	 */
	final public boolean isNewRecord() {
		return isNewRecord;
	}
	
	/**
	 * 清除双方的buff回合数据
	 */
	public void clearBout(){
		// Both armies must be present here, since each is dereferenced directly.
		attackerArmyData.clearBout();
		defenderArmyData.clearBout();
	}
}
