/*
 * Keeps the equipment list as row maps that hold the Equipment and a Boolean selected flag, shared
 * with GemEquipmentAdapter, plus a single-choice soul list built from gmd.gl levels 1 and up.
 * Selection lives only in those flags: selected writes them, getSelectedEquipment reads them back,
 * and updateEquipmentList carries the selected id over a rebuild. A soul list position is the
 * level minus one, and getSelectedGemLevel reverses that.
 */
package com.pelmebex.sanguo.view.gem;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.equipment.Equipment;
import com.pelmebex.sanguo.model.equipment.EquipmentList;
import com.pelmebex.sanguo.view.GameViewBase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mount screen: lists the equipment that can take a war soul, describes the selected one and
 * lists the souls held by level (gmd.gl, index = level; index 0 is the soul stone count, not a
 * soul) to mount one, or removes the mounted one for 1 gold.
 */
public class GemMountView extends GameViewBase<IGemMountView> implements IGemMountView {
	private ListView _lvEquipment = null;
	private GemEquipmentAdapter _apEquipment = null;
	/**
	 * The same list instance the adapter holds; it is changed in place and the adapter is
	 * notified, never replaced.
	 */
	private List<HashMap<String, Object>> _data = null;
	private EquipmentDescriptionView _equipmentDescriptionView = null;

	private ListView _lvGem = null;
	private ArrayAdapter<String> _apGem = null;

	private Button _btnMount = null;
	private Button _btnDismount = null;
	private TextView _tvDismountPay = null;

	public GemMountView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		setupViews();
		setController(new GemMountViewController(this));
	}

	private void setupViews() {
		_lvEquipment = (ListView) findViewById(R.id.gemMount_lvEquipment);
		_data = new ArrayList<HashMap<String, Object>>();
		_apEquipment = new GemEquipmentAdapter(_data, getContext());
		_lvEquipment.setAdapter(_apEquipment);
		_equipmentDescriptionView = (EquipmentDescriptionView) findViewById(R.id.gemMount_layEquipment);

		_lvGem = (ListView) findViewById(R.id.gemMount_lvGem);
		_apGem = new ArrayAdapter<String>(getContext(), android.R.layout.simple_list_item_single_choice);
		_lvGem.setAdapter(_apGem);
		// Single choice is what makes getCheckedItemPosition usable for the mount button.
		_lvGem.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

		_btnMount = (Button) findViewById(R.id.gemMount_btnMount);
		_btnDismount = (Button) findViewById(R.id.gemMount_btnDismount);
		_tvDismountPay = (TextView) findViewById(R.id.gemMount_tvDismountPay);
	}

	@Override
	public void selected(int index) {
		for (int i = 0; i < _data.size(); i++) {
			// Every row gets an explicit flag, so exactly one is true when index is in range and
			// none otherwise.
			_data.get(i).put("selected", index == i);
		}
		_apEquipment.notifyDataSetChanged();
	}

	@Override
	public void updateInfo(int index) {
		// Expects a valid index; callers pass a clicked position or the index chosen after a
		// rebuild.
		_equipmentDescriptionView.update((Equipment) _data.get(index).get("equipment"));
	}

	@Override
	public void updateEquipmentList() {
		// The list is rebuilt from the model; the equipment selected before stays selected.
		Equipment old = getSelectedEquipment();
		// Type 0 asks for the mount list, built anew on each call.
		EquipmentList el = new EquipmentListContext(0).getResult();
		_data.clear();
		// Falls back to the first row when nothing was selected or the old equipment is no longer
		// listed.
		int index = 0;
		for (int i = 0; i < el.size(); i++) {
			HashMap<String, Object> item = new HashMap<String, Object>();
			item.put("equipment", el.get(i));
			_data.add(item);
			if (old != null && old.getId() == el.get(i).getId())
				index = i;
		}
		_apEquipment.notifyDataSetChanged();

		// INVISIBLE rather than GONE keeps the layout space when no equipment is listed.
		int visibility = _data.size() != 0 ? View.VISIBLE : View.INVISIBLE;
		_equipmentDescriptionView.setChildVisibility(visibility);
		_btnMount.setVisibility(visibility);
		_btnDismount.setVisibility(visibility);
		_tvDismountPay.setVisibility(visibility);
		if (_data.size() != 0) {
			selected(index);
			updateInfo(index);
		}
	}

	@Override
	public void updateGemList() {
		int[] gl = GameModel.getInstance().getModelDataRoot().getGemModelData().getGemList();
		_apGem.clear();
		// Starts at 1 because index 0 is the soul stone count; gl = [50, 4, 2] gives 1级战魂 x4 at
		// position 0 and 2级战魂 x2 at position 1.
		for (int level = 1; gl != null && level < gl.length; level++) {
			_apGem.add(String.format("%1$s级战魂 x%2$s", level, gl[level]));
		}
	}

	@Override
	public void setEquipmentOnClickListener(AdapterView.OnItemClickListener l) {
		_lvEquipment.setOnItemClickListener(l);
	}

	@Override
	public void setMountButtonOnClickListener(View.OnClickListener l) {
		_btnMount.setOnClickListener(l);
	}

	@Override
	public void setDismountButtonOnClickListener(View.OnClickListener l) {
		_btnDismount.setOnClickListener(l);
	}

	@Override
	public Equipment getSelectedEquipment() {
		for (HashMap<String, Object> item : _data) {
			if (Boolean.TRUE.equals(item.get("selected")))
				return (Equipment) item.get("equipment");
		}
		return null;
	}

	/** The level of the checked soul row, or 0 when none is checked. */
	@Override
	public int getSelectedGemLevel() {
		// With the rows above, position 1 gives level 2; no check returns -1, which becomes 0.
		return _lvGem.getCheckedItemPosition() + 1;
	}
}
