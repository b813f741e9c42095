/*
 * Shows one general's header and the equipped items that have backup refine attributes, lets the
 * player tick which ones to swap, and sends the batch request. After inflation, initView binds the
 * widgets and creates a BatchSwitchAdapter, and setGeneral must follow to fill the list. The
 * adapter reports each selection change through setEqIdList, which stores the ids as an int array
 * and sets the price to one gold per item. The switch button checks the selection and the gold,
 * asks for confirmation and sends request 526. The controller handles reply 10530 and calls
 * adapterNotifyDataSetChanged to rebuild the list.
 */
package com.pelmebex.sanguo.view.general.batchSwitchAttr;

import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.equipment.Equipment;
import com.pelmebex.sanguo.model.equipment.EquipmentModelData;
import com.pelmebex.sanguo.model.general.General;
import com.pelmebex.sanguo.rawdata.GeneralHeadImageMgr;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.common.ToastMgr;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class BatchSwitchAttributeView extends GameViewBase<IBatchSwitchAttributeView> implements IBatchSwitchAttributeView{
	private TextView general_batch_attr_name;
	private TextView general_batch_attr_soldier;
	private ImageView general_batch_attr_head;
	private TextView general_batch_attr_level;
	private TextView general_batch_attr_skill;
	private Button general_batch_attr_switch_Btn;
	private TextView general_batch_attr_topic;
	private TextView general_batch_attr_topicBack;
	private ListView general_batch_attr_lv;
	private TextView general_batch_attr_none;
	private TextView general_batch_attr_consume;
	
	/**
	 * Taken from the game model in setGeneral; getEquipment searches its owned list.
	 */
	private EquipmentModelData equipmentModelData;
	private General gen;
	
	private ImageView general_batch_attr_close;
	private BatchSwitchAdapter adapter;
	
	private List<Equipment> equipmentList = new ArrayList<Equipment>();
	/**
	 * Selected ids as last reported by the adapter; null until the first report.
	 */
	private int[] eqIdArray;
	/**
	 * Gold cost, equal to the number of selected items.
	 */
	private int price;

	private ColorMatrix colorMatrix=new ColorMatrix();
	private ColorMatrixColorFilter colorMatrixColorFilter=new ColorMatrixColorFilter(colorMatrix);
	
	public BatchSwitchAttributeView(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		// The controller binds its reply handlers when the view attaches and unbinds them on
		// detach.
		setController(new BatchSwitchAttributeViewController(this));
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// Child views exist only after inflation finishes, so the lookups must happen here and not
		// in the constructor.
		initView();
	}
	
	private void initView() {
		general_batch_attr_name = (TextView) findViewById(R.id.general_batch_attr_name);
		general_batch_attr_none	= (TextView) findViewById(R.id.general_batch_attr_none);
		general_batch_attr_consume	= (TextView) findViewById(R.id.general_batch_attr_consume);
		general_batch_attr_close =(ImageView)findViewById(R.id.general_batch_attr_close);
		general_batch_attr_topic = (TextView) findViewById(R.id.general_batch_attr_topic);
		general_batch_attr_skill = (TextView) findViewById(R.id.general_batch_attr_skill);
		general_batch_attr_level = (TextView) findViewById(R.id.general_batch_attr_level);
		general_batch_attr_switch_Btn =(Button) findViewById(R.id.general_batch_attr_switch_Btn);
		general_batch_attr_lv = (ListView) findViewById(R.id.general_batch_attr_lv);
		general_batch_attr_soldier = (TextView) findViewById(R.id.general_batch_attr_soldier);
		general_batch_attr_topicBack = (TextView) findViewById(R.id.general_batch_attr_topicBack);
		general_batch_attr_head = (ImageView) findViewById(R.id.general_batch_attr_head);
		
		adapter= new BatchSwitchAdapter(this);
		
		general_batch_attr_switch_Btn.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The guards run in order, first no selection, then not enough gold; either one
				// shows a toast and sends nothing.
				if (eqIdArray == null || eqIdArray.length == 0) {
					ToastMgr.getInstance().showToast("请选择需要一键切换附属的装备！");
					return;
				}
				if (price > GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getGold()) {
					ToastMgr.getInstance().showToast("金币不足");
					return;
				}
				
				// Arrays.toString gives text like "[3, 7]", which parses as a JSON array of the
				// same ids for the request.
				String s = Arrays.toString(eqIdArray);
				JSONArray jo = null;
				try {
					jo = new JSONArray(s);
				} catch (JSONException e) {
					e.printStackTrace();
				}
				final JSONArray joFinal = jo;
				
				final MsgDialog msgDialog = MsgDialog.getInstance();
				msgDialog.setMessage(String.format("您确定要消耗%s金币一键切换所选装备的副属？", price));
				msgDialog.setConfirm("确定").setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						// Sends request 526 with the general's raw id and the id array; the reply
						// arrives as message 10530.
						GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(526, gen.getRawId(), joFinal), 10530);
						msgDialog.close();
					}
				});
				msgDialog.show();	
			}
		});
		general_batch_attr_close.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Posts -322 so BatchSwitchAttrViewCreator removes this window.
				GameMain.getInstance().sendMsgToMainThread(MessageFactory
						.creatMessage(-322));
			}
		});		
		
		
	}	
	
	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
	}

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
	}	
	
	/**
	 * Fills the header from the general's raw data, then builds the filtered equipment list and
	 * attaches the adapter. The adapter ticks every row and reports them through setEqIdList.
	 */
	public void setGeneral(General gen) {
		this.gen  = gen;
		
		general_batch_attr_name.setText(Html.fromHtml(gen.getGeneralRaw().getColorName()));
		general_batch_attr_soldier.setText(Html.fromHtml(String.format("兵种：<font color='#fff6e1'>%s</font>",gen.getGeneralRaw().getSoldierRaw().getName())));
		general_batch_attr_level.setText(
				Html.fromHtml(String.format("等级：<font color='#fff6e1'>%s</font>", gen
						.getLevel())));
		general_batch_attr_skill.setText(Html.fromHtml(String.format("战法：<font color='#fff6e1'>%s</font>", gen.getGeneralRaw().getSkillName())));
		general_batch_attr_head.setImageBitmap(GeneralHeadImageMgr.getInstance().getData(gen.getGeneralRaw().getHeadId()));
		gen.getEquipedEquipmentIdList();
		equipmentModelData = GameModel.getInstance().getModelDataRoot().getEquipmentModelData();
		
		setEquipmentList(gen);
		adapter.setEquipmentList(equipmentList);
		
		general_batch_attr_lv.setAdapter(adapter);
	}
	
	/**
	 * Keeps, in equipped order, each equipped id that resolves to an owned item with at least one
	 * backup attribute. If none qualify, the empty-notice text replaces the list.
	 */
	private void setEquipmentList(General gen) {
		equipmentList.clear();
		for(int i=0;i<gen.getEquipedEquipmentIdList().length;i++) {
			int eqId = gen.getEquipedEquipmentIdList()[i];
			Equipment eq = getEquipment(eqId);
			boolean is = hasBackupRefineAttr(eq);
			if(eq != null && is) equipmentList.add(eq);
		}
		if (equipmentList.size() <= 0) {
			general_batch_attr_none.setVisibility(View.VISIBLE);
			general_batch_attr_lv.setVisibility(View.GONE);
		}
		else {
			general_batch_attr_lv.setVisibility(View.VISIBLE);
			general_batch_attr_none.setVisibility(View.GONE);
		}
	}	
	
	/**
	 * A backup slot counts when its id in column 4 is zero or more; a null item returns false.
	 */
	private boolean hasBackupRefineAttr(Equipment eq) {
		if(eq != null) {
			for(int i=0;i<eq.getAllRefineAtts().length;i++) {
				if(eq.getAllRefineAtts()[i][4] >= 0) return true;
			}
		}
		return false;
	}	
	
	/**
	 * Linear search over the owned equipment; returns null when the id is not owned.
	 */
	private Equipment getEquipment(int eqId) {
		for(Equipment eq: equipmentModelData.getOwnedEquipmentList()) {
			if(eq.getId() == eqId) return eq;
		}
		return null;	
	}

	@Override
	public void setEqIdList(List<Integer> eqIdList) {
		Log.i("batchSwitchAttr", Arrays.toString(eqIdArray));
		int eqIdNum = eqIdList.size();
		price = eqIdNum;
		Integer[] idList = new Integer[eqIdNum];
		eqIdList.toArray(idList);
		eqIdArray = new int[eqIdNum];
		for(int i=0;i<idList.length;i++) {
			eqIdArray[i] = idList[i];
		}
		Log.i("batchSwitchAttr", Arrays.toString(eqIdArray));
		general_batch_attr_consume.setText(String.format("%s金币", price));
		
		// With nothing selected the button gets the greyed background; otherwise it gets the
		// normal one.
		if (eqIdNum <= 0) {
			general_batch_attr_switch_Btn.getBackground().setColorFilter(colorMatrixColorFilter);
			general_batch_attr_switch_Btn.setBackgroundResource(R.drawable.welfare_small_btn_black);
		}
		else {
			general_batch_attr_switch_Btn.getBackground().setColorFilter(null);
			general_batch_attr_switch_Btn.setBackgroundResource(R.drawable.btn_3);
		}
		
	}

	@Override
	public void adapterNotifyDataSetChanged() {
		//刷新适配器
		setEquipmentList(gen);
		adapter.setEquipmentList(equipmentList);
		adapter.notifyDataSetChanged();
	}
}
