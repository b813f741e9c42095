/*
 * Shows one building in the city screen as an image with two stacked name labels. The front label
 * is drawn bold with an outline, and it can be recoloured and faded to draw attention to the
 * building. onFinishInflate looks up the child views and loads the fade, so init, flickerBuildName
 * and setImageWH only work after inflation has finished. init fills in the image and name, picks
 * text sizes for the screen and regional mode, and for the main-city entry decides whether the
 * promotion and upgrade badges show. Attach and detach events go to the controller given through
 * setController, with a one-time first-attach callback.
 */
package com.pelmebex.sanguo.view.city;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AbsoluteLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.Common;
import com.pelmebex.sanguo.common.PreferenceManager;
import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.config.ServerInfo;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.playerInfo.PlayerInfoData;
import com.pelmebex.sanguo.rawdata.BuildingRawDataMgr;
import com.pelmebex.sanguo.rawdata.CityRwaDataMgr;
import com.pelmebex.sanguo.rawdata.common.OfficeRaw;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.common.ScaleableLayout;
import com.pelmebex.sanguo.view.union.UnionSet;

/**
 * Title: CityInfo.java
 * <p>
 * Description: 主城建筑控件
 *
 */
public class CityInfo extends ScaleableLayout implements ICityInfo {

    /**
     * Building raw ids. flickerBuildName compares buildingRawId against these, and init uses them
     * to look up building names. The main city is id 0.
     */
    public static final int BUILDING_MAINCITY = 0;// 主城ID

    public static final int BUILDING_BARRACK = 11;// 兵营ID

    public static final int BUILDING_ACCOUNTANT = 15;// 财务处ID

    public static final int BUILDING_FARMERS_HOUSE = 2;// 农田ID

    public static final int BUILDING_WORKSHOP = 19;//锻造厂

    public static final int BUILDING_MARKET = 10;// 市场ID

    public static final int BUILDING_SCHOOL_FIELD = 7;// 学校ID

    public static final int BUILDING_SHOP = 6;// 商店ID

    public static final int BUILDING_ARMY = 8;// 府库ID

    private ImageView city_image = null;

    private TextView city_name = null;

    /**
     * Front name label, drawn outlined over city_name. Only this label animates, so init always
     * gives both labels the same text.
     */
    private TextView nameAfter = null;

    private ImageView shengGuan_image = null;// 升官图标

    private ImageView ivUpgradeMainCity = null;// 提升县城图标

    /**
     * Cached during inflation. init reads official level and level from it, but reads prestige
     * through GameModel directly.
     */
    PlayerInfoData playData = null;

    /**
     * Loaded once and restarted on this same object for every flicker.
     */
    private Animation nameAnimation;

    private GameViewControllerBase<ICityInfo> _controller = null;

    /**
     * Cleared only once a controller exists. If the view attaches before setController, the
     * first-attach callback still fires on a later attach.
     */
    private boolean _isFirstAttachedToWindow = true;

