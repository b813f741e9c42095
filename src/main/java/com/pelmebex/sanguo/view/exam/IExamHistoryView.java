package com.pelmebex.sanguo.view.exam;

import com.pelmebex.sanguo.view.IGameViewBase;

import org.json.JSONArray;

public interface IExamHistoryView extends IGameViewBase {
	/** Shows the past years of 14303, each "y" with its 三甲 "t" (nn, kid), 状元 first. */
	void showHistory(JSONArray years);
}
