/*
 * Renders a read-only comparison of two formations from a ChatFormationModle. The player's side
 * comes from the model's own fields; the opponent's side comes from the static map, army, boss and
 * general tables. setInfo stores the model and calls showFormation, which fills the header (result
 * badge, head, name, formation label) and then every grid slot on both sides. Each slot's tag icon
 * is chosen from fixed id lists or from a range-type mapper. The views it writes to are found once
 * in onFinishInflate, so setInfo must run after inflation, as ShowFormationCreator does.
 */
package com.pelmebex.sanguo.view.warpath.embattle;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.model.battle.TroopData;
import com.pelmebex.sanguo.rawdata.BossEmbattleRawDataMgr;
import com.pelmebex.sanguo.rawdata.GeneralHeadImageMgr;
import com.pelmebex.sanguo.rawdata.GeneralRawDataMgr;
import com.pelmebex.sanguo.rawdata.WarpathMapRawDataMgr;
import com.pelmebex.sanguo.rawdata.common.BossRaw;
import com.pelmebex.sanguo.rawdata.common.GeneralRaw;
import com.pelmebex.sanguo.rawdata.common.WarpathArmyRaw;
import com.pelmebex.sanguo.rawdata.common.WarpathMapRaw;
import com.pelmebex.sanguo.view.GameViewBase;

