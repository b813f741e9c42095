package com.pelmebex.sanguo.view.badge;

/**
 * Constants of the badge screens.
 */
public class BadgeConstantDefine {
	/**
	 * Names of the nine badge types (BadgeRaw.getType() indexes it), named after the main
	 * attribute of each type as BadgeAttributeDefine lists them; the exchange screen has one
	 * button per type.
	 */
	public static final String[] BADGE_ATTR_NAME = new String[] {
			"普攻", "战攻", "策攻", "普防", "战防", "策防", "抵挡", "闪避", "暴击" };
}
