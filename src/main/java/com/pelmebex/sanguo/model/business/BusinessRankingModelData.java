/*
 * An empty ModelDataSimple subtype that declares no fields or methods of its own.
 */
package com.pelmebex.sanguo.model.business;

import com.pelmebex.lib.model.ModelDataSimple;

public class BusinessRankingModelData extends ModelDataSimple {
}
