/*
 * Each card's view gets its own controller. onViewFirstAttachedToWindow binds that card's buttons
 * once, every attach binds the reply handlers and asks for the card's list, and detach unbinds
 * them. Requests go out through GameMain.sendMsgToServer with the reply id expected. Replies
 * arrive as a JSONArray at the BindProcessor methods tagged with that id, and a first element of 0
 * means success. List handlers also check the card id, so a reply meant for another card is
 * ignored.
 */
package com.pelmebex.sanguo.view.corps;

import android.os.Message;
import android.view.View;

import com.google.gson.Gson;
import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.legion.ApplicantInfo;
import com.pelmebex.sanguo.model.legion.LegionInfo;
import com.pelmebex.sanguo.model.legion.MemberInfo;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.common.ToastMgr;

import org.json.JSONArray;

/**
 * Asks the legion list (1701 -> 11701: [result, [legion...], found price in merit]) when the list
 * card shows; applies (1706 [legion id, join words] -> 11706) and founds (1705 [name, declaration]
 * -> 11705). The member card asks the members (1702 -> 11702: [result, [member...]]) and on the
 * picked member promotes (1711), kicks out (1716) or hands the lead over (1717) [player id], or
 * leaves the legion (1708); the application card asks the applicants (1703 -> 11703: [result,
 * [applicant...]]) and accepts (1714) or refuses (1715) the picked one [player id]. A list is asked
 * again once an action on it succeeded. The result texts of the replies are MessageResult's.
 */
public class CorpsListViewController extends GameViewControllerBase<ICorpsListView> {
	/**
	 * Holds the reply handlers; _bindManager binds them on attach and drops them on detach.
	 */
	private BindProcessor _bindProcessor = new BindProcessor();
	private BindManager _bindManager = new BindManager(_bindProcessor);

	public CorpsListViewController(ICorpsListView viewInterface) {
		super(viewInterface);
	}

