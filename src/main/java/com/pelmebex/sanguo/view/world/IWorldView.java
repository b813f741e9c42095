/*
 * What WorldViewController drives on the world map: loading the background, rebuilding the city
 * markers and the mine fight entrance, attaching click listeners to both, and exposing the city
 * and siege-city raw lists.
 */
package com.pelmebex.sanguo.view.world;

import android.view.View.OnClickListener;

import com.pelmebex.sanguo.model.world.City;
import com.pelmebex.sanguo.rawdata.common.CityRaw;
import com.pelmebex.sanguo.rawdata.common.SeigeCityRaw;
import com.pelmebex.sanguo.view.IGameViewBase;

import java.util.List;

/**
 * The world map (layout world_city). City markers carry their city raw id as tag.
 */
public interface IWorldView extends IGameViewBase {
	void loadBackground();

	/**
	 * Rebuilds the markers; a null list means the world model's visible cities.
	 */
	void init(List<City> visibleCityList);

	void initMineFightEnter();

	void setMineFightOnClickListener(OnClickListener l);

	void setCityPathOnClickListener(OnClickListener l);

	List<CityRaw> getCityRaw_list();

	List<SeigeCityRaw> getSeigeCityRawList();
}
