/*
 * Popup that shows a web page under two title text views, with a close image that clears the popup
 * window. Views are looked up in onFinishInflate, so showWeb works only after inflation, which is
 * the order DeclareationViewCreator uses.
 */
package com.pelmebex.sanguo.view.changeableGiftBag.treasureHunt.activityDeclareation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.view.GameViewBase;

public class DeclareationView extends GameViewBase<IDeclareationView> implements IDeclareationView{

	private TextView topicTv = null;
	private TextView topicBackTv = null;
	private WebView infoWeb = null;
	private ImageView closeBtn = null;
	
	public DeclareationView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		
		topicTv = (TextView)findViewById(R.id.cgbDeclareation_topic);
		topicBackTv = (TextView)findViewById(R.id.cgbDeclareation_topicBack);
		infoWeb = (WebView)findViewById(R.id.cgbDeclareation_webview);
		closeBtn = (ImageView)findViewById(R.id.cgbDeclareation_close);
		// Closing passes null and false to setPopupWindow and does nothing else.
		closeBtn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				GameMain.getInstance().getGameStage().setPopupWindow(null, false);
			}
		});
	}

	/**
	 * Enables JavaScript and sets UTF-8 as the default text encoding. It also puts scrollbars
	 * inside the content and sets LOAD_NO_CACHE, so each load skips the cache. The settings are
	 * applied before loadUrl so they affect this load.
	 */
	public void showWeb(String url) {
		infoWeb.getSettings().setJavaScriptEnabled(true);
		infoWeb.getSettings().setDefaultTextEncodingName("utf-8");
		infoWeb.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
		infoWeb.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
		infoWeb.loadUrl(url);
	}
}
