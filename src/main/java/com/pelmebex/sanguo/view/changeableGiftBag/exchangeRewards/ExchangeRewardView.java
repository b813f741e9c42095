/*
 * Shows the gift-bag exchange screen: a two-column grid of gift boxes, the recipe and rewards of
 * the selected gift, the player's materials and gold, and an exchange button. showViewWidthData
 * rebuilds the grid and the material list from GameModel. showGiftList marks a box as selected and
 * calls showGiftInfo, which first calls showCheckBox. The selected box (lastSelectView), the
 * per-gift remaining and maximum counts, and the shortage flag and names that showGiftInfo sets
 * are shared state. The exchange button reads that state before it sends request 5908, whose reply
 * id is 15908. showGetRewardMsg reuses the gift name and reward names from the last showGiftInfo
 * call.
 */
package com.pelmebex.sanguo.view.changeableGiftBag.exchangeRewards;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.Common;
import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.changeableGiftBag.treasureHunt.ChangeableGiftUtil;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.common.ToastMgr;

import java.util.ArrayList;
import java.util.List;

public class ExchangeRewardView extends GameViewBase<IExchangeRewardView> implements IExchangeRewardView{

	public ExchangeRewardView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	private LinearLayout boxListLayout = null;
	private TextView giftNameTV = null;
	private TextView giftDecTV = null;
	private LinearLayout giftRecipeInfosLayout = null;
	private LinearLayout giftRewardsInfosLayout = null;
	private BoxViewItem lastSelectView = null;
	private LinearLayout hasMaterialLayout = null;
	
	private ImageView showBroadcastCheckBox = null;
	private RelativeLayout buttonLayout = null;
	private TextView goldNum = null;	
	/**
	 * Flipped by the checkbox click handler. Its value is sent only while the checkbox is visible.
	 */
	boolean broadcastIsChecked = false;
	private Button exchangeBtn = null;
	// 当前已选配方的材料没有全部搜集　
	private boolean canNotExchange = false;

	private TextView showBroadcastTv = null;

