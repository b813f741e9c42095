/*
 * Drives one investment panel at a time: on -602 it builds the panel for the city in the message,
 * and each confirm sends request 902 with the city id and the chosen multiple, awaiting 10903. The
 * 10903 handler reaches the panel only through _view, the one piece of state the two handlers
 * share; once a success has cleared it, a later reply changes nothing.
 */
package com.pelmebex.sanguo.view.world.city.invest;

import android.os.Message;
import android.view.View;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.rawdata.common.CityRaw;

import org.json.JSONArray;

/**
 * Opens the investment panel of a city on -602 WORLD_CITY_INVESTVIEW_SHWO (obj: the CityRaw),
 * sends world_invest_req 902 (city id, multiple) on confirm and shows the prestige gained when
 * 10903 answers 0 (other codes are MessageResult's texts).
 */
public class InvestViewCreator implements IBindable {
	private IInvestView _view = null;

	@Override
	public boolean isBindValid() {
		return true;
	}

	@BindToMessage(-602)
	public void onCreate(Message msg) {
		final CityRaw cityRaw = (CityRaw) msg.obj;
		final InvestView view = (InvestView) GameMain.getInstance().getActivity().getLayoutInflater()
				.inflate(R.layout.world_invest, null);
		// The panel shows the live City from the world model, looked up by the row's id, not the
		// row itself.
		view.init(GameModel.getInstance().getModelDataRoot().getWorldModelData().getCityById(cityRaw.getId()));
		view.show_invest_panel();
		View.OnClickListener close = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				GameMain.getInstance().getGameStage().setMainWindow(null, true);
			}
		};
		view.setCloseInvestViewOnClickListener(close);
		// Cancel does the same as the close button: it only clears the main window and sends
		// nothing.
		view.setCalceButtonOnClickListener(close);
		view.setComfirmButtonOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				GameMain.getInstance().sendMsgToServer(
						ProtocolDefine.makeProtocolMsg(902, cityRaw.getId(), view.radioGropListener()), 10903);
			}
		});
		_view = view;
		GameMain.getInstance().getGameStage().setMainWindow(view, true);
	}

	@BindToMessage(10903)
	public void receive_world_invest_resp(Message msg) {
		if (((JSONArray) msg.obj).optInt(0) == 0 && _view != null) {
			_view.show_getWeiWang();
			GameMain.getInstance().getGameStage().setMainWindow(null, true);
			_view = null;
		}
	}
}
