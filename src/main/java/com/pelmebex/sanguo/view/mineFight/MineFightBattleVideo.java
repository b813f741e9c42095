/*
 * Plays a duel video and, once its end has run, posts -512 to the main thread so the mine-fight
 * flow can continue. super.onVideoEnd runs first, so the duel video's own end handling finishes
 * before -512 is posted.
 */
package com.pelmebex.sanguo.view.mineFight;

import android.content.Context;

import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.view.duel.video.DuelVideo;

/**
 * A silver-mine battle played over the mine map without the duel screen's panels: the plain duel
 * video, which reports the end of the fight with -512 (BATTLE_MINE_FIGHT_END); the mine-fight
 * controller then removes it and goes on.
 */
public class MineFightBattleVideo extends DuelVideo {

	/** battleType: the report's battle type (100 or 400), for which this view is chosen. */
	public MineFightBattleVideo(Context context, int battleType) {
		super(context);
	}

	@Override
	public void onVideoEnd() {
		super.onVideoEnd();
		GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-512));
	}
}