    public CityInfo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        // init dereferences playData, so this lookup must happen here, before any init call.
        playData = GameModel.getInstance().getModelDataRoot().getPlayerInfoData();
        // The image and all four labels and badges must exist in the inflated layout. The methods
        // below use them without null checks, except hideShengGuanImage.
        this.city_image = (ImageView) this.findViewById(R.id.city_iv_image);
        this.city_name = (TextView) this.findViewById(R.id.city_tv_namebefore);
        this.nameAfter = (TextView) this.findViewById(R.id.city_tv_nameafter);
        this.shengGuan_image = (ImageView) this.findViewById(R.id.main_city_shengguan);
        this.ivUpgradeMainCity = (ImageView) this.findViewById(R.id.main_city_upgradeMainCity);
        // Both labels are centred so the outlined front text lines up with the text behind it.
        city_name.setGravity(Gravity.CENTER);
        nameAfter.setGravity(Gravity.CENTER);
        TextPaint tp = nameAfter.getPaint();
        tp.setStrokeWidth(3); //设置描边宽度
        tp.setStyle(Paint.Style.FILL_AND_STROKE); //对文字描边并填充
        tp.setFakeBoldText(true); //外层text采用粗体
        // Loaded here so that startNameAnim never builds a new Animation.
        nameAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.guid_next_alpha);
        super.onFinishInflate();

    }

    public void startNameAnim() {
        // Switches both labels to the highlight colours and starts the fade on the front label.
        // Nothing in this class sets the colours back, and init changes only the text.
        nameAfter.setTextColor(Color.parseColor("#f9ff54"));
        city_name.setTextColor(Color.parseColor("#004712"));
        nameAfter.startAnimation(nameAnimation);
    }

    /**
     * 建筑的名字显示闪动
     */
    public void flickerBuildName(int buildingRawId) {

        if (Log.enable) {
            Log.i("CityInfo", "名字闪动buildingRawId=" + buildingRawId);
        }
        // 当前建筑等级
		int curBuildingLev = GameModel.getInstance().getModelDataRoot().getMainCastleModelData()
				.getBuildingLevelById(buildingRawId);
		// 主城等级
		int mainCityLev = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getLevel().shortValue();
        // Current city raw id. Only ids up to 2 reach the per-city chains below.
        int curCityRawId = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getCurrentCityRawId();
        int playerId = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getPlayerId();

        // Only the first matching branch runs. The shop flickers at main-city levels 21-40, the
        // workshop at 34-40 while it is below level 9, and the accountant at 61-65 while it is
        // below 61. The per-city chains are tried only when none of these match.
        if (buildingRawId == BUILDING_SHOP && mainCityLev >= 21 && mainCityLev <= 40) {
            // The keys include the server id and the player id, so each account on each server has
            // its own flags. Only whether a key exists is checked, not its value.
            String buyKey = ServerInfo.connectedServerInfo.getId() + "_flicker_shop_buy_button_" + playerId;
            String weipaiKey = ServerInfo.connectedServerInfo.getId() + "_flicker_shop_weipai_button_" + playerId;
            SharedPreferences sp = PreferenceManager.getInstance();
            // Example: at main-city level 25 the shop flickers until the buy key exists. At level
            // 35 the weipai key decides instead.
            if (mainCityLev <= 30 && !sp.contains(buyKey)) {
                startNameAnim();
            } else if (mainCityLev > 30 && !sp.contains(weipaiKey)) {
                startNameAnim();
            }
        } else if (buildingRawId == BUILDING_WORKSHOP && mainCityLev >= 34 && mainCityLev <= 40 && curBuildingLev < 9) {
            startNameAnim();
        } else if (buildingRawId == BUILDING_ACCOUNTANT && curBuildingLev < 61 && mainCityLev >= 61 && mainCityLev <= 65) {
            startNameAnim();
        } else if (curCityRawId <= 2) {
            // Level caps for city 1 and city 2. Every building in a chain is compared against its
            // city's cap.
            int PingyuanTopLev = 9;
            int LuoyangTopLev = 15;
            // 平原新手最高等级是9级
            // 判断主城是否大于等于9级,当所有建筑等级都不小于9级时，高亮建筑
            // 学校
            int schoolLev = GameModel.getInstance().getModelDataRoot().getMainCastleModelData().getBuildingLevelById(BUILDING_SCHOOL_FIELD);
            // 商店
            int shopLev = GameModel.getInstance().getModelDataRoot().getMainCastleModelData().getBuildingLevelById(BUILDING_SHOP);
            // 农田
            int farmerHouseLev = GameModel.getInstance().getModelDataRoot().getMainCastleModelData().getBuildingLevelById(BUILDING_FARMERS_HOUSE);
            // All five levels are read up front, whichever building is being checked, because the
            // chains below test earlier buildings in the order.
            int armyScienceLev = GameModel.getInstance().getModelDataRoot().getMainCastleModelData().getBuildingLevelById(BUILDING_ARMY);
            // 兵营
            int barrackLev = GameModel.getInstance().getModelDataRoot().getMainCastleModelData().getBuildingLevelById(BUILDING_BARRACK);
            // City 1 follows a fixed order with a cap of 9. The main city flickers until it
            // reaches 9, then school, shop, farm and accountant flicker in turn, each once every
            // earlier one equals 9 exactly. Example: main 9, school 9, shop 5 flickers only the
            // shop.
            if (curCityRawId == 1) {
                if (curBuildingLev < PingyuanTopLev) {
                    switch (buildingRawId) {
                        case BUILDING_MAINCITY:
                            if (mainCityLev < PingyuanTopLev) {
                                startNameAnim();
                            }
                            break;
                        case BUILDING_SCHOOL_FIELD:
                            if (mainCityLev == PingyuanTopLev) {
                                startNameAnim();
                            }
                            break;
                        case BUILDING_SHOP:
                            if (mainCityLev == PingyuanTopLev && schoolLev == PingyuanTopLev) {
                                startNameAnim();
                            }
                            break;
                        case BUILDING_FARMERS_HOUSE:
                            if (mainCityLev == PingyuanTopLev && schoolLev == PingyuanTopLev && shopLev == PingyuanTopLev) {
                                startNameAnim();
                            }
                            break;
                        case BUILDING_ACCOUNTANT:
                            if (mainCityLev == PingyuanTopLev && schoolLev == PingyuanTopLev && shopLev == PingyuanTopLev
                                    && farmerHouseLev == PingyuanTopLev) {
                                startNameAnim();
                            }
                            break;
                    }

                }
            } else if (curCityRawId == 2) {
                // City 2 follows the same idea with a cap of 15 and >= tests, in this order: main,
                // army store, school, shop, farm, barrack, accountant. Example: main 15, army 15,
                // school 12 flickers only the school.
                if (curBuildingLev < LuoyangTopLev) {
                    switch (buildingRawId) {
                        case BUILDING_MAINCITY:
                            if (mainCityLev < LuoyangTopLev) {
                                startNameAnim();
                            }
                            break;
                        case BUILDING_ARMY:
                            if (mainCityLev >= LuoyangTopLev) {
                                startNameAnim();
                            }
                            break;
                        case BUILDING_SCHOOL_FIELD:
                            if (mainCityLev >= LuoyangTopLev && armyScienceLev >= LuoyangTopLev) {
                                startNameAnim();
                            }
                            break;
                        case BUILDING_SHOP:
                            if (mainCityLev >= LuoyangTopLev && armyScienceLev >= LuoyangTopLev && schoolLev >= LuoyangTopLev) {
                                startNameAnim();
                            }
                            break;
                        case BUILDING_FARMERS_HOUSE:
                            if (mainCityLev >= LuoyangTopLev && armyScienceLev >= LuoyangTopLev && schoolLev >= LuoyangTopLev
                                    && shopLev >= LuoyangTopLev) {
                                startNameAnim();
                            }
                            break;
                        case BUILDING_BARRACK:
                            if (mainCityLev >= LuoyangTopLev && armyScienceLev >= LuoyangTopLev && schoolLev >= LuoyangTopLev
                                    && shopLev >= LuoyangTopLev && farmerHouseLev >= LuoyangTopLev) {
                                startNameAnim();
                            }
                            break;
                        case BUILDING_ACCOUNTANT:
                            if (mainCityLev >= LuoyangTopLev && armyScienceLev >= LuoyangTopLev && schoolLev >= LuoyangTopLev
                                    && shopLev >= LuoyangTopLev && farmerHouseLev >= LuoyangTopLev && barrackLev >= LuoyangTopLev) {
                                startNameAnim();
                            }
                            break;
                    }
                }
            }


        }


    }

    /**
     * Call only after inflation. The name drives every branch below: substring tests on it pick
     * the font sizes and decide whether the badge logic runs.
     */
    public void init(int resId, String name) {
        if (Log.enable) {
            Log.i("cityInfo", "建筑ID=" + resId + ",名称：" + name);
        }
        city_image.setImageResource(resId);
        city_image.setScaleType(ImageView.ScaleType.FIT_XY);
        city_name.setText(name);
        nameAfter.setText(name);
        // On larger screens, names containing the shop literal get 9 px text and all other names
        // get 10 px.
        if (ClientConfig.isOver854x480()) {// 如果手机的分辨率超过854*480
            if (name.indexOf("商店") >= 0) {
                nameAfter.setTextSize(TypedValue.COMPLEX_UNIT_PX, 9f);
                city_name.setTextSize(TypedValue.COMPLEX_UNIT_PX, 9f);
            } else {
                nameAfter.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10f);
                city_name.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10f);
            }
        }
        // 泰国版高清模式下
        if (ClientConfig.isHighDefinitionMode() && UnionSet.isThai) {
            // Thai high-definition mode applies to names containing the accountant name, the army
            // building name or the shop literal. Those names get 8 px text and a box 60 px wider
            // than the label's current measured width, which is 0 before the first layout pass.
            if (name.indexOf(BuildingRawDataMgr.getInstance().getData(BUILDING_ACCOUNTANT).getName()) >= 0 || name.indexOf("商店") >= 0
                    || name.indexOf(BuildingRawDataMgr.getInstance().getData(BUILDING_ARMY).getName()) >= 0) {
                city_name.setTextSize(TypedValue.COMPLEX_UNIT_PX, 8f);
                nameAfter.setTextSize(TypedValue.COMPLEX_UNIT_PX, 8f);
                city_name.setWidth(city_name.getWidth() + 60);
                nameAfter.setWidth(city_name.getWidth() + 60);
            }
        }
        // Vietnamese high-definition mode shrinks every name to 7 px. It runs after the sizes
        // above, so its size is the one that stays.
        if (ClientConfig.isHighDefinitionMode() && UnionSet.isVietnamVersion) {
            city_name.setTextSize(TypedValue.COMPLEX_UNIT_PX, 7f);
            nameAfter.setTextSize(TypedValue.COMPLEX_UNIT_PX, 7f);
            city_name.setWidth(city_name.getWidth() + 60);
            nameAfter.setWidth(city_name.getWidth() + 60);
        }

        if (Log.enable) {
            Log.i("resId", "resId=" + resId + "name=" + name);
        }
        // 判断是否显示升官图标
        if (name.indexOf("主城") >= 0) {
            if (playData.getOfficialLevel() < 68 && playData.getLevel().shortValue() >= 21) {
                // The requirement comes from the next official level, hence index officialLevel +
                // 1. The < 68 test keeps this index at 68 or less.
                OfficeRaw.OfficeLevelData officeRaws = OfficeRaw.getOfficeLevelDatas()[playData.getOfficialLevel() + 1];
                int playerWeiwang = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getWeiwang();
                // Example: 500 prestige against a requirement of 400 shows the badge, while 300
                // hides it.
                if (playerWeiwang >= officeRaws.getRequireWeiWang()) {
                    this.shengGuan_image.setVisibility(View.VISIBLE);
                    shengGuan_image.setBackgroundResource(R.drawable.main_city_shengguan);
                    // When Common.getTypes() is 1, the badge gets a fixed pixel size and an
                    // absolute position inside this layout.
                    if (Common.getTypes() == 1) {
                        AbsoluteLayout.LayoutParams sp = (AbsoluteLayout.LayoutParams) this.shengGuan_image.getLayoutParams();
                        sp.width = 87;
                        sp.height = 33;
                        sp.x = 65;
                        sp.y = 35;
                        shengGuan_image.setLayoutParams(sp);
                    }
                    shengGuan_image.setScaleType(ImageView.ScaleType.FIT_XY);
                } else {
                    shengGuan_image.setVisibility(View.GONE);
                }
            }
        }

        //判断是否显示提升县城图标
        int myCurCityId = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getCurrentCityRawId();
        // The upgrade badge shows while the player's level is below the current city's level
        // limit. Example: limit 40 and level 35 show it, while level 40 hides it.
        int myCurCityLevLimit = CityRwaDataMgr.getInstance().getData(myCurCityId).getLevelLimit();
        int level = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getLevel().shortValue();
        // Unlike the promotion badge, every entry that is not the main city explicitly hides this
        // badge.
        if (name.indexOf("主城") >= 0 && myCurCityLevLimit > level) {
            ivUpgradeMainCity.setVisibility(View.VISIBLE);
            ivUpgradeMainCity.setBackgroundResource(R.drawable.main_city_upgrade);
            // Same fixed placement rule as the promotion badge, set 27 px lower.
            if (Common.getTypes() == 1) {
                AbsoluteLayout.LayoutParams sp = (AbsoluteLayout.LayoutParams) ivUpgradeMainCity.getLayoutParams();
                sp.width = 101;
                sp.height = 33;
                sp.x = 58;
                sp.y = 62;
                ivUpgradeMainCity.setLayoutParams(sp);
            }
            ivUpgradeMainCity.setScaleType(ImageView.ScaleType.FIT_XY);
        } else {
            ivUpgradeMainCity.setVisibility(View.GONE);
        }


    }

    /**
     * The null checks let this run before inflation. It hides both badges, not just the promotion
     * one.
     */
    public void hideShengGuanImage() {
        if (shengGuan_image != null)
            this.shengGuan_image.setVisibility(View.GONE);

        if (ivUpgradeMainCity != null)
            this.ivUpgradeMainCity.setVisibility(View.GONE);
    }

    /**
     * Set this before the view attaches, or the first-attach callback waits for a later attach.
     */
    public void setController(GameViewControllerBase<ICityInfo> controller) {
        this._controller = controller;
    }

    @Override
    public void onAttachedToWindow() {
        if (_isFirstAttachedToWindow) {
            if (_controller != null) {
                _isFirstAttachedToWindow = false;
                _controller.onViewFirstAttachedToWindow();
            }
        }

        // Runs on every attach, including the first, after the first-attach callback.
        if (_controller != null)
            _controller.onViewAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        // Called on every detach. There is no matching first-detach callback.
        if (_controller != null)
            _controller.onViewDetachedFromWindow();
    }

    /**
     * Puts the image at the origin at w x h, and stretches both labels to width w at y 10 so they
     * overlap exactly. The params objects are changed in place, and no setLayoutParams or
     * requestLayout is called here.
     */
    public void setImageWH(int w, int h) {
        AbsoluteLayout.LayoutParams lp = (AbsoluteLayout.LayoutParams) city_image.getLayoutParams();
        lp.width = w;
        lp.height = h;
        lp.x = 0;
        lp.y = 0;

        AbsoluteLayout.LayoutParams tp = (AbsoluteLayout.LayoutParams) city_name.getLayoutParams();
        tp.width = w;
        tp.x = 0;
        tp.y = 10;

        AbsoluteLayout.LayoutParams ep = (AbsoluteLayout.LayoutParams) nameAfter.getLayoutParams();
        ep.width = w;
        ep.x = 0;
        ep.y = 10;
    }
}
