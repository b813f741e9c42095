/*
 * Declares the handbook screen actions the controller calls after combine, head-reset and recall
 * replies.
 */
package com.pelmebex.sanguo.view.harem.showGirlMap;

import com.pelmebex.sanguo.view.IGameViewBase;

public interface IIllustratedHandBookView extends IGameViewBase {
	void freshAllViews();
	
	void showCombineGirl(int gilrId);
	
	void showCombineSuccessDialog(int girlId);
	
	void showRecallSuccess();
	
	void showChangeableData(int Id);
}
