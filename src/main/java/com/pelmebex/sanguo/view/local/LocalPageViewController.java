/*
 * Wires the page view's three paging inputs once, on the first attach. All three go through one
 * guard that drops out-of-range pages and the current page before anything is sent. The current
 * page, the maximum and the city id are read from the view at the moment of input, so each request
 * uses the values shown at that time.
 */
package com.pelmebex.sanguo.view.local;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.view.GameViewControllerBase;

/**
 * Paging of a city's local list: previous, next and a typed page number each ask for that page
 * (local_update_req 1100 with city id and zero-based page index; reply 11100). The view shows
 * pages one-based.
 */
public class LocalPageViewController extends GameViewControllerBase<ILocalPageView> {

	public LocalPageViewController(ILocalPageView viewInterface) {
		super(viewInterface);
	}

	@Override
	public void onViewFirstAttachedToWindow() {
		super.onViewFirstAttachedToWindow();
		getViewInterface().setPreviousButtonOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// On page 1 this asks for page 0, which the guard drops.
				requestPage(getViewInterface().getPageId() - 1);
			}
		});
		getViewInterface().setNextButtonOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				requestPage(getViewInterface().getPageId() + 1);
			}
		});
		getViewInterface().setLocalPageOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				try {
					requestPage(Integer.parseInt(v.getText().toString().trim()));
				} catch (NumberFormatException e) {
					// Input that is not a number is replaced by the current page number. Returning
					// false leaves the editor action to the system's default handling.
					v.setText(String.valueOf(getViewInterface().getPageId()));
				}
				return false;
			}
		});
	}

	/** page is one-based; pages outside 1..max are not asked for. */
	private void requestPage(int page) {
		// With a maximum of 5 while on page 2, the pages 0, 6 and 2 are dropped, and page 3 goes
		// out as index 2.
		if (page < 1 || page > getViewInterface().getMaxPage() || page == getViewInterface().getPageId())
			return;
		GameMain.getInstance().sendMsgToServerCheckWaiting(
				ProtocolDefine.makeProtocolMsg(1100, getViewInterface().getCityId(), page - 1), 11100);
	}
}
