/*
 * Reports tutorial steps to the guide-record URL taken from the connected server's info. Each
 * report posts the player id, a timestamp and extra string fields as a JSON array, on a background
 * thread. Two pairs of public static fields hold a pending NPC attack and a pending building
 * upgrade. recordAttackNpcSuccess and recordBuildingUpgrade each send their record only when the
 * flag is true and the id is not -1. They then reset the pair, so each setting produces at most
 * one record.
 */
package com.pelmebex.sanguo.view.guide;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.common.Common;
import com.pelmebex.sanguo.common.GetHttp;
import com.pelmebex.sanguo.config.ServerInfo;
import com.pelmebex.sanguo.model.GameModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

public class GuideRecordUtil {

	
	public static boolean attackNpcSuccess = false;
	public static int attackSuccessNpcId = -1;
	public static boolean hasReqBuildingUpgrate = false;
	public static int buildingId = -1;
	public static void recordGuideInfo(final int indexId, int playerId,ArrayList<String> infoArraylist){
		final JSONArray ja = new JSONArray();
		if(Log.enable){
			Log.i("GuideRecordUtil", "indexId="+indexId);
		}
		// Indexes of 22 and above are dropped once the player's level exceeds 61. Nothing is sent
		// either when the server info, its other info or its URL is null, or when the URL is empty
		// or the text "null".
		if(indexId >= 22 && GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getLevel().shortValue() > 61)
			return;//not record any more
		if(ServerInfo.connectedServerInfo == null || ServerInfo.connectedServerInfo.getOtherInfo() == null 
				|| ServerInfo.connectedServerInfo.getOtherInfo().getGuideRecordUrl() == null
				|| "".equals(ServerInfo.connectedServerInfo.getOtherInfo().getGuideRecordUrl())||"null".equals(ServerInfo.connectedServerInfo.getOtherInfo().getGuideRecordUrl())){
			if(Log.enable){
				Log.i("GuideRecordUtil", "服务器信息为空或者链接为空");
			}
			return;
		}
		try {
			WifiManager wifi = (WifiManager) GameMain.getInstance().getActivity().getSystemService(Context.WIFI_SERVICE);   
	        WifiInfo info = wifi.getConnectionInfo();    
	        final  long time = Common.Now()/1000L;
	        final int index_id = indexId;
	        // The uid is the Wi-Fi MAC address. When no connection info is returned, it falls back
	        // to the current time in epoch seconds.
	        final String uid = info == null ? (""+time) : info.getMacAddress();
	        final int serverId = ServerInfo.connectedServerInfo.getId();
			final String url =  ServerInfo.connectedServerInfo.getOtherInfo().getGuideRecordUrl();
			if(Log.enable){
				Log.i("GuideRecordUtil", "url="+url);
			}
			// Slots 0 and 1 hold the player id and the time, and the list's strings follow in
			// order. For example, an NPC record becomes [playerId, time, npcId, "0", outcome].
			ja.put(0,playerId);
			ja.put(1,time);
			if(infoArraylist != null){
				for(int i = 0;i<infoArraylist.size();i++){
					ja.put(infoArraylist.get(i));
				}
			}
			final String jsonStr = ja.toString();
			if(Log.enable){
				Log.i("GuideRecordUtil", "jsonStr="+jsonStr);
			}
			// The POST runs on a new thread so the caller does not wait on the network. Every
			// value it reads was captured in a final local beforehand.
			new Thread(new Runnable() {
				@Override
				public void run() {
					GetHttp getHttp = new GetHttp(url);
					getHttp.addParams("uid", "" + uid);
					getHttp.addParams("serverid", "" + serverId);
					getHttp.addParams("indexid", "" + index_id);
					getHttp.addParams("data", jsonStr);
					getHttp.PostWeb();
				}
			}).start();
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	public static void recordAttackNpcSuccess(int winOrFail){
		// Sends under index 24 with the fields npcId, 0 and the outcome code, then clears both
		// fields. A second call without setting them again does nothing.
		if(attackSuccessNpcId != -1 && attackNpcSuccess){
			ArrayList<String> info = new ArrayList<String>();
			int playerId = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getPlayerId();
			info.add(attackSuccessNpcId+"");
			info.add(0+"");
			info.add(winOrFail+"");
			GuideRecordUtil.recordGuideInfo(24, playerId, info);
			attackNpcSuccess = false;
			attackSuccessNpcId = -1;
		}
		
	}
	
	public static void recordBuildingUpgrade(int reasonCode){
		if(buildingId != -1 && hasReqBuildingUpgrate){
			int playerId = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getPlayerId();
			ArrayList<String> info = new ArrayList<String>();
			// The building's level is read at report time and sent after its id and the reason
			// code, under index 22.
			int cityLev = GameModel.getInstance().getModelDataRoot().getMainCastleModelData().getBuildingLevelById(buildingId);
			info.add(buildingId+"");
			info.add(reasonCode+"");
			info.add(cityLev+"");
			if(Log.enable){
				Log.i("recordBuildingUpgrade", "110建筑升级新手引导调用");
			}
			GuideRecordUtil.recordGuideInfo(22, playerId, info);
			buildingId = -1;
			hasReqBuildingUpgrate = false;
		}
	}
}
