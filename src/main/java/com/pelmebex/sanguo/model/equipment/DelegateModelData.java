/*
 * Holds a player's delegation state, filled by Gson from the short JSON keys declared below. The
 * merchant list getter substitutes the ids 0 and 10 when no list arrived. It stores that default
 * on the instance, so later calls return the same list object. The other getters only expose the
 * cooldown end time, the cooldown lock flag and the two daily counters.
 */
package com.pelmebex.sanguo.model.equipment;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;
import com.pelmebex.sanguo.model.common.IntegerArrayList;

import java.util.ArrayList;

/**
 * 委托信息类
 */
public class DelegateModelData extends ModelDataSimple {

	public static final String MERCHANT_ID_LIST="mil";//商人id列表
	public static final String CD_FINISH_TIME="cd";//cd结束时间
	public static final String IS_CD_LOCKED="cl";//cd是否锁定
	public static final String DAY_DELEGATE_HOURSE_NUMBER="ddhn";//每日委托骏马数量
	public static final String DAY_DELEGATE_COLAK_NUMBER="ddcn";//每日委托磷甲数量
	
	
	//商人id列表
	@SerializedName(MERCHANT_ID_LIST)
	IntegerArrayList merchantIdList=null;
    /**
     * Because the default is stored in the field, anything a caller adds to or removes from the
     * returned list changes this object's own list.
     */
    public final ArrayList<Integer> getMerchantIdList() {
    	if(merchantIdList==null){
    		// 未下发时使用默认的两个商人id
    		merchantIdList=new IntegerArrayList();
    		merchantIdList.add(0);
    		merchantIdList.add(10);
    	}
    	return merchantIdList;
    }
    //cd结束时间
	@SerializedName(CD_FINISH_TIME)
	long cdFinishTime;
    public final long getCdFinishTime() {
    	return cdFinishTime;
    }
   //cd是否锁定
    @SerializedName(IS_CD_LOCKED)
	boolean isCdLocked;
    public final boolean isCdLocked() {
    	return isCdLocked;
    }
    
    @SerializedName(DAY_DELEGATE_HOURSE_NUMBER)
    int dayDelegateHourseNumber;
    public final int getDayDelegateHourseNumber() {
    	return dayDelegateHourseNumber;
    }

    @SerializedName(DAY_DELEGATE_COLAK_NUMBER)
    int dayDelegateColakNumber;
    public final int getDayDelegateColakNumber() {
    	return dayDelegateColakNumber;
    }
    
    
}
