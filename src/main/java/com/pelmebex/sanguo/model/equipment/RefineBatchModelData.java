/*
 * Holds one player's batch-refine records, read by Gson from the player_id and brra keys.
 */
package com.pelmebex.sanguo.model.equipment;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;
import com.pelmebex.lib.utils.Log;

public class RefineBatchModelData extends ModelDataSimple{
	public static final String PLAYER_ID = "player_id";
	public static final String BATCH_REFIND_RECORD_ARRAY = "brra";
	
	@SerializedName(PLAYER_ID)
	int playerId;
	@SerializedName(BATCH_REFIND_RECORD_ARRAY)
	RefineBatchItemList batchRefindRecordArray;
	
	public RefineBatchItem getRefineBatchItemById(int id){
		// Returns null both when the record list was never filled and when no record has the eid;
		// the first match wins.
		if(batchRefindRecordArray != null){
			Log.i("RefineBatchModelData", "data = " + batchRefindRecordArray.toString());
			for(int i = 0; i<batchRefindRecordArray.size(); i++){
				RefineBatchItem item = batchRefindRecordArray.get(i);
				if(item.getEid() == id){
					return item;
				}
			}
			return null;
		}else{
			return null;
		}
	}

}
