/*
 * On -1703 the general animation is shown or hidden, and the view on stage is tracked in shown.
 * Every message first removes the previous animation, so at most one stays up. obj -1 stops after
 * that removal, and any other id inflates a new one. A tap removes the view straight from the
 * stage.
 */
package com.pelmebex.sanguo.view.guide.genAnim;

import android.os.Message;
import android.view.View;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;

/**
 * 武将主城动画: GUIDE_GENANIM (-1703, obj the id of the guide that asks for it) shows the general
 * animation (layout guide_gen_anim) over the stage (top window container) until it is tapped; id -1
 * removes it.
 */
public class GenAnimViewCreator implements IBindable {
	private View shown;

	@Override
	public boolean isBindValid() {
		return true;
	}

	@BindToMessage(-1703)
	public void onGuideGenAnim(Message msg) {
		GameMain.getInstance().getGameStage().removeTopWindow(shown);
		shown = null;
		// msg.obj is unboxed, so it must be a non-null Integer; only the value -1 is treated
		// specially.
		if ((Integer) msg.obj == -1) {
			return;
		}
		final View v = GameMain.getInstance().getActivity().getLayoutInflater().inflate(R.layout.guide_gen_anim, null);
		v.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				GameMain.getInstance().getGameStage().removeTopWindow(v);
			}
		});
		GameMain.getInstance().getGameStage().addTopWindow(v, false);
		shown = v;
	}
}
