/*
 * Draws the world map: a draggable, scalable background with a marker for each city the player can
 * see, plus kingdom-fight, mine-fight and castle entrances. After inflation, onFinishInflate calls
 * loadBackground, which creates the map layout and loads the map and city bitmaps, then calls
 * init, which fills that layout and attaches it to this view. init has to run after
 * loadBackground, because it uses the map layout, the background bitmap and the city icon. The
 * view keeps the city markers that can be clicked and the raw data of each placed city; the
 * controller reads these through the interface getters and attaches click listeners.
 */
package com.pelmebex.sanguo.view.world;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.Common;
import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.guide.GuideManager;
import com.pelmebex.sanguo.model.playerInfo.PlayerInfoData;
import com.pelmebex.sanguo.model.world.City;
import com.pelmebex.sanguo.rawdata.CityRwaDataMgr;
import com.pelmebex.sanguo.rawdata.PathDefine;
import com.pelmebex.sanguo.rawdata.SeigeCityRawMgr;
import com.pelmebex.sanguo.rawdata.common.CityRaw;
import com.pelmebex.sanguo.rawdata.common.SeigeCityRaw;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.IOnKeyBackDown;
import com.pelmebex.sanguo.view.common.DragScaleableLayout;
import com.pelmebex.sanguo.view.common.ScaleableImageView;
import com.pelmebex.sanguo.view.common.ScreenFixing;
import com.pelmebex.sanguo.view.kindomFight.KindomFightEntranceView;

import java.util.ArrayList;
import java.util.List;

public class WorldView extends GameViewBase<IWorldView> implements IWorldView, IOnKeyBackDown {

	public static WorldCityInfoView testMoveImage = null;
	public static String testMoveText = "";

	public WorldView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	// 添加一个界面背景的视图显示
	private DragScaleableLayout _dsMap = null;
	// 城市图标的Bitmap对象
	private Bitmap _world_cityImg;
	/**
	 * Field initializers run after the super constructor, so getContext() already returns the
	 * context passed in. This one instance is reused each time init runs.
	 */
	private ScaleableImageView _ivMineFightEnter = new ScaleableImageView(
			getContext());
	private KindomFightEntranceView kindomFightEntranceView = null;
	BitmapDrawable bgbm;

	Bitmap bitmap = null;

	List<City> visibleCityList = null;

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();

		loadBackground();

		init(visibleCityList);

