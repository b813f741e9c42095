/*
 * Shows pending friend applications six per page, with previous and next buttons and a page label.
 * The current page lives in the static FriendCommon.ALL_LAST_PAGE, so it survives the panel being
 * rebuilt. updateApplyInfo computes the page count, clamps the stored page and renders it.
 * changePage moves one page within 1 to pageNumber. Each row's name, pass and delete links send
 * requests 407, 6302 and 6303.
 */
package com.pelmebex.sanguo.view.friends.apply;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.friends.ApplyListData;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.friends.FriendCommon;

public class ApplyInfoView extends GameViewBase<IApplyInfoView> implements IApplyInfoView {

	private LinearLayout applyListLayout;
	private Button preBtn,nextBtn;
	private TextView currPageTv;
	/**
	 * Page count, 1 until updateApplyInfo runs; zcNumber and ysNumber hold the count of full pages
	 * and the leftover entries.
	 */
	private int pageNumber=1;
	private int zcNumber=0;
	private int ysNumber=0;

	public ApplyInfoView(Context context) {
		super(context);
	}

	public ApplyInfoView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ApplyInfoView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		setController(new ApplyInfoController(this));
		preBtn=(Button) findViewById(R.id.forward_btn);
		nextBtn=(Button) findViewById(R.id.next_btn);
		currPageTv=(TextView) findViewById(R.id.curr_page);
		applyListLayout=(LinearLayout) findViewById(R.id.apply_info);
		// The label starts from the shared page, so reopening the panel resumes on the page last
		// shown.
		currPageTv.setText(String.valueOf(FriendCommon.ALL_LAST_PAGE));
		preBtn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// The current page is read back from the label text; the allowed range is 1 to
				// pageNumber.
				changePage(currPageTv.getText().toString(), 1, pageNumber, "minus");
			}
		});
		nextBtn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				changePage(currPageTv.getText().toString(), 1, pageNumber, "add");
			}
		});
	}
	@Override
	public void setGDOnClickListener(OnClickListener l) {
		findViewById(R.id.to_good_friend).setOnClickListener(l);
	}
	@Override
	public void setCloseOnClickListener(OnClickListener l) {
		findViewById(R.id.good_friends_close).setOnClickListener(l);
	}
	/**
	 * Returns without change at either bound; for example, page 3 of 3 with "add" does nothing. An
	 * operator that is neither "minus" nor "add" keeps the page but still redraws.
	 */
	private void changePage(String currPageString, int min, int max, String operator) {
		int currPage = Integer.valueOf(currPageString);
		if(operator.equals("minus")) {
			if((currPage - 1)<min){
				return;
			}
			currPage--;
		} else if(operator.equals("add")) {
			if((currPage+1)>max) {
				return;
			}
			currPage++;
		}
		FriendCommon.ALL_LAST_PAGE = currPage;
		currPageTv.setText(String.valueOf(FriendCommon.ALL_LAST_PAGE));
		setVisible(currPage);
		// Rows are drawn from the applyList field stored by updateApplyInfo.
		test(applyList, currPage);
	}

	private ApplyListData applyList;

	public void updateApplyInfo(ApplyListData applyList) {
		// For example, 14 applications give 14/6 = 2 and 14%6 = 2, so 3 pages; 12 give exactly 2
		// pages; an empty list gives 0.
		zcNumber=applyList.getSimpleApplyInfos().length/6;
		ysNumber=applyList.getSimpleApplyInfos().length%6;

		if (ysNumber!=0) {
			pageNumber=zcNumber+1;
		}else {
			pageNumber=zcNumber;
		}
		Log.i("007", "pageNumber:"+pageNumber);

		this.applyList = applyList;
		// If the list shrank, the stored page is pulled back to the last page. For example, page 3
		// with 8 entries becomes page 2.
		if(FriendCommon.ALL_LAST_PAGE>pageNumber) {
			FriendCommon.ALL_LAST_PAGE = pageNumber;
			currPageTv.setText(String.valueOf(FriendCommon.ALL_LAST_PAGE));
		}
		// With no entries, the clamp above would leave page 0. Resetting it to 1 keeps the label
		// at 1, and drawing indices 0 to 5 then finds no rows.
		if(pageNumber==0) {
			FriendCommon.ALL_LAST_PAGE = 1;
			currPageTv.setText(String.valueOf(FriendCommon.ALL_LAST_PAGE));
		}
		setVisible(FriendCommon.ALL_LAST_PAGE);
		test(applyList, FriendCommon.ALL_LAST_PAGE);
	}
	private void setVisible(int currPage) {
		// With 0 or 1 pages both buttons are hidden. Otherwise previous is hidden on the first
		// page, next on the last, and both show in between.
		if(pageNumber!=1&&pageNumber!=0) {
			if(currPage==1) {
				preBtn.setVisibility(View.GONE);
				nextBtn.setVisibility(View.VISIBLE);
			}else if(currPage==pageNumber) {
				preBtn.setVisibility(View.VISIBLE);
				nextBtn.setVisibility(View.GONE);
			}else {
				preBtn.setVisibility(View.VISIBLE);
				nextBtn.setVisibility(View.VISIBLE);
			}
		}else {
			preBtn.setVisibility(View.GONE);
			nextBtn.setVisibility(View.GONE);
		}
	}

	private void test(ApplyListData applyList, int currPage) {

		applyListLayout.removeAllViews();
		// Page p covers indices (p-1)*6 to p*6-1; page 2 covers 6 to 11. Indices past the array
		// end are skipped, so the last page may hold fewer than six rows.
		int max = currPage*6-1;
		int min = max-5;
		LayoutInflater layoutInflater;
		for (int i=min;i<=max;i++) {
			if(i<=applyList.getSimpleApplyInfos().length-1) {
				layoutInflater = LayoutInflater.from(getContext());
				View view = layoutInflater.inflate(R.layout.apply_friend_item, null);
				// Final so the click handlers can read it. toString on the underlined HTML text
				// gives the plain nickname without the markup.
				final TextView nameTv = (TextView) view.findViewById(R.id.name);
				TextView passTv = (TextView) view.findViewById(R.id.pass);
				TextView delTv = (TextView) view.findViewById(R.id.del);
				nameTv.setText(Html.fromHtml("<u>" + applyList.getSimpleApplyInfos()[i].getNickName() + "</u>"));
				passTv.setText(Html.fromHtml("<u>通过</u>"));
				delTv.setText(Html.fromHtml("<u>删除</u>"));
				nameTv.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						// Sends request 407 with the name and true, paired with 10403.
						GameMain.getInstance().sendMsgToServerCheckWaiting(ProtocolDefine.makeProtocolMsg(407, nameTv.getText().toString(), true), 10403);
					}
				});
				passTv.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						// The name is put into the shared FriendCommon field before request 6302,
						// paired with 16302, is sent.
						FriendCommon.passFriendName = nameTv.getText().toString();
						GameMain.getInstance().sendMsgToServerCheckWaiting(ProtocolDefine.makeProtocolMsg(6302, nameTv.getText().toString()), 16302);
					}
				});
				delTv.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						GameMain.getInstance().sendMsgToServerCheckWaiting(ProtocolDefine.makeProtocolMsg(6303, nameTv.getText().toString()), 16303);
					}
				});
				applyListLayout.addView(view);
			}
		}
	}
}
