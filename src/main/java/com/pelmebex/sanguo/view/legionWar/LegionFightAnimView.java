/*
 * Shows the clash between two legions as three looping frame animations, attack, defence and
 * melee, started whenever the inflated view is attached to a window.
 */
package com.pelmebex.sanguo.view.legionWar;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.pelmebex.sanguo.R;

public class LegionFightAnimView extends RelativeLayout {

    private ImageView legion_fight_left;
    private ImageView legion_fight_right;
    private ImageView legion_fighting_img;

    public LegionFightAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        legion_fight_left = (ImageView) findViewById(R.id.legion_fight_left);
        legion_fight_right = (ImageView) findViewById(R.id.legion_fight_right);
        legion_fighting_img = (ImageView) findViewById(R.id.legion_fighting_img);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Each attach restarts the animations, so they run again after the view is re-added.
        playAnim();
    }

    private void playAnimByImageView(ImageView mImageView) {
        AnimationDrawable beatAnim = (AnimationDrawable) mImageView
                .getBackground();
        // Forces looping even if the drawable is defined as one-shot; each background must be an
        // AnimationDrawable.
        beatAnim.setOneShot(false);
        beatAnim.start();
    }

    public void playAnim() {

        // 攻击
        playAnimByImageView(legion_fight_left);

        // 防御
        playAnimByImageView(legion_fight_right);

        // 拼杀
        playAnimByImageView(legion_fighting_img);

    }

}
