package com.pelmebex.sanguo.view.warn;

import android.os.Message;
import android.view.View;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.view.item.ItemViewCreator;
import com.pelmebex.sanguo.view.mcSubsystem.FoodMarketViewCreator;

/**
 * 警报: on entering the game (-50) puts the alert bar (layout warninfo) into the stage's warn-info
 * container; its icons open the screens they name: campaign (-400), tax, training (-705),
 * equipment upgrade and delegation.
 */
public class WarnInfoViewCreator implements IBindable {
	@Override
	public boolean isBindValid() {
		return true;
	}

	@BindToMessage(-50)
	public void game_ENTER(Message msg) {
		View v = GameMain.getInstance().getActivity().getLayoutInflater().inflate(R.layout.warninfo, null);
		View.OnClickListener l = new View.OnClickListener() {
			@Override
			public void onClick(View b) {
				int id = b.getId();
				if (id == R.id.warninfo_btn_war) {
					GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-400));
				} else if (id == R.id.warninfo_btn_levy) {
					FoodMarketViewCreator.showPageCards(R.layout.mcsubsystem_tax);
				} else if (id == R.id.warninfo_btn_train) {
					GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-705));
				} else if (id == R.id.warninfo_btn_better) {
					ItemViewCreator.showPageCards(R.layout.better);
				} else if (id == R.id.warninfo_btn_appoint) {
					ItemViewCreator.showPageCards(R.layout.item_appoint);
				}
			}
		};
		v.findViewById(R.id.warninfo_btn_war).setOnClickListener(l);
		v.findViewById(R.id.warninfo_btn_levy).setOnClickListener(l);
		v.findViewById(R.id.warninfo_btn_train).setOnClickListener(l);
		v.findViewById(R.id.warninfo_btn_better).setOnClickListener(l);
		v.findViewById(R.id.warninfo_btn_appoint).setOnClickListener(l);
		GameMain.getInstance().getGameStage().removeAllFromWarnInfoContainer();
		GameMain.getInstance().getGameStage().addToWarnInfoContainer(v);
	}
}
