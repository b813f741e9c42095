/*
 * Runs the team-battle apply screen. On the first attach it sends two protocol requests, 6201 and
 * 6202. On every attach it binds the inner processor to model-data keys and message ids, and on
 * detach it removes every binding. Player-state updates refresh the view and may send one request
 * for inspire info. Inspire data opens the inspire view, and replies to joining or inspiring
 * become toast text.
 */
package com.pelmebex.sanguo.view.battleNetTeam;

import android.os.Message;

import com.pelmebex.lib.bind.BindToData;
import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.battleNetTeam.BattleNetTeamInspireModelData;
import com.pelmebex.sanguo.model.battleNetTeam.BattleNetTeamPlayerStateModelData;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.common.ToastMgr;

import org.json.JSONArray;

public class ApplyViewController extends
		GameViewControllerBase<IApplyView> {

	/**
	 * One processor handles both data and message bindings, and the manager is built around that
	 * same instance.
	 */
	private BindProcessor _bindProcessor = new BindProcessor();
	private BindManager _bindManager = new BindManager(_bindProcessor);

	public ApplyViewController(IApplyView viewInterface) {
		super(viewInterface);
	}

	@Override
	public void onViewFirstAttachedToWindow() {
		super.onViewFirstAttachedToWindow();

		GameMain.getInstance().sendMsgToServer(
				ProtocolDefine.makeProtocolMsg(6201),
				16201);
		
		GameMain.getInstance().sendMsgToServer(
				ProtocolDefine.makeProtocolMsg(6202),
				16202);
	}

	@Override
	public void onViewAttachedToWindow() {
		super.onViewAttachedToWindow();
		
		// Binding happens on each attach and unbindAll runs on each detach, so a screen that is
		// detached and reattached is bound only while it is visible.
		_bindManager
				.bindIBindableToData(_bindProcessor);

		_bindManager
				.bindIBindableToMessage(_bindProcessor);
	}

	@Override
	public void onViewDetachedFromWindow() {
		super.onViewDetachedFromWindow();
		

		_bindManager.unbindAll();
	}

	/**
	 * isBindValid always returns true, so these handlers stay active until unbindAll removes them.
	 */
	private class BindProcessor implements IBindable {

		@Override
		public boolean isBindValid() {
			return true;
		}
		
		@BindToData("bprsmd")
		public void updatePlayerStateMode(
				BattleNetTeamPlayerStateModelData oldValue,
				BattleNetTeamPlayerStateModelData newValue, Object[] locateKeys) {
			// The static data, process status, player state and widths are refreshed in that order
			// before the direct-inspire check below.
			getViewInterface().updateStaticModelData();
			getViewInterface().updateProcessSatusModelData();
			getViewInterface().updatePlayerStateModelData(newValue);
			getViewInterface().updateViewWidthData();
			
			//需要直接显示鼓舞界面时请求鼓舞信息
			if(getViewInterface().getIsDirectShowInspire() == true){
				GameMain.getInstance().sendMsgToServer(
						ProtocolDefine.makeProtocolMsg(6211),
						16211);
				
				// The flag is cleared right after the request, so later player-state updates do
				// not send 6211 again.
				getViewInterface().setDirectShowInspireView(false);
			}
		}

		@BindToData("bimd")
		public void updatePlayerStateMode(
				BattleNetTeamInspireModelData oldValue,
				BattleNetTeamInspireModelData newValue, Object[] locateKeys) {
			
			getViewInterface().showInspireView(newValue);
		}
		
		@BindToMessage(16208)
		public void receive_join_team_resp(Message rMsg)
		{
			// The message object must be a JSONArray. optInt returns 0 for a missing index, so a
			// reply with no code is handled as success.
			JSONArray ja = (JSONArray) rMsg.obj;
			int error = ja.optInt(0);
			if (0 == error) {
				getViewInterface().showApplySuccessMsg();
			} 
			else if (1 == error) {
				ToastMgr.getInstance().showToast("10秒内只能报名一次哦");
			} 
			else if (2 == error) {
				ToastMgr.getInstance().showToast("报名名额已满，您群英排名较低，无法顶替");
			} 
			else if (3 == error) {
				ToastMgr.getInstance().showToast("您的阵上没有武将，请先布阵");
			} 
			else if (10 == error) {
				ToastMgr.getInstance().showToast("已过报名时间");
			}
			else {
				ToastMgr.getInstance().showToast("非法操作");
			}
		}
		
		@BindToMessage(-6209)
		public void receive_BATTLENETTEAM_UPDATE_ORDER_TYPE(Message rMsg) {
			// The message object is unboxed from Integer, so it must be a non-null Integer.
			int type = (Integer)rMsg.obj;
			getViewInterface().showOrderName(type);
		}
		
		@BindToMessage(16212)
		public void receive_inspire_resp(Message rMsg) {
			JSONArray ja = (JSONArray) rMsg.obj;
			int result = ja.optInt(0);
			
			if(0 == result) {
				//加成值
				String toast = null;
				// Index 0 of both tables is empty, so addType 0 adds no personal bonus text.
				String[] configStr = {
						"",
						"个人攻击+%s",
						"个人防御+%s",
						"个人连击+%s"
				};
				String[] addValue = {
						"",
						"1%",
						"1%",
						"1"
				};
				String addTeamValue = "0.01%";
				
				boolean teamSuc = ja.optBoolean(1);
				int addType = 0;
				// A type that is missing or not positive stays 0.
				if (ja.optInt(2) > 0) {
					addType = ja.optInt(2);
				}
				int usableNum = ja.optInt(3); //可用鼓舞次数
				// A negative usable count leaves the remaining-count text out. For example,
				// teamSuc true and addType 1 give "全体攻防+0.01%,个人攻击+1%".
				if(usableNum < 0) {
					if(teamSuc) {
						if(addType == 0) {
							toast = String.format("全体攻防+%s", addTeamValue);
						}
						else {
							toast = String.format("全体攻防+%s", addTeamValue) + "," +
									String.format(configStr[addType], addValue[addType]);
						}
					}
					else {
						toast = String.format(configStr[addType], addValue[addType]);
					}
				}
				else {
					String mainStr = "";
					if(addType > 0) {
						mainStr = String.format(configStr[addType], addValue[addType]) + ",";
					}
					if(teamSuc) {
						// Example: teamSuc true, addType 2 and usableNum 3 give
						// "全体攻防+0.01%,个人防御+1%,军功鼓舞剩3次".
						toast = String.format("全体攻防+%s", addTeamValue) + "," + mainStr + 
								String.format("军功鼓舞剩%s次", usableNum);
					}
					else {
						toast = mainStr + String.format("军功鼓舞剩%s次", usableNum);
					}
				}
				ToastMgr.getInstance().showToast(toast);
			}
			else if(1 == result) {
				ToastMgr.getInstance().showToast("所有鼓舞已达顶级");
			}
			else if(2 == result) {
				ToastMgr.getInstance().showToast("全体鼓舞已满");
			}
			else if(3 == result) {
				ToastMgr.getInstance().showToast(" 鼓舞失败");
			}
			else if(-1 == result) {
				ToastMgr.getInstance().showToast("非法操作");
			}
		}
	}
}
