/*
 * Shows help pages in an embedded WebView with a black background and JavaScript enabled, but with
 * no popup windows or zoom controls. After inflation it opens the index page. Each openHelp call
 * shows a waiting panel, which the WebViewClient hides once a page finishes loading.
 */
package com.pelmebex.sanguo.view.help;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.view.GameViewBase;

public class HelpView extends GameViewBase<IHelpView> implements IHelpView {

	private WebView wb = null;

	public HelpView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		wb = (WebView) findViewById(R.id.help_wv_info);
		wb.setBackgroundColor(getResources().getColor(android.R.color.black));
		// webview客户端设置
		WebSettings wSet = wb.getSettings();
		wSet.setJavaScriptEnabled(true);
		wSet.setJavaScriptCanOpenWindowsAutomatically(false);
		wSet.setSupportMultipleWindows(false);
		wSet.setBuiltInZoomControls(false);
		openHelp(HelpToView.HELP_DATA_FILE + "index.html");
		// 页面加载完毕后，发结束通知
		wb.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				GameMain.getInstance().getGameStage().hideWaitingPanel();
			}
		});
	}

	/**
	 * 打开帮助
	 */
	public void openHelp(final String url) {
		// The panel shown here stays up until onPageFinished, in the client set during inflation,
		// hides it.
		GameMain.getInstance().getGameStage().showWaitingPanel(1010);
		// Posting the load to the activity's UI thread lets callers on other threads use this
		// method.
		GameMain.getInstance().getActivity().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				wb.loadUrl(url);
			}
		});
	}
}
