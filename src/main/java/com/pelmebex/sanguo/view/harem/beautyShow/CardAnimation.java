/*
 * Turns the card 0 to 180 degrees about its vertical centre line in one second, using a Camera
 * rotation moved to the view centre. On crossing 90 degrees the picture is swapped once, through
 * card.post, so the change runs on the card's message queue and not inside the transformation.
 * setAnim resets the swap flag, so a rerun without calling it never swaps again.
 */
package com.pelmebex.sanguo.view.harem.beautyShow;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageView;

import com.pelmebex.sanguo.rawdata.ShowGirlRawDataMgr;
import com.pelmebex.sanguo.rawdata.ShowGirlWholeBodyImageMgr;

/**
 * Card flip of a draw: the card turns about its vertical axis and, at the half turn, shows the
 * drawn girl's picture on its face. setAnim must be called before each start.
 */
public class CardAnimation extends Animation {
	private static final long FLIP_DURATION = 1000;

	private final Camera camera = new Camera();
	private ImageView card = null;
	private int girlId = 0;
	/**
	 * applyTransformation runs on every frame past 90 degrees, and this flag makes the swap happen
	 * once per run.
	 */
	private boolean faceShown = false;
	private float centerX = 0;
	private float centerY = 0;

	public CardAnimation() {
		setDuration(FLIP_DURATION);
		setInterpolator(new AccelerateDecelerateInterpolator());
	}

	/**
	 * @param card the card image that turns
	 * @param girlId id of the drawn girl; her raw data id is girlId / 1000
	 */
	public void setAnim(ImageView card, int girlId) {
		this.card = card;
		this.girlId = girlId;
		this.faceShown = false;
	}

	@Override
	public void initialize(int width, int height, int parentWidth, int parentHeight) {
		super.initialize(width, height, parentWidth, parentHeight);
		// The centre in the card's own coordinates is used as the pivot of the turn.
		centerX = width / 2f;
		centerY = height / 2f;
	}

	@Override
	protected void applyTransformation(float interpolatedTime, Transformation t) {
		// At interpolated time 0.75 the angle is 135, which is past 90, so it becomes -45 and the
		// face turns back toward flat.
		float degrees = 180f * interpolatedTime;
		if (degrees >= 90f) {
			if (!faceShown) {
				faceShown = true;
				card.post(new Runnable() {
					@Override
					public void run() {
						// girlId / 1000 gives the raw data id, so 12003 maps to 12; that raw
						// data's head id selects the whole-body image.
						card.setImageDrawable(new BitmapDrawable(card.getResources(),
								ShowGirlWholeBodyImageMgr.getInstance().getData(
										ShowGirlRawDataMgr.getInstance().getData(girlId / 1000).getHeadId())));
					}
				});
			}
			// The second half turns the face in from the other side, so it is not mirrored.
			degrees -= 180f;
		}
		Matrix matrix = t.getMatrix();
		camera.save();
		camera.rotateY(degrees);
		camera.getMatrix(matrix);
		camera.restore();
		// Together with the post-translate this moves the pivot from the top-left corner to the
		// centre.
		matrix.preTranslate(-centerX, -centerY);
		matrix.postTranslate(centerX, centerY);
	}
}
