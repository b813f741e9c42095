/*
 * Tracks which main guides are still unfinished and decides when each one starts. init loads every
 * main-guide and reward record from JSON assets, reads the saved progress array, and keeps only
 * the unfinished guides. Callers record a trigger with triggerGuideEvent. startMainGuide then
 * matches it against those guides, reports the main id to the server and posts message -1707 with
 * the guide's first step, which NewbieGuideCreator turns into a guide view. finishStepGuide
 * advances one step at a time through message -1708 and holds the isGuiding lock, then removes the
 * guide after its last step. triggerInterruptGuide resumes from saved progress once, after a 1.5 s
 * delay.
 */
package com.pelmebex.sanguo.view.newbieGuide;

import android.os.Handler;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.rawdata.StepGuideRawMgr;
import com.pelmebex.sanguo.rawdata.common.MainGuideRaw;
import com.pelmebex.sanguo.rawdata.common.NewbieGuideRewardRaw;
import com.pelmebex.sanguo.rawdata.common.StepGuideRaw;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;
import com.pelmebex.sanguo.view.newbieGuide.main.MainGuideView;

import java.util.ArrayList;

public class NewBieGuideManager {
	private static NewBieGuideManager _instance = null;
	/*
	 * 进度task
	 */
	private int[] guideProgress = null;

	/*
	 * 当前有效的主引导数据
	 */
	private ArrayList<MainGuideRaw> mainGuideRawDatas = null;

	/*
	 * 所有的主引导数据
	 */
	private MainGuideRaw[] allMainGuideRawDatas = null;

	/*
	 * 所有的主引导奖励数据
	 */
	private NewbieGuideRewardRaw[] allGuideRewardRawDatas = null;

	/*
	 * 是否首次进入出征界面
	 */
	public boolean isFirstEnterWarpath = false;

	// 当前触发类型，0为默认值，其余取值见TriggerType
	private int triggerType = 0;

	/**
	 * Paired with triggerType. Both zero means no trigger is pending, and startMainGuide resets
	 * both to zero after a match attempt.
	 */
	private int triggerValue = 0;

	/* 引导锁，引导没有完成之前，不能开始下一个引导 */
	private boolean isGuiding = false;

	/* 中断引导是否触发过， 进入中断引导后需要进行中断引导的触发 */
	private boolean hasTriggeredInterruptGuide = false;

	/**
	 * Creates the single instance on first use. init must still run before startMainGuide or the
	 * interrupt lookups, because they iterate mainGuideRawDatas, which is null until then.
	 */
	public static NewBieGuideManager getIncetance() {
		if (_instance == null) {
			_instance = new NewBieGuideManager();
		}

		return _instance;
	}

	public void init() {
		Log.i("gg", "init");
		// Created fresh so that filterMainGuidDatas fills an empty list. Calling init again
		// rebuilds it from the loaded files.
		mainGuideRawDatas = new ArrayList<MainGuideRaw>();
		// 解析数据
		allMainGuideRawDatas = AssetsFileLoader.getInstance().loadFromJsonFile(
				MainGuideRaw[].class, "common/mainguild/main/main.json");
		allGuideRewardRawDatas = AssetsFileLoader
				.getInstance()
				.loadFromJsonFile(
						NewbieGuideRewardRaw[].class,
						"common/mainguild/MainGuildReward.json");
		Log.i("gg", "analysic data finished！" + "allrewardsize:"
				+ allGuideRewardRawDatas.length + "mainguide:"
				+ allMainGuideRawDatas.length);
		// Progress has to be read before filtering, because isFinishedGuide decides from
		// guideProgress which guides to keep.
		guideProgress = GameModel.getInstance().getModelDataRoot()
				.getGuideStepModelData().getNoviceGuideTask();
		filterMainGuidDatas();
	}

	/**
	 * 过滤出当前可以用的主引导数据
	 */
	private void filterMainGuidDatas() {
		Log.i("gg", "filterMainGuidDatas");
		// Keeps file order, so the matching loops pick the first unfinished guide in the JSON that
		// fits.
		for (MainGuideRaw mainGuideRaw : allMainGuideRawDatas) {
			if (!isFinishedGuide(mainGuideRaw.getGuideId())) {
				// 该引导没有完成
				mainGuideRawDatas.add(mainGuideRaw);
			}
		}
	}

