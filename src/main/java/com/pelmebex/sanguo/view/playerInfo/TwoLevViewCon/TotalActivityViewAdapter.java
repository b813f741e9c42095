/*
 * Fills each row of an activity list from the static TotalEventData store. getView inflates or
 * reuses a row and caches its views in the shared viewHolder field. setItemValue then resets text
 * size, colour and visibility before one per-type setter picks the icon, title text and click
 * action. The row type is the notice's index, and the notice is found through the key held at the
 * same position in TotalEventData.list. Every helper reads the viewHolder field, so each must run
 * only after getView has assigned it for the current row. Click handlers either post a numbered
 * message to the main thread or open a window on the game stage.
 */
package com.pelmebex.sanguo.view.playerInfo.TwoLevViewCon;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.Common;
import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.view.common.PageCard;
import com.pelmebex.sanguo.view.common.ToastMgr;
import com.pelmebex.sanguo.view.dailyFirstCharge.DailyFirstChargeView;
import com.pelmebex.sanguo.view.playerInfo.AnimationManager;
import com.pelmebex.sanguo.view.ranklist.Help;
import com.pelmebex.sanguo.view.tour.TourDiscountHelp;

public class TotalActivityViewAdapter extends BaseAdapter
{
    /**
     * Holder of the row being bound. getView reassigns it on every call, and every helper below
     * reads it, so it only describes the current row while getView is running.
     */
    private ViewHolder viewHolder = null;

    @Override
    public int getCount()
    {
        // The count is the size of the map, while setItemValue walks TotalEventData.list. Both
        // stores must hold matching entries for every position to resolve.
        return TotalEventData.noticeList.size();
    }

    @Override
    public Object getItem(int position)
    {
        // Looks up the map by a key equal to position, not by the key that TotalEventData.list
        // holds at that position.
        return TotalEventData.noticeList.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        if (convertView == null)
        {
            // Inflated with no parent. The cast requires the root of player_total_activity_item to
            // be a RelativeLayout.
            convertView = (RelativeLayout)GameMain.getInstance().getActivity().getLayoutInflater()
                    .inflate(R.layout.player_total_activity_item, null);

            viewHolder = new ViewHolder();
            viewHolder.itemImage = (ImageView)convertView.findViewById(R.id.totalactivity_item_image);
            viewHolder.itemDiscountImage = (ImageView)convertView
                    .findViewById(R.id.totalactivity_item_discount_icon);

            viewHolder.itempart1Name = (TextView)convertView
                    .findViewById(R.id.totalactivity_item_part1_Name);
            viewHolder.itempart1NameBack = (TextView)convertView
                    .findViewById(R.id.totalactivity_item_prat1_NameBack);

            viewHolder.itempart2Name = (TextView)convertView
                    .findViewById(R.id.totalactivity_item_part2_Name);
            viewHolder.itempart2NameBack = (TextView)convertView
                    .findViewById(R.id.totalactivity_item_prat2_NameBack);
            // Tagging the holder lets a recycled row skip the findViewById lookups in the branch
            // above.
            convertView.setTag(viewHolder);

        }
        else
        {
            viewHolder = (ViewHolder)convertView.getTag();
        }
        // Runs for both fresh and recycled rows, so it must overwrite whatever a previous row left
        // on the views.
        setItemValue(position);

        return convertView;
    }

