/*
 * Compile-time caps for official, VIP and legion science levels, plus two broadcast delays in
 * milliseconds.
 */
package com.pelmebex.sanguo.config;

public class MaxLevelConfig {
public static final int officialMaxLevel = 68;
public static final int maxVipLevel = 14; //14
public static final long broadcastDelayMillis = 5000;
public static final long huntBroadCastDelay = 20000;

public static final int legionScienceTopLevel = 120;
}
