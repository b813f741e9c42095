/*
 * Defines a paged resource view. Callers set the current page, show or hide the page list, and add
 * child views. They register click listeners for next, previous, the page number, page-list items,
 * scene switching and the plain and valley farm buttons. The view reports back its current page,
 * page-list visibility and farm type.
 */
package com.pelmebex.sanguo.view.res;

import android.view.View;
import android.widget.AdapterView;

import com.pelmebex.sanguo.view.IGameViewBase;

public interface IResPageView extends IGameViewBase{
	
	void setCurrentPageNumber(int pageNumber);
	
	void showPageList();
	
	void hiddenPageList();
	
	void addView(View view);
	
	void setNextButtonOnClickListener(View.OnClickListener l);
	
	void setPreviousButtonOnClickListener(View.OnClickListener l);
	
	void setPageNumOnClickListener(View.OnClickListener l);
	
	void setPageListOnItemClickListener(AdapterView.OnItemClickListener l);
	
	void setSwitchButtonOnClickListener(View.OnClickListener l);
	
	void setFarmPlainButtonOnClickListener(View.OnClickListener l);
	
	void setFarmValleyButtonOnClickListener(View.OnClickListener l);
	
	void setFarmSeasonAddView(int seasonAdd);
	
	void setFarmType(int type);
	
	int getFarmType();
	
	int getCurrentPage();
	
	int getPageListVisibility();

}
