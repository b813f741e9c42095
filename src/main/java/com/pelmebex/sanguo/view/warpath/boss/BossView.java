/*
 * Boss-challenge panel: it shows the boss's portrait, name, level and lines, plus attack cost,
 * rewards and kill rankings, and forwards button clicks to listeners set by its
 * BossViewController. Static data arrives as a string map through initUi. The server-driven counts
 * arrive later through initChangeAbleData, which parses fields from that same map, so initUi must
 * run first. An attack goes through a confirmation dialog with local checks before the request is
 * sent. Boss ids, data and cost are also copied into static fields of WarpathEmbattleHelp.
 */
package com.pelmebex.sanguo.view.warpath.boss;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.Common;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.rawdata.GeneralHeadImageMgr;
import com.pelmebex.sanguo.rawdata.GeneralRawDataMgr;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.common.ToastMgr;
import com.pelmebex.sanguo.view.warpath.embattle.WarpathEmbattleHelp;

import java.util.HashMap;

public class BossView extends GameViewBase<IBossView> implements IBossView
{
	///boss信息
	public int mapId;//地图编号
	public int bossId;//bossId
	public String bossName;//名字
	///////////////////
	
	int costJunling;//消耗军令
	
	/**
	 * Becomes true once the server reports a ranking of 0 or more. It enables the cost table and
	 * drops the first-attack note.
	 */
	boolean hasDefeated;//自己是否已击杀过
	
	
	public BossView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}
	 private ImageView bossHeadImg=null;//bossImg
	  private TextView  bossName1=null;//boss姓名
	  private TextView bossName2=null;//boss姓名
	 private TextView  bossLevel1=null;//boss等级
	 private TextView  bossLevel2=null;//boss等级
	 private TextView attackCost=null;//消耗
	 private TextView winMayGet=null;//可能获得
	 private TextView winSureGet=null;//必定获得
	 private TextView bossConversation=null;//boss对话
	 private ImageView bossView_ivembattle=null;//布阵
	 
	 private TextView rankingsDescription=null;
	 
	 private ImageView attackBossBtn=null;//攻击按钮
	 private ImageView rankingsListBtn=null;//排行榜
	 private ImageView closeBtn=null;//关闭
	 private ImageView helpBtn=null;//帮助
	 private ImageView firstAttackImg=null;//是否首次攻击
	  @Override
	 protected void onFinishInflate()
	 {
		  super.onFinishInflate();
		 bossHeadImg=(ImageView) findViewById(R.id.bossView_head);
		 bossName1=(TextView) findViewById(R.id.bossView_boss_name1);
		 bossName2=(TextView) findViewById(R.id.bossView_boss_name2);
		  bossLevel1=(TextView) findViewById(R.id.bossView_boss_level1);
		  bossLevel2=(TextView) findViewById(R.id.bossView_boss_level2);
		 attackCost=(TextView) findViewById(R.id.bossView_attack_cost);
		 winMayGet=(TextView) findViewById(R.id.bossView_may_get);
		 winSureGet=(TextView) findViewById(R.id.bossView_sure_get);
		 bossConversation=(TextView) findViewById(R.id.bossView_Conversation);
		 rankingsDescription=(TextView) findViewById(R.id.bossView_rankingsDescription);

		 attackBossBtn=(ImageView) findViewById(R.id.bossView_attack);
		 rankingsListBtn=(ImageView) findViewById(R.id.bossView_rankingListBtn);
		 closeBtn=(ImageView) findViewById(R.id.bossView_close);
		 helpBtn=(ImageView) findViewById(R.id.bossView_help);
		 firstAttackImg=(ImageView) findViewById(R.id.bossView_isFirstAttack);
		 bossView_ivembattle=(ImageView) findViewById(R.id.bossView_ivembattle);
		 // The controller is created only after every child view has been found; it installs its
		 // click listeners through the setters below, which use these fields.
		 setController(new BossViewController(this));
	 }
	 /**
	  * Sets the map id that doAttack and doEmbattle send along with the boss id.
	  */
	 public void initMapId(int mapId){
		 this.mapId=mapId;
	 }
	 
	 HashMap<String,String> bossArmy=new HashMap<String,String>();
	 @Override
	 public void initUi(HashMap<String, String> new_army)
	 {
		 if (Log.enable) Log.i("BossView","BOSS界面用征战界面的东西,编号["+new_army.get("id")+"],名称["+new_army.get("name")+"],类型["+new_army.get("type")+"],攻击前提编号["+new_army.get("attackableId")+"]"
					 +",攻击前提名称["+new_army.get("attackableName")+"],是否已打过["+new_army.get("defeated")+"],是否可攻击["+new_army.get("attackableBool")+"]"
					 +",星级["+new_army.get("startLevel")+"],可获军功["+new_army.get("rewardJunGong")+"],头像编号["+new_army.get("leaderGeneralRawId")
					 +"],掉落魂石数量："+new_army.get("dropItemId")+"],物品掉落率["+new_army.get("dropRate")+"],小台词["+new_army.get("tips") +"]");
		 // initChangeAbleData later reads dropItemId, level and rewardJunGong from this map, and
		 // doEmbattle passes the map on. A missing numeric key makes Integer.parseInt throw
		 // NumberFormatException.
		 bossArmy=new_army;
		 bossId=Integer.parseInt(bossArmy.get("id"));
		 bossName=bossArmy.get("name");
		 // The leader's raw general id is resolved to a head image id for the portrait.
		 int leaderGeneralRawId=Integer.parseInt(bossArmy.get("leaderGeneralRawId"));
		 int  headId=GeneralRawDataMgr.getInstance().getData(leaderGeneralRawId).getHeadId();
		 String  name=bossArmy.get("name");
		 String  level=bossArmy.get("level");
		 String conversation=bossArmy.get("words");
		 // When Common.getTypes() is 1, the boss's lines get ASCII commas and lose their
		 // full-width exclamation marks.
		 if (Common.getTypes() == 1) {
         	conversation = conversation.replaceAll("，", ",").replaceAll("！", "");
		 }
		 
		 bossHeadImg.setImageBitmap(GeneralHeadImageMgr.getInstance().getData(headId));
		 bossName1.setText(name);
		 bossName2.setText(name);
		 bossLevel1.setText(String.format("%s级",level));
		 bossLevel2.setText(String.format("%s级",level));
		 bossConversation.setText(conversation);
	 }
	 /***
	  * 需要初始化的动态数据
	  * @param bossIsKilledTimes
	  * @param iKillBossTimes
	  * @param myRankings
	  */
	@Override
	 public void initChangeAbleData(int bossIsKilledTimes,int iKillBossTimes,int myRankings)
	 {
		 // A negative ranking means no kill yet. A ranking of 0 means first killer and is shown
		 // below as 第1名.
		 hasDefeated =( myRankings>=0);
		 
		  int[] bossJunlingCost=AssetsFileLoader.getInstance().loadFromJsonFile(int[].class,  "common/bossSystem/bossJunlingCost.json");
		 // The cost table is indexed by the kill count capped at 7, so it needs at least 8
		 // entries; for example, 9 kills read index 7. Before a first kill the cost is 0, whatever
		 // the table holds.
		 int tmp=iKillBossTimes>=7?7:iKillBossTimes;
		 costJunling=hasDefeated?bossJunlingCost[tmp]:0;
		 
		 /**boss当前掉落**/
		 int dropItemId=Integer.parseInt(bossArmy.get("dropItemId"));
		 // The stone count is adjusted twice: first for the boss level, then for how often the
		 // boss was killed and whether this player has killed it.
		 dropItemId=BossUtils.calculateLevelGapStone(Integer.parseInt(bossArmy.get("level")), dropItemId);
		 dropItemId=BossUtils.calculateStone(dropItemId, bossIsKilledTimes, hasDefeated);
		 
		 /**boss当前可获得的军功**/
		 int rewardJunGong=Integer.parseInt(bossArmy.get("rewardJunGong"));
		 rewardJunGong=BossUtils.calculateJungong(bossIsKilledTimes, rewardJunGong, hasDefeated);

		 /**被人击杀次数*/
		 int good_defeated_number=bossIsKilledTimes;
		 
		 /** 我的排名**/
		 int me_rankings=myRankings+1;
		 
		// Both branches show the same chance text. Only a player without a kill also sees the
		// first-attack note.
		String sureGet="";
		if (hasDefeated)
			sureGet=String.format("几率获得 <font color = '#e96301'>%s魂石</font>",dropItemId);
		else
			sureGet=String.format("几率获得 <font color = '#e96301'>%s魂石</font>",dropItemId)+"<font color = '#e96301'>（首攻必掉）</font>";
		
		String retStr="";
		if (hasDefeated)
			retStr=String.format("已有%s人成功击杀 ",good_defeated_number)+String.format("您第%s名击杀",me_rankings);
		else 
			retStr=String.format("已有%s人成功击杀 ",good_defeated_number)+"您还未成功击杀";
		 attackCost.setText(String.format("消耗：%s军令",costJunling));
		 winMayGet.setText(Html.fromHtml(sureGet));
		 winSureGet.setText(Html.fromHtml(String.format("必定获得<font color = '#e96301'> %s军功</font>",rewardJunGong)));
		 rankingsDescription.setText(retStr);
		 // The first-attack image stays hidden in every case.
		 firstAttackImg.setVisibility(View.GONE);
	 }
	 
	 @Override
	public void setAttackBtnOnClickListener(OnClickListener onClickListener)
	{
		 attackBossBtn.setOnClickListener(onClickListener);
	}
	@Override
	 public void setRankingListBtnOnClickListener(OnClickListener onClickListener)
	 {
		 rankingsListBtn.setOnClickListener(onClickListener);
	 }
	@Override
	 public void setCloseBtnOnClickListener(OnClickListener onClickListener)
	 {
		closeBtn.setOnClickListener(onClickListener);
	 } 
	@Override
	 public void sethelpBtnOnClickListener(OnClickListener onClickListener)
	 {
		helpBtn.setOnClickListener(onClickListener);
	 }
	
	@Override
	public int getBossID()
	{
		return bossId;
	}
	@Override
	public int getMapId()
	{
		return mapId;
	}
	@Override
	public HashMap<String, String> getBossData()
	{
		return bossArmy;
	}
	@Override
	public void dealAttack()
	{

		final MsgDialog msg=MsgDialog.getInstance();
		// The dialog quotes costJunling as set by the last initChangeAbleData call; it stays at
		// the field default of 0 until the server reply arrives.
		msg.setMessage(String.format("当前击败%1$s将消耗<font color = '#e96301'>%2$s军令</font>，确定要攻击吗？",bossArmy.get("name"),costJunling));
		msg.setCancel("取消");
		msg.setConfirm("攻击").setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View arg0)
			{
				msg.close();

				// These checks run only on confirm and read fresh player data: enough junling, no
				// CD lock, and at least one slot in the default formation that is not -1.
				int junLing=GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getJunling();
				if(junLing<costJunling)
				{
					ToastMgr.getInstance().showToast("军令不足");

				}else if(GameModel.getInstance().getModelDataRoot().getPlayerInfoData().isCDLocked())
				{
					ToastMgr.getInstance().showToast("军令CD未冷却");
				}else
				{
					//出征军队为空检测
					final int[][] formationList = GameModel.getInstance().getModelDataRoot().getFormationModelData().getFormationList();
					final int defaultFormationId = GameModel.getInstance()
							.getModelDataRoot().getFormationModelData().getDefaultFormationId();
					
					boolean hasGeneral=false;
						for (int i = 0; i < formationList[defaultFormationId].length; i++) {
							if (formationList[defaultFormationId][i] != -1)
							{
								hasGeneral=true;
								break;
							}
						}
					if(!hasGeneral)
					{
						ToastMgr.getInstance().showToast("您的阵上没有武将，请先去布阵");
					}else
					{
						// Passing true asks the server to check troop numbers. The controller
						// resends with false after the player accepts an under-strength army.
						doAttack(true);//开始攻击
					}
				}
			
			}
		});	
		// These statics are set before the dialog shows, so WarpathEmbattleHelp holds this boss's
		// ids and name whether or not the attack is confirmed.
		WarpathEmbattleHelp.mapId=mapId;
		WarpathEmbattleHelp.bossId=bossId;
		WarpathEmbattleHelp.name=bossName;
		msg.show();
	}
	@Override
	public void doAttack(boolean checkSoliderNumber)
	{
		// Sends request 4000 with the boss id, map id and check flag, then waits for reply 14000,
		// which BossViewController handles.
		GameMain.getInstance().sendMsgToServerCheckWaiting(ProtocolDefine.makeProtocolMsg(4000, bossId, mapId,checkSoliderNumber), 14000);
	}
	@Override
	public void setbossView_ivembattleOnClickListener(
	    OnClickListener onClickListener)
	{
		bossView_ivembattle.setOnClickListener(onClickListener);
		
	}
	@Override
	public void doEmbattle()
	{
		// Copies this boss's data and current cost into WarpathEmbattleHelp; the controller sends
		// message -7200 right after this call.
		WarpathEmbattleHelp._army=bossArmy;
		WarpathEmbattleHelp.costJunling=costJunling;
        WarpathEmbattleHelp.bossId=bossId;
        WarpathEmbattleHelp.mapId=mapId;
	}
}
