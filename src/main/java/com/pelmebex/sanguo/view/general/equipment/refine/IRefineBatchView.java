/*
 * Declares the batch refine popup's contract: button listener setters plus getters for the
 * equipment id and chosen result index.
 */
package com.pelmebex.sanguo.view.general.equipment.refine;

import android.view.View;

import com.pelmebex.sanguo.view.IGameViewBase;

public interface IRefineBatchView extends IGameViewBase
{
   void setCloseButtonListener(View.OnClickListener listener);
   void setKeepBatchRefineButtonListener(View.OnClickListener listener);
   void setSaveBatchRefineButtonListener(View.OnClickListener listener);
   
   int getRefineEquipId();
   int getSelectedIndex();
}
