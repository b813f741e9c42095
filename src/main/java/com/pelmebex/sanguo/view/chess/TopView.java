/*
 * Shows the year and all-time ranking boards, each with a list plus a bottom row for the local
 * player. Inflation builds the lists, adapters and the player's name and kingdom cells. Attaching
 * binds the inner processor and sends ranking request 5305. The 15305 reply fills both lists, the
 * player's rank and their two scores. Detaching unbinds everything, so replies that arrive later
 * no longer reach this view.
 */
package com.pelmebex.sanguo.view.chess;

import android.content.Context;
import android.graphics.Color;
import android.os.Message;
import android.util.AttributeSet;
import android.widget.ListView;
import android.widget.TextView;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.common.Common;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.world.KindomDefine;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.exam.TopAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;

// 排行榜
public class TopView extends GameViewBase<ITopView> implements ITopView {

	private static final String TAG = TopView.class.getSimpleName();

	/**
	 * Receives the 15305 reply; the manager binds it on attach and releases it on detach.
	 */
	private BindProcessor _bindProcessor;
	private BindManager _bindManager;

	ListView _lvTopYear = null;// 年榜列表
	ListView _lvTop = null;// 总榜列表

	/**
	 * The update methods clear and refill these same list instances, then notify their adapters,
	 * instead of replacing them.
	 */
	List<HashMap<String, String>> _listTopYear = null;// 年榜
	List<HashMap<String, String>> _listTop = null;// 总榜

	TopAdapter _adapterTopYear = null;// 适配器
	TopAdapter _adapterTop = null;// 适配器

	public TopView(Context context) {
		super(context);
		_bindProcessor = new BindProcessor();
		_bindManager = new BindManager(_bindProcessor);
	}

	public TopView(Context context, AttributeSet attrs) {
		super(context, attrs);
		_bindProcessor = new BindProcessor();
		_bindManager = new BindManager(_bindProcessor);
	}

	public TopView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		_bindProcessor = new BindProcessor();
		_bindManager = new BindManager(_bindProcessor);
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();

		// Binding happens before the request is sent, so the handler is registered by the time the
		// reply arrives.
		_bindManager.bindIBindableToData(_bindProcessor);
		_bindManager.bindIBindableToMessage(_bindProcessor);

		GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(5305), 15305);// 排行榜请求
	}

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();

		_bindManager.unbindAll();

	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();

		// The update methods rely on these lists and adapters, so inflation must finish before any
		// ranking reply is handled.
		_listTopYear = new ArrayList<HashMap<String, String>>();
		_adapterTopYear = new TopAdapter(getContext(), _listTopYear);// 排名
		_lvTopYear = (ListView) findViewById(R.id.chess_lvTopYear);// 区域ListView
		_lvTopYear.setAdapter(_adapterTopYear);

		_listTop = new ArrayList<HashMap<String, String>>();
		_adapterTop = new TopAdapter(getContext(), _listTop);// 排名
		_lvTop = (ListView) findViewById(R.id.chess_lvTop);// 区域ListView
		_lvTop.setAdapter(_adapterTop);

		TextView tvYear = (TextView) findViewById(R.id.chess_layTopYear).findViewById(R.id.examTopPlayer_tvYear);
		long currentServerTime = GameModel.getInstance().getModelDataRoot().getGameInfoModelData().getCurrentServerTime();
		// The year label is worked out from the current server time by Common.getGameYear.
		tvYear.setText(String.format("%1$s年", Common.getGameYear(currentServerTime)));// 年

		TextView tvKindName = (TextView) findViewById(R.id.chess_layTopYear).findViewById(R.id.examTopPlayer_tvTopName);// 排行榜类型
		tvKindName.setText("年榜");

		// 设置背景
		findViewById(R.id.chess_layBottomYear).setBackgroundResource(R.drawable.union_edittext);

		TextView tvTopYear_MyKindomName = (TextView) findViewById(R.id.chess_layBottomYear).findViewById(R.id.examTopPlayer_tvKindomName);// 国家
		tvTopYear_MyKindomName.setText(KindomDefine.getName(GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getKindomId()));
		// The player's kingdom id indexes KINDOM_COLOR directly, so it must be within that array's
		// bounds.
		tvTopYear_MyKindomName.setTextColor(Color.parseColor(TopAdapter.KINDOM_COLOR[GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getKindomId()]));

		TextView tvName1 = (TextView) findViewById(R.id.chess_layBottomYear).findViewById(R.id.examTopPlayer_tvName);// 玩家名称
		tvName1.setText(GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getNickName());

		TextView tvTopYearName2 = (TextView) findViewById(R.id.chess_layTop).findViewById(R.id.examTopPlayer_tvTopName);// 排行榜类型
		tvTopYearName2.setText("总榜");

		findViewById(R.id.chess_layBottom).setBackgroundResource(R.drawable.union_edittext);// 设置背景

		TextView tvTop_MyKindomName = (TextView) findViewById(R.id.chess_layBottom).findViewById(R.id.examTopPlayer_tvKindomName);// 国家
		tvTop_MyKindomName.setText(KindomDefine.getName(GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getKindomId()));
		tvTop_MyKindomName.setTextColor(Color.parseColor(TopAdapter.KINDOM_COLOR[GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getKindomId()]));

		TextView tvName2 = (TextView) findViewById(R.id.chess_layBottom).findViewById(R.id.examTopPlayer_tvName);// 玩家名称
		tvName2.setText(GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getNickName());

	}

	// 更新排行_年
	public void updateTopYear(JSONArray ja) {
		// The list is rebuilt from scratch on each reply; a ranking of -1 means the player's
		// nickname was not found.
		_listTopYear.clear();
		int ranking = -1;
		for (int i = 0; i < ja.length(); i++) {
			HashMap<String, String> item = new HashMap<String, String>();
			item.put("ranking", ja.optJSONObject(i).optString("rk"));// 排名
			item.put("name", ja.optJSONObject(i).optString("nn"));// 玩家名称
			item.put("kindomId", ja.optJSONObject(i).optString("kid"));// 阵营
			item.put("score", ja.optJSONObject(i).optString("sc"));// 积分

			_listTopYear.add(item);
			// The shown rank is the row position, not the "rk" field; a match at index 2 shows 3.
			// Matching is by nickname, so if names repeat, the last matching row wins.
			if (GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getNickName().equals(ja.optJSONObject(i).optString("nn"))) {
				ranking = i + 1;
			}
		}
		_adapterTopYear.notifyDataSetChanged();

		TextView tvRanking = (TextView) findViewById(R.id.chess_layBottomYear).findViewById(R.id.examTopPlayer_tvRanking);// 排名
		if (ranking != -1) {
			tvRanking.setText("" + ranking);
		} else {
			// Shown whenever no row matches the nickname, including when the array is empty.
			tvRanking.setText("未进榜");
		}

	}

	// 更新排行_总
	public void updateTop(JSONArray ja) {
		// Same rebuild as the year board, but for the all-time list and its own bottom row.
		_listTop.clear();
		int ranking = -1;
		for (int i = 0; i < ja.length(); i++) {
			HashMap<String, String> item = new HashMap<String, String>();
			item.put("ranking", ja.optJSONObject(i).optString("rk"));// 排名
			item.put("name", ja.optJSONObject(i).optString("nn"));// 玩家名称
			item.put("kindomId", ja.optJSONObject(i).optString("kid"));// 阵营
			item.put("score", ja.optJSONObject(i).optString("sc"));// 积分

			_listTop.add(item);
			if (GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getNickName().equals(ja.optJSONObject(i).optString("nn"))) {
				ranking = i + 1;
			}
		}
		_adapterTop.notifyDataSetChanged();

		TextView tvRanking = (TextView) findViewById(R.id.chess_layBottom).findViewById(R.id.examTopPlayer_tvRanking);// 排名
		if (ranking != -1) {
			tvRanking.setText("" + ranking);
		} else {
			tvRanking.setText("未进榜");
		}

	}

	// 更新排行_年榜_我的积分
	public void updateTopYearOfMyScore(int newValue) {
		// Filled from the reply's "sc" value, independently of whether the player appears in the
		// list.
		TextView tvTopYear_MyScore = (TextView) findViewById(R.id.chess_layBottomYear).findViewById(R.id.examTopPlayer_tvScore);// 积分
		tvTopYear_MyScore.setText("" + newValue);
	}

	// 更新排行_总榜_我的积分
	public void updateTopOfMyScore(int newValue) {
		// Filled from the reply's "scm" value for the all-time board.
		TextView tvTopYear_MyScore = (TextView) findViewById(R.id.chess_layBottom).findViewById(R.id.examTopPlayer_tvScore);// 积分
		tvTopYear_MyScore.setText("" + newValue);
	}

	private class BindProcessor implements IBindable {

		@Override
		public boolean isBindValid() {
			// Always reports valid, so the binding stays active until unbindAll runs on detach.
			return true;
		}

		@BindToMessage(15305)
		public void receive_chess_top_resp(Message msg) {
			if (Log.enable) {
				Log.e(TAG, "receive_chess_top_resp");
			}
			// Index 0 holds the result code; index 1 holds an object with arrays "y" and "h" and
			// scores "sc" and "scm". A non-zero result leaves every view unchanged.
			JSONArray ja = (JSONArray) msg.obj;
			int result = ja.optInt(0);// 结果码
			if (result == 0) {
				JSONArray y = ja.optJSONObject(1).optJSONArray("y");
				JSONArray h = ja.optJSONObject(1).optJSONArray("h");
				updateTopYear(y);
				updateTop(h);
				updateTopYearOfMyScore(ja.optJSONObject(1).optInt("sc"));// 年榜积分
				updateTopOfMyScore(ja.optJSONObject(1).optInt("scm"));// 总榜积分
			}
		}
	}

}
