/*
 * Draws a 32-slot knockout bracket: each slot shows its server name and player name in a box, with
 * connector lines that light up as the slot's stage value grows. update fills three parallel
 * 32-entry arrays (server name, player name, stage) from a JSON array and asks for a redraw.
 * onDraw lays the first 16 slots down the left edge and the last 16 down the right edge, and calls
 * drawLine once per slot. drawLine uses the slot index to decide which joins to draw (every 2nd,
 * 4th, 8th and 16th slot adds the next round's joins). It lights each join by comparing stage
 * maxima against round thresholds of 6, 8, 10, 12 and finally 14. setupViews must run before
 * drawing, since it sizes the boxes, loads both bitmaps and fills the arrays with empty strings
 * and zeros.
 */
package com.pelmebex.sanguo.view.battleNet;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.TypeConvert;
import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.view.common.ScreenFixing;

import org.json.JSONArray;
import org.json.JSONObject;

public class ProgressView extends View {
	private static final String TAG = ProgressView.class.getSimpleName();
	private Paint mPaint = null;
	/**
	 * Parallel arrays indexed by slot 0..31: slots 0–15 fill the left column top to bottom and
	 * 16–31 the right column; onDraw calls length() on all 32 strings, so they must never hold
	 * null.
	 */
	String nameArr[] = new String[32];
	String svnArr[] = new String[32];
	/**
	 * Stage value per slot; drawLine compares neighbours and thresholds on it, and the larger
	 * value of a pair is treated as the one that moves on.
	 */
	int stArr[] = new int[32];

	/**
	 * Top offset of the first box in each column; it is also added to the measured height.
	 */
	int paddingTop = ClientConfig.dip2px(40);
	int paddingLeft = ClientConfig.dip2px(10);
	int paddingRight = ClientConfig.dip2px(10);

	/** 每两个名字之间的间距 */
	int jianju = ClientConfig.dip2px(10);
	int playerNameTextSize = ClientConfig.dip2px(12);
	int playerNameTextColor = Color.parseColor("#ed6f0b");
	int serverNameTextColor = Color.parseColor("#e6bf9c");
	
	int lineBackgroundColor = Color.parseColor("#2c2012");
	// 亮起的颜色，是255：160：7
	int lineForegroundColor = Color.parseColor("#ffa007");

	/**
	 * Horizontal length of one connector step; each later round's joins sit one more step out from
	 * the column, up to three steps before the final lines to the centre.
	 */
	int lineX_Width = ClientConfig.dip2px(20);
	/** 线的粗细 */
	int lineThick = 1;
	/**
	 * Centre image between the two halves; its width sets where the left half's final line stops
	 * and the right half's final line starts.
	 */
	Bitmap bitmapPk = null;

	/**
	 * Box background used for every slot, prescaled in setupViews to player_width by
	 * player_height.
	 */
	Bitmap roundBitmap;
	int player_width;
	int player_height;

 

