/*
 * Shows the cross-server expedition entrance icon with a caption and, when the icon is tapped,
 * opens a screen chosen by the current expedition stage and the player's level. The caption uses
 * two text views with the same text: one is drawn with a thick fill-and-stroke paint in a dark
 * colour and the other in plain yellow, which together give an outlined look. onFinishInflate
 * wires the views, creates the EntranceViewController and sets the click handler. showFlash swaps
 * the icon background to an animated drawable and starts it, and hideFlash puts back the static
 * frame. hideFlash stops the drawable that showFlash saved, so showFlash must have run at least
 * once before hideFlash is called.
 */
package com.pelmebex.sanguo.view.battleNetTeam;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.Common;
import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.common.ToastMgr;

/**
 * 跨服远征入口view 
 */
public class EntranceView extends GameViewBase<IEntranceView> implements IEntranceView {
	
	private TextView battleNetTeamEntranceName;
	
	private TextView battleNetTeamEntranceNameBack;
	
	private ImageView iconImage = null;
	
	private AnimationDrawable _animationDrawable = null;
	
	public EntranceView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		
		iconImage = (ImageView) findViewById(R.id.battleNetTeamEntrance_iconImage);
		// Starts on the static frame; showFlash and hideFlash switch between this and the animated
		// resource.
		iconImage.setBackgroundResource(R.drawable.battlenetteam_entrance0);
		
		// 需要描边的文本控件
		battleNetTeamEntranceName = (TextView) findViewById(R.id.battleNetTeamEntranceName);
		battleNetTeamEntranceNameBack = (TextView) findViewById(R.id.battleNetTeamEntranceNameBack);

		battleNetTeamEntranceName.setText("跨服远征");
		battleNetTeamEntranceNameBack.setText("跨服远征");
		
		// Size rules run in order and each one overrides the last: 15px by default, 10sp in
		// high-definition mode, then 10px whenever the client type is 1. For example,
		// high-definition mode on a type-1 client ends at 10px.
		battleNetTeamEntranceName.setTextSize(TypedValue.COMPLEX_UNIT_PX, 15);
		battleNetTeamEntranceNameBack.setTextSize(TypedValue.COMPLEX_UNIT_PX, 15);
		if (ClientConfig.isHighDefinitionMode()) 
		{
			battleNetTeamEntranceName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
			battleNetTeamEntranceNameBack.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
		}
		
		// 客户端类型为1时使用较小字号
		if(Common.getTypes() == 1)	
		{
			battleNetTeamEntranceName.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);
			battleNetTeamEntranceNameBack.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);	
		}			
		
		battleNetTeamEntranceName.setTextColor(Color.parseColor("#ffe953"));
		battleNetTeamEntranceNameBack.setTextColor(Color.parseColor("#452512"));
		// 设置文本描边
		battleNetTeamEntranceNameBack.getPaint().setStrokeWidth(3);
		// A stroke width of 3 with FILL_AND_STROKE makes the glyphs of this dark copy wider than
		// the yellow copy, which forms the outline.
		battleNetTeamEntranceNameBack.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
		battleNetTeamEntranceNameBack.getPaint().setFakeBoldText(true);

		// 设置controller
		setController(new EntranceViewController(this));
		
		iconImage.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				dealOnClick();
			}
		});
	}

	/**
	 * 点击入口图标时，根据当前跨服远征阶段进入对应界面
	 */
	public void dealOnClick() {
		int stage = GameModel.getInstance().getModelDataRoot()
				.getBattleNetTeamProcessStatusModelData().getStage();
		
		// Stage 13 lets any player through whatever their level; every other stage needs level 61
		// or more. A level-60 player gets in at stage 13 but sees the toast at stage 5.
		if (stage == 13 || GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getLevel() >= 61) {
			int season = GameModel.getInstance().getModelDataRoot().getBattleNetTeamStaticModelData().getSeasonNumber();
				
				Log.i("entrance", "当前跨服远征阶段是：" + stage);
				switch (stage) {
					case 0:
						// Stage 0 asks for the previous season's data. With season 5 it sends
						// season 4, while the default branch sends 5.
						GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-6207,season-1));
					break;
					
					case 1:	
					case 2:	
					case 3:	
					case 4:	
					case 5:	
						// Stages 1 to 5 all send the same message with no season.
						GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-6200));
					break;
					case 6:
					case 7:
					case 8:
					case 9:
					case 10:
					case 11:
					case 12:
					{
						// Stages 6 to 12 send message -1401 and then replace the current scene
						// with a freshly inflated racing view.
						GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-1401));		
						RacingView view = (RacingView)GameMain.getInstance().getActivity().getLayoutInflater().inflate(R.layout.battlenetteam_reacing_view, null);
						GameMain.getInstance().getGameStage().switchScene(view);
					}
					break;
					default:
						// Stage 13 and any stage outside 0 to 12 land here and use the current
						// season.
						GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-6207,season));
					break;
			}
		}
		else {
			ToastMgr.getInstance().showToast("观赛需要主城达到61级");
		}
	}
	
	@Override
	public void show() {
		// Both the container and each child are toggled, so a child hidden on its own elsewhere is
		// shown again.
		setVisibility(View.VISIBLE);
		iconImage.setVisibility(View.VISIBLE);
		battleNetTeamEntranceName.setVisibility(View.VISIBLE);
		battleNetTeamEntranceNameBack.setVisibility(View.VISIBLE);
	}
	
	@Override
	public void hide() {
		setVisibility(View.GONE);
		iconImage.setVisibility(View.GONE);
		battleNetTeamEntranceName.setVisibility(View.GONE);
		battleNetTeamEntranceNameBack.setVisibility(View.GONE);
	}

	@Override
	public void showFlash() {
		Log.i("EntranceView","调用闪动动画");
		iconImage.setBackgroundResource(R.drawable.battlenetteam_entrance);
		iconImage.setVisibility(View.VISIBLE);
		// The cast only holds because the animated resource was set as the background on the line
		// just above.
		_animationDrawable = (AnimationDrawable) iconImage.getBackground();
		_animationDrawable.start();
	}

	@Override
	public void hideFlash() {
		Log.i("EntranceView","关闭闪动动画");
		iconImage.setBackgroundResource(R.drawable.battlenetteam_entrance0);
		iconImage.setVisibility(View.VISIBLE);
		// Only a running animation is stopped; the background has already been reset to the static
		// frame either way.
		if(_animationDrawable.isRunning())
		{
			_animationDrawable.stop();
		}
		
	}
}
