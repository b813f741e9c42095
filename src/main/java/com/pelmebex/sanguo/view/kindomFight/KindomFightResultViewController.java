/*
 * Wires the fight result screen: each time its view is attached, it clears the in-fight flag,
 * posts message -600 to the main thread and installs the return button's listener.
 */
package com.pelmebex.sanguo.view.kindomFight;

import android.view.View;

import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.view.GameViewControllerBase;

public class KindomFightResultViewController extends GameViewControllerBase<IKindomFightResultView>
{
    public KindomFightResultViewController(IKindomFightResultView viewInterface)
    {
        super(viewInterface);
    }

    @Override
    public void onViewFirstAttachedToWindow()
    {
        super.onViewFirstAttachedToWindow();
    }

    @Override
    public void onViewAttachedToWindow()
    {
        super.onViewAttachedToWindow();
        KindomFightConstant.inKindomFight = 0x00;
        GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-600));

        getViewInterface().setReturnButtonOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Return clears the child window, team window and battle view on the game stage,
                // then posts message -1400 with argument 0 to the main thread.
                GameMain.getInstance().getGameStage().setChildWindow(null, false);
                GameMain.getInstance().getGameStage().setTeamWindow(null, false);
                GameMain.getInstance().getGameStage().setBattleView(null);
                GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-1400, Integer.valueOf(0)));
            }
        });
    }

    @Override
    public void onViewDetachedFromWindow()
    {
        super.onViewDetachedFromWindow();
    }
}
