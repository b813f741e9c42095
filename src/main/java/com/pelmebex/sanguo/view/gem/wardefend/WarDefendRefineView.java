/*
 * Renders the refine screen for one of three items with ids 6 to 8: an experience bar, current and
 * next-level effect multipliers, a connector image placed per item, and the low and high refine
 * prices with remaining counts. Cost settings are read from a bundled JSON asset when the view
 * finishes inflating, just before a WarDefendRefineViewController is attached. Those cost fields
 * then back getGoldCost, getLegionMoneyCost and updatePrice. Item level, experience and counts are
 * read from the GameModel singleton's gem refine data on each call, so the view keeps none of them
 * between calls.
 */
package com.pelmebex.sanguo.view.gem.wardefend;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.AnimationDrawable;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.Common;
import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.gem.GemRefineItem;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.battleNet.ImageUtil;

import java.text.DecimalFormat;

import org.json.JSONArray;
import org.json.JSONObject;

public class WarDefendRefineView extends GameViewBase<IWarDefendRefineView> implements IWarDefendRefineView {
	/**
	 * Price of a low refine, shown as is by updatePrice; 301 when the key is absent from
	 * cost.json, 0 if the file did not load.
	 */
	private int legion_money_cost;
	/**
	 * Cap for the zlun count; updatePrice shows the cap minus the clamped count, over the cap.
	 */
	private int legion_money_type_max_number;
	/**
	 * Thresholds checked in order against the zsun count by getGoldCost; a hit at index i selects
	 * gold_cost[i].
	 */
	private int[] gold_cost_stage;
	/**
	 * Gold prices by stage; the last entry is used once the count is not below any threshold.
	 */
	private int[] gold_cost;
	/**
	 * Cap for the zsun count, used for the high button the same way legion_money_type_max_number
	 * is used for the low one.
	 */
	private int gold_cost_type_max_number;
	public WarDefendRefineView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	public WarDefendRefineView(Context context, AttributeSet attrs){
		super(context, attrs);
	}
	
	public WarDefendRefineView(Context context) {
		super(context);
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
		// Costs are loaded before the controller is created, so they are in place for any cost
		// query the controller makes from then on.
		loadData();
		setController(new WarDefendRefineViewController(this));
	}
	@Override
	public void setItemOnClickListener(View.OnClickListener listener) {
		// The same listener is attached to all three item images.
		findViewById(R.id.wardefend_Refine_ivfazheng).setOnClickListener(listener);
		findViewById(R.id.wardefend_Refine_ivjuma).setOnClickListener(listener);
		findViewById(R.id.wardefend_Refine_ivludun).setOnClickListener(listener);
	}
	
