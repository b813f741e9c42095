/*
 * Builds a new list of the player's equipment that can take a gem, meaning colour 3 or higher with
 * no deadline, and orders it for the mount screen. A bubble sort puts higher colours first, then
 * orders types by their position in arr, then puts higher levels first. Ties keep their original
 * order because equal items are never swapped.
 */
package com.pelmebex.sanguo.view.gem;

import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.equipment.Equipment;
import com.pelmebex.sanguo.model.equipment.EquipmentList;

public class EquipmentListSortForMount implements IEquipmentList {
	/**
	 * 根据装备的颜色属性,装备类型,装备强化等级进行排序.
	 */
	@Override
	public EquipmentList sort() {
		
		// 获得装备
		EquipmentList list = GameModel.getInstance().getModelDataRoot()
				.getEquipmentModelData().getEquipmentList();
		EquipmentList el = new EquipmentList();
		for (int i = 0; i < list.size(); i++) {
			Equipment e = list.get(i);
			/*
			 * 只有蓝色(3)及以上且没有期限的装备可以镶嵌宝石
			 */
			if (e.getEquipmentRaw().getColor() >= 3 && e.getDrawDeadLine() == 0) {
				el.add(e);
			}
		}

		// A type's rank is its index here, so type 2 sorts before type 1. A type that is not
		// listed gets rank 0 and ties with type 0.
		int[] arr =  {0, 2, 3, 1, 4, 5, 6 , 7 , 8}; 
		
		for (int i = 0; i < el.size() - 1; i++) {
			for (int j = el.size() - 1; j > i; j--) {
				Equipment e1 = el.get(j);
				Equipment e2 = el.get(j - 1);
				if (e2.getEquipmentRaw().getColor() < e1.getEquipmentRaw()
						.getColor()) {
					// 颜色 从高到低
					el.set(j, e2);
					el.set(j - 1, e1);
				} else if (e2.getEquipmentRaw().getColor() == e1
						.getEquipmentRaw().getColor()) {
					int t1 = 0;
					int t2 = 0;
					for(int k = 0 ;k<arr.length;k++){
						if(e1.getEquipmentRaw().getType() == arr[k]){
							t1 = k;
						}
						if(e2.getEquipmentRaw().getType() == arr[k]){
							t2 = k;
						}
					}
					if (t1 < t2) {
						// 类型 按arr中的顺序
						el.set(j, e2);
						el.set(j - 1, e1);
					} else if (t1 == t2) {
						if(e1.getLevel() > e2.getLevel()){
							el.set(j, e2);
							el.set(j - 1, e1);
						}
						
					} 
				}
			}
		}

		return el;
	}

}
