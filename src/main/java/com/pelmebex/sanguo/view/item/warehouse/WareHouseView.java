/*
 * Shows the player's stored equipment as a two-column grid of slot buttons, padded with empty
 * slots up to the store capacity, plus a detail pane for the selected item. Clicking a slot calls
 * RefreshWareHouse with that slot's 1-based number; the method rebuilds the whole grid and passes
 * the matching Equipment to RefreshEquipment. RefreshEquipment fills in the picture, binding text,
 * gem badge, refine attributes, sell price and the demote/batch/receive button, and caches the
 * item's draw deadline and unbind time in fields. When either time is pending, the view registers
 * itself as a time-tick listener, and dealOnTimeTick updates a countdown on each server tick or
 * sends a protocol message once a time has passed. setupViews must run before the controller is
 * attached and before any refresh, because both depend on the widget fields it fills in.
 */
package com.pelmebex.sanguo.view.item.warehouse;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.text.Html;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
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
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.equipment.Equipment;
import com.pelmebex.sanguo.model.equipment.EquipmentDefine;
import com.pelmebex.sanguo.rawdata.EquipmentImageMgr;
import com.pelmebex.sanguo.rawdata.SellWarEqGetZhanjiRongyuMgr;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.gem.GemConstant;
import com.pelmebex.sanguo.view.general.equipment.better.EquipmentBetterUtil;
import com.pelmebex.sanguo.view.guide.GuideRecordUtil;
import com.pelmebex.sanguo.view.union.UnionSet;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 *	仓库面板
 */
public class WareHouseView extends GameViewBase<IWareHouseView> implements IWareHouseView, TimeTickTask.TimeTickListener {
	

	/**
	 * Button label used when the item has no draw deadline; RefreshEquipment swaps the demote
	 * button between this and BUTTON_TEXT_RECEIVE.
	 */
	public static final String	BUTTON_TEXT_BATCH	= "批量卖出";
	
	public static final String	BUTTON_TEXT_DEMOTE	= "降级";
	public static final String	BUTTON_TEXT_RECEIVE	= "领取";
	
	/**
	 * 1-based number of the last slot RefreshWareHouse highlighted; a call with 0 reuses it, so a
	 * plain refresh keeps the current selection.
	 */
	private int					SelectId			= 0;

    /**
     * Raw sell price plus 80% of getPrice for each level below the current level, truncated to
     * int; shown in _tvSellPrice.
     */
    private int sellPrice = 0;	         //出售价格
    private int demotePrice = 0;    //降级获得的银币
    
    private Button button_buy = null;     //购买空位按钮
    private Button binding_btn = null;//绑定按钮
    private TextView bindingTV = null;//绑定标签
    private TextView warehouse_to_equip = null;
    /**
     * Cached from the selected equipment by RefreshEquipment and compared against the server time
     * in dealOnTimeTick; values of 0 or less mean nothing is pending.
     */
    private long DrawDeadLine = 0;
    private long equipment_quit_bind_time = 0;
    private Equipment currentEquipment = null;
    private LinearLayout equipmentShow = null;
    private LinearLayout wareLayout = null;
    private LinearLayout otherAttrLayout = null;
    /**
     * Set by changeFlicker and consumed by the next RefreshSpace, which passes it to all three
     * FlickerText fields and then clears it.
     */
    private boolean isFlicker = false;
    /**
     * Default slot button size in pixels; rescaled by the screen scale factors in high-definition
     * mode on devices that are not high-dpi pads.
     */
    private int b_x = 125;
    private int b_y = 51;

    private Button _btnSell = null;
    private Button _btnDemote = null;
    private TextView _tvSellPrice = null;
    private TextView demoteState;
    
    private RelativeLayout _layGem = null;
    private ImageView _ivEquipmentGem = null;
    private ImageView _ivEquipmentGemAnim = null;
    private TextView _tvEquipmentGem = null;
    
