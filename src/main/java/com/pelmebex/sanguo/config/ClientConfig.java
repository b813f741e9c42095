/*
 * Captures the display size and density once into static fields and answers screen-class questions
 * from them. loadConfig must run first: it reads the metrics of the main activity's default
 * display and sorts the screen into one of three resolution types. For the two smaller types it
 * overwrites the stored width and height with a fixed 800x480 or 480x320. The size predicates then
 * compare against these stored, possibly snapped values, while dip2px, px2dip and px2sp read the
 * density live from the activity's resources. Before loadConfig runs, width, height, dpi and type
 * are 0 and the density level is 1.
 */
package com.pelmebex.sanguo.config;

import android.app.Activity;
import android.util.DisplayMetrics;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.common.Common;
import com.pelmebex.sanguo.view.common.ScreenFixing;
import com.pelmebex.sanguo.view.union.UnionSet;

public class ClientConfig {

    /** 屏幕象素宽度 */
    private static int _screenWidth;
    /** 屏幕象素高度 */
    private static int _screenHeight;


    /** 屏幕分辨率类型 */
    public static final byte PX480x320 = 1;
    public static final byte PX800x480 = 2;
    public static final byte PX1280x720 = 3;

    /**
     * Set only by the third branch of loadConfig, for screens above 480x320 that miss the 800x480
     * test, and nothing here resets it to false.
     */
    private static boolean _isover480x320 = false;

    /** 分辨率密度等级 */
    private static int screenDensity = 1;
    /** 屏幕分辨率类型 */
    private static byte _screenPixelsType = 0;

    /** 屏幕分辨率密度 */
    private static int _screenDensityDpi = 0;



    /**
     * 加载配置
     *
     */
    public static void loadConfig() {
        Activity activity = GameMain.getInstance().getActivity();

        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);

        _screenWidth = dm.widthPixels;
        _screenHeight = dm.heightPixels;


        _screenDensityDpi = dm.densityDpi;
        // Integer division by 160 gives a density level: 240 dpi gives 1, 320 gives 2, 480 gives 3
        // and 120 gives 0.
        screenDensity = dm.densityDpi / SCREEN_LARGE_MDPI;

        if (Log.enable)
            Log.i("TIGER", "_screenDensityDpi=" + _screenDensityDpi);



        // The tests assume landscape, and the branch order matters. 1280x720 keeps its real size
        // as PX1280x720, while 854x480 fails the strict test and is snapped to 800x480. 640x360
        // becomes PX800x480 with its real size kept and the over-480x320 flag set, and 480x320 or
        // smaller is snapped to 480x320. A portrait 720x1280 lands in the third branch.
        if (_screenWidth > 854 && _screenHeight > 480) {
            // 大于854x480的都转成高清;
            _screenPixelsType = PX1280x720;
            _screenWidth = dm.widthPixels;
            _screenHeight = dm.heightPixels;

        } else if (_screenWidth >= 800 && _screenHeight >= 480) {
            _screenPixelsType = PX800x480;
            _screenWidth = 800;
            _screenHeight = 480;
        } else if (_screenWidth > 480 && _screenHeight > 320) {
            _screenPixelsType = PX800x480;
            _isover480x320 = true;
        } else {
            _screenPixelsType = PX480x320;
            _screenWidth = 480;
            _screenHeight = 320;
        }

