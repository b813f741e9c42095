/*
 * Displays legion task state and turns button presses into server requests. The paired
 * LegionTaskViewController fetches a LegionTaskInfo and calls updateTask. Depending on its flags,
 * updateTask shows either a completed label or two tasks looked up in LegionTaskRawDataMgr by
 * getDmid and getFmid. It then re-wires the donate, second-task, abandon and refresh buttons, each
 * sending a protocol request whose reply the controller turns into a toast.
 */
package com.pelmebex.sanguo.view.corps.myLegion;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.legion.LegionTaskInfo;
import com.pelmebex.sanguo.rawdata.LegionTaskRawDataMgr;
import com.pelmebex.sanguo.rawdata.common.LegionTask;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.common.ToastMgr;

public class LegionTaskView extends GameViewBase<ILegionTaskView> implements ILegionTaskView {

	private Button getRewardBtn_1;
	private Button getRewardBtn_2;
	private TextView title_1; 
	private TextView title_2; 
	private TextView descript_1; 
	private TextView descript_2; 
	private Button corps_task_abandon;
	private TextView completed;
	private Button refreshBtn ;
	
	private View taskLayout;
	private ImageView corps_task_close;

	public LegionTaskView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// The view builds its own controller and passes itself as the interface that the
		// controller's reply handlers call back into.
		setController(new LegionTaskViewController(this));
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
		super.onFinishInflate();
		// Widgets are looked up only after inflation has finished, because the child views do not
		// exist before then.
		initView();
	}

	private void initView() {
		getRewardBtn_1 = (Button) findViewById(R.id.corps_task_get_reward_1);
		getRewardBtn_2 = (Button) findViewById(R.id.corps_task_get_reward_2);
		corps_task_abandon = (Button) findViewById(R.id.corps_task_abandon);
		refreshBtn = (Button) findViewById(R.id.corps_task_refresh);
		title_1 = (TextView) findViewById(R.id.corps_task_title_1);
		title_2 = (TextView) findViewById(R.id.corps_task_title_2);
		descript_1 = (TextView) findViewById(R.id.corps_task_des_1);
		descript_2 = (TextView) findViewById(R.id.corps_task_des_2);
		completed = (TextView) findViewById(R.id.corps_task_completed);
		taskLayout = findViewById(R.id.corps_task_layout);
		
		corps_task_close = (ImageView)this.findViewById(R.id.corps_task_close);
		corps_task_close.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				GameMain.getInstance().getGameStage().setChildWindow(null, false);
			}
		});
	}

	@Override
	public void updateTask(final LegionTaskInfo taskInfo) {
		// The early return leaves the listeners from any earlier call attached to the buttons it
		// hides.
		if(taskInfo.isIft())
		{
			completed.setVisibility(View.VISIBLE);
			corps_task_abandon.setVisibility(View.GONE);
			taskLayout.setVisibility(View.GONE);
			refreshBtn.setVisibility(View.GONE);
			return;
		}
		else 
		{
			// Restores visibility that an earlier isIft() call may have changed; the abandon
			// button's visibility is set further down.
			completed.setVisibility(View.GONE);
			taskLayout.setVisibility(View.VISIBLE);
			refreshBtn.setVisibility(View.VISIBLE);
			// Both results are dereferenced below without a check, so an id missing from the raw
			// data would throw a NullPointerException there.
			LegionTask taskRaw_1 = (LegionTask)LegionTaskRawDataMgr.getInstance().getData(taskInfo.getDmid());
			LegionTask taskRaw_2 = (LegionTask)LegionTaskRawDataMgr.getInstance().getData(taskInfo.getFmid());
			Log.i("legion", "taskInfo="+taskInfo);
			Log.i("legion", "taskRaw_1="+taskRaw_1);
			Log.i("legion", "taskRaw_2="+taskRaw_2);
			title_1.setText(taskRaw_1.getDescript());
			descript_1.setText(Html.fromHtml(String.format("奖励军团功勋：%1$s", taskRaw_1.getReward_point())));
			title_2.setText(taskRaw_2.getDescript());
			int num = taskRaw_2.getRequire_number();
			// Example: reward point 50, getFmp() 3 and require number 10 give the text
			// 奖励军团功勋：50(已完成进度3/10).
			descript_2.setText(Html.fromHtml(String.format("奖励军团功勋：%1$s(已完成进度%2$s/%3$s)", taskRaw_2.getReward_point(), taskInfo.getFmp(), num)));
			// The name is computed once at render time and made final so that the anonymous
			// listener can capture it for the dialog text.
			final String resourceName = getResourceName(taskRaw_1.getResource_type(), taskRaw_1.getRequire_number());
			getRewardBtn_1.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					final MsgDialog msg = MsgDialog.getInstance();
					msg.setMessage(String.format("您确定要捐献%s吗？", resourceName));
					msg.setConfirm("确定").setOnClickListener(new OnClickListener() {
						
						@Override
						public void onClick(View v) {
							// Request 1722 is answered on 11723, which the controller's donate
							// handler turns into a toast.
							GameMain.getInstance().sendMsgToServer(
									ProtocolDefine.makeProtocolMsg(1722),
									11723);
							msg.dismiss();
						}
					});
					msg.show();
				}
			});
			if(!taskInfo.isIft()&&!taskInfo.isIafm())
			{
				getRewardBtn_2.setText("");
				getRewardBtn_2.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						GameMain.getInstance().sendMsgToServer(
								ProtocolDefine.makeProtocolMsg(1727, true),
								11728);
					}
				});
			}
			else
			{
				getRewardBtn_2.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						GameMain.getInstance().sendMsgToServer(
								ProtocolDefine.makeProtocolMsg(1727, false),
								11728);
					}
				});
			}
			// When isIafm() is true, the button sends 1723 (reply 11724). Otherwise it sends 1727
			// with true, while the abandon button below sends 1727 with false; both 1727 variants
			// are answered on 11728.
			if(taskInfo.isIafm())
			{
				getRewardBtn_2.setText("完成任务");
				getRewardBtn_2.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						GameMain.getInstance().sendMsgToServer(
								ProtocolDefine.makeProtocolMsg(1723),
								11724);
					}
				});
			}
			else
			{
				getRewardBtn_2.setText("接受任务");
				getRewardBtn_2.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						GameMain.getInstance().sendMsgToServer(
								ProtocolDefine.makeProtocolMsg(1727, true),
								11728);
					}
				});
			}
			
			// INVISIBLE keeps the button's layout space here, while the isIft() branch uses GONE.
			if(taskInfo.isIafm())
			{
				corps_task_abandon.setVisibility(View.VISIBLE);
				corps_task_abandon.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						final MsgDialog msg = MsgDialog.getInstance();
						msg.setMessage("您确定放弃当前任务吗？");
						msg.setConfirm("确定").setOnClickListener(new OnClickListener() {
							
							@Override
							public void onClick(View v) {
								GameMain.getInstance().sendMsgToServer(
										ProtocolDefine.makeProtocolMsg(1727, false),
										11728);
								msg.close();
							}
						});
						msg.show();
					}
				});
			}
			else corps_task_abandon.setVisibility(View.INVISIBLE);
			
			refreshBtn.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// The gold check is local and matches the 10 quoted in the prompt. With 9 gold
					// only a toast appears and no request is sent.
					if (GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getGold() < 10) {
						ToastMgr.getInstance().showToast("金币不足");
					} else {
						final MsgDialog msg = MsgDialog.getInstance();
						msg.setMessage("您确定花费10金币刷新一次任务列表吗？");
						msg.setConfirm("确定").setOnClickListener(new OnClickListener() {
							
							@Override
							public void onClick(View v) {
								GameMain.getInstance().sendMsgToServer(
										ProtocolDefine.makeProtocolMsg(1724),
										11725);
								msg.dismiss();
							}
						});
						msg.show();
					}
				}
			});
		}
	}

	/**
	 * Takes the category from the hundreds of the id. Example: 305 gives 3, so num 20 yields 20军功.
	 * Ids whose quotient falls outside 1 to 9, such as 42 or 1000, return an empty string.
	 */
	private String getResourceName(int resourceId, int num){
		String content = "";
		int type = resourceId / 100;
		switch (type) {
		case 1:
			content = num+"银币";
			break;
		case 2:
			content = num+"金币";
			break;
		case 3:
			content = num+"军功";
			break;
		case 4:
			content = num+"威望";
			break;
		case 5:
			content = num+"个仕女图";
			break;
		case 6:
			content = num+"战绩值";
			break;
		case 7:
			content = num+"荣誉值";
			break;
		case 8:
			content = num+"魂石";
			break;
		case 9:
			// Type 9 ignores num and uses the last two digits. Example: 912 yields 12级战魂.
			content = resourceId % 100 + "级战魂";
			break;
		}
		return content;
	}

}
