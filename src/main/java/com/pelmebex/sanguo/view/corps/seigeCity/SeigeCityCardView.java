/*
 * Shows a legion siege card and drives it from the server clock. The card shows the city the
 * player's legion holds or has signed up for, its rival legions, the tax count, the team slot, the
 * current fight and a countdown. After inflation binds the widgets, updateSeigeCard takes a result
 * code and city data, picks the card text for the game hour and registers the view for time ticks.
 * The windows are 12:00-19:59 signup, 20:00-20:09 first fight and 20:10-20:24 second fight, all
 * skipped in season 3. onTimeTick redraws the countdown and unregisters itself outside a fight, as
 * does detaching. Level choice, tax and entry go to the server as protocol messages 2808, 2807 and
 * 2802.
 */
package com.pelmebex.sanguo.view.corps.seigeCity;

import android.content.Context;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.Common;
import com.pelmebex.sanguo.common.TimeTickTask;
import com.pelmebex.sanguo.config.GameSetting;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.seige.SeigeCity;
import com.pelmebex.sanguo.rawdata.SeigeCityRawMgr;
import com.pelmebex.sanguo.rawdata.common.SeigeCityRaw;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.common.ToastMgr;
import com.pelmebex.sanguo.view.general.train.TrainCreator;
import com.pelmebex.sanguo.view.union.UnionSet;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

//军团战卡片
public class SeigeCityCardView extends GameViewBase<ISeigeCityCardView> implements ISeigeCityCardView, TimeTickTask.TimeTickListener {
	/**
	 * Own legion's name, read once at inflate and compared against the occupying and attacking
	 * legion names to decide every branch of the card.
	 */
	private String legionName;

	//攻城战
	private TextView _applyStr = null;
	private TextView _applyCity = null;
	private TextView _applyPlayerStr = null;
	private TextView _applyPlayer = null;
	private TextView _snatchCorps = null;//争夺军团
	private TextView _harvestTimes = null;//征税次数
	private TextView _teamTime = null;//组队时间
	private TextView _city = null;
	private TextView _leftCorps = null;
	private TextView _rightCorps = null;
	private TextView _counting = null;//倒计时
	private TextView _requestlevel = null;//攻城要求
	private TextView _VS = null;
	/**
	 * City data from the last updateSeigeCard call; it is stored but the branches read the
	 * parameter directly.
	 */
	private SeigeCity seigeCity = null;
	/**
	 * Raw id of the city from the last update with code 0, otherwise 0; it is sent with the
	 * level-limit and tax messages.
	 */
	private int cityId = 0;

	private AutoCompleteTextView _levelRequireList = null;//攻城要求下拉列表
	private ImageView _ivdrop = null;//下拉箭头

	private Button _harvestBtn = null;//征税按钮
	private Button _enter = null;//进入城战按钮

	/**
	 * Built by layout inflation; the child widgets only exist after onFinishInflate runs.
	 */
	public SeigeCityCardView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Unregistering here stops onTimeTick from writing into a view that is no longer on screen.
	 */
	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		GameMain.getInstance().removeTimeTickListener(this);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// Fills the level-limit choices with 11 strings, "0" through "100" in steps of 10.
		for (int i = 0; i <= 10; i++)
			array.add(i * 10 + "");
		//攻城
		_applyStr = (TextView) findViewById(R.id.seigeCard_applyStr);
		_applyCity = (TextView) findViewById(R.id.seigeCard_applyCity);
		_applyPlayerStr = (TextView) findViewById(R.id.seigeCard_applyPlayerStr);
		_applyPlayer = (TextView) findViewById(R.id.seigeCard_applyPlayer);
		_snatchCorps = (TextView) findViewById(R.id.seigeCard_snatchCorps);
		_harvestTimes = (TextView) findViewById(R.id.seigeCard_harvestTimes);
		_teamTime = (TextView) findViewById(R.id.seigeCard_teamTime);
		_city = (TextView) findViewById(R.id.seigeCard_city);
		_leftCorps = (TextView) findViewById(R.id.seigeCard_leftCorps);
		_rightCorps = (TextView) findViewById(R.id.seigeCard_rightCorps);
		_counting = (TextView) findViewById(R.id.seigeCard_counting);
		_requestlevel = (TextView) findViewById(R.id.seigeCard_requestlevel);
		_VS = (TextView) findViewById(R.id.seigeCard_VS);

