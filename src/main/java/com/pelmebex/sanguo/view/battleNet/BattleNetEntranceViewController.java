/*
 * Keeps the entrance icon in step with the server while it is attached. On attach it binds
 * handlers for the name and state replies, then requests name, state and one more item; on detach
 * it unbinds everything. A tap does not act directly: it sets _isClicked and asks for the state
 * again, and the state reply then runs the view's onClick and clears the flag, so taps are handled
 * with fresh phase data.
 */
package com.pelmebex.sanguo.view.battleNet;

import android.os.Message;
import android.view.View;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.battleNet.BattleNetStateModelData;
import com.pelmebex.sanguo.view.GameViewControllerBase;

import org.json.JSONArray;

public class BattleNetEntranceViewController extends
		GameViewControllerBase<IBattleNetEntranceView> {
	private final static String TAG = BattleNetEntranceViewController.class
			.getSimpleName();

	private class BindProcessor implements IBindable {

		@Override
		public boolean isBindValid() {
			return true;
		}

		/**
		 * The name at index 1 is stored only when the result code at index 0 is 0; any other code
		 * keeps the previous name.
		 */
		@BindToMessage(14712)
		public void receive_battleNet_getName_resp(Message msg) {

			if (Log.enable)
				Log.e(TAG, "receive_battleNet_getName_resp");

			JSONArray ja = (JSONArray) msg.obj;
			int result = ja.optInt(0);
			if (result == 0) {
				BattleNetConstant.battleNetName = ja.optString(1);
			}

		}

		/**
		 * On success, reads the phase from the model rather than from the reply array. It hides
		 * the icon when the phase or the kingdom id is -1. Otherwise it shows the icon, still at
		 * BattleNet_START and after the final, and flashing in any other phase.
		 */
		@BindToMessage(14703)
		public void receiver_battleNet_getState_resp(Message msg) {

			if (Log.enable)
				Log.e(TAG, "receiver_battleNet_getState_resp");

			JSONArray ja = (JSONArray) msg.obj;
			int result = ja.optInt(0);
			if (result == 0) {

				byte kid = GameModel.getInstance().getModelDataRoot()
						.getPlayerInfoData().getKindomId();
				BattleNetStateModelData BNS = GameModel.getInstance()
						.getModelDataRoot().getBattleNetStateModelData();
				int battleNetState = BNS.getBattleNetState();
				
				if(battleNetState==-1||kid==-1)
				{
					getViewInterface().hide();
				}
				else{
				getViewInterface().show();
				
				if (battleNetState == BattleNetConstant.BattleNet_START
						|| battleNetState == BattleNetConstant.PromotionFinal_FINISH)
					getViewInterface().hideFlash();
				else
					getViewInterface().showFlash();
				
				}
				
				// A pending tap is answered even if the icon was just hidden, but only on a
				// successful reply; a failure leaves _isClicked set for the next reply.
				if (_isClicked) {
					getViewInterface().onClick();
					_isClicked = false;
				}
			}
		}
	}

	private BindProcessor _bindProcessor = new BindProcessor();
	private BindManager _bindManager = new BindManager(_bindProcessor);
	private boolean _isClicked = false;

	public BattleNetEntranceViewController(IBattleNetEntranceView viewInterface) {
		super(viewInterface);
	}

	@Override
	public void onViewFirstAttachedToWindow() {

		super.onViewFirstAttachedToWindow();

	}

	@Override
	public void onViewAttachedToWindow() {
		super.onViewAttachedToWindow();

		{
			// Handlers are bound before the requests below are sent.
			_bindManager.bindIBindableToData(_bindProcessor);
			_bindManager.bindIBindableToMessage(_bindProcessor);

			GameModel.getInstance().getModelDataRoot()
					.getScienceModelData();
			GameModel.getInstance().getModelDataRoot()
					.getGeneralModelData();
			GameModel.getInstance().getModelDataRoot()
					.getFormationModelData();

			// 跨服称霸
			/** 获取名字 */
			Message data = ProtocolDefine
					.makeProtocolMsg(4712);

			GameMain.getInstance().sendMsgToServer(data,
					14712);

			Message sm4Data = ProtocolDefine
					.makeProtocolMsg(4703);
			GameMain.getInstance().sendMsgToServer(sm4Data,
					14703);

			Message sm5Data = ProtocolDefine
					.makeProtocolMsg(4704);
			GameMain.getInstance().sendMsgToServer(sm5Data,
					14704);
		}

		getViewInterface().setIconOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				_isClicked = true;
				Message sm4Data = ProtocolDefine
						.makeProtocolMsg(4703);
				GameMain.getInstance().sendMsgToServer(sm4Data,
						14703);
			}
		});
	}

	@Override
	public void onViewDetachedFromWindow() {
		super.onViewDetachedFromWindow();
		// Unbinding on detach stops replies from driving a view that is no longer attached.
		_bindManager.unbindAll();
	}
}
