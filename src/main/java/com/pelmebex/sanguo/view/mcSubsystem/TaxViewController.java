/*
 * Drives the tax card. On every attach it binds its processor to model data and to server
 * messages, then requests the tax with 1308. On detach it drops all bindings, so updates only
 * reach an attached view. The two levy buttons are wired once, on first attach, and send 1309 and
 * 1310 through sendMsgToServerCheckWaiting. Each levy reply goes through refresh, which
 * re-requests the tax only when the reply's first element is 0; the new ms.tx value then triggers
 * showTax.
 */
package com.pelmebex.sanguo.view.mcSubsystem;

import android.os.Message;
import android.view.View;

import com.pelmebex.lib.bind.BindToData;
import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.mcSubsystem.Tax;
import com.pelmebex.sanguo.view.GameViewControllerBase;

import org.json.JSONArray;

/**
 * Tax: asks for the tax (tax_update_req 1308) on attach and redraws when GameModel merges its
 * reply 11308 into the model (ms.tx); levy 1309 and forced levy 1310 (MessageResult shows their
 * outcome), after a levy the tax is asked for again.
 */
public class TaxViewController extends GameViewControllerBase<ITaxView> {
	/**
	 * One processor serves both the data and the message bindings. BindManager is built around it,
	 * and unbindAll on detach releases everything bound in onViewAttachedToWindow.
	 */
	private BindProcessor _bindProcessor = new BindProcessor();
	private BindManager _bindManager = new BindManager(_bindProcessor);

	public TaxViewController(ITaxView viewInterface) {
		super(viewInterface);
	}

	@Override
	public void onViewFirstAttachedToWindow() {
		super.onViewFirstAttachedToWindow();
		// The listeners are set here rather than on each attach, so the buttons keep them while
		// the bindings come and go.
		getViewInterface().setImposeOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				GameMain.getInstance().sendMsgToServerCheckWaiting(ProtocolDefine.makeProtocolMsg(1309), 11309);
			}
		});
		getViewInterface().setForceImposeOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				GameMain.getInstance().sendMsgToServerCheckWaiting(ProtocolDefine.makeProtocolMsg(1310), 11310);
			}
		});
	}

	@Override
	public void onViewAttachedToWindow() {
		super.onViewAttachedToWindow();
		// Binding comes before the 1308 request, so update_tax is already registered when the
		// 11308 reply is merged into ms.tx.
		_bindManager.bindIBindableToData(_bindProcessor);
		_bindManager.bindIBindableToMessage(_bindProcessor);
		GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(1308), 11308);
	}

	@Override
	public void onViewDetachedFromWindow() {
		super.onViewDetachedFromWindow();
		_bindManager.unbindAll();
	}

	private class BindProcessor implements IBindable {
		@Override
		public boolean isBindValid() {
			return true;
		}

		@BindToData("ms.tx")
		public void update_tax(Tax oldValue, Tax newValue, Object[] locateKeys) {
			getViewInterface().showTax();
		}

		@BindToMessage(11309)
		public void receive_tax_impose_resp(Message msg) {
			refresh(msg);
		}

		@BindToMessage(11310)
		public void receive_tax_forceImpose_resp(Message msg) {
			refresh(msg);
		}

		private void refresh(Message msg) {
			// The reply obj is a JSONArray whose first element is the result code. optInt yields 0
			// for a missing element, so an empty array also triggers a re-request.
			if (((JSONArray) msg.obj).optInt(0) == 0) {
				GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(1308), 11308);
			}
		}
	}
}
