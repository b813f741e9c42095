/*
 * An Android view that shows one resource grid's owner name, country flag, protection state and
 * grid background image. After inflation, setupViews binds the child views and adjusts the flag
 * margins and text paint for the screen class. setResInfoView reads a Bundle and stores gridId,
 * which updateBg later uses to index the ResConstants style tables, so setResInfoView has to run
 * first for updateBg to choose the right grid image. getFarmState reads back the state text that
 * setResInfoView last wrote.
 */
package com.pelmebex.sanguo.view.res;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.IGameViewBase;

public class ResInfoView extends GameViewBase<IResInfoView> implements
		IResInfoView, IGameViewBase {
	private static final String TAG = ResInfoView.class.getSimpleName();
	
	private ImageView _ivBackGround = null;
	private ImageView _ivFlagState = null;
	private ImageView _ivFlag = null;
	private TextView _tvFarmStateName1 = null;
	private TextView _tvName1 = null;
	private TextView _tvFarmStateName = null;
	private ImageView _ivresInfo_ivflag_country = null;
	private TextView _tvName2 = null;
	/**
	 * Holds the grid index from the last setResInfoView call. On page 0, updateBg uses it to index
	 * 16-entry tables, so a value outside 0–15 throws ArrayIndexOutOfBoundsException there.
	 */
	private int gridId = 0;
	private int occupyPlayerId = -1; //playerId

	private long occupyTime=0; //占领时间
	private int countryType = -1;
	private Boolean isRushHarvest=false;	//是否强抢占领
	
	/**
	 * Holds the last bitmap chosen by updateBg; its pixel size drives the resize branch.
	 */
	private Bitmap _imgBackGround = null;	
	private LinearLayout _ivArrow=null;

	public ResInfoView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		
		setupViews();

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
	public void setResInfoView(Bundle data) {
		// Bundle getters return defaults for absent keys. A missing "ki" gives 0 and so shows the
		// wei flag, and a missing "currentSceneId" gives 0, the city scene, which hides the flag
		// and state views.
		String nickName = data.getString("nickName");
		isRushHarvest = data.getBoolean("isRushHarvest");
		countryType = data.getInt("ki");
		int currentSceneId = data.getInt("currentSceneId");
		occupyTime = data.getLong("occupyTime");
		long protectTime = data.getLong("pt");
		gridId = data.getInt("gridId");
		
		_tvName1.setText(nickName);
		_tvName2.setText(nickName);
		
		// Only non-city scenes show the state badge, state text and flag; the city scene hides all
		// five views.
		if(currentSceneId != ResConstants.FARM_CITY){
			_tvFarmStateName1.setVisibility(View.VISIBLE);
			_tvFarmStateName.setVisibility(View.VISIBLE);
			_ivFlagState.setVisibility(View.VISIBLE);
			// A country of -1 sets the images but keeps the flag views invisible. Countries 0, 1
			// and 2 show the pole plus their own flag. Any other value leaves flag images and
			// visibility as the previous call left them.
			switch (countryType) {				
				case -1: //无国家
					_ivFlag.setBackgroundResource(R.drawable.farm_fragpole);
					_ivresInfo_ivflag_country.setBackgroundResource(R.drawable.castle_flag_wu);
					
					_ivFlag.setVisibility(View.INVISIBLE);
					_ivresInfo_ivflag_country.setVisibility(View.INVISIBLE);
					
					break;
				case 0:
					_ivFlag.setVisibility(View.VISIBLE);
					_ivresInfo_ivflag_country.setVisibility(View.VISIBLE);
					_ivFlag.setBackgroundResource(R.drawable.farm_fragpole);
					_ivresInfo_ivflag_country.setBackgroundResource(R.drawable.castle_flag_wei);
					break;
				case 1:
					_ivFlag.setVisibility(View.VISIBLE);
					_ivresInfo_ivflag_country.setVisibility(View.VISIBLE);
					_ivFlag.setBackgroundResource(R.drawable.farm_fragpole);
					_ivresInfo_ivflag_country.setBackgroundResource(R.drawable.castle_flag_shu);
					break;
				case 2:
					_ivFlag.setVisibility(View.VISIBLE);
					_ivresInfo_ivflag_country.setVisibility(View.VISIBLE);
					_ivFlag.setBackgroundResource(R.drawable.farm_fragpole);
					_ivresInfo_ivflag_country.setBackgroundResource(R.drawable.castle_flag_wu);
					break;
				default:
					break;
				}
		}
		else{
			_tvFarmStateName1.setVisibility(View.INVISIBLE);
			_tvFarmStateName.setVisibility(View.INVISIBLE);
			_ivFlagState.setVisibility(View.INVISIBLE);
			_ivFlag.setVisibility(View.INVISIBLE);
			_ivresInfo_ivflag_country.setVisibility(View.INVISIBLE);
		}
		
		// Protection shows only when the grid is not rush-harvested and pt is later than the
		// current server time. For example, pt 1000 with server time 900 gives 100, which is above
		// 0, so the protect badge and text appear. When isRushHarvest is true, neither branch
		// runs, and the badge and text keep what the previous call set.
		if(isRushHarvest == false && protectTime - GameModel.getInstance()
				.getModelDataRoot().getGameInfoModelData().getCurrentServerTime()>0){
			_ivFlagState.setBackgroundResource(R.drawable.farm_protect);
			_tvFarmStateName1.setText("保护");
			_tvFarmStateName.setText("保护");
		}	
		else if(isRushHarvest == false){
			_ivFlagState.setBackgroundResource(0);
			_tvFarmStateName1.setText("");
			_tvFarmStateName.setText("");
		}
	}

	/**
	 * For example, the plain scene on page 0 with gridId 3 picks plainFarmStyle[3] = 16, which is
	 * farm6.png. The same scene on page 2 with gridId 7 picks plainFarmStyles[1] = 13, which is
	 * farm3.png.
	 */
	public void updateBg(Bundle data) {
		int currentSceneId = data.getInt("currentSceneId");	
		int pageId = data.getInt("pageId");
		boolean isResize = data.getBoolean("isResize");
		
		switch (currentSceneId) {
		case ResConstants.FARM_CITY:
			if(pageId==0)
			{
				_imgBackGround = ResBitmapMgr.getInstance().getData(ResConstants.farmStyle[gridId]);
			}
			else
			{
				if(gridId<6)
				{
					_imgBackGround=ResBitmapMgr.getInstance().getData(ResConstants.farmStyles[0]);
				}
				else
				{
					_imgBackGround=ResBitmapMgr.getInstance().getData(ResConstants.farmStyles[1]);
				}
			}			
			break;
			
		case ResConstants.FARM_PLAIN:
			if(pageId==0)
			{
				_imgBackGround = ResBitmapMgr.getInstance().getData(ResConstants.plainFarmStyle[gridId]);
			}
			else
			{
				if(gridId<6)
				{
					_imgBackGround=ResBitmapMgr.getInstance().getData(ResConstants.plainFarmStyles[0]);
				}
				else
				{
					_imgBackGround=ResBitmapMgr.getInstance().getData(ResConstants.plainFarmStyles[1]);
				}
			}		
			break;
		case ResConstants.FARM_VALLEY:
			if(pageId==0)
			{
				_imgBackGround = ResBitmapMgr.getInstance().getData(ResConstants.valleyFarmStyle[gridId]);
			}
			else
			{
				if(gridId<6)
				{
					_imgBackGround=ResBitmapMgr.getInstance().getData(ResConstants.valleyFarmStyles[0]);
				}
				else
				{
					_imgBackGround=ResBitmapMgr.getInstance().getData(ResConstants.valleyFarmStyles[1]);
				}
			}					
			break;
		// For an unknown scene id, _imgBackGround is not reassigned, so the previous bitmap is
		// shown again; on a first call that bitmap is null.
		default:
			break;
		}
		this._ivBackGround.setImageBitmap(this._imgBackGround);
		
		// The ImageView is set to the bitmap's pixel size times the scale factors. For example, a
		// 300x200 bitmap with scales 1.5 and 1.2 becomes 450x240. _imgBackGround must be non-null
		// here, or getWidth throws.
		if (isResize && ClientConfig.isOver854x480()) {
			RelativeLayout.LayoutParams ipParams = (RelativeLayout.LayoutParams) _ivBackGround
					.getLayoutParams();
			ipParams.width = (int) (_imgBackGround.getWidth() * ClientConfig
					.getScreenScaleW());
			ipParams.height = (int) (_imgBackGround.getHeight() * ClientConfig
					.getScreenScaleH());
			_ivBackGround.setLayoutParams(ipParams);
		}
	}

	public void setRushVisibility(boolean bool) {
		
	}
	
	/**
	 * findViewById needs the inflated children, which is why onFinishInflate calls this method
	 * rather than the constructor.
	 */
	private void setupViews() {
		_ivBackGround = (ImageView) findViewById(R.id.resInfo_ivBg);  //背景
		_ivFlagState = (ImageView) findViewById(R.id.resInfo_farm_state); //状态图片背景
		_tvFarmStateName1 = (TextView) findViewById(R.id.resInfo_farm_statename1); //状态文字
		_tvFarmStateName = (TextView) findViewById(R.id.resInfo_farm_statename);
		_ivFlag = (ImageView) findViewById(R.id.resInfo_ivFlag); //旗杆
		_ivresInfo_ivflag_country = (ImageView) findViewById(R.id.resInfo_ivflag_country);
		_tvName1 = (TextView) findViewById(R.id.resInfo_tvName1); //用户名
		_tvName2 = (TextView) findViewById(R.id.resInfo_tvName2);
		_ivArrow=(LinearLayout)findViewById(R.id.resInfo_ivArrow);
		
		// The flag pole's left and bottom margins default to 20 and 15, become 35 and 32 for the
		// 854x480x320 class, and become 25 and 40 for high-dpi pads. The pad check runs last, so
		// it wins when both checks hold.
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) _ivFlag.getLayoutParams();
		params.setMargins(20, 0, 0, 15);
		if(ClientConfig.isOver854x480x320()){
			params.setMargins(35, 0, 0, 32);
			Log.i("resinfo","854x480x320");
		}
		Log.e("resinfo",ClientConfig.getDensityDpi()+"____");
		if(ClientConfig.isHighDpiPad()){
			params.setMargins(25, 0, 0, 40);	
			Log.i("resinfo","HighDpiPad");
		}
		_ivFlag.setLayoutParams(params);
		
		// Fill-and-stroke at width 3 plus fake bold thickens the glyphs of the first name view and
		// the second state view only.
		_tvName1.getPaint().setStrokeWidth(3);
		_tvName1.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);  
		_tvName1.getPaint().setFakeBoldText(true);;
		
		_tvFarmStateName.getPaint().setStrokeWidth(3);
		_tvFarmStateName.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);  
		_tvFarmStateName.getPaint().setFakeBoldText(true);;

	}
	
	/**
	 * Returns the text written by setResInfoView, either the protection text or empty. If the
	 * latest call was a rush harvest, it returns whatever an earlier call left.
	 */
	@Override
	public String getFarmState(){
		return _tvFarmStateName.getText().toString();
	}
}
