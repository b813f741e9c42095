/*
 * Shows a warning in HTML about the game's fit with the phone, a recommendation line and two
 * buttons whose roles depend on whether the device is on wifi. initUI colours the recommendation
 * and picks a layout. On wifi the right button updates and its background animates. Otherwise the
 * left button updates and the right button's margin is changed. Either button first removes this
 * view from the game stage's top window, then sends a main-thread message; the no-update path
 * sends one only if setIsFirstSetting(true) was called earlier.
 */
package com.pelmebex.sanguo.view.opening.verifyPackageVersion;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Message;
import android.text.Html;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.union.UnionSet;

public class VerifyPackageTypeView extends GameViewBase<IVerifyPackageTypeView> implements
		IVerifyPackageTypeView {

	private TextView tipsContent = null;
	private TextView recommendContent = null;
	private Button leftBtn = null;
	private Button rightBtn = null;
	private LinearLayout btnAnimLayout = null;

	private AnimationDrawable btnAnim = null;
	/**
	 * Defaults to false, so the no-update button sends nothing unless setIsFirstSetting(true) runs
	 * before the click.
	 */
	private boolean isFirstSetting;

	public VerifyPackageTypeView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// Every other method dereferences these fields, so none of them may run before inflation
		// finishes, or they throw NullPointerException.
		tipsContent = (TextView) findViewById(R.id.verify_package_tips);
		recommendContent = (TextView) findViewById(R.id.verify_package_recommendContent);
		leftBtn = (Button) findViewById(R.id.verify_package_leftBtn);
		rightBtn = (Button) findViewById(R.id.verify_package_rightBtn);
		btnAnimLayout = (LinearLayout) findViewById(R.id.verify_package_rightBtnAnimLayout);
	}

	// display ui
	public void initUI(boolean isWifi) {
		// Html.fromHtml turns each font tag into a coloured span, so the three marked phrases show
		// in #ff1e00 and the rest keeps the TextView's own colour.
		tipsContent
				.setText(Html
						.fromHtml("当前游戏与手机<font color = '#ff1e00'>分辨率非最佳适配</font>，部分功能会受影响而<font color = '#ff1e00'>无法正常游戏</font>，推荐使用<font color = '#ff1e00'>自动更新</font>，确保版本更新正确。"));

		// 推荐文字的颜色
		setRecommendContentColor(isWifi);

		// 判断当前是否为wifi环境
		if (isWifi) {
			showWifiUI();
		} else {
			showNotWifiUI();
		}
	}

	public void setRecommendContentColor(boolean iswifi) {
		// Green on wifi, red otherwise; initUI sets this before choosing the layout.
		String s = iswifi ? "#30ff35" : "#ff1e00";
		recommendContent.setTextColor(Color.parseColor(s));
	}

	public void showWifiUI() {
		// The animation runs only in the wifi layout, behind the right button, which is the update
		// button there.
		startRightBtnAnim();
		leftBtn.setText("暂不更新");
		rightBtn.setText("更新游戏");
		recommendContent.setText("（当前环境为wifi环境，可直接更新游戏）");
		// A new listener is built on each call; showNotWifiUI attaches the same two listeners to
		// the opposite buttons.
		rightBtn.setOnClickListener(updateListener());
		leftBtn.setOnClickListener(notUpdateListener());
		 // With UnionSet.isVietnamVersion set, both buttons get 8sp in high-definition mode and 10
		 // raw pixels otherwise; showNotWifiUI repeats this block.
		 if(UnionSet.isVietnamVersion){//越南版
					if (ClientConfig.isHighDefinitionMode()) {
							leftBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
							rightBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
						} else {
							leftBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);
							rightBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);
						}
		 
		 }
	}

	/**
	 * 右侧按钮动画
	 */
	public void startRightBtnAnim() {
		// 已经有动画效果，停止再重新开始
		if (btnAnim != null && btnAnim.isRunning()) {
			// The old drawable is stopped before the background is replaced, so a second call does
			// not leave the earlier frames running.
			btnAnim.stop();
		}

		btnAnimLayout.setBackgroundResource(R.anim.open_movie_btnbg);
		// The cast holds only if R.anim.open_movie_btnbg inflates to an animation-list; any other
		// drawable type throws ClassCastException.
		btnAnim = (AnimationDrawable) btnAnimLayout.getBackground();
		// Start is posted to the view's queue so it runs after the current pass, once the new
		// background is attached.
		btnAnimLayout.post(new Runnable() {
			@Override
			public void run() {
				btnAnim.start();
			}
		});
	}

	public void showNotWifiUI() {
		resetBtnLayoutParams();
		leftBtn.setText("更新游戏");
		rightBtn.setText("暂不更新");
		recommendContent.setText("（当前环境为非wifi环境，推荐在wifi环境下更新）");
		leftBtn.setOnClickListener(updateListener());
		rightBtn.setOnClickListener(notUpdateListener());
		if(UnionSet.isVietnamVersion){//越南版
			if (ClientConfig.isHighDefinitionMode()) {
					leftBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
					rightBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
				} else {
					leftBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);
					rightBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);
				}
		 
		 }
	}

	/**
	 * 设置右侧按钮的外边距
	 */
	public void resetBtnLayoutParams() {
		LinearLayout.LayoutParams ll = (LinearLayout.LayoutParams) rightBtn.getLayoutParams();
		// Sets a 2-pixel bottom margin on the right button; showWifiUI never restores it, so it
		// stays if the layout later switches.
		ll.setMargins(0, 0, 0, 2);
		rightBtn.setLayoutParams(ll);
	}

	public OnClickListener updateListener() {
		OnClickListener listener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The view is removed before the follow-up message is sent, and both steps run
				// within one click.
				closeVerifyView();
				openUpdate();
			}
		};
		return listener;
	}

	public OnClickListener notUpdateListener() {
		OnClickListener listener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				closeVerifyView();
				openFirstSettingAudioMsg();
			}
		};
		return listener;
	}

	public void closeVerifyView() {
		GameMain.getInstance().getGameStage().removeTopWindow(this);
	}

	public void openUpdate() {
		// Sends message -51 with arg1 set to 1 through GameMain to the main thread.
		Message msg = MessageFactory.creatMessage(-51);
		msg.arg1 = 1;
		GameMain.getInstance().sendMsgToMainThread(msg);
	}

	public void openFirstSettingAudioMsg() {
		// Only the flag set by setIsFirstSetting decides whether -60 is sent; when it is false the
		// no-update button only closes the view.
		if (isFirstSetting) {
			GameMain.getInstance().sendMsgToMainThread(
					MessageFactory.creatMessage(-60));
		}

	}

	public void setIsFirstSetting(boolean isFirstSetting) {
		this.isFirstSetting = isFirstSetting;
	}

}
