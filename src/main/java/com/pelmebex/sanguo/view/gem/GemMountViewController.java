/*
 * Wires the mount screen. A row click selects and describes that equipment. The mount button sends
 * 3703 and the dismount button 3704, each only while an equipment is selected. Both replies
 * rebuild the equipment and soul lists from the model, while gmd.gl updates refresh only the
 * souls. Bindings are attached on window attach and released on detach.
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
 * Gem mount: mounts the checked soul level on the selected equipment (3703 with its id and the
 * level, reply 13703) or removes its soul for 1 gold (3704 with its id, reply 13704). The server
 * pushes the changed equipment and gems as model updates; the replies refresh the screen from the
 * model, failures are shown by MessageResult.
 */
public class GemMountViewController extends GameViewControllerBase<IGemMountView> {
	private BindProcessor _bindProcessor = new BindProcessor();
	private BindManager _bindManager = new BindManager(_bindProcessor);

	public GemMountViewController(IGemMountView viewInterface) {
		super(viewInterface);
		viewInterface.setEquipmentOnClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Sets the flag first and then the description, the same order updateEquipmentList
				// uses after a rebuild.
				getViewInterface().selected(position);
				getViewInterface().updateInfo(position);
			}
		});
		viewInterface.setMountButtonOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Equipment e = getViewInterface().getSelectedEquipment();
				int level = getViewInterface().getSelectedGemLevel();
				// Level 0 means no soul row is checked; the click is ignored without a message.
				if (e == null || level <= 0)
					return;
				GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(3703, e.getId(), level), 13703);
			}
		});
		viewInterface.setDismountButtonOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Equipment e = getViewInterface().getSelectedEquipment();
				// Without a selected equipment the click is ignored.
				if (e == null)
					return;
				GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(3704, e.getId()), 13704);
			}
		});
	}

	@Override
	public void onViewAttachedToWindow() {
		super.onViewAttachedToWindow();
		_bindManager.bindIBindableToData(_bindProcessor);
		_bindManager.bindIBindableToMessage(_bindProcessor);
		// Initial draw from the model; later changes come through the replies and the gmd.gl
		// binding.
		getViewInterface().updateEquipmentList();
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

		@BindToMessage(13703)
		public void receive_gem_mount_resp(Message msg) {
			// Result 0 is success; a missing element reads as -1.
			if (((JSONArray) msg.obj).optInt(0, -1) == 0)
				ToastMgr.getInstance().showToast("镶嵌成功");
			// Rebuilt either way; updateEquipmentList keeps the selected equipment when it is
			// still listed.
			getViewInterface().updateEquipmentList();
			getViewInterface().updateGemList();
		}

		@BindToMessage(13704)
		public void receive_gem_dismount_resp(Message msg) {
			if (((JSONArray) msg.obj).optInt(0, -1) == 0)
				ToastMgr.getInstance().showToast("拆卸成功");
			getViewInterface().updateEquipmentList();
			getViewInterface().updateGemList();
		}

		@BindToData("gmd.gl")
		public void onGemListUpdate(int[] oldValue, int[] newValue, Object[] locateKeys) {
			getViewInterface().updateGemList();
		}
	}
}
