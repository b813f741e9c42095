/*
 * Declares the two calls the mingge controller makes on this screen: rebuild the general list, and
 * set which general is selected.
 */
package com.pelmebex.sanguo.view.general.mingge;

import com.pelmebex.sanguo.view.IGameViewBase;

public interface IMingGeView extends IGameViewBase {
    public void showGeneralList();
    public void setSelectGenId(int id);
}
