/*
 * Displays a resource-area page screen with a page-number label that can open a dropdown list of
 * page numbers, previous and next buttons, and buttons that switch between a city area and two
 * farm areas. After inflation, setupViews looks up every child widget once, and then a
 * ResPageViewController is attached that drives the screen through the IResPageView methods
 * implemented here. setFarmType stores the area type in position and adjusts the icon, season
 * badge, yield text and switch buttons. getFarmType and getCurrentPage read that state back for
 * the controller's paging requests. The size of the page list comes from the player's current city
 * through ResDefine.
 */
package com.pelmebex.sanguo.view.res;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.Common;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.playerInfo.PlayerInfoData;
import com.pelmebex.sanguo.model.resource.ResDefine;
import com.pelmebex.sanguo.rawdata.CityRwaDataMgr;
import com.pelmebex.sanguo.view.GameViewBase;

import java.util.ArrayList;
import java.util.List;

public class ResPageView extends GameViewBase<IResPageView> implements IResPageView {
    private static final String TAG = ResPageView.class.getSimpleName();
    /**
     * Holds the displayed page number as text; getCurrentPage parses it back, so only
     * setCurrentPageNumber should change it.
     */
    private TextView tvPageNumbers = null;
    private ListView _lvPage = null;
    /**
     * Adapter over _lvData; showPageList mutates that same list in place and then notifies this
     * adapter, so the list instance must not be replaced.
     */
    private ArrayAdapter<Integer> _lvAdapte = null;
    private List<Integer> _lvData = null;
    private Button btnPrevious = null;
    private Button btnNext = null;
    private Button btnSwitch = null;
    private Button farmBtnPlain = null;
    private Button farmBtnValley = null;
    private ImageView farmSeason = null;
    private ImageView farm_type_icon = null;
    private TextView farmRescourceAdd = null;
    private TextView farmRescourceAdd1 = null;
    private TextView farmexplain=null;
    private TextView farmexplainadd=null;
    /**
     * Area type last passed to setFarmType: 0 selects the city branch, 1 and 2 the plain and
     * valley branches, and any other value the default branch. It starts at 0.
     */
    private int position = 0;

    public ResPageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Child views are looked up before the controller is created, so the setters it calls
        // later find non-null fields.
        setupViews();
        setController(new ResPageViewController(this));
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
    public void setCurrentPageNumber(int pageId) {
        tvPageNumbers.setText(String.valueOf(pageId));
    }

    @Override
    public void setSwitchButtonOnClickListener(OnClickListener l) {
        btnSwitch.setOnClickListener(l);
    }

    @Override
    public void setPageNumOnClickListener(OnClickListener l) {
        tvPageNumbers.setOnClickListener(l);
    }

    @Override
    public void setPageListOnItemClickListener(AdapterView.OnItemClickListener l) {
        _lvPage.setOnItemClickListener(l);
    }

    @Override
    public void addView(View child) {
        super.addView(child);
    }

    @Override
    public void showPageList() {
        PlayerInfoData _player = GameModel.getInstance().getModelDataRoot().getPlayerInfoData();
        // Page count for the player's current city; it sets both the number of rows and the list
        // height.
        int maxPageNum = ResDefine.getCitySliverMinePageNum(_player.getCurrentCityRawId());
        RelativeLayout.LayoutParams lpPage;
        int pixelType = Common.getTypes();
        // Pixel type 1 uses a 59 px width and 22 px per row; every other type uses 90 and 34. For
        // example, 3 pages on type 1 gives a 59 x 66 list.
        switch(pixelType){
        case 1:
            lpPage = new RelativeLayout.LayoutParams(59, maxPageNum * 22);
            break;
        default:
            lpPage = new RelativeLayout.LayoutParams(90, maxPageNum * 34);
            break;
        }
        _lvPage.setLayoutParams(lpPage);
        // Rebuilds the rows 1..maxPageNum on every call, so a count of zero or less leaves the
        // list without rows.
        _lvData.clear();
        for (int i = 1; i <= maxPageNum; i++)
            _lvData.add(Integer.valueOf(i));
        _lvAdapte.notifyDataSetChanged();

        _lvPage.setVisibility(View.VISIBLE);
    }

