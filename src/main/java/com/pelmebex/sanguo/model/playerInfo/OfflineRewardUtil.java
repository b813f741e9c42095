/*
 * Collects offline reward batches in the order they are added and turns them into display text,
 * either batch by batch or as one summed total. getRewardText formats each batch. When the
 * player's VIP level is above zero and there are at least two batches, it inserts a VIP bonus
 * sentence after the first batch, so later batches read as the VIP extra. getTotalRewardText
 * instead merges every batch with getTotalOfflineReward and formats the sum once.
 */
package com.pelmebex.sanguo.model.playerInfo;

import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.view.rechargeactivity.RewardType;

import java.util.ArrayList;
import java.util.List;

public class OfflineRewardUtil {
    private List<OfflineReward> list = null;


    public OfflineRewardUtil() {
        list = new ArrayList<OfflineReward>();
    }

    public void addOfflineReward(OfflineReward data) {
        list.add(data);
    }

    /**
     * Sums field by field into a new object, so the stored batches are not changed. For example,
     * gold 10 and gold 5 give 15, and an empty list gives all zeros. The additions are plain int
     * arithmetic, so a total above Integer.MAX_VALUE wraps to a negative value.
     */
    public OfflineReward getTotalOfflineReward() {
        OfflineReward offlineReward = new OfflineReward();
        for (int i = 0; i < list.size(); i++) {
            OfflineReward data = list.get(i);
            offlineReward.gold += data.gold;
            offlineReward.silver += data.silver;
            offlineReward.weiwang += data.weiwang;
            offlineReward.hunshi += data.hunshi;
            offlineReward.jungong += data.jungong;
            offlineReward.shenwu += data.shenwu;
            offlineReward.chip += data.chip;
            offlineReward.record += data.record;
            offlineReward.honour += data.honour;
            offlineReward.shell += data.shell;
            offlineReward.copper += data.copper;
        }
        return offlineReward;
    }

    public String getRewardText(String htmlContent) {
        String text = "";
        // Reads the VIP level from the GameModel singleton on each call, so the player data must
        // already be loaded.
        int vipLevel = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getVipLevel();
        for (int i = 0; i < list.size(); i++) {
            text += formatRewardString(list.get(i));
            // The i == 0 test places the VIP sentence exactly once, right after the first batch.
            // With batches A and B at VIP 3, the text is A's items, then the sentence with 3, then
            // B's items.
            if (vipLevel > 0 && list.size() > 1 && i == 0) {
                text += String.format("您的VIP等级为%d级,额外获得", vipLevel);
            }
        }

        return htmlContent + text;
    }

    // the first argument of getRewardInfoByTypeAndNum is the reward type id
    public String formatRewardString(OfflineReward item) {
        String text = "";
        if (item.gold > 0) {
            text += RewardType.getRewardInfoByTypeAndNum(4,item.gold) + ",";
        }
        if (item.silver > 0) {
            text += RewardType.getRewardInfoByTypeAndNum(3,item.silver) + ",";
        }
        if (item.weiwang > 0) {
            text += RewardType.getRewardInfoByTypeAndNum(7,item.weiwang) + ",";
        }
        if (item.hunshi > 0) {
            text += RewardType.getRewardInfoByTypeAndNum(8,item.hunshi) + ",";
        }
        if (item.jungong > 0) {
            text += RewardType.getRewardInfoByTypeAndNum(5,item.jungong) + ",";
        }
        if (item.shenwu > 0) {
            text += RewardType.getRewardInfoByTypeAndNum(21,item.shenwu) + ",";
        }
        if (item.chip > 0) {
            text += RewardType.getRewardInfoByTypeAndNum(23,item.chip) + ",";
        }
        if (item.record > 0) {
            text += RewardType.getRewardInfoByTypeAndNum(13,item.record) + ",";
        }
        if (item.honour > 0) {
            text += RewardType.getRewardInfoByTypeAndNum(12,item.honour) + ",";
        }
        if (item.shell > 0) {
            text += RewardType.getRewardInfoByTypeAndNum(17,item.shell) + ",";
        }
        if (item.copper > 0) {
            text += RewardType.getRewardInfoByTypeAndNum(20,item.copper) + ",";
        }
        return text;
    }

    public String getTotalRewardText(String htmlContent) {
        // formatRewardString leaves a trailing comma, so the closing sentence about troops being
        // refilled follows that comma directly.
        htmlContent += formatRewardString(getTotalOfflineReward()) + "且兵力已补满。";
        return htmlContent;
    }
}
