/*
 * Wires a game screen's controls to the game's message bus and data bindings, choosing what each
 * button does from season, server time, player data and a mode field. Setup runs in
 * onViewFirstAttachedToWindow, which registers named handler methods with GameMain and installs
 * click listeners. The inner BindProcessor is bound on each attach and unbound on each detach, so
 * data and message callbacks only arrive while the view is in the window. The field type, set by
 * the -1404, -1405 and -1400 handlers, and isMenuShowed are shared between those handlers and the
 * spread button's listener.
 */
package com.pelmebex.sanguo.view.rbarea;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.pelmebex.lib.bind.BindToData;
import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.common.Common;
import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.kingCompetition.KingStageModelData;
import com.pelmebex.sanguo.model.playerInfo.GameStepDefine;
import com.pelmebex.sanguo.rawdata.CityRwaDataMgr;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.arena.ArenaViewCreator;
import com.pelmebex.sanguo.view.common.MsgShowGirlDialog;
import com.pelmebex.sanguo.view.common.ToastMgr;
import com.pelmebex.sanguo.view.killBoss.KillBossView;
import com.pelmebex.sanguo.view.union.UnionLoginViewCreator;
import com.pelmebex.sanguo.view.union.UnionSet;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import org.json.JSONArray;

public class RAreaViewController extends GameViewControllerBase<IRAreaView>
{

	/**
	 * Mode read by the spread button: 1 sends -650, 2 sends -600, any other value (initially 0,
	 * set to 3 by onCreatRoleSuccess) toggles the menu instead.
	 */
	private int type = 0;
	private String TAG = RAreaViewCreator.class.getSimpleName();
	/**
	 * Receives the annotated message and data callbacks; handed to _bindManager, which registers
	 * it on attach and removes it on detach.
	 */
	private class BindProcessor implements IBindable{

		@Override
		public boolean isBindValid() {
			return true;
		}

