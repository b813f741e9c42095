/*
 * Holds the player's own NPC table, one int array per slot, as Gson reads it; updatePersonalNpc is
 * its only mutator and posts message -6003 to the main thread after a change.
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
 * 个人Npc部分
 *
 */
public class CgbPersonalNpcModelData extends ModelDataSimple {

	
	public static final String PERSONAL_NPC = "l";
	
	@SerializedName(PERSONAL_NPC)
	int[][] personalNpcArray = new int[0][];
	
	public int[][] getPersonalNpcArray() {
		return personalNpcArray;
	}
	
	/**
	 * Swaps in npcArray only when its [1] matches the stored entry's; an index past the end sends
	 * protocol 5903 to the server and writes nothing.
	 */
	public void updatePersonalNpc(int index,int[] npcArray){
		Log.i("CgbNpcModelData", "个人Npc删除前：" + Arrays.deepToString(personalNpcArray));
		// With an empty table, any index of zero or more exceeds -1 and takes this branch.
		if(index > personalNpcArray.length-1){
			GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(5903), 15903);
			return;
		}else if(personalNpcArray.length == 0 || npcArray.length < 2 || personalNpcArray[index].length < 2){
			return;
		}
		int[] targetPreNpcArr = personalNpcArray[index];
		int[] targetNowNpcArr = npcArray;
		// Both entries have at least two elements here; shorter ones were skipped above.
		if(targetPreNpcArr[1] == targetNowNpcArr[1])
		{
			personalNpcArray[index] = targetNowNpcArr;
			GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-6003));
			Log.i("CgbNpcModelData", "个人Npc删除后：" + Arrays.deepToString(personalNpcArray));
		}
	}
	
}
