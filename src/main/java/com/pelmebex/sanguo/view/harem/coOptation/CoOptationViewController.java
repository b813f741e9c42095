/*
 * Drives the co-optation screen by binding an inner processor through a BindManager while the view
 * is attached, so that two message handlers fire. One handler loads a boss show girl passed in a
 * local message. The other handles the server's upgrade reply: on success it resets the view,
 * starts the animation, and re-reads the boss from the game model's show girl list by id; for
 * other codes it shows a toast. All bindings are dropped when the view detaches.
 */
package com.pelmebex.sanguo.view.harem.coOptation;

import android.os.Message;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.showgirl.ShowGirl;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.common.ToastMgr;
import com.pelmebex.sanguo.view.newbieGuide.NewBieGuideManager;

import org.json.JSONArray;
import org.json.JSONObject;

public class CoOptationViewController extends GameViewControllerBase<ICoOptationView> {
	
	/**
	 * The processor is passed to the BindManager constructor, so these two fields must be declared
	 * in this order or the manager would receive null.
	 */
	private BindProcessor _bindProcessor = new BindProcessor();
	private BindManager _bindManager = new BindManager(_bindProcessor);

	public CoOptationViewController(ICoOptationView viewInterface) {
		super(viewInterface);
	}
	@Override
	public void onViewFirstAttachedToWindow() {
		super.onViewFirstAttachedToWindow();
	}
	
	@Override
	public void onViewAttachedToWindow() {
		super.onViewAttachedToWindow();
		// Binding on each attach and unbinding on detach keeps the handlers active only while the
		// screen is shown.
		_bindManager.bindIBindableToData(_bindProcessor);
		_bindManager.bindIBindableToMessage(_bindProcessor);
	}

	@Override
	public void onViewDetachedFromWindow() {
		super.onViewDetachedFromWindow();
		_bindManager.unbindAll();
	}

	private class BindProcessor implements IBindable {

		@Override
		public boolean isBindValid() {
			return true;
		}

		@BindToMessage(-5203) 
		public void receive_SEND_CO_OPTATION_SHOWGIRL_ID(Message msg){
			// msg.obj must hold a ShowGirl, and initParams runs before the new boss data is shown.
			ShowGirl bossGirl = (ShowGirl) msg.obj;
			getViewInterface().initParams();
			getViewInterface().showBossShowGirlData(bossGirl);
			getViewInterface().showHeadList(false);
			NewBieGuideManager.getIncetance().triggerGuideEvent(4, 15);
		}
		
		//收编升级结果
		@BindToMessage(14604)
		public void receive_harem_cards_shoubian_upgrade_resp(Message msg) {
			JSONArray ja = (JSONArray) msg.obj;
			// optInt returns 0 for a missing or non-numeric first entry, which counts as success
			// here.
			int resultCode = ja.optInt(0);
			if(resultCode == 0){
				getViewInterface().initParams();
				getViewInterface().showHeadList(false);
				
				// The boss id is captured here and used below to find the refreshed ShowGirl in
				// the model.
				int bossId = getViewInterface().getBossId();
				getViewInterface().resetBtn();
				
				JSONObject jo = ja.optJSONObject(1);
				getViewInterface().setGetExt(jo.optInt("exp"));
				getViewInterface().startCoOptationAnim();
				// Scans the model's list; the first girl whose id matches is pushed to the view
				// and the loop stops, and if none matches the view keeps its earlier boss data.
				for (int index = 0; index < GameModel.getInstance().getModelDataRoot().getShowGirlModelData().getShowGirlList().size(); index++) {
					ShowGirl boss = GameModel.getInstance().getModelDataRoot().getShowGirlModelData().getShowGirlList().get(index);
					if(boss.getId() == bossId){
						getViewInterface().updateBossShowGirlData(boss);
						getViewInterface().resetExpAndSilver();
						break;
					}
				}
			}else if(resultCode == 1){
				ToastMgr.getInstance().showToast("银币不足");
			}else{
				ToastMgr.getInstance().showToast("秀女等级不能超过主城等级");
			}
		}
	}
}
