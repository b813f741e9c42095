/*
 * Drives the refine screen: each attach binds the inner BindProcessor to server replies, sends a
 * 3707 request whose reply arrives as 13707, and wires the item and refine-button click listeners.
 * Clicks record the chosen slot in _itemId and the pre-refine level in _oldLevel, then send a 3708
 * request whose reply arrives as 13708. The 13708 handler reads those same two fields to pick the
 * toast label and to decide whether to call levelUp. Detaching unbinds everything, so the next
 * attach registers afresh.
 */
package com.pelmebex.sanguo.view.gem;

import android.os.Message;
import android.view.View;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.common.ToastMgr;

import org.json.JSONArray;

public class GemRefineViewController extends GameViewControllerBase<IGemRefineView>
{
	private static final String TAG = GemRefineViewController.class.getSimpleName();

	private BindProcessor _bindProcessor = new BindProcessor();
	private BindManager _bindManager = new BindManager(_bindProcessor);
	/**
	 * Selected slot index, taken from the clicked item's tag; -1 means none yet, until the first
	 * successful 13707 reply sets it to 0. It indexes both getSc() and the six-entry name arrays,
	 * so valid values are 0 to 5.
	 */
	private int _itemId = -1;
	/**
	 * Level of the selected slot read at the most recent refine click; the 13708 handler compares
	 * the model's level against it to detect a level-up.
	 */
	private int _oldLevel = -1;
	
	public GemRefineViewController(IGemRefineView viewInterface)
	{
		super(viewInterface);
	}

	@Override
	public void onViewFirstAttachedToWindow()
	{
		super.onViewFirstAttachedToWindow();
	}

	@Override
	public void onViewAttachedToWindow()
	{
		super.onViewAttachedToWindow();
		// Binding on every attach pairs with unbindAll in onViewDetachedFromWindow.
		_bindManager.bindIBindableToData(_bindProcessor);
		_bindManager.bindIBindableToMessage(_bindProcessor);
		
		// Sent after binding, so the 13707 handler is registered before the reply can arrive.
		GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(3707), 13707);

