/*
 * View contract for the castle victory page, filled from a JSONObject.
 */
package com.pelmebex.sanguo.view.castle.win;

import com.pelmebex.sanguo.view.IGameViewBase;

import org.json.JSONObject;

/**
 * 胜利页面
 * 
 */
public interface IWinView extends IGameViewBase
{

	public void setData(JSONObject jo);

}
