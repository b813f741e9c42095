/*
 * Dialog showing the next online reward and a countdown until it can be claimed. After inflation
 * it binds its views and attaches its controller. setDetail then takes the reward index and claim
 * timestamp from a bundle and computes the amount from the raw reward table and the player level.
 * It also draws the first countdown. While attached, the dialog is registered for time ticks, and
 * each tick redraws the countdown from the stored timestamp and the server time, keeping the
 * confirm button grey until that time is reached.
 */
package com.pelmebex.sanguo.view.playerInfo.onlineReward;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.TimeTickTask;
import com.pelmebex.sanguo.config.GameSetting;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.rawdata.OnlineRewardRawDataMgr;
import com.pelmebex.sanguo.rawdata.common.OnlineRewardRaw;
import com.pelmebex.sanguo.view.GameViewBase;

import java.math.BigDecimal;

public class OnlineRewardDialogView extends GameViewBase<IOnlineRewardDialogView> implements IOnlineRewardDialogView,
		TimeTickTask.TimeTickListener {
	@SuppressWarnings("unused")
	private static final String TAG = OnlineRewardDialogView.class.getSimpleName();

	/**
	 * Bundle from the last setDetail call, returned unchanged by getDetail.
	 */
	private Bundle _detail = null;
	private Button _btnComfirm = null;
	private TextView _rewardDetail = null;
	/**
	 * Claim time in the same units as server time, which setCountdown treats as seconds.
	 */
	private long timestamp = 0;
	private TextView _tvTimestamp = null;
	private TextView _tvTitle1 = null;
	private TextView _tvTitle2 = null;
	private ImageView _ivClose = null;

	/**
	 * True only between attach and detach; read through isOnlineRewardDialogOpen.
	 */
	private boolean isOnlineRewardDialogOpen = false;

	ColorMatrix colorMatrix = new ColorMatrix();
	ColorMatrixColorFilter colorMatrixFilter = null;

	public OnlineRewardDialogView(Context context) {
		super(context);
	}

	public OnlineRewardDialogView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public OnlineRewardDialogView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();

		isOnlineRewardDialogOpen = true;
		// Paired with the removal in onDetachedFromWindow so ticks stop once the view leaves the
		// window.
		GameMain.getInstance().addTimeTickListener(this);
		this.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
	}

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();

		// Clears the grey filter applied while counting down.
		_btnComfirm.getBackground().setColorFilter(null);
		isOnlineRewardDialogOpen = false;
		GameMain.getInstance().removeTimeTickListener(this);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();

		setupViews();

		// The controller is created after setupViews so the buttons it wires already exist.
		setController(new OnlineRewardDialogViewController(this));
	}

	@Override
	public void setDetail(Bundle bundle) {
		this._detail = bundle;
		this.timestamp = _detail.getLong("timestamp");
		int index = _detail.getInt("index");
		short level = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getLevel();
		OnlineRewardRaw onlineRewardRaw = OnlineRewardRawDataMgr.getInstance().getData(index);
		int time = onlineRewardRaw.getTime();

		_tvTitle1.setText(String.format("在线%s分钟可领取奖励", time));
		_tvTitle2.setText(String.format("在线%s分钟可领取奖励", time));

		int[] number = onlineRewardRaw.getNumber();

		int reward = 0;
		// For index 2 or below, levels above 20 multiply the bracket value by the level: level 35
		// with number[1] = 10 gives 350; level 20 or below takes number[0] as a flat amount.
		if (index <= 2) {
			if (level <= 20) {
				reward = number[0];
			} else if (level > 20 && level <= 40) {
				reward = level * number[1];
			} else if (level > 40 && level <= 60) {
				reward = level * number[2];
			} else if (level > 60 && level <= 80) {
				reward = level * number[3];
			} else if (level > 80) {
				reward = level * number[4];
			}
		} else {
			// Higher indices use the bracket value unscaled, so level 35 gets number[1] as is;
			// levels above 80 need a fifth entry in the array.
			if (level <= 20) {
				reward = number[0];
			} else if (level > 20 && level <= 40) {
				reward = number[1];
			} else if (level > 40 && level <= 60) {
				reward = number[2];
			} else if (level > 60 && level <= 80) {
				reward = number[3];
			} else if (level > 80) {
				reward = number[4];
			}
		}

		String type = onlineRewardRaw.getType();
		// Raw type codes are mapped to display labels; an unrecognised code is shown as it is.
		if (type.equals("sl")) {
			type = "银币";
		} else if (type.equals("jg")) {
			type = "军功";
		} else if (type.equals("jl")) {
			type = "军令";
		} else if (type.equals("gl")) {
			type = "金币";
		}

		double rate = GameSetting.getInstance().getOrp();

		reward = new BigDecimal(reward).setScale(0, BigDecimal.ROUND_HALF_UP).intValue();
		String rewardStr = null;
		// With a zero rate only the base amount is shown; otherwise the bonus is rounded up, e.g.
		// 350 at rate 0.25 gives ceil(87.5) = 88 and the text 350+88 followed by the label.
		if (rate == 0) {
			rewardStr = String.format("%1$s%2$s", reward, type);
		} else {
			rewardStr = String.format("%1$s+%2$s%3$s", reward, (int) Math.ceil(reward * rate), type);
		}

		_rewardDetail.setText(rewardStr);

		long currentServerTime = GameModel.getInstance().getModelDataRoot().getGameInfoModelData()
				.getCurrentServerTime();
		setCountdown(timestamp, currentServerTime);
	}

	@Override
	public Bundle getDetail() {
		return _detail;
	}

	@Override
	public void setComfirmButtonOnClickListener(View.OnClickListener listener) {
		_btnComfirm.setOnClickListener(listener);
	}

	@Override
	public void setCloseButtonOnClickListener(View.OnClickListener listener) {
		_ivClose.setOnClickListener(listener);
	}

	private void setupViews() {
		_tvTitle1 = (TextView) findViewById(R.id.onlineReward_tvTitle1);
		_tvTitle2 = (TextView) findViewById(R.id.onlineReward_tvTitle2);
		_btnComfirm = (Button) findViewById(R.id.onlineReward_btnComfirm);
		_rewardDetail = (TextView) findViewById(R.id.onlineReward_tvRewardDetail);

		_tvTimestamp = (TextView) findViewById(R.id.onlineReward_tvTimestamp);
		_ivClose = (ImageView) findViewById(R.id.onlineReward_ivClose);

		_tvTitle1.getPaint().setStrokeWidth(3);
		_tvTitle1.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
		_tvTitle1.getPaint().setFakeBoldText(true);

		// Saturation 0 makes the filter draw in greyscale; it is built once and reused on every
		// tick.
		colorMatrix.setSaturation(0);
		colorMatrixFilter = new ColorMatrixColorFilter(colorMatrix);
	}

	@Override
	public void onTimeTick(long currentServerTime) {
		setCountdown(timestamp, currentServerTime);
	}

	private void setCountdown(long _timestamp, long _currentServerTime) {
		// Seconds are scaled to milliseconds, so 125 seconds left gives a diff of 125000.
		long diff = (_timestamp - _currentServerTime) * 1000L;
		if (diff > 0) {
			// 125000 breaks down to day 0, hour 0, min 2, s 5 and shows as 02:05; days and hours
			// are not in the text, so 3725 seconds also shows 02:05.
			long day = diff / 86400000;
			long hour = diff / 3600000 - (day * 24);
			long min = ((diff / 60000) - (day * 24 * 60) - (hour * 60));
			long s = (diff / 1000 - (day * 24 * 60 * 60) - (hour * 60 * 60) - (min * 60));

			String text = min <= 9 ? "0" + min : String.valueOf(min);
			text += s <= 9 ? ":0" + s : ":" + s;
			_tvTimestamp.setText(String.format("在线倒计时：%s", text));

			// While the countdown runs, the button background gets the greyscale filter from
			// setupViews.
			_btnComfirm.getBackground().setColorFilter(colorMatrixFilter);
			_btnComfirm.setTextColor(Color.parseColor("#ffffff"));
			_btnComfirm.setShadowLayer(3.0f, 0.0f, 0.0f, Color.parseColor("#000000"));
			if (day <= 0 && hour <= 0 && min <= 0 && s <= 0) {
				this.timestamp = 0;
			}
		} else {
			// At or past the claim time, the label switches to the claimable text, and the button
			// gets the btn_3 background and the claimable text colours.
			_tvTimestamp.setText("可领");
			_btnComfirm.setBackgroundResource(R.drawable.btn_3);
			_btnComfirm.setTextColor(Color.parseColor("#fffcd5"));
			_btnComfirm.setShadowLayer(3.0f, 0.0f, 0.0f, Color.parseColor("#330b01"));
		}

	}

	public boolean isOnlineRewardDialogOpen() {
		return isOnlineRewardDialogOpen;
	}
}
