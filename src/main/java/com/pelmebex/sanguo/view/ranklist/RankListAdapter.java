/*
 * Renders ChargeRanklingModelData entries as recharge-rank rows showing rank, underlined name,
 * kingdom and points, reusing rows through a tag-held ViewHold. The row count comes from the
 * public count field, which is set separately from the array given to setChargeRanklistModelData,
 * while getView indexes that array by position. The "view rewards" link opens the recharge-expend
 * page card and posts messages -6700 and -6701 to the main thread. Tapping a name sends protocol
 * 407 with that name.
 */
package com.pelmebex.sanguo.view.ranklist;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.chargeRankling.ChargeRanklingModelData;
import com.pelmebex.sanguo.model.world.KindomDefine;
import com.pelmebex.sanguo.view.playerInfo.rechargeExpendRanklist.RechargeExpendRanklistActivityCreator;

public class RankListAdapter extends BaseAdapter {

	public LayoutInflater inflater;
	/**
	 * Number of rows shown; it must not exceed the array length, because getView and getItem index
	 * the array directly.
	 */
	public int count = 0;
	public ChargeRanklingModelData[] ranklistarray;
	
	public RankListAdapter(Context context) {
		inflater = LayoutInflater.from(context);
	}

	public void setChargeRanklistModelData(ChargeRanklingModelData[] ranklistarrays) {
		ranklistarray = ranklistarrays;
	}

	@Override
	public int getCount() {
		return count;
	}
	@Override
	public Object getItem(int position) {
		return ranklistarray[position];
	}
	@Override
	public long getItemId(int position) {
		return position;
	}
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHold viewHold = null;
		final ChargeRanklingModelData dataModel = ranklistarray[position];
		// Rows are inflated once and their text views cached in the tag. Listeners are reset on
		// every call so they capture the current position and data.
		if (convertView == null) {
			viewHold = new ViewHold();
			convertView = inflater.inflate(R.layout.recharge_ranklist_list_item, null);
			viewHold.recharge_ranklist_item_mc = (TextView) convertView.findViewById(R.id.recharge_ranklist_item_mc);
			viewHold.recharge_ranklist_item_xm = (TextView) convertView.findViewById(R.id.recharge_ranklist_item_xm);
			viewHold.recharge_ranklist_item_gj = (TextView) convertView.findViewById(R.id.recharge_ranklist_item_gj);
			viewHold.recharge_ranklist_item_jb = (TextView) convertView.findViewById(R.id.recharge_ranklist_item_jb);
			viewHold.recharge_ranklist_item_ckjl = (TextView) convertView.findViewById(R.id.recharge_ranklist_item_ckjl);
			convertView.setTag(viewHold);
		} else {
			viewHold = (ViewHold) convertView.getTag();
		}		
		viewHold.recharge_ranklist_item_mc.setText(String.format("第%s名", dataModel.getRank()));
		viewHold.recharge_ranklist_item_xm.setText(Html.fromHtml("<u>"+ dataModel.getName() +"</u>"));
		// The kingdom value is narrowed to a byte for KindomDefine; an empty name shows "--".
		String Kingdom = KindomDefine.getName((byte)dataModel.getKingdom());
		if(Kingdom.equals("")){
			Kingdom = "--";
		}
		viewHold.recharge_ranklist_item_gj.setText(Kingdom);
		String ActivityPoint = "" + dataModel.getActivityPoint();
		// Points show "--" when they are zero, or when Help.recharge equals the single-server
		// recharge gold ranking title.
		if(ActivityPoint.equals("0") || Help.recharge.equals("单服充值金币排行")){
			ActivityPoint = "--";
		}
		viewHold.recharge_ranklist_item_jb.setText(ActivityPoint);
		viewHold.recharge_ranklist_item_ckjl.setText(Html.fromHtml("<u>查看奖励</u>"));
		viewHold.recharge_ranklist_item_ckjl.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Opens the recharge-expend page card on tab 2, then posts -6700 with 2 and -6701
				// with this row's index, in that order.
				RechargeExpendRanklistActivityCreator.showQuestPagecard(2);
				GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-6700, Integer.valueOf(2)));
				GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessageInt(-6701, position));
			}});
		viewHold.recharge_ranklist_item_xm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Requests the tapped player by name with protocol 407, using the check-waiting
				// send with reply code 10403.
				GameMain.getInstance().sendMsgToServerCheckWaiting(ProtocolDefine.makeProtocolMsg(407,
						dataModel.getName()), 10403);
			}
		});
		return convertView;
	}

	/**
	 * Caches a row's rank, name, kingdom, points and view-rewards text views.
	 */
	class ViewHold {

		public TextView recharge_ranklist_item_mc,recharge_ranklist_item_xm,recharge_ranklist_item_gj,recharge_ranklist_item_jb,recharge_ranklist_item_ckjl;
	}
}