	/**
	 * Indexed by gift index, which matches each box's tag. showGiftList clears and refills both
	 * lists in the same order.
	 */
	private List<Integer> remainTimesList = new ArrayList<Integer>();
	private List<Integer> maxTimesList = new ArrayList<Integer>();
	/**
	 * Comma-joined names of the short materials for the shown gift, used in the shortage toast.
	 */
	String curGiftUnEnoughMaterialName;
	String curGiftRewardNames;

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		
		initView();
		setController(new ExchangeRewardViewController(this));
	}
	
	public void initView(){
		boxListLayout = (LinearLayout)findViewById(R.id.cgbExchange_boxListLayout);
		giftNameTV = (TextView)findViewById(R.id.cgbExchange_giftNameTV);
		giftDecTV = (TextView)findViewById(R.id.cgbExchange_giftDecTV);
		giftRecipeInfosLayout = (LinearLayout)findViewById(R.id.cgbExchange_giftRecipeInfosLayout);
		giftRewardsInfosLayout = (LinearLayout)findViewById(R.id.cgbExchange_giftRewardsInfosLayout);
		hasMaterialLayout = (LinearLayout)findViewById(R.id.cgbExchange_hasMaterialLayout);
		showBroadcastCheckBox = (ImageView)findViewById(R.id.cfgExchange_showBroadcastCheckBox);
		goldNum = (TextView)findViewById(R.id.cgbExchange_goldNum);
		
		showBroadcastCheckBox = (ImageView)findViewById(R.id.cfgExchange_showBroadcastCheckBox);
		exchangeBtn = (Button)findViewById(R.id.cgbExchange_exchangeBtn);

		buttonLayout = (RelativeLayout)findViewById(R.id.cgbExchange_buttonLayout);
		showBroadcastTv = (TextView)findViewById(R.id.cgbExchange_showBroadcastTv);
		
		exchangeBtn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// The checks run in order: closed activity, then the shortage that showGiftInfo
				// found for the shown gift, then the selected gift's own limits.
				if(GameModel.getInstance().getModelDataRoot().getChangeableGiftTreasureModelData().ifActivityIsClose()){
					ChangeableGiftUtil.showActivityCloseMsg();
				}else if(canNotExchange){
					ToastMgr.getInstance().showToast(String.format("%s数量不足",curGiftUnEnoughMaterialName));
				}else{
					if(lastSelectView != null){
					// 被选中
						int giftIndex = (Integer)lastSelectView.getTag();
						int curLeftTimes = remainTimesList.get(giftIndex);
					// 兑换次数已满
						if(curLeftTimes == 0){
							String giftName = GameModel.getInstance().getModelDataRoot().getChangeableGiftExchangeModelData().getRewardNameList()[giftIndex];
							ToastMgr.getInstance().showToast(String.format("%s已经被兑换光了", giftName));
							return;
						}
						
						// 含命魂(类型14或15)的礼品需达到指定关卡进度才能兑换
						boolean isIncludeLifeSoul = false;
						int[][] currentGiftReward = GameModel
								.getInstance()
								.getModelDataRoot()
								.getChangeableGiftExchangeModelData()
								.getRewardInfoList()[giftIndex];
						// The first element of each reward row is its kind. The loop stops at the
						// first kind 14 or 15.
						for(int i = 0 ;i < currentGiftReward.length;i ++){
							int[] rewardArray = currentGiftReward[i];
							int kindIndex = rewardArray[0];
							if(kindIndex == 14 || kindIndex == 15){
								isIncludeLifeSoul = true;	
								break;
							}
						}
						
						if(isIncludeLifeSoul && GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getGameStep() < 16000){
							ToastMgr.getInstance().showToast(String.format("需通过山越势力才能兑换或购买命魂"));
							return;
							}
						
					}


					long timeStamp = GameModel.getInstance().getModelDataRoot().getChangeableGiftTreasureModelData().getActivityEditTime();
					// showGiftList normally selects the first box; an empty gift list leaves
					// lastSelectView null, and then nothing is sent.
					if(lastSelectView == null){
						return;
					}
					int rewardIndex = (Integer)lastSelectView.getTag();
					// If the checkbox is hidden, false is sent even when the flag was switched on
					// earlier.
					if(showBroadcastCheckBox.getVisibility()==View.VISIBLE){
					GameMain.getInstance().sendMsgToServer(
							ProtocolDefine.makeProtocolMsg(5908,timeStamp,rewardIndex,broadcastIsChecked),
							15908);
					}else{
						GameMain.getInstance().sendMsgToServer(
								ProtocolDefine.makeProtocolMsg(5908,timeStamp,rewardIndex,false),
								15908);
					}
				}
			}
		});
		
		showBroadcastCheckBox.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// The flag is not reset when another gift is selected, so the choice carries over
				// between gifts.
				broadcastIsChecked = !broadcastIsChecked;
				
				if(broadcastIsChecked){
					showBroadcastCheckBox.setBackgroundResource(R.drawable.checkbox_checked);
				}else{
					showBroadcastCheckBox.setBackgroundResource(R.drawable.checkbox_normal);
				}
			}
		});
	}
	/**
	 * Needs lastSelectView to be set. It reads the gift's maximum count, not its remaining count:
	 * a limit of 3 shows both views (0 is VISIBLE) and a limit of 12 hides them (4 is INVISIBLE).
	 */
	public void showCheckBox(){
		int giftIndex = (Integer)lastSelectView.getTag();
		int remainTime = maxTimesList.get(giftIndex);
		showBroadcastTv.setVisibility(remainTime < 10 ? 0:4);
		showBroadcastCheckBox.setVisibility(remainTime >= 10 ? 4:0);
	}
	
	public void showGiftList(){
		// The lists are cleared so that list positions match the box tags set below.
		boxListLayout.removeAllViews();
		boxListLayout.setGravity(Gravity.CENTER);
		remainTimesList.clear();
		maxTimesList.clear();
		// 礼品图标id列表
		int[] imageIdArray = GameModel
		.getInstance()
		.getModelDataRoot()
		.getChangeableGiftExchangeModelData()
		.getRewardPictureIdList();
		//每个类型 最多可以兑换多少个
		int[] canGetRewardsMaxArray = GameModel
		.getInstance()
		.getModelDataRoot()
		.getChangeableGiftExchangeModelData()
		.getRewardNumberLimitList();
		//每个类型 已经获得多少次
		int[] GotRewardArray = GameModel
		.getInstance()
		.getModelDataRoot()
		.getCgbPlayerExchangeModel()
		.getPlayerGotRewardNumList();

		LinearLayout rowLayout = new LinearLayout(getContext());
		//填充所有的box
		for(int i = 0;i<imageIdArray.length;i++){
			// Inflated with a null parent, so the box gets its layout params from
			// rowLayout.addView. The LinearLayout.LayoutParams cast after addView depends on this.
			BoxViewItem boxView = (BoxViewItem) GameMain.getInstance().getActivity().getLayoutInflater().inflate(R.layout.cgb_exchange_box_item, null);
			//礼品图标id
			int imageId = imageIdArray[i];
			//礼品已获得多少次

			int gotreward = 0;
			// With no exchange record, every gift counts as never exchanged.
			if( GotRewardArray == null || GotRewardArray.length == 0){
				// 没有兑换记录
				gotreward = 0;
			}else{
				gotreward = GotRewardArray[i];
			}

			// For a limit of 5 with 2 exchanged, the label reads 剩余3个 and remainTimesList gets 3.
			int remainExchangeTime = canGetRewardsMaxArray[i]-gotreward;
			//礼品剩余多少次的 数量
			String remainExchangeTimes = String.format("剩余%s个", remainExchangeTime);

			//记录当前礼品剩余次数和最大次数
			remainTimesList.add(i,remainExchangeTime);
			maxTimesList.add(i,canGetRewardsMaxArray[i]);
			boxView.setTag(i);
			boxView.showView(imageId, remainExchangeTimes);
			// On a rebuild, the box whose index equals the old selection's tag replaces
			// lastSelectView, so the selection survives a refresh.
			if(lastSelectView != null){
				// 被选中
				int lastViewIndex = (Integer)lastSelectView.getTag();
				if(lastViewIndex == i ){
					lastSelectView = boxView;
					lastSelectView.showChecked(true);
					showGiftInfo(i);
				}
			}else {
				// 默认第一个 选中
				if(i == 0){
					lastSelectView = boxView;
					lastSelectView.showChecked(true);
					showGiftInfo(i);
				}
			}

			boxView.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					// The previous box is unchecked before the clicked one becomes lastSelectView.
					// showGiftInfo then reads that new selection.
					BoxViewItem curView = (BoxViewItem)v;
					if(lastSelectView!= null){
						lastSelectView.showChecked(false);
					}
					curView.showChecked(true);
					lastSelectView = curView;
					//当前的id
					int giftIndex = (Integer)curView.getTag();
					showGiftInfo(giftIndex);
				}
			});

			// 一列添加两个box
			rowLayout.setOrientation(LinearLayout.HORIZONTAL);
			rowLayout.addView(boxView);
			LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) boxView.getLayoutParams(); 
			layoutParams.setMargins(ClientConfig.getFixingPx(15), ClientConfig.getFixingPx(3),ClientConfig.getFixingPx(15), ClientConfig.getFixingPx(9));

			// A full row of two is handed to the list. With 5 boxes the rows are 2, 2 and 1.
			if(rowLayout.getChildCount() == 2){
				//addView to list
				boxListLayout.addView(rowLayout);
				rowLayout = new LinearLayout(getContext());
			}
		}

		// Adds the last, partial row. When the box count is even, this row is empty.
		boxListLayout.addView(rowLayout);

	}

	public void showGiftInfo(int giftIndex){
		// Runs first and reads lastSelectView, so callers must set the selection before they call
		// this method.
		showCheckBox();
		// 当前兑换礼包中没有 购买够的材料的名称　==""表示都购买　够了
		curGiftUnEnoughMaterialName = "";
		// 各种材料名　需要匹配显示
		String[] materialNameArray = GameModel
		.getInstance()
		.getModelDataRoot()
		.getChangeableGiftTreasureModelData()
		.getMaterialNameList();
		String[] giftNameArray = GameModel
		.getInstance()
		.getModelDataRoot()
		.getChangeableGiftExchangeModelData()
		.getRewardNameList();
		String[] giftDec = GameModel
		.getInstance()
		.getModelDataRoot()
		.getChangeableGiftExchangeModelData()
		.getRewardDescriptList();

		giftNameTV.setText(giftNameArray[giftIndex]);
		giftDecTV.setText(giftDec[giftIndex]);


		int recipeInfosLayoutWidth = ClientConfig.getFixingPx(420);
		giftRecipeInfosLayout.removeAllViews();

		// 當前所有的配方 { 配方材料[类型,数量],配方材料[类型,数量],配方材料[类型,数量] }
		int[][] currentGiftRecipe = GameModel
		.getInstance()
		.getModelDataRoot()
		.getChangeableGiftExchangeModelData()
		.getRewardRecipeList()[giftIndex];
		//玩家 拥有的材料 id数量 { 材料1 ，材料2 ..... }
		int[] hasMaterialList = GameModel
		.getInstance()
		.getModelDataRoot()
		.getCgbPlayerExchangeModel()
		.getPlayerMatrialNumberList();

		LinearLayout recipeRowLayout = new LinearLayout(getContext());
		// Reset for each gift. Any single short material sets it again below.
		canNotExchange = false;
		for(int i=0;i< currentGiftRecipe.length;i ++ ){
			// tv 显示　材料名称　所以
			int[] recipeItemMaterial = currentGiftRecipe[i];
			TextView textTv = new TextView(getContext());
			textTv.setLayoutParams(new RelativeLayout.LayoutParams(recipeInfosLayoutWidth/3, RelativeLayout.LayoutParams.WRAP_CONTENT));
			// Unit 0 is pixels. Later calls win: high-definition mode gives 10sp, and
			// Common.getTypes() == 1 then overrides that with 10px.
			textTv.setTextSize(0, 15);
			if (ClientConfig.isHighDefinitionMode()) {
				textTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
			}
			if(Common.getTypes() == 1){	
				textTv.setTextSize(0, 10);
			}
			String materialName = "";
			String tvString = "";
			// 材料类型 >= 1000 时对应材料列表
			int hasMaterialNum = 0;
			int needMaterialNum = 0;
			// Entry [1002, 5] maps to materialNameArray[2] and needs 5 of it. The owned count
			// stays 0 if the player material list is null or empty.
			if(recipeItemMaterial[0]>= 1000){
				int materialIndex = recipeItemMaterial[0] - 1000;
				needMaterialNum = recipeItemMaterial[1];
				materialName = materialNameArray[materialIndex];
				
				if(hasMaterialList != null && hasMaterialList.length> 0){
					hasMaterialNum = hasMaterialList[materialIndex];
				}
			}else{
				//金币
				materialName = "金币";
				hasMaterialNum = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getGold();
				needMaterialNum = recipeItemMaterial[1];
				// A gold entry of 0 adds no TextView and does not affect canNotExchange.
				if( needMaterialNum == 0){
					//若材料数量 为0 直接 不显示下个循环
					continue;
				}
			}
			tvString = String.format("%1$s (%2$s/%3$s)",materialName ,hasMaterialNum,needMaterialNum);
			textTv.setTextColor(Color.parseColor("#fffbcc"));
			// Equal counts are enough: 5 owned against 5 needed shows green.
			if(hasMaterialNum >= needMaterialNum){
				//已拥有材料>= 需要材料 绿色显示
				textTv.setTextColor(Color.parseColor("#83f760"));
			}else{
				// 当前材料不足还要继续判断下，或者还有其他 材料不足
				if(!"".equals(curGiftUnEnoughMaterialName)){
					// Two short materials give "A,B".
					curGiftUnEnoughMaterialName += ",";
				}
				curGiftUnEnoughMaterialName += materialName;
				//当前材料没有收集全 不能兑换
				canNotExchange = true;
			}
			// 执行填写材料 与数目
			textTv.setText(tvString);
			recipeRowLayout.addView(textTv);
			// Three recipe entries per row. The trailing row is added after the loop.
			if(recipeRowLayout.getChildCount() == 3){
	//addView to list
				giftRecipeInfosLayout.addView(recipeRowLayout);
				recipeRowLayout = new LinearLayout(getContext());
			}
		}
		giftRecipeInfosLayout.addView(recipeRowLayout);

		giftRewardsInfosLayout.removeAllViews();
		// Reset so that only the shown gift's rewards reach showGetRewardMsg.
		curGiftRewardNames = "";
		int rewardInfosLayoutWidth = ClientConfig.getFixingPx(420);

	//要获得的奖励 每项为 [类别, ...]
		int[][] currentGiftReward = GameModel.getInstance().getModelDataRoot().getChangeableGiftExchangeModelData().getRewardInfoList()[giftIndex];
		LinearLayout rewardsRowLayout = new LinearLayout(getContext());
		for(int i = 0;i < currentGiftReward.length;i ++){
			int[] rewardArray = currentGiftReward[i];
			//得到 奖励名称
			TextView textTv = new TextView(getContext());
			textTv.setLayoutParams(new RelativeLayout.LayoutParams(rewardInfosLayoutWidth/3, RelativeLayout.LayoutParams.WRAP_CONTENT));
			String rewardName = ChangeableGiftUtil.getRewardName(rewardArray);
			// The TextView shows the name parsed as HTML, but curGiftRewardNames gets the unparsed
			// string.
			textTv.setText(Html.fromHtml(rewardName));
			textTv.setTextSize(0, 15);
			if (ClientConfig.isHighDefinitionMode()) {
				textTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
			}
			if(Common.getTypes() == 1){			
				textTv.setTextSize(0, 10);
			}
			
			textTv.setTextColor(Color.parseColor("#fffbcc"));
			rewardsRowLayout.addView(textTv);
			if(!"".equals(curGiftRewardNames)){
				// 奖励名称之间加逗号	
				curGiftRewardNames +=  ",";
			}
			curGiftRewardNames += rewardName;

			if(rewardsRowLayout.getChildCount() == 3){
				giftRewardsInfosLayout.addView(rewardsRowLayout);
				rewardsRowLayout = new LinearLayout(getContext());
			}
		}

		giftRewardsInfosLayout.addView(rewardsRowLayout);
	}
	// 显示玩家目前所拥有的所有代币
	public void showPlayerMaterials(){
		// The gold label is refreshed together with the material grid.
		int goldNmu = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getGold();
		goldNum.setText(String.format("金币:%s", goldNmu));
		hasMaterialLayout.removeAllViews();
		int hasMaterialLayoutWidth = ClientConfig.getFixingPx(420);
		String[] materialNameArray = GameModel.getInstance().getModelDataRoot().getChangeableGiftTreasureModelData().getMaterialNameList();
		//玩家 拥有的材料 id数量 { 材料1 ，材料2 ..... }
		int[] hasMaterialList = GameModel
		.getInstance()
		.getModelDataRoot()
		.getCgbPlayerExchangeModel()
		.getPlayerMatrialNumberList();
		
		LinearLayout recipeRowLayout = new LinearLayout(getContext());
		for(int i = 0;i < materialNameArray.length ;i ++){
			int hasMaterialNum = 0;
			// A null or empty list shows 0 for every material name.
			if(hasMaterialList== null || hasMaterialList.length == 0 ){
				hasMaterialNum = 0;
			}else{
				hasMaterialNum = hasMaterialList[i];
			}
			TextView textTv = new TextView(getContext());
			textTv.setTextSize(0, 15);
			if (ClientConfig.isHighDefinitionMode()) {
				textTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
			}
			if(Common.getTypes() == 1){			
				textTv.setTextSize(0, 10);
			}
			
			textTv.setLayoutParams(new RelativeLayout.LayoutParams(hasMaterialLayoutWidth/4, RelativeLayout.LayoutParams.WRAP_CONTENT));

			String materialName = materialNameArray[i];
			String tvString = String.format("%1$s:%2$s",materialName ,hasMaterialNum);
			textTv.setText(tvString);
			textTv.setTextColor(Color.parseColor("#fffbcc"));
			recipeRowLayout.addView(textTv);
			// Four materials per row, each a quarter of the 420 fixed-pixel width.
			if(recipeRowLayout.getChildCount() == 4){
				hasMaterialLayout.addView(recipeRowLayout);
				recipeRowLayout = new LinearLayout(getContext());
		}
		}
		hasMaterialLayout.addView(recipeRowLayout);
	}
	@Override
	public void showViewWidthData() {
		// showGiftList runs first because it rebuilds the counts and calls showGiftInfo for the
		// selection.
		showGiftList();
		showPlayerMaterials();
	}
	
	@Override
	public void showGetRewardMsg() {
		final MsgDialog msg = MsgDialog.getInstance();
		// With no cancel action and no close icon, the confirm button is the only way to close the
		// dialog.
		msg.setCancel(null);
		//不让他有关闭按钮
		msg.setCloseIcon(View.GONE);
		String giftName = giftNameTV.getText().toString();
		// The gift name is read back from giftNameTV, so it is the gift that was shown when the
		// reply arrived.
		String tips = String.format("恭喜你成功兑换%1$s获得了%2$s!",giftName,curGiftRewardNames);
		msg.setMessage(tips);
		msg.setConfirm("").setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				msg.close();
			}
		});
		msg.show();
	}

}
