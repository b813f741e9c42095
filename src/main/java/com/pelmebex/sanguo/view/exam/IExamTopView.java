package com.pelmebex.sanguo.view.exam;

import com.pelmebex.sanguo.view.IGameViewBase;

import org.json.JSONObject;

public interface IExamTopView extends IGameViewBase {
	/** Shows the ranking of 14302: "eft" 会试排行, "efl" 殿试排行, "mfs" my 会试 score, "tk" 国家排名. */
	void showTop(JSONObject top);
}
