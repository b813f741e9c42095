/*
 * Declares no members beyond IGameViewBase and only gives a distinct view type.
 */
package com.pelmebex.sanguo.view.crossServerTeam.formTeam;

import com.pelmebex.sanguo.view.IGameViewBase;

public interface IOrganizeTeamDialog extends IGameViewBase {

}
