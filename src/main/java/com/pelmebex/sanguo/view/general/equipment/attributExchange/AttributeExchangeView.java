/*
 * Shows one piece of equipment with its current and backup secondary attributes, and lets the
 * player activate or swap the backup set. The controller supplies the equipment id through
 * setSelectEqId and then calls showEqInfo. showEqInfo reads that equipment from GameModel, fills
 * the header widgets, rebuilds the name, value and gem-bonus columns for both attribute sets, and
 * picks which action button is visible. Each button opens the shared MsgDialog; on confirm it
 * sends request 606 or 607 with selectEqId, and the controller handles the replies 10610 and
 * 10611.
 */
package com.pelmebex.sanguo.view.general.equipment.attributExchange;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.text.Html;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.Common;
import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.equipment.Equipment;
import com.pelmebex.sanguo.model.equipment.EquipmentDefine;
import com.pelmebex.sanguo.rawdata.EquipmentImageMgr;
import com.pelmebex.sanguo.rawdata.GamePriceMgr;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.gem.GemConstant;
import com.pelmebex.sanguo.view.general.equipment.refine.RefineConstant;

import java.math.BigDecimal;

/**
 * The generic parameter and the implemented interface are the same, so the controller talks to
 * this view only through IAttributeExchangeView.
 */
