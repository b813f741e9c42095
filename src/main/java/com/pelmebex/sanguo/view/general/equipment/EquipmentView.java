/*
 * Drives the general equipment tab. The player picks a general, then equips or unequips items by
 * dragging icons, double-tapping them, or long-pressing them to compare stats. showGeneralList and
 * showGeneralInfo fill the general buttons, the stat labels and the worn-item slots in
 * generalEqArea. showEquipmentList rebuilds the warehouse grid from the lists that setNewData
 * loaded from GameModel. Slot and grid views share the tag format "eq_<type>_<id>", which every
 * touch handler parses: id -1 marks an empty slot and -2 a locked one. Equip and unequip changes
 * go out through setEquipment and removeEquipment, and each drag ends in endDrag.
 */
package com.pelmebex.sanguo.view.general.equipment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.text.Html;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.GestureDetector.OnDoubleTapListener;
import android.view.GestureDetector.OnGestureListener;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.Common;
import com.pelmebex.sanguo.common.FlickerText;
import com.pelmebex.sanguo.common.TimeTickTask;
import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.brilliantHouse.BrilliantHouseScienceModelData;
import com.pelmebex.sanguo.model.equipment.Equipment;
import com.pelmebex.sanguo.model.equipment.EquipmentDefine;
import com.pelmebex.sanguo.model.equipment.EquipmentModelData;
import com.pelmebex.sanguo.model.general.General;
import com.pelmebex.sanguo.model.general.GeneralModelData;
import com.pelmebex.sanguo.model.guide.GuideManager;
import com.pelmebex.sanguo.rawdata.EquipmentImageMgr;
import com.pelmebex.sanguo.rawdata.EquipmentRawDataMgr;
import com.pelmebex.sanguo.rawdata.GeneralHeadImageMgr;
import com.pelmebex.sanguo.rawdata.common.BrillantScienceRawDataMgr;
import com.pelmebex.sanguo.rawdata.common.EquipmentRaw;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.common.ToastMgr;
import com.pelmebex.sanguo.view.gem.GemConstant;
import com.pelmebex.sanguo.view.general.equipment.refine.RefineConstant;
import com.pelmebex.sanguo.view.general.tab.GeneralTabViewBase;
import com.pelmebex.sanguo.view.newbieGuide.GuideWidgetManager;
import com.pelmebex.sanguo.view.newbieGuide.animate.AnimateUtil;
import com.pelmebex.sanguo.view.union.UnionSet;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * The view acts as its own GestureDetector listener. Touch listeners on grid cells, on slots, on
 * the scroll view and on the root all forward events to gdetector, so scroll, fling and double-tap
 * callbacks move one shared dragImage and read one shared selection (lastEq or lastGeq).
 */
