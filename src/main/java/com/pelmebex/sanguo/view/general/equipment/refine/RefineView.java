/*
 * Drives the equipment refine tab: it lists the player's equipment, shows the selected piece with
 * its current and pending refine attributes, and adjusts costs, lock toggles, arrows and the open,
 * gem and batch-result panels. RefineViewController is built once the views are found. It wires
 * behaviour through the set*OnClickListener methods and reads choices back through getRefineType,
 * isRefine, isLockAll, getNeedAlert and getSelectedEquipmentId. State shared across methods is the
 * row list data, the equipment _e, the Integer tags on the three lock icons, needAlert and
 * _requireGoldToLockRefine. setDetail must run before updateSpecialLabel, isRefine, isLockAll or
 * the radio and lock listeners, because they all dereference _e.
 */
package com.pelmebex.sanguo.view.general.equipment.refine;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.text.Html;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.Common;
import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.config.GameSetting;
import com.pelmebex.sanguo.config.ServerInfo;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.equipment.Equipment;
import com.pelmebex.sanguo.model.equipment.EquipmentDefine;
import com.pelmebex.sanguo.model.equipment.RefineBatchItem;
import com.pelmebex.sanguo.rawdata.EquipmentImageMgr;
import com.pelmebex.sanguo.rawdata.EquipmentRawDataMgr;
import com.pelmebex.sanguo.rawdata.common.EquipmentRaw;
import com.pelmebex.sanguo.view.common.ToastMgr;
import com.pelmebex.sanguo.view.gem.GemConstant;
import com.pelmebex.sanguo.view.general.tab.GeneralTabViewBase;
import com.pelmebex.sanguo.view.union.UnionSet;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Implements IRefineView, so a controller can read the user's refine choices and push new state
 * back through setDetail, updateEquipmentList, sortByUsed and the select methods.
 */
public class RefineView extends GeneralTabViewBase<IRefineView> implements IRefineView
{

    private ListView _lvEquipment = null;
	private TextView _tvEquipmentName = null;
	private TextView _tvEquipmentCondition = null;
	private TextView _tvEquipmentLevel = null;
	private TextView _tvEquipmentPrimaryAttribute = null;
	private Button _btnOpen = null;
	private Button _btnRefine = null;
	private Button _attributeExchangeBtn = null;
	private Button _btnKeep = null;
	private Button _btnChange = null;
	private Button _btnShow = null;
	private Button _btnBatchRefine = null;
	private RadioButton _rbtnNormal = null;
	private RadioButton _rbtnSpecial = null;
	private RelativeLayout _layAttribute = null;
	private TextView _tvAttribute1 = null;
	private TextView _tvAttribute2 = null;
	private TextView _tvAttribute3 = null;
	private TextView _tvNewAttribute1 = null;
	private TextView _tvNewAttribute2 = null;
	private TextView _tvNewAttribute3 = null;
	/**
	 * One map per list row, with every value stored as a string: "selected" ("true" or "false"),
	 * "equipmentId", "equipmentRawId" and "heroName". The same list object is given to every new
	 * EquipmentAdapter, so flag changes made here appear after notifyDataSetChanged.
	 */
	private List<HashMap<String, String>> data = new ArrayList<HashMap<String, String>>();
	private ImageView _ivEquipmentIcon = null;

	/**
	 * Replaced whenever the rows are rebuilt; selectById and selectByIndex call
	 * notifyDataSetChanged on it, so it must already be non-null when they run.
	 */
	private EquipmentAdapter adapter = null;

	private TextView _tvOriginalAttributeLabel = null;
	private TextView _tvNewAttributeLabel = null;
	private TextView _tvDescription = null;
	private ImageView _ivEquipmentLine = null;
	private ImageView _ivArrow1 = null;
	private ImageView _ivArrow2 = null;
	private ImageView _ivArrow3 = null;
	/**
	 * Net count of value arrows: +1 for each locked-type attribute whose pending value is higher,
	 * -1 for each lower one. setDetail adds to it without clearing it, so a fresh count needs
	 * resetNeedAlert or the directed-refine radio listener, which zeroes it.
	 */
	private int needAlert = 0;

	private ImageView _ivAttribute1 = null;
	private ImageView _ivAttribute2 = null;
	private ImageView _ivAttribute3 = null;
	private TextView _tvSilverDeclinePercentage = null;
	private TextView _tvGoldDeclinePercentage = null;
	/**
	 * Equipment last passed to setDetail, still null until the first call; the lock listener, both
	 * radio listeners, updateSpecialLabel, isRefine and isLockAll all read it.
	 */
	private Equipment _e = null;
	/**
	 * Gold price shown on the directed refine radio; it starts at 20 and is recomputed by
	 * updateSpecialLabel from the lock tags and any gold discount.
	 */
	private int _requireGoldToLockRefine = 20;

	private RelativeLayout _layGem = null;
	private ImageView _ivEquipmentGem = null;
	private ImageView _ivEquipmentGemAnim = null;
	private TextView _tvEquipmentGem = null;
	private TextView _tvSort = null;

	private RelativeLayout refine_batch_result_layout = null;
	private Button refine_batch_result_btn = null;
	private TextView refine_batch_result_txt;
	private TextView refine_batch_result_txt2;

	/**
	 * Shared by the three lock icons. Each icon's Integer tag cycles 0 to 1 to 2 and back to 0,
	 * with a matching background and toast: 1 locks the attribute type, 2 locks type and value at
	 * a higher price, and 0 unlocks. The gold price is recomputed after every tap, because only
	 * tag 2 changes it.
	 */
	View.OnClickListener onClickListener = new View.OnClickListener()
	{

		@Override
		public void onClick(View v)
		{
			// Tags must be set as int values, as setupViews and the radio listeners do, because
			// the tag is cast straight to Integer; a value outside 0..2 changes nothing here but
			// still refreshes the price.
			Integer tag = (Integer)v.getTag();

			switch (tag)
			{
				case 0:
					v.setBackgroundResource(R.drawable.refine_lock1);
					v.setTag(1);
					ToastMgr.getInstance().showToast("已锁定属性种类");
					break;
				case 1:
					v.setBackgroundResource(R.drawable.refine_lock2);
					v.setTag(2);
					ToastMgr.getInstance().showToast("已锁定属性种类和数值，价格增加");
					break;
				case 2:
					v.setBackgroundResource(R.drawable.refine_lock0);
					v.setTag(0);
					ToastMgr.getInstance().showToast("已取消属性的锁定");
					break;
			}
			updateSpecialLabel();
		}
	};

    public RefineView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    /**
     * Views are looked up before the controller is built, so every field the setter methods touch
     * is populated when RefineViewController is created.
     */
    @Override
    public void onFinishInflate()
    {
        super.onFinishInflate();
        this.setupViews();
        this.setController(new RefineViewController(this));
    }

