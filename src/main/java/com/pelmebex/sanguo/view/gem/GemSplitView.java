/*
 * Shows the split screen: equipment rows are kept as HashMaps with keys "equipment" and "selected"
 * in _data, which backs the list adapter. updateEquipmentList rebuilds the rows and selects the
 * first one. selected(index) sets the flags that getSelectedEquipment later reads, and updateInfo
 * fills the icon, gem count, description and gold-split price for one row. The gold-split checkbox
 * is shown or hidden from pay point 5 and the player's VIP level. Click handling is delegated to
 * GemSplitViewController, which is created once inflation finishes.
 */
package com.pelmebex.sanguo.view.gem;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.config.GameSetting;
import com.pelmebex.sanguo.config.ServerInfo;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.equipment.Equipment;
import com.pelmebex.sanguo.model.equipment.EquipmentList;
import com.pelmebex.sanguo.model.gem.GemModelData;
import com.pelmebex.sanguo.rawdata.EquipmentImageMgr;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.union.UnionSet;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GemSplitView extends GameViewBase<IGemSplitView>  implements IGemSplitView
{
	private static final String TAG = GemSplitView.class.getSimpleName();
	
	
	private ListView _lvEquipment = null;
	
	private GemEquipmentAdapter  _apEquipment = null;
	/**
	 * The adapter holds this same list, so changes are made in place and followed by
	 * notifyDataSetChanged.
	 */
	private List<HashMap<String, Object>> _data = null;

	private TextView _tvGemNum = null;
	private TextView _tvGemTotalNum = null;
	private Button _btnSplit = null;
	
	private ImageView _ivIcon = null;
	private CheckBox  _ckSplit = null;
	private EquipmentDescriptionView _equipmentDescriptionView = null;
	
	private TextView _ckSplitText = null;
	
	@SuppressWarnings("unused")
	private boolean _isRunning = false;

	public GemSplitView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}
	
	@Override
	protected void onFinishInflate()
	{
		super.onFinishInflate();
		// setupViews runs first, so every field is assigned before the controller is created.
		setupViews();
		setController(new GemSplitViewController(this));
	}

	private void setupViews()
	{
		_lvEquipment = (ListView) findViewById(R.id.gem_lvEquipment);
		_data = new ArrayList<HashMap<String, Object>>();
		_apEquipment = new GemEquipmentAdapter(_data, this.getContext());
		_lvEquipment.setAdapter(_apEquipment);	
	
		_btnSplit = (Button) findViewById(R.id.gemSplit_btnSplit);
		_tvGemNum = (TextView) findViewById(R.id.gemSplit_tvGemNum);
		_tvGemTotalNum = (TextView) findViewById(R.id.gemSplit_tvGemTotalNum);
		_ivIcon = (ImageView) findViewById(R.id.gemSplit_ivEquipmentIcon);
		_ckSplit = (CheckBox)findViewById(R.id.gemSplit_ckSplit);
		_ckSplitText = (TextView)findViewById(R.id.gemSplit_ckSplitText);
		if (ClientConfig.isThaiAND800X480())
		{
			_ckSplitText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
		}
		// Pay point 5 equal to 0 hides the checkbox here. updateEquipmentList shows it again only
		// when the value is 1 and the VIP level is at least 4.
		if(ServerInfo.setting.other.getPayPoint(5) == 0){
			_ckSplit.setVisibility(View.INVISIBLE);
			_ckSplitText.setVisibility(View.INVISIBLE);
		}

		if (UnionSet.isVietnamVersion)
		{
			if (ClientConfig.isHighDefinitionMode())
			{
				_ckSplitText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
				_tvGemNum.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
				_tvGemTotalNum.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
			}
			else
			{
				_ckSplitText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
				_tvGemNum.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
				_tvGemTotalNum.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
			}

		}
		_equipmentDescriptionView = (EquipmentDescriptionView) findViewById(R.id.gemSplit_layEquipment);
	}

	@Override
	public void selected(int index)
	{
		// Afterwards exactly one row is flagged true. An index outside the list leaves every row
		// false.
		for (int i = 0; i < _data.size(); i++)
		{
			_data.get(i).put("selected", index == i ? true : false);
		}
		_apEquipment.notifyDataSetChanged();
	}

	@Override
	public void updateInfo(int index)
	{
		// The index must be within _data; updateEquipmentList only calls this when the list is
		// non-empty.
		Equipment e = (Equipment) _data.get(index).get("equipment");
		int equipmentRawId = e.getRawId();
		Bitmap bitmap = EquipmentImageMgr.getInstance().getData(equipmentRawId);		
		_ivIcon.setImageBitmap(bitmap);
		_ivIcon.setVisibility(View.VISIBLE);
		_tvGemNum.setText(String.format("\u9b42\u77f3x%1$s", GemConstant.getGemNum(e)));	
		_equipmentDescriptionView.update(e);
		// a non-zero rate adjusts the gold split price
		float extraGemSplitPercent = GameSetting.getInstance().getSgp();
		// Example: pay 100 with rate 0.15 gives extracharge 15, total 115 and percent 15. Rate
		// -0.25 gives -25, total 75, and the text shows 25 through the negated value. ROUND_DOWN
		// truncates toward zero, so both the charge and the percent drop fractions.
		if (extraGemSplitPercent != 0)
		{
			int originnal = GemConstant.getPay(e);
			int extracharge = new BigDecimal(GemConstant.getPay(e) * extraGemSplitPercent).setScale(0, BigDecimal.ROUND_DOWN).intValue();
			int totalPrice =  originnal + extracharge;
			
			int percent_temp = new BigDecimal(100 * extraGemSplitPercent).setScale(0, BigDecimal.ROUND_DOWN).intValue();
			if (extraGemSplitPercent < 0)
			{
				_ckSplitText.setText(String.format("%1$s\u91d1 \u5fc5\u7206\uff0c\u6709\u51e0\u73875\u500d\u66b4\u51fb  (\u6d3b\u52a8\u5df2\u51cf%2$s)", totalPrice, -percent_temp));
			}
			else
			{
				_ckSplitText.setText(String.format("%1$s\u91d1 \u5fc5\u7206\uff0c\u6709\u51e0\u73875\u500d\u66b4\u51fb  (\u6d3b\u52a8\u5df2\u52a0%2$s)", totalPrice, percent_temp));
			}
		}
		else
		{
			_ckSplitText.setText(String.format("%1$s\u91d1 \u5fc5\u7206\uff0c\u6709\u51e0\u73875\u500d\u66b4\u51fb", GemConstant.getPay(e)));
		}
	}

	@Override
	public void updateEquipmentList()
	{
		EquipmentList el = new EquipmentListContext(1).getResult();
		// Rows are rebuilt from scratch, so earlier selection flags are discarded.
		_data.clear();
		for (int i = 0; i < el.size(); i++)
		{
			HashMap<String, Object> item = new HashMap<String, Object>();
			item.put("equipment", el.get(i));
			_data.add(item);
		}
		_apEquipment.notifyDataSetChanged();

		if (_data.size() != 0)
		{
			_equipmentDescriptionView.setChildVisibility(View.VISIBLE);
			_btnSplit.setVisibility(View.VISIBLE);
			// VIP 4 or higher shows the checkbox only when pay point 5 is 1; any other value
			// leaves its visibility unchanged. Below VIP 4 it is always hidden.
			int vip = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getVipLevel();
			if(vip >=4){
				if(ServerInfo.setting.other.getPayPoint(5) == 1){
					_ckSplit.setVisibility(View.VISIBLE);
					_ckSplitText.setVisibility(View.VISIBLE);
				}
			}else{
				_ckSplit.setVisibility(View.INVISIBLE);
				_ckSplitText.setVisibility(View.INVISIBLE);
			}
			// select the first item by default
			selected(0);
			// Called after selected(0) so the detail panel matches the highlighted row.
			updateInfo(0);
		}
		else
		{
			_equipmentDescriptionView.setChildVisibility(View.INVISIBLE);
			_ckSplit.setVisibility(View.INVISIBLE);
			_ckSplitText.setVisibility(View.INVISIBLE);
			_btnSplit.setVisibility(View.INVISIBLE);
		}
	}

	@Override
	public void setSplitButtonOnClickListener(View.OnClickListener l)
	{
		_btnSplit.setOnClickListener(l);
	}

	@Override
	public void setEquipmentOnClickListener(AdapterView.OnItemClickListener l)
	{
		_lvEquipment.setOnItemClickListener(l);
	}

	@Override
	public Equipment getSelectedEquipment()
	{
		// Returns null when no row is flagged, for example when the list is empty.
		Equipment e = null;
		for(int i = 0; i < _data.size(); i++){
			HashMap<String, Object> item = _data.get(i);
			boolean selected = (boolean) Boolean.valueOf(item.get("selected").toString());
			if(selected == true){
				e = (Equipment) item.get("equipment");
			}
		}
		return e;
	}

	@Override
	public void updateGemNum()
	{
		GemModelData gemModelData = GameModel.getInstance().getModelDataRoot().getGemModelData();
		int gemNum = 0;
		if (gemModelData != null)
		{
			// The first entry of the gem list is taken as the count; a missing model or list shows
			// 0.
			if (gemModelData.getGemList() != null) gemNum = gemModelData.getGemList()[0];
		}
		_tvGemTotalNum.setText(String.format("\u5f53\u524d\u9b42\u77f3\u6570\u91cf\uff1a%1$s", gemNum));
	}
	
	@Override
	public int useGoldSplit()
	{
		// Only the checked state is read, not visibility, so a hidden but checked box still
		// returns 1.
		return _ckSplit.isChecked() ? 1: 0;
	}

	@Override
	public void hiddenSplitButton()
	{
		_btnSplit.setVisibility(View.INVISIBLE);
		
	}

}
