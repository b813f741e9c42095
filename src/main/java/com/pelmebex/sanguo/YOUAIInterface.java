/*
 * Implements the channel login layer for the game. Login goes either through a debug host prompt
 * or straight to an automatic login, and account failures reopen the account window. A
 * server-signed Alipay order arriving as message 2001 is passed on to AliPayInterface. Every login
 * request goes through UnionCommon.postLogin with a URL and a reply message id (-3001 login, -3002
 * register, -3007 guest), and most other UnionInterface callbacks do nothing.
 */
package com.pelmebex.sanguo;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.pelmebex.sanguo.Alipay.AliPayInterface;
import com.pelmebex.sanguo.common.Common;
import com.pelmebex.sanguo.common.GetHttp;
import com.pelmebex.sanguo.common.PreferenceManager;
import com.pelmebex.sanguo.config.LoginInfo;
import com.pelmebex.sanguo.config.ServerInfo;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.common.ToastMgr;
import com.pelmebex.sanguo.view.union.UnionCommon;
import com.pelmebex.sanguo.view.union.UnionInterface;
import com.pelmebex.sanguo.view.union.UnionSet;

public class YOUAIInterface implements UnionInterface {
	private Activity context=null;

	// 构造方法
	public YOUAIInterface(Activity aty) {
		context = aty;
		/* 判断芒果平台充值 */
		if (Config.instance().QD_Key.equals("woshangdian")) {
			UnionSet.isMangoRecharge = false;
		} else {
			UnionSet.isMangoRecharge = true;
		}
	}

	@Override
	public void openLogin() {
		// 打开登陆对话框
		if (Config.instance().IS_DEBUG) {
			editHost();
		} else {
			yaLogin();
		}
	}

	@Override
	public void openRecharge(String extrainfo) {
		return;
	}


	@Override
	public void updateLevel(short v_level) {
		return;
	}

	@Override
	public void updateNickName(String nickName, int camp) {
		return;
	}

