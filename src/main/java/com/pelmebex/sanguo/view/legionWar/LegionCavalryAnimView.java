/*
 * Draws one legion's marching unit on a horizontal battle track and moves it forward one step at a
 * time. setOrientation fixes the side the unit starts from, which sets the number layer's
 * alignment, the running frame animation and the name colour. setStepPosition then places the view
 * by left margin one step behind the target and slides it forward with a cached translate
 * animation. That animation's end listener snaps the margin to the target through setPos.
 * setDiedCount toggles a fury effect, while playFlyingAnim and destroyView take a defeated unit
 * off screen; most calls need the child views bound in onFinishInflate, so they need an instance
 * inflated from a layout.
 */
package com.pelmebex.sanguo.view.legionWar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.model.GameModel;

/**
 * 军团骑兵步兵
 */
public class LegionCavalryAnimView extends RelativeLayout {

    /** 一步的宽度 */
    public static int stepWidth = 50;

    private Button number;
    /** 军团数量UI层 */
    private View numberLayout;
    /** 军团骑兵UI层 */
    private View cavalryLayout;
    /** 军团数量 */
    private int count = 0;
    private int diedCount = 0;
    /** 军团名称 */
    private TextView name;
    /** 当前一步 */
    private int currentStep = -1;
    private int currentHash = -1;
    /** 上一步 */
    private int lastStep = -1;
    /** 是否在左边 */
    private boolean isLeft;
    private boolean isFirst = true;
    private boolean isDestroySelf = false;
    /**
     * When true, setStepPosition still moves the view but hides it and plays no step animation.
     */
    private boolean isFingting = false;
    /** 声明Animation */
    Animation animation;
    /** 是否在运动中 */
    private boolean isRunning;
    /**
     * Image whose background is the running frame animation; onFinishInflate replaces it with the
     * layout's own image.
     */
    private ImageView anim;
    /**
     * Duration of one step in milliseconds, read only when the cached step animation is first
     * built.
     */
    public int second;
    /**
     * When true, the next end callback of the step animation is swallowed and the flag goes back
     * to false; when false, the end callback snaps the position and sets it to true.
     */
    private boolean isCancelEndEvent = false;
    private ImageView legion_fury_anim;

    public LegionCavalryAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Builds the running image in code; the other child views are bound only in onFinishInflate.
     */
    public LegionCavalryAnimView(Context context) {
        super(context);
        anim = new ImageView(context);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        anim.setLayoutParams(lp);
        this.addView(anim);
    }

    public void isFingting(boolean isFingting) {
        this.isFingting = isFingting;
    }

    public void setStepSecond(int value) {
        second = value;
    }

    /**
     * Shows and starts the fury frame animation once four or more have died (3 hides it, 4 shows
     * it); the image's background must be an AnimationDrawable.
     */
    public void setDiedCount(int count) {
        diedCount = count;
        AnimationDrawable beatAnim = (AnimationDrawable) legion_fury_anim
                .getBackground();
        if (diedCount >= 4) {
            beatAnim.start();
            legion_fury_anim.setVisibility(View.VISIBLE);
        } else {
            beatAnim.stop();
            legion_fury_anim.setVisibility(View.GONE);
        }
    }

    /**
     * Static, so the width is shared by every unit view; changing it after a view's step animation
     * has been built leaves that animation's distance unchanged.
     */
    public static void setStepWidth(int value) {
        stepWidth = value;
    }

    public static int getStepWidth(int value) {
        return stepWidth;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        number = (Button) findViewById(R.id.legion_fighting_number_btn);
        numberLayout = findViewById(R.id.legion_fighting_number_layout);
        cavalryLayout = findViewById(R.id.legion_fighting_cavalry_layout);
        name = (TextView) findViewById(R.id.legion_fighting_name);
        legion_fury_anim = (ImageView) findViewById(R.id.legion_fury_anim);
        anim = (ImageView) findViewById(R.id.legion_cavalry_anim);
        // The model gives the step cost in seconds, so 2 becomes a 2000 ms step.
        second = GameModel.getInstance().getModelDataRoot()
                .getLegionSystemInfoModelData().getStep_cost_second() * 1000;
    }

