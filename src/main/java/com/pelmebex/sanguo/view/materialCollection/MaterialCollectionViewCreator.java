/*
 * Opens the material-collection windows in response to two bound messages: -8100 inflates the
 * material_collection layout and sets it as the game stage's main window. -8101 wraps the
 * convenient_collection layout as a single card in a PageCard and shows it as a child window.
 * isBindValid always returns true.
 */
package com.pelmebex.sanguo.view.materialCollection;

import android.os.Message;
import android.view.View;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.view.common.PageCard;

public class MaterialCollectionViewCreator implements IBindable{

	/**
	 * 资源收集窗口打开
	 * @param msg
	 */
	@BindToMessage(-8100)
	public void onMATERIAL_COLLECTION_SHOW(Message msg) {
		View view=GameMain.getInstance().getActivity().getLayoutInflater().inflate(R.layout.material_collection, null);
		GameMain.getInstance().getGameStage().setMainWindow(view, true);		
	}
	
	/**
	 * 便捷采集window打开
	 * @param msg
	 */
	@BindToMessage(-8101)
	public void onCONVENIENT_COLLECTION_SHOW(Message msg) {
		PageCard pagecard=new PageCard(GameMain.getInstance().getActivity());
		pagecard.setPageCardType(1);
		pagecard.setMarginTop();
		pagecard.addCard("便捷采集", R.layout.convenient_collection,true);
		GameMain.getInstance().getGameStage().setChildWindow(pagecard, true);
	}

	@Override
	public boolean isBindValid() {
		return true;
	}
}
