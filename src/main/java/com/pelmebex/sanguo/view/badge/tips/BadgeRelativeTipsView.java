/*
 * Popup for another player's general. updateWearedBadgeList draws the general's head and name from
 * the raw general data, adds one image per worn badge, then sums the badges' attributes into a
 * text block. The body's touch listener consumes touches on the body first, so only a touch
 * outside it reaches the root's onTouchEvent and closes the popup. The badges come from the model
 * data passed in, not from BadgeUtil's cached lookups, so the viewer's own badges play no part.
 */
package com.pelmebex.sanguo.view.badge.tips;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.model.badge.Badge;
import com.pelmebex.sanguo.model.badge.BadgeAttributeDefine;
import com.pelmebex.sanguo.model.badge.BadgeRelativeModelData;
import com.pelmebex.sanguo.rawdata.BadgeImageMgr;
import com.pelmebex.sanguo.rawdata.GeneralHeadImageMgr;
import com.pelmebex.sanguo.rawdata.GeneralRawDataMgr;
import com.pelmebex.sanguo.rawdata.common.GeneralRaw;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.badge.BadgeUtil;

import java.text.DecimalFormat;
import java.util.List;

/**
 * Popup for a chat link showing a general's badges: the general's head and name, the badges he
 * wears and their total bonus. Touching outside the body closes it, as BadgeTipsView does.
 */
public class BadgeRelativeTipsView extends GameViewBase<IBadgeRelativeTipsView> implements IBadgeRelativeTipsView {

	private ImageView badge_relative_head;
	private TextView badge_relative_name, badge_relative_attr;
	private LinearLayout badge_relative_badges;

	public BadgeRelativeTipsView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		badge_relative_head = (ImageView) findViewById(R.id.badge_relative_head);
		badge_relative_name = (TextView) findViewById(R.id.badge_relative_name);
		badge_relative_attr = (TextView) findViewById(R.id.badge_relative_attr);
		badge_relative_badges = (LinearLayout) findViewById(R.id.badge_relative_badges);
		// Swallow touches on the body so they don't close the popup
		findViewById(R.id.badge_relative_tips_layout).setOnTouchListener(new OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				return true;
			}
		});
	}

	/** Shows the general of the data and the badges the line carries (the shower's, not the viewer's). */
	public void updateWearedBadgeList(BadgeRelativeModelData badgeData) {
		GeneralRaw raw = GeneralRawDataMgr.getInstance().getData(badgeData.getGenId());
		badge_relative_head.setImageDrawable(new BitmapDrawable(getResources(), GeneralHeadImageMgr.getInstance().getData(raw.getHeadId())));
		badge_relative_name.setText(raw.getName());

		// Old images are removed first, so reusing the view for another general does not add to
		// the previous badges.
		badge_relative_badges.removeAllViews();
		for (Badge badge : badgeData.getBadgeList()) {
			// Images are created in code with default layout parameters, one per badge in list
			// order.
			ImageView image = new ImageView(getContext());
			image.setImageDrawable(new BitmapDrawable(getResources(), BadgeImageMgr.getInstance().getData(badge.getBadgeRaw().getPictureId())));
			badge_relative_badges.addView(image);
		}
		updateBadgeAttribute(badgeData.getBadgeList());
	}

	/**
	 * Sums the badges' attributes by type: the first two of each badge as values, a third as a
	 * percentage bonus (types below 13 stored scaled by 10000, as BadgeTipsView reads them).
	 */
	public void updateBadgeAttribute(List<Badge> wearedBadgeList) {
		int n = BadgeAttributeDefine.BADGE_ATTRIBUTE_NAMES.length;
		float[] value = new float[n];
		float[] percent = new float[n];
		for (Badge badge : wearedBadgeList) {
			int[] type = badge.getBadgeRaw().getAttr_type_list();
			float[] attr = BadgeUtil.calculateBadgeAttribute(badge);
			for (int i = 0; i < type.length; i++) {
				// Positions 0 and 1 are flat values and any later position is a percentage. For
				// example, a third attribute of type 5 stored as 250 adds 0.025, which shows as
				// 2.5%.
				if (i < 2) {
					value[type[i]] += attr[i];
				} else {
					percent[type[i]] += type[i] >= 13 ? attr[i] : attr[i] / 10000f;
				}
			}
		}
		// The pattern multiplies by 100 and keeps at most two decimals, so 0.0125 prints as 1.25%.
		DecimalFormat df = new DecimalFormat("##.##%");
		StringBuilder text = new StringBuilder();
		for (int t = 0; t < n; t++) {
			// Zero totals are skipped. A type may print twice, once as a value truncated to int
			// and once as a percentage.
			if (value[t] != 0) {
				text.append(BadgeAttributeDefine.BADGE_ATTRIBUTE_NAMES[t]).append((int) value[t]).append('\n');
			}
			if (percent[t] != 0) {
				text.append(BadgeAttributeDefine.BADGE_ATTRIBUTE_NAMES[t]).append(df.format(percent[t])).append('\n');
			}
		}
		// trim removes the final newline.
		badge_relative_attr.setText(text.toString().trim());
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Passing null clears the popup; the event then goes on to the default handling.
		GameMain.getInstance().getGameStage().setPopupWindow(null, false);
		return super.onTouchEvent(event);
	}
}
