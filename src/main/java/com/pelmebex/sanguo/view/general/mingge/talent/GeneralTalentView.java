/*
 * Lists a general's talents in two modes. First-talent mode builds its rows from the suit ids in
 * the general's skill data; second-talent mode shows one talent built from suit entries 46 and 47.
 * The controller calls setIsFirstTalent, then the matching load method, then
 * showGeneralTalentList. Each load method rebuilds its row list, marks the active row from the
 * equipped fate level and passes the list and the general to the one shared adapter. refresh finds
 * the same general again in the model and reloads the mode on screen.
 */
package com.pelmebex.sanguo.view.general.mingge.talent;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;
import android.widget.TextView;

import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.general.General;
import com.pelmebex.sanguo.rawdata.SkillRawDataMgr;
import com.pelmebex.sanguo.rawdata.SuitDescriptRawDataMgr;
import com.pelmebex.sanguo.rawdata.common.SuitDescriptRaw;
import com.pelmebex.sanguo.view.GameViewBase;

import java.util.ArrayList;
import java.util.List;

public class GeneralTalentView extends GameViewBase<IGeneralTalentView> implements IGeneralTalentView{

	private TextView generalTalentPrimaryLevelTips = null;
	private TextView generalTalentAdvancedLevelTips = null;
	private ListView generalTalentList = null;

	/**
	 * Owned by the view and handed to the adapter by reference; the load methods clear and refill
	 * these lists in place.
	 */
	private List<GeneralTalentInfo> list = new ArrayList<GeneralTalentInfo>();
	private List<GeneralTalentInfo> list2 = new ArrayList<GeneralTalentInfo>();
	private GeneralTalentAdapter generalTalentAdapter = null;
	private General general = null;
	/**
	 * Mirrors the adapter's flag so refresh reloads the mode being shown.
	 */
	private boolean isFirstTalent = true;
	
	public GeneralTalentView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public GeneralTalentView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public GeneralTalentView(Context context) {
		super(context);
	}

