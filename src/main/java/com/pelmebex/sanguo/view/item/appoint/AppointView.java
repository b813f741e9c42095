/*
 * Shows the merchant-appointment screen: eight merchant slots (horse merchants at ids 0–3, manteau
 * merchants at ids 10–13), details of the merchant and equipment currently selected, the player's
 * silver, and a cooldown countdown. The layout must finish inflating before anything else, because
 * RefreshAppoint and showMerchant write into views found in onFinishInflate. Clicks go to an
 * AppointViewController, which calls back into the IAppointView methods here. Requests to the
 * server go out as protocol messages 507, 508, 503 and 513. The per-second countdown is driven by
 * the GameMain time tick, which this view registers for and later removes.
 */
package com.pelmebex.sanguo.view.item.appoint;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.Common;
import com.pelmebex.sanguo.common.FlickerText;
import com.pelmebex.sanguo.common.PreferenceManager;
import com.pelmebex.sanguo.common.TimeTickTask;
import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.config.GameSetting;
import com.pelmebex.sanguo.config.ServerInfo;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.cd.CdInfo;
import com.pelmebex.sanguo.model.equipment.Equipment;
import com.pelmebex.sanguo.model.equipment.EquipmentDefine;
import com.pelmebex.sanguo.model.playerInfo.PlayerInfoData;
import com.pelmebex.sanguo.rawdata.DelegateMerchantRawMgr;
import com.pelmebex.sanguo.rawdata.EquipmentImageMgr;
import com.pelmebex.sanguo.rawdata.GamePriceMgr;
import com.pelmebex.sanguo.rawdata.common.CdConfigRaw;
import com.pelmebex.sanguo.rawdata.common.DelegateMerchantRaw;
import com.pelmebex.sanguo.rawdata.common.EquipmentRaw;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.newbieGuide.NewBieGuideManager;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

