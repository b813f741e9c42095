/*
 * Drives the cross-server team screen. On attach it binds an inner processor to data and messages
 * and asks the server for the team list; on detach it unbinds everything. Each server reply
 * reaches a BindProcessor method by message id, which reads a JSONArray whose element 0 is a
 * result code, shows a toast and calls back into IFormTeamView to refresh data or close dialogs.
 * Several replies lead to another list request (7810, answered on 17810), so most paths end in the
 * list handler. Two static fields of CrossServerTeamUtil are read here and then reset, so each
 * takes effect once.
 */
package com.pelmebex.sanguo.view.crossServerTeam.formTeam;

import android.os.Message;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.crossServerTeam.FormTeamMemberModelData;
import com.pelmebex.sanguo.model.crossServerTeam.FormTeamPlayerSystemInfoModelData;
import com.pelmebex.sanguo.model.crossServerTeam.FormTeamSelfInfoModelData;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.common.ToastMgr;
import com.pelmebex.sanguo.view.crossServerTeam.CrossServerTeamUtil;

import org.json.JSONArray;

public class FormTeamViewController extends GameViewControllerBase<IFormTeamView> {
	public static final String TAG = "FormTeamViewController";
	private BindProcessor _bindProcessor = new BindProcessor();
	/**
	 * The manager wraps the same processor it later binds, so attach and detach act on one object.
	 */
	private BindManager _bindManager = new BindManager(_bindProcessor);

	public FormTeamViewController(IFormTeamView viewInterface) {
		super(viewInterface);
	}

	@Override
	public void onViewAttachedToWindow() {
		super.onViewAttachedToWindow();
		_bindManager.bindIBindableToData(_bindProcessor);
		_bindManager.bindIBindableToMessage(_bindProcessor);
		FormTeamPlayerSystemInfoModelData systemInfoDataModel = GameModel.getInstance().getModelDataRoot()
				.getFormTeamPlayerSystemInfoModelData();
		FormTeamSelfInfoModelData selfInfoModelData = GameModel.getInstance().getModelDataRoot()
				.getFormTeamSelfInfoModelData();
		// This is the rank id sent with the list request: 0 by default, or the system info rank
		// when both models exist and the player's team isn't confirmed.
		int arenaRankId = 0;
		if (systemInfoDataModel != null && selfInfoModelData != null && !selfInfoModelData.isConfirmed()) {
			arenaRankId = systemInfoDataModel.getArenaRankId();
		}
		// A pending joinTeamAreaRankid overrides that value and is reset to -1, so it applies to
		// one request only. For example, a value of 4 sends 4 now, and the next attach falls back
		// to the model value.
		if (CrossServerTeamUtil.joinTeamAreaRankid >= 0) {
			arenaRankId = CrossServerTeamUtil.joinTeamAreaRankid;
			CrossServerTeamUtil.joinTeamAreaRankid = -1;
		}
		GameMain.getInstance().sendMsgToServer(
				ProtocolDefine.makeProtocolMsg(7810, arenaRankId, 1, false),
				17810);
	}

	@Override
	public void onViewDetachedFromWindow() {
		super.onViewDetachedFromWindow();
		// Undoes both binds made in onViewAttachedToWindow.
		_bindManager.unbindAll();
	}

	class BindProcessor implements IBindable {
		@Override
		public boolean isBindValid() {
			return true;
		}

		@BindToMessage(-7702)
		public void RECEIVE_CROSS_SERVER_FORM_TEAM_REFRESH(Message message) {
			if (Log.enable)
				Log.e(TAG, "RECEIVE_CROSS_SERVER_FORM_TEAM_REFRESH");
			// Re-requests the list with message.arg1 as the rank id, in the same form as
			// onViewAttachedToWindow.
			GameMain.getInstance().sendMsgToServer(
					ProtocolDefine.makeProtocolMsg(7810, message.arg1, 1,
							false), 17810);
		}

		@BindToMessage(17802) // 建立队伍
		public void receive_net_team_fight_form_team_resp(Message message) {
			if (Log.enable)
				Log.e(TAG, "receive_net_team_fight_form_team_resp");
			JSONArray jsonArray = (JSONArray) message.obj;
			int resultCode = jsonArray.optInt(0);
			if (Log.enable)
				Log.e(TAG, "resultCode[" + resultCode + "]");
			// Only code 0 is handled; any other code gives no feedback.
			if (resultCode == 0) {
				ToastMgr.getInstance().showToast("建立队伍成功");
				getViewInterface().closeBuildTeamDialog();
				getViewInterface().refreshTeamDatas(true);
			}
		}

