/*
 * Each attach binds "tmd", draws the rankings from what is held and, only if the 会试 ranking is
 * already held, sends 4302 and expects 14302 back. Detach unbinds all, so refreshes reach the view
 * only while it is shown.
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
 * Controller of the ranking tab: shows the model's "tmd" (TopModelData, 4302 → 14302) and again
 * when 14302 updates it. ModelDataRoot.getTopModelData asks it at the first open; a later open,
 * finding it held, asks again.
 */
public class ExamTopViewController extends GameViewControllerBase<IExamTopView> {
	private BindProcessor _bindProcessor = new BindProcessor();
	private BindManager _bindManager = new BindManager(_bindProcessor);

	public ExamTopViewController(IExamTopView viewInterface) {
		super(viewInterface);
	}

	@Override
	public void onViewAttachedToWindow() {
		super.onViewAttachedToWindow();
		_bindManager.bindIBindableToData(_bindProcessor);
		getViewInterface().updateTop();
		// Only getFirstTop is tested, so held 殿试 or kingdom rankings alone do not trigger this
		// request.
		if (GameModel.getInstance().getModelDataRoot().getTopModelData().getFirstTop() != null)
			GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(4302), 14302);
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

		@BindToData("tmd")
		public void onTopUpdate(Object oldValue, Object newValue, Object[] locateKeys) {
			// The bound values are ignored; updateTop rereads the whole TopModelData.
			getViewInterface().updateTop();
		}
	}
}
