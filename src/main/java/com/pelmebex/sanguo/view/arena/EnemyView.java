/*
 * Shows one arena opponent in a row and turns a tap into a challenge request. setDetail must run
 * before a tap can do anything: it stores the enemy and the player's own ranking, which the click
 * listener compares, and fills the ranking, name, kingdom/level and lucky tag. An enemy without a
 * name shows as an empty slot with only its ranking, and tapping it does nothing.
 */
package com.pelmebex.sanguo.view.arena;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.arena.Enemy;
import com.pelmebex.sanguo.model.world.KindomDefine;
import com.pelmebex.sanguo.view.common.ToastMgr;

/**
 * One opponent slot of the arena (arena_enemy): ranking, name, kingdom and level, and the lucky
 * tag when the ranking is a lucky position. A click challenges the opponent by its ranking
 * (2605, reply 12605 to ArenaViewController); the player's own slot cannot be challenged.
 */
public class EnemyView extends LinearLayout {
	private TextView _tvRanking;
	private TextView _tvName;
	private TextView _tvLevel;
	private TextView _tvGoodluck;
	private Enemy _enemy;
	private int _playerRanking;

	public EnemyView(Context context) {
		super(context);
	}

	public EnemyView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		_tvRanking = (TextView) findViewById(R.id.arenaEnemy_tvRanking);
		_tvName = (TextView) findViewById(R.id.arenaEnemy_tvName);
		_tvLevel = (TextView) findViewById(R.id.arenaEnemy_tvLevel);
		_tvGoodluck = (TextView) findViewById(R.id.arenaEnemy_tvGoodluck);
		// The listener reads _enemy and _playerRanking when the tap happens, so it always uses the
		// values from the latest setDetail call.
		setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (_enemy == null || _enemy.getName() == null) {
					return;
				}
				if (_enemy.getRanking() == _playerRanking) {
					ToastMgr.getInstance().showToast("不能挑战自己");
					return;
				}
				// The request carries only the target's ranking; 12605 is the reply that is
				// expected.
				GameMain.getInstance().sendMsgToServer(
						ProtocolDefine.makeProtocolMsg(2605, _enemy.getRanking()), 12605);
			}
		});
	}

	public void setDetail(Enemy enemy, int playerRanking, int[] goodluckPosition) {
		_enemy = enemy;
		_playerRanking = playerRanking;
		_tvRanking.setText(String.format("%s名", enemy.getRanking()));
		_tvName.setText(enemy.getName() == null ? "" : enemy.getName());
		// A nameless enemy also blanks the kingdom and level line, so an empty ranking slot shows
		// just its number.
		_tvLevel.setText(enemy.getName() == null ? "" : KindomDefine.getName(enemy.getKindomId()) + " "
				+ String.format("%s级", enemy.getLevel()));
		boolean isGoodluck = false;
		if (goodluckPosition != null) {
			// Linear scan of the lucky positions. With positions {10, 50}, ranking 50 shows the
			// tag and ranking 51 hides it. A null array means the tag is never shown.
			for (int p : goodluckPosition) {
				if (p == enemy.getRanking()) {
					isGoodluck = true;
					break;
				}
			}
		}
		_tvGoodluck.setText("【幸运】");
		_tvGoodluck.setVisibility(isGoodluck ? View.VISIBLE : View.GONE);
	}
}
