/*
 * Popup that shows a VIP page chosen by the player's current VIP level in a WebView. When
 * inflation finishes, initViews builds the page URL from the server-configured VIP URL or, if that
 * is empty, from the help-file URL. It then loads the page without cache and makes the close image
 * clear the game stage's popup.
 */
package com.pelmebex.sanguo.view.playerInfo.VipCustomerService;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.Config;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.config.ServerInfo;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.view.GameViewBase;

public class VipCustomerServiceView extends GameViewBase<IVipCustomerServiceView>  implements IVipCustomerServiceView{
	String webUrl;
	private TextView topicTv = null;	//标题
	private TextView topicBackTv = null;	
	private WebView infoWeb = null;		//显示VIP信息的Web
	private ImageView closeBtn = null;	//关闭按钮
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// Runs here because findViewById only finds the child views once the layout has been
		// inflated.
		initViews();	
		
	}
	public VipCustomerServiceView(Context context, AttributeSet attrs) {
			super(context, attrs);
	}
	
	public void initViews()
	{
		//获得后台请求的地址
		webUrl = ServerInfo.setting.other.getVipUrl();
		
		// Read once when the view opens, so the page does not follow later level changes.
		final int vip=GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getVipLevel();
		if (webUrl.equals("") || webUrl.length() == 0){
			//没有配置时，由帮助文件地址推出vip页面地址
			webUrl = Config.instance().Help_File_Url;
			int index = webUrl.indexOf("help");
			// Keeps everything before the first "help", so base/help/index.html at VIP level 3
			// becomes base/vip/3.html; the help URL must contain "help".
			webUrl = webUrl.substring(0, index);
			webUrl = webUrl+"vip/"+vip+".html";
		}
		else{
			// The configured URL is a bare prefix: level 5 gives prefix followed by 5.html, so the
			// prefix must end with its own separator.
			webUrl = webUrl+vip+".html";
		}
		
		Log.i( "VipCustomerServiceView", "后台地址是：" + webUrl );

		topicTv = (TextView)findViewById(R.id.vipCustomerService_topic);
		topicBackTv = (TextView)findViewById(R.id.vipCustomerService_topicBack);
		
		infoWeb = (WebView)findViewById(R.id.vipCustomerService_webview);
		infoWeb.getSettings().setJavaScriptEnabled(true);
		infoWeb.getSettings().setDefaultTextEncodingName("utf-8") ;
		infoWeb.setScrollBarStyle(0);
        // Fetches the page from the network each time rather than from the WebView cache.
        infoWeb.getSettings().setCacheMode(android.webkit.WebSettings.LOAD_NO_CACHE);
        infoWeb.loadUrl(webUrl);
        
        closeBtn = (ImageView)findViewById(R.id.vipCustomerService_close);
        closeBtn.setOnClickListener(new OnClickListener() {				
			@Override
			public void onClick(View v) {
				GameMain.getInstance().getGameStage().setPopupWindow(null, false);
			}
		});
	}
	
	
}
