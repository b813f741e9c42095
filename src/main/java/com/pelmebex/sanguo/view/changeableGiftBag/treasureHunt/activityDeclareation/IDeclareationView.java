/*
 * Adds nothing to IGameViewBase and serves as the view type for DeclareationView.
 */
package com.pelmebex.sanguo.view.changeableGiftBag.treasureHunt.activityDeclareation;

import com.pelmebex.sanguo.view.IGameViewBase;

public interface IDeclareationView extends IGameViewBase{
}
