/*
 * Static helpers for the team contest screens: formatting a rate and a countdown, checking the
 * default formation for generals and prompting when it has none, naming contest phases from Stage
 * codes, and resolving the master server's id and name from ServerInfo. A static list of
 * rise-in-rank URLs is shared by every caller.
 */
package com.pelmebex.sanguo.view.battleNetTeam.Util;

import android.view.View;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.config.ServerData;
import com.pelmebex.sanguo.config.ServerInfo;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.general.train.TrainCreator;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class BattleNetTeamUtil {
	/**
	 * 排名上升消息类型:积分
	 */
	public static final String typeOfScore = "0";
	
	/**
	 * 排名上升消息类型:排名上升
	 */
	public static final String typeOfRiseInRank = "1";
	
	/**
	 * Nothing in this class clears it, so added entries stay for the life of the process;
	 * getRiseInRankUrlList returns this list itself, not a copy.
	 */
	private static List<String> riseInRankUrlList = new ArrayList<String>();
	
	public static boolean isOpenFixtureLisetView = false;
	
	
	/**
	 * Treats num as parts per ten thousand and formats it as a percent with up to two decimals,
	 * cutting the float's text to six characters first; 12345 gives 1.2345, formatted 123.45%, and
	 * 5000 gives 0.5, formatted 50%.
	 */
	public static String getPercent(float num){
		float number = (float)num/10000;
	    DecimalFormat df = new DecimalFormat("##.##%");
	    BigDecimal bd;
	    String numStr = String.valueOf(number);
	    
	    if(Log.enable){
	        Log.i("getPercent", "number="+number);
	    }
	        	        
	    if (numStr.length() >= 6){
	    	bd = new BigDecimal(numStr.substring(0,6));
			if(Log.enable){
				Log.i("getPercent", "bd="+bd.toString());
			}
			numStr = df.format(bd);
		}
		else{
		   numStr = df.format(number);
			
		}
		return numStr;
	}
	
	/**
	 * Takes a gap in seconds and returns zero-padded hours, minutes and seconds; for 3725 s, hour
	 * is 1, min is 62 - 60 = 2 and seconds is 3725 - 3600 - 120 = 5, giving 01, 02, 05; hours past
	 * 99 keep all digits.
	 */
	public static String[] getCountDownStringArray(long timeGap){
		
		timeGap = timeGap*1000;//s->ms
		long hourInMilliseconds = 1000*60*60;//一小时为多少毫秒
		long hour = (timeGap)/(hourInMilliseconds);
		long min = timeGap/(1000*60) - 60*hour;
		long seconds = timeGap/1000 - 60*hour*60-  60*min;
		
		String hourText;
		String minText;
		String secondsText;
		//设置文字，在0-9自动补零
		if(hour <= 9){
			hourText = "0"+hour;
		}else{
			hourText = String.valueOf(hour);
		}
		if(min <= 9){
			minText = "0"+min;
		}else{
			minText = String.valueOf(min);
		}
		if(seconds <= 9){
			secondsText = "0"+seconds;
		}else{
			secondsText = String.valueOf(seconds);
		}
		
		return new String[] { hourText, minText, secondsText };
	}
	
	/**
	 * True when any slot of the default formation is not -1; the default formation id must be a
	 * valid index into the list.
	 */
	public static boolean haveGenOnFormation(){
		boolean haveGen = false;
		int[][] formationList = GameModel.getInstance().getModelDataRoot().getFormationModelData().getFormationList();
		int defId = GameModel.getInstance().getModelDataRoot().getFormationModelData().getDefaultFormationId();
		
		for(int i=0; i<formationList[defId].length; i++){
			if(formationList[defId][i] != -1)
				haveGen = true;
		}
		return haveGen;
	}
	
	/**
	 * Reuses the shared MsgDialog without a close icon; confirm closes it and opens the formation
	 * page, cancel only closes it.
	 */
	public static void showNoGenOnFormationMsg(){
		final MsgDialog msg = MsgDialog.getInstance();
		msg.setCloseIcon(View.GONE);
		msg.setMessage("您的阵上没有武将，请先布阵");
		
		msg.setConfirm("布阵").setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View arg0) {
				msg.close();
				TrainCreator.showPageCards(R.layout.general_formation);
			}
		});
		
		msg.setCancel("").setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View arg0) {
				msg.close();
			}
		});
		msg.show();
	}
	
	public static List<String> getRiseInRankUrlList(){
		return riseInRankUrlList;
	}
	
	public static void addRiseInRankUrl(String newUrl){
		riseInRankUrlList.add(newUrl);
	}
	
	//获得赛事的名字
	public static String getRaceName(int stage){
		String raceName = "";
		switch(stage){
		case Stage.score_race_begin: case Stage.score_race_end:
			raceName = "积分赛";
			break;
		case Stage.eight_to_four_begin: case Stage.eight_to_four_end:
			raceName = "8进4强赛";
			break;
		case Stage.semi_finals_begin: case Stage.semi_finals_ends:
			raceName = "半决赛";
			break;
		case Stage.finals_begin: case Stage.finals_end:
			raceName = "决赛";
			break;
		default:
			break;
		}
		return raceName;
	}
	
	/**
	 * Maps a stage to the phase after it: apply_end through calculating_report_end lead to the
	 * score race, each race leads to the next, and the finals yield an empty name.
	 */
	public static String getNextStageName(int stage){
		String nextStageName = "";
		switch(stage){
		case Stage.apply_begin:
			nextStageName = "鼓舞";
			break;
		case Stage.apply_end: case Stage.sync_end: case Stage.calculating_report: case Stage.calculating_report_end:
			nextStageName = "积分赛";
			break;
		case Stage.score_race_begin: case Stage.score_race_end:
			nextStageName = "8进4强赛";
			break;
		case Stage.eight_to_four_begin: case Stage.eight_to_four_end:
			nextStageName = "半决赛";
			break;
		case Stage.semi_finals_begin: case Stage.semi_finals_ends:
			nextStageName = "决赛";
			break;
		default:
			break;
		}
		return nextStageName;
	}
	
	public static int getMotherServerId(){
		int serverId;
		//判断母服ID是否存在，如果存在用母服ID，如果不存在使用自己的ID
		if(ServerInfo.connectedServerInfo == null || ServerInfo.connectedServerInfo.getOtherInfo() == null|| ServerInfo.connectedServerInfo.getOtherInfo().getMasterServerId() < 0){
			serverId = ServerInfo.connectedServerInfo == null ? -1 : ServerInfo.connectedServerInfo.getId();
			Log.i("MotherServer", "getMotherServerId():母服ID取不到，取自己的ID："+serverId);
		}else{
			serverId = ServerInfo.connectedServerInfo.getOtherInfo().getMasterServerId();
			Log.i("MotherServer", "getMotherServerId():取到母服ID："+serverId);
		}
		return serverId;
	}
	
	public static String getMotherServerName(){
		String serverName;
		int serverId;
		//判断母服ID是否存在，如果存在用母服的名字，如果不存在使用自己的服务器名字
		if(ServerInfo.connectedServerInfo == null || ServerInfo.connectedServerInfo.getOtherInfo() == null|| ServerInfo.connectedServerInfo.getOtherInfo().getMasterServerId() < 0){
			serverName = ServerInfo.connectedServerInfo == null ? "" : ServerInfo.connectedServerInfo.getName();
			Log.i("MotherServer", "getMotherServerId():母服ID取不到，取自己的服务器名字："+serverName);
		}else{
			serverId = ServerInfo.connectedServerInfo.getOtherInfo().getMasterServerId();
			serverName = "";
			for(int i=0 ;i< ServerInfo.loginInfo.getAllServerList().size(); i++){
				int id = ((ServerData) ServerInfo.loginInfo.getAllServerList().get(i)).getId();
				if(id == serverId){
					serverName = ((ServerData) ServerInfo.loginInfo.getAllServerList().get(i)).getName();
					break;
				}
			}
			Log.i("MotherServer", "getMotherServerId():取到母服名字："+serverName);
		}
		return serverName;
	}
}
