/*
 * Replaces each URLSpan in a TextView's spanned text with a ClickableSpan that hands the span's
 * URL to the listener at the same index in the given array. The text and its spans are copied into
 * a SpannableStringBuilder, rewritten there and set back on the view; text that is not Spannable
 * is left unchanged. setClickableSpan2 also colors the second link.
 */
package com.pelmebex.sanguo.view.common;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import com.pelmebex.sanguo.common.FaceText;

public class PathTextOnClick {

	/**
	 * The listener array needs at least as many entries as there are links, because the link at
	 * position i reads entry i, in the order getSpans returns them.
	 */
	public void setClickableSpan(Context context,TextView tv, IComfirmClickListener[] comfirmClickListenertwo) {
		CharSequence text = tv.getText();
		if(text instanceof Spannable){
			int end = text.length();//TextView 中文本的长度
			
			Spannable sp = (Spannable)tv.getText();//获取 TextView 的 Spannable 对象
			
			URLSpan[] urls = sp.getSpans(0, end, URLSpan.class);//获取需要处理的 URLSpan 对象
			
			SpannableStringBuilder style = new SpannableStringBuilder(text);//复制文本及其样式
			if (comfirmClickListenertwo.length>=0) {
				for(int i=0;i<urls.length;i++){
					MyURLSpan myURLSpan = new MyURLSpan(context, urls[i].getURL() , comfirmClickListenertwo[i]);	//使用我们自己创建的URLSpan修饰
					
					// Removal happens only in the copy, so the offsets below are still read from
					// the unchanged original.
					style.removeSpan(urls[i]);
					
					// SPAN_EXCLUSIVE_INCLUSIVE lets text inserted at a link's end join that link.
					style.setSpan(myURLSpan, sp.getSpanStart(urls[i]), sp.getSpanEnd(urls[i]), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
				}
				
				tv.setText(style);
			}
		}
	}
	
	/** 自定义方法
	 * 为一整段文字中的链接部分设置点击事件，第二个链接使用指定颜色。
	 * @param context
	 * @param tv
	 * @param comfirmClickListenertwo
	 * @param equipmentColor
	 */
	public void setClickableSpan2(Context context, FaceText tv, IComfirmClickListener[] comfirmClickListenertwo, int equipmentColor) {
		CharSequence text = tv.getText();
		if(text instanceof Spannable){
			int end = text.length();//TextView 中文本的长度
			
			Spannable sp = (Spannable)tv.getText();//获取 TextView 的 Spannable 对象
			
			URLSpan[] urls = sp.getSpans(0, end, URLSpan.class);//获取需要处理的 URLSpan 对象
			
			SpannableStringBuilder style = new SpannableStringBuilder(text);//复制文本及其样式
			if (comfirmClickListenertwo.length>=0) {
				for(int i=0;i<urls.length;i++){
					MyURLSpan2 myURLSpan = new MyURLSpan2(context, urls[i].getURL() , comfirmClickListenertwo[i]);	//使用我们自己创建的URLSpan修饰
					
					style.removeSpan(urls[i]);
					
					style.setSpan(myURLSpan, sp.getSpanStart(urls[i]), sp.getSpanEnd(urls[i]), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
					// Only the link at index 1 gets equipmentColor, over the same range as its
					// click span.
					if (i==1) {
						style.setSpan(new ForegroundColorSpan(equipmentColor), sp.getSpanStart(urls[i]), sp.getSpanEnd(urls[i]), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
					}				
					
				}
				
				tv.setText(style);
			}
		}
	}
 
	
	/**
	 * Holds one URL and forwards it to its listener on click; the Context argument is not stored.
	 */
	public class MyURLSpan extends ClickableSpan {
		private String mUrl;
		private IComfirmClickListener listener;
 
		public MyURLSpan(Context ctx, String url ,IComfirmClickListener l) {
			mUrl = url;
			listener = l;
		}
 
		@Override
		public void onClick(View widget) {
			listener.onClick(mUrl);
		}
	}
	
	/**
	 * Behaves the same as MyURLSpan and is the type setClickableSpan2 installs.
	 */
	public class MyURLSpan2 extends ClickableSpan {
		private String mUrl;
		private IComfirmClickListener listener;
 
		public MyURLSpan2(Context ctx, String url ,IComfirmClickListener l) {
			mUrl = url;
			listener = l;
		}
 
		@Override
		public void onClick(View widget) {
			listener.onClick(mUrl);
		}
	}

}
