/*
 * Defines the action panel for one resource grid. The panel holds a ResView and takes grid details
 * from a Bundle. It registers listeners for occupying, rushing and giving up farms and mines, and
 * for adding an occupation. It also accepts extra buttons and exposes the selected grid's scene,
 * page, city, grid, output type and counters for click handlers to read.
 */
package com.pelmebex.sanguo.view.res;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import com.pelmebex.sanguo.view.IGameViewBase;

public interface IResPanelView extends IGameViewBase{
	
	void setResView(ResView resView);
	
	ResView getResView();

	void setDetails(Bundle bundle);
	
	void setOccupyFarmButtonOnClickListener(View.OnClickListener l);
	
	void setRushFarmButtonOnClickListener(View.OnClickListener l);
	
	void setGiveUpFarmButtonOnClickListener(View.OnClickListener l);
	
	void setOccupyMineButtonOnClickListener(View.OnClickListener l);
	
	void setRushMineButtonOnClickListener(View.OnClickListener l);
	
	void setGiveUpMineButtonOnClickListener(View.OnClickListener l);
	
	void setAddOccupyFarmButtonOnClickListener(View.OnClickListener l);
	
	void addButton(ImageButton button);
	
	boolean getIsco();
	
	int getCurrentSceneId();
	
	int getLeverl();
	
	int getPageId();
	
	int getOutputType();
	
	int getCityId();
	
	int getGridId();

	int getGiveUpNums();
	
	int getStormNum();
	
	boolean getIsRush();
	
}
