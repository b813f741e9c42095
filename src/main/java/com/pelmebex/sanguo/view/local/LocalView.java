/*
 * Builds the local-area screen: a background layout holding one positioned info view per player,
 * plus a page switcher and a power and influence panel. LocalViewController pushes data in:
 * setCityId records the city, updateList rebuilds the player views for a page and regroups the
 * visible cities for the switcher, and highlighted marks one grid once a list is built. The city
 * id handed to the page view comes from the static LocalTaype.cityId, which the controller sets
 * before requesting a page, not from the _cityId field.
 */
package com.pelmebex.sanguo.view.local;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.playerInfo.LocalPlayerInfo;
import com.pelmebex.sanguo.model.playerInfo.PlayerInfoData;
import com.pelmebex.sanguo.model.playerInfo.SimplePlayerInfo;
import com.pelmebex.sanguo.model.world.City;
import com.pelmebex.sanguo.rawdata.CityRwaDataMgr;
import com.pelmebex.sanguo.rawdata.PathDefine;
import com.pelmebex.sanguo.rawdata.common.CityRaw;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.IOnKeyBackDown;
import com.pelmebex.sanguo.view.kindomFight.KindomFightPowerAndInfluenceView;

import java.util.ArrayList;
import java.util.List;

public class LocalView extends GameViewBase<ILocalView> implements ILocalView,IOnKeyBackDown{
	private LocalPageView localPageView;
	private AbsoluteLayout _layBg;
	private Bitmap _imgBg;
	private List<LocalInfoView> _localInfoViews = new ArrayList<LocalInfoView>();//存放子元素 侍卫,头像等
	private int _cityId;
	private int _pageId;
	/**
	 * setvisibleCityList can replace this, but updateList reloads it from the world model each
	 * time, so it always works on the model's current list.
	 */
	private List<City> visibleCityList = null;
	
	/**
	 * These three lists are cleared and refilled with the visible cities on each updateList call.
	 */
	List<Integer> cityRawId0 = new ArrayList<Integer>();
	List<Integer> cityRawId1 = new ArrayList<Integer>();
	List<Integer> cityRawId2 = new ArrayList<Integer>();
	/**实力声望*/
	private KindomFightPowerAndInfluenceView _kindomFightPowerAndInfluenceView = null;
	