	public void setRefineButtonOnClickListener(View.OnClickListener listener) {
		View _btnRefineLow = findViewById(R.id.wardefend_Refine_btnRefineLow);
		View _btnRefineHigh = findViewById(R.id.wardefend_Refine_btnRefineHigh);
		// Both refine buttons get the same listener.
		_btnRefineLow.setOnClickListener(listener);
		_btnRefineHigh.setOnClickListener(listener);
	}
	public void loadData(){
		// If the asset cannot be loaded, all five cost fields keep their defaults of 0 and null.
		JSONObject zhanshouqixiecost = AssetsFileLoader.getInstance().loadJSONFile("common/gem_zhanshouqixie/cost.json");
		if(zhanshouqixiecost != null) {
			legion_money_cost = zhanshouqixiecost.optInt("legion_money_cost", 301);
			legion_money_type_max_number = zhanshouqixiecost.optInt("legion_money_type_max_number", 31);
			JSONArray ja_cost_stage = zhanshouqixiecost.optJSONArray("gold_cost_stage");
			// Gson turns the array's JSON text into a plain int array.
			gold_cost_stage = GameModel.getGson().fromJson(ja_cost_stage.toString(), int[].class);
			JSONArray ja_cost = zhanshouqixiecost.optJSONArray("gold_cost");
			gold_cost = GameModel.getGson().fromJson(ja_cost.toString(), int[].class);
			gold_cost_type_max_number = zhanshouqixiecost.optInt("gold_cost_type_max_number", 41);
		}
	}
	@Override
	public void show(final int id) {
		// Looks up the item's record by id in the array from getSc; every value shown below comes
		// from it.
		GemRefineItem sc = GameModel.getInstance().getModelDataRoot().getGemRefineModelData().getSc()[id];
		ProgressBar _barExp = (ProgressBar)findViewById(R.id.wardefend_Refine_barExp);
		TextView _tvLevel = (TextView)findViewById(R.id.wardefend_Refine_tvLevel);
		TextView _tvLv = (TextView)findViewById(R.id.wardefend_Refine_tvLv);
		TextView _tv1 = (TextView)findViewById(R.id.wardefend_Refine_tv1);
		TextView _tv2 = (TextView)findViewById(R.id.wardefend_Refine_tv2);
		TextView _tv3 = (TextView)findViewById(R.id.wardefend_Refine_tv3);
		TextView _tv4 = (TextView)findViewById(R.id.wardefend_Refine_tv4);
		TextView _tv5 = (TextView)findViewById(R.id.wardefend_Refine_tv5);
		TextView _tv6 = (TextView)findViewById(R.id.wardefend_Refine_tv6);
		TextView _tv7 = (TextView)findViewById(R.id.wardefend_Refine_tv7);
		TextView _tv8 = (TextView)findViewById(R.id.wardefend_Refine_tv8);
		ImageView _ivConnect = (ImageView)findViewById(R.id.wardefend_Refine_ivConnect);
		TextView _tvExp = (TextView)findViewById(R.id.wardefend_Refine_tvExp);
		TextView _tvLabel1 = (TextView)findViewById(R.id.wardefend_Refine_tvLabel1);
		String names[] = {"拒马", "法阵", "橹盾"};
		int lv = sc.getLv();
		// Ids 6, 7 and 8 map to indexes 0, 1 and 2 of names, matching the connector switch cases.
		int idTemp = id -6;
		//设置经验条
		_barExp.setMax(100);
		// Progress is exp as a percentage of texp on a 0 to 100 scale, e.g. exp 30 of texp 120
		// gives 25; a 0/0 ratio is NaN, which the int cast turns into 0.
		_barExp.setProgress((int)(sc.getExp()*100.0/sc.getTexp()));
		_tvLevel.setText("" + sc.getLv());
		
		//设置标题
		_tvLabel1.setText(String.format("%1$s战魂炼魂提升", names[idTemp]));
		//炼魂状态
		if(sc.getLv() == 10){
			_tvLv.setText(Html.fromHtml(String.format("<font color=\"#e8c87c\">%1$s炼魂：</font><font color=\"#ff7404\">%2$s层（满）</font>",
					names[idTemp], sc.getLv())));
		} else {
			_tvLv.setText(Html.fromHtml(String.format("<font color=\"#e8c87c\">%1$s炼魂：</font><font color=\"#ff7404\">%2$s层</font>",
					names[idTemp], sc.getLv())));
		}
		// Each row's multiplier is 100 plus the level times a step of 5, 10, 15 or 20; at level 3
		// the rows read 115%, 130%, 145% and 160%.
		_tv1.setText(Html.fromHtml(String.format("<font color=\"#e8c87c\">&nbsp;&nbsp;6-10级战魂效果X</font><font color=\"#ff7404\">%s%%</font>", lv*5+100)));
		_tv2.setText(Html.fromHtml(String.format("<font color=\"#e8c87c\">11-13级战魂效果X</font><font color=\"#ff7404\">%s%%</font>", lv*10+100)));
		_tv3.setText(Html.fromHtml(String.format("<font color=\"#e8c87c\">14-17级战魂效果X</font><font color=\"#ff7404\">%s%%</font>", lv*15+100)));
		_tv4.setText(Html.fromHtml(String.format("<font color=\"#e8c87c\">18-20级战魂效果X</font><font color=\"#ff7404\">%s%%</font>", lv*20+100)));
		if(lv != 10) {
			// The next-level column applies the same steps to lv+1, so level 3 shows 120%, 140%,
			// 160% and 180%.
			_tv5.setText(Html.fromHtml(String.format("<font color=\"#ff7404\">%s%%</font>", (lv+1)*5+100)));
			_tv6.setText(Html.fromHtml(String.format("<font color=\"#ff7404\">%s%%</font>", (lv+1)*10+100)));
			_tv7.setText(Html.fromHtml(String.format("<font color=\"#ff7404\">%s%%</font>", (lv+1)*15+100)));
			_tv8.setText(Html.fromHtml(String.format("<font color=\"#ff7404\">%s%%</font>", (lv+1)*20+100)));
		} else {
			_tv5.setText("");
			_tv6.setText("");
			_tv7.setText("");
			_tv8.setText("");			
		}
		// The percentage text always has two decimals, e.g. exp 1 of texp 3 shows 33.33.
		DecimalFormat df = new DecimalFormat();  
        df.setMaximumFractionDigits(2);   
        df.setMinimumFractionDigits(2);
        String k = df.format(sc.getExp()*100.0/sc.getTexp());
        // A 0/0 ratio is NaN; if the formatter prints it as the text NaN, 0 is shown instead.
        if(k.equals("NaN"))
        	k = "0";
        _tvExp.setText(sc.getExp() + "/" + sc.getTexp() + " (" + k + "%)");
        
		
		//设置连线
		Matrix mx = new Matrix();
		Bitmap srcBitmap = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.gem_refine_connect);
		Bitmap resizedBitmap;
		RelativeLayout.LayoutParams lpConnect = new RelativeLayout.LayoutParams (
				RelativeLayout.LayoutParams.WRAP_CONTENT , RelativeLayout.LayoutParams.WRAP_CONTENT); 
		// Item 6's connector is the image rotated 120 degrees, item 7's is unrotated and sits
		// below the fazheng image, item 8's is rotated 240 degrees.
		switch(id) {
		case 6:
			lpConnect.addRule(RelativeLayout.ALIGN_LEFT, R.id.wardefend_Refine_ivBg);
			lpConnect.addRule(RelativeLayout.ALIGN_TOP, R.id.wardefend_Refine_ivBg);
			lpConnect.setMargins(115, 95, 0, 0);
			mx.postRotate(120);
			resizedBitmap = Bitmap.createBitmap(srcBitmap, 0, 0,
					srcBitmap.getWidth(), srcBitmap.getHeight(), mx, true);
			_ivConnect.setImageBitmap(resizedBitmap);
			break;
			
		case 7:
			_ivConnect.setImageBitmap(srcBitmap);
			lpConnect.addRule(RelativeLayout.ALIGN_LEFT, R.id.wardefend_Refine_ivBg);
			lpConnect.addRule(RelativeLayout.BELOW, R.id.wardefend_Refine_ivfazheng);
			lpConnect.setMargins(85, -42, 0, 0);
			break;
		case 8:
			lpConnect.addRule(RelativeLayout.ALIGN_LEFT, R.id.wardefend_Refine_ivBg);
			lpConnect.addRule(RelativeLayout.ALIGN_TOP, R.id.wardefend_Refine_ivBg);
			lpConnect.setMargins(0, 95, 0, 0);
			mx.postRotate(240);
			resizedBitmap = Bitmap.createBitmap(srcBitmap, 0, 0,
					srcBitmap.getWidth(), srcBitmap.getHeight(), mx, true);
			_ivConnect.setImageBitmap(resizedBitmap);
			break;
		}
		if(ClientConfig.isHighDefinitionMode()) {
			mx = new Matrix();
			srcBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.gem_refine_connect);
			final RelativeLayout.LayoutParams lpConnect3 = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.WRAP_CONTENT,
					RelativeLayout.LayoutParams.WRAP_CONTENT);
			// In high definition the connector gets a fixed 66 by 83 dp box converted to pixels,
			// each bitmap goes through ImageUtil.zoomBitmap with that size, and the margins are in
			// dp as well.
			int w = ClientConfig.dip2px(66);
			int h = ClientConfig.dip2px(83);
			srcBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.gem_refine_connect);
			lpConnect = new RelativeLayout.LayoutParams(
					w,
					h);
			
			switch(id) {
			case 6:
				lpConnect.addRule(RelativeLayout.ALIGN_LEFT, R.id.wardefend_Refine_ivBg);
				lpConnect.addRule(RelativeLayout.ALIGN_TOP, R.id.wardefend_Refine_ivBg);
				lpConnect.setMargins(ClientConfig.dip2px(93), ClientConfig.dip2px(70), 0, 0);
				mx.postRotate(120);
				resizedBitmap = Bitmap.createBitmap(srcBitmap, 0, 0,
						srcBitmap.getWidth(), srcBitmap.getHeight(), mx, true);
				resizedBitmap = ImageUtil.zoomBitmap(resizedBitmap, w, h);
				_ivConnect.setImageBitmap(resizedBitmap);
				break;
			case 7:								
				resizedBitmap = ImageUtil.zoomBitmap(srcBitmap, w, h);
				_ivConnect.setImageBitmap(resizedBitmap);
				lpConnect.addRule(RelativeLayout.ALIGN_LEFT, R.id.wardefend_Refine_ivBg);
				lpConnect.addRule(RelativeLayout.BELOW, R.id.wardefend_Refine_ivfazheng);
				// The negative top margin pulls the image up over the bottom of the view it is
				// placed below.
				lpConnect.setMargins(ClientConfig.dip2px(55), -ClientConfig.dip2px(29), 0, 0);
				break;
			case 8:
				lpConnect.addRule(RelativeLayout.ALIGN_LEFT, R.id.wardefend_Refine_ivBg);
				lpConnect.addRule(RelativeLayout.ALIGN_TOP, R.id.wardefend_Refine_ivBg);
				lpConnect.setMargins(ClientConfig.dip2px(20), ClientConfig.dip2px(67), 0, 0);
				mx.postRotate(240);
				resizedBitmap = Bitmap.createBitmap(srcBitmap, 0, 0,
						srcBitmap.getWidth(), srcBitmap.getHeight(), mx, true);
				resizedBitmap = ImageUtil.zoomBitmap(resizedBitmap, w, h);
				_ivConnect.setImageBitmap(resizedBitmap);
				break;
			}
		}
		// This check runs after the high-definition one, so when both hold, these raw pixel
		// margins replace the dp-based layout.
		if(Common.getTypes() == 1) {
			mx = new Matrix();
			srcBitmap = BitmapFactory.decodeResource(this.getResources(),
					R.drawable.gem_refine_connect);
			lpConnect = new RelativeLayout.LayoutParams (
					RelativeLayout.LayoutParams.WRAP_CONTENT , RelativeLayout.LayoutParams.WRAP_CONTENT); 
			
			switch(id) {
			case 6:
				lpConnect.addRule(RelativeLayout.ALIGN_LEFT, R.id.wardefend_Refine_ivBg);
				lpConnect.addRule(RelativeLayout.ALIGN_TOP, R.id.wardefend_Refine_ivBg);
				lpConnect.setMargins(80, 65, 0, 0);
				mx.postRotate(120);
				resizedBitmap = Bitmap.createBitmap(srcBitmap, 0, 0,
						srcBitmap.getWidth(), srcBitmap.getHeight(), mx, true);
				_ivConnect.setImageBitmap(resizedBitmap);
				break;
			case 7:
				_ivConnect.setImageBitmap(srcBitmap);
				lpConnect.addRule(RelativeLayout.ALIGN_LEFT, R.id.wardefend_Refine_ivBg);
				lpConnect.addRule(RelativeLayout.BELOW, R.id.wardefend_Refine_ivfazheng);
				lpConnect.setMargins(55, -30, 0, 0);
				break;
			case 8:
				lpConnect.addRule(RelativeLayout.ALIGN_LEFT, R.id.wardefend_Refine_ivBg);
				lpConnect.addRule(RelativeLayout.ALIGN_TOP, R.id.wardefend_Refine_ivBg);
				lpConnect.setMargins(0, 65, 0, 0);
				mx.postRotate(240);
				resizedBitmap = Bitmap.createBitmap(srcBitmap, 0, 0,
						srcBitmap.getWidth(), srcBitmap.getHeight(), mx, true);
				_ivConnect.setImageBitmap(resizedBitmap);
				break;			
			}
		}
		
		// Applies whichever params the last matching pass built.
		_ivConnect.setLayoutParams(lpConnect);
	}
	@Override
	public int getLegionMoneyCost() {
		return legion_money_cost;
	}
	@Override
	public int getGoldCost() {
		// Returns the price of the first threshold the zsun count is below, else the last price;
		// e.g. stages {5, 10} with costs {20, 50, 100} give 20 for 3, 50 for 7 and 100 for 12.
		int gt = GameModel.getInstance().getModelDataRoot().getGemRefineModelData().getzsun();
		for(int i = 0; i < gold_cost_stage.length; i++) {
			if(gt < gold_cost_stage[i])	
				return gold_cost[i];
		}
		return gold_cost[gold_cost.length - 1];
	}
	@Override
	public void updatePrice() {
		TextView _tvNumLow = (TextView) findViewById(R.id.wardefend_Refine_tvNumLow);
		TextView _tvNumHigh = (TextView) findViewById(R.id.wardefend_Refine_tvNumHigh);
		TextView _tvPriceLow = (TextView) findViewById(R.id.wardefend_Refine_tvPriceLow);
		TextView _tvPriceHigh = (TextView) findViewById(R.id.wardefend_Refine_tvPriceHigh);		
        int st = GameModel.getInstance().getModelDataRoot().getGemRefineModelData().getzlun();
        int gt = GameModel.getInstance().getModelDataRoot().getGemRefineModelData().getzsun();
        // Counts are clamped to 0 through the cap before display, so with a cap of 31 a count of 5
        // shows 26/31, 40 shows 0/31 and -2 shows 31/31.
        if(st > legion_money_type_max_number ) st = legion_money_type_max_number;
        else if(st < 0) st = 0;
        if(gt > gold_cost_type_max_number ) gt = gold_cost_type_max_number;
        else if(gt < 0) gt = 0;
        _tvNumLow.setText(legion_money_type_max_number - st + "/" + legion_money_type_max_number);
        _tvNumHigh.setText(gold_cost_type_max_number - gt + "/" + gold_cost_type_max_number);
        _tvPriceLow.setText(String.format("%1$s军团功勋", legion_money_cost));
        // The high price comes from getGoldCost, which reads the unclamped zsun count from the
        // model itself.
        _tvPriceHigh.setText(String.format("%1$s金币", getGoldCost()));
	}
	@Override
	public void updateJunTuanGongXun(int juntuan) {
		TextView juntuangongxun  = (TextView) findViewById(R.id.wardefend_Refine_tvjuntuangongxunvar);
		// The passed value is shown as is, after a fixed label, each in its own colour span.
		juntuangongxun.setText(Html.fromHtml(String.format("<font color=\"#fdab59\">当前军团功勋：</font><font color=\"#dedede\">%1$s</font>", juntuan)));	
	}
	@Override
	public void levelUp() {
		ImageView _ivLevel = (ImageView) findViewById(R.id.wardefend_Refine_ivLevel);
		// The background is set to the level-up drawable on every call and then read back to drive
		// playback.
		_ivLevel.setBackgroundResource(R.drawable.gem_refine_lvup);
		// The cast holds only while gem_refine_lvup is an animation resource.
		AnimationDrawable anim = (AnimationDrawable)_ivLevel.getBackground();
        if(anim.isRunning())
             anim.stop();
        // A running animation is stopped before start is called.
        anim.start();//开始动画
	}
}
