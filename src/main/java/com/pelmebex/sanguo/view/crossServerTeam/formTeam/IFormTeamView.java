/*
 * Callbacks that FormTeamViewController invokes on the team screen in response to server replies;
 * every call to refreshTeamDatas passes true.
 */
package com.pelmebex.sanguo.view.crossServerTeam.formTeam;

import com.pelmebex.sanguo.model.crossServerTeam.FormTeamMemberModelData;
import com.pelmebex.sanguo.view.IGameViewBase;

public interface IFormTeamView extends IGameViewBase {

	void refreshTeamDatas(boolean isClear);

	void closeBuildTeamDialog();

	void setMemberDatas(FormTeamMemberModelData[] formTeamMembers);

	void init();

	void clearDatas();

	void showButton();

	void closeSearchTeamDialog();

	void searchTeamSuccess();

	void closeOrganizeTeamDialog();

	void updateVoteNum(int num);

	void refreshSelfTeamData();

	void updateName();

}
