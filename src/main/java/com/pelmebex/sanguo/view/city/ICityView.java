/*
 * Declares the city view's calls for setup, farm display, the hero palace and brilliant entrances,
 * and releasing and reloading bitmaps.
 */
package com.pelmebex.sanguo.view.city;

import com.pelmebex.sanguo.rawdata.common.BuildingRaw;
import com.pelmebex.sanguo.view.IGameViewBase;

import java.util.ArrayList;
import java.util.List;

public interface ICityView extends IGameViewBase{
	public void init();
	public void setFarmParameter(int speed,int max,int currentValue);
	public void initHeroPalaceEntrance();
	void initBrilliantEntrance();
	/**
	 * Fields in an interface are static and final, so every implementer shares this one list,
	 * though its contents can still change.
	 */
	final List<BuildingRaw> _buildingRaw=new ArrayList<BuildingRaw>();
	
	public void reycleBitmap();
	public void agaimSetBitmap();
}