public class AttributeExchangeView extends GameViewBase<IAttributeExchangeView> implements
		IAttributeExchangeView {

	private ImageView closeBtn = null;
	private ImageView equipmentPhoto = null;
	private TextView equipmentName = null;
	private TextView equipmentWhetherBind = null;
	private TextView wearRequireLev = null;
	private TextView betterInfo = null;
	private TextView mainAttr = null;
	private LinearLayout eqViceAttr = null;
	private LinearLayout eqViceAttrValue = null;
	private LinearLayout eqViceGemAttr = null;
	private RelativeLayout _layEquipmentGem = null;
	private ImageView _ivEquipmentGem = null;
	private ImageView _ivEquipmentGemAnim = null;
	private TextView _tvEquipmentGem = null;
	private LinearLayout deputyEqViceAttr = null;
	private LinearLayout deputyEqViceAttrValue = null;
	private LinearLayout deputyEqViceGemAttr = null;
	private Button activateBtn = null;
	private Button exchangeBtn = null;
	/**
	 * Pixel text size for the rows built in code; showEqInfo sets it to 12 when Common.getTypes()
	 * is 1, and later rows and calls keep that value.
	 */
	private int textSize = 18;
	EquipmentImageMgr eqImage = EquipmentImageMgr.getInstance();
	/**
	 * Id of the equipment on display; setSelectEqId writes it, and showEqInfo and both confirm
	 * handlers read it.
	 */
	public int selectEqId;
	
	/**
	 * Row text colours, indexed by RefineConstant.getRefineIndex, so that index must fall in 0 to
	 * 4.
	 */
	int[] colorArr = new int[]{
			-8209185,
			-16711936,
			-256,
			-176848,
			-252945
	};

	public AttributeExchangeView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * The widgets are looked up before the controller is created, so any controller callback finds
	 * the fields already set.
	 */
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		initView();
		setController(new AttributeExchangeViewController(this));
	}

	public void initView() {

		closeBtn = (ImageView) findViewById(R.id.attrChange_btn_close);
		equipmentPhoto = (ImageView) findViewById(R.id.attrChange_equipmentPhoto);
		equipmentName = (TextView) findViewById(R.id.attrChange_equipmentName);
		equipmentWhetherBind = (TextView) findViewById(R.id.attrChange_equipmentWhetherBind);
		wearRequireLev = (TextView) findViewById(R.id.attrChange_wearRequireLev);
		betterInfo = (TextView) findViewById(R.id.attrChange_betterInfo);
		mainAttr = (TextView) findViewById(R.id.attrChange_mainAttr);
		eqViceAttr = (LinearLayout) findViewById(R.id.attrChange_eqViceAttr);
		eqViceAttrValue = (LinearLayout) findViewById(R.id.attrChange_eqViceAttrValue);
		eqViceGemAttr = (LinearLayout) findViewById(R.id.attrChange_eqViceGemAttr);
		_layEquipmentGem = (RelativeLayout) findViewById(R.id.attrChange_equipment_layGem);
		_ivEquipmentGem = (ImageView) findViewById(R.id.attrChange_eqIvGem);
		_ivEquipmentGemAnim = (ImageView) findViewById(R.id.attrChange_eqIvAnim);
		_tvEquipmentGem = (TextView) findViewById(R.id.attrChange_eqTvGem);
		deputyEqViceAttr = (LinearLayout) findViewById(R.id.attrChange_deputyEqViceAttr);
		deputyEqViceAttrValue = (LinearLayout) findViewById(R.id.attrChange_deputyEqViceAttrValue);
		deputyEqViceGemAttr = (LinearLayout) findViewById(R.id.attrChange_deputyEqViceGemAttr);
		activateBtn = (Button) findViewById(R.id.attrChange_activateBtn);
		exchangeBtn = (Button) findViewById(R.id.attrChange_exchangeBtn);
		
		activateBtn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				showActivateMsg();
			}
		});
		
		exchangeBtn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				showExchangeMsg();
			}
		});
		closeBtn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Passing null clears the game stage's popup window, which closes this view.
				GameMain.getInstance().getGameStage()
						.setPopupWindow(null, false);
			}
		});
	}

	/**
	 * Shows the activation prompt with a cost written in as 100 rather than read from the price
	 * table; confirm sends request 606 for selectEqId and expects reply 10610.
	 */
	public void showActivateMsg(){
		// MsgDialog is a shared instance, so each call replaces the message and both click
		// listeners before show.
		final MsgDialog msg = MsgDialog.getInstance();
		msg.setMessage(String.format("您确定要花费%1$s金币激活该装备的备用副属吗？", "100"));
		msg.setCloseIcon(8);
		msg.setConfirm("").setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The dialog is closed before the request goes out, so the reply toast is not
				// shown under an open dialog.
				msg.close();
				GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(606, selectEqId), 
						10610);
			}
		});
		msg.setCancel("").setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				msg.close();
			}
		});
		msg.show();
	}
	
	public void showExchangeMsg(){
		final MsgDialog msg = MsgDialog.getInstance();
		// Unlike the activation prompt, the swap cost comes from the game price table; confirm
		// sends request 607 and expects reply 10611.
		int changeCostGold = GamePriceMgr.getInstance().getGamePriceRaw().getEbae();
		msg.setMessage(String.format("您确定花费%1$s金币切换使用备用副属吗？切换后，当前副属成为备用副属，备用副属成为当前副属。", changeCostGold));
		msg.setCloseIcon(8);
		msg.setConfirm("").setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				msg.close();
				GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(607, selectEqId), 
						10611);
			}
		});
		msg.setCancel("").setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				msg.close();
			}
		});
		msg.show();
	}

	@Override
	public void showEqInfo() {
		// All fields below are read from this one lookup by selectEqId, so the id must be set
		// before this method runs.
		Equipment equipment=GameModel.getInstance().getModelDataRoot().getEquipmentModelData().getEquipment(selectEqId);
		equipmentPhoto.setBackgroundDrawable(new BitmapDrawable(getResources(), eqImage.getData(equipment.getRawId())));
		equipmentName.setText(equipment.getName());
		equipmentName.setTextColor(equipment.getEquipmentRaw().getEquipmentColor());
		equipmentWhetherBind.setText(getEquipmentBindState(equipment.getLockstate()));
		wearRequireLev.setText(String.format("佩戴：%1$s级可装备", equipment.getEquipmentRaw().getRequireLevel()));
		betterInfo.setText(equipment.getLevelName());
		// Main attribute name and its value at the item's current level, joined as name+value
		// inside one HTML font colour.
		mainAttr.setText(Html.fromHtml(String.format("<font color='#f04e23'>%1$s+%2$s</font>", equipment.getEquipmentRaw().getMainAttributeName(),equipment.getMainAttributeValue(equipment.getLevel()))));
		
		// The three current-attribute columns are emptied first, so calling this again redraws the
		// rows instead of adding to them.
		eqViceAttr.removeAllViews();
		eqViceAttrValue.removeAllViews();
		eqViceGemAttr.removeAllViews();
		
		// One LayoutParams object is shared by every current-attribute row, so the margins set on
		// it apply to all of them.
		LinearLayout.LayoutParams pic_llp = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		// With no refine attributes, a single placeholder row goes in the name column and the
		// value and gem columns stay empty.
		if (equipment.getRefineAttNum() < 1) {
			TextView otherAttTV = new TextView(getContext());
			otherAttTV.setText("无");
			otherAttTV.setTextColor(Common.str2Color("d6a274"));
			otherAttTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
			// In high-definition mode a 12sp size replaces the pixel size; the same override is
			// repeated for every row built below.
			if(ClientConfig.isHighDefinitionMode()){
				otherAttTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
			}
			if (ClientConfig.isOver800x480()) {
				pic_llp.setMargins(0, 0, 0, 1);
			} else
				pic_llp.setMargins(0, 2, 0, 0);
			otherAttTV.setLayoutParams(pic_llp);
			eqViceAttr.addView(otherAttTV);
		} else
			for (int i = 0; i < equipment.getRefineAttNum(); i++) {						
			// Each row of getAllRefineAtts holds the current attribute type at [0] and its value
			// at [1], and the backup pair at [4] and [5]; the colour index is derived from the
			// item colour, the type and the value.
			int colorIndex = RefineConstant.getRefineIndex(equipment.getEquipmentRaw().getColor(), equipment
					.getAllRefineAtts()[i][0],equipment.getAllRefineAtts()[i][1]);
			/* 属性名称 */
			TextView otherAttTV = new TextView(getContext());			
			otherAttTV.setTextColor(colorArr[colorIndex]);
			/* 属性值*/
			TextView tvAttVal = new TextView(getContext());
			tvAttVal.setTextColor(colorArr[colorIndex]);
			if (Common.getTypes() == 1)
				textSize = 12;
			otherAttTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
			tvAttVal.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
			
			if(ClientConfig.isHighDefinitionMode()){
				otherAttTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
				tvAttVal.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
			}	
			
			// Types up to 6 are shown as whole numbers; higher types store hundredths and are
			// shown as a percentage, so 1234 becomes 12.34%.
			if (equipment.getAllRefineAtts()[i][0] <= 6){
				/* 属性名称 */
				otherAttTV.setText(EquipmentDefine.REFINE_ATTRIBUTE_NAMES[equipment
						.getAllRefineAtts()[i][0]]);
				tvAttVal.setText(String.valueOf(equipment.getAllRefineAtts()[i][1]));
			}
			else
				
			{
				BigDecimal attrNewValue1 = new BigDecimal(
						equipment.getAllRefineAtts()[i][1] / 100D)
						.setScale(2, BigDecimal.ROUND_HALF_UP);
				/* 属性名称 */
				otherAttTV.setText(EquipmentDefine.REFINE_ATTRIBUTE_NAMES[equipment
						.getAllRefineAtts()[i][0]]);
				tvAttVal.setText(attrNewValue1 + "%");
			}				
					
			if (ClientConfig.isOver800x480()) {
				pic_llp.setMargins(0, 0, 0, 1);
			} else
				pic_llp.setMargins(0, 2, 0, 0);
			if (equipment.getRefineAttNum() < 1) {

				otherAttTV.setText("无");
			}
			otherAttTV.setLayoutParams(pic_llp);
			tvAttVal.setLayoutParams(pic_llp);
			eqViceAttr.addView(otherAttTV);
			eqViceAttrValue.addView(tvAttVal);
			
			// The gem column and its header appear only once the player's game step reaches 13000;
			// their visibility is set again on every row.
			int gameStep = GameModel.getInstance()
					.getModelDataRoot().getPlayerInfoData()
					.getGameStep();
			if (gameStep >= 13000) {
			_layEquipmentGem.setVisibility(View.VISIBLE);
			
			if (equipment.getMountLevel() != 0 ) {
				TextView tvGemAtt = new TextView(getContext());
				tvGemAtt.setTextColor(colorArr[colorIndex]);
				tvGemAtt.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
				if(ClientConfig.isHighDefinitionMode()){
					tvGemAtt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
				}	
				
				// Gem bonus percent is mountLevel × gemRefine × 10 rounded to one decimal, and
				// rate is that percent ÷ 100; for example, mount level 3 with gemRefine 0.5 gives
				// 15.0 and a rate of 0.15.
				float gemRefine=GemConstant.getGemRefine(equipment);
				float rateVal = new BigDecimal(equipment.getMountLevel()* gemRefine * 10).setScale(1,BigDecimal.ROUND_HALF_UP).floatValue();
							
				float rate = new BigDecimal(rateVal* 0.01).setScale(4,BigDecimal.ROUND_HALF_UP).floatValue();
				
				if (equipment.getAllRefineAtts()[i][0] <= 6) {
					// Flat bonus is value × rate with the fraction dropped, so 47 at rate 0.15
					// shows +7.
					BigDecimal val = new BigDecimal(equipment.getAllRefineAtts()[i][1]* rate).setScale(0,BigDecimal.ROUND_DOWN);
					tvGemAtt.setText("+" + val);	
				}
				else{					
					// Percentage bonus is first cut down to two decimals, then multiplied by rate
					// and rounded half-up, so 1234 becomes 12.34, and 12.34 × 0.15 = 1.851 shows
					// as +1.85%.
					BigDecimal val = new BigDecimal(equipment.getAllRefineAtts()[i][1] / 100D).setScale(2,BigDecimal.ROUND_DOWN);					
					val = new BigDecimal(val.floatValue() * rate).setScale(2,BigDecimal.ROUND_HALF_UP);
					tvGemAtt.setText("+" + val + "%");
				}
				tvGemAtt.setLayoutParams(pic_llp);
				eqViceGemAttr.addView(tvGemAtt);
			}
			
			// With no gem mounted, the slot shows the empty gem image and its text, and the glow
			// view is hidden.
			if (equipment.getMountLevel() == 0) {
				
				_ivEquipmentGem.setBackgroundResource(R.drawable.gem_small_bg);
				_ivEquipmentGem.setImageResource(R.drawable.gem_small_bg);
				_tvEquipmentGem.setText("未镶嵌");
				_ivEquipmentGemAnim.setVisibility(View.GONE);
			} else {			
					_ivEquipmentGem.setBackgroundResource(R.drawable.gem_small_bg);
					_ivEquipmentGem.setImageResource(GemConstant.getGemSmallResourceId(equipment.getMountLevel()));
					
					float gemRefine=GemConstant.getGemRefine(equipment);
					float rateVal =  new BigDecimal(equipment.getMountLevel()* gemRefine * 10).setScale(1,BigDecimal.ROUND_HALF_UP).floatValue();
								
					// The label shows the gem level and the same one-decimal percent used above,
					// for example 3级 副属额外+15.0%.
					_tvEquipmentGem.setText(String.format("%1$s级 副属额外+%2$s",
							equipment.getMountLevel(),rateVal)+"%");
					_ivEquipmentGemAnim
							.setBackgroundResource(R.drawable.gem_small_bg_anim);					
					final AnimationDrawable animationDrawable = (AnimationDrawable) _ivEquipmentGemAnim
							.getBackground();					
					// Posted so that it runs after the current layout pass. If the glow view is
					// still GONE, it is only made visible; the frame animation starts only when
					// the view is already visible at that point.
					_ivEquipmentGemAnim.post(new Runnable() {
						@Override
						public void run() {
							if (_ivEquipmentGemAnim.getVisibility() == View.GONE) {
								_ivEquipmentGemAnim.setVisibility(View.VISIBLE);
							} else {
								animationDrawable.start();
							}
						}
					});
			}			
			} else {
				_layEquipmentGem.setVisibility(View.GONE);			
			}		
		}
	// The backup columns are emptied and get their own shared LayoutParams, which are kept apart
	// from the current-attribute rows.
	deputyEqViceAttr.removeAllViews();
	deputyEqViceAttrValue.removeAllViews();
	deputyEqViceGemAttr.removeAllViews();
	LinearLayout.LayoutParams pic_llp_deputy = new LinearLayout.LayoutParams(
			LinearLayout.LayoutParams.WRAP_CONTENT,
			LinearLayout.LayoutParams.WRAP_CONTENT);
	//备用副属
	
	if(equipment.getRefineAttNum() < 1)
	{				
		// No refine attributes at all: both buttons are hidden and the backup area shows only the
		// not-activated text.
		showButtons((short)0);
		showDeputyAttrUnActivate();
	}
	else
		   for (int i = 0; i < equipment.getRefineAttNum();i++) 
		   { 
		    // A negative backup type in any row means the backup set is not activated: the
		    // activate button and placeholder are shown and the method ends there.
		    if(equipment.getAllRefineAtts()[i][4] < 0) 
		    { 
		        showButtons((short)1); 
		        showDeputyAttrUnActivate(); 
		        return; 
		    } 
		    else
		    {
		    	// This is run again for each activated row, leaving only the swap button visible.
		    	showButtons((short)2);
		    	int colorIndex = RefineConstant.getRefineIndex(equipment.getEquipmentRaw().getColor(), equipment
						.getAllRefineAtts()[i][4],equipment.getAllRefineAtts()[i][5]);
				/* 属性名称 */
				TextView otherAttTV = new TextView(getContext());			
				otherAttTV.setTextColor(colorArr[colorIndex]);
				/* 属性值*/
				TextView tvAttVal = new TextView(getContext());
				tvAttVal.setTextColor(colorArr[colorIndex]);
				if (Common.getTypes() == 1)
					textSize = 12;
				otherAttTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
				tvAttVal.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
				
				if(ClientConfig.isHighDefinitionMode()){
					otherAttTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
					tvAttVal.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
				}	
				
				if (equipment.getAllRefineAtts()[i][4] <= 6){
					/* 属性名称 */
					otherAttTV.setText(EquipmentDefine.REFINE_ATTRIBUTE_NAMES[equipment
							.getAllRefineAtts()[i][4]]);
					tvAttVal.setText(String.valueOf(equipment.getAllRefineAtts()[i][5]));
				}
				else
					{
					BigDecimal attrNewValue1 = new BigDecimal(
							equipment.getAllRefineAtts()[i][5] / 100D)
							.setScale(2, BigDecimal.ROUND_HALF_UP);
					/* 属性名称 */
					otherAttTV.setText(EquipmentDefine.REFINE_ATTRIBUTE_NAMES[equipment
							.getAllRefineAtts()[i][4]]);
					tvAttVal.setText(attrNewValue1 + "%");
				}				
						
				if (ClientConfig.isOver800x480()) {
					pic_llp_deputy.setMargins(0, 0, 0, 1);
				} else
				pic_llp_deputy.setMargins(0, 2, 0, 0);
				if (equipment.getRefineAttNum() < 1) {

					otherAttTV.setText("无");
				}
				otherAttTV.setLayoutParams(pic_llp_deputy);
				tvAttVal.setLayoutParams(pic_llp_deputy);
				deputyEqViceAttr.addView(otherAttTV);
				deputyEqViceAttrValue.addView(tvAttVal);
				
				int gameStep = GameModel.getInstance()
						.getModelDataRoot().getPlayerInfoData()
						.getGameStep();
				// Backup gem bonuses use the same rate formula, but only the values are added; the
				// gem header is left as the current-attribute loop set it.
				if(gameStep >= 13000){
					if(equipment.getMountLevel() != 0){
						TextView tvGemAtt = new TextView(getContext());
						tvGemAtt.setTextColor(colorArr[colorIndex]);
						tvGemAtt.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
						if(ClientConfig.isHighDefinitionMode()){
							tvGemAtt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
						}	
						
						float gemRefine=GemConstant.getGemRefine(equipment);
						float rateVal = new BigDecimal(equipment.getMountLevel()* gemRefine * 10).setScale(1,BigDecimal.ROUND_HALF_UP).floatValue();
						
						float rate = new BigDecimal(rateVal* 0.01).setScale(4,BigDecimal.ROUND_HALF_UP).floatValue();
						if (equipment.getAllRefineAtts()[i][4] <= 6) {
							BigDecimal val = new BigDecimal(equipment.getAllRefineAtts()[i][5]* rate).setScale(0,BigDecimal.ROUND_DOWN);
							tvGemAtt.setText("+" + val);	
						}
						else{						
							BigDecimal val = new BigDecimal(equipment.getAllRefineAtts()[i][5] / 100D).setScale(2,BigDecimal.ROUND_DOWN);						
							val = new BigDecimal(val.floatValue() * rate).setScale(2,BigDecimal.ROUND_HALF_UP);
							tvGemAtt.setText("+" + val + "%");
						}
						tvGemAtt.setLayoutParams(pic_llp_deputy);
						deputyEqViceGemAttr.addView(tvGemAtt);
					}
				}			
		    }
		   }	
	}
	
	/**
	 * 0 hides both buttons, 1 shows only activate and 2 shows only swap; any other value leaves
	 * both buttons unchanged.
	 */
	public void showButtons(short showType)
	{
		if(showType == 0)
		{
			activateBtn.setVisibility(View.GONE);
			exchangeBtn.setVisibility(View.GONE);
		}
		else if(showType == 1)
		{
			activateBtn.setVisibility(View.VISIBLE);
			exchangeBtn.setVisibility(View.GONE);
		}
		else if(showType == 2)
		{
			activateBtn.setVisibility(View.GONE);
			exchangeBtn.setVisibility(View.VISIBLE);
		}
	}
	
	/**
	 * Appends one row to the backup name column without clearing it, so the caller must empty the
	 * column first.
	 */
	public void showDeputyAttrUnActivate()
	{
		TextView otherAttTV = new TextView(getContext());
		otherAttTV.setText("备用副属未激活");
		otherAttTV.setTextColor(Common.str2Color("d6a274"));
		otherAttTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
		if(ClientConfig.isHighDefinitionMode()){
			otherAttTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
		}
		deputyEqViceAttr.addView(otherAttTV);
	}
	
	/**
	 * 获取装备绑定状态
	 */
	private String getEquipmentBindState(int lockstate){
		// A lock state other than 0, 1 or 2 returns this empty string, and the bind label shows
		// blank.
		String lockStateTips="";
		switch(lockstate){
		case 0:
			lockStateTips="未绑定";
			break;
		case 1:
			lockStateTips="已绑定";
			break;
		case 2:
			lockStateTips="解绑中";
			break;
		}
		return lockStateTips;
	}

	/**
	 * Only stores the id; the caller must call showEqInfo afterwards to redraw.
	 */
	@Override
	public void setSelectEqId(int eqId) {
		this.selectEqId = eqId;
	}

}
