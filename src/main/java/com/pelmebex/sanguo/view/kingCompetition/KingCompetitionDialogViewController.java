/*
 * Runs the dialog in which a player is named to an official post. Each time the view attaches, it
 * binds a message processor and wires the submit and cancel buttons. Submit checks the typed name,
 * then opens a confirmation that sends request 2907 and expects reply 12908. The processor handles
 * that reply: on result 0 it sends request 2904 with the kingdom id, marks the post in the
 * king-competition view and closes the dialog. Bindings are dropped on detach, so replies are
 * handled only while the dialog is attached.
 */
package com.pelmebex.sanguo.view.kingCompetition;

import android.os.Message;
import android.view.View;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.battleNet.Player;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.common.ToastMgr;

import org.json.JSONArray;

public class KingCompetitionDialogViewController extends
		GameViewControllerBase<IKingCompetitionDialogView> {

	private final String TAG = KingCompetitionDialogViewController.class
			.getSimpleName();
	private BindProcessor _bindProcessor = new BindProcessor();
	private BindManager _bindManager = new BindManager(_bindProcessor);

	/**
	 * Target for BindManager; it reports itself as always valid, so only attach and detach govern
	 * when its handler runs.
	 */
	private class BindProcessor implements IBindable {
		@Override
		public boolean isBindValid() {
			return true;
		}
		
		/**
		 * Bound to message 12908, the reply code passed with the 2907 request from the
		 * confirmation dialog; msg.obj is a JSONArray whose first element is the result code.
		 */
		@BindToMessage(12908)
		public void receiver_kingCompetition_king_set_offocer_resp(Message msg) {
			if(Log.enable)
				Log.e(TAG, "receiver_kingCompetition_king_set_offocer_resp");
			JSONArray ja=(JSONArray)msg.obj;
			// optInt yields 0 when index 0 is missing or not a number, and the check below treats
			// that the same as success.
			int result=ja.optInt(0);
			if (Log.enable)
				Log.d(TAG, "result:" + result);
			// Any non-zero result does nothing here, so the dialog stays open.
			if(result==0){
					byte kingdomId=GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getKindomId();
					GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(2904, kingdomId),
							12905);
					// Reads the index and name from the dialog again, so these must still hold the
					// submitted values when the reply arrives.
					getViewInterface().getKingCompetitionView().disableOffcialByIndex(getViewInterface().getRankingIndex(), getViewInterface().getContent());
					GameMain.getInstance().getGameStage().setChildWindow(null, false);
			}
		}
	}

	public KingCompetitionDialogViewController(IKingCompetitionDialogView object) {
		super(object);
	}

	@Override
	public void onViewDetachedFromWindow() {
		super.onViewDetachedFromWindow();
		// Pairs with the binding in onViewAttachedToWindow, so repeated attach and detach cycles
		// do not pile up bindings.
		_bindManager.unbindAll();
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

		getViewInterface().setSubmitButtonOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						byte kindomId=GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getKindomId();
						String name=getViewInterface().getContent();
						int index=getViewInterface().getRankingIndex();
						// With no king the name stays "", but an empty entry is rejected first, so
						// "" never matches as the king's name.
						String kingName="";
						Player king=GameModel.getInstance().getModelDataRoot().getKingCompetitionModelData().getKing();
						if(king!=null){
							kingName=king.getName();
						}
						// Check order: empty name, then the king naming himself; only a name that
						// passes both reaches the server.
						if("".equals(name)){
							ToastMgr.getInstance().showToast("请输入玩家名");
						}else if(kingName.equals(name)){
							ToastMgr.getInstance().showToast("您已是国王，不能再封官");
						}else{
							// The prompt includes the post title for the current index, and the
							// request carries index, name and kingdom id; 12908 is the reply code
							// the BindProcessor listens for.
							dialog.OpenConfirm(String.format("官员一旦设定将不可更改，您确定将该玩家设为%s吗？", KingCompetitionConstant.getOffcialTitle(index)),
									ProtocolDefine.makeProtocolMsg(2907, index,name,kindomId),
									12908);
						}
						

					}
				});
		getViewInterface().setCancelButtonOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						GameMain.getInstance().getGameStage()
								.setChildWindow(null, false);
					}
				});
	}

	/**
	 * Initialized with the field declarations, before the constructor body runs, so it is set
	 * before any click listener can use it.
	 */
	private MsgDialog dialog=MsgDialog.getInstance();
}
