/*
 * Declares what the warpath screen's view must offer its controller: the left, right, middle and
 * clear button listeners, the middle label and return button visibility, the junling value and its
 * cooldown, and moving between map ids. It also covers refreshing or resetting a map's armies,
 * opening an army's dialog, bitmap recycling, and handlers for the Dong Zhuo, Yan Baihu and
 * Gongsun Zan defeats.
 */
package com.pelmebex.sanguo.view.warpath;

import android.os.Bundle;
import android.view.View;

import com.pelmebex.sanguo.model.cd.CdInfo;
import com.pelmebex.sanguo.model.warpath.WarpathMapProgressData;
import com.pelmebex.sanguo.rawdata.common.WarpathMapRaw;
import com.pelmebex.sanguo.view.IGameViewBase;

/**
 * ArmyView.openWarpathDialog writes the army id and its defeated flag through this interface
 * before opening a screen, so the view holds the army last opened.
 */
public interface IWarpathView extends IGameViewBase {

	boolean isComplete();

	/** 获取中间按钮的文字 */
	String getMiddleButtonText();

	/** 更新军令值显示 */
	void updateJunLing(int junLing);
	
	/** 设置玩家信息 */
	void setPlayerDetail(Bundle bundle);
	
	/** 设置左边按钮点击监听事件 */
	void setLeftButtonOnClick(View.OnClickListener l);
	
	/** 设置右边按钮点击监听事件 */
	void setRightButtonOnClick(View.OnClickListener l);
	
	/** 设置中间按钮点击监听事件 */
	void setMiddleButtonOnClickListener(View.OnClickListener l);
	
	/** 获取上一个征途关卡id */
	int getPreMapId();
	
	/** 获取下一个征途关卡id */
	int getNextMapId();
	
	/** 更新当前显示的征途关卡的所有信息 */
	void updateProgress();
	
	/** 重新设置当前显示的征途关卡的所有信息 */
	void resetArmies(WarpathMapRaw map, WarpathMapProgressData progress);
	
	/** 自动弹出小兵对话框 */
	void autoOpenWarpathDialog(int armyId);

	void agaimSetBitmap();

	void reycleBitmap();

	void init(WarpathMapRaw map, WarpathMapProgressData progress);
	
	/** 获取已击败的部队id*/
	int getDefeatedArmyId();
	
	/** 设置已击败的部队id*/
	void setDefeatedArmyId(int id);
	
	/** 获得部队是否被击败*/
	boolean isDefeated();
	
	/** 设定部队是否被击败*/
	void setIsDefeated(Boolean isDefeated);
	
	/** 设置返回按钮可见性*/
	void setRetuanButtonVisibility(boolean visible);
	
	/**刷新军令cd时间*/
	public void updateJunLingCd(CdInfo cd);
	
	/**增加清除按钮点击监听事件*/
	void setClearButtonOnClickListener(View.OnClickListener l);
	
	/**获取军令cd*/
	int getJunLingCD();

	/**滚动到底部*/
	void scrollToDown();
	
	/**处理董卓败阵*/
	void dealFailInDongZhuo();
	
	/**处理严白虎败阵*/
	void dealFailInYanBaihu();
	
	/**处理公孙瓚败阵*/
	void dealFailInGongSunzan();
	
	
}
