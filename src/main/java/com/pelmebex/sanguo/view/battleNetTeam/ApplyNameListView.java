/*
 * Popup that lists the applicants for the cross-server battle season. When inflation finishes, it
 * looks up its child views, binds the adapter to a list it owns, wires the close icon and attaches
 * its controller. The controller later calls updateNameList. That method rebuilds the shared list
 * from the server's rows and tells the adapter to redraw.
 */
package com.pelmebex.sanguo.view.battleNetTeam;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.battleNetTeam.NameListModelData;
import com.pelmebex.sanguo.view.GameViewBase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 跨服战场申请名单界面。
 */
public class ApplyNameListView extends GameViewBase<IApplyNameListView>
		implements IApplyNameListView {

	private TextView applyNameListTitleTv = null;
	private ListView nameListView = null;
	private ImageView closeIcon = null;
	/**
	 * Handed to the adapter by reference. It is cleared and refilled in place, never replaced, so
	 * the adapter keeps seeing it.
	 */
	private List<HashMap<String, String>> nameListData = new ArrayList<HashMap<String, String>>();
	private ApplyNameListAdapter adapter = null;

	public ApplyNameListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * @see GameViewBase#onFinishInflate()
	 */
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		initViews();
		dealOnclicks();
		// The controller is attached only after the views it will update have been found.
		setController(new ApplyNameListViewController(this));
	}

	/**
	 * 数据初始化
	 */
	public void initViews() {
		applyNameListTitleTv = (TextView) findViewById(R.id.battleNetTeam_applyNameListTitleTv);
		nameListView = (ListView) findViewById(R.id.battleNetTeam_applyNameListView);
		closeIcon = (ImageView) findViewById(R.id.battleNetTeam_applyNameListCloseBtn);
		adapter = new ApplyNameListAdapter(nameListData, getContext());
		nameListView.setAdapter(adapter);
		// The title starts as the bare season name; updateNameList later appends 报名榜.
		applyNameListTitleTv.setText(GameModel.getInstance().getModelDataRoot()
				.getBattleNetTeamStaticModelData().getSeasonName());
	}

	/**
	 * 事件处理
	 */
	public void dealOnclicks() {
		closeIcon.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Closing clears the stage's popup window instead of removing this view directly.
				GameMain.getInstance().getGameStage().setPopupWindow(null, false);
			}
		});
	}

	@Override
	public void updateNameList(NameListModelData nameListModel) {
		String seasonName = GameModel.getInstance().getModelDataRoot()
				.getBattleNetTeamStaticModelData().getSeasonName();
		applyNameListTitleTv.setText(String.format("%1$s%2$s", seasonName,
				"报名榜"));
		// Clearing first means a repeated response replaces the rows rather than appending
		// duplicates.
		nameListData.clear();
		int captainId = nameListModel.getLeaderId();
		// Each row array is read as [playerId, name, level, kindomId, ranking]. A shorter array
		// throws ArrayIndexOutOfBoundsException. number is the 1-based position, so i = 0 gives
		// "1". isCaptain is true only when the id equals the leader id.
		for (int i = 0; i < nameListModel.getNameList().length; i++) {
			String[] item = nameListModel.getNameList()[i];
			HashMap<String, String> itemHash = new HashMap<String, String>();
			int playerId = Integer.parseInt(item[0]);
			itemHash.put("number", "" + (i + 1));
			itemHash.put("needShowNum", "true");
			itemHash.put("playerId", "" + playerId);
			itemHash.put("name", item[1]);
			itemHash.put("isCaptain", playerId == captainId ? "true" : "false");
			itemHash.put("level", item[2]);
			itemHash.put("kindomId", item[3]);
			itemHash.put("ranking", item[4]);
			nameListData.add(itemHash);
		}
		// Without this call, the ListView would not redraw the refilled rows.
		adapter.notifyDataSetChanged();
	}
}
