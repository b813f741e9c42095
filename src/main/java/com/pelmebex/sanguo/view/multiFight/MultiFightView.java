/*
 * Hosts a multi-player battle replay: MultiFightVideo plays the fight, and when it ends message
 * -552 brings the MultiFightData, whose type picks one of three result screens. Children are
 * looked up, and the result panel and banner overlay are added, in onFinishInflate, so startVideo
 * and the handlers depend on inflation having finished. The message handlers live in the inner
 * BindProcessor, which is bound when the view attaches to a window and unbound when it detaches.
 * The finish, replay and return buttons switch between the video and the result screen.
 */
package com.pelmebex.sanguo.view.multiFight;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.audio.music.Musics;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.model.battle.MultiFightData;
import com.pelmebex.sanguo.view.battleNetTeam.BattleNetTeamResultView;
import com.pelmebex.sanguo.view.kindomFight.KindomFightResultView;
import com.pelmebex.sanguo.view.multiFight.resultPanel.MultiFightResultView;
import com.pelmebex.sanguo.view.multiFight.video.MultiFightVideo;

import java.util.Random;
import java.util.UUID;

public class MultiFightView extends RelativeLayout {
	private MultiFightResultView _resultPanel;
	private MultiFightDialog _multiFightDialog;
	private MultiFightVideo _video;

	/**
	 * Must be declared before _bindManager, because field initializers run in order and the
	 * manager is given this processor.
	 */
	private BindProcessor _bindProcessor = new BindProcessor();
	private BindManager _bindManager = new BindManager(_bindProcessor);

	private View _finishButton;
	String _battleId;

	Rect _srcRect;
	Rect _dstRect;

	Bitmap _buffBitmap;
	Canvas _buffCanvas;

	public MultiFightView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Picks background music at random, shows the battle id and hands the data to the video;
	 * isDirectShowResult is passed straight to MultiFightVideo.play.
	 */
	public void startVideo(MultiFightData mfd, String battleId,
			boolean isDirectShowResult) {
		_battleId = battleId;
		// 根据播放几率来决定播放的战斗意境
		int r = new Random(UUID.randomUUID().getMostSignificantBits())
				.nextInt(100);
		// r is 0..99: 60-99 (40%) plays BGM_Fight, 30-59 (30%) plays BGM_War and 0-29 (30%) plays
		// BGM_Map.
		if (r >= 60)
			GameMain.getInstance().getAudioManager().playMusic(Musics.BGM_Fight);
		else if (r >= 30)
			GameMain.getInstance().getAudioManager().playMusic(Musics.BGM_War);
		else
			GameMain.getInstance().getAudioManager().playMusic(Musics.BGM_Map);

		((TextView) findViewById(R.id.MultiFight_tvBattleId)).setText("战报ID:"
				+ battleId);
		_video.play(mfd, isDirectShowResult);
	}

	@Override
	public void onFinishInflate() {
		super.onFinishInflate();

		_video = (MultiFightVideo) findViewById(R.id.MultiFight_video);
		// Inflated without a parent and added below with centred, full-size params. It starts
		// invisible until a -552 message fills and shows it.
		_resultPanel = (MultiFightResultView) GameMain.getInstance().getActivity().getLayoutInflater().inflate(R.layout.mutil_fight_result, null);
		_resultPanel.setReplayButtonOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Hides the panel, restarts the video and brings back the finish button that
				// hideFinishBtn hid.
				_resultPanel.setResultPanelVisible(false);
				_video.rePlay();
				_finishButton.setVisibility(View.VISIBLE);
			}
		});
		_resultPanel.setReturnButtonOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				_resultPanel.setResultPanelVisible(false);
				// Clears the battle view from the stage, posts message -551 to the main thread and
				// switches the music back to BGM_War.
				GameMain.getInstance().getGameStage().setBattleView(null);
				GameMain.getInstance().sendMsgToMainThread(
						MessageFactory
								.creatMessage(-551));
				GameMain.getInstance().getAudioManager().playMusic(Musics.BGM_War);
			}
		});
		_finishButton = findViewById(R.id.MultiFight_btnFinish);
		_finishButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Stops the video early; the button stays hidden until a replay shows it again.
				_video.stop();
				_finishButton.setVisibility(View.INVISIBLE);
			}
		});
		_resultPanel.setVisibility(View.INVISIBLE);
		LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT);
		lp.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
		lp.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
		addView(_resultPanel, lp);
		// Added last so the banner overlay is drawn above both the video and the result panel.
		_multiFightDialog = new MultiFightDialog(getContext());
		addView(_multiFightDialog);
	}

	public void hideFinishBtn() {
		_finishButton.setVisibility(View.INVISIBLE);
	}

	@Override
	public void onAttachedToWindow() {
		// Registers BindProcessor's data and @BindToMessage handlers; unbindAll in
		// onDetachedFromWindow removes both.
		_bindManager.bindIBindableToData(_bindProcessor);
		_bindManager.bindIBindableToMessage(_bindProcessor);
	}

	@Override
	public void onDetachedFromWindow() {
		_bindManager.unbindAll();
	}

	/**
	 * Keeps the two child-window result views in fields, so they are reused across play ends for
	 * as long as this view exists.
	 */
	private class BindProcessor implements IBindable {
		KindomFightResultView _resultView = null;
		BattleNetTeamResultView battleNetTeamResultView = null;
		@Override
		public boolean isBindValid() {
			return true;
		}

		@BindToMessage(-552)
		public void onPlayEnd(Message msg) {
			// msg.obj must be a MultiFightData. Types 3 and 4 each use a child window on the game
			// stage, and every other type uses the in-view result panel.
			final MultiFightData _multiFightData = (MultiFightData) msg.obj;
			if(_multiFightData.getType()== 3){
				// Inflation, update and the replay listener happen only on first use; later play
				// ends reuse the same view and just set it as the child window again.
				if (_resultView == null) {
					_resultView = (KindomFightResultView) GameMain.getInstance().getActivity().getLayoutInflater().inflate(R.layout.kindomfight_result, null);
					_resultView.update(_multiFightData);
					_resultView.setReplayButtonOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							// Replay closes the child window, restarts the video and shows the
							// finish button again.
							GameMain.getInstance().getGameStage().setChildWindow(null,false);
							_video.rePlay();
							_finishButton.setVisibility(View.VISIBLE);
						}
					});
				}
				GameMain.getInstance().getGameStage().setChildWindow(_resultView,true);
			}else if(_multiFightData.getType()==4){
				if (battleNetTeamResultView == null) {
					battleNetTeamResultView = (BattleNetTeamResultView) GameMain.getInstance().getActivity().getLayoutInflater().inflate(R.layout.battlenetteam_result_view, null);
					battleNetTeamResultView.update(_multiFightData);
					battleNetTeamResultView.setReplayButtonOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View arg0) {
							GameMain.getInstance().getGameStage().setChildWindow(null,false);
							_video.rePlay();
							_finishButton.setVisibility(View.VISIBLE);
						}
					});
				}
				GameMain.getInstance().getGameStage().setChildWindow(battleNetTeamResultView,true);
			}else {
				_resultPanel.setDetail(_multiFightData);
				_resultPanel.setResultPanelVisible(true);
				hideFinishBtn();
			}
		}

		@BindToMessage(-555)
		public void show_dialog(Message msg) {
			// Reads the keys written by MultiFightDialog.showDialog; each message shows one
			// banner.
			byte category = msg.getData().getByte("category");
			byte dialogType = msg.getData().getByte("dialogType");
			int winNum = msg.getData().getInt("winNum");
			_multiFightDialog.show(category, dialogType, winNum);
		}

	}
}
