/*
 * Answers message -703 by opening the generals page card with the recruit layout as its selected
 * tab. TrainCreator.showPageCards does all of the work.
 */
package com.pelmebex.sanguo.view.general.recruit;

import android.os.Message;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.view.general.train.TrainCreator;

/**
 * Opens the generals page card on its recruit tab (-703 SOLDIER_RECRUIT_SHOW).
 */
public class RecruitCreator implements IBindable {

	@BindToMessage(-703)
	public void onSoldier_recruit_show(Message msg) {
		TrainCreator.showPageCards(R.layout.general_recruit);
	}

	@Override
	public boolean isBindValid() {
		// The result is always true, so the binding stays active.
		return true;
	}
}
