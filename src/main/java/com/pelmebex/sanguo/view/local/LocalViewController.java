/*
 * Drives the local screen for one city and page: requestLocal sends the world update and page
 * requests and posts UI-clear messages, and a BindProcessor receives the replies. Bindings are
 * made on every attach and all removed on detach. A grid id given to requestLocal is kept until
 * the next page list arrives, which is drawn first and then has that grid highlighted once.
 */
package com.pelmebex.sanguo.view.local;

import android.os.Message;

import com.pelmebex.lib.bind.BindToData;
import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.local.LocalModelData;
import com.pelmebex.sanguo.model.local.LocalPageData;
import com.pelmebex.sanguo.model.playerInfo.PlayerInfoData;
import com.pelmebex.sanguo.view.GameViewControllerBase;

public class LocalViewController extends GameViewControllerBase<ILocalView> {
	private static final String TAG = LocalViewController.class.getSimpleName();
	public LocalViewController(ILocalView viewInterface) {
		super(viewInterface);
	}
	private BindProcessor _bindProcessor = new BindProcessor();
	private BindManager _bindManager = new BindManager(_bindProcessor);
	private int _cityId;
	
	@Override
	public void onViewDetachedFromWindow() {
		super.onViewDetachedFromWindow();
		_bindManager.unbindAll();
	}

	@Override
	public void onViewFirstAttachedToWindow() {
		super.onViewFirstAttachedToWindow();
	}

	@Override
	public void onViewAttachedToWindow() {
		super.onViewAttachedToWindow();
		_bindManager.bindIBindableToData(_bindProcessor);
		_bindManager.bindIBindableToMessage(_bindProcessor);
	}

	/**
	 * -1 means no page or grid was given; the three-argument form treats it as absent.
	 */
	public void requestLocal(final int cityId) {
		requestLocal(cityId, -1, -1);
	}
	public void requestLocal(final int cityId,final int pageId) {
		requestLocal(cityId, pageId, -1);
	}
	public void requestLocal(final int cityId,final int pageId1,final int gridId) {
		PlayerInfoData user = GameModel.getInstance().getModelDataRoot().getPlayerInfoData();
		// The reply to this world request, message 10900, refreshes the view's visible-city list
		// through receive_world_update_resp.
		GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(900), 10900);
		int currentCityId = user.getCurrentCityRawId();
		
		_cityId = cityId;
		// LocalView.updateList reads this static rather than its own field, so it has to be set
		// before the page reply arrives.
		LocalTaype.cityId = _cityId;
		getViewInterface().setCityId(_cityId);
		Log.i("localtrace", "LocalViewController_cityId:"+_cityId);
		// A grid id marks the next page list for one highlight; -1 leaves any earlier pending
		// highlight in place.
		if (gridId != -1) {
			_isFromGridId = true;
			_gridId = gridId;
		}
		if (pageId1 != -1) {
			_pageId = pageId1;
		}
		else {
			// With no page given, the player's own city opens on their stored page, e.g. page 2,
			// and any other city opens on page 0.
			_pageId = _cityId == currentCityId ? (int)user.getLocatePage() : 0;
		}
		//清除之前UI
		Message message = MessageFactory.creatMessage(-1400, Integer.valueOf(1));
		GameMain.getInstance().sendMsgToMainThread(message);
		// 更新排兵布阵UI
		message = MessageFactory.creatMessage(cityId == currentCityId ? -1404 : -1405);
		GameMain.getInstance().sendMsgToMainThread(message);
		
		// The page request goes last, after the UI clear, so the reply fills a cleared view; the
		// local model is made first, or the reply finds no "lo" to merge into.
		GameModel.getInstance().getModelDataRoot().getLocalModelData();
		GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(1100, _cityId, _pageId), 11100); 
	}
	/**
	 * Set by requestLocal and cleared once the next page list has been highlighted.
	 */
	private boolean _isFromGridId = false;
	private int _gridId;
	private int _pageId;
	private class BindProcessor implements IBindable {
		@Override
		public boolean isBindValid() {
			return true;
		}

		@BindToData("lo.pdl._E")
		public void update_local_pageDataList_E(LocalPageData oldValue, LocalPageData newValue, Object[] locateKeys) {
			if (Log.enable)Log.e(TAG, "update_local_pageDataList_E");
			if (Log.enable)Log.d(TAG, "oldValue:" + oldValue + " newValue:" + newValue);
			// The first locate key is the page id; LocalView stores it and copies it into each
			// info view's bundle.
			int pageId = (Integer) locateKeys[0];
			if (Log.enable)Log.e(TAG, "pageId : " + pageId);	
			LocalModelData lmd = GameModel.getInstance().getModelDataRoot().getLocalModelData();
			if (Log.enable)Log.e(TAG, "LocalPageDataList().size() : " + lmd.getLocalPageDataList().size());
			if (Log.enable)Log.e(TAG, "LocalPlayerInfoList().size() : " + newValue.getLocalPlayerInfoList().size());
			getViewInterface().updateList(pageId, newValue.getLocalPlayerInfoList());
			// The highlight runs after updateList because it walks the info views that call just
			// built; the flag is cleared so later page updates are not highlighted.
			if (_isFromGridId) {
				getViewInterface().highlighted(_gridId);
				_isFromGridId = false;
			}
		}
		/**
		 * Page count and city id changes are only logged.
		 */
		@BindToData("lo.pn")
		public void update_local_pageNum(int oldValue, int newValue, Object[] locateKeys) {
			if (Log.enable)Log.e(TAG, "update_local_pageNum");
			if (Log.enable)Log.d(TAG, "oldValue:" + oldValue + " newValue:" + newValue);
		}

		@BindToData("lo.ci")
		public void update_local_cityRawId(int oldValue, int newValue, Object[] locateKeys) {
			if (Log.enable)Log.e(TAG, "update_local_cityRawId");
			if (Log.enable)Log.d(TAG, "oldValue:" + oldValue + " newValue:" + newValue);
		}
		
		/**
		 * 战斗结束更新实力声望
		 * @param msg
		 */
		@BindToMessage(-502)
		public void receive_BATTLE_DUEL_PLAY_END(Message msg) {
			if (Log.enable)Log.e(TAG, "receive_BATTLE_DUEL_PLAY_END");
			getViewInterface().updatePowerAndInfluence();
		}
		
		/**
		 * 世界地图更新返回，刷新可见城池列表
		 * @param msg
		 */
		@BindToMessage(10900)
		public void receive_world_update_resp(Message msg) {
			if (Log.enable)Log.e("WorldViewController", "update_world_visibleCityList");
			// Only stores the list; the switch text is regrouped on the next updateList.
			getViewInterface().setvisibleCityList(GameModel.getInstance().getModelDataRoot().getWorldModelData().getVisibleCityList());
		}
		
	}
}
