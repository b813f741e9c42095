/*
 * Grid shop in which the player trades a currency for rewards. The static flag
 * CrossServerTeamUtil.isCompetitionEnterShop picks the mode: legion entries priced in merit, or
 * competition entries priced in another currency. initData loads both tables, the adapter renders
 * the one the flag selects, and tapping a cell records selectedPosition. The exchange button
 * checks the remaining count and the balance from the last shopUpdate, asks for confirmation, then
 * sends the purchase to the server.
 */
package com.pelmebex.sanguo.view.corps.myLegion;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.rawdata.BadgeRawDataMgr;
import com.pelmebex.sanguo.rawdata.EquipmentRawDataMgr;
import com.pelmebex.sanguo.rawdata.GeneralRawDataMgr;
import com.pelmebex.sanguo.rawdata.LegionShopRawDataMgr;
import com.pelmebex.sanguo.rawdata.NetTeamFightShopRawMgr;
import com.pelmebex.sanguo.rawdata.ShowGirlRawDataMgr;
import com.pelmebex.sanguo.rawdata.common.LegionShopRaw;
import com.pelmebex.sanguo.rawdata.common.NetTeamFightShopRaw;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.common.ToastMgr;
import com.pelmebex.sanguo.view.crossServerTeam.CrossServerTeamUtil;
import com.pelmebex.sanguo.view.rechargeactivity.RewardType;

public class CorpsShopView extends GameViewBase<ICorpsShopView> implements ICorpsShopView{

	private int[] shopId;
	private LegionShopRaw[] shopRaw;
	private NetTeamFightShopRaw[] netTeamFightShopRaws;
	private GridView gridView;
	private TextView exploit_count;
	private BaseAdapter adapter;
	private Button exchange_btn;
	/**
	 * Index of the highlighted cell in the active table; it starts at 0, so the first item is
	 * selected before any tap.
	 */
	private int selectedPosition = 0;
	private int exploit = 0;
	/**
	 * Times each item has already been exchanged, indexed by grid position; the remaining count is
	 * the item's limit minus this value.
	 */
	private int[] exchangeTimes = new int[10];

	public CorpsShopView(Context context, AttributeSet attrs) {
		super(context, attrs);

	}

	@Override
	protected void onFinishInflate() {

		super.onFinishInflate();
		// Data is loaded before initView because GridView.setAdapter queries getCount, which reads
		// the tables; the controller is attached last, once the views exist.
		initData();
		initView();
		setController(new CorpsShopViewController(this));
	}

