/*
 * Runs the activity screen: a list of activity tasks, a progress bar of earned activity points and
 * a row of eight reward gift views that each unlock at a threshold. setupViews builds the task
 * rows from ActiveRawDataMgr, filtered by player level and season, and wires the adapter, bar,
 * upgrade button and gift views. updateQuestList fills in completion counts, moves unfinished
 * tasks to the front and sets the bar's max and progress. updateGiftList reloads every gift's
 * threshold and message through refreshActiveRewardInfo, then marks claimed gifts and lights the
 * reachable ones using the bar's progress, so it depends on updateQuestList having run first.
 */
package com.pelmebex.sanguo.view.active;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.common.Common;
import com.pelmebex.sanguo.config.GameSetting;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.rawdata.ActiveRawDataMgr;
import com.pelmebex.sanguo.rawdata.ActiveRewardRawDataMgr;
import com.pelmebex.sanguo.rawdata.ShowGirlRawDataMgr;
import com.pelmebex.sanguo.rawdata.common.ActiveRaw;
import com.pelmebex.sanguo.rawdata.common.ActiveRewardRaw;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.common.PageCard;
import com.pelmebex.sanguo.view.common.ToastMgr;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 活跃度功能界面
 */
public class ActiveView extends GameViewBase<IActiveView> implements IActiveView {

     public ActiveView(Context context, AttributeSet attrs, int defStyle) {
          super(context, attrs, defStyle);
     }

     public ActiveView(Context context, AttributeSet attrs) {
          super(context, attrs);
     }

     public ActiveView(Context context) {
          super(context);
     }

     private ListView                 _lvQuest    = null;
     /**
      * Each map holds "index", the task's position in ActiveRawDataMgr as a string, and after
      * updateQuestList also "completeNum"; list order is display order, not raw order.
      */
     private List<HashMap<String, String>> _data       = null;
     private ActiveAdapter            _adapter    = null;
     private ActiveProgress           _barExp     = null;
     /**
      * Scratch reference reused by the gift loops in updateGiftList and refreshActiveRewardInfo;
      * between calls it simply points at the last view visited.
      */
     private ActiveGiftView           activeGiftView  = null;

     private ActiveGiftView           _activeGiftWhite = null;
     private ActiveGiftView           _activeGiftBlue = null;
     private ActiveGiftView           _activeGiftGreen = null;
     private ActiveGiftView           _activeGiftYellow = null;
     private ActiveGiftView           _activeGiftRed = null;
     private ActiveGiftView           _activeGiftPurple = null;
     private ActiveGiftView           _activeGiftGem = null;
     private ActiveGiftView           _activeRedPurple = null;
     /**
      * Position i here pairs with entry i of the reward JSON, of the status array in
      * updateGiftList and of the reward raw data, so the order built in setupViews must match
      * those sources.
      */
     private List<ActiveGiftView>     _activeGifts = null;

     private Button active_upgrade_show;

     private BindManager      _bindManager = new BindManager(_adapter);

     @Override
     protected void onFinishInflate() {
          super.onFinishInflate();

          // setupViews runs before the controller is attached so that _data, _adapter, _barExp and
          // _activeGifts already exist when controller-driven updates arrive.
          this.setupViews();
          this.setController(new ActiveViewController(this));
     }

     @Override
     public void onDetachedFromWindow() {
          super.onDetachedFromWindow();
          // Releases every binding made while attached, so the adapter stops receiving messages
          // once the view leaves the window.
          _bindManager.unbindAll();
     }

     @Override
     public void onAttachedToWindow() {
          super.onAttachedToWindow();
          // Rebinds on each attach, pairing with unbindAll in onDetachedFromWindow.
          _bindManager.bindIBindableToMessage(_adapter);
     }


     // IActiveView成员

