/*
 * Provides static helpers that read resource-output and cost tables from bundled JSON assets and
 * parse them with the game's shared Gson. Farm output is keyed by city, common output by resource
 * type, and silver-mine output by city. The reclaim cost compares a grid's output with quality
 * thresholds to pick a cost row. Each call loads and parses its file again, and no state is kept
 * between calls.
 */
package com.pelmebex.sanguo.model.resource;

import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;

import org.json.JSONArray;
import org.json.JSONObject;

public class ResDefine {

    private static final int SILVER_OUTPUT_BASE = 600;

    private static final int FARMLAND_OUTPUT_BASE = 480;

    /**
     * Scales base by city. Ids below 100 get 20%, so 600 becomes 120. Ids whose last two digits
     * are 0 to 6 get 20% plus 10% per digit, so 103 gives 50% and 600 becomes 300. Any other id,
     * such as 110, returns base unchanged.
     */
    private static int getCityResOutputBase(int cityId, int base) {
        float rate = 0.2f;
        if (cityId < 100) {
            return (int) ((float) base * rate);
        } else if (cityId % 100 <= 6) {
            rate += (cityId % 100) * 0.1f;
            return (int) ((float) base * rate);
        }
        return base;
    }

    public static Double getFarmlandGridOutPut(int cityRawId, int pageId, int id) {
        JSONObject obj = AssetsFileLoader.getInstance().loadJSONFile("common/resource_farm_output/resource_farm_ct_" + cityRawId + ".json");
        JSONArray ja = obj.optJSONArray("output");
        Double[][] farmLandOut = GameModel.getGson().fromJson(ja.toString(), Double[][].class);
        // Page 0 reads row 0 and every other page reads row 1, so the farm file is expected to
        // have two rows.
        return farmLandOut[pageId == 0 ? 0 : 1][id];
    }

    // 开垦土地金币消耗
    public static int getReclaimExpendGold(int type, int cityRawId, int pageId, int id, int square) {
        double farmLandOutPutFarm = 0;
        if (type == 0) {
            JSONObject obj = AssetsFileLoader.getInstance().loadJSONFile("common/resource_farm_output/resource_farm_ct_" + cityRawId + ".json");
            JSONArray ja = obj.optJSONArray("output");
            double[][] farmLandOut = GameModel.getGson().fromJson(ja.toString(), double[][].class);
            farmLandOutPutFarm = farmLandOut[pageId == 0 ? 0 : 1][id];
        } else {
            JSONObject obj = AssetsFileLoader.getInstance().loadJSONFile("common/resource_common_output/resource_common_ct_" + type + ".json");
            JSONArray ja = obj.optJSONArray("output");
            double[][] farmLandOut = GameModel.getGson().fromJson(ja.toString(), double[][].class);
            farmLandOutPutFarm = farmLandOut[pageId][id];
        }

        JSONObject obj = AssetsFileLoader.getInstance().loadJSONFile("common/res_new/res_cost.json");
        JSONArray ja = obj.optJSONArray("cost");
        JSONArray jas = obj.optJSONArray("quality");

        double[] farmLandquality = GameModel.getGson().fromJson(jas.toString(), double[].class);
        int[][] farmLandcost = GameModel.getGson().fromJson(ja.toString(), int[][].class);
        for (int i = 0; i < farmLandquality.length; i++) {
            if (farmLandOutPutFarm <= farmLandquality[i]) {
                return farmLandcost[i][square];
            }
        }
        return 0;

    }

    // 开垦土地资源加成系数
    public static Double getReclaimFarmCf(int square) {
        JSONObject obj = AssetsFileLoader.getInstance().loadJSONFile("common/res_new/resource_config.json");
        JSONArray ja = obj.optJSONArray("resourceBonus");
        // JSONArray.optDouble returns NaN when square is outside the array.
        return ja.optDouble(square);
    }

    /**
     * @param type   资源类型
     * @param pageId 页面Id
     * @param id     格子Id
     * @return
     */
    public static Double getCommonGridOutPut(int type, int pageId, int id) {

        JSONObject obj = AssetsFileLoader.getInstance().loadJSONFile("common/resource_common_output/resource_common_ct_" + type + ".json");
        JSONArray ja = obj.optJSONArray("output");
        Double[][] farmLandOut = GameModel.getGson().fromJson(ja.toString(), Double[][].class);
        return farmLandOut[pageId][id];
    }

    public static int getSliverMineGridOutPut(int cityId, int pageId, int id) {
        JSONObject obj = AssetsFileLoader.getInstance().loadJSONFile("common/resource_mine_output/resource_mine_ct_" + cityId + ".json");
        JSONArray ja = obj.optJSONArray("output");
        // Pages are 16 grids wide and the index is capped at 15, so page 1 id 2 (18) reads entry
        // 15. Every grid past the first page reads that last entry.
        int serialId = pageId * 16 + id;
        if (serialId > 15) {
            serialId = 15;
        }
        int[] mineLandOut = GameModel.getGson().fromJson(ja.toString(), int[].class);
        return mineLandOut[serialId];
    }

    public static int getCitySliverMinePageNum(int cityId) {
        JSONObject obj = AssetsFileLoader.getInstance().loadJSONFile("common/resource_mine_output/resource_mine_ct_" + cityId + ".json");
        // optInt returns 0 when the file has no "page" key.
        return obj.optInt("page");
    }

    /**
     * City ids from 100 up map to 100 plus their last two digits, capped at 107: 205 gives 105 and
     * 312 gives 107. Lower ids return unchanged.
     */
    public static int getFarmResNpcId(int rawId) {
        if (rawId >= 100) {
            int id = rawId % 100 + 100;
            return id <= 107 ? id : 107;
        } else {
            return rawId;
        }
    }

    public static int getSilverMineResNpcId(int rawId) {
        // Silver-mine ids are the farm ids offset by 1000, so 103 gives 1103.
        return getFarmResNpcId(rawId) + 1000;
    }
}
