/*
 * Draws one castle marker on a world map, built from absolutely positioned child images and text
 * labels. onFinishInflate looks up the children, styles the labels and measures the stock bitmaps.
 * setData must run after it, because it uses those children and sizes to compute this view's size
 * and position, place each child, and fill in the text and click action. While attached, the view
 * gets onTimeTick calls, and each one decides whether to show the attack arrow. That decision uses
 * the state last passed to updateState and the current castle from the camp model.
 */
package com.pelmebex.sanguo.view.castle.world;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsoluteLayout;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.Common;
import com.pelmebex.sanguo.common.TimeTickTask;
import com.pelmebex.sanguo.common.TypeConvert;
import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.castle.KindomBuffModelData;
import com.pelmebex.sanguo.rawdata.CastleBuildRawDataMgr;
import com.pelmebex.sanguo.rawdata.client.CastleBuildRawData;
import com.pelmebex.sanguo.view.castle.CastleBitmapMgr;
import com.pelmebex.sanguo.view.castle.CastleConstant;
import com.pelmebex.sanguo.view.common.ScaleableImageView;
import com.pelmebex.sanguo.view.common.ScaleableLayout;
import com.pelmebex.sanguo.view.common.ScaleableTextView;

public class CastleView extends ScaleableLayout implements ICastleView,
		TimeTickTask.TimeTickListener {

	/**
	 * Child views found by id in onFinishInflate; they stay null until the layout is inflated.
	 */
	ScaleableImageView _ivBackground = null;
	ScaleableImageView _ivImg = null;
	ScaleableImageView _ivFire = null;
	ScaleableImageView _ivArrow = null;

	/**
	 * Each "Border" label is a black, stroked copy of the plain label with the same name; setData
	 * gives both the same layout and text so the pair reads as outlined text.
	 */
	ScaleableTextView _tvNameBorder = null;
	ScaleableTextView _tvName = null;
	ScaleableTextView _tvPeopleNum = null;
	ScaleableTextView _tvPeopleNumBorder = null;
	ScaleableTextView _tvHufuNum = null;
	ScaleableTextView _tvHufuNumBorder = null;
	ScaleableTextView _tvJifenNum = null;
	ScaleableTextView _tvJifenNumBorder = null;

	ScaleableTextView _tvAroundStateBorder = null;
	ScaleableTextView _tvAroundState = null;

	AnimationDrawable _adFire = null;

	/**
	 * x and y place this view in its parent, and w and h are its own size; the other values are
	 * child sizes used to place children in setData.
	 */
	int x, y, w, h, imgW, imgH, fireW, fireH, arrowW, arrowH;
	/**
	 * Measured from the round_main_city drawable in onFinishInflate; when Common.getTypes() is 1,
	 * setData scales these fields in place.
	 */
	int backgroundW, backgroundH;
	int castleId;
	/**
	 * Last state passed to updateState; onTimeTick compares it with the player's kingdom id, and
	 * it is 0 until updateState is called.
	 */
	int _state;
	/**
	 * Recomputed from scratch on every tick; it only decides whether the arrow is shown.
	 */
	boolean _canUseAtkToken = false;

	public CastleView(Context context) {
		super(context);
	}

	public CastleView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Registering here and removing in onDetachedFromWindow means onTimeTick runs only while
		// the view is on screen.
		GameMain.getInstance().addTimeTickListener(this);
	};

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		GameMain.getInstance().removeTimeTickListener(this);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();

		_ivBackground = (ScaleableImageView) findViewById(R.id.castle_ivBackground);
		_ivImg = (ScaleableImageView) findViewById(R.id.castle_ivImg);
		_ivFire = (ScaleableImageView) findViewById(R.id.castle_ivFire);

		_tvNameBorder = (ScaleableTextView) findViewById(R.id.castle_tvNameBorder);
		// FILL_AND_STROKE with a 3 px stroke widens the black glyphs, so they show as an outline
		// around the white text in the same position.
		_tvNameBorder.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
		_tvNameBorder.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);
		_tvNameBorder.getPaint().setFakeBoldText(true);
		_tvNameBorder.getPaint().setStrokeWidth(3.0f);
		_tvNameBorder.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);
		_tvNameBorder.setTextColor(Color.BLACK);
		_tvNameBorder.setGravity(Gravity.CENTER_HORIZONTAL);

		_tvName = (ScaleableTextView) findViewById(R.id.castle_tvName);
		_tvName.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);
		_tvName.setTextColor(Color.WHITE);
		_tvName.setGravity(Gravity.CENTER_HORIZONTAL);

		_tvPeopleNumBorder = (ScaleableTextView) findViewById(R.id.castle_tvPeopleNumBorder);
		_tvPeopleNumBorder.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
		_tvPeopleNumBorder.getPaint().setFakeBoldText(true);
		_tvPeopleNumBorder.getPaint().setStrokeWidth(3.0f);
		_tvPeopleNumBorder.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);
		_tvPeopleNumBorder.setTextColor(Color.BLACK);
		_tvPeopleNumBorder.setGravity(Gravity.CENTER_HORIZONTAL);

		_tvHufuNumBorder = (ScaleableTextView) findViewById(R.id.castle_tvHufuNumBorder);
		_tvHufuNumBorder.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
		_tvHufuNumBorder.getPaint().setFakeBoldText(true);
		_tvHufuNumBorder.getPaint().setStrokeWidth(3.0f);
		_tvHufuNumBorder.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);
		_tvHufuNumBorder.setTextColor(Color.BLACK);
		_tvHufuNumBorder.setGravity(Gravity.CENTER_HORIZONTAL);

		_tvJifenNumBorder = (ScaleableTextView) findViewById(R.id.castle_tvJifenNumBorder);
		_tvJifenNumBorder.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
		_tvJifenNumBorder.getPaint().setFakeBoldText(true);
		_tvJifenNumBorder.getPaint().setStrokeWidth(3.0f);
		_tvJifenNumBorder.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);
		_tvJifenNumBorder.setTextColor(Color.BLACK);
		_tvJifenNumBorder.setGravity(Gravity.CENTER_HORIZONTAL);

		_tvPeopleNum = (ScaleableTextView) findViewById(R.id.castle_tvPeopleNum);
		_tvPeopleNum.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);
		_tvPeopleNum.setTextColor(Color.WHITE);
		_tvPeopleNum.setGravity(Gravity.CENTER_HORIZONTAL);

		_tvHufuNum = (ScaleableTextView) findViewById(R.id.castle_tvHufuNum);
		_tvHufuNum.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);
		_tvHufuNum.setTextColor(Color.WHITE);
		_tvHufuNum.setGravity(Gravity.CENTER_HORIZONTAL);

		_tvJifenNum = (ScaleableTextView) findViewById(R.id.castle_tvJifenNum);
		_tvJifenNum.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);
		_tvJifenNum.setTextColor(Color.WHITE);
		_tvJifenNum.setGravity(Gravity.CENTER_HORIZONTAL);

		// The surroundings label is right-aligned and smaller (9 px) than the others, with red
		// text over a black outline.
		_tvAroundStateBorder = (ScaleableTextView) findViewById(R.id.castle_tvAroundStateBorder);
		_tvAroundStateBorder.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
		_tvAroundStateBorder.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);
		_tvAroundStateBorder.getPaint().setFakeBoldText(true);
		_tvAroundStateBorder.getPaint().setStrokeWidth(3.0f);
		_tvAroundStateBorder.setTextColor(Color.BLACK);
		_tvAroundStateBorder.setTextSize(TypedValue.COMPLEX_UNIT_PX, 9);
		_tvAroundStateBorder.setGravity(Gravity.RIGHT);

		_tvAroundState = (ScaleableTextView) findViewById(R.id.castle_tvAroundState);
		_tvAroundState.setTextColor(Color.RED);
		_tvAroundState.setTextSize(TypedValue.COMPLEX_UNIT_PX, 9);
		_tvAroundState.setGravity(Gravity.RIGHT);

		_ivArrow = (ScaleableImageView) findViewById(R.id.castle_ivArrow);
		// These bitmaps are decoded only to read their sizes for the background ring, the attack
		// arrow and the first fire frame.
		Bitmap imgSel = TypeConvert
				.Drawable2Bitmap(getResources().getDrawable(
						R.drawable.round_main_city));
		Bitmap imgArrow = TypeConvert.Drawable2Bitmap(getResources()
				.getDrawable(R.drawable.city_arrow1));
		Bitmap imgFire = TypeConvert.Drawable2Bitmap(getResources()
				.getDrawable(R.drawable.castle_fire_1));

		backgroundW = imgSel.getWidth();
		backgroundH = imgSel.getHeight();
		arrowW = imgArrow.getWidth();
		arrowH = imgArrow.getHeight();
		fireW = imgFire.getWidth();
		fireH = imgFire.getHeight();

		// Larger screens get smaller pixel sizes: 7 px above 1280x800, and 4 px above 2048x1080 (5
		// px for the surroundings pair). The second check is nested, so it applies only when the
		// first also holds.
		if (ClientConfig.isLargerThan1280X800()) {
			_tvNameBorder.setTextSize(TypedValue.COMPLEX_UNIT_PX, 7);
			_tvName.setTextSize(TypedValue.COMPLEX_UNIT_PX, 7);
			_tvPeopleNumBorder.setTextSize(TypedValue.COMPLEX_UNIT_PX, 7);
			_tvPeopleNum.setTextSize(TypedValue.COMPLEX_UNIT_PX, 7);
			_tvHufuNumBorder.setTextSize(TypedValue.COMPLEX_UNIT_PX, 7);
			_tvHufuNum.setTextSize(TypedValue.COMPLEX_UNIT_PX, 7);
			_tvJifenNumBorder.setTextSize(TypedValue.COMPLEX_UNIT_PX, 7);
			_tvJifenNum.setTextSize(TypedValue.COMPLEX_UNIT_PX, 7);
			_tvAroundStateBorder.setTextSize(TypedValue.COMPLEX_UNIT_PX, 7);
			_tvAroundState.setTextSize(TypedValue.COMPLEX_UNIT_PX, 7);

			if (ClientConfig.isOver2048X1080()) {
				_tvNameBorder.setTextSize(TypedValue.COMPLEX_UNIT_PX, 4);
				_tvName.setTextSize(TypedValue.COMPLEX_UNIT_PX, 4);
				_tvPeopleNumBorder.setTextSize(TypedValue.COMPLEX_UNIT_PX, 4);
				_tvPeopleNum.setTextSize(TypedValue.COMPLEX_UNIT_PX, 4);
				_tvHufuNumBorder.setTextSize(TypedValue.COMPLEX_UNIT_PX, 4);
				_tvHufuNum.setTextSize(TypedValue.COMPLEX_UNIT_PX, 4);
				_tvJifenNumBorder.setTextSize(TypedValue.COMPLEX_UNIT_PX, 4);
				_tvJifenNum.setTextSize(TypedValue.COMPLEX_UNIT_PX, 4);
				_tvAroundStateBorder.setTextSize(TypedValue.COMPLEX_UNIT_PX, 5);
				_tvAroundState.setTextSize(TypedValue.COMPLEX_UNIT_PX, 5);
			}

		}

		// The fire frames come from the castle_fire background. One-shot makes the animation stop
		// on its last frame, and the view stays hidden until playFireAnim.
		_ivFire.setBackgroundResource(R.drawable.castle_fire);

		_adFire = (AnimationDrawable) _ivFire.getBackground();
		_adFire.setOneShot(true);
		_ivFire.setVisibility(View.INVISIBLE);
	}

	@Override
	public void setData(final CastleBuildRawData raw, final int num) {
		// castleId indexes rows of CastleConstant.pos below, so it must be a valid row there.
		castleId = raw.getId();
		Bitmap imgBg=null;
		// imgBg is used only for its width and height. Castles 0 to 2 take bitmap 1 from
		// CastleBitmapMgr; others take round_main_city, or the castle image for state -1 when
		// Common.getTypes() is 1.
		if(castleId<=2){
			imgBg = CastleBitmapMgr.getInstance().getData(1);
		}else{
			imgBg = TypeConvert.Drawable2Bitmap(getResources().getDrawable(R.drawable.round_main_city));
		}
		if (Common.getTypes() == 1) {
			if(castleId<=2){
				imgBg = CastleBitmapMgr.getInstance().getData(1);
			}else{
				imgBg = CastleConstant.getCastleImage(-1,castleId);
			}
		}

		w = imgBg.getWidth();
		h = imgBg.getHeight();
		x = (int) CastleConstant.pos[castleId][0];
		y = (int) CastleConstant.pos[castleId][1];

		Bitmap img = CastleConstant.getCastleImage(-1,castleId);
		imgW = img.getWidth();
		imgH = img.getHeight();

		int textHeight = ClientConfig.dip2px(14);

		// In type 1 the sizes use the screen scale factors, but the position is the raw table
		// value times 0.65; for example, a table position of (400, 200) becomes (260, 130).
		if (Common.getTypes() == 1) {
			w = (int) (w * ClientConfig.getScreenScaleW());
			h = (int) (h * ClientConfig.getScreenScaleH());
			x = (int) (CastleConstant.pos[castleId][0] * 0.65f);
			y = (int) (CastleConstant.pos[castleId][1] * 0.65f);

			backgroundW = (int) (backgroundW * ClientConfig.getScreenScaleW());
			backgroundH = (int) (backgroundH * ClientConfig.getScreenScaleH());

			imgW = (int) (imgW * ClientConfig.getScreenScaleW());
			imgH = (int) (imgH * ClientConfig.getScreenScaleH());
		}

		if (ClientConfig.isLargerThan1280X800()) {
			// On large screens this 30 px height replaces the 14 dp height for every label placed
			// further down in this method.
			textHeight = 30;
			_tvName.setLayoutParams(new AbsoluteLayout.LayoutParams(w,
					textHeight, 0, h - textHeight));
			_tvPeopleNum.setLayoutParams(new AbsoluteLayout.LayoutParams(w,
					textHeight, 70, h - textHeight));
			_tvPeopleNumBorder.setLayoutParams(new AbsoluteLayout.LayoutParams(
					w, textHeight, 70, h - textHeight));
			_tvNameBorder.setLayoutParams(new AbsoluteLayout.LayoutParams(w,
					textHeight, 0, h - textHeight));

			_tvAroundState.setLayoutParams(new AbsoluteLayout.LayoutParams(w,
					textHeight, 0, 0));
			_tvAroundStateBorder
					.setLayoutParams(new AbsoluteLayout.LayoutParams(w,
							textHeight, 0, 0));

		}

		// Places this view in its AbsoluteLayout parent at (x, y) with size w by h; getViewX,
		// getViewY, getViewWidth and getViewHeight return these values.
		setLayoutParams(new AbsoluteLayout.LayoutParams(w, h, x, y));
		// The arrow is centred at the top: with w = 120 and arrowW = 40 it sits at x = 40. The
		// fire is centred on the bottom edge, and the castle image is centred both ways.
		_ivArrow.setLayoutParams(new AbsoluteLayout.LayoutParams(arrowW,
				arrowH, (w - arrowW) / 2, 0));
		_ivFire.setLayoutParams(new AbsoluteLayout.LayoutParams(fireW, fireH, w
				/ 2 - fireW / 2, h - fireH));
		_ivImg.setLayoutParams(new AbsoluteLayout.LayoutParams(imgW, imgH, (w
				- imgW) / 2, (h - imgH) / 2));
		// The selection ring is aligned to the bottom-right corner; if it is larger than the view,
		// the offsets become negative and it extends past the top-left.
		_ivBackground.setLayoutParams(new AbsoluteLayout.LayoutParams(
				backgroundW, backgroundH, w - backgroundW, h - backgroundH));

		// Name labels sit on the bottom row at y = h - textHeight. The tally and fury labels sit
		// 90 and 73 px above that row: with h = 150 and textHeight = 30 they land at y = 30 and y
		// = 47.
		_tvName.setLayoutParams(new AbsoluteLayout.LayoutParams(w, textHeight,
				0, h - textHeight));
		_tvPeopleNum.setLayoutParams(new AbsoluteLayout.LayoutParams(w,
				textHeight, 40, h - textHeight));
		_tvPeopleNumBorder.setLayoutParams(new AbsoluteLayout.LayoutParams(w,
				textHeight, 40, h - textHeight));
		
		_tvHufuNum.setLayoutParams(new AbsoluteLayout.LayoutParams(w,
				textHeight, 20, h - textHeight-90));
		_tvHufuNumBorder.setLayoutParams(new AbsoluteLayout.LayoutParams(w,
				textHeight, 20, h - textHeight-90));
		
		_tvJifenNum.setLayoutParams(new AbsoluteLayout.LayoutParams(w,
				textHeight, 20, h - textHeight-73));
		_tvJifenNumBorder.setLayoutParams(new AbsoluteLayout.LayoutParams(w,
				textHeight, 20, h - textHeight-73));
		
		
		_tvNameBorder.setLayoutParams(new AbsoluteLayout.LayoutParams(w,
				textHeight, 0, h - textHeight));

		_tvAroundState.setLayoutParams(new AbsoluteLayout.LayoutParams(w,
				textHeight, 0, 0));
		_tvAroundStateBorder.setLayoutParams(new AbsoluteLayout.LayoutParams(w,
				textHeight, 0, 0));

		_ivImg.setImageBitmap(img);
		_tvName.setText(raw.getName());
		
		// Castles 0-2 show their kingdom's tally and fury values
		if(castleId>=0&&castleId<=2){
			// Both arrays are indexed by castleId, so each must have at least castleId + 1
			// entries. If an array is null, its labels keep their previous text.
			KindomBuffModelData kindomBuffModelData=GameModel.getInstance().getModelDataRoot().getCastleKindomBuffModelData();
			if(kindomBuffModelData.getHufu()!=null){
				_tvHufuNum.setText("虎符:" + kindomBuffModelData.getHufu()[castleId]);
				_tvHufuNumBorder.setText("虎符:" + kindomBuffModelData.getHufu()[castleId]);
			}
			if(kindomBuffModelData.getAngryBuff()!=null){
				_tvJifenNum.setText("激愤:" + kindomBuffModelData.getAngryBuff()[castleId]);
				_tvJifenNumBorder.setText("激愤:" + kindomBuffModelData.getAngryBuff()[castleId]);
			}
			}
		Log.i("CastleView", raw.getName() + "______" + raw.getId());

		// Castles 0 to 2 show no headcount; the others show num followed by 人, for example "35人".
		if (raw.getId() == 0 || raw.getId() == 1 || raw.getId() == 2) {
			_tvPeopleNum.setText("");
			_tvPeopleNumBorder.setText("");
		} else {
			_tvPeopleNum.setText(String.format("%d人", num));
			_tvPeopleNumBorder.setText(String.format("%d人", num));
		}
		_tvNameBorder.setText(raw.getName());
		_tvAroundState.setText(CastleConstant.getAroundStr(castleId));
		_tvAroundStateBorder.setText(CastleConstant.getAroundStr(castleId));

		// The listener captures raw, so each click posts message -5911 to the main thread with
		// this castle's id.
		setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				GameMain.getInstance().sendMsgToMainThread(
						MessageFactory.creatMessage(
								-5911,
								raw.getId()));
			}
		});

	}

	@Override
	public void updateState(int state) {
		// The state picks which castle image is shown and is later checked in onTimeTick.
		_state = state;
		_ivImg.setImageBitmap(CastleConstant.getCastleImage(state,castleId));
	}

	@Override
	public int getViewWidth() {
		return w;
	}

	@Override
	public int getViewHeight() {
		return h;
	}

	@Override
	public int getViewX() {
		return x;
	}

	@Override
	public int getViewY() {
		return y;
	}

	@Override
	public void updateSel() {
		// The ring is visible only on the view whose castleId matches the castle currently
		// selected in the camp model, so every castle view needs this call when the selection
		// changes.
		int selId = GameModel.getInstance().getModelDataRoot()
				.getCastleCampModelData().getCurrentCastleId();
		if (selId == castleId) {
			_ivBackground.setVisibility(View.VISIBLE);
		} else
			_ivBackground.setVisibility(View.INVISIBLE);
	}

	@Override
	public void playFireAnim() {

		// The first call only reveals the fire view. Later calls restart it, because start() does
		// nothing while the animation is running; stopping first makes a repeated hit replay from
		// the first frame.
		if (_ivFire.getVisibility() == View.INVISIBLE) {
			_ivFire.setVisibility(View.VISIBLE);
		} else {
			if (_adFire.isRunning()) {
				_adFire.stop();
			}
			_adFire.start();
		}
	}

	@Override
	public int getCastleId() {
		return castleId;
	}

	@Override
	public void onTimeTick(long currentServerTime) {
		// Show the attack arrow on the current castle and its neighbours not held by the player's kingdom
		int selfId = GameModel.getInstance().getModelDataRoot()
				.getCastleCampModelData().getCurrentCastleId();
		// The neighbour list belongs to the currently selected castle, so CastleBuildRawDataMgr
		// must have an entry for that id.
		int[] relationships = CastleBuildRawDataMgr.getInstance()
				.getData(selfId).getRelationship();
		byte kindomId = GameModel.getInstance().getModelDataRoot()
				.getPlayerInfoData().getKindomId();

		// The arrow is a candidate on the current castle and on its neighbours. For example, if
		// castle 5 is current with neighbours {4, 7}, the views for 5, 4 and 7 start as
		// candidates.
		if (selfId == castleId) {
			_canUseAtkToken = true;
		} else {
			_canUseAtkToken = false;
		}
		for (int i = 0; i < relationships.length; i++) {
			if (relationships[i] == castleId) {
				_canUseAtkToken = true;
			}
		}

		// A castle whose last state equals the player's kingdom id is excluded even when it is a
		// neighbour. In the example, castle 4 with state 1 drops out for a kingdom 1 player, while
		// castle 7 with state 2 keeps the arrow.
		if (kindomId == _state) {
			_canUseAtkToken = false;
		}
		// Castles 0 to 2 never show the arrow, whatever their neighbours or state.
		if(castleId<=2){
			_canUseAtkToken=false;
		}
		// The arrow also needs the shared CastleConstant.useAtkToken flag. Its background must be
		// an AnimationDrawable, and start() runs on every tick while the arrow is visible.
		if (CastleConstant.useAtkToken && _canUseAtkToken) {
			_ivArrow.setVisibility(View.VISIBLE);
			AnimationDrawable ad = (AnimationDrawable) _ivArrow.getBackground();
			ad.start();
		} else {
			_ivArrow.setVisibility(View.GONE);
		}
	}
}
