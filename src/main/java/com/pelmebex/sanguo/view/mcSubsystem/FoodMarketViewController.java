/*
 * Sets up the listeners once, on the first attach. Every attach re-binds the data and asks for a
 * fresh market, and detach unbinds. Slider moves recompute a preview from the view's current
 * price. The buttons send the slider amounts read at the moment of the click. Both bound data
 * handlers only ask the view to redraw from the model, so they pass no values on.
 */
package com.pelmebex.sanguo.view.mcSubsystem;

import android.view.View;
import android.widget.SeekBar;

import com.pelmebex.lib.bind.BindToData;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.mcSubsystem.FoodMarket;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.common.MsgDialog;

/**
 * Food market: asks for the market (foodMarket_update_req 1303) on attach and redraws when it
 * (ms.fm) or the player's food (pi.fd) changes; buy 1304, sell 1305, black-market buy 1306 with
 * the chosen amount, and 1307 (swap) to raise the trading volume for prestige.
 */
public class FoodMarketViewController extends GameViewControllerBase<IFoodMarketView> {
	private BindProcessor _bindProcessor = new BindProcessor();
	private BindManager _bindManager = new BindManager(_bindProcessor);

	public FoodMarketViewController(IFoodMarketView viewInterface) {
		super(viewInterface);
	}

	@Override
	public void onViewFirstAttachedToWindow() {
		super.onViewFirstAttachedToWindow();
		final IFoodMarketView view = getViewInterface();
		// The price is silver per 100 food, so the cost is amount times price over 100 in integer
		// division. 250 food at 40 gives 100 silver, and 10 food at 40 gives 4.
		view.onBuyChangeProgress(new ProgressListener() {
			@Override
			void onAmount() {
				int amount = view.getbuyProgressNum();
				view.showBuyText(String.valueOf(amount * view.getNowPrice() / 100), String.valueOf(amount));
			}
		});
		view.onSellChangeProgress(new ProgressListener() {
			@Override
			void onAmount() {
				int amount = view.getSellProgressNum();
				// showSellText takes the food amount first and the silver second, the reverse of
				// showBuyText.
				view.showSellText(String.valueOf(amount), String.valueOf(amount * view.getNowPrice() / 100));
			}
		});
		view.setBuyBTOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Sends the raw food amount from the buy slider, waiting for 11304.
				GameMain.getInstance().sendMsgToServerCheckWaiting(
						ProtocolDefine.makeProtocolMsg(1304, view.getbuyProgressNum()), 11304);
			}
		});
		view.setSellBTOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				GameMain.getInstance().sendMsgToServerCheckWaiting(
						ProtocolDefine.makeProtocolMsg(1305, view.getSellProgressNum()), 11305);
			}
		});
		view.setCostBTOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				GameMain.getInstance().sendMsgToServerCheckWaiting(
						ProtocolDefine.makeProtocolMsg(1306, view.getBlackBuyProgressNum()), 11306);
			}
		});
		view.setWeiwangUpdateBbtnOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The first press asks for confirmation; later presses send at once.
				if (view.getIsFirstClick()) {
					// The flag lives in the view and is cleared before the dialog opens. Any later
					// press sends at once, even one after the dialog was cancelled.
					view.setIsFirstClick(false);
					MsgDialog.getInstance().OpenConfirm(String.format("确定要花费%s威望提升交易上限？", view.getWeiwangCost()),
							ProtocolDefine.makeProtocolMsg(1307), 11307);
				} else {
					GameMain.getInstance().sendMsgToServerCheckWaiting(ProtocolDefine.makeProtocolMsg(1307), 11307);
				}
			}
		});
	}

	@Override
	public void onViewAttachedToWindow() {
		super.onViewAttachedToWindow();
		_bindManager.bindIBindableToData(_bindProcessor);
		_bindManager.bindIBindableToMessage(_bindProcessor);
		// Asked on every attach, so the tab refreshes each time it is shown again; the bound ms.fm
		// handler redraws once the model changes.
		GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(1303), 11303);
	}

	@Override
	public void onViewDetachedFromWindow() {
		super.onViewDetachedFromWindow();
		_bindManager.unbindAll();
	}

	/**
	 * Adapts the seek bar listener to one callback. Every progress change, whether by the user or
	 * by code, recalculates the preview, and touch start and stop do nothing.
	 */
	private abstract static class ProgressListener implements SeekBar.OnSeekBarChangeListener {
		abstract void onAmount();

		@Override
		public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
			onAmount();
		}

		@Override
		public void onStartTrackingTouch(SeekBar seekBar) {
		}

		@Override
		public void onStopTrackingTouch(SeekBar seekBar) {
		}
	}

	private class BindProcessor implements IBindable {
		@Override
		public boolean isBindValid() {
			return true;
		}

		@BindToData("ms.fm")
		public void update_foodMarket(FoodMarket oldValue, FoodMarket newValue, Object[] locateKeys) {
			getViewInterface().showFoodMarket();
		}

		@BindToData("pi.fd")
		public void update_food(int oldValue, int newValue, Object[] locateKeys) {
			getViewInterface().showFoodMarket();
		}
	}
}
