/*
 * Runs the account-management panel. A click dispatcher, set up on first attach, sends each button
 * to a multi-step flow: switching login, registering, binding a guest, setting a security
 * question, or recovering a password. Every flow reconfigures the same MsgView with a title, edit
 * fields and button listeners. Steps that need the server post an HTTP request through UnionCommon
 * and stop there. The reply arrives as an Android Message at the BindProcessor method whose
 * @BindToMessage id matches, which parses the JSON "msg" array and either moves the flow on or
 * closes the panel.
 */
package com.pelmebex.sanguo.account;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Message;
import android.util.TypedValue;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.Config;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.common.Common;
import com.pelmebex.sanguo.common.PreferenceManager;
import com.pelmebex.sanguo.common.UnderlineText;
import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.config.ServerInfo;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.common.MsgView;
import com.pelmebex.sanguo.view.common.ToastMgr;
import com.pelmebex.sanguo.view.union.UnionCommon;
import com.pelmebex.sanguo.view.union.UnionLoginViewCreator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * All state below is shared by the click listeners and the reply handlers, so a value typed in one
 * step is still there when the server reply for that step arrives.
 */
public class AccountMgrViewController extends GameViewControllerBase<IAccountMgrView> {
	/**
	 * These URLs are built from Login_Domain when the field initialisers run, once per controller
	 * instance.
	 */
	private final String	SET_SECURITY_URL	= "http://" + Config.instance().Login_Domain + "/client/account/set_safe_question/";	//密保URL
	private final String	GET_SECURITY_URL	= "http://" + Config.instance().Login_Domain + "/client/account/get_safe_question/";	//密保URL
	private final String	RESET_PASSWORD_URL	= "http://" + Config.instance().Login_Domain + "/client/account/reset_password/";		//重置密码

	/**
	 * _bindProcessor must be declared before _bindManager, because its value is passed to the
	 * BindManager constructor and would still be null otherwise.
	 */
	private BindProcessor	_bindProcessor		= new BindProcessor();
	private BindManager		_bindManager		= new BindManager(_bindProcessor);
	/**
	 * Stays null until onViewFirstAttachedToWindow, and every flow method dereferences it, so the
	 * flows can only run after the first attach.
	 */
	private MsgView			msgView				= null;																				// 对话框
	/**
	 * Account and Password hold the last credentials the user submitted; Regist_Return and
	 * Guest_Bind read them back when the server replies.
	 */
	private String			Account				= null;																				// 登录用户名
	private String			Password			= null;																				// 登录密码
	private String			Question1			= null;																				// 密保问题
	private String			Answer1				= null;																				// 密保问题回答
	private String			Question2			= null;																				// 密保问题2
	private String			Answer2				= null;																				// 密保问题回答2
	/**
	 * Kept so that Return_Reset_Password can save the new password once the reset succeeds.
	 */
	private String			Newpass				= null;																				// 新密码
	/**
	 * Created lazily by setRightText and then reused by every flow that shows a right-hand link.
	 */
	private UnderlineText	regText				= null;
	/**
	 * Set only by showLoginOnly and cleared on every panel button click; it changes changeLogin's
	 * title and turns its cancel button into a game exit.
	 */
	private boolean			isLoginOnly			= false;
	/**
	 * The -3201 security-query reply is shared by setSecurity and forgetPassWord; each sets this
	 * before posting so that Return_GetSecurity can tell which flow is waiting.
	 */
	private byte			CurrentDoing		= 0;																				// 1设置密保 2找回密码

	public AccountMgrViewController(IAccountMgrView viewInterface1) {
		super(viewInterface1);
	}

	@Override
	public void onViewAttachedToWindow() {
		// Binding happens on every attach and is paired with unbindAll on detach, so the reply
		// handlers are bound only while the view is in the window.
		_bindManager.bindIBindableToData(_bindProcessor);
		_bindManager.bindIBindableToMessage(_bindProcessor);
	}

	@Override
	public void onViewDetachedFromWindow() {
		_bindManager.unbindAll();
	}

	private void setCloseListener() {
		// Installs msgListener as the action taken when the MsgView is closed.
		msgView.setCloseListener(msgListener);
	}

