package com.pelmebex.sanguo;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.view.VIP.VipJobTest;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.common.ToastMgr;
import com.pelmebex.sanguo.view.city.CityView;
import com.pelmebex.sanguo.view.waiting.WaitingPanel;
import com.pelmebex.sanguo.view.warpath.WarpathView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.concurrent.Callable;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import stubs.GameServer;
import stubs.LoginServer;

/**
 * Runs the program as it starts: the stand-in servers on 127.0.0.1 and SanGuoActivity under
 * Robolectric, with the main looper driven while the network threads work in real time.
 */
public class GameHarness {
	private static GameServer game;
	/** Test JVMs run side by side (-Dtest.forks=N) take ports of their own, by their fork number. */
	private static final int FORK = Integer.getInteger("fork", 1) - 1;
	private static final int GAME_PORT = Integer.getInteger("gamePort", 12008) + FORK;
	private static final int LOGIN_PORT = Integer.getInteger("loginPort", 18080) + FORK;

	public SanGuoActivity activity;

	/**
	 * Starts the stand-ins for a test class (each class runs in a JVM of its own, as each start of
	 * the program is a process of its own). The login stand-in takes the port res/raw/config.xml
	 * names (18080); the game server a port that fits the short of ServerData.port, handed on
	 * through the served setting. -DloginPort / -DgamePort move them, so that two runs can share a
	 * machine.
	 */
	public static synchronized void startServers() throws IOException {
		if (game == null) {
			game = new GameServer(GAME_PORT, new File("stubs/data/gameserver")).setHttpPort(LOGIN_PORT).start();
			new LoginServer(LOGIN_PORT, GAME_PORT, new File("stubs/data/http")).start();
		}
	}

	/** Points the settings read from config.xml at the login stand-in's port when it was moved. */
	private static void pointConfigAtLoginPort() throws IllegalAccessException {
		String local = "127.0.0.1:" + LOGIN_PORT;
		for (Field f : Config.class.getFields()) {
			if (f.getType() == String.class && !Modifier.isFinal(f.getModifiers()) && f.get(Config.instance()) != null) {
				f.set(Config.instance(), ((String) f.get(Config.instance())).replace("127.0.0.1:18080", local));
			}
		}
	}

	public SanGuoActivity launch() throws Exception {
		pointConfigAtLoginPort();
		game.vars();
		// The start before in this JVM ends as the activity's onDestroy ends it, short of its
		// System.exit: its message loop, ticks and socket stop, so that its late messages and ticks
		// do not call the new start's model while the new socket is still down.
		GameMain last = GameMain.getInstance();
		if (last != null) {
			Thread loop = ReflectionHelpers.getField(last, "_msgLoopThread");
			last.stopMsgLoop();
			last.stopTimeTickTask();
			last.GuidestopTimeTickTask();
			last.stopChatMsgFiltThread();
			last.disConnect();
			// a message its loop was reading as it stopped is posted still: it ends first
			if (loop != null) {
				loop.join(5000);
			}
			// what they posted to the main thread since the last test ended runs now, on the last
			// start's model, instead of on the new one before its socket is up (its first 801, say)
			shadowOf(Looper.getMainLooper()).idle();
		}
		// Each start is a process of its own (the game exits with System.exit): a JVM that already
		// ran one start drops the model, which stays bound to the first start's GameMain.
		Field model = GameModel.class.getDeclaredField("_instance");
		model.setAccessible(true);
		model.set(null, null);
		// and the message dialog, made once for the first start's activity
		ReflectionHelpers.setStaticField(MsgDialog.class, "_instance", null);
		ActivityController<SanGuoActivity> c = Robolectric.buildActivity(SanGuoActivity.class).setup();
		activity = c.get();
		return activity;
	}

	/**
	 * The start as a player goes through it: logo, front cover, guest login, the server list, and
	 * the role's name when the server has none yet; returns once the main city shows.
	 * serverValues are name, value pairs for the stand-in's replies (e.g. "LEVEL", "85": the role's
	 * level in 202).
	 */
	public CityView enterCity(String... serverValues) throws Exception {
		enterGame(serverValues);
		until("the main city", () -> find(CityView.class) != null, 60000);
		// once shown, the city asks for its farm (1210) and is built again on the reply (11209), its
		// map back where it starts and its entrances asking anew: a player's first tap comes after
		until("the city's farm reply", () -> find(CityView.class).isFarm == 0, 10000);
		waitForNoRequest();
		return find(CityView.class);
	}

