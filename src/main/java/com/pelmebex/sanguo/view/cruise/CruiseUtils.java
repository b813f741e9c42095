/*
 * Helpers for cruise screens. They turn a quality index into an HTML font-coloured string and
 * build a coloured price label with a currency name. They also draw random indexes and look up
 * ordinary, equipment and general events by grade and index from their raw-data managers. In each
 * event lookup, a grade with no matching branch falls through to a default table.
 */
package com.pelmebex.sanguo.view.cruise;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.rawdata.CruiseEqEventRawDataMgr;
import com.pelmebex.sanguo.rawdata.CruiseGenEventRawDataMgr;
import com.pelmebex.sanguo.rawdata.CruiseOrdEventDataMgr;
import com.pelmebex.sanguo.rawdata.common.CruiseEqEventRaw;
import com.pelmebex.sanguo.rawdata.common.CruiseGenEventRaw;
import com.pelmebex.sanguo.rawdata.common.CruiseOrdEventRaw;

import java.util.Random;

public class CruiseUtils {
	// 颜色索引对应的颜色值
	private static int getGenColor(int genQuality) {
		// Eight ARGB colours indexed by quality 0 to 7; any other index throws
		// ArrayIndexOutOfBoundsException.
		int[] colors = { 0xffffffff,
				0xff82bcdf,
				0xff00ff00,
				0xffffff00,
				0xfffd4d30,
				0xffff00ff,
				0xfffc23ef,
				0xfffd8f04
		};

		return colors[genQuality];
	}

	public static String getColorName(int genQuality, String generalName) {
		// Every colour is fully opaque, so toHexString always yields eight digits beginning with
		// ff. Dropping the first two leaves RRGGBB: 0xff00ff00 gives ff00ff00, then 00ff00.
		String generalColor = Integer.toHexString(getGenColor(genQuality));

		if (Log.enable)
			Log.i("CruiseUtils", "generalColor=" + generalColor);

		int start = 2;
		generalColor = generalColor.substring(start);

		String generalName1 = String.format(
				"<font color=\"#%1$s\">%2$s</font>", generalColor, generalName);

		return generalName1;
	}

	/**
	 * The price is coloured using quality index generalQuality / 2 with integer division, so
	 * qualities 4 and 5 both use colour 2. priceType "sl" selects the first currency label; any
	 * other value, including null, selects the second.
	 */
	public static String combineColorStr(int price, String priceType,
			int generalQuality) {
		String coinName;
		if ("sl".equals(priceType))
			coinName = "银币";
		else
			coinName = "军功";
		
		return String.format("%1$s%2$s",
				getColorName(generalQuality / 2, price + ""), coinName);
	}

	/**
	 * Returns a value in [0, index). index must be positive, or Random.nextInt throws
	 * IllegalArgumentException. A new Random is created on every call.
	 */
	public static int RandomIndex(int index)
	{
	Random ran = new Random();
	return ran.nextInt(index);
	}
	
	/**
	 * Grades 5, 4 and 3 each pick their own table; every other grade, including 0 or negative
	 * values, uses the white table. indexInCar must fall within the chosen array.
	 */
	public static CruiseOrdEventRaw getOrdEvent(int eventGrade,int indexInCar) 
	{
		if(eventGrade==5)
		{
			CruiseOrdEventRaw[] purpleOrdEvents=CruiseOrdEventDataMgr.getInstance().getAllPurpleOrdEvent();
			return purpleOrdEvents[indexInCar];
		}
	
		else if(eventGrade==4)
		{
			CruiseOrdEventRaw[] redOrdEvents=CruiseOrdEventDataMgr.getInstance().getAllRedOrdEvent();
			return redOrdEvents[indexInCar];
		}
		
		else if(eventGrade==3)
		{
			CruiseOrdEventRaw[] yellowOrdEvents=CruiseOrdEventDataMgr.getInstance().getAllYellowOrdEvent();
			return yellowOrdEvents[indexInCar];
		}
		else
		{
			CruiseOrdEventRaw[] whiteOrdEvents=CruiseOrdEventDataMgr.getInstance().getAllWhiteOrdEvent();
			return whiteOrdEvents[indexInCar];
		}
	}
	
	/**
	 * Grades 1 and 2 have their own tables; every other grade reads the yellow equipment table.
	 */
	public static CruiseEqEventRaw getEqEvent(int eventGrade,int indexInCar) 
	{
		if(eventGrade==1)
		{
			CruiseEqEventRaw[] blueEqEvents=CruiseEqEventRawDataMgr.getInstanc().getAllBlueEqEvent();
			return blueEqEvents[indexInCar];
		}
		else if(eventGrade==2)
		{
			CruiseEqEventRaw[] greenEqEvents=CruiseEqEventRawDataMgr.getInstanc().getAllGreenEqEvent();
			return greenEqEvents[indexInCar];
		}
		else
		{
			CruiseEqEventRaw[] YellowEqEvents=CruiseEqEventRawDataMgr.getInstanc().getAllYellowEqEvent();
			return YellowEqEvents[indexInCar];
		}
		
	}
	/**
	 * Only grades 3 and 4 are matched; every other grade returns an entry from the purple table.
	 */
	public static CruiseGenEventRaw getGenEvent(int eventGrade,int indexInCar) 
	{
		if(eventGrade==3)
		{
			CruiseGenEventRaw[] yellowGenevents=CruiseGenEventRawDataMgr.getInstance().getAllYellowGenEvent();
			return yellowGenevents[indexInCar];
			
		}
		else if(eventGrade==4)
		{
			CruiseGenEventRaw[] redGenevents=CruiseGenEventRawDataMgr.getInstance().getAllRedGenEvent();
			return redGenevents[indexInCar];
		}
		return CruiseGenEventRawDataMgr.getInstance().getAllPurpleGenEvent()[indexInCar];
		
	}
	
}
