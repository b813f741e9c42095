package com.pelmebex.sanguo.rawdata.common;

/**
 * 游历装备事件
 */
public class CruiseEqEventRaw {
}
