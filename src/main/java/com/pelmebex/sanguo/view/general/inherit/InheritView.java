/*
 * Drives the screen where one active general passes its level, star training and, optionally, its
 * trained attributes to another general. The left drop-down picks the source general and the right
 * drop-down picks the target; both share one list and one adapter. Every refresh reads the shared
 * fields leftSelectedIndex, rightSelectedIndex, inheritType and boxIsChecked, so the index setters
 * must run before initInheritGen, initBeInheritGen or setSivler. dealBeginOnClick checks
 * cooldowns, funds, distinct generals and whether anything would improve. Only then does
 * confirmInherit ask the player to confirm and send the request through GameMain.
 */
package com.pelmebex.sanguo.view.general.inherit;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.Common;
import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.general.General;
import com.pelmebex.sanguo.rawdata.GeneralHeadImageMgr;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.common.ToastMgr;
import com.pelmebex.sanguo.view.newbieGuide.NewBieGuideManager;
import com.pelmebex.sanguo.view.union.UnionSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts both as the view and as its own IInherit, and hands itself to an InheritController in
 * onFinishInflate; the interface methods here are what that controller can call.
 */
public class InheritView extends GameViewBase<IInherit> implements IInherit {

    /**
     * Widgets of the left (source) panel: the drop-down, its header text and arrow, the head
     * image, and the cooldown tag and day count, followed by the base, trained and total values of
     * the three attributes.
     */
    private AutoCompleteTextView inherit_genList = null;
    private TextView inherit_selectedLeftGen = null;
    private ImageView inherit_ivdrop = null;
    private ImageView inherit_tag_hasInherit = null;
    private ImageView inherit_leftGenHead = null;
    private TextView inherit_left_cd = null;

    private TextView inherit_selectedLeftGenDescribe = null;
    private TextView inherit_leftTongValue = null;
    private TextView inherit_leftTongFosterValue = null;
    private TextView inherit_leftTongTotal = null;
    private TextView inherit_leftYongValue = null;
    private TextView inherit_leftYongFosterValue = null;
    private TextView inherit_leftYongTotal = null;
    private TextView inherit_leftZhiValue = null;
    private TextView inherit_leftZhiFosterValue = null;
    private TextView inherit_leftZhiTotal = null;
    private TextView left_jichu = null;
    private TextView left_peiyang = null;
    private TextView left_sum = null;

    /**
     * Widgets of the right (target) panel; besides current values it shows the predicted level,
     * star training and trained attributes after inheriting (the *FosterEnd views and totals).
     */
    private AutoCompleteTextView inherit_beInheritgenList = null;
    private TextView inherit_SelectedRightGen = null;
    private ImageView inherit_rightIvdrop = null;
    private ImageView inherit_rightGenHead = null;
    private ImageView inherit_tag_beInherit = null;
    private TextView inherit_right_cd = null;

    private TextView inherit_selectedRightGenDescribe = null;
    private TextView inherit_afterInheritLevle = null;
    private TextView inherit_rghtZSLevle = null;
    private TextView inherit_afterInheritZHLevle = null;
    private TextView inherit_rightTongValue = null;
    private TextView inherit_rightTongFosterValue = null;
    private TextView inherit_tongFosterEnd = null;
    private TextView inherit_rightTongTotal = null;
    private TextView inherit_rightYongValue = null;
    private TextView inherit_rightYongFosterValue = null;
    private TextView inherit_yongFosterEnd = null;
    private TextView inherit_rightYongTotal = null;
    private TextView inherit_rightZhiValue = null;
    private TextView inherit_rightZhiFosterValue = null;
    private TextView inherit_zhiFosterEnd = null;
    private TextView inherit_rightZhiTotal = null;
    private TextView right_jichu = null;
    private TextView right_peiyang = null;
    private TextView right_sum = null;

    private ImageView inherit_bigArrows = null;

    /**
     * Inherit type is the index of the checked child of this group as read by getInheritType;
     * index 0 is paid in silver, 1 and 2 in gold (see getTotalGold).
     */
    private RadioGroup inherit_selectTypeOption = null;
    private RadioButton inherit_ordinaryWay = null;
    private RadioButton inherit_bestWay = null;
    private RadioButton inherit_perfectWay = null;

    private Button inherit_btnBeginInherit = null;
    private CheckBox inherit_inheritAttributeBox = null;
    private TextView inherit_costSilver = null;
    private TextView inherit_attribute = null;

    /**
     * Active generals taken from the model in onFinishInflate; positions in both drop-downs and
     * both selected indexes refer directly into this list.
     */
    List<General> genlist = new ArrayList<General>();
    /**
     * Set true by the first setLeftSelectedIndex; the checkbox listener does nothing until then,
     * so toggling it with an empty list never indexes genlist.
     */
    private boolean leftIsShow = false;

    private boolean rightIsShow = false;
    private LeftOnClickListener leftOnClickListener = new LeftOnClickListener();
    private RightOnClickListener rightOnClickListener = new RightOnClickListener();

    /**
     * Selected positions into genlist for source (left) and target (right); both start at 0 and
     * are reassigned by the defaults or by drop-down clicks.
     */
    private int leftSelectedIndex = 0;
    private int rightSelectedIndex = 0;
    GeneralHeadImageMgr headImage = GeneralHeadImageMgr.getInstance();

    /**
     * Current inherit type; written by getInheritType and read by the cost, prediction and send
     * methods rather than passed around.
     */
    private short inheritType = 0;
    /**
     * Mirrors the attribute checkbox; adds 500 gold in getTotalGold, switches on attribute
     * transfer in getFosterValueEnd and is sent with the request.
     */
    private boolean boxIsChecked = false;
    /**
     * One adapter instance backs both drop-downs; clickTag tells its getView which side opened it.
     */
    private GenArray adapter = null;

    /**
     * True when the right drop-down was opened last, false for the left; getView uses it to hide
     * the general chosen on the opposite side.
     */
    private boolean clickTag = false;

