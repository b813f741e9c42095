/*
 * Holds the shared NPC table, one int array per slot, plus a timestamp, both read by Gson from the
 * keys below. updateCommonNpc, addCommonNpc and delCommonNpc each change one slot in place and
 * post message -6003 to the main thread after a change. An index past the end of the table makes
 * update and add send protocol 5902 to the server instead of writing.
 */
package com.pelmebex.sanguo.model.changeableGiftBag;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.message.ProtocolDefine;

import java.util.Arrays;

/**
 * 公共Npc部分
 *
 */
public class CgbCommonModelData extends ModelDataSimple {

	
	public static final String COMMON_NPC = "l";
	public static final String LAST_TIMESTEMP = "lut";
	
	@SerializedName(COMMON_NPC)
	int[][] commonNpcArray = new int[0][];
	
	@SerializedName(LAST_TIMESTEMP)
	long lastTimeStemp = -1;
	
	public int[][] getCommonNpcArray() {
		return commonNpcArray;
	}
	
	public long getLastTimeStemp() {
		return lastTimeStemp;
	}
	
	/**
	 * Replaces a slot only when the incoming entry has the same value at [1] as the stored one, so
	 * a mismatched entry is dropped without notice.
	 */
	public void updateCommonNpc(int index, int[] npcArray) {
		Log.i("CgbNpcModelData", "公共Npc删除前：" + Arrays.deepToString(commonNpcArray));
		// With three slots, index 3 gives 3 > 2, so the server is asked again and nothing changes.
		if(index > commonNpcArray.length-1){
			GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(5902), 15902);
			return;
		}else if(commonNpcArray.length == 0 || npcArray.length < 2 || commonNpcArray[index].length < 2){
			return;
		}
		
		// Reads [1] on both arrays; a cleared slot or an entry of fewer than two elements was
		// skipped above.
		int[] targetPreNpcArr = commonNpcArray[index];
		int[] targetNowNpcArr = npcArray;
		if(targetPreNpcArr[1] == targetNowNpcArr[1])
		{
			commonNpcArray[index] = targetNowNpcArr;
			GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-6003));
			Log.i("CgbNpcModelData", "公共Npc删除后：" + Arrays.deepToString(commonNpcArray));
		}
	}
	
	/**
	 * Unlike updateCommonNpc, stores whatever array is passed, with no length or [1] check.
	 */
	public void addCommonNpc(int index,int[] addNpcArray){
		Log.i("CgbNpcModelData", "公共Npc删除前：" + Arrays.deepToString(commonNpcArray));
		
		if(index > commonNpcArray.length-1){
			GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(5902), 15902);
			return;
		}
		commonNpcArray[index] = addNpcArray;
		GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-6003));
	}

	/**
	 * Clears a slot to an empty array only when it has exactly four elements and [1] equals
	 * npcOnlyId; updateCommonNpc then skips that slot until addCommonNpc refills it.
	 */
	public void delCommonNpc(int index,int npcOnlyId){
		int[] preNpcArr = commonNpcArray[index];
		
		if(preNpcArr.length == 4 && preNpcArr[1] == npcOnlyId){
			commonNpcArray[index] = new int[0];
			GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-6003));
		}
		
	}
}