    @Override
    public void hiddenPageList() {
        _lvPage.setVisibility(View.GONE);
    }

    @Override
    public int getPageListVisibility() {
        return _lvPage.getVisibility();
    }

    @Override
    public void setPreviousButtonOnClickListener(View.OnClickListener l) {
        btnPrevious.setOnClickListener(l);
    }

    @Override
    public void setNextButtonOnClickListener(View.OnClickListener l) {
        btnNext.setOnClickListener(l);
    }

    @Override
    public void setFarmPlainButtonOnClickListener(View.OnClickListener l) {
        farmBtnPlain.setOnClickListener(l);
    }

    @Override
    public void setFarmValleyButtonOnClickListener(View.OnClickListener l) {
        farmBtnValley.setOnClickListener(l);
    }

    @Override
    public int getCurrentPage() {
        // Throws NumberFormatException if the label text is not a decimal integer, for example
        // before a page number has been set.
        return Integer.parseInt(tvPageNumbers.getText().toString());
    }

    private void setupViews() {
    	farm_type_icon = (ImageView) findViewById(R.id.resPage_type);
        tvPageNumbers = (TextView) findViewById(R.id.resPage_tvPageNumber);
        tvPageNumbers.setBackgroundDrawable(getResources().getDrawable(R.drawable.res_page));
        _lvPage = (ListView) findViewById(R.id.resPage_lvPage);
        _lvPage.setSelector(android.R.color.transparent);
        _lvData = new ArrayList<Integer>();
        _lvAdapte = new ArrayAdapter<Integer>(getContext(), R.layout.res_page_item, R.id.resPageList_tvPageNum,
                _lvData);
        _lvPage.setAdapter(_lvAdapte);
        btnPrevious = (Button) findViewById(R.id.resPage_btnPrevious);
        btnNext = (Button) findViewById(R.id.resPage_btnNext);
        btnSwitch =(Button) findViewById(R.id.resPage_btnSwitch);
        farmBtnPlain = (Button) findViewById(R.id.resPage_farmSwitchPlain);
        farmBtnValley = (Button) findViewById(R.id.resPage_farmSwitchValley);
        farmSeason = (ImageView) findViewById(R.id.resPage_farmSeason);
        farmRescourceAdd = (TextView) findViewById(R.id.resPage_farmResourceAdd);
        farmRescourceAdd1 = (TextView) findViewById(R.id.resPage_farmResourceAdd1);
        farmexplain=(TextView)findViewById(R.id.resPage_farmexplain);
        farmexplainadd = (TextView) findViewById(R.id.resPage_farmexplainAdd);
        int cityId = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getCurrentCityRawId();
        // The %1s format gives the current city's name a minimum width of one, followed by a fixed
        // suffix; the name lookup assumes the city id has raw data.
        btnSwitch.setText(String.format("%1s城郊", CityRwaDataMgr.getInstance().getData(cityId).getName()));
        farmBtnPlain.setText("丰收平原");
        farmBtnValley.setText("瀑落山谷");
        
        // A stroke width of 3 with FILL_AND_STROKE and fake bold draws both labels with visibly
        // thicker glyphs.
        farmRescourceAdd1.getPaint().setStrokeWidth(3);
        farmRescourceAdd1.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        farmRescourceAdd1.getPaint().setFakeBoldText(true);
        
        farmexplain.getPaint().setStrokeWidth(3);
        farmexplain.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        farmexplain.getPaint().setFakeBoldText(true);
    }

