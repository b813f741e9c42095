/*
 * Builds a reusable dialog frame as a RelativeLayout: a background panel, a border image, a top
 * strip, a close button, a two-layer outlined title and, in some cases, a help button. Three
 * constructors create the same children and differ in sizing, title placement and whether the help
 * button is added. Sizes are fixed at construction, while alignment rules and margins are added in
 * onAttachedToWindow according to screen type and resolution. addContentView rebuilds the children
 * and places the caller's view inside the panel. onDetachedFromWindow nulls the main fields and
 * removes the children, so later calls to addContentView or the listener setters find those fields
 * null.
 */
package com.pelmebex.sanguo.view.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.Common;
import com.pelmebex.sanguo.common.TypeConvert;
import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.view.IOnKeyBackDown;

/**
 * 功能面板：（背景+右上角关闭按钮）
 * @ Class Name: FunctionPanel
 */
public class FunctionPanel extends RelativeLayout implements IOnKeyBackDown{
	ImageButton btnClose = null;//右上角关闭按钮
	ImageView btnHelp = null;//帮助按钮
	RelativeLayout ivPanel = null;//功能内容
	LinearLayout topBack = null;
	LayoutParams lpTopBack = null;
	LayoutParams lpPanel = null;//panel布局参数
	LayoutParams lpClose = null;//关闭按钮布局参数
	LayoutParams lpHelp = null;//帮助按钮布局参数
	
	
	Bitmap imgBg = null;//背景
	StateListDrawable stateListDrawable = null;//关闭图标
	
	//最外层的边框
	ImageView _ivBorder = null;
	LayoutParams layBorder = null;
	
	/**
	 * Only the value 3 is checked: in addContentView it leaves out the help button. The default is
	 * 0.
	 */
	int dialogType=0;//记录类型
	
	//标题
	TextView _tvTitleBorder = null;
	TextView _tvTitle = null;
	LayoutParams _lpTitle = null;
	
	/**
	 * Dimensions are converted from dip to px by the field initialisers before any constructor
	 * body runs; the boolean constructor overwrites imgBgWidth and imgBgHeigth with larger values.
	 */
	int imgBgWidth=ClientConfig.dip2px(340);
	int imgBgHeigth=ClientConfig.dip2px(230);
	int helpWidth  =ClientConfig.dip2px(36);
	int helpHeight  =ClientConfig.dip2px(24);
	int closeWidth  =ClientConfig.dip2px(26);
	int closeHeight  =ClientConfig.dip2px(24);
	int topBackHeight = ClientConfig.dip2px(35);
	
