/*
 * Defines game-step progress values and maps a step number to a map name. Steps are grouped in
 * blocks of 1000, so integer division by 1000 gives an index into MAP_NAMES. For example,
 * DEFEATED_ZHANG_JIAO at 1000 falls in block 1, and values below 1000 fall in block 0. Indexes
 * past the last of the 51 names are clamped to index 50.
 */
package com.pelmebex.sanguo.model.playerInfo;

public class GameStepDefine {
    public static final String[] MAP_NAMES = {"张角势力", "董卓势力", "公孙瓒势力", "众多小势力", "张鲁势力", "袁术势力", "严白虎势力", "刘表势力", "刘璋势力",
            "马腾势力", "孟获势力", "袁绍势力", "吕布势力", "乌恒势力", "鲜卑势力", "山越势力", "匈奴势力", "司马懿势力",
            "官渡之战", "赤壁之战", "夷陵之战", "巨鹿郡", "凤仪亭", "白门楼", "过五关", "长坂坡", "华容道", "气周郎",
            "反西凉", "落凤坡", "逍遥津", "定军山", "单刀会", "水淹七军", "失荆州", "七步诗", "八阵图", "擒孟获", "收姜维",
            "失街亭", "空城计", "五丈原", "东兴之战", "淮南三叛", "二士争功", "司马受禅", "西陵之战", "三分归一", "桃园结义", "孟德献刀", "洛阳夺玺"};

    /**
     * 1100 lies in the same 1000-block as 1000, so it resolves to index 1.
     */
    public static final int MIGRATED_LUO_YANG = 1100;

    public static final int DEFEATED_FIRST = 100;

    public static final int DEFEATED_SECOND = 200;

    public static final int DEFEATED_DENG_MAO = 300;//邓茂

    public static final int DEFEATED_ZHANG_LIANG = 400;//张梁

    public static final int DEFEATED_ZHANGJUN_FIRST = 500;

    /**
     * The constants are not declared in numeric order: 250 sits between 200 and 300 and resolves
     * to block 0.
     */
    public static final int DEFEATED_GUAN_HAI = 250;
    public static final int DEFEATED_ZHANG_JIAO= 1000;//张角
    public static final int DEFEATED_DONG_ZUO = 2000;//董卓
    public static final int DEFEATED_DONGZHUOXIAOBING = 2013;//董卓小兵
    public static final int DEFEATED_GONG_SUN_ZHAN = 3000;//公孙瓒
    /**
     * 2900 is below DEFEATED_GONG_SUN_ZHAN and resolves to block 2, not block 3.
     */
    public static final int DEFEATED_GONG_SUN_ZHAN_JIA_FANG = 2900;
    public static final int DEFEATED_GUAN_LUO = 3200;
    public static final int DEFEATED_HUA_TUO = 4000;//华佗
    public static final int DEFEATED_ZHANG_LU = 5000;//张鲁
    public static final int DEFEATED_YUAN_SHU = 6000;//袁术
    public static final int DEFEATED_YAN_BAI_HU = 7000;//严白虎
    public static final int DEFEATED_LIU_BIAO = 8000;//刘表
    public static final int DEFEATED_LIU_ZHANG = 9000;//刘璋
    public static final int DEFEATED_MA_TENG = 10000;//马腾
    public static final int DEFEATED_MENG_HUO = 11000;//孟获
    public static final int DEFEATED_YUAN_SHAO = 12000;//袁绍
    public static final int DEFEATED_LV_BU = 13000;//吕布
    public static final int DEFEATED_WU_HUAN = 14000;//乌恒
    public static final int DEFEATED_XIAN_BEI = 15000;//鲜卑
    public static final int DEFEATED_DONGYING = 16000;
    public static final int DEFEATED_XIONGNU = 17000;//匈奴
    public static final int DEFEATED_SIMAYI = 18000;//司马懿
    public static final int DEFEATED_CAOCHAO = 19000;//曹操
    public static final int DEFEATED_SUNQUAN = 20000;//孙权
    public static final int DEFEATED_LIUBEI = 21000;//刘备
    public static final int DEFEATED_NANHUA = 22000;//南华
    public static final int DEFEATED_SHADONGZHUO = 23000;//杀董卓
    public static final int DEFEATED_KUILVBU = 24000;//溃吕布
    public static final int DEFEATED_YIJUEGUANYU = 25000;//义绝关羽
    public static final int DEFEATED_YONGJUEZHAOYUN = 26000;//勇绝赵云
    public static final int DEFEATED_HUARONGDAO = 27000;//华容道
    public static final int DEFEATED_ZHENZHOUYU = 28000;
    public static final int DEFEATED_FANXILIANG = 29000;//反西凉
    public static final int DEFEATED_LUOFENGPO = 30000;//落凤坡
    public static final int DEFEATED_XIAOYAOJIN = 31000;//逍遥津
    /**
     * The last three values carry small offsets above their thousand, yet 32025, 33025 and 34026
     * still resolve to blocks 32, 33 and 34.
     */
    public static final int DEFEATED_XIAHOUYUAN = 32025;//夏侯渊
    public static final int DEFEATED_LUXUN = 33025;//陆逊
    public static final int DEFEATED_GUANYU = 34026;		//关羽

    /**
     * Returns the name at gameStep / 1000, capped at the last index. For example, 34026 gives
     * index 34, and 60000 gives 60, which is capped to 50. Values from -1 to -999 truncate to 0,
     * but -1000 or less gives a negative index and throws ArrayIndexOutOfBoundsException.
     */
    public static final String getCompletedMapName(int gameStep) {
        return MAP_NAMES[gameStep / 1000 > MAP_NAMES.length - 1 ? MAP_NAMES.length - 1 : gameStep / 1000];
    }

    /**
     * Applies the same capping as getCompletedMapName but returns the index; the two expressions
     * must stay identical.
     */
    public static final int getCompleteMapId(int gameStep) {
        return gameStep / 1000 > MAP_NAMES.length - 1 ? MAP_NAMES.length - 1 : gameStep / 1000;
    }
}
