/*
 * Renders a non-negative integer as a bitmap. It cuts digit images from a vertical strip of ten
 * equal rows, with digit d at row d, and draws them side by side.
 */
package com.pelmebex.sanguo.view.chess;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public final class ImgNumber {
	/**
	 * 次数
	 */
	private int value;

	/**
	 * 底图
	 */
	private Bitmap org;

	/**
	 * 每个数字的宽度
	 */
	private int digitWidth = 0;

	/**
	 * 每个数字的高度
	 */
	private int digitHeight = 0;

	private ImgNumber (){

	}

	/**
	 * 逐个绘制次数到bitmap
	 * @return
     */
	public Bitmap getBitmap () {

		Bitmap re ;

		// 个位数
		if(value < 10){
			// A single digit gets a canvas two digits wide and is drawn half a digit in, so it
			// sits centred. A 20x300 strip gives 30-pixel rows, so 7 is cut from y 210 and drawn
			// at x 10 on a 40x30 bitmap.
			re = Bitmap.createBitmap(digitWidth*2, digitHeight, Bitmap.Config.ARGB_8888);
			Bitmap digit = Bitmap.createBitmap(org, 0, value*digitHeight, digitWidth, digitHeight);
			Canvas cas = new Canvas (re);
			cas.drawBitmap(digit, digitWidth/2, 0, null);

			cas.save();
			cas.restore();
			digit.recycle();
		}
		else{
			// 多位数

			// 每个字符
			char[] vs = String.valueOf(value).toCharArray();
			Canvas cas;
			re = Bitmap.createBitmap(digitWidth*vs.length, digitHeight, Bitmap.Config.ARGB_8888);
			cas = new Canvas(re);

			Bitmap[] ds = new Bitmap[vs.length];
			for(int i =0 ; i< vs.length; i++){
				// Each character's digit value picks its row: 42 draws row 4 at x 0 and row 2 at x
				// 20.
				ds[i] = Bitmap.createBitmap(org, 0, Integer.parseInt(String.valueOf(vs[i]))%10*digitHeight, digitWidth, digitHeight);
				cas.drawBitmap(ds[i], digitWidth*i, 0, null);
			}

			cas.save();
			cas.restore();

			for(Bitmap b : ds){
				b.recycle();
			}



		}
		return re;
	}

	/**
	 * 由底图和数值创建ImgNumber，负数按0处理
	 * @param org
     * @return
     */
    public static ImgNumber fromAssert(Bitmap org, int value){

			ImgNumber re = new ImgNumber();

			re.digitHeight = org.getHeight()/10;

			re.org = org;
			re.digitWidth = org.getWidth();
			if(value<0){
				re.value =0;
			}else{
				re.value = value;
			}
       return re;
    }

}
