/*
 * A plain holder for a legion's task state. Unlike the other legion models here, it has no
 * SerializedName annotations, and values are read only through getters.
 */
package com.pelmebex.sanguo.model.legion;

/**
 * 军团任务信息
 *
 */
public class LegionTaskInfo{
	
	/**
	 * 任务信息 dmid: 派遣任务的id, fmid：进行任务的id,
	 * ift: 是否有任务在执行中, fmp：任务完成百分比,
	 * iafm: 军团是否已经开始了任务,　feat：累计总军团功绩
	 */
	int dmid;
	int fmid;
	boolean ift;
	int fmp;
	int feat;
	boolean iafm;
	
	public int getDmid() {
		return dmid;
	}
	public int getFmid() {
		return fmid;
	}
	public boolean isIft() {
		return ift;
	}
	public int getFmp() {
		return fmp;
	}
	public int getFeat() {
		return feat;
	}
	public boolean isIafm() {
		return iafm;
	}
	
	/**
	 * The output leaves out iafm.
	 */
	@Override
	public String toString() {
		return "LegionTaskInfo [dmid=" + dmid + ", fmid=" + fmid + ", ift="
				+ ift + ", fmp=" + fmp + ", feat=" + feat + "]";
	}


}
