/*
 * Android view for raising an equipment's quality. After inflation it shows either a "no
 * equipment" panel or one button per upgradable equipment taken from the model. Selecting a button
 * records currentSelectEquipmentId, fills the current and next-level info panels, and fills the
 * cost labels, which also sets isMaterialEnough. The upgrade button checks materials, then gold,
 * then asks for confirmation and sends protocol message 521 with reply id 10523.
 * EquipmentBetterViewController handles that reply and calls showGeneralEquipmentBetterList again,
 * which rebuilds the buttons and keeps the selected id.
 */
package com.pelmebex.sanguo.view.general.equipment.better;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.Common;
import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.equipment.Equipment;
import com.pelmebex.sanguo.rawdata.EquipmentRawDataMgr;
import com.pelmebex.sanguo.rawdata.common.EquipmentRaw;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.common.ToastMgr;
import com.pelmebex.sanguo.view.general.equipment.refine.RefineConstant;
import com.pelmebex.sanguo.view.union.UnionSet;

import java.util.ArrayList;
import java.util.List;

public class EquipmentBetterView extends GameViewBase<IEquipmentBetterView> implements IEquipmentBetterView{
	private LinearLayout generalEquipmentBetterNoEquipmentParent = null;
	private LinearLayout generalEquipmentBetterParent = null;
	private LinearLayout generalEquipmentBetterList = null;
	private GeneralEquipmentBetterItemView generalEquipmentCurrentInfo = null;
	private GeneralEquipmentBetterItemView generalEquipmentNextLevelInfo = null;
	private Button generalEquipmentBetterUpgrade = null;
	private TextView generalEquipmentBetterUpgradeSpendText = null;
	private TextView generalEquipmentBetterUpgradeSpend1 = null;
	private TextView generalEquipmentBetterUpgradeSpend2 = null;
	private TextView generalEquipmentBetterUpgradeSpend3 = null;
	private TextView generalEquipmentBetterUpgradeSpend4 = null;
	private TextView generalEquipmentBetterUpgradeSpend5 = null;
	private TextView generalEquipmentBetterUpgradeSpend6 = null;
	/**
	 * Holds the six spend labels so that showMaterialCost can fill them by index. Slot 0 takes the
	 * gold cost when there is one.
	 */
	private TextView[] generalEquipmentBetterUpgradeSpends = null;
	/**
	 * Tracks the highlighted button so the next tap can reset it to the normal background.
	 */
	private Button generalEquipmentBetterLastSelectBtn = null;
	private List<Equipment> generalEquipmentList = new ArrayList<Equipment>();
	/**
	 * -1 means nothing is selected yet, and showGeneralEquipmentBetterList then selects the first
	 * entry.
	 */
	private int currentSelectEquipmentId = -1;
	/**
	 * Written by showMaterialCost and read by the upgrade button's click handler. It starts as
	 * true.
	 */
	private boolean isMaterialEnough = true;
	private int[][] colorEquipmentPrice = null;

	public EquipmentBetterView(Context context) {
		super(context);
	}
	
