/*
 * Plays the steps of a newbie guide over the game screen. Each show method stores a step type in
 * animateType, reveals one overlay container and places highlight, arrow, finger or text views on
 * the rectangle that GuideWidgetManager reports for a target widget. A missing rectangle, or one
 * at (0,0), ends the step at once through finish(). Some steps end by themselves when a chain of
 * animations completes; the rest wait for input, which onTouchEvent checks against the highlighted
 * rectangle using the DOWN, MOVE and UP flags. setAnimateListener must run before any step ends,
 * because finish() and getRewardSuccess() call the listener directly.
 */
package com.pelmebex.sanguo.view.newbieGuide.animate;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.text.Html;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.rawdata.EquipmentImageMgr;
import com.pelmebex.sanguo.rawdata.GeneralHeadImageMgr;
import com.pelmebex.sanguo.rawdata.GeneralRawDataMgr;
import com.pelmebex.sanguo.rawdata.NewbieGuideRewardRawDataMgr;
import com.pelmebex.sanguo.rawdata.NewbieImageMgr;
import com.pelmebex.sanguo.rawdata.common.NewbieGuideRewardRaw;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.common.ToastMgr;
import com.pelmebex.sanguo.view.newbieGuide.GuideEventDefine;
import com.pelmebex.sanguo.view.newbieGuide.GuideWidgetData;
import com.pelmebex.sanguo.view.newbieGuide.GuideWidgetManager;
import com.pelmebex.sanguo.view.newbieGuide.TriggerType;
import com.pelmebex.sanguo.view.newbieGuide.main.AnimateListener;
import com.pelmebex.sanguo.view.rechargeactivity.RewardType;

/**
 * 动画ui
 */
public class AnimateView extends GameViewBase<IAnimateView> implements IAnimateView{
	/**
	 * Gets the target rectangle through setRefen, setRefenwidth and setIv in showArrowAnim;
	 * maskImages gets the same calls in showArrowAnim2.
	 */
	private	MaskImage					maskImage						=	null;
	private	MaskImage					maskImages						=	null;
	private RelativeLayout				testLayout						=	null;
	private TextView					testView						=	null;
	private RelativeLayout				guideSpeakLayout				=	null;
	private RelativeLayout				guideFlashLayout				=	null;	//闪烁的容器
	private RelativeLayout				guideFingerWipeLayout			=	null;	//滑动的容器
	private RelativeLayout				guideFingerAutoClickLayout		=	null;	//自动点击的容器
	private RelativeLayout				guideRewardLayout				=	null;	//领奖的容器
	private RelativeLayout				guideFingerDragLayout			=	null;	//拖拽点击的容器
	private RelativeLayout				guideFingerAutoDragLayout		=	null;	//拖拽自动点击的容器
	private RelativeLayout				guideArrowPointLayout			=	null;	//箭头指引的view容器
	private RelativeLayout				guideArrowPointLayout2			=	null;	//箭头指引的view容器
	private RelativeLayout				guideOpenFunctionLayout 		=   null;	//自动打开功能
	private RelativeLayout				guideWordsLayout				=	null;	//蒙星过度
	private RelativeLayout				guideWordsContentLayout			=	null;	//蒙星过度
	private RelativeLayout				guideFingerDragArea				=	null;	//手指拖拽活动区域
	private RelativeLayout				guideFingerAutoDragArea			=	null;	//手指拖拽活动区域
	private TextView					guideSpeakContent				=	null;
	private	TextView					guideSpeakNext					=	null;
	private TextView					guideWordsContent				=	null;
	private	TextView					guideWordsNext					=	null;
	private ImageView					guideWordsArea					=	null;
	private	ImageView					guideFlashArea					=	null;	//范围
	private	ImageView					guideFingerWipeImg				=	null;
	private	ImageView					guideFingerWipeRedImg			=	null;
	private	ImageView					guideFingerAutoClick			=	null;	//手指
	private	ImageView					clickImg						=	null;	//点击出现的高亮
	private	ImageView					guideRewardBoxImg				=	null;
	private	ImageView					guideRewardBoxTipsImg			=	null;	//箱子上的小提示
	private	ImageView					guideFingerDrag					=	null;	//手指
	private	ImageView					guideFingerAutoDrag				=	null;	//手指
	private ImageView					guideEqDrag						=	null;	//拖动道具
	private ImageView					guideEqAutoDrag					=	null;	//拖动道具
	private	ImageView					guideArrowPoint					=	null;	//指示箭头
	private ImageView					guideArrowPointArea				=	null;   //指示箭头
	private	ImageView					guideArrowPoint2				=	null;	//指示箭头
	private ImageView					guideArrowPointArea2			=	null;   //指示箭头
	private	ImageView					guideOpenFunctionImg 			=	null; 	//动画View
	private ImageView					guideOpenFunctionAutoSlide 		=	null;  	//滑动View
	private ImageView					guide_speak_iv					=   null;	//说话的图片
	private ImageView					guideSpeakGirl					=	null;	//人物
	/**
	 * Loaded once in init() from guid_next_alpha and started on both the speech and the words
	 * "next" labels, so the two labels share one Animation object.
	 */
	private Animation					alphaAnim						=	null;
	private AnimateListener				listener						=	null;
	/**
	 * Milliseconds the click flash stays visible. startFingerSlideAnim also waits this long after
	 * the flash before it runs the widget's action and finishes the step.
	 */
	private long						clickPointTime					=	250;
	/**
	 * Built in showRewardAnim from the box's items, and shown as a toast only when
	 * getRewardSuccess runs.
	 */
	private	String						rewardContent					= 	"";
	/**
	 * Comma-separated drag fields: 0 is the item kind (2 equipment, 1 general), 1 the item or
	 * general id, 2 the start widget, 3 the target widget, whose id also goes to
	 * AnimateUtil.doAction, and 4 the widget that bounds the drag area. At least five fields are
	 * needed.
	 */
	private String[]					fingerDragParams				=	null;
	/**
	 * Step type set by the last show method: 1 drag, 19 automatic drag, 2 slide with flash, 3
	 * flash, 4 wipe, 5 reward, 6 second arrow, 10 speech, 11 finger click, 14 words, and 15 to 18
	 * for the arrow sides. onTouchEvent and the drag helpers branch on it. showAutoOpenView and
	 * showFunctionOpenAnim leave it unchanged.
	 */
	private int							animateType						=	0;
	private boolean						isStartCount					=	false;
	private NewbieGuideRewardRaw newbieGuideRewardRaw = null;			//当前宝箱的奖励配置
	/**
	 * Sent with message 7701 in finish(). It stays 0 if setGuideStepId was never called.
	 */
	private int							guideStepId						=	0;
	private long						dragTime						=	0;
	/**
	 * Static, so every instance shares it. It is set true at each ACTION_DOWN, then false when a
	 * press falls through the type checks, or when the speech, reward or function-open handlers
	 * fire.
	 */
	public static boolean				downTransmit					=	true;
	/**
	 * Gesture state for one press. DOWN is set when the press starts inside the target, MOVE stays
	 * true while every move stays inside, and UP marks a release so that the next event resets the
	 * three to false, true and false.
	 */
	private boolean DOWN	= false;
	private boolean	MOVE   	= true;
	private boolean	UP      = false;

