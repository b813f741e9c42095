package com.pelmebex.sanguo.model.gem;

import com.pelmebex.lib.model.ModelDataSimple;

public class GemExchangeModelData extends ModelDataSimple {
}
