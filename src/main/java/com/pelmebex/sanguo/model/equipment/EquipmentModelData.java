/*
 * Holds a player's equipment state, read by Gson from short JSON keys, and serves filtered,
 * ordered views of the one equipment list. Views filter on drawDeadLine (0 marks a live item), on
 * whether an item is in store, and on type, where values above 5 are war-defence pieces. Each view
 * then orders its result with a swap sort driven by a numeric score. Sorting works in place on the
 * list it is given, so getOwnedEquipmentList reorders the stored list itself, while the other
 * views sort fresh lists. getValidEquipmentListByUsed builds on getValidEquipmentList to put
 * equipped items, grouped per general, ahead of unequipped ones.
 */
package com.pelmebex.sanguo.model.equipment;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class EquipmentModelData extends ModelDataSimple {
	/* json for : 
  		"cd": 1234567890,
  		"cl": true,
  		"stc": 5,
  		"mv": 10,  
   		"el": [] // this is an array of equipment json object
  		"mt": true
	*/
	public final static String CD_FINISH_TIME = "cd"; 
	/**
	 * Each constant is the Gson name of the field declared under it, so changing a value changes
	 * which JSON key fills that field.
	 */
	public final static String IS_CD_LOCKED = "cl";
	public final static String STORE_CAPACITY = "stc";
	public final static String MAGIC_VALUE = "mv";
	public final static String EQUIPMENT_LIST = "el";
	public final static String MAGIC_TREND = "mt";
	
	@SerializedName(CD_FINISH_TIME)
	long cdFinishTime; 

	@SerializedName(IS_CD_LOCKED)
	boolean isCdLocked;   
	
	@SerializedName(STORE_CAPACITY)
	private byte storeCapacity = 5;   
	
	@SerializedName(MAGIC_VALUE)
	private byte magicValue = 0;
	
	@SerializedName(EQUIPMENT_LIST)
	private EquipmentList equipmentList = new EquipmentList();
	
	@SerializedName(MAGIC_TREND)
	boolean magicTrend = true;
	
	/**
	 * 获得装备槽容量
	 */
	final public byte getStoreCapacity() {
		return storeCapacity;
	}
	
	/**
	 * 获得当前拥有的装备件数
	 */
	final public int getAllEquipmentNum() {
		return equipmentList.size();
	}
	
	/**
	 * get player's all equipment list(can used or disable)
	 */
	final public List<Equipment> getOwnedEquipmentList() {
		// The stored list itself is passed to sortEquipmentList, so each call reorders the model's
		// own list rather than a copy.
		return sortEquipmentList(equipmentList);
	}
	final public List<Equipment> getValidEquipmentList()
	{
		List<Equipment> list = new ArrayList<Equipment>();
		
		for(Equipment e:equipmentList){
			// The views that drop items use drawDeadLine == 0 as the test for a live item;
			// getDeadEquipmentSize counts those above 0.
			if(e.drawDeadLine==0){
				list.add(e);
			}
		}
		
		return sortEquipmentList(list);
	}
	
	//取得颜色不低于4的非战防装备
	final public List<Equipment> getBetterEquipmentList()
	{
		List<Equipment> list = new ArrayList<Equipment>();
		for(Equipment e:equipmentList){
			// Types up to 5 are the non-war-defence slots, so this keeps live items of color 4 or
			// more outside the war-defence group.
			if(e.drawDeadLine==0 && e.getEquipmentRaw().getColor() >= 4 && e.getEquipmentRaw().getType()<=5){
				list.add(e);
			}
		}
		return sortEquipmentList(list);
	}
	
	final public Equipment[] getValidEquipmentListByUsed()
	{

		// This local shadows the field, so everything below, including the array size at the end,
		// works only on live items already in score order.
		List<Equipment> equipmentList = getValidEquipmentList();
		List<Equipment> unuserdEquipmentlist = new ArrayList<Equipment>();
		for(Equipment e:equipmentList){
			// An empty general name means the item is not worn; worn items are gathered in the
			// later pass.
			if(!(e.getEquipedGeneralName().equals(""))){
			}
			else{
				unuserdEquipmentlist.add(e);
			}
		}
		
		//部位排列顺序
		byte[] order = {0,2,3,1,4,5,6,7,8};
		
		//颜色排序
		for(int j=0;j<unuserdEquipmentlist.size();j++)
		{
			// Each bubble pass runs from the end down to j and moves higher colors forward, giving
			// descending color.
			for(int k=unuserdEquipmentlist.size()-1;k>j;k--)
			{
				if(unuserdEquipmentlist.get(k).getEquipmentRaw().getColor() > unuserdEquipmentlist.get(k-1).getEquipmentRaw().getColor()){
					Equipment temp = unuserdEquipmentlist.get(k);
					unuserdEquipmentlist.set(k, unuserdEquipmentlist.get(k-1));
					unuserdEquipmentlist.set(k-1, temp);					
				}
			}			
		}
		
		//部位排序
		for(int j=0;j<unuserdEquipmentlist.size();j++)
		{
			for(int k=unuserdEquipmentlist.size()-1;k>j;k--)
			{
				// Only neighbours of equal color are compared, which works because the color pass
				// made equal colors contiguous; within a color, type 1 (index 3 in order) ends up
				// after type 3 (index 2).
				if(unuserdEquipmentlist.get(k).getEquipmentRaw().getColor() == unuserdEquipmentlist.get(k-1).getEquipmentRaw().getColor()){
					int kType = -1;
					int kLastType = -1;
					// A type absent from order keeps index -1 and so moves ahead of every listed
					// type of the same color.
					for(int i=0;i<order.length;i++){
						if(order[i]==unuserdEquipmentlist.get(k).getEquipmentRaw().getType()){
							kType = i;
						}
						if(order[i]==unuserdEquipmentlist.get(k-1).getEquipmentRaw().getType()){
							kLastType = i;
						}					 
					}
					if(kType<kLastType){
						Equipment temp = unuserdEquipmentlist.get(k);
						unuserdEquipmentlist.set(k, unuserdEquipmentlist.get(k-1));
						unuserdEquipmentlist.set(k-1, temp);
					}
				}
			}			
		}		
		//已使用(有名将装备)
		List<Equipment> userdEquipmentlist = new ArrayList<Equipment>();
		// The LinkedHashSet keeps each general's first appearance in the score-sorted live list,
		// which fixes the order of the groups.
		Set<String> generalNames = new LinkedHashSet<String>(); 	
		for(int i=0;i<equipmentList.size();i++){
			Equipment e = equipmentList.get(i);
			if(!(e.getEquipedGeneralName().equals(""))&&!(generalNames.contains(e.getEquipedGeneralName()))){
				generalNames.add(e.getEquipedGeneralName());
			}
		}
		Object[] names = generalNames.toArray();
		for(int i=0;i<names.length;i++){
			// Items are gathered one general at a time, so the sorts below only need to compare
			// neighbours that share a name.
			for(int j=0;j<equipmentList.size();j++){
				Equipment e = equipmentList.get(j);
				if(e.getEquipedGeneralName().equals(names[i].toString())){
					userdEquipmentlist.add(e);
				}
			}
		}	
		
		//颜色排序
		for(int j=0;j<userdEquipmentlist.size();j++)
		{
			for(int k=userdEquipmentlist.size()-1;k>j;k--)
			{
				// The name check keeps swaps inside one general's group, so groups never mix while
				// sorting by color and then by slot.
				if((userdEquipmentlist.get(k).getEquipmentRaw().getColor() > userdEquipmentlist.get(k-1).getEquipmentRaw().getColor())
						&&((userdEquipmentlist.get(k)).getEquipedGeneralName().equals(userdEquipmentlist.get(k-1).getEquipedGeneralName()))){
					Equipment temp = userdEquipmentlist.get(k);
					userdEquipmentlist.set(k, userdEquipmentlist.get(k-1));
					userdEquipmentlist.set(k-1, temp);					
				}
			}			
		}
		
		//部位排序
		for(int j=0;j<userdEquipmentlist.size();j++)
		{
			for(int k=userdEquipmentlist.size()-1;k>j;k--)
			{
				if((userdEquipmentlist.get(k).getEquipmentRaw().getColor() == userdEquipmentlist.get(k-1).getEquipmentRaw().getColor())
						&&(userdEquipmentlist.get(k).getEquipedGeneralName().equals(userdEquipmentlist.get(k-1).getEquipedGeneralName()))){
					int kType = -1;
					int kLastType = -1;
					for(int i=0;i<order.length;i++){
						if(order[i]==userdEquipmentlist.get(k).getEquipmentRaw().getType()){
							kType = i;
						}
						if(order[i]==userdEquipmentlist.get(k-1).getEquipmentRaw().getType()){
							kLastType = i;
						}					 
					}
					if(kType<kLastType){
						Equipment temp = userdEquipmentlist.get(k);
						userdEquipmentlist.set(k, userdEquipmentlist.get(k-1));
						userdEquipmentlist.set(k-1, temp);
					}
				}
			}			
		}
		
		// The local live list has exactly used plus unused items, since each has an empty or a
		// non-empty name; used items fill the front of the array and unused items fill the rest.
		Equipment[] es = new Equipment[equipmentList.size()];
		for(int j=0;j<userdEquipmentlist.size();j++){ 
			es[j] = userdEquipmentlist.get(j);
		}	
		for(int j=0;j<unuserdEquipmentlist.size();j++){ 
			es[userdEquipmentlist.size()+j] = unuserdEquipmentlist.get(j);
		}		
		return es;
	}	
	
	/**
	 * 获得当前装备槽中已经有的件数
	 */
	final public int getStoreEquipmentNum() {
		int count = 0;
		for(Equipment e : equipmentList) {
			// Unlike getStoreEquipmentList, expired items in the store are not counted here.
			if (e.isInStore() && e.getDrawDeadLine() == 0) {
				count ++;
			}
		}
		return count;
	}
	
	/**
	 * get player's equipment list in store
	 */
	final public List<Equipment> getStoreEquipmentList() {
		List<Equipment> list = new ArrayList<Equipment>();
		for(Equipment e : equipmentList) {
			if(e.isInStore()) {
				list.add(e);
			}
		}
		return sortEquipmentList(list);
	}
	
	/**
	 *获得可以被武将装备的列表(仓库中且未失效的装备)
	 */
	final public List<Equipment> getCanUseEquipmentList(){
		List<Equipment> list = new ArrayList<Equipment>();
		for(Equipment e : equipmentList) {
			if(e.isInStore() && e.drawDeadLine == 0) {
				list.add(e);
			}
		}
		return sortEquipmentList(list);
	}
	
	final public List<Equipment> getNormalEquipmentList() {
		List<Equipment> list = new ArrayList<Equipment>();
		for(Equipment e : equipmentList) {
			if(e.isInStore() && e.drawDeadLine == 0 && e.getEquipmentRaw().getType()<=5) {
				list.add(e);
			}
		}
		return sortEquipmentList(list);
	}
	
	final public List<Equipment> getWarDefendEquipmentListInWarhouse(){
		List<Equipment> list = new ArrayList<Equipment>();
		for(Equipment e : equipmentList) {
			//战防装备的类型值大于5
			if(e.isInStore() && e.drawDeadLine == 0 && e.getEquipmentRaw().getType()>5) {
				list.add(e);
			}
		}
		return sortEquipmentList(list);
	}
	
	final public List<Equipment> getAllWarDefendEquipmentList(){
		List<Equipment> list = new ArrayList<Equipment>();
		for(Equipment e : equipmentList) {
			//战防装备的类型值大于5
			if(e.drawDeadLine == 0 && e.getEquipmentRaw().getType()>5) {
				list.add(e);
			}
		}
		return sortWarDefendEquipmentList(list);
	}
	
	private List<Equipment> sortWarDefendEquipmentList(List<Equipment> eList){				
		for(int i=0;i<eList.size()-1;i++){
			for(int j=i+1;j<eList.size();j++){
				
				Equipment ei = eList.get(i);
				Equipment ej = eList.get(j);
				
				// A higher score moves to the front, giving descending order.
				if(getWarDefendEqScore(ei)<getWarDefendEqScore(ej)){
					// Removing and then inserting at i and then at j swaps the two entries while
					// the size stays the same: [a,b,c] with i=0, j=2 goes [b,c], [c,b,c], [c,b],
					// [c,b,a].
					eList.remove(i);
					eList.add(i, ej);
					eList.remove(j);
					eList.add(j, ei);
				}
			}
		}
		
		return eList;
	}
	
	/*
	 * 获得战防装备的分值
	 * 分值算法 = (5-颜色)*1E8+(不在仓库)*1E7+(9-部位枚举值)*1E6+（穿戴等级要求*1000）+装备等级
	 * */
	
	private long getWarDefendEqScore(Equipment et){
	
		long score = 0;
		
		// Color enters inverted, so lower colors lead: color 5 adds 0 and color 3 adds 200000000.
		// For example, color 3, out of store, type 6, required level 40, level 2 scores
		// 200000000+10000000+3000000+40000+2 = 213040002.
		score +=(5-et.getEquipmentRaw().getColor())*100000000;		
		score +=et.isInStore()?0:10000000;		
		score +=(9-et.getEquipmentRaw().getType())*1000000;		
		score +=et.getEquipmentRaw().getRequireLevel()*1000;		
		score +=et.getLevel();
		
		return score;
	}
	
	final public int getDeadEquipmentSize() {
		int count = 0;
		for(Equipment e : equipmentList) {
			if(e.drawDeadLine > 0) {
				count++;
			}
		}
		return count;
	}
	
	/**
	 * 获得一件装备
	 */
	final public Equipment getEquipment(int equipmentId) {
		for(Equipment e : equipmentList) {
			// The first item with a matching id wins; null comes back when none matches, so
			// callers must check.
			if (e.getId() == equipmentId) {
				return e;
			}
		}
		return null;
	}
	
	/**
	 * 获得当前玩家节气
	 */	
	final public byte getMagicValue() {
		return magicValue;
	}
	
	private List<Equipment> sortEquipmentList(List<Equipment> eList) {
		for(int i = 0; i < eList.size() - 1; ++ i) {
			for(int j = i + 1; j < eList.size(); ++ j) {
				Equipment ei = eList.get(i);
				Equipment ej = eList.get(j);
				if(getScore(ei) < getScore(ej)) {
					// Same in-place swap as in sortWarDefendEquipmentList.
					eList.remove(i); eList.add(i, ej); 
					eList.remove(j); eList.add(j, ei);
				}
			}
		}
		return eList;
	}
	
	/*
	 * 颜色 * 100000000 + (不在仓库里) * 10000000 + (9 - 部位的枚举值) * 1000000 + 装备需要等级 * 1000 + 装备等级
	 */
	private long getScore(Equipment et) {
		long score = 0;
		// Color 4, in store, type 0, required level 30, level 5 gives 400000000+0+9000000+30000+5
		// = 409030005, while the same item out of store scores 419030005 and sorts ahead. Each
		// band outweighs the lower ones only while required level and level stay below 1000.
		score += et.getEquipmentRaw().getColor() * 100000000;
		score += et.isInStore() ? 0 : 10000000;
		score += (9 - et.getEquipmentRaw().getType()) * 1000000;
		score += et.getEquipmentRaw().getRequireLevel() * 1000;
		score += et.getLevel();
		return score;
	}
	
	final public boolean getMagicTrend() {
		return magicTrend;
	}
	
	final public EquipmentList getEquipmentList(){
		return equipmentList;
	}

}
