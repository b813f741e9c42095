/*
 * Fills two containers from the changeable-gift treasure model data once its layout is inflated: a
 * grid of reward tiles laid out two per row, and a vertical list of NPC heads labelled with name
 * and type. Each reward entry is an int array of type, id-or-amount and an optional level. The
 * type picks the tile's icon and label, and types 1, 2 and 22 post a message to the main thread
 * when the icon is tapped. Both show methods clear their container first, so calling either again
 * rebuilds from current model data instead of appending. The container fields are looked up in
 * onFinishInflate, which must run before either show method.
 */
package com.pelmebex.sanguo.view.changeableGiftBag.rewardsInfo;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.text.Html;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.Common;
import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.showgirl.ShowGirl;
import com.pelmebex.sanguo.rawdata.BadgeImageMgr;
import com.pelmebex.sanguo.rawdata.BadgeRawDataMgr;
import com.pelmebex.sanguo.rawdata.EquipmentImageMgr;
import com.pelmebex.sanguo.rawdata.EquipmentRawDataMgr;
import com.pelmebex.sanguo.rawdata.GeneralHeadImageMgr;
import com.pelmebex.sanguo.rawdata.GeneralRawDataMgr;
import com.pelmebex.sanguo.rawdata.ShowGirlHeadImageMgr;
import com.pelmebex.sanguo.rawdata.ShowGirlRawDataMgr;
import com.pelmebex.sanguo.rawdata.common.GeneralRaw;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.changeableGiftBag.treasureHunt.ChangeableGiftUtil;
import com.pelmebex.sanguo.view.cruise.CruiseUtils;
import com.pelmebex.sanguo.view.gem.GemConstant;

public class RewardInfosView extends GameViewBase<IRewardsInfoView> implements IRewardsInfoView {

	/**
	 * Holds the reward rows; stays null until onFinishInflate looks it up, so showRewardInfo must
	 * not be called earlier.
	 */
	private  LinearLayout rewardsInfoListLayout = null;// 保存奖励信息View
	private LinearLayout rewardsNpcListLayout = null;// 保存npc信息view

	// 类型
	String[] typeStrArr = null;
	
	public RewardInfosView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// 获取各职业数组
		this.typeStrArr = ChangeableGiftUtil.genTypeStrArr;
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();

		// Both containers are resolved before filling, because the show methods dereference these
		// fields directly.
		this.rewardsInfoListLayout = (LinearLayout) this
				.findViewById(R.id.cgb_rewardsInfoListLayout);
		this.rewardsNpcListLayout = (LinearLayout) this
				.findViewById(R.id.cgb_rewardsNpcListLayout);

