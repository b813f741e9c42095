/*
 * Runs the prince study screen, which shows a row of book images, the prince's stats and the cost
 * of studying the selected book, and plays the sit, study and stand animations. Each book image
 * carries a numeric tag for its display position, and sendToServerIndex maps that position to the
 * index used in the model's level, next-level gain and cost arrays and in the study request.
 * PrinceViewController is attached after inflation and calls the IPrinceView methods here. A
 * successful study runs the sit animation, then the study animation, then the looping stand
 * animation. isStudying blocks new study requests from the start of the sit animation until the
 * stand animation begins again.
 */
package com.pelmebex.sanguo.view.harem.prince;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.text.Html;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.Common;
import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.prince.CostItem;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.common.ToastMgr;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * Each update reads the prince data from the GameModel singleton rather than keeping its own copy,
 * so whatever the model holds when a method runs is what gets shown.
 */
public class PrinceView extends GameViewBase<IPrinceView> implements IPrinceView{
	private LinearLayout hasnoPrinceLayout = null;
	private LinearLayout hasPrinceLayout = null;
	private RelativeLayout bookLayout = null;
	
	private TextView princeGuWuStr = null;
	private TextView princeConcentrationTV = null;
	private TextView mentalStateTV = null;
	private TextView studyCostTimesTV = null;
	private TextView physicalAttackTV = null;
	private TextView warAttackTV = null;
	private TextView attackStrategiesTV = null;
	private TextView soldierNumTV = null;
	private TextView physicalDefendTV = null;
	private TextView warDefendTV = null;
	private TextView strategiesDefendTV = null;
	
	private TextView baojiTV = null;
	private TextView zengshangTV = null;
	private TextView fanjiTV = null;
	private TextView mingzhongTV = null;
	
	private Button studyBtn = null;
	
	private ImageView lastBookImage;
	/**
	 * Display position of the selected book, starting at 0 for the first child of bookLayout. It
	 * is set from the clicked image's tag and read by the study button, the dialog, updateViews
	 * and the success toast.
	 */
	private int currentImgId = 0;
	
	private TextView bookDescriptionTV = null;
	private ImageView currentBookImage = null;
	private TextView currentBookName = null;
	private TextView currentBookLevel = null;
	private LinearLayout studyBookCostLayout = null;
	
	private ImageView princeAnimImg = null;
	
	private TextView frontBookNeedLevTv = null;
	private TextView studyCostConditionTV = null;
	
	
	private AnimationDrawable standAnim = null;
	private AnimationDrawable studyAnim = null;
	private AnimationDrawable sitAnim = null;
	
	/**
	 * Turns false the first time the stand animation starts while a prince exists, and stays false
	 * after that; isFirstEnter() reports it.
	 */
	boolean isFirstEnter = true;
	/**
	 * Set true when the sit animation starts and false when the stand animation starts, so the
	 * study button refuses clicks while the sit-then-study sequence is running.
	 */
	boolean isStudying = false;
	
	
	/**
	 * Created with no arguments, so it posts to the looper of the thread that builds the view; the
	 * delayed animation steps run there.
	 */
	private Handler handle = new Handler();
	/** 书籍显示位置对应的服务器功课索引 */
	int[] sendToServerIndex = new int[] {0,2,4,1,3,5,6,7,8,9,10};
	
	
	/** 书籍的图片 */
	int[] booksImgArray = {R.drawable.prince_book_taixue,R.drawable.prince_book_lunyu,R.drawable.prince_book_sijing,
			R.drawable.prince_book_zhongyong,R.drawable.prince_book_megnzi, R.drawable.prince_book_yijing,
			R.drawable.prince_book_shangshu,R.drawable.prince_book_chunqiu,R.drawable.prince_book_liji,
			R.drawable.prince_book_mingzhong,R.drawable.prince_book_shiji};
	
	/** 书籍名称 */
	String[] bookNameArray = {"《大学》","《中庸》","《论语》","《孟子》","《诗经》","《易经》",
			"《尚书》","《春秋》","《礼记》","《汉书》","《史记》"};
	
