/*
 * Runs the new-player opening screen: a four-line prologue, then a ten-page illustrated cutscene,
 * then the role-name entry panel. A Timer ticks once a second and posts to the main-thread
 * handler, which reveals the prologue lines, fades them out and opens the cutscene; a first touch
 * skips straight to the same point. Each page's text is split into pieces in c and typed out by
 * the runnable r, which reposts itself every 10 ms through tvHandler. The next button either
 * completes the typing or calls deal_click, and server time ticks auto-advance a page once
 * count_time is reached. The static counters i and clickTimes, together with rIsRunning,
 * isFlashing and canToNextPg, coordinate these paths, and guide records mark each step as
 * automatic or user-driven.
 */
package com.pelmebex.sanguo.view.createrole.createrolename;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.audio.music.Musics;
import com.pelmebex.sanguo.common.BorderText;
import com.pelmebex.sanguo.common.Common;
import com.pelmebex.sanguo.common.RandomName;
import com.pelmebex.sanguo.common.TimeTickTask;
import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.IOnKeyBackDown;
import com.pelmebex.sanguo.view.guide.GuideRecordUtil;
import com.pelmebex.sanguo.view.union.UnionLoginViewCreator;
import com.pelmebex.sanguo.view.union.UnionSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Serves as the IEnterRoleNameView for the controller created in onFinishInflate. It consumes the
 * back key, and it listens to pre-draw and server time ticks to drive the cutscene.
 */
