/*
 * A popup that reports the result of a choose-girl draw and closes itself when either its close
 * icon or its confirm button is tapped. onFinishInflate looks up the title, line container,
 * button, icon and experience label, so either showInfo overload works only after inflation. The
 * String overload shows a fixed title above one HTML message. The int overload titles the popup by
 * purchase type, adds one line per drawn girl, marks randomly picked lines and totals the
 * experience. Each text size is chosen in this order: a default, then high-definition mode, then
 * Common.getTypes() == 1.
 */
package com.pelmebex.sanguo.view.harem.beautyShow;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.Common;
import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.rawdata.ShowGirlRawDataMgr;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.union.UnionSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;

/**
 * 连续微服成功弹出窗口
 *
 */
public class ChooseContinuationSucessView extends GameViewBase<IChooseContinuationSucessView> {
	/**
	 * Container that each showInfo clears and then refills with newly created TextViews.
	 */
	private LinearLayout ChooseContinuationSucessView_textLayout = null;
	private Button ChooseContinuationSucessView_confirmBtn = null;
	private TextView title = null;
	/**
	 * Both arrays are indexed by selectType, where 0 is action points and 1 is fragments, so any
	 * other selectType throws ArrayIndexOutOfBoundsException.
	 */
	String[] showTypeArr = { "购买10次行动力", "购买10次仕女图碎片" };
	String[] buyTypeArr = { "行动力", "仕女图碎片" };
	private ImageView close = null;
	private TextView getExpTv = null;

