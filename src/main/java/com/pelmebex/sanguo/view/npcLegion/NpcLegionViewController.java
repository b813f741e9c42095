/*
 * Runs a team window for fighting an NPC legion. It asks the server for the team list of a warpath
 * map and corps, sends a server request for each view button, and handles the server replies in an
 * inner bindable processor that redraws the view or shows toasts. Attaching the view binds the
 * processor and adds a time-tick listener, and detaching undoes both. The team list is requested
 * again whenever server time passes the last list reply by more than 10. A reply with result 8
 * opens a dialog whose confirm button resends the request with its confirmed flag set.
 */
package com.pelmebex.sanguo.view.npcLegion;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.View.OnClickListener;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.common.Common;
import com.pelmebex.sanguo.common.PreferenceManager;
import com.pelmebex.sanguo.common.TimeTickTask;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.gameInfo.GameInfoModelData;
import com.pelmebex.sanguo.model.team.TeamInfo;
import com.pelmebex.sanguo.model.team.TeamMemberInfo;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.common.ToastMgr;

import java.util.ArrayList;

import org.json.JSONArray;

public class NpcLegionViewController extends GameViewControllerBase<INpcLegionView> implements TimeTickTask.TimeTickListener
{
	/**
	 * Receives the server replies through its annotated methods; the manager binds and unbinds it
	 * as the view attaches and detaches.
	 */
	private BindProcessor _bindProcessor = new BindProcessor();
	private BindManager _bindManager = new BindManager(_bindProcessor);
	/**
	 * Rebuilt from scratch on every 12001 reply and reused when a later 12000 reply redraws the
	 * in-team panel.
	 */
	ArrayList<TeamMemberInfo> teamMemberInfoList = null;
	/**
	 * Rebuilt from scratch on every 12000 reply.
	 */
	ArrayList<TeamInfo> teamInfoList = null;
	// 我所在的队伍的信息
	int warpathMapId = 0;
	int corpId = 0;
	int teamId = 0;
	int rewardJunGong = 0;
	boolean isJoin = false;
	/**
	 * Kept so the join can be resent with the confirmed flag from the dialog.
	 */
	int _joinTeamId = 0;
	/**
	 * Set only by the create button; ActionListener type 0 reads it, so a create click must come
	 * first.
	 */
	Bundle bundle = null;
	boolean isFirstAttack = false;
	Context context = GameMain.getInstance().getActivity();

	GameInfoModelData gameInfoData = GameModel.getInstance().getModelDataRoot().getGameInfoModelData();

	/**
	 * Server time of the last list reply, which the tick listener compares against.
	 */
	long time = gameInfoData.getCurrentServerTime();

	public NpcLegionViewController(INpcLegionView viewInterface) {
		super(viewInterface);
	}

	@Override
	public void onViewDetachedFromWindow() {
		GameMain.getInstance()._isTeaming = false;
		_bindManager.unbindAll();
		GameMain.getInstance().removeTimeTickListener(this);
	}
	
