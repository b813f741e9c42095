/*
 * Drives the kingdom buff purchase through up to two confirmations. OK describes the chosen buff.
 * Confirming checks gold against CastleConstant.payForKindomBuff. If the player's kingdom already
 * has a buff, a second dialog asks before replacing it. Request 5813 then goes out with the
 * 1-based option and the window closes. Every dialog is set up on the single msgDialog field.
 */
package com.pelmebex.sanguo.view.castle.checkpoint;

import android.view.View;

import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.castle.CastleConstant;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.common.ToastMgr;

public class BuyKindomBuffViewController extends GameViewControllerBase<IBuyKindomBuffView> {

	public BuyKindomBuffViewController(IBuyKindomBuffView viewInterface) {
		super(viewInterface);
	}
	
	public void onViewFirstAttachedToWindow()
	{
		super.onViewFirstAttachedToWindow();
	}

	public void onViewAttachedToWindow()
	{
		super.onViewAttachedToWindow();
		
		getViewInterface().setOkButtonOnClickListener(new View.OnClickListener(){

			public void onClick(View v) {
				final int type = getViewInterface().getType();
				msgDialog = MsgDialog.getInstance();
				// The percentage shown is type+1, so option index 1 reads as 2%; %% prints a
				// literal percent sign.
				msgDialog.setMessage(String.format(
						"主公，%1$s效果激活后，所有本国的玩家可在雄霸三国系统中享受12小时的%2$s%%攻防加成，确定要激活吗？", 
						CastleConstant.KB_NAMES[type], type+1));
				msgDialog.setConfirm("确定").setOnClickListener(new View.OnClickListener(){
					public void onClick(View v) {
						msgDialog.close();
						// 这里先判断金币是否足够
						if(GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getGold()<CastleConstant.payForKindomBuff(type))
							ToastMgr.getInstance().showToast("金币不足");
						else{
							// 判断是否已有激活的buff效果
							int inspireBuffType = GameModel.getInstance().getModelDataRoot().getCastleKindomBuffModelData()
									.getInspireKindoms()[GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getKindomId()];
							if(inspireBuffType != 0){// 已有效果，提醒玩家是替换当前效果
								// The dialog object that just closed is refilled with the
								// replacement warning and a new confirm listener, then shown
								// again.
								msgDialog.setMessage(String.format(
										"主公，当前%1$s效果还未结束，设置新的鼓舞效果将会替换现有的效果，确定重新设置吗？",
										CastleConstant.KB_NAMES[inspireBuffType-1]));
								msgDialog.setConfirm("确定").setOnClickListener(new View.OnClickListener(){

									public void onClick(View v) {
										msgDialog.close();
										// The type is read again from the view at send time; +1
										// turns the 0-based index into the id the request carries.
										GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(
												5813,
												getViewInterface().getType()+1),
												15813);
										GameMain.getInstance().getGameStage().setMainWindow(null, false);
									}
									
								});
								msgDialog.setCancel("取消");
								msgDialog.showAuto();
							}else{
								GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(
										5813,
										getViewInterface().getType()+1),
										15813);
								GameMain.getInstance().getGameStage().setMainWindow(null, false);
							}
						}
					}
					
				});
				msgDialog.setCancel("取消");
				msgDialog.showAuto();
			}
			
		});
		
		getViewInterface().setCancelButtonOnClickListener(new View.OnClickListener(){

			public void onClick(View v) {
				GameMain.getInstance().getGameStage().setMainWindow(null, false);
			}
			
		});
		
	}
	
	MsgDialog msgDialog = null;
	
	public void onViewDetachedFromWindow()
	{
		super.onViewDetachedFromWindow();
	}
	
	
	
}
