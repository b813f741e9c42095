/*
 * Provides the game price table from one JSON asset, held by a soft reference.
 */
package com.pelmebex.sanguo.rawdata;

import com.pelmebex.sanguo.rawdata.common.GamePriceRaw;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;

import java.lang.ref.SoftReference;

public class GamePriceMgr {
	private static GamePriceMgr _instance = null;

	private SoftReference<GamePriceRaw> gamePriceRaw = null;

	public static GamePriceMgr getInstance() {
		if (_instance == null) {
			_instance = new GamePriceMgr();
		}
		return _instance;
	}

	private GamePriceMgr() {}

	private void loadAllData() {
		GamePriceRaw data = AssetsFileLoader.getInstance()
		  .loadFromJsonFile(GamePriceRaw.class,
		    "common/game_price/game_price.json");

		gamePriceRaw = new SoftReference<GamePriceRaw>(data);
	}

	public GamePriceRaw getGamePriceRaw() {
		// Reads the file on the first call or after the garbage collector has cleared the
		// reference, then returns whatever the reference now holds.
		if (gamePriceRaw == null || gamePriceRaw.get() == null) {
			loadAllData();
		}
		return gamePriceRaw.get();
	}


}