	public ChooseContinuationSucessView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {

		super.onFinishInflate();
		ChooseContinuationSucessView_textLayout = (LinearLayout) findViewById(R.id.ChooseContinuationSucessView_textLayout);
		title = (TextView) findViewById(R.id.ChooseContinuationSucessView_title);

		ChooseContinuationSucessView_confirmBtn = (Button) findViewById(R.id.ChooseContinuationSucessView_confirmBtn);
		close = (ImageView) findViewById(R.id.ChooseContinuationSucessView_close);
		getExpTv = (TextView) findViewById(R.id.chooseSuccess_getExp);

		close.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The confirm button makes this same call, so both controls end the popup the same
				// way.
				GameMain.getInstance().getGameStage().setPopupWindow(null, false);
			}
		});
		ChooseContinuationSucessView_confirmBtn
				.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						GameMain.getInstance().getGameStage().setPopupWindow(null, false);
					}
				});
	}

	/**
	 * eventContent is parsed as HTML and replaces whatever lines the container held before.
	 */
	public void showInfo(String eventContent) {
		String eventTitle = "<font color='#ffff00'>连续微服选秀</font><br>";

		title.setTextColor(Color.parseColor("#fffbcc"));
		// Default size is 21px; high-definition mode overrides it with 14sp, and only outside that
		// mode does type 1 get 18px.
		title.setTextSize(TypedValue.COMPLEX_UNIT_PX, 21);
		if(ClientConfig.isHighDefinitionMode()){
			title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
		}else if (Common.getTypes() == 1) {
			title.setTextSize(TypedValue.COMPLEX_UNIT_PX, 18);
		}
		title.setText(Html.fromHtml(eventTitle));

		// Clearing first keeps repeated calls from stacking old lines under new ones.
		ChooseContinuationSucessView_textLayout.removeAllViews();
		ChooseContinuationSucessView_textLayout.setGravity(Gravity.CENTER);

		TextView text = new TextView(getContext());
		text.setTextColor(Color.parseColor("#ffffff"));
		text.setTextSize(TypedValue.COMPLEX_UNIT_PX, 21);
		if(ClientConfig.isHighDefinitionMode()){
			text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
		}else if (Common.getTypes() == 1) {
			text.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14);
		}
		text.setText(Html.fromHtml(eventContent));
		ChooseContinuationSucessView_textLayout.addView(text);
	}

	/**
	 * 连续微服选秀
	 * 
	 * @param selectType
	 *            0：使用行动力10次 1：使用仕女图碎片10次
	 * @param fragments
	 *            获得碎片个数
	 * @param ids
	 *            获得 IDS
	 */
	public void showInfo(int selectType, int fragments, int[] ids) {

		title.setTextColor(Color.parseColor("#fffbcc"));
		title.setTextSize(TypedValue.COMPLEX_UNIT_PX, 18);
		if(ClientConfig.isHighDefinitionMode()){
			title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
		}else if (Common.getTypes() == 1) {
			title.setTextSize(TypedValue.COMPLEX_UNIT_PX, 15);
		}

		// This check runs after the ladder above, so on the Vietnam build it always wins: 8sp in
		// high-definition mode, otherwise 10px.
		if(UnionSet.isVietnamVersion){
			if(ClientConfig.isHighDefinitionMode()){
				title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
			}else {
				title.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);
			}
		}

		title.setText(showTypeArr[selectType]);

		ChooseContinuationSucessView_textLayout.removeAllViews();
		ChooseContinuationSucessView_textLayout.setGravity(Gravity.CENTER);

		// 随机生成不重复随机数
		ArrayList<Integer> arr = new ArrayList<Integer>();
		// The loop draws distinct values from 0–9 until arr holds `fragments` of them, so with 3
		// fragments arr might be [7, 2, 5]. Each value is the index of a purchase line. Only ten
		// distinct values exist, and with 0 fragments the loop body never runs.
		int i = 0;
		while (arr.size() < fragments) {// 保证数组长度符合
			i++;
			int RandomNum;
			RandomNum = new Random().nextInt(10);// 生成随机数
			if (!arr.contains(RandomNum)) {
				arr.add(RandomNum);// 添加到数组中去
			}
			if (Log.enable)
				Log.i("ChooseView_showInfo", "循环次数：i" + i + "，随机数：" + RandomNum);
		}
		if (Log.enable)
			Log.i("ChooseView_showInfo", "随机次数：arr" + Arrays.toString(arr.toArray()));

		// Sums each girl's experience and adds 20000 for each girl of quality 5. For example,
		// girls worth 300 and 500 experience, the second of quality 5, give 20800.
		int totalExp = 0;
		for (int i1 = 0; i1 < ids.length; i1++) {
			totalExp += GameModel.getInstance().getModelDataRoot().getShowGirlModelData()
					.getShowGirl(ids[i1]).getExperience();
			// The raw record is keyed by ids[i1]/1000, so id 5012 reads record 5.
			if(ShowGirlRawDataMgr.getInstance().getData(ids[i1]/1000).getQuanlity() == 5){
				totalExp += 20000;
			}
			TextView text = new TextView(getContext());
			text.setTextColor(Color.parseColor("#fffbcc"));
			text.setTextSize(TypedValue.COMPLEX_UNIT_PX, 20);
			if(ClientConfig.isHighDefinitionMode()){
				text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13.3f);
			}else if (Common.getTypes() == 1) {
				text.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14);
			}
			String str = "";
			// A 1-based purchase number for display, so index 0 reads as the first purchase.
			int time = i1 + 1;
			int quality = GameModel.getInstance().getModelDataRoot()
					.getShowGirlModelData().getShowGirl(ids[i1])
					.getShowGirlRaw().getQuanlity();
			String name = GameModel.getInstance().getModelDataRoot()
					.getShowGirlModelData().getShowGirl(ids[i1])
					.getShowGirlRaw().getColorName();
			// A line whose index was drawn into arr gets the fragment note only under selectType
			// 0. Every other case produces the same text with an empty suffix.
			if (arr.contains(i1)) {
				if (selectType == 0) {
					str = String.format("第%1$s次购买%2$s，赠送%3$s星秀女%4$s%5$s", time,
							buyTypeArr[selectType], quality, name, "  仕女图碎片一张");

				} else {
					str = String.format("第%1$s次购买%2$s，赠送%3$s星秀女%4$s%5$s", time,
							buyTypeArr[selectType], quality, name, "");

				}
			} else {
				str = String.format("第%1$s次购买%2$s，赠送%3$s星秀女%4$s%5$s", time,
						buyTypeArr[selectType], quality, name, "");

			}

			// str goes through Html.fromHtml, so any markup in the colour name is rendered rather
			// than shown as text.
			text.setText(Html.fromHtml(str));
			ChooseContinuationSucessView_textLayout.addView(text);
		}
		// 收编以上秀女增加的经验
		getExpTv.setText(Html
				.fromHtml(String.format("收编以上秀女可获得<font color = '#ff4a19'>%s</font>经验", totalExp)));

	}
}
