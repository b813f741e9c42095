/*
 * Hosts the activity list. Once the layout is inflated, it rebuilds the activity data, wraps it in
 * an ActivityShowAdapter and attaches that adapter to the list. The data is read only at that
 * point, and the view posts a message to the main thread each time it is detached.
 */
package com.pelmebex.sanguo.view.mainTargetPanel.activityShow;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.view.GameViewBase;

import java.util.List;

public class ActivityShowView extends GameViewBase<IActivityShowView> implements IActivityShowView {

	private ListView activityList;
	private ActivityShowAdapter adapter;

	public ActivityShowView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public ActivityShowView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ActivityShowView(Context context) {
		super(context);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();

		activityList = (ListView) findViewById(R.id.activity_list);
		activityList.setClickable(false);
		init();
	}

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// Posted on every detach, after the base class has run.
		GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-654));
	}

	private void init() {
		// Clears the stored activity info before reading the active list, and the adapter receives
		// that list as is.
		ActivityUtil.clearActivitiesInfo();
		List<Activity> activities = ActivityUtil.getAllActiveActivities();

		adapter = new ActivityShowAdapter(GameMain.getInstance().getActivity(), activities);
		activityList.setAdapter(adapter);
	}

}