    public InheritView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    
    /**
     * Text size in SP for drop-down rows in the Vietnam high-definition case.
     */
    private float bigSize = 10.0f;
    
    
    /**
     * Binds every widget, applies per-build text sizes, wires the listeners and fills both panels
     * with default selections. The defaults run last, after the adapter and listeners exist.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        inherit_genList = (AutoCompleteTextView) findViewById(R.id.inherit_genList);
        inherit_selectedLeftGen = (TextView) findViewById(R.id.inherit_selectedLeftGen);
        inherit_ivdrop = (ImageView) findViewById(R.id.inherit_ivdrop);
        inherit_leftGenHead = (ImageView) findViewById(R.id.inherit_leftGenHead);
        inherit_left_cd = (TextView) findViewById(R.id.inherit_left_cd);
        inherit_tag_hasInherit = (ImageView) findViewById(R.id.inherit_tag_hasInherit);

        inherit_selectedLeftGenDescribe = (TextView) findViewById(R.id.inherit_selectedLeftGenDescribe);
        inherit_leftTongValue = (TextView) findViewById(R.id.inherit_leftTongValue);

        inherit_leftTongFosterValue = (TextView) findViewById(R.id.inherit_leftTongFosterValue);
        inherit_leftTongTotal = (TextView) findViewById(R.id.inherit_leftTongTotal);
        inherit_leftYongValue = (TextView) findViewById(R.id.inherit_leftYongValue);
        inherit_leftYongValue = (TextView) findViewById(R.id.inherit_leftYongValue);
        inherit_leftYongFosterValue = (TextView) findViewById(R.id.inherit_leftYongFosterValue);
        inherit_leftYongTotal = (TextView) findViewById(R.id.inherit_leftYongTotal);
        inherit_leftZhiValue = (TextView) findViewById(R.id.inherit_leftZhiValue);
        inherit_leftZhiFosterValue = (TextView) findViewById(R.id.inherit_leftZhiFosterValue);
        inherit_leftZhiTotal = (TextView) findViewById(R.id.inherit_leftZhiTotal);

        // The Vietnam build sets every left-panel label and value size explicitly: in SP on
        // high-definition mode, otherwise in raw pixels.
        if (UnionSet.isVietnamVersion) {
            left_jichu = (TextView) findViewById(R.id.left_jichu);
            left_peiyang = (TextView) findViewById(R.id.left_peiyang);
            left_sum = (TextView) findViewById(R.id.left_sum);
            TextView inherit_tong = (TextView) findViewById(R.id.inherit_leftTongStr);
            TextView inherit_yong = (TextView) findViewById(R.id.inherit_leftYongStr);
            TextView inherit_zhi = (TextView) findViewById(R.id.inherit_leftZhiStr);

            // High-definition mode uses scalable SP units at 9 and 10; the other branch uses fixed
            // pixel sizes of 12.
            if(ClientConfig.isHighDefinitionMode()){
            	left_jichu.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
                left_peiyang.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
                left_sum.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);

                inherit_tong.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
                inherit_yong.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
                inherit_zhi.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
                
                inherit_leftTongValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                inherit_leftTongFosterValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                inherit_leftTongTotal.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                
                inherit_leftYongValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                inherit_leftYongFosterValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                inherit_leftYongTotal.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                
                inherit_leftZhiValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                inherit_leftZhiFosterValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                inherit_leftZhiTotal.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            }else{
            	left_jichu.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12);
                left_peiyang.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12);
                left_sum.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12);

                inherit_tong.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12);
                inherit_yong.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12);
                inherit_zhi.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12);
                
                inherit_leftTongValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12);
                inherit_leftTongFosterValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12);
                inherit_leftTongTotal.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12);
                
                inherit_leftYongValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12);
                inherit_leftYongFosterValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12);
                inherit_leftYongTotal.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12);
                
                inherit_leftZhiValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12);
                inherit_leftZhiFosterValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12);
                inherit_leftZhiTotal.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12);
            }
        }

        // Both sides index into this list. The defaults below select indexes 0 and 1 when both
        // exist, and skip the initial selection when the list is empty.
        genlist = GameModel.getInstance().getModelDataRoot().getGeneralModelData().getActiveGeneralList();

        inherit_beInheritgenList = (AutoCompleteTextView) findViewById(R.id.inherit_beInheritgenList);
        inherit_SelectedRightGen = (TextView) findViewById(R.id.inherit_SelectedRightGen);
        inherit_rightIvdrop = (ImageView) findViewById(R.id.inherit_rightIvdrop);
        inherit_rightGenHead = (ImageView) findViewById(R.id.inherit_rightGenHead);
        inherit_tag_beInherit = (ImageView) findViewById(R.id.inherit_tag_beInherit);
        inherit_right_cd = (TextView) findViewById(R.id.inherit_right_cd);

        inherit_selectedRightGenDescribe = (TextView) findViewById(R.id.inherit_selectedRightGenDescribe);
        inherit_afterInheritLevle = (TextView) findViewById(R.id.inherit_afterInheritLevle);
        inherit_rghtZSLevle = (TextView) findViewById(R.id.inherit_rghtZSLevle);
        inherit_afterInheritZHLevle = (TextView) findViewById(R.id.inherit_afterInheritZHLevle);
        inherit_rightTongValue = (TextView) findViewById(R.id.inherit_rightTongValue);
        inherit_rightTongFosterValue = (TextView) findViewById(R.id.inherit_rightTongFosterValue);
        inherit_tongFosterEnd = (TextView) findViewById(R.id.inherit_tongFosterEnd);
        inherit_rightTongTotal = (TextView) findViewById(R.id.inherit_rightTongTotal);
        inherit_rightYongValue = (TextView) findViewById(R.id.inherit_rightYongValue);
        inherit_rightYongFosterValue = (TextView) findViewById(R.id.inherit_rightYongFosterValue);
        inherit_yongFosterEnd = (TextView) findViewById(R.id.inherit_yongFosterEnd);
        inherit_rightYongTotal = (TextView) findViewById(R.id.inherit_rightYongTotal);
        inherit_rightZhiValue = (TextView) findViewById(R.id.inherit_rightZhiValue);
        inherit_rightZhiFosterValue = (TextView) findViewById(R.id.inherit_rightZhiFosterValue);
        inherit_zhiFosterEnd = (TextView) findViewById(R.id.inherit_zhiFosterEnd);
        inherit_rightZhiTotal = (TextView) findViewById(R.id.inherit_rightZhiTotal);
        if (UnionSet.isVietnamVersion) {
            right_jichu = (TextView) findViewById(R.id.right_jichu);
            right_peiyang = (TextView) findViewById(R.id.right_peiyang);
            right_sum = (TextView) findViewById(R.id.right_sum);
            TextView inherit_tong = (TextView) findViewById(R.id.inherit_rightTongStr);
            TextView inherit_yong = (TextView) findViewById(R.id.inherit_rightYongStr);
            TextView inherit_zhi = (TextView) findViewById(R.id.inherit_rightZhiStr);
            if(ClientConfig.isHighDefinitionMode()){
            	right_jichu.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
                right_peiyang.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
                right_sum.setTextSize(TypedValue.COMPLEX_UNIT_SP, 7);
                inherit_tong.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
                inherit_yong.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
                inherit_zhi.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
                
                inherit_rightTongValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                inherit_rightTongFosterValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                inherit_tongFosterEnd.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                inherit_rightTongTotal.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                
                inherit_rightYongValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                inherit_rightYongFosterValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                inherit_yongFosterEnd.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                inherit_rightYongTotal.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                
                inherit_rightZhiValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                inherit_rightZhiFosterValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                inherit_zhiFosterEnd.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                inherit_rightZhiTotal.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            }else{
            	
            	right_jichu.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12);
                right_peiyang.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12);
                right_sum.setTextSize(TypedValue.COMPLEX_UNIT_PX, 11);
                inherit_tong.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12);
                inherit_yong.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12);
                inherit_zhi.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12);
                
                inherit_rightTongValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12);
                inherit_rightTongFosterValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12);
                inherit_tongFosterEnd.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12);
                inherit_rightTongTotal.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12);
                
                inherit_rightYongValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12);
                inherit_rightYongFosterValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12);
                inherit_yongFosterEnd.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12);
                inherit_rightYongTotal.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12);
                
                inherit_rightZhiValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12);
                inherit_rightZhiFosterValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12);
                inherit_zhiFosterEnd.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12);
                inherit_rightZhiTotal.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12);
            }

        }
        // On the Thai build in high-definition mode the right-panel labels and predicted-level
        // texts are forced to 10sp; this runs after the Vietnam block, so it is applied last.
        if(UnionSet.isThai  && ClientConfig.isHighDefinitionMode()){
        	TextView inherit_tong = (TextView) findViewById(R.id.inherit_rightTongStr);
            TextView inherit_yong = (TextView) findViewById(R.id.inherit_rightYongStr);
            TextView inherit_zhi = (TextView) findViewById(R.id.inherit_rightZhiStr);
            
            
            inherit_zhi.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            inherit_yong.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            inherit_tong.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            inherit_selectedRightGenDescribe.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            inherit_afterInheritLevle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            inherit_rghtZSLevle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            inherit_afterInheritZHLevle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        }

        inherit_bigArrows = (ImageView) findViewById(R.id.inherit_bigArrows);
        inherit_selectTypeOption = (RadioGroup) findViewById(R.id.inherit_selectTypeOption);
        inherit_btnBeginInherit = (Button) findViewById(R.id.inherit_btnBeginInherit);
        inherit_inheritAttributeBox = (CheckBox) findViewById(R.id.inherit_inheritAttributeBox);
        inherit_ordinaryWay = (RadioButton) findViewById(R.id.inherit_ordinaryWay);
        // The default type is checked before the group listener is attached below, so it causes no
        // initBeInheritGen call before genlist and the adapter are ready.
        inherit_ordinaryWay.setChecked(true);
        inherit_bestWay = (RadioButton) findViewById(R.id.inherit_bestWay);
        inherit_perfectWay = (RadioButton) findViewById(R.id.inherit_perfectWay);
        inherit_costSilver = (TextView) findViewById(R.id.inherit_costSilver);
        inherit_attribute = (TextView) findViewById(R.id.inherit_attribute);
        
        // On one exact screen configuration (medium density, 1280 by 752) the radio buttons get
        // 50px left padding and the attribute label's margins are cleared.
        if(ClientConfig.getDensityDpi() == DisplayMetrics.DENSITY_MEDIUM
        		&& ClientConfig.getScreenWidth()==1280 && ClientConfig.getScreenHeight()==752){
        	inherit_ordinaryWay.setPadding(50, 0, 0, 0);
        	inherit_bestWay.setPadding(50, 0, 0, 0);
        	inherit_perfectWay.setPadding(50, 0, 0, 0);
        	
        	LinearLayout.LayoutParams lpPrice = (LinearLayout.LayoutParams) inherit_attribute.getLayoutParams();
        	lpPrice.setMargins(0, 0, 0, 0);
        }
        
        if(ClientConfig.isOver1920X1080()){
        	Common.setCompoundDrawables(inherit_ordinaryWay);
        	Common.setCompoundDrawables(inherit_bestWay);
        	Common.setCompoundDrawables(inherit_perfectWay);
        }
        
        // getCostSivler reads genlist at leftSelectedIndex (still 0 here), so the cost is only
        // shown when at least one general exists.
        if (!genlist.isEmpty()) {
            setSivler();
        }

        // The controller is created once all widgets are bound and before the listeners that can
        // trigger refreshes.
        setController(new InheritController(this));

        inherit_inheritAttributeBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                                    boolean isChecked) {
                // Without the leftIsShow guard a toggle on an empty list would call
                // initBeInheritGen and index genlist; both branches only differ in the stored flag
                // before refreshing the right panel.
                if (leftIsShow) {
                    if (isChecked) {
                        boxIsChecked = true;
                        initBeInheritGen(rightSelectedIndex, inheritType,
                                boxIsChecked);
                    } else {
                        boxIsChecked = false;

                        initBeInheritGen(rightSelectedIndex, inheritType,
                                boxIsChecked);
                    }
                }
            }
        });

        // Rows are inflated from inherit_gen_item and backed by genlist itself, so positions stay
        // equal to genlist indexes.
        adapter = new GenArray(getContext(), R.layout.inherit_gen_item, genlist);

        inherit_selectTypeOption.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (Log.enable)
                    Log.i("inherit", "checkedId= " + checkedId);

                // Re-reads the checked child to refresh the field, then recomputes the right panel
                // because predicted level, stars and attributes all depend on the type.
                inheritType = getInheritType();

                initBeInheritGen(rightSelectedIndex, inheritType,
                        boxIsChecked);
            }
        });

        // The text field and the arrow image share leftOnClickListener, so tapping either one
        // opens the list with clickTag false.
        inherit_genList.setAdapter(adapter);
        inherit_genList.setDropDownBackgroundResource(R.drawable.team_in_level);
        inherit_genList.setDrawingCacheBackgroundColor(R.drawable.black);
        inherit_genList.setOnClickListener(leftOnClickListener);
        inherit_ivdrop.setOnClickListener(leftOnClickListener);

        inherit_genList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
            	if (Log.enable)
                    Log.i("inherit10", "当前左边position=" + position);

                // The index must be stored first because initBeInheritGen, getFosterValueEnd and
                // the prediction methods read leftSelectedIndex, not the position argument.
                setLeftSelectedIndex(position);
                initInheritGen(position);
                initBeInheritGen(rightSelectedIndex, inheritType,
                        boxIsChecked);

                // Cost depends on the source general's level and stars, so it is refreshed on
                // every left pick; right picks leave it unchanged.
                setSivler();
            }
        });

        // Same adapter as the left drop-down; rightOnClickListener sets clickTag true before
        // showing it.
        inherit_beInheritgenList.setAdapter(adapter);
        inherit_beInheritgenList.setDropDownBackgroundResource(R.drawable.team_in_level);
        inherit_beInheritgenList.setDrawingCacheBackgroundColor(R.drawable.black);
        inherit_beInheritgenList.setOnClickListener(rightOnClickListener);
        inherit_rightIvdrop.setOnClickListener(rightOnClickListener);
        inherit_beInheritgenList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                if (Log.enable)
                    Log.i("inherit", "当前右边position=" + position);

                // Stored before initBeInheritGen because getFosterValueEnd reads the
                // rightSelectedIndex field for the target's current values.
                setRightSelectedIndex(position);
                initBeInheritGen(position, inheritType,
                        boxIsChecked);
            }
        });

        // The defaults put the first general on the left and the second, if there is one, on the
        // right, with type 0 and the box unchecked.
        if (!genlist.isEmpty()) {
            // Picks index 1 when there are two or more generals and 0 with exactly one; in the
            // one-general case both sides point at the same general, which dealBeginOnClick
            // rejects.
            int defaultRight = Math.min(1, genlist.size() - 1);
            setRightSelectedIndex(defaultRight);
            setLeftSelectedIndex(0);
            // Order matters: both indexes are set before the panels fill. The right panel starts
            // with type 0 and the box unchecked, matching the field defaults and the pre-checked
            // radio button.
            initInheritGen(0);
            initBeInheritGen(defaultRight, (short) 0,
                    false);
            setSivler();
        }

        // Fires the newbie-guide event once the screen has been set up.
        NewBieGuideManager.getIncetance().triggerGuideEvent(4, 11);
    }

    /**
     * Scans every child of the group, and a later checked child overrides an earlier one. If none
     * is checked, the previous inheritType is kept. The cast assumes all children are
     * RadioButtons.
     */
    public short getInheritType() {
        for (short i = 0; i < inherit_selectTypeOption.getChildCount(); i++) {
            RadioButton item = (RadioButton) inherit_selectTypeOption.getChildAt(i);
            if (item.isChecked()) {
                inheritType = i;
            }
        }
        return inheritType;
    }

