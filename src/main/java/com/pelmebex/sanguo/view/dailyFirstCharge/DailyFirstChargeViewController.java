/*
 * Drives the daily first-charge view from server messages. On each attach, the bind manager
 * registers the BindProcessor handlers and request 6400 is then sent with reply id 16400; on
 * detach, every binding is removed. A reply with result code 0 is parsed with Gson into the model
 * and passed to the view's init, and message -6600 makes the view refresh its open reward list.
 */
package com.pelmebex.sanguo.view.dailyFirstCharge;

import android.os.Message;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.view.GameViewControllerBase;

import org.json.JSONArray;
import org.json.JSONObject;

public class DailyFirstChargeViewController extends
        GameViewControllerBase<IDailyFirstChargeView> {

    public static final String TAG = "DailyFirstChargeViewController";

    /**
     * Holds the message handlers; the same instance is given to the BindManager and bound again on
     * every attach.
     */
    private BindProcessor _bindProcessor;
    private BindManager _bindManager;

    public DailyFirstChargeViewController(IDailyFirstChargeView viewInterface) {
        super(viewInterface);
        this._bindProcessor = new BindProcessor();
        this._bindManager = new BindManager(this._bindProcessor);
    }

    @Override
    public void onViewFirstAttachedToWindow() {
        super.onViewFirstAttachedToWindow();
    }

    @Override
    public void onViewAttachedToWindow() {
        super.onViewAttachedToWindow();
        // Binding happens before the request below, so the 16400 handler is registered before the
        // request goes out.
        this._bindManager.bindIBindableToData(this._bindProcessor);
        this._bindManager.bindIBindableToMessage(this._bindProcessor);
        
        // Every attach sends the request again, so each showing of the view fetches fresh data.
        GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(6400), 16400);
    }

    @Override
    public void onViewDetachedFromWindow() {
        super.onViewDetachedFromWindow();
        this._bindManager.unbindAll();
    }

    private class BindProcessor implements IBindable {

        @Override
        public boolean isBindValid() {
            return true;
        }
        
        @BindToMessage(16400)
        public void receive_daily_charge_update_resp(Message msg) {
            if (Log.enable) {
                Log.e(TAG,
                        "receive_daily_charge_update_resp");
            }
            // The reply is a JSON array: element 0 is the result code and element 1 the model
            // object. A non-zero code is only logged, and the view is left as it was.
            JSONArray ja = (JSONArray) msg.obj;
            int resultCode = ja.optInt(0);
            if (Log.enable) {
                Log.e(TAG, "resultCode[" + resultCode + "]");
            }
            if (resultCode == 0) {
                final JSONObject jo = ja.optJSONObject(1);
                // The object is turned back into JSON text so Gson can map its fields onto
                // DailyFirstChargeModelData.
                DailyFirstChargeModelData dailyFirstChargeModelData = GameModel.getGson().fromJson(jo.toString(), DailyFirstChargeModelData.class);
                getViewInterface().init(dailyFirstChargeModelData);
            }
         }
        
        @BindToMessage(-6600)
        public void RECEIVE_REFRESH_DAILY_REWARDLIST(Message msg) {
            if (Log.enable) {
                Log.e("RewardListViewController", "RECEIVE_REFRESH_DAILY_REWARDLIST");
            }
            // Only forwards the call; the view ignores it if no reward list has been opened.
            getViewInterface().refreshRewardListView();
        }
    }
}
