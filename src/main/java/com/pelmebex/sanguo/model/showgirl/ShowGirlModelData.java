/*
 * Holds a player's show-girl collection state from server JSON: chip and advanced-chip counts,
 * low-price recalls left, formation, first-summon prompt flags, illustrations and the card list.
 * addShowGirlList, delIdFromShowGirlList and updateShowGirlList edit the card list in place and
 * match cards by their full id. getShowGirlList and both formation getters return new arrays or
 * lists rather than the stored ones.
 */
package com.pelmebex.sanguo.model.showgirl;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;
import com.pelmebex.lib.utils.Log;

import java.util.ArrayList;
import java.util.List;

public class ShowGirlModelData extends ModelDataSimple
{
    // 低价召回剩余次数
    public static final String LOWRECALLTIME = "ih";
    // 是否第一次招募
    public static final String SELECT_FIRST = "ft";
    // 碎片
    public static final String CHIP = "cp";
    // 美女名册
    public static final String CARDS_LIST = "cl";
    public static final String FORMATION = "fm";
    public static final String ILLUSTRATIONS = "lu";
    public static final String ADVANCED_CHIP = "cpx";

    // 低价召回剩余次数
    @SerializedName(LOWRECALLTIME)
    private byte lowRecallTime;

    @SerializedName(CHIP)
    int chip;
    @SerializedName(ADVANCED_CHIP)
    int advancedChip;
    @SerializedName(CARDS_LIST)
    private ShowGirlList showGirlList = new ShowGirlList();
    @SerializedName(FORMATION)
    int[] formation;
    @SerializedName(SELECT_FIRST)
    private boolean[] selectFirstTimeArr;// 每种类型的宫斗召唤器第一次是否需要提示弹出框
    @SerializedName(ILLUSTRATIONS)
    private int[] illustrations;

    public byte getLowRecallTime()
    {
        // Logs the value only when Log.enable is set; the returned value is the same either way.
        if (Log.enable)
            Log.i("showGirlModel", "低价召回剩余次数：" + lowRecallTime);
        return lowRecallTime;
    }

    public int getChip()
    {
        return chip;
    }

    public int getAdvancedChip()
    {
        return advancedChip;
    }

    public int[] getFormation()
    {
        int[] tempFormation = null;
        if (formation == null)
        {
            tempFormation = null;
        }
        else
        {
            // Copies element by element so callers can change the result without altering the
            // stored formation; a null formation yields null.
            tempFormation = new int[formation.length];
            for (int i = 0; i < formation.length; i++)
            {
                tempFormation[i] = formation[i];
            }
        }
        return tempFormation;
    }

    public int[] getRawFormation()
    {
        int[] tempFormation = null;
        if (formation == null)
        {
            tempFormation = null;
        }
        else
        {
            tempFormation = new int[formation.length];
            for (int i = 0; i < formation.length; i++)
            {
                // Each full card id is reduced to its raw id, e.g. 105003 becomes 105.
                tempFormation[i] = formation[i] / 1000;
            }
        }
        return tempFormation;
    }

    public boolean[] getselectFirstTimeArr()
    {
        return selectFirstTimeArr;
    }

    public int[] getIllustrations()
    {
        return illustrations;
    }

    public void addShowGirlList(List<ShowGirl> showGirlArr)
    {
        showGirlList.addAll(showGirlArr);
    }

    public List<ShowGirl> getShowGirlList()
    {
        // Returns a new list holding the same ShowGirl objects, so adding or removing entries
        // leaves the model alone, but changing a returned card changes the model's card.
        return getSortedList();
    }

    public void delIdFromShowGirlList(int[] ids)
    {
        // Matches are gathered first and removed together afterwards, so no entry is removed while
        // the index-based scan is still running.
        List<ShowGirl> delShowGirlList = new ArrayList<ShowGirl>();
        if (Log.enable)
            Log.i("ShowGirlModelData_delIdFromShowGirlList", "删除之前showGirlList=" + showGirlList.size());
        for (int j = 0; j < ids.length; j++)
        {
            for (int i = 0; i < showGirlList.size(); i++)
            {
                // Only the first card with a given id is taken; an id with no match is skipped,
                // and a null ids array throws NullPointerException.
                if (ids[j] == showGirlList.get(i).getId())
                {
                    delShowGirlList.add(showGirlList.get(i));
                    break;
                }
            }
        }
        showGirlList.removeAll(delShowGirlList);
        if (Log.enable)
            Log.i("ShowGirlModelData_delIdFromShowGirlList", "删除之后showGirlList=" + showGirlList.size());
    }

    public void updateShowGirlList(List<ShowGirl> showGirls)
    {
        int index = 0;
        ShowGirl oldGirl;
        ShowGirl newGirl;
        for (int j = 0; j < showGirls.size(); j++)
        {
            outerloop: for (index = 0; index < showGirlList.size(); index++)
            {
                if (showGirls.get(j).getId() == showGirlList.get(index).getId())
                {
                    oldGirl = showGirlList.get(index);
                    newGirl = showGirls.get(j);
                    // Removing and then inserting at the same index keeps the replaced card's
                    // position in the list; incoming cards whose id is not already present are
                    // ignored, not added.
                    showGirlList.remove(oldGirl);
                    showGirlList.add(index, newGirl);
                    // Leaves only the inner scan, so the loop moves on to the next incoming card.
                    break outerloop;
                }
            }
        }
    }

    private List<ShowGirl> getSortedList()
    {
        // Copies the entries in their current order without reordering them.
        List<ShowGirl> showGirlLists = new ArrayList<ShowGirl>();
        for (int i = 0; i < showGirlList.size(); i++)
            showGirlLists.add(showGirlList.get(i));
        return showGirlLists;
    }

    // 通过卡牌ID获取卡牌
    public ShowGirl getShowGirl(int girlId)
    {
        for (int i = 0; i < showGirlList.size(); i++)
        {
            ShowGirl data = showGirlList.get(i);
            if (data.getId() == girlId)
            {
                return data;
            }
        }
        // Returns null when no card has this full id, so callers must check.
        return null;
    }

}
