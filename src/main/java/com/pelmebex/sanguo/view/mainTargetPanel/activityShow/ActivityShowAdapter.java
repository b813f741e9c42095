/*
 * Builds each row of a list of game activities: the head image, the name, the time text, the
 * description, and either an action button or a tip with a click action. getView walks the
 * activity's time slots in order. For each slot whose season matches the current one, it calls
 * showButton or showTips and then sets a click listener, so later slots can override earlier ones.
 * The one exception is a running-slot count that lets an ended slot leave an earlier button in
 * place. Row views live in a ViewHolder kept in the row's tag and reused when rows are recycled.
 * Season, reward flags and player data are read from static and singleton state each time a row is
 * bound.
 */
package com.pelmebex.sanguo.view.mainTargetPanel.activityShow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.kindomFight.ApplyItem;
import com.pelmebex.sanguo.view.arena.ArenaViewCreator;
import com.pelmebex.sanguo.view.common.ToastMgr;
import com.pelmebex.sanguo.view.killBoss.KillBossView;
import com.pelmebex.sanguo.view.quest.QuestViewCreator;

import java.util.List;

public class ActivityShowAdapter extends BaseAdapter {
	private LayoutInflater layoutInflater = null;
	/**
	 * The caller's list is held as given; getCount and getItem index it directly.
	 */
	private List<Activity> activities = null;
	/**
	 * Fetched once, at construction. getView picks an entry by activity id, using the offsets
	 * worked out near its end.
	 */
	private String[] activityTimes = null;

	public ActivityShowAdapter(Context context, List<Activity> activities) {
		layoutInflater = LayoutInflater.from(context);
		this.activities = activities;
		activityTimes = ActivityInfo.getActivityTimes();
	}


	@Override
	public int getCount() {
		return activities.size();
	}