    @Override
    public void setSivler() {
        // Shows getCostSivler followed by the silver unit label; it must run after
        // leftSelectedIndex is final.
        inherit_costSilver.setText(getCostSivler() + "银币");
    }

    /**
     * Fills the left panel from genlist at selectIndex: header text, head image, cooldown, and the
     * base, trained and total values of the three attributes. It throws if selectIndex is outside
     * genlist.
     */
    @Override
    public void initInheritGen(int selectIndex) {
        General general = genlist.get(selectIndex);

        // The formatted text is parsed by Html.fromHtml, so markup inside getColorName() is
        // rendered; the third value is the derived star count from getAlreadyStarNumber.
        String showStr = String.format("%1$sLV%2$s   星级训练%3$s星", general.getGeneralRaw().getColorName(), general.getLevel(), getAlreadyStarNumber(general));
        inherit_selectedLeftGen.setText(Html.fromHtml(showStr));

        inherit_leftGenHead.setImageBitmap(
                headImage.getData(general.getGeneralRaw().getHeadId()));

        // Cooldown for acting as a source, converted to whole days remaining; dealBeginOnClick
        // uses the same field to block the start.
        int Inherit_timestamp = general.gethero_inherited_CD();

        int day = getDayFormtimestamp(Inherit_timestamp);
        // Zero days hides both the tag and the counter; any positive count shows them, with the
        // counter at 14sp (TextView's default unit).
        if (day == 0) {
            inherit_tag_hasInherit.setVisibility(View.INVISIBLE);
            inherit_left_cd.setVisibility(View.INVISIBLE);
        } else {
            inherit_tag_hasInherit.setVisibility(View.VISIBLE);
            inherit_left_cd.setVisibility(View.VISIBLE);
            inherit_left_cd.setText(Html.fromHtml(String.format("冷却:%1$s天", day)));
            inherit_left_cd.setTextSize(14);
        }

        /**剩余信息区域武将数据更新*/
        inherit_selectedLeftGenDescribe.setText(Html.fromHtml(showStr));
        // Each total is the raw base value plus the matching trained value (index 0 leadership, 1
        // courage, 2 intelligence); for example, base 80 plus trained 35 shows 115.
        inherit_leftTongValue.setText(general.getGeneralRaw().getLeadership() + "");
        inherit_leftTongFosterValue.setText(general.getAddAttributeWithoutSuit()[0] + "");
        inherit_leftTongTotal
                .setText(String.valueOf(general.getGeneralRaw().getLeadership()
                        + general.getAddAttributeWithoutSuit()[0]));
        inherit_leftYongValue.setText(general.getGeneralRaw().getCourage() + "");
        inherit_leftYongFosterValue.setText(general.getAddAttributeWithoutSuit()[1] + "");
        inherit_leftYongTotal
                .setText(String.valueOf(general.getGeneralRaw().getCourage()
                        + general.getAddAttributeWithoutSuit()[1]));
        inherit_leftZhiValue.setText(general.getGeneralRaw().getIntelligence() + "");
        inherit_leftZhiFosterValue.setText(general.getAddAttributeWithoutSuit()[2] + "");
        
        inherit_leftZhiTotal
                .setText(String.valueOf(general.getGeneralRaw().getIntelligence()
                        + general.getAddAttributeWithoutSuit()[2]));
        
        // Vietnam shrinks the header to 8sp; otherwise Common.getTypes() equal to 1 sets it to
        // 12px; in all other cases the layout size is kept.
        if(UnionSet.isVietnamVersion){
        	inherit_selectedLeftGenDescribe.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        }else if(Common.getTypes()==1){
        	inherit_selectedLeftGenDescribe.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12);
        }
    }

    /**
     * Fills the right panel from genlist at selectIndex and shows predictions for the given type
     * and checkbox state. Predictions come from methods that read the selected-index fields, so
     * the field must already equal selectIndex.
     */
    @Override
    public void initBeInheritGen(int selectIndex, short inheritType,
                                 boolean isChecked) {
        General beInheritgen = genlist.get(selectIndex);

        String showStr = String.format("%1$sLV%2$s   星级训练%3$s星", beInheritgen.getGeneralRaw().getColorName(), beInheritgen.getLevel(), getAlreadyStarNumber(beInheritgen));
        
        // Raw base values of the target; the predicted totals below add them to the predicted
        // trained values.
        short baseSumGen = beInheritgen.getGeneralRaw().getLeadership();
        short baseYongGen = beInheritgen.getGeneralRaw().getCourage();
        short baseZhiGen = beInheritgen.getGeneralRaw().getIntelligence();

        inherit_SelectedRightGen.setText(Html.fromHtml(showStr));

        inherit_rightGenHead.setImageBitmap(headImage.getData(beInheritgen.getGeneralRaw().getHeadId()));

        // Uses the cooldown for being inherited, not the source cooldown shown on the left.
        int Inherit_timestamp = beInheritgen.gethero_inherited_accepted_CD();

        int day = getDayFormtimestamp(Inherit_timestamp);
        if (day == 0) {
            inherit_tag_beInherit.setVisibility(View.INVISIBLE);
            inherit_right_cd.setVisibility(View.INVISIBLE);
        } else {
            inherit_tag_beInherit.setVisibility(View.VISIBLE);
            inherit_right_cd.setVisibility(View.VISIBLE);

            inherit_right_cd.setText(Html.fromHtml(String.format("冷却:%1$s天", day)));
            inherit_right_cd.setTextColor(Color.parseColor("#fffbcc"));
            inherit_right_cd.setTextSize(14);
        }

        /**右边信息区域数据更新*/
        inherit_selectedRightGenDescribe.setText(
                Html.fromHtml(String.format("%1$sLV%2$s", beInheritgen.getGeneralRaw().getColorName(), beInheritgen.getLevel())));

        // Predicted level and star count are shown in parentheses next to the current values; both
        // come from the source general and never drop below the target's current values.
        inherit_afterInheritLevle.setText(
                String.format("（%s）",getAfterInheritLev(inheritType)));
        inherit_rghtZSLevle.setText(
        		String.format("星级训练%1$s星", getAlreadyStarNumber(beInheritgen))
        		);
        inherit_afterInheritZHLevle.setText(String.format("（%s）", getAfterInheritZHLev(inheritType)));
        inherit_rightTongValue.setText(baseSumGen + "");
        inherit_rightTongFosterValue.setText(beInheritgen.getAddAttributeWithoutSuit()[0] + "");
        
        inherit_rightYongValue
                .setText(baseYongGen + "");
        inherit_rightYongFosterValue
                .setText(beInheritgen.getAddAttributeWithoutSuit()[1] + "");
        inherit_rightZhiValue
                .setText(baseZhiGen + "");
        inherit_rightZhiFosterValue
                .setText(beInheritgen.getAddAttributeWithoutSuit()[2] + "");
        
        // Each call to getFosterValueEnd builds a fresh array from the current fields; columns 0,
        // 1 and 2 are leadership, courage and intelligence.
        inherit_tongFosterEnd.setText(getFosterValueEnd(inheritType, isChecked)[0] + "");
        inherit_yongFosterEnd.setText(getFosterValueEnd(inheritType, isChecked)[1] + "");
        inherit_zhiFosterEnd.setText(getFosterValueEnd(inheritType, isChecked)[2] + "");

        // Predicted total = predicted trained value + raw base; e.g. a predicted trained 100 on
        // base 70 shows 170.
        inherit_rightTongTotal
                .setText((getFosterValueEnd(inheritType, isChecked)[0] + baseSumGen) + "");
        inherit_rightYongTotal
                .setText((getFosterValueEnd(inheritType, isChecked)[1] + baseYongGen) + "");
        inherit_rightZhiTotal
                .setText((getFosterValueEnd(inheritType, isChecked)[2] + baseZhiGen) + "");
        
        if(UnionSet.isVietnamVersion){
        	inherit_selectedRightGenDescribe.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
        	inherit_afterInheritLevle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
        	inherit_rghtZSLevle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
        	inherit_afterInheritZHLevle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
        }else if(Common.getTypes()==1){
        	inherit_selectedRightGenDescribe.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12);
        	inherit_afterInheritLevle.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12);
        	inherit_rghtZSLevle.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12);
        	inherit_afterInheritZHLevle.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12);
        }
    }

    /**
     * Predicts the target's trained attributes after inheriting, reading the fields inheritType,
     * leftSelectedIndex and rightSelectedIndex. Each entry is never lower than the target's
     * current value.
     */
    public short[] getFosterValueEnd(short Type, boolean isCheck) {
        short[] FosterValueEnd = new short[3];
        // The default result is the target's current trained values, which is the answer whenever
        // the checkbox is off.
        for (int i = 0; i < FosterValueEnd.length; i++) {
            FosterValueEnd[i] = genlist.get(rightSelectedIndex).getAddAttributeWithoutSuit()[i];
        }

        // With the box on, each attribute becomes the source's value times 0.5 for type 0, 0.8 for
        // type 1 and 1.0 for any other type, truncated by the short cast: 125 at type 0 gives
        // 62.5, then 62.
        if (isCheck) {
            FosterValueEnd[0] = (short) ((inheritType == 0 ?
                    genlist.get(leftSelectedIndex).getAddAttributeWithoutSuit()[0] * 0.5 :
                    inheritType == 1 ? genlist.get(leftSelectedIndex).getAddAttributeWithoutSuit()[0] * 0.8 :
                            genlist.get(leftSelectedIndex).getAddAttributeWithoutSuit()[0] * 1.0)
            );

            // Floor at the target's own value: source 200 at type 0 gives 100, so a target already
            // at 120 keeps 120, while type 1 would give 160.
            if (FosterValueEnd[0] < genlist.get(rightSelectedIndex).getAddAttributeWithoutSuit()[0]) {
                FosterValueEnd[0] = genlist.get(rightSelectedIndex).getAddAttributeWithoutSuit()[0];
            }

            FosterValueEnd[1] = (short) ((inheritType == 0 ?
                    genlist.get(leftSelectedIndex).getAddAttributeWithoutSuit()[1] * 0.5 :
                    inheritType == 1 ? genlist.get(leftSelectedIndex).getAddAttributeWithoutSuit()[1] * 0.8 :
                            genlist.get(leftSelectedIndex).getAddAttributeWithoutSuit()[1] * 1.0)
            );
            if (FosterValueEnd[1] < genlist.get(rightSelectedIndex).getAddAttributeWithoutSuit()[1]) {
                FosterValueEnd[1] = genlist.get(rightSelectedIndex).getAddAttributeWithoutSuit()[1];
            }

            FosterValueEnd[2] = (short) ((inheritType == 0 ?
                    genlist.get(leftSelectedIndex).getAddAttributeWithoutSuit()[2] * 0.5 :
                    inheritType == 1 ? genlist.get(leftSelectedIndex).getAddAttributeWithoutSuit()[2] * 0.8 :
                            genlist.get(leftSelectedIndex).getAddAttributeWithoutSuit()[2] * 1.0)
            );
            if (FosterValueEnd[2] < genlist.get(rightSelectedIndex).getAddAttributeWithoutSuit()[2]) {
                FosterValueEnd[2] = genlist.get(rightSelectedIndex).getAddAttributeWithoutSuit()[2];
            }
        }
        return FosterValueEnd;
    }

    /**
     * Silver cost from player level, source level and source stars; it only reads
     * leftSelectedIndex, so it does not change with the target.
     */
    public int getCostSivler() {
        int mainCityLevel = GameModel.getInstance().getModelDataRoot().getPlayerInfoData()
                .getLevel().shortValue();
        int inheritGenLev = genlist.get(leftSelectedIndex).getLevel();
        int inheritGenZHLev = getAlreadyStarNumber(genlist.get(leftSelectedIndex));
        // Example: player level 30, source level 50 and 2 stars gives 30*800 + 50*700 + 2*2000 =
        // 24000 + 35000 + 4000 = 63000.
        return mainCityLevel * 800 + inheritGenLev * 700 + inheritGenZHLev * 2000;
    }

    /**
     * Predicted target level: the source level scaled by type and rounded half up, floored at the
     * target's current level. Any type other than 0, 1 or 2 starts from 0, so the result is the
     * target's level.
     */
    public int getAfterInheritLev(short inheritType) {
        int afterInheritLev = 0;

        if (inheritType == 0) {
            // Adding 0.5 before the int cast rounds: source level 61 gives 48.8 + 0.5, so 49 for
            // type 0; type 1 gives 57.95 + 0.5, so 58.
            afterInheritLev = (int) (genlist.get(leftSelectedIndex).getLevel() * 0.8 + 0.5);
        } else if (inheritType == 1) {
            afterInheritLev = (int) (genlist.get(leftSelectedIndex).getLevel() * 0.95 + 0.5);
        } else if (inheritType == 2) {
            afterInheritLev = genlist.get(leftSelectedIndex).getLevel() * 1;
        }

        // If the target is already higher (say 55 against a predicted 49), its own level is kept,
        // so inheriting never lowers it.
        if (genlist.get(rightSelectedIndex).getLevel() > afterInheritLev) {
            afterInheritLev = genlist.get(rightSelectedIndex).getLevel();
        }

        return afterInheritLev;
    }

    /**
     * Predicted star count, built like getAfterInheritLev but truncated instead of rounded, and
     * floored at the target's current stars.
     */
    public int getAfterInheritZHLev(short inheritType) {
        int afterInheritZHLevle = 0;
        if (inheritType == 0) {
            // No rounding here: 3 source stars give 2.4, so 2 for type 0, and 2.85, so also 2 for
            // type 1; only type 2 keeps all 3.
            afterInheritZHLevle =
                    (int) (getAlreadyStarNumber(genlist.get(leftSelectedIndex)) * 0.8);
        } else if (inheritType == 1) {
            afterInheritZHLevle =
                    (int) (getAlreadyStarNumber(genlist.get(leftSelectedIndex)) * 0.95);
        } else if (inheritType == 2) {
            afterInheritZHLevle =
                    getAlreadyStarNumber(genlist.get(leftSelectedIndex)) * 1;
        }
        // Keeps the target's own stars when they exceed the scaled source count.
        if (afterInheritZHLevle < getAlreadyStarNumber(genlist.get(rightSelectedIndex))) {
            afterInheritZHLevle = getAlreadyStarNumber(genlist.get(rightSelectedIndex));
        }
        return afterInheritZHLevle;
    }


    /**
     * Attaches the given listener to the start button; whoever passes it decides what runs on
     * click.
     */
    @Override
    public void setBeginInhertiOnClickListener(View.OnClickListener l) {
        inherit_btnBeginInherit.setOnClickListener(l);
    }

    /**
     * Gold price: 0 for type 0, 500 for type 1, 1000 for type 2, plus 500 with the attribute box
     * checked, so type 2 with the box costs 1500.
     */
    public int getTotalGold() {
        int gold = 0;
        if (inheritType == 1) {
            gold = 500;
        } else if (inheritType == 2) {
            gold = 1000;
        }

        if (boxIsChecked) {
            gold += 500;
        }
        return gold;
    }

    /**
     * Runs the checks in order and stops at the first failure with a toast or dialog: source
     * cooldown, target cooldown, funds, same general, then whether anything would improve. Only a
     * passing path reaches confirmInherit, which itself asks for confirmation.
     */
    @Override
    public void dealBeginOnClick() {

        int Inherit_timestamp = genlist.get(leftSelectedIndex).gethero_inherited_CD();
        int Inherit_day = getDayFormtimestamp(Inherit_timestamp);

        // Any remaining cooldown day on the source blocks the attempt; only the source's CD is
        // consulted here, and the target's follows.
        if (Inherit_day > 0) {
            ToastMgr.getInstance().showToast("您选定的武将传承冷却中");
        } else {
            int Inherit_accepted_timestamp =
                    genlist.get(rightSelectedIndex).gethero_inherited_accepted_CD();

            int Inherit_accepted_day =
                    getDayFormtimestamp(Inherit_accepted_timestamp);
            if (Inherit_accepted_day > 0) {
                ToastMgr.getInstance().showToast("您选定的武将被传承冷却中");
            } else {
                // For type 0 only silver is compared with getCostSivler; for types 1 and 2 only
                // gold is compared with getTotalGold.
                if (inheritType == 0 && GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getSilver() < getCostSivler()) {
                    ToastMgr.getInstance().showToast("银币不足，无法传承");
                } else if (inheritType != 0 && GameModel.getInstance().getModelDataRoot().getPlayerInfoData()
                        .getGold() < getTotalGold()) {
                    ToastMgr.getInstance().showToast("金币不足，无法传承");
                } else if (leftSelectedIndex == rightSelectedIndex) {
                    // Equal indexes can occur when genlist has one general, since the default
                    // right index is then 0.
                    ToastMgr.getInstance().showToast("您选择的被传承和传承武将是同一个武将，不能进行传承");
                } else {

                    //判断传承前后的等级以及星级训练是否提升
                    General beInheritgeneral = genlist.get(rightSelectedIndex);

                    // Both predictions already include the floor at the target's current values,
                    // so equal values mean no gain.
                    int afterInheritLevel = getAfterInheritLev(inheritType);
                    int afterInheritZSlevel = getAfterInheritZHLev(inheritType);

                    // Without attribute transfer, a result equal to the target's current level and
                    // stars gives nothing, so a stop dialog ends the attempt.
                    if (!boxIsChecked && afterInheritLevel == beInheritgeneral.getLevel() && afterInheritZSlevel == getAlreadyStarNumber(beInheritgeneral)) {
                        stopInheritDialog();
                    } else {
                        if (boxIsChecked) {
                            //对比用的属性的总和数值
                            short originalTong =
                                    beInheritgeneral.getAddAttributeWithoutSuit()[0];
                            short originalYong =
                                    beInheritgeneral.getAddAttributeWithoutSuit()[1];
                            short originalZhi =
                                    beInheritgeneral.getAddAttributeWithoutSuit()[2];
                            // Target's current trained sum; since getFosterValueEnd never lowers
                            // an entry, an equal predicted sum means no attribute would rise.
                            int originalValues = originalTong + originalYong + originalZhi;

                            // Each getFosterValueEnd call recomputes the same array from the
                            // current fields, so the three indexed reads agree.
                            int afterInheritValues =
                                    getFosterValueEnd(inheritType, boxIsChecked)[0] +
                                            getFosterValueEnd(inheritType, boxIsChecked)[1] + getFosterValueEnd(inheritType, boxIsChecked)[2];
                            if (Log.enable)
                                Log.i("InheritView", "originalValues=" + originalValues + ",afterInheritValues" +
                                        afterInheritValues);

                            // No attribute gain: an information-only dialog, and the attempt ends
                            // whatever the level and star predictions say.
                            if (originalValues == afterInheritValues) {
                                MsgDialog msg = MsgDialog.getInstance();
                                msg.setMessage("当前传承操作不会提升被传承武将的培养属性，传承中止！");
                                msg.setCloseIcon(8);
                                msg.setConfirm("返回").setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        msg.close();
                                    }
                                });
                                msg.showAuto();
                                // The dialogs do not block, so these returns keep execution from
                                // falling through to confirmInherit below.
                                return;

                            } else if (afterInheritLevel == beInheritgeneral.getLevel() && afterInheritZSlevel == getAlreadyStarNumber(beInheritgeneral)) {
                                MsgDialog msg = MsgDialog.getInstance();
                                msg.setCloseIcon(8);
                                msg.setMessage("当前传承操作没有提升被传承武将的等级和星级训练等级，还要继续吗？");
                                msg.setCancel("取消");
                                msg.setConfirm("继续").setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        msg.close();
                                        confirmInherit();
                                    }
                                });
                                msg.showAuto();
                                return;
                            }
                        }
                        // Reached when level or stars rise, or when attributes rise together with
                        // level or stars.
                        confirmInherit();
                    }
                }
            }
        }
    }

    /**
     * Information-only dialog with a single return button that just closes it; nothing is sent.
     */
    public void stopInheritDialog() {
        MsgDialog msg = MsgDialog.getInstance();
        msg.setMessage("当前传承操作不会给被传承武将带来任何提升，传承中止！");
        msg.setCloseIcon(8);
        msg.setConfirm("返回").setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                msg.close();

            }
        });
        msg.showAuto();
    }

    /**
     * Shows the final confirmation dialog; its confirm button sends the inherit request.
     */
    public void confirmInherit() {
        // The general ids are captured now as finals, while inheritType and boxIsChecked are read
        // from the fields when the button is pressed.
        final int inheritGenId = genlist.get(leftSelectedIndex).getGeneralRaw().getId();
        final int beInheritGenId = genlist.get(rightSelectedIndex).getGeneralRaw().getId();

        final MsgDialog msgDialog = MsgDialog.getInstance();

        msgDialog.setMessage("每个武将传承和被传承将产生30天冷却时间，且传承后都会结束当前训练，确定要进行武将传承吗？");
        msgDialog.setCancel("取消");
        msgDialog.setCloseIcon(8);
        msgDialog.setConfirm("传承").setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                msgDialog.close();

                // Builds the request with ProtocolDefine.makeProtocolMsg from the source id,
                // target id, type and box flag, and passes it to sendMsgToServerCheckWaiting;
                // nothing in this view changes until something else refreshes it.
                GameMain.getInstance().sendMsgToServerCheckWaiting(ProtocolDefine.makeProtocolMsg(
                        824, inheritGenId, beInheritGenId, inheritType,
                        boxIsChecked
                ), 10830);
            }
        });
        msgDialog.show();

    }

    /**
     * Only stores the index; the caller must refresh the right panel afterwards.
     */
    @Override
    public void setRightSelectedIndex(int rightSelectedIndex) {
        this.rightSelectedIndex = rightSelectedIndex;
    }

    /**
     * Besides storing the index, this marks the left side as shown, which enables the checkbox
     * listener.
     */
    @Override
    public void setLeftSelectedIndex(int leftSelectedIndex) {
        leftIsShow = true;
        this.leftSelectedIndex = leftSelectedIndex;
    }

    /**
     * Converts an end timestamp into whole days left, rounding up; zero or negative differences
     * give 0.
     */
    public int getDayFormtimestamp(int timestamp){
        int day = 0;
        // The server time is subtracted and the result cast to int; with a day of 86400 the
        // difference is treated as seconds.
        int time = (int) (timestamp - GameModel.getInstance().getModelDataRoot().getGameInfoModelData().getCurrentServerTime());
        int dayTime = 60 * 60 * 24;
        if(time>0){
            // Ceiling division: 86400 gives exactly 1 day, 90000 gives 1 + 1 = 2 days, and 1 gives
            // 1 day.
            if(time % dayTime == 0){
                day = time / dayTime;
            } else {
                day = time / dayTime +1;
            }
        }
        return day;
    }

    /**
     * Adapter shared by both drop-downs; it hides one row instead of removing it, so each row
     * position still equals the genlist index.
     */
    private class GenArray extends ArrayAdapter<General> {
        ArrayList<General> arrayList = null;
        public GenArray(Context context, int resource, List<General> objects) {
            super(context, resource, objects);
            arrayList = (ArrayList<General>) objects;
        }
        
        @Override
        public int getCount() {
            return super.getCount();
        }

        /**
         * Builds each row according to clickTag, showing the general's header text or hiding the
         * row that matches the opposite side's selection.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            // A fresh row is inflated on every call and convertView is not reused, so visibility
            // set on one call never carries into another row.
            View view = inflater.inflate(R.layout.inherit_gen_item, null);

            //防止点击时下拉列表的动态数据与初始化数据重复
            if(clickTag){
            	 // When the right list is open (clickTag true), the general picked on the left is
            	 // hidden so it cannot also be picked as the target.
            	 if (position != leftSelectedIndex) {
                     TextView levelTV = (TextView) view.findViewById(R.id.inherit_gen_itemTV);
                     String showText = String.format("%1$sLV%2$s   星级训练%3$s星", arrayList.get(position).getGeneralRaw().getColorName(), arrayList.get(position).getLevel(), getAlreadyStarNumber(arrayList.get(position)));
                     levelTV.setTextColor(Color.parseColor("#fffbcc"));
                     levelTV.setTextSize(16);
                     if(ClientConfig.isOver854x480()){
                    	 levelTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                     }
                     if(UnionSet.isVietnamVersion){
                    	 levelTV.setGravity(Gravity.CENTER_VERTICAL);
                    	 if(ClientConfig.isHighDefinitionMode()){
                    		 levelTV.setTextSize(TypedValue.COMPLEX_UNIT_SP,bigSize);
                    	 }else{
                    		 levelTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14);
                    	 }
                     }
                     levelTV.setText(Html.fromHtml(showText));
                     levelTV.setVisibility(View.VISIBLE);
                     view.setVisibility(View.VISIBLE);
                 } else {
                     TextView levelTV = (TextView) view.findViewById(R.id.inherit_gen_itemTV);
                     levelTV.setText("");
                     levelTV.setTextSize(16);
                     if(ClientConfig.isOver854x480()){
                    	 levelTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                     }
                     if(UnionSet.isVietnamVersion){
                    	 levelTV.setGravity(Gravity.CENTER_VERTICAL);
                    	 if(ClientConfig.isHighDefinitionMode()){
                    		 levelTV.setTextSize(TypedValue.COMPLEX_UNIT_SP,bigSize);
                    	 }else{
                    		 levelTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, 141);
                    	 }
                     }
                     // A hidden row is set to GONE and its text cleared, but it keeps its
                     // position, so clicks on the other rows map to the right genlist index.
                     levelTV.setVisibility(View.GONE);
                     view.setVisibility(View.GONE);
                 }
            }else{
            	// When the left list is open, the current right selection is hidden instead.
            	if (position != rightSelectedIndex) {
                    TextView levelTV = (TextView) view.findViewById(R.id.inherit_gen_itemTV);
                    String showText = String.format("%1$sLV%2$s   星级训练%3$s星", arrayList.get(position).getGeneralRaw().getColorName(), arrayList.get(position).getLevel(), getAlreadyStarNumber(arrayList.get(position)));
                    levelTV.setTextColor(Color.parseColor("#fffbcc"));
                    levelTV.setTextSize(16);
                    if(ClientConfig.isOver854x480()){
                   	 	levelTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                    }
                    if(UnionSet.isVietnamVersion){
                   	 	levelTV.setGravity(Gravity.CENTER_VERTICAL);
                   	 	if(ClientConfig.isHighDefinitionMode()){
                   	 		levelTV.setTextSize(TypedValue.COMPLEX_UNIT_SP,bigSize);
                   	 	}else{
                   	 		levelTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14);
                   	 	}
                    }
                    levelTV.setText(Html.fromHtml(showText));
                    levelTV.setVisibility(View.VISIBLE);
                    view.setVisibility(View.VISIBLE);
                } else {
                    TextView levelTV = (TextView) view.findViewById(R.id.inherit_gen_itemTV);
                    levelTV.setText("");
                    levelTV.setTextSize(16);
                    if(ClientConfig.isOver854x480()){
                   	 	levelTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                    }
                    if(UnionSet.isVietnamVersion){
                   	 	levelTV.setGravity(Gravity.CENTER_VERTICAL);
                   	 	if(ClientConfig.isHighDefinitionMode()){
                   	 		levelTV.setTextSize(TypedValue.COMPLEX_UNIT_SP,bigSize);
                   	 	}else{
                   	 		levelTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14);
                   	 	}
                    }
                    levelTV.setVisibility(View.GONE);
                    view.setVisibility(View.GONE);
                }
            }

            return view;
        }
    }

    /**
     * Opens the right drop-down; shared by the text field and its arrow image.
     */
    class RightOnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
        	// clickTag must be set before the adapter is reattached and the list shown, because
        	// getView reads it while building rows.
        	clickTag = true;
            inherit_beInheritgenList.setAdapter(adapter);
            inherit_beInheritgenList.showDropDown();
        }
    }

    class LeftOnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
        	// Marks the left side so getView hides the current right selection.
        	clickTag = false;
            inherit_genList.setAdapter(adapter);
            inherit_genList.showDropDown();
        }
    }

    /**
     * Example: a level-50 general subtracts round(30.0) = 30, so soldier level 34 gives 4 stars;
     * at level 51 it subtracts (int)(30.6 + 0.5) = 31. Negative results become 0.
     */
    private int getAlreadyStarNumber(General gen) {
        // soldier level above the rounded 60% of the general's level
        int starNumber = gen.getSoldierLevel() - (int)(gen.getLevel() * 0.6 + 0.5);
        if(starNumber <= 0){
            starNumber = 0;
        }
        return starNumber;
    }
}
