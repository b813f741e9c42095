/*
 * Runs the beauty-show draw screen for two draw kinds: type 0 is the gold draw and type 1 is the
 * supremacy draw, each with a single draw and a ten-draw toggle. Button handlers check local state
 * (action points, VIP level, the animation flag, harem size and gold), then open a confirm dialog
 * that sends a protocol message carrying the draw type to the server. The IChooseGirlView methods
 * store state that later steps read. The gained id, the select type and the fragment count must be
 * set before startAnim, because the card animation's end listener reads them to fill the girl
 * panel and the congratulation dialog. updateDailyDiscountState and showFirstTimeImgs both set the
 * ten-draw toggle rows' visibility, so whichever runs last decides whether those rows show.
 */
package com.pelmebex.sanguo.view.harem.beautyShow;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.showgirl.ShowGirl;
import com.pelmebex.sanguo.rawdata.GamePriceMgr;
import com.pelmebex.sanguo.rawdata.ShowGirlRawDataMgr;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.common.ToastMgr;
import com.pelmebex.sanguo.view.harem.HaremViewCreator;
import com.pelmebex.sanguo.view.harem.showgirl.ShowGirlView;
import com.pelmebex.sanguo.view.union.UnionSet;

import java.util.Arrays;

/**
 * The view implements its own IChooseGirlView interface, so the controller created in
 * onFinishInflate gets this same instance to call back into.
 */
