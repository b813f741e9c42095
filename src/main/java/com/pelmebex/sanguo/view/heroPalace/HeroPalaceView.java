/*
 * Shows the three top-ranked players (team champion, cross-server champion, force champion), lets
 * the player pick one and worship or contribute to it. The server's data arrives through
 * updataView as a three-element array. That call fills the panels, starts the flashing cues and
 * attaches the selection listeners, so no board can be picked before data arrives. Picking a board
 * runs initViewByType, which records the selected type, nickname, reward and cost. sendWorshipReq
 * and the IHeroPalaceView getters read that state back when the player confirms.
 */
package com.pelmebex.sanguo.view.heroPalace;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.Common;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.playerInfo.GameStepDefine;
import com.pelmebex.sanguo.rawdata.GeneralHeadImageMgr;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.common.ToastMgr;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 
 *	英雄殿堂
 */
public class HeroPalaceView extends GameViewBase<IHeroPalaceView> implements
		IHeroPalaceView {
	/**
	 * Defaults apply only until loadRewardConfig overwrites them from the asset file during
	 * inflation.
	 */
	private int maxContributeCount = 4; // 每日英魂进献上限
	private int maxWorshipCount = 4; // 每日黄金顶礼上限
	/**
	 * Multiplier applied when the selected champion is the player; the result is rounded up, e.g.
	 * 5 × 1.5 = 7.5 becomes 8.
	 */
	private double selfAddition = 1.5; // 自己对自己膜拜的增加量
	private JSONObject teamData; // 天下第一队
	private JSONObject crossData; // 天下第一跨服
	private JSONObject battleData; // 天下第一势力
	private TextView hero_palace_comsume_gold; // 消耗金币
	private Button hero_palace_contribution; // 进献按钮
	private TextView hero_palace_crossrealm_name; // 跨服武将
	private TextView hero_palace_crossrealm_info; // 跨服描述
	private ImageView hero_palace_reward_img; // 英魂图片
	private TextView hero_palace_team_info; // 武将军团信息
	private TextView hero_palace_battle_info; // 势力信息
	private Button hero_palace_worship_btn; // 顶礼按钮
	private ImageView hero_palace_team_head; // 军团武将头像
	private ImageView hero_palace_crossrealm_head; // 跨服头像
	private ImageView hero_palace_battle_head; // 势力头像
	private TextView hero_palace_team_name; // 武将军团名
	private TextView hero_palace_battle_name; // 势力名
	private ImageView hero_palace_close; // 关闭界面
	private ImageView hero_palace_help; // 帮助
	private TextView hero_palace_crossrealm_svn;// 服务器名
	private View hero_palace_team_anim; // 军团武将动画
	private View hero_palace_croossrealm_anim; // 跨服动画
	private View hero_palace_battle_anim; // 势力动画
	private String currentNickName; // 当前所点击选项的玩家昵称
	private String currentNeedGold; // 当前所点击选项需要金币
	private String currentRewardName; // 当前所点击选项的增加属性类型描述
	private int currentRewardCount; // 当前所点击选项的增加某属性量
	private TextView hero_palace_reward_count; // 膜拜后所获得的属性值
	private boolean isOneself; // 是否选择自己
	private String playerName; // 此玩家的昵称
	/**
	 * Indexed by currentType (0 team, 1 cross-server, 2 force); loadRewardConfig overwrites all
	 * three slots from the config's worshipRewards array.
	 */
	private int[] worshipRewardArray = { 15, 5, 500 }; // 英魂获得的奖励表（-type:0,
														// -type:1,
														// -type:2）
	private int currentType = -1; // 英魂类型 -1：没选择 ； 0,军团； 1,跨服 ； 2,势力 。
	/**
	 * Set when the selected board's "next" is -1; initViewByType clears it first on every
	 * selection.
	 */
	private boolean canNot; // 当日膜拜次数是否已用尽
	/**
	 * Becomes true when the selected board's "next" is 0 and false for -1 or a positive cost;
	 * other negative values leave the previous value in place.
	 */
	private boolean isFree = true; // 点击膜拜时是否需要金币

	public HeroPalaceView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Binds every child view and wires the close, help and contribute buttons; the board and
	 * worship listeners are attached later by initListener once data exists.
	 */
	private void initView() {
		// The player's own nickname, later compared with each board's "nn" to decide between
		// worship and self-worship.
		playerName = GameModel.getInstance().getModelDataRoot()
				.getPlayerInfoData().getNickName();
		hero_palace_team_anim = findViewById(R.id.hero_palace_team_anim);
		hero_palace_croossrealm_anim = findViewById(R.id.hero_palace_croossrealm_anim);
		hero_palace_battle_anim = findViewById(R.id.hero_palace_battle_anim);

		hero_palace_comsume_gold = (TextView) findViewById(R.id.hero_palace_comsume_gold);
		hero_palace_crossrealm_name = (TextView) findViewById(R.id.hero_palace_crossrealm_name);
		hero_palace_crossrealm_info = (TextView) findViewById(R.id.hero_palace_crossrealm_info);
		hero_palace_reward_img = (ImageView) findViewById(R.id.hero_palace_reward_img);
		hero_palace_battle_head = (ImageView) findViewById(R.id.hero_palace_battle_head);
		hero_palace_team_head = (ImageView) findViewById(R.id.hero_palace_team_head);
		hero_palace_close = (ImageView) findViewById(R.id.hero_palace_close);
		hero_palace_help = (ImageView) findViewById(R.id.hero_palace_help);
		hero_palace_crossrealm_svn = (TextView) findViewById(R.id.hero_palace_crossrealm_svn);
		hero_palace_crossrealm_head = (ImageView) findViewById(R.id.hero_palace_crossrealm_head);
		hero_palace_team_info = (TextView) findViewById(R.id.hero_palace_team_info);
		hero_palace_contribution = (Button) findViewById(R.id.hero_palace_contribution);
		hero_palace_battle_info = (TextView) findViewById(R.id.hero_palace_battle_info);
		hero_palace_worship_btn = (Button) findViewById(R.id.hero_palace_worship_btn);
		hero_palace_team_name = (TextView) findViewById(R.id.hero_palace_team_name);
		hero_palace_battle_name = (TextView) findViewById(R.id.hero_palace_battle_name);
		hero_palace_reward_count = (TextView) findViewById(R.id.hero_palace_reward_count);
		hero_palace_worship_btn.setText("膜拜");
		// 关闭界面
		hero_palace_close.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Clearing the main window closes this screen.
				GameMain.getInstance().getGameStage().setMainWindow(null, false);
			}
		});
		hero_palace_help.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// The help request carries this layout's id as a string so the receiver can tell
				// which screen asked for help.
				Bundle bundle = new Bundle();
				bundle.putInt("type", 1);
				bundle.putString("viewTag", String.valueOf(R.layout.hero_palace));
				GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-3900, bundle));
			}
		});

		hero_palace_contribution.setText("进献");

		// 显示进献窗口
		hero_palace_contribution.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// The contribute popup needs a selected board, because ContributeView receives
				// currentType together with all three data objects.
				if (getCurrentType() == -1) {
					ToastMgr.getInstance().showToast("请选择一张皇榜");
				} else if (getCurrentType() == 1 && GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getGameStep() < 16000) {
					ToastMgr.getInstance().showToast("该金榜需要过山越势力才能膜拜与进献。");
				} else {
					// The popup gets references to the same JSON objects this view holds, not
					// copies made here.
					ContributeView view = (ContributeView) GameMain.getInstance().getActivity()
							.getLayoutInflater().inflate(R.layout.hero_palace_contribute, null);
					view.setJsonData(teamData, crossData, battleData, getCurrentType());
					GameMain.getInstance().getGameStage()
							.setPopupWindow(view, false);
				}
			}
		});
	}

	/**
	 * Runs at the end of every updataView call, so each refresh attaches new listeners and
	 * replaces any set earlier, including those set through setOnWorshipListener.
	 */
	private void initListener() {
		// 军团定向
		hero_palace_team_anim.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Tapping a board's light area selects it without sending anything to the server.
				initViewByType(0);
			}
		});

		// 跨服定向
		hero_palace_croossrealm_anim.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				initViewByType(1);
			}
		});

		// 势力定向
		hero_palace_battle_anim.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				initViewByType(2);
			}
		});

		// 查看军团
		hero_palace_team_head.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				initViewByType(0);
				// Selects the board first, then asks the server for the champion's details only
				// when a nickname is present; an empty board sends nothing. The cross-server head
				// has no such listener.
				if (!TextUtils.isEmpty(teamData.optString("nn"))) {
					GameMain.getInstance().sendMsgToServerCheckWaiting(
							ProtocolDefine.makeProtocolMsg(407, teamData.optString("nn")),
							10403);
				}
			}
		});

		// 查看势力（战役）
		hero_palace_battle_head.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Same pattern as the team head, using the force champion's nickname.
				initViewByType(2);
				if (!TextUtils.isEmpty(battleData.optString("nn"))) {
					GameMain.getInstance().sendMsgToServerCheckWaiting(
							ProtocolDefine.makeProtocolMsg(407, battleData.optString("nn")),
							10403);
				}
			}
		});

		// 顶礼
		hero_palace_worship_btn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// All checks and the optional confirmation dialog live in sendWorshipReq.
				sendWorshipReq();

			}
		});
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
	}

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
	}

	/**
	 * Config must load before initView so the reward table is ready. The controller is created
	 * last, so every view it may touch through this interface is already bound.
	 */
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		loadRewardConfig();
		initView();
		setController(new HeroPalaceViewController(this));
	}

	// 加载奖励表配置
	private void loadRewardConfig() {
		// The JSON is read from the app's assets; optInt and optDouble fall back to the given
		// defaults when a key is missing.
		JSONObject obj = AssetsFileLoader.getInstance().loadJSONFile(
				"common/hero_palace/hero_palace_info.json");
		maxContributeCount = obj.optInt("contributeLimit", 4); // 每日英魂进献上限
		selfAddition = obj.optDouble("selfAddition", 1.5); // 自己对自己膜拜的增加量
		maxWorshipCount = obj.optInt("goldWorshipLimit", 4); // 每日黄金膜拜次数上限
		// optInt on the array returns 0 for a missing index, so a short array yields a zero reward
		// for that board.
		worshipRewardArray[0] = obj.optJSONArray("worshipRewards").optInt(0); // 军团膜拜奖励
		worshipRewardArray[1] = obj.optJSONArray("worshipRewards").optInt(1); // 跨服膜拜奖励
		worshipRewardArray[2] = obj.optJSONArray("worshipRewards").optInt(2); // 势力（战役）膜拜奖励
	}

	/**
	 * Expects element 0 to be the team champion, 1 the cross-server champion and 2 the force
	 * champion. Each element carries "pic", "nn", "data" and "next" fields, and "svn" for the
	 * cross-server one.
	 */
	@Override
	/**
	 * 对界面进行数据更新
	 */
	public void updataView(JSONArray ja) {
		// opt returns null for a missing index, and the lookups below assume all three objects are
		// present.
		teamData = (JSONObject) ja.opt(0);
		crossData = (JSONObject) ja.opt(1);
		battleData = (JSONObject) ja.opt(2);
		// Resets the three lights from the new "next" values before the panels are redrawn.
		freshFlashState(); // 刷新闪烁状态

		// 天下第一队
		if (-1 == teamData.optInt("pic")) {
			hero_palace_team_name.setText("虚位以待");
			// A "pic" of -1 marks an empty slot; 4 is View.INVISIBLE, so the head stays in the
			// layout but cannot be seen or tapped.
			hero_palace_team_head.setVisibility(4);
		} else {
			hero_palace_team_name.setText(teamData.optString("nn")); // 昵称
			long date = teamData.optLong("data");
			// Here "data" is a timestamp that Common.getGameYear turns into the in-game year shown
			// before the champion title.
			hero_palace_team_info.setText(String.format("%1$s年群英会冠军",Common.getGameYear(date)));
			Drawable img;
			img = new BitmapDrawable(GeneralHeadImageMgr.getInstance()
					.getData(teamData.optInt("pic")));
			hero_palace_team_head.setBackgroundDrawable(img); // 武将头像
		}

		// 跨服
		if (-1 == crossData.optInt("pic")) {
			hero_palace_crossrealm_name.setText("虚位以待");
			hero_palace_crossrealm_head.setVisibility(4);
		} else {
			hero_palace_crossrealm_name.setText(crossData.optString("nn"));
			// An empty "data" string falls back to a generic cross-server champion label;
			// otherwise "data" names the event.
			if (TextUtils.isEmpty(crossData.optString("data"))) {
				hero_palace_crossrealm_info.setText(String.format("%1$s冠军", "跨服战"));
			} else {
				hero_palace_crossrealm_info.setText(String.format("%1$s冠军",
						crossData.optString("data", "跨服战")));
			}
			hero_palace_crossrealm_svn.setText(crossData.optString("svn")); // 服务器
			Drawable imgCross = new BitmapDrawable(GeneralHeadImageMgr
					.getInstance().getData(crossData.optInt("pic")));
			hero_palace_crossrealm_head.setBackgroundDrawable(imgCross); // 跨服武将头像
		}

		// 势力
		if (-1 == battleData.optInt("pic")) {
			hero_palace_battle_name.setText("虚位以待");
			hero_palace_battle_head.setVisibility(4);
		} else {
			hero_palace_battle_name.setText(battleData.optString("nn"));
			// For the force board, "data" is a step number that GameStepDefine turns into the name
			// of the last completed map.
			hero_palace_battle_info.setText(String.format("征战至%1$S",GameStepDefine
					.getCompletedMapName(battleData.optInt("data"))));
			Drawable battleImag = new BitmapDrawable(GeneralHeadImageMgr.getInstance().getData(battleData.optInt("pic")));
			hero_palace_battle_head.setBackgroundDrawable(battleImag); // 势力头像
		}

		// 尚未选择时触发
		if (getCurrentType() == -1) {
			// 军团
			if (teamData.optInt("next") == 0) {
				// With nothing selected yet, each board whose "next" is 0 (a free worship is
				// available) flashes to draw attention; freshFlashState has already cleared the
				// others.
				hero_palace_team_anim.setBackgroundResource(R.anim.hero_palace_red_light_anim);
				AnimationDrawable frameAnim = (AnimationDrawable) hero_palace_team_anim.getBackground();
				frameAnim.start();
			}

			// 跨服
			if (crossData.optInt("next") == 0) {
				hero_palace_croossrealm_anim.setBackgroundResource(R.anim.hero_palace_light_anim);
				AnimationDrawable frameAnim = (AnimationDrawable) hero_palace_croossrealm_anim.getBackground();
				frameAnim.start();
			}

			// 势力
			if (battleData.optInt("next") == 0) {
				hero_palace_battle_anim.setBackgroundResource(R.anim.hero_palace_red_light_anim);
				AnimationDrawable frameAnim = (AnimationDrawable) hero_palace_battle_anim.getBackground();
				frameAnim.start();
			}
		}

		// Listeners go on only after the data fields are set, since every selection handler reads
		// them.
		initListener();
	}

	/**
	 * 刷新闪烁状态
	 */
	private void freshFlashState() {
		// 军团
		if (teamData.optInt("next") == 0) {
			// Mode 1 starts the flashing animation when a free worship is available; mode 3 clears
			// the background otherwise.
			flashState(hero_palace_team_anim, 1, R.anim.hero_palace_red_light_anim);
		} else {
			flashState(hero_palace_team_anim, 3, R.anim.hero_palace_red_light_anim);
		}

		// 跨服
		if (crossData.optInt("next") == 0) {
			flashState(hero_palace_croossrealm_anim, 1, R.anim.hero_palace_light_anim);
		} else {
			flashState(hero_palace_croossrealm_anim, 3, R.anim.hero_palace_light_anim);
		}

		// 势力
		if (battleData.optInt("next") == 0) {
			flashState(hero_palace_battle_anim, 1, R.anim.hero_palace_red_light_anim);
		} else {
			flashState(hero_palace_battle_anim, 3, R.anim.hero_palace_red_light_anim);
		}
	}

	/**
	 * @param view
	 *            目标界面
	 * @param type
	 *            0：仅设置背景不播放；1：显示闪烁；3：置空
	 * @param resouceId
	 *            闪烁的动画
	 */
	private void flashState(View view, int type, int resouceId) {
		// Mode 0 sets the animation resource without starting it; the cast in mode 1 requires the
		// resource to be an animation-list drawable.
		if (type == 0) {
			view.setBackgroundResource(resouceId);
		} else if (1 == type) {
			view.setBackgroundResource(resouceId);
			AnimationDrawable frameAnim = (AnimationDrawable) view
					.getBackground();
			frameAnim.start();
		} else if (3 == type) {
			view.setBackgroundDrawable(null);
		}
	}

	/**
	 * Replaces the internal worship handler that initListener attaches, until the next updataView
	 * call attaches it again.
	 */
	@Override
	public void setOnWorshipListener(OnClickListener clickListener) {
		hero_palace_worship_btn.setOnClickListener(clickListener);
	}

	@Override
	public void setOnContributeListener(OnClickListener clickListener) {
		hero_palace_contribution.setOnClickListener(clickListener);
	}

	/**
	 * Lets the controller overwrite the cost label that initViewByType writes.
	 */
	@Override
	public void updataConsumeGold(String text) {
		hero_palace_comsume_gold.setText(text);
	}

	@Override
	public int getCurrentType() {
		return currentType;
	}

	@Override
	public String getCurrentNickName() {
		return currentNickName;
	}

	@Override
	public boolean isFree() {
		return isFree;
	}

	@Override
	public String getCurrentNeedGold() {
		return currentNeedGold;
	}

	@Override
	public String getCurrentRewardName() {
		return currentRewardName;
	}

	/**
	 * 发送膜拜请求
	 */
	private void sendWorshipReq() {
		// Free selections send the request at once. Paid ones first check canNot and then ask for
		// confirmation, so gold is never spent without a dialog.
		if (getCurrentType() == -1) {
			ToastMgr.getInstance().showToast("请选择一张皇榜");
		} else if (isFree()) {
			GameMain.getInstance().sendMsgToServer(
					ProtocolDefine.makeProtocolMsg(
							6801,
							getCurrentType(), getCurrentNickName()),
							16801);
		} else {
			// canNot is only checked on the paid path, which is consistent because an exhausted
			// board also sets isFree to false.
			if (canNot) {
				if (isOneself()) {
					ToastMgr.getInstance().showToast("今日自勉次数用尽");
				} else {
					ToastMgr.getInstance().showToast("今日膜拜次数用尽");
				}
			} else {
				String text = null;
				String confirm = null;
				if (isOneself()) {
					// The shown reward mirrors the label from initViewByType. With reward 15 and a
					// multiplier of 1.5, self-worship offers ceil(22.5) = 23.
					text = String.format(
							"本次自勉需%1$s金币，可获得%2$s%3$s，是否进行？",
							getCurrentNeedGold(),
							(int) Math.ceil(getCurrentRewardCount() * getSelfAddition()),
							getCurrentRewardName());
					confirm = "自勉";
				} else {
					text = String.format(
							"本次膜拜需%1$s金币，可获得%2$s%3$s，是否进行？",
							getCurrentNeedGold(), getCurrentRewardCount(),
							getCurrentRewardName());
					confirm = "膜拜";
				}
				// MsgDialog is a shared instance, so each call resets its message and confirm
				// handler before showing it.
				final MsgDialog msg = MsgDialog.getInstance();
				msg.setMessage(text);
				msg.setConfirm(confirm).setOnClickListener(
						new OnClickListener() {

							@Override
							public void onClick(View v) {
								// Sends the same request as the free path, then dismisses the
								// dialog; cancelling sends nothing.
								GameMain.getInstance()
										.sendMsgToServer(
												ProtocolDefine
														.makeProtocolMsg(
																6801,
																getCurrentType(),
																getCurrentNickName()),
												16801);
								msg.dismiss();
							}
						});
				msg.show();
			}
		}
	}

	@Override
	public boolean isOneself() {
		return isOneself;
	}

	@Override
	public int getCurrentRewardCount() {
		return currentRewardCount;
	}

	/**
	 * Re-applies the current selection, e.g. after the controller has refreshed the data. With
	 * type -1 no branch matches, so only the lights are reset.
	 */
	@Override
	public void updateSelectedView() {
		initViewByType(getCurrentType());
	}

	/**
	 * Each branch reads the chosen board's JSON, fills the reward, cost and button labels, and
	 * records the selection. currentType is assigned last.
	 */
	private void initViewByType(int type) {
		// Cleared before the branch so a previous board's exhausted state cannot carry over.
		canNot = false;
		// Must run before the branch: it clears all three lights, and the branch then draws the
		// selected board's static highlight. Reversing the order would erase the highlight.
		freshFlashState(); // 刷新闪烁状态
		if (type == 0) {
			int next = teamData.optInt("next");
			// 读取ct，结果未使用
			teamData.optInt("ct");
			// The reward comes from the config-loaded table, so the label matches what
			// sendWorshipReq later offers.
			currentRewardCount = worshipRewardArray[0];
			currentRewardName = "荣誉值";
			currentNickName = teamData.optString("nn");
			// Selecting one's own board turns worship into self-worship, and the label shows the
			// boosted amount rounded up.
			if (playerName.equals(currentNickName)) {
				hero_palace_worship_btn.setText("自勉");
				hero_palace_reward_count.setText("x"+ (int) Math.ceil(currentRewardCount * getSelfAddition()));
				isOneself = true;
			} else {
				hero_palace_worship_btn.setText("膜拜");
				hero_palace_reward_count.setText("x" + currentRewardCount);
				isOneself = false;
			}
			// "next" encodes the board's state: 0 means free, -1 means today's limit is used up,
			// and a positive value is the gold cost.
			if (next == 0) {
				hero_palace_comsume_gold.setText("免费");
				isFree = true;
			} else if (-1 == next) {
				// Exhausted boards are marked non-free so sendWorshipReq reaches the canNot check
				// and shows a toast instead of sending.
				canNot = true;
				isFree = false;
				if (isOneself()) {
					hero_palace_comsume_gold.setText("今日自勉次数用尽");
				} else {
					hero_palace_comsume_gold.setText("今日膜拜次数用尽");
				}
			} else if (next > 0) {
				// currentNeedGold keeps the cost as a string for the confirmation dialog; it is
				// left untouched for free or exhausted boards.
				hero_palace_comsume_gold.setText(next + "金币");
				currentNeedGold = next + "";
				isFree = false;
			}
			// A static frame marks the board as selected in place of the flashing animation.
			hero_palace_team_anim
					.setBackgroundResource(R.drawable.hero_palace_red_light3);
			hero_palace_reward_img.setBackgroundResource(R.drawable.honour);
			// Recorded after the labels are updated, so the getters see a consistent selection.
			currentType = 0;
		} else if (type == 1) {
			// Same flow as the team branch, using the cross-server data and reward slot 1.
			int next = crossData.optInt("next");
			// 读取ct，结果未使用
			crossData.optInt("ct");
			currentRewardCount = worshipRewardArray[1];
			currentRewardName = "紫命魂";
			currentNickName = crossData.optString("nn");
			if (playerName.equals(currentNickName)) {
				hero_palace_worship_btn.setText("自勉");
				hero_palace_reward_count.setText("x"+ (int) Math.ceil(currentRewardCount * getSelfAddition()));
				isOneself = true;
			} else {
				hero_palace_worship_btn.setText("膜拜");
				hero_palace_reward_count.setText("x" + currentRewardCount);
				isOneself = false;
			}
			if (next == 0) {
				hero_palace_comsume_gold.setText("免费");
				isFree = true;
			} else if (-1 == next) {
				if (isOneself()) {
					hero_palace_comsume_gold.setText("今日自勉次数用尽");
				} else {
					hero_palace_comsume_gold.setText("今日膜拜次数用尽");
				}
				canNot = true;
				isFree = false;
			} else if (next > 0) {
				hero_palace_comsume_gold.setText(next + "金币");
				currentNeedGold = next + "";
				isFree = false;
			}
			hero_palace_croossrealm_anim
					.setBackgroundResource(R.drawable.hero_palace_light3);
			hero_palace_reward_img
					.setBackgroundResource(R.drawable.hero_palace_purple_soul);
			currentType = 1;
		} else if (type == 2) {
			// Same flow again for the force board, using reward slot 2.
			int next = battleData.optInt("next");
			// 读取ct，结果未使用
			battleData.optInt("ct");
			currentRewardCount = worshipRewardArray[2];
			currentRewardName = "战绩值";
			currentNickName = battleData.optString("nn");
			if (playerName.equals(currentNickName)) {
				hero_palace_reward_count.setText("x"+ (int) Math.ceil(currentRewardCount * getSelfAddition()));
				hero_palace_worship_btn.setText("自勉");
				isOneself = true;
			} else {
				hero_palace_worship_btn.setText("膜拜");
				hero_palace_reward_count.setText("x" + currentRewardCount);
				isOneself = false;
			}
			if (next == 0) {
				hero_palace_comsume_gold.setText("免费");
				isFree = true;
			} else if (-1 == next) {
				if (isOneself()) {
					hero_palace_comsume_gold.setText("今日自勉次数用尽");
				} else {
					hero_palace_comsume_gold.setText("今日膜拜次数用尽");
				}
				canNot = true;
				isFree = false;
			} else if (next > 0) {
				hero_palace_comsume_gold.setText(next + "金币");
				currentNeedGold = next + "";
				isFree = false;
			}
			hero_palace_battle_anim
					.setBackgroundResource(R.drawable.hero_palace_red_light3);
			hero_palace_reward_img.setBackgroundResource(R.drawable.war_record);
			currentType = 2;
		}
	}

	/**
	 * Exposed so the controller can compute the same rounded-up self-worship reward shown here.
	 */
	@Override
	public double getSelfAddition() {
		return selfAddition;
	}
}
