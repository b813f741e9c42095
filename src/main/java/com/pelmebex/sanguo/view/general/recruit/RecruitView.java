/*
 * Shows the general-recruit tab: a two-column grid of buttons, one per recruitable general, and a
 * detail panel for the selected general with recruit, fire, show and reset-head buttons.
 * setNewData copies lists from the general model into local fields, showGenralList turns
 * allGenList into the grid and picks a selection, and showGenralInfo fills the panel. Selection is
 * shared state: genShowId holds the shown general's id and lastGen holds the highlighted button.
 * Recruit, fire and show actions build requests or messages from genShowId. Several methods report
 * button positions or select grid cells for the newbie guide.
 */
package com.pelmebex.sanguo.view.general.recruit;

import android.content.Context;
import android.os.Message;
import android.text.Html;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.Common;
import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.general.General;
import com.pelmebex.sanguo.model.general.GeneralInfoForShow;
import com.pelmebex.sanguo.model.general.GeneralModelData;
import com.pelmebex.sanguo.model.general.GeneralRawInfoForShow;
import com.pelmebex.sanguo.model.playerInfo.PlayerInfoData;
import com.pelmebex.sanguo.rawdata.GeneralHeadImageMgr;
import com.pelmebex.sanguo.rawdata.GeneralRawDataMgr;
import com.pelmebex.sanguo.rawdata.common.GeneralRaw;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.common.ToastMgr;
import com.pelmebex.sanguo.view.general.GeneralListUtil;
import com.pelmebex.sanguo.view.general.tab.GeneralTabViewBase;
import com.pelmebex.sanguo.view.guide.GuideRecordUtil;
import com.pelmebex.sanguo.view.guide.ShowGirlGuideManager;
import com.pelmebex.sanguo.view.newbieGuide.GuideWidgetManager;
import com.pelmebex.sanguo.view.union.UnionSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the IRecruitView callbacks used by the newbie guide (respRecruitBtnCoords,
 * choiceGeneral) on top of the generic general tab view.
 */
