/*
 * Shows a show girl's combination text, attributes, and current and next high attributes, each
 * parsed as HTML, along with a title, a tips line and a back button. Child views are looked up in
 * onFinishInflate, so the setters work only after inflation. The attribute area and the tips line
 * exclude each other: setting attribute text hides the tips, and setting tips hides the attribute
 * parent. When the isVietnamVersion flag is set, the high attribute texts get a smaller font size
 * that depends on high definition mode.
 */
package com.pelmebex.sanguo.view.harem.confer;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.BorderText;
import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.union.UnionSet;

public class ActiveGroupView extends GameViewBase<IActiveGroupView>{
	/**
	 * These fields all stay null until onFinishInflate runs.
	 */
	private TextView showgirlCombine = null;
	private TextView showgirlAttr = null;
	private TextView showgirlHignAttrCurrent = null;
	private TextView showgirlHignAttrNext = null;
	private Button showgirlBack = null;
	private BorderText showgirlTitle = null;
	private TextView showgirlTips = null;
	private LinearLayout showgirlAttrParent = null;
	public ActiveGroupView(Context context) {
		super(context);
	}
	public ActiveGroupView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	public ActiveGroupView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// Each id must exist in the inflated layout with the matching widget type, since each
		// result is cast directly.
		showgirlCombine = (TextView) findViewById(R.id.showgirl_combine);
		showgirlAttr = (TextView) findViewById(R.id.showgirl_attr);
		showgirlHignAttrCurrent = (TextView) findViewById(R.id.showgirl_hignAttr_current);
		showgirlHignAttrNext = (TextView) findViewById(R.id.showgirl_hignAttr_next);
		showgirlBack = (Button) findViewById(R.id.showgirl_btn_back);
		showgirlTitle = (BorderText) findViewById(R.id.showgirl_tv_title);
		showgirlTips = (TextView) findViewById(R.id.showgirl_tips);
		showgirlAttrParent = (LinearLayout) findViewById(R.id.showgirl_attr_parent);
	}

	public void setShowgirlCombineInfo(String showgirlCombineInfo){
		// Html.fromHtml lets the caller colour or format parts of the text with HTML tags.
		showgirlCombine.setText(Html.fromHtml(showgirlCombineInfo));
	}
	
	public void setShowgirlAttrInfo(String showgirlAttrInfo){
		// This undoes setShowgirlTips, so whichever of the two setters ran last decides which area
		// is visible.
		showgirlTips.setVisibility(View.GONE);
		showgirlAttrParent.setVisibility(View.VISIBLE);
		showgirlAttr.setText(Html.fromHtml(showgirlAttrInfo));
	}
	public void setShowgirlHignAttrCurrentInfo(String showgirlHignAttrCurrentInfo){
		showgirlHignAttrCurrent.setText(Html.fromHtml(showgirlHignAttrCurrentInfo));
		// Under the isVietnamVersion flag the size is overridden to 9 sp in high definition mode,
		// else to 12 raw pixels, which do not scale with screen density.
		if(UnionSet.isVietnamVersion){
			if(ClientConfig.isHighDefinitionMode()){
				showgirlHignAttrCurrent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9.0f);
			}else{
				showgirlHignAttrCurrent.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12.0f);
			}
		}
	}
	public void setShowgirlHignAttrNextInfo(String showgirlHignAttrNextInfo){
		showgirlHignAttrNext.setText(Html.fromHtml(showgirlHignAttrNextInfo));
		// Applies the same size override as the current high attribute text.
		if(UnionSet.isVietnamVersion){
			if(ClientConfig.isHighDefinitionMode()){
				showgirlHignAttrNext.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9.0f);
			}else{
				showgirlHignAttrNext.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12.0f);
			}
		}

	}
	public void setShowgirlTips(String tips){
		// Does the reverse of setShowgirlAttrInfo: the attribute parent is hidden and the tips
		// line is shown.
		showgirlAttrParent.setVisibility(View.GONE);
		showgirlTips.setVisibility(View.VISIBLE);
		showgirlTips.setText(tips);
	}
	public void setBackClickListener(OnClickListener clickListener){
		showgirlBack.setOnClickListener(clickListener);
	}

	/**
	 * 设置标题
	 */
	public void setTitle(String title){
		showgirlTitle.setText(title);
	}
	
	/**
	 * Empties the text fields but leaves visibility, the title and the back listener as they were.
	 */
	public void clear(){
		showgirlCombine.setText("");
		showgirlAttr.setText("");
		showgirlHignAttrCurrent.setText("");
		showgirlHignAttrNext.setText("");
		showgirlTips.setText("");
		
	}

}
