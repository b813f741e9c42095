/*
 * Popup view that shows one MingGe entry: its level-prefixed name, colour, image, base attribute
 * text, six bonus lines and owning general. Inflation triggers onFinishInflate, which looks up the
 * child views and attaches a controller, so showMingGeInfo can only run after that. Level and
 * owner come from row id of the model's fate level array. Names, colours, images and bonus totals
 * come from MingGeUtil. A touch down outside the background layout clears the stage popup.
 */
package com.pelmebex.sanguo.view.general.mingge.tips;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.rawdata.GeneralRawDataMgr;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.general.mingge.MingGeUtil;

public class MingGeTipsView extends GameViewBase<IMingGeTipsView> implements
		IMingGeTipsView {
	private TextView minggeTipsName; // 命格名称TextView
	private TextView minggeTipsBasicAttr = null; // 命格基础属性
	private ImageView minggeTipsHead = null; // 命格图片
	private TextView minggeTipsNormalAttack = null; // 命格普攻
	private TextView minggeTipsNormalDefense = null; // 命格普防
	private TextView minggeTipsWarAttack = null; // 命格战攻
	private TextView minggeTipsWarDefense = null; // 命格战防
	private TextView minggeTipsPolicyAttack = null; // 命格策攻
	private TextView minggeTipsPolicyDefense = null; // 命格策防
	private TextView minggeTipsSoldierNum = null; // 命格兵力
	private TextView generalTipsName = null; // 所属武将
	/**
	 * Inner panel whose bounds decide whether a touch closes the popup.
	 */
	private RelativeLayout minggeTipsBackground=null;

	public MingGeTipsView(Context context) {
		super(context);
	}

	public MingGeTipsView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MingGeTipsView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public void onAttachedToWindow() {
		super.onAttachedToWindow();

	}

	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// Children exist only once inflation finishes, so lookups happen here; until then every
		// field is null.
		this.initViews();
		this.setController(new MingGeTipsViewController(this));
	}

	private void initViews() {
		minggeTipsName = (TextView) this.findViewById(R.id.mingge_tipsName);
		minggeTipsBasicAttr = (TextView) this.findViewById(R.id.mingge_tipsBasicAttr);
		minggeTipsHead = (ImageView) this.findViewById(R.id.mingge_tipsHead);
		minggeTipsNormalAttack = (TextView) this.findViewById(R.id.mingge_tipsNormalAttack);
		minggeTipsNormalDefense = (TextView) this.findViewById(R.id.mingge_tipsNormalDefense);
		minggeTipsWarAttack = (TextView) this.findViewById(R.id.mingge_tipsWarAttack);
		minggeTipsWarDefense = (TextView) this.findViewById(R.id.mingge_tipsWarDefense);
		minggeTipsPolicyAttack = (TextView) this.findViewById(R.id.mingge_tipsPolicyAttack);
		minggeTipsPolicyDefense = (TextView) this.findViewById(R.id.mingge_tipsPolicyDefense);
		minggeTipsSoldierNum = (TextView) this.findViewById(R.id.mingge_tipsSoldierNum);
		generalTipsName = (TextView) this.findViewById(R.id.general_tipsName);
		minggeTipsBackground=(RelativeLayout) findViewById(R.id.mingge_TipsBackground);

	}
	/**
	 * Precondition: id must index the fate level array and each MingGeUtil array; an id of -1 is
	 * treated as entry 0.
	 */
	public void showMingGeInfo(int id){		
		if(id==-1){id=0;}
		// Each row holds the level at index 0 and the owning general id at index 1, where -1 means
		// no owner.
		int minggeLv=GameModel.getInstance().getModelDataRoot()
				.getMingGeModelData().getFateLevelArray()[id][0];
		int generalid=GameModel.getInstance().getModelDataRoot()
				.getMingGeModelData().getFateLevelArray()[id][1];
		// For example, level 3 with name X renders as 3级X命格.
		minggeTipsName.setText(String.format("%1$d级%2$s命格", minggeLv,MingGeUtil.minggeNames[id]));
		// The colour string must be parseable by Color.parseColor, which throws
		// IllegalArgumentException otherwise.
		minggeTipsName.setTextColor(Color.parseColor(MingGeUtil.minggeColors[id]));
		//图片
		minggeTipsHead.setBackgroundResource(MingGeUtil.minggeImages[id]);
		//基础属性
		minggeTipsBasicAttr.setText(MingGeUtil.minggeBasicAttr[id]);
		// The six bonus lines that follow each join a label in one colour with a plus sign and the
		// total from MingGeUtil.getTotalAttrValue, for an attribute index at this level, in
		// another colour, rendered through Html.fromHtml.
		minggeTipsBasicAttr.setTextColor(Color.parseColor(MingGeUtil.minggeColors[id]));
		//普攻+
		minggeTipsNormalAttack.setText(Html.fromHtml(
			"<font color=\"#ffbe21\">普攻</font><font color=\"#fbe9be\">+"
		+MingGeUtil.getTotalAttrValue(0, minggeLv)+"</font>"));		
		//普防	
		minggeTipsNormalDefense.setText(Html.fromHtml(
			"<font color=\"#ffbe21\">普防</font>" +
			"<font color=\"#fbe9be\">+"+MingGeUtil.getTotalAttrValue(1, minggeLv)+"</font>"));
		//战攻
		minggeTipsWarAttack.setText(Html.fromHtml(
			"<font color=\"#ffbe21\">战攻</font>" +
			"<font color=\"#fbe9be\">+"+MingGeUtil.getTotalAttrValue(2, minggeLv)+"</font>"));
		//战防
		minggeTipsWarDefense.setText(Html.fromHtml(
			"<font color=\"#ffbe21\">战防</font>" +
			"<font color=\"#fbe9be\">+"+MingGeUtil.getTotalAttrValue(3, minggeLv)+"</font>"));
		//策攻
		minggeTipsPolicyAttack.setText(Html.fromHtml(
			"<font color=\"#ffbe21\">策攻</font>" +
			"<font color=\"#fbe9be\">+"+MingGeUtil.getTotalAttrValue(4, minggeLv)+"</font>"));
		//策防
		minggeTipsPolicyDefense.setText(Html.fromHtml(
			"<font color=\"#ffbe21\">策防</font>" +
			"<font color=\"#fbe9be\">+"+MingGeUtil.getTotalAttrValue(6, minggeLv)+"</font>"));

		// Without an owner the literal 无 is shown and no general lookup is made.
		if(generalid!=-1){
			// The general's colour name is rendered as HTML, so it may carry its own font markup.
			String colorName=GeneralRawDataMgr.getInstance().getData(generalid).getColorName();			
			generalTipsName.setText(Html.fromHtml(colorName));			
		}else{
			generalTipsName.setText("无");
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Only the down action is checked, and the event still reaches the superclass afterwards.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			Log.i("ShowGirl", "down...");
			// getX and getY are relative to this view, matching the panel's left, top, right and
			// bottom within it; a point exactly on an edge counts as inside.
			if (event.getX()<minggeTipsBackground.getLeft()
					||event.getX()>minggeTipsBackground.getRight()
					||event.getY()<minggeTipsBackground.getTop()
					||event.getY()>minggeTipsBackground.getBottom()) {	
				// Clearing the stage popup dismisses this tips view.
				GameMain.getInstance().getGameStage().setPopupWindow(null, false);	
			}					
		}
		return super.onTouchEvent(event);
	}
}
