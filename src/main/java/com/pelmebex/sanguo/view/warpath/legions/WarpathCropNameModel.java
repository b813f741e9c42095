/*
 * A read-only record for one legion city: its id, map name, corp id and name, and the corp's head
 * image id, exposed through getters only.
 */
package com.pelmebex.sanguo.view.warpath.legions;

/**
 * One entry of c_common/warpath/warpathNamecrops.json: a legion city of the war path, its map,
 * its corp and the corp's head image.
 */
public class WarpathCropNameModel {
	private int id;
	private String mapName;
	private int corpid;
	private String corpName;
	private int corpHeadId;

	public int getId() {
		return id;
	}

	public String getMapName() {
		return mapName;
	}

	public int getCorpid() {
		return corpid;
	}

	public String getCorpName() {
		return corpName;
	}

	public int getCorpHeadId() {
		return corpHeadId;
	}
}
