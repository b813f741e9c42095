/*
 * Drives the bottom-right button panel of the main game screen. After inflation it looks up its
 * buttons, shows or hides them by player level and game step, and builds the animations that slide
 * two button rows in and out. Click handling comes from outside through the listener setters, each
 * of which attaches the given listener to one button. While attached it listens to the game clock
 * and, on every tick, picks the area button's icon from season and time of day. It also hands
 * button views to GuideWidgetManager and posts their screen positions to the main thread for the
 * newbie guide, which needs layout to have run first; hence the one-shot pre-draw hook.
 */
package com.pelmebex.sanguo.view.rbarea;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.Common;
import com.pelmebex.sanguo.common.TimeTickTask;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.kingCompetition.KingStageModelData;
import com.pelmebex.sanguo.model.playerInfo.PlayerInfoData;
import com.pelmebex.sanguo.rawdata.CityRwaDataMgr;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.newbieGuide.GuideWidgetManager;
import com.pelmebex.sanguo.view.union.UnionSet;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class RAreaView extends GameViewBase<IRAreaView> 
		implements IRAreaView,TimeTickTask.TimeTickListener,ViewTreeObserver.OnPreDrawListener{
	/**
	 * 区域
	 */
	public ImageView warnButton = null;
	public ImageView areaButton = null;
	public ImageView worldButton = null;
	public ImageView spreaButton = null;
	public ImageView haremButton = null;
	public ImageView badgeButton = null;
	public ImageView corpsButton = null;
	public ImageView taskButton = null;
	public ImageView strongButton = null;
	public ImageView armysButton = null;
	public LinearLayout l3layout = null;
	public LinearLayout l4layout = null;
	
	/**
	 * Slide animations for the two button rows, built once in onFinishInflate and reused; their
	 * offsets are fractions of each row's own size.
	 */
	private Animation l3mShowAction = null;
	private Animation l4mShowAction = null;
	
	private Animation l3mHiddenAction = null;
	private Animation l4mHiddenAction = null;
	
	private AnimationDrawable  fight_btn_anim = null;//征战动画
	private AnimationDrawable  task_btn_anim = null;//任务动画
	private AnimationDrawable  world_btn_anim = null;//世界动画
	
	private RelativeLayout relativeLayout = null;
	boolean isOpen = true;
	public RAreaView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	/**
	 * Runs once the layout XML is inflated, so the lookups only succeed from here on. The
	 * visibility methods called at the end dereference these fields and must stay after the
	 * lookups. Harem and badge are only ever switched on here, so below level 40 or 70 they keep
	 * whatever visibility the layout gave them.
	 */
	protected void onFinishInflate() {
		super.onFinishInflate();
		
		warnButton = (ImageView) findViewById(R.id.br_ivwarn);
		areaButton = (ImageView) findViewById(R.id.br_ivregion);
		worldButton = (ImageView) findViewById(R.id.br_ivworld);
		spreaButton = (ImageView) findViewById(R.id.br_ivsprea);
		haremButton = (ImageView) findViewById(R.id.br_ivharem);//40级开启后宫
		PlayerInfoData playData = GameModel.getInstance().getModelDataRoot().getPlayerInfoData();
		if (playData.getLevel() >= 40) {
			haremButton.setVisibility(View.VISIBLE);	
		}
		badgeButton = (ImageView) findViewById(R.id.br_ivBadge);//70级开启爵位
		if (playData.getLevel() >= 70) {
			badgeButton.setVisibility(View.VISIBLE);
		}
		
		corpsButton = (ImageView) findViewById(R.id.br_ivcorps);
		taskButton = (ImageView) findViewById(R.id.br_ivtask);
		strongButton = (ImageView) findViewById(R.id.br_ivstrong);
		armysButton = (ImageView) findViewById(R.id.br_ivarmys);
		l3layout = (LinearLayout) findViewById(R.id.br_linearLayout3);
		l4layout = (LinearLayout) findViewById(R.id.br_linearLayout4);
		relativeLayout = (RelativeLayout) findViewById(R.id.relativeLayout1);
		
		// Row 3 shows by starting one full own-height below its place and rising to it in 400 ms.
		// Row 4 comes in from one own-width to the right. The hidden animations run the same paths
		// in reverse.
		l3mShowAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF,0f, Animation.RELATIVE_TO_SELF, 0f,
				Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0f);
		l3mShowAction.setDuration(400);
		
		l4mShowAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF,1.0f, Animation.RELATIVE_TO_SELF, 0f,
				Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);
		l4mShowAction.setDuration(400);
		
		l3mHiddenAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF,0f, Animation.RELATIVE_TO_SELF, 0f,
				Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1.0f);
		l3mHiddenAction.setDuration(400);
		
		l4mHiddenAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF,0f, Animation.RELATIVE_TO_SELF, 1.0f,
				Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);
		l4mHiddenAction.setDuration(400);
		
		open_world_area();
		open_task();
		
		//监听正主城界面加载完，需要发送自己的坐标
		warnButton.getViewTreeObserver().addOnPreDrawListener(this);
		setController(new RAreaViewController(this));
		
		dealWorldBtnAnim();
	}
	/**
	 * 城池按钮
	 */
	public void cityButtonOnClickListener(OnClickListener listener) {

		
		
	}
	/**
	 * 征战按钮
	 */
	public void warnButtonOnClickListener(OnClickListener listener) {
		
		warnButton.setClickable(true);
		warnButton.setOnClickListener(listener);
	
	}
	/**
	 * 区域地图
	 */
	public void areaButtonOnClickListener(OnClickListener listener) {

		areaButton.setClickable(true);
		areaButton.setOnClickListener(listener);
	
		
	}
	/**
	 * 世界图标
	 */
	public void worldButtonOnClickListener(OnClickListener listener) {
		worldButton.setClickable(true);
		worldButton.setOnClickListener(listener);
	}
	/**
	 * 种田
	 */
	public void fieldButtonOnClickListener(OnClickListener listener) {
		
	
	}
	/**
	 * 仲春之月
	 */
	public void spreaButtonOnClickListener(OnClickListener listener) {
		spreaButton.setClickable(true);
		spreaButton.setOnClickListener(listener);
		// The tag starts as "mainView" and openControl flips it to "otherView" when the return
		// image is shown, so the tag tells which image the button currently carries.
		spreaButton.setTag("mainView");
	}
	/**
	 * 密室
	 */
	public void secretButtonOnClickListener(OnClickListener listener) {
		
		
	}
	/**
	 * 后宫
	 */
	public void haremButtonOnClickListener(OnClickListener listener) {
		haremButton.setClickable(true);
		haremButton.setOnClickListener(listener);
	}
	/**
	 * 徽章
	 */
	public void badgeButtonOnClickListener(OnClickListener listener) {
		badgeButton.setClickable(true);
		badgeButton.setOnClickListener(listener);
	}
	/**
	 * 军团
	 */
	public void corpsButtonOnClickListener(OnClickListener listener) {
		corpsButton.setClickable(true);
		corpsButton.setOnClickListener(listener);
	}
	/**
	 * 任务
	 */
	public void taskButtonOnClickListener(OnClickListener listener) {
		taskButton.setClickable(true);
		taskButton.setOnClickListener(listener);
		
	}
	/**
	 * 国力
	 */
	public void strongButtonOnClickListener(OnClickListener listener) {
		strongButton.setClickable(true);
		strongButton.setOnClickListener(listener);
		
	}
	/**
	 * 武将
	 */
	public void armysButtonOnClickListener(OnClickListener listener) {
		armysButton.setClickable(true);
		armysButton.setOnClickListener(listener);

	}
	
	/**
	 * 展开左边按钮
	 */
	public void openControl(boolean menuShowed, int openView) {
		relativeLayout.setVisibility(View.VISIBLE);
		
		if (menuShowed) {//关闭
			if (l4layout.getVisibility() == View.VISIBLE) {
				// The slide-out is started before the rows become GONE; the parent still draws a
				// child that has a running animation, so the slide stays visible.
				l3layout.startAnimation(l3mHiddenAction);
				l4layout.startAnimation(l4mHiddenAction);
				l3layout.setVisibility(View.GONE);
				l4layout.setVisibility(View.GONE);
				spreaButton.setImageDrawable(getResources().getDrawable(R.drawable.main_world_season));
				spreaButton.setTag("mainView");
			}
		}else {//打开
			if (l4layout.getVisibility() == View.GONE) {
				l3layout.startAnimation(l3mShowAction);
				l4layout.startAnimation(l4mShowAction);
				l3layout.setVisibility(View.VISIBLE);
				l4layout.setVisibility(View.VISIBLE);
				spreaButton.setVisibility(View.VISIBLE);
				spreaButton.setImageDrawable(getResources().getDrawable(R.drawable.main_world_down));
				spreaButton.setTag("mainView");
			}
		}
		
		// Runs after the toggle, so for openView 0 its image always replaces the one set above.
		// Any other value keeps the toggle's image and registers the war and general buttons with
		// the guide instead.
		if (openView == 0) {
			spreaButton.setImageDrawable(getResources().getDrawable(R.drawable.reback_main));
			spreaButton.setTag("otherView");
			spreaButton.setVisibility(View.VISIBLE);
			GuideWidgetManager.getInstance().recordLocation(610, spreaButton);
			GuideWidgetManager.getInstance().recordLocation(610, spreaButton);
		}else {
			GuideWidgetManager.getInstance().recordLocation(111, warnButton);
			GuideWidgetManager.getInstance().recordLocation(117, armysButton);
			
			
		}
		
	}
	
	private boolean getLocation() {
		Log.i("location", "getLocation");
		int[] loc = new int[2];
		spreaButton.getLocationInWindow(loc);
		if((loc[0] == 0 && loc[1] == 0) || (spreaButton.getWidth() == 0 && spreaButton.getHeight() == 0))
		{
			return false;
		}
		return true;
	}
	
	/**
	 * 隐藏
	 */
	public void goneView() {
		// Hides without animation. Since row 4 ends GONE, a later openControl(false, ...) slides
		// the rows back in, while openControl(true, ...) leaves them untouched.
		l3layout.setVisibility(View.GONE);
		l4layout.setVisibility(View.GONE);
		spreaButton.setVisibility(View.GONE);
	}
	public void open_world_area() {
		PlayerInfoData playData = GameModel.getInstance().getModelDataRoot().getPlayerInfoData();
		// The world button shows from game step 1000 and is hidden below it, so calling this again
		// after the step advances updates it.
		if (playData.getGameStep() >= 1000) {//世界图标开启
			worldButton.setVisibility(View.VISIBLE);
		}else {
			worldButton.setVisibility(View.GONE);
		}
	}
	public void open_task() {
		
		
		PlayerInfoData playData = GameModel.getInstance().getModelDataRoot().getPlayerInfoData();
		// Corps shows from level 21 and area from level 30, while the task button is always shown.
		// Level 30 is also the gate onTimeTick uses for the area button.
		if (playData.getLevel() >= 21) {
			corpsButton.setVisibility(View.VISIBLE);
		}else {
			corpsButton.setVisibility(View.GONE);
		}
		if (playData.getLevel() >= 30) {
			areaButton.setVisibility(View.VISIBLE);
		}else {
			areaButton.setVisibility(View.GONE);
		}
		taskButton.setVisibility(View.VISIBLE);
	}
	
	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Ticks arrive only while the view is attached; onDetachedFromWindow unregisters.
		GameMain.getInstance().addTimeTickListener(this);
	}
	
	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		GameMain.getInstance().removeTimeTickListener(this);
		// Also drops the pre-draw hook in case the view leaves the window before its first draw,
		// when onPreDraw would not yet have removed it.
		warnButton.getViewTreeObserver().removeOnPreDrawListener(this);
	}

	@Override
	public void onTimeTick(long lTime) {
		
		// Below level 30 the area button is hidden on every tick. From level 30 its icon is
		// recomputed on each tick, so a timed icon reverts as soon as its window ends.
		short playerLev = GameModel.getInstance().getModelDataRoot()
				.getPlayerInfoData().getLevel().shortValue();
		if (playerLev >= 30) {
			//是否有王国
			boolean hasKindom = GameModel.getInstance().getModelDataRoot()
					.getPlayerInfoData().getKindomId()!=-1;
			//当前是否春天
			boolean isSpring = Common.getGameSeason(lTime)==0;
			//当前是否夏天
			boolean isSummer = Common.getGameSeason(lTime)==1;
			//当前是否秋天
			boolean isAutumn = Common.getGameSeason(lTime)==2;
			//当前是否冬天
			boolean isWinter = Common.getGameSeason(lTime)==3;
			
			SimpleDateFormat sdf = Common.getSimpleDateFormat("yyyy-MM-dd H:mm:ss");
			// Sets the process-wide default time zone, not just this formatter's, before the tick
			// time is formatted.
			TimeZone.setDefault(TimeZone.getTimeZone(UnionSet.TIMEZONE));
			sdf.setTimeZone(TimeZone.getDefault());
			Date d = Common.getDate(lTime);
			// The threshold strings keep this date and replace everything from the first space
			// with a fixed time; for example, "yyyy-MM-dd 9:05:07" becomes "yyyy-MM-dd 14:00:00".
			// Parsing them gives that day's thresholds in the same zone.
			String str = sdf.format(d);
			//王国战开启时间
			String strKingCompetitionOpenTime = str.replace(str.substring(str.indexOf(" ")), 
					" 14:00:00");
			//王国战关闭时间
			String strKingCompetitionCloseTime = str.replace(str.substring(str.indexOf(" ")), 
					" 21:10:00");
			//矿战开启时间
			String strPlagueOpenTime = str.replace(str.substring(str.indexOf(" ")), 
					" 21:00:00");
			//矿战关闭时间
			String strPlagueCloseTime = str.replace(str.substring(str.indexOf(" ")), 
					" 21:10:00");
			Date dKingCompetitionOpenTime = null;		//王国战开启时间
			Date dPlagueOpenTime = null;
			Date dPlagueCloseTime = null;
			try {
				dKingCompetitionOpenTime = sdf.parse(strKingCompetitionOpenTime);
				sdf.parse(strKingCompetitionCloseTime);
				dPlagueOpenTime = sdf.parse(strPlagueOpenTime);
				dPlagueCloseTime = sdf.parse(strPlagueCloseTime);
			} catch (ParseException e) {
				e.printStackTrace();
			}
			
			KingStageModelData kingStageModelData = GameModel.getInstance()
					.getModelDataRoot().getKingStageModelData();	
			// True from 14:00:00 of the tick's day onward while the king stage id is non-zero.
			boolean kingCompetitionTime = d.after(dKingCompetitionOpenTime) && (kingStageModelData.getStageId()!=0);
			
			
			// The order sets priority: the mine-fight window (spring, strictly between 21:00:00
			// and 21:10:00) beats the kingdom contest, and arena is the fallback. Example: a
			// kingdom member with stage 2 gets mine fight in spring at 21:05 and king competition
			// in spring at 15:00, and gets arena in summer.
			if (isSpring && d.after(dPlagueOpenTime) && d.before(dPlagueCloseTime)) {//区域操作按钮
				areaButton.setBackgroundResource(R.drawable.minefight_time);
				areaButton.setVisibility(ImageView.VISIBLE);
			}else if (hasKindom && isSpring && kingCompetitionTime) {//争霸战
				areaButton.setBackgroundResource(R.drawable.kingcompetition);
				areaButton.setVisibility(ImageView.VISIBLE);
			}else {//竞技
				areaButton.setBackgroundResource(R.drawable.arena);
				areaButton.setVisibility(ImageView.VISIBLE);
			}
			
			// Hour and minute are cut from Common.getGameHour() at fixed positions; "20:40..."
			// gives hour 20 and minute 40. A match below overrides the icon chosen above, and with
			// no match that icon stays.
			String strDate = Common.getGameHour();
			int lHour = Integer.parseInt(strDate.substring(0, 2));
			int lMin = Integer.parseInt(strDate.substring(3, 5));
			// Windows: winter 20:30–20:49 for anyone; autumn or winter 21:00–21:19 only for
			// kingdom members, with winter using a different boss icon.
			if (isWinter && lHour == 20 && (lMin>=30 && lMin<50)) {
				areaButton.setBackgroundResource(R.drawable.btn_bloody_icon);
				areaButton.setVisibility(ImageView.VISIBLE);
			}else if (hasKindom && isAutumn && (lHour == 21 && lMin < 20)) {
				areaButton.setBackgroundResource(R.drawable.killboss_nanman_normal);
				areaButton.setVisibility(ImageView.VISIBLE);
			}else if (hasKindom && isWinter && (lHour == 21 && lMin < 20)) {
				areaButton.setBackgroundResource(R.drawable.killboss_huangjin_normal);
				areaButton.setVisibility(ImageView.VISIBLE);
			}
		}else {
			areaButton.setVisibility(View.GONE);
		}
	}
	
	public boolean onPreDraw() {
		// Removed first so the body runs only once, on the first draw after layout, when the
		// buttons have their final positions for the guide.
		warnButton.getViewTreeObserver().removeOnPreDrawListener(this);
		GuideWidgetManager.getInstance().recordLocation(110, worldButton);
		GuideWidgetManager.getInstance().recordLocation(112, badgeButton);
		GuideWidgetManager.getInstance().recordLocation(113, haremButton);
		GuideWidgetManager.getInstance().recordLocation(114, corpsButton);
		GuideWidgetManager.getInstance().recordLocation(115, taskButton);
		GuideWidgetManager.getInstance().recordLocation(116, strongButton);
		
		// The war button's background animation plays while the game step is under 1000; from step
		// 1000 on it is stopped and the background cleared.
		fight_btn_anim = (AnimationDrawable) warnButton.getBackground();
		PlayerInfoData playData = GameModel.getInstance().getModelDataRoot().getPlayerInfoData();
		if(playData.getGameStep() < 1000) {
			fight_btn_anim.start();
		}else {
			if(fight_btn_anim != null) {
				fight_btn_anim.stop();
			}
			warnButton.setBackgroundDrawable(null);
		}
		
		// Returning true lets the current draw go ahead.
		return true;
	}
	
	/**
	 * 任务动画
	 */
	public void showQuestFlash() {

		// Each call installs a fresh animated background and keeps its drawable in task_btn_anim,
		// so hiddenQuestFlish can stop it.
		taskButton.setBackgroundResource(R.drawable.task_btn_anim);
		task_btn_anim = (AnimationDrawable) taskButton.getBackground();
		
		// 任务按钮动画
		taskButton.post(new Runnable()
        {   
			// Start is posted to the button's queue, so it runs after the current UI work rather
			// than inside this call.
			public void run() { 
        	 		task_btn_anim.start();
        	}
        });
		
	}
	/**
	 * 隐藏任务动画
	 */
	public void hiddenQuestFlish() {
		// Works before any flash was shown: a null or stopped drawable is skipped, and the
		// background is cleared either way.
		if(task_btn_anim != null
				&& task_btn_anim.isRunning()) {
			task_btn_anim.stop();
		}
		taskButton.setBackgroundDrawable(null);
	}
	/**
	 * 返回征战图标的坐标给新手引导
	 */
	public void respWarImgCoords() {
		int[] loc = new int[2];
		// getLocationOnScreen gives the button's top-left corner, so the x and y sent are not its
		// centre despite the names. They travel in arg1 and arg2; the three resp methods below
		// follow the same pattern, each with its own message id.
		warnButton.getLocationOnScreen(loc);
		
		int warMiddleX = loc[0];
		int warMiddleY = loc[1];
		
		Message msg = MessageFactory.creatMessage(-4701);
		msg.arg1 = warMiddleX;
		msg.arg2 = warMiddleY;
		if(Log.enable) {
			Log.i("RAreaView","征战按钮的中心坐标：（" + warMiddleX + "," + warMiddleY +"）");
		}
		GameMain.getInstance().sendMsgToMainThread(msg);
		
		
	}
	/**
	 * 返回武将图标的坐标给新手引导
	 */
	public void respGeneralIconCoords() {
		int[] loc = new int[2];
		armysButton.getLocationOnScreen(loc);
		
		int warMiddleX = loc[0];
		int warMiddleY = loc[1];
		
		Message msg = MessageFactory.creatMessage(-4707);
		msg.arg1 = warMiddleX;
		msg.arg2 = warMiddleY;
		if(Log.enable) {
			Log.i("RAreaView","武将按钮的中心坐标：（" + warMiddleX + "," + warMiddleY +"）");
		}
		GameMain.getInstance().sendMsgToMainThread(msg);
	}
	/**
	 * 返回主城图标的坐标给新手引导
	 */
	public void respToMainCityCoords() {
		int[] loc = new int[2];
		spreaButton.getLocationOnScreen(loc);
		
		int warMiddleX = loc[0];
		int warMiddleY = loc[1];
		
		Message msg = MessageFactory.creatMessage(-4719);
		msg.arg1 = warMiddleX;
		msg.arg2 = warMiddleY;
		if(Log.enable) {
			Log.i("RAreaView","回城按钮的中心坐标：（" + warMiddleX + "," + warMiddleY +"）");
		}
		GameMain.getInstance().sendMsgToMainThread(msg);
	}
	
	public void openWorldBtnAnim(boolean open) {
		// Any running world animation is stopped first. With open false the method ends there and
		// leaves the current background in place.
		if(world_btn_anim != null && world_btn_anim.isRunning()) {
			world_btn_anim.stop();
		}
		if(open) {
			worldButton.setBackgroundResource(R.anim.world_btn_anim);
			world_btn_anim = (AnimationDrawable) worldButton.getBackground();
			// 世界按钮动画
			worldButton.post(new Runnable()
	        {   
				public void run() { 
	        	 		world_btn_anim.start();
	        	}
	        });
		}
	}
	/**
	 * 世界按钮动画
	 */
	@Override
	public void dealWorldBtnAnim() {
		int curCityId = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getCurrentCityRawId();
		int cityMaxLev = CityRwaDataMgr.getInstance().getData(curCityId).getLevelLimit();
		int curGameStep = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getGameStep();
		if(Log.enable) {
			Log.i("RAreaView", "cityMaxLev="+cityMaxLev + ",curGameStep="+curGameStep);
		}
		// The world button flashes when the current city's level limit is under 40 and the game
		// step is at least 3000. Example: limit 30 with step 3200 flashes; limit 40 stops it at
		// any step.
		if(cityMaxLev<40 && curGameStep>=3000) {
			openWorldBtnAnim(true);
		}else {
			openWorldBtnAnim(false);
		}
		
		
	}
	/**
	 * 给引导返回世界图标坐标
	 */
	@Override
	public void respWorldCoords() {
		
		int[] loc = new int[2];
		worldButton.getLocationOnScreen(loc);
		
		int warMiddleX = loc[0];
		int warMiddleY = loc[1];
		
		Message msg = MessageFactory.creatMessage(-4725);
		msg.arg1 = warMiddleX;
		msg.arg2 = warMiddleY;
		if(Log.enable) {
			Log.i("RAreaView","世界图标坐标：（" + warMiddleX + "," + warMiddleY +"）");
		}
		GameMain.getInstance().sendMsgToMainThread(msg);
		
	}
	
	
	/**
	 *  开启后宫按钮
	 */
	@Override
	public void showHaramButton() {
		// Shows the harem button with no level check, unlike showBadgeButton.
		haremButton.setVisibility(View.VISIBLE);
	}
	/**
	 * 开启徽章按钮
	 */
	@Override
	public void showBadgeButton() {
		PlayerInfoData playData = GameModel.getInstance().getModelDataRoot().getPlayerInfoData();
		// Shows the badge from level 70 and the harem from level 40, the same thresholds as
		// onFinishInflate; below them neither button is hidden.
		if (playData.getLevel() >= 70) {
			badgeButton.setVisibility(View.VISIBLE);
		}
		
		if (playData.getLevel() >= 40) {
			haremButton.setVisibility(View.VISIBLE);	
		}
		
	}

}