    private void setItemValue(int position)
    {
        // Two-step lookup: position indexes list to get a key, and the key fetches the notice. For
        // example, list [23, 8] at position 1 gives key 8. A key missing from the map yields null,
        // and reading notice.index then throws.
        EventNotice notice = TotalEventData.noticeList.get(TotalEventData.list.get(position));
        // The resets run first, so each per-type setter only changes what differs from the
        // defaults.
        initIconName();
        initIconVisibile();

        switch (notice.index)
        {
            case 8:
                setRechargeActivityEvent();
                // When isFish is set, the still icon chosen by the setter is replaced by a running
                // frame animation.
                if (notice.isFish)
                {
                    flashImageAnimBySpecify(viewHolder.itemImage, R.anim.receive_recharge_reward,
                            notice.index);
                }
                break;
            case 9:
                setComsumeActivityEvent();
                if (notice.isFish)
                {
                    flashImageAnimBySpecify(viewHolder.itemImage, R.anim.receive_comsume_reward,
                            notice.index);
                }
                break;
            case 11:
            {

                // parmas entries 3 and 4 must be decimal integers; otherwise parseInt throws and
                // the row fails to bind.
                setRechargePresentEvent(Integer.parseInt(notice.parmas.get(3)),
                        Integer.parseInt(notice.parmas.get(4)));

                if (notice.isFish)
                {
                    flashImageAnimBySpecify(viewHolder.itemImage, R.anim.recharge_present,
                            notice.index);
                }
                break;

            }
            case 12:
                setTourGiftEvent(Integer.parseInt(notice.parmas.get(3)));
                // Publishes the same discount to a static field as a side effect of binding, so
                // the field holds the value from the most recently bound type-12 row.
                TourDiscountHelp.discount = Integer.parseInt(notice.parmas.get(3));
                if (notice.isFish)
                {
                    flashImageAnimBySpecify(viewHolder.itemImage, R.anim.receive_tour_gift,
                            notice.index);
                }
                break;
            case 14:
                setMesteriousBussinessmanEvent();
                if (notice.isFish)
                {
                    flashImageAnimBySpecify(viewHolder.itemImage, R.anim.mesterious_bussinessman,
                            notice.index);
                }
                break;
            case 15:

            {
                // Entries 3 and 5 are parsed as integers and entry 4 is passed through as the
                // display name, so parmas needs at least six entries.
                setTreasureHuntEvent(notice.startStamp, notice.stopStamp,
                        Integer.parseInt(notice.parmas.get(3)), notice.parmas.get(4),
                        Integer.parseInt(notice.parmas.get(5)));

                if (notice.isFish)
                {
                    flashImageAnimBySpecify(viewHolder.itemImage, R.anim.mesterious_bussinessman,
                            notice.index);
                }
                break;

            }
            case 16:
                setRechargeIntegralEvent();

                if (notice.isFish)
                {
                    flashImageAnimBySpecify(viewHolder.itemImage, R.anim.recharge_integral_anim,
                            notice.index);
                }
                break;
            case 17:
                setDailyFirstRechargeEvent();

                if (notice.isFish)
                {
                    flashImageAnimBySpecify(viewHolder.itemImage, R.anim.daily_first_charge,
                            notice.index);
                }
                break;
            case 19:
                setRechargeRankListEvent(Integer.parseInt(notice.parmas.get(3)));

                if (notice.isFish)
                {
                    flashImageAnimBySpecify(viewHolder.itemImage, R.anim.receive_ranklist_reward,
                            notice.index);
                }
                // Copies the notice's stop stamp into a static field each time this row is bound.
                Help.time = notice.stopStamp;
                break;
            case 20:
                setReasureBowlEvent();

                if (notice.isFish)
                {
                    flashImageAnimBySpecify(viewHolder.itemImage,
                            R.anim.playerinfo_treasurebowl_anim, notice.index);
                }
                break;
            case 23:
                setTaskWallEvent(notice.getName());
                if (notice.isFish)
                {
                    flashImageAnimBySpecify(viewHolder.itemImage,
                            R.anim.task_wall_entrance_anim, notice.index);
                }
                break;
            // Any other type keeps the reset styling but sets no icon, title or click listener
            // here.
            default:
                break;
        }
    }