		_levelRequireList = (AutoCompleteTextView) findViewById(R.id.seigeCard_levelRequireList);
		_ivdrop = (ImageView) findViewById(R.id.seigeCard_ivdrop);
		_harvestBtn = (Button) findViewById(R.id.seigeCard_harvestBtn);
		_enter = (Button) findViewById(R.id.seigeCard_enter);
		setController(new SeigeCityCardViewController(this));

		// Both limits are milliseconds from the top of the hour: 10 * 60 * 1000 = 600000 marks
		// 20:10 and 25 * 60 * 1000 = 1500000 marks 20:25.
		countTime = 0;
		untilFifteen = 10 * 60 * 1000;
		untilThirtyFive = 25 * 60 * 1000;
		currentSecond = currentServerTime * 1000;

		// 12:00-20:00是报名时间，20:00-20:25是组队时间
		// 组队时间 以服务器时间
		gameSeason = Common.getGameSeason(GameModel.getInstance().getModelDataRoot().getGameInfoModelData().getCurrentServerTime());
		// The hour and minute are first read when the view is inflated, and are read again on
		// each update, tick and click that branches on gameHour and gameMinite.
		gameHour = Integer.parseInt(Common.getGameHour().split(":")[0]);
		gameMinite = Integer.parseInt(Common.getGameHour().split(":")[1]);
		currentServerTime = GameModel.getInstance().getModelDataRoot().getGameInfoModelData().getCurrentServerTime();
		legionName = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getLegionName();

