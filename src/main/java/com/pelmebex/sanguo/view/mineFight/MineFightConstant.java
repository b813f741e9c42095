/*
 * Holds shared static state and tables for the mine-fight screen, with small rules read from the
 * player data in GameModel. It keeps flag drawables and flag layout parameters per level, map cell
 * images, cell positions and view sizes for two screen classes. It also works out inspire cost,
 * win cap and the allied kingdom from an alliance array indexed by kingdom id, where a value of 1
 * marks a kingdom as allied.
 */
package com.pelmebex.sanguo.view.mineFight;

import android.widget.AbsoluteLayout;

import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.model.GameModel;

import org.json.JSONArray;

public class MineFightConstant
{
	/**
	 * Mutable static flags, read and written from anywhere and shared by the whole process.
	 */
	public static boolean atTheMineFight = false;
	public static boolean isSpectators = false ; 
	
	/**
	 * The cost grows linearly with player level. For example, level 20 gives 100 + 60 = 160.
	 */
	public static int getInspireJungong( )
	{
		int level = GameModel.getInstance().
				getModelDataRoot().getPlayerInfoData().getLevel();
		int jungong = 100 + level *3;
		return jungong;
	}
	public final static int INSPIRE_GOLD = 10;
	
	/**
	 * Returns the player's own kingdom unless both the array has an allied entry and the player's
	 * own entry is 1. In that case it returns the highest other index marked 1. For example, own
	 * id 0 with [1,0,1] gives 2, while own id 0 with [0,1,1] gives 0. optInt yields 0 for an
	 * out-of-range index, so an unknown kingdom falls back to itself.
	 */
	public static int analysisAllianceKindomId( JSONArray allianceJsonArray )
	{
		int kindomId = GameModel.getInstance().
				getModelDataRoot().getPlayerInfoData().getKindomId();
		int id = kindomId; 
		if( isAlliance( allianceJsonArray ) )
		{
			if( allianceJsonArray.optInt(kindomId )==1 )
			{
				for( int i= 0; i<allianceJsonArray.length(); i++ )
				{
					if( allianceJsonArray.optInt(i) == 1)
					{
						if( i != kindomId )
						{
							id = i;
						}
					}
				}
			}
		}
		return id;
		
	}
	/**
	 * Same search as above, but it starts from the cell's kingdom rather than the player's. It has
	 * no isAlliance pre-check, which the optInt(kindomId) == 1 test already covers.
	 */
	public static int analysisAllianceKindomIdFromInfoView( MineFightInfoView infoView,JSONArray allianceJsonArray )
	{
		int kindomId = infoView.getKindomId();
		int id = kindomId; 
		int intStatus = allianceJsonArray.optInt(kindomId); 
		
		if( intStatus == 1)
		{
			for( int i= 0; i<allianceJsonArray.length(); i++ )
			{
				if( allianceJsonArray.optInt(i) == 1)
				{
					if( i != kindomId )
					{
						id = i;
					}
				}
			}
		}
		return id;
		
	}
	/**
	 * True as soon as any entry equals 1. An empty array gives false.
	 */
	public static boolean isAlliance( JSONArray allianceJsonArray )
	{
		boolean isAlliance = false;
		for( int i=0; i<allianceJsonArray.length(); i++ )
		{
			if( allianceJsonArray.optInt(i) == 1 )
			{
				isAlliance = true;
				return isAlliance;
			}
		}
		return isAlliance;
	}
	public final static int TOKEN_XI = 1;
	public final static int TOKEN_CHI = 2;
	public final static int TOKEN_RAO = 3;
	/**
	 * Indexed by kingdom id 0 to 2. MineFightInfoView shows no flag for any other id.
	 */
	public final static int[] FLAG_KINDOM = new int[]{
		R.drawable.minefight_wei_flag,
		R.drawable.minefight_shu_flag,
		R.drawable.minefight_wu_flag
	};
	/**
	 * One entry per cell level, 0 to 5, indexed by level in MineFightInfoView.setKindomId. Using
	 * the class-qualified names of the later size constants is legal here, and since they are
	 * compile-time constants their real values, not 0, are used. The same params object is shared
	 * by every flag of that level.
	 */
	public final static AbsoluteLayout.LayoutParams[] FLAG_LP_800x480 = new AbsoluteLayout.LayoutParams[] 
			{
			new AbsoluteLayout.LayoutParams(MineFightConstant.FLAG_WIDTH_800x480,MineFightConstant.FLAG_HEIGHT_800x480, 0,25 ),
			new AbsoluteLayout.LayoutParams(MineFightConstant.FLAG_WIDTH_800x480,MineFightConstant.FLAG_HEIGHT_800x480, 32,20 ),
			new AbsoluteLayout.LayoutParams(MineFightConstant.FLAG_WIDTH_800x480,MineFightConstant.FLAG_HEIGHT_800x480, 30,22 ),
			new AbsoluteLayout.LayoutParams(MineFightConstant.FLAG_WIDTH_800x480,MineFightConstant.FLAG_HEIGHT_800x480, 22,22 ),
			new AbsoluteLayout.LayoutParams(MineFightConstant.FLAG_WIDTH_800x480,MineFightConstant.FLAG_HEIGHT_800x480, 13,30 ),
			new AbsoluteLayout.LayoutParams(MineFightConstant.FLAG_WIDTH_800x480,MineFightConstant.FLAG_HEIGHT_800x480,  5,30 )
	};
	public final static AbsoluteLayout.LayoutParams[] FLAG_LP_480x320 = new AbsoluteLayout.LayoutParams[] 
			{
			new AbsoluteLayout.LayoutParams(MineFightConstant.FLAG_WIDTH_480x320,MineFightConstant.FLAG_HEIGHT_480x320, 0,15 ),
			new AbsoluteLayout.LayoutParams(MineFightConstant.FLAG_WIDTH_480x320,MineFightConstant.FLAG_HEIGHT_480x320, 22,14 ),
			new AbsoluteLayout.LayoutParams(MineFightConstant.FLAG_WIDTH_480x320,MineFightConstant.FLAG_HEIGHT_480x320, 18,14 ),
			new AbsoluteLayout.LayoutParams(MineFightConstant.FLAG_WIDTH_480x320,MineFightConstant.FLAG_HEIGHT_480x320, 14,15 ),
			new AbsoluteLayout.LayoutParams(MineFightConstant.FLAG_WIDTH_480x320,MineFightConstant.FLAG_HEIGHT_480x320,  8,18 ),
			new AbsoluteLayout.LayoutParams(MineFightConstant.FLAG_WIDTH_480x320,MineFightConstant.FLAG_HEIGHT_480x320,  5,18 )
	};
	/**
	 * Six images, the same count as the flag layout tables.
	 */
	public static int[] mineFightInfoImg = new int[]{ 
		R.drawable.minefight_info_0,
		R.drawable.minefight_info_1,
		R.drawable.minefight_info_2,
		R.drawable.minefight_info_3,
		R.drawable.minefight_info_4,
		R.drawable.minefight_info_5
	};
	public final static int[] MINE_PEOPLE_MAX = new int[]{
		0,
		100,
		40,
		40,
	};
	