	/**
	 * Stores the map, corps and reward for later reuse and requests the team list (2000); the
	 * 12000 reply fills the panel.
	 */
	public void init(int warpathMapId,int corpId,int rewardJunGong){
		this.warpathMapId = warpathMapId;
		this.corpId = corpId;
		this.rewardJunGong = rewardJunGong;
			GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(2000, warpathMapId, corpId), 12000);
	}

	@Override
	public void onViewAttachedToWindow() {
		super.onViewAttachedToWindow();
		GameMain.getInstance()._isTeaming = true;
		_bindManager.bindIBindableToData(_bindProcessor);
		_bindManager.bindIBindableToMessage(_bindProcessor);
		GameMain.getInstance().addTimeTickListener(this);
		getViewInterface().setCloseBTOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// Closes the window by passing null to the stage; the detach callback then does
				// the cleanup.
				GameMain.getInstance().getGameStage().setTeamWindow(null, false);
			}
		});
		getViewInterface().setHelpBTOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Bundle bundle = new Bundle();
				bundle.putInt("type", 5);
				GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-3900, bundle));
			}
		});

		getViewInterface().setCreateBTOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// int warpathMapId, int corpId, int limitLevel, int limitType,
				// boolean isSure
				bundle = (Bundle) v.getTag();
				// The last argument false marks an unconfirmed create; a reply with result 8
				// offers a confirm that resends with true.
				GameMain.getInstance().sendMsgToServerCheckWaiting(ProtocolDefine.makeProtocolMsg(2002, 
						bundle.getInt("warpathMapId"), bundle.getInt("corpId"), bundle.getInt("limitLevel"), bundle.getInt("limitType"), false),
						12002);
			}
		});
		getViewInterface().setJoinBTOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				isJoin = true;
				Bundle bundle = (Bundle) v.getTag();
				_joinTeamId = bundle.getInt("teamId");
				GameMain.getInstance()
						.sendMsgToServerCheckWaiting(
								ProtocolDefine.makeProtocolMsg(2004, _joinTeamId, false),
								12004);
			}
		});

		getViewInterface().setDisSolveBTOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Bundle bundle = (Bundle) v.getTag();
				final int _teamId = bundle.getInt("dissovleId");
				final MsgDialog dialog = MsgDialog.getInstance();
				// Hands the dissolve request (2003) and its reply id to a confirm dialog instead
				// of sending it at once.
				dialog.OpenConfirm("您确定要解散队伍吗？",
						ProtocolDefine.makeProtocolMsg(2003, _teamId),
						12003);
			}
		});

		getViewInterface().setExitGroupBTOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Bundle bundle = (Bundle) v.getTag();
				final int exitGroupId = bundle.getInt("exitGroupId");
				GameMain.getInstance()
						.sendMsgToServerCheckWaiting(
								ProtocolDefine.makeProtocolMsg(2005, exitGroupId),
								12005);
			}
		});
		getViewInterface().setInviteBTOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// Preference key "6" defaults to true; when it is off, the invite is refused with
				// a toast.
				boolean ck = PreferenceManager.getInstance().getBoolean(String.valueOf(6), true);
				if (!ck) {
					ToastMgr.getInstance().showToast("您已停止接收组队频道消息.如要重新接收，请在频道选择中开启.");
				} else {
					// Rate limit with a 20000 gap for VIP and 30000 otherwise. Example: last send
					// at 100000, click at 125000. The gap is 25000, so a non-VIP gets the too-fast
					// toast and a VIP sends. Because sendLastTime starts at 0, the first click
					// passes once the clock exceeds the gap.
					nowTime = Common.Now();
					if (vip) {
						Frequency = 20000;
					} else {
						Frequency = 30000;
					}
					if (nowTime - sendLastTime > Frequency) {
						Log.i("team", "当前时间:" + nowTime + " 上次发送时间:" + sendLastTime + " 时间间隔:" + (nowTime - sendLastTime));
						Log.i("team", "时间间隔小于Frequency？" + ((nowTime - sendLastTime) > Frequency ? false : true) + " Frequency="
								+ Frequency);
						Bundle bundle = (Bundle) v.getTag();
						// Adds the current map id to the button's tag bundle before posting it to
						// the main thread as message -100.
						bundle.putInt("warpathMapId", warpathMapId);

						System.out.println("teamName:" + bundle.getString("teamName"));
						System.out.println("armyName:" + bundle.getString("armyName"));
						GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-100, bundle));
						// Only a successful send moves the timestamp, so refused clicks do not
						// extend the wait.
						sendLastTime = nowTime;
						Log.i("team", "当前时间:" + nowTime + " 上次发送时间:" + sendLastTime);
					} else {
						Log.i("team", "当前时间:" + nowTime + " 上次发送时间:" + sendLastTime + " 时间间隔"
								+ (nowTime - sendLastTime));
						ToastMgr.getInstance().showToast("您发言太快!");
					}
				}

			}
		});
		getViewInterface().setAttckBTOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Bundle bundle = (Bundle) v.getTag();
				final int attckTeamId = bundle.getInt("attckTeamId");
				System.out.println("attckTeamId" + attckTeamId);
				GameMain.getInstance().sendMsgToServerCheckWaiting(
						ProtocolDefine.makeProtocolMsg(2008, attckTeamId),
						12008);
			}
		});
		getViewInterface().setRefreshBTOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View view) {
				// Repeats init with the stored values, which sends a fresh team-list request.
				init(warpathMapId, corpId, rewardJunGong);
			}
		});
	}

	/**
	 * Called from the result-8 dialogs. With action 0, type 0 resends the create from the saved
	 * bundle and any other type resends the join for _joinTeamId, both with the confirmed flag
	 * true. Any other action posts message -651 to the main thread; that is the cancel button
	 * labelled 征兵.
	 */
	public void ActionListener(int type, int action) {
		if (action == 0) {
			if (type == 0) {
				GameMain.getInstance().sendMsgToServerCheckWaiting(
						ProtocolDefine.makeProtocolMsg(2002, 
								bundle.getInt("warpathMapId"), bundle.getInt("corpId"), bundle.getInt("limitLevel"), bundle.getInt("limitType"), true),
						12002);
			} else {
				GameMain.getInstance().sendMsgToServerCheckWaiting(
						ProtocolDefine.makeProtocolMsg(2004, _joinTeamId, true),
						12004);
			}
		} else {
			GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-651));
		}
	}

	private class BindProcessor implements IBindable {// 处理 Message 的消息
		/**
		 * Set when joined-team info arrives or a join succeeds. The next 12000 reply then also
		 * redraws the in-team panel and clears it.
		 */
		boolean refreshRightTeamInfo = false;
		@Override
		public boolean isBindValid() {
			return true;
		}
		
		@BindToMessage(12011)
		public void team_assistan_player_info_list_resp(Message msg) {
			// Element 0 is the result code. On 0, element 1 is parsed with Gson into an array of
			// helper legions; any other code shows the loss tip.
			JSONArray ja = (JSONArray) msg.obj;
			int result = ja.optInt(0);
			if (result==0) {
				String monsterListStr = ja.optJSONArray(1).toString();
				HelpNpcLegionModel[] helpNpcLegionModels = GameModel.getGson().fromJson(
						monsterListStr, HelpNpcLegionModel[].class);
				getViewInterface().setHelpLegion(helpNpcLegionModels);
				getViewInterface().setHelpLegioView();
			}else {
				getViewInterface().setLossTip();
			}
		}

		@BindToMessage(12012)
		public void team_assistan_join_resp(Message msg) {
			JSONArray ja = (JSONArray) msg.obj;
			int result = ja.optInt(0);
			// Codes other than 0, -1 and 1 change nothing.
			switch (result) {
			case 0:
				getViewInterface().setTime();
				break;
			case -1:
				getViewInterface().setHelpLegio();
				break;
			case 1:
				getViewInterface().setHelpLegio();
				ToastMgr.getInstance().showToast("招募失败，请重新招募！");
				break;
			}
			
		}
		
		@BindToMessage(12000)
		public void team_teamList_update(Message msg) {
			JSONArray ja = (JSONArray) msg.obj;
			// The reply is [warpathMapId, corpId, team list as a JSON string]. The list is
			// replaced, not merged.
			teamInfoList = new ArrayList<TeamInfo>();
			/* [warpathMapId, corpId, teamInfoList] */
			warpathMapId = ja.optInt(0);
			corpId = ja.optInt(1);
			String dataStr = ja.optString(2);

			TeamInfo[] teamInfo = AssetsFileLoader.getInstance().getGson().fromJson(dataStr, TeamInfo[].class);
			for (int i = 0; i < teamInfo.length; i++) {
				teamInfoList.add(teamInfo[i]);
			}
			getViewInterface().setRewardJunGong(rewardJunGong);
			getViewInterface().showNpcTeamListPanel(warpathMapId, corpId, teamInfoList);
			// Resets the tick baseline, so each reply restarts the 10-unit wait.
			time = gameInfoData.getCurrentServerTime();
			if(refreshRightTeamInfo){
				getViewInterface().showInTeamPanel(teamId, corpId, teamMemberInfoList);
				refreshRightTeamInfo = false;
			}
		}
		
		@BindToMessage(12001)
		public void team_joinedTeamInfo_update(Message msg) {
			JSONArray ja = (JSONArray) msg.obj;
			teamMemberInfoList = new ArrayList<TeamMemberInfo>();
			/* [warpathMapId, teamId, corpId, teamMemberInfoList] */
			warpathMapId = ja.optInt(0);
			teamId = ja.optInt(1);
			corpId = ja.optInt(2);
			String dataStr = ja.optString(3);

			TeamMemberInfo[] teamMemberInfo = AssetsFileLoader.getInstance().getGson().fromJson(dataStr, TeamMemberInfo[].class);
			for (int i = 0; i < teamMemberInfo.length; i++) {
				teamMemberInfoList.add(teamMemberInfo[i]);
			}
			GameMain.getInstance().sendMsgToServerCheckWaiting(
					ProtocolDefine.makeProtocolMsg(2000, warpathMapId, corpId),
					0);
			refreshRightTeamInfo = true;
			getViewInterface().showInTeamPanel(teamId, corpId, teamMemberInfoList);
		}
		
		@BindToMessage(12002)
		public void team_found_resp(Message msg) {
			JSONArray ja = (JSONArray) msg.obj;
			int result = ja.optInt(0);
			switch (result) {
			case 0:
				ToastMgr.getInstance().showToast("创建成功");
				break;
			case 1:
				ToastMgr.getInstance().showToast("军令不足");
				break;
			case 2:
				ToastMgr.getInstance().showToast("军令冷却中");
				break;
			case 5:
				ToastMgr.getInstance().showToast("未打败前提部队");
				break;
			case 6:
				ToastMgr.getInstance().showToast("阵上武将不存在,请先布阵");
				break;
			case 7:
				ToastMgr.getInstance().showToast("您的兵力空虚，请补充兵力");
				break;
			case 8:
				final MsgDialog dialog = MsgDialog.getInstance();
				dialog.setMessage("您的兵力未满，确定要进入战斗吗？");
				dialog.setConfirm("创建").setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						ActionListener(0, 0);
						dialog.close();
					}
				});
				dialog.setCancel("征兵").setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						ActionListener(0, 1);
						dialog.close();
					}
				});
				dialog.showAuto();
				break;
			default:
				ToastMgr.getInstance().showToast("非法操作");
				break;
			}
		}
		
		@BindToMessage(12004)
		public void team_join(Message msg) {
			JSONArray ja = (JSONArray) msg.obj;
			int result = ja.optInt(0);
			switch (result) {
			case 0:
				ToastMgr.getInstance().showToast("加入成功");
				// No redraw here; the in-team panel waits for the next 12000 reply.
				refreshRightTeamInfo = true;
				break;
			case 1:
				ToastMgr.getInstance().showToast("军令不足,无法征战");
				break;
			case 2:
				ToastMgr.getInstance().showToast("军令冷却中");
				break;
			case 3:
				ToastMgr.getInstance().showToast("您与队长不在同一个国家");
				break;
			case 4:
				ToastMgr.getInstance().showToast("队伍不存在");
				break;
			case 5:
				ToastMgr.getInstance().showToast("未打败前提部队");
				break;
			case 6:
				ToastMgr.getInstance().showToast("阵上武将不存在,请先布阵");
				break;
			case 7:
				ToastMgr.getInstance().showToast("您的兵力空虚，请补充兵力");
				break;
			case 8:
				final MsgDialog dialog = MsgDialog.getInstance();
				dialog.setMessage("您的兵力未满，确定要进入战斗吗？");
				dialog.setConfirm("加入").setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						ActionListener(1, 0);
						dialog.close();
					}
				});
				dialog.setCancel("征兵").setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						ActionListener(1, 1);
						dialog.close();
					}
				});
				dialog.showAuto();
				break;
			case 9:
				ToastMgr.getInstance().showToast("您与队长不在同一个军团");
				break;
			case 10:
				ToastMgr.getInstance().showToast("您的等级不够");
				break;
			case 11:
				ToastMgr.getInstance().showToast("队伍已满");
				break;
			default:
				ToastMgr.getInstance().showToast("您已加入一个队伍");
			}
		}

		@BindToMessage(12005)
		public void team_leave(Message msg) {
			JSONArray ja = (JSONArray) msg.obj;
			int result = ja.optInt(0);
			switch (result) {
			case 0:
				ToastMgr.getInstance().showToast("已成功退出");
				break;
			case 1:
				ToastMgr.getInstance().showToast("队伍不存在");
				break;
			default:
				ToastMgr.getInstance().showToast("非法操作");
				break;
			}
		}
		
		@BindToMessage(12003)
		public void team_disband(Message msg) {
			JSONArray ja = (JSONArray) msg.obj;
			int result = ja.optInt(0);
			switch (result) {
			case 0:
				ToastMgr.getInstance().showToast("队伍解散成功");
				getViewInterface().setHelpLegio();
				break;
			case 1:
				ToastMgr.getInstance().showToast("队伍不存在");
				break;
			default:
				ToastMgr.getInstance().showToast("非法操作");
				break;
			}
		}

		@BindToMessage(12008)
		public void team_attack(Message msg) {
			JSONArray ja = (JSONArray) msg.obj;
			int result = ja.optInt(0);
			switch (result) {
			case 0:
				getViewInterface().setHelpLegio();
				break;
			case 1:
				ToastMgr.getInstance().showToast("未达到开战最低人数");
				break;
			case 2:
				ToastMgr.getInstance().showToast("军功不足,无法征战");
				break;
			default:
				getViewInterface().setHelpLegio();
				ToastMgr.getInstance().showToast("非法操作");
				break;
			}
		}

		@BindToMessage(12007)
		public void team_setMemberPosition(Message msg) {
			JSONArray ja = (JSONArray) msg.obj;
			int result = ja.optInt(0);
			switch (result) {
			case 0:
				ToastMgr.getInstance().showToast("更改出场顺序成功");
				break;
			case 1:
				ToastMgr.getInstance().showToast("操作的队伍成员不存在");
				break;
			default:
				ToastMgr.getInstance().showToast("非法操作");
				break;
			}
		}

		@BindToMessage(12006)
		public void team_kick(Message msg) {
			JSONArray ja = (JSONArray) msg.obj;
			int result = ja.optInt(0);
			switch (result) {
			case 0:
				ToastMgr.getInstance().showToast("成功");
				break;
			case 1:
				ToastMgr.getInstance().showToast("操作的队伍成员不存在");
				break;
			default:
				ToastMgr.getInstance().showToast("非法操作");
				break;
			}
		}
	}

	/**
	 * Rate-limit state for the invite button, in the units returned by Common.Now.
	 */
	long sendLastTime = 0;
	long nowTime = 0;
	/**
	 * Read once when the controller is built, so a VIP change takes effect only in a new
	 * controller.
	 */
	boolean vip = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getVipLevel() > 0;
	/**
	 * A short holds the 20000 and 30000 gaps, which are below its 32767 limit.
	 */
	short Frequency = 0;

	@Override
	public void onTimeTick(long currentServerTime) {
		// Example: the last reply came at time 500. A tick at 510 does nothing and a tick at 511
		// sends 2000. The baseline is taken from the model when the request is sent, so the list
		// is not requested again on every tick while the reply is pending.
		if (currentServerTime > time + 10) {
			time = gameInfoData.getCurrentServerTime();
			GameMain.getInstance().sendMsgToServerCheckWaiting(
					ProtocolDefine.makeProtocolMsg(2000, warpathMapId, corpId),
					0);
		}
	}

}
