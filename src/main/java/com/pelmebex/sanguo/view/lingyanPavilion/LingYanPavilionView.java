/*
 * Shows a seven-slot award board: slot 0 belongs to the king and slots 1 to 6 to players the king
 * has awarded, each with a head image, and slots 1 to 6 also with a name button. The controller
 * passes the server's list to init, which records whether this player is king, fills images, names
 * and int[] tags, and starts an animation on the player's own unclaimed slot. One click listener
 * turns the tapped view into the shared type field (buttons 1 to 6, heads 0 to -6). From the
 * view's tag and the king flag it then opens the naming dialog, sends an award or claim request,
 * or opens a showgirl. When a claim succeeds, the controller calls showGettedShowgirlImage, which
 * relies on type still holding the clicked slot.
 */
package com.pelmebex.sanguo.view.lingyanPavilion;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.award.AwardModelData;
import com.pelmebex.sanguo.model.showgirl.ShowGirl;
import com.pelmebex.sanguo.rawdata.ShowGirlHeadImageMgr;
import com.pelmebex.sanguo.rawdata.ShowGirlRawDataMgr;
import com.pelmebex.sanguo.rawdata.common.ShowGirlRaw;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.common.ToastMgr;
import com.pelmebex.sanguo.view.harem.HaremViewCreator;

/**
 * 凌烟阁页面view的实现.
 */
