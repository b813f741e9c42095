/*
 * Static helpers shared across the game. They cover the game calendar and server-time formatting,
 * price formulas read from config tables, and device and screen details for the login and install
 * reports. The rest are small UI and media actions that go through GameMain's Activity. The
 * calendar functions read the opening and current server times from GameModel on every call. A few
 * static fields hold run-wide flags that screens set and read.
 */
package com.pelmebex.sanguo.common;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.CompoundButton;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.Config;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.config.GameSetting;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.gameInfo.GameInfoModelData;
import com.pelmebex.sanguo.rawdata.client.GuideDataRaw;
import com.pelmebex.sanguo.rawdata.common.CdConfigRaw;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;
import com.pelmebex.sanguo.view.IGameStage;
import com.pelmebex.sanguo.view.union.UnionSet;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;
import java.util.TimeZone;

/**
 * Shared helpers. Server times are in seconds; dates are shown in the server time zone
 * (UnionSet.TIMEZONE). The game calendar counts days in that zone from the server's opening
 * day: every day is one season (0 spring, 1 summer, 2 autumn, 3 winter), four days are one game
 * year, and the opening day starts spring of year 1.
 */
public class Common {

	/** Set while an equipment exchange request is pending; the fighting number waits for it. */
	public static boolean _isExchangeEquipment = false;
	/** Debug switch: compare the client's duel loss count with the server's. */
	public static boolean _duelCompareIsOpen = false;

	private static boolean _isEnterWarpath = false;
	private static boolean _isLogin = false;
	private static int _haremActionPoints = 0;

	/** Price table of a warehouse slot by current capacity (JSON int array). */
	public static final String STORE_SPACE_PRICE_FILE_PATH = "common/equipment/store_space_price.json";
	private static int[] _storeSpacePrices = null;

	private static final String[] SEASON_NAMES = { "春季", "夏季", "秋季", "冬季" };
	/**
	 * One Random instance serves both random helpers.
	 */
	private static final Random _random = new Random();

	/** 1 in the 480x320 pixel mode, otherwise 0. */
	public static int getTypes() {
		return ClientConfig.getPixelsType() == ClientConfig.PX480x320 ? 1 : 0;
	}

	/** Device clock in milliseconds. */
	public static long Now() {
		return System.currentTimeMillis();
	}

	/** Formats a time in milliseconds in the server time zone. */
	public static String CTime(long millis, String pattern) {
		return getSimpleDateFormat(pattern).format(new Date(millis));
	}

	public static SimpleDateFormat getSimpleDateFormat(String pattern) {
		SimpleDateFormat format = new SimpleDateFormat(pattern);
		// Every format made here reads and writes in the server zone, so server days do not depend
		// on the device's zone.
		format.setTimeZone(TimeZone.getTimeZone(UnionSet.TIMEZONE));
		return format;
	}

	/** The date of a server time in seconds. */
	public static Date getDate(long serverSecond) {
		// Converts server seconds into the milliseconds Date expects.
		return new Date(serverSecond * 1000);
	}

	/** The current server date. */
	public static Date getDate() {
		return getDate(gameInfo().getCurrentServerTime());
	}

	/** The current server time of day as "HH:mm". */
	public static String getGameHour() {
		return CTime(gameInfo().getCurrentServerTime() * 1000, "HH:mm");
	}

	/** A duration in milliseconds as "HH:mm:ss" (hours are not wrapped at 24). */
	public static String ReciprocalTime(long millis) {
		long sec = millis / 1000;
		// Example: 3725000 ms is 3725 s, which gives "01:02:05"; 90000000 ms gives "25:00:00".
		return String.format("%02d:%02d:%02d", sec / 3600, sec / 60 % 60, sec % 60);
	}

	/** Season of a server time: 0 spring, 1 summer, 2 autumn, 3 winter. */
	public static byte getGameSeason(long serverSecond) {
		// Example: the opening day is day 0, spring. Day 5 gives 5 mod 4 = 1, summer. Day -1,
		// before opening, gives 3, winter.
		return (byte) floorMod(gameDay(serverSecond), 4);
	}

	/** Game year of a server time, from 1. */
	public static int getGameYear(long serverSecond) {
		// Example: days 0 to 3 are year 1, and day 5 gives 5 div 4 + 1 = 2.
		return (int) (floorDiv(gameDay(serverSecond), 4) + 1);
	}

	public static String getGameYearName(long serverSecond) {
		return getGameYear(serverSecond) + "年";
	}

	/** Name of the season of a server time, e.g. "夏季". */
	public static String getGameStr(long serverSecond) {
		// The index is always in range because getGameSeason only returns 0 to 3.
		return SEASON_NAMES[getGameSeason(serverSecond)];
	}

	/** Days from the server's opening day to the day of serverSecond, both in the server zone. */
	private static long gameDay(long serverSecond) {
		// Both ends are cut to whole days first, so two times on the same server day give the same
		// count whatever the hour.
		return localDay(serverSecond) - localDay(gameInfo().getOpenServerTime());
	}

