/*
 * Runs the castle store screen's data flow. When the view is attached, it binds the inner
 * processor's annotated handlers and then sends request 5814 to the server, naming 15814 as the
 * expected reply. Replies 15814 and 15802 with a zero result code refresh the view. Reply 15815
 * builds a purchase toast from the type and parameter stored in CastleConstant. Detaching unbinds
 * everything, so nothing updates a hidden view.
 */
package com.pelmebex.sanguo.view.castle.store;

import android.os.Message;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.rawdata.CastleStoreItemRawDataMgr;
import com.pelmebex.sanguo.rawdata.EquipmentRawDataMgr;
import com.pelmebex.sanguo.rawdata.GeneralRawDataMgr;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.castle.CastleConstant;
import com.pelmebex.sanguo.view.common.ToastMgr;

import org.json.JSONArray;

/**
 * 商店界面数据控制
 * 
 */
public class StoreViewController extends GameViewControllerBase<IStoreView>
{
	private static final String TAG = StoreViewController.class.getSimpleName();
	private BindProcessor _bindProcessor = new BindProcessor();
	private BindManager _bindManager = new BindManager(_bindProcessor);

	public StoreViewController(IStoreView viewInterface)
	{
		super(viewInterface);
	}

	@Override
	public void onViewFirstAttachedToWindow()
	{
		super.onViewFirstAttachedToWindow();
	}

	@Override
	public void onViewAttachedToWindow()
	{
		super.onViewAttachedToWindow();
		// Handlers are registered before the request goes out, so reply 15814 has a receiver
		// whenever it arrives.
		_bindManager.bindIBindableToData(_bindProcessor);
		_bindManager.bindIBindableToMessage(_bindProcessor);
		GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(5814),
						15814);
	}

	@Override
	public void onViewDetachedFromWindow()
	{
		super.onViewDetachedFromWindow();
		_bindManager.unbindAll();
	}

	private class BindProcessor implements IBindable
	{
		public boolean isBindValid()
		{
			// Returning true unconditionally keeps these bindings active until unbindAll removes
			// them.
			return true;
		}

		/**
		 * 更新商店列表
		 * 
		 * @param msg
		 */
		@BindToMessage(15814)
		public void receiver_castle_shop_list_update_resp(Message msg)
		{
			if (Log.enable)
				com.pelmebex.lib.utils.Log.e(TAG, "receiver_castle_shop_list_update_resp");
			JSONArray ja = (JSONArray) msg.obj;
			// optInt yields 0 when the first element is missing or not numeric, so such a reply is
			// treated like success.
			int resultCode = ja.optInt(0);
			if (resultCode == 0)
			{
				getViewInterface().update();
			}
		}

		/**
		 * 更新兵营
		 * 
		 * @param msg
		 */
		@BindToMessage(15802)
		public void receiver_castle_camp_update_resp(Message msg)
		{
			if (Log.enable)
				com.pelmebex.lib.utils.Log.e(TAG, "receiver_castle_camp_update_resp");
			JSONArray ja = (JSONArray) msg.obj;
			int resultCode = ja.optInt(0);
			if (resultCode == 0)
			{
				getViewInterface().update();
			}
		}

		/**
		 * 购买商品返回
		 * 
		 * @param msg
		 */
		@BindToMessage(15815)
		public void receiver_castle_shop_buy_resp(Message msg)
		{
			if (Log.enable)
				com.pelmebex.lib.utils.Log.e(TAG, "receiver_castle_shop_buy_resp");
			JSONArray ja = (JSONArray) msg.obj;
			int resultCode = ja.optInt(0);
			if (resultCode == 0)
			{
				String str = null;
				// The buy type selects how the reward text is built; any value outside 0 to 5
				// leaves str null, and no toast is shown.
				switch (CastleConstant.castleStoreBuyType)
				{
					case 0:// 数量按玩家等级计算
						// Multiplication binds before string concatenation: parameter 10 at player
						// level 5 gives 50, followed by the item name looked up by buy type.
						str = String.format("兑换获得%1$s", CastleConstant.castleStoreBuyParamter * GameModel.getInstance()
										.getModelDataRoot().getPlayerInfoData().getLevel()
										+ CastleStoreItemRawDataMgr.getInstance().getData(CastleConstant.castleStoreBuyType)
														.getName());
						break;
					case 1:// 装备
						// Here the parameter is an equipment id, and only that equipment's name is
						// shown.
						str = String.format("兑换获得%1$s", EquipmentRawDataMgr.getInstance().getData(
										CastleConstant.castleStoreBuyParamter).getName());
						break;
					case 2:
					case 3:
					case 4:
						// The parameter is concatenated straight onto the name, so 3 becomes "3"
						// followed by the item name.
						str = String.format("兑换获得%1$s", CastleConstant.castleStoreBuyParamter
										+ CastleStoreItemRawDataMgr.getInstance().getData(CastleConstant.castleStoreBuyType)
														.getName());
						break;
					case 5:// 武将
						str = String.format("兑换获得%1$s", GeneralRawDataMgr.getInstance().getData(
										CastleConstant.castleStoreBuyParamter).getName());
						break;
					default:
						break;
				}
				if (str != null && !"".equals(str))
					ToastMgr.getInstance().showToast(str);
			}
		}
	}

}
