/*
 * Drives the tap panel for one resource plot, either an in-city farmland or an outskirts plot,
 * sending the player's actions to the server and reacting to the replies. On each attach it copies
 * the plot's coordinates and status from the view interface into fields, binds the inner processor
 * for server replies, and wires six button listeners. The listeners send requests through
 * GameMain, naming the reply code they wait on. The processor's annotated methods decode those
 * replies. CurrentSceneId picks the path: 0 uses the in-city requests, any other value uses
 * requests that carry the scene id first. Detaching unbinds the processor, so replies are handled
 * only while the panel is attached.
 */
package com.pelmebex.sanguo.view.res;

import android.os.Bundle;
import android.os.Message;
import android.view.View;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.resource.ResDefine;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.common.MsgShowGirlDialog;
import com.pelmebex.sanguo.view.common.ToastMgr;
import com.pelmebex.sanguo.view.rechargeactivity.RewardType;

import org.json.JSONArray;

/**
 * @purpose:资源点按窗体(农田,银矿)
 */
public class ResPanelViewController extends GameViewControllerBase<IResPanelView> {
    /**
     * Log tag shared by the controller and its inner handlers.
     */
    private final static String TAG = ResPanelViewController.class.getSimpleName();

    /**
     * Created in the constructor around _bindProcessor. It binds that processor on every attach
     * and unbinds everything on detach.
     */
    private BindManager _bindManager;
    private BindProcessor _bindProcessor;

    /**
     * Grid and page together locate the plot inside its city or scene. Both are re-read from the
     * view interface on each attach and go into every request.
     */
    private int _gridId;
    private int _pageId;
    private int _cityId;
    private int _leverlId;
    /**
     * 0 marks an in-city farmland. Any other value is the outskirts scene id that the outskirts
     * requests send first.
     */
    private int CurrentSceneId;
    /**
     * Used unshifted as a reward type for the reclaim view, and minus one as the index for the
     * continue-occupy gold cost.
     */
    private int _outputType;
    /**
     * When true, the rush button only shows a toast and sends nothing.
     */
    private boolean isRush;
    /**
     * Gates the gold check for continue-occupy and is passed to the reclaim view under the key
     * "co".
     */
    private boolean isco;
    /**
     * Give-ups left, shown in the confirm text; 0 blocks giving up with a toast.
     */
    private int giveup_num = 0;
    /**
     * Selects the gold price tier of the forced attack.
     */
    private int stormNum = 0;
    private int oldValueFood;
    private int oldValueSilver;

    /**
     * The processor is built first because the BindManager is constructed around it.
     */
    public ResPanelViewController(IResPanelView viewInterface) {
        super(viewInterface);

        _bindProcessor = new BindProcessor();
        _bindManager = new BindManager(_bindProcessor);
    }

    /**
     * Receives the server replies; each method is tied by its annotation to one reply code, and
     * each reads msg.obj as a JSONArray whose first element is the result code.
     */
    private class BindProcessor implements IBindable {
        public BindProcessor() {
        }

        /**
         * Returns true unconditionally, so whether replies arrive is governed by the bind and
         * unbind calls on attach and detach.
         */
        public boolean isBindValid() {
            return true;
        }

