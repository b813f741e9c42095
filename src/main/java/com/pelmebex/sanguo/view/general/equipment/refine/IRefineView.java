/*
 * Declares what a view for refining equipment must offer. It has setters that attach click
 * listeners to its buttons, sort control and equipment list, and methods to select or scroll to an
 * equipment entry. It also has getters for state a caller reads back, such as the selected
 * equipment id, refine type, lock-all state and gold needed to lock a refine.
 */
package com.pelmebex.sanguo.view.general.equipment.refine;

import android.view.View;
import android.widget.AdapterView;

import com.pelmebex.sanguo.model.equipment.Equipment;
import com.pelmebex.sanguo.view.IGameViewBase;

public interface IRefineView extends IGameViewBase
{
   void setEquipmentItemOnClickListener(AdapterView.OnItemClickListener listener);
   void setRefineButtonOnClickListener(View.OnClickListener listener);
   void setKeepButtonOnClickListener(View.OnClickListener listener);
   void setChangeButtonOnClickListener(View.OnClickListener listener);
   void setEquipmentShowOnClickListener(View.OnClickListener listener);
   void setOpenButtonOnClickListener(View.OnClickListener listener);
   void setAttributeExchangeButtonOnClickListener(View.OnClickListener listener);
   void sortOnClickListener(View.OnClickListener listener);
   void setBatchRefineButtonOnClickListener(View.OnClickListener listener);
   void setBatchRefineResultButtonOnClickListener(View.OnClickListener lstener);
   void setOpenButtonVisibility(boolean visible);
   /**
    * An entry can be picked by its list position or by equipment id.
    */
   void selectByIndex(int index);
   void selectById(int id);
   void scrollById(int id);
   boolean getNeedAlert();
   void resetNeedAlert();
   void sortByUsed();

   int getRequireGoldToLockRefine();

   int[] isRefine();
   void setDetail(Equipment equipment);
   int getRefineType();
   int getSelectedEquipmentId();
   void updateEquipmentList();
   boolean isLockAll();
   void updateSpecialLabel();
}
