/*
 * Shows short HTML-formatted messages in an overlay window above the game activity and removes it
 * after a timeout. One static RelativeLayout is added to the activity's WindowManager on the first
 * call. Calls made while it is still attached add another TextView to that layout and restart the
 * timer instead of opening a second window. creatInstance must run before getInstance, which
 * returns null until then.
 */
package com.pelmebex.sanguo.view.common;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.Gravity;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.config.ClientConfig;

public class ToastMgr {

	/**
	 * Display time in milliseconds; the slide-in animation lasts a third of it, 500 ms.
	 */
	private static int TIME_OUT_SECOND = 1500;

	private static ToastMgr _instance = null;
	
	private static TextView _tv = null;

	private static RelativeLayout _lay = null;

	private static WindowManager _windowManager = null;

	private static Context _context = null;

	private static Handler _handler = null;

	public static void creatInstance(Context context) {
		_instance = new ToastMgr(context);
	}

	public static ToastMgr getInstance() {
		return _instance;
	}

	private ToastMgr(Context context) {
		_context = context;

		// The no-argument Handler binds to the Looper of the thread running this constructor, so
		// creatInstance has to be called on a thread that has one.
		_handler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				// cancelCurrentToast may already have detached the layout while this timeout was
				// still queued; checking the parent turns the late message into a no-op instead of
				// a removeView on a detached view.
				if(_lay.getParent()!=null){
					_lay.removeAllViews();
					_windowManager.removeView(_lay);
				}
			}
		};
	}
		
	
	public synchronized void showToast(String msg) {

		if (_lay == null) {
			_lay = new RelativeLayout(_context);
		}

		// No parent means no overlay is showing, so a window is added; otherwise the new text is
		// stacked into the window already on screen.
		if (_lay.getParent() == null) {

			_tv = new TextView(_context);
			_tv.setText(Html.fromHtml(msg));

			_tv.setTextSize(14);
			_tv.getPaint().setFakeBoldText(true);
			_tv.setTextColor(Color.parseColor("#fef3ab"));
			_tv.setBackgroundColor(Color.TRANSPARENT);
			_tv.setBackgroundResource(R.drawable.tips_bg);

			_lay.setBackgroundColor(Color.TRANSPARENT);
			_lay.addView(_tv);

			RelativeLayout.LayoutParams lpTv = new RelativeLayout.LayoutParams(
					LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			// -1 is RelativeLayout.TRUE, so the text is centred in the layout.
			lpTv.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
			_tv.setLayoutParams(lpTv);
			_tv.setGravity(Gravity.CENTER);

			WindowManager.LayoutParams params = new WindowManager.LayoutParams();
			params.gravity = Gravity.CENTER;
			// The overlay is centred, spans the full width and half the screen height, and its
			// flags let touches and focus pass through to the game beneath.
			params.height = ClientConfig.getScreenHeight()/2;
			params.width = LayoutParams.MATCH_PARENT;
			params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
					| WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
					| WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
					| WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;

			params.format = PixelFormat.TRANSLUCENT;
			params.windowAnimations = 0;

			_windowManager = GameMain.getInstance().getActivity().getWindowManager();
			_windowManager.addView(_lay, params);
			// Clearing pending messages first leaves a single timeout, so the overlay closes 1500
			// ms after the most recent toast.
			_handler.removeMessages(101);

			_handler.sendEmptyMessageDelayed(101, TIME_OUT_SECOND);

		} else {
			_tv = new TextView(_context);
			_tv.setText(Html.fromHtml(msg));

			_tv.setTextSize(14);
			_tv.getPaint().setFakeBoldText(true);
			_tv.setTextColor(Color.parseColor("#fef3ab"));
			_tv.setBackgroundColor(Color.TRANSPARENT);
			_tv.setBackgroundResource(R.drawable.tips_bg);

			_lay.setBackgroundColor(Color.TRANSPARENT);
			_lay.addView(_tv);

			RelativeLayout.LayoutParams lpTv = new RelativeLayout.LayoutParams(
					LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			lpTv.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
			_tv.setLayoutParams(lpTv);
			_tv.setGravity(Gravity.CENTER);

			_handler.removeMessages(101);
			_handler.sendEmptyMessageDelayed(101, TIME_OUT_SECOND);
		}

		// Posting waits until the new TextView is attached before animating; it slides up from one
		// view height below to its final place, decelerating.
		_tv.post(new Runnable() {
			
			@Override
			public void run() {				
				TranslateAnimation anim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 
						0,Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
				anim.setInterpolator(new DecelerateInterpolator());
				anim.setDuration(TIME_OUT_SECOND/3);
				_tv.startAnimation(anim);
				
			}
		});

	}

	/**
	 * Detaches the layout and removes its children, so the next toast starts with an empty layout.
	 */
	public static void cancelCurrentToast(){
		// Does nothing before the first toast or after the timeout has already removed the
		// overlay.
		if (_lay != null&&_lay.getParent() != null) {
			_lay.removeAllViews();
			_windowManager.removeView(_lay);
		}
	}
	
}
