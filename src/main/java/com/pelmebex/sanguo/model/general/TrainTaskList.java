/*
 * Lets ModelDataList's keyed updates address a TrainTask by getGeneralId. Only the first task with
 * a given general id is ever found by key.
 */
package com.pelmebex.sanguo.model.general;

import com.pelmebex.sanguo.model.common.ModelDataList;

/**
 * Training tasks keyed by the id of the general in training.
 */
public class TrainTaskList extends ModelDataList<TrainTask> {

	private static final long serialVersionUID = 1L;

	public TrainTaskList() {
		super(TrainTask.class);
	}

	@Override
	protected int keyOf(TrainTask item) {
		return item.getGeneralId();
	}
}
