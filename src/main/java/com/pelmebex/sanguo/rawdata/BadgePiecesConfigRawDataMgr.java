/*
 * Gives the single badge-pieces configuration object from one JSON asset through one shared
 * instance.
 */
package com.pelmebex.sanguo.rawdata;

import com.pelmebex.sanguo.rawdata.common.BadgePiecesConfigRaw;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;

public class BadgePiecesConfigRawDataMgr  {

	private static BadgePiecesConfigRawDataMgr instance;

	private BadgePiecesConfigRawDataMgr() {

	}

	public static BadgePiecesConfigRawDataMgr getInstance() {
		if (instance == null) {
			instance = new BadgePiecesConfigRawDataMgr();
		}
		
		return instance;
	}

	 /**
	  * Nothing is cached: every call parses the file again and returns a new object, so callers
	  * needing it often should keep the result.
	  */
	 public BadgePiecesConfigRaw getData() {

		BadgePiecesConfigRaw raw = AssetsFileLoader.getInstance().loadFromJsonFile(
                BadgePiecesConfigRaw.class,
				"common/badge_system_config/pieces_series/pieces_config.json");

		return raw;
	}

}
