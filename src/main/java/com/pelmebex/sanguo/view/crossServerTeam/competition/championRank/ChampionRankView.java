/*
 * Shows the top three teams of a cross-server team competition for one of six tiers and lets the
 * player switch tier by tapping a tier layout. After inflation the view looks up its child
 * widgets, marks the player's own area as the selected tier, and attaches a
 * ChampionRankViewController that requests and receives the ranking. Each tap hides the old tier's
 * marker, shows the new one and sends a request; the controller routes the reply back through
 * clearDatas or setChampionRankModelDatas. The selected tier is held in championLevelSelected,
 * which initViews must set before any tap arrives.
 */
package com.pelmebex.sanguo.view.crossServerTeam.competition.championRank;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.crossServerTeam.CompetitionRankModelData;
import com.pelmebex.sanguo.rawdata.GeneralHeadImageMgr;
import com.pelmebex.sanguo.view.GameViewBase;

/**
 * Implements IChampionRankView so the controller can update this view only through clearDatas and
 * setChampionRankModelDatas.
 */
public class ChampionRankView extends GameViewBase<IChampionRankView> implements IChampionRankView{

	// 成员变量
	// 冠军等级父布局
	private RelativeLayout championLevelWushuang = null;
	private RelativeLayout championLevelDashi = null;
	private RelativeLayout championLevelZuanshi = null;
	private RelativeLayout championLevelHuangjin = null;
	private RelativeLayout championLevelBaiyin = null;
	private RelativeLayout championLevelQingtong = null;
	/**
	 * Tier layout whose marker child is currently visible. initViews sets it from the player's
	 * area and every tap replaces it, so the click handler can hide it before showing another.
	 */
	private RelativeLayout championLevelSelected = null;
	
	// 冠军 团队名字
	private TextView championRankTeamName1 = null;
	private TextView championRankTeamName2 = null;
	private TextView championRankTeamName3 = null;
	
	// 冠军  服务器名字
	private TextView championRankServerName1 = null;
	private TextView championRankServerName2 = null;
	private TextView championRankServerName3 = null;
	
	// 冠军 积分
	private TextView championRankScore1 = null;
	private TextView championRankScore2 = null;
	private TextView championRankScore3 = null;
	
	// 第一名队伍 玩家名字
	private TextView championRankFirstPlayerName1 = null;
	/**
	 * In the player name and head fields, the First, Second and Third prefixes match entries 0, 1
	 * and 2 of the rank array. The numeric suffix is the member slot, matching index 0 to 2 of
	 * that team's nameList and headList.
	 */
	private TextView championRankFirstPlayerName2 = null;
	private TextView championRankFirstPlayerName3 = null;
	
	// 第二名队伍 玩家名字
	private TextView championRankSecondPlayerName1 = null;
	private TextView championRankSecondPlayerName2 = null;
	private TextView championRankSecondPlayerName3 = null;
	
	// 第三名队伍 玩家名字
	private TextView championRankThirdPlayerName1 = null;
	private TextView championRankThirdPlayerName2 = null;
	private TextView championRankThirdPlayerName3 = null;
	
	// 第一名队伍 玩家头像
	private ImageView championRankFirstPlayerHead1 = null;
	private ImageView championRankFirstPlayerHead2 = null;
	private ImageView championRankFirstPlayerHead3 = null;

	
	// 第二名队伍 玩家头像
	private ImageView championRankSecondPlayerHead1 = null;
	private ImageView championRankSecondPlayerHead2 = null;
	private ImageView championRankSecondPlayerHead3 = null;
	
	// 第三名队伍 玩家头像
	private ImageView championRankThirdPlayerHead1 = null;
	private ImageView championRankThirdPlayerHead2 = null;
	private ImageView championRankThirdPlayerHead3 = null;
	
	// 冠军等级父布局集合
	private RelativeLayout[] championLevelParents = null;
	
