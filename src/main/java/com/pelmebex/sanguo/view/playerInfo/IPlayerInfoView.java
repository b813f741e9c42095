/*
 * Declares the callbacks a player-info panel exposes to its controller: resource counters, rank
 * fields, cooldowns, gift-bag and event icons, and animations. Most update methods take a pair of
 * values, either a current amount with its cap (food/foodmax) or a previous value with the new
 * one. The order within a pair differs: updateKindomid and updateLevel pass the new value first,
 * while updateSoldiernum passes oldValue first. updateNoticeEventState takes
 * PlayerInfoViewController.Notice, which ties this contract to that controller.
 */
package com.pelmebex.sanguo.view.playerInfo;

import android.view.View;

import com.pelmebex.sanguo.model.dailyWelfare.DailyWelfareModelData;
import com.pelmebex.sanguo.view.IGameViewBase;
import com.pelmebex.sanguo.view.active.ActiveEntranceView;

import java.util.List;

import org.json.JSONArray;

/**
 * Extends IGameViewBase, so everything that base declares is also required of every
 * implementation.
 */
public interface IPlayerInfoView extends IGameViewBase{

	/*********************************************************************
	 * 更新金币数
	 * 
	 * @param value
	 * @param level
	 ***********************************************************************/
	public void updateGold(int value,int level);

	/*********************************************************************
	 * 更新城市图标
	 * 
	 * @param url
	 * @param resouse
	 ***********************************************************************/
	public void updateFlag(String url, String resouse);

	/*********************************************************************
	 * 更新粮草
	 * 
	 * @param food
	 * @param foodmax
	 ***********************************************************************/
	public void updateFood(int food, int foodmax);

	/*********************************************************************
	 * 更新粮草上限
	 * 
	 * @param food
	 * @param foodmax
	 ***********************************************************************/
	public void updateFoodmax(int food, int foodmax);

	/*********************************************************************
	 * 更新NPC的king_id
	 * 
	 * @param kingid
	 * @param preKingid
	 ***********************************************************************/

	public void updateKindomid(byte kingid, byte preKingid);


	/*********************************************************************
	 * 更新玩家名字
	 * 
	 * @param str
	 * @param preStr
	 ***********************************************************************/
	public void updatePlayerName(String str, String preStr);

	/*********************************************************************
	 * 更新玩家等级
	 * 
	 * @param level
	 * @param preLevel
	 ***********************************************************************/

	public void updateLevel(short level, short preLevel);

	/*********************************************************************
	 * 更新银币数
	 * 
	 * @param value
	 * @param level
	 ***********************************************************************/
	public void updateSilver(int value, int level);

	/*********************************************************************
	 * 更新银币上限
	 * 
	 * @param value
	 * @param level
	 ***********************************************************************/
	public void updateSilvermax(int value, int level);

	/*********************************************************************
	 * 更新Notice状态
	 * 
	 * @param mNotice
	 ***********************************************************************/

	public void updateNoticeEventState(List<PlayerInfoViewController.Notice> mNotice);

	/*********************************************************************
	 * 更新邮件数量
	 ***********************************************************************/

	public void update_emailNum(int unreadNum,int readNum,int deleteNum);

	/*********************************************************************
	 * 收起或展开面板
	 ***********************************************************************/

	public void PackUpLayout(boolean isOpen);
	
	/**
	 * Overload of PackUpLayout that takes an int instead of the boolean flag; the argument type
	 * alone decides which of the two runs.
	 */
	public void PackUpLayout(int i);

	/** 更新军功显示 **/
	public void updateJungong(int jungong, int updatedJungong);

	/** 更新威望显示 **/
	public void updateWeiwang(int weiwang, int updatedWeiwang);

	/** 更新官职 **/
	public void updateOfficelevel(short officelevel, short updatedOfficelevel);

	/** 更新兵力 **/
	public void updateSoldiernum(int oldValue, int newValue);

