/*
 * Shows the details of one enemy on the war path map and keeps them up to date, in two modes.
 * setDetail fills the panel for a regular army from a string map. setDetail2 fills it for a gate
 * in the pass-gate-kill-general mode, using the same kind of map plus that gate's map info, and
 * sets isPassGateKillGeneral. onFinishInflate binds every child view and then creates
 * WarpathDialogViewController with this view; the set...OnClickListener methods attach handlers to
 * the buttons, and the getters expose the shown detail and derived flags. When the target is a
 * gate master, a 600-second attack cooldown is tracked by registering with GameMain as a time-tick
 * listener. onTimeTick redraws the countdown and the clear cost, and the listener is removed when
 * the cooldown ends or the view is detached.
 */
package com.pelmebex.sanguo.view.warpath.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.text.Html;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.TimeTickTask;
import com.pelmebex.sanguo.common.TypeConvert;
import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.config.GameSetting;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.guide.GuideManager;
import com.pelmebex.sanguo.model.passGateKillGeneral.PassGateKillGeneralMapInfoModelData;
import com.pelmebex.sanguo.model.passGateKillGeneral.PassGateKillGeneralPlayerInfoModelData;
import com.pelmebex.sanguo.rawdata.EquipmentRawDataMgr;
import com.pelmebex.sanguo.rawdata.GeneralHeadImageMgr;
import com.pelmebex.sanguo.rawdata.GeneralRawDataMgr;
import com.pelmebex.sanguo.rawdata.WarstoryMasterNameRawMgr;
import com.pelmebex.sanguo.rawdata.common.EquipmentRaw;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.newbieGuide.GuideWidgetManager;
import com.pelmebex.sanguo.view.rechargeactivity.RewardType;
import com.pelmebex.sanguo.view.union.UnionSet;
import com.pelmebex.sanguo.view.warpath.WarpathUtils;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.TimeZone;

/**
 * 关卡武将板界面。
 */
