/*
 * Runs the fate screen's reaction to app messages while its view is on screen. The BindProcessor
 * is bound when the view is attached and unbound when it is detached. Message -313 passes a
 * general id in arg1, sets it on the view and redraws the general list. Message -315 only redraws
 * that list; the equip view sends it when it is detached.
 */
package com.pelmebex.sanguo.view.general.mingge;

import android.os.Message;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.view.GameViewControllerBase;

public class MingGeViewController  extends GameViewControllerBase<IMingGeView> {

	private BindManager _bindManager;
	private BindProcessor _bindProcessor;
	public static final String TAG = "MingGeViewController";
	public MingGeViewController(IMingGeView viewInterface) {
		super(viewInterface);
		_bindProcessor = new BindProcessor();
		// The manager is built around the same processor that is later bound and unbound, so both
		// calls act on one handler object.
		_bindManager = new BindManager(_bindProcessor);
	}
	
	@Override
	public void onViewAttachedToWindow() {
		super.onViewAttachedToWindow();
		// Binding happens here rather than in the constructor, so the handlers fire only while the
		// view is attached.
		_bindManager.bindIBindableToData(_bindProcessor);
		_bindManager.bindIBindableToMessage(_bindProcessor);
	}

	@Override
	public void onViewDetachedFromWindow() {
		super.onViewDetachedFromWindow();
		// Detaching drops every binding, so later -313/-315 messages no longer reach a view that
		// is off screen.
		_bindManager.unbindAll();
	}
	
	/*
	 * 数据绑定处理
	 */
	public class BindProcessor implements IBindable {
		
		@Override
		public boolean isBindValid() {
			return true;
		}

		@BindToMessage(-313)
		public void RECEIVE_MINGGE_SELECT_GEN(final Message msg) {
			if (Log.enable) {
				Log.e(TAG,"RECEIVE_MINGGE_SELECT_GEN");
			}
			// arg1 holds the general id; the id is stored before the list is redrawn so the redraw
			// can use it.
			int selectGenId = msg.arg1;
			getViewInterface().setSelectGenId(selectGenId);
			getViewInterface().showGeneralList();
		}
		
		@BindToMessage(-315)
		public void RECEIVE_REFRESH_GENERAL_LIST(final Message msg) {
			if (Log.enable) {
				Log.e(TAG,"RECEIVE_REFRESH_GENERAL_LIST");
			}
			getViewInterface().showGeneralList();
		}	
	}
}
