/*
 * Renders a harem summary popup: formation slots show a portrait, an empty grid cell or a locked
 * overlay; nonzero attribute bonuses are listed three per row; active combination groups appear as
 * underlined labels that open a detail dialog. showHaremInfo stores the level and arrays, then
 * showFormationList fills every slot before building the attribute rows and group rows.
 * getActiveGroup leaves a sorted raw-id array in rawIdFormation that showCombineInfo later
 * searches, so showHaremInfo must run before any group label can be clicked. A touch-down outside
 * the background area dismisses the popup.
 */
package com.pelmebex.sanguo.view.harem.showgirlTips;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.Common;
import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.rawdata.ShowGirlHeadImageMgr;
import com.pelmebex.sanguo.rawdata.ShowGirlRawDataMgr;
import com.pelmebex.sanguo.rawdata.common.ShowGirlRaw;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.harem.ShowGirlUtil;
import com.pelmebex.sanguo.view.union.UnionSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HaremTipsView extends GameViewBase<IHaremTipsView> {
	private TableLayout conferArea = null;
	private LinearLayout conferProperties = null;
	private LinearLayout conferActiveGroup = null;
	private RelativeLayout haremBackground = null;

	/**
	 * Player level, compared against the unlock thresholds for empty slots 0 to 2.
	 */
	private int level = 0;
	/**
	 * Show girl ids per formation slot; 0 marks an empty slot, and id / 1000 gives the raw data
	 * id.
	 */
	private int[] showGirlFormation;
	/**
	 * Raw ids of the formation, zero-padded to five entries and sorted ascending, so
	 * Arrays.binarySearch can be used on it.
	 */
	private int[] rawIdFormation;
	/**
	 * Bonus value per attribute index; zeros and the last six entries are not listed.
	 */
	private int[] showGirlAdded;

	/**
	 * Static, so every instance shares it; getActiveGroup clears and refills it, then returns this
	 * same list object.
	 */
	private static List<ActiveGroup> activeGroups = new ArrayList<ActiveGroup>();

	
	//===== 是否是越南版本
	// 王后
	private TextView whTv = null;
	//贵妃
	private TextView gfTv = null;
	//贵嫔
	private TextView gbTv = null;
	//才人
	private TextView crTv = null;
	//宫人
	private TextView grTv = null;
	
	/**
	 * Pairs a girl's raw data with the index of one of her combinations, used to look up that
	 * combination's name, partner ids and values.
	 */
	class ActiveGroup {
		public int id;
		public ShowGirlRaw showGirlRaw;

		public ActiveGroup(int id, ShowGirlRaw showGirlRaw) {
			this.id = id;
			this.showGirlRaw = showGirlRaw;
		}
	}

	public HaremTipsView(Context context) {
		super(context);
	}

	public HaremTipsView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
	}

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		this.requestFocus();
		this.conferArea = (TableLayout) this
				.findViewById(R.id.harem_tlArea_tips);
		this.conferProperties = (LinearLayout) this
				.findViewById(R.id.harem_llConferProperties_tips);
		this.conferActiveGroup = (LinearLayout) this
				.findViewById(R.id.harem_llConferActiveGroup_tips);

		this.haremBackground = (RelativeLayout) this
				.findViewById(R.id.haremTips_rlBackground);
		
		
		//===== 是否是越南版本
		if(UnionSet.isVietnamVersion){
			// 王后
			this.whTv =(TextView) this.findViewById(R.id.harem_showgirl_info_wanghou);
			//贵妃
			this.gfTv = (TextView) this.findViewById(R.id.harem_showgirl_info_guifei);
			//贵嫔
			this.gbTv = (TextView) this.findViewById(R.id.harem_showgirl_info_guibin);
			//才人
			this.crTv = (TextView) this.findViewById(R.id.harem_showgirl_info_cairen);
			//宫人
			this.grTv = (TextView) this.findViewById(R.id.harem_showgirl_info_gongren);
			
			if(ClientConfig.isHighDefinitionMode()){
				whTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 6);
				gfTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 6);
				gbTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 6);
				crTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 6);
				grTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 6);
			}else{
				whTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, 8);
				gfTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, 8);
				gbTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, 8);
				crTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, 8);
				grTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, 8);
			}
			
		}
		
	}

	// 显示后宫信息
	public void showHaremInfo(int level, int[] showGirlFormation,
			int[] showGirlAdditional) {
		// The arrays are stored by reference, so later changes by the caller are seen on the next
		// redraw.
		this.level = level;
		this.showGirlFormation = showGirlFormation;
		this.showGirlAdded = showGirlAdditional;
		this.showFormationList();

	}

	/**
	 * Walks table cells row by row and overwrites each cell image's view id with its slot index
	 * (for example, rows of three give ids 0-2 then 3-5); changeShowgirlBackground reads that id
	 * back as the index into showGirlFormation. Children that are not RelativeLayouts are skipped
	 * and do not take an index.
	 */
	private void showFormationList() {
		int formationIndex = 0;
		for (int n = 0; n < this.conferArea.getChildCount(); n++) {
			TableRow tr = (TableRow) this.conferArea.getChildAt(n);

			for (int m = 0; m < tr.getChildCount(); m++) {
				View rl2 = tr.getChildAt(m);
				if (rl2 instanceof RelativeLayout) {
					RelativeLayout rl = (RelativeLayout) rl2;
					ImageView item = (ImageView) rl.getChildAt(0);
					item.setId(formationIndex);
					formationIndex++;

					RelativeLayout addTv = null;
					// A second child, when present, is the locked-slot overlay; cells without one
					// are passed null.
					if (rl.getChildCount() > 1) {
						addTv = (RelativeLayout) rl.getChildAt(1);
					}
					changeShowgirlBackground(item, addTv);

				}

			}
		}

		this.showAttribute(this.getAllAttrContent());
		this.showActiveGroup(this.getActiveGroup(this.showGirlFormation));

	}

	/**
	 * Clears the container, then packs labels into rows of three equal-weight cells. Example with
	 * four entries: the first row holds entries 1-3, and the second holds entry 4 plus an
	 * invisible copy of it. An empty list adds no rows.
	 */
	private void showAttribute(List<String> allAttr) {

		conferProperties.removeAllViews();
		LinearLayout conferPropertiesItem = new LinearLayout(getContext());
		conferPropertiesItem.setWeightSum(3);
		conferPropertiesItem.setGravity(Gravity.CENTER_VERTICAL);
		LinearLayout.LayoutParams layoutParam2 = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		layoutParam2.weight = 1;
		for (int i = 1; i <= allAttr.size(); i++) {
			TextView pt = new TextView(this.getContext());
			pt.setText(allAttr.get(i - 1));
			// Size starts at 14px, becomes dip2px(9) in high-definition mode or dip2px(10) above
			// 1920x1080, and is forced to 9px when Common.getTypes() is 1.
			pt.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14);
			if (ClientConfig.isHighDefinitionMode()) {
				pt.setTextSize(TypedValue.COMPLEX_UNIT_PX,
						ClientConfig.dip2px(9));
				if (ClientConfig.isOver1920X1080()) {
					pt.setTextSize(TypedValue.COMPLEX_UNIT_PX,
							ClientConfig.dip2px(10));
				}

			}
			if (Common.getTypes() == 1) {
				pt.setTextSize(TypedValue.COMPLEX_UNIT_PX, 9);
			}

			pt.setTextColor(Color.parseColor("#fffbcc"));
			pt.setGravity(Gravity.LEFT);

			pt.setLayoutParams(layoutParam2);
			conferPropertiesItem.addView(pt);
			if (i % 3 == 0) {
				conferProperties.addView(conferPropertiesItem);
				conferPropertiesItem = new LinearLayout(getContext());
			} else if (i == allAttr.size()) {
				// invisible filler keeps the last row aligned
				TextView pt2 = new TextView(this.getContext());
				pt2.setText(allAttr.get(i - 1));
				pt2.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14);
				if (ClientConfig.isHighDefinitionMode()) {
					pt2.setTextSize(TypedValue.COMPLEX_UNIT_PX,
							ClientConfig.dip2px(9));
					if (ClientConfig.isOver1920X1080()) {
						pt2.setTextSize(TypedValue.COMPLEX_UNIT_PX,
								ClientConfig.dip2px(10));
					}

				} else if (Common.getTypes() == 1) {
					pt2.setTextSize(TypedValue.COMPLEX_UNIT_PX, 9);
				}
				pt2.setGravity(Gravity.LEFT);

				pt2.setLayoutParams(layoutParam2);
				pt2.setVisibility(View.INVISIBLE);
				conferPropertiesItem.addView(pt2);
				conferProperties.addView(conferPropertiesItem);

			}
		}

	}

	/**
	 * Same three-per-row layout as showAttribute; each label shows the name of the group's
	 * combination and, when clicked, opens the dialog for that combination. j always equals i + 1,
	 * so the filler check fires on the last entry.
	 */
	private void showActiveGroup(final List<ActiveGroup> activeGravesList) {
		conferActiveGroup.removeAllViews();
		LinearLayout conferActiveGroup2 = new LinearLayout(getContext());
		conferActiveGroup2.setWeightSum(3);
		conferActiveGroup2.setGravity(Gravity.CENTER_VERTICAL);
		LinearLayout.LayoutParams layoutParam2 = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		layoutParam2.weight = 1;
		
		int j = 0;
		for (int i = 0; i < activeGravesList.size(); i++) {
			final ActiveGroup activeGroup = activeGravesList.get(i);

			final TextView textView = new TextView(this.getContext());
			textView.setText(activeGroup.showGirlRaw.getComineNameArray()[activeGroup.id]);

			textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14);
			if (ClientConfig.isHighDefinitionMode()) {
				textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
						ClientConfig.dip2px(9));
				if (ClientConfig.isOver1920X1080()) {
					textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
							ClientConfig.dip2px(10));
				}

			} else if (Common.getTypes() == 1) {
				textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, 9);
			}
			textView.setTextColor(Color.parseColor("#fef047"));
			textView.getPaint().setUnderlineText(true);
			textView.setGravity(Gravity.LEFT);

			textView.setLayoutParams(layoutParam2);
			textView.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					String name = textView.getText().toString();
					showCombineInfo(name, activeGroup.showGirlRaw,
							activeGroup.id);
				}
			});

			conferActiveGroup2.addView(textView);
			j++;
			if (j % 3 == 0) {
				conferActiveGroup.addView(conferActiveGroup2);
				conferActiveGroup2 = new LinearLayout(getContext());
			} else if (j == activeGravesList.size()) {
				// invisible filler keeps the last row aligned
				TextView pt3 = new TextView(this.getContext());
				pt3.setText(activeGroup.showGirlRaw.getComineNameArray()[activeGroup.id]);
				pt3.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14);
				if (ClientConfig.isHighDefinitionMode()) {
					pt3.setTextSize(TypedValue.COMPLEX_UNIT_PX,
							ClientConfig.dip2px(9));
					if (ClientConfig.isOver1920X1080()) {
						pt3.setTextSize(TypedValue.COMPLEX_UNIT_PX,
								ClientConfig.dip2px(10));
					}

				} else if (Common.getTypes() == 1) {
					pt3.setTextSize(TypedValue.COMPLEX_UNIT_PX, 9);
				}

				pt3.setGravity(Gravity.LEFT);

				pt3.setLayoutParams(layoutParam2);
				pt3.setVisibility(View.INVISIBLE);
				conferActiveGroup2.addView(pt3);
				conferActiveGroup.addView(conferActiveGroup2);

			}
		}
	}

	/**
	 * Chooses a slot's look from its girl id. Example: girl id 12003 gives raw id 12, whose head
	 * id selects the portrait. Empty slots show the plain grid once their level threshold is met,
	 * otherwise the overlay with bold stroked text.
	 */
	private void changeShowgirlBackground(final ImageView imgView, RelativeLayout addTV) {
		int index = imgView.getId();
		int girlId = showGirlFormation[index];
		// the raw data id is the show girl id divided by 1000
		int rawId = girlId / 1000;

		// Only indices 0, 1 and 2 have thresholds, so any other empty slot always shows the
		// overlay.
		if (this.showGirlFormation[index] == 0) {
			// slots 1, 0 and 2 open at levels 41, 61 and 81
			if (index == 1 && this.level >= 41
					|| index == 0 && this.level >= 61
					|| index == 2 && this.level >= 81) {
				if (addTV != null) {
					addTV.setVisibility(View.GONE);
				}
				imgView.setBackgroundResource(R.drawable.formation_grid_normal);
			} else {
				if (addTV != null) {
					addTV.setVisibility(View.VISIBLE);
					TextView pt = (TextView) addTV.getChildAt(0);
					TextPaint tp = pt.getPaint();
					tp.setStrokeWidth(2);
					tp.setStyle(Paint.Style.FILL_AND_STROKE);
					tp.setFakeBoldText(true);
				}
			}
		} else {
			if (addTV != null) {
				addTV.setVisibility(View.GONE);
			}
			// The tag records the full girl id on the image view.
			imgView.setTag("showgirl_" + girlId);
			imgView.setBackgroundDrawable(new BitmapDrawable(getResources(),
					ShowGirlHeadImageMgr.getInstance().getData(
							ShowGirlRawDataMgr.getInstance().getData(rawId)
									.getHeadId())));
		}

	}

	/**
	 * Entry index doubles as the attribute type passed to ShowGirlUtil. Example: an array of
	 * length 10 checks indices 0-3 only. A length of six or less yields an empty list.
	 */
	private List<String> getAllAttrContent() {
		List<String> rList = new ArrayList<String>();
		for (int i = 0; i < this.showGirlAdded.length - 6; i++) {
			if (this.showGirlAdded[i] == 0)
				continue;
			rList.add(ShowGirlUtil.getAttrContent(i, this.showGirlAdded[i]));
		}
		return rList;
	}

	/**
	 * Needs at most five entries in showGirls. Zero entries sort to the front and are skipped.
	 * Each remaining girl's combinations are tested, and every combination whose partners are all
	 * present is added. A raw id that appears twice is processed twice, so its groups are added
	 * twice.
	 */
	private List<ActiveGroup> getActiveGroup(int[] showGirls) {	
		// [当前阵法]与[已激活的阵法]比较

		this.rawIdFormation = new int[5];
		for (int i = 0; i < showGirls.length; i++) {
			this.rawIdFormation[i] = showGirls[i] / 1000;
		}
		// Sorting is required by the binary searches in isActive and showCombineInfo.
		Arrays.sort(this.rawIdFormation);
		activeGroups.clear();

		for (int j = 0; j < this.rawIdFormation.length; j++) {

			if (this.rawIdFormation[j] == 0) {
				continue;
			}
			ShowGirlRaw sgr = ShowGirlRawDataMgr.getInstance().getData(
					this.rawIdFormation[j]);
			// Throws if the raw id has no data, since sgr is dereferenced here.
			Log.i("ShowgirlUtil", "name:" + sgr.getName());
			for (int i = 0; i < sgr.getComineNameArray().length; i++) {
				int[] combineGirlIds = sgr.getCombineGirlId()[i];
				int id = sgr.getId();
				if (isActive(this.rawIdFormation, combineGirlIds, id)) {
					Log.i("ShowgirlUtil", "c");
					ActiveGroup agc = new ActiveGroup(i, sgr);
					activeGroups.add(agc);
				}

			}
		}
		return activeGroups;

	}

	/**
	 * The first array must be sorted for binarySearch. Returns true only when showgirlId and every
	 * partner id are found. An empty partner list counts as active whenever the girl herself is
	 * present.
	 */
	private static boolean isActive(int[] showgirlId1, int[] showgirlIds,
			int showgirlId) {
		boolean result = false;
		int[] tempFormation = showgirlId1;
		Log.i("ShowgirlUtil", "showgirlids:" + Arrays.toString(showgirlIds));
		Log.i("ShowgirlUtil", "showgirlId:" + showgirlId);
		Log.i("ShowgirlUtil", Arrays.toString(tempFormation));
		if (Arrays.binarySearch(tempFormation, showgirlId) >= 0) {
			for (int i = 0; i < showgirlIds.length; i++) {
				int id = showgirlIds[i];
				if (Arrays.binarySearch(tempFormation, id) < 0) {
					Log.i("ShowgirlUtil", "b");
					return result;
				}
			}
			return true;
		} else {

			return result;
		}
		
	}
	
	/**
	 * Builds HTML-coloured text: names of girls present in the formation are gold, missing ones
	 * grey, joined by tab-padded plus signs. If anyone is missing, flag turns false and the whole
	 * attribute text is greyed too. Attribute types and values come from parallel arrays at the
	 * same combination index.
	 */
	private void showCombineInfo(final String tetle, ShowGirlRaw sgr, int id) {
		final MsgDialog msgDialog = MsgDialog.getInstance();
		boolean flag = true;
		int[] combineGirIds = sgr.getCombineGirlId()[id];
		String picNames = sgr.getName();
		
		// Relies on getActiveGroup having filled rawIdFormation; the array is re-sorted before
		// searching it.
		Arrays.sort(rawIdFormation);
		if(Arrays.binarySearch(rawIdFormation, sgr.getId()) >= 0){
			picNames = "<font color='#ffbe0e'>" + sgr.getName() + "</font>\t+\t";
		}else{
			picNames = "<font color='#908e8e'>" + sgr.getName() + "</font>\t+\t";
			flag = false;
		}
		for (int i = 0; i < combineGirIds.length; i++) {
			if(Arrays.binarySearch(rawIdFormation, combineGirIds[i]) >= 0){
				picNames = picNames
						+ "<font color='#ffbe0e'>"
						+ ShowGirlRawDataMgr.getInstance()
								.getData((combineGirIds[i]))
								.getName() + "</font>";
			}else{
				picNames = picNames
				+ "<font color='#908e8e'>"
				+ ShowGirlRawDataMgr.getInstance()
						.getData((combineGirIds[i]))
						.getName() + "</font>";
				flag = false;
			}
			if (i != combineGirIds.length - 1) {
				picNames = picNames + "\t+\t";
			}
		}
		int[] vus = sgr.getComineValueTypeArray()[id];
		float[] vs = sgr.getCombineArray()[id];
		String content = "";
		for (int i = 0; i < vus.length; i++) {
			int vu = vus[i];
			float v = vs[i];
			content = content
					+ ShowGirlUtil.getAttrContent(vu, v, 0) + "\t";
		}
		if(!flag){
			content = "<font color='#908e8e'>"+content+"</font>";
		}
		// MsgDialog is a shared instance, so the title, message and buttons set here replace
		// whatever it showed before.
		msgDialog.setDialogTitle(tetle);
		msgDialog.setMessage(
				String.format(
						"<font color='#fbcf4b'>后宫册封秀女：</font>\n %1$s \n"
								+ "<font color='#fbcf4b'>\n提供属性：</font>\n %2$s",
						picNames, content));
		msgDialog.setConfirm("返回").setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				msgDialog.close();
			}
		});

		// With cancel set to null, the only button offered is the confirm button, which closes the
		// dialog.
		msgDialog.setCancel(null);
		msgDialog.show();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Only ACTION_DOWN is handled. Event coordinates are relative to this view, while the
		// background bounds are relative to its parent.
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			Log.i("ShowGirl", "down...");
			// a touch outside the background closes the popup
			if (event.getX() < haremBackground.getLeft()
					|| event.getX() > haremBackground.getRight()
					|| event.getY() < haremBackground.getTop()
					|| event.getY() > haremBackground.getBottom()) {
				GameMain.getInstance().getGameStage().setPopupWindow(null, false);
			}

			break;
		}
		// The event is always passed on to the base class, whether or not the popup was dismissed.
		return super.onTouchEvent(event);
	}

}
