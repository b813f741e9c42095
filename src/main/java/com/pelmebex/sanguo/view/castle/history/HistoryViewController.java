/*
 * Drives the castle history screen: on attach it binds a reply handler, requests the list of
 * history ids and wires the paging and name listeners. The reply to that request rebuilds the
 * shared CastleConstant page map, two ids per page, then requests details for each id on the
 * current page, and each detail reply is pushed into the view. The page number is static in
 * CastleConstant, 1-based, and reset to 1 on detach, so the next visit starts on the first page.
 */
package com.pelmebex.sanguo.view.castle.history;

import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.castle.CastleConstant;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class HistoryViewController extends GameViewControllerBase<IHistoryView>{
	
	private static final String TAG = HistoryViewController.class.getSimpleName();
	
	/**
	 * The same processor is handed to the manager and later bound, so its annotated methods are
	 * what receive the replies.
	 */
	private BindProcessor _bindProcessor = new BindProcessor();
	private BindManager _bindManager = new BindManager(_bindProcessor);
	
	public HistoryViewController(IHistoryView viewInterface) {
		super(viewInterface);
	}
	
	public void onViewFirstAttachedToWindow(){
		super.onViewFirstAttachedToWindow();
	}
	
	public void onViewAttachedToWindow(){
		super.onViewAttachedToWindow();
		
		// Binding runs on every attach and unbindAll on detach undoes it, so the two must stay
		// paired or handlers would stack.
		_bindManager.bindIBindableToData(_bindProcessor);
		_bindManager.bindIBindableToMessage(_bindProcessor);
		
		//request
		GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(5824), 
				15824);
		
		//previous
		getViewInterface().setPreButtonOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				// The page number stops at 1, and map keys are 0-based, hence the -1 when looking
				// up the page.
				getViewInterface().clear();
				CastleConstant.historyCurrentPageId--;
				if(CastleConstant.historyCurrentPageId < 1) CastleConstant.historyCurrentPageId = 1;
				Integer[] historyIds = CastleConstant.castleHistroy.get(CastleConstant.historyCurrentPageId-1);
				if(historyIds == null || historyIds.length == 0) return;
				else{
					for (int i = 0; i < historyIds.length; i++) {
						if(historyIds[i] == null) continue;
						GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(5825, historyIds[i]), 
								15825);
					}
				}
			}});
		//next
		getViewInterface().setNextButtonOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				getViewInterface().clear();
				// Clamped to the map size: with two pages, page 2 becomes 3 and is set back to 2,
				// so the last page is reloaded.
				CastleConstant.historyCurrentPageId++;
				if(CastleConstant.historyCurrentPageId >= CastleConstant.castleHistroy.size()+1) 
					CastleConstant.historyCurrentPageId = CastleConstant.castleHistroy.size();
				Integer[] historyIds = CastleConstant.castleHistroy.get(CastleConstant.historyCurrentPageId-1);
				if(historyIds == null || historyIds.length == 0) return;
				else{
					for (int i = 0; i < historyIds.length; i++) {
						// A page built from an odd id count has a null second slot. This loop,
						// like the previous button and the reply handler, skips it.
						if(historyIds[i] == null) continue;
						GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(5825, historyIds[i]), 
								15825);
					}
				}
			}});
		
		getViewInterface().setKingNameOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
			}});
		
		getViewInterface().setMenbersOnClickListener(new View.OnClickListener(){//攻守名单

			@Override
			public void onClick(View v) {
				// The listener sits on a TextView, so the clicked view is cast to read the member
				// name; an empty name sends nothing.
				TextView tv = (TextView) v;
				String name = tv.getText().toString();
				if("".equals(name)) return;
				GameMain.getInstance().sendMsgToServerCheckWaiting(ProtocolDefine.makeProtocolMsg(407, name), 
						10403);
			}});
	}
	
	public void onViewDetachedFromWindow(){
		super.onViewDetachedFromWindow();
		_bindManager.unbindAll();
		CastleConstant.historyCurrentPageId = 1;
	}
	
	private class BindProcessor implements IBindable{
		
		@BindToMessage(15824)
		public void receiver_castle_boxes_update_resp(Message msg){
			if(Log.enable) Log.e(TAG, "receiver_castle_boxes_update_resp");
			JSONArray res_msg = (JSONArray)msg.obj;
			int result = res_msg.optInt(0);
			if(result == 0){
				
				JSONArray pages = res_msg.optJSONArray(1);
				CastleConstant.historyList = new int[pages.length()];
				CastleConstant.castleHistroy = new HashMap<Integer, Integer[]>();
				int i = pages.length()-1;
				int j = 0;
				Integer[] temp = null;
				// ids are read newest first and grouped two per page
				for (int k = 0; i >= 0; i--, k++){
					if((k+1)%2 == 0){
						temp[1] = pages.optInt(i);
						CastleConstant.castleHistroy.put(j++, temp);
					}else{
						temp = new Integer[2];
						temp[0] = pages.optInt(i);
						if(k+1 == pages.length()) CastleConstant.castleHistroy.put(j, temp);
					}
				}
				
				getViewInterface().clear();
				// With no page stored for the current number, nothing is requested and only the
				// cleared view is refreshed.
				Integer[] historyIds = CastleConstant.castleHistroy.get(CastleConstant.historyCurrentPageId-1);
				if(historyIds != null && historyIds.length != 0){
					for (i = 0; i < historyIds.length; i++) {
						if(historyIds[i] == null) continue;
						GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(5825, historyIds[i]), 
								15825);
					}
				}
				getViewInterface().updateAll();
			}
		}
		
		@BindToMessage(15825)
		public void receiver_castle_history_info_resp(Message msg){
			if(Log.enable) Log.e(TAG, "receiver_castle_history_info_resp");
			JSONArray res_msg = (JSONArray)msg.obj;
			int result = res_msg.optInt(0);
			if(result == 0){
				// Each id is requested separately, so a two-id page brings two replies and two
				// updateData calls.
				getViewInterface().updateAll();
				JSONObject info = res_msg.optJSONObject(1);
				getViewInterface().updateData(info);
			}
		}
		
		@Override
		public boolean isBindValid(){
			return true;
		}
	}
	
}
