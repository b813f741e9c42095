/*
 * Schedules the game's local notifications and the periodic check of the push URL with
 * AlarmManager. Every alarm is a broadcast to ServiceReceiver whose action string is its code.
 * schedulePush and cancelPush keep the stored "push_time_<code>" entry and the alarm in step, so
 * resetPushes can rebuild the alarms from preferences alone. Device times are in milliseconds; the
 * server time from GameModel is in seconds.
 */
package com.pelmebex.sanguo.Service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.common.Common;
import com.pelmebex.sanguo.common.PreferenceManager;
import com.pelmebex.sanguo.config.ServerInfo;
import com.pelmebex.sanguo.model.GameModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Alarms for ServiceReceiver. The action of each alarm is its code: 11 the next-morning greeting,
 * 12 and 13 the two- and four-day offline reminders, 14 to 20 the activity reminders of the next
 * seven days, any other code a check of the push URL. Local pushes keep their time under
 * "push_time_<code>" so they can be armed again after a reboot.
 */
public class ServiceCommon {

	/** Pause between two checks of the push URL. */
	public static final long PUSH_CHECK_INTERVAL = 60 * 60 * 1000L;
	/** Time of day of the activity reminders, in server time. */
	private static final String ACTIVITY_PUSH_TIME = "20:00:00";
	/** Time of day of the morning greeting, in device time. */
	private static final int MORNING_PUSH_HOUR = 8;
	private static final String TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";
	private static final int FIRST_ACTIVITY_PUSH = 14;
	private static final int LAST_ACTIVITY_PUSH = 20;

	public static long Now() {
		return System.currentTimeMillis();
	}

	/** Formats a time in milliseconds in the device time zone. */
	public static String CTime(long millis, String pattern) {
		// Unlike Common.CTime, this uses the device zone. resetPushes parses in the same zone, so
		// stored times read back to the same second.
		return new SimpleDateFormat(pattern).format(new Date(millis));
	}

	public static String getServiceInfo(Context context, String key, String defValue) {
		return PreferenceManager.getInstance(context).getString(key, defValue);
	}

	public static void WriterServiceInfo(Context context, String key, String value) {
		PreferenceManager.getInstance(context).edit().putString(key, value).commit();
	}

	/**
	 * Arms the next check of the push URL: one regular interval plus delayMs from now. Any check
	 * armed before is replaced.
	 */
	public static void startAlarm(Context context, long delayMs, int type) {
		AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		// Any check with a type from 1 to 10 armed earlier is dropped before the new one is set.
		for (int code = 1; code <= 10; code++) {
			am.cancel(pendingIntent(context, code));
		}
		// Example: with delayMs 0 the check fires in one hour; with 30 minutes it fires in an hour
		// and a half.
		am.set(AlarmManager.RTC_WAKEUP, Now() + PUSH_CHECK_INTERVAL + delayMs, pendingIntent(context, type));
		if (Log.enable)
			Log.i("ALARM", "startAlarm type=" + type + " delay=" + delayMs);
	}

	/** The player is back: the offline reminders are dropped and stored reminders armed again. */
	public static void checkPush(Context context) throws ParseException {
		// cancelPush also removes the stored time, so these reminders are not armed again after a
		// reboot.
		cancelPush(context, 12);
		cancelPush(context, 13);
		resetPushes(context, FIRST_ACTIVITY_PUSH, LAST_ACTIVITY_PUSH);
	}

	/** The morning greeting, tomorrow at 8:00. */
	public static void NextDayPush(Context context) {
		Calendar c = Calendar.getInstance();
		// Calendar.add rolls month and year over, so the last day of a month moves to the 1st of
		// the next.
		c.add(Calendar.DAY_OF_MONTH, 1);
		c.set(Calendar.HOUR_OF_DAY, MORNING_PUSH_HOUR);
		c.set(Calendar.MINUTE, 0);
		c.set(Calendar.SECOND, 0);
		schedulePush(context, 11, c.getTimeInMillis());
	}

	public static void twoDaysOfflinePush() {
		// Each call replaces the earlier alarm of the same code, so only the latest deadline
		// stays.
		schedulePush(GameMain.getInstance().getActivity(), 12, Now() + 2 * 24 * 3600 * 1000L);
	}

	public static void fourDaysOfflinePush() {
		schedulePush(GameMain.getInstance().getActivity(), 13, Now() + 4 * 24 * 3600 * 1000L);
	}