public class WarpathDialogView extends GameViewBase<IWarpathDialogView>
        implements IWarpathDialogView, TimeTickTask.TimeTickListener {

    /**
     * Used only as the log tag for the detail dump in setDetail.
     */
    private static final String TAG = WarpathDialogView.class
            .getSimpleName();

    // 当前展示的敌军属性
    private HashMap<String, String> _detail;
    // 是否可攻击
    private boolean attackableBool;
    // 敌军名称
    private String name;
    // 小台词
    private String words;
    // 敌军等级
    private String level;
    // 奖励军功
    private String rewardJungong;
    // 敌军头像编号
    private int leaderGeneralRawId;
    // 敌军类型
    private int type;

    // 物品掉落编号
    private int dropItemId;
    // 物品掉落概率
    private Float dropItemRate;

    // 敌军属性面板控件
    private ImageView _ivHead = null;
    /**
     * Attack button. It is greyed with a zero-saturation filter when the target cannot be
     * attacked, and it is hidden when the player is master of the shown gate.
     */
    private ImageView _ivAttacked = null;
    /**
     * Made visible only in setDetail2, and only when the player is the master of the gate being
     * shown.
     */
    private ImageView _ivAbandon = null;
    /**
     * Cleared for masters in setDetail2, then filled with the inspire layers by
     * setInspireNumberToday.
     */
    private TextView _tvAttackGet = null;
    private TextView _tvName1 = null;
    private TextView _tvName2 = null;
    private TextView _tvLevel = null;
    private TextView _tvJunGong = null;
    private TextView _tvType1 = null;
    private TextView _tvType2 = null;
    private TextView _tvDrop = null;
    /**
     * A TextView despite its prefix; it carries the attackability or win-count text and is hidden
     * for type 3 armies.
     */
    private TextView _ivTip = null;
    private LinearLayout _layDrop = null;

    /**
     * Cooldown row; onTimeTick shows it while the cooldown runs, unless the player is the master,
     * and hides it when the cooldown ends.
     */
    private LinearLayout _challengeCoolingParent = null;
    private TextView _tvViewRewards = null;

    private TextView _tvChallengeCooling = null; //挑战冷却
    private ImageView _ivClearChallengeCd = null; //清除CD钱

    /**
     * Shown only for a master target that the player does not currently hold.
     */
    private LinearLayout challengeTimesParent = null;
    private TextView _tvChallengeTimes = null; //可挑战次数
    private ImageView _ivBuyChallengeTimes = null;//购买挑战次数

    private TextView _tvDropRate = null;
    private TextView _btnConversation = null;
    private ImageView _ivRaiders = null;
    private ImageView _ivClose = null;
    private ImageView _ivHelp = null;
    private ImageView _ivembattle = null;

    /**
     * These three period-of-time widgets are used only for type 3 armies, to show the elite time
     * window.
     */
    private ImageView _ivPeriodOfTime = null;
    private TextView _tvPeriodOfTime = null;
    private TextView _tvPeriodOfTimeDescription = null;

    /**
     * Sized in setupViews from the function_panel_bg bitmap and aligned to _ivBg.
     */
    private ImageView _ivBorder = null;
    private ImageView _ivBg = null;

    /**
     * Reward popup: the view-rewards link shows it, and any touch-down on the panel hides it
     * again.
     */
    private RelativeLayout _viewRewardsParent = null;
    private TextView _tvRewardName = null;
    private TextView _tvRewardContent = null;
    //当前关卡是否在攻击CD中
    private boolean isAttackCd = false;
    //是否占领了
    private boolean isPassGate = false;

    private int id_2;
    /**
     * Set to true only in the non-attackable branches where the formation button is greyed; read
     * through getShowFamtion.
     */
    private boolean showFamtion = false;
    /**
     * Indexed directly by type, so type must be 0 to 3 or setDetail throws
     * ArrayIndexOutOfBoundsException.
     */
    private String[] armyType = {"(普通)", "(精英)", "(主将)", "(组队)"};

    /**
     * Frame animation taken from ivattack_parent's background; it exists only after an attackable
     * army with an id from 1000 to 1999 is shown.
     */
    private AnimationDrawable attack_anim = null;
    private LinearLayout ivattack_parent = null;

    private boolean isPassGateKillGeneral = false;

    //剩余可挑战次数
    private int challengeTimes = 0;

    //清除挑战CD需花费的数量
    private int challengeCdSpend = 0;

    //地图最后更新时间
    private long mapLastUpdateTime = 0;

    //攻击提示语
    private String attackTips = "";

    /**
     * Boxed Boolean that starts as false; setIsembattle also switches the formation button between
     * VISIBLE and INVISIBLE.
     */
    private Boolean isembattle = false;
    /**
     * This flag and the three below are filled only by setDetail2 from the map's string values.
     */
    private boolean isSelfMaster;
    private boolean isMaster;
    private String rewardSilver;
    private boolean isCurrentGateMaster;

    /**
     * Used by XML inflation; the child views are bound later, in onFinishInflate.
     */
    public WarpathDialogView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Fires guide event 2 each time the panel is attached to a window.
        GuideManager.getInstance().triggerGuidEvent(2);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops cooldown ticks once the panel leaves the window; this pairs with the
        // addTimeTickListener calls in setDetail2 and refresh.
        GameMain.getInstance().removeTimeTickListener(this);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // setupViews runs first so that every view field is bound before the controller is
        // constructed with this view.
        setupViews();
        setController(new WarpathDialogViewController(this));
    }

    /**
     * Fills the panel for a regular army. The map needs attackableBool, name, words, level,
     * rewardJunGong, leaderGeneralRawId, type, dropItemId and dropRate, plus id when attackable or
     * attackableName when not. A missing numeric key makes parseInt throw NumberFormatException,
     * and a missing dropRate makes Float.valueOf throw.
     */
    @Override
    public void setDetail(HashMap<String, String> army) {

        // The dump is built only when Log.enable is set, so the string work is skipped otherwise.
        if (Log.enable) {
            Log.d(
                    TAG,
                    new StringBuilder()
                            .append("编号[")
                            .append(army.get("id"))
                            .append("],")
                            .append("名称[")
                            .append(army.get("name"))
                            .append("],")
                            .append("类型[")
                            .append(army.get("type"))
                            .append("],")
                            .append("攻击前提编号[")
                            .append(army.get("attackableId"))
                            .append("],")
                            .append("攻击前提名称[")
                            .append(army.get("attackableName"))
                            .append("],")
                            .append("是否已打过[")
                            .append(army.get("defeated"))
                            .append("],")
                            .append("是否可攻击[")
                            .append(army.get("attackableBool"))
                            .append("],")
                            .append("星级[").append(army.get("startLevel"))
                            .append("],").append("可获军功[")
                            .append(army.get("rewardJunGong"))
                            .append("],").append("头像编号[")
                            .append(army.get("leaderGeneralRawId"))
                            .append("],").append("掉落物品[")
                            .append(army.get("dropItemId")).append("],")
                            .append("物品掉落率[")
                            .append(army.get("dropRate")).append("],")
                            .append("小台词[").append(army.get("tips"))
                            .append("]").toString());
        }

        _detail = army;

        // Boolean.valueOf gives true only for "true" in any letter case; a missing key gives
        // false.
        attackableBool = Boolean.valueOf(army.get("attackableBool"));
        name = army.get("name");
        words = army.get("words");
        level = army.get("level");
        rewardJungong = army.get("rewardJunGong");
        leaderGeneralRawId = Integer.parseInt(army.get("leaderGeneralRawId"));
        type = Integer.parseInt(army.get("type"));
        dropItemId = Integer.parseInt(army.get("dropItemId"));
        dropItemRate = Float.valueOf(army.get("dropRate"));

        _tvName1.setText(name);
        _tvName2.setText(name);
        _btnConversation.setText(WarpathUtils.stringFilter(WarpathUtils.ToDBC(words)));
        _tvLevel.setText(String.format("%s级", level));
        _tvJunGong.setText(String.format("%s军功", rewardJungong));

        // The general raw data maps the leader id to a head id, and that head bitmap is used as
        // both the background and the image of _ivHead.
        int headId = GeneralRawDataMgr.getInstance()
                .getData(leaderGeneralRawId).getHeadId();
        _ivHead.setBackgroundDrawable(new BitmapDrawable(GeneralHeadImageMgr
                .getInstance().getData(headId)));
        _ivHead.setImageBitmap(GeneralHeadImageMgr.getInstance().getData(
                headId));
        _tvType1.setText(armyType[type]);
        _tvType2.setText(armyType[type]);

        // The formation button is shown only from game step 400 on; the branches below may grey it
        // or hide it again.
        if (GameModel.getInstance().getModelDataRoot()
                .getPlayerInfoData().getGameStep() >= 400) {
            _ivembattle.setVisibility(View.VISIBLE);
        } else {
            _ivembattle.setVisibility(View.GONE);
        }

        if (attackableBool) {
            _ivTip.setText("当前可攻击");
            _ivAttacked.setImageResource(R.drawable.btn_attack);
            // Only ids whose integer division by 1000 is 1 get the flicker: 1500 / 1000 = 1
            // qualifies, 2500 / 1000 = 2 does not.
            if (Integer.parseInt(army.get("id")) / 1000 == 1 && attackableBool == true) {
                ivattack_parent.setBackgroundResource(R.drawable.btn_flicker);
                attack_anim = (AnimationDrawable) ivattack_parent.getBackground();
                // Posted so the start runs after the current layout pass. Stopping a running
                // instance first makes start restart from the first frame, because start does
                // nothing while the animation is already running.
                ivattack_parent.post(new Runnable() {

                    @Override
                    public void run() {
                        if (attack_anim != null && attack_anim.isRunning()) {
                            attack_anim.stop();
                        }
                        attack_anim.start();
                    }
                });

            }
        } else {
            _ivTip.setText(String.format("必须先击败[%s]才可攻击",
                    army.get("attackableName")));


            // A saturation of 0 renders the image in greyscale. The same filter greys the attack
            // button and, from step 400, the formation button.
            android.graphics.ColorMatrix cm = new android.graphics.ColorMatrix();
            cm.setSaturation(0);
            ColorMatrixColorFilter cf = new ColorMatrixColorFilter(cm);
            _ivAttacked.setColorFilter(cf);
            if (GameModel.getInstance().getModelDataRoot()
                    .getPlayerInfoData().getGameStep() >= 400) {
                _ivembattle.setImageResource(R.drawable.btn_formation);
                _ivembattle.setColorFilter(cf);
                showFamtion = true;
            } else {
                _ivembattle.setVisibility(View.GONE);
            }

            // Clears any flicker left from an earlier attackable army, since this view may be
            // refilled.
            if (attack_anim != null && attack_anim.isRunning()) {
                attack_anim.stop();
            }
            ivattack_parent.setBackgroundDrawable(null);
        }


        // An id of 0 means no drop. The name and colour are looked up with Math.abs, so a negative
        // id shows the same item as its positive value.
        if (dropItemId != 0) {
            String drop = EquipmentRawDataMgr.getInstance().getData(Math.abs(dropItemId)).getName();
            if (dropItemId < 0) {
            }
            String rate = "";
            // A rate of 0.3 or below is labelled small probability and anything above is labelled
            // large; for example, 0.3 is small and 0.35 is large.
            if (dropItemRate <= 0.3) {
                rate = "（小概率）";
            } else {
                rate = "（大概率）";
            }

            _tvDrop.setText(drop);
            _tvDropRate.setText(rate);


            EquipmentRaw ew = EquipmentRawDataMgr.getInstance().getData(Math.abs(dropItemId));
            // The drop name takes the colour defined for that equipment in its raw data.
            _tvDrop.setTextColor(ew.getEquipmentColor());
        } else {
            // INVISIBLE keeps the row's space in the layout, so the panel does not shift when
            // there is no drop.
            _layDrop.setVisibility(View.INVISIBLE);
        }  // 没有掉落物品，不显示该条数据


        // Type 3, the fourth armyType entry, gets the elite time window display instead of the
        // tip, raiders and formation buttons.
        if (type == 3) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            sdf.setTimeZone(TimeZone.getTimeZone(UnionSet.TIMEZONE));
            // Server time is kept in seconds and multiplied by 1000 to get milliseconds for Date.
            long serverSecondTime = GameModel.getInstance().getModelDataRoot().getGameInfoModelData().getCurrentServerTime() * 1000;

            Date serverDate = new Date(serverSecondTime);
            String str = sdf.format(serverDate);
            try {
                // Everything from the first space on, the " HH:mm:ss" part, is replaced with a
                // fixed clock time. This gives boundaries on the same calendar day in
                // UnionSet.TIMEZONE, which sdf then parses back.
                String afterNoonStartStr = str.replace(str.substring(str.indexOf(" ")), " 12:30:00");
                String afterNoonEndStr = str.replace(str.substring(str.indexOf(" ")), " 14:00:00");
                String eveningStartStr = str.replace(str.substring(str.indexOf(" ")), " 20:00:00");
                String eveningEndStr = str.replace(str.substring(str.indexOf(" ")), " 23:00:00");

                Date afterNoonStart = sdf.parse(afterNoonStartStr);
                Date afterNoonEnd = sdf.parse(afterNoonEndStr);
                Date eveningStart = sdf.parse(eveningStartStr);
                Date eveningEnd = sdf.parse(eveningEndStr);

                // Picks which window to advertise. At 15:00 the label is 20:00-23:00; at 09:00, or
                // at 23:30 when the evening window is over, it is 12:30-14:00.
                if (serverDate.after(afterNoonEnd) && serverDate.before(eveningEnd)) {
                    _tvPeriodOfTime.setText("20:00-23:00");
                } else {
                    _tvPeriodOfTime.setText("12:30-14:00");
                }

                // The "0%" pattern multiplies by 100 and rounds, so a setting of 0.2 shows as 20%.
                DecimalFormat df = new DecimalFormat("0%");
                String addPercent = df.format(GameSetting.getInstance().getLegionJungongSpecialTime());
                _tvPeriodOfTimeDescription.setText(String.format("精英时间内攻打兵团军功+%s", addPercent));
                // Both checks are strict, so exactly 12:30:00 or 20:00:00 is not highlighted.
                // Inside a window the texts turn gold and pulse; outside it they are white.
                if ((serverDate.after(afterNoonStart) && serverDate.before(afterNoonEnd)) ||
                        (serverDate.after(eveningStart) && serverDate.before(eveningEnd))) {
                    _ivPeriodOfTime.setBackgroundResource(R.drawable.isecsoftime);
                    _tvPeriodOfTime.setTextColor(Color.parseColor("#d6a274"));
                    _tvPeriodOfTimeDescription.setTextColor(Color.parseColor("#d6a274"));

                    //增加时间描述精英时间加成动画
                    Animation anim = AnimationUtils.loadAnimation(getContext(),
                            R.anim.guid_next_alpha);
                    // The same Animation instance drives both texts, so they pulse in step.
                    _tvPeriodOfTime.startAnimation(anim);
                    _tvPeriodOfTimeDescription.startAnimation(anim);

                } else {
                    _ivPeriodOfTime.setBackgroundResource(R.drawable.isnescoftime);
                    _tvPeriodOfTime.setTextColor(Color.parseColor("#ffffff"));
                    _tvPeriodOfTimeDescription.setTextColor(Color.parseColor("#ffffff"));
                }
            } catch (ParseException e) {
                // On a parse failure the window label and colours are left as they were, but the
                // visibility changes below still apply.
                e.printStackTrace();
            }

            _ivTip.setVisibility(View.GONE);
            _ivPeriodOfTime.setVisibility(View.VISIBLE);
            _tvPeriodOfTime.setVisibility(View.VISIBLE);
            _tvPeriodOfTimeDescription.setVisibility(View.VISIBLE);
            _ivRaiders.setVisibility(View.GONE);
            _ivembattle.setVisibility(View.GONE); //阵型

        } else {
            // Non-type-3 armies restore the tip and raiders button and hide the period-of-time
            // texts.
            _ivTip.setVisibility(View.VISIBLE);
            _tvPeriodOfTime.setVisibility(View.GONE);
            _tvPeriodOfTime.setVisibility(View.GONE);
            _tvPeriodOfTimeDescription.setVisibility(View.GONE);
            _ivRaiders.setVisibility(View.VISIBLE);
            // Below step 400 the formation button was already hidden at the top of this method, so
            // no else branch is needed here.
            if (GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getGameStep() >= 400) {
                _ivembattle.setVisibility(View.VISIBLE); //阵型
            }
        }

        // The help button keeps its layout space below step 200 by using INVISIBLE rather than
        // GONE.
        if (GameModel.getInstance().getModelDataRoot()
                .getPlayerInfoData().getGameStep() >= 200) {
            _ivHelp.setVisibility(View.VISIBLE);
        } else {
            _ivHelp.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Fills the panel for a pass-gate-kill-general gate. The map needs attackableBool, defeated,
     * id, name, words, level, rewardSilver, isMaster, isSelfMaster, isCurrentGateMaster,
     * isPassGate, leaderGeneralRawId, headId and attackableName. The map info supplies the master,
     * the win count, the map id and the last update time.
     */
    @Override
    public void setDetail2(HashMap<String, String> army, PassGateKillGeneralMapInfoModelData mapInfoModelData) {
        _detail = army;

        _layDrop.setVisibility(View.GONE);

        // Once set, this flag stays true for this view, so isPassGateKillGeneral reports the mode
        // of the last fill.
        isPassGateKillGeneral = true;
        // Kept only so it can be returned by getMapLastUpdateTime.
        mapLastUpdateTime = mapInfoModelData.getMapSysLastUpdateTime();

        attackableBool = Boolean.valueOf(army.get("attackableBool"));
        boolean hasDefeated = Boolean.valueOf(army.get("defeated"));
        id_2 = Integer.parseInt(army.get("id"));
        name = army.get("name");
        words = army.get("words");
        level = army.get("level");
        rewardSilver = army.get("rewardSilver");
        isMaster = Boolean.valueOf(army.get("isMaster"));
        isSelfMaster = Boolean.valueOf(army.get("isSelfMaster"));
        isCurrentGateMaster = Boolean.valueOf(army.get("isCurrentGateMaster"));
        isPassGate = Boolean.valueOf(army.get("isPassGate"));
        leaderGeneralRawId = Integer.parseInt(army.get("leaderGeneralRawId"));

        // Supplies the daily count of master attacks and its maximum, used to work out the
        // remaining challenges.
        PassGateKillGeneralPlayerInfoModelData playerInfoModelData = GameModel.getInstance().getModelDataRoot().getPassGateKillGeneralPlayerInfoModelData();


        // For a master target the level, raiders, formation and military merit rows are hidden,
        // the rewards link is shown, and the name gets the master prefix.
        if (isMaster) {
            _tvViewRewards.setVisibility(View.VISIBLE);

            _tvLevel.setVisibility(View.GONE);
            _ivRaiders.setVisibility(View.GONE);
            _ivembattle.setVisibility(View.GONE);
            name = "守将 ● " + name;
            _tvJunGong.setVisibility(View.GONE);
            _tvAttackGet.setText("");
            if (isSelfMaster) { // 自己是守将，且当前关卡的守将是自己
                // The abandon button replaces attack only when the flag says the player is master
                // and the map info's master id also equals the player's own id.
                if (mapInfoModelData.getMasterPlayerId() == GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getPlayerId()) {
                    _ivAttacked.setVisibility(View.GONE);
                    _ivembattle.setVisibility(View.GONE);
                    _ivAbandon.setVisibility(View.VISIBLE);
                }
            }
        }
        // Only the second name label is used in this mode, and it is drawn in red.
        _tvName1.setVisibility(View.GONE);

        _tvName2.setText(name);
        _tvName2.setTextColor(Color.RED);
        _tvType1.setText("");
        _tvType2.setText("");

        _layDrop.setVisibility(View.INVISIBLE);

        _btnConversation.setText(WarpathUtils.stringFilter(WarpathUtils.ToDBC(words)));
        _tvLevel.setText(String.format("%s级", level));
        // The military merit label is reused to show the silver reward.
        _tvJunGong.setText(String.format("%s银币", rewardSilver));


        // Unlike setDetail, the head id is read directly from the map rather than through the
        // general raw data.
        int headId = Integer.parseInt(army.get("headId"));
        _ivHead.setBackgroundDrawable(new BitmapDrawable(GeneralHeadImageMgr
                .getInstance().getData(headId)));
        _ivHead.setImageBitmap(GeneralHeadImageMgr.getInstance().getData(
                headId));

        _ivTip.setVisibility(View.VISIBLE);

        // When the player holds this gate, only the win count is shown, and challengeTimes keeps
        // whatever value it had before.
        if (isCurrentGateMaster && isMaster) {
            _ivTip.setText(Html.fromHtml(String.format("主公您已击败了<font color='#ff0000'>%s</font>名挑战者!", mapInfoModelData.getMasterWinTime())));
        } else {
            // For example, a maximum of 5 with 3 attacks used today gives 2 challenges left.
            // Because 2 is below 3, the buy button is shown.
            challengeTimes = playerInfoModelData.getAttackMasterMaxNumber() - playerInfoModelData.getAttackMasterNumnerToday();
            _tvChallengeTimes.setText(String.format("可挑战守将次数：%s", challengeTimes));

            if (isMaster) {
                challengeTimesParent.setVisibility(View.VISIBLE);
            }

            if ((playerInfoModelData.getAttackMasterMaxNumber() - playerInfoModelData.getAttackMasterNumnerToday()) <
                    3) {
                _ivBuyChallengeTimes.setVisibility(View.VISIBLE);
            }

            // Attack is offered if the gate is attackable and not yet defeated, or if it is a
            // master gate that has been passed. A master with a player id above 0 shows that
            // master's win count instead of the plain tip.
            if ((attackableBool && !hasDefeated) || (isMaster && isPassGate)) {
                if (isMaster && mapInfoModelData.getMasterPlayerId() > 0) {
                    _ivTip.setText(Html.fromHtml(String.format("该守将已击败了<font color='#ff0000'>%s</font>名挑战者！", mapInfoModelData.getMasterWinTime())));
                } else {
                    _ivTip.setText("当前可攻击");
                }
                _ivAttacked.setImageResource(R.drawable.btn_attack);
            } else {
                // The message defaults to the prerequisite enemy; a defeated target overrides it.
                // The result is also stored so getAttackTips can return it.
                attackTips = String.format("必须先击败[%s]才可攻击",
                        army.get("attackableName"));

                if (hasDefeated) {
                    attackTips = "该敌军已被讨伐，不可再次攻击";
                }

                _ivTip.setText(attackTips);

                // Same greyscale treatment as in setDetail for a target that cannot be attacked.
                android.graphics.ColorMatrix cm = new android.graphics.ColorMatrix();
                cm.setSaturation(0);
                ColorMatrixColorFilter cf = new ColorMatrixColorFilter(cm);
                _ivAttacked.setColorFilter(cf);
                if (GameModel.getInstance().getModelDataRoot()
                        .getPlayerInfoData().getGameStep() >= 400) {
                    _ivembattle.setImageResource(R.drawable.btn_formation);
                    _ivembattle.setColorFilter(cf);
                    showFamtion = true;
                } else {
                    _ivembattle.setVisibility(View.GONE);
                }

                if (GameModel.getInstance().getModelDataRoot()
                        .getPlayerInfoData().getGameStep() >= 200) {
                    _ivHelp.setVisibility(View.VISIBLE);
                } else {
                    _ivHelp.setVisibility(View.INVISIBLE);
                }
            }
        }

        //攻打守将是否在CD中
        if (isMaster) {
            // The cooldown lasts 600 seconds after the last master attack. For example, a last
            // attack at 1000 and a server time of 1300 leave 300 seconds, so ticking starts and
            // onTimeTick takes over from there.
            if (GameModel.getInstance().getModelDataRoot().getPassGateKillGeneralPlayerInfoModelData().getAttackMasterLastTime() + 600 > GameModel.getInstance().getModelDataRoot().getGameInfoModelData().getCurrentServerTime()) {
                GameMain.getInstance().addTimeTickListener(this);
            }
        }

        // The reward popup's title comes from the map id.
        _tvRewardName.setText(WarstoryMasterNameRawMgr.getInstance().getData(mapInfoModelData.getMapId()));
        // The JSON holds one int[][] per map and is indexed by mapId - 1, so map 1 reads element
        // 0. The map id must lie between 1 and the array length.
        int[][] rewards = AssetsFileLoader.getInstance().loadFromJsonFile(
                int[][][].class,
                "common/warstory_master_reward/day_master_player_reward.json")[mapInfoModelData.getMapId() - 1];

        _tvRewardContent.setText(RewardType.getRewardContent(rewards));
    }

    /**
     * Each setter below attaches the listener to a single button; they rely on setupViews having
     * bound that button during onFinishInflate.
     */
    @Override
    public void setBuyChallengeTimesButtonOnClickListener(
            View.OnClickListener l) {
        this._ivBuyChallengeTimes.setOnClickListener(l);
    }

    @Override
    public void setClearCdButtonOnClickListener(
            View.OnClickListener l) {
        this._ivClearChallengeCd.setOnClickListener(l);
    }

    @Override
    public void setAttackedButtonOnClickListener(
            View.OnClickListener l) {
        this._ivAttacked.setOnClickListener(l);
    }

    @Override
    public void setAbondonButtonOnClickListener(View.OnClickListener l) {
        this._ivAbandon.setOnClickListener(l);
    }

    @Override
    public void setCloseButtonOnClickListener(View.OnClickListener l) {
        this._ivClose.setOnClickListener(l);
    }

    @Override
    public void setRaidersButtonOnClickListener(
            View.OnClickListener l) {
        this._ivRaiders.setOnClickListener(l);
    }

    @Override
    public void setHelpButtonOnClickListener(
            View.OnClickListener l) {
        this._ivHelp.setOnClickListener(l);
    }

    @Override
    public void setEmbatterButtonOnClickListener(
            View.OnClickListener l) {
        this._ivembattle.setOnClickListener(l);
    }

    @Override
    public Boolean getShowFamtion() {
        // Reports whether the formation button was greyed by the last fill.
        return showFamtion;
    }

    @Override
    public HashMap<String, String> getDetail() {
        // Returns the same map object passed to setDetail or setDetail2, or null before either has
        // run.
        return this._detail;
    }

    /**
     * Binds every child view by id, styles the names, sizes the border, and registers guide
     * locations; it must run before any other method touches a view field.
     */
    private void setupViews() {
        _tvName1 = (TextView) findViewById(R.id.warpath_tvarmy_name1);
        _tvName2 = (TextView) findViewById(R.id.warpath_tvarmy_name2);
        _ivHead = (ImageView) findViewById(R.id.warpath_ivhead);
        _tvLevel = (TextView) findViewById(R.id.warpath_tvlevel);
        _tvJunGong = (TextView) findViewById(R.id.warpath_tvjungong);
        _ivAttacked = (ImageView) findViewById(R.id.warpath_ivattack);

        _ivAbandon = (ImageView) findViewById(R.id.warpath_ivabandon);
        _tvAttackGet = (TextView) findViewById(R.id.warpath_tvAttackGet);

        _ivTip = (TextView) findViewById(R.id.warpath_ivTip);
        _tvType1 = (TextView) findViewById(R.id.warpath_tvgrade1);
        _tvType2 = (TextView) findViewById(R.id.warpath_tvgrade2);
        _tvDrop = (TextView) findViewById(R.id.warpath_tvDrop);
        _layDrop = (LinearLayout) findViewById(R.id.warpath_layDrop);

        _challengeCoolingParent = (LinearLayout) findViewById(R.id.warpath_challangeCoolingParent);
        _tvViewRewards = (TextView) findViewById(R.id.warpath_tvViewRewards);
        // Underlines the view-rewards text so it reads as a link.
        _tvViewRewards.getPaint().setUnderlineText(true);
        _tvDropRate = (TextView) findViewById(R.id.warpath_tvDropRate);
        _btnConversation = (TextView) findViewById(R.id.warpathArmyPanel_btnConversation);
        _ivRaiders = (ImageView) findViewById(R.id.warpath_ivRaiders);
        _ivembattle = (ImageView) findViewById(R.id.warpath_ivembattle);
        _ivClose = (ImageView) findViewById(R.id.warpathArmyPanel_close);
        _ivHelp = (ImageView) findViewById(R.id.warpathArmyPanel_help);

        _ivPeriodOfTime = (ImageView) findViewById(R.id.warpathArmyPanel_ivPeriodOfTime);
        _tvPeriodOfTime = (TextView) findViewById(R.id.warpathArmyPanel_tvPeriodOfTime);
        _tvPeriodOfTimeDescription = (TextView) findViewById(R.id.warpathArmyPanel_tvPeriodOfTimeDescription);

        _ivBg = (ImageView) findViewById(R.id.warpathArmyPanel_bg);
        _ivBorder = (ImageView) findViewById(R.id.warpathArmyPanel_ivBorder);

        ivattack_parent = (LinearLayout) findViewById(R.id.warpath_ivattack_parent);

        challengeTimesParent = (LinearLayout) findViewById(R.id.warpath_challengeTimesParent);
        _tvChallengeCooling = (TextView) findViewById(R.id.warpath_tvChallengeCooling);
        _ivClearChallengeCd = (ImageView) findViewById(R.id.warpath_ivClearChallengeCD);
        _tvChallengeTimes = (TextView) findViewById(R.id.warpath_ivChallengeTimes);
        _ivBuyChallengeTimes = (ImageView) findViewById(R.id.warpath_ivBuyChallengeTimes);

        _viewRewardsParent = (RelativeLayout) findViewById(R.id.warpath_rewardsParent);
        _tvRewardName = (TextView) findViewById(R.id.warpath_rewardsName);
        _tvRewardContent = (TextView) findViewById(R.id.warpath_rewardsContent);


        // Fill-and-stroke painting with width 3 and fake bold gives the first name and type labels
        // a thick outlined look.
        _tvName1.getPaint().setStrokeWidth(3); // 设置画笔的宽度
        _tvName1.getPaint().setStyle(Paint.Style.FILL_AND_STROKE); // 设置画笔的类型（填充且描边）
        _tvName1.getPaint().setFakeBoldText(true);

        _tvType1.getPaint().setStrokeWidth(3); // 设置画笔的宽度
        _tvType1.getPaint().setStyle(Paint.Style.FILL_AND_STROKE); // 设置画笔的类型（填充且描边）
        _tvType1.getPaint().setFakeBoldText(true);

        Bitmap bitmap = TypeConvert.Drawable2Bitmap(getResources().getDrawable(
                R.drawable.function_panel_bg));

        RelativeLayout.LayoutParams lpBorder = (RelativeLayout.LayoutParams) _ivBorder
                .getLayoutParams();

        // Outside high-definition mode the border starts at the background bitmap's own size. The
        // adjustments below then grow it, so a 400x300 bitmap on a small screen becomes 410x340.
        if (!ClientConfig.isHighDefinitionMode()) {
            lpBorder.width = bitmap.getWidth();
            lpBorder.height = bitmap.getHeight();
        }

        lpBorder.addRule(RelativeLayout.ALIGN_TOP, _ivBg.getId());
        lpBorder.addRule(RelativeLayout.ALIGN_LEFT, _ivBg.getId());

        // Larger screens grow the border by 20x60 (only outside high-definition mode) and shift it
        // by -10,-50. Smaller screens always grow it by 10x40 and shift it by -5,-33.
        if (ClientConfig.isOver800x480()) {
            if (!ClientConfig.isHighDefinitionMode()) {
                lpBorder.height += 60;
                lpBorder.width += 20;
            }
            lpBorder.setMargins(-10, -50, 0, 0);
        } else {
            lpBorder.height += 40;
            lpBorder.width += 10;
            lpBorder.setMargins(-5, -33, 0, 0);
        }

        // The Vietnamese build shrinks the period-of-time texts: to 8sp in high-definition mode,
        // or to 10 raw pixels otherwise.
        if (UnionSet.isVietnamVersion) {
            if (ClientConfig.isHighDefinitionMode()) {
                _tvPeriodOfTime.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
                _tvPeriodOfTimeDescription.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
            } else {
                _tvPeriodOfTime.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);
                _tvPeriodOfTimeDescription.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);
            }
        }

        _tvViewRewards.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Shows the popup only when it is INVISIBLE; hiding it again is done by
                // onTouchEvent.
                if (_viewRewardsParent.getVisibility() == View.INVISIBLE) {
                    _viewRewardsParent.setVisibility(View.VISIBLE);
                }
            }
        });
        // Registers the formation and attack buttons with GuideWidgetManager under keys 611 and
        // 612.
        GuideWidgetManager.getInstance().recordLocation(611, this._ivembattle);
        GuideWidgetManager.getInstance().recordLocation(612, this._ivAttacked);
    }

    @Override
    public boolean isPassGateKillGeneral() {
        return isPassGateKillGeneral;
    }

    @Override
    public boolean isAttackCd() {
        return isAttackCd;
    }

    @Override
    public boolean isSelfMaster() {
        // True only if the target is a master gate and the map marked the player as its master;
        // isSelfMaster alone is not enough.
        return isMaster && isSelfMaster;
    }

    @Override
    public boolean isMaster() {
        return isMaster;
    }


    /**
     * Reports whether the default formation holds at least one general. For example, the slots
     * {-1, 7, -1} return true and {-1, -1, -1} return false. The default formation id must be a
     * valid index into the formation list.
     */
    @Override
    public boolean hasGeneral() {
        boolean bool = false;
        int[][] formationList = GameModel.getInstance().getModelDataRoot().getFormationModelData().getFormationList();

        int defaultFormationId = GameModel.getInstance().getModelDataRoot().getFormationModelData().getDefaultFormationId(); //当前默认阵法ID
        for (int i = 0; i < formationList[defaultFormationId].length; i++) {
            // A slot value of -1 marks an empty position.
            if (formationList[defaultFormationId][i] != -1) {
                bool = true;
                break;
            }
        }

        return bool;
    }

    @Override
    public String getAttackTips() {
        return attackTips;
    }

    @Override
    public int getChallengeCdSpend() {
        return challengeCdSpend;
    }

    @Override
    public long getMapLastUpdateTime() {
        return mapLastUpdateTime;
    }

    /**
     * Updates the remaining-challenges label after a purchase or an attack, for master targets
     * only. The label is built from challengeTimes as last computed by setDetail2, and the field
     * itself is not changed here.
     */
    @Override
    public void refresh(boolean isBuyChallangeTimes) {
        if (isMaster) {
            if (isBuyChallangeTimes) { //购买次数
                _tvChallengeTimes.setText(String.format("可挑战守将次数：%s", challengeTimes + 1));
            } else {
                if (!isSelfMaster) {
                    // The count drops only when attacking someone else's gate; holding the gate
                    // does not use up a challenge.
                    _tvChallengeTimes.setText(String.format("可挑战守将次数：%s", challengeTimes - 1));
                }

                // An attack just made may have started the 600-second cooldown, so the same check
                // as in setDetail2 restarts ticking.
                if (GameModel.getInstance().getModelDataRoot().getPassGateKillGeneralPlayerInfoModelData().getAttackMasterLastTime() + 600 > GameModel.getInstance().getModelDataRoot().getGameInfoModelData().getCurrentServerTime()) {
                    GameMain.getInstance().addTimeTickListener(this);
                }
            }
        }
    }

    /**
     * Called on each tick with the server time in seconds. It recomputes the time left from the
     * last master attack and unregisters itself once nothing is left.
     */
    @Override
    public void onTimeTick(long currentServerTime) {
        long time = GameModel.getInstance().getModelDataRoot().getPassGateKillGeneralPlayerInfoModelData().getAttackMasterLastTime() + 600 - currentServerTime;

        if (time > 0) {
            isAttackCd = true;

            // For example, 125 seconds left gives minute 2 and second 5, shown as "02:05".
            long minute = (time / 60);
            long second = time - (60 * minute);

            // The clear cost is 2 per started minute, with 2 as the minimum. 125 seconds costs (2
            // + 1) * 2 = 6, 120 seconds costs 2 * 2 = 4, and 45 seconds costs 2.
            challengeCdSpend = (minute == 0) ? 2 : (((int) (second == 0 ? minute : minute + 1)) * 2);

            String minText;
            String secText;

            // Pads single-digit values with a zero so the text always reads MM:SS.
            if (minute <= 9) {
                minText = "0" + minute;
            } else {
                minText = String.valueOf(minute);
            }

            if (second <= 9) {
                secText = "0" + second;
            } else {
                secText = String.valueOf(second);
            }


            // The master of the gate never sees the cooldown row.
            if (_challengeCoolingParent.getVisibility() == View.GONE && !isSelfMaster) {
                _challengeCoolingParent.setVisibility(View.VISIBLE);
            }

            _tvChallengeCooling.setText(String.format("挑战冷却 %s", minText + ":" + secText));
        } else {
            // At zero or below the cooldown is over: the flag read by isAttackCd is cleared, the
            // row is hidden, and ticking stops.
            isAttackCd = false;
            _challengeCoolingParent.setVisibility(View.GONE);

            GameMain.getInstance().removeTimeTickListener(this);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Any touch-down on the panel closes an open reward popup.
        if (event.getAction() == MotionEvent.ACTION_DOWN && _viewRewardsParent.getVisibility() == View.VISIBLE) {
            _viewRewardsParent.setVisibility(View.INVISIBLE); //隐藏奖励框
        }

        // The parent's result is still returned, so the touch is handled as before apart from
        // closing the popup.
        return super.onTouchEvent(event);
    }

    /**
     * Shown only for master targets. One inspire gives 5 layers and each further one adds 1, so 3
     * inspires give 5 + 3 - 1 = 7, shown as 7 with attack and defence +7%. Zero gives 0.
     */
    @Override
    public void setInspireNumberToday(int inspireNumberToday) {
        if (isMaster) {
            int inspireLayersEffect = 0; //鼓舞效果
            if (inspireNumberToday == 1) {
                inspireLayersEffect = 5;
            } else if (inspireNumberToday > 1) {
                inspireLayersEffect = 5 + inspireNumberToday - 1;
            }
            _tvAttackGet.setText(Html.fromHtml(String.format("鼓舞层数:<font color='#ff9422'>%1$s(攻防+%2$s)</font>", inspireLayersEffect, inspireLayersEffect + "%")));
            _tvAttackGet.setTextColor(Color.parseColor("#d4c883"));
        }
    }

    @Override
    public Boolean getIsembattle() {
        return isembattle;
    }

    public void setIsembattle(Boolean isembattle) {
        this.isembattle = isembattle;
        // INVISIBLE rather than GONE keeps the button's space, so the neighbouring buttons do not
        // move.
        if (isembattle) {
            _ivembattle.setVisibility(View.VISIBLE);
        } else {
            _ivembattle.setVisibility(View.INVISIBLE);
        }
    }
}