		// The adapter keeps a reference to the same array list, so refreshAdapter can redraw it
		// after the list changes.
		adapter = new LevelArray(getContext(), R.layout.npc_legion_level, array);
		_levelRequireList.setAdapter(adapter);
		_levelRequireList.setDropDownBackgroundResource(R.drawable.team_in_level);
		_levelRequireList.setDrawingCacheBackgroundColor(R.drawable.black);
		_ivdrop.setClickable(false);
		// The arrow toggles the drop-down using isShow rather than asking the list whether it is
		// showing.
		_ivdrop.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (isShow) {
					_levelRequireList.dismissDropDown();
					isShow = false;
				} else {
					_levelRequireList.showDropDown();
					isShow = true;
				}
			}
		});

		// The chosen string is parsed back to a number for the message. For example, position 3
		// shows "30" and sends 2808 with cityId and 30, expecting reply 12808.
		_levelRequireList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				_levelRequireList.showDropDown();
				_requestlevel.setText(array.get(position));
				_levelRequireList.setText("");
				//将选择的等级要求发给服务器
				GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(2808, cityId, Integer.parseInt(array.get(position))),
						12808);
			}
		});
	}

	/**
	 * True after the arrow opened the drop-down, false after it closed it.
	 */
	private boolean isShow = false;
	String firstLegin;
	String secondLegin;
	int resultCode;
	/**
	 * Season value from the server time; in season 3 neither the signup nor the fight branch is
	 * taken.
	 */
	byte gameSeason;
	int gameHour;
	int gameMinite;
	String timeStr;
	long currentServerTime;
	long countTime;// 倒计时时间
	/**
	 * Despite the names, this holds 600000 and untilThirtyFive holds 1500000; each tick resets
	 * both.
	 */
	long untilFifteen;
	long untilThirtyFive;
	/**
	 * Milliseconds elapsed in the current server hour, recomputed on each tick from minutes and
	 * seconds.
	 */
	long currentSecond;// 当前时间对比

	@Override
	public void updateSeigeCard(int code, SeigeCity seigeCity2) {
		seigeCity = seigeCity2;
		refreshGameTime();
		resultCode = code;
		// Registered on every update; onTimeTick removes the listener again when the clock is
		// outside the fight window.
		GameMain.getInstance().addTimeTickListener(this);
		SeigeCityRaw seigeCityRaw = null;

		// Index 0 is the first attacker, who fights at 20:00; index 1 is the second, who fights at
		// 20:15.
		firstLegin = code == 0 ? seigeCity2.getAttackLegionNames()[0] : "";// 攻城的第一个名字
		secondLegin = code == 0 ? seigeCity2.getAttackLegionNames()[1] : "";// 攻城的第二个名字
		cityId = code == 0 ? seigeCity2.getRawId() : 0;
		int levelLimit;

		if (code == 0) {
			if (legionName.equals(seigeCity2.getOccupyingLegionName())) {
				levelLimit = seigeCity2.getLevelLimit();
			}
			if (legionName.equals(seigeCity2.getAttackLegionNames()[0])) {
				levelLimit = seigeCity2.getAllLevelLimit()[0];
			}
			if (legionName.equals(seigeCity2.getAttackLegionNames()[1])) {
				levelLimit = seigeCity2.getAllLevelLimit()[1];
			}
		}
		// The raw city record is looked up only for code 0; the later branches that read its name
		// run only when code is 0.
		if (code == 0) {
			seigeCityRaw = SeigeCityRawMgr.getInstance().getSeigeCityRaw(seigeCity2.getRawId());
		}
		// Normalises the occupier's name to "" when there is no city or no occupier, so equals
		// checks below never see null from this path.
		String occupyName = "";
		if (seigeCity2 == null) {
			occupyName = "";
		} else if ("".equals(seigeCity2.getOccupyingLegionName())) {
			occupyName = "";
		} else
			occupyName = seigeCity2.getOccupyingLegionName();

		// 判断本军团是否有资格进入军团战
		boolean flag = false;

		// flag is true only when the player's legion is the occupier or one of the two attackers.
		if (code == 0)
			if (legionName.equals(firstLegin) || legionName.equals(secondLegin) || legionName.equals(occupyName)) {
				flag = true;
			} else {
				flag = false;
			}

		//争夺军团名
		String robbName = "";
		// Lists the legions the player's legion fights, joined with a full-width comma and
		// skipping empty names and itself. For example, as occupier with attackers "A" and "B" the
		// result is "A，B". As first attacker with occupier "X" and no second attacker it is "X".
		// An uninvolved legion gets "无".
		if (code == 0) {

			if (legionName.equals(occupyName)) {
				robbName = ("".equals(firstLegin) || legionName.equals(firstLegin)) ? "" : firstLegin;
				if ("".equals(secondLegin) || legionName.equals(secondLegin)) {
					robbName += "";
				} else {
					robbName += "，" + secondLegin;
				}
			} else if (legionName.equals(firstLegin)) {
				robbName = ("".equals(occupyName) || legionName.equals(occupyName)) ? "" : occupyName;
				if ("".equals(secondLegin) || legionName.equals(secondLegin)) {
					robbName += "";
				} else {
					if ("".equals(robbName)) {
						robbName += secondLegin;
					} else
						robbName += "，" + secondLegin;
				}
			} else if (legionName.equals(secondLegin)) {
				robbName = ("".equals(occupyName) || legionName.equals(occupyName)) ? "" : occupyName;
				if ("".equals(firstLegin) || legionName.equals(firstLegin)) {
					robbName += "";
				} else {
					if ("".equals(robbName)) {
						robbName += firstLegin;
					} else
						robbName += "，" + firstLegin;
				}
			} else
				robbName = "无";
		}

		//征税
		_ivdrop.setClickable(false);
		_harvestBtn.setVisibility(View.INVISIBLE);
		if (code == 0) {
			// Captured at update time, so the click uses these counts until the next update
			// replaces the listener.
			final int TaxNum = seigeCity2.getTaxNum();
			final int TaxMaxNum = seigeCity2.getTaxMaxNum();
			if (legionName.equals(seigeCity2.getOccupyingLegionName())) {
				_harvestBtn.setVisibility(View.VISIBLE);
				_harvestBtn.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						refreshGameTime();
						// Checks run in order: fight window 20:00-20:25, no tax uses left, then a
						// negative max count; only when all pass is 2807 sent with cityId,
						// expecting reply 12807.
						if (gameHour == 20 && gameMinite >= 0 && gameMinite <= 25) {
							ToastMgr.getInstance().showToast("20:00-20:25军团战期间无法征税");
						} else if (TaxNum == 0) {
							ToastMgr.getInstance().showToast("今日征税次数已用完");
						} else if (TaxMaxNum < 0) {
							ToastMgr.getInstance().showToast("攻城战前加入军团满6小时才可征税");
						} else {
							GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(2807, cityId),
									12807);
						}
					}
				});
			}
		}
		// 12:00-20：00报名时间
		if (gameSeason != 3 && gameHour >= 12 && gameHour < 20) {
			_enter.setVisibility(View.GONE);
			if (flag) {
				// 自己是占领城池的军团
				if (legionName.equals(occupyName)) {
					_applyStr.setText("当前已占领城池：");
					_applyCity.setText(seigeCityRaw.getName());
					_applyPlayerStr.setText("剩余征税次数：");
					_applyPlayer.setText((seigeCity2.getTaxNum() < 0 ? 0 : getTaxNumStr(seigeCity2.getTaxNum())) + "");

					_snatchCorps.setText(("".equals(robbName) ? "无" : robbName));
					_city.setText("");
					_leftCorps.setText("");
					_rightCorps.setText("");
					_teamTime.setText("20:00-20:10");
					_VS.setText(("无".equals(robbName) ? "您军团尚未遭到其他军团的攻打" : "战斗将在20:00开始，请等待组队时间入场"));
				} else {
					_applyStr.setText("已成功报名城池：");
					_applyCity.setText(seigeCityRaw.getName());

					_applyPlayerStr.setText("报名人：");
					// The applicant's name is taken from the same index as the attacker slot the
					// legion holds.
					_applyPlayer.setText(firstLegin.equals(legionName) ? seigeCity2.getApplyName()[0]// 前为第一名攻城玩家
							: seigeCity2.getApplyName()[1]);

					_snatchCorps.setText(("".equals(robbName) ? "无" : robbName));
					_city.setText("");
					_leftCorps.setText("");
					_rightCorps.setText("");
					_VS.setText("战斗将在20:00开始，请等待组队时间入场");
					if (legionName.equals(firstLegin))
						_teamTime.setText("20:00-20:10");
					if (legionName.equals(secondLegin))
						_teamTime.setText("20:15-20:25");
				}
			} else {
				_applyStr.setText("当前已占领城池：");
				_applyCity.setText("无");
				_applyPlayerStr.setText("剩余征税次数：");
				_applyPlayer.setText("无");
				_snatchCorps.setText("无");
				_city.setText("");
				_leftCorps.setText("");
				_rightCorps.setText("");
				_leftCorps.setText("");
				_rightCorps.setText("");
				_counting.setText("");
				_VS.setText("军团攻城战尚未开始");
				_enter.setVisibility(View.GONE);
			}
		} else if (gameSeason != 3 && gameHour == 20 && gameMinite < 25) {
			// 20:00-20:25组队时间
			if (flag) {
				if (legionName.equals(occupyName)) {
					_applyStr.setText("当前已占领城池：");
					_applyCity.setText(seigeCityRaw.getName());
					_applyPlayerStr.setText("剩余征税次数：");
					_applyPlayer.setText((seigeCity2.getTaxNum() < 0 ? 0 : getTaxNumStr(seigeCity2.getTaxNum())) + "");
				} else {
					_applyStr.setText("已成功报名城池：");
					// 报名城池
					_applyCity.setText(seigeCityRaw.getName());
					_applyPlayerStr.setText("报名人：");

					_applyPlayer.setText(firstLegin.equals(legionName) ? seigeCity2.getApplyName()[0]// 前为第一名攻城玩家
							: secondLegin.equals(legionName) ? seigeCity2.getApplyName()[1] : "无");// 后为第二名攻城玩家
				}
				_snatchCorps.setText(("".equals(robbName) ? "无" : robbName));
				_city.setText(seigeCityRaw.getName());
				// First fight: the occupier, or the city's NPC corps when nobody holds it, against
				// the first attacker.
				if (gameMinite < 10) {
					// 第一攻城军团
					if ("".equals(firstLegin)) {
						if (legionName.equals(occupyName)) {
							_leftCorps.setText("");
							_rightCorps.setText("");
							_VS.setText("您军团占领的城池未遭到其他军团的攻打");
							_harvestBtn.setVisibility(View.GONE);
							_enter.setVisibility(View.GONE);
						} else {
							_leftCorps.setText("");
							_rightCorps.setText("");
							_VS.setText("战斗已结束，请等待结果");
							_enter.setVisibility(View.GONE);
						}
					} else {
						// Uses currentSecond from the last tick, so the first value drawn here can
						// lag until a tick updates it.
						countTime = untilFifteen - currentSecond;
						if (countTime > 0) {
							GameMain.getInstance().addTimeTickListener(this);
						} else
							GameMain.getInstance().removeTimeTickListener(this);
						timeStr = Common.ReciprocalTime(countTime);
						final SeigeCityRaw raw = seigeCityRaw;
						String nenpCropsName = "";
						// With no occupying legion the defender shown is the NPC corps named in
						// the raw city record.
						if ("".equals(seigeCity2.getOccupyingLegionName())) {
							nenpCropsName = seigeCityRaw.getNpcCropsName();
						} else {
							nenpCropsName = seigeCity2.getOccupyingLegionName();
						}
						_leftCorps.setText(nenpCropsName);
						_rightCorps.setText(firstLegin);
						_VS.setText("VS");
						_enter.setVisibility(View.VISIBLE);
						final String s = occupyName;
						// Entry is allowed for the occupier and the first attacker; the second
						// attacker is told to wait for 20:15 and others get no response.
						_enter.setOnClickListener(new View.OnClickListener() {

							@Override
							public void onClick(View v) {
								if (legionName.equals(s)||(legionName.equals(firstLegin))) {// 当前军团是占领军团或第一攻城军团
									checkGenOnLine(raw.getId());
								} else if (legionName.equals(secondLegin)) {
									ToastMgr.getInstance().showToast("下一场战斗将于20:15开始，请耐心等候");
								}
							}
						});
						if (legionName.equals(firstLegin)||(legionName.equals(occupyName))) {
							_enter.setVisibility(View.VISIBLE);
							_teamTime.setText("20:00-20:10");
						}
						// Only a member whose legion office is 0 may open the level-limit
						// drop-down.
						if (GameModel.getInstance().getModelDataRoot().getLegionModelData().getSelfMemberInfo()
								.getLegionOffice() == 0) {
							_ivdrop.setClickable(true);
						} else {
							_ivdrop.setClickable(false);
						}
					}
				} else if (gameMinite >= 10 && gameMinite < 25) {
					if ("".equals(secondLegin)) {
						if (legionName.equals(occupyName)) {
							_leftCorps.setText("");
							_rightCorps.setText("");
							_VS.setText("您军团占领的城池未遭到其他军团的攻打");
							_enter.setVisibility(View.GONE);
						} else {
							_leftCorps.setText("");
							_rightCorps.setText("");
							_VS.setText("战斗已结束，请等待结果");
							_enter.setVisibility(View.GONE);
						}
					} else {

						countTime = untilThirtyFive - currentSecond;
						if (countTime > 0) {
							GameMain.getInstance().addTimeTickListener(this);
						} else
							GameMain.getInstance().removeTimeTickListener(this);
						String nenpCropsName = "";
						if ("".equals(seigeCity2.getOccupyingLegionName())) {
							nenpCropsName = seigeCityRaw.getNpcCropsName();
						} else {
							nenpCropsName = seigeCity2.getOccupyingLegionName();
						}
						_leftCorps.setText(nenpCropsName);
						_rightCorps.setText(secondLegin);
						_VS.setText("VS");
						_harvestBtn.setVisibility(View.GONE);
						_enter.setVisibility(View.VISIBLE);
						final SeigeCityRaw raw = seigeCityRaw;
						final String s = occupyName;
						_enter.setOnClickListener(new View.OnClickListener() {

							@Override
							public void onClick(View v) {
								// Minute is re-read on click. Before minute 15 the occupier and
								// second attacker are told to wait; from 15 on the formation check
								// and entry request run.
								if (legionName.equals(s)||(legionName.equals(secondLegin))) {
									refreshGameTime();
									if (gameMinite < 15) {
										ToastMgr.getInstance().showToast("下一场战斗将于20:15开始，请耐心等候");
									} else {
										checkGenOnLine(raw.getId());
									}
								} else {
									ToastMgr.getInstance().showToast("战斗已结束");
								}
							}
						});
						// Outside the occupier and second attacker, entry is hidden here, after
						// the listener above was set.
						if (legionName.equals(secondLegin)||(legionName.equals(occupyName))) {
							_enter.setVisibility(View.VISIBLE);
							_teamTime.setText("20:15-20:25");

							if (GameModel.getInstance().getModelDataRoot().getLegionModelData().getSelfMemberInfo()
									.getLegionOffice() == 0) {
								_ivdrop.setClickable(true);
							}
						} else {
							_enter.setVisibility(View.GONE);
						}
					}
				}
			} else {
				_applyStr.setText("当前已占领城池：");
				_applyCity.setText("无");
				_applyPlayerStr.setText("剩余征税次数：");
				_applyPlayer.setText("无");
				_snatchCorps.setText("无");
				_city.setText("");
				_leftCorps.setText("");
				_rightCorps.setText("");
				_leftCorps.setText("");
				_rightCorps.setText("");
				_counting.setText("");
				_VS.setText("您的军团尚未报名攻打一个城池");
				_enter.setVisibility(View.GONE);
			}
		} else {
			if (code == 0 && legionName.equals(occupyName)) {
				_applyStr.setText("当前已占领城池：");
				_applyCity.setText(seigeCityRaw.getName());
				_applyPlayerStr.setText("剩余征税次数：");
				_applyPlayer.setText((seigeCity2.getTaxNum() < 0 ? 0 : getTaxNumStr(seigeCity2.getTaxNum())) + "");
			} else {
				_applyStr.setText("当前已占领城池：");
				_applyCity.setText("无");
				_applyPlayerStr.setText("剩余征税次数：");
				_applyPlayer.setText("无");
			}
			_snatchCorps.setText("无");
			_city.setText("");
			_leftCorps.setText("");
			_rightCorps.setText("");
			_leftCorps.setText("");
			_rightCorps.setText("");
			_counting.setText("");
			_VS.setText("军团攻城战尚未开始");
			_enter.setVisibility(View.GONE);
		}

		// Shows the level limit for the player's role: the city's own limit for the occupier, the
		// attack limit at index 0 for the first attacker, otherwise index 1.
		if (code == 0) {
			_requestlevel
					.setText(""
							+ (legionName.equals(occupyName) ? seigeCity2
									.getLevelLimit() : legionName.equals(firstLegin) ? seigeCity2
									.getAllLevelLimit()[0] : seigeCity2.getAllLevelLimit()[1]));
		}else
		{
			_requestlevel.setText("0");
		}
	}
	/**
	 * Splits the "HH:mm" game time on the colon; for example "20:07" gives gameHour 20 and
	 * gameMinite 7.
	 */
	private void refreshGameTime() {
		String hour = Common.getGameHour();
		gameHour = Integer.parseInt(hour.split(":")[0]);
		gameMinite = Integer.parseInt(hour.split(":")[1]);
	}
	/**
	 * Rounds the setting to two decimals with US symbols so that Float.parseFloat always sees a
	 * dot separator. For example 0.1 becomes "0.10" and then 0.1, so the bonus percentage is
	 * appended to the count. A value of 0 or less returns the bare count.
	 */
	private String getTaxNumStr(int taxNum){
		DecimalFormat df=new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));
		float srp=Float.parseFloat(df.format(GameSetting.getInstance().getSrp()));
		if(srp>0){
			return (taxNum+String.format("   (征税金额已加%s)",Common.getPercent(srp))).toString();
		}else
		{
			return taxNum+"";
		}
	}
	public int getCityId() {
		return cityId;
	}
	/**
	 * 进入城战
	 */

	public void checkGenOnLine(int cityId) {
		int[][] list = GameModel.getInstance().getModelDataRoot().getFormationModelData().getFormationList();
		int defId = GameModel.getInstance().getModelDataRoot().getFormationModelData().getDefaultFormationId();
		boolean isOnline = false;
		if (Log.enable) {
			Log.i("aa", "aa的长度" + list.length);
		}
		if (Log.enable) {
			Log.i("aa", "aa的长度" + list[defId].length);
		}
		// A slot value of -1 means an empty place; any other value marks the formation as manned.
		for (int i = 0; i < list[defId].length; i++) {
			if (list[defId][i] != -1) {
				isOnline = true;
			}
		}
		if (!isOnline) {//若是没有上阵武将，提示上阵并连接到武将上阵界面
			MsgDialog msgDialog = MsgDialog.getInstance();
			msgDialog.setCancel("取消");
			msgDialog.setMessage("您的阵上没有武将，请先布阵");
			msgDialog.setConfirm("布阵").setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					msgDialog.close();
					TrainCreator.showPageCards(R.layout.general_formation);

				}
			});
			msgDialog.showAuto();
		} else {
			Message tmpMsg = ProtocolDefine.makeProtocolMsg(2802, cityId);
			GameMain.getInstance().sendMsgToServer(tmpMsg, 12802);
		}
	}

	/**
	 * 剩余时间
	 */
	@Override
	public void onTimeTick(long tick) {
		Log.i("seigeCard", "timeTick进来了");
		long sgin = GameModel.getInstance().getModelDataRoot().getGameInfoModelData().getCurrentServerTime();
		SimpleDateFormat sdf = Common.getSimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		sdf.setTimeZone(TimeZone.getTimeZone(UnionSet.TIMEZONE));
		Date date = Common.getDate(sgin);
		String sginS = sdf.format(date);
		// 当前时间
		int currentServerHour = Integer.parseInt(sginS.substring(11, 13));
		int currentServerMinite = Integer.parseInt(sginS.substring(14, 16));
		int currentServerSecond = Integer.parseInt(sginS.substring(17, 19));
		untilFifteen = 10 * 60 * 1000;
		untilThirtyFive = 25 * 60 * 1000;
		// For example 20:07:30 gives 7 * 60000 + 30000 = 450000, so the first fight's countdown is
		// 600000 - 450000 = 150000 ms.
		currentSecond = currentServerMinite * 60 * 1000 + currentServerSecond * 1000;
		// The tick re-reads the server clock and the game hour and minute before choosing the
		// branch. The listener stops itself once that window or the matching attacker is absent.
		refreshGameTime();
		if (gameSeason != 3 && gameHour == 20 && gameMinite < 25) {
			if (gameMinite < 10) {
				if ("".equals(firstLegin)) {
					GameMain.getInstance().removeTimeTickListener(this);
				} else {
					countTime = untilFifteen - currentSecond;
					if (countTime > 0) {
						// The shown text keeps everything after the first three characters of the
						// formatted time. When the limit is reached the listener is removed and
						// "00:00" is left showing.
						timeStr = Common.ReciprocalTime(countTime);
						_counting.setText(timeStr.substring(3, timeStr.length()));// 去掉高为
					} else {
						GameMain.getInstance().removeTimeTickListener(this);
						_counting.setText("00:00");// 去掉高为
					}
				}
			} else {
				if ("".equals(secondLegin)) {
					GameMain.getInstance().removeTimeTickListener(this);
				} else
				{
					countTime = untilThirtyFive - currentSecond;
					if (countTime > 0) {
						timeStr = Common.ReciprocalTime(countTime);
						_counting.setText(timeStr.substring(3, timeStr.length()));// 去掉高为
					} else {
						GameMain.getInstance().removeTimeTickListener(this);
						_counting.setText("00:00");// 去掉高为
					}
				}
			}
		} else
		{
			GameMain.getInstance().removeTimeTickListener(this);
		}
	}

	/**
	 * Level-limit choices shown by the drop-down; filled once in onFinishInflate.
	 */
	ArrayList<String> array = new ArrayList<String>();// 等级要求列表
	private LevelArray adapter = null;

	/**
	 * Adapter that draws each level choice into its own row layout instead of the default text
	 * item.
	 */
	private class LevelArray extends ArrayAdapter<String> {

		ArrayList<String> arrayList = null;

		/**
		 * Keeps the caller's list itself, so getView reads the same strings the item-click handler
		 * indexes.
		 */
		public LevelArray(Context context, int resource, List<String> objects) {
			super(context, resource, objects);
			arrayList = (ArrayList<String>) objects;
		}

		@Override
		public int getCount() {
			return super.getCount();
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				LayoutInflater inflater = LayoutInflater.from(getContext());
				convertView = inflater.inflate(R.layout.npc_legion_level, null);
			}
			TextView levelTV = (TextView) convertView.findViewById(R.id.npc_tvlevel_adapt);
			levelTV.setText(arrayList.get(position));
			return convertView;
		}

	}

	@Override
	public void refreshAdapter() {
		adapter.notifyDataSetChanged();
	}

}
