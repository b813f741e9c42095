/*
 * Turns a list of string maps into battle-log rows. It inflates arena_record only for a new row
 * and caches the row's six child views in a ViewHolder stored as the row's tag. Every map value is
 * a string: the booleans are parsed with Boolean.parseBoolean, the kingdom id with Byte.parseByte
 * and the battle time with Long.parseLong, so the list owner must store them in those textual
 * forms. The list is held by reference, so its changes appear after notifyDataSetChanged.
 */
package com.pelmebex.sanguo.view.arena;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.world.KindomDefine;

import java.util.HashMap;
import java.util.List;

/**
 * Rows of the arena battle log (arena_record), one per record map that ArenaView.updateLog fills
 * (keys name, kindomId, level, isWin, isAttack, battleTime, ranking and, for attacks, reward).
 */
public class RecordAdapter extends BaseAdapter {
	private final LayoutInflater _inflater;
	private final List<HashMap<String, String>> _data;

	public RecordAdapter(Context context, List<HashMap<String, String>> data) {
		_inflater = LayoutInflater.from(context);
		_data = data;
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
		ViewHolder holder;
		// Only a new row is inflated and searched for its views; a recycled convertView reuses the
		// holder kept in its tag.
		if (convertView == null) {
			convertView = _inflater.inflate(R.layout.arena_record, null);
			holder = new ViewHolder();
			holder.ivAttack = (ImageView) convertView.findViewById(R.id.arenaRecord_ivAttack);
			holder.ivResult = (ImageView) convertView.findViewById(R.id.arenaRecord_ivResult);
			holder.tvEnemy = (TextView) convertView.findViewById(R.id.arenaRecord_tvEnemy);
			holder.tvRanking = (TextView) convertView.findViewById(R.id.arenaRecord_tvRanking);
			holder.tvReward = (TextView) convertView.findViewById(R.id.arenaRecord_tvReward);
			holder.tvTime = (TextView) convertView.findViewById(R.id.arenaRecord_tvTime);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		HashMap<String, String> item = _data.get(position);
		// Boolean.parseBoolean returns false for a missing key, so a record without isAttack shows
		// the defense icon.
		holder.ivAttack.setBackgroundResource(Boolean.parseBoolean(item.get("isAttack"))
				? R.drawable.arena_attack : R.drawable.arena_defense);
		holder.ivResult.setBackgroundResource(Boolean.parseBoolean(item.get("isWin"))
				? R.drawable.arena_win : R.drawable.arena_lost);
		holder.tvEnemy.setText(KindomDefine.getName(Byte.parseByte(item.get("kindomId")))
				+ String.format("    %1$s %2$s级", item.get("name"), item.get("level")));
		holder.tvRanking.setText("您的排名" + item.get("ranking"));
		String reward = item.get("reward");
		// Only attack records carry a reward, so other rows set an empty text and don't keep the
		// reward of a recycled row.
		holder.tvReward.setText(reward == null ? "" : reward);
		holder.tvTime.setText(getTimeText(Long.parseLong(item.get("battleTime"))));
		return convertView;
	}

	/** How long ago (server seconds) the battle was. */
	private static String getTimeText(long battleTime) {
		long s = GameModel.getInstance().getModelDataRoot().getGameInfoModelData().getCurrentServerTime()
				- battleTime;
		// For example, 3,700 seconds ago is over an hour but under a day and gives 1小时前. Integer
		// division truncates, so 119 seconds reads 1分钟前.
		if (s < 60) {
			return "  刚刚";
		} else if (s < 60 * 60) {
			return String.format("  %s分钟前", s / 60);
		} else if (s < 24 * 60 * 60) {
			return String.format("  %s小时前", s / (60 * 60));
		}
		return String.format("  %s天前", s / (24 * 60 * 60));
	}

	private static class ViewHolder {
		ImageView ivAttack;
		ImageView ivResult;
		TextView tvEnemy;
		TextView tvRanking;
		TextView tvReward;
		TextView tvTime;
	}
}