	public LocalView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// 初始化View
		setupViews();
		setController(new LocalViewController(this));
	}
	@Override
	public void onDetachedFromWindow() {
		// Children and controller are dropped on detach, so a view attached again shows nothing
		// until the next updateList.
		super.onDetachedFromWindow();
		removeAllViews();
		setController(null);
	}
	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
	}

	@Override
	public void updateList(int pageId, List<LocalPlayerInfo> list) {
		Log.e("LocalView", "updateList in=====>>");
		// Old player views are removed from both the layout and _localInfoViews first, so
		// highlighted only ever sees the current page.
		_layBg.removeAllViews();
		_localInfoViews.clear();
		_pageId = pageId;
		// 生成用户的主城数据
		for (int i = 0;i < LocalConstant.gridSort.length;i++) {
			for (int j = 0;j < list.size(); j++) {
				if(list.get(j) !=null){
					if (list.get(j).getSimplePlayerInfo().getLocateGrid() == LocalConstant.gridSort[i]) {
						LocalInfoView localInfoView = getInfoView(list.get(j));
						_layBg.addView(localInfoView);
						_localInfoViews.add(localInfoView);
					}
				}
			}
		}
		 visibleCityList = GameModel.getInstance().getModelDataRoot().getWorldModelData().getVisibleCityList();
		 PlayerInfoData playerInfoData =GameModel.getInstance().getModelDataRoot().getPlayerInfoData();
		 CityRaw currentCity = CityRwaDataMgr.getInstance().getData(playerInfoData.getCurrentCityRawId());
		 cityRawId0.clear();
		 cityRawId1.clear();
		 cityRawId2.clear();
		 for (int i = 0; i < visibleCityList.size(); i++) {
			 CityRaw cityRaw = CityRwaDataMgr.getInstance().getData(visibleCityList.get(i).getRawId());
			 // Cities are grouped by the hundreds digit of their raw id: 105 gives 105/100-1 = 0
			 // and goes to cityRawId0, 230 gives 1; only cities whose level limit equals that of
			 // the player's current city are kept, and ids below 100 or from 400 up fit no group.
			 int kindomId = visibleCityList.get(i).getRawId()/100-1;
			 if(kindomId ==0 && currentCity.getLevelLimit() == cityRaw.getLevelLimit()){
				 cityRawId0.add(visibleCityList.get(i).getRawId());
			 }
			 if(kindomId ==1 && currentCity.getLevelLimit() == cityRaw.getLevelLimit()){
				 cityRawId1.add(visibleCityList.get(i).getRawId());
			 }
			 if(kindomId ==2 && currentCity.getLevelLimit() == cityRaw.getLevelLimit()){
				 cityRawId2.add(visibleCityList.get(i).getRawId());
			 }
		}
		
		 localPageView.setSwitchText(cityRawId0,cityRawId1,cityRawId2);
		Log.e("LocalView", "updateList call setDetail=====>>");
		localPageView.setDetail(LocalTaype.cityId, _pageId);
		Log.i("localtrace", "LocalView_updateList_cityId:"+_cityId);
		Log.e("LocalView", "updateList finish setDetail=====>>");
		Log.e("LocalView", "updateList out=====>>");
	}
	@Override
	public void setCityId(int id) {
		_cityId = id;
		Log.i("localtrace", "LocalView_cityId:"+_cityId);
	}
	
	@Override
	public boolean onKeyBackDown() {
		// Returns true on every back press and does nothing else.
		return true;
	}
	
	@Override
	public void highlighted(int id) {
		// Only the view whose grid id equals id shows its arrow and every other arrow is hidden,
		// so an id matching no grid clears them all.
		for (int i = 0; i< _localInfoViews.size(); i++) {
			LocalInfoView li = _localInfoViews.get(i);
			li.setArrowVisibility(id == li.getGridId());
		}
	}
	
	@Override
	public void updatePowerAndInfluence() {
		_kindomFightPowerAndInfluenceView.update();
	}
	// 初始化View
	private void setupViews() {
		// 设置背景图
		_imgBg = LocalBitmapMgr.getInstance().getData(2);
		
		// Must run after inflation, since every field here comes from findViewById on the inflated
		// children.
		_layBg = (AbsoluteLayout) findViewById(R.id.local_layBackGround);
		_layBg.setBackgroundDrawable(new BitmapDrawable(_imgBg));
		localPageView = (LocalPageView) findViewById(R.id.local_localPageView);
		_kindomFightPowerAndInfluenceView = (KindomFightPowerAndInfluenceView) findViewById(R.id.local_powerAndInfluence);
	}
	/**
	 * 获取城池位置信息
	 * @param localPlayerInfo 当前位置上的用户数据
	 * @return LocalInfoView
	 */
	private LocalInfoView getInfoView(LocalPlayerInfo localPlayerInfo) {
		GameModel.getInstance().getModelDataRoot().getPlayerInfoData();
		SimplePlayerInfo playerInfo = localPlayerInfo.getSimplePlayerInfo();
		// Each call inflates a new, detached LocalInfoView; updateList adds it to the layout.
		LocalInfoView lv = (LocalInfoView) GameMain.getInstance().getActivity().getLayoutInflater().inflate(R.layout.local_info, null);
		// The flag and photo image paths are fixed, so every player gets the same two images; the
		// nickname fills both photoName and title.
		String flagImg = PathDefine.LOCAL_PATH + "image159.png";
		String flagName = playerInfo.getFlag();
		String photoImg = PathDefine.LOCAL_PATH + "image169.png";
		String photoName =  playerInfo.getNickName();
		short level = playerInfo.getLevel();
		byte kindomId = localPlayerInfo.getKindomId();// 阵营id
		int playerId = playerInfo.getPlayerId();
		String leaveWord = localPlayerInfo.getLeaveWord();// 留言
		int localtionId = playerInfo.getLocateGrid();// 位置id
		int cityId = playerInfo.getCurrentCityRawId();//当前城市id
		int enmity = localPlayerInfo.getEnmity();// 仇恨值
		long protectCD = localPlayerInfo.getProtectCd();//保护cd
		Bundle bundle = new Bundle();
		bundle.putString("flagImg", flagImg);
		bundle.putString("photoImg", photoImg);
		bundle.putString("flagName", flagName);
		bundle.putString("photoName", photoName);
		bundle.putInt("playerId", playerId);
		bundle.putString("title", photoName);
		bundle.putShort("level", level);
		bundle.putByte("kindomId", kindomId);
		bundle.putString("leaveWord", leaveWord);
		
		bundle.putInt("pageId", _pageId);

		bundle.putInt("cityId", cityId);
		
		bundle.putInt("enmity", enmity);
		bundle.putLong("protectCD", protectCD);
		bundle.putInt("localtionId", localtionId);
		lv.setDetail(bundle);
		//设置位置
		int[][] xyLocation = LocalConstant.getLocationXY();
		// localtionId indexes the LocalConstant coordinate table directly, so it must lie within
		// that table; e.g. grid 3 is placed at xyLocation[3][0], xyLocation[3][1].
		AbsoluteLayout.LayoutParams lpLocalInfo = new AbsoluteLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,xyLocation[localtionId][0], xyLocation[localtionId][1]);
		lv.setLayoutParams(lpLocalInfo);
		return lv;
	}
	
	@Override
	public void setvisibleCityList(List<City> visibleCityList) {
		// Called when the world update reply arrives; the value only lasts until updateList reads
		// the model again.
		this.visibleCityList = visibleCityList;
	}
	
}
