/*
 * Popup view that lists one equipment item's batch refine results in a grid and shows its current
 * refined attributes for comparison. setRefineEquipId must run before the view is attached: it
 * loads the equipment, raw data and batch item and builds the adapter, and onAttachedToWindow
 * reads that equipment. The view registers itself as the adapter's callback, so each cell tap runs
 * run(), which updates the save button's background. The controller created in the constructor
 * wires the close, keep and save buttons and reads the id and selection back through
 * IRefineBatchView.
 */
package com.pelmebex.sanguo.view.general.equipment.refine;

import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.equipment.Equipment;
import com.pelmebex.sanguo.model.equipment.EquipmentDefine;
import com.pelmebex.sanguo.model.equipment.RefineBatchItem;
import com.pelmebex.sanguo.rawdata.EquipmentRawDataMgr;
import com.pelmebex.sanguo.rawdata.common.EquipmentRaw;
import com.pelmebex.sanguo.view.GameViewBase;

import java.math.BigDecimal;

public class RefineBatchView extends GameViewBase<IRefineBatchView> implements IRefineBatchView, Runnable
{

    public RefineBatchView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setController(new RefineBatchViewController(this));
    }

    /**
     * Static flags shared by every instance for the whole process; RefineConfirmView's default
     * checkbox clears isRefineShow, and the controller's keep dialog checkbox clears isKeepShow,
     * so ticking one skips that confirmation afterwards.
     */
    public static boolean isRefineShow = true;
    public static boolean isGoldRefineShow = true;
    public static boolean isKeepShow = true;
    private ImageView close;

    private Button keepBtn;

    private Button saveBtn;

    private GridView gridView;

    private RefineBatchAdapter adapter;

    /**
     * Labels for the equipment's current refined attributes, filled in onAttachedToWindow.
     */
    private TextView[] refine_batch_att_ = new TextView[3];

    private int refineType;

    private TextView batch_refine_type;

    private TextView batch_refine_consume;

    private int refineSilver;

    private Equipment equipment;

    private EquipmentRaw equipmentRaw;

    /**
     * -1 until setRefineEquipId runs.
     */
    private int refineEquipId = -1;
    
    private int requireGoldToLockRefine;


    ColorMatrix colorMatrix = new ColorMatrix();
    ColorMatrixColorFilter colorMatrixFilter = new ColorMatrixColorFilter(colorMatrix);
    
    public int getRequireGoldToLockRefine()
    {
        return requireGoldToLockRefine;
    }

    /**
     * Stores ten times the given amount, so passing 5 makes the getter return 50.
     */
    public void setRequireGoldToLockRefine(int requireGoldToLockRefine)
    {
        this.requireGoldToLockRefine = requireGoldToLockRefine*10;
    }

    public int getRefineSilver()
    {
        return refineSilver;
    }

    /**
     * Also scaled by ten: passing 12 makes getRefineSilver return 120.
     */
    public void setRefineSilver(int refineSilver)
    {
        this.refineSilver = refineSilver*10;
    }

    public int getRefineType()
    {
        return refineType;
    }

    @Override
    protected void onFinishInflate()
    {
        super.onFinishInflate();
        gridView = (GridView)findViewById(R.id.refine_batch_gridView);
          keepBtn = (Button)findViewById(R.id.refine_batch_keepBtn);
          saveBtn = (Button)findViewById(R.id.refine_batch_saveBtn);
          close = (ImageView)findViewById(R.id.refine_batch_close);
          batch_refine_type = (TextView)findViewById(R.id.batch_refine_type);
          batch_refine_consume = (TextView) findViewById(R.id.batch_refine_consume);
            refine_batch_att_[0] = (TextView)findViewById(R.id.refine_batch_att1);
            refine_batch_att_[1] = (TextView)findViewById(R.id.refine_batch_att2);
            refine_batch_att_[2] = (TextView)findViewById(R.id.refine_batch_att3);
            // Save starts with the dark background since no result is selected yet; run() switches
            // it after a tap.
            saveBtn.setBackgroundResource(R.drawable.welfare_small_btn_black);
    }
    

    /**
     * The id must name existing equipment, since getRawId is called on the lookup result; a fresh
     * adapter replaces any earlier one, dropping its selection.
     */
    public void setRefineEquipId(int id)
    {
        refineEquipId = id;
        equipment = GameModel.getInstance().getModelDataRoot().getEquipmentModelData()
        .getEquipment(refineEquipId);
        equipmentRaw = EquipmentRawDataMgr.getInstance().getData(Integer.valueOf(equipment.getRawId()));
        RefineBatchItem item = GameModel.getInstance().getModelDataRoot().getRefineBatchModelData().getRefineBatchItemById(refineEquipId);
        adapter = new RefineBatchAdapter(item);
          gridView.setAdapter(adapter);
          // From here on each cell tap calls back into run().
          adapter.setRunnable(this);
    }

    public void setRefineType(int refineType)
    {
        this.refineType = refineType;
    }

    @Override
    public void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        // Expects at most three refined attribute pairs, one per label; each label filled here is
        // also made visible.
        int[][] refineAtts = equipment.getAllRefineAtts();
        int[] refineAtt = null;
        for(int i = 0; i < refineAtts.length; i++)
        {
            refineAtt = refineAtts[i];
            getAttrString(refine_batch_att_[i], refineAtt);
            refine_batch_att_[i].setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
    }


    @Override
    public void setCloseButtonListener(View.OnClickListener listener)
    {
        close.setOnClickListener(listener);
    }

    @Override
    public void setKeepBatchRefineButtonListener(View.OnClickListener listener)
    {
        keepBtn.setOnClickListener(listener);
    }

    @Override
    public void setSaveBatchRefineButtonListener(View.OnClickListener listener)
    {
        saveBtn.setOnClickListener(listener);
    }

    @Override
    public int getRefineEquipId()
    {
        return refineEquipId;
    }

    @Override
    public int getSelectedIndex()
    {
        // Logs the adapter's selection next to the grid's own selected position, but returns only
        // the adapter's value, which is -1 if no cell was tapped.
        Log.i("batchRefine", "adapter.getSelectedIndex() = " + adapter.getSelectedIndex() + "  \t\tgridView.getSelectedItemPosition() = " + gridView.getSelectedItemPosition());
            return adapter.getSelectedIndex();
    }

    /**
     * Same formatting as RefineBatchAdapter.getAttrString: "name+value(max)" with a tier color,
     * and types 7 to 10 shown with two decimals and a percent sign.
     */
    private void getAttrString(TextView textView, int[] refineAtts)
    {
        String attr1 = "";
        int refineIndex1;
        byte equipmentRawColor = equipmentRaw.getColor();
        String max1 = "";
        // attribute types 7 to 10 are percentages stored in hundredths
        if(refineAtts[0] == 7 || refineAtts[0] == 8 || refineAtts[0] == 9 || refineAtts[0] == 10)
        {
            max1 = RefineConstant.getRefineMax(equipmentRawColor, refineAtts[0]);
            BigDecimal attrValue1 = new BigDecimal(((double)refineAtts[1])/100).setScale(2, BigDecimal.ROUND_HALF_UP);

            attr1 = EquipmentDefine.REFINE_ATTRIBUTE_NAMES[refineAtts[0]] + "+" + attrValue1 + "%(" + max1 + "%)";
        }else
        {
            max1 = RefineConstant.getRefineMax(equipmentRawColor, refineAtts[0]);
            attr1 = EquipmentDefine.REFINE_ATTRIBUTE_NAMES[refineAtts[0]] + "+" + refineAtts[1] + "(" + max1 + ")";
        }

        refineIndex1 = RefineConstant.getRefineIndex(equipmentRawColor, refineAtts[0], refineAtts[1]);
        textView.setTextColor(RefineConstant.colorArr[refineIndex1]);
        textView.setText(attr1);
    }

    /**
     * Called by the adapter after each tap; because the selection is never reset to -1 by a tap,
     * save keeps the active background after the first one.
     */
    @Override
    public void run()
    {
        int index = getSelectedIndex();
        if(-1 == index)
        {
            saveBtn.setBackgroundResource(R.drawable.welfare_small_btn_black);
        }else
        {
            saveBtn.setBackgroundResource(R.drawable.btn_3);
        }
        
    }
}
