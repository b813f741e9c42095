/*
 * Wires the mine-fight panel to game logic: each time the view attaches it binds the data and
 * message handlers and installs click listeners, and it removes every binding when the view
 * detaches. The switch button only calls toggle; both inspire buttons apply the same gate, which
 * refuses at the maximum boost and otherwise lets the request through when boosting is allowed or
 * when no cooldown text is shown. A request goes out only if the player has enough gold or
 * jungong. The server reply comes back through the view's updateBoost, which this controller does
 * not call.
 */
package com.pelmebex.sanguo.view.mineFight;

import android.os.Message;
import android.view.View;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.common.ToastMgr;

import org.json.JSONArray;

public class MineFightOperationViewController extends GameViewControllerBase<IMineFightOperationView>
{
	private static final String TAG = MineFightOperationViewController.class.getSimpleName();
	
	private BindProcessor _bindProcessor = new BindProcessor();
	private BindManager _bindManager = new BindManager(_bindProcessor);
	
	public MineFightOperationViewController(IMineFightOperationView viewInterface)
	{
		super(viewInterface);
	}
	
	@Override
    public void onViewDetachedFromWindow()
    {
    	super.onViewDetachedFromWindow();
    	
    	// Pairs with the bindings made in onViewAttachedToWindow, so repeated attach and detach
    	// cycles do not pile up handlers.
    	_bindManager.unbindAll();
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
        
        // 绑定Data
        _bindManager.bindIBindableToData(_bindProcessor);
        
        // 绑定Message
        _bindManager.bindIBindableToMessage(_bindProcessor);
        
        // Listeners are set again on every attach; each call replaces the button's previous
        // listener.
        getViewInterface().setSwitchButtonOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				getViewInterface().toggle();
			}
		});
        
        getViewInterface().setGoldInspireButtonOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The order matters: the maximum check comes first, then canBoost lets the request
				// through even while cooldown text is shown, and only when canBoost is false does
				// an empty cooldown text let it through.
				if(getViewInterface().isBoostMaximum())
				{
					ToastMgr.getInstance().showToast("您已鼓舞到最高状态了");
				}
				else 
				{
					if(getViewInterface().canBoost())
					{
						doGoldInspire();
					}
					else 
					{
						if(!getViewInterface().hasBoostCD()) 
						{
							doGoldInspire();
						}
						else 
						{
							ToastMgr.getInstance().showToast("鼓舞CD未冷却");		
						}
					}
				}
			}
			
			private void doGoldInspire() {
				// The gold check repeats the 10-gold price shown on the panel; the gold and
				// jungong requests differ only in the boolean passed to makeProtocolMsg.
				if(GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getGold() >=10) {
					GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(3108, true), 13108);
				}
				else {
					ToastMgr.getInstance().showToast("金币不足");
				}
			}
		});
        
        getViewInterface().setJungongInspireButtonOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if(getViewInterface().isBoostMaximum())
				{
					ToastMgr.getInstance().showToast("您已鼓舞到最高状态了");
				}
				else 
				{
					if(getViewInterface().canBoost())
					{
						doJungongInspire();
					}
					else 
					{
						if(!getViewInterface().hasBoostCD())
						{
							doJungongInspire();
						}
						else 
						{
							ToastMgr.getInstance().showToast("鼓舞CD未冷却");
						}
					}
				}
			}
			
			private void doJungongInspire() {
				int jungong = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getJungong();
				// The required jungong is read from MineFightConstant each click, the same value
				// setupViews shows on the label.
				if(jungong >= MineFightConstant.getInspireJungong())
				{
					GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(3108, false), 13108);	
				}
				else 
				{
					ToastMgr.getInstance().showToast("军功不足");
				}
			}
		});
    }
    
    /**
     * Class for bind
     */
    private class BindProcessor implements IBindable
    {
        public boolean isBindValid()
        {
            // Always reports valid, so BindManager's bindings to this processor stay active until
            // unbindAll.
            return true;
        }
        
        @BindToMessage(11301)
        public void reciver_conscription_conscript(Message message){
        	Log.e(TAG, "reciver_conscription_conscript");
        	
        	JSONArray recMsgData = (JSONArray)message.obj;
        	// optInt returns 0 when the array has no first element, and the result is only logged,
        	// not passed on to the view.
        	int result = recMsgData.optInt(0);
        	Log.d(TAG, "result:"+result);
        }
    }
}
