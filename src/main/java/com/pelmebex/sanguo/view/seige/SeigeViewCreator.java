/*
 * Shows the panel first, with no city, so showTV leaves its texts untouched. It then sends 2800
 * with the city's raw id. The panel shows city data only after the 12800 reply becomes a city
 * update.
 */
package com.pelmebex.sanguo.view.seige;

import android.os.Message;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.message.ProtocolDefine;

/**
 * Opens the siege panel of one city (msg.obj: its raw id, an Integer) and asks for the city's
 * state (2800); the panel's controller shows the 12800 reply.
 */
public class SeigeViewCreator implements IBindable {

	@Override
	public boolean isBindValid() {
		return true;
	}

	/** -653,攻城战城池 */
	@BindToMessage(-653)
	public void showSeigeCity(Message msg) {
		// msg.obj must be a non-null Integer; anything else fails at this cast or at unboxing.
		int cityRawId = (Integer) msg.obj;
		SeigeView v = (SeigeView) GameMain.getInstance().getActivity().getLayoutInflater()
				.inflate(R.layout.seige_city_panel, null);
		GameMain.getInstance().getGameStage().setMainWindow(v, true);
		GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(2800, cityRawId), 12800);
	}
}
