/*
 * Panel view for entering a player name. Once inflation finishes, it looks up its name field,
 * title and tip text views, then attaches an AddFriendController. An int mode set through setIData
 * is read back by the controller to pick the request. Mode 1 also swaps the title and tip to
 * blacklist wording. isFullFriends and isExist always return false.
 */
package com.pelmebex.sanguo.view.friends.addFriendPanel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.view.GameViewBase;

public class AddFriendView extends GameViewBase<IAddFriendView> implements IAddFriendView {

	private EditText friendName;
	private TextView title = null;
	private TextView spe = null;
	/**
	 * Mode value, 0 unless setIData changes it; only 1 changes text here or the request sent by
	 * the controller.
	 */
	private int iData = 0;
	public AddFriendView(Context context) {
		super(context);
	}
	public AddFriendView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	public AddFriendView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();

		friendName = (EditText) findViewById(R.id.enter_friend_name);
		title = (TextView) findViewById(R.id.enter_friend_name_title);
		spe = (TextView) findViewById(R.id.enter_friend_tip);
		setController(new AddFriendController(this));
	}

	/**
	 * Must run after onFinishInflate, because it writes to title and spe, which are null until
	 * then. Values other than 1 leave whatever text the views already show.
	 */
	public void setIData(int iData) {
		this.iData = iData;
		if(iData==1) {
			title.setText("请输入您想要加入黑名单的玩家名字");
			spe.setText("（您将不再接收黑名单中玩家的任何聊天及邮件信息）\n（您也可以直接在聊天窗口点击玩家名字进行屏蔽操作）");
		}
	}
	@Override
	public void setCloseOnClickListener(View.OnClickListener listener) {
		findViewById(R.id.good_friends_close).setOnClickListener(listener);
	}

	@Override
	public void setOkOnClickListener(View.OnClickListener listener) {
		findViewById(R.id.ok_to_add).setOnClickListener(listener);
	}

	@Override
	public String getEnterName() {
		// Trimmed, so leading or trailing spaces are not sent, and blank input equals the empty
		// string the controller checks for.
		return  friendName.getText().toString().trim();
	}
	@Override
	public boolean isFullFriends() {
		return false;
	}
	@Override
	public boolean isExist() {
		return false;
	}
	@Override
	public int getIData() {
		return iData;
	}

}
