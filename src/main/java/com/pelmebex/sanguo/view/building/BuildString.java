/*
 * Holds fixed text strings used by the building view classes in this package. They are
 * package-private, so only code in this package can read them.
 */
package com.pelmebex.sanguo.view.building;

public class BuildString {
	static final String aboveTopLimit="此次招募将超过兵力上限";
	static final String levelLessThanMain="等级不可超过主城等级";
	static final String remainingTimes="今日剩余次数：";
	static final String recruitTimesOut="今日招募义兵次数已用完";
	static final String awayFromNextRecruite="离下次招募义兵  ";
	static final String upgradeSuccess="英雄，升级成功！";
	static final String recruitFail="，招募失败";
	static final String whatDoYouWant="英雄，你要干嘛？";
	/**
	 * Eight messages. Each of the first seven wraps one name in an HTML font tag, so that text
	 * only shows its color when rendered as HTML. The last one has no markup.
	 */
	static final String[] Tips=new String[]{
		"已达本地区上限,请打败<font color=\"#fdab59\">张角</font>迁徙到更高级地区.",
		"已达本地区上限,请打败<font color=\"#fdab59\">董卓</font>迁徙到更高级地区.",
		"已达本地区上限,请打败<font color=\"#fdab59\">公孙瓒</font>迁徙到更高级地区.",
		"已达本地区上限,请打败<font color=\"#fdab59\">袁术</font>迁徙到更高级地区.",
		"已达本地区上限,请打败<font color=\"#fdab59\">刘璋</font>迁徙到更高级地区.",
		"已达本地区上限,请打败<font color=\"#fdab59\">孟获</font>迁徙到更高级地区.",
		"已达本地区上限,请打败<font color=\"#fdab59\">乌桓</font>迁徙到更高级地区.",
		"已达到等级上限，迁徙失败!"
	};
}