	public AnimateView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public AnimateView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	public AnimateView(Context context) {
		super(context);
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
	}
	
	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
	}
	
	@Override
	protected void onFinishInflate() {
		// init() has to follow super.onFinishInflate(), once the inflated children exist for
		// findViewById. The controller is attached only after all views are bound.
		super.onFinishInflate();
		init();
		setController(new AnimateViewController(this));
	}
	
	private void init() {
		maskImage								=	 (MaskImage) findViewById(R.id.masgIv);
		maskImages								=	 (MaskImage) findViewById(R.id.masgIvs);
		testLayout								=	(RelativeLayout)	findViewById(R.id.testLayout);
		testView								=	(TextView)	findViewById(R.id.testView);
		guideSpeakLayout						=	(RelativeLayout)	findViewById(R.id.guide_speak_layout);
		guideFlashLayout						=	(RelativeLayout)	findViewById(R.id.guide_flash_layout);
		guideFingerWipeLayout					=	(RelativeLayout)	findViewById(R.id.guide_finger_wipe_layout);
		guideFingerAutoClickLayout				=	(RelativeLayout)	findViewById(R.id.guide_finger_auto_click_layout);
		guideRewardLayout						=	(RelativeLayout)	findViewById(R.id.guide_reward_layout);
		guideFingerDragLayout					=	(RelativeLayout)	findViewById(R.id.guide_finger_drag_layout);
		guideFingerAutoDragLayout				=	(RelativeLayout)	findViewById(R.id.guide_finger_auto_drag_layout);
		guideArrowPointLayout					=	(RelativeLayout)	findViewById(R.id.guide_arrow_point_layout);
		guideArrowPointLayout2					=	(RelativeLayout)	findViewById(R.id.guide_arrow_point_layouts);
		guideOpenFunctionLayout 				=   (RelativeLayout)    findViewById(R.id.guide_open_function_layout);
		guideWordsLayout						=	(RelativeLayout)	findViewById(R.id.guide_words_layout);
		guideWordsContentLayout					=	(RelativeLayout)	findViewById(R.id.guide_words_content_layout);
		guideFingerDragArea						=	(RelativeLayout)	findViewById(R.id.guide_finger_drag_area);
		guideFingerAutoDragArea					=	(RelativeLayout)	findViewById(R.id.guide_finger_auto_drag_area);
		guideFingerDrag							=	(ImageView)	findViewById(R.id.guide_finger_drag);
		guideFingerAutoDrag						=	(ImageView)	findViewById(R.id.guide_finger_auto_drag);
		guideEqDrag								=	(ImageView) findViewById(R.id.guide_eq_drag);
		guideEqAutoDrag							=	(ImageView) findViewById(R.id.guide_eq_auto_drag);
		guideArrowPoint							=	(ImageView)	findViewById(R.id.guide_arrow_point);
		guideArrowPointArea						=	(ImageView)	findViewById(R.id.guide_arrow_point_area);
		guideArrowPoint2						=	(ImageView)	findViewById(R.id.guide_arrow_points);
		guideArrowPointArea2					=	(ImageView)	findViewById(R.id.guide_arrow_point_areas);
		guideSpeakContent						=	(TextView)	findViewById(R.id.guide_speak_content);
		guideSpeakNext							=	(TextView)	findViewById(R.id.guide_speak_next);
		guideWordsContent						=	(TextView)	findViewById(R.id.guide_words_content);
		guideWordsNext							=	(TextView)	findViewById(R.id.guide_words_next);
		guideWordsArea							=	(ImageView)	findViewById(R.id.guide_words_area);
		guideFlashArea							=	(ImageView)	findViewById(R.id.guide_flash_area);
		guideFingerWipeImg						=	(ImageView)	findViewById(R.id.guide_finger_wipe_img);
		guideFingerWipeRedImg					=	(ImageView)	findViewById(R.id.guide_finger_wipe_red_img);
		guideFingerAutoClick					=	(ImageView)	findViewById(R.id.guide_finger_auto_click);
		guideRewardBoxImg						=	(ImageView)	findViewById(R.id.guide_reward_box_img);
		guideRewardBoxTipsImg					=	(ImageView)	findViewById(R.id.guide_reward_box_tips_img);
		guideOpenFunctionImg					=	(ImageView)	findViewById(R.id.guide_open_function_img);
		guideOpenFunctionAutoSlide				=	(ImageView)	findViewById(R.id.guide_open_function_auto_slide);
		guide_speak_iv					    	=	(ImageView)	findViewById(R.id.guide_speak_iv);
		guideSpeakGirl							=	(ImageView)	findViewById(R.id.guide_speak_girl);
		// clickImg is created in code and added to the auto-click container, so the RelativeLayout
		// margins set in startClickPointAnim are measured from that container.
		clickImg							    =   new ImageView(getContext());
		guideFingerAutoClickLayout.addView(clickImg);
		alphaAnim								=	AnimationUtils.loadAnimation(getContext(), R.anim.guid_next_alpha);
	}

	@Override
	public void showFingerDragAnim(String content) {
		// Type 1 lets the user do the drag. onTouchEvent accepts touches inside
		// guideFingerDragArea, which startMoveFinger sizes from the parsed fields.
		animateType	=	1;
		guideFingerDragLayout.setVisibility(VISIBLE);
		fingerDragParams    =   content.split(",");
		startMoveFinger();
	}

	@Override
	public void showAutoFingerDragAnim(String content) {
		// Type 19 plays the same demonstration on the automatic containers, but onTouchEvent
		// consumes every touch, so the user cannot interact while it runs.
		animateType	=	19;
		guideFingerAutoDragLayout.setVisibility(VISIBLE);
		fingerDragParams    =   content.split(",");
		startMoveFinger();
	}

	/**
	 * Type 2: a slide with a tap flash but no automatic action; the flash area frames the widget,
	 * and the step ends in onTouchEvent on a release inside guideFlashArea.
	 */
	@Override
	public void showFingerCAnim(String param) {
		animateType	=	2;
		guideFlashLayout.setVisibility(VISIBLE);
		// param is "direction,widgetId". The direction, 1 to 4, picks the corner the finger starts
		// from in startFingerSlideAnimNOClick.
		String[] strparams						=	param.split(",");
		int direction							=	Integer.parseInt(strparams[0]);
		int functionId							=	Integer.parseInt(strparams[1]);
		guideFingerAutoClickLayout.setVisibility(VISIBLE);
		GuideWidgetData data					=	GuideWidgetManager.getInstance().getData(functionId);
		if (data == null) {
			finish();
		}else if (data != null) {
			if (data.getX()==0 && data.getY()==0) {
				finish();
			}else {
				startFingerSlideAnimNOClick(direction, functionId, data);
				// The flash area is sized to the widget after the slide starts. The no-click slide
				// ends with a flash only, which leaves the step open for the touch handler.
				RelativeLayout.LayoutParams params	=	(RelativeLayout.LayoutParams) guideFlashArea.getLayoutParams();
				params.leftMargin					=	(int) data.getX();
				params.topMargin					=	(int) data.getY();
				params.width						=	(int) data.getWidth();
				params.height						=	(int) data.getHeight();
				guideFlashArea.setLayoutParams(params);
			}
		}
	}

	@Override
	public void showFlashAnim(int functionId) {
		// Type 3 only frames the widget and nothing here ends it. onTouchEvent finishes it when a
		// press starts and ends inside guideFlashArea without leaving it.
		animateType = 3;
		guideFlashLayout.setVisibility(VISIBLE);
		GuideWidgetData data					=	GuideWidgetManager.getInstance().getData(functionId);
		if (data == null) {
			finish();
		}else if (data != null) {
			if (data.getX()==0 && data.getY()==0) {
				finish();
			}else {
			RelativeLayout.LayoutParams params	=	(RelativeLayout.LayoutParams) guideFlashArea.getLayoutParams();
			params.leftMargin					=	(int) data.getX();
			params.topMargin					=	(int) data.getY();
			params.width						=	(int) data.getWidth();
			params.height						=	(int) data.getHeight();
			guideFlashArea.setLayoutParams(params);
			}
		}
		
	}

	@Override
	public void showFingerWipeAnim(int functionId) {
		animateType = 4;
		guideFingerWipeLayout.setVisibility(VISIBLE);
		GuideWidgetData data					=	GuideWidgetManager.getInstance().getData(functionId);
		if (data == null) {
			finish();
		}else if (data != null) {
			if (data.getX()==0 && data.getY()==0) {
				finish();
			}else {
				// The red bar lies along the widget's bottom edge, as wide as the widget and 5dp
				// high. For x=100, y=200, w=300, h=50 at 2x density it gets left 100, top 250,
				// width 300 and height 10.
				RelativeLayout.LayoutParams params	=	(RelativeLayout.LayoutParams) guideFingerWipeRedImg.getLayoutParams();
				float fromX							=	data.getX();
				float fromY							=	data.getY()+data.getHeight();
				float toX							=	data.getX()+data.getWidth();
				float toY							=	data.getY()+data.getHeight();
				params.leftMargin					=	(int) fromX;
				params.topMargin					=	(int) toY;
				params.width						=	(int) data.getWidth();
				params.height						=	ClientConfig.dip2px(5);//高度不区分大小
				guideFingerWipeRedImg.setLayoutParams(params);
				// Second phase: scale X from 1 to 0 about the right edge, so the bar shrinks
				// toward the right over 2500 ms. It then hides both views and finishes, 5000 ms in
				// all.
				ScaleAnimation animation1 			= 	getScaleAnimation(1, 0, 1, 1, Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF,1, 2500, new AnimationListener() {
					@Override
					public void onAnimationStart(Animation animation) {
					}
					@Override
					public void onAnimationRepeat(Animation animation) {
					}
					@Override
					public void onAnimationEnd(Animation animation) {				
						guideFingerWipeRedImg.setVisibility(GONE);	
						guideFingerWipeLayout.setVisibility(GONE);
						finish();					
					}
				});
				// First phase: scale X from 0 to 1 about the left edge grows the bar from left to
				// right over 2500 ms, and its end starts the shrink. The shrink is built first
				// because this listener refers to it.
				final ScaleAnimation animation = getScaleAnimation(0, 1, 1, 1, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1, 2500, new AnimationListener() {
					@Override
					public void onAnimationStart(Animation animation) {
					}
					@Override
					public void onAnimationRepeat(Animation animation) {
					}
					@Override
					public void onAnimationEnd(Animation animation) {
						guideFingerWipeRedImg.startAnimation(animation1);					
					}
				});
				RelativeLayout.LayoutParams params2	=	(RelativeLayout.LayoutParams) guideFingerWipeImg.getLayoutParams();
				Log.i("AnimateView", "fromX__"+fromX+"  fromY_"+fromY+"  toX_"+toX+"  toY__"+toY);
				// The finger sits at the bar's left end, pushed down by an integer half of the bar
				// height (10px gives 5). With the numbers above, its top is 255.
				params2.leftMargin					=	(int) fromX;
				fromY								=	(float) (fromY+ClientConfig.dip2px(5)/2);
				params2.topMargin					=	(int) fromY;
				toY									=	(float) (toY+ClientConfig.dip2px(5)/2);
				guideFingerWipeImg.setLayoutParams(params2);
				// The arguments are fromX, fromY, toX, toY, so the finger moves right by the
				// widget width in step with the bar's 2500 ms growth. The toX and toY computed
				// above are only logged.
				TranslateAnimation translateAnimation = getTranslateAnimation(0, 0, data.getWidth(), 0, 2500, null);
				Log.i("AnimateView", "fromX__"+fromX+"  fromY_"+fromY+"  toX_"+toX+"  toY__"+toY);
				guideFingerWipeImg.startAnimation(translateAnimation);
				guideFingerWipeRedImg.startAnimation(animation);
				GameMain.getInstance().getGameStage().setBeginnersWindowClickable(true);
				
				
			}
		}
	}
	
	
	
	
	
	@Override
	public void showRewardAnim(int boxId) {
		// Type 5 ends only through getRewardSuccess. onTouchEvent consumes every touch that
		// reaches AnimateView itself.
		animateType	=	5;
		guideRewardLayout.setVisibility(VISIBLE);
		newbieGuideRewardRaw = NewbieGuideRewardRawDataMgr.getInstance()
				.getData(boxId);
		// picture1 stays on the box until getRewardSuccess swaps in picture2. artWord supplies the
		// small tip image.
		guideRewardBoxImg.setBackgroundDrawable(new BitmapDrawable(getResources(),
				NewbieImageMgr.getInstance().getData(newbieGuideRewardRaw.getPicture1())));
		guideRewardBoxTipsImg.setBackgroundDrawable(new BitmapDrawable(getResources(),
				NewbieImageMgr.getInstance().getData(newbieGuideRewardRaw.getArtWord())));
		GameMain.getInstance().getGameStage().setBeginnersWindowClickable(true);
		guideRewardLayout.setOnTouchListener(new OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Every ACTION_DOWN on the layout sends request 7702 with the reward id. For every
				// action the listener sets downTransmit false and returns false, so the event is
				// not consumed here.
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					// 发送协议
					GameMain.getInstance().sendMsgToServer(
							ProtocolDefine.makeProtocolMsg(
									7702,
									newbieGuideRewardRaw.getId()),
									17702);
				}
				downTransmit = false;
				GameMain.getInstance().getGameStage().setBeginnersWindowClickable(true);
				return false;
			}
		});
		rewardContent	=	RewardType.getRewardContent(newbieGuideRewardRaw.getItems());
		Log.i("gg", "boxId:"+boxId);
	}

	@Override
	public void showArrowAnim(int functionId,int anitType) {
		Log.i("suwei", "动画箭头指向类————————true");
		// anitType becomes the step type and is expected to be 15 to 18. Any other value leaves
		// the arrow where the layout put it, unrotated, while the area and the mask are still set.
		animateType = anitType;
		int rotate  = 0;
		guideArrowPointLayout.setVisibility(VISIBLE);
		GuideWidgetData data					=	GuideWidgetManager.getInstance().getData(functionId);
		if (data == null) {
			finish();
		}else if (data != null) {
			if (data.getX()==0 && data.getY()==0) {
				finish();
			}else {
				RelativeLayout.LayoutParams params	=	(RelativeLayout.LayoutParams) guideArrowPointArea.getLayoutParams();
				params.leftMargin					=	(int) data.getX();
				params.topMargin					=	(int) data.getY();
				params.width						=	(int) data.getWidth();
				params.height						=	(int) data.getHeight();
				guideArrowPointArea.setLayoutParams(params);
				// The mask gets the same rectangle as guideArrowPointArea.
				maskImage.setRefen((int) data.getX(),(int) data.getY());
				maskImage.setRefenwidth((int) data.getWidth(),(int) data.getHeight());
				maskImage.setIv();
				RelativeLayout.LayoutParams params2	=	(RelativeLayout.LayoutParams) guideArrowPoint.getLayoutParams();

				Log.i("suzhen", "x:" + data.getX() + "  y:" + data.getY()
						+ "  w:" + guideArrowPointArea.getWidth()
						+ "  h:" + guideArrowPointArea.getHeight());
				int guideArrowPointW;
				int guideArrowPointH;
				// Each case puts the arrow on one side of the widget: 15 above and centred
				// (35x40dp), 16 to the right, 17 to the left (both vertically centred and rotated
				// by ±90), and 18 below with the up-arrow image. For 15 with x=100, y=300, w=200
				// at 2x density (70x80px), left is 100+(200-70)/2=165 and top is 300-80=220. Cases
				// 16 and 17 set no image, so the arrow keeps whatever background it already has.
				switch (anitType) {
				case 15:
					guideArrowPoint.setBackgroundResource(R.drawable.guid_arrows);
					rotate = 0;
					guideArrowPointW = ClientConfig.dip2px(35);
					guideArrowPointH = ClientConfig.dip2px(40);
					params2.leftMargin                  =   (int) data.getX()+(int)((data.getWidth()-guideArrowPointW)/2);
					params2.topMargin					=	(int) data.getY()-guideArrowPointH;
					break;
				case 16:
					rotate  = 90;
					guideArrowPointW = ClientConfig.dip2px(40);
					guideArrowPointH = ClientConfig.dip2px(35);
					params2.leftMargin                  =   (int) data.getX()+(int)data.getWidth();
					params2.topMargin					=	(int) data.getY()+(int)data.getHeight()/2-guideArrowPointH/2;
					break;
				case 17:
					rotate = -90;
					guideArrowPointW = ClientConfig.dip2px(35);
					guideArrowPointH = ClientConfig.dip2px(40);
					params2.leftMargin                  =   (int) data.getX()-guideArrowPointW;
					params2.topMargin					=	(int) data.getY()+(int)data.getHeight()/2-guideArrowPointH/2;
					break;
				case 18:
					guideArrowPoint.setBackgroundResource(R.drawable.guid_arrows_up);
					rotate = 0;
					guideArrowPointW = ClientConfig.dip2px(40);
					guideArrowPointH = ClientConfig.dip2px(35);
					params2.leftMargin                  =   (int) data.getX()+(int)((data.getWidth()-guideArrowPointH)/2);
					params2.topMargin                   =   (int) data.getY()+(int)data.getHeight();
					break;
				default:
					break;
				}
				Log.i("suzhen", "guideArrowPoint w:" + params2.leftMargin + "  guideArrowPoint h:" + params2.leftMargin);
				guideArrowPoint.setLayoutParams(params2);
				// The rotation runs for 100 ms about the arrow's centre, and fillAfter keeps the
				// final angle. The translate added with it moves the arrow down 15px over 1000 ms,
				// with repeat count -1 (Animation.INFINITE).
				RotateAnimation rotateAnimation = new RotateAnimation(
						0, rotate, Animation.RELATIVE_TO_SELF, (float)0.5,
						Animation.RELATIVE_TO_SELF, (float)0.5);
				rotateAnimation.setFillAfter(true);
				rotateAnimation.setDuration(100);
				// 旋转往复运动
				TranslateAnimation translateAnimation = new TranslateAnimation(
						0, 0, 0, 15);
				translateAnimation.setDuration(1000);
				translateAnimation.setRepeatCount(-1);
				AnimationSet animationSet = new AnimationSet(true);
				animationSet.addAnimation(rotateAnimation);
				animationSet.addAnimation(translateAnimation);
				guideArrowPoint.startAnimation(animationSet);
			}
		}
	}
	
	@Override
	public void showArrowAnim2(int functionId) {
		// Type 6 ends when guideArrowPointLayout2 is clicked anywhere on it, not only on the
		// highlighted widget. onTouchEvent consumes the touches that reach AnimateView itself.
		animateType = 6;
		guideArrowPointLayout2.setVisibility(VISIBLE);
		GuideWidgetData data					=	GuideWidgetManager.getInstance().getData(functionId);
		if (data == null) {
			finish();
		}else if (data != null) {
			if (data.getX()==0 && data.getY()==0) {
				finish();
			}else {
				RelativeLayout.LayoutParams params	=	(RelativeLayout.LayoutParams) guideArrowPointArea2.getLayoutParams();
				params.leftMargin					=	(int) data.getX();
				params.topMargin					=	(int) data.getY();
				params.width						=	(int) data.getWidth();
				params.height						=	(int) data.getHeight();
				guideArrowPointArea2.setLayoutParams(params);
				maskImages.setRefen((int) data.getX(),(int) data.getY());
				maskImages.setRefenwidth((int) data.getWidth(),(int) data.getHeight());
				maskImages.setIv();
				RelativeLayout.LayoutParams params2	=	(RelativeLayout.LayoutParams) guideArrowPoint2.getLayoutParams();
				// The arrow size comes from decoding guid_arrows, which BitmapFactory scales to
				// the screen density. The arrow is centred above the widget, with its bottom on
				// the widget's top edge.
				int guideArrowPointW = BitmapFactory.decodeResource(getResources(), R.drawable.guid_arrows).getWidth();
				int guideArrowPointH = BitmapFactory.decodeResource(getResources(), R.drawable.guid_arrows).getHeight();
				params2.leftMargin                  =   (int) data.getX()+(int)((data.getWidth()-guideArrowPointW)/2);
				params2.topMargin					=	(int) data.getY()-guideArrowPointH;
				guideArrowPoint2.setLayoutParams(params2);
				// 往复运动
				TranslateAnimation translateAnimation = new TranslateAnimation(
						0, 0, 0, 20);
				translateAnimation.setDuration(1000);
				translateAnimation.setRepeatCount(-1);
				AnimationSet animationSet = new AnimationSet(true);
				animationSet.addAnimation(translateAnimation);
				guideArrowPoint2.startAnimation(animationSet);
				guideArrowPointLayout2.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View arg0) {
						finish();
					}
				});
			}
		}
	}	

	@Override
	public void showSpeakAnim(String param) {
		// param is "imageId;html;iconId", three fields. The text is rendered as HTML. An icon id
		// above 0 shows guide_speak_iv with the resource from AnimateUtil.getImageId; 0 or less
		// hides it. A click anywhere on the speech layout ends the step.
		animateType	=	10;
		guideSpeakLayout.setVisibility(VISIBLE);
		guideSpeakNext.startAnimation(alphaAnim);
		String[] params			=	param.split(";");
		guideSpeakGirl.setImageBitmap(NewbieImageMgr.getInstance().getData(Integer.parseInt(params[0])));
		guideSpeakContent.setText(Html.fromHtml(params[1]));
		if(0<Integer.parseInt(params[2])){
			guide_speak_iv.setVisibility(VISIBLE);
			guide_speak_iv.setBackgroundResource(AnimateUtil.getImageId(Integer.parseInt(params[2])));
		}else{
			guide_speak_iv.setVisibility(GONE);
		}
		GameMain.getInstance().getGameStage().setBeginnersWindowClickable(true);
		Log.i("suwei", "动画屏幕10————————true");
		guideSpeakLayout.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				downTransmit = false;
				finish();
			}
		});
	}

	@Override
	public void showFingerClickAnim(String param) {
		// param is "direction,widgetId". The automatic slide ends the step itself after running
		// the widget's action, and onTouchEvent consumes every touch meanwhile.
		animateType	=	11;
		String[] params		=	param.split(",");
		int direction		=	Integer.parseInt(params[0]);
		int functionId		=	Integer.parseInt(params[1]);
		guideFingerAutoClickLayout.setVisibility(VISIBLE);
		GameMain.getInstance().getGameStage().setBeginnersWindowClickable(true);
		GuideWidgetData data	=	GuideWidgetManager.getInstance().getData(functionId);
		if (data == null) {
			finish();
		}else if (data != null) {
			if (data.getX()==0 && data.getY()==0) {
				finish();
			}else {		
				startFingerSlideAnim(direction, functionId, data);
			}
		}
	}

	@Override
	public void	showAutoOpenView(int pageId){
		// Opens the page and ends the step in one go, with no animation and no change to
		// animateType.
		GuideEventDefine.Panel.openPageCard(pageId);
		finish();
	}

	@Override
	public void showFunctionOpenAnim(String param) {
		// param is "openFunctionId,targetWidgetId". The image animation starts only when the user
		// clicks the layout. It moves the image by the target's x and y from its own layout
		// position over 2500 ms, then finishes. animateType keeps the previous step's value, so
		// onTouchEvent treats touches by that older type.
		guideOpenFunctionLayout.setVisibility(VISIBLE);
		String[] params = param.split(",");
		int openFunctionId = Integer.parseInt(params[0]);
		int targetAreaId = Integer.parseInt(params[1]);
		int backgroundResourceId = AnimateUtil.getBackgroudResourceId(openFunctionId);
		guideOpenFunctionImg.setBackgroundResource(backgroundResourceId);	
		GuideWidgetData data = GuideWidgetManager.getInstance().getData(
				targetAreaId);
		if (data == null) {
			finish();
		} else if (data != null) {
			if (data.getX() == 0 && data.getY() == 0) {
				finish();
			} else {
				TranslateAnimation animation = getTranslateAnimation(0, 0,
						data.getX(), data.getY(), 2500, new AnimationListener() {
							
							@Override
							public void onAnimationStart(Animation animation) {	
							}
							
							@Override
							public void onAnimationRepeat(Animation animation) {				
							}
							
							@Override
							public void onAnimationEnd(Animation animation) {						
								finish();
							}
						});
				guideOpenFunctionLayout.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						downTransmit = false;
						guideOpenFunctionImg.startAnimation(animation);
					}
				});
			}
		}
	}

	@Override
	public void showGuideWordsAnim(String param) {
		animateType = 14;
		guideWordsLayout.setVisibility(VISIBLE);
		// param is "widgetId;html text". The text box is placed 10dp left of and 60dp above the
		// widget centre; where it would run past the screen's right edge, left of the widget.
		String[] params							=	param.split(";");
		// At least two ";" fields are needed. The text is set before the widget lookup, so it is
		// already shown when a missing widget triggers finish().
		int functionId							=	Integer.parseInt(params[0]);
		guideWordsNext.startAnimation(alphaAnim);
		guideWordsContent.setText(Html.fromHtml(params[1]));
		GuideWidgetData data					=	GuideWidgetManager.getInstance().getData(functionId);
		if (data == null) {
			finish();
		}else if (data != null) {
			if (data.getX()==0 && data.getY()==0) {
				finish();
			}else {
				RelativeLayout.LayoutParams params2	=	(RelativeLayout.LayoutParams) guideWordsContentLayout.getLayoutParams();
				params2.leftMargin                  =   (int) data.getX()+(int)(data.getWidth()/2)-ClientConfig.dip2px(10);
				// params2.width is the declared width, which is a pixel value only when the layout
				// fixes it. Example at 2x density: with screen 1280, x=1100, w=100 and width 300,
				// left is 1100+50-20=1130. 1130+300 exceeds 1280, so left becomes 1100-300=800.
				// With y=500 and h=60, top is 500+30-120=410.
				if (params2.leftMargin + params2.width > ClientConfig.getScreenWidth()) {
					params2.leftMargin				=	data.getX()-params2.width;
				}
				params2.topMargin					=	(int) data.getY()+(int)(data.getHeight()/2)-ClientConfig.dip2px(60);
				guideWordsContentLayout.setLayoutParams(params2);
				// guideWordsArea marks the widget. onTouchEvent finishes type 14 when a press
				// starts and ends inside it without leaving.
				guideWordsArea.setVisibility(VISIBLE);
				RelativeLayout.LayoutParams params3	=	(RelativeLayout.LayoutParams) guideWordsArea.getLayoutParams();
				params3.leftMargin					=	(int) data.getX();
				params3.topMargin					=	(int) data.getY();
				params3.width						=	(int) data.getWidth();
				params3.height						=	(int) data.getHeight();
				guideWordsArea.setLayoutParams(params3);
			}
		}
	}
	
	/**
	 * 自动滑动
	 * @param direction
	 * @param functionId
	 * @param data
	 */
	public void startFingerSlideAnim(int direction,int functionId,GuideWidgetData data) {
		// Final copies for the anonymous listener, which reads them when the slide ends.
		final GuideWidgetData guideWidgetData = data;
		final int funcId = functionId;
		float toXValue		=	data.getMidPointX();
		float toYValue		=	data.getMidPointY();
		float fromXValue	=	toXValue;
		float fromYValue	=	toYValue;
		// The finger starts 80dp sideways from the widget centre, with a vertical offset scaled by
		// height/width, so it approaches along the widget's diagonal. Direction 1 starts at lower
		// right, 2 lower left, 3 upper right, 4 upper left; any other value starts at the centre.
		// For a square widget at 2x density, both offsets are 160px.
		float fixedX		=	ClientConfig.dip2px(80);
		float fixedY		=	fixedX*(data.getHeight()/data.getWidth());
		if (direction	==	1) {
			fromXValue	+=	fixedX;
			fromYValue	+=	fixedY;
		}else if(direction	==	2){
			fromXValue	-=	fixedX;
			fromYValue	+=	fixedY;
		}else if (direction	==	3) {
			fromXValue	+=	fixedX;
			fromYValue	-=	fixedY;
		}else if(direction	==	4){
			fromXValue	-=	fixedX;
			fromYValue	-=	fixedY;
		}
		if (Log.enable){
			Log.i("location", "functionId:"+functionId+"  direction:"+direction+"  fixedX:"+
					fixedX+"  fixedY:"+fixedY+"fromX:"+fromXValue+"  fromY:"+fromYValue+"toX:"+toXValue+"toY:"+toYValue);
		}
		// ABSOLUTE values are offsets from guideFingerAutoClick's own layout position. fillAfter
		// keeps the finger at the end point after the 1500 ms slide.
		TranslateAnimation tranLlateAnim	=	new TranslateAnimation(
												Animation.ABSOLUTE,
												fromXValue,
												Animation.ABSOLUTE,
												toXValue,
												Animation.ABSOLUTE,
												fromYValue,
												Animation.ABSOLUTE,
												toYValue
												);
		tranLlateAnim.setDuration(1500);
		tranLlateAnim.setFillAfter(true);
		tranLlateAnim.setAnimationListener(new AnimationListener() {
			
			@Override
			public void onAnimationStart(Animation arg0) {

			}
			
			@Override
			public void onAnimationRepeat(Animation arg0) {

			}
			
			@Override
			public void onAnimationEnd(Animation arg0) {
				// After the slide, the widget flashes, and clickPointTime later the widget action
				// runs and the step ends. The Handler is created inside an animation callback on
				// the UI thread, so the delayed run stays on that thread.
				startClickPointAnim(guideWidgetData.getX(), guideWidgetData.getY(), guideWidgetData.getWidth(), guideWidgetData.getHeight());
				new Handler().postDelayed(new Runnable() {	
					@Override
					public void run() {
						if (Log.enable) {
							Log.i("GenAnimView", "动画结束，该回主城");
						}			
						AnimateUtil.doAction(funcId);
						finish();
					}
				}, clickPointTime);
			}
		});
		guideFingerAutoClick.startAnimation(tranLlateAnim);
	}
	
	/**
	 * 自动滑动
	 * @param direction
	 * @param functionId
	 * @param data
	 */
	public void startFingerSlideAnimNOClick(int direction,final int functionId,final GuideWidgetData data) {
		// Same path as startFingerSlideAnim, but the end only shows the click flash. No action
		// runs, and the step stays open until onTouchEvent finishes it.
		float toXValue		=	data.getMidPointX();
		float toYValue		=	data.getMidPointY();
		float fromXValue	=	toXValue;
		float fromYValue	=	toYValue;
		float fixedX		=	ClientConfig.dip2px(80);
		float fixedY		=	fixedX*(data.getHeight()/data.getWidth());
		if (direction	==	1) {
			fromXValue	+=	fixedX;
			fromYValue	+=	fixedY;
		}else if(direction	==	2){
			fromXValue	-=	fixedX;
			fromYValue	+=	fixedY;
		}else if (direction	==	3) {
			fromXValue	+=	fixedX;
			fromYValue	-=	fixedY;
		}else if(direction	==	4){
			fromXValue	-=	fixedX;
			fromYValue	-=	fixedY;
		}
		if (Log.enable) {
			Log.i("location", "functionId:"+functionId+"  direction:"+direction+"  fixedX:"+
					fixedX+"  fixedY:"+fixedY+"fromX:"+fromXValue+"  fromY:"+fromYValue+"toX:"+toXValue+"toY:"+toYValue);
		}
		TranslateAnimation tranLlateAnim	=	new TranslateAnimation(
												Animation.ABSOLUTE,
												fromXValue,
												Animation.ABSOLUTE,
												toXValue,
												Animation.ABSOLUTE,
												fromYValue,
												Animation.ABSOLUTE,
												toYValue
												);
		tranLlateAnim.setDuration(1500);
		tranLlateAnim.setFillAfter(true);
		tranLlateAnim.setAnimationListener(new AnimationListener() {
			
			@Override
			public void onAnimationStart(Animation arg0) {
			}
			
			@Override
			public void onAnimationRepeat(Animation arg0) {
			}
			
			@Override
			public void onAnimationEnd(Animation arg0) {
				startClickPointAnim(data.getX(), data.getY(), data.getWidth(), data.getHeight());
			}
		});
		guideFingerAutoClick.startAnimation(tranLlateAnim);
	}
	
	private void startClickPointAnim(float x,float y,float width,float height) {
		clickImg.setBackgroundDrawable(null);
		clickImg.setVisibility(VISIBLE);
		// A 36dp square centred on the widget. For x=100, y=200, w=120, h=60 at 2x density (72px),
		// the margins are 124 and 194.
		int w = ClientConfig.dip2px(36);
		int h = ClientConfig.dip2px(36);
		RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(
				w, h);
		rl.setMargins(
				(int) (x + width / 2 - w / 2),
				(int) (y + height / 2 - h / 2), 0, 0);
		clickImg.setLayoutParams(rl);
		// guide_click_point must be an animation-list, so the background casts to
		// AnimationDrawable. setOneShot(true) plays it once, and INVISIBLE after clickPointTime
		// hides it while keeping its place in the layout.
		clickImg.setBackgroundResource(R.anim.guide_click_point);
		AnimationDrawable anim1 = (AnimationDrawable) clickImg
				.getBackground();
		anim1.setOneShot(true);
		anim1.start();
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				clickImg.setVisibility(INVISIBLE);
			}
		}, clickPointTime);
	}
	
	private void startMoveFinger() {
		
		// Both the start widget (field 2) and the drag widget (field 4) must exist and have a
		// non-zero position before anything is shown.
		GuideWidgetData	data	=	GuideWidgetManager.getInstance().getData(Integer.parseInt(fingerDragParams[2]));
		if (data == null) {
			finish();
		}else if (data != null) {
			if (data.getX()==0 && data.getY()==0) {
				finish();
			}else {
				RelativeLayout.LayoutParams start =null;
				GuideWidgetData	dragData	=	GuideWidgetManager.getInstance().getData(Integer.parseInt(fingerDragParams[4]));
				if (dragData == null) {
					finish();
				}else if (dragData != null) {
					if (dragData.getX()==0 && dragData.getY()==0) {
						finish();
					}else {
			// start stays null unless animateType is 1 or 19, so callers set the type before
			// calling this.
			if (animateType == 1) {
				start	=	(RelativeLayout.LayoutParams) guideFingerDragArea.getLayoutParams();
			}else if(animateType == 19){
				start	=	(RelativeLayout.LayoutParams) guideFingerAutoDragArea.getLayoutParams();
			}
			// On each axis the area spans from the start widget to the drag widget. A start left
			// of the drag widget gives start.x to the drag widget's right edge. A start within the
			// drag widget's range gives the drag widget's own span. A start to its right gives
			// drag.x to the start widget's right edge. Example: start x=50, w=40 and drag x=300,
			// w=100 give left 50 and width 350.
			if (data.getX()<=dragData.getX()) {
				start.leftMargin	=	(int) data.getX();
				start.width			=	(int) (dragData.getX() + dragData.getWidth() - data.getX());
			}else if (data.getX() <= dragData.getX() + dragData.getWidth()) {
				start.leftMargin	=	(int) dragData.getX();
				start.width			=	(int) dragData.getWidth();
			}else {
				start.leftMargin	=	(int) dragData.getX();
				start.width			=	(int) (data.getX() + data.getWidth() - dragData.getX());
			}
			if (data.getY()<=dragData.getY()) {
				start.topMargin		=	(int) data.getY();
				start.height		=	(int) (dragData.getY() + dragData.getHeight() - data.getY());
			}else if (data.getY() <= dragData.getY() + dragData.getHeight()) {
				start.topMargin		=	(int) dragData.getY();
				start.height		=	(int) dragData.getHeight();
			}else {
				start.topMargin		=	(int) dragData.getY();
				start.height		=	(int) (data.getY() + data.getHeight() - dragData.getY());
			}
			if (animateType == 1) {
				guideFingerDragArea.setLayoutParams(start);
			}else if (animateType == 19) {
				guideFingerAutoDragArea.setLayoutParams(start);
			}
			// Phase one slides the finger from 80dp at the lower right onto the start widget's
			// centre. moveFinger with type 0 then calls startMoveEq.
			float fixedX		=	ClientConfig.dip2px(80);
			float fixedY		=	fixedX*(data.getHeight()/data.getWidth());
			moveFinger(0, data.getMidPointX() + fixedX,
					data.getMidPointY() + fixedY,
					data.getMidPointX(), data.getMidPointY());
			if (animateType == 1){
				guideFingerDragLayout.setVisibility(VISIBLE);
			}else{
			guideFingerAutoDragLayout.setVisibility(VISIBLE);
					}
				}
			}
		}
	}
	}
	
	private void startMoveEq() {
		// Fields 0 to 3 drive the item drag. Only the target widget is checked here; the start
		// widget is field 2, which startMoveFinger already checked.
		int type				=	Integer.parseInt(fingerDragParams[0]);
		int value				=	Integer.parseInt(fingerDragParams[1]);
		GuideWidgetData start	=	GuideWidgetManager.getInstance().getData(Integer.parseInt(fingerDragParams[2]));
		GuideWidgetData end		=	GuideWidgetManager.getInstance().getData(Integer.parseInt(fingerDragParams[3]));
		if (end == null) {
			finish();
			return;
		}
		// The item moves between the two widgets' top-left corners, while the finger in moveFinger
		// moves between their centres, both over 1500 ms.
		TranslateAnimation animation	=	getTranslateAnimation(start.getX(), start.getY(), end.getX(),
																		end.getY(), 1500, new AnimationListener() {
							
							@Override
							public void onAnimationStart(Animation animation) {
							}
							
							@Override
							public void onAnimationRepeat(Animation animation) {
							}
							
							@Override
							public void onAnimationEnd(Animation animation) {
								// At the end, the item-and-finger layer is hidden and the drag
								// area is shown. For type 1 this leaves the area to the user, and
								// the step can then end through equipSuccess().
								if (animateType	==	1) {
									guideFingerDragArea.setVisibility(VISIBLE);
									guideEqDrag.setBackgroundDrawable(null);
									guideEqDrag.setImageDrawable(null);
									guideFingerDragLayout.setVisibility(GONE);
									if (!isStartCount) {
										isStartCount=true;
									}
								}else if (animateType	==	19) {
									guideFingerAutoDragArea.setVisibility(VISIBLE);
									guideEqAutoDrag.setBackgroundDrawable(null);
									guideEqAutoDrag.setImageDrawable(null);
									guideFingerAutoDragLayout.setVisibility(GONE);
								}
							}
						});
		// kuan_inside is drawn as the image over a background of the equipment picture for kind 2,
		// or the general's head for kind 1. Other kinds show only the frame.
		if (animateType	==	1) {
			guideEqDrag.setImageResource(R.drawable.kuan_inside);
			if (type == 2) {
				guideEqDrag.setBackgroundDrawable(new BitmapDrawable(
						EquipmentImageMgr.getInstance().getData(value)));
			} else if (type == 1) {
				guideEqDrag.setBackgroundDrawable(new BitmapDrawable(
						GeneralHeadImageMgr.getInstance().getData(
								GeneralRawDataMgr.getInstance().getData(value)
										.getHeadId())));
			}
			guideEqDrag.setVisibility(VISIBLE);
			moveFinger(1, start.getMidPointX(), start.getMidPointY(),
					end.getMidPointX(), end.getMidPointY());
			guideEqDrag.startAnimation(animation);
		}else if (animateType	==	19) {
			guideEqAutoDrag.setImageResource(R.drawable.kuan_inside);
			if (type == 2) {
				guideEqAutoDrag.setBackgroundDrawable(new BitmapDrawable(
						EquipmentImageMgr.getInstance().getData(value)));
			} else if (type == 1) {
				guideEqAutoDrag.setBackgroundDrawable(new BitmapDrawable(
						GeneralHeadImageMgr.getInstance().getData(
								GeneralRawDataMgr.getInstance().getData(value)
										.getHeadId())));
			}
			guideEqAutoDrag.setVisibility(VISIBLE);
			moveFinger(1, start.getMidPointX(), start.getMidPointY(),
					end.getMidPointX(), end.getMidPointY());
			guideEqAutoDrag.startAnimation(animation);
		}

	}
	
	/**
	 * type 0 is the first phase and chains to startMoveEq. type 1 is the item phase and runs the
	 * target widget's action (field 3). The finger view is chosen by animateType, so any other
	 * step type starts nothing.
	 */
	private void moveFinger(final int type, float fromX, float fromY,
												float toX, float toY) {
		TranslateAnimation animation	=	getTranslateAnimation(fromX, fromY, toX, toY, 1500, new AnimationListener() {
										
										@Override
										public void onAnimationStart(Animation animation) {
										}
										
										@Override
										public void onAnimationRepeat(Animation animation) {
										}
										
										@Override
										public void onAnimationEnd(Animation animation) {
											if (type == 0) {
												startMoveEq();
											}else if (type == 1) {
												AnimateUtil.doAction(Integer.parseInt(fingerDragParams[3]));
											}
											
										}
									});
		if (animateType	==	1) {
			guideFingerDrag.startAnimation(animation);
			guideFingerDrag.setVisibility(VISIBLE);
		}else if (animateType == 19) {
			guideFingerAutoDrag.startAnimation(animation);
			guideFingerAutoDrag.setVisibility(VISIBLE);
		}
	}
	
	/**
	 * Reorders the arguments into TranslateAnimation's fromX, toX, fromY, toY order. ABSOLUTE
	 * values are pixel offsets from the view's layout position, fillAfter keeps the end state, and
	 * listener may be null.
	 */
	private TranslateAnimation getTranslateAnimation( float fromX,	float fromY,
			float toX, float toY, long time, AnimationListener listener) {
		TranslateAnimation translateAnimation	=	new TranslateAnimation(
									 				Animation.ABSOLUTE,
									 				fromX,
									 				Animation.ABSOLUTE,
									 				toX,
									 				Animation.ABSOLUTE,
									 				fromY,
									 				Animation.ABSOLUTE,
									 				toY
													);
		translateAnimation.setDuration(time);
		translateAnimation.setFillAfter(true);
		translateAnimation.setAnimationListener(listener);
		return translateAnimation;
	}
	
	/**
	 * A scale factor of 1 means full size. With RELATIVE_TO_SELF, pivot values are fractions of
	 * the view's size, so 0 is the left or top edge and 1 the right or bottom edge.
	 */
	private ScaleAnimation getScaleAnimation(float fromX, float toX, float fromY, 
			float toY, int pivotXType, float pivotXValue, int pivotYType, float pivotYValue, 
			long time, AnimationListener listener) {
		ScaleAnimation scaleAnimation	=	new ScaleAnimation(fromX, toX, fromY, toY, pivotXType, pivotXValue,
																				   pivotYType, pivotYValue);
		scaleAnimation.setDuration(time);
		scaleAnimation.setFillAfter(true);
		scaleAnimation.setAnimationListener(listener);
		return scaleAnimation;
	}

	
	
	public void equipSuccess() {
		finish();
	}
	
	private void countDown(long currentServerTime) {
		dragTime	=	5 + currentServerTime;
		startMoveFinger();
	}

	@Override
	public void getRewardSuccess() {
		// Unlike finish(), this does not send 7701. It shows picture2 and toasts the reward text
		// at once, and 1500 ms later it releases the stage and notifies the listener.
		guideRewardBoxImg.setBackgroundDrawable(new BitmapDrawable(getResources(),
				NewbieImageMgr.getInstance().getData(newbieGuideRewardRaw.getPicture2())));
		postDelayed(new Runnable() {			
			@Override
			public void run() {
				GameMain.getInstance().getGameStage().setBeginnersWindowClickable(true);
				Log.i("suwei", "动画屏幕结束————————true");
				TriggerType.ouTouchSceen = false;
				listener.onAnimateEnd(AnimateView.this);
			}
		}, 1500);
		ToastMgr.getInstance().showToast(rewardContent);
	}

	@Override
	public void updateSuccess() {
	}

	@Override
	public void setAnimateListener(AnimateListener listener) {
		this.listener	=	listener;
	}

	@Override
	public void setGuideStepId(int guideStepId) {
		this.guideStepId	=	guideStepId;
	}
	
	private void finish() {
		// Reports the step id with message 7701 (second argument 0), re-enables clicks on the game
		// stage and clears the touch flag, all before notifying the listener.
		GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(7701, guideStepId), 0);
		GameMain.getInstance().getGameStage().setBeginnersWindowClickable(true);
		Log.i("suwei", "动画屏幕结束————————true");
		TriggerType.ouTouchSceen = false;
		listener.onAnimateEnd(this);
	}
	public void showExitAnim() {
		finish();
	}

	
	/**
	 * DOWN 点击事件是否在区域内 MOVE 滑动事件是否在区域内 UP 抬起事件是否在区域内
	 */
	public boolean onTouchEvent(android.view.MotionEvent event) {
		// Every event disables clicks on the beginner window; finish() and the step handlers turn
		// them back on.
		GameMain.getInstance().getGameStage().setBeginnersWindowClickable(false);
		Log.i("suwei", "点击动画屏幕了");
		// A release on the previous event resets the gesture state here, at the start of the next
		// gesture.
		if (UP) {
		DOWN = false;
		MOVE = true;
		UP = false;
		}
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			Log.i("suwei", "ACTION_DOWN");
			// When ouShowTouch is set, a press sets endAnimTime five units of server time ahead
			// and marks the screen as touched. ACTION_UP clears the mark.
			if (TriggerType.ouShowTouch) {
				TriggerType.endAnimTime = GameModel.getInstance()
						.getModelDataRoot().getGameInfoModelData()
						.getCurrentServerTime() + 5;
				TriggerType.ouTouchSceen = true;
			}
			downTransmit = true;
			// For types 3, 14, 15 to 18 and 2 the target is an open rectangle: a touch exactly on
			// an edge counts as outside and is consumed. Type 2 tests guideFlashArea, like type
			// 3.
			if (animateType == 3) {
				if (event.getX() > guideFlashArea.getLeft()
				&& event.getX() < guideFlashArea.getRight()
				&& event.getY() > guideFlashArea.getTop()
				&& event.getY() < guideFlashArea.getBottom()) {
					DOWN = true;
					Log.i("suwei", "点击动画屏幕了ACTION_DOWN返回————————false"+animateType);
				}else {
					Log.i("suwei", "点击动画屏幕了ACTION_DOWN返回————————true"+animateType);
					return true;
				}		
			}else if (animateType == 1) {
				// Type 1 tests a closed rectangle, so edges count as inside. An inside press does
				// not set DOWN, and the final check decides the result.
				if (event.getX() < guideFingerDragArea.getLeft()
						|| event.getX() > guideFingerDragArea.getRight()
						|| event.getY() < guideFingerDragArea.getTop()
						|| event.getY() > guideFingerDragArea.getBottom()) {
					DOWN = false;
					Log.i("suwei", "点击动画屏幕了ACTION_DOWN返回————————true"+animateType);
					return true;
				}			
			}else if (animateType == 15||animateType == 16||animateType == 17||animateType == 18) {
				if (event.getX() > guideArrowPointArea.getLeft()
				&& event.getX() < guideArrowPointArea.getRight()
				&& event.getY() > guideArrowPointArea.getTop()
				&& event.getY() < guideArrowPointArea.getBottom()) {
					DOWN = true;
					Log.i("suwei", "点击动画屏幕了ACTION_DOWN返回————————false"+animateType);
				}else {
					DOWN = false;
					Log.i("suwei", "点击动画屏幕了ACTION_DOWN返回————————true"+animateType);
					return true;
				}	
				
			}else if(animateType == 14) {
				if (event.getX() > guideWordsArea.getLeft()
						&& event.getX() < guideWordsArea.getRight()
						&& event.getY() > guideWordsArea.getTop()
						&& event.getY() < guideWordsArea.getBottom()) {
					DOWN = true;
					Log.i("suwei", "点击动画屏幕了ACTION_DOWN返回————————false"+animateType);
				}else {
					DOWN = false;
					Log.i("suwei", "点击动画屏幕了ACTION_DOWN返回————————true"+animateType);
					return true;
				}
			}else if (animateType == 2) {
				if (event.getX() > guideFlashArea.getLeft()
						&& event.getX() < guideFlashArea.getRight()
						&& event.getY() > guideFlashArea.getTop()
						&& event.getY() < guideFlashArea.getBottom()) {
					DOWN = true;
					Log.i("suwei", "点击动画屏幕了ACTION_DOWN返回————————false"+animateType);
				}else {
					DOWN = false;
					Log.i("suwei", "点击动画屏幕了ACTION_DOWN返回————————true"+animateType);
					return true;
				}
			}else if (animateType == 10) {
				Log.i("suwei", "点击动画屏幕了ACTION_DOWN返回————————true"+animateType);
				return true;
			}else if (animateType == 11) {
				Log.i("suwei", "点击动画屏幕了ACTION_DOWN返回————————true"+animateType);
				return true;
			}else if (animateType == 4) {
					Log.i("suwei", "点击动画屏幕了ACTION_DOWN返回————————true"+animateType);
					return true;	
			}else if (animateType == 5) {
				Log.i("suwei", "点击动画屏幕了ACTION_DOWN返回————————true"+animateType);
				return true;
			}else if (animateType == 6) {
				Log.i("suwei", "点击动画屏幕了ACTION_DOWN返回————————true"+animateType);
				return true;	
			}else if (animateType == 19) {
				Log.i("suwei", "点击动画屏幕了ACTION_UP返回————————true"+animateType);
				return true;
			}
			// Reached only for an inside press of types 1, 2, 3, 14 and 15 to 18, or for a type
			// with no branch, such as 0 before any step.
			downTransmit = false;
			Log.i("suzhen", "ACTION_DOWN     DOWN:"+DOWN+"  MOVE:"+MOVE);
			break;
		case MotionEvent.ACTION_UP:
			TriggerType.ouTouchSceen = false;
			Log.i("suwei", "ACTION_UP");
			Log.i("suwei", "ACTION_UP     DOWN:"+DOWN+"  MOVE:"+MOVE);
			// UP is set before the type checks, so the reset happens on the next event even when
			// this one is consumed.
			UP = true;
			if (animateType == 3) {
				if (event.getX() > guideFlashArea.getLeft()
				&& event.getX() < guideFlashArea.getRight()
				&& event.getY() > guideFlashArea.getTop()
				&& event.getY() < guideFlashArea.getBottom()) {
					// The step finishes only if the press started inside (DOWN) and no move left
					// the area (MOVE). Example: press inside, drift out and back, release inside.
					// MOVE is false, so nothing finishes, and the next gesture starts fresh.
					if (DOWN&&MOVE) {
						finish();
					}
					
					Log.i("suwei", "点击动画屏幕了ACTION_UP返回————————false"+animateType);
				}else {
					Log.i("suwei", "点击动画屏幕了ACTION_UP返回————————true"+animateType);
					return true;
				}		
			}else if (animateType == 1) {
				// For type 1, a release inside the area falls through to the final check; a
				// release outside is consumed.
				if (event.getX() < guideFingerDragArea.getLeft()
						|| event.getX() > guideFingerDragArea.getRight()
						|| event.getY() < guideFingerDragArea.getTop()
						|| event.getY() > guideFingerDragArea.getBottom()) {
					Log.i("suwei", "点击动画屏幕了ACTION_UP返回————————true"+animateType);
					return true;
				}			
			}else if(animateType == 15||animateType == 16||animateType == 17||animateType == 18) {
				if (event.getX() > guideArrowPointArea.getLeft()
				&& event.getX() < guideArrowPointArea.getRight()
				&& event.getY() > guideArrowPointArea.getTop()
				&& event.getY() < guideArrowPointArea.getBottom()) {
					if (DOWN&&MOVE) {
						finish();
					}
					Log.i("suwei", "点击动画屏幕了ACTION_UP返回————————false"+animateType);
				}else {
					Log.i("suwei", "点击动画屏幕了ACTION_UP返回————————true"+animateType);
					return true;
				}	
				
			}else if(animateType == 14) {
				if (event.getX() > guideWordsArea.getLeft()
						&& event.getX() < guideWordsArea.getRight()
						&& event.getY() > guideWordsArea.getTop()
						&& event.getY() < guideWordsArea.getBottom()) {
					if (DOWN&&MOVE) {
						finish();
					}
					Log.i("suwei", "点击动画屏幕了ACTION_UP返回————————false"+animateType);
				}else {
					Log.i("suwei", "点击动画屏幕了ACTION_UP返回————————true"+animateType);
					return true;
				}
			}else if(animateType == 2) {
				if (event.getX() > guideFlashArea.getLeft()
						&& event.getX() < guideFlashArea.getRight()
						&& event.getY() > guideFlashArea.getTop()
						&& event.getY() < guideFlashArea.getBottom()) {
					if (DOWN&&MOVE) {
						finish();
					}
					Log.i("suwei", "点击动画屏幕了ACTION_UP返回————————false"+animateType);
				}else {
					Log.i("suwei", "点击动画屏幕了ACTION_UP返回————————true"+animateType);
					return true;
				}
			}else if (animateType == 10) {
				Log.i("suwei", "点击动画屏幕了ACTION_UP返回————————true"+animateType);
				return true;
			}else if (animateType == 11) {
				Log.i("suwei", "点击动画屏幕了ACTION_UP返回————————true"+animateType);
				return true;
			}else if (animateType == 4) {
				Log.i("suwei", "点击动画屏幕了ACTION_UP返回————————true"+animateType);				
				return true;
			}else if (animateType == 5) {
				Log.i("suwei", "点击动画屏幕了ACTION_UP返回————————true"+animateType);
				return true;
			}else if (animateType == 6) {
				Log.i("suwei", "点击动画屏幕了ACTION_UP返回————————true"+animateType);
				return true;
			}else if (animateType == 19) {
				Log.i("suwei", "点击动画屏幕了ACTION_UP返回————————true"+animateType);
				return true;
			}
			break;
		// Move events only track whether the finger stays inside the target; nothing finishes
		// here.
		case MotionEvent.ACTION_MOVE:
			Log.i("suwei", "ACTION_MOVE");
			if (animateType == 3) {
				if (event.getX() > guideFlashArea.getLeft()
				&& event.getX() < guideFlashArea.getRight()
				&& event.getY() > guideFlashArea.getTop()
				&& event.getY() < guideFlashArea.getBottom()) {
					if (DOWN&&MOVE) {
						MOVE=true;
					}
					Log.i("suwei", "点击动画屏幕了ACTION_MOVE返回————————false"+animateType);
				}else {
					// Leaving the area once clears MOVE for the rest of the gesture, and nothing
					// sets it true again until the reset after UP.
					MOVE = false;
					Log.i("suwei", "点击动画屏幕了ACTION_MOVE返回————————true"+animateType);
					return true;
				}		
			}else if (animateType == 1) {
				if (event.getX() < guideFingerDragArea.getLeft()
						|| event.getX() > guideFingerDragArea.getRight()
						|| event.getY() < guideFingerDragArea.getTop()
						|| event.getY() > guideFingerDragArea.getBottom()) {
					MOVE = false;
					Log.i("suwei", "点击动画屏幕了ACTION_MOVE返回————————true"+animateType);
				return true;
				}			
			}else if(animateType == 15||animateType == 16||animateType == 17||animateType == 18) {
				if (event.getX() > guideArrowPointArea.getLeft()
				&& event.getX() < guideArrowPointArea.getRight()
				&& event.getY() > guideArrowPointArea.getTop()
				&& event.getY() < guideArrowPointArea.getBottom()) {
					if (DOWN&&MOVE) {
						MOVE = true;
					}
					Log.i("suwei", "点击动画屏幕了ACTION_MOVE返回————————false"+animateType);
				}else {
					MOVE = false;
					Log.i("suwei", "点击动画屏幕了ACTION_MOVE返回————————true"+animateType);
					return true;
				}	
			}else if(animateType == 14) {
				if (event.getX() > guideWordsArea.getLeft()
						&& event.getX() < guideWordsArea.getRight()
						&& event.getY() > guideWordsArea.getTop()
						&& event.getY() < guideWordsArea.getBottom()) {
					if (DOWN&&MOVE) {
						MOVE = true;
					}
					Log.i("suwei", "点击动画屏幕了ACTION_MOVE返回————————false"+animateType);
				}else {
					MOVE = false;
					Log.i("suwei", "点击动画屏幕了ACTION_MOVE返回————————true"+animateType);
					return true;
				}
			}else if(animateType == 2) {
				if (event.getX() > guideFlashArea.getLeft()
						&& event.getX() < guideFlashArea.getRight()
						&& event.getY() > guideFlashArea.getTop()
						&& event.getY() < guideFlashArea.getBottom()) {
					if (DOWN&&MOVE) {
						MOVE = true;
					}
					Log.i("suwei", "点击动画屏幕了ACTION_MOVE返回————————false"+animateType);
				}else {
					MOVE = false;
					Log.i("suwei", "点击动画屏幕了ACTION_MOVE返回————————true"+animateType);
					return true;
				}
			}else if (animateType == 10) {
				Log.i("suwei", "点击动画屏幕了ACTION_MOVE返回————————true"+animateType);
				return true;
			}else if (animateType == 11) {
				Log.i("suwei", "点击动画屏幕了ACTION_MOVE返回————————true"+animateType);
				return true;
			}else if (animateType == 4) {
					Log.i("suwei", "点击动画屏幕了ACTION_MOVE返回————————true"+animateType);
					return true;
			}else if (animateType == 5) {
				Log.i("suwei", "点击动画屏幕了ACTION_MOVE返回————————true"+animateType);
				return true;
			}else if (animateType == 6) {
				Log.i("suwei", "点击动画屏幕了ACTION_MOVE返回————————true"+animateType);
				return true;
			}else if (animateType == 19) {
				Log.i("suwei", "点击动画屏幕了ACTION_UP返回————————true"+animateType);
				return true;
			}
			Log.i("suzhen", "ACTION_MOVE     DOWN:"+DOWN+"  MOVE:"+MOVE);
			break;
		}
		Log.i("suwei", "点击动画屏幕了返回————————不正常返回true"+DOWN);
		// Without DOWN, the event is consumed. Actions with no case above, such as ACTION_CANCEL,
		// also end up here.
		if (!DOWN) {
			Log.i("suwei", "点击动画屏幕了返回————————不正常返回true");
			return true;
		}else {
			Log.i("suwei", "点击动画屏幕了返回————————false"+animateType);
			return super.onTouchEvent(event);
		}
	}
}
