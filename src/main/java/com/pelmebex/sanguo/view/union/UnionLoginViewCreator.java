/*
 * Holds one channel interface, built from the game's activity when the creator is constructed, and
 * forwards every login, register, recharge, user-center, nickname, level and exit call to it
 * unchanged. The constructor also records itself as the static instance, so getInstance returns
 * the most recently built creator, or null before any is built. On message -2600 it inflates the
 * login window, makes it the stage's main window, and then sends -3012 to the main thread to start
 * the channel login.
 */
package com.pelmebex.sanguo.view.union;

import android.os.Message;
import android.widget.Button;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.YOUAIInterface;
import com.pelmebex.sanguo.message.MessageFactory;

/**
 * 渠道登录: shows the login window on -2600 and starts the channel login (-3012). The rest of the
 * game reaches the channel (UnionInterface) through getInstance().
 */
public class UnionLoginViewCreator implements IBindable {
	/**
	 * Set by the constructor: a second construction replaces it, and each instance keeps its own
	 * channel interface.
	 */
	private static UnionLoginViewCreator _instance = null;
	private UnionInterface _union = null;

	public UnionLoginViewCreator() {
		_instance = this;
		// GameMain's activity must already exist here, since the channel is built from it.
		_union = new YOUAIInterface(GameMain.getInstance().getActivity());
	}

	public static UnionLoginViewCreator getInstance() {
		return _instance;
	}

	@Override
	public boolean isBindValid() {
		return true;
	}

	/**
	 * The window must stay on the stage until 10206: its controller handles the login replies
	 * only while it is attached.
	 */
	@BindToMessage(-2600)
	public void onUnionLoginShow(Message msg) {
		UnionLoginView v = (UnionLoginView) GameMain.getInstance().getActivity()
				.getLayoutInflater().inflate(R.layout.union_login, null);
		// The window is made the main window before -3012 is sent, so the view that handles the
		// login replies is already on the stage.
		GameMain.getInstance().getGameStage().setMainWindow(v, false);
		GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-3012));
	}

	/**
	 * This and every method below delegates one-to-one to the channel with no checks of its own;
	 * _union is set in the constructor, so it is never null here.
	 */
	public void openLogin() {
		_union.openLogin();
	}

	public void openRecharge(String param) {
		_union.openRecharge(param);
	}

	public void reqLogin(String account, String password) {
		_union.reqLogin(account, password);
	}

	public void reqRegist(String account, String password) {
		_union.reqRegist(account, password);
	}

	public void failLogin(int flag, String params) {
		_union.failLogin(flag, params);
	}

	public void ServerLogin(int flag) {
		_union.ServerLogin(flag);
	}

	public void receiveMsg(Message msg) {
		_union.receiveMsg(msg);
	}

	public String conveyText(String str) {
		return _union.conveyText(str);
	}

	public void openUserCenter(Button view) {
		_union.openUserCenter(view);
	}

	public void openWindows(int flag) {
		_union.openWindows(flag);
	}

	public void rechargeReceive(boolean result, String message) {
		_union.rechargeReceive(result, message);
	}

	public String getNickName() {
		return _union.getNickName();
	}

	public void updateNickName(String nickName, int ret) {
		_union.updateNickName(nickName, ret);
	}

	public void updateLevel(short level) {
		_union.updateLevel(level);
	}

	public void GameExit() {
		_union.GameExit();
	}
}
