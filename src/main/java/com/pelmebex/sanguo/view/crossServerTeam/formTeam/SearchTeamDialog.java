/*
 * Lets the player look up a team either by player name or by rank. A two-button radio group picks
 * the mode, and one text field serves each mode. The confirm button checks the field for the
 * chosen mode and sends request 7811 with reply 17811. All wiring happens in onFinishInflate;
 * cancel hands control to the FormTeamView given through setParent, which must be set first.
 */
package com.pelmebex.sanguo.view.crossServerTeam.formTeam;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.Common;
import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.common.ToastMgr;

/**
 * @className: SearchTeamDialog
 * @description: 查找队伍 对话框
 */
public class SearchTeamDialog extends GameViewBase<ISearchTeamDialog> {

	private RadioGroup searchTeamCondition = null;
	private RadioButton searchTeamRb1 = null;
	private RadioButton searchTeamRb2 = null;
	private EditText searchTeamInputPlayer = null;
	private EditText searchTeamInputRank = null;
	private Button searchTeamConfirm = null;
	private Button searchTeamCancel = null;

	private FormTeamView formTeamView = null;

	public SearchTeamDialog(Context context) {
		super(context);
	}

	public SearchTeamDialog(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public SearchTeamDialog(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();

		searchTeamCondition = (RadioGroup) findViewById(R.id.search_team_condition);
		searchTeamInputPlayer = (EditText) findViewById(R.id.search_team_input_player);
		searchTeamInputRank = (EditText) findViewById(R.id.search_team_input_rank);
		searchTeamConfirm = (Button) findViewById(R.id.search_team_confirm);
		searchTeamCancel = (Button) findViewById(R.id.search_team_cancel);

		// Child 0 is the player-name mode and child 1 the rank mode; confirm relies on this same
		// order.
		searchTeamRb1 = (RadioButton) searchTeamCondition.getChildAt(0);
		searchTeamRb2 = (RadioButton) searchTeamCondition.getChildAt(1);

		// Searching by player name is selected by default.
		searchTeamCondition.check(((RadioButton) searchTeamCondition.getChildAt(0)).getId());

		// On displays larger than 1920x1080, Common replaces the radio buttons' compound
		// drawables.
		if (ClientConfig.isOver1920X1080()) {
			Common.setCompoundDrawables(((RadioButton) searchTeamCondition.getChildAt(0)));// 设置单选框资源
			Common.setCompoundDrawables(((RadioButton) searchTeamCondition.getChildAt(1)));// 设置单选框资源
		}

		searchTeamRb1.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Choosing name mode empties the rank field, and the checked states are set by
				// hand after clearing the group.
				searchTeamInputRank.setText("");
				searchTeamCondition.clearCheck();
				searchTeamRb1.setChecked(true);
				searchTeamRb2.setChecked(false);
			}
		});

		searchTeamRb2.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				searchTeamInputPlayer.setText("");
				searchTeamRb1.setChecked(false);
				searchTeamRb2.setChecked(true);
			}
		});

		searchTeamCondition.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkId) {
			}
		});

		searchTeamConfirm.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// If no button is checked, index stays -1, neither branch below runs and confirm
				// does nothing. The loop keeps the last checked child.
				int index = -1;
				for (int i = 0; i < searchTeamCondition.getChildCount(); i++) {
					RadioButton rb = (RadioButton) searchTeamCondition.getChildAt(i);
					if (rb.isChecked()) {
						index = i;
					}
				}

				String playerName = searchTeamInputPlayer.getText().toString();
				String rankStr = searchTeamInputRank.getText().toString();

				if (index == 0) {
					// 按玩家名查找
					if (!playerName.equals("")) {
						// A name search sends -1 in the rank position along with the typed name.
						GameMain.getInstance().sendMsgToServer(
								ProtocolDefine.makeProtocolMsg(7811, -1,
										playerName), 17811);
					}
					else {
						ToastMgr.getInstance().showToast("未填写玩家名");
					}
				}
				else if (index == 1) {
					// 按排名查找
					if (!rankStr.equals("")) {
						// Longer rank text such as "12345" is refused with a toast. Otherwise the
						// text is parsed, so "0042" sends rank 42 with an empty name.
						if (rankStr.length() > 4) {
							ToastMgr.getInstance().showToast("排名最长4位数");
						}
						else {
							GameMain.getInstance().sendMsgToServer(
									ProtocolDefine.makeProtocolMsg(7811,
											Integer.parseInt(rankStr), ""), 17811);
						}
					}
					else {
						ToastMgr.getInstance().showToast("未填写群英会排名");
					}
				}
			}
		});

		searchTeamCancel.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Closing is delegated to the parent view given through setParent.
				formTeamView.closeSearchTeamDialog();
			}
		});
	}

	/** 设置父视图 */
	public void setParent(FormTeamView team) {
		this.formTeamView = team;
	}
}
