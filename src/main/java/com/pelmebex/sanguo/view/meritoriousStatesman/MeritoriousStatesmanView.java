/*
 * Renders a five-slot award roster, slot 0 for the king and slots 1 to 4 for granted players, and
 * turns taps into server requests. onFinishInflate wires every head image and grant button to one
 * ClickListener and attaches a MeritoriousStatesmanViewController, which requests the roster and
 * calls init with the parsed entries. ClickListener records the tapped slot in type, then either
 * runs a grant dialog, posts a stored showgirl for display, or sends a claim request. When a claim
 * succeeds the controller calls showGettedShowgirlImage, which reuses type to pick the slot to
 * animate before showGotSuccessInfo swaps in the portrait.
 */
package com.pelmebex.sanguo.view.meritoriousStatesman;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.award.AwardModelData;
import com.pelmebex.sanguo.model.showgirl.ShowGirl;
import com.pelmebex.sanguo.rawdata.ShowGirlHeadImageMgr;
import com.pelmebex.sanguo.rawdata.ShowGirlRawDataMgr;
import com.pelmebex.sanguo.rawdata.common.ShowGirlRaw;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.common.ToastMgr;
import com.pelmebex.sanguo.view.harem.HaremViewCreator;

/**
 * 功臣录
 */
public class MeritoriousStatesmanView extends GameViewBase<IMeritoriousStatesmanView> implements IMeritoriousStatesmanView {
	/**
	 * Head images for slot 0 (the king) and slots 1 to 4; they are copied into
	 * meritoriousStatesmanHeads so that a slot index can address them.
	 */
	private ImageView meritorious_statesman_head, meritorious_statesman_head1, meritorious_statesman_head2,
			meritorious_statesman_head3, meritorious_statesman_head4;
	
	/**
	 * Grant buttons exist only for slots 1 to 4, so slot 0 has no button and
	 * meritoriousStatesmanNames[0] stays null.
	 */
	private TextView meritorious_statesman_give1, meritorious_statesman_give2, meritorious_statesman_give3,
			meritorious_statesman_give4;
	
	/**是否是国王*/
	private boolean isKing = false;
	
	/**
	 * 点击索引
	 * 0:国王头像  1,2,3,4:封赏按钮  -1,-2,-3,-4:对应头像
	 */
	private int type = -1;
	
	/**排行榜奖励信息*/
	private AwardModelData[] awards = null;
	
	/**头像Image*/
	private ImageView[] meritoriousStatesmanHeads = new ImageView[5];
	
	/**名字文本*/
	private TextView[] meritoriousStatesmanNames = new TextView[5];
	
	/**
	 * 动画对象变量
	 */
	private AnimationDrawable animationDrawable = null;
	
	/**
	 * 延时处理
	 */
	private Handler handler = new Handler();
	
	public MeritoriousStatesmanView(Context context) {
		super(context);
	}
	
