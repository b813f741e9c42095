/*
 * A popup card that shows another player's profile and offers actions on that player.
 * onFinishInflate looks up the child views, so it must run before updateTips. updateTips fills
 * each label from a SimplePlayerInfo combined with city raw data, the office level table and the
 * friend list. It also wires click listeners that post main-thread messages or send server
 * protocol messages and then close windows. canEnter and checkCityLevel decide whether the
 * location label is underlined and clickable. onTouchEvent closes the popup when a press lands
 * outside the card.
 */
package com.pelmebex.sanguo.view.playerInfo.playerTips;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.text.ClipboardManager;
import android.text.Html;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.friends.FriendListDataMgr;
import com.pelmebex.sanguo.model.friends.SimpleFriendInfo;
import com.pelmebex.sanguo.model.playerInfo.GameStepDefine;
import com.pelmebex.sanguo.model.playerInfo.PlayerInfoData;
import com.pelmebex.sanguo.model.playerInfo.SimplePlayerInfo;
import com.pelmebex.sanguo.rawdata.CityRwaDataMgr;
import com.pelmebex.sanguo.rawdata.GeneralHeadImageMgr;
import com.pelmebex.sanguo.rawdata.common.OfficeRaw;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.common.ToastMgr;
import com.pelmebex.sanguo.view.crossServerTeam.CrossServerTeamUtil;
import com.pelmebex.sanguo.view.mineFight.MineFightConstant;

import java.util.Arrays;