	/**
	 * This constructor never adds btnHelp and leaves dialogType at 0, so the help button first
	 * appears when addContentView runs.
	 */
	public FunctionPanel(Context context) {
		super(context);

		ivPanel = new RelativeLayout(context);		
		// The fixed ids 1 and 2 let the RelativeLayout rules here and in onAttachedToWindow refer
		// to the panel and the border.
		ivPanel.setId(1);
		btnClose = new ImageButton(context);
		btnHelp = new ImageView(context);
		
		imgBg = TypeConvert.Drawable2Bitmap(getResources().getDrawable(R.drawable.function_panel_bg));		
		// The panel starts at the background bitmap's pixel size; in high-definition mode it is
		// replaced by the 340x230 dip size further down.
		lpPanel = new LayoutParams(imgBg.getWidth(), imgBg.getHeight());
		
		stateListDrawable = (StateListDrawable)getResources().getDrawable(R.drawable.union_close); 
		// The close button takes the drawable's intrinsic size unless high-definition mode sets
		// fixed dip sizes.
		lpClose = new LayoutParams(stateListDrawable.getIntrinsicWidth(), stateListDrawable.getIntrinsicHeight());
		lpHelp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		if(ClientConfig.isHighDefinitionMode())
		{	
			lpClose.width = closeWidth;
			lpClose.height = closeHeight;
			
			lpHelp.width  = helpWidth;
			lpHelp.height = helpHeight;
		}
		
		_ivBorder = new ImageView(context);
		_ivBorder.setBackgroundResource(R.drawable.pagecard_frame);
		_ivBorder.setId(2);
		layBorder = new LayoutParams(imgBg.getWidth(),imgBg.getHeight());
		
		lpTopBack = new LayoutParams(imgBgWidth,topBackHeight);
		lpTopBack.addRule(ALIGN_TOP, _ivBorder.getId());
		lpTopBack.addRule(ALIGN_LEFT, _ivBorder.getId());
		
		
		
		topBack = new LinearLayout(context);
		topBack.setBackgroundResource(R.drawable.pagecard_frame_new);
		// The top strip is shown only in high-definition mode, and onAttachedToWindow hides it
		// entirely on screens no larger than 800x480.
		if(!ClientConfig.isHighDefinitionMode())
		{
			topBack.setVisibility(View.INVISIBLE);
		}
		
		_tvTitleBorder = new TextView(context);
		_tvTitle = new TextView(context);
		_lpTitle = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		_lpTitle.addRule(ALIGN_TOP, _ivBorder.getId());
		_lpTitle.addRule(ALIGN_LEFT, _ivBorder.getId());
		_lpTitle.setMargins(20, 10, 0, 0);
		// The border text is stroked in a dark colour and added before the light text with the
		// same layout params, so the fill is drawn over the stroke and forms an outlined title.
		_tvTitleBorder.getPaint().setStrokeWidth(3);
		_tvTitleBorder.getPaint().setFakeBoldText(true);
		_tvTitleBorder.getPaint().setStyle(Paint.Style.STROKE);
		_tvTitleBorder.setTextColor(Color.parseColor("#4a2001"));
		_tvTitle.setTextColor(Color.parseColor("#ffc896"));
		if(ClientConfig.isHighDefinitionMode())
		{
			lpPanel = new LayoutParams(imgBgWidth, imgBgHeigth);
			layBorder = new LayoutParams(imgBgWidth,imgBgHeigth);
		}
		
		// The order of addView sets the stacking order: later children draw on top of the panel
		// and the border.
		addView(ivPanel, lpPanel);
		addView(_ivBorder, layBorder);
		addView(topBack, lpTopBack);
		addView(btnClose, lpClose);
		addView(_tvTitleBorder,_lpTitle);
		addView(_tvTitle,_lpTitle);
	}
	
	
	/**
	 * Unlike the plain constructor, this one adds the help button and sets the title margins by
	 * screen type: none for type 1, (20,10) for type 0, and the zero default for any other type.
	 */
	public FunctionPanel(Context context,int dialogType)
	 {
		super(context);
		this.dialogType=dialogType;
		ivPanel = new RelativeLayout(context);
		ivPanel.setId(1);
		btnClose = new ImageButton(context);
		btnHelp = new ImageView(context);
		
		imgBg = TypeConvert.Drawable2Bitmap(getResources().getDrawable(R.drawable.function_panel_bg));		
		lpPanel = new LayoutParams(imgBg.getWidth(), imgBg.getHeight());
		
		stateListDrawable = (StateListDrawable)getResources().getDrawable(R.drawable.union_close); 
		lpClose = new LayoutParams(stateListDrawable.getIntrinsicWidth(), stateListDrawable.getIntrinsicHeight());
		lpHelp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		
		if(ClientConfig.isHighDefinitionMode())
		{
			lpClose.width = closeWidth;
			lpClose.height = closeHeight;
			
			lpHelp.width  = helpWidth;
			lpHelp.height = helpHeight;
		}
		
		_ivBorder = new ImageView(context);
		_ivBorder.setBackgroundResource(R.drawable.pagecard_frame);
		_ivBorder.setId(2);
		layBorder = new LayoutParams(imgBg.getWidth(),imgBg.getHeight());
		
		lpTopBack = new LayoutParams(imgBgWidth,topBackHeight);
		lpTopBack.addRule(ALIGN_TOP, _ivBorder.getId());
		lpTopBack.addRule(ALIGN_LEFT, _ivBorder.getId());
		
		
		
		
		topBack = new LinearLayout(context);
		topBack.setBackgroundResource(R.drawable.pagecard_frame_new);
		if(!ClientConfig.isHighDefinitionMode())
		{
			topBack.setVisibility(View.INVISIBLE);
		}
		
		_tvTitleBorder = new TextView(context);
		_tvTitle = new TextView(context);
		_lpTitle = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		_lpTitle.addRule(ALIGN_TOP, _ivBorder.getId());
		_lpTitle.addRule(ALIGN_LEFT, _ivBorder.getId());
		
		if(Common.getTypes() == 1)
		{
			_lpTitle.setMargins(0, 0, 0, 0);
		}
		else if(Common.getTypes() == 0)
		{
			_lpTitle.setMargins(20, 10, 0, 0);
		}
		_tvTitleBorder.getPaint().setStrokeWidth(3);
		_tvTitleBorder.getPaint().setFakeBoldText(true);
		_tvTitleBorder.getPaint().setStyle(Paint.Style.STROKE);
		_tvTitleBorder.setTextColor(Color.parseColor("#4a2001"));
		_tvTitle.setTextColor(Color.parseColor("#ffc896"));
		
		if(ClientConfig.isHighDefinitionMode())
		{
			lpPanel = new LayoutParams(imgBgWidth, imgBgHeigth);
			layBorder = new LayoutParams(imgBgWidth,imgBgHeigth);
		}
		
		addView(ivPanel, lpPanel);
		addView(_ivBorder, layBorder);
		addView(topBack, lpTopBack);
		addView(btnClose, lpClose);
		addView(_tvTitleBorder,_lpTitle);
		addView(_tvTitle,_lpTitle);
		addView(btnHelp, lpHelp);
	}
	