        if (Log.enable)
            Log.i("ClientConfig","screenPixelsType="+_screenPixelsType+"/screenDensityDpi="+_screenDensityDpi+"/screenWidth="+_screenWidth+"x"+_screenHeight);
    }

    public static int getScreenWidth() {
        return _screenWidth;
    }

    public static int getScreenHeight() {
        return _screenHeight;
    }

    /**
     * 获取屏幕分辨率密度等级
     *
     * @return
     */
    public static int getScreenDensity() {
        if (Log.enable)
            Log.i("Config", "屏幕像素密度="+screenDensity);
        return screenDensity;
    }

    /**
     * 获取屏幕宽高根据参数
     *
     * @param wh
     *            0=width;1=Height 
     * @return:
     */
    public static int getScreenWH(int wh) {
        // Any value other than 0, not just 1, returns the height.
        if (wh == 0) {
            return _screenWidth;
        } else {
            return _screenHeight;
        }
    }

    /**
     * 获取屏幕分辨率类型
     *
     */
    public static byte getPixelsType() {
        return _screenPixelsType;
    }

    /**
     * 是否不小于2048x1080
     *
     */
    public static boolean isOver2048X1080() {
        return _screenWidth >= 2048 && _screenHeight >= 1080;
    }

    /**
     * 是否不小于1920x1080且dpi大于320
     *
     */
    public static boolean isOver1920X1080() {
        return _screenWidth >= 1920 && _screenHeight >= 1080 && _screenDensityDpi > 320;
    }

    /**
     * 宽不小于1280或高不小于800
     *
     */
    public static boolean isOver1280X800() {
        // Either side is enough, so 1280x600 counts here. isLargerThan1280X800 below uses strict
        // tests, so exactly 1280x800 passes here but not there.
        return _screenWidth >= 1280 || _screenHeight >= 800;
    }

    public static boolean isLargerThan1280X800() {
        return _screenWidth > 1280 || _screenHeight > 800;
    }

    /**
     * 宽不小于1080或高不小于720
     *
     */
    public static boolean isOver1080X720() {
        return _screenWidth >= 1080 || _screenHeight >= 720;
    }

    /**
     * 宽不小于960或高不小于640
     *
     */
    public static boolean isOver960X640() {
        return _screenWidth >= 960 || _screenHeight >= 640;
    }

    /**
     * 是否为蓝叠模拟器分辨率
     *
     */
    public static boolean isBlueStack() {
        return _screenWidth == 1024 && _screenHeight == 600 && _screenDensityDpi == 160
                || _screenWidth == 1120 && _screenHeight == 700 && _screenDensityDpi == 160
                || _screenWidth == 1280 && _screenHeight == 720 && _screenDensityDpi == 160;

    }

    /**
     * 是否等于960x640
     *
     */
    public static boolean isEqual960X640() {
        return _screenWidth == 960 && _screenHeight == 640;
    }

    /**
     * 大于等于800x480
     *
     */
    public static boolean isOver800x480() {
        // True for both PX800x480 and PX1280x720, which includes small screens such as 640x360
        // from the third branch of loadConfig.
        return _screenPixelsType >= 2;
    }

    /**
     * 大于854x480
     *
     */
    public static boolean isOver854x480() {
        return _screenPixelsType > 2;
    }

    /**
     * 854x480x320
     *
     */
    public static boolean isOver854x480x320() {
        return _screenPixelsType > 2 && _screenDensityDpi >= 320;
    }

    /**
     * 854x480x240
     *
     */
    public static boolean isOver854x480x240() {
        return _screenPixelsType > 2 && _screenDensityDpi <= 240;
    }

    /**
     * 大于480x320
     *
     */
    public static boolean isOver480x320() {
        return _isover480x320;
    }

    public static int getDensityDpi() {
        return _screenDensityDpi;
    }

    /**
     * 屏幕像素密度不低于230且不是高密度平板
     *
     */
    public static boolean isHightDpi() {
        // isHighDpiPad does not check for a tablet, so any stored screen wider than 960 or taller
        // than 640 at 161 to 240 dpi is excluded. A 1280x800 screen at 240 dpi gives false, and at
        // 320 dpi it gives true.
        return _screenDensityDpi - 230 >= 0 && (!isHighDpiPad()) && !isVeryHighDpiPad();
    }

    public static final int SCREEN_LARGE_MDPI = 160;

    public static final int SCREEN_NORMAL_DPI = 240;

    public static final int SCREEN_NORMAL_XHDPI = 320;

    public static float getScreenScaleW() {
        // Scales against an 800x480 base: 1280x720 gives 1.6 and 1.5, and a snapped 480x320 gives
        // 0.6 and about 0.667.
        return _screenWidth / (float) 800;
    }

    public static float getScreenScaleH() {
        return _screenHeight / (float) 480;
    }

    public static int getTextSize(int value) {
        int size = value;
        if (getPixelsType() == PX480x320) {
            // Only the smallest type shrinks text to two thirds, using integer math, so 24 gives
            // 16 and 20 gives 13.
            size = size * 16 / 24;
        }
        return size;
    }

    /**
     * 单位转换dip 依据设备的实际分辨率把dp/dip大小转换为px数值
     *
     * @param dpValue
     * @return
     */
    public static int dip2px(float dpValue) {
        final float scale = GameMain.getInstance().getActivity().getResources()
                .getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to nearest for non-negative results, so 7dp at
        // density 1.5 is 10.5 and gives 11.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 单位转换px 依据设备的实际分辨率把px大小转成dp/dip大小
     *
     * @param pxValue
     * @return
     */
    public static int px2dip(float pxValue) {
        final float scale = GameMain.getInstance().getActivity().getResources()
                .getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * 单位转换px
     *
     * @param pxValue
     * @return
     */
    public static int px2sp(float pxValue) {
        final float fontScale = GameMain.getInstance().getActivity().getResources()
                .getDisplayMetrics().scaledDensity;
        // Uses scaledDensity, which also carries the user's font-size setting, so the same pixels
        // give fewer sp when fonts are enlarged.
        return (int) (pxValue / fontScale + 0.5f);
    }

    public static boolean isHighDefinitionMode() {
        return !isEqual960X640() && isHightDpi() && isOver800x480();
    }


    public static boolean isHighDpiPad() {
        return (_screenWidth > 960 || _screenHeight > 640) && _screenDensityDpi > 160
                && _screenDensityDpi <= 240;
    }

    public static boolean isHuaWeiMatePhoneScreen() {
        // 1220x720 x240dpi
        return _screenWidth == 1220 && _screenHeight == 720 && _screenDensityDpi == 240;
    }

    /**
     * 平板且宽>=1920或高>=1080，dpi>=300
     **
     */
    public static boolean isVeryHighDpiPad() {
        return ScreenFixing.isTablet() && (_screenWidth >= 1920 || _screenHeight >= 1080)
                && _screenDensityDpi >= 300;
    }

    public static int getFixingPx(int px) {
        int afterChangePix = px;
        // The two adjustments run in order and the second wins. With px 90 and density 2,
        // high-definition mode gives dip2px(60) = 120, but if Common.getTypes() returns 1 the
        // result is reset to 60.
        if (isHighDefinitionMode()) {
            // UI切片高清处理
            afterChangePix = dip2px(px * 2 / 3);
        }

        if (Common.getTypes() == 1) {
            // UI切片按三分之二处理
            afterChangePix = px * 2 / 3;
        }
        return afterChangePix;
    }

    /**
     * 泰国版800X480
     **
     */
    public static boolean isThaiAND800X480() {
        // Matches the stored size, so an 854x480 screen, which loadConfig snaps to 800x480, also
        // counts.
        return UnionSet.isThai && _screenWidth==800 && _screenHeight==480;
    }

    /** 宽在480到800之间、高为480且dpi在160到240之间 */
    public static boolean _800X480WithVirtualBoard() {
        // Logs on every call without checking Log.enable, unlike the other log calls here.
        Log.i("isBetween480X320And800X480","_screenWidth="+_screenWidth+",_screenHeight="+_screenHeight+",_screenDensityDpi="+_screenDensityDpi);

        // After loadConfig, a width between 481 and 799 with height 480 can only come from the
        // third branch, where the real size is kept, such as 782x480 at 240 dpi.
        return _screenWidth > 480 && _screenWidth < 800 &&_screenHeight == 480 && _screenDensityDpi > 160 && _screenDensityDpi <= 240;
    }
    /** 特殊处理dpi在280到290之间的1280X800手机 */
    public static boolean isSpecial1280X800(){
        boolean isSpecial1280X800 = false;
        // 1280x800 falls in the first branch of loadConfig and keeps its real size, so this test
        // sees actual pixels. The dpi bounds are strict, allowing only 281 to 289.
        if (ClientConfig.getScreenWidth() == 1280 && ClientConfig.getScreenHeight() == 800
                && (ClientConfig.getDensityDpi() > 280 && ClientConfig.getDensityDpi() < 290)) {
            isSpecial1280X800 = true;
        }
        return isSpecial1280X800;
    }

}
