/*
 * Shows a pass-gate player info panel built from values read out of the global GameModel
 * singleton: head image, nickname, level, kingdom, best cleared map, and the map the player guards
 * yesterday and today. Child views are looked up once when inflation finishes, and a controller is
 * attached afterwards. loadData must then be called to fill the texts; nothing in this class calls
 * it. A nested rewards panel is opened by tapping the underlined rewards link and closed by a
 * touch inside the main panel. The close button hides the whole view without clearing any of its
 * contents.
 */
package com.pelmebex.sanguo.view.passGateKillGeneral.playerinfo;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.text.Html;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.passGateKillGeneral.PassGateKillGeneralPlayerInfoModelData;
import com.pelmebex.sanguo.model.playerInfo.PlayerInfoData;
import com.pelmebex.sanguo.model.world.KindomDefine;
import com.pelmebex.sanguo.rawdata.GeneralHeadImageMgr;
import com.pelmebex.sanguo.rawdata.WarstoryMasterNameRawMgr;
import com.pelmebex.sanguo.rawdata.WarstoryMasterRawDataMgr;
import com.pelmebex.sanguo.rawdata.common.WarstoryMasterRaw;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.common.ToastMgr;
import com.pelmebex.sanguo.view.rechargeactivity.RewardType;

/**
 * Generic base parameterised by its own interface so the attached controller is typed to
 * IPassGateKillGeneralPlayerInfoView.
 */
