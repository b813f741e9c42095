/*
 * Shows the cross-server contest entrance: an icon with a frame animation and a two-layer caption
 * whose back copy is stroked to outline the front text. Inflation wires the child views, styles
 * the caption and creates a BattleNetEntranceViewController. That controller calls show, hide and
 * the flash methods from server state, and it calls onClick once fresh state arrives after a tap.
 * onClick sends the main thread a different message depending on the contest phase, the sign-up
 * flag and the watch level.
 */
package com.pelmebex.sanguo.view.battleNet;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.Common;
import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.view.GameViewBase;

public class BattleNetEntranceView extends GameViewBase<IBattleNetEntranceView> implements
		IBattleNetEntranceView {

	private ImageView _ivEntrance = null;
	private AnimationDrawable _animationDrawable = null;
	private TextView player_battleNetEntranceName;
	private TextView player_battleNetEntranceNameBack;

	public BattleNetEntranceView(Context context) {
		super(context);
	}

	public BattleNetEntranceView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public BattleNetEntranceView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
	}

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();

		_ivEntrance = (ImageView) findViewById(R.id.battleNetEntrance_ivEntrance);
		_ivEntrance.setBackgroundResource(R.drawable.battlenet_entrance);
		// The animation is captured here, so hideFlash has an object to query even if showFlash
		// never ran.
		_animationDrawable = (AnimationDrawable) _ivEntrance.getBackground();

		player_battleNetEntranceName = (TextView) this
				.findViewById(R.id.player_battleNetEntranceName);
		player_battleNetEntranceNameBack = (TextView) this
				.findViewById(R.id.player_battleNetEntranceNameBack);

		player_battleNetEntranceName.setText("跨服争霸");
		player_battleNetEntranceNameBack
				.setText("跨服争霸");

		// Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the default is 15 pixels. The branches below
		// override it, and the type-1 check runs last, so it wins over the high-definition 10sp.
		player_battleNetEntranceName.setTextSize(0,
				15);
		player_battleNetEntranceNameBack.setTextSize(0,
				15);
		if (ClientConfig.isHighDefinitionMode()) {
			player_battleNetEntranceName.setTextSize(
					TypedValue.COMPLEX_UNIT_SP, 10);
			player_battleNetEntranceNameBack.setTextSize(
					TypedValue.COMPLEX_UNIT_SP, 10);
		}

		if(Common.getTypes() == 1){
			player_battleNetEntranceName.setTextSize(0, 10);
			player_battleNetEntranceNameBack.setTextSize(0, 10);
        }
		player_battleNetEntranceName.setTextColor(Color.parseColor("#ffe953"));
		player_battleNetEntranceNameBack
				.setTextColor(Color.parseColor("#452512"));
		// The back copy is stroked, fake-bold and dark, so its glyphs come out thicker than the
		// front copy's.
		player_battleNetEntranceNameBack.getPaint().setStrokeWidth(3);
		player_battleNetEntranceNameBack.getPaint().setStyle(
				Paint.Style.FILL_AND_STROKE);
		player_battleNetEntranceNameBack.getPaint().setFakeBoldText(true);
		// The controller is created only after the child views are looked up, since its callbacks
		// use them.
		setController(new BattleNetEntranceViewController(this));
	}

	@Override
	public void show() {

		setVisibility(View.VISIBLE);

		player_battleNetEntranceName.setVisibility(View.VISIBLE);
		player_battleNetEntranceNameBack.setVisibility(View.VISIBLE);
	}

	@Override
	public void hide() {
		setVisibility(View.GONE);
		player_battleNetEntranceName.setVisibility(View.GONE);
		player_battleNetEntranceNameBack.setVisibility(View.GONE);
	}

	/**
	 * Setting the background resource again creates a new AnimationDrawable, so it is fetched
	 * again before start is called.
	 */
	@Override
	public void showFlash() {
		_ivEntrance = (ImageView) findViewById(R.id.battleNetEntrance_ivEntrance);
		_ivEntrance.setBackgroundResource(R.drawable.battlenet_entrance);
		_ivEntrance.setVisibility(View.VISIBLE);
		_animationDrawable = (AnimationDrawable) _ivEntrance.getBackground();
		_animationDrawable.start();
	}

	/**
	 * The still background is swapped in first. The field still points at the animation taken
	 * earlier, and that is the one stopped if it is running.
	 */
	@Override
	public void hideFlash() {
		_ivEntrance = (ImageView) findViewById(R.id.battleNetEntrance_ivEntrance);
		_ivEntrance.setBackgroundResource(R.drawable.battlenet_entrance1);
		_ivEntrance.setVisibility(View.VISIBLE);

		if (_animationDrawable.isRunning()) {
			_animationDrawable.stop();
		}
	}

	@Override
	public void setIconOnClickListener(OnClickListener onClickListener) {
		setOnClickListener(onClickListener);
	}

	/**
	 * There is no level gate once the final has finished; otherwise checkWatchAvailble must pass,
	 * and because of the short-circuit its toast can only appear outside that state. Phases 0 to 2
	 * send -5300. The preliminary sends -5303 when signed up and -5300 otherwise.
	 * Promotion32_START through PromotionFinal_START send -5304, PromotionFinal_FINISH sends
	 * -5301, and other values such as -1 send nothing.
	 */
	@Override
	public void onClick() {

		byte BattleNetState = GameModel.getInstance().getModelDataRoot()
				.getBattleNetStateModelData().getBattleNetState();
		int Signed = GameModel.getInstance().getModelDataRoot()
				.getBattleNetSignUpModelData().getSigned();

		// 决赛结束后不受观战等级限制
		if (BattleNetState == BattleNetConstant.PromotionFinal_FINISH
				|| BattleNetConstant.checkWatchAvailble()) {//观战限制
			switch (BattleNetState) {
			case BattleNetConstant.SignUp_FINISH:
			case BattleNetConstant.SignUp_START:
			case 0: // 服战根本就没开始
			{
					GameMain.getInstance().sendMsgToMainThread(
							MessageFactory.creatMessage(-5300));
			}
				break;
			case BattleNetConstant.Preliminary_START: // 海选赛正式开始
			case BattleNetConstant.Preliminary_FINISH:// 海选赛正式结束
			{
					if (Signed == 0) // 如果没有报名
					{
						GameMain.getInstance().sendMsgToMainThread(
								MessageFactory.creatMessage(-5300));
					} else // 如果报名了
					{
						GameMain.getInstance().sendMsgToMainThread(
							MessageFactory.creatMessage(-5303));

					}
			}
				break;
			case BattleNetConstant.Promotion32_START:
			case BattleNetConstant.Promotion32_FINISH:
			case BattleNetConstant.Promotion16_START:
			case BattleNetConstant.Promotion16_FINISH:
			case BattleNetConstant.Promotion8_START:
			case BattleNetConstant.Promotion8_FINISH:
			case BattleNetConstant.Promotion4_START:
			case BattleNetConstant.Promotion4_FINISH:
			case BattleNetConstant.PromotionFinal_START:
				GameMain.getInstance().sendMsgToMainThread(
					MessageFactory
							.creatMessage(-5304));
				break;
			case BattleNetConstant.PromotionFinal_FINISH:
				GameMain.getInstance().sendMsgToMainThread(
					MessageFactory
							.creatMessage(-5301));
				break;
			default:
				break;
			}
		}
	}
}
