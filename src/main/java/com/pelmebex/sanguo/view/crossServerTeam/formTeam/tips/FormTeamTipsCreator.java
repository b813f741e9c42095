/*
 * Listens for message -7701 and turns its payload into a team tips popup. The message object is
 * cast to FormTeamMemberModelData, and the tips layout is inflated from the game activity's
 * inflater. The view is installed as the stage's popup and then filled with the team data.
 * isBindValid always returns true.
 */
package com.pelmebex.sanguo.view.crossServerTeam.formTeam.tips;

import android.os.Message;
import android.view.LayoutInflater;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.model.crossServerTeam.FormTeamMemberModelData;

public class FormTeamTipsCreator implements IBindable
{

    @Override
    public boolean isBindValid()
    {
        return true;
    }

    @BindToMessage(value = -7701)
    public void RECEIVE_TEAM_TIPS_SHOW(Message msg)
    {
        if (Log.enable)
            Log.e("FormTeamCreator", "RECEIVE_TEAM_TIPS_SHOW");

        // msg.obj must be a FormTeamMemberModelData; a payload of any other non-null type throws
        // ClassCastException here, before any view is inflated.
        FormTeamMemberModelData formTeamMemberModelData = (FormTeamMemberModelData) msg.obj;
        LayoutInflater inflater = GameMain.getInstance().getActivity()
                .getLayoutInflater();
        FormTeamTipsView formTeamTipsView = (FormTeamTipsView) inflater
                .inflate(R.layout.cross_server_build_team_tips, null);
        GameMain.getInstance().getGameStage()
                .setPopupWindow(formTeamTipsView, true);
        formTeamTipsView.setFormTeamMemberData(formTeamMemberModelData);
    }

}
