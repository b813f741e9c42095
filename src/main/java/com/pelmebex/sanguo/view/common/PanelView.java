/*
 * The parts are found in onFinishInflate, so the setters work only after inflation; before it the
 * fields are null. Callers then fill the panel: setContentView swaps in one content view, setTitle
 * keeps the two title layers in step, and the click setters give the help and close buttons their
 * actions. setTitleOnLeft and setFullScreen rewrite layout params, so they show on the next
 * layout.
 */
package com.pelmebex.sanguo.view.common;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.config.ClientConfig;

/**
 * Root of R.layout.common_panel: a framed window with a title, a help and a close button, around
 * content given by setContentView. The title is drawn twice (commonPanel_tvTitleBorder stroked
 * under commonPanel_tvTitle) to give it an outline. commonPanel_layTitle is placed in this view by
 * RelativeLayout rules.
 */
public class PanelView extends RelativeLayout {
	private View _layTitle = null;
	private TextView _tvTitleBorder = null;
	private TextView _tvTitle = null;
	private View _ivHelp = null;
	private View _ivClose = null;
	private ViewGroup _layContent = null;

	public PanelView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		_layTitle = findViewById(R.id.commonPanel_layTitle);
		_tvTitleBorder = (TextView) findViewById(R.id.commonPanel_tvTitleBorder);
		_tvTitle = (TextView) findViewById(R.id.commonPanel_tvTitle);
		_ivHelp = findViewById(R.id.commonPanel_ivHelp);
		_ivClose = findViewById(R.id.commonPanel_ivClose);
		_layContent = (ViewGroup) findViewById(R.id.commonPanel_layContent);

		// Filled and stroked 3 px wide with fake bold, the lower copy is thicker than the plain
		// one drawn over it, so only its rim shows.
		_tvTitleBorder.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
		_tvTitleBorder.getPaint().setFakeBoldText(true);
		_tvTitleBorder.getPaint().setStrokeWidth(3);
	}

	public void setContentView(View content) {
		// Removing first keeps exactly one content view.
		_layContent.removeAllViews();
		_layContent.addView(content);
	}

	public void setTitle(String title) {
		// Both copies get the same text, or the outline and the fill would not line up.
		_tvTitleBorder.setText(title);
		_tvTitle.setText(title);
	}

	/** moves the title from the middle to the left edge */
	public void setTitleOnLeft() {
		RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) _layTitle.getLayoutParams();
		// A value of 0 removes the centring rule before the left alignment is added.
		lp.addRule(RelativeLayout.CENTER_HORIZONTAL, 0);
		lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		_layTitle.setLayoutParams(lp);
	}

	public void setHelpGone() {
		_ivHelp.setVisibility(View.GONE);
	}

	/** the panel takes the whole screen instead of its layout size */
	public void setFullScreen() {
		// Plain ViewGroup.LayoutParams replace the old ones, dropping any margins or
		// RelativeLayout rules the panel had.
		setLayoutParams(new ViewGroup.LayoutParams(ClientConfig.getScreenWidth(), ClientConfig.getScreenHeight()));
	}

	public void setHelpButtonOnClickListener(OnClickListener l) {
		_ivHelp.setOnClickListener(l);
	}

	public void setCloseButtonOnClickListener(OnClickListener l) {
		_ivClose.setOnClickListener(l);
	}
}
