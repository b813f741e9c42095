/*
 * Handles two bound messages that open and close a promotion panel. The show handler inflates the
 * promote layout through the activity's inflater and puts it in the game stage's team window; the
 * close handler clears that window by passing null and false.
 */
package com.pelmebex.sanguo.view.promote;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;

public class PromoteViewCreator implements IBindable {

    @Override
    public boolean isBindValid() {
        // Always true, so this object's bound handlers stay valid for as long as it is registered.
        return true;
    }

    /**PROMOTE_SHOW -7900*/
    @BindToMessage(-7900)
    public void onPROMOTE_SHOW(Message msg) {
        LayoutInflater factory = GameMain.getInstance().getActivity().getLayoutInflater();
        final View textEntryView = factory.inflate(R.layout.promote, null);
        GameMain.getInstance().getGameStage().setTeamWindow(textEntryView, true);
    }
    /**PROMOTE_CLOSE -7901*/
    @BindToMessage(-7901)
    public void onPROMOTE_CLOSE(Message msg) {
        GameMain.getInstance().getGameStage().setTeamWindow(null, false);
    }
}
