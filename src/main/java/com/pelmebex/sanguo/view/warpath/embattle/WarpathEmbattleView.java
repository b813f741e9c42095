/*
 * Shows the pre-battle screen where the player places generals on a nine-cell formation grid,
 * shown next to the grid of the warpath army they will fight. onFinishInflate works out the drag
 * bounds and calls init. init binds the views and loads model data through setNewDate(-1), then
 * calls showFormationList. showFormationList fills the formation picker and calls showFormation,
 * which paints both grids and then calls showGeneral to rebuild the scrolling general list. Touch
 * listeners set the shared fields dragImage, selFgeneral, lastFgeneral and lastGeneral. A single
 * GestureDetector's onScroll moves the drag image and marks the hovered cell, and endDrag on
 * ACTION_UP applies the drop and sends the grid through updateFormation. Each grid icon's tag
 * "general_<id>" holds the cell state: an id, -1 for an open empty cell, or -2 for a locked one.
 */
package com.pelmebex.sanguo.view.warpath.embattle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.text.Html;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.GestureDetector.OnDoubleTapListener;
import android.view.GestureDetector.OnGestureListener;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.battle.TroopData;
import com.pelmebex.sanguo.model.general.FormationDefine;
import com.pelmebex.sanguo.model.general.FormationModelData;
import com.pelmebex.sanguo.model.general.General;
import com.pelmebex.sanguo.model.general.GeneralModelData;
import com.pelmebex.sanguo.model.general.ScienceModelData;
import com.pelmebex.sanguo.rawdata.BossEmbattleRawDataMgr;
import com.pelmebex.sanguo.rawdata.GeneralHeadImageMgr;
import com.pelmebex.sanguo.rawdata.GeneralRawDataMgr;
import com.pelmebex.sanguo.rawdata.ScienceRawDataMgr;
import com.pelmebex.sanguo.rawdata.WarpathMapRawDataMgr;
import com.pelmebex.sanguo.rawdata.common.BossRaw;
import com.pelmebex.sanguo.rawdata.common.GeneralRaw;
import com.pelmebex.sanguo.rawdata.common.SoldierRaw;
import com.pelmebex.sanguo.rawdata.common.WarpathArmyRaw;
import com.pelmebex.sanguo.rawdata.common.WarpathMapRaw;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.common.ToastMgr;
import com.pelmebex.sanguo.view.newbieGuide.GuideWidgetManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;

/**
 * The view implements IWarpathEmbattle so its controller can call it, and OnGestureListener so the
 * one GestureDetector built in init reports presses, taps and scrolls to it, both for its own
 * touches and for those its listeners forward.
 */
