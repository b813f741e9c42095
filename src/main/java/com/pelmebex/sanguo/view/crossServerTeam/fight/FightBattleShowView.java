/*
 * Plays back a three-round team battle between an attacker on the left and a defender on the
 * right. loadFightData takes a result model, fills in names, formations and reward text, and
 * builds the base of the report address. It then starts a timed chain: playLeftAttackAnim, then
 * playRightAttackAnim 400 ms later, then battleResult 400 ms after that, which shows that round's
 * outcome and loops back until three rounds are done. The fields attacker, defenser, idx and round
 * are shared by the click handlers and the delayed callbacks, so loadFightData must run before any
 * report or share click.
 */
package com.pelmebex.sanguo.view.crossServerTeam.fight;

import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.config.ServerInfo;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.crossServerTeam.FightBattleModelData;
import com.pelmebex.sanguo.model.crossServerTeam.FightBattleResultModelData;
import com.pelmebex.sanguo.rawdata.GeneralHeadImageMgr;
import com.pelmebex.sanguo.rawdata.GeneralRawDataMgr;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.common.PageCard;
import com.pelmebex.sanguo.view.crossServerTeam.CrossServerTeamUtil;

/**
 * 战斗演示界面
 * 
 * */

public class FightBattleShowView extends GameViewBase<IFightBattleShowView> implements IFightBattleShowView {

	private TextView leftName1 = null;
	private TextView leftName2 = null;
	private TextView leftName3 = null;
	private TextView rightName1 = null;
	private TextView rightName2 = null;
	private TextView rightName3 = null;
	private RelativeLayout leftTeam1 = null;
	private RelativeLayout leftTeam2 = null;
	private RelativeLayout leftTeam3 = null;
	private RelativeLayout rightTeam1 = null;
	private RelativeLayout rightTeam2 = null;
	private RelativeLayout rightTeam3 = null;
	private ImageView leftResult1 = null;
	private ImageView leftResult2 = null;
	private ImageView leftResult3 = null;
	private ImageView rightResult1 = null;
	private ImageView rightResult2 = null;
	private ImageView rightResult3 = null;
	private ImageView animate1 = null;
	private ImageView animate2 = null;
	private ImageView animate3 = null;
	private TextView battleReport1 = null;
	private TextView battleReport2 = null;
	private TextView battleReport3 = null;
	private TextView leftScore = null;
	private TextView rightScore = null;
	private TextView leftCoin = null;
	private TextView rightCoin = null;
	private TextView shareBattle = null;
	private Button getReward = null;

	private LinearLayout bottomParent = null;
	private ImageButton battleClose = null;

	private ImageView[] animates = null;
	private RelativeLayout[] leftTeams = null;
	private RelativeLayout[] rightTeams = null;
	private AnimationDrawable animationDrawable;
	private String battleReportUrl = "";// 战报地址

	/**
	 * Set to the battle count divided by 3 in loadFightData, and sent as-is in the share request.
	 */
	private int idx = 0;// 战报http索引
	/**
	 * Index of the round being animated, from 0 to 3. Each delayed runnable reads this field when
	 * it runs, not when it is posted. battleResult increments it only after both sides' animations
	 * for that round have played.
	 */
	private int round = 0;// 回合

	private FightBattleModelData attacker;
	private FightBattleModelData defenser;
	/**
	 * Maps child i of a formation layout to a slot in the nine-entry formation array; here child i
	 * reads slot i.
	 */
	private int[] attackSequence = { 0, 1, 2, 3, 4, 5, 6, 7, 8 };
	/**
	 * Defender mapping: the three groups of three slots come in reverse order, while the order
	 * inside each group is kept. For example, child 0 reads slot 6, child 3 reads slot 3, and
	 * child 6 reads slot 0.
	 */
	private int[] defenseSequence = { 6, 7, 8, 3, 4, 5, 0, 1, 2 };

	public FightBattleShowView(Context context, AttributeSet set, int defStyle) {
		super(context, set, defStyle);
	}

	public FightBattleShowView(Context context, AttributeSet set) {
		super(context, set);
	}

