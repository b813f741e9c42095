/*
 * Handles the batch refine popup's buttons and server replies. On attach it binds its
 * BindProcessor to data and messages and installs click listeners. Close removes the child window.
 * Keep sends protocol 525 with the equipment id, first through a confirmation popup while
 * RefineBatchView.isKeepShow is set. Save sends 524 with the id and the selected result index. On
 * detach every binding is released, so the reply handlers for 10526 and 10527 run only while the
 * view is attached.
 */
package com.pelmebex.sanguo.view.general.equipment.refine;

import android.os.Message;
import android.view.View;
import android.widget.CompoundButton;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.common.ToastMgr;

import org.json.JSONArray;

public class RefineBatchViewController extends GameViewControllerBase<IRefineBatchView>
{

    /**
     * Built in the constructor around _bindProcessor; bound on each attach and unbound on each
     * detach.
     */
    private BindManager _bindManager;
    private BindProcessor _bindProcessor;

    @Override
    public void onViewAttachedToWindow()
    {
        super.onViewAttachedToWindow();
        // Registers the processor's @BindToMessage handlers for as long as the view stays
        // attached.
        _bindManager.bindIBindableToData(_bindProcessor);
        _bindManager.bindIBindableToMessage(_bindProcessor);

        getViewInterface().setCloseButtonListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View v)
            {
                // Passing null removes the child window without sending any request.
                GameMain.getInstance().getGameStage().setChildWindow(null, false);
            }
        });

        getViewInterface().setKeepBatchRefineButtonListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View v)
            {
                // The id is read at tap time; an id of zero or below sends nothing.
                final int id = getViewInterface().getRefineEquipId();
                if(id > 0)
                {
                    // While the flag is set a confirmation popup is shown first; once its checkbox
                    // clears the flag, the request goes out directly.
                    if(RefineBatchView.isKeepShow)
                    {
                        RefineConfirmView refineConfirmView= (RefineConfirmView) GameMain.getInstance()
                                 .getActivity().getLayoutInflater().inflate(R.layout.refine_batch_confirm,
                                         null);
                            refineConfirmView.setTextInfo("", "\t您确定不保存任何一次结果，而维持原有属性不变吗？", "");
                            // setOnConfirmClickListener below replaces the confirm handler
                            // installed here, so the handler that also closes the child window is
                            // the one that runs.
                            refineConfirmView.setSendMessage(ProtocolDefine.makeProtocolMsg(
                                    525, id), 10527);
                            // Replaces RefineConfirmView's default checkbox listener, so ticking
                            // clears isKeepShow instead of isRefineShow, and unticking sets it
                            // again.
                            refineConfirmView.setOnCheckBoxListener(new CompoundButton.OnCheckedChangeListener()
                            {

                                @Override
                                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
                                {
                                    RefineBatchView.isKeepShow = isChecked ? false : true;
                                }
                            });
                            refineConfirmView.setOnConfirmClickListener(new View.OnClickListener()
                            {
                                
                                @Override
                                public void onClick(View v)
                                {
                                    // Sends the keep request with 10527 as the wait id, then
                                    // removes both the batch child window and this popup.
                                    GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(
                                            525, id), 10527);
                                    GameMain.getInstance().getGameStage().setChildWindow(null, false);
                                    GameMain.getInstance().getGameStage().setPopupWindow(null, false);   
                                }
                            });
                            GameMain.getInstance().getGameStage().setPopupWindow(refineConfirmView,
                                    true);
                    }else
                    {
                        GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(
                                525, id), 10527);
                        GameMain.getInstance().getGameStage().setChildWindow(null, false);
                    }
                }
            }
        });
        getViewInterface().setSaveBatchRefineButtonListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View v)
            {
                int id = getViewInterface().getRefineEquipId();
                int index = getViewInterface().getSelectedIndex();
                // -1 means no cell has been tapped yet, so the user is asked to pick a result.
                if(index < 0)
                {
                    ToastMgr.getInstance().showToast("请选择一次结果进行保存！");
                }else
                {
                    if(id > 0 && index >= 0)
                    {
                        // The request carries the equipment id and the chosen result's position
                        // within the batch.
                        GameMain.getInstance().sendMsgToServer(
                                ProtocolDefine.makeProtocolMsg(524, id,
                                        index), 10526);
                        GameMain.getInstance().getGameStage().setChildWindow(null, false);
                    }
                }
            }
        });
    }

    @Override
    public void onViewDetachedFromWindow()
    {
        super.onViewDetachedFromWindow();
        // Drops all bindings so the processor stops receiving once the view leaves the window.
        _bindManager.unbindAll();
    }

    public RefineBatchViewController(IRefineBatchView viewInterface)
    {
        super(viewInterface);
        _bindProcessor = new BindProcessor();
        _bindManager = new BindManager(_bindProcessor);
    }

    private class BindProcessor implements IBindable
    {
        @Override
        public boolean isBindValid()
        {
            return true;
        }


        @BindToMessage(10526)
        public void receiver_batch_refine_choose_resp(Message msg)
        {
            Log.i("star", msg.toString());
            // The cast requires msg.obj to be a JSONArray.
            JSONArray arr = (JSONArray)msg.obj;
        }

        @BindToMessage(10527)
        public void receiver_batch_refine_keep_resp(Message msg)
        {
            Log.i("star", msg.toString());
            JSONArray arr = (JSONArray)msg.obj;
        }



    }
}