    public boolean isDestroySelf() {
        return isDestroySelf;
    }

    public void setDestroySelf(boolean isDestroySelf) {
        this.isDestroySelf = isDestroySelf;
    }

    /**
     * 设置数量
     * 
     * 
     */
    public void setNumber(String count) {
        number.setText(count);
    }

    /**
     * 设置名称
     * 
     * 
     */
    public void setName(String name) {
        this.name.setText(name);
    }

    /**
     * 设置方向,同时控制数量层是否反转方向
     * 
     */
    public void setOrientation(boolean isLeft) {
        // A left unit marches rightwards, so it shows the right-running frames; the number layer
        // is pinned to the outer edge of its side.
        this.isLeft = isLeft;
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        if (isLeft) {
            lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            anim.setBackgroundResource(R.drawable.castle_run_right);
            name.setTextColor(Color.parseColor("#f72105"));
        } else {

            name.setTextColor(Color.parseColor("#21b1ed"));
            lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            anim.setBackgroundResource(R.drawable.castle_run_left);
        }
        numberLayout.setLayoutParams(lp);
        // The resource must be an AnimationDrawable for this cast and start to work.
        AnimationDrawable beatAnim = (AnimationDrawable) anim.getBackground();
        beatAnim.start();
    }

    /**
     * 让View向左走一步
     * 
     */
    public void playLeftAnim() {
        // Both play methods start the same cached animation, whose direction was fixed by isLeft
        // when createAnim first built it.
        startAnimation(animation);
    }

    /**
     * 让View向右走一步
     * 
     */
    public void playRightAnim() {
        startAnimation(animation);
    }

