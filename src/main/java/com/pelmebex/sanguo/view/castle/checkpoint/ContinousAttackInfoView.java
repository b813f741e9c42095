/*
 * Panel that lists continuous-attack results. Each addInfo call appends a centred text row whose
 * clickable span posts message -509, carrying that row's report URL, to the main thread. The close
 * icon clears the main window, then tells the parent CheckpointView to stop. setParentView must
 * run before the close icon is tapped, since the listener calls the stored parent.
 */
package com.pelmebex.sanguo.view.castle.checkpoint;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.common.IComfirmClickListener;
import com.pelmebex.sanguo.view.common.PathTextOnClick;

public class ContinousAttackInfoView extends GameViewBase<IContinousAttackInfoView> {

	private LinearLayout castleContinousAttackInfos = null;
	private ImageView castleContinousAttackClose = null;
	private TextView castleContinousAttack = null;
	private CheckpointView checkpointView = null;

	public ContinousAttackInfoView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
	}

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();

		// Children are looked up here, so the fields stay null until inflation has finished.
		init();
	}

	private void init() {
		castleContinousAttackInfos = (LinearLayout) findViewById(R.id.castle_llAttackInfos);
		castleContinousAttackClose = (ImageView) findViewById(R.id.castle_ivContinousAttackClose);
		castleContinousAttack = (TextView) findViewById(R.id.castle_tvContinousAttack);
		castleContinousAttackClose.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				GameMain.getInstance().getGameStage().setMainWindow(null, true);
				checkpointView.stopContinuousAtk();
			}
		});
	}

	public void setParentView(CheckpointView targetView) {
		checkpointView = targetView;
	}
	public void addInfo(String info,final String reportUrl){
		TextView text = new TextView(getContext());
		
		text.setGravity(Gravity.CENTER_HORIZONTAL);
		text.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
		text.setTextColor(Color.parseColor("#d7c79f"));
		// info is parsed as HTML, and LinkMovementMethod lets the span added below receive taps.
		text.setText(Html.fromHtml(info));
		text.setMovementMethod(LinkMovementMethod.getInstance());
		PathTextOnClick path = new PathTextOnClick();
		IComfirmClickListener call = new IComfirmClickListener() {
			
			@Override
			public void onClick(String mUrl) {
				// The listener's mUrl argument is ignored; each row sends the reportUrl it
				// captured.
				GameMain.getInstance().sendMsgToMainThread(
						MessageFactory.creatMessage(
								-509,reportUrl));
			}
		};
		path.setClickableSpan(getContext(), text, new IComfirmClickListener[] { call });
		castleContinousAttackInfos.addView(text);
	}

	public void stopAttack() {
		// Only the header text is cleared; rows added by addInfo remain.
		castleContinousAttack.setText("");
	}
}
