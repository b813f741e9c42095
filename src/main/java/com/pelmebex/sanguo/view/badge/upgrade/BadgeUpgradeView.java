/*
 * Shows the player's badges as a two-column grid of icons, tracks the selected one, and fills a
 * detail panel with its stars, name, level, attributes and piece costs. Tapping an icon moves the
 * selection frame and refreshes the panel through updateAttribute. The upgrade and degrade buttons
 * check the level and piece counts locally, then send a request to the server.
 * BadgeUpgradeViewController receives the replies and calls back into updateBadgeList,
 * playAnimation and degradeSuccessTips. The state these calls share is currentSelectedBadge, whose
 * tag holds the selected Badge, and rewardPiecesCount, which is set before a degrade request and
 * read when its success reply arrives.
 */
package com.pelmebex.sanguo.view.badge.upgrade;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.text.Html;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.Common;
import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.badge.Badge;
import com.pelmebex.sanguo.model.badge.BadgeAttributeDefine;
import com.pelmebex.sanguo.rawdata.BadgeImageMgr;
import com.pelmebex.sanguo.rawdata.BadgePiecesConfigRawDataMgr;
import com.pelmebex.sanguo.rawdata.BadgeRawDataMgr;
import com.pelmebex.sanguo.rawdata.GeneralRawDataMgr;
import com.pelmebex.sanguo.rawdata.common.BadgeRaw;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.badge.BadgeConstantDefine;
import com.pelmebex.sanguo.view.badge.BadgeUtil;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.common.ToastMgr;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * View half of a view/controller pair: it implements IBadgeUpgradeView so the controller can drive
 * it, and it is the click and long-click listener for every badge icon in the grid.
 */
