/*
 * One row of a reputation exchange list, showing a general's portrait, stats, recruit price and
 * the reputation needed. updateGenItem reads the general's raw data by id and fills the labels. It
 * also works out two flags from the player model: whether the general is already recruitable, and
 * whether reputation is high enough. These flags set the button's look and drive its click
 * handler. The handler either shows a toast explaining the refusal or opens a confirmation dialog.
 * Confirming sends request 3504 carrying the general id.
 */
package com.pelmebex.sanguo.view.cruise;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.rawdata.GeneralHeadImageMgr;
import com.pelmebex.sanguo.rawdata.GeneralRawDataMgr;
import com.pelmebex.sanguo.rawdata.common.GeneralRaw;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.common.ToastMgr;

import java.util.List;

public class ReputationGenItemView extends GameViewBase<IReputationGenItemView>
		implements IReputationGenItemView {

	private ImageView genPhoto = null;
	private TextView nameLevel = null;
	private TextView genBingzhong = null;
	private TextView genZhanfa = null;
	private TextView recruitPrice = null;

	private TextView genTong = null;
	private TextView genYong = null;
	private TextView genZhi = null;
	private TextView needReputation = null;
	private Button swExchangeBtn = null;

	public ReputationGenItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();

		// Child views are looked up once after inflation; updateGenItem depends on all of them
		// being set.
		genPhoto = (ImageView) findViewById(R.id.reputationItem_genPhoto);

		nameLevel = (TextView) findViewById(R.id.reputationItem_nameLevel);
		genBingzhong = (TextView) findViewById(R.id.reputationItem_genBingzhong);
		genZhanfa = (TextView) findViewById(R.id.reputationItem_genZhanfa);
		recruitPrice = (TextView) findViewById(R.id.reputationItem_recruitPrice);

		genTong = (TextView) findViewById(R.id.reputationItem_genTong);
		genYong = (TextView) findViewById(R.id.reputationItem_genYong);
		genZhi = (TextView) findViewById(R.id.reputationItem_genZhi);

		needReputation = (TextView) findViewById(R.id.reputationItem_needReputation);

		swExchangeBtn = (Button) findViewById(R.id.reputationItem_swExchangeBtn);

	}

	/**
	 * Linear scan of the player's recruitable general ids, returning false for an empty list.
	 * Comparing an int with each Integer unboxes the entry, so a null entry would throw
	 * NullPointerException.
	 */
	private boolean existInGenList(final int generalId) {
		boolean isExist = false;
		List<Integer> canRecruitgenList = GameModel.getInstance()
				.getModelDataRoot().getGeneralModelData()
				.getCanRecruitGeneralRawIdList();

		if (Log.enable)
			Log.i("ReputationGenItemView", "canRecruitgenList="
					+ canRecruitgenList.toString());

		for (int i = 0; i < canRecruitgenList.size(); i++) {

			if (Log.enable)
				Log.i("ReputationGenItemView", "genId == genList.get(i)?"
						+ (generalId == canRecruitgenList.get(i)));

			if (generalId == canRecruitgenList.get(i)) {
				isExist = true;
				break;
			}
		}
		return isExist;

	}

	/**
	 * Passes when the current reputation is at least the requirement: 10 against 10 passes, and 9
	 * against 10 fails.
	 */
	private boolean hanEnoughReputation(final int needReputationNum) {

		return GameModel.getInstance().getModelDataRoot().getPlayerInfoData()
				.getReputation() >= needReputationNum;
	}

	@Override
	public void updateGenItem(final int generalId, final int needReputationNum) {

		// 初始化武将信息

		final GeneralRaw generalRaw = GeneralRawDataMgr.getInstance().getData(
				generalId);

		// The quality is only logged here; the coloured name comes ready-made from getColorName.
		int genColor = generalRaw.getQuality();

		if (Log.enable)
			Log.i("ReputationGenItemView", "genColor=" + genColor);

		String genName = generalRaw.getColorName();

		// 图像
		genPhoto.setImageBitmap(GeneralHeadImageMgr.getInstance().getData(
				generalRaw.getHeadId()));
		// The level is always shown as 1, whatever the general's data holds.
		nameLevel.setText(Html.fromHtml(String.format(
				"%s  <font color=\"#d6a274\">1级</font>", genName)));
		genBingzhong
				.setText(Html.fromHtml(String.format("兵种：%s", "<font color = '#d6a274'>"
						+ generalRaw.getSoldierRaw().getName() + "</font>")));
		genZhanfa.setText(Html.fromHtml(String.format("战法：%s",
				"<font color = '#d6a274'>" + generalRaw.getSkillName()
						+ "</font>")));

		recruitPrice.setText(Html.fromHtml(String.format("招募价:%s<font color = '#d6a274'>银币</font>", "<font color = '#d6a274'>"+generalRaw.getRecruitCost()+"</font>")));

		genTong.setText("统 " + String.valueOf(generalRaw.getLeadership()));
		genYong.setText("勇 " + String.valueOf(generalRaw.getCourage()));
		genZhi.setText("智 " + String.valueOf(generalRaw.getIntelligence()));
		needReputation.setText(String.format("声望:%s",
				String.valueOf(needReputationNum)));

		// Both flags are computed once and captured by the listener. A later change to reputation
		// or to the recruit list is not seen until updateGenItem runs again.
		final boolean hanEnoughReputation = hanEnoughReputation(needReputationNum);
		final boolean existInGenList = existInGenList(generalId);

		// The button is only restyled, not disabled, so a tap still reaches the listener, which
		// explains the refusal in a toast.
		if (existInGenList || !hanEnoughReputation) {
			swExchangeBtn.setBackgroundResource(R.drawable.btn_3_disable);
			swExchangeBtn.setTextColor(Color.GRAY);
		}

		swExchangeBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// When both conditions hold, the already-recruitable message takes priority over
				// the low-reputation one.
				if (existInGenList)
					ToastMgr.getInstance().showToast("该武将已在您的招募列表中了");
				else if (!hanEnoughReputation)
					ToastMgr.getInstance().showToast("声望值不足，每巡游一次可积累1点声望");
				else {
					// The dialog comes from getInstance and is reconfigured on every click before
					// showAuto displays it.
					final MsgDialog msg = MsgDialog.getInstance();
					msg.setMessage(String.format("您确定花费%s声望招揽该武将吗？",
							needReputationNum));
					msg.setCancel("取消");
					msg.setCloseIcon(View.GONE);
					// The confirm listener closes the dialog first, then sends protocol 3504 with
					// generalId, passing 13504 as the second argument to sendMsgToServer.
					msg.setConfirm("").setOnClickListener(
							new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									msg.close();

									GameMain
											.getInstance()
											.sendMsgToServer(
													ProtocolDefine
															.makeProtocolMsg(
																	3504,
																	generalId),
													13504);
								}

							});

					msg.showAuto();
				}
			}
		});
	}

}
