/*
 * Fills each row of the activity list from string maps: the "index" value selects the row's stored
 * definition, whose condition, points and progress are shown with a link. A row whose completion
 * count has reached its maximum is drawn green and its link does nothing. Other links navigate
 * through ActiveConstant.sendMsgByIndex, except indices 18 and 19. Those first send a server
 * request and keep the index in a field, and the reply handler then navigates with that stored
 * index.
 */
package com.pelmebex.sanguo.view.active;

import android.content.Context;
import android.graphics.Paint;
import android.os.Message;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.rawdata.ActiveRawDataMgr;
import com.pelmebex.sanguo.rawdata.common.ActiveRaw;

import java.util.HashMap;
import java.util.List;

public class ActiveAdapter extends BaseAdapter implements IBindable{
	/**
	 * Holds the caller's list, not a copy; each map needs an "index" string and may hold a
	 * "completeNum" string.
	 */
	private List<HashMap<String, String>> _data = null;
	private LayoutInflater _inflater = null;
	boolean sendMsg = false;
	/**
	 * One field serves all rows, so a later click on row 18 or 19 replaces an earlier pending
	 * index.
	 */
	int _index;
	
	public ActiveAdapter(List<HashMap<String, String>> data, Context context){
		_data = data;
		_inflater = LayoutInflater.from(context);
	}
	
	@Override
	public int getCount() {
		return _data.size();
	}

	@Override
	public Object getItem(int position) {
		return _data.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		
		// Recycled rows reuse the holder kept in the tag, so view lookups and paint setup run once
		// per inflated row.
		if(convertView == null){
			holder = new ViewHolder();
			convertView = _inflater.inflate(R.layout.active_item, null);
			holder._tvCondition = (TextView)convertView.findViewById(R.id.active_tvCondition);
			holder._tvPerActive = (TextView)convertView.findViewById(R.id.active_tvPerActive);
			holder._tvProgress = (TextView)convertView.findViewById(R.id.active_tvProgress);
			holder._tvLink = (TextView)convertView.findViewById(R.id.active_tvLink);
			holder._tvLink.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
			holder._tvLink.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);
			holder._tvLink.getPaint().setFakeBoldText(true);
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder)convertView.getTag();
		}
		
		// Integer.parseInt throws NumberFormatException if "index" is absent or not numeric, while
		// a missing "completeNum" counts as 0.
		final int index = Integer.parseInt(_data.get(position).get("index"));
		
		int completeNum = 0;
		if (_data.get(position).get("completeNum")!=null) {
			completeNum = Integer.parseInt(_data.get(position).get("completeNum"));
		}
		ActiveRaw item = ActiveRawDataMgr.getInstance().getData(index);
		
		// For example, 3 completions of a maximum of 3 gives the finished style, while 2 of 3
		// shows "2/3" with a working link.
		if(completeNum >= item.getMaxComplete()){
			holder._tvCondition.setText(Html.fromHtml("<font color=\"#77d253\">" + item.getCondition() + "</font>"));
			holder._tvPerActive.setText(Html.fromHtml("<font color=\"#77d253\">" + item.getPerActive() + "</font>"));
			holder._tvProgress.setText(Html.fromHtml("<font color=\"#77d253\">" + completeNum + "/" + item.getMaxComplete() + "</font>"));
			holder._tvLink.setText(Html.fromHtml("<font color=\"#747474\"><u>" + item.getLinkName() + "</u></font>"));
			// A listener is set even here because a recycled row may still carry the navigating
			// listener of an unfinished row.
			holder._tvLink.setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View arg0) {
				}
			});
		}else {
			holder._tvCondition.setText(item.getCondition());
			holder._tvPerActive.setText(String.valueOf(item.getPerActive()));
			holder._tvProgress.setText(completeNum + "/" + item.getMaxComplete());
			holder._tvLink.setText(Html.fromHtml("<u>" + item.getLinkName() + "</u>"));
			holder._tvLink.setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View arg0) {
					switch (index) {
					case 18:
					case 19:
						// legion data is refreshed first; the page opens when the response arrives
						_index = index;
						// Protocol 1700 is sent with 11700 as the expected reply code, and that
						// reply reaches the handler below.
						GameMain.getInstance().sendMsgToServerCheckWaiting(ProtocolDefine.makeProtocolMsg(1700),
								11700);
						sendMsg = true;
						break;
					default:
						ActiveConstant.sendMsgByIndex(index);
						break;
					}
				}
			});
		}
		
		return convertView;
	}
	
	/**
	 * Performs the navigation deferred by a click on row 18 or 19.
	 */
	@BindToMessage(11700)
	public void receiver_legion_modelDate_update_resp(Message msg)
	{
		sendMsg = false;
		ActiveConstant.sendMsgByIndex(_index);
	}
	
	public final class ViewHolder {
		public TextView _tvCondition = null;
		public TextView _tvPerActive = null;
		public TextView _tvProgress = null;
		public TextView _tvLink = null;
	}

	@Override
	public boolean isBindValid() {
		return true;
	}

}
