/*
 * Specializes the shared keyed model list for mails, taking each entry's key from Mail.getId.
 */
package com.pelmebex.sanguo.model.mail;

import com.pelmebex.sanguo.model.common.ModelDataList;

/**
 * Mails keyed by mail id.
 */
public class MailList extends ModelDataList<Mail> {

	private static final long serialVersionUID = 1L;

	public MailList() {
		super(Mail.class);
	}

	@Override
	protected int keyOf(Mail item) {
		return item.getId();
	}
}