     @Override
     public void updateQuestList(JSONArray newValue) {
          // 更新completeNum并累计进度
          int maxProgress = 0;
          int progress = 0;

          // The server array is read by the task's raw index, not its list position, because the
          // list is filtered and later reordered.
          for (int i = 0; i < _data.size(); i++) {
               final HashMap<String, String> item = _data.get(i);
               final int index = Integer.parseInt(item.get("index"));
               // optInt yields 0 when the array has no element at that index, so a missing entry
               // counts as not started.
               final int completeNum = newValue.optInt(index);
               item.put("completeNum", String.valueOf(completeNum));

               final ActiveRaw raw = ActiveRawDataMgr.getInstance().getData(index);
               // Example: a task with maxComplete 5 and perActive 2 done 3 times plus one with
               // maxComplete 1 and perActive 10 done once gives maxProgress 10+10=20 and progress
               // 6+10=16.
               maxProgress += (raw.getMaxComplete() * raw.getPerActive());
               progress += (raw.getPerActive() * completeNum);
          }

          //将没有完成的任务放到列表的最前面
          for(int i=0;i<_data.size();i++)
          {
               for(int j=_data.size()-1;j>i;j--)
               {
                    HashMap<String, String> item = _data.get(j);
                    HashMap<String, String> itemList = _data.get(j-1);
                    
                    final ActiveRaw curActiveRaw = ActiveRawDataMgr.getInstance().getData(Integer.parseInt(item.get("index")));
                    final ActiveRaw lastActiveRaw = ActiveRawDataMgr.getInstance().getData(Integer.parseInt(itemList.get("index")));

                    int curCompleteNum = Integer.parseInt(item.get("completeNum"));
                    int lastCompleteNum = Integer.parseInt(itemList.get("completeNum"));
                    
                    // Example: [A done, B open, C open] becomes [B, A, C] on the first pass and
                    // [B, C, A] on the second.
                    if(curCompleteNum<curActiveRaw.getMaxComplete() && lastCompleteNum>=lastActiveRaw.getMaxComplete())
                    {
                         HashMap<String, String> temp = _data.get(j);
                         _data.set(j, _data.get(j-1));
                         _data.set(j-1, temp);
                    }
               }
          }
          
          // Max is set before progress so the progress value is applied against the new range.
          _barExp.setMax(maxProgress);
          _barExp.setProgress(progress);

          // 通知更新
          _adapter.notifyDataSetChanged();
     }

     @Override
     public void updateGiftList(JSONArray newValue, double rate) {

          // The upgrade toggle appears only above level 109, matching the 110 check in the click
          // handler; its label names the switch that a click would make away from the current
          // table.
          if(GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getLevel().shortValue() > 109){
               active_upgrade_show.setVisibility(View.VISIBLE);
               boolean upgrade = ActiveRewardRawDataMgr.getInstance().isUpgrade();
               if(upgrade){
                    active_upgrade_show.setText("降\n级");
                    active_upgrade_show.setBackgroundResource(R.drawable.active_upgrade_btn_down);
               }else{
                    active_upgrade_show.setText("升\n级");
                    active_upgrade_show.setBackgroundResource(R.drawable.active_upgrade_btn_up);
               }
          }else{
               active_upgrade_show.setVisibility(View.GONE);
          }

          // Runs before the loop so each gift's getActive threshold comes from the reward table
          // currently selected by isUpgrade.
          refreshActiveRewardInfo();    
          for (int i = 0; i < newValue.length(); i++) {
               try {
                    // A status array longer than the eight gift views throws here; the catch logs
                    // it and the loop moves on to the next element.
                    activeGiftView = _activeGifts.get(i);
                    final int status = newValue.getInt(i);
                    // A status of 1 disables the gift and swaps in the disabled artwork; other
                    // values leave the view's enabled state and background as they were.
                    if (status == 1) {
                         activeGiftView.setGiftEnable(false);
                         activeGiftView.setGiftBackground(R.drawable.active_gift_disable);
                    }

                    // status=1表示该礼包已领取
                    activeGiftView.setLightVisibility((status != 1) && _barExp.getProgress() >= activeGiftView.getActive());
                    activeGiftView.setProgress(_barExp.getProgress());
                    activeGiftView.setIndex(i);

               } catch (Exception e) {
                    e.printStackTrace();
               }
          }

     }

