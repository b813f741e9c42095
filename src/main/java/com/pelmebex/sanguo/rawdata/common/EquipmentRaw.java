/*
 * Holds one equipment entry and derives display values from its type and color indexes. The main
 * attribute name and the growth value are looked up in EquipmentDefine tables by type.
 * getEquipmentColor maps color into a ten-entry table. getLevelName joins a level name with the
 * growth value, colored from that table, into styled Android text.
 */
package com.pelmebex.sanguo.rawdata.common;

import android.text.Html;
import android.text.Spanned;

import com.pelmebex.sanguo.model.common.LevelNameDef;
import com.pelmebex.sanguo.model.equipment.EquipmentDefine;

public class EquipmentRaw {
    private int id;
    private String name;
    private String description;
    private byte color;
    private byte type;
    private short requireLevel;
    private short initialAttributeValue;
    private int sellPrice;
    private int buyPrice;
    private int[][] collect_matiral_return; // 图鉴收集返还材料
    private int[][] color_upgrade_price; // 品质升级价格

    public int[][] getCollectMatiralReturn() {
        return collect_matiral_return;
    }

    public int[][] getColorUpgradePrice() {
        return color_upgrade_price;
    }

    private int quilatyUpgradeToRid;

    public int getQuilatyUpgradeToRid() {
        return quilatyUpgradeToRid;
    }

    public final int getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    public final String getDescription() {
        return description;
    }

    public final byte getColor() {
        return color;
    }

    public final byte getType() {
        return type;
    }

    public final short getRequireLevel() {
        return requireLevel;
    }

    public final short getInitialAttributeValue() {
        return initialAttributeValue;
    }

    public final int getSellPrice() {
        return sellPrice;
    }

    public final int getBuyPrice() {
        return buyPrice;
    }

    public final String getMainAttributeName() {
        return EquipmentDefine.MAIN_ATTRIBUTE_NAMES[type];
    }

    public final boolean isHasSubAttribute() {
        // Only type 5 has no sub attribute; every other type, including out-of-range values,
        // returns true.
        return type != 5;
    }

    public final int getEquipmentColor() {
        // A new array is built on every call. color must be 0 to 9, or the lookup throws
        // ArrayIndexOutOfBoundsException.
        return new int[] { 0xffffffff, 0xff82bcdf, 0xff00ff00, 0xffffff00, 0xfffd4d30, 0xfffc23ef, 0xfffc23ef, 0xfffd8f04, 0xfffd8f04, 0xfffd8f04 }[color];
    }

    public final Spanned getLevelName(int level) {
        // Every table entry starts with ff, so toHexString gives eight digits and substring(2)
        // keeps six for the font color.
        String eqColor = Integer.toHexString(getEquipmentColor()).substring(2);
        // The escaped text is fixed. Only the level name, the color and
        // EquipmentDefine.getGrowth()[color][type] vary, and Html.fromHtml turns the font tag into
        // styled spans.
        return Html.fromHtml(LevelNameDef.getLevelName(level) + String.format("(\u6bcf\u661f\u52a0\u4e3b\u5c5e<font color=\"#%1$s\">%2$d</font>)", eqColor,EquipmentDefine.getGrowth()[color][type]));
    }
}
