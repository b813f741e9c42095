/*
 * Installs both click handlers once, on first attach. Each handler reads the invite id from the
 * recommend model at click time, so it uses the value the model holds then, not the value it held
 * when the view attached.
 */
package com.pelmebex.sanguo.view.quest.recommend;

import android.content.Intent;
import android.view.View;

import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.common.Common;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.common.ToastMgr;

/**
 * Controller of the invite share bar: the title copies the player's invite id, a share button
 * hands the invite text to the system share sheet (the button's tag names the channel the player
 * picked; no channel SDK is part of the client).
 */
public class RecommendShareViewController extends GameViewControllerBase<IRecommendShareView> {

	public RecommendShareViewController(IRecommendShareView viewInterface) {
		super(viewInterface);
	}

	@Override
	public void onViewFirstAttachedToWindow() {
		super.onViewFirstAttachedToWindow();
		getViewInterface().setTitleOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Copies the same id that the share text embeds, so both paths give the player one
				// value.
				Common.setClipboard(getMyCode());
				ToastMgr.getInstance().showToast("邀请Id已复制");
			}
		});
		getViewInterface().setShareButtonOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// ACTION_SEND with text/plain offers every app that accepts plain text. The
				// chooser title is the clicked button's tag, so each share button's tag must be a
				// String or the cast throws ClassCastException.
				Intent intent = new Intent(Intent.ACTION_SEND);
				intent.setType("text/plain");
				intent.putExtra(Intent.EXTRA_TEXT, String.format("我的邀请Id为：%1$s", getMyCode()));
				GameMain.getInstance().getActivity().startActivity(
						Intent.createChooser(intent, (String) v.getTag()));
			}
		});
	}

	private String getMyCode() {
		return GameModel.getInstance().getModelDataRoot().getRecommendModelData().getMyCode();
	}
}
