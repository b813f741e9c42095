/*
 * Adds nothing to GameViewBase except the XML constructor, which gives tab pages a shared type. V
 * is the view interface their controller drives.
 */
package com.pelmebex.sanguo.view.general.tab;

import android.content.Context;
import android.util.AttributeSet;

import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.IGameViewBase;

/**
 * Base of the pages shown in the general's tabs (equipment, formation, foster, train, ...). The
 * pages are inflated from XML and drive their controllers as any GameViewBase does.
 */
public class GeneralTabViewBase<V extends IGameViewBase> extends GameViewBase<V> {

	/**
	 * XML inflation calls this Context and AttributeSet constructor.
	 */
	public GeneralTabViewBase(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
