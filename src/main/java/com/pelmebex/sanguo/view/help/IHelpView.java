/*
 * Declares no methods of its own; only IGameViewBase's contract applies.
 */
package com.pelmebex.sanguo.view.help;

import com.pelmebex.sanguo.view.IGameViewBase;

public interface IHelpView extends IGameViewBase {
}
