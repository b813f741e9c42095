/*
 * Marker view type for the package-type check page; it adds nothing to IGameViewBase.
 */
package com.pelmebex.sanguo.view.opening.verifyPackageVersion;

import com.pelmebex.sanguo.view.IGameViewBase;

public interface IVerifyPackageTypeView extends IGameViewBase {
}
