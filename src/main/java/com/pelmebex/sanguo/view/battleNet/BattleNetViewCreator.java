/*
 * Shows the battle-net screens in response to bound messages. Each handler inflates one layout,
 * casts its root to the matching view class and makes it the current scene on the game stage. The
 * progress and report handlers first pass the view a session, taken from msg.obj or, when that is
 * null, from the model's current battle-net session. The other handlers ignore the message
 * contents. No state is shared between the handlers.
 */
package com.pelmebex.sanguo.view.battleNet;

import android.os.Message;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.model.GameModel;

/**
 * 群雄逐鹿视图创建器。 负责创建及切换各视图。
 * 
 */
public class BattleNetViewCreator implements IBindable {

	/**
	 * @see IBindable
	 */
	@Override
	public boolean isBindValid() {
		// Returns true unconditionally; nothing in this class can make its bindings invalid.
		return true;
	}

	/**
	 * 群雄逐鹿报名消息响应
	 * 
	 * @param msg
	 */
	@BindToMessage(-5300)
	public void onSignUpViewShow(Message msg) {
		if(Log.enable) {
			Log.e("BattleNetViewCreator", "onSignUpViewShow");
		}
		// The inflated root must be a BattleNetSignUpView, or the cast throws ClassCastException.
		// With a null parent, the root's layout_ attributes are not applied against any parent.
		BattleNetSignUpView v = (BattleNetSignUpView) GameMain.getInstance()
				.getActivity().getLayoutInflater()
				.inflate(R.layout.battlenet_signup, null);
		GameMain.getInstance().getGameStage().switchScene(v);
	}

	/**
	 * 群雄逐鹿进度显示消息响应
	 * 
	 * @param msg
	 */
	@BindToMessage(-5301)
	public void onProgressViewShow(Message msg) {
		if(Log.enable) {		
			Log.e("BattleNetViewCreator", "onProgressViewShow");
		}
		BattleNetProgressView v = (BattleNetProgressView) GameMain.getInstance()
				.getActivity().getLayoutInflater()
				.inflate(R.layout.battlenet_progress, null);

		// msg.obj is read through toString, so an Integer 3 and a String "3" both request session
		// 3. Non-numeric text throws NumberFormatException.
		if (msg.obj != null) {
			v.request(Integer.parseInt(msg.obj.toString()));
		} else {
			v.request(GameModel.getInstance().getModelDataRoot()
					.getBattleNetStateModelData().getBattleNetSession());
		}
		// The request is issued before the view becomes the scene.
		GameMain.getInstance().getGameStage().switchScene(v);
	}

	/**
	 * 群雄逐鹿历史消息响应
	 * 
	 * @param msg
	 */
	@BindToMessage(-5302)
	public void onHistoryViewShow(Message msg) {
		if(Log.enable) {
			Log.e("BattleNetViewCreator", "onHistoryViewShow");
		}
		BattleNetHistoryView v = (BattleNetHistoryView) GameMain.getInstance()
				.getActivity().getLayoutInflater()
				.inflate(R.layout.battlenet_history, null);

		// msg.obj must be a non-null Integer. It is cast and unboxed directly, so a String or null
		// throws, unlike the progress and report handlers.
		v.setFrom((Integer) msg.obj);

		GameMain.getInstance().getGameStage().switchScene(v);
	}

	/**
	 * 群雄逐鹿战报界面显示消息响应
	 * 
	 * @param msg
	 */
	@BindToMessage(-5305)
	public void onReportViewShow(Message msg) {
		if(Log.enable) {
			Log.e("BattleNetViewCreator", "onReportViewShow");
		}
		BattleNetReportView v = (BattleNetReportView) GameMain.getInstance()
				.getActivity().getLayoutInflater()
				.inflate(R.layout.battlenet_report, null);

		// Same session choice as the progress handler: parse msg.obj when present, otherwise use
		// the model's current session.
		if (msg.obj != null) {
			v.request(Integer.parseInt(msg.obj.toString()));
		} else {
			v.request(GameModel.getInstance().getModelDataRoot()
					.getBattleNetStateModelData().getBattleNetSession());
		}

		GameMain.getInstance().getGameStage().switchScene(v);
	}

	/**
	 * 群雄逐鹿初赛消息响应
	 * 
	 * @param msg
	 */
	@BindToMessage(-5303)
	public void onPreliminaryViewShow(Message msg) {
		if(Log.enable) {
			Log.e("BattleNetViewCreator", "onPreliminaryViewShow");
		}
		BattleNetPreliminaryView v = (BattleNetPreliminaryView) GameMain
				.getInstance().getActivity().getLayoutInflater()
				.inflate(R.layout.battlenet_preliminary, null);

		GameMain.getInstance().getGameStage().switchScene(v);
	}

	/**
	 * 群雄逐鹿晋级赛消息响应
	 * 
	 * @param msg
	 */
	@BindToMessage(-5304)
	public void onPromotionViewShow(Message msg) {
		if(Log.enable) {
			Log.e("BattleNetViewCreator", "onPromotionViewShow");
		}
		BattleNetPromotionView v = (BattleNetPromotionView) GameMain
				.getInstance().getActivity().getLayoutInflater()
				.inflate(R.layout.battlenet_promotion, null);

		GameMain.getInstance().getGameStage().switchScene(v);
	}
}
