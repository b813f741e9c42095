/*
 * The controller, created after inflation, fetches the questions and calls updateList. updateList
 * swaps the backing JSONArray and tells the adapter to redraw. The adapter reads that field
 * directly, so the rows always reflect the latest array passed in.
 */
package com.pelmebex.sanguo.view.question.list;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.view.GameViewBase;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Customer service replies tab: each question the player posted with its time, and the reply
 * with its time once one came.
 */
public class QuestionListView extends GameViewBase<IQuestionListView> implements IQuestionListView {

	private ListView _list = null;
	/**
	 * Starts as an empty array, so the adapter reports zero rows before the first update instead
	 * of failing on null.
	 */
	private JSONArray _questions = new JSONArray();

	public QuestionListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		_list = (ListView) findViewById(R.id.curstomer_lvQuestionList);
		_list.setAdapter(_adapter);
		setController(new QuestionListViewController(this));
	}

	@Override
	public void updateList(JSONArray questions) {
		// A null argument becomes an empty array, so the list clears instead of keeping the old
		// rows.
		_questions = questions == null ? new JSONArray() : questions;
		_adapter.notifyDataSetChanged();
	}

	private final BaseAdapter _adapter = new BaseAdapter() {
		@Override
		public int getCount() {
			return _questions.length();
		}

		@Override
		public Object getItem(int position) {
			return _questions.optJSONObject(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Reuses a recycled row when the ListView offers one and inflates only when there is
			// none. All four texts are rewritten below, so no text from an earlier position
			// survives.
			if (convertView == null)
				convertView = LayoutInflater.from(getContext()).inflate(R.layout.question_list_item, parent, false);
			JSONObject q = _questions.optJSONObject(position);
			((TextView) convertView.findViewById(R.id.curstomer_tvSQuestionInfo)).setText(q.optString("question"));
			((TextView) convertView.findViewById(R.id.curstomer_tvQuestionTime)).setText(q.optString("questionTime"));
			((TextView) convertView.findViewById(R.id.curstomer_tvReply)).setText(q.optString("reply"));
			((TextView) convertView.findViewById(R.id.curstomer_tvReplyTime)).setText(q.optString("replyTime"));
			return convertView;
		}
	};
}
