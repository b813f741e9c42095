/*
 * Mutable record for one main guide. It holds a guide id, the first and last step, intro text, a
 * trigger type and a parameter array. Every field has a getter and a setter, and none of them
 * checks its values.
 */
package com.pelmebex.sanguo.rawdata.common;

public class MainGuideRaw {
	private int guideId;
	private int lastStep;
	private String Intro;
	private int firstStep;
	private int triggerType;
	private int[] param;

	public int getGuideId() {
		return guideId;
	}

	public int getLastStep() {
		return lastStep;
	}

	public void setLastStep(int lastStep) {
		this.lastStep = lastStep;
	}

	public void setGuideId(int guideId) {
		this.guideId = guideId;
	}

	public String getIntro() {
		return Intro;
	}

	public void setIntro(String intro) {
		Intro = intro;
	}

	public int getFirstStep() {
		return firstStep;
	}

	public void setFirstStep(int firstStep) {
		this.firstStep = firstStep;
	}

	public int getTriggerType() {
		return triggerType;
	}

	public void setTriggerType(int triggerType) {
		this.triggerType = triggerType;
	}

	public int[] getParam() {
		return param;
	}

	/**
	 * Keeps the caller's array reference, not a copy, so later changes to that array show through
	 * getParam.
	 */
	public void setParam(int[] param) {
		this.param = param;
	}

}
