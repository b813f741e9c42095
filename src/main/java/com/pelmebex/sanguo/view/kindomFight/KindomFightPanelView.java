/*
 * Shows the kingdom-fight panel: the current king's portrait, name, kingdom, occupation years and
 * title, two rows of schedule or battle-status text, and a set of action buttons. Once the view is
 * attached, GameMain delivers server-time ticks to it, and each tick redraws everything from the
 * king detail data in GameModel. The game season and fixed clock times decide which phase the
 * fight is in. That phase chooses both the description text and which buttons are visible. Click
 * handlers come from outside through the set...OnClickListener methods, and a
 * KindomFightPanelViewController is created for the view once inflation finishes.
 */
package com.pelmebex.sanguo.view.kindomFight;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.Common;
import com.pelmebex.sanguo.common.TimeTickTask;
import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.kindomFight.KingDetailModelData;
import com.pelmebex.sanguo.model.world.KindomDefine;
import com.pelmebex.sanguo.rawdata.GeneralHeadImageMgr;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.union.UnionSet;

import java.util.Date;

public class KindomFightPanelView extends GameViewBase<IKindomFightPanelView> implements IKindomFightPanelView, TimeTickTask.TimeTickListener {
	private ImageView _ivIcon = null;
	private ImageView _ivApplyList = null;
	private ImageView _ivReward = null;
	private ImageView _ivKingHistory = null;
	private ImageView _ivWatch = null;
	private ImageView _ivJoin = null;
	private ImageView _ivKingTitle = null;
	private ImageView _ivExam = null;

	private TextView _tvKingName = null;
	private TextView _tvKindomName = null;
	private TextView _tvOccupyTime = null;
	private TextView _tvKingTitle = null;

	/**
	 * Re-read from GameModel at the start of every update; null means no king data, and
	 * setDescription and setButtonVisibility both dereference it without checking.
	 */
	private KingDetailModelData _kingDetailModelData = null;
	/**
	 * Indexed directly by the occupy kingdom id, so only ids 0, 1 and 2 are valid; any other id
	 * makes update throw ArrayIndexOutOfBoundsException.
	 */
	private String kindomColor[] = {"#4e5dd7", "#61a83c", "#d55439"};

	/**
	 * Two label/description rows whose text, colour and visibility setDescription rewrites on
	 * every tick.
	 */
	private TextView _tvFirstLabel = null;
	private TextView _tvFirstDescription = null;
	private TextView _tvSecondLabel = null;
	private TextView _tvSecondDescription = null;

	public KindomFightPanelView(Context context) {
		super(context);
	}

	public KindomFightPanelView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public KindomFightPanelView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public void onDetachedFromWindow()
	{
		super.onDetachedFromWindow();
		// Pairs with the registration in onAttachedToWindow, so ticks, and with them update, run
		// only while the panel is attached.
		GameMain.getInstance().removeTimeTickListener(this);
	}

	@Override
	public void onAttachedToWindow()
	{
		super.onAttachedToWindow();
		GameMain.getInstance().addTimeTickListener(this);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		
		// setupViews must run first so every button field is assigned before anything, the
		// controller included, can call the listener setters; otherwise those setters would throw
		// NullPointerException.
		setupViews();
		setController(new KindomFightPanelViewController(this));
	}
	
