/*
 * Binds to player and CD data on every attach and unbinds on detach, so updates reach the view
 * only while it is attached. Each attach also reads the current order count and the type-5 CD from
 * the model and pushes them in one bundle. That fills the view without waiting for a bound change.
 */
package com.pelmebex.sanguo.view.local;

import android.os.Bundle;
import android.view.View;

import com.pelmebex.lib.bind.BindToData;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.common.PreferenceManager;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.cd.CdInfo;
import com.pelmebex.sanguo.rawdata.common.CdConfigRaw;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.common.MsgDialog;

/**
 * Shows the player's campaign orders (pi.jl) and the campaign CD (CD type 5) and clears the CD for
 * gold (1901, reply 11902), as the campaign map does.
 */
public class LocalViewJunlingController extends GameViewControllerBase<ILocalJunling> {
	/**
	 * One processor is the target of both the data bindings and the message bindings; unbindAll on
	 * detach drops both.
	 */
	private BindProcessor _bindProcessor = new BindProcessor();
	private BindManager _bindManager = new BindManager(_bindProcessor);

	public LocalViewJunlingController(ILocalJunling viewInterface) {
		super(viewInterface);
	}

	@Override
	public void onViewAttachedToWindow() {
		super.onViewAttachedToWindow();
		_bindManager.bindIBindableToData(_bindProcessor);
		_bindManager.bindIBindableToMessage(_bindProcessor);
		// Asks for CD type 5 at index 0; the result is null when the model holds no such CD.
		CdInfo cd = GameModel.getInstance().getModelDataRoot().getCdModelData().getCdInfo((byte) 5, 0);
		Bundle bundle = new Bundle();
		bundle.putInt("Junling", GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getJunling());
		// No type-5 CD: finish time 0 and unlocked.
		bundle.putLong("cdFT", cd != null ? cd.getFinishTime() : 0);
		bundle.putBoolean("cdIL", cd != null ? cd.isLocked() : false);
		getViewInterface().refreschView(bundle);
		getViewInterface().CdClearListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				CdConfigRaw cd = new CdConfigRaw();
				// Turns the rounded-up minutes into seconds and divides them by the configured
				// rate. For example, 10 minutes gives 600, and at 60 per gold that is 10 gold.
				// Integer division drops any remainder.
				int gold = (getViewInterface().getJunLingCD() * 60)
						/ CdConfigRaw.getCdConfigData((byte) 5).getClearCdTimePerGold();
				// Preference "102" defaults to true. Unless it has been set to false, the player
				// confirms the cost in a dialog that carries the same request. When it is false,
				// the request is sent at once.
				if (!PreferenceManager.getInstance().getBoolean("102", true)) {
					GameMain.getInstance().sendMsgToServerCheckWaiting(
							ProtocolDefine.makeProtocolMsg(1901, cd.getCdId((byte) 5, (byte) 0)), 11902);
				} else {
					MsgDialog.getInstance().OpenConfirm(String.format("确定要花费%s金币清除CD？", gold),
							ProtocolDefine.makeProtocolMsg(1901, cd.getCdId((byte) 5, (byte) 0)), 11902);
				}
			}
		});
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

		@BindToData("pi.jl")
		public void playerInfo_junLing(short oldValue, short newValue, Object[] locateKeys) {
			getViewInterface().updateJunling(newValue);
		}

		@BindToData("cd.cl._E")
		public void update_cd_cdList_E(CdInfo oldValue, CdInfo newValue, Object[] locateKeys) {
			// Only CD type 5 is the campaign CD.
			if (newValue.getType() == 5) {
				getViewInterface().updateZhengZhanCD(newValue);
			}
		}
	}
}