	/** 更新兵力上限 **/
	public void updateSoldiernummax(int oldValue, int newValue);

	/*********************************************************************
	 * 隐藏gift bag
	 ***********************************************************************/
	public void hideGiftBag();

	/*********************************************************************
	 * 设置gift toast Listener
	 ***********************************************************************/
	public void setOnGiftBagClickListener(View.OnClickListener listener);

	/*********************************************************************
	 * 显示vipBag tips
	 ***********************************************************************/
	public void setVipBagTag(int vipLevel);

	/*********************************************************************
	 * 领取vipBag 收起vip gift
	 ***********************************************************************/
	public void setVipImg();

	/*********************************************************************
	 * 全员动画
	 ***********************************************************************/
	public void setFlashArray(int[] frames);

	/**
	 * Takes a bare int flag, so the compiler places no limit on the values callers pass;
	 * cancelImageAnim and flashImageAnimBySpecify do the same.
	 */
	public void closeImageBySpecify(int flag);
	/**
	 * Hands out a child view instead of updating state, letting the controller work on the active
	 * entrance directly.
	 */
	public ActiveEntranceView getActiveEntranceView();

	/**
	 * Visibility and the locked state arrive as separate booleans, so a hidden indicator still
	 * receives a lock state.
	 */
	public void updateIscdlocked(boolean visible, boolean cdlocked);

	/**
	 * Current value first and updated value second, the same order as updateJungong and
	 * updateWeiwang.
	 */
	public void updateJunling(int junling, int updatedJunling);

	public void setAward();

	/**
	 * Takes the remaining time together with the full cooldown, both as long, unlike the int
	 * counters above.
	 */
	public void updateMigratecd(long migratecdRemainingTime, long migratecd);

	public void setAttackCountry();

	/**
	 * Same remaining/total long pair as updateMigratecd.
	 */
	public void updateJunlingcd(long junlingcdRemainingTime, long junlingcd);

	/**
	 * Receives the whole DailyWelfareModelData rather than a boolean, so the implementation
	 * derives visibility from that data.
	 */
	public void setNewbieWelfareVisibility(DailyWelfareModelData reward);

	public void updateFighingNum();

	public void cancelImageAnim(int flag);

	public void flashImageAnimBySpecify(int flag);

	public void receive_giftbag(boolean isFull);

	public void receive_email(boolean isFull);

	/**
	 * Receives a raw JSONArray, leaving all parsing to the implementation.
	 */
	public void setCrashBox(JSONArray jsonArray);

	public void setUserDefineBagName(String timelimit_gift_name);

	public void showGiftBag();

	public void setUserDefineIconGone();

	public void setTotalActivityFish(boolean totalActivityFish);

	public void setRewardTimestamp(long nextRewardTime);

	/**
	 * Same visible/enabled pair as updateKuangling, updateTianling and updateGongjiling.
	 */
	public void updateZhanling(boolean visible, boolean enabled);

	public void dealLotteryAnim(boolean isCryOut);

	public void refreshJunlingBuyPrice();

	/**
	 * Besides getActiveEntranceView, this is the only method here that returns a value, so the
	 * controller can query the buy-junling dialog's state.
	 */
	public boolean isOpenBuyJunlingDialog();

	public void updateKuangling(boolean visible, boolean enabled);

	public void updateTianling(boolean visible, boolean enabled);

	/**
	 * Two independent booleans: one for whether anything has been charged yet, and one for whether
	 * a tooltip should also be set.
	 */
	public void setFirstCharegeVisible(boolean hasNotChargeNew, boolean needSetTootip);

	public void setBattleNetTeamVisibility(boolean visible, boolean isChanged);

	public void showAchievementEntrance();

	public void updateGongjiling(boolean visible, boolean enabled);

	public void setRanklistName(int type);

	public void buyJunling();

	/**
	 * Start and end times are int here, while the cooldown methods above use long.
	 */
	public void setDailyFirstChargeStartAndEndTime(int oneStartTime, int oneEndTime);

}
