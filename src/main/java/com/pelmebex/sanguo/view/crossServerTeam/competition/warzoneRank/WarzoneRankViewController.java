/*
 * Requests the ranking list for the player's own war zone when the view is attached, and hands the
 * parsed entries to the view. Attaching registers the inner processor for data and message
 * binding, then sends request 7820 with the area. The reply, 17820, is routed to the processor's
 * annotated handler, which decodes a JSON array holding a result code and the entries. Detaching
 * removes all bindings, so replies that arrive afterwards are not handled.
 */
package com.pelmebex.sanguo.view.crossServerTeam.competition.warzoneRank;

import android.os.Message;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.crossServerTeam.CompetitionRankModelData;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.common.ToastMgr;

import org.json.JSONArray;

public class WarzoneRankViewController extends GameViewControllerBase<IWarzoneRankView> {
    public static final String TAG = "FormTeamViewController";

    /**
     * The BindManager below wraps this processor, so the processor must exist before _bindManager
     * is built. The field order guarantees that.
     */
    private BindProcessor _bindProcessor = new BindProcessor();
    private BindManager _bindManager = new BindManager(_bindProcessor);

    public WarzoneRankViewController(IWarzoneRankView viewInterface) {
        super(viewInterface);
    }

    @Override
    public void onViewAttachedToWindow() {
        super.onViewAttachedToWindow();

        // Binding happens before the request so that the handler for 17820 is already registered
        // when the reply arrives.
        _bindManager.bindIBindableToData(_bindProcessor);
        _bindManager.bindIBindableToMessage(_bindProcessor);
        // 请求本战区的排行榜
        int area = GameModel.getInstance().getModelDataRoot().getFormTeamSelfInfoModelData().getArea();
        GameMain.getInstance().sendMsgToServer(
                ProtocolDefine.makeProtocolMsg(7820, area),
                17820);
    }

    @Override
    public void onViewDetachedFromWindow() {
        super.onViewDetachedFromWindow();

        _bindManager.unbindAll();
    }

    class BindProcessor implements IBindable {
        @Override
        public boolean isBindValid() {
            return true;
        }

        @BindToMessage(17820)
        public void receive_net_team_fight_get_rank_list_resp(Message msg) {
            if (Log.enable)
                Log.e(TAG, "receive_net_team_fight_get_rank_list_resp");
            JSONArray ja = (JSONArray) msg.obj;
            // optInt returns 0 when element 0 is missing or is not a number, so such a reply takes
            // the success path.
            int resultCode = ja.optInt(0);
            if (Log.enable)
                Log.e(TAG, "resultCode[" + resultCode + "]");
            if (resultCode == 0) {
                // Element 1 holds the rank entries; if it is absent, optJSONArray returns null and
                // the rank array stays null.
                CompetitionRankModelData[] warzoneRankModelDatas = ja.optJSONArray(1) == null ? null : GameModel.getGson().fromJson(ja.optJSONArray(1).toString(), CompetitionRankModelData[].class);
                // A null or empty list only adds a toast. The view is still updated and may
                // receive null.
                if (warzoneRankModelDatas == null || (warzoneRankModelDatas != null && warzoneRankModelDatas.length == 0)) {
                    ToastMgr.getInstance().showToast("战区无排名数据");
                }
                getViewInterface().setWarzoneRankModelDatas(warzoneRankModelDatas);
            }
        }
    }
}
