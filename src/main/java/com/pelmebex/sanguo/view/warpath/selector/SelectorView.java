/*
 * Builds a popup grid of map buttons, four per table row, from the player's progress, and turns a
 * tap into a saved map choice. onFinishInflate must run first: it binds _layMap and the close icon
 * and sizes the popup. A caller then fills the grid with either setMapName or setMap2Name.
 * setMapName lists warpath maps up to the completed map and routes taps to _btnOnClickListener.
 * setMap2Name lists master-name stages up to a win step and handles taps in its own listener.
 * Either way the chosen id is written to SharedPreferences under a per-player key before the game
 * is told, and the ScrollView is scrolled once layout is done.
 */
package com.pelmebex.sanguo.view.warpath.selector;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;

import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.Common;
import com.pelmebex.sanguo.common.PreferenceManager;
import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.playerInfo.GameStepDefine;
import com.pelmebex.sanguo.model.warpath.WarpathMapProgressDataList;
import com.pelmebex.sanguo.rawdata.WarpathNameRawMgr;
import com.pelmebex.sanguo.rawdata.WarstoryMasterNameRawMgr;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.common.ToastMgr;
import com.pelmebex.sanguo.view.union.UnionSet;
import com.pelmebex.sanguo.view.warpath.WarpathUtils;

public class SelectorView extends GameViewBase<ISelectorView> implements ISelectorView{
	/**
	 * Highest map id the player's game step unlocks; set by setMapName and read by
	 * _btnOnClickListener.
	 */
	int _completeMapId;
	/**
	 * Warpath progress list captured by setMapName for the tap check in _btnOnClickListener.
	 */
	WarpathMapProgressDataList _list;
	
