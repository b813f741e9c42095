/*
 * Drives the castle world screen, which requests camp data from the server, reacts to button
 * clicks and shows the results of server replies. When the view is attached, the controller binds
 * the handlers of the inner BindProcessor to server responses, sends request 5802 and installs a
 * click listener on each button of the view. Most listeners read gold, token slots or cooldowns
 * from GameModel, then show a toast or open a MsgDialog whose confirm button sends a numbered
 * request to the server. The remaining listeners post negative message ids to the main thread. The
 * JSONArray replies to those requests reach the @BindToMessage methods, which show toasts or
 * refresh the view, and the bindings are released when the view is detached.
 */
package com.pelmebex.sanguo.view.castle.world;

import android.os.Bundle;
import android.os.Message;
import android.view.View;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.common.Common;
import com.pelmebex.sanguo.common.PreferenceManager;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.castle.CastleConstant;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.common.ToastMgr;

import org.json.JSONArray;

public class HandleWorldViewController extends GameViewControllerBase<IHandleWorldView> {
	
	/**
	 * Log tag for the response handlers, taken from the simple class name.
	 */
	private static final String TAG = HandleWorldViewController.class.getSimpleName();
	
	/**
	 * Built before _bindManager because fields initialise in order and the manager's constructor
	 * receives this processor.
	 */
	private BindProcessor _bindProcessor = new BindProcessor();
	private BindManager _bindManager = new BindManager(_bindProcessor);
	
	public HandleWorldViewController(IHandleWorldView viewInterface) {
		super(viewInterface);
	}

	@Override
	public void onViewFirstAttachedToWindow() {
		super.onViewFirstAttachedToWindow();
	}

	@Override
	public void onViewAttachedToWindow() {
		super.onViewAttachedToWindow();
		// Binding happens before the 5802 request below is sent, so the 15802 handler is already
		// registered when the reply comes back.
		_bindManager.bindIBindableToData(_bindProcessor);
		_bindManager.bindIBindableToMessage(_bindProcessor);

		// Requests camp state each time the view is attached; receiver_castle_camp_update_resp
		// refreshes the whole view when the reply's result is 0.
		GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(5802), 15802);