	@Override
	public void openUserCenter(Button btnAccount) {
		// A null button opens the account window right away; otherwise the window opens only when
		// the button is clicked.
		if (btnAccount == null) {
			openAccount(0);
		} else {
			btnAccount.setVisibility(View.VISIBLE);
			btnAccount.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					openAccount(0);
				}
			});
		}
	}

	private void openAccount(int mode) {

		// 游客登陆时使用快捷登陆模式
		if (mode == 0) {
			LoginInfo loginInfo = ServerInfo.loginInfo;
			if (loginInfo != null && loginInfo.isGuest()) {
				mode = 2;
			}
		}
		
		LayoutInflater li = GameMain.getInstance().getActivity().getLayoutInflater();
		View vLogins = li.inflate(R.layout.account_admin, null);
		GameMain.getInstance().getGameStage().setChildWindow(vLogins, true);
		switch (mode) {
		
		case 1:// 快捷登入(游客登陆)
		case 2:
			// Modes 1 and 2 hide the main frame and send message -2604 with the mode to the main
			// thread.
			vLogins.findViewById(R.id.accountadmin_fl_frame).setVisibility(View.GONE);
			GameMain.getInstance().sendMsgToMainThread(MessageFactory
					.creatMessageInt(-2604, mode));
			break;
		}
	}

	private void editHost() {
		final MsgDialog dialog = MsgDialog.getInstance();
		dialog.setCancelAble(false);
		dialog.setCloseIcon(View.GONE);
		dialog.setMessage("输入中央服务器地址(DEBUG模式)");
		dialog.setEditText(Config.instance().Login_Domain);
		dialog.setConfirm("确定").setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String host = dialog.getEditString();
				if (!Common.chkStr(host,
						"^\\d{1,3}(?:\\.\\d{1,3}){3}(?:\\:\\d{2,5})?$")) {
					ToastMgr.getInstance().showToast("输入格式错误！");
				} else {
					// The address is stored before the reachability check, so it stays set even
					// when the server does not answer.
					Config.instance().Login_Domain = host;
					GetHttp getHttp = new GetHttp(ServerInfo.HTTP_URL_LOGIN);
					getHttp.GetWeb();
					// A single GET of the login URL must return 200 before the dialog closes and
					// login starts.
					if (getHttp.getState() != 200) {
						ToastMgr.getInstance().showToast(
								"服务器" + host + "连接不上，请确认是否开机");
					} else {
						dialog.close();
						yaLogin();
					}
				}
			}
		});
		dialog.setCancel("换服").setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String host = dialog.getEditString();
				// n ends one past the matching entry, so the next server is shown: a host equal to
				// the second entry gives n=2 and the third entry, while the last entry or an
				// unlisted host gives n=4, which wraps to 0.
				int n = 0;
				String[] serverArray = { "203.0.113.141:80",
						"10.1.1.122:8000", "10.1.1.103:81", "203.0.113.135:80" };
				for (String server : serverArray) {
					n++;
					if (server.equals(host)) {
						break;
					}
				}
				if (n >= serverArray.length) {
					n = 0;
				}
				dialog.setEditText(serverArray[n]);
			}
		});
		dialog.showAuto();
	}

	private void yaLogin() {
		// 弹出登陆框后直接登陆操作
		SharedPreferences sp = PreferenceManager.getInstance();
		String account = "";
		String password = "";
		if (sp != null) {
			account = sp.getString("account", "");
			password = sp.getString("password", "");
		}
		// Saved credentials are used only when both account and password are non-empty; otherwise,
		// or when there are no preferences, a guest account is registered with blank credentials.
		if ((!account.equals("")) && (!password.equals(""))) {
			UnionCommon.postLogin(GameMain.getInstance().getActivity(),ServerInfo.HTTP_URL_LOGIN,
					-3001, Config.instance().Login_Type,
					account, password);
		} else {
			UnionCommon.postLogin(GameMain.getInstance().getActivity(),ServerInfo.HTTP_URL_GUEST_REGIST,
					-3007, Config.instance().Login_Type,
					"", "");
		}
	}
	
	@Override
	public void failLogin(int errorcode, String msg) {
		// 由登入返回提示登入错误
		if (errorcode == 3) {
			ToastMgr.getInstance().showToast("帐号或密码错误");
		} else {
			final MsgDialog dialog = MsgDialog.getInstance();
			dialog.setCancelAble(false);
			dialog.setCloseIcon(View.GONE);
			dialog.setMessage("密码或登录状态发生改变，请重新登录");
			dialog.setConfirm("重新登陆").setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog.close();
					openAccount(0);
				}
			});
			dialog.setCancel("退出游戏").setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					GameMain.getInstance().exit();
				}
			});
			dialog.showAuto();
		}
	}

	@Override
	public void rechargeReceive(boolean errorcode, String info) {
		return;
	}

	@Override
	public void openWindows(int type) {
		return;
	}

	@Override
	public void closeLogin() {
		return;
	}

	@Override
	public void takeHeartbeat(int gid, String gxml) {
		return;
	}

	@Override
	public void GameExit() {
		return;
	}

	@Override
	public void ServerLogin(int serverid) {
		return;
	}

	@Override
	public String getNickName() {
		return null;
	}

	@Override
	public void reqLogin(String userName, String password) {
		UnionCommon.postLogin(context, ServerInfo.HTTP_URL_LOGIN,
				-3001, Config.instance().Login_Type,
				userName, password);
	}

	@Override
	public void reqRegist(String userName, String password) {
		UnionCommon.postLogin(context, ServerInfo.HTTP_URL_REGIST,
				-3002, Config.instance().Login_Type,
				userName, password);
	}

	@Override
	public void receiveMsg(Message msg) {
		switch (msg.arg1) {
		// Here msg.obj is an order string that is already signed, so openAlipay sends it unchanged
		// and does no local signing.
		case 2001:// 用返回的签名信息发起支付宝支付
			String Result = (String) msg.obj;
			AliPayInterface.getInstance().openAlipay(Result);
			break;
		}
	}

	@Override
	public String conveyText(String str) {
		return null;
	}
	
	@Override
	public void cardRecharge(int gameid,byte type, int operType) {
	}
	@Override
	public void cardRecharge(int gameid, byte type, int operType, String Card, String pwd, String OperID) {}
}
