/*
 * Turns alarm broadcasts into status-bar notifications, choosing the content from the intent
 * action. Actions 11 to 13 post fixed greeting or offline reminders, and 14 to 20 post event
 * reminders that depend on a stored season value. Any other action fetches a JSON array of push
 * entries over HTTP and shows only the entries newer than the saved "push_last_time". Every
 * notification is built by setNotiType, which can filter by app version code. The fetch path
 * reschedules itself through ServiceCommon.startAlarm with a different code for each outcome.
 */
package com.pelmebex.sanguo.Service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.google.gson.Gson;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.Config;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.Strings;
import com.pelmebex.sanguo.common.GetHttp;
import com.pelmebex.sanguo.common.PreferenceManager;

public class ServiceReceiver extends BroadcastReceiver{
	
	/**
	 * The context argument is ignored; the URL comes only from the shared Config instance.
	 */
	private String getPushUrl(Context context) {
		return Config.instance().Notice_Push_Url;
	}
	private void initConfig(Context context) {
	}

	public void onReceive(Context context, Intent intent) {
		initConfig(context);
		String Action = intent.getAction();
		if (Log.enable) {
			Log.i("ALARM", "onReceive=" + Action);
		}
		
		// The title used here is the same string that setNotiType checks to pick the mmface icon.
		if (Action.equals("11")) {
			setNotiType(context, new PushInfo("小婵来请早安啦", "主公，快来您的三国世界抽奖开礼包啦"));
		}
		else if (Action.equals("12")) {//两天没上线定时推送
			android.util.Log.e("GANG", "onReceive TWO_DAY_OFFLINE_PUSH");	
			setNotiType(context, new PushInfo(1, Strings.push.$风云天下$,
					String.format("主公%1$s天没回三国世界，好多奖励等您领取呢", 2)));
			
		}else if(Action.equals("13")){//四天没上线定时推送
			android.util.Log.e("GANG", "onReceive FOUR_DAY_OFFLINE_PUSH");	
			setNotiType(context, new PushInfo(2, Strings.push.$风云天下$,
					String.format("主公%1$s天没回三国世界，好多奖励等您领取呢", 4)));
		}else if(Action.equals("14")){
			pushActivity(context, "14");
		}
		else if(Action.equals("15")){
			pushActivity(context, "15");
		}
		else if(Action.equals("16")){
			pushActivity(context, "16");
		}else if(Action.equals("17")){
			pushActivity(context, "17");
		}else if(Action.equals("18")){
			pushActivity(context, "18");
		}else if(Action.equals("19")){
			pushActivity(context, "19");
		}else if(Action.equals("20")){
			pushActivity(context, "20");
		} else {
			// Any action not matched above, including unknown ones, falls through to the network
			// fetch.
			checkServer(context,Action);
		}
	}

	/**
	 * Reads the preference key "season" plus the pushId, so pushId "15" reads "season15". A
	 * missing key gives -1, and -1, 2 and any other unlisted value post nothing. pushId is parsed
	 * as an int, which works because the callers pass only the numeric strings "14" to "20".
	 */
	private void pushActivity(Context context, String pushId) {
		String serverName = PreferenceManager.getInstance(context).getString("serverName", "");
		int season = PreferenceManager.getInstance(context).getInt("season"+pushId, -1);
		Log.e("GANG", "季节:"+season+" pushId:"+pushId);
		switch (season) {
		case 0:
			setNotiType(context, new PushInfo(Integer.parseInt(pushId), Strings.push.$风云天下$,
					String.format("%1$s 国王战将结束，快去下注", serverName)));
			setNotiType(context, new PushInfo(Integer.parseInt(pushId), Strings.push.$风云天下$,
					String.format("%1$s 银矿战21:00开始，准备挖矿", serverName)));
			break;
		case 1:
			setNotiType(context, new PushInfo(Integer.parseInt(pushId), Strings.push.$风云天下$,
					String.format("%1$s 国战报名20:20结束，快去报名", serverName)));
			break;
		case 3:
			setNotiType(context, new PushInfo(Integer.parseInt(pushId), Strings.push.$风云天下$,
					String.format("%1$s 群英会22:00结算奖励", serverName)));
			break;
		default:
			break;
		}
	}
	
