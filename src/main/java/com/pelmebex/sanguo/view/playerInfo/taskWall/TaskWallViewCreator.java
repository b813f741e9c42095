/*
 * Builds and shows the task wall window in answer to local messages, and starts the server
 * requests that fill it. On -7400 it sends two protocol requests. On -7401 it reads the task wall
 * model and makes one card per mission page, from 0 up to the highest page number. The window
 * opens on the first page holding a completable mission. On close, it decides from the current
 * model whether notice 23 should be flagged. The static TaskWallView.pageCardIndex is shared by
 * card clicks, the opening page choice and the close handler, which resets it to 0.
 */
package com.pelmebex.sanguo.view.playerInfo.taskWall;

import android.os.Message;
import android.view.View;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.taskWall.TaskWallModelData;
import com.pelmebex.sanguo.model.taskWall.TaskWallPlayerInfoModelData;
import com.pelmebex.sanguo.view.common.PageCard;
import com.pelmebex.sanguo.view.playerInfo.TwoLevViewCon.EventNotice;
import com.pelmebex.sanguo.view.playerInfo.TwoLevViewCon.TotalEventData;

public class TaskWallViewCreator implements IBindable{

	public TaskWallViewCreator() {
		
	}
	
	@Override
	public boolean isBindValid() {
		return true;
	}
	
	@BindToMessage(-7401)
	public void  receive_TASK_WALL_UPDATE_TITLE(Message msg)
	{
		showTaskWall();
	}
	
