/*
 * Holds one reward entry: several values with plain accessors, plus the reward table arl.
 * gifttoString walks arl row by row, switching on the type code to append a Chinese label and
 * looking names up in the general, equipment, show-girl and badge raw-data managers. As it goes,
 * it sets flags for the reward kinds it finds, plus generalId and showGirl, so those getters mean
 * something only after it has run. criticalgifttoString builds the same kind of line with most
 * counts multiplied by five. Both drop the trailing separator, by an amount set by
 * UnionSet.isKoreaVersion.
 */
package com.pelmebex.sanguo.view.playerInfo.consumptionactivity;

import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.rawdata.BadgeRawDataMgr;
import com.pelmebex.sanguo.rawdata.EquipmentRawDataMgr;
import com.pelmebex.sanguo.rawdata.GeneralRawDataMgr;
import com.pelmebex.sanguo.rawdata.ShowGirlRawDataMgr;
import com.pelmebex.sanguo.view.union.UnionSet;

public class GridObject {
    private int index;
    private int st;
	private int pid;
    private int pri;
    private String gn;
    private int an;
    /**
     * Reward rows: element 0 is the type code read by both text builders, element 1 an amount or a
     * raw-data id, and for type 10 element 2 is a level.
     */
    private int[][] arl;
    //是否有魂石或战魂
    private Boolean haveHunShi=false;
    //是否有命魂类奖励
    private  boolean	isHaveLifeSoul		= false;
    //是否有荣誉值
    private  boolean	isHaveHonor		=	false;
    //是否有战绩
    private  boolean	isHaveRecord		=	false;
    //奖励中秀女的ID
    private int showGirl=0;
    //奖励中武将的ID
    private int generalId=-99;
    
    
    /**
     * Id of the last type-10 reward seen by either text builder; 0 until then.
     */
    public int getShowGirl(){
    	return showGirl;
    }
    
	public void setAn(int an) {
		this.an = an;
	}
	
	/**
	 * Boxed Boolean; true once gifttoString has met a type 8 or 9 reward.
	 */
	public Boolean getHaveHunShi() {
		return haveHunShi;
	}

