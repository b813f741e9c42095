/*
 * Shows one VIP gift box per level from 1 to 14 in a horizontal gallery, along with a VIP progress
 * bar, a row of level labels and the rewards inside the selected box. The view implements
 * IVipGiftBag and hands itself to a VipGiftBagController built in onFinishInflate, which receives
 * the button listeners. initUI fills the labels, sets up the gallery and picks the starting box.
 * Each selection change stores the position in select, redraws the gallery and rebuilds the reward
 * row through setSpecificReward. The boolean array giftBagState is shared by the adapter,
 * setMiddleImg and setSpecificReward, and decides which box and claim-button states are drawn in
 * colour or grey.
 */
package com.pelmebex.sanguo.view.VIP.giftBag;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.text.Html;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Gallery;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.Common;
import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.showgirl.ShowGirl;
import com.pelmebex.sanguo.rawdata.ChargeGiftRawDataMgr;
import com.pelmebex.sanguo.rawdata.EquipmentImageMgr;
import com.pelmebex.sanguo.rawdata.EquipmentRawDataMgr;
import com.pelmebex.sanguo.rawdata.GeneralHeadImageMgr;
import com.pelmebex.sanguo.rawdata.GeneralRawDataMgr;
import com.pelmebex.sanguo.rawdata.ShowGirlHeadImageMgr;
import com.pelmebex.sanguo.rawdata.ShowGirlRawDataMgr;
import com.pelmebex.sanguo.rawdata.common.ChargeGiftRaw;
import com.pelmebex.sanguo.rawdata.common.GeneralRaw;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.gem.GemConstant;

import java.util.Arrays;
import java.util.Random;

/**
 * GameViewBase is parameterised with the same interface this class implements, so the controller
 * can drive the view only through IVipGiftBag methods.
 */
public class VipGiftBagView extends GameViewBase<IVipGiftBag> implements IVipGiftBag {

	TextView singleTV;
	private ProgressBar _vipBar = null;// VIP进度条
	private LinearLayout _tenVIPLayout = null;// vip文字
	private Button _seePrivilege_btn = null;// 查看VIP特权按钮
	private Button _toRecharge_btn = null;// 前去充值按钮
	private ImageButton _preGift_btn = null;// 上一个礼包按钮
	private Gallery _gallery = null;// 画廊
	private ImageButton _nextGift_btn = null;// 下一个礼包按钮
	private ImageView _giftBag_bagNameImg = null;// 礼包名称
	private ImageButton _getGiftbag_btn = null;// 领取礼包按钮
	private CheckBox _tellAllBox = null;
	private boolean boxIsCheck=false;//记录选项框是否被选中
	private int giftIndex=0;
	private LinearLayout _rewardLayout = null;
	/**
	 * Box artwork indexed by 0-based gallery position; its length of 14 sets the gallery item
	 * count through SimpleAdapter.getCount.
	 */
	private int[] giftBoxImgs = {
			R.drawable.giftbox_boxvip1,
			R.drawable.giftbox_boxvip2,
			R.drawable.giftbox_boxvip3,
			R.drawable.giftbox_boxvip4,
			R.drawable.giftbox_boxvip5,
			R.drawable.giftbox_boxvip6,
			R.drawable.giftbox_boxvip7,
			R.drawable.giftbox_boxvip8,
			R.drawable.giftbox_boxvip9,
			R.drawable.giftbox_boxvip10,
			R.drawable.giftbox_boxvip11,
			R.drawable.giftbox_boxvip12,
			R.drawable.giftbox_boxvip13,
			R.drawable.giftbox_boxvip14
			};
	
	/**
	 * Name banners indexed by gallery position in onItemSelected; this array must have at least as
	 * many entries as giftBoxImgs or selecting a late box would go out of range.
	 */
	private int[] vipImages = {
			R.drawable.giftbag_vip1,
			R.drawable.giftbag_vip2,
			R.drawable.giftbag_vip3,
			R.drawable.giftbag_vip4,
			R.drawable.giftbag_vip5,
			R.drawable.giftbag_vip6,
			R.drawable.giftbag_vip7,
			R.drawable.giftbag_vip8,
			R.drawable.giftbag_vip9,
			R.drawable.giftbag_vip10,
			R.drawable.giftbag_vip11,
			R.drawable.giftbag_vip12,
			R.drawable.giftbag_vip13,
			R.drawable.giftbag_vip14
			};
	/**
	 * Written by SimpleAdapter.notifyDataSetChanged and returned by getGiftIndex; it is 0-based,
	 * so the box for VIP level n sits at n - 1.
	 */
	private int select = 0;// gallery当前选中的礼包
	/**
	 * Read once in onFinishInflate and never reassigned here, so the progress bar, box tints and
	 * starting selection all use the level from inflation time.
	 */
	private int playerVipLevel = 0;// 玩家的vip等级
	
	/**
	 * Replaced wholesale by initUI and setBoxArray; a true entry keeps the box in colour in
	 * getView and leaves the claim button in colour, a false entry greys the claim button.
	 */
	boolean[] giftBagState = new boolean[14];// 判断每个礼包是否领取的数组
	
