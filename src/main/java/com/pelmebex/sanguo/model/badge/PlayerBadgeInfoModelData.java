/*
 * Holds a player's badge inventory: exchange counters, piece count, last ensureId and a BadgeList.
 * updateBadge, deleteBadge and addBadgeList change the list, then call
 * BadgeUtil.updataBadgesToSparseArray so other code sees the change. Updates and bulk adds also
 * rebuild the list through sortBadgeList, which puts worn badges first and orders each group by
 * descending getSortValue.
 */
package com.pelmebex.sanguo.model.badge;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.rawdata.BadgeRawDataMgr;
import com.pelmebex.sanguo.view.badge.BadgeUtil;

import java.util.ArrayList;
import java.util.List;

public class PlayerBadgeInfoModelData extends ModelDataSimple {

	public static final String PLAYER_ID = "player_id";
	public static final String EXCHANGE_NUMBER = "ren";
	public static final String TOP_EXCHANGE_NUMBER = "hlren";//最高连续兑换次数
	public static final String BADGE_PIECE_NUMBER = "bpn";//印记碎片数量
	public static final String LAST_ENSURE_ID = "le_id";
	public static final String BADGE_LIST ="bl";

	@SerializedName(PLAYER_ID)
	int playerId;
	@SerializedName(EXCHANGE_NUMBER)
	int exchangeNumber;
	@SerializedName(TOP_EXCHANGE_NUMBER)
	int topExchangeNumber;
	@SerializedName(BADGE_PIECE_NUMBER)
	int badgePieceNumber;
	@SerializedName(LAST_ENSURE_ID)
	int lastEnsureId;
	@SerializedName(BADGE_LIST)
	BadgeList badgeList = new BadgeList();
	
	public int getPlayerId() {
		return playerId;
	}
	public int getExchangeNumber() {
		return exchangeNumber;
	}
	public int getTopExchangeNumber() {
		return topExchangeNumber;
	}
	public int getBadgePieceNumber() {
		return badgePieceNumber;
	}
	public int getLastEnsureId() {
		return lastEnsureId;
	}
	public BadgeList getBadgeList() {
		return badgeList;
	}
	/**
	 * Matches by ensureId through Badge.equals. A hit replaces that entry, otherwise the badge is
	 * appended; either way the list is re-sorted and pushed on.
	 */
	public void updateBadge(Badge badge) {
		for(int i=0;i<badgeList.size();i++){
			if(badgeList.get(i).equals(badge)){
				badgeList.set(i, badge);
				// Passes a copy because sortBadgeList clears the field before it reads its input.
				sortBadgeList((List<Badge>)badgeList.clone());
				BadgeUtil.updataBadgesToSparseArray();
				return;
			}
		}
		badgeList.add(badge);
		sortBadgeList((List<Badge>)badgeList.clone());
		BadgeUtil.updataBadgesToSparseArray();
	}
	/**
	 * Only removes and refreshes; no re-sort is done, since removal leaves the others in their
	 * existing order.
	 */
	public void deleteBadge(int badgeId) {
		for(int i=0;i<badgeList.size();i++){
			Badge b = badgeList.get(i);
			if(b.getEnsureId() == badgeId){
				badgeList.remove(i);
			}
		}
		
		BadgeUtil.updataBadgesToSparseArray();
	}	
	/**
	 * The parameter shadows the field: sortBadgeList empties the field and refills it from this
	 * given list.
	 */
	public void addBadgeList(List<Badge> badgeList) {
		sortBadgeList((List<Badge>)badgeList);
		BadgeUtil.updataBadgesToSparseArray();
	}
	/**
	 * Rebuilds the field from badgeListTemp in two steps: a split into worn and unworn badges,
	 * then an insertion sort within each group.
	 */
	private void sortBadgeList( List<Badge> badgeListTemp){
		badgeList.clear();
		List<Badge> sortWearingBadge = new ArrayList<Badge>();
		int wearCount=0;
		// A badge counts as worn when its wearing position is not -1. Worn badges go to index
		// wearCount, so they keep their order at the front, and unworn ones follow. Example: worn
		// A, unworn B, worn C yields [A, C, B] with wearCount 2.
		for(int j =0;j<badgeListTemp.size();j++){
			if(-1 != badgeListTemp.get(j).getWearingPosition()){
				sortWearingBadge.add(wearCount, badgeListTemp.get(j));
				wearCount++;
			}else{
				// Here j equals the list's current size, so this add appends.
				sortWearingBadge.add(j, badgeListTemp.get(j));
			}
		}
		
		//穿的装备排序
		for(int j =0;j<wearCount;j++){
			// Each worn badge goes before the first entry with a smaller sort value, or at the
			// end, so ties keep arrival order. Example: values 5, 9, 7 give [5], then [9, 5], then
			// [9, 7, 5].
			if (badgeList.size() != 0) {
				int s = badgeList.size();
				for (int i = 0; i < s; i++) {
					if (sortWearingBadge.get(j).getSortValue() > badgeList
							.get(i).getSortValue()) {
						badgeList.add(i, sortWearingBadge.get(j));
						break;
					}

					if (i + 1 == badgeList.size()) {
						badgeList.add(i + 1, sortWearingBadge.get(j));
						break;
					}
				}
			} else {
				badgeList.add(sortWearingBadge.get(j));
			}
		}
		//没有穿的装备排序
		for(int j =wearCount;j<sortWearingBadge.size();j++){
			// Unworn badges get the same insertion, but the scan starts at wearCount, so none
			// moves ahead of a worn badge. The first unworn badge is simply appended after the
			// worn block.
			if(badgeList.size() != wearCount){
				int s=badgeList.size();				
				for(int i=wearCount;i<s;i++){
					if(sortWearingBadge.get(j).getSortValue()>badgeList.get(i).getSortValue()){
						badgeList.add(i,sortWearingBadge.get(j));
						break;
					}
				
					if(i+1==badgeList.size()){
						badgeList.add(i+1,sortWearingBadge.get(j));
						break;
					}
				}
			}else{
				badgeList.add(sortWearingBadge.get(j));
			}
		}
		// Logs each entry's quality, ensureId and sort value once sorting is done.
		for (int i = 0; i < badgeList.size(); i++) {
			Log.i("ex", "color="
					+ BadgeRawDataMgr.getInstance()
							.getData(badgeList.get(i).getRawId()).getQuality()
					+ ">>>"+ "  ----------id=" + badgeList.get(i).getEnsureId() + "-----getSortValue="
					+ badgeList.get(i).getSortValue());
		}
	}
	@Override
	public String toString() {
		return "PlayerBadgeInfoModelData [playerId=" + playerId
				+ ", exchangeNumber=" + exchangeNumber
				+ ", topExchangeNumber=" + topExchangeNumber
				+ ", badgePieceNumber=" + badgePieceNumber + ", lastEnsureId="
				+ lastEnsureId + ", badgeList=" + badgeList + "]";
	}
	
}