	/** 功课的描述，索引6~9的%s显示为百分比 */
	String[] bookDescription = {"升级提升普通攻击力%s点","升级提升战法攻击力%s点","升级提升策略攻击力%s点"
			,"升级提升普通防御力%s点","升级提升战法防御力%s点","升级提升策略防御力%s点","升级提升%s暴击",
			"升级提升%s伤害","升级提升%s反击","升级提升%s命中","升级增加%s兵力"};
	
	/**
	 * Indexed by display position in showStudySuccessTips, unlike bookNameArray, which is looked
	 * up through sendToServerIndex elsewhere.
	 */
	String [] valueNameArray = {"普攻","战攻","策攻","普防","战防","策防","暴击","伤害","反击","命中","兵力"};
	
	public PrinceView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	/**
	 * Looks up the views first, because the controller and the click listeners both need them.
	 * After that it attaches the controller and then wires the clicks.
	 */
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		initViews();
		setController(new PrinceViewController(this));
		
		setOnClickListeners();
	}
	
	public void initViews(){
		hasnoPrinceLayout = (LinearLayout) findViewById(R.id.prince_hasnoPrinceLayout);
		hasPrinceLayout = (LinearLayout) findViewById(R.id.prince_hasPrinceLayout);
		bookLayout = (RelativeLayout) findViewById(R.id.prince_bookLayout);
		
		princeGuWuStr = (TextView) findViewById(R.id.princeGuWuStr);
		princeConcentrationTV = (TextView) findViewById(R.id.princeConcentrationTV);
		mentalStateTV = (TextView) findViewById(R.id.prince_mentalState);
		studyCostTimesTV = (TextView) findViewById(R.id.prince_studyCostTimesTV);
		
		physicalAttackTV = (TextView) findViewById(R.id.prince_physicalattackTV);
		warAttackTV = (TextView) findViewById(R.id.prince_warattackTV);
		attackStrategiesTV = (TextView) findViewById(R.id.prince_attackstrategiesTV);
		soldierNumTV = (TextView) findViewById(R.id.prince_soldierNumTV);
		physicalDefendTV = (TextView) findViewById(R.id.prince_physicalDefendTV);
		warDefendTV = (TextView) findViewById(R.id.prince_warDefendTV);
		strategiesDefendTV = (TextView) findViewById(R.id.prince_strategiesDefendTV);
		
		studyBtn = (Button) findViewById(R.id.study_btn);
		
		currentBookImage = (ImageView) findViewById(R.id.prince_currentBookImage);
		currentBookName = (TextView) findViewById(R.id.prince_currentBookName);
		currentBookLevel = (TextView) findViewById(R.id.prince_currentBookLevel);
		studyBookCostLayout = (LinearLayout) findViewById(R.id.prince_studyBookCostLayout);
		bookDescriptionTV = (TextView) findViewById(R.id.prince_bookDescription);
		
		princeAnimImg = (ImageView) findViewById(R.id.prince_anim);
		
		baojiTV = (TextView) findViewById(R.id.prince_baojiTV);
		zengshangTV = (TextView) findViewById(R.id.prince_zengshangTV);
		fanjiTV = (TextView) findViewById(R.id.prince_fanjiTV);
		mingzhongTV = (TextView) findViewById(R.id.prince_mingzhongTV);
		
		this.frontBookNeedLevTv = (TextView) findViewById(R.id.prince_showFrontBookNeedLev);
		this.studyCostConditionTV = (TextView) findViewById(R.id.prince_studyBookCostStr);
		
	}
	
	/**
	 * The study button checks its conditions in a fixed order: book at max level, study in
	 * progress, no prince. Only the first condition that fails shows a toast, and the confirmation
	 * dialog appears only when none fail.
	 */
	public void setOnClickListeners(){
		//研习
		studyBtn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// The next-level gain is stored as a string. A negative value means the book is
				// already at max level, so "-1" parses to -1.0 and the button shows the max-level
				// toast.
				String addNextLevArr = GameModel.getInstance().getModelDataRoot().getPrinceModelData().getNextLevelAddArr()[sendToServerIndex[currentImgId]];
				if(Float.parseFloat(addNextLevArr )<0){
					ToastMgr.getInstance().showToast("该门功课已达满级");
				}else if(isStudying){
					ToastMgr.getInstance().showToast("太子研习中，请稍候");
				}else if(!GameModel.getInstance().getModelDataRoot().getPrinceModelData().getIsHasPrince()){
					ToastMgr.getInstance().showToast("您还没有太子，无法研习");
				}else{
					//弹出研习确认的提示框
					showStudyMsg();
				}
			}
		});

		//书籍布局上的每本书籍的点击事件
		for (int i = 0; i < bookLayout.getChildCount(); i++) {
			// Every child of bookLayout must be an ImageView whose tag is a numeric string,
			// because the cast here and the parseInt below would otherwise throw. Child 0 starts
			// as lastBookImage, so the first click clears it harmlessly.
			ImageView bookIV = (ImageView) bookLayout.getChildAt(i);
			
			if(0==i){
				lastBookImage = bookIV;
			}
			
			bookIV.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					//复原上次点击的书籍
					if(lastBookImage!=null){
						// The highlight frame is drawn as the image's foreground drawable over the
						// book's background, so setting it to null removes only the frame from the
						// previous book.
						lastBookImage.setImageDrawable(null);
					}
					
					lastBookImage = (ImageView) v;
					
					lastBookImage.setImageResource(R.drawable.kuan_inside);
					
					// The tag is the display position, not the server index. For example, tag "1"
					// gives index 1, which maps to server index 2 through sendToServerIndex.
					int index = Integer.parseInt((String) lastBookImage.getTag());
					
					currentImgId = index;
					
					if(Log.enable){
						Log.i("princeView", "tag = "+index);
					}
					
					//显示当前点击的书籍的信息
					showCurrentBookInfo(index);
					
				}
			});
		}
	}
	
	
	/** 弹出研习确认的提示框 */
	public void showStudyMsg(){
		final MsgDialog msg = MsgDialog.getInstance();
		//显示消耗
		CostItem studyBookCost = GameModel.getInstance().getModelDataRoot().getPrinceModelData().getCostItemArray()[sendToServerIndex[currentImgId]];
		// Each cost part stays an empty string when its amount is zero, so only the costs that
		// apply appear in the prompt. A book costing only silver and military merit leaves %3$s
		// and %4$s empty.
		String silverCost ="";
		if(studyBookCost.getCostSilver()>0){
			silverCost = String.format("%s银币", studyBookCost.getCostSilver());
		}
		
		String jungongCost = "";
		if(studyBookCost.getCostJunGong()>0){
			jungongCost = String.format("%s军功", studyBookCost.getCostJunGong());
		}
		
		String weiwangCost = "";
		if(studyBookCost.getCostWeiWang()>0){
			weiwangCost = String.format("%s威望", studyBookCost.getCostWeiWang());
		}
		
		String soulStoneCost ="";
		if(studyBookCost.getSoulStoneNum()>0){
			soulStoneCost = String.format("%s魂石", studyBookCost.getSoulStoneNum());
		}
		//组合提示框内容
		String promptMsg = String.format("是否要消耗%1$s%2$s%3$s%4$s聘请名师教导太子研习%5$s？", silverCost,jungongCost,weiwangCost,soulStoneCost,bookNameArray[sendToServerIndex[currentImgId]]);
		// The dialog is a shared instance, so its message, close icon and buttons are set again on
		// every call before show().
		msg.setMessage(promptMsg);
		msg.setCloseIcon(View.GONE);
		msg.setConfirm("研习").setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Closes the dialog before sending. The request carries the server index of the
				// selected book, not its display position.
				msg.close();
				//发送请求给服务器，通知服务器研习相应的功课
				GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(5101,sendToServerIndex[currentImgId]),15101);
			}
		});

		// The cancel button gets empty text here and only closes the dialog.
		msg.setCancel("").setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				msg.close();
			}
		});
		msg.show();
	}
	
	
	/** 显示当前书籍信息 */
	public void showCurrentBookInfo(int index){
		
		// Stays empty if the position is not covered by any branch below, so the description view
		// is then blanked.
		String nextAddInfo = "";
		//显示关于该功课的描述
		String addNextLevArr = GameModel.getInstance().getModelDataRoot().getPrinceModelData().getNextLevelAddArr()[sendToServerIndex[index]];
		
		if(Float.parseFloat(addNextLevArr)<0){
			nextAddInfo = "该门功课已达满级";
		}else{
			// Positions 0 to 5 and 10 show the raw gain as it is. Positions 6 to 9 run it through
			// getPercent; for example, "250" becomes 0.025, which displays as "2.5%".
			if(index<6){
				 nextAddInfo = String.format(bookDescription[index], addNextLevArr);
			}else if(index>=6&&index<10){
				nextAddInfo = String.format(bookDescription[index], getPercent(Float.parseFloat(addNextLevArr)));
			}else if(10==index){
				nextAddInfo = String.format(bookDescription[index], addNextLevArr);
			}
		}
		bookDescriptionTV.setText(nextAddInfo);
		
		int bookLev = GameModel.getInstance().getModelDataRoot().getPrinceModelData().getLevelArray()[sendToServerIndex[index]];
		CostItem studyBookCost = GameModel.getInstance().getModelDataRoot().getPrinceModelData().getCostItemArray()[sendToServerIndex[index]];

		// The book image is looked up by display position, but the name, level and cost use the
		// server index.
		currentBookImage.setBackgroundResource(booksImgArray[index]);
		currentBookName.setText(bookNameArray[sendToServerIndex[index]]);
		currentBookLevel.setText(Html.fromHtml(String.format("当前等级：%s级", bookLev)));
		
		// The prerequisite hint and the cost label are reset before ifFrontBookLevEnough runs,
		// because that method may show the hint and change the label for this book. Without the
		// reset, a hint left over from a previously clicked book would stay on screen.
		frontBookNeedLevTv.setVisibility(View.GONE);
		studyCostConditionTV.setText("研习消耗：");
		studyBookCostLayout.removeAllViews();
		// Positions up to 5 skip the prerequisite check because of short-circuit evaluation. When
		// the check fails, the cost layout stays empty and only the condition text is shown.
		if(index<=5||ifFrontBookLevEnough(index)){
			if(studyBookCost.getCostSilver()>0){
				TextView silverTv = new TextView(getContext());
				silverTv.setTextColor(Color.parseColor("#fffbcc"));
				// The later settings override the earlier ones: 15px by default, 10sp in
				// high-definition mode, and 9px when Common.getTypes() is 1, even if
				// high-definition mode is also on.
				silverTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, 15);
				if(ClientConfig.isHighDefinitionMode())
					silverTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
				if (Common.getTypes() == 1) {
					//字体更小
					silverTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, 9);
				}
				silverTv.setText(String.format("%s银币", studyBookCost.getCostSilver()));
				studyBookCostLayout.addView(silverTv);
				
			}
			if(studyBookCost.getCostJunGong()>0){
				TextView jungongTv = new TextView(getContext());
				jungongTv.setTextColor(Color.parseColor("#fffbcc"));
				jungongTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, 15);
				if(ClientConfig.isHighDefinitionMode())
					jungongTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
				if (Common.getTypes() == 1) {
					//字体更小
					jungongTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, 9);
				}
				jungongTv.setText(String.format("%s军功", studyBookCost.getCostJunGong()));
				studyBookCostLayout.addView(jungongTv);
				
			}
			if(studyBookCost.getCostWeiWang()>0){
				TextView weiwangTv = new TextView(getContext());
				weiwangTv.setTextColor(Color.parseColor("#fffbcc"));
				weiwangTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, 15);
				if(ClientConfig.isHighDefinitionMode())
					weiwangTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
				if (Common.getTypes() == 1) {
					//字体更小
					weiwangTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, 9);
				}
				weiwangTv.setText(String.format("%s威望", studyBookCost.getCostWeiWang()));
				studyBookCostLayout.addView(weiwangTv);
			}
			if(studyBookCost.getSoulStoneNum()>0){
				TextView stoneTv = new TextView(getContext());
				stoneTv.setTextColor(Color.parseColor("#fffbcc"));
				stoneTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, 15);
				if(ClientConfig.isHighDefinitionMode())
					stoneTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
				if (Common.getTypes() == 1) {
					//字体更小
					stoneTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, 9);
				}
				stoneTv.setText(String.format("%s魂石", studyBookCost.getSoulStoneNum()));
				studyBookCostLayout.addView(stoneTv);
			}
		}
	}

	/**
	 * 判断前置功课的等级是否达到指定等级，可以进行研习
	 */
	private boolean ifFrontBookLevEnough(int clickBookIndex) {
		boolean isFrontBookLevEnough = false;
		if(clickBookIndex<6){
			isFrontBookLevEnough = true;
		}else{
			switch (clickBookIndex) {
			case 6://前置功课为第1本书
				// Position 6 depends on display position 0. For example, if server index 0 is at
				// level 179, the hint asks for level 180 and the method returns false.
				int fontbookLev = GameModel.getInstance().getModelDataRoot().getPrinceModelData().getLevelArray()[sendToServerIndex[0]];
				String bookName = bookNameArray[sendToServerIndex[0]];
				if(Log.enable){
					Log.i("ifFrontBookLevEnough", "bookName="+bookName+",fontbookLev="+fontbookLev);
				}
				if(fontbookLev<180){
					isFrontBookLevEnough = false;
					frontBookNeedLevTv.setVisibility(View.VISIBLE);
					frontBookNeedLevTv.setText(String.format("%s达到180级方可研习", bookName));
					studyCostConditionTV.setText("研习条件：");
				}else{
					isFrontBookLevEnough = true;
					frontBookNeedLevTv.setVisibility(View.GONE);
				}
				  
				break;
			case 7://前置功课为第2本书
				 fontbookLev = GameModel.getInstance().getModelDataRoot().getPrinceModelData().getLevelArray()[sendToServerIndex[1]];
				 bookName = bookNameArray[sendToServerIndex[1]];
				if(Log.enable){
					Log.i("ifFrontBookLevEnough", "bookName="+bookName+",fontbookLev="+fontbookLev);
				}
				if(fontbookLev<180){
					isFrontBookLevEnough = false;
					frontBookNeedLevTv.setVisibility(View.VISIBLE);
					frontBookNeedLevTv.setText(String.format("%s达到180级方可研习", bookName));
					studyCostConditionTV.setText("研习条件：");
				}else{
					isFrontBookLevEnough = true;
					frontBookNeedLevTv.setVisibility(View.GONE);
				}
				
				break;
			case 8://前置功课为第3本书
				 fontbookLev = GameModel.getInstance().getModelDataRoot().getPrinceModelData().getLevelArray()[sendToServerIndex[2]];
				 bookName = bookNameArray[sendToServerIndex[2]];
				if(Log.enable){
					Log.i("ifFrontBookLevEnough", "bookName="+bookName+",fontbookLev="+fontbookLev);
				}
				if(fontbookLev<180){
					isFrontBookLevEnough = false;
					frontBookNeedLevTv.setVisibility(View.VISIBLE);
					frontBookNeedLevTv.setText(String.format("%s达到180级方可研习", bookName));
					studyCostConditionTV.setText("研习条件：");
				}else{
					isFrontBookLevEnough = true;
					frontBookNeedLevTv.setVisibility(View.GONE);
				}
				break;
			case 9://无前置条件
				isFrontBookLevEnough = true;
				break;
			case 10://无前置条件
				isFrontBookLevEnough = true;
				break;
			}
		}
		return isFrontBookLevEnough;
	}
	
	/**
	 * Refreshes the selected book's details first, so they are updated whether or not a prince
	 * exists. Then it reads every stat from the model and either fills in the stat views or hides
	 * them through showNoPrince.
	 */
	@Override
	public void updateViews() {
		//显示当前书籍信息
		showCurrentBookInfo(currentImgId);
		
		boolean hasPrince = GameModel.getInstance().getModelDataRoot().getPrinceModelData().getIsHasPrince();
		int mentalState = GameModel.getInstance().getModelDataRoot().getPrinceModelData().getConcentration();
		float studyCostTimes = GameModel.getInstance().getModelDataRoot().getPrinceModelData().getStudyCostTimes();
		
		int physicalAttackNum = GameModel.getInstance().getModelDataRoot().getPrinceModelData().getPhysicalattack();
		int warAttackNum = GameModel.getInstance().getModelDataRoot().getPrinceModelData().getWarattack();
		int attackStrategyNum = GameModel.getInstance().getModelDataRoot().getPrinceModelData().getAttackstrategies();
		int solderNum = GameModel.getInstance().getModelDataRoot().getPrinceModelData().getSoldierNum();
		int physicalDefendNum = GameModel.getInstance().getModelDataRoot().getPrinceModelData().physicaldefense;
		int warDefendNum = GameModel.getInstance().getModelDataRoot().getPrinceModelData().getWardefense();
		int strategyDefendNum = GameModel.getInstance().getModelDataRoot().getPrinceModelData().getDefendstrategies();
		
		float baojiNum = GameModel.getInstance().getModelDataRoot().getPrinceModelData().getCritical();
		float fanjiNum = GameModel.getInstance().getModelDataRoot().getPrinceModelData().getFanjiNum();
		float mingzhongNum = GameModel.getInstance().getModelDataRoot().getPrinceModelData().getHitrateNum();
		float zengshangNum = GameModel.getInstance().getModelDataRoot().getPrinceModelData().getAddhitNum();

		// Every view that showNoPrince hides is made visible again here, because the prince may
		// have appeared since the last update.
		if(hasPrince){
			//有太子
			hasnoPrinceLayout.setVisibility(View.GONE);
			hasPrinceLayout.setVisibility(View.VISIBLE);
			
			// A concentration of 0 or below is shown as 0/100 together with the fixed recovery
			// note, and the actual value is not printed.
			princeGuWuStr.setVisibility(View.VISIBLE);
			princeConcentrationTV.setVisibility(View.VISIBLE);
			mentalStateTV.setVisibility(View.VISIBLE);
			studyCostTimesTV.setVisibility(View.VISIBLE);
			
			physicalAttackTV.setVisibility(View.VISIBLE);
			warAttackTV.setVisibility(View.VISIBLE);
			attackStrategiesTV.setVisibility(View.VISIBLE);
			soldierNumTV.setVisibility(View.VISIBLE);
			physicalDefendTV.setVisibility(View.VISIBLE);
			warDefendTV.setVisibility(View.VISIBLE);
			strategiesDefendTV.setVisibility(View.VISIBLE);

			//显示太子的各项数值
			princeConcentrationTV.setText(Html.fromHtml(mentalState>0?String.format("太子专注力：<font color= '#fffbcc'>%s/100</font>", mentalState):"太子专注力：<font color= '#fffbcc'>0/100</font>&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp(专注力每天凌晨5:00恢复5点)"));
			mentalStateTV.setText(Html.fromHtml(getMentalState(mentalState)));
			studyCostTimesTV.setText(Html.fromHtml(String.format("研习消耗：<font color = '#fffbcc'>%s倍</font>", studyCostTimes)));
			
			physicalAttackTV.setText(String.format("普攻：%s", physicalAttackNum));
			warAttackTV.setText(String.format("战攻：%s", warAttackNum));
			attackStrategiesTV.setText(String.format("策攻：%s", attackStrategyNum));
			soldierNumTV.setText(String.format("兵力：%s", solderNum));
			physicalDefendTV.setText(String.format("普防：%s", physicalDefendNum));
			warDefendTV.setText(String.format("战防：%s", warDefendNum));
			strategiesDefendTV.setText(String.format("策防：%s", strategyDefendNum));
			baojiTV.setText(String.format("暴击：%s", getPercent(baojiNum)));
			zengshangTV.setText(String.format("伤害：%s", getPercent(zengshangNum)));
			fanjiTV.setText(String.format("反击：%s", getPercent(fanjiNum)));
			mingzhongTV.setText(String.format("命中：%s", getPercent(mingzhongNum)));
		}else{
			//没有太子
			showNoPrince(hasPrince);
		}
	}
	
	/**
	 * 如果太子不存在，隐藏太子的信息显示
	 */
	public void showNoPrince(boolean hasPrince){
		if(!hasPrince){
			hasnoPrinceLayout.setVisibility(View.VISIBLE);
			hasPrinceLayout.setVisibility(View.GONE);
			
			princeGuWuStr.setVisibility(View.INVISIBLE);
			princeConcentrationTV.setVisibility(View.INVISIBLE);//专注力
			mentalStateTV.setVisibility(View.INVISIBLE);
			studyCostTimesTV.setVisibility(View.INVISIBLE);
			
			physicalAttackTV.setVisibility(View.INVISIBLE);
			warAttackTV.setVisibility(View.INVISIBLE);
			attackStrategiesTV.setVisibility(View.INVISIBLE);
			soldierNumTV.setVisibility(View.INVISIBLE);
			physicalDefendTV.setVisibility(View.INVISIBLE);
			warDefendTV.setVisibility(View.INVISIBLE);
			strategiesDefendTV.setVisibility(View.INVISIBLE);
		}
	}
	
	public String getMentalState(int concentration){
		int mentalStateNum = 0;
		
		String mentalState = "";
		// Any positive concentration is treated as state 1 (full spirits), while 0 and below are
		// used as they are. For example, 40 shows green full spirits, -2 shows scattered, and -5
		// matches no case and shows red in the default branch.
		if(concentration>0){
			mentalStateNum = 1;
		}else{
			mentalStateNum = concentration;
		}
		
		switch (mentalStateNum) {
		case -3:
			mentalState = String.format("太子状态：<font color = '%s'>疲惫不堪</font>", "#ffeb00");
			break;
		case -2:
			mentalState = String.format("太子状态：<font color = '%s'>心思散漫</font>", "#ffeb00");
			break;
		case -1:
			mentalState = String.format("太子状态：<font color = '%s'>三心两意</font>", "#ffeb00");
			break;
		case 0:
			mentalState = String.format("太子状态：<font color = '%s'>精神欠佳</font>", "#ffeb00");
			break;
		case 1:
			mentalState = String.format("太子状态：<font color = '%s'>精神饱满</font>", "#1eff00");
			break;
		default:
			mentalState = String.format("太子状态：<font color = '%s'>无心向学</font>", "#ff0000");
			break;
		}
		return mentalState;
	}
	
	
	//动画
	
	@Override
	public void startStandAnim() {
		// Stops any running animation before swapping the background, and clears isStudying, which
		// re-enables the study button. Without a prince, the animation image is hidden and
		// isFirstEnter stays true.
		stopAllAnim();
		
		isStudying = false;
		
		boolean hasPrince = GameModel.getInstance().getModelDataRoot().getPrinceModelData().getIsHasPrince();
		if (hasPrince) {
			princeAnimImg.setVisibility(View.VISIBLE);
			
			princeAnimImg.setBackgroundResource(R.anim.prince_stand_anim);
			standAnim = (AnimationDrawable) princeAnimImg.getBackground();
			standAnim.setOneShot(false);
			standAnim.start();
			isFirstEnter = false;
		}else{
			princeAnimImg.setVisibility(View.INVISIBLE);
		}
	}

	@Override
	public void startStudyAnim() {
		stopAllAnim();
		
		// The animation is the background set just above, so getBackground() must be read after
		// setBackgroundResource. The cast needs the resource to be an animation-list.
		princeAnimImg.setBackgroundResource(R.anim.prince_study_anim);
		studyAnim = (AnimationDrawable) princeAnimImg.getBackground();
		studyAnim.start();
		afterStudyAnim();
	}
	
	public void afterStudyAnim(){
		// Adds up all frame durations so that the stand animation starts once the study animation
		// has run through once. For example, 10 frames of 100ms post startStandAnim after 1000ms.
		long studyTime = 0;
		for (int i = 0; i < studyAnim.getNumberOfFrames(); i++) {
			studyTime += studyAnim.getDuration(i);
		}
		handle.postDelayed(new Runnable() {
			@Override
			public void run() {
				startStandAnim();
			}
		}, studyTime);
	}
	
	@Override
	public void startSitAnim() {
		// Set before the animations change, so the study button is blocked from the very start of
		// the sequence.
		isStudying = true;
		
		stopAllAnim();
		
		princeAnimImg.setBackgroundResource(R.anim.prince_sit_anim);
		sitAnim = (AnimationDrawable) princeAnimImg.getBackground();
		sitAnim.start();
		
	}
	
	public void stopAllAnim(){
		if(standAnim!=null){
			if (standAnim.isRunning()) {
				standAnim.stop();
			}
		}
		if(sitAnim!=null){
			if(sitAnim.isRunning()){
				sitAnim.stop();
			}
			
		}
		
		if(studyAnim!=null){
			if(studyAnim.isRunning()){
				studyAnim.stop();
			}
		}
	}




	@Override
	public void showStudySuccessTips(int index,int attr,String value) {
		String valueNum ;
		//显示研习成功的提示
		if(index>=6&&10!=index){
			valueNum = getPercent(Float.parseFloat(value));
		}else{
			valueNum = value;
		}
		ToastMgr.getInstance().showToast(String.format("太子成功研习%1$s，%2$s + %3$s", bookNameArray[index], valueNameArray[currentImgId],valueNum));
	}




	@Override
	public boolean isFirstEnter() {
		return isFirstEnter;
	}

	@Override
	public void studySuccess(){
		startSitAnim();
		// Starts at 50ms and adds the sit animation's frame durations, so the study animation
		// starts just after one full pass of the sit animation. For example, 4 frames of 200ms
		// give a delay of 850ms.
		long sitTime = 50;
		for (int i = 0; i < sitAnim.getNumberOfFrames(); i++) {
			sitTime += sitAnim.getDuration(i);
		}
		
		handle.postDelayed(new Runnable() {
			@Override
			public void run() {
				startStudyAnim();
			}
		}, sitTime);
	}
	
	public String getPercent(float num){
		// Divides by 10000 and formats with "##.##%", which multiplies by 100 and keeps at most
		// two decimal places. For example, 1234 becomes 0.1234 and shows as "12.34%".
		float floatNum = num/10000;
		DecimalFormat df = new DecimalFormat("##.##%");
		String numStr = String.valueOf(floatNum);
		String s = "";
		if(Log.enable){
			Log.i("getPercent", "floatNum="+floatNum);
		}
		// When the float's string has 6 or more characters, only the first 6 are parsed. For
		// example, 12345 gives "1.2345", cut to "1.234", which shows as "123.4%". Shorter strings
		// are formatted from the float directly.
		if(numStr.length()>=6){
			//只取前6个字符再格式化
			BigDecimal bd = new BigDecimal(numStr.substring(0, 6));
			if(Log.enable){
				Log.i("getPercent", "bd="+bd.toString());
			}
		     s = df.format(bd);
		    
		}else{
		     s = df.format(floatNum);
		}
		
		
		return s;
	}




	@Override
	public void studyFail(int index,int frontBookNeedLev) {
		// index here indexes bookNameArray directly, and the required level is the one passed in
		// by the caller.
		String frontBookName = bookNameArray[index];
		ToastMgr.getInstance().showToast(String.format("%1$s达到%2$s级方可研习", frontBookName,frontBookNeedLev));
	}


	
}
