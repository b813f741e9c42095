/*
 * Keeps the latest FriendListData in a lazily created process-wide instance. Callers store the
 * list with setFriendListData and read it back with getFriendListData.
 */
package com.pelmebex.sanguo.model.friends;

import com.pelmebex.lib.utils.Log;

import java.util.Arrays;

public class FriendListDataMgr {

	private static FriendListDataMgr _instance = null;

	// 角色列表
	private FriendListData friendListData = null;


	public FriendListData getFriendListData() {
		// Each read logs either "null" or every friend entry.
		Log.i("007", "_instance " + (friendListData == null ? "null" : Arrays.toString(friendListData.getSimpleFriendInfos())) );
		return friendListData;
	}
	public void setFriendListData(FriendListData friendListData) {
		this.friendListData = friendListData;
	}
	
	// 获得该类实例的静态函数
	public static FriendListDataMgr getInstance() {
		// The instance is created on first use, and the check has no locking.
		if (_instance == null) {	
			_instance = new FriendListDataMgr();
		}
		return _instance;
	}
	
	public static void dispose() {

		// After this the old instance is dropped, so the next getInstance builds a fresh one whose
		// list is null until set again.
		_instance = null;
	}

}
