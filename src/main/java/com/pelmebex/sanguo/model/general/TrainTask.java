/*
 * Holds one training task for a general, with fields read by Gson under the short keys defined as
 * constants. These cover the general id, finish time, training type, start value, type finish
 * time, last update and experience type.
 */
package com.pelmebex.sanguo.model.general;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;

public class TrainTask extends ModelDataSimple{
	public static final String GENERAL_ID = "gi";

	public static final String FINISH_TIME = "ft";
	
	public static final String TRAIN_TYPE = "tt";
	
	public static final String HERO_START_AT_TRAIN = "stat";

	public static final String TRAIN_TYPE_FINISH_TIME="ttft";
	
	public static final String LAST_UPDATE="lu";
	
	public static final String EXP_TYPE = "et";

	
	@SerializedName(GENERAL_ID)
	private int generalId;
    
	public final int getGeneralId() {
		return generalId;
	}
	
	@SerializedName(FINISH_TIME)
	private long finishTime = 60;

	public final long getFinishTime() {
		return finishTime;
	}
	
	@SerializedName(TRAIN_TYPE)
	private byte type;

	public final byte getType() {
		return type;
	}
	
	/**
	 * This and the three fields below have package access, so other classes in this package can
	 * set them directly, unlike the private fields above.
	 */
	@SerializedName(HERO_START_AT_TRAIN)
    int heroStartAtTrain;
	
	public int getHeroStartAtTrain(){
        return heroStartAtTrain;
    }
	
	@SerializedName(TRAIN_TYPE_FINISH_TIME)
	long trainTypeFinishTime;
	
	public long getTrainTypeFinishTime() {
		return trainTypeFinishTime;
	}

	@SerializedName(LAST_UPDATE)
	int lastUpdate;
	
	public int getLastUpdate() {
		return lastUpdate;
	}
	
	@SerializedName(EXP_TYPE)
	int expType;
	public int getExpType() {
		return expType;
	}
}
