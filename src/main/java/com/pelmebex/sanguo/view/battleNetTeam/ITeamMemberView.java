/*
 * Adds no methods to IGameViewBase and exists only as a separate type.
 */
package com.pelmebex.sanguo.view.battleNetTeam;

import com.pelmebex.sanguo.view.IGameViewBase;

public interface ITeamMemberView extends IGameViewBase{

}
