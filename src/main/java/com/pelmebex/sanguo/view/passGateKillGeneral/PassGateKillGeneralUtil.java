/*
 * Holds no state or methods, only a public no-argument constructor.
 */
package com.pelmebex.sanguo.view.passGateKillGeneral;

public class PassGateKillGeneralUtil {

	public PassGateKillGeneralUtil() {
	}
}
