/*
 * Shows and hides the legion war screen on local messages -7500 and -7501: showing inflates the
 * layout and clears the child and main windows before placing the view as the team window, while
 * closing only clears the team window.
 */
package com.pelmebex.sanguo.view.legionWar;

import android.os.Message;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;

public class LegionViewCreator implements IBindable{

	@Override
	public boolean isBindValid() {
		return true;
	}
	
	@BindToMessage(-7500)
	public void onShoeLegionWar(Message msg){
		LegionView view = (LegionView) GameMain.getInstance().getActivity().getLayoutInflater().inflate(R.layout.legion_war, null);
		GameMain.getInstance().getGameStage().setChildWindow(null, false);
		GameMain.getInstance().getGameStage().setMainWindow(null, false);
		GameMain.getInstance().getGameStage().setTeamWindow(view, false);
	}
	
	@BindToMessage(-7501)
	public void onCloseLegionWar(Message msg){
		GameMain.getInstance().getGameStage().setTeamWindow(null, false);
	}

}
