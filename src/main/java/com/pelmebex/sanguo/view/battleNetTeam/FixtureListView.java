/*
 * Main-window screen for a team battle season's fixtures, with links to the scoreboard, past
 * seasons and game rules. After inflation it finds its widgets, wires their clicks, then attaches
 * a controller. sendUpdataReq asks the server for one season, and the controller hands the reply
 * to updateProgressView, which sets the title, records the season and redraws the progress view.
 */
package com.pelmebex.sanguo.view.battleNetTeam;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.battleNetTeam.BattleNetTeamFixtureListModelData;
import com.pelmebex.sanguo.view.GameViewBase;

public class FixtureListView extends GameViewBase<IFixtureListView> implements IFixtureListView{
	private Button closeBtn = null;
	private TextView scoreboardTv = null;
	private TextView previousCompetitionTv = null;
	private FixtureListProgress progressView = null;
	private TextView titleTv = null;
	private TextView gameRuleTv = null;
	
	/**
	 * -1 means no reply has arrived yet; the scoreboard link then falls back to the static model's
	 * season number.
	 */
	int seasonNum = -1;

	public FixtureListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {	
		super.onFinishInflate();
		// initViews must run before setOnClicks, which attaches listeners to the fields it fills.
		initViews();
		setOnClicks();
		setController(new FixtureListViewController(this));
		
		
	}
	
	
	
	public void initViews(){
		closeBtn = (Button)findViewById(R.id.battleNetTeamFixtureList_exitBtn);
		scoreboardTv = (TextView)findViewById(R.id.battleNetTeamFixtureList_scoreboardTv);
		previousCompetitionTv = (TextView)findViewById(R.id.battleNetTeamFixtureList_gameHistoryTv);
		progressView = (FixtureListProgress)findViewById(R.id.battleNetTeamFixtureList_progressView);
		titleTv = (TextView)findViewById(R.id.battleNetTeamFixtureList_titleTv);
		gameRuleTv = (TextView)findViewById(R.id.battleNetTeamFixtureList_gameRuleTv);
		scoreboardTv.setText(Html.fromHtml("<u>积分榜</u>"));
		previousCompetitionTv.setText(Html.fromHtml("<u>历届战况</u>"));
		gameRuleTv.setText(Html.fromHtml("<u>比赛规则</u>"));
		// Title from static data until updateProgressView replaces it with the season name from
		// the server reply.
		titleTv.setText(GameModel.getInstance().getModelDataRoot().getBattleNetTeamStaticModelData().getSeasonName());
	}
	
	
	
	public void setOnClicks(){
		closeBtn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				GameMain.getInstance().getGameStage().setMainWindow(null, false);
			}
		});
		
		scoreboardTv.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// A new scoreboard is inflated on each tap and shown as a popup before its season
				// request is sent.
				ScoreBoard view = (ScoreBoard) GameMain.getInstance().getActivity().getLayoutInflater().inflate(R.layout.battlenetteam_score_board, null);
				GameMain.getInstance().getGameStage().setPopupWindow(view, true);
				view.sendUpdateReq(seasonNum == -1 ? GameModel.getInstance().getModelDataRoot().getBattleNetTeamStaticModelData().getSeasonNumber() : seasonNum);
			}
		});
		
		previousCompetitionTv.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				PreviousCompetitionView view= (PreviousCompetitionView) GameMain.getInstance().getActivity().getLayoutInflater().inflate(R.layout.battlenetteam_previous_competition, null);
				GameMain.getInstance().getGameStage().setChildWindow(view, true);
			}
		});
		
		gameRuleTv.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// The rules screen is opened through the main thread with message -3900, the rules
				// kind passed as type 19 in the bundle.
				Bundle bundle = new Bundle();
				bundle.putInt("type", 19);
				GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-3900, bundle));
			}
		});
	}
	
	
	
	@Override
	public void updateProgressView(BattleNetTeamFixtureListModelData data) {
		titleTv.setText(data.getSeasonName());
		seasonNum = data.getSeasonNumber();
		progressView.update(data);
	}
	
	
	/**
	 * Sends request 6214 for the season; the reply comes back as message 16214, handled by
	 * FixtureListViewController.
	 */
	public void sendUpdataReq(int season){
		GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(6214, season), 16214);
	}
}
