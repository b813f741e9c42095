/*
 * Builds a framed tab container: addCard creates a tab in the cardLayout strip and records its
 * title and layout resource in TitleList and LayoutList at the same index, and selectCard inflates
 * the matching layout into showLayout while restyling the tabs. The two lists and the strip's
 * child order must stay aligned, because selectCard and removeCard read LayoutList by a child's
 * position. Closing goes through closeCard, which clears the game stage slot named by
 * pageCard_mainwindowOrChildwindow. Attaching hides the stage views. Detaching clears all tabs and
 * asks the stage to show those views again. Guide positions for tabs and the close button are
 * recorded with GuideWidgetManager as cards are built.
 */
package com.pelmebex.sanguo.view.common;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.Common;
import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.view.IOnKeyBackDown;
import com.pelmebex.sanguo.view.newbieGuide.GuideWidgetManager;
import com.pelmebex.sanguo.view.union.UnionSet;

import java.util.ArrayList;
import java.util.HashMap;

public class PageCard extends FrameLayout implements IOnKeyBackDown {

	/**
	 * Tab titles, parallel by index to LayoutList and to cardLayout's children.
	 */
	private ArrayList<String> TitleList = new ArrayList<String>();
	/**
	 * Layout resource ids, one per tab; selectCard inflates an entry only when it is above zero.
	 */
	private ArrayList<Integer> LayoutList = new ArrayList<Integer>();
	private ViewGroup cardLayout = null;
	private LinearLayout layout_top_back = null;
	private ImageView pagecard_iv_help = null;
	private ImageView pagecard_close_button_img = null;
	/**
	 * Id of the shown tab, with -1 meaning none; clearCards sets it back to -1 so that any id can
	 * be selected again.
	 */
	private int CurrentId = -1;
	public int pageCard_mainwindowOrChildwindow = 0;	// 0-mainwindow	1-childwindow	2-popupWindow	3-teamWindow
	public  OnClickListener cardOnClickListener = null;
	public  OnClickListener closeButtonOnClickListener = null;
	/**
	 * When true, a tab click still calls cardOnClickListener but does not switch tabs.
	 */
	private boolean _pagecardOnClickAbort=false;
	/**
	 * Read by the close button of the one-argument constructor after closeButtonOnClickListener
	 * runs; false keeps the card open.
	 */
	private boolean _close=true;
	/**
	 * Title TextViews keyed by card id, filled by addCard and read by updataTittleByCardId.
	 */
	private HashMap<Integer, TextView> tittle=new HashMap<Integer, TextView>();
	
	public void dontClose(){
		_close=false;
	}
	
	public void doClose(){
		_close=true;
	}
	
	public void setCloseButtonOnClickListener(OnClickListener l){
		this.closeButtonOnClickListener=l;
	}
	
	/**
	 * Multiplies by the display density and adds 0.5 before truncating, which rounds non-negative
	 * values to the nearest integer; at density 1.5, 450 dp gives (int)675.5 = 675 px.
	 */
	public static int dip2px(float dpValue) { 
        final float scale = GameMain.getInstance().getActivity().getResources().getDisplayMetrics().density; 
        if(Log.enable)
        Log.i("screenFix", dpValue+"dp="+(int)(dpValue * scale + 0.5f)+"px");
        return (int) (dpValue * scale + 0.5f); 
    } 
   /**
    * Inverse of dip2px with the same rounding; at density 2, 101 px gives (int)(50.5 + 0.5) = 51
    * dp.
    */
   public static int px2dip(float pxValue) { 
        final float scale = GameMain.getInstance().getActivity().getResources().getDisplayMetrics().density; 
        if(Log.enable)
        Log.i("screenFix", pxValue+"px="+(int)(pxValue / scale + 0.5f)+"dp");
        return (int) (pxValue / scale + 0.5f); 
    } 
    
   public void setCardHelpGone() {
	   findViewById(R.id.pagecard_iv_help).setVisibility(View.GONE);
   }
   
   public void setCardHelpVisiable() {
	   findViewById(R.id.pagecard_iv_help).setVisibility(View.VISIBLE);
   }
   
