package com.pelmebex.sanguo.view;

/**
 * A window that handles the back key by itself. GameStage.onClickBack asks the top-most window
 * and returns its answer.
 */
public interface IOnKeyBackDown {
	/**
	 * @return true when the back key was consumed
	 */
	boolean onKeyBackDown();
}
