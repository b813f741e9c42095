/*
 * Supplies list rows that describe rewards other players won, one row per String[] in the array
 * given to the constructor, shown in reverse order. Each row is read as column 0 way index, column
 * 1 player name, column 2 reward type and column 3 item id or amount. getView turns these into
 * HTML text for three TextViews kept in a view-holder tag. Tapping a name sends request 407 with
 * that name to the server.
 */
package com.pelmebex.sanguo.view.tour;

import android.content.Context;
import android.text.Html;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.rawdata.BadgeRawDataMgr;
import com.pelmebex.sanguo.rawdata.EquipmentRawDataMgr;
import com.pelmebex.sanguo.rawdata.GeneralRawDataMgr;
import com.pelmebex.sanguo.rawdata.ShowGirlRawDataMgr;
import com.pelmebex.sanguo.view.cruise.CruiseUtils;
import com.pelmebex.sanguo.view.union.UnionSet;

public class OtherPlayerRewardAdapter extends BaseAdapter {
	/**
	 * Indexed by the number parsed from column 0 of a row: 0 selects the first label and 1 the
	 * second.
	 */
	String tourWayArray[] = { "游历", "考古" };
	private LayoutInflater _inflater;
	private String[][] otherPlayerRewardInfoArray;

	public OtherPlayerRewardAdapter(Context cxt,
			String[][] otherPlayerRewardInfoArray) {
		this.otherPlayerRewardInfoArray = otherPlayerRewardInfoArray;
		_inflater = LayoutInflater.from(cxt);
	}

	@Override
	public int getCount() {
		// A null array counts as an empty list rather than failing.
		return otherPlayerRewardInfoArray == null ? 0
				: otherPlayerRewardInfoArray.length;
	}

	@Override
	public Object getItem(int id) {
		return otherPlayerRewardInfoArray == null ? null
				: otherPlayerRewardInfoArray[id];
	}

