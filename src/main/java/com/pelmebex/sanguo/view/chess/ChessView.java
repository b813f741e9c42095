/*
 * A 6x6 board mini-game screen: it builds the grid of PieceView cells, attaches a
 * ChessViewController, and reads scores, remaining plays, the board and the round end time from
 * the chess model data in GameModel. While attached it receives server time ticks; each tick
 * updates the countdown and button visibility, and when the round time is reached it sends refresh
 * requests. Turn results are animated by posting one handler message per step, 1200 ms apart, that
 * replays the del and news grids, and the opening fade-in shows cells one at a time. The isPlaying
 * and isPlayingInit flags report whether either animation is still running.
 */
package com.pelmebex.sanguo.view.chess;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.Common;
import com.pelmebex.sanguo.common.TimeTickTask;
import com.pelmebex.sanguo.common.TypeConvert;
import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.chess.ChessTurnModelData;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.IOnKeyBackDown;
import com.pelmebex.sanguo.view.battleNet.BattleNetConstant;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.common.ToastMgr;
import com.pelmebex.sanguo.view.union.UnionSet;

import org.json.JSONObject;

public class ChessView extends GameViewBase<IChessView> implements IChessView,IOnKeyBackDown,TimeTickTask.TimeTickListener{
	ImageView _ivAnim = null;
	TextView _tvTop = null;
	TextView _tvTopYear = null;
	TextView _tvPlayNum = null;
	TextView _tvTime = null;
	TextView _tvScore = null;
	TextView _tvReward = null;
	TextView tvScoreLabel = null;
	Button _btnBegin = null;
	
	Button chess_btnBuy;//购买
	
	private TextView chess_tvRewardLabel;//领取奖励label
	
	private TextView chess_tvReward;//领取奖励
	
	Button chess_raward = null;//领取奖励
	
	/**
	 * Indexed [row][column] and filled only in onFinishInflate; every other method reads it
	 * without null checks, so they must run after inflation.
	 */
	PieceView[][] chessBorad = new PieceView[6][6];
	
	public ChessView(Context context) {
		super(context);
	}
	
