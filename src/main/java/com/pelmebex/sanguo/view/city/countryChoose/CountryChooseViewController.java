/*
 * Handles the country-choice buttons for an ICountryChooseView. Each button opens a confirmation
 * dialog, and confirming sends message 903 with a country index. The response, id 10904, is
 * handled by CountryChooseViewCreator. Listeners and data/message bindings are set up when the
 * view attaches, and the bindings are removed when it detaches.
 */
package com.pelmebex.sanguo.view.city.countryChoose;

import android.view.View;

import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.newbieGuide.NewBieGuideManager;

/**
 * 选择国家
 * 
 */
public class CountryChooseViewController extends
		GameViewControllerBase<ICountryChooseView> {
	/**
	 * The processor is both the constructor argument of the BindManager and the object bound in
	 * onViewAttachedToWindow. unbindAll on detach drops those bindings so they do not outlive the
	 * view.
	 */
	private BindProcessor _bindProcessor = new BindProcessor();
	private BindManager _bindManager = new BindManager(_bindProcessor);

	public CountryChooseViewController(ICountryChooseView viewInterface) {
		super(viewInterface);
	}

	@Override
	public void onViewAttachedToWindow() {
		super.onViewAttachedToWindow();
		// Listeners are set here rather than in the constructor, because the view creates this
		// controller before its own setup is finished.
		setAllOnClickListener();//全部加监听
		_bindManager.bindIBindableToData(_bindProcessor);
		_bindManager.bindIBindableToMessage(_bindProcessor);
	}

	@Override
	public void onViewDetachedFromWindow() {
		super.onViewDetachedFromWindow();
		_bindManager.unbindAll();
	}

	// 全部加监听
	public void setAllOnClickListener() {
		// Wei button. It first triggers guide event (4, 23), then fills the MsgDialog with the
		// join message and a cancel label. The confirm click starts the main guide, sends 903 with
		// index 0 and closes the dialog. The dialog reference is final so the inner listener can
		// close it.
		getViewInterface().setWeiguoOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				NewBieGuideManager.getIncetance().triggerGuideEvent(
						4,
						23);
				final MsgDialog weiguo = MsgDialog.getInstance();
				weiguo.setCancel("取消");
				String text_wei = "加入<font color=\"#FEA027\">魏国</font>，我方主城将在世界地图中自动迁移到<font color=\"#8CC957\">北平</font>。"
						+ "魏国有<font color=\"#E65218\">典韦，司马懿</font>等名将，国家官职达到一定级别后可招募！要加入魏国么？";
				weiguo.setMessage(text_wei);
				weiguo.setConfirm("").setOnClickListener(
						new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								NewBieGuideManager.getIncetance()
										.startMainGuide();
								// Index 0 matches kindomId 0, which CountryChooseViewCreator maps
								// to the Beiping city named in the message above.
								GameMain.getInstance().sendMsgToServer(
										ProtocolDefine.makeProtocolMsg(
												903,
												0),
										10904);
								weiguo.close();
							}
						});
				weiguo.showAuto();
			}
		});
		// Shu button, following the same steps as Wei but with guide event (4, 22) and country
		// index 1, the Jianning city.
		getViewInterface().setShuguoOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						NewBieGuideManager.getIncetance().triggerGuideEvent(
								4,
								22);
						final MsgDialog shuguo = MsgDialog.getInstance();
						shuguo.setCancel("取消");
						String text_wei = "加入<font color=\"#FEA027\">蜀国</font>，我方主城将在世界地图中自动迁移到<font color=\"#8CC957\">建宁</font>。"
								+ "蜀国有<font color=\"#E65218\">赵云，诸葛亮</font>等名将，国家官职达到一定级别后可招募！要加入蜀国么？";
						shuguo.setMessage(text_wei);
						shuguo.setConfirm("").setOnClickListener(
								new View.OnClickListener() {
									@Override
									public void onClick(View v) {
										NewBieGuideManager.getIncetance()
												.startMainGuide();
										GameMain.getInstance()
												.sendMsgToServer(
														ProtocolDefine
																.makeProtocolMsg(
																		903,
																		1),
														10904);
										shuguo.close();
									}
								});
						shuguo.showAuto();
					}
				});
		// Wu button, with guide event (4, 24) and country index 2, the Wujun city.
		getViewInterface().setWuguoOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				NewBieGuideManager.getIncetance().triggerGuideEvent(
						4,
						24);
				final MsgDialog wuguo = MsgDialog.getInstance();
				wuguo.setCancel("取消");
				String text_wu = "加入<font color=\"#FEA027\">吴国</font>，我方主城将在世界地图中自动迁移到<font color=\"#8CC957\">吴郡</font>。"
						+ "吴国有<font color=\"#E65218\">周瑜，陆逊</font>等名将，国家官职达到一定级别后可招募！要加入吴国么？";
				wuguo.setMessage(text_wu);
				wuguo.setConfirm("").setOnClickListener(
						new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								NewBieGuideManager.getIncetance()
										.startMainGuide();
								GameMain.getInstance().sendMsgToServer(
										ProtocolDefine.makeProtocolMsg(
												903,
												2),
										10904);
								wuguo.close();
							}
						});
				wuguo.showAuto();
			}
		});
		getViewInterface().setRandomOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						NewBieGuideManager.getIncetance().triggerGuideEvent(
								4,
								25);
						final MsgDialog random_choose = MsgDialog
								.getInstance();
						// Taken from the view's getRewardSilver, so the figure in the dialog is
						// the same one shown on the reward label.
						int silver = getViewInterface().getRewardSilver();
						String enterMsg = String.format("随机加入国家将获得%s银币奖励，同时我方主城将在世界地图中自动迁移到对应国家的初始城池。确认要随机加入国家么？",silver);
						random_choose.setCancel("取消");
						random_choose.setMessage(enterMsg);
						// Unlike the three country buttons, the random choice goes through
						// sendMsgToServerCheckWaiting.
						random_choose.setConfirm("").setOnClickListener(
								new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								NewBieGuideManager.getIncetance()
										.startMainGuide();
								// -1 表示随机加入国家
								GameMain.getInstance().sendMsgToServerCheckWaiting(
										ProtocolDefine.makeProtocolMsg(
												903,
												-1),
												10904);
								random_choose.close();
								}
							});
						random_choose.showAuto();
					}
				});
	}

	/**
	 * Reports itself valid in every case. It declares no handlers of its own, and serves only as
	 * the object the BindManager binds and unbinds.
	 */
	private class BindProcessor implements IBindable {
		@Override
		public boolean isBindValid() {
			return true;
		}
	}
}