	public EquipmentBetterView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public EquipmentBetterView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// Views are looked up here because the child views only exist once inflation has finished.
		initViews();
	}
	
	private void initViews() {
		generalEquipmentBetterNoEquipmentParent = (LinearLayout)findViewById(R.id.generalEquipmentBetter_noEquipmentParent);
		generalEquipmentBetterParent = (LinearLayout)findViewById(R.id.generalEquipmentBetter_parent);
		// With an empty list, only the two parent panels are looked up, and no controller is set.
		// The list, the info panels and the spend labels stay null, so the list and cost methods
		// must not be called in that state.
		if (GameModel.getInstance().getModelDataRoot().getEquipmentModelData().getBetterEquipmentList().size() <= 0) {
			generalEquipmentBetterNoEquipmentParent.setVisibility(View.VISIBLE);
			generalEquipmentBetterParent.setVisibility(View.INVISIBLE);
		} else {
			generalEquipmentBetterList = (LinearLayout)findViewById(R.id.generalEquipmentBetter_list);
			generalEquipmentCurrentInfo = (GeneralEquipmentBetterItemView)findViewById(R.id.generalEquipmentBetter_currentInfo);
			generalEquipmentNextLevelInfo = (GeneralEquipmentBetterItemView)findViewById(R.id.generalEquipmentBetter_nextLevelInfo);
			generalEquipmentBetterUpgrade = (Button)findViewById(R.id.generalEquipmentBetter_upgrade);
			generalEquipmentBetterUpgradeSpendText = (TextView)findViewById(R.id.generalEquipmentBetter_upgradeSpendText);
			generalEquipmentBetterUpgradeSpend1 = (TextView)findViewById(R.id.generalEquipmentBetter_upgradeSpend1);
			generalEquipmentBetterUpgradeSpend2 = (TextView)findViewById(R.id.generalEquipmentBetter_upgradeSpend2);
			generalEquipmentBetterUpgradeSpend3 = (TextView)findViewById(R.id.generalEquipmentBetter_upgradeSpend3);
			generalEquipmentBetterUpgradeSpend4 = (TextView)findViewById(R.id.generalEquipmentBetter_upgradeSpend4);
			generalEquipmentBetterUpgradeSpend5 = (TextView)findViewById(R.id.generalEquipmentBetter_upgradeSpend5);
			generalEquipmentBetterUpgradeSpend6 = (TextView)findViewById(R.id.generalEquipmentBetter_upgradeSpend6);
			
			generalEquipmentBetterUpgradeSpends = new TextView[6]; // 消耗的6种元素
			generalEquipmentBetterUpgradeSpends[0] = generalEquipmentBetterUpgradeSpend1;
			generalEquipmentBetterUpgradeSpends[1] = generalEquipmentBetterUpgradeSpend2;
			generalEquipmentBetterUpgradeSpends[2] = generalEquipmentBetterUpgradeSpend3;
			generalEquipmentBetterUpgradeSpends[3] = generalEquipmentBetterUpgradeSpend4;
			generalEquipmentBetterUpgradeSpends[4] = generalEquipmentBetterUpgradeSpend5;
			generalEquipmentBetterUpgradeSpends[5] = generalEquipmentBetterUpgradeSpend6;
			
			// The Vietnam build shrinks the upgrade button text: 10sp in high-definition mode,
			// otherwise 14px.
			if (UnionSet.isVietnamVersion) {
				if (ClientConfig.isHighDefinitionMode()) {
					generalEquipmentBetterUpgrade.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10.0f);
				} else {
					generalEquipmentBetterUpgrade.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14.0f);
				}
			}
			
			generalEquipmentBetterUpgrade.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View view) {
					// Checks run in order: materials first, then gold. The confirmation dialog
					// opens only when both pass. The material message lists the selected
					// equipment's full cost through getMaterialContent.
					if (!isMaterialEnough) {
						MsgDialog.getInstance().OpenMessage(String.format("进阶需要%s，材料不足，进阶失败", EquipmentBetterUtil.getMaterialContent(GameModel.getInstance().getModelDataRoot().getEquipmentModelData().getEquipment(currentSelectEquipmentId).getEquipmentRaw().getColorUpgradePrice())));
					} else if (GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getGold() < RefineConstant.getBetterGoldFromEquipmentId(currentSelectEquipmentId)) {
						MsgDialog.getInstance().OpenMessage(String.format("进阶需要%d金币，金币不足，进阶失败", RefineConstant.getBetterGoldFromEquipmentId(currentSelectEquipmentId)));
					} else {
						showUpgrateMsg();
					}
				}
			});
			
			// Building the list selects the first entry and computes isMaterialEnough before the
			// controller starts listening for replies.
			showGeneralEquipmentBetterList();
			setController(new EquipmentBetterViewController(this));
		}
	}
	
	@Override
	public void showGeneralEquipmentBetterList() {
		// Old buttons are removed first so that a repeated call, such as after a successful
		// upgrade, does not add duplicate buttons.
		generalEquipmentBetterList.removeAllViews();
		generalEquipmentList = GameModel.getInstance().getModelDataRoot().getEquipmentModelData().getBetterEquipmentList();
		int index = 0;
		for (final Equipment equipment : generalEquipmentList) {
			final int eqId = equipment.getId();
			Log.i("hh", "equipmentId:"+equipment.getId()+" rawId:"+equipment.getEquipmentRaw().getId());
			Button button = new Button(getContext());
			button.setGravity(Gravity.CENTER);
			button.setWidth(ClientConfig.getFixingPx(163));
			// && binds tighter than ||. A button is selected when it is the first entry and
			// nothing is selected yet, or when its id matches the kept selection. If the kept id
			// is no longer in the list, no button is highlighted and the panels are not refreshed.
			if (index == 0 && currentSelectEquipmentId == -1 || eqId == currentSelectEquipmentId) {
				button.setBackgroundResource(R.drawable.btn_1_down);
				// Recording the highlighted button lets the click handler below reset it to the
				// normal background.
				generalEquipmentBetterLastSelectBtn = button;
				currentSelectEquipmentId = eqId;
				showEquipmentInfo(eqId);
				showMaterialCost(equipment.getEquipmentRaw().getColorUpgradePrice());
			} else {
				button.setBackgroundResource(R.drawable.btn_1_normal);
			}
			button.setHeight(ClientConfig.getFixingPx(60));
			button.setPadding(button.getPaddingLeft(), 0, button.getPaddingRight(), 0);
			// The last setter that runs wins: 18px by default, 12sp in high-definition mode, and
			// 12px when Common.getTypes() returns 1.
			button.setTextSize(TypedValue.COMPLEX_UNIT_PX, 18.0f);
			if (ClientConfig.isHighDefinitionMode()) {
				button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0f);
			}
			if (Common.getTypes() == 1) {
				button.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12.0f);
			}
			// The tag carries the equipment id, but the click handler uses the captured eqId
			// instead.
			button.setTag(eqId);
			button.setTextColor(equipment.getEquipmentRaw().getEquipmentColor());  //设置文字颜色
			button.setText(equipment.getBtnName());
			
			final Equipment tempEquipment = equipment;
			// On tap, the previous button goes back to normal and this one is highlighted. The
			// selection, the info panels and the cost labels then switch to this equipment.
			button.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					Button btn = (Button) v;
					if (generalEquipmentBetterLastSelectBtn != null) {
						generalEquipmentBetterLastSelectBtn.setBackgroundResource(R.drawable.btn_1_normal);
					}
					btn.setBackgroundResource(R.drawable.btn_1_down);
					generalEquipmentBetterLastSelectBtn = btn;
					currentSelectEquipmentId = eqId;
					showEquipmentInfo(eqId);
					showMaterialCost(tempEquipment.getEquipmentRaw().getColorUpgradePrice());
				}
			});
			generalEquipmentBetterList.addView(button);
			// Layout params are read only after addView, because LinearLayout assigns them at that
			// point. Each button gets a scaled 3px top margin.
			LinearLayout.LayoutParams ll = (LinearLayout.LayoutParams)button.getLayoutParams();
			ll.setMargins(0, ClientConfig.getFixingPx(3), 0, 0);
			index++;
		}
	}
	
	/**
	 * Negative ids, such as the initial -1, are skipped. The current panel is drawn with false and
	 * the next-level panel with true.
	 */
	public void showEquipmentInfo(int eqId)
	{
		if (eqId >= 0) {
			generalEquipmentCurrentInfo.showEqInfo(eqId, false);
			generalEquipmentNextLevelInfo.showEqInfo(eqId, true);
		}
	}
	
	/**
	 * All six labels are cleared first so that text from a previous selection disappears when the
	 * new one has fewer costs. A nonzero gold cost takes slot 0 and the materials follow, so gold
	 * plus two material rows fills slots 0 to 2. Gold plus more than five rows, or more than six
	 * rows without gold, exceeds the array.
	 */
	public void showMaterialCost(int[][] equip)
	{
		for (int i = 0; i < 6; i++) {
			generalEquipmentBetterUpgradeSpends[i].setText("");
		}
		
		if (equip != null && equip.length != 0) {
			generalEquipmentBetterUpgradeSpendText.setVisibility(View.VISIBLE);
			int count = 0;
			
			String materialContent = "";
			if (RefineConstant.getBetterGoldFromEquipmentId(currentSelectEquipmentId) != 0) {
				materialContent = String.format("金币:%s", RefineConstant.getBetterGoldFromEquipmentId(currentSelectEquipmentId));
				generalEquipmentBetterUpgradeSpends[count].setText(Html.fromHtml(materialContent));
				
				count++;
			}
			
			for (int i = 0; i < equip.length; i++) {
				// Each label reads need/stock, with the stock in orange through Html.fromHtml: for
				// example "兽羽:10/" followed by the stock value.
				materialContent = EquipmentBetterUtil.getMaterialInfo(equip[i][0], equip[i][1]) + "/<font color = '#ffbe21'>" +  EquipmentBetterUtil.getMaterialNumByType(equip[i][0]) + "</font>";
				generalEquipmentBetterUpgradeSpends[count].setText(Html.fromHtml(materialContent));
				
				count++;
			}
			
			// Enough only if every row's need is at most the current stock; with no cost rows
			// nothing is needed.
			isMaterialEnough = true;
			// The first row whose need exceeds the stock marks the materials as not enough and
			// stops the loop.
			for (int i = 0; i < equip.length; i++) {
				if (equip[i][1] > EquipmentBetterUtil.getMaterialNumByType(equip[i][0])) {
					isMaterialEnough = false;
					break;
				}
			}
		} else {
			// With no cost table, the materials count as enough and the spend caption is hidden.
			isMaterialEnough = true;
			generalEquipmentBetterUpgradeSpendText.setVisibility(View.GONE);
		}
	}
	
	public void showUpgrateMsg()
	{
		// Quality 9 or higher is treated as the maximum: a toast is shown and no dialog opens.
		if (GameModel.getInstance().getModelDataRoot().getEquipmentModelData().getEquipment(currentSelectEquipmentId).getEquipmentRaw().getColor() >= 9) {
			ToastMgr.getInstance().showToast("该装备品质已达最高，无法进阶");
		} else {
			final MsgDialog msg = MsgDialog.getInstance();
			Equipment equipment = GameModel.getInstance().getModelDataRoot().getEquipmentModelData().getEquipment(currentSelectEquipmentId);
			String eqName = equipment.getEquipmentRaw().getName();
			int quilatyUpgradeToRid = equipment.getEquipmentRaw().getQuilatyUpgradeToRid();
			// The target raw data, found through getQuilatyUpgradeToRid, supplies the next name
			// and colour.
			EquipmentRaw eqRaw = EquipmentRawDataMgr.getInstance().getData(quilatyUpgradeToRid);
			String nextEqName = eqRaw.getName();
			int curColor = equipment.getEquipmentRaw().getEquipmentColor();
			int nextColor = eqRaw.getEquipmentColor();
			// toHexString of the ARGB colour drops its first two characters (the alpha) to leave
			// RRGGBB for the font tag: 0xFFFF0000 gives "ffff0000", then "ff0000". This needs an
			// eight-digit string, which holds when alpha is at least 0x10.
			String tips = String.format("将<font color=\"#%1$s\">%2$s</font>进阶到<font color=\"#%3$s\">%4$s</font>所需%5$s金币，是否决定进阶？（进阶后强化等级按一定比例保留，洗练属性有所提高）", Integer.toHexString(curColor).substring(2), eqName, Integer.toHexString(nextColor).substring(2), nextEqName, RefineConstant.getBetterGoldFromEquipmentId(currentSelectEquipmentId));
			msg.setMessage(tips);
			msg.setConfirm("进阶").setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Confirming closes the dialog, then sends request 521 with the selected id.
					// The reply id 10523 is the one the controller binds.
					msg.close();
					GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(521,currentSelectEquipmentId), 10523);
				}
			});
			
			msg.setCancel("取消").setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					msg.close();
				}
			});
			msg.show();
		}
	}

}
