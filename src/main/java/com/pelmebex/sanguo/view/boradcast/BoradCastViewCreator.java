/*
 * Opens BoradCastView in answer to bound messages, each time inflating a fresh view from
 * R.layout.boradcast. It shows the view either as a top window or as a child window over a
 * translucent black backdrop. The content comes from a Notice in msg.obj, a URL in the message
 * bundle, or a JSON HTTP response. When loading fails, the view is taken out of the stage again.
 * Entering the game and receiving a world notice trigger the game and scrolling broadcasts.
 */
package com.pelmebex.sanguo.view.boradcast;

import android.os.Message;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.view.boradcast.game.GameBoradCast;
import com.pelmebex.sanguo.view.boradcast.scroll.ScrollBoradCast;
import com.pelmebex.sanguo.view.common.ToastMgr;
import com.pelmebex.sanguo.view.newbieGuide.GuideCommonParameters;

public class BoradCastViewCreator implements IBindable {
    @Override
    public boolean isBindValid() {
        return true;
    }

    /**
     * Shows the Notice from msg.obj as a top window with the default close listener. If obj is not
     * a Notice, the cast throws inside the try and the view is removed again.
     */
    @BindToMessage(-2602)
    public void onCreatRoleSuccess(Message msg) {
        final BoradCastView view = (BoradCastView) GameMain.getInstance().getActivity().getLayoutInflater().inflate(R.layout.boradcast, null);
        view.setClickable(true);
        GameMain.getInstance().getGameStage().addTopWindow(view);
        try {
            Notice notice = (Notice) msg.obj;
            view.loadUrl(notice);
        } catch (Exception ex) {
            GameMain.getInstance().getGameStage().removeTopWindow(view);
            ex.printStackTrace();
        }
    }

    /**
     * Reads the page URL from the "url" bundle entry; msg.obj must be an OnCloseListener. The
     * wrapper runs that caller's listener and then clears the child window, replacing the view's
     * default listener.
     */
    @BindToMessage(-2606)
    public void onShowShareAuthWeb(Message msg) {
        final BoradCastView view = (BoradCastView) GameMain.getInstance().getActivity().getLayoutInflater().inflate(R.layout.boradcast, null);
        view.setBackgroundColor(0xAF000000);
        view.setClickable(true);
        final BoradCastView.OnCloseListener _onCloseListener = (BoradCastView.OnCloseListener) msg.obj;
        final BoradCastView.OnCloseListener onCloseListener = new BoradCastView.OnCloseListener() {
            @Override
            public void onClose() {
                _onCloseListener.onClose();
                GameMain.getInstance().getGameStage().setChildWindow(null, false);
            }
        };
        GameMain.getInstance().getGameStage().setChildWindow(view, false);

        try {

            String url = msg.getData().getString("url");

            Notice notice = new Notice(url, true);
            view.setOnCloseListener(onCloseListener);
            view.loadUrl(notice);
        } catch (Exception ex) {
            // On failure the child window is cleared, and the wrapper is still posted so the
            // caller's listener sees a close.
            GameMain.getInstance().getGameStage().setChildWindow(null, true);
            try {
                view.post(new Runnable() {
                    public void run() {
                        onCloseListener.onClose();
                    }
                });
            } catch (Exception e) {
                ex.printStackTrace();
            }
            ex.printStackTrace();
        }
    }

    /**
     * Like the -2602 handler, but shown as a child window over a backdrop with alpha 0xAF.
     */
    @BindToMessage(-2603)
    public void onShowGameBoradCast(Message msg) {
        final BoradCastView view = (BoradCastView) GameMain.getInstance().getActivity().getLayoutInflater().inflate(R.layout.boradcast, null);
        view.setBackgroundColor(0xAF000000);
        view.setClickable(true);
        GameMain.getInstance().getGameStage().setChildWindow(view, false);

        try {
            Notice notice = (Notice) msg.obj;

            view.loadUrl(notice);
        } catch (Exception ex) {
            GameMain.getInstance().getGameStage().setChildWindow(null, true);
            ex.printStackTrace();
        }
    }

    /**
     * arg1 carries the HTTP status and obj the response body. Any status other than 200 only shows
     * a connection-failure toast.
     */
    @BindToMessage(-2605)
    public void onHttpShow(Message msg) {
        Log.i("BROAD", "BORADCAST_HTTP_SHOW=" + msg.toString());
        final int state = msg.arg1;
        String Result = (String) msg.obj;
        if (state != 200) {
            ToastMgr.getInstance().showToast("服务器连接失败！");
        } else {
            Gson gson = new Gson();
            Notice notice;
            try {
                notice = gson.fromJson(Result, Notice.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
                notice = null;
            }
            // Gson returns null for empty input; that and an unparsable body are reported as a busy server.
            if (notice == null) {
                ToastMgr.getInstance().showToast("服务器忙，请稍后重试");
            } else {
                // Shown as a top window, like the -2602 handler, with the default close listener.
                final BoradCastView view = (BoradCastView) GameMain.getInstance().getActivity().getLayoutInflater().inflate(R.layout.boradcast, null);
                view.setClickable(true);
                GameMain.getInstance().getGameStage().addTopWindow(view);

                view.loadUrl(notice);
            }
        }
    }

    /**
     * Both broadcasts open only when GuideCommonParameters.isOpenNotice is set and war progress
     * has reached 1020, the same progress threshold the close listener uses.
     */
    @BindToMessage(-50)
    public void game_ENTER(Message msg) {
        if (GuideCommonParameters.isOpenNotice && GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getWarProgress() >= 1020) {
            GameBoradCast.show();
            ScrollBoradCast.show();
        }
        Log.i("gg", "跟新手引导中断比较一下，呵呵 可以无视");
    }

    /**
     * Refreshes only the scrolling broadcast.
     */
    @BindToMessage(10302)
    public void world_notice_resp(Message msg) {
        ScrollBoradCast.show();
    }
}