public class LingYanPavilionView extends GameViewBase<ILingYanPavilionView>
		implements ILingYanPavilionView {
	// 是否为皇帝
	private boolean isKing = false;
	// 领取或封赏的类型(-6-6)
	private int type = -1;

	/**
	 * Last list passed to init; stays null until the 15000 response arrives, so clicks before then
	 * must check it for null.
	 */
	private AwardModelData[] awards = null;

	// 封赏头像
	private ImageView lingyan_pavilion_head;
	private ImageView lingyan_pavilion_head1;
	private ImageView lingyan_pavilion_head2;
	private ImageView lingyan_pavilion_head3;
	private ImageView lingyan_pavilion_head4;
	private ImageView lingyan_pavilion_head5;
	private ImageView lingyan_pavilion_head6;
	/**
	 * Indexed by slot, 0 to 6, the same index used for awards and for Math.abs(type); index 0 is
	 * the king's head.
	 */
	private ImageView[] lingyanPavilionHeads = new ImageView[7];

	// 封赏名称、领取按钮
	private TextView lingyan_pavilion_give1;
	private TextView lingyan_pavilion_give2;
	private TextView lingyan_pavilion_give3;
	private TextView lingyan_pavilion_give4;
	private TextView lingyan_pavilion_give5;
	private TextView lingyan_pavilion_give6;
	/**
	 * Indexed like lingyanPavilionHeads; entry 0 stays null because the king's slot has no name
	 * button, and init only writes this array for slots 1 to 6.
	 */
	private TextView[] lingyanPavilionNames = new TextView[7];

	/**
	 * Holds whichever head animation was started last; init and showGettedShowgirlImage both
	 * overwrite it.
	 */
	private AnimationDrawable animationDrawable = null;// 头像动画
	/**
	 * Created with the view, so the delayed success message in showGettedShowgirlImage runs on the
	 * looper of the thread that built the view.
	 */
	private Handler handler = new Handler();

	public LingYanPavilionView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public LingYanPavilionView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public LingYanPavilionView(Context context) {
		super(context);
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
	}

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();

		// 获取页面中控件对象
		lingyan_pavilion_head = (ImageView) findViewById(R.id.lingyan_pavilion_head);
		lingyan_pavilion_head1 = (ImageView) findViewById(R.id.lingyan_pavilion_head1);
		lingyan_pavilion_head2 = (ImageView) findViewById(R.id.lingyan_pavilion_head2);
		lingyan_pavilion_head3 = (ImageView) findViewById(R.id.lingyan_pavilion_head3);
		lingyan_pavilion_head4 = (ImageView) findViewById(R.id.lingyan_pavilion_head4);
		lingyan_pavilion_head5 = (ImageView) findViewById(R.id.lingyan_pavilion_head5);
		lingyan_pavilion_head6 = (ImageView) findViewById(R.id.lingyan_pavilion_head6);

		lingyan_pavilion_give1 = (TextView) findViewById(R.id.lingyan_pavilion_give1);
		lingyan_pavilion_give2 = (TextView) findViewById(R.id.lingyan_pavilion_give2);
		lingyan_pavilion_give3 = (TextView) findViewById(R.id.lingyan_pavilion_give3);
		lingyan_pavilion_give4 = (TextView) findViewById(R.id.lingyan_pavilion_give4);
		lingyan_pavilion_give5 = (TextView) findViewById(R.id.lingyan_pavilion_give5);
		lingyan_pavilion_give6 = (TextView) findViewById(R.id.lingyan_pavilion_give6);

		// 定义数组
		lingyanPavilionNames[0] = null;
		// Slot 0 has no name button, so heads and names share one slot index that Math.abs(type)
		// can address.
		lingyanPavilionNames[1] = lingyan_pavilion_give1;
		lingyanPavilionNames[2] = lingyan_pavilion_give2;
		lingyanPavilionNames[3] = lingyan_pavilion_give3;
		lingyanPavilionNames[4] = lingyan_pavilion_give4;
		lingyanPavilionNames[5] = lingyan_pavilion_give5;
		lingyanPavilionNames[6] = lingyan_pavilion_give6;

		lingyanPavilionHeads[0] = lingyan_pavilion_head;
		lingyanPavilionHeads[1] = lingyan_pavilion_head1;
		lingyanPavilionHeads[2] = lingyan_pavilion_head2;
		lingyanPavilionHeads[3] = lingyan_pavilion_head3;
		lingyanPavilionHeads[4] = lingyan_pavilion_head4;
		lingyanPavilionHeads[5] = lingyan_pavilion_head5;
		lingyanPavilionHeads[6] = lingyan_pavilion_head6;

		// A single listener serves all thirteen views and tells them apart by view id.
		ClickListener listener = new ClickListener();
		lingyan_pavilion_head.setOnClickListener(listener);
		lingyan_pavilion_head1.setOnClickListener(listener);
		lingyan_pavilion_head2.setOnClickListener(listener);
		lingyan_pavilion_head3.setOnClickListener(listener);
		lingyan_pavilion_head4.setOnClickListener(listener);
		lingyan_pavilion_head5.setOnClickListener(listener);
		lingyan_pavilion_head6.setOnClickListener(listener);
		lingyan_pavilion_give1.setOnClickListener(listener);
		lingyan_pavilion_give2.setOnClickListener(listener);
		lingyan_pavilion_give3.setOnClickListener(listener);
		lingyan_pavilion_give4.setOnClickListener(listener);
		lingyan_pavilion_give5.setOnClickListener(listener);
		lingyan_pavilion_give6.setOnClickListener(listener);

		// The controller is created only after every view has been looked up, because its list
		// reply calls init, which writes to these fields.
		setController(new LingYanPavilionViewController(this));
	}

	/**
	 * Maps the tapped view to a slot code in type, then chooses between awarding (name buttons)
	 * and claiming (heads) from the view's tag and isKing.
	 */
	class ClickListener implements OnClickListener {
		public void onClick(View v) {
			{// 封赏名称
				// Name buttons set positive codes 1 to 6 and the head checks below set 0 to -6, so
				// the sign picks the branch and Math.abs gives the slot.
				if (v.getId() == R.id.lingyan_pavilion_give1) {
					type = 1;
				} else if (v.getId() == R.id.lingyan_pavilion_give2) {
					type = 2;
				} else if (v.getId() == R.id.lingyan_pavilion_give3) {
					type = 3;
				} else if (v.getId() == R.id.lingyan_pavilion_give4) {
					type = 4;
				} else if (v.getId() == R.id.lingyan_pavilion_give5) {
					type = 5;
				} else if (v.getId() == R.id.lingyan_pavilion_give6) {
					type = 6;
				}
			}
			{
				if (v.getId() == R.id.lingyan_pavilion_head) {
					type = 0;
				} else if (v.getId() == R.id.lingyan_pavilion_head1) {
					type = -1;
				} else if (v.getId() == R.id.lingyan_pavilion_head2) {
					type = -2;
				} else if (v.getId() == R.id.lingyan_pavilion_head3) {
					type = -3;
				} else if (v.getId() == R.id.lingyan_pavilion_head4) {
					type = -4;
				} else if (v.getId() == R.id.lingyan_pavilion_head5) {
					type = -5;
				} else if (v.getId() == R.id.lingyan_pavilion_head6) {
					type = -6;
				}
			}

			// Default when the tag holds no array: an id of 0 means no showgirl is recorded for
			// the slot.
			int[] showgirlInfo = new int[] { 0 };
			// A tag equal to the string "0" keeps that default; any other tag is cast to the int[]
			// stored by init, with the showgirl id first.
			if (!v.getTag().equals("0"))
				showgirlInfo = (int[]) v.getTag();

			// Positive type means a name button in slots 1 to 6 was tapped.
			if (type > 0)// 封赏
			{
				// Entered when the tag's first value is 0; an empty tag array goes on to the 407
				// request instead.
				if (showgirlInfo.length != 0
						&& (showgirlInfo.length == 0 || showgirlInfo[0] == 0)) {
					if (isKing)// 皇帝
					{
						if (showgirlInfo.length != 0 && showgirlInfo[0] == 0) {
							// Two-step dialog built on one MsgDialog: first the king types a
							// player name, then the same dialog is rewritten into a confirmation.
							final MsgDialog msgDialog = MsgDialog.getInstance();
							msgDialog.setMessage("请输入您要封赏的三国玩家名：");
							msgDialog.setEditText("");
							msgDialog.setConfirm("").setOnClickListener(
									new OnClickListener() {

										@Override
										public void onClick(View v) {
											// Empty input and the king's own nickname are rejected
											// with a toast, and the dialog stays open.
											final String name = msgDialog
													.getEditString().trim();
											if (name == null
													|| name.equals("")) {
												ToastMgr.getInstance().showToast(
														"请输入您要封赏的玩家名");
											} else if (name
													.equals(GameModel
															.getInstance()
															.getModelDataRoot()
															.getPlayerInfoData()
															.getNickName())) {
												ToastMgr.getInstance().showToast(
														"皇帝不能封赏自己");
											} else {
												// The confirm button's listener is replaced here, so
												// the next press sends the request instead of
												// reading the name again.
												msgDialog
														.setMessage("封赏成功后将不可更改，您确定封赏吗？");
												msgDialog.setEditText(null);
												msgDialog
														.setConfirm("")
														.setOnClickListener(
																new OnClickListener() {

																	@Override
																	public void onClick(
																			View v) {
																		// Checked at confirm time against slots 1 to 6 of
																		// awards, so a name already on the board is refused
																		// before any request is sent.
																		if (!isRepresent(name)) // 是否已被封赏
																		{
																			// 封赏
																			msgDialog
																					.close();
																			// Sends 5001 with the name and the slot code; the
																			// 15001 reply reaches the controller, which shows a
																			// toast for the result.
																			GameMain.getInstance().sendMsgToServer(
																					ProtocolDefine
																							.makeProtocolMsg(
																									5001,
																									2,
																									name,
																									type),
																					15001);

																		} else {
																			ToastMgr.getInstance().showToast(
																					"该玩家已被封赏过了");
																		}
																	}
																});
											}
										}
									});
							// Cancel only closes the dialog, since nothing has been sent at this
							// point.
							msgDialog.setCancel("").setOnClickListener(
									new OnClickListener() {

										@Override
										public void onClick(View v) {
											msgDialog.close();
										}
									});
							msgDialog.showAuto();

						}
					} else {
						ToastMgr.getInstance().showToast("只有赢取国战的皇帝才能封赏");
					}
				} else {
					// A slot with a recorded showgirl, or an empty tag array, sends the button's
					// displayed text as a 407 request answered by 10403.
					final TextView meritoriousStatesmanGive = (TextView) v;
					GameMain.getInstance().sendMsgToServerCheckWaiting(
							ProtocolDefine.makeProtocolMsg(
									407,
									meritoriousStatesmanGive.getText()
											.toString()),
							10403);

				}
			} else {// 领取
				// For the king's head (type 0) with no recorded showgirl, a non-king gets a toast
				// and nothing is sent.
				if (type == 0 && !isKing && showgirlInfo[0] <= 0) {
					ToastMgr.getInstance().showToast("只有赢取国战的皇帝才可领取留牌秀女");
					return;
				}

				// A recorded id above 0 opens that showgirl: the tag's first four values are id,
				// level, experience and sublimate, and the ShowGirl is posted to the main thread
				// as message -5206.
				if (showgirlInfo[0] > 0) // 领取留牌秀女
				{
					// 定位
					ShowGirl showGirl = new ShowGirl();
					showGirl.setId(showgirlInfo[0]);
					showGirl.setLevel(showgirlInfo[1]);
					showGirl.setExperience(showgirlInfo[2]);
					showGirl.setSublimate(showgirlInfo[3]);

					GameMain.getInstance().sendMsgToMainThread(
							MessageFactory.creatMessage(
									-5206, showGirl));
				} else if (awards != null && awards.length > 0) {

					// Otherwise the slot's award must belong to this player. Example: tapping
					// head2 gives type -2 and checks awards[2]. If the award belongs to someone
					// else, the king or an already awarded player gets no message, and anyone else
					// is told there is nothing to claim.
					if (awards[Math.abs(type)].getPlayerId() == GameModel
							.getInstance().getModelDataRoot()
							.getPlayerInfoData().getPlayerId()) // 是否属于自己的牌子
					{
						// Claiming needs level 31 or more and fewer than 80 showgirls; with room,
						// 5002 is sent with the slot index and answered by 15002.
						if (GameModel.getInstance().getModelDataRoot()
								.getPlayerInfoData().getLevel() >= 31) {
							// 领取
							if (GameModel.getInstance().getModelDataRoot()
									.getShowGirlModelData().getShowGirlList()
									.size() >= 80) {
								// At 80 or more showgirls, the dialog's confirm button opens the
								// harem upgrade page instead of sending anything.
								final MsgDialog msgDialog = MsgDialog
										.getInstance();
								msgDialog
										.setMessage("后宫秀女已满，暂时无法领取秀女，请主公先到后宫收编或者遣散不需要的秀女");
								msgDialog
										.setConfirm("收编")
										.setOnClickListener(
												new OnClickListener() {

													@Override
													public void onClick(
															View v) {
														msgDialog.close();
														// 定位
														HaremViewCreator.showPageCard(R.layout.harem_showgirl_upgrade);
													}
												});
								msgDialog.showAuto();
							} else {
								// 请求服务器，获取秀女具体信息
								GameMain.getInstance().sendMsgToServer(
										ProtocolDefine.makeProtocolMsg(
												5002,
												2, Math.abs(type)),
										15002);
							}
						} else
							ToastMgr.getInstance().showToast(
									"主城等级达到31级才可领取秀女赏赐");

					} else if (isKing
							|| isRepresent(GameModel.getInstance()
									.getModelDataRoot().getPlayerInfoData()
									.getNickName()))// 皇帝或已被封赏
						return;
					else
						ToastMgr.getInstance().showToast("您还未被封赏，无赏赐可领");
				}

			}
		}
	}

	/**
	 * Called with the 15000 list; the loop indexes the seven-slot arrays, so it expects at most
	 * seven entries, with entry 0 as the king.
	 */
	@Override
	public void init(AwardModelData[] awards) {
		this.awards = awards;
		int playerId = GameModel.getInstance().getModelDataRoot()
				.getPlayerInfoData().getPlayerId();

		for (int i = 0; i < awards.length; i++) {
			final AwardModelData awardModelData = awards[i];
			final int[] showgirlInfo = awardModelData.getGettedWomanInfo();
			// The player's own slot with no claimed showgirl gets a looping head animation.
			if (awardModelData.getPlayerId() == playerId
					&& showgirlInfo.length == 0)// 自己
			{
				lingyanPavilionHeads[i]
						.setImageResource(R.anim.co_optation_anim_head);
				animationDrawable = (AnimationDrawable) lingyanPavilionHeads[i]
						.getDrawable();
				animationDrawable.setOneShot(false);
				animationDrawable.start();
			}

			// Slot 0 decides isKing, which every later click reads; it is recomputed on each init.
			if (i == 0) {
				if (playerId == awardModelData.getPlayerId())
					isKing = true;
				else
					isKing = false;

				if (showgirlInfo.length != 0) {
					// Raw data is keyed by the showgirl id divided by 1000 with integer division,
					// so 12345 gives 12. The bitmap replaces any animation set just above, and the
					// array becomes the tag that clicks read.
					ShowGirlRaw showGirlRaw = ShowGirlRawDataMgr.getInstance()
							.getData(showgirlInfo[0] / 1000);
					lingyanPavilionHeads[i].setImageBitmap(ShowGirlHeadImageMgr
							.getInstance().getData(showGirlRaw.getHeadId()));
					lingyanPavilionHeads[i].setTag(showgirlInfo);
				}
				// Relabels every name button, but slots 1 to 6 are handled later in the loop and
				// overwrite the label wherever a player name exists.
				if (isKing) {
					lingyan_pavilion_give1.setText("点击封赏");
					lingyan_pavilion_give2.setText("点击封赏");
					lingyan_pavilion_give3.setText("点击封赏");
					lingyan_pavilion_give4.setText("点击封赏");
					lingyan_pavilion_give5.setText("点击封赏");
					lingyan_pavilion_give6.setText("点击封赏");
				}

			} else {
				final String playerName = awardModelData.getPlayerName();
				// With an empty player name, the button keeps its current text and tag.
				if (!playerName.equals("")) {
					lingyanPavilionNames[i].setText(playerName);
					lingyanPavilionNames[i].setTag(showgirlInfo);
				}
				if (showgirlInfo.length != 0) {
					ShowGirlRaw showGirlRaw = ShowGirlRawDataMgr.getInstance()
							.getData(showgirlInfo[0] / 1000);
					lingyanPavilionHeads[i].setImageBitmap(ShowGirlHeadImageMgr
							.getInstance().getData(showGirlRaw.getHeadId()));
					lingyanPavilionHeads[i].setTag(showgirlInfo);
				}
			}
		}
	}

	/**
	 * 播放领取秀女动画；
	 * 
	 * @param showgirlId
	 */
	@Override
	public void showGettedShowgirlImage(final int showgirlId) {
		// Uses type from the last click, so the slot that plays the veil animation is the one
		// whose head was tapped to claim.
		lingyanPavilionHeads[Math.abs(type)].setBackgroundResource(0);
		lingyanPavilionHeads[Math.abs(type)]
				.setImageResource(R.anim.red_veil);
		animationDrawable = (AnimationDrawable) lingyanPavilionHeads[Math
				.abs(type)].getDrawable();
		animationDrawable.start();
		// After 1000 ms, the veil is replaced by the head image and the success dialog opens.
		handler.postDelayed(new Runnable() {

			@Override
			public void run() {
				showGotSuccessInfo(showgirlId);
			}
		}, 1000);

	}

	/**
	 * 领取秀女成功
	 * 
	 * @param showgirlId
	 */
	@Override
	public void showGotSuccessInfo(int showgirlId) {
		// Uses the same id / 1000 lookup as init, and type again selects the slot.
		ShowGirlRaw showGirlRaw = ShowGirlRawDataMgr.getInstance().getData(
				showgirlId / 1000);

		lingyanPavilionHeads[Math.abs(type)].setImageBitmap(ShowGirlHeadImageMgr.getInstance().getData(showGirlRaw.getHeadId()));
		String successInfo = String.format("领取成功，获得了%1$s",
				showGirlRaw.getColorName());

		MsgDialog.getInstance().OpenMessage(successInfo);

	}

	/**
	 * Compares names in slots 1 to 6 only, so the king in slot 0 never counts; awards must already
	 * be loaded.
	 */
	private boolean isRepresent(String playerName) {
		for (int i = 1; i < awards.length; i++) {
			final AwardModelData awardModelData = awards[i];
			if (awardModelData.getPlayerName().equals(playerName))
				return true;
		}
		return false;
	}

}
