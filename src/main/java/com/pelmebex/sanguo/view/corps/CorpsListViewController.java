package com.pelmebex.sanguo.view.corps;

import android.os.Message;
import android.view.View;

import com.google.gson.Gson;
import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.legion.LegionInfo;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.common.ToastMgr;

import org.json.JSONArray;

/**
 * Asks the legion list (1701 -> 11701: [result, [legion...], found price in merit]) when the list
 * card shows; applies (1706 [legion id, join words] -> 11706) and founds (1705 [name, declaration]
 * -> 11705). The result texts of 11705/11706 are MessageResult's.
 */
public class CorpsListViewController extends GameViewControllerBase<ICorpsListView> {
	private BindProcessor _bindProcessor = new BindProcessor();
	private BindManager _bindManager = new BindManager(_bindProcessor);

	public CorpsListViewController(ICorpsListView viewInterface) {
		super(viewInterface);
	}

	@Override
	public void onViewFirstAttachedToWindow() {
		super.onViewFirstAttachedToWindow();
		getViewInterface().setCreateBtnOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				getViewInterface().showEstablishPanel(true);
			}
		});
		getViewInterface().setCancelBtnOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				getViewInterface().showEstablishPanel(false);
			}
		});
		getViewInterface().setConfirmBtnOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(1705,
						getViewInterface().getEstablishName(), getViewInterface().getEstablishAbout()), 11705);
			}
		});
		getViewInterface().setApplyBtnOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				final LegionInfo legion = getViewInterface().getSelectedLegion();
				if (legion == null) {
					ToastMgr.getInstance().showToast("请先选择一个军团");
					return;
				}
				final MsgDialog dialog = MsgDialog.getInstance();
				dialog.setMessage(String.format("申请加入%s军团，加入宣言：", legion.getName()));
				dialog.setEditText("", 3);
				dialog.setConfirm("申请").setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						String words = dialog.getEditString() == null ? "" : dialog.getEditString();
						GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(1706, legion.getId(), words), 11706);
						dialog.close();
					}
				});
				dialog.setCancel("");
				dialog.showAuto();
			}
		});
	}

	@Override
	public void onViewAttachedToWindow() {
		super.onViewAttachedToWindow();
		_bindManager.bindIBindableToMessage(_bindProcessor);
		if (getViewInterface().getCardId() == CorpsViewCreator.CORPS_LIST) {
			GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(1701), 11701);
		}
	}

	@Override
	public void onViewDetachedFromWindow() {
		super.onViewDetachedFromWindow();
		_bindManager.unbindAll();
	}

	private class BindProcessor implements IBindable {
		@Override
		public boolean isBindValid() {
			return true;
		}

		@BindToMessage(11701)
		public void receive_legion_legionInfoList_update_resp(Message msg) {
			JSONArray ja = (JSONArray) msg.obj;
			if (ja.optInt(0, -1) == 0 && getViewInterface().getCardId() == CorpsViewCreator.CORPS_LIST) {
				LegionInfo[] legions = new Gson().fromJson(ja.optJSONArray(1).toString(), LegionInfo[].class);
				getViewInterface().updateLegionList(legions, ja.optInt(2));
			}
		}

		@BindToMessage(11705)
		public void receive_legion_found_resp(Message msg) {
			if (((JSONArray) msg.obj).optInt(0, -1) == 0) {
				getViewInterface().showEstablishPanel(false);
			}
		}
	}
}
