/*
 * Renders battle-log rows from string maps in one of three forms, chosen by the "cuttingLine" and
 * "cuttingStr" flags: a stage header, a divider image or a match result. Flags are read with
 * Boolean.valueOf, so a missing key or any text other than "true" (in any case) counts as false.
 * Because rows are recycled, every branch sets the visibility of all five child views.
 */
package com.pelmebex.sanguo.view.battleNet;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmebex.sanguo.R;

import java.util.HashMap;
import java.util.List;

public class BattleNetLogAdapter extends BaseAdapter {

	private static final String TAG = BattleNetLogAdapter.class.getSimpleName();

	private List<HashMap<String, String>> _data;
	private LayoutInflater _inflater;

	public BattleNetLogAdapter(List<HashMap<String, String>> data, Context context) {
		_data = data;
		_inflater = LayoutInflater.from(context);
	}
	public int getCount() {
		return _data.size();
	}

	public Object getItem(int position) {
		return _data.get(position);
	}

	public long getItemId(int position) {
		return position;
	}
	
	
	public final class ViewHolder {

		public TextView _tvWinName = null;
		public TextView _tvFailName = null;
		public TextView _tvReport = null;
		public TextView _tvLabel = null;
		public ImageView _ivLine = null;
	}

	@Override
	public View getView(int i, View view, ViewGroup viewGroup) {
		ViewHolder viewHolder;
		// The holder is made only when a row is first inflated; recycled rows bring theirs back as
		// the tag.
		if (view == null) {
			viewHolder = new ViewHolder();
			view = _inflater.inflate(R.layout.battlenet_item_log, null);
			viewHolder._tvWinName = (TextView) view.findViewById(R.id.battleNetItemLog_tvWinName);
			viewHolder._tvFailName = (TextView) view.findViewById(R.id.battleNetItemLog_tvFailName);
			viewHolder._tvReport = (TextView) view.findViewById(R.id.battleNetItemLog_tvReport);
			viewHolder._tvLabel = (TextView) view.findViewById(R.id.battleNetItemlog_tvLabel);
			viewHolder._ivLine = (ImageView)view.findViewById(R.id.battleNetItemLog_ivLine);

			view.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) view.getTag();
		}
		boolean cuttingLine = Boolean.valueOf(_data.get(i).get("cuttingLine"));
		boolean cuttingStr = Boolean.valueOf(_data.get(i).get("cuttingStr"));
		if(cuttingLine){
			// Header row: nickName and the HTML stage name read as "won" for state 13 or 14 and as
			// "advanced into" otherwise. battleNetState must hold an integer string.
			if(cuttingStr){
				String winName = _data.get(i).get("nickName");
				String failName = _data.get(i).get("battleNetStateName");
				int state = Integer.parseInt(_data.get(i).get("battleNetState"));
				viewHolder._tvReport.setVisibility(View.GONE);
				viewHolder._tvLabel.setVisibility(View.VISIBLE);
				viewHolder._tvFailName.setVisibility(View.VISIBLE);
				viewHolder._tvWinName.setVisibility(View.VISIBLE);
				viewHolder._ivLine.setVisibility(View.GONE);
				viewHolder._tvWinName.setText(winName);
				viewHolder._tvFailName.setText(Html.fromHtml(failName));
				if(state == 13 || state == 14){
					viewHolder._tvLabel.setText("赢得了");
				}else{
					viewHolder._tvLabel.setText("杀进了");
				}
			}else{
				// Divider row: only the line image is shown.
				viewHolder._tvReport.setVisibility(View.GONE);
				viewHolder._tvLabel.setVisibility(View.GONE);
				viewHolder._tvWinName.setVisibility(View.GONE);
				viewHolder._tvFailName.setVisibility(View.GONE);
				viewHolder._ivLine.setVisibility(View.VISIBLE);
			}
		}else{
			// Match row: names are parsed as HTML. "empty" marks a bye, which shows the winner
			// alone; otherwise the winner, the "defeated" label, the loser and the report view all
			// show.
			String winName = _data.get(i).get("winName");
			String failName = _data.get(i).get("failName");
			boolean empty = Boolean.valueOf(_data.get(i).get("empty"));
			viewHolder._tvWinName.setText(Html.fromHtml(winName));
			viewHolder._tvFailName.setText(Html.fromHtml(failName));
			if(empty){
				viewHolder._tvReport.setVisibility(View.GONE);
				viewHolder._tvLabel.setVisibility(View.GONE);
				viewHolder._tvFailName.setVisibility(View.GONE);
				viewHolder._tvWinName.setVisibility(View.VISIBLE);
				//轮空
				viewHolder._tvWinName.setText(Html.fromHtml(winName));
			}else{
				viewHolder._tvReport.setVisibility(View.VISIBLE);
				viewHolder._tvLabel.setVisibility(View.VISIBLE);
				viewHolder._tvFailName.setVisibility(View.VISIBLE);
				viewHolder._tvWinName.setVisibility(View.VISIBLE);
				viewHolder._tvLabel.setText("击败了");
			}
			// The line is hidden in both match cases, so a recycled divider row does not keep its
			// line.
			viewHolder._ivLine.setVisibility(View.GONE);
		}
		return view;
	}

}
