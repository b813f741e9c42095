/*
 * Handles three bound messages for the mine-fight screen: opening the scene, showing a fight
 * replay, and removing the replay view. Each handler reaches the activity and stage through
 * GameMain.
 */
package com.pelmebex.sanguo.view.mineFight;

import android.os.Message;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.model.battle.DuelData;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;

public class MineFightCreator   implements IBindable
{
	/**
	 * Always true, so the bound handlers stay active for the object's whole life.
	 */
	@Override
	public boolean isBindValid() 
	{
		return true;
	}
	
	@BindToMessage(-4200)
	public void onCreate(Message msg )
	{
		Log.e("MineFightCreator", "onCreate");
		// The minefight layout's root must be a MineFightView or this cast throws.
		MineFightView mineFightView = (MineFightView)GameMain.getInstance().getActivity().getLayoutInflater().inflate(R.layout.minefight, null);
		GameMain.getInstance().getGameStage().switchScene(mineFightView);
	}
	
	@BindToMessage(-511)
	public void receive_battle_BATTLE_SHOW_MINE_FIGHT_resp(Message msg )
	{
		if( Log.enable )Log.e("MineFightCreator", "BATTLE_SHOW_MINE_FIGHT");
		
		// msg.obj must be a String. Null or empty data skips the replay, so no battle view is set.
		String strData = (String)msg.obj;
		 if( strData!= null && strData.equals("") == false )
		 {
			 // Gson parses the JSON into DuelData before the replay view is attached and played.
			 DuelData duelData = AssetsFileLoader.getInstance().getGson().fromJson(strData, DuelData.class);
			 MineFightBattleVideo battleVideo = new MineFightBattleVideo(GameMain.getInstance().getActivity(), 100);
			 GameMain.getInstance().getGameStage().setMineFightBattleView(battleVideo);
			 battleVideo.play(duelData);
		 }
	}
	
	@BindToMessage(-515)
	public void receive_battle_BATTLE_HIDE_MINE_FIGHT(Message msg )
	{
		if( Log.enable )Log.e("MineFightCreator", "BATTLE_HIDE_MINE_FIGHT");
		// Passing null clears the replay view from the stage.
		GameMain.getInstance().getGameStage().setMineFightBattleView(null);
	}
}
