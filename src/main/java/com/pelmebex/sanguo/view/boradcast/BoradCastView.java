/*
 * Shows a web-page notice in a full-screen layer, with an optional title bar around a sized frame.
 * The creator inflates the view, which sizes itself in onFinishInflate; loadUrl then adds query
 * parameters, loads the page and sizes and places the frame. Links starting with "app:close" or
 * "open:" are handled by doWithUrl, and any other link loads inside the same WebView.
 * closeBoradCastView removes the view and then posts the close listener. The default listener may
 * ask the main thread for a random event, at most once per 24 hours, tracked in SharedPreferences.
 */
package com.pelmebex.sanguo.view.boradcast;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.BorderText;
import com.pelmebex.sanguo.common.Common;
import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.config.ServerInfo;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.view.GameViewFrameLayoutBase;
import com.pelmebex.sanguo.view.playerInfo.TwoLevViewCon.TotalEventData;
import com.pelmebex.sanguo.view.playerInfo.TwoLevViewCon.TwoLevViewAnimationHelp;

public class BoradCastView extends GameViewFrameLayoutBase<IBoradCastView> implements IBoradCastView {
    private WebView webView = null;
    private LinearLayout lyLoading = null;
    private BorderText btTitle = null;
    private LinearLayout lyFull = null;
    private LinearLayout lyFrame = null;
    private LinearLayout lyTitle = null;
    /**
     * Screen size read in onFinishInflate, so that lyFull covers the whole screen whatever size
     * the inflated layout gives it.
     */
    private int sWidth = 0;
    private int sHeight = 0;

