/*
 * Shows one warpath map: it loads the map background and builds a grid of army cards from the
 * map's raw army data and the player's defeated-army progress, marking which armies are visible,
 * attackable and newest. It drives the left, middle and right buttons that lead to the previous
 * and next maps, the progress bar, and a looping typewriter tip bubble beside the newest
 * attackable army. It also shows the junling count, a buy-junling button for VIP 4 and above, and
 * a countdown to the next renewal that is refreshed by server time ticks while the view is
 * attached. init must run before resetArmies, updateProgress or isComplete, since they all read
 * _mapRawData and _mapProgressData.
 */
package com.pelmebex.sanguo.view.warpath;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.Common;
import com.pelmebex.sanguo.common.PreferenceManager;
import com.pelmebex.sanguo.common.TimeTickTask;
import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.config.GameSetting;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.cd.CdInfo;
import com.pelmebex.sanguo.model.guide.GuideManager;
import com.pelmebex.sanguo.model.playerInfo.GameStepDefine;
import com.pelmebex.sanguo.model.warpath.WarpathDefeatedArmyInfo;
import com.pelmebex.sanguo.model.warpath.WarpathMapProgressData;
import com.pelmebex.sanguo.rawdata.PathDefine;
import com.pelmebex.sanguo.rawdata.common.WarpathArmyRaw;
import com.pelmebex.sanguo.rawdata.common.WarpathMapRaw;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.IOnKeyBackDown;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.common.ToastMgr;
import com.pelmebex.sanguo.view.guide.ShowGirlGuideManager;
import com.pelmebex.sanguo.view.newbieGuide.GuideWidgetManager;
import com.pelmebex.sanguo.view.newbieGuide.NewBieGuideManager;
import com.pelmebex.sanguo.view.union.UnionSet;
import com.pelmebex.sanguo.view.warpath.embattle.WarpathEmbattleHelp;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WarpathView extends GameViewBase<IWarpathView> implements IWarpathView, TimeTickTask.TimeTickListener, IOnKeyBackDown 
{
	private static final String TAG = WarpathView.class.getSimpleName();
	

	/**
	 * Static, so all instances share it; init fills every slot from the drawables named army_0 to
	 * army_4, and the array length sets how many are loaded.
	 */
	public static Drawable[] _armyImgs = new Drawable[5];
	public static final int IMG_ID = R.string.ac_nonull;
	private ArrayList<WarpathDefeatedArmyInfo> _defeated = null;
	/**
	 * Set from setPlayerDetail and updateJunLingCd; onTimeTick subtracts the current server time
	 * from it, so both use the same time unit.
	 */
	private long cdFinishTime;
	private boolean isCdLocked;
	private float armyPercent;// 地图攻克进度百分比数值
	private TextView _tvJunLing = null;
	private TextView _tvJunLingLabel = null;
	private TextView _tvJunLingCD = null;
	private ImageView buyJunlingBtn= null;//购买军令按钮
	private TextView  junlingRenewValueTv = null;//军令回复时间倒计时
	private TextView  junlingRenewTv = null;//军令回复
	private ImageButton _btnClearJunLingCD = null;
	private Button _btnMiddle = null;
	private Button _btnLeft = null;
	private Button _btnRight = null;
	private ImageView _ivRight = null;
	private ProgressBar _barWarpath = null;

	private WarpathMapRaw _mapRawData = null;
	private WarpathMapProgressData _mapProgressData = null;
	/**
	 * One string map per visible army, built by resetArmies; its order is the order in which cards
	 * are added to _layArmy.
	 */
	private List<HashMap<String, String>> _armyViews = null;
	private Bitmap _imgBg = null;
	/**
	 * Both stay -1 until initButton assigns them, and getPreMapId and getNextMapId return them as
	 * they stand.
	 */
	private int _preMapId = -1;
	private int _nextMapId = -1;
	private int _defeatedArmyId = -1;// 玩家刚击败的军队id

	private boolean _isDefeated = false;// 玩家是否击败军队

	private int _mapId;
	private RelativeLayout _layArmy = null;
	private ScrollView _scArmy = null;

	/**
	 * Taken when the view is constructed, before inflation finishes.
	 */
	private SharedPreferences sp = PreferenceManager.getInstance();
	private SharedPreferences.Editor edit = sp.edit();
	private String playerId;



	public WarpathView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate()
	{
		super.onFinishInflate();

		// Captured once, when inflation finishes.
		playerId = String.valueOf(GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getPlayerId());
		
		// setupViews must come first because showJunlingBtnOrNot reads buyJunlingBtn, and the
		// controller receives this view only after every child view has been found.
		setupViews();
		
		showJunlingBtnOrNot();

		setController(new WarpathViewController(this));
	}

	 /**
	  * Locale.US fixes the decimal separator as a dot, so Float.parseFloat in buyJunling can read
	  * back what this formats.
	  */
	 DecimalFormat df = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));
	@Override
	public void onAttachedToWindow()
	{
		super.onAttachedToWindow();

		// Paired with removeTimeTickListener in onDetachedFromWindow, so ticks reach onTimeTick
		// only while the view is attached.
		GameMain.getInstance().addTimeTickListener(this);
		
		// The flag is cleared right after use, so the interrupt guide fires on the first entry
		// only, while startMainGuide runs on every attach.
		if (NewBieGuideManager.getIncetance().isFirstEnterWarpath)
		{
			NewBieGuideManager.getIncetance().triggerInterruptGuide();
			NewBieGuideManager.getIncetance().isFirstEnterWarpath = false;
		}
		NewBieGuideManager.getIncetance().startMainGuide();
		
		Log.i("gg", "warpathView onAttachedToWindow");
	}

	@Override
	public void onDetachedFromWindow()
	{
		super.onDetachedFromWindow();

		GameMain.getInstance().removeTimeTickListener(this);
		
		// The army layout and scroll view are set to null here; scrollToDown checks both for null,
		// including inside its posted runnable, so a scroll that is still queued does nothing
		// after detach.
		_layArmy.removeAllViews();
		_layArmy = null;
		_scArmy.removeAllViews();
		_scArmy = null;
		removeAllViews();
		_defeated = null;
		_mapRawData = null;
		_mapProgressData = null;
		_armyViews = null;
		
		setController(null);
		// Recycles the background only if init loaded one and it has not already been recycled.
		if(_imgBg != null && !_imgBg.isRecycled())
		{
			_imgBg.recycle();
		}

		Log.e("hehe", "init背景onDetachedFromWindow");
	}

	@Override
	public  void reycleBitmap()
	{
	}
	
	@Override
	public void agaimSetBitmap(){}
	
	
	@Override
	public void init(WarpathMapRaw mapRawData, WarpathMapProgressData mapProgressData)
	{
		// Stores the data first, since resetArmies and updateProgress read these fields. _mapId
		// comes from getMapId here, while the other reset path and initButton use getId.
		_mapRawData = mapRawData;
		_mapProgressData = mapProgressData;

		_mapId = _mapRawData.getMapId();
		
		//设置背景图片
		_imgBg = AssetsFileLoader.getInstance().loadImageFile(PathDefine.WARPHTH_MAP_BG_FILE_PATH + _mapRawData.getBackGroundId() + ".jpg");

		setBackgroundDrawable(new BitmapDrawable(_imgBg));

		Log.e("hehe", "init设置背景");
		
		
		for (int i = 0; i < _armyImgs.length; i++)
		{
			// Looks up the drawable by name through getIdentifier, so slot i holds army_i.
			int _id = getResources().getIdentifier("army_" + i, "drawable", getContext().getPackageName());
			_armyImgs[i] = getResources().getDrawable(_id);
		}

		// true scrolls the grid to the bottom once the cards are built.
		resetArmies(true);
	}

	@Override
	public void resetArmies(WarpathMapRaw mapRawData, WarpathMapProgressData mapProgressData)
	{
		_mapRawData = mapRawData;
		_mapProgressData = mapProgressData;
		_mapId = mapRawData.getId();
		// If the map id that the game step reports as complete is greater than this map, the map
		// is already behind the player and the grid is not scrolled; otherwise it scrolls to the
		// bottom. For example, a complete id of 3 on map 2 gives no scroll.
		if(GameStepDefine.getCompleteMapId(GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getGameStep())>_mapId)
		{
			resetArmies(false);
		}else
		{
			resetArmies(true);
		}
	}

	@Override
	public void updateProgress()
	{
		int maxArmy = _mapRawData.getArmyDatas().length;// 获得最大的的军队数量
		int defeatedArmy = _mapProgressData.getDefeatedArmyInfoList().size();// 获得已经击败的军队数量
		// Float division, so 7 of 30 defeated gives 23.33, which the int cast truncates to 23 on
		// the bar.
		armyPercent = Float.valueOf(defeatedArmy) / Float.valueOf(maxArmy) * 100;
		_barWarpath.setProgress((int) armyPercent);
		// The navigation buttons are refreshed on every progress update, because the right
		// button's look depends on isComplete.
		initButton();
	}

	private void setupViews()
	{
		_barWarpath = (ProgressBar) findViewById(R.id.warpath_bar);

		_btnLeft = (Button) findViewById(R.id.warpath_btnLeft);
		_btnMiddle = (Button) findViewById(R.id.warpath_btnMiddle);
		_btnRight = (Button) findViewById(R.id.warpath_btnRight);
		_ivRight = (ImageView) findViewById(R.id.warpath_ivRight);

		_tvJunLing = (TextView) findViewById(R.id.warpath_tvJunLingValue);
		_tvJunLingLabel = (TextView) findViewById(R.id.warpath_tvJunLingLabel);
		_tvJunLingCD = (TextView) findViewById(R.id.warpath_tvJunLingCD);

		_btnClearJunLingCD = (ImageButton) findViewById(R.id.warpath_btnClearJunLingCD);
		_btnClearJunLingCD.setVisibility(View.INVISIBLE);
		_tvJunLingCD.setVisibility(View.INVISIBLE);

		_layArmy = (RelativeLayout) findViewById(R.id.warpath_layArmy);
		// Top-left gravity packs the grid from the top-left corner, which the layout rules in
		// resetArmies rely on.
		_layArmy.setGravity(Gravity.TOP | Gravity.LEFT);
		_scArmy = (ScrollView) findViewById(R.id.warpath_scArmy);
		_armyViews = new ArrayList<HashMap<String, String>>();
		
		buyJunlingBtn =(ImageView) findViewById(R.id.warpath_ivBuyJunlingBtn);
		junlingRenewValueTv= (TextView) findViewById(R.id.warpath_junlingRenewValueTv);
		junlingRenewTv = (TextView) findViewById(R.id.warpath_junlingRenewTv);
		setBuyJunlingOnClick();

		if (UnionSet.isVietnamVersion )
		{
			// Sizes are in sp in high-definition mode and in raw pixels otherwise.
			if (ClientConfig.isHighDefinitionMode())
			{
				_btnLeft.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
				_btnMiddle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
				_btnRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);

			}
			else
			{
				_btnLeft.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);
				_btnMiddle.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);
				_btnRight.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);
			}
		}
		
		// Registers the right button with the guide under key 609, so the newbie guide can locate
		// it.
		GuideWidgetManager.getInstance().recordLocation(609, _btnRight);
	}

	/** 设置买军令点击事件 **/
	private void setBuyJunlingOnClick() 
	{
		buyJunlingBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) 
			{
				buyJunling();
			}
		});
	}
	
	/**
	 * Rebuilds the army grid in three passes: make a string map for each visible army, scan those
	 * maps backwards to set isLastAttackable and isNew, then inflate one ArmyView per map, lay
	 * them out five to a row, record guide anchors and start the tip. It ends by optionally
	 * scrolling and then calling updateProgress.
	 */
	private void resetArmies(boolean isScrollDown)
	{
		_armyViews.clear();

		_defeated = _mapProgressData.getDefeatedArmyInfoList();
		for (int i = 0; i < _mapRawData.getArmyDatas().length; i++)// 遍历本地图所有军队
		{
			WarpathArmyRaw army = _mapRawData.getArmyDatas()[i];// 军队对象
			int visiable = army.getVisiableKeyArmyId();// 前置可见军队id
			int attackable = army.getAttackableKeyArmyId();// 前置可攻击军队id
			HashMap<String, String> _army = new HashMap<String, String>();// 军队视图
			boolean defeated = false;
			byte startLevel = 0;
			boolean visiableBool = false;// 是否可见
			boolean attackableBool = false;// 是否可以攻击

			// An army is attackable once its key army appears among the defeated, or when its key
			// id is 0.
			for (int j = 0; j < _defeated.size(); j++)// 前置可攻击军队是否已被击败
			{
				if (_defeated.get(j).getId() == attackable)
				{
					attackableBool = true;
					break;
				}
			}
			if(attackable == 0){//没有前置军队时可直接攻击
				attackableBool = true;
			}
			for (int j = 0; j < _defeated.size(); j++)// 前置可见军队是否已被击败
			{
				if (_defeated.get(j).getId() == visiable)
				{
					visiableBool = true;
					break;
				}
			}
			// startLevel comes from the defeated record and stays 0 for an army not yet beaten.
			for (int j = 0; j < _defeated.size(); j++)// 本军是否被击败
			{
				if (_defeated.get(j).getId() == army.getId())
				{
					defeated = true;
					startLevel = _defeated.get(j).getStartLevel();
					break;
				}
			}

			// An army whose visibility key is neither 0 nor defeated gets no map and no card, so
			// indexes in _armyViews can differ from indexes in getArmyDatas.
			if(visiableBool||visiable==0){
				
				_army.put("id", String.valueOf(army.getId()));
				_army.put("name", army.getName());
				_army.put("type", String.valueOf(army.getType()));
				// Empty when the key id has no raw army, such as the key 0 of an army with no
				// prerequisite.
				_army.put("attackableName", (_mapRawData.getWarpathArmyRawById(attackable) != null ? _mapRawData.getWarpathArmyRawById(attackable).getName() : ""));
				_army.put("attackableId", String.valueOf(attackable));
				_army.put("defeated", String.valueOf(defeated));// true或者false
				_army.put("attackableBool", String.valueOf(attackableBool));
				_army.put("startLevel", String.valueOf(startLevel));
				_army.put("words", army.getWords());// 军队说的话
				_army.put("level", String.valueOf(army.getLevel()));
				// The displayed reward is WarpathUtils.calculateJunGong applied to the army level
				// and its raw reward, not the raw value.
				_army.put("rewardJunGong", String.valueOf(WarpathUtils.calculateJunGong(army.getLevel(), army.getRewardJunGong())));
				_army.put("leaderGeneralRawId", String.valueOf(army.getLeaderGeneralRawId()));
				_army.put("dropItemId", String.valueOf(army.getDropItemId()));
				_army.put("dropRate", String.valueOf(army.getDropRate()));
				_army.put("mapId", String.valueOf(_mapId));
				_army.put("tips", army.getTips());
				
				_armyViews.add(_army);
			}
		}

		boolean isLastAttackable = false;// 是否为最新可攻击的军队
		int tipIndex = -1;
		String tips = "";
		int count = 0;
		boolean isNewBool = false;
		boolean visouble = true;
		// Scanning from the end, count stops the flag after one hit. With A defeated, B undefeated
		// and attackable, and C undefeated but locked, C is met first and gets isNew true, then B
		// gets isLastAttackable true and isNew false.
		for(int i = _armyViews.size()-1; i >= 0; i--){
			HashMap<String, String> tmp = _armyViews.get(i);
			visouble = Boolean.valueOf(tmp.get("attackableBool"));
			boolean defeated = Boolean.valueOf(tmp.get("defeated"));
			tmp.put("isLastAttackable", "false");
			int index = _armyViews.indexOf(tmp);
			if(visouble && count == 0 && defeated == false && _armyViews.size() != index){
				tmp.put("isLastAttackable", "true");
				if(Log.enable)
				{
					Log.d(TAG, tmp.get("name") + "是最新可攻击的对象A");
					Log.d(TAG, tmp.get("name") + "的小台词：" + tmp.get("tips"));
				}
				count++;
			}
			
			// isNew goes only to the last undefeated entry in list order, whether or not it is
			// attackable.
			if (defeated == false && !isNewBool) 
			{
					
				tmp.put("isNew", "true");
				isNewBool = true;
			} 
			else 
			{
				tmp.put("isNew", "false");
			}
		}
		
		//关俄乡
		if(_mapRawData.getId() == 1){
			// Exact float comparison: it matches only when defeated divided by total rounds to the
			// same float as 1/30, for example 1 of 30 armies beaten on map 1, which fires guide
			// event 30000.
			if(((float)_mapProgressData.getDefeatedArmyInfoList().size()/(float)_mapRawData.getArmyDatas().length) == 0.033333335f)
			{
				// 引导点击关俄乡
				GuideManager.getInstance().triggerGuidEvent(30000);
			}
		}
		// Clears both the old cards and any old tip bubble before the new cards are inflated.
		_layArmy.removeAllViews();
		for (int i = 0; i < _armyViews.size(); i++)
		{
			// Inflated with no parent, so the card's size and placement come from lpArmy below.
			ArmyView av = (ArmyView) GameMain.getInstance().getActivity().getLayoutInflater().inflate(R.layout.warpath_army, null);
			// The army id becomes the view id, so the RIGHT_OF, BELOW and ALIGN_TOP rules here and
			// in showTips can point at a card; the ids must be unique among siblings.
			av.setId(Integer.parseInt(_armyViews.get(i).get("id")));

			av.update(_armyViews.get(i));
			
			if(Integer.parseInt(_armyViews.get(i).get("id")) == 1009)
			{
				// For army id 1009 this stores the card's defeated flag, not its attackable flag.
				WarpathEmbattleHelp.attackableBool = Boolean.valueOf(_armyViews.get(i).get("defeated"));
			}

			// Five cards share the screen width less 30 px, so a 480 px screen gives (480-30)/5 =
			// 90 px per card.
			int width = (ClientConfig.getScreenWidth() - 30) / 5;
			RelativeLayout.LayoutParams lpArmy = new RelativeLayout.LayoutParams(width, RelativeLayout.LayoutParams.WRAP_CONTENT);

			// getChildAt returns null for index -1, so the first card goes top-left. Every index
			// that is a multiple of 5 starts a new row at the left edge below the previous card,
			// and any other card sits to the right of the previous one, aligned with its top: i=5
			// goes under card 4, and i=6 goes right of card 5.
			if (_layArmy.getChildAt(i - 1) != null)
			{
				if ((i) % 5 == 0)
				{
					lpArmy.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
					lpArmy.addRule(RelativeLayout.BELOW, _layArmy.getChildAt(i - 1).getId());
				}
				else
				{
					lpArmy.addRule(RelativeLayout.RIGHT_OF, _layArmy.getChildAt(i - 1).getId());
					lpArmy.addRule(RelativeLayout.ALIGN_TOP, _layArmy.getChildAt(i - 1).getId());
				}
			}
			else
			{
				lpArmy.addRule(RelativeLayout.ALIGN_PARENT_TOP);
				lpArmy.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
			}
			av.setWarpathView(this);
			_layArmy.addView(av, lpArmy);
			// 小台词提示语的记录，所有军队添加后再添加
			if (Boolean.valueOf(_armyViews.get(i).get("isLastAttackable")))
			{
				// At most one entry carries isLastAttackable, so these hold its tip text and its
				// grid index.
				isLastAttackable = true;
				tips = _armyViews.get(i).get("tips");
				tipIndex = i;
			}
		}
		Log.e(TAG, "_layArmy.ChildCount()："+_layArmy.getChildCount());
		for (int i = 0; i < _layArmy.getChildCount(); i++)
		{
			View v = _layArmy.getChildAt(i);
			Log.e(TAG, i + " " + v.getVisibility() + " width:" + _layArmy.getChildAt(i).getLayoutParams().width + " height:" + _layArmy.getChildAt(i).getLayoutParams().height);
			Log.e(TAG, i + " " + v.getVisibility() + " getWidth:" + _layArmy.getChildAt(i).getWidth() + " getHeight:" + _layArmy.getChildAt(i).getHeight());
		}
		Log.e(TAG, "_armyViews.size():"+_armyViews.size());
		Log.e(TAG, "_layArmy.getWidth():" + _layArmy.getWidth() + " _layArmy.getLayoutParams().width:" + _layArmy.getLayoutParams().width);
		Log.e(TAG, "_scArmy.getWidth():" + _scArmy.getWidth() + " _scArmy.getLayoutParams().width:" + _scArmy.getLayoutParams().width);
		
		// Child 0 is recorded without a count check. The others are recorded only when enough
		// cards exist: children 1 to 7 under 602 to 608, children 8 and 9 under 722 and 723, and
		// child 19 under 727.
		GuideWidgetManager.getInstance().recordLocation(601, _layArmy.getChildAt(0));
		if(_layArmy.getChildCount() > 1 )
		{
			GuideWidgetManager.getInstance().recordLocation(602, _layArmy.getChildAt(1));
		}
		if(_layArmy.getChildCount() > 2 )
		{
			GuideWidgetManager.getInstance().recordLocation(603, _layArmy.getChildAt(2));
		}
		if(_layArmy.getChildCount() > 3 )
		{
			GuideWidgetManager.getInstance().recordLocation(604, _layArmy.getChildAt(3));
		}
		if(_layArmy.getChildCount() > 4 )
		{
			GuideWidgetManager.getInstance().recordLocation(605, _layArmy.getChildAt(4));
		}
		if(_layArmy.getChildCount() > 5 )
		{
			GuideWidgetManager.getInstance().recordLocation(606, _layArmy.getChildAt(5));
		}
		if(_layArmy.getChildCount() > 6 )
		{
			GuideWidgetManager.getInstance().recordLocation(607, _layArmy.getChildAt(6));
		}
		if(_layArmy.getChildCount() > 7 )
		{
			GuideWidgetManager.getInstance().recordLocation(608, _layArmy.getChildAt(7));
		}
		if(_layArmy.getChildCount() > 8 )
		{
			GuideWidgetManager.getInstance().recordLocation(722, _layArmy.getChildAt(8));
		}
		if(_layArmy.getChildCount() > 9 )
		{
			GuideWidgetManager.getInstance().recordLocation(723, _layArmy.getChildAt(9));
		}
		if(_layArmy.getChildCount() > 19 )
		{
			GuideWidgetManager.getInstance().recordLocation(727, _layArmy.getChildAt(19));
		}
		if (isLastAttackable)
		{
			// The tip is created only after every card exists, so its ALIGN rules can find the
			// card id and it is added last, above the cards.
			showTips(tipIndex, Integer.parseInt(_armyViews.get(tipIndex).get("id")), tips, true);
		}
		
		if (isScrollDown)
		{
			scrollToDown();
		}

		updateProgress();
	}
	/**
	 * The bubble view that is currently animated; showTips replaces it each time it builds a new
	 * tip.
	 */
	TextView m_tvTips;
	Animation tips_in;//渐显动画
	Animation tips_out;//渐隐动画
	//分四个阶段循环显示：0:初始状态，开始渐显，1:逐字显示台词，2:台词已全部显示，开始渐隐动画，3:渐隐完成，隐藏后重新回到0状态
	int tipState= 0;//用来表示台词显示的阶段
	/**
	 * The number of characters of m_tips shown so far while in state 1.
	 */
	int tips_str_index = 0;
	String m_tips ="";
	
	/**
	 * A single shared instance, so each step can be re-posted on m_tvTips and cancelled with
	 * removeCallbacks.
	 */
	Runnable tipsRunnable = new Runnable() {
		@Override
		public void run() {
			tipsAnimaLogic();
		}
	};
	/**
	 * 控制台词显示状态，显示阶段每次调用多显示一个字，一轮结束后重置为0,所以这个动画循环播放
	 */
	private void tipsAnimaLogic()
	{
		// Does nothing until showTips has created a bubble; the fade-in animation is loaded once
		// and reused.
		if(m_tvTips == null) return;
		
		if(tips_in == null)
		{
			tips_in = AnimationUtils.loadAnimation(getContext(), R.anim.warpath_tips_show);
		}
		
		if(tipState == 0)
		{
			m_tvTips.setVisibility(View.VISIBLE);//设置显示
			m_tvTips.setText("");//内容置空
			m_tvTips.startAnimation(tips_in);//渐显开始
			tipState = 1;
			this.tips_str_index = 0; //文字索引置0
			// Posted at once, so typing starts on the next message-loop turn.
			m_tvTips.post(tipsRunnable);
		}
		else if(tipState == 1)
		{
			// Using <= lets the substring reach the full text. For "abc" the steps show "", "a",
			// "ab" and "abc" 200 ms apart, then index 4 moves to state 2 after a 2 s pause.
			if(this.tips_str_index <= m_tips.length()  ){//每次设置字符串的截取量；
				//增加字符显示
				m_tvTips.setText(m_tips.substring(0, tips_str_index));
				this.tips_str_index ++;
				m_tvTips.postInvalidate();
				m_tvTips.postDelayed(tipsRunnable, 200);//每个字间隔时间
			}else
			{//字符已全部显示，进入播放渐隐动画阶段
				tipState = 2;
				m_tvTips.postDelayed(tipsRunnable, 2000);
			}
		}
		else if(tipState == 2)
		{
			if(tips_out == null)
			{
				tips_out = AnimationUtils.loadAnimation(getContext(), R.anim.warpath_tips_hidden);
			}
			m_tvTips.startAnimation(tips_out);//开始渐隐动画
			tipState = 3;
			// The 500 ms delay lets the fade-out run before state 3 hides the view.
			m_tvTips.postDelayed(tipsRunnable, 500);
		}else if(tipState == 3)
		{
			m_tvTips.setVisibility(View.GONE);
			tipState = 0;
			// With a three-character tip, one cycle is about 0.8 s of typing, 2 s of hold, 0.5 s
			// of fade and 10 s hidden before state 0 repeats.
			m_tvTips.postDelayed(tipsRunnable, 10000);//循环一次后过10秒再次播放
		}
		
	}

	/**
	 * i is the card's index in the grid and id is its view id. Blank tips and the text "n" show
	 * nothing; the column, taken from (i+1)%5, decides the bubble image, its alignment and its
	 * margins.
	 */
	private void showTips(int i, int id, String tips, boolean isLastAttackable)
	{
		Log.e(TAG, "tips:"+tips);
		// 获得最后一个可攻击的军队参数，加载小台词提示
		if (isLastAttackable)
		{
			if(!"".equals(tips.trim()) && !"n".equals(tips.trim()))
			{
				TextView tvTips	= new TextView(getContext());
				tvTips.setTextSize(TypedValue.COMPLEX_UNIT_PX, ClientConfig.dip2px(14));
				tvTips.setTextColor(0xFF000000);
				tvTips.setText("");
				
				RelativeLayout.LayoutParams lpTips = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
						RelativeLayout.LayoutParams.WRAP_CONTENT);
				lpTips.addRule(RelativeLayout.ALIGN_TOP, id);
				
				// (i+1)%5 == 1 is the first column, so the bubble aligns to the card's right edge;
				// i=5 gives 6%5 = 1.
				if((i+1) % 5 == 1)
				{
					tvTips.setBackgroundResource(R.drawable.tips_right);
					lpTips.addRule(RelativeLayout.ALIGN_RIGHT, id);
					// Negative margins push the bubble past the card edge. On screens over
					// 854x480, the dip-based margins set next replace these pixel values.
					lpTips.setMargins(0, -10, -50, 0);
					
					if(ClientConfig.isOver854x480()){
						lpTips.setMargins(ClientConfig.dip2px(50), ClientConfig.dip2px(-5),ClientConfig.dip2px(-30 ), 0);}
					
				}
				else if (((i+1) % 5 == 0))
				{
					tvTips.setBackgroundResource(R.drawable.tips_left);
					lpTips.addRule(RelativeLayout.ALIGN_LEFT, id);
					lpTips.setMargins(-45, -10, 0, 0);
					
					if(ClientConfig.isOver854x480()){
						lpTips.setMargins(ClientConfig.dip2px(-65), ClientConfig.dip2px(15),  0, 0);}
					
				}
				else if((i+1) % 5 != 0 && (i+1) % 5 != 1)
				{
					tvTips.setBackgroundResource(R.drawable.tips_left);
					lpTips.addRule(RelativeLayout.ALIGN_RIGHT, id);
					// The first row, i up to 4, gets no upward shift, unlike later rows.
					if (i <= 4)
					{
						lpTips.setMargins(0, 0, 70, 0);
						
						if(ClientConfig.isOver854x480()){
							lpTips.setMargins(0, ClientConfig.dip2px(20), ClientConfig.dip2px(60), 0);}
					}
					else
					{
						lpTips.setMargins(0, -10, 70, 0);
						
						if(ClientConfig.isOver854x480()){
							lpTips.setMargins(0, ClientConfig.dip2px(20), ClientConfig.dip2px(60), 0);}
					}
				}
				
				tvTips.setLayoutParams(lpTips);
				_layArmy.addView(tvTips);
				
				
				// Resets to stage 0 with an empty index and the new text, and removes any pending
				// tipsRunnable before starting the loop again directly.
				tipState = 0;
				tips_str_index = 0;
				m_tips = tips;
				this.m_tvTips =tvTips;
				m_tvTips.removeCallbacks(tipsRunnable);
				tipsAnimaLogic();
				
			}
		}
	}

	/**
	 * Handles three cases: the first map (preMapId -1) hides the left button, the last map
	 * (followMapIds null) hides the right button and its highlight, and every other map shows
	 * both. Only the first follow map is used as the next map.
	 */
	private void initButton()
	{
		_mapId = _mapRawData.getId();
		String mapName = _mapRawData.getName();
		int preMapId = _mapRawData.getPreMapId();
		int[] followMapIds = _mapRawData.getFollowMapIds();
		String preMapName = _mapRawData.getPreMapName();
		String[] followMapNames = _mapRawData.getFollowMapNames();

		if (preMapId == -1)
		{
			// 本地图是游戏最开始的地图
			_btnMiddle.setText(mapName);
			_nextMapId = followMapIds[0];
			_btnRight.setVisibility(View.VISIBLE);
			_btnRight.setText(followMapNames[0]);
			// The right button looks disabled until isComplete reports that the map's complete-key
			// army is beaten.
			_btnRight.setBackgroundResource(!isComplete()?R.drawable.btn_3_disable:R.drawable.btn_3);
			_btnRight.setTextColor(getResources().getColor(!isComplete()?R.drawable.color_over:R.drawable.bt3_font_style));
			_btnLeft.setVisibility(View.INVISIBLE);

			// The highlight is posted so the animation is set and started later from the view's
			// message queue. Without WarpathUtils.isComplete and highlightNext it is hidden, but
			// the isComplete block below can still show it.
			if (WarpathUtils.isComplete(_mapProgressData)&&WarpathUtils.highlightNext(_mapId)) // 已经攻克
			{
				// 下一地点可攻打动画
				_ivRight.post(new Runnable() {

					@Override
					public void run()
					{
						_ivRight.setBackgroundResource(R.anim.warpath_btnbg_anim);
						AnimationDrawable _adRight = (AnimationDrawable) _ivRight.getBackground();
						if (_ivRight.getVisibility() == View.INVISIBLE)
						{
							_ivRight.setVisibility(View.VISIBLE);
						}
						_adRight.start();
					}
				});
			}
			else
			{
				_ivRight.setVisibility(View.INVISIBLE);
			}
			// isComplete checks only the key army, so once that army is beaten the highlight is
			// shown and animated whatever the check above decided.
			if(isComplete())
			{
				_ivRight.setVisibility(View.VISIBLE);
				_ivRight.post(new Runnable() {

					@Override
					public void run()
					{
						_ivRight.setBackgroundResource(R.anim.warpath_btnbg_anim);
						AnimationDrawable _adRight = (AnimationDrawable) _ivRight.getBackground();
						_adRight.start();
					}
				});

			}

		}
		else if (followMapIds == null)
		{
			// 本地图是游戏最后一张地图
			_preMapId = preMapId;
			_btnLeft.setText(preMapName);
			_btnLeft.setVisibility(View.VISIBLE);
			_btnMiddle.setText(mapName);
			_btnRight.setVisibility(View.INVISIBLE);
			_ivRight.setVisibility(View.INVISIBLE);

		}
		else
		{
			_btnMiddle.setText(mapName);
			_preMapId = preMapId;
			_btnLeft.setText(preMapName);
			_btnLeft.setVisibility(View.VISIBLE);
			_nextMapId = followMapIds[0];
			_btnRight.setVisibility(View.VISIBLE);
			_btnRight.setText(followMapNames[0]);
			_btnRight.setBackgroundResource(!isComplete()?R.drawable.btn_3_disable:R.drawable.btn_3);
			_btnRight.setTextColor(getResources().getColor(!isComplete()?R.drawable.color_over:R.drawable.bt3_font_style));

			if (WarpathUtils.isComplete(_mapProgressData)&&WarpathUtils.highlightNext(_mapId)) // 已经攻克
			{
				// 下一地点可攻打动画
				_ivRight.post(new Runnable() {

					@Override
					public void run()
					{
						_ivRight.setBackgroundResource(R.anim.warpath_btnbg_anim);
						AnimationDrawable _adRight = (AnimationDrawable) _ivRight.getBackground();
						if (_ivRight.getVisibility() == View.INVISIBLE)
						{
							_ivRight.setVisibility(View.VISIBLE);
						}
						_adRight.start();
					}
				});
			}
			else
			{
				_ivRight.setVisibility(View.INVISIBLE);
			}
			if(isComplete())
			{
				_ivRight.setVisibility(View.VISIBLE);
				_ivRight.post(new Runnable() {

					@Override
					public void run()
					{
						_ivRight.setBackgroundResource(R.anim.warpath_btnbg_anim);
						AnimationDrawable _adRight = (AnimationDrawable) _ivRight.getBackground();
						_adRight.start();
					}
				});
			}

		}
	}

	/** 获取前一张地图的id */
	@Override
	public int getPreMapId()
	{
		// Returns -1 until initButton has handled a map that has a previous map.
		return _preMapId;
	}

	/** 获取当前地图的下一张id */
	@Override
	public int getNextMapId()
	{
		return _nextMapId;
	}

	@Override
	public void scrollToDown()
	{
		// The scroll is posted so it runs after layout has measured _layArmy. ScrollView clamps
		// scrollTo, so passing the full height lands at the bottom.
		if (_scArmy == null || _layArmy == null)
		{
			return;
		}
		_scArmy.post(new Runnable() {
			@Override
			public void run()
			{
				// Checked again because the view can be detached, and these fields set to null,
				// before the runnable runs.
				if (_scArmy == null || _layArmy == null)
				{
					return;
				}
				_scArmy.scrollTo(0, _layArmy.getHeight());
			}
		});
	}

	@Override
	public void setDefeatedArmyId(int defeatedArmyId)
	{
		_defeatedArmyId = defeatedArmyId;
	}
	
	@Override
	public int getDefeatedArmyId()
	{
		return _defeatedArmyId;
	}

	@Override
	public void setIsDefeated(Boolean b)
	{
		_isDefeated = b;
	}

	@Override
	public boolean isDefeated()
	{
		return _isDefeated;
	}

	@Override
	public void setLeftButtonOnClick(android.view.View.OnClickListener l)
	{
		_btnLeft.setOnClickListener(l);
	}

	@Override
	public void setMiddleButtonOnClickListener(android.view.View.OnClickListener l)
	{
		_btnMiddle.setOnClickListener(l);
	}

	@Override
	public void setRightButtonOnClick(android.view.View.OnClickListener l)
	{
		_btnRight.setOnClickListener(l);
	}

	/**
	 * The view changes no widget itself: it sends message -1400 with argument 1 to show the
	 * button, or -1401 to hide it, to the main thread.
	 */
	@Override
	public void setRetuanButtonVisibility(boolean bool)
	{
		Message message = null;
		if (bool)
		{
			message = MessageFactory.creatMessage(-1400, Integer.valueOf(1));
		}
		else
		{
			message = MessageFactory.creatMessage(-1401);
		}
		GameMain.getInstance().sendMsgToMainThread(message);
	}

	/**
	 * Each of these three handlers acts only on its own map id (1, 2 or 6) and does nothing on
	 * other maps.
	 */
	@Override
	public void dealFailInDongZhuo()
	{
		if (_mapRawData.getId() == 1)// 关俄乡战败处理
		{
			ShowGirlGuideManager.getInstance().showGuideFailInDongZhuo();
		}
	}

	@Override
	public void dealFailInGongSunzan()
	{
		if (_mapRawData.getId() == 2)// 易京战败处理
		{
			ShowGirlGuideManager.getInstance().showFailGuideInGongSunzan();
		}
	}

	@Override
	public void dealFailInYanBaihu()
	{
		if (_mapRawData.getId() == 6)// 白鹿集战败处理
		{
			ShowGirlGuideManager.getInstance().showFailGuideInYanBaihu();
		}
	}

	@Override
	public boolean onKeyBackDown()
	{
		// Returns true for every back press.
		return true;
	}

	@Override
	public void onTimeTick(long currentServerTime)
	{
		// Every tick refreshes the renewal countdown.
		freshJunlingRenew(currentServerTime);
		long distance = cdFinishTime - currentServerTime;
	}


	@Override
	public void setPlayerDetail(Bundle bundle)
	{
		// Label, value and CD text are enlarged to 14 sp on screens over 960x640.
		if(ClientConfig.isOver960X640())
		{
			_tvJunLingLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
			_tvJunLing.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
			_tvJunLingCD.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
		}
        String lab = "军令";
        _tvJunLingLabel.setText(lab);
        _tvJunLing.setText(String.valueOf(bundle.getInt("Junling")));
		// The CD text is left empty, so getJunLingCD returns 0 until something sets it.
		_tvJunLingCD.setText("");

		// Bundle keys are "Junling" for the count, "cdFT" for the CD finish time and "cdIL" for
		// the lock flag.
		cdFinishTime = bundle.getLong("cdFT");
		isCdLocked = bundle.getBoolean("cdIL");
	}

	@Override
	public void updateJunLing(int newValue)
	{
		_tvJunLing.setText(String.valueOf(newValue));
		// Rechecks the buy button, since its visibility depends on the junling count.
		showJunlingBtnOrNot();
	}
	
	/** 是否显示购买军令 **/
	public void showJunlingBtnOrNot() 
	{
		int junling = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getJunling();
		int vipLev = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getVipLevel();
		// For example, VIP 4 with 9 junling shows the button, and VIP 4 with 10 hides it.
		if(vipLev >= 4 && junling < 10)
		{
			buyJunlingBtn.setVisibility(View.VISIBLE);
		}else
		{
			buyJunlingBtn.setVisibility(View.INVISIBLE);
		}
	}

	@Override
	public void updateJunLingCd(CdInfo cdInfo)
	{
		if (Log.enable)
		{
			Log.i("attack_cd", "重新赋值：" + cdFinishTime);
		}
		// The log above prints the value being replaced, not the new one.
		cdFinishTime = cdInfo.getFinishTime();
		isCdLocked = cdInfo.isLocked();
	}

	@Override
	public void setClearButtonOnClickListener(View.OnClickListener l)
	{
		_btnClearJunLingCD.setOnClickListener(l);
	}

	@Override
	public boolean isComplete()
	{
		// Linear scan for the map's complete-key army among the defeated; an empty list gives
		// false.
		boolean isComplete = false;
		for (int i = 0; i < _mapProgressData.getDefeatedArmyInfoList().size(); i++)
		{
			WarpathDefeatedArmyInfo warpathDefeatedArmyInfo = _mapProgressData.getDefeatedArmyInfoList().get(i);
			if (warpathDefeatedArmyInfo.getId() == _mapRawData.getCompleteKeyArmyId())
			{
				isComplete = true;
				break;
			}
		}
		return isComplete;
	}

	@Override
	public String getMiddleButtonText()
	{
		return _btnMiddle.getText().toString();
	}

	/**
	 * 获取军令CD时间
	 */
	@Override
	public int getJunLingCD()
	{
		int cd = 0;
		try
		{
			// Reads the CD back from its displayed text and returns minutes plus one, e.g.
			// "00:04:10" gives 5 and "01:05:00" gives 66. Returns 0 if the text does not parse,
			// including the empty text set by setPlayerDetail.
			Date d = Common.getSimpleDateFormat("HH:mm:ss").parse(_tvJunLingCD.getText().toString());
			cd = d.getHours() * 60 + d.getMinutes() + 1;
		}
		catch (ParseException e)
		{
			e.printStackTrace();
		}
		// Stays 0 when parsing fails.
		return cd;
	}
	
	//--------------------------------------------------------买军令begin------------------------------------------------
	public void buyJunling()
	{
		// A negative value marks a discount; it only changes the dialog text below, and the same
		// 403 request is sent either way.
		float jlBgParam = GameSetting.getInstance().getVbjce();//军令减免参数
		int buyCount = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getTodayBuyJunling();
		byte myVipLevel = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getVipLevel();
		String jstr = AssetsFileLoader.getInstance().loadFileToString("c_common/vip/vipjunling.json");
		int buyIndex;//购买序列
		int buyPrice;
		try
		{
			// Prices step every five purchases: 7 bought today gives index 1 and prices[1]. optInt
			// returns 0 for an index past the array.
			buyIndex = buyCount/5;
			JSONObject jsonObj = new JSONObject(jstr);
			JSONArray totalArray = jsonObj.getJSONArray("maxlimit");
			JSONArray priceArray = jsonObj.getJSONArray("prices");
			totalArray.optInt(myVipLevel);
				buyPrice = priceArray.optInt(buyIndex);
				if(Log.enable) Log.i("PlayerJling", "第"+(buyCount+1)+"个军令需要:"+buyPrice+"金币");
		}
		catch (JSONException e)
		{
			// A bad or missing JSON file gives an "error" toast and no purchase.
			e.printStackTrace();
			ToastMgr.getInstance().showToast("error");
			return;
		}
		
		int myJunling = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getJunling();
		// Buying is refused at 50 or more junling.
		if(myJunling >= 50)
		{
			ToastMgr.getInstance().showToast(String.format("军令少于%d个才可购买", 50));
		}else
		{
			SharedPreferences sp = PreferenceManager.getInstance();
			// Preference "401" defaults to true. When it is false, protocol 403 is sent straight
			// away without asking; otherwise a confirm dialog asks first.
			boolean needWarning = sp.getBoolean("401", true);
			if (!needWarning)
			{
				GameMain.getInstance().sendMsgToServerCheckWaiting(ProtocolDefine.makeProtocolMsg(403), 10401);
			}
			else
			{
				final MsgDialog dialog = MsgDialog.getInstance();
				String dialogString = String.format("您是否花费<font color=\"#FFFF00\">%d金币</font>购买一个军令？", buyPrice);
				if(jlBgParam<0)//小于0说明有折扣
				{
					// The factor 1 + jlBgParam is rounded to two decimals through df, then the
					// price is rounded up. Price 10 with -0.2 gives "0.80" and 8; with -0.333 it
					// gives "0.67", 6.7 and then 7.
					dialogString = String.format("您是否花费<font color=\"#FFFF00\">%1$s金币</font><font color=\"#d6a274\">(活动已减%2$s)</font>购买一个军令？",(int) Math.ceil(buyPrice*Float.parseFloat(df.format(1+jlBgParam))),Common.getPercent(Math.abs(jlBgParam)));
				}
				dialog.setMessage(dialogString);
				// Confirm sends the purchase request and closes the dialog, and cancel only closes
				// it.
				dialog.setConfirm("").setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						GameMain.getInstance().sendMsgToServerCheckWaiting(ProtocolDefine.makeProtocolMsg(403), 10401);
						dialog.close();
					}
				});
				dialog.setCancel("").setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						dialog.close();
					}
				});
				dialog.showAuto();
			}
		}
	}
	//--------------------------------------------------------买军令end------------------------------------------------

	long countDownJunlingRenewTime=0;
	//刷新倒计时
	public void freshJunlingRenew(long currentServerTime ) 
	{
		//更新军令时间
		if(GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getJunling()>0)
		{
			junlingRenewValueTv.setVisibility(View.INVISIBLE);
			junlingRenewTv.setVisibility(View.INVISIBLE);
		}else
		{
			if(Log.enable)
			Log.i("currentServerTime", Common.ReciprocalTime(currentServerTime * 1000));
			junlingRenewValueTv.setVisibility(View.VISIBLE);
			junlingRenewTv.setVisibility(View.VISIBLE);
			long subTime = countDownJunlingRenewTime-currentServerTime;
			// When the due time is reached, it asks the server for fresh junling and computes the
			// next due time.
			if (subTime <= 0)
			{//刷新回复军令
				if(Log.enable)Log.i("freshJunlingRenew","发消息给服务器更新玩家信息");
				requestUpdateJunling();
				setCountDownJunlingRenewTime();
			}else
			{
				String str = Common.ReciprocalTime((long) (countDownJunlingRenewTime - currentServerTime) * 1000);
				// Drops everything up to the first colon, so a string such as "00:12:34" shows
				// "12:34".
				int index = str.indexOf(":");
				junlingRenewValueTv.setText(str.substring(index+1));
			}
		}
	}
	
	//请求后台刷新最新军令
	public void requestUpdateJunling()
	{
		// Protocol 400 with wait id 0.
		GameMain.getInstance().sendMsgToServerCheckWaiting(ProtocolDefine.makeProtocolMsg(400), 0);
	}
	
	//倒计时开始结束时间
	public void setCountDownJunlingRenewTime()
	{
		//设置当前刷新军令的时间点
		long currentServerTime = GameModel.getInstance().getModelDataRoot().getGameInfoModelData().getCurrentServerTime();
		String currentTime = Common.ReciprocalTime(currentServerTime*1000);
		String timerArr[] = currentTime.split("\\:");
		int timerLength =3;
		// When the time string does not split into three parts, the due time is left unchanged.
		if(timerArr.length ==timerLength)
		{
			int minite= Integer.parseInt(timerArr[1]);
			int senond = Integer.parseInt(timerArr[2]);
			{
				int addMinite ;
				int addSecond;
				// Moves to the next :29:59 or :59:59, then adds 30 s. At 12:40 that is 17 min 19 s
				// plus 30 s, 1069 s in all, reaching 30:29; at 45:10 it is 919 s, reaching 00:29
				// of the next hour.
				if(minite<30)
				{
					 addMinite = 29-minite;
					 addSecond = 59 - senond;
				}else
				{
					 addMinite = 59-minite;
					 addSecond = 59-senond;
				}
				long totalAddsenond = 60*addMinite+addSecond+30;
				countDownJunlingRenewTime = currentServerTime + totalAddsenond;
			}
		}
	}

	@Override
	public void autoOpenWarpathDialog(int id)
	{

		// Acts only on guide id 605 with at least five children, opening the dialog of child 4,
		// the view that resetArmies recorded under key 605.
		if(id==605&&_layArmy.getChildCount()>4)
		{
			ArmyView av = (ArmyView )_layArmy.getChildAt(4);
			av.openWarpathDialog();
		}
	}

}
