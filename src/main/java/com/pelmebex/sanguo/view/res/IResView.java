/*
 * Defines the resource map view. It draws a list of ResGridInfo, redraws or switches scenes by
 * scene id, and keeps a farm page number through a getter and setter.
 */
package com.pelmebex.sanguo.view.res;

import com.pelmebex.sanguo.model.resource.ResGridInfo;
import com.pelmebex.sanguo.view.IGameViewBase;

import java.util.ArrayList;

public interface IResView extends IGameViewBase{

	void updateRes(ArrayList<ResGridInfo> resGridInfoList); 
	
	void updateResBg(int currentSceneId);
	
	void updateSeasonAdd(int seasonAdd);
	
	void giveUpNums(int nums);
	
	int getCurrentSceneId();
	
	void switchScene(int currentSceneId);
	
	int getFarmPager();
	
	void setFarmPager(int pager);
	
	ResPageView getResPageView();
}
