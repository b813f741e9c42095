/*
 * Opens a plot popup when message -1704 names an army that has a plot. arg1 carries the army id
 * and arg2 carries a conflict flag. The id is looked up in a fixed list, and for a match a plot
 * view is inflated, shown as a popup and started with the id and flag. Any other id does nothing
 * beyond optional logging.
 */
package com.pelmebex.sanguo.view.guide.plot;

import android.os.Message;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;

public class PlotCreator implements IBindable {
    @BindToMessage(-1704)
    public void receive_guide_plot(Message message) {
        // 只有这些部队会触发剧情
        final int[] armyIdArray = new int[]{
            1004, 1012, 1014, 1015, 1018,
            2010, 2012, 2020, 2027,
            3009, 3011, 3018,
            4007, 4008, 4017, 4018, 4019,
            5019,
            6005, 6006, 6018, 6019,
            7008, 7009, 7018,7019,
            8006, 8012, 8016, 8029,
            9011,9020,9029,
            10006, 10021, 10029,
            11006, 11018, 11029,
            12006,12013,12023,12039,
            13014,13019,13029
        };

        // An arg2 of exactly 1 gives a conflict, and any other value, including 0 or 2, gives
        // false.
        final int armyId = message.arg1;
        boolean isConflict = message.arg2 == 1 ? true : false;
        boolean tag = false;
        // The list is scanned in order and stops at the first match. For example, armyId 2012
        // matches at index 6, while 2011 runs the whole list and leaves tag false.
        for (int i = 0; i < armyIdArray.length; i++) {
            if (armyId == armyIdArray[i]) {
                tag = true;
                break;
            }
        }
        if (Log.enable) {
            Log.i("guide_plot", "msg.arg1=" + message.arg1);
            Log.i("guide_plot", "tag? " + tag);
        }

        if (tag) {
            // The view is installed as the popup before initPlot runs, so the plot starts on a
            // view that is already on the stage.
            final PlotView v = (PlotView)GameMain.getInstance().getActivity().getLayoutInflater().inflate(R.layout.plot_view, null);
            GameMain.getInstance().getGameStage().setPopupWindow(v, true);
            v.initPlot(armyId, isConflict);
        }
    }

    @Override
    public boolean isBindValid() {
        // The binding is always reported as valid, so message -1704 keeps reaching this object.
        return true;
    }
}
