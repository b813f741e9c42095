/*
 * Shows a forced migration screen with origin and destination images, an HTML prompt and a
 * flashing migrate button, and repeatedly plays a finger animation that points at the button.
 * onFinishInflate looks up the children, fills them through intUI and registers with GameMain for
 * server time ticks. It then posts the start of the button and finger animations. startFingerAnim
 * stores the next replay time in countTime, which onTimeTick checks on every tick, and each finger
 * run ends by chaining into startClickPointAnim. Clicking the button clears the main window and
 * sends a request to the server, and detaching unregisters the tick listener.
 */
package com.pelmebex.sanguo.view.city.forceMigrate;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.text.Html;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.Common;
import com.pelmebex.sanguo.common.TimeTickTask;
import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.rawdata.CruiseImgRawMgr;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.newbieGuide.GuideWidgetManager;

/**
 * Implements TimeTickListener so GameMain can call onTimeTick with the server time, which drives
 * the replay of the pointing hint.
 */
public class ForceMigrateView extends GameViewBase<IForceMigrateView> implements
		TimeTickTask.TimeTickListener,IForceMigrateView
{
	//迁城按钮
	private ImageButton migrateBtn = null;
	//主城图片
	private ImageView migrate_birthland_img = null;
	//洛阳图片
	private ImageView migrate_destination_img = null;
	//迁城提示文字
	private TextView migrate_toast = null;	
	//迁城按钮背景动画
	private AnimationDrawable migrate_anim = null;
	//手指图片
	private ImageView animFinger = null;
    //倒计时
	private long countTime = 0;
	
	RelativeLayout migrate_parentlayout = null;
	private LinearLayout migrate_force_btn_parent = null;
	//点击图片
    ImageView clickPointImg;
	public ForceMigrateView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// Unregistering keeps GameMain from calling onTimeTick, and so startFingerAnim, on a view
		// that has left the window.
		GameMain.getInstance().removeTimeTickListener(this);	
		// migrate_anim is assigned only when the posted runnable runs, so it can still be null if
		// the view is detached before then; only a running animation is stopped and released.
		if (migrate_anim != null && migrate_anim.isRunning()) {
			migrate_anim.stop();
			migrate_anim = null;
		}
	}
	
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		
		// Taking focus lets this view receive key events, so onKeyDown can swallow the back key.
		this.setFocusable(true);
		this.setFocusableInTouchMode(true);
		this.requestFocus();
		
		migrate_parentlayout = (RelativeLayout)this.findViewById(R.id.migrate_parentlayout);
		
		migrateBtn = (ImageButton) this.findViewById(R.id.migrate_force_btn);
		migrate_birthland_img = (ImageView) this.findViewById(R.id.migrate_birthland_img);
		migrate_destination_img = (ImageView) this.findViewById(R.id.migrate_destination_img);
		migrate_toast = (TextView) this.findViewById(R.id.migrate_toast);
		migrateBtn.setBackgroundResource(R.drawable.btn_flicker);
		animFinger = (ImageView) this.findViewById(R.id.migrate_finger);
		clickPointImg = (ImageView) this.findViewById(R.id.migrate_clickPoint);
		migrate_force_btn_parent = (LinearLayout)this.findViewById(R.id.migrate_force_btn_parent);
		
		intUI();
		// Registered after intUI, so from here on every server tick reaches onTimeTick.
		GameMain.getInstance().addTimeTickListener(this);
		
		//开始迁城按钮动画
		migrate_force_btn_parent.post(new Runnable() {
			public void run() {
				// Posting defers this until the view is attached and laid out, when the parent's
				// background (cast to AnimationDrawable) can start and getLocationOnScreen in
				// startFingerAnim returns real positions.
				migrate_anim = (AnimationDrawable) migrate_force_btn_parent.getBackground();			
				migrate_anim.start();
					startFingerAnim();
			}
		});
		
		// 迁城按钮
		migrateBtn.setOnClickListener(new View.OnClickListener(){

			public void onClick(View v) 
			{
				animFinger.setVisibility(View.INVISIBLE);
				// The main window is cleared before the migration request is sent.
				GameMain.getInstance().getGameStage().setMainWindow(null,false);
				int typeId = 901;
		    	int operationId = 2;
				android.os.Message msgId = ProtocolDefine.makeProtocolMsg(typeId, operationId);
				// The message is built from type 901 and operation 2, then sent with 10902 as the
				// second argument to sendMsgToServerCheckWaiting.
				GameMain.getInstance().sendMsgToServerCheckWaiting(msgId, 10902);
			}
		});
		
		//新手引导数据处理
    	migrateBtn.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
    		public void onGlobalLayout() {
    			// The listener removes itself on the first layout, so the button's location is
    			// recorded once, under key 701, for the newbie guide.
    			migrateBtn.getViewTreeObserver().removeGlobalOnLayoutListener(this);
    			GuideWidgetManager.getInstance().recordLocation(701,migrateBtn);
    		}
    	});
	}
	
	/**
	 * 强制迁城ui处理
	 */
	public void intUI()
	{
		//出发地和目的地图片
		migrate_birthland_img.setImageBitmap(CruiseImgRawMgr.getInstance().getData(9));
		// Images 9 and 8 come from CruiseImgRawMgr for the starting city and the destination.
		migrate_destination_img.setImageBitmap(CruiseImgRawMgr.getInstance().getData(8));		
		
		// Html.fromHtml renders the font tags, so the city name and level cap appear in the
		// highlight colour.
		migrate_toast.setText(Html.fromHtml("黄巾之乱已被我军平定。天子有令，让我军回<font color=\"#EE5410\">洛阳</font>休整。迁徙到洛阳后，主城等级上限将可提升至<font color=\"#EE5410\">20级</font>。"));
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) 
	{
		// 屏蔽返回键
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Returning true consumes the back key, so the player cannot leave this screen that
			// way.
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}
	
	public void onTimeTick(long serverTime) {
		
		//服务器时间大于时间轴时间
		if(Log.enable)
		{
			Log.i("ForceMigrateView","倒计时countTime");
		}
		// countTime starts at 0, so the first tick always replays the finger. After that
		// startFingerAnim sets it 4 server-time units ahead: a run at 1000 sets 1004, ticks 1001
		// to 1003 skip, and 1004 replays.
		if(countTime <= serverTime)
		{
			startFingerAnim();
		}
	}

	/**
	 * Returns the migrate button's screen position in a new array on each call; startFingerAnim
	 * calls it once per coordinate.
	 */
	public int[] getCloseCoords() 
	{
		final int[] coords = new int[2];
		migrateBtn.getLocationOnScreen(coords);
		return coords;
	}
	/**
     * 手指点击动画
     */
    public void startFingerAnim()
    {
        //设置下次播放的时间
    	countTime = GameModel.getInstance().getModelDataRoot().getGameInfoModelData().getCurrentServerTime() + 4;
    	// The animation deltas are the button's screen position minus the finger's, plus fixed
    	// offsets. For example, with the button at (400,300) and the finger at (380,250), the
    	// default branch moves from (50,184) to (50,125): x stays fixed and the finger rises 59
    	// px.
    	int[] fingerCoords = new int[2]; 
    	long duration = 500;
    	animFinger.getLocationOnScreen(fingerCoords);  
    	final int fingerX = fingerCoords[0];
    	final int fingerY = fingerCoords[1];
    	
        float fromXValue = getCloseCoords()[0] - fingerX + 30;
        float toXValue = getCloseCoords()[0] - fingerX + 30;
        float fromYValue = getCloseCoords()[1] - fingerY + 134;
        float toYValue = getCloseCoords()[1] - fingerY + 75;
        // High-definition mode replaces the pixel offsets with dip-converted ones.
        if(ClientConfig.isHighDefinitionMode())
    	{
        	fromXValue = getCloseCoords()[0] - fingerX + ClientConfig.dip2px(20);
            toXValue = getCloseCoords()[0] - fingerX + ClientConfig.dip2px(20);
            fromYValue = getCloseCoords()[1] - fingerY + ClientConfig.dip2px(89.3f);
            toYValue = getCloseCoords()[1] - fingerY + ClientConfig.dip2px(50);
    	}
        // Screen type 1 is checked last, so its shorter 400 ms duration and smaller pixel offsets
        // override the high-definition values.
        if(Common.getTypes() == 1)
        {
        	duration = 400;
        	fromXValue = getCloseCoords()[0] - fingerX + 18;
            toXValue = getCloseCoords()[0] - fingerX + 18;
            fromYValue = getCloseCoords()[1] - fingerY + 90;
            toYValue = getCloseCoords()[1] - fingerY + 50;
        }
        if(Log.enable)
        {
        	Log.i("BtnAnimView","fromXValue="+fromXValue+",toXValue="+toXValue+",fromYValue="+fromYValue+",toYValue"+toYValue+",fingerX="+fingerX+",fingerY="+fingerY);
        }

        //按绝对坐标从手指位置平移到迁城按钮
        TranslateAnimation tranLlateAnim = new TranslateAnimation(
        		Animation.ABSOLUTE,
        		fromXValue,
        		Animation.ABSOLUTE,
        		toXValue,
        		Animation.ABSOLUTE,
        		fromYValue,
        		Animation.ABSOLUTE,
        		toYValue
        		);
        // The duration is 500 ms by default and 400 ms on screen type 1.
        tranLlateAnim.setDuration(duration);
        //是否应用到视图在动画转换后的状态
        tranLlateAnim.setFillAfter(false);

        tranLlateAnim.setAnimationListener(new Animation.AnimationListener()
        {
            @Override
            public void onAnimationStart(Animation animation)
            {

            }
            @Override
            public void onAnimationRepeat(Animation animation)
            {

            }
            @Override
            public void onAnimationEnd(Animation animation)
            {
            	if(Log.enable)
                {
                	Log.i("ForceMigrateView","手指点迁移");
                }
                // When the slide ends, the tap effect starts and the finger is hidden until the
                // next replay.
                startClickPointAnim();
                animFinger.setVisibility(View.INVISIBLE);
            }
        });
        //启动动画
        animFinger.startAnimation(tranLlateAnim);
    }
    
    /**
     * Title: 开始点击动画
     * Description: 触发点击的图片动画，主要区别于移动动画
     */
    private void startClickPointAnim()
    {
        // The click-point background is cast to AnimationDrawable and set one-shot, so the frames
        // play once per tap instead of looping.
        clickPointImg.setVisibility(View.VISIBLE);
        AnimationDrawable anim = (AnimationDrawable) clickPointImg.getBackground();
        anim.setOneShot(true);
        anim.start();
        // The Handler is created on the thread that runs the animation callback and hides the
        // image 250 ms later, whether or not the frames have finished.
        new Handler().postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                clickPointImg.setVisibility(View.INVISIBLE);
            }
        }, 250);
    }
}
