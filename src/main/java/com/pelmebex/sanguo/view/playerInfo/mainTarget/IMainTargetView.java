/*
 * Contract between the main target widget and its controller: the controller calls these to
 * refresh the target text, run or stop the highlight animation, toggle the collapsed panel and
 * attach click handlers.
 */
package com.pelmebex.sanguo.view.playerInfo.mainTarget;

import android.view.View;

import com.pelmebex.sanguo.model.mainTarget.MainTargetModelData;
import com.pelmebex.sanguo.view.IGameViewBase;

public interface IMainTargetView extends IGameViewBase{
	 public void getCurTarget();
	 
	 public void startAnim();
	 
	 public void stopAnim();
	 
	 public void setLayoutRLOnClick(View.OnClickListener listener);
	 
	 public MainTargetModelData getMainTargetModelData();
	 
	 public void setTargetViewVisibility(boolean isVisibility);

	 public boolean isFinishAll();
	 
	 public boolean isActivityActive();
	 
	 public void setPuckImageOnClick( View.OnClickListener listener);
	 
	 public void puckUp();
}
