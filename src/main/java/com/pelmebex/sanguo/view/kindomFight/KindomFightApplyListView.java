/*
 * Shows one page of the application list, up to eight applicants, with apply, previous and next
 * buttons and a page counter. onFinishInflate looks up the views first and only then creates
 * KindomFightApplyListViewController with this view, so the buttons exist by the time listeners
 * are attached through the three setters. Each updateList call hides every slot and refills the
 * used ones from ApplyListModelData. It also sets the apply button text from the player's in-list
 * flag in GameModel and recomputes the page counter.
 */
package com.pelmebex.sanguo.view.kindomFight;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.kindomFight.ApplyItem;
import com.pelmebex.sanguo.model.kindomFight.ApplyListModelData;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.union.UnionSet;

import java.util.ArrayList;
import java.util.List;

public class KindomFightApplyListView extends GameViewBase<IKindomFightApplyListView> implements IKindomFightApplyListView {
	private Button _btnApply = null;
	private Button _btnPrevious = null;
	private Button _btnNext = null;
	private TextView _tvPageNum = null;
	
	/**
	 * Holds eight item slots in fixed order: the four left column items, then the four right
	 * column items; item i of a page goes to slot i.
	 */
	private List<KindomFightApplyListItemView> _list = null;
	
	public KindomFightApplyListView(Context context) {
		super(context);
	}
	
	public KindomFightApplyListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public KindomFightApplyListView(Context context, AttributeSet attrs, int defStyle) {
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
		super.onFinishInflate();
		setupViews();
		setController(new KindomFightApplyListViewController(this));
	}

	/** 初始化视图控件 */
	private void setupViews() {
		_btnApply = (Button) findViewById(R.id.kindomFightApplyList_btnApply);
		_btnPrevious = (Button) findViewById(R.id.kindomFightApplyList_btnPrevious);
		_btnNext = (Button) findViewById(R.id.kindomFightApplyList_btnNext);
		_tvPageNum = (TextView) findViewById(R.id.kindomFightApplyList_tvPageNum);

		_list = new ArrayList<KindomFightApplyListItemView>(){
			{
				add((KindomFightApplyListItemView)findViewById(R.id.kindomFightApplyList_leftItem1));
				add((KindomFightApplyListItemView)findViewById(R.id.kindomFightApplyList_leftItem2));
				add((KindomFightApplyListItemView)findViewById(R.id.kindomFightApplyList_leftItem3));
				add((KindomFightApplyListItemView)findViewById(R.id.kindomFightApplyList_leftItem4));
				add((KindomFightApplyListItemView)findViewById(R.id.kindomFightApplyList_rightItem1));
				add((KindomFightApplyListItemView)findViewById(R.id.kindomFightApplyList_rightItem2));
				add((KindomFightApplyListItemView)findViewById(R.id.kindomFightApplyList_rightItem3));
				add((KindomFightApplyListItemView)findViewById(R.id.kindomFightApplyList_rightItem4));
			}
		};
		if(UnionSet.isVietnamVersion)
		{
			if(ClientConfig.isHighDefinitionMode())
			{
				_btnApply.setTextSize(TypedValue.COMPLEX_UNIT_SP,8);
				_btnNext.setTextSize(TypedValue.COMPLEX_UNIT_SP,8);
				_btnPrevious.setTextSize(TypedValue.COMPLEX_UNIT_SP,8);
			}
			else
			{
				_btnApply.setTextSize(TypedValue.COMPLEX_UNIT_PX,10);
				_btnNext.setTextSize(TypedValue.COMPLEX_UNIT_PX,10);
				_btnPrevious.setTextSize(TypedValue.COMPLEX_UNIT_PX,10);
			}
		}
	}
	
	private void testViews() {
		for (int i = 0; i < _list.size(); i ++)
			_list.get(i).setVisibility(View.VISIBLE);
	}
	
	/** 设置报名按钮点击事件监听 */
	public void setApplyButtonOnClickListener(View.OnClickListener listener) {
		_btnApply.setOnClickListener(listener);
	}
	
	/** 设置报名上一页点击事件监听 */
	public void setPreviousButtonOnClickListener(View.OnClickListener listener) {
		_btnPrevious.setOnClickListener(listener);
	}
	
	/** 设置报名下一页点击事件监听 */
	public void setNextButtonOnClickListener(View.OnClickListener listener) {
		_btnNext.setOnClickListener(listener);
	}
	
	/** 更新报名列表信息 */
	public void updateList(ApplyListModelData newValue) {
		this.initList();
		// Items fill slots by position, so a page must hold at most eight items, the size of
		// _list. Slots past the last item stay hidden from initList.
		ApplyItem[] items = newValue.getApplyItems();
		for (int i = 0; i < items.length; i++) {
			ApplyItem item = items[i];
			KindomFightApplyListItemView view = _list.get(i);
			view.updateHead(item.getHeadId());
			view.updateName(item.getName());
			view.updateRankName(item.getRankId());
			view.updateArenaRankingId(item.getArenaRankingId());
			view.setVisibility(View.VISIBLE);
		}
		// The label comes from the king detail data, not from newValue: 0 shows the join text, and
		// any other value shows the withdraw text.
		int inlist = GameModel.getInstance().getModelDataRoot().getKingDetailModelData().getInList();
		if(inlist==0){
			_btnApply.setText("参战报名");
		}else{
			_btnApply.setText("退出报名");
		}
		// Total pages is the list size divided by eight, rounded up: 16 entries give 2 pages, 17
		// give 16/8 + 1 = 3, and an empty list gives 0.
		int pagecountNum = 0;
		if(newValue.getApplyListSize() % 8==0)
		{
			pagecountNum = (int)( newValue.getApplyListSize() / 8);
		}else{
			pagecountNum = (int)( newValue.getApplyListSize() / 8) + 1;
		}
		// The current page is the end index plus one, divided by eight and rounded up: end index
		// 15 gives 16/8 = 2, and end index 16 gives 17/8 + 1 = 3.
		int nowPageInt = 0;
		if((newValue.getEndIndex()+1) % 8 == 0)
		{
			nowPageInt = (newValue.getEndIndex()+1) / 8;
		}else{
			nowPageInt = (newValue.getEndIndex()+1) / 8 + 1;
		}
		_tvPageNum.setText(nowPageInt+"/"+pagecountNum);
		
	}
	/**
	 * Hides all eight slots as INVISIBLE, so they keep their layout space and the grid does not
	 * shift when a page holds fewer items.
	 */
	public void initList() {
		for (int i = 0; i < _list.size(); i ++)
			_list.get(i).setVisibility(View.INVISIBLE);
	}
	
}
