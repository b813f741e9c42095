/*
 * Loads a gift box image by id from the changeable gift assets, using a default image when the
 * id's file gives nothing.
 */
package com.pelmebex.sanguo.rawdata;

import android.graphics.Bitmap;

import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.BitmapManager;

public class ChangeableGiftBoxImageMgr extends BitmapManager<Integer > {
     private static ChangeableGiftBoxImageMgr _instance = null;
     public static ChangeableGiftBoxImageMgr getInstance() {
          if (_instance == null) {
               _instance = new ChangeableGiftBoxImageMgr();
          }
          return _instance;
     }
     
     private ChangeableGiftBoxImageMgr() {}

     @Override
     protected Bitmap loadBitmap(Integer imageId) {
          Bitmap img =  AssetsFileLoader.getInstance().loadImageFile(
        		  "c_common/changeableGift/giftImage/gift_" + imageId + ".png");
          // When the id's file yields null, gift_0.png is tried instead; for example, id 7 tries
          // gift_7.png first. Whatever the second load returns is passed on.
          if(img==null){
        	  img = AssetsFileLoader.getInstance().loadImageFile(
        			  "c_common/changeableGift/giftImage/gift_0.png");
          }
          return img;
     }
}
