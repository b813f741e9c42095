/*
 * Builds its three children in code, stacked in a FrameLayout: the hidden light centered at the
 * back, the gift picture over it, and the activity number at the bottom centre. The owner sets
 * active, progress, index, alert text and enable, and a tap reads those fields to pick one of
 * three outcomes, so they must be set before the box can be tapped. The light's animation runs
 * only while the light is shown.
 */
package com.pelmebex.sanguo.view.active;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.common.ToastMgr;

/**
 * One gift box on the daily activity bar: its picture, the activity it needs below it and a
 * light behind it while it can be taken. A tap on a box that can be taken asks for the reward
 * (2701 with the box index, reply 12701); a box still short of activity shows what it gives.
 */
public class ActiveGiftView extends FrameLayout implements View.OnClickListener {
	private ImageView _light;
	private ImageView _gift;
	private TextView _tvActive;
	private int _active;
	private int _progress;
	private int _index;
	/**
	 * Starts true, so a box that is never disabled can be asked for.
	 */
	private boolean _enable = true;
	private String _alertMsg = "";

	public ActiveGiftView(Context context, AttributeSet attrs) {
		super(context, attrs);
		_light = new ImageView(context);
		_light.setImageResource(R.drawable.active_light);
		_light.setVisibility(View.INVISIBLE);
		// Added first so that it is drawn behind the gift picture.
		addView(_light, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
		_gift = new ImageView(context);
		addView(_gift, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
		_tvActive = new TextView(context);
		_tvActive.setTextColor(0xffffff00);
		addView(_tvActive, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
				Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM));
		setOnClickListener(this);
	}

	public void setGiftBackground(int resId) {
		_gift.setImageResource(resId);
	}

	/** false once the gift has been taken; it is then never asked for again. */
	public void setGiftEnable(boolean enable) {
		_enable = enable;
	}

	public void setLightVisibility(boolean visible) {
		_light.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
		// The instanceof check keeps a non-animated drawable from being cast; stopping the
		// animation on hide keeps it from running unseen.
		if (_light.getDrawable() instanceof AnimationDrawable) {
			AnimationDrawable anim = (AnimationDrawable) _light.getDrawable();
			if (visible)
				anim.start();
			else
				anim.stop();
		}
	}

	/** Activity the gift needs. */
	public int getActive() {
		return _active;
	}

	public void setActive(int active) {
		_active = active;
		// The number shown under the box always matches the threshold used by onClick.
		_tvActive.setText(String.valueOf(active));
	}

	/** The player's activity today. */
	public void setProgress(int progress) {
		_progress = progress;
	}

	/** Position of the gift in the reward list, sent with the reward request. */
	public void setIndex(int index) {
		_index = index;
	}

	/** HTML text naming the reward, shown while the activity is not enough. */
	public void setAlertMsg(String msg) {
		_alertMsg = msg;
	}

	@Override
	public void onClick(View v) {
		// The order matters: a taken gift says so even when the activity is enough, and only an
		// enabled box with enough activity sends a request. Example: with active 60, progress 45
		// opens the alert, while progress 60 sends 2701, since only progress below active is
		// refused.
		if (!_enable) {
			ToastMgr.getInstance().showToast("该礼包已领取");
		} else if (_progress < _active) {
			MsgDialog.getInstance().OpenMessage(_alertMsg);
		} else {
			GameMain.getInstance().sendMsgToServerCheckWaiting(ProtocolDefine.makeProtocolMsg(2701, _index), 12701);
		}
	}
}
