/*
 * Integer codes 0 to 3 for the four collection tiers, from common to super.
 */
package com.pelmebex.sanguo.view.materialCollection;

public class CollectType {
	/**普通收集**/
	public static final int COMMON = 0;
	/**中级收集**/		
	public static final int MIDDLE = 1;
	/**高级收集**/	
	public static final int ADVANCED = 2;
	/**超级收集**/	
	public static final int SUPER = 3;

}
