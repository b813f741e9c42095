/*
 * Binds to "hmd" on every attach and unbinds everything on detach, so updates reach the view only
 * while it is shown. The view is drawn at once from whatever is held, and the server is asked
 * again only when years are already held.
 */
package com.pelmebex.sanguo.view.exam;

import com.pelmebex.lib.bind.BindToData;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.view.GameViewControllerBase;

/**
 * Controller of the history tab: shows the model's "hmd" (HistoryModelData, 4303 → 14303) and
 * again when 14303 updates it. ModelDataRoot.getHistoryModelData asks it (arguments 0, 0) at the
 * first open; a later open, finding it held, asks again with the same arguments.
 */
public class ExamHistoryViewController extends GameViewControllerBase<IExamHistoryView> {
	private BindProcessor _bindProcessor = new BindProcessor();
	private BindManager _bindManager = new BindManager(_bindProcessor);

	public ExamHistoryViewController(IExamHistoryView viewInterface) {
		super(viewInterface);
	}

	@Override
	public void onViewAttachedToWindow() {
		super.onViewAttachedToWindow();
		_bindManager.bindIBindableToData(_bindProcessor);
		getViewInterface().updateHistory();
		if (GameModel.getInstance().getModelDataRoot().getHistoryModelData().getYears() != null)
			GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(4303, 0, 0), 14303);
	}

	@Override
	public void onViewDetachedFromWindow() {
		super.onViewDetachedFromWindow();
		// unbindAll drops the "hmd" binding made on attach, so a detached view is not redrawn.
		_bindManager.unbindAll();
	}

	private class BindProcessor implements IBindable {
		public boolean isBindValid() {
			return true;
		}

		@BindToData("hmd")
		public void onHistoryUpdate(Object oldValue, Object newValue, Object[] locateKeys) {
			getViewInterface().updateHistory();
		}
	}
}
