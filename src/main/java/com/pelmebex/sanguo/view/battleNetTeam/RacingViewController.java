/*
 * Controls the team battle racing screen by chaining server requests and forwarding the replies to
 * an IRacingView. Attaching raises GameMain's _isTeaming flag, binds the handlers and sends 6202
 * and the stage query 6201; detaching clears the flag and unbinds. The stage reply picks the
 * branch: stages below 8 load the score race, while later stages request promotion info with 6203.
 * The 6203 reply in turn requests win counts (6204) and flower counts (6205) for the attacker and
 * defender server ids. Other handlers cover score updates, formation sync, flower votes and
 * messages bound to negative ids.
 */
package com.pelmebex.sanguo.view.battleNetTeam;

import android.os.Message;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.common.ToastMgr;

import org.json.JSONArray;

/**
 * 竞技界面的控制器
 */
public class RacingViewController extends GameViewControllerBase<IRacingView> {

	private BindProcessor _bindProcessor = new BindProcessor();
	private BindManager _bindManager = new BindManager(_bindProcessor);
	
	public RacingViewController(IRacingView viewInterface) {
		super(viewInterface);
	}

	@Override
	public void onViewFirstAttachedToWindow() {
		super.onViewFirstAttachedToWindow();
	}

	@Override
	public void onViewAttachedToWindow() {
		super.onViewAttachedToWindow();
		// The flag is set here and cleared again in onViewDetachedFromWindow, so it is true only
		// while this screen is attached.
		GameMain.getInstance()._isTeaming = true;
		_bindManager.bindIBindableToData(_bindProcessor);
		_bindManager.bindIBindableToMessage(_bindProcessor);
		GameMain.getInstance().sendMsgToServer(
				ProtocolDefine
						.makeProtocolMsg(6202),
				16202);
		//阶段
		GameMain.getInstance().sendMsgToServer(
				ProtocolDefine
						.makeProtocolMsg(6201),
				16201);
	}
	
	@Override
	public void onViewDetachedFromWindow() {
		super.onViewDetachedFromWindow();
		GameMain.getInstance()._isTeaming = false;
		_bindManager.unbindAll();
	}
	
