/*
 * Battlefield window that KindomFightViewController fills. It finds its widgets, sets defaults and
 * creates the controller, then exposes setters for the controller's listeners and update methods
 * for the team data. A time tick drives the refresh: every tenth tick it runs the runnable the
 * controller handed over. isPlayBattle uses the server clock to tell whether a group battle round
 * is on and not yet marked finished. The attacker and defender ids stored by updateGrouping are
 * what getCheerKindomId returns.
 */
package com.pelmebex.sanguo.view.kindomFight;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.Common;
import com.pelmebex.sanguo.common.TimeTickTask;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.kindomFight.KindomTeamInfoModelData;
import com.pelmebex.sanguo.model.world.KindomDefine;
import com.pelmebex.sanguo.rawdata.GeneralHeadImageMgr;
import com.pelmebex.sanguo.view.GameViewBase;

import java.util.Date;

/**
 * 三国争霸战 battlefield (team window): the attacking and defending kingdoms, their duel slots,
 * the boosts in force and the cheer for a kingdom. While it is shown the player counts as in the
 * kingdom fight (KindomFightConstant.inKindomFight), and every TEAM_INFO_SECONDS the controller's
 * runnable asks for fresh team info.
 */
public class KindomFightView extends GameViewBase<IKindomFightView> implements IKindomFightView, TimeTickTask.TimeTickListener {
	/**
	 * Counted in ticks of the time-tick listener; onTimeTick runs the refresh on every tick whose
	 * count is a multiple of this.
	 */
	private static final int TEAM_INFO_SECONDS = 10;

	private Button _btnExit = null;
	private TextView _tvTitle = null;
	private TextView _tvAtkKindom = null;
	private TextView _tvDefKindom = null;
	private View _layLeft = null;
	private View _layRight = null;
	private ImageView _ivAtkPlayerHead = null;
	private ImageView _ivDefPlayerHead = null;
	private TextView _tvAtkPlayerName = null;
	private TextView _tvDefPlayerName = null;
	private TextView _tvBoost = null;
	private Button _btnBoostGold = null;
	private Button _btnBoostJungong = null;
	private RadioButton _rbAtkKindom = null;
	private RadioButton _rbDefKindom = null;
	private Button _btnCheer = null;

	/**
	 * Null until the controller sets it; ticks before then refresh nothing.
	 */
	private Runnable _timeUpdateListener = null;
	/**
	 * Not reset on detach, so after reattaching, the next refresh comes at the next multiple of
	 * TEAM_INFO_SECONDS. For example, a view detached at count 17 refreshes three ticks after it
	 * comes back.
	 */
	private int _tickCount = 0;
	/**
	 * Both ids stay 0 until updateGrouping first stores the real ones.
	 */
	private byte _atkKindomId = 0;
	private byte _defKindomId = 0;
	/** Round (1 or 2) whose group battle has ended; 0 when none. */
	private int _finishedRound = 0;