		setController(new WorldViewController(this));
		GuideManager.getInstance().triggerGuidEvent(30001);
	}

	@Override
	public void initMineFightEnter() {
		_ivMineFightEnter.setBackgroundResource(R.drawable.minefight_enter);

		AbsoluteLayout.LayoutParams enter_lp = null;

		// Sizes and positions are fixed for the two screen types, 0 and 1. Any other type leaves
		// the params null.
		if (Common.getTypes() == 1) {
			enter_lp = new AbsoluteLayout.LayoutParams(88, 86, 150, 50);
		} else if (Common.getTypes() == 0) {
			enter_lp = new AbsoluteLayout.LayoutParams(136, 132, 200, 50);

		}

		_ivMineFightEnter.setLayoutParams(enter_lp);

		// init empties the map first, so after that the icon has no parent and is added again. The
		// check only stops a second add when this method is called on its own.
		if (_ivMineFightEnter.getParent() == null)
			_dsMap.addView(_ivMineFightEnter);
	}

	@Override
	public void setMineFightOnClickListener(OnClickListener l) {
		_ivMineFightEnter.setOnClickListener(l);
	}

	private void initKindomFightEnter() {

		AbsoluteLayout.LayoutParams enter_lp = null;

		if (Common.getTypes() == 1) {
			enter_lp = new AbsoluteLayout.LayoutParams(104, 98, 306, 88);
		} else if (Common.getTypes() == 0) {
			enter_lp = new AbsoluteLayout.LayoutParams(160, 151, 466, 138);
		}

		// Each call inflates a new entrance view with no parent, so it is always added to the map.
		kindomFightEntranceView = (KindomFightEntranceView) GameMain
				.getInstance().getActivity().getLayoutInflater()
				.inflate(R.layout.kindomfight_entrance, null);

		if (kindomFightEntranceView.getParent() == null) {
			_dsMap.addView(kindomFightEntranceView, enter_lp);
		}
	}

	/**
	 * 初始化视图中显示的要素 ，在这里加入的是用户可访问的城市列表
	 * 
	 * @param visibleCityList
	 *            用户可访问城市列表 ，为空时从世界模型数据中获取
	 */
	@Override
	public void init(List<City> visibleCityList) {
		// Both the map children and the two lists are rebuilt from scratch, so calling init again
		// does not duplicate markers.
		_dsMap.removeAllViews();

		_cityRaw.clear();
		_world_CityViews.clear();

		// A kingdom id of -1 means the player belongs to no kingdom, and then both fight entrances
		// are left off the map.
		if (GameModel.getInstance().getModelDataRoot().getPlayerInfoData()
				.getKindomId() != -1) {
			initMineFightEnter();

			initKindomFightEnter();
		}

		switch (Common.getTypes()) {
		case 0:
			cityInfoWidth = 126;
			cityInfoHeight = 100;
			break;
		case 1:
			cityInfoWidth = 90;
			cityInfoHeight = 75;
			break;
		}

		// Detaches the map from this view as well; it is added back further down with new margins.
		this.removeAllViews();
		if (visibleCityList == null) {
			visibleCityList = GameModel.getInstance().getModelDataRoot()
					.getWorldModelData().getVisibleCityList();
		}

		PlayerInfoData playerInfoData = GameModel.getInstance()
				.getModelDataRoot().getPlayerInfoData();

		// Raw data for the player's current city. It drives the level comparisons below and the
		// centring of the map.
		CityRaw cityRaw = CityRwaDataMgr.getInstance().getData(
				playerInfoData.getCurrentCityRawId());

		// Each visible city gets one marker. A city with no raw data is skipped, and no marker is
		// added while the city icon is null.
		for (int i = 0; i < visibleCityList.size(); i++) {

			CityRaw mapData = CityRwaDataMgr.getInstance().getData(
					visibleCityList.get(i).getRawId());
			WorldCityInfoView wcfv = (WorldCityInfoView) GameMain.getInstance()
					.getActivity().getLayoutInflater()
					.inflate(R.layout.world_city_info, null);

			/**
			 * 城市id每100个对应一个国家
			 * kindid计算规则就是城市的id除以100 - 1
			 **/
			int kindId = (visibleCityList.get(i).getRawId() / 100) - 1;
			if (mapData == null)
				continue;
			// Type 1 screens use coordinates scaled by 0.65, so a raw x of 400 becomes 260.
			switch (Common.getTypes()) {
			case 0:
				cityPosX = mapData.getPosX();
				cityPosY = mapData.getPosY();
				break;
			case 1:
				cityPosX = Math.round(mapData.getPosX() * 0.65f);
				cityPosY = Math.round(mapData.getPosY() * 0.65f);
				break;
			}

			if (mapData != null && _world_cityImg != null) {
				Bitmap cityImg = _world_cityImg;
				Drawable roundDrawable = null;// 城市外圈标识
				boolean isOpenView = true;
				boolean isMainCity = false;
				boolean isKindomEquals = false; // kingDomID是否相等
				boolean isPlayerLocateCity = false;// 是否是玩家所在的城市
				if (playerInfoData.getKindomId() == kindId) {// playerInfoData.getKindomId()是你当前所属的国家
					isKindomEquals = true;
				}

				if (mapData.getId() == playerInfoData.getCurrentCityRawId())
					isPlayerLocateCity = true;
				// 若果查询结果返回-1则认为是在野,则在野也要设置为true
				if (playerInfoData.getKindomId() == -1) {
					isKindomEquals = true;
				}
				// The default open state: a city is closed if it belongs to another kingdom, if it
				// is the player's own city, or if the player's level is above the city's level
				// limit.
				if (!isKindomEquals || isPlayerLocateCity
						|| playerInfoData.getLevel() > mapData.getLevelLimit()) {
					isOpenView = false;// 其他国家、玩家所在城市或等级超过城市等级上限时不开放
				}
				// For a player with a kingdom, the ring shows the player's current city (main), a
				// city of the same kingdom, or any other city.
				if (playerInfoData.getKindomId() != -1) {
					roundDrawable = getResources().getDrawable(
							R.drawable.round_other_city);
					if (playerInfoData.getCurrentCityRawId() == mapData.getId()) {
						isMainCity = true;
						roundDrawable = getResources().getDrawable(
								R.drawable.round_main_city);
					}

					else if (isKindomEquals) {
						roundDrawable = getResources().getDrawable(
								R.drawable.round_same_city);
					}

					// Operable 2 is a city that can be entered. For any other city it recomputes
					// isOpenView: the city is open only if it is in the same kingdom and its level
					// limit is above that of the player's current city. The ring is drawn only
					// when the two level limits are equal.
					if (visibleCityList.get(i).getOperable() == 2) {
						if (kindId == -1) {
							wcfv.init(new BitmapDrawable(cityImg), null, null,
									false, mapData.getName(), isMainCity, "");
						} else {
							if (!(playerInfoData.getCurrentCityRawId() == mapData.getId())) {
								isOpenView = isKindomEquals
										&& cityRaw.getLevelLimit() < mapData
												.getLevelLimit() ? true : false;
							}
							if (cityRaw.getLevelLimit() == mapData
									.getLevelLimit())
								wcfv.init(new BitmapDrawable(cityImg),
										getResources().getDrawable(
												cityFlag[kindId]), roundDrawable,
										isOpenView, mapData.getName(),
										isMainCity, "");
							else
								wcfv.init(new BitmapDrawable(cityImg),
										getResources().getDrawable(
												cityFlag[kindId]), null,
										isOpenView, mapData.getName(),
										isMainCity, "");
						}

					} else if (visibleCityList.get(i).getOperable() == 1) {
						wcfv.init(getResources().getDrawable(
								R.drawable.city_over), null, null, false,
								mapData.getName(), isMainCity, "");
					} else {
						wcfv.init(getResources().getDrawable(
								R.drawable.city_over), null, null, false, null,
								isMainCity, "");
					}

				} else {

					// For a player without a kingdom, every city counts as the same kingdom. A
					// city whose id is below 100 is closed if its level limit is below that of the
					// current city.
					if (kindId == -1
							&& cityRaw.getLevelLimit() > mapData.getLevelLimit()) {
						isOpenView = false;
					}

					if (playerInfoData.getCurrentCityRawId() == mapData.getId())
						roundDrawable = getResources().getDrawable(
								R.drawable.round_main_city);

					// A higher-level city with operable 1 is shown as city_over. Every other city
					// gets the normal icon and is passed true for the main-city flag.
					if (cityRaw.getLevelLimit() < mapData.getLevelLimit()
							&& visibleCityList.get(i).getOperable() == 1) {
						wcfv.init(getResources().getDrawable(
								R.drawable.city_over), null, null, false,
								mapData.getName(), isMainCity, "");
					} else {
						wcfv.init(new BitmapDrawable(cityImg), null,
								roundDrawable, isOpenView, mapData.getName(),
								true, "");
					}
				}

				// The tag carries the city's raw id, which lets a click listener tell which city
				// was tapped.
				wcfv.setTag(mapData.getId());
				AbsoluteLayout.LayoutParams lp = new AbsoluteLayout.LayoutParams(
						cityInfoWidth, cityInfoHeight, cityPosX, cityPosY);
				_dsMap.addView(wcfv, lp);

				// A city with operable 0 is drawn but gets no click listener. _cityRaw still
				// records every placed city, so its indexes do not line up with _world_CityViews.
				if (visibleCityList.get(i).getOperable() != 0)
					_world_CityViews.add(wcfv); // 这里控制是否显示城市框
				_cityRaw.add(mapData);
			}
		}

		SeigeCityRaw seigeCityRaws[] = SeigeCityRawMgr.getInstance()
				.getAllSeigeCityRaw();
		if (Log.enable) {
			Log.i("seige_city", "seigeCityRaw的个数" + seigeCityRaws.length);
		}
		seigeCityRawList.clear();
		// The map layout is as large as the background bitmap.
		RelativeLayout.LayoutParams lpS = new RelativeLayout.LayoutParams(bitmap
				.getWidth(), bitmap.getHeight());

		// 根据玩家所在城市的位置计算地图偏移，使其尽量处于屏幕中央
		int MarginX = 0;
		int MarginY = 0;
		int pixelsWidth = ClientConfig.getScreenWidth();
		int pixelsHeight = ClientConfig.getScreenHeight();
		int posx = 0;
		int posy = 0;
		switch (Common.getTypes()) {
		case 0:
			posx = cityRaw.getPosX();
			posy = cityRaw.getPosY();
			break;
		case 1:
			posx = Math.round(cityRaw.getPosX() * 0.65f);
			posy = Math.round(cityRaw.getPosY() * 0.65f);
			break;

		}

		if (Log.enable)
			Log.e("world", "posx:" + posx + " pixe: " + pixelsWidth / 2
					+ "bit:" + bitmap.getWidth());
		// Centres the player's city horizontally where possible. Example: screen 1280, bitmap
		// 2000, posx 900 gives MarginX = -(900-640) = -260. With posx 1500, 1500+640 > 2000, so
		// MarginX = 1280-2000 = -720 and the right edge is aligned. With posx at or below 640 the
		// margin stays 0.
		if (posx > pixelsWidth / 2) {
			if (posx + pixelsWidth / 2 > bitmap.getWidth()) {
				MarginX = pixelsWidth - bitmap.getWidth();
				if (Log.enable)
					Log.e("world", "MarginX:" + MarginX);
			} else {
				MarginX = -(posx - pixelsWidth / 2);

			}
		}

		// Works the same way on the vertical axis, using the screen and bitmap heights.
		if (posy > pixelsHeight / 2) {
			if (posy + pixelsHeight / 2 > bitmap.getHeight()) {
				MarginY = pixelsHeight - bitmap.getHeight();
				if (Log.enable)
					Log.e("world", "MarginY:" + MarginY);
			} else {
				MarginY = -(posy - pixelsHeight / 2);

			}
		}

		lpS.leftMargin = MarginX;
		lpS.topMargin = MarginY;
		// On large screens that are not tablets, the horizontal offset is dropped and the map
		// starts at the left edge.
		if ((!ScreenFixing.isTablet() && ClientConfig.isLargerThan1280X800())) {
			lpS.leftMargin = 0;
		}

		addView(_dsMap, lpS);

		// A screen-sized copy of the background covers the map until the posted runnable runs.
		// Posting delays it until the map is attached. The runnable then enlarges the map 1.5
		// times and removes the cover.
		if (ClientConfig.isLargerThan1280X800()) {
			final ImageView maskIv = new ImageView(getContext());
			maskIv.setBackgroundDrawable(bgbm);
			maskIv.setLayoutParams(new RelativeLayout.LayoutParams(ClientConfig
					.getScreenWidth(), ClientConfig.getScreenHeight()));
			addView(maskIv);
			_dsMap.post(new Runnable() {
				@Override
				public void run() {
					if (ClientConfig.isLargerThan1280X800()) {
						float screenScale = 1.5f;
						lpS.width = ((int) (bitmap.getWidth() * screenScale));
						lpS.height = ((int) (bitmap.getHeight() * screenScale));
						_dsMap.setLayoutParams(lpS);
						removeView(maskIv);
					}
				}
			});
		}

		// Works like the block above for even larger screens, scaling by 2.0 above 2048x1080. Both
		// runnables change the same lpS, so when both are posted the later one decides the final
		// size. It also clamps positive margins to zero so the enlarged map is not pushed off its
		// top or left edge.
		if (ClientConfig.isOver1920X1080()) {
			final ImageView maskIv = new ImageView(getContext());
			maskIv.setBackgroundDrawable(bgbm);
			maskIv.setLayoutParams(new RelativeLayout.LayoutParams(ClientConfig
					.getScreenWidth(), ClientConfig.getScreenHeight()));
			addView(maskIv);
			_dsMap.post(new Runnable() {
				@Override
				public void run() {
					if (ClientConfig.isOver1920X1080()) {
						float screenScale = 1.5f;
						if (ClientConfig.isOver2048X1080())
							screenScale = 2.0f;
						lpS.width = ((int) (bitmap.getWidth() * screenScale));
						lpS.height = ((int) (bitmap.getHeight() * screenScale));
						if (lpS.topMargin > 0)
							lpS.topMargin = 0;
						if (lpS.leftMargin > 0)
							lpS.leftMargin = 0;
						_dsMap.setLayoutParams(lpS);
						removeView(maskIv);
					}
				}
			});
		}

		// Players above level 80 get a castle entrance in the top-right corner. Its size is scaled
		// for screen type 1 or for screens over 2048x1080, and otherwise it wraps its content.
		if (GameModel.getInstance().getModelDataRoot().getPlayerInfoData()
				.getLevel() > 80) {
			ImageView btn = new ImageView(getContext());
			btn.setBackgroundResource(R.drawable.castle_entrance);
			btn.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					// Clicking the entrance sends two messages to the main thread, one after the
					// other.
					GameMain.getInstance().sendMsgToMainThread(
							MessageFactory.creatMessage(-1401));
                    GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-5900, Integer.valueOf(1)));
				}
			});
			RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			if (Common.getTypes() == 1) {
				lp = new RelativeLayout.LayoutParams(
						(int) (156 * ClientConfig.getScreenScaleW()),
						(int) (98 * ClientConfig.getScreenScaleH()));

			}
			else if(ClientConfig.isOver2048X1080())
			{
				lp = new RelativeLayout.LayoutParams(
						(int) (104 * ClientConfig.getScreenScaleW()),
						(int) (65 * ClientConfig.getScreenScaleH()));
			}
			lp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
			lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			addView(btn, lp);
			GameModel
					.getInstance()
					.getModelDataRoot()
					.getCastleCastleWorldModelData();

		}

	}

	/**
	 * Marker size, set from the screen type in init.
	 */
	int cityInfoWidth = 0;
	int cityInfoHeight = 0;
	/**
	 * 城市标示x坐标
	 */
	int cityPosX = 0;

	/**
	 * 城市标示y坐标
	 */
	int cityPosY = 0;

	/**
	 * 攻城的x坐标
	 */
	int seigeCityPosX = 0;
	/**
	 * 攻城的Y坐标坐标
	 */
	int seigeCityPosY = 0;

	float scrScale = 1.0f;

	/**
	 * 创建地图背景控件，加载地图背景图和城市图标。
	 */
	@Override
	public void loadBackground() {
		// Each call replaces the map layout, so init must follow before the map has any content.
		_dsMap = new DragScaleableLayout(getContext());

		bitmap = AssetsFileLoader.getInstance().loadImageFile(
				PathDefine.WORLD_CITY_SHOW_PATH + "world.jpg");

		_world_cityImg = AssetsFileLoader.getInstance().loadImageFile(
				PathDefine.WORLD_CITY_SHOW_PATH + "city.png");
		bgbm = new BitmapDrawable(bitmap);
		((DragScaleableLayout) _dsMap).setBackgroundDrawable(bgbm);

		ViewGroup.LayoutParams lpS = new ViewGroup.LayoutParams(bitmap
				.getWidth(), bitmap.getHeight());

		// The layout starts at the bitmap's pixel size; init may enlarge it later for large
		// screens.
		_dsMap.setLayoutParams(lpS);
	}

	/**
	 * Markers that take the city click listener; init refills it on every call.
	 */
	private List<WorldCityInfoView> _world_CityViews = new ArrayList<WorldCityInfoView>();

	/**
	 * Indexed by the kingdom id derived from a city's raw id, so only ids 0 to 2 map to a flag.
	 */
	private int[] cityFlag = { R.drawable.wei_flag, R.drawable.shu_flag,
			R.drawable.wu_flag };

	private int[] seigeImg = { R.drawable.seige_city_flag , R.drawable.seige_city};

	/**
	 * 添加所有可访问城市的点击事件监听
	 * 
	 * @param l
	 */
	@Override
	public void setCityPathOnClickListener(OnClickListener l) {
		// Only markers created by the latest init get the listener, so this must be called again
		// after each init.
		for (WorldCityInfoView iv : _world_CityViews) {
			iv.setOnClickListener(l);
		}

	}

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();

		if (bitmap != null && bitmap.isRecycled() == true) {
			bitmap.recycle();
		}

		if (_world_cityImg != null && _world_cityImg.isRecycled() == true) {
			_world_cityImg.recycle();
		}
	}

	/**
	 * 捕获物理键盘返回事件
	 */
	@Override
	public boolean onKeyBackDown() {
		return true;
	}

	public List<CityRaw> _cityRaw = new ArrayList<CityRaw>();

	@Override
	public List<CityRaw> getCityRaw_list() {
		return this._cityRaw;
	}

	/**
	 * init clears this list on every call and adds nothing to it.
	 */
	public List<SeigeCityRaw> seigeCityRawList = new ArrayList<SeigeCityRaw>();

	@Override
	public List<SeigeCityRaw> getSeigeCityRawList() {
		return this.seigeCityRawList;
	}

}
