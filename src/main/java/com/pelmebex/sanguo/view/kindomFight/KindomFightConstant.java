/*
 * Holds static state and helpers shared by the KindomFight screens: flags that other classes read
 * and write, a countdown formatter, a parser that pins a clock time to the server's current day,
 * and three step tables that map a value to a bonus.
 */
package com.pelmebex.sanguo.view.kindomFight;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.common.Common;
import com.pelmebex.sanguo.model.GameModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class KindomFightConstant {
    private static final String TAG = KindomFightConstant.class.getSimpleName();
    /**是否屏蔽了战报*/
    public static boolean isHiddenBattleReport = false;
    /**是否天下第一争霸赛界面*/
    public static boolean isKindomFight = false;
    /** 是否在三国争霸报名页面或者战报、排行榜页面*/
    public static int inKindomFight = 0;
    
    public static final String[] disableNames = new String[] { "淫", "贱", "骚", "肏", "党", "性"};
    
    /**
     * 将两个时间(秒)之差转为00:00格式的时间
     */
    public static String getDateStr(long currentServerTime, long conditionTime) {
		// Inputs are in seconds, so the difference is turned into milliseconds and split into
		// days, leftover hours, minutes and seconds. Days are computed only to be subtracted and
		// never appear in the result.
		final long ms2 = (conditionTime-currentServerTime)*1000;
		
		long t1 = ms2/86400000;// 24*60*60*1000
		long t2 = ms2/3600000-t1*24;// 60*60*1000
		long t3 = ms2/60000-t1*24*60-t2*60;// 60*1000
		long t4 = ms2/1000-t1*24*60*60-t2*60*60-t3*60;// 1000
		String str = null; 
		if (t4>=0&&t4<10) str = "0"+t4; else str = String.valueOf(t4);
		// Minutes and seconds are padded to two digits, while hours appear only when above zero.
		// For example, 3725 seconds gives 0 days, 1 hour, 2 minutes and 5 seconds, so "01:02:05",
		// and 125 seconds gives "02:05".
		if (t3<10) str="0"+t3+":"+str; else str=t3+":"+str; 
		if (t2>0&&t2<10) str="0"+t2+":"+str;
		else if(t2>=10) str=t2+":"+str;
		return str;
	}
    /**
     * 将时间字符串转为Date对象(日期为服务器当天)。
     * @param date 必须是20:20:20格式的字符串。
     * @return Date对象
     */
    public static Date getDate(String date){
		long currentServerTime = GameModel.getInstance().getModelDataRoot().getGameInfoModelData().getCurrentServerTime();
		// Formats the current server time, replaces everything from the first space onward with a
		// space plus the given time, and parses the result back, so the date part stays the
		// server's current day. On a ParseException the error is logged and null is returned.
		SimpleDateFormat formatter = Common.getSimpleDateFormat("yyyy-MM-dd H:mm:ss");
		Date currentDate = Common.getDate(currentServerTime);
		String formatterText = formatter.format(currentDate);
		formatterText = formatterText.replaceAll(formatterText.substring(formatterText.indexOf(" ")), " "+date);
		Date result = null;
		try {
			result = formatter.parse(formatterText);
		} catch (ParseException e) {
			e.printStackTrace();
			Log.d(TAG, "解析Date对象出错");
		}
		return result;
    }
    /**
     * 求得多少可怒点数
     * @param battleValue 怒点点数
     */
    public static int getAngryRateByValue(int battleValue){
    	int angryRate = 0;
    	// Step table with no bonus at 500 or below. Bands are 500 wide up to 2500 and then 1000
    	// wide, with inclusive upper bounds, so 1000 gives 1, 1200 gives 3 and anything above 7500
    	// gives 20.
    	if (battleValue > 500 && battleValue <= 1000) {
			angryRate = 1;
		} else if (battleValue > 1000 && battleValue <= 1500) {
			angryRate = 3;
		} else if (battleValue > 1500 && battleValue <= 2000) {
			angryRate = 5;
		} else if (battleValue > 2000 && battleValue <= 2500) {
			angryRate = 7;
		} else if (battleValue > 2500 && battleValue <= 3500) {
			angryRate = 9;
		} else if (battleValue > 3500 && battleValue <= 4500) {
			angryRate = 11;
		} else if (battleValue > 4500 && battleValue <= 5500) {
			angryRate = 13;
		} else if (battleValue > 5500 && battleValue <= 6500) {
			angryRate = 15;
		} else if (battleValue > 6500 && battleValue <= 7500) {
			angryRate = 17;
		} else if (battleValue > 7500) {
			angryRate = 20;
		}
    	return angryRate;
    }
    /**
     * 求得增加的震怒攻击率
     * @param exciting　震怒值
     */
    public static int getExcitingAtkByValue(int exciting){
    	int excitingAtk = 0;
        // Bands are 100 wide with inclusive upper bounds, and 0 or below gives 0. For example, 250
        // falls in the 200 to 300 band and gives 10, and anything above 900 gives 80.
        if(exciting > 0  && exciting <= 100)
        	excitingAtk = 2;        	
        else  if(exciting > 100 && exciting <= 200)
        	excitingAtk = 6;
        else  if(exciting > 200 && exciting <= 300)
        	excitingAtk = 10;
        else  if(exciting > 300 && exciting <= 400)
        	excitingAtk = 16;
        else  if(exciting > 400 && exciting <= 500)
        	excitingAtk = 24;
        else  if(exciting > 500 && exciting <= 600)
        	excitingAtk = 32;
        else  if(exciting > 600 && exciting <= 700)
        	excitingAtk = 42;
        else  if(exciting > 700 && exciting <= 800)
        	excitingAtk = 52;
        else  if(exciting > 800 && exciting <= 900)
        	excitingAtk = 64;
        else  if(exciting  > 900)
        	excitingAtk = 80;
    	return excitingAtk;
    }
    /**
     * 求得增加的震怒防御率
     * @param exciting　震怒值
     */
    public static int getExcitingDefByValue(int exciting){
    	int excitingDef = 0;
    	  // Uses the same bands as getExcitingAtkByValue with smaller steps: 250 gives 5, and
    	  // anything above 900 gives 40.
    	  if(exciting > 0  && exciting <= 100)
    		  excitingDef = 1;
          else  if(exciting > 100 && exciting <= 200)
          	  excitingDef = 3;
          else  if(exciting > 200 && exciting <= 300)
        	  excitingDef = 5;
          else  if(exciting > 300 && exciting <= 400)
          	  excitingDef = 8;
          else  if(exciting > 400 && exciting <= 500)
        	  excitingDef = 12;
          else  if(exciting > 500 && exciting <= 600)
        	  excitingDef = 16;
          else  if(exciting > 600 && exciting <= 700)
        	  excitingDef = 21;
          else  if(exciting > 700 && exciting <= 800)
        	  excitingDef = 26;
          else  if(exciting > 800 && exciting <= 900)
        	  excitingDef = 32;
          else  if(exciting  > 900)
        	  excitingDef = 40;
    	return excitingDef;
    }
}
