/*
 * Shows a popup that lists the active-reward tiers side by side: the rewards now in effect and the
 * rewards after switching to the other reward table. onFinishInflate finds the widgets and sets
 * the button and title text from ActiveRewardRawDataMgr.isUpgrade(). It then attaches the adapter
 * and creates ActiveUpgradeViewController, which installs its click handlers through
 * setCancelListener and setUpgradeListener. The adapter reads two JSON asset arrays, one per
 * column, and builds each row from the same index in both arrays and in the reward manager.
 * updateAdater re-reads the state, rewrites the texts, reloads both arrays and refreshes the list.
 */
package com.pelmebex.sanguo.view.active;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.rawdata.ActiveRewardRawDataMgr;
import com.pelmebex.sanguo.rawdata.ShowGirlHeadImageMgr;
import com.pelmebex.sanguo.rawdata.ShowGirlRawDataMgr;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;
import com.pelmebex.sanguo.view.GameViewBase;

import java.math.BigDecimal;

import org.json.JSONArray;
import org.json.JSONObject;

public class ActiveUpgradeView extends GameViewBase<IActiveUpgradeView> implements
		IActiveUpgradeView {

	private TextView active_upgrade_title;
	private Button active_upgrade_cancel;
	private Button active_upgrade;
	private ListView active_upgrade_lv;
	/**
	 * Created in onFinishInflate, so updateAdater must not run before inflation has finished.
	 */
	private UpgradeAdapter upgradeAdapter;
	private boolean text = false;

	public ActiveUpgradeView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public ActiveUpgradeView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ActiveUpgradeView(Context context) {
		super(context);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		active_upgrade = (Button) findViewById(R.id.active_upgrade);
		active_upgrade_title = (TextView) findViewById(R.id.active_upgrade_title);
		active_upgrade_cancel = (Button) findViewById(R.id.active_upgrade_cancel);
		active_upgrade_lv = (ListView) findViewById(R.id.active_upgrade_lv);
		// The same two texts are set again in updateAdater; a change to the cost or wording has to
		// be made in both places.
		boolean isUpgrade = ActiveRewardRawDataMgr.getInstance().isUpgrade();
		if (isUpgrade) {
			active_upgrade.setText("降级");
			active_upgrade_title.setText("是否消耗500金币降级活跃奖励？");
		} else {
			active_upgrade.setText("升级");
			active_upgrade_title.setText("是否消耗100金币升级活跃奖励？");
		}

		upgradeAdapter = new UpgradeAdapter();
		active_upgrade_lv.setAdapter(upgradeAdapter);
		// The controller's constructor calls setCancelListener and setUpgradeListener at once, so
		// the buttons must already be looked up above.
		setController(new ActiveUpgradeViewController(this));
	}

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
	}

	public void onAttachedToWindow() {
		super.onAttachedToWindow();
	}

	private class UpgradeAdapter extends BaseAdapter {
		/**
		 * Left column: rewards for the current state. Right column: rewards for the other state.
		 * Both are filled by setFilePath.
		 */
		private JSONArray rewardsLeftArray;
		private JSONArray rewardsRightArray;
		String filePathLeft;
		String filePathRight;

		public UpgradeAdapter() {

		}

		/**
		 * Chooses the files so that the left array always matches the current state. When
		 * isUpgrade() is true, left is newActiveReward.json and right is activeReward.json.
		 * Otherwise the two are swapped.
		 */
		private void setFilePath() {
			if (ActiveRewardRawDataMgr.getInstance().isUpgrade()) {
				filePathLeft = "common/active/newActiveReward.json";
				filePathRight = "common/active/activeReward.json";
			} else {
				filePathLeft = "common/active/activeReward.json";
				filePathRight = "common/active/newActiveReward.json";
			}
			rewardsLeftArray = AssetsFileLoader.getInstance()
					.loadJSONArray(filePathLeft);
			rewardsRightArray = AssetsFileLoader.getInstance()
					.loadJSONArray(filePathRight);
		}

		public JSONObject getRewardsLeft(int position) {
			return rewardsLeftArray.optJSONObject(position);
		}

		public JSONObject getRewardsRight(int position) {
			return rewardsRightArray.optJSONObject(position);
		}

		private int getRewardLeftValue(int position) {
			JSONObject ActiveRewardRaw = getRewardsLeft(position);
			return getRewardValue(ActiveRewardRaw, position);
		}

		private int getRewardRightValue(int position) {
			JSONObject ActiveRewardRaw = getRewardsRight(position);
			return getRewardValue(ActiveRewardRaw, position);
		}

		/**
		 * Turns one reward entry into the count shown as "xN", scaled by the player's level for
		 * some types. Types not listed give 0.
		 */
		private int getRewardValue(JSONObject ActiveRewardRaw, int position) {
			int value = 0;
			int level = GameModel.getInstance().getModelDataRoot()
					.getPlayerInfoData().getLevel();
			// For "sl" the field holds an array rather than a number, so optInt yields 0 here and
			// the array is read in its branch instead.
			int rewardValue = ActiveRewardRaw.optInt("rewardValue");
			String rewardType = ActiveRewardRaw.optString("rewardType");
			if ("sl".equals(rewardType)) {
				JSONArray rewardValues = ActiveRewardRaw.optJSONArray("rewardValue");
				// Integer arithmetic on [divisor, multiplier, base], so the division truncates.
				// For example, level 55 with [100, 3, 1000] gives 3025/100 = 30, then 30*3 + 1000
				// = 1090.
				value = (int) ((level * level / (rewardValues.optInt(0))) * (rewardValues
						.optInt(1)) + rewardValues.optInt(2));
			} else if ("jg".equals(rewardType)) {
				// The product is already an integer, so rounding leaves it unchanged. For example,
				// rewardValue 20 at level 60 gives 1200.
				value = new BigDecimal(rewardValue * level).setScale(0,
						BigDecimal.ROUND_HALF_UP).intValue();
			} else if ("jl".equals(rewardType)) {
				// A plain integer with scale 0 rounds to itself, so this branch and the
				// fixed-value branches below return rewardValue as stored.
				value = new BigDecimal(rewardValue).setScale(0,
						BigDecimal.ROUND_HALF_UP).intValue();
			} else if ("ww".equals(rewardType)) {
				value = new BigDecimal(rewardValue * level).setScale(0,
						BigDecimal.ROUND_HALF_UP).intValue();
			} else if ("gl".equals(rewardType)) {
				value = new BigDecimal(rewardValue).setScale(0,
						BigDecimal.ROUND_HALF_UP).intValue();
			} else if ("hs".equals(rewardType)) {
				value = new BigDecimal(rewardValue).setScale(0,
						BigDecimal.ROUND_HALF_UP).intValue();
			} else if ("chip".equals(rewardType)) {
				value = new BigDecimal(rewardValue).setScale(0,
						BigDecimal.ROUND_HALF_UP).intValue();
			} else if ("ps".equals(rewardType)) {
				value = new BigDecimal(rewardValue).setScale(0,
						BigDecimal.ROUND_HALF_UP).intValue();
			} else if ("bs".equals(rewardType)) {
				value = new BigDecimal(rewardValue).setScale(0,
						BigDecimal.ROUND_HALF_UP).intValue();
			} else if ("hn".equals(rewardType)) {
				value = new BigDecimal(rewardValue).setScale(0,
						BigDecimal.ROUND_HALF_UP).intValue();
			} else if ("harem".equals(rewardType)) {
				// getView draws harem entries from their own array and never calls this method for
				// them.
				value = 1;
			}
			return value;
		}

		@Override
		public int getCount() {
			// The row count comes from the reward manager, not from the array lengths. Position i
			// reads index i of both arrays and of the manager's data.
			return ActiveRewardRawDataMgr.getInstance().getSize();
		}

		@Override
		public Object getItem(int position) {
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder = null;
			// Only a newly inflated row builds a ViewHolder. A recycled row reuses the one stored
			// in its tag.
			if (convertView == null) {
				Log.i("upgrade", "升级："
						+ ActiveRewardRawDataMgr.getInstance().isUpgrade()
						+ "  " + position);
				holder = new ViewHolder();
				convertView = LayoutInflater.from(getContext()).inflate(
						R.layout.active_upgrade_item, null);
				holder.active_upgrade_desc = (TextView) convertView
						.findViewById(R.id.active_upgrade_desc);
				holder.active_upgrade_original_desc = (TextView) convertView
						.findViewById(R.id.active_upgrade_original_desc);
				holder.active_upgrade_changed_desc = (TextView) convertView
						.findViewById(R.id.active_upgrade_changed_desc);
				holder.active_upgrade_original = (ImageView) convertView
						.findViewById(R.id.active_upgrade_original);
				holder.active_upgrade_changed = (ImageView) convertView
						.findViewById(R.id.active_upgrade_changed);
				// Both arrays are loaded when a new row view is inflated, and reloaded by
				// updateAdater when the state changes.
				setFilePath();
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			// A harem entry holds [show-girl id, rank] in rewardValue. The head image comes from
			// ShowGirlHeadImageMgr via the head id, and Html.fromHtml renders any markup in the
			// colour name.
			if ("harem".equals(getRewardsLeft(position).optString("rewardType"))) {

				JSONArray rewardValues = getRewardsLeft(position).optJSONArray(
						"rewardValue");
				int showGirlId = rewardValues.optInt(0);
				int showGirlRank = rewardValues.optInt(1);
				int headImageId = ShowGirlRawDataMgr.getInstance()
						.getData(showGirlId).getHeadId();
				String showGirlName = ShowGirlRawDataMgr.getInstance()
						.getData(showGirlId).getColorName();
				Drawable drawable = new BitmapDrawable(ActiveUpgradeView.this
						.getResources(), ShowGirlHeadImageMgr.getInstance()
						.getData(headImageId));
				holder.active_upgrade_original.setBackgroundDrawable(drawable);
				holder.active_upgrade_original_desc.setText(Html
						.fromHtml(showGirlRank + "级" + showGirlName));
			} else {
				// Every other type gets a fixed icon and the computed count.
				setImage(holder.active_upgrade_original, getRewardsLeft(
						position).optString("rewardType"));
				holder.active_upgrade_original_desc
						.setText("x" + getRewardLeftValue(position));
			}
			// Same handling as the left column, applied to the right-column entry at the same
			// position.
			if ("harem".equals(getRewardsRight(position).optString("rewardType"))) {

				JSONArray rewardValues = getRewardsRight(position).optJSONArray(
						"rewardValue");
				int showGirlId = rewardValues.optInt(0);
				int showGirlRank = rewardValues.optInt(1);
				int headImageId = ShowGirlRawDataMgr.getInstance()
						.getData(showGirlId).getHeadId();
				String showGirlName = ShowGirlRawDataMgr.getInstance()
						.getData(showGirlId).getColorName();
				Drawable drawable = new BitmapDrawable(ActiveUpgradeView.this
						.getResources(), ShowGirlHeadImageMgr.getInstance()
						.getData(headImageId));
				holder.active_upgrade_changed.setBackgroundDrawable(drawable);
				holder.active_upgrade_changed_desc.setText(Html
						.fromHtml(showGirlRank + "级" + showGirlName));
			} else {
				setImage(holder.active_upgrade_changed, getRewardsRight(
						position).optString("rewardType"));
				holder.active_upgrade_changed_desc
						.setText("x" + getRewardRightValue(position));
			}
			// The activity threshold for this row comes from the reward manager, not from either
			// JSON array.
			holder.active_upgrade_desc
					.setText(String.format(
							"%s活跃",
							ActiveRewardRawDataMgr.getInstance()
									.getData(position).getRequireActive()));
			return convertView;
		}

		/**
		 * Maps a reward type to its icon. Types not listed, harem among them, leave the
		 * ImageView's current background unchanged.
		 */
		private void setImage(ImageView iv, String type) {
			if ("gl".equals(type)) {
				iv.setBackgroundResource(R.drawable.giftbag_gold);
			} else if ("sl".equals(type)) {
				iv.setBackgroundResource(R.drawable.giftbag_silver);
			} else if ("jg".equals(type)) {
				iv.setBackgroundResource(R.drawable.giftbag_jg);
			} else if ("jl".equals(type)) {
				iv.setBackgroundResource(R.drawable.giftbag_order);
			} else if ("ww".equals(type)) {
				iv.setBackgroundResource(R.drawable.giftbag_ww);
			} else if ("hs".equals(type)) {
				iv.setBackgroundResource(R.drawable.gem_basic_normal);
			} else if ("chip".equals(type)) {
				iv.setBackgroundResource(R.drawable.beauty_show_fragment);
			} else if ("ps".equals(type)) {
				iv.setBackgroundResource(R.drawable.active_upgrade_purple_soul);
			} else if ("bs".equals(type)) {
				iv.setBackgroundResource(R.drawable.active_upgrade_blue_soul);
			} else if ("hn".equals(type)) {
				iv.setBackgroundResource(R.drawable.honour);
			}
		}

		/**
		 * Holds the five child views of a row so getView does not repeat findViewById on recycled
		 * rows.
		 */
		public final class ViewHolder {
			public TextView active_upgrade_desc;
			public TextView active_upgrade_original_desc;
			public TextView active_upgrade_changed_desc;
			public ImageView active_upgrade_original;
			public ImageView active_upgrade_changed;
		}
	}

	@Override
	public void setCancelListener(OnClickListener listener) {
		active_upgrade_cancel.setOnClickListener(listener);
	}

	@Override
	public void setUpgradeListener(OnClickListener listener) {
		active_upgrade.setOnClickListener(listener);
	}

	@Override
	public void updateAdater() {
		boolean isUpgrade = ActiveRewardRawDataMgr.getInstance().isUpgrade();
		if (isUpgrade) {
			active_upgrade.setText("降级");
			active_upgrade_title.setText("是否消耗500金币降级活跃奖励？");
		} else {
			active_upgrade.setText("升级");
			active_upgrade_title.setText("是否消耗100金币升级活跃奖励？");
		}
		// The arrays must be reloaded before the list is notified; otherwise the redrawn rows
		// would read the previous files.
		upgradeAdapter.setFilePath();
		upgradeAdapter.notifyDataSetChanged();
	}

}