	private void initView() {
		exploit_count = (TextView) findViewById(R.id.corps_shop_exploit_count);
		exchange_btn = (Button) findViewById(R.id.corps_shop_exchange);
		gridView = (GridView) findViewById(R.id.corps_shop_grid_view);
		adapter = new GridViewAdapter();
		gridView.setAdapter(adapter);
		
		exchange_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(selectedPosition >=0){
					// Takes the entry from the active mode's table; a null entry makes the tap do
					// nothing.
					Object raw = CrossServerTeamUtil.isCompetitionEnterShop ? netTeamFightShopRaws[selectedPosition] : shopRaw[selectedPosition];
					if (raw != null) {
						if (CrossServerTeamUtil.isCompetitionEnterShop) {
							// An item is refused once its used count reaches its limit, e.g. limit
							// 3 and used 3 gives 3 >= 3. The balance is checked only after that,
							// and a price equal to the balance is allowed.
							if (exchangeTimes[selectedPosition] >= netTeamFightShopRaws[selectedPosition].getExchangeTimes()){
								ToastMgr.getInstance().showToast("兑换次数为0，兑换失败");
								return;
							}else if (netTeamFightShopRaws[selectedPosition].getExploitNumber() > exploit){
								ToastMgr.getInstance().showToast("天下币不足，兑换失败");
								return;
							}

						}else {
							if (exchangeTimes[selectedPosition] >= shopRaw[selectedPosition].getExchangeTimes()){
								ToastMgr.getInstance().showToast("兑换次数为0，兑换失败");
								return;
							}else if (shopRaw[selectedPosition].getExploit_number() > exploit){
								ToastMgr.getInstance().showToast("功勋值不足，兑换失败");
								return;
							}

						}

						final MsgDialog msg = MsgDialog.getInstance();
						if (CrossServerTeamUtil.isCompetitionEnterShop) {
							msg.setMessage(String.format("主公，您确定花费%s天下币兑换该物品吗？", netTeamFightShopRaws[selectedPosition].getExploitNumber()));

						}else {
							msg.setMessage(String.format("主公，您确定花费%s功勋值兑换该物品吗？", shopRaw[selectedPosition].getExploit_number()));

						}
						// The request is sent only when the player confirms, and the dialog is
						// dismissed after sending.
						msg.setConfirm("确定").setOnClickListener(
								new View.OnClickListener() {
									@Override
									public void onClick(View v) {

										int id = 0;
										if (CrossServerTeamUtil.isCompetitionEnterShop) {
											// Competition entries are sent as their id minus one
											// with protocol 7825, while legion entries below send
											// their id unchanged with protocol 1725.
											id = netTeamFightShopRaws[selectedPosition].getId() - 1;
											GameMain.getInstance()
													.sendMsgToServer(
															ProtocolDefine
																	.makeProtocolMsg(
																			7825,
																			id),
															17825);

										}else {
											id = shopRaw[selectedPosition].getId();
											GameMain.getInstance()
													.sendMsgToServer(
															ProtocolDefine
																	.makeProtocolMsg(
																			1725,
																			id),
															11726);
										}

										msg.dismiss();
									}
								});
						msg.show();
					}
				}
			}
		});
	}

	private void initData() {
		shopRaw = new LegionShopRaw[8];
		// Until shopUpdate supplies server counts, every slot counts as used once, so an item with
		// limit 1 shows 0 remaining and is refused. The legion table holds entries 1 to 8 at
		// positions 0 to 7.
		exchangeTimes = new int[]{1, 1, 1, 1, 1, 1, 1, 1, 1, 1};
		for (int i = 0; i < 8; i++) {
			shopRaw[i] = LegionShopRawDataMgr.getInstance().getData(i + 1);
		}
		netTeamFightShopRaws = NetTeamFightShopRawMgr.getInstance().getAllRewards();
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
	}

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
	}
	
	@Override
	public void shopUpdate(int exploit, int[] exchangeTimes) {

		// Stores the caller's array reference itself, indexed by grid position like the tables.
		this.exchangeTimes = exchangeTimes;
		this.exploit = exploit;
		
		// The label names the competition currency or merit to match the active mode.
		if (CrossServerTeamUtil.isCompetitionEnterShop){
			exploit_count.setText(Html.fromHtml(String.format("当前天下币:<font color='#ff7a03'>%s</font>",
					exploit )));
		}else {
			exploit_count.setText(Html.fromHtml(String.format("当前功勋值:<font color='#ff7a03'>%s</font>",
					exploit )));
		}
		// Redraws the cells so the remaining counts reflect the new data.
		adapter.notifyDataSetChanged();
	}

	/**
	 * 根据奖励类型与数值获取奖励描述
	 *
	 * @param taskProp 0奖励类型 1数值
	 */
	private String getRewardInfoByTypeAndNum3(int[] taskProp) {
		// Element 0 selects the case and element 1 is the amount for plain currencies, e.g. {3,
		// 500} gives "500银币". Types 1 and 2 read an item id from element 2, type 10 reads a level
		// from element 2 and an id from element 3, and type 22 uses element 1 as the badge id, so
		// those arrays need the extra elements.
		int rewardType = taskProp[0];
		int minNum1 = taskProp[1];
		String reward_txt = "";
		switch (rewardType) {
			case 1:// 武将
				reward_txt = GeneralRawDataMgr.getInstance()
						.getData(taskProp[2]).getColorName();
				break;
			case 2:// 装备
				reward_txt = EquipmentRawDataMgr.getInstance()
						.getData(taskProp[2]).getName();
				break;
			case 3:// 银币
				reward_txt = minNum1 + "银币";
				break;
			case 4:// 金币
				reward_txt = minNum1 + "金币";
				break;
			case 5:// 军功
				reward_txt = minNum1 + "军功";
				break;
			case 6:// 军令
				reward_txt = minNum1 + "军令";
				break;
			case 7:// 威望
				reward_txt = minNum1 + "威望";
				break;
			case 8:// 魂石
				reward_txt = minNum1 + "魂石";
				break;
			case 9:// 战魂
				reward_txt = minNum1 + "级战魂";
				break;
			case 10:// 仕女图
				reward_txt = taskProp[2] + "级"
						+ ShowGirlRawDataMgr.getInstance()
						.getData(taskProp[3]).getName();
				break;
			case 11:// 仕女图
				reward_txt = minNum1 + "个仕女图";
				break;
			case 12:// 荣誉值
				reward_txt = minNum1 + "荣誉值";
				break;
			case 13:// 战绩值
				reward_txt = minNum1 + "战绩值";
				break;
			case 14:// 蓝命魂
				reward_txt = minNum1 + "蓝命魂";
				break;
			case 15:// 紫命魂
				reward_txt = minNum1 + "紫命魂";
				break;
			case 16:// 兽羽
				reward_txt = minNum1 + "兽羽";
				break;
			case 17:// 珠贝
				reward_txt = minNum1 + "珠贝";
				break;
			case 18:// 森木
				reward_txt = minNum1 + "森木";
				break;
			case 19:// 美玉
				reward_txt = minNum1 + "美玉";
				break;
			case 20:// 赤铜
				reward_txt = minNum1 + "赤铜";
				break;
			case 21:// 神武点
				reward_txt = minNum1 + "神武点";
				break;
			case 22:// 徽章
				reward_txt = BadgeRawDataMgr.getInstance().getData((int) taskProp[1])
						.getColorName();
				break;
			case 23:// 徽章碎片
				reward_txt = minNum1 + "徽章碎片";
				break;
			case 25:// 高级图
				reward_txt = minNum1 + "个高级图";
				break;
			case 26:// 军团功勋
				reward_txt = minNum1 + "军团功勋";
				break;
			case 27:// 天下币
				reward_txt = minNum1 + "天下币";
				break;
			case 28:// 炼阵石
				reward_txt = minNum1 + "炼阵石";
				break;
			case 29:// 金券
				reward_txt = minNum1 + "金券";
				break;
			// Unlisted types such as 24 yield an empty string, which leaves the cell's description
			// blank.
			default:
				break;
		}

		return reward_txt;
	}
	
	private class GridViewAdapter extends BaseAdapter {
		/**
		 * Shared across getView calls and reassigned on each one, so it only refers to the cell
		 * currently being bound.
		 */
		private HolderView holderView;
		
		private class HolderView {
			ImageView selected;
			TextView consume;
			TextView exploit;
			TextView count;
			ImageView reward;
	
		}
		
		@Override
		public int getCount() {

			// The count follows the flag, so after a mode change the grid must be notified before
			// it resizes.
			return CrossServerTeamUtil.isCompetitionEnterShop ? netTeamFightShopRaws.length : shopRaw.length;
		}

		@Override
		public Object getItem(int position) {

			return position;
		}

		@Override
		public long getItemId(int position) {

			return position;
		}

		@Override
		public View getView(final int position, View convertView,
				ViewGroup parent) {

			// Recycled cells reuse the holder stored in their tag, so findViewById runs only when
			// a cell is first inflated.
			if (convertView == null) {
				convertView = (View) GameMain.getInstance().getActivity()
						.getLayoutInflater()
						.inflate(R.layout.legion_shop_item, null);
				holderView = new HolderView();
				holderView.selected = (ImageView) convertView
						.findViewById(R.id.corps_shop_selected);
				holderView.consume = (TextView) convertView
						.findViewById(R.id.corps_shop_consume);
				holderView.exploit = (TextView) convertView
						.findViewById(R.id.corps_shop_exploit);
				holderView.count = (TextView) convertView
						.findViewById(R.id.corps_shop_exchange_count);
				holderView.reward = (ImageView) convertView
						.findViewById(R.id.corps_shop_reward_img);
				convertView.setTag(holderView);
			}else {
				holderView = (HolderView) convertView.getTag();
			}

			if (CrossServerTeamUtil.isCompetitionEnterShop) {
				String reward_txt = getRewardInfoByTypeAndNum3(netTeamFightShopRaws[position].getRewardType());

				holderView.consume.setText(Html.fromHtml(reward_txt));
				holderView.exploit.setText(Html.fromHtml(String.format("单价:<font color='#ff7a03'>%s</font>天下币",
						netTeamFightShopRaws[position].getExploitNumber())));
				holderView.count.setText(Html.fromHtml(String.format("可兑换次数:<font color='#ff7a03'>%s</font>",
						netTeamFightShopRaws[position].getExchangeTimes() - exchangeTimes[position])));
			}else {
				String reward_txt = getRewardInfoByTypeAndNum3(shopRaw[position].getRewardType());

				holderView.consume.setText(Html.fromHtml(reward_txt));
				holderView.exploit.setText(Html.fromHtml(String.format("单价:<font color='#ff7a03'>%s</font>功勋值",
						shopRaw[position].getExploit_number())));
				holderView.count.setText(Html.fromHtml(String.format("可兑换次数:<font color='#ff7a03'>%s</font>",
						shopRaw[position].getExchangeTimes() - exchangeTimes[position])));

			}


			// Every bind sets or clears the highlight, because a recycled cell may still carry
			// another position's highlight.
			if (selectedPosition == position) {
				holderView.selected
						.setBackgroundResource(R.drawable.achievement_info_selected_bg);

			} else {
				holderView.selected.setBackgroundDrawable(null);
			}
			
			// A new listener is attached on each bind so its captured position matches the cell's
			// current item; a tap moves the highlight and redraws the grid.
			holderView.selected.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					selectedPosition = position;
					adapter.notifyDataSetChanged();
				}
			});
			
			if(CrossServerTeamUtil.isCompetitionEnterShop){
				// The icon is looked up from the reward type and element 1 of the reward array.
				holderView.reward.setBackgroundResource(RewardType.getRewardResId(
						netTeamFightShopRaws[position].getRewardType()[0],netTeamFightShopRaws[position].getRewardType()[1]));
			}else{
				holderView.reward.setBackgroundResource(RewardType.getRewardResId(
						shopRaw[position].getRewardType()[0],shopRaw[position].getRewardType()[1]));
			}

			
			return convertView;
		}
	}
}
