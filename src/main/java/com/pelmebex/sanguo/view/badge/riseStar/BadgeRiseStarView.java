/*
 * Custom Android view for raising and lowering badge star levels: five collapsible tabs list the
 * player's badges by star count, and the user drags a badge onto a destar slot, a main upstar slot
 * or a sub upstar slot. Pressing a list image makes it the current selection. GestureDetector
 * scrolls then move a floating drag image and forward each event to the three slots, whose shared
 * onTouch detects overlap and, on release, calls putInMain, putInMSub or putInDestar. The three
 * slot Badge fields and currentType are shared state that every list rebuild reads to filter what
 * is shown. The buttons validate the slots and send server requests, and successDestar or
 * successUpstar refresh the slots and the list afterwards.
 */
package com.pelmebex.sanguo.view.badge.riseStar;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.text.Html;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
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
 * Implements its own view interface so controller callbacks such as successUpstar land here. It is
 * also the gesture listener for list drags, the touch listener for the three slots and the
 * long-click listener for both slots and list images.
 */
public class BadgeRiseStarView extends GameViewBase<IBadgeRiseStarView> implements IBadgeRiseStarView,
        GestureDetector.OnGestureListener, View.OnTouchListener, View.OnLongClickListener {

    /**
     * Created with the view, so runnables posted by playAnimation run on the thread that built it,
     * normally the UI thread.
     */
    private Handler handler = new Handler();
    
    private LinearLayout badge_equip_genList;
    /**
     * One tab button per star count; index i holds badges with i + 1 stars, the same index
     * convention as currentType.
     */
    private Button[] type_ = new Button[5];
    /**
     * Row containers for each tab, rebuilt from scratch by showSpecifyTypeBadg every time a tab is
     * shown.
     */
    private LinearLayout[] type_sv_ = new LinearLayout[5];
    private Button badge_destar_btn;
    private Button badge_upstar_btn;

    private ImageView badge_upstar_head_main;
    private ImageView badge_upstar_head_sub;
    /**
     * Floating copy of the selected badge that follows the finger. Its visibility encodes drag
     * state: GONE after a press on a list badge arms a drag, VISIBLE while dragging, INVISIBLE
     * once released.
     */
    private ImageView badge_upstar_ivDrag;
    /**
     * Scroll views whose touch events feed the shared GestureDetector, so a drag that starts on a
     * list badge is tracked here.
     */
    private ScrollView[] badge_upstar_sv_ = new ScrollView[5];
    private View badge_upstar_layout;
    private ImageView badge_destar_head;
    private ImageView badge_upstar_animation;

    private TextView badge_upgrade_attr;
    private TextView badge_addition_attr;
    private TextView badge_upgrade_attr_1;
    private TextView badge_upgrade_attr_2;
    private LinearLayout badge_star_number;
    private TextView badge_upgrade_name;
    private TextView badge_upgrade_type;
    private TextView badge_addition_attr_value;
    private TextView badge_upgrade_level;

    private GestureDetector gestureDetector;
    /**
     * Badge currently in the destar slot; null means the slot is empty. Like the two upstar fields
     * it is removed from the list so no badge appears twice.
     */
    private Badge destarBadge;
    private Badge upstarMainBadge;
    /**
     * Only meaningful relative to upstarMainBadge; every path that clears the main slot also
     * clears this one.
     */
    private Badge upstarSubBadge;
    /**
     * List image last pressed. Its tag under R.id.badge_upstar_ivDrag holds the Badge that the
     * putIn methods read when a drop lands.
     */
    private ImageView currentSelectedBadge;
    private TextView badge_rise_star_tips;
    private View badge_star_attrLayout;
    /**
     * True only while successUpstar rebuilds the list, so the "no matching sub badge" toast stays
     * silent during that refresh.
     */
    private boolean isUpgradeResponse;

    public BadgeRiseStarView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    /**
     * Must run before initListener, which dereferences every view found here.
     */
    private void initView() {
        badge_equip_genList = (LinearLayout) this.findViewById(R.id.badge_equip_genList);
        this.type_sv_[0] = (LinearLayout) this.findViewById(R.id.badge_star_type_sv_1);
        this.type_sv_[1] = (LinearLayout) this.findViewById(R.id.badge_star_type_sv_2);
        this.type_sv_[2] = (LinearLayout) this.findViewById(R.id.badge_star_type_sv_3);
        this.type_sv_[3] = (LinearLayout) this.findViewById(R.id.badge_star_type_sv_4);
        this.type_sv_[4] = (LinearLayout) this.findViewById(R.id.badge_star_type_sv_5);

        this.type_[0] = (Button) this.findViewById(R.id.badge_star_type_1);
        this.type_[1] = (Button) this.findViewById(R.id.badge_star_type_2);
        this.type_[2] = (Button) this.findViewById(R.id.badge_star_type_3);
        this.type_[3] = (Button) this.findViewById(R.id.badge_star_type_4);
        this.type_[4] = (Button) this.findViewById(R.id.badge_star_type_5);

        badge_destar_btn = (Button) this.findViewById(R.id.badge_destar_btn);
        badge_upstar_btn = (Button) this.findViewById(R.id.badge_upstar_btn);

        badge_upstar_head_main = (ImageView) this.findViewById(R.id.badge_upstar_head_main);
        badge_upstar_head_sub = (ImageView) this.findViewById(R.id.badge_upstar_head_sub);
        badge_upstar_ivDrag = (ImageView) this.findViewById(R.id.badge_upstar_ivDrag);
        badge_upstar_sv_[0] = (ScrollView) this.findViewById(R.id.badge_upstar_sv_1);
        badge_upstar_sv_[1] = (ScrollView) this.findViewById(R.id.badge_upstar_sv_2);
        badge_upstar_sv_[2] = (ScrollView) this.findViewById(R.id.badge_upstar_sv_3);
        badge_upstar_sv_[3] = (ScrollView) this.findViewById(R.id.badge_upstar_sv_4);
        badge_upstar_sv_[4] = (ScrollView) this.findViewById(R.id.badge_upstar_sv_5);
        badge_upstar_layout = findViewById(R.id.badge_upstar_layout);
        badge_destar_head = (ImageView) this.findViewById(R.id.badge_destar_head);
        badge_upstar_animation = (ImageView)findViewById(R.id.badge_upstar_animation);

        badge_upgrade_attr = (TextView) findViewById(R.id.badge_upgrade_attr);
        badge_addition_attr = (TextView) findViewById(R.id.badge_addition_attr);
        badge_upgrade_attr_1 = (TextView) findViewById(R.id.badge_upgrade_attr_1);
        badge_upgrade_attr_2 = (TextView) findViewById(R.id.badge_upgrade_attr_2);
        badge_star_number = (LinearLayout) findViewById(R.id.badge_star_number);
        badge_upgrade_name = (TextView) findViewById(R.id.badge_upgrade_name);
        badge_upgrade_type = (TextView) findViewById(R.id.badge_upgrade_type);
        badge_addition_attr_value = (TextView) findViewById(R.id.badge_addition_attr_value);
        badge_upgrade_level = (TextView) findViewById(R.id.badge_upgrade_level);
        badge_rise_star_tips =  (TextView) findViewById(R.id.badge_rise_star_tips);
        badge_star_attrLayout = findViewById(R.id.badge_star_attrLayout);
    }

    private void initListener() {
        gestureDetector = new GestureDetector(getContext(), this);
        for (int i = 0; i < type_.length; i++) {
            // Tab labels come from names, which holds five entries matching the five buttons.
            type_[i].setText(names[i]);

            final int type = i;
            type_[i].setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The button tag holds a Boolean meaning "this tab is expanded"; a missing tag
                    // counts as collapsed, so the first tap expands.
                    boolean isShow = false;
                    if (null == v.getTag()) {
                        isShow = false;
                    } else {
                        isShow = (Boolean) v.getTag();
                    }
                    if (isShow) {
                        hiddenSpecifyTypeBadg(type);
                    } else {
                        showSpecifyTypeBadg(type);
                    }
                }
            });

            // All five scroll views share one touch listener shape and one GestureDetector, so a
            // scroll in any tab drives onScroll.
            badge_upstar_sv_[i].setOnTouchListener(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // The release is forwarded to the slots before endDrag hides the drag image;
                    // slot onTouch only accepts a drop while that image is VISIBLE, so reversing
                    // the order would ignore every drop.
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        dispatchTouchEventToWearBadge(event);
                        endDrag();
                    }
                    // The detector sees every event, including ACTION_UP, so its scroll tracking
                    // stays consistent.
                    return gestureDetector.onTouchEvent(event);
                }
            });
        }

        // The slots share this class's onTouch, which highlights them while hovered and fills them
        // on release.
        badge_destar_head.setOnTouchListener(this);
        badge_upstar_head_main.setOnTouchListener(this);
        badge_upstar_head_sub.setOnTouchListener(this);

        // Tapping a filled destar slot empties it and rebuilds the current tab so the badge shows
        // in the list again; an empty slot ignores taps.
        badge_destar_head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != destarBadge) {
                    destarBadge = null;
                    badge_destar_head.setTag(R.id.badge_upstar_ivDrag, null);
                    badge_destar_head.setBackgroundResource(R.drawable.badge_normal);
                    badge_destar_head.setImageResource(0);

                    showSpecifyTypeBadg(currentType);
                }
            }
        });

        // Clearing the main slot also clears the sub slot, because a sub badge is only valid when
        // it matches the main one. The preview panel is hidden and the tip text shown again.
        badge_upstar_head_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != upstarMainBadge) {
                    upstarMainBadge = null;
                    badge_star_attrLayout.setVisibility(View.INVISIBLE);
                    badge_rise_star_tips.setVisibility(View.VISIBLE);
                    badge_upstar_head_main.setTag(R.id.badge_upstar_ivDrag, null);
                    badge_upstar_head_main.setBackgroundResource(R.drawable.badge_normal);
                    badge_upstar_head_main.setImageResource(0);

                    upstarSubBadge = null;
                    badge_upstar_head_sub.setTag(R.id.badge_upstar_ivDrag, null);
                    badge_upstar_head_sub.setBackgroundResource(R.drawable.badge_normal);
                    badge_upstar_head_sub.setImageResource(0);

                    showSpecifyTypeBadg(currentType);
                }
            }
        });

        badge_upstar_head_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != upstarSubBadge) {
                    upstarSubBadge = null;
                    badge_upstar_head_sub.setTag(R.id.badge_upstar_ivDrag, null);
                    badge_upstar_head_sub.setBackgroundResource(R.drawable.badge_normal);
                    badge_upstar_head_sub.setImageResource(0);

                    showSpecifyTypeBadg(currentType);
                }
            }
        });

        // Long clicks on slots go to onLongClick, which posts the slot's badge only when the slot
        // is filled.
        badge_destar_head.setOnLongClickListener(this);
        badge_upstar_head_main.setOnLongClickListener(this);
        badge_upstar_head_sub.setOnLongClickListener(this);

        badge_destar_btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                destarReq();
            }
        });

        badge_upstar_btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                upstarReq();
            }
        });
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

    }

    /**
     * Views are found and listeners attached before the controller is set, so the controller never
     * sees unbound fields.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initView();
        initListener();

        super.setController(new BadgeRiseStarViewController(this));
    }

    /**
     * Labels for tabs one to five stars; the index equals star count minus one.
     */
    private String[] names = new String[] { "一星徽章", "二星徽章", "三星徽章", "四星徽章", "五星徽章" };
    /**
     * Index of the tab shown last; every slot change re-shows this tab so the filtering stays
     * current.
     */
    private int currentType = 0;

    
    /**
     * Rebuilds one tab's grid. It starts from all badges with type + 1 stars, drops the badges
     * already in a slot and, when this tab holds the main badge's star count, keeps only valid sub
     * candidates. Each surviving badge becomes a touchable image laid out two per row.
     */
    private void showSpecifyTypeBadg(int type) {
        currentType = type;
        
        Log.i("ex", "showSpecifyTypeBadg() " + type);
        // Only the chosen tab's button stays visible and is tagged expanded; the others are hidden
        // and tagged collapsed.
        for (int i = 0; i < type_.length; i++) {
            if (type == i) {
                type_[i].setVisibility(View.VISIBLE);
                type_[i].setTag(true);
            } else {
                type_[i].setVisibility(View.GONE);
                type_[i].setTag(false);
                type_[i].setVisibility(View.GONE);
            }
        }
        // Old images are removed first, so repeated calls never stack duplicates.
        type_sv_[type].removeAllViews();
        LinearLayout conferLayout = new LinearLayout(getContext());
        conferLayout.setGravity(Gravity.CENTER_VERTICAL);

        // The type index is zero-based, so type 2 asks for three-star badges.
        ArrayList<Badge> badgeList = BadgeUtil.getBadgeByStarNumber(type + 1);
        // remove(Object) drops each slotted badge if present; a null slot removes nothing unless
        // the list itself holds null.
        badgeList.remove(destarBadge);
        badgeList.remove(upstarMainBadge);
        badgeList.remove(upstarSubBadge);

        // When the main slot is filled and this tab matches its star count, the list narrows to
        // what putInMSub would accept: level 1, same star count, same raw id.
        if (null != upstarMainBadge && type == upstarMainBadge.getStartNumber() - 1) {
            for (int i = 0; i < badgeList.size(); i++) {
                if (badgeList.get(i).getLevel() != 1
                        || badgeList.get(i).getStartNumber() != upstarMainBadge.getStartNumber()
                        || badgeList.get(i).getRawId() != upstarMainBadge.getRawId()) {
                    // Stepping i back after a removal makes the next pass re-check the element
                    // that shifted into slot i; without it, two unsuitable badges in a row would
                    // leave one in the list.
                    badgeList.remove(i);
                    i--;
                }
            }
            // The toast fires only when no candidate remains, no sub badge is chosen yet and this
            // is not the refresh that follows a successful upgrade.
            if (badgeList.size() <= 0 && upstarSubBadge == null && !isUpgradeResponse) {
                ToastMgr.getInstance().showToast("没有符合升星条件的副徽章");
                
            }
        }

        for (int i = 0; i < badgeList.size(); i++) {
            BadgeRaw raw = BadgeRawDataMgr.getInstance().getData(badgeList.get(i).getRawId());
            final ImageView imageView = new ImageView(this.getContext());

            // A wearing position other than -1 marks a worn badge, which gets a frame overlay; the
            // same -1 test decides the frames used on press.
            if (-1 != badgeList.get(i).getWearingPosition()) {
                imageView.setImageResource(R.drawable.badge_frame_normal);
            }
            // The first image of a rebuild becomes the selection only when nothing was selected,
            // so a later ACTION_DOWN has a previous image to un-highlight.
            if (i == 0 && null == currentSelectedBadge) {
                currentSelectedBadge = imageView;
            }

            imageView.setClickable(true);
            imageView.setLongClickable(true);
            // The Badge is stored under the drag view's id as tag key, the same key the slots and
            // onLongClick read.
            imageView.setTag(R.id.badge_upstar_ivDrag, badgeList.get(i));
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(3, 3, 3, 3);
            // High-definition mode sizes images at 50 dp with 2 dp margins. Otherwise, when
            // Common.getTypes() is 1, it uses fixed 48 pixel images, and in every other case
            // wrap-content with 3 pixel margins.
            if (ClientConfig.isHighDefinitionMode()) {
                layoutParams.width = ClientConfig.dip2px(50);
                layoutParams.height = ClientConfig.dip2px(50);
                layoutParams.setMargins(ClientConfig.dip2px(2), ClientConfig.dip2px(2), ClientConfig.dip2px(2),
                        ClientConfig.dip2px(2));
            } else {
                if (Common.getTypes() == 1) {
                    layoutParams.width = 48;
                    layoutParams.height = 48;
                    layoutParams.setMargins(2, 2, 2, 2);
                }
            }

            imageView.setBackgroundDrawable(new BitmapDrawable(this.getResources(), BadgeImageMgr.getInstance().getData(
                    raw.getPictureId())));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setLayoutParams(layoutParams);
            imageView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                }
            });
            // Press on a list image: restore the previous selection's normal frame, give this
            // image the active frame, copy its picture to the drag image and set the drag image
            // GONE, which onScroll treats as armed.
            imageView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    ImageView imageView = (ImageView) v;
                    Log.i("badge", "badgeImageView.onTouch()   action=" + event.getAction());

                    switch (event.getAction()) {
                        // This only runs when a previous selection exists; the first image of each
                        // rebuild is assigned as the selection so that is normally true.
                        case MotionEvent.ACTION_DOWN:
                            if (null != currentSelectedBadge) {
                                Badge badge = (Badge) currentSelectedBadge.getTag(R.id.badge_upstar_ivDrag);
                                if (null != badge && -1 != badge.getWearingPosition()) {
                                    currentSelectedBadge.setImageResource(R.drawable.badge_frame_normal);
                                } else {
                                    currentSelectedBadge.setImageResource(0);
                                }

                                currentSelectedBadge = imageView;
                                badge = (Badge) currentSelectedBadge.getTag(R.id.badge_upstar_ivDrag);
                                if (null != badge && -1 != badge.getWearingPosition()) {
                                    imageView.setImageResource(R.drawable.badge_new_frame_active);
                                } else {
                                    imageView.setImageResource(R.drawable.showgirl_frame);
                                }

                                badge_upstar_ivDrag.setBackgroundDrawable(imageView.getBackground());
                                badge_upstar_ivDrag.setVisibility(View.GONE);
                            }
                            break;
                        // The release is forwarded to the slots before hiding the drag image, for
                        // the same reason as in the scroll view listener.
                        case MotionEvent.ACTION_UP:
                            dispatchTouchEventToWearBadge(event);
                            endDrag();

                            break;
                    }
                    // Returning the detector's result lets the following MOVE events reach
                    // onScroll and move the drag image.
                    return gestureDetector.onTouchEvent(event);
                };
            });
            imageView.setOnLongClickListener(this);
            conferLayout.addView(imageView);

            // Rows hold two images: an odd index closes the row and starts a new one, and an even
            // last index adds the half-filled row. With three badges, indices 0 and 1 form row one
            // and index 2 alone forms row two.
            if (i % 2 != 0) {
                type_sv_[type].addView(conferLayout);
                conferLayout = new LinearLayout(getContext());
            } else if (i == badgeList.size() - 1) {
                type_sv_[type].addView(conferLayout);
            }
        }
        // The tab container is made visible after filling, even when the list ended empty.
        type_sv_[type].setVisibility(View.VISIBLE);

    }

    /**
     * The type argument is only logged: every tab collapses, every button reappears and every
     * expanded tag is reset.
     */
    private void hiddenSpecifyTypeBadg(int type) {
        Log.i("ex", "hiddenSpecifyTypeBadg() " + type);
        for (int i = 0; i < type_sv_.length; i++) {
            type_sv_[i].setVisibility(View.GONE);
            type_[i].setTag(false);
            type_[i].setVisibility(View.VISIBLE);
        }
    }

    /**
     * Touches that reach the view itself also end a drag, so a release outside the lists and slots
     * still hides the drag image after the slots see the event.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Log.i("badge", "View onTouchEvent:" + event.getAction());
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Log.i("badge", "View ACTION_UP");
            dispatchTouchEventToWearBadge(event);
            endDrag();
        }
        return gestureDetector.onTouchEvent(event);
    }

    @Override
    public boolean onDown(MotionEvent e) {

        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {

        return false;
    }

    /**
     * Moves the drag image under the finger, clamped inside badge_upstar_layout, and forwards the
     * event so the slots can update their hover frame.
     */
    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        int posX = (int) e2.getRawX();
        int posY = (int) e2.getRawY();

        Log.i("badge", "e1 " + e1.getAction() + "  e2 " + e2.getAction());

        // INVISIBLE, set by endDrag, blocks dragging until a new press on a list badge sets GONE
        // again; the other two states show the image and move it.
        if (badge_upstar_ivDrag.getVisibility() == View.VISIBLE || badge_upstar_ivDrag.getVisibility() == View.GONE) {
            if (badge_upstar_ivDrag.getVisibility() == View.GONE) {
                badge_upstar_ivDrag.setVisibility(View.VISIBLE);
            }
            int[] location = new int[2];
            badge_upstar_ivDrag.setVisibility(View.VISIBLE);
            badge_upstar_layout.getLocationInWindow(location);
            int areaX = location[0];
            int areaY = location[1];
            // Clamp example: raw x 300, layout left 100 and image width 50 give x = 175. If the
            // layout is only 200 wide, 175 + 50 exceeds it and x becomes 150.
            int x = posX - areaX - badge_upstar_ivDrag.getWidth() / 2;// 让ImageView的水平中心位置在手指的触点上。
            if (x <= 0) {
                x = 0;
            } else if ((x + badge_upstar_ivDrag.getWidth()) >= badge_upstar_layout.getWidth()) {
                x = badge_upstar_layout.getWidth() - badge_upstar_ivDrag.getWidth();
            }

            // Vertically the image's top edge, not its centre, sits at the finger, clamped the
            // same way to the layout's height.
            int y = posY - areaY;
            if (y <= 0) {
                y = 0;
            } else if ((y + badge_upstar_ivDrag.getHeight()) >= badge_upstar_layout.getHeight()) {
                y = badge_upstar_layout.getHeight() - badge_upstar_ivDrag.getHeight();
            }

            // The image is placed through its top-left margins, so its parent must supply
            // MarginLayoutParams or this cast fails.
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) badge_upstar_ivDrag.getLayoutParams();
            layoutParams.setMargins(x, y, 0, 0);
            badge_upstar_ivDrag.setLayoutParams(layoutParams);

            dispatchTouchEventToWearBadge(e2); // 将事件分发给各徽章槽位
        }

        // Returning false leaves the scroll unconsumed by this listener.
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {

        return false;
    }

    /**
     * INVISIBLE, rather than GONE, also disarms onScroll until the next press on a list badge.
     */
    private void endDrag() {
        Log.i("badge", "View.INVISIBLE");
        badge_upstar_ivDrag.setVisibility(View.INVISIBLE);
    }

    /**
     * Slot touch handling. A move over a slot shows the highlight frame; a release while the drag
     * image is VISIBLE and overlapping drops the selected badge into whichever slot received the
     * event.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        ImageView imageView = (ImageView) v;
        if (event.getAction() == MotionEvent.ACTION_MOVE) {

            int[] location = new int[2];
            v.getLocationInWindow(location);
            // The slot rectangle starts at the slot's window position and uses half of the destar
            // slot's width and height for every slot. The drag rectangle starts at the finger
            // minus half the drag width and uses the drag image's half size.
            boolean b = isCollsionWithRect(
                    location[0],
                    location[1],
                    badge_destar_head.getWidth() / 2,
                    badge_destar_head.getHeight() / 2,
                    (int) event.getRawX() - badge_upstar_ivDrag.getWidth() / 2,
                    (int) event.getRawY(),
                    badge_upstar_ivDrag.getWidth() / 2, badge_upstar_ivDrag.getHeight() / 2);

            // Moving away clears the slot's foreground image, which also removes any frame it
            // held.
            if (b) {
                imageView.setImageResource(R.drawable.showgirl_frame);
            } else {
                imageView.setImageBitmap(null);
            }

        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            // Only a live drag counts as a drop; a plain tap on a slot leaves the tap to its click
            // listener.
            if (badge_upstar_ivDrag.getVisibility() == View.VISIBLE) {
                int[] location = new int[2];
                v.getLocationInWindow(location);
                boolean b = isCollsionWithRect(
                        location[0],
                        location[1],
                        badge_destar_head.getWidth() / 2,
                        badge_destar_head.getHeight() / 2,
                        (int) event.getRawX() - badge_upstar_ivDrag.getWidth() / 2,
                        (int) event.getRawY(),
                        badge_upstar_ivDrag.getWidth() / 2, badge_upstar_ivDrag.getHeight() / 2);
                if (b) {
                    // The slot is identified by view id, so one listener serves all three.
                    if (v.getId() == badge_destar_head.getId()) {
                        putInDestar();
                    } else if (v.getId() == badge_upstar_head_main.getId()) {
                        putInMain();
                    } else if (v.getId() == badge_upstar_head_sub.getId()) {
                        putInMSub();
                    }
                }
            }
        }
        // Returning false leaves the event to the slot's own handling, so its click and long-click
        // listeners still run.
        return false;
    }

    /**
     * 判断坐标系中两个矩形是否碰撞,如果碰撞则会返回true,否则false.
     * 
     * @param x1
     *            第一个矩形的左上角横坐标.
     * @param y1
     *            第一个矩形的左上角纵坐标.
     * @param width1
     *            第一个矩形的宽度.
     * @param height1
     *            第一个矩形的高度.
     * @param x2
     *            第二个矩形x坐标.
     * @param y2
     *            第二个矩形y坐标.
     * @param width2
     *            第二个矩形width,说明参照上面.
     * @param height2
     *            第二个矩形height,说明参照上面.
     * @return 如果碰撞则返回true,否则false.
     */
    public boolean isCollsionWithRect(int x1, int y1, int width1, int height1, int x2, int y2, int width2, int height2) {

        // Each bracket reduces to a strict overlap test when widths and heights are not negative.
        // For (0,0,10,10) against (5,5,10,10) all four hold and the result is true; against
        // (10,0,10,10), x1 + width1 > x2 fails and the result is false, so touching edges do not
        // collide.
        return (x1 < x2 || x1 < x2 + width2) && (x1 > x2 || x1 + width1 > x2) && (y1 < y2 || y1 < y2 + height2)
                && (y1 > y2 || y1 + height1 > y2);
    }
    
    /**
     * Each slot receives the same event, and their shared onTouch tests overlap per slot, so only
     * slots under the finger react.
     */
    private void dispatchTouchEventToWearBadge(MotionEvent ev) {
        badge_upstar_head_main.dispatchTouchEvent(ev);
        badge_upstar_head_sub.dispatchTouchEvent(ev);
        badge_destar_head.dispatchTouchEvent(ev);
    }

    /**
     * Any selected badge is accepted into the main slot without star or level checks; upstarReq
     * checks the star limit later. The list is rebuilt so, on the matching tab, it narrows to sub
     * candidates, then the upgrade preview is filled.
     */
    private void putInMain() {
        upstarMainBadge = (Badge) currentSelectedBadge.getTag(R.id.badge_upstar_ivDrag);
        Log.i("star", upstarMainBadge.toString());
        badge_upstar_head_main.setTag(R.id.badge_upstar_ivDrag, upstarMainBadge);
        badge_upstar_head_main.setBackgroundDrawable(new BitmapDrawable(this.getResources(), BadgeImageMgr
                .getInstance().getData(
                        BadgeRawDataMgr.getInstance().getData(upstarMainBadge.getRawId()).getPictureId())));

        showSpecifyTypeBadg(currentType);
        updateAttribute(upstarMainBadge.getEnsureId());
    }

    /**
     * With no main badge yet, a drop on the sub slot fills the main slot instead. Otherwise the
     * badge must be level 1, match the main badge's star count and raw id, and be unworn.
     */
    private void putInMSub() {
        if (null == upstarMainBadge) {
            putInMain();
        } else {
            Badge badge = (Badge) currentSelectedBadge.getTag(R.id.badge_upstar_ivDrag);
            if (1 == badge.getLevel() && badge.getStartNumber() == upstarMainBadge.getStartNumber()
                    && badge.getRawId() == upstarMainBadge.getRawId()) {

                if (-1 != badge.getWearingPosition()) {
                    ToastMgr.getInstance().showToast("副徽章不能是已佩戴的徽章");
                } else {
                    upstarSubBadge = badge;
                    badge_upstar_head_sub.setTag(R.id.badge_upstar_ivDrag, upstarSubBadge);
                    Log.i("star", upstarSubBadge.toString());
                    badge_upstar_head_sub.setBackgroundDrawable(new BitmapDrawable(this.getResources(), BadgeImageMgr
                            .getInstance().getData(
                                    BadgeRawDataMgr.getInstance().getData(upstarSubBadge.getRawId()).getPictureId())));

                    showSpecifyTypeBadg(currentType);
                }

            } else {
                ToastMgr.getInstance().showToast("请放入名字与星级相同的1级徽章");
            }
        }
    }

    /**
     * Only badges with two or more stars enter the destar slot; a one-star badge only shows a
     * toast and leaves the slot unchanged.
     */
    private void putInDestar() {
        Badge badge = (Badge) currentSelectedBadge.getTag(R.id.badge_upstar_ivDrag);
        if (badge.getStartNumber() < 2) {
            ToastMgr.getInstance().showToast("2星以上徽章才可以降星");
        } else {
            destarBadge = badge;
            badge_destar_head.setTag(R.id.badge_upstar_ivDrag, destarBadge);
            Log.i("star", destarBadge.toString());
            badge_destar_head.setBackgroundDrawable(new BitmapDrawable(this.getResources(), BadgeImageMgr.getInstance()
                    .getData(BadgeRawDataMgr.getInstance().getData(destarBadge.getRawId()).getPictureId())));

            showSpecifyTypeBadg(currentType);
        }
    }

    /**
     * Checks run in order: a badge is chosen, it has at least two stars, the player holds at least
     * 10 gold and the badge list has fewer than 80 entries. The request is sent only after the
     * dialog's confirm button.
     */
    private void destarReq() {
        if (null == destarBadge) {
            ToastMgr.getInstance().showToast("请选择需要降星的徽章");
        } else if (destarBadge.getStartNumber() < 2) {
            ToastMgr.getInstance().showToast("2星以上徽章才可以降星");
        } else if (GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getGold() < 10) {
            ToastMgr.getInstance().showToast("金币不足");
        } else if (GameModel.getInstance().getModelDataRoot().getPlayerBadgeInfoModelData().getBadgeList().size() >= 80) {
            ToastMgr.getInstance().showToast("徽章栏已满，可分解未装备徽章");
        } else {
            final MsgDialog msg = MsgDialog.getInstance();
            msg.setMessage("是否消耗10金降星徽章，获得两个低一星徽章。");
            msg.setConfirm("确定").setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The request carries the destar badge's ensure id; the slot stays filled
                    // until successDestar clears it.
                    Log.i("star", destarBadge.toString());
                    GameMain.getInstance().sendMsgToServer(
                            ProtocolDefine.makeProtocolMsg(7208, destarBadge.getEnsureId()),
                            17208);
                    msg.close();
                }
            });
            msg.show();
        }
    }

    /**
     * Repeats the checks putInMSub applies, since a slot could hold a badge that no longer
     * qualifies. The request carries the main and sub ensure ids in that order.
     */
    private void upstarReq() {
        if (null == upstarMainBadge || null == upstarSubBadge) {
            ToastMgr.getInstance().showToast("请选择升星的徽章");
        } else if (upstarMainBadge.getStartNumber() >= 5) {
            ToastMgr.getInstance().showToast("徽章星级已到上限");
        } else if (1 == upstarSubBadge.getLevel() && upstarSubBadge.getStartNumber() == upstarMainBadge.getStartNumber()
                && upstarSubBadge.getRawId() == upstarMainBadge.getRawId()) {

            if (-1 != upstarSubBadge.getWearingPosition()) {
                ToastMgr.getInstance().showToast("副徽章不能是已佩戴的徽章");
            } else {
                Log.i("star", upstarMainBadge.toString() + "\n  >>>  " + upstarSubBadge.toString());
                GameMain.getInstance().sendMsgToServer(
                        ProtocolDefine.makeProtocolMsg(7207, upstarMainBadge.getEnsureId(),
                                upstarSubBadge.getEnsureId()), 17207);
            }
        } else {
            ToastMgr.getInstance().showToast("请放入名字与星级相同的1级徽章");
        }
    }

    @Override
    public void successDestar() {
        // The badge is looked up again by ensure id so the toast shows the model's updated star
        // count rather than the stale object's.
        destarBadge = BadgeUtil.findBadgeById(destarBadge.getEnsureId());

        String name = BadgeRawDataMgr.getInstance().getData(destarBadge.getRawId()).getColorName();
        ToastMgr.getInstance().showToast(
                String.format("降星成功，获得%1$s星%2$s徽章*2", destarBadge.getStartNumber(), name));

        // All slots are emptied before the rebuild so the destarred badge reappears in the list.
        cleanInfo();
        showSpecifyTypeBadg(currentType);
    }

    @Override
    public void successUpstar() {
        // Set before the rebuild below, so the empty-candidate toast stays silent while the list
        // is refreshed.
        isUpgradeResponse = true;
        // The sub badge was used up, so only the sub slot is cleared; the main slot keeps its
        // badge and background to show the result.
        upstarSubBadge = null;
        badge_upstar_head_sub.setBackgroundResource(R.drawable.badge_normal);
        badge_destar_head.setImageResource(0);
        badge_upstar_head_main.setImageResource(0);
        badge_upstar_head_sub.setImageResource(0);

        // The main badge is re-fetched so its new star count drives the toast, the tab switch and
        // the preview.
        upstarMainBadge = BadgeUtil.findBadgeById(upstarMainBadge.getEnsureId());
        String name = BadgeRawDataMgr.getInstance().getData(upstarMainBadge.getRawId()).getColorName();
        ToastMgr.getInstance().showToast(
                String.format("升星成功，获得%1$s星%2$s徽章", upstarMainBadge.getStartNumber(), name));
        playAnimation();

        // All tabs collapse, then the tab for the new star count opens: a main badge raised from
        // two to three stars gives currentType 2.
        hiddenSpecifyTypeBadg(currentType);
        currentType = upstarMainBadge.getStartNumber() - 1;
        showSpecifyTypeBadg(currentType);
        updateAttribute(upstarMainBadge.getEnsureId());
        // Cleared again right away so later rebuilds warn normally.
        isUpgradeResponse = false;
    }

    /**
     * Resets all three slots to the empty state; the preview panel is hidden, but the tip text is
     * not shown again.
     */
    private void cleanInfo() {
        destarBadge = null;
        upstarMainBadge = null;
        upstarSubBadge = null;

        badge_destar_head.setBackgroundResource(R.drawable.badge_normal);
        badge_upstar_head_main.setBackgroundResource(R.drawable.badge_normal);
        badge_upstar_head_sub.setBackgroundResource(R.drawable.badge_normal);

        badge_destar_head.setImageResource(0);
        badge_upstar_head_main.setImageResource(0);
        badge_upstar_head_sub.setImageResource(0);

        badge_star_attrLayout.setVisibility(View.INVISIBLE);
    }

    /**
     * Slots post their badge only when filled; any other view posts its tagged badge if it has
     * one. Message code -7301 carries the Badge as payload.
     */
    @Override
    public boolean onLongClick(View v) {
        if (v.getId() == badge_destar_head.getId() && null != destarBadge) {
            GameMain.getInstance().sendMsgToMainThread(
                    MessageFactory.creatMessage(-7301, destarBadge));
        } else if (v.getId() == badge_upstar_head_main.getId() && null != upstarMainBadge) {
            GameMain.getInstance().sendMsgToMainThread(
                    MessageFactory.creatMessage(-7301, upstarMainBadge));
        } else if (v.getId() == badge_upstar_head_sub.getId() && null != upstarSubBadge) {
            GameMain.getInstance().sendMsgToMainThread(
                    MessageFactory.creatMessage(-7301, upstarSubBadge));
        } else if (null != v.getTag(R.id.badge_upstar_ivDrag)) {
            GameMain.getInstance().sendMsgToMainThread(
                    MessageFactory.creatMessage(-7301,
                            v.getTag(R.id.badge_upstar_ivDrag)));
        }

        // Returning true consumes the long click, so the click listener does not fire after it.
        return true;
    }
    
    /*
     * set upgrade attribute data
     */
    public void updateAttribute(int badgeId) {
        // A badge id not found in the model hides the preview panel instead of showing stale data.
        Badge badge = BadgeUtil.findBadgeById(badgeId);
        if(badge != null){
            badge_rise_star_tips.setVisibility(View.GONE);
            BadgeRaw raw = BadgeRawDataMgr.getInstance().getData(badge.getRawId());
            int[] type = raw.getAttr_type_list();
            // Row 0 holds the current attribute values and row 1 the values after one more star,
            // indexed like the raw attribute type list.
            float[][] attr = BadgeUtil.calculateBadgeUpstarAttribute(badgeId);
            Log.i("attribute", Arrays.toString(attr[0]));
            Log.i("attribute", Arrays.toString(attr[1]));
            setStarNumber(badge_star_number, badge.getStartNumber());

            // A negative hero id means the badge is unworn; otherwise the wearing hero's name is
            // appended in that hero's colour.
            if (badge.getWearingHeroId() < 0) {
                badge_upgrade_name.setText(Html.fromHtml(raw.getColorName()));
            } else {
                String genName = GeneralRawDataMgr.getInstance().getData(badge.getWearingHeroId()).getColorName();
                int color = GeneralRawDataMgr.getInstance().getData(badge.getWearingHeroId()).getGeneralColor();
                badge_upgrade_name.setText(Html.fromHtml(raw.getColorName()
                        + String.format("<font color='%1$s'>(%2$s)</font>", color, genName)));
            }
            badge_upgrade_type.setText("类型：" + BadgeConstantDefine.BADGE_ATTR_NAME[raw.getType()]);
            badge_upgrade_level.setText("LV" + badge.getLevel());
            badge_upgrade_attr.setVisibility(View.VISIBLE);
            // if 5 star no have preview
            if (badge.getStartNumber() < 5) {
                // Below five stars each line shows current and preview values, such as a name
                // followed by 120→150 with the arrow part in green; values are cast to int, so
                // fractions are dropped.
                badge_upgrade_attr_1.setText(Html.fromHtml(BadgeAttributeDefine.BADGE_ATTRIBUTE_NAMES[type[0]]
                        + String.format("%1$s<font color='#00fc1c'>→%2$s</font>", (int) attr[0][0], (int) attr[1][0])));
                badge_upgrade_attr_2.setText(Html.fromHtml(BadgeAttributeDefine.BADGE_ATTRIBUTE_NAMES[type[1]]
                        + String.format("%1$s<font color='#00fc1c'>→%2$s</font>", (int) attr[0][1], (int) attr[1][1])));
            } else {
                // At five stars only current values are shown, since there is no higher star count
                // to preview.
                badge_upgrade_attr_1.setText(BadgeAttributeDefine.BADGE_ATTRIBUTE_NAMES[type[0]] + (int)attr[0][0]);
                badge_upgrade_attr_2.setText(BadgeAttributeDefine.BADGE_ATTRIBUTE_NAMES[type[1]] + (int)attr[0][1]);
            }
            // Only badges whose raw data lists a third attribute type show the addition line;
            // otherwise it is hidden.
            if (type.length > 2) {
                // attribute types from 13 on are not scaled by 10000
                if (type[2] >= 13) {
                    badge_addition_attr_value.setText(BadgeAttributeDefine.BADGE_ATTRIBUTE_NAMES[type[2]]
                            + getPercent((float) attr[0][2]));
                } else {
                    // A stored value of 500 becomes 0.05 here, which getPercent renders as 5%.
                    badge_addition_attr_value.setText(BadgeAttributeDefine.BADGE_ATTRIBUTE_NAMES[type[2]]
                            + getPercent((float) attr[0][2] / 10000));
                }
                badge_addition_attr_value.setVisibility(View.VISIBLE);
                badge_addition_attr.setVisibility(View.VISIBLE);
            } else {
                badge_addition_attr_value.setVisibility(View.GONE);
                badge_addition_attr.setVisibility(View.INVISIBLE);
            }
            badge_star_attrLayout.setVisibility(View.VISIBLE);
        }else{
            badge_star_attrLayout.setVisibility(View.INVISIBLE);
        }
    }
    
    /**
     * Formats a fraction as a percent with up to two decimals. Plain decimal strings of six or
     * more characters are cut to six characters first: 0.123456 becomes 0.1234 and then 12.34%.
     * Shorter strings and ones in E notation are formatted directly, so 0.05 gives 5%.
     */
    public final String getPercent(float num){

        DecimalFormat df = new DecimalFormat("##.##%");

        String s = String.valueOf(num);
        // long float strings are cut to 6 characters before formatting
        if (s.length() >= 6 && s.indexOf('E') < 0) {
            // The cut keeps the leading characters before formatting, so digits past the fourth
            // decimal never reach the formatter.
            BigDecimal bd = new BigDecimal(s.substring(0, 6));
            s = df.format(bd);
        } else {
            s = df.format(num);
        }
        return s;
    }
    
    /**
     * Runs the frame animation held as the background of badge_upstar_animation, restarting it if
     * it is already running, then hides it 500 ms later.
     */
    public void playAnimation() {
        badge_upstar_animation.setVisibility(View.VISIBLE);
        AnimationDrawable animationDrawable = (AnimationDrawable) badge_upstar_animation
                .getBackground();
        if (animationDrawable != null && animationDrawable.isRunning()) {
            animationDrawable.stop();
        }
        animationDrawable.start();
        // The delayed stop reads the background again, so it stops whatever animation the view
        // holds when it fires.
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                AnimationDrawable animationDrawable = (AnimationDrawable) badge_upstar_animation
                        .getBackground();
                animationDrawable.stop();
                badge_upstar_animation.setVisibility(View.GONE);
            }
        }, 500);
    }
    /**
     * Rebuilds the star row with one star image per star. Images are 14 pixels with a 2 pixel gap,
     * or 10 dp with a 2 dp gap in high-definition mode.
     */
    private void setStarNumber(LinearLayout showgirlStar, int starNumber) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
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
        showgirlStar.removeAllViews();
        // One params object is shared by every star image, so a change to it applies to all of
        // them.
        for (int i = 0; i < starNumber; i++) {
            ImageView imageView = new ImageView(getContext());
            if (ClientConfig.isHighDefinitionMode()) {
                params.width = ClientConfig.dip2px(10);
                params.height = ClientConfig.dip2px(10);
            }
            imageView.setBackgroundResource(R.drawable.showgirl_star);
            showgirlStar.addView(imageView);
            imageView.setLayoutParams(params);
        }
    }
    /**
     * Indexed by star count; entries 0 and 1 both hold one star, so counts 1 to 5 map straight to
     * their symbols.
     */
    String[] starNumberSymbol = new String[] { "★", "★", "★★", "★★★", "★★★★", "★★★★★" };
}
