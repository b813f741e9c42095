/*
 * Shows a grid of science icons, the details of the selected one and an upgrade control, and sends
 * the upgrade request. onFinishInflate binds the widgets and reads the id and level arrays from
 * ScienceModelData through setNewData. It then builds the grid with showScienceList, which ends by
 * filling the detail panel through showScienceInfo. Icon clicks and showOnceScience move the
 * selection frame and refresh the details; doUpgrade sends the request for the shown id. The
 * methods share scienceShowId, lastItem, scienceLevelList and showUpgrade, so the arrays must be
 * loaded before the grid is built and details are shown.
 */
package com.pelmebex.sanguo.view.general.science;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.FlickerText;
import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.general.ScienceDefine;
import com.pelmebex.sanguo.model.general.ScienceModelData;
import com.pelmebex.sanguo.rawdata.ScienceImageMgr;
import com.pelmebex.sanguo.rawdata.ScienceRawDataMgr;
import com.pelmebex.sanguo.rawdata.common.ScienceRaw;
import com.pelmebex.sanguo.view.common.MsgShowGirlDialog;
import com.pelmebex.sanguo.view.common.ToastMgr;
import com.pelmebex.sanguo.view.general.tab.GeneralTabViewBase;
import com.pelmebex.sanguo.view.guide.GuideRecordUtil;
import com.pelmebex.sanguo.view.newbieGuide.GuideWidgetManager;
import com.pelmebex.sanguo.view.newbieGuide.NewBieGuideManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements IScienceView, so a ScienceController attached in onFinishInflate can drive it through
 * that interface.
 */
public class ScienceView extends GeneralTabViewBase<IScienceView> implements IScienceView {
	TableLayout scienceArea = null;
	TextView scienceRequireJunGongBaseLabel = null;
	TextView currentJunGongLabel = null;
	ImageView sciencePhoto = null;
	TextView scienceName = null;
	FlickerText scienceLevel = null;
	FlickerText scienceRequireLevelMultiplicand = null;
	FlickerText scienceRequireJunGongBase = null;
	FlickerText currentJunGong = null;
	TextView scienceDescription = null;
	
