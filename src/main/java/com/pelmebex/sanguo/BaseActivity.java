/*
 * Base screen for the game: on creation it builds the shared singletons, hands the inflated
 * GameStage to GameMain and starts the message loop and timers, and onDestroy stops them again. It
 * also sets the process time zone and a full-screen window without a title, and from SDK 18 it
 * turns on hardware acceleration. Audio follows visibility: onStop and screen-off mute music and
 * effects, while onStart, screen-on without a keyguard, and the user unlocking reload the saved
 * audio setting. The back key is always consumed and ends the game only when the stage agrees.
 */
package com.pelmebex.sanguo;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.Service.ServiceCommon;
import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.config.ServerInfo;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.guide.GuideManager;
import com.pelmebex.sanguo.rawdata.PathDefine;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;
import com.pelmebex.sanguo.view.GameStage;
import com.pelmebex.sanguo.view.chat.recordervoice.ChangeRecorderVoiceFromBaidu;
import com.pelmebex.sanguo.view.chat.recordervoice.RecorderVoiceConstVar;
import com.pelmebex.sanguo.view.common.ToastMgr;
import com.pelmebex.sanguo.view.union.UnionSet;

import java.util.TimeZone;

public abstract class BaseActivity extends Activity {
	/**
	 * True between onStop and the next onStart; screen-on and unlock events reload audio only
	 * while it is false.
	 */
	private boolean _stopped = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		int versionCode = Build.VERSION.SDK_INT;
		System.out.println("Version.SDK_INT:" + versionCode);

		if (versionCode >= 18) {
			System.out.println(versionCode
					+ "|set HARDWARE_ACCELERATED true");
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
					WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
		}
		/**
		 * 韩国版本将程序时区强制设置为韩国时区。
		 */
		if (UnionSet.isKoreaVersion) {
			UnionSet.TIMEZONE = "GMT+9";
		}

		// TimeZone.setDefault changes the zone for the whole process, so every date formatted
		// afterwards uses UnionSet.TIMEZONE.
		TimeZone myTimeZone = TimeZone.getTimeZone(UnionSet.TIMEZONE);
		TimeZone.setDefault(myTimeZone);

		super.onCreate(savedInstanceState);
		// requestWindowFeature has to run before setContentView below, because the platform throws
		// when a feature is requested after content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		// GameMain.creatInstance has to stay ahead of the calls that follow, since each of them
		// goes through GameMain.getInstance().
		ToastMgr.creatInstance(this);
		AssetsFileLoader.creatInstance(getAssets());
		GameMain.creatInstance(this);
		GameMain.getInstance().getAudioManager().loadSetting();
		GameModel.getInstance();
		GameMain.getInstance().registerComponentCreators();
		GuideManager.getInstance().registerMsgListener();
		ClientConfig.loadConfig();

		// Inflated with no parent; setContentView below makes it the activity's root view.
		GameStage gameStage = (GameStage) this.getLayoutInflater().inflate(R.layout.game_stage, null);

		gameStage.setClipChildren(true);
		GameMain.getInstance().setGameStage(gameStage);
		setContentView(gameStage);
		PathDefine.initClientFileRootPath();
		GameMain.getInstance().startMsgLoop(100);
		GameMain.getInstance().startTimeTickTask(); //启动定时器
		GameMain.getInstance().GuidestartTimeTickTask();
		GameMain.getInstance().addTimeTickListener(GameMain.getInstance());
		ServerInfo.logStart();
		GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-19));
		/**
		 * 闹钟
		 */
		ServiceCommon.startAlarm(this, 0, 3);

		// 注册广播
		BroadcastReceiver mScreenOffReceiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				onScreenOFF();
			}
		};
		IntentFilter offFilter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
		registerReceiver(mScreenOffReceiver, offFilter);
		BroadcastReceiver mScreenOnReceiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				// A screen-on event while the keyguard is still shown leaves sound muted; the
				// user-present broadcast after unlocking restores it instead.
				if (!isScreenLocked())
				{
					onScreenON();
				}
			}
		};
		IntentFilter onFilter = new IntentFilter(Intent.ACTION_SCREEN_ON);
		registerReceiver(mScreenOnReceiver, onFilter);

		// 用户解锁后恢复声音设置
		BroadcastReceiver mScreenUserPresentReceiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				onScreenON();
			}
		};

		IntentFilter userPresentFilter = new IntentFilter(Intent.ACTION_USER_PRESENT);
		registerReceiver(mScreenUserPresentReceiver, userPresentFilter);

		RecorderVoiceConstVar.getInstance().delALLFile(); //删除缓存
		ChangeRecorderVoiceFromBaidu.getInstance();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean bRet = true;
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
			// A true return from the stage ends the game; on false the press is still consumed,
			// because bRet stays true.
			if (GameMain.getInstance().getGameStage().onClickBack()) {
				GameMain.getInstance().GameExit();
			}
		} else {
			bRet = super.onKeyDown(keyCode, event);
		}
		return bRet;
	}

	@Override
	public void onDestroy() {
		// This message is queued before stopMsgLoop, and GameMain.exit runs only after the
		// platform's onDestroy has returned.
		GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-2));
		GameMain.getInstance().stopMsgLoop(); //停止消息循环
		GameMain.getInstance().stopTimeTickTask(); //停止定时器
		GameMain.getInstance().GuidestopTimeTickTask();
		GameMain.getInstance().stopChatMsgFiltThread();
		super.onDestroy();
		GameMain.getInstance().exit();
	}

	@Override
	protected void onStart() {
		super.onStart();
		GameMain.getInstance().getAudioManager().loadSetting();
		_stopped = false;
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onStop() {
		super.onStop();
		// The volumes are set to zero rather than saved, and onStart brings them back through
		// loadSetting.
		GameMain.getInstance().getAudioManager().setMusicVolume(0.0f);
		GameMain.getInstance().getAudioManager().setSoundEffectVolume(0.0f);
		_stopped = true;
	}

	private void onScreenOFF() {
		GameMain.getInstance().getAudioManager().setMusicVolume(0.0f);
		GameMain.getInstance().getAudioManager().setSoundEffectVolume(0.0f);
	}

	private void onScreenON() {
		if (!_stopped) {
			GameMain.getInstance().getAudioManager().loadSetting();
		}
	}

	public boolean isScreenLocked() {
		KeyguardManager mKeyguardManager = (KeyguardManager) getSystemService(KEYGUARD_SERVICE);
		// True while the keyguard is shown, which includes the moment the screen turns on before
		// the user unlocks.
		return mKeyguardManager.inKeyguardRestrictedInputMode();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (Log.enable) {
			// The data field logs whether the intent is null, so true means no result intent came
			// back.
			Log.i("PAYPAL", "requestCode=" + requestCode + "/resultCode=" + resultCode + "/data=" + (data == null));
		}
	}
}