	@Override
	public long getItemId(int id) {
		return id;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		OtherPlayerRewardItemView otherPlayerRewardItemView;
		// Inflates and looks up the three TextViews only for a new row; a recycled row reuses the
		// holder stored in its tag.
		if (convertView == null) {
			otherPlayerRewardItemView = new OtherPlayerRewardItemView();
			convertView = _inflater.inflate(R.layout.other_player_reward_item,
					null);
			otherPlayerRewardItemView.playerNameTv = (TextView) convertView
					.findViewById(R.id.tour_otherPlayerRewardItemPlayerName);
			otherPlayerRewardItemView.getWayTV = (TextView) convertView
					.findViewById(R.id.tour_otherPlayerRewardItemGetWay);
			otherPlayerRewardItemView.getRewardTv = (TextView) convertView
					.findViewById(R.id.tour_otherPlayerRewardItemGetReward);
			convertView.setTag(otherPlayerRewardItemView);
		} else {
			otherPlayerRewardItemView = (OtherPlayerRewardItemView) convertView
					.getTag();
		}

		// Sizes are changed only under this flag: sp units in high-definition mode, raw pixels
		// otherwise.
		if (UnionSet.isVietnamVersion) {
			if (ClientConfig.isHighDefinitionMode()) {
				otherPlayerRewardItemView.playerNameTv.setTextSize(
						TypedValue.COMPLEX_UNIT_SP, 7f);
				otherPlayerRewardItemView.getWayTV.setTextSize(
						TypedValue.COMPLEX_UNIT_SP, 7f);
				otherPlayerRewardItemView.getRewardTv.setTextSize(
						TypedValue.COMPLEX_UNIT_SP, 7f);
			} else {
				otherPlayerRewardItemView.playerNameTv.setTextSize(
						TypedValue.COMPLEX_UNIT_PX, 10f);
				otherPlayerRewardItemView.getWayTV.setTextSize(
						TypedValue.COMPLEX_UNIT_PX, 10f);
				otherPlayerRewardItemView.getRewardTv.setTextSize(
						TypedValue.COMPLEX_UNIT_PX, 10f);
			}

		}
		// Reverses the order: with 5 rows, position 0 shows row 4 and position 4 shows row 0.
		int index = otherPlayerRewardInfoArray.length - 1 - position;
		otherPlayerRewardItemView.playerNameTv.setText(Html.fromHtml("<u>"
				+ otherPlayerRewardInfoArray[index][1] + "</u>"));
		int getWayIndex = Integer
				.parseInt(otherPlayerRewardInfoArray[index][0]);
		// The label is placed in a fixed phrase, which is then rendered through Html.fromHtml like
		// the other fields.
		String getWay = String.format(" 通过%s获得了", tourWayArray[getWayIndex]);
		otherPlayerRewardItemView.getWayTV.setText(Html.fromHtml(getWay));
		int rewardType = Integer
				.parseInt(otherPlayerRewardInfoArray[index][2]);
		// For types 1, 2, 10 and 22 this is an id looked up in a raw-data manager; for the other
		// types it is an amount put straight into the text.
		int rewardItemId = Integer
				.parseInt(otherPlayerRewardInfoArray[index][3]);
		String name = "";
		switch (rewardType) {
		case 1:
			name = GeneralRawDataMgr.getInstance().getData(rewardItemId)
					.getName();
			break;
		case 2:
			String eqName = EquipmentRawDataMgr.getInstance()
					.getData(rewardItemId).getName();
			int eqColor = EquipmentRawDataMgr.getInstance()
					.getData(rewardItemId).getColor();
			// Equipment names are wrapped according to the item's color, so its text can carry
			// markup for fromHtml.
			name = CruiseUtils.getColorName(eqColor, eqName);

			break;
		case 3:
			name = String.format("%s银币", rewardItemId);
			break;
		case 4:
			// Gold is wrapped in a font tag so it shows colored once passed through fromHtml.
			name = "<font color = '#f5ec02'>"+String.format("%s金币", rewardItemId)+"</font>";
			break;
		case 5:
			name = String.format("%s军功", rewardItemId);
			break;
		case 6:
			name = String.format("%s军令", rewardItemId);
			break;
		case 7:
			name = String.format("%s威望", rewardItemId);
			break;
		case 8:
			name = String.format("%s魂石", rewardItemId);
			break;
		case 9:
			name = String.format("%s级战魂", rewardItemId);
			break;
		case 10:
			name = ShowGirlRawDataMgr.getInstance().getData(rewardItemId).getColorName();
			break;
		case 11:
			name = String.format("<font color = '#f36701'>仕女图%s张</font>", rewardItemId);
			break;
		case 12:
			name = String.format("%s荣誉", rewardItemId);
			break;
		case 13:
			name = String.format("%s战绩", rewardItemId);
			break;
		case 14:
			name = String.format("%s蓝命魂", rewardItemId);
			break;
		case 15:
			name = String.format("%s紫命魂", rewardItemId);
			break;
		case 16:
			name = rewardItemId + "兽羽";
			break;
		case 17:
			name = rewardItemId + "珠贝";
			break;
		case 18:
			name = rewardItemId + "森木";
			break;
		case 19:
			name = rewardItemId + "美玉";
			break;
		case 20:
			name = rewardItemId + "赤铜";
			break;
		case 21:
			name = rewardItemId + "神武点";
			break;
		case 22:
			name = BadgeRawDataMgr.getInstance().getData(rewardItemId).getColorName();
			break;
		case 23:
			name = rewardItemId + "徽章碎片";
			break;
		case 25:
			name = String.format("<font color = '#f36701'>高级图%s张</font>", rewardItemId);
			break;
		case 26:
			name = rewardItemId + "军团功勋";
			break;
		case 27:
			name = rewardItemId + "天下币";
			break;
		case 28:
			name = rewardItemId + "炼阵石";
			break;
		// Has no break and falls into default, which only breaks, so the name set here is kept.
		case 29:
			name = rewardItemId + "金券";
		// Any type without a case, such as 24, leaves name empty, so the reward text shows blank.
		default:
			break;
		}
		otherPlayerRewardItemView.getRewardTv.setText(Html.fromHtml(name));
		// Read back after fromHtml has rendered the underline markup, so nickName holds the plain
		// player name.
		final String nickName = otherPlayerRewardItemView.playerNameTv.getText().toString();
		otherPlayerRewardItemView.playerNameTv
				.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// 与服务器交互取得其他玩家的信息
						GameMain.getInstance().sendMsgToServerCheckWaiting(ProtocolDefine.makeProtocolMsg(407, nickName),
								10403);

					}
				});
		return convertView;
	}

	public final class OtherPlayerRewardItemView {
		public TextView playerNameTv;
		public TextView getWayTV;
		public TextView getRewardTv;
	}

}
