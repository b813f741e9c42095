/*
 * Wires the purchase panel's buttons when it attaches. OK checks the chosen amount against the
 * player's gold or attack tokens, then asks for confirmation before sending request 5822 with the
 * unit count and currency type. Cancel only closes the window.
 */
package com.pelmebex.sanguo.view.castle.buy;

import android.view.View;

import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.common.ToastMgr;

public class BuyViewController extends GameViewControllerBase<IBuyView>
{

	public BuyViewController(IBuyView viewInterface) 
	{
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
				// The main window is cleared before any check, so a failed check shows its toast
				// after the panel has already closed.
				GameMain.getInstance().getGameStage().setMainWindow(null, false);
				
				final int number = getViewInterface().getNumber();
				final int type = getViewInterface().getType();
				
				final MsgDialog dialog = MsgDialog.getInstance();
				if( type == 1){
					int gold = GameModel.getInstance().getModelDataRoot().
						getPlayerInfoData().getGold();
					// The cost is 30 gold per unit; for example, 4 units need 120 gold and add 80
					// defense.
					if( gold < number*30 ){
						ToastMgr.getInstance().showToast("金币不足");
						return;
					}else{
						dialog.setMessage( String.format("您确定消耗%1$s金币补充%2$s城防值吗？", 
								number*30,
								number*20 ));
					}
				}else if( type == 0 ){
					int atk = GameModel.getInstance().getModelDataRoot().
						getCastleCampModelData().getAtkCount();
					if(atk < number){
						ToastMgr.getInstance().showToast("攻击令不足");
						return;
					}else{
						dialog.setMessage( String.format("您确定消耗%1$s攻击令补充%2$s城防值吗？",
								number,
								number*20 ));
					}
				}
				// A zero count passes both balance checks, because any balance is at least 0, so
				// it is caught here, after the message is set but before the dialog is shown.
				if(number == 0){
					ToastMgr.getInstance().showToast("请选择购买数量");
					return;
				}
				dialog.setConfirm("确定").setOnClickListener(new View.OnClickListener(){

					public void onClick(View v) {
						dialog.close();
						// number and type were captured as finals when OK was pressed, so the
						// request sends the values chosen at that moment.
						GameMain.getInstance().
						sendMsgToServer(ProtocolDefine.makeProtocolMsg(
								5822,
								number,
								type),
								15822);
					}
					
				} );
				dialog.setCancel("取消");
				dialog.showAuto();
			}
			
		});
		
		getViewInterface().setCancelButtonOnClickListener(new View.OnClickListener(){

			public void onClick(View v) {
				GameMain.getInstance().getGameStage().setMainWindow(null, false);	
			}
			
		});
		
	}
	
	public void onViewDetachedFromWindow()
	{
		super.onViewDetachedFromWindow();
	}
	
}
