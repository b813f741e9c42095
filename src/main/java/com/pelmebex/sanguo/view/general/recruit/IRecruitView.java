/*
 * Declares the recruit screen's view contract: listener setters for the general, recruit, fire and
 * head-reset controls, methods that refresh the general count, list and info, methods that record
 * the chosen recruit or fire target, and doRecruit, doFire and recruitSuccess to carry out those
 * actions.
 */
package com.pelmebex.sanguo.view.general.recruit;

import android.view.View;

import com.pelmebex.sanguo.view.IGameViewBase;

/**
 * 招募 接口
 */
public interface IRecruitView extends IGameViewBase {
	void recordRecruitGenInfo(int sortNum, int rawId);

	void recordFireGenInfo(int player,int general);
	
	int getGenRawId();

	int getMaxNumGen();

	void setGeneralOnClickListener(View.OnClickListener onClickListener);
	
	void setNewData(int i);

	void showGenralNum();

	void showGenralList();
	
	void noMSGDialogDoRecruit();

	void setRecruitOnClickListener(View.OnClickListener onClickListener);

	void doRecruit();

	void recruitSuccess();

	void setGeneralShow(View.OnClickListener onClickListener);

	void showGenralInfo(int flag);
	
	void setFireOnClickListener(View.OnClickListener onClickListener);
	
	boolean  generalDifferenceThan40();
	
	void doFire();
	
    void doResetHead(View.OnClickListener onClickListener);
    
    void respRecruitBtnCoords();
    
    void choiceGeneral(int oldCoord);
}
