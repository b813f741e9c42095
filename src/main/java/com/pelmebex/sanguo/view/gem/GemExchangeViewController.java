/*
 * Drives the exchange card. A button click opens a confirmation dialog, and confirming sends 3705.
 * The 13705 reply triggers a fresh 3706 request, whose model update redraws the list through the
 * gemd binding. Bindings are attached on every window attach and all removed on detach, so updates
 * arrive only while the card is shown.
 */
package com.pelmebex.sanguo.view.gem;

import android.os.Message;
import android.view.View;

import com.pelmebex.lib.bind.BindToData;
import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.rawdata.EquipmentRawDataMgr;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.common.ToastMgr;

import org.json.JSONArray;

/**
 * Gem exchange: shows the offers of gemd (3706, reply 13706), asked by the model's getter at the
 * first open and again at each later open; exchanges the confirmed one (3705 with its exchange id,
 * reply 13705) and asks the offers again for the new counts.
 */
public class GemExchangeViewController extends GameViewControllerBase<IGemExchangeView> {
	private BindProcessor _bindProcessor = new BindProcessor();
	private BindManager _bindManager = new BindManager(_bindProcessor);
	/**
	 * Name of the equipment last confirmed, kept for the success toast of the 13705 reply; each
	 * new confirmation overwrites it.
	 */
	private String _name = null;

	public GemExchangeViewController(IGemExchangeView viewInterface) {
		super(viewInterface);
		viewInterface.setExchangeButtonOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The tag is the offer row set by the view: [0] exchange id, [1] raw equipment id,
				// [2] soul level or 0 for soul stones, [3] price.
				final int[] row = (int[]) v.getTag();
				final MsgDialog dialog = MsgDialog.getInstance();
				dialog.setMessage(row[2] == 0 ? String.format("您确定花费%1$s魂石兑换当前装备吗？", row[3])
						: String.format("您确定花费%1$s个%2$s级战魂兑换当前装备吗？", row[3], row[2]));
				dialog.setCancel("取消");
				dialog.setConfirm("确定").setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog.close();
						_name = EquipmentRawDataMgr.getInstance().getData(row[1]).getName();
						// Only the request goes out here; the list changes later, when the
						// server's answer and the following model update arrive.
						GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(3705, row[0]), 13705);
					}
				});
				dialog.show();
			}
		});
	}

	@Override
	public void onViewAttachedToWindow() {
		super.onViewAttachedToWindow();
		_bindManager.bindIBindableToData(_bindProcessor);
		_bindManager.bindIBindableToMessage(_bindProcessor);
		// The card is first drawn from whatever the model holds, which may be nothing.
		getViewInterface().updateGemNum();
		getViewInterface().updateExchangeList();
		// A refresh is requested only when a list was already loaded; with a null list no 3706 is
		// sent from here.
		if (GameModel.getInstance().getModelDataRoot().getGemExchangeModelData().getExchangeList() != null)
			GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(3706), 13706);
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

		@BindToMessage(13705)
		public void receive_gem_exchange_resp(Message msg) {
			// Result 0 means success; a missing first element defaults to -1 and counts as
			// failure.
			if (((JSONArray) msg.obj).optInt(0, -1) == 0) {
				ToastMgr.getInstance().showToast(String.format("获得%1$s，并已放入仓库。", _name));
				// The new bought counts come back as a gemd update, which onExchangeUpdate turns
				// into a redraw.
				GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(3706), 13706);
			}
			getViewInterface().updateGemNum();
		}

		@BindToData("gemd")
		public void onExchangeUpdate(Object oldValue, Object newValue, Object[] locateKeys) {
			getViewInterface().updateExchangeList();
		}

		@BindToData("gmd.gl")
		public void onGemListUpdate(int[] oldValue, int[] newValue, Object[] locateKeys) {
			getViewInterface().updateGemNum();
		}
	}
}
