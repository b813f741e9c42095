/*
 * On -1701 the reward box is built as a popup from a three-element array holding the reward, the
 * follow-up guide and a claim flag. The open button closes the popup, sends the claim when the
 * flag is set, and then opens the guide through Common.OpenBeginnerGuide, so the guide appears
 * only after the box is gone.
 */
package com.pelmebex.sanguo.view.guide.reward;

import android.os.Message;
import android.view.View;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.Common;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.rawdata.client.GuideDataRaw;
import com.pelmebex.sanguo.rawdata.common.GuideRewardRaw;

/**
 * 新手指引奖励领取板: GUIDE_OPEN_BOX (-1701, obj {GuideRewardRaw, GuideDataRaw, Boolean}) shows the
 * reward box (layout guide_box). Opening it claims the reward of that guide progress
 * (player_guide_box_reward_req 405, reply 10402 handled by GuideManager) when the Boolean is true;
 * when false the claim was already sent. Then the guide it was handed shows (-1700), whose close
 * lets GuideManager go on.
 */
public class GuideRewardCreator implements IBindable {
	@Override
	public boolean isBindValid() {
		return true;
	}

	@BindToMessage(-1701)
	public void onGuideOpenBox(Message msg) {
		// Positions are fixed: 0 is the reward, 1 the guide, 2 the Boolean. A wrong type or a
		// shorter array throws here, before anything is shown.
		Object[] obj = (Object[]) msg.obj;
		final GuideRewardRaw reward = (GuideRewardRaw) obj[0];
		final GuideDataRaw guide = (GuideDataRaw) obj[1];
		// The flag is unboxed at once, so a null flag throws before the box is built.
		final boolean claim = (Boolean) obj[2];
		View v = GameMain.getInstance().getActivity().getLayoutInflater().inflate(R.layout.guide_box, null);
		v.findViewById(R.id.guide_box_btn_open).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				GameMain.getInstance().getGameStage().setPopupWindow(null, false);
				if (claim) {
					// The reward's Progress is the request argument, and 10402 is passed as the
					// reply id to expect.
					GameMain.getInstance().sendMsgToServer(
							ProtocolDefine.makeProtocolMsg(405, reward.Progress), 10402);
				}
				Common.OpenBeginnerGuide(guide);
			}
		});
		GameMain.getInstance().getGameStage().setPopupWindow(v, true);
	}
}
