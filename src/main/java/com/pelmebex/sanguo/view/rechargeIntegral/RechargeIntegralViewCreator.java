/*
 * Handles main-thread message -6100 by inflating the recharge points layout and making it the main
 * window. Its binding always reports valid, so it stays active.
 */
package com.pelmebex.sanguo.view.rechargeIntegral;

import android.os.Message;
import android.view.View;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;

public class RechargeIntegralViewCreator implements IBindable
{
    @BindToMessage(-6100)
    public void RECEIVE_RECHARGE_ACTIVITY_SHOW(Message msg)
    {
        Log.i("test", "RECEIVE_RECHARGE_ACTIVITY_SHOW: "+msg);
		View view = GameMain.getInstance().getActivity().getLayoutInflater()
				.inflate(R.layout.recharge_integral, null);
		GameMain.getInstance().getGameStage().setMainWindow(view, true);
    }
    
	@Override
	public boolean isBindValid() {
		return true;
	}
}
