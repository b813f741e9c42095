package com.pelmebex.sanguo.view.duel.video;

import com.pelmebex.lib.bind.ReflectMethod;

/**
 * Playback commands the controller sends to the sprite. ownerSide and at pick a troop by side and
 * grid slot; most take a ReflectMethod to call once the animation finishes, which chains the steps
 * in order.
 */
public interface IDuelSprite
{
	/**
	 * 开始战斗
	 */
	void playBegin(int ownerSide, int at, int fieldNum, ReflectMethod reflectMethod);

	/**
	 * 单挑大回合结束
	 */
	void playBigBoutEnd(ReflectMethod reflectMethod);

	/**
	 * 单挑动作
	 * 
	 * @param at
	 */
	void playTroopAction(int ownerSide, int at, ReflectMethod reflectMethod);

	/**
	 * 单挑动作结果
	 * 
	 * @param ownerSide
	 * @param at
	 * @param result
	 *            看Result里面的值
	 */
	void playTroopActionResult(int ownerSide, int at, int result,
			ReflectMethod reflectMethod);

	/**
	 * 部队受击
	 * 
	 * @param at
	 */
	void playTroopBehitted(int ownerSide, int at, ReflectMethod reflectMethod);

	/**
	 * 部队死亡
	 * 
	 * @param at
	 */
	void playTroopDie(int ownerSide, int at, int dieResult, ReflectMethod reflectMethod);

	/**
	 * 释放攻击技能
	 */
	void playSkill(int ownerSide, int at, int typeId, int direction,
			ReflectMethod reflectMethod);

	/**
	 * 人物跳特技 特技名
	 */
	void playSkillName(int ownerSide, int at, int typeId, ReflectMethod reflectMethod);

	/**
	 * Plays nothing for msDelay ms, then calls reflectMethod; used to add pauses between steps.
	 */
	public void playWait(int msDelay, ReflectMethod reflectMethod);

	/**
	 * 播放动作效果
	 * 
	 * @param reflectMethod
	 */
	void playActionEffect(int fieldNum, int at, int direction, ReflectMethod reflectMethod);

	/**
	 * 让弹出文字上升
	 */
	void playTextGoUp(boolean color, String txt, int fieldNum, int at,
			boolean soldierCount);

	/**
	 * 更新部队兵力
	 * 
	 * @param ownerSide
	 * @param at
	 * @param soldierNum
	 */
	void updateTroopSoldierNum(int ownerSide, int at, int soldierNum);

	/**
	 * 更新部队状态特效
	 * 
	 * @param ownerSide
	 * @param at
	 * @param statusId
	 * @param disappear
	 *            true:结束, false:开始
	 */
	void updateTroopStatus(int ownerSide, int at, int statusId, boolean disappear);

	/**
	 * 更新部队护盾值
	 * 
	 * @param ownerSide
	 * @param at
	 * @param shieldValue
	 */
	void updateShieldValue(int ownerSide, int at, int shieldValue);

	/**
	 * 部队英姿状态更替
	 * 
	 * @param ownerSide
	 * @param at
	 * @param showHero
	 */
	void updateTroopMormal(int ownerSide, int at, int showHero);

}
