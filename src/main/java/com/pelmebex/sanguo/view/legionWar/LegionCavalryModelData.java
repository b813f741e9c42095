/*
 * Holds the display state of one unit and a class-wide flag that records whether any unit's step
 * has moved since the flag was last cleared. setStep compares the new cell with the stored one
 * before it overwrites it. It records keepCurrentFrame for that unit and raises the shared flag
 * only on a real move. The reader clears the flag through setChanged(false).
 */
package com.pelmebex.sanguo.view.legionWar;

/**
 * One cavalry unit queued on a legion battle line, as CavalrySurfaceView draws it: its name, win
 * streak number, deaths and the cell (step) it stands on. A step change raises the shared changed
 * flag, which makes the surface restart the one-cell move of the units; a unit whose step stayed
 * the same keeps its frame at the end of the move.
 */
public class LegionCavalryModelData {
	/**
	 * Shared by every instance, so a step change in one unit marks the whole line as changed. It
	 * is volatile, so a write on one thread is seen by a reader on another.
	 */
	private static volatile boolean changed = false;

	private String name = "";
	private int number;
	private int diedCount;
	/**
	 * -1 means the unit has no cell yet, so the first setStep with any cell of 0 or above counts
	 * as a change.
	 */
	private int step = -1;
	private boolean keepCurrentFrame = false;

	public static boolean isChanged() {
		return changed;
	}

	public static void setChanged(boolean isChanged) {
		changed = isChanged;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getNumber() {
		return number;
	}

	public void setNumber(int number) {
		this.number = number;
	}

	public int getDiedCount() {
		return diedCount;
	}

	public void setDiedCount(int diedCount) {
		this.diedCount = diedCount;
	}

	public int getStep() {
		return step;
	}

	public void setStep(int step) {
		keepCurrentFrame = this.step == step;
		if (!keepCurrentFrame) {
			changed = true;
		}
		this.step = step;
	}

	public boolean isKeepCurrentFrame() {
		return keepCurrentFrame;
	}
}