	@Override
	public void setFarmType(int position) {
		// Season index computed from the server time, not from the device clock.
		int season = Common.getGameSeason(GameModel.getInstance().getModelDataRoot().getGameInfoModelData().getCurrentServerTime());
		// These three views start visible, and each branch below hides them where the area or
		// season does not apply.
		farmSeason.setVisibility(View.VISIBLE);
		farmRescourceAdd1.setVisibility(View.VISIBLE);
		farmRescourceAdd.setVisibility(View.VISIBLE);
		switch (position) {
		case 1:
			farm_type_icon.setBackgroundResource(R.drawable.res_plain);
			btnSwitch.setVisibility(View.VISIBLE);
			farmBtnPlain.setVisibility(View.GONE);
			farmBtnValley.setVisibility(View.VISIBLE);
			// The plain shows a season badge and yield text only for seasons 0 and 2; the valley
			// below does the same only for seasons 1 and 3. Any other season hides all three
			// views.
			if(season==0){
				farmSeason.setBackgroundResource(R.drawable.farm_spring);
			}else if(season==2){
				farmSeason.setBackgroundResource(R.drawable.farm_autumn);
			}else{
				farmSeason.setVisibility(View.GONE);
				farmRescourceAdd1.setVisibility(View.GONE);
				farmRescourceAdd.setVisibility(View.GONE);
			}
			// The plain and valley set both explanation labels to the same text; case 0 sets them
			// to a different text.
			farmexplain.setText("本区域允许占领其他玩家农田");
			farmexplainadd.setText("本区域允许占领其他玩家农田");
			break;
		case 2:
			farm_type_icon.setBackgroundResource(R.drawable.res_valley);
			btnSwitch.setVisibility(View.VISIBLE);
			farmBtnPlain.setVisibility(View.VISIBLE);
			farmBtnValley.setVisibility(View.GONE);
			if(season==1){
				farmSeason.setBackgroundResource(R.drawable.farm_summer);
			}else if(season==3){
				farmSeason.setBackgroundResource(R.drawable.farm_winter);
			}else{
				farmSeason.setVisibility(View.GONE);
				farmRescourceAdd1.setVisibility(View.GONE);
				farmRescourceAdd.setVisibility(View.GONE);
			}
			farmexplain.setText("本区域允许占领其他玩家农田");
			farmexplainadd.setText("本区域允许占领其他玩家农田");
			break;
		// City area: there is no season badge, the switch button is hidden, and both farm buttons
		// are offered.
		case 0:
			farm_type_icon.setBackgroundResource(R.drawable.res_city);
			btnSwitch.setVisibility(View.GONE);
			farmBtnPlain.setVisibility(View.VISIBLE);
			farmBtnValley.setVisibility(View.VISIBLE);
			farmSeason.setVisibility(View.GONE);
			farmRescourceAdd1.setVisibility(View.GONE);
			farmRescourceAdd.setVisibility(View.GONE);
			farmexplain.setText("本区域不允许占领其他玩家农田");
			farmexplainadd.setText("本区域不允许占领其他玩家农田");
			break;
		// For an unknown type, the icon and explanation text keep whatever the last call set.
		default:
			btnSwitch.setVisibility(View.GONE);
			farmBtnPlain.setVisibility(View.VISIBLE);
			farmBtnValley.setVisibility(View.VISIBLE);
			farmSeason.setVisibility(View.GONE);
			farmRescourceAdd1.setVisibility(View.GONE);
			farmRescourceAdd.setVisibility(View.GONE);
			break;
		}
		// Runs after the switch, so below level 81 both farm buttons are hidden whatever the area
		// type.
		if(GameModel.getInstance().getModelDataRoot().getPlayerInfoData().level<81){
			farmBtnPlain.setVisibility(View.GONE);
			farmBtnValley.setVisibility(View.GONE);
		}
		// Stored after the views are updated; the controller's paging listeners read this value
		// through getFarmType.
		this.position=position;
	}

	@Override
	public int getFarmType() {
		return position;
	}

	@Override
	public void setFarmSeasonAddView(int num) {
		// Both labels get the same text, for example 15 gives a 15% increase; the controller
		// clamps negative values to 0 before calling this.
		farmRescourceAdd1.setText(String.format("产量增加%d%%",num));
		farmRescourceAdd.setText(String.format("产量增加%d%%",num));
	}
}
