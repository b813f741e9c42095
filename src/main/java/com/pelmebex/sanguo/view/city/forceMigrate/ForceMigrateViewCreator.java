/*
 * Always-valid binder: on -210 inflates migrate_to_luoyang, casts it to ForceMigrateView and sets
 * it as the stage's main window. The message payload is not read, so each -210 opens a new view.
 */
package com.pelmebex.sanguo.view.city.forceMigrate;

import android.os.Message;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;

/**
 * 国家变更: on -210 (sent by CityView) opens the forced migration to Luoyang (ForceMigrateView).
 */
public class ForceMigrateViewCreator implements IBindable {
	@Override
	public boolean isBindValid() {
		return true;
	}

	@BindToMessage(-210)
	public void onPlayerForceMigrate(Message msg) {
		ForceMigrateView v = (ForceMigrateView) GameMain.getInstance().getActivity()
				.getLayoutInflater().inflate(R.layout.migrate_to_luoyang, null);
		GameMain.getInstance().getGameStage().setMainWindow(v, true);
	}
}
