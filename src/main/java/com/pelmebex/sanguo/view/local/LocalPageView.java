/*
 * Shows a city name, the current page number and two buttons that jump to other cities, and
 * installs a LocalPageViewController after inflation. setSwitchText fills listUp and listDown from
 * two of the three given city lists, chosen by the player's kingdom id and skipping the player's
 * current city. setDetail then labels each switch button with the city that follows the one shown,
 * or hides it if its list is empty. Clicking a switch button sends request 1100 for the city in
 * its tag, stores that city in LocalTaype.cityId and moves the label to the next entry, wrapping
 * at the end. setSwitchText has to run before setDetail for the buttons to appear.
 */
package com.pelmebex.sanguo.view.local;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.rawdata.CityRwaDataMgr;
import com.pelmebex.sanguo.rawdata.common.CityRaw;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.common.ToastMgr;

import java.util.ArrayList;
import java.util.List;

public class LocalPageView extends GameViewBase<ILocalPageView> implements ILocalPageView {

	private TextView _btnLocalName = null;
	private EditText _tvPageNumbers = null;
	private Button _btnPrevious = null;
	private Button _btnNext = null;
	private Button _btnSwitchUp = null;
	private Button _btnSwitchDown = null;
	private int _cityId;
	private int _pageId;// 当前页ID
	private int _maxPage;// 最大页数
	/**
	 * These are indexes into listUp and listDown used when a click moves a button's label forward.
	 */
	private int upPosition = 0;
	private int downPosition = 0;
	List<Integer> listUp=new ArrayList<Integer>();
	List<Integer> listDown=new ArrayList<Integer>();
	private int city = 0;
	private int retainCityId = 0;
	