	private AnimationDrawable scimg_anim = null;
	List<ImageView> scienceViewList = new ArrayList<ImageView>();
	Button upgrade = null;
	/**
	 * The icon that currently carries the kuan_inside frame; click handling resets this icon to
	 * the none drawable before moving the frame to the clicked one.
	 */
	ImageView lastItem = null;
	/**
	 * Indexed directly by science id, as in showScienceInfo and recordScienceInfo, so it must be
	 * longer than the largest id shown.
	 */
	short[] scienceLevelList = new short[0];
	/**
	 * Ids in display order; starting empty makes showScienceList return early until setNewData has
	 * loaded real data.
	 */
	short[] scienceList = new short[0];
	/**
	 * -1 means nothing is chosen yet: showScienceList replaces it with the first listed id, and
	 * showScienceInfo(-1) reuses the stored id.
	 */
	short scienceShowId = -1;
	ScienceModelData scienceModelData = null;
	ScienceImageMgr scienceImage = null;
	private LinearLayout science_btnUpgrade_parent = null;
	private LinearLayout science_llUpgrade_parent = null;
	private TextView scienceUpMaxLevel = null;
	private AnimationDrawable btnAnim = null;
	/**
	 * Set only when the details for id 35 are shown and read by doUpgrade, so doUpgrade on id 35
	 * acts on the result of the last check.
	 */
	private boolean showUpgrade = true;
	private CheckBox science_batch_upgrade_ckb;
	public ScienceView(Context context, AttributeSet attirbutes) {
		super(context, attirbutes);
	}	
	/**
	 * Mirrors the checkbox state and is sent as the last argument of the upgrade request.
	 */
	private boolean isBatchUpgrade=false;
	@Override
	public void onFinishInflate() {
		super.onFinishInflate();
		scienceArea = (TableLayout)findViewById(R.id.science_tlSkillArea);
		sciencePhoto = (ImageView)findViewById(R.id.science_ivSciencePhoto);
		sciencePhoto.setBackgroundResource(R.drawable.better_eqimg_anim);// 升级时的动画播放
		sciencePhoto.setScaleType(ImageView.ScaleType.FIT_CENTER);
		scienceName = (TextView)findViewById(R.id.science_tvScienceName); // 阵法科技的名称
		scienceLevel = (FlickerText)findViewById(R.id.science_tvScienceLevel); //阵法科技的等级
		scienceRequireLevelMultiplicand = (FlickerText)findViewById(R.id.science_tvScienceRequireLevelMultiplicand); //升级所需等级
		scienceRequireJunGongBase = (FlickerText)findViewById(R.id.science_tvScienceRequireJunGongBase); // 阵法科技所要求的军功数额
		scienceRequireJunGongBaseLabel = (TextView)findViewById(R.id.science_tvScienceRequireJunGongBase_label);
		currentJunGong = (FlickerText)findViewById(R.id.science_tvCurrentJunGong);//人物当前军功
		currentJunGongLabel = (TextView)findViewById(R.id.science_tvCurrentJunGong_label);
		scienceDescription = (TextView)findViewById(R.id.science_tvScienceDescription); //阵法科技描述
		// Fetched before setNewData(-1), which reads its arrays.
		scienceModelData = GameModel.getInstance().getModelDataRoot().getScienceModelData();
		science_btnUpgrade_parent = (LinearLayout)findViewById(R.id.science_btnUpgrade_parent);
		science_llUpgrade_parent = (LinearLayout)findViewById(R.id.science_llparent);
		scienceUpMaxLevel = (TextView)findViewById(R.id.science_tvUpMaxLevel);
		science_batch_upgrade_ckb = (CheckBox)findViewById(R.id.science_batch_upgrade_ckb);
		scienceImage = ScienceImageMgr.getInstance();
		upgrade = (Button)findViewById(R.id.science_btnUpgrade);
		// Must run before showScienceList; with empty arrays the list would return without
		// building anything.
		setNewData(-1);//初始化科技数据
		showScienceList();//显示科技列表
		//创建控制器进行关联
		setController(new ScienceController(this));
		// Records the upgrade button under guide location 443; showScienceList records locations
		// 440 to 442 for the icons.
		GuideWidgetManager.getInstance().recordLocation(443,findViewById(R.id.science_btnUpgrade));
        NewBieGuideManager.getIncetance().triggerGuideEvent(4, 16);
		
		//批量升级选框
		science_batch_upgrade_ckb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				isBatchUpgrade = isChecked;
			}
			
		});
	}
	@Override
	public void setUpgradeOnClickListener(OnClickListener l) {
		findViewById(R.id.science_btnUpgrade).setOnClickListener(l);
	}
	
	@Override
	public void doUpgrade(){
		// Id 35 never goes to the server here: with showUpgrade set it posts message -8001 to the
		// main thread, otherwise it shows a toast.
		if(scienceShowId == 35){//更能阵法
			if(showUpgrade)
				GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-8001));
			else
				ToastMgr.getInstance().showToast("需要其它阵法全部达到20级才能使用。");
		}else{
			// Any other id sends protocol 815 with the shown id and the batch flag, passing 10820
			// as the wait argument.
			GameMain.getInstance().sendMsgToServerCheckWaiting(ProtocolDefine.makeProtocolMsg(815,scienceShowId,isBatchUpgrade()), 10820);
		}
	}
	@Override
	public void setNewData(int dType) {
		//update scienceList
		if(dType == -1 || dType == 0) {
			scienceLevelList = scienceModelData.getScienceLevelList();
			scienceList = scienceModelData.getScienceList();
		}
		//获取武将人数的上限
		if(dType == -1) {
			GameModel.getInstance().getModelDataRoot().getGeneralModelData().getGeneralNumMax();
		}
	}
	@Override
	public void selectScience(short scienceId) {
		scienceShowId = 1;
		lastItem = null;
		showScienceList();
	}
	@Override
	public void showScienceList() {
		// Returns before removeAllViews, so an empty list leaves the old grid in place.
		if(null == scienceList || scienceList.length == 0)
			return;
		scienceArea.removeAllViews();
		TableRow tr = new TableRow(getContext());
		
		TableRow.LayoutParams lp;
		// Wide screens use 74 px cells with 10 px top and right margins, replaced by 49 dip cells
		// with 6 dip margins in high-definition mode; other screens use 48 px cells with 5 px
		// margins.
		if(ClientConfig.isOver800x480()){//长屏
			lp = new TableRow.LayoutParams(74, 74);
			lp.setMargins(0, 10, 10, 0);
			if(ClientConfig.isHighDefinitionMode()){
				lp= new TableRow.LayoutParams(ClientConfig.dip2px(49), ClientConfig.dip2px(49));
				lp.setMargins(0, ClientConfig.dip2px(6), ClientConfig.dip2px(6), 0);
			}
		}else{//短屏
			lp= new TableRow.LayoutParams(48, 48);
			lp.setMargins(0, 5, 5, 0);
		}
		if(scienceShowId == -1)
			scienceShowId = scienceList[0];
		
		ImageView item;
		int itemIndex = 0;
		ScienceRaw science = null;
		// An icon is shown only when the player level reaches the science's comeOutLevel; ids 9
		// and 11 also need warProgress of at least comeOutNpcId.
		short JJClevel = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getLevel();
		for(int i = 0; i < scienceList.length; i++) {
			int scienceId = scienceList[i];
			// 20、21号阵法不在列表中显示
			if( scienceId != 20 && scienceId != 21){
				science = ScienceRawDataMgr.getInstance().getData((short) scienceId);
				if(JJClevel>=science.getComeOutLevel()){
					if( scienceId == 9 || scienceId == 11 )
					{
						if( GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getWarProgress()< science.getComeOutNpcId())
							continue;
					}
					item = new ImageView(getContext());
					item.setBackgroundDrawable(new BitmapDrawable(
							scienceImage.getData(scienceId)));
					item.setTag("science_"+ scienceId);
					// An icon gets the frame when its id equals scienceShowId or its tag matches
					// lastItem's tag; with scienceShowId 3, the icon tagged "science_3" gets
					// kuan_inside and becomes lastItem.
					if(scienceShowId != scienceId
						&& (lastItem == null || !lastItem.getTag().equals(item.getTag())))
						item.setImageDrawable(null);
					else{
						item.setImageResource(R.drawable.kuan_inside);
						lastItem = item;
					}
					item.setLayoutParams(lp);
					// The handler recovers the id from the tag: "science_12" splits on "_" to
					// "12", which becomes 12.
					item.setOnClickListener(new OnClickListener() {	
						@Override
						public void onClick(View v) {
							showScienceInfo(Short.valueOf(v.getTag().toString().split("_")[1]));
							ImageView item = (ImageView)v;
							if(lastItem != null)
								lastItem.setImageResource(R.drawable.none);
							lastItem = item;
							item.setImageDrawable(getResources().getDrawable(R.drawable.kuan_inside));
						}
					});
					scienceViewList.add(item);
					tr.addView(item);
					itemIndex++;
				}
				
				// A row is closed after every fourth shown icon or at the last list entry, if it
				// holds an icon: hidden or skipped entries leave itemIndex unchanged, so the check
				// can fire again at the same count with no icon since the last row. With 6 shown
				// icons, rows hold 4 and 2, and the padding below only runs when the count stays
				// under 4.
				if(tr.getChildCount() > 0 && (itemIndex % 4 == 0 || i == scienceList.length - 1)) {
					if(Log.enable) Log.v("science", "addrow:" + itemIndex + "," + i);
	            	// Example: with 3 icons in total, one general_none filler is added so the row
	            	// still holds four cells.
	            	if(i == scienceList.length - 1 && itemIndex < 4){
	            		for(int b = 0; b < 4 - itemIndex; b++) {
	                		item = new ImageView(getContext());
	                		item.setBackgroundResource(R.drawable.general_none);
	                		item.setLayoutParams(lp);
	                		tr.addView(item);
	                	}
	            	}
					
					scienceArea.addView(tr);
					if(i != scienceList.length)
						tr = new TableRow(getContext());
				}
			}
		}
		
		//新人引导：记录位置
		if(scienceArea.getChildCount()>=1){
            TableRow trtemp = (TableRow)scienceArea.getChildAt(0);
            if(trtemp.getChildAt(0)!=null){
            	GuideWidgetManager.getInstance().recordLocation(440,trtemp.getChildAt(0));
            }
            if(trtemp.getChildAt(1)!=null){
            	GuideWidgetManager.getInstance().recordLocation(441,trtemp.getChildAt(1));
            }            
        }        
        if(scienceArea.getChildCount()>=2){
        	TableRow trtemp = (TableRow)scienceArea.getChildAt(1);
            if(trtemp.getChildCount()>=1){            	
            	GuideWidgetManager.getInstance().recordLocation(442,trtemp.getChildAt(0));
            }              
        }
		// Ends every rebuild by refreshing the details of the selected id with the flashing path.
		showScienceInfo(scienceShowId, true);
	}
	@Override
	public void showScienceInfo(short scienceId) {
		showScienceInfo(scienceId, false);
	}