	private void showTaskWall()
	{
		TaskWallModelData data =GameModel.getInstance().getModelDataRoot().getTaskWallModelDate();
		TaskWallPlayerInfoModelData palyerModelData = GameModel.getInstance().getModelDataRoot().getTaskWallPlayerInfoModelDate();
		// length becomes the highest page number in the mission page list; for example, {0, 2, 1}
		// gives 2. An empty list leaves 0, so one card is still built.
		int i=0;
		int length=0;
		for(i=0;i<data.getActivityMissionWallNumberList().length;i++)
		{
			if(data.getActivityMissionWallNumberList()[i] > length)
			{
				length = data.getActivityMissionWallNumberList()[i];
			}
		}
		
		final  PageCard pageCard = new PageCard(GameMain.getInstance().getActivity());
		// The loop is inclusive, so length 2 builds cards 0, 1 and 2. The title and description
		// arrays must therefore hold at least length + 1 entries.
		for(i=0;i<=length;i++)
		{
			String title = data.getTittle()[i];
			 String s = data.getDescript()[i];
			pageCard.setMarginTop();
			// The loop index is passed as the card id, which the click handler reads back through
			// v.getId().
			pageCard.addCard(title, R.layout.task_wall,i);
			pageCard.setCardOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Card ids 0 to 4 update pageCardIndex explicitly; higher ids set it to their
					// own id before the card is selected.
					if(v.getId() == 0){
						TaskWallView.pageCardIndex=0;
						Log.i("taskwall", "TaskWallView.pageCardIndex="+TaskWallView.pageCardIndex+"   title="+title );
					}else if(v.getId() == 1){
						TaskWallView.pageCardIndex=1;
						Log.i("taskwall", "TaskWallView.pageCardIndex="+TaskWallView.pageCardIndex+"   title="+title );
					}else if(v.getId() == 2){
						TaskWallView.pageCardIndex=2;
						Log.i("taskwall", "TaskWallView.pageCardIndex="+TaskWallView.pageCardIndex+"   title="+title );
					}else if(v.getId() == 3){
						TaskWallView.pageCardIndex=3;
						Log.i("taskwall", "TaskWallView.pageCardIndex="+TaskWallView.pageCardIndex+"   title="+title );
					}else if(v.getId() == 4){
						TaskWallView.pageCardIndex=4;
						Log.i("taskwall", "TaskWallView.pageCardIndex="+TaskWallView.pageCardIndex+"   title="+title );
					}else{
						TaskWallView.pageCardIndex=v.getId();
						Log.i("taskwall", "TaskWallView.pageCardIndex="+TaskWallView.pageCardIndex+"   title="+title );
					}
					
					// Every branch above stores the clicked id in the static index, so a rebuild
					// on -7401 reopens that page unless setPageCardIndex finds a completable
					// mission first.
					pageCard.selectCard(v.getId());
				}
			});
		}
		
		// Copied into a final local so the close listener can loop over the same page range.
		final int pageCardLength = length;
		pageCard.setCloseButtonOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The model is read again at close time rather than reused from the build, so
				// replies received while the window was open are counted.
				TaskWallModelData data =GameModel.getInstance().getModelDataRoot().getTaskWallModelDate();
				TaskWallPlayerInfoModelData palyerModelData = GameModel.getInstance().getModelDataRoot().getTaskWallPlayerInfoModelDate();
				int j;
				int i;
				boolean isFlash=false;
				for( j=0;j<=pageCardLength;j++)
				{
					for( i=0;i<data.getActivityMissionWallNumberList().length;i++)
					{
						boolean isCloseTask=false;
						// A stop time of 0 means the mission does not close. Otherwise the mission
						// is closed once its stop time is at or before the current server time.
						if(data.getActivityMissionWallMissionStopTimeList()[i] == 0)
						{
							isCloseTask = false;
						}
						else {
							if(data.getActivityMissionWallMissionStopTimeList()[i] <= 
									GameModel.getInstance().getModelDataRoot().getGameInfoModelData().getCurrentServerTime())
							{
								isCloseTask=true;
							}
						}
						
						if(j==data.getActivityMissionWallNumberList()[i])//任务页判断任务
						{
							if(!isCloseTask)//任务没有关闭
							{
								if(palyerModelData.getMissionStateArray()[i][1] == 0)//任务没有完成
								{
									if(palyerModelData.getMissionStateArray()[i][0]>= data.getActivityMissionWallCondition1List()[i])//任务可以完成 
									{
										isFlash=true;
										// break leaves only the inner mission loop; the page loop
										// keeps running, but isFlash stays true.
										break;
									}
								}
							}
						}
					}
				}
				boolean isFlashBox=false;
				for(i =0 ;i<data.getActivityRewardBoxPidList().length;i++)
				{
					int value = data.getActivityRewardPointPriceList()[i];//获取积分值
					// A box counts when its got timestamp is 0 or less and the activity point
					// reaches its price; for example, 120 points against a price of 100.
					if( palyerModelData.getBoxGettedTimeStm()[i] <= 0)
					{
						if(palyerModelData.getActivityPoint() >= value)
						{
							isFlashBox = true;
						}
					}
				}
			
				// Notice 23 is read only when it is present in the notice list.
				if((isFlashBox || isFlash) && TotalEventData.noticeList.containsKey(23))
				{
					EventNotice noticehelp = TotalEventData.noticeList.get(23);
					boolean oldValue = noticehelp.isFish;
					// Message -223 is sent only when the flag actually changes, so repeated closes
					// with the same outcome send nothing.
					if(!oldValue)
					{
						noticehelp.setFish(true);
						GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-223));
					}
					Log.i("taskwall", "noticehelp.setFish(true)");
				}
				else if(TotalEventData.noticeList.containsKey(23))
				{
					EventNotice noticehelp = TotalEventData.noticeList.get(23);
					boolean oldValue = noticehelp.isFish;
					if(oldValue){
						noticehelp.setFish(false);
						GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-223));
					}
					Log.i("taskwall", "noticehelp.setFish(false)");
				}
				// Reset so the next build starts from page 0 unless a completable mission is
				// found.
				TaskWallView.pageCardIndex =0;
				pageCard.closeCard();
				
			}
		});
		
		// Runs before selectCard so the window opens on the lowest page with a completable mission
		// when one exists; otherwise the stored index is kept.
		setPageCardIndex(data,palyerModelData,length);
		pageCard.selectCard(TaskWallView.pageCardIndex);
		GameMain.getInstance().getGameStage().setMainWindow(pageCard, true);
	}
	
	/**
	 * Scans pages in ascending order, and within each page every mission whose page number
	 * matches, using the same closed, unfinished and condition checks as the close handler. The
	 * first hit sets pageCardIndex and returns. Example: mission 3 on page 2 with state {5, 0} and
	 * condition 5 selects page 2 if no lower page qualifies. With no hit, the index is left as it
	 * was.
	 */
	private void setPageCardIndex(TaskWallModelData data,TaskWallPlayerInfoModelData palyerModelData,int pageCardLength)
	{
		int j;
		int i;
		for( j=0;j<=pageCardLength;j++)
		{
			for( i=0;i<data.getActivityMissionWallNumberList().length;i++)
			{
				boolean isCloseTask=false;
				if(data.getActivityMissionWallMissionStopTimeList()[i] == 0)
				{
					isCloseTask = false;
				}
				else {
					if(data.getActivityMissionWallMissionStopTimeList()[i] <= 
							GameModel.getInstance().getModelDataRoot().getGameInfoModelData().getCurrentServerTime())
					{
						isCloseTask=true;
					}
				}
				
				if(j==data.getActivityMissionWallNumberList()[i])
				{
					if(!isCloseTask)//任务没有关闭
					{
						if(palyerModelData.getMissionStateArray()[i][1] == 0)//任务没有完成
						{
							if(palyerModelData.getMissionStateArray()[i][0]>= data.getActivityMissionWallCondition1List()[i])//任务可以完成 
							{
								TaskWallView.pageCardIndex = j;
								return;
							}
						}
					}
				}
			}
		}
	}
	private void setPageCardIndex()
	{
		
	}
	
	@BindToMessage(-7400)
	public void RECEIVER_TASK_WALL_SHOW(Message msg)
	{
		// The second arguments, 17502 and 17501, match the message ids bound in
		// TaskWallViewController, whose 17502 handler refreshes the task data.
		GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(7502), 17502);
		GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(7501), 17501);
	
	}
}
