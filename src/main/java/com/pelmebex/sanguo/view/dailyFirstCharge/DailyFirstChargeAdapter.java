/*
 * Renders one list row per reward entry, where each entry is an int row holding a type code at
 * index 0, an id or amount at index 1, and for type 10 a level at index 2. getView reuses or
 * inflates a row, then a switch on the type code fills in the bitmap, label and label color from
 * the matching data and image managers or from a drawable resource. Some types also get a tap
 * listener that posts a message with a negative code to the main thread through GameMain. Every
 * row ends by truncating the label to seven characters and starting a looping frame animation.
 */
package com.pelmebex.sanguo.view.dailyFirstCharge;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.message.MessageFactory;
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

public class DailyFirstChargeAdapter extends BaseAdapter{

	/**
	 * Caches the three child views of an inflated row in its tag, so recycled rows skip the
	 * findViewById lookups.
	 */
	class ViewHolder {
		public ImageView dailyFirstChargeRewardImage;
		public ImageView dailyFirstChargeRewardAnim;
		public TextView dailyFirstChargeRewardName;
	}
	
	/**
	 * Held by reference and read on every getView call; must not be null, since getCount reads its
	 * length.
	 */
	int[][] rewardList;
	
	public DailyFirstChargeAdapter(int[][] rewardList) {
		super();
		this.rewardList = rewardList;
	}

	@Override
	public int getCount() {
		return rewardList.length;
	}