	/**
	 * The same start up to the first scene: the main city, or the campaign map for a role before
	 * game step 200 (e.g. "STEP", "0", "GUIDES", "": a new role, whose guide starts there).
	 */
	public void enterGame(String... serverValues) throws Exception {
		launch();
		game.vars(serverValues);
		until("the start screen", () -> shown(R.id.union_ly_gamestart) != null, 30000);
		// a first start (fresh preferences, as each test's first) asks it; a test's second start does not
		if (GameMain.getInstance().getAudioManager().isFirstSetting()) {
			answerSoundQuestion();
		}
		click(R.id.union_ly_gamestart);
		until("the server list", () -> shown(R.id.unionserver_ly_list) != null, 10000);
		click(((ViewGroup) shown(R.id.unionserver_ly_list)).getChildAt(0));
		until("the role or the city", () -> shown(R.id.opening_movie_btn_next) != null || find(CityView.class) != null
				|| find(WarpathView.class) != null, 30000);
		if (shown(R.id.opening_movie_btn_next) != null) {
			until("the name field", () -> {
				View next = shown(R.id.opening_movie_btn_next);
				if (next != null) {
					next.performClick();
				}
				return shown(R.id.role_etrolename) != null;
			}, 60000);
			type(R.id.role_etrolename, "赵云龙");
			// the name window has just been shown: the finger taps once it is laid out
			until("the confirm button", () -> shown(R.id.role_confirm_button).getWidth() > 0, 10000);
			click(R.id.role_confirm_button);
		}
		until("the city or the campaign map", () -> find(CityView.class) != null || find(WarpathView.class) != null, 60000);
	}

	/**
	 * A first start asks 是否开启音乐和音效？ over the start screen: answered 否, as a player keeping
	 * the sound off.
	 */
	public void answerSoundQuestion() throws Exception {
		click(soundQuestion().findViewById(R.id.dialog_btn_cancel));
	}

	/** Waits until the first start's sound question shows, and returns its dialog. */
	public MsgDialog soundQuestion() throws Exception {
		until("the sound question", () -> {
			MsgDialog d = VipJobTest.dialog();
			return d != null && d.isShowing() && d.getFaceText().getText().toString().contains("是否开启音乐和音效？");
		}, 10000);
		return VipJobTest.dialog();
	}

	/** Sends a client message as the program's own senders do (a button, a menu, a reply handler). */
	public void send(Message msg) {
		GameMain.getInstance().sendMsgToMainThread(msg);
	}

	public void send(int id) {
		send(MessageFactory.creatMessage(id));
	}

	/** Waits until a view of that class shows, and returns it. */
	public <T extends View> T waitFor(final Class<T> type, long timeoutMs) throws Exception {
		until(type.getSimpleName(), () -> find(type) != null, timeoutMs);
		return find(type);
	}

	/** Lets the looper run for this long of its clock. */
	public void settle(long ms) throws Exception {
		final long end = System.currentTimeMillis() + ms / 5;
		until("time", () -> System.currentTimeMillis() > end, ms + 10000);
	}

