/*
 * Serves the mingge tables to the screen. Two per-level attribute tables and the soul-cost config
 * are each parsed from a JSON asset on first use and cached in a static field, so later calls
 * reuse the same objects. The static arrays are indexed by fate id 0 to 4 (image, name, basic
 * attribute, color) or by attribute index 0 to 6 (attrNames). The lookup methods map a level to a
 * table entry and treat 240 as the cap.
 */
package com.pelmebex.sanguo.view.general.mingge;

import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;
import com.pelmebex.sanguo.view.general.mingge.upgrade.LifeSoul;

public class MingGeUtil {
    // 命格各等级累计属性配置
    private static int[][] minggeTotalAttrs = null;
    // 命格各等级属性值
    private static int[][] minggeAttrs = null;
    // 命格升级消耗的魂魄配置
    private static LifeSoul lifeSoul = null;

    public static final int[] minggeImages = {
        R.drawable.mingge_gold, R.drawable.mingge_wood, R.drawable.mingge_water, R.drawable.mingge_fire, R.drawable.mingge_earth
    };

    public static final String[] minggeNames = new String[] {
        "金", "木", "水", "火", "土"
    };

    public static final String[] minggeBasicAttr = new String[] {
        "兵力+200", "反击+2%", "闪避+1%", "暴击+1%", "抵挡+1%"
    };
    
    public static final String[] minggeColors = new String[] {
        "#ff00c3", "#65ff21", "#39a1f1", "#ff263a", "#da7b01"
    };
    
    public static final int[] generalTalentImages = new int[] {
        R.drawable.general_first_talent1, R.drawable.general_first_talent2,
        R.drawable.general_first_talent3, R.drawable.general_first_talent4,
        R.drawable.general_first_talent5, R.drawable.general_first_talent6
    };
    
    public static final String[] attrNames = new String[] {
       "普攻", "普防",  "战攻", "战防", "策攻", "策防", "兵力"
    };

    /**
     * Lazily parses the cumulative table as rows of attribute values indexed by level; the first
     * call does the asset read and every later call returns the cached array.
     */
    public static int[][] getMinggeTotalAttrs() {
        if (minggeTotalAttrs == null) {
            String attributeStr = AssetsFileLoader.getInstance().loadFileToString(
                    "common/mingge/effect_sum.json");
            minggeTotalAttrs = GameModel.getGson().fromJson(attributeStr, int[][].class);
        }
        return minggeTotalAttrs;
    }

    public static int getTotalAttrValue(int attrId, int level) {
       int[] attr = getMinggeTotalAttrs()[attrId];
       // Any level above 240 reads index 240, so each row needs at least 241 entries; for example
       // level 250 returns attr[240].
       return attr[level > 240 ? 240 : level];
    }

    public static int[][] getMinggeAttrs() {
        if (minggeAttrs == null) {
            String attributeStr = AssetsFileLoader.getInstance().loadFileToString(
                    "common/mingge/effect_level.json");
            minggeAttrs = GameModel.getGson().fromJson(attributeStr, int[][].class);
        }
        return minggeAttrs;
    }

    public static int getAttrValue(int attrId, int level) {
        int[] attr = getMinggeAttrs()[attrId];
        // Unlike the cumulative lookup, level 240 and above yield 0 here instead of reading the
        // table, so levels 0 to 239 are the only ones indexed.
        return level >= 240 ? 0 : attr[level];
    }
    
    /**
     * Builds one line per attribute 0 to 6 with a positive per-level value, such as "普攻+5\n"; at
     * level 240 or above every value is 0, so the result is the empty string.
     */
    public static String getAttrContent(int level) {
        String content = "";
        for (int i = 0; i < 7; i++) {
            int attrValue = getAttrValue(i, level);
            if (attrValue > 0) {
                content += attrNames[i] + "+" + attrValue + "\n";
            }
        }
        return content;
    }

    public static LifeSoul getLifeSoul() {
        if (lifeSoul == null) {
            String lifeSoulStr = AssetsFileLoader.getInstance().loadFileToString(
                    "common/mingge/level_up_price_effect.json");
            lifeSoul = GameModel.getGson().fromJson(lifeSoulStr, LifeSoul.class);
        }
        return lifeSoul;
    }

    public static int getBlueLifeSoul(int level) {
        // Same 240 cutoff as getAttrValue: level 240 or more costs 0, and lower levels index the
        // blue array directly.
        return level >= 240 ? 0 : getLifeSoul().getBlue()[level];
    }

    public static int getPurpleLifeSoul(int level) {
        return level >= 240 ? 0 : getLifeSoul().getPurple()[level];
    }

}
