/*
 * Builds the rows of a rank list from one RechageAwardEventModelData: each row shows a rank label,
 * up to six base reward slots and up to two surprise columns of two reward slots each. getView
 * reuses inflated rows through a ViewHold stored as the view tag. It collects the row's widgets
 * into ordered lists so slots can be filled by index. It then finds the rank-range row that covers
 * this rank and fills each slot from a reward-type switch, blanking every slot it does not use.
 * Tapping some reward icons posts a message through GameMain. setChargeRanklistModelData must run
 * before the list first asks for its count.
 */
package com.pelmebex.sanguo.view.ranklist;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.model.chargeRankling.RechageAwardEventModelData;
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
import com.pelmebex.sanguo.rawdata.common.ShowGirlRaw;
import com.pelmebex.sanguo.view.gem.GemConstant;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Serves one list row per visible rank; every row reads the same shared model and picks its data
 * by position.
 */
public class AwardListAdapter extends BaseAdapter {

	public LayoutInflater	inflater	= null;
	public Context			context		= null;
	/**
	 * Set only through setChargeRanklistModelData; getCount and getView dereference it, so it must
	 * be non-null before the adapter is attached or notified.
	 */
	public RechageAwardEventModelData dataModel;
	public Map<Integer, AwardListAdapter.ViewHold>	map = new HashMap<Integer, AwardListAdapter.ViewHold>();

	/**
	 * Keeps the context for resource decoding and builds the inflater once, so getView does not
	 * look it up for every row.
	 */
	public AwardListAdapter(Context context) {
		this.context = context;
		inflater = LayoutInflater.from(context);
	}

	/**
	 * 设置数据
	 * @param ranklistarray 排行榜数据
	 */
	public void setChargeRanklistModelData(RechageAwardEventModelData ranklistarray) {
		// Stores the model reference without copying it; a caller that changes the model
		// afterwards should call notifyDataSetChanged so the rows are rebuilt.
		this.dataModel = ranklistarray;
	}

	@Override
	public int getCount() {
		// The row count comes from the model, so rank positions run from 0 to getMaxRankVisible()
		// - 1, and rank = position + 1.
		return dataModel.getMaxRankVisible();
	}

	@Override
	public Object getItem(int arg0) {
		// Every position maps to the whole model, not to a per-rank item; rows pick their own
		// slice of it inside getView.
		return dataModel;
	}