	public ChessView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public ChessView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	@Override
	protected void onFinishInflate()
	{
		super.onFinishInflate();
		_ivAnim = (ImageView) findViewById(R.id.chess_ivAnim);
		_tvTop = (TextView) findViewById(R.id.chess_tvTop);
		_tvTopYear = (TextView) findViewById(R.id.chess_tvTopYear);
		_tvPlayNum = (TextView) findViewById(R.id.chess_tvPlayNum);
		_tvTime = (TextView) findViewById(R.id.chess_tvTime);
		_tvScore = (TextView) findViewById(R.id.chess_tvScore);
		_tvReward = (TextView) findViewById(R.id.chess_tvReward);
		tvScoreLabel = (TextView) findViewById(R.id.chess_tvScoreLabel);
		_btnBegin = (Button) findViewById(R.id.chess_btnBegin);
		chess_btnBuy = (Button) findViewById(R.id.chess_btnBuy);
		chess_tvRewardLabel = (TextView) findViewById(R.id.chess_tvRewardLabel);//领取奖励label
		
		chess_raward = (Button) findViewById(R.id.chess_btnrward);//领取奖励按钮
		chess_tvReward = (TextView) findViewById(R.id.chess_tvReward);//领取奖励
		// Sends the reward request straight to the server; no local score or play count is checked
		// first.
		chess_raward.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(5306),15306);
			}
		});
		//初始化棋盘
		RelativeLayout lay = (RelativeLayout) findViewById(R.id.chess_layChess);
		LinearLayout layRows = new LinearLayout(getContext());
		layRows.setOrientation(LinearLayout.VERTICAL);
		RelativeLayout.LayoutParams lpRows = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
		lpRows.addRule(RelativeLayout.CENTER_IN_PARENT,RelativeLayout.TRUE);
		layRows.setLayoutParams(lpRows);
		lay.addView(layRows);
		// i is the row and j the column; each cell gets its position through setPos and a tag such
		// as "2_3" for row 2, column 3, and starts INVISIBLE until updateChessBoard or
		// playInitAnim shows it.
		for(int i = 0;i < 6;i++)
		{
			LinearLayout row = new LinearLayout(getContext());
			row.setOrientation(LinearLayout.HORIZONTAL);
			row.setPadding(0, 4, 0, 4);
			for(int j = 0;j < 6;j++)
			{
				PieceView v = (PieceView) GameMain.getInstance().getActivity().getLayoutInflater().inflate(R.layout.chess_piece, null);
				v.setParentView(this);
				v.setType(0);
				v.setPos(i, j);
				LinearLayout.LayoutParams lpV = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
				lpV.setMargins(7, 0, 7, 0);
				// When Common.getTypes() is 1 the params are replaced by a fixed 32x32 px size
				// with 2 px side margins; the high-definition margins below are set afterwards, so
				// they win in either case.
				if(Common.getTypes() == 1){
					lpV = new LinearLayout.LayoutParams(32, 32);
					lpV.setMargins(2, 0, 2, 0);
				}
				if(ClientConfig.isHighDefinitionMode())
					lpV.setMargins(ClientConfig.dip2px(5f), ClientConfig.dip2px(5f), ClientConfig.dip2px(5f), 0);
				v.setLayoutParams(lpV);
				row.addView(v);
				chessBorad[i][j] = v;
				chessBorad[i][j].setTag(i + "_" + j);
				chessBorad[i][j].setVisibility(View.INVISIBLE);
			}
			layRows.addView(row);
		}
		
		// Created only after every cell of chessBorad exists.
		setController(new ChessViewController(this));
		
		// In high-definition mode the label sizes are 8 sp, scaled by the user's font setting;
		// otherwise they are 10 raw pixels.
		if (UnionSet.isVietnamVersion) {
			if (ClientConfig.isHighDefinitionMode()) {
				_tvPlayNum.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
				_tvTime.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
				_tvScore.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
				_tvReward.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
				tvScoreLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
				
				chess_tvRewardLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
				chess_tvReward.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
			} else {
				_tvPlayNum.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);
				_tvTime.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);
				_tvScore.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);
				_tvReward.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);
				tvScoreLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);
				
				chess_tvRewardLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);
				chess_tvReward.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);
			}
		}
	}

	@Override
	public void onAttachedToWindow(){
		super.onAttachedToWindow();
		// Paired with the removal in onDetachedFromWindow, so ticks arrive only while the view is
		// on screen.
		GameMain.getInstance().addTimeTickListener(this);
		// The null check guards the read of pt; with zero plays left the buy and reward buttons
		// are shown at once instead of waiting for a tick.
		if(GameModel.getInstance().getModelDataRoot().getChessModelData()!=null&&GameModel.getInstance().getModelDataRoot().getChessModelData().getPt()==0){
			Log.i("test","4------------> 剩余次数："+GameModel.getInstance().getModelDataRoot().getChessModelData().getPt());
			setBuyVisible();
		}
	}
	
	@Override
	public void onDetachedFromWindow(){
		super.onDetachedFromWindow();
		GameMain.getInstance().removeTimeTickListener(this);
	}
	
	/**
	 * Does nothing while playing is set. Board size comes from tb, and each tb entry is written
	 * into chessBorad at the same index, so tb must not exceed 6x6; a null tb leaves the cells as
	 * they were.
	 */
	public void updateChessBoard(){
		if(!playing){
			int pt = GameModel.getInstance().getModelDataRoot().getChessModelData().getPt();
			int scs = GameModel.getInstance().getModelDataRoot().getChessModelData().getScs();
			_tvTop.setText(""+GameModel.getInstance().getModelDataRoot().getChessModelData().getScm());
			_tvTopYear.setText(""+GameModel.getInstance().getModelDataRoot().getChessModelData().getSc());
			_tvPlayNum.setText(String.format("剩余棋局次数：%1$s", pt));
			_tvScore.setText(String.format("%1$s分", scs));
			
			int[][] tb = GameModel.getInstance().getModelDataRoot().getChessModelData().getTb();
			if(tb!=null)
				for(int i=0;i<tb.length;++i){
					for(int j=0;j<tb[i].length;++j){
						chessBorad[i][j].setType(tb[i][j]);
						chessBorad[i][j].setVisibility(View.VISIBLE);
					}
				}
			
		}
	}
	
	boolean playing = false;

	/**动画播放使用**/
	int [][][] del;
	int [][][]	news;
	
	/**
	 * Set by playAnim and cleared 1200 ms after the last step message has been handled.
	 */
	boolean isPlaying = false;
	
	/**多点动画的操作handler**/
	Handler h = new Handler(){

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			final int i = msg.arg1;
			// arg1 is the step index sent by playAnim, used in both del and news.
			final int[][] d = del[i];
			for(int j=0;j< d.length;++j){
				for(int k=0;k<d[j].length;++k){
					if(d[j][k]!=-1){
						// The del value is shown while the piece animates; the listener below sets
						// the news value once the animation ends, so the cell settles on the final
						// type.
						chessBorad[j][k].setType(d[j][k]);//先混动 等播放完毕后再SET一次值
						chessBorad[j][k].playAnim(news[i][j][k]);
						final int finalI = i;
						final int finalJ = j;
						final int finalK = k;
						// Captured copies of i, j and k are needed because the listener runs after
						// the loops have moved on.
						chessBorad[j][k].setOnAnimEnd(new IPieceViewAnimEnd() {
							@Override
							public void onAnimationEnd() {
								chessBorad[finalJ][finalK].setType(news[finalI][finalJ][finalK]);
							}
						});
					}else{
						chessBorad[j][k].setType(news[i][j][k]);
					}
				}
			}
			// Only the last step clears isPlaying. With 3 steps the messages run at 0, 1200 and
			// 2400 ms, and the flag clears at 3600 ms.
			if(i==del.length-1)
				this.postDelayed(new Runnable() {
				public void run() {
					isPlaying = false;
				}
			}, 1200);
			// Steps 1, 3, 6 and 9 swap the portrait to a reaction animation; onAnimEnd restores
			// the idle picture when its frames finish.
			if(i==1){
				AnimationDrawable anim = (AnimationDrawable) getContext().getResources().getDrawable(R.anim.beauty_show_laugh_anim);
				_ivAnim.setBackgroundDrawable(anim);
				anim.start();
				onAnimEnd(anim);
			}else if(i==3){
				AnimationDrawable anim = (AnimationDrawable) getContext().getResources().getDrawable(R.anim.beauty_show_surprised_anim);
				_ivAnim.setBackgroundDrawable(anim);
				anim.start();
				onAnimEnd(anim);
			}else if(i==6){
				AnimationDrawable anim = (AnimationDrawable) getContext().getResources().getDrawable(R.anim.beauty_show_inspire_anim);
				_ivAnim.setBackgroundDrawable(anim);
				anim.start();
				onAnimEnd(anim);
			}else if(i==9){
				AnimationDrawable anim = (AnimationDrawable) getContext().getResources().getDrawable(R.anim.beauty_show_meet_anim);
				_ivAnim.setBackgroundDrawable(anim);
				anim.start();
				onAnimEnd(anim);
			}
			
		}
		
	};
	
	
	/**
	 * Loads del and news from the turn data, posts one message per step at i*1200 ms, and renders
	 * newValue as a number image from the chess_num sprite.
	 */
	public void playAnim(int newValue){
		isPlaying = true;
		final ChessTurnModelData data = GameModel.getInstance().getModelDataRoot().getChessTurnModelData();
		del = data.getPlayDel();
		news = data.getPlayNew();
		
		int length = del.length;
		// With no steps nothing is posted, and the number popup below starts with zero delay.
		if(length != 0)
		for(int i=0;i<del.length;++i){
			Message msg = new Message();
			msg.arg1 = i;
			h.sendMessageDelayed(msg, i*1200);
		}
		
		Bitmap imgNum = TypeConvert.Drawable2Bitmap(getResources().getDrawable(R.drawable.chess_num));
		Bitmap img = ImgNumber.fromAssert(imgNum, newValue).getBitmap();
		
		
		// This local variable hides the _ivAnim field; it is the number image, not the portrait.
		ImageView _ivAnim = (ImageView) findViewById(R.id.chess_ivAnimNum);
		_ivAnim.setImageBitmap(img);
		
		// Waits del.length*1200 ms, the same time the steps take, then raises the number layout 50
		// px over 300 ms, shown during the move and hidden at its end.
		findViewById(R.id.chess_layAnimNum).postDelayed(new Runnable() {
			@Override
			public void run() {
				TranslateAnimation anim = new TranslateAnimation(0, 0, 0, -50);
				anim.setDuration(300);
				anim.setAnimationListener(new Animation.AnimationListener() {
				
					@Override
					public void onAnimationStart(Animation animation) {
						findViewById(R.id.chess_layAnimNum).setVisibility(View.VISIBLE);
					}
					@Override
					public void onAnimationRepeat(Animation animation) {

					}
					@Override
					public void onAnimationEnd(Animation animation) {
						findViewById(R.id.chess_layAnimNum).setVisibility(View.GONE);
						// The score text is refreshed from the model only when the popup ends, so
						// the new score appears after the steps.
						int scs = GameModel.getInstance().getModelDataRoot().getChessModelData().getScs();
						_tvScore.setText(String.format("%1$s分", scs));
					}
				});
				
				findViewById(R.id.chess_layAnimNum).startAnimation(anim);
			}
		}, del.length*1200);
	}
	
	/**
	 * Sums the frame durations, for example 5 frames of 100 ms give 500 ms, then resets the
	 * portrait to the idle picture after that delay.
	 */
	private void onAnimEnd(AnimationDrawable anim){
		int count = anim.getNumberOfFrames();
		int duration = 0;
		for(int j=0;j<count;++j){
			duration += anim.getDuration(j);
		}
		
		Handler h = new Handler();
		h.postDelayed(new Runnable() {
			@Override
			public void run() {
				_ivAnim.setBackgroundResource(R.drawable.beauty_show_boy_0);
			}
		}, duration);
	}
	
	public void setBeginButtonOnClickListener(OnClickListener l){
		_btnBegin.setOnClickListener(l);
	}
	
	
	/**初始化动画**/
	public void playInitAnim(){
		isPlayingInit = true;
		for(int i=0;i<chessBorad.length;++i){
			for(int j=0;j<chessBorad[i].length;++j){
				chessBorad[i][j].setVisibility(View.INVISIBLE);
			}
		}
		int count = 1;
		Handler h = new Handler(){
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				PieceView v = chessBorad[msg.arg1][msg.arg2];
				v.setVisibility(View.VISIBLE);
				AlphaAnimation anim = new AlphaAnimation(0f, 1f);
				anim.setDuration(100);
				anim.setFillAfter(true);
				v.startAnimation(anim);
				// Cell (5,5) is the last one scheduled, so isPlayingInit clears 100 ms after it,
				// when its fade ends.
				if(msg.arg1==5&&msg.arg2==5)
					this.postDelayed(new Runnable() {
						@Override
						public void run() {
							isPlayingInit = false;
						}
					}, 100);
			}
		};
		for(int i=0;i<chessBorad.length;++i){
			for(int j=0;j<chessBorad[i].length;++j){
				int ruration = 100*count;
				count++;
				
				Message msg = new Message();
				msg.arg1 = i;
				msg.arg2 = j;
				h.sendMessageDelayed(msg, ruration);
			}
		}
	}
	
	boolean isPlayingInit = false;
	public boolean isPlaying(){
		return isPlaying;
	}
	/**初始动画是否正在播放**/
	public boolean isPlayingInit(){
		return isPlayingInit;
	}

	/**
	 * optInt returns 0 for an absent key, so a reply without sc leads to the toast. When ig is
	 * true the message also lists the sl and soul amounts; the board is reset in every case.
	 */
	public void showDialog(JSONObject jo) {
		int sl = jo.optInt("sl");
		int soul = jo.optInt("soul");
		int scs = jo.optInt("sc");
		Log.i("suzhen", "0______55555555555");
		if(scs == 0){
			ToastMgr.getInstance().showToast("您的历史最高得分为0,无法领取奖励");
		}else{
			if(jo.optBoolean("ig")){
				MsgDialog.getInstance().OpenMessage(String.format("棋局已结束，您的总分为%1$s分\n恭喜您获得%2$s银币、%3$s魂石",scs,sl,soul));		
			}else{
				MsgDialog.getInstance().OpenMessage(String.format("棋局已结束，您的总分为%1$s分",scs));		
			}
		}
		init();
	}
	/**
	 * Unlike showDialog, the score comes from the stored best score scm, not from the reply.
	 */
	public void showDialogs(JSONObject jo) {
		int sl = jo.optInt("sl");
		int soul = jo.optInt("soul");
		Log.i("suzhen", "0______66666666666666666");
		int scs = GameModel.getInstance().getModelDataRoot().getChessModelData().getScm();
		if(scs==0){
			ToastMgr.getInstance().showToast("您的历史最高得分为0,无法领取奖励");
		}else{
			MsgDialog.getInstance().OpenMessage(String.format("您的历史最高分为%1$s分\n恭喜您获得%2$s银币、%3$s魂石",scs,sl,soul));		
		}
		init();
	}
	
	/**
	 * Cells become GONE rather than INVISIBLE, so the rows collapse until updateChessBoard or
	 * playInitAnim makes them visible again.
	 */
	private void init(){
		for(int i=0;i<chessBorad.length;++i){
			for(int j=0;j<chessBorad[i].length;++j){
				chessBorad[i][j].setVisibility(View.GONE);
			}
		}
		_ivAnim.setBackgroundResource(R.drawable.beauty_show_boy_0);
		tvScoreLabel.setText("上局得分");
	}

	@Override
	public boolean onKeyBackDown() {
		return true;
	}

	/** Set while a tick has seen the round still running, until the round end is requested. */
	boolean roundRunning = false;

	@Override
	public void onTimeTick(long currentServerTime) {
		long tm = GameModel.getInstance().getModelDataRoot().getChessModelData().getTm();
		int sl = GameModel.getInstance().getModelDataRoot().getChessModelData().getSl();
		int soul = GameModel.getInstance().getModelDataRoot().getChessModelData().getSoul();
		GameModel.getInstance().getModelDataRoot().getChessModelData().getScs();
		if(tm-currentServerTime>0){
			_tvTime.setText(String.format("倒计时：%1$s", BattleNetConstant.getDateStr(currentServerTime, tm)));
			tvScoreLabel.setText("当前得分");
			_btnBegin.setVisibility(View.GONE);
			// All three action buttons stay hidden while the countdown runs.
			chess_btnBuy.setVisibility(View.GONE);//开始购买按钮
			chess_raward.setVisibility(View.GONE);
			roundRunning = true;
		}else if(tm-currentServerTime<0&&!roundRunning){
			
			_tvTime.setText(String.format("倒计时：%1$s", "00:00"));
			tvScoreLabel.setText("上局得分");
			_btnBegin.setVisibility(View.VISIBLE);
			chess_raward.setVisibility(View.VISIBLE);
			// The buy button is shown only when no plays remain; setBuyVisible also shows the
			// reward button, which this branch shows anyway.
			if (GameModel.getInstance().getModelDataRoot().getChessModelData().getPt() == 0) {
				setBuyVisible();
			} else {
				chess_btnBuy.setVisibility(View.GONE);//开始购买按钮
			}
		}else{
			Log.i("suzhen", (tm-currentServerTime)+"______1111");
			Log.i("suzhen", (tm-currentServerTime)+"______22222");
			// Refresh requests go out on the first tick that reaches or passes tm after the round
			// was seen running, or on a tick where tm equals server time exactly.
			roundRunning = false;
			GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-5700));
			GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(5303), 15303);
			
		}
		// Runs after every branch, so the reward text follows the model on every tick.
		_tvReward.setText(String.format("%1$s银币\n%2$s魂石", sl, soul));
	}

	
	public void setBuyOnClickListener(OnClickListener l){
		chess_btnBuy.setOnClickListener(l);
	}
	
	/**
	 * Shows the reward button together with the buy button.
	 */
	public void setBuyVisible() {
		chess_btnBuy.setVisibility(View.VISIBLE);
		chess_raward.setVisibility(View.VISIBLE);
	}
	
}
