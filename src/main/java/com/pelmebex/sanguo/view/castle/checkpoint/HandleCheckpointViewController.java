/*
 * Drives the castle checkpoint screen: it wires each button on the view to a click handler and
 * handles the server replies that come back afterwards. When the view is attached, the controller
 * binds its inner processor to model data and incoming messages, requests fresh data, and installs
 * the listeners. Most handlers check local model values (gold, castle id, cooldown times, token
 * slots), often behind a confirm dialog, and then send a numbered request to the server. The
 * replies reach the methods of the inner processor, which show toasts or dialogs or ask the view
 * to refresh. Detaching the view removes every binding again.
 */
package com.pelmebex.sanguo.view.castle.checkpoint;

import android.os.Message;
import android.view.View;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.common.PreferenceManager;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.castle.Tent;
import com.pelmebex.sanguo.model.world.KindomDefine;
import com.pelmebex.sanguo.rawdata.CastleBuildRawDataMgr;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.castle.CastleConstant;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.common.ToastMgr;

import org.json.JSONArray;

/**
 * Each outgoing request passes a second number that matches the id that one of the BindProcessor
 * methods is bound to, so the matching reply lands in that method.
 */
public class HandleCheckpointViewController extends GameViewControllerBase<IHandleCheckpointView> {
    private static final String TAG = HandleCheckpointViewController.class.getSimpleName();
    /**
     * One processor instance does two jobs: it is the IBindable handed to the manager, and it
     * holds the handlers bound to messages, so both binding calls in onViewAttachedToWindow pass
     * this same object.
     */
    private BindProcessor _bindProcessor = new BindProcessor();
    private BindManager _bindManager = new BindManager(_bindProcessor);
    /**
     * The checkToken dialogs share this field rather than a local variable, and their confirm
     * listeners read it when the button is pressed, so each close() acts on whatever dialog
     * checkToken stored last.
     */
    MsgDialog dialog = null;

    public HandleCheckpointViewController(IHandleCheckpointView viewInterface) {
        super(viewInterface);
    }

    @Override
    public void onViewFirstAttachedToWindow() {
        super.onViewFirstAttachedToWindow();
    }

