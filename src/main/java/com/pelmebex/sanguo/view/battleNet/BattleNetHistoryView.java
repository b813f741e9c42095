/*
 * Shows the champion history as pages of up to four sessions, newest first, taken from the
 * JSONArray the controller passes to update. _data keeps that array. indexFrom is the array index
 * at the top of the current page and indexTo the index where the next page starts; previous and
 * next move both. Each page rebuilds _lvData, the list the adapter shares, then notifies the
 * adapter and rewrites the "current/total" label. Paging also re-requests details (4707) for every
 * session shown, so the adapter's preference lookups fill in.
 */
package com.pelmebex.sanguo.view.battleNet;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.IOnKeyBackDown;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;

public class BattleNetHistoryView extends GameViewBase<IBattleNetHistoryView> implements IBattleNetHistoryView,IOnKeyBackDown {

	private static final String TAG = BattleNetHistoryView.class.getSimpleName();

	private TextView _tvTitleBorder = null;
	private TextView _tvTitle = null;
	private Button _btnReturn = null;
	private ListView _lvHistory = null;
	private List<HashMap<String, String>> _lvData = null;
	private BattleNetHistoryAdapter _adapter = null;
	private ImageButton _btnPrevious = null; //上一页
	private ImageButton _btnNext = null; 	 //下一页
	private TextView _tvPageNum = null;		 //显示页数
	private TextView _tvLoading =null;
	/**
	 * Origin code read by the controller's return button, which acts only on 1 and 5.
	 */
	private int _from;						//原始来源
	
	int indexFrom;	//开始
	int indexTo;	//结束
	/**
	 * Null until update runs; previous and next read its length, so update must come first.
	 */
	JSONArray _data = null;
	

	
	public BattleNetHistoryView(Context context) {
		super(context);
	}

	public BattleNetHistoryView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public BattleNetHistoryView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public boolean onKeyBackDown() {
		return true;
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
		this.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
		_tvTitleBorder = (TextView)findViewById(R.id.battleNetHistory_tvTitleBorder);
		_tvTitle = (TextView)findViewById(R.id.battleNetHistory_tvTitle);
		_btnReturn = (Button)findViewById(R.id.battleNetHistory_btnReturn);
		_btnPrevious = (ImageButton)findViewById(R.id.battleNetHistory_btnPrevious);
		_btnNext = (ImageButton)findViewById(R.id.battleNetHistory_btnNext);
		_tvPageNum = (TextView)findViewById(R.id.battleNetHistory_tvPageNum);
		_tvLoading = (TextView)findViewById(R.id.battleNetHistory_tvLoading);
		
		// The border copy is painted bold with a 3-pixel fill-and-stroke in a darker colour, and
		// the title copy in orange; both get the same text.
		_tvTitleBorder.getPaint().setStrokeWidth(3); // 此处为空心字的宽度
		_tvTitleBorder.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
		_tvTitleBorder.getPaint().setFakeBoldText(true);
		_tvTitleBorder.setTextColor(Color.parseColor("#502a11"));// 设置其他文字的颜色
		_tvTitle.setTextColor(Color.parseColor("#ffa007"));
		_tvTitleBorder.setText("历届争霸赛赛况");
		_tvTitle.setText("历届争霸赛赛况");
		
		_lvData = new ArrayList<HashMap<String,String>>();
		// The adapter keeps this same list, so the paging methods only clear and refill it before
		// notifying.
		_adapter = new BattleNetHistoryAdapter(_lvData,getContext());
		_lvHistory = (ListView)findViewById(R.id.battleNetHistory_lvHistory);
		_lvHistory.setAdapter(_adapter);
		// The controller is created after every field above is set, because its listener setters
		// and update calls use these views.
		setController(new BattleNetHistoryController(this));
	}

	@Override
	public void setReturnButtonOnClickListener(OnClickListener l) {
		_btnReturn.setOnClickListener(l);
	}

	@Override
	public void setPreviousButtonOnClickListener(OnClickListener l) {
		_btnPrevious.setOnClickListener(l);
	}

	@Override
	public void setNextButtonOnClickListener(OnClickListener l) {
		_btnNext.setOnClickListener(l);
	}

	@Override
	public void setFrom(int from) {
		_from = from;

	}

	@Override
	public int getFrom() {
		return _from;
	}

