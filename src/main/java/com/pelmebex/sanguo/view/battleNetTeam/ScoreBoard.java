/*
 * Popup that lists one season's score board. onFinishInflate finds the widgets, installs a
 * ScoreBoardController and wires the close button. sendUpdateReq asks the server for one season's
 * list. updateView turns the returned rows into maps, sorts them by rank and refreshes the
 * ScoreBoardAdapter that was built from the same list.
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
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.battleNetTeam.BattleNetTeamScoreListModelData;
import com.pelmebex.sanguo.view.GameViewBase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 积分榜视图
 */
public class ScoreBoard extends GameViewBase<IScoreBoard> implements IScoreBoard{

	/** 标题	*/
	private TextView titleTv = null;
	/** 关闭按钮	*/
	private ImageView closeBtnImg = null;
	/** 列表		*/
	private ListView scoreListView = null;
	/** 适配器	*/
	private ScoreBoardAdapter adapter = null;
	/** 数据		*/
	private List<HashMap<String, String>> scoreListData = new ArrayList<HashMap<String,String>>();
	
	public ScoreBoard(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		initViews();
		setController(new ScoreBoardController(this));
		setOnClicks();
	}
	
	/**
	 * 初始化控件
	 */
	public void initViews(){
		closeBtnImg = (ImageView)findViewById(R.id.battleNetTeamScoreBoard_tloseBtn);
		titleTv = (TextView)findViewById(R.id.battleNetTeamScoreBoard_titleTv);
		scoreListView = (ListView)findViewById(R.id.battleNetTeamScoreBoard_listview);
		adapter = new ScoreBoardAdapter(scoreListData, getContext());
		scoreListView.setAdapter(adapter);
	}
	
	/**
	 * 设置点击事件
	 */
	public void setOnClicks() {
		// 关闭按钮
		closeBtnImg.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The close button clears the stage's popup window.
				GameMain.getInstance().getGameStage().setPopupWindow(null,
						false);
			}
		});
	}

	@Override
	public void updateView(BattleNetTeamScoreListModelData scoreListModel) {
		// The title is the season name followed by 积分榜.
		titleTv.setText(String.format("%s积分榜", scoreListModel.getSeasonName()));
		scoreListData.clear();
        // Each row array is read by position: 4 is the rank, 1 the name, 3 the score and 2 the
        // number. The map keys match the ones ScoreBoardAdapter.getView reads.
        for (int i = 0; i < scoreListModel.getScoreListArray().length; i++) {
			String[] singleServer = scoreListModel.getScoreListArray()[i];
			HashMap<String, String> item = new HashMap<String, String>();
			String rank = singleServer[4];
			String name = singleServer[1];
			String score = singleServer[3];
			String number = singleServer[2];
			item.put("rank", rank);
			item.put("name", name);
			item.put("score", score);
			item.put("number", number);
			scoreListData.add(item);
		}
        // Sorting runs before notifyDataSetChanged, so the rows are drawn in rank order.
        sortData();
        adapter.notifyDataSetChanged();
	}
	
	/**
	 * 按名次升序排序
	 */
	public void sortData(){
		// Exchange sort: for each i, any later j with a smaller rank is swapped into place i, so i
		// ends up holding the smallest remaining rank. Ranks 3,1,2 become 1,3,2 after i=0 and
		// 1,2,3 after i=1. Integer.parseInt throws NumberFormatException on a non-numeric rank.
		for (int i = 0; i < scoreListData.size() - 1; i++) { 
            for (int j = i + 1; j < scoreListData.size(); j++) { 
            	HashMap<String, String> itemI = scoreListData.get(i);
				HashMap<String, String> itemJ = scoreListData.get(j);
				int rankingI = Integer.parseInt(itemI.get("rank"));
				int rankingJ = Integer.parseInt(itemJ.get("rank"));
                if(rankingI > rankingJ){
                	// Removing and re-adding at i, then again at j, swaps the two items. The list
                	// length is back to normal after the first pair, so index j still holds itemJ
                	// when it is removed.
                	scoreListData.remove(i);
                    scoreListData.add(i, itemJ);
                    scoreListData.remove(j);
                    scoreListData.add(j, itemI);
                } 
            } 
        } 
	}
	/**
	 * 发送请求数据协议
	 */
	public void sendUpdateReq(int seasonNum){
		// Sends 6216 with the season number; 16216 is the reply id.
		GameMain.getInstance().sendMsgToServer(
				ProtocolDefine
						.makeProtocolMsg(6216,seasonNum),
						16216);
	}
}
