/*
 * Shows the player's own legion: a summary panel filled from the legion model, buttons that open
 * legion sub-windows, leader-only actions, and a countdown label. onFinishInflate looks up the
 * views, wires the click handlers and fills the panel, then attaches a MyLegionViewController.
 * That controller calls back into getInitData and changeDeclaration when server replies arrive.
 * Edits and upgrades go out through GameMain.sendMsgToServer, and the edited declaration waits in
 * newDeclaration until the server confirms it. While attached, the view is a time tick listener
 * and updates the countdown on each tick until onTimeTick removes it.
 */
package com.pelmebex.sanguo.view.corps.myLegion;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.Common;
import com.pelmebex.sanguo.common.TimeTickTask;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.legion.LegionInfo;
import com.pelmebex.sanguo.model.legion.MemberInfo;
import com.pelmebex.sanguo.model.world.KindomDefine;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.chat.ChatViewController;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.common.PageCard;
import com.pelmebex.sanguo.view.common.ToastMgr;
import com.pelmebex.sanguo.view.crossServerTeam.CrossServerTeamUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Serves as its own IMyLegionView for the controller and as the tick listener that is registered
 * while the view is attached.
 */
public class MyLegionView extends GameViewBase<IMyLegionView>
		implements
			IMyLegionView,
			TimeTickTask.TimeTickListener {

	private ImageView corps_frontline, corps_shop, corps_task, corps_member,
			corps_science;
	private TextView declaration, leaderName, memberNum, corpsLevel,
			logoLevel, corpsKimdom, upgradelogoTxt, corps_countDown_before;
	private Button upgradeLogo, corps_send_email, corpsMass;
	/**
	 * Holds the text sent with the last declaration edit; it reaches the screen only through
	 * changeDeclaration, after a successful 11718 reply.
	 */
	private String newDeclaration = "";

	/**
	 * Both fields are read again from the legion model on every getInitData call, so they match
	 * the model as of the last refresh.
	 */
	private LegionInfo joinedLegionInfo;
	private MemberInfo selfMemberInfo;

	public MyLegionView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	private PageCard pageCard;

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		// The hosting PageCard is expected in the view tag; the cast fails if the tag holds any
		// other type.
		pageCard = (PageCard) getTag();
		// Paired with the removal in onDetachedFromWindow; onTimeTick can also remove this
		// listener early, once the countdown ends.
		GameMain.getInstance().addTimeTickListener(this);

	}

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		GameMain.getInstance().removeTimeTickListener(this);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// Views and handlers must exist before the controller is created, because the controller's
		// replies call getInitData and changeDeclaration on this view.
		initView();
		setController(new MyLegionViewController(this));
	}

	private void initView() {
		this.corps_science = (ImageView) findViewById(R.id.corps_science);
		this.corps_member = (ImageView) findViewById(R.id.corps_member);
		this.corps_task = (ImageView) findViewById(R.id.corps_task);
		this.corps_shop = (ImageView) findViewById(R.id.corps_shop);
		this.corps_frontline = (ImageView) findViewById(R.id.corps_frontline);
		this.declaration = (TextView) findViewById(R.id.corps_tv_declaration);
		this.leaderName = (TextView) findViewById(R.id.corps_tv_leadername);
		this.corps_countDown_before = (TextView) findViewById(R.id.corps_countDown_before);
		this.memberNum = (TextView) findViewById(R.id.corps_tv_membernum);
		this.corpsLevel = (TextView) findViewById(R.id.corps_tv_level);
		this.logoLevel = (TextView) findViewById(R.id.corps_tv_logolevel);
		this.corpsKimdom = (TextView) findViewById(R.id.corps_tv_kimdom);
		this.upgradelogoTxt = (TextView) findViewById(R.id.corps_upgradelogo_text);
		this.upgradeLogo = (Button) findViewById(R.id.corps_btn_upgradelogo);
		this.corps_send_email = (Button) findViewById(R.id.corps_send_email);
		this.corpsMass = (Button) findViewById(R.id.corps_btn_editdeclaration);
		this.declaration = (TextView) findViewById(R.id.corps_tv_declaration);
		corps_frontline.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				PageCard pagecard = new PageCard(GameMain.getInstance().getActivity());
				pagecard.setMarginTop();
				// This card closes by clearing the stage's child window, while the science and
				// member cards close through closeCard.
				pagecard.setPageCardType(3);
				pagecard.setCardHelpVisiable();
				pagecard.addCard("军团攻城", R.layout.corps_siege_apply, true);
				GameMain.getInstance().getGameStage().setChildWindow(pagecard, true);
				pagecard.setCloseButtonOnClickListener(new android.view.View.OnClickListener() {
					@Override
					public void onClick(View v) {
						GameMain.getInstance().getGameStage().setChildWindow(null, true);
					}
				});
			}
		});

		corps_science.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				final PageCard pagecard = new PageCard(GameMain.getInstance().getActivity());
				pagecard.setMarginTop();
				pagecard.setPageCardType(1);
				// Science and member both use the corps_list layout and differ only in the integer
				// argument (4 here, 2 for members).
				pagecard.addCard("军团科技", R.layout.corps_list, 4, true);
				GameMain.getInstance().getGameStage().setChildWindow(pagecard, true);
				pagecard.setCloseButtonOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						pagecard.closeCard();
					}
				});
			}
		});

		corps_task.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Inflated without a parent and shown directly as the child window; no close
				// handler is attached here.
				View view = GameMain.getInstance().getActivity().getLayoutInflater()
						.inflate(R.layout.corps_legion_task, null);
				GameMain.getInstance().getGameStage().setChildWindow(view, true);
			}
		});

		corps_shop.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Clears the static flag on CrossServerTeamUtil every time the shop is opened from
				// this panel.
				CrossServerTeamUtil.isCompetitionEnterShop	= false;
				PageCard pagecard = new PageCard(GameMain.getInstance().getActivity());
				pagecard.setMarginTop();
				pagecard.setPageCardType(3);
				pagecard.setCardHelpVisiable();
				pagecard.addCard("军团商店", R.layout.corps_shop, true);
				GameMain.getInstance().getGameStage().setChildWindow(pagecard, true);
				pagecard.setCloseButtonOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						GameMain.getInstance().getGameStage().setChildWindow(null, true);
					}
				});
			}
		});

		corps_member.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				final PageCard pagecard = new PageCard(GameMain.getInstance().getActivity());
				pagecard.setMarginTop();
				pagecard.setPageCardType(1);
				pagecard.addCard("军团成员", R.layout.corps_list, 2, true);
				GameMain.getInstance().getGameStage().setChildWindow(pagecard, true);
				pagecard.setCloseButtonOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						pagecard.closeCard();
					}
				});
			}
		});

		corps_send_email.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				sendMail();
			}

		});
		// Fills the panel once at inflate time; later refreshes come from the controller on
		// message 11700.
		getInitData();

		corpsMass.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				final MsgDialog edDialog = MsgDialog.getInstance();
				edDialog.setMessage("修改军团宣言：");
				edDialog.setEditText(declaration.getText().toString(), 3);
				edDialog.setConfirm("保存").setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						String ediText = edDialog.getEditString();
						// A null result becomes empty, which the 1 to 40 check below rejects, so
						// the toast is shown.
						if (ediText == null)
							ediText = "";
						// The pattern accepts 1 to 40 characters of any kind, line breaks
						// included; 41 characters fail and the dialog stays open.
						if (!Common.chkStr(ediText, "^[\\s\\S]{1,40}$")) {
							ToastMgr.getInstance().showToast("军团宣言限1-40字，请重新输入！");
							return;
						} else {
							// Filtering runs after the length check, so the filtered text is what
							// gets stored and sent.
							ediText = ChatViewController.filterSensitiveWords(ediText);
							newDeclaration = ediText;
							// Request 1718 carries the new text; its reply comes back as 11718 and
							// is handled in the controller.
							GameMain.getInstance().sendMsgToServer(
									ProtocolDefine.makeProtocolMsg(1718,
											ediText),
									11718);

							edDialog.close();
						}
					}
				});
				edDialog.setCancel("");
				edDialog.showAuto();
			}
		});

		upgradeLogo.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {

				final MsgDialog upDialog = MsgDialog.getInstance();
				// Example: at logo level 3 the prompt names level 4 and the price from
				// getLogoNextPrice.
				upDialog.setMessage(String.format("升级军团军徽到%1$s级需消耗%2$s金币，确认升级么？",
						joinedLegionInfo.getLogoLevel() + 1, joinedLegionInfo.getLogoNextPrice()));
				upDialog.setConfirm("").setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						// Request 1709 takes no arguments and is paired with reply id 11709.
						GameMain.getInstance()
								.sendMsgToServer(ProtocolDefine
										.makeProtocolMsg(1709),
										11709);
						upDialog.close();
					}
				});
				upDialog.showAuto();
			}
		});
	}

	@Override
	public void changeDeclaration() {
		// Called by the controller after a successful 11718 reply; newDeclaration holds the text
		// sent from the save handler.
		declaration.setText(newDeclaration);
	}

	@Override
	public void getInitData() {
		// joinedLegionInfo is dereferenced right away, so the model must already hold a joined
		// legion when this runs.
		this.joinedLegionInfo = GameModel.getInstance().getModelDataRoot().getLegionModelData()
				.getJoinLegionInfo();

		this.selfMemberInfo = GameModel.getInstance().getModelDataRoot().getLegionModelData()
				.getSelfMemberInfo();
		// Each value is wrapped in a font tag and parsed with Html.fromHtml, so only the value is
		// coloured.
		this.declaration
				.setText(Html.fromHtml(String.format("<font color='#ff7a03'>%s</font>",
						joinedLegionInfo.getDeclaration())));
		this.leaderName.setText(Html.fromHtml(String.format("军团长：<font color='#ff7a03'>%s</font>",
				joinedLegionInfo.getLeaderName())));
		// Shows current members over the maximum, for example 18/30.
		this.memberNum.setText(Html.fromHtml(
				String.format("军团人数：<font color='#ff7a03'>%1$s/%2$s</font>",
						joinedLegionInfo.getMemberNum(), joinedLegionInfo.getMaxMemberNum())));
		this.corpsLevel.setText(Html.fromHtml(String.format("军团等级：<font color='#ff7a03'>%s</font>",
				joinedLegionInfo.getLevel())));
		this.logoLevel.setText(Html.fromHtml(String.format("军徽等级：<font color='#ff7a03'>%s</font>",
				joinedLegionInfo.getLogoLevel())));
		this.corpsKimdom.setText(Html.fromHtml(String.format("所属国家：<font color='#ff7a03'>%s</font>",
				KindomDefine.getName(joinedLegionInfo.getKimdomId()))));
		// Below logo level 10 the next-level text and the button are shown; from 10 up both become
		// INVISIBLE, which still keeps their layout space.
		if (joinedLegionInfo.getLogoLevel() < 10) {
			this.upgradelogoTxt.setText(Html.fromHtml(
					String.format("军徽升级到%1$s需要%2$s金币，增加军团人数上限%3$s人", joinedLegionInfo.getLogoLevel() + 1,
							joinedLegionInfo.getLogoNextPrice(),
							joinedLegionInfo.getLogoNextAddMember())));
			this.upgradelogoTxt.setVisibility(View.VISIBLE);
			upgradeLogo.setVisibility(View.VISIBLE);
		} else {
			this.upgradelogoTxt.setVisibility(View.INVISIBLE);
			upgradeLogo.setVisibility(View.INVISIBLE);
		}

		String myName = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getNickName();
		// Leaders are recognised by matching nicknames; only this branch changes the visibility of
		// the mail and declaration buttons, so otherwise they keep the visibility they had before.
		if (myName.equals(joinedLegionInfo.getLeaderName())) {
			corps_send_email.setVisibility(View.VISIBLE);
			corpsMass.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * 群发邮件
	 */
	void sendMail() {
		// Leader mass mail: the dialog opens prefilled with a greeting, and a valid text is sent
		// as request 1720 with a fixed title.
		final MsgDialog qfDialog = MsgDialog.getInstance();
		qfDialog.setMessage("请输入群发邮件的内容：");
		qfDialog.setEditText("大家好！", 4);
		qfDialog.setConfirm("").setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				String ediText = qfDialog.getEditString();
				// Uses the same any-character pattern as the declaration but with a 140 limit; on
				// failure only a toast appears and the dialog stays open.
				if (!Common.chkStr(ediText, "^[\\s\\S]{1,140}$")) {
					ToastMgr.getInstance().showToast("邮件内容限1-140字！");
				} else {
					GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(
							1720, "军团群发邮件", ediText),
							11720);
					qfDialog.close();
				}
			}
		});
		qfDialog.showAuto();
	}

	@Override
	public void onTimeTick(long currentServerTime) {
		// The countdown can appear only when getGameSeason returns 0 or 2.
		int is_kaifuhoudijitian2 = Common.getGameSeason(currentServerTime);
		Date date = null;
		// The target is 20:30:00 on the server's current day; getDate returns null if parsing
		// fails.
		date = this.getDate("20:30:00", currentServerTime);

		if (date == null) {
			corps_countDown_before.setVisibility(View.GONE);
		} else {
			long t = date.getTime();
			// currentServerTime is in seconds here, so it is scaled to milliseconds to match
			// Date.getTime(); ttt is the number of whole seconds left.
			long tt = currentServerTime * 1000;
			int ttt = (int) ((t - tt) / 1000);
			Log.i("ttttime", "t=" + t + "  tt=" + tt + "   ttt=" + ttt);

			// Example: a server time of 20:00:00 gives ttt = 1800, shown through
			// ReciprocalTime(1800000). At or after 20:30, or for any other season value, the label
			// is hidden and the listener removed, so it stays hidden until the view is attached
			// again.
			if (ttt > 0 && (is_kaifuhoudijitian2 == 0 || is_kaifuhoudijitian2 == 2)) {
				corps_countDown_before.setVisibility(View.VISIBLE);
				String time = Common.ReciprocalTime(ttt * 1000);
				corps_countDown_before.setText(String.format("倒计时：%s", time));

			} else {
				corps_countDown_before.setVisibility(View.GONE);
				GameMain.getInstance().removeTimeTickListener(this);
			}
		}
	}

	/**
	 * 取服务器时间所在当天的指定时刻，解析失败返回 null
	 * 
	 * @param dateStr 时刻，格式 H:mm:ss
	 * @param currentServerTime 服务器时间
	 */
	private Date getDate(String dateStr, final long currentServerTime) {

		Date date = null;
		// Example: the server time formats as 'yyyy-MM-dd 14:05:09'; the part from the first
		// space, ' 14:05:09', is replaced by ' 20:30:00' and parsed back, giving that clock time
		// on the same day.
		SimpleDateFormat simpleDateFormat = Common.getSimpleDateFormat("yyyy-MM-dd H:mm:ss");

		Date serverTime = Common.getDate(currentServerTime);
		String currentServerTimeStr = simpleDateFormat.format(serverTime);

		// replaceAll reads the old time part as a regex; it holds only digits, colons and a space,
		// so it matches literally.
		currentServerTimeStr = currentServerTimeStr.replaceAll(
				currentServerTimeStr.substring(currentServerTimeStr.indexOf(" ")),
				" " + dateStr);
		try {
			date = simpleDateFormat.parse(currentServerTimeStr);
		} catch (ParseException e) {
			// On failure the stack trace is printed and null is returned, which makes onTimeTick
			// hide the countdown.
			e.printStackTrace();
		}
		return date;
	}
}
