/*
 * Fills a list of fight-log rows from a JSONArray of objects. Each row shows an attacker name and
 * a defender name. When the local player took part, the player's own side is swapped for a win or
 * loss phrase chosen by the res field. Row views are recycled through a ViewHolder kept in the
 * view tag.
 */
package com.pelmebex.sanguo.view.mineFight;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.model.GameModel;

import org.json.JSONArray;

public class LogAdapter extends BaseAdapter
{
	/**
	 * Entries are read by the keys an, dn, res and rl. The list length is this array's length.
	 */
	private JSONArray _data = null;
	private LayoutInflater _inflater = null;
	
	
    /**
     * Caches the three TextViews of a row, so a recycled row skips findViewById.
     */
    public final class ViewHolder
    {
        public TextView _tvAtkName = null;
        public TextView _tvDefName = null;
        
        public TextView _tvLink = null;
    }
    
    
    /**
     * Keeps the caller's JSONArray reference. Changes to that array show up on the next redraw.
     */
    public LogAdapter(JSONArray data , Context context)
    {
    	_data = data;
		_inflater = LayoutInflater.from(context);
    }

	@Override
	public int getCount()
	{
		return _data.length();
	}

	@Override
	public Object getItem(int position)
	{
		return _data.opt(position);
	}

	@Override
	public long getItemId(int position)
	{
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		ViewHolder viewHolder;
		
		// Only a new row is inflated and styled. The link text, paint and color set here stay on
		// the view when it is reused.
		if( null == convertView )
		{
			viewHolder = new ViewHolder();
			convertView = _inflater.inflate(
					R.layout.minefight_log_item, null );
			viewHolder._tvAtkName = (TextView)convertView.findViewById(
					R.id.minefightLogItem_tvAtkName );
			viewHolder._tvDefName = (TextView)convertView.findViewById(
					R.id.minefightLogItem_tvDefName );
			viewHolder._tvLink = (TextView)convertView.findViewById(
					R.id.minefightLogItem_tvLink );
			viewHolder._tvLink.setText("战报");
			viewHolder._tvLink.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
			viewHolder._tvLink.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG); //抗锯齿
			viewHolder._tvLink.getPaint().setFakeBoldText(true);    //加粗

			viewHolder._tvLink.setTextColor( Color.parseColor( "#ff8a00" ) );
			convertView.setTag(viewHolder);
			
		} 
		else
		{
			viewHolder = (ViewHolder)convertView.getTag();
		}
		
		// Fields are read on every call, because a recycled row may now stand for a different
		// position.
		String atkName =  _data.optJSONObject(position).optString("an" );
		String defName =  _data.optJSONObject(position).optString("dn" );
		
		int res = _data.optJSONObject(position).optInt("res");
		String rl = _data.optJSONObject(position).optString("rl");
// {“an”:”玩家昵称1”,”dn”:”玩家昵称2”,”res”:1,”rl”:”战报ID”}

		String nickName = GameModel.getInstance().
				getModelDataRoot().getPlayerInfoData().getNickName();
		// The player counts as the attacker when the nickname matches an exactly. Example:
		// nickname equals an and res is 1, so the attacker text becomes the "you defeated" phrase
		// and dn stays as the opponent's name. Otherwise dn is replaced by the player-defeated
		// phrase when res is 1.
		if( nickName.equals( atkName ) )
		{
			if( res == 1 )
				atkName = "您击败";
			else
				atkName = "您没能战胜";
			// Colors are set on both branches every time. A recycled row would otherwise keep the
			// previous entry's colors.
			viewHolder._tvAtkName.setTextColor( Color.parseColor( "#ffffff" ) );
			viewHolder._tvDefName.setTextColor( Color.parseColor( "#44c8b7" ) );
			
			
		}
		else
		{
			if( res == 1 )
				defName = "击败您";
			else
				defName = "没战胜您";
					
			viewHolder._tvAtkName.setTextColor( Color.parseColor( "#44c8b7" ) );
			viewHolder._tvDefName.setTextColor( Color.parseColor( "#ffffff" ) );
					
		}
		viewHolder._tvAtkName.setText( atkName );
		viewHolder._tvDefName.setText(defName);
		
		return convertView;
	}

	
	
}
