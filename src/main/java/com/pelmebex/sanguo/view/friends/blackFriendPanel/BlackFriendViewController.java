/*
 * Connects the blocked-player panel to server replies. While the view is attached, an inner
 * processor is bound to messages 18301, 18302 and 18303, and all bindings are dropped on detach.
 * On success, 18301 replaces the shared TriggerType.black_plays array with the reply's names,
 * while 18302 and 18303 call upData(1) and upData(2) on the view.
 */
package com.pelmebex.sanguo.view.friends.blackFriendPanel;

import android.os.Message;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.newbieGuide.TriggerType;

import org.json.JSONArray;

/**
 * 黑名单界面控制器
 *
 */
public class BlackFriendViewController extends GameViewControllerBase<IBlackFriend> {
	
	/**
	 * One processor serves as both the data and the message bindable, and the manager is built
	 * around it.
	 */
	private BindProcessor _BindProcessor = new BindProcessor();
	private BindManager _BindManager = new BindManager(_BindProcessor);
	
	public BlackFriendViewController(IBlackFriend viewInterface) {
		super(viewInterface);
	}
	@Override
	public void onViewFirstAttachedToWindow() {
		super.onViewFirstAttachedToWindow();		
	}
	
	@Override
	public void onViewAttachedToWindow() {
		super.onViewAttachedToWindow();	
		_BindManager.bindIBindableToData(_BindProcessor);
		_BindManager.bindIBindableToMessage(_BindProcessor);
	}

	@Override
	public void onViewDetachedFromWindow() {
		super.onViewDetachedFromWindow();
		_BindManager.unbindAll();
	}
	
	/********************** 内部类 *****************/
	private class BindProcessor implements IBindable {
		@Override
		public boolean isBindValid() {
			return true;
		}
		/**
		 * 黑名单列表更新
		 * @param msg
		 */
		@BindToMessage(18301)
		public void receive_black_list_update_resp(Message msg)
		{
			JSONArray ja = (JSONArray)msg.obj;
			// Index 0 is the result code; only 0 counts as success, and any other value leaves the
			// list unchanged.
			int result = ja.optInt(0);
			if (result == 0)
			{
				JSONArray jay = ja.optJSONArray(1);
				// Decodes the names at index 1 into a String array with the shared Gson instance;
				// the view reads this array on its next redraw.
				TriggerType.black_plays = GameModel.getGson().fromJson(jay.toString(), String[].class);
				
			}
		}
		/**
		 * 在黑名单内添加玩家
		 * @param msg
		 */
		@BindToMessage(18302)
		public void receive_player_block_resp(Message msg)
		{
			JSONArray ja = (JSONArray)msg.obj;
			int result = ja.optInt(0);
			if (result == 0)
			{
				// Type 1 makes the view redraw on its last page.
				getViewInterface().upData(1);
			}
			
		}
		/**
		 * 在黑名单内删除玩家
		 * @param msg
		 */
		@BindToMessage(18303)
		public void receive_player_unblock_resp(Message msg)
		{
			
			JSONArray ja = (JSONArray)msg.obj;
			int result = ja.optInt(0);
			if (result == 0)
			{
				// Type 2 keeps the current page unless it became empty.
				getViewInterface().upData(2);
			}
			
		}
	}
}
