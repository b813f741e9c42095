/*
 * Push-to-talk voice recording panel: holding the record button starts the recorder, a two-sided
 * wave animation and a 100 ms progress timer. Releasing the button, or running past the time
 * limit, stops all three and then either rejects a clip under 3 seconds or asks for its text
 * conversion. The conversion text arrives through changeVoiceResult, which shows it and brings
 * back the button layout. Timer ticks and text updates both go through VoiceHandler, so every UI
 * change runs on that handler's thread. The isRecorderVoiceStart and isRecorderVoiceEnd flags make
 * press and release alternate, so a repeated touch event does nothing;
 * RecorderVoiceViewController, created after inflation, wires the listeners.
 */
package com.pelmebex.sanguo.view.chat.recordervoice;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.chat.waitpanel.WaitPanelView;
import com.pelmebex.sanguo.view.common.ToastMgr;
import com.pelmebex.sanguo.view.union.UnionSet;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 录音主界面
 */
public class RecorderVoiceView extends GameViewBase<IRecorderVoiceView>
		implements IRecorderVoiceView {

	// 录音时间进度条时间上限
	private static final int PROGRESS_MAX = 20;
	// 每秒钟刷新率
	private static final int PROGRESS_RATE = 10;
	// 表现出来的时间
	private int currentTime = 0;
	// 录音开始标志
	private boolean isRecorderVoiceStart = true;
	// 录音结束标志
	private boolean isRecorderVoiceEnd = false;
	/**
	 * Null until the first changeVoiceResult call; the controller reads it through getVoiceText
	 * when an upload succeeds.
	 */
	private String voiceText;// 语音转文字后的信息
	// 语音转文字后,文字显示上限
	private final static int WORDS_MAX = 50;

	/**
	 * Three wave images per side, filled in init; animRunnable reveals them in index order.
	 */
	private ImageView[] recorder_voice_left;
	private ImageView[] recorder_voice_right;
	/**
	 * Animation step in the range 0 to 3; reset to 0 on release, so the next recording restarts at
	 * step 1.
	 */
	private int currentAimTime = 0;
	private Handler animHandler = new Handler();
	private Runnable animRunnable = new Runnable() {

		@Override
		public void run() {
			// Advances one step every 200 ms: step 0 hides all six images and steps 1 to 3 each
			// add one more pair, so the waves build up and then clear. Steps 2 and 3 leave the
			// lower indices untouched and rely on the step before having made them visible.
			currentAimTime = (currentAimTime + 1) % 4;
			switch (currentAimTime) {
			case 0:
				recorder_voice_left[0].setVisibility(View.INVISIBLE);
				recorder_voice_left[1].setVisibility(View.INVISIBLE);
				recorder_voice_left[2].setVisibility(View.INVISIBLE);
				recorder_voice_right[0].setVisibility(View.INVISIBLE);
				recorder_voice_right[1].setVisibility(View.INVISIBLE);
				recorder_voice_right[2].setVisibility(View.INVISIBLE);
				break;
			case 1:
				recorder_voice_left[0].setVisibility(View.VISIBLE);
				recorder_voice_left[1].setVisibility(View.INVISIBLE);
				recorder_voice_left[2].setVisibility(View.INVISIBLE);
				recorder_voice_right[0].setVisibility(View.VISIBLE);
				recorder_voice_right[1].setVisibility(View.INVISIBLE);
				recorder_voice_right[2].setVisibility(View.INVISIBLE);
				break;
			case 2:
				recorder_voice_left[1].setVisibility(View.VISIBLE);
				recorder_voice_left[2].setVisibility(View.INVISIBLE);
				recorder_voice_right[1].setVisibility(View.VISIBLE);
				recorder_voice_right[2].setVisibility(View.INVISIBLE);
				break;
			case 3:
				recorder_voice_left[2].setVisibility(View.VISIBLE);
				recorder_voice_right[2].setVisibility(View.VISIBLE);
				break;
			}
			// Reschedules itself; the loop ends only when releaseVoiceBtn removes the callback.
			animHandler.postDelayed(this, 200);
		}
	};

	public RecorderVoiceView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public RecorderVoiceView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public RecorderVoiceView(Context context) {
		super(context);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// Views are looked up only after inflation, when the children exist; the controller
		// installs its listeners into them later.
		init();
		IRecorderVoiceView iRecorderVoiceView = this;
		RecorderVoiceViewController viewController = new RecorderVoiceViewController(
				iRecorderVoiceView);
		this.setController(viewController);
	}

	private LinearLayout recorder_voice_left_layout;// 左侧波浪
	private LinearLayout recorder_voice_right_layout;// 右侧波浪
	private RoundProgressBar recorder_voice_progressbar;// 录音时间进度条
	private ImageButton recorder_voice_btn;// 录音按钮
	private RelativeLayout recorder_voice_total_layout;
	private LinearLayout recorder_voice_btn_layout;
	private Button recorder_voice_audition_btn;
	private Button recorder_voice_send_btn;
	private TextView recorder_voice_rechange_tv;

	/**
	 * 初始化
	 */
	private void init() {
		recorder_voice_total_layout = (RelativeLayout) findViewById(R.id.recorder_voice_total_layout);
		recorder_voice_rechange_tv = (TextView) findViewById(R.id.recorder_voice_rechange_tv);
		recorder_voice_left_layout = (LinearLayout) findViewById(R.id.recorder_voice_left_layout);
		recorder_voice_right_layout = (LinearLayout) findViewById(R.id.recorder_voice_right_layout);
		recorder_voice_progressbar = (RoundProgressBar) findViewById(R.id.recorder_voice_progressbar);
		recorder_voice_btn = (ImageButton) findViewById(R.id.recorder_voice_btn);
		recorder_voice_btn_layout = (LinearLayout) findViewById(R.id.recorder_voice_btn_layout);
		recorder_voice_audition_btn = (Button) findViewById(R.id.recorder_voice_audition_btn);
		recorder_voice_send_btn = (Button) findViewById(R.id.recorder_voice_send_btn);
		recorder_voice_left = new ImageView[3];
		recorder_voice_left[0] = (ImageView) findViewById(R.id.recorder_voice_left_01);
		recorder_voice_left[1] = (ImageView) findViewById(R.id.recorder_voice_left_02);
		recorder_voice_left[2] = (ImageView) findViewById(R.id.recorder_voice_left_03);
		recorder_voice_right = new ImageView[3];
		recorder_voice_right[0] = (ImageView) findViewById(R.id.recorder_voice_right_01);
		recorder_voice_right[1] = (ImageView) findViewById(R.id.recorder_voice_right_02);
		recorder_voice_right[2] = (ImageView) findViewById(R.id.recorder_voice_right_03);
		
		// These four region flags hide the converted-text box, and the same check is repeated at
		// every place that makes the box visible again.
		if (UnionSet.isKoreaVersion || UnionSet.isChineseTraditionalVersion
				|| UnionSet.isThai || UnionSet.isVietnamVersion) {
			// 隐藏文本显示框
			recorder_voice_rechange_tv.setVisibility(View.GONE);
		}
		// 进度条上限：20秒，每秒刷新PROGRESS_RATE次
		recorder_voice_progressbar.setMax(20 * PROGRESS_RATE + 0);

	}

	@Override
	public void setVoiceBtnListener(OnTouchListener l) {
		recorder_voice_btn.setOnTouchListener(l);
	}

	@Override
	public void pressVoiceBtn() {
		// 判断开始
		if (isRecorderVoiceStart) {
			// Clearing the start flag turns a repeated DOWN into a no-op until release sets it
			// back.
			isRecorderVoiceStart = false;
			// The button layout and any earlier text stay hidden while recording and reappear only
			// when a conversion result is handled.
			recorder_voice_btn_layout.setVisibility(View.INVISIBLE);
			recorder_voice_rechange_tv.setVisibility(View.INVISIBLE);
			if (UnionSet.isKoreaVersion || UnionSet.isChineseTraditionalVersion
					|| UnionSet.isThai || UnionSet.isVietnamVersion) {
				// 隐藏文本显示框
				recorder_voice_rechange_tv.setVisibility(View.GONE);
			}
			recorder_voice_left_layout.setVisibility(View.VISIBLE);
			recorder_voice_right_layout.setVisibility(View.VISIBLE);
			animHandler.post(animRunnable);
			// A new Timer is made for each recording because a cancelled Timer cannot be scheduled
			// again. Its task runs on the timer's own thread, so it only posts RECORDER_VOICE_TIME
			// and leaves the UI work to VoiceHandler.
			timerProBar = new Timer();
			timerProBarTask = new TimerTask() {

				@Override
				public void run() {
					VoiceHandler.sendEmptyMessage(RECORDER_VOICE_TIME);
				}
			};
			int delayTime = 0;
			// Delay 0 and period 1000 / 10 = 100 ms, so currentTime counts tenths of a second
			// starting at once.
			timerProBar.schedule(timerProBarTask, delayTime,
					1000 / PROGRESS_RATE);
			RecorderVoice.getInstance().startRecorder();
			// Arming the end flag lets releaseVoiceBtn act once for this recording.
			isRecorderVoiceEnd = true;

		}
	}

	@Override
	public void releaseVoiceBtn() {
		// Runs once per recording because the flag is cleared at once: a later UP after an
		// automatic timeout release, or a CANCEL following UP, does nothing.
		if (isRecorderVoiceEnd) {
			GameMain.getInstance().sendMsgToMainThread(
					MessageFactory.creatMessage(-108));
			isRecorderVoiceEnd = false;
			animHandler.removeCallbacks(animRunnable);
			timerProBar.cancel();
			RecorderVoice.getInstance().stopRecorder();
			recorder_voice_left_layout.setVisibility(View.INVISIBLE);
			recorder_voice_right_layout.setVisibility(View.INVISIBLE);
			// currentTime counts 100 ms ticks, so fewer than 3 * 10 = 30 ticks (under about 3 s)
			// rejects the clip with message -109 and a toast, and the button layout stays hidden.
			// Otherwise conversion is requested, and the layout is shown again only when
			// changeVoiceResult posts a result.
			if (currentTime < 3 * PROGRESS_RATE) {
				GameMain.getInstance().sendMsgToMainThread(
						MessageFactory.creatMessage(-109));
				ToastMgr.getInstance().showToast("录音3秒后才可以发送给大家哦！");
			} else {
				ChangeRecorderVoiceFromBaidu.getInstance()
						.changeDefRecordeVoice();
			}
			// Resets the tick count, the animation step and the start flag so the next press
			// begins afresh.
			currentTime = 0;
			currentAimTime = 0;
			isRecorderVoiceStart = true;
		}
	}

	@Override
	public void setAuditionBtn(OnClickListener l) {
		recorder_voice_audition_btn.setOnClickListener(l);
	}

	@Override
	public void setSendBtn(OnClickListener l) {
		recorder_voice_send_btn.setOnClickListener(l);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {

		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			// A DOWN outside the panel layout's left, right, top and bottom closes the main
			// window. Those bounds are in the layout's parent coordinates, and the event
			// coordinates are relative to this view.
			if (event.getX() < recorder_voice_total_layout.getLeft()
					|| event.getX() > recorder_voice_total_layout.getRight()
					|| event.getY() < recorder_voice_total_layout.getTop()
					|| event.getY() > recorder_voice_total_layout.getBottom()) {
				GameMain.getInstance().getGameStage()
						.setMainWindow(null, true);
			}
		}
		// The event still goes to the default handling in both cases.
		return super.onTouchEvent(event);
	}

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// Shuts down the recorder and playback when the panel leaves the window.
		RecorderVoice.getInstance().destory();// 关闭本地录音
		PlayRecorderVoice.getInstance().stopPlaying();// 关闭播放录音
	}

	@Override
	public String getVoiceText() {
		return voiceText;
	}

	/**
	 * 字数限制
	 * 
	 * @param voiceText
	 * @param MAX
	 * @return
	 */
	private String limitTextShow(String voiceText, int MAX) {
		// Text of MAX characters or more is cut to its first MAX - 1 characters and gets "......"
		// appended: with MAX 50, a 50-character text becomes 49 characters plus the dots. Shorter
		// text is returned as held in the voiceText field, and the text must not be null because
		// length() is called on it.
		String newVoiceText = "";
		// 超过WORDS_MAX个字，就给摁掉
		if (voiceText.length() >= MAX) {
			newVoiceText = voiceText.substring(0, MAX - 1);
			newVoiceText += "......";
		} else {
			newVoiceText = this.voiceText;
		}
		return newVoiceText;
	}

	/**
	 * 显示等待圈
	 */
	private void showWitePanel() {
		// Inflates the wait panel layout and shows it as a popup on the game stage.
		WaitPanelView physicstaterView = (WaitPanelView) GameMain.getInstance()
				.getActivity().getLayoutInflater()
				.inflate(R.layout.wait_panel_ly, null);
		GameMain.getInstance().getGameStage()
				.setPopupWindow(physicstaterView, true);
	}

	// ======================RegardingHandler Start
	private Timer timerProBar = null;
	private TimerTask timerProBarTask = null;

	/** Handler控制标识 **/
	private static final int RECORDER_VOICE_WORD_CHANGE = 0;
	private static final int RECORDER_VOICE_TIME = 1;

	/** Handler **/
	private Handler VoiceHandler = new Handler() {
		// Built with the default constructor, so messages run on the Looper of the thread that
		// created the view; the timer thread and changeVoiceResult both post here.
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case RECORDER_VOICE_TIME: {
				// Ticks 1 to 200 advance the bar and ticks 201 to 203 hold it at the maximum of
				// 200. Tick 204, about 20.3 s after the press because the first tick is immediate,
				// calls releaseVoiceBtn, which cancels the timer.
				currentTime += 1;
				if (currentTime <= PROGRESS_MAX * PROGRESS_RATE
						+ 3) {
					if (currentTime <= PROGRESS_MAX * PROGRESS_RATE) {
						recorder_voice_progressbar.setProgress(currentTime);
					} else {
						recorder_voice_progressbar.setProgress(PROGRESS_MAX
								* PROGRESS_RATE);
					}
				} else {
					// 录音时间超限闭控上限制
					releaseVoiceBtn();
				}
				break;
			}
			case RECORDER_VOICE_WORD_CHANGE: {
				// Sends message -109, shortens the text to WORDS_MAX, shows it unless a region
				// flag hides it, and brings back the button layout.
				GameMain.getInstance().sendMsgToMainThread(
						MessageFactory
								.creatMessage(-109));
				// The stored field is replaced by the shortened form, so getVoiceText later
				// returns the truncated text too.
				voiceText = limitTextShow(voiceText, WORDS_MAX);
				recorder_voice_rechange_tv.setText(voiceText);
				recorder_voice_rechange_tv.setVisibility(View.VISIBLE);
				if (UnionSet.isKoreaVersion
						|| UnionSet.isChineseTraditionalVersion
						|| UnionSet.isThai || UnionSet.isVietnamVersion) {
					// 隐藏文本显示框
					recorder_voice_rechange_tv.setVisibility(View.GONE);
				}
				recorder_voice_btn_layout.setVisibility(View.VISIBLE);
				break;
			}
			default:
				break;
			}
			super.handleMessage(msg);
		}
	};

	@Override
	public void changeVoiceResult(String text) {
		// The text is stored before posting so the handler reads the new value; the view update
		// itself runs on VoiceHandler's thread.
		voiceText = text;
		VoiceHandler.sendEmptyMessage(RECORDER_VOICE_WORD_CHANGE);
	}
	// ======================RegardingHandler End

}
