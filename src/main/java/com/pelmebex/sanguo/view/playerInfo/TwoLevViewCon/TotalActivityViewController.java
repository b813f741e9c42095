/*
 * Reacts to three message ids for the activity list through an inner processor that is bound when
 * the view attaches and released with unbindAll when it detaches. Messages -223 and -224 both call
 * the view's notifiyAdapter. Message -225 clears the stage's team window. The attach and detach
 * calls must stay paired so the processor is bound only once at a time.
 */
package com.pelmebex.sanguo.view.playerInfo.TwoLevViewCon;

import android.os.Message;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.view.GameViewControllerBase;

public class TotalActivityViewController extends GameViewControllerBase<ITotalActivityView>
{
	/**
	 * Declared before the manager so it already exists when the manager's initializer passes it to
	 * the constructor. The same processor is then bound to data and to messages.
	 */
	private BindProcessor _bindProcessor = new BindProcessor();
	private BindManager _bindManager = new BindManager(_bindProcessor);
	
	public TotalActivityViewController(ITotalActivityView viewInterface)
	{
		super(viewInterface);
	}
	
	public void onViewAttachedToWindow()
	{
		super.onViewAttachedToWindow();
		_bindManager.bindIBindableToData(_bindProcessor);
		_bindManager.bindIBindableToMessage(_bindProcessor);
	}

	public void onViewDetachedFromWindow()
	{
		super.onViewDetachedFromWindow();
		_bindManager.unbindAll();
	}
	
	private class BindProcessor implements IBindable
	{
		@Override
		public boolean isBindValid()
		{
			// Reports itself as valid unconditionally.
			return true;
		}
		
		@BindToMessage(-223)
		public void RECEIVE_PLAYER_INFO_FLASH_TOTAL_ACTIVITY_VIEW(Message msg)
		{
		    if(Log.enable)
		    {
		        Log.e("TotalActivityViewController", "PLAYER_INFO_FLASH_TOTAL_ACTIVITY_VIEW");
		    }
			// Redraws from the static store. -224 does the same thing.
			getViewInterface().notifiyAdapter();
		}
		
		@BindToMessage(-224)
		public void RECEIVE_PLAYER_INFO_TOTAL_ACTIVITY_INFO_UPDATE(Message msg)
		{
		    if(Log.enable)
            {
                Log.e("TotalActivityViewController", "PLAYER_INFO_TOTAL_ACTIVITY_INFO_UPDATE");
            }
			getViewInterface().notifiyAdapter();
		}
		
        @BindToMessage(-225)
        public void RECEIVE_PLAYER_INFO_FLASH_TOTAL_ACTIVITY_VIEWS(Message msg)
        {
            if (Log.enable)
            {
                Log.e("TotalActivityViewController",
                        "RECEIVE_PLAYER_INFO_FLASH_TOTAL_ACTIVITY_VIEWS");
            }

            // Passes null as the team window, with true as the second argument.
            GameMain.getInstance().getGameStage().setTeamWindow(null, true);
        }

	}
}
