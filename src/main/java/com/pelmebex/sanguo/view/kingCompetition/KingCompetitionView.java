/*
 * The view holds no game data of its own: every update method reads either its argument or the
 * current model through competition() and stage(), and the controller decides when to call them.
 * Only one of the four page layouts is visible at a time, switched by showPage. The one piece of
 * state kept here is the cool-down end time. updateStage copies it from the model, onTimeTick
 * counts down from it, hiddenClearChallengeButton zeroes it, and the gold price is computed from
 * it. Office rows are built in code so that one click listener serves them all.
 */
package com.pelmebex.sanguo.view.kingCompetition;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.TimeTickTask;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.battleNet.Player;
import com.pelmebex.sanguo.model.kingCompetition.KingCompetitionModelData;
import com.pelmebex.sanguo.model.kingCompetition.KingHistoryModelData;
import com.pelmebex.sanguo.model.kingCompetition.KingStageModelData;
import com.pelmebex.sanguo.model.kingCompetition.OffcialRank;
import com.pelmebex.sanguo.model.kingCompetition.Report;
import com.pelmebex.sanguo.view.GameViewBase;

import java.util.ArrayList;
import java.util.List;

/**
 * 国王争霸战, the second tab of the arena page card, in its plainest form. Four pages, one shown at
 * a time: the competition (the king, the two princes with their challenge buttons, the score, the
 * challenge cool-down and the battle reports), the bet on a prince, the king's officials and the
 * pages of past kings. The controller fills it from the model ("kc", "ks", "kor", "kh") and wires
 * its buttons.
 */