		@BindToMessage(-7614)
		public void receive_AUTO_OPEN_ARMYS_BUTTON(Message m){
			if (Log.enable) Log.e("RAreaViewController", "AUTO_OPEN_ARMYS_BUTTON");
			// Forwards as -705, the same message the armys button sends.
			GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-705));
		}
		@BindToMessage(10902)
		public void receive_world_migrate_resp(Message msg){
			if (Log.enable)Log.e("RAreaViewController", "receive_world_migrate_resp,收到迁移消息");
			// Payload is a JSONArray whose first element is the result code; optInt gives 0 when
			// it is absent.
			JSONArray resultArray = (JSONArray) msg.obj;
			int result = resultArray.optInt(0);
			// Only a result of 0 refreshes the world button and checks the current city's level
			// limit.
			if(result == 0){
				getViewInterface().dealWorldBtnAnim();
				int curCityId = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getCurrentCityRawId();
				int cityMaxLev = CityRwaDataMgr.getInstance().getData(curCityId).getLevelLimit();
				if (Log.enable)Log.i("RAreaViewController", "cityMaxLev="+cityMaxLev);
				// The congratulation dialog is shown only when the city's level limit is exactly
				// 40.
				if(cityMaxLev==40)MsgShowGirlDialog.openconfirmMessage("恭喜主公，主城已经<font color='#ff4115'>迁移</font>到<font color='#ff4115'>40级地区</font>啦！主城可以<font color='#ff4115'>升级</font>到40级了哟!","我知道了");
			}
		}

		@BindToMessage(-5209)
		public void RECEIVE_HAREM_IMAGE_SHOW(Message msg){
			if (Log.enable)Log.e("RAreaViewController", "RECEIVE_HAREM_IMAGE_SHOW");
			getViewInterface().showHaramButton();
		}

		@BindToData("pi.gs")
		public void playerInfo_gameStep(int oldValue,int newValue,Object[]keys){
			// Runs on every game-step change, including the first one, before the filter below.
			getViewInterface().open_world_area();
			
			//gameStep变为1000的整数倍时，向union发送完成的地图名
			if(oldValue != 0 && oldValue!= newValue)
			{
				if(newValue % 1000 == 0)
				{
					// Example: newValue 3000 passes the 1000-multiple test and gives areaId 2000;
					// newValue 1000 gives areaId 0, which is also what a drop to 0 yields.
					int areaId = newValue;
					if(areaId >= 1000)
					{
						areaId -= 1000;
					}
					String mapName = GameStepDefine.getCompletedMapName(areaId);
							
					Message msg = new Message();
					// arg1 101 together with the map name in obj is what UnionLoginViewCreator
					// receives directly, not through the message bus.
					msg.arg1 = 101;
					msg.obj = mapName;
					UnionLoginViewCreator.getInstance().receiveMsg(msg);
				}
			}
					
		}
		
		@BindToData("pi.lv")
		public void playerInfo_level(int oldValue,int newValue,Object[]keys){
			// Level changes refresh both the task and the badge button.
			getViewInterface().open_task();
			getViewInterface().showBadgeButton();
		}
		
	}
	
	/**
	 * Created before _bindManager because the manager's constructor takes this processor.
	 */
	private BindProcessor _bindProcessor = new BindProcessor();
	private BindManager _bindManager = new BindManager(_bindProcessor);
	public RAreaViewController(IRAreaView viewInterface) {
		super(viewInterface);
	}



	@Override
	public void onViewAttachedToWindow() {
		// Both data and message bindings are registered on every attach; onViewDetachedFromWindow
		// removes them all.
		_bindManager.bindIBindableToData(_bindProcessor);
		_bindManager.bindIBindableToMessage(_bindProcessor);
	}



	@Override
	public void onViewDetachedFromWindow() {
		_bindManager.unbindAll();
	}



	@Override
	public void onViewFirstAttachedToWindow() {
		GameModel.getInstance().getModelDataRoot().getFormationModelData();
	
		// Handlers are looked up by method name, so renaming any of these methods means updating
		// the string here too.
		GameMain.getInstance().bindMethodToMessage(-1400, this.getClass(), this, "onCreatRoleSuccess");
		GameMain.getInstance().bindMethodToMessage(-1401, this.getClass(), this, "goneView");
		GameMain.getInstance().bindMethodToMessage(-1404, this.getClass(), this, "rarea_to_maincity");
		GameMain.getInstance().bindMethodToMessage(-1405, this.getClass(), this, "rarea_to_world");
		GameMain.getInstance().bindMethodToMessage(-4700, this.getClass(), this, "req_warim_coords");
		GameMain.getInstance().bindMethodToMessage(-4706, this.getClass(), this, "req_general_icon_coords");
		GameMain.getInstance().bindMethodToMessage(-4718, this.getClass(), this, "req_to_maincity_coords");
		GameMain.getInstance().bindMethodToMessage(-4724, this.getClass(), this, "req_world_button_coords");
		getViewInterface().cityButtonOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-650));
			}
		});
		getViewInterface().warnButtonOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Two messages are sent in order, -400 first and then -401 with a true flag.
				GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-400));										
				GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-401, true));	
			}
		});
		
		getViewInterface().areaButtonOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View arg0) {
				
				// A kingdom id of -1 means the player has no kingdom.
				boolean hasKindom = (GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getKindomId() != -1) ? true : false;
				
				
				long nowTime = GameModel.getInstance().getModelDataRoot().getGameInfoModelData().getCurrentServerTime();			
				// Season codes as used here: 0 is spring, 2 autumn, 3 winter.
				boolean isSpring = (Common.getGameSeason(nowTime) == 0) ? true : false;
				boolean isAutumn = (Common.getGameSeason(nowTime) == 2) ? true : false;
				boolean isWinter = (Common.getGameSeason(nowTime) == 3) ? true : false;
				
				
				Date today = Common.getDate(nowTime);
				Date kingtime1 = null;
				Date unionStartTime = null;
				Date unionEndTime = null;
				try {
					SimpleDateFormat dateFormat = Common.getSimpleDateFormat("yyyy-MM-dd H:mm:ss");
					// This changes the JVM-wide default time zone, not only this formatter, so
					// later default-zone date handling elsewhere is affected as well.
					TimeZone.setDefault(TimeZone.getTimeZone(UnionSet.TIMEZONE)); 	
					dateFormat.setTimeZone(TimeZone.getDefault());
					String now = dateFormat.format(today);
					// The text from the first space onward is replaced, giving today's date at
					// 14:00:00 in the formatted zone.
					String kingtime1str = now.replace(now.substring(now.indexOf(" ")), " 14:00:00");
					String kingtime2str = now.replace(now.substring(now.indexOf(" ")), " 21:25:00");
					
					// The same substitution yields today's 21:00:00 and 21:10:00 bounds for the
					// spring window.
					String unionStartTimeStr = now.replace(now.substring(now.indexOf(" ")), " 21:00:00");
					String unionEndTimeStr = now.replace(now.substring(now.indexOf(" ")), " 21:10:00");
					kingtime1 = dateFormat.parse(kingtime1str);
					dateFormat.parse(kingtime2str);
					
					unionStartTime = dateFormat.parse(unionStartTimeStr);
					unionEndTime = dateFormat.parse(unionEndTimeStr);
					
				} catch (ParseException e) {											
					e.printStackTrace();
				}
				
				
				KingStageModelData kingStageModelData = GameModel.getInstance().getModelDataRoot().getKingStageModelData();
				boolean kingCompetitionTime;
				// King competition time means after 14:00 today and a non-zero stage id from
				// KingStageModelData.
				if(today.after(kingtime1) && kingStageModelData.getStageId() != 0) {
					kingCompetitionTime = true;
				} else {
					kingCompetitionTime = false;
				}
				
				// Assumes getGameHour returns text shaped like HH:mm, reading the hour from
				// characters 0-1 and the minute from 3-4.
				int hour = Integer.parseInt(Common.getGameHour().substring(0, 2));
				int minute = Integer.parseInt(Common.getGameHour().substring(3, 5));
				//冬季血战，秋冬季boss战
				if (isWinter && hour == 20 && (minute>=30 && minute<50)) {
					ArenaViewCreator.showQuestPagecard(R.layout.bloody_battle_view);
				}else if (hasKindom && (isAutumn||isWinter) && hour == 21 && minute<20) {
					// Builds a full-screen dimmed backdrop (black at alpha 150 of 255) holding the
					// inflated boss view, then hands it to the game stage as a team window.
					final RelativeLayout relativeLayout = new RelativeLayout(GameMain.getInstance().getActivity());
					relativeLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
					relativeLayout.setBackgroundColor(Color.BLACK);
					relativeLayout.getBackground().setAlpha(150);
					KillBossView kilBossView = (KillBossView) GameMain.getInstance().getActivity().getLayoutInflater().inflate(R.layout.kill_boss, null);
					ViewGroup.LayoutParams lp;
					// Pixel type 3 and above gets a fixed 800x480 panel unless high-definition
					// mode is on; lower types and HD mode fill the screen.
					if(ClientConfig.getPixelsType() >= 3){
						if (Log.enable)Log.i("pagecardscreen", "显示页卡"+"ClientConfig.getPixelsType() =" +  (int) ClientConfig.getPixelsType());
						lp = new ViewGroup.LayoutParams(800,480);
						if(ClientConfig.isHighDefinitionMode()){
							lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
						}
					}else{
						if (Log.enable)Log.i("pagecardscreen", "全屏显示页卡");
						lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
					}
					kilBossView.setLayoutParams(lp);
					relativeLayout.addView(kilBossView);
					relativeLayout.setGravity(Gravity.CENTER);
					GameMain.getInstance().getGameStage().setTeamWindow(relativeLayout, false);
				}
				//春季每天21:00到21:10之间
				else if(isSpring && today.after(unionStartTime) && today.before(unionEndTime)){
					
					
					
					int[][] formations = GameModel.getInstance().getModelDataRoot().getFormationModelData().getFormationList();
					int defaultFormation = GameModel.getInstance().getModelDataRoot().getFormationModelData().getDefaultFormationId();
					
					boolean generalNumNonZero = false;
					// Scans the default formation's slots; a slot value of -1 is empty, so one
					// non-empty slot is enough to enter.
					for(int i = 0;i < formations[defaultFormation].length;i++)
					{
						int id = formations[defaultFormation][i];
						if(id != -1)
							generalNumNonZero = true;
					}
					
					if(generalNumNonZero)
					{
						// -1401 is bound in this controller to goneView, so the view hides before
						// -4200 is sent.
						GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-1401));
						GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-4200));
					}
					else
						
						ToastMgr.getInstance().showToast("您的阵上没有武将，请先去布阵");
			
				}else if (hasKindom && isSpring && kingCompetitionTime) {
					ArenaViewCreator.showQuestPagecard(R.layout.kingcompetition);
				}else {
					GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-3700));
				}
				
			}
			
		});
		getViewInterface().spreaButtonOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if (Log.enable)Log.i("v.getTag=", v.getTag()+"");
				// On the tagged main view, players at level 20 or below get no response from this
				// button.
				if ((v.getTag() == "mainView") && (GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getLevel() <= 20) ) {
					return;
				}
				if (type == 1) {
					GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-650));
				} else if (type == 2) {
					GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-600));
				}else {
					
					// The otherView tag always opens control 1 closed and records the menu as
					// shown, so the next plain press passes true.
					if (v.getTag() == "otherView") {
						GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-650));
						getViewInterface().openControl(false,1);
						isMenuShowed = true;
					}else {
						// openControl receives the current flag and the flag is then inverted, so
						// consecutive presses alternate true and false.
						if ((boolean) isMenuShowed) {
							getViewInterface().openControl(isMenuShowed,1);
							isMenuShowed = false;
						} else {
							getViewInterface().openControl(isMenuShowed,1);
							isMenuShowed = true;
						}
					}
				}
				
			}
		});
		//隐居地
		getViewInterface().secretButtonOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Both extras are 0, sent as the payload of -1000 with argument 3.
				Bundle bundle = new Bundle();
				bundle.putInt("farmType", 0);
				bundle.putInt("farmPager", 0);
				GameMain.getInstance().sendMsgToMainThread(
						MessageFactory.creatMessage(
								-1000, 3,
								bundle));
			}
		});
		
		getViewInterface().worldButtonOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-600));
			}
		});
		getViewInterface().strongButtonOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessageInt(-301, R.layout.better));
			}
		});
		getViewInterface().haremButtonOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-5200));
				
			}
		});
		getViewInterface().badgeButtonOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-7300));
				
			}
		});
		
		getViewInterface().corpsButtonOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View arg0) {
				GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-302));
			}
			
		});
		
		getViewInterface().taskButtonOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View arg0) {
				GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-1200));
			}		
		});
		
		getViewInterface().armysButtonOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View arg0) {
				GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-705));
			}		
		});
		
		getViewInterface().fieldButtonOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				//练兵系统
				GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-1400));
			}
		});
	}
	/**
	 * Menu state shared by onCreatRoleSuccess and the spread button; each caller passes it to
	 * openControl and then flips it.
	 */
	public boolean isMenuShowed = true;
	@BindToMessage(-1400)
	public void onCreatRoleSuccess(Message msg ) {
		// Expects an Integer payload, which is unboxed here.
		int result = (int) msg.obj;
		int openView = 0;
		// Setting type to 3 sends later spread-button presses to the menu toggle branch.
		type = 3;
		// Result 0 gives openControl(false, 0) and leaves the flag true; result 1 gives (true, 0)
		// and leaves it false; any other value gives (false, 1) and leaves it true.
		if (result == 0) {
			openView = 0;
			isMenuShowed = false;
		} else if(result == 1){
			openView = 0;
			isMenuShowed = true;
		} else {
			openView = 1;
			isMenuShowed = false;
		}
		if (Log.enable)Log.i("v.getTag=","result=" + result+ " openView="+openView);
		getViewInterface().openControl(isMenuShowed, openView);
		
		isMenuShowed = !isMenuShowed;
		getViewInterface().dealWorldBtnAnim();
	}
	
	// 隐藏视图
	@BindToMessage(-1401)
	public void goneView(Message msg) {
		getViewInterface().goneView();
	}

	@BindToMessage(-1404)
	public void rarea_to_maincity(Message msg) {
		// Switches the spread button to send -650, the city button's message.
		type = 1;
	}

	@BindToMessage(-1405)
	public void rarea_to_world(Message msg) {
		// Switches the spread button to send -600, the world button's message.
		type = 2;
	}
	
	@BindToMessage(-4700)
	public void req_warim_coords(Message msg) {
		// This handler and the three below only ask the view for the coordinates of one control.
		getViewInterface().respWarImgCoords();
	}
	
	@BindToMessage(-4706)
	public void req_general_icon_coords(Message msg) {
		getViewInterface().respGeneralIconCoords();
	}
	@BindToMessage(-4718)
	public void req_to_maincity_coords(Message msg) {
		getViewInterface().respToMainCityCoords();
	}
	@BindToMessage(-4724)
	public void req_world_button_coords(Message msg) {
		getViewInterface().respWorldCoords();
	}
	public static boolean isComplete = false;
}