	/**
	 * Activity reminders at 20:00 server time of today and the next six days (those not yet
	 * passed), each with the game season of its day ("season<code>") and the server name
	 * ("serverName") that ServiceReceiver shows.
	 */
	public static void nextSevenDayPush() throws ParseException {
		Context context = GameMain.getInstance().getActivity();
		long serverNow = GameModel.getInstance().getModelDataRoot().getGameInfoModelData().getCurrentServerTime();
		SimpleDateFormat day = Common.getSimpleDateFormat("yyyy-MM-dd");
		SimpleDateFormat full = Common.getSimpleDateFormat(TIME_PATTERN);
		android.content.SharedPreferences.Editor editor = PreferenceManager.getInstance(context).edit();
		editor.putString("serverName", ServerInfo.connectedServerInfo.getName());
		// Device clock minus server clock in milliseconds. Example: a device 5 minutes ahead gives
		// 300000, and each alarm is moved 5 minutes later on the device clock so it fires at the
		// same real moment.
		long skew = Now() - serverNow * 1000;
		for (int code = FIRST_ACTIVITY_PUSH; code <= LAST_ACTIVITY_PUSH; code++) {
			// Same time of day, shifted one day per code: code 14 is today and 20 is six days on.
			long daySec = serverNow + (code - FIRST_ACTIVITY_PUSH) * 24 * 3600L;
			// The day is formatted in the server zone and parsed back with 20:00:00 in that zone,
			// which gives that day's 20:00 server time in milliseconds.
			long pushServerMs = full.parse(day.format(new Date(daySec * 1000)) + " " + ACTIVITY_PUSH_TIME).getTime();
			// Example: at 21:00 server time today's 20:00 has passed, so code 14 is cancelled and
			// code 15 becomes the first reminder.
			if (pushServerMs <= serverNow * 1000) {
				cancelPush(context, code);
				continue;
			}
			// The season comes from the reminder's own time, so each day shows its own season.
			editor.putInt("season" + code, Common.getGameSeason(pushServerMs / 1000));
			// Moved to the device clock before arming, because AlarmManager counts in the device's
			// wall time.
			schedulePush(context, code, pushServerMs + skew);
		}
		// One commit after the loop stores the server name and all the seasons together.
		editor.commit();
	}

	/** Alarms do not survive a reboot, so the stored activity reminders are armed again. */
	public static void BootStartResetSevenDayPush(Context context) throws ParseException {
		resetPushes(context, FIRST_ACTIVITY_PUSH, LAST_ACTIVITY_PUSH);
	}

	private static void resetPushes(Context context, int fromCode, int toCode) throws ParseException {
		SimpleDateFormat format = new SimpleDateFormat(TIME_PATTERN);
		for (int code = fromCode; code <= toCode; code++) {
			String time = getServiceInfo(context, "push_time_" + code, "");
			// Codes never scheduled, or already cancelled, have no stored time and are skipped.
			if (time.length() == 0) {
				continue;
			}
			// An unreadable stored time throws ParseException out of the loop, and the later codes
			// are left unarmed.
			long t = format.parse(time).getTime();
			if (t > Now()) {
				schedulePush(context, code, t);
			} else {
				// A time that has passed is not shown late; its stored entry is removed.
				cancelPush(context, code);
			}
		}
	}

	private static void schedulePush(Context context, int code, long timeMs) {
		// Stored before arming so a reboot can rebuild the alarm. The string keeps whole seconds,
		// so the rebuilt alarm can be up to a second earlier.
		WriterServiceInfo(context, "push_time_" + code, CTime(timeMs, TIME_PATTERN));
		AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		am.set(AlarmManager.RTC_WAKEUP, timeMs, pendingIntent(context, code));
		if (Log.enable)
			Log.i("ALARM", "push " + code + " at " + CTime(timeMs, TIME_PATTERN));
	}

	private static void cancelPush(Context context, int code) {
		PreferenceManager.getInstance(context).edit().remove("push_time_" + code).commit();
		AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		am.cancel(pendingIntent(context, code));
	}

	private static PendingIntent pendingIntent(Context context, int code) {
		Intent intent = new Intent(context, ServiceReceiver.class);
		intent.setAction(String.valueOf(code));
		// Every alarm uses request code 0, so only the action tells them apart. Arming a code that
		// is already set replaces its alarm.
		return PendingIntent.getBroadcast(context, 0, intent,
				PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
	}
}
