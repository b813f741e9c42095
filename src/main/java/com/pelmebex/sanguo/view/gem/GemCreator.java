/*
 * Opens the gem page. Both message handlers build a PageCard with split, merge, mount and exchange
 * tabs, add the refine tabs when the player's progress allows, select the requested tab and
 * install the PageCard as the main window. The int constants serve both as tab ids and as
 * selection keys.
 */
package com.pelmebex.sanguo.view.gem;

import android.os.Message;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.view.common.PageCard;

/**
 * 化石炼魂页面模块
 */
public class GemCreator implements IBindable {
	// 分解
	final public static int SPLIT = 1;
	// 合成
	final public static int MERGE = 2;
	// 镶嵌
	final public static int MOUNT = 3;
	// 兑换
	final public static int EXCHANGE = 4;
	
	// 炼魂
	final public static int REFINE = 5;
	// 防具器魂
	public final static int WARDEFEN_REFINE = 6;
	
	/**
	 * Message -4900 opens the page on the split tab.
	 */
	@BindToMessage(-4900)
	public void gemShow(Message msg) {
		showPageCards(SPLIT);
	}
	
	/**
	 * Message -4901 opens the page on the mount tab.
	 */
	@BindToMessage(-4901)
	public void gemShowById(Message msg) {
		showPageCards(MOUNT);
	}
	
	static public void showPageCards(int id) {
		PageCard pagecard = new PageCard(GameMain.getInstance().getActivity());
		
		pagecard.addCard("分解", R.layout.gem_split, SPLIT);
		pagecard.addCard("合成", R.layout.gem_merge, MERGE);
		pagecard.addCard("镶嵌", R.layout.gem_mount, MOUNT);
		pagecard.addCard("兑换", R.layout.gem_exchange, EXCHANGE);
		
		// 炼魂
		if (GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getGameStep() >= 13000) {
			pagecard.addCard("炼魂", R.layout.gem_refine, REFINE);
			
			if (GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getLevel().shortValue() >= 101) {
				pagecard.addCard("器魂", R.layout.wardefend_refine, WARDEFEN_REFINE);
			}
		}
		
		pagecard.selectCard(id);
		GameMain.getInstance().getGameStage().setMainWindow(pagecard, true);
	}

	@Override
	public boolean isBindValid() {
		return true;
	}
}
