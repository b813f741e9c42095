/*
 * Message-bound handlers for the add-friend flow. Message -6300 inflates the panel, sets its mode
 * and shows it as the stage's child window. Message 16301 carries the server's JSON reply to the
 * add request and turns its status code into a toast. isBindValid always returns true, so the
 * bindings stay active.
 */
package com.pelmebex.sanguo.view.friends.addFriendPanel;

import android.os.Message;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.view.common.ToastMgr;

import org.json.JSONArray;

public class AddFriendViewCreator implements IBindable {

	@Override
	public boolean isBindValid() {
		return true;
	}

	@BindToMessage(-6300)
	public void showAddFriends(Message msg) {
		// msg.obj must be an Integer; it becomes the panel mode, where 1 selects blacklist wording
		// and request 8302.
		int data = (Integer) msg.obj;
		AddFriendView addFriendView = (AddFriendView) GameMain.getInstance().getActivity()
				.getLayoutInflater().inflate(R.layout.add_friend_panel, null);
		// Called after inflate has returned, so onFinishInflate has already found the title and
		// tip views that setIData writes to.
		addFriendView.setIData(data);
		GameMain.getInstance().getGameStage().setChildWindow(addFriendView, true);
	}

	@BindToMessage(16301)
	public void onReceiver_friends_add_apply_resp(Message msg) {
		Log.i("007", "onReceiver_add_friends_resp " + msg.obj);
		JSONArray jsonArray = (JSONArray) msg.obj;
		Log.i("007", "onReceiver_add_friends_resp " + jsonArray);

		// The first array element is the status code. optInt gives 0 when that element is missing
		// or not numeric, which takes the success path. Only code 0 closes the panel; codes not
		// listed here, such as 3, show no toast.
		switch (jsonArray.optInt(0)) {
			case -1:
				ToastMgr.getInstance().showToast("other error!");
				break;
			case 0:
				ToastMgr.getInstance().showToast("已向对方发起好友申请，请耐心等待对方通过");
				GameMain.getInstance().getGameStage().setChildWindow(null, false);
				break;
			case 1:
				ToastMgr.getInstance().showToast("此玩家不存在");
				break;
			case 2:
				ToastMgr.getInstance().showToast("该玩家已经是你的好友，不再需要添加");
				break;
			case 4:
				ToastMgr.getInstance().showToast("您的好友名单已满，请先删除一些好友再申请");
				break;
		}
	}

}