public class AppointView extends GameViewBase<IAppointView>
		implements IAppointView,TimeTickTask.TimeTickListener {
	/**
	 * Id of the selected merchant, or -1 for none; it is also the index into selAry and drives the
	 * attack/defense label in RefreshEquipment.
	 */
	private int selectId = -1;
	/**
	 * Has 14 slots indexed by merchant id; only 0–3 (horse) and 10–13 (manteau) are ever filled,
	 * and 4–9 stay null.
	 */
	private ImageView[] imgAry = new ImageView[14];
	private ImageView[] selAry = new ImageView[14];
	private Equipment selectEquipment = null;
	private LinearLayout equipmentLayout = null;
	private LinearLayout cdLayout;
	private TextView cdTime;
	/**
	 * Cooldown end in milliseconds; the model stores it in seconds.
	 */
	private long finishTime;
	/**
	 * Whole seconds left, truncated toward zero; it goes negative once the cooldown has passed,
	 * and clearPrice reads it.
	 */
	private long finishSecond = 0;
	/**
	 * 0 = not yet ticked since the last CDInfoChange, 1 = counting down, 2 = finished; it lets
	 * visibility change only on a state transition.
	 */
	private int keepStat = 0;
	private TextView SellPrice = null;
	/**
	 * Holds the last horse and manteau id seen in list order, or an id raised by
	 * call_delegateMerchant; showMerchant(-1) picks its default from these.
	 */
	private int maxHqualityId = 0;
	private int maxMqualityId = 0;
	/**
	 * 0 = no preference, 1 = horse, 2 = manteau; it is set by appoint and summon actions so the
	 * next default selection stays in that group.
	 */
	private int lastType = 0;
	private FlickerText mySilverText = null;
	private int textSize = 12;
	private ImageView horse_call;
	private ImageView manteau_call;
	/**
	 * Summon group for protocol 513: 0 horse, 1 manteau; it is read again when the confirm button
	 * is pressed.
	 */
	private int type = 0;
	ArrayList<Integer> MerchantIdList = null;
	private TextView MerchantName = null;
	private TextView Description = null;
	private TextView MerchantCost = null;
	private int day_delegate_hourse_number;
	private int day_delegate_colak_number;
	private int zhPrice = GamePriceMgr.getInstance().getGamePriceRaw().getDhlhs();
	/**
	 * A negative value is a price reduction; for example -0.2 shows 80% of the summon price.
	 */
	private float zhBgParam;
	int[] imgId = {
		      R.id.appoint_iv_horseer1,
		      R.id.appoint_iv_horseer2,
		      R.id.appoint_iv_horseer3,
		      R.id.appoint_iv_horseer4,
		      R.id.appoint_iv_manteau1,
		      R.id.appoint_iv_manteau2,
		      R.id.appoint_iv_manteau3,
		      R.id.appoint_iv_manteau4
		      };
	int[] selId = {
		      R.id.appoint_iv_hselect1,
		      R.id.appoint_iv_hselect2,
		      R.id.appoint_iv_hselect3,
		      R.id.appoint_iv_hselect4,
		      R.id.appoint_iv_mselect1,
		      R.id.appoint_iv_mselect2,
		      R.id.appoint_iv_mselect3,
		      R.id.appoint_iv_mselect4,
		      };
	/**
	 * Locale.US forces a '.' separator so the formatted text parses with Float.parseFloat on any
	 * device locale.
	 */
	DecimalFormat  df   = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));
	private MsgDialog dialog = null;
	/**
	 * True while the summon confirmation built here is showing; refreshCallInfo uses dialog to
	 * reword it.
	 */
	private boolean isCallbackDialogOpen = false;
	
	public AppointView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	@Override
	public void  onAttachedToWindow(){
		super.onAttachedToWindow();
		CDInfoChange();
	}
	
	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// Stops ticks reaching a view that is no longer on screen.
		GameMain.getInstance().removeTimeTickListener(this);
	}
	
	@Override
	public void onFinishInflate() {
		super.onFinishInflate();
		equipmentLayout = (LinearLayout) findViewById(R.id.appoint_layout_equipment);
		equipmentLayout.setVisibility(View.GONE);
		cdLayout = (LinearLayout) findViewById(R.id.appoint_layout_cd);
		cdTime = (TextView) findViewById(R.id.appoint_tv_cdtime);
		SellPrice = (TextView) findViewById(R.id.appoint_tv_sellprice);
		mySilverText = (FlickerText) findViewById(R.id.appoint_tv_mysilver);
		horse_call=(ImageView) findViewById(R.id.appoint_iv_hcall3);
		manteau_call=(ImageView) findViewById(R.id.appoint_iv_mcall3);
		MerchantName = (TextView) findViewById(R.id.appoint_tv_merchantname);
		Description = (TextView) findViewById(R.id.appoint_tv_description);
		MerchantCost = (TextView) findViewById(R.id.appoint_tv_merchantcost);
		zhBgParam = GameSetting.getInstance().getEdce();
		// The controller is set before RefreshAppoint so that showMerchant runs with it in place.
		setController(new AppointViewController(this));
		lastType=0;
		// lastType is 0 here, so the first default selection compares both groups.
		RefreshAppoint();
		// -999 is a sentinel meaning read the silver from the player model.
		RefreshSilver(-999);
		// Message 507 is sent each time the screen is built, and again after each appoint request.
		GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(507),0);
		NewBieGuideManager.getIncetance().triggerGuideEvent(4, 6);
	}
	@Override
	public void RefreshSilver(int silver) {
		int i;
		if (silver != -999) {
			i = silver;
		} else {
			i = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getSilver();
		}
		mySilverText.setFlicker("" + i);
	}
	@Override
	public void setAppointOnclickListener(View.OnClickListener l) {
		findViewById(R.id.appoint_btn_appoint).setOnClickListener(l);
		findViewById(R.id.appoint_btn_confirm).setOnClickListener(l);
		findViewById(R.id.appoint_btn_sell).setOnClickListener(l);
		findViewById(R.id.appoint_iv_delcd).setOnClickListener(l);
	}
	@Override
	public void RefreshAppoint() {
		for(int i=0;i<imgId.length;i++){
			int index=i;
			// Maps loop positions 4–7 to merchant ids 10–13 so array index equals merchant id.
			if(index>=4){
				index=index+6;
			}
			imgAry[index] = (ImageView) findViewById(imgId[i]);
			imgAry[index].setImageResource(index>=10?R.drawable.appoint_manteauwho:R.drawable.appoint_horsewho);//先都设置成没图
			imgAry[index].setOnClickListener(null);//设置成不可点，以后再根据有货的情况去设定
			selAry[index] = (ImageView) findViewById(selId[i]);
			selAry[index].setVisibility(View.GONE);
			selAry[index].setOnClickListener(null);
		}
		
		MerchantIdList = GameModel.getInstance().getModelDataRoot().getDelegateData().getMerchantIdList();
		if (Log.enable) Log.i("TIGER", "Merchant=" + MerchantIdList.size());
		maxHqualityId = 0;
		maxMqualityId = 0;
		Iterator<Integer> it = MerchantIdList.iterator();
		while(it.hasNext() ){
			final Integer Id = it.next();
			final Integer m = Id;
			int imId;
			// Drawable numbering differs per group: id 10 loads appoint_manteau1 and id 13 loads
			// appoint_manteau4, while horse id 0 loads appoint_horsecouper1.
			if(Id>=10){
				imId = this.getResources().getIdentifier("appoint_manteau" + (Id-9), "drawable", this.getContext().getPackageName());
				maxMqualityId = Id;
			}else{
				imId = this.getResources().getIdentifier("appoint_horsecouper" + (Id+1), "drawable", this.getContext().getPackageName());
				maxHqualityId = Id;
			}
			// The slot is indexed by the id itself, so an id outside 0–13 would overflow these
			// 14-entry arrays.
			imgAry[m].setImageResource(imId);//设置真实图片
			imgAry[m].setOnClickListener(			//设置点击事件
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						showMerchant(Id);
					}
				});
		}
		// Runs before the call_delegateMerchant calls below, so any max id those raise affects
		// only later default selections.
		showMerchant(-1);
		int horseFlag=0;
		int manteauFlag=0;
		it = MerchantIdList.iterator();
		while(it.hasNext() ){
			final Integer m = it.next();
			if (Log.enable) Log.e("appont", "MerchantIdList:"+ m);
			// Ids 2 and 12 can be summoned; the summon button is hidden only when that merchant is
			// already present.
			if(m==2){
				horseFlag=2;
				horse_call.setVisibility(View.GONE);
			}
			if(m==12){
				manteauFlag=12;
				manteau_call.setVisibility(View.GONE);
			}
		}
		// When the merchant is absent the button is offered through call_delegateMerchant; if that
		// declines, the button's visibility is left as it was.
		if(horseFlag==0){
			if (Log.enable) Log.e("appont", "horseFlag:"+ horseFlag);
			call_delegateMerchant(2);
		}
		if(manteauFlag==0){
			if (Log.enable) Log.e("appont", "manteauFlag:"+ manteauFlag);
			call_delegateMerchant(6);
		}
	}
	/**
	 * Merchant ids up to 3 address the horse summon button, and larger ids address the manteau
	 * button. The button is shown and wired only for VIP level 2 or above with pay point 3 equal
	 * to 1; otherwise nothing changes.
	 */
	public void call_delegateMerchant(int MerchantId) {
		if (Log.enable) Log.e("call_delegateMerchant", "call_delegateMerchant " + MerchantId);
			PlayerInfoData playerInfoData = GameModel.getInstance()
					.getModelDataRoot().getPlayerInfoData();
			if(playerInfoData.getVipLevel() >= 2 && ServerInfo.setting.other.getPayPoint(3) == 1) {
				ImageView imageView;
				if(MerchantId <= 3){
					horse_call.setVisibility(View.VISIBLE);
					imageView = horse_call;
					maxHqualityId = MerchantId;
				}else{
					manteau_call.setVisibility(View.VISIBLE);
					imageView = manteau_call;
					// A manteau argument is offset by 6, so passing 6 makes id 12 the default
					// manteau.
					maxMqualityId = MerchantId+6;
				}

				imageView.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						dialog = MsgDialog.getInstance();

						
						if(MerchantId <= 3){
							type = 0;
							lastType=1;
						}else{
							type = 1;
							lastType=2;
						}
						// When preference "501" is false the summon request goes out at once with
						// no confirmation dialog.
						boolean needWarning = PreferenceManager.getInstance()
								.getBoolean("501", true);
						if (!needWarning) {
							GameMain.getInstance()
									.sendMsgToServerCheckWaiting(
											ProtocolDefine.makeProtocolMsg(513, type),
											10515);
						} else {
							if(type == 0 ){
								zhPrice = GamePriceMgr.getInstance().getGamePriceRaw().getDhlhs();
							}
							if(type == 1 ){
								zhPrice = GamePriceMgr.getInstance().getGamePriceRaw().getDhlcs();
							}
							String dailogString = String.format("您确定花费<font color=\"#FFFF00\">%s金币</font>召唤出此商人吗？", zhPrice);
							// The discounted price is ceil(price × (1+zhBgParam)) after rounding
							// the factor to two decimals. For example, price 50 with -0.2 gives
							// "0.80", 40.0 and then 40.
							if(zhBgParam < 0 ){
								dailogString = String.format("您确定花费<font color=\"#FFFF00\">%1$s金币</font>" +
										"<font color=\"#d6a274\">(活动已减%2$s)</font>召唤出此商人吗？", 
										(int)Math.ceil(zhPrice*Float.parseFloat(df.format(1+zhBgParam))),Common.getPercent(Math.abs(zhBgParam)));
							}
							dialog.setMessage(dailogString);
							// Confirm sends 513 with the type field's value at the moment of
							// confirmation.
							dialog.setConfirm("").setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									GameMain.getInstance().sendMsgToServer(
											ProtocolDefine.makeProtocolMsg(513, type),
											10515);
									isCallbackDialogOpen = false;
									dialog.close();
								}
							});
							dialog.setCancel("").setOnClickListener(new View.OnClickListener() {

								@Override
								public void onClick(View v) {
									isCallbackDialogOpen = false;
									dialog.close();
								}
							});
							dialog.showAuto();
							isCallbackDialogOpen = true;
						}

					}

				});
			}
	}

	@Override
	public void RefreshEquipment(int id) {
		if (Common.getTypes() == 1) {
			textSize = 12;
		}
			if(id < 0){
				selectEquipment = null;
				equipmentLayout.setVisibility(View.GONE);
			}else{
				equipmentLayout.setVisibility(View.VISIBLE);
				selectEquipment = GameModel.getInstance().getModelDataRoot().getEquipmentModelData().getEquipment(id);
				if (selectEquipment == null) {
					if (Log.enable) Log.i("AppointView", "equipment == null!!! id = " + id);
				} else {
					EquipmentRaw equipmentRaw = selectEquipment.getEquipmentRaw();
					Bitmap bPhoto = EquipmentImageMgr.getInstance().getData(equipmentRaw.getId());
					((ImageView)findViewById(R.id.appoint_iv_photo)).setImageBitmap(bPhoto);
					TextView eqName = (TextView)findViewById(R.id.appoint_tv_name);
					eqName.setText(equipmentRaw.getName());
					eqName.setTextColor(equipmentRaw.getEquipmentColor());
					((TextView)findViewById(R.id.appoint_tv_wearvleven)).setText("" + (int)equipmentRaw.getRequireLevel());
					((TextView)findViewById(R.id.appoint_tv_betterleven)).setText(equipmentRaw.getLevelName(1));

					TextView chiefName = (TextView)findViewById(R.id.appoint_tv_chiefname);
					// The label follows the selected merchant's group, not the equipment itself.
					if(selectId>=10){
						chiefName.setText("战法防御+");
					}else{
						chiefName.setText("战法攻击+");
					}
					LinearLayout otherAttrLayout =(LinearLayout) findViewById(R.id.appotion_llEquipment_info);
					otherAttrLayout.removeAllViews();
					// One LayoutParams instance is shared by every attribute row added below.
					LinearLayout.LayoutParams pic_llp=	new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
										LinearLayout.LayoutParams.WRAP_CONTENT);
					SellPrice.setText("" + equipmentRaw.getSellPrice());
					if(selectEquipment.hasRefineAtt()){
						for(int i = 0; i < selectEquipment.getAllRefineAtts().length; i++){
							TextView otherAttTV = new TextView(getContext()) ;
							otherAttTV.setTextColor(Common.str2Color("dedede"));
							otherAttTV.setTextSize(TypedValue.COMPLEX_UNIT_SP,textSize);
							// Each refine attribute is a pair [attribute index, value]; indices up
							// to 6 are whole numbers.
							if(selectEquipment.getAllRefineAtts()[i][0]<=6){
								otherAttTV.setText(EquipmentDefine.REFINE_ATTRIBUTE_NAMES[selectEquipment.getAllRefineAtts()[i][0]]+"+"+selectEquipment.getAllRefineAtts()[i][1]);
							}else{
								// percentage attribute, stored in hundredths
								BigDecimal attrNewValue1 = new BigDecimal(selectEquipment.getAllRefineAtts()[i][1]/100.0).setScale(2, BigDecimal.ROUND_HALF_UP);
								// For example, a stored 1250 becomes 12.50, shown with a trailing
								// "%".
								otherAttTV.setText(EquipmentDefine.REFINE_ATTRIBUTE_NAMES[selectEquipment.getAllRefineAtts()[i][0]]+"+"+ attrNewValue1 +"%");
							}
							if (ClientConfig.isOver800x480()) {
								pic_llp.setMargins(0, 0, 0, 1);
							} else {
								pic_llp.setMargins(0, 1, 0, 0);
							}
							otherAttTV.setLayoutParams(pic_llp);
							otherAttrLayout.addView(otherAttTV);
						}
					}
					((TextView)findViewById(R.id.appoint_tv_chief)).setText(""+ (int)equipmentRaw.getInitialAttributeValue());
				}
			}
	}

	@Override
	public void SellEquipment() {
		if(selectEquipment == null){
			MsgDialog.getInstance().OpenMessage("没东西可卖……");
		}else{
			// Level-1 equipment with color 2 or lower is sold at once with no confirmation.
			if((selectEquipment.getLevel() <= 1 && selectEquipment.getEquipmentRaw().getColor() <= 2)){
				GameMain.getInstance().sendMsgToServerCheckWaiting(ProtocolDefine.makeProtocolMsg(503, selectEquipment.getId()),10503);
			}else{
				String confirmText = "确认要卖出<font color=\"#%1$s\">%2$s</font>？";
				if(selectEquipment.getLevel() > 1){
					confirmText = "确认要将<font color=\"#%1$s\">%2$s</font>降到1级并卖出么？该装备<font color=\"#FF0000\">降到1级</font>并可获得<font color=\"#%1$s\">%3$s</font><font color=\"#%1$s\">银币</font>，卖出装备后无法找回！";
				}
				// Dropping the first two hex digits removes the alpha byte, e.g. 0xFFFF8000 gives
				// "ffff8000", then "ff8000".
				String eqColor = Integer.toHexString(selectEquipment.getEquipmentRaw().getEquipmentColor());
				eqColor = eqColor.substring(2);
				// The silver got is the sell price plus 80% of each level's upgrade price, as the
				// warehouse shows it.
				double upgradePrice = 0;
				// Worked example: sell price 100 at level 2 with level prices 50 and 30 gives 100
				// + (40 + 24) = 164 silver.
				for (int i = 0; i < selectEquipment.getLevel(); i++) {
					upgradePrice += selectEquipment.getPrice(i) * 0.8;
				}
				// Only the level-above-1 template uses the third argument; String.format ignores
				// the unused extra.
				confirmText = String.format(confirmText, eqColor,selectEquipment.getName(),selectEquipment.getEquipmentRaw().getSellPrice() + (int) upgradePrice);
				MsgDialog dialog = MsgDialog.getInstance();
				dialog.OpenConfirm(confirmText, ProtocolDefine.makeProtocolMsg(503, selectEquipment.getId()), 10503);
			}
		}
	}


	@Override
	public void ForAppoint() {
		if (selectId < 0) {
			MsgDialog.getInstance().OpenMessage("请先选择您要委派的商人！");
		} else {
			// Remembers the group so the refresh that follows selects from that same group.
			lastType=selectId >= 10?2:1;
			GameMain.getInstance().sendMsgToServerCheckWaiting(ProtocolDefine.makeProtocolMsg(508,selectId),10510);
			GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(507),0);
		}
	}
	@Override
	public void showMerchant(int Id) {
		if(Id < 0){
			if(lastType==0){
				// Compares quality ranks, manteau as id-9 and horse as id+1. For example, manteau
				// 13 (rank 4) beats horse 2 (rank 3), while manteau 12 (rank 3) ties and loses to
				// horse 2. With an empty list, both max ids are 0 and horse 0 is chosen.
				if(maxMqualityId-9>maxHqualityId+1){
					Id=maxMqualityId;
				}else{
					Id=maxHqualityId;
				}
			}else if(lastType==2){
				Id=maxMqualityId;
			}else{
				Id=maxHqualityId;
			}
		}
		// Hides the previous marker before showing the new one, so at most one is visible.
		if(selectId>=0&&selAry[selectId]!=null){
			selAry[selectId].setVisibility(View.GONE);
		}
		if(selAry[Id]!=null){
			selAry[Id].setVisibility(View.VISIBLE);
		}
		selectId=Id;
		DelegateMerchantRaw MerchantRaw = DelegateMerchantRawMgr.getInstance().getData(selectId);
		MerchantName.setText(MerchantRaw.getName());
		Description.setText(MerchantRaw.getDescription());
		day_delegate_hourse_number = GameModel.getInstance().getModelDataRoot().getDelegateData().getDayDelegateHourseNumber();
		day_delegate_colak_number = GameModel.getInstance().getModelDataRoot().getDelegateData().getDayDelegateColakNumber();
		MerchantIdList = GameModel.getInstance().getModelDataRoot().getDelegateData().getMerchantIdList();
		// The first appointment of the day in each group is free, tracked by separate daily counts
		// for horse and manteau.
		if((day_delegate_hourse_number == 0)&&(selectId >= 0)&&(selectId <= 4)){
			MerchantCost.setText("每日首次免费");
		}else if((day_delegate_colak_number == 0)&&(selectId >= 10)&&(selectId <= 14)){			
			MerchantCost.setText("每日首次免费");
		}else{
			MerchantCost.setText(MerchantRaw.getCost()+"银币");
		}
	}

	@Override
	public void CDInfoChange() {
		CdInfo cdinfo = GameModel.getInstance().getModelDataRoot().getCdModelData().getCdInfo((byte) 4, 0);
		finishTime = cdinfo.getFinishTime() * 1000L;
		keepStat = 0;
		GameMain.getInstance().addTimeTickListener(this);
		// Guarded because this can run before or without the views being found.
		if (cdTime != null) {
			cdTime.setTextColor(Common.str2Color(cdinfo.isLocked() ? "fd2222" : "58ced5"));
		}
	}
	@Override
	public void onTimeTick(long currentServerTime) {
		long dTime = finishTime - currentServerTime * 1000;
		finishSecond = dTime / 1000;
		if (dTime > 0) {
			if (keepStat != 1) {
				cdLayout.setVisibility(VISIBLE);
			}
			cdTime.setText(Common.ReciprocalTime(dTime));
			keepStat = 1;
		} else {
			if (keepStat != 2) {
				cdLayout.setVisibility(INVISIBLE);
				GameMain.getInstance().removeTimeTickListener(this);
			}
			keepStat = 2;
		}
	}
	@Override
	public int clearPrice() {
		int PerGold = CdConfigRaw.getCdConfigData((byte) 4).getClearCdTimePerGold(); 
		return (finishSecond > 0 ? (int)((finishSecond - 1) / PerGold + 1) : 0);
	}
	@Override
	public void refreshCallInfo() {
		if(type == 0 ){
			zhPrice = GamePriceMgr.getInstance().getGamePriceRaw().getDhlhs();
		}
		if(type == 1 ){
			zhPrice = GamePriceMgr.getInstance().getGamePriceRaw().getDhlcs();
		}
		String dialogString = String.format("您确定花费<font color=\"#FFFF00\">%s金币</font>召唤出此商人吗？", zhPrice);
		if(zhBgParam < 0 ){
			dialogString = String.format("您确定花费<font color=\"#FFFF00\">%1$s金币</font>" +
					"<font color=\"#d6a274\">(活动已减%2$s)</font>召唤出此商人吗？", 
					(int)Math.ceil(zhPrice*Float.parseFloat(df.format(1+zhBgParam))),Common.getPercent(Math.abs(zhBgParam)));
		}
		// dialog is null until a summon button has been clicked at least once.
		if(dialog != null){
			dialog.setMessage(dialogString);
		}
	}
	@Override
	public boolean isCallbackDialogOpen() {
		return isCallbackDialogOpen;
	}
}
