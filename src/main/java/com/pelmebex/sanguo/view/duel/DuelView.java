/*
 * Displays a duel replay with the attacker on the left and the defender on the right, each with a
 * name, level, head, soldier bar and five buff icons. The DuelData is handed to the embedded
 * DuelVideo, and this view reacts to its callbacks: onTroopActionEnd posts run() to redraw both
 * bars and the round number, and buff updates post a redraw of the icons. A result panel is
 * inflated once in onFinishInflate and added over the view. Its buttons replay the duel, return to
 * the previous screen, or share by sending numbered messages through GameMain. The speed-up toggle
 * is loaded from per-player preferences on attach and saved on detach.
 */
package com.pelmebex.sanguo.view.duel;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.Config;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.audio.music.Musics;
import com.pelmebex.sanguo.common.Common;
import com.pelmebex.sanguo.common.PreferenceManager;
import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.battle.DuelBuffData;
import com.pelmebex.sanguo.model.battle.DuelData;
import com.pelmebex.sanguo.rawdata.GeneralHeadImageMgr;
import com.pelmebex.sanguo.rawdata.common.GeneralRaw;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.killBoss.ImgNumber;
import com.pelmebex.sanguo.view.duel.video.DuelVideo;
import com.pelmebex.sanguo.view.duel.video.IDuelBuffStateUpdateListener;
import com.pelmebex.sanguo.view.duel.video.IDuelVideoTroopActionEndListener;
import com.pelmebex.sanguo.view.union.UnionSet;
import com.pelmebex.sanguo.view.warpath.embattle.ChatFormationModle;
import com.pelmebex.sanguo.view.warpath.embattle.WarpathEmbattleHelp;

import java.util.ArrayList;
import java.util.Random;
import java.util.UUID;

/**
 * Implements Runnable so that this same instance can be posted as the bar and round refresh task
 * each time DuelVideo reports that a troop action has ended.
 */
public class DuelView extends GameViewBase<IDuelView> implements IDuelView, IDuelVideoTroopActionEndListener, IDuelBuffStateUpdateListener, Runnable {

	private DuelResultView _resultPanel;

	private View _finishButton;
	/** 加速播放按钮 */
	private ImageView _duelSpeedUp;

	private TextView _nameL, _nameR;
	private TextView _levelL, _levelR;
	private ImageView _headL, _headR;
	private ImageView _barL, _barR;
	/** 左边技能加成1-5 */
	private ImageView _skillIncreaseL1, _skillIncreaseL2, _skillIncreaseL3, _skillIncreaseL4, _skillIncreaseL5;
	/** 右边技能加成1-5 */
	private ImageView _skillIncreaseR1, _skillIncreaseR2, _skillIncreaseR3, _skillIncreaseR4, _skillIncreaseR5;

	/** 大回合数 */
	private ImageView _bout;
	/**
	 * Maximum soldier counts taken from the last startDuelVideo call. Both must be above zero
	 * before any bar is drawn, which also keeps the ratios from dividing by zero.
	 */
	private int _atkMaxSoldierNum;
	private int _defMaxSoldierNum;
	private DuelVideo _duelVideo;

	int genMaxNum = 0;
	int genShowId = -1;
	GeneralRaw raw = null;
	boolean vip = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getVipLevel() > 0;
	int Frequency = 0;

	/**
	 * Current speed-up choice. It is flipped by the button, loaded from preferences in
	 * onAttachedToWindow and written back in onDetachedFromWindow.
	 */
	private boolean speedUpStatus = false;

	/** 技能加成分类，0-左边，1-右边；技能加成为第二维度 */
	private ImageView[][] skillIncreases = new ImageView[2][5];

	int count;

