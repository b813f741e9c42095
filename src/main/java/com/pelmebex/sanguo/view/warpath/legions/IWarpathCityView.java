/*
 * Interface the warpath city controller drives: it hands the view player stats in a Bundle,
 * junling value and cooldown updates, a clear-cooldown click handler, and legion JSON.
 */
package com.pelmebex.sanguo.view.warpath.legions;

import android.os.Bundle;
import android.view.View;

import com.pelmebex.sanguo.model.cd.CdInfo;
import com.pelmebex.sanguo.view.IGameViewBase;

import org.json.JSONArray;

public interface IWarpathCityView extends IGameViewBase {
	void setPlayerDetail(Bundle bundle);
	void updateJunLing(int junLing);
	void setClearButtonOnClickListener(View.OnClickListener listener);
	void updateJunLingCd(CdInfo cdInfo);
	int getJunLingCD();

	/**
	 * 设置军团信息数据
	 */
	void setCropsData(JSONArray data);
}