		// Each show method touches only its own container, so these two calls can run in either
		// order.
		this.showRewardInfo();
		this.showNpcInfo();
	}

	/**
	 * 显示奖励信息
	 */
	public void showRewardInfo() {
		// Clearing first makes a repeated call rebuild the grid rather than adding a second set of
		// tiles.
		rewardsInfoListLayout.removeAllViews();
		rewardsInfoListLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		// Collects up to two tiles; once it holds two it is attached and replaced by a fresh row.
		LinearLayout rowLayout=new LinearLayout(getContext());
		// The outer array holds groups and each inner array holds entries. The groups are
		// flattened into one tile sequence, and rowLayout is not reset per group, so a row can
		// hold tiles from two groups.
		int[][][] rewardInfos = GameModel.getInstance().getModelDataRoot()
				.getChangeableGiftTreasureModelData().getTreasureHuntRewardList();
		for (int i = 0; i < rewardInfos.length; i++) {
			int [][] info = rewardInfos[i];
			for (int j = 0; j < info.length; j++) {
				int [] item = info[j];
				int rewardType = item[0];
				int idOrNum = item[1];
				int rewardLev;
				// Only three-element entries carry a level. Otherwise -1 is used, and for type 10
				// that value appears as-is in the label.
				if(item.length == 3)
				{
					rewardLev = item[2];					
				}
				else
				{
					rewardLev = -1;
				}
				
				// Types 1000 and above get no tile at all, and they do not count toward the
				// two-per-row pairing.
				if (rewardType < 1000) {
					LinearLayout itemLayout = new LinearLayout(getContext());
					ImageView rewardImg = new ImageView(getContext());
					// Square icon 75 units wide, scaled for the device by getFixingPx.
					android.widget.RelativeLayout.LayoutParams Imagell = new android.widget.RelativeLayout.LayoutParams(
							ClientConfig.getFixingPx(75), ClientConfig.getFixingPx(75));
					rewardImg.setLayoutParams(Imagell);
					
					TextView rewardTv = new TextView(getContext());
					rewardTv.setGravity(Gravity.CENTER);
					// Size precedence: 15px by default, 10sp in high-definition mode, and 10px
					// when Common.getTypes() is 1, which wins because it is applied last.
					rewardTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, 15.0f);
					if(ClientConfig.isHighDefinitionMode())
					{
						rewardTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10.0f);
					}
					if(Common.getTypes() == 1)
					{
						rewardTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10.0f);
					}
					rewardTv.setTextColor(Color.parseColor("#ffbe21"));
					rewardTv.setLayoutParams(new android.widget.RelativeLayout.LayoutParams(
							ViewGroup.LayoutParams.WRAP_CONTENT,
							ViewGroup.LayoutParams.WRAP_CONTENT));
					// These stay null and empty for a type with no case (for example 24), so the
					// tile shows no image and a blank label.
					BitmapDrawable bitmapDrawable = null;
					String name = "";
		
					// Types 1, 2, 10 and 22 treat idOrNum as a record id and read the image and
					// name from raw-data managers. Type 9 treats it as a gem level. All other
					// cases treat it as a count written into the label, e.g. type 3 with 500 gives
					// "500银币".
					switch (rewardType) {
					case 1:
						// The general's head image is looked up through the head id stored on its
						// raw record.
						bitmapDrawable = new BitmapDrawable(
								GeneralHeadImageMgr.getInstance().getData(
										GeneralRawDataMgr.getInstance().getData(idOrNum)
												.getHeadId()));
						name = GeneralRawDataMgr.getInstance().getData(idOrNum)
								.getName();
						break;
					case 2:
		
						bitmapDrawable = new BitmapDrawable(
								EquipmentImageMgr.getInstance().getData(idOrNum));
						String eqName = EquipmentRawDataMgr.getInstance()
								.getData(idOrNum).getName();
						// The equipment name is passed to CruiseUtils.getColorName with the item's
						// color; the result goes through Html.fromHtml like every label.
						name = CruiseUtils.getColorName(EquipmentRawDataMgr.getInstance()
								.getData(idOrNum).getColor(), eqName);
						break;
					case 3:
		
						bitmapDrawable = (BitmapDrawable) getResources().getDrawable(
								R.drawable.giftbag_silver);
						name = String.format("%s银币", idOrNum);
						break;
					case 4:
		
						bitmapDrawable = (BitmapDrawable) getResources().getDrawable(
								R.drawable.giftbag_gold);
						name = String.format("%s金币", idOrNum);
						break;
					case 5:
						bitmapDrawable = (BitmapDrawable) getResources().getDrawable(
								R.drawable.giftbag_jg);
						name = String.format("%s军功", idOrNum);
						break;
					case 6:
						bitmapDrawable = (BitmapDrawable) getResources().getDrawable(
								R.drawable.giftbag_order);
						name = String.format("%s军令", idOrNum);
						break;
					case 7:
						bitmapDrawable = (BitmapDrawable) getResources().getDrawable(
								R.drawable.giftbag_ww);
						name = String.format("%s威望", idOrNum);
						break;
					case 8:
		
						bitmapDrawable = (BitmapDrawable) getResources().getDrawable(
								R.drawable.gem_basic_normal);
						name = String.format("%s魂石", idOrNum);
						break;
					case 9:
						// The gem icon resource is chosen by level, e.g. idOrNum 3 picks the
						// level-3 image and the label "3级战魂".
						bitmapDrawable = new BitmapDrawable(BitmapFactory
								.decodeResource(getResources(),
										GemConstant.getGemDownResourceId(idOrNum)));;
						name = String.format("%s级战魂", idOrNum);
						break;
					case 10:
						String showgirlName = ShowGirlRawDataMgr.getInstance().getData(idOrNum)
								.getColorName();
						int showgirlHeadId = ShowGirlRawDataMgr.getInstance().getData(idOrNum).getHeadId();
						bitmapDrawable = new BitmapDrawable(
								ShowGirlHeadImageMgr.getInstance().getData(
										showgirlHeadId));
						// The level comes first, then the colored name. For example, rewardLev 5
						// gives "5级" followed by the name, while a two-element entry gives "-1级".
						name = String.format("%1$s级%2$s", rewardLev, showgirlName);
						break;
					case 11:
						bitmapDrawable = (BitmapDrawable) getResources().getDrawable(
								R.drawable.beauty_show_fragment);
						// The font tag is markup parsed by Html.fromHtml below, so the label
						// renders in that color instead of showing the tag text.
						name = String.format("<font color = '#f36701'>仕女图%s张</font>", idOrNum);
						break;
					case 12:
						bitmapDrawable = (BitmapDrawable) getResources().getDrawable(
								R.drawable.honour);
						name = String.format("%s荣誉", idOrNum);
						break;
					case 13:
						bitmapDrawable = (BitmapDrawable) getResources().getDrawable(
								R.drawable.war_record);
						name = String.format("%s战绩", idOrNum);
						break;
					case 14:
						bitmapDrawable = (BitmapDrawable) getResources().getDrawable(
								R.drawable.blue_lifesoul);
						name = String.format("%s蓝命魂", idOrNum);
						break;
					case 15:
						bitmapDrawable = (BitmapDrawable) getResources().getDrawable(
								R.drawable.purple_lifesoul);
						name = String.format("%s紫命魂", idOrNum);
						break;
					case 16:
						bitmapDrawable = (BitmapDrawable) getResources().getDrawable(
								R.drawable.material_collection_feather_reward);
						name = idOrNum + "兽羽";
						break;
					case 17:
						bitmapDrawable = (BitmapDrawable) getResources().getDrawable(
								R.drawable.material_collection_shell_reward);
						name = idOrNum + "珠贝";
						break;
					case 18:
						bitmapDrawable = (BitmapDrawable) getResources().getDrawable(
								R.drawable.material_collection_wood_reward);
						name = idOrNum + "森木";
						break;
					case 19:
						bitmapDrawable = (BitmapDrawable) getResources().getDrawable(
								R.drawable.material_collection_jade_reward);
						name = idOrNum + "美玉";
						break;
					case 20:
						bitmapDrawable = (BitmapDrawable) getResources().getDrawable(
								R.drawable.material_collection_copper_reward);
						name = idOrNum + "赤铜";
						break;
					case 21:
						bitmapDrawable = (BitmapDrawable) getResources().getDrawable(
								R.drawable.shenwu_icon);
						name = idOrNum + "神武点";
						break;
					case 22:
						bitmapDrawable = new BitmapDrawable(getResources(),
								BadgeImageMgr.getInstance().getData(BadgeRawDataMgr.getInstance().getData(idOrNum).getPictureId()));
						name = BadgeRawDataMgr.getInstance().getData(idOrNum).getColorName();
						break;
					case 23:
						bitmapDrawable = (BitmapDrawable) getResources().getDrawable(
								R.drawable.badge_chip);
						name = idOrNum + "徽章碎片";
						break;
					case 25:
						bitmapDrawable = (BitmapDrawable) getResources().getDrawable(
								R.drawable.beauty_show_high_fragment);
						name = String.format("<font color = '#f36701'>高级图%s张</font>", idOrNum);
						break;
					case 26:
						bitmapDrawable = (BitmapDrawable) getResources().getDrawable(
								R.drawable.jun_tuan_gong_xun);
						name = idOrNum + "军团功勋";
						break;
					case 27:
						bitmapDrawable = (BitmapDrawable) getResources().getDrawable(
								R.drawable.tian_xia_bi);
						name = idOrNum + "天下币";
						break;
					case 28:
						bitmapDrawable = (BitmapDrawable) getResources().getDrawable(
								R.drawable.freedom_stone);
						name = idOrNum + "炼阵石";
						break;
					case 29:
						bitmapDrawable = (BitmapDrawable) getResources().getDrawable(
								R.drawable.jing_juang);
						name = idOrNum + "金券";
						break;
					default:
						break;
					}
					rewardImg.setImageDrawable(bitmapDrawable);
					rewardImg.setBackgroundResource(R.drawable.union_edittext);
					// Html.fromHtml is what renders the font tags from types 11 and 25; plain
					// labels show unchanged.
					rewardTv.setText(Html.fromHtml(name));
		
					itemLayout.setOrientation(LinearLayout.VERTICAL);
					itemLayout.setGravity(Gravity.CENTER_HORIZONTAL);
					itemLayout.addView(rewardImg);
					itemLayout.addView(rewardTv);
					
					rowLayout.setOrientation(LinearLayout.HORIZONTAL);
					rowLayout.addView(itemLayout);
					// Layout params exist only after addView, so the margins are set after adding.
					// LinearLayout supplies its own LayoutParams type for a child added without
					// params, which makes this cast valid.
					LinearLayout.LayoutParams ll = (LinearLayout.LayoutParams) itemLayout
							.getLayoutParams();
					ll.setMargins(ClientConfig.getFixingPx(3), 0, ClientConfig.getFixingPx(9),
							ClientConfig.getFixingPx(6));
					
					// For example, five tiles give two full rows here, and the remaining single
					// tile is attached after the loop.
					if(rowLayout.getChildCount() == 2)
					{
						rewardsInfoListLayout.addView(rowLayout);
						rowLayout=new LinearLayout(getContext());
					}
					int clickLevel = rewardLev;
					rewardImg.setOnClickListener(new OnClickListener() {
		
						@Override
						public void onClick(View view) {
							// Tapping a general sends -713 with its GeneralRaw, equipment sends
							// -309 with the item id, and a badge sends -7302 with the badge id.
							// All three are dispatched through GameMain to the main thread.
							if (rewardType == 1) {
								GeneralRaw genRaw = GeneralRawDataMgr.getInstance()
										.getData(idOrNum);
								GameMain.getInstance().sendMsgToMainThread(
										MessageFactory.creatMessage(
												-713,
												genRaw));
							}
							// 武器
							else if(rewardType == 2)
							{
								GameMain.getInstance().sendMsgToMainThread(
										MessageFactory.creatMessage(-309,
												idOrNum));
							}
							else if(rewardType == 10)
							{
								ShowGirl showGirl=new ShowGirl();
								showGirl.setId(1000  * idOrNum);
								showGirl.setLevel(clickLevel);
							}else if (rewardType == 22) {
								GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-7302, idOrNum));
							}
						}
					});
				}
			}
		}
		// Attaches the last partial row. When the tile count is even, including zero, this adds an
		// empty row.
		rewardsInfoListLayout.addView(rowLayout);
	}

	/**
	 * 显示遇到npc信息
	 */
	public void showNpcInfo() {
		// Clearing first gives the same rebuild-on-repeat behavior as showRewardInfo.
		rewardsNpcListLayout.removeAllViews();
		// These three arrays are parallel by index. The loop is bounded by photoArray, so the name
		// and type arrays must be at least as long, and each type id must be a valid index into
		// typeStrArr.
		int[] photoArray = GameModel.getInstance().getModelDataRoot()
				.getChangeableGiftTreasureModelData().getMeetNpcPictureIdList();
		String[] nameArray = GameModel.getInstance().getModelDataRoot()
				.getChangeableGiftTreasureModelData().getMeetNpcNameList();
		int[] typeIndex = GameModel.getInstance().getModelDataRoot()
				.getChangeableGiftTreasureModelData().getMeetNpcTypeIdList();
		for (int i = 0; i < photoArray.length; i++) {
			LinearLayout itemLayout = new LinearLayout(getContext());
			ImageView headImg = new ImageView(getContext());
			TextView nameTypeTv = new TextView(getContext());
			nameTypeTv.setTextColor(Color.parseColor("#ffcb9c"));
			nameTypeTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, 15.0f);
			if(ClientConfig.isHighDefinitionMode())
			{
				nameTypeTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10.0f);
			}
			if(Common.getTypes() == 1)
			{
				nameTypeTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10.0f);
			}
			
			nameTypeTv.setGravity(Gravity.CENTER_HORIZONTAL);
			itemLayout.setOrientation(LinearLayout.VERTICAL);
			itemLayout.setGravity(Gravity.CENTER_HORIZONTAL);

			BitmapDrawable head = new BitmapDrawable(GeneralHeadImageMgr.getInstance()
					.getData(photoArray[i]));
			// Label is the name followed by the type text in parentheses, e.g. name "A" with type
			// id 0 gives "A (" + typeStrArr[0] + ")".
			String nameAndType = String.format("%1$s (%2$s)", nameArray[i],
					typeStrArr[typeIndex[i]]);
			nameTypeTv.setText(nameAndType);
			// The head is set as the background rather than the image source, so its displayed
			// size comes from the 75-unit params set below.
			headImg.setBackgroundDrawable(head);

			itemLayout.addView(headImg);
			itemLayout.addView(nameTypeTv);
			// Params exist only after the image was added to itemLayout, which is why the size is
			// set here rather than earlier.
			LinearLayout.LayoutParams ImageLL = (LinearLayout.LayoutParams) headImg
					.getLayoutParams();
			ImageLL.width = ClientConfig.getFixingPx(75);
			ImageLL.height = ClientConfig.getFixingPx(75);

			rewardsNpcListLayout.addView(itemLayout);
			LinearLayout.LayoutParams ll = (LinearLayout.LayoutParams) itemLayout
					.getLayoutParams();
			// Margins are applied after adding to the list for the same reason, spacing the NPC
			// entries vertically.
			ll.setMargins(0, ClientConfig.getFixingPx(6),0, ClientConfig.getFixingPx(6));
		}
	}
}