public class EnterRoleNameView extends GameViewBase<IEnterRoleNameView>
		implements IEnterRoleNameView, IOnKeyBackDown ,ViewTreeObserver.OnPreDrawListener,TimeTickTask.TimeTickListener{

	public EnterRoleNameView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Index of the current cutscene page, 0 to 9, raised only by deal_click; 10 or more means the
	 * cutscene is over. Static, so it is shared by every instance and is not reset when the view
	 * is inflated again.
	 */
	private static int   clickTimes=0;
	private BorderText prologueTextView = null;// 开场文字

	private BorderText roleFjbhTV = null;// 开场第二句文字

	private BorderText roleHjbfTV = null;// 开场第三句文字

	private TextView roleTitleTextView = null;// 主公请输入姓名

	private BorderText roleQxbqTV = null;// 开场第四句文字

	private EditText roleNameEditText = null;// 主公名字

	private RelativeLayout   roleRelativeLayout = null;// 淡入淡出初始界面
	
	private RelativeLayout  roleRLL=null;// 跳过跟随图层

	private LinearLayout roleStrLL = null;// 跳过图层

	private LinearLayout roleLlTipLayout = null;// 提示信息图层

	private boolean isRandRoleName = true;// 是否含有随机按钮

	/**
	 * Index into c of the next piece tvHandler appends; set back to 0 whenever c is rebuilt or the
	 * page changes.
	 */
	private int strNum=0;
	
	private ImageButton randBT = null;

	private Button roleComfirmButton = null;// 名字确定按钮

	private LinearLayout ibrandBg = null;
	
	public Animation anim_2 = null;

	private Animation openingImgAnim=null;//场景图片动画
	private	Animation openingSpeakerAinm=null;//说话者动画
	
	/**
	 * Server time at which onTimeTick advances to the next page; every page start sets it to the
	 * current server time plus 4.
	 */
	private long count_time =0 ;//场景图片和场景说话时间

	/**
	 * True while a page is still being typed out.
	 */
	private boolean isFlashing=false;//TextView字是否在闪动
	/**
	 * True once the whole page is shown, so the next button advances instead of completing the
	 * text.
	 */
	private  boolean canToNextPg=false;//是否可以继续到下一页动画
	
	
	/** 开场字符串 */
	String str[] = {"东汉末年", " 朝政黑暗", " 天下大乱",
			" 民不聊生"
			 };
	/**
	 * Ten cutscene pages indexed by clickTimes. Pages containing a full-width colon are speech:
	 * everything before the colon, including its HTML font tag, becomes one piece of c, so the tag
	 * is never split.
	 */
	String Openstr[]={"汉灵帝荒淫无道，不理国政，朝堂奸佞遍布，宦官专权……",
			"<font color=\"#fe8331\">汉灵帝</font>：今日不上朝，有事你们看着办……美人，陪朕饮酒，哈哈……",
			"太平道张角蛊惑十万乱民，乘势而起，天下大乱……",
			"<font color=\"#fe8331\">张角</font>：苍天已死，黄天当立！岁在甲子，天下大吉！！",
			"黄巾贼兵肆虐中原，烧杀抢掠，一时生灵涂炭……",
			"<font color=\"#fe8331\">黄巾贼</font>：平原城都在我们黄巾军手中了，还能让那狗官城守的女儿跑了？还不快去追，追不回来老子要你们狗命！",
			"<font color=\"#fe8331\">婵儿</font>：呜呜……爹，娘，女儿一定要找人为你们和满城百姓报仇……呜呜……",
			"乱世中草莽群雄并起，纷纷自组义军平乱……",
			"<font color=\"#fe8331\">婵儿</font>：将军，求您救救平原城，救救城中百姓吧……婵儿今后为奴为婢，结草衔环相报！",
			"<font color=\"#fe8331\">许翔</font>：奉主公令，三军即刻出征！扫平黄巾贼，夺回平原城！"
			};
	 
	/**
	 * Scene image for each page, indexed by clickTimes 0 to 9.
	 */
	int [] openingImgs=new int []{
			R.drawable.open_movie_first_img,
			R.drawable.open_movie_first_img,
			R.drawable.open_movie_first_img,
			R.drawable.open_movie_first_img,
			R.drawable.open_movie_sencond_img,
			R.drawable.open_movie_sencond_img,
			R.drawable.open_movie_sencond_img,
			R.drawable.open_movie_third_img,
			R.drawable.open_movie_third_img,
			R.drawable.open_movie_third_img,
			
	};
	/**
	 * Speaker image for each page; index 10 is shown after the cutscene ends, next to the girl's
	 * closing line.
	 */
	int [] openSpeakers=new int []{
			R.drawable.open_movie_speaker_huangdi,
			R.drawable.open_movie_speaker_huangdi,
			R.drawable.open_movie_speaker_zhangjiao,
			R.drawable.open_movie_speaker_zhangjiao,
			R.drawable.open_movie_speaker_zhangjiao,
			R.drawable.open_movie_speaker_huangjing,
			R.drawable.open_movie_speaker_girl,
			R.drawable.open_movie_speaker_girl,
			R.drawable.open_movie_speaker_girl,
			R.drawable.open_movie_speaker_jiangjun,
			R.drawable.open_movie_girl,
			
	};
	
	private RelativeLayout opening_movie_all_layout=null;
	private ImageView opening_movie_img=null;//场景图片
	private ImageView opening_movie_speakerImg=null;//说话者图片
	private TextView opening_movie_speaking_message=null;//文字说说话者的消息
	private TextView opening_movie_thinSpeaker_message=null;//文字说说话者的消息
	
	private Button opening_movie_btn_next=null;//下一步按钮
	private RelativeLayout opening_movie_speaker_layout=null;//说话着的信息（以就是说话的区域）
	private RelativeLayout dialog_layout=null;//对话框区域
	
	private RelativeLayout opening_movie_girl_speaking_layout=null;
	private TextView opening_movie_girl_speaking_words=null;//女孩说话的内容
	private TextView opening_movie_noSpeaker_message=null;//文章形式的开场白
	
	private LinearLayout opening_btn_parent=null;
	private AnimationDrawable btn_anim;
	private AnimationDrawable btn_fight_begin;;
	private ArrayList<String> recordInfo = new ArrayList<String>();
	boolean isAutoEnter=true;
	int playerId=0;
	/**
	 * Pieces of the current page, appended one per typing tick; rebuilt by setOpenScene and
	 * deal_click.
	 */
	String[] c;//切割成数组
	/**
	 * Prologue step read by the TimerTask: 0 to 4 show or fade the prologue, 5 opens the cutscene,
	 * and 100 marks that the cutscene has started. Static like clickTimes.
	 */
	static  int  i=0;

	/**
	 * Typing tick: every 10 ms it sends strNum and the page it belongs to. It stops itself once
	 * clickTimes passes 9, while tvHandler stops it when the page is complete.
	 */
	Runnable r=new Runnable(){
		@Override
		public void run() {
			Message message=Message.obtain();
			if(clickTimes<=9){
				message.arg1=strNum;
				message.what = clickTimes;
				tvHandler.sendMessage(message);
				rIsRunning=true;
				tvHandler.postDelayed(this, 10);
			}else{
				tvHandler.removeCallbacks(this);
				rIsRunning=false;
			}
		}
	};//文字跳动
	/**
	 * Guards against posting r a second time while it is already looping.
	 */
	private boolean rIsRunning=false;
	final Handler tvHandler=new Handler(){//跳动文字
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if(Log.enable) {
				Log.i("handlereceive", "msg.arg1="+msg.arg1);
			}
			// Typing ends on the first message whose index reaches c.length; for example, a
			// narration page of 20 characters ends on arg1 = 20.
			if(msg.arg1<c.length && clickTimes<=9){
				// A message queued before a page change still carries the old page in what. It
				// only clears the views and strNum, so the new page types from its first piece.
				if(msg.what!=clickTimes){
					strNum=0;
					opening_movie_thinSpeaker_message.setText("");
					opening_movie_noSpeaker_message.setText("");
					opening_movie_speaking_message.setText("");
				}else if(rIsRunning){
					canToNextPg=false;
					isFlashing=true;
					// Speech pages 1, 3, 6 and 8 type into the thin speaker view, and pages 5 and
					// 9 into the speaking view. Both use HTML so the colored speaker name renders;
					// narration pages 0, 2, 4 and 7 type plain text into the no-speaker view.
					if(clickTimes==1||clickTimes==3||clickTimes==6||clickTimes==8||clickTimes==5||clickTimes==9){
						if(clickTimes==1||clickTimes==3||clickTimes==6||clickTimes==8){
							if(msg.arg1<c.length){
								opening_movie_noSpeaker_message.setVisibility(View.GONE);
								opening_movie_speaking_message.setVisibility(View.GONE);
								opening_movie_thinSpeaker_message.setVisibility(View.VISIBLE);
								// A lone space becomes an HTML non-breaking space, because
								// Html.fromHtml would collapse it to nothing.
								if(c[strNum].equals(" ")){
									c[strNum]="&nbsp";
								}
								opening_movie_thinSpeaker_message.append(Html.fromHtml(c[strNum]));
								strNum++;
							}
						}else if(clickTimes==5||clickTimes==9){
							opening_movie_thinSpeaker_message.setVisibility(View.GONE);
							opening_movie_noSpeaker_message.setVisibility(View.GONE);
							opening_movie_speaking_message.setVisibility(View.VISIBLE);
							if(c[strNum].equals(" ")){
								c[strNum]="&nbsp";
							}
							opening_movie_speaking_message.append(Html.fromHtml(c[strNum]));
							strNum++;
						}
					}else{
						opening_movie_thinSpeaker_message.setVisibility(View.GONE);
						opening_movie_speaking_message.setVisibility(View.GONE);
						opening_movie_noSpeaker_message.setVisibility(View.VISIBLE);
						opening_movie_noSpeaker_message.append(c[strNum]);
						strNum++;
					}
				}	
			}else{
				// Page fully shown: typing stops, and the next button will now advance rather than
				// complete the text.
				tvHandler.removeCallbacks(r);
				rIsRunning=false;
				canToNextPg=true;
				isFlashing=false;
			}
		}
	};
	Timer timer;

	/**
	 * Runs on the Timer's own thread, so it only forwards the current step i; handler then updates
	 * the views on the main thread.
	 */
	TimerTask task = new TimerTask() {//每秒触发一次开场文字
		public void run() {

			Message message = new Message();
			message.what = i;
			handler.sendMessage(message);
		}
	};
	
	final Handler handler = new Handler() {//逐行显示开场文字
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			// First tick, one second after inflation: records guide step 9 and starts the map
			// music with the first prologue line.
			case 0:
				sceneGuideRecord(9);
				GameMain.getInstance().getAudioManager().playMusic(Musics.BGM_Map);

				prologueTextView.setText(str[0]);
				anim_2 = AnimationUtils.loadAnimation(getContext(),
						R.anim.role_animation);
				anim_2.setFillAfter(false);
				prologueTextView.startAnimation(anim_2);
				i++;
				break;
			case 1:

				roleFjbhTV.setText(str[1]);
				anim_2 = AnimationUtils.loadAnimation(getContext(),
						R.anim.role_animation);
				anim_2.setFillAfter(false);
				roleFjbhTV.startAnimation(anim_2);
				i++;
				break;
			case 2:
				roleHjbfTV.setText(str[2]);
				anim_2 = AnimationUtils.loadAnimation(getContext(),
						R.anim.role_animation);
				anim_2.setFillAfter(false);
				roleHjbfTV.startAnimation(anim_2);
				i++;
				break;
			case 3:
				roleQxbqTV.setText(str[3]);
				anim_2 = AnimationUtils.loadAnimation(getContext(),
						R.anim.role_animation);
				anim_2.setFillAfter(false);
				roleQxbqTV.startAnimation(anim_2);
				i++;
				break;
			// Fades out the prologue block. Clearing isFirstTouch keeps a later touch from
			// starting the skip path.
			case 4:
				anim_2 = AnimationUtils.loadAnimation(getContext(),
						R.anim.role_tanimation);
				anim_2.setFillAfter(false);
				roleStrLL.startAnimation(anim_2);
				roleStrLL.setVisibility(View.GONE);

				isFirstTouch = false;
				i++;
				break;

			// Step 5: the timer stops and the cutscene opens at page 0, with auto-advance due four
			// server-time units later. Setting i to 100 tells the touch listener the cutscene is
			// on.
			default:
				timer.cancel();
				anim_2 = AnimationUtils.loadAnimation(getContext(),
						R.anim.role_ntanimation);
				anim_2.setFillAfter(false);
				opening_movie_all_layout.setBackgroundColor(0xff000000);//黑色背景
				count_time = GameModel.getInstance().getModelDataRoot().getGameInfoModelData().getCurrentServerTime()+4;
				setOpenScene(); 
				isAutoEnter = true;
				sceneGuideRecord(10);
				i = 100;
				anim_2.setAnimationListener(new Animation.AnimationListener() {
					@Override
					public void onAnimationStart(Animation animation) {
					}
					@Override
					public void onAnimationRepeat(Animation animation) {
					}
					@Override
					public void onAnimationEnd(Animation animation) {
						opening_movie_all_layout.setBackgroundColor(0xff000000);
						setOpenScene(); 
					}
				});
			}
		}

	};
	
	/**
	 * Advances to the next page. It rebuilds c, swaps the scene and speaker images, restarts
	 * typing and records guide step 10 plus the page. Past page 9 it hides the cutscene and fades
	 * in the name panel. Called by the next button once a page is complete, and by onTimeTick when
	 * count_time is reached.
	 */
	public void deal_click(){
		clickTimes++;
		if(Log.enable) {
			Log.i("click","这是第"+clickTimes+"次点击");
		}
		if(clickTimes<=9){
			opening_movie_thinSpeaker_message.setText("");
			opening_movie_noSpeaker_message.setText("");
			opening_movie_speaking_message.setText("");
			if(Openstr[clickTimes].contains("：")){
				// For speech pages, c holds the whole name prefix plus one entry per character
				// from the colon onward. For "AB：xy" (length 5, colon at 2), c has 5-2+1 = 4
				// entries: "AB", "：", "x", "y".
				c=new String[Openstr[clickTimes].length()-Openstr[clickTimes].indexOf("：")+1];
			}else{
				c=new String[Openstr[clickTimes].length()];
			}
			for(int i=0;i<c.length;i++){
				if(Openstr[clickTimes].contains("：")){
					int begin=Openstr[clickTimes].indexOf("：");
					if(i==0){
						c[i]=Openstr[clickTimes].substring(0, begin);
					}
					if(i>0&&i<=Openstr[clickTimes].length()-begin){
						c[i]=Openstr[clickTimes].substring(begin+i-1, begin+i);
					}
				}else{
					// Narration pages are typed one character per piece.
					c[i]=Openstr[clickTimes].substring(i, i+1);
				}
			}
			strNum=0;
		}
		if(clickTimes<=9){
				// Resets the auto-advance deadline for the new page.
				count_time = GameModel.getInstance().getModelDataRoot().getGameInfoModelData().getCurrentServerTime()+4;
				opening_movie_img.setBackgroundResource(openingImgs[clickTimes]);//刷新场景图片
				opening_movie_speakerImg.setBackgroundResource(openSpeakers[clickTimes]);//刷新说话着图片
				// In high-definition mode the speaker image is sized to two thirds of its
				// drawable's intrinsic size, converted with dip2px. For example, 300 by 450
				// becomes dip2px(200) by dip2px(300).
				if(ClientConfig.isHighDefinitionMode()){//高分辩率下图片大小适度缩小
					RelativeLayout.LayoutParams rl=(RelativeLayout.LayoutParams) opening_movie_speakerImg.getLayoutParams();
					int  basicWidth=getResources().getDrawable(openSpeakers[clickTimes]).getIntrinsicWidth();
					int  basicHeight=getResources().getDrawable(openSpeakers[clickTimes]).getIntrinsicHeight();
					rl.width=ClientConfig.dip2px((int)(basicWidth/1.5));
					rl.height=ClientConfig.dip2px((int)(basicHeight/1.5));
				}
				// Narration pages 2, 4 and 7 have no speaker to slide in. On speech pages the
				// listener below holds typing back until the slide ends: its start hides the text
				// views and stops r, and its end posts r again.
				if(clickTimes!=2&&clickTimes!=4&&clickTimes!=7){
					opening_movie_speakerImg.startAnimation(openingSpeakerAinm);
				}
				openingSpeakerAinm.setAnimationListener(new Animation.AnimationListener() {
					@Override
					public void onAnimationStart(Animation animation) {
							opening_movie_noSpeaker_message.setVisibility(View.GONE);
							opening_movie_speaking_message.setVisibility(View.GONE);
							opening_movie_thinSpeaker_message.setVisibility(View.GONE);
							tvHandler.removeCallbacks(r);
							rIsRunning=false;
							canToNextPg=false;
							isFlashing=false;
					}
					@Override
					public void onAnimationRepeat(Animation animation) {	
					}
					@Override
					public void onAnimationEnd(Animation animation) {
							tvHandler.post(r);
							rIsRunning=true;
					}
				});
				// Narration pages hide the speaker image behind a transparent background, and
				// pages 4 and 7 replay the scene fade-in. Typing starts at once unless r is
				// already looping.
				if(clickTimes==2||clickTimes==4||clickTimes==7){
					if(clickTimes!=2){
						opening_movie_img.startAnimation(openingImgAnim);
					}
					opening_movie_speakerImg.setBackgroundColor(Color.parseColor("#00000000"));
					if(Log.enable) {
						Log.i("rIsRunning","rIsRunning"+rIsRunning);
					}
					if(!rIsRunning){
						tvHandler.post(r);
						rIsRunning=true;
					}
				}
				// Guide steps 11 to 19 correspond to pages 1 to 9.
				sceneGuideRecord(10+clickTimes);

				if(Log.enable) {
					Log.i("GuideRecord","clickTimes:"+clickTimes+",c=" + Arrays.toString(c));
				}

		}else {
			// Cutscene over: the girl's closing line and the name panel appear. The hint beside
			// the random button is placed only after the panel's fade-in ends, once its position
			// is known.
			tvHandler.removeCallbacks(r);
			rIsRunning=false;
			opening_movie_all_layout.setVisibility(View.GONE);
			opening_movie_noSpeaker_message.setVisibility(View.GONE);
			opening_movie_thinSpeaker_message.setVisibility(View.GONE);
			opening_movie_speakerImg.setBackgroundResource(openSpeakers[10]);
			if(ClientConfig.isHighDefinitionMode()){
				RelativeLayout.LayoutParams rl=new RelativeLayout.LayoutParams(
						RelativeLayout.LayoutParams.WRAP_CONTENT,
						RelativeLayout.LayoutParams.WRAP_CONTENT);
				opening_movie_speakerImg.setLayoutParams(rl);
			}
			opening_movie_girl_speaking_layout.setVisibility(View.VISIBLE);
			opening_movie_girl_speaking_words.setText("多谢主公援手！主公不如现在亮出名号，开始平定乱世，一统天下的三国霸业吧！");
			anim_2 = AnimationUtils.loadAnimation(getContext(),
					R.anim.role_ntanimation);
			roleRelativeLayout.startAnimation(anim_2);
			roleRelativeLayout.setVisibility(View.VISIBLE);
			anim_2.setAnimationListener(new Animation.AnimationListener() {
				@Override
				public void onAnimationStart(Animation animation) {
				}

				@Override
				public void onAnimationRepeat(Animation animation) {
				}

				@Override
				public void onAnimationEnd(Animation animation) {
					// 设置图层显示
					setRoleTipLayoutVisible();
				}
			});
		}
	}
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		timer = new Timer();
		prologueTextView = (BorderText) findViewById(R.id.role_tvprologue);
		roleFjbhTV = (BorderText) findViewById(R.id.role_tvfjbh);
		roleHjbfTV = (BorderText) findViewById(R.id.role_tvhjbf);
		roleQxbqTV = (BorderText) findViewById(R.id.role_tvqxbi);
		// The Vietnamese version enlarges the four prologue lines.
		if(UnionSet.isVietnamVersion) {
			prologueTextView.setTextSize(21);
			roleFjbhTV.setTextSize(21);
			roleHjbfTV.setTextSize(21);
			roleQxbqTV.setTextSize(21);
		}
		
		//新手场景开场
		opening_movie_img=(ImageView) findViewById(R.id.opening_movie_img);
		opening_movie_speakerImg=(ImageView) findViewById(R.id.opening_movie_speakerImg);
		opening_movie_speaking_message=(TextView) findViewById(R.id.opening_movie_speaking_message);
		opening_movie_btn_next=(Button) findViewById(R.id.opening_movie_btn_next);
		opening_movie_all_layout=(RelativeLayout) findViewById(R.id.opening_movie_all_layout);
		opening_movie_speaker_layout=(RelativeLayout) findViewById(R.id.opening_movie_speaker_layout);
		opening_btn_parent=(LinearLayout) findViewById(R.id.opening_btn_parent);
		dialog_layout=(RelativeLayout) findViewById(R.id.dialog_layout);
		opening_movie_girl_speaking_layout=(RelativeLayout) findViewById(R.id.opening_movie_girl_speaking_layout);
		opening_movie_girl_speaking_words=(TextView) findViewById(R.id.opening_movie_girl_speaking_words);
		opening_movie_noSpeaker_message=(TextView) findViewById(R.id.opening_movie_noSpeaker_message);
		opening_movie_thinSpeaker_message=(TextView) findViewById(R.id.opening_movie_thinSpeaker_message);
		
		//隐藏显示图片消息
		opening_movie_img.setVisibility(View.GONE);
		opening_movie_speakerImg.setVisibility(View.GONE);
		opening_movie_speaking_message.setVisibility(View.GONE);
		opening_movie_thinSpeaker_message.setVisibility(GONE);
		
		opening_movie_btn_next.setVisibility(View.GONE);
		opening_btn_parent.setVisibility(GONE);
		dialog_layout.setVisibility(GONE);
		roleNameEditText = (EditText) findViewById(R.id.role_etrolename);
		roleTitleTextView = (TextView) findViewById(R.id.role_tvtitle);
		roleStrLL = (LinearLayout) findViewById(R.id.role_llstr);
		roleRelativeLayout = (RelativeLayout) findViewById(R.id.role_rlwindows);
		roleRLL=(RelativeLayout)findViewById(R.id.role_rlLayout);
		roleLlTipLayout = (LinearLayout) findViewById(R.id.role_llTipLayout);
		randBT = (ImageButton) findViewById(R.id.role_ibrand);
		ibrandBg = (LinearLayout) findViewById(R.id.ib_rand_bg);
		roleComfirmButton = (Button) findViewById(R.id.role_confirm_button);
		// On screens larger than 854x480, widths come from fixed design sizes times the screen
		// scale, for example 630 times getScreenScaleW() for the girl's line.
		if(ClientConfig.isOver854x480()) {
			RelativeLayout.LayoutParams rl=(RelativeLayout.LayoutParams) opening_movie_girl_speaking_words.getLayoutParams();
			rl.width=(int) (630*ClientConfig.getScreenScaleW());
			opening_movie_girl_speaking_words.setLayoutParams(rl);
			RelativeLayout.LayoutParams rll=(RelativeLayout.LayoutParams) opening_movie_noSpeaker_message.getLayoutParams();
			rll.width=(int) (600*ClientConfig.getScreenScaleW());
			opening_movie_noSpeaker_message.setLayoutParams(rll);
		}
		roleTitleTextView.setVisibility(View.GONE);
		roleRelativeLayout.setVisibility(View.GONE);
		if(ClientConfig.isOver854x480()) {
			RelativeLayout.LayoutParams ipParams=(RelativeLayout.LayoutParams)opening_movie_img.getLayoutParams();
			ipParams.width=(int)(800*ClientConfig.getScreenScaleW());
			ipParams.height=(int)(380*ClientConfig.getScreenScaleH());
			opening_movie_img.setLayoutParams(ipParams);
			
			RelativeLayout.LayoutParams TVParams=(RelativeLayout.LayoutParams) opening_movie_speaking_message.getLayoutParams();
			TVParams.width=(int)(485*ClientConfig.getScreenScaleW());
			opening_movie_speaking_message.setLayoutParams(TVParams);
			
			RelativeLayout.LayoutParams thinTVParams=(RelativeLayout.LayoutParams) opening_movie_thinSpeaker_message.getLayoutParams();
			thinTVParams.width=(int)(510*ClientConfig.getScreenScaleW());
			opening_movie_thinSpeaker_message.setLayoutParams(thinTVParams);

			if(UnionSet.isVietnamVersion) {
				if(ClientConfig.isHighDefinitionMode()) {
					opening_movie_speaking_message.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
					opening_movie_thinSpeaker_message.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
					opening_movie_noSpeaker_message.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
					opening_movie_girl_speaking_words.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
				}else {
					opening_movie_speaking_message.setTextSize(TypedValue.COMPLEX_UNIT_PX,18);
					opening_movie_thinSpeaker_message.setTextSize(TypedValue.COMPLEX_UNIT_PX,18);
					opening_movie_noSpeaker_message.setTextSize(TypedValue.COMPLEX_UNIT_PX,18);
					opening_movie_girl_speaking_words.setTextSize(TypedValue.COMPLEX_UNIT_PX,18);
				}
			}
		}
		
		// The Korean version has no random-name feature: the button, its background and the hint
		// are hidden, and the field starts empty.
		if(UnionSet.isKoreaVersion) {
			randBT.setVisibility(View.GONE);
			roleLlTipLayout.setVisibility(View.GONE);
			isRandRoleName = false;
			roleNameEditText.setText("");
			ibrandBg.setVisibility(View.GONE);
		}

		// First prologue step after one second, then one step per second.
		timer.schedule(task, 1000, 1000);

		if(!UnionSet.isKoreaVersion) {
			randBT();
		}
		
		// 给controller提供接口
		setController(new EnterRoleNameViewController(this));
		// Any touch on this layer starts the prologue skip, and once i is 100 it also hides the
		// name hint. Returning false leaves the event unconsumed.
		roleRLL.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View arg0, MotionEvent arg1) {
			setOnTouch();
				if( i==100){
					roleLlTipLayout.setVisibility(View.GONE);
				}
				return false;
			}
		});
		
		//点击下一个开场动画
		opening_movie_btn_next.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(Log.enable) {
					Log.i("roleing","是否可以进入下一页canToNextPg="+canToNextPg+" 字在闪动吗isFlashing="+isFlashing+" clickTimes="+clickTimes);
				}
				isAutoEnter = false;
				if(canToNextPg&& !isFlashing){
					deal_click();
					if(Log.enable) {
						Log.i("roleing1","调用deal_click();");
					}
				}else if(isFlashing&&!canToNextPg){
					if(Log.enable) {
						Log.i("roleing1","显示字");
					}
					tvHandler.removeCallbacks(r);
					rIsRunning=false;
					opening_movie_thinSpeaker_message.setText("");
					opening_movie_noSpeaker_message.setText("");
					opening_movie_speaking_message.setText("");
					if(clickTimes==1||clickTimes==3||clickTimes==6||clickTimes==8||clickTimes==5||clickTimes==9){
						if(clickTimes==1||clickTimes==3||clickTimes==6||clickTimes==8){
							opening_movie_noSpeaker_message.setVisibility(View.GONE);
							opening_movie_speaking_message.setVisibility(View.GONE);
							opening_movie_thinSpeaker_message.setVisibility(View.VISIBLE);
							if(strNum<c.length&&c[strNum].equals(" ")){
								c[strNum]="&nbsp";
							}
							opening_movie_thinSpeaker_message.setText(Html.fromHtml(Openstr[clickTimes]));
						}else if(clickTimes==5||clickTimes==9){
							opening_movie_thinSpeaker_message.setVisibility(View.GONE);
							opening_movie_noSpeaker_message.setVisibility(View.GONE);
							opening_movie_speaking_message.setVisibility(View.VISIBLE);
							if(strNum<c.length&&c[strNum].equals(" ")){
								c[strNum]="&nbsp";
							}
							opening_movie_speaking_message.setText(Html.fromHtml(Openstr[clickTimes]));
						}
					}else{
						opening_movie_thinSpeaker_message.setVisibility(View.GONE);
						opening_movie_speaking_message.setVisibility(View.GONE);
						opening_movie_noSpeaker_message.setVisibility(View.VISIBLE);
						opening_movie_noSpeaker_message.setText(Openstr[clickTimes]);
					}
					canToNextPg=true;
					isFlashing=false;
				}
			}
		});

		// A nickname from the union login fills the field. The value "1" instead hides the field's
		// sibling, stretches the field to full width, leaves it empty and turns off the
		// random-name hint.
		String defaultName = UnionLoginViewCreator.getInstance().getNickName();
		if(defaultName != null) { // 有默认昵称
			roleNameEditText.setText(defaultName);
			if(defaultName.equals("1")) {  // 昵称为1时仅留空白
				LinearLayout roleLayout = (LinearLayout)roleNameEditText.getParent();
				if(roleLayout.getChildCount() > 1) {
					roleLayout.getChildAt(1).setVisibility(View.GONE);
				}
				
				LinearLayout.LayoutParams rps = (LinearLayout.LayoutParams)roleLayout.getLayoutParams();
				rps.width = LinearLayout.LayoutParams.MATCH_PARENT;
				roleLayout.setLayoutParams(rps);
				
				
				LinearLayout.LayoutParams lps = (LinearLayout.LayoutParams)roleNameEditText.getLayoutParams();
				lps.width = LinearLayout.LayoutParams.MATCH_PARENT;
				roleNameEditText.setLayoutParams(lps);
				roleNameEditText.setText("");
				isRandRoleName = false;
				roleLlTipLayout.setVisibility(View.GONE);
			}
			
		} else {
			// Without a nickname the field gets a random name, except in the Korean version.
			if(UnionSet.isKoreaVersion) {
				roleNameEditText.setText("");
			} else {
				roleNameEditText.setText(randomName());
			}
		}
		
		setEditText();
	}

	@Override
	public void onDetachedFromWindow() {
		// Unregisters the tick and pre-draw listeners, so a detached view no longer advances pages
		// or starts the button animation.
		super.onDetachedFromWindow();
		GameMain.getInstance().removeTimeTickListener(this);
		opening_btn_parent.getViewTreeObserver().removeOnPreDrawListener(this);
	}
	
	@Override
	public boolean onPreDraw() {    //按钮帧动画
		opening_btn_parent.getViewTreeObserver().removeOnPreDrawListener(this);
		btn_anim = (AnimationDrawable)(opening_btn_parent.getBackground());
		btn_anim.start();
		if(clickTimes>=10 && btn_anim != null){
			btn_anim.stop();
		}
		return true;
	}

	@Override
	public void setroleComfirmButtonListener(android.view.View.OnClickListener l) {
		roleComfirmButton.setOnClickListener(l);
	}

	@Override
	public String getRoleName() {
		String str = roleNameEditText.getText().toString();
		return str;
	}

	@Override
	public void setRoleRequestTextView(int Rid) {
	}

	/**
	 * True until the prologue is skipped by touch or reaches its fade-out step; gates setOnTouch
	 * so the skip runs at most once.
	 */
	boolean isFirstTouch = true;

	/**
	 * Wires the random button: it hides the hint, replaces the name with a fresh random one,
	 * resets the field's focus state and records guide step 21.
	 */
	public void randBT() {// 随机生成主公名字

		randBT.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				roleLlTipLayout.setVisibility(View.GONE);
				roleNameEditText.setText(randomName());
				setEditText();
				diceGuideRecord();
			}
		});
	}

	String name = null, fomsName = null;

	/**
	 * Calls loadData, then picks one random entry from each of RandomName's two static arrays and
	 * joins them. Math.random() times a length, truncated, always yields an index from 0 to
	 * length-1. The picks are also kept in fomsName and name.
	 */
	public String randomName() {
		int i = 0;

		i = (int) (Math.random() * 100);

		RandomName randomName = new RandomName();

		randomName.loadData();

			fomsName = RandomName.getFormsName()[(int) (Math.random() * RandomName
					.getFormsName().length)];
			name = RandomName.getMname()[(int) (Math.random() * RandomName
					.getMname().length)];
		return fomsName + name;
	}
	
	
	/** 设置开场动画所有对象  */
	public  void setOpenScene(){
		//初始化场景
		opening_movie_img.setVisibility(View.VISIBLE);
		opening_movie_speakerImg.setVisibility(View.VISIBLE);
		opening_movie_speaking_message.setVisibility(View.GONE);
		opening_movie_thinSpeaker_message.setVisibility(View.GONE);
		opening_movie_noSpeaker_message.setVisibility(View.VISIBLE);
		
		opening_movie_btn_next.setVisibility(View.VISIBLE);
		opening_btn_parent.setVisibility(View.VISIBLE);
		dialog_layout.setVisibility(View.VISIBLE);
		opening_movie_speakerImg.setBackgroundColor(Color.parseColor("#00000000"));
		opening_movie_img.setBackgroundResource(openingImgs[0]);//刷新场景图片
		opening_btn_parent.getViewTreeObserver().addOnPreDrawListener(this);
		
		openingImgAnim=AnimationUtils.loadAnimation(this.getContext(), R.anim.opening_movie_scene_show);
		openingImgAnim.setFillAfter(true);
		opening_movie_img.startAnimation(openingImgAnim);
		
		openingSpeakerAinm=AnimationUtils.loadAnimation(this.getContext(), R.anim.opening_view_speaker_move);
		openingImgAnim.setFillAfter(true);
		opening_movie_speakerImg.startAnimation(openingSpeakerAinm);
		GameMain.getInstance().addTimeTickListener(this);
		tvHandler.post(r);//主要用来跳动字体
		rIsRunning=true;
		
		c=new String[Openstr[0].length()];
		for(int i=0;i<c.length;i++){
			c[i]=Openstr[0].substring(i, i+1);
		}
		strNum=0;
	};
	
	/**
	 * Skip path for the prologue. It cancels the timer, shows the remaining prologue lines at
	 * once, and a second later fades them out and opens the cutscene as step 5 would, with guide
	 * step 10 marked user-driven.
	 */
	public void setOnTouch() {
		if (isFirstTouch) {
			timer.cancel();
			// Fills the prologue lines from the most recently shown one onward, so the block is
			// complete before it fades.
			for (int j = i - 1; j < str.length; j++) {
				if (roleStrLL.getChildAt(j) != null) {
					((BorderText) roleStrLL.getChildAt(j)).setText(str[j]);
				}
			}

			postDelayed(new Runnable() {
				@Override
				public void run() {
					anim_2 = AnimationUtils.loadAnimation(getContext(),
							R.anim.role_tanimation);
					anim_2.setFillAfter(false);
					roleStrLL.startAnimation(anim_2);
					roleStrLL.setVisibility(View.GONE);
					
					
					anim_2.setAnimationListener(new Animation.AnimationListener() {

						@Override
						public void onAnimationStart(Animation animation) {
						}

						@Override
						public void onAnimationRepeat(Animation animation) {
						}

						@Override
						public void onAnimationEnd(Animation animation) {
							count_time = GameModel.getInstance().getModelDataRoot().getGameInfoModelData().getCurrentServerTime()+4;
							opening_movie_all_layout.setBackgroundColor(0xff000000);
							setOpenScene(); 
							i = 100;
							isAutoEnter = false;
							sceneGuideRecord(10);
						}
					});
				}
			}, 1000);

			isFirstTouch = false;
		}
	}

	@Override
	public boolean onKeyBackDown() {
		return true;
	}

	/**
	 * Places the name hint beside the random button and starts the confirm button's frame
	 * animation. Traced: a button at y 300 with height 60, on a screen over 800x480 outside HD
	 * mode, gives a top margin of 300 - 63 + 30 = 267; at 800x480 or smaller the offset is 40
	 * instead.
	 */
	private void setRoleTipLayoutVisible() {

		int[] xywh = Common.getViewXYWH(randBT);
		roleLlTipLayout.setVisibility(isRandRoleName ? View.VISIBLE : View.GONE);
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) roleLlTipLayout
				.getLayoutParams();
		
		int i = (ClientConfig.isHighDefinitionMode()) ? ClientConfig.dip2px(42.0F) : 63;
		
		xywh[1] -= (!ClientConfig.isOver800x480()) ? 40 : i; 
		
		xywh[1] += xywh[3] / 2;
		params.leftMargin = xywh[0];
		params.topMargin = xywh[1];
		// The confirm button's background must be an AnimationDrawable; it animates only while the
		// button is visible.
		btn_fight_begin=(AnimationDrawable) roleComfirmButton.getBackground();
		if(roleComfirmButton.getVisibility()==View.VISIBLE){
			btn_fight_begin.start();
		}else if(btn_fight_begin != null){
			btn_fight_begin.stop();
		}
		setEditText();
	}

	/**
	 * Briefly focuses the field to put the cursor at the start, then drops focus while leaving the
	 * field enabled and focusable by touch.
	 */
	public void setEditText() {
		roleNameEditText.requestFocus();

		roleNameEditText.setSelection(0);
		roleNameEditText.clearFocus();
		roleNameEditText.setFocusableInTouchMode(true);
		roleNameEditText.setEnabled(true);
	}

	@Override
	public void onTimeTick(long currentServerTime) {//电视画面跳动间隔
		if(clickTimes==0){
			if((count_time-currentServerTime)<=0){
				deal_click();
			}
		}else if(clickTimes>0 && clickTimes<=9){
			if((count_time-currentServerTime)<=0){
				deal_click();
			}
		}else{
			GameMain.getInstance().removeTimeTickListener(this);
			tvHandler.removeCallbacks(r);
			rIsRunning=false;
		}
	}

	/**
	 * Records a guide step with "0" for an automatic step and "1" for a user-driven one. It then
	 * resets the flag to automatic, so each user action marks only the next record.
	 */
	private void sceneGuideRecord(int indexId) {
		recordInfo.clear();
		recordInfo.add(isAutoEnter ? "0" : "1");
		GuideRecordUtil.recordGuideInfo(indexId, playerId, recordInfo);
		isAutoEnter = true;
	}

	/**
	 * Records guide step 21, the random-name press, with an empty info list.
	 */
	private void diceGuideRecord() {
		recordInfo.clear();
		GuideRecordUtil.recordGuideInfo(21, playerId, recordInfo);
	}
}
