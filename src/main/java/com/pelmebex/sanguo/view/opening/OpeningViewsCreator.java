/*
 * Drives the opening flow through annotated message handlers: the logo and front cover, the login
 * music and audio-setting prompt, connection and server-list failure dialogs, routing after the
 * role lookup, role creation, and a welcome email stored in a per-player SQLite file. Steps mostly
 * chain by posting further main-thread messages through MessageFactory. For example, -19 shows the
 * logo and posts -3 two seconds later; -3 shows the cover and posts -2600; reply 10202 leads to
 * -17 or -50. isBindValid always returns true, so every annotated handler stays bound.
 */
package com.pelmebex.sanguo.view.opening;

import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.Message;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.lib.utils.TimingLogger;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.Service.ServiceCommon;
import com.pelmebex.sanguo.audio.music.Musics;
import com.pelmebex.sanguo.common.PhoneNetworkInfo;
import com.pelmebex.sanguo.common.PreferenceManager;
import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.config.ServerInfo;
import com.pelmebex.sanguo.database.EmailDataBase;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.gameInfo.GameInfoModelData;
import com.pelmebex.sanguo.rawdata.PathDefine;
import com.pelmebex.sanguo.view.boradcast.game.GameBoradCast;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.common.ToastMgr;
import com.pelmebex.sanguo.view.createrole.CreatRoleView;
import com.pelmebex.sanguo.view.createrole.CreatRoleViewController;
import com.pelmebex.sanguo.view.guide.GuideRecordUtil;
import com.pelmebex.sanguo.view.newbieGuide.NewBieGuideManager;
import com.pelmebex.sanguo.view.opening.verifyPackageVersion.VerifyPackageTypeView;
import com.pelmebex.sanguo.view.union.UnionLoginViewCreator;
import com.pelmebex.sanguo.view.union.UnionSet;

