/*
 * Callback that is told when an animation on a given view has ended.
 */
package com.pelmebex.sanguo.view.newbieGuide.main;

import android.view.View;

public interface AnimateListener {
    void onAnimateEnd(View view);
}
