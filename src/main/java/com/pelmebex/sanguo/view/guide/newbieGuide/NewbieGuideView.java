/*
 * Builds a beginner's guide screen from static guide records, with three buttons that each fill
 * one shared guide layout and a fourth that shows a list of auxiliary entries instead.
 * onFinishInflate looks up every child view, loads the record arrays, wires the four buttons,
 * shows record 0 and attaches the controller. switchView copies one NewbieGuideRaw's HTML text and
 * image ids into the shared views and rebinds the report links to that record. currentViewId holds
 * the id of the button whose content is showing, so repeated clicks are skipped. Report links open
 * a popup through sendReport, and bitmaps come from one image manager that is cleared on detach.
 */
package com.pelmebex.sanguo.view.guide.newbieGuide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.text.Html;
import android.text.Spanned;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.Common;
import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.rawdata.AuxiliaryGenRawDataMgr;
import com.pelmebex.sanguo.rawdata.NewbieGuideImageMgr;
import com.pelmebex.sanguo.rawdata.NewbieGuideRawDataMgr;
import com.pelmebex.sanguo.rawdata.common.AuxiliaryGenRaw;
import com.pelmebex.sanguo.rawdata.common.BattleReportRaw;
import com.pelmebex.sanguo.rawdata.common.NewbieGuideRaw;
import com.pelmebex.sanguo.view.GameViewBase;

