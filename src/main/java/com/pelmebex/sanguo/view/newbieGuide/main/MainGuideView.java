/*
 * Shows one newbie-guide step as a layer of animation views and lets the player skip the whole
 * guide with a long press. The controller calls init with a step; init finds the step's guide
 * entry and inflates one AnimateView per animation into the inner layout. When an animation
 * reports its end, the layout is cleared and the step is reported finished. Meanwhile the shared
 * once-per-second tick compares server time with startAnimTime to show a skip hint, and counts
 * down a held press that onTouchEvent records in static TriggerType flags; at zero the guide's
 * last step is sent to the server and finished.
 */
package com.pelmebex.sanguo.view.newbieGuide.main;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.rawdata.common.MainGuideRaw;
import com.pelmebex.sanguo.rawdata.common.StepGuideRaw;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;
import com.pelmebex.sanguo.view.GameViewFrameLayoutBase;
import com.pelmebex.sanguo.view.newbieGuide.NewBieGuideManager;
import com.pelmebex.sanguo.view.newbieGuide.TriggerType;
import com.pelmebex.sanguo.view.newbieGuide.animate.AnimateView;

public class MainGuideView extends GameViewFrameLayoutBase<IMainGuideView>
        implements GuideTimeTickTask.GuideTimeTickListener  ,IMainGuideView ,AnimateListener   {


    private StepGuideRaw stepGuideRaw = null;
    /**
     * Last step of the current guide entry; the skip countdown finishes this step rather than the
     * current one.
     */
    private int lastStep;
    private MainGuideRaw[] allMainGuideRawDatas = null;
    private MainGuideRaw guideRaw = null;
    private int endGuide = 0;
    private RelativeLayout relativeLayout = null;
    /**
     * Server time after which the skip hint appears. It is reset to 0 when an animation ends, so
     * any tick with a positive time then shows the hint.
     */
    private long startAnimTime =0;
    private TextView guideEnd = null;
    public MainGuideView(Context context) {
        super(context);
    }

    public MainGuideView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MainGuideView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Paired with the removal in onDetachedFromWindow; the tick list holds only a weak
        // reference to this view.
        GuideTimeTickTask.addTimeTickListener(this);
        allMainGuideRawDatas= AssetsFileLoader.getInstance().loadFromJsonFile(MainGuideRaw[].class, "common/mainguild/main/main.json");
        
        guideEnd = (TextView)findViewById(R.id.guide_end_tit);
        relativeLayout =(RelativeLayout)findViewById(R.id.mainguiderl);
        setController(new MainGuideViewController(this));
    }
    
    @Override
    public void init(StepGuideRaw stepGuideRaw) {
        this.stepGuideRaw = stepGuideRaw;
        Log.i("MainGuideView", "我在！！！！！！");
        for(int i =0;i<allMainGuideRawDatas.length;i++){
            // Guide ids are step ids rounded down to the hundred: step 1203 matches guide 1200. If
            // nothing matches, guideRaw keeps its earlier value.
            if(allMainGuideRawDatas[i].getGuideId()== stepGuideRaw.getStepId()/100 *100){
                guideRaw = allMainGuideRawDatas[i];           
                break;
            }
        }
        
        loadGuideAnimate();
        
        
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        GuideTimeTickTask.removeTimeTickListener(this);
        Log.i("MainGuideView", "我不不在在了。。。。。。。。。。。。。");
    }

    
    private void loadGuideAnimate()
    {
        // All animations of the step start together, each in its own AnimateView added to the same
        // layout.
        for(int i =0;i<stepGuideRaw.getAnimate().length;i++){
          //执行引导动画
          dispatchAnimate(i,stepGuideRaw);
        }
    }
    
    
    private void dispatchAnimate(int index,StepGuideRaw stepGuideRaw){
        //执行引导动画
        StepGuideRaw.Animate animate = stepGuideRaw.getAnimate()[index];
        AnimateView animateView = (AnimateView) GameMain.getInstance().getActivity().getLayoutInflater().inflate(R.layout.guide_animate, null);
        animateView.setAnimateListener(this);
        animateView.setGuideStepId(stepGuideRaw.getStepId());
        lastStep = guideRaw.getLastStep();
        relativeLayout.addView(animateView);
        GameMain.getInstance().getGameStage().setBeginnersWindowClickable(true);
        // Each call moves the hint threshold six units past the current server time: started at
        // 100, the threshold is 106, and because the check is strict the hint first shows on tick
        // 107.
        startAnimTime = GameModel.getInstance().getModelDataRoot().getGameInfoModelData().getCurrentServerTime()+6;
        Log.e("suzhen", "添加定时器。。。");
        switch (animate.getType()) {
            case -1:
                animateView.showExitAnim();
                break;
            case 1:
                animateView.showFingerDragAnim(animate.getParam());
                break;
            case 2:
                animateView.showFingerCAnim(animate.getParam());
                break;
            case 3:
                // Numeric types parse their param with Integer.parseInt, which throws
                // NumberFormatException on a non-numeric value.
                animateView.showFlashAnim(Integer.parseInt(animate.getParam()));
                break;
            case 4:
                animateView.showFingerWipeAnim(Integer.parseInt(animate.getParam()));
                break;
            case 5:
                animateView.showRewardAnim(Integer.parseInt(animate.getParam()));
                break;
            case 6:
            // Types 6 to 9 share one arrow animation without passing the type on, unlike 15 to 18
            // below.
            case 7:
            case 8:
            case 9:
                animateView.showArrowAnim2(Integer.parseInt(animate.getParam()));
                break;
            case 10:
                animateView.showSpeakAnim(animate.getParam());
                break;
            case 11:
                animateView.showFingerClickAnim(animate.getParam());
                break;   
            case 12:
                animateView.showAutoOpenView(Integer.parseInt(animate.getParam()));
                break;         
            case 13:
                animateView.showFunctionOpenAnim(animate.getParam());
                break;
            case 14:
                animateView.showGuideWordsAnim(animate.getParam());
                break;
            case 15:
                animateView.showArrowAnim(Integer.parseInt(animate.getParam()),     15);
                break;
            case 16:
                animateView.showArrowAnim(Integer.parseInt(animate.getParam()),     16);
                break;
            case 17:
                animateView.showArrowAnim(Integer.parseInt(animate.getParam()),     17);
                break;
            case 18:
                animateView.showArrowAnim(Integer.parseInt(animate.getParam()),     18);
                break;
            case 19:
                animateView.showAutoFingerDragAnim(animate.getParam());
                break;            
            // An unknown type still leaves an AnimateView with no animation started in the layout.
            default:
                break;
        }
    }



    @Override
    public void onAnimateEnd(View view) {
       
        // Removes every animation view, not only the one that ended, so the first animation to
        // finish ends the step for all of them.
        relativeLayout.removeAllViews();
        int stepId = stepGuideRaw.getStepId();
            startAnimTime = 0;
            Log.e("suzhen", "删除定时器。。。");
            NewBieGuideManager.getIncetance().finishStepGuide(stepId,this);
        
    }
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        //触摸事件
        boolean result = true;
        Log.i("suwei", "引导主层触摸————————"+relativeLayout.getChildCount());
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // While the hint is showing, a press starts a five-unit countdown: pressed at 200,
                // it reaches zero on the tick at 205.
                if(TriggerType.ouShowTouch){
                    TriggerType.endAnimTime =GameModel.getInstance().getModelDataRoot().getGameInfoModelData().getCurrentServerTime()+5;
                    TriggerType.ouTouchSceen = true;
                    
                }
                if( relativeLayout.getChildCount()>0){
                    Log.i("suwei", "引导主层触摸取数据————————"+AnimateView.downTransmit);
                    // With animations shown and AnimateView.downTransmit false, the press is not
                    // consumed and goes to views below; returning false on ACTION_DOWN also means
                    // this view gets no more events of that gesture, and the countdown is
                    // cancelled.
                    if(!AnimateView.downTransmit){
                        Log.i("suwei", "引导主层触摸ACTION_DOWN————————false");
                        TriggerType.ouTouchSceen = false;
                        result =false;
                    }
                }
                else{
                    Log.i("suwei", "引导主层触摸ACTION_DOWN————————true");
                    break;
                }
                break;
            case MotionEvent.ACTION_UP:
                // Releasing stops the countdown; the next press restarts it from five.
                TriggerType.ouTouchSceen = false;
                Log.i("suwei", "引导主层触摸ACTION_UP————————true");
                break;
            case MotionEvent.ACTION_MOVE:
                Log.i("suwei", "引导主层触摸ACTION_MOVE————————true");
                break;
            default:
                Log.i("suwei", "引导主层触摸————————false");
                // Other actions, such as ACTION_CANCEL, use the default handling and leave the
                // touch flag as it is.
                result =super.onTouchEvent(event);
                break;
        }
        return result;
    }
    @Override
    public void onTimeTick(long timeMillis) {//引导结束倒计时
        // Past the threshold the hint is shown and ouShowTouch lets onTouchEvent start a
        // countdown; before it, the hint is hidden and the flag cleared.
        if(startAnimTime < timeMillis){  //显示引导结束
            guideEnd.setVisibility(VISIBLE);
            guideEnd.setText("长按屏幕5秒跳过引导");
            TriggerType.ouShowTouch =true;
            if(TriggerType.ouTouchSceen){
                guideEnd.setText(String.format("结束引导计时:%1s",(TriggerType.endAnimTime -timeMillis)));
                // At zero or below, message 7701 sends the guide's last step and that step is also
                // finished locally; this repeats on each tick while the touch flag stays set.
                if(TriggerType.endAnimTime -timeMillis <= 0){
                    GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(7701, lastStep), 0);
                    NewBieGuideManager.getIncetance().finishStepGuide(lastStep,this);
                }
            }
        }else{
            guideEnd.setVisibility(GONE);
            TriggerType.ouShowTouch = false;
        }
    }

    

}