	public ProgressView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		setupViews();
	}

	public ProgressView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setupViews();
	}

	public ProgressView(Context context) {
		super(context);
		setupViews();
	}

	/**
	 * setupViews runs again after inflation, which reloads the bitmaps and resets all names and
	 * stages to empty and zero.
	 */
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		setupViews();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int x = paddingLeft;
		int y = paddingTop;
		// Here arr is a local count (32) that hides the int[2] field of the same name; j is always
		// i + 1 and drawLine uses it for its pair test.
		for (int i = 0, j = 1, arr = nameArr.length; i < arr; i++, j++) {
			canvas.drawBitmap(roundBitmap, x, y, mPaint);

			mPaint.setTextSize(playerNameTextSize);
			mPaint.setColor(serverNameTextColor);
			// Text is drawn 10px inside the box, with the server name at half height and the
			// player name a text height plus 3dp below it.
			canvas.drawText(svnArr[i], 0, svnArr[i].length(), x + 10, y + player_height / 2, mPaint);
			mPaint.setColor(playerNameTextColor);
			canvas.drawText(nameArr[i], 0, nameArr[i].length(), x + 10, y + player_height / 2
					+ playerNameTextSize + ClientConfig.dip2px(3), mPaint);
			int lineX_start;
			int lineX_end;
			int lineY;

			// Left-column slots get a stub running right from the box's right edge, and
			// right-column slots a stub ending at the box's left edge, both at mid-height.
			if (i < 16) {
				lineX_start = x + player_width;
				lineX_end = lineX_start + lineX_Width;
				lineY = y + player_height / 2;
			} else {
				lineX_start = x - lineX_Width;
				lineX_end = x;
				lineY = y + player_height / 2;
			}

			// These stub coordinates are the anchor from which drawLine measures every later join
			// for this slot.
			drawLine(canvas, lineX_start, lineX_end, lineY, i, j);
			// Rows are one box height plus jianju apart; with the default 40dp box and 10dp gap,
			// slot 3 sits 150dp below slot 0.
			y += jianju + player_height;

			// After the 16th slot the column moves to the right edge, right-aligned by
			// paddingRight, and restarts at the top.
			if (i == 15) {
				x = ClientConfig.getScreenWidth() - paddingRight - player_width;
				y = paddingTop;
			}
		}
	}

	/**
	 * Draws the connectors owned by slot i, anchored on the stub from onDraw; higher rounds are
	 * drawn only by the first slot of each group, which reads the stages of the next 1, 3, 7 or 15
	 * slots as well.
	 */
	private void drawLine(Canvas canvas, int lineX_start, int lineX_end, int lineY, int i, int j) {
		Paint paint = new Paint();

		paint.setColor(lineBackgroundColor);
		// The stub lights once the slot's stage exceeds 5.
		paint.setColor(stArr[i] > 5 ? lineForegroundColor : lineBackgroundColor);
		canvas.drawRect(lineX_start, lineY - lineThick, lineX_end, lineY + lineThick, paint);

		// Only even slots (odd j) draw the vertical join to the next slot; the pair's two halves
		// meet half a row pitch below this slot's centre, vertical_32to16 being one row pitch.
		if (j % 2 != 0) {
			int vertical_32to16 = player_height + jianju;
			if (i < 15) {
				// The upper half lights when this slot's stage beats its partner's and is at least
				// 6, so a tie lights neither half. Example: stages 7 and 5 light the upper half
				// and leave the lower one dark.
				paint.setColor((stArr[i] > stArr[i + 1] && stArr[i] >= 6) ? lineForegroundColor : lineBackgroundColor);
				canvas.drawRect(lineX_end - lineThick, lineY, lineX_end + lineThick, lineY + vertical_32to16 / 2, paint);

				paint.setColor((stArr[i + 1] > stArr[i] && stArr[i + 1] >= 6) ? lineForegroundColor
						: lineBackgroundColor);
				canvas.drawRect(lineX_end - lineThick, lineY + vertical_32to16 / 2, lineX_end + lineThick, lineY
						+ vertical_32to16, paint);
			} else {
				// Right-column joins hang from lineX_start, the end of the stub away from the box.
				paint.setColor((stArr[i] > stArr[i + 1] && stArr[i] >= 6) ? lineForegroundColor : lineBackgroundColor);
				canvas.drawRect(lineX_start - lineThick, lineY, lineX_start + lineThick, lineY + vertical_32to16 / 2,
						paint);

				paint.setColor((stArr[i + 1] > stArr[i] && stArr[i + 1] >= 6) ? lineForegroundColor
						: lineBackgroundColor);
				canvas.drawRect(lineX_start - lineThick, lineY + vertical_32to16 / 2, lineX_start + lineThick, lineY
						+ vertical_32to16, paint);
			}
		}

		// Every fourth slot draws the next round's horizontal lines, one at the midpoint of its
		// own pair and one at the midpoint of the following pair, each taking the larger stage of
		// that pair.
		if (i % 4 == 0) {
			// horizontal_16 is half a row pitch, the offset from this slot's centre to its pair's
			// midpoint; vertical_16 is two row pitches, the gap between the two pair midpoints.
			int horizontal_16 = (jianju + player_height) / 2;
			int vertical_16 = player_height * 2 + jianju * 2;
			int s1 = stArr[i];
			if (stArr[i] > stArr[i + 1])
				s1 = stArr[i];
			else
				s1 = stArr[i + 1];
			int s2 = stArr[i + 2];
			if (stArr[i + 2] > stArr[i + 3])
				s2 = stArr[i + 2];
			else
				s2 = stArr[i + 3];

			if (i < 15) {
				// Lit when the pair's larger stage is at least 6. Example: stages 0 and 7 in slots
				// 0 and 1 give s1 = 7, so the first pair's line lights.
				paint.setColor(s1 >= 6 ? lineForegroundColor : lineBackgroundColor);
				canvas.drawRect(lineX_end, lineY - lineThick + horizontal_16, lineX_end + lineX_Width, lineY
						+ lineThick + horizontal_16, paint);

				paint.setColor(s2 >= 6 ? lineForegroundColor : lineBackgroundColor);
				canvas.drawRect(lineX_end, lineY - lineThick + horizontal_16 + vertical_16, lineX_end + lineX_Width,
						lineY + lineThick + horizontal_16 + vertical_16, paint);
			} else {

				// On the right the rectangle runs from lineX_start outward to lineX_start -
				// lineX_Width.
				paint.setColor(s1 >= 6 ? lineForegroundColor : lineBackgroundColor);
				canvas.drawRect(lineX_start, lineY - lineThick + horizontal_16, lineX_start - lineX_Width, lineY
						+ lineThick + horizontal_16, paint);

				paint.setColor(s2 >= 6 ? lineForegroundColor : lineBackgroundColor);
				canvas.drawRect(lineX_start, lineY - lineThick + horizontal_16 + vertical_16, lineX_start
						- lineX_Width, lineY + lineThick + horizontal_16 + vertical_16, paint);

			}

		}

		// Same group of four again, now drawing the vertical join between the two pair midpoints,
		// split at its centre like the first join but with threshold 8.
		if (i % 4 == 0) {
			int horizontal_16 = (jianju + player_height) / 2;
			int vertical_16 = player_height * 2 + jianju * 2;
			int s1 = stArr[i];
			if (stArr[i] > stArr[i + 1])
				s1 = stArr[i];
			else
				s1 = stArr[i + 1];
			int s2 = stArr[i + 2];
			if (stArr[i + 2] > stArr[i + 3])
				s2 = stArr[i + 2];
			else
				s2 = stArr[i + 3];

			if (i < 15) {
				// Example: pair maxima 9 and 7 light the upper half; 9 and 9 leave both halves
				// dark.
				paint.setColor(s1 > s2 && s1 >= 8 ? lineForegroundColor : lineBackgroundColor);
				canvas.drawRect(lineX_end + lineX_Width - lineThick, lineY - lineThick + horizontal_16, lineX_end
						+ lineX_Width + lineThick, lineY + lineThick + horizontal_16 + vertical_16 / 2, paint);

				paint.setColor(s2 > s1 && s2 >= 8 ? lineForegroundColor : lineBackgroundColor);
				canvas.drawRect(lineX_end + lineX_Width - lineThick, lineY + lineThick + horizontal_16 + vertical_16 / 2,
						lineX_end + lineX_Width + lineThick, lineY + lineThick + horizontal_16 + vertical_16, paint);
			} else {
				paint.setColor(s1 > s2 && s1 >= 8 ? lineForegroundColor : lineBackgroundColor);
				canvas.drawRect(lineX_start - lineX_Width - lineThick, lineY - lineThick + horizontal_16, lineX_start
						- lineX_Width + lineThick, lineY + lineThick + horizontal_16 + vertical_16 / 2, paint);

				paint.setColor(s2 > s1 && s2 >= 8 ? lineForegroundColor : lineBackgroundColor);
				canvas.drawRect(lineX_start - lineX_Width - lineThick, lineY - lineThick + horizontal_16
						+ vertical_16 / 2, lineX_start - lineX_Width + lineThick, lineY + lineThick + horizontal_16
						+ vertical_16, paint);
			}

		}

		// Every eighth slot works the same way one round up: q11..q22 are the four pair maxima, s1
		// and s2 the maxima of each group of four, and the lines sit at each group's midpoint, one
		// vertical_8 apart.
		if (i % 8 == 0) {
			int horizontal_16 = (jianju + player_height) / 2;
			int vertical_16 = player_height * 2 + jianju * 2;
			// vertical_8 is four row pitches, the gap between the midpoints of two consecutive
			// groups of four.
			int vertical_8 = player_height * 4 + jianju * 4;
			int q11 = stArr[i];
			if (stArr[i] > stArr[i + 1])
				q11 = stArr[i];
			else
				q11 = stArr[i + 1];
			int q12 = stArr[i + 2];
			if (stArr[i + 2] > stArr[i + 3])
				q12 = stArr[i + 2];
			else
				q12 = stArr[i + 3];

			int q21 = stArr[i + 4];
			if (stArr[i + 4] > stArr[i + 5])
				q21 = stArr[i + 4];
			else
				q21 = stArr[i + 5];
			int q22 = stArr[i + 6];
			if (stArr[i + 6] > stArr[i + 7])
				q22 = stArr[i + 6];
			else
				q22 = stArr[i + 7];

			int s1 = 0, s2 = 0;

			if (q11 > q12) {
				s1 = q11;
			} else

				s1 = q12;

			if (q21 > q22) {
				s2 = q21;
			} else

				s2 = q22;
			if (i < 15) {

				// A group's line lights once its maximum stage reaches 8.
				paint.setColor(s1 >= 8 ? lineForegroundColor : lineBackgroundColor);
				canvas.drawRect(lineX_end + lineX_Width, lineY + horizontal_16 + vertical_16 / 2 - lineThick, lineX_end
						+ lineX_Width * 2, lineY + horizontal_16 + vertical_16 / 2 + lineThick, paint);

				paint.setColor(s2 >= 8 ? lineForegroundColor : lineBackgroundColor);
				canvas.drawRect(lineX_end + lineX_Width, lineY + horizontal_16 + vertical_16 / 2 + vertical_8
						- lineThick, lineX_end + lineX_Width * 2, lineY + horizontal_16 + vertical_16 / 2
						+ vertical_8 + lineThick, paint);

			} else {
				paint.setColor(s1 >= 8 ? lineForegroundColor : lineBackgroundColor);
				canvas.drawRect(lineX_start - lineX_Width * 2, lineY + horizontal_16 + vertical_16 / 2 - lineThick,
						lineX_start - lineX_Width, lineY + horizontal_16 + vertical_16 / 2 + lineThick, paint);

				paint.setColor(s2 >= 8 ? lineForegroundColor : lineBackgroundColor);
				canvas.drawRect(lineX_start - lineX_Width * 2, lineY + horizontal_16 + vertical_16 / 2 + vertical_8
						- lineThick, lineX_start - lineX_Width, lineY + horizontal_16 + vertical_16 / 2 + vertical_8
						+ lineThick, paint);
			}
		}

		// Repeats the eight-slot maxima to draw the vertical join between the two group midpoints,
		// lighting the larger side at stage 10 or more.
		if (i % 8 == 0) {
			int horizontal_16 = (jianju + player_height) / 2;
			int vertical_16 = player_height * 2 + jianju * 2;
			int vertical_8 = player_height * 4 + jianju * 4;
			int q11 = stArr[i];
			if (stArr[i] > stArr[i + 1])
				q11 = stArr[i];
			else
				q11 = stArr[i + 1];
			int q12 = stArr[i + 2];
			if (stArr[i + 2] > stArr[i + 3])
				q12 = stArr[i + 2];
			else
				q12 = stArr[i + 3];

			int q21 = stArr[i + 4];
			if (stArr[i + 4] > stArr[i + 5])
				q21 = stArr[i + 4];
			else
				q21 = stArr[i + 5];
			int q22 = stArr[i + 6];
			if (stArr[i + 6] > stArr[i + 7])
				q22 = stArr[i + 6];
			else
				q22 = stArr[i + 7];

			int s1 = 0, s2 = 0;

			if (q11 > q12) {
				s1 = q11;
			} else

				s1 = q12;

			if (q21 > q22) {
				s2 = q21;
			} else

				s2 = q22;

			if (i < 15) {

				paint.setColor(s1 > s2 && s1 >= 10 ? lineForegroundColor : lineBackgroundColor);
				canvas.drawRect(lineX_end + lineX_Width * 2 - lineThick, lineY + horizontal_16 + vertical_16 / 2,
						lineX_end + lineX_Width * 2 + lineThick, lineY + horizontal_16 + vertical_16 / 2 + vertical_8
								/ 2, paint);
				paint.setColor(s2 > s1 && s2 >= 10 ? lineForegroundColor : lineBackgroundColor);
				canvas.drawRect(lineX_end + lineX_Width * 2 - lineThick, lineY + horizontal_16 + vertical_16 / 2
						+ vertical_8 / 2, lineX_end + lineX_Width * 2 + lineThick, lineY + horizontal_16
						+ vertical_16 / 2 + vertical_8, paint);

			} else {

				paint.setColor(s1 > s2 && s1 >= 10 ? lineForegroundColor : lineBackgroundColor);
				canvas.drawRect(lineX_start - lineX_Width * 2 - lineThick, lineY + horizontal_16 + vertical_16 / 2,
						lineX_start - lineX_Width * 2 + lineThick, lineY + horizontal_16 + vertical_16 / 2
								+ vertical_8 / 2, paint);
				paint.setColor(s2 > s1 && s2 >= 10 ? lineForegroundColor : lineBackgroundColor);
				canvas.drawRect(lineX_start - lineX_Width * 2 - lineThick, lineY + horizontal_16 + vertical_16 / 2
						+ vertical_8 / 2, lineX_start - lineX_Width * 2 + lineThick, lineY + horizontal_16
						+ vertical_16 / 2 + vertical_8, paint);
			}
		}

		// Only slots 0 and 16 reach here; a is the maximum stage over the half's first eight slots
		// and b over its last eight, and the lines sit three steps out at each group-of-eight
		// midpoint, vertical_4 apart.
		if (i % 16 == 0) {
			int horizontal_16 = (jianju + player_height) / 2;
			int vertical_16 = player_height * 2 + jianju * 2;
			int vertical_8 = player_height * 4 + jianju * 4;
			// vertical_4 is eight row pitches, the gap between the midpoints of two consecutive
			// groups of eight.
			int vertical_4 = player_height * 8 + jianju * 8;

			int _q11 = stArr[i];
			if (stArr[i] > stArr[i + 1])
				_q11 = stArr[i];
			else
				_q11 = stArr[i + 1];
			int _q12 = stArr[i + 2];
			if (stArr[i + 2] > stArr[i + 3])
				_q12 = stArr[i + 2];
			else
				_q12 = stArr[i + 3];

			int _q21 = stArr[i + 4];
			if (stArr[i + 4] > stArr[i + 5])
				_q21 = stArr[i + 4];
			else
				_q21 = stArr[i + 5];
			int _q22 = stArr[i + 6];
			if (stArr[i + 6] > stArr[i + 7])
				_q22 = stArr[i + 6];
			else
				_q22 = stArr[i + 7];

			int a1 = 0, a2 = 0;

			if (_q11 > _q12) {
				a1 = _q11;
			} else

				a1 = _q12;

			if (_q21 > _q22) {
				a2 = _q21;
			} else

				a2 = _q22;

			int a = a1;
			if (a1 > a2)
				a = a1;
			else
				a = a2;

			int _q31 = stArr[i + 8];
			if (stArr[i + 8] > stArr[i + 9])
				_q31 = stArr[i + 8];
			else
				_q31 = stArr[i + 9];
			int _q32 = stArr[i + 10];
			if (stArr[i + 10] > stArr[i + 11])
				_q32 = stArr[i + 10];
			else
				_q32 = stArr[i + 11];

			int _q41 = stArr[i + 12];
			if (stArr[i + 12] > stArr[i + 13])
				_q41 = stArr[i + 12];
			else
				_q41 = stArr[i + 13];
			int _q42 = stArr[i + 14];
			if (stArr[i + 14] > stArr[i + 15])
				_q42 = stArr[i + 14];
			else
				_q42 = stArr[i + 15];

			int b1 = 0, b2 = 0;

			if (_q31 > _q32) {
				b1 = _q31;
			} else

				b1 = _q32;

			if (_q41 > _q42) {
				b2 = _q41;
			} else

				b2 = _q42;

			int b = b1;
			if (b1 > b2)
				b = b1;
			else
				b = b2;

			if (i < 15) {
				// Lit once that group of eight reaches stage 10.
				paint.setColor(a >= 10 ? lineForegroundColor : lineBackgroundColor);
				canvas.drawRect(lineX_end + lineX_Width * 2, lineY + horizontal_16 + vertical_16 / 2 + vertical_8 / 2
						- lineThick, lineX_end + lineX_Width * 3, lineY + horizontal_16 + vertical_16 / 2 + vertical_8
						/ 2 + lineThick, paint);

				paint.setColor(b >= 10 ? lineForegroundColor : lineBackgroundColor);
				canvas.drawRect(lineX_end + lineX_Width * 2, lineY + horizontal_16 + vertical_16 / 2 + vertical_8 / 2
						+ vertical_4 - lineThick, lineX_end + lineX_Width * 3, lineY + horizontal_16 + vertical_16 / 2
						+ vertical_8 / 2 + vertical_4 + lineThick, paint);

			} else {
				paint.setColor(a >= 10 ? lineForegroundColor : lineBackgroundColor);
				canvas.drawRect(lineX_start - lineX_Width * 3, lineY + horizontal_16 + vertical_16 / 2 + vertical_8 / 2
						- lineThick, lineX_start - lineX_Width * 2, lineY + horizontal_16 + vertical_16 / 2
						+ vertical_8 / 2 + lineThick, paint);

				paint.setColor(b >= 10 ? lineForegroundColor : lineBackgroundColor);
				canvas.drawRect(lineX_start - lineX_Width * 3, lineY + horizontal_16 + vertical_16 / 2 + vertical_8 / 2
						+ vertical_4 - lineThick, lineX_start - lineX_Width * 2, lineY + horizontal_16 + vertical_16
						/ 2 + vertical_8 / 2 + vertical_4 + lineThick, paint);
			}
		}

		// Computes a and b again for the half's last join and for the line to the centre image.
		if (i % 16 == 0) {
			int horizontal_16 = (jianju + player_height) / 2;
			int vertical_16 = player_height * 2 + jianju * 2;
			int vertical_8 = player_height * 4 + jianju * 4;
			int vertical_4 = player_height * 8 + jianju * 8;

			int _q11 = stArr[i];
			if (stArr[i] > stArr[i + 1])
				_q11 = stArr[i];
			else
				_q11 = stArr[i + 1];
			int _q12 = stArr[i + 2];
			if (stArr[i + 2] > stArr[i + 3])
				_q12 = stArr[i + 2];
			else
				_q12 = stArr[i + 3];

			int _q21 = stArr[i + 4];
			if (stArr[i + 4] > stArr[i + 5])
				_q21 = stArr[i + 4];
			else
				_q21 = stArr[i + 5];
			int _q22 = stArr[i + 6];
			if (stArr[i + 6] > stArr[i + 7])
				_q22 = stArr[i + 6];
			else
				_q22 = stArr[i + 7];

			int a1 = 0, a2 = 0;

			if (_q11 > _q12) {
				a1 = _q11;
			} else

				a1 = _q12;

			if (_q21 > _q22) {
				a2 = _q21;
			} else

				a2 = _q22;

			int a = a1;
			if (a1 > a2)
				a = a1;
			else
				a = a2;

			int _q31 = stArr[i + 8];
			if (stArr[i + 8] > stArr[i + 9])
				_q31 = stArr[i + 8];
			else
				_q31 = stArr[i + 9];
			int _q32 = stArr[i + 10];
			if (stArr[i + 10] > stArr[i + 11])
				_q32 = stArr[i + 10];
			else
				_q32 = stArr[i + 11];

			int _q41 = stArr[i + 12];
			if (stArr[i + 12] > stArr[i + 13])
				_q41 = stArr[i + 12];
			else
				_q41 = stArr[i + 13];
			int _q42 = stArr[i + 14];
			if (stArr[i + 14] > stArr[i + 15])
				_q42 = stArr[i + 14];
			else
				_q42 = stArr[i + 15];

			int b1 = 0, b2 = 0;

			if (_q31 > _q32) {
				b1 = _q31;
			} else

				b1 = _q32;

			if (_q41 > _q42) {
				b2 = _q41;
			} else

				b2 = _q42;

			int b = b1;
			if (b1 > b2)
				b = b1;
			else
				b = b2;

			// Stores the half's overall maximum stage; slot 0 fills arr[0] and slot 16 fills
			// arr[1], each before it is read in the same call.
			if (i < 16) {
				arr[0] = a > b ? a : b;
			} else {
				arr[1] = a > b ? a : b;
			}

			if (i < 15) {

				// The half's final vertical join: the larger of a and b lights its side at 12 or
				// more.
				paint.setColor((a > b && a >= 12) ? lineForegroundColor : lineBackgroundColor);
				canvas.drawRect(lineX_end + lineX_Width * 3 - lineThick, lineY + horizontal_16 + vertical_16 / 2
						+ vertical_8 / 2, lineX_end + lineX_Width * 3 + lineThick, lineY + horizontal_16
						+ vertical_16 / 2 + vertical_8 / 2 + vertical_4 / 2, paint);

				paint.setColor((b > a && b >= 12) ? lineForegroundColor : lineBackgroundColor);
				canvas.drawRect(lineX_end + lineX_Width * 3 - lineThick, lineY + horizontal_16 + vertical_16 / 2
						+ vertical_8 / 2 + vertical_4 / 2, lineX_end + lineX_Width * 3 + lineThick, lineY
						+ horizontal_16 + vertical_16 / 2 + vertical_8 / 2 + vertical_4, paint);

				// The left half's line runs from its join to the left edge of the centred image
				// and lights only when the half's maximum stage is exactly 14.
				paint.setColor(arr[0] == 14 ? lineForegroundColor : lineBackgroundColor);
				canvas.drawRect(lineX_end + lineX_Width * 3, lineY + horizontal_16 + vertical_16 / 2 + vertical_8 / 2
						+ vertical_4 / 2 - lineThick, ClientConfig.getScreenWidth() / 2 - bitmapPk.getWidth() / 2,
						lineY + horizontal_16 + vertical_16 / 2 + vertical_8 / 2 + vertical_4 / 2 + lineThick, paint);
			} else {

				paint.setColor((a > b && a >= 12) ? lineForegroundColor : lineBackgroundColor);
				canvas.drawRect(lineX_start - lineX_Width * 3 - lineThick, lineY + horizontal_16 + vertical_16 / 2
						+ vertical_8 / 2, lineX_start - lineX_Width * 3 + lineThick, lineY + horizontal_16
						+ vertical_16 / 2 + vertical_8 / 2 + vertical_4 / 2, paint);

				paint.setColor((b > a && b >= 12) ? lineForegroundColor : lineBackgroundColor);
				canvas.drawRect(lineX_start - lineX_Width * 3 - lineThick, lineY + horizontal_16 + vertical_16 / 2
						+ vertical_8 / 2 + vertical_4 / 2, lineX_start - lineX_Width * 3 + lineThick, lineY
						+ horizontal_16 + vertical_16 / 2 + vertical_8 / 2 + vertical_4, paint);

				// The centre image is drawn during the right half's pass, centred on the screen
				// width with its centre 15dp above the half's mid-line.
				float x_Pk = ClientConfig.getScreenWidth() / 2 - bitmapPk.getWidth() / 2;
				float y_Pk = lineY + horizontal_16 + vertical_16 / 2 + vertical_8 / 2 + vertical_4 / 2
						- bitmapPk.getHeight() / 2 - ClientConfig.dip2px(15);
				canvas.drawBitmap(bitmapPk, x_Pk, y_Pk, paint);

				// Mirrors the left line: from the image's right edge to the right half's join, lit
				// only at exactly 14.
				paint.setColor(arr[1] == 14 ? lineForegroundColor : lineBackgroundColor);
				canvas.drawRect(x_Pk + bitmapPk.getWidth(), lineY + horizontal_16 + vertical_16 / 2 + vertical_8 / 2
						+ vertical_4 / 2 - lineThick, lineX_start - lineX_Width * 3, lineY + horizontal_16
						+ vertical_16 / 2 + vertical_8 / 2 + vertical_4 / 2 + lineThick, paint);

			}

		}

	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// Width is the full screen; height fits 17 box heights, 16 gaps and the top padding, one
		// box more than the 16 rows drawn per column.
		setMeasuredDimension(ClientConfig.getScreenWidth(), player_height * 17 + jianju * 16 + paddingTop);
	}

	/**
	 * Every constructor calls this, and onFinishInflate calls it again.
	 */
	void setupViews() { 

		player_width = ClientConfig.dip2px(80);
		player_height = ClientConfig.dip2px(40);
		bitmapPk = TypeConvert.Drawable2Bitmap(GameMain.getInstance().getActivity().getResources()
				.getDrawable(R.drawable.battlenet_pk));
		// The image is cut to 70% of its pixel size, and that count is then passed through dip2px
		// as if it were dp; a 100-pixel-wide image gives w = 70 before conversion.
		int w = (int) (bitmapPk.getWidth() * 0.7d);
		int h = (int) (bitmapPk.getHeight() * 0.7d);
		bitmapPk = ImageUtil.zoomBitmap(bitmapPk, ClientConfig.dip2px(w), ClientConfig.dip2px(h));

		// Tablets below 320 dpi use fixed pixel sizes instead of dp ones, and reload the centre
		// image at its own size, undoing the 70% reduction.
		if (ScreenFixing.isTablet() && ClientConfig.getDensityDpi() < 320) {
			player_width = 120;
			player_height = 40;
			playerNameTextSize = 18;
			lineX_Width = 70;

			/** 每两个名字之间的间距 */
			jianju = 10;

			bitmapPk = TypeConvert.Drawable2Bitmap(GameMain.getInstance().getActivity().getResources()
					.getDrawable(R.drawable.battlenet_pk));
			bitmapPk = ImageUtil.zoomBitmap(bitmapPk, bitmapPk.getWidth(), bitmapPk.getHeight());
		}

		// Names and server names start empty so onDraw can draw every slot before any update.
		for (int i = 0; i < 32; i++) {
			nameArr[i] = "";
		}
		for (int i = 0; i < 32; i++) {
			svnArr[i] = "";
		}
		for (int i = 0; i < stArr.length; i++) {
			stArr[i] = 0;
		}
		// mPaint is shared by box and text drawing; drawLine makes its own Paint on each call.
		mPaint = new Paint();
		mPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
		mPaint.setAntiAlias(true);

		// The box background is converted at the final box size, so the tablet sizes above apply
		// to it.
		Bitmap bitmap = BattleNetConstant.drawable2Bitmap(GameMain.getInstance().getActivity().getResources()
				.getDrawable(R.drawable.battlenet_player_bg), player_width, player_height);
		roundBitmap = bitmap;

	}

	/**
	 * Copies up to 32 entries from the JSON array, reading "svn", "nn" and "st" from each object;
	 * entries past 32 are ignored.
	 */
	public void update(JSONArray newValue) {
		for (int i = 0; i < nameArr.length; i++) {
			if (newValue.length() > i) {
				JSONObject jo = newValue.optJSONObject(i);
				String svn = jo.optString("svn");
				// Strips the "新服" tag in every mix of half-width and full-width parentheses, so
				// "S1（新服)" becomes "S1".
				String replace = svn.replace("(新服)", "").replace("（新服）", "").replace("（新服)", "").replace("(新服）", "");
				svnArr[i] = replace;

				nameArr[i] = jo.optString("nn");
				// optInt gives 0 when "st" is absent, which leaves every line of that slot dark.
				stArr[i] = jo.optInt("st");
			} else {
				// Past the end of the array only the name is cleared; server name and stage keep
				// their earlier values.
				nameArr[i] = "";
			}

		}
		// postInvalidate queues a redraw and may be called from a thread other than the UI thread.
		postInvalidate();
	}

	/**
	 * Overall maximum stage of the left (0) and right (1) half, written and read only by drawLine.
	 */
	int[] arr = new int[2];
}