	@Override
	public void onViewFirstAttachedToWindow() {
		// One MsgView is created here and reused by every flow for the life of the controller.
		msgView = new MsgView();
		setCloseListener();
		getViewInterface().setOnClickAction(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Clears whatever the previous flow left in the shared view before a new flow
				// configures it.
				msgView.reset();
				isLoginOnly = false;
				// isGuest has three values: 0 when there is no login info, 1 for a guest, and 2
				// for a registered account.
				byte isGuest = 0;
				if (null != ServerInfo.loginInfo)
					isGuest = (byte) ((ServerInfo.loginInfo.isGuest()) ? 1 : 2);
				// The change and bind buttons skip the guest check, because changeLogin and
				// guestBindAccount apply their own conditions.
				if (v.getId() == R.id.accountadmin_btn_change) {
					changeLogin(1);
				} else if (v.getId() == R.id.accountadmin_btn_bind) {
					guestBindAccount(1);
				} else {
					// The right-hand link belongs only to the login and bind forms, so it is
					// hidden for every other button.
					if (regText != null)
						regText.setVisibility(View.GONE);
					if (v.getId() == R.id.accountadmin_iv_close) {
						GameMain.getInstance().getGameStage().setChildWindow(null, false);
					} else {
						// The loop body runs exactly once; each break inside it leaves only the
						// switch.
						do {
							switch (isGuest) {
							case 0:// 未登录
								ToastMgr.getInstance().showToast("您还没有登录");
								break;

							case 1:// 游客
								final MsgDialog dialog = MsgDialog.getInstance();
								dialog.setMessage("您当前是游客账号，无法进行此项设置，请先绑定账号。");
								dialog.setConfirm("").setOnClickListener(new OnClickListener() {
									@Override
									public void onClick(View v) {
										dialog.close();
									}
								});
								dialog.setCancel(null);
								dialog.showAuto();
								break;
							default:
								// Only isGuest value 2 reaches here, which means
								// ServerInfo.loginInfo is non-null for setSecurity's use of it.
								if (v.getId() == R.id.accountadmin_btn_setmb) { // 设置密保
									msgView.setTitle("设置密保");
									setSecurity(1);
								} else if (v.getId() == R.id.accountadmin_btn_editpass) { // 修改密码
									msgView.setTitle("修改密码");
									// Changing and recovering a password share the same
									// forgetPassWord flow; only the title differs.
									forgetPassWord(1);
								} else if (v.getId() == R.id.accountadmin_btn_getpass) { // 找回密码
									msgView.setTitle("找回密码");
									forgetPassWord(1);

								}
								break;
							}
						} while (false);
					}
				}
			}
		});

	}

	private void changeLogin(int step) {

		// Step 1 builds the login form and step 5 closes it; any other step does nothing.
		switch (step) {
		case 1:
			// Switching is refused while the game connection is up, so it only happens before
			// entering the game.
			if (GameMain.getInstance().isConnected()) {
				ToastMgr.getInstance().showToast("请退出游戏点击账号管理切换");
				return;
			}
			// msgListener compares the title text "已有账号登录" literally, so editing this string
			// changes what closing the panel does.
			msgView.setTitle(isLoginOnly ? "登录账号" : "已有账号登录");
			msgView.setMessage("输入账号：");
			msgView.setEditText("");
			msgView.setEditText2("登录密码：", "");

			SharedPreferences sp = PreferenceManager.getInstance();
			if (null != sp) {
				sp.getString("account", "");
			}

			setRightText("注册新账号").setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					// The guest state is read again at click time, because login info may have
					// changed since the form was built.
					byte isGuest = 0;
					if (null != ServerInfo.loginInfo)
						isGuest = (byte) ((ServerInfo.loginInfo.isGuest()) ? 1 : 2); // 只有用户登录了才会判断游客身份，未登录直接进入注册界面

					if (isGuest == 1) {// 游客
						msgView.setTitle("注册账号");
						msgView.setMessage("注意：注册新账号会导致现有游客账号信息丢失！要先将目前的游客账号绑定注册吗？");
						// Passing null for both edit fields and the link turns the form into a
						// plain warning with two choices.
						msgView.setEditText(null);
						msgView.setEditText2(null, null);
						msgView.hideProtocalLayout();
						setRightText(null);
						msgView.setConfirm("绑定注册").setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								msgView.showProtocalLayout(true);
								guestBindAccount(1);
							}
						});

						msgView.setCancel("注册新号").setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View v) {
								msgView.showProtocalLayout(false);
								RegistUser(1);
							}
						});
						msgView.changeBtnConfirmState(true);
						msgView.show();
					} else {
						RegistUser(1);
					}
				}
			});

			msgView.setConfirm("登录").setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					// A null field is treated as empty, so the empty checks below also cover
					// fields that are not shown.
					String inAccount = msgView.getEditString();
					String inPassword = msgView.getEditString2();
					if (inAccount == null)
						inAccount = "";
					if (inPassword == null)
						inPassword = "";
					if (inAccount.equals("")) {
						ToastMgr.getInstance().showToast("账号输入不能为空");
					} else if (inPassword.equals("")) {
						ToastMgr.getInstance().showToast("密码输入不能为空");
					} else {
						// The plain password is stored before inPassword may be converted, so the
						// field always keeps what the user typed.
						Account = inAccount;
						Password = inPassword;

						// With Login_Type 12, only the copy that is posted goes through
						// conveyText.
						if (Config.instance().Login_Type == 12)
							inPassword = UnionLoginViewCreator.getInstance().conveyText(inPassword);

						UnionCommon.postLogin(GameMain.getInstance().getActivity(), ServerInfo.HTTP_URL_LOGIN, -3009, Config.instance().Login_Type, inAccount, inPassword);
					}

				}
			});

			// In login-only mode the close icon is hidden and cancel is disabled, so this button,
			// which exits the game, is the only way out.
			msgView.setCancel(isLoginOnly ? "退出" : "返回").setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isLoginOnly) {
						GameMain.getInstance().exit();
					} else
						msgView.close();
				}
			});
			msgView.show();
			break;
		case 5:// 退出界面
			msgView.close();
			break;

		}

	}

	private void RegistUser(int step) {
		// The same connected-game guard as changeLogin, because registering also switches the
		// active account.
		if (GameMain.getInstance().isConnected()) {
			ToastMgr.getInstance().showToast("请退出游戏点击账号管理切换");
			return;
		}
		msgView.setTitle("注册账号");
		msgView.setMessage("输入账号：");
		msgView.setEditText("");
		msgView.setEditText2("登录密码：", "");
		msgView.showProtocalLayout(false);
		setRightText(null);

		msgView.setConfirm("注册").setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The agreement box must be checked before any field is validated; otherwise a
				// toast names the blocked action.
				if (!msgView.isProtocalChecked())
					showPromptMessage("注册");
				else {
					String inAccount = msgView.getEditString();
					String inPassword = msgView.getEditString2();
					if (inAccount == null)
						inAccount = "";
					if (inPassword == null)
						inPassword = "";
					if (inAccount.equals("")) {
						ToastMgr.getInstance().showToast("账号输入不能为空");
					} else if (inPassword.equals("")) {
						ToastMgr.getInstance().showToast("密码输入不能为空");
					} else {
						Account = inAccount;
						Password = inPassword;

						// Only a pair that passes every rule is posted, tagged -3002, which is the
						// id Regist_Return is bound to.
						if (checkAccountPassword(inAccount, inPassword))
							UnionCommon.postLogin(GameMain.getInstance().getActivity(), ServerInfo.HTTP_URL_REGIST, -3002, Config.instance().Login_Type, inAccount, inPassword);
					}
				}
			}
		});

		// Going back rebuilds the login form, which also shows the right-hand link again.
		msgView.setCancel("返回").setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				msgView.hideProtocalLayout();
				changeLogin(1);
			}
		});
		msgView.show();
	}

	/**
	 * 设置密保：step=1 查询密保状态，step=2 显示密保输入面板，step=3 关闭面板
	 */
	private void setSecurity(int step) {
		// Set before the switch so that the -3201 reply is routed back to step 2 of this flow and
		// not to password recovery.
		CurrentDoing = 1;
		switch (step) {
		case 1:
			// Step 1 only asks whether a question is already set; Return_GetSecurity calls
			// setSecurity(2) when the server returns code 3.
			UnionCommon.PostGetSecurity(GameMain.getInstance().getActivity(), GET_SECURITY_URL, -3201, ServerInfo.loginInfo.getAccount());
			break;
		case 2:
			msgView.setMessage("输入密保问题：");
			msgView.setEditText2("密保问题答案：", "");
			// The question field starts with a sample question that the user can overwrite.
			msgView.setEditText("我的手机号码是？");

			msgView.setConfirm("").setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					showSecurityConfirmInfo();
				}
			});
			msgView.setCancel("").setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					msgView.close();
				}
			});
			msgView.show();
			break;
		case 3:
			msgView.close();
			break;
		}

	}

	public void showSecurityConfirmInfo() {
		final String Question = msgView.getEditString();
		final String Answer = msgView.getEditString2();
		// The pattern accepts any 1 to 20 characters, newlines included. For example "abc" passes,
		// while an empty string or a 21-character string fails.
		if (!Common.chkStr(Question, "^[\\s\\S]{1,20}$")) {
			ToastMgr.getInstance().showToast("请输入正确的密保问题");
		} else if (!Common.chkStr(Answer, "^[\\s\\S]{1,20}$")) {
			ToastMgr.getInstance().showToast("请输入正确的密保答案");
		} else {
			// A second confirmation is shown because a question cannot be changed once it is set;
			// Question and Answer are final so the listener can capture them.
			final MsgDialog msg = MsgDialog.getInstance();
			msg.setMessage("密保问题一旦设定将不可修改，确定使用现在设置的密保问题吗？\n（请牢记您的密保问题及答案，以便找回密码）");
			msg.setConfirm("设置").setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View arg0) {
					msg.close();
					setPasswordSecurityInfo(Question, Answer);
				}
			});
			msg.setCancel("").setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					msg.close();
				}
			});
			msg.show();
		}
	}

	/**
	 * 提交密保问题
	 * 
	 * @param question
	 * @param answer
	 */
	private void setPasswordSecurityInfo(String question, String answer) {
		// Posts the question using the current session's account and password; Return_SetSecurity
		// handles the -3202 reply.
		UnionCommon.PostSetSecurity(GameMain.getInstance().getActivity(), SET_SECURITY_URL, -3202, ServerInfo.loginInfo.getAccount(), ServerInfo.loginInfo.getPassWord(), question, answer);
	}

	private boolean checkAccountPassword(String account, String password) {
		// Checks run in order and only the first failing one shows a toast. For example, "1abcdef"
		// passes the length and character checks, fails the leading-letter rule and returns false.
		// Length is checked before the patterns so that the message is specific, although the
		// patterns also enforce 6 to 20.
		if (account.length() < 6)
			ToastMgr.getInstance().showToast("账号名不可少于6个字符");
		else if (account.length() > 20)
			ToastMgr.getInstance().showToast("账号名不可大于20个字符");
		else if (!Common.chkStr(account, "^[a-zA-Z0-9\\.\\@]{6,20}$"))
			ToastMgr.getInstance().showToast("用户名不可使用非法字符");
		else if (!Common.chkStr(account, "^[a-zA-Z].*$"))
			ToastMgr.getInstance().showToast("账号名首位必须为字母");
		else if (password.length() < 6)
			ToastMgr.getInstance().showToast("密码不可少于6个字符");
		else if (password.length() > 20)
			ToastMgr.getInstance().showToast("密码不可大于20个字符");
		else if (!Common.chkStr(password, "^[a-zA-Z0-9\\.\\@]{6,20}$"))
			ToastMgr.getInstance().showToast("密码不可使用非法字符");
		else
			return true;
		// Reached by every failing branch; only the final else returns true.
		return false;
	}

	/**
	 * 关闭找回密码面板
	 */
	private void closeForgetPassWord() {
		// MsgDialog is a single instance shown above msgView; confirming closes both, while
		// cancelling closes only the dialog and keeps the form.
		final MsgDialog dialog = MsgDialog.getInstance();
		dialog.setMessage("您确定放弃修改密码吗？");
		dialog.setConfirm("").setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.close();
				msgView.close();
			}
		});
		dialog.setCancel("").setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.close();
			}
		});
		dialog.showAuto();
	}

	/**
	 * 绑定游客账号
	 * 
	 * @param step
	 */
	private void guestBindAccount(int step) {
		// Only a logged-in guest can proceed; everyone else gets a toast and nothing opens.
		if (null == ServerInfo.loginInfo) {
			ToastMgr.getInstance().showToast("您还没有登录");
			return;
		} else if (ServerInfo.loginInfo.isGuest() != true) {
			ToastMgr.getInstance().showToast("您的账号已经绑定");
			return;
		} else {
			// Step 1 builds the bind form and step 3 closes it.
			switch (step) {
			case 1:
				msgView.setTitle("绑定注册");
				msgView.setMessage("输入账号：");
				msgView.setEditText("");
				msgView.setEditText2("输入密码：", "");
				msgView.showProtocalLayout(true);

				SharedPreferences sp = PreferenceManager.getInstance();
				if (null != sp) {
					sp.getString("account", "");
				}

				msgView.setConfirm("绑定注册").setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						if (!msgView.isProtocalChecked())
							showPromptMessage("注册");
						else {
							String inAccount = msgView.getEditString();
							String inPassword = msgView.getEditString2();
							if (inAccount == null)
								inAccount = "";
							if (inPassword == null)
								inPassword = "";
							if (inAccount.equals("")) {
								ToastMgr.getInstance().showToast("账号输入不能为空");
							} else if (inPassword.equals("")) {
								ToastMgr.getInstance().showToast("密码输入不能为空");
							} else {
								// Account and Password are stored only after validation passes,
								// right before the guest's current credentials are posted with the
								// new ones; Guest_Bind uses these fields on success.
								if (checkAccountPassword(inAccount, inPassword))
								{
									Account = inAccount;
									Password = inPassword;
									UnionCommon.PostBindAccount(GameMain.getInstance().getActivity(), ServerInfo.loginInfo.getAccount(), ServerInfo.loginInfo.getPassWord(), inAccount, inPassword);
								}
							}
						}
					}
				});

				// The link opens a warning view: confirming returns to this bind form, and the
				// cancel button switches to the login form.
				setRightText("已有账号登录").setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						msgView.setTitle("切换已有账号");
						msgView.setMessage("注意：切换已有账号会导致现有游客账号信息丢失！要先将目前的游客账号绑定注册吗？");
						msgView.setEditText(null);
						msgView.setEditText2(null, null);
						msgView.hideProtocalLayout();
						setRightText(null);

						msgView.setConfirm("绑定注册").setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View v) {
								guestBindAccount(1);
							}
						});

						msgView.setCancel("确认切换").setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View v) {
								changeLogin(1);
							}
						});
						msgView.changeBtnConfirmState(true);
						msgView.show();
					}
				});

				msgView.setCancel("取消").setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						msgView.close();
					}
				});
				msgView.show();
				break;
			case 3:
				msgView.close();
				break;
			}

		}
	}

	private UnderlineText setRightText(String title) {
		// Passing null only hides the link and returns it, so regText must already have been
		// created by an earlier non-null call.
		if (title == null) {
			regText.setVisibility(View.GONE);
			return regText;
		} else if (regText == null) {
			regText = new UnderlineText(GameMain.getInstance().getActivity());
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			if (ClientConfig._800X480WithVirtualBoard()) {
				params.setMargins(450, 152, 0, 0);
				regText.setTextSize(TypedValue.COMPLEX_UNIT_PX, 20);
			} else if (ClientConfig.isOver800x480()) {
				params.setMargins(495, 152, 0, 0);
				regText.setTextSize(TypedValue.COMPLEX_UNIT_PX, 20);
				if (ClientConfig.isHighDefinitionMode()) {
					params.setMargins(ClientConfig.dip2px(320), 152, 0, 0);
					regText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13.3f);
				}
				// On larger screens the position is corrected again after layout by reRegTextXY.
				reRegTextXY();
			} else {
				params.setMargins(305, 100, 0, 0);
				if (ClientConfig._800X480WithVirtualBoard())
					params.setMargins(270, 100, 0, 0);
				regText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
			}
			msgView.setRightClick1(regText, params);
		}
		// Every call resets the text, visibility and colour, so the one link can be reused across
		// flows.
		regText.setText(title);
		regText.setVisibility(View.VISIBLE);
		regText.setTextColor(Color.YELLOW);
		return regText;
	}

	private void reRegTextXY() {
		if (ClientConfig.isOver854x480()) {
			// Posting to the view delays the measurement until after layout, when widths are no
			// longer zero.
			regText.post(new Runnable() {
				@Override
				public void run() {
					int[] xywh = Common.getViewXYWH(msgView.getFaceText());
					int regWidth = regText.getWidth();
					int ediWidth = msgView.getEditText().getWidth();
					// A zero value means a view has not been laid out yet, and the margins are
					// left as they are.
					if (xywh[0] > 0 && xywh[1] > 0 && xywh[2] > 0 && xywh[3] > 0 && regWidth > 0 && ediWidth > 0) {
						LayoutParams params = (LayoutParams) regText.getLayoutParams();
						// Right-aligns the link with the edit field. For example, face text at x
						// 100 with an edit field 300 wide and a link 80 wide gives x 320.
						xywh[0] += ediWidth - regWidth;
						params.setMargins(xywh[0], xywh[1], 0, 0);
						regText.setLayoutParams(params);
					}
				}
			});
		}
	}

	private void showPromptMessage(String message) {
		// The action word is inserted into the agreement reminder, for example "注册".
		ToastMgr.getInstance().showToast(String.format("您必须同意用户协议才可%s", message));
	}

	private void forgetPassWord(int step) {
		// Steps that do not display a question pass an empty string.
		forgetPassWord(step, "");
	}

	private void forgetPassWord(final int step, final String quest) {
		// Set on every step so that the -3201 reply is treated as part of recovery, which leads
		// Return_GetSecurity to call step 3 with the question.
		CurrentDoing = 2;
		switch (step) {
		case 1:
			msgView.setMessage("请输入账号：");
			msgView.setEditText2(null, null);

			// The account field is prefilled with the saved account, or left empty when no
			// preferences exist.
			SharedPreferences sp = PreferenceManager.getInstance();
			String account = "";
			if (null != sp)
				account = sp.getString("account", "");

			msgView.setEditText(account);

			msgView.setConfirm("确定").setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					String editText = msgView.getEditString();
					if (editText == null)
						editText = "";
					if (editText.equals("")) {
						ToastMgr.getInstance().showToast("输入不能为空");
					} else {
						Account = editText;
						// step + 1 is 2, which posts the security query for the account just
						// entered.
						forgetPassWord(step + 1);
					}
				}
			});

			msgView.setCancel("取消").setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					msgView.close();
				}
			});
			msgView.show();
			break;
		case 2:
			// The reply goes to Return_GetSecurity; when it returns code 0 there, that handler
			// calls this method with step 3 and the question text.
			UnionCommon.PostGetSecurity(GameMain.getInstance().getActivity(), GET_SECURITY_URL, -3201, Account);
			break;
		case 3:
			msgView.setMessage("密保问题：" + quest);
			msgView.setEditText("", "请输入密保答案");
			msgView.setEditText2("请输入新密码：", "");
			msgView.setConfirm("确定").setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					String editText = msgView.getEditString();
					String editText2 = msgView.getEditString2();
					if (editText == null)
						editText = "";
					if (editText.equals("")) {
						ToastMgr.getInstance().showToast("密保答案输入不能为空");
					} else {
						if (editText2 == null)
							editText2 = "";
						if (editText2.equals("")) {
							ToastMgr.getInstance().showToast("新的密码输入不能为空");
						} else {
							// The values are stored before the password check, but only a new
							// password matching 6 to 20 allowed characters moves on to step 4. For
							// example, "abc12" has five characters and only shows the toast.
							Question1 = quest;
							Answer1 = editText;
							Newpass = editText2;
							if(Common.chkStr(Newpass,"^[a-zA-Z0-9\\.\\@]{6,20}$"))
								forgetPassWord(step + 1);
							else
								ToastMgr.getInstance().showToast("密码限6-20字，不可使用非法字符");
						}
					}
				}
			});
			msgView.setCancel("取消").setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					msgView.close();
				}
			});
			// Step 3 does not call show, because the panel from step 1 stays open: the query reply
			// returns before closing it.
			break;
		case 4:
			// Posts the account, question, answer and new password; Return_Reset_Password handles
			// the -3203 reply.
			UnionCommon.PostResetPassword(GameMain.getInstance().getActivity(), RESET_PASSWORD_URL, -3203, Account, Question1, Answer1, Newpass);
			break;
		default:
			break;
		}

	}

	/**
	 * 返回是否有密保
	 * 
	 * @param Status
	 */
	private void hasPasswordProtection(boolean Status) {
		// The message depends on Status; confirming closes both the dialog and the panel, and
		// there is no cancel button.
		final MsgDialog dialog = MsgDialog.getInstance();
		if (Status)
			dialog.setMessage("该账号已设置密保，如忘记密保请联系游戏客服解决。");
		else
			dialog.setMessage("您的账号还未绑定过密保，请先设置密保问题或联系客服。");
		dialog.setConfirm("").setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.close();
				msgView.close();
			}
		});
		dialog.setCancel(null);
		dialog.showAuto();
	}

	private void HttpReturnError(int state, String Result) {
		// Logging happens only when Log.enable is set; the waiting panel is always hidden before
		// the generic error toast.
		if (Log.enable)
			Log.i("TIGER", "HttpReturnError=" + state + ":" + Result);
		GameMain.getInstance().getGameStage().hideWaitingPanel();
		ToastMgr.getInstance().showToast("网络连接错误");
	}

	/**
	 * Runs when the panel is closed. A guest closing the "已有账号登录" form is taken to the bind form
	 * instead, and any other guest has the child window cleared. A registered user, or a session
	 * with no login info, posts -2604 with 3, which showLoginWindows turns into showFrame.
	 */
	private OnClickListener	msgListener	= new OnClickListener() {
											@Override
											public void onClick(View v) {
												boolean isGuest = false;
												if (null != ServerInfo.loginInfo)
													isGuest = ServerInfo.loginInfo.isGuest();

												if (isGuest) {
													Log.i("ACCOUNT", "OnClickListener=" + msgView.getTitle());
													if (msgView.getTitle().equals("已有账号登录")) {
														setCloseListener();
														guestBindAccount(1);
													} else
														GameMain.getInstance().getGameStage().setChildWindow(null, true);
												} else {
													Log.i("ACCOUNT", "OnClickListener=" + isGuest);
													setCloseListener();
													GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessageInt(-2604, 3));
												}
											}
										};

	/**
	 * Its methods are bound by id and get msg.arg1 as the HTTP status and msg.obj as the response
	 * body; isBindValid always returns true.
	 */
	private class BindProcessor implements IBindable {
		@Override
		public boolean isBindValid() {
			return true;
		}

		@BindToMessage(-3002)
		public void Regist_Return(Message msg) {
			String Result = (String) msg.obj;
			// A non-200 status goes to HttpReturnError; a body that is not valid JSON prints a
			// stack trace and is otherwise ignored.
			if (msg.arg1 != 200) {
				HttpReturnError(msg.arg1, Result);
				return;
			} else {
				if (Log.enable)
					Log.i("TIGER", "Regist_Return=" + Result);
				JSONObject object;
				try {
					object = new JSONObject(Result);
				} catch (JSONException e) {
					e.printStackTrace();
					return;
				}

				JSONArray ja = object.optJSONArray("msg");
				// Code 1 means the account exists, -1 means incomplete data, and 0 means success;
				// any other code is shown in the toast.
				final int regResult = ja.optInt(0);
				if (regResult == 1) {
					ToastMgr.getInstance().showToast("该账号已存在，请重新输入");
				} else if (regResult == -1) {
					ToastMgr.getInstance().showToast("注册信息不全");
				} else if (regResult == 0) {
					// On success the login is saved and a fresh login is posted under -3001, with
					// the same Login_Type 12 conversion that changeLogin applies.
					final String account = Account;
					String password = Password;
					ToastMgr.getInstance().showToast("注册成功，账号已切换至" + account);
					// 执行登录方法
					UnionCommon.WriterLoginInfo(Account, Password);

					if (Config.instance().Login_Type == 12)
						password = UnionLoginViewCreator.getInstance().conveyText(password);

					UnionCommon.postLogin(GameMain.getInstance().getActivity(), ServerInfo.HTTP_URL_LOGIN, -3001, Config.instance().Login_Type, account, password);
				} else {
					ToastMgr.getInstance().showToast("注册失败，错误码：" + ja.optInt(0));
				}
			}
		}

		@BindToMessage(-3200)
		public void RechargeRecord(Message msg) {
			if (Log.enable)
				Log.i("TIGER", "判断是否有密保" + msg.toString());
			ToastMgr.getInstance().showToast("网络错误");
		}

		@BindToMessage(-3202)
		public void Return_SetSecurity(Message msg) {
			String Result = (String) msg.obj;
			if (msg.arg1 != 200) {
				ToastMgr.getInstance().showToast("服务器连接错误");
				return;
			} else {
				JSONObject object;
				try {
					object = new JSONObject(Result);
				} catch (JSONException e) {
					e.printStackTrace();
					return;
				}
				JSONArray ja = object.optJSONArray("msg");
				// The toast shows the text at index 2 of the server array, and then the panel
				// closes whatever the result code is.
				ToastMgr.getInstance().showToast(ja.optString(2));
				msgView.close();
			}
		}

		@BindToMessage(-3201)
		public void Return_GetSecurity(Message msg) {
			String Result = (String) msg.obj;
			if (msg.arg1 != 200) {
				ToastMgr.getInstance().showToast("服务器连接错误");
				return;
			} else {
				JSONObject object;
				try {
					object = new JSONObject(Result);
				} catch (JSONException e) {
					e.printStackTrace();
					return;
				}
				JSONArray ja = object.optJSONArray("msg");
				// Routing uses CurrentDoing. Code 0 shows the already-set dialog when setting a
				// question, or moves recovery to step 3. Code 3 opens setSecurity(2) when setting,
				// or shows a dialog during recovery. The two cases that continue a flow return
				// early so the panel stays open; every other path closes it below.
				switch (ja.optInt(0)) {
				case 0: // 设置过了
					if (CurrentDoing == 1) {
						MsgDialog.getInstance().OpenMessage("该账号已设置密保，如忘记密保请登入游戏联系客服确认身份后找回密码");
					} else {
						forgetPassWord(3, ja.optString(2));// 密保问题
						return;
					}
					break;
				case 3: // 没有设置过
					if (CurrentDoing == 1) {
						setSecurity(2);
						return;
					} else
						MsgDialog.getInstance().OpenMessage("该账号还未绑定过密保，请先绑定密保");
					break;
				default:
					ToastMgr.getInstance().showToast(ja.optString(2));
				}
				msgView.close();
			}
		}

		@BindToMessage(-3203)
		public void Return_Reset_Password(Message msg) {
			String Result = (String) msg.obj;
			if (msg.arg1 != 200) {
				ToastMgr.getInstance().showToast("服务器连接错误");
				return;
			} else {
				JSONObject object;
				try {
					object = new JSONObject(Result);
				} catch (JSONException e) {
					e.printStackTrace();
					return;
				}
				JSONArray ja = object.optJSONArray("msg");
				ToastMgr.getInstance().showToast(ja.optString(2));
				// On code 0 the new credentials are saved and the panel closes; otherwise focus
				// returns to the first field so the user can correct the answer.
				if (ja.optInt(0) == 0) {
					// 保存新的登录信息
					UnionCommon.WriterLoginInfo(Account, Newpass);
					msgView.close();
				} else {
					msgView.getEditText().requestFocus();
				}
			}
		}

		@BindToMessage(-2604)
		public void showLoginWindows(Message msg) {
			// arg1 1 opens login, 2 opens guest binding, and 3 shows the frame; other values are
			// ignored.
			switch (msg.arg1) {
			case 1:
				changeLogin(1);
				break;
			case 2:
				guestBindAccount(1);
				break;
			case 3:
				getViewInterface().showFrame();
				break;
			}
		}

		@BindToMessage(-3204)
		public void showLoginOnly(Message msg) {
			// The flag must be set before changeLogin runs so that the title and cancel button use
			// the login-only wording. Closing by icon or by cancel is then disabled.
			isLoginOnly = true;
			changeLogin(1);
			msgView.setCloseIcon(View.GONE);
			msgView.setCancelAble(false);
		}

		@BindToMessage(-3008)
		public void Guest_Bind(Message msg) {
			String Result = (String) msg.obj;
			if (msg.arg1 != 200) {
				ToastMgr.getInstance().showToast("服务器连接错误");
				return;
			} else {
				JSONObject object;
				try {
					object = new JSONObject(Result);
				} catch (JSONException e) {
					e.printStackTrace();
					return;
				}
				JSONArray ja = object.optJSONArray("msg");
				int regResult = ja.optInt(0);
				String resultMsg = ja.optString(2);
				// On code 0 the new credentials are saved and bound to loginInfo, the panel and
				// child window close, and a dialog shows the account and password; any other code
				// shows the server's text.
				if (regResult == 0) {

					// 执行本地保存方法
					UnionCommon.WriterLoginInfo(Account, Password);
					// 重新绑定用户名密码
					ServerInfo.loginInfo.bindAccount(Account, Password);
					// 关闭界面
					msgView.close();

					getViewInterface().changeStatus();

					GameMain.getInstance().getGameStage().setChildWindow(null, false);
					MsgDialog.getInstance().OpenMessage(resultMsg + "\n账号为：" + Account + "\n密码为：" + Password);
				} else {
					ToastMgr.getInstance().showToast(resultMsg);
				}
			}
		}
	}
}
