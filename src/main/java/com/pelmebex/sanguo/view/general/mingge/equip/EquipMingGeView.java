/*
 * Lets the player pick which fate to equip on a general from a Gallery of fate cards. After
 * inflation it finds its widgets, creates the adapter and attaches its controller. The controller
 * passes in the General and then calls selectMingGe, which sets the title, adapter and starting
 * selection. The arrow buttons scroll by simulated D-pad presses and hide at positions 1 and 3.
 * Each of the three equip buttons sends request 829 with the general's raw id and an index
 * relative to the centred item. When the view is detached it sends -315 so the fate screen redraws
 * its general list.
 */
package com.pelmebex.sanguo.view.general.mingge.equip;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Gallery;
import android.widget.ImageButton;
import android.widget.TextView;

import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.Common;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.general.General;
import com.pelmebex.sanguo.view.GameViewBase;

public class EquipMingGeView  extends GameViewBase<IEquipMingGeView> 
implements IEquipMingGeView {
	private TextView equipMinggeTitle = null;
	private ImageButton equipMinggePrevious = null;
	private ImageButton equipMinggeNext = null;
	private Gallery equipMinggeGallery = null;
	private Button equipMingge1 = null;
	private Button equipMingge2 = null;
	private Button equipMingge3 = null;
	/**
	 * The gallery position currently selected, updated by the selection listener. The arrow guards
	 * and equip indexes depend on it.
	 */
	private int middleIndex = 1;
	private General general = null;
	private EquipMingGeAdapter equipMingGeAdapter = null;
	
	public EquipMingGeView(Context context) {
		super(context);
	}

	public EquipMingGeView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public EquipMingGeView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// -315 is the message MingGeViewController handles by redrawing the general list.
		GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-315));
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		this.initViews();
		this.equipMingGeAdapter = new EquipMingGeAdapter();
		// The adapter exists before the controller is set, because the controller's -316 handler
		// calls selectMingGe, which installs it.
		this.setController(new EquipMingGeViewController(this));
	}
	
	private void initViews() {
		this.equipMinggeTitle = (TextView) findViewById(R.id.equip_minggeTitle);
		this.equipMinggePrevious = (ImageButton) findViewById(R.id.equip_minggePrevious);
		this.equipMinggeNext = (ImageButton) findViewById(R.id.equip_minggeNext);
		this.equipMinggeGallery = (Gallery) findViewById(R.id.equip_minggeGallery);
		this.equipMingge1 = (Button) findViewById(R.id.equip_mingge1);
		this.equipMingge2 = (Button) findViewById(R.id.equip_mingge2);
		this.equipMingge3 = (Button) findViewById(R.id.equip_mingge3);
		
		this.equipMinggeGallery.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){

			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position,
					long id) {
				middleIndex = position;
				// Only positions 1, 2 and 3 change arrow visibility: 1 hides previous, 3 hides
				// next, 2 shows both. Any other position leaves them unchanged.
				if(position == 1){
					equipMinggePrevious.setVisibility(View.INVISIBLE);
					equipMinggeNext.setVisibility(View.VISIBLE);
				}else if(position == 2){
					equipMinggePrevious.setVisibility(View.VISIBLE);
					equipMinggeNext.setVisibility(View.VISIBLE);
				}else if(position == 3){
					equipMinggePrevious.setVisibility(View.VISIBLE);
					equipMinggeNext.setVisibility(View.INVISIBLE);
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
			
		});
		
		this.equipMinggePrevious.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				if(middleIndex != 1){
					// A left D-pad key event scrolls the gallery back by one item; the guard stops
					// it at position 1.
					equipMinggeGallery.onKeyDown(KeyEvent.KEYCODE_DPAD_LEFT, null);
				}
			}
			
		});
		
		this.equipMinggeNext.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				if(middleIndex != 3){
					// A right D-pad key event moves forward by one item; the guard stops it at
					// position 3.
					equipMinggeGallery.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, null);
				}
			}
			
		});
		
		this.equipMingge1.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				//装备居中命格左侧的一项
				GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg
				(829,general.getRawId(),
						middleIndex - 1), 10835);
			}
			
		});
		
		this.equipMingge2.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				//装备居中的命格
				GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg
				(829,general.getRawId(),
						middleIndex), 10835);
			}
			
		});
		
		this.equipMingge3.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				//装备居中命格右侧的一项
				GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg
				(829,general.getRawId(),
						middleIndex + 1), 10835);
			}
			
		});
	}
	
	@Override
	public void setCurrentGeneral(General general) {
		this.general = general;
	}

	@Override
	public void refreshEquipMingGeInfo(){
		this.equipMingGeAdapter.notifyDataSetChanged();
		
	}

	@Override
	public void selectMingGe() {
		this.equipMinggeTitle.setText(Html.fromHtml(String.format("请选择%s要装备的武将命格",   
				this.general.getGeneralRaw().getColorName())));
		// Type 1 devices get gallery spacing 3, the same device type whose items the adapter sets
		// to 140 dip.
		if (Common.getTypes()==1) {
			this.equipMinggeGallery.setSpacing(3);
		}
		this.equipMinggeGallery.setAdapter(equipMingGeAdapter);	
		
		// The fate in use becomes the starting position. -1 or 0 gives 1, 4 gives 3, and any other
		// value is used as is, for example 2 stays 2.
		int selecttion = this.general.getUsingFateId();
		if(this.general.getUsingFateId() == -1 || this.general.getUsingFateId() == 0){
			selecttion = 1;
		}
		if(this.general.getUsingFateId() == 4){
			selecttion = 3;
		}
		this.equipMinggeGallery.setSelection(selecttion);
	}
}