public class ShowFormationView extends GameViewBase<IShowFormation> implements
		IShowFormation {
	
	/**
	 * Set only through setInfo; showFormation reads it without a null check, so rendering happens
	 * only after setInfo.
	 */
	private ChatFormationModle chatFor = null;
	/**
	 * Child views resolved by id in onFinishInflate from the castle_warpath_embattle layout; each
	 * id has to exist in that layout for showFormation to write to it.
	 */
	private RelativeLayout title_general = null;
	private RelativeLayout play_relativeLayout = null;
	private RelativeLayout play_npc_rlFgeneralArea = null;
	private ImageView icon = null;
	private ImageView npc_chat_icon = null;
	private ImageView rueslt = null;
	private TextView title_name = null;
	private TextView formation_name = null;
	private TextView npc_title_name = null;
	
	/**
	 * Shared source of head bitmaps keyed by head id, fetched once at inflation.
	 */
	GeneralHeadImageMgr headImage = null;
	
	public ShowFormationView(Context context, AttributeSet attrs) {
		super(context, attrs);
		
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
	 * Runs once the XML children exist, which is why the lookups happen here and not in the
	 * constructor; requestFocus lets the popup take focus as soon as it is built.
	 */
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		requestFocus();
		headImage = GeneralHeadImageMgr.getInstance(); 
		title_general = ((RelativeLayout) findViewById(R.id.title_generalbg));
		play_relativeLayout = (RelativeLayout) findViewById(R.id.play_myself_formation_rlFgeneralArea);
		play_npc_rlFgeneralArea = (RelativeLayout) findViewById(R.id.play_npc_formation_rlFgeneralArea);
		icon = (ImageView) findViewById(R.id.myself_icon);
		title_name = (TextView) findViewById(R.id.title_name);
		formation_name = (TextView) findViewById(R.id.titel_fomtion);
		rueslt = (ImageView) findViewById(R.id.formation_rueslt);
		npc_title_name = (TextView) findViewById(R.id.npc_title_name);
		npc_chat_icon = (ImageView) findViewById(R.id.npc_myself_icon);
	}

	/**
	 * Result badges indexed by the model's rp: 0 is a draw, 1 to 5 are losses and 6 to 10 are
	 * wins. For example, rp 7 gives font_win2.
	 */
	private static final int[] LEVEL = new int[]{
		R.drawable.font_draw,
		R.drawable.font_fail1,
		R.drawable.font_fail2,
		R.drawable.font_fail3,
		R.drawable.font_fail4,
		R.drawable.font_fail5,
		R.drawable.font_win1,
		R.drawable.font_win2,
		R.drawable.font_win3,
		R.drawable.font_win4,
		R.drawable.font_win5,
	};
	
	
	/**
	 * 阵型
	 */
	private static final String[] formationNames = new String[] {
			"玄麟", "长蛇", "龙牙", "虎翼", "八卦", "奇煌", "背水", "玄甲", "乱剑", "偃月", "鹤翼", "上古遗",

	};

	/** 显示加血标记的兵种ID */
	private int[] jiaxie = new int[] { 38, 53, 74, 101 };
	/** 显示加盾标记的兵种ID */
	private int[] jiaduns = new int[] { 51, 93, 103 };
	/** 显示加盾标记的武将技能ID */
	private int[] jiadun = new int[] { 2, 104, 105, 19, 71, 72, 29, 36, 73,
			74, 37, 116, 117, 40, 114, 115, 43, 75, 76, 102 };

	/**
	 * 显示自己的阵型
	 */
	private void showFormation() {
		// An rp outside 0..10, including the default -1, shows the none drawable instead of
		// indexing past LEVEL.
		int rp = chatFor.getRp();
		if (rp >= 0 && rp < LEVEL.length) {
			rueslt.setBackgroundResource(LEVEL[rp]);
		} else {
			rueslt.setBackgroundResource(R.drawable.none);
		}
		// The player header head comes from the model's hi head id.
		this.icon.setBackgroundDrawable(new BitmapDrawable(getResources(),
				headImage.getData(Integer.valueOf(chatFor.getHi()))));
		title_name.setText(chatFor.getNn());
		int fi = chatFor.getFi();
		// fi indexes the 12 formation names: fi 1 gives the second name, and any value outside
		// 0..11 leaves the name blank.
		String formationName = (fi >= 0 && fi < formationNames.length) ? formationNames[fi] : "";
		// %1s only sets a minimum width of one, so a blank name still formats into the label.
		formation_name.setText(String.format("阵型：%1s阵", formationName));
		int[] form = chatFor.getForm();
		// Grid slot i shows form[i]. Each child must be a RelativeLayout holding the name, head
		// and tag views at indexes 0, 1 and 2, as the casts below require.
		int itemnum = play_relativeLayout.getChildCount(); // 获取play_relativeLayout中子组件的个数
		for (int i = 0; i < itemnum; i++) {
			RelativeLayout itemGroup = (RelativeLayout) play_relativeLayout
					.getChildAt(i);
			TextView name = (TextView) itemGroup.getChildAt(0); // index0：名称TextView
			ImageView icon = (ImageView) itemGroup.getChildAt(1); // index1：头像ImageView
			ImageView icon_tag = (ImageView) itemGroup.getChildAt(2);// index2：标记ImageView
			Boolean useFull = false;
			GeneralRaw generalRaw = null;
			// -1 marks an empty slot when form is null or too short: with 9 children and a 6-entry
			// form, slots 6 to 8 come out empty.
			int genId = (form != null && i < form.length) ? form[i] : -1;
			if(genId != -1){
				generalRaw = GeneralRawDataMgr.getInstance().getData(genId);
			}
			if (generalRaw != null) {
				icon.setBackgroundDrawable(new BitmapDrawable(getResources(),
						headImage.getData(Integer.valueOf(generalRaw.getHeadId()))));
				icon_tag.setBackgroundResource(R.drawable.none);
				// -----具体武将卡片配置，兵type是0代表是武将，其它值按兵种处理--------------
				if (generalRaw.getSoldierRaw().getSoldierType() != 0) {
					name.setText(generalRaw.getSoldierRaw().getName());
					// Soldier type 1 checks the shield list jiaduns, and any other nonzero type
					// checks the heal list jiaxie; a match there overrides the range-type tag.
					if (generalRaw.getSoldierRaw().getSoldierType() == 1) {

						int soldierId = generalRaw.getSoldierId(); 
						boolean is = false;
						for (int j = 0 ;j<jiaduns.length;j++) {
							if (soldierId == jiaduns[j]) {
								is = true;
								break;
							}
						}

						if (is == true) {
							icon_tag.setBackgroundResource(R.drawable.embattle_jiadun);
						} else {
							// With no list match, the tag shows the soldier's action range through
							// SoldgenGeneralTagId.
							icon_tag.setBackgroundResource(SoldgenGeneralTagId(generalRaw
									.getSoldierRaw().getActionEffectRangeType()));
						}

					} else {

						int soldierId = generalRaw.getSoldierId();
						boolean is = false;
						for (int j = 0 ;j<jiaxie.length;j++) {
							if (soldierId == jiaxie[j]) {
								is = true;
								break;
							}
						}

						if (is == true) {
							icon_tag.setBackgroundResource(R.drawable.embattle_jiaxie);
						} else {
							icon_tag.setBackgroundResource(SoldgenGeneralTagId(generalRaw
									.getSoldierRaw().getActionEffectRangeType()));
						}

					}
				} else {
					// General cards show the skill name, and the skill id is checked against
					// jiadun before falling back to the skill's effect range type.
					name.setText(generalRaw.getSkillRaw().getName());
					int skillId = generalRaw.getSkillId();
					boolean is = false;
					for (int j = 0 ;j<jiadun.length;j++) {
						if (skillId == jiadun[j]) {
							is = true;
							break;
						}
					}
					if (is == true) {
						icon_tag.setBackgroundResource(R.drawable.embattle_jiadun);
					} else {
						icon_tag.setBackgroundResource(genGeneralTagId(generalRaw
								.getSkillRaw().getEffectRangeType()));
					}
				}
			
			}else{
				if (useFull) {
					icon.setTag("general_-1");
					name.setText("");
					icon_tag.setBackgroundResource(R.drawable.none);
					icon.setBackgroundResource(R.drawable.formation_grid_normal);
				} else {
					icon.setTag("general_-2");
					name.setText("");
					icon_tag.setBackgroundResource(R.drawable.none);
					icon.setBackgroundResource(R.drawable.none);
				}
				// Both empty branches end by clearing the foreground image, name and tag, so
				// nothing from an earlier setInfo call shows through.
				icon.setImageResource(R.drawable.none);
				name.setText("");
				icon_tag.setBackgroundResource(R.drawable.none);
				
			}
		}
		
		//---------------------------------------------------------------------------------------------------------------------------
		
		Boolean useFull = false;
		// Opponent side: the map raw for mid supplies the armies, and the army whose id equals
		// amna is shown. The loop does not break, so when ids repeat the last match wins.
		int mapId = chatFor.getMid();
		WarpathMapRaw warpathMapRaw = WarpathMapRawDataMgr.getInstance().getData(mapId);
		WarpathArmyRaw[] armyRay = warpathMapRaw.getArmyDatas1();
		Log.i("suzhen","npc的武将数据——————"+armyRay.length);
		WarpathArmyRaw warpathArmyRaw = null;
		for(int j = 0;j<armyRay.length;j++) {
			if (armyRay[j].getId() == chatFor.getAmna()) {
				warpathArmyRaw = armyRay[j];
			}
		}
		// The opponent header uses the head of the army's leader general and the army's name.
		int gens = GeneralRawDataMgr.getInstance().getData(warpathArmyRaw.getLeaderGeneralRawId()).getHeadId();
		npc_chat_icon.setBackgroundDrawable(new BitmapDrawable(getResources(),
				headImage.getData(Integer.valueOf(gens))));
		npc_title_name.setText(warpathArmyRaw.getName());
		
		// Each NPC slot i shows the troop whose formationGridId equals i, using the same
		// name/head/tag child order as the player grid; the troop list is fetched again for every
		// slot.
		for (int i = 0; i < play_npc_rlFgeneralArea.getChildCount(); i++) {
			RelativeLayout itemGroup = (RelativeLayout) play_npc_rlFgeneralArea
					.getChildAt(i);
			TextView npc_name = (TextView) itemGroup.getChildAt(0);
			ImageView npc_icon = (ImageView) itemGroup.getChildAt(1);
			ImageView npc_icon_tag = (ImageView) itemGroup.getChildAt(2);
			Boolean isAddPs = false;
			int npc_fid = -1;
			TroopData[] troopData = warpathArmyRaw.getTroopDatas();
			// An army with no troops falls back to the boss embattle troops stored under the same
			// amna id.
			if (troopData.length == 0) {
				BossRaw bossRaw = BossEmbattleRawDataMgr.getInstance()
						.getData(chatFor.getAmna());
				troopData = bossRaw.getTroopDatas();
			}
			GeneralRaw generalRaw = null;
			// Scans every troop; if two share grid i, the later one is shown.
			for (int j = 0; j < troopData.length; j++) {
				if (troopData[j].getFormationGridId() == i) {
					npc_fid = troopData[j].getFormationGridId();
					int npc_genId = troopData[j].getGeneralRawId();
					TroopData data = troopData[j];
					generalRaw = GeneralRawDataMgr.getInstance().getData(
							npc_genId);
				}
			}
			// npc_fid stays -1 when no troop occupies slot i, and the else branch then clears the
			// slot.
			if (npc_fid != -1) {
				npc_icon_tag.setBackgroundResource(R.drawable.none);
				// A head id of 0 falls back to the head of the leader of the first army in the
				// map.
				if (generalRaw.getHeadId() != 0) {
					npc_icon.setImageBitmap(headImage.getData(generalRaw
							.getHeadId()));
				} else {
					GeneralRaw npc_generalRaw;
					armyRay[0].getLeaderGeneralRawId();
					npc_generalRaw = GeneralRawDataMgr.getInstance().getData(
							armyRay[0].getLeaderGeneralRawId());
					npc_icon.setImageBitmap(headImage.getData(npc_generalRaw
							.getHeadId()));
				}

				// ----------------------更具不同类型武将卡片的属性加以配置
				if (generalRaw.getSoldierRaw().getSoldierType() != 0) {
					// Tagging mirrors the player grid but calls the Npc mappers, which map every
					// range type to the same drawable as their player counterparts.
					npc_name.setText(generalRaw.getSoldierRaw().getName());
					if (generalRaw.getSoldierRaw().getSoldierType() == 1) {

						int soldierId = generalRaw.getSoldierId();
						boolean is = false;
						for (int j = 0 ;j<jiaduns.length;j++) {
							if (soldierId == jiaduns[j]) {
								is = true;
								break;
							}
						}
						if (is == true) {
							npc_icon_tag.setBackgroundResource(R.drawable.embattle_jiadun);
						} else {
							npc_icon_tag.setBackgroundResource(NpcSoldgenGeneralTagId(generalRaw.getSoldierRaw().getActionEffectRangeType()));
						}
					} else {

						int soldierId = generalRaw.getSoldierId();
						boolean is = false;
						for (int j = 0 ;j<jiaxie.length;j++) {
							if (soldierId == jiaxie[j]) {
								is = true;
								break;
							}
						}
						if (is == true) {
							npc_icon_tag.setBackgroundResource(R.drawable.embattle_jiaxie);
						} else {
							npc_icon_tag.setBackgroundResource(NpcSoldgenGeneralTagId(generalRaw.getSoldierRaw().getActionEffectRangeType()));
						}

					}
				} else {
					npc_name.setText(generalRaw.getSkillRaw().getName());
					int skillId = generalRaw.getSkillId();
					boolean is = false;
					for (int j = 0 ;j<jiadun.length;j++) {
						if (skillId == jiadun[j]) {
							is = true;
							break;
						}
					}
					if (is == true) {
						npc_icon_tag.setBackgroundResource(R.drawable.embattle_jiadun);
					} else {
						npc_icon_tag.setBackgroundResource(NpcgenGeneralTagId(generalRaw.getSkillRaw().getEffectRangeType()));
					}
				}
			} else {
				npc_icon.setImageResource(R.drawable.none);
				npc_name.setText("");
				npc_icon_tag.setBackgroundResource(R.drawable.none);
			}
		}
		
	}
	
	/**
	 * Maps a skill effect range type to a tag drawable. Types 0, 5, 8 and 10 all give the
	 * single-target icon, 12 gives the column icon like 2, and unlisted types such as 6 or 11 give
	 * none.
	 */
	private int genGeneralTagId(int type) {
		int id = R.drawable.none;


		switch (type) {
		// 武将
		case 0://单，战法目标单体，
			id = R.drawable.embattle_dange;
			break;
		case 1://横排，战法目标横排
			id = R.drawable.embattle_hengpai;
			break;
		case 2://纵排，战法目标纵排
			id = R.drawable.embattle_zongpai;
			break;
		case 3:
			id = R.drawable.embattle_zhouwei;
			break;
		case 4://全体，战法目标全体
			id = R.drawable.embattle_quanti;
			break;
		case 5://多，多个武将的技能，仍然选择同一单个目标，所以显示单样
			id = R.drawable.embattle_dange;
			break;

		case 7://技能槽加气，单个目标加满气
			id = R.drawable.embattle_dangejiaqi;
			break;

		case 8:
			id = R.drawable.embattle_dange;
			break;
			
		case 9://全体加气，全体目标加满气
			id = R.drawable.embattle_quantijiaqi;
			break;

		case 10:
			id = R.drawable.embattle_dange;
			break;
		case 12://纵排，战法目标纵排
			id = R.drawable.embattle_zongpai;
			break;

		default:
			break;
		}

		return id;
	}
	/**
	 * Soldier version: it matches the skill mapper for types 0 to 5, 7, 10 and 12, but type 6
	 * gives the all-target energy icon, and types 8 and 9 give none.
	 */
	private int SoldgenGeneralTagId(int type) {
		int id = R.drawable.none;
		
		
		switch (type) {
		// 士兵
		case 0:
			id = R.drawable.embattle_dange;
			break;
		case 1:
			id = R.drawable.embattle_hengpai;
			break;
		case 2:
			id = R.drawable.embattle_zongpai;
			break;
		case 3:
			id = R.drawable.embattle_zhouwei;
			break;
		case 4:
			id = R.drawable.embattle_quanti;
			break;
		case 5:
			id = R.drawable.embattle_dange;
			break;

		case 6:
			id = R.drawable.embattle_quantijiaqi;
			break;

		case 7://技能槽加气，单个目标加满气
			id = R.drawable.embattle_dangejiaqi;
			break;

		case 10:
			id = R.drawable.embattle_dange;
			break;
		case 12:
			id = R.drawable.embattle_zongpai;
			break;
		default:
			break;
		}
		return id;
	}
	
	/**
	 * Same type-to-drawable table as genGeneralTagId, case for case, applied to NPC skill cards.
	 */
	private int NpcgenGeneralTagId(int type) {
		int id = R.drawable.none;

		
		switch (type) {
		// 武将
		case 0://单，战法目标单体，
			id = R.drawable.embattle_dange;
			break;
		case 1://横排，战法目标横排
			id = R.drawable.embattle_hengpai;
			break;
		case 2://纵排，战法目标纵排
			id = R.drawable.embattle_zongpai;
			break;
		case 3:
			id = R.drawable.embattle_zhouwei;
			break;
		case 4://全体，战法目标全体
			id = R.drawable.embattle_quanti;
			break;
		case 5://多，多个武将的技能，仍然选择同一单个目标，所以显示单样式
			id = R.drawable.embattle_dange;
			break;

		case 7://技能槽加气，单个目标加满气
			id = R.drawable.embattle_dangejiaqi;
			break;

		case 8:
			id = R.drawable.embattle_dange;
			break;
			
		case 9://全体加气，全体目标加满气
			id = R.drawable.embattle_quantijiaqi;
			break;

		case 10:
			id = R.drawable.embattle_dange;
			break;
		case 12://纵排，战法目标纵排
			id = R.drawable.embattle_zongpai;
			break;

		default:
			break;
		}

		return id;
	}
	
	/**
	 * Same table as SoldgenGeneralTagId, case for case, applied to NPC soldier cards.
	 */
	private int NpcSoldgenGeneralTagId(int type) {
		int id = R.drawable.none;
		
		
		switch (type) {
		// 士兵
		case 0:
			id = R.drawable.embattle_dange;
			break;
		case 1:
			id = R.drawable.embattle_hengpai;
			break;
		case 2:
			id = R.drawable.embattle_zongpai;
			break;
		case 3:
			id = R.drawable.embattle_zhouwei;
			break;
		case 4:
			id = R.drawable.embattle_quanti;
			break;
		case 5:
			id = R.drawable.embattle_dange;
			break;

		case 6:
			id = R.drawable.embattle_quantijiaqi;
			break;

		case 7://技能槽加气，单个目标加满气
			id = R.drawable.embattle_dangejiaqi;
			break;

		case 10:
			id = R.drawable.embattle_dange;
			break;
		case 12:
			id = R.drawable.embattle_zongpai;
			break;
		default:
			break;
		}
		return id;
	}
	
	/**
	 * Stores the model and renders both sides at once; calling it again redraws every slot from
	 * the new model.
	 */
	public void setInfo(ChatFormationModle chatFor) {
		this.chatFor = chatFor;
		showFormation();
	}
	
	/**
	 * On a press, compares the touch point with title_general's bounds and may clear the stage
	 * popup with setPopupWindow(null, false); the event is always passed on to the superclass.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if(event.getAction() == MotionEvent.ACTION_DOWN){
			Log.i("ShowGirl", "down...");
			if(event.getX()>title_general.getLeft()||event.getX() < title_general.getRight()
					||event.getY() <title_general.getTop()||event.getY() >title_general.getBottom()){
				GameMain.getInstance().getGameStage().setPopupWindow(null,false);
			}
		}
		return super.onTouchEvent(event);
	}
	
}