     /**
      * 初始化UI，并注册事件
      */
     private void setupViews() {    	 
          // populate data
          _data = new ArrayList<HashMap<String, String>>();
          // Level, server time and season are read once and decide which task rows exist for this
          // view's lifetime; updateQuestList only fills and reorders them.
          short level = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getLevel();
          long currentServerTime  = GameModel.getInstance().getModelDataRoot().getGameInfoModelData().getCurrentServerTime(); 
          byte season = Common.getGameSeason(currentServerTime); 
          for (int i = 0; i < ActiveRawDataMgr.getInstance().getSize(); ++i) {
        	   // In season 3 the task at raw index 10 is never listed.
        	   if(season == 3 && i == 10){
                   // 季节为3时跳过第10项
        		   continue;
        	   }  
               final ActiveRaw raw = ActiveRawDataMgr.getInstance().getData(i);
               if(level >= raw.getRequireLevel()){
                    final HashMap<String, String> item = new HashMap<String, String>();
                    item.put("index", String.valueOf(i));
                    _data.add(item);  
               }
               else{
                    // 等级不足时，投资项在游戏进度达到2000后也显示
                    if(raw.getLinkName().equals("进行投资") && GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getGameStep() >= 2000){
                         final HashMap<String, String> item = new HashMap<String, String>();
                         item.put("index", String.valueOf(i));
                         _data.add(item);  
                    }
               }
          }

          // The adapter is given the same list and map objects, so the in-place edits in
          // updateQuestList appear after notifyDataSetChanged.
          _adapter = new ActiveAdapter(_data, getContext());

          // find views & bind events
          _lvQuest = (ListView) findViewById(R.id.active_lvQuest);

          _lvQuest.setAdapter(_adapter);

          _barExp = (ActiveProgress) findViewById(R.id.active_barExp);

          active_upgrade_show = (Button) findViewById(R.id.active_upgrade_show);
          active_upgrade_show.setOnClickListener(new OnClickListener() {
               
               @Override
               public void onClick(View v) {
                    // Below level 110 only a toast is shown; otherwise a PageCard popup holding
                    // the active_upgrade layout opens, and its close button clears the popup.
                    if(GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getLevel().shortValue()<110){
                         ToastMgr.getInstance().showToast("主城110级后才可升级活跃奖励");
                    }else{
                         PageCard pagecard = new PageCard(GameMain.getInstance().getActivity());
                         pagecard.setCardHelpGone();
                         pagecard.setCloseButtonOnClickListener(new OnClickListener(){//关闭键
                              @Override
                              public void onClick(View v) {
                                   GameMain.getInstance().getGameStage().setPopupWindow(null, false);
                              }
                         });
                         String text ;
                         boolean upgrade = ActiveRewardRawDataMgr.getInstance().isUpgrade();
                         // The tab title names the switch that would be made: "降级" when the
                         // upgraded table is active, "升级" otherwise.
                         if(upgrade){
                              text = "降级";
                         }else{
                              text = "升级";
                         }
                         pagecard.addCard(text, R.layout.active_upgrade, true);
                         pagecard.setPageCardType(2);
                         GameMain.getInstance().getGameStage().setPopupWindow(pagecard, true);
                    }               
               }
          });

          // 列表头部
          final View view = findViewById(R.id.active_layHeader);
          final TextView tvCondition = (TextView) view.findViewById(R.id.active_tvCondition);
          final TextView tvPerActive = (TextView) view.findViewById(R.id.active_tvPerActive);
          final TextView tvProgress = (TextView) view.findViewById(R.id.active_tvProgress);
          final TextView tvLink = (TextView) view.findViewById(R.id.active_tvLink);

          tvCondition.setText("项目内容");
          tvPerActive.setText("单次活跃度");
          tvProgress.setText("次数");
          tvLink.setText("快速进入");

          tvCondition.setTextColor(Color.parseColor("#fdc581"));
          tvPerActive.setTextColor(Color.parseColor("#fdc581"));
          tvProgress.setTextColor(Color.parseColor("#fdc581"));
          tvLink.setTextColor(Color.parseColor("#fdc581"));


          _activeGiftWhite = (ActiveGiftView) findViewById(R.id.active_giftWhite);
          _activeGiftBlue = (ActiveGiftView) findViewById(R.id.active_giftBlue);
          _activeGiftGreen = (ActiveGiftView) findViewById(R.id.active_giftGreen);
          _activeGiftYellow = (ActiveGiftView) findViewById(R.id.active_giftYellow);
          _activeGiftRed = (ActiveGiftView) findViewById(R.id.active_giftRed);
          _activeGiftPurple = (ActiveGiftView) findViewById(R.id.active_giftPurple);
          _activeGiftGem = (ActiveGiftView) findViewById(R.id.active_giftGem);
          _activeRedPurple = (ActiveGiftView) findViewById(R.id.active_giftRedPurple);

          _activeGiftWhite.setGiftBackground(R.drawable.active_gift_white);
          _activeGiftBlue.setGiftBackground(R.drawable.active_gift_blue);
          _activeGiftGreen.setGiftBackground(R.drawable.active_gift_green);
          _activeGiftYellow.setGiftBackground(R.drawable.active_gift_yellow);
          _activeGiftRed.setGiftBackground(R.drawable.active_gift_red);
          _activeGiftPurple.setGiftBackground(R.drawable.active_gift_purple);
          // The gem gift uses the same purple artwork as the purple gift.
          _activeGiftGem.setGiftBackground(R.drawable.active_gift_purple);
          _activeRedPurple.setGiftBackground(R.drawable.active_gift_red_purple);

          // The add order fixes the index mapping used by both update loops, so a new gift view
          // must be appended in the slot matching its reward entry.
          _activeGifts = new ArrayList<ActiveGiftView>();
          _activeGifts.add(_activeGiftWhite);
          _activeGifts.add(_activeGiftBlue);
          _activeGifts.add(_activeGiftGreen);
          _activeGifts.add(_activeGiftYellow);
          _activeGifts.add(_activeGiftRed);
          _activeGifts.add(_activeGiftPurple);
          _activeGifts.add(_activeGiftGem);
          _activeGifts.add(_activeRedPurple);
     }
     /**
      * Bonus ratio reloaded from GameSetting on every refreshActiveRewardInfo call; a positive
      * value makes each message show the base amount plus a rounded-up bonus.
      */
     private float activeBgParam;//奖励调节参数
     /**
      * 获取增加奖励的显示文字。
      * @param oldValue 原奖励数值
      * @param pm 增值参数
      * @return 增加奖励的显示文字
      */
     public String getParamsAddReward(int oldValue,float pm){
    	 String rev = String.valueOf(oldValue);
    	 if(pm>0f)
    	 {
    		 rev = String.format("%1$s + %2$s", oldValue,(int)Math.ceil(oldValue*pm));
    	 }
    	 return rev;
     }
     
