/*
 * A LinearLayout that fills itself once in onFinishInflate. The score is read from the model at
 * inflation and is not refreshed afterwards. Each button first clears the child window the notice
 * lives in.
 */
package com.pelmebex.sanguo.view.exam;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.Strings;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.model.GameModel;

/**
 * The end-of-exam notice (layout exam_result, EXAM_RESULT_SHOW -5103): the exam's total score of
 * "emd", 查看榜单 (the ranking tab, -5101) and 返回; both close the notice.
 */
public class ExamResultView extends LinearLayout {
	public ExamResultView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		((TextView) findViewById(R.id.examResult_tvScore)).setText(String.format(Strings.exam.$本次答题总分为1s$,
				GameModel.getInstance().getModelDataRoot().getExamModelData().getScoreTotal()));
		findViewById(R.id.examResult_btnTop).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The notice is removed before -5101 is posted, and -5101 builds a new exam page
				// card on the ranking tab.
				GameMain.getInstance().getGameStage().setChildWindow(null, false);
				GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-5101));
			}
		});
		findViewById(R.id.examResult_btnBack).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Closing only the child window leaves the exam page card under it open.
				GameMain.getInstance().getGameStage().setChildWindow(null, false);
			}
		});
	}
}
