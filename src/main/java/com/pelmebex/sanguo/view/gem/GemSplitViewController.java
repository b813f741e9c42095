/*
 * Runs the split screen. A row click selects and describes an equipment. The split button hides
 * itself and sends 3701 with the equipment id and the view's gold flag. The 13701 reply rebuilds
 * the list and the soul stone count, while gmd.gl model updates refresh only the count. Bindings
 * exist from window attach to detach.
 */
package com.pelmebex.sanguo.view.gem;

import android.os.Message;
import android.view.View;
import android.widget.AdapterView;

import com.pelmebex.lib.bind.BindToData;
import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.equipment.Equipment;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.common.ToastMgr;

import org.json.JSONArray;

/**
 * Gem split: lists the equipment that can be split, splits the selected one (3701 with its id
 * and the gold flag, reply 13701) and refreshes the list and the soul stone count.
 */
public class GemSplitViewController extends GameViewControllerBase<IGemSplitView> {
	private BindProcessor _bindProcessor = new BindProcessor();
	private BindManager _bindManager = new BindManager(_bindProcessor);

	public GemSplitViewController(IGemSplitView viewInterface) {
		super(viewInterface);
		viewInterface.setEquipmentOnClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The flag is set first so the next button press reads the clicked row through
				// getSelectedEquipment.
				getViewInterface().selected(position);
				getViewInterface().updateInfo(position);
			}
		});
		viewInterface.setSplitButtonOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Equipment e = getViewInterface().getSelectedEquipment();
				// With no selected equipment nothing is hidden and nothing is sent.
				if (e == null)
					return;
				// Hidden until the reply rebuilds the list, so one equipment is split once.
				getViewInterface().hiddenSplitButton();
				GameMain.getInstance().sendMsgToServer(
						ProtocolDefine.makeProtocolMsg(3701, e.getId(), getViewInterface().useGoldSplit()), 13701);
			}
		});
	}

	@Override
	public void onViewAttachedToWindow() {
		super.onViewAttachedToWindow();
		_bindManager.bindIBindableToData(_bindProcessor);
		_bindManager.bindIBindableToMessage(_bindProcessor);
		// Initial draw; after this the soul stone count also follows gmd.gl through the binding.
		getViewInterface().updateEquipmentList();
		getViewInterface().updateGemNum();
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

		@BindToMessage(13701)
		public void receive_gem_split_resp(Message msg) {
			// Failures (gold, Hua Tuo, VIP) are shown by MessageResult; the list is rebuilt
			// either way so the split button comes back.
			if (((JSONArray) msg.obj).optInt(0, -1) == 0)
				ToastMgr.getInstance().showToast("分解成功");
			getViewInterface().updateEquipmentList();
			getViewInterface().updateGemNum();
		}

		@BindToData("gmd.gl")
		public void onGemListUpdate(int[] oldValue, int[] newValue, Object[] locateKeys) {
			// Only the count changes here; the equipment list waits for the reply.
			getViewInterface().updateGemNum();
		}
	}
}