    /** 类型为充值送礼活动 */
    private void setRechargeActivityEvent()
    {
        viewHolder.itemImage.setBackgroundResource(R.drawable.playinfo_rechargeactivity_1);
        viewHolder.itempart1Name.setText("充值送礼");
        viewHolder.itempart1NameBack.setText("充值送礼");

        // Posts message -4600, built by MessageFactory, to the main thread. setOnClickListener
        // replaces any listener a recycled view carried.
        viewHolder.itemImage.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View arg0)
            {
                GameMain.getInstance().sendMsgToMainThread(
                        MessageFactory.creatMessage(-4600));
            }
        });
    }

    /** 类型为消费礼包 */
    private void setComsumeActivityEvent()
    {
        viewHolder.itemImage.setBackgroundResource(R.drawable.playinfo_comsumeactivity_1);
        viewHolder.itempart1Name.setText("消费礼包");
        viewHolder.itempart1NameBack.setText("消费礼包");

        viewHolder.itemImage.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View arg0)
            {
                // Nothing from the notice is captured; every click posts the same -4800 message.
                GameMain.getInstance().sendMsgToMainThread(
                        MessageFactory.creatMessage(-4800));
            }
        });
    }

    /** 类型为充值赠送 */
    private void setRechargePresentEvent(int chargePoint, int presentPoint)
    {

        viewHolder.itemImage.setBackgroundResource(R.drawable.playinfo_rechargepresent_1);
        // Titles are built from the parsed points. For example, chargePoint 100 and presentPoint
        // 20 give the lines 充100 and 送20.
        viewHolder.itempart1Name.setText(String.format("充%d", chargePoint));
        viewHolder.itempart1NameBack.setText(String.format("充%d", chargePoint));

        viewHolder.itempart2Name.setText(String.format("送%d", presentPoint));
        viewHolder.itempart2NameBack.setText(String.format("送%d", presentPoint));

        // initIconVisibile left the second line invisible, so it must be shown here for the bonus
        // text to appear.
        isShowTextView(viewHolder.itempart2Name, true);
        isShowTextView(viewHolder.itempart2NameBack, true);

        viewHolder.itemImage.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View arg0)
            {
                // Builds a fresh PageCard on every click, adds and selects its single card, then
                // hands it to the game stage as the main window.
                PageCard rechargepresentpagecard = new PageCard(
                        GameMain.getInstance().getActivity());
                rechargepresentpagecard.setMarginTop();
                rechargepresentpagecard.addCard("充值赠送", R.layout.quest_recharge_present);
                rechargepresentpagecard.selectCard(R.layout.quest_recharge_present);
                GameMain.getInstance().getGameStage()
                        .setMainWindow(rechargepresentpagecard, true);
            }
        });
    }

    /** 类型为游历考古活动 */
    private void setTourGiftEvent(int discount)
    {

        viewHolder.itemImage.setBackgroundResource(R.drawable.tour_icon3);

        viewHolder.itempart1Name.setText("游历考古");
        viewHolder.itempart1NameBack.setText("游历考古");

        // The discount badge appears only for values from 1 to 99.
        setDiscountIconVisibility(discount);
        viewHolder.itemImage.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View arg0)
            {
                GameMain.getInstance().sendMsgToMainThread(
                        MessageFactory.creatMessage(-5400));
            }
        });
    }

    private void setMesteriousBussinessmanEvent()
    {
        viewHolder.itemImage.setBackgroundResource(R.drawable.mesterious_bussinessman_3);

        viewHolder.itempart1Name.setText("神秘商人");
        viewHolder.itempart1NameBack.setText("神秘商人");

        viewHolder.itemImage.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View arg0)
            {
                PageCard mesteriouspagecard = new PageCard(GameMain.getInstance().getActivity());
                mesteriouspagecard.setMarginTop();
                mesteriouspagecard.setCardHelpGone();
                mesteriouspagecard.addCard("全服抢购", R.layout.mesterious_bussinessman_robbuy);
                mesteriouspagecard.selectCard(R.layout.mesterious_bussinessman_robbuy);
                GameMain.getInstance().getGameStage().setMainWindow(mesteriouspagecard, true);
                // The window is opened first, then message -212 is posted carrying 14, the same
                // value as the case that selects this setter.
                GameMain.getInstance().sendMsgToMainThread(
                        MessageFactory.creatMessageInt(-212, 14));
            }
        });

    }

    /** 类型为自定义活动-藏宝探险 */
    private void setTreasureHuntEvent(final int startTime, final int endTime, final int limiteLevel,
            final String activityname,
            int discount)
    {

        viewHolder.itemImage.setBackgroundResource(R.drawable.truasure_hunt_icon1);
        String part1 = activityname;
        String part2 = "";

        // Splits the name on underscores. "A_B" gives title A and second line B, which is then
        // shown. "A" keeps the whole name as the title, with an empty second line that stays
        // invisible. "A_B_C" drops C.
        String name[] = activityname.split("_");
        if (name.length >= 2)
        {
            part1 = name[0];
            part2 = name[1];
            isShowTextView(viewHolder.itempart2Name, true);
            isShowTextView(viewHolder.itempart2NameBack, true);
        }

        // Repeats the size cascade from initIconName for the second line only: 15px by default,
        // 10sp in high-definition mode, and 10px when Common.getTypes() is 1. The last matching
        // step wins.
        viewHolder.itempart2Name.setTextSize(TypedValue.COMPLEX_UNIT_PX, 15);
        viewHolder.itempart2NameBack.setTextSize(TypedValue.COMPLEX_UNIT_PX, 15);
        if (ClientConfig.isHighDefinitionMode())
        {
            viewHolder.itempart2Name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            viewHolder.itempart2NameBack.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        }
        if (Common.getTypes() == 1)
        {
            viewHolder.itempart2Name.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);
            viewHolder.itempart2NameBack.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);
        }
        viewHolder.itempart2Name.setTextColor(Color.parseColor("#ffe953"));
        viewHolder.itempart2NameBack.setTextColor(Color.parseColor("#452512"));
        viewHolder.itempart1Name.setText(part1);
        viewHolder.itempart1NameBack.setText(part1);
        viewHolder.itempart2Name.setText(part2);
        viewHolder.itempart2NameBack.setText(part2);

        // Unlike initIconName, the stroke goes on the front copy of the second line here, and the
        // Back copy gets fake bold.
        viewHolder.itempart2Name.getPaint().setStrokeWidth(3);
        viewHolder.itempart2Name.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        viewHolder.itempart2NameBack.getPaint().setFakeBoldText(true);

        // Server time is read once, when the row is bound, so the click compares the window
        // against that moment rather than the time of the click.
        final long curServerTime = GameModel.getInstance().getModelDataRoot()
                .getGameInfoModelData().getCurrentServerTime();
        final int limitdLev = limiteLevel;
        // The int stamps are widened to long so the comparison with the long server time happens
        // in one type.
        final long startTimeStamp = startTime;
        final long endTimeStamp = endTime;
        viewHolder.itemImage.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View arg0)
            {

                int playerLev = GameModel.getInstance().getModelDataRoot().getPlayerInfoData()
                        .getLevel().shortValue();
                Log.i("Playerinfo", "自定义活动的等级限制是" + limitdLev);
                // Level is checked before the time window, so with limit 10 a level 9 player gets
                // the level toast even inside the window. With start 1000, end 2000 and a bound
                // time of 1500, a level 10 player posts -6000. Both ends of the window are
                // inclusive.
                if (playerLev < limitdLev)
                {
                    ToastMgr.getInstance().showToast(
                            String.format("您的等级不足，%s级才可参与活动", limitdLev));
                }
                else if (curServerTime >= startTimeStamp && curServerTime <= endTimeStamp)
                {
                    GameMain.getInstance().sendMsgToMainThread(
                            MessageFactory.creatMessage(-6000));
                }
                else
                {
                    ToastMgr.getInstance().showToast("当前不在活动时间内!");
                }

            }
        });

        // Runs after the listener is set; the discount comes from parmas entry 5.
        setDiscountIconVisibility(discount);
    }

    private void setRechargeIntegralEvent()
    {
        viewHolder.itemImage.setBackgroundResource(R.drawable.recharge_integral_icon1);
        viewHolder.itempart1Name.setText("充值兑换");
        viewHolder.itempart1NameBack.setText("充值兑换");

        viewHolder.itemImage.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View arg0)
            {
                GameMain.getInstance().sendMsgToMainThread(
                        MessageFactory
                                .creatMessage(-6100));
            }
        });
    }

    /** 每日首充 */
    private void setDailyFirstRechargeEvent()
    {
        viewHolder.itemImage.setBackgroundResource(R.drawable.daily_first_charge_1);
        viewHolder.itempart1Name.setText("每日首充");
        viewHolder.itempart1NameBack.setText("每日首充");

        viewHolder.itemImage.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View arg0)
            {
                // The cast requires the root of daily_first_recharge to be a DailyFirstChargeView.
                // A new instance is inflated on every click.
                DailyFirstChargeView dailyFirstChargeView = (DailyFirstChargeView)GameMain
                        .getInstance().getActivity()
                        .getLayoutInflater()
                        .inflate(R.layout.daily_first_recharge, null);
                GameMain.getInstance().getGameStage().setMainWindow(dailyFirstChargeView, true);
            }
        });
    }

    /** 充值排行榜活动 */
    private void setRechargeRankListEvent(int rank)
    {
        viewHolder.itemImage.setBackgroundResource(R.drawable.playinfo_ranklist_icon1);
        setRanklistName(rank);
        viewHolder.itemImage.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View arg0)
            {
                // Posts two messages in order: -212 carrying 19, the case value that selects this
                // setter, then -6700 carrying 1.
                GameMain.getInstance().sendMsgToMainThread(
                        MessageFactory.creatMessageInt(-212,
                                19));
                GameMain.getInstance().sendMsgToMainThread(
                        MessageFactory.creatMessage(-6700,
                                Integer.valueOf(1)));
            }
        });
    }

    /** 排行榜活动标题显示 */
    private void setRanklistName(final int rank)
    {
        // Only ranks 0 and 1 set the title and the two Help strings; any other rank changes
        // neither.
        switch (rank)
        {
            case 0:
                viewHolder.itempart1Name.setText("充值排行");
                viewHolder.itempart1NameBack.setText("充值排行");
                Help.recharge = "单服充值金币排行";
                Help.awardlist = "充值";
                break;
            case 1:
                viewHolder.itempart1Name.setText("消费排行");
                viewHolder.itempart1NameBack.setText("消费排行");
                Help.recharge = "单服消费金币排行";
                Help.awardlist = "消费";
                break;
        }
    }

    /** 聚宝盆 */
    private void setReasureBowlEvent()
    {
        viewHolder.itemImage.setBackgroundResource(R.drawable.playerinfo_treasurebowl_1);
        viewHolder.itempart1Name.setText("聚宝盆");
        viewHolder.itempart1NameBack.setText("聚宝盆");

        viewHolder.itemImage.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View arg0)
            {
                GameMain.getInstance().sendMsgToMainThread(
                        MessageFactory.creatMessage(-1204));
            }
        });
    }

    /** 任务墙 */
    private void setTaskWallEvent(String name)
    {
        // A null or empty name falls back to the default task-wall title.
        if (TextUtils.isEmpty(name))
        {
            name = "任务墙";
        }
        viewHolder.itemImage.setBackgroundResource(R.drawable.task_wall_entrance1);
        viewHolder.itempart1Name.setText(name);
        viewHolder.itempart1NameBack.setText(name);
        viewHolder.itemImage.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-7400));
            }
        });
    }
    
    /** 设置折扣图标显示 */
    private int setDiscountIconVisibility(int discount)
    {

        // Both bounds are exclusive: 80 shows the badge, while 0, 100 or a negative value hides it
        // with GONE.
        if (discount > 0 && discount < 100)
        {
            isShowView(viewHolder.itemDiscountImage, true);
            viewHolder.itemDiscountImage
                    .setBackgroundResource(R.drawable.truasure_hunt_discount_icon);
        }
        else
        {
            isShowView(viewHolder.itemDiscountImage, false);
        }

        // Always returns 0; neither caller uses the result.
        return 0;

    }

    /** 由于不同版本字体大小不一样，需初始化后，分别遍历设置 */
    private void initIconName()
    {
        // Row views are recycled, so every size is reset before the mode checks. The order
        // matters: 15px by default, then 10sp in high-definition mode, then 10px when
        // Common.getTypes() is 1. When both conditions hold, the result is 10px.
        viewHolder.itempart1Name.setTextSize(TypedValue.COMPLEX_UNIT_PX, 15);
        viewHolder.itempart1NameBack.setTextSize(TypedValue.COMPLEX_UNIT_PX, 15);
        viewHolder.itempart2Name.setTextSize(TypedValue.COMPLEX_UNIT_PX, 15);
        viewHolder.itempart2NameBack.setTextSize(TypedValue.COMPLEX_UNIT_PX, 15);

        if (ClientConfig.isHighDefinitionMode())
        {
            viewHolder.itempart1Name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            viewHolder.itempart1NameBack.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            viewHolder.itempart2Name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            viewHolder.itempart2NameBack.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);

        }
        if (Common.getTypes() == 1)
        {
            viewHolder.itempart1Name.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);
            viewHolder.itempart1NameBack.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);
            viewHolder.itempart2Name.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);
            viewHolder.itempart2NameBack.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);

        }

        // Each line is drawn by two views. The front copy gets the light colour. The Back copy
        // gets the dark colour, a stroke of width 3 with FILL_AND_STROKE, and fake bold.
        viewHolder.itempart1Name.setTextColor(Color.parseColor("#ffe953"));
        viewHolder.itempart1NameBack.setTextColor(Color.parseColor("#452512"));

        viewHolder.itempart1NameBack.getPaint().setStrokeWidth(3);
        viewHolder.itempart1NameBack.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        viewHolder.itempart1NameBack.getPaint().setFakeBoldText(true);

        viewHolder.itempart2Name.setTextColor(Color.parseColor("#ffe953"));
        viewHolder.itempart2NameBack.setTextColor(Color.parseColor("#452512"));

        viewHolder.itempart2NameBack.getPaint().setStrokeWidth(3);
        viewHolder.itempart2NameBack.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        viewHolder.itempart2NameBack.getPaint().setFakeBoldText(true);
    }

    private void initIconVisibile()
    {
        // Clears what a previous row may have shown. Setters that need the badge or the second
        // line turn them back on.
        viewHolder.itemDiscountImage.setVisibility(View.GONE);
        viewHolder.itempart2Name.setVisibility(View.INVISIBLE);
        viewHolder.itempart2NameBack.setVisibility(View.INVISIBLE);
    }

    private void flashImageAnimBySpecify(ImageView imageView, int resid, int index)
    {
        // The resource at resid must be an animation drawable, because the background is cast to
        // AnimationDrawable and any other type throws ClassCastException.
        imageView.setScaleType(ImageView.ScaleType.CENTER);
        imageView.setBackgroundResource(resid);
        AnimationDrawable animationDrawable = (AnimationDrawable)imageView.getBackground();
        animationDrawable.start();

        // Registers the running drawable under the key index squared. For example, type 8 gives 64
        // and type 23 gives 529.
        AnimationManager.addAnimation(index * index, animationDrawable);
    }

    /**
     * part1 is the title line and part2 the optional second line. Each has a Back copy that
     * initIconName styles differently from the front copy.
     */
    public final class ViewHolder
    {
        public ImageView itemImage;

        public ImageView itemDiscountImage;

        public TextView itempart1Name;

        public TextView itempart1NameBack;

        public TextView itempart2Name;

        public TextView itempart2NameBack;
    }

    /**
     * Hides with GONE, which removes the view from layout. isShowTextView hides with INVISIBLE
     * instead, so the text keeps its space.
     */
    private void isShowView(View view, boolean isShow)
    {
        if (isShow)
        {
            view.setVisibility(View.VISIBLE);
        }
        else
        {
            view.setVisibility(View.GONE);
        }
    }

    private void isShowTextView(TextView view, boolean isShow)
    {
        if (isShow)
        {
            view.setVisibility(View.VISIBLE);
        }
        else
        {
            view.setVisibility(View.INVISIBLE);

        }
    }
}
