/*
 * Runs the checkpoint screen. On every attach it binds a private processor to data and messages,
 * requests this build's page, and sends a second request; on detach it drops all bindings. Replies
 * and internal messages reach the processor's annotated handlers. Most read a JSONArray whose
 * index 0 is a result code and act only when it is 0: they refresh tents, drive the
 * continuous-attack flow on the view, or show a toast or dialog. Attack results wait in the
 * processor's fields until getResultStrByDuelCode shows them, and static flags on CastleConstant
 * choose the branches.
 */
package com.pelmebex.sanguo.view.castle.checkpoint;

import android.os.Message;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.config.ServerInfo;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.world.KindomDefine;
import com.pelmebex.sanguo.rawdata.CastleBuildRawDataMgr;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.castle.CastleConstant;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.common.ToastMgr;

import org.json.JSONArray;

public class CheckpointViewController extends GameViewControllerBase<IChcekpointView> {
	
	private static final String TAG = CheckpointViewController.class.getSimpleName();
	
	/**
	 * The same instance serves as the bindable and as the object handed to the BindManager, so its
	 * fields survive every unbind and rebind.
	 */
	private BindProcessor 				_bindProcessor;
	private BindManager					_bindManager;
	
	public CheckpointViewController(IChcekpointView viewInterface) {
		super(viewInterface);
		
		_bindProcessor = new BindProcessor();
		_bindManager = new BindManager(_bindProcessor);
	}

	@Override
	public void onViewFirstAttachedToWindow() {
		super.onViewFirstAttachedToWindow();
	}
	
	@Override
	public void onViewAttachedToWindow() {
		super.onViewAttachedToWindow();
		// Binding on each attach, paired with unbindAll on detach, means the handlers run only
		// while the view is on screen.
		_bindManager.bindIBindableToData(_bindProcessor);
		_bindManager.bindIBindableToMessage(_bindProcessor);
		int castleId = GameModel.getInstance().getModelDataRoot()
				.getCastleCampModelData().getCurrentCastleId();
		int pageId = GameModel.getInstance().getModelDataRoot()
				.getCastleCampModelData().getCurrentPageId();
		// The stored page id is reused only when the model's current castle is this build;
		// otherwise page 0 is requested. For example, with current castle 3 and page 2, build 3
		// requests (3, 2) and build 5 requests (5, 0).
		if (castleId==getViewInterface().getBuildId()) {
			GameMain.getInstance().sendMsgToServer(
					ProtocolDefine.makeProtocolMsg(
							5801,
							getViewInterface().getBuildId(), pageId),
					15801);
		}else{
			GameMain.getInstance().sendMsgToServer(
					ProtocolDefine.makeProtocolMsg(
							5801,
							getViewInterface().getBuildId(), 0),
					15801);
		}
		// The second argument is 0 here, whereas the page request passes 15801, the id that
		// receiver_castle_page_update_resp is bound to.
		GameMain.getInstance().sendMsgToServer(
				ProtocolDefine.makeProtocolMsg(5802),
				0);
	}
	
	@Override
	public void onViewDetachedFromWindow() {
		super.onViewDetachedFromWindow();
		// Releasing every binding stops handlers from calling getViewInterface after the view has
		// left the window.
		_bindManager.unbindAll();
	}
	/**
	 * Non-static inner class, so every handler can reach the controller's getViewInterface.
	 */
	@SuppressWarnings("static-access")
	private class BindProcessor implements IBindable{
		
		/**
		 * Set by a successful attack reply and cleared only inside getResultStrByDuelCode. Of the
		 * two paths that call it, only the first to run shows a dialog.
		 */
		boolean isAtk = false;
		int duelCode = -1;
		int duelScore = 0;
	
		@Override
		public boolean isBindValid() {
			return true;
		}
		@BindToMessage(15822)
		public void receiver_castle_defence_buy_resp(Message msg){
			if (Log.enable) {
				Log.e(TAG,"receiver_castle_defence_buy_resp");
			}
			// The cast requires msg.obj to be a JSONArray. optInt yields 0 for a missing index, so
			// a reply without a code takes the success branch.
			final JSONArray ja = (JSONArray) msg.obj;
			int code = ja.optInt(0);
			if (code == 0) {
				int addNum = ja.optInt(1);
				int defTotalNum = ja.optInt(2);
				// The amount shown is addNum times 20; addNum 3 displays 60.
				ToastMgr.getInstance()
				.showToast(
						String.format(
								"\u6210\u529f\u8865\u5145\u4e86%1$s\u57ce\u9632\u503c", 
								addNum*20));
			}
		}
		@BindToMessage(15801)
		public void receiver_castle_page_update_resp(Message msg)
		{
			if (Log.enable) {
				Log.e(TAG,"receiver_castle_page_update_resp");
			}
			final JSONArray ja = (JSONArray) msg.obj;
			int code = ja.optInt(0);
			if (code == 0) {
				// A successful page reply refreshes tents only while no target is running; failure
				// codes change nothing.
				if (!CastleConstant.targetIsRunning) {
					getViewInterface().updateTents();
				}
				
			}
		}
		