	@Override
	public long getItemId(int arg0) {
		// The row id is the position itself, so ids are stable only while the visible rank count
		// stays the same.
		return arg0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup arg2) {

		// When the list hands back a recycled row, its widgets still show the previous rank's
		// rewards; the clearing loops further down exist for this reason.
		AwardListAdapter.ViewHold viewHold = null;
		if (convertView == null) {
			viewHold = new ViewHold();
			convertView = inflater.inflate(R.layout.recharge_award_award_list_item, null);
			viewHold.award_list_item_mc = (TextView) convertView.findViewById(R.id.award_list_item_mc);
			viewHold.award_list_item_jcjl_1_tv = (TextView) convertView.findViewById(R.id.award_list_item_jcjl_1_tv);
			viewHold.award_list_item_jcjl_2_tv = (TextView) convertView.findViewById(R.id.award_list_item_jcjl_2_tv);
			viewHold.award_list_item_jcjl_3_tv = (TextView) convertView.findViewById(R.id.award_list_item_jcjl_3_tv);
			viewHold.award_list_item_jcjl_4_tv = (TextView) convertView.findViewById(R.id.award_list_item_jcjl_4_tv);
			viewHold.award_list_item_jcjl_5_tv = (TextView) convertView.findViewById(R.id.award_list_item_jcjl_5_tv);
			viewHold.award_list_item_jcjl_6_tv = (TextView) convertView.findViewById(R.id.award_list_item_jcjl_6_tv);
			viewHold.award_list_item_jcjl_1_iv = (ImageView) convertView.findViewById(R.id.award_list_item_jcjl_1_iv);
			viewHold.award_list_item_jcjl_2_iv = (ImageView) convertView.findViewById(R.id.award_list_item_jcjl_2_iv);
			viewHold.award_list_item_jcjl_3_iv = (ImageView) convertView.findViewById(R.id.award_list_item_jcjl_3_iv);
			viewHold.award_list_item_jcjl_4_iv = (ImageView) convertView.findViewById(R.id.award_list_item_jcjl_4_iv);
			viewHold.award_list_item_jcjl_5_iv = (ImageView) convertView.findViewById(R.id.award_list_item_jcjl_5_iv);
			viewHold.award_list_item_jcjl_6_iv = (ImageView) convertView.findViewById(R.id.award_list_item_jcjl_6_iv);
			viewHold.award_list_item_jcjl_surprise1_title_tv1 = (TextView) convertView.findViewById(R.id.award_list_item_jcjl_surprise1_title_tv1);
			viewHold.award_list_item_jcjl_surprise1_title_tv2 = (TextView) convertView.findViewById(R.id.award_list_item_jcjl_surprise1_title_tv2);
			viewHold.award_list_item_jcjl_surprise1_1_iv = (ImageView) convertView.findViewById(R.id.award_list_item_jcjl_surprise1_1_iv);
			viewHold.award_list_item_jcjl_surprise1_1_tv = (TextView) convertView.findViewById(R.id.award_list_item_jcjl_surprise1_1_tv);
			viewHold.award_list_item_jcjl_surprise1_2_iv = (ImageView) convertView.findViewById(R.id.award_list_item_jcjl_surprise1_2_iv);
			viewHold.award_list_item_jcjl_surprise1_2_tv = (TextView) convertView.findViewById(R.id.award_list_item_jcjl_surprise1_2_tv);
			viewHold.award_list_item_jcjl_surprise2_title_tv1 = (TextView) convertView.findViewById(R.id.award_list_item_jcjl_surprise2_title_tv1);
			viewHold.award_list_item_jcjl_surprise2_title_tv2 = (TextView) convertView.findViewById(R.id.award_list_item_jcjl_surprise2_title_tv2);
			viewHold.award_list_item_jcjl_surprise2_1_iv = (ImageView) convertView.findViewById(R.id.award_list_item_jcjl_surprise2_1_iv);
			viewHold.award_list_item_jcjl_surprise2_1_tv = (TextView) convertView.findViewById(R.id.award_list_item_jcjl_surprise2_1_tv);
			viewHold.award_list_item_jcjl_surprise2_2_iv = (ImageView) convertView.findViewById(R.id.award_list_item_jcjl_surprise2_2_iv);
			viewHold.award_list_item_jcjl_surprise2_2_tv = (TextView) convertView.findViewById(R.id.award_list_item_jcjl_surprise2_2_tv);
			// Caches the looked-up widgets on the row, so a recycled row skips every findViewById
			// call.
			convertView.setTag(viewHold);
		} else {
			 viewHold = (AwardListAdapter.ViewHold) convertView.getTag();
		}
		
		// Groups each surprise column as [title text, icon 1, text 1, icon 2, text 2], so index 0
		// is the title and slot n sits at 2n-1 (icon) and 2n (text).
		final ArrayList<ArrayList<Object>> surpriselist = new ArrayList<ArrayList<Object>>();
		ArrayList<Object> surpriselist1 = new ArrayList<Object>();		
		surpriselist1.add(viewHold.award_list_item_jcjl_surprise1_title_tv2);	
		surpriselist1.add(viewHold.award_list_item_jcjl_surprise1_1_iv);
		surpriselist1.add(viewHold.award_list_item_jcjl_surprise1_1_tv);
		surpriselist1.add(viewHold.award_list_item_jcjl_surprise1_2_iv);
		surpriselist1.add(viewHold.award_list_item_jcjl_surprise1_2_tv);
		
		ArrayList<Object> surpriselist2 = new ArrayList<Object>();
		surpriselist2.add(viewHold.award_list_item_jcjl_surprise2_title_tv2);
		surpriselist2.add(viewHold.award_list_item_jcjl_surprise2_1_iv);
		surpriselist2.add(viewHold.award_list_item_jcjl_surprise2_1_tv);
		surpriselist2.add(viewHold.award_list_item_jcjl_surprise2_2_iv);
		surpriselist2.add(viewHold.award_list_item_jcjl_surprise2_2_tv);
		
		surpriselist.add(surpriselist1);
		surpriselist.add(surpriselist2);
		
		// Index 0 is the rank label and the six base slots follow as icon/text pairs: slot n has
		// its icon at 2n-1 and its text at 2n, e.g. slot 3 uses indices 5 and 6.
		ArrayList<Object> baselist3 = new ArrayList<Object>();
		baselist3.add(viewHold.award_list_item_mc);	
		baselist3.add(viewHold.award_list_item_jcjl_1_iv);
		baselist3.add(viewHold.award_list_item_jcjl_1_tv);
		baselist3.add(viewHold.award_list_item_jcjl_2_iv);
		baselist3.add(viewHold.award_list_item_jcjl_2_tv);
		baselist3.add(viewHold.award_list_item_jcjl_3_iv);
		baselist3.add(viewHold.award_list_item_jcjl_3_tv);
		baselist3.add(viewHold.award_list_item_jcjl_4_iv);
		baselist3.add(viewHold.award_list_item_jcjl_4_tv);
		baselist3.add(viewHold.award_list_item_jcjl_5_iv);
		baselist3.add(viewHold.award_list_item_jcjl_5_tv);
		baselist3.add(viewHold.award_list_item_jcjl_6_iv);
		baselist3.add(viewHold.award_list_item_jcjl_6_tv);
		
		// Each row is an inclusive [lowest rank, highest rank] pair; the row's index also selects
		// the matching entry in getActivityRewardList.
		final int[][] baseAward = dataModel.getRankRangeList();
		final String ranking;
		// Pads single-digit ranks to two digits: position 4 gives rank 5 and "第05名", and position
		// 11 gives rank 12 and "第12名".
		if(position +1  <= 9){
			ranking = String.format("第0%s名", position +1 );
		}else{
			ranking = String.format("第%s名", position +1 );
		}
		
		viewHold.award_list_item_mc.setText(ranking);

		
		// Both stay 0 when no range covers the rank, so only position 0 can still pass the later
		// position == ARLawardIndex test without a match.
		int baseAwardIndex = 0;
		int ARLawardIndex = 0;
		for(int j = 0; j < baseAward.length; j ++){
			final int smallInt = baseAward[j][0];
			final int bigInt = baseAward[j][1];
			// The first covering range wins. With ranges {{1,1},{2,3},{4,10}}, position 2 (rank 3)
			// stops at j = 1, so baseAwardIndex becomes 1 and ARLawardIndex becomes 2.
			if (smallInt <= position +1 && position +1 <= bigInt) {
				baseAwardIndex = j;
				ARLawardIndex = position;
				break;
			}
		}
		
		int surpriseIndex = 0;
		int extraRewardIndex = 0;
		for(int i = 0; i < dataModel.getExtraRangeList().length ; i ++){
			// The match test reads the pairs from getRankRangeList, while the loop bound is the
			// length of getExtraRangeList; a match sets surpriseIndex to that shared index and
			// extraRewardIndex to the position.
			final int smallInt = baseAward[i][0];
			final int bigInt = baseAward[i][1];
			if (smallInt <= position +1 && position +1 <= bigInt) {
				surpriseIndex = i;
				extraRewardIndex = position;
				break;
			}
		}	

		// 显示基础奖励页面
		if( position == ARLawardIndex  &&  dataModel.getActivityRewardList().length != 0 ){
			// Reached when a range covered this rank, or for position 0, and the model has base
			// rewards. Each row of arlAward is [type, value] or, for type 10, [type, value,
			// level]. At most six rows fit, because baselist3 holds six slot pairs.
			final int[][] arlAward = dataModel.getActivityRewardList()[baseAwardIndex];
			
			// k walks baselist3 from the first icon at index 1 and moves two steps per reward, one
			// for the icon and one for the text.
			int k = 1;
			for (int j = 0; j < arlAward.length; j ++) {
				final int rewardType = arlAward[j][0];
				// Copies the loop index into a final local, so the click listener can read this
				// reward's row after the loop has moved on.
				final int k2 = j;
				final int rewardValue = arlAward[j][1];
				Bitmap bitmap = null;
				String name = null;
				// Each reward type sets both an image and a label. Types with no case, including
				// 24, leave both null, so the slot shows no image and empty text.
				switch (rewardType) {
				case 1:
					GeneralRaw generalRaw = GeneralRawDataMgr.getInstance().getData(rewardValue);
					// The general's raw record supplies the head image id; a value with no record
					// would make getHeadId fail here.
					bitmap = GeneralHeadImageMgr.getInstance().getData(generalRaw.getHeadId());
					name = GeneralRawDataMgr.getInstance().getData(rewardValue).getName();
					break;
				case 2:
					bitmap = EquipmentImageMgr.getInstance().getData(rewardValue);
					name = EquipmentRawDataMgr.getInstance().getData(rewardValue).getName();
					break;
				case 3:
					// Fixed-icon currency types decode a drawable on every bind and build the
					// label by putting the amount before a unit word, e.g. 500 with type 3 gives
					// "500银币".
					bitmap = BitmapFactory.decodeResource(context.getResources(),R.drawable.giftbag_silver);
					name = rewardValue + "银币";
					break;
				case 4:
					bitmap = BitmapFactory.decodeResource(context.getResources(),R.drawable.giftbag_gold);
					name = rewardValue + "金币";
					break;
				case 5:
					bitmap = BitmapFactory.decodeResource(context.getResources(),R.drawable.giftbag_jg);
					name = rewardValue + "军功";
					break;
				case 6:
					bitmap = BitmapFactory.decodeResource(context.getResources(),R.drawable.giftbag_order);
					name = rewardValue + "军令";
					break;
				case 7:
					bitmap = BitmapFactory.decodeResource(context.getResources(),R.drawable.giftbag_ww);
					name = rewardValue + "威望";
					break;
				case 8:
					bitmap = BitmapFactory.decodeResource(context.getResources(),R.drawable.consumption_hunshi);
					name = rewardValue + "魂石";
					break;
				case 9:
					// For type 9 the value picks the gem icon through GemConstant and also prints
					// as the level in the label.
					bitmap = BitmapFactory.decodeResource(context.getResources(),GemConstant.getGemDownResourceId(rewardValue));
					name = rewardValue + "级战魂";
					break;
				case 10:
					ShowGirlRaw showGirlRaw = ShowGirlRawDataMgr.getInstance().getData(rewardValue);
					bitmap = ShowGirlHeadImageMgr.getInstance().getData(showGirlRaw.getHeadId());
					// Type 10 needs a third column: the level comes from arlAward[j][2], so a
					// two-column row of this type would fail here.
					name = String.format("%1$d级%2$s", arlAward[j][2],showGirlRaw.getName());
					break;
				case 11:
					bitmap = BitmapFactory.decodeResource(context.getResources(),R.drawable.beauty_show_fragment);
					name = rewardValue + "个仕女图";
					break;		
				case 12:
					bitmap = BitmapFactory.decodeResource(context.getResources(),R.drawable.honour);
					name = String.format("%s荣誉", rewardValue);
					break;
				case 13:
					bitmap = BitmapFactory.decodeResource(context.getResources(),R.drawable.war_record);
					name = String.format("%s战绩", rewardValue);
					break;
				case 14:
					bitmap = BitmapFactory.decodeResource(context.getResources(),R.drawable.blue_lifesoul);
					name = String.format("%s蓝命魂", rewardValue);
					break;
				case 15:
					bitmap = BitmapFactory.decodeResource(context.getResources(),R.drawable.purple_lifesoul);
					name = String.format("%s紫命魂", rewardValue);
					break;
				case 16:
					bitmap = BitmapFactory.decodeResource(context.getResources(),R.drawable.material_collection_feather_reward);
					name = rewardValue + "兽羽";
					break;
				case 17:
					bitmap = BitmapFactory.decodeResource(context.getResources(),R.drawable.material_collection_shell_reward);
					name = rewardValue + "珠贝";
					break;
				case 18:
					bitmap = BitmapFactory.decodeResource(context.getResources(),R.drawable.material_collection_wood_reward);
					name = rewardValue + "森木";
					break;
				case 19:
					bitmap = BitmapFactory.decodeResource(context.getResources(),R.drawable.material_collection_jade_reward);
					name = rewardValue + "美玉";
					break;
				case 20:
					bitmap = BitmapFactory.decodeResource(context.getResources(),R.drawable.material_collection_copper_reward);
					name = rewardValue + "赤铜";
					break;
				case 21:
					bitmap = BitmapFactory.decodeResource(context.getResources(),R.drawable.shenwu_icon);
					name = rewardValue + "神武点";
					break;
				case 22:
					// The badge record is read twice, once for its picture id and once for its
					// name.
					bitmap = BadgeImageMgr.getInstance().getData(BadgeRawDataMgr.getInstance().getData(rewardValue).getPictureId());
					name = BadgeRawDataMgr.getInstance().getData(rewardValue).getName();
					break;
				case 23:
					bitmap = BitmapFactory.decodeResource(context.getResources(),R.drawable.badge_chip);
					name = rewardValue + "徽章碎片";
					break;	
				case 25 :
						bitmap = BitmapFactory.decodeResource(context.getResources(),R.drawable.beauty_show_high_fragment);
						name = rewardValue + "个高级图";
						break;
				case 26 :
					bitmap = BitmapFactory.decodeResource(context.getResources(),R.drawable.jun_tuan_gong_xun);
					name = rewardValue + "军团功勋";
					break;
				case 27 :
					bitmap = BitmapFactory.decodeResource(context.getResources(),R.drawable.tian_xia_bi);
					name = rewardValue + "天下币";
					break;
				case 28 :
					bitmap = BitmapFactory.decodeResource(context.getResources(),R.drawable.freedom_stone);
					name = rewardValue + "炼阵石";
					break;
				case 29 :
					bitmap = BitmapFactory.decodeResource(context.getResources(),R.drawable.jing_juang);
					name = rewardValue + "金券";
					break;
				default:
					break;
				}
				// 设置图片
				((ImageView) baselist3.get(k)).setImageBitmap(bitmap);
				// 点击查看奖励详情
				((ImageView) baselist3.get(k)).setOnClickListener(new View.OnClickListener() {
					
					// The listener replaces any earlier one on this icon. It captures this
					// reward's type and value, so a recycled row never opens the details of an
					// earlier rank. Types other than 1, 2, 10 and 22 do nothing on tap.
					@Override
					public void onClick(View arg0) {

									if (rewardType == 1) {
										// 武将
										GeneralRaw gen = GeneralRawDataMgr.getInstance().getData(rewardValue);
										GameMain.getInstance().sendMsgToMainThread(
												MessageFactory
														.creatMessage(
																-713,
																gen));
									} else if (rewardType == 2) {
										// 装备
										GameMain.getInstance().sendMsgToMainThread(
												MessageFactory
														.creatMessage(
																-309,
																rewardValue));
									} else if (rewardType == 10) {
										// 仕女图.
										ShowGirl showGirl = new ShowGirl();
										// The message gets a fresh ShowGirl whose id is the value
										// times 1000, e.g. 7 becomes 7000, and whose level is the
										// row's third column.
										showGirl.setId(rewardValue * 1000);
										showGirl.setLevel(arlAward[k2][2]);
										GameMain.getInstance().sendMsgToMainThread(
												MessageFactory
														.creatMessage(
																-5206,
																showGirl));
									} else if (rewardType == 22) {
										// 勋章.
										GameMain.getInstance().sendMsgToMainThread(
												MessageFactory
														.creatMessage(
																-7302,
																rewardValue));
								}
							
					}
				});
				// Moves to the text slot that pairs with the icon just set, and the next k++ moves
				// on to the next icon.
				k++;
				((TextView) baselist3.get(k)).setText(name);
				k++;
			}
			// Blanks the slots this rank does not use; with four rewards, k is 9 here and the loop
			// clears index pairs 9–10 and 11–12.
			for (int i = 0; i < 6 - arlAward.length; i ++) {
				((ImageView) baselist3.get(k)).setImageBitmap(null);
				k++;
				((TextView) baselist3.get(k)).setText(null);
				k++;
			}
		}else{
			
			// This branch clears six image/text pairs, slots 1 to 12.
			int k = 1;
			for (int i = 0; i < 6; i ++) {
				((ImageView) baselist3.get(k)).setImageBitmap(null);
				k++;
				((TextView) baselist3.get(k)).setText(null);
				k++;
			}
		}
			
		// 显示惊喜奖励页面
		if( position == extraRewardIndex && dataModel.getExtraRangeList().length != 0){
			// Each row of this list is [recharge point, reward list index] and fills one surprise
			// column, so only the first two rows have columns to fill.
			final int[][] extraRewardList = dataModel.getExtraRangeList()[surpriseIndex];
			for (int i = 0; i < extraRewardList.length; i ++) {
				// The recharge point goes only into the column's title text; rewardIndex picks a
				// reward group from getExtraRewardList.
				final int rechargePoint = extraRewardList[i][0];
				final int rewardIndex = extraRewardList[i][1];
				((TextView) surpriselist.get(i).get(0)).setText(String.format("惊喜%1s\n%2s达:%3s", i+1 , Help.awardlist, rechargePoint));
				// Each group is drawn into a column with two slots, so it may hold at most two
				// rows, laid out as in the base rewards.
				final int[][] rewardList = dataModel.getExtraRewardList()[rewardIndex];
				int k = 1;
				for (int j = 0; j < rewardList.length; j ++) {
					final int rewardType = rewardList[j][0];
					// Final copy of j, so the type-10 click handler can read this reward's level
					// column later.
					final int k2 = j;
					final int rewardValue = rewardList[j][1];
					Bitmap bitmap = null;
					String name = null;
					// Uses the same type-to-image-and-label mapping as the base reward switch
					// above, so a change to one belongs in both.
					switch (rewardType) {
					case 1:
						GeneralRaw generalRaw = GeneralRawDataMgr.getInstance()
								.getData(rewardValue);
						bitmap = GeneralHeadImageMgr.getInstance().getData(
								generalRaw.getHeadId());
						name = GeneralRawDataMgr.getInstance().getData(rewardValue)
								.getName();
						break;
					case 2:
						bitmap = EquipmentImageMgr.getInstance().getData(
								rewardValue);
						name = EquipmentRawDataMgr.getInstance()
								.getData(rewardValue).getName();
						break;
					case 3:
						bitmap = BitmapFactory.decodeResource(
								context.getResources(),
								R.drawable.giftbag_silver);
						name = rewardValue + "银币";
						break;
					case 4:
						bitmap = BitmapFactory.decodeResource(
								context.getResources(), R.drawable.giftbag_gold);
						name = rewardValue + "金币";
						break;
					case 5:
						bitmap = BitmapFactory.decodeResource(
								context.getResources(), R.drawable.giftbag_jg);
						name = rewardValue + "军功";
						break;
					case 6:
						bitmap = BitmapFactory.decodeResource(
								context.getResources(),
								R.drawable.giftbag_order);
						name = rewardValue + "军令";
						break;
					case 7:
						bitmap = BitmapFactory.decodeResource(
								context.getResources(), R.drawable.giftbag_ww);
						name = rewardValue + "威望";
						break;
					case 8:
						bitmap = BitmapFactory.decodeResource(
								context.getResources(),
								R.drawable.consumption_hunshi);
						name = rewardValue + "魂石";
						break;
					case 9:
						bitmap = BitmapFactory.decodeResource(
								context.getResources(), GemConstant
										.getGemDownResourceId(rewardValue));
						name = rewardValue + "级战魂";
						break;
					case 10:
						ShowGirlRaw showGirlRaw = ShowGirlRawDataMgr
								.getInstance().getData(rewardValue);
						bitmap = ShowGirlHeadImageMgr.getInstance().getData(
								showGirlRaw.getHeadId());
						// The level comes from the third column of the reward row, as with the
						// base rewards.
						name = String.format("%1$d级%2$s",
								rewardList[j][2], showGirlRaw.getName());
						break;
					case 11:
						bitmap = BitmapFactory.decodeResource(
								context.getResources(),
								R.drawable.beauty_show_fragment);
						name = rewardValue + "个仕女图";
						break;
					case 12:
						bitmap = BitmapFactory.decodeResource(
								context.getResources(), R.drawable.honour);
						name = String.format("%s荣誉", rewardValue);
						break;
					case 13:
						bitmap = BitmapFactory.decodeResource(
								context.getResources(), R.drawable.war_record);
						name = String.format("%s战绩", rewardValue);
						break;
					case 14:
						bitmap = BitmapFactory.decodeResource(
								context.getResources(), R.drawable.blue_lifesoul);
						name = String.format("%s蓝命魂", rewardValue);
						break;
					case 15:
						bitmap = BitmapFactory.decodeResource(
								context.getResources(),
								R.drawable.purple_lifesoul);
						name = String.format("%s紫命魂", rewardValue);
						break;
					case 16:
						bitmap = BitmapFactory.decodeResource(
								context.getResources(),
								R.drawable.material_collection_feather_reward);
						name = rewardValue + "兽羽";
						break;
					case 17:
						bitmap = BitmapFactory
								.decodeResource(
										context.getResources(),
										R.drawable.material_collection_shell_reward);
						name = rewardValue + "珠贝";
						break;
					case 18:
						bitmap = BitmapFactory
								.decodeResource(
										context.getResources(),
										R.drawable.material_collection_wood_reward);
						name = rewardValue + "森木";
						break;
					case 19:
						bitmap = BitmapFactory.decodeResource(
								context.getResources(),
								R.drawable.material_collection_jade_reward);
						name = rewardValue + "美玉";
						break;
					case 20:
						bitmap = BitmapFactory
								.decodeResource(
										context.getResources(),
										R.drawable.material_collection_copper_reward);
						name = rewardValue + "赤铜";
						break;
					case 21:
						bitmap = BitmapFactory
								.decodeResource(context.getResources(),
										R.drawable.shenwu_icon);
						name = rewardValue + "神武点";
						break;
					case 22:
						bitmap = BadgeImageMgr
								.getInstance()
								.getData(
										BadgeRawDataMgr.getInstance()
												.getData(rewardValue)
												.getPictureId());
						name = BadgeRawDataMgr.getInstance()
								.getData(rewardValue).getName();
						break;
					case 23:
						bitmap = BitmapFactory.decodeResource(
								context.getResources(), R.drawable.badge_chip);
						name = rewardValue + "徽章碎片";
						break;
					case 25 :
						bitmap = BitmapFactory.decodeResource(context.getResources(),R.drawable.beauty_show_high_fragment);
						name = rewardValue + "个高级图";
						break;
				case 26 :
					bitmap = BitmapFactory.decodeResource(context.getResources(),R.drawable.jun_tuan_gong_xun);
					name = rewardValue + "军团功勋";
					break;
				case 27 :
					bitmap = BitmapFactory.decodeResource(context.getResources(),R.drawable.tian_xia_bi);
					name = rewardValue + "天下币";
					break;
				case 28 :
					bitmap = BitmapFactory.decodeResource(context.getResources(),R.drawable.freedom_stone);
					name = rewardValue + "炼阵石";
					break;
				case 29 :
					bitmap = BitmapFactory.decodeResource(context.getResources(),R.drawable.jing_juang);
					name = rewardValue + "金券";
					break;
					// As above, an unknown type leaves the slot with a null image and a null
					// label.
					default:
						break;
					}
					// 显示图片
					((ImageView) surpriselist.get(i).get(k)).setImageBitmap(bitmap);
					// 点击查看奖励详情
					((ImageView) surpriselist.get(i).get(k)).setOnClickListener(new View.OnClickListener() {
						
						// Unlike the base listener, this handler has no branch for type 22, so
						// tapping a badge here does nothing.
						@Override
						public void onClick(View arg0) {
							
											if (rewardType == 1) {
												// 武将
												GeneralRaw gen = GeneralRawDataMgr.getInstance().getData(rewardValue);
												GameMain.getInstance().sendMsgToMainThread(
														MessageFactory
																.creatMessage(
																		-713,
																		gen));
											} else if (rewardType == 2) {
												// 装备
												GameMain.getInstance().sendMsgToMainThread(
														MessageFactory
																.creatMessage(
																		-309,
																		rewardValue));
											} else if (rewardType == 10) {
												// 仕女图.
												ShowGirl showGirl = new ShowGirl();
												// Same id rule as the base rewards: value 3 becomes
												// ShowGirl id 3000.
												showGirl.setId(rewardValue * 1000);
												showGirl.setLevel(rewardList[k2][2]);
												GameMain.getInstance().sendMsgToMainThread(
														MessageFactory
																.creatMessage(
																		-5206,
																		showGirl));
										}
									
							
						}
					});
					// Steps from the icon to its paired text view inside the same surprise column.
					k++;
					((TextView) surpriselist.get(i).get(k)).setText(name);
					k++;

				}
				// Blanks the second slot when a group has only one reward: k is 3 then, so indices
				// 3 and 4 are cleared.
				for (int j = 0; j < 2 - rewardList.length; j ++) {
					((ImageView) surpriselist.get(i).get(k)).setImageBitmap(null);
					k++;
					((TextView) surpriselist.get(i).get(k)).setText(null);
					k++;
				}
			
			}
			// 清空未使用的惊喜栏
			for(int s = 0; s < 2 - extraRewardList.length; s++){
				((TextView) surpriselist.get(extraRewardList.length + s).get(0)).setText(null);
				// Runs only when fewer than two surprise rows exist; with one row it clears column
				// 2, meaning its title and both slots, so recycled text does not linger.
				int k = 1;
				for(int i = 0; i < 2; i ++){
					((ImageView) surpriselist.get(extraRewardList.length + s).get(k)).setImageBitmap(null);
					k++;
					((TextView) surpriselist.get(extraRewardList.length + s).get(k)).setText(null);
					k++;
				}
			}
		}else{
			// No range matched, or there are no surprise rows, so both columns are blanked:
			// titles, icons and texts.
			for(int s = 0; s < 2; s++){
				((TextView) surpriselist.get(s).get(0)).setText(null);
				int k = 1;
				for(int i = 0; i < 2; i ++){
					((ImageView) surpriselist.get(s).get(k)).setImageBitmap(null);
					k++;
					((TextView) surpriselist.get(s).get(k)).setText(null);
					k++;
				}
			}
		}
			
		// Returns the same view it filled, whether newly inflated or recycled, so the list can
		// reuse it for a later position.
		return convertView;
	}

