/*
 * Immutable snapshot of one main-city building as the building window draws it. All fields are
 * final and set once by the constructor. A changed building therefore needs a new BuildingShow
 * rather than an update of the old one.
 */
package com.pelmebex.sanguo.view.building;

/**
 * What the building window shows of one main-city building; sent as obj of -10051.
 */
public class BuildingShow {
	private final int id;
	private final int headId;
	private final String name;
	private final short level;
	private final String intro;
	private final String prompt;

	/**
	 * @param headId drawable of the building (0 if none)
	 * @param prompt upgrade cost line shown under the description
	 */
	public BuildingShow(int id, int headId, String name, short level, String intro, String prompt) {
		this.id = id;
		this.headId = headId;
		this.name = name;
		this.level = level;
		this.intro = intro;
		this.prompt = prompt;
	}

	public int getId() {
		return id;
	}

	public int getHeadId() {
		return headId;
	}

	public String getName() {
		return name;
	}

	public short getLevel() {
		return level;
	}

	public String getIntro() {
		return intro;
	}

	public String getPrompt() {
		return prompt;
	}
}