	/** Advances the main looper (and its clock) until the condition holds. */
	public void until(String what, Callable<Boolean> condition, long timeoutMs) throws Exception {
		long end = System.currentTimeMillis() + timeoutMs;
		while (!condition.call()) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out waiting for " + what + "\n" + dump(activity.getWindow().getDecorView(), ""));
			}
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			Thread.sleep(20);
		}
	}

	public <T extends View> T find(Class<T> type) {
		return find(activity.getWindow().getDecorView(), type);
	}

	public static <T extends View> T find(View v, Class<T> type) {
		if (type.isInstance(v) && v.isShown()) {
			return type.cast(v);
		}
		if (v instanceof ViewGroup) {
			ViewGroup g = (ViewGroup) v;
			for (int i = 0; i < g.getChildCount(); i++) {
				T t = find(g.getChildAt(i), type);
				if (t != null) {
					return t;
				}
			}
		}
		return null;
	}

	public View shown(int id) {
		View v = activity.findViewById(id);
		return v != null && v.isShown() ? v : null;
	}

	/**
	 * Waits until no request waits for its reply: the waiting panel covers the stage meanwhile, and
	 * sendMsgToServerCheckWaiting drops the requests sent then. The tasks already queued (a tick's
	 * request posted meanwhile) run before the check, so none of them comes between it and a tap.
	 */
	public void waitForNoRequest() throws Exception {
		until("no waiting request", () -> {
			shadowOf(Looper.getMainLooper()).idle();
			return find(WaitingPanel.class) == null;
		}, 30000);
	}

	/** A player's tap: it reaches the view once the waiting panel is gone. */
	public void click(int id) throws Exception {
		waitForNoRequest();
		View v = shown(id);
		if (v == null) {
			throw new AssertionError("not shown: " + activity.getResources().getResourceEntryName(id));
		}
		click(v);
	}

	/** The same tap on a view the test found itself. */
	public void click(View v) throws Exception {
		waitForNoRequest();
		tap(v);
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * A finger's tap: a DOWN and an UP at the middle of the shown part of v, given to the window's
	 * decor view. Fails when v has no size on the screen, or when another view takes the DOWN (v
	 * itself, or for a view that takes no touch, its container such as a list, must take it).
	 */
	public static void tap(View v) {
		Rect r = new Rect();
		if (!v.isShown() || !v.getGlobalVisibleRect(r) || r.isEmpty()) {
			throw new AssertionError("not on the screen: " + v + "\n" + dump(v.getRootView(), ""));
		}
		View decor = v.getRootView();
		View taker = touch(decor, r.exactCenterX(), r.exactCenterY());
		boolean container = taker instanceof ViewGroup && !v.isClickable() && isAncestor(taker, v);
		if (taker != v && !container) {
			throw new AssertionError("the tap on " + v + " at " + r.centerX() + "," + r.centerY() + " reached " + taker + "\n" + dump(decor, ""));
		}
	}

	/** A tap on the chat's open button, once it shows. */
	public void openChat() throws Exception {
		until("the chat's open button", () -> shown(R.id.chat_iv_pack) != null, 20000);
		click(R.id.chat_iv_pack);
	}

	/** The chat opened, then, once a line of the chat shows the link, a tap on the link. */
	public void tapChatLink(final String link) throws Exception {
		openChat();
		tapLink(shown(R.id.chat_full_list), link);
	}

	/**
	 * A finger's tap on the link that reads link (a clickable span, such as a chat line's) in a text
	 * shown under within: once such a text is laid out, at the link's middle. Fails when another
	 * view takes the DOWN.
	 */
	public void tapLink(View within, String link) throws Exception {
		until("the link " + link, () -> linkText(within, link) != null, 10000);
		waitForNoRequest();
		TextView tv = linkText(within, link);
		int c = linkStart(tv, link) + link.length() / 2;
		Layout l = tv.getLayout();
		int line = l.getLineForOffset(c);
		float right = l.getLineForOffset(c + 1) == line ? l.getPrimaryHorizontal(c + 1) : l.getLineRight(line);
		int[] at = new int[2];
		tv.getLocationInWindow(at);
		float x = at[0] + tv.getTotalPaddingLeft() - tv.getScrollX() + (l.getPrimaryHorizontal(c) + right) / 2;
		float y = at[1] + tv.getTotalPaddingTop() - tv.getScrollY() + (l.getLineTop(line) + l.getLineBottom(line)) / 2f;
		Rect r = new Rect();
		if (!tv.getGlobalVisibleRect(r) || !r.contains((int) x, (int) y)) {
			throw new AssertionError("not on the screen: the link " + link + " of " + tv + "\n" + dump(tv.getRootView(), ""));
		}
		View decor = tv.getRootView();
		View taker = touch(decor, x, y);
		if (taker != tv) {
			throw new AssertionError("the tap on the link " + link + " reached " + taker + "\n" + dump(decor, ""));
		}
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Where the clickable span over exactly link starts in tv's text, or -1. */
	private static int linkStart(TextView tv, String link) {
		if (tv.getText() instanceof Spanned) {
			Spanned text = (Spanned) tv.getText();
			for (ClickableSpan span : text.getSpans(0, text.length(), ClickableSpan.class)) {
				if (link.equals(text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString())) {
					return text.getSpanStart(span);
				}
			}
		}
		return -1;
	}

	/** The shown, laid out text under v with a clickable span over exactly link. */
	private static TextView linkText(View v, String link) {
		if (v instanceof TextView && v.isShown() && ((TextView) v).getLayout() != null && linkStart((TextView) v, link) >= 0) {
			return (TextView) v;
		}
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
			TextView found = linkText(((ViewGroup) v).getChildAt(i), link);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	/** A DOWN and an UP at x, y given to the decor view; returns the view that took the DOWN, or null. */
	private static View touch(View decor, float x, float y) {
		long t = SystemClock.uptimeMillis();
		MotionEvent e = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0);
		View taker = decor.dispatchTouchEvent(e) ? touchTarget(decor) : null;
		e.recycle();
		e = MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0);
		decor.dispatchTouchEvent(e);
		e.recycle();
		return taker;
	}

	/** The view that took the last DOWN: the chain of ViewGroup touch targets from the decor view. */
	private static View touchTarget(View at) {
		try {
			Field first = ViewGroup.class.getDeclaredField("mFirstTouchTarget");
			first.setAccessible(true);
			while (at instanceof ViewGroup && first.get(at) != null) {
				Object target = first.get(at);
				Field child = target.getClass().getDeclaredField("child");
				child.setAccessible(true);
				at = (View) child.get(target);
			}
			return at;
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	private static boolean isAncestor(View ancestor, View v) {
		for (Object p = v.getParent(); p instanceof View; p = ((View) p).getParent()) {
			if (p == ancestor) {
				return true;
			}
		}
		return false;
	}

	/** The text of the last toast (ToastMgr's), or "" before the first. */
	public static String toast() {
		TextView tv = ReflectionHelpers.getStaticField(ToastMgr.class, "_tv");
		return tv == null ? "" : tv.getText().toString();
	}

	public void type(int id, String text) {
		((EditText) activity.findViewById(id)).setText(text);
	}

	/** Draws the window into a PNG under target/screenshots and returns the file. */
	public File screenshot(String name) throws IOException {
		Bitmap b = drawn(activity.getWindow().getDecorView());
		File f = new File("target/screenshots/" + name + ".png").getAbsoluteFile();
		f.getParentFile().mkdirs();
		FileOutputStream out = new FileOutputStream(f);
		b.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		return f;
	}

	/** v as it draws itself, into a bitmap of its size. */
	public static Bitmap drawn(View v) {
		Bitmap b = Bitmap.createBitmap(Math.max(1, v.getWidth()), Math.max(1, v.getHeight()), Bitmap.Config.ARGB_8888);
		v.draw(new Canvas(b));
		return b;
	}

	public static String dump(View v, String indent) {
		StringBuilder sb = new StringBuilder(indent).append(v.getClass().getName());
		if (v.getId() > 0) {
			try {
				sb.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
			} catch (RuntimeException e) {
				sb.append(" #").append(v.getId());
			}
		}
		if (v instanceof TextView) {
			sb.append(" \"").append(((TextView) v).getText()).append('"');
		}
		sb.append(v.isShown() ? "" : " (hidden)");
		{
			int[] xy = new int[2];
			v.getLocationOnScreen(xy);
			sb.append(" [").append(xy[0]).append(',').append(xy[1]).append(' ').append(v.getWidth()).append('x').append(v.getHeight()).append(']')
					.append(v.getBackground() == null ? "" : " bg=" + v.getBackground().getClass().getSimpleName());
		}
		sb.append('\n');
		if (v instanceof ViewGroup && v.getVisibility() == View.VISIBLE) {
			ViewGroup g = (ViewGroup) v;
			for (int i = 0; i < g.getChildCount(); i++) {
				sb.append(dump(g.getChildAt(i), indent + "  "));
			}
		}
		return sb.toString();
	}
}
