/*
 * A layout that shows side-by-side tooltip panels for two items of one kind: equipment, mingge or
 * badge. Each show method first hides the two panel pairs of the other kinds. It then shows or
 * hides each side of its own pair depending on whether that side was given: null for objects, -1
 * for mingge ids. The six child panels are looked up once after inflation, so a show method may
 * only be called after inflation has finished. A touch-down anywhere on the layout clears the game
 * stage's popup window.
 */
package com.pelmebex.sanguo.view.general.eqExchange;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.model.badge.Badge;
import com.pelmebex.sanguo.model.equipment.Equipment;
import com.pelmebex.sanguo.view.badge.tips.BadgeTipsView;
import com.pelmebex.sanguo.view.gem.GemConstant;
import com.pelmebex.sanguo.view.general.equipment.equipmentips.EquipmentTipsView;
import com.pelmebex.sanguo.view.general.mingge.tips.MingGeTipsView;

public class EqEquipmentTips extends RelativeLayout {
    private final String TAG="EqEquipmentTips";
    /**
     * Left and right panels for each of the three kinds. Each show method sets the other two pairs
     * to GONE, so at most one pair is visible after any call.
     */
    private EquipmentTipsView left;
    private EquipmentTipsView right;
    
    private MingGeTipsView left_mingge;
    private MingGeTipsView right_mingge;
    
    private BadgeTipsView left_badge;
    private BadgeTipsView right_badge;
    
    
    public EqEquipmentTips(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if(event.getAction() ==  MotionEvent.ACTION_DOWN)
        {
        
            // Clearing the popup on ACTION_DOWN dismisses the tips on the first touch. The event
            // is still passed to the superclass, so normal touch handling goes on.
            GameMain.getInstance().getGameStage().setPopupWindow(null, false);
        }
        return super.onTouchEvent(event);
    }
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The casts require the inflated layout to contain these ids with these view types,
        // because every show method dereferences all six fields.
        left = (EquipmentTipsView) findViewById(R.id.eq_equipment_left);
        right = (EquipmentTipsView) findViewById(R.id.eq_equipment_right);
        
        left_mingge = (MingGeTipsView) findViewById(R.id.eq_mingge_left);
        right_mingge = (MingGeTipsView) findViewById(R.id.eq_mingge_right);
        
        left_badge = (BadgeTipsView) findViewById(R.id.eq_badge_left);
        right_badge = (BadgeTipsView) findViewById(R.id.eq_badge_right);
    }
    
    public void showEquipmentTips(Equipment leftId, Equipment rightId)
    {
        left_mingge.setVisibility(View.GONE);
        right_mingge.setVisibility(View.GONE);
        
        left_badge.setVisibility(View.GONE);
        right_badge.setVisibility(View.GONE);
        
        if(null == leftId)
        {
            left.setVisibility(View.GONE);
        }else {
            Log.i(TAG, "LEFT...........<<<<<<<<<<<<<<<<<<");
            // The gem refine value is computed from the equipment and stored on the passed object
            // before rendering, so this call also changes the caller's Equipment.
            leftId.setGemRefine(GemConstant.getGemRefine(leftId));
            left.updateEquipmentTips(leftId);
            left.setVisibility(View.VISIBLE);
        }
        if(null == rightId)
        {
            right.setVisibility(View.GONE);
        }else {
            Log.i(TAG, "RIGHT...........<<<<<<<<<<<<<<<<<<");
            rightId.setGemRefine(GemConstant.getGemRefine(rightId));
            right.updateEquipmentTips(rightId);
            right.setVisibility(View.VISIBLE);
        }
        
    
    }
    
    public void showMingGeTips(int leftId, int rightId)
    {
        left.setVisibility(View.GONE);
        right.setVisibility(View.GONE);
        
        left_badge.setVisibility(View.GONE);
        right_badge.setVisibility(View.GONE);
        // For mingge, -1 rather than null marks an empty side, since ids are ints. For example,
        // showMingGeTips(5, -1) shows only the left mingge panel and hides the other five.
        if(-1 == leftId)
        {
            left_mingge.setVisibility(View.GONE);
        }else {
            Log.i(TAG, "LEFT...........<<<<<<<<<<<<<<<<<<");
            left_mingge.showMingGeInfo(leftId);
            left_mingge.setVisibility(View.VISIBLE);
        }
        if(-1 == rightId)
        {
            right_mingge.setVisibility(View.GONE);
        }else {
            Log.i(TAG, "RIGHT...........<<<<<<<<<<<<<<<<<<");
            right_mingge.showMingGeInfo(rightId);
            right_mingge.setVisibility(View.VISIBLE);
        }
        
    }
    
    /**
     * If both arguments are null, all six panels end up GONE and the layout shows nothing.
     */
    public void showBadgeTips(Badge leftId, Badge rightId)
    {
        left.setVisibility(View.GONE);
        right.setVisibility(View.GONE);
        left_mingge.setVisibility(View.GONE);
        right_mingge.setVisibility(View.GONE);
        
        if(null == leftId)
        {
            left_badge.setVisibility(View.GONE);
        }else {
            left_badge.updateBagdeTips(leftId);
            left_badge.setVisibility(View.VISIBLE);
        }
        if(null == rightId)
        {
            right_badge.setVisibility(View.GONE);
        }else {
            Log.i(TAG, "RIGHT...........<<<<<<<<<<<<<<<<<<");
            right_badge.updateBagdeTips(rightId);
            right_badge.setVisibility(View.VISIBLE);
        }
        
    
    }
}
