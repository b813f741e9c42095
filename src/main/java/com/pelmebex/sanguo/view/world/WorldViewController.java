/*
 * Drives the world map from the world model. Listeners are installed on the first attach and again
 * after every rebuild. Each attach binds to the "wd" data and requests the world data, and any
 * change to the visible city list or to one city rebuilds all markers. A city click posts -601
 * with that city's raw data; the mine entrance posts -1401 and then -4200. Bindings end on detach,
 * so a map off the stage does not redraw.
 */
package com.pelmebex.sanguo.view.world;

import android.view.View;

import com.pelmebex.lib.bind.BindToData;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.world.City;
import com.pelmebex.sanguo.model.world.CityList;
import com.pelmebex.sanguo.rawdata.CityRwaDataMgr;
import com.pelmebex.sanguo.view.GameViewControllerBase;

/**
 * World map: asks for the world data (900) on every attach and redraws the city markers when it
 * (10900) or a visible city (10901) changes; a city marker opens its city panel (-601), the mine
 * entrance the mine fight (-4200).
 */
public class WorldViewController extends GameViewControllerBase<IWorldView> {
	private BindProcessor _bindProcessor = new BindProcessor();
	private BindManager _bindManager = new BindManager(_bindProcessor);

	/**
	 * Kept as a field, so the same listener is reused on every setListeners call.
	 */
	private final View.OnClickListener _cityListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// The tag is the city raw id, which is resolved through CityRwaDataMgr before -601 is
			// posted.
			int cityRawId = (Integer) v.getTag();
			GameMain.getInstance().sendMsgToMainThread(
					MessageFactory.creatMessage(-601, CityRwaDataMgr.getInstance().getData(cityRawId)));
		}
	};

	public WorldViewController(IWorldView viewInterface) {
		super(viewInterface);
	}

	@Override
	public void onViewFirstAttachedToWindow() {
		super.onViewFirstAttachedToWindow();
		setListeners();
	}

	private void setListeners() {
		getViewInterface().setCityPathOnClickListener(_cityListener);
		getViewInterface().setMineFightOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// -1401 is posted before -4200, in that order, on the main thread.
				GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-1401));
				GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-4200));
			}
		});
	}

	@Override
	public void onViewAttachedToWindow() {
		super.onViewAttachedToWindow();
		// Binding before the 900 request means the data change from the 10900 reply is observed.
		_bindManager.bindIBindableToData(_bindProcessor);
		_bindManager.bindIBindableToMessage(_bindProcessor);
		// Same right-area state as the other scenes outside the main city.
		GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-1400, Integer.valueOf(1)));
		// The world model is made first, or the reply finds no "wd" to merge into.
		GameModel.getInstance().getModelDataRoot().getWorldModelData();
		GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(900), 10900);
	}

	@Override
	public void onViewDetachedFromWindow() {
		super.onViewDetachedFromWindow();
		_bindManager.unbindAll();
	}

	/** init rebuilds the markers, so the listeners are set again afterwards. */
	private void refresh() {
		getViewInterface().init(null);
		setListeners();
	}

	private class BindProcessor implements IBindable {
		@Override
		public boolean isBindValid() {
			return true;
		}

		/** 10900 merges into "wd", which notifies each entry it sets: the list is "wd.vcl". */
		@BindToData("wd.vcl")
		public void update_world(CityList oldValue, CityList newValue, Object[] locateKeys) {
			refresh();
		}

		@BindToData("wd.vcl._E")
		public void update_world_visibleCity(City oldValue, City newValue, Object[] locateKeys) {
			refresh();
		}
	}
}
