/*
 * Methods the guide's animate view exposes: setters and show calls that start single guide
 * animations, plus result callbacks. AnimateViewController calls getRewardSuccess and equipSuccess
 * when a server reply carries result code 0.
 */
package com.pelmebex.sanguo.view.newbieGuide.animate;

import com.pelmebex.sanguo.view.IGameViewBase;
import com.pelmebex.sanguo.view.newbieGuide.main.AnimateListener;

public interface IAnimateView extends IGameViewBase {
	
	public void setAnimateListener(AnimateListener listener);

	public void showFlashAnim(int resid);

	public void showArrowAnim(int l, int t);

	public void showArrowAnim2(int d);

	public void showGuideWordsAnim(String text);

	public void showFunctionOpenAnim(String text);

	public void showRewardAnim(int num);

	public void showFingerClickAnim(String text);

	public void showSpeakAnim(String text);

	public void showFingerCAnim(String text);

	public void showFingerDragAnim(String text);

	public void showFingerWipeAnim(int alignEdge);

	public void showAutoFingerDragAnim(String text);

	public void showAutoOpenView(int functionType);

	public void setGuideStepId(int guideID);
	
	public void getRewardSuccess();
	
	public void updateSuccess();
	
	public void equipSuccess();

}
