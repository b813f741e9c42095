/*
 * Holds castle NPC records read from 32 JSON assets and finds one by its name string. The first
 * getInstance call fills the shared static array, and loadData then scans that array for the key.
 */
package com.pelmebex.sanguo.rawdata;

import com.pelmebex.sanguo.rawdata.client.CastleNpcRaw;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.DataManager;

public class CastleNpcRawMgr extends DataManager<String, CastleNpcRaw> {

	private static CastleNpcRawMgr _instance = null;
	private static CastleNpcRaw[] array = null;

	private CastleNpcRawMgr() {
	}

	public static CastleNpcRawMgr getInstance() {
		if (_instance == null) {
			_instance = new CastleNpcRawMgr();
			// Both loops share index j, so the sixteen gz_fzlnpc files, numbered 1 to 16, fill
			// slots 0 to 15, and the sixteen gz_zlnpc files fill slots 16 to 31.
			if (array == null || array.length == 0) {
				array = new CastleNpcRaw[32];
				int j = 0;
				for (int i = 0; i < 16; i++) {
					CastleNpcRaw castleNpcRaw = AssetsFileLoader.getInstance()
							.loadFromJsonFile(CastleNpcRaw.class,
									"common/castle_npc/gz_fzlnpc_" + (i + 1) + ".json");
					array[j] = castleNpcRaw;
					j++;
				}

				for (int i = 0; i < 16; i++) {
					CastleNpcRaw castleNpcRaw = AssetsFileLoader.getInstance()
							.loadFromJsonFile(CastleNpcRaw.class,
									"common/castle_npc/gz_zlnpc_" + (i + 1) + ".json");
					array[j] = castleNpcRaw;
					j++;
				}
			}
		}

		return _instance;
	}

	@Override
	public CastleNpcRaw loadData(String key) {
		CastleNpcRaw npcRaw = null;
		// The scan does not stop at a match, so with duplicate names the last one wins; an unknown
		// key returns null.
		for (int i = 0; i < array.length; i++) {
			if (array[i].getNam().equals(key)) {
				npcRaw = array[i];
			}
		}
		return npcRaw;
	}

}