	/**
	 * 全屏使用
	 * @param context
	 * @param type
	 */
	public FunctionPanel(Context context,boolean type) {
		super(context);
		
		// Full-screen mode enlarges the panel to 534x320 dip. The same fields size the top strip,
		// and the panel and border always use them, even outside high-definition mode.
		if(type)
		{
			imgBgWidth = ClientConfig.dip2px(534);
			imgBgHeigth = ClientConfig.dip2px(320);
		}

		ivPanel = new RelativeLayout(context);		
		ivPanel.setId(1);
		btnClose = new ImageButton(context);
		btnHelp = new ImageView(context);
		
		imgBg = TypeConvert.Drawable2Bitmap(getResources().getDrawable(R.drawable.function_panel_bg));		
		lpPanel = new LayoutParams(imgBg.getWidth(), imgBg.getHeight());
		
		stateListDrawable = (StateListDrawable)getResources().getDrawable(R.drawable.union_close); 
		lpClose = new LayoutParams(stateListDrawable.getIntrinsicWidth(), stateListDrawable.getIntrinsicHeight());
		lpHelp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		
		if(ClientConfig.isHighDefinitionMode())
		{
			lpClose.width = closeWidth;
			lpClose.height = closeHeight;
			
			lpHelp.width  = helpWidth;
			lpHelp.height = helpHeight;
		}
		
		_ivBorder = new ImageView(context);
		_ivBorder.setBackgroundResource(R.drawable.pagecard_frame);
		_ivBorder.setId(2);
		layBorder = new LayoutParams(imgBg.getWidth(),imgBg.getHeight());
		
		
		lpTopBack = new LayoutParams(imgBgWidth,topBackHeight);
		lpTopBack.addRule(ALIGN_TOP, _ivBorder.getId());
		lpTopBack.addRule(ALIGN_LEFT, _ivBorder.getId());
		
		
		
		
		topBack = new LinearLayout(context);
		topBack.setBackgroundResource(R.drawable.pagecard_frame_new);
		if(!ClientConfig.isHighDefinitionMode())
		{
			topBack.setVisibility(View.INVISIBLE);
		}
		
		_tvTitleBorder = new TextView(context);
		_tvTitle = new TextView(context);
		_lpTitle = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		_lpTitle.addRule(ALIGN_TOP, _ivBorder.getId());
		// The title is centred horizontally over the panel here instead of aligned left as in the
		// other constructors.
		_lpTitle.addRule(CENTER_HORIZONTAL, _ivBorder.getId());
		_lpTitle.setMargins(0, 10, 0, 0);
		_tvTitleBorder.getPaint().setStrokeWidth(3);
		_tvTitleBorder.getPaint().setFakeBoldText(true);
		_tvTitleBorder.getPaint().setStyle(Paint.Style.STROKE);
		_tvTitleBorder.setTextColor(Color.parseColor("#4a2001"));
		_tvTitle.setTextColor(Color.parseColor("#ffc896"));
		
		lpPanel = new LayoutParams(imgBgWidth, imgBgHeigth);
		layBorder = new LayoutParams(imgBgWidth,imgBgHeigth);
		
		addView(ivPanel, lpPanel);
		addView(_ivBorder, layBorder);
		addView(topBack, lpTopBack);
		addView(btnClose, lpClose);
		addView(_tvTitleBorder,_lpTitle);
		addView(_tvTitle,_lpTitle);
	}
	
	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Replaces the panel's own layout params with fill-parent params each time it is attached.
		setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
		
		ivPanel.setBackgroundDrawable(new BitmapDrawable(imgBg));
		// Alignment rules are added at attach time; ALIGN_RIGHT and ALIGN_TOP refer to the ids set
		// in the constructor.
		lpPanel.addRule(CENTER_IN_PARENT);
		
		layBorder.addRule(CENTER_IN_PARENT);
		
		btnClose.setBackgroundDrawable(stateListDrawable);
		lpClose.addRule(ALIGN_RIGHT, ivPanel.getId());
		lpClose.addRule(ALIGN_TOP, _ivBorder.getId());
		
		btnHelp.setScaleType(ImageView.ScaleType.FIT_CENTER);
		btnHelp.setImageResource(R.drawable.help);
		lpHelp.addRule(ALIGN_RIGHT, ivPanel.getId());
		lpHelp.addRule(ALIGN_TOP, ivPanel.getId());
		
		lpTopBack.addRule(ALIGN_TOP, _ivBorder.getId());
		lpTopBack.addRule(ALIGN_LEFT, _ivBorder.getId());
		
