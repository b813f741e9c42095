/*
 * Builds the harem's tabbed main window. Message -5200 opens it on the beauty-show tab.
 * showPageCard is public and static, so other screens can open it on a chosen tab, as the
 * beauty-show controller does for the upgrade tab. Five tabs are always added, and a sixth tab is
 * added by player level.
 */
package com.pelmebex.sanguo.view.harem;

import android.os.Message;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.view.common.PageCard;

public class HaremViewCreator implements IBindable {
    @BindToMessage(-5200)
    public void onCreatRoleSuccess(Message message) {
        showPageCard(R.layout.beauty_show_view);
    }

    public static void showPageCard(int selectLayoutId) {
        PageCard pageCard = new PageCard(GameMain.getInstance().getActivity());
        pageCard.addCard("秀女册封", R.layout.harem_confer);
        pageCard.addCard("秀女升级", R.layout.harem_showgirl_upgrade);
        pageCard.addCard("合璧遣散", R.layout.harem_showgirl_incorporate);
        pageCard.addCard("微服选秀", R.layout.beauty_show_view);
        pageCard.addCard("秀女图鉴", R.layout.beauty_show_illustrated_handbook);

        // The comparison is inclusive, so level 120 gets the prince tab and level 119 does not.
        if (GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getLevel().shortValue() >= 120) {
            pageCard.addCard("东宫太子", R.layout.harem_prince);
        }

        // The tab is selected before the window is shown, so it opens on the requested layout id
        // rather than the first card.
        pageCard.selectCard(selectLayoutId);

        // The finished card set replaces the current main window.
        GameMain.getInstance().getGameStage().setMainWindow(pageCard, true);
    }

    @Override
    public boolean isBindValid() {
        return true;
    }
}
