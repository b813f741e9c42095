/*
 * Shows the blocked-player list as pages of up to eight name buttons, two per row, lets the user
 * pick one name and ask the server to unblock it, and pages forward and back. The names come from
 * the shared array TriggerType.black_plays. BlackListData stores that array, recomputes the page
 * count, then calls setVisible and SetBlackListShow for the page held in pagenub. After the server
 * confirms a block or an unblock, the controller created in onFinishInflate calls upData, which
 * clears the rows and redraws from the shared array.
 */
package com.pelmebex.sanguo.view.friends.blackFriendPanel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.common.ToastMgr;
import com.pelmebex.sanguo.view.friends.FriendCommon;
import com.pelmebex.sanguo.view.newbieGuide.TriggerType;

/**
 * 黑名单界面
 *
 */
public class BlackFriendView extends GameViewBase<IBlackFriend> implements IBlackFriend {
	
	private Button preBtn,nextBtn,applyBtn,addBtn;	//前页、后页、解除屏蔽、添加按钮
	private int currentPage = 1;
	private TextView currPageTv;
	/**
	 * Names passed to BlackListData; every index used by the paging and click code refers to this
	 * array.
	 */
	private String[] black_list;
	private int zcNumber  = 0;
	private int ysNumber  = 0;
	private LinearLayout ll;
	/**
	 * Row height used on screens over 800x480; in high-definition mode on devices that are not
	 * high-DPI pads it is rescaled by the screen scale factors.
	 */
	private int b_x = 50;
	private int b_y = 128;
	/**
	 * Button currently drawn with the selected background; its background is reset before another
	 * button takes over, so only one shows as selected.
	 */
	private Button animBt = null;
	/**
	 * Name that the unblock dialog shows and sends to the server.
	 */
	private String black_name = "";
	/**
	 * Index into black_list of the first entry on the page being drawn.
	 */
	private int selectPositon = 0;
	/**
	 * One-based page to draw; kept across redraws so upData can keep or adjust it.
	 */
	private int pagenub = 1;
	/**
	 * Page count set by BlackListData as length / 8 + 1, e.g. 16 names give 3.
	 */
	private int maxPage = 1;
	
