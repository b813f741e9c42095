/*
 * Keeps a map from widget id to that widget's screen position and size, and finishes the running
 * guide step once the widget the next step needs has been measured. recordLocation registers a
 * layout listener that measures a view and passes the result to add. add stores non-empty
 * measurements and asks getExist which widget the step after GuideCommonParameters.stepId waits
 * for; on a match it calls finishStepGuide.
 */
package com.pelmebex.sanguo.view.newbieGuide;

import android.view.View;
import android.view.ViewTreeObserver;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.rawdata.StepGuideRawMgr;
import com.pelmebex.sanguo.rawdata.common.StepGuideRaw;

import java.util.HashMap;

public class GuideWidgetManager {

	//key为控件id，value为控件坐标与宽高
	private HashMap<Integer, GuideWidgetData> guideWidgetDatas = null;
	private static GuideWidgetManager _instance = null;

	public GuideWidgetManager() {
		guideWidgetDatas = new HashMap<Integer, GuideWidgetData>();
	}

	/**
	 * Created on the first call and then reused, so every caller of getInstance works on the same
	 * map.
	 */
	public static GuideWidgetManager getInstance() {
		if (_instance == null) {
			_instance = new GuideWidgetManager();
		}
		return _instance;

	}

	public void add(int key, GuideWidgetData data) {
		guideWidgetDatas.put(key, data);
	}

	public void add(int key, int x, int y, int width, int height) {
		// Skips measurements taken before layout: a position of (0,0) or a size of 0x0 is not
		// stored. For example, add(5, 0, 0, 120, 40) does nothing.
		if ((x != 0 || y != 0) && (width != 0 || height != 0)) {
			GuideWidgetData data = new GuideWidgetData(x, y, width, height);
			guideWidgetDatas.put(key, data);
			int stepNum = getExist(GuideCommonParameters.stepId);
			Log.i("location", "动画检测完成需要的控件id:" + stepNum);
			// A stepId of -1 means no step is running. Otherwise a match means the widget the next
			// step waits on is now measured, so the current step is finished.
			if (key == stepNum && GuideCommonParameters.stepId != -1) {
				NewBieGuideManager.getIncetance().finishStepGuide(GuideCommonParameters.stepId, null);
				Log.i("location", "启动动画：" + GuideCommonParameters.stepId);
			}
			Log.i("location", "key:" + key + "  val:" + data);
		}
	}

	/**
	 * 下一步骤需要检测的控件id
	 * @param curStepId 当前步骤id
	 * @return 控件id，无需检测时返回-1
	 */
	public int getExist(int curStepId) {
		if (curStepId == -1) {
			return -1;
		}
		Log.i("location", "动画停止检测动画进度" + curStepId);
		StepGuideRaw stepGuideRaw = StepGuideRawMgr.getInstance().getData(curStepId);
		// A next step of 0 ends the chain, so there is no widget to wait for.
		if (stepGuideRaw.getNextStep() == 0) {
			return -1;
		}
		StepGuideRaw stepRaw = StepGuideRawMgr.getInstance().getData(stepGuideRaw.getNextStep());
		//步骤中的动画类型，未列出的类型继续检查下一个动画
		for (int i = 0; i < stepRaw.getAnimate().length; i++) {
			StepGuideRaw.Animate animate = stepRaw.getAnimate()[i];
			switch(animate.getType()) {

				case -1:
					return -1;
				case 1:
					// Params are comma separated; for type 1 the widget id is the third field, for
					// example "3,7,42" gives 42.
					return Integer.parseInt(animate.getParam().split(",")[2]);
				case 2:
					return Integer.parseInt(animate.getParam().split(",")[1]);
				case 3:
					return Integer.parseInt(animate.getParam());
				case 4:
					return Integer.parseInt(animate.getParam());
				case 5:
					return -1;
				case 6:
				case 7:
				case 8:
				case 9:
					return Integer.parseInt(animate.getParam());
				case 10:
					return -1;
				case 11:
					return Integer.parseInt(animate.getParam().split(",")[1]);
				case 12:
					return -1;
				case 13:
					return Integer.parseInt(animate.getParam().split(",")[1]);
				case 14:
					// Type 14 takes the text before the first semicolon, for example "42;1" gives
					// 42.
					return Integer.parseInt(animate.getParam().split(";")[0]);
				case 15:
					return Integer.parseInt(animate.getParam());
				case 16:
					return Integer.parseInt(animate.getParam());
				case 17:
					return Integer.parseInt(animate.getParam());
				case 18:
					return Integer.parseInt(animate.getParam());
				case 19:
					return Integer.parseInt(animate.getParam().split(",")[4]);


			}
		}
		// Reached when the next step has no animates, or none of them has a listed type.
		return -1;

	}

	public void remove(int key) {
		guideWidgetDatas.remove(key);
	}

	public GuideWidgetData getData(int key) {
		return guideWidgetDatas.get(key);
	}

	public Boolean isExist(int key) {
		return guideWidgetDatas.containsKey(key);
	}

	public void recordLocation(final int id, final View view) {

		view.getViewTreeObserver().
				addOnGlobalLayoutListener(
						new ViewTreeObserver.OnGlobalLayoutListener() {
							@Override
							public void onGlobalLayout() {
								int[] loc = new int[2];
								// Removal happens on the first layout pass after an entry for this
								// id exists. That same pass still measures the view and calls add
								// again.
								if (isExist(id)) {
									view.getViewTreeObserver
											().removeGlobalOnLayoutListener(this);
								}
								view.getLocationOnScreen(loc);
								add(id, loc[0], loc[1], view.getWidth(), view.getHeight());
							}
						}
				);
	}

	public boolean getLocation(View button) {
		int[] loc = new int[2];

		button.getLocationOnScreen(loc);
		// Applies the same non-empty test as add, but only reports the result and stores nothing.
		if ((loc[0] != 0 || loc[1] != 0) && (button.getWidth() != 0 || button.getHeight() != 0)) {
			return true;
		}

		return false;


	}

	private boolean hasRecord(int id) {
		return guideWidgetDatas.containsKey(id);
	}
}
