/*
 * Keeps a static, synchronized list of tips, one per troop, each with a hit rectangle in 800x480
 * layout space. The duel calls init, then addTips for each troop sprite, then setTips as each live
 * DuelTroop exists. Touches go to clickTips, which maps screen pixels back to layout space and
 * shows the first tip that was hit. A single Toast, inflated once from duel_tips, is reused for
 * every tip, and clear cancels it.
 */
package com.pelmebex.sanguo.view.duel;

import android.graphics.RectF;
import android.text.Html;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.model.battle.DuelTroop;
import com.pelmebex.sanguo.model.battle.TroopData;
import com.pelmebex.sanguo.rawdata.common.GeneralRaw;

import java.util.ArrayList;
import java.util.List;

/**
 * Info toasts for the troops of the duel being played: tapping a troop shows its general, soldier
 * kind, skill, soldiers and morale (layout duel_tips, as on the embattle screen). The sprite scene
 * adds one tip per troop at its 800x480 layout position, the controller links the live troop, and
 * the tips are cleared when the duel ends or the view goes.
 */
public class DuelTips {

	private static class Tip {
		TroopData troopData;
		DuelTroop duelTroop;
		RectF area;
	}

	/**
	 * Static, so it is shared across duels. init and clear empty it.
	 */
	private static final List<Tip> _tips = new ArrayList<Tip>();
	private static Toast _toast;

	/** Starts a new duel: the previous duel's tips are dropped. */
	public static synchronized void init() {
		_tips.clear();
	}

	public static synchronized void clear() {
		_tips.clear();
		if (_toast != null) {
			_toast.cancel();
		}
	}

	/** posX/posY: the troop sprite's position in the 800x480 layout. */
	public static synchronized void addTips(TroopData troopData, float posX, float posY) {
		Tip tip = new Tip();
		tip.troopData = troopData;
		// The hit box is 80 wide from posX and 100 tall from 20 above posY. A sprite at (100, 200)
		// is hit from (100, 180) to (180, 280).
		tip.area = new RectF(posX, posY - 20, posX + 80, posY + 80);
		_tips.add(tip);
	}

	/** Links the live troop, so the tip shows its current soldiers and morale. */
	public static synchronized void setTips(DuelTroop duelTroop) {
		for (Tip tip : _tips) {
			// Matched by identity, not equality: the DuelTroop's initData must be the same object
			// that was passed to addTips.
			if (tip.troopData == duelTroop.initData) {
				tip.duelTroop = duelTroop;
			}
		}
	}

	/** x/y: a touch on the duel view, in screen pixels. Runs on the UI thread. */
	public static synchronized void clickTips(float x, float y) {
		// Back to layout coordinates: large screens scale the 800x480 frame to the screen, small
		// ones draw the scene scaled by 0.6 x 0.667 (see DuelVideo and DuelSprite).
		float lx = x;
		float ly = y;
		if (ClientConfig.isOver854x480()) {
			// For example, on a 1280x720 screen a touch at (640, 360) maps to (400, 240).
			lx = x * 800 / ClientConfig.getScreenWidth();
			ly = y * 480 / ClientConfig.getScreenHeight();
		} else if (!ClientConfig.isOver800x480()) {
			lx = x / 0.6f;
			ly = y / 0.667f;
		}
		for (Tip tip : _tips) {
			// Where boxes overlap, the tip added first wins.
			if (tip.area.contains(lx, ly)) {
				show(tip);
				return;
			}
		}
	}

	private static void show(Tip tip) {
		if (_toast == null) {
			_toast = new Toast(GameMain.getInstance().getActivity());
			_toast.setView(GameMain.getInstance().getActivity().getLayoutInflater()
					.inflate(R.layout.duel_tips, null));
		}
		TroopData troopData = tip.troopData;
		GeneralRaw generalRaw = troopData.getGeneralRaw();
		// Until setTips links a live troop, the tip falls back to the starting soldier count and
		// shows morale 0.
		int curSoldierNum = tip.duelTroop != null ? tip.duelTroop.curSoldierNum : troopData.getSoldierCurNum();
		int morale = tip.duelTroop != null ? tip.duelTroop.getMorale() : 0;
		setLine(R.id.tv1, generalRaw.getColorName() + "<font color='#d6a274'>"
				+ String.format("%s级", troopData.getGeneralLevel()) + "</font>");
		setLine(R.id.tv2, "<font color='#fdc581'>兵种：</font><font color='#d6a274'>"
				+ generalRaw.getSoldierRaw().getName() + "</font>");
		setLine(R.id.tv3, "<font color='#fdc581'>战法：</font><font color='#d6a274'>"
				+ generalRaw.getSkillName() + "</font>");
		setLine(R.id.tv4, "<font color='#fdc581'>兵力：</font><font color='#d6a274'>"
				+ curSoldierNum + "/" + troopData.getSoldierMaxNum() + "</font>");
		setLine(R.id.tv5, "<font color='#fdc581'>士气：</font><font color='#d6a274'>" + morale + "</font>");
		_toast.setGravity(Gravity.CENTER, 0, 0);
		_toast.show();
	}

	private static void setLine(int id, String html) {
		((TextView) _toast.getView().findViewById(id)).setText(Html.fromHtml(html));
	}
}