		getViewInterface().setItemOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View view)
			{
				// The tag must be a numeric string; anything else makes parseInt throw
				// NumberFormatException.
				_itemId = Integer.parseInt(view.getTag().toString());
				getViewInterface().show(Integer.parseInt(view.getTag().toString()));
			}
		});

		getViewInterface().setRefineButtonOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View view)
			{
				// With no slot selected, _oldLevel keeps its previous value (-1 at first), so the
				// cap check below fails and the request is sent with _itemId -1.
				if (_itemId != -1)
				{
					_oldLevel = GameModel.getInstance().getModelDataRoot().getGemRefineModelData().getSc()[_itemId].getLv();
				}
				// Level 10 is treated as the cap: a toast is shown and no request is sent.
				if (_oldLevel == 10)
				{
					String[] name = new String[] {"\u6b66\u5668", "\u94e0\u7532", "\u5750\u9a91", "\u62ab\u98ce", "\u5175\u4e66", "\u5175\u7b26"};
					ToastMgr.getInstance().showToast(String.format("%1$s\u70bc\u9b42\u5c42\u6570\u5df2\u6ee1", name[_itemId]));
				}
				else
				{
					// The button's tag selects the mode: tag 1 goes through the gold-cost
					// confirmation, and any other value is sent straight through as the third
					// protocol argument.
					int type = Integer.parseInt(view.getTag().toString());
					if (type == 1)
					{
						// gold cost rises in tiers with the high refine count
						final int highRefineTimes = GameModel.getInstance().getModelDataRoot().getGemRefineModelData().getGt();
						int payNum = 0;
						// For example, gt = 15 gives 40 and gt = 31 gives 200. payNum appears only
						// in the dialog text and is not sent to the server.
						if (highRefineTimes <= 10)
						{
							payNum = 20;
						}
						else if (highRefineTimes > 10 && highRefineTimes <= 20)
						{
							payNum = 40;
						}
						else if (highRefineTimes > 20 && highRefineTimes <= 30)
						{
							payNum = 80;
						}
						else if (highRefineTimes > 30)
						{
							payNum = 200;
						}

						// The flag is static, so it is shared by all instances. Once the user
						// confirms with the checkbox ticked, later type-1 clicks skip the dialog
						// and send at once.
						if (GemConstant.showRefineDialog == true)
						{							
							final MsgDialog dialog = MsgDialog.getInstance();
							dialog.showCheckBox();
							dialog.setMessage(String.format("\u662f\u5426\u8981\u6d88\u8017%1$s\u91d1\u5e01\u8fdb\u884c\u9ad8\u7ea7\u70bc\u9b42\uff1f", payNum));
							dialog.setConfirm("\u786e\u5b9a").setOnClickListener(new View.OnClickListener()
							{
								@Override
								public void onClick(View v)
								{
									dialog.hideCheckBox();
									dialog.close();
									GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(3708, _itemId, 1), 13708);
									// The checkbox is read after the request is sent, so ticking
									// it only affects later clicks.
									if (dialog.isCheck())
									{
										GemConstant.showRefineDialog = false;
									}
								}
							});
							dialog.setCancel("\u53d6\u6d88").setOnClickListener(new View.OnClickListener()
							{
								@Override
								public void onClick(View v)
								{
									dialog.hideCheckBox();
									dialog.close();
								}
							});
							dialog.showAuto();
						}
						else
						{
							GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(3708, _itemId, 1), 13708);
						}
					}
					else
					{
						GameMain.getInstance().sendMsgToServer(
								ProtocolDefine.makeProtocolMsg(3708, _itemId, Integer.parseInt(view.getTag().toString())),
								13708);
					}
				}
			}
		});

	}

	@Override
	public void onViewDetachedFromWindow()
	{
		super.onViewDetachedFromWindow();
		_bindManager.unbindAll();
	}

	private class BindProcessor implements IBindable
	{

		@Override
		public boolean isBindValid()
		{
			return true;
		}

		@BindToMessage(13707)
		public void receive_gem_refineUpdate_resp(Message msg)
		{
			if (Log.enable)
				Log.e(TAG, "receive_gem_refineUpdate_resp");
			JSONArray ja = (JSONArray) msg.obj;
			int result = ja.optInt(0);
			// On the first successful reply with nothing selected, slot 0 is shown and recorded,
			// so refine clicks then target it.
			if (result == 0)
			{
				getViewInterface().updatePrice();
				if (_itemId != -1)
				{
					getViewInterface().show(_itemId);
				}
				else
				{
					getViewInterface().show(0);
					_itemId = 0;
				}
			}
		}

		@BindToMessage(13708)
		public void receive_gem_refine_resp(Message msg)
		{
			if (Log.enable)
				Log.e(TAG, "receive_gem_refine_resp");
			JSONArray ja = (JSONArray) msg.obj;
			int result = ja.optInt(0);
			if (result == 0)
			{
				String[] name = new String[] {"\u6b66\u5668", "\u94e0\u7532", "\u5750\u9a91", "\u62ab\u98ce", "\u5175\u4e66", "\u5175\u7b26"};
				// Reply details sit in the JSONObject at array index 1. ts picks among three toast
				// variants (1, 2, 5); any other value shows no toast but still refreshes the price
				// and runs the level check.
				int ts = ja.optJSONObject(1).optInt("ts");
				int add = ja.optJSONObject(1).optInt("add");
				int opt = ja.optJSONObject(1).optInt("opt");
				int tp = ja.optJSONObject(1).optInt("tp");

				String type;
				// opt 0 selects one mode label and any other value selects the other.
				if (opt == 0)
				{
					type = "\u4f4e\u7ea7\u70bc\u9b42";
				}
				else
				{
					type = "\u9ad8\u7ea7\u70bc\u9b42";
				}

				switch (ts)
				{
					case 1:
					{
						ToastMgr.getInstance().showToast(String.format("%1$s\u6210\u529f\uff0c%2$s\u83b7\u5f97%3$s\u70bc\u9b42\u7ecf\u9a8c", type, name[tp], add));
					}
						break;
					case 2:
					{
						ToastMgr.getInstance().showToast(String.format("%1$s\u5c0f\u66b4\u51fb\uff0c%2$s\u83b7\u5f97%3$s\u70bc\u9b42\u7ecf\u9a8c", type, name[tp], add));
					}
						break;
					case 5:
					{
						ToastMgr.getInstance().showToast(String.format("%1$s\u5927\u66b4\u51fb\uff0c%2$s\u83b7\u5f97%3$s\u70bc\u9b42\u7ecf\u9a8c", type, name[tp], add));
					}
						break;
					default:
						break;
				}
				getViewInterface().updatePrice();
				// A difference from the level captured at click time triggers the level-up
				// animation hook.
				int nextLevel = GameModel.getInstance().getModelDataRoot().getGemRefineModelData().getSc()[_itemId].getLv();
				if (nextLevel != _oldLevel)
				{
					getViewInterface().levelUp();
				}
			}
		}
	}

}
