/*
 * View calls made by MaterialCollectionController: refresh from model data on the info reply, show
 * tips on the collect reply, and register the close button listener.
 */
package com.pelmebex.sanguo.view.materialCollection;

import android.view.View;

import com.pelmebex.sanguo.model.materialCollection.MaterialCollectionModelData;
import com.pelmebex.sanguo.view.IGameViewBase;

public interface IMaterialCollectionView extends IGameViewBase {

	/**更新信息**/
	void updataView(MaterialCollectionModelData materialCollectionModelData);
	/**提示信息是否显示,true为显示**/
	void showTips(boolean visible);
	/**关闭**/
	void close(View.OnClickListener onClickListener);

	boolean isShowConfirmDialog();

}