public class WarpathEmbattleView extends GameViewBase<IWarpathEmbattle>
		implements IWarpathEmbattle , OnGestureListener{
	
	/**
	 * Paging arrows for the formation picker, which shows at most ten formations per page; the
	 * left arrow is shown only on the second page, and the right arrow only on the first page when
	 * more than ten formations are visible.
	 */
	private ImageView embattle_ivleft = null;
	private ImageView embattle_ivright = null;
	/**
	 * The player's grid. Child i is a RelativeLayout for cell i: child 0 is the name TextView,
	 * child 1 is the icon ImageView whose tag "general_<id>" records the occupant, and child 2 is
	 * the badge ImageView. Every method here relies on this child order.
	 */
	private RelativeLayout myself_formation_rlFgeneralArea = null;
	/**
	 * The enemy grid, laid out with the same three-child cells as the player's grid; cell i is
	 * filled from the troop whose formation grid id equals i.
	 */
	private RelativeLayout npc_formation_rlFgeneralArea = null;
	/**
	 * The formation picker. Its first ten children are ImageViews that are reused for either page
	 * and tagged "formation_<k>" with the formation index k.
	 */
	private LinearLayout formationArea = null;
	/**
	 * The floating copy of a dragged general. A touch-down stores the general's tag on it while it
	 * is still invisible, onScroll then shows it, and endDrag hides it and nulls the tag.
	 */
	private ImageView dragImage = null;
	/**
	 * The picker item that carries the formation_bg highlight; on every rebuild it is matched
	 * again by its "formation_<k>" tag.
	 */
	private ImageView lastFormation = null;
	private ImageView lastGeneral = null;
	/**
	 * The grid cell last pressed. A double tap or a drop outside the grid empties it when it holds
	 * a general; a touch-down in the general list sets it to null.
	 */
	private ImageView lastFgeneral =null;
	/**
	 * The grid cell that a drag started from. onScroll replaces it with the hovered cell, and
	 * endDrag uses it as the drop target.
	 */
	private ImageView selFgeneral = null;
	private ImageView npc_general_lastFormation = null;
	/**
	 * The general pressed in the list. onShowPress posts it in a message, and single taps clear
	 * it.
	 */
	private General helpGeneral = null;
	private Button embattle_attack = null;
	GestureDetector gdetector = null;

	GeneralModelData genModelData = null;
	FormationModelData formationModelData = null;
	ScienceModelData scienceModelData = null;
	GeneralHeadImageMgr headImage = null;
	private ImageView general_ivleft = null;
	private ImageView general_ivright = null;
	private LinearLayout general_group = null;
	private HorizontalScrollView general_scrollView = null;
	private List<General> genlist = null;
	private Toast _toast = null;
	private TextView _tv1 = null;
	private TextView _tv2 = null;
	private TextView _tv3 = null;
	private TextView _tv4 = null;
	private TextView _tv5 = null;
	int genIds = -1;
	boolean isShowGeneral = false;
	int genShowId = -1;
	/**
	 * defFormationId and selFormationId are indexes into formationList and
	 * FormationDefine.REFERENCE_SCIENCE_ID, with -1 meaning none; formationList[f][cell] holds
	 * general raw ids, and scienceLevelList is indexed by science id.
	 */
	int defFormationId = -1;
	int selFormationId = -1;
	int[][] formationList = null;
	short[] scienceLevelList = null;
	/**
	 * Offsets subtracted from raw touch coordinates, and the clamp box for the drag image's
	 * top-left margin; onFinishInflate sets them from the screen size.
	 */
	private int differX = 0;
	private int differY = 0;
	private int dragmaxL = 0;
	private int dragmaxR = 0;
	private int dragmaxT = 0;
	private int dragmaxB = 0;
	private int position = 0;
	/**
	 * Id lists compared with a general's soldier id (jiaduns for soldier type 1, jiaxie for other
	 * nonzero types) or skill id (jiadun when the soldier type is 0). A match selects the
	 * embattle_jiadun or embattle_jiaxie badge in place of the range badge.
	 */
	private int[] jiaxie = { 38, 53, 74,101};
	private int[] jiaduns = { 51, 93 ,103};
	private int[] jiadun = { 2,104,105,19,71,72,29,36,73,74,37,116,117,40,114,115,43,75,76,102 };
	public WarpathEmbattleView(Context context, AttributeSet attrs) {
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

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// Square 50dp layout params; for example, dip2px(50) gives 75 px at a density of 1.5.
		int itemWidth = ClientConfig.dip2px(50);
		this.itemLL = new LinearLayout.LayoutParams(itemWidth, itemWidth);
		this.itemRL = new RelativeLayout.LayoutParams(itemWidth, itemWidth);
		int screenWidth = ClientConfig.getScreenWidth();
		int screenHeight = ClientConfig.getScreenHeight();
		// The base offsets centre an 800x480 layout. If ClientConfig.isOver854x480() holds for a
		// 960x540 screen, differX = (960-800)/2 = 80 and differY = (540-480)/2 = 30.
		if (ClientConfig.isOver854x480()) {
			differX = (screenWidth - 800) / 2;
			differY = (screenHeight - 480) / 2;
		}
		// The default clamp box is the whole screen minus 50 px at the bottom. The 800x480 check
		// then narrows it to 800 by 410, and high-definition mode resets the offsets to zero and
		// uses the full width less 50dp.
		dragmaxL = 7;
		dragmaxR = screenWidth;
		dragmaxT = 0;
		dragmaxB = screenHeight - 50;
		if(ClientConfig.isOver800x480()){
			dragmaxR = 800;
			dragmaxB = 410;
		}
		if (ClientConfig.isHighDefinitionMode()) {
			differX = 0;
			differY = 0;
			dragmaxL = 0;
			dragmaxR = screenWidth;
			dragmaxT = 0;
			dragmaxB = screenHeight - ClientConfig.dip2px(50);
		}
		// init must come before the guide registrations below, because it is what looks up
		// myself_formation_rlFgeneralArea and embattle_attack.
		init();
		setController(new WarpathEmbattleController(this));
		// Grid cells are registered with GuideWidgetManager under fixed ids; each null check skips
		// a cell index the layout does not have.
		if(myself_formation_rlFgeneralArea.getChildAt(7)!=null){
			GuideWidgetManager.getInstance().recordLocation(620,
					myself_formation_rlFgeneralArea.getChildAt(7));
		}
		if(myself_formation_rlFgeneralArea.getChildAt(0)!=null){
			GuideWidgetManager.getInstance().recordLocation(619,
					myself_formation_rlFgeneralArea.getChildAt(0));
		}
		
		
		if(myself_formation_rlFgeneralArea.getChildAt(1)!=null){
			GuideWidgetManager.getInstance().recordLocation(622,
					myself_formation_rlFgeneralArea.getChildAt(1));
		}
		if(myself_formation_rlFgeneralArea.getChildAt(2)!=null){
			GuideWidgetManager.getInstance().recordLocation(623,
					myself_formation_rlFgeneralArea.getChildAt(2));
		}
		
		
		if(myself_formation_rlFgeneralArea.getChildAt(4)!=null){
			GuideWidgetManager.getInstance().recordLocation(621,
					myself_formation_rlFgeneralArea.getChildAt(4));
		}
		
		GuideWidgetManager.getInstance().recordLocation(624,
				embattle_attack);
	}
	
	private void init(){
		// A single custom toast with five text lines is built here and reused by every enemy-cell
		// click to show that troop's details.
		_toast = new Toast(GameMain.getInstance().getActivity());
		_toast.setView(GameMain.getInstance().getActivity().getLayoutInflater()
				.inflate(R.layout.duel_tips, null));
		_tv1 = (TextView) _toast.getView().findViewById(R.id.tv1);
		_tv2 = (TextView) _toast.getView().findViewById(R.id.tv2);
		_tv3 = (TextView) _toast.getView().findViewById(R.id.tv3);
		_tv4 = (TextView) _toast.getView().findViewById(R.id.tv4);
		_tv5 = (TextView) _toast.getView().findViewById(R.id.tv5);


		dragImage = (ImageView) findViewById(R.id.embattle_ivDragImage);
		embattle_attack = (Button) findViewById(R.id.embattle_attack);
		npc_formation_rlFgeneralArea = (RelativeLayout) findViewById(R.id.npc_formation_rlFgeneralArea);
		myself_formation_rlFgeneralArea = (RelativeLayout) findViewById(R.id.myself_formation_rlFgeneralArea);
		general_group = (LinearLayout)findViewById(R.id.general_group);	
		general_scrollView =(HorizontalScrollView)findViewById(R.id.general_horizontal);
		general_ivleft = (ImageView) findViewById(R.id.general_ivleft);
		general_ivright = (ImageView) findViewById(R.id.general_ivright);
		embattle_ivleft = (ImageView) findViewById(R.id.embattle_ivleft);
		embattle_ivright = (ImageView) findViewById(R.id.embattle_ivright);
		this.formationArea = (LinearLayout) findViewById(R.id.embattle_rlFormationArea);	
		this.formationModelData = GameModel.getInstance().getModelDataRoot().getFormationModelData();
		this.genModelData = GameModel.getInstance().getModelDataRoot().getGeneralModelData();
		this.scienceModelData = GameModel.getInstance().getModelDataRoot().getScienceModelData();
		this.headImage = GeneralHeadImageMgr.getInstance();
		// The view itself is the gesture listener, so onDown, onScroll and onShowPress below drive
		// dragging for every touch source that forwards events here.
		gdetector = new GestureDetector(this);		
		// Order matters: setNewDate(-1) loads genlist, formationList and scienceLevelList before
		// showFormationList reads them, and touchGeneralEq then installs the double-tap and
		// scroll-view listeners.
		setNewDate(-1);
		showFormationList();
		touchGeneralEq();
		setController(new WarpathEmbattleController(this));
	}
	
	private void touchGeneralEq(){
		// A double tap removes the general from the last pressed grid cell: when the tag id is
		// above -1, the icon image is cleared, the tag becomes "general_-1", and updateFormation
		// sends the grid. Locked (-2) and empty (-1) cells are left alone, but all three selection
		// fields are reset.
		gdetector.setOnDoubleTapListener(new OnDoubleTapListener() {
			
			@Override
			public boolean onSingleTapConfirmed(MotionEvent event) {
				if(Log.enable) Log.v("formation", "onSingleTapConfirmed");
				helpGeneral = null;
				return false;
			}
			
			@Override
			public boolean onDoubleTapEvent(MotionEvent event) {
				if(Log.enable) Log.v("formation", "onDoubleTapEvent");
				return false;
			}
			
			@Override
			public boolean onDoubleTap(MotionEvent event) {
				if(Log.enable) Log.v("formation", "onDoubleTap");
				if(lastFgeneral != null){					
					if(Integer.valueOf(lastFgeneral.getTag().toString().split("_")[1])>-1){
						lastFgeneral.setImageResource(R.drawable.none);
						lastFgeneral.setTag("general_-1");
						updateFormation();
					}					
					lastFgeneral = null;
					selFgeneral = null;
					helpGeneral = null;
				}
				return false;
			}
		});

		// Touches on the general list are forwarded so that a drag started on a list item ends in
		// endDrag on ACTION_UP, and so that gdetector still receives the scroll events that move
		// the drag image.
		general_scrollView.setOnTouchListener(new OnTouchListener(){
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if(event.getAction() == MotionEvent.ACTION_UP){
					endDrag(event);
				}
				return gdetector.onTouchEvent(event);
			}});
	}
	
	@Override
	public void showFormationList() {
		// Builds arr, the visible formations in formationList order, each holding "index" (its
		// formation index) and "scienceId". A formation is kept when its unlocking science level
		// is above 0, or when it is science 35, its gate passes, and the player level has reached
		// that science's come-out level.
		if(formationList != null && formationList.length!=0){
			
			int i = 0;
			int formationIndex = 0;
			List<HashMap<String,Integer>> arr = new ArrayList<HashMap<String,Integer>>();
			for(i=0;i<formationList.length;i++){
				// Formation i is unlocked by science REFERENCE_SCIENCE_ID[i], so that array must
				// have at least formationList.length entries, and scienceLevelList must reach the
				// largest science id used.
				int st = FormationDefine.REFERENCE_SCIENCE_ID[i];
				int sl = scienceLevelList[st];			
				// science 35 only shows once every listed science has reached level 20
				int [] scienceidss = {1,3,5,8,10,12,14,15,32,33,34};
				boolean showUpgrade = true;
				if(st == 35){	
					for(int j=0;j<scienceidss.length;j++){
						if(scienceLevelList[scienceidss[j]]<20){
							showUpgrade = false;
							break;
						}
					}
				}
							

				if(sl>0 || (showUpgrade && st == 35 && GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getLevel()>=ScienceRawDataMgr.getInstance().getData((short)35).getComeOutLevel()) ){
					HashMap<String,Integer> item = new HashMap<String,Integer>();
					item.put("index", i);
					item.put("scienceId", st);
					arr.add(item);
				}				
				
			}
			// selIndex is the position in arr of the selected formation, and 0 when that formation
			// is not visible, so the page defaults to the first one.
			int selIndex = 0;
			for(i=0;i<arr.size();i++){
				if(arr.get(i).get("index")==selFormationId)
					selIndex = i;
			}
			// Pages hold ten items. For example, with 13 visible formations and the selected one
			// at arr position 11, the second page shows arr[10..12] in picker slots 0 to 2, the
			// left arrow is visible and the right arrow is hidden.
			if( selIndex <=9){
				embattle_ivleft.setBackgroundResource(R.drawable.battle_net_team_page_left_down);
				embattle_ivleft.setVisibility(View.INVISIBLE);
			}else{
				embattle_ivleft.setBackgroundResource(R.drawable.battle_net_team_page_left_normal);
				embattle_ivleft.setVisibility(View.VISIBLE);
			}
			if(arr.size()>10){
				if( selIndex <=9){
					embattle_ivright.setBackgroundResource(R.drawable.battle_net_team_page_right_normal);
					embattle_ivright.setVisibility(View.VISIBLE);
				}else{
					embattle_ivright.setBackgroundResource(R.drawable.battle_net_team_page_right_down);
					embattle_ivright.setVisibility(View.INVISIBLE);					
				}
			}else{
				embattle_ivright.setBackgroundResource(R.drawable.battle_net_team_page_right_down);
				embattle_ivright.setVisibility(View.INVISIBLE);
			}		
			setFormationBtnListener();
			
			// All ten picker slots are hidden first, so slots left over from a longer page stay
			// hidden; formationArea must have at least ten children.
			for(i=0;i<10;i++){
				formationArea.getChildAt(i).setVisibility(View.INVISIBLE);
			}
			// First page: up to ten entries of arr go into slots in order. The check below repeats
			// the filter that built arr, so it passes for each entry here.
			if( selIndex <=9){
				int length = 0;
				if(arr.size()>10)
					length = 10;
				else
					length = arr.size();
				ImageView item = null;
				for(i=0;i<length;i++){
					int st = arr.get(i).get("scienceId");
					int sl = this.scienceLevelList[st];
					if(Log.enable)Log.i("formationShow", "i="+i+",scienceLevel="+sl);
					
					int [] scienceidss = {1,3,5,8,10,12,14,15,32,33,34};
					boolean showUpgrade = true;
					if(st == 35){	
						for(int j=0;j<scienceidss.length;j++){
							if(scienceLevelList[scienceidss[j]]<20){
								showUpgrade = false;
								break;
							}
						}
					}
					if(sl>0 || (showUpgrade && st == 35 && GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getLevel()>=ScienceRawDataMgr.getInstance().getData((short)35).getComeOutLevel())){
						item = (ImageView) formationArea.getChildAt(formationIndex);				
						item.setBackgroundResource(R.drawable.none);
						item.setVisibility(View.VISIBLE);
					}
					
					Bitmap fPhoto = null;
					
					// Finds the formation index k whose science id matches and stores it in the
					// tag, so the click handler can parse k back from "formation_<k>". If several
					// formations share a science id, the last match wins.
					for(int k=0;k<FormationDefine.REFERENCE_SCIENCE_ID.length;k++){
						if(FormationDefine.REFERENCE_SCIENCE_ID[k] == st){
							fPhoto = getFormationImage(k);
							item.setTag("formation_"+k);
						}
					}
					
					item.setImageBitmap(fPhoto);	
					item.setScaleType(ScaleType.CENTER);
					if(ClientConfig.isHighDefinitionMode()){
						item.setScaleType(ScaleType.FIT_CENTER);
					}
					
					// Once a highlight exists it follows the same formation tag across rebuilds;
					// before that, the item whose "index" equals defFormationId gets it.
					if(lastFormation != null){
						if(item.getTag().equals(lastFormation.getTag())){
							lastFormation = item;
							lastFormation.setBackgroundResource(R.drawable.formation_bg);
							formationIndex = i;
						}
					}else{
						if(defFormationId == arr.get(i).get("index")){
							lastFormation = item;
							lastFormation.setBackgroundResource(R.drawable.formation_bg);
							formationIndex = i;
						}
					}

					// A click parses k from the tag, repaints the grids for formation k, stores k
					// as WarpathEmbattleHelp.defFormationId, sends a protocol 811 message carrying
					// k through sendMsgToServerCheckWaiting with 10815, and moves the highlight to
					// this item.
					item.setOnClickListener(new OnClickListener(){
						@Override
						public void onClick(View v) {				
							showFormation(Integer.parseInt(v.getTag().toString().split("_")[1]));
							WarpathEmbattleHelp.defFormationId = Integer.parseInt(v.getTag().toString().split("_")[1]);
							GameMain.getInstance().sendMsgToServerCheckWaiting(ProtocolDefine.makeProtocolMsg(811, WarpathEmbattleHelp.defFormationId), 10815);
							Log.i("embattle_dbg", v.getTag().toString().split("_")[1]+"______"+Integer.parseInt(v.getTag().toString().split("_")[1]));
							if(lastFormation!=null)
								lastFormation.setBackgroundResource(R.drawable.none);
							lastFormation = (ImageView) v;
							lastFormation.setBackgroundResource(R.drawable.formation_bg);							
						}						
					});
					formationIndex ++;
				}
				
			}else{
				// Second page: arr[10] onward fills picker slots from 0, with formationIndex as
				// the slot counter.
				int length = arr.size()-10;
				for(i=0;i<length;i++){
						int st = arr.get(i+10).get("scienceId");
						int sl = this.scienceLevelList[st];
						formationArea.getChildAt(i).setVisibility(View.INVISIBLE);
						if(Log.enable)Log.i("formationShow", "i="+i+",scienceLevel="+sl);
						
						ImageView item = null;
						int [] scienceidss = {1,3,5,8,10,12,14,15,32,33,34};
						boolean showUpgrade = true;
						if(st == 35){	
							for(int j=0;j<scienceidss.length;j++){
								if(scienceLevelList[scienceidss[j]]<20){
									showUpgrade = false;
									break;
								}
							}
						}
						if(sl>0 || (showUpgrade && st == 35 && GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getLevel()>=ScienceRawDataMgr.getInstance().getData((short)35).getComeOutLevel())){
							item = (ImageView) formationArea.getChildAt(formationIndex);
							item.setBackgroundResource(R.drawable.none);
							item.setVisibility(View.VISIBLE);
						}else{
							continue;
						}
						
						Bitmap fPhoto = null;
						
						for(int k=0;k<FormationDefine.REFERENCE_SCIENCE_ID.length;k++){
							if(FormationDefine.REFERENCE_SCIENCE_ID[k] == st){
								fPhoto = getFormationImage(k);
								item.setTag("formation_"+k);
							}
						}
						
						item.setImageBitmap(fPhoto);	
						item.setScaleType(ScaleType.CENTER);
						if(ClientConfig.isHighDefinitionMode()){
							item.setScaleType(ScaleType.FIT_CENTER);
						}
						if(lastFormation != null){
							if(item.getTag().equals(lastFormation.getTag())){
								lastFormation = item;
								lastFormation.setBackgroundResource(R.drawable.formation_bg);
								formationIndex = i;
							}
						}else{
							if(defFormationId == arr.get(i+10).get("index")){
								lastFormation = item;
								lastFormation.setBackgroundResource(R.drawable.formation_bg);
								formationIndex = i;
							}
						}

						item.setOnClickListener(new OnClickListener(){
							@Override
							public void onClick(View v) {
								showFormation(Integer.parseInt(v.getTag().toString().split("_")[1]));
								Log.i("embattle_dbg", v.getTag().toString().split("_")[1]+"______"+Integer.parseInt(v.getTag().toString().split("_")[1]));
								WarpathEmbattleHelp.defFormationId = Integer.parseInt(v.getTag().toString().split("_")[1]);
								GameMain.getInstance().sendMsgToServerCheckWaiting(ProtocolDefine.makeProtocolMsg(811, WarpathEmbattleHelp.defFormationId), 10815);
								if(lastFormation!=null)
									lastFormation.setBackgroundResource(R.drawable.none);
								lastFormation = (ImageView) v;
								lastFormation.setBackgroundResource(R.drawable.formation_bg);
							}						
						});
						formationIndex ++;		
				}
			}
			
			// When nothing has been picked yet, the default formation becomes the selection;
			// showFormation(-1) then paints the grids for selFormationId.
			if(selFormationId == -1){
				if(defFormationId != -1)
					selFormationId = defFormationId;
			}
			showFormation(-1);
		}
	}
	
	/**
	 * Reads each grid cell's tag id and returns true when at least five cells hold an id above 0.
	 * For example, tags 12, 7, 3, 9, 5 and four -1s give 5, which is true. endDrag uses this to
	 * refuse a drop into an empty cell once five cells are filled. The fixed size of 9 limits the
	 * grid to nine cells.
	 */
	private boolean getUpPosition(){
		int[] genList = new int[9];
		int genId = -1;
		for (int i = 0; i < myself_formation_rlFgeneralArea.getChildCount(); i++) {
			RelativeLayout itemGroup = (RelativeLayout) myself_formation_rlFgeneralArea.getChildAt(i);
		
			ImageView item = (ImageView) itemGroup.getChildAt(1);	
			if(item.getTag().toString().split("_").length>=2){
				genId = Integer.valueOf(item.getTag().toString().split("_")[1]);
			}
			if (genId < 0) {
				genId = -1;
			}
			genList[i] = genId;
		}
		int nums = 0 ;
		for(int i=0;i<genList.length;i++){
			if(genList[i]>0)
				nums++;
		}
		return nums >=5;
	}
	
	/**
	 * Returns true as soon as any grid cell's tag id equals id; it collects the ids the same way
	 * getUpPosition does.
	 */
	private boolean getIsExist(int id){
		int[] genList = new int[9];
		int genId = -1;
		for (int k = 0; k < myself_formation_rlFgeneralArea.getChildCount(); k++) {
			RelativeLayout itemGroup = (RelativeLayout) myself_formation_rlFgeneralArea.getChildAt(k);
		
			ImageView item = (ImageView) itemGroup.getChildAt(1);	
			if(item.getTag().toString().split("_").length>=2){
				genId = Integer.valueOf(item.getTag().toString().split("_")[1]);
			}
			if (genId < 0) {
				genId = -1;
			}
			genList[k] = genId;
		}
		boolean exists = false;
		for(int k=0;k<genList.length;k++){
			if(genList[k]==id){
				exists = true;
				return exists;
			}
		}
		return exists;
	}
	
	private void setFormationBtnListener(){
		// The left arrow returns the picker to its first page: it rebuilds arr with the same
		// filter, fills up to ten slots, and sets selFormationId to the arr "index" of the item
		// that ends up highlighted.
		embattle_ivleft.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View view) {
				int i = 0;
				int formationIndex = 0;
				if(formationList != null && formationList.length!=0){
					embattle_ivleft.setBackgroundResource(R.drawable.battle_net_team_page_left_down);
					embattle_ivleft.setVisibility(View.INVISIBLE);
					embattle_ivright.setBackgroundResource(R.drawable.battle_net_team_page_right_normal);
					embattle_ivright.setVisibility(View.VISIBLE);
				
				
					List<HashMap<String,Integer>> arr = new ArrayList<HashMap<String,Integer>>();
					for(i=0;i<formationList.length;i++){
						int st = FormationDefine.REFERENCE_SCIENCE_ID[i];
						int sl = scienceLevelList[st];				
						int [] scienceidss = {1,3,5,8,10,12,14,15,32,33,34};
						boolean showUpgrade = true;
						if(st == 35){	
							for(int j=0;j<scienceidss.length;j++){
								if(scienceLevelList[scienceidss[j]]<20){
									showUpgrade = false;
									break;
								}
							}
						}
									

						if(sl>0 || (showUpgrade && st == 35 && GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getLevel()>=ScienceRawDataMgr.getInstance().getData((short)35).getComeOutLevel()) ){
							HashMap<String,Integer> item = new HashMap<String,Integer>();
							item.put("index", i);
							item.put("scienceId", st);
							arr.add(item);
						}				
						
					}
					// With ten or fewer visible formations there is no second page, so the right
					// arrow stays hidden.
					if(arr.size()<=10){
						embattle_ivright.setBackgroundResource(R.drawable.battle_net_team_page_right_down);
						embattle_ivright.setVisibility(View.INVISIBLE);
					}
					int length = 0;
					if(arr.size()>10)
						length = 10;
					else
						length = arr.size();
					for(i=0;i<length;i++){
						int st = arr.get(i).get("scienceId");
						int sl = scienceLevelList[st];
						formationArea.getChildAt(i).setVisibility(View.INVISIBLE);
						if(Log.enable)Log.i("formationShow", "i="+i+",scienceLevel="+sl);
						
						ImageView item = null;
						int [] scienceidss = {1,3,5,8,10,12,14,15,32,33,34};
						boolean showUpgrade = true;
						if(st == 35){	
							for(int j=0;j<scienceidss.length;j++){
								if(scienceLevelList[scienceidss[j]]<20){
									showUpgrade = false;
									break;
								}
							}
						}
						if(sl>0 || (showUpgrade && st == 35 && GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getLevel()>=ScienceRawDataMgr.getInstance().getData((short)35).getComeOutLevel())){
							item = (ImageView) formationArea.getChildAt(formationIndex);
							item.setBackgroundResource(R.drawable.none);
							item.setVisibility(View.VISIBLE);
						}else{
							continue;
						}
						
						Bitmap fPhoto = null;
						
						for(int k=0;k<FormationDefine.REFERENCE_SCIENCE_ID.length;k++){
							if(FormationDefine.REFERENCE_SCIENCE_ID[k] == st){
								fPhoto = getFormationImage(k);
								item.setTag("formation_"+k);
							}
						}
						
						item.setImageBitmap(fPhoto);	
						item.setScaleType(ScaleType.CENTER);
						if(ClientConfig.isHighDefinitionMode()){
							item.setScaleType(ScaleType.FIT_CENTER);
						}
						if(lastFormation != null){
							if(item.getTag().equals(lastFormation.getTag())){
								lastFormation = item;
								lastFormation.setBackgroundResource(R.drawable.formation_bg);
								selFormationId = arr.get(i).get("index");
							}
						}else{
							if(defFormationId == i || formationIndex == i){
								lastFormation = item;
								lastFormation.setBackgroundResource(R.drawable.formation_bg);
								selFormationId = arr.get(i).get("index");
							}
						}

						item.setOnClickListener(new OnClickListener(){
							@Override
							public void onClick(View v) {				
								showFormation(Integer.parseInt(v.getTag().toString().split("_")[1]));
								WarpathEmbattleHelp.defFormationId = Integer.parseInt(v.getTag().toString().split("_")[1]);
								GameMain.getInstance().sendMsgToServerCheckWaiting(ProtocolDefine.makeProtocolMsg(811, WarpathEmbattleHelp.defFormationId), 10815);
								if(lastFormation!=null)
									lastFormation.setBackgroundResource(R.drawable.none);
								lastFormation = (ImageView) v;
								lastFormation.setBackgroundResource(R.drawable.formation_bg);							
							}						
						});
						formationIndex ++;
					}
					
					if(selFormationId == -1){
						if(defFormationId != -1)
							selFormationId = defFormationId;
					}
					showFormation(-1);
				}
				
			}
			
		});
		// The right arrow does anything only when formationList has more than ten entries and more
		// than ten formations are visible. It then shows arr[10] onward in slots from 0, swaps
		// which arrow is shown, and updates selFormationId from the highlighted item.
		embattle_ivright.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View view) {
				int i = 0;
				if(formationList != null && formationList.length!=0){
				
					if(formationList.length>10){
						List<HashMap<String,Integer>> arr = new ArrayList<HashMap<String,Integer>>();
						for(i=0;i<formationList.length;i++){
							int st = FormationDefine.REFERENCE_SCIENCE_ID[i];
							int sl = scienceLevelList[st];				
							int [] scienceidss = {1,3,5,8,10,12,14,15,32,33,34};
							boolean showUpgrade = true;
							if(st == 35){	
								for(int j=0;j<scienceidss.length;j++){
									if(scienceLevelList[scienceidss[j]]<20){
										showUpgrade = false;
										break;
									}
								}
							}
										

							if(sl>0 || (showUpgrade && st == 35 && GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getLevel()>=ScienceRawDataMgr.getInstance().getData((short)35).getComeOutLevel()) ){
								HashMap<String,Integer> item = new HashMap<String,Integer>();
								item.put("index", i);
								item.put("scienceId", st);
								arr.add(item);
							}				
							
						}
						
						if(arr.size()<=10){
							embattle_ivright.setBackgroundResource(R.drawable.battle_net_team_page_right_down);
							embattle_ivright.setVisibility(View.INVISIBLE);
						}else{
							embattle_ivleft.setBackgroundResource(R.drawable.battle_net_team_page_left_normal);
							embattle_ivleft.setVisibility(View.VISIBLE);
							embattle_ivright.setBackgroundResource(R.drawable.battle_net_team_page_right_down);
							embattle_ivright.setVisibility(View.INVISIBLE);
							for(i=0;i<=9;i++){
								formationArea.getChildAt(i).setVisibility(View.INVISIBLE);
							}
							int formationIndex = 0;
							int length = arr.size()-10;
							for(i=0;i<length;i++){
									int st = arr.get(i+10).get("scienceId");
									int sl = scienceLevelList[st];
									formationArea.getChildAt(i).setVisibility(View.INVISIBLE);
									if(Log.enable)Log.i("formationShow", "i="+i+",scienceLevel="+sl);
									
									ImageView item = null;
									int [] scienceidss = {1,3,5,8,10,12,14,15,32,33,34};
									boolean showUpgrade = true;
									if(st == 35){	
										for(int j=0;j<scienceidss.length;j++){
											if(scienceLevelList[scienceidss[j]]<20){
												showUpgrade = false;
												break;
											}
										}
									}
									if(sl>0 || (showUpgrade && st == 35 && GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getLevel()>=ScienceRawDataMgr.getInstance().getData((short)35).getComeOutLevel())){
										item = (ImageView) formationArea.getChildAt(formationIndex);
										item.setBackgroundResource(R.drawable.none);
										item.setVisibility(View.VISIBLE);
									}else{
										continue;
									}
									
									Bitmap fPhoto = null;
									
									for(int k=0;k<FormationDefine.REFERENCE_SCIENCE_ID.length;k++){
										if(FormationDefine.REFERENCE_SCIENCE_ID[k] == st){
											fPhoto = getFormationImage(k);
											item.setTag("formation_"+k);
										}
									}
									
									item.setImageBitmap(fPhoto);	
									item.setScaleType(ScaleType.CENTER);
									if(ClientConfig.isHighDefinitionMode()){
										item.setScaleType(ScaleType.FIT_CENTER);
									}
									if(lastFormation != null){
										if(item.getTag().equals(lastFormation.getTag())){
											lastFormation = item;
											lastFormation.setBackgroundResource(R.drawable.formation_bg);
											selFormationId = arr.get(i+10).get("index");
										}
									}else{
										if(defFormationId == i || formationIndex == i){
											lastFormation = item;
											lastFormation.setBackgroundResource(R.drawable.formation_bg);
											selFormationId = arr.get(i+10).get("index");
										}
									}

									item.setOnClickListener(new OnClickListener(){
										@Override
										public void onClick(View v) {
											showFormation(Integer.parseInt(v.getTag().toString().split("_")[1]));
											WarpathEmbattleHelp.defFormationId = Integer.parseInt(v.getTag().toString().split("_")[1]);
											GameMain.getInstance().sendMsgToServerCheckWaiting(ProtocolDefine.makeProtocolMsg(811, WarpathEmbattleHelp.defFormationId), 10815);
											if(lastFormation!=null)
												lastFormation.setBackgroundResource(R.drawable.none);
											lastFormation = (ImageView) v;
											lastFormation.setBackgroundResource(R.drawable.formation_bg);
										}						
									});
									formationIndex ++;		
							}
						
							if(selFormationId == -1){
								if(defFormationId != -1)
									selFormationId = defFormationId;
							}
							showFormation(-1);
						}
					}
				}
				
			}
			
		});
		
	}
	
	/**
	 * Paints both grids. An argument of -1 keeps selFormationId; any other value becomes the new
	 * selection; if the selection is still -1, formation 0 is used. For each player cell i, the
	 * open step comes from getGirdOpenGameStep()[k][i], where k has the same science id as the
	 * formation.
	 */
	private void showFormation(int formationId){
		if(Log.enable)Log.i("showFormation", "formationId="+formationId);
		if(formationId == -1){
			formationId = selFormationId;
		}
		else{
			selFormationId = formationId;
		}
		if(formationId == -1) formationId = 0;		
		short scienceLevel = 0;
		Boolean isOpen = false;
		int scienceId = FormationDefine.REFERENCE_SCIENCE_ID[formationId];
		scienceLevel = scienceModelData.getScienceLevelList()[scienceId];
		int currentGameStep = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getGameStep();
		int itemnum = this.myself_formation_rlFgeneralArea.getChildCount();
		for (int i = 0; i < itemnum; i++) {
			isOpen = false;
			RelativeLayout itemGroup = (RelativeLayout) myself_formation_rlFgeneralArea.getChildAt(i);
			TextView name = (TextView) itemGroup.getChildAt(0);
			ImageView icon = (ImageView) itemGroup.getChildAt(1);
			ImageView icon_tag = (ImageView)itemGroup.getChildAt(2);
			int genId = -1;
			int grid = -1;
			int formationIndex = formationId;
			// A cell is open when its step is at least 0 and the player's game step has reached
			// it; only then is formationList read for the occupant. For example, step 3 with game
			// step 5 is open, while step 7 is locked. Any exception skips the cell and leaves its
			// views unchanged.
			try {
				for(int k =0;k<FormationDefine.REFERENCE_SCIENCE_ID.length;k++){
					if(FormationDefine.REFERENCE_SCIENCE_ID[formationIndex] == FormationDefine.REFERENCE_SCIENCE_ID[k]){
						grid = FormationDefine.getGirdOpenGameStep()[k][i];
					}
				}
				if(grid!=-1){
					if(grid >= 0 && currentGameStep >= grid){
						isOpen = true;
						if(this.formationList != null){
							for(int j =0;j<FormationDefine.REFERENCE_SCIENCE_ID.length;j++){
								if(FormationDefine.REFERENCE_SCIENCE_ID[j] == FormationDefine.REFERENCE_SCIENCE_ID[formationIndex]){
									genId =this.formationList[j][i];
								}
							}
						}
					}else{
						genId =-1;
					}
					
				}
				
			} catch (Exception e) {
				if(Log.enable)Log.v("formation", "errdata"+this.formationList);
				continue;
			}	
			if(isOpen){
				// Only open cells take touches. On touch-down the cell becomes both the drag
				// source and the last pressed cell, gets the kuan_inside frame while the other
				// cells lose theirs, and, if it holds a general and no drag is running, hands its
				// background, tag and size to dragImage.
				icon.setOnTouchListener(new OnTouchListener(){
					@Override
					public boolean onTouch(View v, MotionEvent event) {						
						if(event.getAction() == MotionEvent.ACTION_DOWN){
							selFgeneral = (ImageView) v;
							lastFgeneral = selFgeneral;
							for (int i = 0; i < myself_formation_rlFgeneralArea.getChildCount(); i++) {
								RelativeLayout itemGroup = (RelativeLayout) myself_formation_rlFgeneralArea.getChildAt(i);
								
								if( lastFgeneral.getTag().equals(itemGroup.getChildAt(1).getTag())&&Integer.valueOf(itemGroup.getChildAt(1).getTag().toString().split("_")[1]) > -1){
									((ImageView)itemGroup.getChildAt(1)).setImageResource(R.drawable.kuan_inside);;
								}
								else{
									if(isCheck(Integer.valueOf(((ImageView) itemGroup.getChildAt(1)).getTag().toString()
													.replace("general_", "")))){
										((ImageView)itemGroup.getChildAt(1)).setImageResource(R.drawable.none);
									}
									else{
										((ImageView)itemGroup.getChildAt(1)).setImageResource(R.drawable.none);
									}
										
								}
							}								
							if(dragImage.getVisibility() == View.INVISIBLE ){
								if(Integer.valueOf(lastFgeneral.getTag().toString().split("_")[1])>-1){
									dragImage.setBackgroundDrawable(selFgeneral.getBackground());
									dragImage.setTag(selFgeneral.getTag());
									RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(selFgeneral.getWidth(),
											selFgeneral.getHeight());
									dragImage.setLayoutParams(lp);
								}
									
							}
						}
						else{
							if(event.getAction() == MotionEvent.ACTION_UP)
								endDrag(event);
						}
						
						return gdetector.onTouchEvent(event);
					}});
			}	
			// The occupant is looked up in genlist by raw id. An id not found there is drawn as an
			// empty open cell or a locked cell, just as when the id is -1.
			if(genId>-1){
				General gen = null;
				for (General g : genlist) {
					if (genId == g.getRawId()) {
						gen = g;
						break;
					}
				}
				if (gen != null) {
					// The icon shows the head image as its background and keeps "general_<rawId>"
					// as its tag; endDrag, updateFormation and the hover check all read the
					// occupant from this tag.
					icon.setBackgroundDrawable(new BitmapDrawable(
							this.getResources(),this.headImage.getData(gen.getGeneralRaw().getHeadId())));
					icon.setTag("general_" + gen.getRawId());
					
					icon_tag.setBackgroundResource(R.drawable.none);
					// Badge rules: for a nonzero soldier type the name shows the soldier name, and
					// the badge is embattle_jiadun for type 1 when the soldier id is in jiaduns,
					// embattle_jiaxie for other types when the id is in jiaxie, and otherwise the
					// action range badge. For soldier type 0 the name shows the skill name, and
					// the badge comes from jiadun or the skill range type.
					if (gen.getGeneralRaw().getSoldierRaw().getSoldierType() != 0) {
						name.setText(gen.getGeneralRaw().getSoldierRaw().getName());
						if (gen.getGeneralRaw().getSoldierRaw().getSoldierType() == 1) {
							int soldierId = gen.getGeneralRaw().getSoldierId();
							boolean is = false;
							for (int i1 = 0; i1 < jiaduns.length; i1++) {
								if (soldierId == jiaduns[i1]) {
									is = true;
								break;
							}
							}
							if (is){
								icon_tag.setBackgroundResource(R.drawable.embattle_jiadun);
							}
							else{
								icon_tag.setBackgroundResource((SoldgenGeneralTagId(gen.getGeneralRaw().getSoldierRaw().getActionEffectRangeType())));
							}
						} else {
								int soldierId = gen.getGeneralRaw().getSoldierId();
								boolean is = false;
								for (int i1 = 0; i1 < jiaxie.length; i1++) {
									if (soldierId == jiaxie[i1]) {
										is = true;
									break;
								}
								}
								if (is){
									icon_tag.setBackgroundResource(R.drawable.embattle_jiaxie);
								}
								else{
									icon_tag.setBackgroundResource(SoldgenGeneralTagId(gen.getGeneralRaw().getSoldierRaw().getActionEffectRangeType()));
								}								
						}
					} else {
						name.setText(gen.getGeneralRaw().getSkillRaw().getName());
						int skillId = gen.getGeneralRaw().getSkillId();
						boolean is = false;
						for (int i1 = 0; i1 < jiadun.length; i1++) {
							if (skillId == jiadun[i1]) {
								is = true;
								break;
							}
						}
						if (is){
							icon_tag.setBackgroundResource(R.drawable.embattle_jiadun);
						}
						else{
							icon_tag.setBackgroundResource(genGeneralTagId(gen.getGeneralRaw().getSkillRaw().getEffectRangeType()));
						}
					}					
				} else {
					// An empty open cell gets the grid background and tag -1, so hover and drop
					// accept it. A locked cell gets tag -2, which onScroll skips.
					if(isOpen){ 
						icon.setTag("general_-1");
						name.setText("");
						icon_tag.setBackgroundResource(R.drawable.none);
						icon.setBackgroundResource(R.drawable.formation_grid_normal);
						
					}
					else {
						icon.setTag("general_-2");
						name.setText("");
						icon_tag.setBackgroundResource(R.drawable.none);
						icon.setBackgroundResource(R.drawable.none);
					}
					icon.setImageResource(R.drawable.none);
					name.setText("");
					icon_tag.setBackgroundResource(R.drawable.none);
				}
			}else{
				if(isOpen){
					icon.setTag("general_-1");
					name.setText("");
					icon_tag.setBackgroundResource(R.drawable.none);
					icon.setBackgroundResource(R.drawable.formation_grid_normal);
				}
				else {
					icon.setTag("general_-2");
					name.setText("");
					icon_tag.setBackgroundResource(R.drawable.none);
					icon.setBackgroundResource(R.drawable.none);
				}
				icon.setImageResource(R.drawable.none);
				name.setText("");
				icon_tag.setBackgroundResource(R.drawable.none);
			}
		}
		// The enemy side reads "mapId", "id" and "type" from WarpathEmbattleHelp._army; all three
		// must be present and numeric, or Integer.valueOf throws.
		isOpen = false;
		HashMap<String, String> _army = WarpathEmbattleHelp._army;
		int mapId = Integer.valueOf(_army.get("mapId")); 
		WarpathMapRaw warpathMapRaw = WarpathMapRawDataMgr
				.getInstance().getData(mapId);
		WarpathArmyRaw[] armyRay = warpathMapRaw.getArmyDatas2();
		Log.i("embattle_dbg", "npc的武将数据——————"+armyRay.length);
		WarpathArmyRaw warpathArmyRaw = null;
		BossRaw bossRaw = null;
		// The loop does not stop at the first match, so if several armies in the map share the id,
		// the last one is used.
		for (int i1 = 0; i1 < armyRay.length; i1++) {
			if (armyRay[i1].getId() == Integer.valueOf(_army.get("id"))) {
				warpathArmyRaw = armyRay[i1];
			}
		}
		// Type 4 takes its troops from BossEmbattleRawDataMgr under the same id; any other type
		// uses the matched map army, which must exist.
		if(Integer.valueOf(_army.get("type"))==4)
			 bossRaw = BossEmbattleRawDataMgr.getInstance().getData(Integer.valueOf(_army.get("id")));
			
		for (int i = 0; i < npc_formation_rlFgeneralArea.getChildCount(); i++) {
			RelativeLayout itemGroup = (RelativeLayout) npc_formation_rlFgeneralArea.getChildAt(i);
			TextView npc_name = (TextView) itemGroup.getChildAt(0);
			ImageView npc_icon = (ImageView) itemGroup.getChildAt(1);
			ImageView npc_icon_tag = (ImageView)itemGroup.getChildAt(2);
			isOpen = false;
			int npc_fid = -1;
			TroopData troopData[];
			if(Integer.valueOf(_army.get("type"))==4)
				 troopData = bossRaw.getTroopDatas();
			else
				troopData = warpathArmyRaw.getTroopDatas();
			GeneralRaw generalRaw = null;
			// The troop whose formation grid id equals i fills enemy cell i. Its click shows the
			// shared toast with the colored name and level, soldier, skill, current and maximum
			// troops, and a fixed 0 for the last line.
			for(int j=0;j<troopData.length;j++){
				if(troopData[j].getFormationGridId() == i){
					npc_fid = troopData[j].getFormationGridId();
					final int npc_genId = troopData[j].getGeneralRawId();
					final TroopData npc_troopDatas = troopData[j];
					generalRaw = GeneralRawDataMgr.getInstance().
							getData(npc_genId);
					npc_icon.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {								
							if (npc_troopDatas != null) {	
								GeneralRaw generalRaw = npc_troopDatas.getGeneralRaw();
								SoldierRaw soldierRaw = generalRaw.getSoldierRaw();
								String txt = npc_troopDatas.getGeneralRaw().getColorName()+"<font color='#d6a274'>" +String.format("%s级",npc_troopDatas.getGeneralLevel())+"</font>";
								_tv1.setText(Html.fromHtml(txt));
								_tv2.setText(Html.fromHtml("<font color='#fdc581'>兵种：</font><font color='#d6a274'>"+soldierRaw.getName()+"</font>"));
								_tv3.setText(Html.fromHtml("<font color='#fdc581'>战法：</font><font color='#d6a274'>"+generalRaw.getSkillName()+"</font>"));
								_tv4.setText(Html.fromHtml("<font color='#fdc581'>兵力：</font><font color='#d6a274'>"+npc_troopDatas.getSoldierCurNum()+"/"+npc_troopDatas.getSoldierMaxNum()+"</font>"));
								_tv5.setText(Html.fromHtml("<font color='#fdc581'>士气：</font><font color='#d6a274'>0</font>"));
								// The toast offset uses the clicked view's scroll values rather
								// than its screen position.
								_toast.setGravity(Gravity.CENTER, v.getScrollX(), v.getScrollY());
								_toast.show();
							}
						}
					});
				}
			}
			if(npc_fid != -1){
				npc_icon_tag.setBackgroundResource(R.drawable.none);
				// A head id of 0 falls back to the head of the leader general of the map's first
				// army, so armyRay must not be empty in that case.
				if (generalRaw.getHeadId() != 0){
					npc_icon.setImageBitmap(this.headImage.getData((generalRaw.getHeadId())));
				}
				else{
					int leaderGeneralId = armyRay[0].getLeaderGeneralRawId();
					GeneralRaw npc_generalRaw =GeneralRawDataMgr.getInstance().getData(armyRay[0].getLeaderGeneralRawId());
					npc_icon.setImageBitmap(this.headImage.getData((npc_generalRaw.getHeadId())));
				}
				// Badges for the enemy side follow the same rules as for the player's grid, but
				// through the Npc mapping methods.
				if (generalRaw.getSoldierRaw().getSoldierType() != 0) {
					npc_name.setText(generalRaw.getSoldierRaw().getName());
					if (generalRaw.getSoldierRaw().getSoldierType() == 1) {
						int soldierId = generalRaw.getSoldierId();
						boolean is = false;
						for (int i1 = 0; i1 < jiaduns.length; i1++) {
							if (soldierId == jiaduns[i1]) {
								is = true;
							break;
						}
						}
						if (is){
							npc_icon_tag.setBackgroundResource(R.drawable.embattle_jiadun);
						}
						else{
							npc_icon_tag.setBackgroundResource((NpcSoldgenGeneralTagId(generalRaw.getSoldierRaw().getActionEffectRangeType())));
						}
					} else {
							int soldierId = generalRaw.getSoldierId();
							boolean is = false;
							for (int i1 = 0; i1 < jiaxie.length; i1++) {
								if (soldierId == jiaxie[i1]) {
									is = true;
								break;
							}
							}
							if (is){
								npc_icon_tag.setBackgroundResource(R.drawable.embattle_jiaxie);
							}
							else{
								npc_icon_tag.setBackgroundResource(NpcSoldgenGeneralTagId(generalRaw.getSoldierRaw().getActionEffectRangeType()));
							}								
					}
				} else {
					npc_name.setText(generalRaw.getSkillRaw().getName());
					int skillId = generalRaw.getSkillId();
					boolean is = false;
					for (int i1 = 0; i1 < jiadun.length; i1++) {
						if (skillId == jiadun[i1]) {
							is = true;
							break;
						}
					}
					if (is){
						npc_icon_tag.setBackgroundResource(R.drawable.embattle_jiadun);
					}
					else{
						npc_icon_tag.setBackgroundResource((NpcgenGeneralTagId(generalRaw.getSkillRaw().getEffectRangeType())));
					}
				}
			}
			else{
				npc_icon.setImageResource(R.drawable.none);
				npc_name.setText("");
				npc_icon_tag.setBackgroundResource(R.drawable.none);
			}
		}	
		
		
		// The list is rebuilt last so that its frames reflect membership in the formation just
		// painted, which isCheck reads.
		showGeneral();
	}
	
	/**
	 * Maps a skill effect range type to a badge drawable; types 6 and 11, and any type that is
	 * negative or above 12, get R.drawable.none. NpcgenGeneralTagId holds the same cases.
	 */
	private int genGeneralTagId(int type){
		int id = R.drawable.none;
		switch(type){
			case 0: //单个
				id = R.drawable.embattle_dange;
				break;
			case 1: //横排
				id = R.drawable.embattle_hengpai;
				break;
			case 2: //纵排
				id = R.drawable.embattle_zongpai;
				break;
			case 3: //周围
				id = R.drawable.embattle_zhouwei;
				break;
			case 4: //全体
				id = R.drawable.embattle_quanti;
				break;
			case 5: //单个
				id = R.drawable.embattle_dange;
				break;
			case 7: //单个加强
				id = R.drawable.embattle_dangejiaqi;
				break;
			case 8: //单个
				id = R.drawable.embattle_dange;
				break;
			case 9: //全体加强
				id = R.drawable.embattle_quantijiaqi;
				break;
			case 10:
				id = R.drawable.embattle_dange;
				break;
			case 12: //纵排
				id = R.drawable.embattle_zongpai;
				break;
		}
		
		return id;
	}
	/**
	 * Maps a soldier action range type to a badge drawable. Unlike genGeneralTagId, it maps 6 to
	 * embattle_quantijiaqi and has no cases for 8 or 9, which return R.drawable.none.
	 * NpcSoldgenGeneralTagId holds the same cases.
	 */
	private int SoldgenGeneralTagId(int type){
		int id = R.drawable.none;
		switch(type){
			case 0: //单个
				id = R.drawable.embattle_dange;
				break;
			case 1: //横排
				id = R.drawable.embattle_hengpai;
				break;
			case 2: //纵排
				id = R.drawable.embattle_zongpai;
				break;
			case 3: //周围
				id = R.drawable.embattle_zhouwei;
				break;
			case 4: //全体
				id = R.drawable.embattle_quanti;
				break;
			case 5: //单个
				id = R.drawable.embattle_dange;
				break;
			case 6: //全体加强
				id = R.drawable.embattle_quantijiaqi;
				break;
			case 7: //单个加强
				id = R.drawable.embattle_dangejiaqi;
				break;
			case 10:
				id = R.drawable.embattle_dange;
				break;
			case 12: //纵排
				id = R.drawable.embattle_zongpai;
				break;
		}
		
		return id;
	}
	private int NpcgenGeneralTagId(int type){
		int id = R.drawable.none;
		switch(type){
			case 0: //单个
				id = R.drawable.embattle_dange;
				break;
			case 1: //横排
				id = R.drawable.embattle_hengpai;
				break;
			case 2: //纵排
				id = R.drawable.embattle_zongpai;
				break;
			case 3: //周围
				id = R.drawable.embattle_zhouwei;
				break;
			case 4: //全体
				id = R.drawable.embattle_quanti;
				break;
			case 5: //单个
				id = R.drawable.embattle_dange;
				break;
			case 7: //单个加强
				id = R.drawable.embattle_dangejiaqi;
				break;
			case 8: //单个
				id = R.drawable.embattle_dange;
				break;
			case 9: //全体加强
				id = R.drawable.embattle_quantijiaqi;
				break;
			case 10:
				id = R.drawable.embattle_dange;
				break;
			case 12: //纵排
				id = R.drawable.embattle_zongpai;
				break;
		}
		
		return id;
	}
	private int NpcSoldgenGeneralTagId(int type){
		int id = R.drawable.none;
		switch(type){
			case 0: //单个
				id = R.drawable.embattle_dange;
				break;
			case 1: //横排
				id = R.drawable.embattle_hengpai;
				break;
			case 2: //纵排
				id = R.drawable.embattle_zongpai;
				break;
			case 3: //周围
				id = R.drawable.embattle_zhouwei;
				break;
			case 4: //全体
				id = R.drawable.embattle_quanti;
				break;
			case 5: //单个
				id = R.drawable.embattle_dange;
				break;
			case 6: //全体加强
				id = R.drawable.embattle_quantijiaqi;
				break;
			case 7: //单个加强
				id = R.drawable.embattle_dangejiaqi;
				break;
			case 10:
				id = R.drawable.embattle_dange;
				break;
			case 12: //纵排
				id = R.drawable.embattle_zongpai;
				break;
		}
		
		return id;
	}
	
	/**
	 * Returns true when genId appears in the stored formationList row for selFormationId. It reads
	 * the model's list and not the grid tags, so a drop not yet reloaded from the model is not
	 * reflected. A selection of -1, a null list, an index past the end, or an empty row all give
	 * false.
	 */
	private Boolean isCheck(int genId){
		Boolean isCheck = false;
		
		if(selFormationId == -1)
			isCheck = false;
		else if(formationList != null && (formationList.length>selFormationId) && (formationList[selFormationId].length>0)){
			for( int itemFId:formationList[selFormationId]){
				if(itemFId == genId){
					isCheck = true;
					break;
				}
			}
		}	
		
		return isCheck;
	}
	
	/**
	 * Builds a new thumbnail for formation formationId: it draws block_1 at each cell already open
	 * for the current game step and block_0 elsewhere, on a copy the size of formation_grid. The
	 * source bitmaps are recycled; the caller owns the result.
	 */
	private Bitmap getFormationImage(int formationId){
		Bitmap bmpTemp = null;
		Bitmap bg = BitmapFactory.decodeResource(getResources(), R.drawable.formation_grid);
		Bitmap block_0 = BitmapFactory.decodeResource(getResources(),
				R.drawable.formation_block_0);
		Bitmap block_1 = BitmapFactory.decodeResource(getResources(),
				R.drawable.formation_block_1);
		int[][] pos_xy;			 
		// The nine offsets follow the grid cell order: cells 0 to 2 form the rightmost column from
		// top to bottom, and cells 6 to 8 the leftmost. For example, cell 4 sits at (27, 26) on
		// larger screens and (18, 18) otherwise.
		if(ClientConfig.isOver800x480()){
			pos_xy = new int[][] { { 48, 5 }, { 48, 26 }, { 48, 47 }, { 27, 5 }, { 27, 26 },
				{ 27, 47 }, { 6, 5 }, { 6, 26 }, { 6, 47 } };
		}else{
			pos_xy = new int[][] { { 32, 4 }, { 32, 18 }, { 32, 32 }, { 18, 4 }, { 18, 18 },
					{ 18, 32 }, { 4, 4 }, { 4, 18 }, { 4, 32 } };
		}
		bmpTemp = Bitmap.createBitmap(
				bg.getWidth(),
				bg.getHeight(),
				Bitmap.Config.ARGB_8888);
		
		Canvas cv = new Canvas(bmpTemp);
		cv.drawBitmap(bg, 0, 0, null);
		short scienceLevel = 0;
		for ( int i = 0; i < pos_xy.length; i++ ){
			
			int scienceId = FormationDefine.REFERENCE_SCIENCE_ID[formationId];
			scienceLevel = this.scienceLevelList[scienceId];
			int gameStep = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getGameStep();
			// Here the formation index selects the getGirdOpenGameStep row directly, and cell i
			// must exist in that row.
			int grid = FormationDefine.getGirdOpenGameStep()[formationId][i];
			if(grid > -1 && gameStep >= grid)
				cv.drawBitmap(block_1, pos_xy[i][0], pos_xy[i][1], null);
			else
				cv.drawBitmap(block_0, pos_xy[i][0], pos_xy[i][1], null);
		}
		
		cv.save(Canvas.ALL_SAVE_FLAG);
		cv.restore();
		bg.recycle();
		bg = null;
		block_0.recycle();
		block_0 = null;
		block_1.recycle();
		block_1 = null;

		return bmpTemp;
	}
	
	private int getDisplayW(){
		int width = 1;
		return width;
	}

	/**
	 * Square 50dp params set in onFinishInflate.
	 */
	private android.widget.LinearLayout.LayoutParams itemLL;
	private android.widget.RelativeLayout.LayoutParams itemRL;

	/**
	 * dType selects what to reload: -1 reloads everything, 0 the active generals, 1 the formation
	 * list and science levels, and 2 the default formation, which also resets the selection and
	 * WarpathEmbattleHelp.defFormationId.
	 */
	@Override
	public void setNewDate(int dType) {
		if(dType==-1 || dType==0)
			this.genlist = this.genModelData.getActiveGeneralList();
		// This log reads genlist.size() for every dType, so genlist must already have been loaded
		// by an earlier call with -1 or 0.
		Log.i("embattle_dbg", "genlist_____"+genlist.size());
		if(dType==-1 || dType==2){
			this.defFormationId = this.formationModelData.getDefaultFormationId();
			WarpathEmbattleHelp.defFormationId = this.defFormationId;
			this.selFormationId = this.defFormationId;
		}
		if(dType==-1 || dType==1){
			this.formationList = this.formationModelData.getFormationList();
			this.scienceLevelList = this.scienceModelData.getScienceLevelList();
			Log.i("embattle_dbg", "formationList_____"+formationList.length);
			Log.i("embattle_dbg", "scienceLevelList_____"+scienceLevelList.length);
		}
	}
	
	/**
	 * Rebuilds the whole list on each call by inflating one item per active general. The
	 * highlighted item shows kuan_inside_active if the general is in the current formation and
	 * kuan_inside if not; the others show kuan_inside_normal or nothing.
	 */
	private void showGeneral(){
		if(this.genlist==null || this.genlist.size()==0)return ;		
		this.general_group.removeAllViews();
		View generalView1 = null;
		for (int i = 0; i < this.genlist.size(); i++) {
			final General general = this.genlist.get(i);
			boolean itemGenCheck = isCheck(general.getRawId());
			View view = GameMain.getInstance().getActivity().getLayoutInflater()
					.inflate(R.layout.warpath_embattle_general_listitem, null);
			final ImageView imageView = (ImageView)view
					.findViewById(R.id.general_item);
			if(ClientConfig.isOver1280X800()){
				android.widget.LinearLayout.LayoutParams layoutParams = (android.widget.LinearLayout.LayoutParams) imageView
						.getLayoutParams();
				layoutParams.rightMargin = ClientConfig.dip2px(8);
				imageView.setLayoutParams(layoutParams);
			}
			imageView.setBackgroundDrawable(new BitmapDrawable(getResources(),
					headImage.getData(genlist.get(i).getGeneralRaw().getHeadId())));
			imageView.setTag("general_" + general.getRawId());
			// lastGeneral may still point at a view from the previous rebuild. The tag match
			// re-points it to the new view, and when it is null the first general becomes the
			// highlighted one.
			if(this.lastGeneral == null){
				this.lastGeneral = imageView;
			}
			if(this.lastGeneral != null && this.lastGeneral.getTag().equals(imageView.getTag())){
				this.lastGeneral = imageView;
				if(itemGenCheck){
					this.lastGeneral.setImageResource(R.drawable.kuan_inside_active);
				}else{
					this.lastGeneral.setImageResource(R.drawable.kuan_inside);
				}
			}else{
				if(itemGenCheck){
					imageView.setImageResource(R.drawable.kuan_inside_normal);
				}else{
					imageView.setImageResource(R.drawable.none);
				}				
			}
			imageView.setOnTouchListener(new OnTouchListener(){

				@Override
				public boolean onTouch(View v, MotionEvent event) {
					
					// Touch-down prepares dragImage from this head, still invisible until
					// onScroll, unless a drag is already running. It moves the highlight, clears
					// lastFgeneral so a double tap cannot empty a grid cell, and arms onShowPress
					// with this general.
					if(event.getAction() == MotionEvent.ACTION_DOWN){
						int itemGenId;
						ImageView item = (ImageView)v;
						if(dragImage.getVisibility()==View.INVISIBLE){
							item = (ImageView) v;
							dragImage.setBackgroundDrawable(item.getBackground());
							dragImage.setTag(v.getTag());
							RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
									item.getWidth(), item.getHeight());
							dragImage.setLayoutParams(lp);
						}
						if(lastGeneral != null && !lastGeneral.getTag().equals(item.getTag())){
							itemGenId = Integer.valueOf(lastGeneral.getTag().toString().split("_")[1]);
							if(isCheck(itemGenId)){
								lastGeneral.setImageResource(R.drawable.kuan_inside_normal);
							}
							else{
								lastGeneral.setImageResource(R.drawable.none);
							}
							
						}
						lastGeneral = item;
						itemGenId = Integer.valueOf(item.getTag().toString().split("_")[1]);
						if(isCheck(itemGenId)){
							lastGeneral.setImageResource(R.drawable.kuan_inside_active);
						}else{
							lastGeneral.setImageResource(R.drawable.kuan_inside);
						}
						lastFgeneral = null;
						helpGeneral = general;
						isShowGeneral = true;
					}
					else{
						if(event.getAction() == MotionEvent.ACTION_UP)
							endDrag(event);
					}						
					return gdetector.onTouchEvent(event);
				}});
			
			general_group.addView(view);
			
			// The item view of the general whose raw id is 41 is kept and registered with the
			// guide manager under 617 after the loop.
			if(general.getRawId() == 41){				
				generalView1 = view;
			}
				
		}
		if(genShowId == -1 && genlist.size()>0){
			genShowId = genlist.get(0).getRawId();
		}

		// Each arrow scrolls the list one step, moves WarpathEmbattleHelp.generalposition (the
		// left arrow adds one, the right arrow subtracts one) and posts message 10816 on the main
		// thread.
		this.general_ivleft.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				
				general_scrollView.arrowScroll(HorizontalScrollView.FOCUS_LEFT);
				WarpathEmbattleHelp.generalposition++;
				GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(10816));
			}
		});
		
		this.general_ivright.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				
				general_scrollView.arrowScroll(HorizontalScrollView.FOCUS_RIGHT);
				WarpathEmbattleHelp.generalposition--;
				GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(10816));
			}
		});	
		// Arrow state: with more than ten generals, a position of 0 shows only the right arrow and
		// any other position shows only the left; with ten or fewer, both are hidden.
		if(WarpathEmbattleHelp.generalposition==0 && genlist.size()>10){
			general_ivleft.setBackgroundResource(R.drawable.battle_net_team_page_left_down);
			general_ivleft.setVisibility(View.INVISIBLE);
			general_ivright.setBackgroundResource(R.drawable.battle_net_team_page_right_normal);
			general_ivright.setVisibility(View.VISIBLE);
		}
		else if(WarpathEmbattleHelp.generalposition==0 && genlist.size()<=10){
			general_ivleft.setBackgroundResource(R.drawable.battle_net_team_page_left_down);
			general_ivleft.setVisibility(View.INVISIBLE);
			general_ivright.setBackgroundResource(R.drawable.battle_net_team_page_right_down);
			general_ivright.setVisibility(View.INVISIBLE);
		}
		else if(WarpathEmbattleHelp.generalposition!=0 && genlist.size()>10){
			general_ivleft.setBackgroundResource(R.drawable.battle_net_team_page_left_normal);
			general_ivleft.setVisibility(View.VISIBLE);
			general_ivright.setBackgroundResource(R.drawable.battle_net_team_page_right_down);
			general_ivright.setVisibility(View.INVISIBLE);
		}
		else if(WarpathEmbattleHelp.generalposition!=0 && genlist.size()<=10){
			general_ivleft.setBackgroundResource(R.drawable.battle_net_team_page_left_down);
			general_ivleft.setVisibility(View.INVISIBLE);
			general_ivright.setBackgroundResource(R.drawable.battle_net_team_page_right_down);
			general_ivright.setVisibility(View.INVISIBLE);
		}
		if(generalView1!=null)
			GuideWidgetManager.getInstance().recordLocation(617,generalView1);
	}
	
	/**
	 * Frames the grid cell whose tag id equals gId with kuan_inside and clears the frames of the
	 * others; tags without an underscore are left untouched.
	 */
	private void setHeightLight(String gId){
		for (int i = 0; i < myself_formation_rlFgeneralArea.getChildCount(); i++) {
			RelativeLayout itemGroup = (RelativeLayout) myself_formation_rlFgeneralArea.getChildAt(i);
			
			ImageView item = (ImageView) itemGroup.getChildAt(1);	
			if(item.getTag().toString().split("_").length>=2){
				if(item.getTag().toString().split("_")[1].equals(gId)){
					item.setImageResource(R.drawable.kuan_inside);
				}else{
					item.setImageResource(R.drawable.none);
				}
			}
		}	
	}
	
	/**
	 * Reads the cells in order into a JSONArray, turning -1 and -2 into -1. For example, tags 12,
	 * -2, 7, -1 and so on give [12, -1, 7, -1, ...]. The array is sent with selFormationId as
	 * protocol 810.
	 */
	private void updateFormation(){
		int[] genList = new int[9];
		int genId = -1;
		JSONArray ja = new JSONArray();
		for (int i = 0; i < myself_formation_rlFgeneralArea.getChildCount(); i++) {
			RelativeLayout itemGroup = (RelativeLayout) myself_formation_rlFgeneralArea.getChildAt(i);
		
			ImageView item = (ImageView) itemGroup.getChildAt(1);	
			if(item.getTag().toString().split("_").length>=2){
				genId = Integer.valueOf(item.getTag().toString().split("_")[1]);
			}
			if (genId < 0) {
				genId = -1;
			}
			genList[i] = genId;
			ja.put(genList[i]);
		}
		int nums = 0;
		for(int i=0;i<genList.length;i++){
			if(genList[i] > 0)
				nums++;
			
		}
		// When more than five cells hold an id above 0, nothing is sent and a toast reports the
		// five-general limit.
		if(nums>5)
			ToastMgr.getInstance().showToast("上古遗阵上阵武将数量最多为5位");
		else GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(810, selFormationId, ja), 0);
	}

	@Override
	public void onLongPress(MotionEvent e) {
		if(Log.enable)Log.v("formation", "onLongPress");
	}
	
	/**
	 * Applies a drop. It acts only when dragImage is visible, which means onScroll ran during this
	 * gesture; a plain tap ends with no change.
	 */
	private void endDrag(MotionEvent event){
		if(dragImage.getVisibility() == View.VISIBLE){
			Boolean mustUpdate = false;
			
			int[] location = new int[2]; 
			int posX = (int) event.getRawX();
			int posY = (int) event.getRawY();
			myself_formation_rlFgeneralArea.getLocationInWindow(location);
			int areaX = location[0];
			int areaY = location[1];
			int areaXMax = areaX + myself_formation_rlFgeneralArea.getWidth();
			//判断落在区域外				
			if (posX < areaX || posX > areaXMax || posY < areaY) {
				// A drop to the left, right or above the grid area empties the source cell when it
				// held a general. Positions below the area are not checked here.
				if (lastFgeneral != null) {
					if(Integer.valueOf(lastFgeneral.getTag().toString().split("_")[1])>-1){
						lastFgeneral.setBackgroundResource(R.drawable.formation_grid_normal);
						lastFgeneral.setTag("general_-1");
						mustUpdate = true;
					}
						
				}
			}
			else{
				//判断落在区域上
				if(Log.enable)Log.e("--do select--",posY+"|"+posY);
				if(selFgeneral != null){
					// A drop on the grid swaps generals. The cell whose tag already equals the
					// dragged tag, and which is not the target, takes the target's background and
					// tag. The target then takes the dragged general. For example, dragging
					// general 12 from cell 0 onto cell 4, which holds 7, leaves cell 0 with 7 and
					// cell 4 with 12.
					for (int i = 0; i < myself_formation_rlFgeneralArea.getChildCount(); i++) {
						RelativeLayout viewGroup = (RelativeLayout)myself_formation_rlFgeneralArea.getChildAt(i);
						TextView childAt = (TextView) viewGroup.getChildAt(0);
						final ImageView item = (ImageView)viewGroup.getChildAt(1);		
						//单独更换
						if(item.getTag().equals(dragImage.getTag()) && !selFgeneral.getTag().equals(item.getTag())){
							if(getUpPosition() && (Integer.valueOf(item.getTag().toString().split("_")[1]) < 0)){
								ToastMgr.getInstance().showToast("上古遗阵上阵武将数量最多为5位");
							}else{
								item.setBackgroundDrawable(selFgeneral.getBackground());
								item.setTag(selFgeneral.getTag());
								mustUpdate = true;
							}
						}							
					}	
				
					// The five-general cap applies only when the target is empty; dropping onto an
					// occupied cell replaces its general without counting.
					if( !selFgeneral.getTag().equals(dragImage.getTag())){
						if(getUpPosition() && (Integer.valueOf(selFgeneral.getTag().toString().split("_")[1]) < 0)){
							ToastMgr.getInstance().showToast("上古遗阵上阵武将数量最多为5位");
						}else{
							// The target takes the dragged image's background.
							// selFgeneral is cleared only on this path, so after a refused move it
							// still points at the hovered slot.
							selFgeneral.setBackgroundDrawable(dragImage.getBackground());
							selFgeneral.setTag(dragImage.getTag());
							
							selFgeneral = null;
							mustUpdate = true;
						}
					}
				}
			}
			// Any change is sent and the frames are reset around genShowId. The drag image is then
			// hidden and its tag nulled, so onScroll cannot show it again until the next
			// touch-down sets a tag.
			if(mustUpdate){
				updateFormation();
				setHeightLight(String.valueOf(genShowId));
			}
			
			dragImage.setVisibility(View.INVISIBLE);
			dragImage.setTag(null);
		}
	}
	
	/**
	 * Touches on the view itself end a drag on ACTION_UP before the event reaches the gesture
	 * detector.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event){
		if(event.getAction() == MotionEvent.ACTION_UP){
			endDrag(event);
		}	
		return gdetector.onTouchEvent(event);
	}
	
	/**
	 * Returning true claims the gesture, so the detector goes on to report the scrolls that move
	 * the drag image.
	 */
	@Override
	public boolean onDown(MotionEvent e) {
		return true;
	}

	/**
	 * A press held on a list item posts message -707 with that general. isShowGeneral is cleared
	 * here, so this happens once per press.
	 */
	@Override
	public void onShowPress(MotionEvent e) {
		if (helpGeneral != null && isShowGeneral) {
			isShowGeneral = false;
			GameMain.getInstance().sendMsgToMainThread(
					MessageFactory.creatMessage(
							-707,
							helpGeneral));
		}
	}

	/**
	 * A completed tap clears the pending general.
	 */
	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		helpGeneral = null;
		return false;
	}

	/**
	 * The first scroll after a touch-down that tagged dragImage makes it visible. While the finger
	 * is inside the grid, each cell's box widened by 5 px is tested; the first hit whose tag id is
	 * above -2 becomes selFgeneral with a kuan_inside frame, and the previous hover loses its
	 * frame.
	 */
	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {
		if(Log.enable)Log.v("formation", "onScroll");
		if(dragImage.getVisibility() == View.INVISIBLE && dragImage.getTag() != null)
			dragImage.setVisibility(View.VISIBLE);		
		if(dragImage.getVisibility() == View.VISIBLE){
			RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
					dragImage.getWidth(), dragImage.getHeight());
			
			int posX = (int) e2.getRawX();
			int posY = (int) e2.getRawY();
			int[] location = new int[2]; 
			myself_formation_rlFgeneralArea.getLocationInWindow(location);
			int areaX = location[0];
			int areaY = location[1];
			int areaXMax = areaX + myself_formation_rlFgeneralArea.getWidth();
			if (posX >= areaX && posX <= areaXMax && posY >= areaY) {
				for (int i = 0; i < myself_formation_rlFgeneralArea.getChildCount(); i++) {
					RelativeLayout itemGroup = (RelativeLayout) myself_formation_rlFgeneralArea.getChildAt(i);				
					ImageView item = (ImageView) itemGroup.getChildAt(1);	
					item.getLocationInWindow(location);
					areaX = location[0] - 5;
					areaY = location[1] - 5;
					areaXMax = item.getWidth() + areaX + 5;
					int areaYMax = item.getHeight() + areaY + 5;
					if ((posX >= areaX && posX <= areaXMax)
							&& (posY >= areaY && posY <= areaYMax) && Integer.valueOf(item.getTag().toString().split("_")[1])>-2) {
						if(Log.enable)Log.v("formation", "ontouchOver "+i+"|"+areaX+"_"+areaY+"|"+posX+"_"+posY);
					
						if (selFgeneral != null && !selFgeneral.equals(item)) {
							selFgeneral.setImageResource(R.drawable.none);
						}
						
						selFgeneral = item;
						selFgeneral.setImageResource(R.drawable.kuan_inside);
						break;
					} 
				}
			
			}
			
			// The image's top-left is placed two-thirds of its size up and left of the finger,
			// then clamped to the drag box. For example, a touch at (400, 300) with a 60x60 image
			// and zero offsets gives (360, 260), and with dragmaxR at 800 the x value cannot
			// exceed 740.
			int setmgX = posX - dragImage.getWidth()*2/3 -differX;
			int setmgY = posY - dragImage.getHeight()*2/3 -differY;
			if(setmgX <= dragmaxL)
				setmgX =dragmaxL;
			if(setmgY <= dragmaxT)
				setmgY =dragmaxT;
			if(setmgX >= dragmaxR - dragImage.getWidth())
				setmgX =dragmaxR - dragImage.getWidth();
			if(setmgY >= dragmaxB - dragImage.getHeight())
				setmgY =dragmaxB - dragImage.getHeight();
			lp.setMargins(setmgX, setmgY, 0, 0);
			dragImage.setLayoutParams(lp);
		}
		return false;
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		return false;
	}

	/**
	 * The controller supplies the attack button's click handler through this call.
	 */
	@Override
	public void setEmbattleAttackOnclick(OnClickListener l) {
		this.embattle_attack.setOnClickListener(l);
	}
	
}
