/*
 * Shows the arena ranking list by copying each Enemy into a string map that a SimpleAdapter binds
 * to the row's four text views. onFinishInflate creates the adapter over _list and attaches the
 * controller, which later calls updateRankingList with the server's players.
 */
package com.pelmebex.sanguo.view.arena.list;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.model.arena.Enemy;
import com.pelmebex.sanguo.model.world.KindomDefine;
import com.pelmebex.sanguo.view.GameViewBase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 英雄榜 (arena_rankinglist): one arena_rankinglist_item row per ranked player.
 */
public class ArenaListView extends GameViewBase<IArenaListView> implements IArenaListView {
	/**
	 * The adapter keeps this exact list object, so updates clear and refill it in place and never
	 * replace it.
	 */
	private final List<HashMap<String, String>> _list = new ArrayList<HashMap<String, String>>();
	private SimpleAdapter _adapter;

	public ArenaListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// from and to are matched by position: Ranking goes to tvRanking, Kindom to tvKindom, and
		// so on.
		String[] from = new String[] { "Ranking", "Kindom", "Name", "Level" };
		int[] to = new int[] { R.id.arenaRankingItem_tvRanking, R.id.arenaRankingItem_tvKindom,
				R.id.arenaRankingItem_tvName, R.id.arenaRankingItem_tvLevel };
		_adapter = new SimpleAdapter(getContext(), _list, R.layout.arena_rankinglist_item, from, to);
		((ListView) findViewById(R.id.arenaRankingList_lvList)).setAdapter(_adapter);
		setController(new ArenaListViewController(this));
	}

	@Override
	public void updateRankingList(Enemy[] players) {
		_list.clear();
		for (Enemy p : players) {
			HashMap<String, String> map = new HashMap<String, String>();
			map.put("Ranking", String.valueOf(p.getRanking()));
			map.put("Kindom", KindomDefine.getName(p.getKindomId()));
			map.put("Name", p.getName());
			map.put("Level", String.format("%s级", p.getLevel()));
			_list.add(map);
		}
		// Without this call the ListView keeps showing the old rows.
		_adapter.notifyDataSetChanged();
	}
}
