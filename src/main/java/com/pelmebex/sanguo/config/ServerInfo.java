/*
 * Process-wide static holder for the loaded Setting, the connected server, login info, pay
 * channels and update info, with builders for login, pay and battle-report URLs. setting and
 * connectedServerInfo start null, so the pay and battle-report methods need them assigned first.
 * The qd_* fields, loginDomain and the HTTP_URL_* strings are computed from Config once, when the
 * class initializes, so reassigning loginDomain later does not change the login URLs.
 */
package com.pelmebex.sanguo.config;

import android.content.SharedPreferences;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.Config;
import com.pelmebex.sanguo.common.Common;
import com.pelmebex.sanguo.common.PreferenceManager;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;
import com.pelmebex.sanguo.view.VIP.Recharge.PayChannel;

import java.net.URLEncoder;
import java.util.List;

public class ServerInfo {

	public static final int LOGIN_TYPE_MANGO = 0;
	public static final int LOGIN_TYPE_QQ = 11;
	public static final int LOGIN_TYPE_BAIDU = 12;
	public static final int LOGIN_TYPE_MP = 18;
	public static final int LOGIN_TYPE_RENREN = 30;

	public static final int SERVERS_ERROR_GET = 0x01;
	public static final int SERVERS_ERROR_NET = 0x02;

	public static final String HTTP_URL_RECHARGE_RECORD = "http://203.0.113.141/client/pay/result/";
	public static final String OPEN_URL_FGPASS = "http://i.d.cn/member/find-pwd?djca=2";
	public static final String OPEN_URL_REGIST = "http://i.d.cn/member/new-account-bindnum?djca=2";
	public static final String OFFICE_WEBSITE = "http://3g.d.cn/444?djca=2";

	public static Setting setting = null;
	public static ServerData connectedServerInfo = null;
	public static LoginInfo loginInfo = null;
	public static List<PayChannel> channelData = null;
	/**
	 * Created eagerly, so LoginInfo's update getters can dereference it without a null check.
	 */
	public static UpdateInfo updateInfo = new UpdateInfo();

	@Deprecated
	public static String qd_key = Config.instance().QD_Key;
	@Deprecated
	public static String qd_name = Config.instance().QD_Name;
	@Deprecated
	public static String qd_code = Config.instance().QD_Code;
	public static String SUB_CHANNEL = "0";
	@Deprecated
	public static String loginDomain = Config.instance().Login_Domain;
	public static String HTTP_URL_LOGIN = "http://" + loginDomain + "/client/login";
	public static String HTTP_URL_REGIST = "http://" + loginDomain + "/client/register";
	public static String logServiceLink = Config.instance().Log_Start_Url;
	public static String HTTP_URL_GUEST_REGIST = "http://" + loginDomain + "/client/guest/register";
	public static String HTTP_URL_GUEST_BIND = "http://" + loginDomain + "/client/guest/bind";

	/**
	 * Reports a game start only while the "open_game_loged" preference is absent. The request runs
	 * on a new thread, and the flag is written only after it. A process that ends before the
	 * thread finishes will therefore report again on the next start.
	 */
	public static void logStart() {
		if (!PreferenceManager.getInstance().contains("open_game_loged")) {
			Thread thr = new Thread(new Runnable() {
				@Override
				public void run() {
					String clientServiceLink = logServiceLink + URLEncoder.encode(Common.MBInfo());
					AssetsFileLoader.getInstance().loadFileToStringFromFileServer(clientServiceLink, null);
					SharedPreferences sp = PreferenceManager.getInstance();
					SharedPreferences.Editor editor = sp.edit();
					// The return value of the load call is not examined before the flag is set.
					editor.putBoolean("open_game_loged", true);//记录已被调用过
					editor.commit();
				}
			});
			thr.start();
		}
		
	}
	
