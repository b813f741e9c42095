/*
 * Connects the CD panel to the model and the server. The row click listener, installed in the
 * constructor, reads a row's tag and either offers to clear that cooldown for gold or offers the
 * next build queue. Both hand a request and its reply id to MsgDialog's confirm. While the view is
 * attached, a bind processor watches "cd.cl" and its elements and has the view rebuild its rows on
 * any change. Attaching also rebuilds once, so the panel matches the model from the start.
 */
package com.pelmebex.sanguo.view.warn;

import android.view.View;

import com.pelmebex.lib.bind.BindToData;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.sanguo.Strings;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.common.Common;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.ModelDataRoot;
import com.pelmebex.sanguo.model.cd.CdInfo;
import com.pelmebex.sanguo.model.cd.CdInfoList;
import com.pelmebex.sanguo.rawdata.common.CdConfigRaw;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.common.ToastMgr;

/**
 * The CD panel: a row's tap clears its cooldown for gold (1901 with the cooldown's id, reply 11902,
 * whose errors MessageResult shows), the build queues' row adds a queue (1902, reply 11903); the
 * rows follow the cooldowns ("cd.cl").
 */
public class WarnInfoViewController extends GameViewControllerBase<IWarnInfoView> {
	/**
	 * Bindings exist only between the view's attach and detach.
	 */
	private BindProcessor _bindProcessor = new BindProcessor();
	private BindManager _bindManager = new BindManager(_bindProcessor);

	public WarnInfoViewController(IWarnInfoView viewInterface) {
		super(viewInterface);
		viewInterface.setRowOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Every row's tag is an Integer: either a cooldown id or ADD_BUILD_QUEUE.
				int id = (Integer) v.getTag();
				if (id == IWarnInfoView.ADD_BUILD_QUEUE) {
					addBuildQueue();
				} else {
					clearCd(id);
				}
			}
		});
	}

	private static ModelDataRoot root() {
		return GameModel.getInstance().getModelDataRoot();
	}

	private void clearCd(int id) {
		// The cooldown is read again at click time, because it may have ended since its row was
		// drawn. An ended one only gets a toast.
		CdInfo cd = (CdInfo) root().getCdModelData().getShowCdList().getData(id);
		long remain = cd.getFinishTime() - root().getGameInfoModelData().getCurrentServerTime();
		if (remain <= 0) {
			ToastMgr.getInstance().showToast(Strings.warn.$已结束_C5$);
		} else {
			// The price comes from Common.getClearCDPrice by type and time left. The request and
			// its reply id go to the confirm dialog rather than being sent here.
			MsgDialog.getInstance().OpenConfirm(
					String.format(Strings.warn.$确定要花费金币清除_F14$, Common.getClearCDPrice(cd.getType(), remain)),
					ProtocolDefine.makeProtocolMsg(ProtocolDefine.cd_clear_req, id), ProtocolDefine.cd_clear_resp);
		}
	}

	/** The next build queue: opened from the VIP level the table gives it, for its gold. */
	private void addBuildQueue() {
		// queue is the number of existing build queues plus one, the 1-based number of the queue
		// to open. For example, two build cooldowns give queue 3, which reads index 2 of the
		// table's VIP and gold arrays.
		int queue = 1;
		for (CdInfo cd : root().getCdModelData().getShowCdList()) {
			if (cd.getType() == 2) {
				queue++;
			}
		}
		CdConfigRaw.CdConfigData config = CdConfigRaw.getCdConfigData((byte) 2);
		int vip = config.getQueueVip()[queue - 1];
		// Below the required VIP level, only a toast naming that level and the queue number is
		// shown.
		if (root().getPlayerInfoData().getVipLevel() < vip) {
			ToastMgr.getInstance().showToast(String.format(Strings.warn.$VIPX可开启第X个建筑队$, vip, queue));
		} else {
			MsgDialog.getInstance().OpenConfirm(
					String.format(Strings.warn.$确定花费金币购买建造队列_F46$, config.getQueueGold()[queue - 1]),
					ProtocolDefine.makeProtocolMsg(ProtocolDefine.cd_addBuildCd_req), ProtocolDefine.cd_addBuildCd_resp);
		}
	}

	@Override
	public void onViewAttachedToWindow() {
		super.onViewAttachedToWindow();
		// Binding happens before the first showCdList, so a change arriving right after the draw
		// is still seen.
		_bindManager.bindIBindableToData(_bindProcessor);
		getViewInterface().showCdList();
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

		/** The whole list (11900). */
		@BindToData("cd.cl")
		public void update_cd_cdList(CdInfoList oldValue, CdInfoList newValue, Object[] locateKeys) {
			getViewInterface().showCdList();
		}

		/** One cooldown (11901). */
		@BindToData("cd.cl._E")
		public void update_cd_cdList_E(CdInfo oldValue, CdInfo newValue, Object[] locateKeys) {
			getViewInterface().showCdList();
		}
	}
}
