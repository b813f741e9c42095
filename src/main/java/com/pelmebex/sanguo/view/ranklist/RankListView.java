/*
 * Shows the rank list screen and implements IRankListView, so its controller, created in
 * onFinishInflate, fills it through the setter methods as server replies arrive. On attach it
 * takes its PageCard from the view tag and creates the list adapter that setRanklistData needs.
 * Event times are written to static fields on Help. Buttons post messages to the main thread:
 * -6702 from the explanation button, -6700 with argument 2 from the reward cell, and -2203 after
 * switching to the VIP view.
 */
package com.pelmebex.sanguo.view.ranklist;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.chargeRankling.ChargeRanklingModelData;
import com.pelmebex.sanguo.model.chargeRankling.RechageAwardEventModelData;
import com.pelmebex.sanguo.model.world.KindomDefine;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.VIP.VIPViewCreator;
import com.pelmebex.sanguo.view.common.PageCard;
import com.pelmebex.sanguo.view.common.ToastMgr;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;

public class RankListView extends GameViewBase<IRankListView> implements AbsListView.OnScrollListener,IRankListView
{
	private TextView ranklist_title_bt, ranklist_title_time, ranklist_title_sm;
	private ImageButton viprecharge_btn_recharge;
	private ListView ranklist_lv_list;
	private TextView ranklist_myself_mc,ranklist_myself_xm,ranklist_myself_gj,ranklist_myself_jb,ranklist_myself_jl;
	private Button ranklist_expend_sm;
	private RankListAdapter listViewAdapter;
	
	private PageCard pageCard = null;

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {

	}

	@Override
	public void onAttachedToWindow()
	{
		super.onAttachedToWindow();
		// The cast expects the tag to be a PageCard set by whoever added this view; Begin copies
		// its current id into PageCardId.
		pageCard = (PageCard) getTag();
		if (Log.enable)
			Log.i("RankListView", "pageCard=" + pageCard.getCurrentId());
		Begin();
	}

	@Override
	public void onDetachedFromWindow()
	{
		super.onDetachedFromWindow();
	}

