/*
 * One step of a guide: its id, name and text, the id of the following step, an array of Animate
 * entries, and the two int values block and interrupt.
 */
package com.pelmebex.sanguo.rawdata.common;

/**
 * 步骤引导表
 * 
 * 
 */
public class StepGuideRaw
{
	/**
	 * 动画
	 * 
	 * 
	 */
	public class Animate
	{
		private int type;
		private String param;

		public int getType()
		{
			return type;
		}

		public void setType(int type)
		{
			this.type = type;
		}

		public String getParam()
		{
			return param;
		}

		public void setParam(String param)
		{
			this.param = param;
		}
	}

	private int stepId;
	private String name;
	private String info;
	private int nextStep;
	private Animate[] animate;
	private int block;
	private int interrupt;

	public int getStepId()
	{
		return stepId;
	}

	public String getName()
	{
		return name;
	}

	public String getInfo()
	{
		return info;
	}

	public int getNextStep()
	{
		return nextStep;
	}

	public Animate[] getAnimate()
	{
		return animate;
	}

	public int getBlock()
	{
		return block;
	}

	public int getInterrupt()
	{
		return interrupt;
	}

}
