/*
 * Shows the general tips popup. Messages -707, -708 and -713 each inflate a fresh general_tips
 * layout, install it as the popup and fill it through a different update method: -707 uses a
 * general instance, while -708 and -713 use raw template info. Message -714 hides the advanced
 * section of the popup that was created last.
 */
package com.pelmebex.sanguo.view.general.generalTips;

import android.os.Message;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.model.general.IGeneralInfoForShow;
import com.pelmebex.sanguo.model.general.IGeneralRawInfoForShow;

/**
 * 描述:武将/武将模板Tips弹出框的Creator
 */
public class GeneralTipsCreator implements IBindable {
	
	@Override
	public boolean isBindValid() {
		return true;
	}
	/**
	 * Holds the most recently inflated popup. Message -714 acts on it, so -714 must come after one
	 * of the show messages.
	 */
	GeneralTipsView v = null;

	@BindToMessage(-707)
	public void onReceiver_GENERAL_TIPS(Message msg) {

		v = (GeneralTipsView) GameMain.getInstance().getActivity().getLayoutInflater()
				.inflate(R.layout.general_tips, null);
		GameMain.getInstance().getGameStage().setPopupWindow(v, false);
		v.updateGeneralTips((IGeneralInfoForShow) msg.obj);

	}
	@BindToMessage(-708)
	public void onReceiver_GENERAL_TIPS_TWO(Message msg) {

		v = (GeneralTipsView) GameMain.getInstance().getActivity().getLayoutInflater()
				.inflate(R.layout.general_tips, null);
		GameMain.getInstance().getGameStage().setPopupWindow(v, false);
		v.updateGeneralTipsTWO((IGeneralRawInfoForShow) msg.obj);

	}
	@BindToMessage(-713)
	public void onReceiver_GENERAL_TIPS_SHOW_THREE(Message msg) {

		v = (GeneralTipsView) GameMain.getInstance().getActivity().getLayoutInflater()
				.inflate(R.layout.general_tips, null);
		GameMain.getInstance().getGameStage().setPopupWindow(v, false);
		v.updateGeneralTipsThree((IGeneralRawInfoForShow) msg.obj);

	}
	@BindToMessage(-714)
	public void onReceiver_GENERAL_HIDDEN_ADV(Message msg) {

		v.hiddenAdv();

	}
}
