/*
 * Shows a popup with a team member's head, name, server, campaign progress and rank, plus an
 * optional battle report link, and hides itself when a touch starts outside its panel.
 * setPlayerTipsInfo fills the fields and stores the report address in the link's tag. The link's
 * click handler reads that tag back and requests the report through GameMain. initViews runs on
 * inflation, so setPlayerTipsInfo must come after it.
 */
package com.pelmebex.sanguo.view.crossServerTeam.fight;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.text.Html;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.model.playerInfo.GameStepDefine;
import com.pelmebex.sanguo.rawdata.GeneralHeadImageMgr;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.common.ToastMgr;
import com.pelmebex.sanguo.view.crossServerTeam.PlayerTipsInfo;

/**
 * 点击头像后的参战玩家信息提示框
 */
public class FightPlayerInfoTipsView extends GameViewBase<IFightPlayerInfoTipsView> {

	public FightPlayerInfoTipsView(Context context) {
		super(context);
	}

	public FightPlayerInfoTipsView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public FightPlayerInfoTipsView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// All lookups and the link's listener are set here, after the layout exists.
		initViews();
	}
	
	private RelativeLayout tipsParent = null;
	private ImageView tipsPlayerHead = null;
	private TextView tipsPlayerName = null;
	private TextView tipsServerName = null;
	private TextView tipsWarpathProgress = null;
	private TextView tipsAreaRank = null;
	private TextView tipsBattleReport = null;
	
	private void initViews(){
		tipsParent = (RelativeLayout)findViewById(R.id.fight_player_info_tips_parent);
		tipsPlayerHead = (ImageView)findViewById(R.id.fight_player_info_tips_head);
		tipsPlayerName = (TextView)findViewById(R.id.fight_player_info_tips_name);
		tipsServerName = (TextView)findViewById(R.id.fight_player_info_tips_server_name);
		tipsWarpathProgress = (TextView)findViewById(R.id.fight_player_info_tips_warpath_progress);
		tipsAreaRank = (TextView)findViewById(R.id.fight_player_info_tips_area_rank);
		tipsBattleReport = (TextView)findViewById(R.id.fight_player_info_tips_battle_report);
		
		tipsBattleReport.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
		tipsBattleReport.getPaint().setAntiAlias(true);//抗锯齿
		tipsBattleReport.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				String battleReportUrl = v.getTag().toString();
				if(battleReportUrl.equals("")){
					ToastMgr.getInstance().showToast("无法获得战报文件");
				}else{
					GameMain.getInstance().showWaitingPanel(-506);
					GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-509, "http://" + battleReportUrl));
				}
			}
		});
	}
	
	public void setPlayerTipsInfo(PlayerTipsInfo playerTipsInfo){
		tipsPlayerHead.setBackgroundDrawable(new BitmapDrawable(getResources(), GeneralHeadImageMgr.getInstance().getData(playerTipsInfo.getHeadId())));
		tipsPlayerName.setText(playerTipsInfo.getNickName());
		// Each label is plain text with its value wrapped in a coloured font span and rendered
		// through Html.fromHtml; progress is turned into a map name by GameStepDefine first.
		tipsServerName.setText(Html.fromHtml(String.format("服务器:<font color='#e0a338'>%s</font>", playerTipsInfo.getServerName())));
		tipsWarpathProgress.setText(Html.fromHtml(String.format("征战进度:<font color='#e0a338'>%s</font>", GameStepDefine.getCompletedMapName(playerTipsInfo.getWarpathProgress()))));
		tipsAreaRank.setText(Html.fromHtml(String.format("群英排名:<font color='#e0a338'>%s</font>", playerTipsInfo.getAreaRank())));
		// An empty URL hides the link. A non-empty URL shows it again, so a reused view
		// displays the link for a player with a report.
		if(playerTipsInfo.getBattleReportUrl().equals("")){
			tipsBattleReport.setVisibility(View.GONE);
		}else{
			tipsBattleReport.setVisibility(View.VISIBLE);
			tipsBattleReport.setTag(playerTipsInfo.getBattleReportUrl());
		}
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Only the start of a touch is checked. A press outside tipsParent's left, right, top and
		// bottom bounds hides the whole view, and presses inside leave it shown; either way the
		// event still goes to the superclass.
		if(event.getAction() == MotionEvent.ACTION_DOWN){
			Log.i("SS","down...");
			if(!(event.getX() >= tipsParent.getLeft() && event.getX() <= tipsParent.getRight() && event.getY() >= tipsParent.getTop() && event.getY() <= tipsParent.getBottom())){
				if(this.getVisibility() == View.VISIBLE){
					this.setVisibility(View.GONE);
				}
			}
		}
		return super.onTouchEvent(event);
	}

}