     @Override
     public void refreshActiveRewardInfo(){
    	 activeBgParam = GameSetting.getInstance().getArp();
    	 short level = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getLevel();
    	 
    	 // The asset file is chosen by the same isUpgrade flag as the raw data further down, so
    	 // messages and thresholds come from matching tables.
    	 String path = "common/active/activeReward.json";
    	 if(ActiveRewardRawDataMgr.getInstance().isUpgrade()){
    		 path = "common/active/newActiveReward.json";
    	 }
         JSONArray rewards = AssetsFileLoader.getInstance().loadJSONArray(path);
         for (int i = 0; i < rewards.length(); ++i) {
              try
              {
	              final JSONObject obj = (JSONObject) rewards.get(i);
	          	  String rewardType = obj.getString("rewardType");
	          	  String msg = "";
	          	  // Reward index 3 is always treated as silver, whatever its rewardType, and its
	          	  // value scales with the square of the player level.
	          	  if(i==3){
	          		  JSONArray rewardValues = obj.getJSONArray("rewardValue");
	          		  // Integer division happens before the multiply: with level 100 and values
	          		  // [50, 3, 1000], 10000/50=200, times 3 is 600, plus 1000 gives 1600.
	          		  int sl = (level*level)/rewardValues.getInt(0)*rewardValues.getInt(1) + rewardValues.getInt(2);
	          		  
							BigDecimal abc=new BigDecimal(sl);
							// Rounding mode 4 is BigDecimal.ROUND_HALF_UP to zero decimals; the
							// value here is already a whole number, so it passes through
							// unchanged.
							int slValue = (abc.setScale(0,4)).intValue();
							msg = String.format("可领取%1$s%2$s，但活跃度不足",  "<font color=\"#ffff00\">"+getParamsAddReward(slValue,activeBgParam)+"</font>","<font color=\"#ffff00\">"+"银币"+"</font>");
	          	  }else if("harem".equals(rewardType)){
	          		 // For this type, rewardValue holds an id looked up in ShowGirlRawDataMgr and
	          		 // a level; the base amount shown is always 1.
	          		 JSONArray rewardValues = obj.optJSONArray("rewardValue");
	          		 final int showGirlId = rewardValues.optInt(0);
	            	 final int showGirlLevel = rewardValues.optInt(1);
	            	 String name = ShowGirlRawDataMgr.getInstance().getData(showGirlId).getColorName();
	            	 msg = String.format("可领取%1$s%2$s，但活跃度不足",  "<font color=\"#ffff00\">"+getParamsAddReward(1,activeBgParam)+"</font>","个"+showGirlLevel+"级"+"<font color=\"#ffff00\">"+name+"</font>");
	          	  }else {
	          		// In every other type rewardValue must be a plain integer; getInt throws
	          		// otherwise and the catch skips this entry entirely, leaving the gift's
	          		// previous threshold and message.
	          		int rewardValue = obj.getInt("rewardValue");
	          		
	          	 // Only "jg" and "ww" multiply the base value by the player level; the remaining
	          	 // codes show rewardValue as it is, each with its own label.
	          	 if("jg".equals(rewardType)){
						BigDecimal abc=new BigDecimal(rewardValue*level);
						int jqValue = (abc.setScale(0,4)).intValue();
						msg = String.format("可领取%1$s%2$s，但活跃度不足",  "<font color=\"#ffff00\">"+getParamsAddReward(jqValue,activeBgParam)+"</font>","<font color=\"#ffff00\">"+"军功"+"</font>");
	             }else if("jl".equals(rewardType)){
						BigDecimal abc=new BigDecimal(rewardValue);
						int jlValue = (abc.setScale(0,4)).intValue();
						msg = String.format("可领取%1$s%2$s，但活跃度不足",  "<font color=\"#ffff00\">"+getParamsAddReward(jlValue,activeBgParam)+"</font>","<font color=\"#ffff00\">"+"军令"+"</font>");
	             }else if("ww".equals(rewardType)){
						BigDecimal abc=new BigDecimal(rewardValue*level);
						int wwValue = (abc.setScale(0,4)).intValue();
						msg = String.format("可领取%1$s%2$s，但活跃度不足",  "<font color=\"#ffff00\">"+getParamsAddReward(wwValue,activeBgParam)+"</font>","<font color=\"#ffff00\">"+"威望"+"</font>");
	             }else if("gl".equals(rewardType)){
						BigDecimal abc=new BigDecimal(rewardValue);
						int glValue = (abc.setScale(0,4)).intValue();
						msg = String.format("可领取%1$s%2$s，但活跃度不足",  "<font color=\"#ffff00\">"+getParamsAddReward(glValue,activeBgParam)+"</font>","<font color=\"#ffff00\">"+"金币"+"</font>");
	             }else if("hs".equals(rewardType)){
						BigDecimal abc=new BigDecimal(rewardValue);
						int hsValue = (abc.setScale(0,4)).intValue();
						msg = String.format("可领取%1$s%2$s，但活跃度不足",  "<font color=\"#ffff00\">"+getParamsAddReward(hsValue,activeBgParam)+"</font>","<font color=\"#ffff00\">"+"魂石"+"</font>");
	             }else if("chip".equals(rewardType)){
						BigDecimal abc=new BigDecimal(rewardValue);
						int hsValue = (abc.setScale(0,4)).intValue();
						msg = String.format("可领取%1$s%2$s，但活跃度不足",  "<font color=\"#ffff00\">"+getParamsAddReward(hsValue,activeBgParam)+"</font>","<font color=\"#ffff00\">"+"仕女图碎片"+"</font>");
	             }else if("ps".equals(rewardType)){
						BigDecimal abc=new BigDecimal(rewardValue);
						int hsValue = (abc.setScale(0,4)).intValue();
						msg = String.format("可领取%1$s%2$s，但活跃度不足",  "<font color=\"#ffff00\">"+getParamsAddReward(hsValue,activeBgParam)+"</font>","<font color=\"#ffff00\">"+"紫命魂"+"</font>");
	             }else if("bs".equals(rewardType)){
						BigDecimal abc=new BigDecimal(rewardValue);
						int hsValue = (abc.setScale(0,4)).intValue();
						msg = String.format("可领取%1$s%2$s，但活跃度不足",  "<font color=\"#ffff00\">"+getParamsAddReward(hsValue,activeBgParam)+"</font>","<font color=\"#ffff00\">"+"蓝命魂"+"</font>");
	             }else if("hn".equals(rewardType)){
						BigDecimal abc=new BigDecimal(rewardValue);
						int hsValue = (abc.setScale(0,4)).intValue();
						msg = String.format("可领取%1$s%2$s，但活跃度不足",  "<font color=\"#ffff00\">"+getParamsAddReward(hsValue,activeBgParam)+"</font>","<font color=\"#ffff00\">"+"荣誉"+"</font>");
	             }
	             }
              // Threshold data comes from the upgraded or normal table by the same flag as the
              // JSON path, indexed by the same i as the gift view.
              final ActiveRewardRaw raw;
          	  if(ActiveRewardRawDataMgr.getInstance().isUpgrade()){
          		  raw = ActiveRewardRawDataMgr.getInstance().getUpgradeData(i);
          	  }else{
          		  raw = ActiveRewardRawDataMgr.getInstance().getData(i);
          	  }

              activeGiftView = _activeGifts.get(i);
              activeGiftView.setActive(raw.getRequireActive());
              // msg stays empty when rewardType matches none of the branches.
              activeGiftView.setAlertMsg(msg);
          } catch (Exception e){
          e.printStackTrace();
          }
         }
    	
     }
}
