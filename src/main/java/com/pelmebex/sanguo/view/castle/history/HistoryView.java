/*
 * Shows two history records side by side, each with a headline name, a head image, a description
 * and a grid of twelve name cells. onFinishInflate builds both 4x3 grids in code and attaches a
 * HistoryViewController, which wires clicks through the setters at the end. updateData places a
 * record on the side whose id for the current page, taken from CastleConstant.castleHistroy,
 * equals the record's "se" value. updateAll writes the page counter from
 * CastleConstant.historyList, and clear blanks every cell and hides both sides.
 */
package com.pelmebex.sanguo.view.castle.history;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.Common;
import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.model.world.KindomDefine;
import com.pelmebex.sanguo.rawdata.GeneralHeadImageMgr;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.castle.CastleConstant;
import com.pelmebex.sanguo.view.union.UnionSet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class HistoryView extends GameViewBase<IHistoryView> implements
		IHistoryView {

	TableLayout _layJoinMenbersLeft = null;
	TableLayout _layJoinMenbersRight = null;
	TextView _tvKingNameLeft = null;
	TextView _tvKingNameRight=null;
	TextView _tvDescriptionLeft = null;
	TextView _tvDescriptionRight=null;
	TextView _tvPage=null;

	/**
	 * Twelve cells per side, created in onFinishInflate; cell j sits in row j / 3, column j % 3.
	 */
	TextView _tvNamesLeft[] = new TextView[12];
	TextView _tvNamesRight[] = new TextView[12];

	ImageView _btnPre = null;
	ImageView _btnNext = null;
	ImageView _ivKingHeadLeft=null;
	ImageView _ivKingHeadRight=null;
	LinearLayout _layLeft=null;
	LinearLayout _layRight=null;

	public HistoryView(Context context) {
		super(context);
	}

	public HistoryView(Context context, AttributeSet arg1, int arg2) {
		super(context, arg1, arg2);
	}

	public HistoryView(Context context, AttributeSet attrs) {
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

	View.OnClickListener _menbersOnClickListener = null;
	/**
	 * Holds the cells of both sides in creation order, left side first, so
	 * setMenbersOnClickListener reaches all 24 with one listener.
	 */
	List<TextView> _tvMenbers = new ArrayList<TextView>();

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		_layJoinMenbersLeft = (TableLayout) findViewById(R.id.castleHistory_layJoinMenbersLeft);
		_layJoinMenbersRight = (TableLayout) findViewById(R.id.castleHistory_layJoinMenbersRight);
		_tvKingNameLeft = (TextView) findViewById(R.id.castleHistory_tvKingNameLeft);
		_tvKingNameRight = (TextView) findViewById(R.id.castleHistory_tvKingNameRight);
		_tvDescriptionLeft = (TextView) findViewById(R.id.castleHistory_tvDescriptionLeft);
		_tvDescriptionRight = (TextView) findViewById(R.id.castleHistory_tvDescriptionRight);
		_btnPre = (ImageView) findViewById(R.id.castleHistory_btnPre);
		_btnNext = (ImageView) findViewById(R.id.castleHistory_btnNext);
		_tvPage=(TextView)findViewById(R.id.castleHistory_tvPage);
		_ivKingHeadLeft=(ImageView)findViewById(R.id.castleHistory_ivKingHeadLeft);
		_ivKingHeadRight=(ImageView)findViewById(R.id.castleHistory_ivKingHeadRight);
		_layLeft=(LinearLayout)findViewById(R.id.castleHistory_layLeft);
		_layRight=(LinearLayout)findViewById(R.id.castleHistory_layRight);
		// Four equally weighted horizontal rows stacked in the left table; the loop below fills
		// them.
		LinearLayout[] rows = new LinearLayout[4];
		for (int k = 0; k < rows.length; k++) {
			rows[k] = new LinearLayout(getContext());
			rows[k].setOrientation(LinearLayout.HORIZONTAL);
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			lp.weight = 1.0f;
			rows[k].setLayoutParams(lp);
			_layJoinMenbersLeft.addView(rows[k]);
		}
		// i advances after every third cell, so j = 0..11 fills rows 0..3 with three cells each;
		// for example, j = 5 lands in row 1, column 2. The loop ends at j == 12, matching the
		// array size, and leaves i at 4.
		int i = 0;
		int j = 0;
		do {
			TextView tv = new TextView(getContext());
			// A width of 0 with weight 1 makes the three cells of a row split its width equally.
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			lp.weight = 1.0f;
			lp.setMargins(1, 4, 1, 4);
			tv.setGravity(Gravity.CENTER);
			tv.setSingleLine();
			tv.setBackgroundResource(R.drawable.kingcompetition_bg);
			tv.setTextColor(Color.parseColor("#ffd249"));
			tv.setTextSize(10f);
			// High-definition mode raises the vertical margins to 5 dp and the text to 12 sp.
			if (ClientConfig.isHighDefinitionMode()) {
				lp.setMargins(1, (int) ClientConfig.dip2px(5f), 1,
						(int) ClientConfig.dip2px(5f));
				tv.setTextSize(12f);
			}
			tv.setLayoutParams(lp);
			rows[i].addView(tv);
			_tvMenbers.add(tv);
			_tvNamesLeft[j] = tv;
			j++;
			if (j % 3 == 0) {
				i++;
			}
		} while (j != 12);
		
		// Same build for the right table; i and j are reset from the 4 and 12 the left loop left
		// behind.
		LinearLayout[] rowsRight = new LinearLayout[4];
		for (i = 0; i < rowsRight.length; i++) {
			rowsRight[i] = new LinearLayout(getContext());
			rowsRight[i].setOrientation(LinearLayout.HORIZONTAL);
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			lp.weight = 1.0f;
			rowsRight[i].setLayoutParams(lp);
			_layJoinMenbersRight.addView(rowsRight[i]);
		}
		i = 0;
		j = 0;
		do {
			TextView tv = new TextView(getContext());
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			lp.weight = 1.0f;
			lp.setMargins(1, (int) ClientConfig.dip2px(4), 1, (int) ClientConfig.dip2px(4));
			tv.setGravity(Gravity.CENTER);
			tv.setSingleLine();
			tv.setBackgroundResource(R.drawable.kingcompetition_bg);
			tv.setTextColor(Color.parseColor("#ffd249"));
			tv.setTextSize(10f);
			if (ClientConfig.isHighDefinitionMode()) {
				lp.setMargins(1, (int) ClientConfig.dip2px(5f), 1,
						(int) ClientConfig.dip2px(5f));
				tv.setTextSize(12f);
			}
			tv.setLayoutParams(lp);
			rowsRight[i].addView(tv);
			_tvMenbers.add(tv);
			_tvNamesRight[j] = tv;
			j++;
			if (j % 3 == 0) {
				i++;
			}
		} while (j != 12);

		// Set once both grids exist, so any listeners installed through the setters reach every
		// cell.
		setController(new HistoryViewController(this));
		
		// Under UnionSet.isVietnamVersion, the four header texts get 11 sp in high-definition mode
		// and 13 raw pixels otherwise.
		if (UnionSet.isVietnamVersion) {
			if(ClientConfig.isHighDefinitionMode()){
				_tvKingNameLeft.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
				_tvKingNameRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
				_tvDescriptionLeft.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
				_tvDescriptionRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
			}else{
				_tvKingNameLeft.setTextSize(TypedValue.COMPLEX_UNIT_PX, 13);
				_tvKingNameRight.setTextSize(TypedValue.COMPLEX_UNIT_PX, 13);
				_tvDescriptionLeft.setTextSize(TypedValue.COMPLEX_UNIT_PX, 13);
				_tvDescriptionRight.setTextSize(TypedValue.COMPLEX_UNIT_PX, 13);
			}
		}
	}

	@Override
	public void clear() {
		int i;
		for (i = 0; i < _tvNamesLeft.length; i++) {
			_tvNamesLeft[i].setText("");
		}
		for (i = 0; i < _tvNamesRight.length; i++) {
			_tvNamesRight[i].setText("");
		}
		// INVISIBLE rather than GONE keeps each side's space reserved.
		_layLeft.setVisibility(View.INVISIBLE);
		_layRight.setVisibility(View.INVISIBLE);
	}

	@Override
	public void updateAll() {
		int i;
		// Two records fit on a page, so the count rounds up: 5 records give 3 pages and 4 give 2.
		// With no records the count is 0 and the label falls back to 1/1.
		if (CastleConstant.historyList.length % 2 == 0) {
			i = CastleConstant.historyList.length / 2;
		} else {
			i = CastleConstant.historyList.length / 2 + 1;
		}
		_tvPage.setText(String.valueOf(CastleConstant.historyCurrentPageId) + "/" + i);
		if(i==0){
			_tvPage.setText("1/1");
		}
	}

	@Override
	public void updateData(JSONObject jo) {
		// historyCurrentPageId is 1-based and the list is 0-based. ids[1] is null-checked before
		// the comparison because unboxing a null Integer throws; a record matching neither id is
		// ignored.
		Integer[] ids = CastleConstant.castleHistroy.get(CastleConstant.historyCurrentPageId - 1);
		int se = jo.optInt("se");
		int i;
		JSONArray ja = jo.optJSONArray("ol");
		if (ids[0] == se) {
			// Entry ol[0] supplies the headline name; with no such entry, the side is hidden. The
			// explicit indexes in the description put the kingdom name from kid (%4$s) before the
			// ol[0] name (%3$s), after the year and text derived from se; hi picks the head image.
			if (ja.optJSONObject(0) != null) {
				_tvKingNameLeft
						.setText(Html
								.fromHtml(String
										.format("<font color=\"#ff7404\">三国霸主：</font><font color=\"#ffd249\">%1$s</font>",
												ja.optJSONObject(0).optString(
														"on"))));
				_tvDescriptionLeft
						.setText(Html
								.fromHtml(String
										.format("<font color=\"#ffd249\">%1$s年%2$s，</font><font color=\"#fffbcc\">%4$s国皇帝</font><font color=\"#ffd249\">%3$s</font><font color=\"#fffbcc\">率百万大军英勇奋战，横扫天下而一统三国。记战于此，流芳万古。</font>",
												Common.getGameYear(se),
												Common.getGameStr(se),
												ja.optJSONObject(0).optString(
														"on"),
												KindomDefine.getName((byte) jo
														.optInt("kid")))));
				_ivKingHeadLeft.setImageBitmap(GeneralHeadImageMgr.getInstance().getData(jo.optInt("hi")));
				// ol[i] goes to cell i - 1, so ol[1]..ol[11] fill cells 0..10; a cell whose entry
				// is absent keeps its previous text until clear runs.
				for (i = 1; i < _tvNamesLeft.length; i++) {
					if (ja.optJSONObject(i) != null)
						_tvNamesLeft[i - 1].setText(ja.optJSONObject(i)
								.optString("on"));
				}
				_layLeft.setVisibility(View.VISIBLE);
			} else {
				_layLeft.setVisibility(View.INVISIBLE);
			}
		} else if (ids[1] != null && ids[1] == se) {
			if (ja.optJSONObject(0) != null) {
				_tvKingNameRight
						.setText(Html
								.fromHtml(String
										.format("<font color=\"#ff7404\">三国霸主：</font><font color=\"#ffd249\">%1$s</font>",
												ja.optJSONObject(0).optString(
														"on"))));
				_tvDescriptionRight
						.setText(Html
								.fromHtml(String
										.format("<font color=\"#ffd249\">%1$s年%2$s，</font><font color=\"#fffbcc\">%4$s国皇帝</font><font color=\"#ffd249\">%3$s</font><font color=\"#fffbcc\">率百万大军英勇奋战，横扫天下而一统三国。记战于此，流芳万古。</font>",
												Common.getGameYear(se),
												Common.getGameStr(se),
												ja.optJSONObject(0).optString(
														"on"),
												KindomDefine.getName((byte) jo
														.optInt("kid")))));
				_ivKingHeadRight.setImageBitmap(GeneralHeadImageMgr.getInstance().getData(jo.optInt("hi")));
				// Same mapping as the left side: ol[i] into cell i - 1.
				for (i = 1; i < _tvNamesRight.length; i++) {
					if (ja.optJSONObject(i) != null)
						_tvNamesRight[i - 1].setText(ja.optJSONObject(i)
								.optString("on"));
				}
				_layRight.setVisibility(View.VISIBLE);
			} else {
				_layRight.setVisibility(View.INVISIBLE);
			}
		}
	}

	@Override
	public void setPreButtonOnClickListener(View.OnClickListener l) {
		_btnPre.setOnClickListener(l);
	}

	@Override
	public void setNextButtonOnClickListener(View.OnClickListener l) {
		_btnNext.setOnClickListener(l);
	}

	@Override
	public void setKingNameOnClickListener(View.OnClickListener l) {
		// Both headline names share one listener, which receives the clicked view as its argument.
		_tvKingNameLeft.setOnClickListener(l);
		_tvKingNameRight.setOnClickListener(l);
	}

	@Override
	public void setMenbersOnClickListener(View.OnClickListener l) {
		// Cells of both sides share the listener; the clicked TextView arrives as the argument.
		for (TextView tv : _tvMenbers) {
			tv.setOnClickListener(l);
		}
	}

}
