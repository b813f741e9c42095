/*
 * A passive view: onFinishInflate looks up every widget and then creates ExamViewController. The
 * controller installs the button listeners, calls showExam on each "emd" change and reads the
 * chosen option on submit. showExam redraws the whole state each time, so it does not depend on
 * what was shown before.
 */
package com.pelmebex.sanguo.view.exam;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.model.exam.ExamModelData;
import com.pelmebex.sanguo.view.GameViewBase;

/**
 * The exam tab (layout exam): exam number, total and best score, progress, and while an exam is
 * under way the current question with one radio button per option.
 */
public class ExamView extends GameViewBase<IExamView> implements IExamView {
	private TextView tvInfo = null;
	private TextView tvProgress = null;
	private TextView tvQuestionScore = null;
	private TextView tvQuestion = null;
	private RadioGroup rgOptions = null;
	private Button btnBegin = null;
	private Button btnSubmit = null;
	private Button btnReward = null;
	private Button btnTop = null;

	public ExamView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		tvInfo = (TextView) findViewById(R.id.exam_tvInfo);
		tvProgress = (TextView) findViewById(R.id.exam_tvProgress);
		tvQuestionScore = (TextView) findViewById(R.id.exam_tvQuestionScore);
		tvQuestion = (TextView) findViewById(R.id.exam_tvQuestion);
		rgOptions = (RadioGroup) findViewById(R.id.exam_rgOptions);
		btnBegin = (Button) findViewById(R.id.exam_btnBegin);
		btnSubmit = (Button) findViewById(R.id.exam_btnSubmit);
		btnReward = (Button) findViewById(R.id.exam_btnReward);
		btnTop = (Button) findViewById(R.id.exam_btnTop);
		setController(new ExamViewController(this));
	}

	@Override
	public void showExam(ExamModelData exam) {
		// Example: exam 2, total 30, best 50, history best 80 and 3 exams left read 第2场 总分：30
		// 最高分：50（历史最高：80） 可考次数：3.
		tvInfo.setText(String.format("第%1$d场 总分：%2$d 最高分：%3$d（历史最高：%4$d） 可考次数：%5$d",
				exam.getExamNum(), exam.getScoreTotal(), exam.getScoreMax(),
				exam.getscoreMaxHistory(), exam.getExamMax()));
		// Only the value 1 counts as under way; any other value shows the begin button and empty
		// question texts.
		boolean underWay = exam.getUnderWay() == 1;
		btnBegin.setVisibility(underWay ? View.GONE : View.VISIBLE);
		btnSubmit.setVisibility(underWay ? View.VISIBLE : View.GONE);
		// The reward button shows only when getHasReward is exactly 1, whether or not an exam is
		// under way.
		btnReward.setVisibility(exam.getHasReward() == 1 ? View.VISIBLE : View.GONE);
		// Old options are removed every time, so a new question never adds to the last one's
		// buttons and an idle exam shows none.
		rgOptions.removeAllViews();
		if (underWay) {
			tvProgress.setText(String.format("当前答题进度：%1$d/%2$d", exam.getQuestionNum(),
					exam.getQuestionTotal()));
			tvQuestion.setText(exam.getQuestionContent());
			String[] options = exam.getQuestionOptions();
			// A null options array leaves the group empty.
			for (int i = 0; options != null && i < options.length; i++) {
				RadioButton option = new RadioButton(getContext());
				// Example: three options get ids 1, 2 and 3, which getSelectedOption turns back
				// into 0, 1 and 2.
				option.setId(i + 1);
				option.setText(options[i]);
				rgOptions.addView(option);
			}
		} else {
			tvProgress.setText("");
			tvQuestion.setText("");
		}
	}

	@Override
	public void showQuestionScore(int score) {
		// The question score stays until the next call; showExam does not clear it.
		tvQuestionScore.setText(String.format("本题得分：%d", score));
	}

	@Override
	public int getSelectedOption() {
		// Option buttons carry ids 1..n, so -1 (none checked) maps to -1 and id k to index k-1.
		int checked = rgOptions.getCheckedRadioButtonId();
		return checked == -1 ? -1 : checked - 1;
	}

	@Override
	public void setOnBeginClickListener(View.OnClickListener l) {
		btnBegin.setOnClickListener(l);
	}

	@Override
	public void setOnSubmitClickListener(View.OnClickListener l) {
		btnSubmit.setOnClickListener(l);
	}

	@Override
	public void setOnRewardClickListener(View.OnClickListener l) {
		btnReward.setOnClickListener(l);
	}

	@Override
	public void setOnTopClickListener(View.OnClickListener l) {
		btnTop.setOnClickListener(l);
	}
}