/**
 * 一律调用这个方法show阵法信息
 * @param scienceId 阵法ID
 * @param isFlash 是否需要升级的闪动效果,true有效果，false无效果
 */
	@Override
	public void showScienceInfo(short scienceId, Boolean isFlash) {
		// -1 keeps the current selection; any other id becomes the new selection.
		if(scienceId == -1)
			scienceId = scienceShowId;
		else
			scienceShowId = scienceId;
		if(scienceId != -1){
			//获取所选择的阵法等级与军功
			ScienceRaw science = ScienceRawDataMgr.getInstance().getData(scienceId);
			sciencePhoto.setImageBitmap(scienceImage.getData(science.getId()));
			scienceName.setText(science.getName());
			if(Log.enable) Log.i("scienceID=", "" + scienceId);
			// Uses the array cached by setNewData, which may be older than the model's array.
			int theLevel=scienceLevelList[scienceId];
			// 如果是更能阵法的时候
			if(scienceId==35){
				final int theLevels = GameModel.getInstance().getModelDataRoot().getScienceModelData().getScienceLevelList()[scienceId];
				final short[] scienceLevelLists = GameModel.getInstance().getModelDataRoot().getScienceModelData().getScienceLevelList();
				scienceRequireJunGongBaseLabel.setVisibility(View.GONE);
				currentJunGongLabel.setVisibility(View.GONE);
				scienceRequireJunGongBase.setVisibility(View.GONE);
				currentJunGong.setVisibility(View.GONE);
				scienceLevel.setFlicker("" + theLevels, false);
				science_llUpgrade_parent.setVisibility(View.GONE);	//不显示升级按钮
				scienceUpMaxLevel.setVisibility(View.VISIBLE);
				scienceUpMaxLevel.setText("其它阵法全部20级");
				
				// 判断所有的阵法是否满足：每个阵法都达到20级后，才可以升级更能阵法
				int[] i = {1, 3, 5, 8, 10, 12, 14, 15, 32, 33, 34};
				showUpgrade = true;
				for( int j=0;j<i.length;j++)
				{
					if( scienceLevelLists[i[j]] < 20)
					{
						showUpgrade = false;
						break;
					}
						
				}
				if(showUpgrade){
					scienceUpMaxLevel.setText("升级需要炼阵石");
					upgrade.setBackgroundResource(R.drawable.btn_3);
					upgrade.setTextColor(getResources().getColor(R.drawable.bt3_font_style));
				}else{
					upgrade.setBackgroundResource(R.drawable.btn_3_disable);
					upgrade.setTextColor(getResources().getColor(R.drawable.color_over));
				}
			}else{
				// For any other id the button look and the merit fields are reset, because an
				// earlier view of id 35 may have disabled or hidden them.
				upgrade.setBackgroundResource(R.drawable.btn_3);
				upgrade.setTextColor(getResources().getColor(R.drawable.bt3_font_style));
				scienceRequireJunGongBaseLabel.setVisibility(View.VISIBLE);
				currentJunGongLabel.setVisibility(View.VISIBLE);
				scienceRequireJunGongBase.setVisibility(View.VISIBLE);
				currentJunGong.setVisibility(View.VISIBLE);
				// The non-flashing path passes false to setFlicker; the flashing path uses the
				// one-argument setFlicker for the level and required level.
				if(!isFlash){
					scienceLevel.setFlicker("" + theLevel, false);
					scienceRequireJunGongBase.setFlicker("" + ScienceDefine.getUpgradeNeedJunGong(science, theLevel), false);
					// At or above the max level the upgrade row is hidden and the top-level text
					// is shown; below it, the required level comes from
					// ScienceDefine.getUpgradeNeedJjcLevel.
					if(theLevel >= science.getMaxLevel()){//若阵法等级达到顶级，提示阵法已达到最高级，不显示升级按钮
						science_llUpgrade_parent.setVisibility(View.GONE);	//不显示升级按钮
						scienceUpMaxLevel.setVisibility(View.VISIBLE);
						scienceUpMaxLevel.setText("已达到顶级");
					}else{
						science_llUpgrade_parent.setVisibility(View.VISIBLE);	
						scienceUpMaxLevel.setVisibility(View.GONE);	
						scienceRequireLevelMultiplicand.setFlicker("" + ScienceDefine.getUpgradeNeedJjcLevel(science, theLevel), false);
					}
				}else{
					scienceRequireJunGongBase.setFlicker("" + ScienceDefine.getUpgradeNeedJunGong(science, theLevel));
					scienceLevel.setFlicker("" + theLevel);	
					scienceRequireJunGongBase.setFlicker("" + ScienceDefine.getUpgradeNeedJunGong(science, theLevel), true);
					if(theLevel >= science.getMaxLevel()){//若阵法等级达到顶级，提示阵法已达到最高级，不显示升级按钮
						science_llUpgrade_parent.setVisibility(View.GONE);	//不显示升级按钮
						scienceUpMaxLevel.setVisibility(View.VISIBLE);
						scienceUpMaxLevel.setText("已达到顶级");
					}else{
						science_llUpgrade_parent.setVisibility(View.VISIBLE);	
						scienceUpMaxLevel.setVisibility(View.GONE);
						scienceRequireLevelMultiplicand.setFlicker("" + ScienceDefine.getUpgradeNeedJjcLevel(science, theLevel));
					}
					
				}
				// The player's current merit is refreshed on every call for ids other than 35.
				currentJunGong.setFlicker("" + GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getJungong());
				
			}
			
			scienceDescription.setText(science.getDescription());
		}
	}
	@Override
	public void setUpgradeSuccess() {
		// Resets the background to the animation drawable and casts it; stopping a running
		// animation first makes start() replay it from the first frame.
		sciencePhoto.setBackgroundResource(R.drawable.better_eqimg_anim);// 更换升级动画的播放
		sciencePhoto.setScaleType(ImageView.ScaleType.FIT_CENTER);
		scimg_anim = (AnimationDrawable) sciencePhoto.getBackground();
		if(scimg_anim.isRunning()){
			scimg_anim.stop();
			if(Log.enable) Log.i("eqimg_anim","升级成功动画结束");
		}
		scimg_anim.start();
		if(Log.enable) Log.i("eqimg_anim","升级成功动画开始");
	}
	/**
	 * 播放升级按钮背景动画
	 */
	@Override
	public void startButtonAnim(){
		// Same restart pattern as setUpgradeSuccess, applied to the upgrade button's parent
		// background.
		science_btnUpgrade_parent.setBackgroundResource(R.anim.open_movie_btnbg);
		btnAnim = (AnimationDrawable) science_btnUpgrade_parent.getBackground();
		if( btnAnim != null && btnAnim.isRunning()){
			btnAnim.stop();
		}
		btnAnim.start();
	}

	@Override
	public int getShowId(){
		return scienceShowId;
	}
	@Override
	public void respUpgradeBtnCoords() {
		// getLocationOnScreen fills the button's top-left screen position; x goes in arg1 and y in
		// arg2 of message -4715.
		int[] coords = new int[2];
		findViewById(R.id.science_btnUpgrade).getLocationOnScreen(coords);
		Message m = MessageFactory.creatMessage(-4715);
		m.arg1 = coords[0];
		m.arg2 = coords[1];
		if(Log.enable) Log.i("BetterView", "科技界面升级按钮的中心坐标：（" + coords[0] + "," + coords[1] + "）");
		GameMain.getInstance().sendMsgToMainThread(m);
	}
	
	/**显示阵法科技升级的引导提示*/
	@Override
	public void showGirlGuide() {
		// Selects a science and rebuilds the grid, then shows the hint dialog and starts the
		// button animation.
		selectScience((short)1);
		
		final MsgShowGirlDialog msg = new MsgShowGirlDialog(getContext());
		msg.setMessage("主公，阵法科技<font color='#ff4115'>升到2级就可布阵3名武将</font>！婵儿已为您选择了相应阵法科技，现在就<font color='#ff4115'>升级科技</font>吧");
		msg.setCancelGone();
		msg.setConfirm("我知道了").setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
            	msg.close();
            }
        });
		msg.show();
		this.startButtonAnim();
	}

	@Override
	public void recordScienceInfo(int flag) {
		// Flag 0 records the level plus one; any other flag records the current level. Example:
		// level 4 with flag 0 records the shown id, "0" and "5" under record type 30.
		ArrayList<String> info = new ArrayList<String>();
		int playerId = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getPlayerId();
		int beforeLev = GameModel.getInstance().getModelDataRoot().getScienceModelData().getScienceLevelList()[scienceShowId];
		int afterLev = beforeLev;
		if(flag==0){
			afterLev++;
		}
		
		info.add(scienceShowId+"");
		info.add(flag+"");
		info.add(afterLev+"");
		
		GuideRecordUtil.recordGuideInfo(30, playerId, info);			
	}
	@Override
	public void showOnceScience(int id) {
		View v;
		// 441 selects the second icon of row 0 and 442 the first icon of row 1; any other id, or a
		// missing row or icon, returns without change.
		switch(id){
		case 441:
			if(scienceArea.getChildCount()>=1){
                TableRow trtemp = (TableRow)scienceArea.getChildAt(0);
                if(trtemp.getChildCount()>=2){
                	v = trtemp.getChildAt(1);
                }else{
                	return;
                }
            }else{
            	return;
            }
			break;
		case 442:
			if(scienceArea.getChildCount()>=2){
	        	TableRow trtemp = (TableRow)scienceArea.getChildAt(1);
	            if(trtemp.getChildCount()>=1){            	
	            	v = trtemp.getChildAt(0);
	            }else{
	            	return;
	            }
	        }else{
	        	return;
	        }
			break;
		default:
		    return;	
		}
		// Repeats the icon click handler: parses the id from the tag, shows its details and moves
		// the frame from lastItem to this icon.
		showScienceInfo(Short.valueOf(v.getTag().toString().split("_")[1]));
		ImageView item = (ImageView)v;
		if(lastItem != null)
			lastItem.setImageResource(R.drawable.none);
		lastItem = item;
		item.setImageDrawable(getResources().getDrawable(R.drawable.kuan_inside));
	}
	@Override
	public boolean isBatchUpgrade() {
		return isBatchUpgrade;
	}
}
