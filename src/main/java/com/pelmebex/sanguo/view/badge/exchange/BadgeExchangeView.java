/*
 * Shows the badge exchange screen, where the player spends badge pieces and sometimes gold to get
 * badges. onFinishInflate binds the widgets, wires the click handlers and installs the controller.
 * defaultShow expands the first category that has exchangeable badges. Tapping a thumbnail sets
 * currentBadge, and updateAttribute redraws the detail and price panel from it. Each of the three
 * exchange buttons stores its mode in exchangeType and then calls exchangeBadgeReq. That method
 * checks the badge count, pieces and gold, then opens a confirm dialog that sends message 7210.
 * successExchange reports the result and redraws the panel.
 */
package com.pelmebex.sanguo.view.badge.exchange;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.Html;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.Common;
import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.badge.Badge;
import com.pelmebex.sanguo.model.badge.BadgeAttributeDefine;
import com.pelmebex.sanguo.model.general.General;
import com.pelmebex.sanguo.rawdata.BadgeImageMgr;
import com.pelmebex.sanguo.rawdata.BadgePiecesConfigRawDataMgr;
import com.pelmebex.sanguo.rawdata.BadgeRawDataMgr;
import com.pelmebex.sanguo.rawdata.common.BadgeRaw;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.badge.BadgeConstantDefine;
import com.pelmebex.sanguo.view.badge.BadgeUtil;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.common.ToastMgr;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * The view is its own IBadgeExchangeView; onFinishInflate passes it to a
 * BadgeExchangeViewController.
 */
