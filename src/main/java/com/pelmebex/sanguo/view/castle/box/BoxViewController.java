/*
 * Drives the castle box screen: each time the view is attached it registers a reply processor,
 * asks the server for box and camp data, and wires click handlers for three box kinds and a
 * cooldown-clear button. Each claim sends request 5817 with a box type (0, 1 or 2) and a gold flag
 * read from the view. The reply shows a reward toast and re-requests camp data, and that reply
 * refreshes the view through updateAll. Detaching calls unbindAll on the same bind manager used at
 * attach.
 */
package com.pelmebex.sanguo.view.castle.box;

import android.os.Message;
import android.view.View;
import android.view.View.OnClickListener;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.common.ToastMgr;

import org.json.JSONArray;

public class BoxViewController extends GameViewControllerBase<IBoxView> {
	private static final String TAG = BoxViewController.class.getSimpleName();
	/**
	 * Receives the server replies; the bind manager below is built around this same instance and
	 * binds it again on every attach.
	 */
	private BindProcessor _bindProcessor = new BindProcessor();
	private BindManager _bindManager = new BindManager(_bindProcessor);
	
	/**
	 * Static, so shared by every controller instance: once the player confirms the gold dialog
	 * with its checkbox ticked, later defence claims skip the dialog and send directly.
	 */
	static boolean isDefBoxDialog = false;
	/**
	 * Same role as isDefBoxDialog, for attack box claims.
	 */
	static boolean isAtkBoxDialog = false;

	public BoxViewController(IBoxView view) {
		super(view);
	}
	
	@Override
	public void onViewFirstAttachedToWindow() {
		super.onViewFirstAttachedToWindow();
	}
	