public class EquipmentView extends GeneralTabViewBase<IEquipmentView> implements IEquipmentView,
		OnGestureListener, TimeTickTask.TimeTickListener
{
	LinearLayout generalArea = null;
	TableLayout equipmentArea = null;
	ScrollView scrollView = null;
	Button onekey = null;
	Button general_equipment_switch_attr = null;
	ImageView genPhoto = null;
	TextView genName = null;
	TextView genLevel = null;
	FlickerText _tvFightingNum = null;
	TextView genSoldierName = null;
	TextView genSkillName = null;
	TextView genLeadership = null;
	TextView genCourage = null;
	TextView genIntelligence = null;
	TextView genPriority = null;
	TextView eq_wearing_general = null;
	TextView eqBind1 = null;
	/**
	 * Floating copy of the touched icon. Its tag repeats the source tag "eq_<type>_<id>" and is
	 * set on ACTION_DOWN. onScroll makes it visible, and endDrag hides it and clears the tag. A
	 * hidden image with a non-null tag means a drag is armed but has not moved yet.
	 */
	ImageView dragImage = null;
	/**
	 * lastGeq and lastEq exclude each other: touching a grid cell clears lastGeq, and touching a
	 * slot clears lastEq. Double tap and long press therefore act on whichever one was touched
	 * last.
	 */
	ImageView lastGeq = null;// 选中的武将装备
	ImageView selGeq = null;// 选中的装备槽
	ImageView lastEq = null;// 选中的装备
	ImageView eq_now_view = null;
	ImageView eq_raw_view = null;
	TextView eq_show_title = null;
	/**
	 * Receives events forwarded from the item touch listeners, the scroll view and onTouchEvent.
	 * Its double-tap listener is installed in touchGeneralEq.
	 */
	GestureDetector gdetector = null;
	/**
	 * Children that carry a tag are the worn-item slots, tagged "eq_<type>_<id>". Children without
	 * a tag are skipped by every loop over this layout.
	 */
	RelativeLayout generalEqArea = null;
	// 武将数据
	GeneralModelData genModelData = null;
	General general = null;
	// 装备数据
	EquipmentModelData eqModelData = null;
	// 图片管理
	GeneralHeadImageMgr headImage = null;
	EquipmentImageMgr eqImage = null;
	// 武将id
	int genShowId = -1;
	// 上次装备类型选择
	int currentEqType = -1;
	// 主堡等级
	int mainBuildLevel = 0;
	/**
	 * Passed to getBuildingLevelById in setNewData to fill mainBuildLevel. ShowEquipment compares
	 * that level against the per-type unlock levels.
	 */
	int mainBuildId = 0;
	// 装备图片宽度
	int itemWidth = 0;
	/**
	 * Pixel text size for refine and gem rows in showTips. It drops to 12 the first time tips are
	 * shown on a 480-pixel-wide screen and keeps that value afterwards.
	 */
	int textSize = 18;

	// 已拥有装备列表
	List<ImageView> eqList = new ArrayList<ImageView>();
	// 武将列表
	List<General> genlist = new ArrayList<General>();
	// 仓库装备
	List<Equipment> storeEquipmentList = new ArrayList<Equipment>();
	// 所有装备
	List<Equipment> allEquipmentList = new ArrayList<Equipment>();
	// 装备显示控件
	TableLayout eqInfo = null;
	/**
	 * eqInfo and the eqInfo_* labels describe the selected warehouse item, and eqGInfo and the
	 * eqGInfo_* labels describe the item the general wears in a slot of the same type. hideTips
	 * hides both tables at the end of every drag.
	 */
	TableLayout eqGInfo = null;
	TextView eqInfo_0 = null;
	TextView eqInfo_1 = null;
	TextView eqInfo_2 = null;
	TextView eqInfo_3 = null;
	TextView eqInfo_4 = null;
	TextView eqBind = null;
	LinearLayout llEqInfo = null;
	LinearLayout llEqInfoValue = null;
	LinearLayout _layRightGemAtt = null;

	TextView eqGInfo_0 = null;
	TextView eqGInfo_1 = null;
	TextView eqGInfo_2 = null;
	TextView eqGInfo_3 = null;
	TextView eqGInfo_4 = null;
	TextView equipment_tvGEqInfo_brillant = null;
	TextView equipment_tvEqInfo_brillant = null;
	TextView general_equipment_tips = null;
	LinearLayout lleqGInfo = null;
	LinearLayout lleqGInfoValue = null;
	LinearLayout _layLeftGemAtt = null;
	// gem
	private RelativeLayout _layGem = null;
	private ImageView _ivEquipmentGem = null;
	private ImageView _ivEquipmentGemAnim = null;
	private TextView _tvEquipmentGem = null;

	private RelativeLayout _layGemRight = null;
	private ImageView _ivEquipmentGemRight = null;
	private ImageView _ivEquipmentGemAnimRight = null;
	private TextView _tvEquipmentGemRight = null;

	private Button btnStoreButton = null;
	private Button warDefendEqBtn = null;// 战备装备列表的按钮
	private Button betterWarDefendEqBtn = null;// 更换
	private Button toEqBtn = null;// 返回装备列表
	private boolean isShowWarDefendEqList = false;// 是否显示战备装备list
	BrilliantHouseScienceModelData brilliantHouseScienceModelData=null;
	/**
	 * Scaled once through ClientConfig.getTextSize in onFinishInflate, then used as the pixel size
	 * of the general buttons.
	 */
	private int fontsize = 22;
	// 装备颜色

	int[] colorArr =
	{
			-8209185,
			-16711936,
			-256,
			-176848,
			-65281
	};
	/**
	 * startTipsAnim always shows index 0 to players at level 9 or below, and picks one of the two
	 * at random for everyone else.
	 */
	String[] toastArray =
	{
			"双击或拖动图标更换装备", "长按装备可查看和比较属性"
	};

	/**
	 * Server time at or after which onTimeTick sends the next guide message. startTimeTick and
	 * countDown set it to the current time plus 5.
	 */
	private long count_time = 0;// 新手引导倒计时
	ImageView ivEquipment1 = null;// 新手引导需要
	ImageView ivEquipment2 = null;// 新手引导需要
	boolean isRecord1003 = false;// 1003的图标是否已经被记录，1003优先于2006

	public EquipmentView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	/**
	 * The order matters. initView fills the view fields everything else uses, setNewData loads
	 * genlist before showGeneralList reads it, and showGeneralInfo (reached from showGeneralList)
	 * already builds the grid once. The following showEquipmentList(-1) then rebuilds it with
	 * currentEqType still -1, so every item is shown.
	 */
	@Override
	public void onFinishInflate()
	{
		super.onFinishInflate();
		brilliantHouseScienceModelData = GameModel.getInstance().getModelDataRoot().getBrilliantHouseScienceModelData();
		fontsize = ClientConfig.getTextSize(fontsize);
		gdetector = new GestureDetector(this);
		initView();
		setWarDefendOnClicks();
		setNewData(-1);
		showGeneralList();
		showEquipmentList(-1, isShowWarDefendEqList);
		touchGeneralEq();
		this.setController(new EquipmentController(this));
		startTipsAnim();

		
	}

	/**
	 * Pairs with startTimeTick. Without this removal GameMain would keep calling onTimeTick after
	 * the view leaves the window.
	 */
	@Override
	public void onDetachedFromWindow()
	{
		super.onDetachedFromWindow();
		GameMain.getInstance().removeTimeTickListener(this);
	}

	/**
	 * Rebuilds one button per active general and then selects genShowId, falling back to the first
	 * general. An empty genlist leaves the area empty and skips selection and the guide event.
	 */
	public void showGeneralList()
	{
		generalArea.removeAllViews();
		if (genlist.size() == 0)
		{
			return;
		}
		int width;
		int height;
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		lp.setMargins(10, 10, 10, 0);
		// Fixed pixel sizes per screen class: 140x55 on 800x480 with a virtual key bar, 163x60 on
		// larger screens, 98x40 otherwise.
		if (ClientConfig._800X480WithVirtualBoard())
		{
			width = 140;
			height = 55;
		}
		else if (ClientConfig.isOver800x480())
		{
			width = 163;
			height = 60;
		}
		else
		{
			width = 98;
			height = 40;
		}

		// High-definition mode replaces those sizes and margins with density-scaled values,
		// whatever branch was taken above.
		if (ClientConfig.isHighDefinitionMode())
		{
			int margin = ClientConfig.dip2px(6.6f);
			width = ClientConfig.dip2px(110);
			height = ClientConfig.dip2px(40);
			lp.setMargins(margin, margin, margin, 0);
		}

		for (General gen : genlist)
		{
			if (gen == null)
			{
				continue;
			}

			Button item = new Button(getContext());

			item.setHeight(height);
			item.setWidth(width);

			// The "general_<rawId>" tag is the only link back to the general. The click listener,
			// showGeneralInfo and choiceGeneral all strip the prefix and parse the rest as the raw
			// id.
			item.setTag("general_" + gen.getRawId());
			item.setGravity(Gravity.CENTER);

			item.setText(Html.fromHtml(gen.getGeneralRaw().getColorName()));

			item.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontsize);

			if (ClientConfig.isHighDefinitionMode())
			{
				item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
			}			

			item.setBackgroundResource(R.drawable.btn_1);
			item.setTextColor(getContext().getResources().getColor(R.drawable.yellowT2));
			item.setShadowLayer(3.0f, 0.0f, 0.0f,
					getContext().getResources().getColor(R.drawable.black));
			item.setLayoutParams(lp);

			item.setOnClickListener(new OnClickListener()
			{
				public void onClick(View v)
				{
					showGeneralInfo(Integer.parseInt(v.getTag().toString().replace("general_", "")));
				}
			});

			generalArea.addView(item);
		}

		// Only the third button, index 2, is recorded for the guide. choiceGeneral(413) selects
		// the same button later.
		if (null != generalArea.getChildAt(2))
		{
			GuideWidgetManager.getInstance().recordLocation(413,
					generalArea.getChildAt(2));
		}

		// With no earlier selection, genShowId takes the raw id of the first list entry. The entry
		// is read without the null check the loop above applies.
		if (genShowId == -1)
		{
			genShowId = genlist.get(0).getRawId();
		}

		// showGeneralInfo also resets the slots and rebuilds the warehouse grid, so this call
		// refreshes the whole lower part of the tab.
		showGeneralInfo(genShowId);

		GuideManager.getInstance().triggerGuidEvent(20004);
	}

	/**
	 * eqType drives a filter toggle. -1 reuses currentEqType. A value equal to currentEqType turns
	 * the filter off and clears every slot highlight ("-2" matches no slot type). -2 shows all
	 * items but leaves currentEqType as it was. Any other value becomes the new filter and
	 * highlights that slot type. Example: with currentEqType 3, a tap on the type-3 slot calls
	 * this with 3, so the filter resets to -1 and the full list is shown. The separate
	 * showWarDefendEqlist argument is not read; the field isShowWarDefendEqList decides.
	 */
	@SuppressLint("ResourceAsColor")
	public void showEquipmentList(int eqType, boolean showWarDefendEqlist)
	{
		if (eqType == -1)
		{
			eqType = currentEqType;
		}
		else if (eqType == currentEqType)
		{
			eqType = -1;
			currentEqType = -1;
			setHightLight("-2");
		}
		else
		{
			if (eqType == -2)
			{
				eqType = -1;
			}
			else
			{
				currentEqType = eqType;
			}

			setHightLight(String.valueOf(eqType));
		}
		// Cells are added to tr, and tr is pushed into equipmentArea at each row break. i is the
		// 1-based capacity index, and ii counts every cell added so far, not only those in the
		// current row.
		TableRow tr = new TableRow(getContext());
		equipmentArea.removeAllViews();
		int i = 1;
		int ii = 0;

		// dragImage reports a width only after layout, so itemWidth stays 0 until a list build or
		// touch happens after the first layout pass. Each of those checks retries.
		if (itemWidth == 0 && dragImage.getWidth() > 0)
		{
			itemWidth = dragImage.getWidth();
		}

		if (Log.enable)
			Log.v("equipment", "itemWidth=" + itemWidth);

		TableRow.LayoutParams lp = new TableRow.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);

		// One LayoutParams object is shared by every cell. The setMargins(1, 1, 1, 1) calls below
		// on smaller screens therefore change the margins of all cells, not just the current one.
		if (ClientConfig.isHighDefinitionMode())
		{
			lp.width = ClientConfig.dip2px(49);
			lp.height = ClientConfig.dip2px(49);
		}
		lp.setMargins(5, 5, 5, 5);

		Log.i("suzhen", storeEquipmentList.size() + "_____");

		// The loop covers the whole store capacity, not the number of stored items. Indexes past
		// the end of storeEquipmentList become empty-slot cells or add nothing.
		int equipmentMax = GameModel.getInstance().getModelDataRoot().getEquipmentModelData().getStoreCapacity();
		for (int j = 0; j < equipmentMax; j++)
		{
			if (storeEquipmentList.size() >= j + 1)
			{
				Equipment eq = (Equipment) storeEquipmentList.get(j);
				// With no filter (-1) every stored item is shown. Otherwise only items whose raw
				// type equals eqType are shown.
				if (eqType == -1 || (eqType != -1 && eqType == eq.getEquipmentRaw().getType()))
				{
					ImageView item = new ImageView(getContext());

					// The tag keeps the raw type and the instance id. Touch handlers, endDrag and
					// showTips read both back with split("_").
					item.setTag("eq_" + eq.getEquipmentRaw().getType() + "_" + eq.getId());

					// Guide targets. An item with raw id 1003 always wins AnimateUtil.equipmentId.
					// A 2006 item sets it only if no 1003 item has been seen.
					if (eq.getRawId() == 1003)
					{
						isRecord1003 = true;
						ivEquipment2 = item;
						AnimateUtil.equipmentId = eq.getId();
					}
					if (eq.getRawId() == 2006)
					{
						ivEquipment1 = item;
						if (!isRecord1003)
						{
							AnimateUtil.equipmentId = eq.getId();
						}
					}
					item.setBackgroundDrawable(new BitmapDrawable(getResources(), eqImage.getData(eq.getRawId())));

					item.setScaleType(ScaleType.FIT_CENTER);
					if (!ClientConfig.isOver800x480())
					{
						lp.setMargins(1, 1, 1, 1);
					}

					item.setLayoutParams(lp);

					// The grid is rebuilt with new ImageViews each time, so the selected cell is
					// matched by tag. lastEq is pointed at the new view so its frame survives the
					// rebuild.
					if (lastEq != null)
					{
						if (item.getTag().equals(lastEq.getTag()))
						{
							lastEq = item;
							lastEq.setImageResource(R.drawable.kuan_inside);
						}
					}

					// ACTION_DOWN arms dragImage with this icon (only when no drag is visible) and
					// moves the selection frame here. ACTION_UP ends any drag. Every event also
					// goes to gdetector, so scroll, fling and double tap work on the cell.
					// Returning false lets the view's own handling go on, which the long-click
					// listener below depends on.
					item.setOnTouchListener(new OnTouchListener()
					{
						public boolean onTouch(View v, MotionEvent event)
						{
							if (event.getAction() == MotionEvent.ACTION_DOWN)
							{
								ImageView iv = (ImageView) v;

								if (itemWidth == 0 && dragImage.getWidth() > 0)
								{
									itemWidth = dragImage.getWidth();
								}

								if (dragImage.getVisibility() == View.INVISIBLE
										&& iv.getTag().toString().split("_")[2] != "-1")
								{
									dragImage.setBackgroundDrawable(iv.getBackground());
									dragImage.setTag(iv.getTag());

									RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(itemWidth,
											itemWidth);
									dragImage.setLayoutParams(lp);
								}

								// Only one frame is shown at a time. The previous grid cell is
								// cleared, and any selected slot is cleared and forgotten.
								if (lastEq != null)
								{
									lastEq.setImageResource(R.drawable.none);
								}

								if (lastGeq != null)
								{
									lastGeq.setImageResource(R.drawable.none);
									lastGeq = null;
								}

								lastEq = iv;

								lastEq.setImageResource(R.drawable.kuan_inside);
							}
							else if (event.getAction() == MotionEvent.ACTION_UP)
							{
								endDrag(event);
							}

							gdetector.onTouchEvent(event);
							return false;
						}
					});

					eqList.add(item);
					tr.addView(item);

					item.setOnLongClickListener(new OnLongClickListener()
					{

						@Override
						public boolean onLongClick(View v)
						{
							eqOnLongPressToTip();
							return false;
						}
					});

					ii++;
				}
			}
			else if (!isShowWarDefendEqList && eqType == -1)
			{
				// Unused capacity is drawn as empty-slot cells only in the normal list with no
				// filter. The war list and filtered views add nothing for these indexes.
				ImageView item = new ImageView(getContext());

				item.setBackgroundResource(R.drawable.equiment_house_bg);

				item.setScaleType(ScaleType.FIT_CENTER);
				if (!ClientConfig.isOver800x480())
				{
					lp.setMargins(1, 1, 1, 1);
				}

				item.setLayoutParams(lp);

				tr.addView(item);

				ii++;
			}

			// A row closes whenever the running cell count is a multiple of 3, or at the last
			// capacity index. Example: capacity 10 with 4 stored items in the normal list adds 10
			// cells, giving rows at ii = 3, 6 and 9, and a final one-cell row at i = 10.
			if (ii % 3 == 0 || i == equipmentMax)
			{

				// Padding applies only when fewer than three cells were added in total. For
				// instance, a filter matching 2 items pads the single row with one placeholder.
				if (i == equipmentMax && ii < 3)
				{
					for (int b = 0; b < 3 - ii; b++)
					{
						ImageView item = new ImageView(getContext());

						item.setImageResource(R.drawable.general_none);

						if (!ClientConfig.isOver800x480())
						{
							lp.setMargins(1, 1, 1, 1);
						}

						item.setLayoutParams(lp);

						tr.addView(item);
					}
				}

				equipmentArea.addView(tr);

				// A new row is not created after the last index, so a final row is never left
				// unattached.
				if (i != equipmentMax)
				{
					tr = new TableRow(getContext());
				}
			}
			i++;
		}

		// The references may come from an earlier build and keep their last value when no matching
		// item is in the current list.
		if (null != ivEquipment1)
		{
			GuideWidgetManager.getInstance().recordLocation(422, ivEquipment1);
		}

		if (null != ivEquipment2)
		{
			GuideWidgetManager.getInstance().recordLocation(423, ivEquipment2);
		}
	}

	/**
	 * Binds every view field by id and fetches the image managers. It must run before any other
	 * method touches a view field.
	 */
	private void initView()
	{
		eq_show_title = (TextView) findViewById(R.id.general_equipment_title);
		dragImage = (ImageView) findViewById(R.id.equipment_ivDragImage);
		onekey = (Button) findViewById(R.id.general_equipment_onekey);
		general_equipment_switch_attr = (Button) findViewById(R.id.general_equipment_switch_attr);
		genPhoto = (ImageView) findViewById(R.id.equipment_ivGeneralPhoto);
		genName = (TextView) findViewById(R.id.equipment_tvGeneralName);
		genLevel = (TextView) findViewById(R.id.equipment_tvGeneralLevel);
		_tvFightingNum = (FlickerText) findViewById(R.id.equipment_tvGeneralFightingNum);
		genSoldierName = (TextView) findViewById(R.id.equipment_tvSoldier);
		genSkillName = (TextView) findViewById(R.id.equipment_tvSkillName);
		genLeadership = (TextView) findViewById(R.id.equipment_tvLeadership);
		genCourage = (TextView) findViewById(R.id.equipment_tvCourage);
		genIntelligence = (TextView) findViewById(R.id.equipment_tvIntelligence);
		genPriority = (TextView) findViewById(R.id.equipment_tvPriority);

		generalEqArea = (RelativeLayout) findViewById(R.id.equipment_rlGeneralEquipmentArea);
		generalArea = (LinearLayout) findViewById(R.id.equipment_llGeneralArea);
		equipmentArea = (TableLayout) findViewById(R.id.equipment_tlEquipmentArea);
		scrollView = (ScrollView) findViewById(R.id.equipment_svEquipmentArea);

		eqInfo = (TableLayout) findViewById(R.id.equipment_tbEqInfo);
		eqGInfo = (TableLayout) findViewById(R.id.equipment_tbGEqInfo);

		eqInfo_0 = (TextView) findViewById(R.id.equipment_tvEqInfo_0);
		eqInfo_1 = (TextView) findViewById(R.id.equipment_tvEqInfo_1);
		eqInfo_2 = (TextView) findViewById(R.id.equipment_tvEqInfo_2);
		eqInfo_3 = (TextView) findViewById(R.id.equipment_tvEqInfo_3);
		eqInfo_4 = (TextView) findViewById(R.id.equipment_tvEqInfo_4);
		eqBind = (TextView) findViewById(R.id.equipment_tvBind);
		llEqInfo = (LinearLayout) findViewById(R.id.equipment_llEqInfo);
		llEqInfoValue = (LinearLayout) findViewById(R.id.equipment_llEqInfoValue);
		_layRightGemAtt = (LinearLayout) findViewById(R.id.equipment_llEqGemInfo);

		eq_raw_view = (ImageView) findViewById(R.id.eq_raw_view);

		eqGInfo_0 = (TextView) findViewById(R.id.equipment_tvGEqInfo_0);
		eqGInfo_1 = (TextView) findViewById(R.id.equipment_tvGEqInfo_1);
		eqGInfo_2 = (TextView) findViewById(R.id.equipment_tvGEqInfo_2);
		eqGInfo_3 = (TextView) findViewById(R.id.equipment_tvGEqInfo_3);
		eqGInfo_4 = (TextView) findViewById(R.id.equipment_tvGEqInfo_4);
		equipment_tvGEqInfo_brillant = (TextView) findViewById(R.id.equipment_tvGEqInfo_brillant);
		equipment_tvEqInfo_brillant = (TextView) findViewById(R.id.equipment_tvEqInfo_brillant);
		lleqGInfo = (LinearLayout) findViewById(R.id.equipment_llGEqInfo);
		lleqGInfoValue = (LinearLayout) findViewById(R.id.equipment_llGEqInfoValue);
		_layLeftGemAtt = (LinearLayout) findViewById(R.id.equipment_llGEqGemInfo);

		_layGem = (RelativeLayout) findViewById(R.id.equipment_layEquipmentGem);
		_ivEquipmentGem = (ImageView) findViewById(R.id.equipment_ivEquipmentGem);
		_ivEquipmentGemAnim = (ImageView) findViewById(R.id.equipment_ivEquipmentGemAnim);
		_tvEquipmentGem = (TextView) findViewById(R.id.equipment_tvEquipmentGem);

		_layGemRight = (RelativeLayout) findViewById(R.id.equipment_layEquipmentRightGem);
		_ivEquipmentGemRight = (ImageView) findViewById(R.id.equipment_ivEquipmentGemRight);
		_ivEquipmentGemAnimRight = (ImageView) findViewById(R.id.equipment_ivEquipmentGemAnimRight);
		_tvEquipmentGemRight = (TextView) findViewById(R.id.equipment_tvEquipmentGemRight);

		eq_wearing_general = (TextView) findViewById(R.id.eq_wearing_general);
		eqBind1 = (TextView) findViewById(R.id.equipment_tvBind1);
		eq_now_view = (ImageView) findViewById(R.id.eq_now_view);

		headImage = GeneralHeadImageMgr.getInstance();
		eqImage = EquipmentImageMgr.getInstance();
		general_equipment_tips = (TextView) findViewById(R.id.general_equipment_tips);
		btnStoreButton = (Button) findViewById(R.id.equipment_btnStoreButton);
		warDefendEqBtn = (Button) findViewById(R.id.equipment_warDefendEqBtn);
		// The war-equipment button appears only for players above level 100. freshView later
		// overrides this visibility whenever the list mode changes.
		short playerLev = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getLevel();
		warDefendEqBtn.setVisibility(playerLev > 100 ? View.VISIBLE : View.INVISIBLE);
		betterWarDefendEqBtn = (Button) findViewById(R.id.equipment_betterWarDefendEqBtn);
		toEqBtn = (Button) findViewById(R.id.equipment_toEqBtn);

		// Shown by showGeneralInfo only for generals below level 20 and hidden above that level.
		eq_show_title.setText("武将20级开启所有装备栏");

		if (UnionSet.isVietnamVersion) // 越南版把字体调小
		{
			// High-definition mode uses 9sp. Otherwise the labels use 12 physical pixels.
			if (ClientConfig.isHighDefinitionMode())
			{
				genName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9f);
				((TextView) findViewById(R.id.equ_lv)).setTextSize(TypedValue.COMPLEX_UNIT_SP, 9f);
				genLevel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9f);
				_tvFightingNum.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9f);
				((TextView) findViewById(R.id.equ_bz)).setTextSize(TypedValue.COMPLEX_UNIT_SP, 9f);
				genSoldierName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9f);
				((TextView) findViewById(R.id.equipment_tvPriorityLabel)).setTextSize(TypedValue.COMPLEX_UNIT_SP, 9f);
				genPriority.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9f);
				((TextView) findViewById(R.id.equ_zf)).setTextSize(TypedValue.COMPLEX_UNIT_SP, 9f);
				genSkillName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9f);
				((TextView) findViewById(R.id.equ_sx)).setTextSize(TypedValue.COMPLEX_UNIT_SP, 9f);
				((TextView) findViewById(R.id.equ_tong)).setTextSize(TypedValue.COMPLEX_UNIT_SP, 9f);
				((TextView) findViewById(R.id.equ_yong)).setTextSize(TypedValue.COMPLEX_UNIT_SP, 9f);
				((TextView) findViewById(R.id.equ_zhi)).setTextSize(TypedValue.COMPLEX_UNIT_SP, 9f);
				genLeadership.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9f);
				genCourage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9f);
				genIntelligence.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9f);
				genPriority.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9f);
				betterWarDefendEqBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9f);
			}
			else
			{
				genName.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12f);
				((TextView) findViewById(R.id.equ_lv)).setTextSize(TypedValue.COMPLEX_UNIT_PX, 12f);
				genLevel.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12f);
				_tvFightingNum.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12f);
				((TextView) findViewById(R.id.equ_bz)).setTextSize(TypedValue.COMPLEX_UNIT_PX, 12f);
				genSoldierName.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12f);
				((TextView) findViewById(R.id.equipment_tvPriorityLabel)).setTextSize(TypedValue.COMPLEX_UNIT_PX, 12f);
				genPriority.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12f);
				((TextView) findViewById(R.id.equ_zf)).setTextSize(TypedValue.COMPLEX_UNIT_PX, 12f);
				genSkillName.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12f);
				((TextView) findViewById(R.id.equ_sx)).setTextSize(TypedValue.COMPLEX_UNIT_PX, 12f);
				((TextView) findViewById(R.id.equ_tong)).setTextSize(TypedValue.COMPLEX_UNIT_PX, 12f);
				((TextView) findViewById(R.id.equ_yong)).setTextSize(TypedValue.COMPLEX_UNIT_PX, 12f);
				((TextView) findViewById(R.id.equ_zhi)).setTextSize(TypedValue.COMPLEX_UNIT_PX, 12f);
				genLeadership.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12f);
				genCourage.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12f);
				genIntelligence.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12f);
				genPriority.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12f);
				betterWarDefendEqBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12f);
			}
		}

		// Assumes the first six children of generalEqArea are the six standard slots, in layout
		// order, when recording their guide locations.
		for (int i = 0; i < 6; i++)
		{
			GuideWidgetManager.getInstance().recordLocation(416 + i,
					generalEqArea.getChildAt(i));
		}

		// 装备面板
		GuideWidgetManager.getInstance().recordLocation(714,
				generalEqArea);
	}

	// =================战备装备==========================================================================================================
	/**
	 * 战备装备list
	 */
	public void setWarDefendOnClicks()
	{
		// Both toggles just flip isShowWarDefendEqList and call freshView. freshView reloads the
		// store list for the chosen mode and swaps the buttons and slot sets.
		warDefendEqBtn.setOnClickListener(new Button.OnClickListener()
		{
			@Override
			public void onClick(View arg0)
			{
				isShowWarDefendEqList = true;
				freshView();
			}
		});
		toEqBtn.setOnClickListener(new Button.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				isShowWarDefendEqList = false;
				freshView();
			}
		});
		betterWarDefendEqBtn.setOnClickListener(new Button.OnClickListener()
		{
			@Override
			public void onClick(View arg0)
			{
				// The emptiness check reads all war-defend equipment from the model, not only what
				// the warehouse holds. With none, only a toast is shown and no message is sent.
				if (GameModel.getInstance().getModelDataRoot().getEquipmentModelData().getAllWarDefendEquipmentList()
						.size() == 0)
					ToastMgr.getInstance().showToast("没有可进阶器械，请在战绩商店中兑换");
				else
					GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-311));
			}
		});
	}

	@Override
	public void freshView()
	{
		// Selections and the type filter are cleared first, because the grid and slots are about
		// to be rebuilt and the old views would no longer be on screen.
		lastGeq = null;
		selGeq = null;
		lastEq = null;
		currentEqType = -1;
		setNewData(-1);
		showEquipmentList(-1, isShowWarDefendEqList);
		warDefendEqBtn.setVisibility(isShowWarDefendEqList ? View.GONE : View.VISIBLE);
		btnStoreButton.setVisibility(isShowWarDefendEqList ? View.GONE : View.VISIBLE);
		betterWarDefendEqBtn.setVisibility(isShowWarDefendEqList ? View.VISIBLE : View.GONE);
		toEqBtn.setVisibility(isShowWarDefendEqList ? View.VISIBLE : View.GONE);

		// 装备小提示显示
		general_equipment_tips.setVisibility((isShowWarDefendEqList ? View.INVISIBLE : View.VISIBLE));

		// Tagged slots with a type above 5 belong to the war set and are shown only in war mode.
		// The rest are shown only in normal mode.
		for (int i = 0; i < generalEqArea.getChildCount(); i++)
		{
			if (Log.enable)
				Log.i("EquipmentView", "i="+i);
			if (null == generalEqArea.getChildAt(i).getTag())
			{
				if (Log.enable)
					Log.i("EquipmentView", "找到textview");
				continue;
			}
			String[] tagInfo = generalEqArea.getChildAt(i).getTag().toString().split("\\_");
			// The first tagged child whose tag does not split into three parts stops the loop, so
			// later children keep their old visibility.
			if (tagInfo.length != 3)
				break;
			if (Integer.parseInt(tagInfo[1]) > 5)// 大于5的是战备装备
				generalEqArea.getChildAt(i).setVisibility(isShowWarDefendEqList ? View.VISIBLE : View.INVISIBLE);
			else
				generalEqArea.getChildAt(i).setVisibility(isShowWarDefendEqList ? View.INVISIBLE : View.VISIBLE);
			if (isShowWarDefendEqList)
				generalEqArea.setBackgroundResource(R.drawable.war_defend_back);
			else
				generalEqArea.setBackgroundDrawable(null);
		}
		// Re-runs the general display. That also reapplies the level-based slot rules, which only
		// touch the first six slots in normal mode.
		showGeneralInfo(genShowId);
	}

	@Override
	public void startTipsAnim()
	{
		// Reads the warehouse count and player level fresh from the model, not from the lists
		// cached by setNewData.
		int storeEqSize = GameModel.getInstance().getModelDataRoot().getEquipmentModelData().getStoreEquipmentNum();
		int playerLevle = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getLevel();
		final Animation anim1 = AnimationUtils.loadAnimation(this.getContext(), R.anim.guid_next_alpha);
		int index = new Random().nextInt(2);
		// The random index is always drawn but used only above level 9.
		if (playerLevle <= 9)
			general_equipment_tips.setText(toastArray[0]);
		else
			general_equipment_tips.setText(toastArray[index]);
		if (Log.enable)
			Log.i("tipsAnim", "storeEqSize=" + storeEqSize);
		// The hint blinks only for players at level 15 or below who have something in the
		// warehouse. Posting through a Handler delays startAnimation until the current message,
		// inflation included, has finished.
		if (storeEqSize > 0 && playerLevle <= 15)
		{
			Handler h = new Handler();
			h.post(new Runnable()
			{
				public void run()
				{
					general_equipment_tips.startAnimation(anim1);
				}
			});
		}
	}

	/**
	 * 加载数据
	 * -1:全部（含主堡等级）
	 * 0:武将
	 * 1:仓库装备
	 * 2:装备
	 * 
	 * @param dType
	 */
	@Override
	public void setNewData(int dType)
	{		
		// 武将
		genModelData = GameModel.getInstance().getModelDataRoot().getGeneralModelData();
		// 装备
		eqModelData = GameModel.getInstance().getModelDataRoot().getEquipmentModelData();

		// 武将
		if (dType == -1 || dType == 0)
		{
			// The fields take whatever lists the model returns. Views built from the old lists are
			// not refreshed here, so callers such as freshView follow up with showEquipmentList.
			genlist = genModelData.getActiveGeneralList();
		}
		// 仓库装备
		if (dType == -1 || dType == 1)
		{			
			// The war flag decides which list feeds the grid, so this must run after the flag
			// changes and before the grid is rebuilt.
			if (isShowWarDefendEqList)
				storeEquipmentList = eqModelData.getWarDefendEquipmentListInWarhouse();
			else
				storeEquipmentList = eqModelData.getNormalEquipmentList();
		}

		if (dType == -1 || dType == 2)
		{
			allEquipmentList = eqModelData.getOwnedEquipmentList();
		}
		if (dType == -1)
		{			
			// The building level is only re-read on a full reload (-1). ShowEquipment uses it to
			// lock slots.
			mainBuildLevel = GameModel.getInstance().getModelDataRoot().getMainCastleModelData()
					.getBuildingLevelById(mainBuildId);
		}
	}

	@Override
	public void setWarehouseOnClickListener(View.OnClickListener l)
	{
		btnStoreButton.setOnClickListener(l);
	}

	private void touchGeneralEq()
	{
		for (int i = 0; i < generalEqArea.getChildCount(); i++)
		{
			if (generalEqArea.getChildAt(i).getTag() != null)
			{
				// Every tagged child is assumed to be an ImageView, and the same cast appears in
				// getEquipmentView and setHightLight.
				ImageView item = (ImageView) generalEqArea.getChildAt(i);

				item.setScaleType(android.widget.ImageView.ScaleType.FIT_CENTER);

				item.setOnTouchListener(new OnTouchListener()
				{
					public boolean onTouch(View v, MotionEvent event)
					{
						if (event.getAction() == MotionEvent.ACTION_DOWN)
						{
							int eqId = Integer.valueOf(v.getTag().toString().split("_")[2]);
							int eqType = Integer.valueOf(v.getTag().toString().split("_")[1]);

							// A locked slot (id -2) ignores touches entirely: no selection, no
							// drag, and the event never reaches gdetector.
							if (eqId == -2)
							{
								return false;
							}

							if (lastGeq != null)
							{
								lastGeq.setImageResource(R.drawable.none);
							}

							if (lastEq != null)
							{
								lastEq.setImageResource(R.drawable.none);
								lastEq = null;
							}

							lastGeq = (ImageView) v;

							// When the tapped slot's type equals the active filter, the frame is
							// removed, because the single-tap handler is about to toggle that
							// filter off.
							if (eqType == currentEqType)
							{
								lastGeq.setImageResource(R.drawable.none);
							}
							else if (eqId > -2)
							{
								lastGeq.setImageResource(R.drawable.kuan_inside);
							}

							selGeq = lastGeq;

							// Only a slot holding an item (id 0 or more) arms a drag. An empty
							// slot can be selected but not dragged.
							if (dragImage.getVisibility() == View.INVISIBLE && eqId > -1)
							{
								if (itemWidth == 0 && dragImage.getWidth() > 0)
								{
									itemWidth = dragImage.getWidth();
								}

								dragImage.setBackgroundDrawable(lastGeq.getBackground());
								dragImage.setTag(lastGeq.getTag());
								RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(itemWidth, itemWidth);
								dragImage.setLayoutParams(lp);
							}
						}
						else if (event.getAction() == MotionEvent.ACTION_UP)
						{
							endDrag(event);
						}

						gdetector.onTouchEvent(event);
						return false;
					}
				});

				item.setOnLongClickListener(new OnLongClickListener()
				{

					@Override
					public boolean onLongClick(View v)
					{
						eqOnLongPressToTip();
						return false;
					}
				});
			}
		}

		// onLongPress below only logs. Tips come from the views' own OnLongClickListeners, which
		// fire because the touch listeners return false.
		gdetector.setIsLongpressEnabled(true);
		gdetector.setOnDoubleTapListener(new OnDoubleTapListener()
		{
			@Override
			public boolean onSingleTapConfirmed(MotionEvent arg0)
			{
				// A confirmed single tap on a slot filters the warehouse grid to that slot's type.
				// Tapping the same slot again turns the filter off, as described in
				// showEquipmentList.
				if (lastGeq != null)
				{
					int eqType = Integer.valueOf(lastGeq.getTag().toString().split("_")[1]);
					if (Log.enable)
						Log.v("equipemnt", "showEquipmentList" + eqType + "," + currentEqType);

					showEquipmentList(eqType, isShowWarDefendEqList);
				}
				return false;
			}

			@Override
			public boolean onDoubleTapEvent(MotionEvent event)
			{
				if (Log.enable)
					Log.v("equipemnt", "onDoubleTapEvent" + event.getAction());

				// The UP event of a second tap goes to the double-tap callbacks instead of the
				// normal touch path, so the drag has to be ended here as well.
				if (event.getAction() == MotionEvent.ACTION_UP)
				{
					endDrag(event);
				}
				return false;
			}

			@Override
			public boolean onDoubleTap(MotionEvent arg0)
			{
				// A double tap on a grid item equips it on the shown general. The item's type is
				// read from the model, and the worn id list is scanned for an item of the same
				// type, which would be replaced.
				if (lastEq != null)
				{
					int eqId = Integer.valueOf(lastEq.getTag().toString().split("_")[2]);
					final int eqType = GameModel.getInstance().getModelDataRoot().getEquipmentModelData()
							.getEquipment(eqId).getEquipmentRaw().getType();
					int[] wearingType = GameModel.getInstance().getModelDataRoot().getGeneralModelData()
							.getActiveGeneral(genShowId).getEquipedEquipmentIdList();
					int wearingEqId = -1;
					for (int i = 0; i < wearingType.length; i++)
					{
						if (Log.enable)
							Log.i("eqcheck", "装备ID：" + wearingType[i]);
						if (wearingType[i] != -1)// 目前身上有装备
						{
							if (eqType == GameModel.getInstance().getModelDataRoot().getEquipmentModelData()
									.getEquipment(wearingType[i]).getEquipmentRaw().getType()) // 类型一样
							{
								wearingEqId = wearingType[i];// 记录将要脱下的装备ID
							}
						}
					}
					// The worn item is about to come off. If its required level is above the
					// general's level, the player must confirm first, because it may not be
					// possible to wear it again.
					if (wearingEqId != -1 && isZhuanSheng(wearingEqId))
					{
						if (Log.enable)
							Log.v("equipemnt", "set---equip....lastEq=" + lastEq + "   lastGeq=" + lastGeq);
						if (Log.enable)
							Log.v(
									"equipemnt",
									"set---equip...."
											+ "lastEq="
											+ GameModel.getInstance().getModelDataRoot().getEquipmentModelData()
													.getEquipment(eqId).getName() + "   lastGeq="
											+ GameModel.getInstance().getModelDataRoot().getEquipmentModelData()
													.getEquipment(wearingEqId).getName());
						final MsgDialog msgDialog = MsgDialog.getInstance();
						msgDialog
								.setMessage(
										"当前武将等级低于身上装备的穿戴等级，脱下身上装备后暂时可能无法再穿戴，您确定要换装吗？");
						msgDialog.setCancel("取消").setOnClickListener(new OnClickListener()
						{

							@Override
							public void onClick(View v)
							{
								msgDialog.close();
							}
						});
						// eqId is not final, so it is copied into a final local that the inner
						// listener can capture.
						final int i1 = eqId;
						msgDialog.setConfirm("确定").setOnClickListener(new OnClickListener()
						{

							@Override
							public void onClick(View v)
							{
								showEquipment(i1);
								setEquipment(i1);
								msgDialog.close();
						  }
					    });
						msgDialog.show();
					}
					else
					{
						showEquipment(eqId);
						setEquipment(eqId);
					}
				}

				// A double tap on a slot that holds an item takes it off. The slot is reset and
				// removeEquipment is sent, again behind a confirm dialog when the item's level
				// requirement exceeds the general's level.
				if (lastGeq != null)
				{
					if (Log.enable)
						Log.v("equipemnt", "remove--unequip");
					final int eqType = Integer.valueOf(lastGeq.getTag().toString().split("_")[1]);
					final int eqId = Integer.valueOf(lastGeq.getTag().toString().split("_")[2]);
					if (eqId > -1)// 穿有装备
					{
						if (isZhuanSheng(eqId))
						{
							final MsgDialog msgDialog = MsgDialog.getInstance();
							msgDialog
									.setMessage(
											"当前武将等级低于身上装备的穿戴等级，脱下身上装备后暂时可能无法再穿戴，您确定要换装吗？");
							msgDialog.setCancel("取消").setOnClickListener(new OnClickListener()
							{
								@Override
								public void onClick(View v)
								{
									msgDialog.close();
								}
							});
							final int i1 = eqId;
							msgDialog.setConfirm("确定").setOnClickListener(new OnClickListener()
							{

								@Override
								public void onClick(View v)
								{
									dragImage.setVisibility(View.INVISIBLE);
									hideEquipment(eqType);
									msgDialog.close();
								  }
							    });
								msgDialog.show();
						}
						else
						{
							dragImage.setVisibility(View.INVISIBLE);
							hideEquipment(eqType);
						}
					}
				}
				return false;
			}
		});

		// While no drag is visible the scroll view keeps its normal scrolling. During a drag the
		// gesture detector takes the events, so the list stays still while dragImage follows the
		// finger.
		scrollView.setOnTouchListener(new OnTouchListener()
		{
			public boolean onTouch(View v, MotionEvent event)
			{
				if (Log.enable)
					Log.v("equipment", "scrollView " + event.getAction());

				if (event.getAction() == MotionEvent.ACTION_UP)
				{
					endDrag(event);
				}
				if (dragImage.getVisibility() == View.INVISIBLE)
				{
					return false;
				}
				else
				{
					return gdetector.onTouchEvent(event);
				}
			}
		});
	}

	/**
	 * genId -1 means "redisplay genShowId"; any other value becomes the new genShowId. The general
	 * is looked up in genlist by raw id, so an id not in the list changes genShowId but leaves the
	 * screen as it was.
	 */
	public void showGeneralInfo(int genId)
	{
		if (genId != -1)
		{
			genShowId = genId;
		}
		else
		{
			genId = genShowId;
		}

		if (genId != -1)
		{
			General gen = null;
			// this.general keeps the last general found here, and isMatchDragEqToGenEq reads it.
			for (General g : genlist)
			{
				if (genId == g.getRawId())
				{
					gen = g;
					this.general = g;
					break;
				}
			}
			
			final General tips_gen = gen;

			if (gen != null)
			{
				// 装备属性计算
				gen.calculateAttributes();

				// 当前显示武将的按钮使用按下样式
				for (int i = 0; i < generalArea.getChildCount(); i++)
				{
					// Every child of generalArea is assumed to be a Button from showGeneralList
					// with a "general_" tag.
					Button item = (Button) generalArea.getChildAt(i);
					if (item.getTag().toString().equals("general_" + genId))
					{
						item.setBackgroundResource(R.drawable.btn_1_down);
					}else
					{
						item.setBackgroundResource(R.drawable.btn_1);
					}
				}
				
				

				genPhoto.setImageBitmap(headImage.getData(gen.getGeneralRaw().getHeadId()));

				// tips_gen is captured by value, so each listener sends the general shown when it
				// was installed. The photo, one-key and switch listeners are replaced on every
				// call.
				genPhoto.setOnClickListener(new OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						GameMain.getInstance().sendMsgToMainThread(
								MessageFactory.creatMessage(-707, tips_gen));
					}
				});

				// 展示一键换装和属性切换
				if (GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getLevel() >= 61)
				{
					// These buttons are only ever made visible in this method, once the player
					// reaches level 61 or game step 4000.
					onekey.setVisibility(View.VISIBLE);
					onekey.setOnClickListener(new OnClickListener()
					{
						@Override
						public void onClick(View v)
						{
							GameMain.getInstance().sendMsgToMainThread(
									MessageFactory.creatMessage(-319, tips_gen));
						}
					});
				}

				if (GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getGameStep() >= 4000)
				{
					general_equipment_switch_attr.setVisibility(View.VISIBLE);
					general_equipment_switch_attr.setOnClickListener(new OnClickListener()
					{
						@Override
						public void onClick(View v)
						{
							GameMain.getInstance().sendMsgToMainThread(
									MessageFactory.creatMessage(-321, tips_gen));
						}
					});
				}

				int generalSold = gen.getGeneralRaw().getSoldierRaw().getSoldierClass();
				// Below level 20 the normal slots are limited by soldier class: class 2 or lower
				// keeps types 1, 2 and 3; class 3 keeps 0, 1 and 3; class 4 keeps 1 and 3. Other
				// classes leave visibility as it was. Only the first six children are checked, and
				// each must carry a tag.
				if (gen.getLevel() < 20)
				{
					eq_show_title.setVisibility(View.VISIBLE);
					// 佩戴装备显示
					for (int i = 0; i < 6; i++)
					{
						if (!isShowWarDefendEqList)
						{
							if (generalSold <= 2)
							{
								if (generalEqArea.getChildAt(i).getTag().toString().split("_")[1].equals("3")
										|| generalEqArea.getChildAt(i).getTag().toString().split("_")[1].equals("2")
										|| generalEqArea.getChildAt(i).getTag().toString().split("_")[1].equals("1"))
									generalEqArea.getChildAt(i).setVisibility(View.VISIBLE);
								else
									generalEqArea.getChildAt(i).setVisibility(View.INVISIBLE);
							}
							else if (generalSold == 3)
							{
								if (generalEqArea.getChildAt(i).getTag().toString().split("_")[1].equals("3")
										|| generalEqArea.getChildAt(i).getTag().toString().split("_")[1].equals("0")
										|| generalEqArea.getChildAt(i).getTag().toString().split("_")[1].equals("1"))
									generalEqArea.getChildAt(i).setVisibility(View.VISIBLE);
								else
									generalEqArea.getChildAt(i).setVisibility(View.INVISIBLE);
							}
							else if (generalSold == 4)
							{
								if (generalEqArea.getChildAt(i).getTag().toString().split("_")[1].equals("3")
										|| generalEqArea.getChildAt(i).getTag().toString().split("_")[1].equals("1"))
									generalEqArea.getChildAt(i).setVisibility(View.VISIBLE);
								else
									generalEqArea.getChildAt(i).setVisibility(View.INVISIBLE);
							}
						}
					}
				}
				else
				{
					eq_show_title.setVisibility(View.GONE);
					// From level 20 all six standard slots are shown, unless war mode has hidden
					// them.
					for (int i = 0; i < 6; i++)
					{
						if (!isShowWarDefendEqList)
							generalEqArea.getChildAt(i).setVisibility(View.VISIBLE);
					}
				}

				// 显示武将属性
				genName.setText(Html.fromHtml(gen.getGeneralRaw().getColorName()));
				genLevel.setText(String.valueOf(gen.getLevel()));
				_tvFightingNum.setFlicker(String.valueOf(gen.getFightingNum()));
				genSoldierName.setText(gen.getGeneralRaw().getSoldierRaw().getName());
				genSkillName.setText(gen.getGeneralRaw().getSkillName());

				// The attribute bonus array is read in order: index 0 adds to leadership, 1 to
				// courage, 2 to intelligence.
				short[] attrs = gen.getTotalAddAttribute();

				genLeadership.setText(String.valueOf(gen.getGeneralRaw().getLeadership() + attrs[0]));
				genIntelligence.setText(String.valueOf(gen.getGeneralRaw().getIntelligence() + attrs[2]));
				genCourage.setText(String.valueOf(gen.getGeneralRaw().getCourage() + attrs[1]));
				String[] priority = new String[]
				{
						"武器", "坐骑", "兵书", "防具"
				};

				// Priority indexes the four names above, and -1 shows "无". A value above 3 would
				// fall outside the array.
				if (gen.getGeneralRaw().getPriority() != -1)
				{
					genPriority.setText(priority[gen.getGeneralRaw().getPriority()]);
				}
				else
				{
					genPriority.setText("无");
				}

				// 显示当前佩戴装备
				ShowEquipment(null);

				// ShowEquipment(null) has just reset every slot to empty or locked. Each worn id
				// of 0 or more is then drawn into its slot; -1 entries mean nothing is worn there.
				int[] eqIdList = gen.getEquipedEquipmentIdList();
				for (int eqId : eqIdList)
				{
					if (eqId > -1)
					{
						// 加载图片
						showEquipment(eqId);
					}
				}

				// 显示装备列表
				showEquipmentList(-2, isShowWarDefendEqList);
			}
		}
	}

	/**
	 * eType -1 takes the current filter type. The slot's image is reset and removeEquipment is
	 * sent only when its tag id is above 0.
	 */
	public void hideEquipment(int eType)
	{
		if (eType == -1)
		{
			eType = currentEqType;
		}

		ImageView eqView = getEquipmentView(eType);
		int eqId = Integer.valueOf(eqView.getTag().toString().split("_")[2]);

		if (eqId > 0)
		{
			// The empty-slot image is found by name ("equipment_bg_" plus the type). getIdentifier
			// returns 0 when no such drawable exists, which falls back to the error image.
			int ePhoto = getResources().getIdentifier("equipment_bg_" + eType, "drawable",
					getContext().getPackageName());

			if (ePhoto < 1)
			{
				ePhoto = R.drawable.equipment_photo_err;
			}

			eqView.setBackgroundResource(ePhoto);
			eqView.setTag("eq_" + eType + "_" + (-1));

			// 移除穿戴装备
			removeEquipment(eqId);
		}
	}

	/**
	 * Returns the first tagged slot whose type field matches, or null when no slot has that type.
	 */
	private ImageView getEquipmentView(int eType)
	{
		ImageView iv = null;

		for (int i = 0; i < generalEqArea.getChildCount(); i++)
		{
			if (generalEqArea.getChildAt(i).getTag() != null
					&& generalEqArea.getChildAt(i).getTag().toString().split("_")[1].equals(String.valueOf(eType)))
			{
				iv = (ImageView) generalEqArea.getChildAt(i);
				break;
			}
		}
		return iv;
	}

	/**
	 * Linear search of the owned list cached by setNewData. Equipment gained since the last reload
	 * is not found and yields null.
	 */
	private Equipment getEquipment(int eqId)
	{
		Equipment eq = null;

		for (Equipment equipment : allEquipmentList)
		{
			if (equipment.getId() == eqId)
			{
				eq = equipment;
				break;
			}
		}

		return eq;
	}

	/**
	 * Draws an owned item into the slot for its type. An id not in the owned list goes through
	 * ShowEquipment(null) and resets all slots.
	 */
	public void showEquipment(int eqId)
	{
		ShowEquipment(getEquipment(eqId));
	}

	/**
	 * With null, every tagged slot becomes empty (-1) or locked (-2). With an item, only the slot
	 * of that item's type is filled, and a locked slot is left unchanged.
	 */
	private void ShowEquipment(Equipment eq)
	{
		ImageView iv;

		if (eq == null)
		{
			// Unlock building level per slot type, indexed by type, so slot types must lie in
			// 0..8. With every entry at 1, a slot is locked only when mainBuildLevel is below 1.
			int[] typeLevel = new int[]
			{
					1, 1, 1, 1, 1, 1, 1, 1, 1
			};

			for (int i = 0; i < generalEqArea.getChildCount(); i++)
			{
				if (generalEqArea.getChildAt(i).getTag() != null)
				{
					iv = (ImageView) generalEqArea.getChildAt(i);

					int typeId = Integer.valueOf(iv.getTag().toString().split("_")[1]);

					if (mainBuildLevel >= typeLevel[typeId])
					{
						int ePhoto = getResources().getIdentifier(
								"equipment_bg_" + iv.getTag().toString().split("_")[1], "drawable",
								getContext().getPackageName());

						if (ePhoto < 1)
						{
							ePhoto = R.drawable.equipment_photo_err;
						}

						iv.setBackgroundResource(ePhoto);
						iv.setTag("eq_" + typeId + "_" + (-1));
					}
					else
					{
						iv.setBackgroundResource(R.drawable.none);
						iv.setTag("eq_" + typeId + "_" + (-2));
					}
				}
			}
		}
		else
		{
			// A missing slot for the item's type leaves everything unchanged.
			iv = getEquipmentView(eq.getEquipmentRaw().getType());

			if (iv != null)
			{
				if (iv.getTag().toString().split("_")[2].equals("-2"))
				{
					return;
				}
				else
				{
					iv.setBackgroundDrawable(new BitmapDrawable(getResources(), eqImage.getData(eq.getRawId())));
					iv.setTag("eq_" + eq.getEquipmentRaw().getType() + "_" + eq.getId());
				}
			}
		}
	}

	/**
	 * Always targets genShowId, so the general shown when the request is sent is the one that
	 * receives the item.
	 */
	public void setEquipment(int eqId)
	{
		GameMain.getInstance().sendMsgToServerCheckWaiting(
				ProtocolDefine.makeProtocolMsg(804, genShowId, eqId),
				10804);
	}

	/**
	 * Same target rule as setEquipment. The caller has already reset the slot's tag and image
	 * before the request goes out.
	 */
	public void removeEquipment(int eqId)
	{
		GameMain.getInstance().sendMsgToServerCheckWaiting(
				ProtocolDefine.makeProtocolMsg(805, genShowId, eqId),
				10805);
	}

	/**
	 * ROOTVIEW防止触发装备点击事件
	 */

	public boolean onInterceptTouchEvent(MotionEvent ev)
	{
		// Never intercepts, so children see every touch first. The root only gets events no child
		// consumed.
		return false;
	}

	/**
	 * Touches that reach the root end a drag on UP. Everything else goes to the gesture detector,
	 * which returns onDown's true for ACTION_DOWN, so the root keeps receiving the rest of the
	 * gesture.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		if (Log.enable)
			Log.v("Equipment", "root onTouchEvent" + event.getAction());
		if (event.getAction() == MotionEvent.ACTION_UP)
		{
			endDrag(event);
			return false;
		}
		else
		{
			return gdetector.onTouchEvent(event);
		}
	}

	/**
	 * Returning true is what lets the detector, and the root view, receive the MOVE and UP events
	 * of the same gesture.
	 */
	@Override
	public boolean onDown(MotionEvent arg0)
	{
		if (Log.enable)
			Log.v("equipment", "onDown");

		return true;
	}

	/**
	 * A fling ends the drag at the release point (the second event), just as a plain UP would.
	 */
	@Override
	public boolean onFling(MotionEvent arg0, MotionEvent arg1, float arg2, float arg3)
	{
		if (Log.enable)
			Log.v("equipment", "onFling");

		endDrag(arg1);

		return false;
	}

	@Override
	public void onLongPress(MotionEvent event)
	{
		if (Log.enable)
			Log.v("equipment", "onLongPress:" + event.getAction());
	}

	/**
	 * A grid selection shows both panels: the item itself, and the worn item of the same type. A
	 * slot selection holding an item passes -1, so only the worn-item panel appears.
	 */
	public void eqOnLongPressToTip()// 长按显示tips
	{
		if (lastEq != null)
		{
			final int eqType = Integer.valueOf(lastEq.getTag().toString().split("_")[1]);
			final int eqId = Integer.valueOf(lastEq.getTag().toString().split("_")[2]);

			showTips(eqType, eqId);

			if (Log.enable)
				Log.v("equipemnt", "showTips:" + eqType + ";" + eqId);
		}

		if (lastGeq != null)
		{
			final int eqType = Integer.valueOf(lastGeq.getTag().toString().split("_")[1]);
			final int eqId = Integer.valueOf(lastGeq.getTag().toString().split("_")[2]);

			if (eqId > -1)
			{
				showTips(eqType, -1);

				if (Log.enable)
					Log.v("equipemnt", "showTips:" + eqType + ";" + eqId);
			}
		}
	}

	/**
	 * Called at the end of every endDrag, so tips stay visible only while the finger is down.
	 */
	private void hideTips()
	{
		eqInfo.setVisibility(View.INVISIBLE);
		eqGInfo.setVisibility(View.INVISIBLE);
	}

	/**
	 * The argument is looked up as an equipment id in the owned list. The result is true when the
	 * general from showGeneralInfo already wears something at the index of that item's raw type.
	 */
	public boolean isMatchDragEqToGenEq(int type)
	{
		Equipment equipment = getEquipment(type);
		EquipmentRaw equipmentRaw = EquipmentRawDataMgr.getInstance().getData(equipment.getRawId());

		int[] wearingType = general.getEquipedEquipmentIdList();

		if (wearingType[equipmentRaw.getType()] != -1)
		{
			return true;
		}

		return false;
	}

	/**
	 * True when the item's required level is above the shown general's level. Callers then ask for
	 * confirmation before that item is taken off.
	 */
	public boolean isZhuanSheng(int eqId)
	{
		int genLevel = GameModel.getInstance().getModelDataRoot().getGeneralModelData().getActiveGeneral(genShowId)
				.getLevel();
		int requireLevel = GameModel.getInstance().getModelDataRoot().getEquipmentModelData().getEquipment(eqId)
				.getEquipmentRaw().getRequireLevel();
		return requireLevel > genLevel;
	}

	/**
	 * Fills the right panel for eqId when it is 0 or more. It then always fills the left panel
	 * from the slot matching eqType, if that slot holds an item. eqType must match an existing
	 * slot, because the slot's tag is read without a null check.
	 */
	private void showTips(int eqType, int eqId)
	{
		Equipment eq;
				
		// An id not in the owned list returns at once, skipping the left panel as well.
		if (eqId > -1)
		{
			eq = getEquipment(eqId);

			if (eq == null)
			{
				return;
			}

			eqInfo.setVisibility(View.VISIBLE);
			eqInfo_0.setText(eq.getName());
			eqInfo_0.setTextColor(eq.getEquipmentRaw().getEquipmentColor());
			eqInfo_1.setText(String.format("%s级可装备", eq.getEquipmentRaw().getRequireLevel()));
			eqInfo_2.setText(eq.getLevelName());
			eqInfo_3.setText(eq.getEquipmentRaw().getMainAttributeName());
			eqInfo_4.setText("+" + String.valueOf(eq.getMainAttributeValue(eq.getLevel())));
			equipment_tvEqInfo_brillant.setVisibility(View.GONE);
			// From player level 105 the science bonus is the effect rate at the player's science
			// level, times the main attribute, divided by 10000 (integer division). Types 0-5 use
			// science slots 0, 3, 2, 4, 1, 5 with raw ids 1, 4, 3, 5, 2, 6. Example: rate 1500 and
			// main value 200 give 30, shown as "神武科技+30". A result of 0 hides the label.
			if (GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getLevel() >= 105)
			{
				int[] ii=brilliantHouseScienceModelData.getScienceList();
				int type=eq.getEquipmentRaw().getType();
				switch (type)
				{
				case 0:
					if (ii[0]==0)
					{
						equipment_tvEqInfo_brillant.setVisibility(View.GONE);
						break;
					}
					equipment_tvEqInfo_brillant.setVisibility(View.VISIBLE);
					int mainAttributeValue = eq.getMainAttributeValue(eq.getLevel());
					int i=BrillantScienceRawDataMgr.getInstance().getData((short)1).getlevel_match_effect_rate_array()[ii[0]]*mainAttributeValue/10000;
					equipment_tvEqInfo_brillant.setText(String.format("神武科技+%1s", String.valueOf(i)));
					if (i==0)
					{
						equipment_tvEqInfo_brillant.setVisibility(View.GONE);
					}
					break;
				case 1:
					if (ii[3]==0)
					{
						equipment_tvEqInfo_brillant.setVisibility(View.GONE);
						break;
					}
					equipment_tvEqInfo_brillant.setVisibility(View.VISIBLE);
					int mainAttributeValue2 = eq.getMainAttributeValue(eq.getLevel());
					int i2=BrillantScienceRawDataMgr.getInstance().getData((short)4).getlevel_match_effect_rate_array()[ii[3]]*mainAttributeValue2/10000;
					equipment_tvEqInfo_brillant.setText(String.format("神武科技+%1s", String.valueOf(i2)));
					if (i2==0)
					{
						equipment_tvEqInfo_brillant.setVisibility(View.GONE);
					}
					break;
				case 2:
					if (ii[2]==0)
					{
						equipment_tvEqInfo_brillant.setVisibility(View.GONE);
						break;
					}
					equipment_tvEqInfo_brillant.setVisibility(View.VISIBLE);
					int mainAttributeValue3 = eq.getMainAttributeValue(eq.getLevel());
					int i3=BrillantScienceRawDataMgr.getInstance().getData((short)3).getlevel_match_effect_rate_array()[ii[2]]*mainAttributeValue3/10000;
					equipment_tvEqInfo_brillant.setText(String.format("神武科技+%1s", String.valueOf(i3)));
					if (i3==0)
					{
						equipment_tvEqInfo_brillant.setVisibility(View.GONE);
					}
					break;
				case 3:
					if (ii[4]==0)
					{
						equipment_tvEqInfo_brillant.setVisibility(View.GONE);
						break;
					}
					equipment_tvEqInfo_brillant.setVisibility(View.VISIBLE);
					int mainAttributeValue4 = eq.getMainAttributeValue(eq.getLevel());
					int i4=BrillantScienceRawDataMgr.getInstance().getData((short)5).getlevel_match_effect_rate_array()[ii[4]]*mainAttributeValue4/10000;
					equipment_tvEqInfo_brillant.setText(String.format("神武科技+%1s", String.valueOf(i4)));
					if (i4==0)
					{
						equipment_tvEqInfo_brillant.setVisibility(View.GONE);
					}
					break;
				case 4:
					if (ii[1]==0)
					{
						equipment_tvEqInfo_brillant.setVisibility(View.GONE);
						break;
					}
					equipment_tvEqInfo_brillant.setVisibility(View.VISIBLE);
					int mainAttributeValue5 = eq.getMainAttributeValue(eq.getLevel());
					int i5=BrillantScienceRawDataMgr.getInstance().getData((short)2).getlevel_match_effect_rate_array()[ii[1]]*mainAttributeValue5/10000;
					equipment_tvEqInfo_brillant.setText(String.format("神武科技+%1s", String.valueOf(i5)));
					if (i5==0)
					{
						equipment_tvEqInfo_brillant.setVisibility(View.GONE);
					}
					break;
				case 5:
					if (ii[5]==0)
					{
						equipment_tvEqInfo_brillant.setVisibility(View.GONE);
						break;
					}
					equipment_tvEqInfo_brillant.setVisibility(View.VISIBLE);
					int mainAttributeValue6 = eq.getMainAttributeValue(eq.getLevel());
					int i6=BrillantScienceRawDataMgr.getInstance().getData((short)6).getlevel_match_effect_rate_array()[ii[5]]*mainAttributeValue6/10000;
					equipment_tvEqInfo_brillant.setText(String.format("神武科技+%1s", String.valueOf(i6)));
					if (i6==0)
					{
						equipment_tvEqInfo_brillant.setVisibility(View.GONE);
					}
					break;
				// Types 6 to 8 never show the science bonus.
				case 6:
					equipment_tvEqInfo_brillant.setVisibility(View.GONE);
					break;
				case 7:
					equipment_tvEqInfo_brillant.setVisibility(View.GONE);
					break;
				case 8:
					equipment_tvEqInfo_brillant.setVisibility(View.GONE);
					break;
				default:
					break;
				}
			}
			
			// Lock state 0, 1 or 2 maps to a label; any other value leaves the text empty.
			eqBind.setText(getEquipmentBindState(eq.getLockstate()));
			eq_raw_view.setBackgroundDrawable(new BitmapDrawable(getResources(), eqImage.getData(eq.getRawId())));
			// 当前装备属性1
			llEqInfo.removeAllViews();

			llEqInfoValue.removeAllViews();
			_layRightGemAtt.removeAllViews();
			// This changes the shared textSize field for every later call, not only this one.
			if (ClientConfig.getScreenWidth() == 480)
				textSize = 12;

			LinearLayout.LayoutParams pic_llp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);

			// An item without refine attributes gets a single "无" row and no gem rows.
			if (eq.getRefineAttNum() < 1)
			{
				TextView otherAttTV = new TextView(getContext());
				otherAttTV.setText("无");
				otherAttTV.setTextColor(Common.str2Color("d6a274"));
				otherAttTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
				otherAttTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
				if (ClientConfig.isOver800x480())
				{
					pic_llp.setMargins(0, 0, 0, 1);
				}
				else
				{
					pic_llp.setMargins(0, 2, 0, 0);
				}

				if (UnionSet.isVietnamVersion) // 越南版改字体
				{					
					if (ClientConfig.isHighDefinitionMode())
					{
						otherAttTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8f);
					}
					else
					{
						otherAttTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10f);
					}
				}

				otherAttTV.setLayoutParams(pic_llp);
				llEqInfo.addView(otherAttTV);
			}
			else
			{
				// Each refine entry is [attribute index, value]. colorIndex from RefineConstant
				// picks one of the five colorArr entries, and the name, value and gem rows share
				// that color.
				for (int i = 0; i < eq.getRefineAttNum(); i++)
				{
					int colorIndex = RefineConstant.getRefineIndex(eq.getEquipmentRaw().getColor(), eq
							.getAllRefineAtts()[i][0], eq.getAllRefineAtts()[i][1]);
					// 附加属性名
					TextView otherAttTV = new TextView(getContext());
					otherAttTV.setTextColor(colorArr[colorIndex]);
					otherAttTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, 18);
					if (ClientConfig.isHighDefinitionMode())
					{
						otherAttTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
					}					

					// 附加属性值
					TextView tvAttValue = new TextView(getContext());
					tvAttValue.setTextColor(colorArr[colorIndex]);
					tvAttValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, 18);
					if (ClientConfig.isHighDefinitionMode())
					{
						tvAttValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
					}					

					if (UnionSet.isVietnamVersion) // 越南版改字体
					{						
						if (ClientConfig.isHighDefinitionMode())
						{
							tvAttValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8f);
							otherAttTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8f);
						}
						else
						{
							tvAttValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10f);
							otherAttTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10f);
						}
					}

					// Attribute indexes up to 6 show the raw value. Higher indexes store
					// hundredths of a percent, so 1250 is shown as "12.50%".
					if (eq.getAllRefineAtts()[i][0] <= 6)
					{
						otherAttTV.setText(EquipmentDefine.REFINE_ATTRIBUTE_NAMES[eq.getAllRefineAtts()[i][0]]);
						tvAttValue.setText(String.valueOf(eq.getAllRefineAtts()[i][1]));
					}
					else
					{
						BigDecimal attrNewValue1 = new BigDecimal(eq.getAllRefineAtts()[i][1] / 100.0).setScale(2,
								BigDecimal.ROUND_HALF_UP);

						otherAttTV.setText(EquipmentDefine.REFINE_ATTRIBUTE_NAMES[eq.getAllRefineAtts()[i][0]]);
						tvAttValue.setText(attrNewValue1 + "%");
					}

					if (ClientConfig.isOver800x480())
					{
						pic_llp.setMargins(0, 0, 0, 1);
					}
					else
					{
						pic_llp.setMargins(0, 2, 0, 0);
					}

					otherAttTV.setLayoutParams(pic_llp);
					tvAttValue.setLayoutParams(pic_llp);
					llEqInfo.addView(otherAttTV);
					llEqInfoValue.addView(tvAttValue);

					// gem attribute
					if (eq.getMountLevel() != 0)
					{
						// Gem rows exist only for items with a mounted gem. They go into a
						// separate column, one per refine row.
						TextView tvGemAtt = new TextView(getContext());
						tvGemAtt.setTextColor(colorArr[colorIndex]);
						tvGemAtt.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
						if (ClientConfig.isHighDefinitionMode())
						{
							tvGemAtt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
						}						
						if (UnionSet.isVietnamVersion) // 越南版改字体
						{							
							if (ClientConfig.isHighDefinitionMode())
							{
								tvGemAtt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8f);
							}
							else
							{
								tvGemAtt.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10f);
							}
						}						

						// rateVal = floor(mountLevel × gemRefine × 10) and rate = rateVal / 100.
						// Example: mount level 3 and gemRefine 0.5 give 15 and a rate of 0.15, so
						// a flat value of 200 gains "+30". A 1250 percent value (12.50 after
						// rounding down) gains 12.5 × 0.15 = 1.875, rounded up to "+1.88%".
						float gemRefine = GemConstant.getGemRefine(eq);
						int rateVal = new BigDecimal((float) (eq.getMountLevel() * gemRefine * 10f)).setScale(0,
								BigDecimal.ROUND_DOWN).intValue();
						float rate = new BigDecimal(0.01 * rateVal).setScale(4, BigDecimal.ROUND_HALF_UP)
								.floatValue();

						if (eq.getAllRefineAtts()[i][0] <= 6)
						{
							BigDecimal val = new BigDecimal(eq.getAllRefineAtts()[i][1] * rate).setScale(0,
									BigDecimal.ROUND_DOWN);
							tvGemAtt.setText("+" + val);
						}
						else
						{
							BigDecimal val = new BigDecimal(eq.getAllRefineAtts()[i][1] / 100.0).setScale(2,
									BigDecimal.ROUND_DOWN);
							val = new BigDecimal(val.floatValue() * rate).setScale(2, BigDecimal.ROUND_UP);
							tvGemAtt.setText("+" + val + "%");
						}
						tvGemAtt.setLayoutParams(pic_llp);
						_layRightGemAtt.addView(tvGemAtt);
					}
				}
			}

			// gem
			final int gameStep = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getGameStep();
			// The gem panel shows only for item colors 3 and up once game step 13000 is reached.
			// Other items hide it.
			if (eq.getEquipmentRaw().getColor() >= 3 && gameStep >= 13000)
			{
				_layGemRight.setVisibility(View.VISIBLE);
				if (ClientConfig.isHighDefinitionMode())
				{
					_tvEquipmentGemRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);
				}

				if (eq.getMountLevel() == 0)
				{
					_ivEquipmentGemRight.setBackgroundResource(R.drawable.gem_small_bg);
					_ivEquipmentGemRight.setImageResource(R.drawable.gem_small_bg);
					_tvEquipmentGemRight.setText("未镶嵌");
					_ivEquipmentGemAnimRight.setVisibility(View.GONE);
				}
				else
				{
					_ivEquipmentGemRight.setBackgroundResource(R.drawable.gem_small_bg);
					_ivEquipmentGemRight
							.setImageResource(GemConstant.getGemSmallResourceId(eq.getMountLevel()));// 宝石icon按镶嵌等级取出
					_tvEquipmentGemRight.setText(String.format("%1$s级", eq.getMountLevel()));
					_ivEquipmentGemAnimRight.setBackgroundResource(R.drawable.gem_small_bg_anim);
					final AnimationDrawable animationDrawable = (AnimationDrawable) _ivEquipmentGemAnimRight
							.getBackground();
					// Runs after the current layout. If the glow view was gone it is only made
					// visible. The frame animation starts only when the view was already visible,
					// for example on the next display of the same panel.
					_ivEquipmentGemAnimRight.post(new Runnable()
					{
						@Override
						public void run()
						{
							if (_ivEquipmentGemAnimRight.getVisibility() == View.GONE)
							{
								_ivEquipmentGemAnimRight.setVisibility(View.VISIBLE);
							}
							else
							{
								animationDrawable.start();
							}
						}
					});
				}
			}
			else
			{
				_layGemRight.setVisibility(View.GONE);
			}
		}
		// The left panel looks up the slot for eqType on the general. An empty or locked slot (id
		// below 0) leaves that panel as it was.
		ImageView eqView = getEquipmentView(eqType);

		int eqId2 = Integer.valueOf(eqView.getTag().toString().split("_")[2]);

		if (eqId2 >= 0)
		{
			eq = getEquipment(eqId2);

			if (eq != null)
			{
				eqGInfo.setVisibility(View.VISIBLE);
				eqGInfo_0.setText(eq.getEquipmentRaw().getName());
				eqGInfo_0.setTextColor(eq.getEquipmentRaw().getEquipmentColor());
				eqGInfo_1.setText(String.format("%s级可装备", eq.getEquipmentRaw().getRequireLevel()));
				eqGInfo_2.setText(eq.getLevelName());
				eqGInfo_3.setText(eq.getEquipmentRaw().getMainAttributeName());
				eqGInfo_4.setText("+" + String.valueOf(eq.getMainAttributeValue(eq.getLevel())));
				equipment_tvGEqInfo_brillant.setVisibility(View.GONE);
				// Same science-bonus rule as the right panel, applied to the worn item.
				if (GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getLevel() >= 105)
				{
					int[] ii=brilliantHouseScienceModelData.getScienceList();
					int type=eq.getEquipmentRaw().getType();
					switch (type)
					{
					case 0:
						if (ii[0]==0)
						{
							equipment_tvGEqInfo_brillant.setVisibility(View.GONE);
							break;
						}
						equipment_tvGEqInfo_brillant.setVisibility(View.VISIBLE);
						int mainAttributeValue = eq.getMainAttributeValue(eq.getLevel());
						int i=BrillantScienceRawDataMgr.getInstance().getData((short)1).getlevel_match_effect_rate_array()[ii[0]]*mainAttributeValue/10000;
						equipment_tvGEqInfo_brillant.setText(String.format("神武科技+%1s", String.valueOf(i)));
						if (i==0)
						{
							equipment_tvGEqInfo_brillant.setVisibility(View.GONE);
						}
						break;
					case 1:
						if (ii[3]==0)
						{
							equipment_tvGEqInfo_brillant.setVisibility(View.GONE);
							break;
						}
						equipment_tvGEqInfo_brillant.setVisibility(View.VISIBLE);
						int mainAttributeValue2 = eq.getMainAttributeValue(eq.getLevel());
						int i2=BrillantScienceRawDataMgr.getInstance().getData((short)4).getlevel_match_effect_rate_array()[ii[3]]*mainAttributeValue2/10000;
						equipment_tvGEqInfo_brillant.setText(String.format("神武科技+%1s", String.valueOf(i2)));
						if (i2==0)
						{
							equipment_tvGEqInfo_brillant.setVisibility(View.GONE);
						}
						break;
					case 2:
						if (ii[2]==0)
						{
							equipment_tvGEqInfo_brillant.setVisibility(View.GONE);
							break;
						}
						equipment_tvGEqInfo_brillant.setVisibility(View.VISIBLE);
						int mainAttributeValue3 = eq.getMainAttributeValue(eq.getLevel());
						int i3=BrillantScienceRawDataMgr.getInstance().getData((short)3).getlevel_match_effect_rate_array()[ii[2]]*mainAttributeValue3/10000;
						equipment_tvGEqInfo_brillant.setText(String.format("神武科技+%1s", String.valueOf(i3)));
						if (i3==0)
						{
							equipment_tvGEqInfo_brillant.setVisibility(View.GONE);
						}
						break;
					case 3:
						if (ii[4]==0)
						{
							equipment_tvGEqInfo_brillant.setVisibility(View.GONE);
							break;
						}
						equipment_tvGEqInfo_brillant.setVisibility(View.VISIBLE);
						int mainAttributeValue4 = eq.getMainAttributeValue(eq.getLevel());
						int i4=BrillantScienceRawDataMgr.getInstance().getData((short)5).getlevel_match_effect_rate_array()[ii[4]]*mainAttributeValue4/10000;
						equipment_tvGEqInfo_brillant.setText(String.format("神武科技+%1s", String.valueOf(i4)));
						if (i4==0)
						{
							equipment_tvGEqInfo_brillant.setVisibility(View.GONE);
						}
						break;
					case 4:
						if (ii[1]==0)
						{
							equipment_tvGEqInfo_brillant.setVisibility(View.GONE);
							break;
						}
						equipment_tvGEqInfo_brillant.setVisibility(View.VISIBLE);
						int mainAttributeValue5 = eq.getMainAttributeValue(eq.getLevel());
						int i5=BrillantScienceRawDataMgr.getInstance().getData((short)2).getlevel_match_effect_rate_array()[ii[1]]*mainAttributeValue5/10000;
						equipment_tvGEqInfo_brillant.setText(String.format("神武科技+%1s", String.valueOf(i5)));
						if (i5==0)
						{
							equipment_tvGEqInfo_brillant.setVisibility(View.GONE);
						}
						break;
					case 5:
						if (ii[5]==0)
						{
							equipment_tvGEqInfo_brillant.setVisibility(View.GONE);
							break;
						}
						equipment_tvGEqInfo_brillant.setVisibility(View.VISIBLE);
						int mainAttributeValue6 = eq.getMainAttributeValue(eq.getLevel());
						int i6=BrillantScienceRawDataMgr.getInstance().getData((short)6).getlevel_match_effect_rate_array()[ii[5]]*mainAttributeValue6/10000;
						equipment_tvGEqInfo_brillant.setText(String.format("神武科技+%1s", String.valueOf(i6)));
						if (i6==0)
						{
							equipment_tvGEqInfo_brillant.setVisibility(View.GONE);
						}
						break;
					case 6:
						equipment_tvGEqInfo_brillant.setVisibility(View.GONE);
						break;
					case 7:
						equipment_tvGEqInfo_brillant.setVisibility(View.GONE);
						break;
					case 8:
						equipment_tvGEqInfo_brillant.setVisibility(View.GONE);
						break;
					default:
						break;
					}
				}
				// Names the general the worn item belongs to, in brackets, in a fixed color.
				eq_wearing_general.setText(String.format("(%s)", eq.getEquipedGeneralName()));
				eq_wearing_general.setTextColor(Common.str2Color("fbcf4b"));
				eqBind1.setText(getEquipmentBindState(eq.getLockstate()));
				eq_now_view.setBackgroundDrawable(new BitmapDrawable(getResources(), eqImage.getData(eq.getRawId())));
				// 当前装备属性2
				lleqGInfo.removeAllViews();

				lleqGInfoValue.removeAllViews();
				_layLeftGemAtt.removeAllViews();
				// Same field update as in the right panel.
				if (ClientConfig.getScreenWidth() == 480)
					textSize = 12;

				LinearLayout.LayoutParams pic_llp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);

				if (eq.getRefineAttNum() < 1)
				{
					TextView otherAttTV = new TextView(getContext());
					otherAttTV.setText("无");
					otherAttTV.setTextColor(Common.str2Color("d6a274"));
					otherAttTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
					if (ClientConfig.isHighDefinitionMode())
					{
						otherAttTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);
					}

					if (ClientConfig.isOver800x480())
					{
						pic_llp.setMargins(0, 0, 0, 1);
					}
					else
					{
						pic_llp.setMargins(0, 2, 0, 0);
					}

					if (UnionSet.isVietnamVersion) // 越南版改字体
					{						
						if (ClientConfig.isHighDefinitionMode())
						{
							otherAttTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8f);
						}
						else
						{
							otherAttTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10f);
						}
					}

					otherAttTV.setLayoutParams(pic_llp);
					lleqGInfo.addView(otherAttTV);
				}
				else
				{

					for (int i = 0; i < eq.getRefineAttNum(); i++)
					{
						int colorIndex = RefineConstant.getRefineIndex(eq.getEquipmentRaw().getColor(), eq
								.getAllRefineAtts()[i][0], eq.getAllRefineAtts()[i][1]);
						// 附加属性名
						TextView otherAttTV = new TextView(getContext());
						otherAttTV.setTextColor(colorArr[colorIndex]);
						otherAttTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
						if (ClientConfig.isHighDefinitionMode())
						{
							otherAttTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);
						}

						// 附加属性值
						TextView tvAttValue = new TextView(getContext());
						tvAttValue.setTextColor(colorArr[colorIndex]);
						tvAttValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
						if (ClientConfig.isHighDefinitionMode())
						{
							tvAttValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);
						}

						if (eq.getAllRefineAtts()[i][0] <= 6)
						{
							otherAttTV.setText(EquipmentDefine.REFINE_ATTRIBUTE_NAMES[eq.getAllRefineAtts()[i][0]]);
							tvAttValue.setText(String.valueOf(eq.getAllRefineAtts()[i][1]));
						}
						else
						{
							BigDecimal attrNewValue1 = new BigDecimal(eq.getAllRefineAtts()[i][1] / 100.0).setScale(2,
									BigDecimal.ROUND_HALF_UP);

							otherAttTV.setText(EquipmentDefine.REFINE_ATTRIBUTE_NAMES[eq.getAllRefineAtts()[i][0]]);
							tvAttValue.setText(attrNewValue1 + "%");
						}

						if (ClientConfig.isOver800x480())
						{
							pic_llp.setMargins(0, 0, 0, 1);
						}
						else
						{
							pic_llp.setMargins(0, 1, 0, 0);
						}

						if (UnionSet.isVietnamVersion) // 越南版改字体
						{
							if (ClientConfig.isHighDefinitionMode())
							{
								otherAttTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8f);
								tvAttValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8f);
							}
							else
							{
								otherAttTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10f);
								tvAttValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10f);
							}
						}

						otherAttTV.setLayoutParams(pic_llp);
						tvAttValue.setLayoutParams(pic_llp);
						lleqGInfo.addView(otherAttTV);
						lleqGInfoValue.addView(tvAttValue);

						// gem attribute
						if (eq.getMountLevel() != 0)
						{
							TextView tvGemAtt = new TextView(getContext());
							tvGemAtt.setTextColor(colorArr[colorIndex]);
							tvGemAtt.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
							if (ClientConfig.isHighDefinitionMode())
							{
								tvGemAtt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);
							}

							if (UnionSet.isVietnamVersion) // 越南版改字体
							{								
								if (ClientConfig.isHighDefinitionMode())
								{
									tvGemAtt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8f);
								}
								else
								{
									tvGemAtt.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10f);
								}
							}							

							float gemRefine = GemConstant.getGemRefine(eq);
							// This panel keeps one decimal in rateVal (rounded down), so mount
							// level 3 with gemRefine 0.55 gives 16.5 and a rate of 0.165. Percent
							// values here are rounded half-up at both steps.
							float rateVal = new BigDecimal((float) (eq.getMountLevel() * gemRefine * 10f)).setScale(1,
									BigDecimal.ROUND_DOWN).floatValue();
							float rate = new BigDecimal(0.01 * rateVal).setScale(4, BigDecimal.ROUND_HALF_UP)
									.floatValue();

							if (eq.getAllRefineAtts()[i][0] <= 6)
							{
								BigDecimal val = new BigDecimal(eq.getAllRefineAtts()[i][1] * rate).setScale(0,
										BigDecimal.ROUND_DOWN);
								tvGemAtt.setText("+" + val);
							}
							else
							{
								BigDecimal val = new BigDecimal(eq.getAllRefineAtts()[i][1] / 100.0).setScale(2,
										BigDecimal.ROUND_HALF_UP);
								val = new BigDecimal(val.floatValue() * rate).setScale(2, BigDecimal.ROUND_HALF_UP);
								tvGemAtt.setText("+" + val + "%");
							}
							tvGemAtt.setLayoutParams(pic_llp);
							_layLeftGemAtt.addView(tvGemAtt);
						}

					}
				}

				// gem
				final int gameStep = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getGameStep();
				if (eq.getEquipmentRaw().getColor() >= 3 && gameStep >= 13000)
				{
					_layGem.setVisibility(View.VISIBLE);

					if (eq.getMountLevel() == 0)
					{
						_ivEquipmentGem.setBackgroundResource(R.drawable.gem_small_bg);
						_ivEquipmentGem.setImageResource(R.drawable.gem_small_bg);
						_tvEquipmentGem.setText("未镶嵌");
						_ivEquipmentGemAnim.setVisibility(View.GONE);
					}
					else
					{
						_ivEquipmentGem.setBackgroundResource(R.drawable.gem_small_bg);
						_ivEquipmentGem.setImageResource(GemConstant.getGemSmallResourceId(eq.getMountLevel()));// 宝石icon按镶嵌等级取出
						_tvEquipmentGem.setText(String.format("%1$s级", eq.getMountLevel()));
						_ivEquipmentGemAnim.setBackgroundResource(R.drawable.gem_small_bg_anim);
						final AnimationDrawable animationDrawable = (AnimationDrawable) _ivEquipmentGemAnim
								.getBackground();
						_ivEquipmentGemAnim.post(new Runnable()
						{
							@Override
							public void run()
							{
								if (_ivEquipmentGemAnim.getVisibility() == View.GONE)
								{
									_ivEquipmentGemAnim.setVisibility(View.VISIBLE);
								}
								else
								{
									animationDrawable.start();
								}
							}
						});
					}
				}
				else
				{
					_layGem.setVisibility(View.GONE);
				}

				// 多语言修正
				if (UnionSet.isVietnamVersion)
				{			
					// These size overrides run only when the left panel is filled. A
					// right-panel-only tip keeps the layout sizes.
					if (ClientConfig.isHighDefinitionMode())
					{
						eqInfo_0.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8f);
						eqInfo_1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8f);
						eqInfo_2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8f);
						eqInfo_3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8f);
						eqInfo_4.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8f);
						eqBind.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8f);
						
						eqGInfo_0.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8f);
						eqGInfo_1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8f);
						eqGInfo_2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8f);
						eqGInfo_3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8f);
						eqGInfo_4.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8f);
						
						equipment_tvGEqInfo_brillant.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8f);
						equipment_tvEqInfo_brillant.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8f);
						
						eq_wearing_general.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8f);
						eqBind1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8f);
						
						((TextView) findViewById(R.id.equ_pd1)).setTextSize(TypedValue.COMPLEX_UNIT_SP, 8f);
						((TextView) findViewById(R.id.equ_qh1)).setTextSize(TypedValue.COMPLEX_UNIT_SP, 8f);
						((TextView) findViewById(R.id.equ_zs1)).setTextSize(TypedValue.COMPLEX_UNIT_SP, 8f);
						((TextView) findViewById(R.id.equ_pd2)).setTextSize(TypedValue.COMPLEX_UNIT_SP, 8f);
						((TextView) findViewById(R.id.equ_qh2)).setTextSize(TypedValue.COMPLEX_UNIT_SP, 8f);
						((TextView) findViewById(R.id.equ_zs2)).setTextSize(TypedValue.COMPLEX_UNIT_SP, 8f);
					}
					else
					{
						eqInfo_0.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10f);
						eqInfo_1.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10f);
						eqInfo_2.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10f);
						eqInfo_3.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10f);
						eqInfo_4.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10f);
						eqBind.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10f);
						
						eqGInfo_0.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10f);
						eqGInfo_1.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10f);
						eqGInfo_2.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10f);
						eqGInfo_3.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10f);
						eqGInfo_4.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10f);
						
						equipment_tvGEqInfo_brillant.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10f);
						equipment_tvEqInfo_brillant.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10f);
						
						eq_wearing_general.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10f);
						eqBind1.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10f);
					}
				}
			}
		}
	}

	/**
	 * The first scroll after an armed ACTION_DOWN reveals dragImage and highlights the slot type
	 * being dragged. Later scrolls only move it. Returning true marks the scroll as consumed.
	 */
	@Override
	public boolean onScroll(MotionEvent arg0, MotionEvent arg1, float arg2, float arg3)
	{
		if (Log.enable)
			Log.v("equipment", "onScroll");

		if (dragImage.getVisibility() == View.INVISIBLE && dragImage.getTag() != null)
		{
			dragImage.setVisibility(View.VISIBLE);
			setHightLight(dragImage.getTag().toString().split("_")[1]);
		}

		if (dragImage.getVisibility() == View.VISIBLE)
		{
			RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(itemWidth, itemWidth);

			// Default placement puts the icon up and to the left of the finger by two thirds of
			// itemWidth, so the finger rests near its lower right.
			lp.setMargins((int) arg1.getRawX() - itemWidth * 2 / 3, (int) arg1.getRawY() - itemWidth * 2 / 3, 0, 0);

			// On larger screens the game area is treated as a centered 800x480 box. Positions are
			// shifted by half the extra width and height, then clamped to x in [7, 800 − width]
			// and y in [0, 410 − height]. Example: a 1280x720 screen, finger at (700, 400) and a
			// 60-pixel icon give differX 240 and differY 120, so the margin is (420, 240), which
			// is inside the bounds.
			if (ClientConfig.isOver800x480())
			{
				int screenWidth = ClientConfig.getScreenWidth();
				int screenHeight = ClientConfig.getScreenHeight();
				int posX = (int) arg1.getRawX();
				int posY = (int) arg1.getRawY();

				int differX = (screenWidth - 800) / 2;
				int differY = (screenHeight - 480) / 2;
				int dragmaxL = 7;// 图片不可以超出的左边界
				int dragmaxR = 800;// 图片不可以超出的右边界
				int dragmaxT = 0;// 图片不可以超出的上边界
				int dragmaxB = 410;// 图片不可以超出的下边界
				int setmgX = posX - dragImage.getWidth() * 2 / 3 - differX;
				int setmgY = posY - dragImage.getHeight() * 2 / 3 - differY;

				if (setmgX <= dragmaxL)
					setmgX = dragmaxL;
				if (setmgY <= dragmaxT)
					setmgY = dragmaxT;
				if (setmgX >= dragmaxR - dragImage.getWidth())
					setmgX = dragmaxR - dragImage.getWidth();
				if (setmgY >= dragmaxB - dragImage.getHeight())
					setmgY = dragmaxB - dragImage.getHeight();
				lp.setMargins(setmgX, setmgY, 0, 0);
			}

			// High-definition mode runs after the block above and overwrites its margins. It
			// clamps to the full screen, minus dip2px(50) at the bottom.
			if (ClientConfig.isHighDefinitionMode())
			{
				int screenWidth = ClientConfig.getScreenWidth();
				int screenHeight = ClientConfig.getScreenHeight();
				int posX = (int) arg1.getRawX();
				int posY = (int) arg1.getRawY();

				int differX = 0;
				int differY = 0;
				int dragmaxL = 0;// 图片不可以超出的左边界
				int dragmaxR = screenWidth;// 图片不可以超出的右边界
				int dragmaxT = 0;// 图片不可以超出的上边界
				int dragmaxB = screenHeight - ClientConfig.dip2px(50);// 图片不可以超出的下边界
				int setmgX = posX - dragImage.getWidth() * 2 / 3 - differX;
				int setmgY = posY - dragImage.getHeight() * 2 / 3 - differY;

				if (setmgX <= dragmaxL)
					setmgX = dragmaxL;
				if (setmgY <= dragmaxT)
					setmgY = dragmaxT;
				if (setmgX >= dragmaxR - dragImage.getWidth())
					setmgX = dragmaxR - dragImage.getWidth();
				if (setmgY >= dragmaxB - dragImage.getHeight())
					setmgY = dragmaxB - dragImage.getHeight();
				lp.setMargins(setmgX, setmgY, 0, 0);
			}

			dragImage.setLayoutParams(lp);

		}

		return true;
	}

	/**
	 * Frames every unlocked slot whose type field equals gType and clears all others. A value no
	 * slot carries, such as "-1" or "-2", clears every frame.
	 */
	private void setHightLight(String gType)
	{
		if (Log.enable)
			Log.v("setHightLight", "gType");

		for (int i = 0; i < generalEqArea.getChildCount(); i++)
		{
			if (generalEqArea.getChildAt(i).getTag() != null)
			{
				ImageView item = (ImageView) generalEqArea.getChildAt(i);

				// Locked slots (id -2) are never framed, even when their type matches.
				if (item.getTag().toString().split("_")[1].equals(gType) && !item.getTag().toString().split("_")[2].equals("-2"))
				{
					item.setImageResource(R.drawable.kuan_inside);
				}
				else
				{
					item.setImageResource(R.drawable.none);
				}
			}
		}
	}

	@Override
	public void onShowPress(MotionEvent arg0)
	{

		if (Log.enable)
			Log.v("equipment", "onShowPress");
	}

	/**
	 * Returns false so single taps are left to onSingleTapConfirmed, which the double-tap listener
	 * uses for filtering.
	 */
	@Override
	public boolean onSingleTapUp(MotionEvent arg0)
	{
		if (Log.enable)
			Log.v("equipment", "onShowPress");
		return false;
	}

	/**
	 * Does nothing unless dragImage is visible, and always hides the tips. A drop counts as inside
	 * the slot area when x lies within generalEqArea's width and y is at or below its top edge; no
	 * lower bound is checked.
	 */
	private void endDrag(MotionEvent event)// 拖动结束：拖入装备区则穿戴，拖出则卸下
	{
		if (Log.enable)
			Log.e("endDrag", "endDrag-------------------");
		if (dragImage.getVisibility() == View.VISIBLE)
		{
			if (Log.enable)
				Log.e("endDrag", "endDrag-------------------" + dragImage.getVisibility());
			int posX = (int) event.getRawX();
			int posY = (int) event.getRawY();

			int[] location = new int[2];
			generalEqArea.getLocationInWindow(location);
			int areaX = location[0];
			int areaY = location[1];

			int areaXMax = areaX + generalEqArea.getWidth();

			if (posX >= areaX && posX <= areaXMax && posY >= areaY)
			{
				if (Log.enable)
					Log.v("--do select--", posY + "|" + posY);
				// Dropping a slot item back onto the slot area (dragImage tag equal to lastGeq's
				// tag) does nothing. Any other drop with an item id equips that item in the slot
				// for its type, unless that slot is locked.
				if (lastGeq == null || (lastGeq != null && !lastGeq.getTag().equals(dragImage.getTag())))
				{
					int eqId = Integer.valueOf(dragImage.getTag().toString().split("_")[2]);
					int eqType = Integer.valueOf(dragImage.getTag().toString().split("_")[1]);

					if (eqId > -1)
					{
						ImageView item = getEquipmentView(eqType);
						if (item != null)
						{
							if (!item.getTag().toString().split("_")[2].equals("-2"))
							{
								int eqWaringType = GameModel.getInstance().getModelDataRoot().getEquipmentModelData()
										.getEquipment(eqId).getEquipmentRaw().getType();
								int[] wearingType = GameModel.getInstance().getModelDataRoot().getGeneralModelData()
										.getActiveGeneral(genShowId).getEquipedEquipmentIdList();
								int wearingEqId = -1;
								for (int i = 0; i < wearingType.length; i++)
								{
									if (Log.enable)
										Log.i("eqcheck", "装备类型：" + wearingType[i]);
									if (wearingType[i] != -1)// 目前身上有装备
									{
										if (eqWaringType == GameModel.getInstance().getModelDataRoot()
												.getEquipmentModelData().getEquipment(wearingType[i])
												.getEquipmentRaw().getType()) // 类型一样
										{
											wearingEqId = wearingType[i];// 记录将要脱下的装备ID
										}
									}
								}

								// Same confirm rule as the double-tap path: the player must agree
								// before a worn item whose level requirement is above the
								// general's level is replaced.
								if (wearingEqId != -1 && isZhuanSheng(wearingEqId))
								{
									if (Log.enable)
										Log.v("equipemnt", "set---equip....lastEq=" + lastEq + "   lastGeq="
												+ lastGeq);
									if (Log.enable)
										Log.v(
												"equipemnt",
												"set---equip...."
														+ "lastEq="
														+ GameModel.getInstance().getModelDataRoot()
																.getEquipmentModelData().getEquipment(eqId).getName()
														+ "   lastGeq="
														+ GameModel.getInstance().getModelDataRoot()
																.getEquipmentModelData().getEquipment(wearingEqId)
																.getName());
									final MsgDialog msgDialog = MsgDialog.getInstance();
									msgDialog.setMessage("当前武将等级低于身上装备的穿戴等级，脱下身上装备后暂时可能无法再穿戴，您确定要换装吗？");
									msgDialog.setConfirm("确定").setOnClickListener(new OnClickListener()
									{
										@Override
										public void onClick(View arg0)
										{
											setEquipment(eqId);
											showEquipment(eqId);
											dragImage.setVisibility(View.INVISIBLE);
											dragImage.setTag(null);
											msgDialog.close();
									  }
								    });
									msgDialog.setCancel("取消").setOnClickListener(new OnClickListener()
									{

										@Override
										public void onClick(View arg0)
										{
											dragImage.setVisibility(View.INVISIBLE);
											dragImage.setTag(null);
											msgDialog.close();
										}
									});

									msgDialog.show();
								}
								else
								{
									showEquipment(eqId);
									setEquipment(eqId);
								}

							}
						}

					}

				}
			}
			else
			{
				if (Log.enable)
					Log.e("endDrag", "endDrag------else" + dragImage.getVisibility());
				if (lastGeq != null)// 将武将身上的装备拖到空白处卸下
				{

					if (Log.enable)
						Log.e("endDrag", "endDrag-------------------else----" + dragImage.getVisibility());
					// Reached only when a drag from a slot is dropped outside the slot area. The
					// slot is cleared at once by marking its tag empty (-1). Its background image
					// is left as it is; the next showGeneralInfo redraws it.
					final int eqId = Integer.valueOf(lastGeq.getTag().toString().split("_")[2]);
					if (eqId > -1)// 穿有装备
					{

						if (isZhuanSheng(eqId))
						{
							final MsgDialog msgDialog = MsgDialog.getInstance();
							msgDialog.setMessage("当前武将等级低于身上装备的穿戴等级，脱下身上装备后暂时可能无法再穿戴，您确定要换装吗？");
							msgDialog.setCancel("取消").setOnClickListener(new OnClickListener()
							{
								@Override
								public void onClick(View v)
								{
									msgDialog.close();
								}
							});
							msgDialog.setConfirm("确定").setOnClickListener(new OnClickListener()
							{
								@Override
								public void onClick(View v)
								{
									removeEquipment(eqId);
									lastGeq.setImageResource(R.drawable.none);
									lastGeq.setTag("eq_" + lastGeq.getTag().toString().split("_")[1] + "_" + (-1));
									msgDialog.close();
							  }
						    });
							msgDialog.show();
						}
						else {
							removeEquipment(eqId);
							lastGeq.setImageResource(R.drawable.none);
							lastGeq.setTag("eq_" + lastGeq.getTag().toString().split("_")[1] + "_" + (-1));
						}
					}

				}
			}

			// Every drag ends with the image hidden and its tag cleared, so the next ACTION_DOWN
			// can arm a new drag.
			dragImage.setVisibility(View.INVISIBLE);
			dragImage.setTag(null);
		}

		hideTips();
	}

	/**
	 * While countOrNot is true, each tick at or past count_time calls countDown. countDown moves
	 * the deadline 5 server-time units ahead, so the guide message repeats at that interval until
	 * the flag is cleared.
	 */
	@Override
	public void onTimeTick(long currentServerTime)
	{
		if (Log.enable)
			Log.i("EquipmentView", "装备界面新手引导导致的倒计时在运行" + (count_time - currentServerTime));
		if (countOrNot)
		{
			if (count_time <= currentServerTime)
			{
				countDown(currentServerTime);
			}
		}
		else
		{
			if (Log.enable)
				Log.i("EquipmentView", "不需要计时了,countOrNot=" + countOrNot);
		}
	}

	/**
	 * Schedules the next deadline before sending, so each call sends exactly one guide message.
	 */
	@Override
	public void countDown(long currentServerTime)
	{
		count_time = currentServerTime + 5;

		GameMain.getInstance().sendMsgToMainThread(
				MessageFactory.creatMessage(-1703,
						Integer.valueOf(802)));// 发送获取新手引导事件
	}

	/**
	 * Gate for the guide countdown. setCountWhetherTag must set it before startTimeTick, or no
	 * listener is registered.
	 */
	private boolean countOrNot = false;

	@Override
	public void setCountWhetherTag(boolean countOrNot)
	{
		this.countOrNot = countOrNot;
	}

	/**
	 * Sets the first deadline 5 units past the model's current server time. The listener is
	 * registered only when countOrNot is already true.
	 */
	@Override
	public void startTimeTick()
	{
		if (Log.enable)
			Log.i("EquipmentView", "当前需要倒计时吗?" + countOrNot);
		count_time = GameModel.getInstance().getModelDataRoot().getGameInfoModelData().getCurrentServerTime() + 5;

		if (countOrNot)
		{
			GameMain.getInstance().addTimeTickListener(this);
		}

	}

	/**
	 * 0, 1 and 2 map to unbound, bound and unbinding. Any other state returns an empty string.
	 */
	private String getEquipmentBindState(int lockstate)
	{
		String lockStateTips = "";
		switch (lockstate)
		{
			case 0:
				lockStateTips = "未绑定";
				break;
			case 1:
				lockStateTips = "已绑定";
				break;
			case 2:
				lockStateTips = "解绑中";
				break;
			default:
				break;
		}
		return lockStateTips;
	}

	public void showWarDefendEqList()
	{

	}

	/**
	 * 返回当前是否显示战备装备的list
	 * 
	 * @return
	 */
	@Override
	public boolean getIsShowWarDefendEqlist()
	{
		return isShowWarDefendEqList;
	}

	/**
	 * 413 selects the third general button, the one recorded under the same id in showGeneralList.
	 * A missing button or any other id does nothing.
	 */
	@Override
	public void choiceGeneral(int id)
	{
		switch (id)
		{
			case 413:
				if (null != generalArea.getChildAt(2))
				{
					showGeneralInfo(Integer.parseInt(generalArea.getChildAt(2).getTag().toString().replace("general_", "")));
				}
				break;
			default:
		}
	}
}
