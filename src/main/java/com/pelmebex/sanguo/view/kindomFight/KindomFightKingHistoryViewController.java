/*
 * Binds only to the "kks" data path, so the 13306 reply reaches the card as a model change rather
 * than as a message. Each attach redraws from the held list first, and detach releases the
 * binding, so updates that arrive while the card is off screen are not drawn until the next attach
 * redraws them.
 */
package com.pelmebex.sanguo.view.kindomFight;

import com.pelmebex.lib.bind.BindToData;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.view.GameViewControllerBase;

/**
 * Controller of the 朝代纪 card: shows the past kings of the model's "kks" (3306 → 13306, list
 * "kl"). ModelDataRoot.getKindomFightKingHistoryModelData asks them (arguments 0, 0) at the first
 * open; a later open, finding them held, asks again with the same arguments.
 */
public class KindomFightKingHistoryViewController extends GameViewControllerBase<IKindomFightKingHistoryView> {
	private BindProcessor _bindProcessor = new BindProcessor();
	private BindManager _bindManager = new BindManager(_bindProcessor);

	public KindomFightKingHistoryViewController(IKindomFightKingHistoryView viewInterface) {
		super(viewInterface);
	}

	@Override
	public void onViewAttachedToWindow() {
		super.onViewAttachedToWindow();
		_bindManager.bindIBindableToData(_bindProcessor);
		// Drawn before the request so held kings show at once; a null list leaves the card empty
		// until "kks" changes.
		getViewInterface().updateKingHistory();
		if (GameModel.getInstance().getModelDataRoot().getKindomFightKingHistoryModelData().getKingList() != null)
			GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(3306, 0, 0), 13306);
	}

	@Override
	public void onViewDetachedFromWindow() {
		super.onViewDetachedFromWindow();
		_bindManager.unbindAll();
	}

	private class BindProcessor implements IBindable {
		public boolean isBindValid() {
			return true;
		}

		@BindToData("kks")
		public void onKingHistoryUpdate(Object oldValue, Object newValue, Object[] locateKeys) {
			// Both values are ignored; the view rereads the whole list from the model.
			getViewInterface().updateKingHistory();
		}
	}
}