        //占领农田回包 11201
        @BindToMessage(11201)
        public void receive_resource_farmland_attack_resp(Message msg) {
            if (Log.enable) Log.e(TAG, "receive_resource_farmland_attack_resp");

            // result:
            // 0：成功
            // 2：不能占领多个资源点
            // 3：没有士兵了
            // 4：没有武将上阵
            // 5：城郊区域不能占领其他玩家农田
            // 7：不能占领自己资源点
            // -1001:军令不足
            JSONArray ja = (JSONArray) msg.obj;
            // optInt returns 0 when the array has no first element or it is not a number, so an
            // empty reply is treated as success.
            int result = ja.optInt(0);
            if (Log.enable) Log.d(TAG, "result:" + result);
            // Success closes the main window. Every failure hides the waiting panel, so the player
            // can act again after the toast.
            if (result == 0) {
            	  GameMain.getInstance().getGameStage().setMainWindow(null, false);
            }
            if (result != 0) {
                GameMain.getInstance().getGameStage().hideWaitingPanel();
            }
            // -1002 is a cooldown code not in the list above; its toast says each attack causes a
            // two-second cooldown.
            if (result == -1001) {
                ToastMgr.getInstance().showToast("军令不足");
            }
            if (result == -1002) {
                ToastMgr.getInstance().showToast("每次征战产生2秒钟冷却时间，请稍等");
            }
            if (result == 2) {
                ToastMgr.getInstance().showToast("您只能占有一块农田");
            }
            // Codes 4, 5, 7 and 8 form one else-if chain, and the other codes are separate ifs.
            // Since result holds one value, at most one toast is shown.
            if (result == 4) {// 「RES」没有武将上阵
                ToastMgr.getInstance().showToast("没有武将上阵");
            }else if(result == 5){//城郊区域不能占领其他玩家农田
            	 ToastMgr.getInstance().showToast("城郊区域不能占领其他玩家农田");
            }
            else if(result == 7){
            	 ToastMgr.getInstance().showToast("不能攻击自己的农田");
            }else if (result == 8) {
            	ToastMgr.getInstance().showToast("9:00-23:00可占领农田");
			}
            // 「RES」没有士兵
            if (result == 3) {
                // Code 3 (no soldiers) offers to fight anyway or to recruit first. Players at
                // level 30 or below get the illustrated dialog and higher levels get the plain
                // one; level 30 gets the illustrated dialog and 31 the plain one.
                GameModel mm = GameModel.getInstance();
                if (mm.getModelDataRoot().getPlayerInfoData().getLevel() <= 30) {
                    MsgShowGirlDialog msgShowGirlDialog = new MsgShowGirlDialog(GameMain.getInstance()
                            .getActivity());
                    msgShowGirlDialog
                            .setMessage("主公，当前我方<font color='#ff4115'>兵力不足</font>，出战后可能有部队兵员不够哟，要先<font color='#ff4115'>征兵</font>补充兵力么");
                    // In this dialog the cancel button, labelled "出战", retries the attack. Its
                    // request waits on -506 rather than on 11201, which the occupy button waits
                    // on.
                    msgShowGirlDialog.setCancel("出战").setOnClickListener(new View.OnClickListener() {
                        public void onClick(View arg0) {
                            msgShowGirlDialog.close();
                            // The retry sends the page and grid pair that the occupy button
                            // sends, followed by false.
                            GameMain.getInstance().sendMsgToServerCheckWaiting(
                                    ProtocolDefine.makeProtocolMsg(1201, _pageId, _gridId,
                                            false), -506);
                        }
                    });
                    // The confirm button, labelled "征兵", sends local message -651 to the main
                    // thread instead of a server request.
                    msgShowGirlDialog.setConfirm("征兵").setOnClickListener(new View.OnClickListener() {
                        public void onClick(View arg0) {
                            msgShowGirlDialog.close();
                            GameMain.getInstance().sendMsgToMainThread(
                                    MessageFactory.creatMessage(-651));
                        }
                    });
                    msgShowGirlDialog.show();
                } else {
                    // In the plain dialog the roles are swapped: confirm retries the attack and
                    // cancel sends -651 to recruit.
                    final MsgDialog dialog = MsgDialog.getInstance();
                    dialog.setMessage("您的兵力未满，确定要进入战斗吗？");
                    dialog.setConfirm("出战").setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            GameMain.getInstance().sendMsgToServerCheckWaiting(
                                    ProtocolDefine.makeProtocolMsg(1201, _pageId, _gridId,
                                            false), -506);
                            // The request goes out before the dialog closes; the dialog comes from
                            // getInstance rather than being created here.
                            dialog.close();
                        }
                    });
                    dialog.setCancel("征兵").setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            GameMain.getInstance().sendMsgToMainThread(
                                    MessageFactory.creatMessage(-651));
                            dialog.close();
                        }
                    });
                    dialog.showAuto();
                }
            }

        }

        //占领银矿回包 11204
        @BindToMessage(11204)
        public void receive_resource_silvermine_attack_resp(Message msg) {
            if (Log.enable) Log.e(TAG, "receive_resource_silvermine_attack_resp");
            JSONArray ja = (JSONArray) msg.obj;
            // The silver mine reply is decoded like the farmland one, but 1 means level too low
            // and 5 means the target is still under protection.
            int result = ja.optInt(0);
            if (Log.enable) Log.d(TAG, "result:" + result);
           
            // As for farmland, every failure hides the waiting panel.
            if (result != 0) {
                GameMain.getInstance().getGameStage().hideWaitingPanel();
            }
            if (result == -1001) {
                ToastMgr.getInstance().showToast("军令不足");
            }
            if (result == -1002) {
                ToastMgr.getInstance().showToast("每次征战产生2秒钟冷却时间，请稍等");
            }
            if (result == 1) {
                ToastMgr.getInstance().showToast("等级不足");
            }
            if (result == 2) {
                ToastMgr.getInstance().showToast("您只能占有一块农田");
            }
            if (result == 4) {// 「RES」没有武将上阵
                ToastMgr.getInstance().showToast("没有武将上阵");
            }else if(result == 5){//仍在保护时间内
            	 ToastMgr.getInstance().showToast("仍在保护时间内");
            }
            else if(result == 7){
            	 ToastMgr.getInstance().showToast("不能攻击自己的农田");
            }
            else if (result == 8) {
            	ToastMgr.getInstance().showToast("9:00-23:00可占领农田");
			}
            // 「RES」没有士兵
            if (result == 3) {
                GameModel mm = GameModel.getInstance();
                // Same level-30 split as the farmland case, but both retries send 1205 with the
                // flag false and wait on -506.
                if (mm.getModelDataRoot().getPlayerInfoData().getLevel() <= 30) {
                    MsgShowGirlDialog msgShowGirlDialog = new MsgShowGirlDialog(GameMain.getInstance()
                            .getActivity());
                    msgShowGirlDialog
                            .setMessage("主公，当前我方<font color='#ff4115'>兵力不足</font>，出战后可能有部队兵员不够哟，要先<font color='#ff4115'>征兵</font>补充兵力么");
                    msgShowGirlDialog.setCancel("出战").setOnClickListener(new View.OnClickListener() {
                        public void onClick(View arg0) {
                            msgShowGirlDialog.close();
                            // The outskirts retry passes CurrentSceneId first, as the occupy
                            // button does for the same request 1205.
                            GameMain.getInstance().sendMsgToServerCheckWaiting(
                                    ProtocolDefine.makeProtocolMsg(1205,
                                            CurrentSceneId, _pageId, _gridId, false), -506);
                        }
                    });
                    msgShowGirlDialog.setConfirm("征兵").setOnClickListener(new View.OnClickListener() {
                        public void onClick(View arg0) {
                            msgShowGirlDialog.close();
                            GameMain.getInstance().sendMsgToMainThread(
                                    MessageFactory.creatMessage(-651));
                        }
                    });
                    msgShowGirlDialog.show();
                } else {
                    final MsgDialog dialog = MsgDialog.getInstance();
                    dialog.setMessage("您的兵力未满，确定要进入战斗吗？");
                    dialog.setConfirm("出战").setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            // Plain-dialog retry: confirm resends the outskirts attack and cancel
                            // sends -651.
                            GameMain.getInstance().sendMsgToServerCheckWaiting(
                                    ProtocolDefine.makeProtocolMsg(1205,
                                            CurrentSceneId, _pageId, _gridId, false), -506);
                            dialog.close();
                        }
                    });
                    dialog.setCancel("征兵").setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            GameMain.getInstance().sendMsgToMainThread(
                                    MessageFactory.creatMessage(-651));
                            dialog.close();
                        }
                    });
                    dialog.showAuto();
                }
            }
            // Success is checked last here, after the toasts. Result codes exclude one another, so
            // the order changes nothing.
            if (result == 0) {
            	  GameMain.getInstance().getGameStage().setMainWindow(null, false);
            }

        }

        //放弃农田 11203
        @BindToMessage(11203)
        public void receive_resource_farmland_gaveUp_resp(Message msg) {
            if (Log.enable) Log.e(TAG, "receive_resource_farmland_gaveUp_resp");
            JSONArray ja = (JSONArray) msg.obj;
            // Reply layout is [result, type, num]. On success the type becomes a name through
            // RewardType and the toast reads "获得了" plus the amount and that name; for example num
            // 120 gives "获得了120" followed by the name.
            int result = ja.optInt(0);
            if (Log.enable) Log.d(TAG, "result:" + result);
            GameModel.getInstance().getModelDataRoot().getPlayerInfoData();
            // 返回：[result, type, num]
            if (result == 0) {
                int type = ja.optInt(1);
                int num = ja.optInt(2);
                String types = RewardType.getRewardInfoByTypeAnd(type);
                ToastMgr.getInstance().showToast(String.format("获得了%d%s",
                        num, types));
                // The window closes on success and on failure alike. A failed give-up shows no
                // toast.
                GameMain.getInstance().getGameStage().setMainWindow(null, false);
            } else {
                GameMain.getInstance().getGameStage().setMainWindow(null, false);
            }

        }

        //银矿放弃 11206
        @BindToMessage(11206)
        public void receive_resource_silvermine_gaveUp_resp(Message msg) {
            if (Log.enable) Log.e(TAG, "receive_resource_silvermine_gaveUp_resp");
            JSONArray ja = (JSONArray) msg.obj;
            // Same [result, type, num] handling as the farmland give-up, for the outskirts plot.
            int result = ja.optInt(0);
            if (Log.enable) Log.d(TAG, "result:" + result);
            GameModel.getInstance().getModelDataRoot().getPlayerInfoData();
            // 返回：[result, type, num]
            if (result == 0) {
                int type = ja.optInt(1);
                int num = ja.optInt(2);
                String types = RewardType.getRewardInfoByTypeAnd(type);
                ToastMgr.getInstance().showToast(String.format("获得了%d%s",
                        num, types));
                GameMain.getInstance().getGameStage().setMainWindow(null, false);
            } else {
                GameMain.getInstance().getGameStage().setMainWindow(null, false);
            }

        }

        //银矿提前收获 11205
        @BindToMessage(11205)
        public void receive_resource_silvermine_rushHarvest_resp(Message msg) {
            if (Log.enable) Log.e(TAG, "receive_resource_silvermine_rushHarvest_resp");
            JSONArray ja = (JSONArray) msg.obj;
            // Rush harvest succeeds only within the ten-minute window, which code 2 reports.
            // Success closes the main window.
            int result = ja.optInt(0);
            if (Log.enable) Log.d(TAG, "result:" + result);
            // result:
            // 0：成功
            // 1：等级不足
            // 2：超过可抢收时间（10mins）
            if (result == 1) {
                ToastMgr.getInstance().showToast("等级不足");
            }
            if (result == 2) {
                ToastMgr.getInstance().showToast("超过可抢收时间（10mins）");
            }
            if (result == 0) {
            	   GameMain.getInstance().getGameStage().setMainWindow(null, false);
            }
        }

        
        /**
         * 继续占领资源
         */
        @BindToMessage(11208)
        public void receive_resource_continue_occupy_resp(Message msg) {
            if (Log.enable) Log.e(TAG, "receive_resource_continue_occupy_resp");
            JSONArray ja = (JSONArray) msg.obj;
            // Continue-occupy codes: 1 level, -1 player data error, 2 outside the ten-minute
            // window, 3 military orders, 4 VIP level; 0 closes the window.
            int result = ja.optInt(0);
            if (Log.enable) Log.d(TAG, "result:" + result);
            if (result == 1) {
                ToastMgr.getInstance().showToast("等级不足");
            }
            if (result == -1) {
                ToastMgr.getInstance().showToast("读取玩家信息错误");
            }
            if (result == 2) {
                ToastMgr.getInstance().showToast("不在允许续占的时间内（10mins）");
            }
            if (result == 3) {
                ToastMgr.getInstance().showToast("军令不足");
            }
            if (result == 4) {
            	ToastMgr.getInstance().showToast("VIP等级不足");
			}
            if (result == 0) {
        	   GameMain.getInstance().getGameStage().setMainWindow(null, false);
	      }
        }
    }

    /**
     * Unbinding here stops the processor from reacting to replies once the panel has left the
     * window.
     */
    @Override
    public void onViewDetachedFromWindow() {
        super.onViewDetachedFromWindow();
        _bindManager.unbindAll();
    }

    @Override
    public void onViewFirstAttachedToWindow() {
        super.onViewFirstAttachedToWindow();

    }

    /**
     * Binds before reading state and wiring listeners, so replies to any request sent from this
     * panel find the processor bound.
     */
    @Override
    public void onViewAttachedToWindow() {
        super.onViewAttachedToWindow();
        _bindManager.bindIBindableToData(_bindProcessor);
        _bindManager.bindIBindableToMessage(_bindProcessor);

        // All plot state is refreshed on every attach, so a reused panel reflects the plot it
        // currently shows.
        _gridId = getViewInterface().getGridId();
        _pageId = getViewInterface().getPageId();
        CurrentSceneId = getViewInterface().getCurrentSceneId();
        _outputType = getViewInterface().getOutputType();
        _cityId = getViewInterface().getCityId();
        _leverlId = getViewInterface().getLeverl();
        isRush = getViewInterface().getIsRush();
        isco = getViewInterface().getIsco();
        giveup_num = getViewInterface().getGiveUpNums();
        stormNum = getViewInterface().getStormNum();
        
        Log.i("ResPanelViewController", "giveup_num_____" + giveup_num);

        // Occupy button: an outskirts plot sends 1205 with scene, page, grid and false and waits
        // on 11204. A city plot sends 1201 with page and grid only and waits on 11201.
        getViewInterface().setOccupyFarmButtonOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (CurrentSceneId != 0) { //城郊--农田、银矿
                    GameMain.getInstance()
                            .sendMsgToServerCheckWaiting(
                                    ProtocolDefine.makeProtocolMsg(1205,
                                            CurrentSceneId, _pageId, _gridId, false),
                                    11204);
                } else { // 城内
                    GameMain.getInstance().sendMsgToServerCheckWaiting(
                            ProtocolDefine.makeProtocolMsg(1201, _pageId, _gridId),
                            11201);
                }

            }
        });

        // Give-up button: with no give-ups left it only shows a toast; otherwise a confirm dialog
        // shows the remaining count before anything is sent.
        getViewInterface().setGiveUpFarmButtonOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (giveup_num == 0) {
                    ToastMgr.getInstance().showToast("无法放弃农田");
				}else {
					final MsgDialog dialog = MsgDialog.getInstance();
	                // %1d is a decimal with minimum width one, so 7 prints as "7".
	                dialog.setMessage(String.format(
	                		"您确定要放弃农田吗？还有%1d次哦！(每天最多放弃10次)", giveup_num));
	                dialog.setConfirm("")
	                        .setOnClickListener(new View.OnClickListener() {
	                            public void onClick(View v) {
	                            	Log.i(TAG, CurrentSceneId+"");
	                               // A city plot sends 1203 with page and grid and waits on 11203.
	                               // An outskirts plot sends 1207 with the scene id first and
	                               // waits on 11206.
	                               if (CurrentSceneId == 0) {//农田
	                            	   GameMain
	                               .getInstance()
	                               .sendMsgToServerCheckWaiting(
	                                       ProtocolDefine
	                                        .makeProtocolMsg(
	                                                1203,
	                                                _pageId, _gridId),
	                                        11203);
								}else { 
										Log.i(TAG, CurrentSceneId+"____");
										GameMain
										.getInstance()
										.sendMsgToServerCheckWaiting(
												ProtocolDefine
												.makeProtocolMsg(
														1207,
														CurrentSceneId,_pageId, _gridId),
														11206);
								}
	                                // Closed after the request is queued, whichever branch ran.
	                                dialog.close();
	                            }
	                        });
	                  	dialog.showAuto();
				}
               
            }
        });

        // Rush button: while a rush is running it only shows a toast; otherwise, after
        // confirmation, it sends 1206 with scene, page and grid and waits on 11205.
        getViewInterface().setRushFarmButtonOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (isRush) {
                    ToastMgr.getInstance().showToast("正在抢收中......");
                }else {
                	 final MsgDialog dialog = MsgDialog.getInstance();
                     dialog.setMessage("抢收将获得抢收加成，但会失去保护状态。确认要抢收？（占领农田10分钟后无法抢收）");
                     dialog.setConfirm("抢收").setOnClickListener(new View.OnClickListener() {
                         public void onClick(View v) {
                        	 // CurrentSceneId is sent as is, so a city plot sends 0 in that slot.
                        	 GameMain
             		        .getInstance()
             		        .sendMsgToServerCheckWaiting(
             		                ProtocolDefine
             		                 .makeProtocolMsg(
             		                         1206,
             		                         CurrentSceneId,_pageId, _gridId),
             		                 11205);
             	               	
                             dialog.close();
                         }
                    });
                     // Only a label is set here; no listener is attached to cancel.
                     dialog.setCancel("取消");
                     dialog.showAuto();
				}
            	
            }
        });

        

        // Forced attack: price tiers by stormNum are 0-2 → 50, 3 → 100, 4 → 200, 5 → 300, 6 → 400,
        // 7 or more → 500. For example, stormNum 4 fails the first three tests and stops at 200.
        getViewInterface().setOccupyMineButtonOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

            	int gold=0;
				if (stormNum < 3) {
					gold=50;
				}else if (stormNum < 4) {
					gold=100;
				}else if (stormNum < 5) {
					gold=200;
				}else if (stormNum < 6) {
					gold=300;
				}else if (stormNum < 7) {
					gold=400;
				}else {
					gold=500;
				}
				
				

				GameModel Mod = GameModel.getInstance();
                // The price is compared with the player's gold before any dialog, so a player who
                // is short gets only a toast and no request.
                if (Mod.getModelDataRoot().getPlayerInfoData().getGold() < gold) {
                    ToastMgr.getInstance().showToast("金币不足");
                } else {
                   
                   	final MsgDialog dialog = MsgDialog.getInstance();
                    
                    dialog.setMessage(String.format("确定花费<font color=\"#fdab59\">%d金币</font>进行强攻吗？", gold));
                    dialog.setConfirm("").setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                        	// Same request 1205 as the outskirts occupy, but with the final flag
                        	// true instead of false, and waiting on -506.
                        	GameMain
                            .getInstance()
                            .sendMsgToServerCheckWaiting(
                                    ProtocolDefine
                                     .makeProtocolMsg(
                                             1205,
                                             CurrentSceneId,_pageId, _gridId,true),
                                     -506);
                               	
                            dialog.close();
                        }
                    });
                    	dialog.showAuto();
    			   
                    
                }
            }
        });

        // Continue-occupy checks run in order: military orders (at least 1), then gold against the
        // reclaim cost when isco is true, then VIP level 5. Only the gold failure returns early;
        // the others fall through to their else branches.
        getViewInterface().setAddOccupyFarmButtonOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                GameModel Mod = GameModel.getInstance();
                // getJunling below 1 blocks the action, matching the one unit the dialog says it
                // consumes.
                if (Mod.getModelDataRoot().getPlayerInfoData().getJunling() < 1) {
                    ToastMgr.getInstance().showToast("军令不足");
                } else {
                	//农田续占判断金币不足
                	if (Mod.getModelDataRoot().getPlayerInfoData().getGold() < ResDefine.getReclaimExpendGold(
							CurrentSceneId, _cityId, _pageId, _gridId,
							_outputType-1) && isco) {
                		ToastMgr.getInstance().showToast("金币不足");
                		return;
                	}
                	//5-VIP以上有续占资格
                	if (Mod.getModelDataRoot().getPlayerInfoData().getVipLevel() < 5) {
                		// VIP 4 or below gets this toast; VIP 5 and above see the confirm dialog.
                		ToastMgr.getInstance().showToast("VIP5以上玩家可以使用续占功能");
					}else {
						final MsgDialog dialog = MsgDialog.getInstance();
						// The cost is looked up again for the text with the same arguments as the
						// check; for example, _outputType 1 looks up index 0. %1s prints the
						// returned value as a string.
						dialog.setMessage(String
								.format("消耗<font color=\"#fdab59\">1军令</font>，<font color=\"#fdab59\">%1s金币</font>，农田占领时间增加4小时，农田续占后无法开垦，确定续占？（占领农田10分钟后无法续占）",
										ResDefine
												.getReclaimExpendGold(
														CurrentSceneId, _cityId,
														_pageId, _gridId,
														_outputType - 1)));
						dialog.setConfirm("").setOnClickListener(
								new View.OnClickListener() {
									public void onClick(View v) {
										// type 1 marks a city plot and 2 an outskirts plot, in the
										// first slot of request 1209.
										int type = 1;
										int area = CurrentSceneId;
										if (CurrentSceneId != 0) {
											type = 2;
										} else {
											// Farmland case only: the continue-occupy request
											// carries the city id in the scene slot; the field
											// CurrentSceneId is left as it is for later taps.
											area = getViewInterface()
													.getCityId();
										}

										// Sends type, area, page and grid, and waits on 11208,
										// handled by receive_resource_continue_occupy_resp.
										GameMain
												.getInstance()
												.sendMsgToServerCheckWaiting(
														ProtocolDefine
																.makeProtocolMsg(
																		1209,
																		type,
																		area,
																		_pageId,
																		_gridId),
														11208);

										dialog.close();
									}
								});
						dialog.showAuto();

					}
				
                	

                }
            }
        });
        // Inflates the reclaim layout, fills a Bundle with the plot's data, and makes that view
        // the main window. The cast assumes the layout's root is a ResReclaimView.
        getViewInterface().setGiveUpMineButtonOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	ResReclaimView layerMap =(ResReclaimView)GameMain.getInstance().getActivity().getLayoutInflater().inflate(R.layout.res_farmreclaim_view, null);
            	Bundle bundle = new Bundle();
            	// Holds the plot's output value; it stays 0.0 only if neither branch assigns it,
            	// which cannot happen here.
            	Double farmCf = 0.0;
            	int area = 0;
            	int type= 0;
				// City plots use the farmland table keyed by city id. Outskirts plots use the
				// common table keyed by scene id, and area follows the same city or scene choice.
				if (CurrentSceneId == 0) {//城内农田
					type = 1;
					area = _cityId;
					farmCf = ResDefine.getFarmlandGridOutPut(_cityId, _pageId,_gridId);
				} else {//城郊资源
					type = 2;
					area = CurrentSceneId;
					farmCf =  ResDefine.getCommonGridOutPut(CurrentSceneId, _pageId,_gridId);
				}
				bundle.putInt("CurrentSceneId", CurrentSceneId);
            	bundle.putInt("_cityId", _cityId);
            	bundle.putInt("type", type);
            	bundle.putInt("area", area);
            	bundle.putInt("page", _pageId);
            	bundle.putInt("grid", _gridId);
            	bundle.putDouble("farmCf", farmCf);
            	bundle.putInt("leverlId", _leverlId);
            	// Unlike the gold lookup, the reward name uses _outputType without subtracting
            	// one.
            	bundle.putString("typeName", RewardType.getRewardInfoByTypeAnd(_outputType));
            	bundle.putBoolean("co", isco);
            	// The view is initialised from the bundle before it becomes the main window.
            	layerMap.setInit(bundle);
            	GameMain.getInstance().getGameStage().setMainWindow(layerMap, false);
            }
        });

    }


}
