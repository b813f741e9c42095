/*
 * Pairs a combination index with the girl whose raw data holds the combination arrays; ConferView
 * reads the name at that index.
 */
package com.pelmebex.sanguo.view.harem.confer;

import com.pelmebex.sanguo.model.showgirl.ShowGirl;

/**
 * One active combination of a conferred girl: id indexes the combine arrays of her raw data
 * (names, member ids, value types, values).
 */
public class ActiveGroup {
	public int id;
	public ShowGirl showGirl;

	public ActiveGroup(int id, ShowGirl showGirl) {
		this.id = id;
		this.showGirl = showGirl;
	}
}