	@Override
	public void onViewAttachedToWindow() {
		super.onViewAttachedToWindow();
		
		// Binding runs on every attach and is undone in onViewDetachedFromWindow, so attach and
		// detach calls must stay paired.
		_bindManager.bindIBindableToData(_bindProcessor);
		_bindManager.bindIBindableToMessage(_bindProcessor);
		
		// 请求宝箱信息和营地信息
        GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(5816),
                15816);
        // The reply id passed with each request is the one a @BindToMessage handler below listens
        // for, for example 5802 answered as 15802.
        GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(5802),
                15802);
        
        // 防守宝箱奖励领取
        getViewInterface().setDefBoxOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// A zero count ends the click before any gold check or request.
				if (getViewInterface().getDefBoxNum() == 0) {
					ToastMgr.getInstance().showToast("当前没有宝箱可领");
					return;
				}
				// 判断是否消耗金币领取  type 0是防守，1 是进攻，2是胜利 upd 0是不消耗，1消耗
				if(getViewInterface().isUseGold() == 1 && GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getGold() < 30){
					// With the view's gold option at 1 a claim needs at least 30 gold; with it at
					// 0 the balance is not checked.
					ToastMgr.getInstance().showToast("金币不足");
				}else{
					if(getViewInterface().isUseGold()==1){
						final MsgDialog dialog = MsgDialog.getInstance();
						// The dialog keeps appearing until the player confirms with the checkbox
						// ticked; cancelling leaves the flag false.
						if(!isDefBoxDialog){
							dialog.setMessage("主公，确定每次领取宝箱时花费30金币额外获得战绩奖励吗？");
							dialog.showCheckBox();
							dialog.setIsSelected(false);
							dialog.setConfirm("确定").setOnClickListener(new OnClickListener() {
								
								@Override
								public void onClick(View v) {
									dialog.close();
									GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(5817, 0,getViewInterface().isUseGold()),
											15817);
									// The checkbox is read after the request is sent, so ticking
									// it only affects later clicks.
									isDefBoxDialog = dialog.isCheck();
									dialog.hideCheckBox();
								}
							});
							dialog.setCancel("取消").setOnClickListener(new OnClickListener() {
								
								@Override
								public void onClick(View v) {
									dialog.close();
									dialog.hideCheckBox();
								}
							});
							dialog.showAuto();
							// Returning here leaves the request to the confirm handler; the send
							// below runs only when no dialog was shown.
							return;
						}else{
							dialog.hideCheckBox();
						}
						
					}
					GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(5817, 0,getViewInterface().isUseGold()),
							15817);
				}
			}
		});
        
        // 进攻宝箱奖励领取
        getViewInterface().setAtkBoxOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (getViewInterface().getAtkBoxNum() == 0) {
					ToastMgr.getInstance().showToast("当前没有宝箱可领");
					return;
				}
				if(getViewInterface().isUseMobilizeGold() == 1 && GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getGold() < 30){
					ToastMgr.getInstance().showToast("金币不足");
				}else{

					long lastTime = GameModel.getInstance().getModelDataRoot().getCastleCampModelData().getBoxexTime();
					long serverTime = GameModel.getInstance().getModelDataRoot().getGameInfoModelData().getCurrentServerTime();
					// While this lock flag is set, no gold dialog is shown and the click ends with
					// the cooldown toast.
					Boolean isLock = GameModel.getInstance().getModelDataRoot().getCastleCampModelData().isBoxesLock();
					//设置每次领取宝箱弹框领取奖励、
					if(getViewInterface().isUseMobilizeGold()==1){
						final MsgDialog dialog = MsgDialog.getInstance();
						// Unlike the defence path, the dialog also requires the box to be
						// unlocked.
						if(!isLock && !isAtkBoxDialog ){
							dialog.setMessage("主公，确定每次领取宝箱时花费30金币额外获得战绩奖励吗？");
							dialog.showCheckBox();
							dialog.setIsSelected(false);
							dialog.setConfirm("确定").setOnClickListener(new OnClickListener() {
								
								@Override
								public void onClick(View v) {
									dialog.close();
									GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(5817, 1,getViewInterface().isUseMobilizeGold()),
											15817);
									isAtkBoxDialog = dialog.isCheck();
									dialog.hideCheckBox();
								}
							});
							dialog.setCancel("取消").setOnClickListener(new OnClickListener() {
								
								@Override
								public void onClick(View v) {
									dialog.close();
									dialog.hideCheckBox();
								}
							});
							dialog.showAuto();
							return;
						}else{
							dialog.hideCheckBox();
						}
					}
					if (isLock) {
						ToastMgr.getInstance().showToast("领取冷却中，请稍后再试");
					} else {
						Log.i("devlog", isLock + "————————没花金币领取");
						GameMain.getInstance().sendMsgToServer(
								ProtocolDefine.makeProtocolMsg(5817, 1,getViewInterface().isUseMobilizeGold()),
								15817);
						Log.i("devlog", isLock + "————————金币领取");
					}
				}
			}
		});
        
        // 胜利宝箱奖励领取
        getViewInterface().setWinBoxOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (getViewInterface().getWinBoxNum() == 0) {
					ToastMgr.getInstance().showToast("当前没有宝箱可领");
					return;
				}
				// Victory boxes send type 2 with the gold flag fixed at 0, so no gold is checked
				// or asked about.
				GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(5817, 2,0),
						15817);
			}
		});
        
        // 进攻宝箱倒计时解锁
        getViewInterface().setAtkBoxTimeOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Remaining cooldown in seconds: the box time from the camp model minus the
				// current server time.
				long lastSecond = GameModel.getInstance().getModelDataRoot()
						.getCastleCampModelData().getBoxexTime()
						- GameModel.getInstance().getModelDataRoot()
								.getGameInfoModelData().getCurrentServerTime();
				
				final long payNum;
				
				// Cost is one gold per started minute, rounded up: 120 seconds left costs 2, 125
				// seconds costs 3.
				if (lastSecond % 60 == 0) {
					payNum = lastSecond / 60;
				} else {
					payNum = lastSecond / 60 + 1;
				}

				final MsgDialog msgDialog = MsgDialog.getInstance();
				msgDialog.setMessage(String.format(
						"主公，您确定花费%1$s金币清除领取宝箱的冷却时间吗？", payNum));
				msgDialog.setConfirm("确定").setOnClickListener(
						new OnClickListener() {
							@Override
							public void onClick(View v) {
								msgDialog.close();
								// The balance is compared with payNum only on confirm; request
								// 5823 itself carries no amount.
								if (GameModel.getInstance().getModelDataRoot()
										.getPlayerInfoData().getGold() < payNum)
									ToastMgr.getInstance().showToast("金币不足");
								else {
									GameMain.getInstance().sendMsgToServer(
											ProtocolDefine
													.makeProtocolMsg(5823),
											15823);
								}
							}
						});
				// Cancel is given only a label here; no handler is attached in this code.
				msgDialog.setCancel("取消");
				msgDialog.showAuto();
			}
		});
	}
	
	@Override
	public void onViewDetachedFromWindow() {
		super.onViewDetachedFromWindow();
		// Undoes both bindings made on attach.
		_bindManager.unbindAll();
	}
	@SuppressWarnings("UnusedDeclaration")
	private class BindProcessor implements IBindable {
		/**
		 * Returns true unconditionally.
		 */
		@Override
		public boolean isBindValid() {
			return true;
		}
		
		@BindToMessage(15816)
        public void receiver_castle_boxes_update_resp(Message msg) {
            if (Log.enable) {
                Log.e(TAG, "receiver_castle_boxes_update_resp");
            }

            // Each reply arrives as a JSONArray in msg.obj whose first element is the result code;
            // only 0 is acted on.
            JSONArray ja = (JSONArray) msg.obj;

            int result = ja.optInt(0);
            if (result == 0) {
                getViewInterface().updateAll();
            }
        }
		
		@BindToMessage(15817)
        public void receiver_castle_boxes_reward_resp(Message msg) {
            if (Log.enable) {
                Log.e(TAG, "receiver_castle_boxes_reward_resp");
            }

            JSONArray ja = (JSONArray) msg.obj;

            int result = ja.optInt(0);
            if (result == 0) {
            	// The object at index 1 gives the reward kind ty (an index into types), the amount
            	// nu and the double flag db.
            	int ty =ja.optJSONObject(1).optInt("ty");
            	int nu =ja.optJSONObject(1).optInt("nu");
            	boolean db =ja.optJSONObject(1).optBoolean("db");
            	String dbStr="";
            	if(db){
            		dbStr = "人品大爆发，双倍暴击";
            	}
            	String[] types = {"银币","魂石","战绩值","金币","天下币，2金币"};
            	
            	// For example ty 0, nu 100 and db false give "获得100银币"; db true adds the double
            	// text in front.
            	String str = String.format("%1$s获得%2$s%3$s", dbStr,nu,types[ty]);
            	// Index 2 is read as the box type, so the 200 suffix is added only for type 0 with
            	// the gold option on, or type 1 with the mobilize gold option on, both read from
            	// the view at reply time.
            	int boxType = ja.optInt(2);
            	if(getViewInterface().isUseGold() == 1 && boxType == 0){
            		str+="，200战绩值";
            	}else if(getViewInterface().isUseMobilizeGold() == 1 && boxType == 1){
            		str+="，200战绩值";
            	}
                ToastMgr.getInstance().showToast(str);

                // 重新请求营地信息
                GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(5802),
                		15802);
            }
        }
		
        
		@BindToMessage(15802)
        public void receiver_castle_camp_update_resp(Message msg) {
            if (Log.enable) {
                Log.e(TAG, "receiver_castle_camp_update_resp");
            }

            JSONArray ja = (JSONArray) msg.obj;

            // Handled like the box update reply: a zero result refreshes the whole view.
            int result = ja.optInt(0);
            if (result == 0) {
            	getViewInterface().updateAll();
            }
        }
	}

}
