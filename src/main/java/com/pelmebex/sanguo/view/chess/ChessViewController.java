/*
 * Drives the chess screen from server replies and button presses. While the view is attached, an
 * inner BindProcessor is bound to model data and to reply messages, the board state is requested,
 * and the begin and buy buttons send start requests. BindProcessor keeps two flags across replies.
 * isBegin is set by a successful start and consumed by the next board update, which plays the
 * opening animation. myTurn is set by turn replies and gates both board redraws and move
 * animations. Detaching unbinds everything, so no handler runs while the view is off screen.
 */
package com.pelmebex.sanguo.view.chess;

import android.os.Message;
import android.view.View;

import com.pelmebex.lib.bind.BindToData;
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
import org.json.JSONObject;

public class ChessViewController extends GameViewControllerBase<IChessView> {

	private static final String TAG = ChessViewController.class.getSimpleName();

	/**
	 * Declared before _bindManager because field initializers run in order and the manager is
	 * built around this processor.
	 */
	private BindProcessor _bindProcessor = new BindProcessor();

	private BindManager _bindManager = new BindManager(_bindProcessor);

	/**
	 * Last tob value read by the buy button; it only feeds the cost formula.
	 */
	private int tob ;

	public ChessViewController(IChessView viewInterface) {
		super(viewInterface);
	}

	@Override
	public void onViewFirstAttachedToWindow() {
		super.onViewFirstAttachedToWindow();
	}

	@Override
	public void onViewAttachedToWindow() {
		super.onViewAttachedToWindow();

		_bindManager.bindIBindableToData(_bindProcessor);
		_bindManager.bindIBindableToMessage(_bindProcessor);


        GameModel.getInstance().getModelDataRoot().getChessTurnModelData();

		// 向服务端申请棋局状态
		GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(5300), 15300);

		// At zero remaining plays the begin button shows a toast and reveals the buy button. In
		// both cases it then sends the start request, whose reply is handled by
		// receive_chess_begin_resp.
		getViewInterface().setBeginButtonOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				//限制次数
				int a = GameModel.getInstance().getModelDataRoot().getChessModelData().getPt();
				if (a==0){
					ToastMgr.getInstance().showToast("每天只可进行1次棋局，可点击金币对弈，使用金币进行额外的对弈");
					Log.i("test",this.getClass().getSimpleName()+"1------------> 剩余次数："+GameModel.getInstance().getModelDataRoot().getChessModelData().getPt());
					getViewInterface().setBuyVisible();
				}