	/**
	 * The first character of battleId picks the report path, appended to the connected server's
	 * brUrl. The 'h' type replaces the base entirely, and an unknown prefix returns the bare
	 * brUrl. An empty battleId throws from charAt.
	 */
	public static String getBattleReportURL(String battleId,String lineFightId) {
		//pvp返回
		String url = ServerInfo.connectedServerInfo.getBrUrl();
		char type = battleId.charAt(0);
		if(type == 'p'){
			url += "br_pvp/" + battleId;
		}
		//副本返回
		else if(type == 't'){
			url += "br_temp/" + battleId;
		}
		else if(type == 'c'){//跨服3v3
			// The first character is 'c', so index is 0. Example: "c3abc" gives
			// "kingdom_arena/3/abc".
			int index = battleId.indexOf("c");
			url += "kingdom_arena/" +
					battleId.substring(index+1,index+2) + "/" +
					battleId.substring(index+2);
		}
		//军团战
		else if(type == 'm'){
			// A null lineFightId addresses the whole battle. Otherwise a detail path is built,
			// e.g. "m12" with "4" gives "br_legion/m12d/4".
			if(lineFightId==null){
				url += "br_legion/" + battleId;
				
			}else{
				url += "br_legion/" + battleId+"d/"+lineFightId;				
			}
			Log.i("loadMultiFightData","battleId="+battleId+",lineFightId="+lineFightId+",url="+url);

		}
		else if(type == 'k'){
			if(lineFightId==null){
				url += "br_kfteam/" + battleId;
				
			}else{
				url += "br_kfteam/" + battleId+"d/"+lineFightId;				
			}

		}
		else if (type  == 'n'){
			// 跨服军团战
			url += "playoff/"+GameModel.getInstance().getModelDataRoot().getBattleNetStateModelData().getBattleNetSession()+
					"/" + battleId;
		}else if(type  == 'h'){
			
			if(battleId.contains("pr")){//排行榜战报
				
				// battleId has the form "<url>|<localId>", so at least two pipe-separated parts
				// are needed.
				String[] array = battleId.split("\\|");
				String nextbattleId = array[0];
				String firstLocalId = array[1];
				
				if(lineFightId==null){
					// Without a line fight, the part before the pipe is used as the complete URL.
					url = nextbattleId;
				}else{
					int lastIndex = battleId.lastIndexOf("pr/");
					// The round is the single character after the last "pr/". Example:
					// ".../pr/2x|77" with line "5" ends in "/pr/pr2d/77/5".
					char currentRound = battleId.charAt(lastIndex+3);
					
					url =  "http://"+GameModel.getInstance().getModelDataRoot().getBattleNetTeamStaticModelData().getBattleNetReportUrl()+"/pr/pr"+currentRound
							+ "d/" + firstLocalId+"/" + lineFightId;
					
					Log.i("haha","scorerace,battleId ="+battleId);
					Log.i("haha","scorerace,curRound ="+currentRound);
					Log.i("haha","scorerace,url ="+url);

				}
			}else{
				// Needs at least five underscore parts. Example: "A_b_c_d_e" gives "Afr/b/c_d/e",
				// and with line "9" it gives "Afr/b/c_dd/e/9".
				String[] params = battleId.split("_");
				
				if(lineFightId==null){
					url = params[0]+"fr/"+params[1]+"/"
							+params[2]+"_"+params[3]+"/" + params[4];
				}else{
					url = params[0]+"fr/"+params[1]+"/"
							+params[2]+"_"+params[3]
								+"d/"+params[4]+"/"+lineFightId;
				}
				Log.i("haha","riseInRank,url ="+url);
			}
			
		}
		return url;
	}
	
	public static String getGooglePayChannel() {
		// payUrl is concatenated directly, so no separator is added between it and the path.
		return setting.payUrl + "pay/google";
	}
	
	public static String getPayChannel() {
		// Embeds the connected server's id and the channel code read from Config on each call.
		return setting.payUrl + "pay/channel/" + connectedServerInfo.getId() + "?qd=" + Config.instance().QD_Code;
	}
	
	public static String getPayReocrdUrl() {
		return setting.payUrl + "pay/result/";
	}
	
	public static String getPayUrl() {
		return setting.payUrl;
	}
}