	public FightBattleShowView(Context context) {
		super(context);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// The view lookups must be done here, before loadFightData, because it and the click
		// handlers use these fields.
		initViews();
	}

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// Clears the flag that loadBattleReport sets when a report is opened from this screen.
		CrossServerTeamUtil.isClickFightBattleReport = false;
	}

	private void initViews() {

		// 左方人名
		leftName1 = (TextView) findViewById(R.id.fight_battle_show_left_name1);
		leftName2 = (TextView) findViewById(R.id.fight_battle_show_left_name2);
		leftName3 = (TextView) findViewById(R.id.fight_battle_show_left_name3);
		// 右方人名
		rightName1 = (TextView) findViewById(R.id.fight_battle_show_right_name1);
		rightName2 = (TextView) findViewById(R.id.fight_battle_show_right_name2);
		rightName3 = (TextView) findViewById(R.id.fight_battle_show_right_name3);
		// 左阵型
		leftTeam1 = (RelativeLayout) findViewById(R.id.fight_battle_show_left_team1);
		leftTeam2 = (RelativeLayout) findViewById(R.id.fight_battle_show_left_team2);
		leftTeam3 = (RelativeLayout) findViewById(R.id.fight_battle_show_left_team3);
		// 右阵型
		rightTeam1 = (RelativeLayout) findViewById(R.id.fight_battle_show_right_team1);
		rightTeam2 = (RelativeLayout) findViewById(R.id.fight_battle_show_right_team2);
		rightTeam3 = (RelativeLayout) findViewById(R.id.fight_battle_show_right_team3);
		// 左方结果
		leftResult1 = (ImageView) findViewById(R.id.fight_battle_show_left_result1);
		leftResult2 = (ImageView) findViewById(R.id.fight_battle_show_left_result2);
		leftResult3 = (ImageView) findViewById(R.id.fight_battle_show_left_result3);
		// 右方结果
		rightResult1 = (ImageView) findViewById(R.id.fight_battle_show_right_result1);
		rightResult2 = (ImageView) findViewById(R.id.fight_battle_show_right_result2);
		rightResult3 = (ImageView) findViewById(R.id.fight_battle_show_right_result3);
		// 战斗动画
		animate1 = (ImageView) findViewById(R.id.fight_battle_show_animate1);
		animate2 = (ImageView) findViewById(R.id.fight_battle_show_animate2);
		animate3 = (ImageView) findViewById(R.id.fight_battle_show_animate3);
		// 战报
		battleReport1 = (TextView) findViewById(R.id.fight_battle_show_report1);
		battleReport2 = (TextView) findViewById(R.id.fight_battle_show_report2);
		battleReport3 = (TextView) findViewById(R.id.fight_battle_show_report3);
		// 奖励积分
		leftScore = (TextView) findViewById(R.id.fight_battle_show_left_score);
		rightScore = (TextView) findViewById(R.id.fight_battle_show_right_score);

		// 奖励金钱
		leftCoin = (TextView) findViewById(R.id.fight_battle_show_left_coin);
		rightCoin = (TextView) findViewById(R.id.fight_battle_show_right_coin);

		// 分享战报
		shareBattle = (TextView) findViewById(R.id.fight_battle_show_share_report);
		
		//领取奖励
		getReward = (Button)findViewById(R.id.fight_battle_show_get_reward);
		// Starts hidden, and nothing in this class shows it again.
		getReward.setVisibility(View.GONE);

		// 底部按钮区域
		bottomParent = (LinearLayout) findViewById(R.id.fight_battle_show_bottom_parent);

		battleClose = (ImageButton) findViewById(R.id.fight_battle_show_close);

		// A saturation of 0 gives a grayscale filter, which setTeamGray applies to the losing
		// team's portraits.
		matrix = new ColorMatrix();
		matrix.setSaturation(0);
		filter = new ColorMatrixColorFilter(matrix);
		// Arrays let the current round index choose the animation view and the team layouts for
		// that round.
		animates = new ImageView[3];
		leftTeams = new RelativeLayout[3];
		rightTeams = new RelativeLayout[3];
		animates[0] = animate1;
		animates[1] = animate2;
		animates[2] = animate3;
		leftTeams[0] = leftTeam1;
		leftTeams[1] = leftTeam2;
		leftTeams[2] = leftTeam3;
		rightTeams[0] = rightTeam1;
		rightTeams[1] = rightTeam2;
		rightTeams[2] = rightTeam3;

		// 设置战报下划线
		battleReport1.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
		battleReport1.getPaint().setAntiAlias(true);
		battleReport2.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
		battleReport2.getPaint().setAntiAlias(true);
		battleReport3.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
		battleReport3.getPaint().setAntiAlias(true);
		// 设置分享下划线
		shareBattle.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
		shareBattle.getPaint().setAntiAlias(true);

		battleClose.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// Passing null as the main window closes this screen.
				GameMain.getInstance().getGameStage().setMainWindow(null, true);
			}
		});

		battleReport1.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				loadBattleReport(0);
			}
		});

		battleReport2.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				loadBattleReport(1);
			}
		});

		battleReport3.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				loadBattleReport(2);
			}
		});

		shareBattle.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// Sends request 7826 with the report index and both team ids. This throws if
				// loadFightData has not set attacker and defenser.
				GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(7826, idx, attacker.getId(), defenser.getId()), 17826);
			}
		});
		
		getReward.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				PageCard p = new PageCard(GameMain.getInstance().getActivity());
				p.addCard("领取奖励", R.layout.competition_reward_get);
				p.selectCard(R.layout.competition_reward_get);
				GameMain.getInstance().getGameStage().setMainWindow(p, true);
			}
		});
	}

	/**
	 * 加载战报
	 */
	private void loadBattleReport(int round) {
		CrossServerTeamUtil.isClickFightBattleReport = true;
		GameMain.getInstance().showWaitingPanel(-506);
		// The round parameter hides the field of the same name and selects one pair of members.
		// For example, with base ".../4_", member 101 against 202 in round 1 gives the address
		// ".../4_101_202_1".
		GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-509, battleReportUrl + attacker.getMemberList()[round] + "_" + defenser.getMemberList()[round] + "_" + round));
	}

	/** 加载战斗界面信息 */
	public void loadFightData(FightBattleResultModelData data) {
		this.attacker = data.getAttacker();
		this.defenser = data.getDefenser();
		
		// The share link is shown only when the current player is in one of the two teams.
		// INVISIBLE keeps its layout space.
		if (this.isInTeam()) {
			shareBattle.setVisibility(View.VISIBLE);
		} else {
			shareBattle.setVisibility(View.INVISIBLE);
		}
		

		// 战报地址
		this.idx = data.getBattleCount() / 3;
		// The base address ends with "_", so loadBattleReport can append the member ids and round
		// directly.
		this.battleReportUrl = ServerInfo.connectedServerInfo.getBrUrl() + "3v3/" + data.getCurrentSeasonId() + "/" + data.getCurrentDay() + "/" + (data.getBattleCount() / 3) + "_";
		// 名字,阵型
		if (attacker.getNameList().length == 3) {
			leftName1.setText(attacker.getNameList()[0]);
			leftName2.setText(attacker.getNameList()[1]);
			leftName3.setText(attacker.getNameList()[2]);
			for (int i = 0; i < attacker.getFormationList().length; i++) {
				loadTeamData(leftTeams[i], attacker.getFormationList()[i], true);
			}
		}
		// Same rule for the defender, whose formations go through defenseSequence.
		if (defenser.getNameList().length == 3) {
			rightName1.setText(defenser.getNameList()[0]);
			rightName2.setText(defenser.getNameList()[1]);
			rightName3.setText(defenser.getNameList()[2]);
			for (int i = 0; i < defenser.getFormationList().length; i++) {
				loadTeamData(rightTeams[i], defenser.getFormationList()[i], false);
			}
		}

		// 积分
		this.leftScore.setText(Html.fromHtml("积分:<font color='#e0a338'>" + attacker.getScoreAdd() + "</font>"));
		this.leftCoin.setText(Html.fromHtml("天下币:<font color='#e0a338'>" + attacker.getMoneyAdd() + "</font>"));

		this.rightScore.setText(Html.fromHtml("积分:<font color='#e0a338'>" + defenser.getScoreAdd() + "</font>"));
		this.rightCoin.setText(Html.fromHtml("天下币:<font color='#e0a338'>" + defenser.getMoneyAdd() + "</font>"));

		// Starts the animation chain. round is not reset here; on a freshly inflated view it is 0.
		playLeftAttackAnim();
	}

	/** 加载阵容信息 */
	private void loadTeamData(RelativeLayout rl, int[] teamData, boolean isAttacker) {

		int seq[] = attackSequence;
		if (!isAttacker) {
			seq = defenseSequence;
		}
		// Reads one slot per child layout, so teamData needs at least as many entries as the
		// layout has children, up to the nine the sequences cover.
		for (int i = 0; i < rl.getChildCount(); i++) {
			// A value of -1 marks an empty slot, and that child's background is left as it is.
			if (teamData[seq[i]] == -1) {// 空位
			} else {
				// General id leads to head id, which leads to a head bitmap, and that bitmap
				// becomes the child's background.
				rl.getChildAt(i).setBackgroundDrawable(
						new BitmapDrawable(this.getResources(), GeneralHeadImageMgr.getInstance().getData(
								GeneralRawDataMgr.getInstance().getData(teamData[seq[i]]).getHeadId())));
			}
		}
	}

	private boolean isInTeam() {
		// The player id is read before the null check; the lookup does not depend on the teams.
		int playerId = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getPlayerId();
		if (attacker == null || defenser == null) {
			return false;
		}
		int[] membersAtt = attacker.getMemberList();
		int[] membersDef = defenser.getMemberList();
		// Steps through the attacker's length and uses the same index on the defender list, so the
		// defender list must be at least as long. A match on either side returns true.
		for (int i = 0; i < membersAtt.length; i++) {
			if (membersAtt[i] == playerId || membersDef[i] == playerId) {
				return true;
			}
		}
		return false;
	}

	ColorMatrix matrix = null;
	ColorMatrixColorFilter filter = null;

	/** 设置灰色 */
	private void setTeamGray(final RelativeLayout teamRl) {
		// Graying waits 200 ms, presumably to follow the shake and result display. It changes only
		// the filter on each child's existing background drawable.
		new Handler().postDelayed(new Runnable() {
			public void run() {
				for (int i = 0; i < teamRl.getChildCount(); i++) {
					teamRl.getChildAt(i).getBackground().setColorFilter(filter);
				}
			}
		}, 200);
	}

	/** 设置位移 */
	private void setTranAnim(RelativeLayout teamRl) {
		// 位移动画
		TranslateAnimation ta = new TranslateAnimation(0, ClientConfig.dip2px(30), 0, 0);
		ta.setDuration(10);
		// 复位
		teamRl.startAnimation(ta);
	}

	/** 播放左方攻击动画 */
	private void playLeftAttackAnim() {
		// This guard ends the chain: after the third battleResult, round is 3 and nothing more is
		// posted.
		if (round < 3) {
			animates[round].setBackgroundResource(R.anim.battle_attack_anim);
			// Setting an animation-list resource as the background makes getBackground return an
			// AnimationDrawable, which is why the cast works.
			animationDrawable = (AnimationDrawable) animates[round].getBackground();

			// After 400 ms the left attack frame is removed, the right team shakes as if hit, and
			// the counter-attack begins in the same slot.
			new Handler().postDelayed(new Runnable() {
				public void run() {
					animates[round].setBackgroundResource(0);
					setTranAnim(rightTeams[round]);
					playRightAttackAnim();

				}
			}, 400);
			animationDrawable.start();
		}
	}

	/** 播放右方攻击动画 */
	private void playRightAttackAnim() {
		// There is no round guard here. The only caller is the left-attack runnable, which runs
		// only while round is below 3.
		animates[round].setBackgroundResource(R.anim.battle_reverse_attack_anim);
		animationDrawable = (AnimationDrawable) animates[round].getBackground();
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				// Clears the reverse animation, shakes the left team, and then settles the round.
				animates[round].setBackgroundResource(0);
				setTranAnim(leftTeams[round]);
				battleResult();
			}
		}, 400);
		animationDrawable.start();
	}

	/** 战斗结果 */
	private void battleResult() {
		// Incremented before the checks, so round 1 reads fightResult[0], round 2 reads [1], and
		// round 3 reads [2].
		round++;
		if (round == 1) {
			// A result of 1 is a left win. Any other value is drawn as a right win, and that
			// side's team is left in colour.
			if (attacker.getFightResult()[0] == 1) {
				leftResult1.setBackgroundResource(R.drawable.arena_win);
				rightResult1.setBackgroundResource(R.drawable.arena_lost);
				setTeamGray(rightTeam1);
			} else {
				leftResult1.setBackgroundResource(R.drawable.arena_lost);
				rightResult1.setBackgroundResource(R.drawable.arena_win);
				setTeamGray(leftTeam1);
			}
			leftResult1.setVisibility(View.VISIBLE);
			// The report link for a round appears only once that round has been settled.
			battleReport1.setVisibility(View.VISIBLE);
			rightResult1.setVisibility(View.VISIBLE);
		}
		if (round == 2) {
			if (attacker.getFightResult()[1] == 1) {
				leftResult2.setBackgroundResource(R.drawable.arena_win);
				rightResult2.setBackgroundResource(R.drawable.arena_lost);
				setTeamGray(rightTeam2);
			} else {
				leftResult2.setBackgroundResource(R.drawable.arena_lost);
				rightResult2.setBackgroundResource(R.drawable.arena_win);
				setTeamGray(leftTeam2);
			}
			leftResult2.setVisibility(View.VISIBLE);
			battleReport2.setVisibility(View.VISIBLE);
			rightResult2.setVisibility(View.VISIBLE);
		}
		if (round == 3) {
			if (attacker.getFightResult()[2] == 1) {
				leftResult3.setBackgroundResource(R.drawable.arena_win);
				rightResult3.setBackgroundResource(R.drawable.arena_lost);
				setTeamGray(rightTeam3);
			} else {
				leftResult3.setBackgroundResource(R.drawable.arena_lost);
				rightResult3.setBackgroundResource(R.drawable.arena_win);
				setTeamGray(leftTeam3);
			}
			leftResult3.setVisibility(View.VISIBLE);
			battleReport3.setVisibility(View.VISIBLE);
			rightResult3.setVisibility(View.VISIBLE);

			// The bottom button area is revealed only after the third round.
			bottomParent.setVisibility(View.VISIBLE);
		}
		// Always loops back. At round 3 the call returns without animating, which ends the
		// playback.
		playLeftAttackAnim();
	}

}
