/*
 * Lists the player's war/defend equipment as buttons and shows the current and next-level info of
 * the selected piece. It also shows the war score and honour cost of an upgrade against the
 * amounts owned, and sends the upgrade request after a confirm dialog. The selected id and the
 * last computed costs are shared between the list, the cost line and the dialog. The war score
 * arrives later from the controller through setWarScore, followed by showCostWarAndHonour.
 */
package com.pelmebex.sanguo.view.general.equipment.warDefendBetter;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.Common;
import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.equipment.Equipment;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.common.ToastMgr;
import com.pelmebex.sanguo.view.cruise.CruiseUtils;
import com.pelmebex.sanguo.view.union.UnionSet;

import java.util.ArrayList;
import java.util.List;

public class WarDefendBetterView extends GameViewBase<IWarDefendBetterView> implements IWarDefendBetterView {
	private LinearLayout generalEquipmentNoDefendEqParent = null;
	private LinearLayout generalEquipmentParent = null;
	private List<Equipment> warDefendEqList = new ArrayList<Equipment>();
	private LinearLayout warDefendEqListLayout = null;
	private Button 	lastSelectBtn = null;
	private WarDefendEqItemView eqCurrentView = null;
	private WarDefendEqItemView eqnextLevPreview = null;
	private Button eqUpgradeBtn = null;
	/**
	 * -1 means nothing is selected, and showEqInfos and showCostWarAndHonour do nothing while it
	 * is negative.
	 */
	private int currentSelectEqId = -1;
	private TextView costWarScore = null;
	private TextView costHonourScore = null;
	/**
	 * These hold the costs last computed by showCostWarAndHonour, which showUpgrateMsg reuses so
	 * the dialog quotes the figures on screen.
	 */
	int costZhanjiValue = 0;
	int costRongyuValue = 0;
	/**
	 * Stays 0 until the controller passes in the server's reply.
	 */
	int warScoreNum = 0;

	public WarDefendBetterView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		generalEquipmentNoDefendEqParent = (LinearLayout) findViewById(R.id.generalEquipment_noWardefendEqParent);
		generalEquipmentParent = (LinearLayout) findViewById(R.id.generalEquipment_parent);
		// With no war/defend equipment only the placeholder is shown, the other view fields stay
		// null and no controller is attached, so the methods below must not run in that state.
		if (GameModel.getInstance().getModelDataRoot().getEquipmentModelData().getAllWarDefendEquipmentList().size() <= 0) {
			generalEquipmentNoDefendEqParent.setVisibility(View.VISIBLE);
			generalEquipmentParent.setVisibility(View.INVISIBLE);
		} else {
			warDefendEqListLayout = (LinearLayout) findViewById(R.id.generlEquipment_wardefendEqListLayout);
			eqCurrentView = (WarDefendEqItemView) findViewById(R.id.generlEquipment_warDefendEqCurrentInfo);
			eqnextLevPreview = (WarDefendEqItemView) findViewById(R.id.generlEquipment_warDefendEqNextLevInfo);
			eqUpgradeBtn = (Button) findViewById(R.id.wardefendeq_upradeBtn);
			costWarScore = (TextView) findViewById(R.id.warDefendBetter_costWarScoreTv);
			costHonourScore = (TextView) findViewById(R.id.warDefendBetter_costHonourScoreTv);

			// Under UnionSet.isVietnamVersion the button text shrinks to 10sp in high-definition
			// mode and to 14px otherwise.
			if (UnionSet.isVietnamVersion){
				if (ClientConfig.isHighDefinitionMode()){
					eqUpgradeBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
				} else {
					eqUpgradeBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14);
				}
			}