		@BindToMessage(-5909)
		public void receiver_call_update_page(Message msg){
			if (Log.enable) {
				Log.e(TAG,"receiver_call_update_page");
			}
			getViewInterface().updateTents();
		}
		@BindToMessage(-5914)
		public void RECEIVE_START_CONTINOUS_ATTACK(Message msg){
			if (Log.enable) {
				Log.e(TAG,"RECEIVE_START_CONTINOUS_ATTACK");
			}
			// The view is reset before the run starts. arg1 carries the grid id that
			// startContinuousAtk receives.
			getViewInterface().initContinuousAtkView();
			getViewInterface().startContinuousAtk(msg.arg1);
		}
		@BindToMessage(15804)
		public void receiver_castle_attack_resp(Message msg)
		{
			if (Log.enable) {
				Log.e(TAG,"receiver_castle_attack_resp");
			}
			final JSONArray ja = (JSONArray) msg.obj;
			int code = ja.optInt(0);
			if (code == 0) {
				// Stores the duel code and score for getResultStrByDuelCode and marks an attack as
				// pending.
				CastleConstant.isCastleBattle = true;
				duelCode = ja.optInt(1);
				duelScore = ja.optInt(2);
				isAtk = true;
				// For a single attack the result dialog opens now unless watchDuel is set; in that
				// case it waits for receive_BATTLE_DUEL_PLAY_END. Either way, -5908 with the
				// target grid id is posted to the main thread, where receive_play_qixi_anim plays
				// the animation.
				if (!CastleConstant.isContinousAttatck) {
					if (!CastleConstant.watchDuel) {
						getResultStrByDuelCode();
					}
					GameMain.getInstance().sendMsgToMainThread(
							MessageFactory.creatMessage(
									-5908, CastleConstant.targetPlayerGridId));
				}else {
					//连续进攻的接口
					int castleId = ja.optInt(3);
					// On the continuous path, index 3 is a castle id, index 4 is turned into a
					// report URL, and index 5 is passed to duelResult as its count.
					String battleReportUrl = ServerInfo.getBattleReportURL(ja.optString(4), null);
					getViewInterface().duelResult(ja.optInt(5), castleId,battleReportUrl);
					// Codes 1, 2, 5, 6, 3 and 7 end the run with a message; 0, 4 and any other
					// code let it continue. isAtk stays set on this path, so a later -502 message
					// still reaches getResultStrByDuelCode.
					switch (duelCode) {
					case 0:
						break;
					case 1:case 2:case 5:case 6:
						String info = "对方已被击退，获得尾刀奖励20战绩";
						getViewInterface().afterContinuousAtk(info,"");
						getViewInterface().stopContinuousAtk();
						break;
					case 3:case 7:
						info = "对方已被击退，获得尾刀奖励20战绩\n您成功占领该关卡";
						getViewInterface().afterContinuousAtk(info,"");
						getViewInterface().stopContinuousAtk();
						break;
					case 4:
						break;//城防耗尽，武将退回
					default:
						break;
					}
				}
				
			}else {
				// Any nonzero code clears targetIsRunning. A continuous run is stopped as well,
				// with text only for codes 5 and 7 and an empty string otherwise.
				CastleConstant.targetIsRunning = false;
				if (CastleConstant.isContinousAttatck) {
					String info = "";
					if (code == 5) {
						info = "目标位置已发生变化，请退出重试";
					}else if(code == 7){
						info = "不在相邻关卡无法进攻";
					}
					getViewInterface().afterContinuousAtk(info ,"");
					getViewInterface().stopContinuousAtk();
				}
			}
			
		}
		
		@BindToMessage(-502)
		public void receive_BATTLE_DUEL_PLAY_END(Message msg){
			if (Log.enable) {
				Log.e(TAG,"receive_BATTLE_DUEL_PLAY_END");
			}
			getResultStrByDuelCode();
		}
		