public class BadgeExchangeView extends GameViewBase<IBadgeExchangeView> implements
		IBadgeExchangeView {

	private TextView badge_upgrade_des;
	private TextView badge_upgrade_attr_1;
	private TextView badge_upgrade_attr_2;
	private TextView badge_addition_attr;
	private TextView badge_addition_attr_value;
	private TextView badge_upgrade_type;
	private TextView badge_upgrade_;
	private TextView badge_upgrade_level;
	private ImageView badge_exchange_head;
	private TextView badge_upgrade_name;
	private TextView bagde_exchange_consumeTV;
	private TextView badge_upgrade_attr;
	private LinearLayout badge_equip_allAttribute;
	private ImageView currentImageView;
	private BadgeRaw currentBadge;
	private LinearLayout badge_exchange_lv;
	/**
	 * Holds one thumbnail container per badge category, at indices 0 to 8, in step with
	 * badge_exchange_type_ and BadgeConstantDefine.BADGE_ATTR_NAME.
	 */
	private LinearLayout[] badge_exchange_type_sv_ = new LinearLayout[9];
	
	private Button badge_exchange_sprcify;
	private Button badge_exchange_top;
	private Button badge_exchange_random;
	private TextView badge_exchange_count;
	private TextView badge_exchange_consume_piece;
	private TextView badge_exchange_consume_gold;
	private TextView badge_exchange_top_consume_gold;
	private TextView badge_exchange_top_consume_piece;
	private TextView badge_exchange_rand_consume;
	private TextView badge_exchange_random_count;
	private TextView badge_exchange_top_count;

	

	private LinearLayout badge_star_number;
	String[] starNumberSymbol = {"★", "★", "★★", "★★★", "★★★★", "★★★★★"};
	ScrollView badge_exchange_rootSV;

	/**
	 * Set by a button just before exchangeBadgeReq runs; the confirm handlers read the field when
	 * they are clicked, so they send whatever mode is stored at that moment.
	 */
	int exchangeType = 0; // 1 指定兑换 2 随机兑换 3 高品质兑换

	List<General> genlist = GameModel.getInstance().getModelDataRoot()
			.getGeneralModelData().getActiveGeneralList();
	/**
	 * Read once when the view is built; showSpecifyTypeBadg declares a local of the same name, and
	 * exchangeBadgeReq asks the model for its list again.
	 */
	ArrayList<Badge> badgeList = GameModel.getInstance().getModelDataRoot()
			.getPlayerBadgeInfoModelData().getBadgeList();
	private Button[] badge_exchange_type_ = new Button[9];

	public BadgeExchangeView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Looks up every widget and fills the fixed price labels and the counters from the model and
	 * piece config; updateAttribute later rewrites the counters.
	 */
	private void initView() {
		badge_addition_attr = (TextView) findViewById(R.id.badge_addition_attr);
		badge_upgrade_attr_1 = (TextView) findViewById(R.id.badge_upgrade_attr_1);
		badge_upgrade_attr_2 = (TextView) findViewById(R.id.badge_upgrade_attr_2);
		badge_exchange_lv = (LinearLayout) findViewById(R.id.badge_exchange_lv);
		badge_exchange_head = (ImageView) findViewById(R.id.badge_exchange_head);
		
		badge_exchange_type_sv_[0] = (LinearLayout) findViewById(R.id.badge_exchange_type_sv_1);
		badge_exchange_type_sv_[1] = (LinearLayout) findViewById(R.id.badge_exchange_type_sv_2);
		badge_exchange_type_sv_[2] = (LinearLayout) findViewById(R.id.badge_exchange_type_sv_3);
		badge_exchange_type_sv_[3] = (LinearLayout) findViewById(R.id.badge_exchange_type_sv_4);
		badge_exchange_type_sv_[4] = (LinearLayout) findViewById(R.id.badge_exchange_type_sv_5);
		badge_exchange_type_sv_[5] = (LinearLayout) findViewById(R.id.badge_exchange_type_sv_6);
		badge_exchange_type_sv_[6] = (LinearLayout) findViewById(R.id.badge_exchange_type_sv_7);
		badge_exchange_type_sv_[7] = (LinearLayout) findViewById(R.id.badge_exchange_type_sv_8);
		badge_exchange_type_sv_[8] = (LinearLayout) findViewById(R.id.badge_exchange_type_sv_9);
		badge_upgrade_name = (TextView) findViewById(R.id.badge_upgrade_name);
		bagde_exchange_consumeTV = (TextView) findViewById(R.id.bagde_exchange_consumeTV);
		badge_upgrade_attr = (TextView) findViewById(R.id.badge_upgrade_attr);
		badge_addition_attr_value = (TextView) findViewById(R.id.badge_addition_attr_value);
		badge_equip_allAttribute = (LinearLayout) findViewById(R.id.badge_equip_allAttribute);
		badge_star_number = (LinearLayout) findViewById(R.id.badge_star_number);
		
		badge_upgrade_type = (TextView) findViewById(R.id.badge_upgrade_type);
		badge_upgrade_ = (TextView) findViewById(R.id.badge_upgrade_);
		badge_upgrade_level = (TextView) findViewById(R.id.badge_upgrade_level);
		badge_upgrade_des = (TextView) findViewById(R.id.badge_upgrade_des);

		badge_exchange_rootSV = (ScrollView) findViewById(R.id.badge_exchange_rootSV);

		// ----------------------------------------------------------------------

		badge_exchange_sprcify = (Button) findViewById(R.id.badge_exchange_sprcify);
		badge_exchange_top = (Button) findViewById(R.id.badge_exchange_top);
		badge_exchange_random = (Button) findViewById(R.id.badge_exchange_random);

		badge_exchange_count = (TextView) findViewById(R.id.badge_exchange_count);

		badge_exchange_random_count = (TextView) findViewById(R.id.badge_exchange_random_count);
		badge_exchange_top_count = (TextView) findViewById(R.id.badge_exchange_top_count);
		badge_exchange_consume_piece = (TextView) findViewById(R.id.badge_exchange_consume_piece);
		badge_exchange_consume_gold = (TextView) findViewById(R.id.badge_exchange_consume_gold);
		badge_exchange_top_consume_gold = (TextView) findViewById(R.id.badge_exchange_top_consume_gold);
		badge_exchange_top_consume_piece = (TextView) findViewById(R.id.badge_exchange_top_consume_piece);
		badge_exchange_rand_consume = (TextView) findViewById(R.id.badge_exchange_rand_consume);

		// ------------------------------------------------------------------------

		badge_exchange_top_consume_gold.setText(String.format("金币         %s",
				BadgePiecesConfigRawDataMgr.getInstance().getData()
						.getExchange_hight_color_gold()));
		badge_exchange_top_consume_piece.setText(String.format("徽章碎片  %s",
				BadgePiecesConfigRawDataMgr.getInstance().getData()
						.getExchange_hight_color_pieces()));
		badge_exchange_rand_consume
				.setText(Html.fromHtml(String
						.format("消耗： <font color='#faef39'>碎片     %s</font>",
								BadgePiecesConfigRawDataMgr.getInstance()
										.getData()
										.getExchange_random_price_pieces())));
		badge_exchange_count
				.setText(Html.fromHtml(String
						.format("拥有徽章碎片: %1$d",
								GameModel
										.getInstance()
										.getModelDataRoot()
										.getPlayerBadgeInfoModelData()
										.getBadgePieceNumber())));
		// The countdown is 10 - (n % 10), because % binds tighter than minus: after 23 exchanges
		// it shows 7, and after 30 it shows 10, never 0.
		badge_exchange_random_count.setText(String.format("*再兑换%s次必得黄色徽章", 10
				- GameModel.getInstance().getModelDataRoot()
						.getPlayerBadgeInfoModelData().getExchangeNumber() % 10));
		badge_exchange_top_count.setText(String.format("*再兑换%s次必得紫色徽章", 10
				- GameModel.getInstance().getModelDataRoot()
						.getPlayerBadgeInfoModelData().getTopExchangeNumber() % 10));
		// ------------初始化Type按钮-----------------------------
		badge_exchange_type_[0] = (Button) findViewById(R.id.badge_exchange_type_1);
		badge_exchange_type_[1] = (Button) findViewById(R.id.badge_exchange_type_2);
		badge_exchange_type_[2] = (Button) findViewById(R.id.badge_exchange_type_3);
		badge_exchange_type_[3] = (Button) findViewById(R.id.badge_exchange_type_4);
		badge_exchange_type_[4] = (Button) findViewById(R.id.badge_exchange_type_5);
		badge_exchange_type_[5] = (Button) findViewById(R.id.badge_exchange_type_6);
		badge_exchange_type_[6] = (Button) findViewById(R.id.badge_exchange_type_7);
		badge_exchange_type_[7] = (Button) findViewById(R.id.badge_exchange_type_8);
		badge_exchange_type_[8] = (Button) findViewById(R.id.badge_exchange_type_9);
	}

	/**
	 * initView must run before initListener, because the listeners are attached to buttons that
	 * initView finds; the controller is installed after both.
	 */
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();

		initView();

		initListener();

		setController(new BadgeExchangeViewController(this));
	}

	private void initListener() {

		// Each category button takes its caption from BADGE_ATTR_NAME at the same index, so that
		// table needs at least nine entries.
		for (int i = 0; i < badge_exchange_type_.length; i++) {
			final int type = i;
			badge_exchange_type_[i].setText(BadgeConstantDefine.BADGE_ATTR_NAME[i]);
			badge_exchange_type_[i].setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					// The button's tag holds whether its category is expanded; a button that was
					// never toggled has no tag and counts as collapsed.
					boolean isShow = false;
					if ((Boolean) v.getTag() == null) {
						isShow = false;
					} else {
						isShow = (Boolean) v.getTag();
					}
					// Tapping an expanded category collapses all of them; tapping a collapsed one
					// expands only that one.
					if (isShow) {
						hiddenSpecifyTypeBadg(type);
					} else {
						showSpecifyTypeBadg(type);
					}

				}
			});
		}

		badge_exchange_sprcify.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Modes: 1 picks the selected badge, 2 is a random exchange, 3 is a high-quality
				// random exchange.
				exchangeType = 1;
				exchangeBadgeReq();
			}
		});

		badge_exchange_random.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				exchangeType = 2;
				exchangeBadgeReq();
			}
		});

		badge_exchange_top.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				exchangeType = 3;
				exchangeBadgeReq();
			}
		});
	}

	/**
	 * Does nothing until the model holds the exchange array. It then scans categories in order and
	 * expands the first one with any entries. The first entry becomes currentBadge, but no
	 * thumbnail gets a selection frame.
	 */
	@Override
	public void defaultShow() {
		if (GameModel.getInstance().getModelDataRoot()
				.getBadgeExchangeModelData().getBadgeExchangeArray() != null) {
			for (int i = 0; i < BadgeConstantDefine.BADGE_ATTR_NAME.length; i++) {
				List<BadgeRaw> rawList = BadgeUtil.getBadgeExchangeList(i);
				if (rawList.size() > 0) {
					showSpecifyTypeBadg(i);
					currentBadge = rawList.get(0);
					updateAttribute(currentBadge);
					return;
				}
			}
		}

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
	 * Hides every other category button and marks the chosen one expanded (tag true). It then
	 * rebuilds that category's thumbnail grid from BadgeUtil.getBadgeExchangeList.
	 */
	private void showSpecifyTypeBadg(int type) {
		Log.i("ex", "showSpecifyTypeBadg() " + type);
		for (int i = 0; i < badge_exchange_type_.length; i++) {
			if (type == i) {
				badge_exchange_type_[i].setVisibility(View.VISIBLE);
				badge_exchange_type_[i].setTag(true);
				Log.i("ex", "showSpecifyTypeBadg() type_[" + i + "]  >>  Visible");
			} else {
				Log.i("ex", "showSpecifyTypeBadg() badge_exchange_type_[" + i + "]  >>  Gone");
				badge_exchange_type_[i].setVisibility(View.GONE);
				badge_exchange_type_[i].setTag(false);
				badge_exchange_type_[i].setVisibility(View.GONE);
			}
		}
		
		// Clearing first keeps repeated expansions from adding the same thumbnails twice.
		badge_exchange_type_sv_[type].removeAllViews();
		LinearLayout conferLayout = new LinearLayout(getContext());
		conferLayout.setGravity(Gravity.CENTER_VERTICAL);
		ArrayList<BadgeRaw> badgeList = BadgeUtil.getBadgeExchangeList(type);
		for (int i = 0; i < badgeList.size(); i++) {
			BadgeRaw raw = badgeList.get(i);
			ImageView imageView = new ImageView(getContext());
			imageView.setClickable(true);
			imageView.setLongClickable(true);
			// The BadgeRaw is stored under a tag key so that the click handler can get back which
			// badge was tapped.
			imageView.setTag(R.id.badge_equip_ivDrag, raw);
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			layoutParams.setMargins(3, 3, 3, 3);
			// Size rules: high-definition mode gives 50dp squares with 2dp margins; otherwise,
			// when Common.getTypes() is 1, the size is a fixed 48 with margins of 2; in every
			// other case the image wraps its content with margins of 3.
			if (ClientConfig.isHighDefinitionMode()) {
				layoutParams.width = ClientConfig.dip2px(50);
				layoutParams.height = ClientConfig.dip2px(50);
				layoutParams.setMargins(ClientConfig.dip2px(2), ClientConfig.dip2px(2),
						ClientConfig.dip2px(2), ClientConfig.dip2px(2));
			}else if (Common.getTypes() == 1) {
				layoutParams.width = 48;
				layoutParams.height = 48;
				layoutParams.setMargins(2, 2, 2, 2);
			}
			imageView.setBackgroundDrawable(new BitmapDrawable(getResources(),
					BadgeImageMgr.getInstance().getData(raw.getPictureId())));
			imageView.setScaleType(ScaleType.CENTER_CROP);
			imageView.setLayoutParams(layoutParams);
			imageView.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					// The badge picture is the background, and the image layer carries only the
					// selection frame; clearing the previous thumbnail's image removes its frame.
					if (currentImageView != null) {
						currentImageView.setImageBitmap(null);
					}
					currentBadge = (BadgeRaw) v.getTag(R.id.badge_equip_ivDrag);
					currentImageView = (ImageView) v;
					currentImageView.setImageResource(R.drawable.showgirl_frame);
					updateAttribute(currentBadge);
				}
			});
			conferLayout.addView(imageView);
			// 每行放两个徽章，最后不足一行的也要加上
			if (i % 2 != 0) {
				badge_exchange_type_sv_[type].addView(conferLayout);
				conferLayout = new LinearLayout(getContext());
			} else {
				if (i == badgeList.size() - 1) {
					badge_exchange_type_sv_[type].addView(conferLayout);
				}
			}

		}

		badge_exchange_type_sv_[type].setVisibility(View.VISIBLE);
		
	}

	/**
	 * Collapses every category whatever the argument is: it hides all containers, clears every
	 * expanded flag and shows all nine category buttons again.
	 */
	private void hiddenSpecifyTypeBadg(int type) {
		Log.i("ex", "hiddenSpecifyTypeBadg() " + type);
		for (int i = 0; i < badge_exchange_type_sv_.length; i++) {
			badge_exchange_type_sv_[i].setVisibility(View.GONE);
			badge_exchange_type_[i].setTag(false);
			badge_exchange_type_[i].setVisibility(View.VISIBLE);
		}

	}

	/**
	 * The piece and countdown counters are refreshed on every call, including a null raw; the
	 * detail panel only changes when raw is not null.
	 */
	public void updateAttribute(BadgeRaw raw) {
		badge_exchange_count
				.setText(Html.fromHtml(String
						.format("拥有徽章碎片: %1$d",
								GameModel
										.getInstance()
										.getModelDataRoot()
										.getPlayerBadgeInfoModelData()
										.getBadgePieceNumber())));
		badge_exchange_top_count.setText(String.format("*再兑换%s次必得紫色徽章", 10
				- GameModel.getInstance().getModelDataRoot()
						.getPlayerBadgeInfoModelData().getTopExchangeNumber() % 10));
		badge_exchange_random_count.setText(String.format("*再兑换%s次必得黄色徽章", 10
				- GameModel.getInstance().getModelDataRoot()
						.getPlayerBadgeInfoModelData().getExchangeNumber() % 10));

		if (raw != null) {
			int[] type = raw.getAttr_type_list();
			// An exchanged badge is always shown at its start state: one star and "LV1".
			setStarNumber(badge_star_number, 1);
			badge_upgrade_des.setText(raw.getDescript());
			// Each attribute name is looked up by the type id, and the value is the first start
			// value in that attribute's row, cast to int.
			badge_upgrade_attr_1.setText(BadgeAttributeDefine.BADGE_ATTRIBUTE_NAMES[type[0]]
					+ (int) raw.getAttr_value_in_start_list()[0][0]);
			badge_upgrade_attr_2.setText(BadgeAttributeDefine.BADGE_ATTRIBUTE_NAMES[type[1]]
					+ (int) raw.getAttr_value_in_start_list()[1][0]);
			badge_upgrade_name.setText(Html.fromHtml(raw.getColorName()));
			badge_upgrade_type.setText("类型：" + BadgeConstantDefine.BADGE_ATTR_NAME[raw.getType()]);
			// A third attribute is optional. Type ids of 13 and above are formatted as a fraction
			// directly, while lower ids are divided by 10000 first. For example, a stored 250
			// becomes 0.025, which getPercent prints as "2.5%".
			if (raw.getAttr_value_in_start_list().length > 2) {
				if (type[2] >= 13) {
					badge_addition_attr_value.setText(BadgeAttributeDefine.BADGE_ATTRIBUTE_NAMES[type[2]]
									+ getPercent(raw.getAttr_value_in_start_list()[2][0]));
				}else {
					badge_addition_attr_value.setText(BadgeAttributeDefine.BADGE_ATTRIBUTE_NAMES[type[2]]
							+ getPercent(raw.getAttr_value_in_start_list()[2][0] / 10000f));
				}
				badge_addition_attr_value.setVisibility(View.VISIBLE);
				badge_addition_attr.setVisibility(View.VISIBLE);
			} else {
				// The label goes INVISIBLE rather than GONE, so it keeps its space in the layout.
				badge_addition_attr_value.setVisibility(View.GONE);
				badge_addition_attr.setVisibility(View.INVISIBLE);
			}
			badge_upgrade_level.setText("LV1");
			badge_exchange_head.setImageDrawable(new BitmapDrawable(
					BadgeImageMgr.getInstance().getData(raw.getPictureId())));
			// Prices are indexed by quality - 1, so quality 1 reads index 0. They come from
			// currentBadge, not raw; every caller in this class passes currentBadge.
			int pieces = BadgePiecesConfigRawDataMgr.getInstance().getData()
					.getExchange_specify_price_pieces()[currentBadge.getQuality() - 1];
			
			int gold = BadgePiecesConfigRawDataMgr.getInstance().getData()
					.getExchange_specify_price_gold()[currentBadge.getQuality() - 1];
			
			badge_exchange_consume_piece.setText(String.format("徽章碎片  %s", pieces));// 碎片
			badge_exchange_consume_gold.setText(String.format("金币         %s", gold));// 金币
			
			badge_upgrade_attr.setVisibility(View.VISIBLE);
			bagde_exchange_consumeTV.setVisibility(View.VISIBLE);
		}

	}

	/**
	 * The capacity check runs first for all three modes, and a list of 80 or more badges blocks
	 * any exchange. After that each mode checks its own costs against the model and only sends a
	 * request once the player confirms the dialog.
	 */
	public void exchangeBadgeReq() {
		if (GameModel.getInstance().getModelDataRoot()
				.getPlayerBadgeInfoModelData().getBadgeList().size() >= 80) {
			ToastMgr.getInstance().showToast("徽章栏已满，可分解未装备徽章");
		} else if (exchangeType == 1) {
			if (currentBadge == null) {
				ToastMgr.getInstance().showToast("请选择要兑换的徽章");
			} else {
				// Captured as final so the confirm handler uses the badge that was selected when
				// the dialog opened.
				final int rawId = currentBadge.getRawId();
				int pieces = BadgePiecesConfigRawDataMgr.getInstance().getData()
						.getExchange_specify_price_pieces()[currentBadge.getQuality() - 1];
				
				int gold = BadgePiecesConfigRawDataMgr.getInstance().getData()
						.getExchange_specify_price_gold()[currentBadge.getQuality() - 1];
				
				if (pieces > GameModel.getInstance().getModelDataRoot()
						.getPlayerBadgeInfoModelData().getBadgePieceNumber()) {
					ToastMgr.getInstance().showToast("徽章碎片不足");
				} else if (gold > GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getGold()) {
					ToastMgr.getInstance().showToast("金币不足");
				}else {
					// MsgDialog is a shared instance; the pieces-only message is replaced when the
					// badge also costs gold.
					final MsgDialog msg = MsgDialog.getInstance();
					msg.setMessage(String.format("是否消耗%1$s碎片兑换%2$s徽章？", pieces,
									currentBadge.getName()));
					if (gold > 0) {
						msg.setMessage(String
								.format("是否消耗%1$s金币、%2$s碎片兑换%3$s徽章？",
										gold, pieces,
										currentBadge.getName()));
					}
					msg.setConfirm("确定").setOnClickListener(new OnClickListener() {

						@Override
						public void onClick(View v) {
							// The server is sent the badge's position in the exchange array, not
							// its raw id. If the id is missing from the array, nothing is sent and
							// the dialog stays open.
							int[] rawArray = GameModel.getInstance().getModelDataRoot()
									.getBadgeExchangeModelData()
									.getBadgeExchangeArray();
							for (int i = 0; i < rawArray.length; i++) {
								if (rawArray[i] == rawId) {
									GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(
											7210, i, exchangeType), 17210);
									msg.close();
									break;
								}
							}
						}
					});
					msg.show();
				}
				
			}

		} else if (exchangeType == 2) {

			final MsgDialog msg = MsgDialog.getInstance();
			// Random exchange checks only pieces; no gold is checked or shown.
			int pieces = BadgePiecesConfigRawDataMgr.getInstance().getData().getExchange_random_price_pieces();
			if (pieces > GameModel.getInstance().getModelDataRoot().getPlayerBadgeInfoModelData().getBadgePieceNumber()) {
				ToastMgr.getInstance().showToast("徽章碎片不足");
			}else {
				
				msg.setMessage(String.format("是否消耗%s碎片兑换进行一次随机兑换？",pieces));
				msg.setConfirm("确定").setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						// Passes -1 instead of an array position, because no specific badge is
						// chosen.
						GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(
								7210, -1, exchangeType), 17210);
						msg.close();
					}
				});
				msg.show();
			}
		} else if (exchangeType == 3) {

			final MsgDialog msg = MsgDialog.getInstance();
			int pieces = BadgePiecesConfigRawDataMgr.getInstance().getData().getExchange_hight_color_pieces();
			if (pieces > GameModel.getInstance().getModelDataRoot().getPlayerBadgeInfoModelData().getBadgePieceNumber()) {
				ToastMgr.getInstance().showToast("徽章碎片不足");
			}else {
				// Pieces are checked first and then gold, so a player short of both sees only the
				// piece warning.
				int gold = BadgePiecesConfigRawDataMgr.getInstance().getData().getExchange_hight_color_gold();
				if (gold > GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getGold()) {
					ToastMgr.getInstance().showToast("金币不足");
				}else {
					msg.setMessage(String.format("是否消耗%1$s金币、%2$s碎片兑换进行一次随机兑换？",gold,pieces));
					msg.setConfirm("确定").setOnClickListener(new OnClickListener() {
						
						@Override
						public void onClick(View v) {
							// Same -1 request as the random mode; only exchangeType differs.
							GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(
									7210, -1, exchangeType), 17210);
							msg.close();
						}
					});
					msg.show();
				}
			}
		}

	}

	/**
	 * The toast names the badge the server granted, which can differ from the selection in the
	 * random modes. The panel then redraws the counters and the still-selected currentBadge.
	 */
	@Override
	public void successExchange(int rawID) {
		ToastMgr.getInstance().showToast(
				String.format(
						"兑换成功！获得%s徽章。",
						BadgeRawDataMgr.getInstance().getData(rawID).getColorName()));
		updateAttribute(currentBadge);
	}
	
	
	/**
	 * Truncates the float's decimal string to 6 characters before formatting as a percent with at
	 * most two decimals. Example: 0.123456 becomes "0.1234", shown as 12.34%. This truncation
	 * applies only to plain decimal strings; a string in exponent form is formatted uncut.
	 */
	public final String getPercent(float num) {
		// The % suffix makes DecimalFormat multiply by 100, and # digits drop trailing zeros, so
		// 0.5 prints as "50%".
		DecimalFormat df = new DecimalFormat("##.##%");
		String numStr = String.valueOf(num);

		String s;
		if (numStr.length() >= 6 && numStr.indexOf('E') < 0) {
			BigDecimal bd = new BigDecimal(numStr.substring(0, 6));// 字符串表示
			s = df.format(bd);
		} else {
			s = df.format(num);
		}
		return s;
	}
	
	/**
	 * Clears the container and adds starNumber star images. All of them share one LayoutParams
	 * object: 14 by 14 with a left margin of 2 by default, and 10dp squares with a 2dp margin in
	 * high-definition mode.
	 */
	private void setStarNumber(LinearLayout showgirlStar, int starNumber) {

		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		params.leftMargin = 2;
		params.width = 14;
		params.height = 14;

		if (ClientConfig.isHighDefinitionMode()) {
			params.leftMargin = ClientConfig.dip2px(2);
		}else if (Common.getTypes() == 1) {
			params.leftMargin = 2;
		}
		showgirlStar.removeAllViews();
		// A starNumber of 0 or less leaves the container empty.
		for (int i = 0; i < starNumber; i++) {
			ImageView imageView = new ImageView(getContext());
			if (ClientConfig.isHighDefinitionMode()) {
				params.width = ClientConfig.dip2px(10);
				params.height = ClientConfig.dip2px(10);
			}
			imageView.setBackgroundResource(R.drawable.showgirl_star);
			showgirlStar.addView(imageView);
			imageView.setLayoutParams(params);
		}
	}
}
