/*
 * Builds the chess window when message -5700 arrives: a two-card PageCard with the board card and
 * a ranking card, the board card selected first, installed as the stage's main window. Both the
 * close button and card switching compare the chess end time from getTm with the current server
 * time. While time remains on the board card, they hold the action and show a leave confirmation.
 * The action is carried out only when the player confirms.
 */
package com.pelmebex.sanguo.view.chess;

import android.os.Message;
import android.view.View;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.common.PageCard;

public class ChessViewCreator implements IBindable {

        private static final String TAG = ChessViewCreator.class.getSimpleName();

    @Override
    public boolean isBindValid() {
        return true;
    }

	@BindToMessage(-5700)
	public void onCreate(Message msg) {

                Log.i(TAG, "onCreate");

                // add base view
                final PageCard pagecard = new PageCard(GameMain.getInstance().getActivity());
                // Ids 1 and 2 are the values that getCurrentId and selectCard use later; the timer
                // check applies only to id 1.
                pagecard.addCard("江山棋局", R.layout.chess, 1);
                pagecard.addCard("排行榜", R.layout.chess_top, 2);

                pagecard.selectCard(1);
                pagecard.setCloseButtonOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        long endTime = GameModel.getInstance().getModelDataRoot().getChessModelData().getTm();
                        long ser = GameModel.getInstance().getModelDataRoot().getGameInfoModelData().getCurrentServerTime();
                        // Remaining time is end time minus server time. For example, an end of
                        // 1000 with server time 900 leaves 100 and leads to the prompt. A result
                        // of zero or less returns without calling dontClose.
                        long lestT = endTime - ser;
                        if (lestT <= 0){
                            return;
                        }
                        // dontClose holds this close; only the dialog's confirm button then calls
                        // doClose and closeCard.
                        pagecard.dontClose();
                        final MsgDialog msgDialog = MsgDialog.getInstance();
                        msgDialog.setMessage("棋局正在进行中，确定要离开吗？\n（离开后倒计时不会停止）");
                        msgDialog.setCancel("取消");
                        msgDialog.setConfirm("离开").setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View arg0) {
                                msgDialog.close();
                                pagecard.doClose();
                                pagecard.closeCard();

                            }
                        });
                        msgDialog.showAuto();
                    }
                });
                pagecard.setCardOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        // Captured before the dialog so that the confirm callback can reselect the
                        // card that was clicked.
                        final int cardId = arg0.getId();
                        long endTime = GameModel.getInstance().getModelDataRoot().getChessModelData().getTm();
                        long ser = GameModel.getInstance().getModelDataRoot().getGameInfoModelData().getCurrentServerTime();
                        long lestT = endTime - ser;
                        // Only leaving card 1 while time remains is intercepted; other switches
                        // are not touched here.
                        if (pagecard.getCurrentId() == 1 && lestT > 0){
                            // abortSelectCard stops this switch; on confirm, continueSelectCard
                            // followed by selectCard(cardId) carries it out.
                            pagecard.abortSelectCard();
                            final MsgDialog msgDialog = MsgDialog.getInstance();
                            msgDialog.setMessage("棋局正在进行中，确定要离开吗？\n（离开后倒计时不会停止）");
                            msgDialog.setCancel("取消");
                            msgDialog.setConfirm("离开").setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View arg0) {
                                    msgDialog.close();
                                    pagecard.continueSelectCard();
                                    pagecard.selectCard(cardId);

                                }
                            });
                            msgDialog.showAuto();
                        }
                    }
                });

                GameMain.getInstance().getGameStage().setMainWindow(pagecard, true);
    }

}
