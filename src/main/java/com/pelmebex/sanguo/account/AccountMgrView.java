/*
 * Account management panel inflated from XML. onFinishInflate binds the child views, attaches an
 * AccountMgrViewController, records the label's default colour and calls changeStatus, then hides
 * buttons based on the connection state and the login type. changeStatus renders one of three
 * states from ServerInfo.loginInfo: not logged in, guest, or named account. setOnClickAction hands
 * one listener to all six clickable views, so that listener must tell them apart by view.
 */
package com.pelmebex.sanguo.account;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.Config;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.config.LoginInfo;
import com.pelmebex.sanguo.config.ServerInfo;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.view.GameViewFrameLayoutBase;
import com.pelmebex.sanguo.view.common.ToastMgr;
import com.pelmebex.sanguo.view.union.UnionCommon;

public class AccountMgrView extends GameViewFrameLayoutBase<IAccountMgrView>
		implements IAccountMgrView {
	private FrameLayout flFrame = null;
	private TextView tvUsertype = null;
	private Button btnBind = null;
	private Button btnChange = null;
	private Button btnSetMb = null;
	private Button btnEditPass = null;
	private Button btnGetPass = null;
	private ImageView ivClose = null;

	/**
	 * The label's layout colour is saved so that a named account can restore it after a red guest
	 * or logged-out state.
	 */
	private int utColor = 0;

	public AccountMgrView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		flFrame = (FrameLayout) findViewById(R.id.accountadmin_fl_frame);
		tvUsertype = (TextView) findViewById(R.id.accountadmin_tv_usertype);
		btnBind = (Button) findViewById(R.id.accountadmin_btn_bind);
		btnChange = (Button) findViewById(R.id.accountadmin_btn_change);
		btnSetMb = (Button) findViewById(R.id.accountadmin_btn_setmb);
		btnEditPass = (Button) findViewById(R.id.accountadmin_btn_editpass);
		btnGetPass = (Button) findViewById(R.id.accountadmin_btn_getpass);
		ivClose = (ImageView) findViewById(R.id.accountadmin_iv_close);

		setController(new AccountMgrViewController(this));

		// This is read before changeStatus, because changeStatus may already turn the label red.
		utColor = tvUsertype.getTextColors().getDefaultColor();

		changeStatus();
		// Runs after changeStatus, so while connected it overrides the VISIBLE that changeStatus
		// may give btnChange.
		if (GameMain.getInstance().isConnected()) {
			btnChange.setVisibility(View.GONE);
			btnGetPass.setVisibility(View.GONE);
		}
		// Login type 12 also hides the password and mobile-setting buttons, on top of the
		// connection rule above.
		if (Config.instance().Login_Type == 12) {
			btnEditPass.setVisibility(View.GONE);
			btnSetMb.setVisibility(View.GONE);
			btnGetPass.setVisibility(View.GONE);
		}
	}

	public void showFrame() {
		flFrame.setVisibility(View.VISIBLE);
	}

	public void changeStatus() {
		if (Config.instance().IS_DEBUG) {
			// Debug builds only: tapping the label overwrites the saved login info with fixed
			// strings. The listener is set again on each call.
			tvUsertype.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					UnionCommon.WriterLoginInfo("ffggdd", "sdfffds");
					ToastMgr.getInstance().showToast("保存账号已清除.");
				}
			});
		}
		// With no login info the whole frame is hidden and message -3204 is sent to the main
		// thread. showFrame makes the frame visible again.
		LoginInfo loginInfo = ServerInfo.loginInfo;
		if (loginInfo == null) {
			tvUsertype.setText("未登录");
			tvUsertype.setTextColor(Color.RED);
			btnBind.setVisibility(View.GONE);
			btnChange.setVisibility(View.VISIBLE);

			flFrame.setVisibility(View.GONE);
			GameMain.getInstance().sendMsgToMainThread(
					MessageFactory.creatMessage(-3204));
		} else {
			if (Log.enable) {
				Log.i("AccountMgr", "loginInfo.isGuest()=" + loginInfo.isGuest()
						+ "/" + loginInfo.getAccount());
			}
			// A guest sees Bind instead of Change. A named account shows its account name and sees
			// the reverse.
			if (loginInfo.isGuest()) {
				tvUsertype.setText("游客");
				tvUsertype.setTextColor(Color.RED);
				btnBind.setVisibility(View.VISIBLE);
				btnChange.setVisibility(View.GONE);
			} else {
				tvUsertype.setTextColor(utColor);
				tvUsertype.setText(loginInfo.getAccount());
				btnBind.setVisibility(View.GONE);
				btnChange.setVisibility(View.VISIBLE);
			}
		}
	}

	/**
	 * The same listener is shared by bind, change, set-mobile, edit-password, get-password and
	 * close.
	 */
	public void setOnClickAction(OnClickListener l) {
		btnBind.setOnClickListener(l);
		btnChange.setOnClickListener(l);
		btnSetMb.setOnClickListener(l);
		btnEditPass.setOnClickListener(l);
		btnGetPass.setOnClickListener(l);
		ivClose.setOnClickListener(l);
	}

	/**
	 * The panel is its own root view.
	 */
	public ViewGroup getNewView() {
		return this;
	}
}
