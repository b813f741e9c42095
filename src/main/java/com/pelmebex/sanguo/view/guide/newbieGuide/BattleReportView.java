/*
 * Fills a two-column battle report popup from a BattleReportRaw, with a level, description, image
 * and underlined link per column. onFinishInflate binds the child views and installs the
 * controller, so setBattleReport must only be called after inflation. The close button clears the
 * stage's popup window. Each link clears the popup and child windows, loads a file from assets and
 * posts its text to the main thread. A link does nothing while team, battle-net or hidden-report
 * mode is on.
 */
package com.pelmebex.sanguo.view.guide.newbieGuide;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.rawdata.NewbieGuideImageMgr;
import com.pelmebex.sanguo.rawdata.common.BattleReportRaw;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.battleNet.BattleNetConstant;
import com.pelmebex.sanguo.view.kindomFight.KindomFightConstant;

public class BattleReportView extends GameViewBase<IBattleReportView> implements IBattleReportView{
	/**
	 * Asset folder prefix; a link appends its entry from report.getUrl(), so a name "a.json" at
	 * index 0 loads "c_common/guide/guide_json/a.json".
	 */
	private String filePath = "c_common/guide/guide_json/";
	private ImageView img1;
	private ImageView img2;
	private ImageView battle_report_Close;
	private TextView title;
	private TextView dec1;
	private TextView dec2;
	private TextView url1;
	private TextView url2;
	private TextView lev1;
	private TextView lev2;
	/**
	 * Report from the last setBattleReport call; the link listeners read its url array only when
	 * clicked, so a later call changes which files they load.
	 */
	private BattleReportRaw report; 
	private final static String TAG = BattleReportView.class.getSimpleName();
	public BattleReportView(Context context) {
		super(context);
	}
	public BattleReportView(Context context, AttributeSet attrs, int defStyle){
		super(context, attrs, defStyle);
	}
	public BattleReportView(Context context, AttributeSet attrs){
		super(context, attrs);
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Layout params are replaced with match-parent on every attach, overriding whatever the
		// parent gave.
		setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
	}
	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
	}
	
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// These lookups run once inflation finishes; setBattleReport dereferences every field
		// here, so calling it earlier throws a NullPointerException.
		this.img1 = (ImageView)this.findViewById(R.id.newbie_report_img1);
		this.img2 = (ImageView)this.findViewById(R.id.newbie_report_img2);
		battle_report_Close = (ImageView)this.findViewById(R.id.battle_report_Close);
		
		this.title = (TextView)this.findViewById(R.id.newbie_report_title);
		this.dec1 = (TextView)this.findViewById(R.id.newbie_report_dec1);
		this.dec2 = (TextView)this.findViewById(R.id.newbie_report_dec2);
		this.url1 = (TextView)this.findViewById(R.id.newbie_report_url1);
		this.url2 = (TextView)this.findViewById(R.id.newbie_report_url2);
		this.lev1 = (TextView)this.findViewById(R.id.newbie_report_lev1);
		this.lev2 = (TextView)this.findViewById(R.id.newbie_report_lev2);

		// The controller is created only after all views are bound.
		super.setController(new BattleReportViewController(this));
	}
	
	@Override
	public void setBattleReport(BattleReportRaw battleReport){
		this.report = battleReport;
		this.title.setText(report.getTitle());
		this.lev1.setText(report.getLev()[0]+"级");
		this.lev2.setText(report.getLev()[1]+"级");
		this.dec1.setText(report.getDec()[0]);
		this.dec2.setText(report.getDec()[1]);
		this.url1.setText(Html.fromHtml("<u>演示战报</u>"));
		this.url2.setText(Html.fromHtml("<u>演示战报</u>"));
		// Bitmaps come from the guide image manager, keyed by the report's image ids.
		this.img1.setImageBitmap(NewbieGuideImageMgr.getInstance().getData(report.getImageIds()[0]));
		this.img2.setImageBitmap(NewbieGuideImageMgr.getInstance().getData(report.getImageIds()[1]));
		
		// Calling setBattleReport again replaces these listeners, since a view keeps a single
		// click listener.
		battle_report_Close.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Passes null to the stage's popup setter; the links below make the same call
				// before opening a report.
				GameMain.getInstance().getGameStage().setPopupWindow(null, false);
			}
		});
		
		this.url1.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				boolean isHidden = false ;
				// The link is ignored if any one of the three flags is set.
				if(GameMain.getInstance()._isTeaming || BattleNetConstant.isBattleNet || KindomFightConstant.isHiddenBattleReport){
					isHidden = true ;
				}
				if(!isHidden){
					// Both windows are cleared before the report file is read and posted.
					GameMain.getInstance().getGameStage().setPopupWindow(null, false);
					GameMain.getInstance().getGameStage().setChildWindow(null, true);
					// The whole asset file is read into a string and sent to the main thread in a
					// message with code -505.
					String report1 = AssetsFileLoader.getInstance().loadFileToString(filePath+report.getUrl()[0]);
					GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-505, report1));
				}
			}
		});
		
		this.url2.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {			
				boolean isHidden = false ;
				// Same rule and steps as the first link, but using url index 1.
				if(GameMain.getInstance()._isTeaming || BattleNetConstant.isBattleNet || KindomFightConstant.isHiddenBattleReport){
					isHidden = true ;
				}
				if(!isHidden){
					GameMain.getInstance().getGameStage().setPopupWindow(null, false);
					GameMain.getInstance().getGameStage().setChildWindow(null, true);
					String report2 = AssetsFileLoader.getInstance().loadFileToString(filePath+report.getUrl()[1]);
					GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-505, report2));
				}
			}
		});
	
	}
}
