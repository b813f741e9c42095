/*
 * A static text table with no instance state.
 */
package com.pelmebex.sanguo.model.chat;

/**
 * Texts of the chat broadcasts. GET_METHOD is indexed by the way an equipment was got (the fifth
 * value of a BROADCAST_TYPE_GET_EQUIPMENT broadcast); the equipment's name follows the text.
 */
public class ChatString {
	/**
	 * Valid indexes run from 0 to 4; any other index throws ArrayIndexOutOfBoundsException.
	 */
	public static final String[] GET_METHOD = {
		"在战役中获得了", "在商店购买了", "通过合成获得了", "打开宝罐获得了", "在寻宝中获得了"
	};
}
