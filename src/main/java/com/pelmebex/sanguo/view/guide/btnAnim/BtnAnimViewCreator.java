/*
 * Keeps at most one guide-arrow layer on the stage, held in layer. Start notices become coordinate
 * requests, and each coordinate reply calls show. show first closes any earlier layer and then
 * places a fresh FrameLayout with the animation at the given margins. Close messages, or a tap on
 * an arrow that has an action, remove the layer and set the field to null.
 */
package com.pelmebex.sanguo.view.guide.btnAnim;

import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.message.MessageFactory;

/**
 * 按钮引导: points the guide animation (layout guide_btn_anim) at a button. NOTICE_ANIM_TO_START
 * asks the open screen for the button's screen position (REQ_*_COORDS); the screen answers with
 * RESP_*_COORDS (arg1 x, arg2 y) and the animation is put there, over the stage (top window
 * container). On the equipment upgrade buttons a tap on it does the upgrade (ANIM_NOTICE_*).
 */
public class BtnAnimViewCreator implements IBindable {
	/**
	 * Holds the layer now on the stage, or null; only show and onBtnAnimClose write it.
	 */
	private FrameLayout layer;

	@Override
	public boolean isBindValid() {
		return true;
	}

	/** obj: the guide id; 82 science upgrade, 820 hard training, 807 equipment upgrade. */
	@BindToMessage(-4717)
	public void onNoticeAnimToStart(Message msg) {
		// msg.obj is unboxed, so a null obj throws; any id other than the three listed sends
		// nothing.
		switch ((Integer) msg.obj) {
		case 82:
			send(-4714);
			break;
		case 820:
			send(-4712);
			break;
		case 807:
			send(-4702);
			break;
		}
	}

	/**
	 * The horse start notice and the horse guide start (next handler) both request the same
	 * coordinates, -4733.
	 */
	@BindToMessage(-4736)
	public void onNoticeAnimStartHorse(Message msg) {
		send(-4733);
	}

	@BindToMessage(-4732)
	public void onBeginHorseAnimGuide(Message msg) {
		send(-4733);
	}

	@BindToMessage(-4703)
	public void onBetterUpgradeCoords(Message msg) {
		// The arrow placed here sends -4704 when tapped instead of letting the tap reach the
		// button.
		show(msg.arg1, msg.arg2, -4704);
	}

	@BindToMessage(-4734)
	public void onBetterForHorseCoords(Message msg) {
		show(msg.arg1, msg.arg2, -4735);
	}

	/** A screen's answer with the coordinates of the button the guide points at. */
	@BindToMessage({-4701, -4707, -4709, -4711, -4713, -4715, -4719, -4725})
	public void onButtonCoords(Message msg) {
		// A tap message of 0 leaves the arrow without a listener, so taps reach the button
		// underneath.
		show(msg.arg1, msg.arg2, 0);
	}

	@BindToMessage({-4716, -1706})
	public void onBtnAnimClose(Message msg) {
		// Runs with a null layer too, because show calls it before the first layer exists.
		GameMain.getInstance().getGameStage().removeTopWindow(layer);
		layer = null;
	}

	private void send(int id) {
		GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(id));
	}

	/** tapMsgId: sent when the animation is tapped; 0 lets taps through to the button. */
	private void show(int x, int y, final int tapMsgId) {
		// Closing first means a second coordinate reply moves the arrow instead of stacking
		// another layer.
		onBtnAnimClose(null);
		layer = new FrameLayout(GameMain.getInstance().getActivity());
		View anim = GameMain.getInstance().getActivity().getLayoutInflater().inflate(R.layout.guide_btn_anim, null);
		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		// In a wrap_content frame these margins put the animation's top-left corner at (x, y); for
		// example arg1 120 and arg2 300 place it 120 px from the left and 300 px from the top.
		lp.leftMargin = x;
		lp.topMargin = y;
		layer.addView(anim, lp);
		if (tapMsgId != 0) {
			anim.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The layer is closed before sending, so it is already gone when the tap
					// message is handled.
					onBtnAnimClose(null);
					send(tapMsgId);
				}
			});
		}
		GameMain.getInstance().getGameStage().addTopWindow(layer, false);
	}
}
