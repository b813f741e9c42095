/*
 * Plays a plot script one line per tap. initPlot loads the army's JSON array, resets the index and
 * shows the first line. Every later tap anywhere on the view calls showLine, which advances _index
 * and closes the popup once it passes the end. _isConflict decides whether the idle speaker's
 * panel gets hidden.
 */
package com.pelmebex.sanguo.view.guide.plot;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.rawdata.PathDefine;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Story plot after a campaign army is beaten (layout plot_view). The lines come from
 * c_common/guide/guide_plot/&lt;armyId&gt;.json, an array of {"side":0 left|1 right, "name", "text"};
 * each tap shows the next line beside its speaker, the last tap closes the popup. In a conflict
 * (both sides appear) both speakers stay on screen.
 */
public class PlotView extends RelativeLayout {
	private View _lyLeft = null;
	private View _lyRight = null;
	private TextView _tvName = null;
	private TextView _tvText = null;
	/**
	 * This is null when the file could not be loaded, and showLine treats that as an empty script.
	 */
	private JSONArray _lines = null;
	/**
	 * Holds the index of the next line to show, not the one on screen.
	 */
	private int _index = 0;
	private boolean _isConflict = false;

	public PlotView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		_lyLeft = findViewById(R.id.plot_ly_left);
		_lyRight = findViewById(R.id.plot_ly_right);
		_tvName = (TextView) findViewById(R.id.plot_tv_name);
		_tvText = (TextView) findViewById(R.id.plot_tv_text);
		// The whole popup is the tap target, so a tap anywhere advances the script.
		setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showLine();
			}
		});
	}

	public void initPlot(int armyId, boolean isConflict) {
		_isConflict = isConflict;
		try {
			_lines = AssetsFileLoader.getInstance().loadJSONArray(PathDefine.GUIDE_PLOT_PATH + armyId + ".json");
		} catch (RuntimeException e) { // no plot file for this army: the first tap closes
			_lines = null;
		}
		_index = 0;
		// In a conflict both panels start visible, so their entry animation is skipped later;
		// otherwise both start hidden and each one slides in on its first line.
		_lyLeft.setVisibility(isConflict ? View.VISIBLE : View.GONE);
		_lyRight.setVisibility(isConflict ? View.VISIBLE : View.GONE);
		showLine();
	}

	private void showLine() {
		if (_lines == null || _index >= _lines.length()) {
			GameMain.getInstance().getGameStage().setPopupWindow(null, false);
			return;
		}
		JSONObject line = _lines.optJSONObject(_index++);
		// A missing side reads as 0 through optInt and counts as left.
		boolean left = line.optInt("side") == 0;
		View speaker = left ? _lyLeft : _lyRight;
		// Outside a conflict the other speaker is hidden, so that panel slides in again the next
		// time it speaks.
		if (!_isConflict) {
			(left ? _lyRight : _lyLeft).setVisibility(View.GONE);
		}
		// Only a hidden panel is animated, so several lines in a row from one speaker do not
		// replay the slide.
		if (speaker.getVisibility() != View.VISIBLE) {
			speaker.setVisibility(View.VISIBLE);
			speaker.startAnimation(AnimationUtils.loadAnimation(getContext(),
					left ? R.anim.plot_left_layout_anim : R.anim.plot_right_layout_anim));
		}
		_tvName.setText(line.optString("name"));
		_tvText.setText(line.optString("text"));
	}
}