	public BlackFriendView(Context context) {
		super(context);
	}
	public BlackFriendView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	public BlackFriendView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	@Override
	protected void onFinishInflate(){
		super.onFinishInflate();
		// The controller receives this panel's server replies and calls back into upData.
		setController(new BlackFriendViewController(this));
		
		ll = (LinearLayout)findViewById(R.id.good_friend_black_detail);
		preBtn = (Button)findViewById(R.id.forward_btn_black);
		nextBtn = (Button)findViewById(R.id.next_btn_black);
		applyBtn = (Button)findViewById(R.id.apply_good_friend_black);
		addBtn = (Button)findViewById(R.id.add_good_friend_black);
		currPageTv = (TextView)findViewById(R.id.curr_page_black);
		
		currPageTv.setText(String.valueOf(FriendCommon.FL_LAST_PAGE));

		// Needs the views found above, since BlackListData writes the page label and the paging
		// buttons.
		BlackListData(TriggerType.black_plays);
		Log.e("BlackFriendView", TriggerType.black_plays.toString());
		applyBtn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// An empty shared list shows a toast instead of the confirmation dialog.
				if(TriggerType.black_plays.length <= 0){
					ToastMgr.getInstance().showToast("你没有屏蔽任何玩家");
					
				}else{
					final MsgDialog msg = MsgDialog.getInstance();
					msg.setMessage(String.format("您确定要解除对<font color=\"#fdc581\">%1$s</font>聊天屏蔽吗？", black_name));
					msg.setConfirm("").setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							msg.close();
							// Request 8303 carries the selected name; 18303 is the id the
							// controller's unblock handler binds to, and that handler redraws
							// through upData(2).
							GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(8303, black_name), 18303);
						}
					});
					msg.showAuto();
				}			
			}
		});
		
		addBtn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Posts message -6300 with argument 1 to the main thread instead of contacting the
				// server.
				GameMain.getInstance().sendMsgToMainThread(
						MessageFactory.creatMessage(-6300, 1));
				
			}
		});
		preBtn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// SetBlackListShow only appends rows, so the old rows are cleared first.
				ll.removeAllViews();
				changePage(currPageTv.getText().toString(), 1,maxPage, "minus");
			}
		});
		
		nextBtn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
			    ll.removeAllViews();	
			    changePage(currPageTv.getText().toString(), 1,maxPage, "add");
			}
		});
	}
	
	/**
	 * 改变页
	 * @param pageText 当前页
	 * @param min 最小页
	 * @param max 最大页
	 * @param operator 操作符
	 */
	private void changePage(String pageText, int min, int max, String operator) {
		// The current page is read back from the label text, not from pagenub.
		int currPage = Integer.valueOf(pageText);
		
		if (operator.equals("minus")) {
			// A step outside min..max returns without changing pagenub or redrawing, e.g. "minus"
			// on page 1.
			if (currPage - 1 < min) return;
			currPage--;
		} else if (operator.equals("add")) {
			if (currPage + 1 > max) return;
			currPage++;
			
		}
		pagenub = currPage;
		currPageTv.setText(String.valueOf(pagenub));
		setVisible(pagenub);
		SetBlackListShow(pagenub);
	}
	public void BlackListData(String[] black_list) {
		// Whole pages plus one: 7 names give 1 page, 8 names give 2.
		this.maxPage = black_list.length / 8 +1;
		this.black_list = black_list;
		currPageTv.setText(String.valueOf(pagenub));
		setVisible(pagenub);
		SetBlackListShow(pagenub);
	}
	
	/**
	 * 设置展示
	 * @param currentPage
	 */
	public void SetBlackListShow(int currentPage){

		
		
		// An empty list draws nothing.
		if(black_list.length ==0){
			
		}else{
			Button button;
			LinearLayout ResouceTypeLayout = null;
			// Splits the list into full pages and a remainder, e.g. 19 names give pageNums 2 and
			// reusltNum 3, so page 3 shows indexes 16 to 18.
			int pageNums = black_list.length/8;
			int reusltNum = black_list.length%8;
			int i=0,j = 0;
			// A full page covers eight indexes from (page-1)*8, e.g. page 2 covers 8 to 15.
			if(currentPage<pageNums+1){
				i = (currentPage-1)*8;
				j = i+8;
			}
			// The page after the last full one holds the remainder; when the remainder is zero the
			// range is empty and nothing is drawn.
			if(currentPage==pageNums+1){
				i = (currentPage-1)*8;
				if(reusltNum==0){
					j = i;
				}else{
					j = i+reusltNum;
				}
			}
			// The first entry of the page becomes the default selection.
			selectPositon = i;
		
			for(;i<j;){

				// Even indexes start a new row, so each row holds entries 2k and 2k+1; pages start
				// at multiples of 8, so a page never begins on an odd index.
				if(i % 2 == 0){
					ResouceTypeLayout = new LinearLayout(getContext());
					ResouceTypeLayout.setGravity(Gravity.CENTER_VERTICAL);
				}
				
				button = new Button(getContext());
				button.setTag(i);
				int width = 128;


				// Row height is 128 by default, b_x on screens over 800x480, and 100 over 480x320;
				// the later check wins when both hold.
				if(ClientConfig.isOver800x480()){
					if(ClientConfig.isHighDefinitionMode() && !ClientConfig.isHighDpiPad()){
						b_x = (int) (50*ClientConfig.getScreenScaleW());
						b_y = (int) (128*ClientConfig.getScreenScaleH());
						Log.i("blacklist","sHighDefinitionMod" );
					}
					width = b_x;
					int b_y = this.b_y;
					Log.i("blacklist", "veer800x480");
				}

				if(ClientConfig.isOver480x320())
				{
					Log.i("blacklist", "ver480x320");
					width = 100;
				}
				// Each button fills the row width and takes weight 1, so the two buttons split it
				// evenly; the computed value is the height.
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, width,1);
				params.setMargins(3, 3, 3, 3);

				button.setLayoutParams(params);
				button.setBackgroundResource(R.drawable.union_edittext);
				// Moves the highlight to the page's first entry and sets black_name to it.
				if(i == selectPositon){
					if(animBt != null){
						animBt.setBackgroundResource(R.drawable.union_edittext);
					}
					animBt = button;
					black_name = black_list[selectPositon];
					
					animBt.setBackgroundResource(R.drawable.achievement_info_selected_bg);
				}
				// Index captured so the listener reads this button's name.
				final int ta = i;
				button.setText(black_list[i]);
				ResouceTypeLayout.addView(button);
				
				// For an odd-length list, the last row gets a blank button with the same params,
				// so the lone name keeps half the width.
				if(i == black_list.length-1 && black_list.length%2 !=0){
					Button button2 = new Button(getContext());
					button2.setLayoutParams(params);
					button2.setBackgroundResource(R.drawable.none);
					ResouceTypeLayout.addView(button2);
				}
				
				// A row is attached to ll when its even entry is added; the second button joins
				// that already attached row.
				if(i % 2 == 0 || i==j){
					ll.addView(ResouceTypeLayout);
				}
				button.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						// Makes this name the one the unblock dialog uses and moves the highlight
						// to this button.
						black_name = black_list[ta];
						if(animBt != null){
							animBt.setBackgroundResource(R.drawable.union_edittext);
						}
						animBt = (Button) v;
						animBt.setBackgroundResource(R.drawable.achievement_info_selected_bg);
					}
				});
				
				
				i++;
				
			}
			
		}
		
	}
	
	/**
	 * Page count is rounded up here. Zero or one page hides both paging buttons, page 1 shows only
	 * next, the last page shows only previous, and any other page shows both.
	 */
	private void setVisible(int currPage){
		int currentPage=0;
		int reunums = black_list.length%8;
		if(reunums==0){
			currentPage = black_list.length/8;
		}else{
			currentPage = black_list.length/8+1;
		}	
		
		if(currentPage == 1 || currentPage == 0){

			preBtn.setVisibility(View.GONE);
			nextBtn.setVisibility(View.GONE);
			
		}else if(currPage == 1){

			preBtn.setVisibility(View.GONE);
			nextBtn.setVisibility(View.VISIBLE);
		}else if(currPage == currentPage){

			preBtn.setVisibility(View.VISIBLE);
			nextBtn.setVisibility(View.GONE);
		}
		else {
			preBtn.setVisibility(View.VISIBLE);
			nextBtn.setVisibility(View.VISIBLE);
		}
	}
	
	
	@Override
	public void upData(int type) {
		ll.removeAllViews();
		if(type == 1){
			// After a block, jumps to the last page using a rounded-up count, e.g. 17 names give
			// page 3.
			pagenub = (TriggerType.black_plays.length-1)/ 8+1;
			Log.e("blacklist","1黑名单："+pagenub );
			if(pagenub ==4){
				pagenub = 3;
				
			}

			BlackListData(TriggerType.black_plays);		
			
		}else{
			// After an unblock, steps back one page if the current page was a remainder page that
			// is now empty, e.g. on page 3 with 16 names left it moves to page 2.
			if(pagenub==(TriggerType.black_plays.length/ 8+1)&&TriggerType.black_plays.length%8 ==0){
				pagenub--;				
			}
			Log.e("blacklist","2黑名单："+pagenub);
			BlackListData(TriggerType.black_plays);	

		}
	}
}