    public BoradCastView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Default listener, kept unless setOnCloseListener replaces it. The timestamp is stored only
     * when the event is sent, so the 24-hour gap counts from the last event shown. Example: stored
     * 1,000 and current 86,401,000 gives a difference of exactly 86,400,000 ms, which passes.
     */
    private OnCloseListener _onCloseListener = new OnCloseListener() {
        @Override
        public void onClose() {
            GameMain.getInstance().getGameStage().setChildWindow(null, true);
            //在关闭公告界面的时候弹出随机事件
            if (GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getLoginTime() != 0)//不是初次登录
            {
                // Mode 0 is Context.MODE_PRIVATE.
                SharedPreferences sp = BoradCastView.this.getContext().getSharedPreferences("com.pelmebex.sanguo.view.boradcast.BoradCastViewOpenTwoLevViewAnimation", 0);
                SharedPreferences.Editor editor = sp.edit();
                // The -1 default means no event has been recorded yet, and that case passes the
                // time check.
                long pre_login_time = sp.getLong("PreLoginTime", -1);
                long cur_login_time = GameModel.getInstance().getModelDataRoot().getGameInfoModelData().getCurrentServerTimeMillis();
                if (GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getWarProgress() >= 1020 && (pre_login_time == -1 || cur_login_time - pre_login_time >= 1000 * 60 * 60 * 24) &&
                        TotalEventData.noticeList.size() > 0)//战役进度达到1020，两次登录时间间隔不少于24小时，且有事件时，才显示随机事件
                {
                    // commit writes synchronously, so the new time is saved before the message
                    // goes out.
                    editor.putLong("PreLoginTime", cur_login_time);
                    editor.commit();
                    // Passes the last recorded touch point, kept in TwoLevViewAnimationHelp, with
                    // the message.
                    GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-220, TwoLevViewAnimationHelp.totalActivityTouchX, TwoLevViewAnimationHelp.totalActivityTouchY));
                }
            }
        }
    };

    /**
     * A replacement listener fully replaces the default, so the random-event check then no longer
     * runs on close.
     */
    public void setOnCloseListener(OnCloseListener onCloseListener) {
        this._onCloseListener = onCloseListener;
    }

    public static interface OnCloseListener {
        void onClose();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        lyFull = (LinearLayout) this.findViewById(R.id.boradcast_ly_full);
        lyFrame = (LinearLayout) this.findViewById(R.id.boradcast_ly_frame);
        lyTitle = (LinearLayout) this.findViewById(R.id.boradcast_ly_title);
        btTitle = (BorderText) this.findViewById(R.id.boradcast_bt_title);
        webView = (WebView) this.findViewById(R.id.boradcast_wv_webview);
        lyLoading = (LinearLayout) this.findViewById(R.id.boradcast_ly_loading);
        // Scroll bars are hidden and JavaScript is enabled, so pages scroll and script without
        // visible bars.
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (Log.enable) {
                    Log.i("BORAD", "newProgress=" + newProgress);
                }
                // The loading overlay is hidden once the page reports full progress.
                if (newProgress >= 100) {
                    lyLoading.setVisibility(View.GONE);
                }
            }
        });

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(android.webkit.WebView view, String url) {
                // Returning true stops the WebView's own handling, so a link that doWithUrl does
                // not handle is loaded explicitly into this same view.
                if (!doWithUrl(url)) {
                    webView.loadUrl(url);
                }
                return true;
            }
        });
        this.findViewById(R.id.boradcast_iv_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                closeBoradCastView();
            }
        });
        // The full-screen size is applied to lyFull through FrameLayout params, since this view is
        // a FrameLayout.
        sWidth = ClientConfig.getScreenWidth();
        sHeight = ClientConfig.getScreenHeight();
        FrameLayout.LayoutParams fParams = new FrameLayout.LayoutParams(sWidth, sHeight);
        lyFull.setLayoutParams(fParams);
    }

    private boolean doWithUrl(String url) {
        boolean flag = false;
        if (Log.enable) {
            Log.i("BORAD", "URL:" + url + "===" + url.indexOf("app:close"));
        }
        if (url.indexOf("app:close") == 0) {
            closeBoradCastView();
            flag = true;
        } else if (Common.chkStr(url, "^open:.+$")) {
            Common.OpenUrl(url.substring(5));
            flag = true;
        }
        return flag;
    }

    public void loadUrl(Notice notice) {
        String url = notice.getUrl();
        url += url.contains("?") ? "&_time=" + System.currentTimeMillis() : "?_time=" + System.currentTimeMillis();
        String title = notice.getTitle();
        int widthP = notice.getWidth();
        int heightP = notice.getHeight();
        // A width or height below 1 falls back to a default: 500x400 on screens over 800x480,
        // otherwise 375x300.
        if (ClientConfig.isOver800x480()) {
            widthP = widthP < 1 ? 500 : widthP;
            heightP = heightP < 1 ? 400 : heightP;
        } else {
            widthP = widthP < 1 ? 375 : widthP;
            heightP = heightP < 1 ? 300 : heightP;
        }
        // A left and top both equal to -1 request a centred frame.
        int left = notice.getLeft();
        int top = notice.getTop();
        notice.isClose();
        boolean isframe = notice.isFrame();
        if (Log.enable) {
            Log.i("BORAD", "url=" + url);
        }
        // A null title is shown as empty text.
        btTitle.setText(title == null ? "" : title);
        // Server id, player id, nickname and server time are appended only when a server is
        // connected, because getServerId and getServerName read connectedServerInfo without a
        // check.
        if (url.contains("?")) { // 帶？
            if (ServerInfo.connectedServerInfo != null)
                url += "&sid=" + getServerId() + "&pid=" + getPlayerId() + "&pn=" + getNickName() + "&t=" + getCurrentServerTime();
        } else { // 不帶？
            if (ServerInfo.connectedServerInfo != null)
                url += "?sid=" + getServerId() + "&pid=" + getPlayerId() + "&pn=" + getNickName() + "&t=" + getCurrentServerTime();
        }
        webView.loadUrl(url);
        // A value of -1 leaves the frame's layout size as inflated. Because the defaults above
        // replace any value below 1, only a width or height of exactly 1 keeps the -1 here.
        int width = -1;
        int height = -1;
        if (widthP > 1 && heightP > 1) {
            width = widthP;
            height = heightP;
        }
        if (Log.enable) {
            Log.i("BORAD", "width=" + width + "/height=" + height + "/left=" + left + "/top=" + top);
        }
        // A framed notice shows the title bar. An unframed one hides it and removes the frame
        // padding, so the page fills the frame.
        if (isframe) {
            lyTitle.setVisibility(View.VISIBLE);
            if (ClientConfig.isOver800x480()) {
            } else {
            }
        } else {
            lyTitle.setVisibility(View.GONE);
            lyFrame.setPadding(0, 0, 0, 0);
        }
        // Example: left=-1 and top=-1 centre the frame. Left=20 and top=10 pin it to the top with
        // those margins.
        if (width > 1 && height > 1) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
            if (left == -1 && top == -1) {
                lyFull.setGravity(Gravity.CENTER);
            } else {
                lyFull.setGravity(Gravity.TOP);
                params.setMargins(left, top, 0, 0);
            }
            lyFrame.setLayoutParams(params);
        }
        // Focus goes to the page so it receives key input.
        webView.requestFocus();
    }

    /**
     * The view is removed first. The listener is posted, so it runs on a later pass of the UI
     * thread after the current click or URL callback has returned.
     */
    public void closeBoradCastView() {
        GameMain.getInstance().getGameStage().removeTopWindow(BoradCastView.this);
        BoradCastView.this.post(new Runnable() {
            public void run() {
                _onCloseListener.onClose();
            }
        });
    }

    public int getPlayerId() {
        return GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getPlayerId();
    }

    public String getNickName() {
        return GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getNickName();
    }

    public long getCurrentServerTime() {
        return GameModel.getInstance().getModelDataRoot().getGameInfoModelData().getCurrentServerTime();
    }

    /**
     * Requires ServerInfo.connectedServerInfo to be non-null.
     */
    public String getServerName() {
        return ServerInfo.connectedServerInfo.getName();
    }

    /**
     * Requires ServerInfo.connectedServerInfo to be non-null; loadUrl checks this before calling.
     */
    public int getServerId() {
        return ServerInfo.connectedServerInfo.getId();
    }
}