	@Override
	public Object getItem(int position) {
		return activities.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position itself is the id, so an id only names the same activity while the list
		// order is unchanged.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// 判断是否是需要拆开的活动
		boolean isImperialWinter = false;
		final Activity activity = (Activity) getItem(position);
		ViewHolder viewHolder = null;
		if (convertView == null) {
			// Inflated with no parent, so the root's XML layout attributes are not turned into
			// layout params here.
			convertView = layoutInflater.inflate(R.layout.activity_item, null);
			viewHolder = new ViewHolder();
			viewHolder.activityHead = (ImageView) convertView.findViewById(R.id.activity_head);
			viewHolder.activityHeadAnim = (ImageView) convertView.findViewById(R.id.activity_head_anim);
			viewHolder.activityName = (TextView) convertView.findViewById(R.id.activity_name);
			viewHolder.activityTime = (TextView) convertView.findViewById(R.id.activity_time);
			viewHolder.activityDescribe = (TextView) convertView.findViewById(R.id.activity_describe);
			viewHolder.activityOperate = (Button) convertView.findViewById(R.id.activity_operate);
			viewHolder.activityTips = (TextView) convertView.findViewById(R.id.activity_tips);
			viewHolder.activityOperateParent = (LinearLayout) convertView.findViewById(R.id.activity_operate_parent);
			// The holder goes into the tag so that recycled rows skip the findViewById lookups.
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
			// Clears a head animation left over from an earlier bind; only showButton with isFlash
			// sets one again.
			viewHolder.activityHeadAnim.setBackgroundResource(0);
		}

		// Activity ids start at 1, so id 1 maps to image index 0.
		viewHolder.activityHead.setImageResource(ActivityInfo.activityImages[activity.getId() - 1]);
		if (activity.getId() == 1 && ActivityUtil.season == 3) {
			viewHolder.activityHead.setImageResource(R.drawable.huangjinqiyi);
		}
		viewHolder.activityName.setText(activity.getName());

		Time[] times = activity.getTimes();
		// Counts the slots found running so far. The ended-slot branches below show a tip only
		// while this count is not exactly 1.
		int count = 0;
		for (int i = 0; i < times.length; i++) {
			final Time time = times[i];
			// 根据四个季节判断是否显示活动
			if (times[i].getSeason().contains("" + (int) ActivityUtil.season)) {
				// Each case first sets the button or tip for this slot and then installs its
				// listener, so the listener from the last matching slot is the one left on the
				// button.
				switch (activity.getId()) {
				case 1:
					if (time.isDuringActivity()) {
						count++;
						// A running slot below level 30 shows a tip in place of the button.
						if (GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getLevel() >= 30) {
							showButton(viewHolder, "", true);
						} else {
							showTips(viewHolder, "需要主城30级");
						}
					} else {
						// Example: slots [running, ended] keep the button from the first slot.
						// [ended, running] show the tip and then the button. [running, running,
						// ended] end on the tip, because count is 2.
						if (count != 1) {
							showTips(viewHolder, "未到活动时间");
						}
					}
					viewHolder.activityOperate.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							GameMain.getInstance().getGameStage().setMainWindow(null, false);
							// Builds a full-screen black overlay at alpha 150 of 255 to hold the
							// boss view.
							RelativeLayout r = new RelativeLayout(GameMain.getInstance().getActivity());
							r.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
							r.setBackgroundColor(Color.BLACK);
							r.getBackground().setAlpha(150);
							KillBossView killBossView = (KillBossView) GameMain.getInstance().getActivity().getLayoutInflater().inflate(R.layout.kill_boss, null);
							LayoutParams lp;
							// Pixel types 3 and above get a fixed 800x480 view unless
							// high-definition mode is on; all other cases fill the overlay.
							if (ClientConfig.getPixelsType() >= 3) {
								lp = new LayoutParams(800, 480);
								if (ClientConfig.isHighDefinitionMode()) {
									lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
								}
							} else {
								lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
							}

							killBossView.setLayoutParams(lp);
							r.addView(killBossView);
							// Gravity centers the fixed-size view inside the overlay.
							r.setGravity(Gravity.CENTER);
							GameMain.getInstance().getGameStage().setTeamWindow(r, false);
						}
					});
					break;
				case 2:
					if (time.isDuringActivity()) {
						count++;
						// Same level gate as activity 1, but the ended-slot tip is empty, so it
						// falls back to showTips' default text.
						if (GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getLevel() >= 30) {
							showButton(viewHolder, "", true);
						} else {
							showTips(viewHolder, "需要主城30级");
						}
					} else {
						if (count != 1) {
							showTips(viewHolder, "");
						}
					}
					viewHolder.activityOperate.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							ArenaViewCreator.showQuestPagecard(R.layout.bloody_battle_view);
						}
					});
					break;
				case 3:
					if (time.isDuringActivity()) {
						count++;
						showButton(viewHolder, "", true);
					} else {
						if (count != 1) {
							showTips(viewHolder, "");
						}
					}
					viewHolder.activityOperate.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// Same message sequence as the listeners for activities 9 and 10.
							GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-400));
							GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-401, true));
							GameMain.getInstance().getGameStage().setMainWindow(null, true);
						}
					});
					break;
				// Activity 4 counts running slots like the others, so a later slot that is not
				// running keeps an earlier button.
				case 4:
					if (time.isDuringActivity()) {
						count++;
						// A running slot with an empty legion name shows a tip in place of the
						// button.
						if (GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getLegionName().equals("")) {
							showTips(viewHolder, "需要加入军团");
						} else {
							showButton(viewHolder, "", true);
						}
					} else {
						if (count != 1) {
							showTips(viewHolder, "");
						}
					}
					viewHolder.activityOperate.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-310));
						}
					});
					break;
				case 5:
					if (time.isDuringActivity()) {
						count++;
						// A kingdom id of -1 blocks the button, here and in cases 6 to 8.
						if (GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getKindomId() == -1) {
							showTips(viewHolder, "需要加入国家");
						} else {
							// The slot index picks the button label. A running slot with an index
							// above 2 leaves the row as it was.
							if (i == 0) {
								showButton(viewHolder, "角逐储君", true);
							} else if (i == 1) {
								showButton(viewHolder, "去下注", true);
							} else if (i == 2) {
								showButton(viewHolder, "观战", true);
							}
						}
					} else {
						if (count != 1) {
							showTips(viewHolder, "");
						}
					}
					viewHolder.activityOperate.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							ArenaViewCreator.showQuestPagecard(R.layout.kingcompetition);
						}
					});
					break;
				case 6:
					if (time.isDuringActivity()) {
						count++;
						if (GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getKindomId() == -1) {
							showTips(viewHolder, "需要加入国家");
						} else {
							if (i == 0) {
								// Slot 0 scans the apply list and stops at the first entry whose
								// name equals the player's nickname. A match gives a disabled
								// button; no match gives an enabled one.
								ApplyItem[] applyItems = GameModel.getInstance().getModelDataRoot().getApplyListModelData().getApplyItems();
								boolean isApply = false;
								String nickName = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getNickName();
								for (int j = 0; j < applyItems.length; j++) {
									if (applyItems[j].getName().equals(nickName)) {
										isApply = true;
										break;
									}
								}
								if (isApply) {
									showButton(viewHolder, "报名", false);
								} else {
									showButton(viewHolder, "去报名", true);
								}
							} else if (i == 1) {
								// Slot 1 gives players of the attacking or defending kingdom one
								// label and everyone else the other.
								int atkKindomId = GameModel.getInstance().getModelDataRoot().getKindomTeamInfoModelData().getAtkKindomId();
								int defKindomId = GameModel.getInstance().getModelDataRoot().getKindomTeamInfoModelData().getDefKindomId();
								int kindomId = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getKindomId();
								if (kindomId == atkKindomId || kindomId == defKindomId) {
									showButton(viewHolder, "参战", true);
								} else {
									showButton(viewHolder, "观战", true);
								}
							}
						}
					} else {
						if (count != 1) {
							showTips(viewHolder, "");
						}
					}
					viewHolder.activityOperate.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-600));
							GameMain.getInstance().getGameStage().setMainWindow(null, true);
						}
					});
					break;
				case 7:
					if (time.isDuringActivity()) {
						count++;
						if (GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getKindomId() == -1) {
							showTips(viewHolder, "需要加入国家");
						} else {
							showButton(viewHolder, "", true);
						}
					} else {
						if (count != 1) {
							showTips(viewHolder, "");
						}
					}
					viewHolder.activityOperate.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// Rechecks the captured slot when clicked, because the row may have
							// been bound while that slot was still running; an ended slot shows a
							// toast.
							if (!time.isDuringActivity()) {
								ToastMgr.getInstance().showToast("银矿战已结束");
							} else {
								GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-1401));
								GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-4200));
								GameMain.getInstance().getGameStage().setMainWindow(null, true);
							}
						}
					});
					break;
				case 8:
					if (time.isDuringActivity()) {
						count++;
						if (GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getKindomId() == -1) {
							showTips(viewHolder, "需要加入国家");
						} else {
							// A hasReward of 0 shows the button disabled; any other value enables
							// it.
							int hasReward = GameModel.getInstance().getModelDataRoot().getExamModelData().getHasReward();
							if (ActivityUtil.season != 3) {
								isImperialWinter = false;
								if (hasReward == 0) {
									showButton(viewHolder, "", false);
								} else {
									showButton(viewHolder, "", true);
								}
							} else {
								// In season 3 this flag makes the time text below use index id
								// instead of id - 1. Only slots 1 and 2 change the row, and slot 2
								// with no reward shows a tip rather than a disabled button.
								isImperialWinter = true;
								if (i == 1) {
									if (hasReward == 0) {
										showButton(viewHolder, "", false);
									} else {
										showButton(viewHolder, "", true);
									}
								} else if (i == 2) {
									if (hasReward == 0) {
										showTips(viewHolder, "");
									} else {
										showButton(viewHolder, "", true);
									}
								}
							}
						}
					} else {
						if (count != 1) {
							showTips(viewHolder, "");
						}
					}
					viewHolder.activityOperate.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-5100));
						}
					});
					break;
				case 9:
					if (time.isDuringActivity()) {
						count++;
						showButton(viewHolder, "", true);
					} else {
						if (count != 1) {
							showTips(viewHolder, "");
						}
					}
					viewHolder.activityOperate.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-400));
							GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-401, true));
							GameMain.getInstance().getGameStage().setMainWindow(null, true);
						}
					});
					break;
				case 10:
					if (time.isDuringActivity()) {
						count++;
						showButton(viewHolder, "", true);
					} else {
						if (count != 1) {
							showTips(viewHolder, "");
						}
					}
					viewHolder.activityOperate.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-400));
							GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-401, true));
							GameMain.getInstance().getGameStage().setMainWindow(null, true);
						}
					});
					break;
				case 11:
					if (time.isDuringActivity()) {
						count++;
						showButton(viewHolder, "", true);
					} else {
						if (count != 1) {
							showTips(viewHolder, "");
						}
					}
					viewHolder.activityOperate.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-604));
							GameMain.getInstance().getGameStage().setChildWindow(null, false);
						}
					});
					break;
				case 12:
					if (time.isDuringActivity()) {
						count++;
						showButton(viewHolder, "", true);
					} else {
						if (count != 1) {
							showTips(viewHolder, "");
						}
					}
					viewHolder.activityOperate.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-705));
						}
					});
					break;
				case 13:
					if (time.isDuringActivity()) {
						count++;
						if (ActivityInfo.isGetReward) {
							showButton(viewHolder, "", true);
						} else {
							// Undoes the disabled state so the button stays clickable, and
							// restores the normal background unless every reward is taken. When
							// every reward is taken, the button looks disabled but still answers
							// clicks with a toast.
							showButton(viewHolder, "", false);
							viewHolder.activityOperate.setEnabled(true);
							if (!ActivityInfo.isGetAllReward) {
								viewHolder.activityOperate.setBackgroundResource(R.drawable.btn_3);
							}
						}
					} else {
						if (count != 1) {
							showTips(viewHolder, "");
						}
					}
					viewHolder.activityOperate.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							if (ActivityInfo.isGetAllReward) {
								ToastMgr.getInstance().showToast("在线奖励已领取完毕");
							} else {
								GameMain.getInstance().getGameStage().setMainWindow(null, true);
								GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessageInt(-215, 1));
							}
						}
					});
					break;
				case 14:
					if (time.isDuringActivity()) {
						count++;
						showButton(viewHolder, "", true);
					} else {
						if (count != 1) {
							showTips(viewHolder, "");
						}
					}
					viewHolder.activityOperate.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-600));
							GameMain.getInstance().getGameStage().setMainWindow(null, true);
						}
					});
					break;
				case 15:
					if (time.isDuringActivity()) {
						count++;
						if (GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getLegionName().equals("")) {
							showTips(viewHolder, "需要加入军团");
						} else {
							showButton(viewHolder, "", true);
						}
					} else {
						if (count != 1) {
							showTips(viewHolder, "");
						}
					}

					viewHolder.activityOperate.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// This message goes out before the join check, so it is sent even when
							// the click ends in the toast.
							GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-310));
							if (GameModel.getInstance().getModelDataRoot().getLegionModelData().getJoinLegionInfo() == null) {
								ToastMgr.getInstance().showToast("请先加入一个军团");
							} else {
								GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-7502));
							}
						}
					});
					break;
				case 16:
					if (time.isDuringActivity()) {
						count++;
						showButton(viewHolder, "", true);
					} else {
						if (count != 1) {
							showTips(viewHolder, "");
						}
					}
					viewHolder.activityOperate.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							QuestViewCreator.showQuestPagecard(R.layout.active);
						}
					});
					break;
				case 17:
					if (time.isDuringActivity()) {
						count++;
						showButton(viewHolder, "", true);
					} else {
						if (count != 1) {
							showTips(viewHolder, "");
						}
					}
					viewHolder.activityOperate.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-7700));
							GameMain.getInstance().getGameStage().setMainWindow(null, true);
						}
					});
					break;

				// Ids outside 1 to 17 change nothing for this slot.
				default:
					break;
				}
			}
		}
		// Index id - 1 is used for ids 1 to 7, and for id 8 outside season 3. Index id is used for
		// id 8 in season 3 and for ids 9 and up. Example: id 8 uses index 7 in season 1 and index
		// 8 in season 3, while id 9 uses index 9. So id 17 needs the array to hold 18 entries.
		String time = "";
		if (!isImperialWinter) {
			time = activityTimes[activity.getId() - 1];
			// 第三季时活动8使用下一条时间描述
			if (ActivityUtil.season == 3 && activity.getId() == 8) {
				time = activityTimes[activity.getId()];
			}
			// 活动9及以后的时间描述后移一位
			if (activity.getId() >= 9) {
				time = activityTimes[activity.getId()];
			}
			Log.i("gaga", "activityId:" + activity.getId() + "des:" + time);
		} else {
			// Gives the same index that the season-3 check above would give for id 8.
			time = activityTimes[activity.getId()];
			Log.i("gaga", "activityId:" + activity.getId() + "des1:" + time);
		}
		viewHolder.activityTime.setText(time);
		// The description is parsed as HTML, so its markup is rendered rather than shown as text.
		viewHolder.activityDescribe.setText(Html.fromHtml(activity.getDescribe()));

		return convertView;
	}

	/**
	 * Shows the operate button and hides the tips. An empty label falls back to the default join
	 * text. isFlash starts the frame animations on the button frame and the head; false greys out
	 * and disables the button. The isFlash path re-enables the button and restores its normal
	 * background, so a recycled row does not keep a disabled state.
	 */
	private void showButton(ViewHolder viewHolder, String s, boolean isFlash) {
		viewHolder.activityTips.setVisibility(View.GONE);
		viewHolder.activityOperateParent.setVisibility(View.VISIBLE);
		viewHolder.activityOperate.setVisibility(View.VISIBLE);
		if (s.equals("") || s == null) {
			viewHolder.activityOperate.setText("参加");
		} else {
			viewHolder.activityOperate.setText(s);
		}
		
		if (isFlash) {
			viewHolder.activityOperate.setEnabled(true);
			viewHolder.activityOperate.setBackgroundResource(R.drawable.btn_3);
			// 自定义动画
			viewHolder.activityOperateParent.setBackgroundResource(R.anim.open_movie_btnbg);
			// The background was just set to the frame animation. Stopping it first makes start()
			// replay from the first frame when the row is bound again.
			AnimationDrawable open = (AnimationDrawable) viewHolder.activityOperateParent.getBackground();
			if (open != null) {
				open.stop();
			}
			open.start();
			
			// 头像处动画
			viewHolder.activityHeadAnim.setBackgroundResource(R.drawable.btn_highlight);
	        AnimationDrawable open2 = (AnimationDrawable) viewHolder.activityHeadAnim.getBackground();
	        if (open2 != null) {
	        	open2.stop();
	        }
	        open2.start();
	        
			
		} else {
			viewHolder.activityOperate.setBackgroundResource(R.drawable.btn_3_disable);
			viewHolder.activityOperate.setEnabled(false);
		}
	}

	/**
	 * Hides the button and its animated parent and shows the tip, falling back to a default text
	 * when given an empty string. It leaves the head animation alone; getView clears that
	 * animation before binding a recycled row.
	 */
	private void showTips(ViewHolder viewHolder, String s) {
		viewHolder.activityOperateParent.setVisibility(View.GONE);
		viewHolder.activityOperate.setVisibility(View.GONE);
		viewHolder.activityTips.setVisibility(View.VISIBLE);
		if (s.equals("") || s == null) {
			viewHolder.activityTips.setText("未到活动时间");
		} else {
			viewHolder.activityTips.setText(s);
		}
	}

	/**
	 * Cached child views of one row, stored in that row's tag by getView.
	 */
	public final class ViewHolder {
		public ImageView activityHead;
		public ImageView activityHeadAnim; 
		public TextView activityName;
		public TextView activityTime;
		public TextView activityDescribe;
		public Button activityOperate;
		public TextView activityTips;
		public LinearLayout activityOperateParent;
	}
}
