/*
 * A card view for one harem show girl: it fills a fixed set of child views, looked up once in
 * onFinishInflate, from either a live ShowGirl with its level and experience or a raw template
 * picked by id. setShowGirlInfo draws the whole card and stores the girl as the baseline snapshot.
 * refreshExperienceUp later compares that baseline against the latest copy from GameModel to play
 * a level-up animation and build an HTML notice. Text sizes and margins follow one rule
 * throughout: pixel defaults, replaced in high-definition mode by dip-converted sizes, or else by
 * smaller values when Common.getTypes() is 1.
 */
package com.pelmebex.sanguo.view.harem.showgirl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.Common;
import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.showgirl.ShowGirl;
import com.pelmebex.sanguo.rawdata.ShowGirlRawDataMgr;
import com.pelmebex.sanguo.rawdata.ShowGirlWholeBodyImageMgr;
import com.pelmebex.sanguo.rawdata.common.ShowGirlRaw;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.harem.ShowGirlUtil;

/**
 * 秀女视图
 * 
 */
public class ShowGirlView extends GameViewBase<IShowGirlView> implements IShowGirlView {

	/**
	 * Holds the fully qualified class name, so those log lines differ from the ones that pass the
	 * literal "ShowGirlView".
	 */
	private static final String TAG = ShowGirlView.class.getName();
	// 秀女背景
	private RelativeLayout showgirlBackground = null;
	// 秀女星级布局
	private LinearLayout showgirlStar = null;
	// 秀女等级
	private TextView showgirlLevel = null;
	// 秀女升华
	private TextView showgirlSublimate = null;
	// 秀女图片
	private ImageView showgirlImage = null;
	// 秀女类型
	private ImageView showgirlType = null;
	// 秀女锁
	private ImageView showgirlLock = null;
	// 秀女升级动画
	private ImageView showgirlExperienceUp = null;
	// 秀女召回
	private ImageView showgirlRecallImage = null;
	// 秀女名称
	private TextView showgirlName = null;
	private TextView showgirlNameAfter = null;
	// 秀女属性
	private LinearLayout showgirlAttribute = null;
	// 秀女组合
	private LinearLayout showgirlCombine = null;
	// 秀女经验
	private TextView showgirlExperience = null;
	// 秀女描述
	private TextView showgirlDescription = null;
	// 进度条
	private ProgressBar showgirlProgressBar = null;
	
	/**
	 * Baseline snapshot that refreshExperienceUp compares against; it is set only by
	 * setShowGirlInfo and setShowgirl, never by the refresh methods.
	 */
	private ShowGirl showGirl = null;
	
	/**
	 * Set by refreshExperienceUp to an HTML-formatted level-up message, or to "" when the level
	 * did not rise.
	 */
	public String showContent = "";
		
	/**
	 * Indexed directly by the raw type, so types 0 to 3 are the only ones accepted.
	 */
	private int[] typeImages = {
			R.drawable.showgirl_type1,
			R.drawable.showgirl_type2,
			R.drawable.showgirl_type3,
			R.drawable.showgirl_type4
		};
	
	/**
	 * Indexed by quality minus one, so qualities 1 to 5 map to entries 0 to 4.
	 */
	private int[] qualityImages = {
			R.drawable.showgirl_bg_blue,
			R.drawable.showgirl_bg_gree,
			R.drawable.showgirl_bg_yellow,
			R.drawable.showgirl_bg_red,
			R.drawable.showgirl_bg_purple
	};
	
	/**
	 * Starts at 160 and is replaced in onFinishInflate by 108 dp converted to pixels when
	 * high-definition mode is on.
	 */
	private int width = 160;
	
	public ShowGirlView(Context context) {
		super(context);
	}

	public ShowGirlView(Context context, AttributeSet attrs) {
		super(context, attrs);
		
	}

