package com.pelmebex.sanguo.rawdata.common;

/**
 * 游历武将事件
 */
public class CruiseGenEventRaw {
}
