/*
 * Opens the VIP customer-service popup when message -2207 arrives. It inflates the layout, whose
 * view loads its page during inflation, and hands it to the game stage as a popup, which the
 * view's close button later clears.
 */
package com.pelmebex.sanguo.view.playerInfo.VipCustomerService;

import android.os.Message;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;

public class VipCustomerServiceViewCreator implements IBindable{

	@Override
	public boolean isBindValid() {
		return true;
	}
	
	@BindToMessage(-2207)
	public void receive_VIP_CUSTOMER_SERVICE_SHOW(Message msg){
		if(Log.enable)
		{
			Log.i("VipCustomerServiceViewCreator", "收到信息，要打开VIP客服服务界面");
		}
		
		//打开VIP客服服务界面
		VipCustomerServiceView v=(VipCustomerServiceView)GameMain.getInstance().getActivity().getLayoutInflater().inflate(R.layout.vip_customer_service_view, null);
		
		GameMain.getInstance().getGameStage().setPopupWindow(v, true);

		return ;
	}

}
