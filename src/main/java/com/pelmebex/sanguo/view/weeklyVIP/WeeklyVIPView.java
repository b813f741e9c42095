/*
 * Runs the weekly VIP shop screen. It merges goods sent by the server (dynamic) with goods from
 * the static model data into one list and keeps only the entries the player's level may see. It
 * shows them in a grid and lets the player buy the selected entry with gold or with vouchers. The
 * calls must come in a fixed order: initDynamicWeeklyBuyRaw fills weeklyBuyRaws, then
 * initRewardStatus marks bought entries, builds visibleWeeklyBuyRaw and the adapter, and picks a
 * default entry, then updateRewardStatus marks the selected entry bought. The grid, both buy
 * buttons and updateRewardStatus all share currentSelectedIndex, which indexes visibleWeeklyBuyRaw
 * and not the full list.
 */
package com.pelmebex.sanguo.view.weeklyVIP;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.showgirl.ShowGirl;
import com.pelmebex.sanguo.model.weeklyVip.WeekVipModelData;
import com.pelmebex.sanguo.model.weeklyVip.WeekVipPlayerInfoModelData;
import com.pelmebex.sanguo.rawdata.BadgeImageMgr;
import com.pelmebex.sanguo.rawdata.BadgeRawDataMgr;
import com.pelmebex.sanguo.rawdata.EquipmentImageMgr;
import com.pelmebex.sanguo.rawdata.EquipmentRawDataMgr;
import com.pelmebex.sanguo.rawdata.GeneralHeadImageMgr;
import com.pelmebex.sanguo.rawdata.GeneralRawDataMgr;
import com.pelmebex.sanguo.rawdata.ShowGirlHeadImageMgr;
import com.pelmebex.sanguo.rawdata.ShowGirlRawDataMgr;
import com.pelmebex.sanguo.rawdata.common.GeneralRaw;
import com.pelmebex.sanguo.rawdata.common.WeeklyBuyRaw;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.common.ToastMgr;
import com.pelmebex.sanguo.view.gem.GemConstant;
import com.pelmebex.sanguo.view.rechargeactivity.RewardType;