	private void checkServer(Context context, String action) {
		String url = getPushUrl(context);
		// A null URL or one shorter than 5 characters counts as unset, and the method returns
		// without scheduling another alarm.
		if (url == null || url.length() < 5) {
			return;
		}
		GetHttp getHttp = new GetHttp(url);
		getHttp.setUserAgent("");
		getHttp.GetWeb();
		int state = getHttp.getState();

		String Result = getHttp.getResult();

		// On any non-200 status the fetch is retried through an alarm with delay argument 90000
		// and code 4.
		if (state != 200) {
			ServiceCommon.startAlarm(context, 1000 * 90, 4);
			return;
		}

		Gson gson = new Gson();
		PushInfo[] pushInfo = null;
		// A malformed body is caught here and leaves pushInfo null, as does a body that is the
		// JSON literal null.
		try{
			pushInfo = gson.fromJson(Result, PushInfo[].class);
		}catch(Exception e){
			e.printStackTrace();
		}
		if (pushInfo == null) {
			// An unparsable response reschedules with zero delay and code 5.
			ServiceCommon.startAlarm(context, 1000 * 0, 5);
			return;
		}

		long lastPushTime = Long.parseLong(ServiceCommon
				.getServiceInfo(context, "push_last_time", "0"));
		if (Log.enable) {
			Log.i("ALARM", "最后收信时间" + lastPushTime + "================" + context.toString());
		}
		// only consider pushes from the last 14 days
		if (lastPushTime < ServiceCommon.Now() - 1000 * 60 * 60 * 24 * 14) {
			lastPushTime = ServiceCommon.Now() - 1000 * 60 * 60 * 24 * 14;
		}
		if (Log.enable) {
			Log.i("ALARM", "最后收信时间" + ServiceCommon.CTime(lastPushTime, "yyyy-MM-dd HH:mm:ss"));
		}
		// Holds the latest time among the entries actually shown. It stays 0 when nothing is
		// newer, so the saved time is left unchanged.
		long newPushTime = 0;
		for (int i = 0; i < pushInfo.length; i++) {
			// The strict greater-than means an entry whose time equals the saved time is not shown
			// again.
			if (pushInfo[i].getTime() > lastPushTime) {
				setNotiType(context, pushInfo[i]);
				if (newPushTime < pushInfo[i].getTime()) {
					newPushTime = pushInfo[i].getTime();
				}
			}
		}
		if (newPushTime > 0) {
			ServiceCommon.WriterServiceInfo(context, "push_last_time", String
					.valueOf(newPushTime));
			if (Log.enable) {
				Log.i("ALARM", "保存收信时间"
					+ ServiceCommon.CTime(newPushTime, "yyyy-MM-dd HH:mm:ss"));
			}
		}
		// A successful pass reschedules with zero delay and code 6.
		ServiceCommon.startAlarm(context, 1000 * 0, 6);
	}

	/**
	 * A null or empty versions array lets the push through for every build. Otherwise the
	 * installed versionCode must appear in it. If the package lookup fails, versionCode stays 0,
	 * so only an entry listing 0 would match.
	 */
	public void setNotiType(Context context, PushInfo pushInfo) {
		if (pushInfo == null) {
			return;
		}
		if (Log.enable) {
			Log.i("ALARM", "setNotiType=" + pushInfo.getTitle() + "/"
					+ pushInfo.getMessage());
		}

		int[] Vercodes = pushInfo.getVersions();
		if (Log.enable) {
			Log.i("ALARM", "VercodesA=" + (Vercodes != null));
		}
		if (Vercodes != null && Vercodes.length > 0) {
			boolean isVercode = false;
			int versionCode = 0;
			try {
				PackageInfo packageInfo = context.getPackageManager()
						.getPackageInfo(context.getPackageName(),
								PackageManager.GET_CONFIGURATIONS);
				versionCode = packageInfo.versionCode;
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}
			for (int vc : Vercodes) {
				if (versionCode == vc) {
					isVercode = true;
					break;
				}
			}
			if (!isVercode) {
				return;
			}
		}

		String ns = Context.NOTIFICATION_SERVICE;
		NotificationManager myNotiManager = (NotificationManager) context.getSystemService(ns);
		Intent notifyIntent;
		try {
			// With a URL the notification opens it through a browsable VIEW intent. Without one it
			// opens the game activity, loaded by class name. If that class cannot be found, no
			// notification is posted.
			if (pushInfo.getUrl() != null) {
				notifyIntent = new Intent();
				notifyIntent.setAction("android.intent.action.VIEW");
				notifyIntent.addCategory("android.intent.category.BROWSABLE");
				notifyIntent.setData(Uri.parse(pushInfo.getUrl()));
				if (Log.enable) {
					Log.i("ALARM", "打开网址=" + pushInfo.getUrl());
				}
			} else {
				notifyIntent = new Intent(context, Class.forName("com.pelmebex.sanguo.SanGuoActivity"));
			}
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}
		// NEW_TASK is required because the activity is started from a receiver context rather than
		// from an activity.
		notifyIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		PendingIntent appIntent = PendingIntent.getActivity(context, 0,
				notifyIntent, PendingIntent.FLAG_IMMUTABLE);
		Notification myNoti = new Notification();
		myNoti.tickerText = pushInfo.getMessage();
		
		// Pushes titled with the morning greeting get the mmface icon; all others use the app
		// icon.
		int iconId = R.drawable.icon;
		if (pushInfo.getTitle().equals("小婵来请早安啦"))
			iconId = R.drawable.mmface;
		myNoti.icon = iconId;

		myNoti.flags = Notification.FLAG_AUTO_CANCEL;
		myNoti = new Notification.Builder(context).setSmallIcon(iconId)
				.setTicker(pushInfo.getMessage()).setAutoCancel(true)
				.setContentTitle(pushInfo.getTitle())
				.setContentText(pushInfo.getMessage())
				.setContentIntent(appIntent).build();
		// Sound is off unless the SOUND_PUSH preference is true. It is applied to the built
		// notification after build().
		if (PreferenceManager.getInstance(context).getBoolean("SOUND_PUSH",
				false)) {
			myNoti.defaults = Notification.DEFAULT_SOUND;
		}

		// Posting with an id that is already showing replaces that notification instead of adding
		// a new one.
		myNotiManager.notify(pushInfo.getId(), myNoti);
	}
}
