/*
 * Drives the attack button of the warpath embattle screen. On attach, it binds a message processor
 * and installs a click listener. The listener reads the selected army from
 * WarpathEmbattleHelp._army, then sends an attack request, opens another window through
 * main-thread messages, or explains by toast or dialog why the attack cannot start. The inner
 * BindProcessor handles server replies for formation changes and challenge results, and handles
 * message -7617 by running the same decision as a click. Shared state is attatckArmyId, showTime
 * and _mapProgressData, plus SharedPreferences counters that limit how often reminder dialogs
 * appear for each server and player.
 */
package com.pelmebex.sanguo.view.warpath.embattle;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.common.PreferenceManager;
import com.pelmebex.sanguo.config.ServerInfo;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.warpath.WarpathDefeatedArmyInfo;
import com.pelmebex.sanguo.model.warpath.WarpathMapProgressData;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.common.MsgShowGirlDialog;
import com.pelmebex.sanguo.view.common.ToastMgr;
import com.pelmebex.sanguo.view.guide.GuideRecordUtil;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;

public class WarpathEmbattleController extends GameViewControllerBase<IWarpathEmbattle> {
 
	/**
	 * Receives the bound messages. The manager is built around it, and onViewAttachedToWindow
	 * passes it in again when binding to data and to messages.
	 */
	private BindProcessor         _bindProcessor = new BindProcessor();
	private BindManager           _bindManager   = new BindManager(_bindProcessor);
	/**
	 * One preferences handle and one editor serve every counter in this class, and each put
	 * through the editor is followed by commit.
	 */
	SharedPreferences             sp             = PreferenceManager.getInstance();
	SharedPreferences.Editor      ed             = sp.edit();
	/**
	 * Id of the army chosen for the current attack, copied from _army "id" before a request is
	 * sent. Later replies and failure records read it, so it reflects the last selection, not the
	 * army in a given reply.
	 */
	int                           attatckArmyId;
	/**
	 * How many times the repeat-attack reminder has been shown, read from preferences on each
	 * attempt and incremented whenever the reminder is shown.
	 */
	int                           showTime;
	/**
	 * Progress data of the map being attacked. It is assigned just before doAttacked is called
	 * from the click paths, because doAttacked reads its defeated-army list.
	 */
	private WarpathMapProgressData _mapProgressData = null;

	public WarpathEmbattleController(IWarpathEmbattle viewInterface) {
		super(viewInterface);
	}
	