		@BindToMessage(17803) // 加入队伍
		public void receive_net_team_fight_join_team_resp(Message message) {
			if (Log.enable)
				Log.e(TAG, "receive_net_team_fight_join_team_resp");
			JSONArray jsonArray = (JSONArray) message.obj;
			int resultCode = jsonArray.optInt(0);
			if (Log.enable)
				Log.e(TAG, "resultCode[" + resultCode + "]");
			// On success the player's own team is refreshed before the list. Codes 1, 4, 5, 6 and
			// 7 only show a toast, and any other code is silent.
			if (resultCode == 0) {
				ToastMgr.getInstance().showToast("成功加入队伍");
				getViewInterface().refreshSelfTeamData();
				getViewInterface().refreshTeamDatas(true);
			} else if (resultCode == 1) {
				ToastMgr.getInstance().showToast("队伍已满人");
			} else if (resultCode == 4) {
				ToastMgr.getInstance().showToast("您已加入队伍");
			} else if (resultCode == 5) {
				ToastMgr.getInstance().showToast("未满足加入条件");
			} else if (resultCode == 6) {
				ToastMgr.getInstance().showToast("您已被移出该队伍，请10分钟后再尝试加入");
			} else if (resultCode == 7) {
				ToastMgr.getInstance().showToast("口令不正确");
			}
		}

		@BindToMessage(17804) // 退出队伍
		public void receive_net_team_fight_quit_team_resp(Message message) {
			if (Log.enable)
				Log.e(TAG, "receive_net_team_fight_quit_team_resp");
			JSONArray jsonArray = (JSONArray) message.obj;
			int resultCode = jsonArray.optInt(0);
			if (Log.enable)
				Log.e(TAG, "resultCode[" + resultCode + "]");
			if (resultCode == 0) {
				ToastMgr.getInstance().showToast("已退出队伍");
				getViewInterface().refreshSelfTeamData();
				getViewInterface().refreshTeamDatas(true);
			} else if (resultCode == 5) {
				ToastMgr.getInstance().showToast("队伍不足3人，无法报名");
			}
		}

		@BindToMessage(17812) // 移除自己的队员
		public void receive_net_team_fight_kick_team_member_resp(Message message) {
			if (Log.enable)
				Log.e(TAG, "receive_net_team_fight_kick_team_member_resp");
			JSONArray jsonArray = (JSONArray) message.obj;
			int resultCode = jsonArray.optInt(0);
			if (Log.enable)
				Log.e(TAG, "resultCode[" + resultCode + "]");
			// Besides the two refreshes, success also closes the organize dialog.
			if (resultCode == 0) {
				ToastMgr.getInstance().showToast("已移出队伍");
				getViewInterface().refreshSelfTeamData();
				getViewInterface().refreshTeamDatas(true);
				getViewInterface().closeOrganizeTeamDialog();
			}
		}

		@BindToMessage(17810) // 获取报名队伍列表
		public void receive_net_team_fight_get_team_list_resp(Message message) {
			if (Log.enable)
				Log.e(TAG, "receive_net_team_fight_get_team_list_resp");
			JSONArray jsonArray = (JSONArray) message.obj;
			int resultCode = jsonArray.optInt(0);
			if (Log.enable)
				Log.e(TAG, "resultCode[" + resultCode + "]");
			// Element 1 must be a JSON array of teams, which Gson maps to FormTeamMemberModelData.
			// The data is handed to the view before init is called.
			if (resultCode == 0) {
				FormTeamMemberModelData[] formTeamList = GameModel.getGson().fromJson(jsonArray.optJSONArray(1).toString(),
						FormTeamMemberModelData[].class);
				getViewInterface().setMemberDatas(formTeamList);
				getViewInterface().init();
			} else if (resultCode == 3) {
				// The list is cleared only when the dismiss flag was set, and the flag is then
				// reset so the clear happens once; showButton runs either way.
				if (CrossServerTeamUtil.isClickDismissTeam) {
					getViewInterface().clearDatas();
					CrossServerTeamUtil.isClickDismissTeam = false;
				}
				getViewInterface().showButton();
			} else if (resultCode == -2) {
				ToastMgr.getInstance().showToast("跨服组队战尚未开始");
				GameMain.getInstance().getGameStage().setTeamWindow(null, true);
			}
		}

		@BindToMessage(17815) // 更改默认队伍名
		public void receive_net_team_fight_modify_default_player_team_name_resp(Message message) {
			if (Log.enable)
				Log.e(TAG, "receive_net_team_fight_modify_default_player_team_name_resp");
			JSONArray jsonArray = (JSONArray) message.obj;
			int resultCode = jsonArray.optInt(0);
			if (Log.enable)
				Log.e(TAG, "resultCode[" + resultCode + "]");
			// Codes 1 and 2 have empty branches and show nothing.
			if (resultCode == 0) {
				ToastMgr.getInstance().showToast("修改默认队伍名成功");
				getViewInterface().updateName();
			} else if (resultCode == 1) {

			} else if (resultCode == 2) {

			} else if (resultCode == 3) {
				ToastMgr.getInstance().showToast("队伍名已被使用");
			} else if (resultCode == 4) {
				ToastMgr.getInstance().showToast("金币不足");
			}
		}