	private class BindProcessor implements IBindable {
		@Override
		public boolean isBindValid() {
			return true;
		}
		/**
		 * 晋级赛静态信息协议
		 * @param msg
		 */
		@BindToMessage(16203)
		public void receive_net_seige_promotion_race_info_resp(Message msg) {
			JSONArray ja = (JSONArray) msg.obj;
			int resultCode = ja.optInt(0);
			// Only result code 0 is acted on. The promotion data is then read from GameModel, not
			// from the message.
			if (resultCode == 0) {
				getViewInterface().updateRiseInRankView();
				getViewInterface().loadAllRiseInRankReport();
				// -1 stands for a missing side, so the 6204 and 6205 requests are still sent when
				// the attacker or the defender is null.
				int atker = -1,defer = -1;
				//攻击者和防守者的id，都可能为null，所以需要判断一下
				if (GameModel.getInstance().getModelDataRoot().getBattleNetTeamPromotionInfoModelData().getAtker() == null) {
					atker = -1;
				} else {
					atker = GameModel.getInstance().getModelDataRoot().getBattleNetTeamPromotionInfoModelData().getAtker().getServerId();
				}
				if (GameModel.getInstance().getModelDataRoot().getBattleNetTeamPromotionInfoModelData().getDefender() == null) {
					defer = -1;
				} else {
					defer = GameModel.getInstance().getModelDataRoot().getBattleNetTeamPromotionInfoModelData().getDefender().getServerId();
				}
				//发送 升级战胜利次数 统计信息协议
				GameMain.getInstance().sendMsgToServer(
						ProtocolDefine
								.makeProtocolMsg(
										6204, atker, defer),
								16204);
				//发送 晋级赛收花信息查询协议
				GameMain.getInstance().sendMsgToServer(
						ProtocolDefine
								.makeProtocolMsg(
										6205, atker, defer),
										16205);
			}
		}
		/**
		 * 攻方、守方（即攻守方特权）的升级赛统计信息
		 * @param msg
		 */
		@BindToMessage(16204)
		public void receive_battle_net_team_rise_in_rank_win_num_resp(Message msg) {
			JSONArray ja = (JSONArray) msg.obj;
			int resultCode = ja.optInt(0);
			if (resultCode == 0) {
				JSONArray jaa = ja.optJSONArray(1);
				// Index 1 holds a JSON array that Gson turns into an int[]. The same array goes to
				// both setRiseInRankScores and updateRiseInRankWidthScore.
				int[] scores = AssetsFileLoader.getInstance().getGson().fromJson(
						jaa.toString(), int[].class);
				getViewInterface().setRiseInRankScores(scores);
				getViewInterface().updateRiseInRankWidthScore(scores);
			}
		}
		/**
		 * 晋级赛收花信息查询协议
		 * @param msg
		 */
		@BindToMessage(16205)
		public void receive_battle_net_team_voted_flower_info_resp(Message msg) {
			JSONArray ja = (JSONArray) msg.obj;
			int resultCode = ja.optInt(0);
			if (resultCode == 0) {
				JSONArray jaa = ja.optJSONArray(1);
				// Same layout as the 16204 reply: index 1 holds the flower counts as a JSON int
				// array.
				int[] flowers = AssetsFileLoader.getInstance().getGson().fromJson(
						jaa.toString(), int[].class);
				getViewInterface().updateReceiveFlowers(flowers);
			}
		}
		/**
		 * 比赛阶段信息查询协议
		 * @param msg
		 */
		@BindToMessage(16201)
		public void receive_net_seige_stage_info_resp(Message msg) {
			//从model层获取必要的参数
			int rankTypeId = GameModel.getInstance().getModelDataRoot().getBattleNetTeamProcessStatusModelData().getStage();
			// Of these two values only cur[0], the current game of the round, is passed on, to
			// sendScoreRaceTeamScoreReq.
			int[] cur = new int[2];
			// 当前的round和game值，用于分数阶段向服务器索取当前分数
			cur[0] = GameModel.getInstance().getModelDataRoot()
					.getBattleNetTeamProcessStatusModelData().getCurRoundCurGame();
			cur[1] = GameModel.getInstance().getModelDataRoot()
					.getBattleNetTeamProcessStatusModelData().getCurRoundMaxGames();
			// 下次状态更新的时间
			long countDownTime = GameModel.getInstance().getModelDataRoot().getBattleNetTeamProcessStatusModelData()
					.getNextUpdateTimeStm();
			//显示比赛阶段图片
			getViewInterface().updateRaceType(rankTypeId);
			// 分数赛阶段
			if (rankTypeId < 8) {
				// Stage ids below 8 are the score race. The old and new countdowns are only
				// logged, then the score report is loaded, team scores for game cur[0] are
				// requested and the view is refreshed. Stage 8 and above falls to the else branch,
				// which requests 6203; its reply is handled by the 16203 method.
				Log.i("receive_net_seige_stage_info_resp", "旧的倒计时："
						+ getViewInterface().getLastCountDownTime());
				Log.i("receive_net_seige_stage_info_resp", "新的倒计时：" + countDownTime);
				getViewInterface().loadScoreReport();
				getViewInterface().sendScoreRaceTeamScoreReq(cur[0]);
				getViewInterface().updateScoreRaceView();
			}
			else {
				GameMain.getInstance().sendMsgToServer(
						ProtocolDefine
								.makeProtocolMsg(6203),
								16203);
			}
		}
		/**
		 * 分数阶段动态协议
		 * @param msg
		 */
		@BindToMessage(16206)
		public void receive_point_stage_dynamic_info_resp(Message msg) {
			JSONArray ja = (JSONArray) msg.obj;
			int resultCode = ja.optInt(0);
			if (resultCode == 0) {
				JSONArray jaa = ja.optJSONArray(1);
				// 注意：当只有一个打滚玩家的时候，队伍信息只会显示一份
				int[] atkerScores = { 16, 0 };
				int[] deferScores = { 16, 0 };
				//攻守双方的信息都有
				if (jaa.length() == 2) {
					atkerScores = AssetsFileLoader.getInstance().getGson().fromJson(
							jaa.optJSONArray(0).toString(), int[].class);
					deferScores = AssetsFileLoader.getInstance().getGson().fromJson(
							jaa.optJSONArray(1).toString(), int[].class);
				} else {
					//只有一份信息，需要判断一下它属于哪一方
					if (getViewInterface().isAttkerByeOfScoreRace()) {
						deferScores = AssetsFileLoader.getInstance().getGson().fromJson(
								jaa.optJSONArray(0).toString(), int[].class);
					} else {
						atkerScores = AssetsFileLoader.getInstance().getGson().fromJson(
								jaa.optJSONArray(0).toString(), int[].class);
					}
				}
				//更新攻防得分
				getViewInterface().updateAtkerScores(atkerScores);
				getViewInterface().updateDeferScores(deferScores);
				//更新分数
				getViewInterface().updateSocres();
				//判断谁胜谁败，显示对应的图片
				getViewInterface().updateRiseResultImage();
				//查看报告请求时，显示分数赛报告
				if (getViewInterface().getIsWatchReportReq()) {
					// The score race report is shown only when the view reports that a report view
					// was requested.
					getViewInterface().showScoreRaceReportMsg();
				}
			}
		}
		/**
		 * 同步阵法协议
		 * @param msg
		 */
		@BindToMessage(16207)
		public void receive_battle_net_team_sync_formation_resp(Message msg) {
			JSONArray ja = (JSONArray) msg.obj;
			int resultCode = ja.optInt(0);
			if (resultCode == 0) {
				// 设置当前玩家阵法
				int formationId = GameModel.getInstance().getModelDataRoot()
						.getBattleNetTeamPlayerStateModelData().getFormationId();
				getViewInterface().updateCurFormation(formationId);
			}
		}
		/**
		 * 晋级战收花协议
		 * @param msg
		 */
		@BindToMessage(16213)
		public void receive_vote_flower_resp(Message msg) {
			JSONArray ja = (JSONArray) msg.obj;
			int resultCode = ja.optInt(0);
			// Result 0 also asks the view to re-request flower info. Result 1 means the player has
			// already voted, -1 an illegal action, and any other code shows nothing.
			if (resultCode == 0) {
				ToastMgr.getInstance().showToast("献花成功");
				getViewInterface().sendUpdateFlowerInfoReq();
			} else if (resultCode == 1) {
				ToastMgr.getInstance().showToast("您已献过花了");
			} else if (resultCode == -1) {
				ToastMgr.getInstance().showToast("非法操作");
			}
		}
		/**
		 * 晋级赛阶段动态
		 * @param msg
		 */
		@BindToMessage(-6205)
		public void receive_BATTLENETTEAM_RECEIVE_RISE_IN_RANK_PUSH_REPORT(Message msg) {
			//显示晋级赛阶段报告
			getViewInterface().showRiseInRankReportMsg();
		}
		/**
		 * 对决播放结束
		 * @param msg
		 */
		@BindToMessage(-6208)
		public void receive_BATTLENETTEAM_DUEL_PLAY_END(Message msg) {
			// The negative-id handlers ignore the message content and only call into the view.
			getViewInterface().duelPlayEnd();
		}
		/**
		 * 隐藏分组动画协议
		 */
		@BindToMessage(-6204)
		public void receive_BATTLENETTEAM_HIDE_GROUPING(Message msg) {
			getViewInterface().hideGrouping();
		}
	}
}
