/*
 * Declares what the training screen must offer its controller: display refreshes, click-listener
 * setters each paired with a do-action, queries of current state, and guide hooks. TrainController
 * installs a listener through each setter that only calls the matching do-method. After server
 * replies or model changes, the controller first calls setNewData with a type code and then a show
 * method, so the display is redrawn from refreshed data. Clock ticks reach the screen through
 * showTimer.
 */
package com.pelmebex.sanguo.view.general.train;

import android.view.View;

import com.pelmebex.sanguo.model.legion.LegionScience;
import com.pelmebex.sanguo.view.IGameViewBase;

import java.util.ArrayList;

/**
 * Implementations report back the state the controller needs for its replies and prompts, such as
 * the shown id, batch mode, the number of generals in training and the mode-change tip.
 */
public interface ITrainView extends IGameViewBase{
	/**
	 * status -- 训练状态值
	 * result -- 错误码
	 */
	public void recordTrainInfo(int status, int result);
	/**
	 * 显示模型列表
	 */
	public void showGeneralList();
	/**
	 * 显示model的信息数据
	 */
	public void showTrainInfo(int posid);
	/**
	 * 
	 * 记录model的信息，包括训练消耗和耗时等信息	
	 */
	public void showGeneralInfo(int generalId);
	/**
	 * Variant with a refresh flag; the controller always calls it as showGeneralInfo(-1, true),
	 * after a successful reply or a change in the tufei count.
	 */
	public void showGeneralInfo(int generalId, Boolean refresh);
	/**
	 * 设置参数 根据不同参数的来设置不同的显示值 0-模型；1-技能点；2-训练位
	 */
	public void setNewData(int type);
	/**
	 * 开始训练
	 */
	public void doStartTrain();
	/**
	 * 添加开始训练按钮监听
	 */
	public void setStartTrianOnClickListener(View.OnClickListener listenr);
	/**
	 * 结束训练
	 */
	public void doEndTrain();
	/**
	 * 添加结束训练按钮监听
	 */
	public void setEndTrianOnClickListener(View.OnClickListener listenr);
	/**
	 * 使用金币
	 */
	public void doUserGold();
	/**
	 * 添加使用金币按钮监听
	 */
	public void setUseGoldOnClickListener(View.OnClickListener listenr);
	/**
	 * 使用军功
	 */
	public void doUserToken();
	/**
	 * 添加使用军功按钮监听
	 */
	public void setUseTokenOnClickListener(View.OnClickListener listenr);
	/**
	 * 获取当前显示的id
	 */
	public int getShowId();
	/**
	 * 切换显示状态
	 */
	public void doSwitchState();
	/**
	 * 添加切换按钮监听
	 */
	public void setDoSwitchStateOnClickListener(View.OnClickListener listener);
	/**
	 * 模型刷新时间
	 */
	public void showTimer(long ms);
	/**
	 * 获取上次训练的类型
	 */
	public int getLastTrainType();
	/**
	 * 记录上次操作的模型是批量还是单次（true-批量,false-单次）
	 */
	public boolean isBatchToken();
	/**
	 * 获取当前训练中的模型数量
	 */
	public int getGeneralTrainNum();
	/**
	 * 购买训练位
	 */
	public void doBuyPlace();
	/**
	 * 训练位购买监听器
	 */
	public void setBuyPlaceOnClickListener(View.OnClickListener listener);
	/**
	 * 提示信息显示购买一个训练位需要的金币数
	 */
	public void showBuyPlaceMsg();
	/**
	 * 清除训练位cd时间，需要花费金币
	 */
	public void doClearCDTime();
	/**
	 * 清除训练位cd时间 监听器
	 */
	public void setClearCDTiimeOnClickListener(View.OnClickListener listenr);
	
	/**
	 * 更改单次训练状态
	 */
	public void doChangeTrainMode();
	
	/**
	 * 切换单次训练状态按钮位置监听
	 */
	public void setChangeTrainModeOnClickListener(View.OnClickListener listenr);
	
	/**
	 * 引导中，显示提示购买训练位
	 */
	public void doBuyPlaceGuide();
	/**
	 * 引导时“突飞猛进”按钮的坐标
	 */
	public void respTufeiBtnCoords();
	/**
	 * 引导时，训练按钮坐标
	 */
	public void respStartTrainBtnCoords();
	
	/**
	 * 突飞猛进按钮响应监听
	 */
	public void setDoChangeModeOnClickListener(View.OnClickListener listenr);
	/**
	 * 修改单次训练状态
	 */
	public void doChangeMode();
	/**
	 * 修改单次训练状态 提示
	 */
	public ArrayList<String> changeModeTip();
	/**
	 * 更新军团科技
	 */
	public void updateLegionScience(LegionScience info);
	/**
	 * 显示是否暴击
	 * @param result      是否暴击
	 * @param critLevel   暴击效果
	 */
	public void showCriticalTips(boolean result, int critLevel);
}
