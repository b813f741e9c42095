package com.pelmebex.sanguo.view.dailyFirstCharge.rewardList;

import com.pelmebex.sanguo.view.dailyFirstCharge.rewardListItem.RewardListItemView;

import java.util.ArrayList;
import java.util.List;

/**
 * Static cache of item views shared by the adapter, the item views and the controller.
 */
public class RewardListViewUtil {

    /**
     * Views are appended in the order the adapter creates them, so an index here matches a list
     * position only while creation order follows position order.
     */
    private static List<RewardListItemView> list = new ArrayList<RewardListItemView>();

    /**
     * Position of the item whose claim is pending; the claim button writes it and the response
     * handler reads it.
     */
    public static int position = 0;

    public static void addView(RewardListItemView rewardListItemView) {
        list.add(rewardListItemView);
    }

    /**
     * Returns and removes the view at this index, leaving its slot empty so later entries keep
     * their indices. An index outside the list throws IndexOutOfBoundsException.
     */
    public static RewardListItemView getView(int position) {
        RewardListItemView rewardListItemView = list.get(position);
        list.set(position, null);
        return rewardListItemView;
    }   
    
}
