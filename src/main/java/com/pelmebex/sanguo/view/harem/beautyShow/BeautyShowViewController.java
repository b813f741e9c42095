/*
 * Runs the beauty-show screen on behalf of an IBeautyShowView. On every attach it registers its
 * inner BindProcessor for data and message bindings and requests the screen state with 4609. On
 * detach it removes every binding. Server replies arrive as a Message whose obj is a JSONArray
 * holding a prompt id and then a payload. Prompt 0 means success, and the other prompts lead to
 * toasts or dialogs. Each handler pushes the parsed values into the view's setters before calling
 * the view's update or animation methods, and the setters must come first.
 */
package com.pelmebex.sanguo.view.harem.beautyShow;

import android.os.Message;
import android.view.View;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.common.ToastMgr;
import com.pelmebex.sanguo.view.harem.HaremViewCreator;

import org.json.JSONArray;
import org.json.JSONObject;

public class BeautyShowViewController extends GameViewControllerBase<IBeautyShowView> {
    /**
     * The manager is built around this same processor, and the processor is what gets bound on
     * attach.
     */
    private BindProcessor _bindProcessor = new BindProcessor();
    private BindManager _bindManager = new BindManager(_bindProcessor);

    public BeautyShowViewController(IBeautyShowView viewInterface) {
        super(viewInterface);
    }

    @Override
    public void onViewFirstAttachedToWindow() {
        super.onViewFirstAttachedToWindow();
    }