public class ChooseGirlView extends GameViewBase<IChooseGirlView> implements
		IChooseGirlView {
	/** 金币选秀图片 */
	private ImageView goldChoosePhoto = null;
	/** 至尊选秀图片 */
	private ImageView supremacyChoosePhoto = null;
	/** 金币选秀按钮 */
	private Button gold_choose_btn = null;
	/** 至尊选秀按钮 */
	private Button supremacy_choose_btn = null;

	/** 选秀的图文解释 */
	private TextView chooseGirl100;
	/**
	 * Description line for the supremacy draw, filled with HTML-coloured text in initViews.
	 */
	private TextView chooseGirl300;
	private TextView chooseGirlGet100;
	private TextView chooseGirlGet300;
	/** 收编可以获得的经验 */
	private TextView getExpTV = null;

	/**
	 * Panel filled by showGirlTips() with the girl whose id is stored in gainGirlId.
	 */
	private ShowGirlView showGirlTips = null;

	/** 首次选秀标志图片(金币 至尊) */
	private ImageView gainfourstarsImg = null;
	private ImageView gainfivestarsImg = null;
	/**
	 * Cost labels rewritten by updateDailyDiscountState, which shows half the price while that
	 * draw's daily first-draw flag is set.
	 */
	private TextView goldChooseCostTv = null;
	private TextView supremacyChooseCostTv = null;

	/**
	 * chooseStr[0] : 金币选秀购买的内容; chooseStr[1] :
	 * 至尊选秀购买的内容;
	 * */
	private String[] chooseStr = { "1点行动力", "仕女图碎片" };
	/**
	 * chooseDecStr[0] : 金币选秀的说明; chooseDecStr[1] :
	 * 至尊选秀的说明;
	 */
	private String[] chooseDecStr = { "（可随机获赠1个1-4星5级秀女）", "（可随机获赠1个3-5星10级秀女）" };
	/** 选秀类型（0 金币选秀，1 至尊选秀） */
	private int selectType;
	/** 行动点 */
	private int actionPoints;
	/** 是否金币选秀、至尊选秀的首次选秀 */
	private boolean[] whetherFirsTimeArray = new boolean[2];
	/**
	 * One animation per draw type. Each listener clears isAniming when its animation ends and then
	 * shows the result panel and dialog.
	 */
	private CardAnimation goldcarAnim = null;
	private CardAnimation supremacycarAnim = null;
	/** 选秀获得的秀女的id */
	private int gainGirlId = 0;
	/** 标记是否在CardAnimation动画过程中 */
	private boolean isAniming = false;
	
	/**获得的仕女图碎片数量*/
	public int  girlFragment = -1;
	// 累计选秀
	private LinearLayout tenSelectGoldCheckBoxLayout = null;
	/**
	 * Ten-draw toggles. The button handlers only take the ten-draw path when the surrounding
	 * layout is VISIBLE and the matching boolean is true.
	 */
	private ImageView tenSelectGoldCheckBox = null;
	private LinearLayout tenSelectsupremacyCheckBoxLayout = null;
	private ImageView tenSelectsupremacyCheckBox = null;

	/** 金币选秀的打折标志 */
	private ImageView beautyShowFiveDiscount1;
	/** 至尊选秀的打折标志 */
	private ImageView beautyShowFiveDiscount2;
	/** 金币选秀的每日特惠标签 */
	private ImageView beautyShowDailyDeals1;
	/** 至尊选秀的每日特惠标签 */
	private ImageView beautyShowDailyDeals2;
	/** 金币选秀累计选秀 */
	private boolean tenselectGoldIsChecked = false;
	/** 至尊选秀累计选秀 */
	private boolean tenselectSupremacyIsChecked = false;
	/** 累计选秀获得id集合 */
	private int[] gainTenIdsArr = new int[10];

	/**
	 * Indexed by draw type like chooseStr and chooseDecStr, but used only in the ten-draw confirm
	 * text.
	 */
	private String[] gainGirlWay = { "10次行动力", "10次仕女图碎片" };
	private String[] gainGirlDecWay = { "（可随机获赠10个1-4星5级秀女）", "（可随机获赠10个3-5星10级秀女）" };

	/** 判断是否为当日首次抽，true表示是，false表示否 * */
	private boolean isFirst100,isFirst300;
	/**
	 * Child views exist only after inflation, so initViews must run before listeners that touch
	 * the buttons are attached. The controller is created last, so it finds every view already
	 * bound.
	 */
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		initViews();
		setAllOnClickListeners();
		this.setController(new ChooseGirlViewController(this));
	}

	/**
	 * Constructor used by XML inflation; all view lookup is deferred to onFinishInflate.
	 */
	public ChooseGirlView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Binds every child view, sets the static HTML descriptions, adjusts text sizes for one build
	 * flag, and wires the animation listeners and the two ten-draw toggles.
	 */
	public void initViews() {
		goldChoosePhoto = (ImageView) findViewById(R.id.gold_choose_photo);
		supremacyChoosePhoto = (ImageView) findViewById(R.id.supremacy_choose_photo);
		gold_choose_btn = (Button) findViewById(R.id.gold_choose_btn);
		supremacy_choose_btn = (Button) findViewById(R.id.supremacy_choose_btn);
		showGirlTips = (ShowGirlView) findViewById(R.id.chooseView_showgirl);

		gainfourstarsImg = (ImageView) findViewById(R.id.choose_girl_gainfourstarsImg);
		gainfivestarsImg = (ImageView) findViewById(R.id.choose_girl_gainfivestarsImg);

		tenSelectGoldCheckBoxLayout = (LinearLayout) findViewById(R.id.choose_girl_tenSelectGoldCheckBoxLayout);
		tenSelectsupremacyCheckBoxLayout = (LinearLayout) findViewById(R.id.choose_girl_tenSelectsupremacyCheckBoxLayout);
		tenSelectGoldCheckBox = (ImageView) findViewById(R.id.choose_girl_tenSelectGoldCheckBox);
		tenSelectsupremacyCheckBox = (ImageView) findViewById(R.id.choose_girl_tenSelectsupremacyCheckBox);
		beautyShowFiveDiscount1 = (ImageView) findViewById(R.id.beautyShow_five_discount1);
		beautyShowFiveDiscount2 = (ImageView) findViewById(R.id.beautyShow_five_discount2);
		beautyShowDailyDeals1 = (ImageView) findViewById(R.id.beautyShow_dailyDeals1);
		beautyShowDailyDeals2 = (ImageView) findViewById(R.id.beautyShow_dailyDeals2);
		
		chooseGirl100 = (TextView) findViewById(R.id.choose_girl_tv_suiji14);
		chooseGirl300 = (TextView) findViewById(R.id.choose_girl_tv_suiji35);
		chooseGirlGet100 = (TextView) findViewById(R.id.choose_girl_tv_get14);
		chooseGirlGet300 = (TextView) findViewById(R.id.choose_girl_tv_get35);
		getExpTV = (TextView) findViewById(R.id.choosegirl_getExp);

		// Html.fromHtml applies the font colour to the star range only; the rest of the sentence
		// keeps the TextView's own colour.
		chooseGirl100.setText(Html.fromHtml("随机赠送<font color='#ff4a19'>1-4星</font>5级秀女"));
		chooseGirl300.setText(Html.fromHtml("随机赠送<font color='#ff4a19'>3-5星</font>10级秀女"));
		chooseGirlGet100.setText(Html.fromHtml("有机会赠送<font color='#ff4a19'>仕女图碎片</font>"));
		chooseGirlGet300.setText(Html.fromHtml(""));
		
		goldChooseCostTv = (TextView) findViewById(R.id.goldChooseCost);
		supremacyChooseCostTv = (TextView) findViewById(R.id.supremacyChooseCost);

		// Only Vietnam builds shrink the texts. High-definition mode uses 8 scaled sp, otherwise a
		// raw 10 px size is applied.
		if (UnionSet.isVietnamVersion) {
			if (ClientConfig.isHighDefinitionMode()) {
				chooseGirl100.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
				chooseGirl300.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
				chooseGirlGet100.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
				chooseGirlGet300.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);

				gold_choose_btn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
				supremacy_choose_btn
						.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);

				((TextView) findViewById(R.id.choose_girl_info1))
						.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
				((TextView) findViewById(R.id.choose_girl_info2))
						.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
			} else {
				chooseGirl100.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);
				chooseGirl300.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);
				chooseGirlGet100.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);
				chooseGirlGet300.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);

				gold_choose_btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);
				supremacy_choose_btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);

				((TextView) findViewById(R.id.choose_girl_info1))
						.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);
				((TextView) findViewById(R.id.choose_girl_info2))
						.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);
			}

		}

		goldcarAnim = new CardAnimation();
		supremacycarAnim = new CardAnimation();

		goldcarAnim.setAnimationListener(new AnimationListener() {

			// Setting isAniming here makes both purchase buttons answer with a "please wait" toast
			// while a card is turning.
			@Override
			public void onAnimationStart(Animation arg0) {
				isAniming =true;

			}

			@Override
			public void onAnimationRepeat(Animation arg0) {
			}

			@Override
			public void onAnimationEnd(Animation arg0) {
				// Reset lets startAnim run the same animation instance again on the next draw.
				goldcarAnim.reset();
				isAniming=false;
				// The girl panel is refreshed before the congratulation dialog opens. Both read
				// gainGirlId, so it must already hold the new id.
				showGirlTips();
				showGainGirlMsg();
				Log.i("CardAnimation_initialize", "动画结束");
			}
		});
		supremacycarAnim.setAnimationListener(new AnimationListener() {

			@Override
			public void onAnimationStart(Animation arg0) {
				isAniming =true;
			}

			@Override
			public void onAnimationRepeat(Animation arg0) {
			}

			@Override
			public void onAnimationEnd(Animation arg0) {
				supremacycarAnim.reset();
				isAniming =false;
				showGirlTips();
				showGainGirlMsg();
				Log.i("CardAnimation_initialize", "动画结束");
			}
		});

		tenSelectGoldCheckBox.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// Flips the stored state and swaps the drawable to match. The boolean, not the
				// drawable, is what the gold button handler reads.
				tenselectGoldIsChecked = !tenselectGoldIsChecked;
				if (tenselectGoldIsChecked) {
					tenSelectGoldCheckBox
							.setBackgroundResource(R.drawable.workshop_checkbox_checked);
				} else {
					tenSelectGoldCheckBox.setBackgroundResource(R.drawable.workshop_checkbox_normal);
				}
			}
		});
		tenSelectsupremacyCheckBox.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Same toggle pattern for the supremacy ten-draw; it is read by the supremacy
				// button handler.
				tenselectSupremacyIsChecked = !tenselectSupremacyIsChecked;
				if (tenselectSupremacyIsChecked) {
					tenSelectsupremacyCheckBox
							.setBackgroundResource(R.drawable.workshop_checkbox_checked);
				} else {
					tenSelectsupremacyCheckBox
							.setBackgroundResource(R.drawable.workshop_checkbox_normal);
				}
			}
		});
	}
	/**
	 * 显示恭喜获得的秀女信息提示
	 * gainGirlId*/
	public void showGainGirlMsg(){
		
		
		// The raw-data key is gainGirlId divided by 1000 with integer division; for example, 12003
		// gives 12.
		String girlName  = ShowGirlRawDataMgr.getInstance().getData(gainGirlId/1000).getColorName();
		String msgText  ="";
		
		// For the gold draw the fragment phrase is added only when girlFragment is positive.
		// girlFragment starts at -1, so the phrase stays off until setGirlFragment stores a
		// positive count. The supremacy draw always uses the fragment wording as the bought item.
		if(selectType == 0){
			if(girlFragment>0){
				msgText =String.format("恭喜成功购买%1$s并获赠秀女%2$s%3$s", "1点行动力", girlName,"仕女图碎" +
						"片1张" );
			}
			else{
				msgText =String.format("恭喜成功购买%1$s并获赠秀女%2$s%3$s", "1点行动力", girlName,"" );
			}
			
		}else if(selectType ==1){
			msgText =String.format("恭喜成功购买%1$s并获赠秀女%2$s%3$s", "仕女图碎片1张", girlName,"" );
		}
		MsgDialog.getInstance().OpenMessage(msgText);
	}

	public void setAllOnClickListeners() {
		gold_choose_btn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// At 12 or more action points the gold draw is refused outright. The ten-draw also
				// needs 2 or fewer points, so with 3 points a single draw passes but a ten-draw is
				// refused.
				if (actionPoints >= 12) {

					ToastMgr.getInstance().showToast("行动力会超出上限，请先去私访");
					
				}else if(isAniming){
					ToastMgr.getInstance().showToast("购买中，请稍等");
				}
				else {
					if (ChooseGirlView.this.tenSelectGoldCheckBoxLayout.getVisibility()==View.VISIBLE&&tenselectGoldIsChecked) {
						if (actionPoints > 2)
							ToastMgr.getInstance().showToast("行动力会超出上限，请先去私访");
						else
							showTenSelectMsg(0);
					} else {
						
						showChooseMsg(0);
					}
				}
			}
		});
		supremacy_choose_btn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The supremacy draw has no action-point check. The VIP gate is tested before the
				// animation flag, so a low-VIP player sees the VIP toast even during an animation.
				if (GameModel.getInstance().getModelDataRoot()
						.getPlayerInfoData().getVipLevel() < 3) {
					ToastMgr.getInstance().showToast("VIP3才可使用至尊选秀");
				}
				else if(isAniming){
					ToastMgr.getInstance().showToast("购买中，请稍等");
				}
				else {
					if (ChooseGirlView.this.tenSelectsupremacyCheckBoxLayout.getVisibility()==View.VISIBLE&&tenselectSupremacyIsChecked)
						showTenSelectMsg(1);
					else
						showChooseMsg(1);
				}
			}

		});
	}

	/**
	 * Single-draw confirm flow: it refuses when the harem is full or gold is short, otherwise it
	 * shows the price and sends the purchase request on confirm.
	 */
	public void showChooseMsg(final int ChooseType) {
		final int combineTypeParameter =ChooseType;
		// A stored list of 80 or more girls opens a dialog offering to jump to the harem upgrade
		// page instead of drawing.
		if(GameModel.getInstance().getModelDataRoot().getShowGirlModelData().getShowGirlList().size() >= 80){
			final MsgDialog gilrFullMsg = MsgDialog.getInstance();
			gilrFullMsg.setMessage("后宫秀女已满，暂时无法获赠秀女，请主公先到后宫收编或遣散不需要的秀女");
			gilrFullMsg.setConfirm("收编").setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					gilrFullMsg.close();
					// Passes null to setChildWindow before opening the harem upgrade page card.
					GameMain.getInstance().getGameStage().setChildWindow(null, false);
					HaremViewCreator.showPageCard(R.layout.harem_showgirl_upgrade);
				}
			});
			gilrFullMsg.setCancel("取消").setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					gilrFullMsg.close();
				}
			});
			gilrFullMsg.show();
		}
		else{
			// These gold floors (50 and 150) are fixed numbers, separate from the price read from
			// GamePriceMgr below. The VIP level is rechecked for type 1 here, in addition to the
			// button handler's check.
			if (ChooseType == 0) {
				if (GameModel.getInstance().getModelDataRoot()
						.getPlayerInfoData().getGold() < 50) {
					ToastMgr.getInstance().showToast("金币不足，无法金币选秀");
					return;
				}
			} else if (ChooseType == 1) {
				if (GameModel.getInstance().getModelDataRoot()
						.getPlayerInfoData().getGold() < 150) {
					ToastMgr.getInstance().showToast("金币不足，无法至尊选秀");
					return;
				}
				if (GameModel.getInstance().getModelDataRoot()
						.getPlayerInfoData().getVipLevel() < 3) {
					ToastMgr.getInstance().showToast("VIP3才可使用至尊选秀");
					return;
				}				
			}
			
			final MsgDialog msg = MsgDialog.getInstance();
			
			// Unit price for the dialog: getHgc for the gold draw, getHcs for the supremacy draw.
			int hgc;
			
			if(ChooseType==0)
			{
				hgc = GamePriceMgr.getInstance().getGamePriceRaw().getHgc();
			}
			else
			{
				hgc = GamePriceMgr.getInstance().getGamePriceRaw().getHcs();
			}
			
			// The daily first draw of the chosen type shows half price using integer division, so
			// a price of 101 displays as 50.
			String message = String.format("是否要花费%1$s金币购买%2$s？\n%3$s", 
					(isFirst100&&combineTypeParameter ==0)||(isFirst300&&combineTypeParameter ==1)
					?hgc/2:hgc,chooseStr[ChooseType], chooseDecStr[ChooseType]);

			msg.setMessage(message);
			msg.setConfirm("确定").setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					msg.close();
					// Confirm closes the dialog first, then sends the request built from the draw
					// type; nothing in this view changes until its setters are called.
					GameMain.getInstance().sendMsgToServer(
							ProtocolDefine.makeProtocolMsg(
									4610, combineTypeParameter),
									14610);		
				}
			});
			msg.setCancel("取消").setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					msg.close();
				}
			});
			msg.show();
		}
	}

	/**
	 * Ten-draw confirm flow. It has the same harem-full check as showChooseMsg but no gold or VIP
	 * check before the dialog.
	 */
	public void showTenSelectMsg(final int ChooseType) {
		if(GameModel.getInstance().getModelDataRoot().getShowGirlModelData().getShowGirlList().size() >= 80){
			final MsgDialog gilrFullMsg = MsgDialog.getInstance();
			gilrFullMsg.setMessage("后宫秀女已满，暂时无法获赠秀女，请主公先到后宫收编或遣散不需要的秀女");
			gilrFullMsg.setConfirm("收编").setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					gilrFullMsg.close();
					GameMain.getInstance().getGameStage().setChildWindow(null, false);
					HaremViewCreator.showPageCard(R.layout.harem_showgirl_upgrade);
				}
			});
			gilrFullMsg.setCancel("取消").setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					gilrFullMsg.close();
				}
			});
			gilrFullMsg.show();
		}
		else{
			final int combineTypeParameter =ChooseType;
			final MsgDialog msg = MsgDialog.getInstance();
			
			int costFragmentNum;
			
			if(ChooseType==0)
			{
				// Ten times the unit price; for example, getHgc 100 gives 1000.
				costFragmentNum = GamePriceMgr.getInstance().getGamePriceRaw().getHgc()*10;
				 
			}
			else
			{
				costFragmentNum = GamePriceMgr.getInstance().getGamePriceRaw().getHcs()*10;
			}
			
			String message = String.format("是否要消耗%1$s金币购买%2$s？\n%3$s", costFragmentNum, gainGirlWay[ChooseType], gainGirlDecWay[ChooseType]);
			
			// On the daily first draw, half of one unit price is taken off the total and a note is
			// appended. For example, getHcs 300 gives 3000 - 150 = 2850.
			if(isFirst100&&combineTypeParameter ==0)
			{
				costFragmentNum-=GamePriceMgr.getInstance().getGamePriceRaw().getHgc()/2;
				message = String.format("是否要消耗%1$s金币购买%2$s？\n%3$s\n（已减去每日首次优惠的金币）", costFragmentNum, gainGirlWay[ChooseType], gainGirlDecWay[ChooseType]);
			}
			else if(isFirst300&&combineTypeParameter ==1)
			{
				costFragmentNum-=GamePriceMgr.getInstance().getGamePriceRaw().getHcs()/2;
				message = String.format("是否要消耗%1$s金币购买%2$s？\n%3$s\n（已减去每日首次优惠的金币）", costFragmentNum, gainGirlWay[ChooseType], gainGirlDecWay[ChooseType]);
			}
			
			msg.setMessage(message);
	
			msg.setConfirm("确定").setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View arg0) {
					msg.close();
					GameMain.getInstance().sendMsgToServer(
							ProtocolDefine.makeProtocolMsg(
									4613,combineTypeParameter),
									14613);				
				}
			});
			
			msg.setCancel("取消").setOnClickListener(new OnClickListener() {	
				@Override
				public void onClick(View arg0) {
					msg.close();					
				}
			});
			msg.show();
		}
	}

	@Override
	public void setwhetherFirsTimeArray(boolean[] whetherFirsTimeArray) {

		// Copies both entries into this view's own array instead of keeping the caller's array.
		// The argument must have at least two elements.
		this.whetherFirsTimeArray[0] = whetherFirsTimeArray[0];
		this.whetherFirsTimeArray[1] = whetherFirsTimeArray[1];
		if (Log.enable)
			Log.i("chooseGirlView_setwhetherFirsTimeArray", "whetherFirsTimeArray="
					+ Arrays.toString(whetherFirsTimeArray));
	}

	@Override
	public void showFirstTimeImgs() {
		// A set first-time flag shows the star badge and hides the ten-draw row with GONE, which
		// also keeps the ten-draw path shut in the button handler.
		if( whetherFirsTimeArray[0]){
			gainfourstarsImg.setVisibility(View.VISIBLE);
			tenSelectGoldCheckBoxLayout.setVisibility(View.GONE);
		}else{
			gainfourstarsImg.setVisibility(View.GONE);
			tenSelectGoldCheckBoxLayout.setVisibility(View.VISIBLE);
		}
		if( whetherFirsTimeArray[1]){
			gainfivestarsImg.setVisibility(View.VISIBLE);
			tenSelectsupremacyCheckBoxLayout.setVisibility(View.GONE);
		}else{
			gainfivestarsImg.setVisibility(View.GONE);
			tenSelectsupremacyCheckBoxLayout.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void changeFirstTimeImgs() {
		// After a draw, only the row of the current selectType is updated, and only when its
		// first-time flag is now false. This method never shows a badge again.
		if (selectType== 0) {
			if(!whetherFirsTimeArray[0]){
				gainfourstarsImg.setVisibility(View.GONE);
				tenSelectGoldCheckBoxLayout.setVisibility(View.VISIBLE);
			}
		} else if (!whetherFirsTimeArray[1]) {
			gainfivestarsImg.setVisibility(View.GONE);
			tenSelectsupremacyCheckBoxLayout.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void setGainGirlId(int id) {
		this.gainGirlId = id;
	}

	@Override
	public void startAnim(int selectType) {
		if (selectType == 0) {
			
			// gainGirlId is handed to the animation here, so setGainGirlId must be called before
			// this method.
			goldcarAnim.setAnim(goldChoosePhoto,gainGirlId);
			goldChoosePhoto.startAnimation(goldcarAnim);
			
		} else if (selectType == 1) {
			supremacycarAnim.setAnim(supremacyChoosePhoto,gainGirlId);
			supremacyChoosePhoto.startAnimation(supremacycarAnim);
		}
	}

	@Override
	public void setSelectType(int selectType) {
		this.selectType = selectType;		
	}
	

	@Override
	public void setGirlFragment(int fragments) {
		this.girlFragment = fragments;
		
	}

	@Override
	public void showGirlTips() {
		// The girl is looked up in the player's model by the gained id, so the model must already
		// contain her when the animation ends.
		ShowGirl showGirl = GameModel.getInstance().getModelDataRoot()
				.getShowGirlModelData().getShowGirl(this.gainGirlId);
		showGirlTips.setShowGirlInfo(showGirl);
		int exp = (int) showGirl.getExperience();
		// Quality 5 girls show 20000 extra experience; for example, 1500 is shown as 21500.
		if (showGirl.getShowGirlRaw().getQuanlity() == 5) {
			exp += 20000;
		}
		getExpTV.setText(Html.fromHtml(String.format(
				"收编可获得<font color = '#ff4a19'>%s</font>经验", exp)));
	}

	@Override
	public void setTenSelectIds(int[] gainTenIdsArr) {
		// Keeps the caller's array reference; showContinuationSucessMsg reads it later.
		this.gainTenIdsArr = gainTenIdsArr;		
	}

	@Override
	public void showContinuationSucessMsg(int selectType,int fragments) {
		// Inflates the ten-draw result popup with no parent, gives it the draw type, fragment
		// count and stored ids, and shows it as a popup.
		final ChooseContinuationSucessView view = (ChooseContinuationSucessView) GameMain
				.getInstance().getActivity().getLayoutInflater()
				.inflate(R.layout.choose_continuation_sucess_view, null);
		view.showInfo(selectType,fragments, this.gainTenIdsArr);

		GameMain.getInstance().getGameStage().setPopupWindow(view, true);		
	}

	@Override
	public void setActionPoints(int actionPoints) {
		// Only read by the gold button handler; the supremacy draw ignores action points.
		this.actionPoints = actionPoints;
	}
	
	@Override
	public void updateDailyDiscountState(boolean isFirst100,boolean isFirst300)
	{
		// The stored flags are later read by both confirm dialogs to apply the first-draw half
		// price.
		this.isFirst100 = isFirst100;
		this.isFirst300 = isFirst300;
		if(isFirst100)
		{
			beautyShowFiveDiscount1.setVisibility(View.VISIBLE);
			beautyShowDailyDeals1.setVisibility(View.VISIBLE);
			
			// A discounted draw hides its ten-draw row with INVISIBLE, which keeps its space,
			// unlike the GONE used in showFirstTimeImgs. Either way the button handler then skips
			// the ten-draw path.
			tenSelectGoldCheckBoxLayout.setVisibility(View.INVISIBLE);
			
			// The label shows the halved price with integer division, matching the amount shown in
			// the single-draw dialog.
			goldChooseCostTv.setText(String.format("打折后：%s金币", GamePriceMgr.getInstance().getGamePriceRaw().getHgc()/2));
		}
		else
		{
			beautyShowFiveDiscount1.setVisibility(View.INVISIBLE);
			beautyShowDailyDeals1.setVisibility(View.INVISIBLE);
			
			tenSelectGoldCheckBoxLayout.setVisibility(View.VISIBLE);
			
			goldChooseCostTv.setText(String.format("%s金币", GamePriceMgr.getInstance().getGamePriceRaw().getHgc()));
		}
		
		if(isFirst300)
		{
			// Same handling for the supremacy draw, driven by getHcs and the second flag.
			beautyShowFiveDiscount2.setVisibility(View.VISIBLE);
			beautyShowDailyDeals2.setVisibility(View.VISIBLE);
			
			tenSelectsupremacyCheckBoxLayout.setVisibility(View.INVISIBLE);
			
			supremacyChooseCostTv.setText(String.format("打折后：%s金币", GamePriceMgr.getInstance().getGamePriceRaw().getHcs()/2));
		}
		else
		{
			beautyShowFiveDiscount2.setVisibility(View.INVISIBLE);
			beautyShowDailyDeals2.setVisibility(View.INVISIBLE);
			
			tenSelectsupremacyCheckBoxLayout.setVisibility(View.VISIBLE);
			
			supremacyChooseCostTv.setText(String.format("%s金币", GamePriceMgr.getInstance().getGamePriceRaw().getHcs()));
		}
	}
	
}
