/*
 * Darkens the whole screen except one clear rectangle, to highlight an area during the guide.
 * setRefen sets the rectangle's top-left corner and setRefenwidth its size. Both must be called
 * before setIv, which reads them to build the shown bitmap. A width or height of 0 makes
 * Bitmap.createBitmap throw.
 */
package com.pelmebex.sanguo.view.newbieGuide.animate;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.widget.ImageView;

public class MaskImage extends ImageView{
	private int left=0;
	private int top=0;
	private int width = 0;
	private int hight = 0;
	public MaskImage(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public void setRefen(int l,int t){
		left=l;
		top=t;
	}
	public void setRefenwidth(int w,int h){
		width=w;
		hight=h;
	}
	public void setIv() {
		//将要裁剪的图片
		DisplayMetrics dm = getResources().getDisplayMetrics();
		Bitmap original = Bitmap.createBitmap(dm.widthPixels, dm.heightPixels, Bitmap.Config.RGB_565);
		//矩形
		Bitmap mask = Bitmap.createBitmap(width, hight, Bitmap.Config.RGB_565);
		//结果图
		Bitmap result = Bitmap.createBitmap(dm.widthPixels, dm.heightPixels, Bitmap.Config.ARGB_8888);	
		// The result bitmap is ARGB_8888 because the hole needs an alpha channel that RGB_565
		// lacks.
		Canvas mCanvas = new Canvas(result);
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		// DST_OUT removes the overlay wherever the source is opaque, and the RGB_565 mask has no
		// alpha channel, so its whole rectangle is cut out. For example, left 100, top 200 and
		// size 80x60 clear x 100-179 and y 200-259.
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
		// Half-transparent black (alpha 0x80), painted before the mask so DST_OUT has something to
		// remove.
		mCanvas.drawColor(Color.parseColor("#80000000"));
		mCanvas.drawBitmap(mask,left,top, paint);
		paint.setXfermode(null);

		setImageBitmap(result);
		original.recycle();
	}
}