    @Override
    public void onViewAttachedToWindow() {
        super.onViewAttachedToWindow();
        // Binding on each attach, paired with unbindAll on detach, means the handlers below run
        // only while the view is on screen.
        _bindManager.bindIBindableToData(_bindProcessor);
        _bindManager.bindIBindableToMessage(_bindProcessor);

        // 获取数据
        GameModel.getInstance().getModelDataRoot().getShowGirlModelData();
        // The reply to this request arrives in receive_harem_other_update_resp under 14609.
        GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(4609),
                14609);
    }

    @Override
    public void onViewDetachedFromWindow() {
        super.onViewDetachedFromWindow();
        _bindManager.unbindAll();
    }

    private class BindProcessor implements IBindable {

        @Override
        public boolean isBindValid() {
            return true;
        }

        @BindToMessage(14609)
        public void receive_harem_other_update_resp(Message message) {
            // The cast expects the payload to be a JSONArray. optInt and optJSONObject return 0 or
            // null for a missing entry instead of throwing.
            JSONArray jsonArray = (JSONArray)message.obj;
            int promptId = jsonArray.optInt(0);
            JSONObject jo = jsonArray.optJSONObject(1);

            if (promptId == 0) {
                // 成功
                // 获取行动力
                int actionPoints = jo.optInt("str");
                // The action points are stored before updateView, so the refresh shows the new
                // value.
                getViewInterface().setActionPoints(actionPoints);
                getViewInterface().updateView(); // 更新界面
                // 获取剧情进度
                int currentStep = jo.optInt("st");
                getViewInterface().initProgress(currentStep); // 刷新进度条
                // 获取精力值
                int energyNum = jo.optInt("en");
                getViewInterface().setEnergyNum(energyNum);
                // 获取宝箱状态
                int ifCanGetBox = jo.optInt("fb");
                // The box flag is stored before updateBoxStatues, which then refreshes using it.
                getViewInterface().setIfCanGetBox(ifCanGetBox);
                getViewInterface().updateBoxStatues();
                // 骰子状态
                getViewInterface().updateDiceStatues();

                boolean isFirst = false;
                int beautyShowTimes300 = jo.optInt("r300");
                int beautyShowTimes100 = jo.optInt("r100");
                // One count at zero or below is enough to set the flag. For example, r100=0 with
                // r300=5 gives true, and both at 1 give false. A missing key reads as 0 and so
                // also gives true.
                if (beautyShowTimes100 <= 0 || beautyShowTimes300 <= 0)
                    isFirst = true;
                getViewInterface().updateDiscountState(isFirst);
            }
        }

        @BindToMessage(14612)
        public void receive_harem_get_boxrw_resp(Message message) {
            JSONArray jsonArray = (JSONArray)message.obj;
            int promptID = jsonArray.optInt(0);
            JSONObject jsonObject = jsonArray.optJSONObject(1);

            if (promptID == 0) {
                // 打开宝箱成功，返回宝箱物品
                JSONArray showGirl = jsonObject.optJSONArray("its");
                int energyNum = jsonObject.optInt("en");
                int fragments = jsonObject.optInt("cp");
                int advancedFragments = jsonObject.optInt("cpx");

                // Gson turns the item array text into ints, so "[3,7]" becomes {3, 7}. The energy
                // and both fragment counts go to the view in the same call.
                int[] girlIds = GameModel.getGson().fromJson(showGirl.toString(), int[].class);

                getViewInterface().getBoxSuccess(girlIds, energyNum, fragments, advancedFragments);

            } else if (promptID == 2) {
                // 秀女已满
                final MsgDialog gilrFullMsg = MsgDialog.getInstance();
                // MsgDialog is fetched through getInstance, and its message and both buttons are
                // set here before show.
                gilrFullMsg
                        .setMessage("后宫秀女已满，无法领取通关宝箱，请主公先到后宫收编或遣散不需要的秀女.");

                // Confirm closes the dialog first and then opens the harem window on the upgrade
                // tab.
                gilrFullMsg.setConfirm("收编").setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        gilrFullMsg.close();
                        // 接到秀女升级中
                        HaremViewCreator
                                .showPageCard(R.layout.harem_showgirl_upgrade);
                    }
                });

                gilrFullMsg.setCancel("取消").setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        gilrFullMsg.close();
                    }
                });

                gilrFullMsg.show();

            } else if (promptID == 3) {
                // 精力值已满，打开宝箱后将超出精力上限
                MsgDialog energyFullMsg = MsgDialog.getInstance();

                energyFullMsg
                        .setMessage("精力值将超出上限，无法领取通关宝箱，请主公先到后宫宠幸秀女消耗精力值.");
                // The energy dialog repeats the full-harem dialog with different text and the same
                // upgrade-tab target.
                energyFullMsg.setConfirm("亲密").setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        energyFullMsg.close();
                        // 接到秀女升级中
                        HaremViewCreator
                                .showPageCard(R.layout.harem_showgirl_upgrade);
                    }
                });
                energyFullMsg.setCancel("取消").setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        energyFullMsg.close();
                    }
                });
                energyFullMsg.show();

            } else {
                // Any prompt other than 0, 2 or 3 ends up here, including 1.
                ToastMgr.getInstance().showToast("非法操作");
            }
        }

        @BindToMessage(14611)
        public void receive_harem_other_dice_resp(Message message) {
            if (Log.enable) {
                Log.i("BeautyShowViewController", "ProtocolDefine.harem_other_dice_resp：收到扔骰子消息");
            }

            JSONArray jsonArray = (JSONArray)message.obj;
            int promptId = jsonArray.optInt(0);
            JSONObject jo = jsonArray.optJSONObject(1);

            // All four setters run before startDiceAnim, so the animation and the delayed stop
            // that follows read the new points, event, girl ids and destination state.
            if (promptId == 0) {
                // 扔骰子的消息
                int dicePoints = jo.optInt("num"); // 获取骰子的点数
                int eventId = jo.optInt("rs"); // 获取事件rs
                JSONArray ids = jo.optJSONArray("its"); // 获取秀女的ids
                int reachDestinationStatues = jo.optInt("bx");

                int[] girlIds = GameModel.getGson().fromJson(ids.toString(), int[].class);

                getViewInterface().setDicePoints(dicePoints);
                getViewInterface().setEventId(eventId);
                getViewInterface().setGirlIds(girlIds);
                getViewInterface().setReachDestinationStatues(reachDestinationStatues);

                // 开始扔骰子
                getViewInterface().startDiceAnim();
                // 到时后停止骰子动画，且显示相应的动画或文字效果。
                getViewInterface().stopDiceAnimOnSpecialTime();

            } else if (promptId == 1) {
                // Prompts 1 to 3 each map to their own toast, and any other nonzero prompt gets
                // the generic toast.
                ToastMgr.getInstance().showToast("不在活动时间，无法微服选秀");
            } else if (promptId == 2) {
                // 行动力不足
                ToastMgr.getInstance().showToast("行动力不足");
            } else if (promptId == 3) {
                // 玩家等级未到31
                ToastMgr.getInstance().showToast("玩家等级未到31");
            } else
                ToastMgr.getInstance().showToast("非法操作");
        }

        @BindToMessage(14618)
        public void receive_harem_dice5_resp(Message message) {
            if (Log.enable) {
                Log.i("BeautyShowViewController", "receive_harem_dice5_resp");
            }

            JSONArray jsonArray = (JSONArray)message.obj;
            int promptId = jsonArray.optInt(0);

            if (promptId == 0) {
                // Unlike the other replies, index 1 here is an array. Each element is parsed into
                // a BeautyShowEvent by its annotated keys. A nonzero prompt is ignored with no
                // toast.
                JSONArray jo = jsonArray.optJSONArray(1); // 选秀事件数组

                BeautyShowEvent[] beautyShowEvents = GameModel.getGson().fromJson(
                        jo.toString(),
                        BeautyShowEvent[].class);

                getViewInterface().showBeautyEvent(beautyShowEvents);
            }
        }

        // 模拟协议message
        @BindToMessage(-5201)
        public void receive_SIMULATE_MESSAGE(Message message) {
            if (Log.enable) {
                Log.i("BeautyShowViewController", "ProtocolDefine.harem_other_dice_resp：收到扔骰子消息");
            }

            // 解析收到的消息
            int dicePoints = 1;

            if (Log.enable) {
                Log.i("BeautyShowViewController", "当前骰子点数是" + dicePoints + "点");
            }

            getViewInterface().setDicePoints(dicePoints);

            // 开始扔骰子
            getViewInterface().startDiceAnim();
        }

        // 扔完骰子后，有人移动到终点时，收到的消息
        @BindToMessage(-5208)
        public void receive_SCENE_MOVE_END(Message message) {
            // This handler only forwards the move-end notice to the view.
            getViewInterface().moveSceneEnd();
        }
    }

}