import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class OpeningViewsCreator implements IBindable{

	/**
	 * Holds the email database opened by insert_welcome_email; that method's finally block closes
	 * it.
	 */
	SQLiteDatabase db = null;

	SharedPreferences sp = PreferenceManager.getInstance();

	@Override
	public boolean isBindValid() {
		return true;
	}
	
	/**
	 * Called only from onConnectFail; records a guide entry holding the single value "1".
	 */
	private void recordLoginServerFail(){
		ArrayList<String> info = new ArrayList<String>();
		info.add("1");
		GuideRecordUtil.recordGuideInfo(2, 0, info);
	}
	
	@BindToMessage(-55)
	public void onConnectFail(Message msg) {
		GameMain.getInstance().getGameStage().hideWaitingPanel();
		MsgDialog.getInstance().OpenMessage("服务器连接失败!");
		recordLoginServerFail();
	}
	@BindToMessage(-60)
	public void receive_OPEN_AUDIO_DIALOG(Message msg) {
		showAudioMsg();
	}

	@BindToMessage(-56)
	public void onSocketExeption(Message msg) {
		GameMain.getInstance().getGameStage().hideWaitingPanel();

		final MsgDialog dialog = MsgDialog.getInstance();
		dialog.setMessage("服务器连接已断开,请退出重新登录.");
		dialog.setConfirm("退出").setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				GameMain.getInstance().exit();
			}
		});
		dialog.setCancel(null);
		dialog.setCloseIcon(View.GONE);
		dialog.showAuto();
	}

	@BindToMessage(-19)
	public void open_Logo(Message msg) {
		if (Log.enable)
			Log.e("OpeningViewsCreator", "open_Logo");
		try {
			ServiceCommon.checkPush(GameMain.getInstance().getActivity());
		} catch (ParseException e) {
			e.printStackTrace();
		}
		View v = GameMain.getInstance().getActivity().getLayoutInflater()
				.inflate(R.layout.logo, null);
		GameMain.getInstance().getGameStage().switchScene(v);
		GameMain.getInstance().sendMsgToMainThread(
				MessageFactory.creatMessage(-3), 2000L);
	}

	@BindToMessage(-53)
	public void show_notice(Message msg) {
	}

	/**
	 * Starts the login music and then posts -2600.
	 */
	private void _onGameStart() {
		GameMain.getInstance().getAudioManager()
		.playMusic(Musics.BGM_Login);
		
		GameMain.getInstance().sendMsgToMainThread(
				MessageFactory.creatMessage(-2600));
	}

	/**
	 * Builds the launcher's install-shortcut broadcast with duplicate set to false. The target
	 * activity is looked up by name, so a ClassNotFoundException reaches the caller.
	 */
	private void setshortCut() throws ClassNotFoundException {
		Intent addIntent = new Intent(
				"com.android.launcher.action.INSTALL_SHORTCUT");
		addIntent.putExtra("duplicate",false);// 不重复创建快捷方式
		Parcelable icon = Intent.ShortcutIconResource.fromContext(GameMain
				.getInstance().getActivity(), R.drawable.icon);
		addIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, UnionSet.GameName);
		addIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, icon);

		Intent myIntent = new Intent(GameMain.getInstance().getActivity(),
				Class.forName("com.pelmebex.sanguo.SanGuoActivity"));
		myIntent.addCategory(Intent.CATEGORY_LAUNCHER);
		myIntent.setAction(Intent.ACTION_MAIN);
		addIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, myIntent);
		GameMain.getInstance().getActivity().sendBroadcast(addIntent);
	}

	/**
	 * When UnionSet.isThai is set, no dialog appears and only a log line is written. Otherwise a
	 * non-cancelable dialog offers "yes" (music 0.75, effects 1) or "no" (both 0); each choice
	 * saves the setting and closes the dialog.
	 */
	private void showAudioMsg() {
		if (UnionSet.isThai) {
			if (Log.enable) {
				Log.w("YIHUA", "isTablet && Efun");
			}

		} else {
			final MsgDialog msgDialog = MsgDialog.getInstance();
			msgDialog.setMobileImage();
			msgDialog.setMessage("\t\t   \t 是否开启音乐和音效？\n"
					+ "\t    （您还可以在游戏中进行设置）");
			msgDialog.setCloseIcon(View.GONE);
			msgDialog.setCancelAble(false);
			msgDialog.setConfirm("是").setOnClickListener(
					new View.OnClickListener() {

						@Override
						public void onClick(View view) {
							GameMain.getInstance().getAudioManager()
									.setMusicVolume(0.75f);
							GameMain.getInstance().getAudioManager()
									.setSoundEffectVolume(1);
							GameMain.getInstance().getAudioManager().saveSetting();
							msgDialog.close();
						}
					});
			msgDialog.setCancel("否").setOnClickListener(
					new View.OnClickListener() {

						@Override
						public void onClick(View view) {
							GameMain.getInstance().getAudioManager()
									.setMusicVolume(0.00f);
							GameMain.getInstance().getAudioManager()
									.setSoundEffectVolume(0);
							GameMain.getInstance().getAudioManager().saveSetting();
							msgDialog.close();
						}
					});
			msgDialog.show();
		}
		// Runs after either branch.
		ServiceCommon.NextDayPush(GameMain.getInstance().getActivity());
	}
	
	@BindToMessage(-3)
	public void onGameStart(Message msg) {
		if (Log.enable)
			Log.e("OpeningViewsCreator","onGameStart _ isFirst"+GameMain.getInstance().getAudioManager().isFirstSetting());

		View v = GameMain.getInstance().getActivity().getLayoutInflater()
				.inflate(R.layout.front_cover, null);
		GameMain.getInstance().getGameStage().switchScene(v);
		_onGameStart();
		// Read after the music starts. The update view gets the flag for its deferred prompt;
		// without that view, the audio prompt appears only on a first setting.
		boolean isFirst = GameMain.getInstance().getAudioManager().isFirstSetting();
		// A package without the screen's asset set recommends the update; its 暂不更新 asks the
		// audio question (-60) on a first start. It is a top window, as the login that follows
		// clears the popup windows.
		if (!hasClientFiles()) {
			VerifyPackageTypeView verify = (VerifyPackageTypeView) GameMain.getInstance().getActivity()
					.getLayoutInflater().inflate(R.layout.verify_package_type_view, null);
			verify.setIsFirstSetting(isFirst);
			verify.initUI("WIFI".equals(PhoneNetworkInfo.getNetWorkTypeName(GameMain.getInstance().getActivity())));
			// inflated without a parent, the view loses the layout's match_parent, in which its box
			// is centred
			verify.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.MATCH_PARENT));
			GameMain.getInstance().getGameStage().addTopWindow(verify, true);
		} else if (isFirst) {
			showAudioMsg();
		}
	}

	/**
	 * Lists the asset folder named by CLIENT_FILE_ROOT_PATH with its last character cut off (for
	 * example "x/" becomes "x"). A non-empty listing returns true. An IOException returns false,
	 * so a failed read is handled like missing files and leads to the update prompt.
	 */
	private boolean hasClientFiles() {
		String root = PathDefine.CLIENT_FILE_ROOT_PATH;
		try {
			return GameMain.getInstance().getActivity().getAssets().list(root.substring(0, root.length() - 1)).length > 0;
		} catch (IOException e) {
			return false;
		}
	}

	@BindToMessage(-52)
	public void onHideWaitingPanel(Message msg) {
		GameMain.getInstance().getGameStage().hideWaitingPanel();
	}

	@BindToMessage(-57)
	public void onShowWaitingPanel(Message msg) {
		// arg1 of the message is passed through to showWaitingPanel.
		GameMain.getInstance().showWaitingPanel(msg.arg1);
	}

	@BindToMessage(-4)
	public void getServersFail(Message msg) {
		GameMain.getInstance().getGameStage().hideWaitingPanel();
		int msgType = msg.arg1;
		final MsgDialog dialog = MsgDialog.getInstance();
		if (msgType == 2) {
			dialog.setMessage("数据获取异常！如果您使用的网络需要登录验证(例如一些旅馆咖啡厅的网络)，请使用浏览器登录后再重试。");
		} else {
			dialog.setMessage("服务器列表获取失败！\n请检查网络连接并重试。");
		}
		dialog.setConfirm("重试").setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// "Retry" only closes the dialog; nothing in this handler sends a new request.
				dialog.close();
			}
		});
		dialog.setCancel("退出").setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				GameMain.getInstance().exit();
			}
		});
		dialog.setCloseIcon(View.GONE);
		dialog.showAuto();
	}

	public void test(Message msg) {

	}

	
	/**
	 * 收到角色信息返回，判断是否需要创建角色
	 * 
	 * @param msg
	 */
	@BindToMessage(10202)
	public void receive_role_info_resp(Message msg) {
		// Element 0 of the reply is the role object. An empty object means no role, so -17 opens
		// name entry. Otherwise the waiting panel is shown, -50 is posted and the guide manager
		// starts on a background thread. The timing log runs right after start(), so it measures
		// the thread launch, not init().
		JSONArray ja = (JSONArray) msg.obj;

		JSONObject jo = ja.optJSONObject(0);
		if (jo.length() == 0) {
			// 没有角色就去创建角色
			GameMain.getInstance().sendMsgToMainThread(
					MessageFactory.creatMessage(-17));
		} else {
			// 有角色就进入主界面
			GameMain.getInstance().getGameStage().showWaitingPanel(11900);
			
			GameMain.getInstance().sendMsgToMainThread(
					MessageFactory.creatMessage(-50));
			TimingLogger timings = TimingLogger.get();
			Thread t = new Thread(new Runnable() {
				
				@Override
				public void run() {
					NewBieGuideManager.getIncetance().init();
				}
			});
			t.start();
			timings.log("OpeningViewsCreator.GuideManager.getInstance().init()");
		}
	}

	/**
	 * 接收消息OPENING_SHOW_ENTER_ROLE_NAME，显示NameEnter界面
	 */
	@BindToMessage(-17)
	public void receive_OPENING_SHOW_ENTER_ROLE_NAME(Message msg) {
		// Popup windows are cleared before the name-entry scene replaces the current one.
		GameMain.getInstance().getGameStage().setPopupWindow(null, true);
		View v = GameMain.getInstance().getActivity().getLayoutInflater()
				.inflate(R.layout.enter_role_name, null);
		GameMain.getInstance().getGameStage().switchScene(v);

	}

	/**
	 * 接收到信息OPENING_SHOW_CREAT_ROLE，显示CreatRoleView界面
	 */
	@BindToMessage(-16)
	public void receive_OPENING_SHOW_CREAT_ROLE(Message msg) {

		// Without an "account" string in the bundle, nothing happens. With one, the view and
		// controller are wired both ways and inti(account) runs before the scene switch. On
		// screens larger than 854x480, the view's parent, cast to LinearLayout, is centred and
		// given the union background. The broadcast is then paused.
		String account = msg.getData().getString("account");
		if (account != null) {
			View v = GameMain.getInstance().getActivity().getLayoutInflater()
					.inflate(R.layout.creat_role, null);
			CreatRoleViewController ccvc = new CreatRoleViewController(
					(CreatRoleView) v);
			((CreatRoleView) v).setController(ccvc);
			ccvc.inti(account);
			GameMain.getInstance().getGameStage().switchScene(v);
			if (ClientConfig.isOver854x480()) {
				LinearLayout switchScene = (LinearLayout) v.getParent();
				switchScene.setGravity(Gravity.CENTER);
				switchScene
						.setBackgroundResource(R.drawable.union_background);
			}
			GameBoradCast.pause();
		}
	}

	/**
	 * 创建角色返回协议
	 */
	@BindToMessage(10201)
	public void receive_create_role_resp(Message msg) {
		// Index 1 is the result code and index 0 the nickname. On 1, role info is requested again
		// with request 202 and the user id; the 10202 reply goes to receive_role_info_resp, which
		// now finds the role. Other codes are ignored.
		JSONArray ja = (JSONArray) msg.obj;
		int result = ja.optInt(1);
		switch (result) {
			case 1:// 创建成功
				// 重新请求角色信息
				GameMain.getInstance().sendMsgToServer(
				ProtocolDefine.makeProtocolMsg(
						202,
								ServerInfo.loginInfo.getUserId()),
						10202);
				Log.i("OPEN","USNAME="+ja.optString(0));
				UnionLoginViewCreator.getInstance().updateNickName(ja.optString(0), 1);
				break;
			
				
			default:
				break;
		
		}
	}
	
	@BindToMessage(-61)
	public void insert_welcome_email(Message msg){
		// The message text becomes the email body. The database file is the player id followed by
		// "email.db", so id 1001 gives "1001email.db".
		String content = msg.obj.toString(); 
		TimingLogger timings = TimingLogger.get();
		GameInfoModelData gameInfo = GameModel.getInstance().getModelDataRoot().getGameInfoModelData();
		EmailDataBase emailDb = new EmailDataBase(GameMain.getInstance()
				.getActivity(), GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getPlayerId()+"email.db" , null, 1);

		if(Log.enable)
		 Log.e("createRole", "CurrentServerTime:"+gameInfo.getCurrentServerTime());
		try {
			db = emailDb.getWritableDatabase();
			ContentValues values = new ContentValues();
			// The row is unread, not a team mail, type 1, has an empty title, comes from 系统, and
			// uses the current server time as both send_time and del_time.
			int isReaded = 0;// 是否已读
			int team = 0;// 是否是队伍邮件0.不是
			int type = 1;// 邮件的类型
			String title = "";
			String senderName = "系统";// 发件人的姓名
			values.put("is_readed", isReaded);
			values.put("team", team);
			values.put("send_time", gameInfo.getCurrentServerTime());
			values.put("type", type);
			values.put("title", title);
			values.put("sender_name", senderName);
			values.put("content", content);
			values.put("battle_adress", "");
			values.put("del_time", gameInfo.getCurrentServerTime());
			db.insert("email", null, values);
		} catch (Exception e) {
			ToastMgr.getInstance().showToast("数据库异常");
			e.printStackTrace();
		} finally {
			if (db != null)
			{
				db.close();
			}
		}
		timings.log("CreatRoleViewController.insert_welcome_email(...)");
	}
}
