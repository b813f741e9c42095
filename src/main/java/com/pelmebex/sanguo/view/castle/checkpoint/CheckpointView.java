/*
 * Shows a castle checkpoint screen: a background map holding tent views at fixed, screen-scaled
 * slots, a duel checkbox whose state is saved in shared preferences, and a return button that
 * posts a message to the main thread. updateTents reads the castle page model and shows only the
 * tents whose grid id matches a slot. A continuous attack registers this view as a time tick
 * listener, and startAttack runs on every even tick until a check fails or the match limit is
 * reached. stopContinuousAtk then resets the counters and unregisters. initContinuousAtkView must
 * run before any attack messages are added, because it creates the info view they are written to.
 */
package com.pelmebex.sanguo.view.castle.checkpoint;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.AbsoluteLayout;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.Common;
import com.pelmebex.sanguo.common.TimeTickTask;
import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.castle.PageModelData;
import com.pelmebex.sanguo.model.castle.Tent;
import com.pelmebex.sanguo.rawdata.CastleBuildRawDataMgr;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.IOnKeyBackDown;
import com.pelmebex.sanguo.view.castle.CastleConstant;
import com.pelmebex.sanguo.view.local.LocalConstant;

/**
 * 关卡界面
 */
public class CheckpointView extends GameViewBase<IChcekpointView> implements IChcekpointView,
		IOnKeyBackDown, TimeTickTask.TimeTickListener {
	/**
	 * The checked state is saved under the "show" key, and CastleConstant.watchDuel always holds
	 * its inverse.
	 */
	CheckBox _ckDuel;
	Button _btnReturn;
	AbsoluteLayout _dsMap;
	TextView _tvDuel;

	TextView _tvAtkLabelBorder = null;
	TextView _tvAtkLabel = null;
	TextView _tvDefLabelBorder = null;
	TextView _tvDefLabel = null;
	HandleCheckpointView _handleCheckpointView = null;
	TextView _tvCastleNameBorder = null;
	TextView _tvCastleName = null;
	String castleName;

	TentView[] tentViews;

	/**
	 * 立即连击视图
	 */
	ContinousAttackInfoView continousAttackInfoView;

	/**
	 * 是否开始连击攻击
	 */
	boolean isStartContinuousAtk = false;
	/**
	 * Counts ticks while an attack run is active; attacks start on even counts, so countTime / 2
	 * is the number of ticks that reached startAttack.
	 */
	int countTime = 0;

	/**
	 * 攻击场次
	 */
	int attackTime = 0;
	
	/**
	 * Grid of the tent under continuous attack, sent with every attack request.
	 */
	int gridId = 0;
	
	/**
	 * Set by setData, returned by getBuildId and handed to every shown tent in updateTents.
	 */
	int _buildId = 0;

	public CheckpointView(Context p_Context, AttributeSet p_AttributeSet,
			int p_Def) {
		super(p_Context, p_AttributeSet, p_Def);
	}

	public CheckpointView(Context p_Context, AttributeSet p_AttributeSet) {
		super(p_Context, p_AttributeSet);
	}

	public CheckpointView(Context p_Context) {
		super(p_Context);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// The map background is decoded from a resource here and decoded again in agaimSetBitmap.
		_dsMap = (AbsoluteLayout) findViewById(R.id.checkpoint_layMap);
		Bitmap b = BitmapFactory.decodeResource(getResources(),
				R.drawable.castle_checkpoint_bg, new BitmapFactory.Options());
		BitmapDrawable bd = new BitmapDrawable(getResources(), b);
		_dsMap.setBackgroundDrawable(bd);
		_handleCheckpointView = (HandleCheckpointView) findViewById(R.id.checkpoint_layHandleCheckpoint);

		_tvAtkLabelBorder = (TextView) findViewById(R.id.castleHandle_tvAtkLabelBorder);
		// Fill-and-stroke paint with stroke width 3 thickens the glyphs by about 3 pixels, so this
		// copy of the text draws as an outline.
		_tvAtkLabelBorder.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
		_tvAtkLabelBorder.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);
		_tvAtkLabelBorder.getPaint().setFakeBoldText(true);
		_tvAtkLabelBorder.getPaint().setStrokeWidth(3);

		_tvAtkLabel = (TextView) findViewById(R.id.castleHandle_tvAtkLabel);
		_tvDefLabelBorder = (TextView) findViewById(R.id.castleHandle_tvDefLabelBorder);
		_tvDefLabelBorder.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
		_tvDefLabelBorder.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);
		_tvDefLabelBorder.getPaint().setFakeBoldText(true);
		_tvDefLabelBorder.getPaint().setStrokeWidth(3);

		_tvCastleNameBorder = (TextView) findViewById(R.id.castleCheckpoint_tvCastleNameBorder);
		_tvCastleNameBorder.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
		_tvCastleNameBorder.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);
		_tvCastleNameBorder.getPaint().setFakeBoldText(true);
		_tvCastleNameBorder.getPaint().setStrokeWidth(3);
		// Black border text and white main text together give outlined white lettering.
		_tvCastleNameBorder.setTextColor(0xFF000000);
		_tvCastleName = (TextView) findViewById(R.id.castleCheckpoint_tvCastleName);
		_tvCastleName.setTextColor(0xFFFFFFFF);

		_tvDefLabel = (TextView) findViewById(R.id.castleHandle_tvDefLabel);
		_btnReturn = (Button) findViewById(R.id.checkpoint_btnReturn);
		_ckDuel = (CheckBox) findViewById(R.id.castleHandle_ckDuel);

		// Only on screens larger than 1920x1080 are the checkbox drawables adjusted.
		if (ClientConfig.isOver1920X1080()) {
			Common.setCompoundDrawables(_ckDuel);
		}
		final SharedPreferences _spf =  GameMain.getInstance().getActivity().getSharedPreferences("checkpointview", Context.MODE_PRIVATE);
		final SharedPreferences.Editor _edit = _spf.edit();
		Log.i("devlog", GameMain.getInstance().getActivity().getSharedPreferences("checkpointview", Context.MODE_PRIVATE).getBoolean("show",true)+"");
		Log.i("devlog", GameMain.getInstance().getActivity().getSharedPreferences("checkpointview", Context.MODE_PRIVATE).getBoolean("show",false)+"");
		// The checkbox defaults to checked when no value is stored yet, which makes watchDuel
		// false on first run.
		_ckDuel.setChecked(GameMain.getInstance().getActivity().getSharedPreferences("checkpointview", Context.MODE_PRIVATE).getBoolean("show",true));
		CastleConstant.watchDuel =!(GameMain.getInstance().getActivity().getSharedPreferences("checkpointview", Context.MODE_PRIVATE).getBoolean("show",true));
		_ckDuel.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(CompoundButton btn,
							boolean flag) {
						// The value is committed before watchDuel is read back from preferences,
						// so watchDuel reflects the new state.
						_edit.putBoolean("show", flag);
						_edit.commit();
						CastleConstant.watchDuel = !(GameMain.getInstance().getActivity().getSharedPreferences("checkpointview", Context.MODE_PRIVATE).getBoolean("show",true));
						Log.i("devlog", "_ckDuel______"+ GameMain.getInstance().getActivity().getSharedPreferences("checkpointview", Context.MODE_PRIVATE).getBoolean("show",true));
						Log.i("devlog", "_ckDuel______"+ GameMain.getInstance().getActivity().getSharedPreferences("checkpointview", Context.MODE_PRIVATE).getBoolean("show",false));
						Log.i("devlog", "_ckDuel++++"+CastleConstant.watchDuel);
					}
				});

		_tvDuel = (TextView) findViewById(R.id.castleHandle_tvDuel);
		_tvDuel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Toggling the checkbox fires the change listener above, which already saves; the
				// write below stores the same value again.
				_ckDuel.setChecked(!_ckDuel.isChecked());
				_edit.putBoolean("show", _ckDuel.isChecked());
				_edit.commit();
			}
		});

		// Writing the current state here makes sure the "show" key exists after the first
		// inflation.
		_edit.putBoolean("show", _ckDuel.isChecked());
		_edit.commit();
		_btnReturn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// The return button sends message -5900 with argument 0 to the main thread; the
				// view itself does not close.
				GameMain.getInstance().sendMsgToMainThread(
						MessageFactory.creatMessage(
								-5900, 0));
			}
		});

		// For each order index i, the inner loop finds the slot j in 0..15 equal to tentOrder[i],
		// inflates a tent at tentPos[j] and stores it in tentViews[j]. Tents are added in
		// tentOrder order, so later ones draw over earlier ones. For example, if tentOrder[0] is
		// 5, the first tent created fills slot 5.
		tentViews = new TentView[LocalConstant.gridSort.length];
		for (int i = 0; i < LocalConstant.gridSort.length; i++) {
			for (int j = 0; j < 16; j++) {
				if (CastleConstant.tentOrder[i] == j) {
					TentView tentView = (TentView) GameMain.getInstance()
							.getActivity().getLayoutInflater()
							.inflate(R.layout.castle_tent, null);
					int[][] xyLocation = CastleConstant.tentPos;
					 AbsoluteLayout.LayoutParams lp = new AbsoluteLayout.LayoutParams(
								LayoutParams.WRAP_CONTENT,
								LayoutParams.WRAP_CONTENT, xyLocation[j][0], xyLocation[j][1]);
					// 大屏幕按比例缩放帐篷坐标
					if (ClientConfig.isOver854x480()) {
						lp = new AbsoluteLayout.LayoutParams(LayoutParams.WRAP_CONTENT, 
								LayoutParams.WRAP_CONTENT, (int)(xyLocation[j][0] * ClientConfig.getScreenScaleW()),
										(int)(xyLocation[j][1] * ClientConfig.getScreenScaleH()));
					}else if (Common.getTypes() == 1) {
						lp = new AbsoluteLayout.LayoutParams(LayoutParams.WRAP_CONTENT, 
								LayoutParams.WRAP_CONTENT, (int)(xyLocation[j][0] * ClientConfig.getScreenScaleW()),
										(int)(xyLocation[j][1] * ClientConfig.getScreenScaleH()));
					}

					tentView.setLayoutParams(lp);
					// Tents stay hidden until updateTents matches them to model data.
					tentView.setVisibility(View.INVISIBLE);
					_dsMap.addView(tentView);
					tentViews[j] = tentView;
					break;
				}
			}
		}

		// The controller is attached only after every child view has been looked up.
		setController(new CheckpointViewController(this));
	}

	/**
	 * The build id is kept for the tents and forwarded to the handle panel.
	 */
	public void setData(int p_Id) {
		_buildId = p_Id;
		_handleCheckpointView.setData(p_Id);
	}

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
	}

	@Override
	public void reycleBitmap() {
	}

	@Override
	public void agaimSetBitmap() {
		Log.e("devlog", "agaimSetBitmap进来了_____checkpointview");
		if (_dsMap != null) {
			Log.e("devlog", "agaimSetBitmap进来了_dsMap!=null");
			try {

				Log.e("devlog", "agaimSetBitmap进来了bitmap==null");
				Bitmap b = BitmapFactory.decodeResource(getResources(),
						R.drawable.castle_checkpoint_bg,
						new BitmapFactory.Options());
				BitmapDrawable bd = new BitmapDrawable(getResources(), b);
				Log.e("devlog", "agaimSetBitmap设置bitmap");
				_dsMap.setBackgroundDrawable(bd);
			} catch (OutOfMemoryError e) {
				try {
					Bitmap b = BitmapFactory.decodeResource(getResources(),
							R.drawable.castle_checkpoint_bg,
							new BitmapFactory.Options());
					BitmapDrawable bd = new BitmapDrawable(getResources(), b);
					Log.e("devlog", "agaimSetBitmap设置bitmap");
					_dsMap.setBackgroundDrawable(bd);
				} catch (OutOfMemoryError e1) {
					Log.e("devlog_cityView", "agaimSetBitmap内存溢出");
					System.gc();
					System.runFinalization();
				}
			}

		}

	}

	@Override
	public int getBuildId() {
		return _buildId;
	}

	@Override
	public void updateTents() {
		PageModelData pageModelData = GameModel.getInstance()
				.getModelDataRoot().getCastlePageModelData();
		castleName = CastleBuildRawDataMgr
				.getInstance().getData(pageModelData.getCastleId()).getName();
		_tvCastleNameBorder.setText(castleName);
		_tvCastleName.setText(castleName);
		Tent tents[] = pageModelData.getTents();
		for (int i = 0; i < tentViews.length; i++) {
			tentViews[i].setVisibility(View.INVISIBLE);
		}
		for (int i = 0; i < tents.length; i++) {
			int gridId = tents[i].getGridId();
			for (int j = 0; j < tentViews.length; j++) {
				if (gridId == j) {
					tentViews[j].setData(tents[i], _buildId);
					tentViews[j].setVisibility(View.VISIBLE);
				}
			}

		}
	}

	@Override
	public void playAnimByGridId(int p_GridId) {
		GameModel.getInstance()
				.getModelDataRoot().getCastlePageModelData();
		// p_GridId indexes tentViews directly, so it must lie within 0 to tentViews.length - 1.
		tentViews[p_GridId].playAnim();
	}

	/**
	 * 开始连击
	 * 
	 * @param p_GridId
	 */
	public void startContinuousAtk(int p_GridId) {
		// Because countTime starts at 0, the first tick after registration sends an attack at
		// once.
		gridId = p_GridId;
		isStartContinuousAtk = true;

		// 注册时间管理
		GameMain.getInstance().addTimeTickListener(this);
	}

	/**
	 * 停止连击
	 */
	@Override
	public void stopContinuousAtk() {
		// Resetting countTime lets the next run number its matches from 1 again.
		isStartContinuousAtk = false;
		countTime = 0;
		attackTime = 0;
		continousAttackInfoView.stopAttack();
		afterContinuousAtk("连攻结束", "");
		// 注销时间管理
		GameMain.getInstance().removeTimeTickListener(this);
	}

	/**
	 * 初始化连击UI界面
	 */
	public void initContinuousAtkView() {
		// The info view is shown as the main window and receives every message of the run,
		// beginning with the line naming the target tent.
		continousAttackInfoView = (ContinousAttackInfoView) GameMain
				.getInstance().getActivity().getLayoutInflater()
				.inflate(R.layout.castle_continous_attack, null);

		continousAttackInfoView.setParentView(this);

		continousAttackInfoView.addInfo(
				String.format("对%s发动连续进攻！",
						CastleConstant.tentName), "");

		// 显示连击界面
		GameMain.getInstance().getGameStage()
				.setMainWindow(continousAttackInfoView, true);
	}

	/***
	 * 连续攻结束后显示界面
	 * 
	 * @param p_Info
	 *            结束信息
	 */
	public void afterContinuousAtk(String p_Info, String p_Url) {
		continousAttackInfoView.addInfo(p_Info, p_Url);
	}

	public void duelResult(int p_Result, int p_Count, String p_Url) {
		// A p_Result of 1 reads as victory and any other value as defeat. The match number is
		// countTime / 2 + 1; for example, countTime 5 labels the result as match 3.
		String _result = "失败";
		if (p_Result == 1) {
			_result = "胜利";
		}
		String _str = String
				.format("第<font color='#e0a338'>%1$s</font>场 %2$s 获得<font color='#e0a338'>%3$s</font>战绩【<a href=\"http://battle-report.example/\"><font color='#e0a338'>战报</font></a>】",
						(countTime / 2 + 1), _result, p_Count);
		afterContinuousAtk(_str, p_Url);
	}

	@Override
	public boolean onKeyBackDown() {
		return true;
	}

	@Override
	public void onTimeTick(long p_CurrentServerTime) {
		// Ticks with countTime 0, 2, 4 and so on call startAttack, and odd ticks only advance the
		// counter, so attacks happen at most every second tick.
		if (isStartContinuousAtk) {
			if (countTime % 2 == 0) {
				startAttack();
			}
			countTime++;
		}
	}

	/**
	 * 开始攻击
	 */
	private void startAttack() {
		int _castleId = GameModel.getInstance().getModelDataRoot()
				.getCastlePageModelData().getCastleId();
		int _currentPageId = GameModel.getInstance().getModelDataRoot()
				.getCastlePageModelData().getCurrentPageId();
		int _atkCount = GameModel.getInstance().getModelDataRoot()
				.getCastleCampModelData().getAtkCount();
		// The checks run in order: attack count, then defence count, then attack lock. The first
		// one that fails adds its message and ends the run.
		if (_atkCount <= 0) {// 攻击令
			afterContinuousAtk("攻击令不足", "");
			stopContinuousAtk();
		}else {
			int _defCount = GameModel.getInstance().getModelDataRoot()
					.getCastleCampModelData().getDefCount();
			if (_defCount <= 0) {
				afterContinuousAtk("您的城防值不足", "");
				stopContinuousAtk();
			}else {
				// If the lock is clear, the run stops once countTime / 2 reaches 10; otherwise it
				// sends request 5804 with castle, page and grid ids and passes 15804 as the second
				// argument. For example, startAttack runs at countTime 0, 2, … 18, sending 10
				// requests, and at countTime 20 it stops the run.
				boolean _atkLock = GameModel.getInstance().getModelDataRoot()
						.getCastleCampModelData().isAtkLock();
				if (_atkLock) {// 攻击冷却中
					afterContinuousAtk("攻击冷却中，请稍候再试", "");
					stopContinuousAtk();
				} else {
					// 最多打10场
					if (countTime / 2 >= 10) {
						// 不再继续发送攻击协议
						stopContinuousAtk();
					} else {
						// 发送攻击城堡
						GameMain.getInstance().sendMsgToServer(
								ProtocolDefine.makeProtocolMsg(
										5804,
										_castleId, _currentPageId, gridId),
								15804);

					}
				}

			}
		}
	}
}