	public KindomFightView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		_btnExit = (Button) findViewById(R.id.kindomFight_btnExit);
		_tvTitle = (TextView) findViewById(R.id.kindomFight_tvTitle);
		_tvAtkKindom = (TextView) findViewById(R.id.kindomFight_tvAtkKindom);
		_tvDefKindom = (TextView) findViewById(R.id.kindomFight_tvDefKindom);
		_layLeft = findViewById(R.id.kindomFight_layLeft);
		_layRight = findViewById(R.id.kindomFight_layRight);
		_ivAtkPlayerHead = (ImageView) findViewById(R.id.kindomFight_ivAtkPlayerHead);
		_ivDefPlayerHead = (ImageView) findViewById(R.id.kindomFight_ivDefPlayerHead);
		_tvAtkPlayerName = (TextView) findViewById(R.id.kindomFight_tvAtkPlayerName);
		_tvDefPlayerName = (TextView) findViewById(R.id.kindomFight_tvDefPlayerName);
		_tvBoost = (TextView) findViewById(R.id.kindomFight_tvBoost);
		_btnBoostGold = (Button) findViewById(R.id.kindomFight_btnBoostGold);
		_btnBoostJungong = (Button) findViewById(R.id.kindomFight_btnBoostJungong);
		_rbAtkKindom = (RadioButton) findViewById(R.id.kindomFight_rbAtkKindom);
		_rbDefKindom = (RadioButton) findViewById(R.id.kindomFight_rbDefKindom);
		_btnCheer = (Button) findViewById(R.id.kindomFight_btnCheer);
		// Names start as 未知 until the controller reports the duelling players.
		_tvAtkPlayerName.setText("未知");
		_tvDefPlayerName.setText("未知");
		// The attacking kingdom starts as the cheer choice.
		setAtkKindomRadioButtonSelected(true);
		setDefKindomRadioButtonSelected(false);
		// The controller is created last, after every widget field is set.
		setController(new KindomFightViewController(this));
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		// The flag is set on each attach and is not cleared in onDetachedFromWindow.
		KindomFightConstant.inKindomFight = 1;
		GameMain.getInstance().addTimeTickListener(this);
	}

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		GameMain.getInstance().removeTimeTickListener(this);
	}

	@Override
	public void onTimeTick(long currentServerTime) {
		// Pre-increment means the first run comes on the tenth tick (count 10), then on 20, 30 and
		// so on.
		if (++_tickCount % TEAM_INFO_SECONDS == 0 && _timeUpdateListener != null) {
			_timeUpdateListener.run();
		}
	}

	@Override
	public void setTimeUpdateKindomFightTeamInfoListener(Runnable runnable) {
		_timeUpdateListener = runnable;
	}

	@Override
	public void setExitButtonOnClickListener(View.OnClickListener l) {
		_btnExit.setOnClickListener(l);
	}

	@Override
	public void setLeftButtonOnClickListener(View.OnClickListener l) {
		_layLeft.setOnClickListener(l);
	}

	@Override
	public void setRightButtonOnClickListener(View.OnClickListener l) {
		_layRight.setOnClickListener(l);
	}

	@Override
	public void setBoostGoldButtonOnClickListener(View.OnClickListener l) {
		_btnBoostGold.setOnClickListener(l);
	}

	@Override
	public void setBoostJungongButtonOnClickListener(View.OnClickListener l) {
		_btnBoostJungong.setOnClickListener(l);
	}

	@Override
	public void setCheerButtonOnClickListener(View.OnClickListener l) {
		_btnCheer.setOnClickListener(l);
	}

	@Override
	public void setAtkKindomRadioButtonOnClickListener(View.OnClickListener l) {
		_rbAtkKindom.setOnClickListener(l);
	}

	@Override
	public void setDefKindomRadioButtonOnClickListener(View.OnClickListener l) {
		_rbDefKindom.setOnClickListener(l);
	}

	@Override
	public void setAtkKindomRadioButtonSelected(boolean selected) {
		_rbAtkKindom.setChecked(selected);
	}

	@Override
	public void setDefKindomRadioButtonSelected(boolean selected) {
		_rbDefKindom.setChecked(selected);
	}

	@Override
	public byte getCheerKindomId() {
		// Returns the defender only when its radio button is checked; with neither checked, the
		// attacker id is returned. Either id may still be 0 before updateGrouping.
		return _rbDefKindom.isChecked() ? _defKindomId : _atkKindomId;
	}

	@Override
	public String getAtkPlayerName() {
		return _tvAtkPlayerName.getText().toString();
	}

	@Override
	public String getDefPlayerName() {
		return _tvDefPlayerName.getText().toString();
	}

	@Override
	public void updateAtkPlayerName(String name) {
		_tvAtkPlayerName.setText(name);
	}

	@Override
	public void updateDefPlayerName(String name) {
		_tvDefPlayerName.setText(name);
	}

	@Override
	public void updateAtkPlayerHeadId(int headId) {
		setHead(_ivAtkPlayerHead, headId);
	}

	@Override
	public void updateDefPlayerHeadId(int headId) {
		setHead(_ivDefPlayerHead, headId);
	}

	private void setHead(ImageView iv, int headId) {
		Bitmap bitmap = GeneralHeadImageMgr.getInstance().getData(headId);
		// A new BitmapDrawable wraps whatever bitmap the head image manager returns for the id and
		// is set as the image view's background.
		iv.setBackgroundDrawable(new BitmapDrawable(bitmap));
	}

	@Override
	public void updateGrouping(KindomTeamInfoModelData data) {
		// The ids are stored for getCheerKindomId as well as shown; the title reads attacker 战
		// defender.
		_atkKindomId = data.getAtkKindomId();
		_defKindomId = data.getDefKindomId();
		_tvTitle.setText(String.format("%1$s战%2$s", KindomDefine.getName(_atkKindomId), KindomDefine.getName(_defKindomId)));
		_tvAtkKindom.setText(KindomDefine.getName(_atkKindomId));
		_tvAtkKindom.setTextColor(KindomDefine.getColor(_atkKindomId));
		_tvDefKindom.setText(KindomDefine.getName(_defKindomId));
		_tvDefKindom.setTextColor(KindomDefine.getColor(_defKindomId));
	}

	@Override
	public void updateBoost(KindomTeamInfoModelData data) {
		// %% prints a literal percent sign: additions 10, 5 and 3 give "攻击+10%  防御+5%  连胜+3%".
		_tvBoost.setText(String.format("攻击+%1$s%%  防御+%2$s%%  连胜+%3$s%%", data.getAttackAddNum(), data.getDefendAddNum(), data.getLianShengAddNum()));
	}

	@Override
	public void updateMiddlePanel(KindomTeamInfoModelData data) {
		_rbAtkKindom.setText(KindomDefine.getName(data.getAtkKindomId()));
		_rbDefKindom.setText(KindomDefine.getName(data.getDefKindomId()));
		_btnCheer.setText(data.getHasCheer() == 1 ? "已助威" : "助威");
	}

	@Override
	public void updateAndCheckBoost(String nickName, int boostNum) {
		// Shares _tvBoost with updateBoost, so this message replaces the boost line until the next
		// updateBoost.
		_tvBoost.setText(String.format("%1$s鼓舞成功，当前鼓舞%2$s次", nickName, boostNum));
	}

	/** 1 or 2 while the first (20:30-20:45) or second (20:50-21:05) round is on, else 0. */
	private int getRound() {
		Date now = Common.getDate(GameModel.getInstance().getModelDataRoot().getGameInfoModelData().getCurrentServerTime());
		// after and before are strict, so exactly 20:30:00 and 20:45:00 fall outside round 1, and
		// the span from 20:45 to 20:50 is a gap that returns 0.
		if (now.after(KindomFightConstant.getDate("20:30:00")) && now.before(KindomFightConstant.getDate("20:45:00")))
			return 1;
		if (now.after(KindomFightConstant.getDate("20:50:00")) && now.before(KindomFightConstant.getDate("21:05:00")))
			return 2;
		return 0;
	}

	@Override
	public boolean isPlayBattle() {
		int round = getRound();
		// Example: setMultiBattleFinish at 20:40 stores 1, so this is false for the rest of round
		// 1 and true again at 20:55 in round 2. Outside the rounds it is false whatever was
		// stored.
		return round != 0 && round != _finishedRound;
	}

	@Override
	public void setMultiBattleFinish() {
		// Records the round in force now. Called outside both rounds it stores 0, which changes
		// nothing, since isPlayBattle already returns false there.
		_finishedRound = getRound();
	}
}
