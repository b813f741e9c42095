package com.pelmebex.sanguo.model.quest;

import com.pelmebex.lib.model.ModelDataSimple;

public class MainQuestModelData extends ModelDataSimple {
}
