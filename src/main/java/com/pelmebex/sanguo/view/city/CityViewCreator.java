/*
 * Handles two bound game messages that bring the player into the city. One clears the stage and
 * shows a newly inflated city layout. The other first checks saved progress, then either shows the
 * city directly or posts a message that leads into the guided path. Both then pick one of two city
 * music tracks with a parity test, and isBindValid keeps the binding active.
 */
package com.pelmebex.sanguo.view.city;

import android.os.Message;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.sanguo.Config;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.audio.music.Musics;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileTask;
import com.pelmebex.sanguo.view.newbieGuide.NewBieGuideManager;

public class CityViewCreator implements IBindable {
    @BindToMessage(-650)
    public void onCreatRoleSuccess(Message msg){
    	// The popup and the current scene are cleared, and a collection is requested, before the
    	// new city view is inflated and shown.
    	GameMain.getInstance().getGameStage().setPopupWindow(null, true);
    	GameMain.getInstance().getGameStage().switchScene(null);
    	System.gc();
        CityView wv = (CityView) GameMain.getInstance().getActivity().getLayoutInflater().inflate(R.layout.city, null);
        GameMain.getInstance().getGameStage().switchScene(wv);
        
		// Gives a value in 0..99; the 50 even values choose BGM_City and the 50 odd values choose
		// BGM_City2.
		int rand = (int)(100*Math.random());
		if (rand % 2 == 0)
			GameMain.getInstance().getAudioManager().
					playMusic(Musics.BGM_City);
		else
			GameMain.getInstance().getAudioManager().
					playMusic(Musics.BGM_City2);
    }
   
    
    @BindToMessage(-50)
    public void onOPENING_GAME_ENTER(Message msg){
    	//这里判断游戏进度是否不小于200,如果是则直接进入内城场景
    	int gameStep=GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getGameStep();
    	if (GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getWarProgress()>=2013){
    		// The assets task starts at most once from here: only when progress reaches the
    		// threshold, the config flag is on and the task has not already started.
    		if (Config.instance().AssetsTask)
    		{
    			if (!AssetsFileTask.getInstance().isStarted())
    			{
    				AssetsFileTask.getInstance().execute();
    			}		
    		}
    	}
    	
    	// At game step 200 or more the city scene is shown directly; below that the guide flag is
    	// set and message -400 is posted to the main thread instead.
    	if (gameStep>=200){
    		GameMain.getInstance().getGameStage().switchScene(null);
    		GameMain.getInstance().getGameStage().setPopupWindow(null, true);
    		
    		System.gc();
    		CityView wv = (CityView) GameMain.getInstance().getActivity().getLayoutInflater().inflate(R.layout.city, null);
    		GameMain.getInstance().getGameStage().switchScene(wv);
    	}else{
    		NewBieGuideManager.getIncetance().isFirstEnterWarpath=true;
    		GameMain.getInstance().getGameStage().setPopupWindow(null, true);
    		GameMain.getInstance().sendMsgToMainThread(
    				MessageFactory.creatMessage(-400));
    		
    	}
		//征兵的免费次数
    	GameModel.getInstance().getModelDataRoot().
		getMcSubSystemModelData().getConscriptionData();
		
		//加载背景音乐 
		long rand = System.currentTimeMillis();
		// The parity of the current millisecond time picks the track, so either one is about
		// equally likely.
		if (rand % 2 == 0)
			GameMain.getInstance().getAudioManager().
					playMusic(Musics.BGM_City);
		else
			GameMain.getInstance().getAudioManager().
					playMusic(Musics.BGM_City2);
    }   

    @Override
    public boolean isBindValid() {
        return true;
    }
}