public class WeeklyVIPView extends GameViewBase<IWeeklyVIPView> implements
		IWeeklyVIPView {
	/**
	 * These values equal the payment-mode literals sent as the last argument of the purchase
	 * message, 1 for gold and 2 for vouchers.
	 */
	private final int GOLD_BUY = 1;
	private final int CERTIFICATE_BUY = 2;
	/**
	 * weekly_vip_property shows the player's gold and voucher totals, weekly_vip_consume shows the
	 * selected entry's two prices, and weekly_vip_desc shows why buying is blocked.
	 */
	private TextView weekly_vip_property;
	private TextView weekly_vip_consume;
	private TextView weekly_vip_desc;

	private GridView weekly_vip_gridView;
	private Button weekly_vip_buy_btn;
	private Button weekly_vip_certificate_buy_btn;

	/**
	 * Stays null until initRewardStatus runs, so showRewardsByIndex, which calls into it, must not
	 * run before that.
	 */
	private WeeklyVIPBoxAdapter adapter;

	/**
	 * 所有周购内容，包括静态内容以及动态内容
	 */
	private WeeklyBuyRaw[] weeklyBuyRaws;

	/**
	 * 有权限查看的周购内容
	 */
	private WeeklyBuyRaw[] visibleWeeklyBuyRaw;

	/**
	 * 当前选择的格子
	 */
	private int currentSelectedIndex = 0 ;
	/**
	 * Makes initRewardStatus do its work only on the first call for this view instance; later
	 * calls return at once.
	 */
	private boolean isFirstTime = true;
	/**
	 * Six fixed reward slots; showRewardsByIndex writes slot i for reward i, so an entry may carry
	 * at most six rewards.
	 */
	private View[] weekly_vip_reward_ = new View[6];

	public WeeklyVIPView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// The controller is attached in the constructor, so it exists before inflation finishes
		// and before any view lookups happen.
		setController(new WeeklyVIPViewController(this));
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// Child views can be found only after inflation, and initListener needs the buttons and
		// grid that initView looks up, so this order is required.
		initView();
		initListener();
	}

	private void initView() {
		weekly_vip_property = (TextView) findViewById(R.id.weekly_vip_property);
		weekly_vip_consume = (TextView) findViewById(R.id.weekly_vip_consume);
		weekly_vip_desc = (TextView) findViewById(R.id.weekly_vip_desc);
		weekly_vip_gridView = (GridView) findViewById(R.id.weekly_vip_gridView);
		weekly_vip_buy_btn = (Button) findViewById(R.id.weekly_vip_buy_btn);
		weekly_vip_certificate_buy_btn = (Button) findViewById(R.id.weekly_vip_certificate_buy_btn);

		// Slot order matches reward order: reward 0 goes to weekly_vip_reward_1, up to reward 5 in
		// weekly_vip_reward_6.
		weekly_vip_reward_[0] = findViewById(R.id.weekly_vip_reward_1);
		weekly_vip_reward_[1] = findViewById(R.id.weekly_vip_reward_2);
		weekly_vip_reward_[2] = findViewById(R.id.weekly_vip_reward_3);
		weekly_vip_reward_[3] = findViewById(R.id.weekly_vip_reward_4);
		weekly_vip_reward_[4] = findViewById(R.id.weekly_vip_reward_5);
		weekly_vip_reward_[5] = findViewById(R.id.weekly_vip_reward_6);

	}

	/**
	 * Wires grid taps to selection, and each buy button to a balance check followed by a
	 * confirmation dialog that sends the purchase.
	 */
	private void initListener() {

		weekly_vip_gridView
				.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						// The grid position indexes visibleWeeklyBuyRaw directly, because the
						// adapter is built from that filtered array.
						showRewardsByIndex(position);
					}
				});
		weekly_vip_buy_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Before initRewardStatus the visible array is null; the index check also rejects
				// a selection that lies past the filtered list.
				if(visibleWeeklyBuyRaw==null || currentSelectedIndex >= visibleWeeklyBuyRaw.length ){
					return ;
				}
				// The balance check compares the discounted gold price with the player's gold,
				// while the dialog text shows the entry's gold price string.
				if (visibleWeeklyBuyRaw[currentSelectedIndex]
						.getGoldDiscountPrice() > GameModel.getInstance()
						.getModelDataRoot().getPlayerInfoData().getGold()) {
					ToastMgr.getInstance().showToast("金币不足");
				} else {
					// MsgDialog is a shared instance, so each press sets its message again and
					// replaces the confirm listener.
					final MsgDialog dialog = MsgDialog.getInstance();
					dialog.setMessage(String.format(
							"确定要购买%1$s吗？\n需要消耗%2$s",
							visibleWeeklyBuyRaw[currentSelectedIndex].getName(),
							visibleWeeklyBuyRaw[currentSelectedIndex]
									.getGoldPriceStr()));

					dialog.setConfirm("").setOnClickListener(
							new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									// The dynamic activity's edit time goes with the purchase;
									// when there is no dynamic data, 0 is sent instead.
									long timestamp = 0;
									if (GameModel.getInstance()
											.getModelDataRoot()
											.getWeekVipModelData()
											.getWeekVipDynamicModelData()!=null) {
										timestamp = GameModel.getInstance()
												.getModelDataRoot()
												.getWeekVipModelData()
												.getWeekVipDynamicModelData().getActivity_edit_time();
									}
									// The id is read when confirm is pressed, using
									// currentSelectedIndex as it stands at that moment.
									int id = visibleWeeklyBuyRaw[currentSelectedIndex]
													.getId();
									// 1 = pay with gold
									GameMain.getInstance().sendMsgToServer(
											ProtocolDefine.makeProtocolMsg(
													8403,
													id, timestamp, 1),
											18403);
									// The dialog closes right after the message is sent; the
									// balance and bought state change later, through
									// updateRewardStatus.
									dialog.close();
								}
							});
					dialog.show();
				}
			}
		});

		weekly_vip_certificate_buy_btn
				.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Same guard as the gold button: there is nothing to buy until the visible
						// list exists and the index lies inside it.
						if(visibleWeeklyBuyRaw==null|| currentSelectedIndex >= visibleWeeklyBuyRaw.length ){
							return ;
						}
						// Vouchers are checked against gold_ticket_num from the week VIP player
						// info, not against the player's gold.
						if (visibleWeeklyBuyRaw[currentSelectedIndex]
								.getDiscountVoucherPrice() > GameModel
								.getInstance().getModelDataRoot()
								.getWeekVipInfoModelData().getGold_ticket_num()) {
							ToastMgr.getInstance().showToast("金券不足");
						} else {
							final MsgDialog dialog = MsgDialog.getInstance();
							dialog.setMessage(String.format(
									"确定要购买%1$s吗？\n需要消耗%2$s",
									visibleWeeklyBuyRaw[currentSelectedIndex]
											.getName(),
									visibleWeeklyBuyRaw[currentSelectedIndex]
											.getVoucherPriceStr()));
							dialog.setConfirm("").setOnClickListener(
									new View.OnClickListener() {
										@Override
										public void onClick(View v) {
											// Same timestamp rule as the gold path: the dynamic
											// activity edit time, or 0 when no dynamic data
											// exists.
											long timestamp = 0;
											if (GameModel.getInstance()
													.getModelDataRoot()
													.getWeekVipModelData()
													.getWeekVipDynamicModelData()!=null) {
												timestamp = GameModel
														.getInstance()
														.getModelDataRoot()
														.getWeekVipModelData()
														.getWeekVipDynamicModelData().getActivity_edit_time();
											}
											// 2 = pay with vouchers
											GameMain.getInstance()
													.sendMsgToServer(
															ProtocolDefine
																	.makeProtocolMsg(
																			8403,
																			visibleWeeklyBuyRaw[currentSelectedIndex]
																					.getId(),
																			timestamp,
																			2),
															18403);
											// Closes after sending, without waiting for the
											// server's reply.
											dialog.close();

										}

									});
							dialog.show();
						}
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

	@Override
	public void updateProperty() {

	}

	/**
	 * Builds one WeeklyBuyRaw per dynamic good from the parallel arrays of the dynamic model, all
	 * read at the same index i. The count comes from the name list, so the other arrays must be at
	 * least that long. Price rows hold gold at [0] and vouchers at [1]. The dynamic entries go
	 * first, then the static ones; with 2 dynamic and 3 static goods, slots 0-1 are dynamic and
	 * slots 2-4 are static.
	 */
	@Override
	public void initDynamicWeeklyBuyRaw() {

		WeekVipModelData weekVipModelData = GameModel.getInstance()
				.getModelDataRoot().getWeekVipModelData();
		WeeklyBuyRaw[] dynamicWeeklyBuyRaw = null;
		int dynamicWeeklyBuyRawSize = 0;
		if (weekVipModelData.getWeekVipDynamicModelData() != null) {
			dynamicWeeklyBuyRawSize = weekVipModelData
					.getWeekVipDynamicModelData().getActivity_goods_name_list().length;
		}

		// An empty array is made even when there is no dynamic data, so concat can read its
		// length.
		dynamicWeeklyBuyRaw = new WeeklyBuyRaw[dynamicWeeklyBuyRawSize];

		if (dynamicWeeklyBuyRawSize > 0) {

			for (int i = 0; i < dynamicWeeklyBuyRaw.length; i++) {
				dynamicWeeklyBuyRaw[i] = new WeeklyBuyRaw();
				dynamicWeeklyBuyRaw[i]
						.setGoldprice(weekVipModelData.getWeekVipDynamicModelData()
								.getActivity_goods_price_list()[i][0]);
				dynamicWeeklyBuyRaw[i]
						.setVoucherprice(weekVipModelData.getWeekVipDynamicModelData()
								.getActivity_goods_price_list()[i][1]);
				dynamicWeeklyBuyRaw[i]
						.setId(weekVipModelData.getWeekVipDynamicModelData().getActivity_goods_id_list()[i]);
				dynamicWeeklyBuyRaw[i]
						.setName(weekVipModelData.getWeekVipDynamicModelData()
								.getActivity_goods_name_list()[i]);
				dynamicWeeklyBuyRaw[i]
						.setNeedvip(weekVipModelData.getWeekVipDynamicModelData()
								.getActivity_goods_level_list()[i]);
				dynamicWeeklyBuyRaw[i]
						.setRewards(weekVipModelData.getWeekVipDynamicModelData()
								.getActivity_goods_list()[i]);
				dynamicWeeklyBuyRaw[i]
						.setVisablelevel(weekVipModelData.getWeekVipDynamicModelData()
								.getActivity_goods_visable_level()[i]);
			}
		}

		WeeklyBuyRaw[] staticWeeklyBuyRaw = initStaticWeeklyBuyRaw();

		// Dynamic entries come first, and initRewardStatus depends on this order when it offsets
		// the static bought-flags.
		weeklyBuyRaws = concat(dynamicWeeklyBuyRaw, staticWeeklyBuyRaw);

		// 折扣数依次设置到动态内容之后的条目上
		if (weekVipModelData.getWeekVipDynamicModelData() != null
				&& weekVipModelData.getWeekVipDynamicModelData()
						.getActivity_goods_discount_list() != null) {

			for (int i = 0; i < weekVipModelData.getWeekVipDynamicModelData()
					.getActivity_goods_discount_list().length; i++) {
				if(i + dynamicWeeklyBuyRawSize < weeklyBuyRaws.length){
					// Discounts go to entries after the dynamic ones: discount i lands on
					// weeklyBuyRaws[i + dynamicWeeklyBuyRawSize]. The guard checks the shifted
					// index, so discounts beyond the static part are skipped. With 2 dynamic and
					// 3 static entries, discounts 0..2
					// land on slots 2..4.
					weeklyBuyRaws[i + dynamicWeeklyBuyRawSize]
							.setDiscounts(weekVipModelData.getWeekVipDynamicModelData()
									.getActivity_goods_discount_list()[i]);
				}
			}
		}
	}

	/**
	 * Builds the static entries from the static model's parallel arrays (id, price, name, needvip,
	 * reward, visible), sized by the id array. Returns null when that array is null or empty.
	 */
	private WeeklyBuyRaw[] initStaticWeeklyBuyRaw() {
		WeekVipModelData weekVipModelData = GameModel.getInstance()
				.getModelDataRoot().getWeekVipModelData();
		WeeklyBuyRaw[] staticWeeklyBuyRaw = null;

		int stattcWeeklyBuyRawSize = 0;
		if (weekVipModelData.getWeekVipStaticModelData().getId() != null) {
			stattcWeeklyBuyRawSize = weekVipModelData.getWeekVipStaticModelData()
					.getId().length;
		}

		if (stattcWeeklyBuyRawSize > 0) {
			staticWeeklyBuyRaw = new WeeklyBuyRaw[stattcWeeklyBuyRawSize];
			for (int i = 0; i < staticWeeklyBuyRaw.length; i++) {
				staticWeeklyBuyRaw[i] = new WeeklyBuyRaw();
				staticWeeklyBuyRaw[i]
						.setGoldprice(weekVipModelData.getWeekVipStaticModelData()
								.getPrice()[i][0]);
				staticWeeklyBuyRaw[i]
						.setVoucherprice(weekVipModelData
								.getWeekVipStaticModelData().getPrice()[i][1]);
				staticWeeklyBuyRaw[i]
						.setId(weekVipModelData.getWeekVipStaticModelData().getId()[i]);
				staticWeeklyBuyRaw[i]
						.setName(weekVipModelData.getWeekVipStaticModelData()
								.getName()[i]);
				staticWeeklyBuyRaw[i]
						.setNeedvip(weekVipModelData.getWeekVipStaticModelData()
								.getNeedvip()[i]);
				staticWeeklyBuyRaw[i]
						.setRewards(weekVipModelData.getWeekVipStaticModelData()
								.getReward()[i]);
				staticWeeklyBuyRaw[i]
						.setVisablelevel(weekVipModelData
								.getWeekVipStaticModelData().getVisible()[i]);
			}
		}

		return staticWeeklyBuyRaw;
	}

	/**
	 * Copies a into the front of a new array and b after it. Only references are copied, so both
	 * arrays share the same entry objects. With lengths 2 and 3, c has length 5 and b fills slots
	 * 2..4.
	 */
	private WeeklyBuyRaw[] concat(WeeklyBuyRaw[] a, WeeklyBuyRaw[] b) {
		int aLen = a.length;
		int bLen = b.length;
		WeeklyBuyRaw[] c = new WeeklyBuyRaw[aLen + bLen];
		System.arraycopy(a, 0, c, 0, aLen);
		System.arraycopy(b, 0, c, aLen, bLen);
		return c;
	}

	/**
	 * Sets each entry's bought flag from the player's flag arrays, builds the level-filtered list
	 * and the grid adapter, then selects a default entry.
	 */
	@Override
	public void initRewardStatus() {
		if (isFirstTime) {
			isFirstTime = false;
		} else {
			return;
		}
		WeekVipPlayerInfoModelData playerInfoModelData = GameModel
				.getInstance().getModelDataRoot().getWeekVipInfoModelData();
		int dynamicWeekBuyIndex = 0;
		if (GameModel.getInstance().getModelDataRoot().getWeekVipModelData()
				.getWeekVipDynamicModelData() != null && playerInfoModelData.getDynamic_activity_goods_get_array()!=null) {
			for (int i = 0; i < playerInfoModelData
					.getDynamic_activity_goods_get_array().length; i++) {
				// A flag of 1 means bought this week; any other value clears the flag, so stale
				// state from an earlier load is overwritten.
				if (playerInfoModelData.getDynamic_activity_goods_get_array()[i] == 1) {
					weeklyBuyRaws[i].setAlreadyGet(true);
				} else {
					weeklyBuyRaws[i].setAlreadyGet(false);
				}
			}
			// The static flags are offset by the length of the dynamic flag array, or by 0 without
			// dynamic data; with 2 dynamic flags, static flag 0 marks weeklyBuyRaws[2].
			dynamicWeekBuyIndex = playerInfoModelData
					.getDynamic_activity_goods_get_array().length;
		}
		for (int i = 0; i < playerInfoModelData
				.getStatic_activity_goods_get_array().length; i++) {
			if (playerInfoModelData.getStatic_activity_goods_get_array()[i] == 1) {
				weeklyBuyRaws[i + dynamicWeekBuyIndex].setAlreadyGet(true);
			}else{
				weeklyBuyRaws[i + dynamicWeekBuyIndex].setAlreadyGet(false);
			}
		}
		// Filtering happens after the flags are set; because the filtered array holds the same
		// objects, the visible entries carry those flags.
		visibleWeeklyBuyRaw = setVisibleWeeklyBuyRaw(weeklyBuyRaws);
		adapter = new WeeklyVIPBoxAdapter(visibleWeeklyBuyRaw);
		weekly_vip_gridView.setAdapter(adapter);
		setDefaultShowRewards();
	}

	private void setDefaultShowRewards() {
		// Shows the current gold and voucher totals before a default entry is picked.
		int gold = GameModel.getInstance().getModelDataRoot()
				.getPlayerInfoData().getGold();
		int vouch = GameModel.getInstance().getModelDataRoot()
				.getWeekVipInfoModelData().getGold_ticket_num();
		weekly_vip_property.setText(String.format("%1$s金币         %2$s金券", gold,
				vouch));
		int currentVipLevel = GameModel.getInstance().getModelDataRoot()
				.getPlayerInfoData().getVipLevel();

		// Preselects the first entry the player's VIP level allows and that is not yet bought. If
		// none qualifies, index 0 is shown when there is at least one visible entry.
		for (int i = 0; i < visibleWeeklyBuyRaw.length; i++) {
			if (currentVipLevel >= visibleWeeklyBuyRaw[i].getNeedvip()
					&& !visibleWeeklyBuyRaw[i].isAlreadyGet()) {
				showRewardsByIndex(i);
				// This also moves the grid's own selection to the chosen entry, so the highlighted
				// cell and the shown rewards match.
				weekly_vip_gridView.setSelection(i);
				return;
			}
		}
		// If no entry is visible at all, nothing is selected and the reward slots and buttons keep
		// their previous state.
		if (visibleWeeklyBuyRaw.length > 0) {
			showRewardsByIndex(0);
		}

	}

	/**
	 * Works in two passes: the first counts entries whose visible level is at or below the
	 * player's level, and the second fills an array of exactly that size in the original order.
	 * With visible levels [10, 30, 20] and player level 20, the result is the first and third
	 * entries.
	 */
	private WeeklyBuyRaw[] setVisibleWeeklyBuyRaw(WeeklyBuyRaw[] weeklyBuyRaw) {
		int level = GameModel.getInstance().getModelDataRoot()
				.getPlayerInfoData().getLevel();

		int visibleWeeklyBuyRawSize = 0;
		for (int i = 0; i < weeklyBuyRaw.length; i++) {
			if (level >= weeklyBuyRaw[i].getVisablelevel()) {
				visibleWeeklyBuyRawSize++;
			}
		}

		WeeklyBuyRaw[] visibleWeeklyBuyRaw = new WeeklyBuyRaw[visibleWeeklyBuyRawSize];

		int index = 0;
		for (int i = 0; i < weeklyBuyRaw.length; i++) {
			if (level >= weeklyBuyRaw[i].getVisablelevel()) {
				visibleWeeklyBuyRaw[index] = weeklyBuyRaw[i];
				index++;
			}
		}
		return visibleWeeklyBuyRaw;
	}

	@Override
	public void updateRewardStatus() {
		// Marks the entry at currentSelectedIndex as bought, so this assumes the selection has not
		// moved since the purchase was confirmed.
		visibleWeeklyBuyRaw[currentSelectedIndex].setAlreadyGet(true);
		adapter.notifyDataSetChanged();
		// The totals are read again from the model, so the model must already hold the
		// post-purchase balances when this runs.
		int gold = GameModel.getInstance().getModelDataRoot()
				.getPlayerInfoData().getGold();
		int vouch = GameModel.getInstance().getModelDataRoot()
				.getWeekVipInfoModelData().getGold_ticket_num();
		weekly_vip_property.setText(String.format(
				"%1$s金币         %2$s金券", gold, vouch));
	}

	private void showRewardsByIndex(int clickIndex) {

		// Records the selection for the buy buttons and updateRewardStatus, then lets the adapter
		// redraw its highlight.
		currentSelectedIndex = clickIndex;

		adapter.setSelectedIndex(clickIndex);

		adapter.notifyDataSetChanged();
		WeeklyBuyRaw weeklyBuyRaw = visibleWeeklyBuyRaw[clickIndex];

		int[][] reward = weeklyBuyRaw.getRewards();
		int i = 0;
		// Each reward row is [type, idOrNum, ...]; row i is rendered into slot i, and
		// setRewardBackground chooses the icon and label.
		for (i = 0; i < reward.length; i++) {
			ImageView weekly_vip_reward = (ImageView) weekly_vip_reward_[i]
					.findViewById(R.id.weekly_vip_reward);
			TextView weekly_vip_number = (TextView)weekly_vip_reward_[i]
					.findViewById(R.id.weekly_vip_number);
			setRewardBackground(weekly_vip_number, weekly_vip_reward, reward[i]);
			weekly_vip_reward_[i].setVisibility(View.VISIBLE);
		}
		// Unused slots become INVISIBLE, not GONE, so the layout keeps its space; with 4 rewards,
		// slots 4 and 5 are hidden.
		for (i = reward.length; i < 6; i++) {
			weekly_vip_reward_[i].setVisibility(View.INVISIBLE);
		}

		// 奖励是否可以获得或者已经获得，判断购买按钮是否显示
		if (weeklyBuyRaw.isAlreadyGet()) {
			// 本周已经购买该商品
			weekly_vip_desc.setText("本周已经购买该商品");
			weekly_vip_desc.setVisibility(View.VISIBLE);
			weekly_vip_buy_btn.setVisibility(View.INVISIBLE);
			weekly_vip_certificate_buy_btn.setVisibility(View.INVISIBLE);
		} else if (weeklyBuyRaw.getNeedvip() > GameModel.getInstance()
				.getModelDataRoot().getPlayerInfoData().getVipLevel()) {
			// vip等级不足
			weekly_vip_desc.setText(String.format("您未达到VIP%s",
					weeklyBuyRaw.getNeedvip()));
			weekly_vip_desc.setVisibility(View.VISIBLE);
			weekly_vip_buy_btn.setVisibility(View.INVISIBLE);
			weekly_vip_certificate_buy_btn.setVisibility(View.INVISIBLE);
		} else {
			// Both buy buttons appear only for an entry that is not yet bought and whose needed
			// VIP level the player has reached.
			weekly_vip_buy_btn.setVisibility(View.VISIBLE);
			weekly_vip_certificate_buy_btn.setVisibility(View.VISIBLE);
			weekly_vip_desc.setVisibility(View.INVISIBLE);
		}

		// The price line is refreshed for every selection, whether or not the entry can be bought.
		weekly_vip_consume.setText(String.format("价格：%1$s  或  %2$s",
				weeklyBuyRaw.getGoldPriceStr(), weeklyBuyRaw.getVoucherPriceStr()));
	}

	/**
	 * tResource[0] is the reward type and tResource[1] an id or an amount; type 10 also reads a
	 * level from tResource[2]. Each known type sets the icon, a tap listener that posts a message
	 * to the main thread, and the label.
	 */
	private void setRewardBackground(TextView weekly_vip_number,ImageView ImageView, int[] tResource) {
		final int type = tResource[0];
		final int idOrNum = tResource[1];
		int rawId;
		switch (type) {
		case 1: // general
			rawId = GeneralRawDataMgr.getInstance().getData(idOrNum)
					.getHeadId();
			BitmapDrawable generDrawable = new BitmapDrawable(
					GeneralHeadImageMgr.getInstance().getData(rawId));
			ImageView.setImageDrawable(generDrawable);

			// The GeneralRaw is looked up again when the icon is tapped and sent with message code
			// -713.
			ImageView.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View arg0) {
					GeneralRaw genRaw = GeneralRawDataMgr.getInstance()
							.getData(idOrNum);
					GameMain.getInstance().sendMsgToMainThread(
							MessageFactory.creatMessage(
									-713
									, genRaw));

				}
			});

			weekly_vip_number.setText(Html.fromHtml(GeneralRawDataMgr
					.getInstance().getData(idOrNum).getColorName()));
			break;

		case 2: // equipment
			BitmapDrawable drawableEquip = new BitmapDrawable(
					EquipmentImageMgr.getInstance().getData(idOrNum));
			ImageView.setImageDrawable(drawableEquip);

			ImageView.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View arg0) {
					GameMain.getInstance().sendMsgToMainThread(
							MessageFactory.creatMessage(
									-309,
									idOrNum));

				}
			});
			weekly_vip_number.setText(Html.fromHtml(EquipmentRawDataMgr
					.getInstance().getData(idOrNum).getName()));
			break;

		case 10: // show girl
			rawId = ShowGirlRawDataMgr.getInstance().getData(idOrNum)
					.getHeadId();
			BitmapDrawable drawable = new BitmapDrawable(
					ShowGirlHeadImageMgr.getInstance().getData(rawId));
			ImageView.setImageDrawable(drawable);

			// Read outside the listener so the listener captures the level as a final local value.
			final int showLevel = tResource[2];
			ImageView.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View arg0) {
					ShowGirl showGirl = new ShowGirl();
					// The ShowGirl id sent is the reward id times 1000; for example, idOrNum 5
					// gives 5000.
					showGirl.setId(idOrNum * 1000);
					showGirl.setLevel(showLevel);
					GameMain.getInstance().sendMsgToMainThread(
							MessageFactory.creatMessage(
									-5206
									, showGirl));
				}
			});

			weekly_vip_number.setText(Html.fromHtml(ShowGirlRawDataMgr
					.getInstance().getData(idOrNum).getColorName()));
			break;
		case 22: // badge
			// Badges map the reward id to a picture id first, and the image manager is keyed by
			// that picture id.
			rawId = BadgeRawDataMgr.getInstance().getData(idOrNum)
					.getPictureId();
			BitmapDrawable badgeDrawable = new BitmapDrawable(
					BadgeImageMgr.getInstance().getData(rawId));
			ImageView.setImageDrawable(badgeDrawable);

			ImageView.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View arg0) {
					GameMain.getInstance().sendMsgToMainThread(
							MessageFactory.creatMessage(
									-7302,
									idOrNum));

				}
			});

			weekly_vip_number.setText(Html.fromHtml(BadgeRawDataMgr
					.getInstance().getData(idOrNum).getColorName()));

			break;
		case 9: // gem
			// The gem icon is decoded from an app resource chosen by GemConstant for this gem id,
			// and the label is left empty.
			BitmapDrawable gemDrawable = new BitmapDrawable(BitmapFactory
					.decodeResource(GameMain.getInstance().getActivity()
							.getResources(), GemConstant
							.getGemDownResourceId(idOrNum)));
			ImageView.setImageDrawable(gemDrawable);
			weekly_vip_number.setText("");
			break;
		default:
			// Other types get their icon from RewardType by type and amount, and the label shows
			// the amount as plain text.
			ImageView.setImageResource(RewardType.getRewardResId(
					tResource[0], tResource[1]));
			weekly_vip_number.setText(tResource[1] + "");
			// Clears any listener left from an earlier reward shown in this reused slot, so
			// tapping a plain reward does nothing.
			ImageView.setOnClickListener(null);
		}
	}
}