	@Override
	public void onViewFirstAttachedToWindow() {
		super.onViewFirstAttachedToWindow();
		int card = getViewInterface().getCardId();
		if (card == CorpsViewCreator.CORPS_INFO) {
			setMemberActions();
			// The member and application cards get their own actions and none of the list card's.
			return;
		}
		if (card == CorpsViewCreator.CORPS_JOIN) {
			setApplicantActions();
			return;
		}
		// On the list card, button 0 opens the found panel, cancel closes it and confirm sends the
		// name and declaration.
		getViewInterface().setButtonOnClickListener(0, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				getViewInterface().showEstablishPanel(true);
			}
		});
		getViewInterface().setCancelBtnOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				getViewInterface().showEstablishPanel(false);
			}
		});
		getViewInterface().setConfirmBtnOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(1705,
						getViewInterface().getEstablishName(), getViewInterface().getEstablishAbout()), 11705);
			}
		});
		getViewInterface().setButtonOnClickListener(1, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				final LegionInfo legion = getViewInterface().getSelectedLegion();
				if (legion == null) {
					ToastMgr.getInstance().showToast("请先选择一个军团");
					return;
				}
				final MsgDialog dialog = MsgDialog.getInstance();
				dialog.setMessage(String.format("申请加入%s军团，加入宣言：", legion.getName()));
				dialog.setEditText("", 3);
				dialog.setConfirm("申请").setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						String words = dialog.getEditString() == null ? "" : dialog.getEditString();
						// The legion is the one picked when the dialog opened, so a later pick
						// does not change where the application goes.
						GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(1706, legion.getId(), words), 11706);
						dialog.close();
					}
				});
				dialog.setCancel("");
				dialog.showAuto();
			}
		});
	}

	/** 升职, 踢出军团, 转让团长 act on the picked member; 退出军团 leaves the legion. */
	private void setMemberActions() {
		// Reply ids are 10000 + request, so 1711 is answered by 11711, which
		// receive_legion_member_changed_resp listens for.
		getViewInterface().setButtonOnClickListener(0, new MemberAction(1711, "确定要提升%s的官职？"));
		getViewInterface().setButtonOnClickListener(1, new MemberAction(1716, "确定要踢出%s？"));
		getViewInterface().setButtonOnClickListener(2, new MemberAction(1717, "确定要转让团长给%s？"));
		getViewInterface().setButtonOnClickListener(3, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				confirm("确定要退出军团？", ProtocolDefine.makeProtocolMsg(1708), 11708);
			}
		});
	}

	private class MemberAction implements View.OnClickListener {
		private final int _request;
		private final String _question;

		MemberAction(int request, String question) {
			_request = request;
			_question = question;
		}

		@Override
		public void onClick(View v) {
			MemberInfo member = getViewInterface().getSelectedMember();
			if (member == null) {
				ToastMgr.getInstance().showToast("请先选择相关记录！");
				return;
			}
			// The member is read at the click, before the question, and the request built then is
			// the one confirm sends.
			confirm(String.format(_question, member.getName()),
					ProtocolDefine.makeProtocolMsg(_request, member.getPlayerId()), 10000 + _request);
		}
	}

	/** 同意 and 拒绝 answer the picked applicant. */
	private void setApplicantActions() {
		for (int i = 0; i < 2; i++) {
			// Button 0 accepts (1714) and button 1 refuses (1715); each listener keeps its own
			// final copy.
			final int request = i == 0 ? 1714 : 1715;
			getViewInterface().setButtonOnClickListener(i, new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					ApplicantInfo applicant = getViewInterface().getSelectedApplicant();
					if (applicant == null) {
						ToastMgr.getInstance().showToast("请先选择相关记录！");
						return;
					}
					GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(request, applicant.getPlayerId()), 10000 + request);
				}
			});
		}
	}

	/** Sends the request once the player confirms the question. */
	private void confirm(String question, final Message request, final int replyId) {
		final MsgDialog dialog = MsgDialog.getInstance();
		dialog.setMessage(question);
		// Only confirm sends; the other button is given "" and no action here.
		dialog.setConfirm("确定").setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				GameMain.getInstance().sendMsgToServer(request, replyId);
				dialog.close();
			}
		});
		dialog.setCancel("");
		dialog.showAuto();
	}

	@Override
	public void onViewAttachedToWindow() {
		super.onViewAttachedToWindow();
		// Bound again on every attach, since detach unbinds everything.
		_bindManager.bindIBindableToMessage(_bindProcessor);
		if (getViewInterface().getCardId() == CorpsViewCreator.CORPS_LIST) {
			// The list card asks for its list each time it is shown, as the other cards do through
			// askMembers and askApplicants.
			GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(1701), 11701);
		} else if (getViewInterface().getCardId() == CorpsViewCreator.CORPS_INFO) {
			askMembers();
		} else if (getViewInterface().getCardId() == CorpsViewCreator.CORPS_JOIN) {
			askApplicants();
		}
	}

	private void askMembers() {
		GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(1702), 11702);
	}

	private void askApplicants() {
		GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(1703), 11703);
	}

	@Override
	public void onViewDetachedFromWindow() {
		super.onViewDetachedFromWindow();
		// Drops every handler bound on attach, so replies that arrive after the card closes are
		// not handled here.
		_bindManager.unbindAll();
	}

	private class BindProcessor implements IBindable {
		@Override
		public boolean isBindValid() {
			// Validity is left to the binding on attach and the unbinding on detach.
			return true;
		}

		@BindToMessage(11701)
		public void receive_legion_legionInfoList_update_resp(Message msg) {
			JSONArray ja = (JSONArray) msg.obj;
			// optInt(0, -1) treats a missing result as failure; element 2 is the found price,
			// which is 0 when absent.
			if (ja.optInt(0, -1) == 0 && getViewInterface().getCardId() == CorpsViewCreator.CORPS_LIST) {
				LegionInfo[] legions = new Gson().fromJson(ja.optJSONArray(1).toString(), LegionInfo[].class);
				getViewInterface().updateLegionList(legions, ja.optInt(2));
			}
		}

		@BindToMessage(11705)
		public void receive_legion_found_resp(Message msg) {
			if (((JSONArray) msg.obj).optInt(0, -1) == 0) {
				// Success hides the found panel; the legion list is not asked for again here.
				getViewInterface().showEstablishPanel(false);
			}
		}

		@BindToMessage(11702)
		public void receive_legion_memberInfoList_update_resp(Message msg) {
			JSONArray ja = (JSONArray) msg.obj;
			if (ja.optInt(0, -1) == 0 && getViewInterface().getCardId() == CorpsViewCreator.CORPS_INFO) {
				getViewInterface().updateMemberList(new Gson().fromJson(ja.optJSONArray(1).toString(), MemberInfo[].class));
			}
		}

		@BindToMessage(11703)
		public void receive_legion_applicantInfoList_update_resp(Message msg) {
			JSONArray ja = (JSONArray) msg.obj;
			if (ja.optInt(0, -1) == 0 && getViewInterface().getCardId() == CorpsViewCreator.CORPS_JOIN) {
				getViewInterface().updateApplicantList(new Gson().fromJson(ja.optJSONArray(1).toString(), ApplicantInfo[].class));
			}
		}

		@BindToMessage({ 11711, 11716, 11717 })
		public void receive_legion_member_changed_resp(Message msg) {
			// A successful promotion, kick or hand-over asks for the member list again, so the
			// change shows.
			if (((JSONArray) msg.obj).optInt(0, -1) == 0 && getViewInterface().getCardId() == CorpsViewCreator.CORPS_INFO) {
				askMembers();
			}
		}

		@BindToMessage({ 11714, 11715 })
		public void receive_legion_applicant_answered_resp(Message msg) {
			if (((JSONArray) msg.obj).optInt(0, -1) == 0 && getViewInterface().getCardId() == CorpsViewCreator.CORPS_JOIN) {
				askApplicants();
			}
		}

		/** The role left its legion: the legion's windows close. */
		@BindToMessage(11708)
		public void receive_legion_quit_resp(Message msg) {
			if (((JSONArray) msg.obj).optInt(0, -1) == 0) {
				// Clears the child window first, then the main window.
				GameMain.getInstance().getGameStage().setChildWindow(null, true);
				GameMain.getInstance().getGameStage().setMainWindow(null, false);
			}
		}
	}
}
