/*
 * Lets the player browse war zone rankings by tier, with six tier tabs above a ListView fed by a
 * WarzoneRankAdapter. On inflation, the tab for the player's own area gets its third child shown
 * as the selection mark, and a WarzoneRankViewController is attached. Tapping a tab moves that
 * mark and asks the server for that tier's list with protocol 7820. Rows handed back through
 * setWarzoneRankModelDatas replace the adapter's data and refresh the list. The field
 * warzoneLevelSelected holds the marked tab so the next tap can hide its mark.
 */
package com.pelmebex.sanguo.view.crossServerTeam.competition.warzoneRank;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.crossServerTeam.CompetitionRankModelData;
import com.pelmebex.sanguo.view.GameViewBase;

public class WarzoneRankView extends GameViewBase<IWarzoneRankView> implements IWarzoneRankView {
	
	private RelativeLayout warzoneLevelWushuang = null;
	
	private RelativeLayout warzoneLevelDashi = null;
	
	private RelativeLayout warzoneLevelZuanshi = null;
	
	private RelativeLayout warzoneLevelHuangjin = null;
	
	private RelativeLayout warzoneLevelBaiyin = null;
	
	private RelativeLayout warzoneLevelQingtong = null;
	
	private RelativeLayout warzoneLevelSelected = null;
	
	private RelativeLayout[] warzoneLevelParents = null;
	
	private ListView warzoneRankList = null; 
	
	private WarzoneRankAdapter adapter = null;
	
	public WarzoneRankView(Context context) {
		super(context);
	}
	
	public WarzoneRankView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public WarzoneRankView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		initViews();
		setController(new WarzoneRankViewController(this));
	}
	
	private void initViews() {
		warzoneLevelWushuang = (RelativeLayout) findViewById(R.id.warzone_rank_level_wushuang);
		warzoneLevelDashi = (RelativeLayout) findViewById(R.id.warzone_rank_level_dashi);
		warzoneLevelZuanshi = (RelativeLayout) findViewById(R.id.warzone_rank_level_zuanshi);
		warzoneLevelHuangjin = (RelativeLayout) findViewById(R.id.warzone_rank_level_huangjin);
		warzoneLevelBaiyin = (RelativeLayout) findViewById(R.id.warzone_rank_level_baiyin);
		warzoneLevelQingtong = (RelativeLayout) findViewById(R.id.warzone_rank_level_qingtong);
		warzoneRankList = (ListView) findViewById(R.id.warzone_rank_list);
		// Tabs are stored from highest tier to lowest, the reverse of the area numbers 0 to 5, so
		// a tab's index is 5 - area.
		warzoneLevelParents = new RelativeLayout[6];
		warzoneLevelParents[0] = warzoneLevelWushuang;
		warzoneLevelParents[1] = warzoneLevelDashi;
		warzoneLevelParents[2] = warzoneLevelZuanshi;
		warzoneLevelParents[3] = warzoneLevelHuangjin;
		warzoneLevelParents[4] = warzoneLevelBaiyin;
		warzoneLevelParents[5] = warzoneLevelQingtong;
		// 设置当前战区等级显示
		int area = GameModel.getInstance().getModelDataRoot().getFormTeamSelfInfoModelData().getArea();
		// Example: area 2 gives index 3, the huangjin tab; an area outside 0 to 5 throws
		// ArrayIndexOutOfBoundsException.
		warzoneLevelSelected = warzoneLevelParents[5- area];
		warzoneLevelSelected.getChildAt(2).setVisibility(View.VISIBLE);
		// 绑定事件处理器
		ClickListener listener = new ClickListener();
		// The adapter's constructor looks up a child of this view, so it is built here after
		// inflation.
		adapter = new WarzoneRankAdapter(getContext(), this);
		warzoneRankList.setAdapter(adapter);
		
		warzoneLevelWushuang.setOnClickListener(listener);
		warzoneLevelDashi.setOnClickListener(listener);
		warzoneLevelZuanshi.setOnClickListener(listener);
		warzoneLevelHuangjin.setOnClickListener(listener);
		warzoneLevelBaiyin.setOnClickListener(listener);
		warzoneLevelQingtong.setOnClickListener(listener);
	}
	
	@Override
	public void setWarzoneRankModelDatas(CompetitionRankModelData[] warzoneRankModelDatas) {
		adapter.setWarzoneRankData(warzoneRankModelDatas);
		// Without this notification the ListView would keep showing the old row count and rows.
		adapter.notifyDataSetChanged();
	}
	
	// 跳转事件处理器
	class ClickListener implements OnClickListener {

		@Override
		public void onClick(View v) {
			int id = v.getId();
			// The old mark is hidden first; the matching branch then shows the new tab's mark and
			// records that tab. Only the six tabs carry this listener, so one branch always
			// matches.
			warzoneLevelSelected.getChildAt(2).setVisibility(View.INVISIBLE);
			int area = 0; // 战区[0-5]: 青铜,白银,黄金,钻石,大师,无双
			if (R.id.warzone_rank_level_wushuang == id) {
				area = 5; // 战区[5]: 无双
				warzoneLevelSelected = warzoneLevelWushuang;
				warzoneLevelWushuang.getChildAt(2).setVisibility(View.VISIBLE);
			} else if (R.id.warzone_rank_level_dashi == id) {
				area = 4; // 战区[4]: 大师
				warzoneLevelSelected = warzoneLevelDashi;
				warzoneLevelDashi.getChildAt(2).setVisibility(View.VISIBLE);
			} else if (R.id.warzone_rank_level_zuanshi == id) {
				area = 3; // 战区[3]: 钻石
				warzoneLevelSelected = warzoneLevelZuanshi;
				warzoneLevelZuanshi.getChildAt(2).setVisibility(View.VISIBLE);
			} else if (R.id.warzone_rank_level_huangjin == id) {
				area = 2; // 战区[2]: 黄金
				warzoneLevelSelected = warzoneLevelHuangjin;
				warzoneLevelHuangjin.getChildAt(2).setVisibility(View.VISIBLE);
			} else if (R.id.warzone_rank_level_baiyin == id) {
				area = 1; // 战区[1]: 白银
				warzoneLevelSelected = warzoneLevelBaiyin;
				warzoneLevelBaiyin.getChildAt(2).setVisibility(View.VISIBLE);
			} else if (R.id.warzone_rank_level_qingtong == id) {
				area = 0; // 战区[0]: 青铜
				warzoneLevelSelected = warzoneLevelQingtong;
				warzoneLevelQingtong.getChildAt(2).setVisibility(View.VISIBLE);
			}
			// Area values here run from 0 for qingtong up to 5 for wushuang, matching the 5 - area
			// indexing used on inflation; 17820 is the reply id.
			GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(7820, area), 17820);
		}
	}
}
