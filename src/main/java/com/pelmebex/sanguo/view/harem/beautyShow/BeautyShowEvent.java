/*
 * Gson holder for one beauty-show event. The controller's 14618 handler parses an array of these.
 * The constants are the JSON keys, and they match the keys the 14611 handler reads by hand.
 */
package com.pelmebex.sanguo.view.harem.beautyShow;

import com.google.gson.annotations.SerializedName;

public class BeautyShowEvent {
    public static final String EVENT_ID = "rs";

    public static final String DICE_POINTS = "num";

    public static final String SHOWGIRL_IDS = "its";

    public static final String REACH_DESTINATION_STATE = "bx";

    /**
     * The fields are filled by Gson through the annotations, not by setters. A key missing from
     * the JSON leaves its field at 0, or null for the id array.
     */
    @SerializedName(EVENT_ID)
    int eventId;

    @SerializedName(DICE_POINTS)
    int dicePoints;

    @SerializedName(SHOWGIRL_IDS)
    int[] showGirlIds;

    @SerializedName(REACH_DESTINATION_STATE)
    int reachDestinationState;

    public int getEventId() {
        return eventId;
    }

    public int getDicePoints() {
        return dicePoints;
    }

    public int[] getShowGirlIds() {
        return showGirlIds;
    }

    public int getReachDestinationState() {
        return reachDestinationState;
    }
}
