/*
 * Lets the player reorder three team members by swapping neighbouring slots, then send the new
 * order to the server. setExchangeSequenceInfo fills three heads and names from a sequence array
 * whose values index into headList and nameList, and keeps a copy as the starting order. The two
 * arrow images swap slots 0–1 and 1–2 and redraw only those slots. Save checks the order against
 * that copy and the remaining save count, then asks for confirmation before sending. Cancel and
 * close go back to the FightView given through setParent, so setParent and setExchangeSequenceInfo
 * must run after inflation and before any click.
 */
package com.pelmebex.sanguo.view.crossServerTeam.fight;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.rawdata.GeneralHeadImageMgr;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.common.ToastMgr;

/**
 * 出战顺序交换UI
 */
public class FightExchangeSequenceDialog extends GameViewBase<IFightExchangeSequenceDialog> {

	public FightExchangeSequenceDialog(Context context) {
		super(context);
	}

	public FightExchangeSequenceDialog(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public FightExchangeSequenceDialog(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// Views exist only once the layout is inflated, so lookups and listeners are set up here;
		// the heads and names arrays stay null until then.
		initViews();
	}
	
	private ImageView fightExchangeSequenceHead1 = null;
	private ImageView fightExchangeSequenceHead2 = null;
	private ImageView fightExchangeSequenceHead3 = null;
	private ImageView fightExchangeSequenceImg1 = null;
	private ImageView fightExchangeSequenceImg2 = null;
	private TextView fightExchangeSequenceName1 = null;
	private TextView fightExchangeSequenceName2 = null;
	private TextView fightExchangeSequenceName3 = null;
	private Button fightExchangeSequenceSave = null;
	private Button fightExchangeSequenceCancel = null;
	private ImageButton fightExchangeSequenceClose = null;
	
	private void initViews(){
		fightExchangeSequenceHead1 = (ImageView)findViewById(R.id.fight_exchange_sequence_head1);
		fightExchangeSequenceHead2 = (ImageView)findViewById(R.id.fight_exchange_sequence_head2);
		fightExchangeSequenceHead3 = (ImageView)findViewById(R.id.fight_exchange_sequence_head3);
		fightExchangeSequenceImg1 = (ImageView)findViewById(R.id.fight_exchange_sequence_img1);
		fightExchangeSequenceImg2 = (ImageView)findViewById(R.id.fight_exchange_sequence_img2);
		fightExchangeSequenceName1 = (TextView)findViewById(R.id.fight_exchange_sequence_name1);
		fightExchangeSequenceName2 = (TextView)findViewById(R.id.fight_exchange_sequence_name2);
		fightExchangeSequenceName3 = (TextView)findViewById(R.id.fight_exchange_sequence_name3);
		fightExchangeSequenceSave = (Button)findViewById(R.id.fight_exchange_sequence_save);
		fightExchangeSequenceCancel = (Button)findViewById(R.id.fight_exchange_sequence_cancel);
		fightExchangeSequenceClose = (ImageButton)findViewById(R.id.fight_exchange_sequence_close);
		
		heads = new ImageView[3];
		names = new TextView[3];
		heads[0] = fightExchangeSequenceHead1;
		heads[1] = fightExchangeSequenceHead2;
		heads[2] = fightExchangeSequenceHead3;
		names[0] = fightExchangeSequenceName1;
		names[1] = fightExchangeSequenceName2;
		names[2] = fightExchangeSequenceName3;
		
		fightExchangeSequenceSave.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Checks run in order: an unchanged order is refused before the remaining count is
				// looked at, so a player with no saves left who has not swapped sees the unchanged
				// message.
				if(!isSequenceChanged()){
					ToastMgr.getInstance().showToast("顺序未改变无需保存");
				}else if(leftSaveCount <= 0){
					ToastMgr.getInstance().showToast("您的保存顺序剩余次数为0，无法保存");
				}else{
					final MsgDialog msgDialog = MsgDialog.getInstance();
					msgDialog.setMessage(String.format("队伍成员的出战位置将被改变\n确定要保存顺序吗？"));
					msgDialog.setConfirm("").setOnClickListener(new OnClickListener() {
						
						@Override
						public void onClick(View v) {
							// Sends the three slot values in slot order, e.g. {1,0,2} after one
							// left swap; beforeSequence and leftSaveCount are not updated here.
							GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(7816, afterSequence[0], afterSequence[1], afterSequence[2]), 17816);
							msgDialog.close();
						}
					});
					msgDialog.showAuto();
				}
			}
		});
		
		fightExchangeSequenceCancel.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				fightView.closeFightExchangeSequenceDialog();
			}
		});
		
		fightExchangeSequenceClose.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				fightView.closeFightExchangeSequenceDialog();
			}
		});
		
		fightExchangeSequenceImg1.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Swaps slots 0 and 1 and redraws just those two; {0,1,2} becomes {1,0,2}, and a
				// second click restores it.
				int num = afterSequence[0];
				afterSequence[0] = afterSequence[1];
				afterSequence[1] = num;
				fightExchangeSequenceHead1.setBackgroundDrawable(new BitmapDrawable(getResources(), GeneralHeadImageMgr.getInstance().getData(headList[afterSequence[0]])));
				fightExchangeSequenceHead2.setBackgroundDrawable(new BitmapDrawable(getResources(), GeneralHeadImageMgr.getInstance().getData(headList[afterSequence[1]])));
				fightExchangeSequenceName1.setText(nameList[afterSequence[0]]);
				fightExchangeSequenceName2.setText(nameList[afterSequence[1]]);
				ToastMgr.getInstance().showToast("已交换位置，保存顺序后正式生效");
			}
		});
		
		fightExchangeSequenceImg2.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Same swap for slots 1 and 2; with both arrows any order is reachable, e.g.
				// {0,1,2} -> {1,0,2} -> {1,2,0}.
				int num = afterSequence[1];
				afterSequence[1] = afterSequence[2];
				afterSequence[2] = num;
				fightExchangeSequenceHead2.setBackgroundDrawable(new BitmapDrawable(getResources(), GeneralHeadImageMgr.getInstance().getData(headList[afterSequence[1]])));
				fightExchangeSequenceHead3.setBackgroundDrawable(new BitmapDrawable(getResources(), GeneralHeadImageMgr.getInstance().getData(headList[afterSequence[2]])));
				fightExchangeSequenceName2.setText(nameList[afterSequence[1]]);
				fightExchangeSequenceName3.setText(nameList[afterSequence[2]]);
				ToastMgr.getInstance().showToast("已交换位置，保存顺序后正式生效");
			}
		});
	}
	
	/**
	 * Cancel and close call through this, so it must be set before those buttons are pressed.
	 */
	private FightView fightView = null;
	
	public void setParent(FightView fightView){
		this.fightView = fightView;
	}
	
	private ImageView[] heads = null;
	private TextView[] names = null;
	/**
	 * beforeSequence is a copy taken at setup, while afterSequence is the array passed in itself,
	 * so swaps also change the caller's array.
	 */
	private int[] beforeSequence = new int[3];
	private int[] afterSequence = null;
	private int[] headList = null;
	private String[] nameList = null;
	/**
	 * Stays 3 until setLeftSaveCount is called; Save is refused at zero or below.
	 */
	private int leftSaveCount = 3;
	
	/**
	 * Each sequences[i] indexes headList and nameList; sequences {2,0,1} shows headList[2] and
	 * nameList[2] in slot 0. With a null headList the slots keep their old content, but the order
	 * is still recorded.
	 */
	public void setExchangeSequenceInfo(int[] sequences,int[] headList,String[] nameList){
		afterSequence = sequences;
		for(int j=0;j<3;j++){
			beforeSequence[j] = sequences[j];
		}
		this.headList = headList;
		this.nameList = nameList;
		if(headList != null){
			for(int i=0;i<headList.length;i++){
				heads[i].setBackgroundDrawable(new BitmapDrawable(getResources(), GeneralHeadImageMgr.getInstance().getData(headList[sequences[i]])));
				names[i].setText(nameList[sequences[i]]);
			}
		}
	}
	
	public void setLeftSaveCount(int leftSavaCount){
		this.leftSaveCount = leftSavaCount;
	}
	
	/**
	 * Compares element by element with the starting order, so swaps that cancel out count as
	 * unchanged.
	 */
	private boolean isSequenceChanged(){
		if(beforeSequence[0] != afterSequence[0] || beforeSequence[1] != afterSequence[1] || beforeSequence[2] != afterSequence[2]){
			return true;
		}else{
			return false;
		}
	}

}