	@Override
	public void onDetachedFromWindow()
	{
		super.onDetachedFromWindow();
		GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-315));
	}
	
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		generalTalentPrimaryLevelTips = (TextView)findViewById(R.id.general_talentPrimaryLevelTips);
		generalTalentAdvancedLevelTips = (TextView)findViewById(R.id.general_talentAdvancedLevelTips);
		generalTalentList = (ListView)findViewById(R.id.general_talentList);
		// Created once and reused for both modes; setIsFirstTalent and the load methods call it,
		// so they rely on onFinishInflate having run.
		generalTalentAdapter = new GeneralTalentAdapter();
		setController(new GeneralTalentViewController(this));
	}

	@Override
	public void showGeneralTalentList() {
		generalTalentList.setAdapter(generalTalentAdapter);
	}

	@Override
	public void loadGeneralTalentInfo(General general) {
		this.general = general;
		
		//通过武将技能获取天赋id
		int[][] skillRawDescription = SkillRawDataMgr.getInstance().getData(general.getGeneralRaw().getSkillId()).getSuit();
		// Row 0 holds the primary-tier suit ids and row 1 the advanced ones. Entry i of each
		// describes the same talent, so row 1 must be at least as long as row 0.
		int[] suitId1 = skillRawDescription[0];
		int[] suitId2 = skillRawDescription[1];

		list.clear();
		for(int i = 0; i < suitId1.length; i++) {
			//通过天赋id获取天赋信息
			SuitDescriptRaw suitDescriptRaw = SuitDescriptRawDataMgr.getInstance().getData(suitId1[i]);
			GeneralTalentInfo generalTalentInfo = new GeneralTalentInfo();
			generalTalentInfo.setSuitId(suitDescriptRaw.getSuitId());
			generalTalentInfo.setSuitIcon(suitDescriptRaw.getSuitIcon());
			generalTalentInfo.setSuitName(suitDescriptRaw.getSuitName());
			generalTalentInfo.setPrimarySuitDescription(suitDescriptRaw.getSuitDescription());
			generalTalentInfo.setAdvancedSuitDescription(SuitDescriptRawDataMgr.getInstance().getData(suitId2[i]).getSuitDescription());
			
			// Despite its name, this holds the fate id, which indexes the fate level array; -1
			// means no fate is equipped.
			int level = general.getUsingFateId();
			if(level == -1) {
				generalTalentInfo.setActive(false);
			} else {
				// A first talent is active only if it is the general's chosen suit and the
				// equipped fate is at level 100 or more; for example, the chosen suit at level 90
				// shows as inactive.
				if(general.getSuitId() == suitDescriptRaw.getSuitId()) {
					if(GameModel.getInstance().getModelDataRoot().getMingGeModelData().getFateLevelArray()[level][0]
							>= 100) {
						generalTalentInfo.setActive(true);
					} else {
						generalTalentInfo.setActive(false);
					}
				} else {
					generalTalentInfo.setActive(false);
				}
			}
			list.add(generalTalentInfo);
		}
		generalTalentAdapter.setCurrentGeneral(general);
		generalTalentAdapter.setGeneralTalentInfoList(list);
		// Makes the list rebind its rows from the refilled list.
		generalTalentAdapter.notifyDataSetChanged();
	}
	
	@Override
	public void loadSecondGeneralTalentInfo(General general) {
		this.general = general;
		
		list2.clear();
		//通过天赋id获取天赋信息
		SuitDescriptRaw suitDescriptRaw = SuitDescriptRawDataMgr.getInstance().getData(46);
		GeneralTalentInfo generalTalentInfo = new GeneralTalentInfo();
		generalTalentInfo.setSuitId(suitDescriptRaw.getSuitId());
		generalTalentInfo.setSuitIcon(suitDescriptRaw.getSuitIcon());
		generalTalentInfo.setSuitName(suitDescriptRaw.getSuitName());
		generalTalentInfo.setPrimarySuitDescription(suitDescriptRaw.getSuitDescription());
		generalTalentInfo.setAdvancedSuitDescription(SuitDescriptRawDataMgr.getInstance().getData(47).getSuitDescription());
		int level = general.getUsingFateId();
		if(level == -1) {
			generalTalentInfo.setActive(false);
		} else {
			// Active needs both a fate level of at least 200 and the general's second-suit flag.
			if(GameModel.getInstance().getModelDataRoot().getMingGeModelData().getFateLevelArray()[level][0]
					>= 200 && general.isSecondSuitActive()) {
				generalTalentInfo.setActive(true);
			} else {
				generalTalentInfo.setActive(false);
			}
		}
		list2.add(generalTalentInfo);
		generalTalentAdapter.setCurrentGeneral(general);
		generalTalentAdapter.setSecondGeneralTalentInfoList(list2);
		generalTalentAdapter.notifyDataSetChanged();
	}

	@Override
	public void setIsFirstTalent(boolean isFirstTalent) {
		this.isFirstTalent = isFirstTalent;
		// The header tips show each mode's level thresholds: 100 and 150 for first talents, 200
		// and 240 for the second. These match the levels the adapter uses for tip colors and
		// activation checks.
		generalTalentAdapter.setIsFirstTalent(isFirstTalent);
		if(isFirstTalent) {
			generalTalentPrimaryLevelTips.setText("初级天赋需装备100级武将命格生效");
			generalTalentAdvancedLevelTips.setText("高级天赋需装备150级武将命格生效");
		} else {
			generalTalentPrimaryLevelTips.setText("初级天赋需装备200级武将命格生效");
			generalTalentAdvancedLevelTips.setText("高级天赋需装备240级武将命格生效");
		}
	}

	@Override
	public void refresh() {
		// Rebuilds the rows from the model's General with the same raw id, not the one stored
		// here; if none matches, nothing is reloaded.
		List<General> list = GameModel.getInstance().getModelDataRoot().getGeneralModelData().getActiveGeneralList();
		for(General general : list) {
			if(this.general.getRawId() == general.getRawId()) {
				if(isFirstTalent) {
					loadGeneralTalentInfo(general);
				} else {
					loadSecondGeneralTalentInfo(general);
				}
				
				break;
			}
		}
	}
}
