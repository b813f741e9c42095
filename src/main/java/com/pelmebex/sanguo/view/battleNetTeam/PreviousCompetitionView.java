/*
 * Shows past competition seasons four per page, with a page label and up and down arrows.
 * onFinishInflate finds the widgets, attaches click handlers and installs a
 * PreviousCompetitionViewController, which asks the server for the first page when the view
 * attaches. Each arrow tap moves curPage and sends a request for that page's index range. The
 * reply comes back through the controller, which calls setMaxPage and then updateView. curPage and
 * maxPage are plain fields shared by these handlers, so the page label only changes once a reply
 * arrives.
 */
package com.pelmebex.sanguo.view.battleNetTeam;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.battleNetTeam.HistoryCompetitionInfoModelData;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.common.ToastMgr;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PreviousCompetitionView extends GameViewBase<IPreviousCompetitionView>
		implements IPreviousCompetitionView {
	
	/** 关闭按钮      	*/
	private Button closeBtn = null;
	/** 上翻按钮		*/
	private ImageView pageUpImage = null;
	/** 下翻按钮		*/
	private ImageView pageDownImage = null;
	/** 页码textview	*/
	private TextView pageNumTv = null;
	/** 往届竞赛列表	*/
	private ListView preCompetitionList = null;
	/** 当前页数		*/
	int curPage = 1;
	/** 最大页数		*/
	int maxPage = -1;
	/** 往届竞赛数据列表	*/
	private List<HashMap<String, String>> preCompetitionData = new ArrayList<HashMap<String, String>>();
	/** 往届竞赛adapter		*/
	private PreviousCompetitionAdapter adapter;
	
	public PreviousCompetitionView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		// 初始化控件并且设置点击事件
		super.onFinishInflate();
		// initViews must run before setOnClicks because the listeners are attached to the widgets
		// it looks up; in the other order the fields would still be null.
		initViews();
		setOnClicks();
		setController(new PreviousCompetitionViewController(this));
	}
	
	/**
	 * 初始化控件
	 */
	public void initViews(){
		closeBtn = (Button)findViewById(R.id.battleNetTeamPreCompetition_exitBtn);
		pageUpImage = (ImageView)findViewById(R.id.battleNetTeamPreCompetition_pageUpImage);
		pageDownImage = (ImageView)findViewById(R.id.battleNetTeamPreCompetition_pageDownImage);
		pageNumTv = (TextView)findViewById(R.id.battleNetTeamPreCompetition_pageNumTv);
		// Placeholder label until the first reply sets it to "curPage/maxPage".
		pageNumTv.setText("0/0");
		preCompetitionList = (ListView)findViewById(R.id.battleNetTeamPreCompetition_preCompetitionList);
		adapter = new PreviousCompetitionAdapter(preCompetitionData, getContext());
		preCompetitionList.setAdapter(adapter);
	}
	
	/**
	 * 设置点击事件
	 */
	public void setOnClicks(){
		closeBtn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				GameMain.getInstance().getGameStage().setChildWindow(null,
						false);
			}
		});
		
		pageUpImage.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// curPage is 1-based, so page 1 is the lower limit. The page is changed before the
				// request goes out, and getReqParams reads the new value.
				if (curPage != 1) {
					curPage--;
					sendPageUpdateReq();
				} else {
					ToastMgr.getInstance().showToast("已经是第一页了");
				}
			}
		});
		
		pageDownImage.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// maxPage stays -1 until setMaxPage has run, so paging forward is refused until
				// the server has reported the number of seasons.
				if (maxPage < 0) {
					ToastMgr.getInstance().showToast("已经是最后一页了");
					return;
				}
				if (curPage != maxPage) {
					curPage++;
					sendPageUpdateReq();
				} else {
					ToastMgr.getInstance().showToast("已经是最后一页了");
				}
			}
		});
	}

	@Override
	public void updateView(HistoryCompetitionInfoModelData historyInfoModel) {
		//刷新页码
		pageNumTv.setText(curPage + "/" + maxPage);
        // The list is cleared and refilled in place; it is the same object handed to the adapter
        // in initViews. notifyDataSetChanged then redraws the rows.
        preCompetitionData.clear();
        //组装数据
        for (int i = 0; i < historyInfoModel.getHistorySeasonPromotionInfoArray().length; i++) {
			// Each row is a string array read by position: 0 is the season id, 1 the season name
			// and 2 the champion name.
			String[] item = historyInfoModel.getHistorySeasonPromotionInfoArray()[i];
			String seasonId = item[0];
			String seasonName = item[1];
			String championName = item[2];
			HashMap<String, String> hashItem = new HashMap<String, String>();
			hashItem.put("seasonId", seasonId);
			hashItem.put("seasonName", seasonName);
			hashItem.put("championName", championName);
			preCompetitionData.add(hashItem);
		}
        adapter.notifyDataSetChanged();
	}

	@Override
	public int getCurPage() {
		return curPage;
	}

	@Override
	public int[] getReqParams() {
		int[] params = new int[2];
		// Returns the inclusive first and last record index of curPage at four records per page.
		// Page 3 gives 8 and 11, and page 1 gives 0 and 3, the same range the controller requests
		// on attach.
		params[0] = (curPage - 1) * 4;
		params[1] = curPage * 4 - 1;
		return params;
	}
	/**
	 *发协议 
	 */
	public void sendPageUpdateReq(){
		// Sends protocol 6215 with the start and end indices; 16215 is the id
		// PreviousCompetitionViewController binds its reply handler to.
		GameMain.getInstance().sendMsgToServer(
				ProtocolDefine.makeProtocolMsg(
						6215,
						getReqParams()[0], getReqParams()[1]),
				16215);
	}

	@Override
	public void setMaxPage(int historyNum) {
		
		// Rounds historyNum / 4 up to a whole page count: 8 seasons give 2 pages, 9 give 3, and 0
		// gives 0.
		maxPage = historyNum % 4 == 0? historyNum / 4 : historyNum / 4 + 1;
	}
}
