/*
 * Runs the legion shop screen. On attach it binds the inner handler object to server messages and
 * requests shop data, choosing one of two request ids by a static flag. Replies are JSON arrays
 * whose element 0 is a status code; shop data goes to the view's shopUpdate, and exchange results
 * become toasts. On detach all bindings are released.
 */
package com.pelmebex.sanguo.view.corps.myLegion;

import android.os.Message;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.common.ToastMgr;
import com.pelmebex.sanguo.view.crossServerTeam.CrossServerTeamUtil;

import org.json.JSONArray;
import org.json.JSONObject;

public class CorpsShopViewController extends GameViewControllerBase<ICorpsShopView>
{
	
	public CorpsShopViewController(ICorpsShopView viewInterface)
	{
		super(viewInterface);
	}

	/**
	 * Must stay above _bindManager: field initializers run in textual order and the manager is
	 * built with this processor, so swapping them would pass it null.
	 */
	private BindProcessor _bindProcessor = new BindProcessor();
	private BindManager _bindManager = new BindManager(_bindProcessor);
	
	@Override
    public void onViewAttachedToWindow()
	{
	    super.onViewAttachedToWindow();
        // Handlers are bound before the request below is sent, so its reply already has a
        // receiver.
        _bindManager.bindIBindableToData(_bindProcessor);
        _bindManager.bindIBindableToMessage(_bindProcessor);
        // Both branches end in shopUpdate with the same argument shape: 7829 pairs with reply
        // 17829 (keys mm and bitl), and 1726 pairs with reply 11727 (keys feat and bi).
        if(CrossServerTeamUtil.isCompetitionEnterShop)
        {
        	GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(7829), 17829);
        	}else
		 GameMain.getInstance().sendMsgToServer(
				ProtocolDefine.makeProtocolMsg(1726),
			11727);
		
	}
	
	@Override
	public void onViewDetachedFromWindow()
	{
	    super.onViewDetachedFromWindow();
	    _bindManager.unbindAll();
	}
	
	private class BindProcessor implements IBindable{
		
		@Override
		public boolean isBindValid()
		{
			return true;
		}
		
		@BindToMessage(11726)
		public void receiver_upgrade_badge_start_resp(Message msg){
			Log.i("legion", msg.toString());
			JSONArray ja = (JSONArray)msg.obj;
			if(ja.optInt(0,-1)==0)
			{
				ToastMgr.getInstance().showToast("兑换成功");
			}
			else if(ja.optInt(0,-1)==1)
			{
				ToastMgr.getInstance().showToast("未加入军团");
			}
			else if(ja.optInt(0,-1)==3)
			{
				ToastMgr.getInstance().showToast("兑换条件不足");
			}
			else if(ja.optInt(0,-1)==4)
			{
				ToastMgr.getInstance().showToast("信息已变化，请重新请求");
			}
			else if(ja.optInt(0,-1)==5)
			{
				ToastMgr.getInstance().showToast("已达到可兑换次数最大值");
			}
			else if(ja.optInt(0,0)==-1)
			{
				ToastMgr.getInstance().showToast("读取玩家信息失败");
			}
			else if(ja.optInt(0,0)==2)
			{
				ToastMgr.getInstance().showToast("功勋值不足，兑换失败");
			}
			else
			{
				ToastMgr.getInstance().showToast("非法操作");
			}
		}
		
		
		@BindToMessage(17825)
		public void receive_net_team_fight_buy_item_resp(Message msg){
		
			if (Log.enable)
			{
				Log.e("legion", "net_team_fight_buy_item_resp");
			}
			JSONArray ja = (JSONArray)msg.obj;
			if(ja.optInt(0,-1)==0)
			{
				ToastMgr.getInstance().showToast("兑换成功");
			}else if(ja.optInt(0,-1)==3)
			{
				ToastMgr.getInstance().showToast("天下币不足，兑换失败");
			}else if(ja.optInt(0,-1)==4)
			{
				ToastMgr.getInstance().showToast("兑换次数为0，兑换失败");
			}else 
			{
				ToastMgr.getInstance().showToast("非法操作");
			}
		}
		

		@BindToMessage(11727)
		public void receiver_legion_shop_update_req(Message msg)
		{
			Log.i("legion", msg.toString());
			JSONArray ja = (JSONArray)msg.obj;
			// A non-zero or missing status is dropped without a toast, and the view keeps its old
			// data.
			if(ja.optInt(0,-1)==0)
			{
				JSONObject jo = ja.optJSONObject(1);
				String dataStr = jo.optString("bi");
				int exploit = jo.optInt("feat");
				// bi carries a JSON array as a string, so Gson parses it a second time into the
				// int array passed to shopUpdate.
				int[] times = AssetsFileLoader.getInstance().getGson().fromJson(dataStr, int[].class);
				getViewInterface().shopUpdate(exploit, times);
			}
		}
		@BindToMessage(17829)
		public void receive_net_team_fight_get_player_shop_info_resp(Message msg){
			if (Log.enable)
			{
				Log.e("legion", "receive_net_team_fight_get_player_shop_info_resp");
			}
			JSONArray ja = (JSONArray)msg.obj;
			if(ja.optInt(0,-1)!=0)
				return;
			JSONObject jo = ja.optJSONObject(1);
			int money = jo.optInt("mm");
			// Same two-step unpacking as the 11727 handler, but with keys mm and bitl and the
			// model's Gson instance.
			int[] buyItemTimesList = GameModel.getGson().fromJson(jo.optString("bitl"), int[].class);
			getViewInterface().shopUpdate(money, buyItemTimesList);
			
		}
	}
	
}