public class PassGateKillGeneralPlayerInfoView extends GameViewBase<IPassGateKillGeneralPlayerInfoView> implements
		IPassGateKillGeneralPlayerInfoView
{
	private RelativeLayout passGateKillGeneralPlayerInfoParent = null;
	private ImageView passGateKillGeneralPlayerInfoClose = null;
	private ImageView passGateKillGeneralPlayerInfoHead = null;
	private TextView passGateKillGeneralPlayerInfoName = null;
	private TextView passGateKillGeneralPlayerInfoLevel = null;
	private TextView passGateKillGeneralPlayerInfoCountry = null;
	private TextView passGateKillGeneralPlayerInfoBestGrade = null;
	private TextView passGateKillGeneralPlayerInfoHoldYesterday = null;
	private TextView passGateKillGeneralPlayerInfoHoldToday = null;
	private TextView passGateKillGeneralPlayerInfoViewRewards = null;
	private TextView passGateKillGeneralPlayerInfoViewRewardsName = null;
	private TextView passGateKillGeneralPlayerInfoViewRewardsContent = null;
	/**
	 * Rewards popup whose visibility is toggled between INVISIBLE and VISIBLE by the link click
	 * and by onTouchEvent.
	 */
	private RelativeLayout passGateKillGeneralPlayerInfoViewRewardsParent = null;

	private PassGateKillGeneralPlayerInfoView passGateKillGeneralPlayerInfoView = null;

	public PassGateKillGeneralPlayerInfoView(Context context)
	{
		super(context);
	}

	public PassGateKillGeneralPlayerInfoView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public PassGateKillGeneralPlayerInfoView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
	}

	/**
	 * initViews runs before the controller is created so every child reference is set before the
	 * controller holds this view.
	 */
	@Override
	protected void onFinishInflate()
	{
		super.onFinishInflate();
		initViews();
		this.setController(new PassGateKillGeneralPlayerInfoViewController(this));
	}

	/**
	 * Every lookup casts directly, so a layout without one of these ids leaves a null field and a
	 * cast or later call fails.
	 */
	private void initViews()
	{
		passGateKillGeneralPlayerInfoParent = (RelativeLayout) this
				.findViewById(R.id.passGateKillGeneral_playerInfoParent);
		passGateKillGeneralPlayerInfoClose = (ImageView) this.findViewById(R.id.passGateKillGeneral_playerInfo_close);
		passGateKillGeneralPlayerInfoHead = (ImageView) this.findViewById(R.id.passGateKillGeneral_playerInfo_head);
		passGateKillGeneralPlayerInfoName = (TextView) this.findViewById(R.id.passGateKillGeneral_playerInfo_name);
		passGateKillGeneralPlayerInfoLevel = (TextView) this.findViewById(R.id.passGateKillGeneral_playerInfo_level);
		passGateKillGeneralPlayerInfoCountry = (TextView) this
				.findViewById(R.id.passGateKillGeneral_playerInfo_country);
		passGateKillGeneralPlayerInfoBestGrade = (TextView) this
				.findViewById(R.id.passGateKillGeneral_playerInfo_bestGrade);
		passGateKillGeneralPlayerInfoHoldYesterday = (TextView) this
				.findViewById(R.id.passGateKillGeneral_playerInfo_holdYesterday);
		passGateKillGeneralPlayerInfoHoldToday = (TextView) this
				.findViewById(R.id.passGateKillGeneral_playerInfo_holdToday);
		passGateKillGeneralPlayerInfoViewRewards = (TextView) this
				.findViewById(R.id.passGateKillGeneral_playerInfo_viewRewards);
		passGateKillGeneralPlayerInfoViewRewardsParent = (RelativeLayout) this
				.findViewById(R.id.passGateKillGeneral_playerInfo_rewardsParent);
		passGateKillGeneralPlayerInfoViewRewardsName = (TextView) this
				.findViewById(R.id.passGateKillGeneral_playerInfo_rewardsName);
		passGateKillGeneralPlayerInfoViewRewardsContent = (TextView) this
				.findViewById(R.id.passGateKillGeneral_playerInfo_rewardsContent);

		// setFlags replaces all existing paint flags with just the underline flag rather than
		// adding it.
		passGateKillGeneralPlayerInfoViewRewards.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
		passGateKillGeneralPlayerInfoViewRewards.setOnClickListener(new OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				// The guarded map id is re-read from the model on each tap, so the check reflects
				// the latest model data rather than what loadData last showed.
				int defeatMasterMapId = GameModel.getInstance().getModelDataRoot()
						.getPassGateKillGeneralPlayerInfoModelData().getDefeatMasterMapIdToday();
				// A zero or negative id means the player guards no map today, so a toast is shown
				// and no rewards are looked up.
				if (defeatMasterMapId <= 0)
				{
					ToastMgr.getInstance().showToast("您当前非任何守将，不能查看");
					return;
				}
				// Only the INVISIBLE case does anything, so the panel must start INVISIBLE: if it
				// is GONE or already VISIBLE, a tap changes nothing.
				switch (passGateKillGeneralPlayerInfoViewRewardsParent.getVisibility())
				{
				case View.INVISIBLE:
					passGateKillGeneralPlayerInfoViewRewardsName.setText(WarstoryMasterNameRawMgr.getInstance().getData(
							GameModel.getInstance().getModelDataRoot().getPassGateKillGeneralPlayerInfoModelData()
									.getDefeatMasterMapIdToday()));
					// The JSON file is parsed on every tap and indexed by map id minus one: a map
					// id of 3 reads element 2, a list of int arrays passed to RewardType for
					// display.
					int[][] rewards = AssetsFileLoader.getInstance().loadFromJsonFile(int[][][].class,
							"common/warstory_master_reward/day_master_player_reward.json")[defeatMasterMapId - 1];
					passGateKillGeneralPlayerInfoViewRewardsContent.setText(RewardType.getRewardContent(rewards));
					passGateKillGeneralPlayerInfoViewRewardsParent.setVisibility(View.VISIBLE);
					break;
				}
			}
		});

		// Hides this whole view with INVISIBLE; any rewards panel left open stays VISIBLE inside
		// it.
		passGateKillGeneralPlayerInfoClose.setOnClickListener(new OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				PassGateKillGeneralPlayerInfoView.this.setVisibility(View.INVISIBLE);
			}
		});

	}

	public void setPlayerInfoView(PassGateKillGeneralPlayerInfoView passGateKillGeneralPlayerInfoView)
	{
	}

	/**
	 * Copies current model values into the child views; it must run after onFinishInflate, since
	 * it uses the fields set by initViews.
	 */
	public void loadData()
	{
		PassGateKillGeneralPlayerInfoModelData passGateKillGeneralPlayerInfoModelData = GameModel.getInstance()
				.getModelDataRoot().getPassGateKillGeneralPlayerInfoModelData();

		PlayerInfoData playerInfoData = GameModel.getInstance().getModelDataRoot().getPlayerInfoData();

		// The same head bitmap from GeneralHeadImageMgr is used as both the background and the
		// image of the head view.
		passGateKillGeneralPlayerInfoHead.setBackgroundDrawable(new BitmapDrawable(GeneralHeadImageMgr.getInstance()
				.getData(playerInfoData.getHeadId())));
		passGateKillGeneralPlayerInfoHead.setImageBitmap(GeneralHeadImageMgr.getInstance().getData(
				playerInfoData.getHeadId()));
		passGateKillGeneralPlayerInfoName.setText(playerInfoData.getNickName());
		// Html.fromHtml turns the font tag into a coloured span, so only the level value is
		// coloured; the country line takes both its colour and name from KindomDefine by kingdom
		// id.
		passGateKillGeneralPlayerInfoLevel.setText(Html.fromHtml(String.format("等级：<font color='#fdcf9b'>%s</font>",
				playerInfoData.getLevel())));
		passGateKillGeneralPlayerInfoCountry.setText(Html.fromHtml(String.format("国家：<font color='%1$s'>%2$s</font>",
				KindomDefine.getColor(playerInfoData.getKindomId()), KindomDefine.getName(playerInfoData.getKindomId()))));
		int bestPassGate = 0;
		// Integer division yields the map from the win step: a win step of 305 gives map 3, and
		// any win step from 0 to 199 gives map 1 or 0.
		int mapId = passGateKillGeneralPlayerInfoModelData.getWinStep() / 100;
		if (mapId > 0)
		{
			WarstoryMasterRaw warstoryMasterRaw = WarstoryMasterRawDataMgr.getInstance().getData(mapId);
			// Compares the full win step with the map's completing army id: with win step 305 and
			// a completing id of 310, map 3 is unfinished and the best is 2; at 310 or above it is
			// 3.
			if (passGateKillGeneralPlayerInfoModelData.getWinStep() < warstoryMasterRaw.getCompleteKeyArmyId())
			{
				bestPassGate = mapId - 1;
			}
			else
			{
				bestPassGate = mapId;
			}
		}
		// A best of 0, from no map or from map 1 not yet finished, shows a bare 0 with no map
		// name.
		if (bestPassGate == 0)
		{
			passGateKillGeneralPlayerInfoBestGrade.setText(String.valueOf(0));
		}
		else
		{
			passGateKillGeneralPlayerInfoBestGrade.setText(bestPassGate + "("
					+ WarstoryMasterNameRawMgr.getInstance().getData(bestPassGate) + ")");
		}
		// Zero or negative ids show a fixed placeholder; otherwise the map id is turned into its
		// name through WarstoryMasterNameRawMgr.
		if (passGateKillGeneralPlayerInfoModelData.getDefeatMasterMapIdYesterday() <= 0)
		{
			passGateKillGeneralPlayerInfoHoldYesterday.setText(Html.fromHtml(String.format(
					"昨日守关:<font color='#fa0f0c'>%s</font>", "无")));
		}
		else
		{
			passGateKillGeneralPlayerInfoHoldYesterday.setText(Html.fromHtml(String.format(
					"昨日守关:<font color='#fa0f0c'>%s</font>", WarstoryMasterNameRawMgr.getInstance().getData(
							passGateKillGeneralPlayerInfoModelData.getDefeatMasterMapIdYesterday()))));
		}
		// Today's guard line uses the same id that the rewards link checks, so a placeholder here
		// means tapping the link only shows the toast.
		if (passGateKillGeneralPlayerInfoModelData.getDefeatMasterMapIdToday() <= 0)
		{
			passGateKillGeneralPlayerInfoHoldToday.setText(Html.fromHtml(String.format(
					"当前守关:<font color='#fa0f0c'>%s</font>", "无")));
		}
		else
		{
			passGateKillGeneralPlayerInfoHoldToday.setText(Html.fromHtml(String.format(
					"当前守关:<font color='#fa0f0c'>%s</font>", WarstoryMasterNameRawMgr.getInstance().getData(
							passGateKillGeneralPlayerInfoModelData.getDefeatMasterMapIdToday()))));
		}
	}

	/**
	 * Closes the rewards popup on a touch-down inside the main panel's bounds, then always passes
	 * the event to the base handler.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event)
	{

		switch (event.getAction())
		{
		case MotionEvent.ACTION_DOWN:
			if (event.getX() >= passGateKillGeneralPlayerInfoParent.getLeft()      // touch event took place inside the layout
					&& event.getX() <= passGateKillGeneralPlayerInfoParent.getRight()
					&& event.getY() >= passGateKillGeneralPlayerInfoParent.getTop()
					&& event.getY() <= passGateKillGeneralPlayerInfoParent.getBottom())
			{
				// Hides only an open popup; a popup that is already INVISIBLE is left unchanged,
				// so a later link tap can open it again.
				if (passGateKillGeneralPlayerInfoViewRewardsParent.getVisibility() == RelativeLayout.VISIBLE)
				{
					passGateKillGeneralPlayerInfoViewRewardsParent.setVisibility(RelativeLayout.INVISIBLE);
				}
			}
			break;
		}
		// The base class result is returned for every action, so this check never consumes the
		// event itself.
		return super.onTouchEvent(event);
	}
}
