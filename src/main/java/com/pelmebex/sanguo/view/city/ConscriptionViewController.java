/*
 * Wires the conscription panel once on the first attach and listens for the conscription reply
 * only while attached. The cancel button and the cancel image share one listener that clears the
 * stage's main window. The seek bar drives the shown count, and confirm reads the count back
 * through conNumber and sends it. The 11301 reply is handled by result code: 0 shows the soldiers
 * added, 3 toasts the current soldier cap, and other codes do nothing here.
 */
package com.pelmebex.sanguo.view.city;

import android.os.Message;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.SeekBar;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.common.ToastMgr;

import org.json.JSONArray;

/**
 * Conscription panel: the seek bar picks the count, confirm sends conscription_conscript_req
 * (1301) with it; the reply 11301 gives the result and the soldiers that went to the generals.
 */
public class ConscriptionViewController extends GameViewControllerBase<IConscriptionView> {
	private BindProcessor _bindProcessor = new BindProcessor();
	/**
	 * Declared after _bindProcessor, whose value it takes during field initialisation.
	 */
	private BindManager _bindManager = new BindManager(_bindProcessor);

	public ConscriptionViewController(IConscriptionView viewInterface) {
		super(viewInterface);
	}

	@Override
	public void onViewAttachedToWindow() {
		_bindManager.bindIBindableToMessage(_bindProcessor);
	}

	@Override
	public void onViewDetachedFromWindow() {
		_bindManager.unbindAll();
	}

	@Override
	public void onViewFirstAttachedToWindow() {
		OnClickListener close = new OnClickListener() {
			@Override
			public void onClick(View v) {
				GameMain.getInstance().getGameStage().setMainWindow(null, false);
			}
		};
		getViewInterface().setCalceBTOnClickListener(close);
		getViewInterface().setCalceIBClickListener(close);
		getViewInterface().setComfirmBTOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// A count of zero or less sends nothing.
				if (getViewInterface().conNumber() > 0) {
					GameMain.getInstance().sendMsgToServer(
							ProtocolDefine.makeProtocolMsg(1301, getViewInterface().conNumber()), 11301);
				}
			}
		});
		getViewInterface().setSeekBarOnProessChange(new SeekBar.OnSeekBarChangeListener() {
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				// Every progress change, whether from the user or from code, updates the shown
				// soldier count.
				getViewInterface().showNumSoldierTV(progress);
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
			}
		});
	}

	private class BindProcessor implements IBindable {
		@Override
		public boolean isBindValid() {
			return true;
		}

		@BindToMessage(11301)
		public void conscription_conscript_resp(Message msg) {
			JSONArray ja = (JSONArray) msg.obj;
			switch (ja.optInt(0)) {
			case 0:
				getViewInterface().showConTips(ja.optInt(1));
				break;
			// The cap is read from the model when the reply arrives; with a cap of 5000 the toast
			// reads 此次招募将超过兵力上限5000，招募失败.
			case 3:
				ToastMgr.getInstance().showToast("此次招募将超过兵力上限"
						+ GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getSoliderNumMax()
						+ "，招募失败");
				break;
			}
		}
	}
}
