/*
 * Plain holder for one NPC row, filled by ChangeableGiftUtil from a model array row and read by
 * GenListAdapter.
 */
package com.pelmebex.sanguo.view.changeableGiftBag.treasureHunt;

/**
 * 列表中的一个npc
 * type 用来标识当前npc是 1普通 2个人
 * localIndex 用来标识当前npc在相对应的数组中的位置
 * attackedTimes 用来标识当前npc已被攻击的次数
 */
public class NpcListItem{
	int type;
	int localIndex;
	/**
	 * Looked up in the asset JSON to get the level.
	 */
	int attrId;
	/**
	 * Compared with defeated-list keys to hide beaten common NPCs.
	 */
	int onlyId;
	/**
	 * Index into the model's meet-NPC arrays for picture, name and type.
	 */
	int serverIndex;
	int attackedTimes;
	public int getType() {
		return type;
	}
	public void setType(int type) {
		this.type = type;
	}
	public int getLocalIndex() {
		return localIndex;
	}
	public void setLocalIndex(int localIndex) {
		this.localIndex = localIndex;
	}
	public int getAttrId()
	{
		return attrId;
	}
	public void setAttrId(int attrId)
	{
		this.attrId = attrId;
	}
	public int getOnlyId() {
		return onlyId;
	}
	public void setOnlyId(int onlyId) {
		this.onlyId = onlyId;
	}
	public int getServerIndex()
	{
		return serverIndex;
	}
	public void setServerIndex(int sererIndex)
	{
		this.serverIndex = sererIndex;
	}
	public int getAttackedTimes() {
		return attackedTimes;
	}
	public void setAttackedTimes(int attackedTimes) {
		this.attackedTimes = attackedTimes;
	}
}
