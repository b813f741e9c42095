/*
 * Popup view that congratulates the player on a VIP level and shows customer service contact
 * details. After inflation it looks up its child views and fills them through setViewInfo. It then
 * wires the close image and the confirm button to clear the stage's popup window. The VIP level
 * named in the text depends on the channel login URL from Config. The contact details come from
 * Config.Customer_Service_Info, split into two parts, and the second part becomes an underlined,
 * clickable link.
 */
package com.pelmebex.sanguo.view.VIP.giftBag.toSuperVip;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmebex.sanguo.Config;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.view.GameViewBase;

public class OpenSuperVipView extends GameViewBase<IOpenSuperVipView> implements IOpenSuperVipView {
	private ImageView closeImg = null;
	private TextView congratulationStr = null;
	private TextView openVipView_QQ = null;
	private TextView infoLink = null;
	private Button confirmBtn = null;

	public OpenSuperVipView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}
	
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();

		closeImg = (ImageView) findViewById(R.id.openVipView_close);
		congratulationStr = (TextView) findViewById(R.id.openVipView_congratulationStr);
		openVipView_QQ = (TextView) findViewById(R.id.openVipView_QQ);
		infoLink = (TextView) findViewById(R.id.openVipView_infoLink);
		confirmBtn = (Button) findViewById(R.id.openVipView_confirmBtn);
		
		setViewInfo();
		
		closeImg.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				GameMain.getInstance().getGameStage().setPopupWindow(null, false);
			}
		});
		
		confirmBtn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				GameMain.getInstance().getGameStage().setPopupWindow(null, false);
			}
		});
	}
	
	public void setViewInfo() {
		String playerLoginURL = Config.instance().get_QD_Partition_Login_Setting_Url();//渠道URL

		if(playerLoginURL.startsWith("http://ios")) {//ios版
			congratulationStr.setText("恭喜您成为VIP7并可享受VIP客服服务");
		} else {
			congratulationStr.setText("恭喜您成为VIP5并可享受VIP客服服务");
		}
		
		String customerServiceInfo = Config.instance().Customer_Service_Info;
		confirmBtn.setText("确定");
		
		// Contact details are shown only from VIP level 5 and when Customer_Service_Info is
		// non-empty.
		if(GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getVipLevel() >= 5 && !customerServiceInfo.equals(""))
		{
			// split takes a regex, so the bar is escaped; for example "A|B" gives ["A", "B"].
			String[] arrayInfo = customerServiceInfo.split("\\|");
			
			// Any other part count, such as no bar or two bars, leaves both contact texts unset
			// and attaches no link listener.
			if(arrayInfo.length != 2){
				return;
			}
			
			openVipView_QQ.setText(arrayInfo[0]);//QQ号
			infoLink.setText(Html.fromHtml("<u>" + arrayInfo[1] + "</u>"));//QQ群号
			
			infoLink.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View arg0) {
					GameMain.getInstance().getGameStage().setPopupWindow(null, false);
					GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-2207));
				}
			});
		}
	}
}
