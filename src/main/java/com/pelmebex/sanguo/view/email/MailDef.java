/*
 * Byte codes for mail: team values that name the source of a system message, type values for the
 * four kinds of mail, and action codes for browsing, deleting, clearing and resetting the count.
 * EmailView compares mail types with the literals 1, 2 and 4, which equal TYPE_SYSTEM, TYPE_PLAYER
 * and TYPE_LEGION.
 */
package com.pelmebex.sanguo.view.email;

public class MailDef{
  //默认的邮件系统消息分类
  public static final byte TEAM_PVP = 0;
  /**
   * Teams 0 and 1, together with 101, which has no constant here, are the teams whose type 1 mails
   * get a clickable name in EmailView.
   */
  public static final byte TEAM_RESORCE = 1; 
  
  public static final byte TEAM_EQUMENTNOTICE = 2; //装备传闻
  public static final byte TEAM_SEIGE = 3; //攻城
  public static final byte TEAM_RECHARGE = 4; //充值
  public static final byte TEAM_KINDOMFIGHT_SINGLEBATTLE_WIN = 5; //战争禁区个人战胜利
  public static final byte TEAM_KINDOMFIGHT_JOIN_FAIL = 6; //战场报名失败
  public static final byte TEAM_KINDOMFIGHT_CHEER_REWARD = 7;//战场的加油奖励
  
  /**
   * Team codes skip 8, 9 and 12, so the values are not contiguous.
   */
  public static final byte TEAM_GM = 10;
  
  public static final byte TEAM_GIVEUP_MINE = 11; //主动放弃矿

  public static final byte TEAM_BATTLENET_WAR_RESULT = 13;
  
  public static final byte TEAM_BATTLENET_FLOWER_RESULT = 14;  //军团战总花数
  
  public static final byte TEAM_CHESS_RESULT = 15; //联盟内锦斗历练讨伐活动结束后给玩家发送结果邮件
  public static final byte TEAM_EXAM_REWARD  = 16;  //答题奖励
  public static final byte TEAM_KILLBOSS_REWARD = 17; //打世界boss奖励

  public static final byte APPLY_REQ = 18;   //讨伐申请
  
  public static final byte PASS_REQ = 19;  //讨伐不通过
  
  public static final byte MINEFIGHT_REWARD = 20;  //护矿坑获奖
  
  public static final byte BATTLENETTEAM_REPLACE = 21;  //军团战场替换联盟通知邮件
  public static final byte BATTLENETTEAM_SCORE_RACE_WIN = 22;  //跨服计分赛胜利
  public static final byte BATTLENETTEAM_RISE_IN_RANK_WIN = 23;  //跨服天梯赛胜利
  public static final byte BATTLENETTEAM_VOTE_FLOWER = 24;  //跨服组队赛接收花判定
  
  public static final byte PASSGATE_KILLGENERAL_REWARDS = 25;  //闯关夺将奖励通知
  public static final byte PASSGATE_KILLGENERAL_REPLACE = 26;  //闯关夺将被替换通知
  
  public static final byte CROSS_SERVER_FORM_TEAM_REWARDS = 27;  //组队赛奖励通知
  public static final byte CROSS_SERVER_FORM_TEAM_FINAL_RANK_REWARDS = 28;  //组队赛最终排名通知
  
  //邮件分类
  public static final byte TYPE_SYSTEM = 1;//系统邮件
  public static final byte TYPE_PLAYER = 2;//玩家邮件
  public static final byte TYPE_BATTLE = 3;//战报邮件
  public static final byte TYPE_LEGION = 4;//军团邮件
	
  //邮件动作
  public static final byte WATCH_EMAIL = 0;//浏览邮件
  /**
   * Action codes skip 3 and 4; RESET_EMAIL_NUM is 5.
   */
  public static final byte DEL_EMAIL = 1;//删除邮件
  public static final byte DEL_ALL_EMAIL = 2;//清空邮件
  public static final byte RESET_EMAIL_NUM = 5;//恢复数量
}
