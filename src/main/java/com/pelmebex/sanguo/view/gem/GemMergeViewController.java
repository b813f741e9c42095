/*
 * Sends a merge request built from the checked level and the typed count. The gem rows are
 * refreshed on the 13702 reply and on gmd.gl model updates. Bindings last from window attach to
 * detach.
 */
package com.pelmebex.sanguo.view.gem;

import android.os.Message;
import android.view.View;

import com.pelmebex.lib.bind.BindToData;
import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.common.ToastMgr;

import org.json.JSONArray;

/**
 * Gem merge: 3702 with the checked level and the count (reply 13702: [result, souls got, their
 * level]); the gem list comes from the model (gmd.gl), failures are shown by MessageResult.
 */
public class GemMergeViewController extends GameViewControllerBase<IGemMergeView> {
	private BindProcessor _bindProcessor = new BindProcessor();
	private BindManager _bindManager = new BindManager(_bindProcessor);
	/**
	 * Level of the last request sent, kept so the reply toast says 转化 for soul stones (0) or 合成
	 * otherwise; -1 before any click.
	 */
	private int _level = -1;

	public GemMergeViewController(IGemMergeView viewInterface) {
		super(viewInterface);
		viewInterface.setMergeButtonOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				_level = getViewInterface().getSelectedLevel();
				int num = getViewInterface().getMergeNum();
				// With no checked row nothing is sent and no message is shown.
				if (_level < 0)
					return;
				// 0, negative numbers and unparsable text (-1) all get the input error toast.
				if (num <= 0) {
					ToastMgr.getInstance().showToast("输入有误，请重新输入。");
					return;
				}
				GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(3702, _level, num), 13702);
			}
		});
	}

	@Override
	public void onViewAttachedToWindow() {
		super.onViewAttachedToWindow();
		_bindManager.bindIBindableToData(_bindProcessor);
		_bindManager.bindIBindableToMessage(_bindProcessor);
		getViewInterface().updateGemList();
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

		@BindToMessage(13702)
		public void receive_gem_merge_resp(Message msg) {
			JSONArray ja = (JSONArray) msg.obj;
			if (ja.optInt(0, -1) == 0)
				ToastMgr.getInstance().showToast(String.format(_level == 0 ? "转化成功，获得%1$s个%2$s级战魂" : "合成成功，获得%1$s个%2$s级战魂", ja.optInt(1), ja.optInt(2)));
			// Refreshed whatever the result, so the rows match the model after a failure as well.
			getViewInterface().updateGemList();
		}

		@BindToData("gmd.gl")
		public void onGemListUpdate(int[] oldValue, int[] newValue, Object[] locateKeys) {
			getViewInterface().updateGemList();
		}
	}
}
