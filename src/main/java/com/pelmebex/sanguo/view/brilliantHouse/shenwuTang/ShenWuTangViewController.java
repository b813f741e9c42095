/*
 * Lets the player view science levels and upgrade them. When the view is attached, it binds the
 * private BindProcessor and sends a request to the server. The BindProcessor receives the server's
 * replies by message id and passes the results to the view. When the view is detached, unbindAll
 * is called on the same BindManager.
 */
package com.pelmebex.sanguo.view.brilliantHouse.shenwuTang;

import android.os.Message;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.brilliantHouse.BrilliantHouseScienceModelData;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;
import com.pelmebex.sanguo.view.GameViewControllerBase;

import org.json.JSONArray;

public class ShenWuTangViewController extends GameViewControllerBase<IShenWuTangView>{
	private String TAG = ShenWuTangViewController.class.getSimpleName();
	private BindProcessor _bindProcessor;
	private BindManager _bindManager;

	public ShenWuTangViewController(IShenWuTangView va) {
		super(va);
		_bindProcessor = new BindProcessor();
		// The manager is built around the same processor instance that onViewAttachedToWindow
		// later binds to data and messages.
		_bindManager = new BindManager(_bindProcessor);
	}
	
	@Override
	public void onViewAttachedToWindow() {
		super.onViewAttachedToWindow();
		// Both bindings are made before the request goes out, so the 16907 reply has a bound
		// handler when it arrives.
		_bindManager.bindIBindableToData(_bindProcessor);
		_bindManager.bindIBindableToMessage(_bindProcessor);
		
		// The second argument, 16907, is the same id that ScienceList is bound to.
		GameMain.getInstance().sendMsgToServer(ProtocolDefine
				.makeProtocolMsg(6906),
				16907);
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
		
		/**
		 * Handles the list reply. Element 0 is a result code, and -1 shows an error toast. Any
		 * other value reads element 1 as a JSON string, parses it with the loader's Gson into
		 * BrilliantHouseScienceModelData, and hands it to the view.
		 */
		@BindToMessage(16907)
		public void ScienceList(Message msg) {
			if (Log.enable)
				Log.e(TAG, String.valueOf(msg.obj));
			JSONArray ja = (JSONArray) msg.obj;
			Log.i("suzhen", "setEventConfigData" + ja.toString());
			// optInt returns 0 when index 0 is missing or not a number, so such a reply takes the
			// parse branch.
			int ret = ja.optInt(0);
			if (ret == -1) {
				getViewInterface().sendToastErr("数据获取出错");
			} else {
				String JsonData = ja.optString(1);
				BrilliantHouseScienceModelData obj =  AssetsFileLoader.getInstance().getGson().fromJson(JsonData, BrilliantHouseScienceModelData.class);
				getViewInterface().setScienceLevel(obj);
			}
		}
		
		/**
		 * Handles the upgrade reply. A code of -1 shows one toast. Any other code shows another
		 * toast and posts message -219 to the main thread.
		 */
		@BindToMessage(16908)
		public void BrillantScienceUpgrade(Message msg) {
			if (Log.enable)
				Log.e(TAG, String.valueOf(msg.obj));
			JSONArray ja = (JSONArray) msg.obj;
			int ret = ja.optInt(0);
			if (ret == -1) {
				getViewInterface().sendToastErr("神武点不足");
			} else {
				getViewInterface().sendToastErr("升级成功");
				GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-219));
			}
		}
		
	}
}
