/*
 * Static lookups for the workshop screen. Names and drawable ids come from fixed four-entry arrays
 * indexed by wares id 0 to 3. Per-level experience and per-use gold cost are read from JSON assets
 * on each call. The gold cost is scaled down when GameSetting's fpep value is negative. The unit
 * price comes from a formula over wares level, account grade, price level and hot status.
 */
package com.pelmebex.sanguo.view.workshop;

import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.config.GameSetting;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class WorkshopConstant
{

    /**
     * 取得货品的名称 货品id 0-3: 丝绸，瓷器，茶叶，胭脂
     * 
     * @param waresId
     * @return
     */
    public static String getWaresNameByWaresId(int waresId)
    {
        String[] waresName = { "丝绸", "瓷器", "茶叶", "胭脂" };

        // waresId must be 0 to 3; any other value throws ArrayIndexOutOfBoundsException.
        return waresName[waresId];
    }

    /**
     * 取得货品的图标id 货品id 0-3: 丝绸，瓷器，茶叶，胭脂
     * 
     * @param waresId
     * @return
     */
    public static int getResourceIdByWaresId(int waresId)
    {
        int[] resourceId = { R.drawable.btn_wares1,
                R.drawable.btn_wares2,
                R.drawable.btn_wares3,
                R.drawable.btn_wares4 };

        return resourceId[waresId];
    }

    /**
     * 根据作坊级别取得当前级别所获得经验
     * 
     * @param waresLevel 作坊级别
     * @return 当前级别所获得的经验
     */
    public static int getWaresExpByWaresLevel(int waresLevel)
    {
        // The asset is loaded again on every call, and waresLevel must be a valid index into the
        // loaded array.
        int[] exp = AssetsFileLoader.getInstance().loadFromJsonFile(int[].class, "common/workshop/workshop_experience.json");

        return exp[waresLevel];
    }

    /**
     * 根据使用第几倍晶生产勾选得到应该消耗的晶的数量
     * 
     * @param useGoldNum
     * @return
     */
    public static int getWaresGoldByUseGoldNum(int useGoldNum)
    {
        int[] gold = AssetsFileLoader.getInstance().loadFromJsonFile(int[].class, "common/workshop/gold.json");
        int requireGold = 0;

        // Counts past the end of the table fall back to a fixed cost of 100.
        if (useGoldNum >= gold.length)
        {
            requireGold = 100;
        }
        else
        {
            requireGold = gold[useGoldNum];
        }

        if (GameSetting.getInstance().getFpep() < 0)
        {
            // Locale.US forces a dot as the decimal separator, so Float.parseFloat can read the
            // formatted string back.
            DecimalFormat df1 = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));
            String s1 = df1.format(1+GameSetting.getInstance().getFpep());
            // For example, fpep -0.2 and a table value of 30 format as 0.80, and ceil(0.80 * 30)
            // gives 24; rounding up keeps fractional costs whole.
            requireGold = (int) Math.ceil(Float.parseFloat(s1)*requireGold);
        }

        return requireGold;
    }

    /**
     * 根据货品是否热销、货品等级和账号物价指数得到单价
     * 
     * @param waresLevel 货物当前品级
     * @param accountGradeLevel 账号的物价指数
     * @param priceLevel 物价类型
     * @param isHot 是否热销
     * @return 返回物品当前单价
     */
    public static double getWaresUnitPrice(int waresLevel, int accountGradeLevel, double priceLevel, boolean isHot)
    {
        double price = 0;

        if (isHot)
        {
            // Example: level 2, grade 100, price level 1.0 and hot gives (3000 + 400) * (1 + 0.2 +
            // 0.3) * 1.0 / 2 = 2550, while the non-hot branch gives 3400 * 1.2 / 2 = 2040.
            price = (3000 + 200 * waresLevel) * (1 + 0.002 * accountGradeLevel + 0.3) * priceLevel / 2;
        }
        else
        {
            price = (3000 + 200 * waresLevel) * (1 + 0.002 * accountGradeLevel + 0) * priceLevel / 2;
        }

        return price;
    }
}
