/*
 * Binds its inner BindProcessor to messages while the view is attached and unbinds everything on
 * detach, so messages reach the page only while it is on screen. Both handlers end in
 * showBossGirl, which sets the girl first and then redraws her info, head list and tips in that
 * order.
 */
package com.pelmebex.sanguo.view.harem.incorporate;

import android.os.Message;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.showgirl.ShowGirl;
import com.pelmebex.sanguo.view.GameViewControllerBase;

import org.json.JSONArray;

/**
 * Controller for the sublimation page: takes the girl handed over by the merge screen (-5204) and
 * redraws the page from the model after the 4606 reply.
 */
public class SublimeViewController extends GameViewControllerBase<ISublimeView> {

	/**
	 * Created with the field so the BindManager below is built around this same instance.
	 */
	private BindProcessor _bindProcessor = new BindProcessor();
	private BindManager _bindManager = new BindManager(_bindProcessor);

	public SublimeViewController(ISublimeView viewInterface) {
		super(viewInterface);
	}

	@Override
	public void onViewAttachedToWindow() {
		super.onViewAttachedToWindow();
		_bindManager.bindIBindableToMessage(_bindProcessor);
	}

	@Override
	public void onViewDetachedFromWindow() {
		super.onViewDetachedFromWindow();
		_bindManager.unbindAll();
	}

	private void showBossGirl(ShowGirl bossGirl) {
		getViewInterface().setBossGirl(bossGirl);
		getViewInterface().showBossInfo();
		getViewInterface().showHeadList();
		getViewInterface().refreshShowGirlTips();
	}

	private class BindProcessor implements IBindable {

		@Override
		public boolean isBindValid() {
			return true;
		}

		/** 合成界面传来要升华的秀女（msg.obj 为 ShowGirl） */
		@BindToMessage(-5204)
		public void receive_SHOWGIRL_SUBLIMATE_SHOW(Message msg) {
			// msg.obj must be a ShowGirl, or the cast throws.
			showBossGirl((ShowGirl) msg.obj);
		}

		/** 升华结果：0 成功，秀女数据已由服务器更新到模型 */
		@BindToMessage(14606)
		public void receive_harem_cards_evolution_resp(Message msg) {
			JSONArray ja = (JSONArray) msg.obj;
			// Any nonzero result does nothing. On 0 the success message shows and girl params
			// reset, then the boss is fetched again by id from the model so the redraw uses the
			// updated data.
			if (ja.optInt(0) == 0) {
				getViewInterface().showSublimeSuccessMsg();
				getViewInterface().initShowGirlParams();
				showBossGirl(GameModel.getInstance().getModelDataRoot()
						.getShowGirlModelData().getShowGirl(getViewInterface().getBossId()));
			}
		}
	}
}
