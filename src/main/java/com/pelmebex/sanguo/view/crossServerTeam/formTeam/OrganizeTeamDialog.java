/*
 * Shows the player's own cross-server team in three head, name and button slots, and sends the
 * team requests those slots trigger. After inflation all slots share one click listener, and
 * loadFormTeamSelfInfo stores the team data and decides which heads and buttons show for a
 * confirmed team, the leader or a plain member. The listener reads member names from that stored
 * data by slot index. So loadFormTeamSelfInfo must run before a head is tapped, and setParent must
 * run before close is tapped.
 */
package com.pelmebex.sanguo.view.crossServerTeam.formTeam;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.crossServerTeam.FormTeamSelfInfoModelData;
import com.pelmebex.sanguo.rawdata.GeneralHeadImageMgr;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.crossServerTeam.CrossServerTeamUtil;

/**
 * @className: OrganizeTeamDialog
 * @description: 组建队伍 对话框
 */
public class OrganizeTeamDialog extends GameViewBase<IOrganizeTeamDialog> {

	private ImageView organizeTeamHead1 = null;
	private ImageView organizeTeamHead2 = null;
	private ImageView organizeTeamHead3 = null;
	private TextView organizeTeamName1 = null;
	private TextView organizeTeamName2 = null;
	private TextView organizeTeamName3 = null;
	private Button organizeTeamBtn1 = null;
	private Button organizeTeamBtn2 = null;
	private Button organizeTeamBtn3 = null;
	private ImageButton organizeTeamClose = null;

	private FormTeamView formTeamView = null;

	/**
	 * Team passed to the last loadFormTeamSelfInfo call; the click listener takes member names
	 * from it by slot.
	 */
	private FormTeamSelfInfoModelData selfInfoModelData = null;
	/**
	 * Index-aligned with organizeTeamNames and with the member, head and name lists of the team
	 * data: slot i shows member i.
	 */
	private ImageView[] organizeTeamHeads = null;
	private TextView[] organizeTeamNames = null;

	public OrganizeTeamDialog(Context context) {
		super(context);
	}

