/*
 * Finds its input, tip and link widgets after inflation and remembers the tip text's default
 * colour. The link text is replaced by the configured activity name when one is set. It then
 * installs GiftViewController; the listener setters and the input and tip methods are what this
 * view offers to it.
 */
package com.pelmebex.sanguo.view.newgift;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.TextView;

import com.pelmebex.sanguo.Config;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.Common;
import com.pelmebex.sanguo.view.GameViewBase;

/**
 * 活动礼包 card of the VIP page card (layout gift_new): the gift-card number is typed in and sent
 * by GiftViewController; the link opens the activity page.
 */
public class GiftView extends GameViewBase<IGiftView> implements IGiftView {
	private EditText etGiftNo = null;
	private TextView tvTips = null;
	private int tipsColor = 0;

	public GiftView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		etGiftNo = (EditText) findViewById(R.id.giftnew_et_no);
		tvTips = (TextView) findViewById(R.id.giftnew_tv_tips);
		// Captured once, so that showTips can undo the red colour left by showRedTips.
		tipsColor = tvTips.getTextColors().getDefaultColor();
		if (Config.instance().Gift_Activity_Name != null) {
			((TextView) findViewById(R.id.giftnew_tv_link)).setText(Config.instance().Gift_Activity_Name);
		}
		setController(new GiftViewController(this));
	}

	public void setRewardButtonOnClickListener(OnClickListener l) {
		findViewById(R.id.giftnew_btn_get).setOnClickListener(l);
	}

	public void setRewardLinkOnClickListener(OnClickListener l) {
		findViewById(R.id.giftnew_tv_link).setOnClickListener(l);
	}

	public void clear() {
		tvTips.setText("");
	}

	public String getGiftNo() {
		// The number is trimmed, so leading and trailing spaces do not make it illegal in isLegal.
		return etGiftNo.getText().toString().trim();
	}

	/** Card numbers are letters and digits. */
	public boolean isLegal(String giftNo) {
		// The + in the pattern requires at least one character, and any space or symbol fails the
		// match.
		return Common.chkStr(giftNo, "^[a-zA-Z0-9]+$");
	}

	public void showTips(String tips) {
		tvTips.setTextColor(tipsColor);
		tvTips.setText(tips);
	}

	public void showRedTips(String tips) {
		tvTips.setTextColor(Color.RED);
		tvTips.setText(tips);
	}
}