	EquipmentImageMgr eqImage = null;// 装备图片管理
	/**
	 * Set to zero saturation in onFinishInflate, so any filter built from it draws images in
	 * greyscale; it is used for both the boxes and the claim button.
	 */
	ColorMatrix colorMatrix = new ColorMatrix();// 颜色矩阵
	ColorMatrixColorFilter colorMatrixFilter = null;//颜色过滤器
	
	/**
	 * setMiddleImg compares giftBagState with this array to decide whether the state entries or
	 * the player's level choose the starting box.
	 */
	boolean[] defArray={false, false, false, false, false, 
						false, false, false, false, false, 
						false, false, false};// giftBagState默认值
	private int smallTvSize = 12;
	private int middleTvSize = 14;
	private int bigSize = 10;
	/**
	 * When true, setMiddleImg starts on the first box and setSpecificReward shows only the general
	 * rewards of the VIP 1 box.
	 */
	private boolean rewardAgain = false;
	private LinearLayout _layGetGiftBag = null;

	/**
	 * 构造
	 * @param context 上下文
	 * @param attrs 属性集
	 */
	public VipGiftBagView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	@Override
	protected void onFinishInflate() {
		// Child views exist only after inflation, so the lookups happen here rather than in the
		// constructor; the controller is created after every view field has been assigned.
		super.onFinishInflate();
		_vipBar = (ProgressBar) findViewById(R.id.giftBag_vipBar);
		_tenVIPLayout = (LinearLayout) findViewById(R.id.giftBag_tenVIPLayout);
		_seePrivilege_btn = (Button) findViewById(R.id.giftBag_seePrivilege_btn);
		_toRecharge_btn = (Button) findViewById(R.id.giftBag_toRecharge_btn);
		_preGift_btn = (ImageButton) findViewById(R.id.giftBag_preGift_btn);
		_gallery = (Gallery) findViewById(R.id.giftBag_gallery);
		_nextGift_btn = (ImageButton) findViewById(R.id.giftBag_nextGift_btn);
		_giftBag_bagNameImg = (ImageView) findViewById(R.id.giftBag_bagNameImg);
		_getGiftbag_btn = (ImageButton) findViewById(R.id.giftBag_getGiftbag_btn);
		_tellAllBox = (CheckBox) findViewById(R.id.giftBag_tellAllBox);
		_rewardLayout = (LinearLayout) findViewById(R.id.giftBag_rewardLayout);
		_layGetGiftBag = (LinearLayout) findViewById(R.id.giftBag_layGetGiftBag);

		//装备图片
		eqImage = EquipmentImageMgr.getInstance();
		// 颜色矩阵变换
		colorMatrix.setSaturation(0.0f);
		// Saturation 0 reduces each colour to its brightness, so this filter renders drawables in
		// grey.
		colorMatrixFilter = new ColorMatrixColorFilter(colorMatrix);
		
		//设置VipGiftBagController
		setController(new VipGiftBagController(this));
		
		//得到玩家的VIP等级
		playerVipLevel = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getVipLevel();
		
		
		// Mirrors the check box into boxIsCheck so getBoxIsCheck can answer without reading the
		// widget.
		_tellAllBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {	
				boxIsCheck=isChecked;
				if(Log.enable)Log.i("VipGiftBag", "选项框是否被选中"+boxIsCheck);
			}
		});
	}


	
	/**
	 * Rebuilds the label row and the gallery; removeAllViews first keeps repeated calls from
	 * stacking duplicate labels. The passed array becomes giftBagState itself, not a copy, so
	 * later writes by the caller show up here.
	 */
	@Override
	public void initUI(boolean[] boxState) {
		Log.i("giftBox", "调用UI方法");
		_tenVIPLayout.removeAllViews();
		colorMatrixFilter = new ColorMatrixColorFilter(colorMatrix);
		//设置数组
		giftBagState = boxState;
		
		// 设置vip等级文字与进度
		LinearLayout.LayoutParams lParams = (LinearLayout.LayoutParams) _tenVIPLayout.getLayoutParams();
		// lParams is the label row's own layout params object, and every label below receives this
		// same object, so any later setMargins call changes the margins of all labels holding it.
		lParams.setMargins(9, 0, 9, 0);
		// Common.getTypes() == 1 selects a smaller layout throughout this class: tighter margins,
		// smaller text and smaller boxes.
		if (Common.getTypes() == 1) {
			lParams.setMargins(6, 0, 4, 0);
		}
		// Each level adds about 100 / 14 to the progress, so level 7 gives roughly 50 and level 14
		// roughly 100 on a bar whose maximum is 100.
		_vipBar.setProgress((int) (playerVipLevel * 7.142857f));
		if (Log.enable) {
			Log.i("Screen", "setProgress，" + (int) (playerVipLevel * 7.142857f));
		}

		// Runs 15 times, for i from 0 to 14, producing the labels VIP0 through VIP14 under the
		// bar.
		for (int i = 0; i <= 14; i++) {
			TextView vipLevle = new TextView(getContext());
			vipLevle.setLayoutParams(lParams);
			vipLevle.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14);
			if (com.pelmebex.sanguo.common.Common.getTypes() == 1) {
				vipLevle.setTextSize(TypedValue.COMPLEX_UNIT_PX, 9);
			}
			// On this screen type each label gets its own width so 14 equal slots span the bar;
			// for example, a 430 px bar gives (430 - 10) / 14 = 30 px before getFixingPx adjusts
			// it.
			if (ClientConfig._800X480WithVirtualBoard()) {
				lParams.setMargins(0,0,0,0);
				vipLevle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
				int maxVipLev = 14;
				int itemWidth = (_vipBar.getWidth() - 10) / maxVipLev ;
				itemWidth = ClientConfig.getFixingPx(itemWidth);
				vipLevle.setGravity(Gravity.CENTER);
				vipLevle.setLayoutParams(new LinearLayout.LayoutParams(itemWidth, LinearLayout.LayoutParams.WRAP_CONTENT));
			}
			// High definition mode replaces the width with a fixed 34 dp per label; because this
			// check runs after the previous one, it wins when both apply.
			if (ClientConfig.isHighDefinitionMode()) {
				lParams.setMargins(0,0,0,0);
				vipLevle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
				int itemWidth = ClientConfig.dip2px(34);
				vipLevle.setLayoutParams(new LinearLayout.LayoutParams(itemWidth, LinearLayout.LayoutParams.WRAP_CONTENT));
			}
			vipLevle.setTextColor(Color.parseColor("#fffbcc"));
			vipLevle.setText(String.format("VIP%s", i));
			_tenVIPLayout.addView(vipLevle);
		}
			

		// 画廊控件
		final SimpleAdapter adapter = new SimpleAdapter();
		// Spacing is set in up to three steps, and each later matching condition overrides the
		// earlier one; screens over 960x640 end with a density-scaled 20 dp.
		_gallery.setSpacing(30);
		if (Common.getTypes() == 1) {
			_gallery.setSpacing(16);
		}
		if (ClientConfig.isOver960X640()) {
			_gallery.setSpacing(ClientConfig.dip2px(20.0f));
		}
		// The adapter is attached before setMiddleImg runs, so its setSelection call targets real
		// items.
		_gallery.setAdapter(adapter);
		// 设置中间显示的图标
		setMiddleImg();
		// Each selection change records the position in select, redraws the boxes and rebuilds the
		// rewards for VIP level position + 1; for example, position 4 shows the VIP5 rewards with
		// giftBagState[4] as the claim flag.
		_gallery
				.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
					@Override
					public void onItemSelected(AdapterView<?> parent, View view,
							int position, long id) {
						// 设置select ，在适配器中使用
						adapter.notifyDataSetChanged(position);
                        // 设置礼包宝箱内容
						setSpecificReward(position + 1, giftBagState[position]);
						// 设置礼包图片
						_giftBag_bagNameImg.setImageResource(vipImages[position]);
						// 设置前一个按钮是否显示
						if (position == 0) {
							// The arrows hide at the ends of the 14 boxes: position 0 has no
							// previous box and position 13 has no next one.
							_preGift_btn.setVisibility(View.INVISIBLE);
						} else {
							_preGift_btn.setVisibility(View.VISIBLE);
						}
						// 设置后一个按钮是否显示
						if (position == 13) {
							_nextGift_btn.setVisibility(View.INVISIBLE);
						} else {
							_nextGift_btn.setVisibility(View.VISIBLE);
						}
					}

					@Override
					public void onNothingSelected(AdapterView<?> parent) {
					}
				});
		// 上一个按钮点击事件
		_preGift_btn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// A left D-pad key sent to the gallery moves the selection back one item, which
				// fires onItemSelected and so refreshes the rewards and arrows; the right-arrow
				// button does the same in the other direction.
				_gallery.onKeyDown(KeyEvent.KEYCODE_DPAD_LEFT, null);

			}
		});
		// 下一个图片点击事件
		_nextGift_btn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				_gallery.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, null);
			}
		});

	}
	
	
	
	/**
	 * These three setters let the controller own all button behaviour; this view only forwards the
	 * listeners to the widgets.
	 */
	@Override
	public void setSeePrivilege_btnOnClickListener(OnClickListener l) {
		_seePrivilege_btn.setOnClickListener(l);
	}

	@Override
	public void setToRecharge_btnOnClickListener(OnClickListener l) {
		_toRecharge_btn.setOnClickListener(l);
	}

	@Override
	public void setGetGiftbag_btnOnClickListener(OnClickListener l) {
		_getGiftbag_btn.setOnClickListener(l);

	}

	@Override
	public boolean getBoxIsCheck() {
		return boxIsCheck;
	}

	/**
	 * Returns select, the 0-based gallery position, so the box for VIP level n is reported as n -
	 * 1.
	 */
	@Override
	public int getGiftIndex() {
		return select;
	}

	/**
	 * vipLevel is 1-based. The row is cleared, then refilled in a fixed order: getGl, getSl,
	 * getJg, getWw, equipment from getEq, generals from getGen, getZh, then getSg. Each kind is
	 * added only when its value is non-zero or its array is non-empty, and canGetReward finally
	 * sets the claim button's look.
	 */
	@Override
	public void setSpecificReward(int vipLevel, boolean canGetReward) {		
//元素间距
		_rewardLayout.removeAllViews();
		LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) _rewardLayout.getLayoutParams();
		LinearLayout.LayoutParams singleParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		//元素边距
		singleParams.setMargins(15, 0, 15, 0);

		if (Common.getTypes() == 1) {
			singleParams.setMargins(10, 0, 10, 0);
		}
		// The table is 0-based, so VIP 1 reads entry 0 and VIP 14 reads entry 13.
		ChargeGiftRaw chargeGiftRaw = ChargeGiftRawDataMgr.getInstance().getChargeGiftRaw(vipLevel - 1);
			// With rewardAgain set, the VIP 1 box shows only its generals and leaves the claim
			// button enabled and in colour regardless of canGetReward.
			if (vipLevel == 1 && getRewardAgain()) {
				if (chargeGiftRaw.getGen().length != 0 ) {
					// 添加武将
					ImageView genSingleImg = new ImageView(getContext());
					TextView singleTV = new TextView(getContext());
					LinearLayout.LayoutParams BigImgParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
					LinearLayout.LayoutParams singleTVpLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
					// One vertical cell per general id: the head image sits above the name, and
					// the name's colour markup is rendered through Html.fromHtml.
					for (int i = 0; i < chargeGiftRaw.getGen().length; i++) {
						LinearLayout singleLayout = new LinearLayout(getContext());
						genSingleImg = new ImageView(getContext());
						singleTV = new TextView(getContext());
						singleTV.setLayoutParams(singleTVpLayoutParams);
						singleTV.setTextColor(Color.parseColor("#ffd801"));
						// BigImgParams is a single object shared by every head image in this loop,
						// so the 50 dp size set here applies to all of them.
						if(ClientConfig.isHighDefinitionMode()){
							singleTV.setTextSize(TypedValue.COMPLEX_UNIT_SP,11);
							BigImgParams.width = ClientConfig.dip2px(50.0f);
							BigImgParams.height = ClientConfig.dip2px(50.0f);
							
						}
						genSingleImg.setLayoutParams(BigImgParams);		
						String genName = GeneralRawDataMgr.getInstance().getData(chargeGiftRaw.getGen()[i]).getColorName();
						singleTV.setText(Html.fromHtml(genName));
						genSingleImg.setImageBitmap(GeneralHeadImageMgr.getInstance().getData(GeneralRawDataMgr.getInstance().getData(chargeGiftRaw.getGen()[i]).getHeadId()));						
						Log.i("headid","id= "+chargeGiftRaw.getGen()[i]+"  genName="+genName);
						// Text size is set in up to three steps and the last matching one wins: 16
						// px by default, 10.6 sp in high definition mode, 10 px when
						// Common.getTypes() is 1. Every reward cell below repeats this pattern.
						singleTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, 16);
						if (ClientConfig.isHighDefinitionMode()) {
							singleTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10.6f);
						}
						if (Common.getTypes() == 1) {
							singleTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);
						}
						singleTV.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
								LinearLayout.LayoutParams.WRAP_CONTENT));
						singleLayout.setGravity(Gravity.CENTER_HORIZONTAL);
						LinearLayout.LayoutParams _singleParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
								LinearLayout.LayoutParams.WRAP_CONTENT);
						singleLayout.addView(genSingleImg);
						singleLayout.addView(singleTV);
						singleLayout.setGravity(Gravity.CENTER);
						_singleParams.setMargins(15, 0, 15, 0);
						if (Common.getTypes() == 1) {
							singleParams.setMargins(10, 0, 10, 0);
						}
						singleLayout.setOrientation(LinearLayout.VERTICAL);
						singleLayout.setLayoutParams(_singleParams);
						_rewardLayout.addView(singleLayout);
		}
			}
			// Returning here skips the regular reward list and the canGetReward handling at the
			// end of the method.
			_getGiftbag_btn.setEnabled(true);
			 _getGiftbag_btn.setColorFilter(null);
				return;
		}
		
			// 礼金
			if (chargeGiftRaw.getGl() != 0) {
				LinearLayout singleLayout = new LinearLayout(getContext());
				ImageView singleImg = new ImageView(getContext());
				TextView singleTV = new TextView(getContext());
				singleImg.setImageResource(R.drawable.giftbag_gold);
				singleTV.setText(String.format("%s金币", chargeGiftRaw.getGl()));
				singleTV.setTextColor(Color.parseColor("#ffd801"));
				if (ClientConfig.isHighDefinitionMode()) {
					LinearLayout.LayoutParams imgParams = new LinearLayout.LayoutParams(
							ClientConfig.dip2px(50.0f), ClientConfig.dip2px(50.0f));
					singleImg.setLayoutParams(imgParams);
				}
				singleTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, 16);
				if (ClientConfig.isHighDefinitionMode()) {
					singleTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10.6f);
				}
				if (Common.getTypes() == 1) {
					singleTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);
				}
				singleTV.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT));
				singleLayout.setGravity(Gravity.CENTER_HORIZONTAL);
				singleLayout.setOrientation(LinearLayout.VERTICAL);
				// singleParams is shared by the four single-value cells, giving each 15 px side
				// margins, or 10 px when Common.getTypes() is 1.
				singleLayout.setLayoutParams(singleParams);
				singleLayout.addView(singleImg);
				singleLayout.addView(singleTV);
				_rewardLayout.addView(singleLayout);
			}

			// 银币
			if (chargeGiftRaw.getSl() != 0) {
				LinearLayout singleLayout = new LinearLayout(getContext());
				ImageView singleImg = new ImageView(getContext());
				TextView singleTV = new TextView(getContext());
				singleImg.setImageResource(R.drawable.giftbag_silver);
				singleTV.setText(String.format("%s银币", chargeGiftRaw.getSl()));
				singleTV.setTextColor(Color.parseColor("#ffd801"));
				if (ClientConfig.isHighDefinitionMode()) {
					LinearLayout.LayoutParams imgParams = new LinearLayout.LayoutParams(
							ClientConfig.dip2px(50.0f), ClientConfig.dip2px(50.0f));
					singleImg.setLayoutParams(imgParams);
				}
				singleTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, 16);
				if (ClientConfig.isHighDefinitionMode()) {
					singleTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10.6f);
				}
				if (Common.getTypes() == 1) {
					singleTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);
				}
				singleTV.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT));
				singleLayout.setGravity(Gravity.CENTER_HORIZONTAL);
				singleLayout.setOrientation(LinearLayout.VERTICAL);
				singleLayout.setLayoutParams(singleParams);
				singleLayout.addView(singleImg);
				singleLayout.addView(singleTV);
				_rewardLayout.addView(singleLayout);
			}

			//军功
			if (chargeGiftRaw.getJg() != 0) {
				LinearLayout singleLayout = new LinearLayout(getContext());
				ImageView singleImg = new ImageView(getContext());
				TextView singleTV = new TextView(getContext());
				singleImg.setImageResource(R.drawable.giftbag_jg);
				singleTV.setText(String.format("%s军功", chargeGiftRaw.getJg()));
				singleTV.setTextColor(Color.parseColor("#ffd801"));
				if (ClientConfig.isHighDefinitionMode()) {
					LinearLayout.LayoutParams imgParams = new LinearLayout.LayoutParams(
							ClientConfig.dip2px(50.0f), ClientConfig.dip2px(50.0f));
					singleImg.setLayoutParams(imgParams);
				}
				singleTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, 16);
				if (ClientConfig.isHighDefinitionMode()) {
					singleTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10.6f);
				}
				if (Common.getTypes() == 1) {
					singleTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);
				}
				singleTV.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT));
				singleLayout.setGravity(Gravity.CENTER_HORIZONTAL);
				singleLayout.setOrientation(LinearLayout.VERTICAL);
				singleLayout.setLayoutParams(singleParams);
				singleLayout.addView(singleImg);
				singleLayout.addView(singleTV);
				_rewardLayout.addView(singleLayout);
			}

			//威望
			if (chargeGiftRaw.getWw() != 0) {
				LinearLayout singleLayout = new LinearLayout(getContext());
				ImageView singleImg = new ImageView(getContext());
				TextView singleTV = new TextView(getContext());
				singleImg.setImageResource(R.drawable.giftbag_ww);
				singleTV.setText(String.format("%s威望", chargeGiftRaw.getWw()));
				singleTV.setTextColor(Color.parseColor("#ffd801"));
				if (ClientConfig.isHighDefinitionMode()) {
					LinearLayout.LayoutParams imgParams = new LinearLayout.LayoutParams(
							ClientConfig.dip2px(50.0f), ClientConfig.dip2px(50.0f));
					singleImg.setLayoutParams(imgParams);
				}
				singleTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, 16);
				if (ClientConfig.isHighDefinitionMode()) {
					singleTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10.6f);
				}
				if (Common.getTypes() == 1) {
					singleTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);
				}
				singleTV.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT));
				singleLayout.setGravity(Gravity.CENTER_HORIZONTAL);
				singleLayout.setOrientation(LinearLayout.VERTICAL);
				singleLayout.setLayoutParams(singleParams);
				singleLayout.addView(singleImg);
				singleLayout.addView(singleTV);
				_rewardLayout.addView(singleLayout);
			}


			// 添加装备
			if (chargeGiftRaw.getEq().length != 0) {
				ImageView singleImg = new ImageView(getContext());
				TextView singleTV = new TextView(getContext());
				LinearLayout.LayoutParams imgParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				LinearLayout.LayoutParams singleTVpLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				if(ClientConfig.isHighDefinitionMode()){
					imgParams.width = ClientConfig.dip2px(50.0f);
					imgParams.height = ClientConfig.dip2px(50.0f);
				}
				for (int i = 0; i < chargeGiftRaw.getEq().length; i++) {
					if (chargeGiftRaw.getEq()[i].length==0) {
						break;
					}
					LinearLayout singleLayout = new LinearLayout(getContext());
					singleImg = new ImageView(getContext());
					singleTV = new TextView(getContext());
					singleTV.setLayoutParams(singleTVpLayoutParams);
					// The name colour comes from the equipment's own data, not the fixed yellow
					// used for the other rewards.
					singleTV.setTextColor(EquipmentRawDataMgr.getInstance()
							.getData(chargeGiftRaw.getEq()[i][0]).getEquipmentColor());
					singleImg.setLayoutParams(imgParams);
					String eqNames = EquipmentRawDataMgr.getInstance()
							.getData(chargeGiftRaw.getEq()[i][0]).getName();
					singleTV.setText(eqNames);
					singleImg.setBackgroundDrawable(new BitmapDrawable(
							getResources(), eqImage.getData(chargeGiftRaw
									.getEq()[i][0])));
					LinearLayout.LayoutParams _singleParams =
							new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
					singleLayout.addView(singleImg);
					singleLayout.addView(singleTV);
					singleLayout.setGravity(Gravity.CENTER);
					_singleParams.setMargins(15, 0, 15, 0);
					if (Common.getTypes() == 1) {
						singleParams.setMargins(10, 0, 10, 0);
					}
					// Copied into a final local so each click listener captures its own row's id.
					final int eqRawId = chargeGiftRaw.getEq()[i][0];
					singleImg.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							if (Log.enable) {
								Log.i("vipGiftBagView", "点装备");
							}
							// Posts message -309 with the equipment id to the main thread; what
							// happens next depends on that message's receiver.
							GameMain.getInstance().sendMsgToMainThread(
									MessageFactory.creatMessage(-309, eqRawId));
						}
					});
					singleTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, 16);
					if (ClientConfig.isHighDefinitionMode()) {
						singleTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10.6f);
					}
					if (Common.getTypes() == 1) {
						singleTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);
					}
					singleTV.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
					singleLayout.setGravity(Gravity.CENTER_HORIZONTAL);
					singleLayout.setOrientation(LinearLayout.VERTICAL);
					singleLayout.setLayoutParams(_singleParams);
					_rewardLayout.addView(singleLayout);
				}
			}

			// 添加武将
			if (chargeGiftRaw.getGen().length != 0 ) {
				ImageView genSingleImg = new ImageView(getContext());
				TextView singleTV = new TextView(getContext());
				LinearLayout.LayoutParams imgParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				LinearLayout.LayoutParams singleTVpLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				if(ClientConfig.isHighDefinitionMode()){
					imgParams.width = ClientConfig.dip2px(50.0f);
					imgParams.height = ClientConfig.dip2px(50.0f);
				}
				for (int i = 0; i < chargeGiftRaw.getGen().length; i++) {
					LinearLayout singleLayout = new LinearLayout(getContext());
					genSingleImg = new ImageView(getContext());
					singleTV = new TextView(getContext());
					singleTV.setLayoutParams(singleTVpLayoutParams);
					singleTV.setTextColor(Color.parseColor("#ffd801"));
					genSingleImg.setLayoutParams(imgParams);
					String genName = GeneralRawDataMgr.getInstance().getData(chargeGiftRaw.getGen()[i]).getColorName();
					singleTV.setText(Html.fromHtml(genName));
					genSingleImg.setImageBitmap(GeneralHeadImageMgr.getInstance().getData(GeneralRawDataMgr.getInstance().getData(chargeGiftRaw.getGen()[i]).getHeadId()));
					Log.i("headid","id= "+chargeGiftRaw.getGen()[i]+"  genName="+genName);
					LinearLayout.LayoutParams _singleParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
					singleLayout.addView(genSingleImg);
					singleLayout.addView(singleTV);
					singleLayout.setGravity(Gravity.CENTER);
					_singleParams.setMargins(15, 0, 15, 0);
					if (Common.getTypes() == 1) {
						singleParams.setMargins(10, 0, 10, 0);
					}
					final int genRawId = chargeGiftRaw.getGen()[i]; 
					genSingleImg.setOnClickListener(new View.OnClickListener(){

						@Override
						public void onClick(View arg0) {
							//点击武将，弹出 武将详情页			
							GeneralRaw genRaw = GeneralRawDataMgr.getInstance().getData(genRawId);
							GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-713, genRaw));												
						}
						
					} );
					
					singleTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, 16);
					if (ClientConfig.isHighDefinitionMode()) {
						singleTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10.6f);
					}
					if (Common.getTypes() == 1) {
						singleTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);
					}
					singleTV.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
							LinearLayout.LayoutParams.WRAP_CONTENT));
					singleLayout.setGravity(Gravity.CENTER_HORIZONTAL);
					singleLayout.setOrientation(LinearLayout.VERTICAL);
					singleLayout.setLayoutParams(_singleParams);
					_rewardLayout.addView(singleLayout);
				}
			}

			//战魂
			if (chargeGiftRaw.getZh().length != 0) {
				ImageView singleImg = new ImageView(getContext());
				TextView singleTV = new TextView(getContext());
				LinearLayout.LayoutParams imgParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				if(ClientConfig.isHighDefinitionMode()){
					imgParams.width = ClientConfig.dip2px(50.0f);
					imgParams.height = ClientConfig.dip2px(50.0f);
				}
				LinearLayout.LayoutParams singleTVpLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				for (int i = 0; i < chargeGiftRaw.getZh().length; i++) {
					LinearLayout singleLayout = new LinearLayout(getContext());
					singleImg = new ImageView(getContext());
					singleTV = new TextView(getContext());
					singleTV.setLayoutParams(singleTVpLayoutParams);
					singleTV.setTextColor(Color.parseColor("#ffd801"));
					singleImg.setLayoutParams(imgParams);
					// FIT_XY stretches the icon to the view's size, which is fixed at 50 dp only
					// in high definition mode.
					singleImg.setScaleType(ImageView.ScaleType.FIT_XY);
					String genName = chargeGiftRaw.getZh()[i] + "级战魂";
					singleTV.setText(genName);
					singleImg.setImageResource(GemConstant.getGemResourceId(chargeGiftRaw.getZh()[i]));				
					singleTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, 16);
					if (ClientConfig.isHighDefinitionMode()) {
						singleTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10.6f);
					}
					if (Common.getTypes() == 1) {
						singleTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);
					}
					singleTV.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
							LinearLayout.LayoutParams.WRAP_CONTENT));
					singleLayout.setGravity(Gravity.CENTER_HORIZONTAL);
					LinearLayout.LayoutParams _singleParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
							LinearLayout.LayoutParams.WRAP_CONTENT);
					singleLayout.addView(singleImg);
					singleLayout.addView(singleTV);
					singleLayout.setGravity(Gravity.CENTER);
					_singleParams.setMargins(15, 0, 15, 0);
					if (Common.getTypes() == 1) {
						singleParams.setMargins(10, 0, 10, 0);
					}
					singleLayout.setOrientation(LinearLayout.VERTICAL);
					singleLayout.setLayoutParams(_singleParams);
					_rewardLayout.addView(singleLayout);
				}
			}

			// 秀女
			if (chargeGiftRaw.getSg().length != 0) {
				ImageView singleImg = new ImageView(getContext());
				TextView singleTV = new TextView(getContext());
				LinearLayout.LayoutParams imgParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				if(ClientConfig.isHighDefinitionMode()){
					imgParams.width = ClientConfig.dip2px(50.0f);
					imgParams.height = ClientConfig.dip2px(50.0f);
				}
				LinearLayout.LayoutParams singleTVpLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				for (int i = 0; i < chargeGiftRaw.getSg().length; i++) {					
					LinearLayout singleLayout = new LinearLayout(getContext());
					singleImg = new ImageView(getContext());
					singleTV = new TextView(getContext());
					singleTV.setLayoutParams(singleTVpLayoutParams);
					singleTV.setTextColor(Color.parseColor("#ffd801"));
					singleImg.setLayoutParams(imgParams);
					singleImg.setScaleType(ImageView.ScaleType.FIT_XY);
					final int level = chargeGiftRaw.getSg()[i][1];
					String genName = level + "级秀女";
					singleTV.setText(genName);					
					int showgirlHeadId = ShowGirlRawDataMgr.getInstance().getData(chargeGiftRaw.getSg()[i][0]).getHeadId();
					BitmapDrawable bitmapDrawable = new BitmapDrawable(ShowGirlHeadImageMgr.getInstance().getData(showgirlHeadId));
					final int sgId = chargeGiftRaw.getSg()[i][0];					
					singleImg.setOnClickListener(new View.OnClickListener(){

						@Override
						public void onClick(View arg0) {
							//点击秀女，弹出秀女详情框
							ShowGirl showGirl = new ShowGirl();		
							// The detail message carries a ShowGirl whose id is the table id times
							// 1000, so id 12 becomes 12000, along with the row's level.
							showGirl.setId(sgId*1000);
							showGirl.setLevel(level);
							GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-5206, showGirl));
						}
						
					} );
					singleImg.setImageDrawable(bitmapDrawable);					
					singleTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, 16);
					if (ClientConfig.isHighDefinitionMode()) {
						singleTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10.6f);
					}
					if (Common.getTypes() == 1) {
						singleTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);
					}
					singleTV.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
							LinearLayout.LayoutParams.WRAP_CONTENT));
					singleLayout.setGravity(Gravity.CENTER_HORIZONTAL);
					LinearLayout.LayoutParams _singleParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
							LinearLayout.LayoutParams.WRAP_CONTENT);
					singleLayout.addView(singleImg);
					singleLayout.addView(singleTV);
					singleLayout.setGravity(Gravity.CENTER);
					_singleParams.setMargins(15, 0, 15, 0);
					if (Common.getTypes() == 1) {
						singleParams.setMargins(10, 0, 10, 0);
					}
					singleLayout.setOrientation(LinearLayout.VERTICAL);
					singleLayout.setLayoutParams(_singleParams);
					_rewardLayout.addView(singleLayout);
				}
			}
			//若已领取该礼包，改变按钮颜色
			if (!canGetReward) {
				_getGiftbag_btn.setColorFilter(colorMatrixFilter);			
			}
			else {
				_getGiftbag_btn.setEnabled(true);
				 _getGiftbag_btn.setColorFilter(null);
			}
	}

	@Override
	public void setBoxArray(boolean[] boxState) {
		// Swaps in the new state array without redrawing; the gallery tints and the reward row
		// pick it up at the next selection change or adapter redraw.
		giftBagState = boxState;				
	}

	
	//当前显示礼包的设置
	@Override
	public void setMiddleImg() {
			// Below VIP 1, a random box among positions 0 to 8 is selected instead.
			if (playerVipLevel>=1) {
			
                if (rewardAgain) {
                
                   _gallery.setSelection(0);	               
                } else {
				// If the state array differs from the default, the first true entry picks the box;
				// when none is true, the method returns without changing the selection.
				if (!Arrays.equals(giftBagState, defArray)) {
				for (int i = 0; i < giftBagState.length; i++) {
					if (giftBagState[i]) {
						_gallery.setSelection(i);							
						return;
					}					
				}
				return;
			}
				// Otherwise the position equals the level, which is the next level's box, so VIP 3
				// selects position 3, the VIP4 box. Levels 13 and 14 select positions 12 and 13 so
				// the index stays within the 14 boxes.
				if (playerVipLevel<13) {
					_gallery.setSelection(playerVipLevel);
				}else {
					_gallery.setSelection(playerVipLevel-1);				}
			    }			 
			}
			else{		
				Random random = new Random();
	            _gallery.setSelection(random.nextInt(9));				
			}		

	}
	
	//传回物品领取状态
	@Override
	public boolean[] getBoxArray() {
		
		return giftBagState;
	}

	
	//领完以后改变领取按钮状态
	@Override
	public void changeGetRewardBtn(){
		// Only greys the claim button; it neither disables it nor updates giftBagState.
		this._getGiftbag_btn.setColorFilter(colorMatrixFilter);
	}

	
	//设置是否再次领取奖励
	@Override
	public void setRewardAgain(boolean rewardAgain) {
		this.rewardAgain = rewardAgain;
	}
	
	//传回是否再次领取奖励
	@Override
	public boolean getRewardAgain(){
		return  rewardAgain;
	}
	
	
	/** 适配器 */
	private class SimpleAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			// The item count follows giftBoxImgs, giving 14 positions that line up with vipImages
			// and giftBagState.
			return giftBoxImgs.length;
		}

		@Override
		public Object getItem(int position) {
			// Items are just their positions; all per-box data is read from the outer arrays by
			// position.
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		/**
		 * Used by the selection listener: it stores the new selection before asking for a redraw,
		 * so the getView calls that follow see the updated select.
		 */
		public void notifyDataSetChanged(int albumId) {
			select = albumId;
			super.notifyDataSetChanged();
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
				
			if (Log.enable) {
				Log.i("giftBag", "position=" + position + "select=" + select);
			}
			// A new ImageView is built on each call, and the selected box is drawn larger than the
			// others.
			ImageView imageView = new ImageView(VipGiftBagView.this.getContext());
			if (select == position) {
				// The modulo keeps the index inside giftBoxImgs even if a position reaches the
				// array's length.
				imageView.setImageResource(giftBoxImgs[position % giftBoxImgs.length]);
				if (Common.getTypes() == 1) {
					imageView.setLayoutParams(new Gallery.LayoutParams(54, 54));
				}
				if (ClientConfig.isOver960X640()) {
					imageView.setLayoutParams(
							new Gallery.LayoutParams(
									ClientConfig.dip2px(50.0f),ClientConfig.dip2px(50.0f))
									);
				}
				// For the selected box, a true state entry keeps colour, as does a level (position
				// + 1) above the player's; a reached level with a false entry is greyed. For
				// example, at VIP 5, position 2 with a false flag turns grey while position 7
				// stays in colour.
				if (giftBagState[position]) {
					imageView.getDrawable().setColorFilter(null);
				}else if (position+1>playerVipLevel) {
					imageView.getDrawable().setColorFilter(null);	
				}
				else {
				imageView.getDrawable().setColorFilter(colorMatrixFilter);
				}
			} else {
				// Unselected boxes get no filter call here, only a smaller size: 32 px when
				// Common.getTypes() is 1, 54 px otherwise, and 35 dp on screens over 960x640.
				imageView.setImageResource(giftBoxImgs[position % giftBoxImgs.length]);		
				if (Common.getTypes() == 1) {
					imageView.setLayoutParams(new Gallery.LayoutParams(32, 32));
				} else {
					imageView.setLayoutParams(new Gallery.LayoutParams(54, 54));
				}
				if (ClientConfig.isOver960X640()) {
					imageView.setLayoutParams(
							new Gallery.LayoutParams(
									ClientConfig.dip2px(35.0f),ClientConfig.dip2px(35.0f))
									);
				}
			}
			return imageView;
		}
	}
	
}
