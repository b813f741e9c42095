/*
 * Opens the local screen in answer to three messages that differ only in where the city, page and
 * grid come from: -900 reads msg.obj, -901 reads arg1 and arg2, and -902 reads a Bundle. Each
 * handler clears the current scene, inflates the local layout, gives it a new LocalViewController,
 * sends the requests through requestLocal and then shows the view.
 */
package com.pelmebex.sanguo.view.local;

import android.os.Bundle;
import android.os.Message;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.playerInfo.PlayerInfoData;

public class LocalViewCreator implements IBindable {
	private static final String TAG = LocalViewCreator.class.getSimpleName();
	@Override
	public boolean isBindValid() {
		return true;
	}
	
	/**
	 * 打开城池页面，未指定城池时使用当前城池
	 */
	@BindToMessage(-900)
	public void onCreate(Message msg) {
		PlayerInfoData user = GameModel.getInstance().getModelDataRoot().getPlayerInfoData();
		int cityId = user.getCurrentCityRawId();
		// A null obj means the player's current city; a non-null obj must be an Integer or the
		// cast throws.
		if (msg.obj != null) {
			cityId = (Integer) msg.obj;
		}
		GameMain.getInstance().getGameStage().switchScene(null);
		LocalView lv = (LocalView) GameMain.getInstance().getActivity().getLayoutInflater().inflate(R.layout.local, null);
		LocalViewController lvc = new LocalViewController(lv);
		// This controller replaces the one LocalView set for itself in onFinishInflate.
		lv.setController(lvc);
		lvc.requestLocal(cityId);
		GameMain.getInstance().getGameStage().switchScene(lv);
	}
	
	/* 按城池和页码打开本页面*/
	@BindToMessage(-901)
	public void onCreateByCityIdAndPageId(Message msg) {
		int cityId = msg.arg1;
		int pageId = msg.arg2;
		if (Log.enable)Log.d("onCreateByCityIdAndPageId", "cityId:" + cityId + " pageId:" + pageId);	
		GameMain.getInstance().getGameStage().switchScene(null);
		LocalView lv = (LocalView) GameMain.getInstance().getActivity().getLayoutInflater().inflate(R.layout.local, null);
		LocalViewController lvc = new LocalViewController(lv);
		lv.setController(lvc);
		lvc.requestLocal(cityId, pageId);
		GameMain.getInstance().getGameStage().switchScene(lv);
	}
	/* 按城池、页码和位置打开本页面*/
	@BindToMessage(-902)
	public void onCreateByCityIdAndPageId2(Message msg) {
		// 清除掉旧的
		GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-1400,2));
		
		// Missing bundle keys read as 0, so a bundle without localtionId asks for grid 0 to be
		// highlighted.
		Bundle bundle = msg.getData();
		int cityId = bundle.getInt("cityId");
		int pageId = bundle.getInt("pageId");
		int localtionId = bundle.getInt("localtionId");
		
		if (Log.enable)Log.d("onCreateByCityIdAndPageId", "cityId:" + cityId + " pageId:" + pageId);	
		// Any open child window is closed before the scene switch.
		GameMain.getInstance().getGameStage().setChildWindow(null, false);
		GameMain.getInstance().getGameStage().switchScene(null);
		LocalView lv = (LocalView) GameMain.getInstance().getActivity().getLayoutInflater().inflate(R.layout.local, null);
		LocalViewController lvc = new LocalViewController(lv);
		lv.setController(lvc);
		lvc.requestLocal(cityId, pageId, localtionId);
		GameMain.getInstance().getGameStage().switchScene(lv);
	}
}