	/**
	 * The three constructors only pass through to GameViewBase; child widgets can be looked up
	 * only once onFinishInflate runs.
	 */
	public ChampionRankView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public ChampionRankView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ChampionRankView(Context context) {
		super(context);
	}
	
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		
		// initViews runs first so every widget field is set before setController hands this view
		// to the controller, which may call clearDatas or setChampionRankModelDatas on it.
		initViews();
		// The controller keeps this view as its IChampionRankView, and its onViewAttachedToWindow
		// sends the first ranking request.
		setController(new ChampionRankViewController(this));
	}
	
	private void initViews() {
		
		// 初始化各父布局
		championLevelWushuang = (RelativeLayout)findViewById(R.id.champion_rank_level_wushuang);
		championLevelDashi = (RelativeLayout)findViewById(R.id.champion_rank_level_dashi);
		championLevelZuanshi = (RelativeLayout)findViewById(R.id.champion_rank_level_zuanshi);
		championLevelHuangjin = (RelativeLayout)findViewById(R.id.champion_rank_level_huangjin);
		championLevelBaiyin = (RelativeLayout)findViewById(R.id.champion_rank_level_baiyin);
		championLevelQingtong = (RelativeLayout)findViewById(R.id.champion_rank_level_qingtong);
		
		// Index 0 holds the wushuang tier and index 5 the qingtong tier. This is the reverse of
		// the request index used by the click handler, so a tier's position here is 5 minus its
		// area number.
		championLevelParents = new RelativeLayout[6];
		championLevelParents[0] = championLevelWushuang;
		championLevelParents[1] = championLevelDashi;
		championLevelParents[2] = championLevelZuanshi;
		championLevelParents[3] = championLevelHuangjin;
		championLevelParents[4] = championLevelBaiyin;
		championLevelParents[5] = championLevelQingtong;
		

		championRankTeamName1 = (TextView)findViewById(R.id.champion_rank_team_name1);
		championRankTeamName2 = (TextView)findViewById(R.id.champion_rank_team_name2);
		championRankTeamName3 = (TextView)findViewById(R.id.champion_rank_team_name3);

		championRankServerName1 = (TextView)findViewById(R.id.champion_rank_server_name1);
		championRankServerName2 = (TextView)findViewById(R.id.champion_rank_server_name2);
		championRankServerName3 = (TextView)findViewById(R.id.champion_rank_server_name3);

		championRankScore1 = (TextView)findViewById(R.id.champion_rank_score1);
		championRankScore2 = (TextView)findViewById(R.id.champion_rank_score2);
		championRankScore3 = (TextView)findViewById(R.id.champion_rank_score3);

		championRankFirstPlayerName1 = (TextView)findViewById(R.id.champion_rank_first_player_name1);
		championRankFirstPlayerName2 = (TextView)findViewById(R.id.champion_rank_first_player_name2);
		championRankFirstPlayerName3 = (TextView)findViewById(R.id.champion_rank_first_player_name3);

		championRankSecondPlayerName1 = (TextView)findViewById(R.id.champion_rank_second_player_name1);
		championRankSecondPlayerName2 = (TextView)findViewById(R.id.champion_rank_second_player_name2);
		championRankSecondPlayerName3 = (TextView)findViewById(R.id.champion_rank_second_player_name3);

		championRankThirdPlayerName1 = (TextView)findViewById(R.id.champion_rank_third_player_name1);
		championRankThirdPlayerName2 = (TextView)findViewById(R.id.champion_rank_third_player_name2);
		championRankThirdPlayerName3 = (TextView)findViewById(R.id.champion_rank_third_player_name3);

		championRankFirstPlayerHead1 = (ImageView)findViewById(R.id.champion_rank_first_player_head1);
		championRankFirstPlayerHead2 = (ImageView)findViewById(R.id.champion_rank_first_player_head2);
		championRankFirstPlayerHead3 = (ImageView)findViewById(R.id.champion_rank_first_player_head3);

		championRankSecondPlayerHead1 = (ImageView)findViewById(R.id.champion_rank_second_player_head1);
		championRankSecondPlayerHead2 = (ImageView)findViewById(R.id.champion_rank_second_player_head2);
		championRankSecondPlayerHead3 = (ImageView)findViewById(R.id.champion_rank_second_player_head3);

		championRankThirdPlayerHead1 = (ImageView)findViewById(R.id.champion_rank_third_player_head1);
		championRankThirdPlayerHead2 = (ImageView)findViewById(R.id.champion_rank_third_player_head2);
		championRankThirdPlayerHead3 = (ImageView)findViewById(R.id.champion_rank_third_player_head3);
		
		// 默认当前区域处于被选中状态
		int area = GameModel.getInstance().getModelDataRoot().getFormTeamSelfInfoModelData().getArea();
		// Example: area 1 gives championLevelParents[4], the baiyin layout, which the click
		// handler also maps to index 1.
		championLevelSelected = championLevelParents[5-area];
		// Child 2 of each tier layout serves as its selection marker, so every tier layout needs
		// at least three children for this line and for the click handler.
		championLevelSelected.getChildAt(2).setVisibility(View.VISIBLE);
		
		// One listener is shared by all six tier layouts and tells them apart by view id.
		OnClickListener listener = new ClickListener();
		
		championLevelWushuang.setOnClickListener(listener);
		championLevelDashi.setOnClickListener(listener);
		championLevelZuanshi.setOnClickListener(listener);
		championLevelHuangjin.setOnClickListener(listener);
		championLevelBaiyin.setOnClickListener(listener);
		championLevelQingtong.setOnClickListener(listener);
	}
	
	/**
	 * Blanks the names, server names and scores of all three ranked teams and removes their head
	 * images. The controller calls it when a reply holds no champion data, so the previous tier's
	 * ranking does not stay on screen.
	 */
	@Override
	public void clearDatas() {
		// 冠军信息
		championRankTeamName1.setText("");
		championRankServerName1.setText("");
		championRankScore1.setText("");
		championRankFirstPlayerHead1.setBackgroundDrawable(null);
		championRankFirstPlayerHead2.setBackgroundDrawable(null);
		championRankFirstPlayerHead3.setBackgroundDrawable(null);
		championRankFirstPlayerName1.setText("");
		championRankFirstPlayerName2.setText("");
		championRankFirstPlayerName3.setText("");
		// 亚军信息
		championRankTeamName2.setText("");
		championRankServerName2.setText("");
		championRankScore2.setText("");
		championRankSecondPlayerHead1.setBackgroundDrawable(null);
		championRankSecondPlayerHead2.setBackgroundDrawable(null);
		championRankSecondPlayerHead3.setBackgroundDrawable(null);
		championRankSecondPlayerName1.setText("");
		championRankSecondPlayerName2.setText("");
		championRankSecondPlayerName3.setText("");
		// 季军信息
		championRankTeamName3.setText("");
		championRankServerName3.setText("");
		championRankScore3.setText("");
		championRankThirdPlayerHead1.setBackgroundDrawable(null);
		championRankThirdPlayerHead2.setBackgroundDrawable(null);
		championRankThirdPlayerHead3.setBackgroundDrawable(null);
		championRankThirdPlayerName1.setText("");
		championRankThirdPlayerName2.setText("");
		championRankThirdPlayerName3.setText("");
	}
	
	/**
	 * Fills ranks 1 to 3 from entries 0 to 2 of the array, so the array needs at least three
	 * entries, each with at least three heads and three names. Each head value goes through
	 * Integer.valueOf to look up a bitmap in GeneralHeadImageMgr. That bitmap is wrapped in a new
	 * BitmapDrawable and set as the image view's background.
	 */
	@Override
	public void setChampionRankModelDatas(
			CompetitionRankModelData[] championRankModelDatas) {
		championRankTeamName1.setText(championRankModelDatas[0].getTeamName());
		championRankServerName1.setText(championRankModelDatas[0].getServerName());
		// The score is placed inside a font tag and parsed with Html.fromHtml. For example, a
		// score of 1200 shows the 积分 label followed by 1200 in the colour e0a338.
		championRankScore1.setText(Html.fromHtml(String.format("积分:<font color='#e0a338'>%s</font>", championRankModelDatas[0].getScore())));
		championRankFirstPlayerHead1.setBackgroundDrawable(new BitmapDrawable(GeneralHeadImageMgr.getInstance().getData(Integer.valueOf(championRankModelDatas[0].getHeadList()[0]))));
		championRankFirstPlayerHead2.setBackgroundDrawable(new BitmapDrawable(GeneralHeadImageMgr.getInstance().getData(Integer.valueOf(championRankModelDatas[0].getHeadList()[1]))));
		championRankFirstPlayerHead3.setBackgroundDrawable(new BitmapDrawable(GeneralHeadImageMgr.getInstance().getData(Integer.valueOf(championRankModelDatas[0].getHeadList()[2]))));
		championRankFirstPlayerName1.setText(championRankModelDatas[0].getNameList()[0]);
		championRankFirstPlayerName2.setText(championRankModelDatas[0].getNameList()[1]);
		championRankFirstPlayerName3.setText(championRankModelDatas[0].getNameList()[2]);
		
		// Entry 1 is the runner-up and fills the fields with suffix 2 and the Second prefix.
		championRankTeamName2.setText(championRankModelDatas[1].getTeamName());
		championRankServerName2.setText(championRankModelDatas[1].getServerName());
		championRankScore2.setText(Html.fromHtml(String.format("积分:<font color='#e0a338'>%s</font>", championRankModelDatas[1].getScore())));
		championRankSecondPlayerHead1.setBackgroundDrawable(new BitmapDrawable(GeneralHeadImageMgr.getInstance().getData(Integer.valueOf(championRankModelDatas[1].getHeadList()[0]))));
		championRankSecondPlayerHead2.setBackgroundDrawable(new BitmapDrawable(GeneralHeadImageMgr.getInstance().getData(Integer.valueOf(championRankModelDatas[1].getHeadList()[1]))));
		championRankSecondPlayerHead3.setBackgroundDrawable(new BitmapDrawable(GeneralHeadImageMgr.getInstance().getData(Integer.valueOf(championRankModelDatas[1].getHeadList()[2]))));
		championRankSecondPlayerName1.setText(championRankModelDatas[1].getNameList()[0]);
		championRankSecondPlayerName2.setText(championRankModelDatas[1].getNameList()[1]);
		championRankSecondPlayerName3.setText(championRankModelDatas[1].getNameList()[2]);
		
		// Entry 2 is third place and fills the fields with suffix 3 and the Third prefix.
		championRankTeamName3.setText(championRankModelDatas[2].getTeamName());
		championRankServerName3.setText(championRankModelDatas[2].getServerName());
		championRankScore3.setText(Html.fromHtml(String.format("积分:<font color='#e0a338'>%s</font>", championRankModelDatas[2].getScore())));
		championRankThirdPlayerHead1.setBackgroundDrawable(new BitmapDrawable(GeneralHeadImageMgr.getInstance().getData(Integer.valueOf(championRankModelDatas[2].getHeadList()[0]))));
		championRankThirdPlayerHead2.setBackgroundDrawable(new BitmapDrawable(GeneralHeadImageMgr.getInstance().getData(Integer.valueOf(championRankModelDatas[2].getHeadList()[1]))));
		championRankThirdPlayerHead3.setBackgroundDrawable(new BitmapDrawable(GeneralHeadImageMgr.getInstance().getData(Integer.valueOf(championRankModelDatas[2].getHeadList()[2]))));
		championRankThirdPlayerName1.setText(championRankModelDatas[2].getNameList()[0]);
		championRankThirdPlayerName2.setText(championRankModelDatas[2].getNameList()[1]);
		championRankThirdPlayerName3.setText(championRankModelDatas[2].getNameList()[2]);
	}
	
	/**
	 * Declared as an inner class so it can read and replace championLevelSelected and the tier
	 * fields of the enclosing view.
	 */
	class ClickListener implements OnClickListener {

		@Override
		public void onClick(View v) {
			// Every tap, including a tap on the tier already selected, hides the old marker, shows
			// the tapped one and sends a new request. The reply, handled by the controller, then
			// refreshes the three teams.
			int id = v.getId();
			
			// index is the tier number sent to the server, the reverse of the position in
			// championLevelParents: wushuang is 5 and qingtong is 0.
			int index = 0;
			
			// 首先将之前被选中的设置为不可见
			championLevelSelected.getChildAt(2).setVisibility(View.INVISIBLE);
			// 切换到被点击区域的选中状态
			if (R.id.champion_rank_level_wushuang == id) {
				// The request is built from 7821 and this index. It is sent with 17821, the
				// message id that ChampionRankViewController's reply handler is bound to.
				index = 5;
				championLevelSelected = championLevelWushuang;
				championLevelWushuang.getChildAt(2).setVisibility(View.VISIBLE);
			} else if (R.id.champion_rank_level_dashi == id) {
				index = 4;
				championLevelSelected = championLevelDashi;
				championLevelDashi.getChildAt(2).setVisibility(View.VISIBLE);
			} else if (R.id.champion_rank_level_zuanshi == id) {
				index = 3;
				championLevelSelected = championLevelZuanshi;
				championLevelZuanshi.getChildAt(2).setVisibility(View.VISIBLE);
			} else if (R.id.champion_rank_level_huangjin == id) {
				index = 2;
				championLevelSelected = championLevelHuangjin;
				championLevelHuangjin.getChildAt(2).setVisibility(View.VISIBLE);
			} else if (R.id.champion_rank_level_baiyin == id) {
				index = 1;
				championLevelSelected = championLevelBaiyin;
				championLevelBaiyin.getChildAt(2).setVisibility(View.VISIBLE);
			} else if (R.id.champion_rank_level_qingtong == id) {
				// Example: tapping qingtong sends index 0, the same value that a player of area 0
				// requests when the view is attached.
				index = 0;
				championLevelSelected = championLevelQingtong;
				championLevelQingtong.getChildAt(2).setVisibility(View.VISIBLE);
			}
			// 根据点击区域向服务器发送请求
			GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(7821, index), 17821);
		}
		
	}

}
