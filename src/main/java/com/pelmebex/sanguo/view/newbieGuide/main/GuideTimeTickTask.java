/*
 * Runs a background loop that wakes at each whole second of server time and, on the UI thread,
 * passes the current server time to every registered listener. The listener list is static, so all
 * task instances share it and registration works before or after a task starts. Listeners are held
 * by weak reference; one that is no longer referenced elsewhere stops being called and is pruned
 * on the next tick. Ticks continue until stopTick is called.
 */
package com.pelmebex.sanguo.view.newbieGuide.main;

import android.os.AsyncTask;

import com.pelmebex.sanguo.model.GameModel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public class GuideTimeTickTask extends AsyncTask<Void, Void, Void> {

    private static ArrayList<WeakReference<GuideTimeTickListener>> _listenerList = new ArrayList<WeakReference<GuideTimeTickListener>>();

    private boolean _isStop = false;

    @Override
    protected Void doInBackground(Void... params) {
        while (!_isStop ) {
            try {
                // Sleeps only until the next whole second of server time: if the millisecond time
                // ends in 250, the sleep is 1000 - 250 = 750 ms, so ticks stay aligned to server
                // seconds.
                Thread.sleep(1000 - GameModel.getInstance().getModelDataRoot().getGameInfoModelData()
                        .getCurrentServerTimeMillis() % 1000);
            } catch (InterruptedException e) {
                // An interrupted sleep is only logged; the loop still publishes a tick and keeps
                // going.
                e.printStackTrace();
            }
            this.publishProgress();
        }
        return null;
    }

    @Override
    protected void onProgressUpdate(Void... values) {
        if (!_listenerList.isEmpty()) {
            boolean isNeedRmove =false;
            long currentServerTime = GameModel.getInstance().getModelDataRoot().getGameInfoModelData().getCurrentServerTime();
            for (WeakReference<GuideTimeTickListener> l : _listenerList) {
                GuideTimeTickListener listener = l.get();
                if (listener!=null) {
                    listener.onTimeTick(currentServerTime);   
                } else {
                    isNeedRmove =true;
                }
            }
            // Cleared references are removed in a second pass because removing inside the for-each
            // loop above would throw ConcurrentModificationException.
            if(isNeedRmove){
                Iterator<WeakReference<GuideTimeTickListener>> it = _listenerList.iterator();
                while(it.hasNext()){
                    WeakReference<GuideTimeTickListener> tl = it.next();
                    if(tl.get()==null){
                        it.remove();
                    }
                }
            
            }
        }
    }

    public void stopTick() {
        _isStop = true;
    }
    
    public static void addTimeTickListener(GuideTimeTickListener l) {
        if(l!=null){
            for(WeakReference<GuideTimeTickListener> ref : _listenerList){
                // A listener equal to one already registered is not added again, so it is called
                // at most once per tick.
                if(l.equals(ref.get())) return;
            }
            _listenerList.add(new WeakReference<GuideTimeTickListener>(l));
        }   
    }
    
    public static void removeTimeTickListener(GuideTimeTickListener l) {
        Iterator<WeakReference<GuideTimeTickListener>> it = _listenerList.iterator();
        while(it.hasNext()){
            WeakReference<GuideTimeTickListener> tl = it.next();
            if(tl.get()==null || tl.get().equals(l)){
                it.remove();
            }
        }
    }

    public static interface GuideTimeTickListener {
        public void onTimeTick(long timeMillis);
    }
}
