/*
 * Declares a castle marker on the world map: its position, size and castle id, filling it from
 * CastleBuildRawData with a kingdom, and refreshing its selection, its state and a fire animation.
 */
package com.pelmebex.sanguo.view.castle.world;

import com.pelmebex.sanguo.rawdata.client.CastleBuildRawData;
import com.pelmebex.sanguo.view.IGameViewBase;

public interface ICastleView extends IGameViewBase {

   public int getViewX();
   public int getViewY();
   public int getViewWidth();
   public int getViewHeight();
   
   public void updateSel();		 
   public void setData(CastleBuildRawData castleBuildRawData, int kingdom);		 
   public void updateState(int state);
   public void playFireAnim();
		
     
    
  
   public int getCastleId();
}