    @Override
    public void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
    }

    @Override
    public void onAttachedToWindow()
    {
        super.onAttachedToWindow();
    }

    /**
     * Rebuilds the rows from getOwnedEquipmentList in model order, marks the first row, shows its
     * detail, then installs a new adapter and writes this ordering's underlined sort-link text.
     * With no equipment no detail is set, and _e keeps its previous value.
     */
    @Override
    public void updateEquipmentList()
    {
		this.data.clear();
        List<Equipment> equipmentList = GameModel.getInstance().getModelDataRoot().getEquipmentModelData().getOwnedEquipmentList();
        for (int i = 0; i < equipmentList.size(); i++)
        {
            Equipment e = equipmentList.get(i);
            HashMap<String, String> item = new HashMap<String, String>();
            item.put("selected", "false");
            item.put("equipmentId", String.valueOf(e.getId()));
            item.put("equipmentRawId", String.valueOf(e.getRawId()));
            item.put("heroName", e.getEquipedGeneralName());
            data.add(item);
        }

        // selectById runs here, before the new adapter is created, so it notifies the previous
        // adapter; one must therefore exist already, and setupViews creates it before the first
        // call.
        if (this.data.size() != 0)
        {
            this.data.get(0).put("selected", "true");
			int equipmentId = Integer.parseInt(this.data.get(0).get("equipmentId"));
			Equipment e = GameModel.getInstance().getModelDataRoot().getEquipmentModelData().getEquipment(equipmentId);
			this.selectById(equipmentId);
			this.setDetail(e);
        }

        Context context =  GameMain.getInstance().getActivity();
        // The new adapter is bound after the selection flags are set, so its first draw already
        // shows the selected row.
        adapter = new EquipmentAdapter(data, context);
        this._lvEquipment.setAdapter(adapter);
		_tvSort.setText(Html.fromHtml("<u>穿戴优先排序</u>"));
	}

    @Override
    public void setOpenButtonOnClickListener(OnClickListener l)
    {
        this._btnOpen.setOnClickListener(l);
    }

    @Override
    public void setRefineButtonOnClickListener(OnClickListener l)
    {
        this._btnRefine.setOnClickListener(l);
    }

    @Override
    public void setKeepButtonOnClickListener(OnClickListener l)
    {
        this._btnKeep.setOnClickListener(l);
    }

    @Override
    public void setChangeButtonOnClickListener(OnClickListener l)
    {
        this._btnChange.setOnClickListener(l);
    }

    @Override
    public void setEquipmentItemOnClickListener(AdapterView.OnItemClickListener l)
    {
        this._lvEquipment.setOnItemClickListener(l);
    }

    @Override
    public void setEquipmentShowOnClickListener(OnClickListener l)
    {
        this._btnShow.setOnClickListener(l);
    }

    @Override
    public void setBatchRefineButtonOnClickListener(OnClickListener l)
    {
        this._btnBatchRefine.setOnClickListener(l);
    }

	@Override
	public void setBatchRefineResultButtonOnClickListener(OnClickListener l)
	{
		this.refine_batch_result_btn.setOnClickListener(l);
	}

	/**
	 * Fills the detail panel for e and stores it in _e. Each row of getAllRefineAtts is [type,
	 * value, pending type, pending value], where pending type -1 means there is no unsaved result;
	 * up to three rows are shown. Text colours come from RefineConstant.colorArr, indexed through
	 * getRefineIndex. Button, label, open-button and gem-panel visibility then follow from the raw
	 * colour, the attribute state, a pending batch result, the player's level and VIP level, game
	 * step and pay point 3.
	 */
	@Override
    public void setDetail(Equipment e)
    {
        this._e = e;
        EquipmentRaw equipmentRaw = EquipmentRawDataMgr.getInstance().getData(e.getRawId());
        String equipmentName = e.getName();
        String equipmentCondition = equipmentRaw.getRequireLevel() + "级可装备";
        String equipmentPrimaryAttribute = equipmentRaw.getMainAttributeName() + "+" + e.getMainAttributeValue(e.getLevel());
        byte equipmentRawColor = equipmentRaw.getColor();
		boolean hasRefineAtt = e.hasRefineAtt();
		boolean hasAttForChange = e.hasAttForChange();
		int length = e.getAllRefineAtts().length;
		int vipLevel = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getVipLevel();
		short level = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getLevel();

        String attr1 = "", attr2 = "", attr3 = "";
		String attrNew1 = "", attrNew2 = "", attrNew3 = "";

        // Arrows and lock icons are hidden first, so rows past the equipment's attribute count
        // stay hidden. Each present row shows them again where its rules allow.
        _ivArrow1.setVisibility(View.GONE);
        _ivArrow2.setVisibility(View.GONE);
        _ivArrow3.setVisibility(View.GONE);

		_ivAttribute1.setVisibility(View.INVISIBLE);
		_ivAttribute2.setVisibility(View.INVISIBLE);
		_ivAttribute3.setVisibility(View.INVISIBLE);

		int[][] refineAtts = e.getAllRefineAtts();
        if (refineAtts.length >= 1)
		{

			// Lock icons are shown only in directed refine mode (getRefineType() == 1).
			if(getRefineType()==1){
				_ivAttribute1.setVisibility(View.VISIBLE);
			}

			String max = RefineConstant.getRefineMax(equipmentRawColor,refineAtts[0][0]);
			// Types 7 to 10 are stored in hundredths and shown as percentages: a stored 1250
			// becomes BigDecimal 12.50, rounded half-up to two places, and displays as
			// name+12.50%(max%). Other types print the raw integer with the max in parentheses.
			switch (refineAtts[0][0])
			{
				case 7:
				case 8:
				case 9:
				case 10:
				{
					BigDecimal attrValue = new BigDecimal((double)refineAtts[0][1] / 100).setScale(2,BigDecimal.ROUND_HALF_UP);
					attr1 = EquipmentDefine.REFINE_ATTRIBUTE_NAMES[refineAtts[0][0]] + "+" + attrValue + "%(" + max +"%)";
				}
				break;
				default:
					attr1 = EquipmentDefine.REFINE_ATTRIBUTE_NAMES[refineAtts[0][0]] + "+" + refineAtts[0][1]  + "(" + max +")";

			}

			// A pending type of -1 means no pending result, so the right-hand column for this row
			// stays empty and its arrow stays hidden.
			if (refineAtts[0][2] != -1)
			{
				String maxNew = RefineConstant.getRefineMax(equipmentRawColor, refineAtts[0][2]);
				switch (refineAtts[0][2])
				{
					case 7:
					case 8:
					case 9:
					case 10:
					{
						BigDecimal attrNewValue = new BigDecimal((double)refineAtts[0][3]/ 100).setScale(2,BigDecimal.ROUND_HALF_UP);
						attrNew1 = EquipmentDefine.REFINE_ATTRIBUTE_NAMES[refineAtts[0][2]] + "+" + attrNewValue + "%(" + maxNew +"%)";
					}
					break;
					default:
						attrNew1 = EquipmentDefine.REFINE_ATTRIBUTE_NAMES[refineAtts[0][2]] + "+" + refineAtts[0][3]  + "(" + maxNew +")";

				}

				int newIndex = RefineConstant.getRefineIndex(equipmentRawColor, refineAtts[0][2],refineAtts[0][3]);
				_tvNewAttribute1.setTextColor(RefineConstant.colorArr[newIndex]);

				// An arrow appears only in directed mode, when the pending roll kept the same type
				// but changed the value. For example, an old 300 and a new 340 give an up arrow
				// and needAlert +1, while a new 260 gives a down arrow and -1. An equal value or a
				// changed type hides the arrow.
				if(refineAtts[0][2] == refineAtts[0][0] && getRefineType()==1 && refineAtts[0][3] != refineAtts[0][1]){
					if(refineAtts[0][3]>refineAtts[0][1]){
						_ivArrow1.setBackgroundResource(R.drawable.arrow_asc);
						needAlert++;
					}else{
						_ivArrow1.setBackgroundResource(R.drawable.arrow_des);
						needAlert--;
					}
					_ivArrow1.setVisibility(View.VISIBLE);
				}else{
					_ivArrow1.setVisibility(View.GONE);
				}


			}
			int index = RefineConstant.getRefineIndex(equipmentRawColor, refineAtts[0][0],refineAtts[0][1]);
			_tvAttribute1.setTextColor(RefineConstant.colorArr[index]);
        }
        // Second row: the same formatting, colour and arrow rules as the first, applied to
        // refineAtts[1] with _ivArrow2 and _ivAttribute2.
        if (refineAtts.length >= 2)
		{
			if(getRefineType()==1){
				_ivAttribute2.setVisibility(View.VISIBLE);
			}
			String max = RefineConstant.getRefineMax(equipmentRawColor, refineAtts[1][0]);
			switch (refineAtts[1][0])
			{
				case 7:
				case 8:
				case 9:
				case 10:
				{
					BigDecimal attrValue = new BigDecimal((double)refineAtts[1][1] / 100).setScale(2,BigDecimal.ROUND_HALF_UP);
					attr2 = EquipmentDefine.REFINE_ATTRIBUTE_NAMES[refineAtts[1][0]] + "+" + attrValue + "%(" + max +"%)";
				}
				break;
				default:
					attr2 = EquipmentDefine.REFINE_ATTRIBUTE_NAMES[refineAtts[1][0]] + "+" + refineAtts[1][1]  + "(" + max +")";

			}
			if (refineAtts[1][2] != -1)
			{
				String maxNew = RefineConstant.getRefineMax(equipmentRawColor, refineAtts[1][2]);
				switch (refineAtts[1][2])
				{
					case 7:
					case 8:
					case 9:
					case 10:
					{
						BigDecimal attrNewValue = new BigDecimal((double)refineAtts[1][3]/ 100).setScale(2,BigDecimal.ROUND_HALF_UP);
						attrNew2 = EquipmentDefine.REFINE_ATTRIBUTE_NAMES[refineAtts[1][2]] + "+" + attrNewValue + "%(" + maxNew +"%)";
					}
					break;
					default:
						attrNew2 = EquipmentDefine.REFINE_ATTRIBUTE_NAMES[refineAtts[1][2]] + "+" + refineAtts[1][3]  + "(" + maxNew +")";

				}

				int newIndex = RefineConstant.getRefineIndex(equipmentRawColor, refineAtts[1][2],refineAtts[1][3]);
				_tvNewAttribute2.setTextColor(RefineConstant.colorArr[newIndex]);
				if(refineAtts[1][2] == refineAtts[1][0] && getRefineType()==1 && refineAtts[1][3] != refineAtts[1][1]){
					if(refineAtts[1][3]>refineAtts[1][1]){
						_ivArrow2.setBackgroundResource(R.drawable.arrow_asc);
						needAlert++;
					}else{
						_ivArrow2.setBackgroundResource(R.drawable.arrow_des);
						needAlert--;
					}
					_ivArrow2.setVisibility(View.VISIBLE);
				}else{
					_ivArrow2.setVisibility(View.GONE);
				}
			}
			int index = RefineConstant.getRefineIndex(equipmentRawColor, refineAtts[1][0],refineAtts[1][1]);
			_tvAttribute2.setTextColor(RefineConstant.colorArr[index]);
        }
        // Third row: the same rules again, applied to refineAtts[2].
        if (refineAtts.length >= 3)
		{
			if(getRefineType()==1){
				_ivAttribute3.setVisibility(View.VISIBLE);
			}
			String max = RefineConstant.getRefineMax(equipmentRawColor, refineAtts[2][0]);
			switch (refineAtts[2][0])
			{
				case 7:
				case 8:
				case 9:
				case 10:
				{
					BigDecimal attrValue = new BigDecimal((double)refineAtts[2][1] / 100).setScale(2,BigDecimal.ROUND_HALF_UP);
					attr3 = EquipmentDefine.REFINE_ATTRIBUTE_NAMES[refineAtts[2][0]] + "+" + attrValue + "%(" + max+"%)";
				}
				break;
				default:
					attr3 = EquipmentDefine.REFINE_ATTRIBUTE_NAMES[refineAtts[2][0]] + "+" + refineAtts[2][1]  + "(" + max+")";

			}
			if (refineAtts[2][2] != -1)
			{
				String maxNew = RefineConstant.getRefineMax(equipmentRawColor, refineAtts[2][2]);
				switch (refineAtts[2][2])
				{
					case 7:
					case 8:
					case 9:
					case 10:
					{
						BigDecimal attrNewValue = new BigDecimal((double)refineAtts[2][3]/ 100).setScale(2,BigDecimal.ROUND_HALF_UP);
						attrNew3 = EquipmentDefine.REFINE_ATTRIBUTE_NAMES[refineAtts[2][2]] + "+" + attrNewValue + "%(" + maxNew +"%)";
					}
					break;
					default:
						attrNew3 = EquipmentDefine.REFINE_ATTRIBUTE_NAMES[refineAtts[2][2]] + "+" + refineAtts[2][3]  + "(" + maxNew +")";

				}
				int newIndex = RefineConstant.getRefineIndex(equipmentRawColor, refineAtts[2][2],refineAtts[2][3]);
				_tvNewAttribute3.setTextColor(RefineConstant.colorArr[newIndex]);
				if(refineAtts[2][2] == refineAtts[2][0] && getRefineType()==1 && refineAtts[2][3] != refineAtts[2][1]){
					if(refineAtts[2][3]>refineAtts[2][1]){
						_ivArrow3.setBackgroundResource(R.drawable.arrow_asc);
						needAlert++;
					}else{
						_ivArrow3.setBackgroundResource(R.drawable.arrow_des);
						needAlert--;
					}
					_ivArrow3.setVisibility(View.VISIBLE);
				}else{
					_ivArrow3.setVisibility(View.GONE);
				}
			}
			int index = RefineConstant.getRefineIndex(equipmentRawColor, refineAtts[2][0],refineAtts[2][1]);
			_tvAttribute3.setTextColor(RefineConstant.colorArr[index]);

        }
        // Rows the equipment lacks keep the empty strings set above, which clears text left over
        // from the previously shown equipment.
        this._tvAttribute1.setText(attr1);
        this._tvAttribute2.setText(attr2);
        this._tvAttribute3.setText(attr3);
        this._tvNewAttribute1.setText(attrNew1);
        this._tvNewAttribute2.setText(attrNew2);
        this._tvNewAttribute3.setText(attrNew3);

		// Discount notes appear only for colour 3 and up when the setting is negative; the
		// absolute value is formatted by Common.getPercent. The gold note's visibility is
		// overridden further down by the VIP and pay-point rule.
		if (equipmentRawColor>=3 && GameSetting.getInstance().getResp()<0)
		{
			this._tvSilverDeclinePercentage.setVisibility(View.VISIBLE);
			this._tvSilverDeclinePercentage.setText(String.format("(活动已减%s)", Common.getPercent(Math.abs(GameSetting.getInstance().getResp()))));
		}
		else
		{
			this._tvSilverDeclinePercentage.setVisibility(View.INVISIBLE);
		}

		if (equipmentRawColor>=3 && GameSetting.getInstance().getRegp()<0)
		{
			this._tvGoldDeclinePercentage.setVisibility(View.VISIBLE);
			this._tvGoldDeclinePercentage.setText(String.format("(活动已减%s)", Common.getPercent(Math.abs(GameSetting.getInstance().getRegp()))));
		}
		else
		{
			this._tvGoldDeclinePercentage.setText("");
			this._tvGoldDeclinePercentage.setVisibility(View.INVISIBLE);
		}

		// The silver price depends only on the equipment id. The gold text written here still uses
		// the previous _requireGoldToLockRefine; for colour 3 and up, updateSpecialLabel at the
		// end of this method rewrites it with the recomputed price.
		int refineSilver = RefineConstant.getRefineSilverFormEquipmentId(e.getId());

		_rbtnNormal.setText(String.format("普通洗炼    %s银币",refineSilver));
		_rbtnSpecial.setText(String.format("定向洗炼    %s金币",_requireGoldToLockRefine));


        Bitmap bitmap = EquipmentImageMgr.getInstance().getData(e.getRawId());
        this._ivEquipmentIcon.setImageBitmap(bitmap);
        this._tvEquipmentName.setText(equipmentName);
        this._tvEquipmentName.setTextColor(equipmentRaw.getEquipmentColor());
        this._tvEquipmentCondition.setText(equipmentCondition);
        this._tvEquipmentLevel.setText(e.getLevelName());
        this._tvEquipmentPrimaryAttribute.setText(equipmentPrimaryAttribute);

		//洗炼面板
		RefineBatchItem itemAtt = GameModel.getInstance().getModelDataRoot().getRefineBatchModelData().getRefineBatchItemById(e.getId());

		// A non-null itemAtt means an unsaved batch refine result exists for this equipment.
		// Attribute exchange is offered only when there is none, and only for colour 3 and up with
		// refine attributes.
		if(equipmentRawColor >= 3 && hasRefineAtt && itemAtt == null){
			this._attributeExchangeBtn.setVisibility(View.VISIBLE);
		}else{
			this._attributeExchangeBtn.setVisibility(View.GONE);
		}

		// Three states. A pending batch result with attributes hides all four action buttons and
		// shows the result panel. Attributes without a batch result show refine and batch refine,
		// or keep and change when hasAttForChange is true. No attributes keeps both refine buttons
		// visible but with the disabled background and colour, and shows the help text instead of
		// the attribute labels.
		if (itemAtt != null && hasRefineAtt)
		{
			//显示批量洗炼结果
			this.refine_batch_result_layout.setVisibility(View.VISIBLE);

			this._btnRefine.setVisibility(View.GONE);
			this._btnBatchRefine.setVisibility(View.GONE);
			this._btnKeep.setVisibility(View.GONE);
			this._btnChange.setVisibility(View.GONE);

			// Styling is reset even while the buttons are hidden, so they look enabled when a
			// later call shows them again.
			this._btnRefine.setBackgroundResource(R.drawable.btn_3);
			this._btnRefine.setTextColor(this.getResources().getColor(R.drawable.bt3_font_style));

			this._btnBatchRefine.setBackgroundResource(R.drawable.btn_3);
			this._btnBatchRefine.setTextColor(this.getResources().getColor(R.drawable.bt3_font_style));

			this._tvOriginalAttributeLabel.setVisibility(View.INVISIBLE);
			this._tvNewAttributeLabel.setVisibility(View.VISIBLE);
			this._tvDescription.setVisibility(View.GONE);
			this._ivEquipmentLine.setVisibility(View.VISIBLE);
		}
		else if (hasRefineAtt)
		{

			this.refine_batch_result_layout.setVisibility(View.INVISIBLE);

			this._btnRefine.setVisibility(hasAttForChange ? View.GONE : View.VISIBLE);
			this._btnBatchRefine.setVisibility(hasAttForChange ? View.GONE : View.VISIBLE);
			this._btnKeep.setVisibility(hasAttForChange ? View.VISIBLE : View.GONE);
			this._btnChange.setVisibility(hasAttForChange ? View.VISIBLE : View.GONE);

			this._btnRefine.setBackgroundResource(R.drawable.btn_3);
			this._btnRefine.setTextColor(this.getResources().getColor(R.drawable.bt3_font_style));

			this._btnBatchRefine.setBackgroundResource(R.drawable.btn_3);
			this._btnBatchRefine.setTextColor(this.getResources().getColor(R.drawable.bt3_font_style));

			this._tvOriginalAttributeLabel.setVisibility(View.VISIBLE);
			this._tvNewAttributeLabel.setVisibility(View.VISIBLE);
			this._tvDescription.setVisibility(View.GONE);
			this._ivEquipmentLine.setVisibility(View.VISIBLE);
		}
		else
		{
			//显示洗炼按钮
			this._btnRefine.setVisibility(View.VISIBLE);
			this._btnBatchRefine.setVisibility(View.VISIBLE);

			this.refine_batch_result_layout.setVisibility(View.INVISIBLE);
			this._btnKeep.setVisibility(View.GONE);
			this._btnChange.setVisibility(View.GONE);

			this._btnRefine.setBackgroundResource(R.drawable.btn_3_disable);
			this._btnRefine.setTextColor(this.getResources().getColor(R.drawable.color_over));

			this._btnBatchRefine.setBackgroundResource(R.drawable.btn_3_disable);
			this._btnBatchRefine.setTextColor(this.getResources().getColor(R.drawable.color_over));

			this._tvOriginalAttributeLabel.setVisibility(View.GONE);
			this._tvNewAttributeLabel.setVisibility(View.GONE);
			this._tvDescription.setVisibility(View.VISIBLE);
			this._tvDescription.setText(Html.fromHtml("1.<font color=\"#FFFF00\">黄色品质</font>以上装备可通过开光获得副属性<br>2.<font color=\"#FFFF00\">拥有副属性</font>的装备可洗炼副属性的种类和数值"));
			this._ivEquipmentLine.setVisibility(View.GONE);
		}

		// The open-button label depends on the attribute count: none, one or two, each with its
		// own label, and none at three or for colour below 3. At level 100 and up the VIP checks
		// are skipped. Below level 100, the second label needs VIP 2 and the third needs VIP 7.
		// For example, level 80 at VIP 5 with two attributes hides the button, while level 100
		// with the same state shows it.
		if(level>=100){
			if(equipmentRawColor>=3 && !hasRefineAtt){
				this._btnOpen.setText("白金开光");
				this._btnOpen.setVisibility(View.VISIBLE);
			}else if(equipmentRawColor>=3 && length==1){
				this._btnOpen.setText("金钻开光");
				this._btnOpen.setVisibility(View.VISIBLE);
			}else if(equipmentRawColor>=3 && length==2){
				this._btnOpen.setText("至尊开光");
				this._btnOpen.setVisibility(View.VISIBLE);
			}else{
				this._btnOpen.setVisibility(View.INVISIBLE);
			}
		}else{
			if(equipmentRawColor>=3 && !hasRefineAtt){
				this._btnOpen.setText("白金开光");
				this._btnOpen.setVisibility(View.VISIBLE);
			}else if(equipmentRawColor>=3 && vipLevel>=2 && length==1){
				this._btnOpen.setText("金钻开光");
				this._btnOpen.setVisibility(View.VISIBLE);
			}else if(equipmentRawColor>=3 && vipLevel>=7 && length==2){
				this._btnOpen.setText("至尊开光");
				this._btnOpen.setVisibility(View.VISIBLE);
			}else{
				this._btnOpen.setVisibility(View.INVISIBLE);
			}
		}

		// A pending batch result hides the open button, whatever the checks above chose.
		if (itemAtt != null) {
			this._btnOpen.setVisibility(View.INVISIBLE);
		}

		//宝石
		int gameStep = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getGameStep();
		// The gem panel appears for colour 3 and up once game step reaches 13000. A mount level of
		// 0 shows an empty slot with no level text and hides the animation overlay.
		if(e.getEquipmentRaw().getColor()>=3 && gameStep >= 13000){
			this._layGem.setVisibility(View.VISIBLE);
			if(e.getMountLevel()==0){
				_ivEquipmentGem.setBackgroundResource(R.drawable.gem_small_bg);
				_ivEquipmentGem.setImageResource(R.drawable.gem_small_bg);
				_tvEquipmentGem.setText("");
				_ivEquipmentGemAnim.setVisibility(View.GONE);
			}else{
				_ivEquipmentGem.setBackgroundResource(R.drawable.gem_small_bg);
				_ivEquipmentGem.setImageResource(GemConstant.getGemSmallResourceId(e.getMountLevel()));
				_tvEquipmentGem.setText(String.format("%s级",e.getMountLevel()));

				// The AnimationDrawable is fetched right after being set as background and is
				// started from a posted runnable, after the view is laid out. If the overlay was
				// GONE, that run only makes it visible; the animation starts on a later setDetail,
				// when the overlay is already visible.
				_ivEquipmentGemAnim.setBackgroundResource(R.drawable.gem_small_bg_anim);
				final AnimationDrawable	animationDrawable = (AnimationDrawable)_ivEquipmentGemAnim.getBackground();
				_ivEquipmentGemAnim.post(new Runnable(){
					@Override
					public void run()
					{
						if(_ivEquipmentGemAnim.getVisibility()==View.GONE){
							_ivEquipmentGemAnim.setVisibility(View.VISIBLE);
						}else {
							animationDrawable.start();
						}
					}
				});
			}

		}else{
			this._layGem.setVisibility(View.GONE);
		}


        // Final visibility of the directed option and the gold discount note needs VIP 2 and up
        // and pay point 3 equal to 1, overriding the choices made above. updateSpecialLabel then
        // reprices from the current lock tags.
        this._btnShow.setVisibility(equipmentRawColor >= 3 ? View.VISIBLE : View.GONE);
        this._rbtnSpecial.setVisibility(vipLevel>= 2&&ServerInfo.setting.other.getPayPoint(3) == 1 ? View.VISIBLE : View.INVISIBLE);
        this._tvGoldDeclinePercentage.setVisibility(vipLevel>= 2&&ServerInfo.setting.other.getPayPoint(3) == 1 ? View.VISIBLE : View.INVISIBLE);
		updateSpecialLabel();
    }

    /**
     * Returns 1 for directed (special) refine and 0 for normal; the row, arrow and lock-icon rules
     * in setDetail and in the listeners branch on this value.
     */
    @Override
    public int getRefineType()
    {
        return this._rbtnSpecial.isChecked() ? 1 : 0;
    }

    /**
     * Clears every row's flag, marks row 0 and refreshes through the adapter, which must already
     * exist.
     */
    @Override
	public void selectByIndex(int index)
    {
        for (int i = 0; i < this.data.size(); i++)
        {
            this.data.get(i).put("selected", "false");
        }
        this.data.get(0).put("selected", "true");
        adapter.notifyDataSetChanged();
    }

    /**
     * Marks every row whose id matches and clears the rest. An id not in the list leaves nothing
     * selected, and getSelectedEquipmentId then returns 0.
     */
    @Override
	public void selectById(int equipmentId)
	{
		for (int i = 0; i < this.data.size(); i++)
		{
			int id = Integer.parseInt(this.data.get(i).get("equipmentId"));
			this.data.get(i).put("selected", id == equipmentId ? "true" : "false");
		 }
		adapter.notifyDataSetChanged();
	}

	/**
	 * Returns the id of the first row flagged "true", or 0 when the list is empty or no row is
	 * flagged.
	 */
	@Override
	public int getSelectedEquipmentId() {
		int equipmentId = 0;
		for (int i = 0; i < this.data.size(); i++)
		{
			boolean isSelected = Boolean.valueOf(this.data.get(i).get("selected"));
			if(isSelected) {
				equipmentId = Integer.parseInt(this.data.get(i).get("equipmentId"));
				break;
			}
		}
		return equipmentId;
	}

	@Override
	public void setOpenButtonVisibility(boolean state)
	{
		this._btnOpen.setVisibility(state ? View.VISIBLE : View.INVISIBLE);
	}

    /**
     * True when up arrows do not outnumber down arrows. For example, two up and one down leave
     * needAlert at 1 and return false, while one up and one down leave 0 and return true.
     */
    @Override
    public boolean getNeedAlert()
    {
        return this.needAlert <= 0;
    }

	/**
	 * One entry per refine attribute of _e, read in order from the lock icon tags: 0 unlocked, 1
	 * type locked, 2 type and value locked. After switching to normal mode all tags are 0; at
	 * startup they are 1.
	 */
	@Override
	public int[] isRefine()
	{
		int[] lock = new int[this._e.getAllRefineAtts().length];

		ImageView[] temp = new ImageView[]{_ivAttribute1,_ivAttribute2,_ivAttribute3};
		for(int i=0;i<lock.length;i++){
			lock[i] = Integer.parseInt(temp[i].getTag().toString());
		}
		return lock;
	}

	@Override
	public int getRequireGoldToLockRefine()
	{
		return this._requireGoldToLockRefine;
	}

	/**
	 * True only when every attribute the equipment has is at tag 2; icons past that count are
	 * ignored, and equipment with no attributes gives false.
	 */
	@Override
	public boolean isLockAll()
	{
		boolean result = true;
		Integer tag1 = (Integer)_ivAttribute1.getTag();
		Integer tag2 = (Integer)_ivAttribute2.getTag();
		Integer tag3 = (Integer)_ivAttribute3.getTag();

		switch (this._e.getAllRefineAtts().length)
	    {
			case 1 :
				result =  (tag1 == 2);
				break;
			case 2 :
				result =  (tag1 == 2 && tag2 == 2);
				break;
			case 3 :
				result =  (tag1 == 2 && tag2 == 2 && tag3 == 2);
				break;
			default :
				result = false;
				break;
		}
		return result;
	}

	/**
	 * Clear this before a fresh setDetail so arrow counts from earlier displays do not carry over.
	 */
	@Override
	public void resetNeedAlert()
	{
        this.needAlert = 0;
    }

    /**
     * Finds every view, applies screen-size and region layout tweaks, sets the initial lock state
     * and the radio listeners, then builds the list and shows the first equipment. The radios are
     * checked before their listeners are attached, and the list view and adapter exist before
     * updateEquipmentList or sortByUsed run, which need both.
     */
    private void setupViews()
    {
		this._tvSilverDeclinePercentage = (TextView)this.findViewById(R.id.refineEquipment_tvSilverDeclinePercentage);
		this._tvGoldDeclinePercentage = (TextView)this.findViewById(R.id.refineEquipment_tvGoldDeclinePercentage);

		// Above 854x480 but outside high-definition mode, both discount notes get a top margin of
		// 9 pixels.
		if(ClientConfig.isOver854x480() && !ClientConfig.isHighDefinitionMode())
		{
			RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) this._tvSilverDeclinePercentage.getLayoutParams();
			rlp.topMargin = 9;
			this._tvSilverDeclinePercentage.setLayoutParams(rlp);
			rlp = (RelativeLayout.LayoutParams) this._tvGoldDeclinePercentage.getLayoutParams();
			rlp.topMargin = 9;
			this._tvGoldDeclinePercentage.setLayoutParams(rlp);
		}
		if(ClientConfig.isOver960X640())
		{
		}

        this._tvEquipmentName = (TextView)this.findViewById(R.id.refineEquipment_tvEquipmentName);
        this._tvEquipmentCondition = (TextView)this.findViewById(R.id.refineEquipment_tvConditionValue);
        this._tvEquipmentLevel = (TextView)this.findViewById(R.id.refineEquipment_tvLevelValue);
        this._tvEquipmentPrimaryAttribute = (TextView)this.findViewById(R.id.refineEquipment_tvPrimaryAttributeValue);
        this._btnOpen = (Button)this.findViewById(R.id.refineEquipment_btnOpen);
        this._btnRefine = (Button)this.findViewById(R.id.refineEquipment_btnRefine);
        this._btnBatchRefine = (Button)this.findViewById(R.id.refineEquipment_batchRefine);
		this._attributeExchangeBtn = (Button) this.findViewById(R.id.refine_attributeExchangeBtn);
        this._btnKeep = (Button)this.findViewById(R.id.refineEquipment_btnKeep);
        this._btnChange = (Button)this.findViewById(R.id.refineEquipment_btnChange);
        this._btnShow = (Button)this.findViewById(R.id.refineEquipment_btnShow);
        this._rbtnNormal = (RadioButton)this.findViewById(R.id.refineEquipment_rbNormalRefine);
        this._rbtnSpecial = (RadioButton)this.findViewById(R.id.refineEquipment_rbSpecialRefine);
		// Pay point 3 equal to 0 hides directed refine and its gold note from the start; setDetail
		// applies the same rule again on each call.
		if(ServerInfo.setting.other.getPayPoint(3)==0){
			this._rbtnSpecial.setVisibility(View.INVISIBLE);
			this._tvGoldDeclinePercentage.setVisibility(View.INVISIBLE);
		}
		this._layAttribute = (RelativeLayout)this.findViewById(R.id.refineEquipment_layAttribute);
        this._tvAttribute1 = (TextView)this.findViewById(R.id.refineEquipment_tvAttribute1);
        this._tvAttribute2 = (TextView)this.findViewById(R.id.refineEquipment_tvAttribute2);
        this._tvAttribute3 = (TextView)this.findViewById(R.id.refineEquipment_tvAttribute3);
        this._tvNewAttribute1 = (TextView)this.findViewById(R.id.refineEquipment_tvNewAttribute1);
        this._tvNewAttribute2 = (TextView)this.findViewById(R.id.refineEquipment_tvNewAttribute2);
        this._tvNewAttribute3 = (TextView)this.findViewById(R.id.refineEquipment_tvNewAttribute3);
        this._ivEquipmentIcon = (ImageView)this.findViewById(R.id.refineEquipment_ivEquipmentIcon);
		this._tvOriginalAttributeLabel = (TextView)this.findViewById(R.id.refineEquipment_tvAttributeLabel);
		this._tvNewAttributeLabel = (TextView)this.findViewById(R.id.refineEquipment_tvNewAttributeLabel);
		this._tvDescription = (TextView)this.findViewById(R.id.refineEquipment_tvDescription);
		this._ivEquipmentLine = (ImageView)this.findViewById(R.id.refineEquipment_ivLine);
		this._ivArrow1 = (ImageView) this.findViewById(R.id.refineEquipment_ivArrow1);
		this._ivArrow2 = (ImageView) this.findViewById(R.id.refineEquipment_ivArrow2);
		this._ivArrow3 = (ImageView) this.findViewById(R.id.refineEquipment_ivArrow3);

		this._ivAttribute1 = (ImageView) this.findViewById(R.id.refineEquipment_ivAttribute1);
		this._ivAttribute2 = (ImageView) this.findViewById(R.id.refineEquipment_ivAttribute2);
		this._ivAttribute3 = (ImageView) this.findViewById(R.id.refineEquipment_ivAttribute3);

		// Initial lock state: every icon at tag 1 (type locked) with the matching background. The
		// icons stay hidden until directed mode and an equipment with attributes are shown.
		this._ivAttribute1.setBackgroundResource(R.drawable.refine_lock1);
		this._ivAttribute2.setBackgroundResource(R.drawable.refine_lock1);
		this._ivAttribute3.setBackgroundResource(R.drawable.refine_lock1);

		this._ivAttribute1.setTag(1);
		this._ivAttribute2.setTag(1);
		this._ivAttribute3.setTag(1);

		this._ivAttribute1.setOnClickListener(onClickListener);
		this._ivAttribute2.setOnClickListener(onClickListener);
		this._ivAttribute3.setOnClickListener(onClickListener);

		this._tvSort = (TextView) this.findViewById(R.id.refineEquipment_tvSort);

		this._layGem = (RelativeLayout) this.findViewById(R.id.refineEquipment_layEquipmentGem);
		this._ivEquipmentGem = (ImageView) this.findViewById(R.id.refineEquipment_ivEquipmentGem);
		this._ivEquipmentGemAnim = (ImageView) this.findViewById(R.id.refineEquipment_ivEquipmentGemAnim);
		this._tvEquipmentGem = (TextView) this.findViewById(R.id.refineEquipment_tvEquipmentGem);


		// Batch-result panel views. Their two hint texts are fixed here, and the panel is shown or
		// hidden by setDetail.
		this.refine_batch_result_layout = (RelativeLayout) this.findViewById(R.id.refine_batch_result_layout);
		this.refine_batch_result_btn = (Button) this.findViewById(R.id.refine_batch_result_btn);
		this.refine_batch_result_txt = (TextView) this.findViewById(R.id.refine_batch_result_txt);
		this.refine_batch_result_txt2 = (TextView) this.findViewById(R.id.refine_batch_result_txt2);

		this.refine_batch_result_txt.setText(Html.fromHtml("◇ 上次批量洗练结果尚未保存！"));
		this.refine_batch_result_txt2.setText(Html.fromHtml("◇ 请先查看结果，选择 <font color='#ffff00'>保存</font> 结果，或 <font color='#ffff00'>维持</font> 原属性！"));

		// Region flags in UnionSet only shift margins, padding and text size here; behaviour is
		// unchanged.
		if (UnionSet.isKoreaVersion && ClientConfig.isHighDefinitionMode())
		{
			RelativeLayout.LayoutParams rl = (RelativeLayout.LayoutParams) this._layGem.getLayoutParams();
			rl.setMargins(ClientConfig.dip2px(10), ClientConfig.dip2px(5),0,0);
			this._layGem.setLayoutParams(rl);
		}

		if (UnionSet.isVietnamVersion)
		{
			this._tvSort.setPadding(0, 5, 0, 5);
			if (ClientConfig.isHighDefinitionMode())
			{
				this._tvSort.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
			}
			else
			{
				this._tvSort.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
			}
		}


		// Only on a 320 dpi, 1196x720 screen: new layout params put the normal radio below the
		// primary attribute, shifted 70 px left, and the special radio below the normal one. Each
		// discount note sits left of the show button, aligned with its radio's bottom. The
		// attribute block's top margin is edited in place, without a setLayoutParams call.
		if (ClientConfig.getDensityDpi() == 320 && ClientConfig.getScreenWidth() == 1196 && ClientConfig.getScreenHeight() == 720)
		{
			RelativeLayout.LayoutParams rlNormal = new RelativeLayout.LayoutParams(
					ViewGroup.LayoutParams.WRAP_CONTENT
					, ViewGroup.LayoutParams.WRAP_CONTENT);
			rlNormal.addRule(RelativeLayout.BELOW, this._tvEquipmentPrimaryAttribute.getId());
			rlNormal.addRule(RelativeLayout.ALIGN_LEFT, this._tvEquipmentPrimaryAttribute.getId());
			rlNormal.setMargins(-70, 10, 0, 0);
			this._rbtnNormal.setLayoutParams(rlNormal);


			RelativeLayout.LayoutParams rlSilver = new RelativeLayout.LayoutParams(
					ViewGroup.LayoutParams.WRAP_CONTENT
					, ViewGroup.LayoutParams.WRAP_CONTENT);

			rlSilver.addRule(RelativeLayout.LEFT_OF, this._btnShow.getId());
			rlSilver.addRule(RelativeLayout.ALIGN_BOTTOM, this._rbtnNormal.getId());

			this._tvSilverDeclinePercentage.setLayoutParams(rlSilver);


			RelativeLayout.LayoutParams rlSpeical = new RelativeLayout.LayoutParams(
					ViewGroup.LayoutParams.WRAP_CONTENT
					, ViewGroup.LayoutParams.WRAP_CONTENT);

			rlSpeical.addRule(RelativeLayout.BELOW, this._rbtnNormal.getId());
			rlSpeical.addRule(RelativeLayout.ALIGN_LEFT, this._rbtnNormal.getId());
			rlSpeical.setMargins(0, 10, 0, 0);
			this._rbtnSpecial.setLayoutParams(rlSpeical);


			RelativeLayout.LayoutParams rlGold = new RelativeLayout.LayoutParams(
					ViewGroup.LayoutParams.WRAP_CONTENT
					, ViewGroup.LayoutParams.WRAP_CONTENT);

			rlGold.addRule(RelativeLayout.LEFT_OF, this._btnShow.getId());
			rlGold.addRule(RelativeLayout.ALIGN_BOTTOM, this._rbtnSpecial.getId());

			this._tvGoldDeclinePercentage.setLayoutParams(rlGold);


			RelativeLayout.LayoutParams rlAtt = (RelativeLayout.LayoutParams)this._layAttribute.getLayoutParams();
			rlAtt.setMargins(0, 10,0,0);
		}

		if (UnionSet.isVietnamVersion)
		{
			RelativeLayout.LayoutParams rlBtnShow = (RelativeLayout.LayoutParams)this._btnShow.getLayoutParams();
			rlBtnShow.topMargin = 38;
		}

		// On the largest screens both radios get Common.setCompoundDrawables and dip-based
		// padding.
		if(ClientConfig.isOver1920X1080())
		{
			Common.setCompoundDrawables(_rbtnNormal);
			_rbtnNormal.setPadding(ClientConfig.dip2px(10), ClientConfig.dip2px(2), 0, ClientConfig.dip2px(2));

			Common.setCompoundDrawables(_rbtnSpecial);
			_rbtnSpecial.setPadding(ClientConfig.dip2px(10), ClientConfig.dip2px(2), 0, ClientConfig.dip2px(2));			
		}


		// Checked before the listeners below are attached, so no callback runs now; the special
		// listener dereferences _e, which is still null at this point.
		this._rbtnNormal.setChecked(true);
        this._rbtnSpecial.setChecked(false);

		// Normal-mode listener. It hides all lock icons, resets their tags to 0 so isRefine
		// reports no locks, hides the arrows and reprices. setChecked fires a listener only when
		// the state actually changes, so the two listeners' calls on each other stop after one
		// round. The other listener therefore runs in the middle of this body.
		this._rbtnNormal.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
		{
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
			{
				_rbtnSpecial.setChecked(!isChecked);
				_ivAttribute1.setVisibility(View.INVISIBLE);
				_ivAttribute2.setVisibility(View.INVISIBLE);
				_ivAttribute3.setVisibility(View.INVISIBLE);
				_ivAttribute1.setBackgroundResource(R.drawable.refine_lock0);
				_ivAttribute2.setBackgroundResource(R.drawable.refine_lock0);
				_ivAttribute3.setBackgroundResource(R.drawable.refine_lock0);
				_ivAttribute1.setTag(0);
				_ivAttribute2.setTag(0);
				_ivAttribute3.setTag(0);
				_ivArrow1.setVisibility(View.GONE);
				_ivArrow2.setVisibility(View.GONE);
				_ivArrow3.setVisibility(View.GONE);

				updateSpecialLabel();
			}
		});

        // Directed-mode listener. Its first line triggers the normal listener, whose resets are
        // then overwritten here: icons are shown for existing attributes, tags set to 1, and
        // arrows and needAlert recomputed with setDetail's rules. The price is not recomputed, but
        // tags of 1 price the same as 0, since only tag 2 counts. When this radio is unchecked,
        // the normal listener runs after this body and leaves the tags at 0.
        this._rbtnSpecial.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
		{
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
			{
				_rbtnNormal.setChecked(!isChecked);
				int[][] refineAtts = _e.getAllRefineAtts();
				if (refineAtts.length >= 1 && getRefineType() == 1)
				{
					_ivAttribute1.setVisibility(View.VISIBLE);
				}

				if (refineAtts.length >= 2 && getRefineType() == 1)
				{
					_ivAttribute2.setVisibility(View.VISIBLE);
				}

				if (refineAtts.length >= 3 && getRefineType() == 1)
				{
					_ivAttribute3.setVisibility(View.VISIBLE);
				}

				_ivAttribute1.setBackgroundResource(R.drawable.refine_lock1);
				_ivAttribute2.setBackgroundResource(R.drawable.refine_lock1);
				_ivAttribute3.setBackgroundResource(R.drawable.refine_lock1);
				_ivAttribute1.setTag(1);
				_ivAttribute2.setTag(1);
				_ivAttribute3.setTag(1);

				// Zeroed here, unlike in setDetail, so each switch into directed mode counts
				// arrows from scratch.
				needAlert = 0;
				if (refineAtts.length >= 1)
				{
					if (refineAtts[0][2] == refineAtts[0][0] && getRefineType() == 1 && refineAtts[0][3] != refineAtts[0][1])
					{
						if (refineAtts[0][3] > refineAtts[0][1])
						{
							_ivArrow1.setBackgroundResource(R.drawable.arrow_asc);
							needAlert++;
						}
						else {
							_ivArrow1.setBackgroundResource(R.drawable.arrow_des);
							needAlert--;
						}
						_ivArrow1.setVisibility(View.VISIBLE);
					}
					else
					{
						_ivArrow1.setVisibility(View.GONE);
					}
				}

				if (refineAtts.length >= 2)
				{
					if (refineAtts[1][2] == refineAtts[1][0] && getRefineType() == 1 && refineAtts[1][3] != refineAtts[1][1])
					{
						if (refineAtts[1][3] > refineAtts[1][1])
						{
							_ivArrow2.setBackgroundResource(R.drawable.arrow_asc);
							needAlert++;
						}
						else {
							_ivArrow2.setBackgroundResource(R.drawable.arrow_des);
							needAlert--;
						}
						_ivArrow2.setVisibility(View.VISIBLE);
					}
					else
					{
						_ivArrow2.setVisibility(View.GONE);
					}
				}

					if (refineAtts.length >= 3)
					{
						if (refineAtts[2][2] == refineAtts[2][0] && getRefineType() == 1 && refineAtts[2][3] != refineAtts[2][1])
						{
							if (refineAtts[2][3] > refineAtts[2][1])
							{
								_ivArrow3.setBackgroundResource(R.drawable.arrow_asc);
								needAlert++;
							}
							else {
								_ivArrow3.setBackgroundResource(R.drawable.arrow_des);
								needAlert--;
							}
							_ivArrow3.setVisibility(View.VISIBLE);
						}
						else
						{
							_ivArrow3.setVisibility(View.GONE);
						}
					}
			}
		});

		this._lvEquipment = (ListView) this.findViewById(R.id.refineEquipment_lvEquipment);


        Context context =  GameMain.getInstance().getActivity();
        List<Equipment> equipmentList = GameModel.getInstance().getModelDataRoot().getEquipmentModelData().getValidEquipmentList();
        // An adapter is installed before the rows are built, because selectById inside the
        // builders calls notifyDataSetChanged on it.
        adapter = new EquipmentAdapter(data, context);
        this._lvEquipment.setAdapter(adapter);


        // RefineConstant.isSortByUsed picks which ordering fills the list first.
        if(RefineConstant.isSortByUsed){
        	sortByUsed();
		}else{
			updateEquipmentList();
		}

        // With no rows the whole tab view is hidden; otherwise the first row is flagged again and
        // the view is shown.
        if (data.size() > 0)
        {
            this.data.get(0).put("selected", "true");
			// Details are taken from the equipment of the first row, whichever list or ordering
			// built the rows.
			setDetail(GameModel.getInstance().getModelDataRoot().getEquipmentModelData().getEquipment(Integer.parseInt(this.data.get(0).get("equipmentId"))));
            this.setVisibility(VISIBLE);
        }
        else
        {
            this.setVisibility(GONE);
        }


    }


	/**
	 * Runs only for colour 3 and up, and needs _e set; for lower colours the gold price and label
	 * keep their previous values. The price is picked from golds, looked up by equipment id in
	 * RefineConstant, according to how many attributes are at tag 2, then reduced by any negative
	 * gold setting before the label is rewritten.
	 */
	@Override
	public void updateSpecialLabel()
	{
		if (this._e.getEquipmentRaw().getColor() >= 3)
		{
			int arrribute1 = Integer.parseInt(_ivAttribute1.getTag().toString());
			int arrribute2 = Integer.parseInt( _ivAttribute2.getTag().toString());
			int arrribute3 =Integer.parseInt( _ivAttribute3.getTag().toString());

			int[][] refineAtts = this._e.getAllRefineAtts();
			int[] golds = RefineConstant.getRefineGlodFormEquipmentId(this._e.getId());

			// Index by count of tag-2 locks: none uses golds[0], one uses golds[1], two or more
			// use golds[2]. Zero attributes uses golds[0]. With exactly one attribute the unlocked
			// price is the constant 20, not golds[0].
			switch (refineAtts.length)
			{
				case 0:
					this._requireGoldToLockRefine = golds[0];
					break;
				case 1:
					this._requireGoldToLockRefine = (arrribute1 == 2) ? golds[1] : 20;
					break;
				case 2:
					if (arrribute1 != 2 && arrribute2 != 2)
					{
						this._requireGoldToLockRefine = golds[0];
					}
					else
					{
						if (arrribute1 == 2 && arrribute2 == 2)
						{
							this._requireGoldToLockRefine = golds[2];
						}
						else
						{
							this._requireGoldToLockRefine = golds[1];
						}
					}
					break;
				case 3:
					int i = 0;
					if (arrribute1 == 2)
						i++;
					if (arrribute2 == 2)
						i++;
					if (arrribute3 == 2)
						i++;

					if (i == 0)
						this._requireGoldToLockRefine = golds[0];
					if (i == 1)
						this._requireGoldToLockRefine = golds[1];
					if (i == 2)
						this._requireGoldToLockRefine = golds[2];
					if (i == 3)
						this._requireGoldToLockRefine = golds[2];

					break;
			}

			// Locale.US keeps the decimal separator a dot, so Float.parseFloat reads the formatted
			// multiplier under any default locale. The multiplier is rounded to two places and the
			// result rounded up; for example, a setting of -0.25 gives "0.75", and a price of 30
			// gives 22.5, shown as 23.
			DecimalFormat df = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));
			if (GameSetting.getInstance().getRegp() < 0)
			{
				this._requireGoldToLockRefine = (int) Math.ceil(Float.parseFloat(df.format(1 + GameSetting.getInstance().getRegp())) * this._requireGoldToLockRefine);
			}

			this._rbtnSpecial.setText(String.format("定向洗炼    %s金币", this._requireGoldToLockRefine));
		}
	}

    @Override
    public void sortOnClickListener(OnClickListener l)
    {
        this._tvSort.setOnClickListener(l);
    }

    /**
     * Builds the same rows as updateEquipmentList, but from getValidEquipmentListByUsed, and
     * writes this ordering's own underlined sort-link text. Here the adapter is replaced before
     * selection, so selectById refreshes the new adapter. The list view is looked up again, so
     * this works even before setupViews reaches that step.
     */
    @Override
    public void sortByUsed()
    {
        this._lvEquipment = (ListView) this.findViewById(R.id.refineEquipment_lvEquipment);

        Context context =  GameMain.getInstance().getActivity();
        this.data.clear();
        Equipment[] es = GameModel.getInstance().getModelDataRoot().getEquipmentModelData().getValidEquipmentListByUsed();
        for (int i = 0; i < es.length; i++)
        {
            Equipment e = es[i];
            HashMap<String, String> item = new HashMap<String, String>();
            item.put("selected", "false");
            item.put("equipmentId", String.valueOf(e.getId()));
            item.put("equipmentRawId", String.valueOf(e.getRawId()));
            item.put("heroName", e.getEquipedGeneralName());
            data.add(item);
        }
        adapter = new EquipmentAdapter(data, context);
        this._lvEquipment.setAdapter(adapter);
		_tvSort.setText(Html.fromHtml("<u>品质排序优先</u>"));

		if (this.data.size() != 0)
		{
			this.data.get(0).put("selected", "true");
			int equipmentId = Integer.parseInt(this.data.get(0).get("equipmentId"));
			Equipment e = GameModel.getInstance().getModelDataRoot().getEquipmentModelData().getEquipment(equipmentId);
			this.selectById(equipmentId);
			this.setDetail(e);
		}
    }

	/**
	 * Scrolls the list to the last row whose id matches; with no match the list stays where it is.
	 */
	@Override
	public void scrollById(int id)
	{
		for (int i = 0; i < this.data.size(); i++){
			int equipmentId = Integer.parseInt(this.data.get(i).get("equipmentId"));
			if(id == equipmentId){
				this._lvEquipment.setSelection(i);
			}
		}
	}

	@Override
	public void setAttributeExchangeButtonOnClickListener(OnClickListener l)
	{
		this._attributeExchangeBtn.setOnClickListener(l);
	}
}
