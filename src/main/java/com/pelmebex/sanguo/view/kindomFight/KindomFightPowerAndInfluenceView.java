/*
 * Keeps one coloured line per kingdom up to date. The constructor makes the lines, attach
 * registers the "kf" data handler and requests the figures, and every later change of that data
 * rewrites the lines through update. update() can also be called from outside to redraw from the
 * current model.
 */
package com.pelmebex.sanguo.view.kindomFight;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmebex.lib.bind.BindToData;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.kindomFight.KindomFightModelData;
import com.pelmebex.sanguo.model.world.KindomDefine;

/**
 * 实力声望: one line per kingdom with its power and influence, from the "kf" data (3314 asks
 * for it, 13315 pushes changes).
 */
public class KindomFightPowerAndInfluenceView extends LinearLayout {
	private BindProcessor _bindProcessor = new BindProcessor();
	private BindManager _bindManager = new BindManager(_bindProcessor);
	/**
	 * Indexed like KindomDefine.NAME; the constructor reads KindomDefine.COLOR with the same
	 * index, so COLOR must be at least as long as NAME.
	 */
	private TextView[] _tvKindoms = new TextView[KindomDefine.NAME.length];

	public KindomFightPowerAndInfluenceView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		for (int i = 0; i < _tvKindoms.length; i++) {
			_tvKindoms[i] = new TextView(context);
			_tvKindoms[i].setTextColor(KindomDefine.COLOR[i]);
			addView(_tvKindoms[i]);
		}
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Bound before the request is sent, so a data change caused by its answer finds the
		// handler in place; unbindAll on detach stops updates while off screen.
		_bindManager.bindIBindableToData(_bindProcessor);
		GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(3314), 13314);
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		_bindManager.unbindAll();
	}

	public void update() {
		update(GameModel.getInstance().getModelDataRoot().getKindomFightModelData());
	}

	private void update(KindomFightModelData data) {
		int[] powers = data.getPowers();
		int[] influences = data.getInfluences();
		// With either array absent, the lines keep whatever they showed before.
		if (powers == null || influences == null) {
			return;
		}
		// Stops at the shortest of the three arrays: if there are more kingdoms than powers, the
		// extra lines keep their old text.
		for (int i = 0; i < _tvKindoms.length && i < powers.length && i < influences.length; i++) {
			// Example: a kingdom name X with power 1200 and influence 35 gives "X  实力:1200
			// 声望:35".
			_tvKindoms[i].setText(String.format("%1$s  实力:%2$s  声望:%3$s", KindomDefine.NAME[i], powers[i], influences[i]));
		}
	}

	private class BindProcessor implements IBindable {
		@Override
		public boolean isBindValid() {
			return true;
		}

		@BindToData("kf")
		public void update_kindomFight_powerAndInfluence(KindomFightModelData oldValue, KindomFightModelData newValue, Object[] locateKeys) {
			update(newValue);
		}
	}
}