	/**
	 * 触发中断引导
	 */
	public void triggerInterruptGuide() {
		Log.i("gg", "triggerInterruptGuide");
		// This class never clears the flag again, so the body runs at most once per manager.
		if (!hasTriggeredInterruptGuide) {
			hasTriggeredInterruptGuide = true;// 触发完中断引导将变量置true,防止出现意外"双触发"
			// Null or empty progress together with game step 0 marks a new player. Only a
			// CLICK_BUTTON trigger with value 1 is recorded here, and it takes effect when
			// startMainGuide runs.
			if (guideProgress != null && guideProgress.length > 0) {
				// 根据进度最后一个step触发中断引导 该状态下,肯定有step为引导的保存.
				int guideStepId = guideProgress[guideProgress.length - 1];
				// 首先判断当前玩家关卡引导是否触发过.
				int id = getInterruptMainGuideId(
						TriggerType.WARPATH_MAP,
						GameModel.getInstance().getModelDataRoot()
								.getPlayerInfoData().getWarProgress());
				// Example: war progress 5 matches a WARPATH_MAP guide whose param[0] is 5 and
				// whose first step is 1201. If the last saved step is 1103, the main ids 1200 and
				// 1100 differ, so 1200 is reported and the interrupt of step 1201 is shown after
				// the delay.
				if (id != -1
						&& convertStepToMainId(guideStepId) != convertStepToMainId(id)) {
					GameMain.getInstance().sendMsgToServer(
							ProtocolDefine.makeProtocolMsg(
									7701,
									convertStepToMainId(id)),
							17701);
					triggerInterruptGuide(StepGuideRawMgr.getInstance()
							.getData(id).getInterrupt());
				} else {
					// A multiple of 100 is the main guide id itself, reached with no later step
					// saved. For example, 1200 rounds to 1200 and lands here, while 1203 rounds to
					// 1200 and takes the else branch.
					if (convertStepToMainId(guideStepId) == guideStepId) {
						// 这种情况说明当前引导是主引导本身
						MainGuideRaw mainGuideRaw = getMainGuideRawById(guideStepId);
						// 当前有效的主引导中可能找不到该引导
						if (mainGuideRaw != null) {
							// Shows the interrupt of the guide's first step. Nothing happens if
							// the guide was filtered out as finished.
							triggerInterruptGuide(StepGuideRawMgr.getInstance()
									.getData(mainGuideRaw.getFirstStep())
									.getInterrupt());
						}

					} else {
						// 这种情况是已经触发了主引导，当前是步骤引导了
						StepGuideRaw stepGuideRaw = StepGuideRawMgr
								.getInstance().getData(guideStepId);
						// Nothing is triggered when the saved step has no next step (0). Otherwise
						// the interrupt is taken from the step after the saved one.
						if (stepGuideRaw.getNextStep() != 0) {
							// 说明stepGuide存在
							// 但是其下一级步骤引导是否存在还是未知
							StepGuideRaw nextStepGuideRaw = StepGuideRawMgr
									.getInstance().getData(
											stepGuideRaw.getNextStep());
							// Both branches show the next step's interrupt. The last-step branch
							// accepts any nonzero value, while the other branch requires a
							// positive one.
							if (nextStepGuideRaw.getNextStep() == 0) {
								// 下一级步骤引导是最后一步，需要触发下一级引导的中断
								if (nextStepGuideRaw.getInterrupt() != 0) {
									// 说明中断有效。触发
									triggerInterruptGuide(nextStepGuideRaw
											.getInterrupt());
								}
							} else {
								// 下一级步骤引导之后还有步骤
								int interrupt = nextStepGuideRaw.getInterrupt();
								if (interrupt > 0) {
									// 说明中断有效，触发
									triggerInterruptGuide(interrupt);
								}
							}
						}
					}
				}

			} else {
				// 进度为空，说明是首次进入游戏
				if (GameModel.getInstance().getModelDataRoot()
						.getPlayerInfoData().getGameStep() == 0) {
					// 说明是第一步
					triggerGuideEvent(TriggerType.CLICK_BUTTON, 1);
					Log.i("gg", "first step break");
				}
			}
		}

	}