	@Override
	public Object getItem(int position) {
		// Returns the inner row itself, not a copy, so callers share the adapter's array.
		return rewardList[position];
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids are not stable if the array's contents change.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Bitmap image = null;
		ViewHolder holder;
		// A null convertView means no recycled row is available; otherwise the holder stored in
		// the tag by an earlier call is reused.
		if (null == convertView) {
			holder = new ViewHolder();
			convertView = GameMain.getInstance().getActivity()
					.getLayoutInflater()
					.inflate(R.layout.daily_first_recharge_reward_item, null);
			holder.dailyFirstChargeRewardImage = (ImageView) convertView
					.findViewById(R.id.daily_firstCharge_rewardImage);
			holder.dailyFirstChargeRewardAnim = (ImageView) convertView
					.findViewById(R.id.daily_firstCharge_rewardAnim);
			holder.dailyFirstChargeRewardName = (TextView) convertView
					.findViewById(R.id.daily_firstCharge_rewardName);
			convertView.setTag(holder);
		}else {
			holder = (ViewHolder) convertView.getTag();
		}
		String name = null;
		// Stays green only for unrecognized type codes, which also leave image and name null.
		int namecolor = Color.GREEN;
		// Index 0 selects the reward type; the meaning of index 1 depends on that case.
		switch (rewardList[position][0]) {
		case 1:
			GeneralHeadImageMgr generalHeadIMgr = GeneralHeadImageMgr
					.getInstance();
			// For generals, index 1 is the raw id; the head image is found through the general's
			// head id rather than the raw id itself.
			image = generalHeadIMgr.getData(GeneralRawDataMgr.getInstance()
					.getData(rewardList[position][1]).getHeadId());
			name = GeneralRawDataMgr.getInstance()
					.getData(rewardList[position][1]).getName();
			namecolor = GeneralRawDataMgr.getInstance()
					.getData(rewardList[position][1]).getGeneralColor();
			// Copied into a final local so the listener captures the id; the GeneralRaw is looked
			// up again when tapped and sent as the message payload.
			final int genRawId= rewardList[position][1];
			holder.dailyFirstChargeRewardImage.setOnClickListener(new android.view.View.OnClickListener() {
				@Override
				public void onClick(View v) {
					GeneralRaw genRaw = GeneralRawDataMgr
							.getInstance().getData(genRawId);
					GameMain.getInstance().sendMsgToMainThread(
							MessageFactory
									.creatMessage(
											-713,
											genRaw));
				}
			});

			break;
		case 2:
			image = EquipmentImageMgr.getInstance().getData(
					rewardList[position][1]);
			name = EquipmentRawDataMgr.getInstance()
					.getData(rewardList[position][1]).getName();
			namecolor = EquipmentRawDataMgr.getInstance()
					.getData(rewardList[position][1]).getEquipmentColor();
			// Unlike the general case, the equipment listener sends the bare id as the payload.
			final int equpmentId = rewardList[position][1];
			holder.dailyFirstChargeRewardImage.setOnClickListener(new android.view.View.OnClickListener() {
				@Override
				public void onClick(View v) {
					GameMain.getInstance().sendMsgToMainThread(
							MessageFactory
									.creatMessage(
											-309,
											equpmentId));
				}
			});
			break;
		case 3:
			// Amount-only rewards such as this one show a fixed drawable and the amount followed
			// by a unit label, all in the same fixed color.
			int silver = rewardList[position][1];
			image = BitmapFactory.decodeResource(GameMain.getInstance()
					.getActivity().getResources(), R.drawable.giftbag_silver);
			name = silver + "银币";
			namecolor = Color.parseColor("#f7cd09");
			break;
		case 4:
			int gold = rewardList[position][1];
			image = BitmapFactory.decodeResource(GameMain.getInstance()
					.getActivity().getResources(), R.drawable.giftbag_gold);
			name = gold + "金币";
			namecolor = Color.parseColor("#f7cd09");
			break;
		case 5:
			int power = rewardList[position][1];
			image = BitmapFactory.decodeResource(GameMain.getInstance()
					.getActivity().getResources(), R.drawable.giftbag_jg);
			name = power + "军功";
			namecolor = Color.parseColor("#f7cd09");
			break;
		case 6:
			int order = rewardList[position][1];
			image = BitmapFactory.decodeResource(GameMain.getInstance()
					.getActivity().getResources(), R.drawable.giftbag_order);
			name = order + "军令";
			namecolor = Color.parseColor("#f7cd09");
			break;
		case 7:
			int prestige = rewardList[position][1];
			image = BitmapFactory.decodeResource(GameMain.getInstance()
					.getActivity().getResources(), R.drawable.giftbag_ww);
			name = prestige + "威望";
			namecolor = Color.parseColor("#f7cd09");
			break;
		case 8:
			int soulstone = rewardList[position][1];
			image = BitmapFactory.decodeResource(GameMain.getInstance()
					.getActivity().getResources(), R.drawable.consumption_hunshi);
			name = soulstone + "魂石";
			namecolor = Color.parseColor("#f7cd09");
			break;
		case 9:
			// Here index 1 is treated as a level, both to choose the gem drawable through
			// GemConstant and as the number in the label.
			image = BitmapFactory.decodeResource(
					GameMain.getInstance().getActivity().getResources(),
					GemConstant
							.getGemDownResourceId(rewardList[position][1]));
			name = rewardList[position][1] + "级战魂";
			namecolor = Color.parseColor("#f7cd09");
			break;
		case 10:
			// The only case that reads index 2, so type-10 rows must have at least three elements.
			final int showgirlRawId = rewardList[position][1];
			ShowGirlRaw showGirlRaw = ShowGirlRawDataMgr.getInstance().getData(showgirlRawId);
			image = ShowGirlHeadImageMgr.getInstance().getData(showGirlRaw.getHeadId());
			final int level = rewardList[position][2];
			// Level comes first in the label, then the name, e.g. level 3 gives "3级" followed by
			// the name.
			name = String.format("%1$d级%2$s", level,showGirlRaw.getName());
			namecolor = showGirlRaw.getShowgirlColor();
			holder.dailyFirstChargeRewardImage.setOnClickListener(new android.view.View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Raw ids of zero or less send nothing. Otherwise a throwaway ShowGirl is
					// built whose id is the raw id times 1000, e.g. raw id 12 becomes 12000.
					if (showgirlRawId > 0) {
						ShowGirl showGirl = new ShowGirl();
						showGirl.setId(showgirlRawId * 1000);
						showGirl.setLevel(level);
						GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-5206, showGirl));
					}
				}
			});
			break;
		case 11:
			int fragment = rewardList[position][1];
			image = BitmapFactory.decodeResource(GameMain.getInstance()
					.getActivity().getResources(), R.drawable.beauty_show_fragment);
			name = fragment + "个仕女图";
			namecolor = Color.parseColor("#f7cd09");
			break;
		case 12:
			image = BitmapFactory.decodeResource(GameMain.getInstance()
					.getActivity().getResources(), R.drawable.honour);
			// %s with an int formats the same as plain concatenation, so the label is the amount
			// followed by the unit.
			name = String.format("%s荣誉", rewardList[position][1]);
			namecolor = Color.parseColor("#f7cd09");
			break;
		case 13:
			image = BitmapFactory.decodeResource(GameMain.getInstance()
					.getActivity().getResources(), R.drawable.war_record);
			name = String.format("%s战绩", rewardList[position][1]);
			namecolor = Color.parseColor("#f7cd09");
			break;
		case 14:
			image = BitmapFactory.decodeResource(GameMain.getInstance()
					.getActivity().getResources(), R.drawable.blue_lifesoul);
			name = String.format("%s蓝命魂", rewardList[position][1]);
			namecolor = Color.parseColor("#f7cd09");
			break;
		case 15:
			image = BitmapFactory.decodeResource(GameMain.getInstance()
					.getActivity().getResources(), R.drawable.purple_lifesoul);
			name = String.format("%s紫命魂", rewardList[position][1]);
			namecolor = Color.parseColor("#f7cd09");
			break;
		case 16:
			int feather = rewardList[position][1];
			image = BitmapFactory.decodeResource(
					GameMain.getInstance().getActivity().getResources(),
					R.drawable.material_collection_feather_reward);
			name = feather + "兽羽";
			namecolor = Color.parseColor("#f7cd09");
			break;
		case 17:
			int shell = rewardList[position][1];
			image = BitmapFactory.decodeResource(
					GameMain.getInstance().getActivity().getResources(),
					R.drawable.material_collection_shell_reward);
			name = shell + "珠贝";
			namecolor = Color.parseColor("#f7cd09");
			break;
		case 18:
			int wood = rewardList[position][1];
			image = BitmapFactory.decodeResource(
					GameMain.getInstance().getActivity().getResources(),
					R.drawable.material_collection_wood_reward);
			name = wood + "森木";
			namecolor = Color.parseColor("#f7cd09");
			break;
		case 19:
			int jewel = rewardList[position][1];
			image = BitmapFactory.decodeResource(
					GameMain.getInstance().getActivity().getResources(),
					R.drawable.material_collection_jade_reward);
			name = jewel + "美玉";
			namecolor = Color.parseColor("#f7cd09");
			break;
		case 20:
			int copper = rewardList[position][1];
			image = BitmapFactory.decodeResource(
					GameMain.getInstance().getActivity().getResources(),
					R.drawable.material_collection_copper_reward);
			name = copper + "赤铜";
			namecolor = Color.parseColor("#f7cd09");
			break;
		case 21:
			int shenwu = rewardList[position][1];
			image = BitmapFactory.decodeResource(
					GameMain.getInstance().getActivity().getResources(),
					R.drawable.shenwu_icon);
			name = shenwu + "神武点";
			namecolor = Color.parseColor("#f7cd09");
			break;
		case 22:
			// Badges use index 1 as the badge id for the picture, name, color and the tap payload
			// alike.
			final int huizhang = rewardList[position][1];
			image = BadgeImageMgr.getInstance().getData(
					BadgeRawDataMgr.getInstance().getData(huizhang)
							.getPictureId());
			name = BadgeRawDataMgr.getInstance().getData(huizhang).getName();
			namecolor = BadgeRawDataMgr.getInstance().getData(huizhang)
					.getColor();
			holder.dailyFirstChargeRewardImage.setOnClickListener(new android.view.View.OnClickListener() {
				@Override
				public void onClick(View v) {
					GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-7302,huizhang));
				}
			});
			break;
		case 23:
			int huizhangchip = rewardList[position][1];
			image = BitmapFactory.decodeResource(
					GameMain.getInstance().getActivity().getResources(),
					R.drawable.badge_chip);
			name = huizhangchip + "徽章碎片";
			namecolor = Color.parseColor("#f7cd09");
			break;
		case 25:
			int highlevfragment = rewardList[position][1];
			image = BitmapFactory.decodeResource(GameMain.getInstance()
					.getActivity().getResources(), R.drawable.beauty_show_high_fragment);
			name = highlevfragment + "个高级图";
			namecolor = Color.parseColor("#f7cd09");
			break;
		case 26:
			int juntuangongxun = rewardList[position][1];
			image = BitmapFactory.decodeResource(GameMain.getInstance()
					.getActivity().getResources(), R.drawable.jun_tuan_gong_xun);
			name = juntuangongxun + "军团功勋";
			namecolor = Color.parseColor("#f7cd09");
			break;
		case 27:
			image = BitmapFactory.decodeResource(GameMain.getInstance()
					.getActivity().getResources(), R.drawable.tian_xia_bi);
			name = String.format("%s天下币", rewardList[position][1]);
			namecolor = Color.parseColor("#f7cd09");
			break;
		case 28:
			image = BitmapFactory.decodeResource(GameMain.getInstance()
					.getActivity().getResources(), R.drawable.freedom_stone);
			name = String.format("%s炼阵石", rewardList[position][1]);
			namecolor = Color.parseColor("#f7cd09");
			break;
		case 29:
			image = BitmapFactory.decodeResource(GameMain.getInstance()
					.getActivity().getResources(), R.drawable.jing_juang);
			name = String.format("%s金券", rewardList[position][1]);
			namecolor = Color.parseColor("#f7cd09");
			break;
		default:
			break;
		}
		// A null image clears whatever bitmap a recycled row showed before.
		holder.dailyFirstChargeRewardImage.setImageBitmap(image);
		
		// Reapplied on every bind; the cast below relies on this resource inflating to an
		// AnimationDrawable.
		holder.dailyFirstChargeRewardAnim.setBackgroundResource(R.anim.first_charge_anim);
		
		// Long labels are cut rather than wrapped, keeping each label on a single line.
		holder.dailyFirstChargeRewardName.setText(singeLineShow(name, 7));
		holder.dailyFirstChargeRewardName.setTextColor(namecolor);
		
		final AnimationDrawable animationDrawable = (AnimationDrawable) holder.dailyFirstChargeRewardAnim.getBackground();
        // Starting the animation is deferred to a later message on the current thread's looper
        // instead of happening during getView itself.
        new Handler().post(new Runnable() {
            public void run() {
                // 开始动画
            	animationDrawable.start();
            }
        });
		return convertView;
	}
	
	/**
	 * Returns "" for null and the first maxLength UTF-16 chars otherwise, e.g. "1000000银币" (9
	 * chars) with maxLength 7 becomes "1000000", dropping the unit.
	 */
	private String singeLineShow(String original, int maxLength) {
		String restemp = "";
		if (original != null) {
			if (original.length() > maxLength)
				restemp = restemp.concat(original
						.substring(0, maxLength));
			else
				restemp = original;
		}
		return restemp;
	}
}