	@Override
	protected void onFinishInflate() {
		Log.i("ShowgirlView","onfinish");
		showgirlBackground = (RelativeLayout) findViewById(R.id.showgirl_rlBackground);
		showgirlStar = (LinearLayout) findViewById(R.id.showgirl_llStar);
		showgirlLevel = (TextView) findViewById(R.id.showgirl_tvLevel);
		showgirlSublimate = (TextView) findViewById(R.id.showgirl_tvSublimate);
		// The sublimate label starts hidden, and neither refresh method here makes it visible
		// again.
		showgirlSublimate.setVisibility(View.GONE);
		showgirlImage = (ImageView) findViewById(R.id.showgirl_ivImage);
		showgirlType = (ImageView) findViewById(R.id.showgirl_ivType);
		showgirlLock = (ImageView) findViewById(R.id.showgirl_ivLock);
		showgirlExperienceUp = (ImageView) findViewById(R.id.showgirl_ivExpUp);
		showgirlName = (TextView) findViewById(R.id.showgirl_tvName);
		showgirlNameAfter = (TextView) findViewById(R.id.showgirl_tvName_after);
		
		//给文字描边
		TextPaint tp =showgirlNameAfter.getPaint(); 
		// A stroke of width 3 with FILL_AND_STROKE thickens every glyph of the second name label,
		// which receives the same text as showgirlName.
		tp.setStrokeWidth(3f);  
		tp.setStyle(Paint.Style.FILL_AND_STROKE); 
		tp.setFakeBoldText(true); 
		
		showgirlAttribute = (LinearLayout) findViewById(R.id.showgirl_llAttribute);
		showgirlCombine = (LinearLayout) findViewById(R.id.showgirl_llCombine);
		showgirlExperience = (TextView) findViewById(R.id.showgirl_tvExperience);
		showgirlDescription = (TextView) findViewById(R.id.showgirl_tvDescription);
		showgirlProgressBar = (ProgressBar) findViewById(R.id.showgirl_pbProgress);
		showgirlRecallImage = (ImageView) findViewById(R.id.showgilr_recallImage);
		showgirlRecallImage.setVisibility(View.GONE);
		

		// Read once at inflation, so switching modes later does not change width.
		if (ClientConfig.isHighDefinitionMode()) {
			width = ClientConfig.dip2px(108);
		}
		
		// The controller is attached last, after every child reference has been bound.
		setController(new ShowGirlViewController(this));
		
	}
	
	
	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
	}
	

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
	}

	// 有最新秀女的属性和状态显示秀女信息
	public void setShowGirlInfo(ShowGirl showGirl) {
		// Stores the girl as the level baseline, then rebuilds each dynamic row, clearing the old
		// children first so that repeated calls do not stack views.
		this.showGirl = showGirl;
		final ShowGirlRaw showGirlRaw = showGirl.getShowGirlRaw();
		// A quality outside 1 to 5 throws ArrayIndexOutOfBoundsException here; for example,
		// quality 3 selects qualityImages[2].
		showgirlBackground.setBackgroundResource(qualityImages[showGirlRaw.getQuanlity() - 1]);
		
		// -2 is LayoutParams.WRAP_CONTENT; this one params object is shared by all the star
		// images.
		LinearLayout.LayoutParams parms = new LinearLayout.LayoutParams(-2, -2);
		parms.leftMargin = 5; 
		if(ClientConfig.isHighDefinitionMode()){
			parms.leftMargin = ClientConfig.dip2px(3);
			
		}else if(Common.getTypes() == 1){
			parms.leftMargin = 3;
			
		}
		showgirlStar.removeAllViews();
		// Adds one star per quality point, so quality 4 gives four stars; the width and height set
		// inside the loop modify the shared params object.
		for(int i = 0; i < showGirlRaw.getQuanlity(); i++){
			ImageView image = new ImageView(getContext());
			
			if(ClientConfig.isHighDefinitionMode()){
				parms.width = ClientConfig.dip2px(20);
				parms.height = ClientConfig.dip2px(20);
				
			}
			image.setBackgroundResource(R.drawable.showgirl_star);
			showgirlStar.addView(image);
			image.setLayoutParams(parms);
			
				
		}
		
		
		Log.i(TAG, "id:" + showGirl.getId());
		Log.i(TAG, "升华+" + showGirl.getSublimate());
		Log.i(TAG, "level:" + showGirl.getLevel());
		Log.i(TAG, "type:" + showGirlRaw.getType());
		Log.i(TAG, "name:" + showGirlRaw.getName());
		Log.i(TAG, "quanlity:" + showGirlRaw.getQuanlity());
		Log.i(TAG, "recall:" + showGirl.getRecall());
		showgirlLevel.setText("" + showGirl.getLevel());
		// First applies a 16 px default, which the branches below may override depending on the
		// level and the display mode.
		showgirlLevel.setTextSize(TypedValue.COMPLEX_UNIT_PX,16);
		if(showGirl.getLevel() >= 100 ){
			if(ClientConfig.isHighDefinitionMode()){
				showgirlLevel.setTextSize(TypedValue.COMPLEX_UNIT_PX,ClientConfig.dip2px(8));
				
			}else if(Common.getTypes() == 1){
				// The one-argument setTextSize uses sp, unlike the pixel sizes used elsewhere in
				// this method.
				showgirlLevel.setTextSize(8);
			}
		}else{
			if(ClientConfig.isHighDefinitionMode()){
				showgirlLevel.setTextSize(TypedValue.COMPLEX_UNIT_PX,ClientConfig.dip2px(11));
				
			}else if(Common.getTypes() == 1){
				showgirlLevel.setTextSize(12);
			}
		}
			
		
		// Both values are cumulative experience totals, taken at the current level and at the next
		// level; their difference is the experience that spans this level.
		int preLevelTotalExp = ShowGirlUtil
				.getCurrentLevelTotalExp(showGirl.getLevel());
		int lastLevelTotalExp = ShowGirlUtil
				.getCurrentLevelTotalExp(showGirl.getLevel() + 1);
		
		// A negative span is clamped to zero.
		int upgradeExp = lastLevelTotalExp - preLevelTotalExp;
		if(upgradeExp<0){
			upgradeExp = 0;
		}

		float percent = (showGirl.getExperience() - preLevelTotalExp)
				/ (upgradeExp);
		showgirlProgressBar.setProgress((int) (percent * 100));
		// Shows experience earned inside the current level over the span; for example, totals of
		// 100 and 150 with experience 125 give "25/50".
		showgirlExperience.setText(""
				+ (int) (showGirl.getExperience() - preLevelTotalExp) + "/"
				+ upgradeExp);
		
		
		
		
		
		// The text is refreshed even though the label is hidden.
		showgirlSublimate.setText("升华+" + showGirl.getSublimate());
		// The full-body bitmap is looked up by the raw head id.
		showgirlImage.setImageDrawable(new BitmapDrawable(getResources(), ShowGirlWholeBodyImageMgr.getInstance().getData(showGirlRaw.getHeadId())));
		// A type outside 0 to 3 throws ArrayIndexOutOfBoundsException here.
		showgirlType.setImageResource(typeImages[showGirlRaw.getType()]);
		showgirlName.setText(showGirlRaw.getName());
		showgirlNameAfter.setText(showGirlRaw.getName());
		// The lock icon appears only for bound girls.
		if (showGirl.isBind()) {
			showgirlLock.setVisibility(View.VISIBLE);
		} else {
			showgirlLock.setVisibility(View.GONE);
		}
		
		showgirlAttribute.removeAllViews();
		// These params are shared by every attribute and combination label that this method
		// creates.
		LinearLayout.LayoutParams parmss=new LinearLayout.LayoutParams(-2, -2);
		parmss.leftMargin = 5; 
		if(ClientConfig.isHighDefinitionMode()){
			parmss.leftMargin = ClientConfig.dip2px(3);
		}
		
		// Builds one label per raw attribute id, with text that ShowGirlUtil derives from the
		// type, the quality and the current level.
		for (int i = 0; i < showGirlRaw.getAttrArray().length; i++) {
			int type = showGirlRaw.getAttrArray()[i];
			int quanlity = showGirlRaw.getQuanlity();
			String attrContent = "";
			attrContent = ShowGirlUtil.getAttrContent(type, quanlity, showGirl.getLevel());
			TextView showAttrContent = new TextView(getContext());
			showAttrContent.setLayoutParams(parmss);
			showAttrContent.setText(attrContent);
			Log.i(TAG, attrContent);
			showAttrContent.setTextSize(TypedValue.COMPLEX_UNIT_PX,15);
			if(ClientConfig.isHighDefinitionMode()){
				showAttrContent.setTextSize(TypedValue.COMPLEX_UNIT_PX,ClientConfig.dip2px(10));
				
			}else if(Common.getTypes() == 1){
				showAttrContent.setTextSize(TypedValue.COMPLEX_UNIT_PX,10);
			}
			showAttrContent.setTextColor(Color.parseColor("#fffbcc"));
			showgirlAttribute.addView(showAttrContent);
		}

		showgirlCombine.removeAllViews();
		
		// With no combinations, a single unclickable "无" label is shown in place of the links.
		if(showGirlRaw.getComineNameArray().length == 0){
			TextView combine = new TextView(getContext());
			combine.setText("无");
			combine.setLayoutParams(parmss);
			combine.setTextSize(TypedValue.COMPLEX_UNIT_PX,15);
			if(ClientConfig.isHighDefinitionMode()){
				combine.setTextSize(TypedValue.COMPLEX_UNIT_PX,ClientConfig.dip2px(10));
				
			}else if(Common.getTypes() == 1){
				combine.setTextSize(TypedValue.COMPLEX_UNIT_PX,10);
			}
			combine.setTextColor(Color.parseColor("#ffe700"));
			showgirlCombine.addView(combine);
		}else{
			for (int j = 0; j < showGirlRaw.getComineNameArray().length; j++) {
				// The loop index is copied into a final variable so the click listener can pass it
				// to showCombineInfo together with the label text and the raw data.
				final int index = j;
				
				final TextView combine = new TextView(getContext());
				combine.setLayoutParams(parmss);
				combine.setText(showGirlRaw.getComineNameArray()[j]);
				combine.setTextSize(TypedValue.COMPLEX_UNIT_PX,15);
				if(ClientConfig.isHighDefinitionMode()){
					combine.setTextSize(TypedValue.COMPLEX_UNIT_PX,ClientConfig.dip2px(10));
					
				}else if(Common.getTypes() == 1){
					combine.setTextSize(TypedValue.COMPLEX_UNIT_PX,10);
				}
				combine.setTextColor(Color.parseColor("#ffe700"));
				// The underline and the listener set below mark each combination name as a link.
				combine.getPaint().setUnderlineText(true); 
				combine.getPaint().setAntiAlias(true);//抗锯齿
				
				combine.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						ShowGirlUtil.showCombineInfo(combine.getText().toString(),showGirlRaw,index);
						
					}
				});
				Log.i(TAG, showGirlRaw.getComineNameArray()[j]);
				showgirlCombine.addView(combine);
			}
		}
		
		showgirlDescription.setText(showGirlRaw.getDescription());
		showgirlDescription.setTextColor(Color.parseColor("#60dcff"));
		// The recall image follows the girl's recall flag.
		if(showGirl.getRecall()){
			showgirlRecallImage.setVisibility(View.VISIBLE);
		}else{
			showgirlRecallImage.setVisibility(View.GONE);
		}
	}

	// 清除秀女信息
	public void clearShowgirlInfo() {
		// Resets the labels and the dynamic rows to empty placeholders; the background, the stored
		// snapshot, the sublimate visibility and the description color are left unchanged.
		showgirlLevel.setText("1");
		showgirlExperience.setText("0/0");
		showgirlProgressBar.setProgress(0);
		showgirlSublimate.setText("");
		showgirlStar.removeAllViews();
		// Setting the drawable to null removes the type icon instead of falling back to a default.
		showgirlType.setImageDrawable(null);
		showgirlName.setText("");
		showgirlNameAfter.setText("");
		showgirlLock.setVisibility(View.GONE);
		showgirlRecallImage.setVisibility(View.GONE);

		showgirlImage.setImageDrawable(null);
		showgirlAttribute.removeAllViews();
		showgirlCombine.removeAllViews();
		showgirlDescription.setText("");
	}

	// 查看原始秀女信息
	public void showOriginalShowGirlInfo(int rawId) {
		// Shows a raw template by id with level-1 placeholders; this.showGirl, the lock and the
		// recall views are not touched.
		final ShowGirlRaw showGirlRaw = ShowGirlRawDataMgr.getInstance().getData(rawId);

		// The same quality range rule as in setShowGirlInfo applies.
		showgirlBackground.setBackgroundResource(qualityImages[showGirlRaw.getQuanlity() - 1]);
		showgirlStar.removeAllViews();
		LinearLayout.LayoutParams parms = new LinearLayout.LayoutParams(-2, -2);
		parms.leftMargin = 5; 
		// Unlike setShowGirlInfo, this has no separate Common.getTypes() margin for the stars.
		if(ClientConfig.isHighDefinitionMode()){
			parms.leftMargin = ClientConfig.dip2px(3);
		}
		for(int i = 0; i < showGirlRaw.getQuanlity();i++){
			ImageView image = new ImageView(getContext());
			if(ClientConfig.isHighDefinitionMode()){
				parms.width = ClientConfig.dip2px(20);
				parms.height = ClientConfig.dip2px(20);
				
			}
			image.setBackgroundResource(R.drawable.showgirl_star);
			showgirlStar.addView(image);
			image.setLayoutParams(parms);
			
		}
		// Fixed level-1 values; the experience label is the literal "0/25" and is not computed.
		showgirlLevel.setText("1");
		showgirlExperience.setText("0/25");
		// INVISIBLE keeps the label's layout space, whereas the GONE used at inflation collapses
		// it.
		showgirlSublimate.setVisibility(View.INVISIBLE);
		showgirlProgressBar.setProgress(0);
		showgirlImage.setImageDrawable(new BitmapDrawable(getResources(), ShowGirlWholeBodyImageMgr.getInstance().getData(showGirlRaw.getHeadId())));

		showgirlType.setImageResource(typeImages[showGirlRaw.getType()]);

		showgirlName.setText(showGirlRaw.getName());
		showgirlNameAfter.setText(showGirlRaw.getName());

		showgirlCombine.removeAllViews();
		
		LinearLayout.LayoutParams parmss = new LinearLayout.LayoutParams(-2, -2);
		parmss.leftMargin = 5; 
		if(ClientConfig.isHighDefinitionMode()){
			parmss.leftMargin = ClientConfig.dip2px(3);
		}
		
		if(showGirlRaw.getComineNameArray().length == 0){
			TextView combine = new TextView(getContext());
			combine.setText("无");
			combine.setLayoutParams(parmss);
			combine.setTextSize(TypedValue.COMPLEX_UNIT_PX,15);
			if(ClientConfig.isHighDefinitionMode()){
				combine.setTextSize(TypedValue.COMPLEX_UNIT_PX,ClientConfig.dip2px(10));
				
			}else if(Common.getTypes() == 1){
				combine.setTextSize(TypedValue.COMPLEX_UNIT_PX,10);
			}
			combine.setTextColor(Color.parseColor("#ffe700"));
			showgirlCombine.addView(combine);
		}else{
		for (int j = 0; j < showGirlRaw.getComineNameArray().length; j++) {
			final int index = j;
			final TextView combine = new TextView(getContext());
			combine.setLayoutParams(parmss);
			combine.setText(showGirlRaw.getComineNameArray()[j]);
			combine.setTextSize(TypedValue.COMPLEX_UNIT_PX,15);
			if(ClientConfig.isHighDefinitionMode()){		
				combine.setTextSize(TypedValue.COMPLEX_UNIT_PX,ClientConfig.dip2px(10));
			}else if(Common.getTypes() == 1){
				combine.setTextSize(TypedValue.COMPLEX_UNIT_PX,10);
			}
			combine.setTextColor(Color.parseColor("#ffe700"));
			combine.getPaint().setUnderlineText(true); 
			combine.getPaint().setAntiAlias(true);//抗锯齿
			
			combine.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					ShowGirlUtil.showCombineInfo(combine.getText().toString(),showGirlRaw,index);
				}
			});
			Log.i(TAG, showGirlRaw.getComineNameArray()[j]);
			showgirlCombine.addView(combine);
		}
		}
		showgirlAttribute.removeAllViews();
		for (int i = 0; i < showGirlRaw.getAttrArray().length; i++) {
			int type = showGirlRaw.getAttrArray()[i];
			int quanlity = showGirlRaw.getQuanlity();
			// Template attributes are computed from type and quality only, with no level.
			String attrContent = ShowGirlUtil.getOriginalAttrContent(type,
					quanlity);
			TextView showAttrContent = new TextView(getContext());
			showAttrContent.setLayoutParams(parmss);
			showAttrContent.setText(attrContent);
			Log.i(TAG, attrContent);
			showAttrContent.setTextSize(TypedValue.COMPLEX_UNIT_PX,15);
			if(ClientConfig.isHighDefinitionMode()){
				showAttrContent.setTextSize(TypedValue.COMPLEX_UNIT_PX,ClientConfig.dip2px(10));
			}else if(Common.getTypes() == 1){
				showAttrContent.setTextSize(TypedValue.COMPLEX_UNIT_PX,10);
			}
			showAttrContent.setTextColor(Color.parseColor("#fffbcc"));
			showgirlAttribute.addView(showAttrContent);
		}


		showgirlDescription.setText(showGirlRaw.getDescription());
		showgirlDescription.setTextColor(Color.parseColor("#60dcff"));
	}

	/**
	 * Recomputes only the progress bar and the experience label, using the span math from
	 * setShowGirlInfo, for the girl that is passed in instead of the stored field.
	 */
	private void refreshProgress(ShowGirl showGirl) {
		int preLevelTotalExp = ShowGirlUtil
				.getCurrentLevelTotalExp(showGirl.getLevel());
		int lastLevelTotalExp = ShowGirlUtil
				.getCurrentLevelTotalExp(showGirl.getLevel() + 1);
		int upgradeExp = lastLevelTotalExp - preLevelTotalExp;
		if(upgradeExp<0){
			upgradeExp = 0;
		}
		float percent = (showGirl.getExperience() - preLevelTotalExp)
				/ (upgradeExp);
		showgirlProgressBar.setProgress((int) (percent * 100));
		showgirlExperience.setText((int) (showGirl.getExperience()-preLevelTotalExp) + "/"
				+ upgradeExp);
	}
	
	
	// 更新升级
	public void refreshExperienceUp(int showgirlId) {
		// Fetches the latest state by id; the stored showGirl must be set before this is called,
		// because it serves as the "before" side of the comparison.
		ShowGirl lastShowGirl = GameModel.getInstance()
				.getModelDataRoot().getShowGirlModelData().getShowGirl(showgirlId);
		
		
		// Since this method never updates this.showGirl, later calls keep comparing against the
		// same earlier snapshot until a setter replaces it.
		Log.i(TAG, "level:" + showGirl.getLevel() + "  latestLevel:" + lastShowGirl.getLevel());
		if(lastShowGirl.getLevel() > showGirl.getLevel()){
			// Setting the animation list as the background yields an AnimationDrawable, which is
			// read back just below.
			showgirlExperienceUp.setBackgroundResource(R.anim.showgirl_level_up);
			
			AnimationDrawable experienceupAnimationDrawable= (AnimationDrawable) showgirlExperienceUp.getBackground();
			// AnimationDrawable.start has no effect while the animation is running, so it is
			// stopped first to make it replay from the first frame.
			if(experienceupAnimationDrawable != null && experienceupAnimationDrawable.isRunning())
				experienceupAnimationDrawable.stop();
			experienceupAnimationDrawable.start();
			
			
			ShowGirlRaw showGirlRaw = showGirl.getShowGirlRaw();
			String content1 = "";
			String content2 = "";
			// Only the first two attributes contribute to the message; any further entries are
			// ignored.
			for(int i = 0;i < showGirlRaw.getAttrArray().length; i++){
				int type = showGirlRaw.getAttrArray()[i];
				int quanlity = showGirlRaw.getQuanlity();
				if(i == 0){
					Log.i("ShowGirlView", "previous1:" + (int) ShowGirlUtil.getAttrValue(type, quanlity, showGirl.getLevel()));
					Log.i("ShowGirlView", "last1:" + (int) ShowGirlUtil.getAttrValue(type, quanlity, lastShowGirl.getLevel()));
					// Each value is truncated to an int before the subtraction; for example, 12.7
					// and 15.2 become 12 and 15, giving "+3".
					int upgradeValue =(int) ShowGirlUtil.getAttrValue(type, quanlity, lastShowGirl.getLevel()) - (int)ShowGirlUtil.getAttrValue(type, quanlity, showGirl.getLevel());
					content1  = ShowGirlUtil.getAttrName(type)+"+"+upgradeValue;
				}else if(i == 1){
					Log.i("ShowGirlView", "previous2:" + (int) ShowGirlUtil.getAttrValue(type, quanlity, showGirl.getLevel()));
					Log.i("ShowGirlView", "last2:" + (int) ShowGirlUtil.getAttrValue(type, quanlity, lastShowGirl.getLevel()));
					int upgradeValue =(int) ShowGirlUtil.getAttrValue(type, quanlity, lastShowGirl.getLevel()) - (int) ShowGirlUtil.getAttrValue(type, quanlity, showGirl.getLevel());
					
					content2  = ShowGirlUtil.getAttrName(type)+"+"+upgradeValue;
				}
			}
			
			// Dropping the first two hex digits of an eight-digit ARGB string leaves RRGGBB; for
			// example, ff3366cc becomes 3366cc.
			String color = Integer.toHexString(showGirl.getShowGirlRaw().getShowgirlColor()).substring(2);
			// The arguments are the hex color, the name, the old level, the new level and the two
			// gains joined by a space, e.g. level 4 to 6.
			showContent = String.format("恭喜秀女<font color=\"#%1$s\">%2$s</font>等级由%3$d级提升到%4$d级，属性%5$s!!", 
					color,
				    showGirl.getShowGirlRaw().getName(),
				    showGirl.getLevel(),
				    lastShowGirl.getLevel(),
				    content1 + " " + content2);
			Log.i("showContent", showContent);
			
		}else{
			// Clears any earlier message so a stale notice is not shown again.
			showContent = "";
		}
		// The level text and the progress always follow the latest state, whether or not the level
		// changed.
		showgirlLevel.setText("" + lastShowGirl.getLevel());
		refreshProgress(lastShowGirl);
	}

	// 更新是否绑定
	public void refreshBindState(ShowGirl showGirl) {
		// Toggles only the lock icon and does not update the stored snapshot.
		if (showGirl.isBind()) {
			showgirlLock.setVisibility(View.VISIBLE);
		} else {
			showgirlLock.setVisibility(View.GONE);
		}
	}

	/**
	 * Replaces the baseline used by refreshExperienceUp without redrawing anything.
	 */
	public void setShowgirl(ShowGirl showGirl) {
		this.showGirl = showGirl;
	}
}