	/**
	 * Holds the row's widget references so getView can skip the view lookups on recycled rows; it
	 * is created and tagged only when a row is first inflated.
	 */
	static class ViewHold {

		public ArrayList<Object> arrayList = new ArrayList<Object>();

		/**
		 * Shows the padded rank label and sits at index 0 of the base slot list.
		 */
		public TextView award_list_item_mc;
		
		public TextView award_list_item_jcjl_surprise2_2_tv;

		public ImageView award_list_item_jcjl_surprise2_2_iv;

		public TextView award_list_item_jcjl_surprise2_1_tv;

		public ImageView award_list_item_jcjl_surprise2_1_iv;

		public TextView award_list_item_jcjl_surprise2_title_tv2;

		public TextView award_list_item_jcjl_surprise2_title_tv1;

		public TextView award_list_item_jcjl_surprise1_2_tv;

		public ImageView award_list_item_jcjl_surprise1_2_iv;

		public TextView award_list_item_jcjl_surprise1_1_tv;

		public ImageView award_list_item_jcjl_surprise1_1_iv;

		public TextView award_list_item_jcjl_surprise1_title_tv2;

		public TextView award_list_item_jcjl_surprise1_title_tv1;

		public TextView award_list_item_jcjl_6_tv;

		public ImageView award_list_item_jcjl_6_iv;

		public TextView award_list_item_jcjl_5_tv;

		public ImageView award_list_item_jcjl_5_iv;

		public TextView award_list_item_jcjl_4_tv;

		public ImageView award_list_item_jcjl_4_iv;

		public TextView award_list_item_jcjl_3_tv;

		public ImageView award_list_item_jcjl_3_iv;

		public TextView award_list_item_jcjl_2_tv;

		public ImageView award_list_item_jcjl_2_iv;

		public TextView award_list_item_jcjl_1_tv;

		public ImageView award_list_item_jcjl_1_iv;
	}
}
