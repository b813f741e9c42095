/*
 * Shows the details of one grid plot in a resource scene: grade, occupation countdown, occupant,
 * output type and state, plus one action button (occupy, reclaim or storm). onFinishInflate looks
 * up the rows and builds the buttons, then hands the view to a ResPanelViewController, which
 * attaches click handlers through the set...OnClickListener methods. setDetails reads a Bundle
 * describing the plot, picks the button, fills the rows and may show a guide dialog. While
 * attached, the view receives time ticks, and onTimeTick redraws the countdowns and state from the
 * fields setDetails stored, asking the server to refresh once occupation time runs out.
 */
package com.pelmebex.sanguo.view.res;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.os.Bundle;
import android.text.Html;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.PreferenceManager;
import com.pelmebex.sanguo.common.TimeTickTask;
import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.config.ServerInfo;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.battle.ArmyData;
import com.pelmebex.sanguo.model.playerInfo.PlayerInfoData;
import com.pelmebex.sanguo.model.resource.ResDefine;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.common.MsgShowGirlDialog;
import com.pelmebex.sanguo.view.rechargeactivity.RewardType;
import com.pelmebex.sanguo.view.union.UnionSet;

public class ResPanelView extends GameViewBase<IResPanelView> implements IResPanelView, TimeTickTask.TimeTickListener {
	private static final String TAG = ResPanelView.class.getSimpleName();
	private TextView tvFirstLabel = null;
	private TextView tvFirstValue = null;
	private TextView tvSecondLabel = null;
	private TextView tvSecondValue = null;
	private TextView tvOutputLabel = null;
	private TextView tvOutputValue = null;
	private TextView tvThirdLabel = null;
	private TextView tvThirdValue = null;
	private TextView tvStateLabel = null;
	private TextView tvStateValue = null;
	private RelativeLayout layResInfo = null;
	private LinearLayout layButtons = null;
	private Button btnTip = null;
	private ImageButton _btnOccupyFarm = null;
	private ImageButton _btnReclaim = null;
	private ImageButton _btnStorm = null;
	/**
	 * Storm counter read from the resource model each time addButton runs; getStormNum returns the
	 * last value read, or 0 before any button is added.
	 */
	private int stormNum = 0;
	private int outputType;
	private int _gridId;
	private int _cityId;
	private boolean isStorm = true;
	private int _pageId;
	private PlayerInfoData _player = null;
	private ResView _resView = null;
	private short _level;
	/**
	 * Id of the logged-in player, compared with _playerId (the occupant) to tell an own plot from
	 * another player's.
	 */
	private int _currentPlayerId;
	private ResInfoView _resInfoView = null;
	private String _nickName;
	private boolean isRushHarvest = false;
	private String tipsText; // 归属Tips文字
	/**
	 * Occupation end time in seconds of server time; -1 until setDetails sets it from "occupyTime"
	 * (0 when the key is absent). onTimeTick counts down to it.
	 */
	private long occupyTime = -1; // 归属倒计时
	/**
	 * From bundle key "protectTime"; read only by the reclaim check outside scene 0.
	 */
	private long protectTime;
	/**
	 * Occupant's id; 0 means no player holds the plot, which hides the countdown, output and state
	 * rows and offers occupy.
	 */
	private int _playerId;
	/**
	 * From bundle key "pt"; the scene 0 reclaim window, the storm-or-occupy choice and the state
	 * row's protection countdown all use this field rather than protectTime.
	 */
	private long portectTime = 0;
	/**
	 * Scene of the plot; 0 selects the first set of rules throughout, 3 and 4 pick specific server
	 * messages, and any other value takes the non-zero branches.
	 */
	private int currentSceneId = -1;
	private boolean isNPC;

	private String occupyText = "";
	private String outputText = "";
	/**
	 * From bundle key "co"; while true the reclaim button is never added.
	 */
	private boolean isco;
	private int giveUpNums;
	private ColorMatrix colorMatrix = new ColorMatrix();
	private ColorMatrixColorFilter colorMatrixFilter = null;