		@BindToMessage(-5908)
		public void receive_play_qixi_anim(Message msg){
			// Parsing through toString accepts a grid id posted as either a number or a string;
			// non-numeric text throws NumberFormatException.
			int gridid = Integer.parseInt(msg.obj.toString());
			getViewInterface().playAnimByGridId(gridid);
		}
		@BindToMessage(15830)
		public void receiver_castle_beAttack_resp(Message msg)
		{
			if (Log.enable) {
				Log.e(TAG,"receiver_castle_beAttack_resp");
			}
			final JSONArray ja = (JSONArray) msg.obj;
			int code = ja.optInt(0);
			if (code == 0) {
				// isReturn picks a dialog (1) or a toast; defenWin picks between two texts;
				// quairdian 1 replaces either text. For example, isReturn 0, defenWin 1 and
				// quairdian 1 produce the quairdian text with defLoss, shown as a toast.
				int isReturn = ja.optInt(1);
				int defenCount = ja.optInt(2);
				int defenWin = ja.optInt(3);
				String offenPlayerName = ja.optString(4);
				int defLoss = ja.optInt(5);
				int quairdian = ja.optInt(6);
				String info = "";
				if (isReturn == 1) {
					if (defenWin == 1) {
						info = String.format("\u60a8\u88ab%1$s\u653b\u51fb\uff0c\u4e0d\u5e78\u6218\u8d25\uff0c\u57ce\u9632\u503c\u8017\u5c3d\uff0c\u81ea\u52a8\u88ab\u9063\u8fd4\u90fd\u57ce", offenPlayerName);
					}else {
						info = String.format("\u60a8\u51fb\u9000\u4e86%1$s\u5bf9\u60a8\u7684\u4fb5\u72af\uff0c\u4f46\u57ce\u9632\u503c\u8017\u5c3d\uff0c\u81ea\u52a8\u88ab\u9063\u8fd4\u90fd\u57ce", offenPlayerName);
					}
					if (quairdian == 1) {
						info = String.format("\u60a8\u88ab%1$s\u7528\u7834\u57ce\u4ee4\u5077\u88ad\uff0c\u57ce\u9632\u503c\u8017\u5c3d\uff0c\u81ea\u52a8\u88ab\u9063\u8fd4\u90fd\u57ce", offenPlayerName);
					}
					MsgDialog.getInstance().OpenMessage(info);
				}else {
					if (defenWin == 1) {
						info = String.format("\u60a8\u88ab%1$s\u653b\u51fb\uff0c\u4e0d\u5e78\u6218\u8d25\uff0c\u635f\u5931%2$s\u57ce\u9632", offenPlayerName,defLoss);
					}else {
						info = String.format("\u60a8\u51fb\u9000\u4e86%1$s\u5bf9\u60a8\u7684\u4fb5\u72af\uff0c\u635f\u5931%2$s\u57ce\u9632", offenPlayerName,defLoss);
					}
					
					if (quairdian == 1) {
						info = String.format("%1$s\u5bf9\u60a8\u5077\u5077\u7684\u4f7f\u7528\u4e86\u7834\u57ce\u4ee4\uff0c\u60a8\u635f\u5931\u4e86%2$s\u57ce\u9632", offenPlayerName,defLoss);
					}
					ToastMgr.getInstance().showToast(info);
				}
				
				//invoke receiver_castle_page_update_resp
				int currentPageId = GameModel.getInstance().getModelDataRoot().getCastlePageModelData().getCurrentPageId();
				// The page id here comes from CastlePageModelData, while attach reads
				// CastleCampModelData. The reply is handled by receiver_castle_page_update_resp.
				GameMain.getInstance().sendMsgToServer(
						ProtocolDefine.makeProtocolMsg(
								5801,
								getViewInterface().getBuildId(),currentPageId),
						15801);
			}
		}
		
