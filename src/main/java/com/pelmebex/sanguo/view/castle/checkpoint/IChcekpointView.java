/*
 * Contract for the checkpoint screen. CheckpointViewController uses it for tent refreshes,
 * per-grid animation, the continuous-attack sequence (init, start, afterContinuousAtk,
 * stopContinuousAtk) and the build id it puts into server requests.
 */
package com.pelmebex.sanguo.view.castle.checkpoint;

import com.pelmebex.sanguo.view.IGameViewBase;

public interface IChcekpointView extends IGameViewBase
{
	void updateTents();
	void setData(int alilevel);
	void playAnimByGridId(int gridId);
	void duelResult(int count,int startCastle,String url);
	void initContinuousAtkView();
	void startContinuousAtk(int gridid);
	void afterContinuousAtk(String str,String battleReportUrl);
	void stopContinuousAtk();
	int getBuildId();
	void agaimSetBitmap();
	void reycleBitmap();
}
