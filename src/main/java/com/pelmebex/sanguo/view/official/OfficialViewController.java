/*
 * Runs the official-rank screen. When the view attaches, the controller binds an inner processor
 * to the "kor" data key and to server replies 11600 and 11601, caches the player info, and wires
 * the salary and promotion buttons; when it detaches, every binding is dropped. A button tap
 * either answers locally with a tip or toast, or sends request 1600 or 1601. The matching reply
 * comes back to the processor, which refreshes the view. The listeners and the reply handlers all
 * read the same cached player data, which is assigned in onViewAttachedToWindow.
 */
package com.pelmebex.sanguo.view.official;

import android.os.Message;
import android.view.View;

import com.pelmebex.lib.bind.BindToData;
import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.kingCompetition.KingOffcialRankList;
import com.pelmebex.sanguo.model.playerInfo.PlayerInfoData;
import com.pelmebex.sanguo.rawdata.common.OfficeRaw;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.common.ToastMgr;
import com.pelmebex.sanguo.view.union.UnionLoginViewCreator;

import org.json.JSONArray;

public class OfficialViewController extends GameViewControllerBase<IOfficialView>{

	/**
	 * One processor instance is handed to the BindManager and to both bind calls, so unbindAll
	 * removes exactly what was bound.
	 */
	private BindProcessor _bindProcessor = new BindProcessor();
	public final static String TAG = OfficialViewController.class
			.getSimpleName();
	private BindManager _bindManager = new BindManager(_bindProcessor);
	/**
	 * Stays null until the view is first attached.
	 */
	PlayerInfoData playData=null;
	
	public OfficialViewController(IOfficialView viewInterface) {
		super(viewInterface);
	}
	
	/**
	 * The bind framework routes data changes and messages to these methods by their annotations.
	 * isBindValid always returns true, so the bindings stay live until unbindAll.
	 */
	private class BindProcessor implements IBindable {

		@Override
		public boolean isBindValid() {
			return true;
		}
		
		/**
		 * Fires when the "kor" data changes; the old and new lists are only logged, and the view
		 * re-reads the salary itself.
		 */
		@BindToData("kor")
		public void update_kingOffcialRankList(KingOffcialRankList oldValue, KingOffcialRankList newValue, Object[] locateKeys){
			if (Log.enable)
				Log.e(TAG, "update_kingCompetition_offcialRank");
			if (Log.enable)
				Log.i(TAG, "oldValue:" + oldValue + " newValue:" + newValue);
			getViewInterface().setOffcialSalary();
		}
		/**
		 * Reply to promotion request 1600; element 0 of the JSON array is the result code, with 0
		 * meaning success.
		 */
		@BindToMessage(11600)
		public void receive_office_levelUp_resp(Message msg){
			if (Log.enable)
				Log.e("OfficialViewController", "receive_office_levelUp_resp");
			JSONArray ja = (JSONArray) msg.obj;
			int result = ja.optInt(0);
			// Every result is recorded, not only a success.
			getViewInterface().recordOfficeInfo(playData.getOfficialLevel(), result);
			switch (result) {
				case 0:
					getViewInterface().showOfficial();
					getViewInterface().office_levelUp_award();
					//升官成功后，判断等级是不是最高等级，
					if (GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getOfficialLevel()==68) {
						GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-207));
					}
					
					int officialLevel = playData.getOfficialLevel();
					// At every tenth level (10, 20, 30, ...), the rank name is read from OfficeRaw
					// at that level index and sent to UnionLoginViewCreator with arg1 105. The
					// officialLevel > 0 test excludes level 0.
					if(officialLevel > 0 && officialLevel % 10 == 0)
					{
						OfficeRaw.OfficeLevelData officeRaw = OfficeRaw.getOfficeLevelDatas()[officialLevel];
						String officeName = officeRaw.getName();
						Message unionMsg = new Message();
						unionMsg.arg1 = 105;
						unionMsg.obj = officeName;
						UnionLoginViewCreator.getInstance().receiveMsg(unionMsg);
					}
					break;
				// Non-zero results get nothing beyond the recordOfficeInfo call above.
				default:
					
					break;
			}
		}
		
		@BindToMessage(11601)
		public void receive_office_drawSalary_resp(Message msg){
			if (Log.enable)
				Log.e("OfficialViewController", "receive_office_drawSalary_resp"+(msg==null));
			JSONArray ja = (JSONArray) msg.obj;
			GameModel.getInstance().getModelDataRoot().getPlayerInfoData();
			int result = ja.optInt(0);
			switch (result) {
			case 0:
				getViewInterface().showOfficial();
				ToastMgr.getInstance().showToast(String.format("领取成功，获得%s银币", getViewInterface().getSalary()));
				break;
			default:
				break;
			}
		}
	}

	@Override
	public void onViewDetachedFromWindow() {
		_bindManager.unbindAll();
	}

	@Override
	public void onViewAttachedToWindow() {
		_bindManager.bindIBindableToData(_bindProcessor);
		_bindManager.bindIBindableToMessage(_bindProcessor);
		// Cached again on each attach; the click listeners below read this object.
		playData = GameModel.getInstance().getModelDataRoot().getPlayerInfoData();
		super.onViewAttachedToWindow();
		GameModel.getInstance().getModelDataRoot().getKingOffcialRankList();
		getViewInterface().setOffGetSalaryBTListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						
						// If the salary is already drawn, a tip is shown with no server
						// round-trip. Otherwise 1601 is sent and the client waits for 11601, which
						// lands in receive_office_drawSalary_resp.
						if(playData.isDrawedSalary()){
							getViewInterface().setGetSalaryTip();
						}else {
							GameMain.getInstance().sendMsgToServerCheckWaiting(ProtocolDefine.makeProtocolMsg(1601),11601);
						}
					}
				});
		getViewInterface().setOffPromotedBTListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				//检查升级条件是否全部满足，如果满足传消息
				if (playData.getOfficialLevel()>=68) {
					ToastMgr.getInstance().showToast("最高官职了");
					getViewInterface().setOffTip(false);
					getViewInterface().recordOfficeInfo(playData.getOfficialLevel(), 2);
				} else {
					OfficeRaw.OfficeLevelData officeRaws = OfficeRaw.getOfficeLevelDatas()[playData.getOfficialLevel()+1];
					if (playData.getWeiwang()<officeRaws.getRequireWeiWang()) {
						ToastMgr.getInstance().showToast("威望不足");
						getViewInterface().recordOfficeInfo(playData.getOfficialLevel(), 1);
						getViewInterface().setOffTip(false);
					} else {
						// The only place request 1600 is sent; its reply goes to
						// receive_office_levelUp_resp.
						GameMain.getInstance().sendMsgToServerCheckWaiting(ProtocolDefine.makeProtocolMsg(1600),11600);
					}
				}
			}
		});
	}
}
