/*
 * Controls the material collection window. On each attach it binds its handlers, sends protocol
 * 6500 expecting reply 16500, and wires the close button to clear the main window. The 16500
 * handler refreshes the view from the shared model, and the 16501 handler shows tips. On detach it
 * unbinds everything, so the handlers stop driving the view.
 */
package com.pelmebex.sanguo.view.materialCollection;

import android.os.Message;
import android.view.View;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.view.GameViewControllerBase;

public class MaterialCollectionController extends
		GameViewControllerBase<IMaterialCollectionView> {

	public static final String TAG = "MaterialCollection";
	/**
	 * Declared before _bindManager because field initializers run in order, so BindManager
	 * receives a non-null processor.
	 */
	private BindProcessor _bindProcessor = new BindProcessor();
	private BindManager _bindManager = new BindManager(_bindProcessor);

	public MaterialCollectionController(
			IMaterialCollectionView viewInterface) {
		super(viewInterface);
	}

	@Override
	public void onViewFirstAttachedToWindow() {
		super.onViewFirstAttachedToWindow();
		
	}
	
	@Override
	public void onViewAttachedToWindow() {
		super.onViewAttachedToWindow();
		// Bindings are made before the request is sent, so the 16500 handler is registered when
		// the reply arrives.
		_bindManager.bindIBindableToData(_bindProcessor);
		_bindManager.bindIBindableToMessage(_bindProcessor);
		//发送物资收集-获取收集信息-请求协议
		GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(6500), 16500);
		//设置关闭按钮监听
		getViewInterface().close(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				//关闭窗口
				GameMain.getInstance().getGameStage().setMainWindow(null, false);
			}
		});
	}

	@Override
	public void onViewDetachedFromWindow() {
		super.onViewDetachedFromWindow();
		// Paired with the binding in onViewAttachedToWindow, so every attach binds again after a
		// detach.
		_bindManager.unbindAll();
	}

	private class BindProcessor implements IBindable {

		/**
		 * The view data comes from the shared GameModel, not from msg; msg is only logged.
		 */
		@BindToMessage(16500)
		public void receive_material_player_info_resp(Message msg) {
			//更新view信息
			getViewInterface().updataView(GameModel.getInstance().getModelDataRoot()
					.getMaterialCollectionModelData());
			Log.i(TAG, "玩家信息请求："+msg.toString());
		}

		@BindToMessage(16501)
		public void receive_material_collect_req_resp(Message msg) {
			//显示提示信息
			getViewInterface().showTips(true);
			Log.i(TAG,"采集更新后="+GameModel.getInstance().getModelDataRoot()
					.getMaterialCollectionModelData().toString());
		}

		@Override
		public boolean isBindValid() {
			// Always true, so the bindings stay active until unbindAll.
			return true;
		}
	}
}
