/*
 * Adapts a list of string maps to ListView rows, one row per map. Each row shows server, kingdom,
 * name, level and win count. Recycled row views keep their TextViews in a ViewHolder tag, so
 * lookups happen only when a row is inflated. The row whose name matches the player's nickname is
 * drawn green; other rows get orange text and a kingdom-specific colour.
 */
package com.pelmebex.sanguo.view.battleNetTeam;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.world.KindomDefine;

import java.util.HashMap;
import java.util.List;

public class BattleNetTeamResultAdapter extends BaseAdapter
{
	/**
	 * The list is held by reference. The owner changes it in place and then calls
	 * notifyDataSetChanged.
	 */
	private List<HashMap<String, String>> _data = null;
	private LayoutInflater _inflater = null;
	private Context _context = null;
	
	public BattleNetTeamResultAdapter(Context context, List<HashMap<String, String>> data)
	{
		this._inflater = LayoutInflater.from(context);
		this._data = data;
		this._context = context;
	}
	
	@Override
	public int getCount()
	{
		return _data.size();
	}

	@Override
	public Object getItem(int position)
	{
		return _data.get(position);
	}

	@Override
	public long getItemId(int position)
	{
		// The row position serves as the item id.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = _inflater.inflate(R.layout.battlenetteam_result_item, null);
			holder.tvServer = (TextView)convertView.findViewById(R.id.battleNetTeamResultItem_tvServer);
			holder.tvKindomName = (TextView)convertView.findViewById(R.id.battleNetTeamResultItem_tvKindomName);
			holder.tvName = (TextView)convertView.findViewById(R.id.battleNetTeamResultItem_tvName);
			holder.tvLevel = (TextView)convertView.findViewById(R.id.battleNetTeamResultItem_tvLevel);
			holder.tvWinNum = (TextView)convertView.findViewById(R.id.battleNetTeamResultItem_tvWinNum);

			// Storing the holder in the tag lets recycled rows skip findViewById.
			convertView.setTag(holder);
		}
		else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		// kindomId must parse as a byte. Null or out-of-range text such as "200" throws
		// NumberFormatException.
		byte kindomId = Byte.parseByte(_data.get(position).get("kindomId"));
		String name = _data.get(position).get("name");
		
		holder.tvServer.setText(_data.get(position).get("serverName"));
		
		holder.tvKindomName.setText(KindomDefine.getName(kindomId));
		holder.tvName.setText(name);
		holder.tvLevel.setText(_data.get(position).get("levelStr"));
		holder.tvWinNum.setText(_data.get(position).get("winNum"));
		
		// name must be non-null because equals is called on it. Only the name is compared.
		if(name.equals(GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getNickName())){
			holder.tvServer.setTextColor(_context.getResources().getColor(R.drawable.green));
			holder.tvKindomName.setTextColor(_context.getResources().getColor(R.drawable.green));
			holder.tvName.setTextColor(_context.getResources().getColor(R.drawable.green));
			holder.tvLevel.setTextColor(_context.getResources().getColor(R.drawable.green));
			holder.tvWinNum.setTextColor(_context.getResources().getColor(R.drawable.green));
		}
		else{
			// Both branches set every colour, because a recycled view may still carry the green of
			// an earlier row.
			holder.tvKindomName.setTextColor(KindomDefine.getColor(kindomId));
			holder.tvServer.setTextColor(Color.parseColor("#fdab59"));
			holder.tvName.setTextColor(Color.parseColor("#fdab59"));
			holder.tvLevel.setTextColor(Color.parseColor("#fdab59"));
			holder.tvWinNum.setTextColor(Color.parseColor("#fdab59"));
		}

		return convertView;
	}
	
	/**
	 * Holds the five TextViews of one inflated row.
	 */
	public final class ViewHolder {
		public TextView tvServer = null;
		public TextView tvKindomName = null;
		public TextView tvName = null;
		public TextView tvLevel = null;
		public TextView tvWinNum = null;
		
	}
}
