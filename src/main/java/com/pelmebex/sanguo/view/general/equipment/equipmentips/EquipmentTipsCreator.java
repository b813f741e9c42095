/*
 * Handles two tips messages the same way: inflate a new tips view, install it as the popup window,
 * then fill it from the message object.
 */
package com.pelmebex.sanguo.view.general.equipment.equipmentips;

import android.os.Message;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.model.equipment.Equipment;

/**
 * Equipment tips popup: -304 EQUIPMENT_TIPS shows an owned Equipment (msg.obj), -309
 * EQUIPMENT_RAW_TIPS a raw equipment id (msg.obj, an Integer).
 */
public class EquipmentTipsCreator implements IBindable {

	@BindToMessage(-304)
	public void onEquipment_tips(Message msg) {
		// msg.obj must be an Equipment, or the cast fails.
		show().updateEquipmentTips((Equipment) msg.obj);
	}

	@BindToMessage(-309)
	public void onEquipment_raw_tips(Message msg) {
		// The Integer is unboxed to the int rawId, so a null obj fails.
		show().updateEquipmentRawTips((Integer) msg.obj);
	}

	/**
	 * A new view for every message; the popup is set before the view is filled.
	 */
	private EquipmentTipsView show() {
		EquipmentTipsView v = (EquipmentTipsView) GameMain.getInstance().getActivity()
				.getLayoutInflater().inflate(R.layout.equipment_tips, null);
		GameMain.getInstance().getGameStage().setPopupWindow(v, false);
		return v;
	}

	@Override
	public boolean isBindValid() {
		return true;
	}
}
