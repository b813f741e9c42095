/*
 * Responds to a broadcast, by its comment the system boot, by resetting the seven-day push
 * schedule and starting an alarm through ServiceCommon.
 */
package com.pelmebex.sanguo.Service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Config;

import com.pelmebex.lib.utils.Log;

import java.text.ParseException;

/**服务开启广播*/
public class BootCompleted extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		if(Config.DEBUG)Log.i("ALARM","开机="+intent.getAction());
		// A ParseException from the reset is only printed, so the alarm below is still started.
		try {
			ServiceCommon.BootStartResetSevenDayPush(context);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		// 60*1000 gives 60000 milliseconds, one minute.
		ServiceCommon.startAlarm(context, 60*1000, 1);
	}

}