		@BindToMessage(17818) // 展示队伍
		public void receive_net_team_fight_show_team_resp(Message message) {
			if (Log.enable)
				Log.e(TAG, "receive_net_team_fight_show_team_resp");
			JSONArray jsonArray = (JSONArray) message.obj;
			int resultCode = jsonArray.optInt(0);
			if (Log.enable)
				Log.e(TAG, "resultCode[" + resultCode + "]");
			if (resultCode == 0) {
				ToastMgr.getInstance().showToast("展示成功");
			} else if (resultCode == 3) {
				ToastMgr.getInstance().showToast("展示冷却中，请稍等");
			}
		}

		@BindToMessage(17817) // 邀请加入队伍
		public void receive_net_team_fight_invite_join_team_resp(Message message) {
			if (Log.enable)
				Log.e(TAG, "receive_net_team_fight_invite_join_team_resp");
			JSONArray jsonArray = (JSONArray) message.obj;
			int resultCode = jsonArray.optInt(0);
			if (Log.enable)
				Log.e(TAG, "resultCode[" + resultCode + "]");
			// Only the cooldown code is reported; success shows nothing here.
			if (resultCode == 3) {
				ToastMgr.getInstance().showToast("邀请冷却中");
			}
		}

		@BindToMessage(17811) // 搜索队伍
		public void receive_net_team_fight_search_team_resp(Message message) {
			if (Log.enable)
				Log.e(TAG, "receive_net_team_fight_search_team_resp");
			JSONArray jsonArray = (JSONArray) message.obj;
			int resultCode = jsonArray.optInt(0);
			if (Log.enable)
				Log.e(TAG, "resultCode[" + resultCode + "]");
			if (resultCode == 0) {
				getViewInterface().searchTeamSuccess();
			} else if (resultCode == 5) {
				ToastMgr.getInstance().showToast("未搜索到满足条件的队伍");
			} else if (resultCode == 6) {
				ToastMgr.getInstance().showToast("未搜索到该玩家");
			}
			// Runs for every result code, so the search dialog closes whether or not a team was
			// found.
			getViewInterface().closeSearchTeamDialog();
		}

		@BindToMessage(17805) // 投票解散队伍
		public void receive_net_team_fight_vote_team_resp(Message message) {
			if (Log.enable)
				Log.e(TAG, "receive_net_team_fight_vote_team_resp");
			JSONArray jsonArray = (JSONArray) message.obj;
			int resultCode = jsonArray.optInt(0);
			if (Log.enable)
				Log.e(TAG, "resultCode[" + resultCode + "]");
			if (resultCode == 0) {
				// Element 1 is a sub-status: 0 and 2 only show a toast, while 1 and 3 also refresh
				// the list.
				int dissolve = jsonArray.optInt(1);
				if(dissolve == 0){
					ToastMgr.getInstance().showToast("投票成功");
				}else if(dissolve == 1){
					ToastMgr.getInstance().showToast("投票成功，队伍解散");
					getViewInterface().refreshTeamDatas(true);
				}else if(dissolve == 2){
					ToastMgr.getInstance().showToast("您已投票");
				}else if(dissolve == 3){
					ToastMgr.getInstance().showToast("已解散队伍");
					getViewInterface().refreshTeamDatas(true);
				}
			} else if (resultCode == 3) {
				ToastMgr.getInstance().showToast("正在战斗或结算排名阶段无法投票解散");
			} 
			// Closes the organize dialog for every result code.
			getViewInterface().closeOrganizeTeamDialog();
		}

		@BindToMessage(17806) // 确定报名队伍
		public void receive_net_team_fight_confirm_team_resp(Message message) {
			if (Log.enable)
				Log.e(TAG, "receive_net_team_fight_confirm_team_resp");
			JSONArray jsonArray = (JSONArray) message.obj;
			int resultCode = jsonArray.optInt(0);
			if (Log.enable)
				Log.e(TAG, "resultCode[" + resultCode + "]");
			if (resultCode == 0) {
				ToastMgr.getInstance().showToast("已确定报名");
				// Re-fetches the list with rank id 0, so the 17810 handler redraws it.
				GameMain.getInstance().sendMsgToServer(
						ProtocolDefine.makeProtocolMsg(7810, 0, 1, false),
						17810);
			} else if (resultCode == 3) {
				ToastMgr.getInstance().showToast("正在结算排名,无法确定报名");
			} else if (resultCode == 5) {
				ToastMgr.getInstance().showToast("队伍不足3人，无法报名");
			}
		}

		@BindToMessage(17830) // 获取当前投票数
		public void receive_net_team_fight_get_team_vote_info_resp(Message message) {
			if (Log.enable)
				Log.e(TAG, "net_team_fight_get_team_vote_info_resp");
			JSONArray jsonArray = (JSONArray) message.obj;
			int resultCode = jsonArray.optInt(0);
			if (Log.enable)
				Log.e(TAG, "resultCode[" + resultCode + "]");
			if (resultCode == 0) {
				// Element 1 holds the vote count; optInt yields 0 if it is absent.
				int dissolveNum = jsonArray.optInt(1);
				getViewInterface().updateVoteNum(dissolveNum);
			}
		}
	}
}