			eqUpgradeBtn.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View view) {
					showUpgrateMsg();
				}
			});
			// Builds the list and selects the first entry before the controller exists, so the war
			// score shows 0 until the reply arrives.
			showViewsWithData();
			if (UnionSet.isVietnamVersion){
				LinearLayout ll = (LinearLayout) findViewById(R.id.war_jinjie_desc);
				((LinearLayout.LayoutParams) ll.getLayoutParams()).leftMargin = 0;
				((LinearLayout.LayoutParams) ll.getLayoutParams()).rightMargin = 20;
				TextView war_zhanjizhi = (TextView) findViewById(R.id.war_zhanjizhi);
				TextView war_rongyuzhi = (TextView) findViewById(R.id.war_rongyuzhi);
				if (ClientConfig.isHighDefinitionMode()){
					war_zhanjizhi.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
					war_rongyuzhi.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
					costWarScore.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
					costHonourScore.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
				} else {
					war_zhanjizhi.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14);
					war_rongyuzhi.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14);
					costWarScore.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14);
					costHonourScore.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14);
				}
			}
			setController(new WarDefendBetterViewController(this));
		}
	}

	@Override
	public void showViewsWithData() {
		showWarDefendEqList();
	}
	
	public void showUpgrateMsg() {
		byte colorIndex = GameModel.getInstance().getModelDataRoot().getEquipmentModelData().getEquipment(currentSelectEqId).getEquipmentRaw().getColor();
		// Colors 7 and above stop here, so below this point colorIndex is 0 to 6 and the next
		// color is one higher.
		if ( colorIndex >= 7){
			ToastMgr.getInstance().showToast("该战守器械品质已达最高，无法进阶");
			return; 
		}
		final MsgDialog msg = MsgDialog.getInstance();
		String eqName = GameModel.getInstance().getModelDataRoot().getEquipmentModelData().getEquipment(currentSelectEqId).getName();
		int zhanjiValue = costZhanjiValue;
		int rongyuValue = costRongyuValue;
		byte nextColorIndex = (byte) ((colorIndex >= 7) ? colorIndex : (colorIndex + 1));
		// Each color index picks one character of the eight-character name string, and index 6 is
		// replaced by a two-character name. For example, colorIndex 5 reads character 5, while
		// next index 6 gets the replacement.
		String curColor = "白蓝绿黃红紫紫橙".substring(colorIndex,colorIndex+1);
		String nextColor = "白蓝绿黃红紫紫橙".substring(nextColorIndex,nextColorIndex+1);
		if (colorIndex == 6){
			curColor = "真紫";
		}
		if (nextColorIndex == 6){
			nextColor = "真紫";
		}
		String tips = String.format("是否要消耗%1$s战绩值、%2$s荣誉值将%3$s色%4$s进阶到%5$s色？（进阶后强化等级和洗炼属性将按一定比例保留）",zhanjiValue,rongyuValue,CruiseUtils.getColorName(colorIndex,curColor),eqName,CruiseUtils.getColorName(nextColorIndex,nextColor));
		msg.setMessage(tips);
		msg.setConfirm("进阶").setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				msg.close();
				// The reply, which arrives under 10522, is handled in
				// WarDefendBetterViewController.
				GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(520,currentSelectEqId), 10522);
			}
		});
		msg.setCancel("取消").setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				msg.close();
			}
		});
		msg.show();
	}

	public void showEqInfos(int eqId) {
		if (eqId >= 0) {
			// The same equipment is drawn twice: false shows its current state and true shows the
			// next-level preview.
			eqCurrentView.showEqInfo(eqId, false);
			eqnextLevPreview.showEqInfo(eqId, true);
		}
	}

	public void showWarDefendEqList() {
		// Every button is rebuilt from the model's current list, and the first one is always
		// selected, so a refresh returns the selection to the first item.
		warDefendEqListLayout.removeAllViews();
		warDefendEqList = GameModel.getInstance().getModelDataRoot().getEquipmentModelData().getAllWarDefendEquipmentList();
		int index = 0;
		for (Equipment equipment : warDefendEqList) {
			final int eqId = equipment.getId();
			Button button = new Button(getContext());
			button.setGravity(Gravity.CENTER);
			button.setWidth(ClientConfig.getFixingPx(163));
			if (index == 0) {
				button.setBackgroundResource(R.drawable.btn_1_down);
				lastSelectBtn = button;
				currentSelectEqId = eqId;
				showEqInfos(eqId);
				showCostWarAndHonour();
			} else {
				button.setBackgroundResource(R.drawable.btn_1_normal);
			}
			button.setHeight(ClientConfig.getFixingPx(60));
			button.setPadding(button.getPaddingLeft(), 0, button.getPaddingRight(), 0);
			// The last setting wins: 18px, then 12sp in high-definition mode, then 12px when
			// Common.getTypes() is 1.
			button.setTextSize(TypedValue.COMPLEX_UNIT_PX, 18);
			if (ClientConfig.isHighDefinitionMode()) {
				button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
			}

			if (Common.getTypes() == 1){
				button.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12);
			}

			button.setTag(eqId);
			button.setTextColor(equipment.getEquipmentRaw().getEquipmentColor());
			button.setText(equipment.getBtnName());
			// Restores the previous button's background, marks this one, and refreshes info and
			// costs for its id.
			button.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View btn) {
					Button item = (Button) btn;
					if (lastSelectBtn != null) {
						lastSelectBtn.setBackgroundResource(R.drawable.btn_1_normal);
					}
					item.setBackgroundResource(R.drawable.btn_1_down);
					lastSelectBtn = item;
					currentSelectEqId = eqId;
					showEqInfos(eqId);
					showCostWarAndHonour();
				}
			});
			warDefendEqListLayout.addView(button);
			// Margins are set after addView because the new button has no LayoutParams until
			// LinearLayout supplies them on adding.
			LinearLayout.LayoutParams ll = (LinearLayout.LayoutParams) button.getLayoutParams();
			ll.setMargins(0, ClientConfig.getFixingPx(3), 0, 0);
			index ++;
		}
	}

	@Override
	public void showCostWarAndHonour() {
		if (currentSelectEqId >= 0) {
			int eqColor = GameModel.getInstance().getModelDataRoot().getEquipmentModelData().getEquipment(currentSelectEqId).getEquipmentRaw().getColor();
			int costWarScoreNum = 0;
			int costHonourScoreNum = 0;
			int hasWarScoreNum = this.warScoreNum;
			int hasHonourScoreNum = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getHonour();
			// Colors 7 and above cost nothing, in line with the rejection in showUpgrateMsg; lower
			// colors read [war score, honour] by color from WarDefendUtil.
			if(eqColor < 7){
				costWarScoreNum = WarDefendUtil.getCostWarAndHonourScore(eqColor)[0];
				costHonourScoreNum = WarDefendUtil.getCostWarAndHonourScore(eqColor)[1];
			}
			costZhanjiValue = costWarScoreNum;
			costRongyuValue = costHonourScoreNum;
			// Shows cost/owned with the owned amount colored, so a cost of 200 against 150 owned
			// reads 200/150.
			costWarScore.setText(Html.fromHtml(String.format("战绩值:%1$s/<font color = '#ffbe21'>%2$s</font>", costWarScoreNum,hasWarScoreNum)));
			costHonourScore.setText(Html.fromHtml(String.format("荣誉值:%1$s/<font color = '#ffbe21'>%2$s</font>", costHonourScoreNum,hasHonourScoreNum)));
		}
	}

	@Override
	public void setWarScore(int warScore) {
		// Only stores the value; the caller must then call showCostWarAndHonour to display it.
		this.warScoreNum = warScore;
	}
}