	public boolean isHaveLifeSoul() {
		return isHaveLifeSoul;
	}
	public boolean isHaveHonor() {
		return isHaveHonor;
	}
	public boolean isHaveRecord() {
		return isHaveRecord;
	}
	//奖励中武将的ID
	public int getGeneralId(){
		//没有时为负数
		return generalId;
	}
	
	

	
	/** 面板上显示的奖励文字 */
	public String gifttoString(Boolean isGetReward){
		// Each entry is appended with a trailing "、 " separator, which the final trim removes.
		String giftresult="";
		for (int i = 0; i < arl.length; i++) {
			// Codes without a case, such as 24, add no text and set no flag.
			switch(arl[i][0]){
				case 1:
					//已可招募的武将不再显示
					if(isGetReward&&GameModel.getInstance().getModelDataRoot().getGeneralModelData().getCanRecruitGeneralRawIdList().contains(arl[i][1])){
						// Skips a general the player can already recruit and leaves generalId
						// unchanged; with isGetReward false, every general is listed.
						break;
					}
			
				giftresult+="武将: "+GeneralRawDataMgr.getInstance().getData(arl[i][1]).getName()+"、 ";
				// With several general rows, the last one listed wins.
				generalId=arl[i][1];
				break;
				case 2:
					giftresult+="装备: "+EquipmentRawDataMgr.getInstance().getData(arl[i][1]).getName()+"、 ";
				break;
				case 3:
					giftresult+=arl[i][1]+"银币、 ";
				break;
				case 4:
					giftresult+=arl[i][1]+"金币、 ";
				break;
				case 5:
					giftresult+=arl[i][1]+"军功、 ";
				break;
				case 6:
					giftresult+=arl[i][1]+"军令、 ";
				break;
				case 7:
					giftresult+=arl[i][1]+"威望、 ";
				break;
				case 8:
					giftresult+=arl[i][1]+"魂石、 ";
					// Flags like this are only ever set to true and never reset, so they reflect
					// every call made so far on this object.
					haveHunShi=true;
				break;
				case 9:
					giftresult+=arl[i][1]+"级战魂、 ";
					haveHunShi=true;
				break;
				case 10:
					// Looks the show girl up twice, for star quality and name, and takes her level
					// from element 2.
					giftresult+=ShowGirlRawDataMgr.getInstance().getData(arl[i][1]).getQuanlity()+"星"+arl[i][2]+"级秀女"+ShowGirlRawDataMgr.getInstance().getData(arl[i][1]).getName()+"、 ";
					showGirl=arl[i][1];
				break;
				case 11:
					giftresult+=arl[i][1]+"仕女图碎片、 ";
				break;
				case 12:
					giftresult+=String.format("%s荣誉", arl[i][1])+"、 ";
					isHaveHonor = true;
				break;
				case 13:
					giftresult+=String.format("%s战绩", arl[i][1])+"、 ";
					isHaveRecord = true;
				break;
				case 14:
					giftresult+=arl[i][1]+"蓝命魂、 ";
					isHaveLifeSoul = true;
				break;
				case 15:
					giftresult+=arl[i][1]+"紫命魂、 ";
					isHaveLifeSoul = true;
				break;
				case 16:
					giftresult+=arl[i][1]+"兽羽、 ";
					isHaveLifeSoul = true;
				break;
				case 17:
					giftresult+=arl[i][1]+"珠贝、 ";
					isHaveLifeSoul = true;
				break;
				case 18:
					giftresult+=arl[i][1]+"森木、 ";
					isHaveLifeSoul = true;
				break;
				case 19:
					giftresult+=arl[i][1]+"美玉、 ";
					isHaveLifeSoul = true;
				break;
				case 20:
					giftresult+=arl[i][1]+"赤铜、 ";
					isHaveLifeSoul = true;
				break;
				case 21:
					giftresult+=arl[i][1]+"神武点、 ";
					isHaveLifeSoul = true;
				break;
				case 22:
					giftresult+=BadgeRawDataMgr.getInstance().getData(arl[i][1]).getName()+"徽章、 ";
				break;
				case 23:
					giftresult+=arl[i][1]+"徽章碎片、 ";
				break;
				case 25:
					giftresult+=arl[i][1]+"高级仕女图碎片、 ";
				break;
				case 26:
					giftresult+=arl[i][1]+"军团功勋、 ";
				break;
				case 27:
					giftresult+=arl[i][1]+"天下币、 ";
				break;
				case 28:
					giftresult += arl[i][1] + "炼阵石、 ";
					break;
				case 29:
					giftresult += arl[i][1] + "金券、 ";
					break;
					
					
					
				}
				
			}
		//韩国版只去掉最后一个字符
		if(giftresult.length()==0) return giftresult;
		// Non-Korean builds drop both characters of the final "、 ", Korean builds only the last
		// one: rows {3,100},{4,20} give "100银币、 20金币" or "100银币、 20金币、".
		return UnionSet.isKoreaVersion?giftresult.substring(0, giftresult.length()-1):giftresult.substring(0, giftresult.length()-2);
	}
	/** 暴击时（五倍）面板上显示的奖励文字 */
	public String criticalgifttoString(){
		String giftresult="";
		// Unlike gifttoString, this lists every general, sets neither generalId nor the have/is
		// flags, and updates only showGirl.
		for (int i = 0; i < arl.length; i++) {
			switch(arl[i][0]){
				case 1:
				giftresult+="武将: "+GeneralRawDataMgr.getInstance().getData(arl[i][1]).getName()+"、 ";
				break;
				case 2:
					giftresult+="装备: "+EquipmentRawDataMgr.getInstance().getData(arl[i][1]).getName()+"、 ";
				break;
				case 3:
					// Counts for types 3 to 9, 12 to 21, 23 and 25 to 29 are shown multiplied by
					// 5, so {3,100} reads 500银币; named rewards of types 1, 2, 10 and 22 are shown
					// as they are.
					giftresult+=arl[i][1]*5+"银币、 ";
				break;
				case 4:
					giftresult+=arl[i][1]*5+"金币、 ";
				break;
				case 5:
					giftresult+=arl[i][1]*5+"军功、 ";
				break;
				case 6:
					giftresult+=arl[i][1]*5+"军令、 ";
				break;
				case 7:
					giftresult+=arl[i][1]*5+"威望、 ";
				break;
				case 8:
					giftresult+=arl[i][1]*5+"魂石、 ";
				break;
				case 9:
					giftresult+=arl[i][1]*5+"级战魂、 ";
				break;
				case 10:
					giftresult+=ShowGirlRawDataMgr.getInstance().getData(arl[i][1]).getQuanlity()+"星"+arl[i][2]+"级秀女"+ShowGirlRawDataMgr.getInstance().getData(arl[i][1]).getName()+"、 ";
					showGirl=arl[i][1];
				break;
				case 11:
					giftresult+=arl[i][1]+"仕女图碎片、 ";
				break;
				case 12:
					giftresult+=arl[i][1]*5+"荣誉、 ";
					break;
				case 13:
					giftresult+=arl[i][1]*5+"战绩、 ";
				break;
				case 14:
					giftresult+=arl[i][1]*5+"蓝命魂、 ";
					break;
				case 15:
					giftresult+=arl[i][1]*5+"紫命魂、 ";
				break;
				case 16:
					giftresult+=arl[i][1]*5+"兽羽、 ";
					break;
				case 17:
					giftresult+=arl[i][1]*5+"珠贝、 ";
				break;
				case 18:
					giftresult+=arl[i][1]*5+"森木、 ";
					break;
				case 19:
					giftresult+=arl[i][1]*5+"美玉、 ";
				break;
				case 20:
					giftresult+=arl[i][1]*5+"赤铜、 ";
					break;
				case 21:
					giftresult+=arl[i][1]*5+"神武点、 ";
				break;
				case 22:
					// Here 徽章 comes before the badge name, the reverse of the order in
					// gifttoString.
					giftresult+="徽章"+BadgeRawDataMgr.getInstance().getData(arl[i][1]).getName()+"、 ";
				break;
				case 23:
					giftresult+=arl[i][1]*5+"徽章碎片、 ";
				break;
				case 25:
					giftresult+=arl[i][1]*5+"高级仕女图碎片、 ";
				break;
				case 26:
					giftresult+=arl[i][1]*5+"军团功勋、 ";
				break;
				case 27:
					giftresult+=arl[i][1]*5+"天下币、 ";
				break;
				case 28:
					giftresult += arl[i][1]*5+ "炼阵石、 ";
					break;
				case 29:
					giftresult+=arl[i][1]*5+"金券、 ";
					break;
					
					
						
				}
				
			}
		//韩国版只去掉最后一个字符
		if(giftresult.length()==0) return giftresult;
		// Same trailing-separator trim as gifttoString.
		return UnionSet.isKoreaVersion?giftresult.substring(0, giftresult.length()-1):giftresult.substring(0, giftresult.length()-2);
	}
	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
	}
	
	public void setPid(int pid) {
		this.pid = pid;
	}
	
	public int getSt() {
		return st;
	}

	public void setSt(int st) {
		this.st = st;
	}
	public int getPid() {
		return pid;
	}
     public int getPri() {
		return pri;
	}
	public String getGn() {
		return gn;
	}

	public int getAn() {
		return an;
	}

	/**
	 * Returns the stored array itself, so changes made by the caller alter what both text builders
	 * read.
	 */
	public int[][] getArl() {
		return arl;
	}

	public void setPri(int pri) {
		this.pri = pri;
	}

	

	public void setGn(String gn) {
		this.gn = gn;
	}

	/**
	 * Keeps the caller's array by reference.
	 */
	public void setArl(int[][] arl) {
		this.arl = arl;
	}
	
	
	
}
