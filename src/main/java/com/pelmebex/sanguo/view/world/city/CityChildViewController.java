/*
 * Shows the detail page for one city and wires its buttons to game actions, all routed through
 * GameMain to the stage, the server or the main thread. The controller learns its city through
 * init, which looks up the live City in the world model and hands both the raw and live data to
 * the view. Click listeners are installed once, on first attach, and read cityRaw when clicked, so
 * init must have run before any button is pressed. The data/message bindings are made on every
 * attach and dropped on every detach.
 */
package com.pelmebex.sanguo.view.world.city;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.world.City;
import com.pelmebex.sanguo.model.world.KindomDefine;
import com.pelmebex.sanguo.rawdata.common.CityRaw;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.newbieGuide.NewBieGuideManager;

/**
 * 城池页面
 * 
 */
public class CityChildViewController extends
		GameViewControllerBase<ICityChildView> {

	/**
	 * Set by init and read by every click listener at click time; a click before init would
	 * dereference null.
	 */
	CityRaw cityRaw = null;
	Context context = null;
	/**
	 * Its isBindValid always returns true, so bindings made through _bindManager stay live until
	 * unbindAll runs on detach.
	 */
	private BindProcessor _bindProcessor = new BindProcessor();
	private BindManager _bindManager = new BindManager(_bindProcessor);

	public CityChildViewController(ICityChildView viewInterface) {
		super(viewInterface);
	}

	@Override
	public void onViewAttachedToWindow() {
		// Re-binding on each attach is balanced by unbindAll on each detach, so repeated
		// attach/detach cycles do not stack bindings.
		_bindManager.bindIBindableToData(_bindProcessor);
		_bindManager.bindIBindableToMessage(_bindProcessor);
	}

	@Override
	public void onViewDetachedFromWindow() {
		_bindManager.unbindAll();
	}

	public void init(CityRaw cityRaw) {
		this.cityRaw = cityRaw;
		
		// If the world model has no City for this raw id, the view is left uninitialised and the
		// page shows whatever it held before.
		City city = GameModel.getInstance().getModelDataRoot()
				.getWorldModelData().getCityById(cityRaw.getId());

		if (city != null) {
			getViewInterface().init(cityRaw, city);
		}
	}

	@Override
	public void onViewFirstAttachedToWindow() {
		super.onViewFirstAttachedToWindow();

		context = GameMain.getInstance().getActivity();
		// 移动
		getViewInterface().setmoveImageViewOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						int cityId = cityRaw.getId();
						// The kingdom index is the hundreds digit minus one, e.g. cityId 205 gives
						// 205 / 100 - 1 = 1; any id below 100 gives -1.
						int choicedKindomId = cityId / 100 - 1;
						final MsgDialog dialog = MsgDialog.getInstance();
						// The view decides which outcome applies; only result 0 acts here, every
						// other result is handed back to the view as a state.
						switch (getViewInterface().getMoveResult()) {
						case 0:
							// 加入国家
							if (GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getKindomId() < 0 && cityId > 99) {

								// Here the city page is closed before the confirmation appears; in
								// the migration path it closes only after the player confirms.
								GameMain.getInstance().getGameStage().setMainWindow(null, true);
								if (choicedKindomId > -1) {
									String kindName = KindomDefine.getName((byte) choicedKindomId);
									dialog.setMessage(String.format("你确定迁移到%1$s并加入%2$s国吗？", cityRaw.getName(), kindName));
									// The inner listener needs a final copy of the kingdom index
									// to capture.
									final int choicedKindomId2 = choicedKindomId;
									dialog.setConfirm("").setOnClickListener(new View.OnClickListener() 
												{
													@Override
													public void onClick(View v) 
													{
														GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(903, choicedKindomId2), 10904);
														dialog.close();
													}
												});
									dialog.showAuto();
								}
							} else {

								dialog.setMessage(String.format("您确定迁徙至%s吗？", cityRaw.getName()));
								dialog.setConfirm("").setOnClickListener( new View.OnClickListener() 
												{
													@Override
													public void onClick(View v) 
													{
														GameMain.getInstance().sendMsgToServerCheckWaiting(ProtocolDefine.makeProtocolMsg(901, cityRaw.getId()), 10902);
														GameMain.getInstance().getGameStage().setMainWindow(null, true);
														GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-600));
														dialog.close();
													}
												});
								dialog.showAuto();
							}
						break;
						case 1:
							getViewInterface().setState(1, null);
						break;
						case 2:
							getViewInterface().setState(2, null);
						break;
						case 3:
							getViewInterface().setState(3, null);
						break;
						case 4:
							getViewInterface().setState(4, null);
						break;
						// Results 1 to 4 are passed through unchanged, and anything else collapses
						// to state 5.
						default :
							getViewInterface().setState(5, null);
						break;
						}
					}
				});
		// 关闭
		getViewInterface().setcloseImageViewOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						GameMain.getInstance().getGameStage()
								.setMainWindow(null, true);
					}
				});

		/**
		 * 帮助按钮监听
		 */
		getViewInterface().setHelpImageViewOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						Bundle bundle = new Bundle();
						bundle.putInt("type", 6);
						GameMain.getInstance().sendMsgToMainThread(
								MessageFactory.creatMessage(-3900,
										bundle));
					}
				});

		// 拜访
		getViewInterface().setcomeImageViewOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						GameMain.getInstance().sendMsgToMainThread(
								MessageFactory.creatMessage(-900,
										Integer.valueOf(cityRaw.getId())));
						GameMain.getInstance().getGameStage()
								.setMainWindow(null, false);
					}
				});
		// 投资
		getViewInterface().setinvestImageViewOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// The guide event fires before the page closes and the invest message is
						// posted with the raw city as its payload.
						NewBieGuideManager.getIncetance().triggerGuideEvent(
								4,
								21);
						GameMain.getInstance().getGameStage()
								.setMainWindow(null, true);
						GameMain.getInstance().sendMsgToMainThread(
								MessageFactory.creatMessage(
										-602, cityRaw));
					}
				});
	}

	private class BindProcessor implements IBindable {
		@Override
		public boolean isBindValid() {
			return true;
		}
	}
}