	/**
	 * 是否存在中断引导
	 * 
	 * @param triggerType
	 * @param triggerValue
	 * @return 对应主引导的第一步id，等于-1说明不存在中断引导
	 */
	private int getInterruptMainGuideId(int triggerType, int triggerValue) {
		// Only WARPATH_MAP is matched, so any other type returns -1. The first unfinished guide
		// whose param[0] equals the value supplies its first step id.
		int interruptGuideId = -1;
		for (MainGuideRaw mainGuideRaw : mainGuideRawDatas) {
			if (mainGuideRaw.getTriggerType() == triggerType) {
				if (triggerType == TriggerType.WARPATH_MAP) {
					if (mainGuideRaw.getParam()[0] == triggerValue) {
						interruptGuideId = mainGuideRaw.getFirstStep();
						break;
					}
				}
			}
		}
		return interruptGuideId;
	}

	/**
	 * 触发主引导通用接口
	 * 
	 * @param triggerType
	 *            触发类型
	 * @param triggerValue
	 *            触发参数
	 */
	public void triggerGuideEvent(int triggerType, int triggerValue) {
		// Only stores the trigger, and nothing is matched until startMainGuide. A second call
		// before then overwrites the first.
		this.triggerType = triggerType;
		this.triggerValue = triggerValue;
		Log.i("gg", "triggerType:" + triggerType + "  triggerValue:"
				+ triggerValue);
	}

	/**
	 * 匹配当前触发的主引导
	 */
	public void startMainGuide() {
		Log.i("gg", "startMainGuide");
		// Does nothing when no trigger is pending.
		if (triggerType != 0 || triggerValue != 0) {
			// While a guide is running, the pending trigger is left in place, so a later call can
			// still match it once the lock is released.
			if (!isGuiding) {
				// 当前引导锁是解锁状态,可以匹配引导
				for (MainGuideRaw mainGuideRaw : mainGuideRawDatas) {
					if (mainGuideRaw.getTriggerType() == triggerType) {
						if (triggerType == TriggerType.AUTO) {
							int buildingLevel = GameModel
									.getInstance()
									.getModelDataRoot()
									.getMainCastleModelData()
									.getBuildingLevelById(triggerValue);
							// AUTO requires the building's current level to equal param[1]
							// exactly. For example, params [3, 2] match only building 3 at level
							// 2. CLICK_BUILDING below accepts any level at or above param[1].
							if (triggerValue == mainGuideRaw.getParam()[0]
									&& buildingLevel == mainGuideRaw.getParam()[1]) {
								triggerMainGuide(mainGuideRaw.getFirstStep());
								break;
							}
						}

						else if (triggerType == TriggerType.CLICK_BUILDING) {
							int buildingLevel = GameModel
									.getInstance()
									.getModelDataRoot()
									.getMainCastleModelData()
									.getBuildingLevelById(triggerValue);
							if (triggerValue == mainGuideRaw.getParam()[0]
									&& buildingLevel >= mainGuideRaw
											.getParam()[1]) {
								triggerMainGuide(mainGuideRaw.getFirstStep());
								break;
							}

						}

						else if (triggerType == TriggerType.WARPATH_MAP
								|| triggerType == TriggerType.CLICK_BUTTON) {
							// These two types compare only param[0]. A GUIDE_FINISH trigger never
							// matches.
							if (mainGuideRaw.getParam()[0] == triggerValue) {
								triggerMainGuide(mainGuideRaw.getFirstStep());
								break;
							}

						}

						else if (triggerType == TriggerType.GUIDE_FINISH) {
						}

					}
				}
				// Cleared whether or not a guide matched, so each recorded trigger gets a single
				// attempt.
				triggerType = 0;
				triggerValue = 0;
			}
		}

	}

	/**
	 * 触发主引导通用接口，触发了主引导，即从主引导第一步开始进行
	 * 
	 * @param firstStepId
	 *            主引导第一步id
	 */
	private void triggerMainGuide(int firstStepId) {
		// Reports the main id (the step rounded down to hundreds) and posts the first step id as
		// -1707. isGuiding is not set here; it is set only when finishStepGuide moves past a step.
		GameMain.getInstance().sendMsgToServer(
				ProtocolDefine.makeProtocolMsg(
						7701,
						convertStepToMainId(firstStepId)), 17701);
		// 触发引导通知windows,然后windows触发出来引导画面
		GameMain.getInstance().sendMsgToMainThread(
				MessageFactory.creatMessageInt(-1707,
						firstStepId));
	}

	private void triggerStepGuide(int stepId) {
		// 触发引导通知windows,然后windows触发出来引导画面
		GameMain.getInstance().sendMsgToMainThread(
				MessageFactory.creatMessageInt(-1708, stepId));
	}

