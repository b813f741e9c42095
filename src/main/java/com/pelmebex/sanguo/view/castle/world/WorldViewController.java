/*
 * Drives a world map of castles. On each attach it binds an inner processor whose annotated
 * methods receive messages by numeric id, and on detach it unbinds them. Most handlers read a
 * JSONArray whose element 0 is a result code and act only when it is 0, calling back into the view
 * to reset position, redraw castles, toggle a pop menu, or play move or fire animations, or else
 * showing a toast or dialog. The static CastleConstant.canUpdateCastles flag links handlers: the
 * fire response clears it, and world-update and move responses redraw only while it is true.
 */
package com.pelmebex.sanguo.view.castle.world;

import android.os.Message;
import android.view.View;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.castle.CastleConstant;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.common.ToastMgr;

import org.json.JSONArray;

public class WorldViewController extends GameViewControllerBase<IWorldView>
{
	private static final String TAG = WorldViewController.class.getSimpleName();
	/**
	 * The same processor instance is both the BindManager's constructor argument and the target
	 * bound on every attach.
	 */
	private BindProcessor _bindProcessor = new BindProcessor();
	private BindManager _bindManager = new BindManager(_bindProcessor);
	
	public WorldViewController(IWorldView viewInterface)
	{
		super(viewInterface);
	}
	
	@Override
	public void onViewFirstAttachedToWindow()
	{
		super.onViewFirstAttachedToWindow();
	}
	
