/*
 * Holds one shared set of display settings for the weekly purchase notice: a name, start and stop
 * stamps, and flash, show and discount flags. getInstance creates it lazily on the first call.
 * Defaults are start 0, stop Integer.MAX_VALUE, shown, not flashing and no discount. Other code
 * then reads and changes it through plain getters and setters.
 */
package com.pelmebex.sanguo.view.weeklyVIP;

public class WeeklyVIPNotice {
	private String name;
	private int startStamp;
	private int stopStamp;
	private boolean isFlash;
	private boolean isShow;
	private boolean isDiscount;
	
	private static WeeklyVIPNotice weeklyVIPNotice;
	
	private WeeklyVIPNotice(){
		startStamp = 0;
		stopStamp = 0;
		isFlash = false;
		isShow = true;
		isDiscount = false;
		name = "每周限购";
		// This later assignment wins, so the default stop stamp is Integer.MAX_VALUE, not 0.
		stopStamp = Integer.MAX_VALUE;
	}
	
	public static WeeklyVIPNotice getInstance(){
		if(weeklyVIPNotice == null){
			weeklyVIPNotice = new WeeklyVIPNotice();
		}
		return weeklyVIPNotice;
	}
	
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public int getStartStamp() {
		return startStamp;
	}
	public void setStartStamp(int startStamp) {
		this.startStamp = startStamp;
	}
	public int getStopStamp() {
		return stopStamp;
	}
	public void setStopStamp(int stopStamp) {
		this.stopStamp = stopStamp;
	}
	public boolean isFlash() {
		return isFlash;
	}
	public void setFlash(boolean isFlash) {
		this.isFlash = isFlash;
	}
	public boolean isDiscount() {
		return isDiscount;
	}
	public void setDiscount(boolean isDiscount) {
		this.isDiscount = isDiscount;
	}
	public boolean isShow() {
		return isShow;
	}
	public void setShow(boolean isShow) {
		this.isShow = isShow;
	}

	@Override
	public String toString() {
		return "WeeklyVIPNotice [name=" + name + ", startStamp=" + startStamp
				+ ", stopStamp=" + stopStamp + ", isFlash=" + isFlash
				+ ", isShow=" + isShow + ", isDiscount=" + isDiscount + "]";
	}
	
}
