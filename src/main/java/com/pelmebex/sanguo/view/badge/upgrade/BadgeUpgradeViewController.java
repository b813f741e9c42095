/*
 * Receives server replies for the badge upgrade screen and turns them into calls on
 * IBadgeUpgradeView. A private IBindable is bound to data and messages through BindManager when
 * the view attaches, and unbindAll releases the bindings on detach. Upgrade and degrade replies
 * count as success only when the first element of the reply array is 0.
 */
package com.pelmebex.sanguo.view.badge.upgrade;

import android.os.Message;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.common.ToastMgr;

import org.json.JSONArray;

public class BadgeUpgradeViewController extends
        GameViewControllerBase<IBadgeUpgradeView> {

    private BindProcessor _bindProcessor = new BindProcessor();
    private BindManager _bindManager = new BindManager(_bindProcessor);

    public BadgeUpgradeViewController(IBadgeUpgradeView viewInterface) {
        super(viewInterface);
    }

    @Override
    public void onViewAttachedToWindow() {
        super.onViewAttachedToWindow();
        _bindManager.bindIBindableToData(_bindProcessor);
        _bindManager.bindIBindableToMessage(_bindProcessor);
    }

    @Override
    public void onViewDetachedFromWindow() {
        super.onViewDetachedFromWindow();
        _bindManager.unbindAll();
    }

    private class BindProcessor implements IBindable {

        public BindProcessor() {
        }

        @Override
        public boolean isBindValid() {
            // Always reports valid, so the bindings stay active until unbindAll.
            return true;
        }

        @BindToMessage(17205)
        public void receiver_upgrade_badge_level_resp(Message msg) {
            Log.i("upgrade", msg.toString());
            JSONArray arr = (JSONArray) msg.obj; // result
            // On success, the grid is refreshed before the animation plays, so the panel already
            // shows the new level. A missing first element reads as -1 and counts as failure.
            if (arr.optInt(0, -1) == 0) {
                // 强化成功！
                getViewInterface().updateBadgeList();
                getViewInterface().playAnimation();// 播放强化成功动画
            } else {
                ToastMgr.getInstance().showToast("非法操作");
            }
        }

        @BindToMessage(17206)
        public void receiver_degrade_badge_level_resp(Message msg) {
            Log.i("upgrade", msg.toString());
            JSONArray arr = (JSONArray) msg.obj; // result
            if (arr.optInt(0, -1) == 0) {
                // The tip is shown first; it reads the refund that the view stored when the dialog
                // opened.
                getViewInterface().degradeSuccessTips();
                getViewInterface().updateBadgeList();
            } else {
                ToastMgr.getInstance().showToast("非法操作");
            }
        }

        /**
         * Any reply under 17211 rebuilds the list, whatever its content.
         */
        @BindToMessage(17211)
        public void receiver_update_player_a_badge_resp(Message msg) {
            Log.i("upgrade", msg.toString());
            getViewInterface().updateBadgeList();
        }

    }
}
