/*
 * Drives the account login and registration screen and the handshake with a game server that
 * follows it. Click handlers on the view check the input and pass login or register requests to
 * UnionLoginViewCreator. The inner BindProcessor receives bound messages by id. HTTP login replies
 * are parsed into LoginInfo, stored in ServerInfo.loginInfo, and start server selection. The
 * connect-success message sends protocol 12, and its 112 reply loads skill and suit data, game
 * settings and the first model requests. Bindings exist only while the view is attached, because
 * detaching drops all of them.
 */
package com.pelmebex.sanguo.view.union;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Message;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.Config;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.common.Common;
import com.pelmebex.sanguo.common.HttpUtils;
import com.pelmebex.sanguo.common.PreferenceManager;
import com.pelmebex.sanguo.config.GameSetting;
import com.pelmebex.sanguo.config.GameSetting.GameSettingLoadCompletedListener;
import com.pelmebex.sanguo.config.LoginInfo;
import com.pelmebex.sanguo.config.ServerInfo;
import com.pelmebex.sanguo.config.Setting;
import com.pelmebex.sanguo.config.UpdateInfo;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.rawdata.SkillRawDataMgr;
import com.pelmebex.sanguo.rawdata.SuitRawDataMgr;
import com.pelmebex.sanguo.rawdata.common.SkillRaw;
import com.pelmebex.sanguo.rawdata.common.SuitRaw;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.common.ToastMgr;
import com.pelmebex.sanguo.view.guide.GuideRecordUtil;

import java.lang.reflect.Modifier;
import java.util.ArrayList;

import org.json.JSONArray;

