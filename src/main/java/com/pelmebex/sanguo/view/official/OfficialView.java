/*
 * Shows the player's current office rank, prestige, salary and next-rank requirements, plus a
 * switchable panel listing every office level with its rewards. onFinishInflate binds the views,
 * gives the view to an OfficialViewController, then runs showOfficial, which reads player data
 * from GameModel and the office table from OfficeRaw. showOfficial writes playData and the clamped
 * officialLevel, and getSalary, office_levelUp_award and the award list read them later, so it
 * must run first. The salary shown or returned is scaled by the player's place in the king
 * official rank list when that list exists.
 */
package com.pelmebex.sanguo.view.official;

import android.content.Context;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.guide.GuideManager;
import com.pelmebex.sanguo.model.kingCompetition.KingOffcialRankList;
import com.pelmebex.sanguo.model.kingCompetition.OffcialRank;
import com.pelmebex.sanguo.model.playerInfo.PlayerInfoData;
import com.pelmebex.sanguo.rawdata.GeneralRawDataMgr;
import com.pelmebex.sanguo.rawdata.common.GeneralRaw;
import com.pelmebex.sanguo.rawdata.common.OfficeRaw;
import com.pelmebex.sanguo.view.common.IComfirmClickListener;
import com.pelmebex.sanguo.view.common.PathTextOnClick;
import com.pelmebex.sanguo.view.common.ToastMgr;
import com.pelmebex.sanguo.view.general.tab.GeneralTabViewBase;
import com.pelmebex.sanguo.view.guide.GuideRecordUtil;
import com.pelmebex.sanguo.view.kingCompetition.KingCompetitionConstant;
import com.pelmebex.sanguo.view.newbieGuide.GuideWidgetManager;
import com.pelmebex.sanguo.view.newbieGuide.NewBieGuideManager;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class OfficialView extends GeneralTabViewBase<IOfficialView> implements
		IOfficialView {
	private TextView offNameTV = null;
	private TextView offWeiWangTV = null;
	private TextView offSalaryTV = null;
	private TextView offTipTV = null;
	private TextView offNextOffTV = null;
	private TextView offNeedWeiWTV = null;
	private TextView offGetSalaryTV = null;
	private TextView oWarad = null;
	private TextView tWarad = null;
	private Button offGetSalaryBT = null;
	private Button offLAwaryBT = null;
	private Button offPromotedBT = null;
	private LinearLayout offTopLL = null;
	private LinearLayout awardLL = null;
	private LinearLayout awardTopLL = null;
	private ListView awardListLV = null;
	private Button awardReBackBT = null;
	/**
	 * Player data captured by showOfficial and read again by getSalary and office_levelUp_award.
	 */
	private PlayerInfoData playData = null;
	private TextView official_title = null;
	int position = 0;
	/**
	 * Index into OfficeRaw.getOfficeLevelDatas(), capped at 68 by showOfficial; the award list
	 * also uses it to pick the initial selection and to decide which row to highlight.
	 */
	short officialLevel = 0;

	public OfficialView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void onFinishInflate() {
		super.onFinishInflate();
		offNameTV = (TextView) findViewById(R.id.official_tvoff_name);
		offWeiWangTV = (TextView) findViewById(R.id.official_tvweiwang);
		offSalaryTV = (TextView) findViewById(R.id.official_tvsalary);
		offTipTV = (TextView) findViewById(R.id.official_tvoff_tip);
		oWarad = (TextView) findViewById(R.id.official_tvOaward);
		tWarad = (TextView) findViewById(R.id.official_tvTaward);
		official_title = (TextView) findViewById(R.id.official_spc_title);
		offNextOffTV = (TextView) findViewById(R.id.official_tvnext_off);
		offNeedWeiWTV = (TextView) findViewById(R.id.official_tvneed_weiwang);
		offGetSalaryTV = (TextView) findViewById(R.id.official_tvget_salary);
		offGetSalaryBT = (Button) findViewById(R.id.official_btget_salary);
		offLAwaryBT = (Button) findViewById(R.id.official_btlaward);

		offPromotedBT = (Button) findViewById(R.id.official_btpromoted);

		offTopLL = (LinearLayout) findViewById(R.id.official_ll_top);
		awardLL = (LinearLayout) findViewById(R.id.award_llList_off);
		awardTopLL = (LinearLayout) findViewById(R.id.award_lllay);
		awardReBackBT = (Button) findViewById(R.id.award_btreback);
		// The controller is created only after every view is bound, so it can attach listeners to
		// the buttons straight away.
		this.setController(new OfficialViewController(this));
		
		GuideWidgetManager.getInstance().recordLocation(726, official_title);
		
		// showOfficial must run before the visibility check below, because it is what shows or
		// hides the get-salary button.
		showOfficial();
		setReBack();
		setOffLAwaryBT();//查看待遇
		// 0 is View.VISIBLE, so the guide events fire only when the player's office level is above
		// 0 and the salary button is therefore shown.
		if(offGetSalaryBT.getVisibility() == 0){
			if(Log.enable) Log.i("TAG", "当前领取俸禄是否可见"+offGetSalaryBT.getVisibility());
			GuideManager.getInstance().triggerGuidEvent(20016);
			NewBieGuideManager.getIncetance().triggerGuideEvent(4, 3);
		}
		
	}
	
	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		
		GuideWidgetManager.getInstance().recordLocation(713, offPromotedBT);
	}

	@Override
	public void showOfficial() {
		playData = GameModel.getInstance().getModelDataRoot()
				.getPlayerInfoData();
		officialLevel = playData.getOfficialLevel();
		// The current office entry is looked up by level as an array index, so level 0 maps to the
		// first row of the office table.
		OfficeRaw.OfficeLevelData officeRaw = OfficeRaw.getOfficeLevelDatas()[officialLevel];
		if (playData != null && officeRaw != null) {
			// 68 is the highest office level
			if(officialLevel >= 68){
				officialLevel = 68;
				
			}
			offNameTV.setText(officeRaw.getName() + "("
					+ String.format("%s级", officeRaw.getLevel()) + ")");
			offWeiWangTV.setText(playData.getWeiwang() + "");
			setOffcialSalary();
			
			/**如果当前领取俸禄是否可见*/
			if (playData.getOfficialLevel() <= 0) {
				offGetSalaryBT.setVisibility(View.GONE);
			} else {
				offGetSalaryBT.setVisibility(View.VISIBLE);
			}
			/**最高官职+权望判定*/
			if (officialLevel < 68 //
					&& playData.getWeiwang() < OfficeRaw.getOfficeLevelDatas()[officialLevel + 1].getRequireWeiWang()) {
				this.setOffTip(false);
			} else {
				this.setOffTip(true);
			}
			// Once today's salary has been drawn, the button is disabled and restyled and the tip
			// text says so; otherwise the tip is cleared and the button is re-enabled.
			if (playData.isDrawedSalary()) {
				offTipTV.setText("今日已领取");
				offGetSalaryBT.setBackgroundResource(R.drawable.btn_3_disable);
				offGetSalaryBT.setTextColor(this.getResources().getColor(R.drawable.color_over));
				offGetSalaryBT.setEnabled(false);
			} else {
				offTipTV.setText("");
				offGetSalaryBT.setTextColor(this.getResources().getColor(R.drawable.bt3_font_style));
				offGetSalaryBT.setBackgroundResource(R.drawable.btn_3);
				offGetSalaryBT.setEnabled(true);
			}
			// At level 68 there is no next office, so every next-rank field shows "无" and the
			// promotion button is greyed, overriding the active look set a few lines above.
			if (officialLevel + 1 >= 69 ) {
				offNextOffTV.setText("无");
				offNeedWeiWTV.setText("无");
				offGetSalaryTV.setText("无");
				oWarad.setText("无");
				tWarad.setText("");
				setOffTip(false);

			} else {
				OfficeRaw.OfficeLevelData officeRaws = OfficeRaw.getOfficeLevelDatas()[officialLevel + 1 ];
				offNextOffTV.setText(officeRaws.getName() + "("
						+ String.format("%s级", officeRaws.getLevel()) + ")");
				offNeedWeiWTV.setText(officeRaws.getRequireWeiWang() + "");
				offGetSalaryTV.setText(officeRaws.getSalary() + "");
				// The placeholder token is stripped from the description first, then
				// getOff_level_up splits it into two parts: the first, with the general's name,
				// goes to oWarad and the second to tWarad.
				oWarad.setText(Html
						.fromHtml(getOff_level_up(officeRaws.getDescription()
								.replace("addCanRecruitGeneralName", ""), playData
								.getKindomId(), officeRaws)[0]));

				tWarad.setText(Html
						.fromHtml(getOff_level_up(officeRaws.getDescription()
								.replace("addCanRecruitGeneralName", ""), playData
								.getKindomId(), officeRaws)[1]));

			}
		}

	}

	public void setOffGetSalaryBTListener(View.OnClickListener l) {
		offGetSalaryBT.setOnClickListener(l);
	}
	
	public void setOffPromotedBTListener(View.OnClickListener l) {
		offPromotedBT.setOnClickListener(l);
	}

	/**
	 * The back button returns from the award list panel to the main office panel.
	 */
	public void setReBack() {
		awardReBackBT.setOnClickListener(new OnClickListener() {

			public void onClick(View arg0) {
				offTopLL.setVisibility(View.VISIBLE);
				awardTopLL.setVisibility(View.GONE);

			}
		});
	}

	/**
	 * Each click rebuilds the award list and then swaps the main panel for the award panel.
	 */
	public void setOffLAwaryBT() {
		offLAwaryBT.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				showList();
				offTopLL.setVisibility(View.GONE);
				awardTopLL.setVisibility(View.VISIBLE);
			}
		});
	}

	/**
	 * Splits an office description on spaces into two display strings and adds the coloured name
	 * of the general this kingdom may recruit at that office. A kingdom id of -1 is read as
	 * kingdom 0, and a recruit id of -1 means no general. For example, "A B" with a general gives
	 * {"A"+colourName+",", "B"}, and "A" without a general gives {"A", ""}.
	 */
	public String[] getOff_level_up(String str, int kindId,
			OfficeRaw.OfficeLevelData officeRaw) {
		String[] off_level_award = new String[2];
		String[] dec = str.trim().split(" ");
		if (kindId == -1) {
			kindId = 0;
		}
		// The "无" check is made on the raw table description, not on the str argument passed in.
		if (officeRaw.getAddCanRecruitGeneralRawId()[kindId] == -1
				&& officeRaw.getDescription().equals("无")) {
			off_level_award[0] = "无";
			off_level_award[1] = "";
			return off_level_award;
		}
		if (dec.length == 2) {
			off_level_award[0] = dec[0]
					+ GeneralRawDataMgr.getInstance()
							.getData(
									officeRaw.getAddCanRecruitGeneralRawId()[kindId])
							.getColorName() + ",";
			off_level_award[1] = dec[1];
		} else if (dec.length == 1
				&& officeRaw.getAddCanRecruitGeneralRawId()[kindId] != -1) {
			off_level_award[0] = dec[0]
					+ GeneralRawDataMgr.getInstance()
							.getData(
									officeRaw.getAddCanRecruitGeneralRawId()[kindId])
							.getColorName();
			off_level_award[1] = "";
		} else if (dec.length == 1
				&& officeRaw.getAddCanRecruitGeneralRawId()[kindId] == -1) {
			off_level_award[0] = dec[0];
			off_level_award[1] = "";
		}
		return off_level_award;
	}

	public void setGetSalaryTip() {
		offGetSalaryBT.setEnabled(false);

	}
	
	/**
	 * Returns the base salary of the player's office level, multiplied by the rank-list slot whose
	 * official name matches the player's nickname: slot 0 gives x4, slots 1-2 x3, slots 3-5 x2.5
	 * and slots 6 up to names.length x2. For example, a base of 1000 in slot 4 gives
	 * (int)(1000*2.5) = 2500. If several slots match, the last one wins.
	 */
	public int getSalary(){
		OfficeRaw.OfficeLevelData officeRaw = OfficeRaw.getOfficeLevelDatas()[playData.getOfficialLevel()];
		int salary = officeRaw.getSalary();
		KingOffcialRankList kingOffcialRankList = GameModel.getInstance().getModelDataRoot().getKingOffcialRankList();
		if(kingOffcialRankList != null){
			OffcialRank[] offcialRanks = kingOffcialRankList.getOffcialList();
			String nickName = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getNickName();
			if(offcialRanks != null){
				for (int i = 0; i < offcialRanks.length; i++) {
					OffcialRank or = offcialRanks[i];
					String offcialName = "";
					// A null slot is compared as an empty name.
					if(or != null){
						offcialName = or.getOffcialName();
					}
					if(nickName.equals(offcialName)){
						if(i == 0){
							salary = officeRaw.getSalary() * 4;
						}else if(i > 0  && i <= 2){
							salary = officeRaw.getSalary() * 3;
						}else if (i > 2  && i <= 5){
							salary = (int) (officeRaw.getSalary() * 2.5);
						}else if (i > 5  && i <= KingCompetitionConstant.names.length){
							salary = officeRaw.getSalary() * 2;
						}
					}
				}
			}
		}else{
			salary = officeRaw.getSalary();
		}
		return salary;
	}

	/**
	 * Only the promotion button's text colour and background change here; its enabled state and
	 * click listener are left as they are.
	 */
	public void setOffTip(boolean isOnClick) {
		if (isOnClick) {
			offPromotedBT.setTextColor(this.getContext().getResources().getColor(R.drawable.bt3_font_style));
			offPromotedBT.setBackgroundDrawable(this.getContext().getResources().getDrawable(R.drawable.btn_3));
		} else {
			offPromotedBT.setTextColor(this.getContext().getResources().getColor(R.drawable.color_over));
			offPromotedBT.setBackgroundDrawable(this.getContext().getResources().getDrawable(R.drawable.btn_3_disable));
		}

	}

	/**
	 * Shows a toast with three times the salary of the player's current office level, plus the
	 * recruit reward when there is one. The level is read fresh from GameModel, but the kingdom id
	 * comes from the playData field that showOfficial sets.
	 */
	public void office_levelUp_award() {
		PlayerInfoData _playData = GameModel.getInstance().getModelDataRoot()
				.getPlayerInfoData();
		short OfficialLevel = _playData.getOfficialLevel();
		OfficeRaw.OfficeLevelData _officeRaw = OfficeRaw.getOfficeLevelDatas()[OfficialLevel];
		String[] str = getOff_level_up(_officeRaw.getDescription(), playData
				.getKindomId(), _officeRaw);
		// For example, a salary of 200 gives a text of "获得600银币".
		String award_tip = String.format("获得%s银币", _officeRaw.getSalary() * 3);
		if (!str[0].equals("无")) {
			award_tip += ("," + str[0] + str[1]);
		}
		ToastMgr.getInstance().showToast(
				award_tip.replace("addCanRecruitGeneralName", ""));
	}

	/**
	 * Builds a new ListView each call and adds it to awardLL in place of the one built by the
	 * previous call.
	 */
	public void showList() {

		PlayerInfoData playData = GameModel.getInstance().getModelDataRoot()
				.getPlayerInfoData();
		int id = playData.getKindomId();
		// A player with no kingdom (-1) sees the recruit options of kingdom 0.
		if (id == -1) {
			id = 0;
		}
		// Removing the old ListView keeps repeated opens of the award panel from stacking lists.
		if (awardListLV != null) {
			awardLL.removeView(awardListLV);
		}
		awardListLV = new ListView(this.getContext());
		List<OfficeListModel> data = new ArrayList<OfficeListModel>();

		for (int i = 0; i < OfficeRaw.getOfficeLevelDatas().length; i++) {
			OfficeRaw.OfficeLevelData officeRaw = OfficeRaw.getOfficeLevelDatas()[i];
			String str = "";

			if (i != 0) {
			

				// For level i, the reward text depends on the previous level. If the carry limit
				// rose, the text shows the limit, with a recruit link in front when the level
				// itself also rose and kingdom 0's name is non-empty. If the limit did not rise,
				// the text is a recruit link for this kingdom, or "无" when the kingdom has no
				// general at this level.
				if (officeRaw.getCanRecruitGeneralNum() > OfficeRaw
						.getOfficeLevelDatas()[i - 1].getCanRecruitGeneralNum()) {
					if (officeRaw.getLevel() > OfficeRaw.getOfficeLevelDatas()[i - 1].getLevel()
							&& (!officeRaw.getAddCanRecruitGeneralName()[0].equals(""))) {
						// The general's name is wrapped in an anchor so that Html.fromHtml in the
						// adapter turns it into a link span, which PathTextOnClick then makes
						// clickable.
						str += String
								.format(
										"可招募:%s",
										"<a href=\"http://www.game.example/\">"
												+ GeneralRawDataMgr
														.getInstance()
														.getData(
																officeRaw
																		.getAddCanRecruitGeneralRawId()[id])
														.getColorName()
												+ "</a>")
								+ "，携带武将上限达到:"
								+ officeRaw.getCanRecruitGeneralNum();
					}else{
						str += "携带武将上限达到:" + officeRaw.getCanRecruitGeneralNum();
					}
					
				} else {
					if (officeRaw.getAddCanRecruitGeneralName()[id].equals("")) {
						str = "无";
					} else {
						str += String
								.format(
										"可招募%s",
										"<a href=\"http://www.game.example/\">"
												+ GeneralRawDataMgr
														.getInstance()
														.getData(
																officeRaw
																		.getAddCanRecruitGeneralRawId()[id])
														.getColorName()
												+ "</a>");
					}
				}
			}else{
				str = "无";
			
			}

			OfficeListModel officeListModel = new OfficeListModel();
			officeListModel.setOfficeName(officeRaw.getName());
			officeListModel.setOfficeLevel(officeRaw.getLevel());
			officeListModel.setNeedWW(officeRaw.getRequireWeiWang());
			officeListModel.setOfficeSalary(officeRaw.getSalary());

			officeListModel.setOfficeReward(str);
			data.add(officeListModel);

		}
		OfficeListAdapter adapter = new OfficeListAdapter(getContext(), 0, data);
		awardListLV.setCacheColorHint(0);
		awardListLV.setAdapter(adapter);
		// The list opens scrolled to the player's level, since rows follow the same order as the
		// office table.
		awardListLV.setSelection(officialLevel);
		awardLL.addView(awardListLV);

	}
	
	/**
	 * Captures the text between the first '>' and the following '</'; for example "<a>Foo</a>"
	 * gives "Foo", and a string with no match gives "".
	 */
	private Pattern _p_nick_name = Pattern.compile(">([^><]+)</");
	
	private String isNickName(String str) {
		String res = "";
		Matcher m = _p_nick_name.matcher(str);
		if (m.find())
			res = m.group(1);
		return res;
	}

	/**
	 * Rows come from the officeData list; nothing is passed to the ArrayAdapter superclass, so
	 * getCount is overridden to report the real size.
	 */
	class OfficeListAdapter extends ArrayAdapter<String> {

		List<OfficeListModel> officeData = null;
		Context context = null;

		public OfficeListAdapter(Context context, int textViewResourceId,
				List<OfficeListModel> officeData) {
			super(context, textViewResourceId);
			this.officeData = officeData;
			this.context = context;
		}

		public int getCount() {
			return officeData.size();
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			View row = convertView;
			if (row == null) {
				LayoutInflater inflater = LayoutInflater.from(context);
				row = inflater.inflate(R.layout.official_listview, null);
			}

			TextView officeName = (TextView) row.findViewById(R.id.off_tvgz);
			TextView officeLevel = (TextView) row.findViewById(R.id.off_tvle);
			TextView officeNeedWW = (TextView) row.findViewById(R.id.off_tvww);
			TextView officeSalary = (TextView) row.findViewById(R.id.off_tvfl);
			TextView officeReward = (TextView) row.findViewById(R.id.off_tvjl);
			// The same kingdom fallback as in showList, so the link colour and click target match
			// the general named in the row text.
			int kindomId = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getKindomId();
			if (kindomId == -1) {
				kindomId = 0;
			}
			// Declared final so that the click listener below can capture the general id of this
			// row.
			final int genId = OfficeRaw.getOfficeLevelDatas()[position].getAddCanRecruitGeneralRawId()[kindomId];
			// The highlighted row uses green for every column and for the link; other rows use
			// white text with the link tinted in the general's own colour when a general exists.
			if (officeData.get(position).getOfficeLevel() == officialLevel) {
				officeName.setTextColor(context.getResources().getColor(R.drawable.green));
				officeLevel.setTextColor(context.getResources().getColor(R.drawable.green));
				officeNeedWW.setTextColor(context.getResources().getColor(R.drawable.green));
				officeSalary.setTextColor(context.getResources().getColor(R.drawable.green));
				officeReward.setTextColor(context.getResources().getColor(R.drawable.green));
				officeReward.setLinkTextColor(context.getResources().getColor(R.drawable.green));
			} else {
				officeName.setTextColor(context.getResources().getColor(R.drawable.white));
				officeLevel.setTextColor(context.getResources().getColor(R.drawable.white));
				officeNeedWW.setTextColor(context.getResources().getColor(R.drawable.white));
				officeSalary.setTextColor(context.getResources().getColor(R.drawable.white));
				officeReward.setTextColor(context.getResources().getColor(R.drawable.white));
				if(genId > 0){
					officeReward.setLinkTextColor(GeneralRawDataMgr.getInstance().getData(genId).getGeneralColor());
				}
				
			}
			officeName.setText(officeData.get(position).getOfficeName());
			officeLevel.setText(officeData.get(position).getOfficeLevel() + "");
			officeNeedWW.setText(officeData.get(position).getNeedWW() + "");
			officeSalary.setText(officeData.get(position).getOfficeSalary() + "");
			officeReward.setText(Html.fromHtml(officeData.get(position)
					.getOfficeReward()));
			// LinkMovementMethod is needed for the link spans in the reward text to receive
			// clicks.
			officeReward.setMovementMethod(LinkMovementMethod.getInstance());
			
			PathTextOnClick pathTextOnClick = new PathTextOnClick();
			// Clicking the general's name opens that general's display
			IComfirmClickListener listener = new IComfirmClickListener() {
				
				@Override
				public void onClick(String mUrl) {
					GeneralRaw genRaw = GeneralRawDataMgr.getInstance().getData(genId);
					// The general's raw data is passed to the main thread as the message payload.
					GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-713, genRaw));
				}
			};
			
			IComfirmClickListener[] listeners = new IComfirmClickListener[]{listener};
			
			pathTextOnClick.setClickableSpan(getContext(), officeReward, listeners);
			
			return row;
		}

	}
	
	
	/**
	 * Writes the salary text using the same slot table as getSalary, but as a label instead of a
	 * product. For example, a base of 1000 in slot 1 shows "1000 (" + the slot-1 title + "x3)".
	 * With no rank list, only the base salary of officialLevel is shown.
	 */
	public void setOffcialSalary(){
		OfficeRaw.OfficeLevelData officeRaw = OfficeRaw.getOfficeLevelDatas()[officialLevel];
		KingOffcialRankList kingOffcialRankList = GameModel.getInstance().getModelDataRoot().getKingOffcialRankList();
		if(kingOffcialRankList != null){
			OffcialRank[] offcialRanks = kingOffcialRankList.getOffcialList();
			String nickName = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getNickName();
			if(offcialRanks != null){
				String text = String.valueOf(officeRaw.getSalary());
				for (int i = 0; i < offcialRanks.length; i++) {
					OffcialRank or = offcialRanks[i];
					String offcialName = "";
					if(or != null){
						offcialName = or.getOffcialName();
					}
					if(nickName.equals(offcialName)){
						text += " (" + KingCompetitionConstant.getOffcialTitle(i);
						if(i == 0){
							text += "x4)";
						}else if(i > 0  && i <= 2){
							text += "x3)";
						}else if (i > 2  && i <= 5){
							text += "x2.5)";
						}else if (i > 5  && i <= KingCompetitionConstant.names.length){
							text += "x2)";
						}
					}
				}
				offSalaryTV.setText(text);
			}
		}else{
			offSalaryTV.setText(officeRaw.getSalary() + "");
		}
	}

	/**
	 * Sends the office raw id and result code, both as strings, together with the player id to
	 * GuideRecordUtil under record type 31.
	 */
	public void recordOfficeInfo(int officeRawId, int resultCode) {
		ArrayList<String> info = new ArrayList<String>();
		int playerId = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getPlayerId();
		info.add(officeRawId + "");
		info.add(resultCode+ "");
		GuideRecordUtil.recordGuideInfo(31, playerId, info);
	}

}
