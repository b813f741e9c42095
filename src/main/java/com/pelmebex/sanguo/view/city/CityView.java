/*
 * Builds the main city screen as a draggable map on which each building from the player's castle
 * model, plus farm, silver-mine and level-gated feature entrances, is placed as a tappable view.
 * onFinishInflate first derives a screen scale and map offsets from the client configuration, then
 * calls init, which reads the building list, places one CityInfo per shown building at scaled
 * coordinates and attaches the map as this view's first child. Taps mostly become messages posted
 * to the main thread through GameMain, carrying data such as a BuildingShow or a farm bundle. init
 * can run again to rebuild the map; the farm fields set through setFarmParameter are read both
 * while building and at tap time.
 */
package com.pelmebex.sanguo.view.city;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Message;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.RelativeLayout;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.Common;
import com.pelmebex.sanguo.common.PreferenceManager;
import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.config.ServerInfo;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.guide.GuideManager;
import com.pelmebex.sanguo.model.maincastle.Building;
import com.pelmebex.sanguo.rawdata.CityRwaDataMgr;
import com.pelmebex.sanguo.rawdata.common.BuildingRaw;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.IOnKeyBackDown;
import com.pelmebex.sanguo.view.building.BuildingShow;
import com.pelmebex.sanguo.view.common.AnimImage;
import com.pelmebex.sanguo.view.common.DragScaleableLayout;
import com.pelmebex.sanguo.view.common.IOnKeyListener;
import com.pelmebex.sanguo.view.common.MsgShowGirlDialog;
import com.pelmebex.sanguo.view.common.ScaleableLayout;
import com.pelmebex.sanguo.view.common.ScaleableTextView;
import com.pelmebex.sanguo.view.item.ItemViewCreator;
import com.pelmebex.sanguo.view.materialCollection.MaterialCollectionView;
import com.pelmebex.sanguo.view.newbieGuide.GuideWidgetManager;
import com.pelmebex.sanguo.view.newbieGuide.NewBieGuideManager;
import com.pelmebex.sanguo.view.passGateKillGeneral.PassGateKillGeneralView;
import com.pelmebex.sanguo.view.sevenStarHuntingLife.SevenStarHuntingLifeView;
import com.pelmebex.sanguo.view.union.UnionLoginViewCreator;

import java.util.ArrayList;

public class CityView extends GameViewBase<ICityView> implements ICityView,IOnKeyBackDown
{
	/**
	 * Minimum city-hall levels: index 0 gates the farm entry (raw id -3), index 1 gates the silver
	 * mine (raw id -2); both are compared against the hall level found earlier in the same init
	 * pass.
	 */
	private int[] upWhere = {12,21};//需要达到城主大厅这个等级，才能开辟农田?21是银矿

	/**
	 * Draggable container holding the background bitmap and every building and entrance view;
	 * created once and emptied on later init calls.
	 */
	private DragScaleableLayout _dsMap = null;
	/**
	 * Id of the building last opened by a tap; on each rebuild the entry with this id posts its
	 * upgrade text again, and its starting value 0 matches the city hall.
	 */
	private int BuildingId = 0;// 判断将要弹出的窗口

	
	/**
	 * Map size in base 1280x800 units, multiplied by scrScale in onFinishInflate and used as the
	 * size of the map within this view.
	 */
	private int backWidth = 1280;
	private int backHeight = 800;
	
	/**
	 * Multiplier from base map coordinates to screen pixels; 1 means positions and image sizes are
	 * used unscaled.
	 */
	private float scrScale = 1;
	/**
	 * Base margins of the map inside this view, scaled by scrScale when it is not 1, so part of
	 * the map starts off screen and can be dragged into view.
	 */
	private int leftOffset = -268;
	private int topOffset = -42;
	
	/**
	 * Cleared on each rebuild of the map.
	 */
	private ArrayList<AnimImage> CityAnimList = new ArrayList<AnimImage>();
	/**
	 * When true, tapping a building selects it for moving with the keys through iOnKeyListener
	 * instead of opening it.
	 */
	private boolean debugMode = false;
	/**
	 * Key handler that nudges testMoveLayout; it is created here but not registered by this view.
	 */
	public IOnKeyListener iOnKeyListener = null;
	/**
	 * Building view selected in debug mode; its position is changed by iOnKeyListener and logged
	 * along with testMoveText.
	 */
	public CityInfo testMoveLayout = null;
	public String testMoveText = "";
	/**农田占领状态，0为已占领*/
	public int isFarm = 1;//
	/**农田类型*/
	public int farmType = 0;//
	/**
	 * Farm page index passed on in the bundle when the farm is tapped.
	 */
	public int farmPage = 0;

	/**
	 * Inflation constructor; all setup waits for onFinishInflate, when the child views and
	 * configuration are available.
	 */
	public CityView(Context context, AttributeSet attrs)
	{
		super(context, attrs);

	}