public class RecruitView extends GeneralTabViewBase<IRecruitView> implements
		IRecruitView {
	TableLayout generalArea = null;// 将领列表外表格
	ImageView genPhoto = null;// 将领头像
	TextView genName = null;// 将领名字
	TextView genLevel = null;// 将领等级
	TextView genSoldierName = null;// 兵种名
	TextView genPriority = null;// 将领优先装备
	TextView genSkillName = null;// 将领技能名
	TextView genLeadership = null;// 将领统
	TextView genCourage = null;// 将领勇
	TextView genIntelligence = null;// 将领智
	TextView genNumArea = null;// 将领数量上限显示区域
	TextView soldierNum = null;// 士兵数量
	TextView soldierLevel = null;// 士兵等级
	TextView soldierDescription = null;// 兵种描述
	TextView skillDescription = null;// 技能描述
	Button btnRecruit = null;// 招募按钮
	Button btnFire = null;// 解雇按钮
	Button btnResetHead = null;
	Button btnGeneralShow = null;// 展示
	/**
	 * Its position is recorded with the guide manager at the end of onFinishInflate.
	 */
	private TextView general_recruit_Waffenfarbe;
	/**
	 * Set in doFire before the confirm dialog opens, and read by recordFireGenInfo, so the fire
	 * report names the general the player was asked about even if the selection changes later.
	 */
	int lastFireGenID;//记录解雇的武将
    
	TextView recruitPrice = null;// 招募价格
	/**
	 * Filled by showGenralList and walked by setGeneralOnClickListener to replace every grid
	 * button's listener.
	 */
	List<Button> generalList = new ArrayList<Button>();// 将领列表按钮
	GeneralModelData genModelData = null;// 武将数据对象
	GeneralHeadImageMgr headImage = null;
	/**
	 * Refreshed by setNewData; a general counts as "active" only if it appears here, which decides
	 * button skin, fire vs recruit button and attribute bonuses.
	 */
	List<General> activeGenList = new ArrayList<General>();// 出仕武将数据
	List<Integer> allGenList = new ArrayList<Integer>();// 可招募武将列表
	/**
	 * Ids that are recruited, active or not; getRecruitedByRawId checks this before searching
	 * recruitedGenList.
	 */
	List<Integer> recruitedList = new ArrayList<Integer>();// 出仕和落野武将数据
	List<General> recruitedGenList = new ArrayList<General>();// 已招募武将（出仕和落野）
	int genMaxNum = 0;// 将领数量上限数
	/**
	 * -1 means nothing selected yet; showGenralInfo(-1) falls back to this value.
	 */
	int genShowId = -1;// 显示将领ID
	/**
	 * Raw data of the general last drawn by showGenralInfo; null until the first draw.
	 */
	GeneralRaw raw = null;// 已招募将领Raw
	/**
	 * Computed once when the view is constructed, so a later VIP change is not seen by this
	 * instance.
	 */
	boolean vip = GameModel.getInstance().getModelDataRoot()
			.getPlayerInfoData().getVipLevel() > 0;
	/**
	 * Show cooldown in milliseconds; reassigned on every show click before the time check.
	 */
	int Frequency = 0;// 展示cd

	/**
	 * The tag of this button is "general_<id>" for an active general or "generalRaw_<id>"
	 * otherwise; click handlers strip either prefix to get the id back.
	 */
	Button lastGen = null;// 记录上次点击的武将的按钮

	public RecruitView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Order matters: views are looked up first, then setNewData(-1) fills the lists that
	 * showGenralList needs, because showGenralList returns at once on an empty allGenList.
	 */
	@Override
	public void onFinishInflate() {
		super.onFinishInflate();

		// 招募将领区域
		generalArea = (TableLayout) findViewById(R.id.recruit_tlGeneralArea);
		// 招募将领
		btnRecruit = (Button) findViewById(R.id.recruit_btnRecruit);
		// 解雇
		btnFire = (Button) findViewById(R.id.recruit_btnFire);
		// 武将展示
		btnGeneralShow = (Button) findViewById(R.id.generals_show);

		// The show button is shown only for player level 40 or more, checked once when the layout
		// is inflated.
		if (GameModel.getInstance().getModelDataRoot().getPlayerInfoData()
				.getLevel() >= 40) {
			
			btnGeneralShow.setVisibility(View.VISIBLE);
		} else {
			btnGeneralShow.setVisibility(View.GONE);

		}
		// 招募价格
		recruitPrice = (TextView) findViewById(R.id.recruit_tvRecruitPrice);
		// 招募将领头像
		genPhoto = (ImageView) findViewById(R.id.recruit_ivGeneralPhoto);
		// 招募将领名字
		genName = (TextView) findViewById(R.id.recruit_tvGeneralName);
		// 招募将领等级
		genLevel = (TextView) findViewById(R.id.recruit_tvGeneralLevel);
		// 招募将领兵种名
		genSoldierName = (TextView) findViewById(R.id.recruit_tvSoldierName);
		// 招募将领优先装备
		genPriority = (TextView) findViewById(R.id.recruit_tvPriority);
		// 招募将领技能名
		genSkillName = (TextView) findViewById(R.id.recruit_tvSkillName);
		// 招募将领统
		genLeadership = (TextView) findViewById(R.id.recruit_tvGeneralLeadership);
		// 招募将领勇
		genCourage = (TextView) findViewById(R.id.recruit_tvGeneralCourage);
		// 招募将领智
		genIntelligence = (TextView) findViewById(R.id.recruit_tvGeneralIntelligence);
		// 招募将领士兵数量显示
		soldierNum = (TextView) findViewById(R.id.recruit_tvSoldierNum);
		// 招募将领士兵等级显示
		soldierLevel = (TextView) findViewById(R.id.recruit_tvSoldierLevel);
		// 兵种历史描述
		soldierDescription = (TextView) findViewById(R.id.recruit_tvSoldierDescription);
		// 技能描述
		skillDescription = (TextView) findViewById(R.id.recruit_tvSkillDescription);
		// 偏好兵种
		general_recruit_Waffenfarbe = (TextView)findViewById(R.id.general_recruit_Waffenfarbe);
		// 当前将领数量和上限显示
		genNumArea = (TextView) findViewById(R.id.recruit_tvGeneralNum);
		// 将领数据初始化
		genModelData = GameModel.getInstance().getModelDataRoot()
				.getGeneralModelData();
		headImage = GeneralHeadImageMgr.getInstance();
		// 初始化将领数据
		setNewData(-1);
		
		// 显示所有武将列表
		showGenralList();
		// 显示当前武将数量
		showGenralNum();

		// 设置监听器
		this.setController(new RecruitController(this));

		// 武将招募界面新手引导状态更新
		ShowGirlGuideManager.getInstance().fromDongZhuoToRecruit(false);
		/*************************** 越南自适应 ********************************/
		if (UnionSet.isVietnamVersion) {
			// Both branches use the same numbers, but in SP when high-definition mode is on and in
			// raw pixels otherwise; only recruit_bd (9.5 vs 10) and the three buttons (8 vs 10)
			// differ.
			if (ClientConfig.isHighDefinitionMode()) {
				((TextView)findViewById(R.id.general_recruit_shuxing)).setTextSize(TypedValue.COMPLEX_UNIT_SP,10.2f);

				((TextView)findViewById(R.id.general_recruit_tong)).setTextSize(TypedValue.COMPLEX_UNIT_SP,10.2f);
				((TextView)findViewById(R.id.general_recruit_yong)).setTextSize(TypedValue.COMPLEX_UNIT_SP,10.2f);
				((TextView)findViewById(R.id.general_recruit_zhi)).setTextSize(TypedValue.COMPLEX_UNIT_SP,10.2f);
				((TextView)findViewById(R.id.recruit_binli)).setTextSize(TypedValue.COMPLEX_UNIT_SP,9.5f);
				soldierNum.setTextSize(TypedValue.COMPLEX_UNIT_SP,11f);
				((TextView)findViewById(R.id.recruit_bd)).setTextSize(TypedValue.COMPLEX_UNIT_SP,9.5f);
				soldierLevel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f);
				genLeadership.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10.2f);
				genCourage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10.2f);
				genIntelligence.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10.2f);
				btnRecruit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8f);
				btnFire.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8f);
				btnGeneralShow.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8f);
			} else {
				((TextView)findViewById(R.id.general_recruit_shuxing)).setTextSize(TypedValue.COMPLEX_UNIT_PX,10.2f);

				((TextView)findViewById(R.id.general_recruit_tong)).setTextSize(TypedValue.COMPLEX_UNIT_PX,10.2f);
				((TextView)findViewById(R.id.general_recruit_yong)).setTextSize(TypedValue.COMPLEX_UNIT_PX,10.2f);
				((TextView)findViewById(R.id.general_recruit_zhi)).setTextSize(TypedValue.COMPLEX_UNIT_PX,10.2f);
				((TextView)findViewById(R.id.recruit_binli)).setTextSize(TypedValue.COMPLEX_UNIT_PX,9.5f);
				soldierNum.setTextSize(TypedValue.COMPLEX_UNIT_PX,11f);
				((TextView)findViewById(R.id.recruit_bd)).setTextSize(TypedValue.COMPLEX_UNIT_PX,10f);
				soldierLevel.setTextSize(TypedValue.COMPLEX_UNIT_PX, 11f);
				genLeadership.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10.2f);
				genCourage.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10.2f);
				genIntelligence.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10.2f);
				btnRecruit.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10f);
				btnFire.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10f);
				btnGeneralShow.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10f);			
			
			}
		}
		/*************************** 越南自适应 ********************************/

		// 记录招募按钮的位置
		GuideWidgetManager.getInstance().recordLocation(428, btnRecruit);
		// 记录武将偏好兵种按钮
		GuideWidgetManager.getInstance().recordLocation(720, general_recruit_Waffenfarbe);
		
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
	}

	// 根据武将ID获得将领数据，如果当前将领未招到，返回Null
	private General getGeneralByRawId(int Rid) {
		// Linear scan of the active list only; a general that is recruited but not active returns
		// null here.
		General genModel = null;
		for (General gen : activeGenList) {
			if (gen.getRawId() == Rid) {
				genModel = gen;// 如果出仕列表存在该武将，则返回

				break;
			}
		}
		return genModel;
	}
	/**
	 * 根据武将id获得招募武将的实体(出仕+落野)
	 * 
	 * @param rid
	 * @return
	 */
	private General getRecruitedByRawId(int rid) {
		// Returns null without a request when rid is not in recruitedList. When rid is listed but
		// missing from recruitedGenList, a fetch request is sent and null is returned for now, so
		// the caller draws from raw data this time.
		General genModel = null;
		if (recruitedList.contains(rid)) {
			for (General gen : recruitedGenList) {
				if (gen.getRawId() == rid) {
					genModel = gen;

					break;
				}
			}
			if (genModel == null) {
				// 已招募但本地没有该武将的数据时，从服务器重新获取
				GameMain.getInstance().sendMsgToServer(
						ProtocolDefine.makeProtocolMsg(806, rid), 10806);
			}
		}
		return genModel;
	}

	/**
	 * dType picks what to refresh: 0 sorted recruitable ids, 1 active list plus reordering, 2
	 * recruited ids, 3 recruited generals, 4 the cap; -1 runs all five in that order, so the
	 * reorder at 1 sees the freshly sorted list.
	 */
	public void setNewData(int dType) {
		if (dType == -1 || dType == 0) {
			// dType为-1时会设置所有数据
			// 所有可招募武将IdList
			this.allGenList = genModelData.getCanRecruitGeneralRawIdList();
			sortGenList();
		}
		if (dType == -1 || dType == 1) {
			// Example: active ids [7, 3] and allGenList [3, 9, 7] give [7, 3, 9]; indexOf keeps
			// each id once, and an active id absent from allGenList is still added.
			this.activeGenList = genModelData.getActiveGeneralList();
			
			// 出仕武将排在前面，其余武将按原顺序排在后面
			List<Integer> newGenList = new ArrayList<Integer>();
			for (General itemGen : activeGenList) {
				newGenList.add(itemGen.getRawId());
			}
			for (Integer genId : allGenList) {
				if (newGenList.indexOf(genId) == -1) {
					newGenList.add(genId);
				}
			}
			allGenList = newGenList;
		}
		if (dType == -1 || dType == 2) {
			// 招募ID列表
			this.recruitedList = genModelData.getRecruitedGeneralRawIdList();
		}
		if (dType == -1 || dType == 3) {
			// 招募列表
			this.recruitedGenList = genModelData.getRecruitedGeneralList();
		}
		if (dType == -1 || dType == 4) {
			//将领数量上限
			this.genMaxNum = genModelData.getGeneralNumMax();
		}

	}

	/**
	 * Result is quality descending, ties in id order. Swapping only on strict less-than keeps
	 * equal-quality ids in their sortId order. Example: ids [1, 2, 3] with qualities [1, 3, 3]:
	 * pass i=2 swaps at j=0 to [2, 1, 3], then at j=1 to [2, 3, 1]; pass i=1 sees 3 vs 3 and
	 * stops, leaving [2, 3, 1].
	 */
	private void sortGenList() {
		//两个步骤
		// 先按照ID进行排序
		GeneralListUtil.sortId(allGenList);

		// 然后按照品质冒泡排序
		for (int i = allGenList.size() - 1; i > 0; i--) {
			for (int j = 0; j < i; j++) {

				GeneralRaw genRaw1 = GeneralRawDataMgr.getInstance().getData(
						allGenList.get(j));
				GeneralRaw genRaw2 = GeneralRawDataMgr.getInstance().getData(
						allGenList.get(j + 1));
				if ((genRaw1.getQuality()) < (genRaw2.getQuality())) {
					swarpGen(allGenList, j, j + 1);
				}
			}
		}
	}

	/**
	 * Swaps in place; the returned list is the same object that was passed in.
	 */
	private List<Integer> swarpGen(List<Integer> list, int x, int y) {
		Integer t = list.get(x);

		list.set(x, list.get(y));
		list.set(y, t);
		return list;
	}

	// 将领List的显示，招募后替换原来武将的数据（放在setNewData后面）
	public void showGenralList() {
		// An empty list returns before removeAllViews, so any rows from an earlier build stay on
		// screen.
		if (allGenList.size() == 0){
			return;
		}

		generalArea.removeAllViews();

		TableRow tr = new TableRow(getContext());
		TableRow.LayoutParams lp = new TableRow.LayoutParams(
				TableRow.LayoutParams.WRAP_CONTENT,
				TableRow.LayoutParams.WRAP_CONTENT);

		int margins = ClientConfig.dip2px(3);

		lp.setMargins(margins, margins, margins, margins);
		int width = 0;
		int height = 0;
		// Three size sets: pixel sizes for the virtual-board 800x480 layout and for screens not
		// over 800x480 (which also drop margins), and pixel sizes for larger screens unless
		// high-definition mode converts dip values.
		if (ClientConfig._800X480WithVirtualBoard()) {
			width = 140;
			height = 55;
		} else if (!ClientConfig.isOver800x480()) {
			lp.setMargins(0, 0, 0, 0);
			width = 98;
			height = 40;
		} else {
			width = 163;
			height = 60;
			//高清适配 
			if(ClientConfig.isHighDefinitionMode()){
				width = ClientConfig.dip2px(110);
				height = ClientConfig.dip2px(40);
			}			
		}

		// Used only in high-definition mode, where it replaces the pixel size set just before with
		// an SP size.
		int fontsize = ClientConfig.getTextSize(14);

		lp.width = width;
		lp.height = height;

		int listPosition = 1;
		Button item = null;
		Button generalBtn1 = null;//天方武将按钮
		Button generalBtn2 = null;//武安国武将按钮
		Button generalBtn3 = null;//曹豹武将按钮
		for (Integer genId : allGenList) {
			item = new Button(getContext());
			item.setLayoutParams(lp);
			item.setGravity(Gravity.CENTER);
			if (Log.enable)
				Log.i("recruitFixing", "lp.width=" + lp.width + "，lp.height="
						+ lp.height);

			item.setTextSize(TypedValue.COMPLEX_UNIT_PX,
					ClientConfig.getTextSize(22));
			if(ClientConfig.isHighDefinitionMode()){
				item.setTextSize(TypedValue.COMPLEX_UNIT_SP,fontsize);				
			}
			
			item.setTextColor(getContext().getResources().getColor(
					R.drawable.yellowT2));
			// ShadowLayer的四个值：模糊半径、x偏移、y偏移、颜色
			item.setShadowLayer(3, 0, 0, getContext().getResources().getColor(
					R.drawable.black));
			// Restores the previous button's normal skin (btn_5 active, btn_1 otherwise), gives
			// the clicked one the pressed skin, then shows its details. Parsing "generalRaw_12"
			// leaves it unchanged by the first replace and strips to "12" by the second;
			// "general_12" is stripped by the first.
			item.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					int genId = 0;
					if (lastGen != null
							&& !lastGen.getTag().equals(v.getTag())) {
						genId = Integer.parseInt(lastGen.getTag().toString()
								.replace("general_", "")
								.replace("generalRaw_", ""));
						if (getGeneralByRawId(genId) != null) {
							lastGen.setBackgroundResource(R.drawable.btn_5);
						} else {
							lastGen.setBackgroundResource(R.drawable.btn_1);
						}
					}
					lastGen = (Button) v;
					genId = Integer.parseInt(v.getTag().toString()
							.replace("general_", "")
							.replace("generalRaw_", ""));
					if (getGeneralByRawId(genId) != null) {
						lastGen.setBackgroundResource(R.drawable.btn_5_down);
					} else {
						lastGen.setBackgroundResource(R.drawable.btn_1_down);
					}
					// With the local list empty, getRecruitedByRawId finds nothing locally, so a
					// recruited but inactive general triggers a fetch request on every click.
					recruitedGenList.clear();
					showGenralInfo(genId);
				}
			});

			General gen = getGeneralByRawId(genId);
			// Only while no button is selected does the first non-active general become the
			// default. Once lastGen is set it survives rebuilds, and the tag comparison below
			// highlights the new button carrying the same tag.
			if (lastGen == null && gen == null) {// 还没有选中按钮时，默认选中第一个未出仕的武将
				this.genShowId = genId;
				this.lastGen = item;
			}
			if (gen != null) {
				item.setText(Html.fromHtml(gen.getGeneralRaw().getColorName()));
				item.setTag("general_" + genId);
			} else {
				item.setText(Html.fromHtml(GeneralRawDataMgr.getInstance()
						.getData(genId).getColorName()));
				item.setTag("generalRaw_" + genId);
			}

			if (lastGen != null && lastGen.getTag().equals(item.getTag())) {
				// 当前显示的将领按钮
				if (gen != null) {
					item.setBackgroundResource(R.drawable.btn_5_down);
				} else {
					item.setBackgroundResource(R.drawable.btn_1_down);
				}
			} else {
				if (gen != null) {
					item.setBackgroundResource(R.drawable.btn_5);
				} else {
					item.setBackgroundResource(R.drawable.btn_1);
				}
			}
			
			
			//给一些武将的按钮打上标签，方便以后使用
			if(genId == 1545){
				generalBtn1 = item;
			}
			
			if(genId == 25){
				generalBtn2 = item;
			}
			
			if(genId == 41){
				generalBtn3 = item;
			}
			
			
			generalList.add(item);
			tr.addView(item);
			// Rows hold two buttons. With 3 generals: position 1 fills the row, position 2 closes
			// it and starts a new one, position 3 is the last so its row is added with no new row.
			// Only when there is exactly one general is an invisible 1-pixel button added as the
			// second cell.
			if (listPosition % 2 == 0 || listPosition == allGenList.size()) {
				// 只有一个武将时补一个不可见的占位按钮
				if (listPosition == allGenList.size() && allGenList.size() < 2) {
					item = new Button(getContext());
					item.setWidth(1);
					item.setBackgroundResource(R.drawable.btn_1);
					item.setVisibility(View.INVISIBLE);
					tr.addView(item);
				}
				generalArea.addView(tr);
				if (listPosition != allGenList.size())
					tr = new TableRow(getContext());
			}
			listPosition++;
		}
		// Reached when every listed general is active, since the loop then chose no default; the
		// first list entry is shown.
		if (genShowId == -1 && allGenList.size() > 0) {
			genShowId = allGenList.get(0);
		}

		/*************************************************************************************
		 *********** * 为新手引导标记指定武将
		 *****************************************************************************/
		///记录天方的位置
		if(generalBtn1 != null){
			GuideWidgetManager.getInstance().recordLocation(
					424, generalBtn1);
		}
		
		//记录武安国的位置 
		if(generalBtn2 != null){
			GuideWidgetManager.getInstance().recordLocation(
					425, generalBtn2);
		}
		
		//记录曹豹的位置 
		if(generalBtn3 != null){
			GuideWidgetManager.getInstance().recordLocation(
					426, generalBtn3);
		}
		

		showGenralInfo(genShowId);
	}

	// 显示将领数量上限数
	public void showGenralNum() {
		// Active count over the cap, e.g. 3 active with cap 5 gives "3/5".
		genNumArea.setText(activeGenList.size() + "/" + genMaxNum);
	}

	// 招募武将
	public void recruitSuccess() {
		// Marks the currently shown general as recruited in the model, so genShowId must still be
		// the general the request was made for.
		genModelData.addRecruitedGeneralRawId(genShowId);
	}

	public int getMaxNumGen() {
		return this.genMaxNum;
	}

	/**
	 * 给所有将领按钮添加点击监听
	 * 
	 * @param l
	 */
	public void setGeneralOnClickListener(OnClickListener l) {
		for (Button item : generalList) {
			item.setOnClickListener(l);
		}
	}

	/**
	 * Preview size for a general not yet owned. Example: base 100, science level 3 at index 2 and
	 * level 2 at index 13 gives 100 + 30 + 40 = 170.
	 */
	private int getSoldierNumMax(GeneralRaw genRaw) {
		int num = 0;
		// 从配置表中得到的士兵数量
		num += genRaw.getInitalSoliderNum();
		// 人口科技id（2号）对士兵数量的影响10*培兵术等级
		num += GameModel.getInstance().getModelDataRoot().getScienceModelData().getScienceLevelList()[2] * 10;
		// 军制改革技能（13号）影响20*军制改革等级
		num += GameModel.getInstance().getModelDataRoot().getScienceModelData().getScienceLevelList()[13] * 20;
		return num;
	}

	// 将领信息显示，如果genId等于-1那么显示上次选中的将领信息
	public void showGenralInfo(int genId) {
		// -1 means redraw the current selection; if none exists yet, nothing is drawn.
		if (genId == -1) {
			genId = genShowId;
		} else
			genShowId = genId;
		if (genId == -1) {
			return;
		}
		// Active generals show the fire button; all others show recruit, using the recruited
		// record if it is held locally.
		General gen = this.getGeneralByRawId(genId);
		if (gen == null) {
			gen = this.getRecruitedByRawId(genId);
			btnRecruit.setVisibility(View.VISIBLE);
			btnFire.setVisibility(View.GONE);
		} else {
			btnRecruit.setVisibility(View.GONE);
			btnFire.setVisibility(View.VISIBLE);
		}

		GeneralRaw genRaw = null;
		// Stays zero for a general known only from raw data; otherwise index 0 adds to leadership,
		// 1 to courage and 2 to intelligence below.
		short[] attrs = { 0, 0, 0 };// 技能加成
		if (gen != null) {
			genRaw = gen.getGeneralRaw();
			genLevel.setText(String.valueOf(gen.getLevel()));
			soldierNum.setText(gen.getSoldierNum() + "/"
					+ gen.getSoldierNumMax());
			soldierLevel.setText(gen.getSoldierLevelName());
			attrs = gen.getTotalAddAttribute();// 技能相加属性
		} else {
			genRaw = GeneralRawDataMgr.getInstance().getData(genId);
			int soldierNumMax = getSoldierNumMax(genRaw);
			genLevel.setText(String.valueOf(1));
			// An unowned general is previewed at level 1 with a full troop.
			soldierNum.setText(soldierNumMax + "/" + soldierNumMax);
			soldierLevel.setText(genRaw.getSoldierLevelName());
		}

		genPhoto.setImageBitmap(headImage.getData(genRaw.getHeadId()));

		raw = genRaw;

		genName.setText(Html.fromHtml(genRaw.getColorName()));

		// Captured by the two listeners below; tips_gen is non-null for an active general or a
		// recruited one found locally.
		final General tips_gen = gen;
		final GeneralRaw tips_genRaw = GeneralRawDataMgr.getInstance().getData(
				genId);

		// 展示按钮
		btnGeneralShow.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				nowTime = Common.Now();
				if (vip) {
					Frequency = 60000;
				} else {
					Frequency = 60000;
				}
				if (nowTime - sendLastTime > Frequency) {
					if (Log.enable) {
						Log.i("team", "当前时间:" + nowTime + " 上次发送时间:"
								+ sendLastTime + " 时间间隔:"
								+ (nowTime - sendLastTime));
					}
					if (Log.enable) {
						Log.i("team", "时间间隔小于Frequency？"
								+ (nowTime - sendLastTime <= Frequency)
								+ " Frequency=" + Frequency);
					}
				
					// The two messages differ in the second argument, 0 with owned-general JSON
					// and 1 with raw-data JSON.
					if (tips_gen != null) {

						// Recomputed first so the serialized snapshot carries current attributes.
						tips_gen.calculateAttributes();// 重新计算将领属性
						GeneralInfoForShow generalInfoForShow=new GeneralInfoForShow(tips_gen);
					
						String obj=GameModel.getGson().toJson(generalInfoForShow);
						if (Log.enable) {
							Log.i("showGEN", "genRawShow:" + obj.toString());
						}
						// 发送已招募武将的展示信息
						GameMain.getInstance().sendMsgToMainThread(
								MessageFactory.creatMessage(-103, 0, obj));
						ToastMgr.getInstance().showToast("展示成功");
					} else {
						
					
						GeneralRawInfoForShow generalRawInfoForShow=new GeneralRawInfoForShow(tips_genRaw);
				
						String obj=GameModel.getGson().toJson(generalRawInfoForShow);
						if (Log.enable) {
							Log.i("showGEN", "genRawShow:" + obj.toString());
						}
						// 发送未招募武将的展示信息
						GameMain.getInstance().sendMsgToMainThread(
								MessageFactory.creatMessage(-103, 1, obj));
						ToastMgr.getInstance().showToast("展示成功");
					}
					// Updated only on a successful send, so a refused click does not extend the
					// cooldown.
					sendLastTime = nowTime;
					if (Log.enable) {
						Log.i("team", "当前时间:" + nowTime + " 上次发送时间:"
								+ sendLastTime);
					}
				} else {
					if (Log.enable) {
						Log.i("team", "当前时间:" + nowTime + " 上次发送时间:"
								+ sendLastTime + " 时间间隔"
								+ (nowTime - sendLastTime));
					}
					ToastMgr.getInstance().showToast("展示CD中，请稍后再试!");
				}
			}

		});

		//点击查看属性界面
		genPhoto.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if(tips_gen != null){
					GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-707, tips_gen));

				}
				else{
					GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-708, tips_genRaw));
				}
			}
			
		});
	

		recruitPrice.setText(String.valueOf(genRaw.getRecruitCost()));
		genSoldierName.setText(genRaw.getSoldierRaw().getName());
		String[] priority = { "武器", "坐骑", "兵书", "防具" };
		// getPriority indexes the four slot names; -1 means no preferred slot.
		if (genRaw.getPriority() != -1)
			genPriority.setText(priority[genRaw.getPriority()]);
		else {
			genPriority.setText("无");
		}

		genSkillName.setText(genRaw.getSkillName());
		genLeadership
				.setText(String.valueOf(genRaw.getLeadership() + attrs[0]));
		genIntelligence.setText(String.valueOf(genRaw.getIntelligence()
				+ attrs[2]));
		genCourage.setText(String.valueOf(genRaw.getCourage() + attrs[1]));
		soldierDescription.setText(genRaw.getSoldierRaw().getDescription());
		if (genRaw.getSkillRaw() != null)
			skillDescription.setText(genRaw.getSkillRaw().getDescription());
		else {
			skillDescription.setText("");
		}
		this.genShowId = genId;
		// Decides reset-head visibility for the general just drawn.
		curGenHead(raw.getHeadId());
	}

	// 招募武将按钮设置
	public void setRecruitOnClickListener(OnClickListener l) {
		// Looks up the same view held in btnRecruit.
		findViewById(R.id.recruit_btnRecruit).setOnClickListener(l);
	}

	// 解雇武将按钮设置
	public void setFireOnClickListener(OnClickListener l) {
		findViewById(R.id.recruit_btnFire).setOnClickListener(l);
	}

	// 询问招募及扣除
	public void doRecruit() {
		// The confirm dialog is given the prebuilt request for the shown general; cost comes from
		// raw data, not the owned record.
		String askMsg = String.format("您确定花费%s银币招募该武将么？", GeneralRawDataMgr
				.getInstance().getData(genShowId).getRecruitCost());
		MsgDialog dialog = MsgDialog.getInstance();
		dialog.OpenConfirm(askMsg, ProtocolDefine.makeProtocolMsg(
				807, genShowId),
				10811);
	}
	/**
	 * 不弹出确认框，直接发送招募请求
	 */
	public void noMSGDialogDoRecruit(){
		// Same request as doRecruit, sent without asking.
		GameMain.getInstance().sendMsgToServer(
				ProtocolDefine.makeProtocolMsg(
						807, genShowId),
				10811);
	}
	// 询问解雇
	public void doFire() {
		// Stored before the dialog so the later fire report keeps this id.
		lastFireGenID=genShowId;//记录解雇武将
		String askMsg = String.format(
				"解雇后武将的等级和部队星级不会改变，下次招募费用不变。解雇后武将会自动解除全身装备到仓库，确认要解雇武将么？", GeneralRawDataMgr
						.getInstance().getData(genShowId).getName());
		MsgDialog dialog = MsgDialog.getInstance();
		dialog.OpenConfirm(askMsg, ProtocolDefine.makeProtocolMsg(
				808, genShowId),
				10812);
	}

	public int getGenRawId() {

		// Depends on raw, set only by showGenralInfo, so call this after a general has been
		// displayed.
		return raw.getId();
	}

	// 重置头像按钮设置的监听
	public void doResetHead(OnClickListener l) {
		findViewById(R.id.recruit_btnresetHead).setOnClickListener(l);

	}

	// 根据头像的不同显示重置头像按钮要不要显示
	public void curGenHead(int headId) {
		// Button shown only for player level 30 or more and when the player's head differs from
		// this general's head.
		PlayerInfoData playerInfoData=GameModel.getInstance().getModelDataRoot().getPlayerInfoData();
		if (playerInfoData.getLevel() >= 30
				&& playerInfoData.getHeadId() != headId) {
			findViewById(R.id.recruit_btnresetHead).setVisibility(View.VISIBLE);
		} else {
			findViewById(R.id.recruit_btnresetHead).setVisibility(View.GONE);
		}

	}

	public void setGeneralShow(OnClickListener l) {
		// showGenralInfo installs its own listener on this button, so a listener set here lasts
		// only until the next general is drawn.
		btnGeneralShow.setOnClickListener(l);

	}
	/**
	 * Static, so the show cooldown carries over between instances of this view.
	 */
	static long sendLastTime = 0;// 上次展示的时间
	static long nowTime = 0;
	
	/**新手引导**/
	
	@Override
	public void respRecruitBtnCoords() {
		//获取招募按钮在屏幕上的位置，并告诉新手引导
		int [] coords = new int[2];
		// getLocationOnScreen fills the view's top-left position; x goes to arg1 and y to arg2.
		btnRecruit.getLocationOnScreen(coords);
		//创建消息并初始化消息参数
		Message respCoords = MessageFactory.creatMessage(-4709);
		respCoords.arg1 = coords[0] ;
		respCoords.arg2 = coords[1] ;
		//调试代码
		if (Log.enable) Log.i("BetterView", "招募按钮的中心坐标：（" + coords[0] + "," + coords[1] + "）");
		//发送消息
		GameMain.getInstance().sendMsgToMainThread(respCoords);
		
	}
	
	//记录武将的信息
	public void recordRecruitGenInfo(int resultCode, int reasonCode) {
		//创建数组
		ArrayList<String> info = new ArrayList<String>();
		//获取玩家ID以及拥有的武将数量
		int playerId = GameModel.getInstance()
				.getModelDataRoot()
				.getPlayerInfoData()
				.getPlayerId();
		int recruitedNum = GameModel.getInstance()
				.getModelDataRoot()
				.getGeneralModelData()
				.getActiveGeneralList().size();
		//填充数组内容
		info.add("" + this.genShowId);
		info.add("" + reasonCode);
		info.add("" + recruitedNum);
		//发送记录消息
		GuideRecordUtil.recordGuideInfo(28,
				playerId, info); 
	}
	
	//记录解雇武将信息
	public void recordFireGenInfo(int resultCode, int reasonCode) {
		//创建数组
		ArrayList<String> info = new ArrayList<String>();
		//获取玩家ID以及总的武将数量
		int playerId = GameModel.getInstance()
				.getModelDataRoot()
				.getPlayerInfoData()
				.getPlayerId();
		int recruitedNum = GameModel.getInstance()
				.getModelDataRoot()
				.getGeneralModelData()
				.getActiveGeneralList().size();
		//填充需要记录的信息
		info.add("" + this.lastFireGenID);
		info.add("" + reasonCode);
		info.add("" + recruitedNum);
		//开始记录信息
		GuideRecordUtil.recordGuideInfo(29,
				playerId, info); 
	}


	@Override
	public void choiceGeneral(int id) {
		// Each guide id maps to a fixed grid cell: 424 is row 0 column 1, 425 row 1 column 0, 426
		// row 1 column 1. A missing row or cell, or any other id, returns without change.
		View v = null;
		switch (id) {
			case 424: {
				if (generalArea.getChildCount() >= 1) {
					TableRow trtemp = (TableRow) generalArea.getChildAt(0);
					if (trtemp == null || trtemp.getChildCount() < 2) {
						return;
					}
					
					v = trtemp.getChildAt(1);
				} else
					return;
			}
				
				break;
				
			case 425: {
				if(generalArea.getChildCount()>=2){
					
					TableRow trtemp = (TableRow) generalArea.getChildAt(1);
					if(trtemp==null||trtemp.getChildCount()<1){
						return ;
					}
					
					v = trtemp.getChildAt(0);
					
				}
				else return;
			}
				break;
				
			case 426: {
				if(generalArea.getChildCount()>=2){			
					TableRow trtemp = (TableRow) generalArea.getChildAt(1);
					if(trtemp==null||trtemp.getChildCount()<2){
						return ;
					}
					
					v = trtemp.getChildAt(1);
					
				}
				else return;
			}
		
				break;
			default:
				return;
		}
		
		// Same highlight swap and tag parsing as the grid click handler, but recruitedGenList is
		// not cleared here.
		int genId =0;
		if (lastGen != null
				&& !lastGen.getTag().equals(v.getTag())) {
			genId = Integer.parseInt(lastGen.getTag().toString()
					.replace("general_", "")
					.replace("generalRaw_", ""));
			if (getGeneralByRawId(genId) != null) {
				lastGen.setBackgroundResource(R.drawable.btn_5);
			} else {
				lastGen.setBackgroundResource(R.drawable.btn_1);
			}
		}
		lastGen = (Button) v;
		genId = Integer.parseInt(v.getTag().toString()
				.replace("general_", "")
				.replace("generalRaw_", ""));
		if (getGeneralByRawId(genId) != null) {
			lastGen.setBackgroundResource(R.drawable.btn_5_down);
		} else {
			lastGen.setBackgroundResource(R.drawable.btn_1_down);
		}
		showGenralInfo(genId);

			
	}
	
	
	// 是否有其他出仕武将比当前显示的武将高40级或以上
	public boolean generalDifferenceThan40(){
		// Reads the model's active list rather than the local copy. Returns false whenever the
		// shown general is not active. Example: shown level 10 and another active at 52 gives 42,
		// at least 40, so true.
		List<General> data =GameModel.getInstance().getModelDataRoot()
				.getGeneralModelData().getActiveGeneralList();
		General genShow=getGeneralByRawId(genShowId);
		for(General gen : data){
			if(genShow!=null&&gen.getRawId() != genShowId){
				if(gen.getLevel()-genShow.getLevel()>=40){
					return true;
				}
			}
		}
		return false;
	}
}
