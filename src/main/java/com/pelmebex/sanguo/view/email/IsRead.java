/*
 * A plain holder pairing a mail id with a read flag; until they are set, these hold 0 and false.
 */
package com.pelmebex.sanguo.view.email;

/**
 * Read state of one mail in the shown list.
 */
public class IsRead {
	private int email_id;
	private boolean is_read;

	public int getEmail_id() {
		return email_id;
	}

	public void setEmail_id(int email_id) {
		this.email_id = email_id;
	}

	public boolean isIs_read() {
		return is_read;
	}

	public void setIs_read(boolean is_read) {
		this.is_read = is_read;
	}
}
