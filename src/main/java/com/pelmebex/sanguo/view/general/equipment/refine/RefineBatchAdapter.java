/*
 * Supplies one grid cell per batch refine result of a single equipment item. Each cell shows an
 * order label and up to three refined attribute lines, colored by tier. The constructor looks up
 * the equipment and its raw data from the item's eid, and getView formats each result pair through
 * getAttrString. Tapping a cell's selection image records its position, runs the callback set by
 * setRunnable, and redraws so only that cell shows the highlight. setRunnable must be called
 * before any tap, because the click handler runs the callback unconditionally.
 */
package com.pelmebex.sanguo.view.general.equipment.refine;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.equipment.Equipment;
import com.pelmebex.sanguo.model.equipment.EquipmentDefine;
import com.pelmebex.sanguo.model.equipment.RefineBatchItem;
import com.pelmebex.sanguo.rawdata.EquipmentRawDataMgr;
import com.pelmebex.sanguo.rawdata.common.EquipmentRaw;

import java.math.BigDecimal;

public class RefineBatchAdapter extends BaseAdapter
{

    /**
     * getA() holds one int row per result, laid out as consecutive (type, value) pairs.
     */
    private RefineBatchItem itemData;

    /**
     * Holds the views of the cell most recently bound; reassigned on every getView call, not kept
     * per position.
     */
    private ViewHold viewHold;

    private Equipment equipment;

    private EquipmentRaw equipmentRaw;

    /**
     * -1 means no result chosen yet; only a tap on a cell's selection image changes it.
     */
    private int selectedIndex = -1;

    /**
     * Run on each selection tap, before the grid redraws; null until setRunnable is called.
     */
    private Runnable IRunnable;
    /**
     * Order labels for the cells; position is taken modulo 10, so position 10 reuses the label at
     * index 0.
     */
    private String[] numberStr = new String[] {"一", "二", "三", "四", "五", "六", "七","八","九","十"};
    public RefineBatchAdapter(RefineBatchItem itemData)
    {
        this.itemData = itemData;
        equipment = GameModel.getInstance().getModelDataRoot().getEquipmentModelData()
                .getEquipment(itemData.getEid());
        equipmentRaw = EquipmentRawDataMgr.getInstance().getData(Integer.valueOf(equipment.getRawId()));
    }

    @Override
    public int getCount()
    {
      // One cell per result row in getA().
      return itemData.getA().length;
    }

    @Override
    public Object getItem(int position)
    {
      // Returns the position itself rather than result data.
      return position;
    }

    @Override
    public long getItemId(int position)
    {
      return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent)
    {
        // New cells inflate and cache their child views in the tag once; recycled cells read them
        // back.
        if(convertView == null)
        {
            viewHold = new ViewHold();
            convertView = GameMain.getInstance().getActivity().getLayoutInflater().inflate(R.layout.refine_batch_item, null);
            viewHold.refine_batch_order = (TextView)convertView.findViewById(R.id.refine_batch_order);
            viewHold.refine_batch_att_[0] = (TextView)convertView.findViewById(R.id.refine_batch_att1);
            viewHold.refine_batch_att_[1] = (TextView)convertView.findViewById(R.id.refine_batch_att2);
            viewHold.refine_batch_att_[2] = (TextView)convertView.findViewById(R.id.refine_batch_att3);
            viewHold.refine_batch_selected = (ImageView)convertView.findViewById(R.id.refine_batch_selected);
            convertView.setTag(viewHold);
        }else
        {
            viewHold = (ViewHold)convertView.getTag();
        }

        viewHold.refine_batch_order.setText(numberStr[position%10]);
        
        // each result holds (attribute type, value) pairs
        int[] refineAtts = null;
        // Each pair fills one of the three attribute views, so a row may hold at most three pairs;
        // a 4-int row fills views 0 and 1.
        for(int i = 0; i < itemData.getA()[position].length/2; i++)
        {
            refineAtts = new int[2];
            refineAtts[0] = itemData.getA()[position][i*2];
            refineAtts[1] = itemData.getA()[position][i*2+1];
            getAttrString(viewHold.refine_batch_att_[i], refineAtts);
        }
        final int index = position;
        // Non-selected cells clear the background explicitly because a recycled cell may still
        // carry an earlier highlight.
        if(selectedIndex == position)
        {
            viewHold.refine_batch_selected.setBackgroundResource(R.drawable.achievement_info_selected_bg);
        }else
        {
            viewHold.refine_batch_selected.setBackgroundDrawable(null);
        }
        viewHold.refine_batch_selected.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v)
            {
                // The selection is stored before the callback runs, so a getSelectedIndex call
                // inside the callback already sees the new value; the redraw then moves the
                // highlight.
                selectedIndex = index;
                IRunnable.run();
                notifyDataSetChanged();
            }
        });
        return convertView;  
    }
    
    public int getSelectedIndex()
    {
        return selectedIndex;
    }

    private class ViewHold
    {
        TextView refine_batch_order;
        TextView[] refine_batch_att_ = new TextView[3];
        ImageView refine_batch_selected;
    }

    /**
     * Builds "name+value(max)" text for one (type, value) pair and colors it by the tier
     * RefineConstant reports for this equipment's raw color.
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
            // E.g. a stored 1234 divides to 12.34, and setScale(2, HALF_UP) keeps exactly two
            // decimals, so it shows as "+12.34%".
            BigDecimal attrValue1 = new BigDecimal(((double)refineAtts[1])/100).setScale(2, BigDecimal.ROUND_HALF_UP);

            attr1 = EquipmentDefine.REFINE_ATTRIBUTE_NAMES[refineAtts[0]] + "+" + attrValue1 + "%(" + max1 + "%)";
        }else
        {
            max1 = RefineConstant.getRefineMax(equipmentRawColor, refineAtts[0]);
            attr1 = EquipmentDefine.REFINE_ATTRIBUTE_NAMES[refineAtts[0]] + "+" + refineAtts[1] + "(" + max1 + ")";
        }

        // The tier index selects the text color from RefineConstant.colorArr.
        refineIndex1 = RefineConstant.getRefineIndex(equipmentRawColor, refineAtts[0], refineAtts[1]);
        textView.setTextColor(RefineConstant.colorArr[refineIndex1]);
        textView.setText(attr1);
    }

    public void setRunnable(Runnable IRunnable)
    {
        this.IRunnable = IRunnable;
    }
}
