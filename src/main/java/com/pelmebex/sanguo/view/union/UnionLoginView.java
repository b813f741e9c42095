/*
 * openLayout shows exactly one of the three sibling layouts and hides the others; any other value,
 * such as the -1 used at inflation, hides all three. The controller, created after the widgets,
 * installs one listener through setOnClickListen. StartGame fills the server list and opens the
 * start screen, and a server button hands its ServerData to connect.
 */
package com.pelmebex.sanguo.view.union;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmebex.sanguo.Config;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.config.ServerData;
import com.pelmebex.sanguo.config.ServerInfo;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.common.PreferenceManager;
import com.pelmebex.sanguo.view.GameViewBase;

import java.util.List;

/**
 * Login window (layout union_login): layout 0 is the account form, 1 the start screen with the
 * last server, 2 the server list. Picking a server connects to it.
 */
public class UnionLoginView extends GameViewBase<IUnionLoginView> implements IUnionLoginView {
	private View _lyLogin = null;
	private View _lyStart = null;
	private View _lyServer = null;
	private LinearLayout _serverList = null;
	private TextView _tvServer = null;
	private EditText _etAccount = null;
	private EditText _etPassword = null;
	private Button _btnLogin = null;
	private Button _btnRegist = null;
	private TextView _tvRegist = null;
	/**
	 * True while the account form is in register mode; backLogin uses it to decide whether there
	 * is a register mode to leave.
	 */
	private boolean _isRegist = false;

	public UnionLoginView(Context context) {
		super(context);
	}

	public UnionLoginView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public UnionLoginView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public void onFinishInflate() {
		super.onFinishInflate();
		_lyLogin = findViewById(R.id.union_ly_login);
		_lyStart = findViewById(R.id.union_ly_start);
		_lyServer = findViewById(R.id.union_ly_server);
		_serverList = (LinearLayout) findViewById(R.id.unionserver_ly_list);
		_tvServer = (TextView) findViewById(R.id.union_tv_server);
		_etAccount = (EditText) findViewById(R.id.unionlogin_et_account);
		_etPassword = (EditText) findViewById(R.id.unionlogin_et_password);
		_btnLogin = (Button) findViewById(R.id.unionlogin_btn_btnlogin);
		_btnRegist = (Button) findViewById(R.id.unionlogin_btn_btnregist);
		_tvRegist = (TextView) findViewById(R.id.unionlogin_tv_regist);
		((TextView) findViewById(R.id.union_tv_version)).setText("版本 " + Config.instance().VersionName);
		// -1 matches none of 0, 1 and 2, so all three layouts start hidden until a later call
		// picks one.
		openLayout((byte) -1);
		setController(new UnionLoginViewController(this));
	}

	@Override
	public void showNotice() {
		// Both the setting and its notice are checked, since either may be absent; when one is
		// missing, no message is sent.
		if (ServerInfo.setting != null && ServerInfo.setting.notice != null) {
			GameMain.getInstance().sendMsgToMainThread(
					MessageFactory.creatMessage(-2602, ServerInfo.setting.notice));
		}
	}

	@Override
	public void showMenu(int imgid) {
		openLayout((byte) 0);
	}

	@Override
	public void RegistAccount() {
		// Register mode swaps the login button and register link for the register button;
		// backLogin reverses exactly these three visibilities and returns false when there is
		// nothing to undo.
		_isRegist = true;
		_btnLogin.setVisibility(View.GONE);
		_tvRegist.setVisibility(View.GONE);
		_btnRegist.setVisibility(View.VISIBLE);
	}

	@Override
	public boolean backLogin() {
		if (!_isRegist) {
			return false;
		}
		_isRegist = false;
		_btnLogin.setVisibility(View.VISIBLE);
		_tvRegist.setVisibility(View.VISIBLE);
		_btnRegist.setVisibility(View.GONE);
		return true;
	}

	@Override
	public String getAccount() {
		// Both fields are trimmed, so leading or trailing spaces are never part of the returned
		// text.
		return _etAccount.getText().toString().trim();
	}

	@Override
	public String getPassWord() {
		return _etPassword.getText().toString().trim();
	}

	@Override
	public void selectServer(ServerData[] l) {
		// Rebuilds the list from scratch, so repeated calls do not duplicate buttons. Each button
		// captures its own final ServerData for its click.
		_serverList.removeAllViews();
		for (final ServerData server : l) {
			Button item = new Button(getContext());
			item.setText(server.getName());
			item.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					connect(server);
				}
			});
			_serverList.addView(item);
		}
		List<ServerData> last = ServerInfo.loginInfo == null ? null : ServerInfo.loginInfo.getLastServerList();
		// The label prefers the first of the login info's last servers, then the first listed
		// server, else empty text. For example, with no last list and servers {A, B}, it shows A.
		ServerData shown = last != null ? last.get(0) : (l.length > 0 ? l[0] : null);
		_tvServer.setText(shown == null ? "" : shown.getName());
	}

	@Override
	public void openLayout(byte layout) {
		_lyLogin.setVisibility(layout == 0 ? View.VISIBLE : View.GONE);
		_lyStart.setVisibility(layout == 1 ? View.VISIBLE : View.GONE);
		_lyServer.setVisibility(layout == 2 ? View.VISIBLE : View.GONE);
	}

	@Override
	public void StartGame(List<ServerData> l) {
		// A null list becomes an empty array, so selectServer runs and simply adds no buttons.
		selectServer(l == null ? new ServerData[0] : l.toArray(new ServerData[l.size()]));
		UnionLoginViewCreator.getInstance().openUserCenter((Button) findViewById(R.id.union_btn_account));
		openLayout((byte) 1);
	}

	@Override
	public void setOnClickListen(View.OnClickListener l) {
		// One listener serves all five controls; it receives the clicked view, which is how the
		// controls can be told apart.
		findViewById(R.id.union_ly_gamestart).setOnClickListener(l);
		_btnLogin.setOnClickListener(l);
		_tvRegist.setOnClickListener(l);
		_btnRegist.setOnClickListener(l);
		findViewById(R.id.unionserver_iv_close).setOnClickListener(l);
	}

	/** The picked server becomes the connected one and is kept as the last server entered. */
	private void connect(ServerData server) {
		// Besides the connected server and the last-servers list, the name is stored under
		// "serverName". Connecting comes last, so all of this state already names the server when
		// the connection starts.
		ServerInfo.connectedServerInfo = server;
		UnionCommon.WriterLastServerId(server.getId());
		PreferenceManager.getInstance().edit().putString("serverName", server.getName()).commit();
		GameMain.getInstance().connectServer(server.getAddress(), server.getPort());
	}
}
