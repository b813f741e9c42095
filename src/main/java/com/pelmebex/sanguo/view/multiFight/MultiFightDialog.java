/*
 * Shows short battle banners over the fight view. Any caller uses showDialog, which packs the
 * category, dialog type and win count into message -555 for the main thread; the -555 handler in
 * MultiFightView unpacks them and calls show on its instance. show posts the work to this view's
 * queue, where an inner Dialog inflates a banner and picks its corner, animation and text. The
 * Dialog then adds the banner as a child and removes it again when its show animation ends.
 */
package com.pelmebex.sanguo.view.multiFight;

import android.content.Context;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.message.MessageFactory;

/**
 * 战斗过程中弹出的提示对话框
 */
public class MultiFightDialog extends FrameLayout {

	/**
	 * Uses RelativeLayout params that fill the parent, so MultiFightView, a RelativeLayout, can
	 * add this view without passing params of its own.
	 */
	public MultiFightDialog(Context context) {
		super(context);
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.MATCH_PARENT);
		this.setLayoutParams(lp);
	}

	/**
	 * Dialog type values: FightBegin selects the start text, and any other value selects a win
	 * text.
	 */
	public final static byte FightBegin = 1;
	public final static byte FightWin = 2;

	/**
	 * Category values: AT places the banner bottom-left with the bottom animation, and DF or any
	 * other value places it top-right with the top animation.
	 */
	public final static byte AT = 3;
	public final static byte DF = 4;

	/**
	 * The bundle keys written here must match those read by the -555 handler in MultiFightView.
	 */
	public static void showDialog(byte category, byte dialogType, int winNum) {
		Message msg = MessageFactory.creatMessage(-555);
		msg.getData().putByte("category", category);
		msg.getData().putByte("dialogType", dialogType);
		msg.getData().putInt("winNum", winNum);
		GameMain.getInstance().sendMsgToMainThread(msg);
	}

	/**
	 * Posted so the banner is built on this view's thread after pending work. Each call creates
	 * its own banner, so several can be on screen at once.
	 */
	public void show(final byte category,final byte dialogType, final int winNum) {
		this.post(new Runnable() {

			@Override
			public void run() {
				Dialog dialog = new Dialog(category,dialogType,winNum);
				dialog.show();

			}
		});
	}

	private class Dialog {

		final FrameLayout _frameLayout;

		Animation _animation_show;

		LinearLayout _linearLayout;

		public Dialog(byte category, byte dialogType, int winNum) {
			LayoutInflater layoutInflater = LayoutInflater.from(getContext());
			_frameLayout = (FrameLayout) layoutInflater.inflate(R.layout.multi_fight_dialog, null);
			_linearLayout = (LinearLayout) _frameLayout.findViewById(R.id.linearLayout1);
			LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			if (category == AT) {
				layoutParams.gravity = Gravity.BOTTOM | Gravity.LEFT;
				_linearLayout.setLayoutParams(layoutParams);
				_animation_show = AnimationUtils.loadAnimation(getContext(), R.anim.multi_fight_dialog_show_bottom);
			} else {
				layoutParams.gravity = Gravity.TOP | Gravity.RIGHT;
				_linearLayout.setLayoutParams(layoutParams);
				_animation_show = AnimationUtils.loadAnimation(getContext(), R.anim.multi_fight_dialog_show_top);
			}
			TextView _txt = (TextView) _frameLayout.findViewById(R.id.textView1);
			ImageView view = (ImageView) _frameLayout.findViewById(R.id.imageView1);
			if(dialogType==FightBegin){
				//开始
				_txt.setText("XXX部队的勇士跟我上，消灭敌军！");
			}else{
				// winNum picks the text: 3 or more gives one fixed text, exactly 1 gives another,
				// and anything else (2, 0 or negative) gives the text that embeds the number.
				if (winNum >=3) {
					_txt.setText("XXX部队已经连胜3场，所向披靡，连胜下场，大家欢呼吧！");
				} else {
					if(winNum ==1){
						_txt.setText("XXX部队击败敌军，获得1次胜利！");						
					}else{
						_txt.setText("XXX部队所向披靡，已将" + winNum + "连胜了！");
					}
				}
			}

		}

		public void show() {
			addView(_frameLayout);
			_animation_show.setAnimationListener(new Animation.AnimationListener() {

				@Override
				public void onAnimationStart(Animation animation) {
				}

				@Override
				public void onAnimationRepeat(Animation animation) {

				}

				@Override
				public void onAnimationEnd(Animation animation) {
					// Removal is deferred with post so the child is not taken out inside the draw
					// pass that delivers the animation end.
					MultiFightDialog.this.post(new Runnable() {
						@Override
						public void run() {
							MultiFightDialog.this.removeView(_frameLayout);
						}
					});
				}
			});

			_frameLayout.startAnimation(_animation_show);

		}

	}

}