	public SelectorView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public SelectorView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public SelectorView(Context context) {
		super(context);
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
	}

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
	}
	
	ImageView _ivClose= null;
	TableLayout _layMap = null;
	/**
	 * Name of the current map; the button whose text equals it gets the selected style.
	 */
	String _mapName = null;
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		
		_layMap = (TableLayout)findViewById(R.id.warpathSelector_layMap);
		
		_ivClose = (ImageView) findViewById(R.id.warpathSelector_ivClose);
		// Closing clears the stage's main window without saving or sending a map choice.
		_ivClose.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View v) {
				GameMain.getInstance().getGameStage().setMainWindow(null,false);
			}
			
		});
		
		// Pixel type 3 or higher gets a fixed 800x480 popup unless high-definition mode is on;
		// that mode and every lower pixel type fill the parent.
		ViewGroup.LayoutParams lp; 
		//设置弹出框的位置
		if(ClientConfig.getPixelsType()>=3)
		{
			lp = new ViewGroup.LayoutParams(800, 480);
			if(ClientConfig.isHighDefinitionMode())
			{
				lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
			}
		}
		else
		{
			lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		}
		this.setGravity(Gravity.CENTER_HORIZONTAL);
		setLayoutParams(lp);
	}

	@Override
	public void setMapName(String newValue) 
	{
		_mapName = newValue;
		// Game step and progress list are stored in fields here, because the click listener reads
		// both later; taps before this call have no data.
		int gameStep = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getGameStep();
		_list = GameModel.getInstance().getModelDataRoot().getWarpathModelData().getProgressDataList();
		_completeMapId = GameStepDefine.getCompleteMapId(gameStep);
		
		// One row per four map names plus one spare, e.g. 10 names give 10/4+1 = 3 rows, room for
		// 12 buttons.
		final int rowNums = GameStepDefine.MAP_NAMES.length/4 + 1;
		TableRow[] rows = new TableRow[rowNums];
		for (int i = 0; i < rows.length; i++) 
		{
			rows[i] = new TableRow(getContext());
			rows[i].setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));
			_layMap.addView(rows[i]);
		}
		// Only ids 0 through _completeMapId get buttons, and ids whose raw name is empty are
		// skipped, so the rows fill without gaps.
		for (int i = 0; i < _completeMapId + 1; i++) 
		{
			if(!"".equals(WarpathNameRawMgr.getInstance().getData(i)))
			{
				Button btn = new Button(getContext());
				btn.setText(WarpathNameRawMgr.getInstance().getData(Integer.valueOf(i)));
				// The tag holds the map id that the click listener parses back.
				btn.setTag(i);
				btn.setOnClickListener(_btnOnClickListener);
				if(WarpathNameRawMgr.getInstance().getData(i).equals(_mapName))
				{
					btn.setBackgroundResource(R.drawable.btn_2);
					btn.setTextColor(Color.parseColor("#fffcd5"));
				}
				else if(i == _completeMapId + 1 && !WarpathUtils.isComplete(_list.getProgressData(i)))
				{
					btn.setBackgroundResource(R.drawable.btn_3_disable);
					btn.setTextColor(getResources().getColor(R.drawable.color_over));
				}
				else
				{
					btn.setBackgroundResource(R.drawable.btn_3);
					btn.setTextColor(getResources().getColor(R.drawable.bt3_font_style));
				}
				// Margin checks run in order and later ones overwrite earlier ones: screens above
				// 1280x800 or pixel type 3 use 23 dip, but a Common type of 1 forces 5 px
				// regardless.
				TableRow.LayoutParams lpBtn = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT);
				lpBtn.setMargins(15, 0, 15, 0);
				if(ClientConfig.isLargerThan1280X800())
				{
					lpBtn.setMargins(ClientConfig.dip2px(23), 0, ClientConfig.dip2px(23), 0);
				}
				
				if(ClientConfig.getPixelsType() == 3)
				{
					lpBtn.setMargins(ClientConfig.dip2px(23), 0, ClientConfig.dip2px(23), 0);
				}
				
				if (Common.getTypes() == 1) {
					lpBtn.setMargins(5, 0, 5, 0);
				}
				// Vietnam builds shrink text to 6, in sp under high-definition mode and in raw
				// pixels otherwise.
				if(UnionSet.isVietnamVersion)
				{
					if(ClientConfig.isHighDefinitionMode())
					{
						btn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 6);						
					}
					else
					{
						btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, 6);						
					}
				}
				// Puts the button into the first row holding fewer than four children, so rows
				// fill left to right, top to bottom.
				for (int j = 0; j < rows.length; j++) 
				{
					if(rows[j].getChildCount() != 4)
					{
						rows[j].addView(btn, lpBtn);
						break;
					}
				}
			}
		}
		//计算底部到达时所应滚动的高度
		int w1 = View.MeasureSpec.makeMeasureSpec(0,
				View.MeasureSpec.UNSPECIFIED);
		int h1 = View.MeasureSpec.makeMeasureSpec(0,
				View.MeasureSpec.UNSPECIFIED);
		// Measures the first button with unspecified specs to get one row's height; row 0 must
		// hold at least one button.
		Button btn = (Button) rows[0].getChildAt(0);
		btn.measure(w1, h1);
		final int btnHeight = btn.getMeasuredHeight();
		final ScrollView sc = (ScrollView) findViewById(R.id.warpathSelector_scMap);
		// Posting defers the scroll until after layout. btnHeight * rowNums aims at the bottom,
		// and ScrollView clamps the offset to its scroll range.
		sc.post(new Runnable() {
			@Override
			public void run() {
				sc.scrollTo(0, btnHeight * rowNums);
			}
		});
		
	}
	/**
	 * Fills the grid with stages named by WarstoryMasterNameRawMgr, from the first up to the stage
	 * the win step has reached. It shows that last stage as locked and scrolls to the row of the
	 * current map.
	 */
	public void setMap2Name(String newValue) 
	{
		_mapName = newValue;
		// Win step -1 maps to 1. Otherwise the hundreds part is taken, and a remainder of 30 or
		// more moves one stage on: 523 gives 5, 530 gives 6.
		int winStep = GameModel.getInstance().getModelDataRoot().getPassGateKillGeneralPlayerInfoModelData().getWinStep();
		if(winStep == -1){
			winStep = 1;
		}else{
			winStep = winStep/100;
		}
		if ( GameModel.getInstance().getModelDataRoot().getPassGateKillGeneralPlayerInfoModelData().getWinStep()%100 >= 30)
		{
			winStep = (GameModel.getInstance().getModelDataRoot().getPassGateKillGeneralPlayerInfoModelData().getWinStep())/100 +1;
		}
		
		
		final int completeMapId = winStep;
		// Buttons 0..completeMapId need completeMapId/4+1 rows of four, e.g. id 5 gives 6 buttons
		// in 2 rows.
		final int length = (completeMapId/4 +1);
		TableRow rows[] = new TableRow[length]; 
		for (int j = 0; j < rows.length; j++) 
		{
			rows[j] = new TableRow(getContext());
			TableRow.LayoutParams lpRow = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT);
			_layMap.addView(rows[j],lpRow);
		}
		// y is the row index and h the button height of the selected stage; both stay 0 when no
		// name matches, so the scroll goes to the top.
		int y=0;
		int h=0;
		int i = 0;
		int j = 0;
		do
		{
			// Button j shows raw name j+1, so tag and name are offset by one.
			String warpathName = WarstoryMasterNameRawMgr.getInstance().getData(j + 1);		
			Button btn = new Button(getContext());
			btn.setText(warpathName);
			btn.setTag(j);
			if(UnionSet.isVietnamVersion)
			{
				if(ClientConfig.isHighDefinitionMode())
				{
					btn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 6);						
				}
				else
				{
					btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, 6);						
				}
			}
			OnClickListener onClickListener = new OnClickListener() 
			{
				
				@Override
				public void onClick(View v) 
				{
					final int mapId = Integer.parseInt(v.getTag().toString());				
					// The button at completeMapId is the locked next stage, and tapping it only
					// shows a toast.
					if(mapId == completeMapId)
					{
						ToastMgr.getInstance().showToast("需闯过当前大关，才能进入下一大关。");
					}
					else
					{
						GameMain.getInstance().getGameStage().setMainWindow(null,false);
						int _playerId = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getPlayerId();			
						SharedPreferences _pref = PreferenceManager.getInstance();
						SharedPreferences.Editor e = _pref.edit();
						// Stores the one-based stage id per player, the same value that is sent to
						// the server next.
						e.putInt("passGateKillGeneralMapId" + _playerId, mapId+1);	
						e.commit();
						
						GameMain.getInstance().sendMsgToServer(
								ProtocolDefine.makeProtocolMsg(6601, mapId+1),
								16601);
					}
				}
			};
			btn.setOnClickListener(onClickListener);	
			// Only the selected button is measured, giving the row height used for the scroll.
			if(warpathName.equals(_mapName))
			{
				btn.setBackgroundResource(R.drawable.btn_2);
				btn.setTextColor(Color.parseColor("#fffcd5"));
				
				//计算选中按钮所在行应滚动的高度
				int w1 = View.MeasureSpec.makeMeasureSpec(0,
						View.MeasureSpec.UNSPECIFIED);
				int h1 = View.MeasureSpec.makeMeasureSpec(0,
						View.MeasureSpec.UNSPECIFIED);
				btn.measure(w1, h1);
				h = btn.getMeasuredHeight();
				y = i;
			}
			else if(j == completeMapId)
			{
				btn.setBackgroundResource(R.drawable.btn_3_disable);
				btn.setTextColor(getResources().getColor(R.drawable.color_over));
			}
			else
			{
				btn.setBackgroundResource(R.drawable.btn_3);
				btn.setTextColor(getResources().getColor(R.drawable.bt3_font_style));
			}

			TableRow.LayoutParams lpBtn = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT);
			lpBtn.setMargins(15, 0, 15, 0);
			if(ClientConfig.isLargerThan1280X800())
			{
				lpBtn.setMargins(ClientConfig.dip2px(23), 0, ClientConfig.dip2px(23), 0);
			}
			
			if(ClientConfig.getPixelsType() == 3)
			{
				lpBtn.setMargins(ClientConfig.dip2px(23), 0, ClientConfig.dip2px(23), 0);
			}
			
			if (Common.getTypes() == 1) {
				lpBtn.setMargins(5, 0, 5, 0);
			}
			// i advances after every fourth button, keeping four buttons per row.
			rows[i].addView(btn, lpBtn);
			// After the increment, the loop ends once the button just added had id completeMapId
			// or the raw name list runs out. So ids 0..completeMapId are shown at most.
			j++;
			if(j%4 == 0){
				i++;
			}
		}
		while(j != WarstoryMasterNameRawMgr.getInstance().getWarstoryMasterNameLength() && j-1 != completeMapId);
		
		//滚动到选中按钮所在行
		final ScrollView sc = (ScrollView) findViewById(R.id.warpathSelector_scMap);
		final int finalY = y;
		final int finalH = h;
		// Posted so the scroll runs after layout; the offset is row index times button height,
		// e.g. row 2 with 60 px buttons scrolls to 120.
		sc.post(new Runnable() {
			@Override
			public void run() {
				sc.scrollTo(0, finalH * finalY);
			}
		});
	
}
	OnClickListener _l = null;

	/**
	 * Shared by every button that setMapName creates; the map id comes from the button's tag.
	 */
	OnClickListener _btnOnClickListener = new OnClickListener() 
	{
		
		@Override
		public void onClick(View v) 
		{
			final int i = Integer.parseInt(v.getTag().toString());
			
			if(i == _completeMapId + 1 && !WarpathUtils.isComplete(_list.getProgressData(i)))
			{
				ToastMgr.getInstance().showToast("通关当前势力才能进入下个势力");
			}
			else
			{
				// Closes the popup and saves the id under a per-player key with a synchronous
				// commit, then posts message -400 to the main thread. The id is therefore stored
				// before that message is queued.
				GameMain.getInstance().getGameStage().setMainWindow(null,false);
				int _playerId = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getPlayerId();			
				SharedPreferences _pref = PreferenceManager.getInstance();
				SharedPreferences.Editor e = _pref.edit();
				e.putInt("warpathMapId" + _playerId, Integer.parseInt(v.getTag().toString()));	
				e.commit();
				GameMain.getInstance().
					sendMsgToMainThread(
							MessageFactory.creatMessage(-400));
			}
		}
	};
}
