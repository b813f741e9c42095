/*
 * Declares what a login screen offers the code that drives it: it reads the typed account and
 * password, shows notices, menus and layouts, handles server selection from a list, starts the
 * game with chosen servers, and registers a click listener.
 */
package com.pelmebex.sanguo.view.union;

import android.view.View;

import com.pelmebex.sanguo.config.ServerData;
import com.pelmebex.sanguo.view.IGameViewBase;

import java.util.List;

/**
 * This is the view adapt interface of login view
 */
public interface IUnionLoginView extends IGameViewBase {
	public abstract void showNotice();

	public abstract void showMenu(int imgid);

	public abstract void RegistAccount();

	public abstract String getAccount();

	public abstract String getPassWord();

	public abstract boolean post(Runnable r);

	public abstract void selectServer(ServerData[] l);

	public abstract void openLayout(byte layout);

	public abstract boolean backLogin();

	public abstract void StartGame(List<ServerData> l);

	public abstract void setOnClickListen(View.OnClickListener l);
}
