/*
 * Holds one batch of offline earnings, with one int per currency or resource. Each field starts at
 * 0, so a batch missing a key adds nothing when summed. Gson fills the public fields from short
 * JSON keys, and the string constants repeat those keys.
 */
package com.pelmebex.sanguo.model.playerInfo;

import com.google.gson.annotations.SerializedName;

public class OfflineReward {
    @SerializedName("gl")
    public int gold = 0;//金币

    @SerializedName("sl")
    public int silver = 0; //银两

    @SerializedName("ww")
    public int weiwang = 0; //威望

    @SerializedName("hs")
    public int hunshi = 0; //魂石

    @SerializedName("jg")
    public int jungong = 0;//军功

    /**
     * The field shenwu is stored under the key tmp, and the constant SHENWU holds that same key.
     */
    @SerializedName("tmp")
    public int shenwu = 0; //神武

    @SerializedName("bp")
    public int chip = 0; //徽章碎片

    @SerializedName("zj")
    public int record = 0; //战绩

    @SerializedName("hn")
    public int honour = 0; //荣誉

    @SerializedName("shell")
    public int shell = 0; //贝壳

    @SerializedName("copper")
    public int copper = 0; //铜板


    public static final String GOLD = "gl";
    public static final String SILVER = "sl";
    public static final String WEIWANG = "ww";
    public static final String HUNSHI = "hs";
    public static final String JUNGONG = "jg";
    public static final String SHENWU = "tmp";
    public static final String HUIZHANG_CHIP = "bp";
    public static final String RECORD = "zj";
    public static final String HONOUR = "hn";
    public static final String SHELL = "shell";
    public static final String COPPER = "copper";

}
