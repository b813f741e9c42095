/*
 * Sends the delegation view's button clicks either to view methods or to a gold confirmation, and
 * turns server replies and model changes into view refreshes. One BindProcessor is bound to both
 * data paths and message ids on each attach and released on detach, so nothing reaches the view
 * between those calls. Every reply handler acts only when the first JSON element is 0; a missing
 * or non-numeric element reads as -1 and is ignored.
 */
package com.pelmebex.sanguo.view.item.appoint;

import android.os.Message;
import android.view.View;

import com.pelmebex.lib.bind.BindToData;
import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.cd.CdInfo;
import com.pelmebex.sanguo.model.common.IntegerArrayList;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.common.MsgDialog;

import org.json.JSONArray;

/**
 * Item delegation (委派): the view's buttons (delegate, keep, sell, clear CD), the replies of
 * delegate (508 → 10510), sell (503 → 10503) and summon (513 → 10515), and the delegate ("de"),
 * silver and delegate cooldown (type 4) data.
 */
public class AppointViewController extends GameViewControllerBase<IAppointView> {
	private BindProcessor _bindProcessor = new BindProcessor();
	/**
	 * The manager is built with the same processor it later binds and unbinds.
	 */
	private BindManager _bindManager = new BindManager(_bindProcessor);

	public AppointViewController(IAppointView viewInterface) {
		super(viewInterface);
		// Set once in the constructor and shared by all four buttons; a click from any other id
		// matches no branch and is ignored.
		viewInterface.setAppointOnclickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				int id = v.getId();
				if (id == R.id.appoint_btn_appoint) {
					getViewInterface().ForAppoint();
				} else if (id == R.id.appoint_btn_sell) {
					getViewInterface().SellEquipment();
				} else if (id == R.id.appoint_btn_confirm) {
					// Keeps the delegated equipment: the detail panel closes.
					getViewInterface().RefreshEquipment(-1);
				} else if (id == R.id.appoint_iv_delcd) {
					clearCd();
				}
			}
		});
	}

	/** Clears the delegate cooldown for gold (cooldown 4, index 0), as the better tab does for its own. */
	private void clearCd() {
		int price = getViewInterface().clearPrice();
		// A price of 0 or less means nothing is left to clear, so only a notice is shown;
		// otherwise the dialog carries the 1901 message and expects reply 11902.
		if (price <= 0) {
			MsgDialog.getInstance().OpenMessage("您的CD已经清除，谢谢");
		} else {
			MsgDialog.getInstance().OpenConfirm(String.format("确定要花费%s金币清除CD？", price),
					ProtocolDefine.makeProtocolMsg(1901, 40), 11902);
		}
	}

	@Override
	public void onViewAttachedToWindow() {
		super.onViewAttachedToWindow();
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

		/** Delegate reply: [result, id of the equipment received]. */
		@BindToMessage(10510)
		public void receive_Delegate_delegate_resp(Message msg) {
			JSONArray ja = (JSONArray) msg.obj;
			if (ja.optInt(0, -1) == 0) {
				// Index 1 is the received equipment id, which is passed on as -1 when absent.
				getViewInterface().RefreshEquipment(ja.optInt(1, -1));
			}
		}

		@BindToMessage(10503)
		public void receive_equipment_sell_resp(Message msg) {
			if (((JSONArray) msg.obj).optInt(0, -1) == 0) {
				getViewInterface().RefreshEquipment(-1);
			}
		}

		@BindToMessage(10515)
		public void receive_Delegate_delegate_call_resp(Message msg) {
			if (((JSONArray) msg.obj).optInt(0, -1) == 0) {
				// After a summon the delegate list is redrawn and the merchant selection cleared
				// with -1, the same pair of calls the "de.mil" binding makes.
				getViewInterface().RefreshAppoint();
				getViewInterface().showMerchant(-1);
			}
		}

		@BindToData("de.mil")
		public void update_merchantIdList(IntegerArrayList oldValue, IntegerArrayList newValue, Object[] locateKeys) {
			getViewInterface().RefreshAppoint();
			getViewInterface().showMerchant(-1);
		}

		@BindToData("pi.sl")
		public void updateSilver(int oldValue, int newValue, Object[] locateKeys) {
			getViewInterface().RefreshSilver(newValue);
		}

		@BindToData("cd.cl._E")
		public void update_cd_cdList_E(CdInfo oldValue, CdInfo newValue, Object[] locateKeys) {
			// Null new values are skipped, and only type-4 cooldowns touch the view, so changes to
			// other cooldowns do nothing here.
			if (newValue != null && newValue.getType() == 4) {
				getViewInterface().CDInfoChange();
			}
		}
	}
}
