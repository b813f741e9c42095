/*
 * Feeds the standings ListView one row per StandingModelData, reusing row views through a ViewItem
 * holder. Each row shows the rank's name, level, required score, the general it unlocks for the
 * player's country and its other conditions; the player's own row is drawn in green. setDatas must
 * come before the list asks for rows, since getCount reads the array directly. Tapping a row's
 * general posts a main-thread message carrying that general's raw data.
 */
package com.pelmebex.sanguo.view.castle.standings;

import android.content.Context;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.model.playerInfo.GameStepDefine;
import com.pelmebex.sanguo.rawdata.GeneralRawDataMgr;
import com.pelmebex.sanguo.rawdata.common.GeneralRaw;
import com.pelmebex.sanguo.rawdata.common.OfficeRaw;

public class StandAdapter extends BaseAdapter {
	public LayoutInflater inflater = null;
	public StandingModelData[] datas = null;
	/**
	 * Row index of the player's own rank; -1 matches no row, so nothing is highlighted.
	 */
	public int position = -1;
	/**
	 * Index into each rank's per-country arrays; -1 makes every row show no general.
	 */
	public int country = -1;

	public StandAdapter(Context context) {
		inflater = LayoutInflater.from(context);
	}

	public void setMyselfPosition(int position) {
		this.position = position;
	}

	public void setDatas(StandingModelData[] datas) {
		this.datas = datas;
	}

	public void setCountry(int country) {
		this.country = country;
	}

	@Override
	public int getCount() {
		return datas.length;
	}

	@Override
	public Object getItem(int position) {
		return datas[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewItem viewItem = null;
		// A recycled row keeps its holder as the tag, so findViewById runs only when a row is
		// first created.
		if (convertView == null) {
			viewItem = new ViewItem();
			convertView = inflater.inflate(R.layout.castle_standings_lvitem,
					null);
			viewItem.standing_zw = (TextView) convertView
					.findViewById(R.id.standing_zw);
			viewItem.standing_dj = (TextView) convertView
					.findViewById(R.id.standing_dj);
			viewItem.standing_xhzj = (TextView) convertView
					.findViewById(R.id.standing_xhzj);
			viewItem.standing_hdwj = (TextView) convertView
					.findViewById(R.id.standing_hdwj);
			viewItem.standing_qttj = (TextView) convertView
					.findViewById(R.id.standing_qttj);
			convertView.setTag(viewItem);
		} else {
			viewItem = (ViewItem) convertView.getTag();
		}
		Log.i("jdoe", position+"");

		String name = datas[position].getName();
		int leverl = datas[position].getLevel();
		int standValue = datas[position].getRequireZhanJi();
		final String geners;
		GeneralRaw raw = null;
		// With no country, raw stays null, so the branches below take the no-general path.
		if (country == -1) {
			geners = "无";
		} else {
			geners = datas[position].getAddCanRecruitGeneralName()[country];
			// A raw id of -1 means this rank unlocks no general for the country, and no lookup is
			// made.
			if (datas[position].getAddCanRecruitGeneralRawId()[country] != -1) {
				raw = GeneralRawDataMgr.getInstance().getData(
						datas[position].getAddCanRecruitGeneralRawId()[country]);
			}
		}
		int require = datas[position].getRequireGuanZhi();
		int opencondition = datas[position].getOpencondition();
		final GeneralRaw genRaw = raw;
		// The required office level indexes the office table directly, so it must lie within that
		// table.
		OfficeRaw.OfficeLevelData officeRaw = OfficeRaw.getOfficeLevelDatas()[require];
		if (position == this.position) {

			viewItem.standing_zw.setText(Html.fromHtml("<font color='#32CD32'>"
					+ name + "</font>"));
			viewItem.standing_dj.setText(Html
					.fromHtml("<font color='#32CD32'>" + leverl + "</font>"));
			viewItem.standing_xhzj.setText(Html
					.fromHtml("<font color='#32CD32'>" + standValue
							+ "</font>"));
			if (genRaw != null && !geners.equals("")) {
				viewItem.standing_hdwj.setTextColor(genRaw.getGeneralColor());
				viewItem.standing_hdwj.setText(Html
						.fromHtml("<u>" + geners + "</u>"));
			} else {
				viewItem.standing_hdwj.setText(Html
						.fromHtml("<u><font color='#32CD32'>无</font></u>"));
			}
			// Row 0 overrides its condition and score cells, showing 无 and 0 whatever the data
			// holds.
			if (position == 0) {
				viewItem.standing_qttj.setText(Html
						.fromHtml("<font color='#32CD32'>无</font>"));
				viewItem.standing_xhzj.setText(Html
						.fromHtml("<font color='#32CD32'>0</font>"));
			} else {
				// %1s and %2s are minimum widths, not argument indexes; with office name N and
				// require 3 the text reads 官职:N(3级) followed by the map progress.
				viewItem.standing_qttj
						.setText(Html
								.fromHtml("<font color='#32CD32'>"
										+ String
												.format("官职:%1s级) 征战进度:%2s",
														officeRaw.getName()
																+ "(" + require,
														GameStepDefine
																.getCompletedMapName(opencondition))
										+ "</font>"));
			}
		} else {
			viewItem.standing_zw.setText(name);
			viewItem.standing_dj.setText(leverl + "");
			viewItem.standing_xhzj.setText(standValue + "");
			if (genRaw != null && !geners.equals("")) {
				viewItem.standing_hdwj.setTextColor(genRaw.getGeneralColor());
				viewItem.standing_hdwj.setText(Html
						.fromHtml("<u>" + geners + "</u>"));
			} else {
				viewItem.standing_hdwj.setText("无");
				// -1 is opaque white as an ARGB int, replacing a general's color a recycled row
				// may still carry.
				viewItem.standing_hdwj.setTextColor(-1);
			}
			if (position == 0) {
				viewItem.standing_qttj.setText("无");
				viewItem.standing_xhzj.setText("0");
			} else {
				viewItem.standing_qttj
						.setText(String.format("官职:%1s级) 征战进度:%2s",
								officeRaw.getName() + "(" + require,
								GameStepDefine
										.getCompletedMapName(opencondition)));
			}
		}

		// Read back from the cell, so the green HTML placeholder also yields 无 and a tap on it
		// sends nothing.
		final String gener = viewItem.standing_hdwj.getText().toString()
				.trim();
		// Set again on every bind, because a recycled row would otherwise keep the previous row's
		// general.
		viewItem.standing_hdwj.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				if (!gener.equals("无")) {
					GameMain.getInstance().sendMsgToMainThread(
							MessageFactory.creatMessage(
									-713,
									genRaw));
				}

			}
		});
		return convertView;
	}

	class ViewItem {
		public TextView standing_zw;
		public TextView standing_dj;
		public TextView standing_xhzj;
		public TextView standing_hdwj;
		public TextView standing_qttj;

	}
}