	@Override
	protected void onFinishInflate()
	{
		super.onFinishInflate();

		initElment();
		// The controller is created once, after the child views are looked up, and receives this
		// view as its IRankListView.
		setController(new RankListController(this));

		viprecharge_btn_recharge.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
					//关闭当前页面
					GameMain.getInstance().getGameStage().setMainWindow(null, false);
					// Opens page card 1 of the VIP view once this window is closed, then posts
					// -2203.
					VIPViewCreator.showPGcard(1);
					GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-2203));
				
			}
		});
		ranklist_myself_jl.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// The text is "无" exactly when setMyselfRanklist found no ranking, so the click
				// posts -6700 only for a ranked player.
				if(!ranklist_myself_jl.getText().toString().equals("无"))
					GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-6700, Integer.valueOf(2)));
			}
		});
		ranklist_expend_sm.setOnClickListener(new OnClickListener()
		{
			
			@Override
			public void onClick(View v) {
				
				GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-6702));
			}
		});
	}

	private void initElment()
	{
		ranklist_title_bt = (TextView)findViewById(R.id.ranklist_title_bt);
		ranklist_title_time = (TextView)findViewById(R.id.ranklist_title_time);
		ranklist_title_sm = (TextView)findViewById(R.id.ranklist_title_sm);
		viprecharge_btn_recharge = (ImageButton)findViewById(R.id.viprecharge_btn_recharge);
		ranklist_lv_list = (ListView)findViewById(R.id.ranklist_lv_list);
		
		ranklist_myself_mc = (TextView)findViewById(R.id.ranklist_myself_mc);
		ranklist_myself_xm = (TextView)findViewById(R.id.ranklist_myself_xm);
		ranklist_myself_gj = (TextView)findViewById(R.id.ranklist_myself_gj);
		ranklist_myself_jb = (TextView)findViewById(R.id.ranklist_myself_jb);
		ranklist_myself_jl = (TextView)findViewById(R.id.ranklist_myself_jl);
		ranklist_expend_sm = (Button)findViewById(R.id.ranklist_expend_sm);
		
		
		// The title text comes from the shared Help.recharge value.
		ranklist_title_bt.setText(Help.recharge);
		ranklist_expend_sm.setText("活动说明");
		

	}

	private int PageCardId = 0;
	
	private void Begin()
	{
		PageCardId = pageCard.getCurrentId();
		if (Log.enable)
			Log.i("TIGER", "PageCardId====" + PageCardId);
		
		LinearLayout layout = (LinearLayout)findViewById(R.id.ranklist_layout_table);
		// The adapter is created here on attach, not at inflate, so setRanklistData relies on the
		// view having been attached first.
		listViewAdapter = new RankListAdapter(GameMain.getInstance().getActivity());

	}
	
	

	public RankListView(Context context, AttributeSet attrs)
	{
		super(context, attrs);

	}

	@Override
	public void sendToastErr(String text) {
		if(text!=null){
			ToastMgr.getInstance().showToast(text);
		}
		if (Log.enable)
			Log.i("TIGER", "setSelection_A=" + 1);
		// Every error call, with or without text, also moves the list selection to position 1.
		ranklist_lv_list.setSelection(1);
	}

	@Override
	public void setRanklistData(ChargeRanklingModelData[] objArray) {
		listViewAdapter.setChargeRanklistModelData(objArray);
		// count is set from the array length before the adapter is attached, so the list takes its
		// size from this reply.
		listViewAdapter.count = objArray.length;
		ranklist_lv_list.setAdapter(listViewAdapter);
	}

	@Override
	public void setAwardlistData(RechageAwardEventModelData object) {
		long star=object.getActivityOpenTime();
		long end =object.getActivityCloseTime();
		String Url=object.getActivityDeclaretionAdd();
		// endTime is stored before the checks, so it is updated even when the event has already
		// ended.
		Help.endTime=end;
		
		// Times are in seconds. The event counts as running only when start < now < end, so a
		// start equal to the current server time falls to the ended branch.
		if(end>GameModel.getInstance().getModelDataRoot().getGameInfoModelData().getCurrentServerTime()){
		     if(star<GameModel.getInstance().getModelDataRoot().getGameInfoModelData().getCurrentServerTime()){   //开始时间小于当前时间则表示已经开始了

			    SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日  HH:mm:ss");

		    	Date dt =new Date(1000 * star);
		    	// substring(5) drops the four-digit year and the character after it, leaving
		    	// month, day and time.
		    	String start= sdf.format(dt).substring(5);
		    	Date dtt =new Date(1000 * end);
		    	String endt= sdf.format(dtt).substring(5);
			    Help.isopen=true;
		    	ranklist_title_time.setText(String.format("活动时间：%1s~%2s", start,endt));
            }
		    else{
		    	ranklist_title_time.setText(Html.fromHtml("活动时间:"+" <font color=\"#ff0000\">活动已结束</font>"));
		    	Help.isopen=false;
		    }
		}
		else{
			ranklist_title_time.setText(Html.fromHtml("活动时间:"+" <font color=\"#ff0000\">活动已结束</font>"));
			Help.isopen=false;
		}
		ranklist_title_sm.setText("活动简介：入榜就送丰厚奖励");
	}

	@Override
	public void setMyselfRanklist(JSONArray info) {
		int ranking = info.optInt(0);
		// A rank of 0, which is also what optInt returns for a missing entry, means not ranked. It
		// sets the reward cell to "无", which the click handler checks.
		if(ranking == 0){
			ranklist_myself_mc.setText("未入榜");
			ranklist_myself_jl.setText("无");
		}else{
			ranklist_myself_mc.setText(String.format("第%s名", ranking));
			ranklist_myself_jl.setText(Html.fromHtml("<u>查看奖励</u>"));
		}
		ranklist_myself_xm.setText(GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getNickName());
       
		String kingdom =KindomDefine.getName(GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getKindomId());
		// An empty kingdom name is shown as "--".
		if(kingdom.equals(""))
		kingdom="--";
		ranklist_myself_gj.setText(kingdom);
		// The second entry is shown as plain digits, and a missing one shows 0.
		ranklist_myself_jb.setText(info.optInt(1)+"");
	}

	@Override
	public void setListItemPosition(int i) {
	}
}