	@Override
	public void update(JSONArray newValue) {
		//缓存数据
		_data = newValue;
		_lvData.clear();		//线清空
		//1.显示数据（4条记录）
		for(int i=newValue.length()-1;i>=0;i--){
			HashMap<String,String> item = new HashMap<String, String>();
			String session = newValue.optString(i);
			item.put("session",session);	//保存战报session
			_lvData.add(item);
			//判断显示数据是否达到显示容量
			if(_lvData.size() == 4){
				indexTo = i-1; //设置下一页开始index
				break;
			}
		}
		_adapter.notifyDataSetChanged();
		//设置开始index
		indexFrom = _data.length()-1;
		Log.e(TAG, "update indexFrom:"+indexFrom+" indexTo:"+indexTo);
		int pageSum;
		if(_data.length()%4 == 0){
			pageSum = _data.length()/4;
		}else{
			pageSum = _data.length()/4+1;
		}
		if(pageSum == 0){
			pageSum = 1;
		}
		int currentPage;
		if((_data.length()-indexFrom+1)%4 == 0){
			currentPage = (_data.length()-indexFrom+1)/4;
		}else{
			currentPage = (_data.length()-indexFrom+1)/4+1;
		}
		_tvPageNum.setText(currentPage+"/"+pageSum);
	}

	/*
	 * 显示上一页
	 */
	@Override
	public void previous() {
		// Four or fewer sessions fit on one page, so only the label is reset.
		if(_data.length()>4){
			// At the newest page, the page is redrawn in place; otherwise it moves back four, e.g.
			// indexFrom 5 becomes 9.
			if(indexFrom>=_data.length()-1){//达到顶部
				indexFrom = _data.length()-1;
			}else{
				indexFrom +=4;
			}
			int b = indexFrom;
			_lvData.clear();		//线清空
			//1.显示数据
			for(int i=b;i>=0;i--){
				HashMap<String,String> item = new HashMap<String, String>();
				String session = _data.optString(i);
				item.put("session", session);
				_lvData.add(item);
				if(session != null && !"".equals(session)){
					//获取比赛名字
					GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(4707,Integer.parseInt(session)), 0);
				}
				
				//判断显示数据是否达到显示容量
				if(_lvData.size() == 4){
					indexTo = i-1; //设置下一页开始index
					break;
				}
			}
			
			_adapter.notifyDataSetChanged();
			Log.e(TAG, "previous indexFrom:"+indexFrom+" indexTo:"+indexTo);
			//页数设置
			int currentPage;
			if((_data.length()-indexFrom+1)%4 == 0){
				currentPage = (_data.length()-indexFrom+1)/4;
			}else{
				currentPage = (_data.length()-indexFrom+1)/4+1;
			}
			int pageSum;
			if(_data.length()%4 == 0){
				pageSum = _data.length()/4;
			}else{
				pageSum = _data.length()/4+1;
			}
			
			_tvPageNum.setText(currentPage+"/"+pageSum);
		}else{
			_tvPageNum.setText(1+"/"+1);//只有一页
		}
	}

	/*
	 * 显示下一页
	 */
	@Override
	public void next() {
		if(_data.length()>4){
			// indexTo is -1 when the previous page ended exactly at index 0.
			if(indexTo < 0){//已是最后一页
				return;
			}
			//1.显示数据
			indexFrom = indexTo;
			_lvData.clear();		//线清空
			for(int i=indexTo;i>=0;i--){
				HashMap<String,String> item = new HashMap<String, String>();
				String session = _data.optString(i);
				item.put("session", session);
				_lvData.add(item);
				// Blank entries are skipped because Integer.parseInt would throw on them.
				if(session != null && !"".equals(session)){
					//获取比赛名字
					GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(4707,Integer.parseInt(session)), 0);
				}
				
				//判断显示数据是否达到显示容量
				if(_lvData.size() == 4){
					indexTo = i-1; //设置下一页开始index
					break;
				}
			}
			_adapter.notifyDataSetChanged();
			Log.e(TAG, "next indexFrom:"+indexFrom+" indexTo:"+indexTo);
			
			int currentPage;
			if((_data.length()-indexFrom+1)%4 == 0){
				currentPage = (_data.length()-indexFrom+1)/4;
			}else{
				currentPage = (_data.length()-indexFrom+1)/4+1;
			}
			int pageSum;
			if(_data.length()%4 == 0){
				pageSum = _data.length()/4;
			}else{
				pageSum = _data.length()/4+1;
				
			}
			_tvPageNum.setText(currentPage+"/"+pageSum);
		}else{
			_tvPageNum.setText(1+"/"+1);//只有一页
		}
	}
	@Override
	public void notifyDataSetChanged() {
		// The controller calls this after storing new names, so visible rows read preferences
		// again.
		_adapter.notifyDataSetChanged();
	}
	
	

	

}
