package com.pelmebex.sanguo.view.dailyFirstCharge.rewardList;

import com.pelmebex.sanguo.view.dailyFirstCharge.rewardListItem.RewardListItemView;

import java.util.HashMap;
import java.util.Map;

/**
 * Static cache of item views shared by the adapter, the item views and the controller.
 */
public class RewardListViewUtil {

    /**
     * Views are kept by their list position; a view made anew for a position replaces the one
     * before it.
     */
    private static Map<Integer, RewardListItemView> list = new HashMap<Integer, RewardListItemView>();

    /**
     * Position of the item whose claim is pending; the claim button writes it and the response
     * handler reads it.
     */
    public static int position = 0;

    public static void addView(int position, RewardListItemView rewardListItemView) {
        list.put(position, rewardListItemView);
    }

    /**
     * Returns and removes the view at this position, or null when none is kept for it.
     */
    public static RewardListItemView getView(int position) {
        RewardListItemView rewardListItemView = list.get(position);
        list.remove(position);
        return rewardListItemView;
    }   

    /**
     * Drops every kept view; the adapter keeps them again as the list makes its rows.
     */
    public static void clear() {
        list.clear();
    }
    
}