	@Override
	public void onViewAttachedToWindow()
	{
		super.onViewAttachedToWindow();
		// Binding happens on every attach, not only the first, because onViewDetachedFromWindow
		// calls unbindAll; handlers therefore run only while the view is attached.
		_bindManager.bindIBindableToData(_bindProcessor);
		_bindManager.bindIBindableToMessage(_bindProcessor);
		this.getViewInterface().setReturnButtonOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Sets the shared watchDuel flag before posting the two main-thread messages.
				CastleConstant.watchDuel=true;
				GameMain.getInstance().sendMsgToMainThread(
						MessageFactory.creatMessage(-600));
				GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-1400, 0));
			}
		});
	}
	
	@Override
	public void onViewDetachedFromWindow()
	{
		super.onViewDetachedFromWindow();
		_bindManager.unbindAll();
	}
	
	/**
	 * Kept on the controller, not the processor. Once true, later successful camp updates skip
	 * resetPos, and nothing here sets it back to false.
	 */
	boolean hasReset=false;
	private class BindProcessor implements IBindable
	{

		@Override
		public boolean isBindValid() {
			// Always true, so this file never makes the binding invalid.
			return true;
		}

		@BindToMessage(15802)
		public void receiver_castle_camp_update_resp(Message msg){
			if(Log.enable){
				Log.e(TAG, "receiver_castle_camp_update_resp");
			}
			JSONArray ja = (JSONArray)(msg.obj);
			// JSONArray.optInt returns 0 for a missing or non-numeric index, so an empty array is
			// treated as success.
			int result = ja.optInt(0);
			if(result==0&&hasReset==false){
				getViewInterface().resetPos();
				hasReset=true;
			}
		}
		
		@BindToMessage(15800)
		public void receiver_castle_world_update_resp(Message msg){
			if(Log.enable){
				Log.e(TAG, "receiver_castle_world_update_resp");
			}
			JSONArray ja = (JSONArray)(msg.obj);
			int result = ja.optInt(0);
			// A successful world update redraws only while no fire animation has cleared
			// canUpdateCastles.
			if(result==0 && CastleConstant.canUpdateCastles==true){
				getViewInterface().updateCastle();
			}
		}
		
		@BindToMessage(-5913)
		public void receiver_update_castles(Message msg){
			if(Log.enable){
				Log.e(TAG, "receiver_update_castles");
			}
			// Unlike the server responses, this local message redraws with no result or flag
			// check.
			getViewInterface().updateCastle();
		}
		
		@BindToMessage(-5910)
		public void receiver_show_move_anim(Message msg){
			if(Log.enable){
				Log.e(TAG, "receiver_show_move_anim");
			}
			getViewInterface().playMoveAnim(msg.arg1, msg.arg2);
		}
		
		/**
		 * Tracks the castle whose menu is open, with -1 meaning none. This makes repeated taps
		 * toggle: tap 5 shows and stores 5, tap 5 again hides and stores -1, then tap 7 shows 7.
		 */
		int lastCastleId=-1;
		@BindToMessage(-5911)
		public void receiver_show_popmenu(Message msg){
			if(Log.enable){
				Log.e(TAG, "receiver_show_popmenu");
			}
			// msg.obj must print as an integer, or parseInt throws NumberFormatException.
			int castleId = Integer.parseInt(msg.obj.toString());
			if(castleId==lastCastleId){
				getViewInterface().hidePopMenu();
				lastCastleId=-1;
			}else{
				getViewInterface().showPopMenu(castleId);
				lastCastleId=castleId;
			}
		}
		
		@BindToMessage(15822)
		public void receiver_castle_defence_buy_resp(Message msg){
			if(Log.enable){
				Log.e(TAG, "receiver_castle_defence_buy_resp");
			}
			JSONArray ja = (JSONArray)(msg.obj);
			int result = ja.optInt(0);
			if(result==0){
				int num = ja.optInt(1);
				ja.optInt(2);
				// The toast shows num times ten, so num 3 reports 30 defence.
				ToastMgr.getInstance().showToast(String.format("成功补充了%1$s城防值", num*10));
			}
		}
		
		@BindToMessage(15803)
		public void receiver_castle_move_resp(Message msg){
			if(Log.enable){
				Log.e(TAG, "receiver_castle_move_resp");
			}
			JSONArray ja = (JSONArray)(msg.obj);
			int result = ja.optInt(0);
			if(result==0){
				// The menu closes even when the redraw below is suppressed by the flag.
				getViewInterface().hidePopMenu();
				if(CastleConstant.canUpdateCastles==true){
					getViewInterface().updateCastle();
				}
			}
		}
		
		@BindToMessage(15829)
		public void receiver_castle_fire_resp(Message msg){
			if(Log.enable){
				Log.e(TAG, "receiver_castle_fire_resp");
			}
			JSONArray ja = (JSONArray)(msg.obj);
			int result = ja.optInt(0);
			if(result==0){
				// Clearing the flag stops the 15800 and 15803 handlers from redrawing while the
				// fire animation plays.
				CastleConstant.canUpdateCastles=false;
				int castleId = ja.optInt(1);
				int oldState = ja.optInt(2);
				getViewInterface().playFireById(castleId, oldState);
			}
		}
		
		@BindToMessage(15830)
		public void receiver_castle_beAttack_resp(Message msg){
			if(Log.enable){
				Log.e(TAG, "receiver_castle_beAttack_resp");
			}
			JSONArray ja = (JSONArray)(msg.obj);
			int result = ja.optInt(0);
			if(result==0){
				int isReturn = ja.optInt(1);
				final int orgCastleId = ja.optInt(2);
				final int isWin = ja.optInt(3);
				String playerName = ja.optString(4);
				int lostDefNum = ja.optInt(5);
				int useToken = ja.optInt(6);
				// Read now and captured as final so the dialog's click listener can use it later.
				final byte kindomId = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getKindomId();
				String message;
				
				// Defence exhausted: refresh world and camp, then move the castle back to the capital
				if(isReturn==1){
					// The flag is cleared before requesting the refreshes, so the 15800 reply will
					// not redraw castles over the pending move animation.
					CastleConstant.canUpdateCastles=false;
					GameMain
							.getInstance()
							.sendMsgToServer(
									ProtocolDefine
											.makeProtocolMsg(5800),
									15800);
					GameMain
							.getInstance()
							.sendMsgToServer(
									ProtocolDefine
											.makeProtocolMsg(5802),
									15802);
					if(isWin==1){
						message = String.format("您被%1$s攻击，不幸战败，城防值耗尽，自动被遣返都城", playerName);
					}else{
						message = String.format("您击退了%1$s对您的侵犯，但城防值耗尽，自动被遣返都城", playerName);
					}
					// The token message replaces the win/loss text whatever isWin is.
					if(useToken==1){
						message = String.format("您被%1$s用破城令偷袭，城防值耗尽，自动被遣返都城", playerName);
					}
					final MsgDialog dialog = MsgDialog.getInstance();
					dialog.setMessage(message);
					// The dialog cannot be cancelled, so the return-to-capital animation starts
					// only from the confirm button.
					dialog.setCancelAble(false);
					dialog.setConfirm("确定").setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							dialog.close();
							getViewInterface().playMoveAnim(orgCastleId, kindomId);
						}
					});
					dialog.showAuto();
					
				}else{
					if(isWin==1){
						message = String.format("您被%1$s攻击，不幸战败，损失%2$s城防", playerName, lostDefNum);
					}else{
						message = String.format("您击退了%1$s对您的侵犯，损失%2$s城防", playerName, lostDefNum);
					}
					if(useToken==1){
						message = String.format("%1$s对您偷偷的使用了破城令，您损失了%2$s城防", playerName, lostDefNum);
					}
					// Without a forced return, a toast is shown and no state or animation changes.
					ToastMgr.getInstance().showToast(message);
				}
			}
		}
	}
}