    public WareHouseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    
    @Override
    public void onDetachedFromWindow() {
    	super.onDetachedFromWindow();
    	// Stops countdown updates once the panel leaves the window, since RefreshEquipment may
    	// have registered this view.
    	GameMain.getInstance().removeTimeTickListener(this);
    }
    
	@Override
    public void onAttachedToWindow()
	{
		super.onAttachedToWindow();
	}
	
	@Override
	public void onFinishInflate() {
		super.onFinishInflate();
		// Widgets must be looked up first: RefreshWareHouse calls RefreshEquipment, which uses
		// equipmentShow, binding_btn and the other fields set here.
		setupViews();
		setController(new WareHouseViewController(this));
		// Starts with the first slot selected; 1 is the lowest valid slot number.
		RefreshWareHouse(1);
		RefreshSpace();
	}
	
	private void setupViews()
	{
		otherAttrLayout = (LinearLayout)this.findViewById(R.id.warehouse_tvEquipment_info);//其它属性布局
		equipmentShow = (LinearLayout) findViewById(R.id.warehouse_layout_equipment);
		button_buy = (Button)findViewById(R.id.house_btn_spacebuy);
		equipmentShow.setVisibility(View.INVISIBLE);
		binding_btn = (Button)findViewById(R.id.warehouse_bindingBtn);
		bindingTV = (TextView)findViewById(R.id.warehouse_bindingTV);
		
		_layGem = (RelativeLayout)findViewById(R.id.warehouse_equipment_layGem);
		_ivEquipmentGem = (ImageView)findViewById(R.id.warehouse_equipment_gem);
		_ivEquipmentGemAnim = (ImageView)findViewById(R.id.warehouse_equipment_gemanim);
		_tvEquipmentGem = (TextView)findViewById(R.id.warehouse_equipment_gemname);
		
		warehouse_to_equip = (TextView)findViewById(R.id.warehouse_to_equip);//点击装备到人物身上
		
		_btnSell = (Button) findViewById(R.id.equipment_sell_button);
		_btnDemote = (Button) findViewById(R.id.equipment_demote_button);
		_tvSellPrice = (TextView) findViewById(R.id.warehouse_equipment_sellprice);
		
		
		// Korean builds get their own size and colour for the sell-price text, in SP for
		// high-definition mode and in raw pixels otherwise.
		if(UnionSet.isKoreaVersion){
			if(ClientConfig.isHighDefinitionMode()){
				_tvSellPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10.67f);
			}else{
				_tvSellPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, 16.0f);
			}
			_tvSellPrice.setTextColor(0xFFEFEFEF);
		}
		
	}

	public Equipment getCurrentEquipment()
	{
		return currentEquipment;
	}

	/**
	 * Writes used slots, capacity and the slot purchase price into FlickerText views, flickering
	 * only if changeFlicker was called since the last refresh.
	 */
	public void RefreshSpace()
	{
		// 刷新仓库的空间
		FlickerText spaceUse = (FlickerText) findViewById(R.id.warehouse_space_use);
		FlickerText spaceMax = (FlickerText) findViewById(R.id.warehouse_space_max);	

		spaceUse.setFlicker(GameModel.getInstance().getModelDataRoot().getEquipmentModelData().getStoreEquipmentNum() + "", isFlicker);
		spaceMax.setFlicker((int) GameModel.getInstance().getModelDataRoot().getEquipmentModelData().getStoreCapacity() + "", isFlicker);
		//放在最后 闪动标志复位
        FlickerText spacePrice = (FlickerText) findViewById(R.id.house_buyprice);
        spacePrice.setFlicker(Common.getBuySpacePrice()+"", isFlicker);
		// Cleared after all three values are set, so a flicker request covers exactly one refresh.
		isFlicker = false;
	}
	
	public void changeFlicker()
	{
		isFlicker = true;
	}
	/**
	 * selId is a 1-based slot number; 0 means keep SelectId. The whole grid is removed and rebuilt
	 * on every call, including each slot click.
	 */
	public void RefreshWareHouse(int selId)
	{
		if(Log.enable)
		{
			Log.i("WareHouse", "AselId="+selId+"/SelectId="+SelectId);
		}
		
		
		// Example: selId 0 with SelectId 3 gives 3; a result below 1, such as 0 when nothing was
		// selected before, becomes 1.
		if(selId == 0)
		{
			selId = SelectId;
		}
		if(selId < 1)
		{
			selId = 1;
		}
		
		wareLayout = (LinearLayout) findViewById(R.id.warehouse_list);
		wareLayout.removeAllViews();

		LinearLayout EquipmentLayout = new LinearLayout(this.getContext());
		EquipmentLayout.setGravity(0x10);

		List<Equipment> list = GameModel.getInstance().getModelDataRoot().getEquipmentModelData().getStoreEquipmentList();

		
		if (Log.enable) Log.i("TIGER", "warehouseview_size=" + list.size());

		// Appends one null after the last item of the model's list; because the check looks at the
		// last element, repeated calls do not add another null.
		if(list.size() > 0 && list.get(list.size()-1) != null){
			//添加一条空
			list.add(null);
		}
		
		// Because of the trailing null, size-1 is the slot number of the last real item; with 3
		// items the size is 4, so selId is capped at 3.
		if(selId >= list.size()){
			selId = list.size() -1;
		}
		if(selId < 0){
			selId = 0;
		}
		
		// A one-element list here holds only a null, since a non-null last element would have had
		// a null added, so the detail pane is hidden and ticking stops.
		if(list.size() == 1){
			selId = 0;
			RefreshEquipment(null);
			GameMain.getInstance().removeTimeTickListener(this);
		}
		
		if(Log.enable)
		{
			Log.i("WareHouse", "CselId="+selId+"/SelectId="+SelectId+"/list.size()="+list.size());
		}
		
		int i;
		Button button; //动态添加按钮.
		
		/* 增加仓库左右间距 */
		int left,right = 0;
		boolean isHourglass = false;  // 装备是否过期
		
        // An empty list gets no trailing null and has nothing to select, so the detail pane is
        // hidden.
        if(list.size()==0 || list == null){
        	RefreshEquipment(null);
        }
        
        int fontsize = ClientConfig.getTextSize(12);
        int x = 0;
        
        // The grid draws as many slots as the larger of the store capacity and the list length
        // (trailing null included).
        int equipmentMax = (int)GameModel.getInstance().getModelDataRoot().getEquipmentModelData().getStoreCapacity();
        int listmax = list.size();
        int max = 0;
        
        if(equipmentMax>=listmax){
        	max = equipmentMax;
        }else{
        	max = listmax;
        }
        // i is the 1-based slot number and x the 0-based list index; x advances in the loop
        // header, and both branches of the body increment i, so the loop runs max times.
        for (i = 1, x=0; i <= max; x++) {
        	Equipment equipment = null;
        	// Positions past the end of the list leave equipment null and are drawn as empty
        	// slots.
        	if(list.size()>=x+1){
        	 equipment = list.get(x);
        	}
			button = new Button(this.getContext());
			//适配800*480尺寸
			if(ClientConfig.isOver800x480()){
				if(ClientConfig.isHighDefinitionMode() && !ClientConfig.isHighDpiPad()){
					b_x = (int)(125 * ClientConfig.getScreenScaleW());
					b_y = (int)(51* ClientConfig.getScreenScaleH());
				}
				button.setWidth(b_x);
				button.setHeight(b_y);
			}
			// On a 480-pixel-wide screen, a fixed 81x33 size is used, applied after and overriding
			// the sizes above.
			if(ClientConfig.getScreenWidth()==480){
				button.setWidth(81);
				button.setHeight(33);
			}
			button.setPadding(0, 1, 0, 0);
			//处理过期
			//判断当前按钮 是否过期
			ImageView Hourglass = null;
			// Items with a positive draw deadline get an hourglass icon placed right after their
			// button.
			if(equipment != null && equipment.getDrawDeadLine() > 0){
				Hourglass = new ImageView(this.getContext());
				Hourglass.setImageResource(R.drawable.warehouse_hourglass);
			}
			// Margin choices: outer, inner, and inner-after-hourglass. Odd slots are the left
			// column and even slots the right column.
			int[] leftRight = {5,15,11};
			if(!ClientConfig.isOver800x480()){
				leftRight[0] = 5;
				leftRight[1] = 10;
				leftRight[2] = 8;
			}
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, 
					LinearLayout.LayoutParams.WRAP_CONTENT);
			// Example on a large screen: an odd slot with an hourglass gets right margin 0 and
			// sets isHourglass, so the even slot beside it gets left margin 11 instead of 15 to
			// leave room for the icon.
			if(i%2 == 1){
				left = leftRight[0];
				right = leftRight[1];
				isHourglass = false;
				if(Hourglass != null){
					right = 0;
					isHourglass = true;
				}
			}else{
				left = leftRight[1];
				right = leftRight[0];
				if(isHourglass){
					left = leftRight[2];
				}
				if(Hourglass != null){
					right = 0;
				}
			}//装备 按钮显示文字
			params.setMargins(left, 2, right, 2);
			button.setLayoutParams(params);
			if(equipment != null){
				if(equipment == null)
				{
					button.setVisibility(View.INVISIBLE);
				}
				else{
					// Unit 0 is COMPLEX_UNIT_PX, so this is 18 pixels, replaced by the scaled SP
					// size in high-definition mode or by 12 pixels when Common.getTypes() is 1.
					button.setTextSize(0,18);
                    if(ClientConfig.isHighDefinitionMode()){
                        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontsize);
                    }
					if(Common.getTypes()==1)
					{
						button.setTextSize(0,12);
					}
					button.setText(equipment.getName());
					button.setTextColor(equipment.getEquipmentRaw().getEquipmentColor());
				}
				// Only the slot matching selId is highlighted, recorded in SelectId and shown in
				// the detail pane.
				if(selId == i)
				{
					SelectId = i;
					button.setBackgroundResource(R.drawable.btn_1_down);
					RefreshEquipment(equipment);
				}
				else
				{
					button.setBackgroundResource(R.drawable.btn_1);
				}
				// Copied into a final local so each click listener refreshes the grid with its own
				// slot number.
				final int theId = i;
				button.setOnClickListener(new OnClickListener() {
					
						@Override
						public void onClick(View v) {
							RefreshWareHouse(theId);
							
						}
					});
				
	
				EquipmentLayout.addView(button);
				
				//如果当前项有过期的 添加图片
				if(Hourglass != null){
					EquipmentLayout.addView(Hourglass);
				}
				
				// A row is complete after each even slot; it is added to the grid and a new row is
				// started.
				if (i % 2 == 0) {
					wareLayout.addView(EquipmentLayout);
					EquipmentLayout = new LinearLayout(this.getContext());
					EquipmentLayout.setGravity(0x10);
				}
	
				i++;
			}else{
				// Empty slot backgrounds are drawn only when capacity is at least the list length,
				// but i still advances, so rows still close every two slots.
				if(equipmentMax>=listmax)
				{
					
					button.setBackgroundResource(R.drawable.ware_house_bg);
					EquipmentLayout.addView(button);
					
				}
				if (i % 2 == 0) {
					wareLayout.addView(EquipmentLayout);
					EquipmentLayout = new LinearLayout(this.getContext());
					EquipmentLayout.setGravity(0x10);
				}
				i++;	
			}
		}//for
		// i-1 is the number of slots; an odd count leaves a half-filled last row to add. Example:
		// max 5 ends with i at 6, and 5 % 2 is 1, so the row is added.
		if ((i-1) % 2 == 1) {
			wareLayout.addView(EquipmentLayout);
			
		}
		

	}
	//	显示装备的详细信息。
	public void RefreshEquipment(Equipment equipment)
	{
		if(equipment == null)
		{
			equipmentShow.setVisibility(View.INVISIBLE);
			return;
		}
		if (equipmentShow == null) {
			//有可能会调用到，导致空指针
			return;
		}
		else{
			equipmentShow.setVisibility(View.VISIBLE);
		
		}
		// Kept for getCurrentEquipment, which lets other code act on the item shown in the pane.
		currentEquipment = equipment;
		//从缓存中获得装备的图片
		Bitmap bPhoto = EquipmentImageMgr.getInstance().getData(equipment.getRawId());
		((ImageView) findViewById(R.id.warehouse_equipment_photo)).setImageBitmap(bPhoto);
		/**
         * 根据绑定状态获取相应的绑定文字显示
         */
        if(equipment.getDrawDeadLine()>0 || equipment.getEquipmentRaw().getColor()<3){
        	// The bind control is hidden for items that have a draw deadline or a colour below 3;
        	// otherwise its text follows getLockstate: 0 offers bind, 1 offers unbind and labels
        	// the item as bound, 2 offers cancel-unbind.
        	binding_btn.setVisibility(View.GONE); /*绑定按钮窗体隐藏 */
        }else{
        	
        	binding_btn.setVisibility(View.VISIBLE);
        	if(Log.enable)
        	{
        		Log.i("binding", "view装备绑定状态:"+equipment.getLockstate()+"装备解绑时间:"+equipment.getLockTime());
        	}
        	if(equipment.getLockstate() == 0){
        		binding_btn.setText("绑定");
        		bindingTV.setText(""); /*绑定标签文字 */
        	}else if(equipment.getLockstate() == 1){
        		binding_btn.setText("解绑");
        		bindingTV.setText("（绑定）");
        	}else if(equipment.getLockstate() == 2){
        		binding_btn.setText("取消解绑");
        		bindingTV.setText("");
        	}
        }
        int gameStep = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getGameStep();
        
        // The gem badge needs an item colour of at least 3 and a game step of at least 13000; a
        // mount level of 0 shows the empty badge and hides the animation.
        if (equipment.getEquipmentRaw().getColor()>= 3 && gameStep >= 13000)
        {
	        _layGem.setVisibility(View.VISIBLE);
	        
	        
	        
			if (equipment.getMountLevel()==0)
			{
		        _ivEquipmentGem.setBackgroundResource(R.drawable.gem_small_bg);
		        _ivEquipmentGem.setImageResource(R.drawable.gem_small_bg);
		        _tvEquipmentGem.setText("");	        
		        _ivEquipmentGemAnim.setVisibility(View.GONE);
			}
			else
			{
		        _ivEquipmentGem.setBackgroundResource(R.drawable.gem_small_bg);
		        _ivEquipmentGem.setImageResource(GemConstant.getGemSmallResourceId(equipment.getMountLevel()));
		        _tvEquipmentGem.setText(String.format("%s级", equipment.getMountLevel()));	        
		        // The background must be an animation-list for the cast below; the posted runnable
		        // runs after layout. If the animation view was GONE, this run only makes it
		        // visible, and starting the animation is left to a later refresh that finds it
		        // visible.
		        _ivEquipmentGemAnim.setBackgroundResource(R.drawable.gem_small_bg_anim);
				// 播放帧动画
                final AnimationDrawable animationDrawable = (AnimationDrawable)_ivEquipmentGemAnim.getBackground();
                _ivEquipmentGemAnim.post(new Runnable()
                {
                    @Override
                    public void run()
                    {
                    	if(_ivEquipmentGemAnim.getVisibility()==View.GONE){
                    		_ivEquipmentGemAnim.setVisibility(View.VISIBLE);
                    	}else{
                    		animationDrawable.start();
                    	}
                    }
                });
			}
        }
		else
		{
            _layGem.setVisibility(View.GONE);
        }
		
		TextView eqName = (TextView)findViewById(R.id.warehouse_equipment_name);
		eqName.setText(equipment.getName());
		// Name colour comes from the raw equipment data, matching the slot button text colour.
		eqName.setTextColor(equipment.getEquipmentRaw().getEquipmentColor());
		/**
		 * 显示碎片数量
		 */
		if(equipment.getPieceNum()>0){
			((TextView)findViewById(R.id.warehouse_equipment_piece)).setText("("+equipment.getPieceNum()+"/10)");
		}else{
			((TextView)findViewById(R.id.warehouse_equipment_piece)).setText("");
		}
		((TextView)findViewById(R.id.warehouse_equipment_wearvleven)).setText(String.format("%s级可装备", equipment.getEquipmentRaw().getRequireLevel()));
		((TextView)findViewById(R.id.warehouse_equipment_betterleven)).setText(equipment.getLevelName());
		((TextView)findViewById(R.id.warehouse_equipment_chief)).setText(equipment.getEquipmentRaw().getMainAttributeName() + "+" + equipment.getMainAttributeValue(equipment.getLevel()));
		
        // Old attribute rows are removed first, because each selection adds a fresh TextView per
        // refine attribute.
        otherAttrLayout.removeAllViews(); //清除TextView	
        LinearLayout.LayoutParams pic_llp = new LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        //其他属性
        for(int i = 0; i < equipment.getRefineAttNum(); i++)
        {   
        	// One params object is shared by all rows, so the margins from the last setMargins
        	// call apply to every row.
        	TextView otherAttTV = new TextView(this.getContext());
        	otherAttTV.setTextColor(Common.str2Color("dedede"));
        	// Attribute types up to 6 show the integer value; higher types store hundredths and
        	// show a percent rounded half-up to two places, e.g. 1250 shows as 12.50%.
        	if(equipment.getAllRefineAtts()[i][0] <= 6){
        		otherAttTV.setText(EquipmentDefine.REFINE_ATTRIBUTE_NAMES[equipment.getAllRefineAtts()[i][0]]+"+"+equipment.getAllRefineAtts()[i][1]);
        	}else{
		    	BigDecimal attrNewValue1 =new BigDecimal(equipment.getAllRefineAtts()[i][1] /100.0).setScale(2, BigDecimal.ROUND_HALF_UP);
		    	otherAttTV.setText(EquipmentDefine.REFINE_ATTRIBUTE_NAMES[equipment.getAllRefineAtts()[i][0]]+"+"+ attrNewValue1 +"%");
        	}
		    if(ClientConfig.isOver800x480()){
		    	otherAttTV.setTextSize(0,14);
                if(ClientConfig.isHighDefinitionMode()){
                    otherAttTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);
                }
		    	pic_llp.setMargins(0, 0, 0, 1);
                if(ClientConfig.isOver960X640()){
                    pic_llp.setMargins(0, 0, 0, 5);
                }
		    }else{
		    	// The one-argument setTextSize uses SP units, unlike the pixel sizes in the branch
		    	// above.
		    	otherAttTV.setTextSize(12);
		    	pic_llp.setMargins(0, 1, 0, 0);
		    }
		    otherAttTV.setLayoutParams(pic_llp);
		    otherAttrLayout.addView(otherAttTV);
        }       

        demotePrice = equipment.getDegradeObtain();
        
        
        sellPrice = equipment.getEquipmentRaw().getSellPrice();
        double upgradePrice = 0;
	    // Example: raw price 100 at level 2 with getPrice(0)=50 and getPrice(1)=100 gives
	    // 40+80=120, so sellPrice is 220.
	    for ( int i = 0 ;i < equipment.getLevel() ; i++)
	    {
	    	upgradePrice += equipment.getPrice(i) * 0.80;
	    }
		sellPrice += (int)upgradePrice;
		
		// Types up to 5 show silver only, plus material-return text through Html when the colour
		// is 6 or more; other types also show two values looked up by colour from
		// SellWarEqGetZhanjiRongyuMgr.
		if(equipment.getEquipmentRaw().getType() <= 5){
			if (equipment.getEquipmentRaw().getColor() >= 6)
			{
				_tvSellPrice.setText(Html.fromHtml(String.format("卖出可获得%s银币", sellPrice) +",<br>"
						+ EquipmentBetterUtil.getMaterialContent(equipment.getEquipmentRaw().getCollectMatiralReturn())));
			}
			else
			{
				_tvSellPrice.setText(String.format("卖出可获得%s银币", sellPrice));				
			}
		} else {
			int getZhanji = SellWarEqGetZhanjiRongyuMgr.getInstance().getZhanjiValue(equipment.getEquipmentRaw().getColor());
			int getRongYu = SellWarEqGetZhanjiRongyuMgr.getInstance().getRongyuValue(equipment.getEquipmentRaw().getColor());
			_tvSellPrice.setText(String.format("卖出可获得%1$s银币,\n%2$s战绩值,%3$s荣誉值", sellPrice,getZhanji,getRongYu));
		}
		//降阶制度控制
        demoteState = (TextView) findViewById(R.id.warehouse_equipment_demoteprice);
        
        // Same Korean-build text styling as the sell price in setupViews.
        if(UnionSet.isKoreaVersion){
        	if(ClientConfig.isHighDefinitionMode()){
        		demoteState.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10.67f);
        	}else{
        		demoteState.setTextSize(TypedValue.COMPLEX_UNIT_PX, 16.0f);
        	}
        	demoteState.setTextColor(0xFFEFEFEF);
        }
        
		if (_btnDemote == null)
		{
			_btnDemote = (Button) findViewById(R.id.equipment_demote_button);
		}
		
		// Without a draw deadline, the button offers batch selling and is shown only from player
		// level 51; with one, it always shows and offers receiving.
		DrawDeadLine = equipment.getDrawDeadLine();
		equipment_quit_bind_time = equipment.getLockTime();
        if(DrawDeadLine <=0){
        	_btnDemote.setText(BUTTON_TEXT_BATCH);
        	if(GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getLevel().shortValue()>=51){
        		_btnDemote.setVisibility(View.VISIBLE);
        	}
        	else{
        		_btnDemote.setVisibility(View.GONE);
        	}
        	
        	demoteState.setText("");
        }else{
        	_btnDemote.setVisibility(View.VISIBLE);
        	_btnDemote.setText(BUTTON_TEXT_RECEIVE);
		}
        
        // With no deadline and no unbind time, there is nothing to count down, so ticking stops;
        // otherwise the view registers so dealOnTimeTick can update demoteState every tick.
        if(equipment_quit_bind_time <=0 && DrawDeadLine <=0){
        	// 添加批量卖出后续处理，取消所有计时器。
        	GameMain.getInstance().removeTimeTickListener(this);
        	// 现在状态判断，改为绑定状态，就不让出售，并给提示，但是按钮在那里
        	if(equipment.getLockstate() == 1)
        	{
        		demoteState.setText("(已绑定，无法出售)");
        		demoteState.setTextColor(Common.str2Color("fffbcc"));        			
        	}
        }else{
        	GameMain.getInstance().addTimeTickListener(this);
        }
	}

	/**
	 * Branches are tested in order. An expired deadline or an unbind time that has been reached
	 * sends the protocol 500 message on each tick until a later RefreshEquipment changes the
	 * cached times.
	 */
	private void dealOnTimeTick(long Now)
	{
        if(DrawDeadLine <=0 && equipment_quit_bind_time <=0){
        	GameMain.getInstance().removeTimeTickListener(this);
        	demoteState.setText("");
        	if(Log.enable)
        	{
        		Log.i("eqbind", "equipment_quit_bind_time<=Now"+(equipment_quit_bind_time <= Now));      
        	}
        }else if (DrawDeadLine >0 && DrawDeadLine < Now){
            if(Log.enable)
            {
            	Log.i("eqbind", "equipment_quit_bind_time<=Now"+(equipment_quit_bind_time <= Now));        		
            }
			GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(500), 10500);
        }else if(equipment_quit_bind_time > 0 && equipment_quit_bind_time <= Now){
        	GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(500), 10500);
        }else if (DrawDeadLine <=0 && equipment_quit_bind_time >0){
        	_btnDemote.setVisibility(View.INVISIBLE);
        	demoteState.setText(String.format("解绑中：%s",Common.ReciprocalTime((equipment_quit_bind_time-Now) * 1000)));
        	SetBindEqTV("解绑中");
        }else if (DrawDeadLine >0 && equipment_quit_bind_time <=0){
        	demoteState.setText(String.format("%s后过期，系统自动回收", Common.ReciprocalTime(( DrawDeadLine-Now  )*1000)));
    		SetBindEqTV("");
            if(Log.enable)
            {
            	Log.i("eqbind", "equipment_quit_bind_time<=Now"+(equipment_quit_bind_time <= Now));        		
            }
        }		
	}

	
    /**
     * Called by GameMain with the server time, against which the cached deadline and unbind time
     * are compared.
     */
    public void onTimeTick(long currentServerTime) {
        dealOnTimeTick(currentServerTime);
    }
    
    /**
     * 绑定/解绑时设置标签显示
     */
    public void SetBindEqTV(String TvStr)
    		{
    	bindingTV.setText(TvStr);
    }
    
    
    /**
     * 绑定/解绑按钮显示
     */
    public void setBindBtnTV(String  BtnStr)
    {
    	binding_btn.setText(BtnStr);
    }
   
   /**
    * The listener setters below need setupViews to have run, since they use the fields it fills
    * in.
    */
   public void setWarehouse_to_equipOnclickListener(OnClickListener l){
	   warehouse_to_equip.setOnClickListener(l);
   }
   
   public void setSellButtonOnClickListener(OnClickListener l)
   {
	   _btnSell.setOnClickListener(l);
   }
   
   public void setDemoteButtonOnClickListener(OnClickListener l)
   {
	   _btnDemote.setOnClickListener(l);
   }
   
   public void setBindingButtonOnClickListener(OnClickListener l){
	   binding_btn.setOnClickListener(l);
   }
   
   public void setBuySpaceButtonOnClickListener(OnClickListener l){
	   button_buy.setOnClickListener(l);
   }
   
   /**
    * Records guide entry 26 for the current player with a one-element list holding the sold
    * equipment id.
    */
   public void recordSellInfo(int eqid){
	   int PlayerId = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getPlayerId();
	   ArrayList<String> info = new ArrayList<String>();
	   info.add(""+eqid);
	   GuideRecordUtil.recordGuideInfo(26, PlayerId, info);
   }
   
   /**
    * Collects raw ids of items in the equipment list (not the store list) with colour below 3 at
    * level 1, and records them under guide entry 26.
    */
   public void recordBatchSellInfo(){
	   ArrayList<String> batchEqInfo = new ArrayList<String>();
	   int PlayerId = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getPlayerId();
	   for(int i = 0; i < GameModel.getInstance().getModelDataRoot().getEquipmentModelData().getEquipmentList().size(); i++){
		   byte eqColor = GameModel.getInstance().getModelDataRoot().getEquipmentModelData().getEquipmentList().get(i).getEquipmentRaw().getColor();
		   int eqId = GameModel.getInstance().getModelDataRoot().getEquipmentModelData().getEquipmentList().get(i).getEquipmentRaw().getId();
		   int lev = GameModel.getInstance().getModelDataRoot().getEquipmentModelData().getEquipmentList().get(i).getLevel();
		   if(eqColor < 3 && lev == 1){
			   batchEqInfo.add(""+eqId);
		   }
	   }
	   GuideRecordUtil.recordGuideInfo(26, PlayerId, batchEqInfo);
   }
   
}