public class KingCompetitionView extends GameViewBase<IKingCompetitionView> implements IKingCompetitionView,
		TimeTickTask.TimeTickListener {
	private TextView _tvStage, _tvShowOffcialRank, _tvReturn;
	private Button _btnRefresh;
	private View _layCompetition, _layBet, _layOffcialRank, _layAllKing;

	private TextView _tvKingName, _tvKingLevel, _tvPrince1Name, _tvPrince1Level, _tvPrince2Name, _tvPrince2Level;
	private TextView _tvScore, _tvCoolDown, _tvReport;
	private Button _btnChallengeLeft, _btnChallengeRight, _btnClearCoolDown;
	private ListView _lvReports;

	private RadioButton _rbBetPrince1, _rbBetPrince2, _rbMoney1, _rbMoney2;
	private Button _btnBet, _btnReward, _btnOk;
	private TextView _tvBetInfo;

	private TextView[] _tvOffcials;
	private TextView _tvShowAllKing;
	private Button _btnAutoByPrevious, _btnAutoByArena;

	private TextView _tvHistory;
	private Button _btnPrevious, _btnNext, _btnAllKingReturn;

	/** End of the player's challenge cool-down (server seconds), as the last update gave it. */
	private long _challengeFinishTime = 0;

	public KingCompetitionView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		_tvStage = (TextView) findViewById(R.id.kingCompetition_tvStage);
		_btnRefresh = (Button) findViewById(R.id.kingCompetition_btnRefresh);
		_tvShowOffcialRank = (TextView) findViewById(R.id.kingCompetition_tvShowOffcialRank);
		_tvReturn = (TextView) findViewById(R.id.kingCompetition_tvReturn);
		_layCompetition = findViewById(R.id.kingCompetition_layCompetition);
		_layBet = findViewById(R.id.kingCompetition_layBet);
		_layOffcialRank = findViewById(R.id.kingCompetition_layOffcialRank);
		_layAllKing = findViewById(R.id.kingCompetition_layAllKing);

		_tvKingName = (TextView) findViewById(R.id.kingCompetition_tvKingName);
		_tvKingLevel = (TextView) findViewById(R.id.kingCompetition_tvKingLevel);
		_tvPrince1Name = (TextView) findViewById(R.id.kingCompetition_tvPrince1Name);
		_tvPrince1Level = (TextView) findViewById(R.id.kingCompetition_tvPrince1Level);
		_tvPrince2Name = (TextView) findViewById(R.id.kingCompetition_tvPrince2Name);
		_tvPrince2Level = (TextView) findViewById(R.id.kingCompetition_tvPrince2Level);
		_tvScore = (TextView) findViewById(R.id.kingCompetition_tvScore);
		_tvCoolDown = (TextView) findViewById(R.id.kingCompetition_tvCoolDown);
		_tvReport = (TextView) findViewById(R.id.kingCompetition_tvReport);
		_btnChallengeLeft = (Button) findViewById(R.id.kingCompetition_btnChallengeLeft);
		_btnChallengeRight = (Button) findViewById(R.id.kingCompetition_btnChallengeRight);
		_btnClearCoolDown = (Button) findViewById(R.id.kingCompetition_btnClearCoolDown);
		_lvReports = (ListView) findViewById(R.id.kingCompetition_lvReports);

		_rbBetPrince1 = (RadioButton) findViewById(R.id.kingCompetition_rbBetPrince1);
		_rbBetPrince2 = (RadioButton) findViewById(R.id.kingCompetition_rbBetPrince2);
		_rbMoney1 = (RadioButton) findViewById(R.id.kingCompetition_rbMoney1);
		_rbMoney2 = (RadioButton) findViewById(R.id.kingCompetition_rbMoney2);
		_btnBet = (Button) findViewById(R.id.kingCompetition_btnBet);
		_btnReward = (Button) findViewById(R.id.kingCompetition_btnReward);
		_btnOk = (Button) findViewById(R.id.kingCompetition_btnOk);
		_tvBetInfo = (TextView) findViewById(R.id.kingCompetition_tvBetInfo);

		// One row per office: its title and the name of its holder, tagged with the office index
		// that the controller's click handler reads.
		LinearLayout layOffcials = (LinearLayout) findViewById(R.id.kingCompetition_layOffcials);
		// Sized from the titles table, so each title gets its own row; row i shows names[i].
		_tvOffcials = new TextView[KingCompetitionConstant.names.length];
		for (int i = 0; i < _tvOffcials.length; i++) {
			LinearLayout row = new LinearLayout(getContext());
			TextView title = new TextView(getContext());
			title.setText(KingCompetitionConstant.getOffcialTitle(i) + "：");
			row.addView(title);
			_tvOffcials[i] = new TextView(getContext());
			_tvOffcials[i].setTag(Integer.valueOf(i));
			// The holder's name fills the rest of the row width.
			row.addView(_tvOffcials[i], new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT));
			layOffcials.addView(row);
		}
		_tvShowAllKing = (TextView) findViewById(R.id.kingCompetition_tvShowAllKing);
		_btnAutoByPrevious = (Button) findViewById(R.id.kingCompetition_btnAutoByPrevious);
		_btnAutoByArena = (Button) findViewById(R.id.kingCompetition_btnAutoByArena);

		_tvHistory = (TextView) findViewById(R.id.kingCompetition_tvHistory);
		_btnPrevious = (Button) findViewById(R.id.kingCompetition_btnPrevious);
		_btnNext = (Button) findViewById(R.id.kingCompetition_btnNext);
		_btnAllKingReturn = (Button) findViewById(R.id.kingCompetition_btnAllKingReturn);

		// Created last, after every widget and office row exists.
		setController(new KingCompetitionViewController(this));
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		// The cool-down display updates only while attached. After reattaching, the first tick
		// shows the true remainder, because the remainder is computed from the stored end time
		// rather than decremented.
		GameMain.getInstance().addTimeTickListener(this);
	}

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		GameMain.getInstance().removeTimeTickListener(this);
	}

	/** Counts the challenge cool-down down; the clear button shows while it runs. */
	@Override
	public void onTimeTick(long currentServerTime) {
		// Seconds left, from the stored end time and the tick's server time. Example: 125 seconds
		// give "冷却 02:05"; 100 minutes or more print three minute digits.
		long remain = _challengeFinishTime - currentServerTime;
		if (remain > 0) {
			_tvCoolDown.setText(String.format("冷却 %1$02d:%2$02d", remain / 60, remain % 60));
			_btnClearCoolDown.setVisibility(View.VISIBLE);
		} else {
			// At or past the end, the text clears and the clear button hides.
			_tvCoolDown.setText("");
			_btnClearCoolDown.setVisibility(View.GONE);
		}
	}

	/**
	 * Both helpers read the model afresh on every call, so the values are those current when an
	 * update method runs.
	 */
	private static KingCompetitionModelData competition() {
		return GameModel.getInstance().getModelDataRoot().getKingCompetitionModelData();
	}

	private static KingStageModelData stage() {
		return GameModel.getInstance().getModelDataRoot().getKingStageModelData();
	}

	private static String name(Player p) {
		// A missing player or name becomes an empty string, which is also what getLeftPrinceName
		// and getRightPrinceName then read back.
		return p == null || p.getName() == null ? "" : p.getName();
	}

	private static void showPlayer(TextView tvName, TextView tvLevel, Player p) {
		tvName.setText(name(p));
		// Without a player both fields clear; otherwise the level reads like "45级".
		tvLevel.setText(p == null ? "" : String.format("%d级", p.getLevel()));
	}

	@Override
	public void updateKing(Player p) {
		showPlayer(_tvKingName, _tvKingLevel, p);
	}

	@Override
	public void updatePrince1(Player p) {
		showPlayer(_tvPrince1Name, _tvPrince1Level, p);
	}

	@Override
	public void updatePrince2(Player p) {
		showPlayer(_tvPrince2Name, _tvPrince2Level, p);
	}

	/** The princes' duel score: the state (st) each prince's entry carries. */
	@Override
	public void updateScore() {
		Player p1 = competition().getPrince1();
		Player p2 = competition().getPrince2();
		// A missing prince counts as 0: states 2 and 1 give "2 : 1".
		_tvScore.setText(String.format("%1$d : %2$d", p1 == null ? 0 : p1.getState(), p2 == null ? 0 : p2.getState()));
	}

	/**
	 * Shows the stage and the page it belongs to, as the return label chooses it: stage 1 (the
	 * princes are challenged) and the end for a player of status 101, 102 or 113 the competition,
	 * the princes' duels (2 to 4) and the end otherwise the bet.
	 */
	@Override
	public void updateStage() {
		int stageId = stage().getStageId();
		int status = KingCompetitionConstant.getStatus();
		// Stage 0 means the king is decided and 1 the fight for crown prince; from 2 on, the final
		// duel number is stageId - 1, so stage 3 reads 第2场.
		_tvStage.setText(stageId == 0 ? "本届国王已决出" : stageId == 1 ? "储君争夺中" : String.format("储君决战第%d场", stageId - 1));
		// The cool-down end is refreshed only here; onTimeTick counts down from this value.
		_challengeFinishTime = competition().getChallengeFinishTime();
		// && binds tighter than ||, so stage 1 always picks the competition page and stage 0 only
		// with those statuses. Stage 0 with any other status falls to the bet page, and a stage
		// above 4 or below 0 leaves the page as it was.
		if (stageId == 1 || stageId == 0 && (status == 101 || status == 102 || status == 113)) {
			changeToCompetitionView();
		} else if (stageId >= 0 && stageId <= 4) {
			changeToBetView();
		}
	}

	@Override
	public void updateReport() {
		Report[] reports = competition().getReports();
		// Only the count is shown here; the rows come from updateBattleReportList. Example: three
		// reports give "战报（3）".
		_tvReport.setText(String.format("战报（%d）", reports == null ? 0 : reports.length));
	}

	/**
	 * Exactly one of the four pages stays visible; any other view passed in hides all four.
	 */
	private void showPage(View page) {
		_layCompetition.setVisibility(page == _layCompetition ? View.VISIBLE : View.GONE);
		_layBet.setVisibility(page == _layBet ? View.VISIBLE : View.GONE);
		_layOffcialRank.setVisibility(page == _layOffcialRank ? View.VISIBLE : View.GONE);
		_layAllKing.setVisibility(page == _layAllKing ? View.VISIBLE : View.GONE);
	}

	@Override
	public void changeToCompetitionView() {
		showPage(_layCompetition);
	}

	@Override
	public void changeToBetView() {
		showPage(_layBet);
	}

	@Override
	public void changeToOffcialRankView() {
		showPage(_layOffcialRank);
	}

	@Override
	public void updateOffcialRankView(OffcialRank[] offcialRankAry) {
		for (int i = 0; i < _tvOffcials.length; i++) {
			// Entries are matched to rows by index: a short or null array clears the remaining
			// rows, and extra entries are ignored.
			OffcialRank r = offcialRankAry != null && i < offcialRankAry.length ? offcialRankAry[i] : null;
			_tvOffcials[i].setText(r == null || r.getOffcialName() == null ? "" : r.getOffcialName());
		}
	}

	@Override
	public void changeToAllKingView() {
		showPage(_layAllKing);
	}

	@Override
	public void setReturnLabelOnClickListener(OnClickListener listener) {
		_tvReturn.setOnClickListener(listener);
	}

	@Override
	public void setRefreshButtonOnClickListener(OnClickListener listener) {
		_btnRefresh.setOnClickListener(listener);
	}

	@Override
	public void setShowOffcialRankLabelOnClickListener(OnClickListener listener) {
		_tvShowOffcialRank.setOnClickListener(listener);
	}

	@Override
	public void setAllKingViewReturnButtonOnClickListener(OnClickListener listener) {
		_btnAllKingReturn.setOnClickListener(listener);
	}

	@Override
	public void setOffcialRankViewShowAllKingLabelOnClickListener(OnClickListener listener) {
		_tvShowAllKing.setOnClickListener(listener);
	}

	@Override
	public void setOffcialRankOnClickListener(OnClickListener listener) {
		// All rows share one listener, which tells them apart by the Integer index each row
		// carries as its tag.
		for (TextView tv : _tvOffcials) {
			tv.setOnClickListener(listener);
		}
	}

	@Override
	public void setCompetitionViewClearCoolDownOnClickListener(OnClickListener listener) {
		_btnClearCoolDown.setOnClickListener(listener);
	}

	@Override
	public void hiddenClearChallengeButton() {
		// Zeroing the end time keeps the next tick from showing the button again.
		_challengeFinishTime = 0;
		_tvCoolDown.setText("");
		_btnClearCoolDown.setVisibility(View.GONE);
	}

	/** 1 for the left prince, 2 for the right one. */
	@Override
	public int getBetViewPrinceOption() {
		// Returns 2 only when the second prince is checked; with neither checked it falls back to
		// 1. getBetViewMoneyOption follows the same rule.
		return _rbBetPrince2.isChecked() ? 2 : 1;
	}

	@Override
	public int getBetViewMoneyOption() {
		return _rbMoney2.isChecked() ? 2 : 1;
	}

	/** Asks the current duel of the princes (12909), which comes back to playBattle(String). */
	@Override
	public void playBattle() {
		GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(2908), 12909);
	}

	/** The princes to bet on and the player's bet, as the stage data holds it. */
	@Override
	public void betInfo() {
		// Prince names come from the model, not from the competition page labels, so the bet page
		// is right even when that page has not been updated.
		String prince1 = name(competition().getPrince1());
		String prince2 = name(competition().getPrince2());
		_rbBetPrince1.setText(prince1);
		_rbBetPrince2.setText(prince2);
		int betPosition = stage().getBetPosition();
		// Bet position 0 means no bet; 1 names the first prince, and any other value the second.
		if (betPosition == 0) {
			_tvBetInfo.setText("尚未押注");
		} else {
			// The wager label is taken from the matching money radio button's text: 2 means the
			// second option, anything else the first.
			RadioButton money = stage().getMoneyPosition() == 2 ? _rbMoney2 : _rbMoney1;
			_tvBetInfo.setText(String.format("已押注%1$s（%2$s）", betPosition == 1 ? prince1 : prince2, money.getText()));
		}
		// The bet button stays enabled only while no bet is recorded, so a player can bet once.
		_btnBet.setEnabled(betPosition == 0);
	}

	@Override
	public void setBetViewBetButtonOnClickListener(OnClickListener listener) {
		_btnBet.setOnClickListener(listener);
	}

	@Override
	public void setBetViewRewardButtonOnClickListener(OnClickListener listener) {
		_btnReward.setOnClickListener(listener);
	}

	@Override
	public void setBetViewOkButtonOnClickListener(OnClickListener listener) {
		_btnOk.setOnClickListener(listener);
	}

	@Override
	public void setBetMoneyOption1OnClickListener(OnClickListener listener) {
		_rbMoney1.setOnClickListener(listener);
	}

	@Override
	public void setBetMoneyOption2OnClickListener(OnClickListener listener) {
		_rbMoney2.setOnClickListener(listener);
	}

	/** Which past kings the page shows (six a page) of how many. */
	@Override
	public void updateHistory(KingHistoryModelData modelData) {
		int start = modelData.getStartIndex();
		int size = modelData.getSize();
		// Pages are six kings wide, and the end is capped at the size. Example: start 6 of 14
		// gives "第7-12位，共14位", and start 12 gives "第13-14位，共14位".
		_tvHistory.setText(size == 0 ? "暂无历代国王" : String.format("第%1$d-%2$d位，共%3$d位", start + 1, Math.min(start + 6, size), size));
	}

	/** One row per report: who challenged whom and who won; a tap plays it. */
	@Override
	public void updateBattleReportList(final Report[] reportAry) {
		List<String> rows = new ArrayList<String>();
		// A null array yields an empty list. Row i is built from reportAry[i], so list positions
		// and array indexes line up for the click handler.
		for (int i = 0; reportAry != null && i < reportAry.length; i++) {
			Report r = reportAry[i];
			// Result 1 means the attacker won; any other value names the defender as winner.
			rows.add(String.format("%1$s 挑战 %2$s，%3$s胜", r.getAttackerName(), r.getDefenderName(),
					r.getResult() == 1 ? r.getAttackerName() : r.getDefenderName()));
		}
		// A new adapter replaces the old one on every call.
		_lvReports.setAdapter(new ArrayAdapter<String>(getContext(), R.layout.kingcompetition_battlereport, rows));
		_lvReports.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Uses the array captured for this call, which matches the adapter set with it.
				playBattle(reportAry[position].getReportId());
			}
		});
	}

	@Override
	public void setHistoryViewPreviousButtonOnClickListener(OnClickListener listener) {
		_btnPrevious.setOnClickListener(listener);
	}

	@Override
	public void setHistoryViewNextButtonOnClickListener(OnClickListener listener) {
		_btnNext.setOnClickListener(listener);
	}

	@Override
	public void disableOkButton() {
		_btnOk.setEnabled(false);
	}

	@Override
	public void disableRewardButton() {
		_btnReward.setEnabled(false);
	}

	@Override
	public void disableOffcialByIndex(int index, String okName) {
		// Only sets the row's text to the given name; the row keeps its click listener.
		_tvOffcials[index].setText(okName);
	}

	@Override
	public void setChallengeLeftPrinceOnClickListener(OnClickListener listener) {
		_btnChallengeLeft.setOnClickListener(listener);
	}

	@Override
	public void setChallengeRightPrinceOnClickListener(OnClickListener listener) {
		_btnChallengeRight.setOnClickListener(listener);
	}

	@Override
	public void setBetMoneyOption1Selected(boolean selected) {
		_rbMoney1.setChecked(selected);
	}

	@Override
	public void setBetMoneyOption2Selected(boolean selected) {
		_rbMoney2.setChecked(selected);
	}

	/** A gold a started minute, the rate every cool-down of common/cdConfig/cd.json has. */
	@Override
	public int getRequiredGoldForClearChallengeFinishTime() {
		long remain = _challengeFinishTime
				- GameModel.getInstance().getModelDataRoot().getGameInfoModelData().getCurrentServerTime();
		// Rounded up to whole minutes: 61 seconds cost 2, exactly 60 cost 1, and a cool-down
		// already over costs 0.
		return remain > 0 ? (int) ((remain + 59) / 60) : 0;
	}

	@Override
	public void setAutoByPreviousButtonOnClickListener(OnClickListener listener) {
		_btnAutoByPrevious.setOnClickListener(listener);
	}

	@Override
	public void setAutoByArenaButtonOnClickListener(OnClickListener listener) {
		_btnAutoByArena.setOnClickListener(listener);
	}

	@Override
	public void playBattle(String reportId) {
		// Posted to the main thread as message -500 with the report id as its payload, rather than
		// sent to the server.
		GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-500, reportId));
	}

	@Override
	public String getLeftPrinceName() {
		// Reads the label text, so it is empty when no prince is shown.
		return _tvPrince1Name.getText().toString();
	}

	@Override
	public String getRightPrinceName() {
		return _tvPrince2Name.getText().toString();
	}
}