	private void setupViews() {
		_ivIcon = (ImageView)findViewById(R.id.kindomFightPanel_ivIcon);
		_ivApplyList = (ImageView)findViewById(R.id.kindomFightPanel_ivApplyList);
		_ivReward = (ImageView)findViewById(R.id.kindomFightPanel_ivReward);
		_ivKingHistory = (ImageView)findViewById(R.id.kindomFightPanel_ivKingHistory);
		_ivWatch = (ImageView)findViewById(R.id.kindomFightPanel_ivWatch);
		_ivJoin = (ImageView)findViewById(R.id.kindomFightPanel_ivJoin);
		 _ivKingTitle = (ImageView)findViewById(R.id.kindomFightPanel_ivKingTitle);
		 _ivExam = (ImageView)findViewById(R.id.kindomFightPanel_ivExam);

		 _tvKingName = (TextView)findViewById(R.id.kindomFightPanel_tvKingName);
		 _tvKindomName = (TextView)findViewById(R.id.kindomFightPanel_tvKindomName);
		 _tvOccupyTime = (TextView)findViewById(R.id.kindomFightPanel_tvOccupyTime);
		_tvKingTitle = (TextView)findViewById(R.id.kindomFightPanel_tvKingTitle);

		_tvFirstLabel = (TextView)findViewById(R.id.kindomFightPanel_tvFirstLabel);
		_tvFirstDescription = (TextView)findViewById(R.id.kindomFightPanel_tvFirstDescription);
		_tvSecondLabel = (TextView)findViewById(R.id.kindomFightPanel_tvSecondLabel);
		_tvSecondDescription = (TextView)findViewById(R.id.kindomFightPanel_tvSecondDescription);

		//如果是越南版，字体缩小
		if(UnionSet.isVietnamVersion) {
			// Unit choice matters: COMPLEX_UNIT_SP scales with screen density and the user's font
			// setting, while the COMPLEX_UNIT_PX branch below sets raw pixels.
			if(ClientConfig.isHighDefinitionMode()) { //高分辨率 字号为8.5
				_tvFirstLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8.5f);
				_tvFirstDescription.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8.5f);
				_tvSecondLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8.5f);
				_tvSecondDescription.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8.5f);
			} else {  //低分辨率 字号为11
				_tvFirstLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, 11.0f);
				_tvFirstDescription.setTextSize(TypedValue.COMPLEX_UNIT_PX, 11.0f);
				_tvSecondLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, 11.0f);
				_tvSecondDescription.setTextSize(TypedValue.COMPLEX_UNIT_PX, 11.0f);
			}
		}
	}

	private void testViews() {
		_ivJoin.setVisibility(View.VISIBLE);
		_ivWatch.setVisibility(View.GONE);
		_ivReward.setVisibility(View.GONE);
		_ivApplyList.setVisibility(View.GONE);
		_ivKingTitle.setVisibility(View.GONE);
		_ivKingHistory.setVisibility(View.GONE);
		_ivJoin.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				KindomFightView kindomFightView = (KindomFightView) GameMain.getInstance().getActivity().getLayoutInflater().inflate(R.layout.kindomfight, null);
				GameMain.getInstance().getGameStage().setTeamWindow(kindomFightView, true);
				GameMain.getInstance().getGameStage().setMainWindow(null, false);
			}
		});
	}

	@Override
	public void setApplyListButtonOnClickListener(OnClickListener listener) {
		_ivApplyList.setOnClickListener(listener);
	}

	@Override
	public void setRewardButtonOnClickListener(OnClickListener listener) {
		_ivReward.setOnClickListener(listener);
	}
	@Override
	public void setKingHistoryButtonOnClickListener(OnClickListener listener) {
		_ivKingHistory.setOnClickListener(listener);
	}

	@Override
	public void setWatchButtonOnClickListener(OnClickListener listener) {
		_ivWatch.setOnClickListener(listener);
	}

	@Override
	public void setJoinButtonOnClickListener(OnClickListener listener) {
		_ivJoin.setOnClickListener(listener);
	}

	@Override
	public void setKingTitleButtonOnClickListener(OnClickListener listener) {
		_ivKingTitle.setOnClickListener(listener);
	}

	@Override
	public void setExamButtonOnClickListener(OnClickListener listener) {
		_ivExam.setOnClickListener(listener);
	}
	
	@Override
	public void initKing() {
		_tvKingName.setText("汉献帝");
		_tvKindomName.setText("汉");
		_tvOccupyTime.setText(String.format("%1$s年", 1));
	}

	@Override
	public void onTimeTick(long currentServerTime) {
		// All redrawing happens here on each tick, so the panel refreshes at the tick rate even
		// when the model has not changed.
		update(currentServerTime);
	}

	private void update(long currentServerTime) {
		_kingDetailModelData = GameModel.getInstance().getModelDataRoot().getKingDetailModelData();

		if(_kingDetailModelData != null) {

			//初始化图标及信息
			if(_kingDetailModelData.getKingHeadId() == -1 && "".equals(_kingDetailModelData.getKingName())) {
				_ivIcon.setBackgroundResource(R.drawable.kindomfight_defaultking);
				_tvKingName.setText("汉献帝");
				_tvKindomName.setText("汉");
				_tvOccupyTime.setText(String.format("%1$s年", 1));
				_tvKingTitle.setText("汉");
			} else {
				int headId = _kingDetailModelData.getKingHeadId();
				// The head id is used as-is to look up the portrait bitmap, including the value 0
				// that setButtonVisibility treats as "no reward".
				Bitmap bitmap = GeneralHeadImageMgr.getInstance().getData(headId);
				_ivIcon.setBackgroundDrawable(new BitmapDrawable(bitmap));
				_tvKingName.setText(_kingDetailModelData.getKingName());
				_tvKindomName.setText(KindomDefine.getName(_kingDetailModelData.getOccupyKindomId()));
				// Example: occupy kingdom id 1 picks kindomColor[1], which Color.parseColor turns
				// into the name's text colour.
				_tvKindomName.setTextColor(Color.parseColor(kindomColor[_kingDetailModelData.getOccupyKindomId()]));
				// Appends the year suffix to the raw occupy time, unlike the default branch, which
				// formats the fixed value 1.
				_tvOccupyTime.setText(_kingDetailModelData.getOccupyTime() + "年");
				_tvKingTitle.setText(_kingDetailModelData.getKingTitle());
			}

			//设置描述信息
			setDescription(currentServerTime);

			//设置按钮的状态
			setButtonVisibility(currentServerTime);

		} else {//_kingDetailModelData为空,显示默认数据
			// Hides six buttons but never touches the exam button, and leaves the description rows
			// as the last tick set them.
			_ivIcon.setBackgroundResource(R.drawable.kindomfight_defaultking);
			_tvKingName.setText("汉献帝");
			_tvKindomName.setText("汉");
			_tvOccupyTime.setText(String.format("%1$s年", 1));
			_tvKingTitle.setText("汉");
			_ivJoin.setVisibility(View.GONE);
			_ivWatch.setVisibility(View.GONE);
			_ivReward.setVisibility(View.GONE);
			_ivKingTitle.setVisibility(View.GONE);
			_ivApplyList.setVisibility(View.GONE);
			_ivKingHistory.setVisibility(View.GONE);
		}
	}

	private void setButtonVisibility(long currentServerTime) {
		byte season = Common.getGameSeason(currentServerTime);
		Date serverTime = Common.getDate(currentServerTime);
		// The window is tested with strict after/before, so the exact start and finish instants
		// count as outside the fight, and season must equal 1 as well.
		Date kindomFightStartTime = KindomFightConstant.getDate("09:00:00");
		Date kindomFightFinishTime = KindomFightConstant.getDate("21:05:00");
		boolean inTheTimeOfKindomFight = false;
		//判断是否在争霸中
		if(season == 1  && serverTime.after(kindomFightStartTime) && serverTime.before(kindomFightFinishTime)) {
			inTheTimeOfKindomFight = true;
		}

		byte kindomId = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getKindomId();
		byte atkKindomId = _kingDetailModelData.getAtkKindomId();
		byte defKindomId = _kingDetailModelData.getDefKindomId();
		int kingHeadId = _kingDetailModelData.getKingHeadId();
		int howToGet = _kingDetailModelData.getHowToGet();
		int isKing = _kingDetailModelData.getKing();

		// During the fight window the reward and title buttons are always hidden; the apply list
		// and the join/watch buttons are chosen by the time of day.
		if(inTheTimeOfKindomFight){
			_ivReward.setVisibility(View.GONE);
			_ivKingTitle.setVisibility(View.GONE);
			//判断是否在报名中
			Date applyFinishTime = KindomFightConstant.getDate("20:20:00");
			// Before 20:20 is the sign-up phase: only the apply-list button is shown.
			if(serverTime.before(applyFinishTime)) {
				_ivJoin.setVisibility(View.GONE);
				_ivWatch.setVisibility(View.GONE);
				_ivApplyList.setVisibility(View.VISIBLE);
			} else { //战斗中
				// From 20:20 on, Join appears only when getInList() is 1 and the player's kingdom
				// equals the attacker or defender id; otherwise Watch appears. Example: player
				// kingdom 2, attacker 0, defender 2, inList 1 gives Join.
				_ivApplyList.setVisibility(View.GONE);
				//判断是否在对阵列表中
				if(_kingDetailModelData.getInList() == 1) {
					//判断玩家是否在攻击和防御方
					if(kindomId == atkKindomId  || kindomId == defKindomId) {
						_ivWatch.setVisibility(View.GONE);
						_ivJoin.setVisibility(View.VISIBLE);
					} else {
						_ivJoin.setVisibility(View.GONE);
						_ivWatch.setVisibility(View.VISIBLE);
					}
				} else {
					_ivJoin.setVisibility(View.GONE);
					_ivWatch.setVisibility(View.VISIBLE);
				}
			}
		} else { //不在争霸的时间段里
			// Outside the window the reward button is hidden only when kingHeadId is 0; a head id
			// of -1, as in the default-king case, still shows it.
			_ivApplyList.setVisibility(View.GONE);
			_ivJoin.setVisibility(View.GONE);
			_ivWatch.setVisibility(View.GONE);
			//国王头像id为0,不显示领取按钮
			_ivReward.setVisibility(kingHeadId == 0 ? View.GONE : View.VISIBLE);

			//当是皇帝并且还未领取称号时显示封称按钮;
			if(isKing == 1 && howToGet == 0) {
				// Shown only when getKing() is 1 and getHowToGet() is 0; every other combination
				// hides it.
				_ivKingTitle.setVisibility(View.VISIBLE);
			} else {
				_ivKingTitle.setVisibility(View.GONE);
			}
		}

		// Runs after every branch, so king history is visible whenever model data exists, though
		// update hides it when the data is null.
		_ivKingHistory.setVisibility(View.VISIBLE);
	}

	/**
	 * Recomputes the same season and window test as setButtonVisibility, then picks one of five
	 * text layouts by time of day.
	 */
	private void setDescription(long currentServerTime) {
		byte season = Common.getGameSeason(currentServerTime);
		Date serverTime = Common.getDate(currentServerTime);
		Date kindomFightStartTime = KindomFightConstant.getDate("09:00:00");
		Date kindomFightFinishTime = KindomFightConstant.getDate("21:05:00");
		boolean inTheTimeOfKindomFight = false;
		//判断是否在争霸中
		if(season == 1  && serverTime.after(kindomFightStartTime) && serverTime.before(kindomFightFinishTime)) {
			inTheTimeOfKindomFight = true;
		}

		byte winKindomId = _kingDetailModelData.getWinKindomId();
		byte failKindomId = _kingDetailModelData.getFailKindomId();
		byte atkKindomId = _kingDetailModelData.getAtkKindomId();
		byte defKindomId = _kingDetailModelData.getDefKindomId();

		if(inTheTimeOfKindomFight) { //在争霸的时间段里
			// Every phase test uses strict comparisons. At an exact boundary such as 20:30:00, no
			// branch matches, and the rows keep the previous tick's text and colours.
			Date applyFinishTime = KindomFightConstant.getDate("20:20:00");
			Date firstBattleStartTime = KindomFightConstant.getDate("20:30:00");
			Date firstBattleFinishTime = KindomFightConstant.getDate("20:45:00");
			Date secondBattleStartTime = KindomFightConstant.getDate("20:50:00");

			//判断是否在在报名中
			if(serverTime.before(applyFinishTime)) {
				// The sign-up phase shows the same schedule text as the out-of-window branch at
				// the end of this method.
				_tvFirstLabel.setText("争霸战报名: ");
				_tvFirstDescription.setText("夏季9:00-20:20");
				_tvFirstDescription.setTextColor(Color.parseColor("#fffbcc"));
				_tvSecondLabel.setText("争霸战战斗: ");
				_tvSecondDescription.setText("夏季20:30-21:05");
				_tvSecondDescription.setTextColor(Color.parseColor("#fffbcc"));
				_tvFirstLabel.setVisibility(View.VISIBLE);
				_tvFirstDescription.setVisibility(View.VISIBLE);
				_tvSecondLabel.setVisibility(View.VISIBLE);
				_tvSecondDescription.setVisibility(View.VISIBLE);
			} else if(serverTime.after(applyFinishTime) && serverTime.before(firstBattleStartTime)) { //判断是否在第一场战斗开始之前
				// Between 20:20 and 20:30 the first row names the attacker and defender of the
				// first battle. The second label becomes INVISIBLE rather than GONE, so it keeps
				// its layout space.
				_tvFirstLabel.setText("争霸战进场: ");
				_tvFirstDescription.setText(String.format("第一场  %1$s战%2$s  20:30-20:45", KindomDefine.getName(atkKindomId), KindomDefine.getName(defKindomId)));
				_tvFirstDescription.setTextColor(Color.parseColor("#fffbcc"));
				_tvSecondLabel.setText("争霸战进场: ");
				_tvSecondDescription.setText("第二场  未开始  20:50-21:05");
				_tvSecondDescription.setTextColor(Color.parseColor("#fffbcc"));
				_tvFirstLabel.setVisibility(View.VISIBLE);
				_tvFirstDescription.setVisibility(View.VISIBLE);
				_tvSecondLabel.setVisibility(View.INVISIBLE);
				_tvSecondDescription.setVisibility(View.VISIBLE);
			} else if(serverTime.after(firstBattleStartTime) && serverTime.before(firstBattleFinishTime)) { //判断是否在第一场战斗之中
				_tvFirstLabel.setText("争霸战进场: ");
				// getTime()/1000 converts the first battle's finish from milliseconds to seconds,
				// and getDateStr builds the countdown from that and currentServerTime; the row
				// turns red while the battle runs.
				_tvFirstDescription.setText(String.format("第一场  %1$s战%2$s入场中  倒计时：%3$s", KindomDefine.getName(atkKindomId), KindomDefine.getName(defKindomId),
																										KindomFightConstant.getDateStr(currentServerTime, firstBattleFinishTime.getTime() / 1000)));
				_tvFirstDescription.setTextColor(Color.RED);
				_tvSecondLabel.setText("争霸战进场: ");
				_tvSecondDescription.setText("第二场  未开始  20:50-21:05");
				_tvSecondDescription.setTextColor(Color.parseColor("#fffbcc"));
				_tvFirstLabel.setVisibility(View.VISIBLE);
				_tvFirstDescription.setVisibility(View.VISIBLE);
				_tvSecondLabel.setVisibility(View.INVISIBLE);
				_tvSecondDescription.setVisibility(View.VISIBLE);
			} else if(serverTime.after(firstBattleFinishTime) && serverTime.before(secondBattleStartTime)) { //判断是否在第一场结束以后,第二场开始之前
				_tvFirstLabel.setText("争霸战进场: ");
				// After the first battle the winner and loser ids come from the model, and the
				// attacker and defender ids now name the second battle's sides.
				_tvFirstDescription.setText(String.format("第一场  已结束  %1$s国打败了%2$s国", KindomDefine.getName(winKindomId),KindomDefine.getName(failKindomId)));
				_tvFirstDescription.setTextColor(Color.parseColor("#fffbcc"));
				_tvSecondLabel.setText("争霸战进场: ");
				_tvSecondDescription.setText(String.format("第二场  %1$s战%2$s  20:50-21:05",KindomDefine.getName(atkKindomId), KindomDefine.getName(defKindomId)));
				_tvSecondDescription.setTextColor(Color.parseColor("#fffbcc"));
				_tvFirstLabel.setVisibility(View.VISIBLE);
				_tvFirstDescription.setVisibility(View.VISIBLE);
				_tvSecondLabel.setVisibility(View.INVISIBLE);
				_tvSecondDescription.setVisibility(View.VISIBLE);
			} else if(serverTime.after(secondBattleStartTime) && serverTime.before(kindomFightFinishTime)) { //判断是否在第二场战斗之中
				_tvFirstLabel.setText("争霸战进场: ");
				_tvFirstDescription.setText(String.format("第一场  已结束  %1$s国打败了%2$s国", KindomDefine.getName(winKindomId),KindomDefine.getName(failKindomId)));
				_tvFirstDescription.setTextColor(Color.parseColor("#fffbcc"));
				_tvSecondLabel.setText("争霸战进场: ");
				// Same countdown as the first battle, but measured to the overall fight finish
				// time, since the second battle ends at 21:05.
				_tvSecondDescription.setText(String.format("第二场  %1$s战%2$s入场中  倒计时：%3$s", KindomDefine.getName(atkKindomId), KindomDefine.getName(defKindomId),
																				KindomFightConstant.getDateStr(currentServerTime, kindomFightFinishTime.getTime() / 1000)));
				_tvSecondDescription.setTextColor(Color.RED);
				_tvFirstLabel.setVisibility(View.VISIBLE);
				_tvFirstDescription.setVisibility(View.VISIBLE);
				_tvSecondLabel.setVisibility(View.INVISIBLE);
				_tvSecondDescription.setVisibility(View.VISIBLE);
			}
		} else { //在争霸时间段外面
			// Outside the window both labels are visible again, and the text reverts to the fixed
			// sign-up and battle schedule.
			_tvFirstLabel.setText("争霸战报名: ");
			_tvFirstDescription.setText("夏季9:00-20:20");
			_tvFirstDescription.setTextColor(Color.parseColor("#fffbcc"));
			_tvSecondLabel.setText("争霸战战斗: ");
			_tvSecondDescription.setText("夏季20:30-21:05");
			_tvSecondDescription.setTextColor(Color.parseColor("#fffbcc"));
			_tvFirstLabel.setVisibility(View.VISIBLE);
			_tvFirstDescription.setVisibility(View.VISIBLE);
			_tvSecondLabel.setVisibility(View.VISIBLE);
			_tvSecondDescription.setVisibility(View.VISIBLE);
		}
	}
}