	public DuelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		count = -1;
	}

	/**
	 * Looks up all child views by id, fills the 2x5 icon grid, wires every button and attaches the
	 * controller. It must run before startDuelVideo, which uses these fields.
	 */
	@Override
	public void onFinishInflate() {
		super.onFinishInflate();
		_nameL = (TextView) findViewById(R.id.duel_tvNameL);
		_nameR = (TextView) findViewById(R.id.duel_tvNameR);
		_levelL = (TextView) findViewById(R.id.duel_tvLevelL);
		_levelR = (TextView) findViewById(R.id.duel_tvLevelR);
		_headL = (ImageView) findViewById(R.id.duel_ivHeadL);
		_headR = (ImageView) findViewById(R.id.duel_ivHeadR);

		_barL = (ImageView) findViewById(R.id.duel_ivBarBlue);
		_barR = (ImageView) findViewById(R.id.duel_ivBarRed);

		_skillIncreaseL1 = (ImageView) findViewById(R.id.duel_skill_increaseL_1);
		_skillIncreaseL2 = (ImageView) findViewById(R.id.duel_skill_increaseL_2);
		_skillIncreaseL3 = (ImageView) findViewById(R.id.duel_skill_increaseL_3);
		_skillIncreaseL4 = (ImageView) findViewById(R.id.duel_skill_increaseL_4);
		_skillIncreaseL5 = (ImageView) findViewById(R.id.duel_skill_increaseL_5);
		_skillIncreaseR1 = (ImageView) findViewById(R.id.duel_skill_increaseR_1);
		_skillIncreaseR2 = (ImageView) findViewById(R.id.duel_skill_increaseR_2);
		_skillIncreaseR3 = (ImageView) findViewById(R.id.duel_skill_increaseR_3);
		_skillIncreaseR4 = (ImageView) findViewById(R.id.duel_skill_increaseR_4);
		_skillIncreaseR5 = (ImageView) findViewById(R.id.duel_skill_increaseR_5);

		// 将10张图片放入图片组
		skillIncreases[0][0] = _skillIncreaseL1;
		skillIncreases[0][1] = _skillIncreaseL2;
		skillIncreases[0][2] = _skillIncreaseL3;
		skillIncreases[0][3] = _skillIncreaseL4;
		skillIncreases[0][4] = _skillIncreaseL5;

		skillIncreases[1][0] = _skillIncreaseR1;
		skillIncreases[1][1] = _skillIncreaseR2;
		skillIncreases[1][2] = _skillIncreaseR3;
		skillIncreases[1][3] = _skillIncreaseR4;
		skillIncreases[1][4] = _skillIncreaseR5;

		// 加载播放速度按钮
		_duelSpeedUp = (ImageView) findViewById(R.id.duel_speed_up);

		_duelVideo = (DuelVideo) findViewById(R.id.Duel_duelVideo);

		// The panel is inflated without a parent, then added as a child further down in an
		// invisible state.
		_resultPanel = (DuelResultView) GameMain.getInstance().getActivity().getLayoutInflater().inflate(R.layout.duel_result, null);
		this._resultPanel.setReplayButtonOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Hides all ten buff icons before replaying. updateBuffState only changes the
				// icons at the index of an existing buff, so icons left over from the previous
				// playback would otherwise stay on screen.
				resetVisibility();

				DuelView.this._resultPanel.setClickReply(true);
				DuelView.this._resultPanel.setResultPanelVisible(false);
				DuelView.this._duelVideo.rePlay();
				// Brings back the skip button, which may have been hidden by a previous skip.
				DuelView.this._finishButton.setVisibility(View.VISIBLE);
			}
		});
		this._resultPanel.setReturnButtonOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (Log.enable)
					Log.i("tag", "当前战斗结果为:" + (int) _resultPanel.getResult());
				if (Log.enable)
					Log.i("tag", "当前战斗类型为:" + (int) _resultPanel.getType());

				// Clears the replay flag, removes the battle view and sends message -502. It then
				// picks warpath music if the player entered from the warpath, and city music
				// otherwise.
				_resultPanel.setClickReply(false);
				DuelView.this._resultPanel.setResultPanelVisible(false);
				GameMain.getInstance().getGameStage().setBattleView(null);
				GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-502));
				if (Common.getIfEnterWarpath()) {
					GameMain.getInstance().getAudioManager().playMusic(Musics.BGM_War);
				} else {
					GameMain.getInstance().getAudioManager().playMusic(Musics.BGM_City2);
				}
			}
		});
		this._resultPanel.setShareBattleButtonOnclickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Bundle bundle = new Bundle();
				// When a battle URL is set, it is shared with an underscore prefix. Otherwise the
				// plain battle id is used. The army names come from the left and right name
				// labels.
				if (!_resultPanel.getBattleUrl().equals("")) {
					bundle.putString("battleId", "_" + _resultPanel.getBattleUrl());
				} else {
					bundle.putString("battleId", _resultPanel.getBattleId());
				}
				bundle.putString("attackerArmyName", _nameL.getText().toString());
				bundle.putString("defenderArmyName", _nameR.getText().toString());
				GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-556, bundle));

			}
		});
		this._resultPanel.setShareEmbattleOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Log.i("DuelView", "shareEmbattle---");
				// Uses the default formation id as an index into the formation list, so the
				// formation shared is the player's default one. It is wrapped with player and
				// warpath details, turned into JSON by Gson and sent as message -558.
				int[][] formationCollect = GameModel.getInstance().getModelDataRoot().getFormationModelData().getFormationList();
				int position = GameModel.getInstance().getModelDataRoot().getFormationModelData().getDefaultFormationId();
				int[] formation = formationCollect[position];
				ChatFormationModle chatFormationModle = new ChatFormationModle();
				chatFormationModle.setNn(GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getSimplePlayerInfo().getNickName());
				chatFormationModle.setHi(GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getHeadId());
				chatFormationModle.setFi(position);
				chatFormationModle.setForm(formation);
				chatFormationModle.setMid(WarpathEmbattleHelp.mapId);
				chatFormationModle.setAmna(WarpathEmbattleHelp.bossId);
				chatFormationModle.setNa(WarpathEmbattleHelp.name);
				chatFormationModle.setRp(_resultPanel.getRuselt());
				String data = GameModel.getGson().toJson(chatFormationModle);
				GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-558, data));
			}
		});
		this.setController(new DuelViewController(this));
		this._finishButton = findViewById(R.id.Duel_btnFinish);
		// The skip button is only shown once war progress reaches 1006.
		if (GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getWarProgress() >= 1006) {
			this._finishButton.setVisibility(View.VISIBLE);
		} else {
			this._finishButton.setVisibility(View.GONE);
		}
		this._finishButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Stops the video so that playback ends early. The button is then hidden until a
				// replay shows it again.
				DuelView.this._duelVideo.stop();
				DuelView.this._finishButton.setVisibility(View.INVISIBLE);
			}
		});

		this._duelSpeedUp.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Each tap flips the state, swaps the pressed or normal background and passes the
				// new state to DuelVideo.
				speedUpStatus = !speedUpStatus;
				if (speedUpStatus) {
					_duelSpeedUp.setBackgroundResource(R.drawable.duel_speed_up_pressed);
				} else {
					_duelSpeedUp.setBackgroundResource(R.drawable.duel_speed_up_normal);
				}
				DuelView.this._duelVideo.doubleSpeedUp(speedUpStatus);
			}
		});

		this._resultPanel.setVisibility(INVISIBLE);
		this.addView(this._resultPanel);

		// Registers this view for DuelVideo's troop-action-end and buff-state callbacks.
		_duelVideo.setTroopActionEndListener(this);
		_duelVideo.setTroopBuffStateListener(this);
		_bout = (ImageView) findViewById(R.id.duel_tBout);

		setOnTouchListener(new OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Returns false, so the touch is not consumed after DuelTips has checked the
				// tapped point.
				DuelTips.clickTips(event.getX(), event.getY());
				return false;
			}
		});
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		SharedPreferences sp = PreferenceManager.getInstance();
		// The key holds the player id, so each account keeps its own setting. For example, player
		// 123 uses "123_duel_speed_up", which defaults to false.
		String key = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getPlayerId() + "_duel_speed_up";
		speedUpStatus = sp.getBoolean(key, false);
		// The stored state is applied to the video and the button before any playback.
		_duelVideo.doubleSpeedUp(speedUpStatus);
		if (speedUpStatus) {
			_duelSpeedUp.setBackgroundResource(R.drawable.duel_speed_up_pressed);
		} else {
			_duelSpeedUp.setBackgroundResource(R.drawable.duel_speed_up_normal);
		}
		Log.i("gg", "attach   speedUpStatus:" + speedUpStatus);
	}

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();

		SharedPreferences sp = PreferenceManager.getInstance();
		String key = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getPlayerId() + "_duel_speed_up";
		SharedPreferences.Editor editor = sp.edit();
		editor.putBoolean(key, speedUpStatus);
		// commit writes synchronously, so the choice is stored before the view is gone.
		editor.commit();
		Log.i("gg", "deteach  speedUpStatus:" + speedUpStatus);
	}

	/**
	 * Hides every icon on both sides. The loop bounds match the 2x5 array.
	 */
	private void resetVisibility() {
		for (int i = 0; i < 2; i++) {
			for (int j = 0; j < 5; j++) {
				skillIncreases[i][j].setVisibility(View.GONE);
			}
		}
	}

	@Override
	public void playFightStartAnim() {

	}

	@Override
	public void startDuelVideo(DuelData duelData, String battleId, String battleUrl) {
		// Picks the background music at random from r in 0..99. Values 60–99 give fight music
		// (40%), 30–59 give map music (30%) and 0–29 give war music (30%). For example, r = 45
		// plays map music.
		int r = new Random(UUID.randomUUID().getMostSignificantBits()).nextInt(100);
		if (r >= 60) {
			GameMain.getInstance().getAudioManager().playMusic(Musics.BGM_Fight);
		} else if (r >= 30) {
			GameMain.getInstance().getAudioManager().playMusic(Musics.BGM_Map);
		} else {
			GameMain.getInstance().getAudioManager().playMusic(Musics.BGM_War);
		}

		((TextView) findViewById(R.id.duel_tvBattleId)).setText("战报ID:" + battleId);
		((TextView) findViewById(R.id.duel_tvBattleId)).setVisibility(Config.instance().IS_LOG ? VISIBLE : GONE);

		// The battle id and URL stored on the result panel are later read by the share button.
		_duelVideo.play(duelData);
		_resultPanel.setBattleId(battleId);
		_resultPanel.setBattleUrl(battleUrl);
		this._atkMaxSoldierNum = duelData.getAtkMaxSoldierNum();
		this._defMaxSoldierNum = duelData.getDefMaxSoldierNum();

		_nameL.setText(duelData.getAttackerArmyData().getName());
		_nameR.setText(duelData.getDefenderArmyData().getName());
		_levelL.setText("LV:" + (int) duelData.getAttackerArmyData().getLevel());
		_levelR.setText("LV:" + (int) duelData.getDefenderArmyData().getLevel());

		int attackHeadId = duelData.getAtkHeadId();
		Bitmap attackHead = GeneralHeadImageMgr.getInstance().getData(attackHeadId);
		_headL.setBackgroundDrawable(new BitmapDrawable(getResources(), attackHead));
		_headL.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

		int defendHeadId = duelData.getDefHeadId();
		Bitmap defendHead = GeneralHeadImageMgr.getInstance().getData(defendHeadId);
		_headR.setBackgroundDrawable(new BitmapDrawable(getResources(), defendHead));
		_headR.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

		// The initial bars use the starting soldier counts. For example, 300 of 1200 gives a rate
		// of 0.25, so 57 of 228 pixels are filled.
		if (this._atkMaxSoldierNum > 0 && this._defMaxSoldierNum > 0) {

			_barL.setImageBitmap(BloodBar.getLeft((float) duelData.getAtkInitSoldierNum() / (float) this._atkMaxSoldierNum));
			_barR.setImageBitmap(BloodBar.getRight((float) duelData.getDefInitSoldierNum() / (float) this._defMaxSoldierNum));

		}
	}

	@Override
	public DuelResultView getDuelResultView() {
		return this._resultPanel;
	}

	@Override
	public void onTroopActionEnd() {
		// post queues run() on this view's UI thread, so the bars and round image are set there.
		post(this);
	}

	@Override
	public void run() {
		// Index 0 is the left (attacker) army and index 1 is the right (defender) army. The same
		// max counts as in startDuelVideo are used as denominators.
		int curL = _duelVideo.getArmyCurrentSoldier(0);
		int curR = _duelVideo.getArmyCurrentSoldier(1);

		if (this._atkMaxSoldierNum > 0 && this._defMaxSoldierNum > 0) {
			_barL.setImageBitmap(BloodBar.getLeft((float) curL / this._atkMaxSoldierNum));
			_barR.setImageBitmap(BloodBar.getRight((float) curR / this._defMaxSoldierNum));

			// 显示的回合数最多为30
			int showBoutCount = this._duelVideo.getBigBoutCount() + 1;
			if (showBoutCount > 30) {
				showBoutCount = 30;
			}

			// Builds the number image from digit strip 6 with ImgNumber, then recycles the strip
			// once the number bitmap exists.
			Bitmap numberImage = DuelResourceMrg.loadTextImage(6);
			Bitmap numberBitmap = ImgNumber.fromAssert(numberImage, showBoutCount).getBitmap();
			numberImage.recycle();
			_bout.setImageBitmap(numberBitmap);

			// In high-definition Thai builds, the label image and the number are drawn side by
			// side into one bitmap. Its width is the sum of both widths, and the view background
			// is cleared.
			if (ClientConfig.isHighDefinitionMode() && UnionSet.isThai) {
				_bout.setBackgroundDrawable(null);
				Bitmap huihe = BitmapFactory.decodeResource(GameMain.getInstance().getActivity().getResources(), R.drawable.duel_number);
				Bitmap b = Bitmap.createBitmap(huihe.getWidth() + numberBitmap.getWidth(), huihe.getHeight(), Bitmap.Config.ARGB_8888);
				Canvas c = new Canvas(b);
				c.drawBitmap(huihe, 0, 0, null);		
				c.drawBitmap(numberBitmap, huihe.getWidth(), 0f, null);
				
				c.save();
				c.restore();
				_bout.setImageBitmap(b);
			}
			
			// In Vietnam builds the same composition is done, but the number starts 20 pixels
			// before the label's right edge.
			if (UnionSet.isVietnamVersion) {
				_bout.setBackgroundDrawable(null);
				Bitmap huihe = BitmapFactory.decodeResource(GameMain.getInstance().getActivity().getResources(), R.drawable.duel_number);
				Bitmap b = Bitmap.createBitmap(huihe.getWidth() + numberBitmap.getWidth(), huihe.getHeight(), Bitmap.Config.ARGB_8888);
				Canvas c = new Canvas(b);
				c.drawBitmap(huihe, 0, 0, null);		
				c.drawBitmap(numberBitmap, huihe.getWidth()-20, 0f, null);
				
				c.save();
				c.restore();
				_bout.setImageBitmap(b);
			}
		}
	}

	@Override
	public void hideFinishBtn() {
		_finishButton.setVisibility(View.INVISIBLE);
	}

	@Override
	public void onBigBoutEnd(DuelData duelData) {
		for (int i = 0; i < 2; i++) {
			// Calls updateBout on both armies before updateBuffState reads their bout lists, so
			// the icons reflect the new round.
			duelData.getArmyData(i).updateBout();
		}
		updateBuffState(duelData);
	}

	@Override
	public void updateBuffState(final DuelData duelData) {
		final DuelData _duelData = duelData;
		// Icon changes run on the UI thread through post. The final copy is what the anonymous
		// Runnable captures.
		post(new Runnable() {

			@Override
			public void run() {
				for (int i = 0; i < 2; i++) {
					ArrayList<DuelBuffData> buffDatas = _duelData.getArmyData(i).getBout();
					for (int j = 0; j < buffDatas.size(); j++) {
						DuelBuffData buffData = buffDatas.get(j);
						// Buff j of army i is shown in icon slot j of that side.
						ImageView imageView = skillIncreases[i][j];
						int effetType = buffDatas.get(j).getEffectType();
						// A buff with bouts left is shown: types 36 and 38 get the attack image,
						// and 37 and 39 get the defense image. Any other type keeps its previous
						// background. A buff at zero bouts hides its slot.
						if (buffData.getBout() > 0) {
							// 36、38为攻击加成，37、39为防御加成
							if (effetType == 36 || effetType == 38) {
								imageView.setBackgroundResource(R.drawable.duel_attack_increase);
							} else if (effetType == 37 || effetType == 39) {
								imageView.setBackgroundResource(R.drawable.duel_defense_increase);
							}
							imageView.setVisibility(View.VISIBLE);
						} else {
							imageView.setVisibility(View.GONE);
						}
					}
				}
			}
		});
	}

	@Override
	public void recordLocation() {
		this._resultPanel.recordLocation();
	}

	/**
	 * Draws soldier bars by copying part of a cached source bitmap. prepare must run before
	 * getLeft or getRight, which draw from the cached bitmaps, and recycle releases them.
	 */
	public static class BloodBar {
		private static Bitmap org_left = null;
		private static Bitmap org_right = null;

		public static void prepare() {

			org_left = BitmapFactory.decodeResource(GameMain.getInstance().getActivity().getResources(), R.drawable.blood_left);
			org_right = BitmapFactory.decodeResource(GameMain.getInstance().getActivity().getResources(), R.drawable.blood_right);
		}

		public static void recycle() {
			org_left.recycle();
			org_left = null;
			org_right.recycle();
			org_right = null;
		}

		public static Bitmap getLeft(float rate) {
			// The bar is 228x16 on screens above 800x480 and 134x10 otherwise.
			int w = 228;
			int h = 16;
			if (!ClientConfig.isOver800x480()) {
				w = 134;
				h = 10;
			}

			Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
			// rw is the filled width, capped at the full width. A rate of zero or below leaves the
			// bitmap fully transparent. For example, 0.5 on a 228-pixel bar gives 114 pixels.
			int rw = (int) (w * rate);
			if (rw > w) {
				rw = w;
			}
			if (rw > 0) {
				Canvas c = new Canvas(b);
				// The left bar fills from its left edge, copying the same region of the source.
				c.drawBitmap(org_left, new Rect(0, 0, rw, h), new Rect(0, 0, rw, h), null);
				c.save();
				c.restore();
			}

			return b;
		}

		public static Bitmap getRight(float rate) {

			int w = 228;
			int h = 16;
			if (!ClientConfig.isOver800x480()) {
				w = 134;
				h = 10;
			}

			Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
			// The width is computed and capped the same way as in getLeft.
			int rw = (int) (w * rate);
			if (rw > w) {
				rw = w;
			}
			if (rw > 0) {
				Canvas c = new Canvas(b);
				// The right bar fills from its right edge. With w = 228 and rw = 114, source
				// columns 114 to 228 are copied to the same place.
				c.drawBitmap(org_right, new Rect(w - rw, 0, w, h), new Rect(w - rw, 0, w, h), null);
				c.save();
				c.restore();
			}

			return b;
		}

	}

	static long nowTime = 0;
	static long sendLastTime = 0;

}