	/**
	 * 延迟触发中断引导
	 */
	private void triggerInterruptGuide(final int guideStepId) {
		Log.i("gg", "触发中断引导:执行");
		GuideCommonParameters.isOpenNotice = false;
		// new Handler() binds to the calling thread's Looper, so the caller needs a thread with
		// one. The -1707 post follows 1500 ms later and sends no server report.
		new Handler().postDelayed(new Runnable() {

			@Override
			public void run() {
				Log.i("gg", "触发中断引导：" + guideStepId);
				GameMain.getInstance().sendMsgToMainThread(
						MessageFactory.creatMessageInt(
								-1707, guideStepId));
			}
		}, 1500);
	}

	/**
	 * 进入下一步
	 * 
	 * @param stepId
	 *            引导步骤
	 * @param guideView
	 *            当前引导界面
	 */
	public void finishStepGuide(int stepId, MainGuideView guideView) {
		// Called when a step ends. It either shows the next step, waits because that step's
		// widgets are not registered, or closes the whole main guide when there is no next step.
		StepGuideRaw stepRaw = StepGuideRawMgr.getInstance().getData(stepId);
		if (stepRaw.getNextStep() != 0) {
			/**
			 * 是否保存过坐标值了
			 */
			boolean is = getExist(stepId);
			Log.i("gg", stepRaw.getNextStep() + "进度判断是否保存坐标了：" + is);
			// When the next step's widgets are missing, it only records the step id in
			// GuideCommonParameters.stepId and does not advance; guideView is only used for a log
			// line.
			if (!is) {// 没有保存过坐标,页面不能进行动画
				GuideCommonParameters.stepId = stepId;
				Log.i("gg", "不能运行动画view:" + stepRaw.getNextStep());
				if (guideView != null) {
					Log.e("guidedev", "。。。。定时器。。。");
				}

			} else {
				// 运行view
				isGuiding = true;// 一般走到了子引导，就将引导锁锁住
				Log.i("gg", "运行动画view:" + stepRaw.getNextStep());
				GameMain.getInstance().getGameStage()
						.setBeginnersWindowClickable(true);
				// Shows the next step, then clears the pending id because it no longer waits on
				// widgets.
				triggerStepGuide(stepRaw.getNextStep());
				GuideCommonParameters.stepId = -1;
			}
		} else {
			// 说明已经触发了最后一个步骤引导，主引导完成了
			isGuiding = false;// 引导进行完了，解锁引导锁
			// Rounds the step to its main id, e.g. 1205 to 1200. The guide leaves the unfinished
			// list and cannot match again while this instance lives.
			removeFinishedGuide(convertStepToMainId(stepId));
			// 执行解锁动作
			GameMain.getInstance().getGameStage()
					.setBeginnersWindowClickable(false);
			GameMain.getInstance().getGameStage().setBeginnersWindow(null);
			GuideCommonParameters.stepId = -1;
			Log.i("gg", "主引导结束");
		}
	}

	/**
	 * 删除已经完成的主引导组
	 * 
	 * @param mainGuildId
	 *            主引导id
	 */
	private void removeFinishedGuide(int mainGuildId) {
		// Removes only the first entry with that id, then stops.
		for (int i = 0; i < mainGuideRawDatas.size(); i++) {
			if (mainGuideRawDatas.get(i).getGuideId() == mainGuildId) {
				mainGuideRawDatas.remove(i);
				Log.i("gg", "removeGuide:" + mainGuildId);
				break;
			}
		}
	}

