/*
 * Shows one line of broadcast text that scrolls across a top window and removes that window when
 * the animation ends. show and close only post SHOW or CLOSE to a shared static Handler, which
 * then runs _show or _close. open() must run before any show or close, since _handler stays null
 * until then and sendMessage would throw. _show measures the text width, sets the animation
 * duration from that width and the screen class, sizes the TextView to the width, adds the top
 * window and starts the animation. The animation's end listener calls close, so removal goes
 * through the same handler queue.
 */
package com.pelmebex.sanguo.view.boradcast.scroll;

import android.os.Handler;
import android.os.Message;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.config.ClientConfig;

/**
 * 普通的滚动广播
 *
 */
public class ScrollBoradCastView {
	private static final int SHOW = 1;
	private static final int CLOSE = 2;
	private final View _scroll_boradcast;
	private final TextView _tv_Info;
	private String _txt;
	private final Animation _animation;
	/**
	 * One handler is shared by every instance; a no-argument Handler uses the Looper of the thread
	 * that calls open().
	 */
	private static Handler _handler;

	public ScrollBoradCastView() {
		_scroll_boradcast = LayoutInflater.from(GameMain.getInstance().getActivity())
				.inflate(R.layout.scroll_boradcast, null);
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		_scroll_boradcast.setLayoutParams(lp);
		_tv_Info = (TextView) _scroll_boradcast.findViewById(R.id.tv_Info);

		_tv_Info.setShadowLayer(3.0f, 0, 0, 0xFF000000);

		_animation = AnimationUtils.loadAnimation(_scroll_boradcast.getContext(),
				R.anim.scroll_boradcast_show);
		_animation.setFillAfter(true);
		_animation.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}

			@Override
			public void onAnimationEnd(Animation animation) {
				// Ending the scroll posts CLOSE instead of removing the view here.
				close();
			}
		});
	}

	private void _show() {
		//在最高清模式下调整字体大小
		if(ClientConfig.isHighDefinitionMode()){
			_tv_Info.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13.3f);
		}
		
		// Pixel width at the current paint size, measured after the text-size change so the
		// duration and the width use the final size.
		int txtLenght = (int) _tv_Info.getPaint().measureText(_txt);
		if (ClientConfig.isOver800x480()) {
			// Duration grows with width: a 200 px text gives (200+450)*16 = 10400 ms here, and
			// (200+300)*25 = 12500 ms on smaller screens.
			_animation.setDuration((int) ((txtLenght + 450) * 16));
		} else {
			_animation.setDuration((int) ((txtLenght + 300) * 25));
		}
		
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
				txtLenght, LinearLayout.LayoutParams.WRAP_CONTENT);

		_tv_Info.setText(_txt);
		_tv_Info.setLayoutParams(lp);
		GameMain.getInstance().getGameStage().addTopWindow(_scroll_boradcast, false);
		_tv_Info.startAnimation(_animation);

	}

	private void _close() {
		GameMain.getInstance().getGameStage().removeTopWindow(_scroll_boradcast);
	}

	public void show(String txt) {
		_txt = txt;
		Message msg = new Message();
		// The instance travels in msg.obj so the single static handler can dispatch to whichever
		// view posted.
		msg.obj = this;
		msg.what = SHOW;
		_handler.sendMessage(msg);
	}

	public void close() {
		Message msg = new Message();
		msg.obj = this;
		msg.what = CLOSE;
		_handler.sendMessage(msg);
	}

	public static void open() {
		_handler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				if (msg.what == SHOW) {
					((ScrollBoradCastView) msg.obj)._show();
				} else if (msg.what == CLOSE) {
					((ScrollBoradCastView) msg.obj)._close();
				}
			}
		};
	}
}
