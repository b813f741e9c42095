/*
 * Popup that lists the results of a batched tour, one white TextView per entry. onFinishInflate
 * looks up the close image, confirm button and text container, and both controls dismiss the
 * popup. showTourResult needs those lookups done first. Each call rebuilds the list from the given
 * strings.
 */
package com.pelmebex.sanguo.view.tour;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.Common;
import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.view.GameViewBase;

public class TouBatchResultView extends GameViewBase<ITouBatchResultView>
		implements ITouBatchResultView {

	Button confirmBtn = null;
	ImageView closeImg = null;
	LinearLayout rewardsTextLayout = null;

	public TouBatchResultView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();

		closeImg = (ImageView) findViewById(R.id.tourBatchView_close);
		confirmBtn = (Button) findViewById(R.id.tourBatchView_confirmBtn);
		rewardsTextLayout = (LinearLayout) findViewById(R.id.tourBatchView_textLayout);
		// Close and confirm do the same thing: they clear the game stage's popup window.
		closeImg.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				GameMain.getInstance().getGameStage().setPopupWindow(null, false);
			}
		});
		confirmBtn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				GameMain.getInstance().getGameStage().setPopupWindow(null, false);
			}
		});
	}

	public void showTourResult(String[] rewardsResults) {
		// rewardsResults[i]是每一条游历的内容
		rewardsTextLayout.removeAllViews();
		for (int i = 0; i < rewardsResults.length; i++) {
			TextView textTemp = new TextView(getContext());
			textTemp.setTextColor(Color.parseColor("#ffffff"));
			// The later settings win: 18px by default, 12sp in high-definition mode, and 12px when
			// Common.getTypes() is 1, whatever the mode.
			textTemp.setTextSize(TypedValue.COMPLEX_UNIT_PX, 18f);
			if (ClientConfig.isHighDefinitionMode()) {
				textTemp.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);
			}
	      if(Common.getTypes()==1){
	        	textTemp.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12f);
	        }
			textTemp.setText(Html.fromHtml(rewardsResults[i]));
			// The view is added before its layout params are read, because a new TextView has none
			// until its LinearLayout parent gives it some.
			rewardsTextLayout.addView(textTemp);
			LinearLayout.LayoutParams tourLP = (LinearLayout.LayoutParams) textTemp
					.getLayoutParams();
			tourLP.setMargins(0, ClientConfig.getFixingPx(3), 0, 0);
		}

	}
}