	public ResPanelView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		// The listener setters dereference the buttons built in setupViews, so they must not run
		// before it; creating the controller afterwards keeps that order.
		super.onFinishInflate();
		setupViews();
		setController(new ResPanelViewController(this));
	}

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// Unregistering stops onTimeTick from updating rows or sending refresh messages after the
		// panel leaves the window; onAttachedToWindow registers again.
		GameMain.getInstance().removeTimeTickListener(this);
		removeAllViews();
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		GameMain.getInstance().addTimeTickListener(this);
	}

	@Override
	public void setDetails(Bundle bundle) {
		_player = GameModel.getInstance().getModelDataRoot().getPlayerInfoData();
		_currentPlayerId = _player.getPlayerId();
		outputType = bundle.getInt("ot");
		_gridId = bundle.getInt("gridId");
		_cityId = bundle.getInt("cityId");
		_pageId = bundle.getInt("pageId");
		portectTime = bundle.getLong("pt");
		protectTime = bundle.getLong("protectTime");
		_nickName = bundle.getString("nickName");
		occupyTime = bundle.getLong("occupyTime");
		isRushHarvest = bundle.getBoolean("isRushHarvest");
		currentSceneId = bundle.getInt("currentSceneId");
		isNPC = bundle.getBoolean("isNPC");
		_level = bundle.getShort("level");
		_playerId = bundle.getInt("playerId");
		isco = bundle.getBoolean("co");
		giveUpNums = bundle.getInt("giveUpNums");
		if (Log.enable)
			Log.d(TAG, "玩家名称[" + _nickName + "],玩家等级[" + _level + "],旗帜名称[" + "" + "],是否抢收[" + isRushHarvest + "],网格编号[" + _gridId + "]占领者id[" + _playerId
					+ "]玩家id[" + _currentPlayerId + "]是否NPC[" + isNPC + "]");

		// Scene 0: own plot gets reclaim only within 600 s after pt and while isco is false;
		// another player's plot gets a greyed occupy button; an empty plot gets the normal occupy
		// button with the timed rows hidden. Example: server time 1,000,500 and pt 1,000,000 give
		// 500 < 600, so reclaim is shown.
		if (currentSceneId == 0) {
			if (_playerId != 0) {
				if (_playerId == _currentPlayerId) {
					if ((GameModel.getInstance().getModelDataRoot().getGameInfoModelData().getCurrentServerTime() - portectTime) < 10L * 60 && !isco) {
						_btnReclaim.setTag(bundle);
						addButton(_btnReclaim);
					}
					setVisivib(View.VISIBLE);
				} else {
					setVisivib(View.VISIBLE);
					_btnOccupyFarm.setTag(bundle);
					addButton(_btnOccupyFarm);
					// Saturation 0 draws the occupy icon in greyscale to mark another player's
					// plot; the button stays clickable.
					ColorMatrix matrix;
					ColorMatrixColorFilter filter;
					matrix = new ColorMatrix();
					matrix.setSaturation(0);
					filter = new ColorMatrixColorFilter(matrix);
					_btnOccupyFarm.setColorFilter(filter);
					isStorm = false;
				}
			} else {
				// INVISIBLE rather than GONE, so the hidden rows keep their space and the panel
				// height does not change.
				setVisivib(View.INVISIBLE);
				_btnOccupyFarm.setTag(bundle);
				addButton(_btnOccupyFarm);
			}
		} else {

			// Other scenes: own plot gets reclaim within 600 s after protectTime (not pt) while
			// isco is false; another player's plot gets storm while pt is still in the future,
			// else occupy; an empty plot gets occupy as in scene 0.
			if (_playerId != 0) {
				if (_playerId == _currentPlayerId) {
					if ((GameModel.getInstance().getModelDataRoot().getGameInfoModelData().getCurrentServerTime()) - (protectTime) < 10L * 60) {
						if (!isco) {
							_btnReclaim.setTag(bundle);
							addButton(_btnReclaim);
						}

					}
					setVisivib(View.VISIBLE);
				} else {
					setVisivib(View.VISIBLE);
					if ((portectTime) - (GameModel.getInstance().getModelDataRoot().getGameInfoModelData().getCurrentServerTime()) > 0) {
						_btnStorm.setTag(bundle);
						addButton(_btnStorm);
					} else {
						_btnOccupyFarm.setTag(bundle);
						addButton(_btnOccupyFarm);
					}
				}
			} else {
				setVisivib(View.INVISIBLE);
				_btnOccupyFarm.setTag(bundle);
				addButton(_btnOccupyFarm);
			}
		}

		// With a nickname the occupant row shows it underlined with its level, as HTML appended to
		// occupyText; without one it shows a fixed label instead.
		if (_nickName != null && !"".equals(_nickName)) {
			occupyText += String.format("<u>%1$s</u> Lv %2$s", _nickName, bundle.getShort("level"));
		} else {
			int cityRawId = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getCurrentCityRawId();
			if (currentSceneId == 3) {
				ResDefine.getFarmResNpcId(cityRawId);
			} else if (currentSceneId == 4) {
				ResDefine.getSilverMineResNpcId(cityRawId);
			}
			ArmyData data = AssetsFileLoader.getInstance().loadFromJsonFile(ArmyData.class, "common/res/resNpc_2.json");
			occupyText = "地方势力";

		}
		// Inflated with no parent and added after clearing layResInfo, so the panel holds a single
		// info view.
		_resInfoView = (ResInfoView) GameMain.getInstance().getActivity().getLayoutInflater().inflate(R.layout.res_info, null);
		_resInfoView.setResInfoView(bundle);
		// The bundle is changed in place, so the tag already set on the chosen button also carries
		// isResize=false.
		bundle.putBoolean("isResize", false);
		_resInfoView.updateBg(bundle);
		layResInfo.removeAllViews();
		layResInfo.addView(_resInfoView);
		tvFirstLabel.setText(getContext().getString(R.string.res_FarmRate));
		tvSecondLabel.setText(getContext().getString(R.string.res_OccupyTime));
		tvThirdLabel.setText(getContext().getString(R.string.res_Occupy));
		tvOutputLabel.setText(getContext().getString(R.string.res_Output));
		tvStateLabel.setText(getContext().getString(R.string.res_State));
		Log.i(TAG, "currentSceneId___" + currentSceneId + "_____pageId____" + _pageId + "_____gridId____" + _gridId);
		// Grade index: scene 0 gives 4 or 3 on page 0 and 2 or 1 on other pages, split at grid 6;
		// other scenes on page 0 give 7 for grids 0-1, 6 for 2-5, 5 for 6-9 and 4 from 10, and 4
		// or 3 on other pages. Example: scene 3, page 0, grid 7 gives index 5.
		if (currentSceneId == 0) {
			if (_pageId == 0) {
				if (_gridId < 6) {
					tvFirstValue.setText(getFarmQuality(4));
				} else {
					tvFirstValue.setText(getFarmQuality(3));
				}
			} else {
				if (_gridId < 6) {

					tvFirstValue.setText(getFarmQuality(2));
				} else {
					tvFirstValue.setText(getFarmQuality(1));
				}
			}

		} else {
			if (_pageId == 0) {
				if (_gridId < 2) {
					tvFirstValue.setText(getFarmQuality(7));
				} else if (_gridId < 6) {
					tvFirstValue.setText(getFarmQuality(6));
				} else if (_gridId < 10) {
					tvFirstValue.setText(getFarmQuality(5));
				} else {
					tvFirstValue.setText(getFarmQuality(4));
				}
			} else {
				if (_gridId < 6) {
					tvFirstValue.setText(getFarmQuality(4));
				} else {
					tvFirstValue.setText(getFarmQuality(3));
				}
			}
		}

		tvOutputValue.setText(RewardType.getRewardInfoByTypeAnd(outputType));
		tvThirdValue.setText(Html.fromHtml(occupyText));
		// For own plots onTimeTick replaces this tip text on every tick.
		btnTip.setText(tipsText);
		// The occupant name is clickable only when there is one; a click sends message 407 with
		// the nickname and waits for reply 10403.
		if (_nickName != null && !"".equals(_nickName)) {
			tvThirdValue.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (_nickName != null && !"".equals(_nickName)) {
						if (Log.enable)
							Log.i("isRushHarvest", isRushHarvest + "");
					}
					GameMain.getInstance().sendMsgToServerCheckWaiting(ProtocolDefine.makeProtocolMsg(407, _nickName), 10403);
				}
			});
		}
		showGirlGuide();
	}

	@Override
	public void setResView(ResView rv) {
		_resView = rv;
	}

	@Override
	public ResView getResView() {
		return _resView;
	}

	@Override
	public int getCurrentSceneId() {
		return currentSceneId;
	}

	@Override
	public int getGridId() {
		return _gridId;
	}

	@Override
	public int getPageId() {
		return _pageId;
	}

	/**
	 * Occupy handlers go to the occupy button, the mine occupy handler to the storm button and the
	 * mine give-up handler to the reclaim button; the add-occupy, farm give-up and rush setters do
	 * nothing.
	 */
	@Override
	public void setOccupyFarmButtonOnClickListener(OnClickListener l) {
		_btnOccupyFarm.setOnClickListener(l);
	}

	@Override
	public void setAddOccupyFarmButtonOnClickListener(OnClickListener l) {
	}

	@Override
	public void setOccupyMineButtonOnClickListener(OnClickListener l) {
		_btnStorm.setOnClickListener(l);
	}

	@Override
	public void setGiveUpFarmButtonOnClickListener(OnClickListener l) {
	}

	@Override
	public void setGiveUpMineButtonOnClickListener(OnClickListener l) {
		_btnReclaim.setOnClickListener(l);
	}

	@Override
	public void setRushFarmButtonOnClickListener(OnClickListener l) {
	}

	@Override
	public void setRushMineButtonOnClickListener(OnClickListener l) {
	}

	@Override
	public void addButton(ImageButton btn) {
		LinearLayout layout = new LinearLayout(getContext());
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.setGravity(33);
		TextView textView = new TextView(getContext());

		stormNum = GameModel.getInstance().getModelDataRoot().getResModelData().getFarm_storm_num();
		if (btn == _btnStorm) {

			// storm cost grows with the number of storms already made
			String tt;
			// Example: stormNum 4 fails < 3 and < 4 and takes the 200 branch; 7 or more falls
			// through to 500.
			if (stormNum < 3) {
				tt = String.format("%1d金币", 50);
			} else if (stormNum < 4) {
				tt = String.format("%1d金币", 100);
			} else if (stormNum < 5) {
				tt = String.format("%1d金币", 200);
			} else if (stormNum < 6) {
				tt = String.format("%1d金币", 300);
			} else if (stormNum < 7) {
				tt = String.format("%1d金币", 400);
			} else {
				tt = String.format("%1d金币", 500);
			}
			Log.e("suzhen", stormNum + "_____" + tt);
			textView.setText(tt);
			textView.setTextColor(Color.parseColor("#fdab59"));
			textView.setTextSize(10);
		} else {
			// GONE, so buttons other than storm take no label space.
			textView.setVisibility(View.GONE);
		}
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		textView.setLayoutParams(layoutParams);
		layout.addView(btn);
		layout.addView(textView);
		layButtons.addView(layout);
		Log.i("suzhen", "无冕");
		// getLayoutParams is non-null here because LinearLayout.addView supplied LinearLayout
		// params, which makes the cast valid. Outside high DPI the storm button gets a 90 dp
		// width.
		if (!ClientConfig.isHightDpi()) {
			LinearLayout.LayoutParams ll = (android.widget.LinearLayout.LayoutParams) btn.getLayoutParams();
			if (btn == _btnStorm) {
				ll.width = ClientConfig.dip2px(90);
				Log.i("suzhen", "无冕之王1");
			}
		}

		// High-definition mode makes every button 57 by 57 dp, overriding the 90 dp storm width
		// set above.
		if (ClientConfig.isHighDefinitionMode()) {
			LinearLayout.LayoutParams ll = (android.widget.LinearLayout.LayoutParams) btn.getLayoutParams();
			ll.width = ClientConfig.dip2px(57);
			ll.height = ClientConfig.dip2px(57);
		}

	}

	@Override
	public void onTimeTick(long currentServerTime) {

		// Times are seconds, so the span is scaled to ms and split: 3,725 s becomes 3,725,000 ms,
		// day 0, hour 1, min 2, s 5, shown as "01:02:05". Days are subtracted but not displayed,
		// so 90,000 s shows "01:00:00".
		long timeSpan = occupyTime - currentServerTime;
		if (timeSpan >= 0) {
			timeSpan = timeSpan * 1000;
			long day = timeSpan / (24 * 60 * 60 * 1000);
			long hour = (timeSpan / (60 * 60 * 1000) - day * 24);
			long min = ((timeSpan / (60 * 1000)) - day * 24 * 60 - hour * 60);
			long s = (timeSpan / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60);
			String str = "";
			String hh, mm, ss;
			if (hour < 10L) {
				hh = "0" + hour;
			} else {
				hh = String.valueOf(hour);
			}
			if (min < 10L) {
				mm = "0" + min;
			} else {
				mm = String.valueOf(min);
			}
			if (s < 10L) {
				ss = "0" + s;
			} else {
				ss = String.valueOf(s);
			}
			// Own plot: the remaining ms are compared with 13,800,000 (3 h 50 min); at or under it
			// and not rushed shows res_Info_OverRushTime, at or above it res_Info_CanRush, and a
			// rushed plot res_status_rush. Exactly equal takes the first branch. occupyTime of 0
			// or below clears the row.
			if (_playerId == _currentPlayerId) {
				if (occupyTime <= 0) {
					str = "";
				} else {
					if (timeSpan <= (4 * 60 * 60 * 1000 - 600 * 1000) && !isRushHarvest) {
						str = hh + ":" + mm + ":" + ss;
						btnTip.setText(getResources().getString(R.string.res_Info_OverRushTime));
					} else if (timeSpan >= (4 * 60 * 60 * 1000 - 600 * 1000) && !isRushHarvest) {
						str = hh + ":" + mm + ":" + ss;
						btnTip.setText(getResources().getString(R.string.res_Info_CanRush));
					} else if (isRushHarvest) {
						str = hh + ":" + mm + ":" + ss;
						btnTip.setText(getResources().getString(R.string.res_status_rush));
					}

				}
				tvSecondValue.setText(str);
			} else {
				// Another player's plot: the row changes only while time remains, so at 0 the
				// previous text stays.
				if (timeSpan > 0) {
					str = hh + ":" + mm + ":" + ss;
					tvSecondValue.setText(str);
				}
			}
		} else {
			// Once occupation time has passed on a non-NPC plot, requests the page again (1200
			// with page in scene 0, 1204 with scene and page otherwise, reply 11200) and closes
			// the main window. This runs on every tick for which the condition holds; occupyTime 0
			// from a missing key meets it at once.
			if (occupyTime <= currentServerTime && !isNPC) {
				if (currentSceneId == 0) {
					GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(1200, _pageId),
							11200);
					Log.i("suzhen", _pageId + "___");
				} else {
					GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(1204, currentSceneId, _pageId),
							11200);
					Log.i("suzhen", currentSceneId + "___" + _pageId);
				}
				GameMain.getInstance().getGameStage().setMainWindow(null, false);
			}
		}

		// Same split for the protection end time pt; here the string only feeds the state row's
		// protection text.
		timeSpan = portectTime - currentServerTime;
		if (timeSpan >= 0) {
			timeSpan = timeSpan * 1000;
			long day = timeSpan / (24 * 60 * 60 * 1000);
			long hour = (timeSpan / (60 * 60 * 1000) - day * 24);
			long min = ((timeSpan / (60 * 1000)) - day * 24 * 60 - hour * 60);
			long s = (timeSpan / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60);
			String str = "";
			String hh, mm, ss;
			if (hour < 10L) {
				hh = "0" + hour;
			} else {
				hh = String.valueOf(hour);
			}
			if (min < 10L) {
				mm = "0" + min;
			} else {
				mm = String.valueOf(min);
			}
			if (s < 10L) {
				ss = "0" + s;
			} else {
				ss = String.valueOf(s);
			}
			if (_playerId == _currentPlayerId) {
				if (occupyTime <= 0) {
					str = "";
				} else {
					if (timeSpan <= (4 * 60 * 60 * 1000 - 600 * 1000) && !isRushHarvest) {
						str = hh + ":" + mm + ":" + ss;
					} else if (timeSpan >= (4 * 60 * 60 * 1000 - 600 * 1000) && !isRushHarvest) {
						str = hh + ":" + mm + ":" + ss;
					} else if (isRushHarvest) {
						str = hh + ":" + mm + ":" + ss;
					}

				}
			} else {
				if (timeSpan > 0) {
					str = hh + ":" + mm + ":" + ss;
				}
			}
			// State row: scene 0 is always normal; otherwise rushed text, else protection text
			// with countdown while pt is later than the model's server time, else normal. The
			// check reads the model's time, not the tick argument.
			if (currentSceneId == 0) {
				tvStateValue.setText("普通");
			} else if (isRushHarvest) {
				tvStateValue.setText("抢收(产量抢收加成)");
			} else {
				if (portectTime > GameModel.getInstance().getModelDataRoot().getGameInfoModelData().getCurrentServerTime()) {
					tvStateValue.setText(String.format("保护(产量保护加成)\n %1s", str));
				} else {
					tvStateValue.setText("普通");
				}
			}

		} else {
			// Protection already over by the tick time: same state choice, but any protection text
			// carries no countdown.
			if (currentSceneId == 0) {
				tvStateValue.setText("普通");
			} else if (isRushHarvest) {
				tvStateValue.setText("抢收(产量抢收加成)");
			} else {
				if (portectTime > GameModel.getInstance().getModelDataRoot().getGameInfoModelData().getCurrentServerTime()) {
					tvStateValue.setText(String.format("保护(产量保护加成)\n %1s", ""));
				} else {
					tvStateValue.setText("普通");
				}
			}
		}
	}

	/**
	 * Looks up the rows and builds the three buttons in code (types 1, 7 and 8), plus a greyscale
	 * filter. When UnionSet.isVietnamVersion is set, all ten text views get a fixed size: 12 sp in
	 * high-definition mode, 16 px otherwise.
	 */
	private void setupViews() {
		tvFirstLabel = (TextView) findViewById(R.id.resPanel_tvFirstLabel);
		tvFirstValue = (TextView) findViewById(R.id.resPanel_tvFirstValue);
		tvSecondLabel = (TextView) findViewById(R.id.resPanel_tvSecondLabel);
		tvSecondValue = (TextView) findViewById(R.id.resPanel_tvSecondValue);
		tvThirdLabel = (TextView) findViewById(R.id.resPanel_tvThirdLabel);
		tvThirdValue = (TextView) findViewById(R.id.resPanel_tvThirdValue);
		tvOutputLabel = (TextView) findViewById(R.id.resPanel_tvOutputLabel);
		tvOutputValue = (TextView) findViewById(R.id.resPanel_tvOutputValue);
		tvStateLabel = (TextView) findViewById(R.id.resPanel_tvStateLabel);
		tvStateValue = (TextView) findViewById(R.id.resPanel_tvStateValue);
		layResInfo = (RelativeLayout) findViewById(R.id.resPanel_layResInfo);
		layButtons = (LinearLayout) findViewById(R.id.resPanel_layButtons);
		btnTip = (Button) findViewById(R.id.res_ivTip);
		_btnOccupyFarm = createButton(1);
		_btnReclaim = createButton(7);
		_btnStorm = createButton(8);
		colorMatrix.setSaturation(0);
		colorMatrixFilter = new ColorMatrixColorFilter(colorMatrix);

		if (UnionSet.isVietnamVersion) {
			if (ClientConfig.isHighDefinitionMode()) {
				tvFirstLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
				tvFirstValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
				tvSecondLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
				tvSecondValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
				tvThirdLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
				tvThirdValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
				tvOutputLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
				tvOutputValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
				tvStateLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
				tvStateValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
			} else {
				tvFirstLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, 16);
				tvFirstValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, 16);
				tvSecondLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, 16);
				tvSecondValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, 16);
				tvThirdLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, 16);
				tvThirdValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, 16);
				tvOutputLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, 16);
				tvOutputValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, 16);
				tvStateLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, 16);
				tvStateValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, 16);
			}

		}
	}

	/**
	 * Types 1, 3, 7 and 8 get a view id equal to the type and their own background drawable; any
	 * other type returns a plain ImageButton with no id or background set.
	 */
	private ImageButton createButton(final int btnType) {
		ImageButton btnAttack = new ImageButton(getContext());
		switch (btnType) {
		case 1: {
			btnAttack.setId(1);
			btnAttack.setBackgroundResource(R.drawable.btn_occupy);
			btnAttack.setScaleType(ImageView.ScaleType.FIT_XY);
		}
			break;
		case 3: {
			btnAttack.setId(3);
			btnAttack.setBackgroundResource(R.drawable.btn_abandon);
			btnAttack.setScaleType(ImageView.ScaleType.FIT_XY);
		}
			break;
		case 7: {
			btnAttack.setId(7);
			btnAttack.setBackgroundResource(R.drawable.btn_reclaim);
			btnAttack.setScaleType(ImageView.ScaleType.FIT_XY);
		}
			break;
		case 8: {
			btnAttack.setId(8);
			btnAttack.setBackgroundResource(R.drawable.btn_storm);
			btnAttack.setScaleType(ImageView.ScaleType.FIT_XY);
		}
			break;
		}
		return btnAttack;
	}

	/**
	 * Toggles only the countdown, output and state rows; the grade and occupant rows stay visible.
	 */
	public void setVisivib(int visible) {
		tvSecondLabel.setVisibility(visible);
		tvSecondValue.setVisibility(visible);
		tvOutputLabel.setVisibility(visible);
		tvOutputValue.setVisibility(visible);
		tvStateLabel.setVisibility(visible);
		tvStateValue.setVisibility(visible);
	}

	/**
	 * Runs only for players below level 31. The dialog appears only when hasPerson is true and no
	 * preference exists under a key built from server id, scene and player id; after showing, the
	 * key is committed, so it shows once per server, scene and player. Confirm sends 1201 with
	 * grid in scene 3, or 1205 with page and grid in scene 4, waiting on -506.
	 */
	public void showGirlGuide() {
		if (GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getLevel() < 31) {
			boolean hasPerson = false;
			int myPlayerId = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getPlayerId();
			{
				String key = ServerInfo.connectedServerInfo.getId() + "_showgirl_hasperson_res_guide_" + currentSceneId + "_" + myPlayerId;
				if (hasPerson && !PreferenceManager.getInstance().contains(key)) {
					if (_playerId != myPlayerId) {
						String sceneName = "农田";
						String msg = String.format("主公，这块%1$s<font color='#ff4115'>已被其他玩家占领</font>了，必须<font color='#ff4115'>先击败占领这片%2$s的玩家才能夺下</font>哟。确定要<font color='#ff4115'>攻击这片%3$s</font>么？",
								sceneName, sceneName, sceneName);
						String confirmBtnName = String.format("攻击%s", sceneName);
						final MsgShowGirlDialog dialog = new MsgShowGirlDialog(getContext());
						dialog.setMessage(msg);
						dialog.setCancel("饶过它了").setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View arg0) {
								dialog.close();
							}
						});
						dialog.setConfirm(confirmBtnName).setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View arg0) {
								dialog.close();
								if (currentSceneId == 3) {
									GameMain.getInstance().sendMsgToServerCheckWaiting(ProtocolDefine.makeProtocolMsg(1201, _gridId, true),
											-506);
								} else if (currentSceneId == 4) {
									GameMain.getInstance().sendMsgToServerCheckWaiting(ProtocolDefine.makeProtocolMsg(1205, _pageId, _gridId, true),
											-506);
								}
							}
						});
						dialog.show();
						SharedPreferences.Editor ed = PreferenceManager.getInstance().edit();
						ed.putString(key, key);
						ed.commit();
					}
				}
			}
		}
	}

	/**
	 * Returns the grade label at index i; index 0 is empty and values outside 0 to 7 throw
	 * ArrayIndexOutOfBoundsException. setDetails passes 1 to 7.
	 */
	public String getFarmQuality(int i) {
		String[] str = { "", "五品", "四品", "三品", "二品", "一品", "极品", "神品" };
		return str[i];
	}

	@Override
	public int getCityId() {
		return _cityId;
	}

	@Override
	public int getOutputType() {
		return outputType;
	}

	/**
	 * Returns the short read from "level", widened to int.
	 */
	@Override
	public int getLeverl() {
		return _level;
	}

	@Override
	public boolean getIsRush() {
		return isRushHarvest;
	}

	@Override
	public boolean getIsco() {
		return isco;
	}

	/**
	 * Replaces the count read from bundle key "giveUpNums"; getGiveUpNums returns the latest
	 * value.
	 */
	public void setGiveUpNums(int giveUpNums) {
		Log.i("ResPanelView", "giveUpNums_set_____" + giveUpNums);
		this.giveUpNums = giveUpNums;
	}

	@Override
	public int getGiveUpNums() {
		Log.i("ResPanelView", "giveUpNums_____" + giveUpNums);
		return giveUpNums;
	}

	@Override
	public int getStormNum() {
		return stormNum;
	}
}
