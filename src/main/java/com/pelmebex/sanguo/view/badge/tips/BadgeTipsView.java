/*
 * Shows a popup tip for one badge: its picture, name, type, level, star row, description, two base
 * attribute lines and an optional third bonus line. updateBagdeTips takes values computed from a
 * live Badge. updateBagdeRawTips shows only the raw entry, at one star and level 1. Widget fields
 * are looked up in onFinishInflate, so both update methods must run after inflation. Touches on
 * the tip body are consumed there, while any touch reaching this view's onTouchEvent is passed on
 * to the stage's popup handling.
 */
package com.pelmebex.sanguo.view.badge.tips;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.Html;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.Common;
import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.model.badge.Badge;
import com.pelmebex.sanguo.model.badge.BadgeAttributeDefine;
import com.pelmebex.sanguo.rawdata.BadgeImageMgr;
import com.pelmebex.sanguo.rawdata.BadgeRawDataMgr;
import com.pelmebex.sanguo.rawdata.common.BadgeRaw;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.badge.BadgeConstantDefine;
import com.pelmebex.sanguo.view.badge.BadgeUtil;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class BadgeTipsView extends GameViewBase<IBadgeTipsView> implements IBadgeTipsView {

    private TextView badge_addition_attr,badge_addition_attr_value, badge_tips_type, badge_tips_attr, badge_tips_name, badge_tips_level;
    private ImageView badge_tips_head;
    private TextView badge_tips_attr_1, badge_tips_attr_2, badge_tips_des;
    private LinearLayout badge_star_number;

    View badge_tips_layout;

    private String[] starNumberSymbol = {"\u2605", "\u2605", "\u2605\u2605", "\u2605\u2605\u2605",
            "\u2605\u2605\u2605\u2605", "\u2605\u2605\u2605\u2605\u2605"};

    public BadgeTipsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Binds each widget field from the inflated layout. It is called only from onFinishInflate, so
     * the fields are null until inflation completes.
     */
    private void initView() {
        badge_addition_attr = (TextView) findViewById(R.id.badge_addition_attr);
        badge_addition_attr_value = (TextView) findViewById(R.id.badge_addition_attr_value);
    	badge_tips_type = (TextView) findViewById(R.id.badge_tips_type);
    	badge_tips_attr = (TextView) findViewById(R.id.badge_tips_attr);
    	badge_star_number=(LinearLayout)findViewById(R.id.badge_star_number);
    	badge_tips_head = (ImageView) findViewById(R.id.badge_tips_head);
        badge_tips_name = (TextView) findViewById(R.id.badge_tips_name);
        badge_tips_level = (TextView) findViewById(R.id.badge_tips_level);
        badge_tips_attr_1 = (TextView) findViewById(R.id.badge_tips_attr_1);
        badge_tips_attr_2 = (TextView) findViewById(R.id.badge_tips_attr_2);
        badge_tips_des = (TextView) findViewById(R.id.badge_tips_des);

        badge_tips_layout = (View) findViewById(R.id.badge_tips_layout);
        // Swallow touches on the tip body so they don't close the popup
        badge_tips_layout.setOnTouchListener(new OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                Log.i( "badgetips", "onTouch()" );
                return true;
            }
        });
    }
    
    @Override
    protected void onFinishInflate() {
    	super.onFinishInflate();   	
    	initView();
    }

	/**
	 * Fills every widget from the badge's raw entry plus the values from
	 * BadgeUtil.calculateBadgeAttribute. attr is indexed in step with the raw type list, so it
	 * needs an entry for each type index read here, and type needs at least two entries.
	 */
	public void updateBagdeTips(Badge badge) {
		BadgeRaw raw = BadgeRawDataMgr.getInstance().getData(badge.getRawId());
		badge_tips_head.setImageDrawable(new BitmapDrawable(BadgeImageMgr.getInstance().getData(Integer.valueOf(raw.getPictureId()))));
		int[] type = raw.getAttr_type_list();
		float[] attr = BadgeUtil.calculateBadgeAttribute(badge);
		setStarNumber(badge_star_number, badge.getStartNumber());
		badge_tips_des.setText(raw.getDescript());
		// The cast truncates rather than rounds, so a computed 12.9 shows as 12.
		badge_tips_attr_1.setText(BadgeAttributeDefine.BADGE_ATTRIBUTE_NAMES[type[0]] + (int)attr[0]);
		badge_tips_attr_2.setText(BadgeAttributeDefine.BADGE_ATTRIBUTE_NAMES[type[1]] + (int)attr[1]);
		badge_tips_name.setText(Html.fromHtml(raw.getColorName()));
		badge_tips_type.setText("类型：" + BadgeConstantDefine.BADGE_ATTR_NAME[raw.getType()]);

		// A third type entry adds a bonus line. Types 13 and up go to getPercent unchanged, while
		// lower types are scaled by 1/10000 first, so a stored 1500 becomes 0.15 and shows as 15%.
		if (type.length > 2) {
			if (type[2] >= 13) {
				badge_addition_attr_value.setText(BadgeAttributeDefine.BADGE_ATTRIBUTE_NAMES[type[2]] + getPercent(attr[2]));
			}
			else {
				badge_addition_attr_value.setText(BadgeAttributeDefine.BADGE_ATTRIBUTE_NAMES[type[2]] + getPercent(attr[2]/10000f));
			}
			badge_addition_attr_value.setVisibility(View.VISIBLE);
			badge_addition_attr.setVisibility(View.VISIBLE);
		}
		else {
			// The label turns INVISIBLE and keeps its space, while the value turns GONE and takes
			// none.
			badge_addition_attr.setVisibility(View.INVISIBLE);
			badge_addition_attr_value.setVisibility(View.GONE);
		}

		badge_tips_level.setText("等级：" + badge.getLevel());
	}
	
	/**
	 * Reads values from column 0 of each row in the raw per-star value table, with stars and level
	 * fixed at 1.
	 */
	public void updateBagdeRawTips(int badgeRawId) {
		BadgeRaw raw = BadgeRawDataMgr.getInstance().getData(badgeRawId);
		badge_tips_head.setImageDrawable(new BitmapDrawable(BadgeImageMgr.getInstance().getData(Integer.valueOf(raw.getPictureId()))));
		int[] type = raw.getAttr_type_list();
		setStarNumber(badge_star_number, 1);
		badge_tips_des.setText(raw.getDescript());
		badge_tips_attr_1.setText(BadgeAttributeDefine.BADGE_ATTRIBUTE_NAMES[type[0]] + (int)raw.getAttr_value_in_start_list()[0][0]);
		badge_tips_attr_2.setText(BadgeAttributeDefine.BADGE_ATTRIBUTE_NAMES[type[1]] + (int)raw.getAttr_value_in_start_list()[1][0]);
		badge_tips_name.setText(Html.fromHtml(raw.getColorName()));
		badge_tips_type.setText("类型：" + BadgeConstantDefine.BADGE_ATTR_NAME[raw.getType()]);

		// Unlike updateBagdeTips, the bonus line depends on the number of value rows, not on the
		// type list length, so type needs a third entry whenever there are more than two rows.
		if (raw.getAttr_value_in_start_list().length > 2) {
			if (type[2] >= 13) {
				badge_addition_attr_value.setText(BadgeAttributeDefine.BADGE_ATTRIBUTE_NAMES[type[2]] + getPercent(raw.getAttr_value_in_start_list()[2][0]));
			}
			else {
				badge_addition_attr_value.setText(BadgeAttributeDefine.BADGE_ATTRIBUTE_NAMES[type[2]] + getPercent(raw.getAttr_value_in_start_list()[2][0]/10000f));
			}
			badge_addition_attr_value.setVisibility(View.VISIBLE);
			badge_addition_attr.setVisibility(View.VISIBLE);
		}
		else {
			badge_addition_attr_value.setVisibility(View.GONE);
			badge_addition_attr.setVisibility(View.INVISIBLE);
		}
		
		badge_tips_level.setText("等级：" + 1);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Every touch reaching here calls setPopupWindow(null, false) on the game stage before
		// default handling. Touches on badge_tips_layout are consumed by its listener and never
		// arrive.
		GameMain.getInstance().getGameStage().setPopupWindow(null, false);
		boolean b = super.onTouchEvent(event);
		Log.i( "badgetips", "onTouchEvent()  " + b );
		return b;
	}

	/**
	 * Truncates the float's text to its first six characters before formatting, so 0.123456 is
	 * read as 0.1234 and shows as 12.34%. Texts in scientific form, such as 1.0E-5, are
	 * formatted without the cut.
	 */
	public final String getPercent(float num)
    {
		// The % suffix multiplies by 100 and the pattern keeps up to two decimals, dropping
		// trailing zeros, so 0.5 shows as 50%.
		DecimalFormat df = new DecimalFormat("##.##%");
		String s = String.valueOf(num);
		if (s.length() >= 6 && s.indexOf('E') < 0) {
			// Building the BigDecimal from the cut text keeps those digits exact, so no float
			// error is added back before formatting.
			BigDecimal bd = new BigDecimal(s.substring(0, 6));
			s = df.format(bd);
		}
		else {
			s = df.format(num);
		}
        return s;
    }
	
    /**
     * Rebuilds the row with one star image per count. Removing the old views first stops repeated
     * updates from stacking stars, and a count of zero or less leaves the row empty.
     */
    private void setStarNumber(LinearLayout showgirlStar,int starNumber){
    	// This single LayoutParams object is shared by every star, so any size set in the loop
    	// applies to all of them.
    	LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		params.leftMargin = 2;  
		
		// The 14 px size and 2 px margin are the defaults; high-definition mode replaces them with
		// 10 dip and 2 dip.
		params.width = 14;
		params.height = 14;
		if(ClientConfig.isHighDefinitionMode())
		{
			params.leftMargin = ClientConfig.dip2px(2);
		}
		else if(com.pelmebex.sanguo.common.Common.getTypes() == 1)
		{
			params.leftMargin = 2;
		}
		
		showgirlStar.removeAllViews();
		for(int i=0;i<starNumber;i++)
		{
			ImageView imageView = new ImageView(getContext());
			
			if(ClientConfig.isHighDefinitionMode())
			{
				params.width = ClientConfig.dip2px(10);
				params.height = ClientConfig.dip2px(10);
			}
			
			imageView.setBackgroundResource(R.drawable.showgirl_star);
			showgirlStar.addView(imageView);
			imageView.setLayoutParams(params);
		}
    }
}
