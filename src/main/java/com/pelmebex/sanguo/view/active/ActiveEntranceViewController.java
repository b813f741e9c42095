/*
 * Controls the activity entrance view. While the view is attached, it binds a processor to data
 * and messages, requests protocol 2700 from the server and sets a click listener that opens the
 * activity quest page. The processor rechecks visibility whenever the bound "pi.mcd" value
 * changes.
 */
package com.pelmebex.sanguo.view.active;

import android.view.View;

import com.pelmebex.lib.bind.BindToData;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.quest.QuestViewCreator;

public class ActiveEntranceViewController extends GameViewControllerBase<IActiveEntranceView>
{
	/**
	 * The same processor builds the bind manager and is the target of every bind and unbind call.
	 */
	private final ActiveEntranceProcessor activeEntranceProcessor= new ActiveEntranceProcessor();
    private BindManager _bindManager = new BindManager(activeEntranceProcessor);
	
    public ActiveEntranceViewController(IActiveEntranceView viewInterface)
    {
        super(viewInterface);
    }
    
    @Override
    public void onViewDetachedFromWindow()
    {
        super.onViewDetachedFromWindow();
        
        // Unbinds messages and data when detached; the next attach binds both again.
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
        
        // Bindings are made on every attach, and detach releases both sides.
        _bindManager.bindIBindableToData(activeEntranceProcessor);
        _bindManager.bindIBindableToMessage(activeEntranceProcessor);
        
        // Sent on every attach, with 12700 as the expected reply code.
        GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(2700), 12700);
      
        GameModel.getInstance().getModelDataRoot().getLegionModelData();
       
        getViewInterface().onClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
            	// Opens the quest page card for the active layout.
            	QuestViewCreator.showQuestPagecard(R.layout.active);
            }
        });
    }

    private class ActiveEntranceProcessor implements IBindable
    {
        @Override
        public boolean isBindValid()
        {
            // Always valid, so its bindings stay active until unbindAll runs on detach.
            return true;
        }

		/**
		 * The old and new values and the keys are ignored, and any change only re-runs
		 * setViewVisi.
		 */
		@BindToData("pi.mcd")
        public void updateMigratecd(long oldValue, long newValue, Object[] locateKeys){
        	getViewInterface().setViewVisi();
		}
    }
}
