/*
 * Controls the equip-fate view. When the view is attached it binds its handlers and sends request
 * 827 to the server with reply code 10833. Message -316 carries the General in msg.obj; the
 * handler stores it on the view and then starts the fate selection. Reply 10835 to an equip
 * request shows a toast and refreshes the gallery only when its first element is 0. Other results
 * are ignored.
 */
package com.pelmebex.sanguo.view.general.mingge.equip;

import android.os.Message;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.general.General;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.common.ToastMgr;

import org.json.JSONArray;

public class EquipMingGeViewController  extends GameViewControllerBase<IEquipMingGeView> {
	
	private static final String TAG = "EquipMingGeViewController";
	private BindManager _bindManager;
	private BindProcessor _bindProcessor;

	public EquipMingGeViewController(IEquipMingGeView viewInterface) {
		super(viewInterface);
		_bindProcessor = new BindProcessor();
		_bindManager = new BindManager(_bindProcessor);
	}

	@Override
	public void onViewAttachedToWindow() {
		super.onViewAttachedToWindow();
		_bindManager.bindIBindableToData(_bindProcessor);
		_bindManager.bindIBindableToMessage(_bindProcessor);
		// The request is sent after the handlers are bound, each time the view is attached.
		GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(827),10833);
	}

	@Override
	public void onViewDetachedFromWindow() {
		super.onViewDetachedFromWindow();
		_bindManager.unbindAll();
	}

	/*
	 * 数据绑定处理
	 */
	public class BindProcessor implements IBindable {
		
		@Override
		public boolean isBindValid() {
			return true;
		}

		
		@BindToMessage(-316)
		public void RECEIVE_SEND_CURRENT_GENERAL(final Message msg) {
			if (Log.enable) {
				Log.e(TAG,"RECEIVE_SEND_CURRENT_GENERAL");
			}
			// msg.obj must be a General, and it is set before selectMingGe because that method
			// reads it.
			General general = (General)msg.obj;
			getViewInterface().setCurrentGeneral(general);
			getViewInterface().selectMingGe();
		}
		
		//命格装备接收服务器回复
		@BindToMessage(10835)
		public void receive_choose_hero_fate_id_resp(Message msg){
			if (Log.enable) {
				Log.e(TAG,"receive_choose_hero_fate_id_resp");
			}
			JSONArray data = (JSONArray)msg.obj;
			// optInt returns 0 when the element is missing or not numeric, so an empty array also
			// counts as success.
			int nResult = data.optInt(0);
			if(nResult == 0){
				ToastMgr.getInstance().showToast("命格已装备成功");
				getViewInterface().refreshEquipMingGeInfo();
			}
			
		}
	}
}
