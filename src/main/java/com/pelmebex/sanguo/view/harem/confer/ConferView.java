/*
 * onFinishInflate finds the widgets and builds the list from the model, and only then attaches a
 * ConferController, so a selection already exists when the controller first sees the view.
 * showConferList reloads the formation and the sorted girls, rebuilds one text row per girl,
 * selects the first one, and joins the names of the active combinations. formation is shared state
 * that seatOf reads, so row labels and the seat label follow the last reload. Every selection goes
 * through select, which refreshes name, seat and the bind button label.
 */
package com.pelmebex.sanguo.view.harem.confer;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.showgirl.ShowGirl;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.harem.ShowGirlUtil;

import java.util.List;

/**
 * Harem confer tab: the girls of the model with the seat each holds in the formation (fm), the
 * combinations the formation activates, and the show and bind buttons of the selected girl.
 */
public class ConferView extends GameViewBase<IConferView> implements IConferView {

	/** Seat names by formation index. */
	private static final String[] SEATS = new String[]{"王后", "贵妃", "贵嫔", "才人", "宫人"};

	private LinearLayout conferList = null;
	private TextView conferNum = null;
	private TextView conferName = null;
	private TextView conferType = null;
	private TextView conferActiveGroup = null;
	private Button conferShow = null;
	private Button conferBind = null;
	private ShowGirl currentShowGirl = null;
	/**
	 * Girl ids by seat index, taken from the model at the last showConferList; when it is null no
	 * seat is shown.
	 */
	private int[] formation;

	public ConferView(Context context) {
		super(context);
	}

	public ConferView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ConferView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		conferList = (LinearLayout) findViewById(R.id.showgirlConfer_llList);
		conferNum = (TextView) findViewById(R.id.showgirlConfer_tvNum);
		conferName = (TextView) findViewById(R.id.showgirlConfer_tvName);
		conferType = (TextView) findViewById(R.id.showgirlConfer_tvType);
		conferActiveGroup = (TextView) findViewById(R.id.showgirlConfer_tvActiveGroup);
		conferShow = (Button) findViewById(R.id.showgirlConfer_btnShow);
		conferBind = (Button) findViewById(R.id.showgirlConfer_btnBind);
		showConferList();
		setController(new ConferController(this));
	}

	public void setOnShowClickListener(View.OnClickListener onClickListener) {
		conferShow.setOnClickListener(onClickListener);
	}

	public void setOnBindClickListener(View.OnClickListener onClickListener) {
		conferBind.setOnClickListener(onClickListener);
	}

	/** Asks the server for the harem cards again (14600 refreshes list and formation). */
	public void requestUpdateFormation() {
		// This only sends the request; nothing here redraws the list until showConferList runs
		// again.
		GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(4600), 14600);
	}

	/** Seat of the selected girl in the formation; empty when she holds none. */
	public String getConferShowgirlType() {
		return currentShowGirl == null ? "" : seatOf(currentShowGirl.getId());
	}

	public String getConferShowgirlName() {
		return currentShowGirl == null ? "" : currentShowGirl.getShowGirlRaw().getName();
	}

	public ShowGirl getCurrentShowGirl() {
		return currentShowGirl;
	}

	/** Reads the selected girl again from the model and names the bind button after her state. */
	public void refreshBindState() {
		// Reading the girl again by id picks up a bind state the model changed after she was
		// selected; if the id is no longer found, the old object is kept.
		if (currentShowGirl != null) {
			ShowGirl showGirl = GameModel.getInstance().getModelDataRoot().getShowGirlModelData()
					.getShowGirl(currentShowGirl.getId());
			if (showGirl != null) {
				currentShowGirl = showGirl;
			}
		}
		// With nothing selected, isBindClick is true, so the button offers to bind.
		conferBind.setText(isBindClick() ? "绑定" : "解绑");
	}

	/** True when the bind button binds (the selected girl is not bound yet). */
	public boolean isBindClick() {
		return currentShowGirl == null || !currentShowGirl.isBind();
	}

	public void showConferList() {
		formation = GameModel.getInstance().getModelDataRoot().getShowGirlModelData().getFormation();
		List<ShowGirl> showGirls = ShowGirlUtil.conferSort();
		// The count is shown against a fixed 80; for example, 12 girls show as 12/80.
		conferNum.setText(showGirls.size() + "/" + "80");
		conferList.removeAllViews();
		// Cleared so that the first girl in the loop becomes the selection; an empty list falls
		// through to select(null).
		currentShowGirl = null;
		for (final ShowGirl showGirl : showGirls) {
			TextView item = new TextView(getContext());
			String seat = seatOf(showGirl.getId());
			// The colour name goes through Html.fromHtml, so it can carry markup; the seat is
			// added only when she holds one, as in "name Lv.5 王后".
			item.setText(Html.fromHtml(showGirl.getShowGirlRaw().getColorName() + " Lv." + showGirl.getLevel()
					+ (seat.length() > 0 ? " " + seat : "")));
			item.setOnClickListener(new OnClickListener() {

				public void onClick(View v) {
					select(showGirl);
				}
			});
			conferList.addView(item);
			if (currentShowGirl == null) {
				select(showGirl);
			}
		}
		if (currentShowGirl == null) {
			// With no girls this clears the name and seat labels and sets the bind button to bind.
			select(null);
		}
		StringBuilder groups = new StringBuilder();
		if (formation != null) {
			for (ActiveGroup activeGroup : ShowGirlUtil.getActiveGroup(formation)) {
				// Names are joined with two spaces, with none before the first.
				groups.append(groups.length() > 0 ? "  " : "")
						.append(activeGroup.showGirl.getShowGirlRaw().getComineNameArray()[activeGroup.id]);
			}
		}
		conferActiveGroup.setText(groups.toString());
	}

	private String seatOf(int showGirlId) {
		if (formation != null) {
			// The loop is bounded by both lengths, so seats past the fifth get no name, and the
			// first matching seat wins.
			for (int i = 0; i < formation.length && i < SEATS.length; i++) {
				if (formation[i] == showGirlId) {
					return SEATS[i];
				}
			}
		}
		return "";
	}

	private void select(ShowGirl showGirl) {
		// The field is set first because the label getters and refreshBindState read it.
		currentShowGirl = showGirl;
		conferName.setText(getConferShowgirlName());
		conferType.setText(getConferShowgirlType());
		refreshBindState();
	}
}
