/*
 * onFinishInflate wires two TopAdapters to lists this view owns and fills the fixed parts of my
 * row: the name, and the kingdom in its colour. It then creates the controller, which calls
 * updateTop on attach and on each "tmd" change. updateTop refills both lists in place, notifies
 * their adapters and writes my place and score. The kingdom button builds a fresh popup from the
 * model each time.
 */
package com.pelmebex.sanguo.view.exam;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.Strings;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.exam.TopItem;
import com.pelmebex.sanguo.model.exam.TopModelData;
import com.pelmebex.sanguo.model.playerInfo.PlayerInfoData;
import com.pelmebex.sanguo.model.world.KindomDefine;
import com.pelmebex.sanguo.view.GameViewBase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The ranking tab (layout exam_top): the 会试 and 殿试 rankings (rows of exam_topplayer), my own
 * 会试 row below the first, and the 国家排名 button that shows the kingdoms' ranking (exam_topkindom).
 */
public class ExamTopView extends GameViewBase<IExamTopView> implements IExamTopView {
	/**
	 * These lists are handed to the adapters by reference, so they are cleared and refilled, never
	 * replaced.
	 */
	private final List<HashMap<String, String>> listFirst = new ArrayList<HashMap<String, String>>();
	private final List<HashMap<String, String>> listFinal = new ArrayList<HashMap<String, String>>();
	private TopAdapter adapterFirst = null;
	private TopAdapter adapterFinal = null;
	private View layMyFirst = null;

	public ExamTopView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		adapterFirst = new TopAdapter(getContext(), listFirst);
		((ListView) findViewById(R.id.examTop_lvFirst)).setAdapter(adapterFirst);
		adapterFinal = new TopAdapter(getContext(), listFinal);
		((ListView) findViewById(R.id.examTop_lvFinal)).setAdapter(adapterFinal);
		layMyFirst = findViewById(R.id.examTop_layMyFirst);
		PlayerInfoData me = GameModel.getInstance().getModelDataRoot().getPlayerInfoData();
		text(layMyFirst, R.id.examTopPlayer_tvName, me.getNickName());
		TextView kindom = (TextView) layMyFirst.findViewById(R.id.examTopPlayer_tvKindomName);
		kindom.setText(KindomDefine.getName(me.getKindomId()));
		// The player's kingdom id indexes KINDOM_COLOR directly, as TopAdapter does for every row.
		kindom.setTextColor(Color.parseColor(TopAdapter.KINDOM_COLOR[me.getKindomId()]));
		findViewById(R.id.examTop_btnKindom).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				showKindomTop();
			}
		});
		setController(new ExamTopViewController(this));
	}

	@Override
	public void updateTop() {
		TopModelData top = GameModel.getInstance().getModelDataRoot().getTopModelData();
		// Only the 会试 ranking yields my place; the result fill returns for the 殿试 ranking is
		// dropped.
		int ranking = fill(listFirst, top.getFirstTop());
		adapterFirst.notifyDataSetChanged();
		fill(listFinal, top.getFinalTop());
		adapterFinal.notifyDataSetChanged();
		// A place of 0 means my name is not among the rows, and the row shows 未进榜; a place of 5
		// shows "5".
		text(layMyFirst, R.id.examTopPlayer_tvRanking, ranking > 0 ? "" + ranking : Strings.exam.$未进榜$);
		text(layMyFirst, R.id.examTopPlayer_tvScore, "" + top.getMyFirstScore());
	}

	/** Refills a list with the rows of a ranking; returns my place in it, 0 when not in it. */
	private int fill(List<HashMap<String, String>> list, TopItem[] rows) {
		list.clear();
		int ranking = 0;
		String me = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getNickName();
		for (int i = 0; rows != null && i < rows.length; i++) {
			HashMap<String, String> item = new HashMap<String, String>();
			item.put("ranking", "" + rows[i].getRanking());
			item.put("name", rows[i].getName());
			item.put("kindomId", "" + rows[i].getKindomId());
			item.put("score", "" + rows[i].getScore());
			list.add(item);
			// My place is my position in the array, i + 1, not the row's own ranking value. With
			// my name at index 4 it is 5, and if the name appears twice the later row wins.
			if (me.equals(rows[i].getName())) {
				ranking = i + 1;
			}
		}
		return ranking;
	}

	/** The kingdoms in their order of "tmd.tk", first to third, over the tab until 返回. */
	private void showKindomTop() {
		TopItem[] kindomTop = GameModel.getInstance().getModelDataRoot().getTopModelData().getKindomTop();
		ViewGroup v = (ViewGroup) GameMain.getInstance().getActivity().getLayoutInflater().inflate(R.layout.exam_topkindom, null);
		int[] rows = { R.id.examTopKindom_tvFirst, R.id.examTopKindom_tvSecond, R.id.examTopKindom_tvThird };
		String[] places = { "第一", "第二", "第三" };
		for (int i = 0; i < rows.length; i++) {
			// Missing or short data fills the remaining places with 无排名: with only two kingdoms
			// given, the third row reads "第三  无排名".
			TopItem k = kindomTop == null || i >= kindomTop.length ? null : kindomTop[i];
			text(v, rows[i], k == null ? places[i] + "  " + Strings.exam.$无排名$
					: places[i] + "  " + KindomDefine.getName(k.getKindomId()) + "  " + k.getScore());
		}
		v.findViewById(R.id.examTopKindom_btnBack).setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				// The popup is closed with null, leaving the ranking tab under it as it was.
				GameMain.getInstance().getGameStage().setPopupWindow(null, false);
			}
		});
		GameMain.getInstance().getGameStage().setPopupWindow(v, true);
	}

	/**
	 * The id must name a TextView under parent; any other view fails the cast.
	 */
	private static void text(View parent, int id, String text) {
		((TextView) parent.findViewById(id)).setText(text);
	}
}
