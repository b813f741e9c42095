/*
 * Callbacks a view implements so its controller can push into it list, formation and experience
 * refreshes, intimacy event results, and spirit value, bar and cooldown updates.
 */
package com.pelmebex.sanguo.view.harem.upgrade;

import com.pelmebex.sanguo.view.IGameViewBase;

public interface IUpgradeView extends IGameViewBase {
	void refreshExperience();
	void refreshShowgirlList(int type);//刷新美女列表
	void refreshFormation(int []formation);
	
	void showEventContent(int eventID);
	
	void setEventId(int eventId);//设置亲密事件的ID
	void setIfPrinceBorn(boolean isAppear);//设置王子是否出现
	void VibratorAndPlayAnimation();//亲密后震动手机并播放动画
	void setSpiritValue(int spiritValue);//设置精力值
	void refreshSpiritProgress();//刷新精力条
	void setCoolEndTime(long coolEndTime);//设置精力恢复时间
}