	private static long localDay(long second) {
		// The zone's offset at that moment, daylight saving included, turns UTC seconds into local
		// seconds before the cut into days, so days begin at local midnight.
		long offset = TimeZone.getTimeZone(UnionSet.TIMEZONE).getOffset(second * 1000) / 1000;
		return floorDiv(second + offset, 24 * 3600);
	}

	private static long floorDiv(long a, long b) {
		long q = a / b;
		// Java's / truncates toward zero; this rounds down instead. Example: floorDiv(-1, 4) is
		// -1, not 0, so times before the opening day still land on the right day.
		return (a % b != 0 && (a < 0) != (b < 0)) ? q - 1 : q;
	}

	private static long floorMod(long a, long b) {
		// For a positive b the result is always 0 to b-1; floorMod(-1, 4) is 3.
		return a - floorDiv(a, b) * b;
	}

	private static GameInfoModelData gameInfo() {
		return GameModel.getInstance().getModelDataRoot().getGameInfoModelData();
	}

	/** "rrggbb" hex to an opaque colour; anything unreadable (including "") gives 0. */
	public static int str2Color(String rrggbb) {
		try {
			return Color.parseColor("#" + rrggbb);
		} catch (Exception e) {
			return 0;
		}
	}

	/** A fraction as a percentage with up to two decimals: 0.1234f gives "12.34%". */
	public static String getPercent(float fraction) {
		return new DecimalFormat("##.##%").format(fraction);
	}

	/** Whether the whole text matches regex. */
	public static boolean chkStr(String text, String regex) {
		// matches needs the whole string to match; a null text gives false.
		return text != null && text.matches(regex);
	}

	/** True when the name holds a character that is not a letter or digit (of any script). */
	public static boolean test(String s) {
		for (int i = 0; i < s.length(); ) {
			// Walks by code point so a character outside the Basic Multilingual Plane counts as
			// one; an empty string gives false.
			int cp = s.codePointAt(i);
			if (!Character.isLetterOrDigit(cp)) {
				return true;
			}
			i += Character.charCount(cp);
		}
		return false;
	}

	/**
	 * On very large screens the check mark of a CheckBox/RadioButton is too small: it is shown as
	 * a left compound drawable scaled up by a third instead. A mark the caller hid (a transparent
	 * colour, WarningAdapter) gives way to the check box pictures, which show the checked state.
	 */
	public static void setCompoundDrawables(CompoundButton button) {
		Drawable d = button.getButtonDrawable();
		if (d == null) {
			return;
		}
		if (!d.isStateful()) {
			d = button.getResources().getDrawable(R.drawable.checkbox_selected);
		}
		// Scaling uses integer maths: a 30 by 30 mark becomes 40 by 40.
		d.setBounds(0, 0, d.getIntrinsicWidth() * 4 / 3, d.getIntrinsicHeight() * 4 / 3);
		// The mark is taken out of its usual place so it is drawn only once, as the compound
		// drawable.
		button.setButtonDrawable(null);
		button.setCompoundDrawables(d, null, null, null);
	}

	/** Closes the main and child windows (the world-city windows). */
	public static void CloseWorldCityWindows() {
		IGameStage stage = GameMain.getInstance().getGameStage();
		stage.setChildWindow(null, false);
		stage.setMainWindow(null, false);
	}

	public static boolean getIfEnterWarpath() {
		return _isEnterWarpath;
	}

	public static void setIfEnterWarpath(boolean isEnter) {
		_isEnterWarpath = isEnter;
	}

	/** Whether a role has entered the game in this run. */
	public static boolean ifLogin() {
		return _isLogin;
	}

	public static void setIfLogin(boolean isLogin) {
		_isLogin = isLogin;
	}

	/** Caches the harem action points of the latest update. */
	public static void updateHaremActionPoints(int points) {
		_haremActionPoints = points;
	}

	/** Gold to finish a cooldown of this type now: remaining seconds over seconds per gold, rounded up. */
	public static int getClearCDPrice(byte type, long remainSecond) {
		int perGold = CdConfigRaw.getCdConfigData(type).getClearCdTimePerGold();
		// Ceiling division: with 60 seconds per gold, 60 s costs 1 and 61 s costs 2, and no time
		// left costs nothing.
		return remainSecond > 0 ? (int) ((remainSecond - 1) / perGold + 1) : 0;
	}

