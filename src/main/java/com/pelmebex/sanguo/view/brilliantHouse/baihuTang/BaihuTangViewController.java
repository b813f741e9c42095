/*
 * Routes server responses 16900–16906 to the 白虎堂 view. The inner BindProcessor is bound for data
 * and messages when the view attaches, and unbindAll runs when it detaches. Each handler reads a
 * result code from index 0 of the JSONArray in msg.obj and acts on 0; only the donate handler also
 * handles 1, and other codes are ignored. Five of the seven handlers end by calling initDatas to
 * reload every board.
 */
package com.pelmebex.sanguo.view.brilliantHouse.baihuTang;

import android.os.Message;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.common.ToastMgr;

import org.json.JSONArray;

/**
 * 白虎堂的ViewController 
 *
 */
public class BaihuTangViewController extends GameViewControllerBase<IBaihuTangView>{

	public static final String TAG =  "BaihuTangViewController";
	
	/**
	 * Must stay above _bindManager: field initializers run in order, and the manager's constructor
	 * receives this object.
	 */
	private BindProcessor _bindProcessor = new BindProcessor();
	private BindManager   _bindManager   = new BindManager(_bindProcessor);
	
	public BaihuTangViewController(IBaihuTangView viewInterface) {
		super(viewInterface);
	}
	
	@Override
	public void onViewAttachedToWindow() {
		super.onViewAttachedToWindow();
		// Binding runs again on every attach and is paired with unbindAll on detach.
		_bindManager.bindIBindableToData(_bindProcessor);
		_bindManager.bindIBindableToMessage(_bindProcessor);
	}

	@Override
	public void onViewDetachedFromWindow() {
		super.onViewDetachedFromWindow();
		_bindManager.unbindAll();
	}

	private class BindProcessor implements IBindable {
		@Override
	    public boolean isBindValid() {
	        return true;
	    }
		@BindToMessage (16900)
		public void receive_charge_activity_info_resp(Message msg){
			if(Log.enable){
				if(Log.enable){
					Log.e(TAG, "tiger_mission_sys_player_info_resp");
				}
			}
			
			// optInt returns 0 when index 0 is absent or not numeric, so an empty array takes the
			// success path.
			JSONArray ja = (JSONArray) msg.obj;
	        int resultCode = ja.optInt(0);
	        if(Log.enable){
				if(Log.enable){
					Log.d(TAG, "resultCode[" + resultCode + "]");
				}
			}
	        if(resultCode == 0){
	        	getViewInterface().initDatas();
	        }
		}
		@BindToMessage (16901)
		public void receive_tiger_mission_active_resp(Message msg){
			if(Log.enable){
				if(Log.enable){
					Log.e(TAG, "receive_tiger_mission_active_resp");
				}
			}
			
			JSONArray ja = (JSONArray) msg.obj;
	        int resultCode = ja.optInt(0);
	        if(Log.enable){
				if(Log.enable){
					Log.d(TAG, "resultCode[" + resultCode + "]");
				}
			}
	        if(resultCode == 0){
	        	// A successful accept calls acceptSuccess rather than initDatas.
	        	getViewInterface().acceptSuccess();
	        	ToastMgr.getInstance().showToast("接受成功");
	        }
		}
		@BindToMessage (16902)
		public void receive_tiger_mission_give_up_resp(Message msg){
			if(Log.enable){
				if(Log.enable){
					Log.e(TAG, "receive_tiger_mission_give_up_resp");
				}
			}
			
			JSONArray ja = (JSONArray) msg.obj;
	        int resultCode = ja.optInt(0);
	        if(Log.enable){
				if(Log.enable){
					Log.d(TAG, "resultCode[" + resultCode + "]");
				}
			}
	        if(resultCode == 0){
	        	// Giving up calls the same acceptSuccess callback as accepting; only the toast
	        	// text differs.
	        	getViewInterface().acceptSuccess();
	        	ToastMgr.getInstance().showToast("已放弃该诏令");
	        }
		}
		@BindToMessage (16903)
		public void receive_tiger_mission_reflash_resp(Message msg){
			if(Log.enable){
				if(Log.enable){
					Log.e(TAG, "receive_tiger_mission_reflash_resp");
				}
			}
			
			JSONArray ja = (JSONArray) msg.obj;
	        int resultCode = ja.optInt(0);
	        if(Log.enable){
				if(Log.enable){
					Log.d(TAG, "resultCode[" + resultCode + "]");
				}
			}
	        if(resultCode == 0){
	        	getViewInterface().initDatas();
	        	ToastMgr.getInstance().showToast("刷新成功");
	        }
		}
		@BindToMessage (16904)
		public void receive_tiger_mission_get_reward_resp(Message msg){
			if(Log.enable){
				if(Log.enable){
					Log.e(TAG, "receive_tiger_mission_get_reward_resp");
				}
			}
			
			JSONArray ja = (JSONArray) msg.obj;
	        int resultCode = ja.optInt(0);
	        if(Log.enable){
				if(Log.enable){
					Log.d(TAG, "resultCode[" + resultCode + "]");
				}
			}
	        if(resultCode == 0){
	        	// The reward callback runs first, then initDatas resets every board.
	        	getViewInterface().getRewardSuceess();
	        	getViewInterface().initDatas();//重置所有状态
	        }
		}
		@BindToMessage (16905)
		public void receive_tiger_mission_donate_resp(Message msg){
			if(Log.enable){
				if(Log.enable){
					Log.e(TAG, "receive_tiger_mission_donate_resp");
				}
			}
			
			JSONArray ja = (JSONArray) msg.obj;
	        int resultCode = ja.optInt(0);
	        if(Log.enable){
				if(Log.enable){
					Log.d(TAG, "resultCode[" + resultCode + "]");
				}
			}
	        if(resultCode == 0){
	        	// The mission id is read from index 1 only on success; code 1 calls donateFailed
	        	// and any other code does nothing.
	        	int missionId=ja.optInt(1);
	        	getViewInterface().donateSuccess(missionId);
	        	getViewInterface().initDatas();
	        }else if(resultCode == 1){
	        	getViewInterface().donateFailed();
	        }
		}
		/**解析诏令包**/
		@BindToMessage(16906)
		public void receive_tiger_mission_update_client_mission_info_resp(Message msg) {
			// Logs without the Log.enable check that the other handlers use.
			Log.i(TAG, "mission" + msg.toString());
			int result = ((JSONArray) msg.obj).optInt(0);
			
			if(result == 0)
			{
				getViewInterface().initDatas();
			}
		}
		
	}
	
}