    /**
     * Builds the one-step slide only once and reuses it, so isLeft, stepWidth and second are taken
     * from their values at the first call.
     */
    private Animation createAnim() {
        // 创建Animation
        if (animation != null) {
            return animation;
        }

        if (isLeft) {
            // 正向移动
            animation = new TranslateAnimation(0, stepWidth, 0, 0);
        } else {
            // 逆向移动
            animation = new TranslateAnimation(0, -stepWidth, 0, 0);
        }
        currentHash = animation.hashCode();
        // 设置动画持续时长
        animation.setDuration(second);
        // 设置动画结束之后的状态是否是动画的最终状态，true，表示是保持动画结束时的最终状态
        animation.setFillAfter(true);
        // 设值插补器
        animation.setInterpolator(new LinearInterpolator());
        animation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
                isRunning = true;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // A cleared or superseded animation's end is ignored here; only an end after a
                // fresh start moves the layout.
                if (!isCancelEndEvent) {
                    Log.i("animView", "onAnimationEnd()");
                    clearAnimation();
                    // Drops the drawn offset and moves the real margin to where the slide
                    // finished, so the view does not jump back.
                    setPos(count * 50, 0);
                    isCancelEndEvent = true;
                } else {
                    isCancelEndEvent = false;
                }
            }
        });
        return animation;
    }

    /**
     * Accepts only forward steps: a left unit ignores a step not above currentStep (at 3, a step
     * of 3 is ignored), and a right unit ignores a step not below it, except on its first call
     * when currentStep is -1.
     */
    public void setStepPosition(int step) {
        Log.i("setStepPosition", "currentStep=" + currentStep + "  step="
                + step + "  isLeft=" + isLeft);
        // 左边往右边的方向移动
        if (isLeft && currentStep >= step) {
            Log.i("currentStep", "&& currentStep>=step       currentStep="
                    + currentStep + "  step=" + step + "  isLeft=" + isLeft);
            return;
        } else if (!isLeft && step >= currentStep && -1 != currentStep) {
            Log.i("currentStep", "step>=currentStep       currentStep="
                    + currentStep + "  step=" + step + "  isLeft=" + isLeft);
            return;
        }
        lastStep = currentStep;
        currentStep = step;

        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) getLayoutParams();
        if (null != lp) {
            if (isLeft) {
                // Starts one step short of the target so the +stepWidth slide ends on it: with
                // width 50 and step 3 the margin is 100 and the slide ends at 150.
                lp.leftMargin = stepWidth * step - stepWidth;
            } else {
                // Starts one step past the target for the leftward slide: step 4 with width 50
                // gives 250, ending at 200.
                lp.leftMargin = (step + 1) * stepWidth;
            }
            animation = createAnim();
            // Set before clearAnimation so the end callback of the old slide does not snap the
            // view while the new margin is applied.
            isCancelEndEvent = true;
            clearAnimation();
            setLayoutParams(lp);
        } else {
            // Without existing layout params a fresh wrap-content set is made, with the same
            // margin rules as above.
            lp = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            if (isLeft) {
                lp.leftMargin = stepWidth * step - stepWidth;
            } else {
                lp.leftMargin = (step + 1) * stepWidth;
            }
            animation = createAnim();
            isCancelEndEvent = true;
            clearAnimation();
            setLayoutParams(lp);
        }
        // 战斗中时隐藏该view
        if (isFingting) {
            setVisibility(View.INVISIBLE);
        } else {
            setVisibility(View.VISIBLE);
        }

        // The slide only runs when the view was left visible, so a fighting unit jumps to its step
        // without animation.
        if (View.INVISIBLE != getVisibility()) {
            if (isLeft) {
                playRightAnim();
            } else {
                playLeftAnim();
            }
        }

    }

    /**
     * Sets the margin to the end of the current step: currentStep 3 with width 50 gives 150 on
     * either side, matching where each slide finishes.
     */
    public void setPos(int width, int height) {
        if (isLeft) {
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) getLayoutParams();
            int oldX = lp.leftMargin;
            lp.leftMargin = (currentStep + 1) * stepWidth - stepWidth;
            Log.i("leftMargin", lp.leftMargin - oldX + " left");
            setLayoutParams(lp);
        } else {
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) getLayoutParams();
            int oldX = lp.leftMargin;
            lp.leftMargin = currentStep * stepWidth;
            Log.i("leftMargin", lp.leftMargin - oldX + " right");
            setLayoutParams(lp);
        }
    }

    /**
     * Hides the name, spins the cavalry layer endlessly at 500 ms per turn, and moves the whole
     * view 100 up and 100 back towards its own side over 2 s.
     */
    public void playFlyingAnim() {
        name.setVisibility(View.GONE);
        if (isLeft) {
            Animation rIn = new RotateAnimation(0f, -360f,
                    RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                    RotateAnimation.RELATIVE_TO_SELF, 0.5f);
            rIn.setDuration(500);
            rIn.setRepeatCount(-1);
            cavalryLayout.startAnimation(rIn);

            TranslateAnimation translateIn = new TranslateAnimation(0, -100, 0,
                    -100);
            translateIn.setDuration(2000);
            translateIn.setRepeatCount(-1);
            translateIn.setFillAfter(true);
            // The left unit removes itself from its parent when this translation ends; the right
            // unit's listener does nothing.
            translateIn.setAnimationListener(new Animation.AnimationListener() {

                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    ((ViewGroup) getParent()).removeView(LegionCavalryAnimView.this);
                }
            });
            startAnimation(translateIn);
        } else {
            Animation rIn = new RotateAnimation(0f, 360f,
                    RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                    RotateAnimation.RELATIVE_TO_SELF, 0.5f);
            rIn.setDuration(500);
            rIn.setRepeatCount(-1);
            cavalryLayout.startAnimation(rIn);

            TranslateAnimation translateIn = new TranslateAnimation(0, 100, 0,
                    -100);
            translateIn.setDuration(2000);
            translateIn.setRepeatCount(-1);
            translateIn.setFillAfter(true);
            translateIn.setAnimationListener(new Animation.AnimationListener() {

                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {

                }
            });
            startAnimation(translateIn);
        }
    }

    /**
     * Clears any running animation first, and removes the view only while it still has a parent,
     * so a second call does nothing more.
     */
    public void destroyView() {
        this.clearAnimation();
        if (this.getParent() != null)
        {
            ((ViewGroup)this.getParent()).removeView(this);
        }
    }

}
