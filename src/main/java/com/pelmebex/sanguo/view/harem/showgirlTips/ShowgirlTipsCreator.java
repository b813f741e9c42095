/*
 * Message handlers, routed by the numeric ids on their BindToMessage annotations, that open the
 * ShowGirl and harem tips popups. Each one inflates its layout, installs it as the stage's popup
 * and only then fills it, so the view's onFinishInflate setup has already run when its setter is
 * called.
 */
package com.pelmebex.sanguo.view.harem.showgirlTips;

import android.os.Message;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.showgirl.ShowGirl;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShowgirlTipsCreator implements IBindable {

	/**
	 * The message object must be a ShowGirl.
	 */
	@BindToMessage(-5206)
	public void RECEIVE_SHOWGIRL_TIPS_SHOW(Message args) {
		if(Log.enable){
			Log.e("HaremViewCreator", "RECEIVE_SHOWGIRL_TIPS_SHOW");
		}
		ShowGirl showGirl = (ShowGirl)args.obj;
		ShowGirlTipsView showGirlTipsView = (ShowGirlTipsView)GameMain.getInstance().getActivity().getLayoutInflater().inflate(R.layout.harem_showgirl_tips, null);
		GameMain.getInstance().getGameStage().setPopupWindow(showGirlTipsView, true);
		showGirlTipsView.setShowGirlInfo(showGirl);
		
	}
	
	/**
	 * The message object must be an Integer raw id, which is unboxed here.
	 */
	@BindToMessage(-5212)
	public void RECEIVE_ORIGINAL_SHOWGIRL_TIPS_SHOW(Message args) {
		if(Log.enable){
			Log.e("HaremViewCreator", "RECEIVE_ORIGINAL_SHOWGIRL_TIPS_SHOW");
		}
		int rawId = (Integer)args.obj;
		ShowGirlTipsView showGirlTipsView = (ShowGirlTipsView)GameMain.getInstance().getActivity().getLayoutInflater().inflate(R.layout.harem_showgirl_tips, null);
		GameMain.getInstance().getGameStage().setPopupWindow(showGirlTipsView, true);
		showGirlTipsView.setOriginalShowGirlInfo(rawId);
		
	}
	
	/**
	 * The message object's string form must be a JSON array: index 2 holds the initial level, and
	 * index 3 holds an object with "ft" and "added" arrays, which Gson converts to int arrays. On
	 * a JSONException, the stack trace is printed and no popup is created, because inflation
	 * happens only after parsing succeeds.
	 */
	@BindToMessage(-5211)
	public void RECEIVE_HAREM_TIPS_SHOW(Message args) {
		if(Log.enable){
			Log.e("HaremViewCreator", "RECEIVE_HAREM_TIPS_SHOW");
		}
		String haremInfo = args.obj.toString();
		try {
			JSONArray jsonHaremInfo = new JSONArray(haremInfo);
			int initial_level = jsonHaremInfo.getInt(2);
			JSONObject uajs = jsonHaremInfo.getJSONObject(3);
			JSONArray ftArray = uajs.getJSONArray("ft");
			JSONArray addedArray = uajs.getJSONArray("added");
			int[] ft = GameModel.getGson().fromJson(ftArray.toString(), int[].class);
			int[] added = GameModel.getGson().fromJson(addedArray.toString(), int[].class);
			
			HaremTipsView haremTipsView = (HaremTipsView)GameMain.getInstance().getActivity().getLayoutInflater().inflate(R.layout.harem_tips, null);
			GameMain.getInstance().getGameStage().setPopupWindow(haremTipsView, true);
			haremTipsView.showHaremInfo(initial_level, ft, added);
			
		} catch (JSONException e) {
			e.printStackTrace();
		}		
	}

	/**
	 * Always reports the binding as valid.
	 */
	@Override
	public boolean isBindValid() {
		return true;
	}
}