	/**
	 * Gold for the next warehouse slot: the table price at the current capacity (the last entry
	 * beyond it), changed by the store buy cost parameter of the game setting.
	 */
	public static int getBuySpacePrice() {
		if (_storeSpacePrices == null) {
			// The table is loaded once and kept; a failed load leaves null and is tried again on
			// the next call.
			_storeSpacePrices = AssetsFileLoader.getInstance().loadFromJsonFile(int[].class, STORE_SPACE_PRICE_FILE_PATH);
		}
		if (_storeSpacePrices == null || _storeSpacePrices.length == 0) {
			return 0;
		}
		int capacity = GameModel.getInstance().getModelDataRoot().getEquipmentModelData().getStoreCapacity();
		// The capacity is clamped to the table. Example: with [10, 20, 30], a capacity of 5 uses
		// 30 and a negative capacity uses 10.
		int base = _storeSpacePrices[Math.min(Math.max(capacity, 0), _storeSpacePrices.length - 1)];
		// The result is rounded up: a base of 20 with a parameter of 0.25 gives 25.
		return (int) Math.ceil(base * (1 + GameSetting.getInstance().getEsbce()));
	}

	/** A random number of at most the given count of digits: RandomNumber(2) is 0 to 99. */
	public static int RandomNumber(int digits) {
		// 10 to the power of digits is the exclusive bound; digits 0 gives a bound of 1, so the
		// result is always 0.
		return _random.nextInt((int) Math.pow(10, digits));
	}

	/** A random number from min to max, both included. */
	public static int generateRandom(int min, int max) {
		// Needs max >= min, since nextInt throws for a bound below 1.
		return min + _random.nextInt(max - min + 1);
	}

	/** Screen size in pixels, {width, height}. */
	public static int[] getPixels() {
		DisplayMetrics dm = GameMain.getInstance().getActivity().getResources().getDisplayMetrics();
		return new int[] { dm.widthPixels, dm.heightPixels };
	}

	/** {x, y, width, height} of a view, x and y in its window. */
	public static int[] getViewXYWH(View v) {
		int[] loc = new int[2];
		// The position is relative to the window, not the screen.
		v.getLocationInWindow(loc);
		return new int[] { loc[0], loc[1], v.getWidth(), v.getHeight() };
	}

	/** The device id; where the system refuses it, the Android id. */
	public static String getImei(Context context) {
		String id = null;
		try {
			TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			// The call can throw on systems that refuse it; the catch logs that and the fallback
			// below takes over.
			id = tm == null ? null : tm.getDeviceId();
		} catch (Exception e) {
			if (Log.enable)
				Log.w("Common", "getImei: " + e);
		}
		if (id == null || id.length() == 0) {
			id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
		}
		// Never null: the result is an empty string when neither id is available.
		return id == null ? "" : id;
	}

	public static String getCellphoneModel() {
		return Build.MODEL;
	}

	/** Device type sent at login: maker and model. */
	public static String getPhoneInfo() {
		return Build.MANUFACTURER + " " + Build.MODEL;
	}

	/** Device summary sent with the account login: "model|Android version|width*height". */
	public static String getCellPhoneInfo() {
		int[] px = getPixels();
		return Build.MODEL + "|" + Build.VERSION.RELEASE + "|" + px[0] + "*" + px[1];
	}

	/**
	 * The install report of the first start: device id, model, Android version, screen, channel
	 * and client version, joined by "|".
	 */
	public static String MBInfo() {
		Activity activity = GameMain.getInstance().getActivity();
		int[] px = getPixels();
		// Channel code and client version are taken from Config as they stand at call time.
		return getImei(activity) + "|" + Build.MODEL + "|" + Build.VERSION.RELEASE + "|" + px[0] + "*"
				+ px[1] + "|" + Config.instance().QD_Code + "|" + Config.instance().VersionCode;
	}

	public static void setClipboard(String text) {
		ClipboardManager cm = (ClipboardManager) GameMain.getInstance().getActivity()
				.getSystemService(Context.CLIPBOARD_SERVICE);
		cm.setPrimaryClip(ClipData.newPlainText("text", text));
	}

	/** Opens the URL in the browser. */
	public static void OpenUrl(String url) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		GameMain.getInstance().getActivity().startActivity(intent);
	}

	/**
	 * Plays a voice file; loop other than 0 repeats it until stopped. Returns the player, or null
	 * when the file cannot be played.
	 */
	public static MediaPlayer playVoiceSound(Context context, String path, int loop) {
		MediaPlayer mp = new MediaPlayer();
		try {
			mp.setDataSource(path);
			// With looping on, playback never completes, so the listener below never releases the
			// player; the caller must stop and release the returned player itself.
			mp.setLooping(loop != 0);
			mp.prepare();
			mp.start();
			mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
				@Override
				public void onCompletion(MediaPlayer player) {
					// One-shot playback frees itself here, after which the caller's reference
					// points to a released player.
					player.release();
				}
			});
			return mp;
		} catch (Exception e) {
			if (Log.enable)
				Log.e("Common", "playVoiceSound " + path + ": " + e);
			// Released on failure so no native player is left behind.
			mp.release();
			return null;
		}
	}

	/** Shows this beginner guide step (message -1700, GUIDE_SHOW). */
	public static void OpenBeginnerGuide(GuideDataRaw guide) {
		// The step reaches its handlers through the main thread's message queue.
		GameMain.getInstance().sendMsgToMainThread(
				MessageFactory.creatMessage(-1700, guide));
	}
}
