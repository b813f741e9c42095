/*
 * Declares no fields or methods; any content comes from ModelDataSimple alone.
 */
package com.pelmebex.sanguo.model.battle;

import com.pelmebex.lib.model.ModelDataSimple;

public class MultiFightLineReportData extends ModelDataSimple {
}
