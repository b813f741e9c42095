/*
 * Fills a full-screen popup that describes one ShowGirl: a quality-coloured background and star
 * row, level and experience bar, portrait, type icon, name, lock icon, attribute lines, clickable
 * combine names and description. setShowGirlInfo draws an owned instance with its real level and
 * experience, while setOriginalShowGirlInfo looks the raw record up by id and shows level-1
 * defaults. Both setters use the child views found in onFinishInflate, so they can only run after
 * inflation. A press outside the background panel removes the popup through the game stage.
 */
package com.pelmebex.sanguo.view.harem.showgirlTips;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.Common;
import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.model.showgirl.ShowGirl;
import com.pelmebex.sanguo.rawdata.ShowGirlRawDataMgr;
import com.pelmebex.sanguo.rawdata.ShowGirlWholeBodyImageMgr;
import com.pelmebex.sanguo.rawdata.common.ShowGirlRaw;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.harem.ShowGirlUtil;

public class ShowGirlTipsView extends GameViewBase<IShowGirlTipsView> implements 
		IShowGirlTipsView{
	
	private static final String TAG = ShowGirlTipsView.class.getName();

	private RelativeLayout showgirlBackground = null;
	private LinearLayout showgirlStar = null;
	private TextView showgirlLevel = null;
	private TextView showgirlSublimate = null;
	private ImageView showgirlImage = null;
	private ImageView showgirlType = null;
	private ImageView showgirlLock = null;
	private TextView showgirlName = null;
	private TextView showgirlNameAfter = null;
	private LinearLayout showgirlAttribute = null;
	private LinearLayout showgirlCombine = null;
	private RelativeLayout showgirlProgressParent = null;
	private RelativeLayout showgirlProgress = null;
	private TextView showgirlExperience = null;
	private TextView showgirlDescription = null;

	/**
	 * typeImages is indexed directly by the raw type, so types 0 to 3 are valid. qualityImages is
	 * indexed by quality minus 1, so quality 1 gives blue and quality 5 gives purple; any other
	 * quality throws an ArrayIndexOutOfBoundsException in both setters.
	 */
	private int[] typeImages = {R.drawable.showgirl_type1, R.drawable.showgirl_type2, R.drawable.showgirl_type3,
			R.drawable.showgirl_type4};
	private int[] qualityImages = {R.drawable.showgirl_bg_blue, R.drawable.showgirl_bg_gree, R.drawable.showgirl_bg_yellow,
			R.drawable.showgirl_bg_red, R.drawable.showgirl_bg_purple};
	/**
	 * Full width of the experience bar in raw pixels; the filled part is scaled against it.
	 */
	private int width = 160;
	
	public ShowGirlTipsView(Context context) {
		super(context);
	}

	public ShowGirlTipsView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		this.requestFocus();
		
		showgirlBackground = (RelativeLayout)findViewById(R.id.showgirlTips_rlBackground);
		showgirlStar = (LinearLayout)findViewById(R.id.showgirlTips_llStar);
		showgirlLevel = (TextView)findViewById(R.id.showgirlTips_tvLevel);
		showgirlSublimate = (TextView)findViewById(R.id.showgirlTips_tvSublimate);
		// Neither setter makes this label visible again, so the sublimate text set later stays
		// hidden.
		showgirlSublimate.setVisibility(View.GONE);
		showgirlImage = (ImageView)findViewById(R.id.showgirlTips_ivImage);
		showgirlType = (ImageView)findViewById(R.id.showgirlTips_ivType);
		showgirlLock = (ImageView)findViewById(R.id.showgirlTips_ivLock);
		showgirlName = (TextView)findViewById(R.id.showgirlTips_tvName);
		showgirlNameAfter = (TextView)findViewById(R.id.showgirlTips_tvName_after);
		// Gives the second name view a 3 px filled stroke and fake bold; both setters put the same
		// name into both name views.
		TextPaint textPaint = showgirlNameAfter.getPaint();   
		textPaint.setStrokeWidth(3);
		textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
		textPaint.setFakeBoldText(true);
		showgirlAttribute = (LinearLayout)findViewById(R.id.showgirlTips_llAttribute);
		showgirlCombine = (LinearLayout)findViewById(R.id.showgirlTips_llCombine);
		showgirlProgressParent = (RelativeLayout)findViewById(R.id.showgirlTips_rlProgressParent);
		showgirlProgress = (RelativeLayout)findViewById(R.id.showgirlTips_rlProgress);
		showgirlExperience = (TextView)findViewById(R.id.showgirlTips_tvExperience);
		showgirlDescription = (TextView)findViewById(R.id.showgirlTips_tvDescription);
		
		// The controller is attached only after every child view has been looked up.
		this.setController(new ShowGirlTipsViewController(this));
	}
	
	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
	}

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
	}
	
	/**
	 * Rebuilds every dynamic container from scratch with removeAllViews, so calling this again on
	 * the same view replaces the old content instead of appending to it.
	 */
	public void setShowGirlInfo(ShowGirl showGirl) {
		final ShowGirlRaw showGirlRaw = showGirl.getShowGirlRaw();
		
		//bg
		showgirlBackground.setBackgroundResource(qualityImages[showGirlRaw.getQuanlity()-1]);
		//star
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		// This one LayoutParams object is shared by every star and every attribute label, so any
		// change to it affects all of them.
		params.leftMargin = 5;
		showgirlStar.removeAllViews();
		// Draws one star per quality point; for example, quality 3 gives three stars.
		for(int i = 0; i < showGirlRaw.getQuanlity(); i++) {
			ImageView imageView = new ImageView(getContext());
			imageView.setBackgroundResource(R.drawable.showgirl_star);
			showgirlStar.addView(imageView);
			imageView.setLayoutParams(params);
		}
		//lv
		Log.i(TAG, "升华+" + showGirl.getSublimate());
		Log.i(TAG, "level:" + showGirl.getLevel());
		Log.i(TAG, "type:" + showGirlRaw.getType());
		Log.i(TAG, "name:" + showGirlRaw.getName());
		
		// Level text defaults to 16 sp. At level 100 or above, it shrinks to dip2px(8) in
		// high-definition mode, or to 8 when Common.getTypes() is 1; otherwise it stays at 16.
		showgirlLevel.setText(showGirl.getLevel() + "");
		showgirlLevel.setTextSize(16);
		if(showGirl.getLevel() >= 100) {
			if(ClientConfig.isHighDefinitionMode()) {
				showgirlLevel.setTextSize(ClientConfig.dip2px(8));
			} else {
				if(Common.getTypes() == 1) {
					showgirlLevel.setTextSize(8f);
				}
			}
		}
		
		//exp	
		int currentLevelExp = ShowGirlUtil.getCurrentLevelTotalExp(showGirl.getLevel());
		// The cost of the current level is the cumulative total for level+1 minus the total for
		// this level, clamped at 0.
		int nextNeedExp = ShowGirlUtil.getCurrentLevelTotalExp(showGirl.getLevel() + 1) - currentLevelExp;
		if(nextNeedExp < 0) {
			nextNeedExp = 0;
		}
		// Experience is measured from the start of the current level and clamped at 0.
		float experience = showGirl.getExperience() - currentLevelExp;
		if(experience < 0) {
			experience = 0;
		}
		// Worked example: the level total is 100, the next total is 150 and experience is 120.
		// Then nextNeedExp is 50, experience is 20, the fraction is 0.4, the bar is 64 px wide and
		// the label reads "20/50".
		float currentProgressPercent = experience / nextNeedExp;
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) showgirlProgress.getLayoutParams();
        layoutParams.width = (int) (width * currentProgressPercent);
        showgirlProgress.setLayoutParams(layoutParams);
        showgirlExperience.setText((int)experience + "/" + nextNeedExp);
        //sublimate
        showgirlSublimate.setText("升华+" + showGirl.getSublimate());
        //image
        showgirlImage.setImageDrawable(new BitmapDrawable(this.getResources(), ShowGirlWholeBodyImageMgr.getInstance().getData(showGirlRaw.getHeadId())));
        // The raw type is used unchanged as the array index.
        showgirlType.setImageResource(typeImages[showGirlRaw.getType()]);
		//name
		showgirlName.setText(showGirlRaw.getName());
		showgirlNameAfter.setText(showGirlRaw.getName());
		// The lock icon appears only for bound ShowGirls.
		if(showGirl.isBind()) {
			showgirlLock.setVisibility(View.VISIBLE);
		} else {
			showgirlLock.setVisibility(View.GONE);
		}
		//attribute
		showgirlAttribute.removeAllViews();
	    // Adds one label per attribute id; ShowGirlUtil builds its text from the id, the quality
	    // and the current level. Text is 15 px, or dip2px(10) in high-definition mode, or 10 px
	    // when Common.getTypes() is 1.
	    for(int k = 0; k < showGirlRaw.getAttrArray().length; k++) {
			int type = showGirlRaw.getAttrArray()[k];
			int quanlity = showGirlRaw.getQuanlity();
			String content = ShowGirlUtil.getAttrContent(type, quanlity, showGirl.getLevel());
			TextView textView = new TextView(getContext());
			textView.setLayoutParams(params);
			textView.setText(content);
			Log.i(TAG, content);
			textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, 15f);
			if(ClientConfig.isHighDefinitionMode()) {
				textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ClientConfig.dip2px(10f));
			} else {
				if(Common.getTypes() == 1) {
					textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10f);
				}
			}
			textView.setTextColor(Color.parseColor("#fffbcc"));
			showgirlAttribute.addView(textView);
		}
		//combine
		showgirlCombine.removeAllViews();
	    // With no combine names, a single non-clickable "无" label fills the row.
	    if(showGirlRaw.getComineNameArray().length == 0) {
			TextView textView = new TextView(getContext());
			textView.setText("无");
			textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, 15f);
			if(ClientConfig.isHighDefinitionMode()) {
				textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ClientConfig.dip2px(10f));
			} else {
				if(Common.getTypes() == 1) {
					textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10f);
				}
			}
			textView.setTextColor(Color.parseColor("#ffe700"));
			showgirlCombine.addView(textView);
		} else {
		    for(int j = 0; j < showGirlRaw.getComineNameArray().length; j++) {
		    	// The index is copied into a final local so that each click listener keeps its own
		    	// position. A click passes the label text, the raw record and that position to
		    	// ShowGirlUtil.showCombineInfo.
		    	final int index = j;
				final TextView textView = new TextView(getContext());
				textView.setLayoutParams(params);
				textView.setText(showGirlRaw.getComineNameArray()[j]);
				textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, 15f);
				if(ClientConfig.isHighDefinitionMode()) {
					textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ClientConfig.dip2px(10f));
				} else {
					if(Common.getTypes() == 1) {
						textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10f);
					}
				}
				textView.setTextColor(Color.parseColor("#ffe700"));
				textView.getPaint().setUnderlineText(true);
				textView.getPaint().setAntiAlias(true); 
				textView.setOnClickListener(new View.OnClickListener() {						
					@Override
					public void onClick(View v) {
						ShowGirlUtil.showCombineInfo(textView.getText().toString(), showGirlRaw, index);
					}
				});
				Log.i(TAG, showGirlRaw.getComineNameArray()[j]);
				showgirlCombine.addView(textView);
			}
		}
		//description
		showgirlDescription.setText(showGirlRaw.getDescription());
		showgirlDescription.setTextColor(Color.parseColor("#60dcff"));
	}
	
	/**
	 * Shows the base form of a ShowGirl from its raw id. Level "1", experience "0/25" and an empty
	 * bar are fixed values, and attributes come from getOriginalAttrContent without a level. Lock
	 * visibility is left as inflated.
	 */
	public void setOriginalShowGirlInfo(int rawId) {
		final ShowGirlRaw showGirlRaw = ShowGirlRawDataMgr.getInstance().getData(rawId);
		//bg
		showgirlBackground.setBackgroundResource(qualityImages[showGirlRaw.getQuanlity()-1]);
		//star
		showgirlStar.removeAllViews();
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		params.leftMargin = 5;
		// In high-definition mode, star spacing becomes dip2px(3) instead of 5 px.
		if(ClientConfig.isHighDefinitionMode()) {
			params.leftMargin = ClientConfig.dip2px(3);
		}
		for(int i = 0; i < showGirlRaw.getQuanlity(); i++) {
			ImageView imageView = new ImageView(getContext());
			// Sets the 20 dp star size on the shared params on every iteration; it has the same
			// effect each time.
			if(ClientConfig.isHighDefinitionMode()) {
				params.width = ClientConfig.dip2px(20);
				params.height = ClientConfig.dip2px(20);
			}
			imageView.setBackgroundResource(R.drawable.showgirl_star);
			showgirlStar.addView(imageView);
			imageView.setLayoutParams(params);
		}
		//lv
		showgirlLevel.setText("1");
		//exp
		showgirlExperience.setText("0/25");
		//sublimate
		showgirlSublimate.setVisibility(View.INVISIBLE);
		// A width of 0 leaves the experience bar empty for the base form.
		RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) showgirlProgress.getLayoutParams();
        layoutParams.width = 0;
        showgirlProgress.setLayoutParams(layoutParams);
        //image
        showgirlImage.setImageDrawable(new BitmapDrawable(this.getResources(), ShowGirlWholeBodyImageMgr.getInstance().getData(showGirlRaw.getHeadId())));
        showgirlType.setImageResource(typeImages[showGirlRaw.getType()]);
		//name
		showgirlName.setText(showGirlRaw.getName());
		showgirlNameAfter.setText(showGirlRaw.getName());
		//combine
		showgirlCombine.removeAllViews();
		// Labels get their own params object, so the 20 dp star size set above cannot squeeze the
		// text views.
		LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		params2.leftMargin = 5;
		if(ClientConfig.isHighDefinitionMode()) {
			params2.leftMargin = ClientConfig.dip2px(3);
		}
	    if(showGirlRaw.getComineNameArray().length == 0) {
			TextView textView = new TextView(getContext());
			textView.setText("无");
			textView.setLayoutParams(params2);
			textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, 15f);
			if(ClientConfig.isHighDefinitionMode()) {
				textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ClientConfig.dip2px(10f));
			} else {
				if(Common.getTypes() == 1) {
					textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10f);
				}
			}
			textView.setTextColor(Color.parseColor("#ffe700"));
			showgirlCombine.addView(textView);
		} else {
		    for(int j = 0; j < showGirlRaw.getComineNameArray().length; j++) {
		    	final int index = j;
				final TextView textView = new TextView(getContext());
				textView.setLayoutParams(params2);
				textView.setText(showGirlRaw.getComineNameArray()[j]);
				textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, 15f);
				if(ClientConfig.isHighDefinitionMode()) {
					textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ClientConfig.dip2px(10f));
				} else {
					if(Common.getTypes() == 1) {
						textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10f);
					}
				}
				textView.setTextColor(Color.parseColor("#ffe700"));
				textView.getPaint().setUnderlineText(true);
				textView.getPaint().setAntiAlias(true); 
				textView.setOnClickListener(new View.OnClickListener() {						
					@Override
					public void onClick(View v) {
						ShowGirlUtil.showCombineInfo(textView.getText().toString(), showGirlRaw, index);
					}
				});
				Log.i(TAG, showGirlRaw.getComineNameArray()[j]);
				showgirlCombine.addView(textView);
			}
		}
		//attribute
		showgirlAttribute.removeAllViews();
	    for(int k = 0; k < showGirlRaw.getAttrArray().length; k++) {
			int type = showGirlRaw.getAttrArray()[k];
			int quanlity = showGirlRaw.getQuanlity();
			String content = ShowGirlUtil.getOriginalAttrContent(type, quanlity);
			TextView textView = new TextView(getContext());
			textView.setLayoutParams(params2);
			textView.setText(content);
			Log.i(TAG, content);
			textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, 15f);
			if(ClientConfig.isHighDefinitionMode()) {
				textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ClientConfig.dip2px(10f));
			} else {
				if(Common.getTypes() == 1) {
					textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10f);
				}
			}
			textView.setTextColor(Color.parseColor("#fffbcc"));
			showgirlAttribute.addView(textView);
	    }
	    //description
		showgirlDescription.setText(showGirlRaw.getDescription());
		showgirlDescription.setTextColor(Color.parseColor("#60dcff"));
	}

	/**
	 * Only ACTION_DOWN is examined. The panel's getLeft, getRight, getTop and getBottom are
	 * offsets in its parent, and they are compared with the touch coordinates local to this view.
	 * The event is always passed on to the superclass afterwards.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch(event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			Log.i("ShowGirl", "down...");
			// a touch outside the tips panel closes the popup
			if(event.getX() < showgirlBackground.getLeft() ||
			   event.getX() > showgirlBackground.getRight() ||
			   event.getY() < showgirlBackground.getTop() ||
			   event.getY() > showgirlBackground.getBottom()) {
				GameMain.getInstance().getGameStage().setPopupWindow(null, false);
			}
			break;
		}
		return super.onTouchEvent(event);
	}
}
