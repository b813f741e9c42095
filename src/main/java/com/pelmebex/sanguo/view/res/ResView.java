/*
 * Shows one farm scene as a background image with 16 tappable grid cells and a page bar, and fills
 * those cells from server grid data. switchScene must run before the update methods: it sets the
 * scene, replaces all children with a new background layout, builds the page bar and then calls
 * initRes to create the cells. Each cell carries a Bundle as its tag; updateRes writes server data
 * into it by grid id, and a tap passes that same Bundle to a new ResPanelView shown in a
 * FunctionPanel. The scene id is static, so every instance shares it.
 */
package com.pelmebex.sanguo.view.res;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.RelativeLayout;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.resource.ResGridInfo;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.IOnKeyBackDown;
import com.pelmebex.sanguo.view.common.FunctionPanel;

import java.util.ArrayList;

/**资源界面
 */
public class ResView extends GameViewBase<IResView> implements IResView ,
                                                                        IOnKeyBackDown 
                                                                        {
	private static final String TAG = ResView.class.getSimpleName();
	/**
	 * Static, so shared by all instances; read through getCurrentSceneId.
	 */
	private static int currentSceneId = 0;
	private AbsoluteLayout _layBG = null;
	private Bitmap _imgBG = null;
	/**
	 * Cells kept in grid-id order, so after initRes a cell's index equals its grid id.
	 */
	private ArrayList<ResInfoView> _rivs = new ArrayList<ResInfoView>();
	private int _pageId;
	
	private int _farmType = 0;
	/**
	 * Last count from giveUpNums; handed to the panel on the next cell tap.
	 */
	private int _giveUpNum = 0;
	private ResPageView _rpv = null;
	
	
	public ResView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		setController(new ResViewController(this));
	}
	
	@Override
	public void onDetachedFromWindow(){ 
	    super.onDetachedFromWindow();
	}
	
	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
	}
	
	@Override
	public void updateRes(ArrayList<ResGridInfo> ap) {
		initRes();
		
	for (int i = 0; i < ap.size(); i++) {
		ResGridInfo rgi = (ResGridInfo)ap.get(i);
		
		int gridId = rgi.getId();
		boolean isRushHarvest = rgi.isRushHarvest();
		String nickName = rgi.getOccupyPlayerInfo().getNickName();
		short level = (short)rgi.getOccupyPlayerInfo().getLevel();
		rgi.getOccupyPlayerInfo().getFlag();
		rgi.getOccupyPlayerInfo().getPlayerId();
		
		long occupyTime = rgi.getOccupyFinishTime();
		
		ResInfoView riv = _rivs.get(gridId);
		
		
		// The tag Bundle is changed in place, so the initRes values such as gridId and cityId stay
		// alongside the server fields.
		Bundle b = (Bundle)riv.getTag();
		b.putBoolean("isRushHarvest", isRushHarvest);
		b.putString("nickName", nickName);
		
		b.putInt("currentSceneId", getCurrentSceneId());
		b.putInt("playerId", rgi.getOccupyPlayerInfo().getPlayerId());
		b.putInt("pageId", GameModel.getInstance()
				.getModelDataRoot().getResModelData()
				.getCurrentFarmMinePageId());
		b.putShort("level", level);
		b.putBoolean("isNPC", false);
		b.putLong("occupyTime", occupyTime);
		b.putLong("protectTime", rgi.getStartsTime());
		b.putLong("pt",rgi.getProtectTime());
		b.putInt("ot",rgi.getOutResoultType());
		b.putInt("rt", rgi.getTeclaimOutResoultType());
		b.putInt("ki",rgi.getFarmCountryType());
		b.putBoolean("co",rgi.getContinues());
		b.putInt("stormNum",  GameModel.getInstance()
				.getModelDataRoot().getResModelData().getFarm_storm_num());
		riv.setResInfoView(b);
		riv.setTag(b);
		riv.setOnClickListener(resInfoOnClick);

		if(isRushHarvest) {
			riv.setRushVisibility(true);
		}
		else {
			riv.setRushVisibility(false);
		}
		}
		int sum=GameModel.getInstance()
				.getModelDataRoot().getResModelData().getFarmlandIncreaseRate();
		Log.i(TAG,sum+"____季节加成");
		
		// Page numbers are shown one-based, so page id 0 appears as 1.
		_rpv.setCurrentPageNumber(_pageId + 1);
		_rpv.setFarmType(getCurrentSceneId());
	}

	@Override
	public ResPageView getResPageView() {
		return _rpv;
	}

	@Override
	public void updateResBg(int pageId) {
		_pageId = pageId;
		
		Bundle b = null;
		ResInfoView riv = null;
		for (int i = 0; i < _rivs.size(); ++i) {
			riv = (ResInfoView)_rivs.get(i);
			b = new Bundle();
			b.putInt("currentSceneId", getCurrentSceneId());
			b.putInt("pageId", _pageId);
			riv.updateBg(b);
		}
		_rpv.setCurrentPageNumber(_pageId + 1);
	}
	
	
	/**
	 * Stored and returned as is; nothing here reads it.
	 */
	private int farmPager=0;
	@Override
	public void setFarmPager(int farmpage) {
		farmPager=farmpage;
	}

	@Override
	public int getFarmPager() {
		return farmPager;
	}
	
	
	
	
	@Override
	public void switchScene(int sceneId) {
		currentSceneId = sceneId;
	
		removeAllViews();
		_imgBG = ResBitmapMgr.getInstance().getData(sceneId);
		_layBG = new AbsoluteLayout(getContext());
		_layBG.setBackgroundDrawable(new BitmapDrawable(_imgBG));

		ViewGroup.LayoutParams lpBG = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.FILL_PARENT,
                ViewGroup.LayoutParams.FILL_PARENT);
		addView(_layBG, lpBG);
		loadResPage();
		initRes();
	}

	@Override
	public int getCurrentSceneId() {
		return currentSceneId;
	}

	/**
	 * Inflates a new page bar on each scene switch and wires its three buttons; each button calls
	 * switchScene, which removes this page bar and builds a new one.
	 */
	private void loadResPage() {
		if(Log.enable) {Log.i("ResView", "\u8930\u64b3\u58a0\u9366\ue7d2\u7d30" + getCurrentSceneId());}
		_rpv = (ResPageView)GameMain.getInstance().getActivity().getLayoutInflater().
			inflate(R.layout.res_page, null);
		_rpv.setSwitchButtonOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// This button sends 1200 and then switches to scene 0; the plain and valley
				// buttons switch first and then send 1204 with scene 1 or 2, all expecting reply
				// 11200.
				GameMain.getInstance().sendMsgToServer(
					ProtocolDefine.makeProtocolMsg(1200, 0), 
					11200);
				switchScene(0);
			}
		});
		_rpv.setFarmPlainButtonOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				switchScene(1);
				GameMain.getInstance().sendMsgToServerCheckWaiting(
						ProtocolDefine.makeProtocolMsg(
						1204, 1, 0), 
						11200);	
			}
		});
		_rpv.setFarmValleyButtonOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				switchScene(2);
				GameMain.getInstance().sendMsgToServerCheckWaiting(
						ProtocolDefine.makeProtocolMsg(
						1204, 2, 0), 
						11200);		
			}
		});
		RelativeLayout.LayoutParams lpRpv = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
		// Pinned to the bottom edge and centered horizontally.
		lpRpv.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		lpRpv.addRule(RelativeLayout.CENTER_HORIZONTAL, -1);
		addView(_rpv, lpRpv);
		
		_rpv.setFarmType(getCurrentSceneId());
		_rpv.setCurrentPageNumber(_pageId + 1);
	}
	
	/**
	 * Needs _layBG from switchScene; creates 16 fresh cells for the current scene and page, each
	 * with its own default Bundle tag, a position from ResConstants for the scene and the shared
	 * click listener.
	 */
	private void initRes() {
		if(Log.enable) {Log.d(TAG, "iniRes");}
		if (Log.enable) {
			Log.d(TAG, "currentSceneId[" + getCurrentSceneId() + 
				"],pageId[" + _pageId + "]");
		}
		
		_layBG.removeAllViews();
		_rivs.clear();
		
		ClientConfig.isOver800x480();
		// Maps creation order to grid id; as an identity table, cell i gets grid id i and position
		// locationXY[i].
		int[] gridSort = {0,1,2,3,4,5,6,7,8,9,10,11,12,13,14,15};
		
		for (int i = 0; i < 16; ++i) {
			ResInfoView riv = (ResInfoView)(GameMain.getInstance().getActivity().
					getLayoutInflater().inflate(R.layout.res_info, null));
			
			Bundle b = new Bundle();
			b.putInt("currentSceneId", getCurrentSceneId());
			b.putInt("gridId", gridSort[i]);
			b.putInt("cityId",GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getCurrentCityRawId());
			b.putBoolean("isNPC", true);
			b.putInt("pageId", _pageId);
			b.putBoolean("isResize", true);
			b.putInt("ki", -1);//初始化资源类型
			riv.setResInfoView(b);
			riv.setTag(b);
			riv.setOnClickListener(resInfoOnClick);
			
			int locationXY[][] = ResConstants.
			getLocationXY(getCurrentSceneId());
			
			AbsoluteLayout.LayoutParams lp = new AbsoluteLayout.LayoutParams(
		                	ViewGroup.LayoutParams.WRAP_CONTENT,
		                	ViewGroup.LayoutParams.WRAP_CONTENT,
		                	locationXY[gridSort[i]][0], 
		                	locationXY[gridSort[i]][1]);
			riv.updateBg(b);
			_layBG.addView(riv, lp);
			_rivs.add(riv);
		}
		
		
		
		//排序资源，方便网络数据在地图显示
		int len = _rivs.size();
		// Bubble sort by gridId that stops early once a pass makes no swap; with the identity
		// gridSort the cells are already in order, so it stops after the first pass.
		for (int i = 0; i < len - 1; ++i) {
			boolean isExchanged = false;
			for (int j = len - 1; j > i; --j) {
				Bundle jTemp = (Bundle)_rivs.get(j).getTag();
				Bundle jnTemp = (Bundle)_rivs.get(j - 1).getTag();
				if (jnTemp.getInt("gridId") > jTemp.getInt("gridId")) {
					ResInfoView temp = _rivs.get(j);
					_rivs.set(j, _rivs.get(j - 1));
					_rivs.set(j - 1, temp);
					isExchanged = true;
				}
			}
			if (!isExchanged) {
				break;
			}
		}
	}

	/**
	 * Shared by all cells; each tap inflates a new ResPanelView, adds scene, give-up count and
	 * page to the tapped cell's tag Bundle in place, and shows the panel as the main window.
	 */
	View.OnClickListener resInfoOnClick = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			_resPanelView = (ResPanelView)GameMain.getInstance()
            .getActivity()
            .getLayoutInflater()
            .inflate(R.layout.res_panel, null);
			_resPanelView.setResView(ResView.this);
			Bundle bundle = (Bundle)v.getTag();
			bundle.putInt("currentSceneId", currentSceneId);
			bundle.putInt("giveUpNums", _giveUpNum);
			bundle.putInt("pageId", _pageId);
			_resPanelView.setDetails(bundle);
			
			FunctionPanel functionPanel = new FunctionPanel(ResView.this.getContext(), 
                    2);
			functionPanel.addContentView(_resPanelView);
			
			functionPanel.setCloseBtnOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Closes the panel by clearing the main window.
					GameMain.getInstance().getGameStage().setMainWindow(null,
							false);
				}
			});
			functionPanel.setHelpBtnOnClickListener(new View.OnClickListener() {  
				@Override
				public void onClick(View v) {  
					Bundle data = new Bundle();
					// Help request: message -3900 with type 8.
					data.putInt("type", 8);
					GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-3900, data));	
				}
			});
			
			GameMain.getInstance().getGameStage().setMainWindow(functionPanel, true);
		}
	};
	
	private ResPanelView _resPanelView = null;

	private void showFirstAttachGuide() {
	}
	
	@Override
	public boolean onKeyBackDown() {
		// Always returns true for the back key.
		return true;
	}

	

	@Override
	public void updateSeasonAdd(int seasonadd) {
		// Uses _rpv, so it works only after switchScene has run.
		_rpv.setFarmSeasonAddView(seasonadd);
	}
	
	@Override
	public void giveUpNums(int num) {
		_giveUpNum = num;
	}
	
	

}