		// 点击事件/使用令牌
		getViewInterface().setTokenOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Log.e("Tag", "使用令牌及刷新令牌");
                // Each token view carries a numeric tag: 1 to 3 pick a token slot and 4 is the
                // refresh-all button, so a tag that is not an integer makes parseInt throw.
                int id = Integer.parseInt(v.getTag().toString());
                // Slot values are read once per click; tag n maps to array index n-1, which is
                // also the slot index sent to the server by checkToken.
                int token1 = GameModel.getInstance().getModelDataRoot().getCastleCampModelData().getTokens()[0];
                int token2 = GameModel.getInstance().getModelDataRoot().getCastleCampModelData().getTokens()[1];
                int token3 = GameModel.getInstance().getModelDataRoot().getCastleCampModelData().getTokens()[2];
                switch (id) {
				case 1:
                    checkToken(id, token1);
					break;
				case 2:
                    checkToken(id, token2);
					break;
				case 3:
                    checkToken(id, token3);
					break;
				case 4:
                    // The refresh toast appears only when none of the three tests passes.
                    if (!(token1 > 0 || token2 > 2 || token3 > 0)) {
                        ToastMgr.getInstance().showToast("没有道具");
                    }else{
                        if(GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getVipLevel()<3){
                            ToastMgr.getInstance().showToast("达到vip3就可刷新道具");
                        }else{
                            // Gold is captured when the dialog opens, so the later comparison in
                            // the confirm handler uses this value, not the gold at confirm time.
                            final int gold = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getGold();
                            final int payNum = CastleConstant.payForFreshToken();
                            final MsgDialog msgDialog = MsgDialog.getInstance();
                            msgDialog.setMessage(String.format("主公，确定花费%1$s金币将所有未使用的道具刷新一次吗？", payNum));
                            msgDialog.setConfirm("确定").setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    msgDialog.close();
                                    // The client checks gold before sending 5809; when gold is too
                                    // low, only a toast is shown and no request goes out.
                                    if (gold < payNum) {
                                        ToastMgr.getInstance().showToast("金币不足");

                                    } else {
                                        GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(5809),
                                                15809);
                                    }

                                }
                            });
                            msgDialog.setCancel("取消");
                            msgDialog.showAuto();
                        }
                    }
					break;
				}
			}
			
		});
		
		// 点击事件/宝匣
		getViewInterface().setBoxButtonOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-5903));
			}
		});
		
		// 点击事件/商店
		getViewInterface().setStoreButtonOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-5902));
			}
		});
		
		// 点击事件/征讨历史
		getViewInterface().setHistoryButtonOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-5904));
			}
		});
		
		// 点击事件/买攻击令
		getViewInterface().setBuyAtkButtonOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Preference "403" decides whether a confirmation dialog appears first and
				// defaults to true, so the dialog shows until the preference is set to false.
				boolean needWarning = PreferenceManager.getInstance().getBoolean("403", true);
				final int gold = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getGold();
				final int payNum = CastleConstant.payForAtkCount();
				final int atkCount = GameModel.getInstance().getModelDataRoot().getCastleCampModelData().getAtkCount();
				final int atkMax = CastleConstant.getMaxAtkValue();

				// Both branches apply the same two checks in the same order: first the attack cap,
				// then gold. Only the dialog step differs.
				if (!needWarning) {
					
					// Example: atkCount 5 with atkMax 5 gives the cap toast and no purchase, even
					// if gold is enough.
					if (atkCount >= atkMax) {
						ToastMgr.getInstance().showToast("攻击令已达上限，不可购买");
					} else {
						if (gold < payNum) {
							ToastMgr.getInstance().showToast("金币不足");

						} else {
							GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(5820),
									15820);
						}
					}

				} else {
					
					final MsgDialog msgDialog = MsgDialog.getInstance();
					msgDialog.setMessage(String.format("主公，确定花费%1$s金币购买1个攻击令吗？", CastleConstant.payForAtkCount()));
					msgDialog.setConfirm("确定").setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							msgDialog.close();
							if (atkCount >= atkMax) {
								ToastMgr.getInstance().showToast("攻击令已达上限，不可购买");
							} else {
								if (gold < payNum) {
									ToastMgr.getInstance().showToast("金币不足");
	
								} else {
									GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(5820),
											15820);
								}
							}
						}
					});
					msgDialog.setCancel("取消");
					msgDialog.showAuto();
				}
			}
		});
		
		// 点击事件/买城防令
		getViewInterface().setBuyDefButtonOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Refilling defence is allowed only when the current castle id is 2 or lower, and
				// it is refused before the full-defence check runs.
				if (GameModel.getInstance().getModelDataRoot().getCastleCampModelData().getCurrentCastleId() > 2) {
					ToastMgr.getInstance().showToast("只能在都城中补充城防值");
				} else if (CastleConstant.isFullDefVal()) {
					ToastMgr.getInstance().showToast("您当前城防已满，无需补充");
				} else {
					GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-5905));	
				}				
			}
			
		});
		
		// 点击事件/清除迁移冷却
		getViewInterface().setClearMoveButtonOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The dialog opens only while a move cooldown is running, so the cost is never
				// shown for a cooldown that has already ended.
				if (!CastleConstant.hasMoveTime()) {
					ToastMgr.getInstance().showToast("当前迁移不在冷却时间中");
				} else {
					final int gold = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getGold();
					// This cost is a long, unlike the int costs of the other purchases; the
					// comparison with int gold widens gold to long.
					final long payNum = CastleConstant.payForClearMove();
					final MsgDialog msgDialog = MsgDialog.getInstance();
					msgDialog.setMessage(String.format("主公，确定花费%1$s金币清除迁移CD吗？", payNum));
					msgDialog.setConfirm("确定").setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							msgDialog.close();
							if (gold < payNum) {
								ToastMgr.getInstance().showToast("金币不足");
								
							} else {
								GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(5805),
										15805);
							}
						}
					});
					msgDialog.setCancel("取消");
					msgDialog.showAuto();
				}
			}			
		});
		
		// 点击事件/清除攻击冷却
		getViewInterface().setClearAttackButtonOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (!CastleConstant.hasAttackTime()) {
					ToastMgr.getInstance().showToast("当前攻击不在冷却时间中");
				} else {
					final int gold = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getGold();
					final int payNum = CastleConstant.payForClearAttack();
					final MsgDialog msgDialog = MsgDialog.getInstance();
					msgDialog.setMessage(String.format("主公，确定花费%1$s金币清除攻击CD吗？", payNum));
					msgDialog.setConfirm("确定").setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							msgDialog.close();
							if (gold < payNum) {
								ToastMgr.getInstance().showToast("金币不足");
								
							} else {
								GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(5806),
										15806);
							}
						}
					});
					msgDialog.setCancel("取消");
					msgDialog.showAuto();
				}
			}			
		});
		
		// 点击事件/征讨报告
		getViewInterface().setHistoryReportOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-5912));
			}			
		});

		// 时间控制：刷新地图有10秒冷却
		getViewInterface().setRefreshMap(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
                // nowTime and sendLastTime are static, so the 10-second refresh window is shared
                // by every controller instance and survives detach and reattach.
                nowTime = Common.Now();
                Frequency = 10000;
				// Example: last send at 100000 and a click at 105000 gives 5000, which is not more
				// than 10000, so the cooldown toast shows. A click at 110001 sends. Because
				// sendLastTime starts at 0, the first click passes whenever Now() exceeds 10000.
				if (nowTime - sendLastTime > Frequency) {
					ToastMgr.getInstance().showToast("刷新成功");
                    GameModel.getInstance().getModelDataRoot().getCastleCastleWorldModelData();
                    GameMain.getInstance().getGameStage().hideWaitingPanel();
					// Unlike the other sends, the second argument here is 0 and not the 1xxxx code
					// of a bound handler.
					GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(5800), 0);
					// The timestamp is updated only after a send, so clicks that hit the cooldown
					// do not extend it.
					sendLastTime = nowTime;
				}else{
                    if (Log.enable) Log.i("team", "当前时间:" + nowTime + " 上次发送时间:" + sendLastTime + " 时间间隔" + (nowTime - sendLastTime));
					ToastMgr.getInstance().showToast("刷新冷却中，请稍后");
				}
			}
		});

		// 点击事件/帮助
		getViewInterface().setHelpButtonOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Bundle bundle = new Bundle();
				// The help message -3900 carries its topic in the bundle; 18 is the value this
				// screen passes as "type".
				bundle.putInt("type",18);

				GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-3900,bundle));
			}
		});

	}

	/**
	 * Static, so refresh-cooldown timing is shared across instances; it is written only by the
	 * refresh listener.
	 */
	static long nowTime=0;
	static long sendLastTime=0;
	/**
	 * Shared by all checkToken branches; the confirm listeners call dialog.close() through this
	 * field, so they close whatever dialog the field holds at the moment of the click.
	 */
	MsgDialog dialog=null;
    /**
     * Reset to 10000 on every refresh click before it is compared, so the initial 0 is never used.
     */
    int Frequency = 0;
    /**
     * id is the 1-based slot (1 to 3) and tokenId is that slot's value code: -1 locked, 0 empty,
     * 11 to 13 inspire, 21 to 23 build, 31 to 33 move, 41 to 43 attack. Any other value matches no
     * case, and the click does nothing.
     */
    private void checkToken(final int id, final int tokenId ){
        final int gold = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getGold();
        // The current inspire level is read before the switch; the inspire branch compares it with
        // the token's level.
        final int lv = GameModel.getInstance().getModelDataRoot().getCastleCampModelData().getInspireBuff();
        switch (tokenId) {
            case -1://未解锁
                dialog=MsgDialog.getInstance();
                dialog.setMessage(String.format("主公，确定花费%1$s金币解锁该道具吗？", CastleConstant.payForUnlockToken()));
                dialog.setConfirm("确定").setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.close();
                        // The unlock cost is fetched again at confirm time, not captured, while
                        // gold is the value captured when checkToken ran.
                        if (gold < CastleConstant.payForUnlockToken()) {
                            ToastMgr.getInstance().showToast("金币不足");
                        } else {
                            // The server takes the 0-based slot index, so slot 1 is sent as 0.
                            GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(
                                            5810, (id-1)),
                                    15810);
                        }
                    }
                });
                dialog.setCancel("取消");
                dialog.showAuto();
                break;

            case 0://空闲
                dialog=MsgDialog.getInstance();
                dialog.setMessage(String.format("主公，确定花费%1$s金币购买一个道具吗,购买成功后将随机刷新一个道具" ,CastleConstant.payForNewToken()));
                dialog.setConfirm("确定").setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.close();
                        if (gold < CastleConstant.payForNewToken()) {
                            ToastMgr.getInstance().showToast("金币不足");
                        } else {
                            GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(
                                            5811, (id-1)),
                                    15811);
                        }
                    }
                });
                dialog.setCancel("取消");
                dialog.showAuto();
                break;

            // The last digit of the code is the token level, and the inspire branch relies on this
            // through tokenId-10.
            case 11:
            case 12:
            case 13://  鼓舞令
                // A non-zero level means a buff is already active, so the replacement warning is
                // shown instead of the plain usage text.
                if(lv!=0){
                    dialog=MsgDialog.getInstance();
                    dialog.setMessage("您已有一个鼓舞效果，使用当前鼓舞令将会替换原效果，确定替换吗？");
                    dialog.setConfirm("确定").setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.close();
                            // Example: tokenId 12 is level 2; with lv 2, 2<=2 shows the "already
                            // better" toast and nothing is sent. With tokenId 13, 3>2 sends 5807.
                            if(tokenId-10<=lv){
                                ToastMgr.getInstance().showToast("您已经有一个效果更好的鼓舞状态");
                            }else{
                                GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(
                                                5807, (id - 1)),
                                        15807);
                            }
                        }
                    });
                    dialog.setCancel("取消");
                    dialog.showAuto();
                }else{
                    dialog=MsgDialog.getInstance();
                    dialog.setMessage("主公，使用鼓舞令后可增加自己的攻击值，持续2小时，仅雄霸三国系统内有效，确定使用吗？");
                    dialog.setConfirm("确定").setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.close();
                            GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(
                                            5807, (id - 1)),
                                    15807);
                        }
                    });
                    dialog.setCancel("取消");
                    dialog.showAuto();
                }
                break;

            case 41:
            case 42:
            case 43://  攻击令
                // Attack tokens are not sent from here. A first click stores the slot in
                // CastleConstant so that a later target selection can use it, and a second click
                // on an attack slot clears the selection and sets atkTokenId to -1.
                if(!CastleConstant.useAtkToken){
                    ToastMgr.getInstance().showToast("请进入邻近关卡选择目标");
                    CastleConstant.useAtkToken=true;
                    CastleConstant.atkTokenId=id;
                    // Highlights the chosen slot; the false call in the else branch clears the
                    // highlight of the clicked slot id.
                    getViewInterface().selectedAtkToken(id, true);
                }else{
                    CastleConstant.useAtkToken=false;
                    CastleConstant.atkTokenId=-1;
                    getViewInterface().selectedAtkToken(id, false);
                }
                break;

            case 21:
            case 22:
            case 23://建造令
                // Full defence short-circuits to a message dialog with no confirm action, so 5819
                // is not sent.
                if (CastleConstant.isFullDefVal()) {
                    MsgDialog.getInstance().OpenMessage("您当前城防已满，无需补充");
                } else {
                    dialog = MsgDialog.getInstance();
                    dialog.setMessage(String.format("主公，当前建造令可增加%1$s城防，确定使用吗？", CastleConstant
                            .getBuildTokenVal(tokenId)));
                    dialog.setConfirm("确定").setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.close();
                            GameMain.getInstance().sendMsgToServer(
                                    ProtocolDefine.makeProtocolMsg(5819,
                                            (id - 1)),
                                    15819);
                        }
                    });
                    dialog.setCancel("取消");
                    dialog.showAuto();
                }
                break;

            case 31:
            case 32:
            case 33://迁移令
                dialog = MsgDialog.getInstance();
                dialog.setMessage(String.format("主公，当前迁移令可减少%1$s分钟迁移冷却时间，确定使用吗？",
                        CastleConstant.getMoveTokenVal(tokenId)));
                dialog.setConfirm("确定").setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.close();
                        // The cooldown check runs at confirm time, after the dialog closes, so a
                        // cooldown that ends while the dialog is open is caught here.
                        if (!CastleConstant.checkMoveCD()) {
                            ToastMgr.getInstance().showToast("您当前没有迁移冷却时间，无需使用");
                        } else {
                            GameMain.getInstance().sendMsgToServer(
                                    ProtocolDefine.makeProtocolMsg(5818,
                                            (id - 1)),
                                    15818);
                        }
                    }
                });
                dialog.setCancel("取消");
                dialog.showAuto();
                break;

        }
    }
	
	@Override
	public void onViewDetachedFromWindow() {
		super.onViewDetachedFromWindow();
		// Releases every binding made in onViewAttachedToWindow, so the next attach can bind again
		// without duplicate handlers.
		_bindManager.unbindAll();
	}
	
	/**
	 * Handlers for server replies. Each one casts msg.obj to a JSONArray and treats element 0 as
	 * the result code, where 0 means success. A null obj or another type throws, and optInt
	 * returns 0 for a missing index, so an empty array counts as success.
	 */
	private class BindProcessor implements IBindable {

		@Override
		public boolean isBindValid() {
			// Always true, so the binding manager never sees these bindings as invalid.
			return true;
		}
		
		/**
		 * Reply to the 5802 request sent on attach; on success the whole view is redrawn from the
		 * model.
		 */
		@BindToMessage(15802)
		public void receiver_castle_camp_update_resp(Message msg) {
			if(Log.enable) Log.e(TAG, "receiver_castle_camp_update_resp");
			JSONArray ja = (JSONArray) msg.obj;
			int result = ja.optInt(0);		
			if (result == 0) {
				// 更新信息
				getViewInterface().updateAll();
			}
		}
		
		/**
		 * Reply to 5811, buying a token for an empty slot; only a success toast is shown here.
		 */
		@BindToMessage(15811)
		public void receiver_castle_order_buy_resp(Message msg) {
			if(Log.enable) Log.e(TAG, "receiver_castle_order_buy_resp");
			JSONArray ja = (JSONArray) msg.obj;
			int result = ja.optInt(0);
			if (result == 0) {
				ToastMgr.getInstance().showToast("购买成功");
			}
		}
		
		/**
		 * Reply to 5810, unlocking a slot.
		 */
		@BindToMessage(15810)
		public void receiver_castle_order_open_resp(Message msg) {
			if(Log.enable) Log.e(TAG, "receiver_castle_order_open_resp");
			JSONArray ja = (JSONArray) msg.obj;
			int result = ja.optInt(0);
			if (result == 0) {
				ToastMgr.getInstance().showToast("解锁成功");
			}
		}
		
		@BindToMessage(15807)
		public void receiver_castle_order_inspire_resp(Message msg) {
			if(Log.enable) Log.e(TAG, "receiver_castle_order_inspire_resp");
			JSONArray ja = (JSONArray) msg.obj;
			int result = ja.optInt(0);
			if (result == 0) {
				// Element 1 is printed directly as the attack percentage, for example 5 shows 5%;
				// the doubled %% yields a literal percent sign.
				int lv = ja.optInt(1);
				ToastMgr.getInstance().showToast(String.format("鼓舞令使用成功，攻击提升%1$s%%", lv));
			}
		}
		
		/**
		 * Reply to 5819, using a build token; element 1 holds the token level.
		 */
		@BindToMessage(15819)
		public void receiver_castle_order_build_resp(Message msg) {
			if(Log.enable) Log.e(TAG, "receiver_castle_order_build_resp");
			JSONArray ja = (JSONArray) msg.obj;
			int result = ja.optInt(0);
			if (result == 0) {				
				int lv = ja.optInt(1);
				int num = -1;
				// The level maps to the defence gained: 1 to 10, 2 to 15, 3 to 20. Any other level
				// leaves num at -1, and -1 is what the toast shows.
				switch (lv) {					
				case 1:
					num = 10;
					break;
				case 2:
					num = 15;
					break;
				case 3:
					num = 20;
					break;
				default:
					break;
				}
				ToastMgr.getInstance().showToast(String.format("建造令使用成功，增加%1$s城防", num));
			}
		}
		
		/**
		 * Reply to 5818, using a move token; element 1 holds the token level.
		 */
		@BindToMessage(15818)
		public void receiver_castle_order_movecd_resp(Message msg) {
			if(Log.enable) Log.e(TAG, "receiver_castle_order_movecd_resp");
			JSONArray ja = (JSONArray) msg.obj;
			int result = ja.optInt(0);
			if (result == 0) {
				int lv = ja.optInt(1);
				int num = -1;
				// The level maps to minutes removed: 1 to 10, 2 to 15, 3 to 30. An unknown level
				// shows -1.
				switch (lv) {					
				case 1:
					num = 10;
					break;
				case 2:
					num = 15;
					break;
				case 3:
					num = 30;
					break;
				default:
					break;
				}
				ToastMgr.getInstance().showToast(String.format("迁移令使用成功，迁移冷却时间减少%1$s分钟", num));
			}
		}
	}
}