	/**
	 * Sends request 601 with the map, the army and two flags, waiting on -506. It then scans the
	 * defeated list; if no entry has this army id, it posts -503 for the new-player guide.
	 * Example: defeated ids {3, 5} and armyId 7 give a new challenge, so -503 is posted. The
	 * request goes out before the check, so the guide notice never holds it back.
	 */
	private void doAttacked(int _mapId, int _armyId, boolean attack, boolean check){
		GameMain.getInstance().sendMsgToServerCheckWaiting(ProtocolDefine.makeProtocolMsg(601, _mapId ,_armyId, attack, check), -506);
		
		//新手引导：挑战未击败过的敌军时通知引导
		boolean isNewChanllenge = true;
		for(WarpathDefeatedArmyInfo e: _mapProgressData.getDefeatedArmyInfoList()){
			if(e.getId() == _armyId){
				isNewChanllenge = false;
				break;
			}
		}
		if(Log.enable){
			Log.w("WarpathEmbattleController", "isNewChanllenge : " + isNewChanllenge);
		}
		
		if(isNewChanllenge){
		    GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-503));	    
		}
	    
	}

	private class BindProcessor implements IBindable {
		MsgDialog dialog;

		@Override
		public boolean isBindValid() {
			return true;
		}

		@BindToMessage(10816)
		public void receive_format_formation_update_resp(Message msg) {
			if (Log.enable) {
				Log.e("GameModel", "receive_format_formation_update_resp");
			}
			// Marks new data for slot 1 before the formation list is redrawn.
			getViewInterface().setNewDate(1);
			getViewInterface().showFormationList();
		}
			
		@BindToMessage(10815)
		public void receive_format_set_default_formation_resp(Message msg) {
			if (Log.enable) {
				Log.e("FormationController",
						"receive_format_set_default_formation_resp");
			}
			// The reply array holds the result code at index 0, where 0 means success, and the
			// formation index at index 1.
			JSONArray ja = (JSONArray) msg.obj;
			int result = ja.optInt(0);

			if (result == 0) {
				getViewInterface().setNewDate(1);
				getViewInterface().setNewDate(2);
				
				// formationNames and forFeature are parallel arrays of twelve entries, where index
				// i of each describes one formation. Index 11 has an empty feature, so a shorter
				// toast without the bonus part is used. Example: forIndex 3 builds a toast naming
				// "虎翼" with "暴击几率" raised.
				String[] formationNames = new String[] {"玄麟","长蛇","龙牙","虎翼","八卦","奇煌","背水","玄甲","乱剑","偃月","鹤翼","上古遗"};
				String[] forFeature = new String[] {"格挡几率","普攻伤害","战法伤害","暴击几率","闪避几率","策攻伤害"," 反击几率","防御能力","普攻伤害战法伤害","战法伤害策攻伤害","普攻伤害策攻伤害",""};							
				int forIndex = ja.optInt(1);
				String showTip = "";
				if(forIndex == 11){
					showTip = String.format("%1$s阵切换成功", "<font color=\"#ffff00\">"+formationNames[forIndex]+"</font>");
				}else{
					showTip = String.format("%1$s阵切换成功，%2$s提高", "<font color=\"#ffff00\">"+formationNames[forIndex]+"</font>",
							"<font color=\"#ffff00\">"+forFeature[forIndex]+"</font>");
				}
				ToastMgr.getInstance().showToast(showTip);
			}		
			// -219 is posted whether or not the switch succeeded.
			GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-219));
		}


		@BindToMessage(10601)
		public void receive_warpath_chanllenge_resp(Message msg) {
			if (Log.enable) {
				Log.e("WarpathViewController", "receive_warpath_chanllenge_resp");
			}
			JSONArray ja = (JSONArray) msg.obj;
			int result = ja.optInt(0);
			
			if (Log.enable) {
				Log.d("warpath_chanllenge_resp", "result:" + result);
			}

			// On success, the guide flags take the army id, which is why attatckArmyId must be set
			// before the request is sent.
			if (result == 0) {
				//进行新手引导，相应标记置为true
				GuideRecordUtil.attackNpcSuccess = true;
				GuideRecordUtil.attackSuccessNpcId = attatckArmyId;
			}
			
			// Any non-zero code hides the waiting panel and writes a guide record with that code.
			// This runs before the switch, so code 7 is recorded too.
			if(result != 0){  //请求失败，隐藏等待面板并记录
				GameMain.getInstance().getGameStage().hideWaitingPanel();
				recordAttackFailRespInfo(result);
			}
			
			
			switch (result) {
			case 0:
				// 成功
				GameMain.getInstance().getGameStage().setMainWindow(null, false);
				break;

			// Code 7 picks its dialog by player level. At level 30 or below, a girl dialog shows
			// where the cancel button fights and the confirm button recruits. Above level 30, a
			// MsgDialog shows where confirm fights and cancel recruits. Each fight button resends
			// through doAttacked with attack true and check false, reading map and army again from
			// _army. Each recruit button posts -651.
			case 7:
				// 兵力未满
				
				if(GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getLevel().shortValue() <= 30){
					final MsgShowGirlDialog msgShowGirlDialog = new MsgShowGirlDialog(GameMain.getInstance().getActivity());
					msgShowGirlDialog.setMessage("主公，当前我方<font color='#ff4115'>兵力不足</font>，出战后可能有部队兵员不够哟，要先<font color='#ff4115'>征兵</font>补充兵力么");
					msgShowGirlDialog.setCancel("出战").setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View arg0) {
							msgShowGirlDialog.close();
							HashMap<String,String> army = WarpathEmbattleHelp._army;
							int _mapId = Integer.parseInt(army.get("mapId"));
							int _armyId = Integer.parseInt(army.get("id"));
							// The retry uses flags (true, false), while the first attempt from a
							// click uses (false, true).
							doAttacked(_mapId, _armyId, true, false);
						}
					});
					msgShowGirlDialog.setConfirm("征兵").setOnClickListener(new View.OnClickListener() {						
						@Override
						public void onClick(View arg0) {
							msgShowGirlDialog.close();
							GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-651));
						}
					});
					msgShowGirlDialog.show();
				}else{
				// MsgDialog.getInstance() is stored in the field so both listeners close the same
				// instance.
				dialog = MsgDialog.getInstance();
				dialog.setMessage("您的兵力未满，确定要进入战斗吗？");
				dialog.setConfirm("出战").setOnClickListener(
						new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								HashMap<String, String> army = WarpathEmbattleHelp._army;
								int _mapId = Integer.parseInt(army
										.get("mapId"));
								int _armyId = Integer.parseInt(army
										.get("id"));
								doAttacked(_mapId, _armyId, true, false);
								dialog.close();
							}
						});
				dialog.setCancel("征兵").setOnClickListener(
						new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								GameMain.getInstance().sendMsgToMainThread(
										MessageFactory
												.creatMessage(-651));
								dialog.close();
							}
						});
				dialog.showAuto();
				}
				break;

			default:
				break;
			}
		}

		/**
		 * Runs the same decision tree as the attack listener set in onViewAttachedToWindow, so an
		 * edit to one should be matched in the other.
		 */
		@BindToMessage(-7617)
		public void receive_AUTO_WARPATH_EMBATTLE(Message msg) {
			final HashMap<String,String> _army = WarpathEmbattleHelp._army;
			// Type 4 armies go straight to the junling-cost confirmation in dealAttack and skip
			// every check below.
			if (Integer.parseInt(_army.get("type")) == 4) {
				dealAttack();

			} else {
				
				Log.i("suzhen", "_army______" + _army.toString());

				final boolean attackableBool = Boolean.valueOf(_army.get("attackableBool"));
				boolean hasDefeated = Boolean.valueOf(_army.get("defeated"));
				boolean isMaster = Boolean.valueOf(_army.get("isMaster"));

				// Set before any branch, so both the pass-gate request and later replies and
				// records see this army.
				attatckArmyId = Integer.parseInt(_army.get("id"));
				// In pass-gate mode, the first failed check shows its toast, in this order: army
				// already beaten, no general, player is a master, cooldown, master attempts used
				// up. The quota check applies only to master armies. Example: max 5 and today 5
				// gives 0, so the quota toast shows; today 4 leaves 1, so the request is sent.
				if (WarpathEmbattleHelp.isPassGateKillGeneral) {
					
					if (attackableBool || isMaster) {
						if (hasDefeated) {
							ToastMgr.getInstance().showToast("该敌军已被讨伐，不可再次攻击");
						} else {
							if (!WarpathEmbattleHelp.hasGeneral) {
								ToastMgr.getInstance().showToast("需有武将上阵");
							} else {
								if (WarpathEmbattleHelp.isSelfMaster) {
									ToastMgr.getInstance().showToast("您已经是守将，不允许攻击其他守将");
								} else {
									if (WarpathEmbattleHelp.isAttackCd) {
										ToastMgr.getInstance().showToast("挑战冷却时间还未结束，请稍后再来挑战");
									} else {
										if (isMaster
												&& GameModel
														.getInstance()
														.getModelDataRoot()
														.getPassGateKillGeneralPlayerInfoModelData()
														.getAttackMasterMaxNumber()
														- GameModel
																.getInstance()
																.getModelDataRoot()
																.getPassGateKillGeneralPlayerInfoModelData()
																.getAttackMasterNumnerToday() <= 0) {
											ToastMgr.getInstance().showToast("挑战次数已用完，可花费金币购买");
										} else {
											int mapId = Integer.parseInt(_army.get("mapId"));
											long mapUpdateTime = Long.parseLong(_army.get("mapUpdateTime"));
											GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-6800));
											// Posts -6800 first, then sends 6602 with map id, army
											// id and mapUpdateTime, waiting on 16602.
											GameMain.getInstance().sendMsgToServerCheckWaiting(
													ProtocolDefine.makeProtocolMsg(6602, mapId, attatckArmyId, mapUpdateTime),
													16602);
										}
									}
								}
							}
						}
					} else {
						// If the army is neither attackable nor a master, only the helper's tip is
						// shown, and nothing shows when the tip is empty.
						if (!WarpathEmbattleHelp.getAttackTips.equals("")) {
							ToastMgr.getInstance().showToast(WarpathEmbattleHelp.getAttackTips);
						}
					}
				} else {
					// Normal warpath mode. The reminder counter key is built from the server id
					// and the player id, so each account on each server has its own count.
					final int armyType = Integer.parseInt(_army.get("type"));
					int playerId = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getPlayerId();
					final String key = ServerInfo.connectedServerInfo.getId() + playerId + "attack_defeated_dialog_time";
					showTime = sp.getInt(key, 0);	
					if(Log.enable){
					   Log.i("war", "当前账号已显示重复攻击提示多少次："+sp.getInt(ServerInfo.connectedServerInfo.getId()
										   +playerId+"attack_defeated_dialog_time", 0));
					}
					// The reminder applies only to armies already beaten whose type is below 3 and
					// whose map id is below 1; every other army takes the direct path at the end.
					if (hasDefeated && (armyType < 3) && (Integer.parseInt(_army.get("mapId")) < 1)) {
						//攻打击败过的敌军时，弹出提示框
						final MsgShowGirlDialog askMsg = new MsgShowGirlDialog(GameMain.getInstance().getActivity());
						askMsg.setConfirm("取消");
						askMsg.setMessage("主公，攻击敌军要<font color='#ff4115'>消耗军令</font>哟！军令<font color='#ff4115'>数量有限</font>，还是用在" +
								"<font color='#ff4115'>攻击未击败的部队</font>或者<font color='#ff4115'>掉落装备的部队</font>上比较好哟!");
						// Here the attack button is the cancel slot, and the confirm slot "取消"
						// gets no listener. Attack rechecks attackableBool. Type 3 closes the
						// child window and posts -1500 with mapId, armyId and rewardJunGong; other
						// types call buyJunLing at zero junling, or doAttacked(false, true)
						// otherwise.
						askMsg.setCancel("攻击").setOnClickListener(new View.OnClickListener() {
							
							@Override
							public void onClick(View v) {
								askMsg.close();
								if (attackableBool) {
									int type = Integer.parseInt(_army.get("type"));
									int _armyId = Integer.parseInt(_army.get("id"));
									int _mapId = Integer.parseInt(_army.get("mapId"));
									int _rewardJunGong = Integer.parseInt(_army.get("rewardJunGong"));
									short junLing = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getJunling();
									// Must be assigned before doAttacked, which walks this map's
									// defeated list.
									_mapProgressData = GameModel.getInstance().getModelDataRoot().getWarpathModelData().getProgressDataList().getProgressData(_mapId);
									if (type == 3) {
										GameMain.getInstance().getGameStage().setChildWindow(null, false);
										Bundle bundle = new Bundle();
										bundle.putInt("mapId", _mapId);
										bundle.putInt("armyId", _armyId);
										bundle.putInt("rewardJunGong", _rewardJunGong);
										GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-1500, bundle));
									} else {
										if (junLing == 0) {
											buyJunLing();
										} else {
											doAttacked(_mapId, _armyId, false, true);
										}
									}
								}
							}
						});	
						
						 //根据设定的提示显示次数
						if (!sp.contains(key)) {        //当前没有记录
							if(Log.enable){
								Log.i("war", "当前账号没有记录showTime="+showTime);
							}
							// With no stored count, showTime is 0, so the reminder shows and 1 is
							// saved.
							askMsg.show();
							ed.putInt(key, ++showTime);
							ed.commit(); 
						} else {
							// Counts 1 and 2 show the reminder again and save 2 and 3. From 3 on,
							// the attack proceeds without asking. Trace: clicks store 1, 2, 3, and
							// the fourth click attacks directly, so the reminder appears three
							// times. A stored 0 also skips the reminder.
							if (showTime > 0 && showTime < 3) { //有记录	  
								askMsg.show();
								ed.putInt(key, ++showTime);							
								if(Log.enable){
									Log.i("war", "当前账号 有记录showTime="+showTime);
								}
								ed.commit(); 
							} else {
								if (attackableBool) {
									int type = Integer.parseInt(_army.get("type"));
									int _armyId = Integer.parseInt(_army.get("id"));
									int _mapId = Integer.parseInt(_army.get("mapId"));
									int _rewardJunGong = Integer.parseInt(_army.get("rewardJunGong"));
									short junLing = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getJunling();
									_mapProgressData = GameModel.getInstance().getModelDataRoot().getWarpathModelData().getProgressDataList().getProgressData(_mapId);
									if (type == 3) {
										GameMain.getInstance().getGameStage().setChildWindow(null, false);
										Bundle bundle = new Bundle();
										bundle.putInt("mapId", _mapId);
										bundle.putInt("armyId", _armyId);
										bundle.putInt("rewardJunGong", _rewardJunGong);
										GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-1500, bundle));
									} else {
										if (junLing == 0) {												
											buyJunLing();
											// With no junling, the junling prompt is shown and a
											// failure with code 3 is recorded against
											// attatckArmyId.
											recordAttackFailRespInfo(3);

										} else {
											doAttacked(_mapId, _armyId, false, true);
										}
									}
								}
							}
						}
					
					} else {
						// Armies that need no reminder take the same attack step at once.
						if (attackableBool) {
							int type = Integer.parseInt(_army.get("type"));
							int _armyId = Integer.parseInt(_army.get("id"));
							int _mapId = Integer.parseInt(_army.get("mapId"));
							int _rewardJunGong = Integer.parseInt(_army.get("rewardJunGong"));
							short junLing = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getJunling();
							_mapProgressData = GameModel.getInstance().getModelDataRoot().getWarpathModelData().getProgressDataList().getProgressData(_mapId);
							if (type == 3) {
								GameMain.getInstance().getGameStage().setChildWindow(null, false);
								Bundle bundle = new Bundle();
								bundle.putInt("mapId", _mapId);
								bundle.putInt("armyId", _armyId);
								bundle.putInt("rewardJunGong", _rewardJunGong);
								Log.i("suzhen", "bundle___" + bundle.toString());
								GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-1500, bundle));
							} else {
								if (junLing == 0) {
									buyJunLing();
									recordAttackFailRespInfo(3);

								} else {
									doAttacked(_mapId, _armyId, false, true);
								}
							}
						}
					}
				}
			}
		}
	}
	
	
	/**
	 * Records a three-string entry of army id, result code and "-1" under guide type 24 for the
	 * current player. Example: army 12 with code 7 gives ["12", "7", "-1"]. The army id comes from
	 * the field, not from the reply.
	 */
	public void recordAttackFailRespInfo(int resultCode){
		ArrayList<String> info = new ArrayList<String>();
		int playerId = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getPlayerId();
		info.add("" + attatckArmyId);
		info.add("" + resultCode);
		info.add("-1");
		GuideRecordUtil.recordGuideInfo(24, playerId, info);
	}
	
	/**
	 * Players below level 31 see an explanatory girl dialog up to three times, counted per server
	 * and player under jlKey. After that, and always at level 31 or above, buyJlDialog is shown.
	 * Example: a level 20 player with stored count 2 sees the dialog and saves 3; the next call
	 * goes to buyJlDialog.
	 */
	private void buyJunLing(){
		
		short playerLevel = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getLevel();
		int playerId = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getPlayerId();
		if(playerLevel < 31){
			final String jlKey = ServerInfo.connectedServerInfo.getId() + "_showGirlBuyJunling_" + playerId;
			byte jlShowedTime = (byte)sp.getInt(jlKey, 0);
			if(sp.contains(jlKey) && jlShowedTime >= 3){//已经显示3次则直接出窗口
				buyJlDialog();
				return;
			}else{
				
				final MsgShowGirlDialog msg = new MsgShowGirlDialog(GameMain.getInstance().getActivity());
				msg.setMessage("主公，<font color='#ff4115'>军令已耗完</font>！军令<font color='#ff4115'>每半个小时自动回复一个</font>，也有其他获得方法，可以<font color='#ff4115'>查看游戏帮助了解</font>哟。");
				msg.setCancel("我知道了");
				// The help button posts -3900 with type 14. The "我知道了" button gets no listener.
				msg.setConfirm("查看帮助").setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						msg.close();
						Bundle bundle = new Bundle();
						bundle.putInt("type", 14);
						GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-3900, bundle));
					}
				});
				msg.show();
				// The count is increased only after show, so each display adds exactly one.
				ed.putInt(jlKey, ++jlShowedTime);
				ed.commit();
			}			
		}else{
			buyJlDialog();
		}
		
	}
	
	/**
	 * VIP level 4 or above gets a purchase prompt whose confirm posts -2201. Lower VIP levels get
	 * an information-only dialog explaining how junling comes back and that buying needs VIP 4.
	 */
	public void buyJlDialog(){
		
		if(GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getVipLevel() >= 4){
			 final MsgDialog dialog = MsgDialog.getInstance();
			dialog.setMessage("军令不足，是否购买军令？");
			dialog.setConfirm("").setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View v) {
	                GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-2201));
					dialog.close();

				}
			});
			dialog.showAuto();

		}else{
			final MsgDialog dialog = MsgDialog.getInstance();
			dialog.setMessage("军令不足。军令每半小时回复1个，升级主城可获1个，每天在线奖励10个，VIP4级以上玩家可用金币购买。");
			dialog.showAuto();

		}
	
		
	}

	 
	/**
	 * Only delegates to the base class; binding happens in onViewAttachedToWindow instead.
	 */
	@Override
	public void onViewFirstAttachedToWindow()
	{
		super.onViewFirstAttachedToWindow();
	}

	@Override
	public void onViewDetachedFromWindow()
	{
		super.onViewDetachedFromWindow();
	}
	/**
	 * For type 4 armies, shows a confirmation naming the army and costJunling. On confirm, it
	 * checks in order that junling is not below the cost, that the CD is not locked, and that the
	 * default formation has a general. Only when all three pass does it call doAttack(true).
	 */
	public  void dealAttack(){ 
		final MsgDialog msg = MsgDialog.getInstance(); 
		msg.setMessage
		(String.format("当前击败%1$s将消耗<font color = '#e96301'>%2$s军令</font>，确定要攻击吗？",
				WarpathEmbattleHelp._army.get("name"), WarpathEmbattleHelp.costJunling));
		msg.setCancel("取消");
		msg.setConfirm("攻击").setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				msg.close();
				if(GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getJunling() < WarpathEmbattleHelp.costJunling){
					ToastMgr.getInstance().showToast("军令不足");
				}else if(GameModel.getInstance().getModelDataRoot().getPlayerInfoData().isCDLocked()){ 
					ToastMgr.getInstance().showToast("军令CD未冷却");
				}else{
      //判断阵上是否有武将
					int[][] formationList = GameModel.getInstance().getModelDataRoot()
							.getFormationModelData().getFormationList();
					int defaultFormationId = GameModel.getInstance().getModelDataRoot().getFormationModelData().getDefaultFormationId();
					boolean hasGeneral = false;
					// Rows of formationList are indexed by formation id, and a slot value of -1
					// marks an empty position. Example: [-1, 8, -1] sets hasGeneral to true. The
					// loop does not break, which leaves the result unchanged.
					for ( int i = 0; i < formationList[defaultFormationId].length; i++) {
						if (formationList[defaultFormationId][i] != -1) {
							hasGeneral = true;
						}
					}
					if(!hasGeneral){
						ToastMgr.getInstance().showToast("您的阵上没有武将，请先去布阵");
					}else{
						doAttack(true);
					}
				}				
			}
		});
		msg.show();
	}  
	
	/**
	 * Clears the main window, then sends 4000 with bossId, mapId and the force flag, waiting on
	 * 14000. Map and boss come from the static helper fields, not from _army.
	 */
	public  void doAttack(boolean forceAttack){ 
		GameMain.getInstance().getGameStage().setMainWindow(null,false)	;
		GameMain
		.getInstance()
		.sendMsgToServerCheckWaiting(
						ProtocolDefine.makeProtocolMsg(
								4000,
								WarpathEmbattleHelp.bossId,
								WarpathEmbattleHelp.mapId,forceAttack),
						14000
				); 
		 
	 }
	@Override
	public void onViewAttachedToWindow() {
		super.onViewAttachedToWindow();
		_bindManager.bindIBindableToData(_bindProcessor);
		_bindManager.bindIBindableToMessage(_bindProcessor);
		getViewInterface().setEmbattleAttackOnclick(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
				// _army is read at click time, so each click acts on the latest selection. The
				// rest mirrors the -7617 handler.
				final HashMap<String,String> _army = WarpathEmbattleHelp._army;   			
				if (Integer.parseInt(_army.get("type")) == 4) {
					dealAttack();

				} else {
					
					Log.i("suzhen", "_army______" + _army.toString());
					

					final boolean attackableBool = Boolean.valueOf(_army.get("attackableBool"));
					boolean hasDefeated = Boolean.valueOf(_army.get("defeated"));
					boolean isMaster = Boolean.valueOf(_army.get("isMaster"));

					attatckArmyId = Integer.parseInt(_army.get("id"));
					// Same pass-gate guard chain as the -7617 handler; the first failing check
					// shows its toast and stops.
					if (WarpathEmbattleHelp.isPassGateKillGeneral) {
						
						if (attackableBool || isMaster) {
							if (hasDefeated) {
								ToastMgr.getInstance().showToast("该敌军已被讨伐，不可再次攻击");
							} else {
								if (!WarpathEmbattleHelp.hasGeneral) {
									ToastMgr.getInstance().showToast("需有武将上阵");
								} else {
									if (WarpathEmbattleHelp.isSelfMaster) {
										ToastMgr.getInstance().showToast("您已经是守将，不允许攻击其他守将");
									} else {
										if (WarpathEmbattleHelp.isAttackCd) {
											ToastMgr.getInstance().showToast("挑战冷却时间还未结束，请稍后再来挑战");
										} else {
											if (isMaster
													&& GameModel
															.getInstance()
															.getModelDataRoot()
															.getPassGateKillGeneralPlayerInfoModelData()
															.getAttackMasterMaxNumber()
															- GameModel
																	.getInstance()
																	.getModelDataRoot()
																	.getPassGateKillGeneralPlayerInfoModelData()
																	.getAttackMasterNumnerToday() <= 0) {
												ToastMgr.getInstance().showToast("挑战次数已用完，可花费金币购买");
											} else {
												int mapId = Integer.parseInt(_army.get("mapId"));
												long mapUpdateTime = Long.parseLong(_army.get("mapUpdateTime"));
												GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-6800));
												// The -6800 post comes before the 6602 request, the
												// same order as in the message handler.
												GameMain.getInstance().sendMsgToServerCheckWaiting(
														ProtocolDefine.makeProtocolMsg(6602, mapId, attatckArmyId, mapUpdateTime),
														16602);
											}
										}
									}
								}
							}
						} else {
							if (!WarpathEmbattleHelp.getAttackTips.equals("")) {
								ToastMgr.getInstance().showToast(WarpathEmbattleHelp.getAttackTips);
							}
						}
					} else {
						final int armyType = Integer.parseInt(_army.get("type"));
						int playerId = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getPlayerId();
						final String key = ServerInfo.connectedServerInfo.getId() + playerId + "attack_defeated_dialog_time";
						showTime = sp.getInt(key, 0);	
						if(Log.enable){
						   Log.i("war", "当前账号已显示重复攻击提示多少次："+sp.getInt(ServerInfo.connectedServerInfo.getId()
											   +playerId+"attack_defeated_dialog_time", 0));
						}
						// The reminder applies only to beaten armies of type below 3 on map ids
						// below 1.
						if (hasDefeated && (armyType < 3) && (Integer.parseInt(_army.get("mapId")) < 1)) {
							//攻打击败过的敌军时，弹出提示框
							final MsgShowGirlDialog askMsg = new MsgShowGirlDialog(GameMain.getInstance().getActivity());
							askMsg.setConfirm("取消");
							askMsg.setMessage("主公，攻击敌军要<font color='#ff4115'>消耗军令</font>哟！军令<font color='#ff4115'>数量有限</font>，还是用在" +
									"<font color='#ff4115'>攻击未击败的部队</font>或者<font color='#ff4115'>掉落装备的部队</font>上比较好哟!");
							askMsg.setCancel("攻击").setOnClickListener(new View.OnClickListener() {
								
								@Override
								public void onClick(View v) {
									askMsg.close();
									if (attackableBool) {
										int type = Integer.parseInt(_army.get("type"));
										int _armyId = Integer.parseInt(_army.get("id"));
										int _mapId = Integer.parseInt(_army.get("mapId"));
										int _rewardJunGong = Integer.parseInt(_army.get("rewardJunGong"));
										short junLing = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getJunling();
										_mapProgressData = GameModel.getInstance().getModelDataRoot().getWarpathModelData().getProgressDataList().getProgressData(_mapId);
										if (type == 3) {
											GameMain.getInstance().getGameStage().setChildWindow(null, false);
											Bundle bundle = new Bundle();
											bundle.putInt("mapId", _mapId);
											bundle.putInt("armyId", _armyId);
											bundle.putInt("rewardJunGong", _rewardJunGong);
											GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-1500, bundle));
										} else {
											if (junLing == 0) {
												buyJunLing();
											} else {
												doAttacked(_mapId, _armyId, false, true);
											}
										}
									}
								}
							});	
							
							 //根据设定的提示显示次数
							if (!sp.contains(key)) {        //当前没有记录
								if(Log.enable){
									Log.i("war", "当前账号没有记录showTime="+showTime);
								}
								// First display saves 1, and later displays add one until the
								// stored count reaches 3.
								askMsg.show();
								ed.putInt(key, ++showTime);
								ed.commit(); 
							} else {
								if (showTime > 0 && showTime < 3) { //有记录	  
									askMsg.show();
									ed.putInt(key, ++showTime);							
									if(Log.enable){
										Log.i("war", "当前账号 有记录showTime="+showTime);
									}
									ed.commit(); 
								} else {
									if (attackableBool) {
										int type = Integer.parseInt(_army.get("type"));
										int _armyId = Integer.parseInt(_army.get("id"));
										int _mapId = Integer.parseInt(_army.get("mapId"));
										int _rewardJunGong = Integer.parseInt(_army.get("rewardJunGong"));
										short junLing = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getJunling();
										_mapProgressData = GameModel.getInstance().getModelDataRoot().getWarpathModelData().getProgressDataList().getProgressData(_mapId);
										if (type == 3) {
											GameMain.getInstance().getGameStage().setChildWindow(null, false);
											Bundle bundle = new Bundle();
											bundle.putInt("mapId", _mapId);
											bundle.putInt("armyId", _armyId);
											bundle.putInt("rewardJunGong", _rewardJunGong);
											GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-1500, bundle));
										} else {
											if (junLing == 0) {												
												buyJunLing();
												// Records failure code 3 against attatckArmyId,
												// which was set earlier in this click.
												recordAttackFailRespInfo(3);

											} else {
												doAttacked(_mapId, _armyId, false, true);
											}
										}
									}
								}
							}
						
						} else {
							// Without a reminder, type 3 opens the -1500 window and other types
							// either prompt for junling or attack.
							if (attackableBool) {
								int type = Integer.parseInt(_army.get("type"));
								int _armyId = Integer.parseInt(_army.get("id"));
								int _mapId = Integer.parseInt(_army.get("mapId"));
								int _rewardJunGong = Integer.parseInt(_army.get("rewardJunGong"));
								short junLing = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getJunling();
								_mapProgressData = GameModel.getInstance().getModelDataRoot().getWarpathModelData().getProgressDataList().getProgressData(_mapId);
								if (type == 3) {
									GameMain.getInstance().getGameStage().setChildWindow(null, false);
									Bundle bundle = new Bundle();
									bundle.putInt("mapId", _mapId);
									bundle.putInt("armyId", _armyId);
									bundle.putInt("rewardJunGong", _rewardJunGong);
									Log.i("suzhen", "bundle___" + bundle.toString());
									GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-1500, bundle));
								} else {
									if (junLing == 0) {
										buyJunLing();
										recordAttackFailRespInfo(3);

									} else {
										doAttacked(_mapId, _armyId, false, true);
									}
								}
							}
						}
					}
				}
			}
		});
	}
	
}
