package com.pelmebex.sanguo.model.exam;

import com.pelmebex.lib.model.ModelDataSimple;

public class TopModelData extends ModelDataSimple {
}
