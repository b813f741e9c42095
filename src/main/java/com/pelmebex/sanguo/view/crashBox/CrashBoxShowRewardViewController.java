/*
 * Fetches the jar's prize pool for the show-reward view and hands it over. The constructor sends
 * request 8103 straight away. Reply 18103 is handled by BindProcessor, whose bindings are set on
 * window attach and cleared on detach. A successful reply is converted and passed to
 * updateBigReward.
 */
package com.pelmebex.sanguo.view.crashBox;

import android.os.Message;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;
import com.pelmebex.sanguo.view.GameViewControllerBase;

import org.json.JSONArray;

public class CrashBoxShowRewardViewController extends GameViewControllerBase<ICrashBoxShowRewardView> {
    private BindProcessor _bindProcessor = new BindProcessor();
    private BindManager _bindManager = new BindManager(_bindProcessor);

    public CrashBoxShowRewardViewController(ICrashBoxShowRewardView viewInterface) {
        super(viewInterface);
        GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(8103), 18103);
    }

    @Override
    public void onViewAttachedToWindow() {
        super.onViewAttachedToWindow();
        // Registers the processor for both data and message bindings; unbindAll on detach removes
        // them together.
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

        @BindToMessage(18103)
        public void receiver_activity_crash_box_big_reward_info_resp(Message msg) {
            Log.i("star", msg.toString());
            JSONArray ja = (JSONArray) msg.obj;
            // Element 0 is a result code. optInt yields -1 if it is missing, and any value other
            // than 0 leaves the grid untouched.
            int result = ja.optInt(0, -1);

            if (result == 0) {
                // Element 1 becomes an array of [type, idOrNum] pairs, one per grid cell.
                int[][] reward = AssetsFileLoader.getInstance().getGson().fromJson(ja.optJSONArray(1).toString(), int[][].class);
                getViewInterface().updateBigReward(reward);
            }
        }
    }
}