				// 开始新游戏
				GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(5301), 15301);
			}
		});
		getViewInterface().setBuyOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {

				final MsgDialog msgDialog = MsgDialog.getInstance();
				tob = GameModel.getInstance().getModelDataRoot().getChessModelData().getTob();
				// Cost rises by 30 for every two units of tob, using integer division: tob 0 or 1
				// costs 20, tob 3 costs 50, tob 4 costs 80.
				int a = (tob/2)*30 + 20;
				Log.i(ChessViewController.this.getClass().getSimpleName(),"消耗金币："+a);
				// Too little gold only shows a toast; the confirmation dialog is built only when
				// the player can pay.
				if (GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getGold() < a) {
					ToastMgr.getInstance().showToast("金币不足");
				}else {

					msgDialog.setMessage(String.format("花费%1$s金币购买额外的游戏次数。\n（注意：所获奖励只有平时的1/10，但分数可记入排行榜）",a));
					msgDialog.setCancel("取消");
					msgDialog.setConfirm("购买").setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View arg0) {
							msgDialog.close();

							// Same start request as the begin button but with an extra argument 1;
							// the reply still reaches the 15301 handler.
							Message msg = ProtocolDefine.makeProtocolMsg(5301, 1);

							GameMain.getInstance().sendMsgToServer(msg , 15301);
						}
					});
					msgDialog.showAuto();

                }
            }
		});
	}

	@Override
	public void onViewDetachedFromWindow() {
		super.onViewDetachedFromWindow();

		// Undoes both bindings made in onViewAttachedToWindow, so each attach is paired with one
		// detach.
		_bindManager.unbindAll();
	}

	private class BindProcessor implements IBindable {
		/**
		 * True after a turn reply whose step has a non-empty pdel list; while it is set, board
		 * updates are skipped and increases in cmd.csc are animated.
		 */
		boolean myTurn = false;
		/**
		 * Set by a successful start and cleared by the next successful board update once it has
		 * played the opening animation.
		 */
		boolean isBegin = false;

		@Override
		public boolean isBindValid() {
			return true;
		}

		@BindToData("cmd.csc")
		public void update_chess_csc(int oldValue, int newValue, Object[] locateKeys) {
			if (Log.enable) {
				Log.e(TAG,"update_chess_csc");
			}
			// Only increases are animated, by their size: csc going from 3 to 5 with myTurn set
			// calls playAnim(2), while a drop or no change does nothing.
			int delta = newValue - oldValue;
			if(delta > 0 && myTurn){
			    // play anim
			    getViewInterface().playAnim(delta);
            }

		}

		/**
		 * 更新棋盘状态
		 * @param msg
		 */
		@BindToMessage(15300)
		public void receive_chess_update_resp(Message msg) {
			if (Log.enable) {
				Log.e(TAG,"chess_update_resp"+msg);
			}

			// The reply is a JSON array whose first element is the result code that every handler
			// here tests against 0.
			JSONArray ja = (JSONArray)msg.obj;
			//结果
			int result = ja.optInt(0);
			if(result == 0 ){
				// While myTurn is set the board is left as it is, and changes to cmd.csc drive the
				// animation instead.
				if(!myTurn){
					getViewInterface().updateChessBoard();
                    if(isBegin){
                        getViewInterface().playInitAnim();
                        isBegin = false;
                    }

				}
			}
		}

		/**
		 * 开始新的游戏
         * @param msg
         */
		@BindToMessage(15301)
		public void receive_chess_begin_resp(Message msg) {
			if (Log.enable) {
				Log.e(TAG,"receive_chess_begin_resp");
			}

			JSONArray ja = (JSONArray)msg.obj;

			//结果
			int result = ja.optInt(0);
			if(result == 0){
				// Resets the turn flag and arms the opening animation for the next successful
				// 15300 reply.
				myTurn = false;
                isBegin = true;
			}
		}

		/**
		 * 轮
		 * @param msg
		 */
		@BindToMessage(15302)
		public void receive_chess_turn_resp(Message msg) {
			if (Log.enable) {
				Log.e(TAG,"receive_chess_turn_resp");
			}
			JSONArray ja = (JSONArray)msg.obj;
			//结果
			int result = ja.optInt(0);
			if( result== 0){
				// Element 1 is the step object; a non-empty pdel array switches myTurn on and an
				// empty one switches it off.
				JSONObject chessStep = ja.optJSONObject(1);
				JSONArray pdel = chessStep.optJSONArray("pdel");
				if(pdel.length()!= 0){
					myTurn  = true;
				}else{
					myTurn = false;
				}

			}
		}

		/**
		 * 结束此次游戏结算
		 */
		@BindToMessage(15303)
		public void receive_chess_end_resp(Message msg) {
			if (Log.enable) {
				Log.e(TAG,"receive_chess_end_resp");
			}

			JSONArray ja = (JSONArray)msg.obj;

			//结果
			int result = ja.optInt(0);
			if(result == 0){
				myTurn = false;
				getViewInterface().showDialog(ja.optJSONObject(1));
				Log.i("dev",ja.optJSONObject(1)+"______44444");
			}
			// Runs whatever the result code, so the buy button appears once no plays remain, even
			// after an unsuccessful end reply.
			int cishu = GameModel.getInstance().getModelDataRoot().getChessModelData().getPt();
			if (cishu == 0){
				Log.i("test",this.getClass().getSimpleName()+"2------------> 剩余次数："+GameModel.getInstance().getModelDataRoot().getChessModelData().getPt());
				getViewInterface().setBuyVisible();
			}
		}

		/**
		 * 领取奖励
		 */
		@BindToMessage(15306)
		public void receive_chess_raward_resp(Message msg) {
			if (Log.enable) {
				Log.e(TAG,"receive_chess_raward_resp");
			}

			JSONArray ja = (JSONArray)msg.obj;

			//结果
			int result = ja.optInt(0);
			if(result == 0){
				getViewInterface().showDialogs(ja.optJSONObject(1));
				Log.i("dev","0______777777777777");
			}
			// The codes are checked separately; any value other than 0, -1, 1 and 2 shows nothing.
			if (result == -1){
				// 数据获取失败
				ToastMgr.getInstance().showToast("获得数据失败");
			}
			if(result == 1){
				// 今天领取
				ToastMgr.getInstance().showToast("今日已领取");
			}
			if(result == 2){
				// 历史分数为0
				ToastMgr.getInstance().showToast("历史分数为0");
			}
			// As in the end handler, the buy button is revealed at zero remaining plays whichever
			// result code arrived.
			int cishu = GameModel.getInstance().getModelDataRoot().getChessModelData().getPt();
			if (cishu == 0){
				Log.i("test",this.getClass().getSimpleName()+"2------------> 剩余次数："+GameModel.getInstance().getModelDataRoot().getChessModelData().getPt());
				getViewInterface().setBuyVisible();
			}
		}
	}

}
