/*
 * Drives the screen where players spend consumption points on gift bags.
 * LoadPreferenceActivityData reads the bags from the game model into two price-sorted lists, each
 * shown in its own grid. Tapping either grid makes that bag the single selection, which the detail
 * panel and the claim button then use. getGiftReward runs eligibility checks and a confirm dialog
 * before sending the exchange request. setPlayerDetail applies the server's points and claimed
 * counts to the remaining-claim numbers. Time ticks run a countdown through the activity and a
 * two-day exchange window after it, then lock exchanges and stop listening.
 */
package com.pelmebex.sanguo.view.playerInfo.consumptionactivity;

import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.FlickerText;
import com.pelmebex.sanguo.common.TimeTickTask;
import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.playerInfo.ConsumptionActivityMessageModel;
import com.pelmebex.sanguo.rawdata.BadgeImageMgr;
import com.pelmebex.sanguo.rawdata.BadgeRawDataMgr;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.common.ToastMgr;
import com.pelmebex.sanguo.view.rechargeactivity.RewardType;
import com.pelmebex.sanguo.view.union.UnionSet;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;

/**
 * Serves as its own view interface for the controller created in onFinishInflate, and receives
 * server time ticks only while attached to a window.
 */
public class ConsumptionActivityRewardView extends GameViewBase<IConsumptionActivityRewardView>
implements IConsumptionActivityRewardView,TimeTickTask.TimeTickListener{
	private static final String TAG = ConsumptionActivityRewardView.class.getSimpleName();
	private Button _directions_btn;
	private Button _toRecharge_btn;
	private Button _getReward_btn;
	private TextView _tvName;
	private TextView _tvPoint;
	private TextView _tvtimes;
	private TextView _tvContent;
	private TextView _activitydays;
	private TextView _activitytime;
	private FlickerText _points;
	/**
	 * giftbag1 renders GridObjects and giftbag2 renders GridObjects2, each through its own
	 * MyCustomAdapter.
	 */
	private GridView giftbag1,giftbag2;
	
	MyCustomAdapter cuAdapter;
	MyCustomAdapter cuAdapter2;
	/**
	 * GridObjects holds bags whose configured claim count is at most 10 and GridObjects2 those
	 * above 10, both sorted by ascending price; the two adapters read these lists directly, so any
	 * change needs notifyDataSetChanged.
	 */
	ArrayList<GridObject> GridObjects = new ArrayList<GridObject>();
	ArrayList<GridObject> GridObjects2 = new ArrayList<GridObject>();
	/**
	 * The bag shown in the detail panel and claimed by getGiftReward; it stays null until
	 * RefreshActivityData picks the first entry of GridObjects.
	 */
	private GridObject selectGrid = null;
	private int point = 0 ;
	private long timestamp = 0;
	private ConsumptionActivityMessageModel activityMessage;
	boolean[] giftBagState = new boolean[10];
	boolean activityFlag = true;
	boolean activityIsEnd = false;
	boolean isGiftState = false;
	/**
	 * Claimed counts from the previous setPlayerDetail call, indexed by raw bag index, so later
	 * calls subtract only what was newly claimed.
	 */
	private int[] preHaveGet = null;
	
	/**
	 * Indexed directly by a first-grid bag's picture id, so that id must stay below the array
	 * length.
	 */
	private int[] giftBoxImgs = new int[]{
			R.drawable.giftbox_boxvip1,
			R.drawable.giftbox_boxvip1,
			R.drawable.giftbox_boxvip3,
			R.drawable.giftbox_boxvip4,
			R.drawable.giftbox_boxvip8,
			R.drawable.giftbox_boxvip9,
			R.drawable.giftbox_boxvip12,
	};
	private int[] giftBoxImgs2 = new int[]{
			R.drawable.giftbag_gold,
			R.drawable.giftbag_gold,
			R.drawable.giftbag_gold,
			R.drawable.giftbag_silver,
			R.drawable.giftbag_gold,
			R.drawable.giftbag_jg,
			R.drawable.giftbag_order,
			R.drawable.giftbag_ww,
			R.drawable.consumption_hunshi,
			R.drawable.giftbag_gold,
			R.drawable.giftbag_gold,
			R.drawable.beauty_show_fragment,
			R.drawable.honour,
			R.drawable.war_record,
			R.drawable.blue_lifesoul,
			R.drawable.purple_lifesoul,
			R.drawable.material_collection_feather_reward,
			R.drawable.material_collection_shell_reward,
			R.drawable.material_collection_wood_reward,
			R.drawable.material_collection_jade_reward,
			R.drawable.material_collection_copper_reward,
			R.drawable.shenwu_icon,
			R.drawable.badge_chip,
			R.drawable.badge_chip,
	};
	
	public ConsumptionActivityRewardView(Context context) {
		super(context);
	}
	
	public ConsumptionActivityRewardView(Context context,AttributeSet attrs){
		super(context,attrs);
	}
	
	public ConsumptionActivityRewardView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}
	
	/**
	 * Registering here and removing in onDetachedFromWindow ties the countdown to the view's time
	 * on screen.
	 */
	@Override
	public void onAttachedToWindow(){
		super.onAttachedToWindow();
		GameMain.getInstance().addTimeTickListener(this);
	}
	
	@Override
	public void onDetachedFromWindow(){
		super.onDetachedFromWindow();
		GameMain.getInstance().removeTimeTickListener(this);
	}
	
	/**
	 * setupViews must run first, because RefreshActivityData writes into the text views and picks
	 * selectGrid from the lists the adapters read.
	 */
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		setupViews();
		setController(new ConsumptionActivityRewardViewController(this));
		RefreshActivityData();
		// With the UnionSet flag set, shrinks the dates, the points label and the point value to
		// 8sp in high definition mode and to 12px otherwise.
		if(UnionSet.isVietnamVersion){
			if (ClientConfig.isHighDefinitionMode()) {
				_activitydays.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
				TextView scoreTvName = (TextView) findViewById(R.id.consumptionactivity_jifen);
				scoreTvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
				_points.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
			} else {
				_activitydays.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12);
				TextView scoreTvName = (TextView) findViewById(R.id.consumptionactivity_jifen);
				scoreTvName.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12);
				_points.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12);
			}
		}
	}
	
	private void setupViews(){
		_directions_btn = (Button)findViewById(R.id.consumptionactivity_directions_btn);
		_toRecharge_btn = (Button)findViewById(R.id.consumptionactivity_toRecharge_btn);
		_getReward_btn = (Button)findViewById(R.id.consumptionactivity_getreward_btn);
		_tvName = (TextView)findViewById(R.id.consumptionactivity_tvName);
		_tvPoint = (TextView)findViewById(R.id.consumptionactivity_tvPoint);
		_tvtimes = (TextView)findViewById(R.id.consumptionactivity_tvtimes);
		_tvContent = (TextView)findViewById(R.id.consumptionactivity_tvContent);
		_points = (FlickerText)findViewById(R.id.consumptionactivity_point);
		_activitydays = (TextView)findViewById(R.id.consumptionactivity_activityday);
		_activitytime = (TextView)findViewById(R.id.consumptionactivity_activitytime);
		
		giftbag1 = (GridView)findViewById(R.id.consumptionactivity_giftbag);
		giftbag2 = (GridView)findViewById(R.id.consumptionactivity_gfitreward);

		// The boolean chooses which list an adapter reads: true for GridObjects, false for
		// GridObjects2.
		cuAdapter = new MyCustomAdapter(getContext(),true);
		giftbag1.setAdapter(cuAdapter);
		cuAdapter2 = new MyCustomAdapter(getContext(),false);
		giftbag2.setAdapter(cuAdapter2);
		
		//设置子项选中的监听器 
		giftbag1.setOnItemClickListener(new AdapterView.OnItemClickListener() {  
        	@Override  
        	public void onItemClick(AdapterView<?> parent, View view,  
	                int position, long id) {  
	    		// Clears the mark on every item in both grids so only one stays marked;
	    		// RefreshLeftObjectData then sets st to 1 on the new selectGrid and redraws both
	    		// grids.
	    		for(int i = 0; i< GridObjects.size(); i++){
	    			GridObjects.get(i).setSt(0);
	    		}
	    		for(int i = 0; i< GridObjects2.size(); i++){
	    			GridObjects2.get(i).setSt(0);
	    		}
	    		selectGrid = GridObjects.get(position);
	    		RefreshLeftObjectData();
	    		RefreshRightObjectData();
        	}  
        });
		
		//设置子项选中的监听器 2  
        giftbag2.setOnItemClickListener(new AdapterView.OnItemClickListener() {  
        	@Override  
        	public void onItemClick(AdapterView<?> parent, View view,  
	                int position, long id) {  
	    		for(int i = 0; i< GridObjects.size(); i++){
	    			GridObjects.get(i).setSt(0);
	    		}
	    		for(int i = 0; i< GridObjects2.size(); i++){
	    			GridObjects2.get(i).setSt(0);
	    		}	    
	    		// Position indexes GridObjects2 here, because this listener belongs to the second
	    		// grid.
	    		selectGrid = GridObjects2.get(position);
	    		RefreshLeftObjectData();
	    		RefreshRightObjectData();
        }  
        });  
	}

	@Override
	public void setOnRechargeClickListener(OnClickListener l) {
		_toRecharge_btn.setOnClickListener(l);
	}

	@Override
	public void setPlayerDetail(
			ConsumptionActivityPlayerInfoObject playerInfo) {
		// A cp of -99 leaves the current point value unchanged.
		if(playerInfo.getCp() != -99){
			point = playerInfo.getCp();			
		}
		ArrayList<Integer> canGetGiftBagArray  = new ArrayList<Integer>();
		int[] haveGet = null;
		if(playerInfo.getCgga() != null){
			haveGet = playerInfo.getCgga();			
		}
		// First call: subtract the full claimed count from each configured count, e.g. 5 allowed
		// and 2 claimed leaves 3. Later calls subtract only the increase, e.g. claimed going from
		// 2 to 3 turns 3 into 3-(3-2)=2.
		if(preHaveGet == null){
			for(int i=0;i<GridObjects.size();i++){
				// haveGet is read by getIndex, the bag's position in the model arrays, not its
				// position in the sorted list.
				int newAn = GridObjects.get(i).getAn() - haveGet[GridObjects.get(i).getIndex()] ;
				if(newAn <= 0){
					GridObjects.get(i).setAn(0);
				}
				else{
					GridObjects.get(i).setAn(newAn);
					canGetGiftBagArray.add(GridObjects.get(i).getPri());
				}
			}
			for(int i=0;i<GridObjects2.size();i++){
				// Counts of 10000 or more count as unlimited; they are never reduced and never
				// added to canGetGiftBagArray.
				if(GridObjects2.get(i).getAn() >= 10000){
				}
				else{
					int newAn = GridObjects2.get(i).getAn() - haveGet[GridObjects2.get(i).getIndex()];
					if(newAn <= 0){
						GridObjects2.get(i).setAn(0);
					}
					else{
						GridObjects2.get(i).setAn(newAn);
						canGetGiftBagArray.add(GridObjects2.get(i).getPri());
					}
				}
				
			}
			
		}
		else{
			for(int i=0;i<GridObjects.size();i++){
				int newAn = GridObjects.get(i).getAn() - (haveGet[GridObjects.get(i).getIndex()] - preHaveGet[GridObjects.get(i).getIndex()]) ;
				if(newAn <= 0){
					GridObjects.get(i).setAn(0);
				}
				else{
					GridObjects.get(i).setAn(newAn);
					canGetGiftBagArray.add(GridObjects.get(i).getPri());
				}
			}
			for(int i=0;i<GridObjects2.size();i++){
				if(GridObjects2.get(i).getAn() >= 10000){
					
				}
				else{
					int newAn = GridObjects2.get(i).getAn() - (haveGet[GridObjects2.get(i).getIndex()] - preHaveGet[GridObjects2.get(i).getIndex()]);
					if(newAn <= 0){
						GridObjects2.get(i).setAn(0);
					}
					else{
						GridObjects2.get(i).setAn(newAn);
						canGetGiftBagArray.add(GridObjects2.get(i).getPri());
					}
				}

			}
			
		}
		// Prices are collected in list order, so get(0) is the cheapest claimable first-grid bag
		// if one exists, else the cheapest claimable second-grid bag; when nothing is left or that
		// price is above the points, message -212 goes to the main thread.
		if(canGetGiftBagArray.size() == 0 || point < canGetGiftBagArray.get(0)){
			GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessageInt(-212, 9));
		}
		// Stored so the next call subtracts only the change.
		preHaveGet = haveGet;
		
		
	}

	@Override
	public void setOnConsumptionActivityRewardClickListener(OnClickListener l) {
		_getReward_btn.setOnClickListener(l);
	}
	
	@Override
	public void getGiftReward() {
		// Checks run in this order and only the first failing one shows a toast; the confirm
		// dialog appears only when all pass.
		if(selectGrid.getHaveHunShi() == true && GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getGameStep() < 4000){
			ToastMgr.getInstance().showToast("击败华佗之后才可兑换有魂石或战魂的礼包");
		}
		else if(selectGrid.getShowGirl() != 0 && GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getLevel() < 31){
			ToastMgr.getInstance().showToast("31级后才可兑换有秀女的奖励");
		}
		else if(point < selectGrid.getPri()){
			ToastMgr.getInstance().showToast("您的积分不足，无法兑换礼包");
		}
		else if(selectGrid.getAn() <= 0){
			ToastMgr.getInstance().showToast("您已领取完该礼包");
		}
		else if(this.activityIsEnd == true){
			ToastMgr.getInstance().showToast("活动已结束，无法兑换礼包");
		}
		else if(selectGrid.isHaveHonor() && (GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getLevel() < 30 || GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getKindomId() < 0)){
			ToastMgr.getInstance().showToast("主城30级且加入国家才可领取荣誉值");
		}
		else if(selectGrid.isHaveRecord() && GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getLevel() < 81){
			ToastMgr.getInstance().showToast("主城81级才可领取战绩值");
		}
		else if(selectGrid.isHaveLifeSoul() && GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getGameStep() < 16000){
			ToastMgr.getInstance().showToast("需通过山越势力才能兑换或购买命魂");
		}
		else{
			final MsgDialog dialog = MsgDialog.getInstance();
			dialog.setMessage(String.format("是否要领取<font color='#fdab59'>%s</font>?", selectGrid.getGn()));
			dialog.setConfirm("兑换").setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Sends 3902 with the model's version stamp and the bag's raw index, so the
					// server sees the model's order rather than the sorted grid order.
					GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(3902, activityMessage.getVersionStamp(),selectGrid.getIndex()),13902);
					// Makes the next RefreshLeftObjectData pass true to the flicker text along
					// with the new point value.
					isGiftState = true;
					dialog.close();
				}
			});
			dialog.setCancel("取消");
			dialog.showAuto();	
		}
		
	}

	@Override
	public void showGiftReward(int type) {
		final MsgDialog dialog = MsgDialog.getInstance();
		// Type 1 shows the normal contents; any other type shows criticalgifttoString for the
		// critical-hit result.
		if(type == 1){
			dialog.setMessage(String.format("恭喜您成功领取<font color='#fdab59'>%s</font>！！获得了<font color='#fdab59'>%s</font>!!", selectGrid.getGn(),selectGrid.gifttoString(true)));			
		}
		else{
			dialog.setMessage(String.format("恭喜您兑换<font color='#fdab59'>%s</font>礼包时发生五倍暴击！！获得了<font color='#fdab59'>%s</font>！！",selectGrid.getGn(),selectGrid.criticalgifttoString()));
		}
		dialog.setConfirm("").setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// RefreshLeftObjectData sets st back to 1 right away, so the selection survives
				// while both grids and the points redraw.
				selectGrid.setSt(0);
				RefreshLeftObjectData();
	    		RefreshRightObjectData();
				dialog.close();
			}
		});		
		dialog.setCancel(null);
		dialog.showAuto();
	}

	@Override
	public void RefreshRightObjectData() {
		_tvName.setText(selectGrid.getGn());
		_tvPoint.setText("" + selectGrid.getPri());
		// The same 10000 threshold as setPlayerDetail shows the unlimited label instead of a
		// number.
		_tvtimes.setText((selectGrid.getAn() >= 10000) ? "无限次" : ""+selectGrid.getAn());
		_tvContent.setText(selectGrid.gifttoString(false));
		// Only the background changes; the click still reaches getGiftReward, which repeats these
		// checks with its own toasts.
		if(selectGrid.getAn() == 0 || point < selectGrid.getPri()){
			_getReward_btn.setBackgroundResource(R.drawable.btn_3_disable);
		}
		else{
			_getReward_btn.setBackgroundResource(R.drawable.btn_3);
		}
	}
	
	/**
	 * Creates a new ImageView on every getView call and ignores convertView, so each cell reflects
	 * the current st and an values.
	 */
	private class MyCustomAdapter extends BaseAdapter {
		private boolean  gridNum;
		private GridObject object;
		
		public MyCustomAdapter(Context context, Boolean gridView){
			this.gridNum = gridView; 
		}
		 
		@Override  
		public View getView(final int position, View convertView, ViewGroup parent) {  
			if(gridNum){
				object = GridObjects.get(position);					
			}else{
				object = GridObjects2.get(position);
			}
			
		    View convertView2 = null;  
		    ImageView icon = new ImageView(getContext());  
			int[] lps = new int[2];
			// Uses 48dp converted to pixels on screens larger than 800x480, otherwise 48 raw
			// pixels; width and height both use lps[0].
			if (ClientConfig.isOver800x480()) {
				lps[0] = ClientConfig.dip2px(48);
				lps[1] = ClientConfig.dip2px(48);
			} else {
				lps[0] = 48;
				lps[1] = 48;
			}		
			if(gridNum){
				icon.setBackgroundResource(giftBoxImgs[object.getPid()]);
				icon.setLayoutParams(new AbsListView.LayoutParams(lps[0],
						lps[0]));
			}
			else{
				// For the second grid the picture id is the first reward row's first value (set in
				// LoadPreferenceActivityData); 22 takes the icon from the badge tables, any other
				// id from RewardType.
				if(object.getPid() == 22){
					final int[] individualResId = new int[1];
					// the icon id comes from the first reward row, same as the pid
					individualResId[0] = BadgeRawDataMgr.getInstance()
						.getData(object.getArl()[0][1]).getPictureId();
					BitmapDrawable localDrawable = new BitmapDrawable(BadgeImageMgr
					    .getInstance().getData(individualResId[0]));
					icon.setBackgroundDrawable(localDrawable);
				}
				else{
					icon.setBackgroundResource(RewardType.getReclaimRewardResId(object.getPid()));
				}
				
				icon.setLayoutParams(new AbsListView.LayoutParams(lps[0],
						lps[0]));
			}
			// st 1 overlays the pressed frame on the marked cell.
			if(object.getSt() == 1){
				icon.setImageResource(R.drawable.consumption_gridview_pressed);
			}
			// A zero-saturation colour matrix greys out bags with no claims left; other bags get
			// the filter cleared so they show in colour.
			if(object.getAn() == 0){
				ColorMatrix cm = new ColorMatrix();  
				cm.setSaturation(0);    
				//变灰后的效果
				ColorMatrixColorFilter filter = new ColorMatrixColorFilter(cm);
				icon.getBackground().setColorFilter(filter);
			}
			else{
				icon.getBackground().setColorFilter(null);
			}
		    convertView2 = icon;   
		    return convertView2;  
		}
		
		@Override  
		public int getCount() {   
			return gridNum ? GridObjects.size() :  GridObjects2.size();  
		}  
		
		@Override  
		public Object getItem(int position) {   
			// Returns the position rather than the bag; click handlers look the bag up in the
			// lists themselves.
			return position;  
		}  
		
		@Override  
		public long getItemId(int position) {   
			return position;  
		}  
	}
	
	/**
	 * Orders bags by ascending price; both lists are sorted with it after loading.
	 */
	Comparator<GridObject> comparator = new Comparator<GridObject>() {
    	public int compare(GridObject one,GridObject two) {
    		return one.getPri() - two.getPri();
    		}
    };
	@Override
	public void RefreshActivityData() {
		LoadPreferenceActivityData();
		_activitydays.setText(ToActivityDay(activityMessage.getActivityStartTime(),activityMessage.getActivityEndTime()));
		// Picks the cheapest first-grid bag on first load, so GridObjects must be non-empty here.
		if(selectGrid == null){
			selectGrid = GridObjects.get(0);
		}
		selectGrid.setSt(1);
		
	}

	@Override
	public void RefreshLeftObjectData() {
		selectGrid.setSt(1);
		cuAdapter.notifyDataSetChanged();
		cuAdapter2.notifyDataSetChanged();
		// Shows point as text, and isGiftState decides how FlickerText presents the change.
		_points.setFlicker(point+"",isGiftState);		
	}
	
	/**
	 * The model's arrays are parallel, so entry i of names, prices, picture ids, contents and
	 * claim counts form one bag, and i is kept as its index.
	 */
	public void LoadPreferenceActivityData(){
		activityMessage = GameModel.getInstance().getModelDataRoot().getConsumptionAModel();
		ArrayList<GridObject> gridObjectAll = new ArrayList<GridObject>(); 
		for(int i=0;i<activityMessage.getGiftBagNames().length;i++){
			GridObject grid = new GridObject();
			grid.setPri(activityMessage.getGiftBagPrices()[i]);
			grid.setPid(activityMessage.getGiftPictureIds()[i]);
			grid.setIndex(i);
			grid.setGn(activityMessage.getGiftBagNames()[i]);
			grid.setArl(activityMessage.getGiftBagContents()[i]);
			grid.setAn(activityMessage.getGiftBagCanGetTimes()[i]);
			gridObjectAll.add(grid);
		}
		// Clearing both lists before refilling keeps a reload from adding duplicates.
		if(GridObjects.size() !=0 ){
			GridObjects.clear();
			GridObjects2.clear();
		}
		for(int i=0;i<gridObjectAll.size();i++){
			GridObject tempObject = gridObjectAll.get(i);
			// Example: claim counts {1, 5, 10000} put the first two bags in the first grid and the
			// third in the second grid.
			if(tempObject.getAn() > 10){
				tempObject.setPid(tempObject.getArl()[0][0]);
				GridObjects2.add(tempObject);
			}
			else{
				GridObjects.add(tempObject);		
			}
		}
		Collections.sort(GridObjects, comparator);
		Collections.sort(GridObjects2, comparator);
		// Activity end time in seconds, read by onTimeTick.
		this.timestamp = activityMessage.getActivityEndTime();
	}


	@Override
	public void onTimeTick(long currentServerTime) {
		// Times are in seconds, as the later multiplication by 1000 shows.
		long remain = timestamp - currentServerTime;
		
		// After the end, adding 172800 seconds (48 hours) gives the exchange window; e.g. end 1000
		// and now 1100 gives -100 + 172800 = 172700 seconds left to exchange.
		if(remain <= 0){
			remain = timestamp - currentServerTime + 172800;
			activityFlag = false;
			_activitydays.setText("消费活动已结束，请及时兑换奖励");
			_activitydays.setTextColor(0xFFFF0000);
		}
		else{
			activityFlag = true;
		}
		
		if(remain> 0){
			// Turns red in the last 48 hours of the activity as well as during the exchange
			// window.
			if(remain <=172800){
				_activitytime.setTextColor(0xFFFF0000);
			}
			// Works in milliseconds; each part removes the larger units already counted, e.g.
			// 90061 seconds becomes 1 day, 1 hour, 1 minute, 1 second.
			remain = remain *1000;
       	 	long day=remain/(24*60*60*1000);
       	 	long hour=(remain/(60*60*1000)-day*24);
       	 	long min=((remain/(60*1000))-day*24*60-hour*60);
       	 	long sec=(remain/1000-day*24*60*60-hour*60*60-min*60);
       	 	String daytemp;
       	 	String hourtemp;
       	 	String mintemp;
       	 	String stemp;
       	 	// Pads each part to two digits, so the example shows 01天01时01分01秒; 100 days or more
       	 	// print all digits.
       	 	if(day<=9){
       	 		daytemp="0"+day;
       	 	}
       	 	else{
       	 		daytemp=String.valueOf(day);
       	 	}
       	 	if(hour<=9){
       	 		hourtemp="0"+hour;
       	 	}
       	 	else{
       	 		hourtemp=String.valueOf(hour);
       	 	}
       	 	if(min<=9){
       	 		mintemp="0"+min;
       	 	}
       	 	else{
       	 		mintemp=String.valueOf(min);
       	 	}
       	 	if(sec<=9){
       	 		stemp="0"+sec;
       	 	}
       	 	else{
       	 		stemp=String.valueOf(sec);
       	 	}
       	 	String text;
       	 	// The prefix tells whether the activity itself or the exchange window is counting
       	 	// down.
       	 	if(activityFlag){
       	 		text = String.format("活动倒计时: %s天%s时%s分%s秒", daytemp, hourtemp, mintemp, stemp);	
       	 	}
       	 	else{
       	 		text = String.format("兑换终止倒计时: %s天%s时%s分%s秒", daytemp, hourtemp, mintemp, stemp);
       	 	}
       	 	
       	 	_activitytime.setText(text);
		}
		else{
			_activitytime.setText("消费活动已结束，无法领取奖励");
			_activitydays.setText("活动已结束，无法兑换礼包");
			// Marks the activity closed so getGiftReward rejects exchanges, sends -211 to the main
			// thread, and removes the listener so this branch runs only once per registration.
			this.activityIsEnd = true;
			GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessageInt(-211, 9));
			GameMain.getInstance().removeTimeTickListener(this);
		}
		
	}
	/**
	 * Multiplies second timestamps by 1000 for Date and formats both ends as month, day and
	 * 24-hour time in the default time zone.
	 */
	public static String ToActivityDay(long begin,long end){
		SimpleDateFormat sdf = new SimpleDateFormat("M月d日HH:mm");
		String beginString = sdf.format(new Date(begin*1000));
		String endString = sdf.format(new Date(end*1000));
		return "活动时间: "+beginString+" - "+endString;
	}

	
}
