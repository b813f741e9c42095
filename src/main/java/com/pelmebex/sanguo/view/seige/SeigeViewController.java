/*
 * Controls the siege-city panel. It wires the panel's buttons and turns server replies into
 * toasts, dialogs and panel refreshes. The button listeners are set only on the first attach. Each
 * attach sets GameMain._isTeaming and binds the inner processor, and each detach clears the flag
 * and unbinds. The enter button first checks that the default formation holds a general. It then
 * uses the game clock's hour and minute to choose between request 2802 to enter a battle and
 * request 2800 to reload the city.
 */
package com.pelmebex.sanguo.view.seige;

import android.os.Bundle;
import android.os.Message;
import android.view.View;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.config.GameSetting;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.seige.SeigeCity;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.common.ToastMgr;
import com.pelmebex.sanguo.view.general.train.TrainCreator;

import org.json.JSONArray;

public class SeigeViewController extends GameViewControllerBase<ISeigeView> {


    private BindProcessor _bindProcessor = new BindProcessor();
    private BindManager _bindManager = new BindManager(_bindProcessor);
    /**
     * Holds the last sign-up result code from reply 12801. It is -1 until the first reply and
     * stays set across detach and reattach.
     */
    private int attack_back_data = -1;

    public SeigeViewController(ISeigeView v) {
        super(v);
    }

    @Override

    public void onViewFirstAttachedToWindow() {
        super.onViewFirstAttachedToWindow();
        // Listeners are set only on the first attach, while the bindings are redone on every
        // attach.
        setAllOnClickListener();
    }

    @Override
    public void onViewAttachedToWindow() {
        super.onViewAttachedToWindow();

        // The flag is true only between this attach and the matching detach, which sets it back to
        // false.
        GameMain.getInstance()._isTeaming = true;

        _bindManager.bindIBindableToData(_bindProcessor);
        _bindManager.bindIBindableToMessage(_bindProcessor);
    }

    @Override

    public void onViewDetachedFromWindow() {
        super.onViewDetachedFromWindow();

        GameMain.getInstance()._isTeaming = false;
        _bindManager.unbindAll();
    }

    private class BindProcessor implements IBindable {

        @Override
        public boolean isBindValid() {
            return true;
        }

