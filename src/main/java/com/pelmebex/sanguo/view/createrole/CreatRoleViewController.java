/*
 * Keeps its own typed reference to the view because setRoleName is not part of IEnterRoleNameView.
 * inti must run after the view is inflated.
 */
package com.pelmebex.sanguo.view.createrole;

import com.pelmebex.sanguo.view.createrole.createrolename.EnterRoleNameViewController;

/**
 * Role creation: the checks and requests of the name entry screen (204, then 201), with the
 * name field filled in from the account first.
 */
public class CreatRoleViewController extends EnterRoleNameViewController {
	private final CreatRoleView _view;

	public CreatRoleViewController(CreatRoleView view) {
		super(view);
		_view = view;
	}

	public void inti(String account) {
		_view.setRoleName(account);
	}
}