	public MeritoriousStatesmanView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public MeritoriousStatesmanView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
	}
	
	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
	}
	
	@Override
	protected void onFinishInflate() {
		// The layout's children exist by this point, so the findViewById lookups succeed; the
		// controller is created last, after every listener is in place.
		super.onFinishInflate();
		
        meritorious_statesman_head = (ImageView)findViewById(R.id.meritorious_statesman_head);
        meritorious_statesman_head1 = (ImageView)findViewById(R.id.meritorious_statesman_head1);
        meritorious_statesman_head2 = (ImageView)findViewById(R.id.meritorious_statesman_head2);
        meritorious_statesman_head3 = (ImageView)findViewById(R.id.meritorious_statesman_head3);
        meritorious_statesman_head4 = (ImageView)findViewById(R.id.meritorious_statesman_head4);
        
        meritorious_statesman_give1 = (TextView)findViewById(R.id.meritorious_statesman_give1);
        meritorious_statesman_give2 = (TextView)findViewById(R.id.meritorious_statesman_give2);
        meritorious_statesman_give3 = (TextView)findViewById(R.id.meritorious_statesman_give3);
        meritorious_statesman_give4 = (TextView)findViewById(R.id.meritorious_statesman_give4);
        
        // Slot 0 is the king, who has no grant button; neither init nor the listener reads this
        // entry.
        meritoriousStatesmanNames[0] = null;
        meritoriousStatesmanNames[1] = meritorious_statesman_give1;
        meritoriousStatesmanNames[2] = meritorious_statesman_give2;
        meritoriousStatesmanNames[3] = meritorious_statesman_give3;
        meritoriousStatesmanNames[4] = meritorious_statesman_give4;
        
        meritoriousStatesmanHeads[0] = meritorious_statesman_head;
        meritoriousStatesmanHeads[1] = meritorious_statesman_head1;
        meritoriousStatesmanHeads[2] = meritorious_statesman_head2;
        meritoriousStatesmanHeads[3] = meritorious_statesman_head3;
        meritoriousStatesmanHeads[4] = meritorious_statesman_head4;
        
        // One shared listener serves all nine views and tells them apart by view id.
        ClickListener listener = new ClickListener();
        
        //头像
        meritorious_statesman_head.setOnClickListener(listener);
        meritorious_statesman_head1.setOnClickListener(listener);
        meritorious_statesman_head2.setOnClickListener(listener);
        meritorious_statesman_head3.setOnClickListener(listener);
        meritorious_statesman_head4.setOnClickListener(listener);
        //封赏按钮
        meritorious_statesman_give1.setOnClickListener(listener);
        meritorious_statesman_give2.setOnClickListener(listener);
        meritorious_statesman_give3.setOnClickListener(listener);
        meritorious_statesman_give4.setOnClickListener(listener);
        
		setController(new MeritoriousStatesmanViewController(this));
	}
	
	@Override
	public void init(AwardModelData[] awards) {
		// The listener and isRepresent keep this array and index it by slot. Entry order matches
		// the head slots, with index 0 as the king, so only five entries fit the head array.
		this.awards = awards;
		
		int playerId = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getPlayerId();
		//设置初始头像和文本
		for (int index = 0; index < awards.length; index++) {
			AwardModelData award = awards[index];
			int[] showgirlInfo = award.getGettedWomanInfo();
			
			// The current player's own slot with no showgirl yet gets a looping head animation.
			// Only the last animation started is kept in animationDrawable, and that is the one
			// showGettedShowgirlImage stops.
			if ((award.getPlayerId() == playerId) && (showgirlInfo.length == 0)) {
				//自己尚未领取时播放头像动画
					meritoriousStatesmanHeads[index].setImageResource(R.anim.co_optation_anim_head);
					animationDrawable = (AnimationDrawable) meritoriousStatesmanHeads[index].getDrawable();
					
                    // 设置播放次数为无限次
                    animationDrawable.setOneShot(false);
                    // 开始播放
                    animationDrawable.start();
			}
			
			// Slot 0 sets isKing by comparing its player id with the current player's. Only a king
			// sees the grant prompt text on the four buttons.
			if (index == 0) {
				//国王
				if (playerId == award.getPlayerId()) {
					isKing = true;
				} else {
					isKing = false;
				}
				if(showgirlInfo.length != 0){
					// The raw-data key is the showgirl id divided by 1000 with integer division,
					// so id 12034 gives key 12. The int[] is stored as the view tag so a tap can
					// read it back.
					ShowGirlRaw showGirlRaw = ShowGirlRawDataMgr.getInstance().getData((int)(showgirlInfo[0] / 1000));
					meritoriousStatesmanHeads[index].setImageBitmap(ShowGirlHeadImageMgr.getInstance().getData(showGirlRaw.getHeadId()));
					meritoriousStatesmanHeads[index].setTag(showgirlInfo);
				}
				if (isKing) {
					meritorious_statesman_give1.setText("点击封赏");
					meritorious_statesman_give2.setText("点击封赏");
					meritorious_statesman_give3.setText("点击封赏");
					meritorious_statesman_give4.setText("点击封赏");
				}
				
			} else {
				String playerName = award.getPlayerName();
				// An empty name leaves the button's text and tag untouched, so that slot keeps the
				// tag it already had.
				if (!playerName.equals("")) {
					meritoriousStatesmanNames[index].setText(playerName);
					meritoriousStatesmanNames[index].setTag(showgirlInfo);
				}
				if(showgirlInfo.length != 0){
					ShowGirlRaw showGirlRaw = ShowGirlRawDataMgr.getInstance().getData((int)(showgirlInfo[0] / 1000));
					meritoriousStatesmanHeads[index].setImageBitmap(ShowGirlHeadImageMgr.getInstance().getData(showGirlRaw.getHeadId()));
					meritoriousStatesmanHeads[index].setTag(showgirlInfo);
				}
				
			}
		}
	}
    
    /**
     * Maps the tapped view to type: 1 to 4 for grant buttons, 0 for the king head, and -1 to -4
     * for the other heads. It then reads the slot's int[] from the view tag. A positive type leads
     * to granting; any other value leads to viewing or claiming.
     */
    class ClickListener implements OnClickListener{
		@Override
		public void onClick(View view) {
			if (view.getId() == R.id.meritorious_statesman_give1) {
				type = 1;
			} else if (view.getId() == R.id.meritorious_statesman_give2) {
				type = 2;
			} else if (view.getId() == R.id.meritorious_statesman_give3) {
				type = 3;
			} else if (view.getId() == R.id.meritorious_statesman_give4) {
				type = 4;
			} else if (view.getId() == R.id.meritorious_statesman_head) {
				type = 0;
			} else if (view.getId() == R.id.meritorious_statesman_head1) {
				type = -1;
			} else if (view.getId() == R.id.meritorious_statesman_head2) {
				type = -2;
			} else if (view.getId() == R.id.meritorious_statesman_head3) {
				type = -3;
			} else if (view.getId() == R.id.meritorious_statesman_head4) {
				type = -4;
			}
			
			// This default is used when the tag is the string "0". Any other tag is taken as the
			// int[] set by init, whose entries are id, level, experience and sublimate, in that
			// order.
			int[] showgirlInfo = new int[]{0};
			if(!view.getTag().equals("0")){
				showgirlInfo = (int[]) view.getTag();
				showgirlInfo = ((int[]) showgirlInfo);
			}
			
			//封赏点击
			if(type > 0){
				// This test passes when the array is empty or its first entry is nonzero, and the
				// button's current text is then sent as message 407. A first entry of 0 goes to
				// the grant flow instead.
				if(!(showgirlInfo.length != 0 && (showgirlInfo.length == 0 || showgirlInfo[0] == 0))){
					TextView meritoriousStatesmanGive = ((TextView)view);
					GameMain.getInstance().sendMsgToServerCheckWaiting(ProtocolDefine.makeProtocolMsg(407, meritoriousStatesmanGive.getText().toString()), 10403);
				}else{
					//是否是国王
					if(isKing){
						// The dialog opens only for the king and only on a slot whose first entry
						// is 0. The typed name must be non-empty and differ from the king's own
						// nickname before the confirmation step.
						if(showgirlInfo.length != 0 && showgirlInfo[0] == 0){
							final MsgDialog msgDialog = MsgDialog.getInstance();
					    	msgDialog.setMessage("请输入您要封赏的本国玩家名：");
					    	msgDialog.setEditText("");
					    	msgDialog.setConfirm("").setOnClickListener(new View.OnClickListener() {
					    			
					    			@Override
					    			public void onClick(View v) {
					    				final String name = msgDialog.getEditString().trim();
					    				
					    				if (name == null || name.equals("")){
					    					ToastMgr.getInstance().showToast("请输入您要封赏的玩家名");
					    					return;
					    				}else{
					    					if (name.equals(GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getNickName())) {
					    						ToastMgr.getInstance().showToast("国王不能封赏自己");
					    					}else{
					    						// The second step reuses the same dialog instance,
					    						// replacing its message and confirm listener. The
					    						// name captured in the first step is carried over as
					    						// a final local.
					    						msgDialog.setMessage("封赏成功后将不可更改，您确定封赏吗？");
  								    			msgDialog.setEditText(null);
	  								    		msgDialog.setConfirm("").setOnClickListener(new View.OnClickListener() {
  	  								    	        	@Override
	  	  								    	        public void onClick(View v) {
			  	  								    	        // isRepresent checks slots 1 and up for this name.
			  	  								    	        // Only a name not already granted closes the dialog
			  	  								    	        // and sends message 5001 with the name and the
			  	  								    	        // tapped slot number; the controller handles the
			  	  								    	        // 15001 reply.
			  	  								    	        if(isRepresent(name)){
			  	  								    	        	ToastMgr.getInstance().showToast("该玩家已被封赏过了");
			  	  								    	        }else{
				  	  								    	        msgDialog.close();
				  								    	        	    GameMain.getInstance().sendMsgToServer(
				  								    	        	    											ProtocolDefine.makeProtocolMsg(5001, 1, name, type),
				  								    	        	    											15001);
			  	  								    	        }
	  	  								    	        		}
	  								    	        });
					    					}
					    				}
					    			}
					    	});
					        msgDialog.setCancel("").setOnClickListener(new OnClickListener() {
				    					public void onClick(View v) {
				    						msgDialog.close();
				    					}
					    	});
					    	msgDialog.showAuto();
						}
					}else{
						ToastMgr.getInstance().showToast("只有国王才能封赏");
					}
				}
			}else{
				// A non-king who taps the king head with no showgirl stored stops here, while a
				// stored showgirl can be viewed by anyone.
				if(type == 0 && !isKing && showgirlInfo[0] <= 0){
					ToastMgr.getInstance().showToast("只有国王才可领取留牌秀女");
					return;
				}
				
				// A positive first entry means the slot already holds a showgirl. The four tag
				// entries rebuild a ShowGirl, which is posted to the main thread as message -5206
				// with no server call; the tag needs at least four entries for this.
				if(showgirlInfo[0] > 0){
					ShowGirl gettedShowGirl = new ShowGirl();
					gettedShowGirl.setId(showgirlInfo[0] );
					gettedShowGirl.setLevel(showgirlInfo[1]);
					gettedShowGirl.setExperience(showgirlInfo[2]);
					gettedShowGirl.setSublimate(showgirlInfo[3]);
					GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-5206,
							gettedShowGirl));
				}else{
					//领取奖励 判断
					if(awards.length > 0){
						//是否轮到自己
						if(awards[Math.abs(type)].getPlayerId() == GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getPlayerId()){
							//主城等级是否达到31级
							if (GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getLevel() < 31){
								// Claiming is allowed only on the current player's own slot, found
								// at index Math.abs(type), so type -2 reads awards[2]. The
								// player's main-city level must also be 31 or above.
								ToastMgr.getInstance().showToast("主城等级达到31级才可领取秀女赏赐");
							}else{
								//后宫是否已经满了
								if(GameModel.getInstance().getModelDataRoot().getShowGirlModelData().getShowGirlList().size() >= 80){
									// If 80 or more showgirls are already held, the claim is
									// refused and the dialog's confirm opens the harem upgrade
									// page. Otherwise message 5002 is sent with the slot number,
									// and its 15002 reply triggers showGettedShowgirlImage.
									final MsgDialog msgDialog = MsgDialog.getInstance();
				    						msgDialog.setMessage("后宫秀女已满，暂时无法领取秀女，请主公先到后宫收编或者遣散不需要的秀女");
				    						msgDialog.setConfirm("收编").setOnClickListener(new OnClickListener(){
									    			public void onClick(View v) {
									    				msgDialog.close();
									    				HaremViewCreator.showPageCard(R.layout.harem_showgirl_upgrade);
									    			}
					    				});
					    				msgDialog.showAuto();
								}else{
									//领取
									GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(5002, 1, Math.abs(type)), 15002);
								}
							}
						}else{
							// On another player's slot, only a non-king whose nickname is in none
							// of slots 1 to 4 sees a hint; in every other case nothing happens.
							if(!isKing && !isRepresent(GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getNickName())){
								ToastMgr.getInstance().showToast("您还未被封赏，无赏赐可领");
							}
						}
					}
				}
			}
		}
	}
    
    /**显示领取的秀女的卡牌*/
	@Override
	public void showGettedShowgirlImage(int id) {
		//停止之前头像动画
		if ((animationDrawable != null) && (animationDrawable.isRunning())){
			// Stops the looping head animation started by init before the slot's drawable is
			// replaced.
			animationDrawable.stop();
	    }
		
		//领取动画
		meritoriousStatesmanHeads[Math.abs(type)].setBackgroundResource(0);
		meritoriousStatesmanHeads[Math.abs(type)].setImageResource(R.anim.red_veil);
		animationDrawable = (AnimationDrawable) meritoriousStatesmanHeads[Math.abs(type)].getDrawable();
		animationDrawable.start();
		
		//延时1s
		 handler.postDelayed(new Runnable() {
		 @Override
		 public void run() {
		 // This runs 1000 ms later through handler, so the veil animation plays before the
		 // portrait replaces it.
		 showGotSuccessInfo(id);
		 }
		 }, 1000);
    }
	
	/**展示秀女已领取图片*/
	public void showGotSuccessInfo(int id) {
		// Uses the same id/1000 raw-data key as init, and the success dialog names the showgirl by
		// its colour name from that raw data.
		ShowGirlRaw showGirlRaw = ShowGirlRawDataMgr.getInstance().getData((int)(id / 1000));
		//设置头像
		meritoriousStatesmanHeads[Math.abs(type)].setImageBitmap(ShowGirlHeadImageMgr.getInstance().getData(showGirlRaw.getHeadId()));
		
		String successInfo = String.format("领取成功，获得了%1$s", showGirlRaw.getColorName());
		//出提示
		MsgDialog.getInstance().OpenMessage(successInfo);
    }
	
	/**
	 * 是否已被封赏
	 */
	private boolean isRepresent(String name){
		boolean isContains = false;
        // Starts at 1 so the king's entry in slot 0 never counts, and returns true on the first
        // exact name match.
        for(int index = 1; index < awards.length; index++){
        	AwardModelData award = awards[index];
        	if(award.getPlayerName().equals(name)){
        		isContains = true;
        		break;
        	}
        }
        return isContains;
	}
}