	public OrganizeTeamDialog(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public OrganizeTeamDialog(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// Child views only exist once inflation is finished, so lookups and listener wiring happen
		// here rather than in a constructor.
		initViews();
	}

	private void initViews() {
		organizeTeamHead1 = (ImageView) findViewById(R.id.organize_team_head1);
		organizeTeamHead2 = (ImageView) findViewById(R.id.organize_team_head2);
		organizeTeamHead3 = (ImageView) findViewById(R.id.organize_team_head3);
		organizeTeamName1 = (TextView) findViewById(R.id.organize_team_name1);
		organizeTeamName2 = (TextView) findViewById(R.id.organize_team_name2);
		organizeTeamName3 = (TextView) findViewById(R.id.organize_team_name3);
		organizeTeamBtn1 = (Button) findViewById(R.id.organize_team_btn1);
		organizeTeamBtn2 = (Button) findViewById(R.id.organize_team_btn2);
		organizeTeamBtn3 = (Button) findViewById(R.id.organize_team_btn3);
		organizeTeamClose = (ImageButton) findViewById(R.id.organize_team_close);

		// One listener serves every clickable child and tells them apart by view id.
		ClickListener clickListener = new ClickListener();
		organizeTeamHead1.setOnClickListener(clickListener);
		organizeTeamHead2.setOnClickListener(clickListener);
		organizeTeamHead3.setOnClickListener(clickListener);
		organizeTeamBtn1.setOnClickListener(clickListener);
		organizeTeamBtn2.setOnClickListener(clickListener);
		organizeTeamBtn3.setOnClickListener(clickListener);
		organizeTeamClose.setOnClickListener(clickListener);

		organizeTeamHeads = new ImageView[3];
		organizeTeamNames = new TextView[3];
		organizeTeamHeads[0] = organizeTeamHead1;
		organizeTeamHeads[1] = organizeTeamHead2;
		organizeTeamHeads[2] = organizeTeamHead3;
		organizeTeamNames[0] = organizeTeamName1;
		organizeTeamNames[1] = organizeTeamName2;
		organizeTeamNames[2] = organizeTeamName3;
	}

	/** 设置父视图 */
	public void setParent(FormTeamView team) {
		this.formTeamView = team;
	}

	/** 加载自己的队伍信息 */
	public void loadFormTeamSelfInfo(FormTeamSelfInfoModelData selfInfo) {
		this.selfInfoModelData = selfInfo;

		// 刷新对话框
		organizeTeamHead2.setVisibility(View.GONE);
		organizeTeamHead3.setVisibility(View.GONE);

		// 队伍已确认则不显示按钮；否则队长显示解散和踢人按钮，队员不显示按钮
		if (GameModel.getInstance().getModelDataRoot().getFormTeamSelfInfoModelData().isConfirmed()) {
			// 隐藏按钮
			organizeTeamBtn1.setVisibility(View.GONE);
			organizeTeamBtn2.setVisibility(View.GONE);
			organizeTeamBtn3.setVisibility(View.GONE);
			// 显示队员头像
			organizeTeamHead2.setVisibility(View.VISIBLE);
			organizeTeamHead3.setVisibility(View.VISIBLE);
		}
		else {
			// Slot 0 holds the leader, so the player is leader when the first member id equals
			// their own id. The leader always gets the dismiss button and gets a kick button only
			// beside occupied slots. For example, memberCount 2 shows head 2 and button 2 but
			// leaves button 3 hidden.
			if (selfInfo.getMemberList()[0] == GameModel.getInstance().getModelDataRoot().getPlayerInfoData()
					.getPlayerId()) {
				organizeTeamBtn1.setVisibility(View.VISIBLE);
				organizeTeamBtn2.setVisibility(View.GONE);
				organizeTeamBtn3.setVisibility(View.GONE);
				if (selfInfo.getMemberCount() == 2) {
					organizeTeamHead2.setVisibility(View.VISIBLE);
					organizeTeamBtn2.setVisibility(View.VISIBLE);
				}
				else if (selfInfo.getMemberCount() == 3) {
					organizeTeamHead2.setVisibility(View.VISIBLE);
					organizeTeamHead3.setVisibility(View.VISIBLE);
					organizeTeamBtn2.setVisibility(View.VISIBLE);
					organizeTeamBtn3.setVisibility(View.VISIBLE);
				}
			}
			else {
				// 隐藏按钮
				if (selfInfo.getMemberCount() == 2) {
					// A non-leader sees the occupied heads only, with no buttons.
					organizeTeamHead2.setVisibility(View.VISIBLE);
				}
				else if (selfInfo.getMemberCount() == 3) {
					organizeTeamHead2.setVisibility(View.VISIBLE);
					organizeTeamHead3.setVisibility(View.VISIBLE);
				}
				organizeTeamBtn1.setVisibility(View.GONE);
				organizeTeamBtn2.setVisibility(View.GONE);
				organizeTeamBtn3.setVisibility(View.GONE);
			}
		}

		// 加载头像和名字
		for (int i = 0; i < organizeTeamNames.length; i++) {
			// All three names are blanked first, so slots past memberCount show no text left from
			// an earlier load. For example, going from 3 members to 2 empties name 3.
			organizeTeamNames[i].setText("");
		}
		// memberCount bounds the loop, so it must not exceed the three slots. Each head list entry
		// goes through Integer.valueOf to form the GeneralHeadImageMgr key.
		for (int i = 0; i < selfInfo.getMemberCount(); i++) {
			organizeTeamHeads[i].setBackgroundDrawable(new BitmapDrawable(getContext().getResources(),
					GeneralHeadImageMgr.getInstance().getData(Integer.valueOf(selfInfo.getHeadList()[i]))));
			organizeTeamNames[i].setText(selfInfo.getNameList()[i]);
		}
	}

	class ClickListener implements OnClickListener {
		@Override
		public void onClick(View v) {
			int id = v.getId();

			if (id == R.id.organize_team_head1) {
				// Tapping head i sends request 407 with member i's name through the waiting
				// variant of the send, with 10403 as the expected reply.
				GameMain.getInstance().sendMsgToServerCheckWaiting(
						ProtocolDefine.makeProtocolMsg(407, selfInfoModelData.getNameList()[0]), 10403);
			}
			else if (id == R.id.organize_team_head2) {
				GameMain.getInstance().sendMsgToServerCheckWaiting(
						ProtocolDefine.makeProtocolMsg(407, selfInfoModelData.getNameList()[1]), 10403);
			}
			else if (id == R.id.organize_team_head3) {
				GameMain.getInstance().sendMsgToServerCheckWaiting(
						ProtocolDefine.makeProtocolMsg(407, selfInfoModelData.getNameList()[2]), 10403);
			}
			else if (id == R.id.organize_team_btn1) {
				// 解散队伍
				final MsgDialog msgDialog = MsgDialog.getInstance();
				// Dismissal happens only after the shared MsgDialog is confirmed. The confirm
				// handler sets CrossServerTeamUtil.isClickDismissTeam before sending 7805 with
				// reply 17805.
				msgDialog.setMessage("确定要解散队伍吗？");
				msgDialog.setConfirm("").setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						CrossServerTeamUtil.isClickDismissTeam = true;
						GameMain.getInstance().sendMsgToServer(
								ProtocolDefine.makeProtocolMsg(7805, 1), 17805);
						msgDialog.close();
					}
				});
				msgDialog.showAuto();
			}
			else if (id == R.id.organize_team_btn2) {
				// 踢人
				final MsgDialog msgDialog = MsgDialog.getInstance();
				// The argument 1 here, and 2 for button 3, matches the slot index of the member
				// beside the button.
				msgDialog.setMessage("确定要移出队伍吗？");
				msgDialog.setConfirm("").setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						GameMain.getInstance().sendMsgToServer(
								ProtocolDefine
										.makeProtocolMsg(7812, 1), 17812);
						msgDialog.close();
					}
				});
				msgDialog.showAuto();
			}
			else if (id == R.id.organize_team_btn3) {
				// 踢人
				final MsgDialog msgDialog = MsgDialog.getInstance();
				msgDialog.setMessage("确定要移出队伍吗？");
				msgDialog.setConfirm("").setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						GameMain.getInstance().sendMsgToServer(
								ProtocolDefine
										.makeProtocolMsg(7812, 2), 17812);
						msgDialog.close();
					}
				});
				msgDialog.showAuto();
			}
			else if (id == R.id.organize_team_close) {
				// Closing is delegated to the parent FormTeamView, which must have been set
				// through setParent.
				formTeamView.closeOrganizeTeamDialog();
			}

		}
	}

}
