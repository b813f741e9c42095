package com.pelmebex.sanguo.model.arena;

import com.pelmebex.lib.model.ModelDataSimple;

public class Enemy extends ModelDataSimple {
}
