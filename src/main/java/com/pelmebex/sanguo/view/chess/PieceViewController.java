/*
 * Wires up the click handler of a board piece when its view is attached to the window. A click is
 * refused with a toast while the parent board is clearing pieces or still generating. Otherwise
 * the piece's coordinates go to the server as message 5302, with reply id 15302. Sends are limited
 * to one per 1000 ms.
 */
package com.pelmebex.sanguo.view.chess;

import android.view.View;

import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.common.ToastMgr;

public class PieceViewController extends GameViewControllerBase<IPieceView> {

	long sendPlayerSimpleinfoReqTime;

	public PieceViewController(IPieceView viewInterface) {
		super(viewInterface);
	}

	@Override
	public void onViewFirstAttachedToWindow() {
		super.onViewFirstAttachedToWindow();
	}

	@Override
	public void onViewAttachedToWindow() {
		super.onViewAttachedToWindow();
		
		getViewInterface().setPieceOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (getViewInterface().getParentView().isPlaying()) {
					// 游戏消除中，等待
					ToastMgr.getInstance().showToast("棋子消除中，请等待");
				} else if (getViewInterface().getParentView().isPlayingInit()) {
					// 游戏初始化中，等待
					ToastMgr.getInstance().showToast("棋盘生成中，请稍候");
				} else {
					long currentTime = System.currentTimeMillis();// 当前毫秒
					long intervalTime = currentTime - sendPlayerSimpleinfoReqTime;
					// The field starts at 0, so the first click passes; after a send at t=5000,
					// clicks are refused until t exceeds 6000.
					if (intervalTime > 1000) {

						int p_x = getViewInterface().getX_2();// 棋子x
						int p_y = getViewInterface().getY_2();// 棋子y

						GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(5302, p_x, p_y), 15302);

						sendPlayerSimpleinfoReqTime = 1000 - intervalTime + currentTime;
						// Storing the send time here is what makes the next click within 1000 ms
						// hit the "too fast" toast.
						sendPlayerSimpleinfoReqTime = currentTime;
					} else {
						ToastMgr.getInstance().showToast("操作过快，请稍后再试");
					}
				}
			}
		});
	}

	@Override
	public void onViewDetachedFromWindow() {
		super.onViewDetachedFromWindow();
	}
}
