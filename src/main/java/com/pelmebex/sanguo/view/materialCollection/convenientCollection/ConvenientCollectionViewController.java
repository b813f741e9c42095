/*
 * Shows toasts for the server's replies to saving a collection plan and to collecting with a plan.
 * An inner IBindable is registered with a BindManager for both data and message binding when the
 * view attaches, and every binding is dropped when it detaches. Each handler casts Message.obj to
 * a JSONArray and reads the result code from its first slot. Zero means success. Any other value,
 * or a missing slot read as -1, shows the illegal-operation toast. After a successful collect the
 * view supplies the reward text for the toast and is then asked to refresh its plan list.
 */
package com.pelmebex.sanguo.view.materialCollection.convenientCollection;

import android.os.Message;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.common.ToastMgr;

import org.json.JSONArray;

public class ConvenientCollectionViewController extends GameViewControllerBase<IConvenientCollectionView> {
    /**
     * Handler object for the bound messages; the same instance is passed to the BindManager
     * constructor and to both bind calls on attach.
     */
    private BindProcessor _bindProcessor = new BindProcessor();
    private BindManager _bindManager = new BindManager(_bindProcessor);

    public ConvenientCollectionViewController(IConvenientCollectionView view) {
        super(view);
    }

    @Override
    public void onViewAttachedToWindow() {
        super.onViewAttachedToWindow();
        _bindManager.bindIBindableToData(_bindProcessor);
        _bindManager.bindIBindableToMessage(_bindProcessor);
    }

    @Override
    public void onViewDetachedFromWindow() {
        super.onViewDetachedFromWindow();
        // Pairs with the two bind calls in onViewAttachedToWindow, so each attach starts from no
        // bindings.
        _bindManager.unbindAll();
    }

    private class BindProcessor implements IBindable {

        @Override
        public boolean isBindValid() {
            // Always valid; when binding starts and stops is decided by the attach and detach
            // callbacks instead.
            return true;
        }

        /****************** 响应消息 *****************/

        /**
         * 
         * <p>
         * Title: receiver_material_save_collect_plan_req
         * </p>
         * <p>
         * Description: 保存采集方案
         * </p>
         * 
         * <p>
         * result == 0 保存成功
         * 其他值 非法操作
         * </p>
         * 
         * @param msg
         */
        @BindToMessage(16502)
        public void receiver_material_save_collect_plan_req(Message msg){
            Log.i("star",msg.toString());
            JSONArray array = (JSONArray) msg.obj;
            // -1 is the fallback when the array has no first element, so an empty reply falls into
            // the failure branch.
            int result = array.optInt(0, -1);
            if(result == 0){
                ToastMgr.getInstance().showToast("采集方案保存成功!");
            }else{
                ToastMgr.getInstance().showToast("非法操作");
            }
        }
        
        
        /**
         * 
         * <p>
         * Title: receiver_material_collect_whit_plan_req
         * </p>
         * <p>
         * Description: 采集素材
         * </p>
         * 
         * <p>
         * result == 0 采集成功
         * 其他值 非法操作
         * </p>
         * 
         * @param msg
         */
        @BindToMessage(16503)
        public void receiver_material_collect_whit_plan_req(Message msg){
            Log.i("star",msg.toString());
            JSONArray array = (JSONArray) msg.obj;
            int result = array.optInt(0, -1);
            String msgContent = "";
            if(result == 0){
                         
                // The reward description is read before updateCollectPlanArray runs; the toast is
                // shown only after both calls.
                msgContent = "采集成功,获得"+getViewInterface().getCollectedRewarsDesc();
                
                getViewInterface().updateCollectPlanArray();
                ToastMgr.getInstance().showToast(msgContent);
             
            }else{
                ToastMgr.getInstance().showToast("非法操作");
            }
        }
    }
}
