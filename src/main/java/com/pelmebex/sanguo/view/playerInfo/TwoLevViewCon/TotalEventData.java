/*
 * Static, process-wide store: notices keyed by integer, plus the list of keys the adapter walks in
 * order.
 */
package com.pelmebex.sanguo.view.playerInfo.TwoLevViewCon;

import java.util.ArrayList;
import java.util.HashMap;

public class TotalEventData
{
    public static HashMap<Integer, EventNotice> noticeList = new HashMap<Integer, EventNotice>();

    public static ArrayList<Integer> list = new ArrayList<Integer>();
}
