/*
 * Holds shared constants and lookup tables for the resource grids: scene ids, action tags,
 * per-grid screen coordinates and the bitmap key for each grid's image. Every table has 16
 * entries, with row or element i belonging to grid i. getLocationXY picks and scales the farm
 * coordinate table according to ClientConfig screen checks. ResInfoView indexes the style tables
 * by grid id.
 */
package com.pelmebex.sanguo.view.res;

import com.pelmebex.sanguo.config.ClientConfig;

import java.lang.reflect.Array;

public class ResConstants {
	/**
	 * Scene ids 0–2 have the same values as ResBitmapMgr's BACKGROUND_CITY, BACKGROUND_PLAIN and
	 * BACKGROUND_VALLEY keys.
	 */
	public static final int FARM_CITY = 0;
	public static final int FARM_PLAIN = 1;
	public static final int FARM_VALLEY = 2;
	
	public static final int FARM = 3;
	public static final int MINE = 4;
	
	public static final int TAG_FARM_OCCUPY = 1;
	public static final int TAG_FARM_RUSH = 2;
	public static final int TAG_FARM_ABANDON = 3;
	public static final int TAG_MINE_OCCUPY = 4;
	public static final int TAG_MINE_RUSH = 5;
	public static final int TAG_MINE_ABANDON = 6;
	public static final int TAG_FARM_ASSART = 7;
	public static final int TAG_FARM_STORM = 8;
	public static final int TAG_FARM_ADD_OCCUPY = 9;
	
	/**
	 * Gives the {x, y} pixel position of each of the 16 farm grids. getLocationXY uses this table
	 * when ClientConfig reports a screen over 800x480.
	 */
	public static int[][] farmLocation = new int[][]{
		{285,190},{375,235},{200,230},{285,275},
		{ 370,150 },{ 470,190 },{ 105,275 },{ 195,325 }, 
		{ 475,105 },{ 560,150 },{ 110,190 },{ 200,145 },
		{ 285,105 },{ 370,325 },{ 470,275 }, { 560,230 }
	};
	
	/**
	 * Gives the same 16 farm positions on a smaller layout. getLocationXY returns this table when
	 * the screen is not over 800x480.
	 */
	public static int[][] farmLocaltion_480x320 = new int[][]{
		{ 180,130 },{ 230,158 },{ 120,155 },{ 180,188 },
		{ 235,103 },{ 285,130 },{ 70,190 },{ 125,220 },
		{ 290,75 },{ 345,100 },{ 70,130 },{ 118,98 },
		{ 180,75 },{ 235,215 },{ 285,185 },{ 340,160 }
	};

	public static int[][] mineLocation = new int[][]{
		{296,197},{386,240},{200,240},{292,285},
		{393,153},{485,198},{105,288},{200,330},
		{485,108},{578,153},{111,199},{205,154},
		{296,106},{388,330},{482,286},{578,240}
	};
	
	public static int[][] mineLocation_480x320 = new int[][]{
		{ 172,133 },{ 228,162 },{ 115,163 },{ 170,193 },
		{ 230,104 },{ 285,135 },{ 60,195 },{ 115,220 },
		{ 290,74 },{ 345,105 },{ 65,133 },{ 120,105 },
		{ 175,75 },{ 230,221 },{ 287,191 },{ 345,161 }
	};
	
	/**
	 * Sets the city-scene bitmap key per grid for page 0. Grids 0–5 get 14 (FARM4, farm4.png) and
	 * grids 6–15 get 13 (FARM3, farm3.png).
	 */
	public static int[] farmStyle = {14,14,14,14,14,14,13,13,13,13,13,13,13,13,13,13};
	
	/**
	 * Gives the city-scene keys for pages other than 0. updateBg takes index 0 (FARM2) for grid
	 * ids below 6 and index 1 (FARM1) otherwise.
	 */
	public static int[] farmStyles ={ResBitmapMgr.FARM2,ResBitmapMgr.FARM1};
	
	/**
	 * Sets the plain-scene keys for page 0. Grids 0–1 get 17, 2–5 get 16, 6–9 get 15 and 10–15 get
	 * 14, all ResBitmapMgr FARM keys.
	 */
	public static int[] plainFarmStyle = {17,17,16,16,16,16,15,15,15,15,14,14,14,14,14,14};
	
	public static int[] plainFarmStyles ={14,13};
	
	public static int[] valleyFarmStyle = {17,17,16,16,16,16,15,15,15,15,14,14,14,14,14,14};
	
	public static int[] valleyFarmStyles ={14,13};
	
	//mine style
	
	public static int[] mineStyle = {24,24,24,23,23,23,22,22,22,22,21,21,21,21,21,21};
	
	
	/**
	 * Above 854x480, each coordinate of the 800x480 table is multiplied by the ClientConfig scale
	 * factors and truncated into a new array, so the static table itself is left unchanged. For
	 * example, with a width scale of 1.5, grid 0's x of 285 becomes 427. In the other two branches
	 * the static array itself is returned, so a caller writing into it alters it for every later
	 * caller.
	 */
	public static int[][] getLocationXY(int TP)
	{
		int[][] xyLocation;	
		if(!ClientConfig.isOver800x480()){
			xyLocation = ResConstants.farmLocaltion_480x320;
		}
		else
		{
			xyLocation = ResConstants.farmLocation;
			if(ClientConfig.isOver854x480()) {
				float sw = ClientConfig.getScreenScaleW();
				float sh = ClientConfig.getScreenScaleH();
				
				// Array.newInstance with dimensions {length, 2} builds an int[length][2], one {x,
				// y} pair per grid.
				int[][] tmpLocation = (int[][]) Array.newInstance(int.class, new int[]{xyLocation.length, 2});
				
				for (int i = 0; i < xyLocation.length; ++i) {
					tmpLocation[i][0] = (int) (xyLocation[i][0] * sw);
					tmpLocation[i][1] = (int) (xyLocation[i][1] * sh);
				}
				
				xyLocation = tmpLocation;
			}
		}	
		return xyLocation;
	}
}