	/**
	 * Computes the scale and offsets before calling init, because init reads scrScale, backWidth,
	 * backHeight and the offsets. Then it installs the controller and runs the start-of-screen
	 * checks that may post messages or trigger guides.
	 */
	@Override
	protected void onFinishInflate()
	{
		super.onFinishInflate();

		// Screen width in pixels, the input for both scale branches below.
		int width = ClientConfig.getScreenWidth();

		switch (ClientConfig.getPixelsType())
		{
			// Pixel type 1 scales the map against an 800-pixel base, e.g. width 480 gives scrScale
			// 0.6 and a 768x480 map.
			case 1:
				scrScale = width / 800.0f;
				backWidth = (int)(backWidth * scrScale);
				backHeight = (int)(backHeight * scrScale);
				break;
			// Pixel type 3 keeps scale 1 and shifts the map left by how much it exceeds the
			// screen, clamped to 0..62, e.g. width 1240 gives leftOffset -40 and width 1024 gives
			// -62; topOffset becomes 0.
			case 3:
				int canOffset = 1280 - width;
				if (canOffset <= 0)
				{
					canOffset = 0;
				}
				if (canOffset >= 62)
				{
					canOffset = 62;
				}
				leftOffset = -canOffset;
				topOffset = 0;
				break;
			default:
				break;
		}
		// On large screens the scale is width/1280 but never below 1, e.g. width 1920 gives 1.5;
		// it multiplies the already stored map size, so it stacks on any scaling done above.
		if(ClientConfig.isOver960X640()){
			scrScale = ClientConfig.getScreenWidth() / 1280f;
			scrScale = scrScale > 1f ?  scrScale : 1;
			backWidth = (int)(backWidth * scrScale);
			backHeight = (int)(backHeight * scrScale);
		}
		if (Log.enable) Log.i("TIGER", "backWidth=" + backWidth + ",backHeight" + backHeight);

		// init must run before setController so the map and building views already exist when the
		// controller is created.
		init();
		setController(new CityViewController(this));
		
		// Arrow keys move the selected view by 1 pixel; keys 51, 47, 29 and 32 (W, S, A, D) set
		// the step to 20 and fall through into the matching arrow case. Example: key 51 on a view
		// at y=300 moves it to y=280. Any other key re-applies the same position. The handler
		// returns true even when no view is selected.
		iOnKeyListener = new IOnKeyListener()
		{
			@Override
			public boolean onKey(int keyCode, KeyEvent event)
			{
				// Only acts after a debug-mode tap has chosen a view; new layout params are built
				// because AbsoluteLayout positions come only from its params.
				if (testMoveLayout != null)
				{
					AbsoluteLayout.LayoutParams lpold = (AbsoluteLayout.LayoutParams) testMoveLayout.getLayoutParams();
					int width = lpold.width;
					int height = lpold.height;
					int x = lpold.x;
					int y = lpold.y;
					String bk = "KEYCODE_";
					int ad = 1;
					switch (keyCode)
					{
						case 51:
							ad = 20;
						case 19:
							bk = bk + "UP";
							y -= ad;
							break;
							
						case 47:
							ad = 20;
						case 20:
							bk = bk + "DOWN";
							y += ad;
							break;
							
						case 29:
							ad = 20;
						case 21:
							bk = bk + "LEFT";
							x -= ad;
							break;
							
						case 32:
							ad = 20;
						case 22:
							bk = bk + "RIGHT";
							x += ad;
							break;

						default:
							break;
					}
					if (Log.enable) Log.i("TIGER", bk + "__" + testMoveText + "__" + x + "×" + y);
					AbsoluteLayout.LayoutParams lpnew = new AbsoluteLayout.LayoutParams(width, height, x, y);
					testMoveLayout.setLayoutParams(lpnew);
				}
				return true;
			}
		};

		// 判断是否强制国家变更，
		if (GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getGameStep() >= 2000
				&& GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getSimplePlayerInfo().getKindomId() < 0)
		{
			// Posted when the game step is at least 2000 but the player still has a negative
			// kingdom id.
			GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-205));
		}
		if (Log.enable) Log.i("chooseCity", "国家ID" + GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getSimplePlayerInfo().getKindomId());

		if (Log.enable) Log.i("qianyi", "当前新手引导进度" + GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getNoviceProgress());
		// Posted when the current city raw id is below 2, the game step is at least 1000 and the
		// novice progress is not 10045.
		if (GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getCurrentCityRawId() < 2
				&& GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getGameStep() >= 1000
				&& GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getNoviceProgress()!=10045)
		{

			GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-210));

		}
		// Both prompts run after init, so they fire each time the view is inflated.
		showMigrateGuide();
		showDefeatedHuaTuo();
	}
	/**
	 * Shows a one-time dialog inviting the player to equipment refining when the game step is at
	 * least 4000 and the level is at most 35. A counter in shared preferences, keyed by server id
	 * and player id, records that it was shown.
	 */
	public void showDefeatedHuaTuo()
	{
		int curGameStep =  GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getGameStep();
		int lev = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getLevel().shortValue();
		int playerId = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getPlayerId();
		// The key combines the connected server id and the player id, so each account on each
		// server gets the dialog once.
		SharedPreferences sp = PreferenceManager.getInstance();
		String key = ServerInfo.connectedServerInfo.getId()+"_showGirlDefeatedHuaTuo_"+playerId;
		int showedTime = sp.getInt(key, 0);
		// showedTime is 0 only before the first display; after one display it is stored as 1 and
		// the condition stays false.
		if(curGameStep>=4000 &&lev<=35&& showedTime==0){
			
			MsgShowGirlDialog msg = new MsgShowGirlDialog(getContext());
			msg.setMessage("主公，现在装备的<font color='#ff4115'>洗炼功能开启</font>了哟，<font color='#ff4115'>黄色品质以上的装备可通过洗炼增加副属性</font>啦！现在就去查看一下吧");
			msg.setCancelGone();
			GameModel.getInstance().getModelDataRoot().getEquipmentModelData();
			msg.setConfirm("查看洗炼").setOnClickListener(new View.OnClickListener() 
			{
				@Override
				public void onClick(View view) {
					msg.close();
					ItemViewCreator.showPageCards(R.layout.refine);
				}
		    });
			msg.show();
			// The count is written right after show() rather than on confirm, so closing the
			// dialog any other way still counts as seen; commit writes synchronously.
			SharedPreferences.Editor  ed= sp.edit();
			showedTime ++;
			ed.putInt(key, showedTime);
			ed.commit();
			
		}
	
	}
	/**填充一组引导*/
	public void showMigrateGuide(){
		
		// Triggers guide event 94000 when the current city's level limit is below 40 and the game
		// step is at least 3000; the city data is looked up by the current city raw id.
		int curCityId = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getCurrentCityRawId();
		//当前所处的城市ID
		int cityMaxLev = CityRwaDataMgr.getInstance().getData(curCityId).getLevelLimit();
		//城市的最大等级;
		int curGameStep =  GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getGameStep();
		if(Log.enable) Log.i("cityView","cityMaxLev= "+cityMaxLev+",curGameStep="+curGameStep);
		if(cityMaxLev < 40 && curGameStep>=3000){								
			GuideManager.getInstance().triggerGuidEvent(94000);
		}
		
	};

	/**
	 * Every action, including ACTION_UP, ends in the default view handling, so the result is
	 * always super's.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		switch (event.getAction())
		{
			case MotionEvent.ACTION_DOWN:
				break;
			case MotionEvent.ACTION_MOVE:
				break;
			case MotionEvent.ACTION_UP:
				float x = event.getX();
				break;
			case MotionEvent.ACTION_CANCEL:
				break;

			default:
				break;
		}

		return super.onTouchEvent(event);
	};

	/**
	 * Stores the farm state; the label chosen from isFarm only changes on the next init, while the
	 * tap bundle reads all three fields when tapped.
	 */
	@Override
	public void setFarmParameter(int isfarm,int farmType,int farmpager) {
		this.isFarm = isfarm ;
		this.farmType = farmType;
		this.farmPage = farmpager;
	}

	/**
	 * Builds or rebuilds the map: the first call creates the container and background, later calls
	 * empty it and this view. Each building is then mapped to an id, image, label and position,
	 * the feature entrances are added, and the map is attached as child 0 with scaled size and
	 * margins.
	 */
	@Override
	public void init()
	{
		// A null map means first use; any later call reuses the same container and background and
		// only rebuilds the children.
		if (_dsMap == null)
		{

			_dsMap = new DragScaleableLayout(getContext(), false);
			// On OutOfMemoryError the same decode is tried once more; if that also fails, the map
			// is left without a background and a GC is requested.
			try
			{
				Log.e("CityBg","bitmap等于null");

				Bitmap bitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.city_background, new BitmapFactory.Options());
				BitmapDrawable bd = new BitmapDrawable(getResources(), bitmap);
				_dsMap.setBackgroundDrawable(bd);
			} catch(OutOfMemoryError e) {
				try{
					Bitmap bitmap = BitmapFactory.decodeResource(getResources(),
							R.drawable.city_background, new BitmapFactory.Options());
					BitmapDrawable bd = new BitmapDrawable(getResources(), bitmap);
					_dsMap.setBackgroundDrawable(bd);
				}catch(OutOfMemoryError e1){
					Log.e("CityBg_cityView","内存溢出");
					System.gc();
					System.runFinalization();
				}
			}
			if (Log.enable) Log.i("TIGER", "加载背景");
		}
		else
		{

			// Removing both the map's children and this view's children detaches the map itself,
			// which is re-added at the end.
			if (Log.enable) Log.i("TIGER", "刷新建筑");
			_dsMap.removeAllViews();
			removeAllViews();
			CityAnimList.clear();
		}
		// This is the model's own list, so the farm marker added below stays in it between calls.
		ArrayList<Building> bl = GameModel.getInstance().getModelDataRoot().getMainCastleModelData().getBuildingList();
		if (Log.enable) Log.i("TIGER", "SIZE=" + bl.size());
		// Adds a farm marker (raw id -3) only when the last entry has a non-negative raw id; once
		// added, the marker is last, which stops later rebuilds from adding another. An empty list
		// gets no marker.
		if (bl.size() > 0 && bl.get(bl.size() - 1).getRawId() >= 0)
		{
			bl.add(new Building(-3));
		}
		// City-hall level, set when the hall (id 0) is processed; the silver-mine and farm checks
		// read it, so they must come after the hall in the list.
		int CityHallLeven = 0;
		for (int i = 0; i < bl.size(); i++)
		{

			boolean Ishave = false;
			int upPrice = 0;// 建筑物的升级价格
			int upSecond = 0;
			String getLeven = "";// 等级
			Building bdData = bl.get(i);
			// Labels use this first entry's level, so the list is expected to start with the city
			// hall.
			Building MainbdData = bl.get(0);// 城主大厅的索引必须为0;
			
			
			String getName = "";// 名称
			String getDescription = "";// 描述
			BuildingRaw mapData = null;

			int getId = 0;// 建筑物的id用于判断建筑物

			int getRawId = bdData.getRawId();
			int getImgId = bdData.getRawId();// 图片id
			int getPosX = 0;// X坐标
			int getPosY = 0;// Y坐标
			// Negative raw ids are map features with fixed images and positions; all others take
			// id, image, name, description and base position from their BuildingRaw.
			switch (bdData.getRawId())
			{
				// Position is derived from the raw id: x = 500 + 50*(-101+110) = 950, y = 100 -
				// 101 + 110 = 109; ids below -100 are later filtered out before drawing.
				case -101:
					Ishave=true;
					getId = 98;
					getImgId = 98;
					getName = "";
					getDescription = "";
					getPosX = 500 + 50 * (bdData.getRawId() + 110);
					getPosY = 100 + bdData.getRawId() + 110;
					break;
				case -1:
					Ishave=true;
					getId = 99;
					getImgId = 99;
					getName = "";
					getDescription = "";
					getPosX = 108;
					getPosY = 281;
					break;
				case -2:
					getId = 26;
					getImgId = 26;
					getName = "银矿";
					getDescription = "可以采矿";
					getPosX = 146;
					getPosY = 429;
					// Example: a hall at level 15 shows the farm (needs 12) but not the silver
					// mine (needs 21).
					if (CityHallLeven >= upWhere[1])
					{
						Ishave = true;
					}
					break;
				case -3:
					getId = 25;
					getImgId = 25;
					// isFarm 0 marks the farm as occupied; any other value shows it as unoccupied.
					if (isFarm == 0 )
					{
						getName = "农田(已占领)";
					}
					else
					{
						getName = "农田(未占领)";
					}
					getDescription = "可以种田";
					getPosX = 259;
					getPosY = 520;
					if(CityHallLeven >= upWhere[0])
					{
						Ishave = true;
					}
					break;

				// A building without raw data is skipped entirely: no view is drawn and no upgrade
				// message is posted for it.
				default:
					mapData = bdData.getBuildingRaw();
					if (mapData == null)
					{
						continue;
					}
					Ishave = true;
					getId = mapData.getId();
					getImgId = mapData.getImgId();
					getName = mapData.getName();
					getDescription = mapData.getDescription();
					getPosX = mapData.getPosX();
					getPosY = mapData.getPosY();
					// Every regular building label shows the city hall's level, not the building's
					// own.
					getLeven = String.format("%s级", MainbdData.getLevel());// 升级等级要选择主建筑的等级
					upPrice = bdData.getUpgradeCostSliver();
					// Upgrade time is shown in whole minutes by integer division, e.g. 1800
					// seconds gives 30 and 90 seconds gives 1.
					upSecond = bdData.getUpgradeCostSecond() / 60;
					if (getId == 0)
					{
						CityHallLeven = bdData.getLevel();// 城主大厅等级
					}
					break;
			}
			// Base positions are scaled here; image sizes are scaled separately after their bounds
			// are read.
			if (scrScale != 1)
			{
				getPosX = (int)(getPosX * scrScale);
				getPosY = (int)(getPosY * scrScale);
			}
			// Example: cost 5000 and 1800 seconds give "升级需要5000银币30分钟CD"; feature entries keep
			// cost 0 and 0 minutes.
			String centerInfo = String.format("升级需要%s银币%s分钟CD", upPrice, upSecond);
			// On a rebuild, the entry matching the last tapped building pushes its refreshed
			// upgrade text to the main thread.
			if (BuildingId == getId)
			{
				Message msg = MessageFactory.creatMessage(-10052);
				msg.obj = centerInfo;
				GameMain.getInstance().sendMsgToMainThread(msg);
			}
			if (Log.enable) Log.i("TIGER", "DATA=" + getId + "=" + getName);

			// Only shown entries with raw id -100 or above get a view.
			if (Ishave && getRawId>=-100)
			{
				
				

				// The drawable is found by name, e.g. image id 25 resolves to city_iv_build25.
				int resID = getResources().getIdentifier("city_iv_build" + getImgId, "drawable", getContext().getPackageName());

				// With inJustDecodeBounds only the width and height are read, without loading
				// pixels, so each building's size costs no bitmap memory.
				BitmapFactory.Options opt = new BitmapFactory.Options();
				opt.inJustDecodeBounds = true;
				BitmapFactory.decodeResource(getResources(), resID, opt);
				int armyWidth = opt.outWidth;
				int armyHeight = opt.outHeight;

				if (scrScale != 1)
				{

					armyWidth = (int)(armyWidth * scrScale);
					armyHeight = (int)(armyHeight * scrScale);

				}
				AbsoluteLayout.LayoutParams lp = null;
				CityInfo cityInfo = (CityInfo)GameMain.getInstance().getActivity().getLayoutInflater().inflate(R.layout.cityinfo, null);
				// Ids 25 and 10 show the name alone; every other building shows name plus hall
				// level and may flicker its name.
				if (getId == 25)
				{

					cityInfo.init(resID, getName);

				}
				else if(getId == 10){
					cityInfo.init(resID, getName);
				}
				else
				{

					cityInfo.init(resID, getName + " " + getLeven);
					cityInfo.flickerBuildName(getRawId);
					
				}
				cityInfo.setTag(getId);
				final int buildingId = getId;
				final String buildingName = getName;
				final String buildingDescription = getDescription;
				// The listener captures this entry's id, name, description, building data and
				// upgrade text, so each view opens its own building even after the loop moves on.
				cityInfo.setOnClickListener(new OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						// In debug mode a tap only selects the view for key moving and opens
						// nothing.
						if (debugMode)
						{
							testMoveLayout = cityInfo;
							testMoveText = cityInfo.getTag() + buildingName;
						}
						else
						{
							if (Log.enable)Log.i("CityView","getId="+buildingId+"/getName="+buildingName);
							
							// The city hall hides its promotion image and still opens below; the
							// farm posts its bundle and stops; ids 97, 98 and 99 do nothing.
							switch (buildingId)
							{
								case 0://城主大厅
									
									cityInfo.hideShengGuanImage();
									break;
								case 25:
									//跳转农田:
									Bundle bundle = new Bundle();
									bundle.putInt("isFarm", isFarm);
									bundle.putInt("farmType", farmType);
									bundle.putInt("farmPager",farmPage);
									GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-1000, 3, bundle));
									return;
								case 97:
									return ;
								case 98:
									return ;
								case 99:
									return ;
								
								default:
									break;
							}
							BuildingId = buildingId;
							// The level passed here is the tapped building's own level, unlike the
							// label, which shows the hall level.
							BuildingShow buildingShow = new BuildingShow(buildingId, resID, buildingName, bdData.getLevel(), buildingDescription, centerInfo);
							if (Log.enable) Log.i("cityView", "getId=" + buildingId + ",resID=" + resID + ",getName=" + buildingName + " bdData.getLevel()=" + bdData.getLevel() + ",getDescription=" + buildingDescription + ",centerInfo=" + centerInfo);
							GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-10051, buildingShow));
							
							// After the building window is requested, opening certain buildings
							// advances the newbie guide with the building id as the second
							// argument.
							if(BuildingId == 0){//城主大厅
								NewBieGuideManager.getIncetance().triggerGuideEvent(1, 0);
							}
							
							if(BuildingId == 6){//书馆
								NewBieGuideManager.getIncetance().triggerGuideEvent(1, 6);
							}
							if(BuildingId == 7){//馆驿
								NewBieGuideManager.getIncetance().triggerGuideEvent(1, 7);
							}
							if(BuildingId == 11){//驿馆
								NewBieGuideManager.getIncetance().triggerGuideEvent(1, 11);
							}
							if(BuildingId == 8){//集市
								NewBieGuideManager.getIncetance().triggerGuideEvent(1, 8);
							}
							if(BuildingId == 15){//梅林
								NewBieGuideManager.getIncetance().triggerGuideEvent(1, 15);
							}
							if(BuildingId == 2){//校兵场
								NewBieGuideManager.getIncetance().triggerGuideEvent(1, 2);
							}
							if(BuildingId == 10){//武馆
								NewBieGuideManager.getIncetance().triggerGuideEvent(1, 10);
							}
							if(BuildingId == 19){//镔铁营
								NewBieGuideManager.getIncetance().triggerGuideEvent(1, 19);
							}
						}
					}
				});
				// Each building is placed at its scaled position with its image bounds as size,
				// and the CityInfo is told the same size.
				lp = new AbsoluteLayout.LayoutParams(armyWidth, armyHeight, getPosX, getPosY);
				
				cityInfo.setImageWH(armyWidth, armyHeight);
				_dsMap.addView(cityInfo, lp);
				// Only regular buildings have raw data, so only they are added to _buildingRaw.
				if (mapData != null)
				{
					_buildingRaw.add(mapData);
				}
				// Stores the view of each guided building under a guide slot so the newbie guide
				// can point at it.
				if(getId == 15) {
					GuideWidgetManager.getInstance().recordLocation(203, cityInfo);
				}
				if(getId == 19) {
					GuideWidgetManager.getInstance().recordLocation(206, cityInfo);
				}
				if(getId == 11) {
					GuideWidgetManager.getInstance().recordLocation(207, cityInfo);
				}
				if(getId == 6) {
				
					GuideWidgetManager.getInstance().recordLocation(204, cityInfo);
				}else if(getId == 0){
					GuideWidgetManager.getInstance().recordLocation(202, cityInfo);

				}else if(getId == 8){
					GuideWidgetManager.getInstance().recordLocation(201, cityInfo);

				}else if(getId == 7){
					GuideWidgetManager.getInstance().recordLocation(205, cityInfo);

				}
				// The market (raw id 8) is hidden until war progress reaches 2013; it stays in the
				// map at its position either way.
				if(getRawId == 8)//集市可见性；
				{
					if(GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getWarProgress() >= 2013){
						cityInfo.setVisibility(View.VISIBLE);
					}else{
						cityInfo.setVisibility(View.INVISIBLE);
					}
				}
				
			}
		}
		
		// Entrances are added after the buildings, so they are drawn above them in the map.
		initChessEntrance();
		initSevenstarHuntinglifeEntrance();
		initMaterialCollectEntrance();
		initPassGateKillGeneralEntrance();
		initBrilliantEntrance();
		initHeroPalaceEntrance();
		
		// Margins are scaled with the map, e.g. scale 1.5 turns leftOffset -268 into -402.
		RelativeLayout.LayoutParams lpS = null;
		lpS = new RelativeLayout.LayoutParams(backWidth, backHeight);

		if (scrScale == 1)
		{
			lpS.leftMargin = leftOffset;
			lpS.topMargin = topOffset;
		}
		else
		{

			lpS.leftMargin = (int)(leftOffset * scrScale);
			lpS.topMargin = (int)(topOffset * scrScale);
		}

		// Index 0 keeps the map below any other children of this view.
		addView(_dsMap, 0, lpS);

	}

	/**
	 * Adds the chess entrance at base (690, 500) for players above level 50; tapping posts message
	 * -5700. The other entrance builders follow the same pattern.
	 */
	private void initChessEntrance() {
		if(GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getLevel().shortValue() > 50)
		{
			BitmapFactory.Options opt1 = new BitmapFactory.Options();
			opt1.inJustDecodeBounds = true;
			BitmapFactory.decodeResource(getResources(), R.drawable.chess_enterance, opt1);
			AbsoluteLayout.LayoutParams lp1 = new AbsoluteLayout.LayoutParams(opt1.outWidth, opt1.outHeight, 690, 500); 
			if (scrScale != 1f)
				lp1 = new AbsoluteLayout.LayoutParams((int)(opt1.outWidth*scrScale), (int)(opt1.outHeight*scrScale) , (int)(690*scrScale), (int)(500*scrScale));
			// Two overlapping labels with the same text: the brown one is stroked and fake-bold to
			// act as an outline, and the white one is added after it so it is drawn on top.
			ScaleableTextView nameBefore = new ScaleableTextView(getContext());
	 
			nameBefore.setText("江山棋局");
			nameBefore.setTextColor(getResources().getColor(R.drawable.white));
			nameBefore.setGravity(Gravity.CENTER);
			
			ScaleableTextView nameAfter = new ScaleableTextView(getContext());
	 
			nameAfter.setText("江山棋局");
			nameAfter.setTextColor(getResources().getColor(R.drawable.brown));
			nameAfter.setGravity(Gravity.CENTER);
			
			TextPaint tp1 = nameAfter.getPaint();
			tp1.setStrokeWidth(3);
			tp1.setStyle(Paint.Style.FILL_AND_STROKE);
			tp1.setFakeBoldText(true);
			
			
			// Sizes are set in raw pixels, 12 by default and 10 when the screen passes
			// isOver854x480.
			nameAfter.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12);
			nameBefore.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12);
			
			int width = 185;
			int height = 35;
			int textX = 20;
			int textY = 30;
			// Later checks override earlier ones, so the Common.getTypes()==1 offsets win over the
			// pad offset.
			if(ClientConfig.isOver1920X1080())
			{
				height = 50;
			}
			if(ClientConfig.isOver854x480())
			{
				nameAfter.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);
				nameBefore.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);
			}
			if(!ClientConfig.isHighDpiPad())
			{
				textX = -3;
			}
			if(Common.getTypes()==1)
			{
				textX = -35;
				textY = 20;
			}
			
			// Both labels share these params, so they stay aligned and the outline stays exactly
			// under the white text.
			AbsoluteLayout.LayoutParams lp2 = new AbsoluteLayout.LayoutParams(width, height, textX, textY); 
			nameBefore.setLayoutParams(lp2);
			nameAfter.setLayoutParams(lp2);
			// The entrance image is the container's background, and the container gets the bitmap
			// bounds scaled by scrScale, so its size follows the image.
			ScaleableLayout iv1 = new ScaleableLayout(getContext()); 
			iv1.setBackgroundResource(R.drawable.chess_enterance); 
			iv1.addView(nameAfter);
			iv1.addView(nameBefore);
			iv1.setLayoutParams(lp1); 
			iv1.setOnClickListener(new OnClickListener () 
			{ 
				@Override 
				public void onClick(View view) 
				{  
					GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-5700));
				} 
			}); 
			Log.d("CityEntrance", "Count:" + _dsMap.getChildCount());
			_dsMap.addView(iv1);
			Log.d("CityEntrance", "Count:" + _dsMap.getChildCount());
		}
	}
	
	/**
	 * Adds the seven-star entrance at base (980, 400) once the game step reaches 16000; tapping
	 * inflates that page and sets it as the main window.
	 */
	private void initSevenstarHuntinglifeEntrance() {
		if(GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getGameStep() >= 16000)
		{
			BitmapFactory.Options opt1 = new BitmapFactory.Options();
			opt1.inJustDecodeBounds = true;
			BitmapFactory.decodeResource(getResources(), R.drawable.sevenstar_huntinglife_entrance, opt1);
			AbsoluteLayout.LayoutParams lp1 = new AbsoluteLayout.LayoutParams(opt1.outWidth, opt1.outHeight, 980, 400); 
			if (scrScale != 1f)
				lp1 = new AbsoluteLayout.LayoutParams((int)(opt1.outWidth*scrScale), (int)(opt1.outHeight*scrScale) , (int)(980*scrScale), (int)(400*scrScale));
			ScaleableTextView nameBefore = new ScaleableTextView(getContext());
	 
			nameBefore.setText("七星猎命");
			nameBefore.setTextColor(getResources().getColor(R.drawable.white));
			nameBefore.setGravity(Gravity.CENTER);
			
			ScaleableTextView nameAfter = new ScaleableTextView(getContext());
	 
			nameAfter.setText("七星猎命");
			nameAfter.setTextColor(getResources().getColor(R.drawable.brown));
			nameAfter.setGravity(Gravity.CENTER);
			
			TextPaint tp1 = nameAfter.getPaint();
			tp1.setStrokeWidth(3);
			tp1.setStyle(Paint.Style.FILL_AND_STROKE);
			tp1.setFakeBoldText(true);
			nameAfter.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12);
			nameBefore.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12);
			
			int width = 185;
			int height = 35;
			int textX = 6;
			int textY = 15;
			if(ClientConfig.isOver1920X1080())
			{
				height = 50;
			}
			if(ClientConfig.isOver854x480())
			{
				nameAfter.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);
				nameBefore.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);
			}
			if(!ClientConfig.isHighDpiPad())
			{
				textX = -17;
			}
			if(Common.getTypes()==1)
			{
				textX = -42;
				textY = 10;
			}
			
			AbsoluteLayout.LayoutParams lp2 = new AbsoluteLayout.LayoutParams(width, height, textX, textY); 
			nameBefore.setLayoutParams(lp2);
			nameAfter.setLayoutParams(lp2);
			ScaleableLayout iv1 = new ScaleableLayout(getContext()); 
			iv1.setBackgroundResource(R.drawable.sevenstar_huntinglife_entrance); 
			iv1.addView(nameAfter);
			iv1.addView(nameBefore);
			iv1.setLayoutParams(lp1); 
			iv1.setOnClickListener(new OnClickListener () 
			{ 
				@Override 
				public void onClick(View view) 
				{  
					SevenStarHuntingLifeView sevenStarHuntingLifeView = (SevenStarHuntingLifeView) GameMain.getInstance().getActivity().getLayoutInflater().inflate(R.layout.sevenstar_huntinglife, null);
					GameMain.getInstance().getGameStage().setMainWindow(sevenStarHuntingLifeView, true);
				} 
			}); 
			Log.d("CityEntrance", "Count:" + _dsMap.getChildCount());
			_dsMap.addView(iv1);
			Log.d("CityEntrance", "Count:" + _dsMap.getChildCount());
		}
	}
	
	/**
	 * Adds the 神武府 entrance at base (92, 220) for level 105 and above; tapping posts message
	 * -6900.
	 */
	@Override
	public void initBrilliantEntrance() {
		if(GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getLevel().shortValue() >= 105)
		{
			BitmapFactory.Options opt1 = new BitmapFactory.Options();
			opt1.inJustDecodeBounds = true;
			BitmapFactory.decodeResource(getResources(), R.drawable.shenwufu_entry, opt1);
			AbsoluteLayout.LayoutParams lp1 = new AbsoluteLayout.LayoutParams(opt1.outWidth, opt1.outHeight, 92, 220); 
			if (scrScale != 1f)
				lp1 = new AbsoluteLayout.LayoutParams((int)(opt1.outWidth*scrScale), (int)(opt1.outHeight*scrScale) , (int)(92*scrScale), (int)(220*scrScale));
			ScaleableTextView nameBefore = new ScaleableTextView(getContext());
	 
			nameBefore.setText("神武府");
			nameBefore.setTextColor(getResources().getColor(R.drawable.white));
			nameBefore.setGravity(Gravity.CENTER);
			
			ScaleableTextView nameAfter = new ScaleableTextView(getContext());
	 
			nameAfter.setText("神武府");
			nameAfter.setTextColor(getResources().getColor(R.drawable.brown));
			nameAfter.setGravity(Gravity.CENTER);
			
			TextPaint tp1 = nameAfter.getPaint();
			tp1.setStrokeWidth(3);
			tp1.setStyle(Paint.Style.FILL_AND_STROKE);
			tp1.setFakeBoldText(true);
			nameAfter.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12);
			nameBefore.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12);
			
			int width = 185;
			int height = 35;
			int textX = 20;
			int textY = 30;
			if(ClientConfig.isOver1920X1080())
			{
				height = 45;
			}
			if(ClientConfig.isOver854x480())
			{
				nameAfter.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);
				nameBefore.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);
			}
			if(!ClientConfig.isHighDpiPad())
			{
				textX = -3;
			}
			if(Common.getTypes()==1)
			{
				textX = -35;
				textY = 20;
			}
			
			AbsoluteLayout.LayoutParams lp2 = new AbsoluteLayout.LayoutParams(width, height, textX, textY); 
			nameBefore.setLayoutParams(lp2);
			nameAfter.setLayoutParams(lp2);
			ScaleableLayout iv1 = new ScaleableLayout(getContext()); 
			iv1.setBackgroundResource(R.drawable.shenwufu_entry); 
			iv1.addView(nameAfter);
			iv1.addView(nameBefore);
			iv1.setLayoutParams(lp1); 
			iv1.setOnClickListener(new OnClickListener () 
			{ 
				@Override 
				public void onClick(View view) 
				{  
					GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-6900));
				} 
			}); 
			Log.d("CityEntrance", "Count:" + _dsMap.getChildCount());
			_dsMap.addView(iv1);
			Log.d("CityEntrance", "Count:" + _dsMap.getChildCount());
		}
	}
	
	/**
	 * Adds the 过关斩将 entrance at base (875, 590) for level 61 and above; tapping opens that page as
	 * an overlay.
	 */
	private void initPassGateKillGeneralEntrance() {
		if(GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getLevel().shortValue() >= 61)
		{
			BitmapFactory.Options opt1 = new BitmapFactory.Options();
			opt1.inJustDecodeBounds = true;
			BitmapFactory.decodeResource(getResources(), R.drawable.passgate_killgeneral, opt1);
			AbsoluteLayout.LayoutParams lp1 = new AbsoluteLayout.LayoutParams(opt1.outWidth, opt1.outHeight, 875, 590); 
			if (scrScale != 1f)
				lp1 = new AbsoluteLayout.LayoutParams((int)(opt1.outWidth*scrScale), (int)(opt1.outHeight*scrScale) , (int)(875*scrScale), (int)(590*scrScale));
			ScaleableTextView nameBefore = new ScaleableTextView(getContext());
	 
			nameBefore.setText("过关斩将");
			nameBefore.setTextColor(getResources().getColor(R.drawable.white));
			nameBefore.setGravity(Gravity.CENTER);
			
			ScaleableTextView nameAfter = new ScaleableTextView(getContext());
	 
			nameAfter.setText("过关斩将");
			nameAfter.setTextColor(getResources().getColor(R.drawable.brown));
			nameAfter.setGravity(Gravity.CENTER);
			
			TextPaint tp1 = nameAfter.getPaint();
			tp1.setStrokeWidth(3);
			tp1.setStyle(Paint.Style.FILL_AND_STROKE);
			tp1.setFakeBoldText(true);
			nameAfter.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12);
			nameBefore.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12);
			
			int width = 185;
			int height = 35;
			int textX = 6;
			int textY = 15;
			if(ClientConfig.isOver1920X1080())
			{
				height = 50;
			}
			if(ClientConfig.isOver854x480())
			{
				nameAfter.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);
				nameBefore.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);
			}
			if(!ClientConfig.isHighDpiPad())
			{
				textX = -17;
			}
			if(Common.getTypes()==1)
			{
				textX = -42;
				textY = 10;
			}
			
			AbsoluteLayout.LayoutParams lp2 = new AbsoluteLayout.LayoutParams(width, height, textX, textY); 
			nameBefore.setLayoutParams(lp2);
			nameAfter.setLayoutParams(lp2);
			ScaleableLayout iv1 = new ScaleableLayout(getContext()); 
			iv1.setBackgroundResource(R.drawable.passgate_killgeneral); 
			iv1.addView(nameAfter);
			iv1.addView(nameBefore);
			iv1.setLayoutParams(lp1); 
			iv1.setOnClickListener(new OnClickListener () 
			{ 
				@Override 
				public void onClick(View view) 
				{ 
					// A full-size black backdrop at alpha 150 of 255 dims the screen behind the
					// centred page.
					RelativeLayout relativeLayout  = new RelativeLayout(GameMain.getInstance().getActivity());
					relativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
					relativeLayout.setBackgroundColor(Color.BLACK);
					relativeLayout.getBackground().setAlpha(150);
					PassGateKillGeneralView passGateKillGeneralView = (PassGateKillGeneralView) GameMain.getInstance().getActivity().getLayoutInflater().inflate(R.layout.passgate_killgeneral, null);
					// 页面大小固定800x480，高清模式及其他情况全屏.
					ViewGroup.LayoutParams lp ;
					// Pixel types 3 and above get a fixed 800x480 page unless high-definition mode
					// is on; all other cases fill the screen.
					if(ClientConfig.getPixelsType() >= 3){
						if(Log.enable) Log.i("pagecardscreen","显示页卡ClientConfig.getPixelsType() ="+ClientConfig.getPixelsType());
						lp = new ViewGroup.LayoutParams(800,480);
						if(ClientConfig.isHighDefinitionMode()){
							lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
						}
						
					}else{
						if(Log.enable) Log.i("pagecardscreen","全屏显示页卡");
						lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
					}
					passGateKillGeneralView.setLayoutParams(lp);
					relativeLayout.addView(passGateKillGeneralView);
					relativeLayout.setGravity(Gravity.CENTER);
					GameMain.getInstance().getGameStage().setTeamWindow(relativeLayout, true);
				} 
			}); 
			Log.d("CityEntrance", "Count:" + _dsMap.getChildCount());
			_dsMap.addView(iv1);
			Log.d("CityEntrance", "Count:" + _dsMap.getChildCount());
		}
	}
	
	/**
	 * Adds the material-collection entrance at base (1070, 480) for level 120 and above; tapping
	 * sets that page as the main window.
	 */
	private void initMaterialCollectEntrance() {
		if(GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getLevel().shortValue() >= 120)
		{
			BitmapFactory.Options opt1 = new BitmapFactory.Options();
			opt1.inJustDecodeBounds = true;
			BitmapFactory.decodeResource(getResources(), R.drawable.material_collection_entrance, opt1);
			AbsoluteLayout.LayoutParams lp1 = new AbsoluteLayout.LayoutParams(opt1.outWidth, opt1.outHeight, 1070, 480); 
			if (scrScale != 1f)
				lp1 = new AbsoluteLayout.LayoutParams((int)(opt1.outWidth*scrScale), (int)(opt1.outHeight*scrScale) , (int)(1070*scrScale), (int)(480*scrScale));
			ScaleableTextView nameBefore = new ScaleableTextView(getContext());
	 
			nameBefore.setText("福地洞天");
			nameBefore.setTextColor(getResources().getColor(R.drawable.white));
			nameBefore.setGravity(Gravity.CENTER);
			
			ScaleableTextView nameAfter = new ScaleableTextView(getContext());
	 
			nameAfter.setText("福地洞天");
			nameAfter.setTextColor(getResources().getColor(R.drawable.brown));
			nameAfter.setGravity(Gravity.CENTER);
			
			TextPaint tp1 = nameAfter.getPaint();
			tp1.setStrokeWidth(3);
			tp1.setStyle(Paint.Style.FILL_AND_STROKE);
			tp1.setFakeBoldText(true);
			nameAfter.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12);
			nameBefore.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12);
			
			int width = 185;
			int height = 35;
			int textX = 16;
			int textY = 25;
			if(ClientConfig.isOver1920X1080())
			{
				height = 50;
			}
			if(ClientConfig.isOver854x480())
			{
				nameAfter.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);
				nameBefore.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);
			}
			if(!ClientConfig.isHighDpiPad())
			{
				textX = 5;
			}
			if(Common.getTypes()==1)
			{
				textX = -25;
				textY = 10;
			}
			
			AbsoluteLayout.LayoutParams lp2 = new AbsoluteLayout.LayoutParams(width, height, textX, textY); 
			nameBefore.setLayoutParams(lp2);
			nameAfter.setLayoutParams(lp2);
			ScaleableLayout iv1 = new ScaleableLayout(getContext()); 
			iv1.setBackgroundResource(R.drawable.material_collection_entrance); 
			iv1.addView(nameAfter);
			iv1.addView(nameBefore);
			iv1.setLayoutParams(lp1); 
			iv1.setOnClickListener(new OnClickListener () 
			{ 
				@Override 
				public void onClick(View view) 
				{ 
					MaterialCollectionView materialCollectionView = (MaterialCollectionView) GameMain.getInstance().getActivity().getLayoutInflater().inflate(R.layout.material_collection, null);
					GameMain.getInstance().getGameStage().setMainWindow(materialCollectionView, true);
				} 
			}); 
			Log.d("CityEntrance", "Count:" + _dsMap.getChildCount());
			_dsMap.addView(iv1);
			Log.d("CityEntrance", "Count:" + _dsMap.getChildCount());
		}
	}

	/**
	 * Adds the hero-palace entrance at base (1050, 140) when the level reaches the JSON level
	 * limit; tapping posts message -7000. Being public, it can also be called after init, in which
	 * case the tag check prevents a second entrance.
	 */
	@Override
	public void initHeroPalaceEntrance() {
		int level = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getLevel().shortValue();
		// levelLimit from the asset JSON, defaulting to 81 when the key is absent.
		int lovelLimited =AssetsFileLoader.getInstance().loadJSONFile("common/hero_palace/hero_palace_info.json").optInt("levelLimit", 81);
		
		// Looks for the tagged label in this view's hierarchy; during init the map is attached
		// only after the entrances are built, so the check matters for calls made once the map is
		// in place.
		View v = findViewWithTag("isLoaded");
		if(v !=null){
			Log.i("hero"," isLoaded ");
		}	
		else if(level>= lovelLimited)
		{
			BitmapFactory.Options opt1 = new BitmapFactory.Options();
			opt1.inJustDecodeBounds = true;
			BitmapFactory.decodeResource(getResources(), R.drawable.hero_palace_entry, opt1);
			AbsoluteLayout.LayoutParams lp1 = new AbsoluteLayout.LayoutParams(opt1.outWidth, opt1.outHeight, 1050, 140); 
			if (scrScale != 1f)
			{
				lp1 = new AbsoluteLayout.LayoutParams((int)(opt1.outWidth*scrScale), (int)(opt1.outHeight*scrScale) , (int)(1050*scrScale), (int)(140*scrScale));
				Log.i("hero","scrScale != 1");
			}
			ScaleableTextView nameBefore = new ScaleableTextView(getContext());
			// This tag marks the entrance as present for the check above.
			nameBefore.setTag("isLoaded");
			nameBefore.setText("英雄殿");
			nameBefore.setTextColor(getResources().getColor(R.drawable.white));
			nameBefore.setGravity(Gravity.CENTER);
			
			ScaleableTextView nameAfter = new ScaleableTextView(getContext());
	 
			nameAfter.setText("英雄殿");
			nameAfter.setTextColor(getResources().getColor(R.drawable.brown));
			nameAfter.setGravity(Gravity.CENTER);
			
			TextPaint tp1 = nameAfter.getPaint();
			tp1.setStrokeWidth(3);
			tp1.setStyle(Paint.Style.FILL_AND_STROKE);
			tp1.setFakeBoldText(true);
			nameAfter.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12);
			nameBefore.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12);
			
			int width = 185;
			int height = 35;
			int textX = 16;
			int textY = 160;
			if(ClientConfig.isOver1920X1080())
			{
				height = 45;
			}
			if(ClientConfig.isOver854x480())
			{
				nameAfter.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);
				nameBefore.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);
			}
			// Off high-DPI pads the label is centred vertically on the unscaled image height, e.g.
			// height 200 gives textY 100, or 80 when getTypes() is 1.
			if(!ClientConfig.isHighDpiPad())
			{
				Log.i("hero", "!ClientConfig.isHighDpiPad()");
				textX = 20;
				textY = opt1.outHeight/2;
			}
			if(Common.getTypes()==1)
			{
				textX = -25;
				textY = opt1.outHeight/2-20;
				Log.i("hero","Common.getTypes()==1");
			}
			Log.i("hero", "textX:"+textX + "   textY:"+textY);
			
			AbsoluteLayout.LayoutParams lp2 = new AbsoluteLayout.LayoutParams(width, height, textX, textY); 
			nameBefore.setLayoutParams(lp2);
			nameAfter.setLayoutParams(lp2);
			ScaleableLayout iv1 = new ScaleableLayout(getContext()); 
			iv1.setBackgroundResource(R.drawable.hero_palace_entry); 
			iv1.addView(nameAfter);
			iv1.addView(nameBefore);
			iv1.setLayoutParams(lp1); 
			iv1.setOnClickListener(new OnClickListener () 
			{ 
				@Override 
				public void onClick(View view) 
				{  
					GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-7000));
				} 
			}); 
			_dsMap.addView(iv1);
		}
	}

	/**
	 * Each attach signals the union login windows with -1001, resumes any interrupted newbie guide
	 * and records the city hall view again under guide slot 202.
	 */
	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		UnionLoginViewCreator.getInstance().openWindows(-1001);
		NewBieGuideManager.getIncetance().triggerInterruptGuide();
		Log.i("gg", "cityView");
		// The Integer 0 tag matches the view given setTag(getId) for the city hall.
		View view = findViewWithTag(0);
		if (view!=null) {
			GuideWidgetManager.getInstance().recordLocation(202, view);
		}
	}
	


	/**
	 * Detaching sends -1002 to the union login windows, the counterpart of -1001 on attach.
	 */
	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		Log.e("CityBg","CityView________onDetachedFromWindow");
		UnionLoginViewCreator.getInstance().openWindows(-1002);
	}
	
 
	/**
	 * Returns true for every back press.
	 */
	@Override
	public boolean onKeyBackDown() {
		return true;
	}

	
	/**
	 * Neither bitmap hook does anything in this view, so the background is never released or
	 * reloaded through them.
	 */
	@Override
	public void reycleBitmap() {
		
	}
	@Override
	public void agaimSetBitmap() {
		
	}

	/**
	 * Has no body.
	 */
	public void setFree_Conscription() {
		
	}


}