	/**
	 * 获取Data里边是否保存了指定的坐标
	 * 
	 * @return 下一步引导所需的坐标是否都已保存
	 */
	public boolean getExist(int stepId) {
		// Looks only at the first animation of the next step, because every switch case returns.
		// It returns false when the next step has no animations and true when there is no next
		// step. Types -1, 5, 10, 12 and unknown types need no widget and return true.
		StepGuideRaw stepRaw = StepGuideRawMgr.getInstance().getData(stepId);
		if (stepRaw.getNextStep() != 0) {
			StepGuideRaw nextStepRaw = StepGuideRawMgr.getInstance().getData(
					stepRaw.getNextStep());
			// 只判断第一个动画
			for (int i = 0; i < nextStepRaw.getAnimate().length; i++) {
				StepGuideRaw.Animate type = nextStepRaw.getAnimate()[i];

				switch (type.getType()) {
				case -1:
					Log.i("gg", "-1判断是否保存坐标的值：没有");
					return true;
				case 1:// 1、拖拽移动

					// Params are comma separated, and indices 2, 3 and 4 are widget ids that must
					// all be registered. For example, "x,x,7,8,9" needs 7, 8 and 9. A short or
					// non-numeric param throws instead of returning false.
					String[] fingerDragParams = type.getParam().split(",");
					Log.i("gg", "1判断是否保存坐标了：" + Integer.parseInt(fingerDragParams[2])
							+ "," + Integer.parseInt(fingerDragParams[4]) + ","
							+ Integer.parseInt(fingerDragParams[3]));
					return (GuideWidgetManager.getInstance().isExist(
							Integer.parseInt(fingerDragParams[2])) && GuideWidgetManager
							.getInstance().isExist(
									Integer.parseInt(fingerDragParams[3])))
							&& GuideWidgetManager.getInstance().isExist(
									Integer.parseInt(fingerDragParams[4]));

				case 2:// 2、点击指定组建
					// The widget id is the second comma-separated value.
					int builItemId = Integer.parseInt(type.getParam().split(",")[1]);
					Log.i("gg", "2判断是否保存坐标的值：" + builItemId);
					boolean res1 = GuideWidgetManager.getInstance().isExist(
							builItemId);
					return res1;
				case 3:// 3 点击指定组建 锁定到这里，并没有外部控制
					Log.i("gg", "3判断是否保存坐标的值："
							+ Integer.parseInt(type.getParam()));
					return GuideWidgetManager.getInstance().isExist(
							Integer.parseInt(type.getParam()));
				case TriggerType.CLICK_BUTTON:// 引导按钮，4
					Log.i("gg", "4判断是否保存坐标的值："
							+ Integer.parseInt(type.getParam()));
					return GuideWidgetManager.getInstance().isExist(
							Integer.parseInt(type.getParam()));
				case 5:// 没有动作，单纯点击
					Log.i("gg", "5判断是否保存坐标的值：没有");
					return true;
				// Types 6 through 9 share one check, in which the whole param is a single widget
				// id.
				case 6:// 统帅button，6

				case 7:// 6,7：点击指定弹窗按钮
				case 8:// （通常第1个是确定，第2个是取消），8：這個點擊，不一定是彈窗的點擊，應該是追加類型的點擊，比如鬼魂點擊無論哪裡都算點擊，或者習武點擊彈窗以外的區域都算點
				case 9:// 判断是否点击指定函数
					Log.i("gg", "6判断是否保存坐标的值："
							+ Integer.parseInt(type.getParam()));
					return GuideWidgetManager.getInstance().isExist(
							Integer.parseInt(type.getParam()));
				case 10:// 10：判断是否屏幕可以划动
					Log.i("gg", "10判断是否保存坐标的值：没有");
					return true;
				case 11:// 11、点击指定组件，并触发函数,基本等于2
					// Uses the second comma-separated value, the same as type 2.
					String[] params = type.getParam().split(",");
					Log.i("gg", "11判断是否保存坐标的值：" + Integer.parseInt(params[1]));
					return GuideWidgetManager.getInstance().isExist(
							Integer.parseInt(params[1]));
				case 12:// 12 特殊类型，弹出tip，点击空白处走下一步
					Log.i("gg", "12判断是否保存坐标的值：没有");
					return true;
				case 13:// 13 拖屏操作
					String param = type.getParam();
					String[] params13 = param.split(",");
					// Drag-screen checks only the second comma-separated value.
					int position = Integer.parseInt(params13[1]);
					Log.i("gg", "13判断是否保存坐标的值：" + position);
					return GuideWidgetManager.getInstance()
							.isExist(position);
				case 14:// 14 、点击指定组件，触发函数,基本等于3
					// Splits on semicolons, not commas, and uses the first value.
					String[] params14 = type.getParam().split(";");
					Log.i("gg", "14判断是否保存坐标的值："
							+ Integer.parseInt(params14[0]));
					return GuideWidgetManager.getInstance().isExist(
							Integer.parseInt(params14[0]));
				case 15:// 点击指定组件，触发函数,基本等于3
					Log.i("gg", "15判断是否保存坐标的值："
							+ Integer.parseInt(type.getParam()));
					return GuideWidgetManager.getInstance().isExist(
							Integer.parseInt(type.getParam()));
				case 16:// 点击指定组件，触发函数,基本等于3
					Log.i("gg", "16判断是否保存坐标的值："
							+ Integer.parseInt(type.getParam()));
					return GuideWidgetManager.getInstance().isExist(
							Integer.parseInt(type.getParam()));
				case 17:// 点击指定组件，触发函数,基本等于3
					Log.i("gg", "17判断是否保存坐标的值："
							+ Integer.parseInt(type.getParam()));
					return GuideWidgetManager.getInstance().isExist(
							Integer.parseInt(type.getParam()));
				case 18:// 点击指定组件
					Log.i("gg", "18判断是否保存坐标的值："
							+ Integer.parseInt(type.getParam()));
					return GuideWidgetManager.getInstance().isExist(
							Integer.parseInt(type.getParam()));
				case 19:// 1、拖拽移动
					// Checks the same three widgets as type 1: indices 2, 3 and 4.
					String[] params19 = type.getParam().split(",");
					boolean windows = GuideWidgetManager.getInstance()
							.isExist(Integer.parseInt(params19[2]))
							&& GuideWidgetManager.getInstance().isExist(
									Integer.parseInt(params19[3]));
					Log.i("gg", "19判断是否保存坐标的值："
							+ Integer.parseInt(params19[2]) + ","
							+ Integer.parseInt(params19[4]) + ","
							+ Integer.parseInt(params19[3]));
					return windows
							&& GuideWidgetManager.getInstance().isExist(
									Integer.parseInt(params19[4]));
				default:
					Log.i("gg", "12判断是否保存坐标的值：没有");
					return true;
				}
			}
			// 下一步没有动画
			return false;
		} else {
			Log.i("gg", "12判断是否保存坐标的值：没有");
			return true;
		}
	}

