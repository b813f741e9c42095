package com.pelmebex.sanguo.view.materialCollection;

/**
 * 资源类型常量
 * 
 */
public class MaterialType {
	/** 羽毛 **/
	public static final int FEATHER = 16;
	/** 贝壳 **/
	public static final int SHELL = 17;
	/** 森木 **/
	public static final int WOOD = 18;
	/** 美玉 **/
	public static final int JADE = 19;
	/** 红铜 **/
	public static final int COPPER = 20;
}
