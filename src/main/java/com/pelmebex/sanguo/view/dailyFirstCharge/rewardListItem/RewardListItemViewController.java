/*
 * Gives a reward row the same attach and detach binding cycle as the list. On attach its
 * BindProcessor is bound to data and to messages through a BindManager, and on detach every
 * binding is dropped. The processor declares no handler methods and always reports its binding as
 * valid.
 */
package com.pelmebex.sanguo.view.dailyFirstCharge.rewardListItem;

import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.view.GameViewControllerBase;

/**
 * 新每日首冲奖励项Controller
 * 
 */
public class RewardListItemViewController extends GameViewControllerBase<IRewardListItemView>
{
    public static final String TAG        = "RewardListItemViewController";
	private BindProcessor _bindProcessor = new BindProcessor();
	private BindManager _bindManager = new BindManager(_bindProcessor);
	
	public RewardListItemViewController(IRewardListItemView viewInterface)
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
		_bindManager.bindIBindableToData(_bindProcessor);
		_bindManager.bindIBindableToMessage(_bindProcessor);
	}

	@Override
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
			return true;
		}
	}
}