        @BindToMessage(12801)
        public void onReceiver_PLAYER_INFO_TIPS(Message msg) {
            JSONArray ja = (JSONArray) msg.obj;
            // The code is saved in a field, so it stays readable after this handler returns.
            attack_back_data = ja.optInt(0);

            if (Log.enable)
                Log.i("seige_attack", "seige_attack_resp:" + ja.toString());
            // Code 0 confirms the sign-up and code 1 shows nothing. Codes 3, 4, 8 and 7 show their
            // own toasts. Code 9 opens a confirm dialog. Any other code is only logged.
            if (attack_back_data == 0) {
                ToastMgr.getInstance().showToast("报名成功");
            } else if (attack_back_data == 1) {
            } else if (attack_back_data == 3) {

                // The %s slot takes the raw name of the city the view is showing.
                ToastMgr.getInstance().showToast(String.format("您已发起对%s城池的攻击", getViewInterface().getSeigeCity().getSeigeCityRaw().getName()));
            } else if (attack_back_data == 4) {
                ToastMgr.getInstance().showToast("您已发起对其他城池的攻击");
            } else if (attack_back_data == 8) {
                ToastMgr.getInstance().showToast("您的军团已占领该城池");
            } else if (attack_back_data == 7) {
                ToastMgr.getInstance().showToast("已有两个实力更强的军团发起对该城池的攻击");
            } else if (attack_back_data == 9) {
                // On confirm, request 2801 is sent again with the city's raw id and a true flag,
                // and 12801 is named as the reply. The same handler then runs on the answer.
                final MsgDialog dialog = MsgDialog.getInstance();
                dialog.setCancel("取消");
                dialog.setMessage("您的军团已占领一块城池，继续占领将自动放弃原城池，您确定吗？");
                dialog.setConfirm("").setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(2801, getViewInterface().getSeigeCity().getRawId(), true), 12801);
                        dialog.close();
                    }
                });
                dialog.showAuto();
            } else {
                if (Log.enable)
                    Log.i("seige_attack", "attack_back_data当前的值:" + attack_back_data);
            }


        }

        //显示城池信息
        @BindToMessage(12800)
        public void onReceiver_player_simpleinfo_resp(Message msg) {
            JSONArray ja = (JSONArray) msg.obj;
            if (Log.enable)
                Log.i("SeigeViewCreator", ja.toString());
            if (Log.enable)
                Log.i("SeigeViewCreator", "ja的长度" + ja.length());
            // The city JSON is element 1 of the reply, and element 0 is not read here. optString
            // gives an empty string when element 1 is missing.
            String jsonStr = ja.optString(1);
            SeigeCity seigeCity = AssetsFileLoader.getInstance().getGson().fromJson(jsonStr, SeigeCity.class);
            if (Log.enable)
                Log.i("SeigeViewCreator", seigeCity.toString());
            getViewInterface().updateSeigeCityPanel(seigeCity);
        }

        @BindToMessage(12807)
        public void onReceiver_seige_tax_resp(Message msg) {

            // showTV runs before the result is checked, so every tax reply calls it.
            getViewInterface().showTV();

            JSONArray ja = (JSONArray) msg.obj;
            // Code 0 reports the silver gained, read from element 1. Code 1 reports the six-hour
            // membership rule. Other codes show no toast.
            if (ja.optInt(0) == 0) {
                ToastMgr.getInstance().showToast(String.format("征税获得%s银币", ja.optInt(1)));
            } else if (ja.optInt(0) == 1) {
                ToastMgr.getInstance().showToast("攻城战前加入军团满6小时才可征税");
            }

        }
    }


    public void setAllOnClickListener() {
        //点击帮助按钮显示帮助
        getViewInterface().setHelpBtnOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Help type 10 goes in the Bundle of main-thread message -3900.
                bundle.putInt("type", 10);
                GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-3900, bundle));
            }
        });

        //点击攻打按钮初始化攻打信息
        getViewInterface().setAttackBtnOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getViewInterface().initAttackBtn();
            }
        });

        //点击关闭按钮关闭该UI
        getViewInterface().setCloseBtnOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GameMain.getInstance().getGameStage().setMainWindow(null, true);
            }
        });

        //点击进入按钮攻城
        getViewInterface().setEnterBtnOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //判断阵容中有无将领
                int[][] aa = GameModel.getInstance().getModelDataRoot().getFormationModelData().getFormationList();
                int defId = GameModel.getInstance().getModelDataRoot().getFormationModelData().getDefaultFormationId();
                boolean hasBattleGeneral = false;
                if (Log.enable) Log.i("aa", "aa的长度" + aa.length);
                if (Log.enable) Log.i("aa", "aa的长度" + aa[defId].length);
                //判断阵容有没有武将，没有则提示先去布阵
                for (int i = 0; i < aa[defId].length; i++) {
                    if (aa[defId][i] != -1) {
                        hasBattleGeneral = true;
                    }
                }
                if (!hasBattleGeneral) {

                    final MsgDialog msgDialog = MsgDialog.getInstance();

                    msgDialog.setCancel("取消");
                    msgDialog.setMessage("您的阵上没有武将，请先布阵");
                    // Confirming closes this dialog before the formation page opens.
                    msgDialog.setConfirm("布阵").setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            msgDialog.close();
                            TrainCreator.showPageCards(R.layout.general_formation);
                        }
                    });
                    msgDialog.showAuto();

                } else {
                    String leginName = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getLegionName();
                    // A null legion name becomes an empty string, so the equals calls below have a
                    // non-null receiver.
                    if (leginName == null) {
                        leginName = "";
                    }
                    if (Log.enable)
                        Log.i("seige", "seige_join_req:" + getViewInterface().getSeigeCity().getRawId());
                    //不在20点时段内，提示已过组队时间
                    if (getViewInterface().getGameTime()[0] == 20) {
                        //20点0到10分，第一场攻城战
                        if (getViewInterface().getGameTime()[1] >= 0 && getViewInterface().getGameTime()[1] < 10) {

                            //我占领了该城或者我是第一个报名的，有资格可以打第一场
                            if (leginName.equals(getViewInterface().getSeigeCity().getAttackLegionNames()[0]) || (leginName.equals(getViewInterface().getSeigeCity().getOccupyingLegionName()) && getViewInterface().getSeigeCity().getAttackLegionLevels()[0] != -1)) {
                                Message msg = ProtocolDefine.makeProtocolMsg(2802, getViewInterface().getSeigeCity().getRawId());
                                GameMain.getInstance().sendMsgToServer(msg, 12802);
                                if (Log.enable)
                                    Log.e("seige_check", "发消息参加第一场战斗，入场");
                            }//20点10到15分
                        } else if (getViewInterface().getGameTime()[1] >= 10 && getViewInterface().getGameTime()[1] < 15) {


                            //我占领了该城或者我报名了的我有资格可以打第二场
                            if (leginName.equals(getViewInterface().getSeigeCity().getAttackLegionNames()[1]) || leginName.equals(getViewInterface().getSeigeCity().getOccupyingLegionName())) {
                                if (Log.enable)
                                    Log.e("seige_check", "我占领了该城池或者我是第二个报名的，有资格可以打第二场");
                                if (getViewInterface().getSeigeCity().getAttackLegionLevels()[1] != -1) {
                                    if (Log.enable)
                                        Log.e("seige_check", "第二场报名人数不为空，一定可以打");
                                    ToastMgr.getInstance().showToast("下一场战斗将于20:15开始，请耐心等候");

                                } else {
                                    if (Log.enable)
                                        Log.e("seige_check", "第二场报名人数为空，不可以打");
                                    ToastMgr.getInstance().showToast("已过组队时间");
                                    GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(2800, getViewInterface().getSeigeCity().getRawId()), 12800);
                                }
                            } else {
                                ToastMgr.getInstance().showToast("已过组队时间");
                                GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(2800, getViewInterface().getSeigeCity().getRawId()), 12800);
                                if (Log.enable)
                                    Log.i("seige_check", "第二场我不能打，发消息更新界面");
                            }
                            //20点15到25分，第二场攻城战
                        } else if (getViewInterface().getGameTime()[1] >= 15 && getViewInterface().getGameTime()[1] < 25) {
                            // This uses the same rule as the first battle but reads attack slot 1.
                            // For example, at 20:18 the occupier enters only if slot 1's level is
                            // not -1.
                            if (leginName.equals(getViewInterface().getSeigeCity().getAttackLegionNames()[1]) || (leginName.equals(getViewInterface().getSeigeCity().getOccupyingLegionName()) && getViewInterface().getSeigeCity().getAttackLegionLevels()[1] != -1)) {
                                Message msg = ProtocolDefine.makeProtocolMsg(2802, getViewInterface().getSeigeCity().getRawId());
                                GameMain.getInstance().sendMsgToServer(msg, 12802);
                            }
                        } else if (getViewInterface().getGameTime()[1] >= 25) {


                            // Reached only at hour 20 with minute 25 or later.
                            ToastMgr.getInstance().showToast("已过组队时间");
                            GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(2800, getViewInterface().getSeigeCity().getRawId()), 12800);

                            if (Log.enable)
                                Log.i("seige_check", "第二场组队时间已经过了，发消息更新界面");
                        }

                    } else {

                        // Reached for any hour other than 20.
                        ToastMgr.getInstance().showToast("已过组队时间");
                        GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(2800, getViewInterface().getSeigeCity().getRawId()), 12800);

                        if (Log.enable)
                            Log.i("seige_check", "目前不在八点到八点25时间段内");
                    }


                }


            }
        });

        //点击征税按钮
        getViewInterface().setHarvestBtnOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getViewInterface().getSeigeCity().getTaxMaxNum() < 0) {

                }

            }
        });


    }




    /**
     * This method reacts to a game-setting change only when the parameter "srp" changed. It then
     * shows a toast and calls showTV.
     */
    @BindToMessage(-5000)
    public void RECEIVE_GAME_SETTING_CHARGED(Message msg) {
        if (Log.enable)
            Log.e("SeigeViewController", "RECEIVE_GAME_SETTING_CHARGED");
        if (GameSetting.getInstance().isSpecifyParamChanged("srp")) {
            ToastMgr.getInstance().showToast("活动参数已发生变化");
            getViewInterface().showTV();
        }
    }
}
