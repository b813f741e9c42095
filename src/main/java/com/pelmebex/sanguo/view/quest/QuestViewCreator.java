/*
 * Picks and opens the quest tab when a role is created. onCreatRoleSuccess chooses a default
 * layout from the daily completion count, the area-complete flag and the player level.
 * showQuestPagecard then builds a PageCard whose tabs depend on the player's level and on whether
 * all main targets are finished. It marks as selected the tab whose layout matches the chosen id
 * and installs the card as the stage's main window.
 */
package com.pelmebex.sanguo.view.quest;

import android.os.Message;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.mainTarget.MainTargetModelData;
import com.pelmebex.sanguo.view.common.PageCard;
import com.pelmebex.sanguo.view.rbarea.RAreaViewController;

public class QuestViewCreator implements IBindable {

    @Override
    public boolean isBindValid() {
        return true;
    }

    /** -1200,创建角色成功 */
    @BindToMessage(-1200)
    public void onCreatRoleSuccess(Message msg) {
        short playerlevel = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getLevel() ;//获取玩家等级
        // The completed count is narrowed to short before it is compared with 6.
        short dailyCompletedNum = (short) GameModel.getInstance().getModelDataRoot().getDailyQuestModelData().getTodateCompletedNum();  
         
        int resId;
        // Fewer than 6 completions opens the daily list, and 6 or more opens the activity page.
        if (dailyCompletedNum < 6) { //日常任务完成次数<6时显示日常任务
            resId = R.layout.quest_daily;
        }else{
         
            resId =  R.layout.active;//每日活跃
        }  
        // This check runs after the daily/active choice and overrides it. Example: level 50, 7
        // completed, flag false gives active. Level 30 gives quest_main no matter how many are
        // completed.
        if(RAreaViewController.isComplete){
        	resId = R.layout.quest_main;
        }else if(playerlevel < 41){
        	resId = R.layout.quest_main;
        }
        showQuestPagecard( resId )	;
    }

	/**
	 * Each addCard call receives true only when its layout equals resId. If the matching tab is
	 * not added, for example main_target_panel after every target is finished, no tab is marked
	 * selected.
	 */
	public static PageCard showQuestPagecard(int resId) {
		PageCard pagecard = new PageCard(GameMain.getInstance().getActivity());
        pagecard.setMarginTop();
       short playerlevel =GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getLevel() ;//获取玩家等级
       MainTargetModelData mainTargetModelData = GameModel.getInstance().getModelDataRoot().getMainTargetModelData();
       if ( !GameModel.getInstance().getModelDataRoot().getMainTargetModelData().isFinishAll(mainTargetModelData) ) {
      		   pagecard.addCard("乱世之路", R.layout.main_target_panel,resId==R.layout.main_target_panel);
          }
     
      // The daily tab exists only from level 41 upward. Both branches add the main quest tab, so
      // it is always present.
      if(playerlevel >= 41){
    	   pagecard.addCard("主线任务", R.layout.quest_main,resId==R.layout.quest_main);
    	   pagecard.addCard("日常任务", R.layout.quest_daily,resId==R.layout.quest_daily);
     }else{
    	 pagecard.addCard("主线任务", R.layout.quest_main,resId==R.layout.quest_main);
      }
		 // The active tab and the activity list tab are added at every level, after the
		 // level-dependent tabs.
		 pagecard.addCard("每日活跃", R.layout.active,
		 resId==R.layout.active); 
        pagecard.addCard("系统玩法", R.layout.activity_list,resId==R.layout.activity_list);
        GameMain.getInstance().getGameStage().setMainWindow(pagecard, true);
		return pagecard;
	}
}
