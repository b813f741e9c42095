/*
 * Backs the team member list, where each row is a string map read by the keys captainId, kindomId,
 * name, level, ranking and isCaptain. getView fills each row, colours the viewer's own name, and
 * shows the move buttons and background only on the row stored by updateSelectPos. Clicking a move
 * button posts -6201 or -6202 with the row position to the main thread, then -6203. The
 * controller's handlers for those messages call playerUpOne, playerUpTen and setBtnStatus(0).
 */
package com.pelmebex.sanguo.view.battleNetTeam;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.view.common.ToastMgr;

import java.util.HashMap;
import java.util.List;

public class ExchangeCompetitionOrderAdapter extends BaseAdapter {
	private List<HashMap<String, String>> data;
	private LayoutInflater _inflater;
	/**
	 * -1 means no row is selected, since positions start at 0 and never match it.
	 */
	private int curPos = -1;
	
	/**
	 * The list is held by reference, so getCount and getView see later changes to it when the rows
	 * are next drawn.
	 */
	public ExchangeCompetitionOrderAdapter(List<HashMap<String, String>> list, Context context) {
		data = list;
		_inflater = LayoutInflater.from(context);
	}
	
	/**
	 * Only stores the position, and the buttons appear on that row the next time getView runs for
	 * it.
	 */
	public void updateSelectPos(int pos) {
		curPos = pos;
	}

	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public Object getItem(int arg0) {
		return data.get(arg0);
	}

	@Override
	public long getItemId(int id) {
		// A row's id is simply its position.
		return id;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		// Views are inflated and looked up once, then cached in the tag for reuse. A recycled view
		// keeps the previous row's state, so every view below is set again on each call.
		if (convertView == null) {
			viewHolder = new ViewHolder();
			convertView = _inflater.inflate(R.layout.battlenetteam_exchangecompetitionorderitem, null);

			viewHolder.backImg = (ImageView)convertView.findViewById(R.id.battleNetTeam_exchangeOrderItemBackgroundImg);
			viewHolder.number = (TextView) convertView.findViewById(R.id.battleNetTeam_exchangeOrderItemNumberTv);
			viewHolder.captainFlagImg = (ImageView) convertView.findViewById(R.id.battleNetTeam_exchangeOrderItemcCaptainFlagImg);
			viewHolder.name = (TextView) convertView.findViewById(R.id.battleNetTeam_exchangeOrderItemNameTv);
			viewHolder.level = (TextView) convertView.findViewById(R.id.battleNetTeam_exchangeOrderItemLevelTv);
			viewHolder.country = (TextView) convertView.findViewById(R.id.battleNetTeam_exchangeOrderItemCountryTv);
			viewHolder.ranking = (TextView) convertView.findViewById(R.id.battleNetTeam_exchangeOrderItemRankingTv);
			viewHolder.upOneImg = (Button) convertView.findViewById(R.id.battleNetTeam_exchangeOrderItemUpOneBtn);
			viewHolder.upTenImg = (Button) convertView.findViewById(R.id.battleNetTeam_exchangeOrderItemUpTenBtn);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		
		int myId = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getPlayerId();
		String myName = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getNickName();
		// Integer.parseInt throws if captainId is absent or not a number. The flag is true when
		// the viewer's player id equals this row's captainId.
		boolean IamCaption = myId == Integer.parseInt(data.get(position).get("captainId")) ? true : false;
		// Rows are numbered from 1, so position 0 shows "1".
		String number = (position + 1) + "";
		int kindomId = Integer.parseInt(data.get(position).get("kindomId"));
		String name = data.get(position).get("name");
		String level = data.get(position).get("level");
		String ranking = data.get(position).get("ranking");
		// Boolean.parseBoolean gives false for null or any text other than "true", ignoring case.
		boolean thisPlayerIsCaptain = Boolean.parseBoolean(data.get(position).get("isCaptain"));
		
		viewHolder.number.setText(number);
		viewHolder.captainFlagImg.setVisibility(thisPlayerIsCaptain ? View.VISIBLE : View.INVISIBLE);
		viewHolder.name.setText(name);
		viewHolder.level.setText(level);
		viewHolder.ranking.setText(ranking);
		
		// The viewer's row is found by nickname, not by player id.
		if(myName.equals(name)) {
			viewHolder.name.setTextColor(Color.parseColor("#215e21"));
		} else {
			viewHolder.name.setTextColor(Color.parseColor("#fffbcc"));
		}
		
		if(curPos == position) {
			viewHolder.upOneImg.setVisibility(View.VISIBLE);
			viewHolder.upTenImg.setVisibility(View.VISIBLE);
			viewHolder.backImg.setVisibility(View.VISIBLE);
		} else {
			viewHolder.upOneImg.setVisibility(View.GONE);
			viewHolder.upTenImg.setVisibility(View.GONE);
			viewHolder.backImg.setVisibility(View.GONE);
		}
		
		// These checks run after the selection branch and override it. On the first ten rows the
		// up-ten button is INVISIBLE, and the first row also hides up-one. For example, selected
		// position 4 shows only up-one, and position 0 shows neither. Unselected rows in that
		// range change from GONE to INVISIBLE and keep the buttons' space.
		if(position < 10) {
			viewHolder.upTenImg.setVisibility(View.INVISIBLE);
		}
		
		if(position < 1) {
			viewHolder.upOneImg.setVisibility(View.INVISIBLE);
		}
		
		// Each kindomId from 0 to 2 gets a fixed label and colour. Any other id falls to the
		// default.
		switch (kindomId) {
			case 0:
				viewHolder.country.setTextColor(Color.parseColor("#4e5dd7"));
				viewHolder.country.setText("魏");
				break;
			case 1:
				viewHolder.country.setTextColor(Color.parseColor("#61a83c"));
				viewHolder.country.setText("蜀");
				break;
			case 2:
				viewHolder.country.setTextColor(Color.parseColor("#d55439"));
				viewHolder.country.setText("吴");
				break;
			default:
				viewHolder.country.setText("无");
				viewHolder.country.setTextColor(Color.parseColor("#fffbcc"));
				break;
		}
		
		// 只有队长才能调整出场顺序
		final boolean z = IamCaption;
		viewHolder.upOneImg.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				if(z) {
					// -6201 reaches the controller's handler, which calls playerUpOne(position).
					// The following -6203 then makes it call setBtnStatus(0).
					GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-6201, Integer.valueOf(position)));
					GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-6203));
				} else {
					ToastMgr.getInstance().showToast("只有队长才能更改出场顺序");
				}
			}
		});
		
		viewHolder.upTenImg.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				if(z) {
					// Same sequence as up-one, with -6202 leading to playerUpTen(position).
					GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-6202, Integer.valueOf(position)));
					GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-6203));
				} else {
					ToastMgr.getInstance().showToast("只有队长才能更改出场顺序");
				}
			}
		});
		
		return convertView;
	}

	/**
	 * The fields are filled once when the row is inflated and reused for every later row drawn in
	 * that view.
	 */
	public final class ViewHolder {
		public ImageView backImg = null;
		public TextView number = null;
		public ImageView captainFlagImg = null;
		public TextView name = null;
		public TextView level = null;
		public TextView country = null;
		public TextView ranking = null;
		public Button upOneImg = null;
		public Button upTenImg = null;
	}
}
