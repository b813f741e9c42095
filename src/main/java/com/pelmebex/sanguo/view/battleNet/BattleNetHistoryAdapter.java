/*
 * Renders each history row from a map that holds only a "session" value. It looks up the champion
 * name and match name that the controller stored in preferences, under keys built from the player
 * id and the session. The caller owns the row list and the adapter shares it by reference, so rows
 * change when the view edits that list and calls notifyDataSetChanged. Tapping a row's report text
 * posts message -5301, carrying that row's session, to the main thread.
 */
package com.pelmebex.sanguo.view.battleNet;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.PreferenceManager;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.model.GameModel;

import java.util.HashMap;
import java.util.List;

public class BattleNetHistoryAdapter extends BaseAdapter {

	private static final String TAG = BattleNetLogAdapter.class.getSimpleName();

	private List<HashMap<String, String>> _data;
	private LayoutInflater _inflater;

	public BattleNetHistoryAdapter(List<HashMap<String, String>> data, Context context) {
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

		public TextView _tvNum = null;
		public TextView _tvWinName = null;
		public TextView _tvReport = null;
	}

	@Override
	public View getView(int i, View view, ViewGroup viewGroup) {
		ViewHolder viewHolder;
		// The holder is created and stored as the tag only when a row is first inflated; recycled
		// rows get theirs back from the tag.
		if (view == null) {
			viewHolder = new ViewHolder();
			view = _inflater.inflate(R.layout.battlenet_history_item, null);
			viewHolder._tvNum = (TextView) view.findViewById(R.id.battleNetHistoryItem_tvNum);
			viewHolder._tvWinName = (TextView) view.findViewById(R.id.battleNetHistoryItem_tvWinName);
			viewHolder._tvReport = (TextView) view.findViewById(R.id.battleNetHistoryItem_tvProgress);

			view.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) view.getTag();
		}
		final String session = _data.get(i).get("session");
		int playerId = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getPlayerId();
		String key1 = playerId+"_"+session+"_winName";
		// The controller's 14707 handler writes this same key format, so player 7 and session 12
		// read "7_12_winName". A missing key and a stored empty name (no player reached state 14)
		// both fall back to the in-progress text.
		String winName = PreferenceManager.getInstance().getString(key1, "正在进行中");
		if("".equals(winName)){
			winName = "正在进行中";
		}
		String key2 = playerId+"_"+session+"_battleName";
		// If the match name is missing, the orange label stays empty until the controller stores
		// the name and refreshes the list.
		String battleName = PreferenceManager.getInstance().getString(key2, "");
		
		viewHolder._tvNum.setText(Html.fromHtml("<font color=\"#eb6f0b\">"+battleName+"</font>"));
		viewHolder._tvWinName.setText(Html.fromHtml(String.format("<font color=\"#fa2bfc\">冠军：</font><font color=\"#fffbcc\">%1$s</font>", winName)));
		viewHolder._tvReport.setText(Html.fromHtml("<font color=\"#eb6f0b\"><u>查看所有名次</u></font>"));
		// A fresh listener is set on every bind, so a recycled row always posts its current
		// session, which is captured as final above.
		viewHolder._tvReport.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-5301,session));
			}
		});
		return view;
	}

}
