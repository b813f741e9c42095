/*
 * Builds the harem illustrated-handbook screen, which lists every show girl defined in an asset id
 * list as a grid of head images, filtered by the selected series tab and grouped into one- to
 * five-star rows. It also drives four combine modes held in the field type: plain viewing,
 * four-star or five-star random combining from up to three excluded owned girls, and
 * advanced-fragment combining of one chosen girl. Star buckets are built once at inflate from the
 * asset list, while the owned-girl list and the counters are rebuilt from GameModel whenever the
 * screen is refreshed. Head clicks, tab clicks and the mode panel all update shared state
 * (currentTabs, type, lastSelectView, hasChoicedGirlsRawId, combineShowgirlId) and then call
 * showHeads and showChangeableData to redraw. The dialogs for recall, setting a head photo and
 * combining end by sending protocol messages through GameMain, and the overridden interface
 * methods display the results.
 */
package com.pelmebex.sanguo.view.harem.showGirlMap;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.Common;
import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.showgirl.ShowGirl;
import com.pelmebex.sanguo.rawdata.ShowGirlHeadImageMgr;
import com.pelmebex.sanguo.rawdata.ShowGirlRawDataMgr;
import com.pelmebex.sanguo.rawdata.common.ShowGirlRaw;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.common.ToastMgr;
import com.pelmebex.sanguo.view.harem.HaremViewCreator;
import com.pelmebex.sanguo.view.harem.showgirl.ShowGirlView;
import com.pelmebex.sanguo.view.union.UnionSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class IllustratedHandBookView extends GameViewBase<IIllustratedHandBookView> implements IIllustratedHandBookView{

	/**
	 * Holds 0 until a recall is confirmed in showRecallMsg; showRecallSuccess treats 0 as "nothing
	 * recalled" and then shows no message.
	 */
	private int recallShowGirlRawId;	//召回秀女的rawId
	
	private LinearLayout fiveStartsLayoutParent = null;		//五星标签父view
	private LinearLayout fourStartsLayoutParent = null;		//四星标签父view
	private LinearLayout threeStartsLayoutParent = null;	//三星标签父view
	private LinearLayout twoStartsLayoutParent = null;		//二星标签父view
	private LinearLayout oneStartsLayoutParent = null;		//一星标签父view
	
	private LinearLayout fiveStarsGirlLayout = null;		//存放五星标签的view
	private LinearLayout fourStarsGirlLayout = null;		//存放四星标签的view
	private LinearLayout threeStarsGirlLayout = null;		//存放三星标签的view
	private LinearLayout twoStarsGirlLayout = null;			//存放二星标签的view
	private LinearLayout oneStarsGirlLayout = null;			//存放一星标签的view
	
	private RelativeLayout tabSishuiLayout = null;		//似水Layout
	private RelativeLayout tabMingyuanLayout = null;	//名媛Layout
	private RelativeLayout tabJianghuLayout = null;		//江湖Layout
	private RelativeLayout tabFusangLayout = null;		//扶桑Layout
	/**
	 * Starts as the 似水 tab in initViews; each tab click resets this one to the normal background
	 * before highlighting the clicked tab, so exactly one tab looks pressed.
	 */
	RelativeLayout lastSelectTab = null;  			//最后一次选中的标签
	private ShowGirlView showGirlTips = null;		//秀女提示
			
	private Button fourStarsCombiningBtn = null;  //合并4星美女的按钮
	private Button fiveStarsCombiningBtn = null;  //合并5星美女的按钮
	
	
	/**五星秀女的Raw集合 */
	public ArrayList<ShowGirlRaw> fiveStarsShowGirlRaws = new ArrayList<ShowGirlRaw>();
	/**四星秀女的Raw集合 */
	public ArrayList<ShowGirlRaw> fourStarsShowGirlRaws = new ArrayList<ShowGirlRaw>();			
	/**三星秀女的Raw集合 */
	public ArrayList<ShowGirlRaw> threeStarsShowGirlRaws = new ArrayList<ShowGirlRaw>();	
	/**二星秀女的Raw集合 */
	public ArrayList<ShowGirlRaw> twoStarsShowGirlRaws = new ArrayList<ShowGirlRaw>();			
	/**一星秀女的Raw集合 */
	public ArrayList<ShowGirlRaw> oneStarsShowGirlRaws = new ArrayList<ShowGirlRaw>();			
	/**所有秀女的Raw集合 */
	public ArrayList<ShowGirlRaw> allShowGirlRaws = new ArrayList<ShowGirlRaw>();	
	
	/**
	 * Reassigned from the model on every initShowGirlList call.
	 */
	public List<ShowGirl> showGirlList = null;
	
	/**
	 * Raw ids (Integer) of owned girls, built in initShowGirlList by dividing each model
	 * illustration value by 1000; every head overlay and the owned counters check membership here.
	 */
	private ArrayList<Integer> hasGainedGirlsRawId = new ArrayList<Integer>();		//拥有的美女id,模型层提供
	/**
	 * Chosen girls in combine modes 1 and 2, stored as the head tag's String form; because the
	 * elements are Strings, remove(rawId) in the click handler removes by value rather than by
	 * index.
	 */
	private ArrayList<String> hasChoicedGirlsRawId = new ArrayList<String>();		//选择得到的美女id,客户端
	private ImageView gainOrNotImg = null;											//是否获得,客户端
	private LinearLayout spendHighFragment = null;									//消耗高级碎片			客户端
	private TextView spendFragmentNum = null;										//消耗碎片的个数					客户端
	private TextView showgirlCombineTips = null;									//秀女合成Tips				客户端
	
	
	private TextView currentSeriesGirls = null;											//该系美女的数目
	private TextView wholeGirls = null;													//全体美女的数目
	private TextView fragmentNum = null;												//碎片数量
	private TextView advancedFragmentNum = null;										//高级碎片数量
	private ImageView handbook_unknownShowGirlImg = null;								//未知秀女
	
	private Button setHeadPhotoBtn = null;												//设置为头像
	private Button recallBtn = null;													//召回
	/**
	 * Also indexes tabs, differentTabsGirlsTotalNum and hasDifferentTabsGirlsNum, and is compared
	 * with ShowGirlRaw.getType() to filter heads, so the tab number and the raw type share one
	 * numbering.
	 */
	public int currentTabs=0;   														//当前标签 0“似水”,1"江湖",2"名媛",3"扶桑"
	String[] tabs = {"似水红颜","江湖侠女","名媛戏子","海外佳丽"};
	/**
	 * Per-tab totals of all defined girls, index equal to raw type 0..3, filled by
	 * setTotalDifferentSeriesGirlNum.
	 */
	int[] differentTabsGirlsTotalNum = new int[4];
	/**
	 * Per-tab counts of owned girls with the same indexing, filled by setHasDifferentSeriesGirl.
	 */
	int[] hasDifferentTabsGirlsNum = new int[4];
	/**
	 * Loaded from the asset JSON in initArrayLists; its length is the denominator of the
	 * whole-collection count.
	 */
	private int[] showgirlRawIds = null;
	/**
	 * Head currently highlighted in view mode or advanced-combine mode; its id and tag both hold
	 * the raw id, and recall and set-head read it.
	 */
	private ImageView lastSelectView = null;
	private View.OnClickListener headImgOnClickListener = null;
	private TextView recallTimesTv = null;
	private RelativeLayout showgirlMapOptionParent = null;
	private RadioGroup showgirlMapModeOption = null;
	private Button showgirlMapChoiceOption = null;
	private ImageView showgirlMapClose = null;
	private Button handbookCombineShowgirl = null;
	private Button handbookBackDefault = null;
	
	/**
	 * Mode selector read by nearly every method: 0 view, 1 four-star combine, 2 five-star combine,
	 * 3 advanced-fragment combine; choiceMode sets it and showCombineSuccessDialog resets it to 0.
	 */
	private int type = 0;  //客户端 0(查看秀女),1-2(4星,5星合成),3(高级秀女合成)
	/**
	 * Gold cost indexed by the number of chosen girls, so 0 or 1 chosen costs nothing, 2 costs 50
	 * and 3 costs 200; the click handler caps the choice count at 3, keeping the index within the
	 * array.
	 */
	private int[] spendGold = {0,0,50,200};
	/**
	 * Raw id picked for advanced combining, -1 when none; it is sent as the last argument of every
	 * combine message, whatever the mode.
	 */
	private int combineShowgirlId = -1;
	
	public IllustratedHandBookView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		initViews();
		initArrayLists();
		initShowGirlList();
		setOnClickListeners();
		//----客户端数据---
		showHeads(type);
		setGirlNum();
		showChangeableData(type);
		//----
		setController(new IllustratedHandBookViewController(this));
	}
	
	/**
	 * 刷新所有界面,单个美女的合成用的单次刷新
	 */
	@Override
	public void freshAllViews() {
		initShowGirlList();
		showHeads(0);
		setGirlNum();
		showChangeableData(type);
		if (Log.enable) {
			Log.i("IllViewGirl", "刷新所有界面完成");
		}
	}			

	/**
	 * Looks up every child view by id; lastSelectTab defaults to the 似水 tab to match the initial
	 * currentTabs value of 0.
	 */
	public void initViews() {
		fiveStartsLayoutParent = (LinearLayout) findViewById(R.id.fiveStartsLayout);
		fourStartsLayoutParent = (LinearLayout) findViewById(R.id.fourStartsLayout);
		threeStartsLayoutParent = (LinearLayout) findViewById(R.id.threeStartsLayout);
		twoStartsLayoutParent = (LinearLayout) findViewById(R.id.twoStartsLayout);
		oneStartsLayoutParent = (LinearLayout) findViewById(R.id.oneStartsLayout);
		
		fiveStarsGirlLayout = (LinearLayout) findViewById(R.id.handbook_fiveStarsGirlHeadsLayout);
		fourStarsGirlLayout = (LinearLayout) findViewById(R.id.handbook_fourStarsGirlHeadsLayout);
		threeStarsGirlLayout = (LinearLayout) findViewById(R.id.handbook_threeStarsGirlHeadsLayout);
		twoStarsGirlLayout = (LinearLayout) findViewById(R.id.handbook_twoStarsGirlHeadsLayout);
		oneStarsGirlLayout = (LinearLayout) findViewById(R.id.handbook_oneStarsGirlHeadsLayout);
		
		tabSishuiLayout = (RelativeLayout) findViewById(R.id.handbook_sishuiLayout);		//似水标签
		lastSelectTab = tabSishuiLayout;
		tabMingyuanLayout = (RelativeLayout) findViewById(R.id.handbook_mingyuanLayout); 	//名媛标签
		tabJianghuLayout = (RelativeLayout) findViewById(R.id.handbook_jianghuLayout);		//江湖标签
		tabFusangLayout = (RelativeLayout) findViewById(R.id.handbook_fusangLayout);       	//扶桑标签
		
		showGirlTips = (ShowGirlView) findViewById(R.id.handbook_showgirl);                 //秀女提示
		gainOrNotImg = (ImageView) findViewById(R.id.handbook_gainOrNot);					//是否获得的标志
		spendHighFragment = (LinearLayout) findViewById(R.id.handbook_spendHighFragment);	//消耗高级碎片
		spendFragmentNum = (TextView) findViewById(R.id.handbook_spendFragmentNum);			//消耗碎片的个数
		showgirlCombineTips = (TextView) findViewById(R.id.handbook_showgirlCombineTips);	//秀女合成Tips		
		
		currentSeriesGirls = (TextView)findViewById(R.id.handbook_currentSeriesGirls);      //该系美女(文本)
		wholeGirls = (TextView)findViewById(R.id.handbook_wholeGirls);                      //全体美女(文本)
		fragmentNum = (TextView)findViewById(R.id.handbook_fragmentNum);                    //碎片数目(文本)
		advancedFragmentNum = (TextView)findViewById(R.id.handbook_highFragmentNum);        //高级碎片数目(文本)
		
		handbook_unknownShowGirlImg = (ImageView)findViewById(R.id.handbook_unknownShowGirlImg);    //未知秀女
		
		setHeadPhotoBtn = (Button) findViewById(R.id.handbool_setHeadPhotoBtn);				//设置为头像
		recallBtn = (Button) findViewById(R.id.handbool_recallBtn);							//召回
		recallTimesTv = (TextView)findViewById(R.id.handbook_recallTimes);
		
		showgirlMapOptionParent = (RelativeLayout)findViewById(R.id.harem_showgirlMap_optionParent);
		showgirlMapChoiceOption = (Button)findViewById(R.id.harem_showgirlMap_choiceOption);
		showgirlMapModeOption = (RadioGroup)findViewById(R.id.harem_showgirlMap_modeOption);
		showgirlMapClose = (ImageView)findViewById(R.id.harem_showgirlMap_close);
		handbookCombineShowgirl = (Button)findViewById(R.id.handbook_combineShowgirl);
		handbookBackDefault = (Button)findViewById(R.id.handbook_backDefault);
		
		
		// When UnionSet.isVietnamVersion is set, the set-head button text is shrunk: 8 sp in
		// high-definition mode, otherwise 10 raw pixels.
		if(UnionSet.isVietnamVersion)
		{
			if(ClientConfig.isHighDefinitionMode())
			{
				setHeadPhotoBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
			}
			else 
			{
				setHeadPhotoBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);
			}			
		}
	}
	
	public void setOnClickListeners() {
		tabSishuiLayout.setOnClickListener(new View.OnClickListener() {			//似水监听
			@Override
			public void onClick(View v) {				
				// Tab numbering here is 似水 0, 江湖 1, 名媛 2, 扶桑 3; it matches the order of tabs, even
				// though the fields are declared in a different order.
				currentTabs = 0;
				if(Log.enable)
					Log.i("handbook_setOnClickListeners", "点了似水红颜页卡，currentTabs=" + currentTabs);
				
				RelativeLayout rLayout = (RelativeLayout) v;
		
				if (lastSelectTab != null) {
					lastSelectTab.setBackgroundResource(R.drawable.beauty_show_handbook_button_normal);
				}
				rLayout.setBackgroundResource(R.drawable.beauty_show_handbook_button_down);
				lastSelectTab = rLayout;
				// Redraws with the current type, so switching tabs keeps the active combine mode
				// and only changes the series filter.
				showHeads(type);
				showChangeableData(type);
			}						
		});
		
		tabMingyuanLayout.setOnClickListener(new View.OnClickListener() {			//名媛监听	
			@Override
			public void onClick(View v) {				
				currentTabs = 2;
				if(Log.enable)
					Log.i("handbook_setOnClickListeners", "点了名媛戏子页卡，currentTabs=" + currentTabs);
				
				RelativeLayout rLayout = (RelativeLayout)v;
				
				if(lastSelectTab!=null)
				{
					lastSelectTab.setBackgroundResource(R.drawable.beauty_show_handbook_button_normal);
				}
				rLayout.setBackgroundResource(R.drawable.beauty_show_handbook_button_down);
								
				lastSelectTab=rLayout;
				showHeads(type);
				showChangeableData(type);
			}			
		});
		
		tabJianghuLayout.setOnClickListener(new View.OnClickListener() {			//江湖监听		
			@Override
			public void onClick(View v) {				
				currentTabs = 1;
				
				if(Log.enable)
					Log.i("handbook_setOnClickListeners", "点了江湖侠女页卡，currentTabs=" + currentTabs);
				
				RelativeLayout rLayout = (RelativeLayout) v;
				
				if(lastSelectTab!=null)
				{
					lastSelectTab.setBackgroundResource(R.drawable.beauty_show_handbook_button_normal);
				}
				rLayout.setBackgroundResource(R.drawable.beauty_show_handbook_button_down);
								
				lastSelectTab=rLayout;
				showHeads(type);
				showChangeableData(type);
			}		
		});		
		
		tabFusangLayout.setOnClickListener(new View.OnClickListener() {				//扶桑监听	
			@Override
			public void onClick(View v) {				
				currentTabs = 3;
				if(Log.enable)
					Log.i("handbook_setOnClickListeners", "点了扶桑贡女页卡，currentTabs=" + currentTabs);
				
				RelativeLayout rLayout = (RelativeLayout) v;
				
				if(lastSelectTab!=null)
				{
					lastSelectTab.setBackgroundResource(R.drawable.beauty_show_handbook_button_normal);
				}
				rLayout.setBackgroundResource(R.drawable.beauty_show_handbook_button_down);
								
				lastSelectTab=rLayout;
				showHeads(type);
				showChangeableData(type);
			}
		});	
		
		//客户端
		
		headImgOnClickListener = new View.OnClickListener() {	
			@Override
			public void onClick(View v) {
				
				// Every head image carries its raw id as an Integer tag; the handler parses
				// tag.toString() back to int to check ownership.
				final ImageView head = (ImageView)v;
				boolean hasGained =  hasGainedGirlsRawId.contains(Integer.parseInt(head.getTag().toString()));
				
				// In four- or five-star combine mode only owned heads react; clicks on girls not
				// yet gained do nothing.
				if(type == 1 || type == 2)//合成美女
				{
					if(hasGained)//如果是已经拥有的点击之后可以选择或者取消
					{
						final String rawId = head.getTag().toString();
						// A second click on a chosen head clears its active frame and drops it
						// from the choice list, so clicking the same head toggles it.
						if(hasChoicedGirlsRawId.contains(rawId))//点中已经选择的，取消选择
						{
							head.setImageResource(0);
							setHasGain(true);
							setShowGirlTips(Integer.parseInt(head.getTag().toString()));   //点了的头像显示在秀女提示中
							hasChoicedGirlsRawId.remove(rawId);
						}
						else
						{
							// Choosing is capped at 3, which also keeps spendGold[size] and the
							// three slots in getShowgirlRawIds in range.
							if(hasChoicedGirlsRawId.size()>=3)
							{
								ToastMgr.getInstance().showToast("最多只能选择3名秀女");
							}
							else
							{
								head.setImageResource(R.drawable.showgirl_frame_active);
								setHasGain(true);
								setShowGirlTips(Integer.parseInt(head.getTag().toString()));   //点了的头像显示在秀女提示中
								hasChoicedGirlsRawId.add(head.getTag().toString());
							}							
						}
						// Refreshes the "排除数量" and gold-cost labels for the new choice count.
						showChangeableData(type);
					}
				}
				else//查看秀女
				{
					// Before highlighting the new head, the previous one loses its frame; if it is
					// an unowned girl outside mode 3, its unowned overlay is put back.
					if (lastSelectView != null) {
						if (Log.enable)
							Log.i("IllOnclick", "点了头像");
						
						lastSelectView.setImageDrawable(null);
						// Owned girls, and every girl in mode 3, show no overlay, so clearing the
						// drawable is enough and this branch adds nothing.
						if (hasGainedGirlsRawId.contains(Integer.parseInt(lastSelectView.getTag().toString()))||type == 3) 		//包含已有的秀女
						{
							
						} 
						else//包含没有的秀女
						{
							lastSelectView.setImageResource(R.drawable.beauty_ungain);
						}
					}
					// In advanced-combine mode any head can be picked, owned or not, and becomes
					// the combine target.
					if(type == 3)//高级秀女合成
					{
						head.setImageResource(R.drawable.showgirl_frame_active);
						setHasGain(true);
						// combineShowgirlId must be set before setShowGirlTips, because that
						// method reads it in mode 3 to show the advanced fragment cost.
						combineShowgirlId = Integer.parseInt(head.getTag().toString());
						setShowGirlTips(Integer.parseInt(head.getTag().toString()));   //点了的头像显示在秀女提示中
					}
					else
					{
						if (hasGainedGirlsRawId.contains(Integer.parseInt(head.getTag().toString())))// 包含已有的秀女
						{
							head.setImageResource(R.drawable.showgirl_frame);
							setHasGain(true);
							setShowGirlTips(Integer.parseInt(head.getTag().toString()));   //点了的头像显示在秀女提示中
						} 
						else// 包含没有的秀女
						{
							head.setImageResource(R.drawable.beauty_ungain_checked);    		//显示没有的美女
							setHasGain(false);
							setUnknownTips();
						}
					}
							
					// Only view mode and mode 3 track the single selection; combine modes 1 and 2
					// leave lastSelectView unchanged.
					lastSelectView = head;	
				}			
			}
		};
		
		setHeadPhotoBtn.setOnClickListener(new View.OnClickListener() {			//设置为头像						
			@Override
			public void onClick(View v) {
				showSetHeadMsg();
			}
		});				
		
		recallBtn.setOnClickListener(new View.OnClickListener() {				//召回 (客户端)			
			@Override
			public void onClick(View arg0) {				
			    //后宫已满时提示先收编或遣散，否则弹框确认召回
				if(GameModel.getInstance().getModelDataRoot().getShowGirlModelData().getShowGirlList().size() >= 80)
				{
					// Reached when the model's show-girl list already holds 80 or more entries;
					// the dialog offers to open the harem upgrade page instead of recalling.
					final MsgDialog gilrFullMsg = MsgDialog.getInstance();
					gilrFullMsg.setMessage("后宫秀女已满，暂时无法召回，请主公先到后宫收编或遣散不需要的秀女 ");
					gilrFullMsg.setConfirm("收编").setOnClickListener(
							new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									gilrFullMsg.close();
									HaremViewCreator.showPageCard(R.layout.harem_showgirl_upgrade);
								}
							});
					gilrFullMsg.setCancel("取消").setOnClickListener(
							new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									gilrFullMsg.close();
								}
							});
					gilrFullMsg.show();
				}
				else
				{
					// Below 80 entries, the recall confirmation dialog is shown.
					showRecallMsg();
				}				
			}
		});
		
		showgirlMapChoiceOption.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Picking a combine mode hides the option panel, drops any earlier selection,
				// switches type from the checked radio button, and relabels the combine button.
				showgirlMapOptionParent.setVisibility(View.GONE);
				hasChoicedGirlsRawId.clear();
				choiceMode();
				handbookCombineShowgirl.setText("合成");
			}
		});
		
		showgirlMapClose.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				showgirlMapOptionParent.setVisibility(View.GONE);
			}
		});
		
		handbookCombineShowgirl.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// In view mode this button opens the mode panel; in modes 1 to 3 it opens the
				// confirm dialog with combineType equal to type minus 1.
				if(type == 0)
				{
					showgirlMapOptionParent.setVisibility(View.VISIBLE);
				}
				else if(type ==1)
				{
					showStarCombineMsg(0);
				}
				else if(type ==2)
				{
					showStarCombineMsg(1);
				}
				else if(type ==3)
				{
					showStarCombineMsg(2);
				}
			}
		});
		
		handbookBackDefault.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
			}
		});
		
		// The first radio button starts checked, so choosing without touching the group enters
		// four-star combine mode.
		showgirlMapModeOption.check(((RadioButton)showgirlMapModeOption.getChildAt(0)).getId());
		// Each radio child gets its own click listener that routes through check, which sets the
		// checked states directly.
		for(int i=0;i<showgirlMapModeOption.getChildCount();i++)
		{
			showgirlMapModeOption.getChildAt(i).setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					check(v.getId());
				}
			});
		}
		
		// On screens that ClientConfig.isOver1920X1080 reports, each radio button is passed to
		// Common.setCompoundDrawables.
		if(ClientConfig.isOver1920X1080())
		{
			for(int i=0;i<showgirlMapModeOption.getChildCount();i++)
			{
				Common.setCompoundDrawables((RadioButton)showgirlMapModeOption.getChildAt(i));
			}
		}
	}
	
	/**
	 * Checks the button whose id matches and unchecks every other child, leaving exactly one
	 * checked when the id belongs to a child.
	 */
	private void check(int id)
	{
		for(int i=0;i<showgirlMapModeOption.getChildCount();i++)
		{
			RadioButton radioButton = (RadioButton)showgirlMapModeOption.getChildAt(i);
			if(radioButton.getId() == id)
			{
				radioButton.setChecked(true);
			}
			else
			{
				radioButton.setChecked(false);
			}
		}
	}
	
	/**
	 * Maps the checked radio position to a mode: position 0 gives type 1, position 1 gives type 2,
	 * and so on, then redraws; if no button is checked, type and the view stay as they were.
	 */
	private void choiceMode()
	{
		for(int i=0;i<showgirlMapModeOption.getChildCount();i++)
		{
			RadioButton radioButton = (RadioButton)showgirlMapModeOption.getChildAt(i);
			if(radioButton.isChecked())
			{
				type = i+1;
				showHeads(type);
				showChangeableData(type);
			}
		}
	}
	
	
	/**
	 * Shows either a toast (no head selected) or a dialog whose price depends on how many
	 * low-price recalls the model has recorded.
	 */
	public void showRecallMsg() {
		// 弹框"是否要召回当前美女"yes,no
		final MsgDialog dialog =  MsgDialog.getInstance();
		if (lastSelectView == null) {
			// 当前未选中秀女，提示先选择
			dialog.close();
			ToastMgr.getInstance().showToast("当前未选中秀女，请点做秀女列表里面要召回的秀女");

		} else {
			// The head's view id equals its raw id (both are set in the show*Heads methods), so it
			// can be used for the raw lookup.
			int rawId = lastSelectView == null ? 1001 : lastSelectView.getId();
			ShowGirlRaw raw = ShowGirlRawDataMgr.getInstance().getData(rawId);
			String rawName = raw.getColorName();
			final byte lowRecalledTimes = GameModel.getInstance()
					.getModelDataRoot().getShowGirlModelData()
					.getLowRecallTime();
			final int goldNum = GameModel.getInstance().getModelDataRoot()
					.getPlayerInfoData().getGold();
			String msgStr;
			// The first 3 low-price recalls cost 50 gold each; from the third recorded one on, the
			// text quotes 5000 gold. Example: getLowRecallTime() of 2 still gives the 50-gold
			// text.
			if (lowRecalledTimes < 3) {
				msgStr = String.format("低价召回秀女不可合璧，遣散只返还银币，确定要消耗50金币低价召回秀女%s吗？\n（每个玩家总共只可使用3次低价召回，之后每次召回秀女需消耗5000金币） ", rawName);
			} else {
				msgStr = String.format("确定要消耗5000金币高价召回秀女%s吗？\n（高价召回的秀女为可正常合璧遣散）", rawName);
			}
			dialog.setMessage(msgStr);
			// Copied into a final local so the confirm listener can send it and store it after
			// this method returns.
			final int i = rawId;
			dialog.setConfirm("召回").setOnClickListener(
					new View.OnClickListener() {
						public void onClick(View v) {
							// The gold and recall counts checked here were read when the dialog
							// was built, not when confirm is pressed.
							if (lowRecalledTimes < 3 && goldNum < 50) {
								dialog.close();
								ToastMgr.getInstance().showToast("金币不足!");

							} else if (lowRecalledTimes >= 3 && goldNum < 5000) {
								dialog.close();
								ToastMgr.getInstance().showToast("金币不足!");
							} else {
								dialog.close();
								// Stored before sending so showRecallSuccess can name the recalled
								// girl when the result arrives.
								recallShowGirlRawId = i;
								GameMain.getInstance().sendMsgToServer(
										ProtocolDefine.makeProtocolMsg(
												4617, i),
										14617);

							}
						}
					});
			dialog.setCancel("取消").setOnClickListener(
					new View.OnClickListener() {
						public void onClick(View v) {
							dialog.close();
						}
					});
			dialog.show();
		}
	}
	/**
	 * 设置头像
	 */
	public void showSetHeadMsg() {
		//弹框"更换头像消耗10金币，是否确定"是否
		MsgDialog dialog = MsgDialog.getInstance();
		// Asks to spend 10 gold to use the selected girl as the arena and profile head image, then
		// sends protocol message 205 with her raw id.
		dialog.setMessage("更换头像消耗10金币，要设定本头像为竞技场和个人信息面板头像么？ ");
		
		// The id is captured when the dialog is built; the confirm listener below checks
		// lastSelectView again and stops with a toast if nothing is selected.
		final int rawId = lastSelectView == null ? 1001 : lastSelectView.getId();
		if(Log.enable)
			Log.i("showSetHeadMsg", "rawId="+rawId);
		dialog.setConfirm("确定").setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {	
				if (lastSelectView == null) {
					dialog.close();
					ToastMgr.getInstance().showToast("当前未选中秀女，请点做秀女列表里面要设置为头像的秀女");
					return;
				}	
				int gold = GameModel.getInstance()
						.getModelDataRoot().getPlayerInfoData().getGold();
				// Gold is read at confirm time; under 10 the dialog closes with a toast and
				// nothing is sent.
				if (gold < 10) 
				{
					dialog.close();
					ToastMgr.getInstance().showToast("金币不足!");
					return;
				}
				dialog.close();
				GameMain.getInstance().sendMsgToServer(
						ProtocolDefine.makeProtocolMsg(
								205, rawId ,true),
						10205);
	
			}
		});
		dialog.setCancel("取消").setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				dialog.close();
			}
		});
		dialog.show();
	}
	/**
	 * 设置秀女信息界面 未知秀女
	 */
	public void setUnknownTips()
	{
		// Hides the girl info panel and shows the placeholder image in its place; used for unowned
		// girls in view mode.
		showGirlTips.setVisibility(View.INVISIBLE);
		//显示未知秀女的图片
		handbook_unknownShowGirlImg.setBackgroundResource(R.drawable.handbook_unknown_img);
		handbook_unknownShowGirlImg.setVisibility(View.VISIBLE);
	}
	/**
	 * 设置秀女信息界面  普通,五色
	 */											     
	public void setShowGirlTips(int showGirlId)
	{
		// Shows the info panel for the given raw id and hides the unknown placeholder, the reverse
		// of setUnknownTips.
		showGirlTips.setVisibility(View.VISIBLE);
		showGirlTips.showOriginalShowGirlInfo(showGirlId);
		handbook_unknownShowGirlImg.setVisibility(View.INVISIBLE);
		
		// In mode 3 the fragment cost label is taken from combineShowgirlId, not from the
		// argument, so callers set that field first.
		if(type == 3)
		{
			spendFragmentNum.setText(" x"+ShowGirlRawDataMgr.getInstance().getData(combineShowgirlId).getAdvancedChip());
		}
		// When UnionSet.isVietnamVersion is set, the panel's bottom margin becomes 10 and the
		// recall-count text is resized: 8 sp in high-definition mode, otherwise 12 raw pixels.
		if(UnionSet.isVietnamVersion)
		{
			((RelativeLayout.LayoutParams)showGirlTips.getLayoutParams()).bottomMargin = 10;
			if(ClientConfig.isHighDefinitionMode())
			{
				recallTimesTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
			}
			else 
			{
				recallTimesTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12);
			}
		}
	}
	/**合成秀女的弹框*/
	public void showStarCombineMsg(int combineType){
		final int combineTypeParameter = combineType;
		// Snapshot of the target id so the confirm listener rechecks fragments against the girl
		// chosen when the dialog opened.
		final int showgirlId = combineShowgirlId;
		final MsgDialog msg = MsgDialog.getInstance();
		String message;
		// Advanced mode needs a valid target; if the raw lookup returns null, a toast asks for a
		// selection and no dialog opens.
		if(combineType == 2)//高级碎片合成秀女
		{
			ShowGirlRaw showGirlRaw = ShowGirlRawDataMgr.getInstance().getData(combineShowgirlId); 
			if(showGirlRaw == null)
			{
				ToastMgr.getInstance().showToast("当前未选中秀女，请先选择要合成的秀女");
				return;
			}
			message = String.format("确定消耗%1$s个高级仕女图碎片合成%2$s吗？", showGirlRaw.getAdvancedChip(),showGirlRaw.getColorName());
		}
		else
		{
			int costFragmentNum;
			
			// Four-star combining costs 100 normal fragments, five-star costs 300; the same
			// combineType also picks the star level shown in the text.
			if(combineType == 0)
			{
				costFragmentNum = 100;
			}
			else
			{
				costFragmentNum = 300;
			}
			
			int toType;            //合成美女的星级
			if(combineType == 0)
			{
				toType = 4;
			}
			else
			{
				toType = 5;
			} 
			// Example: two chosen girls give spendGold[2] = 50, so four-star combining asks for 50
			// gold and 100 fragments.
			int costGold = spendGold[hasChoicedGirlsRawId.size()];  //消耗的金币数
			
			// Fragment and gold shortages in modes 1 and 2 are checked only here, before the
			// dialog opens, and end with a toast.
			if(GameModel.getInstance().getModelDataRoot().getShowGirlModelData().getChip()<costFragmentNum)
			{
				ToastMgr.getInstance().showToast("仕女图碎片不足，无法合成");
				return;
			}
			
			if(costGold > 0)
			{
				if(GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getGold()<costGold)
				{
					ToastMgr.getInstance().showToast("金币不足");
					return;
				}
				else
				{
					message = String.format("是否要消耗%1$s金币、%2$s个仕女图碎片随机合成一个%3$s星秀女？", costGold,costFragmentNum,toType);
				}
			}
			else
			{
				message = String.format("是否要消耗%1$s个仕女图碎片随机合成一个%2$s星秀女？", costFragmentNum,toType);
			}
		}
		
		msg.setMessage(message);		
		msg.setConfirm("确定").setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {										//确定合并美女
				msg.close();
				// Only advanced mode rechecks its fragment count when confirm is pressed; the
				// other modes send right away.
				if(combineTypeParameter == 2 && GameModel.getInstance()
					.getModelDataRoot()
					.getShowGirlModelData()
					.getAdvancedChip() < ShowGirlRawDataMgr.getInstance().getData(showgirlId).getAdvancedChip())
				{
					ToastMgr.getInstance().showToast("高级仕女图碎片数量不足");
				}
				else
				{
					// Unused slots stay 0; for example, one chosen girl sends her id followed by 0
					// and 0.
					int[] rawId = getShowgirlRawIds();
					GameMain.getInstance().sendMsgToServer(
							ProtocolDefine.makeProtocolMsg(
									4608,combineTypeParameter, rawId[0], rawId[1], rawId[2],combineShowgirlId),
							14608);
				}				
			}
		});
		msg.setCancel("取消").setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {										//取消合并美女
				msg.close();
			}
		});		
		msg.show();
	}
	
	/**
	 * Converts up to three chosen String ids into a fixed array of length 3 for the combine
	 * message, zero-padded.
	 */
	private int[] getShowgirlRawIds()
	{
		int[] rawIds = new int[3];
		for(int i = 0;i < hasChoicedGirlsRawId.size();i++)
		{
			rawIds[i] = Integer.parseInt(hasChoicedGirlsRawId.get(i));
		}
		return rawIds;
	}
	
	/**
	 * Fills allShowGirlRaws and the five star buckets from the id list asset; the lists are
	 * appended to without clearing, so this runs once, from onFinishInflate.
	 */
	public void initArrayLists(){									//初始化所有的秀女ArrayList
	    String idsStr = AssetsFileLoader.getInstance().loadFileToString("c_common/harem/showgirlIds.json");
	    // The asset is parsed with the model's Gson instance as a plain JSON int array; its order
	    // sets the order of heads within each star row.
	    showgirlRawIds = GameModel.getGson().fromJson(idsStr, int[].class);
	    if(Log.enable)
	    	Log.i("IllustratedHandBookView_initArrayLists", "showgirlRawIds="+Arrays.toString(showgirlRawIds));
	    
	    for(int i = 0;i<showgirlRawIds.length;i++)
	    {
	    	if(Log.enable)
		    	Log.i("IllustratedHandBookView_initArrayLists", "i="+i+",showgirlRawIds[i]="+showgirlRawIds[i]);
	    	ShowGirlRaw showgirlRaw = ShowGirlRawDataMgr.getInstance().getData(showgirlRawIds[i]);
	    	// getQuanlity gives the star level used for bucketing.
	    	int showgirlStar =  showgirlRaw.getQuanlity();	
	    	allShowGirlRaws.add(showgirlRaw);
	    	
	    	switch(showgirlStar){				
			case 2:				
				twoStarsShowGirlRaws.add(showgirlRaw);
				break;
			case 3:
				threeStarsShowGirlRaws.add(showgirlRaw);
				break;
			case 4:
				fourStarsShowGirlRaws.add(showgirlRaw);
				break;
			case 5:				
				fiveStarsShowGirlRaws.add(showgirlRaw);
				break;
			// Any star level other than 2 to 5 falls into the one-star bucket, so every raw lands
			// in exactly one bucket.
			default:
				oneStarsShowGirlRaws.add(showgirlRaw);
				break;  
			}
	    }
	    
	    if(Log.enable)
			Log.i("IllustratedHandBookView_initArrayLists", "fiveStarsShowGirlRaws.size()"+fiveStarsShowGirlRaws.size());
		if(Log.enable)
			Log.i("IllustratedHandBookView_initArrayLists", "fourStarsShowGirlRaws.size()"+fourStarsShowGirlRaws.size());
		if(Log.enable)
			Log.i("IllustratedHandBookView_initArrayLists", "threeStarsShowGirlRaws.size()"+threeStarsShowGirlRaws.size());
		if(Log.enable)
			Log.i("IllustratedHandBookView_initArrayLists", "twoStarsShowGirlRaws.size()"+twoStarsShowGirlRaws.size());
		if(Log.enable)
			Log.i("IllustratedHandBookView_initArrayLists", "oneStarsShowGirlRaws.size()"+oneStarsShowGirlRaws.size());
	}

	
	/**
	 * Rebuilds the owned list from the model's illustration values; a null illustration array
	 * leaves it empty, so every head then shows as unowned.
	 */
	public void initShowGirlList()
	{
		showGirlList  = GameModel.getInstance().getModelDataRoot().getShowGirlModelData().getShowGirlList();
		hasGainedGirlsRawId.clear();	
		int[] illustrations =  GameModel.getInstance().getModelDataRoot().getShowGirlModelData().getIllustrations();
		if(illustrations!=null)
			for(int i = 0;i<illustrations.length;i++)
			{
				// Integer division drops the last three digits; for example, 1001003 / 1000 gives
				// raw id 1001.
				int showgirlRawId = illustrations[i]/1000;
				hasGainedGirlsRawId.add(showgirlRawId);					//存储当前已有的秀女(客户端)
			}
		if(Log.enable)
			Log.i("beautyShow_initArrayLists", "hasGainedGirlsId="+Arrays.toString(hasGainedGirlsRawId.toArray()));
	}	

	
	
	/**
	 * Sets which star rows are visible and rebuilds them per mode: 0 shows all five, 1 only
	 * four-star, 2 only five-star, 3 five- and four-star; any other value changes nothing.
	 */
	public void showHeads(int type)
	{
		switch (type) {
		case 0:			
			fiveStartsLayoutParent.setVisibility(View.VISIBLE);
			fourStartsLayoutParent.setVisibility(View.VISIBLE);
			threeStartsLayoutParent.setVisibility(View.VISIBLE);
			twoStartsLayoutParent.setVisibility(View.VISIBLE);
			oneStartsLayoutParent.setVisibility(View.VISIBLE);
			showFiveStarGirlHeads();showFourStarGirlHeads();showThreeStarGirlHeads();showTwoStarGirlHeads();showOneStarGirlHeads();
			break;
		case 1:
			fiveStartsLayoutParent.setVisibility(View.GONE);
			fourStartsLayoutParent.setVisibility(View.VISIBLE);
			threeStartsLayoutParent.setVisibility(View.GONE);
			twoStartsLayoutParent.setVisibility(View.GONE);
			oneStartsLayoutParent.setVisibility(View.GONE);
			showFourStarGirlHeads();
			break;
		case 2:
			fiveStartsLayoutParent.setVisibility(View.VISIBLE);
			fourStartsLayoutParent.setVisibility(View.GONE);
			threeStartsLayoutParent.setVisibility(View.GONE);
			twoStartsLayoutParent.setVisibility(View.GONE);
			oneStartsLayoutParent.setVisibility(View.GONE);
			showFiveStarGirlHeads();
			break;
		case 3:
			fiveStartsLayoutParent.setVisibility(View.VISIBLE);
			fourStartsLayoutParent.setVisibility(View.VISIBLE);
			threeStartsLayoutParent.setVisibility(View.GONE);
			twoStartsLayoutParent.setVisibility(View.GONE);
			oneStartsLayoutParent.setVisibility(View.GONE);
			showFiveStarGirlHeads();showFourStarGirlHeads();
			break;
		default:
			break;
		}
	}
	
	
	
	/**
	 * Rebuilds the five-star grid for the current tab, five heads per horizontal row, and in view
	 * or advanced mode also selects a default head.
	 */
	public void showFiveStarGirlHeads() {												//显示5星秀女头像
		fiveStarsGirlLayout.removeAllViews();  											//进来之前清空

		int index = 0;
		fiveStarsGirlLayout.setOrientation(LinearLayout.VERTICAL);
		LinearLayout linearLayoutH = new LinearLayout(getContext());

		if(Log.enable)
			Log.i("handbook_showFiveStarGirlHeads", "5星秀女有：" + fiveStarsShowGirlRaws.size()+"个,当前标签是："+ tabs[currentTabs]);
		
		for (int i = 0; i < fiveStarsShowGirlRaws.size(); i++) {										//5星里若有指定类型的美女
			if(Log.enable)
				Log.i("handbook_showFiveStarGirlHeads", "i="+i+",五星秀女是否符合当前类型"+(fiveStarsShowGirlRaws.get(i).getType() == currentTabs)+
						",fiveStarsShowGirlRaws.get(i).getType()="+fiveStarsShowGirlRaws.get(i).getType());
			// Only raws whose type equals currentTabs get a head, so each tab shows its own
			// series.
			if (fiveStarsShowGirlRaws.get(i).getType() == currentTabs) {	
				ImageView headImg = new ImageView(getContext());
				// The raw id is set both as tag and as view id; the click handler reads the tag,
				// while recall and set-head read the id.
				headImg.setTag(fiveStarsShowGirlRaws.get(i).getId());
				
				headImg.setBackgroundDrawable(new BitmapDrawable(getResources(), ShowGirlHeadImageMgr.getInstance().getData(fiveStarsShowGirlRaws.get(i).getHeadId())));
				headImg.setId(fiveStarsShowGirlRaws.get(i).getId());
				if(Log.enable)
					Log.i("IllView_showFiveStarGirlHeads", "已经有的秀女ID："+ Arrays.toString(hasGainedGirlsRawId.toArray()));
				if(Log.enable)
					Log.i("IllView_showFiveStarGirlHeads", "当前秀女ID："+ headImg.getTag().toString()+"，已有秀女ID是否包含当前秀女:"+hasGainedGirlsRawId.contains(Integer.parseInt(headImg.getTag().toString())));
				// Unowned girls get the unowned overlay, except in mode 3, where every girl can be
				// picked without it.
				if (!hasGainedGirlsRawId.contains(Integer.parseInt(headImg.getTag().toString()))&&type!=3) 		//没有的秀女
				{										
					headImg.setImageResource(R.drawable.beauty_ungain);
				}
				headImg.setOnClickListener(headImgOnClickListener);
				
				// index counts only the heads shown for this tab, so the default selection below
				// is the third shown head, not the third raw.
				index++;
				
				// In modes 1 and 2, previously chosen owned heads are drawn with the active frame
				// again after a redraw.
				if(type == 1||type == 2)//合成美女
				{
					if(hasGainedGirlsRawId.contains(Integer.parseInt(headImg.getTag().toString())))//已经拥有的
					{
						if(hasChoicedGirlsRawId.contains(headImg.getTag().toString()))
						{
							headImg.setImageResource(R.drawable.showgirl_frame_active);
							setUnknownTips();
							setHasGain(false);
						}
					}
				}
				else
				{
					// With fewer than three five-star heads in the tab, no default is selected and
					// lastSelectView keeps its old value.
					if(index ==3 )//默认选中第3个秀女
					{
						lastSelectView = headImg;
						if(type == 3)//高级秀女合成
						{
							combineShowgirlId = Integer.parseInt(headImg.getTag().toString());
							headImg.setImageResource(R.drawable.showgirl_frame_active);
							setShowGirlTips(Integer.parseInt(headImg.getTag().toString()));   //点了的头像显示在秀女提示中
							setHasGain(true);
						}
						else
						{
							// The default head shows its info when owned, otherwise the checked
							// unowned overlay and the placeholder.
							if(hasGainedGirlsRawId.contains(Integer.parseInt(lastSelectView.getTag().toString())))
							{
								headImg.setImageResource(R.drawable.showgirl_frame);
								setShowGirlTips(Integer.parseInt(headImg.getTag().toString()));   //点了的头像显示在秀女提示中
								setHasGain(true);
							}
							else//包含没有的秀女
							{
								headImg.setImageResource(R.drawable.beauty_ungain_checked);    		//显示没有的美女
								setUnknownTips();
								setHasGain(false);
							}
						}
					}				
				}
				
				// The row creates default layout params on addView; they are then resized to 74 px
				// with 5 px right and bottom margins, 50 dp with 3.3 dp margins in high-definition
				// mode, or 48 px with 3 px margins when Common.getTypes() is 1.
				linearLayoutH.addView(headImg);									
				LinearLayout.LayoutParams ll = (LinearLayout.LayoutParams) headImg.getLayoutParams();
				ll.width = 74;
				ll.height = 74;
				ll.setMargins(0, 0, 5, 5);
				if(ClientConfig.isHighDefinitionMode())
				{
					ll.width = ClientConfig.dip2px(50f);
					ll.height = ClientConfig.dip2px(50f);
					
					int margin = ClientConfig.dip2px(3.3f);
					ll.setMargins(0, 0, margin, margin);
				}
				else if(Common.getTypes() == 1)
				{
					ll.width = 48;
					ll.height = 48;
					ll.setMargins(0, 0, 3, 3);
				}
				
				// A full row of 5 is attached and a fresh row begins; example: 7 heads give a row
				// of 5 and a final row of 2.
				if (linearLayoutH.getChildCount() == 5) {					
					if(Log.enable)
						Log.i("cooptationView_addView", "一行够5个人了，总布局加上当前这一行");
					fiveStarsGirlLayout.addView(linearLayoutH);										
					linearLayoutH = new LinearLayout(getContext());
					linearLayoutH.setOrientation(LinearLayout.HORIZONTAL);
				}
			}		   
		}
		// The last row is always attached, even when empty, which happens when the tab has no
		// girls here or the count is a multiple of 5.
		fiveStarsGirlLayout.addView(linearLayoutH);
	}
		
	/**
	 * Same grid building as the five-star method for the four-star bucket, but without a default
	 * selection.
	 */
	public void showFourStarGirlHeads()
	{																	
		fourStarsGirlLayout.removeAllViews();  											//进来之前清空		
		
		fourStarsGirlLayout.setOrientation(LinearLayout.VERTICAL);
		LinearLayout linearLayoutH = new LinearLayout(getContext());
		
		if(Log.enable)
			Log.i("handbook_showFourStarGirlHeads", "4星秀女有：" + fourStarsShowGirlRaws.size()+"个,当前标签是："+ tabs[currentTabs]);
		
		for (int i = 0; i < fourStarsShowGirlRaws.size(); i++) {								//4星里若有指定类型的美女	
			if(Log.enable)
				Log.i("handbook_showFourStarGirlHeads", "i="+i+",四星秀女是否符合当前类型"+(fourStarsShowGirlRaws.get(i).getType() == currentTabs)+
						",fourStarsShowGirlRaws.get(i).getType()="+fourStarsShowGirlRaws.get(i).getType());
			if (fourStarsShowGirlRaws.get(i).getType() == currentTabs) {														
				ImageView headImg = new ImageView(getContext());
				headImg.setTag(fourStarsShowGirlRaws.get(i).getId());
				headImg.setBackgroundDrawable(new BitmapDrawable(getResources(), ShowGirlHeadImageMgr.getInstance().getData(fourStarsShowGirlRaws.get(i).getHeadId())));
			headImg.setId(fourStarsShowGirlRaws.get(i).getId());
			if (!hasGainedGirlsRawId.contains(Integer.parseInt(headImg.getTag().toString()))&&type!=3) 		//没有的秀女
			{																							
				headImg.setImageResource(R.drawable.beauty_ungain);
			}
			headImg.setOnClickListener(headImgOnClickListener);
			
			// In modes 1 and 2, chosen owned heads regain their active frame after a redraw.
			if(type == 1||type == 2)//合成美女
			{
				if(hasGainedGirlsRawId.contains(Integer.parseInt(headImg.getTag().toString())))//已经拥有的
				{
					if(hasChoicedGirlsRawId.contains(headImg.getTag().toString()))
					{
						headImg.setImageResource(R.drawable.showgirl_frame_active);
						setUnknownTips();
						setHasGain(false);
					}
				}
			}

			linearLayoutH.addView(headImg);
			LinearLayout.LayoutParams ll = (LinearLayout.LayoutParams) headImg
					.getLayoutParams();
			ll.width = 74;
			ll.height = 74;
			ll.setMargins(0, 0, 5, 5);
			if(ClientConfig.isHighDefinitionMode())
			{
				ll.width = ClientConfig.dip2px(50f);
				ll.height = ClientConfig.dip2px(50f);
				
				int margin = ClientConfig.dip2px(3.3f);
				ll.setMargins(0, 0, margin, margin);
			}
			else if(Common.getTypes() == 1)
			{
				ll.width = 48;
				ll.height = 48;
				ll.setMargins(0, 0, 3, 3);
			}
			if (linearLayoutH.getChildCount() == 5) {
				if(Log.enable)
					Log.i("cooptationView_addView", "一行够5个人了，总布局加上当前这一行");
				fourStarsGirlLayout.addView(linearLayoutH);								
				linearLayoutH = new LinearLayout(getContext());
				linearLayoutH.setOrientation(LinearLayout.HORIZONTAL);				
			}
		 }
		}
		fourStarsGirlLayout.addView(linearLayoutH);
	}

	/**
	 * Builds the three-star grid; unlike the four- and five-star methods it ignores type, since
	 * showHeads draws this row only in view mode.
	 */
	public void showThreeStarGirlHeads() {												
		threeStarsGirlLayout.removeAllViews();  												//进来之前清空

		threeStarsGirlLayout.setOrientation(LinearLayout.VERTICAL);
		LinearLayout linearLayoutH = new LinearLayout(getContext());

		if(Log.enable)
			Log.i("handbook_showThreeStarGirlHeads", "3星秀女有：" + threeStarsShowGirlRaws.size()+"个,当前标签是："+ tabs[currentTabs]);
		
		for (int i = 0; i < threeStarsShowGirlRaws.size(); i++) {				
			if(Log.enable)
				Log.i("handbook_showThreeStarGirlHeads", "i="+i+",三星秀女是否符合当前类型"+(threeStarsShowGirlRaws.get(i).getType() == currentTabs)+
						",threeStarsShowGirlRaws.get(i).getType()="+threeStarsShowGirlRaws.get(i).getType());
			if (threeStarsShowGirlRaws.get(i).getType() == currentTabs) {														
				ImageView headImg = new ImageView(getContext());
				headImg.setTag(threeStarsShowGirlRaws.get(i).getId());
				headImg.setBackgroundDrawable(new BitmapDrawable(getResources(), ShowGirlHeadImageMgr.getInstance().getData(threeStarsShowGirlRaws.get(i).getHeadId())));
				headImg.setId(threeStarsShowGirlRaws.get(i).getId());
				if (!hasGainedGirlsRawId.contains(Integer.parseInt(headImg.getTag().toString()))) 		//没有的秀女
				{																							
					headImg.setImageResource(R.drawable.beauty_ungain);
				}
				headImg.setOnClickListener(headImgOnClickListener);
			
				linearLayoutH.addView(headImg);
				LinearLayout.LayoutParams ll = (LinearLayout.LayoutParams) headImg
						.getLayoutParams();
				ll.width = 74;
				ll.height = 74;
				ll.setMargins(0, 0, 5, 5);
				if(ClientConfig.isHighDefinitionMode())
				{
					ll.width = ClientConfig.dip2px(50f);
					ll.height = ClientConfig.dip2px(50f);
					
					int margin = ClientConfig.dip2px(3.3f);
					ll.setMargins(0, 0, margin, margin);
				}
				else if(Common.getTypes() == 1)
				{
					ll.width = 48;
					ll.height = 48;
					ll.setMargins(0, 0, 3, 3);
				}
				if (linearLayoutH.getChildCount() == 5) {
					if(Log.enable)
						Log.i("cooptationView_addView", "一行够5个人了，总布局加上当前这一行");
					threeStarsGirlLayout.addView(linearLayoutH);								
					linearLayoutH = new LinearLayout(getContext());
					linearLayoutH.setOrientation(LinearLayout.HORIZONTAL);				
				}
			}
		}
		threeStarsGirlLayout.addView(linearLayoutH);
	}

	/**
	 * Builds the two-star grid with the same five-per-row layout and ownership overlay as the
	 * three-star method.
	 */
	public void showTwoStarGirlHeads() {												
		twoStarsGirlLayout.removeAllViews();  												//进来之前清空

		twoStarsGirlLayout.setOrientation(LinearLayout.VERTICAL);
		LinearLayout linearLayoutH = new LinearLayout(getContext());

		if(Log.enable)
			Log.i("handbook_showTwoStarGirlHeads", "2星秀女有：" + twoStarsShowGirlRaws.size()+"个,当前标签是："+ tabs[currentTabs]);
		
		for (int i = 0; i < twoStarsShowGirlRaws.size(); i++) {								//2星里若有指定类型的美女
			if(Log.enable)
				Log.i("handbook_showTwoStarGirlHeads", "i="+i+",2星秀女是否符合当前类型"+(twoStarsShowGirlRaws.get(i).getType() == currentTabs)+
						",twoStarsShowGirlRaws.get(i).getType()="+twoStarsShowGirlRaws.get(i).getType());
			if (twoStarsShowGirlRaws.get(i).getType() == currentTabs) {											
				ImageView headImg = new ImageView(getContext());
				headImg.setTag(twoStarsShowGirlRaws.get(i).getId());
				headImg.setBackgroundDrawable(new BitmapDrawable(getResources(), ShowGirlHeadImageMgr.getInstance().getData(twoStarsShowGirlRaws.get(i).getHeadId())));
				headImg.setId(twoStarsShowGirlRaws.get(i).getId());
				if (!hasGainedGirlsRawId.contains(Integer.parseInt(headImg.getTag().toString()))) 		//没有的秀女
				{																							
					headImg.setImageResource(R.drawable.beauty_ungain);
				}
				headImg.setOnClickListener(headImgOnClickListener);
				
				linearLayoutH.addView(headImg);
				LinearLayout.LayoutParams ll = (LinearLayout.LayoutParams) headImg
						.getLayoutParams();
				ll.width = 74;
				ll.height = 74;
				ll.setMargins(0, 0, 5, 5);
				if(ClientConfig.isHighDefinitionMode())
				{
					ll.width = ClientConfig.dip2px(50f);
					ll.height = ClientConfig.dip2px(50f);
					
					int margin = ClientConfig.dip2px(3.3f);
					ll.setMargins(0, 0, margin, margin);
				}
				else if(Common.getTypes() == 1)
				{
					ll.width = 48;
					ll.height = 48;
					ll.setMargins(0, 0, 3, 3);
				}
				if (linearLayoutH.getChildCount() == 5) {
					if(Log.enable)
						Log.i("cooptationView_addView", "一行够5个人了，总布局加上当前这一行");
					twoStarsGirlLayout.addView(linearLayoutH);								
					linearLayoutH = new LinearLayout(getContext());
					linearLayoutH.setOrientation(LinearLayout.HORIZONTAL);				
				}
			}
		}
		twoStarsGirlLayout.addView(linearLayoutH);
	}
	
	/**
	 * Builds the one-star grid, which also holds every raw whose star level was not 2 to 5.
	 */
	public void showOneStarGirlHeads() {												
		oneStarsGirlLayout.removeAllViews();  												//进来之前清空

		oneStarsGirlLayout.setOrientation(LinearLayout.VERTICAL);
		LinearLayout linearLayoutH = new LinearLayout(getContext());

		if(Log.enable)
			Log.i("handbook_showOneStarGirlHeads", "1星秀女有：" + oneStarsShowGirlRaws.size()+"个,当前标签是："+ tabs[currentTabs]);
		
		for (int i = 0; i < oneStarsShowGirlRaws.size(); i++) {								//1星里若有指定类型的美女
			if(Log.enable)
				Log.i("handbook_showOneStarGirlHeads", "i="+i+",1星秀女是否符合当前类型"+(oneStarsShowGirlRaws.get(i).getType() == currentTabs)+
						",oneStarsShowGirlRaws.get(i).getType()="+oneStarsShowGirlRaws.get(i).getType());
			if (oneStarsShowGirlRaws.get(i).getType() == currentTabs) {											
				ImageView headImg = new ImageView(getContext());
				headImg.setTag(oneStarsShowGirlRaws.get(i).getId());
				headImg.setBackgroundDrawable(new BitmapDrawable(getResources(), ShowGirlHeadImageMgr.getInstance().getData(oneStarsShowGirlRaws.get(i).getHeadId())));
				headImg.setId(oneStarsShowGirlRaws.get(i).getId());
				if (!hasGainedGirlsRawId.contains(Integer.parseInt(headImg.getTag().toString()))) 		//没有的秀女
				{																							
					headImg.setImageResource(R.drawable.beauty_ungain);
				}
				headImg.setOnClickListener(headImgOnClickListener);
				
				linearLayoutH.addView(headImg);
				LinearLayout.LayoutParams ll = (LinearLayout.LayoutParams) headImg.getLayoutParams();
				ll.width = 74;
				ll.height = 74;
				ll.setMargins(0, 0, 5, 5);
				if(ClientConfig.isHighDefinitionMode())
				{
					ll.width = ClientConfig.dip2px(50f);
					ll.height = ClientConfig.dip2px(50f);
					
					int margin = ClientConfig.dip2px(3.3f);
					ll.setMargins(0, 0, margin, margin);
				}
				else if(Common.getTypes() == 1)
				{
					ll.width = 48;
					ll.height = 48;
					ll.setMargins(0, 0, 3, 3);
				}
				if (linearLayoutH.getChildCount() == 5) {
					if(Log.enable)
						Log.i("cooptationView_addView", "一行够5个人了，总布局加上当前这一行");
					oneStarsGirlLayout.addView(linearLayoutH);								
					linearLayoutH = new LinearLayout(getContext());
					linearLayoutH.setOrientation(LinearLayout.HORIZONTAL);				
				}
			}		
		}
		oneStarsGirlLayout.addView(linearLayoutH);
	}
	

	/**
	 * Sets the detail-area controls from the mode and ownership: combine modes 1 and 2 show the
	 * combine tips, mode 3 shows the fragment cost, and view mode shows set-head, recall and
	 * recall count for owned girls or the not-gained badge for others.
	 */
	public void setHasGain(boolean hasGain)
	{
		if(hasGain)
		{
			if(type == 1 || type ==2)
			{
				showgirlCombineTips.setVisibility(View.VISIBLE);
				spendHighFragment.setVisibility(View.GONE);
				gainOrNotImg.setVisibility(View.GONE);
				setHeadPhotoBtn.setVisibility(View.GONE);
				recallBtn.setVisibility(View.GONE);
				recallTimesTv.setVisibility(View.GONE);
			}
			else if(type == 3)
			{
				spendHighFragment.setVisibility(View.VISIBLE);
				showgirlCombineTips.setVisibility(View.GONE);
				gainOrNotImg.setVisibility(View.GONE);
				setHeadPhotoBtn.setVisibility(View.GONE);
				recallBtn.setVisibility(View.GONE);
				recallTimesTv.setVisibility(View.GONE);
			}
			else
			{
				gainOrNotImg.setBackgroundResource(R.drawable.beauty_has_gain);
				gainOrNotImg.setVisibility(View.GONE);
				setHeadPhotoBtn.setVisibility(View.VISIBLE);									//设置为头像
				recallBtn.setVisibility(View.VISIBLE);											//召回
				recallTimesTv.setVisibility(View.VISIBLE);
				spendHighFragment.setVisibility(View.GONE);
				showgirlCombineTips.setVisibility(View.GONE);
			}
		}
		else
		{
			if(type == 1 || type ==2)
			{
				showgirlCombineTips.setVisibility(View.VISIBLE);
				spendHighFragment.setVisibility(View.GONE);
				gainOrNotImg.setVisibility(View.GONE);
			}
			else if(type == 3)
			{
				spendHighFragment.setVisibility(View.VISIBLE);
				showgirlCombineTips.setVisibility(View.GONE);
				gainOrNotImg.setVisibility(View.GONE);
			}
			else
			{
				gainOrNotImg.setBackgroundResource(R.drawable.beauty_not_gain);
				gainOrNotImg.setVisibility(View.VISIBLE);
				spendHighFragment.setVisibility(View.GONE);
				showgirlCombineTips.setVisibility(View.GONE);
			}
			// Without ownership, set-head and recall are hidden in every mode.
			setHeadPhotoBtn.setVisibility(View.GONE);
			recallBtn.setVisibility(View.GONE);
			recallTimesTv.setVisibility(View.GONE);
		}
	}

	/**
	 * Recomputes both per-tab count arrays; they must be ready before showChangeableData reads
	 * them in view mode.
	 */
	public void setGirlNum()
	{
		//----客户端的设置数目
		setTotalDifferentSeriesGirlNum();										//设置各个系列美女的总数目
		setHasDifferentSeriesGirl();											//设置各个系列拥有美女的数目
		//----
	}
	
	/**
	 * 设置四个系列各个美女的总数目
	 */
	public void setTotalDifferentSeriesGirlNum()
	{		
		// Counts defined girls per series; raws with a type outside 0 to 3 are not counted in any
		// tab.
		for(int i = 0;i<differentTabsGirlsTotalNum.length;i++)
		{
			differentTabsGirlsTotalNum[i] = 0;
		}
			
		for(int i=0;i<allShowGirlRaws.size();i++)
		{
			if(allShowGirlRaws.get(i).getType() == 0)
			{
				differentTabsGirlsTotalNum[0] +=1;
			}
			else if(allShowGirlRaws.get(i).getType() == 1)
			{
				differentTabsGirlsTotalNum[1] +=1;
			}
			else if(allShowGirlRaws.get(i).getType() == 2)
			{
				differentTabsGirlsTotalNum[2] +=1;
			}
			else if(allShowGirlRaws.get(i).getType() == 3)
			{
				differentTabsGirlsTotalNum[3] +=1;
			}
		}
		if(Log.enable)
			Log.i("beautyShow_setDifferentSeriesGirlNum", "differentTabsGirlsTotalNum:"+Arrays.toString(differentTabsGirlsTotalNum));
	}
	
	/**
	 * 设置四个系列拥有美女的数目
	 */
	public void setHasDifferentSeriesGirl()
	{
		
		// Counts owned girls per series from their raw data; both arrays are zeroed first so
		// repeated refreshes don't add up.
		for(int i =0;i<hasDifferentTabsGirlsNum.length;i++)
		{
			hasDifferentTabsGirlsNum[i] = 0;
		}
		
		if(Log.enable)
			Log.i("beautyShow_setDifferentSeriesGirlNum", "hasGainedGirlsRawId:"+hasGainedGirlsRawId.toString());
		
		for(int i=0;i<hasGainedGirlsRawId.size();i++)
		{
			// Each owned id is looked up in ShowGirlRawDataMgr, so an owned id must have raw data
			// or the getType() call fails.
			if(ShowGirlRawDataMgr.getInstance().getData(hasGainedGirlsRawId.get(i)).getType() == 0)
			{
				hasDifferentTabsGirlsNum[0] +=1;
			}
			else if(ShowGirlRawDataMgr.getInstance().getData(hasGainedGirlsRawId.get(i)).getType()  == 1)
			{
				hasDifferentTabsGirlsNum[1] +=1;
			}
			else if(ShowGirlRawDataMgr.getInstance().getData(hasGainedGirlsRawId.get(i)).getType()  == 2)
			{
				hasDifferentTabsGirlsNum[2] +=1;
			}
			else if(ShowGirlRawDataMgr.getInstance().getData(hasGainedGirlsRawId.get(i)).getType()  == 3)
			{
				hasDifferentTabsGirlsNum[3] +=1;
			}
		}
		if(Log.enable)
			Log.i("beautyShow_setDifferentSeriesGirlNum", "hasDifferentTabsGirlsNum:"+Arrays.toString(hasDifferentTabsGirlsNum));
	}	
	
	@Override
	public void showChangeableData(int type)
	{
		// The parameter type, not the field, chooses the branch; callers pass the field.
		if(type == 0)
		{
			//设置该系美女
			currentSeriesGirls.setText(String.format("该系秀女：%1$s/%2$s", hasDifferentTabsGirlsNum[currentTabs],differentTabsGirlsTotalNum[currentTabs]));
			// Example: 12 owned girls of 60 ids gives "全体秀女：12/60"; the owned count comes from the
			// illustrations, which are not filtered by the id list.
			wholeGirls.setText(String.format("全体秀女：%1$s/%2$s", hasGainedGirlsRawId.size(),showgirlRawIds.length));			//已拥有的美女			
			fragmentNum.setText("x "+GameModel.getInstance().getModelDataRoot().getShowGirlModelData().getChip());			//碎片
			advancedFragmentNum.setText("x "+GameModel.getInstance().getModelDataRoot().getShowGirlModelData().getAdvancedChip()); //高级碎片
			showRecallTime();
		}
		else if(type == 3)
		{
			currentSeriesGirls.setText("");
			wholeGirls.setText("");
		}
		else
		{
			// Combine modes show the choice count and the matching spendGold entry, such as 3
			// chosen giving 200.
			currentSeriesGirls.setText("排除数量："+hasChoicedGirlsRawId.size());
			wholeGirls.setText("消耗金币："+spendGold[hasChoicedGirlsRawId.size()]);
		}
	}

	@Override
	public void showCombineSuccessDialog(int girlId) {
		
		// The combined girl value is divided by 1000 to get the raw id, as in initShowGirlList.
		String girlName = ShowGirlRawDataMgr.getInstance().getData(girlId/1000).getColorName();
		MsgDialog.getInstance().OpenMessage(String.format("恭喜您合成了%s", girlName));
		// Resetting the target and type returns the screen to view mode; the heads are not redrawn
		// here.
		combineShowgirlId = -1;
		type = 0;
		handbookCombineShowgirl.setText("合成秀女");
		if (Log.enable) {
			Log.i("IllViewGirl", "提示恭喜你合成:" + girlName);
		}
	}
	
	/**
	 * Shows the newly combined girl's info and hides the badge and set-head button, then clears
	 * the current highlight.
	 */
	@Override
	public void showCombineGirl(int girlId) {
		setShowGirlTips(girlId/1000);
		gainOrNotImg.setVisibility(View.GONE);
		setHeadPhotoBtn.setVisibility(View.GONE);
		if (lastSelectView != null) {
			// An owned highlighted head loses its frame and the selection is dropped; an unowned
			// one gets its unowned overlay back and stays selected.
			if (hasGainedGirlsRawId.contains(Integer.parseInt(lastSelectView.getTag().toString()))) {
				lastSelectView.setImageDrawable(null);
				lastSelectView = null;
			} else {
				lastSelectView.setImageResource(R.drawable.beauty_ungain);
			}
		}
		if (Log.enable) {
			Log.i("IllViewGirl", "显示合成秀女信息");
		}
	}
	
	/**
	 * Uses the id stored when the recall was confirmed; with 0 nothing is shown and the recall
	 * count is not refreshed.
	 */
	@Override
	public void showRecallSuccess() {
		if(recallShowGirlRawId!=0)
		{
			String recallName = ShowGirlRawDataMgr.getInstance().getData(recallShowGirlRawId).getColorName();
			MsgDialog.getInstance().OpenMessage(String.format("恭喜您成功召回秀女%s", recallName));	
			showRecallTime();
		}
	}
	
	/**
	 * Shows how many low-price recalls remain out of 3.
	 */
	private void showRecallTime()
	{
		byte recallTimes = GameModel.getInstance().getModelDataRoot().getShowGirlModelData().getLowRecallTime();
		// Example: 1 recorded low recall shows "低价召回次数:2次"; above 3 recorded recalls the number
		// would be negative.
		recallTimesTv.setText(String.format("低价召回次数:%s次", 3 - recallTimes));
	}
	
}
