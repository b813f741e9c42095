/*
 * Contract the official controller drives: refreshing the rank display, wiring the salary and
 * promotion buttons, setting their states, giving salary and rewards, and recording office
 * results.
 */
package com.pelmebex.sanguo.view.official;

import android.view.View;

import com.pelmebex.sanguo.view.IGameViewBase;

public interface IOfficialView extends IGameViewBase {
	public void showOfficial();

	public void setOffGetSalaryBTListener(View.OnClickListener l);

	public void setOffPromotedBTListener(View.OnClickListener l);

	public void setOffTip(boolean flag);

	public void setGetSalaryTip();

	public void office_levelUp_award();

	public int getSalary();
	public void setOffcialSalary();
	
	public void recordOfficeInfo(int officeRawId, int resultCode);

}
