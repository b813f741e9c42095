/*
 * On -1700 the guide layout is inflated, its text is filled from the GuideDataRaw in msg.obj, and
 * it is added as a top window with the whole view as the tap target. A tap removes that same view
 * and only then reports the guide closed to GuideManager.
 */
package com.pelmebex.sanguo.view.guide;

import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.model.guide.GuideManager;
import com.pelmebex.sanguo.rawdata.client.GuideDataRaw;

/**
 * 新手指引: GUIDE_SHOW (-1700, obj the GuideDataRaw) shows the guide's text over the stage (layout
 * guide, in the top window container: the beginners container holds the step guide's
 * MainGuideView alone); a tap closes it through GuideManager, which opens a follow-up guide.
 */
public class GuideViewCreator implements IBindable {
	@Override
	public boolean isBindValid() {
		return true;
	}

	@BindToMessage(-1700)
	public void onGuideShow(Message msg) {
		// The guide is final so the click listener can capture it. msg.obj must be a GuideDataRaw,
		// or the cast throws.
		final GuideDataRaw guide = (GuideDataRaw) msg.obj;
		final View v = GameMain.getInstance().getActivity().getLayoutInflater().inflate(R.layout.guide, null);
		((TextView) v.findViewById(R.id.guide_tv_content)).setText(guide.Content);
		v.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The view is removed before colseGuide so a follow-up guide the manager opens is
				// not stacked under this one.
				GameMain.getInstance().getGameStage().removeTopWindow(v);
				GuideManager.getInstance().colseGuide(guide);
			}
		});
		// The listener is already in place before the view is added, so the first tap closes it.
		GameMain.getInstance().getGameStage().addTopWindow(v, true);
	}
}
