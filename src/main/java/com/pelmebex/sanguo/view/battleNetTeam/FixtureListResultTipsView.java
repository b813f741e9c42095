/*
 * Shows a popup box with three underlined round links for one fixture, centered on a given point,
 * and closes it when the user taps outside the box. updateView works out the attacking and
 * defending server ids and builds one replay address per round. It binds each link to a handler
 * that closes the popup, clears the battle view and posts that address to the main thread with
 * message -550. setPosition must run after initViews, since it reads the layout params of the box
 * found there.
 */
package com.pelmebex.sanguo.view.battleNetTeam;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsoluteLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.config.ServerInfo;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.view.GameViewBase;

import java.util.Arrays;

public class FixtureListResultTipsView extends GameViewBase<IFixtureListResultTipsView> implements IFixtureListResultTipsView{

	/**
	 * Box holding the three links; its layout params must be AbsoluteLayout.LayoutParams, because
	 * setPosition casts them.
	 */
	private LinearLayout resultTipsLaout = null;
	private AbsoluteLayout resultTipsLayoutParent = null;	//绝对定位，方便定位预览layout
	private TextView round1Report = null;
	private TextView round2Report = null;
	private TextView round3Report = null;
	
	public FixtureListResultTipsView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// The widget fields stay null until this runs, so updateView and onTouchEvent need
		// inflation to have finished first.
		initViews();
	}
	
	public void initViews(){
		resultTipsLaout = (LinearLayout)findViewById(R.id.battleNetTeam_resultTipsLayout);
		resultTipsLayoutParent = (AbsoluteLayout)findViewById(R.id.battleNetTeam_resultTipsLayoutParent);
		round1Report = (TextView)findViewById(R.id.battleNetTeam_resultTipsRound1Report);
		round2Report = (TextView)findViewById(R.id.battleNetTeam_resultTipsRound2Report);
		round3Report = (TextView)findViewById(R.id.battleNetTeam_resultTipsRound3Report);
	}
	
	/**
	 * 
	 * @param x 中心点
	 * @param y
	 * @param seasonNum	第几个赛季
	 * @param stage		第几个阶段
	 * @param twoServerId		进攻方和守方服id
	 */
	public void updateView(int x,int y,int seasonNum,int stage,int[] twoServerId){
		// twoServerId needs at least two entries; -1 in either slot marks a missing side.
		Log.i("FixtureListResultTipsView", "twoServerId="+Arrays.toString(twoServerId));
		round1Report.setText(Html.fromHtml("【<u>第一场</u>】"));
		round2Report.setText(Html.fromHtml("【<u>第二场</u>】"));
		round3Report.setText(Html.fromHtml("【<u>第三场</u>】"));
		
		int atkerId ;//进攻方
		// A -1 side falls back to the other id: [-1, 7] gives attacker 7 and defender 7, while [3,
		// 5] gives attacker 3 and defender 5.
		if(twoServerId[0] == -1){
			atkerId = twoServerId[1];
		}else{
			atkerId = twoServerId[0];
		}
		int defenderId ;//守方
		if(twoServerId[1] == -1){
			defenderId = twoServerId[0];
		}else{
			defenderId = twoServerId[1];
		}
		
		
		final String url1,url2,url3;
		// Each address is the base replay URL plus season, stage, round and server id joined by
		// underscores; season 4, stage 2, attacker 3 gives the base followed by "_4_2_1_3". Rounds
		// 1 and 3 use the attacker id, round 2 the defender id.
		url1 = ServerInfo.connectedServerInfo.getBrUrl()+"_"+seasonNum+"_"+stage+"_"+"1"+"_"+atkerId;
		url2 = ServerInfo.connectedServerInfo.getBrUrl()+"_"+seasonNum+"_"+stage+"_"+"2"+"_"+defenderId;
		url3 = ServerInfo.connectedServerInfo.getBrUrl()+"_"+seasonNum+"_"+stage+"_"+"3"+"_"+atkerId;
		
		// setOnClickListener replaces any earlier listener, so each updateView call rebinds the
		// links to the new addresses.
		round1Report.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// The popup is closed and the battle view cleared before the -550 message carries
				// the address to the main thread.
				GameMain.getInstance().getGameStage().setPopupWindow(null, false);
				GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-6204));
				GameMain.getInstance().getGameStage().setBattleView(null);
				GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-550,url1));
				Log.i("FixtureListResultTipsView", "url1="+url1);
			}
		});
		
		round2Report.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				GameMain.getInstance().getGameStage().setPopupWindow(null, false);
				GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-6204));
				GameMain.getInstance().getGameStage().setBattleView(null);
				GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-550,url2));
				Log.i("FixtureListResultTipsView", "url2="+url2);
			}
		});
		
		round3Report.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				GameMain.getInstance().getGameStage().setPopupWindow(null, false);
				GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-6204));
				GameMain.getInstance().getGameStage().setBattleView(null);
				GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-550,url3));
				Log.i("FixtureListResultTipsView", "url3="+url3);
			}
		});
		
		//设置位置
		setPosition(x,y);
	}
	
	/**
	 * Centers the box on (x, y) from the width and height in its layout params, halving with
	 * integer division: width 200 and height 100 at (300, 400) put its corner at (200, 350).
	 */
	public void setPosition(int x,int y){
		AbsoluteLayout.LayoutParams al = (AbsoluteLayout.LayoutParams) resultTipsLaout.getLayoutParams();
		int width = al.width;
		int height = al.height;
		al.x = x - width/2;
		al.y = y - height/2;
		resultTipsLaout.setLayoutParams(al);
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Only a press that starts outside the box's left, top, right or bottom edge dismisses the
		// popup; the event goes on to the parent handler either way.
		if(event.getAction() == MotionEvent.ACTION_DOWN){
			if(event.getX() < resultTipsLaout.getLeft() || event.getX() > resultTipsLaout.getRight() ||
					event.getY() < resultTipsLaout.getTop() || event.getY() > resultTipsLaout.getBottom()){
				GameMain.getInstance().getGameStage().setPopupWindow(null, false);
			}
		}
		return super.onTouchEvent(event);
	}
}