public class NewbieGuideView extends GameViewBase<INewbieGuideView> 
							 implements INewbieGuideView{
    private TextView advOne;
    private TextView advTwo;
    private TextView advThr;
    private TextView atkPriorBetterDec;
    private TextView defPriorBetterDec;
    private TextView atkPriorBetterDec2;
    private TextView defPriorBetterDec2;
    private TextView mainAttrBetterDec;
    private TextView moraleIncrease;
    private TextView atkReport;
    private TextView atkReport2;
    private TextView defReport;
    private TextView defReport2;
    private TextView mainAttrReport;
    private TextView moraleReport;
    private TextView title1;
    private TextView title1_edging;
    private TextView title2;
    private TextView title2_edging;
    private TextView title3;
    private TextView auxiliary_name_edging;
    private TextView tong;
    private TextView zhi;
    private TextView yong;
    private TextView atk;
    private TextView def;
    private ImageView genId;
    private ImageView showImgId;
    private ImageView atkImageId;
    private ImageView atkEqId;
    private ImageView defImageId;
    private ImageView defEqId;
    private ImageView atkImageId2;
    private ImageView atkEqId2;
    private ImageView defImageId2;
    private ImageView defEqId2;
    private ImageView moraleImage1;
    private ImageView moraleImage2;
    private ImageView moraleImage3;
    private Button bt_jxj;
    private Button bt_zfj;
    private Button bt_clj;
    private Button bt_fzj;
    private LinearLayout layout_guide;
    private LinearLayout layout_auxiliary;
    private LinearLayout layout_switch;
    /**
     * Id of the button whose content is on screen; both switchView and the fourth button's
     * listener compare against it and return early on a match. It stays 0 until the initial
     * switchView call.
     */
    private int currentViewId;
    /**
     * Filled once in onFinishInflate; the buttons read indexes 0 to 2, so at least three records
     * are needed.
     */
    private NewbieGuideRaw[] rawArray;
    private AuxiliaryGenRaw[] auxGenArray;
    private NewbieGuideImageMgr imageMgr;
    /**
     * One underlined Spanned shared by every report link, including those in each auxiliary row.
     */
    private Spanned reportDemo;
    public NewbieGuideView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
    public NewbieGuideView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
    public NewbieGuideView(Context context) {
		super(context);
	}
    @Override 
    protected void onFinishInflate (){
        
    	// All bitmaps shown here come from this singleton, which onDetachedFromWindow clears.
    	imageMgr = NewbieGuideImageMgr.getInstance();
    	reportDemo = Html.fromHtml("<u>演示战报</u>");
    	
    	bt_jxj = (Button) findViewById(R.id.bt_jxj);
    	bt_zfj = (Button) findViewById(R.id.bt_zfj);
    	bt_clj = (Button) findViewById(R.id.bt_clj);
    	bt_fzj = (Button) findViewById(R.id.bt_fzj);
    	
    	advOne = (TextView) findViewById(R.id.advOne);
    	advTwo = (TextView) findViewById(R.id.advTwo);
    	advThr = (TextView) findViewById(R.id.advThr);
    	atkPriorBetterDec = (TextView) findViewById(R.id.atkPriorBetterDec);
    	defPriorBetterDec = (TextView) findViewById(R.id.defPriorBetterDec);
    	atkPriorBetterDec2 = (TextView) findViewById(R.id.atkPriorBetterDec2);
    	defPriorBetterDec2 = (TextView) findViewById(R.id.defPriorBetterDec2);
    	mainAttrBetterDec = (TextView) findViewById(R.id.mainAttrBetterDec);
    	moraleIncrease = (TextView) findViewById(R.id.moraleIncrease);
    	title1 = (TextView) findViewById(R.id.newbie_guide_title1);
    	title1_edging = (TextView) findViewById(R.id.newbie_guide_title1_edging);
    	title2 = (TextView) findViewById(R.id.newbie_guide_title2);
    	title2_edging = (TextView) findViewById(R.id.newbie_guide_title2_edging);
    	title3 = (TextView) findViewById(R.id.newbie_guide_title3);
    	tong = (TextView) findViewById(R.id.newbie_tong);
    	zhi = (TextView) findViewById(R.id.newbie_zhi);
    	yong = (TextView) findViewById(R.id.newbie_yong);
    	atk = (TextView) findViewById(R.id.newbie_guide_atk);
    	def = (TextView) findViewById(R.id.newbie_guide_def);
    	genId = (ImageView) findViewById(R.id.genId);
    	showImgId = (ImageView) findViewById(R.id.showImgId);
    	atkImageId = (ImageView) findViewById(R.id.atkImageId);
    	atkEqId = (ImageView) findViewById(R.id.atkEqId);
    	defImageId = (ImageView) findViewById(R.id.defImageId);
    	defEqId = (ImageView) findViewById(R.id.defEqId);
    	atkImageId2 = (ImageView) findViewById(R.id.atkImageId2);
    	atkEqId2 = (ImageView) findViewById(R.id.atkEqId2);
    	defImageId2 = (ImageView) findViewById(R.id.defImageId2);
    	defEqId2 = (ImageView) findViewById(R.id.defEqId2);
    	moraleImage1 = (ImageView) findViewById(R.id.moraleImage1);
    	moraleImage2 = (ImageView) findViewById(R.id.moraleImage2);
    	moraleImage3 = (ImageView) findViewById(R.id.moraleImage3);
    	atkReport = (TextView) findViewById(R.id.atkReport);
    	atkReport2 = (TextView) findViewById(R.id.atkReport2);
    	defReport = (TextView) findViewById(R.id.defReport);
    	defReport2 = (TextView) findViewById(R.id.defReport2);
    	mainAttrReport = (TextView) findViewById(R.id.mainAttrReport);
    	moraleReport = (TextView) findViewById(R.id.moraleReport);
    	
    	// Only the label text is set here; the click handlers are attached per record in
    	// switchView.
    	atkReport.setText(reportDemo);
    	atkReport2.setText(reportDemo);
    	defReport.setText(reportDemo);
    	defReport2.setText(reportDemo);
    	mainAttrReport.setText(reportDemo);
    	moraleReport.setText(reportDemo);
    	
    	layout_guide = (LinearLayout) findViewById(R.id.layout_guide);
    	layout_switch = (LinearLayout) findViewById(R.id.layout_switch);
    	layout_auxiliary = (LinearLayout) findViewById(R.id.layout_auxiliary);
    	
    	// Loaded before the listeners and the initial switchView call, since both index these
    	// arrays.
    	rawArray = NewbieGuideRawDataMgr.getInstance().getAllNewbieGuideRaw();
    	auxGenArray = AuxiliaryGenRawDataMgr.getInstance().getAllAuxiliaryGenRaw();
    	
    	title1.setText("机械将");
    	title1_edging.setText("机械将");

		// The edging copy of the title is drawn filled and stroked 2px wide with fake bold, so it
		// renders thicker than the plain title with the same text.
		TextPaint tpTitle1 = title1_edging.getPaint();
		tpTitle1.setStrokeWidth(2);
		tpTitle1.setStyle(Paint.Style.FILL_AND_STROKE);
		tpTitle1.setFakeBoldText(true);
    	
    	title2.setText("机械将使用方法");
    	title2_edging.setText("机械将使用方法");

		TextPaint tpTitle2 = title2_edging.getPaint();
		tpTitle2.setStrokeWidth(2);
		tpTitle2.setStyle(Paint.Style.FILL_AND_STROKE);
		tpTitle2.setFakeBoldText(true);

    	atk.setText("普通攻击力");
    	def.setText("普通防御力");
    	
		// Key 1 enlarges the same label as the first button's handler, matching the record shown
		// at startup.
		changeTextSize(1);
    	
    	// The title, label and size changes run before switchView, so they are reapplied even when
    	// switchView returns early because this button is already current.
    	bt_jxj.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

            	title1.setText("机械将");
		    	title2.setText("机械将使用方法");
		    	
		    	title1_edging.setText("机械将");

				TextPaint tpTitle1 = title1_edging.getPaint();
				tpTitle1.setStrokeWidth(2);
				tpTitle1.setStyle(Paint.Style.FILL_AND_STROKE);
				tpTitle1.setFakeBoldText(true);
		    	
		    	title2_edging.setText("机械将使用方法");

				TextPaint tpTitle2 = title2_edging.getPaint();
				tpTitle2.setStrokeWidth(2);
				tpTitle2.setStyle(Paint.Style.FILL_AND_STROKE);
				tpTitle2.setFakeBoldText(true);
		    	
		    	atk.setText("普通攻击力");
		    	def.setText("普通防御力");
		    	// The first two buttons show defReport and the third hides it, so its visibility
		    	// must be reset on every switch.
		    	defReport.setVisibility(View.VISIBLE);
		    	
		    	changeTextSize(1);
            	
            	switchView(v, rawArray[0]);
            }
        });
    	
    	bt_zfj.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v){
            	
            	title1.setText("战法将");
		    	title2.setText("战法将使用方法");
		    	
		    	title1_edging.setText("战法将");

				TextPaint tpTitle1 = title1_edging.getPaint();
				tpTitle1.setStrokeWidth(2);
				tpTitle1.setStyle(Paint.Style.FILL_AND_STROKE);
				tpTitle1.setFakeBoldText(true);
		    	
		    	title2_edging.setText("战法将使用方法");

				TextPaint tpTitle2 = title2_edging.getPaint();
				tpTitle2.setStrokeWidth(2);
				tpTitle2.setStyle(Paint.Style.FILL_AND_STROKE);
				tpTitle2.setFakeBoldText(true);
		    	
		    	atk.setText("战法攻击力");
		    	def.setText("战法防御力");
		    	defReport.setVisibility(View.VISIBLE);
		    	
		    	changeTextSize(2);
		    	
            	switchView(v, rawArray[1]);
            }
        });
    	
    	bt_clj.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
            	title1.setText("策略将");
		    	title2.setText("策略将使用方法");
		    	
		    	title1_edging.setText("策略将");

				TextPaint tpTitle1 = title1_edging.getPaint();
				tpTitle1.setStrokeWidth(2);
				tpTitle1.setStyle(Paint.Style.FILL_AND_STROKE);
				tpTitle1.setFakeBoldText(true);
		    	
		    	title2_edging.setText("策略将使用方法");

				TextPaint tpTitle2 = title2_edging.getPaint();
				tpTitle2.setStrokeWidth(2);
				tpTitle2.setStyle(Paint.Style.FILL_AND_STROKE);
				tpTitle2.setFakeBoldText(true);
		    	
		    	atk.setText("策略攻击力");
		    	def.setText("策略防御力");
		    	// Only this button hides the first defence report link; the other two turn it back
		    	// on.
		    	defReport.setVisibility(View.GONE);
		    	
		    	changeTextSize(3);
		    	
            	switchView(v, rawArray[2]);
            }
        });
    	
    	bt_fzj.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
            	// This button has its own guard because it does not go through switchView.
            	if(v.getId() == currentViewId){
            		Log.i("test", "v.getId() == bt_fzj.getId()=" + v.getId());
            		return;
            	}
            	// Swaps the guide layout for the auxiliary list; switchView reverses this when
            	// another button is chosen.
            	layout_guide.setVisibility(View.GONE);
            	// isFirstLoad is part of the loop condition, so rows are inflated and added only
            	// on the first click; later clicks re-show the same rows. With an empty
            	// auxGenArray nothing is added, but the flag is still cleared.
            	for(int i=0;isFirstLoad && i<auxGenArray.length;i++){
            		RelativeLayout layout = (RelativeLayout) View.inflate(getContext(), R.layout.newbie_guide_auxiliary_gen, null);
            		TextView name = (TextView) layout.findViewById(R.id.auxiliary_name);
            		name.setText(Html.fromHtml(auxGenArray[i].getName()));
                	TextView name_edging = (TextView) layout.findViewById(R.id.auxiliary_name_edging);
                	name_edging.setText(Html.fromHtml(auxGenArray[i].getName()));

            		TextPaint tpName = name_edging.getPaint();
            		tpName.setStrokeWidth(2);
            		tpName.setStyle(Paint.Style.FILL_AND_STROKE);
            		tpName.setFakeBoldText(true);

            		TextView advOne = (TextView) layout.findViewById(R.id.auxiliary_advOne);
            		advOne.setText(Html.fromHtml(auxGenArray[i].getAdvOne()));
            		TextView advTwo = (TextView) layout.findViewById(R.id.auxiliary_advTwo);
            		advTwo.setText(Html.fromHtml(auxGenArray[i].getAdvTwo()));
            		TextView advThr = (TextView) layout.findViewById(R.id.auxiliary_advThr);
            		advThr.setText(Html.fromHtml(auxGenArray[i].getAdvThr()));

                	TextView report = (TextView) layout.findViewById(R.id.auxiliary_report);
                	report.setText(reportDemo);
                	// A final copy of the loop index is needed so each row's click handler opens
                	// the report of its own entry.
                	final int index = i;
                	report.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        	sendReport(auxGenArray[index].getMoraleReport());
                        }
                    });
                	ImageView auxiliary_genId = (ImageView) layout.findViewById(R.id.auxiliary_genId);
                	// Both images of the row are looked up by id in the shared image manager.
                	Bitmap bitmap = NewbieGuideImageMgr.getInstance().getData(auxGenArray[i].getGenId());
                	auxiliary_genId.setImageBitmap(bitmap);
                	
                	ImageView auxiliary_showImgId = (ImageView) layout.findViewById(R.id.auxiliary_showImgId);
                	bitmap = NewbieGuideImageMgr.getInstance().getData(auxGenArray[i].getShowImgId());
                	auxiliary_showImgId.setImageBitmap(bitmap);
                	
                	layout_auxiliary.addView(layout);
                	Log.i("test", auxGenArray[0].toString());
            	}
            	// Cleared after the loop so that returning to this button never adds duplicate
            	// rows.
            	isFirstLoad = false;
            	layout_auxiliary.setVisibility(View.VISIBLE);
            	layout_auxiliary.invalidate();
            	// Recorded last, so the next click on this button hits the guard above.
            	currentViewId = v.getId();
            }
        });
    	Log.i("test", "switch befor");
    	// Shows record 0 and sets currentViewId to the first button, so clicking that button again
    	// does nothing until another is chosen.
    	switchView(bt_jxj, rawArray[0]);
    	Log.i("test", "switch after..");
    	// The controller is attached only after every view and array is ready, because its message
    	// handler calls switchView(int).
    	this.setController(new NewbieGuideViewController(this));
    }
    /**
     * Resets all three attribute labels to a small size, then enlarges the one picked by key (1
     * tong, 2 yong, 3 zhi; other keys enlarge none). Size unit 0 is pixels and 2 is scaled pixels.
     * Each later setTextSize overrides the earlier one, so for key 1 with high-definition mode on
     * and Common.getTypes() not 1, tong ends at 50/3 sp, about 16.7, and the others at 10 sp; if
     * getTypes() is 1, pixel sizes win regardless of mode.
     */
    private void changeTextSize(int key){
		//文字大小
		tong.setTextSize(0,15);
		if(ClientConfig.isHighDefinitionMode()){
			tong.setTextSize(2,10);
		}
		if(Common.getTypes() == 1){
			tong.setTextSize(0,10);
		}
		zhi.setTextSize(0,15);
		if(ClientConfig.isHighDefinitionMode()){
			zhi.setTextSize(2,10);
		}
		if(Common.getTypes() == 1){
			zhi.setTextSize(0,10);
		}
		yong.setTextSize(0,15);
		if(ClientConfig.isHighDefinitionMode()){
			yong.setTextSize(2,10);
		}
		if(Common.getTypes() == 1){
			yong.setTextSize(0,10);
		}
		// Key 2 enlarges yong and key 3 enlarges zhi, matching the second and third buttons.
		switch (key) {
		case 1:
			tong.setTextSize(0,25);
			if(ClientConfig.isHighDefinitionMode()){
				tong.setTextSize(2,50f/3);
			}
			if(Common.getTypes() == 1){
				tong.setTextSize(0,50f/3);
			}
			break;
		case 2:
			yong.setTextSize(0,25);
			if(ClientConfig.isHighDefinitionMode()){
				yong.setTextSize(2,50f/3);
			}
			if(Common.getTypes() == 1){
				yong.setTextSize(0,50f/3);
			}
			break;
		case 3:
			zhi.setTextSize(0,25);
			if(ClientConfig.isHighDefinitionMode()){
				zhi.setTextSize(2,50f/3);
			}
			if(Common.getTypes() == 1){
				zhi.setTextSize(0,50f/3);
			}
			break;
		default:
			break;
		}
    }
    /**
     * Fills the shared guide views from one record; raw.getUseData() must have at least two
     * entries, since both [0] and [1] are read for the paired attack and defence rows.
     */
    private void switchView(View v, final NewbieGuideRaw raw){
    	if(v.getId() == currentViewId){
    		Log.i("test", "不改变  v.getId() == bt_fzj.getId()=" + v.getId());
    		return;
    	}
    	// Hides the auxiliary list in case the fourth button's view was showing.
    	layout_auxiliary.setVisibility(View.GONE);
    	layout_guide.setVisibility(View.VISIBLE);
    	
    	Log.i("test", "NewbieGuideRaw:" + raw.toString());
    	
    	// Set before the views are filled, so a later click on the same button is ignored.
    	currentViewId = v.getId();

    	advOne.setText(Html.fromHtml(raw.getAdvOne()));
        advTwo.setText(Html.fromHtml(raw.getAdvTwo()));
        advThr.setText(Html.fromHtml(raw.getAdvThr()));
        atkPriorBetterDec.setText(Html.fromHtml(raw.getUseData()[0].getAtkPriorBetterDec()));
        atkPriorBetterDec2.setText(Html.fromHtml(raw.getUseData()[1].getAtkPriorBetterDec()));
        defPriorBetterDec.setText(Html.fromHtml(raw.getUseData()[0].getDefPriorBetterDec()));
        defPriorBetterDec2.setText(Html.fromHtml(raw.getUseData()[1].getDefPriorBetterDec()));
        mainAttrBetterDec.setText(Html.fromHtml(raw.getMainAttrBetterDec()));
        // The morale text and its example are joined with a line break in one HTML string.
        moraleIncrease.setText(Html.fromHtml(raw.getMoraleIncrease() + "<br>" + raw.getMoraleExample()));
        genId.setImageBitmap(imageMgr.getData(raw.getGenId()));
        showImgId.setImageBitmap(imageMgr.getData(raw.getShowImgId()));
        atkImageId.setImageBitmap(imageMgr.getData(raw.getUseData()[0].getAtkImageId()));
        atkImageId2.setImageBitmap(imageMgr.getData(raw.getUseData()[1].getAtkImageId()));
        atkEqId.setImageBitmap(imageMgr.getData(raw.getUseData()[0].getAtkEqId()));
        atkEqId2.setImageBitmap(imageMgr.getData(raw.getUseData()[1].getAtkEqId()));
        defImageId.setImageBitmap(imageMgr.getData(raw.getUseData()[0].getDefImageId()));
        defImageId2.setImageBitmap(imageMgr.getData(raw.getUseData()[1].getDefImageId()));
        defEqId.setImageBitmap(imageMgr.getData(raw.getUseData()[0].getDefEqId()));
        defEqId2.setImageBitmap(imageMgr.getData(raw.getUseData()[1].getDefEqId()));
        moraleImage1.setImageBitmap(imageMgr.getData(raw.getMoraleImage1()));
        moraleImage2.setImageBitmap(imageMgr.getData(raw.getMoraleImage2()));
        moraleImage3.setImageBitmap(imageMgr.getData(raw.getMoraleImage3()));
        // The listeners are replaced on every switch, and each closure captures this raw, so the
        // links always open the reports of the record on screen.
        atkReport.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            	sendReport(raw.getUseData()[0].getAtkReport());
            }
        });
        atkReport2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            	sendReport(raw.getUseData()[1].getAtkReport());
            }
        });
        defReport.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            	sendReport(raw.getUseData()[0].getDefReport());
            }
        });
        defReport2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            	sendReport(raw.getUseData()[1].getDefReport());
            }
        });
        mainAttrReport.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            	sendReport(raw.getMainAttrReport());
            }
        });
        moraleReport.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            	sendReport(raw.getMoraleReport());
            }
        });
	}
    /**
     * Inflates a fresh BattleReportView for each click, gives it the report and hands it to the
     * game stage as a popup.
     */
    private void sendReport(BattleReportRaw report){
    	BattleReportView reportView = (BattleReportView) GameMain.getInstance().getActivity().getLayoutInflater().inflate(R.layout.newbie_guide_bettle_report, null);
    	reportView.setBattleReport(report);
    	GameMain.getInstance().getGameStage().setPopupWindow(reportView, true);
    }
	/**
	 * Releases every bitmap held by the shared image manager once the view leaves the window.
	 */
	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
    	imageMgr.recycleAndClearAll();
	}
	@Override
	public void setJxjButtonOnClickListener(OnClickListener listener) {
	}

	@Override
	public void setZfjButtonOnClickListener(OnClickListener listener) {
	}

	@Override
	public void setCljButtonOnClickListener(OnClickListener listener) {
	}

	@Override
	public void setFzjButtonOnClickListener(OnClickListener listener) {
	}

	/**
	 * Passes the first button as the source view, so when that button is already current the guard
	 * in switchView returns and rawArray[viewId] is not shown. viewId must be a valid index into
	 * rawArray.
	 */
	@Override
	public void switchView(int viewId) {
		switchView(bt_jxj, rawArray[viewId]);
	}
	/**
	 * Initialised during construction, before onFinishInflate runs, so the first click on the
	 * fourth button sees true.
	 */
	private boolean isFirstLoad = true;
	int i;
	private ImageView iv;
}
