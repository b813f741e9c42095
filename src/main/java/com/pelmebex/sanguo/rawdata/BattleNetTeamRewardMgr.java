/*
 * Reads the net-siege reward table from one JSON asset, keeps it behind a soft reference, and
 * turns it into reward amounts and display text. The score-race getters read point_race, index 0
 * for a win and 1 for a loss; the rank-race getters pick a row of final_race by stage, column 0
 * for a win and 1 for a loss. getRewardStr sends stages below 8 to the score race and all others
 * to the rank race.
 */
package com.pelmebex.sanguo.rawdata;

import com.pelmebex.sanguo.rawdata.common.BattleNetTeamRewardRaw;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;

import java.lang.ref.SoftReference;

public class BattleNetTeamRewardMgr {
    private static BattleNetTeamRewardMgr _instance = null;
    private SoftReference<BattleNetTeamRewardRaw> battleNetTeamRewardRaw =null;

    private BattleNetTeamRewardMgr() {

    }

    public static BattleNetTeamRewardMgr getInstance() {
        if (_instance == null) {
            _instance = new BattleNetTeamRewardMgr();
        }
        return _instance;
    }

    /**
     * Public, so callers can force a fresh parse; getReward also calls it whenever the reference
     * is unset or cleared.
     */
    public void loadData() {
        BattleNetTeamRewardRaw data = AssetsFileLoader.getInstance().loadFromJsonFile(BattleNetTeamRewardRaw.class, "common/net_seige/reward.json");
        battleNetTeamRewardRaw =new SoftReference<BattleNetTeamRewardRaw>(data);
    }

    public BattleNetTeamRewardRaw getReward(){
        if(battleNetTeamRewardRaw ==null||battleNetTeamRewardRaw.get()==null){
            loadData();
        }
        return battleNetTeamRewardRaw.get();
    }

    /**
     * 积分赛，挑战胜利获得的魂石
     * @return
     */
    public int getWinnerRewardOfScoreRace(){
        return getReward().getPoint_race()[0];
    }

    /**
     * 积分赛，挑战失败获得的魂石
     * @return
     */
    public int getLoserRewardOfScoreRace(){
        return getReward().getPoint_race()[1];
    }

    /**
     * 排名赛，挑战胜利获得的战绩
     * @return
     */
    public int getWinnerRewardOfRiseInRank(int stage){
        int reward =0;
        // Stages 8-9 use row 0, 10-11 row 1 and 12-13 row 2; any other stage leaves reward at 0
        // and never reads the table.
        switch (stage){
            case 8:
            case 9:
                reward = getReward().getFinal_race()[0][0];
                break;
            case 10:
            case 11:
                reward = getReward().getFinal_race()[1][0];
                break;
            case 12:
            case 13:
                reward = getReward().getFinal_race()[2][0];
                break;
        }
        return reward;
    }

    /**
     * 排名赛，挑战失败获得的战绩
     * @return
     */
    public int getLoserRewardOfRiseInRank(int stage){
        int reward =0;
        // Same stage-to-row mapping as the win case, reading column 1.
        switch (stage){
            case 8:
            case 9:
                reward = getReward().getFinal_race()[0][1];
                break;
            case 10:
            case 11:
                reward = getReward().getFinal_race()[1][1];
                break;
            case 12:
            case 13:
                reward = getReward().getFinal_race()[2][1];
                break;
        }
        return reward;
    }

    public String getRewardStr(boolean win,int stage){
        String rewardStr;
        // For example stage 9 with a loss formats final_race[0][1] followed by the rank-race unit
        // text, while stage 14 or higher formats 0.
        if(stage < 8){
            //积分赛
            if(win){
                rewardStr = String.format("%s魂石",getWinnerRewardOfScoreRace());
            }else{
                rewardStr = String.format("%s魂石",getLoserRewardOfScoreRace());
            }
        }else{
            //排名赛
            if(win){
                rewardStr = String.format("%s战绩",getWinnerRewardOfRiseInRank(stage));
            }else{
                rewardStr = String.format("%s战绩",getLoserRewardOfRiseInRank(stage));
            }
        }
        return rewardStr;
    }
}
