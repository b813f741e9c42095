/*
 * Fills the panel of one world city from its raw row and its live City state, and decides whether
 * the player may move there. init must run before getMoveResult, since both read the stored row
 * and city; init also hides the state line, which setState later fills and shows with a refusal
 * reason. The click setters only hand listeners to the panel's buttons, so what each button does
 * is decided by whoever calls them.
 */
package com.pelmebex.sanguo.view.world.city;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.message.MessageResult;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.playerInfo.PlayerInfoData;
import com.pelmebex.sanguo.model.world.City;
import com.pelmebex.sanguo.model.world.KindomDefine;
import com.pelmebex.sanguo.rawdata.common.CityRaw;
import com.pelmebex.sanguo.view.GameViewBase;

/**
 * Panel of one world city: its prosperity, owner kingdom and level limit, and the move check.
 */
public class CityChildView extends GameViewBase<ICityChildView> implements ICityChildView {
	private CityRaw _cityRaw;
	private City _city;

	public CityChildView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void init(CityRaw cityRaw, City city) {
		_cityRaw = cityRaw;
		_city = city;
		// City ids come in hundreds per kingdom (see WorldView); below 100 is a culture centre.
		int kindId = cityRaw.getId() / 100 - 1;
		((TextView) findViewById(R.id.world_tvprosperityinfo)).setText(String.valueOf(city.getProsperityValue()));
		((TextView) findViewById(R.id.world_tvhaveselfinfo)).setText(cityRaw.getName());
		((TextView) findViewById(R.id.world_tvcharacteristicsinfo)).setText(
				kindId < 0 ? "文化中心" : KindomDefine.getName((byte) kindId));
		((TextView) findViewById(R.id.world_tvexplain)).setText(
				String.format("等级上限是%1$s", cityRaw.getLevelLimit()));
		findViewById(R.id.world_llcity_state).setVisibility(View.GONE);
	}

	@Override
	public int getMoveResult() {
		PlayerInfoData player = GameModel.getInstance().getModelDataRoot().getPlayerInfoData();
		// For id 202 this gives 2 - 1 = 1, and for id 50 it gives 0 - 1 = -1, the culture-centre
		// case.
		int kindId = _cityRaw.getId() / 100 - 1;
		// The checks run in this order and the first that fails gives the code, so a closed city
		// reports 1 even when the player already stands in it.
		if (_city.getOperable() != 2)
			return 1;
		if (player.getCurrentCityRawId() == _cityRaw.getId())
			return 2;
		if (player.getLevel() > _cityRaw.getLevelLimit())
			return 3;
		// Check 4 fails only when player and city both have a kingdom and the two differ; check 5
		// then lets a player of no kingdom into id 305's kingdom 2 only at (2 + 1) * 100 + 2 =
		// 302.
		if (player.getKindomId() != -1 && kindId != -1 && player.getKindomId() != kindId)
			return 4;
		// a role of no kingdom joins the city's kingdom (903), which places it in that kingdom's first city alone
		if (player.getKindomId() == -1 && kindId != -1 && _cityRaw.getId() != (kindId + 1) * 100 + 2)
			return 5;
		return 0;
	}

	@Override
	public void setState(int state, String text) {
		// With no text given, the server message table for 10902 is tried first; the local texts
		// apply only when it has no entry for the code, and codes other than 2 and 5 then show an
		// empty line.
		if (text == null) {
			MessageResult result = MessageResult.getMessageResult(10902, state);
			text = result != null ? result.getTipMsg() : (state == 2 ? "您已在该城池" : state == 5 ? "加入国家只能迁入该国初始城池" : "");
		}
		((TextView) findViewById(R.id.world_tvcity_state)).setText(text);
		findViewById(R.id.world_llcity_state).setVisibility(View.VISIBLE);
	}

	@Override
	public void setmoveImageViewOnClickListener(View.OnClickListener l) {
		findViewById(R.id.world_ibMove).setOnClickListener(l);
	}

	@Override
	public void setcloseImageViewOnClickListener(View.OnClickListener l) {
		findViewById(R.id.world_ibclose).setOnClickListener(l);
	}

	@Override
	public void setHelpImageViewOnClickListener(View.OnClickListener l) {
		findViewById(R.id.world_ibHelp).setOnClickListener(l);
	}

	@Override
	public void setcomeImageViewOnClickListener(View.OnClickListener l) {
		findViewById(R.id.world_ibCome).setOnClickListener(l);
	}

	@Override
	public void setinvestImageViewOnClickListener(View.OnClickListener l) {
		findViewById(R.id.world_ibInvest).setOnClickListener(l);
	}
}
