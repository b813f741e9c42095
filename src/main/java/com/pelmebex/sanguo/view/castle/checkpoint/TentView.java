/*
 * Draws one tent on a castle page and handles taps on it. setData stores the Tent and fills in the
 * tent image from its brave count, the flag from the kingdom and castle ids, the name and the
 * bracketed defence value, writing each text to an outlined copy as well. A tap either spends a
 * pending attack token or opens a FunctionPanel holding a PanelView for the tent. Spending a token
 * sends a request built from the castle, page and grid ids and clears the token fields in
 * CastleConstant. While the view is attached, every time tick recomputes the arrow from
 * CastleConstant flags, and playAnim plays an effect and posts follow-up messages 500 ms later;
 * taps rely on setData having run.
 */
package com.pelmebex.sanguo.view.castle.checkpoint;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.pelmebex.sanguo.model.castle.Tent;
import com.pelmebex.sanguo.rawdata.CastleBuildRawDataMgr;
import com.pelmebex.sanguo.rawdata.CastleNpcRawMgr;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.castle.CastleConstant;
import com.pelmebex.sanguo.view.common.FunctionPanel;
import com.pelmebex.sanguo.view.common.ToastMgr;

import java.util.Timer;
import java.util.TimerTask;

public class TentView extends GameViewBase<ITentView> implements ITentView,TimeTickTask.TimeTickListener {

	ImageView _ivTent = null;
	ImageView _ivFlag = null;
	ImageView _ivAnim = null;
	
	
	/**
	 * Taken from _ivAnim's background once castle_qixi is set there in onFinishInflate; playAnim
	 * stops and restarts it.
	 */
	AnimationDrawable ad;
	
	TextView _tvDefValueBorder = null;
	TextView _tvDefValue = null;
	TextView _tvNameBorder = null;
	TextView _tvName = null;
	ImageView _ivProtected = null;
	ImageView _ivArrow = null;
	/**
	 * Read once when the view is constructed; onTimeTick compares tent names with it to mark the
	 * player's own tent.
	 */
	String nickName = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getNickName();

	Tent _tent = null;
	
	int _castleId = -1;

	public TentView(Context context) {
		super(context);
	}

	public TentView(Context context, AttributeSet arg1, int arg2) {
		super(context, arg1, arg2);
	}

