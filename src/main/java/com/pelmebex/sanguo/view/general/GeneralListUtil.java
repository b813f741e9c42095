/*
 * Orders a list of General for display. It sorts the given list in place by rawId descending and
 * then, stably, by quality descending, so generals of equal quality keep the higher rawId first.
 * When a default formation exists, generals whose raw id sits in one of its slots move ahead of
 * the rest, and each group keeps that order. GeneralComparable3 and sortId put integer lists in
 * descending order.
 */
package com.pelmebex.sanguo.view.general;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.general.FormationModelData;
import com.pelmebex.sanguo.model.general.General;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class GeneralListUtil {
	public static List<General> sort(List<General> list) {
		List<Integer> curFormation = new ArrayList<Integer>();
		FormationModelData fd = GameModel.getInstance().getModelDataRoot().getFormationModelData();
		// -1 means no default formation; only positive slot values are collected, so empty slots
		// are ignored.
		if (fd.getDefaultFormationId() != -1) {
			int formationLocations[];
			formationLocations = fd.getFormationList()[fd.getDefaultFormationId()];
		for(int i = 0; i < formationLocations.length; i++) {
			if (formationLocations[i] > 0)
				curFormation.add(formationLocations[i]);
		}
		}
		
		// The second sort decides the order and the first breaks ties: A(quality 5, id 10), B(5,
		// 12), C(3, 20) become C, B, A by id, then B, A, C by quality.
		Collections.sort(list, new GeneralComparable1());
		Collections.sort(list, new GeneralComparable2());
		
		List<General> formationList;
		
		// With a formation, a new list is returned; otherwise the same list object comes back. In
		// both cases the caller's list has been reordered.
		if (curFormation.size() > 0) {
			formationList = new ArrayList<General>();
			List<General> formationListTemp = new ArrayList<General>();
			List<General> noFormationListTemp = new ArrayList<General>();
			
			for(int i = 0; i < list.size(); i++) {
				if (curFormation.contains(list.get(i).getRawId()))
					formationListTemp.add(list.get(i));
				else
					noFormationListTemp.add(list.get(i));
			}
			
			formationList.addAll(formationListTemp);
			formationList.addAll(noFormationListTemp);
				
			// Only logs each general's raw id and quality under tag "gg"; the result is
			// unaffected.
			for(int i = 0; i < formationList.size(); i++){
				General g = formationList.get(i);
				Log.i("gg", "generalRawId:" + g.getRawId());
				Log.i("gg", "generalColor:" + g.getGeneralRaw().getQuality());
				
			}
		} else {
			formationList = list;
		}
		
		return formationList;
	}
	
	/**
	 * Reverse numeric order, so [3, 9, 5] becomes [9, 5, 3].
	 */
	static class GeneralComparable3 implements Comparator<Integer>{
		@Override
		public int compare(Integer object1, Integer object2) {
			if (object1 < object2)
				return 1;
			else if (object1 > object2)
				return -1;
			return 0;
		}
	}
	
	static class GeneralComparable2 implements Comparator<General>{
		@Override
		public int compare(General object1, General object2) {
			if (object1.getGeneralRaw().getQuality() < object2.getGeneralRaw().getQuality())
				return 1;
			else if (object1.getGeneralRaw().getQuality() > object2.getGeneralRaw().getQuality())
				return -1;
			return 0;
		}
	}
	
	static class GeneralComparable1 implements Comparator<General>{
		@Override
		public int compare(General object1, General object2) {
			if (object1.getRawId() < object2.getRawId())
				return 1;
			else if (object1.getRawId() > object2.getRawId())
				return -1;
			return 0;
		}
	}
	
	/**
	 * Sorts the caller's list in place, largest value first.
	 */
	public static void sortId(List<Integer> list) {
		Collections.sort(list, new GeneralComparable3());
	}
}