		// Screen type 1 uses fixed pixel margins. The other types use defaults, which
		// high-definition mode overrides with dip-based values. The negative top margin on the
		// help button lifts it above the panel's top edge.
		int pixelType = Common.getTypes();
		switch (pixelType)
		{
		case 1:
			lpClose.setMargins(-1, 5, 0, 0);
			lpHelp.setMargins(5, -29, 45, 0);
			break;
		default:
			lpClose.setMargins(-3, 8, 0, 0);
			lpHelp.setMargins(-3, -44, 54, 0);
			if(ClientConfig.isHighDefinitionMode()){
				lpClose.setMargins(-3, ClientConfig.dip2px(5), ClientConfig.dip2px(8), 0);
				lpHelp.setMargins(-3, -42, ClientConfig.dip2px(38), 0);
			}
			break;
		}
		
		// The border is aligned to the panel's top-left, then enlarged and moved by negative
		// margins so it surrounds the panel. On small screens, for example, margins of (-5,-33)
		// with width +10 and height +39 let it stick out 5 px on each side, 33 px above and 6 px
		// below.
		layBorder.addRule(ALIGN_TOP, ivPanel.getId());
		layBorder.addRule(ALIGN_LEFT, ivPanel.getId());
		
		//800*480情况下，屏幕增长了的调整间距
		if(ClientConfig.isOver800x480()) {
			// On screens larger than 800x480, height +60 with a -50 top margin leaves 10 px below
			// the panel. In high-definition mode the border and top strip also widen by 12 dip and
			// the panel by 8 dip.
			layBorder.height = layBorder.height + 60;
			if(ClientConfig.isHighDefinitionMode()){
				layBorder.width = layBorder.width + ClientConfig.dip2px(12);
				lpTopBack.width = lpTopBack.width + ClientConfig.dip2px(12);
				lpPanel.width = lpPanel.width + ClientConfig.dip2px(8);
				layBorder.setMargins(-8, -50, 0, 0);
			}else{
				layBorder.width = layBorder.width + 17;
				layBorder.setMargins(-8, -50, 0, 0);
			}
		}else{
			topBack.setVisibility(View.GONE);
			layBorder.height = layBorder.height + 39;
			layBorder.width = layBorder.width + 10;
			layBorder.setMargins(-5, -33, 0, 0);
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// Releases the references and children when the panel leaves the window; nothing here
		// recreates them.
		btnClose = null;
		ivPanel = null;
		lpPanel = null;
		lpClose = null;
		lpHelp = null;
		imgBg = null;
		stateListDrawable = null;
		this.removeAllViews();
		
	}
	/**
	 * 设置关闭按钮事件监听器
	 * @param l
	 */
	public void setCloseBtnOnClickListener(OnClickListener l){
		btnClose.setOnClickListener(l);
	}
	/**
	 * 设置帮助按钮事件监听器
	 * @param l
	 */
	public void setHelpBtnOnClickListener(OnClickListener l){
		btnHelp.setOnClickListener(l);
	}
	
	/**
	 * 添加面板内容
	 * @param v
	 */
	public void addContentView(View v) {
		// Clears and re-adds the frame children in their constructor order, so the z-order stays
		// the same. The help button is added for every dialogType except 3, which also gives
		// plain-constructor panels a help button.
		removeAllViews();
		addView(ivPanel, lpPanel);
		addView(_ivBorder, layBorder);
		addView(topBack, lpTopBack);
		addView(btnClose, lpClose);
		addView(_tvTitleBorder,_lpTitle);
		addView(_tvTitle,_lpTitle);
		if(dialogType!=3)
		{
			addView(btnHelp, lpHelp);
		}
		// The content takes the panel's size. In high-definition mode it uses the dip size and is
		// pushed down 40 px, below the title area.
		LayoutParams lp = new LayoutParams(imgBg.getWidth(), imgBg.getHeight());
		if(ClientConfig.isHighDefinitionMode())
		{
			lp = new LayoutParams(imgBgWidth, imgBgHeigth);
			lp.topMargin = 40;
		}
		// -1 is RelativeLayout.TRUE, which centres the content inside the panel.
		lp.addRule(CENTER_IN_PARENT,-1);
		ivPanel.addView(v, lp);
	}
	
	public void setHelpGone()
	{
		btnHelp.setVisibility(View.VISIBLE);
	}
	
	public void setTitle(String text)
	{
		// Both title layers receive the same text so the outline and the fill stay in register.
		_tvTitleBorder.setText(text);
		_tvTitle.setText(text);
	}
	
	boolean _onKeyBackDown = false;
	
	public void setKeyBackDown(boolean bool)
	{
		_onKeyBackDown = bool;
	}

	/**
	 * Returns only the flag last set through setKeyBackDown, which is false until it is set.
	 */
	public boolean onKeyBackDown() {
		return _onKeyBackDown;
	}
}