	public TentView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		GameMain.getInstance().addTimeTickListener(this);
	}
	
	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		GameMain.getInstance().removeTimeTickListener(this);
	}
	
	/**
	 * True when an attack token may target this tent's castle; setData sets it and every tick
	 * reads it to drive the arrow.
	 */
	boolean _canUseAtkToken = false;
	
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		_ivTent = (ImageView) findViewById(R.id.castleTent_ivTent);
		_ivFlag = (ImageView) findViewById(R.id.castleTent_ivFlag);
		_ivAnim = (ImageView) findViewById(R.id.castleTent_ivAnim);
		_tvDefValue = (TextView) findViewById(R.id.castleTent_tvDefValue);
		_tvDefValueBorder = (TextView) findViewById(R.id.castleTent_tvDefValueBorder);
		_tvDefValueBorder.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
		// setFlags replaces the whole flag set, so it must come before setFakeBoldText, which adds
		// its own flag; the reverse order would drop the bold. The width-3 fill-and-stroke makes
		// this copy draw wider than the same text on its plain partner view.
		_tvDefValueBorder.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);
		_tvDefValueBorder.getPaint().setFakeBoldText(true);
		_tvDefValueBorder.getPaint().setStrokeWidth(3);
		_tvNameBorder = (TextView) findViewById(R.id.castleTent_tvTentNameBorder);
		_tvNameBorder.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
		_tvNameBorder.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);
		_tvNameBorder.getPaint().setFakeBoldText(true);
		_tvNameBorder.getPaint().setStrokeWidth(3);
		_tvName = (TextView) findViewById(R.id.castleTent_tvTentName);
		// The drawable is set first so that the getBackground cast below finds an
		// AnimationDrawable; the view stays hidden until playAnim.
		_ivAnim.setBackgroundResource(R.drawable.castle_qixi);
		_ivAnim.setVisibility(View.INVISIBLE);
		_ivProtected = (ImageView) findViewById(R.id.castleTent_ivProtected);
		_ivArrow = (ImageView) findViewById(R.id.castleTent_ivArrow);
		ad = (AnimationDrawable) _ivAnim.getBackground();
		// Tent and flag are sized to 102x84 scaled by the screen factors on larger screens, or
		// otherwise when Common.getTypes() is 1; scales of 1.5 and 1.25 give 153x105.
		if (ClientConfig.isOver854x480()){
			RelativeLayout.LayoutParams ipParams = (RelativeLayout.LayoutParams) _ivTent.getLayoutParams();
			ipParams.width = (int)(102 * ClientConfig.getScreenScaleW());
			ipParams.height = (int)(84 * ClientConfig.getScreenScaleH());
			_ivTent.setLayoutParams(ipParams);
			
			RelativeLayout.LayoutParams ipFlagParams = (RelativeLayout.LayoutParams) _ivFlag.getLayoutParams();
			ipFlagParams.width = (int)(102 * ClientConfig.getScreenScaleW());
			ipFlagParams.height = (int)(84 * ClientConfig.getScreenScaleH());
			_ivFlag.setLayoutParams(ipFlagParams);
		}else if (Common.getTypes()==1) {
			RelativeLayout.LayoutParams ipParams = (RelativeLayout.LayoutParams) _ivTent.getLayoutParams();
			ipParams.width = (int)(102 * ClientConfig.getScreenScaleW());
			ipParams.height = (int)(84 * ClientConfig.getScreenScaleH());
			_ivTent.setLayoutParams(ipParams);

			RelativeLayout.LayoutParams ipFlagParams = (RelativeLayout.LayoutParams) _ivFlag.getLayoutParams();
			ipFlagParams.width = (int)(102 * ClientConfig.getScreenScaleW());
			ipFlagParams.height = (int)(84 * ClientConfig.getScreenScaleH());
		}
		setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				// A pending token turns the tap into an attack on this tent; otherwise the tent's
				// detail panel opens.
				if (CastleConstant.useAtkToken == true) {
					CastleConstant.tentName = _tent.getName();
					int castleId = GameModel.getInstance().getModelDataRoot().getCastlePageModelData().getCastleId();
					int pageId = GameModel.getInstance().getModelDataRoot().getCastlePageModelData().getCurrentPageId();
					int gridId = _tent.getGridId();
					// If the page's castle has state -2 and the tent bears the player's own
					// nickname, only a toast is shown and the token stays pending.
					if(GameModel.getInstance().getModelDataRoot().getCastleCastleWorldModelData().getCastleList()[castleId].getCastleState() == -2 
							&& _tent.getName().equals(GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getNickName())){
						ToastMgr.getInstance().showToast("只能攻击有道路连接的邻近关卡中的敌对势力");
					}else{
						// The castle id here comes from the page model, not _castleId, and the
						// token id goes out one lower than stored. The token fields are cleared
						// right after this, so the next tap on any tent opens the panel; the
						// target's name and kingdom are kept in CastleConstant.
						GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(5808, CastleConstant.atkTokenId - 1, castleId, pageId, gridId), 15808);
						GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-5906));
						CastleConstant.useAtkToken = false;
						CastleConstant.atkTokenId = -1;
						CastleConstant.targetPlayerName = _tent.getName();
						CastleConstant.targetPlayerKindomId = _tent.getKindomId();
					}
				} else {
					// Inflated without a parent, filled from _tent and wrapped in a FunctionPanel
					// that becomes the main window; its close button sets the main window back to
					// null.
					PanelView v = (PanelView) GameMain.getInstance()
							.getActivity()
							.getLayoutInflater()
							.inflate(R.layout.castle_panel, null);
					v.setData(_tent);
					FunctionPanel functionPanel = new FunctionPanel(GameMain.getInstance().getActivity().getApplicationContext());
					functionPanel.addContentView(v);
					functionPanel.setHelpGone();
					functionPanel.setCloseBtnOnClickListener(new View.OnClickListener() {
						
						@Override
						public void onClick(View v) {
							GameMain.getInstance().getGameStage().setMainWindow(null, false);
						}
					});
					functionPanel.setHelpBtnOnClickListener(new View.OnClickListener() {
						
						@Override
						public void onClick(View v) {
							Bundle bundle = new Bundle();
							bundle.putInt("type", 7);
							GameMain.getInstance().sendMsgToMainThread(
									MessageFactory.creatMessage(-3900,
									bundle));
						}
					});
					GameMain.getInstance().getGameStage().setMainWindow(functionPanel, true);
				}
			}

		});
	}
	
	@Override
	public void setData(Tent tent, int castleId) {
		_tent = tent;
		_castleId = castleId;
		
		// The flag turns true when this castle appears in the current castle's relationship list
		// or is the current castle itself, then false whenever castleId is 2 or less. With current
		// castle 5 and relationships {4, 6}, castle 6 gives true, while castle 2 gives false even
		// if it is listed.
		int currentCastleId = GameModel.getInstance().getModelDataRoot().getCastleCampModelData().getCurrentCastleId();
		int[] relationships = CastleBuildRawDataMgr.getInstance().getData(currentCastleId).getRelationship();
		for (int i = 0; i < relationships.length; i++) {
			if (relationships[i] == _castleId) {
				_canUseAtkToken = true; // 拥有挑战令的时候是否允许挑战该城寨(目标城寨是否与当前城寨连接)
			}
		}
		if(currentCastleId == _castleId){
			_canUseAtkToken = true;
		}
		if (castleId <= 2) {
			_canUseAtkToken = false;
		}
		// A level below 100 gives level + 60; from 100 up it gives 160 plus 7 per level past 100.
		// Level 40 gives 100 and level 103 gives 181. The value feeds only the log line below.
		int defMax;
		if (tent.getLevel() < 100) {
			defMax = tent.getLevel() + 60;
		} else {
			defMax = (tent.getLevel() - 100) * 7 + 160;
		}
		Log.e("TENT", tent.getName() + "的城防值:" + tent.getDefValue() + "/" + defMax);
		if (_tent.getKindomId() == -1) {
			CastleNpcRawMgr.getInstance().loadData(_tent.getName()).getChengfang();
		}
		int tempDefValue = 0;
		// A stored -1 is shown as (0).
		if (tent.getDefValue() == -1) {
			tempDefValue = 0;
		} else {
			tempDefValue = tent.getDefValue();
		}
		_tvDefValue.setText("(" + tempDefValue + ")");
		_tvDefValueBorder.setText("(" + tempDefValue + ")");
		_tvDefValue.setVisibility(View.VISIBLE);
		_tvDefValueBorder.setVisibility(View.VISIBLE);
		// Names go through Html.fromHtml, so markup in a name is rendered instead of shown as
		// text.
		_tvNameBorder.setText(Html.fromHtml(String.valueOf(tent.getName())));
		_tvName.setText(Html.fromHtml(String.valueOf(tent.getName())));
		_ivTent.setImageBitmap(CastleConstant.getTentImgByBraveNum(tent.getBraveCount()));
		_ivFlag.setImageBitmap(CastleConstant.getTentFlagImg(tent.getKindomId(), _castleId));
	}

	@Override
	public void playAnim() {
		// The first call only makes the hidden view visible; later calls stop and restart the
		// animation so it replays from its first frame.
		if (_ivAnim.getVisibility() == View.INVISIBLE) {
			_ivAnim.setVisibility(View.VISIBLE);
		}else{
			ad.stop();
			ad.start();
		}
		// This Handler binds to the calling thread's looper, so the message the Timer thread sends
		// 500 ms later runs handleMessage on that thread. If targetIsRunning is set, it clears it
		// and sends -5909. It shows a waiting panel when watchDuel is set, and it always posts
		// -509 with targetURL.
		Handler h = new Handler() {
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				if(CastleConstant.targetIsRunning){
					CastleConstant.targetIsRunning = false;
					GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-5909));
				}
				if(CastleConstant.watchDuel){
					GameMain.getInstance().showWaitingPanel(-506);
				}
				GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-509, CastleConstant.targetURL));
			}
		};
		TimerTask T = new TimerTask() {
			public void run() {
				h.sendEmptyMessage(0);
			}
		};
		new Timer().schedule(T, 500);
	}

	@Override
	public void onTimeTick(long currentServerTime) {
		// With a token pending and this castle reachable, the arrow shows on tents of other
		// kingdoms and hides on the player's own kingdom. With no token pending, it shows on the
		// tent named like the player. Every other case hides it, including a pending token aimed
		// at an unreachable castle.
		if (CastleConstant.useAtkToken == true  && _canUseAtkToken) {
			if(GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getKindomId() == _tent.getKindomId()){
				_ivArrow.setVisibility(View.GONE);
			}else{
				_ivArrow.setVisibility(View.VISIBLE);
				AnimationDrawable animationDrawable = (AnimationDrawable) _ivArrow.getBackground();
				animationDrawable.start();
			}
			
		}else if(CastleConstant.useAtkToken == false && _tent!=null && _tent.getName().equals(nickName)){
			_ivArrow.setVisibility(View.VISIBLE);
			AnimationDrawable animationDrawable = (AnimationDrawable) _ivArrow.getBackground();
			animationDrawable.start();
		}else{
			_ivArrow.setVisibility(View.GONE);
		}
	}

}