   /**
    * Both are set by selectCard, and only when it inflates a layout; the help button reads the tag
    * of _selectedButton.
    */
   private View _selectedView;
   private View _selectedButton;
   public View getSelectedView() {
	   return _selectedView;
   }
   public View getSelectedButton() {
	   return _selectedButton;
   }
   
	private ViewGroup showLayout = null;
	
	/**
	 * Empties the content area and the tab strip and resets both lists, so the next addCard starts
	 * again at index 0.
	 */
	public void clearCards() {
		showLayout.removeAllViews();
		cardLayout.removeAllViews();
		TitleList.clear();
		LayoutList.clear();
		CurrentId = -1;
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		GameMain.getInstance().getGameStage().hideViewsForPageCard();
	}
	
	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// Tabs are dropped on detach, so a reattached card has none until addCard runs again.
		clearCards();
		GameMain.getInstance().getGameStage().showViewsForPageCardClose();
	}
	
	/**
	 * Full-size card: 800x480 px on pixel type 3 and above outside high definition mode; in every
	 * other case it matches its parent.
	 */
	public PageCard(Context context) {
		super(context);
		ViewGroup.LayoutParams mainlp = null;
		if(ClientConfig.getPixelsType()>=3){
        	if(Log.enable)
        	Log.i("pagecardscreen", "显示页卡ClientConfig.getPixelsType() ="+(int)ClientConfig.getPixelsType());
        	mainlp = new ViewGroup.LayoutParams(800, 480);
        	if(ClientConfig.isHighDefinitionMode()){
        		mainlp = new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        	}
        }else{
        	if(Log.enable)
        	Log.i("pagecardscreen", "全屏显示页卡");
        	mainlp = new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        }
		this.setLayoutParams(mainlp);
		// Inflated with a null parent and added as the only child, so the findViewById calls below
		// search this layout.
		ViewGroup pagecard = (ViewGroup) GameMain.getInstance().getActivity().getLayoutInflater().inflate(R.layout.pagecard, null);
		addView(pagecard);
		
		layout_top_back = (LinearLayout)findViewById(R.id.pagecard_layout_top_back);
		// Outside high definition mode the top back strip is invisible but still takes its space.
		if(!ClientConfig.isHighDefinitionMode()){
			layout_top_back.setVisibility(View.INVISIBLE);
		}
			
		pagecard_iv_help = (ImageView)findViewById(R.id.pagecard_iv_help);
		pagecard_close_button_img = (ImageView) findViewById(R.id.pagecard_close_button_img);
		// Runs the caller's listener first, then closes the card unless dontClose was called.
		findViewById(R.id.pagecard_close_button).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (closeButtonOnClickListener!=null) {
					closeButtonOnClickListener.onClick(v);
				}
				if(_close){
					closeCard();
				}
			}
		});
		
		// Sends message -3900 to the main thread with type 1 and the selected tab's tag, which
		// addCard sets to layoutId_cardId (for example ending in _-1 when no card id was given).
		findViewById(R.id.pagecard_iv_help).setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Bundle bundle = new Bundle();
				bundle.putInt("type", 1);
				bundle.putString("viewTag", String.valueOf(getSelectedButton().getTag()));//指定viewTag
				Log.e("pagecard", "pagecard:" + getSelectedButton().getTag());
				GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-3900, bundle));
			}
		});
		
		cardLayout = (ViewGroup) findViewById(R.id.pagecard_layout);
		showLayout = (ViewGroup) findViewById(R.id.pagecard_child);
		
		// Starts with an empty strip and empty lists, so the three stay aligned before any
		// addCard.
		cardLayout.removeAllViews();
		TitleList.clear();
		LayoutList.clear();
		
		GuideWidgetManager.getInstance().recordLocation(401, pagecard_close_button_img);
		
	}

	/**
	 * Smaller 450x320 card: raw px on pixel type 3 and above outside high definition mode,
	 * otherwise converted from dp with dip2px; the short argument only selects this overload.
	 */
	public PageCard(Context context, short i) {
		super(context);
		ViewGroup.LayoutParams mainlp = null;
		if(ClientConfig.getPixelsType()>=3){
        	if(Log.enable)
        	Log.i("pagecardscreen", "显示页卡ClientConfig.getPixelsType() ="+(int)ClientConfig.getPixelsType());
        	
        	mainlp = new ViewGroup.LayoutParams(450, 320);
        	if(ClientConfig.isHighDefinitionMode()){
        		mainlp = new ViewGroup.LayoutParams(dip2px(450), dip2px(320));
        	}
        }else{
        	if(Log.enable)
        	Log.i("pagecardscreen", "全屏显示页卡");
        	mainlp = new ViewGroup.LayoutParams(dip2px(450), dip2px(320));
        }
		this.setLayoutParams(mainlp);
		ViewGroup pagecard = (ViewGroup) GameMain.getInstance().getActivity().getLayoutInflater().inflate(R.layout.pagecard, null);
		addView(pagecard);
		
		layout_top_back = (LinearLayout)findViewById(R.id.pagecard_layout_top_back);
		if(!ClientConfig.isHighDefinitionMode()){
			layout_top_back.setVisibility(View.INVISIBLE);
		}
		
		pagecard_iv_help = (ImageView)findViewById(R.id.pagecard_iv_help);
		pagecard_close_button_img = (ImageView) findViewById(R.id.pagecard_close_button_img);
		// Here the close image itself takes the click and always clears the main window, without
		// reading the card type, _close or closeButtonOnClickListener.
		pagecard_close_button_img.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {//关闭按钮的事件响应
				GameMain.getInstance().getGameStage().setMainWindow(null, true);
			}
		});
		
		findViewById(R.id.pagecard_iv_help).setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Bundle bundle = new Bundle();
				bundle.putInt("type", 1);
				bundle.putString("viewTag", String.valueOf(getSelectedButton().getTag()));//指定viewTag
				Log.e("pagecard", "pagecard:" + getSelectedButton().getTag());
				GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-3900, bundle));
			}
		});
		
		cardLayout = (ViewGroup) findViewById(R.id.pagecard_layout);
		showLayout = (ViewGroup) findViewById(R.id.pagecard_child);
		
		cardLayout.removeAllViews();
		TitleList.clear();
		LayoutList.clear();
	}
	
	public void setPageCardType(int type){
		pageCard_mainwindowOrChildwindow = type;
	}
	
	/**
	 * 设置上部边距
	 */
	public void setMarginTop(){
		// Top margin of the content area: 36 px when Common.getTypes() is 1, else 64, then
		// replaced by 41 dp in high definition mode.
		setMarginTop(Common.getTypes()== 1 ? 36 :64);
		if(ClientConfig.isHighDefinitionMode()){
			setMarginTop( ClientConfig.dip2px(41));
		}
	}
	
	/**
	 * 设置上部边距
	 */
	public void setMarginTop(int pixs){
		// Changes the existing params in place without requesting a layout, so the new margin
		// shows on the next layout pass.
		ViewGroup.MarginLayoutParams params = (MarginLayoutParams) showLayout.getLayoutParams();
		params.topMargin = pixs;
	}
	
	/**
	 * 按屏幕宽度比例换算宽度
	 * @param width
	 * @return
	 */
	public int getFlexibleWidth(int width){
		if(Log.enable)
		Log.i("screenFix", "ClientConfig.getScreenScaleW()="+ClientConfig.getScreenScaleW());
		// Truncates toward zero; with a scale of 1.25, 101 becomes 126.
		return (int) (width*ClientConfig.getScreenScaleW());
	}
	
	/**
	 * 按屏幕高度比例换算高度
	 * @param height
	 * @return
	 */
	public int getFlexibleHeigth(int height){
		if(Log.enable)
		Log.i("screenFix", "ClientConfig.getScreenScaleH()="+ClientConfig.getScreenScaleH());
		// Truncates toward zero; with a scale of 0.75, 45 becomes 33.
		return (int) (height*ClientConfig.getScreenScaleH());
	}
	
	public void addCard(String label, int layoutId) {
		// These overloads pass -1 for cardId and index, meaning layoutId serves as the id and the
		// tab is appended.
		addCard(label, layoutId, -1, false, -1);
	}	
	
	public void addCard(String label, int layoutId, boolean select) {
		addCard(label, layoutId, -1, select, -1);
	}
	
	public void addCard(String label, int layoutId, int cardId) {
		addCard(label, layoutId, cardId, false, -1);
	}	
	
	public void addCard(String label, int layoutId, int cardId, boolean select) {
		addCard(label, layoutId, cardId, select, -1);
	}
	
	/**
	 * Builds one tab: a clickable LinearLayout holding a background LinearLayout, which holds the
	 * title. It is inserted with its title and layout at the same position and its click is wired
	 * to selectCard.
	 */
	public void addCard(String label, int layoutId, int cardId, boolean select, int index) {
		final int thisCardId;
		// A negative cardId falls back to layoutId, which then serves as both the tab's view id
		// and the id of its inflated content.
		if(cardId>=0){
			thisCardId = cardId;
		}else{
			thisCardId = layoutId;
		}
		LinearLayout card_click = new LinearLayout(getContext());
		LinearLayout card_img = new LinearLayout(getContext());
		card_click.addView(card_img);

		// Heights in px: 40 for the tab and 35 for its image, or 60 and 23 when Common.getTypes()
		// is 1. High definition mode wraps the tab and sizes the image 72x23 dp, or 60x23 dp for
		// the Vietnam build.
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, 40);
		if(Common.getTypes()== 1){
			lp.height = 60;
		}
		
		card_click.setLayoutParams(lp);
		card_click.setId(thisCardId);
		card_click.setTag(layoutId+"_"+cardId);
		LinearLayout.LayoutParams lp_img = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, 35);
		if(Common.getTypes()== 1){
			lp_img.height = 23;
		}
		lp_img.rightMargin = 1;
		
		if(ClientConfig.isHighDefinitionMode()){
			lp.height = android.view.ViewGroup.LayoutParams.WRAP_CONTENT;
			lp_img.width = ClientConfig.dip2px(72);
			lp_img.height = ClientConfig.dip2px(23);
		}
		
		if (UnionSet.isVietnamVersion&&ClientConfig.isHighDefinitionMode()) {
			lp.height = android.view.ViewGroup.LayoutParams.WRAP_CONTENT;
			lp_img.width = ClientConfig.dip2px(60);
			lp_img.height = ClientConfig.dip2px(23);
		}
		card_img.setLayoutParams(lp_img);
		card_img.setBackgroundResource(R.drawable.pagecard_tab);
		card_img.setGravity(Gravity.CENTER);
		TextView text = new TextView(getContext());
		text.setText(label);
		tittle.put(thisCardId, text);
		// An index inside the current range inserts; any other value, including -1, appends.
		if (index >= 0 && index < TitleList.size()) {			
			TitleList.add(index, label);
			LayoutList.add(index, layoutId);
		}
		else {
			TitleList.add(label);
			LayoutList.add(layoutId);
		}
		// The same test runs after the lists grew by one, so an index equal to the old size now
		// passes; with 2 tabs and index 2, the lists append at 2 and the view is inserted at 2,
		// the same position.
		if (index >= 0 && index < TitleList.size()) {			
			cardLayout.addView(card_click, index);
		}
		else {
			cardLayout.addView(card_click);
		}
		
		// The click reaches cardOnClickListener even while abortSelectCard holds back switching.
		card_click.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				if (cardOnClickListener!=null) {
					cardOnClickListener.onClick(arg0);
				}
				if(!_pagecardOnClickAbort){
					selectCard(thisCardId);
				}
			}
		});
		card_img.addView(text);
		// An unselected tab is still styled here, so it gets its text size and color at creation.
		if (select)
			selectCard(thisCardId);
		else 
			TitleState(text, false);
		
		// Guide slots chosen by label or layout id; getLocation waits for the first layout before
		// recording, while recordLocation records at once.
		if (label.equals("秀女册封")) {
			GuideWidgetManager.getInstance().recordLocation(707, text);
		}
		
		if (layoutId==R.layout.general_equipment) {				
			GuideWidgetManager.getInstance().recordLocation(403, text);
		}
		if (layoutId==R.layout.general_recruit) {				
			GuideWidgetManager.getInstance().recordLocation(404, text);
		}
		if (layoutId==R.layout.general_formation) {				
			GuideWidgetManager.getInstance().recordLocation(405, text);
		}
		if (label.equals("微服选秀")) {
			GuideWidgetManager.getInstance().recordLocation(708, text);
		}if (label.equals("东宫太子")) {
			getLocation(709, text);
		}
		
		if (label.equals("主线任务")){
			getLocation(716,text);
		}
		if (label.equals("日常任务")){
			getLocation(717,text);
		}
		if (label.equals("每日活跃")){
			getLocation(718,text);
		}
		
		// These record the first tab in the strip, not necessarily the one just added.
		if (layoutId==R.layout.general_train) {				//train window
			GuideWidgetManager.getInstance().recordLocation(402, cardLayout.getChildAt(0));
		}
		if (layoutId==R.layout.general_science) {				//science window				
			GuideWidgetManager.getInstance().recordLocation(406, cardLayout.getChildAt(0));
		}
		if (layoutId==R.layout.general_foster) {				//foster window
			GuideWidgetManager.getInstance().recordLocation(407, cardLayout.getChildAt(0));
		}
	
		// Slot 712 is recorded again on every addCard call.
		GuideWidgetManager.getInstance().recordLocation(712, pagecard_close_button_img);
	}

	/**
	 * 布局完成后记录控件位置
	 * @param founceId
	 * @param view
	 */
	public void getLocation(final int founceId,final View view) {
		// Defers recordLocation until the next global layout of the tree, when the view has a
		// position.
		view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@SuppressWarnings("deprecation")
			@Override
			public void onGlobalLayout() {
				view.getViewTreeObserver().removeGlobalOnLayoutListener(this);//只执行一次，去除该监听
				GuideWidgetManager.getInstance().recordLocation(founceId, view);
			}
		});
	}
	
	/**
	 * 抛弃PageCard点击事件
	 */
	public void abortSelectCard(){
		_pagecardOnClickAbort=true;
	}
	
	/**
	 * 继续接收PageCard点击事件
	 */
	public void continueSelectCard(){
		_pagecardOnClickAbort=false;
	}
	
	/**
	 * 页卡卡片事件
	 * @param l
	 */
	public void setCardOnClickListener(OnClickListener l){
		this.cardOnClickListener=l;
	}
	/**
	 * 根据卡片id-(不是layoutID)
	 * 获取卡片(并不是卡片内容)mCard
	 * @param CardId
	 * @return
	 */
	public View getCard(int CardId){
		// Scans the tab strip by view id; if several tabs share the id, the last one wins, and no
		// match returns null.
		View layout = null;
		for (int i=0; i<cardLayout.getChildCount(); i++) {
			if (cardLayout.getChildAt(i).getId()==CardId)
				layout = cardLayout.getChildAt(i);
		}
		return layout;
	}
	
	/**
	 * 根据提供的ID获取某个卡片的内容
	 */
	public View getCardContent(int cardId){
		// Searches only the shown content, which selectCard limits to one inflated layout, so ids
		// of other tabs return null.
		View layout = null;
		for (int i=0; i<showLayout.getChildCount(); i++) {
			if (showLayout.getChildAt(i).getId()==cardId)
				layout = showLayout.getChildAt(i);
		}
		return layout;
	}
	
	/**
	 * Removes the first tab with this id and the list entries at its index. If it was the current
	 * tab, the tab that moves into its position is selected, or the previous one when it was last;
	 * removing the only tab closes the card. With tabs A, B, C, removing the current B selects C,
	 * and removing the current C selects B.
	 */
	public void removeCard(int cardId) {
		for (int i=0; i<cardLayout.getChildCount(); i++) {
			int getId = cardLayout.getChildAt(i).getId();
			if (getId == cardId) {
				TitleList.remove(i);
				LayoutList.remove(i);
				cardLayout.removeViewAt(i);
				if (CurrentId == getId) {
					int newId = i;
					if (newId >= cardLayout.getChildCount())
						newId = newId -1;
					if (newId < 0) {
						closeCard();
					}else {
						selectCard(cardLayout.getChildAt(newId).getId());
					}
				}					
				break;
			}
		}
	}
	
	/**
	 * Clears the game stage slot named by the card type: 1 child, 2 popup, 3 team, any other value
	 * the main window.
	 */
	public void closeCard() {
		if(pageCard_mainwindowOrChildwindow == 1){
			GameMain.getInstance().getGameStage().setChildWindow(null, true);
		}
		else if(pageCard_mainwindowOrChildwindow == 2){
			GameMain.getInstance().getGameStage().setPopupWindow(null, true);
		}
		else if(pageCard_mainwindowOrChildwindow ==3){
			GameMain.getInstance().getGameStage().setTeamWindow(null, true);
		}
		else {
			GameMain.getInstance().getGameStage().setMainWindow(null, true);
		}
	}

	
	/**
	 * Returns at once if the id is already current. Otherwise it walks every tab: the match gets
	 * the selected background, and its LayoutList entry at the same index replaces the content,
	 * given the card id and tagged with this PageCard. The other tabs get the normal background,
	 * and every title is restyled.
	 */
	public void selectCard(int Id) {
		if(Log.enable)
		Log.i("PageCard", "CurrentId="+CurrentId+"/ID="+Id);
		
		if (CurrentId == Id)
			return;
		for (int i=0; i<cardLayout.getChildCount(); i++) {
			LinearLayout card = (LinearLayout) cardLayout.getChildAt(i);
			LinearLayout card_img = (LinearLayout) card.getChildAt(0);
			if (card.getId() == Id) {
				CurrentId = Id;
				card_img.setBackgroundResource(R.drawable.pagecard_tab_selected);
				
				// Content is cleared even when the layout id is not positive, leaving the area
				// empty while _selectedView still holds the earlier view.
				showLayout.removeAllViews();
				if (LayoutList.get(i)>0) {
					View av = GameMain.getInstance().getActivity().getLayoutInflater().inflate(LayoutList.get(i), null);
					av.setId(CurrentId);
					av.setTag(this);
					showLayout.addView(av);
					_selectedView=av;
					_selectedButton=card;
				}
			} else {
				card_img.setBackgroundResource(R.drawable.pagecard_tab);
			}
			
			TextView text = (TextView) card_img.getChildAt(0);
			TitleState(text, card.getId() == Id);
		}
		
	}
	
	/**
	 * 控制页卡标签样式
	 * @param text
	 * @param select
	 */
	private void TitleState(TextView text, boolean select) {
		// Picks the color by selection and a px size by title length: 26 for up to 3 characters
		// and 22 for 4 or 5, or 17 and 14 when Common.getTypes() is 1; other lengths keep the
		// default of 26.
		int color = 0xFFFFC896;
		if (select)
			color = 0xFFCE915B;
		float size = 26;
		
		switch (text.getText().toString().length()) {
		case 1:
		case 2:
		case 3:
			size = 26;
			break;
		case 4:
		case 5:
			size = 22;
			break;
		}
		if (Common.getTypes()==1) {
			switch (text.getText().toString().length()) {
			case 1:
			case 2:
			case 3:
				size = 17;
				break;
			case 4:
			case 5:
				size = 14;
				break;
			}
				
		}
		if(Log.enable)
		Log.i("screenFix", "ClientConfig.getScreenScaleW()"+ClientConfig.getScreenScaleW()+"ClientConfig.getScreenScaleH()="+ClientConfig.getScreenScaleH());
		text.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
		if(ClientConfig.isHighDefinitionMode()){
			// High definition mode replaces the px size with sp at two thirds, truncated: 26
			// becomes 17 and 22 becomes 14.
			text.setTextSize(TypedValue.COMPLEX_UNIT_SP, (int) (size/1.5));
		}
		
		text.setTextColor(color);
		if (select)
			text.setShadowLayer(3f, 0f, 0f, 0xff000000);
		else 			
			text.setShadowLayer(3f, 0f, 0f, 0xff000000);
		
		// The Vietnam build overrides every size above: 9 sp in high definition mode, else 11 px.
		if (UnionSet.isVietnamVersion) {
			if(ClientConfig.isHighDefinitionMode()){
					text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
					
			}else{
					text.setTextSize(TypedValue.COMPLEX_UNIT_PX, 11);
			}
		}
		
	}
	
	public int getCurrentId() {
		return CurrentId;
	}
	/**
	 * 根据cardId得到页卡，改变页卡tittle
	 * @param cardId int---information on pagecard
	 * @param textTittle String---current tittle
	 */
	public void updataTittleByCardId(int cardId,String textTittle){
		// The id must have been registered by addCard, otherwise get returns null and setText
		// throws; the title is restyled as unselected even on the current tab.
		tittle.get(cardId).setText(textTittle);
		TitleState(tittle.get(cardId), false);
	}

	@Override
	public boolean onKeyBackDown() {
		return true;
	}
	
}
