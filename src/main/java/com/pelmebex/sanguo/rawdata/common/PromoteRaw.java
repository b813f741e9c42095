/*
 * Read-only record for one promotion step. It holds a system type, the id of the general it
 * belongs to, its own id and name, three limits and a target. It also has a description array,
 * which toString prints with Arrays.toString.
 */
package com.pelmebex.sanguo.rawdata.common;

import java.util.Arrays;

public class PromoteRaw {
	private int systemtype;// 系统类型

	/**
	 * Together with id, this ties the step to a single general. The record holds no link to the
	 * general's own data.
	 */
	private int lrid;// 所属武将Id

	private int id;// 进阶索引

	private String name;// 进阶名称

	private int levellimit;// 主角等级限制

	private int warlimit;// 主角功勋等级限制

	private int seasonlimit;// 累计战功限制

	private int aim;// 进阶目标

	private String[] description;

	public int getSystemtype() {
		return systemtype;
	}

	public int getLrid() {
		return lrid;
	}

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public int getLevellimit() {
		return levellimit;
	}

	public int getWarlimit() {
		return warlimit;
	}

	public int getSeasonlimit() {
		return seasonlimit;
	}

	public int getAim() {
		return aim;
	}

	public String[] getDescription() {
		return description;
	}

	@Override
	public String toString() {
		// Arrays.toString prints each description line, or "null" if the array is null.
		return "PromoteRaw [systemtype=" + systemtype + ", lrid=" + lrid + ", id=" + id + ", name="
				+ name + ", levellimit=" + levellimit + ", warlimit=" + warlimit + ", seasonlimit="
				+ seasonlimit + ", aim=" + aim + ", description=" + Arrays.toString(description) + "]";
	}
}
