/*
 * Draws the player figure on the world map as a single ImageView. setPos moves the whole view by
 * rewriting its AbsoluteLayout.LayoutParams, so this view must sit in a parent whose layout params
 * are of that type, or the cast fails. Each play method first sizes the image to that animation's
 * frame size and centres it in this view. It then posts a runnable that sets the matching
 * animation drawable as the background and restarts it. _ivPlayer is looked up only in
 * onFinishInflate, so the play methods need the view to have been inflated from XML.
 */
package com.pelmebex.sanguo.view.castle.world;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.widget.AbsoluteLayout;
import android.widget.ImageView;

import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.view.ScaleableGameViewBase;

public class PlayerView extends ScaleableGameViewBase<IPlayerView> implements
        IPlayerView {

    // UI组件
    ImageView _ivPlayer = null;

    public PlayerView(Context context) {
        super(context);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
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

        // 获取UI组件
        _ivPlayer = (ImageView) findViewById(R.id.castlePlayer_ivPlayer);

    }

    @Override
    public void setPos(int xPos, int yPos) {
        // The same params object is changed and set again, and setLayoutParams makes the view lay
        // out at the new x and y.
        AbsoluteLayout.LayoutParams params = (AbsoluteLayout.LayoutParams) getLayoutParams();
        params.x = xPos;
        params.y = yPos;
        setLayoutParams(params);
    }

    @Override
    public void playTop() {

        // Centres a 14 by 50 frame. For example, a view 100 wide and 80 high puts it at x (100 −
        // 14) / 2 = 43 and y (80 − 50) / 2 = 15. Integer division drops any odd half pixel.
        int xPos = (getWidth() - 14) / 2 ;
        int yPos = (getHeight() - 50) / 2;
        _ivPlayer.setLayoutParams(new AbsoluteLayout.LayoutParams(14, 50, xPos,
                yPos));
        // The drawable is set and started in a posted runnable, so it runs later on the UI
        // thread's queue rather than within this call.
        _ivPlayer.post(new Runnable() {
            @Override
            public void run() {
                // 播放动画
                _ivPlayer.setBackgroundResource(R.drawable.castle_run_top);
                AnimationDrawable anim = ((AnimationDrawable) _ivPlayer
                        .getBackground());
                // AnimationDrawable.start does nothing while the animation is already running, so
                // stopping it first makes each call restart from the first frame.
                anim.stop();
                anim.start();
            }
        });
    }

    @Override
    public void playBottom() {

        // The downward frame is 18 by 48, so it is centred with those sizes.
        int xPos = (getWidth() - 18) / 2;
        int yPos = (getHeight() - 48) / 2 ;

        _ivPlayer.setLayoutParams(new AbsoluteLayout.LayoutParams(18, 48, xPos,
                yPos));
        _ivPlayer.post(new Runnable() {
            @Override
            public void run() {
                // 播放动画
                _ivPlayer.setBackgroundResource(R.drawable.castle_run_bottom);
                AnimationDrawable anim = ((AnimationDrawable) _ivPlayer
                        .getBackground());
                anim.stop();
                anim.start();
            }
        });
    }

    @Override
    public void playLeft() {

        // Left and right share the same 41 by 39 frame size.
        int xPos = (getWidth() - 41) / 2 ;
        int yPos = (getHeight() - 39) / 2;
        _ivPlayer.setLayoutParams(new AbsoluteLayout.LayoutParams(41, 39, xPos,
                yPos));
        _ivPlayer.post(new Runnable() {
            @Override
            public void run() {
                // 播放动画
                _ivPlayer.setBackgroundResource(R.drawable.castle_run_left);
                AnimationDrawable anim = ((AnimationDrawable) _ivPlayer
                        .getBackground());
                anim.stop();
                anim.start();
            }
        });
    }

    @Override
    public void playRight() {
        int xPos = (getWidth() - 41) / 2 ;
        int yPos = (getHeight() - 39) / 2 ;
        _ivPlayer.setLayoutParams(new AbsoluteLayout.LayoutParams(41, 39, xPos, yPos));
        _ivPlayer.post(new Runnable() {
            @Override
            public void run() {
                // 播放动画
                _ivPlayer.setBackgroundResource(R.drawable.castle_run_right);
                AnimationDrawable anim = ((AnimationDrawable) _ivPlayer
                        .getBackground());
                anim.stop();
                anim.start();
            }
        });
    }

    @Override
    public void playStand() {

        // The standing frame is 34 by 39 and, like the others, is centred in this view.
        int xPos = (getWidth() - 34) / 2 ;
        int yPos = (getHeight() - 39) / 2 ;
        _ivPlayer.setLayoutParams(new AbsoluteLayout.LayoutParams(34, 39, xPos, yPos));
        _ivPlayer.post(new Runnable() {
            @Override
            public void run() {
                // 播放动画
                _ivPlayer.setBackgroundResource(R.drawable.castle_stand);
                AnimationDrawable anim = ((AnimationDrawable) _ivPlayer
                        .getBackground());
                anim.stop();
                anim.start();
            }
        });

    }

}