@SuppressLint("ResourceAsColor")
public class PlayerTipsView extends GameViewBase<IPlayerTipsView> implements
		IPlayerTipsView {
	private ImageView playerPhoto = null;
	private TextView playerName = null;
	private TextView playerLevel = null;
	private TextView playerCountry = null;
	private TextView playerOfficialPosition = null;
	private TextView playerOfficialLevel = null;
	private TextView playerCrops = null;
	private TextView playerFightingPower = null;
	private TextView playerRank = null;
	private TextView playerLoginTime = null;
	private TextView playerLocal = null;
	private TextView playerWhisper = null;
	private TextView playerToEmail = null;
	private TextView playerCopyName = null;
	private TextView playerIsFriend = null;
	private TextView playerSheield = null;
	/**
	 * The local player's game step, stored by updateTips and passed to canEnter both for styling
	 * the location label and for deciding whether to attach its listener.
	 */
	private int myGameStep;
	/**
	 * Level limit of the city the viewed player is in, stored by updateTips from CityRwaDataMgr.
	 */
	private int playerCityMaxLevel;

	private GeneralHeadImageMgr headImage = null;
	private OfficeRaw.OfficeLevelData officeRaw = null;
	LinearLayout tipsLayout = null;
	RelativeLayout tipsRela = null;
	PlayerInfoData playerInfoData=GameModel.getInstance().getModelDataRoot()
			.getPlayerInfoData();
	public PlayerTipsView(Context context, AttributeSet attrs) {
		super(context, attrs);
		
	}

	/**
	 * Holds "nickName" for the whisper action; updateTips overwrites that key, and the same Bundle
	 * instance is sent with each -202 message.
	 */
	final Bundle data = new Bundle();
	

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		
		playerPhoto = (ImageView) findViewById(R.id.tips_playerPhoto);
		playerName = (TextView) findViewById(R.id.tips_playerName);
		playerLevel = (TextView) findViewById(R.id.tips_playerLevel);
		playerCountry = (TextView) findViewById(R.id.tips_playerCountry);
		playerOfficialPosition = (TextView) findViewById(R.id.tips_playerOfficialPosition);
		playerCrops = (TextView) findViewById(R.id.tips_playerCrops);
		playerFightingPower = (TextView) findViewById(R.id.tips_playerFightingPower);
		playerRank = (TextView) findViewById(R.id.tips_playerRanking);
		playerLoginTime = (TextView) findViewById(R.id.tips_lastTimeLogin);
		playerLocal = (TextView) findViewById(R.id.tips_Local);
		playerWhisper = (TextView) findViewById(R.id.tips_whisper);
		playerToEmail = (TextView) findViewById(R.id.tips_toEmail);
		playerCopyName = (TextView) findViewById(R.id.tips_copyName);
		tipsLayout = (LinearLayout) findViewById(R.id.tips_linear);
		tipsRela = (RelativeLayout) findViewById(R.id.tips_relative);
		playerIsFriend = (TextView) findViewById(R.id.tips_isFriend);
		playerSheield = (TextView) findViewById(R.id.tips_shield);
		// The friend and block buttons appear only when the local player is level 41 or higher;
		// updateTips hides them again when the card shows the local player.
		if (GameModel.getInstance().getModelDataRoot().getPlayerInfoData()
				.getLevel() < 41) {
			playerIsFriend.setVisibility(View.GONE);
			playerSheield.setVisibility(View.GONE);
		} else {
			playerIsFriend.setVisibility(View.VISIBLE);
			playerSheield.setVisibility(View.VISIBLE);
		}

	}

	/**
	 * Returns false for any step below 250. Otherwise it returns true only when the cap from
	 * checkCityLevel reaches the city's limit. For example, step 2500 gives a cap of 30, so a city
	 * limit of 30 passes and 40 fails.
	 */
	public boolean canEnter(int myWarStep, int playerCityMaxLevel) {
		boolean canEnter = false;

		if (myWarStep < 250) {
			canEnter = false;
		} else {
			if (checkCityLevel(myWarStep) >= playerCityMaxLevel) {
				canEnter = true;
			}
		}
		return canEnter;

	}

	/**
	 * Maps a game step to a city-level cap through half-open ranges. The ranges cover every int,
	 * so the initial 0 is never returned, and negative steps get 9. For example, 9000 gives 80 and
	 * 13999 gives 100.
	 */
	public int checkCityLevel(int currentGameStep) {
		int cityMaxLevel = 0;

		if (currentGameStep < 1000) {
			cityMaxLevel = 9;
		} else if (currentGameStep >= 1000
				&& currentGameStep < 2000) {
			cityMaxLevel = 20;
		} else if (currentGameStep >= 2000
				&& currentGameStep < 3000) {
			cityMaxLevel = 30;
		} else if (currentGameStep >= 3000
				&& currentGameStep < 6000) {
			cityMaxLevel = 40;
		} else if (currentGameStep >= 6000
				&& currentGameStep < 9000) {
			cityMaxLevel = 60;
		} else if (currentGameStep >= 9000
				&& currentGameStep < 11000) {
			cityMaxLevel = 80;
		} else if (currentGameStep >= 11000
				&& currentGameStep < 14000) {
			cityMaxLevel = 100;
		} else if (currentGameStep >= 14000) {
			cityMaxLevel = 120;
		}

		return cityMaxLevel;
	}

	@Override
	public void updateTips(
			final com.pelmebex.sanguo.model.playerInfo.SimplePlayerInfo tips_simplePlayerInfo) {
		// Both values must be set before the canEnter calls further down, which read them.
		myGameStep = GameModel.getInstance().getModelDataRoot()
				.getPlayerInfoData().getGameStep();
		playerCityMaxLevel = CityRwaDataMgr.getInstance()
				.getData(tips_simplePlayerInfo.getCurrentCityRawId())
				.getLevelLimit();
		
		
		headImage = GeneralHeadImageMgr.getInstance();
		// Captured as final locals so the click listeners below use the name from this call.
		final String copyText = tips_simplePlayerInfo.getNickName();
		final String localName = CityRwaDataMgr.getInstance()
				.getData(tips_simplePlayerInfo.getCurrentCityRawId()).getName();

		data.putString("nickName", tips_simplePlayerInfo.getNickName());
		final String _nickName = tips_simplePlayerInfo.getNickName();

		// The official level is used directly as an array index, so it must lie within the bounds
		// of getOfficeLevelDatas().
		officeRaw = OfficeRaw.getOfficeLevelDatas()[tips_simplePlayerInfo
				.getOfficialLevel()];
		int headId = tips_simplePlayerInfo.getHeadId();
		Bitmap head = headImage.getData(headId);
		playerPhoto.setImageBitmap(head);
		playerName.setText(Html.fromHtml(String.format("<b>%s</b>",
				tips_simplePlayerInfo.getNickName())));
		playerLevel.setText(Html.fromHtml("<font color=\"#fdc581\">等级："
				+ "</font>" + tips_simplePlayerInfo.getLevel()));
		// Kingdom -1 shows the "none" text, and 0 and 1 each have their own name and colour. Every
		// other id falls through to the last branch.
		if (tips_simplePlayerInfo.getKindomId() == -1) {
			playerCountry
					.setText(Html
							.fromHtml("<font color=\"#fdc581\">国家："
									+ "</font><font color=\"#d6a274\">无</font>"));
		}
		else if(tips_simplePlayerInfo.getKindomId() == 0){
			playerCountry
			.setText(Html
					.fromHtml("<font color=\"#fdc581\">国家："
							+ "</font><font color=\"#4e5dd7\">魏</font>"));
		}
		else if(tips_simplePlayerInfo.getKindomId() == 1){
			playerCountry
			.setText(Html
					.fromHtml("<font color=\"#fdc581\">国家："
							+ "</font><font color=\"#61a83c\">蜀</font>"));
		}
		else{
			playerCountry
			.setText(Html
					.fromHtml("<font color=\"#fdc581\">国家："
							+ "</font><font color=\"#d55439\">吴</font>"));
		}
		String legionName = tips_simplePlayerInfo.getLegionName();
		// A null name, an empty name or the literal text "null" all show the same placeholder.
		if (legionName == null || legionName.equals("")
				|| legionName.equals("null")) {
			legionName = "无";
		}
		playerOfficialPosition.setText(Html.fromHtml(String.format(
				"<font color=\"#fdc581\">官职："
						+ "</font>%1$s(%2$s" + "级" + ")",
				officeRaw.getName(), officeRaw.getLevel())));
		playerCrops
				.setText(Html.fromHtml("<font color=\"#fdc581\">军团：" + "</font>"
						+ legionName));

		// This label shows the name of the map the viewed player has completed, derived from their
		// game step, and not a numeric power.
		String mapName = GameStepDefine.getCompletedMapName(tips_simplePlayerInfo.getGameStep());
		playerFightingPower
				.setText(Html.fromHtml("<font color=\"#fdc581\">征战：" + "</font>"+mapName));

		// A rank of -1 shows the placeholder instead of a number.
		playerRank
				.setText(tips_simplePlayerInfo.getRank() == -1 ? Html
						.fromHtml("<font color=\"#fdc581\">排名：" + "</font>无") : Html.fromHtml("<font color=\"#fdc581\">排名：" + "</font>"
						+ tips_simplePlayerInfo.getRank()));
		
		//如果小于零那么显示状态为当前在线
		playerLoginTime
				.setText(tips_simplePlayerInfo
						.getLoginTime() < 0 ? Html
						.fromHtml("<font color=\"#fdc581\">状态："
								+ "</font>当前在线")
						: Html
								.fromHtml("<font color=\"#fdc581\">状态："
										+ "</font>最近登录 "
										+ setLoginTime(tips_simplePlayerInfo
												.getLoginTime())));
		if (Log.enable)
			Log.i("login---Time", tips_simplePlayerInfo.getLoginTime() + "");

		// Both results of this ternary produce the same plain text, so the label is never
		// underlined during the mine fight. The page number is shown 1-based: page 0 shows as
		// region 1.
		if(MineFightConstant.atTheMineFight){
			playerLocal
					.setText((GameMain.getInstance()._isTeaming|| !canEnter(
							myGameStep, playerCityMaxLevel)) ?
							Html
									.fromHtml("<font color=\"#fdc581\">地区："
											+ "</font>"
											+ localName
											+ String.format(
													"%s号区域",
													tips_simplePlayerInfo
															.getLocatePage() + 1))
							: Html 
									.fromHtml("<font color=\"#fdc581\">地区："
											+ "</font>"
											+ localName
											+ String.format(
													"%s号区域",
													tips_simplePlayerInfo
															.getLocatePage() + 1)));
		}else{
			// Outside the mine fight, the text is underlined only when the location is enterable,
			// which is the same condition used later to attach the click listener.
			playerLocal
				.setText((GameMain.getInstance()._isTeaming|| !canEnter(
						myGameStep, playerCityMaxLevel)) ? Html
						.fromHtml("<font color=\"#fdc581\">地区："
								+ "</font>"
								+ localName
								+ String.format(
										"%s号区域",
										tips_simplePlayerInfo
												.getLocatePage() + 1))
						: Html
								.fromHtml("<font color=\"#fdc581\">地区："
										+ "</font>"
										+ "<u>"
										+ localName
										+ String.format(
												"%s号区域",
												tips_simplePlayerInfo
														.getLocatePage() + 1)
										+ "<u>"));
		}
		// The underline is dropped during the mine fight because the email listener ignores clicks
		// there.
		if(MineFightConstant.atTheMineFight){
			playerToEmail.setText("邮件");
		}else{
			playerToEmail.setText(Html
					.fromHtml("<u>邮件</u>"));
		}
	
		playerWhisper.setText(Html
				.fromHtml("<u>私聊</u>"));
		playerCopyName.setText(Html
				.fromHtml("<u>拷名</u>"));
		
		// getText() returns the text after Html.fromHtml, so the bold tags are gone and the plain
		// name can be compared with the local player's nickname.
		if(playerName.getText().toString().trim().equals(GameModel.getInstance().getModelDataRoot()
				.getPlayerInfoData().getNickName())){
			playerIsFriend.setVisibility(View.GONE);
			playerSheield.setVisibility(View.GONE);
		}
		
	
		// A nickname match in the friend list labels the button for removal; otherwise the loop
		// runs to the end and the default label is applied.
		final String tmpNN = playerName.getText().toString().trim();
		SimpleFriendInfo[] tempList = FriendListDataMgr.getInstance()
				.getFriendListData().getSimpleFriendInfos();
		int i;
		Log.i("007", " tempList.length " + tempList.length);
		Log.i("007", "Arrays.toString(tempList) " + Arrays.toString(tempList));
	
		for (i = 0; i < tempList.length; i++) {
			if (tmpNN.equals(tempList[i].getNickName())) {
				playerIsFriend.setText(Html.fromHtml("<u>删除</u>"));
				break;
			}

		}
		Log.i("007", " i  " + i);
		// i equals the list length only when the loop finished without a match; a break leaves i
		// smaller.
		if (i >= tempList.length)
			playerIsFriend.setText(Html.fromHtml("<u>好友</u>"));

		playerSheield.setText(Html.fromHtml("<u>屏蔽</u>"));
		// Copies the nickname captured when the card was filled to the system clipboard and
		// confirms with a toast.
		playerCopyName.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				ClipboardManager cm = (ClipboardManager) getContext()
						.getSystemService(Context.CLIPBOARD_SERVICE);
				// 将文本内容放到系统剪贴板里。
				cm.setText(copyText);
				ToastMgr.getInstance().showToast("该玩家姓名已复制，请使用手机粘贴功能");

			}
		});
		final SimplePlayerInfo simplePlayerInfo = tips_simplePlayerInfo;
		// Ignored during the mine fight. A local player below level 10 gets a toast. Otherwise a
		// -1101 message carrying the name is posted, and the popup, main and child windows are
		// cleared.
		playerToEmail.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if(!MineFightConstant.atTheMineFight){
					if (GameModel.getInstance().getModelDataRoot()
							.getPlayerInfoData().getLevel() < 10) {
						ToastMgr.getInstance().showToast("需要10级以上才可以发送邮件");
					} else {
						Bundle bundle = new Bundle();
						bundle.putString("name",
								simplePlayerInfo.getNickName());
						GameMain.getInstance().sendMsgToMainThread(
								MessageFactory.creatMessage(
										-1101, bundle));
						GameMain.getInstance().getGameStage()
								.setPopupWindow(null, false);
						GameMain.getInstance().getGameStage()
								.setMainWindow(null, false);
						GameMain.getInstance().getGameStage()
								.setChildWindow(null, false);
					}
				}
			}
		});
		// Does nothing when the card shows the local player. Otherwise it posts -202 with the
		// shared data bundle and clears the popup and main windows.
		playerWhisper.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (!_nickName
						.equals(GameModel
								.getInstance()
								.getModelDataRoot()
								.getPlayerInfoData()
								.getNickName())) {

						GameMain.getInstance().sendMsgToMainThread(
								MessageFactory.creatMessage(
										-202,
										data));
						GameMain.getInstance().getGameStage()
								.setPopupWindow(null, false);
						GameMain.getInstance().getGameStage()
								.setMainWindow(null, false);

				}

			}
		});
		// The action follows the button's current label: the removal label sends protocol 6304
		// with 16304, and any other label sends 6301 with 16301 through the waiting-check call.
		// Both paths close the popup.
		playerIsFriend.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (playerIsFriend.getText().toString().trim().equals("删除")){
					GameMain.getInstance().sendMsgToServer(
							ProtocolDefine.makeProtocolMsg(6304, playerName
									.getText().toString().trim()), 16304);
				}
				else {
						GameMain.getInstance()
								.sendMsgToServerCheckWaiting(
										ProtocolDefine.makeProtocolMsg(6301,
												playerName.getText().toString()
														.trim()), 16301);
				}
				GameMain.getInstance().getGameStage()
						.setPopupWindow(null, false);
			}
		});
		// Opens a confirmation dialog naming the player. Only the confirm button closes the dialog
		// and the popup and then sends protocol 8302 with 18302.
		playerSheield.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				final MsgDialog msgDialog = MsgDialog.getInstance();
				msgDialog.setMessage(String.format(
						"您确定要将<font color=\"#fdc581\">%1$s</font>加入屏蔽黑名单吗？",
						playerName.getText().toString().trim()));
				msgDialog.setConfirm("").setOnClickListener(
						new OnClickListener() {

							@Override
							public void onClick(View arg0) {
								msgDialog.close();
								GameMain.getInstance()
										.getGameStage()
										.setPopupWindow(null, false);
								GameMain.getInstance()
										.sendMsgToServer(
												ProtocolDefine.makeProtocolMsg(
														8302, playerName
																.getText()
																.toString()
																.trim()), 18302);

							}
						});
				msgDialog.show();
			}

		});

		// The listener is attached only for an enterable location while not teaming, which matches
		// the underlined style set above.
		if (canEnter(myGameStep, playerCityMaxLevel)&&(!GameMain.getInstance()._isTeaming)) {
			playerLocal.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (Log.enable)
						Log.i("Local=", tips_simplePlayerInfo
								.getCurrentCityRawId() + "");
					// Ignored during the mine fight. Otherwise it posts -902 with the city id, the
					// 0-based page and the grid, clears the popup and main windows, clears the
					// team window if the team view is open, and then posts -101.
					if(!MineFightConstant.atTheMineFight){
						Message msg = MessageFactory
								.creatMessage(-902);
						Bundle bundle = new Bundle();
						bundle.putInt("cityId",
								tips_simplePlayerInfo.getCurrentCityRawId());
						bundle.putInt("pageId",
								tips_simplePlayerInfo.getLocatePage());
						bundle.putInt("localtionId",
								tips_simplePlayerInfo.getLocateGrid());
						msg.setData(bundle);
						GameMain.getInstance().sendMsgToMainThread(msg);
						if (Log.enable)
							Log.i("PAGEid", tips_simplePlayerInfo.getLocatePage()
									+ "");
						GameMain.getInstance().getGameStage()
								.setPopupWindow(null, false);
						GameMain.getInstance().getGameStage()
								.setMainWindow(null, false);
						if (CrossServerTeamUtil.isInFormTeamView) {
							GameMain.getInstance().getGameStage()
									.setTeamWindow(null, false);
						}
						GameMain.getInstance().sendMsgToMainThread(
								MessageFactory.creatMessage(-101));
					}
				}
			});
		}
		
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// A press outside the bounds of tipsRela closes the popup. The event still goes to the
		// superclass either way, and its result is returned.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			if (event.getX() < tipsRela.getLeft()
					|| event.getX() > tipsRela.getRight()
					|| event.getY() < tipsRela.getTop()
					|| event.getY() > tipsRela.getBottom()) {
				GameMain.getInstance().getGameStage().setPopupWindow(null, false);
			}
		}
		return super.onTouchEvent(event);
	}

	@SuppressWarnings("unused")
	private void setShowXY(int x, int y) {
		// Moves tipsLayout 10 pixels right of and below (x, y) while keeping its current size.
		tipsLayout.layout(x + 10, y + 10, x + 10 + tipsLayout.getWidth(), y
				+ 10 + tipsLayout.getHeight());
	}

	private String setLoginTime(long time) {
		String endString = "";
		// Time elapsed since the last login, measured against the current server time in the same
		// units that the hour conversion below assumes.
		long loginTime = GameModel.getInstance().getModelDataRoot()
				.getGameInfoModelData().getCurrentServerTime()
				- time;
		if (Log.enable)
			Log.i("ServerTime",
					""
							+ GameModel.getInstance().getModelDataRoot()
									.getGameInfoModelData()
									.getCurrentServerTime());
		if (Log.enable)
			Log.i("Time", time + "");
		if (Log.enable)
			Log.i("loginTimeone", loginTime + "");
		loginTime = loginTime / 3600;// 秒转换成小时
		if (Log.enable)
			Log.i("loginTimetwo", loginTime + "");
		// The hours come from integer division. Under one hour gives the within-an-hour text, 1 to
		// 23 gives hours, and 24 to 2159 gives whole days; for example, 27 hours shows as 1 day.
		// Every other value, including differences of -3600 or less, gives the 90-day text.
		// Smaller negative differences round to 0 hours.
		if (loginTime < 1 && loginTime >= 0) {
			endString = "1小时内";
		} else if (loginTime >= 1 && loginTime < 24) {
			endString = loginTime + "小时前";
		} else if (loginTime >= 24 && loginTime < 24 * 90) {
			endString = loginTime / 24 + "天前";
		} else {
			endString = "90天前";
		}
		return endString;
	}

}
