/*
 * Shows the player's equipment as a column of buttons and fills a right-hand panel for the chosen
 * item: level, main attribute, science bonus, gem slot, refine attributes, upgrade cost and demote
 * refund. All data comes from the GameModel singleton's model root. onFinishInflate binds the
 * child views, installs a BetterViewController and builds the list; the controller then drives the
 * view through the IBetterView methods. The cooldown countdown runs on GameMain's time tick:
 * CDInfoChange sets finishTime and registers, onTimeTick updates the label and unregisters once
 * the time has passed, and detaching also unregisters. currentEquipment is the shared selection,
 * set by the list builders, button clicks, selectWeapon and selectHorse, and read by
 * RefreshEquipment, updateDemotePrice and the controller.
 */
package com.pelmebex.sanguo.view.item.better;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.Common;
import com.pelmebex.sanguo.common.FlickerText;
import com.pelmebex.sanguo.common.TimeTickTask;
import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.brilliantHouse.BrilliantHouseScienceModelData;
import com.pelmebex.sanguo.model.cd.CdInfo;
import com.pelmebex.sanguo.model.common.LevelNameDef;
import com.pelmebex.sanguo.model.equipment.Equipment;
import com.pelmebex.sanguo.model.equipment.EquipmentDefine;
import com.pelmebex.sanguo.model.equipment.EquipmentModelData;
import com.pelmebex.sanguo.model.guide.GuideManager;
import com.pelmebex.sanguo.rawdata.EquipmentImageMgr;
import com.pelmebex.sanguo.rawdata.common.BrillantScienceRawDataMgr;
import com.pelmebex.sanguo.rawdata.common.CdConfigRaw;
import com.pelmebex.sanguo.rawdata.common.EquipmentRaw;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.common.MsgShowGirlDialog;
import com.pelmebex.sanguo.view.common.ToastMgr;
import com.pelmebex.sanguo.view.gem.GemConstant;
import com.pelmebex.sanguo.view.general.equipment.EquipmentGuideConfig;
import com.pelmebex.sanguo.view.item.ItemViewCreator;
import com.pelmebex.sanguo.view.newbieGuide.GuideWidgetManager;
import com.pelmebex.sanguo.view.newbieGuide.NewBieGuideManager;
import com.pelmebex.sanguo.view.question.post.QuestionPostViewCreator;
import com.pelmebex.sanguo.view.union.UnionSet;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class BetterView extends GameViewBase<IBetterView> implements
		IBetterView, TimeTickTask.TimeTickListener {
	public static boolean isShowConfirm = false;
	public static boolean isNotShowMagicInsufficient = false;
	private TextView betterCDtime;
	private LinearLayout cdLayout;
	private Button demoteButton;
	private CheckBox equipment_batch_upgrade_ckb;
	private View equipment_batch_upgrade_layout;
	private Button upBetter;
	/**
	 * Both prices are copied from the shown equipment in showEquipment. They are the upgrade cost
	 * and the plain one-level demote refund, and they are not touched by the to-level-one option.
	 */
	private int upgradePrice = 0;
	private int demotePrice = 0;
	private Equipment currentEquipment = null;
	/**
	 * Success rate as a percentage, cached from EquipmentModelData.getMagicValue in RefreshMagic.
	 * RefreshUpBetter prices the gold upgrade at 100 minus this value.
	 */
	private byte Magic = 0;
	private LinearLayout rightLayout = null;
	private LinearLayout otherAttrLayout = null;
	/**
	 * Milliseconds. CDInfoChange multiplies the cooldown's finish time, which is in seconds, by
	 * 1000.
	 */
	private long finishTime = 0;
	/**
	 * Whole seconds of cooldown left, recomputed on every tick; clearPrice reads it, so it is only
	 * as fresh as the last tick.
	 */
	private long finishSecond = 0;
	/**
	 * Cooldown display state: 0 right after CDInfoChange, 1 while counting down, 2 once expired.
	 * It lets onTimeTick change visibility and unregister only on a transition, not on every tick.
	 */
	private int keepStat = 0;
	private FlickerText equipmentLevel = null;
	private FlickerText warehouse_equipment_chief = null;
	private FlickerText warehouse_equipment_brillant = null;
	/**
	 * Replaced on each list rebuild with getValidEquipmentList. RefreshEquipment swaps entries in
	 * place, and the button click handlers search it by id at tap time.
	 */
	private List<Equipment> equipmentList = null;
	private Button upgradeBt = null;
	private TextView upgradeCaption = null;
	private TextView demoteCaption = null;
	private TextView upgradeEffect = null;
	private FlickerText mysilverText = null;
	private BrilliantHouseScienceModelData brilliantHouseScienceModelData = null;
	/**
	 * Buttons from the latest rebuild, in display order. The list is cleared before each rebuild
	 * so a click resets only buttons that are still on screen.
	 */
	private List<Button> buttonList = new ArrayList<Button>();
	private ImageView ivUseGold = null;
	private FlickerText tvUseGold = null;
	private FlickerText tvUGPrice = null;
	private AnimationDrawable animUseGold = null;
	/**
	 * True from the start of the gold animation until Tasks runs one second later; taps on
	 * ivUseGold are ignored while it is set.
	 */
	private boolean animRuning = false;
	private ImageView betterEqPhotoImageView = null;
	private LinearLayout better_equipment_photo_layout = null;
	/**
	 * Button size computed by the list builders and reapplied to every button by the click
	 * handlers.
	 */
	int width = 0;
	int height = 0;
	private AnimationDrawable eqimg_anim = null;
	private AnimationDrawable better_btn_anim = null;
	private LinearLayout better_upgrade_btn_parent = null;
	private RelativeLayout _layGem = null;
	private ImageView _ivEquipmentGem = null;
	// 宝石已镶嵌动画
	private ImageView _ivEquipmentGemAnim = null;
	private TextView _tvEquipmentGem = null;
	private TextView _tvSort = null;

	private LinearLayout demoteToOneLevLayout = null;
	private ImageView demoteToOneLevCheckBoxImage = null;
	/**
	 * Toggled by the checkbox image. showBatchDemote resets it to false whenever an item above
	 * level 2 is shown.
	 */
	private boolean isDemoteToOneLev = false;
	// 是否批量升级
	private boolean isBatchBatter = false;

	private TextView eqPD = null;
	private TextView eqQH = null;
	private TextView eqZS = null;
	private TextView eqFS = null;
	private TextView equipment_batchDemoteTv = null;
	private LinearLayout betterBottomLL = null;
	
	public BetterView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Re-reads the cooldown on each attach, so the countdown starts again after
	 * onDetachedFromWindow removed the tick listener. The guide event depends on game step: below
	 * 300 fires 20001, otherwise 73000.
	 */
	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		CDInfoChange();
		if(GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getGameStep() < 300){
			GuideManager.getInstance().triggerGuidEvent(20001);
		}else{
			GuideManager.getInstance().triggerGuidEvent(73000);
		}
	}

	@Override
	public void onDetachedFromWindow() {
		// Without this removal a detached view would keep receiving onTimeTick and updating views
		// that are off screen.
		super.onDetachedFromWindow();
		GameMain.getInstance().removeTimeTickListener(this);
	}

	@Override
	public void onFinishInflate() {
		
		super.onFinishInflate();
		// Kept for showEquipment, which reads the science levels from it to compute the bonus
		// label.
		brilliantHouseScienceModelData = GameModel.getInstance()
				.getModelDataRoot().getBrilliantHouseScienceModelData();
		cdLayout = (LinearLayout) findViewById(R.id.better_layout_cdinfo);
		betterCDtime = (TextView) findViewById(R.id.better_tv_cdtime);
		demoteButton = (Button) findViewById(R.id.equipment_demote_button);
		rightLayout = (LinearLayout) findViewById(R.id.warehouse_layout_right);
		otherAttrLayout = (LinearLayout) findViewById(R.id.warehouse_llEquipment_info);
		better_upgrade_btn_parent = (LinearLayout) findViewById(R.id.better_upgrade_btn_parent);
		upgradeBt = (Button) findViewById(R.id.equipment_upgrade_button);
		equipment_batch_upgrade_ckb = (CheckBox) findViewById(R.id.equipment_batch_upgrade_ckb);
		equipment_batch_upgrade_layout = (View) findViewById(R.id.equipment_batch_upgrade_layout);

		// The panel stays hidden until showEquipment runs, so with no valid equipment it never
		// appears.
		rightLayout.setVisibility(View.INVISIBLE);
		upBetter = (Button) findViewById(R.id.equipment_upbetter_button);

		equipmentLevel = (FlickerText) findViewById(R.id.warehouse_tv_equipmentlevel);
		warehouse_equipment_chief = (FlickerText) findViewById(R.id.warehouse_equipment_chief);
		warehouse_equipment_brillant = (FlickerText) findViewById(R.id.warehouse_equipment_brillant);
		upgradeCaption = (TextView) findViewById(R.id.warehouse_tv_upgradecaption);
		demoteCaption = (TextView) findViewById(R.id.warehouse_tv_demotecaption);
		upgradeEffect = (TextView) findViewById(R.id.warehouse_tv_upgradeeffect);
		mysilverText = (FlickerText) findViewById(R.id.warehouse_tv_mysilver);
		betterEqPhotoImageView = (ImageView) (findViewById(R.id.better_equipment_photo));
		// Sets the same animation list that setBetterSuccessAnim later applies to the photo's
		// parent layout.
		betterEqPhotoImageView.setBackgroundResource(R.drawable.better_eqimg_anim);
		int mySilver = GameModel.getInstance().getModelDataRoot()
				.getPlayerInfoData().getSilver();
		mysilverText.setText("" + mySilver);
		better_equipment_photo_layout = (LinearLayout) (findViewById(R.id.better_equipment_photo_layout));
		_layGem = (RelativeLayout) findViewById(R.id.better_equipment_layGem);
		_ivEquipmentGem = (ImageView) findViewById(R.id.better_equipment_gem);
		_ivEquipmentGemAnim = (ImageView) findViewById(R.id.better_equipment_gemanim);
		_tvEquipmentGem = (TextView) findViewById(R.id.better_equipment_gemname);
		_tvSort = (TextView) findViewById(R.id.better_tvSort);
		_tvSort.setText(Html.fromHtml("<u>穿戴优先排序</u>"));
		
		ivUseGold = (ImageView) findViewById(R.id.better_iv_usegold);
		tvUseGold = (FlickerText) findViewById(R.id.better_tv_usegold);
		tvUGPrice = (FlickerText) findViewById(R.id.better_tv_ugprice);
		demoteToOneLevLayout = (LinearLayout) findViewById(R.id.equipment_demoteToOneLevLayout);
		demoteToOneLevCheckBoxImage = (ImageView) findViewById(R.id.equipment_demoteToOneLevCheckBoxImage);
		demoteToOneLevCheckBoxImage
				.setBackgroundResource(R.drawable.checkbox_normal);
		// When UnionSet.isVietnamVersion is set, margins are tightened and most labels get 10sp in
		// high-definition mode or 12px otherwise. The exceptions are eqPD at 12sp and _tvSort at
		// 10sp in the second branch.
		if (UnionSet.isVietnamVersion) {
			_tvSort.setPadding(0, 5, 0, 5);
			eqPD = (TextView) findViewById(R.id.better_peidai);
			eqQH = (TextView) findViewById(R.id.better_qianghua);
			eqZS = (TextView) findViewById(R.id.better_zhushu);
			eqFS = (TextView) findViewById(R.id.better_fushu);
			equipment_batchDemoteTv = (TextView) findViewById(R.id.equipment_batchDemoteTv);
			betterBottomLL = (LinearLayout) findViewById(R.id.better_bottom_ll);
			
			((LinearLayout.LayoutParams)better_equipment_photo_layout.getLayoutParams()).topMargin = -20;
			((LinearLayout.LayoutParams)_layGem.getLayoutParams()).topMargin = -10;
			((LinearLayout.LayoutParams)cdLayout.getLayoutParams()).topMargin = 0;
			((LinearLayout.LayoutParams)cdLayout.getLayoutParams()).bottomMargin = 8;
			((LinearLayout.LayoutParams)betterBottomLL.getLayoutParams()).topMargin = -8;
			
			if (ClientConfig.isHighDefinitionMode()) {
				((TextView) findViewById(R.id.warehouse_equipment_name))
						.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
				((TextView) findViewById(R.id.warehouse_equipment_piece))
						.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
				eqPD.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
				((TextView) findViewById(R.id.warehouse_equipment_wearvleven))
						.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
				eqQH.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
				equipmentLevel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
				((TextView) findViewById(R.id.warehouse_tv_Level))
						.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
				eqZS.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
				warehouse_equipment_chief
						.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
				warehouse_equipment_brillant
						.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
				((TextView) findViewById(R.id.warehouse_equipment_minor))
						.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
				eqFS.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
				equipment_batchDemoteTv
						.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
				upBetter.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
				_tvSort.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
			} else {
				((TextView) findViewById(R.id.warehouse_equipment_name))
						.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12);
				((TextView) findViewById(R.id.warehouse_equipment_piece))
						.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12);
				eqPD.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
				((TextView) findViewById(R.id.warehouse_equipment_wearvleven))
						.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12);
				eqQH.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12);
				equipmentLevel.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12);
				((TextView) findViewById(R.id.warehouse_tv_Level))
						.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12);
				eqZS.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12);
				warehouse_equipment_chief
						.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12);
				warehouse_equipment_brillant
						.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12);
				((TextView) findViewById(R.id.warehouse_equipment_minor))
						.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12);
				eqFS.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12);
				equipment_batchDemoteTv
						.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12);
				upBetter.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12);
				_tvSort.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
			}
			
		}
		
		int currentVip = GameModel.getInstance().getModelDataRoot().getPlayerInfoData()
				.getVipLevel();
		// The batch upgrade option is made visible only from VIP 3. Below that it keeps whatever
		// visibility the layout gave it.
		if (currentVip >= 3) {
			equipment_batch_upgrade_layout.setVisibility(View.VISIBLE);
		}
		
		equipment_batch_upgrade_ckb
				.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						// Only mirrors the checkbox into isBatchBatter; the controller reads it
						// through isBatchBatter().
						isBatchBatter = isChecked;
					}
				});
		demoteToOneLevCheckBoxImage.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// The flag is flipped before updateDemotePrice runs, so the caption already
				// reflects the new choice when the checkbox image is swapped.
				isDemoteToOneLev = !isDemoteToOneLev;
				updateDemotePrice();
				if (isDemoteToOneLev) {
					demoteToOneLevCheckBoxImage
							.setBackgroundResource(R.drawable.checkbox_checked);
				} else {
					demoteToOneLevCheckBoxImage
							.setBackgroundResource(R.drawable.checkbox_normal);
				}
			}
		});

		ivUseGold.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Taps during the +2 animation do nothing. Otherwise the +2 label is hidden and a
				// toast is shown, whose text adds the VIP 3 requirement for players below VIP 3.
				if(!animRuning){
					int myVipLevel = GameModel.getInstance().getModelDataRoot()
							.getPlayerInfoData().getVipLevel();
					tvUseGold.setVisibility(View.INVISIBLE);
					if(myVipLevel >= 3){
						ToastMgr.getInstance().showToast("强化有概率连升2级");
					}else{
						ToastMgr.getInstance().showToast("强化有概率连升2级，VIP3以上开启");
					}
					
				}
				
			}
		});

		// The controller is created only after every field above is bound, because RefreshMagic
		// and the list builders called next use those views.
		this.setController(new BetterViewController(this));
		RefreshMagic();
		// ItemViewCreator.betterIsSortByUsed picks the list builder. Both build the same buttons,
		// but sortByUsed takes its order from getValidEquipmentListByUsed and shows the other sort
		// caption.
		if (!ItemViewCreator.betterIsSortByUsed) {
			RefreshWareHouse();
		} else {
			sortByUsed();
		}
		// 记录等级起始位置
		GuideWidgetManager.getInstance().recordLocation(507,
				(LinearLayout) equipmentLevel.getParent());
		// The upgrade button's position is stored under guide key 505 so the guide widgets can
		// point at it.
		GuideWidgetManager.getInstance().recordLocation(505,
				(Button) upgradeBt);
		GuideWidgetManager.getInstance().recordLocation(508,
				(LinearLayout) warehouse_equipment_chief.getParent());
		// Sends protocol message 511 to the server as this screen opens.
		GameMain.getInstance().sendMsgToServer(
				ProtocolDefine.makeProtocolMsg(511),
				0);
		GuideWidgetManager.getInstance().recordLocation(505, findViewById(R.id.equipment_upgrade_button));
		NewBieGuideManager.getIncetance().triggerGuideEvent(4, 5);
		
	}

	@Override
	public void upBetterOnclickListener(OnClickListener l) {
		RefreshUpBetter();
		upBetter.setOnClickListener(l);
		findViewById(R.id.equipment_upgrade_button).setOnClickListener(l);
		findViewById(R.id.better_clearcd).setOnClickListener(l);
		demoteButton.setOnClickListener(l);
	}

	@Override
	public void useGoldTrue() {
		tvUseGold.setVisibility(View.VISIBLE);
		tvUseGold.setText("强化等级+2");
		tvUseGold.mustFlicker("强化等级+2");
		ivUseGold.setBackgroundResource(R.drawable.better_usegold_anim);
		animUseGold = (AnimationDrawable) ivUseGold.getBackground();
		handler.removeCallbacks(Tasks);
		ivUseGold.post(new Runnable() {

			@Override
			public void run() {
				animRuning = true;
				if (animUseGold.isRunning()) {
					animUseGold.stop();
				}
				animUseGold.start();
				handler.postDelayed(Tasks, 1000);
			}
		});
	}

	/**
	 * Created on the thread that builds the view, so Tasks runs on the UI thread.
	 */
	private Handler handler = new Handler();
	/**
	 * Puts the gold button back to its static image, hides the +2 label and clears animRuning so
	 * taps work again.
	 */
	private Runnable Tasks = new Runnable() {
		public void run() {
			tvUseGold.setVisibility(View.INVISIBLE);
			if (animUseGold != null) {
				if (animUseGold.isRunning()) {
					animUseGold.stop();
				}
				animUseGold = null;
			}
			ivUseGold.setBackgroundResource(R.drawable.better_usegold);
			animRuning = false;
		}
	};

	/**
	 * At VIP 3 and above the icon is in colour, otherwise grey. The gold upgrade button and its
	 * price appear only at VIP 3+ with Magic below 100; for example Magic 65 shows a price of 35
	 * gold.
	 */
	private void RefreshUpBetter() {
		int myVipLevel = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getVipLevel();
		if (myVipLevel >= 3) {
			ivUseGold.setBackgroundResource(R.drawable.better_usegold);
		} else {
			ivUseGold.setBackgroundResource(R.drawable.better_usegold_gray);
			animUseGold = null;
		}

		if (myVipLevel >= 3 && Magic < 100) {
			upBetter.setVisibility(View.VISIBLE);
			tvUGPrice.setVisibility(View.VISIBLE);
			tvUGPrice.setText(String.format("%d金币", 100 - Magic));
		} else {
			upBetter.setVisibility(View.INVISIBLE);
			tvUGPrice.setVisibility(View.INVISIBLE);
		}
	}

	@Override
	public Equipment getCurrentEquipment() {
		return currentEquipment;
	}

	@Override
	public byte getCurrentMagic() {
		return Magic;
	}

	@Override
	public void RefreshMagic() {
		EquipmentModelData Emd = GameModel.getInstance().getModelDataRoot()
				.getEquipmentModelData();
		Magic = Emd.getMagicValue();
		int mgWidth = Magic * 495 / 100;

		if (!ClientConfig.isOver800x480()) {
			mgWidth = Magic * 310 / 100;
		}
		if (ClientConfig.isHighDefinitionMode()) {
			mgWidth = ClientConfig.dip2px(330) * Magic / 100;
		}
		String s = Emd.getMagicTrend() ? "上升中" : "下降中";
		((TextView) findViewById(R.id.better_magic_text)).setText(String.format(
				"成功率%1$s%%,%2$s（半个小时变化一次）", Magic, s));
		Button LoadImage = (Button) findViewById(R.id.better_loading);
		LoadImage.setWidth(mgWidth);
		RefreshUpBetter();
	}

	@Override
	public void RefreshWareHouse() {
		_tvSort.setText(Html.fromHtml("<u>穿戴优先排序</u>"));
		LinearLayout wareLayout = (LinearLayout) findViewById(R.id.warehouse_list);
		wareLayout.removeAllViews();
		EquipmentModelData Emd = GameModel.getInstance().getModelDataRoot()
				.getEquipmentModelData();
		equipmentList = Emd.getValidEquipmentList();
		buttonList.clear();
		int i = 0;

		// Indices 0 and 1 hold the size for screens over 800x480, and 2 and 3 hold the size for
		// smaller screens. High-definition mode instead scales the large size, width by
		// getScreenScaleH and height by getScreenScaleW.
		int[] widthAndHeight = new int[4];
		widthAndHeight[0] = 163;
		widthAndHeight[1] = 60;
		widthAndHeight[2] = 98;
		widthAndHeight[3] = 40;
		if (ClientConfig.isOver800x480()) {
			width = widthAndHeight[0];
			height = widthAndHeight[1];
		} else {
			width = widthAndHeight[2];
			height = widthAndHeight[3];
		}
		if (ClientConfig.isHighDefinitionMode()) {
			width = (int) (widthAndHeight[0] * ClientConfig.getScreenScaleH());
			height = (int) (widthAndHeight[1] * ClientConfig.getScreenScaleW());
		}

		int fontsize = ClientConfig.getTextSize(12);
		// With no selection, the first item is drawn pressed and shown. That sets
		// currentEquipment, so the following items compare by id and stay unpressed. With a
		// selection, only the item whose id matches is drawn pressed and reshown. If no id
		// matches, nothing is pressed and the panel keeps its old content.
		for (Equipment equipment : equipmentList) {
			i++;
			Button button = new Button(getContext());
			button.setId(equipment.getId());
			// 17 is Gravity.CENTER, the combination of horizontal (1) and vertical (16) centring.
			button.setGravity(17);
			button.setWidth(width);
			button.setHeight(height);
			button.setPadding(button.getPaddingLeft(), 0, button.getPaddingRight(), 0);
			// Text size precedence: 18px by default, then sp from getTextSize(12) in
			// high-definition mode, then 12px when Common.getTypes() is 1, because the last call
			// wins.
			button.setTextSize(TypedValue.COMPLEX_UNIT_PX, 18);
			if (ClientConfig.isHighDefinitionMode()) {
				button.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontsize);
			}
			if(Common.getTypes()==1){
				button.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12);
			}
			button.setTextColor(equipment.getEquipmentRaw()
					.getEquipmentColor());
			button.setText(equipment.getBtnName());
			if (Log.enable)
				Log.i("BetterView", "id = " + equipment.getId() + ",name = "
						+ equipment.getBtnName());
			if (currentEquipment == null) {
				button.setBackgroundResource(R.drawable.btn_1_down);
				showEquipment(equipment, false);
			} else {
				if (equipment.getId() == currentEquipment.getId()) {
					button.setBackgroundResource(R.drawable.btn_1_down);
					showEquipment(equipment, false);
				} else {
					button.setBackgroundResource(R.drawable.btn_1);
				}
			}
			// The handler captures only the id. At tap time it unpresses every current button,
			// presses the tapped one, and shows the item with that id from the equipmentList
			// current at that moment.
			final int thisId = equipment.getId();
			button.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					for (Iterator iterator = buttonList.iterator(); iterator
							.hasNext();) {
						Button btn = (Button) iterator.next();
						btn.setWidth(width);
						btn.setHeight(height);
						btn.setBackgroundResource(R.drawable.btn_1);
					}
					((Button) v).setBackgroundResource(R.drawable.btn_1_down);
					for (Iterator iterator = equipmentList.iterator(); iterator
							.hasNext();) {
						Equipment eq = (Equipment) iterator.next();
						if (thisId == eq.getId()) {
							showEquipment(eq, false);
						}
					}
				}
			});
			// The first two buttons' positions are stored under guide keys 503 and 504.
			if (i == 1) {
				GuideWidgetManager.getInstance().recordLocation(503, button);
			}
			if (i == 2) {
				GuideWidgetManager.getInstance().recordLocation(504, button);
			}
			wareLayout.addView(button);
			buttonList.add(button);
		}

	}

	@Override
	public void RefreshEquipment(Equipment equipment) {
		for (int i = 0; i < equipmentList.size(); i++) {
			if (equipmentList.get(i).getId() == equipment.getId()) {
				equipmentList.remove(i);
				equipmentList.add(i, equipment);
			}
		}
		if (currentEquipment != null) {
			if (equipment.getId() == currentEquipment.getId()) {
				showEquipment(equipment, true);
			}
		}
	}

	private void showBatchDemote(int equipmentLevel) {
		// Items above level 2 show the demote-to-level-one option, and it always starts unchecked,
		// so switching items drops an earlier choice. Levels 1 and 2 hide the option.
		if (equipmentLevel > 2) {
			demoteToOneLevCheckBoxImage
					.setBackgroundResource(R.drawable.checkbox_normal);
			isDemoteToOneLev = false;
			demoteToOneLevLayout.setVisibility(View.VISIBLE);
		} else {
			demoteToOneLevLayout.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * With the to-level-one option, the refund is 80% of getPrice(i) summed for i from 0 to
	 * level-1. For example, level 3 with prices 100, 200 and 300 gives 80+160+240 = 480, and the
	 * compound += truncates the double into the int. Without the option it shows getDegradeObtain.
	 * With no selection nothing changes.
	 */
	public void updateDemotePrice() {
		if(currentEquipment!=null){
			if (isDemoteToOneLev) {
				int demoteToOneLevPrice = 0;
				double upgradePrice = 0;
				for (int i = 0; i < currentEquipment.getLevel(); i++) {
					upgradePrice += currentEquipment.getPrice(i) * 0.8;
					
				}
				demoteToOneLevPrice += upgradePrice;
				demoteCaption.setText(String.format("降级可获得%s银币",demoteToOneLevPrice));
			} else {
				demoteCaption.setText(String.format("降级可获得%s银币",currentEquipment.getDegradeObtain()));
			}
		}
	}

	private void showEquipment(Equipment equipment, boolean isFlicker) {

		// Sets the selection first, so showBatchDemote and the callers that read currentEquipment
		// see the item being drawn.
		currentEquipment = equipment;
		rightLayout.setVisibility(View.VISIBLE);
		showBatchDemote(equipment.getLevel());

		Bitmap bPhoto = EquipmentImageMgr.getInstance().getData(
				equipment.getRawId());
		betterEqPhotoImageView.setImageBitmap(bPhoto);
		betterEqPhotoImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);

		TextView eqName = (TextView) findViewById(R.id.warehouse_equipment_name);
		eqName.setText(equipment.getName());
		eqName.setTextColor(equipment.getEquipmentRaw().getEquipmentColor());
		// Pieces are shown as a count out of 10 only when there is at least one.
		if (equipment.getPieceNum() > 0) {
			((TextView) findViewById(R.id.warehouse_equipment_piece))
					.setText("(" + equipment.getPieceNum() + "/10"
							+ ")");
		} else {
			((TextView) findViewById(R.id.warehouse_equipment_piece))
					.setText("");
		}

		((TextView) findViewById(R.id.warehouse_equipment_wearvleven))
				.setText(String.format("%s级可装备", equipment.getEquipmentRaw()
						.getRequireLevel()));
		// The science bonus is computed only at player level 105 and above; below that the bonus
		// label keeps its previous state. Each equipment type reads its own science slot and rate
		// table: type 0 uses slot 0 and table 1, 1 uses 3 and 4, 2 uses 2 and 3, 3 uses 4 and 5, 4
		// uses 1 and 2, 5 uses 5 and 6. Types 6 to 8 hide the label, and other types leave it as
		// it was.
		if (GameModel.getInstance().getModelDataRoot().getPlayerInfoData()
				.getLevel().shortValue() >= 105) {
			int[] ii = brilliantHouseScienceModelData.getScienceList();
			switch (equipment.getEquipmentRaw().getType()) {
			case 0:
				if (ii[0] == 0) {
					warehouse_equipment_brillant.setVisibility(View.GONE);
					break;
				}
				warehouse_equipment_brillant.setVisibility(View.VISIBLE);
				// The rate is in units of 1/10000 and is indexed by the science level. For
				// example, a main value of 500 with a rate of 1200 gives 500*1200/10000 = 60,
				// shown as " (+60)".
				warehouse_equipment_brillant
						.setFlicker(
								String.format(
										" (+%1s)",
										equipment
												.getMainAttributeValue(equipment
														.getLevel())
												* BrillantScienceRawDataMgr
														.getInstance().getData(
																(short) 1)
														.getlevel_match_effect_rate_array()[ii[0]]
												/ 10000),
								false);
				// The same product is computed again so the label is hidden when integer division
				// rounds the bonus down to zero.
				if (equipment.getMainAttributeValue(equipment.getLevel()) * BrillantScienceRawDataMgr
						.getInstance().getData((short) 1)
						.getlevel_match_effect_rate_array()[ii[0]] / 10000 == 0) {
					warehouse_equipment_brillant.setVisibility(View.GONE);
				}
				break;
			case 1:
				if (ii[3] == 0) {
					warehouse_equipment_brillant.setVisibility(View.GONE);
					break;
				}
				warehouse_equipment_brillant.setVisibility(View.VISIBLE);
				int mainAttributeValue = equipment
						.getMainAttributeValue(equipment.getLevel());
				int mainAttributeValue2 = BrillantScienceRawDataMgr
						.getInstance().getData((short) 4)
						.getlevel_match_effect_rate_array()[ii[3]];
				int mainAttributeValue3 = 10000;
				int i = (mainAttributeValue * mainAttributeValue2)
						/ mainAttributeValue3;
				warehouse_equipment_brillant.setFlicker(
						String.format(" (+%1s)", i), false);
				// A zero-level science is caught before the lookup; this check also hides bonuses
				// that truncate to zero.
				if (i == 0) {
					warehouse_equipment_brillant.setVisibility(View.GONE);
				}
				break;
			case 2:
				if (ii[2] == 0) {
					warehouse_equipment_brillant.setVisibility(View.GONE);
					break;
				}
				warehouse_equipment_brillant.setVisibility(View.VISIBLE);
				mainAttributeValue = equipment.getMainAttributeValue(equipment
						.getLevel());
				mainAttributeValue2 = BrillantScienceRawDataMgr
						.getInstance().getData((short) 3)
						.getlevel_match_effect_rate_array()[ii[2]];
				mainAttributeValue3 = 10000;
				i = mainAttributeValue * mainAttributeValue2 / mainAttributeValue3;
				warehouse_equipment_brillant.setFlicker(
						String.format(" (+%1s)", i), false);
				if (i == 0) {
					warehouse_equipment_brillant.setVisibility(View.GONE);
				}
				break;
			case 3:
				if (ii[4] == 0) {
					warehouse_equipment_brillant.setVisibility(View.GONE);
					break;
				}
				warehouse_equipment_brillant.setVisibility(View.VISIBLE);
				mainAttributeValue = equipment.getMainAttributeValue(equipment
						.getLevel());
				mainAttributeValue2 = BrillantScienceRawDataMgr
						.getInstance().getData((short) 5)
						.getlevel_match_effect_rate_array()[ii[4]];
				mainAttributeValue3 = 10000;
				i = mainAttributeValue * mainAttributeValue2 / mainAttributeValue3;
				warehouse_equipment_brillant.setFlicker(
						String.format(" (+%1s)", i), false);
				if (i == 0) {
					warehouse_equipment_brillant.setVisibility(View.GONE);
				}
				break;
			case 4:
				if (ii[1] == 0) {
					warehouse_equipment_brillant.setVisibility(View.GONE);
					break;
				}
				warehouse_equipment_brillant.setVisibility(View.VISIBLE);
				mainAttributeValue = equipment.getMainAttributeValue(equipment
						.getLevel());
				mainAttributeValue2 = BrillantScienceRawDataMgr
						.getInstance().getData((short) 2)
						.getlevel_match_effect_rate_array()[ii[1]];
				mainAttributeValue3 = 10000;
				i = mainAttributeValue * mainAttributeValue2 / mainAttributeValue3;
				warehouse_equipment_brillant.setFlicker(
						String.format(" (+%1s)", i), false);
				if (i == 0) {
					warehouse_equipment_brillant.setVisibility(View.GONE);
				}
				break;
			case 5:
				if (ii[5] == 0) {
					warehouse_equipment_brillant.setVisibility(View.GONE);
					break;
				}
				warehouse_equipment_brillant.setVisibility(View.VISIBLE);
				mainAttributeValue = equipment.getMainAttributeValue(equipment
						.getLevel());
				mainAttributeValue2 = BrillantScienceRawDataMgr
						.getInstance().getData((short) 6)
						.getlevel_match_effect_rate_array()[ii[5]];
				mainAttributeValue3 = 10000;
				i = mainAttributeValue * mainAttributeValue2 / mainAttributeValue3;
				warehouse_equipment_brillant.setFlicker(
						String.format(" (+%1s)", i), false);
				if (i == 0) {
					warehouse_equipment_brillant.setVisibility(View.GONE);
				}
				break;
			case 6:
				warehouse_equipment_brillant.setVisibility(View.GONE);
				break;
			case 7:
				warehouse_equipment_brillant.setVisibility(View.GONE);
				break;
			case 8:
				warehouse_equipment_brillant.setVisibility(View.GONE);
				break;
			default:
				break;
			}
		}
		// Refreshes after a change (from RefreshEquipment) force the flicker with mustFlicker,
		// while a plain selection updates the text without it.
		if (isFlicker) {
			equipmentLevel.mustFlicker(LevelNameDef.getLevelName(equipment
					.getLevel()));
			warehouse_equipment_chief.mustFlicker(equipment.getEquipmentRaw()
					.getMainAttributeName()
					+ "+"
					+ equipment.getMainAttributeValue(equipment.getLevel()));

		} else {
			equipmentLevel.setFlicker(LevelNameDef.getLevelName(equipment
					.getLevel()), false);
			warehouse_equipment_chief.setFlicker(equipment.getEquipmentRaw()
					.getMainAttributeName()
					+ "+"
					+ equipment.getMainAttributeValue(equipment.getLevel()),
					false);
		}

		EquipmentRaw equipmentRaw = equipment.getEquipmentRaw();
		// toHexString gives AARRGGBB, and substring(2) drops the alpha byte. For example,
		// 0xFFD6A274 becomes "d6a274". This needs an alpha of at least 0x10 so that the string has
		// all 8 digits.
		String eqColor = Integer.toHexString(equipmentRaw.getEquipmentColor())
				.substring(2);
		((TextView) findViewById(R.id.warehouse_tv_Level))
				.setText(Html.fromHtml(String.format(
						"(每星加主属<font color=\"#%1$s\">%2$d</font>)",
						eqColor, EquipmentDefine.getGrowth()
								[equipmentRaw.getColor()][equipmentRaw.getType()])));

		int gameStep = GameModel.getInstance().getModelDataRoot()
				.getPlayerInfoData().getGameStep();
		// The gem slot appears only for colour 3 or above once the game step reaches 13000. A
		// mount level of 0 shows an empty slot with the animation hidden.
		if (equipment.getEquipmentRaw().getColor() >= 3
				&& gameStep >= 13000) {	
			// 紫色武器，防具可镶嵌宝石
			_layGem.setVisibility(View.VISIBLE);
			if (equipment.getMountLevel() == 0) {
				_ivEquipmentGem.setBackgroundResource(R.drawable.gem_small_bg);
				_ivEquipmentGem.setImageResource(R.drawable.gem_small_bg);
				_tvEquipmentGem.setText("");
				_ivEquipmentGemAnim.setVisibility(View.GONE);
			} else {
				_ivEquipmentGem.setBackgroundResource(R.drawable.gem_small_bg);
				_ivEquipmentGem.setImageResource(GemConstant
						.getGemSmallResourceId(equipment.getMountLevel()));
				_tvEquipmentGem.setText(String.format("%s级",
						equipment.getMountLevel()));
				_ivEquipmentGemAnim
						.setBackgroundResource(R.drawable.gem_small_bg_anim);
				final AnimationDrawable animation = (AnimationDrawable) _ivEquipmentGemAnim
						.getBackground();
				// Posted so it runs after the background is applied. If the animation view was
				// GONE, this pass only makes it visible; the animation starts on a later call that
				// finds it already visible.
				_ivEquipmentGemAnim.post(new Runnable() {
					public void run() {
						if (_ivEquipmentGemAnim.getVisibility() == View.GONE)
							_ivEquipmentGemAnim.setVisibility(View.VISIBLE);
						else
							animation.start();
					}
				});
			}
		} else {
			_layGem.setVisibility(View.GONE);
		}

		// Refine rows are rebuilt from scratch on every call. Every row shares the same
		// LayoutParams object, and its margins are set to the same values on each pass.
		otherAttrLayout.removeAllViews();
		LinearLayout.LayoutParams pic_llp = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		for (int i = 0; i < equipment.getRefineAttNum(); i++) {
			TextView otherAttTV = new TextView(getContext());
			// 设置显示颜色，不随资源变化
			otherAttTV.setTextColor(Common.str2Color("d6a274"));
			// Attribute ids up to 6 are plain integers. Higher ids are stored in hundredths and
			// shown as a percentage with two decimals, rounded half up; for example, 1250 becomes
			// "12.50%".
			if (equipment.getAllRefineAtts()[i][0] <= 6) {
				otherAttTV
						.setText(EquipmentDefine.REFINE_ATTRIBUTE_NAMES[equipment
								.getAllRefineAtts()[i][0]]
								+ "+"
								+ equipment.getAllRefineAtts()[i][1]
								);
			} else {
				BigDecimal attrNewValue1 = new BigDecimal(
						equipment.getAllRefineAtts()[i][1] / 100.0).setScale(2,
						BigDecimal.ROUND_HALF_UP);
				otherAttTV
						.setText(EquipmentDefine.REFINE_ATTRIBUTE_NAMES[equipment
								.getAllRefineAtts()[i][0]]
								+ "+"
								+ attrNewValue1 + "%");
			}
			// In the Vietnam version, the size set just below replaces the one chosen here.
			if (ClientConfig.isOver800x480()) {
				otherAttTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, 18);
				if (ClientConfig.isHighDefinitionMode()) {
					otherAttTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
				}
				pic_llp.setMargins(0, 0, 0, -2);
			} else {
				otherAttTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
				pic_llp.setMargins(0, 1, 0, 1);
			}
			if (UnionSet.isVietnamVersion) {
				if (ClientConfig.isHighDefinitionMode()) {
					otherAttTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
				} else {
					otherAttTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, 18);
				}
			}
			otherAttTV.setLayoutParams(pic_llp);
			otherAttrLayout.addView(otherAttTV);
		}

		upgradePrice = equipment.getUpgradeCost();
		demotePrice = equipment.getDegradeObtain();
		upgradeCaption.setText(String.format("%d银币", upgradePrice));
		// Demoting needs a level above 1; at level 1 the button is hidden and the caption removed
		// from layout.
		if (equipment.getLevel() > 1) {
			if (demoteButton != null) {
				demoteButton.setVisibility(View.VISIBLE);
			}
			demoteCaption.setVisibility(View.VISIBLE);
			demoteCaption.setText(String.format("降级可获得%s银币", demotePrice));
		} else {
			if (demoteButton != null) {
				demoteButton.setVisibility(View.INVISIBLE);
			}
			demoteCaption.setVisibility(View.GONE);
		}
		// The upgrade effect previews the main attribute value at the next level, level+1.
		String effect = String.format("%s+%d",
				equipment.getEquipmentRaw().getMainAttributeName(),
				equipment.getMainAttributeValue(equipment.getLevel() + 1));
		if (equipment.getEquipmentRaw().isHasSubAttribute()) {
		}
		upgradeEffect.setText(effect);
	}

	@Override
	public void updateSilver(int oldSilver, int newSilver) {
		// Only the new total is shown; oldSilver is not used here.
		mysilverText.setFlicker("" + newSilver);
	}

	@Override
	public void onTimeTick(long currentServerTime) {

		long l = currentServerTime * 1000;
		long dTime = finishTime - l;
		finishSecond = dTime / 1000;// 向下取整
		
		if (Log.enable)
			Log.i("TIGER", "Better_finishTime=" + finishTime + "/"
					+ Common.CTime(finishTime, "yyyy-MM-dd HH:mm:ss"));
		if (Log.enable)
			Log.i("TIGER", "Better_ServerTime=" + l + "/"
					+ Common.CTime(l, "yyyy-MM-dd HH:mm:ss"));
		if (Log.enable)
			Log.i("TIGER", "Better_dTime=" + dTime + "/"
					+ Common.ReciprocalTime(dTime));
		if (dTime > 0) {
			if (keepStat != 1) {
				cdLayout.setVisibility(View.VISIBLE);
			}
			betterCDtime.setText(Common.ReciprocalTime(dTime));
			keepStat = 1;
		} else {
			if (keepStat != 2) {
				cdLayout.setVisibility(View.INVISIBLE);
				GameMain.getInstance().removeTimeTickListener(this);
			}
			keepStat = 2;
		}
	}

	@Override
	public void CDInfoChange() {
		CdInfo cdinfo = GameModel.getInstance().getModelDataRoot()
				.getCdModelData().getCdInfo((byte) 3, 0);
		finishTime = cdinfo.getFinishTime() * 1000L;
		keepStat = 0;
		if (cdinfo.isLocked()) {
			betterCDtime.setTextColor(Color.RED);
		} else {
			betterCDtime.setTextColor(Color.WHITE);
		}
		GameMain.getInstance().addTimeTickListener(this);
	}

	@Override
	public int clearPrice() {
		int PerGold = CdConfigRaw.getCdConfigData((byte) 3)
				.getClearCdTimePerGold();
		if (finishSecond > 0) {
			return (int) ((finishSecond - 1) / PerGold + 1);
		}
		return 0;
	}

	@Override
	public void setBetterSuccessAnim() {
		better_equipment_photo_layout.setBackgroundResource(R.drawable.better_eqimg_anim);
		eqimg_anim = (AnimationDrawable) better_equipment_photo_layout.getBackground();
		if (eqimg_anim.isRunning()) {
			eqimg_anim.stop();
			if(Log.enable){
				Log.i("eqimg_anim", "升级成功动画结束");
			}
			
		}
		eqimg_anim.start();
		if(Log.enable){
			Log.i("eqimg_anim", "升级成功动画开始");
		}
	}

	@Override
	public void openBetterBtnAnim() {
		better_upgrade_btn_parent.setBackgroundResource(R.anim.open_movie_btnbg);
		better_btn_anim = (AnimationDrawable) better_upgrade_btn_parent.getBackground();
		if (better_btn_anim != null) {
			if (better_btn_anim.isRunning()) {
				better_btn_anim.stop();
			}
		}
		better_btn_anim.start();
	}

	@Override
	public void selectWeapon(int eqId) {
		int weaponId = eqId;
		Equipment weapon = GameModel.getInstance().getModelDataRoot().getEquipmentModelData().getEquipment(weaponId);
		if(weapon != null){
			currentEquipment = weapon;
			RefreshWareHouse();
		}
	}

	@Override
	public boolean eqLevelOverFlow(Equipment curEq,  int selfInitLevel) {
		boolean isOverFlow = false;
		if(curEq!=null){
			if(curEq.getLevel()>=selfInitLevel){
				isOverFlow = true;
			}				
		}
		return isOverFlow;
	}

	@Override
	public void respUpgradeBtnCoords() {
		int[] coords = new int[2];
		findViewById(R.id.equipment_upgrade_button).getLocationOnScreen(coords);
		Message respCoords = MessageFactory
				.creatMessage(-4703);
		respCoords.arg1 = coords[0];
		respCoords.arg2 = coords[1];
		if (Log.enable)
			Log.i("BetterView", "升级按钮的中心坐标：（" + coords[0] + "," + coords[1] + "）");
		GameMain.getInstance().sendMsgToMainThread(
				respCoords);
		
	}

	@Override
	public boolean bothUpgradeToFive() {
		boolean weaponHasAchive = false;
		boolean clothesHasAchive = false;
		for(int i=0;i<equipmentList.size();i++){
			if (equipmentList.get(i).getId() == 1) {
	            if (equipmentList.get(i).getLevel() >= 3) {
	            	weaponHasAchive = true;
	            }
			}
			if (equipmentList.get(i).getId() == 6) {
	            if (equipmentList.get(i).getLevel() >= 3) {
	            	clothesHasAchive = true;
	            }
			}
		}
		return weaponHasAchive && clothesHasAchive;
	}
	@Override
	public void sortOnClickListener(OnClickListener l) {
		_tvSort.setOnClickListener(l);
	}
	
	@Override
	public void sortByUsed() {
		_tvSort.setText(Html.fromHtml("<u>品质排序优先</u>"));
		LinearLayout wareLayout = (LinearLayout) findViewById(R.id.warehouse_list);
		wareLayout.removeAllViews();
		EquipmentModelData Emd = GameModel.getInstance().getModelDataRoot()
				.getEquipmentModelData();
		equipmentList = Emd.getValidEquipmentList();
		buttonList.clear();
		int i = 0;

		int[] widthAndHeight = new int[4];
		widthAndHeight[0] = 163;
		widthAndHeight[1] = 60;
		widthAndHeight[2] = 98;
		widthAndHeight[3] = 40;
		if (ClientConfig.isOver800x480()) {
			width = widthAndHeight[0];
			height = widthAndHeight[1];
		} else {
			width = widthAndHeight[2];
			height = widthAndHeight[3];
		}
		if (ClientConfig.isHighDefinitionMode()) {
			width = (int) (widthAndHeight[0] * ClientConfig.getScreenScaleH());
			height = (int) (widthAndHeight[1] * ClientConfig.getScreenScaleW());
		}

		int fontsize = ClientConfig.getTextSize(12);
		Equipment []es = Emd.getValidEquipmentListByUsed();
		for (int j = 0;j < es.length;j++) {
			i++;
			Equipment equipment = es[j];
			Button button = new Button(getContext());
			button.setId(equipment.getId());
			button.setGravity(17);
			button.setWidth(width);
			button.setHeight(height);
			button.setPadding(button.getPaddingLeft(), 0, button.getPaddingRight(), 0);
			button.setTextSize(TypedValue.COMPLEX_UNIT_PX, 18);
			if (ClientConfig.isHighDefinitionMode()) {
				button.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontsize);
			}
			if(Common.getTypes()==1){
				button.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12);
			}
			button.setTextColor(equipment.getEquipmentRaw()
					.getEquipmentColor());
			button.setText(equipment.getBtnName());
			if (Log.enable)
				Log.i("BetterView", "id = " + equipment.getId() + ",name = "
						+ equipment.getBtnName());
			if (currentEquipment == null) {
				button.setBackgroundResource(R.drawable.btn_1_down);
				showEquipment(equipment, false);
			} else {
				if (equipment.getId() == currentEquipment.getId()) {
					button.setBackgroundResource(R.drawable.btn_1_down);
					showEquipment(equipment, false);
				} else {
					button.setBackgroundResource(R.drawable.btn_1);
				}
			}
			final int thisId = equipment.getId();
			button.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					for (Iterator iterator = buttonList.iterator(); iterator
							.hasNext();) {
						Button btn = (Button) iterator.next();
						btn.setWidth(width);
						btn.setHeight(height);
						btn.setBackgroundResource(R.drawable.btn_1);
					}
					((Button) v).setBackgroundResource(R.drawable.btn_1_down);
					for (Iterator iterator = equipmentList.iterator(); iterator
							.hasNext();) {
						Equipment eq = (Equipment) iterator.next();
						if (thisId == eq.getId()) {
							showEquipment(eq, false);
						}
					}
				}
			});
			wareLayout.addView(button);
			buttonList.add(button);
		}
	}

	@Override
	public boolean getIfDemoteToLevOne() {
		return isDemoteToOneLev;
	}
	
	@Override
	public void dealHorseGuide() {
		selectHorse();
		if (currentEquipment!=null&&currentEquipment.getEquipmentRaw().getId()==EquipmentGuideConfig.horseRawId) {
			if (currentEquipment.getLevel()>=5) {
				showToGuideLesson();
			} else {
				Message msg = MessageFactory.creatMessage(-4732);
				GameMain.getInstance().sendMsgToMainThread(msg);
			}
		}
	}
	
	private void showToGuideLesson() {
		// The dialog has only a confirm button. Confirming closes it, opens the lesson and then
		// sends message -4716.
		final MsgShowGirlDialog msg = new MsgShowGirlDialog(this.getContext());
		msg.setMessage("主公已强化过战马了啊，果然是久经沙场的老将了！现在可以去看看婵儿为主公准备准备的教学哟!");
		msg.setCancelGone();
		msg.setConfirm("婵儿学堂").setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View arg0) {
						msg.close();
						openGuideLesson();
						GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-4716));
					}
				});
		msg.show();
	}
	
	@Override
	public void openGuideLesson() {
		QuestionPostViewCreator.showOpenNewbie();
		Message msg = MessageFactory.creatMessage(-4737);
		msg.arg1 = 1;
		GameMain.getInstance().sendMsgToMainThread(msg);
	}
	@Override
	public void respUpgradeBtnCoordsForHorse() {
		int[] coords = new int[2];
		findViewById(R.id.equipment_upgrade_button).getLocationOnScreen(coords);
		Message respCoords = MessageFactory
				.creatMessage(-4734);
		respCoords.arg1 = coords[0];
		respCoords.arg2 = coords[1];
		if (Log.enable)
			Log.i("BetterView", "升级按钮的中心坐标：（" + coords[0] + "," + coords[1] + "）");
		
		GameMain.getInstance().sendMsgToMainThread(respCoords);
		
	}
	@Override
	public void selectHorse() {
		int horseRawId = EquipmentGuideConfig.horseRawId;
		Equipment horse = null;
		for (int i = 0;i < GameModel.getInstance().getModelDataRoot().getEquipmentModelData().getEquipmentList().size();i++) {
			int eqRawId = GameModel.getInstance().getModelDataRoot().getEquipmentModelData().getEquipmentList().get(i).getEquipmentRaw().getId();
			if (horseRawId == eqRawId) {
				horse = GameModel.getInstance().getModelDataRoot().getEquipmentModelData().getEquipmentList().get(i);
				break;
			}
		}
		
		if(horse != null){
			currentEquipment = horse;
			RefreshWareHouse();
		}
	}
	
	@Override
	public boolean isBatchBatter() {
		return isBatchBatter;
	}
	
}
