/*
 * Shows the countdown of an automatic sweep, lets the player pay gold to finish it at once or
 * cancel it, and closes when it ends. Inflation wires the buttons and registers the view as a
 * time-tick listener. On each tick, onTimeTick recomputes the remaining seconds from the model's
 * finish time, then updates both the label and the gold price quoted in the finish-now dialog.
 * Finish-now and cancel send requests whose replies the controller handles. A successful
 * finish-now calls clearCdSuccess, which sets isClearCd so that -6801 is not sent if a tick later
 * reaches the end.
 */
package com.pelmebex.sanguo.view.passGateKillGeneral.sweep;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.TimeTickTask;
import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.common.MsgDialog;

public class PassGateKillGeneralSweepView extends GameViewBase<IPassGateKillGeneralSweepView> implements IPassGateKillGeneralSweepView, TimeTickTask.TimeTickListener {

	private RelativeLayout passGateKillGeneralSweepParent = null;
	private TextView passGateKillGeneralSweepLeftTime = null;

	private ImageView passGateKillGeneralClearSweepCd = null;
	private Button passGateKillGeneralCancelSweep = null;
	private ImageView passGateKillGeneralSweepClose = null;
	
	private int sweepFinishTime = 0;
	/**
	 * Gold price quoted in the finish-now dialog. It stays 0 until the first tick with time left
	 * sets it, and afterwards keeps the value from the last such tick.
	 */
	private int clearSweepCdSpend = 0;
	
	/**
	 * Set only by clearCdSuccess and read only in onTimeTick, where it suppresses the end
	 * notification.
	 */
	private boolean isClearCd =false;
	

	public PassGateKillGeneralSweepView(Context context) {
		super(context);
	}

	public PassGateKillGeneralSweepView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public PassGateKillGeneralSweepView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	/**
	 * Unregisters from the tick source so GameMain stops calling onTimeTick on a detached view;
	 * this class adds the listener only in initViews.
	 */
	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		GameMain.getInstance().removeTimeTickListener(this);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();

		initViews();
		// Focus is requested so this view receives key events, which onKeyDown needs in order to
		// swallow the back key.
		this.setFocusable(true);
		this.setFocusableInTouchMode(true);
		this.requestFocus();
	}

	private void initViews() {
		passGateKillGeneralSweepParent = (RelativeLayout) this.findViewById(R.id.passGateKillGeneral_sweepParent);
		passGateKillGeneralSweepLeftTime = (TextView) this.findViewById(R.id.passGateKillGeneral_sweepLeftTime);
		passGateKillGeneralClearSweepCd = (ImageView) this.findViewById(R.id.passGateKillGeneral_clearSweepCd);
		passGateKillGeneralCancelSweep = (Button) this.findViewById(R.id.passGateKillGeneral_cancelSweep);
		passGateKillGeneralSweepClose = (ImageView) this.findViewById(R.id.passGateKillGeneral_sweepClose);

		RelativeLayout.LayoutParams params;
		// Screens no larger than 960x640 in both dimensions, or densities outside 160–240 dpi,
		// fill the parent; anything else gets a fixed 800x480 pixel panel, e.g. 1280x720 at 240
		// dpi takes the else branch.
		if ((ClientConfig.getScreenWidth() <= 960 && ClientConfig.getScreenHeight() <= 640) || ClientConfig.getDensityDpi() < 160
				|| ClientConfig.getDensityDpi() > 240) {
			params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
					RelativeLayout.LayoutParams.MATCH_PARENT);
		} else {
			params = new RelativeLayout.LayoutParams(800, 480);
		}
		passGateKillGeneralSweepParent.setLayoutParams(params);

		passGateKillGeneralClearSweepCd.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				final MsgDialog msgDialog = MsgDialog.getInstance();
				// clearSweepCdSpend is read when the dialog opens, so the quoted price is the one
				// set by the most recent tick.
				msgDialog.setMessage(String.format("是否使用%s金币立刻完成扫荡", clearSweepCdSpend));
				msgDialog.setConfirm("使用").setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						msgDialog.close();
						// Request 6610 is paired with reply id 16610, whose handler in the
						// controller calls clearCdSuccess when the result code is 0.
						GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(6610), 16610);
					}
				});
				msgDialog.showAuto();
			}
		});

		passGateKillGeneralSweepClose.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Clears both the main window and the team window.
				GameMain.getInstance().getGameStage().setMainWindow(null, true);
				GameMain.getInstance().getGameStage().setTeamWindow(null, true);
			}
		});

		passGateKillGeneralCancelSweep.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				final MsgDialog msgDialog = MsgDialog.getInstance();
				msgDialog.setMessage("是否取消扫荡？一旦取消，再次扫荡时需重新计算扫荡时间。");
				msgDialog.setConfirm("").setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						msgDialog.close();
						// The 16611 reply handler in the controller closes the main window on
						// result 0; this view does nothing further itself.
						GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(6611), 16611);
					}
				});
				msgDialog.setCancel("放弃").setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						msgDialog.close();
					}
				});
				msgDialog.showAuto();
			}
		});
		
		// Registered once per inflation; the listener is removed either by onTimeTick when time
		// runs out or by onDetachedFromWindow.
		GameMain.getInstance().addTimeTickListener(this);
		this.setController(new PassGateKillGeneralSweepViewController(this));
	}

	@Override
	public void onTimeTick(long currentServerTime) {
		// Five seconds are added to the finish time, so the countdown ends five seconds after
		// getAutoKillFinishTime.
		long time= GameModel.getInstance().getModelDataRoot().getPassGateKillGeneralPlayerInfoModelData().getAutoKillFinishTime() + 5 - currentServerTime;
		Log.i("gaga", "time:"+time);
		if (time > 0) {
			long fen = time/60;
			long miao  = time -(fen*60);
			// Price is the remaining minutes rounded up, with a minimum of 1: 125 s is 2 min 5 s
			// and costs 3, 120 s costs 2, and 45 s costs 1.
			clearSweepCdSpend=(int) (fen==0?1:(miao==0?fen:(fen+1)));
			// Minutes and seconds are zero-padded to two digits, so 125 s shows as 02分05秒, while
			// minutes above 99 keep all their digits.
			String fenStr = fen <= 9 ?"0"+fen:String.valueOf(fen);
			String miaostr= miao <= 9 ?"0"+miao:String.valueOf(miao);
			passGateKillGeneralSweepLeftTime.setText(String.format("剩余时间：%1$s分%2$s秒",fenStr,miaostr));
		} else {
			// The end message is shown on the first tick where time is no longer positive, even if
			// that tick skips 0.
			if(time<=0) {
				if(!isClearCd){
					//没有手动清CD的话再通知处理
					GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-6801));
				}
				MsgDialog.getInstance().OpenMessage("恭喜！扫荡结束，扫荡时击败敌人的奖励已加在通关奖励中，请点击左上角宝箱领取！");
				GameMain.getInstance().getGameStage().setMainWindow(null, true);
			}
			// Removing the listener here makes the end message and window close run on a single
			// tick only.
			GameMain.getInstance().removeTimeTickListener(this);
		}
	}
	
	
	@Override
	public void clearCdSuccess() {
		isClearCd =true;
		// Shows the same end message as onTimeTick and closes the main window.
		MsgDialog.getInstance().OpenMessage("恭喜！扫荡结束，扫荡时击败敌人的奖励已加在通关奖励中，请点击左上角宝箱领取！");
		GameMain.getInstance().getGameStage().setMainWindow(null, true);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// The back key is consumed, so it never reaches the base class handler.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
