/*
 * Everything is set up once in onFinishInflate: the server and version lines, the update and
 * account buttons, two audio check boxes that write through IAudioManager, and the reminder list.
 * The reminders live in PreferenceManager's shared preferences, keyed by WarningConstant ids.
 * showWarnings rebuilds the whole list from them, and setAllWarnings writes all of them and then
 * redraws.
 */
package com.pelmebex.sanguo.view.gameSetting;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.pelmebex.sanguo.Config;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.audio.IAudioManager;
import com.pelmebex.sanguo.common.PreferenceManager;
import com.pelmebex.sanguo.config.LoginInfo;
import com.pelmebex.sanguo.config.ServerInfo;
import com.pelmebex.sanguo.message.MessageFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 设置 card of the VIP page card (layout game_set): server and version with the update button
 * (-51), music and sound effects, account management (-2601) and the consumption reminders, one
 * preference per WarningConstant id (unset means on, as their readers take it).
 */
public class GameSetView extends LinearLayout {
	/**
	 * Each entry pairs a preference key with its label; the order here is the order shown, three
	 * to a row.
	 */
	private static final String[][] WARNINGS = { { WarningConstant.BULID, "刻印打造" }, { WarningConstant.WARPATH, "战役扫荡" },
			{ WarningConstant.DELEGATE, "Boss扫荡" }, { WarningConstant.EQUIPMENT_UPGRADE, "装备强化确认" },
			{ WarningConstant.HARD_TRAIN, "地狱磨砺确认" }, { WarningConstant.ARENA_CHALENGE, "竞技场挑战" },
			{ WarningConstant.KINGCOMPETITION_CHALENGE, "君王称号挑战" }, { WarningConstant.TAX, "国库征收" },
			{ WarningConstant.BUY_JUNLING, "君王令使用" }, { WarningConstant.RESET_HEAD, "重置府邸建筑" },
			{ WarningConstant.BUY_CASTLE_ATK, "购买法术攻击" }, { WarningConstant.CALL_DELEGATEMERCHANT, "请客出使" },
			{ WarningConstant.QUESTDAILY_REFLASHLIST, "刷新任务列表" }, { WarningConstant.DAILYQUEST_IMMEDIATELYFINISH, "立即完成任务" },
			{ WarningConstant.REFINE_BATCH, "镔铁淬炼" } };

	private ListView lvWarning = null;

	public GameSetView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// With no connected server, the server line keeps its layout text.
		if (ServerInfo.connectedServerInfo != null) {
			((TextView) findViewById(R.id.set_tv_server)).setText("当前服务器：" + ServerInfo.connectedServerInfo.getName());
		}
		TextView tvVersion = (TextView) findViewById(R.id.set_tv_version);
		View btnUpdate = findViewById(R.id.set_btn_update);
		// The update button shows only when the stored newest version code is greater than the
		// running one; an equal or lower code hides it.
		if (new LoginInfo().getNewVerCode() > Config.instance().VersionCode) {
			tvVersion.setText("当前版本：" + Config.instance().VersionName + "  最新版本：" + new LoginInfo().getNewVerName());
			btnUpdate.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-51));
				}
			});
		} else {
			tvVersion.setText("当前版本：" + Config.instance().VersionName + "（当前已经是最新版本）");
			btnUpdate.setVisibility(View.GONE);
		}
		findViewById(R.id.set_btn_account).setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessageInt(-2601, 0));
			}
		});

		final IAudioManager audio = GameMain.getInstance().getAudioManager();
		CheckBox cbMusic = (CheckBox) findViewById(R.id.set_cb_music);
		CheckBox cbEffect = (CheckBox) findViewById(R.id.set_cb_effect);
		// The boxes are checked before their listeners are set, so setting them up neither changes
		// nor saves a volume.
		cbMusic.setChecked(audio.getMusicVolume() > 0);
		cbEffect.setChecked(audio.getSoundEffectVolume() > 0);
		cbMusic.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			public void onCheckedChanged(CompoundButton b, boolean isChecked) {
				// Turning music on always sets 0.75, not the volume it had before; effects go back
				// to 1.
				audio.setMusicVolume(isChecked ? 0.75f : 0);
				audio.saveSetting();
			}
		});
		cbEffect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			public void onCheckedChanged(CompoundButton b, boolean isChecked) {
				audio.setSoundEffectVolume(isChecked ? 1 : 0);
				audio.saveSetting();
			}
		});

		lvWarning = (ListView) findViewById(R.id.set_lv_warning);
		showWarnings();
		findViewById(R.id.set_btn_all).setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				setAllWarnings(true);
			}
		});
		findViewById(R.id.set_btn_none).setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				setAllWarnings(false);
			}
		});
	}

	/**
	 * Used by the all and none buttons; only the listed reminder keys are written.
	 */
	private void setAllWarnings(boolean on) {
		SharedPreferences.Editor editor = PreferenceManager.getInstance().edit();
		for (String[] w : WARNINGS) {
			editor.putBoolean(w[0], on);
		}
		// Committed before the redraw so that showWarnings reads the new values.
		editor.commit();
		showWarnings();
	}

	/** Rows of three boxes in the form WarningAdapter reads (id0, name0, checked0, ...). */
	private void showWarnings() {
		SharedPreferences sp = PreferenceManager.getInstance();
		List<HashMap<String, String>> rows = new ArrayList<HashMap<String, String>>();
		for (int i = 0; i < WARNINGS.length; i++) {
			// Fifteen reminders make five rows; i = 4 opens no new row and lands in row 1 as id1,
			// name1 and checked1.
			if (i % 3 == 0) {
				rows.add(new HashMap<String, String>());
			}
			HashMap<String, String> row = rows.get(rows.size() - 1);
			row.put("id" + i % 3, WARNINGS[i][0]);
			row.put("name" + i % 3, WARNINGS[i][1]);
			// Stored as the text "true" or "false"; a reminder that was never set counts as true.
			row.put("checked" + i % 3, String.valueOf(sp.getBoolean(WARNINGS[i][0], true)));
		}
		// A new adapter is made each time, so the list always shows the preferences as just read.
		lvWarning.setAdapter(new WarningAdapter(rows, getContext()));
	}
}
