/*
 * Implemented by the mail view; its controller wires the send, save, delete and delete-all buttons
 * through the setters and reads the typed text, the addressee and the selection back through the
 * getters.
 */
package com.pelmebex.sanguo.view.email;

import android.view.View;

import com.pelmebex.sanguo.model.mail.Mail;
import com.pelmebex.sanguo.view.IGameViewBase;

import java.util.List;

/**
 * The mail window (layout player_email) as its controller uses it.
 */
public interface IEmailView extends IGameViewBase {
	/** Layout id of the selected mail tab. */
	int getPageCardId();

	void showEmailList(List<Mail> mail_list, int unreadCount, boolean isSetReaded);

	/** Opens the write tab addressed to name. */
	void setRep(String name);

	void setSendBTOnClickListener(View.OnClickListener l);

	void setSaveBTOnClickListener(View.OnClickListener l);

	void setDelBTOnClickListener(View.OnClickListener l);

	void setAllDelBTOnClickListener(View.OnClickListener l);

	String getEmailWET();

	String getAddresseeTV();

	int getSelectEmailId();

	int getEmailNum();

	void clean_EmailInfo();
}
