/*
 * Holds one SeigeCity, set by updateSeigeCityPanel and drawn by showTV; the controller created at
 * inflation wires the buttons and feeds city updates. The attack path goes through initAttackBtn.
 * It checks the player's legion office before sending the siege request with the held city's raw
 * id.
 */
package com.pelmebex.sanguo.view.seige;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.Common;
import com.pelmebex.sanguo.config.GameSetting;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.seige.SeigeCity;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.common.ToastMgr;

/**
 * 攻城战 city panel: the city's name, holder (占有), attackers and taxes left (产量, with the
 * srp bonus), and the attack, enter, tax, help and close buttons.
 */
public class SeigeView extends GameViewBase<ISeigeView> implements ISeigeView {
	private TextView _tvName = null;
	private TextView _tvOccupy = null;
	private TextView _tvAttackers = null;
	private TextView _tvTax = null;
	private Button _btnAttack = null;
	private Button _btnEnter = null;
	private Button _btnHarvest = null;
	private ImageView _ivHelp = null;
	private ImageView _ivClose = null;

	private SeigeCity _seigeCity = null;

	public SeigeView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		_tvName = (TextView) findViewById(R.id.seigeCityPanel_tvName);
		_tvOccupy = (TextView) findViewById(R.id.seigeCityPanel_tvOccupy);
		_tvAttackers = (TextView) findViewById(R.id.seigeCityPanel_tvAttackers);
		_tvTax = (TextView) findViewById(R.id.seigeCityPanel_tvTax);
		_btnAttack = (Button) findViewById(R.id.seigeCityPanel_btnAttack);
		_btnEnter = (Button) findViewById(R.id.seigeCityPanel_btnEnter);
		_btnHarvest = (Button) findViewById(R.id.seigeCityPanel_btnHarvest);
		_ivHelp = (ImageView) findViewById(R.id.seigeCityPanel_ivHelp);
		_ivClose = (ImageView) findViewById(R.id.seigeCityPanel_ivClose);
		// All widgets are looked up before the controller exists, so anything it calls on the view
		// finds them set.
		setController(new SeigeViewController(this));
	}

	@Override
	public SeigeCity getSeigeCity() {
		return _seigeCity;
	}

	@Override
	public void updateSeigeCityPanel(SeigeCity seigeCity) {
		_seigeCity = seigeCity;
		showTV();
	}

	@Override
	public void showTV() {
		if (_seigeCity == null) {
			return;
		}
		_tvName.setText(_seigeCity.getSeigeCityRaw().getName());
		String occupy = _seigeCity.getOccupyingLegionName();
		// An empty occupier name means no legion holds the city, so the raw city's
		// getNpcCropsName() value is shown after 占有： instead.
		_tvOccupy.setText("占有：" + ("".equals(occupy) ? _seigeCity.getSeigeCityRaw().getNpcCropsName() : occupy));
		StringBuilder attackers = new StringBuilder();
		for (String name : _seigeCity.getAttackLegionNames()) {
			if (!"".equals(name)) {
				// Empty names are skipped. A full-width comma goes only before the second and
				// later names. For example, {"A", "", "B"} shows "A，B", and a list of only empty
				// names shows 无.
				attackers.append(attackers.length() == 0 ? "" : "，").append(name);
			}
		}
		_tvAttackers.setText(attackers.length() == 0 ? "无" : attackers.toString());
		float srp = GameSetting.getInstance().getSrp();
		// Negative tax counts are shown as 0; for example, -5 gives 产量：0. A positive srp appends
		// the note with Common.getPercent(srp); zero or less appends nothing.
		_tvTax.setText("产量：" + Math.max(_seigeCity.getTaxNum(), 0)
				+ (srp > 0 ? String.format("   (征税金额已加%s)", Common.getPercent(srp)) : ""));
		String legionName = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getLegionName();
		// The harvest button is visible only when the occupier name equals the player's legion
		// name. It is checked again on every showTV.
		_btnHarvest.setVisibility(occupy.equals(legionName) ? View.VISIBLE : View.GONE);
	}

	@Override
	public int[] getGameTime() {
		String[] time = Common.getGameHour().split(":");
		// Expects "hour:minute" from Common.getGameHour(); for example, "21:05" gives {21, 5}. A
		// string without a colon, or with non-numeric parts, throws.
		return new int[] { Integer.parseInt(time[0]), Integer.parseInt(time[1]) };
	}

	@Override
	public void initAttackBtn() {
		byte office = GameModel.getInstance().getModelDataRoot().getLegionModelData().getSelfMemberInfo().getLegionOffice();
		// 0 is the legion leader and 1 the 督军.
		if (office != 0 && office != 1) {
			ToastMgr.getInstance().showToast("只有军团长或督军才能发起攻城战");
			return;
		}
		// Sends protocol 2801 with the held city's raw id, and 12801 as the reply code.
		GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(2801, _seigeCity.getRawId()), 12801);
	}

	@Override
	public void setHelpBtnOnClickListener(View.OnClickListener l) {
		_ivHelp.setOnClickListener(l);
	}

	@Override
	public void setAttackBtnOnClickListener(View.OnClickListener l) {
		_btnAttack.setOnClickListener(l);
	}

	@Override
	public void setCloseBtnOnClickListener(View.OnClickListener l) {
		_ivClose.setOnClickListener(l);
	}

	@Override
	public void setEnterBtnOnClickListener(View.OnClickListener l) {
		_btnEnter.setOnClickListener(l);
	}

	@Override
	public void setHarvestBtnOnClickListener(View.OnClickListener l) {
		_btnHarvest.setOnClickListener(l);
	}
}
