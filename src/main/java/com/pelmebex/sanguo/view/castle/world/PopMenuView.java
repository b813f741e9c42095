/*
 * Builds and positions a small popup with two buttons for a selected castle. Each button is an
 * image, a black outlined text view and a white text view, all placed at the same coordinates.
 * onFinishInflate binds the child views, styles their text and attaches a PopMenuViewController.
 * setData must run before the popup is shown: it stores the castle id, greys or restores the
 * second button, picks the first label and sets every size and offset, reading game state from the
 * GameModel singleton and CastleBuildRawDataMgr. Each listener passed in is shared by all three
 * views of its button.
 */
package com.pelmebex.sanguo.view.castle.world;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsoluteLayout;

import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.Common;
import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.rawdata.CastleBuildRawDataMgr;
import com.pelmebex.sanguo.view.ScaleableGameViewBase;
import com.pelmebex.sanguo.view.common.ScaleableImageView;
import com.pelmebex.sanguo.view.common.ScaleableTextView;
import com.pelmebex.sanguo.view.union.UnionSet;

public class PopMenuView extends ScaleableGameViewBase<IPopMenuView>
		implements IPopMenuView
{
	/**
	 * Base popup size for the castle ids that get the side-anchored layout in setData. The
	 * high-definition branches scale it by 2/3 or 1/3, and the scaled branch by the screen scale
	 * factors.
	 */
	public static int RIGHT_WIDTH = 181;
	public static int RIGHT_HEIGHT = 46;
	/**
	 * Base popup size for every other castle id; setData places that popup above the anchor point.
	 */
	public static int TOP_WIDTH = 159;
	public static int TOP_HEIGHT = 63;

	/**
	 * Black outlined copies of the two button labels; setData gives each the same position and
	 * size as its white text view.
	 */
	ScaleableTextView _tvBtnTextBorder1 = null;
	ScaleableTextView _tvBtnTextBorder2 = null;
	ScaleableTextView _tvBtnText1 = null;
	ScaleableTextView _tvBtnText2 = null;
	ScaleableImageView _ivBtnImg1 = null;
	ScaleableImageView _ivBtnImg2 = null;

	/**
	 * Castle shown by the popup; it stays -1 until the first setData call, and getCastleId returns
	 * it unchanged.
	 */
	int _castleId = -1;

	public PopMenuView(Context context)
	{
		super(context);
	}

	public PopMenuView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	@Override
	public void onAttachedToWindow()
	{
		super.onAttachedToWindow();
	}

	@Override
	public void onDetachedFromWindow()
	{
		super.onDetachedFromWindow();
	}

	@Override
	protected void onFinishInflate()
	{
		super.onFinishInflate();

		_tvBtnTextBorder1 = (ScaleableTextView) findViewById(R.id.castlePopMenu_tvBtnTextBorder1);
		// setFlags replaces every paint flag, so fake bold must be set after it or it would be
		// cleared. FILL_AND_STROKE with stroke width 3 thickens the black glyphs into an outline
		// around the white text placed at the same spot.
		_tvBtnTextBorder1.getPaint().setStyle(Style.FILL_AND_STROKE);
		_tvBtnTextBorder1.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);
		_tvBtnTextBorder1.getPaint().setFakeBoldText(true);
		_tvBtnTextBorder1.getPaint().setStrokeWidth(3);
		_tvBtnTextBorder1.setTextColor(Color.BLACK);

		_tvBtnTextBorder2 = (ScaleableTextView) findViewById(R.id.castlePopMenu_tvBtnTextBorder2);
		_tvBtnTextBorder2.getPaint().setStyle(Style.FILL_AND_STROKE);
		_tvBtnTextBorder2.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);
		_tvBtnTextBorder2.getPaint().setFakeBoldText(true);
		_tvBtnTextBorder2.getPaint().setStrokeWidth(3);
		_tvBtnTextBorder2.setTextColor(Color.BLACK);

		_ivBtnImg1 = (ScaleableImageView) findViewById(R.id.castlePopMenu_ivBtnImg1);
		_ivBtnImg2 = (ScaleableImageView) findViewById(R.id.castlePopMenu_ivBtnImg2);

		// Both buttons start with the normal drawable; setData may swap the second one to the
		// disabled drawable.
		_ivBtnImg1.setBackgroundResource(R.drawable.castle_btn_pop);
		_ivBtnImg2.setBackgroundResource(R.drawable.castle_btn_pop);
		_tvBtnText1 = (ScaleableTextView) findViewById(R.id.castlePopMenu_tvBtnText1);
		_tvBtnText2 = (ScaleableTextView) findViewById(R.id.castlePopMenu_tvBtnText2);

		_tvBtnText1.setTextColor(Color.WHITE);
		_tvBtnText2.setTextColor(Color.WHITE);

		// Only the second label is fixed here; setData picks the first label on each call because
		// it depends on who holds the castle.
		_tvBtnTextBorder2.setText("迁移");
		_tvBtnText2.setText("迁移");

		// Unit 0 is TypedValue.COMPLEX_UNIT_PX, so these are raw pixel sizes: 12 px by default,
		// and 6 px when isOver1920X1080 holds.
		_tvBtnTextBorder1.setTextSize(0, 12);
		_tvBtnTextBorder2.setTextSize(0, 12);

		_tvBtnText1.setTextSize(0, 12);
		_tvBtnText2.setTextSize(0, 12);

		if (ClientConfig.isOver1920X1080())
		{
			_tvBtnTextBorder1.setTextSize(0, 6);
			_tvBtnTextBorder2.setTextSize(0, 6);

			_tvBtnText1.setTextSize(0, 6);
			_tvBtnText2.setTextSize(0, 6);
		}

		// 对齐
		_tvBtnTextBorder1.setGravity(Gravity.CENTER);
		_tvBtnTextBorder2.setGravity(Gravity.CENTER);

		_tvBtnText1.setGravity(Gravity.CENTER);
		_tvBtnText2.setGravity(Gravity.CENTER);

		// The controller is created only after every child view is bound, so it can reach them
		// through this view.
		setController(new PopMenuViewController(this));
		
		// This block runs after the resolution check, so when the flag is set its sizes override
		// the 12 or 6 px above: 5.5 sp in high-definition mode and 7 px otherwise.
		if(UnionSet.isVietnamVersion)
		{
			if(ClientConfig.isHighDefinitionMode())
			{
				_tvBtnTextBorder1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 5.5f);
				_tvBtnText1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 5.5f);	
				_tvBtnTextBorder2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 5.5f);
				_tvBtnText2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 5.5f);	
			}
			else
			{
				_tvBtnTextBorder1.setTextSize(TypedValue.COMPLEX_UNIT_PX, 7);
				_tvBtnText1.setTextSize(TypedValue.COMPLEX_UNIT_PX, 7);	
				_tvBtnTextBorder2.setTextSize(TypedValue.COMPLEX_UNIT_PX, 7);
				_tvBtnText2.setTextSize(TypedValue.COMPLEX_UNIT_PX, 7);
			}
		}
	}

	@Override
	public int getCastleId()
	{
		return _castleId;
	}

	@Override
	public void setData(int castleId, int x, int y, int w)
	{
		_castleId = castleId;

		int nCurrentCastle = GameModel.getInstance().getModelDataRoot()
				.getCastleCampModelData().getCurrentCastleId();
		int[] relationship = CastleBuildRawDataMgr.getInstance()
				.getData(nCurrentCastle).getRelationship();

		// The second button is disabled by default and re-enabled only if castleId appears in the
		// current castle's relationship array. For example, relationship {3, 7} enables it for
		// castle 7 and leaves it disabled for castle 5. Only the drawable changes; listeners are
		// left as they are.
		_ivBtnImg2.setBackgroundResource(R.drawable.castle_btn_pop_disable);
		for (int i = 0; i < relationship.length; i++)
		{
			if (relationship[i] == _castleId)
			{
				_ivBtnImg2.setBackgroundResource(R.drawable.castle_btn_pop);
			}
		}

		// 根据据点的归属修改文字
		if (GameModel
				.getInstance()
				.getModelDataRoot()
				.getCastleCastleWorldModelData()
				.getCastleList()[castleId].getCastleState() != GameModel
				.getInstance().getModelDataRoot().getPlayerInfoData()
				.getKindomId())
		{
			// castleId indexes getCastleList() directly, so it must be a valid index. A castle
			// whose state differs from the player's kingdom id gets this label; one that matches
			// gets the label below.
			_tvBtnTextBorder1.setText("进击");
			_tvBtnText1.setText("进击");
		}
		else
		{
			_tvBtnTextBorder1.setText("查看");
			_tvBtnText1.setText("查看");

		}

		// The children's params are edited in place rather than replaced. The setLayoutParams call
		// on this view requests a new layout pass, which applies them.
		AbsoluteLayout.LayoutParams lpImg1 = (AbsoluteLayout.LayoutParams) _ivBtnImg1.getLayoutParams();
		AbsoluteLayout.LayoutParams lpImg2 = (AbsoluteLayout.LayoutParams) _ivBtnImg2.getLayoutParams();
		AbsoluteLayout.LayoutParams lpText1 = (AbsoluteLayout.LayoutParams) _tvBtnText1.getLayoutParams();
		AbsoluteLayout.LayoutParams lpText2 = (AbsoluteLayout.LayoutParams) _tvBtnText2.getLayoutParams();
		AbsoluteLayout.LayoutParams lpTextBorder1 = (AbsoluteLayout.LayoutParams) _tvBtnTextBorder1
				.getLayoutParams();
		AbsoluteLayout.LayoutParams lpTextBorder2 = (AbsoluteLayout.LayoutParams) _tvBtnTextBorder2
				.getLayoutParams();

		// Ids 0, 1, 15, 22 and 23 use the side background, anchored at the anchor's middle. Every
		// other id uses the down background, placed above the anchor.
		switch (castleId)
		{
		case 0:
		case 1:
		case 15:
		case 22:
		case 23:
			// 将弹出框信息
			setBackgroundResource(R.drawable.castle_pop_bg_right);
			// The popup's left edge sits at the anchor's middle and its top RIGHT_HEIGHT / 2 below
			// y. For example, x = 100, w = 40, y = 200 gives (120, 223).
			setLayoutParams(new AbsoluteLayout.LayoutParams(RIGHT_WIDTH,
					RIGHT_HEIGHT, x + w / 2, y + RIGHT_HEIGHT / 2));

			// 设置元素位置
			lpImg1.x = 30;
			lpImg1.y = 7;
			lpImg1.width = 66;
			lpImg1.height = 33;
			lpImg2.x = 105;
			lpImg2.y = 7;
			lpImg2.width = 66;
			lpImg2.height = 33;

			lpTextBorder1.x = 30;
			lpTextBorder1.y = 10;
			lpTextBorder1.width = 66;
			lpTextBorder1.height = 33;
			lpText1.x = 30;
			lpText1.y = 10;
			lpText1.width = 66;
			lpText1.height = 33;
			lpTextBorder2.x = 100;
			lpTextBorder2.y = 10;
			lpTextBorder2.width = 66;
			lpTextBorder2.height = 33;
			lpText2.x = 100;
			lpText2.y = 10;
			lpText2.width = 66;
			lpText2.height = 33;

			if (ClientConfig.isHighDefinitionMode())
			{
				// Integer arithmetic truncates before dip2px: 181 * 2 / 3 = 120 and 46 * 2 / 3 =
				// 30. The vertical offset then uses the converted height rather than RIGHT_HEIGHT.
				int nWidth = ClientConfig.dip2px(RIGHT_WIDTH * 2 / 3);
				int nHeight = ClientConfig.dip2px(RIGHT_HEIGHT * 2 / 3);
				setLayoutParams(new AbsoluteLayout.LayoutParams(nWidth,
						nHeight, x + w / 2, y + nHeight / 2));
				setBackgroundResource(R.drawable.castle_pop_bg_right);

				lpImg1.x = ClientConfig.dip2px(20);
				lpImg1.y = ClientConfig.dip2px(4);
				lpImg1.width = ClientConfig.dip2px(44);
				lpImg1.height = ClientConfig.dip2px(22);
				lpImg2.x = ClientConfig.dip2px(70);
				lpImg2.y = ClientConfig.dip2px(4);
				lpImg2.width = ClientConfig.dip2px(44);
				lpImg2.height = ClientConfig.dip2px(22);

				lpTextBorder1.x = ClientConfig.dip2px(20);
				lpTextBorder1.y = ClientConfig.dip2px(6);
				lpTextBorder1.width = ClientConfig.dip2px(44);
				lpTextBorder1.height = ClientConfig.dip2px(22);
				lpText1.x = ClientConfig.dip2px(20);
				lpText1.y = ClientConfig.dip2px(6);
				lpText1.width = ClientConfig.dip2px(44);
				lpText1.height = ClientConfig.dip2px(22);

				lpTextBorder2.x = ClientConfig.dip2px(66);
				lpTextBorder2.y = ClientConfig.dip2px(6);
				lpTextBorder2.width = ClientConfig.dip2px(44);
				lpTextBorder2.height = ClientConfig.dip2px(22);
				lpText2.x = ClientConfig.dip2px(66);
				lpText2.y = ClientConfig.dip2px(6);
				lpText2.width = ClientConfig.dip2px(44);
				lpText2.height = ClientConfig.dip2px(22);

				// Applies only inside high-definition mode and replaces the 2/3 values just set.
				// The sizes become 181 / 3 = 60 and 46 / 3 = 15 before dip2px, and the popup
				// shifts 30 dp left and 5 dp down.
				if (ClientConfig.isOver1920X1080())
				{
					nWidth = ClientConfig.dip2px(RIGHT_WIDTH * 1 / 3);
					nHeight = ClientConfig.dip2px(RIGHT_HEIGHT * 1 / 3);
					setLayoutParams(new AbsoluteLayout.LayoutParams(nWidth,
							nHeight, x + w / 2
									- ClientConfig.dip2px(30), y + nHeight / 2
									+ ClientConfig.dip2px(5)));

					lpImg1.x = ClientConfig.dip2px(10);
					lpImg1.y = ClientConfig.dip2px(2);
					lpImg1.width = ClientConfig.dip2px(22);
					lpImg1.height = ClientConfig.dip2px(11);
					lpImg2.x = ClientConfig.dip2px(35);
					lpImg2.y = ClientConfig.dip2px(2);
					lpImg2.width = ClientConfig.dip2px(22);
					lpImg2.height = ClientConfig.dip2px(11);

					lpTextBorder1.x = ClientConfig.dip2px(10);
					lpTextBorder1.y = ClientConfig.dip2px(3);
					lpTextBorder1.width = ClientConfig.dip2px(22);
					lpTextBorder1.height = ClientConfig.dip2px(11);
					lpText1.x = ClientConfig.dip2px(10);
					lpText1.y = ClientConfig.dip2px(3);
					lpText1.width = ClientConfig.dip2px(22);
					lpText1.height = ClientConfig.dip2px(11);

					lpTextBorder2.x = ClientConfig.dip2px(33);
					lpTextBorder2.y = ClientConfig.dip2px(3);
					lpTextBorder2.width = ClientConfig.dip2px(22);
					lpTextBorder2.height = ClientConfig.dip2px(11);
					lpText2.x = ClientConfig.dip2px(33);
					lpText2.y = ClientConfig.dip2px(3);
					lpText2.width = ClientConfig.dip2px(22);
					lpText2.height = ClientConfig.dip2px(11);
				}
				setBackgroundResource(R.drawable.castle_pop_bg_right);
			}
			else
			{
				// When getTypes is not 1, the base pixel values set above stay in place. Otherwise
				// the widths and heights scale by the screen factors, while every child x and y
				// stays a fixed pixel offset.
				if (Common.getTypes() == 1)
				{
					// 将弹出框信息
					int nWidth = (int) (RIGHT_WIDTH * ClientConfig.getScreenScaleW());
					int nHeight = (int) (RIGHT_HEIGHT * ClientConfig
							.getScreenScaleH());
					setLayoutParams(new AbsoluteLayout.LayoutParams(nWidth,
							nHeight, x + w / 2, y + nHeight / 2));
					setBackgroundResource(R.drawable.castle_pop_bg_right);

					// 设置元素位置
					lpImg1.x = 19;
					lpImg1.y = 4;
					lpImg1.width = (int) (66 * ClientConfig.getScreenScaleW());
					lpImg1.height = (int) (33 * ClientConfig.getScreenScaleH());
					lpImg2.x = 68;
					lpImg2.y = 4;
					lpImg2.width = (int) (66 * ClientConfig.getScreenScaleW());
					lpImg2.height = (int) (33 * ClientConfig.getScreenScaleH());

					lpTextBorder1.x = 19;
					lpTextBorder1.y = 6;
					lpTextBorder1.width = (int) (66 * ClientConfig
							.getScreenScaleW());
					lpTextBorder1.height = (int) (33 * ClientConfig
							.getScreenScaleH());
					lpText1.x = 19;
					lpText1.y = 6;
					lpText1.width = (int) (66 * ClientConfig
							.getScreenScaleW());
					lpText1.height = (int) (33 * ClientConfig
							.getScreenScaleH());
					lpTextBorder2.x = 65;
					lpTextBorder2.y = 6;
					lpTextBorder2.width = (int) (66 * ClientConfig
							.getScreenScaleW());
					lpTextBorder2.height = (int) (33 * ClientConfig
							.getScreenScaleH());
					lpText2.x = 65;
					lpText2.y = 6;
					lpText2.width = (int) (66 * ClientConfig
							.getScreenScaleW());
					lpText2.height = (int) (33 * ClientConfig
							.getScreenScaleH());
				}
			}

			break;

		default:
			// 将弹出框信息
			setBackgroundResource(R.drawable.castle_pop_bg_down);
			// The popup's right edge lands on the anchor's middle and its bottom on y. For
			// example, x = 300, w = 40, y = 200 gives left 320 - 159 = 161 and top 200 - 63 = 137.
			setLayoutParams(new AbsoluteLayout.LayoutParams(TOP_WIDTH,
					TOP_HEIGHT, x + w / 2 - TOP_WIDTH, y - TOP_HEIGHT));

			// 设置元素位置
			lpImg1.x = 10;
			lpImg1.y = 7;
			lpImg1.width = 66;
			lpImg1.height = 33;
			lpImg2.x = 80;
			lpImg2.y = 7;
			lpImg2.width = 66;
			lpImg2.height = 33;

			lpTextBorder1.x = 10;
			lpTextBorder1.y = 10;
			lpTextBorder1.width = 66;
			lpTextBorder1.height = 33;
			lpText1.x = 10;
			lpText1.y = 10;
			lpText1.width = 66;
			lpText1.height = 33;
			lpTextBorder2.x = 80;
			lpTextBorder2.y = 10;
			lpTextBorder2.width = 66;
			lpTextBorder2.height = 33;
			lpText2.x = 80;
			lpText2.y = 10;
			lpText2.width = 66;
			lpText2.height = 33;

			if (ClientConfig.isHighDefinitionMode())
			{
				// The sizes are 159 * 2 / 3 = 106 and 63 * 2 / 3 = 42 before dip2px. The popup
				// keeps its right edge on the anchor's middle and its bottom on y, using the
				// converted size.
				int nWidth = ClientConfig.dip2px(TOP_WIDTH * 2 / 3);
				int nHeight = ClientConfig.dip2px(TOP_HEIGHT * 2 / 3);
				setLayoutParams(new AbsoluteLayout.LayoutParams(nWidth,
						nHeight, x + w / 2 - nWidth, y - nHeight));
				
				lpImg1.x = ClientConfig.dip2px(6);
				lpImg1.y = ClientConfig.dip2px(4);
				lpImg1.width = ClientConfig.dip2px(44);
				lpImg1.height = ClientConfig.dip2px(22);
				lpImg2.x = ClientConfig.dip2px(53);
				lpImg2.y = ClientConfig.dip2px(4);
				lpImg2.width = ClientConfig.dip2px(44);
				lpImg2.height = ClientConfig.dip2px(22);

				lpTextBorder1.x = ClientConfig.dip2px(6);
				lpTextBorder1.y = ClientConfig.dip2px(6);
				lpTextBorder1.width = ClientConfig.dip2px(44);
				lpTextBorder1.height = ClientConfig.dip2px(22);
				lpText1.x = ClientConfig.dip2px(6);
				lpText1.y = ClientConfig.dip2px(6);
				lpText1.width = ClientConfig.dip2px(44);
				lpText1.height = ClientConfig.dip2px(22);
				lpTextBorder2.x = ClientConfig.dip2px(53);
				lpTextBorder2.y = ClientConfig.dip2px(6);
				lpTextBorder2.width = ClientConfig.dip2px(44);
				lpTextBorder2.height = ClientConfig.dip2px(22);
				lpText2.x = ClientConfig.dip2px(53);
				lpText2.y = ClientConfig.dip2px(6);
				lpText2.width = ClientConfig.dip2px(44);
				lpText2.height = ClientConfig.dip2px(22);

				if (ClientConfig.isOver1920X1080())
				{
					// Replaces the 2/3 layout with 159 / 3 = 53 and 63 / 3 = 21 before dip2px,
					// moved a further 10 dp left and 5 dp down.
					nWidth = ClientConfig.dip2px(TOP_WIDTH * 1 / 3);
					nHeight = ClientConfig.dip2px(TOP_HEIGHT * 1 / 3);
					setLayoutParams(new AbsoluteLayout.LayoutParams(nWidth,
							nHeight, x + w / 2 - nWidth
									- ClientConfig.dip2px(10), y - nHeight
									+ ClientConfig.dip2px(5)));

					lpImg1.x = ClientConfig.dip2px(3);
					lpImg1.y = ClientConfig.dip2px(2);
					lpImg1.width = ClientConfig.dip2px(22);
					lpImg1.height = ClientConfig.dip2px(11);
					lpImg2.x = ClientConfig.dip2px(26);
					lpImg2.y = ClientConfig.dip2px(2);
					lpImg2.width = ClientConfig.dip2px(22);
					lpImg2.height = ClientConfig.dip2px(11);

					lpTextBorder1.x = ClientConfig.dip2px(3);
					lpTextBorder1.y = ClientConfig.dip2px(3);
					lpTextBorder1.width = ClientConfig.dip2px(22);
					lpTextBorder1.height = ClientConfig.dip2px(11);
					lpText1.x = ClientConfig.dip2px(3);
					lpText1.y = ClientConfig.dip2px(3);
					lpText1.width = ClientConfig.dip2px(22);
					lpText1.height = ClientConfig.dip2px(11);
					lpTextBorder2.x = ClientConfig.dip2px(26);
					lpTextBorder2.y = ClientConfig.dip2px(3);
					lpTextBorder2.width = ClientConfig.dip2px(22);
					lpTextBorder2.height = ClientConfig.dip2px(11);
					lpText2.x = ClientConfig.dip2px(26);
					lpText2.y = ClientConfig.dip2px(3);
					lpText2.width = ClientConfig.dip2px(22);
					lpText2.height = ClientConfig.dip2px(11);
				}
				setBackgroundResource(R.drawable.castle_pop_bg_down);
			}
			else
			{
				// Scaling here needs both isLargerThan1280X800 returning false and getTypes equal
				// to 1; otherwise the base pixel layout stays.
				if (!ClientConfig.isLargerThan1280X800())
				{
					if (Common.getTypes() == 1)
					{
						// 将弹出框信息
						int nWidth = (int) (TOP_WIDTH * ClientConfig.getScreenScaleW());
						int nHeight = (int) (TOP_HEIGHT * ClientConfig.getScreenScaleH());
						// Unlike the other branches, this one centres the popup on the anchor.
						// With scale 1, x = 300 and w = 40, the left edge is 320 - 159 / 2 = 241.
						setLayoutParams(new AbsoluteLayout.LayoutParams(nWidth, nHeight, 
								x + w / 2 - nWidth / 2, y - nHeight));
						setBackgroundResource(R.drawable.castle_pop_bg_down);
					
						// 设置元素位置
						lpImg1.x = 6;
						lpImg1.y = 4;
						lpImg1.width = (int) (66*ClientConfig.getScreenScaleW());
						lpImg1.height = (int) (33*ClientConfig.getScreenScaleH());
						lpImg2.x = 52;
						lpImg2.y = 4;
						lpImg2.width = (int) (66*ClientConfig.getScreenScaleW());
						lpImg2.height = (int) (33*ClientConfig.getScreenScaleH());
					
						lpTextBorder1.x = 6;
						lpTextBorder1.y = 6;
						lpTextBorder1.width = (int) (66 * ClientConfig.getScreenScaleW());
						lpTextBorder1.height = (int) (33 * ClientConfig.getScreenScaleH());
						lpText1.x = 6;
						lpText1.y = 6;
						lpText1.width = (int) (66 * ClientConfig.getScreenScaleW());
						lpText1.height = (int) (33 * ClientConfig.getScreenScaleH());
						lpTextBorder2.x = 52;
						lpTextBorder2.y = 6;
						lpTextBorder2.width = (int) (66 * ClientConfig.getScreenScaleW());
						lpTextBorder2.height = (int) (33 * ClientConfig.getScreenScaleH());
						lpText2.x = 52;
						lpText2.y = 6;
						lpText2.width = (int) (66 * ClientConfig.getScreenScaleW());
						lpText2.height = (int) (33 * ClientConfig.getScreenScaleH());
					}
				}
			}
			break;
		}// end of switch

	}// end of setData

	@Override
	public void setWatchOnClickListener(View.OnClickListener l)
	{
		// The button's image and both text views get the same listener, so a tap on any of them
		// has the same effect.
		_ivBtnImg1.setOnClickListener(l);
		_tvBtnTextBorder1.setOnClickListener(l);
		_tvBtnText1.setOnClickListener(l);
	}

	@Override
	public void setMoveOnClickListener(View.OnClickListener l)
	{
		// The listener is attached whatever drawable setData chose for this button.
		_ivBtnImg2.setOnClickListener(l);
		_tvBtnTextBorder2.setOnClickListener(l);
		_tvBtnText2.setOnClickListener(l);
	}
}
