/*
 * Builds the list of equipment offered for splitting. It copies qualifying items from the player's
 * equipment model into a new EquipmentList, then orders that copy with an in-place bubble sort, so
 * the model's own list is not reordered.
 */
package com.pelmebex.sanguo.view.gem;

import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.equipment.Equipment;
import com.pelmebex.sanguo.model.equipment.EquipmentList;

public class EquipmentListSortForSplit implements IEquipmentList{

	@Override
	public EquipmentList sort() {
		
		EquipmentList list = GameModel.getInstance().getModelDataRoot().getEquipmentModelData().getEquipmentList();
		EquipmentList el = new EquipmentList();
		for(int i=0;i<list.size();i++){
			Equipment e = list.get(i);
			byte eColor = e.getEquipmentRaw().getColor();
			// Keeps only items with colour 3 to 5 and type 5 or below whose equipped-general name
			// is exactly the empty string; a null name is dropped too.
			if(eColor >= 3 && eColor <= 5 && "".equals(e.getEquipedGeneralName())&& e.getEquipmentRaw().getType()<=5){
				el.add(e);
			}
		}
		
		//按照品质升序，同品质按类型顺序，再按等级降序
		int [] arr = {0,2,3,1,4,5,6,7,8};
		// Each pass walks from the end down to i, swapping adjacent pairs, so the item that sorts
		// first among those left settles at index i.
		for(int i=0;i<el.size()-1;i++){
			for(int j=el.size()-1;j>i;j--){
				Equipment e1 = el.get(j);
				Equipment e2 = el.get(j-1);
				if(e2.getEquipmentRaw().getColor()>e1.getEquipmentRaw().getColor()){
					el.set(j, e2);
					el.set(j-1, e1);
				}else if(e2.getEquipmentRaw().getColor()==e1.getEquipmentRaw().getColor()){
					int t1 = 0;
					int t2 = 0;
					for(int k=0;k<arr.length;k++){
						if(e1.getEquipmentRaw().getType() == arr[k]){
							t1 = k;
						}
						
						if(e2.getEquipmentRaw().getType()==arr[k]){
							t2 = k;
						}
					}
					if(t1 < t2){
						el.set(j, e2);
						el.set(j-1, e1);
					}else if( t1 == t2 &&e1.getLevel() > e2.getLevel()){
						el.set(j, e2);
						el.set(j-1, e1);
					}
				}
			}
		}
		
		return el;
	}
}
