/*
 * Shows the recruit panel. It reads player and science data from the game model and works out how
 * many soldiers can be recruited from the silver held, the player level and one science level. It
 * then fills the labels and seek bar from that result. A controller attached after inflation wires
 * the buttons and the seek bar. showNumSoldierTV records the bar's position in progress, and
 * conNumber, needFood and showConTips read it back. Every cost the panel or its tip shows is half
 * the computed food number.
 */
package com.pelmebex.sanguo.view.city;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.FlickerText;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.general.ScienceModelData;
import com.pelmebex.sanguo.model.mcSubsystem.Tax;
import com.pelmebex.sanguo.model.playerInfo.PlayerInfoData;
import com.pelmebex.sanguo.rawdata.common.ScienceRaw;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.common.ScreenFixing;
import com.pelmebex.sanguo.view.newbieGuide.NewBieGuideManager;

class ConscriptionView extends GameViewBase<IConscriptionView> implements
		IConscriptionView {
	private FlickerText numSoldierTV = null;// 征兵的数量
	private TextView maxSoldierTV = null;// seekbar右边的文字
	private FlickerText needFoodTV = null;// 征兵花费的粮食
	private TextView soliderMaxTV = null;// seekbar的最大征兵上限
	private TextView soliderMinTV = null;// seekbar的最小征兵量
	private TextView tipsTV = null;// 提示的文字
	private TextView curSoiderTV = null;// 当前士兵量
	private TextView _soliderMaxTV = null;// 兵的上限
	private SeekBar seekbar = null;// 进度条
	private Button comfirmBT = null;// 确认征兵
	private Button calceBT = null;// 取消征兵
	private ImageButton cacalIB = null;// 取消征兵

	/**
	 * Filled by showPanel; needFood needs it set, and showNumSoldierTV does nothing until then.
	 */
	PlayerInfoData playerData = null;
	Tax taxData = null;
	ScienceModelData scienceModelData = null;
	/**
	 * The current recruit count, which is the seek bar position; set by showPanel and by
	 * showNumSoldierTV.
	 */
	int progress = 0;
	ScienceRaw science = null;
	int scienceLevel = 0;
	int needFoodNum = 0;
	BitmapDrawable thumb = null;

	public ConscriptionView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		needFoodTV = (FlickerText) findViewById(R.id.conscription_tvneedfood);
		numSoldierTV = (FlickerText) findViewById(R.id.conscription_tvnumsoldier);
		maxSoldierTV = (TextView) findViewById(R.id.conscription_tvmaxsoldier);
		seekbar = (SeekBar) findViewById(R.id.conscription_skbproess);
		soliderMaxTV = (TextView) findViewById(R.id.conseription_tvmax);
		soliderMinTV = (TextView) findViewById(R.id.conseription_tvmin);
		tipsTV = (TextView) findViewById(R.id.conscription_tvtips);

		curSoiderTV = (TextView) findViewById(R.id.consription_tvCurBing);
		_soliderMaxTV = (TextView) findViewById(R.id.consription_tvMaxBing);// 总兵力

		comfirmBT = (Button) findViewById(R.id.conscription_btcomfirm);
		calceBT = (Button) findViewById(R.id.conscription_btcalce);
		cacalIB = (ImageButton) findViewById(R.id.conscription_btnClose);

		// The thumb drawable from ScreenFixing replaces whatever thumb the layout gave the seek
		// bar.
		thumb = ScreenFixing.getThumb(R.drawable.fm_thumb_normal);
		seekbar.setThumb(thumb);

		// The panel is filled from the model before the controller is attached and before the base
		// class finishes inflation.
		showPanel();
		setController(new ConscriptionViewController(this));
		super.onFinishInflate();
		// 调用Toast提示函数
		showConscriptionToast();
		
		// Fires guide event (4, 18) each time this panel is inflated.
		NewBieGuideManager.getIncetance().triggerGuideEvent(4, 18);
	}

	public void showConscriptionToast() {
		if(GameModel.getInstance().getModelDataRoot().getPlayerInfoData().
				getLevel()<31){
			GameModel.getInstance().getModelDataRoot()
					.getPlayerInfoData().getFood();
		}
	}

	@Override
	public void setComfirmBTOnClickListener(OnClickListener l) {
		comfirmBT.setOnClickListener(l);

	}

	@Override
	public void setCalceBTOnClickListener(OnClickListener l) {
		calceBT.setOnClickListener(l);
	}

	@Override
	public void setCalceIBClickListener(android.view.View.OnClickListener l) {
		cacalIB.setOnClickListener(l);
	}

	@Override
	public void showPanel() {
		playerData = GameModel.getInstance().getModelDataRoot()
				.getPlayerInfoData();
		taxData = GameModel.getInstance().getModelDataRoot()
				.getMcSubSystemModelData().getTaxData();
		scienceModelData = GameModel.getInstance().getModelDataRoot()
				.getScienceModelData();
		// The entry at index 19 of the science level list raises the recruit rate by 2% per level.
		scienceLevel = scienceModelData.getScienceLevelList()[19];
		int level = playerData.getLevel();
		// The value named food is actually the player's silver, and it drives every count and cost
		// in this panel.
		long food = playerData.getSilver();
		
		System.out.println("scienceLevel : " + scienceLevel);
		// Soldiers affordable with all the silver: 1000 times silver times (1 + 0.02 times
		// scienceLevel), divided by 3 times level. For example, silver 30, science level 5 and
		// player level 10 give 33000 / 30 = 1100.
		int actualSoilderNum = 
				Math.round((1000 * food * (scienceLevel * 0.02f
						+ 1.0f)) / (level * 3f));// 实际可以征到的士兵数量
		// 城内士兵数量
		if (GameModel.getInstance().getModelDataRoot().getPlayerInfoData()
				.getSoilderNum() == GameModel.getInstance().getModelDataRoot()
				.getPlayerInfoData().getSoliderNumMax()) {
			// The current count is drawn in one color when the barracks are full and in another
			// otherwise.
			curSoiderTV.setTextColor(0xffafff50);
		} else {
			curSoiderTV.setTextColor(0xffd6a274);
		}
		curSoiderTV.setText(""
				+ GameModel.getInstance().getModelDataRoot()
						.getPlayerInfoData().getSoilderNum());
		_soliderMaxTV.setText("/"
				+ GameModel.getInstance().getModelDataRoot()
						.getPlayerInfoData().getSoliderNumMax());

		System.out.println("actualSoilderNum : " + actualSoilderNum);

		// Free barracks room; the bar's maximum becomes the smaller of this and the affordable
		// count.
		int conscriptionNum = playerData.getSoliderNumMax()
				- playerData.getSoilderNum();// 可以征兵量
		// Barracks full: every number reads 0, the bar is locked and confirm is disabled.
		if (conscriptionNum == 0) {
			tipsTV.setText("兵营已满，无法再征兵");
			soliderMaxTV.setText("0");
			maxSoldierTV.setText("/" + "0");
			numSoldierTV.setText("0");
			needFoodTV.setText("0");
			seekbar.setMax(0);
			seekbar.setClickable(false);
			disOnClick(false);

		} else {
			int foodNum;// 需要基础的粮食数量
			/** 根据等级 粮食数量 粮食产量 科技 计算可以征兵数量 **/
			if (food == 0) {
				tipsTV.setText("银币不足，无法征兵");
				seekbar.setMax(0);
				// Re-read after the maximum drops to 0, so progress follows the bar's clamped
				// position.
				progress = seekbar.getProgress();
				foodNum = Math
						.round((level * 3f * conscriptionNum) / (1000f * (scienceLevel * 0.02f + 1.0f)));
				soliderMaxTV.setText(String.valueOf(0));
				maxSoldierTV.setText("/" + String.valueOf(conscriptionNum));
				numSoldierTV.setText(String.valueOf(conscriptionNum));
				needFoodTV.setText(String.valueOf((int)(foodNum * 0.5)));
				seekbar.setClickable(false);
				disOnClick(false);
			} else {

				// Silver is the limit: the bar's maximum and starting position are both the
				// affordable count.
				if (actualSoilderNum < conscriptionNum) {
					seekbar.setMax(actualSoilderNum);
					seekbar.setProgress(actualSoilderNum);
					progress = seekbar.getProgress();

					// This inverts the affordable formula: level 10, science 5 and progress 1100
					// give 33000 / 1100 = 30 food, which is shown as 15.
					foodNum = Math
							.round((level * 3f * progress) / (1000f * (scienceLevel * 0.02f + 1.0f)));
					soliderMaxTV.setText(String.valueOf(actualSoilderNum));
					maxSoldierTV.setText("/"
							+ String.valueOf(actualSoilderNum));
					numSoldierTV.setText(String.valueOf(actualSoilderNum));
					needFoodTV.setText(String.valueOf((int)(foodNum * 0.5)));
				} else {
					// Room is the limit: the bar starts full at the free barracks room.
					seekbar.setMax(conscriptionNum);
					seekbar.setProgress(conscriptionNum);
					progress = seekbar.getProgress();

					foodNum = Math
							.round((level * 3f * progress) / (1000f * (scienceLevel * 0.02f + 1.0f)));
					soliderMaxTV.setText(String.valueOf(conscriptionNum));
					numSoldierTV.setText(String.valueOf(conscriptionNum));
					maxSoldierTV.setText("/"
							+ String.valueOf(conscriptionNum));
					needFoodTV.setText(String.valueOf((int)(foodNum * 0.5)));
				}

				// Only this branch, with both silver and room available, makes the bar clickable
				// and enables confirm.
				seekbar.setClickable(true);
				disOnClick(true);
				soliderMinTV.setText("0");
			}

		}
	}

	@Override
	public void showConTips(int addActiveGenSolder) {
		// Soldiers left for the main city after the share given to active generals; for example,
		// 500 recruited with 200 to generals leaves 300.
		int addCitySolider = conNumber() - addActiveGenSolder;

		// A fresh tip layout is inflated on each call and installed as the stage's main window.
		LayoutInflater inflater = LayoutInflater.from(this.getContext());
		View Viewlayout = inflater.inflate(R.layout.conscription_tips,
				null);
		LinearLayout layout = (LinearLayout) Viewlayout
				.findViewById(R.id.layout_parent);
		if (Log.enable) {
			Log.i("onTouch", "tips的宽是：" + layout.getWidth() + " 高是"
					+ layout.getHeight());
		}

		TextView costTV = (TextView) Viewlayout.findViewById(R.id.cost);
		TextView zhengzhaoTV = (TextView) Viewlayout.findViewById(R.id.zhengzhao);
		TextView bcwujiangTV = (TextView) Viewlayout
				.findViewById(R.id.bcwujiang);
		TextView bczhuchengTV = (TextView) Viewlayout
				.findViewById(R.id.bczhucheng);

		if (Log.enable) {
			Log.i("tips", "花费食物needFood()=" + needFood());
		}
		if (Log.enable) {
			Log.i("tips", "招募的总兵力conNumber()=" + conNumber());
		}
		if (Log.enable) {
			Log.i("tips", "补充阵上武将兵力addActiveGenSolder="
					+ addActiveGenSolder);
		}
		if (Log.enable) {
			Log.i("tips", "补充主城兵力addCitySolider=" + addCitySolider);
		}
		costTV.setText(String.valueOf((int)(needFood() * 0.5)));
		zhengzhaoTV.setText(conNumber() + "");
		bcwujiangTV.setText(addActiveGenSolder + "");
		bczhuchengTV.setText(addCitySolider + "");

		// Touch returns false so the click listener still runs; both clear the main window, so any
		// tap on the tip dismisses it.
		Viewlayout.setOnTouchListener(new OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (Log.enable) {
					Log.i("onTouch", "onTouch按下去了");
				}
				GameMain.getInstance().getGameStage().setMainWindow(null,false);
				return false;
			}

		});
		Viewlayout.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (Log.enable) {
					Log.i("onClick", "onClick按下去了");
				}
				GameMain.getInstance().getGameStage().setMainWindow(null,false);
			}
		});
		GameMain.getInstance().getGameStage().setMainWindow(Viewlayout,true);
	}

	@Override
	public int conNumber() {
		// Returns the last progress recorded by showPanel or the bar callback, not a fresh read
		// from the seek bar.
		return progress;
	}

	@Override
	public int needFood() {
		// Uses the same formula as the panel labels; callers halve the result for display, as
		// showConTips does.
		return Math.round((progress * playerData.getLevel() * 3f)
				/ (1000.0f * (1.0f + scienceLevel * 0.02f)));
	}

	@Override
	public void showNumSoldierTV(int prcess) {
		progress = prcess;
		// Progress is recorded even when playerData is null, but the labels update only after
		// showPanel has run.
		if (playerData != null) {
			needFoodNum = Math
					.round((prcess * playerData.getLevel() * 3f)
							/ (1000.0f * (1.0f + scienceLevel * 0.02f)));

			needFoodTV.setFlicker(String.valueOf((int)(needFoodNum * 0.5)));
			numSoldierTV.setFlicker(String.valueOf(prcess));
		}
	}

	@Override
	public void setSeekBarOnProessChange(
			SeekBar.OnSeekBarChangeListener onSeekBarChangeListener) {
		seekbar.setOnSeekBarChangeListener(onSeekBarChangeListener);
	}

	/**
	 * Passing false greys out and disables confirm; passing true restores its normal style and
	 * enables it.
	 */
	public void disOnClick(boolean isDisOnClick) {
		if (isDisOnClick == false) {
			comfirmBT.setTextColor(getResources().getColor(R.drawable.color_over));
			comfirmBT.setBackgroundResource(R.drawable.btn_3_disable);
			comfirmBT.setEnabled(false);
		} else {
			comfirmBT.setBackgroundResource(R.drawable.btn_3);
			comfirmBT.setTextColor(getResources().getColor(R.drawable.bt3_font_style));
			comfirmBT.setEnabled(true);
		}
	}

}