		/**
		 * Builds the result text from duelCode only while isAtk is set. Code 0 and unknown codes
		 * leave info null, so no dialog appears, but the flag is still cleared.
		 */
		private void getResultStrByDuelCode(){
			if(isAtk){
				String info = null;
				switch (duelCode) {
				case 0:
					break;
				case 1:
					info = String.format(
							"\u60a8\u738b\u9738\u4e4b\u6c14\u4e00\u653e\uff0c\u4ee5\u9510\u4e0d\u53ef\u6321\u4e4b\u52bf\u6467\u6bc1\u4e86%1$s\u7684\u6240\u6709\u57ce\u9632\uff0c\u5c06\u4e4b\u8d76\u56de%2$s\u56fd\u90fd\u57ce,\u60a8\u83b7\u5f97\u81f4\u547d\u4e00\u51fb\u5956\u52b1:%3$s\u6218\u7ee9",
							CastleConstant.targetPlayerName,
							KindomDefine.getName(CastleConstant.targetPlayerKindomId),
							String.valueOf(duelScore));
					break;
					case 2:case 5:
						info = String.format(
								"\u60a8\u4e0e%1$s\u7389\u77f3\u4ff1\u711a\uff0c\u8017\u5c3d\u57ce\u9632\uff0c\u540c\u65f6\u88ab\u9063\u8fd4\u5404\u81ea\u90fd\u57ce,\u60a8\u83b7\u5f97\u81f4\u547d\u4e00\u51fb\u5956\u52b1\uff1a%2$s\u6218\u7ee9",
								CastleConstant.targetPlayerName,
								String.valueOf(duelScore));
						break;
					case 3:
						// Cases 3 and 7 choose their text by whether this build's castle has state
						// -2. The castle list is indexed by build id, so an id outside the array
						// throws ArrayIndexOutOfBoundsException.
						if (GameModel.getInstance().getModelDataRoot().getCastleCastleWorldModelData()
								.getCastleList()[getViewInterface().getBuildId()].getCastleState() == -2) {
							info = String.format(
									"\u60a8\u738b\u9738\u4e4b\u6c14\u4e00\u653e\uff0c\u4ee5\u9510\u4e0d\u53ef\u6321\u4e4b\u52bf\u6467\u6bc1\u4e86%1$s\u7684\u6240\u6709\u57ce\u9632,\u60a8\u83b7\u5f97\u81f4\u547d\u4e00\u51fb\u5956\u52b1\uff1a%2$s\u6218\u7ee9",
									CastleConstant.targetPlayerName,
									String.valueOf(duelScore));
						}else {
							info = String.format(
									"\u60a8\u9738\u6c14\u4e00\u51fb\uff0c\u6467\u6bc1\u4e86%1$s\u5173\u4e2d\u6700\u540e\u4e00\u4eba%2$s\u7684\u6240\u6709\u57ce\u9632\uff0c\u5e76\u81ea\u52a8\u5360\u9886\u6b64\u5173\uff0c\u4e3a\u56fd\u5bb6\u53c8\u7acb\u4e00\u529f\uff01\u60a8\u83b7\u5f97\u81f4\u547d\u4e00\u51fb\u5956\u52b1\uff1a%3$s\u6218\u7ee9",
									CastleBuildRawDataMgr.getInstance().getData(getViewInterface().getBuildId()).getName(),
									CastleConstant.targetPlayerName,
									String.valueOf(duelScore));
						}
						break;
					case 4:
						info = String.format(
								"\u60a8\u4e0e%1$s\u5728\u8840\u6218\u4e2d\u57ce\u9632\u5148\u8017\u5c3d\uff0c\u6682\u65f6\u64a4\u56de\u90fd\u57ce\uff0c\u4fee\u517b\u751f\u606f\uff0c\u6765\u65e5\u518d\u6218\uff01",
								CastleConstant.targetPlayerName);
						break;
					case 6:
						info = String.format(
								"\u60a8\u738b\u9738\u4e4b\u6c14\u4e00\u653e\uff0c\u4ee5\u9510\u4e0d\u53ef\u6321\u4e4b\u52bf\u6467\u6bc1\u4e86%1$s\u7684\u6240\u6709\u57ce\u9632,\u60a8\u83b7\u5f97\u81f4\u547d\u4e00\u51fb\u5956\u52b1\uff1a%2$s\u6218\u7ee9",
								CastleConstant.targetPlayerName,
								String.valueOf(duelScore));
						break;
					case 7:
						if (GameModel.getInstance().getModelDataRoot().getCastleCastleWorldModelData()
								.getCastleList()[getViewInterface().getBuildId()].getCastleState() == -2) {
							info = String.format(
									"\u60a8\u738b\u9738\u4e4b\u6c14\u4e00\u653e\uff0c\u4ee5\u9510\u4e0d\u53ef\u6321\u4e4b\u52bf\u6467\u6bc1\u4e86%1$s\u7684\u6240\u6709\u57ce\u9632,\u60a8\u83b7\u5f97\u81f4\u547d\u4e00\u51fb\u5956\u52b1\uff1a%2$s\u6218\u7ee9",
									CastleConstant.targetPlayerName,
									String.valueOf(duelScore));
						}else {
							info = String.format(
									"\u60a8\u9738\u6c14\u4e00\u51fb\uff0c\u6467\u6bc1\u4e86%1$s\u5173\u4e2d\u6700\u540e\u4e00\u4eba%2$s\u7684\u6240\u6709\u57ce\u9632\uff0c\u5e76\u81ea\u52a8\u5360\u9886\u6b64\u5173\uff0c\u4e3a\u56fd\u5bb6\u53c8\u7acb\u4e00\u529f\uff01\u60a8\u83b7\u5f97\u81f4\u547d\u4e00\u51fb\u5956\u52b1\uff1a%3$s\u6218\u7ee9",
									CastleBuildRawDataMgr.getInstance().getData(getViewInterface().getBuildId()).getName(),
									CastleConstant.targetPlayerName,
									String.valueOf(duelScore));
						}
						break;
				default:
					break;
				}
				if (info != null && !info.equals("")) {
					MsgDialog.getInstance().OpenMessage(info);
				}
				// Cleared whether or not a dialog opened, so a repeated call does nothing until
				// the next successful attack reply.
				isAtk = false;
			}
			
		}
		
		
	}
}
