/*
 * Carries one page of mails, together with the mail count for the currently selected type.
 */
package com.pelmebex.sanguo.model.mail;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.lib.model.ModelDataSimple;

public class MailModelData extends ModelDataSimple {
	/**
	 * Starts as an empty list, so a reply without "ml" leaves the getter returning an empty list
	 * instead of null.
	 */
	@SerializedName("ml")
	MailList currentPageMailList = new MailList();
	@SerializedName("cn")
	int currentTypeMailNum;

	public MailList getCurrentPageMailList() {
		return currentPageMailList;
	}

	public int getCurrentTypeMailNum() {
		return currentTypeMailNum;
	}
}