    @Override
    public void onViewAttachedToWindow() {
        super.onViewAttachedToWindow();

        // 绑定数据
        _bindManager.bindIBindableToData(_bindProcessor);
        // 绑定方法到消息接收，这样controller就能接收消息.
        _bindManager.bindIBindableToMessage(_bindProcessor);

        // The bindings must be in place before this request goes out, or the reply that
        // updateKindomBuff depends on would arrive with no handler bound to it.
        GameMain.getInstance().sendMsgToServer(
                ProtocolDefine.makeProtocolMsg(5812),
                15812);

        //侦查
        getViewInterface().setZhenchaButtonOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The cost of 20 gold is written twice here, in the prompt text and in the gold
                // check below, so both must change together.
                final MsgDialog dialog = MsgDialog.getInstance();
                dialog.setMessage(String.format("主公，使用侦查后，该关卡中所有玩家的城防值将会显示5分钟，确定花费%1$s金币侦查吗？",
                        20));
                dialog.setConfirm("确定").setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.close();
                        // The checks run from cheapest to most specific: the shared spy flag
                        // first, then capital castles (ids up to 2), then gold, then a scan of
                        // every tent.
                        if (CastleConstant.checkSpy())
                            ToastMgr.getInstance().showToast("该关卡已在侦查效果中，无需再侦查");
                        else {
                            if (GameModel.getInstance().getModelDataRoot().getCastlePageModelData().getCastleId() <= 2)
                                ToastMgr.getInstance().showToast("不可对都城进行侦查");
                            else {
                                if (GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getGold() < 20)
                                    ToastMgr.getInstance().showToast("金币不足");
                                else {
                                    // A tent whose defence value is anything other than -1 counts
                                    // as already scouted, so one visible tent is enough to block a
                                    // second scout. With no tents the loop never runs and the
                                    // request is sent.
                                    boolean hasZhengcha = false;
                                    Tent[] tents = GameModel.getInstance().getModelDataRoot().getCastlePageModelData()
                                            .getTents();
                                    for (int i = 0; i < tents.length; i++) {
                                        if (tents[i].getDefValue() != -1)
                                            hasZhengcha = true;
                                    }
                                    if (hasZhengcha)
                                        ToastMgr.getInstance().showToast("该关卡已在侦查效果中，无需再侦查");
                                    else {
                                        // The request carries the castle id the view reports and
                                        // the page currently shown, so the scout applies to that
                                        // page's tents.
                                        int pageId = GameModel.getInstance().getModelDataRoot().getCastlePageModelData()
                                                .getCurrentPageId();
                                        GameMain.getInstance().sendMsgToServer(
                                                ProtocolDefine.makeProtocolMsg(5821,
                                                        getViewInterface().getCid(), pageId),
                                                15821);
                                    }
                                }
                            }
                        }
                    }
                });
                dialog.setCancel("取消");
                dialog.showAuto();
            }
        });

        // 道具
        getViewInterface().setTokenOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The view's tag stores the slot as text: slots 1 to 3 are token slots, and 4 is
                // the refresh-all button. Any other tag falls through to the default case and does
                // nothing, while a non-numeric tag makes parseInt throw.
                int id = Integer.parseInt(view.getTag().toString());// 哪个位置
                // The three slot values are read before the switch because case 4 needs all of
                // them at once. Each value is a token kind code that checkToken interprets.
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
                    if (token1 <= 0 && token2 <= 2 && token3 <= 0)
                        ToastMgr.getInstance().showToast("没有道具");
                    else {
                        // Refreshing every token needs VIP level 3 or higher; below that only a
                        // toast is shown and nothing is sent.
                        if (GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getVipLevel() < 3)
                            ToastMgr.getInstance().showToast("达到vip3就可刷新道具");
                        else {
                            // Gold and price are captured when the refresh button is clicked, so
                            // the confirm step checks against those values and does not read them
                            // again.
                            final int gold = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getGold();
                            final int payNum = CastleConstant.payForFreshToken();
                            final MsgDialog dialog = MsgDialog.getInstance();
                            dialog.setMessage(String.format("主公，确定花费%1$s金币将所有未使用的道具刷新一次吗？", payNum));
                            dialog.setConfirm("确定").setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog.close();
                                    if (gold < payNum)
                                        ToastMgr.getInstance().showToast("金币不足");
                                    else
                                        GameMain.getInstance().sendMsgToServer(
                                                ProtocolDefine
                                                        .makeProtocolMsg(5809),
                                                15809);
                                }
                            });
                            dialog.setCancel("取消");
                            dialog.showAuto();
                        }
                    }
                    break;
                default:
                    break;
                }
            }
        });

        // 购买攻击
        getViewInterface().setBuyAtkButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Preference key "403" defaults to true, which means the confirm dialog is shown;
                // once it is false, the purchase skips the dialog and runs the same two checks
                // straight away.
                final boolean needWarning = PreferenceManager.getInstance().getBoolean(
                        "403", true);
                // All four values are final because the confirm listener uses them, and they are
                // read when the button is clicked, not when the confirm button is pressed.
                final int gold = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getGold();
                final int payNum = CastleConstant.payForAtkCount();
                final int atkCount = GameModel.getInstance().getModelDataRoot().getCastleCampModelData().getAtkCount();
                final int atkMax = CastleConstant.getMaxAtkValue();
                // The limit check comes before the gold check, so a player who is both at the cap
                // and short of gold sees only the cap message.
                if (!needWarning) {
                    if (atkCount >= atkMax)
                        ToastMgr.getInstance().showToast("攻击令已达上限，不可购买");
                    else {
                        if (gold < payNum)
                            ToastMgr.getInstance().showToast("金币不足");
                        else
                            GameMain.getInstance().sendMsgToServer(
                                    ProtocolDefine.makeProtocolMsg(5820),
                                    15820);
                    }
                } else {
                    final MsgDialog dialog = MsgDialog.getInstance();
                    // The price shown is read again through payForAtkCount rather than taken from
                    // payNum, so the two match only while that method returns the same value on
                    // both calls.
                    dialog.setMessage(String.format("主公，确定花费%1$s金币购买1个攻击令吗？", CastleConstant.payForAtkCount()));
                    dialog.setConfirm("确定").setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.close();
                            if (atkCount >= atkMax)
                                ToastMgr.getInstance().showToast("攻击令已达上限，不可购买");
                            else {
                                if (gold < payNum)
                                    ToastMgr.getInstance().showToast("金币不足");
                                else
                                    GameMain.getInstance().sendMsgToServer(
                                            ProtocolDefine.makeProtocolMsg(5820),
                                            15820);
                            }
                        }
                    });
                    dialog.setCancel("取消");
                    dialog.showAuto();
                }
            }
        });

        // 购买防御
        getViewInterface().setBuyDefButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Defence can be refilled only while the current castle id is at most 2, which the
                // toast calls the capital. Any id above 2 is refused.
                if (GameModel.getInstance().getModelDataRoot().getCastleCampModelData().getCurrentCastleId() > 2)
                    ToastMgr.getInstance().showToast("只能在都城中补充城防值");
                else {
                    if (CastleConstant.isFullDefVal())
                        ToastMgr.getInstance().showToast("您当前城防已满，无需补充");
                    else
                        GameMain.getInstance().sendMsgToMainThread(
                                MessageFactory.creatMessage(-5905));
                }
            }
        });

        // 清楚迁移冷却
        getViewInterface().setClearMoveButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The remaining cooldown is the stored move time minus the current server time, so
                // zero or a negative value means the cooldown has already ended.
                long pay = GameModel.getInstance().getModelDataRoot().getCastleCampModelData().getMoveTime()
                        - GameModel.getInstance().getModelDataRoot().getGameInfoModelData().getCurrentServerTime();
                if (pay <= 0)
                    ToastMgr.getInstance().showToast("当前迁移不在冷却时间中");
                else {
                    long step = 0;
                    // The price is the ceiling of the remaining time divided by 300, one gold for
                    // each started block. Example: 600 remaining gives 2, and 601 gives 2 + 1 = 3.
                    if (pay % 300L == 0)
                        step = pay / 300L;
                    else
                        step = pay / 300L + 1;
                    final long payNum = step;
                    final MsgDialog dialog = MsgDialog.getInstance();
                    dialog.setMessage(String.format("主公，确定花费%1$s金币清除迁移CD吗？", payNum));
                    dialog.setConfirm("确定").setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.close();
                            // Unlike the refresh and buy-attack handlers, the gold check here
                            // reads the current gold when the confirm button is pressed.
                            if (GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getGold() < payNum)
                                ToastMgr.getInstance().showToast("金币不足");
                            else
                                GameMain.getInstance().sendMsgToServer(
                                        ProtocolDefine.makeProtocolMsg(5805),
                                        15805);
                        }
                    });
                    dialog.setCancel("取消");
                    dialog.showAuto();
                }
            }
        });

        // 清楚攻击冷却
        getViewInterface().setClearAttackButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This repeats the move-cooldown pricing but uses the attack time: the ceiling of
                // the remainder over 300, and nothing to pay once the remainder is zero or less.
                long pay = GameModel.getInstance().getModelDataRoot().getCastleCampModelData().getAtkTime()
                        - GameModel.getInstance().getModelDataRoot().getGameInfoModelData().getCurrentServerTime();
                if (pay <= 0)
                    ToastMgr.getInstance().showToast("当前攻击不在冷却时间中");
                else {
                    long step = 0;
                    if (pay % 300L == 0)
                        step = pay / 300L;
                    else
                        step = pay / 300L + 1;
                    final long payNum = step;
                    final MsgDialog dialog = MsgDialog.getInstance();
                    dialog.setMessage(String.format("主公，确定花费%1$s金币清除攻击CD吗？", payNum));
                    dialog.setConfirm("确定").setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.close();
                            if (GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getGold() < payNum)
                                ToastMgr.getInstance().showToast("金币不足");
                            else
                                GameMain.getInstance().sendMsgToServer(
                                        ProtocolDefine.makeProtocolMsg(5806),
                                        15806);
                        }
                    });
                    dialog.setCancel("取消");
                    dialog.showAuto();
                }
            }
        });

        // 请求上一页
        getViewInterface().setPreButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The request uses the page model's castle id, which is the castle being viewed.
                // It can differ from the castle the player is camped in.
                int pageId = GameModel.getInstance().getModelDataRoot().getCastlePageModelData().getCurrentPageId();
                int castleId = GameModel.getInstance().getModelDataRoot().getCastlePageModelData().getCastleId();
                // Page ids start at 0, so on page 0 the pre-decrement gives -1 and no request is
                // sent.
                if (--pageId < 0)
                    ToastMgr.getInstance().showToast("已经是第一页");
                else
                    GameMain.getInstance().sendMsgToServer(
                            ProtocolDefine.makeProtocolMsg(5801, castleId,
                                    pageId), 15801);
            }
        });

        // 请求下一页
        getViewInterface().setNextButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int pageId = GameModel.getInstance().getModelDataRoot().getCastlePageModelData().getCurrentPageId();
                int castleId = GameModel.getInstance().getModelDataRoot().getCastlePageModelData().getCastleId();
                // getMaxPage is treated as the last valid page index, and adding 1 makes it an
                // exclusive bound. Example: maxPage 3 gives a bound of 4, so from page 3 the next
                // page would be 4, which is not less than 4, and the toast is shown.
                int maxPage = GameModel.getInstance().getModelDataRoot().getCastlePageModelData().getMaxPage() + 1;
                if (++pageId >= maxPage)
                    ToastMgr.getInstance().showToast("已经是最后一页");
                else
                    GameMain.getInstance().sendMsgToServer(
                            ProtocolDefine.makeProtocolMsg(5801, castleId,
                                    pageId), 15801);
            }
        });

        // 国家buff
        getViewInterface().setKindomBuffOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The kingdom buff panel is opened through local message -5907 instead of being
                // built in this controller.
                GameMain.getInstance().sendMsgToMainThread(
                        MessageFactory.creatMessage(-5907));
            }
        });

        // 说明
        getViewInterface().setHelpButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The help layout is inflated with no parent and handed to the game stage as its
                // main window.
                View v = GameMain.getInstance().getActivity().getLayoutInflater().inflate(R.layout.castle_win, null);
                GameMain.getInstance().getGameStage().setMainWindow(v, true);
            }
        });

        // 迁移
        getViewInterface().setQianyiOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The rules depend on where the player is now: leaving a capital (id up to 2)
                // needs full defence, no move lock and a confirm, while moving between non-capital
                // checkpoints is sent straight away after two local checks.
                int current = GameModel.getInstance().getModelDataRoot().getCastleCampModelData().getCurrentCastleId();
                if (current <= 2) {
                    // Defence must equal the maximum exactly; any other value blocks the move.
                    if (CastleConstant.getMaxDefValue() != GameModel.getInstance().getModelDataRoot()
                            .getCastleCampModelData().getDefCount())
                        ToastMgr.getInstance().showToast("城防值不满，不可迁移");
                    else {
                        if (GameModel.getInstance().getModelDataRoot().getCastleCampModelData().isMoveLock())
                            ToastMgr.getInstance().showToast("迁移冷却中，请稍后再试");
                        else {
                            final MsgDialog dialog = MsgDialog.getInstance();
                            // The confirm text warns that a player who leaves the capital cannot
                            // move back into it, and the non-capital branch below enforces this by
                            // refusing any target id up to 2.
                            dialog.setMessage("迁移出都城后将不可迁回到都城，但可继续迁移到其他关卡，确定迁移吗？");
                            dialog.setConfirm("确定").setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog.close();
                                    GameMain.getInstance().getGameStage().hideWaitingPanel();
                                    GameMain.getInstance().sendMsgToServer(
                                            ProtocolDefine.makeProtocolMsg(5803,
                                                    getViewInterface().getCid()),
                                            15803);
                                }
                            });
                            dialog.setCancel("取消");
                            dialog.showAuto();
                        }
                    }
                } else {
                    // getCid is the checkpoint this view shows, which is the move target. Moving
                    // into a capital is refused, and so is moving to the checkpoint the player is
                    // already in.
                    if (getViewInterface().getCid() <= 2)
                        ToastMgr.getInstance().showToast("不可迁移到都城中");
                    else {
                        if (current == getViewInterface().getCid())
                            ToastMgr.getInstance().showToast("已在此关卡中");
                        else {
                            GameMain.getInstance().sendMsgToServer(
                                    ProtocolDefine.makeProtocolMsg(5803,
                                            getViewInterface().getCid()), 15803);
                        }
                    }
                }
            }
        });
    }

    /**
     * Acts on a token slot from the view's numbering (1 to 3) and that slot's kind code. Every
     * request sends id - 1, so the server receives slot indices 0 to 2.
     */
    private void checkToken(final int id, final int tokenId) {
        final int gold = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getGold();
        int inspireBuff = GameModel.getInstance().getModelDataRoot().getCastleCampModelData().getInspireBuff();
        // Kind codes come in families: -1 locked, 0 empty, 11 to 13 inspire, 21 to 23 build, 31 to
        // 33 move, and 41 to 43 attack. Any other code matches no case and the click does nothing.
        switch (tokenId) {
        case -1:
            // 已锁定
            dialog = MsgDialog.getInstance();
            dialog.setMessage(String.format("主公，确定花费%1$s金币解锁该道具吗？", CastleConstant.payForUnlockToken()));
            dialog.setConfirm("确定").setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.close();
                    // The unlock price is read once for the prompt and again here, while gold is
                    // the value captured when checkToken was called.
                    if (gold < CastleConstant.payForUnlockToken())
                        ToastMgr.getInstance().showToast("金币不足");
                    else
                        GameMain.getInstance().sendMsgToServer(
                                ProtocolDefine.makeProtocolMsg(5810, id - 1),
                                15810);
                }
            });
            dialog.setCancel("取消");
            dialog.showAuto();
            break;
        // An empty slot can be filled by buying one token, and the prompt says the new token is
        // chosen at random.
        case 0:
            dialog = MsgDialog.getInstance();
            dialog.setMessage(String.format("主公，确定花费%1$s金币购买一个道具吗,购买成功后将随机刷新一个道具",
                    CastleConstant.payForNewToken()));
            dialog.setConfirm("确定").setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.close();
                    if (gold < CastleConstant.payForNewToken())
                        ToastMgr.getInstance().showToast("金币不足");
                    else
                        GameMain.getInstance().sendMsgToServer(
                                ProtocolDefine.makeProtocolMsg(5811, id - 1),
                                15811);
                }
            });
            dialog.setCancel("取消");
            dialog.showAuto();
            break;
        case 11:
        case 12:
        case 13:
            // A non-zero inspireBuff is read as the level of an inspire effect already active,
            // which this token would replace.
            if (inspireBuff != 0) {
                dialog = MsgDialog.getInstance();
                dialog.setMessage("您已有一个鼓舞效果，使用当前鼓舞令将会替换原效果，确定替换吗？");
                dialog.setConfirm("确定").setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.close();
                        // The token's level is its code minus 10. Example: code 12 is level 2, so
                        // if the active buff is 2 or higher the request is blocked as no better.
                        // Only a strictly higher level is sent.
                        if (tokenId - 10 <= inspireBuff)
                            ToastMgr.getInstance().showToast("您已经有一个效果更好的鼓舞状态");
                        else
                            GameMain.getInstance().sendMsgToServer(
                                    ProtocolDefine.makeProtocolMsg(5807, id - 1),
                                    15807);
                    }
                });
                dialog.setCancel("取消");
                dialog.showAuto();

            } else {
                // With no active inspire effect, the token is sent once confirmed, without a level
                // comparison.
                dialog = MsgDialog.getInstance();
                dialog.setMessage("主公，使用鼓舞令后可增加自己的攻击值，持续2小时，仅雄霸三国系统内有效，确定使用吗？");
                dialog.setConfirm("确定").setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.close();
                        GameMain.getInstance().sendMsgToServer(
                                ProtocolDefine.makeProtocolMsg(5807, id - 1),
                                15807);
                    }
                });
                dialog.setCancel("取消");
                dialog.showAuto();
            }
            break;

        case 31:
        case 32:
        case 33:
            dialog = MsgDialog.getInstance();
            dialog.setMessage(String.format("主公，当前迁移令可减少%1$s分钟迁移冷却时间，确定使用吗？",
                    CastleConstant.getMoveTokenVal(tokenId)));
            dialog.setConfirm("确定").setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.close();
                    // The cooldown is checked only after the confirm, so the dialog appears even
                    // when there is no move cooldown to reduce.
                    if (!CastleConstant.checkMoveCD())
                        ToastMgr.getInstance().showToast("您当前没有迁移冷却时间，无需使用");
                    else
                        GameMain.getInstance().sendMsgToServer(
                                ProtocolDefine.makeProtocolMsg(5818, id - 1),
                                15818);
                }
            });
            dialog.setCancel("取消");
            dialog.showAuto();
            break;
        case 41:
        case 42:
        case 43:
            // 破城
            if (!CastleConstant.useAtkToken) {
                ToastMgr.getInstance().showToast("请进入邻近关卡选择目标");
                CastleConstant.useAtkToken = true;
                CastleConstant.atkTokenId = id;
                getViewInterface().selectedAtkToken(id, true);
            } else {
                // Any second click turns the selection off, even when it is on a different slot
                // from the one stored, and -1 marks that no slot is chosen.
                CastleConstant.useAtkToken = false;
                CastleConstant.atkTokenId = -1;
                getViewInterface().selectedAtkToken(id, false);
            }
            break;

        case 21:
        case 22:
        case 23:
            { // 建设
                // 判断是否城防已满
                if (CastleConstant.isFullDefVal())
                    MsgDialog.getInstance().OpenMessage("您当前城防已满，无需补充");
                else {
                    // A build token is used only when defence is not full, and the prompt shows
                    // the amount getBuildTokenVal gives for this code.
                    dialog = MsgDialog.getInstance();
                    dialog.setMessage(String.format("主公，当前建造令可增加%1$s城防，确定使用吗？",
                            CastleConstant.getBuildTokenVal(tokenId)));
                    dialog.setConfirm("确定").setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.close();
                            GameMain.getInstance().sendMsgToServer(
                                    ProtocolDefine.makeProtocolMsg(5819, id - 1),
                                    15819);
                        }
                    });
                    dialog.setCancel("取消");
                    dialog.showAuto();
                }
            }
            break;
        }
    }

    @Override
    public void onViewDetachedFromWindow() {
        // The superclass runs first, and then every binding made in onViewAttachedToWindow is
        // removed, so replies that arrive while the view is gone reach none of these handlers.
        super.onViewDetachedFromWindow();

        // 解绑所有从M层（Model）到V层（ViewInterface）的绑定
        _bindManager.unbindAll();
    }

    /**
     * Holds the message handlers. Most follow the same pattern: msg.obj is a JSONArray whose
     * element 0 is a result code, and 0 means success. Because optInt returns 0 for a missing
     * element, an empty array also counts as success.
     */
    private class BindProcessor implements IBindable {
        @Override
        public boolean isBindValid() {
            // Always returning true keeps the bindings active until unbindAll removes them.
            return true;
        }

        @BindToMessage(-5906)
        public void showCheckpoint(Message msg) {
            // Removes the highlight from all three token slots. The shared useAtkToken and
            // atkTokenId fields in CastleConstant are left unchanged.
            getViewInterface().selectedAtkToken(1, false);
            getViewInterface().selectedAtkToken(2, false);
            getViewInterface().selectedAtkToken(3, false);
        }

        // 购买国家buff
        @BindToMessage(15813)
        public void receiver_castle_coutry_buff_buy_resp(Message msg) {
            if (Log.enable)
                Log.e(TAG, "receiver_castle_coutry_buff_buy_resp");
            JSONArray ja = (JSONArray) msg.obj;
            int result = ja.optInt(0);
            if (result == 0) {
                int level = ja.optInt(1);
                // Element 1 is a level starting at 1, so it is turned into a 0-based index into
                // KB_NAMES; level 1 shows the first name.
                ToastMgr.getInstance().showToast(String.format("成功激活%1$s", CastleConstant.KB_NAMES[level - 1]));
            }
        }

        // 请求当前战役详细信息
        @BindToMessage(15801)
        public void receiver_castle_page_update_resp(Message msg) {
            if (Log.enable)
                Log.e(TAG, "receiver_castle_page_update_resp");
            JSONArray ja = (JSONArray) msg.obj;
            int result = ja.optInt(0);
            if (result == 0) {
                // Success only asks the view to redraw; the view is expected to read fresh values
                // from the model.
                getViewInterface().updateAll();
            }
        }

        // 当前战役信息
        @BindToMessage(15802)
        public void receiver_castle_camp_update_resp(Message msg) {
            if (Log.enable)
                Log.e(TAG, "receiver_castle_camp_update_resp");
            JSONArray ja = (JSONArray) msg.obj;
            int result = ja.optInt(0);
            if (result == 0) {
                getViewInterface().updateAll();
            }
        }

        // 请求国家buff
        @BindToMessage(15812)
        public void receiver_castle_coutry_buff_update_resp(Message msg) {
            if (Log.enable)
                Log.e(TAG, "receiver_castle_coutry_buff_update_resp");
            JSONArray ja = (JSONArray) msg.obj;
            int result = ja.optInt(0);
            if (result == 0) {
                // Only the buff part of the view is redrawn here, not the whole screen.
                getViewInterface().updateKindomBuff();
            }
        }

        // 请求购买道具
        @BindToMessage(15811)
        public void receiver_castle_order_buy_resp(Message msg) {
            if (Log.enable)
                Log.e(TAG, "receiver_castle_order_buy_resp");
            JSONArray ja = (JSONArray) msg.obj;
            int result = ja.optInt(0);
            if (result == 0) {
                ToastMgr.getInstance().showToast("购买成功");
            }
        }

        // 请求解锁道具
        @BindToMessage(15810)
        public void receiver_castle_order_open_resp(Message msg) {
            if (Log.enable)
                Log.e(TAG, "receiver_castle_order_open_resp");
            JSONArray ja = (JSONArray) msg.obj;
            int result = ja.optInt(0);
            if (result == 0) {
                ToastMgr.getInstance().showToast("解锁成功");
            }
        }

        // 请求鼓舞
        @BindToMessage(15807)
        public void receiver_castle_order_inspire_resp(Message msg) {
            if (Log.enable)
                Log.e(TAG, "receiver_castle_order_inspire_resp");
            JSONArray ja = (JSONArray) msg.obj;
            int result = ja.optInt(0);
            if (result == 0) {
                // Element 1 is written straight into the percentage text; the doubled percent sign
                // in the format string prints a single percent sign.
                int lv = ja.optInt(1);
                ToastMgr.getInstance().showToast(String.format("鼓舞令使用成功，攻击提升%1$s%%", lv));
                int castleId = GameModel.getInstance().getModelDataRoot().getCastlePageModelData().getCastleId();
                int currentPageId = GameModel.getInstance().getModelDataRoot().getCastlePageModelData()
                        .getCurrentPageId();
                // After the inspire succeeds, the current page is requested again so the shown
                // values pick up the effect. The second argument is 0 rather than 15801.
                GameMain.getInstance().sendMsgToServer(
                        ProtocolDefine.makeProtocolMsg(5801, castleId,
                                currentPageId), 0);
            }
        }

        // 请求破城
        @BindToMessage(15808)
        public void receiver_castle_order_attack_resp(Message msg) {
            if (Log.enable)
                Log.e(TAG, "receiver_castle_order_attack_resp");
            JSONArray ja = (JSONArray) msg.obj;
            int result = ja.optInt(0);
            if (result == 0) {
                // Element 1 picks which message to show and element 2 is the token level. The
                // outcome codes handled are 0, 1, 3, 6 and 7; any other code shows nothing.
                int resultCode = ja.optInt(1);
                int lv = ja.optInt(2);
                int num = -1;
                // Levels 1 to 3 give 10, 15 or 20 defence destroyed. Any other level leaves num at
                // -1, and that value appears in the case 0 text.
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
                }
                switch (resultCode) {
                case 0:
                    MsgDialog.getInstance().OpenMessage(
                            String.format("您施以破城妙计，摧毁了%1$s%2$s城防值", CastleConstant.targetPlayerName, num));
                    break;
                case 1:
                    MsgDialog.getInstance().OpenMessage(
                            String.format("您施以破城妙计，以锐不可挡之势摧毁了%1$s的所有城防值，将之赶回%2$s国都城",
                                    CastleConstant.targetPlayerName,
                                    KindomDefine.getName(CastleConstant.targetPlayerKindomId)));
                    break;
                case 3:
                    // The checkpoint's entry in the world castle list is looked up by the view's
                    // cid. A state of -2 selects the shorter message; any other state selects the
                    // message that also names the checkpoint from CastleBuildRawDataMgr.
                    if (GameModel.getInstance().getModelDataRoot().getCastleCastleWorldModelData().getCastleList()[getViewInterface()
                            .getCid()].getCastleState() == -2) {
                        MsgDialog.getInstance().OpenMessage(
                                String.format("您施以破城妙计，以锐不可挡之势摧毁了%1$s的所有城防值", CastleConstant.targetPlayerName));
                    } else {
                        MsgDialog.getInstance().OpenMessage(
                                String.format("您施以破城妙计，摧毁了%1$s关中最后一人%2$s的所有城防值，将其赶回都城，同时自动占领此关，为国家又立一功！",
                                        CastleBuildRawDataMgr.getInstance().getData(getViewInterface().getCid())
                                                .getName(), CastleConstant.targetPlayerName));
                    }
                    break;
                case 6:
                    MsgDialog.getInstance().OpenMessage(
                            String.format("您施以破城妙计，以锐不可挡之势摧毁了%1$s的所有城防值", CastleConstant.targetPlayerName));
                    break;
                case 7:
                    MsgDialog.getInstance().OpenMessage(
                            String.format("您施以破城妙计，摧毁了%1$s关中最后一人%2$s的所有城防值，并自动占领此关，为国家又立一功！",
                                    CastleBuildRawDataMgr.getInstance().getData(getViewInterface().getCid()).getName(),
                                    CastleConstant.targetPlayerName));

                    break;
                }
            }
        }

        // 请求建造
        @BindToMessage(15819)
        public void receiver_castle_order_build_resp(Message msg) {
            if (Log.enable)
                Log.e(TAG, "receiver_castle_order_build_resp");
            JSONArray ja = (JSONArray) msg.obj;
            int result = ja.optInt(0);
            if (result == 0) {
                int lv = ja.optInt(1);
                // The same level-to-amount table as the attack reply: 1, 2 and 3 give 10, 15 and
                // 20, and any other level shows -1.
                int num = -1;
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
                }
                ToastMgr.getInstance().showToast(String.format("建造令使用成功，增加%1$s城防", num));
            }
        }

        // 请求迁移
        @BindToMessage(15803)
        public void receiver_castle_move_resp(Message msg) {
            if (Log.enable)
                Log.e(TAG, "receiver_castle_move_resp");
            JSONArray ja = (JSONArray) msg.obj;
            int result = ja.optInt(0);
            if (result == 0) {

                // The castle and page for the refresh come from the camp model, where the player
                // now is, rather than from the page model used by the page buttons.
                int castleId = GameModel.getInstance().getModelDataRoot().getCastleCampModelData().getCurrentCastleId();
                int pageId = GameModel.getInstance().getModelDataRoot().getCastleCampModelData().getCurrentPageId();
                GameMain.getInstance().sendMsgToServer(
                        ProtocolDefine.makeProtocolMsg(5800),
                        15800);
                // The page request follows request 5800, with the castle and page read before
                // either one was sent.
                GameMain.getInstance().sendMsgToServer(
                        ProtocolDefine.makeProtocolMsg(5801, castleId,
                                pageId), 15801);
            }
        }

    }
}
