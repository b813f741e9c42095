/*
 * Runs a screen where one chosen boss show girl absorbs other show girls to gain experience, and
 * reports the result. The boss is set through showBossShowGirlData or updateBossShowGirlData, and
 * initParams loads the formation ids and the sorted candidate list. showHeadList then builds rows
 * of clickable heads, and the ids of the picked heads go into checkedGirlId. Every change to the
 * selection recomputes the silver and experience totals through getCostSilverAndExp. The merge
 * button runs a chain of checks and confirmation dialogs on one MsgDialog before
 * sendMssageToServer posts the boss id and the selected ids. startCoOptationAnim then plays the
 * animation and shows the gain that setGetExt stored.
 */
package com.pelmebex.sanguo.view.harem.coOptation;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.text.Html;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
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
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.showgirl.ShowGirl;
import com.pelmebex.sanguo.rawdata.ShowGirlHeadImageMgr;
import com.pelmebex.sanguo.rawdata.ShowGirlRawDataMgr;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.common.ToastMgr;
import com.pelmebex.sanguo.view.harem.ShowGirlUtil;
import com.pelmebex.sanguo.view.harem.showgirl.ShowGirlView;
import com.pelmebex.sanguo.view.union.UnionSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * 后宫界面(收编视图)
 */
public class CoOptationView extends GameViewBase<ICoOptationView> implements
        ICoOptationView {

    private ImageView bossShowGirlHead = null;//BOSS秀女头像
    private ImageView bossShowGirlHeadAnim = null;//BOSS秀女头像动画
    private TextView bossShowGirlLevel = null;//BOSS秀女等级
    /**
     * showGirlInfo sets the progress bar's width as a fraction of this background's measured
     * width.
     */
    private RelativeLayout bossShowGirlLevelBarBack = null;//秀女等级进度条背景
    private RelativeLayout showGirlLevelProgress = null;//秀女等级进度条
    private TextView bossShowGirlExperienceTV = null;//BOSS秀女经验值
    private TextView showGirlDeclareTv = null;//秀女宣言
    private LinearLayout showGirlHeadListLayout = null;//秀女列表
    private Button selectAutomaticallyBtn = null;//自动选定
    private Button coOptationBtn = null;//收编按钮
    /**
     * The tip bar shows the boss or the last girl picked by hand, and its showContent text is
     * opened after a merge finishes.
     */
    private ShowGirlView showgirlTips = null;//秀女提示条

    /**
     * The boss that absorbs the selection. It stays null until showBossShowGirlData or
     * updateBossShowGirlData runs, and getBossId, onDetachedFromWindow and the merge checks all
     * dereference it, so one of those must come first.
     */
    private ShowGirl bossGirl;

    /**
     * 布阵中的秀女id
     */
    ArrayList<Integer> hasConferGirlsId = new ArrayList<Integer>();

    /**
     * 秀女列表
     */
    List<ShowGirl> showGirlList = new ArrayList<ShowGirl>();

    /**
     * 选中的秀女id
     */
    HashMap<Integer, Integer> checkedGirlId = new HashMap<Integer, Integer>();

    /**
     * Assigned in initOnClickListener, which onFinishInflate calls. showHeadList attaches whatever
     * this field holds at that moment to every head.
     */
    private OnClickListener headImgOnClickListener = null;

    /**
     * 收编动画 秀女动画
     */
    private AnimationDrawable anim_2 = null;
    /**
     * The previous animations are kept so startCoOptationAnim can stop them, if they are still
     * running, before replacing them.
     */
    private AnimationDrawable headAnim = null;

    /**
     * A reused result buffer: index 0 is the silver cost and index 1 is the experience gained.
     * getCostSilverAndExp overwrites this same array and returns it on every call.
     */
    private int[] costSilverAndExp = new int[2];

    /**
     * 秀女收编动画的中间图片
     */
    private ImageView coOptationAnim = null;
    /**
     * 是否有可收编的秀女
     */
    boolean hasIncorporateShowgirl = false;

    /**
     * 界面显示
     */
    TextView costSilver = null;
    TextView getExpTv = null;

    /**
     * 要收编的秀女里是否含有4星
     */
    boolean hasFourGirl = false;

    /**
     * 要收编的秀女里是否含有5星
     */
    boolean hasFiveGirl = false;


    /**
     * Posts the result dialog once the merge animation ends. It is created with the view, so it is
     * bound to the looper of the thread that constructs the view.
     */
    private Handler handler = new Handler();
    /**
     * 主城等级
     */
    private int mainCityLevel = 0;

    /**
     * Inflation constructor. Child views are looked up later in onFinishInflate, not here.
     */
    public CoOptationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Tells the main thread the screen is closing by sending message -5207 with the boss id.
        // bossGirl must already be set, because getId is called on it.
        GameMain.getInstance().sendMsgToMainThread(
                MessageFactory.creatMessageInt(-5207,
                        bossGirl.getId()));// 用BOSS秀女ID作为参数
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        this.setController(new CoOptationViewController(this));
        // initViews must run before initOnClickListener, because the listeners are attached to the
        // buttons that initViews finds.
        initViews();
        initOnClickListener();
        // The player's level is read once here and cached. The merge checks use this copy, so a
        // level change while the view is alive is not seen.
        mainCityLevel = GameModel.getInstance().getModelDataRoot().getPlayerInfoData()
                      .getLevel().shortValue();

    }

    /**
     * Looks up every child view by id; all the view fields stay null until this runs.
     */
    public void initViews() {
        //初始化一些成员变量
        bossShowGirlHead = (ImageView) findViewById(R.id.haremCoOptation_showGirlHead);
        bossShowGirlHeadAnim = (ImageView) findViewById(R.id.haremCoOptation_showGirlHeadAnim);
        bossShowGirlLevel = (TextView) findViewById(R.id.haremCoOptation_showGirlLevel);
        bossShowGirlLevelBarBack = (RelativeLayout) findViewById(R.id.haremCoOptation_showGirlLevelBarBack);
        showGirlLevelProgress = (RelativeLayout) findViewById(R.id.haremCoOptation_showGirlLevelProgress);
        bossShowGirlExperienceTV = (TextView) findViewById(R.id.haremCoOptation_showGirlLExperienceTV);
        showGirlDeclareTv = (TextView) findViewById(R.id.haremCoOptation_showGirlDeclareTv);
        showGirlHeadListLayout = (LinearLayout) findViewById(R.id.haremCoOptation_showGirlHeadListLayout);
        selectAutomaticallyBtn = (Button) findViewById(R.id.haremCoOptation_selectAutomaticallyBtn);
        coOptationBtn = (Button) findViewById(R.id.haremCoOptation_coOptationBtn);
        showgirlTips = (ShowGirlView) findViewById(R.id.haremCoOptation_showgirl);
        coOptationAnim = (ImageView) findViewById(R.id.haremCoOptation_anim);
        costSilver = (TextView) findViewById(R.id.coOptation_costSilver);
        getExpTv = (TextView) findViewById(R.id.coOptation_getExp);

        // Vietnamese builds shrink the auto-select label: 7 sp in high-definition mode and 10 raw
        // pixels otherwise.
        if (UnionSet.isVietnamVersion) {
            if (ClientConfig.isHighDefinitionMode()) {
                selectAutomaticallyBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 7);
            } else {
                selectAutomaticallyBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);
            }
        }
    }

    /**
     * 显示消耗银币和获得的经验
     */
    public void showCostSilverAndGetExp() {
        // Each call to getCostSilverAndExp recomputes the totals over the current selection. Index
        // 1 is the experience and index 0 is the silver.
        getExpTv.setText(Html.fromHtml(String.format("获得经验：<font color='#fffbcc'>%s</font>", getCostSilverAndExp()[1])));
        costSilver.setText(Html.fromHtml(String.format("消耗银币：<font color='#fffbcc'>%s</font>", getCostSilverAndExp()[0])));
    }

    /**
     * Builds the head toggle listener and wires the merge and auto-select buttons. These handlers
     * read state that showHeadList and the boss setters prepared.
     */
    public void initOnClickListener() {
        headImgOnClickListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each head carries its show girl id as its tag, set in showHeadList. The id is
                // parsed back from the tag's text.
                ImageView item = (ImageView) v;
                if (Log.enable)
                    Log.i("coOptationView_onClick", "点击之前：checkedGirlId="
                            + checkedGirlId.toString());
                // Keys and values are both the id, so containsValue and remove by key agree.
                // Clicking a selected head unselects it and clears its frame. Clicking an
                // unselected head selects it, frames it and shows that girl in the tip bar.
                if (checkedGirlId.containsValue(Integer.parseInt(item.getTag().toString()))) {// 有这个id
                    item.setImageDrawable(null);
                    checkedGirlId.remove(Integer.parseInt(item.getTag().toString()));
                } else {// 没有这个id
                    showgirlTips.setShowGirlInfo(GameModel.getInstance()
                            .getModelDataRoot().getShowGirlModelData()
                            .getShowGirl(Integer.parseInt(item.getTag().toString())));// 显示秀女
                    item.setImageDrawable(getResources().getDrawable(R.drawable.showgirl_frame_active));
                    checkedGirlId.put(Integer.parseInt(item.getTag().toString()),
                            Integer.parseInt(item.getTag().toString()));
                }
                // The totals are refreshed after either branch so the labels match the new
                // selection.
                showCostSilverAndGetExp();
                if (Log.enable)
                    Log.i("coOptationView_onClick", "点击之后：checkedGirlId="
                            + checkedGirlId.toString());
            }
        };

        coOptationBtn.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
                // The flags are reset and recomputed over the whole selection here, before any
                // dialog opens. Later branches therefore see every selected girl even if an inner
                // loop returns early.
                hasFourGirl = false;
                hasFiveGirl = false;
                Integer[] checkedGirlIdArr = new Integer[checkedGirlId.keySet().size()];
                Integer[] checkedGirlIdArr1 = checkedGirlId.keySet().toArray(checkedGirlIdArr);
                for (int i = 0; i < checkedGirlIdArr1.length; i++) {
                    // Raw data is keyed by id / 1000: for example, id 12034 reads record 12, and
                    // its quality is the girl's star count.
                    int girlQuqlity = ShowGirlRawDataMgr.getInstance().getData(checkedGirlIdArr1[i]/1000).getQuanlity();
                    if (girlQuqlity == 4) {
                        hasFourGirl = true;
                    }
                    if (girlQuqlity == 5) {
                        hasFiveGirl = true;
                    }
                }


                //判断秀女是否已经达到当前等级上限
                if (bossGirl.getLevel() == ShowGirlUtil.getFullLev(bossGirl.getSublimate())) {
                    ToastMgr.getInstance().showToast("收编秀女已达当前等级上限，无法收编");
                } else {

                    // The same dialog object, msg, is used at every nested step. Each step
                    // overwrites its message and its button handlers.
                    final MsgDialog msg = MsgDialog.getInstance();

                    int fullLev = ShowGirlUtil.getFullLev(bossGirl.getSublimate());
                    // When the main city level is below 100, the cap becomes the main city level
                    // and a boss already at or above it is refused. For example, with city level
                    // 60 a boss at level 59 continues with fullLev 60, while a boss at level 60
                    // gets the toast and the method returns. From level 100 up, the sublimate cap
                    // computed above is kept.
                    if (mainCityLevel < 100) {
                        //主城等级小于100级
                        if (bossGirl.getLevel()  >= mainCityLevel) {
                            ToastMgr.getInstance().showToast("秀女等级不能超过主城等级");
                            return;
                        }else {
                            fullLev = mainCityLevel;
                        }
                    }


                    // If current experience plus the gain exceeds the total needed for fullLev,
                    // the user is warned that some experience will be wasted. For example, 9000
                    // current plus 2000 gained against a 10000 total shows the warning. With no
                    // overflow the flow goes straight to the star checks.
                    if (bossGirl.getExperience() + getCostSilverAndExp()[1] > ShowGirlUtil.getCurrentLevelTotalExp(fullLev)) {//判断是否有盈余的经验值，如果有，弹出提示框
                        String message = "该秀女即将达到当前等级上限且有部分经验值会浪费，确定要继续收编吗？";

                        msg.setMessage(message);
                        msg.setConfirm("继续").setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The continue handler of the overflow warning compares each
                                // selected girl's quality with the boss's quality.
                                Integer[] checkedGirlIdArr = new Integer[checkedGirlId.keySet().size()];
                                Integer[] checkedGirlIdArr2 = checkedGirlId.keySet().toArray(checkedGirlIdArr);
                                int bossQuality = bossGirl.getShowGirlRaw().getQuanlity();
                                for (int i = 0; i < checkedGirlIdArr2.length; i++) {
                                    int girlQuqlity = ShowGirlRawDataMgr.getInstance().getData(checkedGirlIdArr2[i]/1000).getQuanlity();
                                    if (girlQuqlity == 4) {
                                        hasFourGirl = true;
                                    }
                                    if (girlQuqlity == 5) {
                                        hasFiveGirl = true;
                                    }
                                    // The first selected girl whose quality is above the boss's
                                    // replaces the dialog with a further warning and returns. In
                                    // that case the star checks run only inside that warning's
                                    // continue handler.
                                    if (girlQuqlity > bossQuality) {
                                        String message = "有较高品质秀女将被较低品质秀女收编，确定要继续吗？";
                                        msg.setMessage(message);
                                        msg.setConfirm("继续").setOnClickListener(new OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                // A five-star outranks a four-star here: a typed OK
                                                // is required. The input is lowercased and trimmed,
                                                // so " Ok " passes, while any other text only shows
                                                // a toast.
                                                if(hasFiveGirl) {//有五星才弹提示框，输入OK
                                                    msg.setMessage("有5星秀女将被收编并消失，请输入<font color=\"#FFFF00\">OK</font>确认收编");
                                                    msg.setEditText("");
                                                    msg.setConfirm("继续").setOnClickListener(new OnClickListener() {
                                                        @Override
                                                        public void onClick(View view) {
                                                            String name = msg.getEditString().toLowerCase();
                                                            name = name.trim();
                                                            if ("ok".equals(name)) {
                                                                showCoOptationMsg();
                                                            } else {
                                                                ToastMgr.getInstance().showToast("输入错误，请重新输入");
                                                            }
                                                        }
                                                    });
                                                }else if(hasFourGirl){

                                                    msg.close();
                                                    showCoOptationMsg();
                                                } else {
                                                    showCoOptationMsg();
                                                }
                                            }
                                        });
                                        msg.setCancel("取消").setOnClickListener(new OnClickListener() {

                                            @Override
                                            public void onClick(View v) {
                                                msg.close();
                                            }
                                        });
                                        msg.show();
                                        return;

                                    }
                                }

                                // These are the same star checks, reached when no selected girl
                                // outranks the boss.
                                if (hasFiveGirl) {//有5星才弹提示框，输入OK
                                    msg.setMessage("有5星秀女将被收编并消失，请输入<font color=\"#FFFF00\">OK</font>确认收编");
                                    msg.setEditText("");
                                    msg.setConfirm("继续").setOnClickListener(new OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            String name = msg.getEditString().toLowerCase();
                                            name = name.trim();
                                            if ("ok".equals(name)) {
                                                showCoOptationMsg();
                                            } else {
                                                ToastMgr.getInstance().showToast("输入错误，请重新输入");
                                            }
                                        }
                                    });
                                } else if (hasFourGirl) {//如果有四星，弹提示框确认
                                    msg.setMessage("有四星的秀女将被收编，确定要继续吗？");
                                    msg.setConfirm("继续").setOnClickListener(new OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            msg.close();
                                            showCoOptationMsg();
                                        }
                                    });
                                } else {
                                    showCoOptationMsg();
                                }
                            }
                        });

                        // Cancel only closes the dialog; the selection and the totals stay as they
                        // are.
                        msg.setCancel("取消").setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                msg.close();
                            }
                        });
                        msg.show();
                    } else if (hasFiveGirl) {//有5星才弹提示框，输入OK
                        msg.setMessage("有5星秀女将被收编并消失，请输入<font color=\"#FFFF00\">OK</font>确认收编");
                        msg.setEditText("");
                        msg.setConfirm("继续").setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                String name = msg.getEditString().toLowerCase();
                                name = name.trim();
                                if ("ok".equals(name)) {
                                    showCoOptationMsg();
                                } else {
                                    ToastMgr.getInstance().showToast("输入错误，请重新输入");
                                }
                            }
                        });
                        msg.show();
                    } else if (hasFourGirl) {//如果有四星，弹提示框确认
                        msg.setMessage("有四星的秀女将被收编，确定要继续吗？");
                        msg.setConfirm("继续").setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                msg.close();
                                showCoOptationMsg();
                            }
                        });
                        msg.show();
                    } else {
                        showCoOptationMsg();
                    }
                }
            }
        });

        // Toggles between selecting every eligible girl and clearing the list. The branch depends
        // on the button's current label, which resetBtn restores to the select text.
        selectAutomaticallyBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Log.enable)
                    Log.i("hasIncorporateShowgirl", "hasIncorporateShowgirl1="
                            + hasIncorporateShowgirl);
                // hasIncorporateShowgirl comes from the last showHeadList run, so this toggle
                // depends on that list having been built.
                if (hasIncorporateShowgirl) {//后宫有合适的秀女
                    if (selectAutomaticallyBtn.getText().toString().equals("自动选定")) {
                        showHeadList(true);
                        selectAutomaticallyBtn.setText("清除");
                    } else if (selectAutomaticallyBtn.getText().toString().equals("清除")) {
                        showHeadList(false);
                        selectAutomaticallyBtn.setText("自动选定");
                        // The clear path reapplies the Vietnamese sizing, using 8 sp in
                        // high-definition mode.
                        if (UnionSet.isVietnamVersion) {
                            if (ClientConfig.isHighDefinitionMode()) {
                                selectAutomaticallyBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
                            } else {
                                selectAutomaticallyBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);
                            }
                        }
                    }
                    // Both label states rebuild the list, which empties checkedGirlId, so the
                    // totals are refreshed afterwards.
                    showCostSilverAndGetExp();
                } else {
                    ToastMgr.getInstance().showToast("无符合条件的秀女");
                }
            }

        });
    }

    /**
     * This is the final gate. An empty selection only shows a toast. Otherwise the dialog shows
     * the cost, the boss name and the gain, and only its confirm button sends the request.
     */
    public void showCoOptationMsg() {
        if (checkedGirlId.size() <= 0) {
            ToastMgr.getInstance().showToast("请选择被收编的秀女");
        } else {
            final MsgDialog msg = MsgDialog.getInstance();
            // The message calls getCostSilverAndExp twice, recomputing over the same selection
            // each time.
            msg.setMessage(String.format("本次收编将消耗%1$s银币并使%2$s获得%3$s经验值，确定要收编吗？\n（被收编的秀女将会消失）", getCostSilverAndExp()[0], bossGirl.getShowGirlRaw().getColorName(), getCostSilverAndExp()[1]));
            msg.setConfirm("收编").setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View view) {
                    sendMssageToServer();
                    msg.close();
                }
            });
            msg.setCancel("取消").setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View view) {
                    msg.close();
                }
            });
            msg.show();
        }
    }

    /**
     * Posts protocol message 4604 with the boss id and the selected ids, and passes 14604 to
     * sendMsgToServer alongside it.
     */
    public void sendMssageToServer() {
        Integer[] checkedGirlIdArr = new Integer[checkedGirlId.keySet().size()];
        Integer[] checkedGirlIdArr1 = checkedGirlId.keySet().toArray(checkedGirlIdArr);
        if (Log.enable)
            Log.i("CoOptationView_setOnClickListener", "选中的id列表checkedGirlIdArr="
                    + Arrays.toString(checkedGirlIdArr1));
        JSONArray checkedGirlIdJa = null;
        try {
            // Arrays.toString produces JSON-compatible text such as "[12034, 15001]", which
            // JSONArray parses into numbers; an empty selection gives []. If parsing throws, the
            // stack trace is printed and the array sent stays null.
            checkedGirlIdJa = new JSONArray(Arrays.toString(checkedGirlIdArr1));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(
                4604, bossGirl.getId(),
                checkedGirlIdJa), 14604);
    }

    /**
     * 计算并返回消耗银币和获得的经验值
     */
    public int[] getCostSilverAndExp() {
        // The silver cost and the gained experience are the same number: the summed experience of
        // every selected girl plus 20000 for each quality-5 girl. For example, girls with 300 and
        // 500 experience, the second at quality 5, give 300 + 500 + 20000 = 20800 for both
        // entries. An empty selection gives 0.
        int totalExp = 0;
        Integer[] checkedGirlIdArr = new Integer[checkedGirlId.keySet().size()];
        Integer[] checkedGirlIdArr1 = checkedGirlId.keySet().toArray(checkedGirlIdArr);
        for (int i = 0; i < checkedGirlIdArr1.length; i++) {
            totalExp += GameModel.getInstance().getModelDataRoot()
                            .getShowGirlModelData()
                            .getShowGirl(checkedGirlIdArr1[i]).getExperience();
            // 5星秀女额外加经验
            if (ShowGirlRawDataMgr.getInstance()
                    .getData(Integer.valueOf(checkedGirlIdArr1[i] / 1000)).getQuanlity() == 5) {
                totalExp += 20000;
            }
        }
        // Writes into the shared field and returns it, so a caller holding an earlier result sees
        // it change on the next call.
        costSilverAndExp[0] = totalExp;
        costSilverAndExp[1] = totalExp;
        return costSilverAndExp;
    }

    @Override
    public void initParams() {
        // Both lists are emptied before they are refilled, so repeated calls do not pile up
        // formation ids.
        if (hasConferGirlsId != null) {
            hasConferGirlsId.clear();
        }
        if (showGirlList != null) {
            showGirlList.clear();
        }
        // Formation ids mark the girls that showHeadList must leave out of the candidate rows.
        for (int i = 0; i < GameModel.getInstance().getModelDataRoot()
                .getShowGirlModelData().getFormation().length; i++) {
            hasConferGirlsId.add(GameModel.getInstance().getModelDataRoot()
                    .getShowGirlModelData().getFormation()[i]);
        }

        // showGirlList is replaced by the list ShowGirlUtil sorts, and that order decides where
        // each head appears.
        showGirlList = ShowGirlUtil.optationSort();
    }

    /**
     * Refreshes the view after a merge. setShowgirl receives the boss held before this call, and
     * only then is the field replaced. The header is then redrawn, and the tip bar's experience
     * gain and info are updated for the new boss.
     */
    @Override
    public void updateBossShowGirlData(ShowGirl bossShowGirl) {
        showgirlTips.setShowgirl(bossGirl);
        this.bossGirl = bossShowGirl;
        showGirlInfo(bossGirl);
        showgirlTips.refreshExperienceUp(bossGirl.getId());
        showgirlTips.setShowGirlInfo(bossGirl);
    }

    /**
     * Shows a boss for the first time: it stores the boss and fills the header and the tip bar,
     * without the experience refresh that updateBossShowGirlData performs.
     */
    @Override
    public void showBossShowGirlData(ShowGirl bossShowGirl) {
        this.bossGirl = bossShowGirl;
        showGirlInfo(bossGirl);
        showgirlTips.setShowGirlInfo(bossGirl);
    }

    private void showGirlInfo(ShowGirl bossShowGirl) {
        bossShowGirlHead.setBackgroundDrawable(new BitmapDrawable(getResources(), ShowGirlHeadImageMgr
                .getInstance().getData(bossShowGirl.getShowGirlRaw().getHeadId())));

        bossShowGirlLevel.setText(Html.fromHtml(String.format("等级：<font color='#e60041'>%s</font>", bossShowGirl.getLevel())));

        // Experience is cumulative: getCurrentLevelTotalExp gives the total at the start of a
        // level, so the bar shows progress within the current level only.
        int currentLevelExp = ShowGirlUtil.getCurrentLevelTotalExp(bossShowGirl.getLevel());

        int nextNeedExp = ShowGirlUtil.getCurrentLevelTotalExp(bossShowGirl.getLevel() + 1) - currentLevelExp;
        // For example, with totals of 1000 at this level and 1500 at the next and 1200 experience,
        // 500 is needed and progress is 200/500 = 0.4. On a 300 px background the bar becomes 120
        // px and the label reads 200/500. Before the background is laid out, getWidth returns 0
        // and the bar gets width 0.
        float currentProgressPercent = (float) (bossShowGirl.getExperience() - currentLevelExp) / nextNeedExp;
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) showGirlLevelProgress
                .getLayoutParams();
        layoutParams.width = (int) (currentProgressPercent * bossShowGirlLevelBarBack.getWidth());
        showGirlLevelProgress.setLayoutParams(layoutParams);

        bossShowGirlExperienceTV.setText((int) (bossShowGirl.getExperience() - currentLevelExp) + "/" + nextNeedExp);

        ShowGirlUtil.getFullLev(bossShowGirl.getSublimate());

        showGirlDeclareTv.setText(
                Html.fromHtml(String.format("%s将收编秀女，请从下方选择被收编秀女",
                        bossShowGirl.getShowGirlRaw().getColorName())));
    }

    @Override
    public void showHeadList(boolean isAutoSelect) {
        //重建秀女头像列表
        showGirlHeadListLayout.removeAllViews();
        // Rebuilding also clears the selection, so both auto-select and clear start from nothing.
        // hasIncorporateShowgirl is recomputed below.
        checkedGirlId.clear();

        hasIncorporateShowgirl = false;
        if (Log.enable)
            Log.i("hasIncorporateShowgirl", "hasIncorporateShowgirl3="
                    + hasIncorporateShowgirl);

        // Heads are packed into horizontal rows of five, and every cell is handed the same lpHead
        // object.
        LinearLayout linearLayoutH = new LinearLayout(getContext());
        RelativeLayout.LayoutParams lpHead = new RelativeLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        linearLayoutH.setOrientation(LinearLayout.HORIZONTAL);

        for (int i = 0; i < showGirlList.size(); i++) {
            ShowGirl showgirl = showGirlList.get(i);
            int id = showgirl.getId();
            boolean isBind = showgirl.isBind();// 是否是主公秀女

            //不在布阵中,不是主公秀女并且不是选中的BOSS秀女
            if (!hasConferGirlsId.contains(id) && !isBind && bossGirl.getId() != id) {

                //品质不大于3,等级小于11的秀女可自动选定
                if (showgirl.getShowGirlRaw().getQuanlity() <= 3 && showgirl.getLevel() < 11) {
                    // Only girls with quality 3 or less and level under 11 count as eligible. The
                    // other candidates are still listed and can be picked by hand.
                    hasIncorporateShowgirl = true;
                }

                LinearLayout linearLayoutSingle = new LinearLayout(getContext());
                linearLayoutSingle.setOrientation(LinearLayout.VERTICAL);
                ImageView head = new ImageView(getContext());

                // Head size is 74 px by default, 50 dp in high-definition mode and 50 px when
                // Common.getTypes() is 1.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(74, 74);
                if (ClientConfig.isHighDefinitionMode()) {
                    layoutParams.width = ClientConfig.dip2px(50);
                    layoutParams.height = ClientConfig.dip2px(50);
                } else if (Common.getTypes() == 1) {
                    layoutParams.width = 50;
                    layoutParams.height = 50;
                }
                head.setLayoutParams(layoutParams);
                head.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // The head listener parses this id tag back to toggle the selection.
                head.setTag(id);
                // Auto-select uses the same eligibility rule as hasIncorporateShowgirl and marks
                // each selected head with the active frame.
                if (isAutoSelect) {
                    int stars = showgirl.getShowGirlRaw().getQuanlity();
                    if (stars <= 3 && showgirl.getLevel() < 11) {
                        head.setImageResource(R.drawable.showgirl_frame_active);
                        checkedGirlId.put(id, id);
                    }
                }

                TextView name = new TextView(getContext());
                TextView level = new TextView(getContext());

                head.setBackgroundDrawable(new BitmapDrawable(getResources(),
                        ShowGirlHeadImageMgr.getInstance().getData(
                                showgirl.getShowGirlRaw().getHeadId())));

                name.setText(Html.fromHtml(showgirl.getShowGirlRaw().getColorName()));
                name.setTextColor(Color.parseColor("#fffbcc"));
                name.setTextSize(TypedValue.COMPLEX_UNIT_PX,16);// 设置文字的大小
                if (ClientConfig.isHighDefinitionMode()) {
                    name.setTextSize(TypedValue.COMPLEX_UNIT_PX, ClientConfig.dip2px(11));
                } else if (Common.getTypes() == 1) {
                    name.setTextSize(TypedValue.COMPLEX_UNIT_PX, 11);
                }
                name.setGravity(Gravity.CENTER);

                level.setText(String.format("LV:%s", showgirl.getLevel()));

                level.setTextColor(Color.parseColor("#fffbcc"));
                level.setTextSize(TypedValue.COMPLEX_UNIT_PX,16);
                if (ClientConfig.isHighDefinitionMode()) {
                    level.setTextSize(TypedValue.COMPLEX_UNIT_PX, ClientConfig.dip2px(11));
                } else if (Common.getTypes() == 1) {
                    level.setTextSize(TypedValue.COMPLEX_UNIT_PX, 11);
                }
                level.setGravity(Gravity.CENTER);


                linearLayoutSingle.addView(head);
                linearLayoutSingle.addView(name);
                linearLayoutSingle.addView(level);
                // Adding the cell to the row converts these RelativeLayout params into
                // LinearLayout params, which is why the cast below succeeds.
                linearLayoutSingle.setLayoutParams(lpHead);


                linearLayoutH.addView(linearLayoutSingle);

                LinearLayout.LayoutParams headParams = (LinearLayout.LayoutParams) head.getLayoutParams();
                headParams.width = 74;
                headParams.height = 74;
                if (ClientConfig.isHighDefinitionMode()) {
                    headParams.width = ClientConfig.dip2px(50);
                    headParams.height = ClientConfig.dip2px(50);
                } else if (Common.getTypes() == 1) {
                    headParams.width = 50;
                    headParams.height = 50;
                }

                linearLayoutSingle.setGravity(Gravity.CENTER);
                LinearLayout.LayoutParams linearLayoutSingleParams = (LinearLayout.LayoutParams) linearLayoutSingle
                        .getLayoutParams();
                // Cells get 10 px right and 5 px bottom spacing, or 5 px right spacing when
                // Common.getTypes() is 1.
                linearLayoutSingleParams.setMargins(0, 0, 10, 5);

                if (Common.getTypes() == 1) {
                    linearLayoutSingleParams.setMargins(0, 0, 5, 5);
                }
                if (Log.enable)
                    Log.i("cooptationView_addView", "加一个人,linearLayoutH.getChildCount()="
                            + linearLayoutH.getChildCount());
                // A full row of five is attached and a fresh row is started. For example, 12
                // candidates give rows of 5, 5 and 2.
                if (linearLayoutH.getChildCount() == 5) {
                    if (Log.enable)
                        Log.i("cooptationView_addView", "一行够5个人了，总布局加上当前这一行");
                    showGirlHeadListLayout.addView(linearLayoutH);

                    linearLayoutH = new LinearLayout(getContext());
                    linearLayoutH.setOrientation(LinearLayout.HORIZONTAL);
                }

                // 给某个view设置监听器，绑定事件
                if (Log.enable)
                    Log.i("cooptationView_showHeadList", "列表第" + (i + 1)
                            + "个人：" + showgirl.getShowGirlRaw().getName());
                // The same listener instance serves every head in the list.
                head.setOnClickListener(headImgOnClickListener);
            }
        }
        // The last row is attached even when it is empty, so exactly 10 candidates add a third row
        // with no cells.
        showGirlHeadListLayout.addView(linearLayoutH);
        if (Log.enable)
            Log.i("hasIncorporateShowgirl", "hasIncorporateShowgirl2="
                    + hasIncorporateShowgirl);
    }

    @Override
    public int getBossId() {
        // bossGirl must have been set by one of the boss setters before this is called.
        return bossGirl.getId();
    }

    @Override
    public void startCoOptationAnim() {
        // Setting the animation resource as the background yields a new AnimationDrawable. If the
        // old one is still running it is stopped before the field is pointed at the new one.
        coOptationAnim.setBackgroundResource(R.anim.co_optation_anim);
        if (anim_2 != null && anim_2.isRunning()) {
            anim_2.stop();
        }
        anim_2 = (AnimationDrawable) coOptationAnim.getBackground();

        bossShowGirlHeadAnim.setBackgroundResource(R.anim.co_optation_anim_head);
        if (headAnim != null && headAnim.isRunning()) {
            headAnim.stop();
        }
        headAnim = (AnimationDrawable) bossShowGirlHeadAnim.getBackground();

        // The delay before the result dialog is the sum of the main animation's frame durations;
        // the head animation's length is not counted. For example, 12 frames of 80 ms give a 960
        // ms delay.
        int frames = anim_2.getNumberOfFrames();
        long frameDurations = 0;
        for (int i = 0; i < frames; i++) {//累加所有帧的时长
            frameDurations = frameDurations
                    + anim_2.getDuration(i);
        }

        anim_2.start();
        headAnim.start();

        //动画播完后弹出结果
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The confirm button has empty text and cancel is removed, leaving a single
                // dismiss action. Closing the dialog opens the tip bar's showContent when that
                // text is not empty.
                final MsgDialog dialog = MsgDialog.getInstance();
                dialog.setConfirm("")
                        .setOnClickListener(new OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                dialog.close();
                                if (!showgirlTips.showContent.equals("")) {
                                    //有提示信息
                                    MsgDialog.getInstance().OpenMessage(showgirlTips.showContent);
                                }

                            }
                        });
                dialog.setCancel(null);
                // getExp is read when the delayed task runs, so a setGetExt call made before the
                // animation ends still shows here.
                dialog.setMessage(String.format("收编成功，%1$s获得经验：%2$s", bossGirl.getShowGirlRaw().getName(), getExp));
                dialog.show();
            }
        }, frameDurations);
    }

    /**
     * The gain reported for the last merge, set through setGetExt and shown in the result dialog.
     * It is 0 until set.
     */
    private int getExp;
    @Override
    public void setGetExt(int exp) {
        getExp = exp;
    }

    /**
     * 重置经验和银币显示
     */
    @Override
    public void resetExpAndSilver() {
        // Only the labels are zeroed; checkedGirlId is left as it is, so the next selection change
        // shows the real totals again.
        getExpTv.setText(Html.fromHtml(String.format("获得经验：<font color='#fffbcc'>%s</font>", 0)));
        costSilver.setText(Html.fromHtml(String.format("消耗银币：<font color='#fffbcc'>%s</font>", 0)));
    }

    @Override
    public void resetBtn() {
        // Only the label and its sizing are reset. The auto-select toggle decides by this text, so
        // the next press selects the eligible girls.
        selectAutomaticallyBtn.setText("自动选定");
        if (UnionSet.isVietnamVersion) {
            if (ClientConfig.isHighDefinitionMode()) {
                selectAutomaticallyBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
            } else {
                selectAutomaticallyBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);
            }
        }
    }
}
