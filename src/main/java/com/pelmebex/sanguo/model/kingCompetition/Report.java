package com.pelmebex.sanguo.model.kingCompetition;

import com.pelmebex.lib.model.ModelDataSimple;

public class Report extends ModelDataSimple {
}
