/*
 * Binds only to the "bh" data path, never to message ids, so the 13312 reply reaches the card
 * through the model update it causes. Every attach redraws from what the model already holds
 * before anything new arrives, and detach drops the binding.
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
 * Controller of the 战报 card: shows the past fights of the model's "bh" (3312 → 13312, list
 * "bl"). ModelDataRoot.getBattleHistoryModelData asks them at the first open; a later open,
 * finding them held, asks again.
 */
public class KindomFightBattleHistoryViewController extends GameViewControllerBase<IKindomFightBattleHistoryView> {
	private BindProcessor _bindProcessor = new BindProcessor();
	private BindManager _bindManager = new BindManager(_bindProcessor);

	public KindomFightBattleHistoryViewController(IKindomFightBattleHistoryView viewInterface) {
		super(viewInterface);
	}

	@Override
	public void onViewAttachedToWindow() {
		super.onViewAttachedToWindow();
		_bindManager.bindIBindableToData(_bindProcessor);
		// Drawn before the request so held fights show at once; a null list gives an empty card
		// until "bh" changes.
		getViewInterface().updateBattleHistory();
		if (GameModel.getInstance().getModelDataRoot().getBattleHistoryModelData().getBattleList() != null)
			GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(3312), 13312);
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

		@BindToData("bh")
		public void onBattleHistoryUpdate(Object oldValue, Object newValue, Object[] locateKeys) {
			// Ignores both values and rereads the whole list from the model.
			getViewInterface().updateBattleHistory();
		}
	}
}
