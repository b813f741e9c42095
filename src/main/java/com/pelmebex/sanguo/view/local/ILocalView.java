package com.pelmebex.sanguo.view.local;

import com.pelmebex.sanguo.model.playerInfo.LocalPlayerInfo;
import com.pelmebex.sanguo.model.world.City;
import com.pelmebex.sanguo.view.IGameViewBase;

import java.util.List;

/**
 * 地区view层接口
 */
public interface ILocalView extends IGameViewBase
{

	/**
	 * 设置可见的城市按钮
	 */
	public void setvisibleCityList(List<City> cityOfNowCountry);

	/**
	 * 更新列表
	 */
	public void updateList(int pageId, List<LocalPlayerInfo> localPlayerInfoData);

	/**
	 * 设置当前城市
	 */
	public void setCityId(int cityId);

	/**
	 * 设置 高亮显示
	 */
	public void highlighted(int currentCityId);

	/**
	 * 刷新 声望 和 影响力
	 */
	public void updatePowerAndInfluence();

}
