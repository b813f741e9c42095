/*
 * Shows one exchangeable gift box: after inflation it caches its image, overlay and text children.
 * showView then fills in the box image and remaining-times text, and showChecked toggles the
 * overlay that marks it selected.
 */
package com.pelmebex.sanguo.view.changeableGiftBag.exchangeRewards;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.rawdata.ChangeableGiftBoxImageMgr;
import com.pelmebex.sanguo.view.GameViewBase;

public class BoxViewItem extends GameViewBase<IBoxViewItem>  implements IBoxViewItem {

	private ImageView boxImage=null;
	private ImageView boxImageFront=null;
	private TextView remainExchangeTimes=null;	
	
	public BoxViewItem(Context context) {
		super(context);
	}
	
	public BoxViewItem(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// The fields stay null until inflation finishes, so showView and showChecked must not be
		// called earlier.
		boxImage=(ImageView) findViewById(R.id.cgbExchangeBoxItem_boxImage);
		boxImageFront=(ImageView) findViewById(R.id.cgbExchangeBoxItem_boxImageFront);
		remainExchangeTimes=(TextView) findViewById(R.id.cgbExchangeBoxItem_remainExchangeTimes);
	}
	
	public void showView(int imageId,String remainTimesString)
	{
		// Wraps the bitmap that the image manager returns for imageId and sets it as the
		// background.
		BitmapDrawable bitmapDrawable=new BitmapDrawable(ChangeableGiftBoxImageMgr.getInstance().getData(imageId));
		boxImage.setBackgroundDrawable(bitmapDrawable);
		remainExchangeTimes.setText(remainTimesString);
	}
	
	public void showChecked(boolean isChecked)
	{
		// INVISIBLE rather than GONE keeps the overlay's layout space, so selecting does not shift
		// the item.
		boxImageFront.setVisibility(isChecked?View.VISIBLE:View.INVISIBLE);
	}

}
