package com.pelmebex.sanguo.view.general;

/**
 *常量类
 */
public class Constant {

	/**
	 * 是否显示进入传承面板的提示对话框
	 * true代表不显示该组件
	 */
	public static boolean isNotShowGotoInheritDialog = false;
}