	/**
	 * 将步骤引导id转换为所属主引导id（取整到百位）
	 * 
	 * @param stepId
	 *            int
	 * @return int
	 */
	private int convertStepToMainId(int stepId) {
		// Integer division truncates, so 1234 gives 12 and then 1200. Any id below 100 maps to 0.
		int mainIdhunderd = stepId / 100;
		return mainIdhunderd * 100;
	}

	/**
	 * 根据主引导id找到主引导基本信息
	 * 
	 * @param mainGuidId
	 *            主引导id
	 * @return
	 */
	private MainGuideRaw getMainGuideRawById(int mainGuidId) {
		// Searches only the unfinished guides, so a finished or unknown id returns null.
		for (int i = 0; i < mainGuideRawDatas.size(); i++) {
			MainGuideRaw mainGuideRaw = mainGuideRawDatas.get(i);
			if (mainGuideRaw.getGuideId() == mainGuidId) {
				return mainGuideRaw;
			}
		}
		return null;
	}

	/**
	 * 循环遍历步骤引导，只要没有结束的，就认为有效的主引导
	 * 
	 * @param mainGuideId
	 *            int
	 * @return boolean
	 */
	private boolean isFinishedGuide(int mainGuideId) {
		// A guide counts as finished when any progress entry other than the last rounds to its id.
		// If only the last entry does, a bare main id means unfinished, a step with no next step
		// or no interrupt means finished, and a step with both means unfinished. Example: with
		// [1105, 1203], guide 1100 is finished and guide 1200 depends on step 1203.
		if (guideProgress != null) {
			int guideSize = guideProgress.length;
			int tempMainId = 0;
			for (int j = 0; j < guideSize; j++) {
				tempMainId = convertStepToMainId(guideProgress[j]);
				if (mainGuideId == tempMainId) {
					if (j != guideSize - 1) {
						return true;
					} else {

						if (convertStepToMainId(guideProgress[j]) == guideProgress[j]) {

							// 如果正好到达第一个任务,主引导必须标记位未完成状态.
							return false;
						} else {
							// 如果到达任一结束位置,主引导同样认为是已完成
							StepGuideRaw stepGuideRaw = StepGuideRawMgr
									.getInstance().getData(guideProgress[j]);
							if (stepGuideRaw.getNextStep() == 0) {
								return true;
							} else {
								if (stepGuideRaw.getInterrupt() == 0) {
									return true;
								}
								// 有中断引导时视为未完成
							}
						}
					}
				}
			}
		}
		// 默认认为主引导并没有完成
		return false;
	}
}
