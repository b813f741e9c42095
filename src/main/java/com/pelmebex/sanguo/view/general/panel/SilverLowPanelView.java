/*
 * Builds the row of action-button images for a low-silver panel, choosing which buttons appear and
 * in what order from the player's level, then sizes them and hands the view to a
 * SilverLowPanelController. The buttons are created in onFinishInflate, so it must run before any
 * listener setter, because the setters use fields that stay null until then. The controller is set
 * last, after every button exists.
 */
package com.pelmebex.sanguo.view.general.panel;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.Common;
import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.view.general.tab.GeneralTabViewBase;
import com.pelmebex.sanguo.view.newbieGuide.GuideWidgetManager;

public class SilverLowPanelView extends GeneralTabViewBase<ISilverLowPanelView>
		implements ISilverLowPanelView {
	public SilverLowPanelView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * The row container comes from the layout, but the four image views are created in code, and
	 * only some of them are added to the row depending on level.
	 */
	private LinearLayout _layButtons = null;
	private ImageView _ivQuest = null;
	private ImageView _ivLevy = null;
	private ImageView _ivTitleup = null;
	private ImageView _ivProduction = null;

	@Override
	public void onFinishInflate() {
		super.onFinishInflate();
		_layButtons = (LinearLayout) findViewById(R.id.silverLowPanel_layButtons);
		_ivQuest = new ImageView(GameMain.getInstance().getActivity());
		_ivQuest.setImageResource(R.drawable.btn_quest);
		_ivLevy = new ImageView(GameMain.getInstance().getActivity());
		_ivLevy.setImageResource(R.drawable.btn_levy);
		_ivTitleup = new ImageView(GameMain.getInstance().getActivity());
		_ivTitleup.setImageResource(R.drawable.btn_titleup);
		_ivProduction = new ImageView(GameMain.getInstance().getActivity());
		_ivProduction.setImageResource(R.drawable.btn_production);

        // Level picks the button set: below 21 shows quest and levy; 21 to 33 adds title-up; 34
        // and above puts production first, then quest, levy and title-up. For example, level 30
        // gets three buttons with quest highlighted.
        short level = GameModel.getInstance().getModelDataRoot().getPlayerInfoData()
                .getLevel();
		// below level 34 the production button is hidden and the quest button is highlighted
		if(level < 21){
			_layButtons.addView(_ivQuest);
			_layButtons.addView(_ivLevy);
			_ivQuest.setBackgroundResource(R.drawable.btn_highlight);
			_ivQuest.setScaleType(ImageView.ScaleType.CENTER);
			// The highlight animation is started from a posted runnable rather than here, so it
			// runs later from the view's message queue, after inflation. The cast assumes
			// btn_highlight is an animation drawable.
			_ivQuest.post(new Runnable() {

				@Override
				public void run() {
					AnimationDrawable animation = (AnimationDrawable) _ivQuest
							.getBackground();
					animation.start();
				}
			});
		} else if(level >= 21 && level < 34) {
			_layButtons.addView(_ivQuest);
			_layButtons.addView(_ivLevy);
			_layButtons.addView(_ivTitleup);
			_ivQuest.setBackgroundResource(R.drawable.btn_highlight);
			_ivQuest.setScaleType(ImageView.ScaleType.CENTER);
			_ivQuest.post(new Runnable() {

				@Override
				public void run() {
					AnimationDrawable animation = (AnimationDrawable) _ivQuest
							.getBackground();
					animation.start();
				}
			});
		} else {
			_layButtons.addView(_ivProduction);
			_layButtons.addView(_ivQuest);
			_layButtons.addView(_ivLevy);
			_layButtons.addView(_ivTitleup);
		}

		// One shared params object gives a right margin of 25 when Common.getTypes() is 0 and 15
		// otherwise.
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);

		lp.setMargins(0, 0, Common.getTypes() == 0 ? 25 : 15, 0);
		_ivQuest.setLayoutParams(lp);
		_ivLevy.setLayoutParams(lp);
		_ivProduction.setLayoutParams(lp);

		// This runs after the default params so that, in high-definition mode, its dip-based sizes
		// replace them.
		buttonsFixable();
		setController(new SilverLowPanelController(this));
        GuideWidgetManager.getInstance().recordLocation(314, _ivProduction);
	}
	
	/**
	 * 屏幕适配
	 */
	public void buttonsFixable(){
		// In high-definition mode every button, title-up included, becomes a fixed 56 by 56 dip
		// square with a 16 dip right gap, converted to pixels by ClientConfig.dip2px.
		if(ClientConfig.isHighDefinitionMode()) {
			LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(ClientConfig.dip2px(56.0F), ClientConfig.dip2px(56.0F));
			ll.setMargins(0, 0, ClientConfig.dip2px(16.0F), 0);
			_ivQuest.setLayoutParams(ll);
			_ivLevy.setLayoutParams(ll);
			_ivTitleup.setLayoutParams(ll);
			_ivProduction.setLayoutParams(ll);
		}
	}

	/**
	 * Each setter only attaches the listener. A button that was not added to the row at the
	 * current level still receives it but is never shown.
	 */
	@Override
	public void setProductionButtonOnClickListener(View.OnClickListener l) {
		_ivProduction.setOnClickListener(l);
	}

	@Override
	public void setTitleupButtonOnClickListener(View.OnClickListener l) {
		_ivTitleup.setOnClickListener(l);
	}

	@Override
	public void setLevyButtonOnClickListener(View.OnClickListener l) {
		_ivLevy.setOnClickListener(l);
	}

	@Override
	public void setQuestButtonOnClickListener(View.OnClickListener l) {
		_ivQuest.setOnClickListener(l);
	}
}
