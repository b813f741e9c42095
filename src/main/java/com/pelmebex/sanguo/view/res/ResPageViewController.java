/*
 * Connects ResPageView to live data and to paging requests. Each time the view attaches, the inner
 * BindProcessor is registered with BindManager for data and messages, so a change to res.fi
 * updates the season yield text. The same step installs previous and next listeners that read the
 * current page and area type from the view and send a page request through GameMain.
 */
package com.pelmebex.sanguo.view.res;

import android.view.View;

import com.pelmebex.lib.bind.BindToData;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.view.GameViewControllerBase;

public class ResPageViewController extends GameViewControllerBase<IResPageView> {
    /**
     * Uses ResPageView's simple name, so log lines from the controller carry the same tag as the
     * view.
     */
    private String TAG = ResPageView.class.getSimpleName();
    private BindProcessor _bindProcessor = new BindProcessor();
    private BindManager _bindManager = new BindManager(_bindProcessor);

    private class BindProcessor implements IBindable {

        public BindProcessor() {
        }

        @Override
        public boolean isBindValid() {
            // Reports the binding as valid for as long as it is registered.
            return true;
        }

        @BindToData(value="res.fi")
        public void update_resource_farmIncRate(int oldValue, int newValue, Object[] locateKeys) {
			if(Log.enable) Log.e(TAG, "update_resource_farmIncRate");
			if(Log.enable) Log.d(TAG,"oldValue:"+oldValue+" newValue:"+newValue);
			// A negative rate is shown as 0, for example -5 is displayed as a 0% increase.
			newValue = (newValue < 0 ? 0 : newValue);
			getViewInterface().setFarmSeasonAddView(newValue);
        }
        
    }
    
    

    public ResPageViewController(IResPageView viewInterface) {
        super(viewInterface);
    }

    @Override
    public void onViewDetachedFromWindow() {
        super.onViewDetachedFromWindow();

    }

    @Override
    public void onViewFirstAttachedToWindow() {
        super.onViewFirstAttachedToWindow();

    }

    @Override
    public void onViewAttachedToWindow() {
        super.onViewAttachedToWindow();
        // Binding and listener setup run on every attach, and each call replaces the listeners
        // from earlier attaches.
        _bindManager.bindIBindableToData(_bindProcessor);
        _bindManager.bindIBindableToMessage(_bindProcessor);
        getViewInterface().setPreviousButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            	// Previous sends the displayed page minus two, floored at 0. For example,
            	// displayed page 3 sends 1, and displayed page 1 gives -1, which is sent as 0.
            	int currentPage = getViewInterface().getCurrentPage();
            	int targetPage = getViewInterface().getFarmType();
            	switch (targetPage) {
				case 0:
					currentPage=currentPage-2;
					if(currentPage<0)currentPage=0;
					GameMain.getInstance().sendMsgToServerCheckWaiting(ProtocolDefine.makeProtocolMsg(
			                        1200, currentPage),
			                        11200);
					break;
				case 1:
					currentPage=currentPage-2;
					if(currentPage<0)currentPage=0;
					// Farm areas use message 1204 with the area type (1 or 2) before the page; the
					// city uses 1200 with the page only. All requests wait on 11200.
					GameMain.getInstance().sendMsgToServerCheckWaiting(ProtocolDefine.makeProtocolMsg(
			                        1204, 1, currentPage),
			                        11200);
					break;
				case 2:
					currentPage=currentPage-2;
					if(currentPage<0)currentPage=0;
					GameMain.getInstance().sendMsgToServerCheckWaiting(ProtocolDefine.makeProtocolMsg(
			                        1204, 2, currentPage),
			                        11200);
					break;
				// An area type outside 0–2 sends no request.
				default:
					break;
				}
            }
        });

        getViewInterface().setNextButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            	int currentPage = getViewInterface().getCurrentPage();
            	int targetPage = getViewInterface().getFarmType();
            	switch (targetPage) {
				case 0:
					// Next sends the displayed page itself, capped at 4 for the city and at 1 for
					// either farm area. For example, displayed page 6 in the city sends 4.
					if(currentPage>4)currentPage=4;
					GameMain.getInstance().sendMsgToServerCheckWaiting(ProtocolDefine.makeProtocolMsg(
			                        1200, currentPage),
			                        11200);
					break;
				case 1:
					if(currentPage>1)currentPage=1;
					GameMain.getInstance().sendMsgToServerCheckWaiting(ProtocolDefine.makeProtocolMsg(
			                        1204, 1, currentPage),
			                        11200);
					break;
				case 2:
					if(currentPage>1)currentPage=1;
					GameMain.getInstance().sendMsgToServerCheckWaiting(ProtocolDefine.makeProtocolMsg(
			                        1204, 2, currentPage),
			                        11200);
					break;
				default:
					break;
				}
            }
        });
        
    }

}
