package com.pelmebex.sanguo.model.kindomFight;

import com.pelmebex.lib.model.ModelDataSimple;

public class BattleHistoryModelData extends ModelDataSimple {
}