	/**
	 * 37 {x, y} pairs in rows of 1,2,3,4,3,4,3,4,3,4,3,2,1, forming a diamond. All of them fit
	 * inside the 1280x800 background with the 136x108 mine size.
	 */
	public static int[][] mineFightInfoLocation800x480 = new int[][]{
	{710,10},
	
	{600,70},
	{845,70},
	
	{515,120},
	{715,120},
	{955,120},
	{420,165},
	{610,165},
	{820,165},
	{1040,165},
	{515,215},
	{715,215},
	{955,215},
	{420,265},
	{610,265},
	{845,265},
	{1040,265},
	{515,315},
	{715,315},
	{955,315},
	{420,365},
	{610,365},
	{840,380},
	{1040,365},	
	{515,415},
	{715,415},
	{930,425},
	{420,465},
	{610,465},
	{845,465},
	{1040,465},
	{515,515},
	{715,515},
	{955,515},
	{600,565},
	{845,565},
	{710,615},

	};
	/**
	 * Same 37-point layout scaled for the smaller screen class. It fits the 832x520 background
	 * with the 88x70 mine size.
	 */
	public static int[][] mineFightInfoLocation480x320 = new int[][]{
		{465,0},
		
		{390,45},
		{540,45},
		
		{330,75},
		{455,75},
		{610,75},
		{270,105},
		{390,105},
		{530,105},
		{680,105},
		{330,135},
		{455,135},
		{610,135},
		{270,170},
		{390,170},
		{540,170},
		{680,170},
		{330,205},
		{455,205},
		{610,205},
		{270,240},
		{390,240},
		{540,240},
		{680,240},
		{330,275},
		{455,275},
		{605,275},
		{270,305},
		{390,305},
		{540,305},
		{680,305},
		{330,340},
		{455,340},
		{605,340},
		{390,380},
		{540,380},
		{465,410},

		};
	
	/**
	 * Pixel sizes of each element per screen class, paired with the matching position and flag
	 * tables above.
	 */
	public static final int BG_WIDTH_800x480 = 1280;
	public static final int BG_HEIGHT_800x480 = 800;
	public static final int BG_WIDTH_480x320 = 832;
	public static final int BG_HEIGHT_480x320 = 520;
	
	public static final int FLAG_WIDTH_800x480 = 24;
	public static final int FLAG_HEIGHT_800x480 = 37;
	public static final int FLAG_WIDTH_480x320 = 16;
	public static final int FLAG_HEIGHT_480x320 = 24;
	
	public static final int PLAYER_WIDTH_800x480 = 60;
	public static final int PLAYER_HEIGHT_800x480 = 52;
	public static final int PLAYER_WIDTH_480x320 = 36;
	public static final int PLAYER_HEIGHT_480x320 = 42;
	
	
	public static final int MINE_WIDTH_800x480 = 136;
	public static final int MINE_HEIGHT_800x480 = 108;
	public static final int MINE_WIDTH_480x320 = 88;
	public static final int MINE_HEIGHT_480x320 = 70;
	
	
	/**
	 * Base cap of 10, plus a VIP bonus of 2 to 6 in steps for each pair of VIP levels, plus one
	 * for every 5 mingleWinNum using integer division. For example, VIP 4 with 12 gives 10 + 3 + 2
	 * = 15. VIP 0 or below gets no bonus.
	 */
	public static int getWinMax( int mingleWinNum )
	{
		
		int vipLevel = GameModel.getInstance().
				getModelDataRoot().getPlayerInfoData().getVipLevel();
		int winMax = 10;
		if( vipLevel >=1 && vipLevel <=2 )
		{
			winMax += 2;
		}
		else if( vipLevel >=3 && vipLevel <=4 )
		{
			winMax += 3;
		}
		else if( vipLevel >=5 && vipLevel <= 6)
		{
			winMax += 4;
		}
		else if( vipLevel >=7 && vipLevel <= 8)
		{
			winMax += 5;
		}
		else if( vipLevel >=9 )
		{
			winMax += 6;
		}
		winMax += mingleWinNum/5;
		return winMax;
	}
	
	
}