	public LocalPageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		setupViews();
		// setupViews runs first, so the view fields are already looked up when the controller is
		// created.
		setController(new LocalPageViewController(this));
	}

	
	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();

	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();

	}
	@Override
	public void setDetail(int cityId, int pageId) {

		// The page is stored one-based: a pageId of 0 displays as "1".
		_pageId = pageId +1;
		_cityId = cityId;
		_maxPage = GameModel.getInstance().getModelDataRoot().getLocalModelData().getPageNum();
		String localName = CityRwaDataMgr.getInstance().getData(_cityId).getName();
		 _btnLocalName.setText(localName);
		_tvPageNumbers.setText(String.valueOf(_pageId));
		
		
		////上 下 按钮显示数据
		if(listUp.size()>0){
			_btnSwitchUp.setVisibility(View.VISIBLE);
			// Looks for the index after the shown city. Example with listUp [101,102,103]: cityId
			// 102 gives 2, so 103 is shown; cityId 103 gives 3, which wraps to 0, so 101 is shown.
			// A city not in the list leaves 0.
			int btnup = 0;
		  for(int i=0;i<listUp.size();i++){
			  if(cityId==listUp.get(i)){
				  btnup = i + 1;
				  break;
			  }
		  }
		  if(btnup>=listUp.size()){
			  btnup=0;
		  }
		  setBtnUpText(listUp.get(btnup));
		}else{
			_btnSwitchUp.setVisibility(View.GONE);
		}
		if(listDown.size()>0){
			_btnSwitchDown.setVisibility(View.VISIBLE);
			// Uses the same next-entry and wrap rule as the up button, applied to listDown.
			int btndown = 0;
		  for(int i=0;i<listDown.size();i++){
			  if(cityId==listDown.get(i)){
				  btndown = i + 1;
				  break;
			  }
		  }
		  if(btndown>=listDown.size()){
			  btndown=0;
		  }
		  setBtnDownText(listDown.get(btndown));
		}else{
			_btnSwitchDown.setVisibility(View.GONE);
		}
		

	}
	
	@Override
	public void setSwitchText(List<Integer> list,List<Integer> list1 ,List<Integer> list2) {

		// Kingdom 0 uses list1 for up and list2 for down, 1 uses list and list2, and 2 uses list
		// and list1. Kingdom -1, or any other value, leaves both lists empty, so setDetail hides
		// both buttons.
		int countryId = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getKindomId();
		int cityId = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getCurrentCityRawId();
		listUp.clear();
		listDown.clear();
		downPosition = 0;
		if(countryId != -1){
			if(countryId == 0){
				for(int i=0;i<list1.size();i++){
				CityRaw mapData = CityRwaDataMgr.getInstance().getData(list1.get(i));
				// The CityRaw's id is compared with the player's current city, so that city is
				// never offered.
				if(mapData.getId() != cityId){
				listUp.add(list1.get(i));
				}
				}
				for(int i=0;i<list2.size();i++){
					CityRaw mapData = CityRwaDataMgr.getInstance().getData(list2.get(i));
					if(mapData.getId() != cityId){
					listDown.add(list2.get(i));
					}
				}
				
			}else if(countryId== 1){
				for(int i=0;i<list.size();i++){
					CityRaw mapData = CityRwaDataMgr.getInstance().getData(list.get(i));
					if(mapData.getId() != cityId){
					listUp.add(list.get(i));
					}
					}
				for(int i=0;i<list2.size();i++){
					CityRaw mapData = CityRwaDataMgr.getInstance().getData(list2.get(i));
					if(mapData.getId() != cityId){
				
					listDown.add(list2.get(i));
					}
				}
			}else if(countryId== 2){
				for(int i=0;i<list.size();i++){
					CityRaw mapData = CityRwaDataMgr.getInstance().getData(list.get(i));
					if(mapData.getId() != cityId){
					listUp.add(list.get(i));
					}
				}
				for(int i=0;i<list1.size();i++){
					CityRaw mapData = CityRwaDataMgr.getInstance().getData(list1.get(i));
					if(mapData.getId() != cityId){
					listDown.add(list1.get(i));
					}
				}
			}
		}
	}
	
	
	//上
	private void setBtnUpText(Integer integer) {
		_btnSwitchUp.setText(getCiytName(integer));
		_btnSwitchUp.setTag(integer);
		Log.i("LocalTrace", "上_cityId:" + integer+"  localName:"
				+ CityRwaDataMgr.getInstance()
				.getData(integer).getName()+"______"+upPosition);
	}
	
	//下
    private void setBtnDownText(Integer integer) {
		
		_btnSwitchDown.setText(getCiytName(integer));
		_btnSwitchDown.setTag(integer);
		Log.i("LocalTrace", "下_cityId:" + integer+"  localName:"
				+ CityRwaDataMgr.getInstance()
				.getData(integer).getName()+"______"+downPosition);
	}
    
    public String getCiytName(Integer integer){
      // The hundreds digit picks the country: 205 gives 205/100-1 = 1, which is 蜀. Ids outside
      // 100–399 leave country empty, which shows as "name（）".
      int kindId = integer / 100 - 1;
      String country = "";
		if (kindId == 0) {
			country = "魏";
		} else if (kindId == 1) {
			country = "蜀";
		} else if (kindId == 2) {
			country = "吴";
		}
    	return String.format("%1$s（%2$s）",
		  CityRwaDataMgr.getInstance().getData(integer).getName(), country);
   }
	
	
	
	@Override
	public void setPreviousButtonOnClickListener(View.OnClickListener l) {

		_btnPrevious.setOnClickListener(l);
	}

	@Override
	public void setNextButtonOnClickListener(View.OnClickListener l) {

		_btnNext.setOnClickListener(l);
	}

	@Override
	public void setLocalPageOnEditorActionListener(TextView.OnEditorActionListener l) {

		_tvPageNumbers.setOnEditorActionListener(l);
	}

	@Override
	public int getCityId() {
		return _cityId;
	}

	@Override
	public int getPageId() {
		return _pageId;
	}

	@Override
	public int getMaxPage() {
		return _maxPage;
	}

	/**
	 * This must run before setDetail or any setter, because all view fields are null until it
	 * does.
	 */
	private void setupViews() {
		_btnPrevious = (Button) findViewById(R.id.localPage_btnPrevious);
		_btnNext = (Button) findViewById(R.id.localPage_btnNext);
		_btnLocalName = (TextView) findViewById(R.id.localPage_tvLocalName);
		_tvPageNumbers = (EditText) findViewById(R.id.localPage_tvPageNumber);
		_btnSwitchUp = (Button) findViewById(R.id.localPage_btnswitchup);
		_btnSwitchDown = (Button) findViewById(R.id.localPage_btnswitchdown);
		
		_btnSwitchUp.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
			// If the shown city's name matches the tagged city's name, only a toast is shown and
			// nothing is sent.
			if(_btnLocalName.getText().equals(CityRwaDataMgr.getInstance().getData((Integer) v.getTag()).getName())){
				ToastMgr.getInstance().showToast("已停留在该城市");
			}else{
				GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(1100, (Integer)v.getTag(),0),
						11100);
				LocalTaype.cityId=(Integer)v.getTag();
				// The next label comes from upPosition, which is separate from the index setDetail
				// chose, so clicking steps through listUp from upPosition onward.
				upPosition ++;
				if(upPosition>=listUp.size()){
					upPosition = 0;
				}
				Log.i("LocalTrace", "上面点击后:"+String.valueOf(listUp.get(upPosition))+String.valueOf(listUp.get(upPosition))+"_______"+upPosition);
				setBtnUpText(listUp.get(upPosition));	
				}
			}
		});
		
		_btnSwitchDown.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Log.i("LocalTrace", "下面点击:"+String.valueOf(listDown.get(downPosition)+"_______"+downPosition));
				if(_btnLocalName.getText().equals(CityRwaDataMgr.getInstance().getData((Integer) v.getTag()).getName())){
					ToastMgr.getInstance().showToast("已停留在该城市");
				}else{
					GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(1100, (Integer)v.getTag(),0),
							11100);
					LocalTaype.cityId=(Integer)v.getTag();
					// Moves forward with wrap: with 3 entries, downPosition goes 0→1→2→0.
					downPosition++;
					if(downPosition>=listDown.size()){
						downPosition = 0;
					}
					Log.i("LocalTrace", "下面点击后:"+String.valueOf(listDown.get(downPosition))+String.valueOf(listDown.get(downPosition))+"_______"+downPosition);
					setBtnDownText(listDown.get(downPosition));	
				}
			}
		});

	}
	
	
}
