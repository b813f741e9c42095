/*
 * Shows the player's result after a boss event: which event ended, the boss, how it was killed,
 * the player's damage and rank, the rewards and total honour. The host supplies bossId,
 * maxSoldierNumber and the next activity name through the setters. onFinishInflate looks up the
 * widgets and attaches a KillBossRewardController, whose reply later calls showRewardInfo.
 * showRewardInfo reads all three set values when it runs, so they need to be set before that reply
 * comes in.
 */
package com.pelmebex.sanguo.view.killBoss.reward;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.Common;
import com.pelmebex.sanguo.config.GameSetting;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.killBoss.KillBossRewardModelData;
import com.pelmebex.sanguo.model.world.KindomDefine;
import com.pelmebex.sanguo.rawdata.BossRawDataMgr;
import com.pelmebex.sanguo.rawdata.common.BossRaw;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.killBoss.KillBossUtil;
import com.pelmebex.sanguo.view.rechargeactivity.RewardType;

public class KillBossRewardView extends GameViewBase<IKillBossRewardView> implements IKillBossRewardView{
	
	private ImageView rewardClose = null;
	private TextView activityEnd = null;
	private ImageView bossHead = null;
	private TextView bossName = null;
	private TextView warpathState = null;
	private TextView totalHurtValue = null;
	private TextView hurtRanking = null;
	private TextView rankingReward = null;
	private TextView rankingRewardValue = null;
	private TextView hurtReward = null;
	private TextView hurtRewardValue = null;
	private TextView lastHurtReward = null;
	private TextView lastHurtRewardValue = null;
	private TextView totalHonour = null;
	private int bossId = 0;
	/**
	 * Denominator for the damage percentage shown in showRewardInfo.
	 */
	private int maxSoldierNumber = 0;
	private String nextActivityTime;

	public KillBossRewardView(Context context) {
		super(context);
	}

	public KillBossRewardView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public KillBossRewardView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		
		rewardClose = (ImageView)findViewById(R.id.reward_close);
		activityEnd = (TextView)findViewById(R.id.activity_end);
		bossHead = (ImageView)findViewById(R.id.boss_head);
		bossName = (TextView)findViewById(R.id.boss_name);
		warpathState = (TextView)findViewById(R.id.warpath_state);
		totalHurtValue = (TextView)findViewById(R.id.total_hurt_value);
		hurtRanking = (TextView)findViewById(R.id.hurt_ranking);
		rankingReward = (TextView)findViewById(R.id.ranking_reward);
		rankingRewardValue = (TextView)findViewById(R.id.ranking_reward_value);
		hurtReward = (TextView)findViewById(R.id.hurt_reward);
		hurtRewardValue = (TextView)findViewById(R.id.hurt_reward_value);
		lastHurtReward = (TextView)findViewById(R.id.last_hurt_reward);
		lastHurtRewardValue = (TextView)findViewById(R.id.last_hurt_reward_value);
		totalHonour = (TextView)findViewById(R.id.total_honor_value);
		
