/*
 * Requests expedition data from the server whenever the entrance view is attached, and keeps
 * bindings alive only while the view is attached. On each attach it binds its processor to data
 * and to messages, then sends protocols 6200 and 6201. On detach it removes every binding, so each
 * attach starts from a fresh set.
 */
package com.pelmebex.sanguo.view.battleNetTeam;

import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.view.GameViewControllerBase;

public class EntranceViewController extends GameViewControllerBase<IEntranceView> {
	/**
	 * Declared before _bindManager because Java runs field initialisers in order; if they were
	 * swapped, the manager would receive null.
	 */
	private BindProcessor _bindProcessor = new BindProcessor();
	private BindManager _bindManager = new BindManager(_bindProcessor);
	
	public EntranceViewController(IEntranceView viewInterface) {
		super(viewInterface);
	}

	@Override
	public void onViewFirstAttachedToWindow() {
		super.onViewFirstAttachedToWindow();
	}
	
	@Override
	public void onViewAttachedToWindow() {
		super.onViewAttachedToWindow();
		
		// 绑定数据
		_bindManager.bindIBindableToData(_bindProcessor);
		// 绑定消息
		_bindManager.bindIBindableToMessage(_bindProcessor);
		
		// Each request is sent together with its paired code: 6200 with 16200 and 6201 with 16201.
		GameMain.getInstance().sendMsgToServer(
				ProtocolDefine.makeProtocolMsg(6200),
				16200);
		GameMain.getInstance().sendMsgToServer(
				ProtocolDefine.makeProtocolMsg(6201),
				16201);
	}
	
	@Override
	public void onViewDetachedFromWindow() {
		super.onViewDetachedFromWindow();
		
		// 清理绑定
		_bindManager.unbindAll();
	}
	
	private class BindProcessor implements IBindable {
		@Override
		public boolean isBindValid() {
			// Always valid, so bindings stay until unbindAll runs on detach.
			return true;
		}
	}
}