public class BadgeUpgradeView extends GameViewBase<IBadgeUpgradeView>
        implements IBadgeUpgradeView, View.OnLongClickListener, View.OnClickListener {

    String badgeName;
    int comsume;
    /**
     * Refund shown in the degrade success toast. It is written in degradeBadgeLevelReq when the
     * confirm dialog is built, so it holds the value from the last dialog opened before the server
     * reply.
     */
    int rewardPiecesCount;
    private TextView badge_addition_attr;
    private Button badge_degrade_btn;
    private ScrollView badge_upgrade_sv;
    private TextView badge_upgrade_des;
    private TextView badge_upgrade_attr_1;
    private TextView badge_upgrade_attr_2;
    private TextView badge_pieces_count;
    private LinearLayout badge_star_number;
    private ImageView badge_upgrade_img;
    private ImageView badge_upgrade_animation;
    private TextView badge_upgrade_name;
    private TextView badge_upgrade_attr;
    private TextView badge_upgrade_type;
    private TextView badge_addition_attr_value;
    private Button badge_upgrade_btn;
    private TextView badge_upgrade_level;
    private LinearLayout badge_upgrade_list;
    /**
     * Grid icon of the selected badge; its tag is the Badge that the buttons, onAttachedToWindow
     * and updateAttribute act on. It stays null until updateBadgeList runs with a non-empty list.
     */
    private ImageView currentSelectedBadge;
    private TextView badge_upgrade_consume;

    /**
     * Used only to stop and hide the upgrade animation after a delay.
     */
    private Handler handler = new Handler();
    /**
     * Resolves each child widget from the inflated layout; it must run before any listener or
     * update touches these fields, which are null until then.
     */
    private void initView() {
        badge_addition_attr = (TextView) findViewById(R.id.badge_addition_attr);
        badge_degrade_btn = (Button) findViewById(R.id.badge_degrade_btn);
        badge_upgrade_sv = (ScrollView) findViewById(R.id.badge_upgrade_sv);
        badge_upgrade_des = (TextView) findViewById(R.id.badge_upgrade_des);
        badge_upgrade_attr_1 = (TextView) findViewById(R.id.badge_upgrade_attr_1);
        badge_pieces_count = (TextView) findViewById(R.id.badge_pieces_count);
        badge_upgrade_attr_2 = (TextView) findViewById(R.id.badge_upgrade_attr_2);
        badge_star_number = (LinearLayout) findViewById(R.id.badge_star_number);
        badge_upgrade_img = (ImageView) findViewById(R.id.badge_upgrade_img);
        badge_upgrade_animation = (ImageView) findViewById(R.id.badge_upgrade_animation);
        badge_upgrade_name = (TextView) findViewById(R.id.badge_upgrade_name);
        badge_upgrade_attr = (TextView) findViewById(R.id.badge_upgrade_attr);
        badge_upgrade_type = (TextView) findViewById(R.id.badge_upgrade_type);
        badge_addition_attr_value = (TextView) findViewById(R.id.badge_addition_attr_value);
        badge_upgrade_btn = (Button) findViewById(R.id.badge_upgrade_btn);
        badge_upgrade_level = (TextView) findViewById(R.id.badge_upgrade_level);
        badge_upgrade_list = (LinearLayout) findViewById(R.id.badge_upgrade_list);
        badge_upgrade_consume = (TextView) findViewById(R.id.badge_upgrade_consume);
    }

    public BadgeUpgradeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Fields are bound first because the listeners below and updateBadgeList dereference them.
        initView();
        // Both buttons act on the Badge in the selected icon's tag, and they do nothing while no
        // icon is selected.
        badge_degrade_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currentSelectedBadge != null) {
                    Badge badge = (Badge) currentSelectedBadge.getTag();
                    degradeBadgeLevelReq(badge);
                }
            }
        });
        badge_upgrade_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currentSelectedBadge != null) {
                    Badge badge = (Badge) currentSelectedBadge.getTag();
                    upgradeBadgeLevelReq(badge);
                }
            }
        });

        // The controller is set before the first list fill so that server replies it binds can
        // call back into this view.
        this.setController(new BadgeUpgradeViewController(this));
        updateBadgeList();
    }

    /**
     * When the view is shown again, re-applies the selection frame (the active frame for a worn
     * badge, showgirl_frame otherwise), then reloads the large picture and the detail panel for
     * the kept selection.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Log.i("upgrade", "onAttachedToWindow()");
        if (currentSelectedBadge != null) {
            Badge badge = (Badge) currentSelectedBadge.getTag();
            if (badge != null) {
                if (-1 != badge.getWearingPosition()) {
                    currentSelectedBadge.setImageResource(R.drawable.badge_new_frame_active);
                } else {
                    currentSelectedBadge.setImageResource(R.drawable.showgirl_frame);
                }
            }

            // Picture lookup chain: the badge's raw id gives its raw record, whose picture id
            // gives the bitmap from BadgeImageMgr. The grid icons and onClick use the same lookup.
            badge_upgrade_img.setBackgroundDrawable(new BitmapDrawable(getResources(), BadgeImageMgr.getInstance().getData(BadgeRawDataMgr.getInstance().getData(badge.getRawId()).getPictureId())));

            updateAttribute(badge.getEnsureId());
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Rebuilds the grid from the model's badge list, then refreshes the detail panel for the
     * selection. With an empty list it only shows a toast saying achievements give more badges,
     * and it leaves the old grid and panel as they are.
     */
    @Override
    public void updateBadgeList() {
        Log.i("upgrade", "updateBadgeList()");
        ArrayList<Badge> badgeList = GameModel.getInstance().getModelDataRoot()
                .getPlayerBadgeInfoModelData().getBadgeList();

        if (badgeList.size() <= 0) {
            ToastMgr.getInstance().showToast("完成成就可获取更多徽章");
        } else {
            // Old icons are dropped so that repeated calls after upgrade or degrade replies do not
            // stack duplicates.
            badge_upgrade_list.removeAllViews();

            // Icons are packed two per row: a row is added after each odd index, and also after
            // the last index when that index is even. With 3 badges, i=1 adds the row [0,1], and
            // i=2, being last, adds [2].
            LinearLayout contentLayout = new LinearLayout(getContext());
            contentLayout.setGravity(Gravity.CENTER_VERTICAL);
            for (int i = 0; i < badgeList.size(); i++) {
                Badge badge = badgeList.get(i);
                ImageView imageView = new ImageView(getContext());
                // A wearing position of -1 means the badge is not worn; worn badges get a frame
                // image drawn over their picture background.
                if (-1 != badge.getWearingPosition()) {
                    //badge is wearing on the general and set the bg
                    imageView.setImageResource(R.drawable.badge_frame_normal);
                }

                imageView.setClickable(true);
                imageView.setLongClickable(true);
                imageView.setTag(badge);

                // The first fill selects the first badge without drawing a selection frame. On
                // later fills, the selection moves to the new icon whose badge equals the previous
                // selection, and that icon gets the active frame or showgirl_frame.
                if (currentSelectedBadge == null) {
                    currentSelectedBadge = imageView;
                } else {
                    if (badge.equals(currentSelectedBadge.getTag())) {
                        currentSelectedBadge = imageView;
                        if (-1 != badgeList.get(i).getWearingPosition()) {
                            imageView.setImageResource(R.drawable.badge_new_frame_active);
                        } else {
                            currentSelectedBadge.setImageResource(R.drawable.showgirl_frame);
                        }
                    }
                }

                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                // By default an icon wraps its content with 3px margins. High-definition mode uses
                // a 50dp square with 2dp margins; otherwise a Common.getTypes() value of 1 gives a
                // 48px square with 2px margins.
                layoutParams.setMargins(3, 3, 3, 3);
                if (ClientConfig.isHighDefinitionMode()) {
                    layoutParams.width = ClientConfig.dip2px(50);
                    layoutParams.height = ClientConfig.dip2px(50);
                    layoutParams.setMargins(ClientConfig.dip2px(2), ClientConfig.dip2px(2), ClientConfig.dip2px(2), ClientConfig.dip2px(2));
                } else {
                    if (Common.getTypes() == 1) {
                        layoutParams.width = 48;
                        layoutParams.height = 48;
                        layoutParams.setMargins(2, 2, 2, 2);
                    }
                }
                imageView.setBackgroundDrawable(new BitmapDrawable(getResources(), BadgeImageMgr.getInstance().getData(BadgeRawDataMgr.getInstance().getData(badge.getRawId()).getPictureId())));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setLayoutParams(layoutParams);
                imageView.setOnLongClickListener(this);
                imageView.setOnClickListener(this);
                contentLayout.addView(imageView);
                if (i % 2 != 0) {
                    badge_upgrade_list.addView(contentLayout);
                    contentLayout = new LinearLayout(getContext());
                } else {
                    if (i == badgeList.size() - 1) {
                        badge_upgrade_list.addView(contentLayout);
                    }

                }
            }
            // The selection is read after the loop, so it reflects the badge matched in this fill,
            // or the first badge on the first fill.
            int badgeId = ((Badge) currentSelectedBadge.getTag()).getEnsureId();
            updateAttribute(badgeId);
        }
    }

    /**
     * Looks the badge up by id and fills the detail panel; an unknown id leaves the panel
     * unchanged. attr[0] holds the current attribute values and attr[1] the values after one more
     * level, both in the same order as the raw attr_type_list.
     */
    @Override
    public void updateAttribute(int badgeId) {
        Badge badge = BadgeUtil.findBadgeById(badgeId);

        if (badge != null) {
            BadgeRaw raw = BadgeRawDataMgr.getInstance().getData(badge.getRawId());

            int[] type = raw.getAttr_type_list();

            //取得升级后的属性
            float[][] attr = BadgeUtil.calculateBadgeUpgradeAttribute(badgeId);
            Log.i("attribute", Arrays.toString(attr[0]));
            Log.i("attribute", Arrays.toString(attr[1]));

            setStarNumber(badge_star_number, badge.getStartNumber());

            badge_upgrade_des.setText(raw.getDescript());

            // A negative hero id means no hero wears the badge. Otherwise the wearing hero's name
            // is appended in parentheses, inside a font tag that takes its color from the hero
            // record.
            if (badge.getWearingHeroId() < 0) {
                badge_upgrade_name.setText(Html.fromHtml(raw.getColorName()));
            } else {
                String genName = GeneralRawDataMgr.getInstance().getData(badge.getWearingHeroId()).getColorName();
                int color = GeneralRawDataMgr.getInstance().getData(badge.getWearingHeroId()).getGeneralColor();
                badge_upgrade_name.setText(Html.fromHtml(raw.getColorName() + String.format("<font color='%1$s'>(%2$s)</font>", color, genName)));
            }


            // raw.getType() indexes BADGE_ATTR_NAME directly, so it must lie within that array.
            badge_upgrade_type.setText("类型：" + BadgeConstantDefine.BADGE_ATTR_NAME[raw.getType()]);
            badge_pieces_count.setText(Html.fromHtml(String.format("拥有徽章碎片: %1$d", GameModel.getInstance().getModelDataRoot()
                    .getPlayerBadgeInfoModelData().getBadgePieceNumber())));

            // Level 10 is the cap used both here and in upgradeBadgeLevelReq. Below it, the panel
            // shows the current→next level and values in green. At the cap it shows only the
            // current values and a cost of 0.
            if (badge.getLevel() < 10)//判断徽章是否已到最高级
            {
                //未到最高级分支：
                badge_upgrade_level.setText(Html.fromHtml(String.format("%1$s<font color='#00fc1c'>→%2$s</font>", "LV" + badge.getLevel(), badge.getLevel() + 1)));
                // Values are cut to int for display, so 12.7 shows as 12.
                badge_upgrade_attr_1.setText(Html.fromHtml(BadgeAttributeDefine.BADGE_ATTRIBUTE_NAMES[type[0]] + String.format("%1$s<font color='#00fc1c'>→%2$s</font>", (int) attr[0][0], (int) attr[1][0])));
                badge_upgrade_attr_2.setText(Html.fromHtml(BadgeAttributeDefine.BADGE_ATTRIBUTE_NAMES[type[1]] + String.format("%1$s<font color='#00fc1c'>→%2$s</font>", (int) attr[0][1], (int) attr[1][1])));
                // The cost table row is quality minus 1 and the column is the current level. A
                // quality-2 badge at level 3 reads row 1, column 3, which is the cost of reaching
                // level 4.
                badge_upgrade_consume.setText(Html.fromHtml(String.format("强化消耗碎片: %1$d", BadgePiecesConfigRawDataMgr.getInstance().getData().getUpgrade_need_pieces_number_array()[raw.getQuality() - 1][badge.getLevel()])));
            } else {
                //已到最高级分支
                badge_upgrade_level.setText("LV" + badge.getLevel());
                badge_upgrade_attr_1.setText(BadgeAttributeDefine.BADGE_ATTRIBUTE_NAMES[type[0]] + (int) attr[0][0]);
                badge_upgrade_attr_2.setText(BadgeAttributeDefine.BADGE_ATTRIBUTE_NAMES[type[1]] + (int) attr[0][1]);
                badge_upgrade_consume.setText(Html.fromHtml(String.format("强化消耗碎片: %1$d", 0)));

            }

            // A third attribute is optional and is shown as a percent. Types 13 and above are
            // passed to getPercent as they are; lower types are first divided by 10000, so a
            // stored 250 becomes 0.025 and shows as "2.5%".
            if (type.length > 2) {
                if (type[2] >= 13) {
                    badge_addition_attr_value.setText(BadgeAttributeDefine.BADGE_ATTRIBUTE_NAMES[type[2]] + "" + getPercent(attr[0][2]));
                } else {
                    badge_addition_attr_value.setText(BadgeAttributeDefine.BADGE_ATTRIBUTE_NAMES[type[2]] + "" + getPercent(attr[0][2] / 10000f));
                }
                badge_addition_attr_value.setVisibility(View.VISIBLE);
                badge_addition_attr.setVisibility(View.VISIBLE);
            } else {
                badge_addition_attr_value.setVisibility(View.GONE);
                // The label stays INVISIBLE, keeping its space, while the value is GONE and gives
                // up its space.
                badge_addition_attr.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Long-pressing an icon posts message -7301 to the main thread, carrying the Badge as payload.
     * The method returns false, so the long click is not reported as consumed.
     */
    @Override
    public boolean onLongClick(View v) {
        if (v.getTag() != null) {
            GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-7301, v.getTag()));
        }
        return false;
    }

    /**
     * Moves the selection. The old icon goes back to its unselected look (the normal frame if
     * worn, no frame otherwise), the tapped icon gets the active frame or showgirl_frame, and then
     * the picture and panel reload for its badge. It relies on a selection existing, which
     * updateBadgeList sets before any icon exists to tap.
     */
    @Override
    public void onClick(View v) {

        Badge badge = (Badge) currentSelectedBadge.getTag();
        if (-1 != badge.getWearingPosition()) {
            currentSelectedBadge.setImageResource(R.drawable.badge_frame_normal);
        } else {
            currentSelectedBadge.setImageResource(0);
        }

        currentSelectedBadge = (ImageView) v;

        Badge badge1 = (Badge) v.getTag();
        if (-1 != badge1.getWearingPosition()) {
            currentSelectedBadge.setImageResource(R.drawable.badge_new_frame_active);

        } else {
            currentSelectedBadge.setImageResource(R.drawable.showgirl_frame);
        }

        this.badge_upgrade_img.setBackgroundDrawable(new BitmapDrawable(getResources(), BadgeImageMgr.getInstance().getData(BadgeRawDataMgr.getInstance().getData(badge1.getRawId()).getPictureId())));

        updateAttribute(badge1.getEnsureId());
    }

    /**
     * Level 1 is the floor for degrading. The refund comes from the degrade table at row quality
     * minus 1 and column level minus 1, so a quality-1 badge at level 4 reads [0][3].
     */
    private void degradeBadgeLevelReq(final Badge badge) {
        if (badge != null) {
            if (badge.getLevel() <= 1) {
                ToastMgr.getInstance().showToast("徽章已是最低等级");
            } else {
                final MsgDialog msg = MsgDialog.getInstance();
                BadgeRaw raw = BadgeRawDataMgr.getInstance().getData(badge.getRawId());
                final int comsume = BadgePiecesConfigRawDataMgr.getInstance().getData()
                        .getDegrade_return_pieces_number_array()[raw.getQuality() - 1][badge.getLevel() - 1];
                // Refuses with a limit toast when the current pieces plus the refund could pass
                // Integer.MAX_VALUE, so the server-side sum never overflows an int.
                if ((GameModel.getInstance().getModelDataRoot().getPlayerBadgeInfoModelData().getBadgePieceNumber()
                ) >= 2147483647 - comsume)
                {
                    ToastMgr.getInstance().showToast("徽章碎片已到上限");

                } else {
                    // The name and refund are stored now because the success toast is shown later,
                    // from the server reply.
                    badgeName = raw.getName();
                    rewardPiecesCount = comsume;
                    msg.setMessage(String.format("是否降级%1$s徽章，降级可获得%2$s徽章碎片。", raw.getColorName(), comsume));
                    // Only pressing confirm sends request 7206 with the badge id; the controller
                    // handles its reply under 17206.
                    msg.setConfirm("确定").setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(7206, badge.getEnsureId()), 17206);
                            msg.close();
                        }
                    });
                    msg.show();

                }
            }
        } else {
            ToastMgr.getInstance().showToast("完成成就可获取更多徽章");
        }
    }

    /**
     * Refuses at level 10 or above, and also when the cost from the same table cell that
     * updateAttribute shows exceeds the pieces owned. Otherwise it sends request 7205 with the
     * badge id, which is answered under 17205. A null badge does nothing.
     */
    private void upgradeBadgeLevelReq(Badge badge) {
        if (badge != null) {
            if (badge.getLevel() >= 10) {
                ToastMgr.getInstance().showToast("徽章已是最高等级");
            } else {
                BadgeRaw raw = BadgeRawDataMgr.getInstance().getData(badge.getRawId());
                // Logs each row of the cost table before the lookup; this has no effect on the
                // result.
                for (int i = 0; i < BadgePiecesConfigRawDataMgr.getInstance().getData()
                        .getUpgrade_need_pieces_number_array().length; i++) {
                    Log.i("test", Arrays.toString(BadgePiecesConfigRawDataMgr.getInstance().getData()
                            .getUpgrade_need_pieces_number_array()[i]));
                }
                Log.i("test", "color=" + raw.getQuality() + "  level=" + badge.getLevel());
                int comsume = BadgePiecesConfigRawDataMgr.getInstance().getData()
                        .getUpgrade_need_pieces_number_array()[raw.getQuality() - 1][badge.getLevel()];
                if (comsume > GameModel.getInstance().getModelDataRoot().getPlayerBadgeInfoModelData()
                        .getBadgePieceNumber()) {
                    ToastMgr.getInstance().showToast("徽章碎片不足");
                } else {
                    GameMain.getInstance().sendMsgToServer(
                            ProtocolDefine.makeProtocolMsg(7205,
                                    badge.getEnsureId()),
                            17205);
                }
            }
        }
    }

    @Override
    public void degradeSuccessTips() {
        // Uses the refund stored by the last degrade dialog.
        ToastMgr.getInstance().showToast(String.format("降级成功！获得%1$s徽章碎片", rewardPiecesCount));
    }

    /**
     * The animation view's background must be an AnimationDrawable. A running animation is stopped
     * first so that start replays it from the first frame. After 500 ms, the posted task stops it
     * and hides the view again.
     */
    @Override
    public void playAnimation() {
        badge_upgrade_animation.setVisibility(View.VISIBLE);
        AnimationDrawable animationDrawable = (AnimationDrawable) badge_upgrade_animation.getBackground();
        if (animationDrawable != null) {
            if (animationDrawable.isRunning()) {
                animationDrawable.stop();
            }
        }
        animationDrawable.start();
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                AnimationDrawable animationDrawable = (AnimationDrawable) badge_upgrade_animation.getBackground();
                animationDrawable.stop();
                badge_upgrade_animation.setVisibility(View.GONE);
            }
        }, 500);
    }

    /**
     * Keeps at most the first 6 characters of the float's text before formatting. For example,
     * 0.123456 becomes 0.1234, which shows as "12.34%". Floats in scientific notation such as
     * 1.0E-5 are formatted without cutting.
     */
    public final String getPercent(float num) {
        // The cut string is parsed as a BigDecimal, so the kept digits are formatted exactly. The
        // else branch formats the float itself: 0.025 has only 5 characters and gives "2.5%".
        DecimalFormat df = new DecimalFormat("##.##%");
        String s1 = String.valueOf(num);
        if (s1.length() >= 6 && s1.indexOf('E') < 0) {
            BigDecimal bd = new BigDecimal(s1.substring(0, 6));
            s1 = df.format(bd);
        } else {
            s1 = df.format(num);
        }
        return s1;
    }

    String[] starNumberSymbol = {"★", "★", "★★", "★★★", "★★★★", "★★★★★"};

    /**
     * Replaces the layout's children with one star image per star; zero or a negative count draws
     * none. All stars share one LayoutParams object: a 14px square with a 2px left margin, or a
     * 10dp square with a 2dp margin in high-definition mode.
     */
    private void setStarNumber(LinearLayout starLayout, int starNumber) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.leftMargin = 2;
        params.width = 14;
        params.height = 14;
        if (ClientConfig.isHighDefinitionMode()) {
            params.leftMargin = ClientConfig.dip2px(2);
        } else {
            if (Common.getTypes() == 1) {
                params.leftMargin = 2;
            }
        }

        starLayout.removeAllViews();
        for (int i = 0; i < starNumber; i++) {
            ImageView textView = new ImageView(getContext());
            if (ClientConfig.isHighDefinitionMode()) {
                params.width = ClientConfig.dip2px(10);
                params.height = ClientConfig.dip2px(10);
            }
            textView.setBackgroundResource(R.drawable.showgirl_star);
            starLayout.addView(textView);
            textView.setLayoutParams(params);
        }
    }

}
