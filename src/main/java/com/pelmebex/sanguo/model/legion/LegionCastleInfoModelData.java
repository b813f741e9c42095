/*
 * Holds every castle in the legion contest and answers questions relative to the player's own
 * legion, whose id is read from the GameModel singleton on each call. Most queries start from
 * getCompeteLegionCastelInfo, which finds the first castle listing that legion among its
 * competitors. Slot 0 of a compete array is the left side and slot 1 is the right.
 */
package com.pelmebex.sanguo.model.legion;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;
import com.pelmebex.sanguo.model.GameModel;

/**
 * 城池信息
 *
 */
public class LegionCastleInfoModelData extends ModelDataSimple {
	
	@SerializedName("ls")
	LegionCastelInfo[] legionCastelInfos;

	public LegionCastelInfo[] getLegionCastelInfos() {
		return legionCastelInfos;
	}
	
	public LegionCastelInfo getCompeteLegionCastelInfo() {
		// A null castle list simply gives no match. Each non-null castle still needs a non-null
		// compete array, because only its slots are checked.
		for (int i = 0; legionCastelInfos != null && i < legionCastelInfos.length; i++) {
			LegionCastelInfo castleInfo = legionCastelInfos[i];
			if (castleInfo != null) {
				for (int j = 0; j < castleInfo.getCompeteLegionInfoArray().length; j++) {
					if(castleInfo.getCompeteLegionInfoArray()[j] != null) {
						int checkLegionId = castleInfo.getCompeteLegionInfoArray()[j].getLegionId();
						int myLegionId = GameModel.getInstance().getModelDataRoot().getLegionModelData().getJoinLegionInfo().getId();
						if(checkLegionId == myLegionId) {
							return castleInfo;
						}
					}
				}
			}
		}
		return null;
	}
	
	/**
	 * True only when the player's legion sits in slot 0. False when it sits in another slot or no
	 * castle lists it, and slot 0 must be non-null whenever a castle is found.
	 */
	public boolean isLeft() {
		boolean ret = false;
		
		LegionCastelInfo myCompeteLegionCastelInfo = getCompeteLegionCastelInfo();
		if(myCompeteLegionCastelInfo != null) {
			int myLegionId = GameModel.getInstance().getModelDataRoot().getLegionModelData().getJoinLegionInfo().getId();
			int leftInfoId = myCompeteLegionCastelInfo.getCompeteLegionInfoArray()[0].getLegionId();
			if(myLegionId == leftInfoId) {
				ret = true;
			}
		}
		
		return ret;
	}
	
	/**
	 * The side comes from the isLeft flag on LegionFightingInfo, not from isLeft() in this class:
	 * true gives slot 0 and false gives slot 1. If no castle lists the player's legion, the lookup
	 * returns null and this throws NullPointerException.
	 */
	public LegionVSInfo getMyLegionVSInfo() {
		boolean isLeft = GameModel.getInstance().getModelDataRoot().getLegionFightingInfo().isLeft();
		
		return isLeft ? getCompeteLegionCastelInfo().getCompeteLegionInfoArray()[0]:getCompeteLegionCastelInfo().getCompeteLegionInfoArray()[1]; 
	}
	
	/**
	 * Mirrors getMyLegionVSInfo: a true flag gives slot 1 and false gives slot 0.
	 */
	public LegionVSInfo getEnemyLegionVSInfo() {
		boolean isLeft = GameModel.getInstance().getModelDataRoot().getLegionFightingInfo().isLeft();
		
		return isLeft ? getCompeteLegionCastelInfo().getCompeteLegionInfoArray()[1]:getCompeteLegionCastelInfo().getCompeteLegionInfoArray()[0]; 
	}
	
	/**
	 * This returns the castle id only when the player's legion is the recorded winner. Otherwise
	 * it returns -1, including while winnerLegionInfoIndex is still -1 or names an empty slot.
	 */
	public int getOccupyCastleId() {
		int ret = -1;
		
		LegionCastelInfo castle = getCompeteLegionCastelInfo();
		if(castle != null) {
			int winNumber = castle.getWinnerLegionInfoIndex();
			// winNumber is used as an index without a bounds check, so it must be -1 or a valid
			// slot.
			if(winNumber != -1 && castle.getCompeteLegionInfoArray()[winNumber] != null) {
				int winLegionId = castle.getCompeteLegionInfoArray()[winNumber].getLegionId();
				int myLegionId = GameModel.getInstance().getModelDataRoot().getLegionModelData().getJoinLegionInfo().getId();
				if(winLegionId == myLegionId) {
					ret = castle.getCastleId();
				}
			}
		}
		
		return ret;
	}
	
	/**
	 * Repeats the match that getCompeteLegionCastelInfo already made. It returns that castle's id
	 * whenever a castle is found, whether or not the legion won, and -1 otherwise.
	 */
	public int getTaxtionCastleId() {
		int ret = -1;
		
		LegionCastelInfo castle = getCompeteLegionCastelInfo();
		if(castle != null) {
			for (int j = 0; j < castle.getCompeteLegionInfoArray().length; j++) {
				if(castle.getCompeteLegionInfoArray()[j] != null) {
					int checkLegionId = castle.getCompeteLegionInfoArray()[j].getLegionId();
					int myLegionId = GameModel.getInstance().getModelDataRoot().getLegionModelData().getJoinLegionInfo().getId();
					if(checkLegionId == myLegionId) {
						ret = castle.getCastleId();
						break;
					}
				}				
			}
		}
		
		return ret;
	}
	
	/**
	 * Linear search that returns the first castle with the given id, or null when none matches or
	 * the list is null.
	 */
	public LegionCastelInfo getCastleInfoById(int castleId) {
		LegionCastelInfo ret = null;
		
		for(int i = 0; legionCastelInfos != null && i < legionCastelInfos.length; i++) {
			if(legionCastelInfos[i] != null && legionCastelInfos[i].getCastleId() == castleId) {
				ret = legionCastelInfos[i];
				break;
			}
		}
		
		return ret;
	}
	
	/**
	 * The first castle whose id matches gets the new compete array, even when its current one is
	 * empty. legionCastelInfos must not be null here.
	 */
	public void updataCastleInfo(int castleId, LegionVSInfo [] competeLegionInfoArray) {
		for(int i = 0; i < legionCastelInfos.length; i++) {
			LegionCastelInfo castle = legionCastelInfos[i];
			if(castle != null && castle.getCastleId() == castleId) {
				castle.setCompeteLegionInfoArray(competeLegionInfoArray);
				return;
			}
		}
	}
}