		rewardClose.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				GameMain.getInstance().getGameStage().setMainWindow(null, true);
			}
		});
		
		// Created after every widget is looked up, so the reply that reaches showRewardInfo finds
		// all the fields filled.
		setController(new KillBossRewardController(this));
	}
	
	public void setBossId(int bossId) {
		this.bossId = bossId;
	}

	public void setMaxSoldierNumber(int maxSoldierNumber) {
		this.maxSoldierNumber = maxSoldierNumber;
	}
	
	/**
	 * The value is kept in nextActivityTime and later compared against the Yellow Turban event
	 * label to choose which ended event to show.
	 */
	public void setNextActivityName(String nextActivityTime) {
		this.nextActivityTime = nextActivityTime;
	}
	
	@Override
	public void showRewardInfo(KillBossRewardModelData rewardModelData) {
		// If the next event is the Yellow Turban one, the event that just ended is the southern
		// barbarian invasion. Any other value, including null, shows the Yellow Turban event as
		// ended instead.
		if("黄巾再起".equals(nextActivityTime)){
			activityEnd.setText("南蛮入侵已结束");
			bossHead.setBackgroundResource(R.drawable.nanman_boss);
		}else {
			activityEnd.setText("黄巾再起已结束");
			bossHead.setBackgroundResource(R.drawable.huangjin_boss);
		}
		
		BossRaw boss = BossRawDataMgr.getInstance().getData(bossId);
		bossName.setText(String.format("姓名：%s", boss.getName()));
		
		// killRank -1 means the boss was not killed. Values 0, 1 and 2 pick the first, second and
		// later kill texts, with bonuses from getRaf, getRas and getRat. Any other value leaves
		// warpathState untouched and rankReward empty.
		int killRank = rewardModelData.getKillRank();		
		
		// The kill texts name the player's own kingdom, whose id is cast to byte for KindomDefine.
		int kindomId = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getKindomId();
		String name = KindomDefine.getName((byte)kindomId);
		
		String rankReward = "";
		if(killRank == -1){
			warpathState.setText("征战情况:尚未被击杀");
			rankReward = "排名奖励:尚未击杀无奖励加成";
		}else if(killRank == 0){
			warpathState.setText(String.format("征战情况:已被击杀(%s国首杀)", name));
			GameSetting gs = GameSetting.getInstance();
			float raf = gs.getRaf();
			rankReward = String.format("排名奖励:(%1$s国首杀奖励加成%2$s)", name, Common.getPercent(raf));
		}else if(killRank == 1){
			warpathState.setText(String.format("征战情况:已被击杀(%s国次杀)", name));
			GameSetting gs = GameSetting.getInstance();
			float raf = gs.getRas();
			rankReward = String.format("排名奖励:(%1$s国次杀奖励加成%2$s)", name, Common.getPercent(raf));
		}else if(killRank == 2){
			warpathState.setText(String.format("征战情况:已被击杀(%s国后杀)", name));
			GameSetting gs = GameSetting.getInstance();
			float raf = gs.getRat();
			rankReward = String.format("排名奖励:(%1$s国后杀奖励加成%2$s)", name, Common.getPercent(raf));
		}
		
		// Zero damage is written as (0%) without dividing. Otherwise damage over maxSoldierNumber
		// goes to KillBossUtil.getPercent, so 250 damage against 1000 passes 0.25.
		if(rewardModelData.getMyTotalDamage() == 0){
			totalHurtValue.setText(String.format("伤害总值:%s", rewardModelData.getMyTotalDamage()+" (0%)"));
		}else{
			totalHurtValue.setText(String.format("伤害总值:%s", rewardModelData.getMyTotalDamage()+" ("+KillBossUtil.getPercent((float)rewardModelData.getMyTotalDamage()/(float)maxSoldierNumber)+")"));
		}
		// The model rank starts at 0, so rank 0 is shown as 1.
		hurtRanking.setText(String.format("伤害排名:%d", rewardModelData.getRank()+1));
		rankingReward.setText(rankReward);
		
		// Each row is a [type, amount] pair turned into text by RewardType. Entries are joined
		// with a trailing space; a null array shows 无 (none), while an empty array shows blank.
		int[][] rankReward1 = rewardModelData.getRankReward();
		int[][] damageReward = rewardModelData.getDamageReward();
		int[][] tailReward = rewardModelData.getTailReward();
		
		String rankRewardContent = "";
		String damageRewardContent = "";
		String tailRewardContent = "";
		if(rankReward1 != null){
			for(int i = 0;i < rankReward1.length;i ++){
				rankRewardContent += RewardType.getRewardInfoByTypeAndNum(rankReward1[i][0], rankReward1[i][1])+" ";
			}
		}else {
			rankRewardContent = "无";
		}
		if(damageReward != null){
			for(int i = 0;i < damageReward.length;i ++){
				damageRewardContent += RewardType.getRewardInfoByTypeAndNum(damageReward[i][0], damageReward[i][1])+" ";
			}
		}else {
			damageRewardContent = "无";
		}
		if(tailReward != null){
			for(int i = 0;i < tailReward.length;i ++){
				tailRewardContent += RewardType.getRewardInfoByTypeAndNum(tailReward[i][0], tailReward[i][1])+" ";
			}
			// The last-hit label is set inside this branch, while the other two labels are set
			// after all three strings are built.
			lastHurtRewardValue.setText(tailRewardContent);
		}else {
			lastHurtRewardValue.setText("无");
		}
		rankingRewardValue.setText(rankRewardContent);
		hurtRewardValue.setText(damageRewardContent);
		totalHonour.setText(String.format("所拥有的总荣誉值：%d", rewardModelData.getTotalHonour()));
	}
}
