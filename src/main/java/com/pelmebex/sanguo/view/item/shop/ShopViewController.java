/*
 * Drives the shop screen through an IShopView, with a private BindProcessor receiving model-field
 * changes and server replies. Each attach binds the processor, requests shop data (509, waiting
 * for 10511) and, at player level 20 or above, requests daily limited-package info (605, answered
 * by 10609). Detach unbinds everything, so handlers only reach the view between attach and detach.
 * The first attach also seeds a per-player preference flag and registers the shop button listener.
 */
package com.pelmebex.sanguo.view.item.shop;

import android.content.SharedPreferences;
import android.os.Message;
import android.view.View;

import com.pelmebex.lib.bind.BindToData;
import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.common.PreferenceManager;
import com.pelmebex.sanguo.config.GameSetting;
import com.pelmebex.sanguo.config.ServerInfo;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.cd.CdInfo;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.common.ToastMgr;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShopViewController extends GameViewControllerBase<IShopView>
{
	private BindManager _bindManager;
	/**
	 * Initialised at declaration, so it already exists when the constructor passes it to
	 * BindManager and when the attach hook binds it.
	 */
	private BindProcessor _bindProcessor = new BindProcessor();
	
	public ShopViewController(IShopView viewInterface) 
	{
		super(viewInterface);
        _bindManager = new BindManager(_bindProcessor);
	}
	@Override
	public void onViewAttachedToWindow() 
	{
		_bindManager.bindIBindableToData(_bindProcessor);
        _bindManager.bindIBindableToMessage(_bindProcessor);
        
		//获得商店数据
		GameMain.getInstance().sendMsgToServerCheckWaiting(ProtocolDefine.makeProtocolMsg(509), 10511);
		
		//如果玩家等级>=20，每日限量资源包
		short level = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getLevel().shortValue();
		// A player at level 19 skips the 605 request here, so setLastGetTimeAndInitRefreshTime is
		// not reached from this path until a purchase succeeds.
		if(level >= 20)
		{
			GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(605), 10609);
		}
	}

	@Override
	public void onViewDetachedFromWindow() 
	{
		// Undoes both bindings made in onViewAttachedToWindow, so the next attach can bind again
		// without doubling handlers.
		_bindManager.unbindAll();
	}

	@Override
	public void onViewFirstAttachedToWindow() 
	{
		// Runs only on the first attach, before the listener is set, so the preference flag exists
		// before any button press.
		writeEnterInfo();
		getViewInterface().setShopViewOnclickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) 
			{
				// Clicks are told apart by view id; any other id falls through and does nothing.
				if(v.getId() == R.id.shop_btn_spacebuy)
				{
					if(Log.enable)Log.i("TIGER", "购买仓库位！");
					getViewInterface().buyWareHouseSpace();
				}
				else if(v.getId() == R.id.shop_btn_buy)
				{
					if(Log.enable)Log.i("TIGER", "购买商品！");
					
					// The limited package is recognised by its display name. If the view reports
					// it cannot be bought yet, a toast is shown and the return skips
					// buyEquipmentRaw.
					if(getViewInterface().getEquipmentName().equals("限量资源包"))
					{
						boolean isRefresh = getViewInterface().isPurchaseLimiteResoucePackage();
						if(!isRefresh)
						{
							ToastMgr.getInstance().showToast("请在22:00刷新后再来购买");	
							return;
						}
					}
					
					getViewInterface().buyEquipmentRaw();
				}
			}
		});
	}
	/**
	 * 用来记录购买按钮闪烁相关信息
	 */
	public void writeEnterInfo() 
	{
		GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getLevel().shortValue();
		
		SharedPreferences pm = PreferenceManager.getInstance();
			
		int playerId = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getPlayerId();
		// Server id, fixed text and player id together give each player on each server their own
		// flag, e.g. server "3" and player 1001 give "3_flicker_shop_buy_button_1001".
		String buyButtonKey = ServerInfo.connectedServerInfo.getId() + "_flicker_shop_buy_button_" + playerId;
		
		// Writes 1 only when the key is absent, so a value already stored for this player is never
		// reset; commit writes synchronously.
		if(!pm.contains(buyButtonKey))
		{
			SharedPreferences.Editor ed = pm.edit();
			ed.putInt(buyButtonKey, 1);
			ed.commit();
		}			
	}
	
    private class BindProcessor implements IBindable
	{
        @Override
        public boolean isBindValid() 
        {
            return true;
        }
        
        @BindToData("eq.stc")
        public void updateStoreCapacity( byte oldValue, byte newValue, Object[] locateKeys )
        {
        	if(Log.enable)Log.e("shop", "updateStoreCapacity");
        	getViewInterface().RefreshSpace();
        }
        
        @BindToData("sh.nl")
        public void update_shop_numList( byte[] oldValue, byte[] newValue, Object[] locateKeys )
        {
        	if(Log.enable)Log.e("shop", "update_shop_numList. length : " + newValue.length);
        	getViewInterface().RefreshRestrictionsPurchase( true );
        	getViewInterface().RefreshSpace();
        }
        
        @BindToData("cd.cl._E")
        public void update_cd_cdList_E( CdInfo oldValue, CdInfo newValue, Object[] locateKeys )
        {
        	//装备制造CD
            if( Log.enable ) Log.e("ShopViewController", "update_cd_cdList_E ");
            // Only cooldown entries of type 7 reach the view; every other type is ignored.
            if( newValue.getType() == 7 )
            {
            	getViewInterface().CDInfoChange();
            }
        }
        
        @BindToData("pi.gl")
        public void updateSilver( int oldValue, int newValue, Object[] locateKeys )
        {
        	// The new value of the "pi.gl" field is passed straight to RefreshGold; the old value
        	// is not used.
        	getViewInterface().RefreshGold( newValue );
        }
        
        /**
         * 购买每日限量资源包的响应
         * @param msg
         */
        @BindToMessage(10608)
        public void receive_shop_day_package_resp(Message msg)
        {
			/**************************************
			 * 参数Message格式，包含一个JSONArray：
			 * 成员及位置        成员含义
			 *    [0]                   信息码
			 *		0：购买成功
			 *		-1：非法操作
			 *		1：金币不足
			 *		2：刷新时间内
			 *		3：等级不足，无法购买
			 *		
			 **************************************/
        	if( Log.enable ) Log.e("ShopViewController", "shop_day_package_resp==" + msg.toString());
        	
        	JSONArray jsonArray = (JSONArray)msg.obj;
        	// optInt yields 0 when index 0 is missing or not numeric, which lands in the success
        	// branch; codes outside -1 to 3 show no toast.
        	int resultCode = jsonArray.optInt(0);
        	if(Log.enable)Log.e("ShopViewController", "resultCode=" + resultCode);
        	if(resultCode == -1)
        		ToastMgr.getInstance().showToast("非法操作");
        	else if(resultCode == 0)
        	{
        		// After a purchase succeeds, 605 is sent again so the 10609 handler below pushes
        		// the new last-get time to the view.
        		ToastMgr.getInstance().showToast(String.format("成功购买限量资源包，获得%1$s！",
        				getViewInterface().getSelectedResource()));
        		//重新获取最新lastGetTime
        		GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(605), 10609);
        	}
        	else if(resultCode == 1)
        		ToastMgr.getInstance().showToast("金币不足");
        	else if(resultCode == 2)			
        		ToastMgr.getInstance().showToast("请在22:00刷新后再来购买");
        	else if(resultCode == 3)
        		ToastMgr.getInstance().showToast("等级不足，无法购买");
        	
        }
        
        /**
         *  获得最新分配的lastGetTime及下次刷新时间
         * @param msg
         */
        @BindToMessage(10609)
        public void receive_shop_day_package_info_resp(Message msg)
        {
        	if( Log.enable ) Log.e("ShopViewController", "receive_shop_day_package_info_resp==" + msg.toString());
        	
        	JSONArray obj = (JSONArray)msg.obj;
        	try
        	{
        		JSONObject infoObj = obj.optJSONObject(0);
        		// getLong throws JSONException when "lgt" is absent; the catch only prints the
        		// trace, so the view keeps its previous time.
        		long lastGetTime = infoObj.getLong("lgt");
        		if(Log.enable)Log.e("ShopViewController", "lastGetTime=" + lastGetTime);
        		getViewInterface().setLastGetTimeAndInitRefreshTime(lastGetTime);
        		//更新上次获得时间
        	}
        	catch(JSONException e)
        	{
        		e.printStackTrace();
        	}
        }
        
        @BindToMessage(-5000)
        public void RECEIVE_GAME_SETTING_CHARGED( Message message )
        {
        	if( Log.enable ) Log.e("ShopViewController", "RECEIVE_GAME_SETTING_CHARGED");
        	// The same flag gates both the toast and the list refresh, so a change to other
        	// setting parameters leaves the shop untouched.
        	boolean flag = GameSetting.getInstance().isSpecifyParamChanged( "esbce" );
        	if(flag)
				ToastMgr.getInstance().showToast("活动参数已发生变化");
            if( flag )
                getViewInterface().RefreshShopList();
        } 
    }
}