public class UnionLoginViewController extends
		GameViewControllerBase<IUnionLoginView> {

	// 服务器返回的用户Id和用户key用于登陆游戏服务器相关参数
	private int UserId = 0;
	/**
	 * UserId and UserKey are copied from an HTTP login reply only when that reply lists at least
	 * one server; onConnectSuccess sends them as credentials when the stored login info has no
	 * timestamp.
	 */
	private String UserKey = "";
	private SharedPreferences sp = null;
	boolean isDemoLogin = false;
	SharedPreferences.Editor ed = null;

	// 构造函数
	public UnionLoginViewController(IUnionLoginView viewInterface) {
		super(viewInterface);
	}

	//系统消息绑定处理器
	private BindProcessor _bindProcessor = new BindProcessor();
	//系统消息绑定管理器
	private BindManager _bindManager = new BindManager(_bindProcessor);

	//添加窗口后重新绑定系统消息
	@Override
	public void onViewAttachedToWindow() {
		// Both data and message bindings are rebuilt on every attach, because
		// onViewDetachedFromWindow calls unbindAll and no handler would fire afterwards without
		// this.
		_bindManager.bindIBindableToData(_bindProcessor);
		_bindManager.bindIBindableToMessage(_bindProcessor);
	}

	//移除窗口后解绑定系统消息
	@Override
	public void onViewDetachedFromWindow() {
		_bindManager.unbindAll();
	}

	//添加窗口后执行初始化
	@Override
	public void onViewFirstAttachedToWindow() {
		sp = PreferenceManager.getInstance();
		ed = sp.edit();
		// One listener serves every clickable id; each id is tested in a separate if, so a view
		// matches at most one branch.
		getViewInterface().setOnClickListen(new OnClickListener() {
			@Override
			public void onClick(View v) {
				//选择游戏启动
				if (v.getId() == R.id.union_ly_gamestart) {
					getViewInterface().openLayout((byte) 2);
				}
				//登陆按钮
				if (v.getId() == R.id.unionlogin_btn_btnlogin) {
					// When backLogin returns true the view handles the click itself and no request
					// is built.
					if(!getViewInterface().backLogin())
					LoginRegistRequest(ServerInfo.HTTP_URL_LOGIN, -3001);
				}
				//注册用户
				if (v.getId() == R.id.unionlogin_tv_regist) {
					getViewInterface().RegistAccount();
				}
				//马上注册
				if (v.getId() == R.id.unionlogin_btn_btnregist) {
					// Id -3002 marks a registration, which turns on the stricter account and
					// password checks in LoginRegistRequest.
					LoginRegistRequest(ServerInfo.HTTP_URL_REGIST, -3002);
				}
				//游戏关闭按钮
				if (v.getId() == R.id.unionserver_iv_close) {
					if (Log.enable)
						Log.i("TIGER", "unionserver_iv_close=close");
					getViewInterface().openLayout((byte) 1);
				}

			}

		});

	}

	//记录登陆游戏服务器成功
	private void recordLoginServerSuccess() {
		// Records guide step 2 with a single "0" entry each time a server connection succeeds.
		ArrayList<String> list = new ArrayList<String>();
		list.add("0");
		GuideRecordUtil.recordGuideInfo(2, 0, list);
	}

	//注册登陆http请求
	private void LoginRegistRequest(String Url, int MsgId) {
		String Account = getViewInterface().getAccount();
		String Password = getViewInterface().getPassWord();
		// Both login and registration reject an empty account or password before any other check.
		if (Account.equals("") || Password.equals("")) {
			ToastMgr.getInstance().showToast("账号或密码不能为空.");
			return;
		}
		// Registration only: the account must be 6 to 20 characters of letters, digits, '.' or
		// '@', starting with a letter. For example, "ab12" fails the length check, and "1abcdef"
		// passes the character set but fails the first-letter check.
		if (MsgId == -3002) {
			if (Account.length() < 6) {
				ToastMgr.getInstance().showToast("用户名不可少于6个字符");
				return;
			} else if (Account.length() > 20) {
				ToastMgr.getInstance().showToast("用户名不可大于20个字符");
				return;
			} else if (!Common.chkStr(Account, "^[a-zA-Z0-9\\.\\@]{6,20}$")) {
				ToastMgr.getInstance().showToast("用户名不可使用非法字符");
				return;
			}
			String regex = "^[a-zA-Z].*$";
			if (!Common.chkStr(Account, regex)) {
				ToastMgr.getInstance().showToast("账号名首位必须为字母");
				return;
			}

			// The password gets the same 6 to 20 length and character-set rules, but it has no
			// first-letter rule.
			if (Password.length() < 6) {
				ToastMgr.getInstance().showToast("密码不可少于6个字符");
				return;
			} else if (Password.length() > 20) {
				ToastMgr.getInstance().showToast("密码不可大于20个字符");
				return;
			} else if (!Common.chkStr(Password, "^[a-zA-Z0-9\\.\\@]{6,20}$")) {
				ToastMgr.getInstance().showToast("密码不可使用非法字符");
				return;
			}
		}
		// Only a login under Login_Type 12 passes the password through conveyText; registration
		// always sends it as typed.
		if (MsgId == -3001 && Config.instance().Login_Type == 12) {
			Password = UnionLoginViewCreator.getInstance().conveyText(Password);
		}
		if (MsgId == -3002) {
			UnionLoginViewCreator.getInstance().reqRegist(Account, Password);
		} else {
			UnionLoginViewCreator.getInstance().reqLogin(Account, Password);
		}
	}

	//系统消息绑定处理器
	private class BindProcessor implements IBindable{

		//系统消息绑定有效性
		@Override
		public boolean isBindValid() {
			// Returning true keeps every binding active until unbindAll runs on detach.
			return true;
		}

		//http请求失败
		private void HttpReturnError(int arg1, String Result) {
			// Hides the waiting panel so the screen does not stay blocked after a failed request.
			if (Log.enable)
				Log.i("TIGER", "HttpReturnError=" + arg1 + ":" + Result);
			GameMain.getInstance().getGameStage().hideWaitingPanel();
			ToastMgr.getInstance().showToast("网络连接错误");

		}

		//游客登陆
		@BindToMessage((-3007))
		public void Guest_Regist(Message msg) {
			// All three HTTP reply handlers share LoginOrGuest. They differ only in loginTp (0
			// guest registration, 1 login, 2 account switch), which changes the failure type and
			// what happens after success.
			LoginOrGuest(msg, 0);
		}

		//登陆
		@BindToMessage((-3001))
		public void Login_Return(Message msg) {
			LoginOrGuest(msg, 1);
		}

		//切换账号
		@BindToMessage((-3009))
		public void Login_Change(Message msg) {
			LoginOrGuest(msg, 2);
		}

		//登陆游戏服务器
		private void LoginOrGuest(Message msg, int loginTp) {
			// msg.obj carries the response body and msg.arg1 the HTTP status; any status other
			// than 200 takes the error path and shows the notice.
			String Result = (String) msg.obj;
			if (msg.arg1 != 200) {
				HttpReturnError(msg.arg1, Result);
				ToastMgr.getInstance().showToast("无法连接服务器!");
				getViewInterface().showNotice();
			} else {
				LoginInfo loginInfo;
				if (Log.enable)
					Log.i("UNION", "解析LoginInfo信息");
				if (Log.enable)
					Log.i("TIGER", "Login_Return=" + Result);
				// A null parse result and a parse exception both end in failLogin type 1, so a
				// malformed body is treated like a failed server connection.
				GsonBuilder gb = new GsonBuilder();
				gb.excludeFieldsWithModifiers(Modifier.TRANSIENT)
						.setPrettyPrinting().serializeNulls();
				Gson gson = gb.create();
				try {
					loginInfo = gson.fromJson(Result, LoginInfo.class);
					if (loginInfo == null) {
						UnionLoginViewCreator.getInstance().failLogin(1, "服务器连接错误");
						return;
					}
				}catch(Exception e){
					e.printStackTrace();
					UnionLoginViewCreator.getInstance().failLogin(1, "服务器连接错误");
					return;
				}
				// Result 3 shows the banned dialog. Any other nonzero result fails with type 2, or
				// type 3 when switching accounts.
				if(loginInfo.getResult() == 3){
					MsgDialog md = MsgDialog.getInstance();
					md.setMessage("您已被禁止登录，如有疑问请联系客服");
					md.show();
					return;
				}
				if (loginInfo.getResult() != 0) {
					int type = 2; // 帐号或密码错误
					if (loginTp == 2) {
						type = 3;
					}

					UnionLoginViewCreator.getInstance().failLogin(type,
							"帐号或密码错误");
					return;
				}

				// Credentials are written through UnionCommon.WriterLoginInfo only when Login_Type
				// is 0.
				switch (Config.instance().Login_Type) {
				case 0:
					UnionCommon.WriterLoginInfo(loginInfo.getAccount(),
							loginInfo.getPassWord());
				}
				switch (loginTp) {
				case 0:// 注册
					if (Log.enable)
						Log.i("UnionLogin", "游客注册Account="
								+ loginInfo.getAccount() + "/"
								+ loginInfo.isGuest());
					break;
				case 1: // 保存
					if (Log.enable)
						Log.i("UnionLogin", "保存账号Account="
								+ loginInfo.getAccount() + "/"
								+ loginInfo.isGuest());
					// A guest account after an ordinary login is offered binding. Confirming
					// closes the dialog, removes the top window and opens the user center.
					// Cancelling only closes the dialog, and the login continues in both cases.
					if (loginInfo.isGuest()) {
						final MsgDialog dialog = MsgDialog.getInstance();
						dialog.setMessage("要将当前游客账号绑定注册么？现有账号信息不会丢失哦！");
						dialog.setConfirm("绑定注册").setOnClickListener(
								new OnClickListener() {
									public void onClick(View v) {
										dialog.close();
										GameMain.getInstance().getGameStage()
												.removeTopWindow();
										UnionLoginViewCreator.getInstance()
												.openUserCenter(null);
									}
								});
						dialog.setCancel("以后再说").setOnClickListener(
								new OnClickListener() {
									@Override
									public void onClick(View v) {
										dialog.close();
									}
								});
						dialog.showAuto();
					}
					break;
				case 2:// 切换
					if (Log.enable)
						Log.i("UnionLogin", "切换账号Account="
								+ loginInfo.getAccount() + "/"
								+ loginInfo.isGuest());
					ToastMgr.getInstance().showToast(
							String.format("账号已切换至%s", loginInfo.getAccount()));
					break;
				}
				if (Log.enable)
					Log.i("UNION", "进入游戏封面A");
				// With a null or empty server list the reply stops at a toast, and
				// ServerInfo.loginInfo, UserId and UserKey are left as they were.
				if ((loginInfo.getServerList() == null)
						|| (loginInfo.getServerList().length < 1)) {
					ToastMgr.getInstance().showToast("抱歉，暂无服务区开放！");
				} else {
					ServerInfo.loginInfo = loginInfo;
					UserId = loginInfo.getUserId();
					UserKey = loginInfo.getKey();
					if (Log.enable) {
						Log.i("TIGER", "UserId=" + UserId + "/UserKey="
								+ UserKey);
					}
					// Popup and child windows are cleared before StartGame shows the full server
					// list; message -53 then goes to the main thread.
					GameMain.getInstance().getGameStage()
							.setPopupWindow(null, false);
					GameMain.getInstance().getGameStage()
							.setChildWindow(null, false);
					if (Log.enable)
						Log.i("UNION", "进入游戏封面B");
					getViewInterface().StartGame(
							loginInfo.getAllServerList());
					GameMain.getInstance().sendMsgToMainThread(
							MessageFactory.creatMessage(-53));
				}
			}
		}

		// 接收配置更新，交给游戏设置处理
		@BindToMessage((10206))
		public void receive_config_update_resp(Message message) {
			// The 10206 payload is passed whole to GameSetting.onloadComplated.
			JSONArray ja = (JSONArray) message.obj;
			if (Log.enable) {
				Log.i("gameSetting", "收到训练加成信息ja=" + ja.toString());
			}
			GameSetting.onloadComplated(ja);
		}

		//登陆验证返回
		@BindToMessage((112))
		public void receive_login_resp(Message message) {
			if (Log.enable)
				Log.i("UNION", "login_resp=" + message.toString());

			JSONArray ja = (JSONArray) message.obj;

			// Element 0 is the result code: 0 success, 1 failure with an optional message at index
			// 2, 2 banned, and anything else unknown.
			int ret = ja.optInt(0);
			String errMsg = "";
			switch (ret) {
			case 0: {
				if (Log.enable) {
					Log.e("login", "登陆成功！");
				}

				// Fetches skill.json and suit.json from the connected server's base URL off the UI
				// thread. Both managers are assigned only after both downloads parse, so any
				// exception leaves the earlier arrays in place.
				new AsyncTask() {
					@Override
					protected Object doInBackground(Object[] objects) {
						try {
							String urlSkillDataPath = ServerInfo.connectedServerInfo
									.getBrUrl() + "assets_update/skill.json";
							String urlSuitDataPath = ServerInfo.connectedServerInfo
									.getBrUrl() + "assets_update/suit.json";
							String skillJsonDataString = HttpUtils
									.httpGet(urlSkillDataPath);
							String suitJsonDataString = HttpUtils
									.httpGet(urlSuitDataPath);
							SkillRaw[] skillRaws = GameModel.getGson().fromJson(
									skillJsonDataString, SkillRaw[].class);
							SuitRaw[] suitRaws = GameModel.getGson().fromJson(
									suitJsonDataString, SuitRaw[].class);
							SkillRawDataMgr.getInstance().skillRaws = skillRaws;
							SuitRawDataMgr.getInstance().suitRaws = suitRaws;
						} catch (Exception e) {
							Log.e("Gunther","没有文件更新");
						}
						return null;
					}
				}.execute();

				// Index 3 of the reply is saved as "account" in a private preferences file.
				Context context = GameMain.getInstance().getActivity();
				SharedPreferences preferences = context
						.getSharedPreferences("com.sanguo.ok.sanacitivity",
								Context.MODE_PRIVATE);
				SharedPreferences.Editor editor = preferences.edit();
				editor.putString("account", ja.optString(3));
				editor.commit();

				// The nickname at index 2 is used only when UnionSet.isLoginReturnNickName is set,
				// and an empty one is ignored.
				if (UnionSet.isLoginReturnNickName == true) {
					String nickName = ja.optString(2);
					if(nickName==null)nickName="";
					if (Log.enable)
						Log.i("UNION", "nickName=" + nickName);
					if (nickName.equals("") == false)
						UnionLoginViewCreator.getInstance().updateNickName(
								nickName, 0);
				}
				// The callback runs after settings load. It opens the main window, creates the
				// model, and sends 7703, 1800 and 202 (with the login user id), each paired with
				// its reply id, so ServerInfo.loginInfo must be set by then.
				GameSetting.load(new GameSettingLoadCompletedListener() {

					@Override
					public void onLoadCompleted() {
						if (Log.enable) {
							Log.i("gameSetting", "回调方法");
						}
						GameMain.getInstance().getGameStage()
								.setMainWindow(null, true);
						GameModel.getInstance();
						GameMain.getInstance().sendMsgToServer(
								ProtocolDefine.makeProtocolMsg(7703),
								17703);
						GameMain.getInstance().sendMsgToServer(
								ProtocolDefine.makeProtocolMsg(1800),
								11800);
						GameMain.getInstance().sendMsgToServer(
								ProtocolDefine.makeProtocolMsg(
										202,
										ServerInfo.loginInfo.getUserId()),
								10202);
						GameModel.getInstance().getModelDataRoot()
								.getFormTeamSelfInfoModelData();
					}
				});

				// The gem refine data is requested at once and does not wait for the settings
				// callback.
				GameModel.getInstance().getModelDataRoot()
						.getGemRefineModelData();
			}
				break;
			case 1: {

				if (Log.enable) {
					Log.e("LoginViewController", "receive_login_resp : fail!");
				}
				// A failure disconnects and clears ServerInfo.loginInfo; a blank message falls
				// back to the default account error text.
				GameMain.getInstance().disConnect();
				ServerInfo.loginInfo = null;

				errMsg = ja.optString(2);

				if (errMsg == null) {
					errMsg = "";
				}
				if (errMsg.equals("")) {
					errMsg = "帐号或密码错误";
				}
				ToastMgr.getInstance().showToast(errMsg);
				UnionLoginViewCreator.getInstance().failLogin(2, errMsg);
			}
				break;
			case 2: {
				// A banned reply disconnects but keeps ServerInfo.loginInfo.
				GameMain.getInstance().disConnect();
				final MsgDialog md = MsgDialog.getInstance();
				md.setMessage("您已被禁止登录，如有疑问请联系客服");
				md.show();
			}
				break;
			default: {
				// Index 2 is read only when the array has at least three elements. For example,
				// [5] shows "未知错误".
				if (ja.length() >= 3) {
					errMsg = ja.optString(2);
				}
				if (errMsg == null) {
					errMsg = "";
				}
				if (errMsg.equals("")) {
					errMsg = "未知错误";
				}
				ToastMgr.getInstance().showToast(errMsg);
			}
				break;
			}
		}

		//服务器连接成功
		@BindToMessage((-54))
		public void onConnectSuccess(Message msg) {

			// 登陆记录
			recordLoginServerSuccess();
			// A non-negative Login_Type reads ServerInfo.loginInfo. A non-null timestamp sends the
			// nine-field form with open id, key, channel code, device info, IMEI and server id;
			// otherwise only UserId and UserKey are sent. Every branch expects reply 112, which
			// receive_login_resp handles.
			if (Config.instance().Login_Type >= 0) {
				String Timestamp = ServerInfo.loginInfo.getTimeStamp();
				if (Timestamp != null) {
					if (Log.enable)
						Log.i("UNION", "直链服务器Timestamp=" + Timestamp);
					GameMain.getInstance().sendMsgToServer(
							ProtocolDefine.makeProtocolMsg(
									12,
									Config.instance().Login_Type,
									ServerInfo.loginInfo.getOpenId(),
									ServerInfo.loginInfo.getKey(),
									Timestamp,// String
									Config.instance().QD_Code, // String
									Common.getPhoneInfo(), // 设备类型
									Common.getImei(GameMain.getInstance()
											.getActivity()), // 客户端设备号
									ServerInfo.connectedServerInfo
											.getId()),
							112);
				} else {
					GameMain.getInstance().sendMsgToServer(
							ProtocolDefine.makeProtocolMsg(
									12,
									UserId, UserKey),
							112);
				}
			} else // 不直链的是手动输入帐号密码
			{
				// 发送数据
				GameMain.getInstance().sendMsgToServer(
						ProtocolDefine.makeProtocolMsg(
								12, getViewInterface()
										.getAccount(), getViewInterface().getPassWord(),
								Common.getCellPhoneInfo()),
						112);
			}
		}

		//开始接入SDK
		@BindToMessage((-3012))
		public void Union_jyInit(Message msg) {
			if (Log.enable)
				Log.i("UNION", "收到启动SDK的消息");
			// A worker thread tries up to three setting URLs in order: partition, login, then
			// backup. Each one is tried only after the previous returns null, and update info is
			// loaded only if some setting loaded.
			Thread t = new Thread(new Runnable() {
				@Override
				public void run() {
					Setting newSetting = null;
					UpdateInfo newUpdateInfo = null;
					if (Log.enable)
						Log.i("UNION", "取服务器列表");
					newSetting = Setting.load(Config.instance()
							.get_QD_Partition_Login_Setting_Url());

					if (newSetting == null) {
						newSetting = Setting.load(Config.instance().Login_Setting_Url);

						if (newSetting == null) {
							if (Log.enable)
								Log.w("Setting", "loading backup setting:"
										+ Config.instance()
												.Backup_Login_Setting_Url);
							if (Log.enable)
								Log.i("UNION", "取备用服务器列表");
							newSetting = Setting.load(Config.instance()
									.Backup_Login_Setting_Url);
						}
					}

					if (newSetting != null) {
						newUpdateInfo = UpdateInfo.load(newSetting.upgradeUrl);
					}
					_login(newSetting, newUpdateInfo);
				}
			});
			t.start();
		}

		//取服务器列表
		private void _login(final Setting setting, final UpdateInfo updateInfo) {
			// The results are posted back through the view. ServerInfo.setting changes only on
			// success, and openLogin runs either way.
			getViewInterface().post(new Runnable() {
				@Override
				public void run() {
					if (setting != null) {
						if (Log.enable)
							Log.i("UNION", "取服务器列表结果：成功");
						ServerInfo.setting = setting;
					} else {
						if (Log.enable)
							Log.i("UNION", "取服务器列表结果：失败");
						Toast.makeText(GameMain.getInstance().getActivity(),
								"取服务列表错误！", Toast.LENGTH_LONG).show();
					}
					if (updateInfo != null) {
						ServerInfo.updateInfo = updateInfo;
					}
					if (Log.enable)
						Log.i("UNION", "触发SDK登陆界面");
					UnionLoginViewCreator.getInstance().openLogin();
				}
			});
		}

		//显示菜单
		@BindToMessage((-3013))
		public void Union_Mango(Message msg) {
			// The menu shown depends on the current Login_Type.
			getViewInterface().showMenu(Config.instance().Login_Type);
		}

		/****** Promotion **********************************/

		//登陆返回
		@BindToMessage(-3500)
		public void DLReturnLogin(Message msg) {
			// The promotion messages -3500, -3504, -3501 and -4000 to -3998 are forwarded
			// unchanged to UnionLoginViewCreator.receiveMsg.
			UnionLoginViewCreator.getInstance().receiveMsg(msg);
		}

		//服务器列表返回
		@BindToMessage(-3504)
		public void DLReturnServer(Message msg) {
			UnionLoginViewCreator.getInstance().receiveMsg(msg);
		}

		//注册返回
		@BindToMessage(-3501)
		public void DLReturnRegist(Message msg) {
			UnionLoginViewCreator.getInstance().receiveMsg(msg);
		}

		@BindToMessage(-4000)
		public void UnionInterfaceMessage0(Message msg) {
			UnionLoginViewCreator.getInstance().receiveMsg(msg);
		}

		@BindToMessage(-3999)
		public void UnionInterfaceMessage1(Message msg) {
			UnionLoginViewCreator.getInstance().receiveMsg(msg);
		}

		@BindToMessage(-3998)
		public void UnionInterfaceMessage2(Message msg) {
			UnionLoginViewCreator.getInstance().receiveMsg(msg);
		}
	}
}
