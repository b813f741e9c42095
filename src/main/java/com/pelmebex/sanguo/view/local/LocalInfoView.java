/*
 * Fills one city tile from a bundle. The two images load from asset paths in the bundle, the texts
 * are copied, and the grid id is kept for getGridId. The protection mark shows only while
 * protectCD is later than the current server time. The arrow starts hidden until
 * setArrowVisibility turns it on. Every click inflates a new local_dialog, hands it the same
 * bundle object and makes it the main window.
 */
package com.pelmebex.sanguo.view.local;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.IGameViewBase;

/**
 * One player's city on a local page (layout local_info): flag with its name, portrait with the
 * player's name, the protection mark and the highlight arrow. A click opens the player's local
 * dialog with the same details; LocalDialogView disables the click on its own copy.
 */
public class LocalInfoView extends GameViewBase<IGameViewBase> {
	private ImageView _ivFlag;
	private TextView _tvFlagName;
	private ImageView _ivPhoto;
	private TextView _tvName;
	private ImageView _ivProtect;
	private ImageView _ivArrow;
	/**
	 * The grid id comes from the bundle's localtionId key and stays 0 until setDetail runs.
	 */
	private int _gridId;

	public LocalInfoView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		_ivFlag = (ImageView) findViewById(R.id.localInfo_ivFlag);
		_tvFlagName = (TextView) findViewById(R.id.localInfo_tvFlagName);
		_ivPhoto = (ImageView) findViewById(R.id.localInfo_ivPhoto);
		_tvName = (TextView) findViewById(R.id.localInfo_tvName);
		_ivProtect = (ImageView) findViewById(R.id.localInfo_ivProtect);
		_ivArrow = (ImageView) findViewById(R.id.localInfo_ivArrow);
	}

	/**
	 * Bundle keys as LocalView.getInfoView writes them (flagImg, flagName, photoImg, photoName,
	 * protectCD, localtionId ...); the whole bundle goes on to the dialog.
	 */
	public void setDetail(final Bundle bundle) {
		_ivFlag.setImageBitmap(AssetsFileLoader.getInstance().loadImageFile(bundle.getString("flagImg")));
		_ivPhoto.setImageBitmap(AssetsFileLoader.getInstance().loadImageFile(bundle.getString("photoImg")));
		_tvFlagName.setText(bundle.getString("flagName"));
		_tvName.setText(bundle.getString("photoName"));
		_gridId = bundle.getInt("localtionId");
		long now = GameModel.getInstance().getModelDataRoot().getGameInfoModelData().getCurrentServerTime();
		// The check uses the server clock, not the device clock. protectCD 5000 against a server
		// time of 4000 shows the mark, and against 5000 hides it. A bundle without the key gives
		// 0, which hides the mark for any positive server time.
		_ivProtect.setVisibility(bundle.getLong("protectCD") > now ? View.VISIBLE : View.GONE);
		_ivArrow.setVisibility(View.GONE);
		// This replaces any listener set by an earlier setDetail. The captured bundle is final, so
		// the dialog gets the same keys this tile was filled with.
		setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The layout is inflated with no parent; setMainWindow then places it.
				LocalDialogView dialog = (LocalDialogView) GameMain.getInstance().getActivity()
						.getLayoutInflater().inflate(R.layout.local_dialog, null);
				dialog.setDetail(bundle);
				GameMain.getInstance().getGameStage().setMainWindow(dialog, true);
			}
		});
	}

	public void setLocalNameVisibility(boolean visible) {
		_tvName.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	/** After the player changed his flag (11101): shows his own flag name from the model. */
	public void updateFlagName() {
		// Reads the current player's flag from the model, not from the bundle, so any tile it is
		// called on shows the player's own flag name.
		_tvFlagName.setText(GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getFlag());
	}

	public void setArrowVisibility(boolean visible) {
		_ivArrow.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public int getGridId() {
		return _gridId;
	}
}
