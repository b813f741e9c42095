/*
 * Keeps a static, process-wide record of whether each voice key's unplayed circle is visible. It
 * holds at most MSG_MAX keys added through addVar, dropping the oldest when the cap is passed.
 */
package com.pelmebex.sanguo.view.chat.recorderitem;

import java.util.ArrayList;
import java.util.HashMap;

public class ChatRecorderVoiceInfoItemImageHelper {
	//记录每条语音未播放提示圈的显示状态，HashMap中键为VoiceKey，值为boolean
	public static final int MSG_MAX = 50;
	public static HashMap<String, Boolean> circleVisibleHm = new HashMap<String, Boolean>();
	/**
	 * Keys in the order addVar added them; index 0 is the next to evict.
	 */
	public static ArrayList<String> flagList = new ArrayList<String>();
	
	/**
	 * For example, the 51st add makes the list size 51 > 50, so the key at index 0 is removed from
	 * both the list and the map. Adding a key already present appends it to the list a second
	 * time.
	 */
	public static void addVar(String flag,boolean isVisi){
		circleVisibleHm.put(flag, isVisi);
		flagList.add(flag);
		if(flagList.size()>MSG_MAX){
			removeVar(flagList.get(0));
		}
	}
	/**
	 * ArrayList.remove(Object) drops only the first occurrence of flag.
	 */
	public static void removeVar(String flag){
		circleVisibleHm.remove(flag);
		flagList.remove(flag);
	}
	/**
	 * Updates the map only, so a key set here without addVar is never in flagList and is never
	 * evicted.
	 */
	public static void setVar(String flag,boolean isVisi){
		circleVisibleHm.put(flag, isVisi);
	}
	
	/**
	 * The Boolean is unboxed, so a key absent from the map throws NullPointerException.
	 */
	public static boolean getVisibleVar(String flag){
		return circleVisibleHm.get(flag);
	}
	
}
