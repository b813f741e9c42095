package com.pelmebex.sanguo.rawdata.common;

/**
 * 游历普通事件
 */
public class CruiseOrdEventRaw {
}
