/*
 * Opens the exchange screen when local message -319 arrives. It builds a two-card page holding the
 * inherit layout and the equipment-exchange layout, and selects the exchange card. It then hands
 * that card the general carried in the message and shows the page as the stage's child window.
 */
package com.pelmebex.sanguo.view.general.eqExchange;

import android.os.Message;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.model.general.General;
import com.pelmebex.sanguo.view.common.PageCard;

public class EqExchangeCreator implements IBindable {
    private static final String TAG="EqExchangeCreator";
    @Override
    public boolean isBindValid() {
        return true;
    }
    
    @BindToMessage(-319)
    public void receive_EQ_EXCHANGE_SHOW(Message msg)
    {
        Log.i(TAG, msg.toString()+"<--------------");
        // msg.obj must be a General, or this cast throws.
        General gen = (General) msg.obj;
            PageCard pagecard = new PageCard(GameMain.getInstance().getActivity());
            pagecard.setMarginTop();
            pagecard.addCard("传承", R.layout.inherit);
            pagecard.addCard("一键换装", R.layout.eq_exchange);
            pagecard.selectCard(R.layout.eq_exchange);
            pagecard.setPageCardType(1);
       
            // The card content is fetched by the same layout id it was added with and cast to
            // EqExchangeView, so that layout's root must be of that class.
            EqExchangeView view = (EqExchangeView) pagecard.getCardContent(R.layout.eq_exchange);
            view.showSlectGeneral(gen);
            GameMain.getInstance().getGameStage().setChildWindow(pagecard, true);
    }
    
}
