/*
 * Controller for the warpath city screen that feeds an IWarpathCityView. Each time the view
 * attaches, it binds the inner processor to model data and server messages. It then pushes the
 * player's stats and type-5 cooldown to the view, requests the legion list, and installs the
 * clear-cooldown handler. Detaching unbinds everything. Server replies and model changes arrive
 * through the processor's annotated methods, which forward results to the view.
 */
package com.pelmebex.sanguo.view.warpath.legions;

import android.os.Bundle;
import android.os.Message;
import android.view.View;

import com.pelmebex.lib.bind.BindToData;
import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.common.PreferenceManager;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.cd.CdInfo;
import com.pelmebex.sanguo.model.playerInfo.PlayerInfoData;
import com.pelmebex.sanguo.rawdata.common.CdConfigRaw;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.common.ToastMgr;

import org.json.JSONArray;

public class WarpathCityController extends GameViewControllerBase<IWarpathCityView> {
	private static final String TAG = WarpathCityController.class.getSimpleName();
	/**
	 * The manager binds and unbinds this one processor's annotated methods.
	 */
	private BindProcessor _bindProcessor = new BindProcessor();
	private BindManager _bindManager = new BindManager(_bindProcessor);
	public WarpathCityController(IWarpathCityView viewInterface) {
		super(viewInterface);
	}

	@Override
	public void onViewDetachedFromWindow() {
		// Drops all bindings so the processor stops updating a detached view; attaching again
		// rebinds.
		_bindManager.unbindAll();
	}
	@Override
	public void onViewFirstAttachedToWindow() {
	}
	@Override
	public void onViewAttachedToWindow() {
		_bindManager.bindIBindableToData(_bindProcessor);
		_bindManager.bindIBindableToMessage(_bindProcessor);

		PlayerInfoData player = GameModel.getInstance().getModelDataRoot().getPlayerInfoData();
		// Cooldown of type 5, index 0, the same one the clear button and the cooldown binding use;
		// it may be null, hence the fallbacks of 0 and false below.
		CdInfo cd = GameModel.getInstance().getModelDataRoot().getCdModelData().getCdInfo((byte) 5, 0);

		Bundle bundle = new Bundle();
		bundle.putInt("junGong", player.getJungong());
		bundle.putInt("Soilder", player.getSoilderNum());
		bundle.putInt("Food", player.getFood());
		bundle.putInt("Junling", player.getJunling());
		bundle.putLong("cdFT", cd != null ? cd.getFinishTime() : 0);
		bundle.putBoolean("cdIL", cd != null ? cd.isLocked() : false) ;
		getViewInterface().setPlayerDetail(bundle);
		// Request 2009 is answered by message 12010, which receive_team_boss_list_resp handles.
		GameMain.getInstance().sendMsgToServerCheckWaiting(ProtocolDefine.makeProtocolMsg(2009), 12010);
		getViewInterface().setClearButtonOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// A new CdConfigRaw instance is used here only to look up the cd id for type 5,
				// index 0.
				CdConfigRaw cd = new CdConfigRaw();
				CdConfigRaw.CdConfigData cdConfig = CdConfigRaw.getCdConfigData((byte) 5);
				// Gold cost is the view's junling cooldown times 60 divided by the clear time per
				// gold, truncated by integer division: a value of 10 with a rate of 30 gives 10 *
				// 60 / 30 = 20.
				int gold = getViewInterface().getJunLingCD() * 60 / cdConfig.getClearCdTimePerGold();
				// Preference 102 defaults to true; only when it is false is the clear request sent
				// at once, otherwise a confirm dialog carries the same request and expected reply
				// 11902.
				boolean needWarning = PreferenceManager.getInstance().getBoolean("102", true);
				if (!needWarning) {
					GameMain.getInstance().sendMsgToServerCheckWaiting(
							ProtocolDefine.makeProtocolMsg(1901, cd.getCdId((byte) 5, (byte) 0)),
								11902);
				} else {
					MsgDialog dialog = MsgDialog.getInstance();
					dialog.OpenConfirm( String.format("确定要花费%s金币清除CD？", gold),
							ProtocolDefine.makeProtocolMsg(1901, cd.getCdId((byte) 5, (byte) 0)),
								11902);
				}
			}
		});
	}
	private class BindProcessor implements IBindable {
		@Override
		public boolean isBindValid() {
			return true;
		}
		@BindToMessage(12010)
		public void receive_team_boss_list_resp(Message msg){
			JSONArray ja = (JSONArray) msg.obj;
			Log.e("WarpathCityController", ja.toString());

			// The first element is a status code: 0 means success with the legion array at index
			// 1, and any other value shows an error toast.
			switch (ja.optInt(0)) {
				case 0:
					int posCode = 1;
					getViewInterface().setCropsData(ja.optJSONArray(posCode));

					break;

				default:
					ToastMgr.getInstance().showToast("数据获取出错");

					break;
			}
		}
        /**
         * Fires when the player's junling value changes and passes the new value to the view.
         */
        @BindToData("pi.jl")
        public void playerInfo_junLing(short oldValue, short newValue, Object[] locateKeys){
            if(Log.enable)
                Log.e(TAG, "playerInfo_junLing");
            if(Log.enable)
                Log.d(TAG, "oldValue:"+oldValue+" newValue:"+newValue);
            getViewInterface().updateJunLing(newValue);
        }

        @BindToData("cd.cl._E")
        public void update_cd_cdList_E(CdInfo oldValue, CdInfo newValue, Object[] locateKeys) {
            if(Log.enable)
                Log.e(TAG, "update_cd_cdList_E");
            if(Log.enable)
                Log.d(TAG, "oldValue:"+oldValue+" newValue:"+newValue);
            // Only cooldown entries of type 5 are forwarded as the junling cooldown.
            if(newValue.getType() == 5){
                getViewInterface().updateJunLingCd(newValue);
            }
        }
	}
}
