/*
 * Android view for one equipment slot's soul-refining screen, fed from the shared GameModel's gem
 * refine data. After inflation it creates a GemRefineViewController and passes itself in. The
 * controller can then drive the screen through the IGemRefineView methods. show(index) fills the
 * level, experience bar, multiplier tables and a rotated connector image placed next to the chosen
 * slot. updatePrice shows the remaining low and high refine counts and the current high price, and
 * levelUp replays the level-up frame animation. Every method finds its children by id on each
 * call, so none of them works before the layout has been inflated.
 */
package com.pelmebex.sanguo.view.gem;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.AnimationDrawable;
import android.text.Html;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.Common;
import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.gem.GemRefineItem;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.battleNet.ImageUtil;
import com.pelmebex.sanguo.view.union.UnionSet;

import java.text.DecimalFormat;

public class GemRefineView extends GameViewBase<IGemRefineView> implements
		IGemRefineView {

	public GemRefineView(Context context) {
		super(context);
	}

	public GemRefineView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public GemRefineView(Context context, AttributeSet attrs, int defStyle) {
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
		// Created here rather than in the constructors because child views declared in the layout
		// exist only once inflation has finished.
		setController(new GemRefineViewController(this));
	}

	/**
	 * All six slot images share one listener, so the listener has to tell the slots apart by the
	 * clicked view's id.
	 */
	@Override
	public void setItemOnClickListener(OnClickListener l) {
		findViewById(R.id.gemRefine_ivWuqi).setOnClickListener(l);
		findViewById(R.id.gemRefine_ivBingshu).setOnClickListener(l);
		findViewById(R.id.gemRefine_ivZuoqi).setOnClickListener(l);
		findViewById(R.id.gemRefine_ivPifeng).setOnClickListener(l);
		findViewById(R.id.gemRefine_ivBingfu).setOnClickListener(l);
		findViewById(R.id.gemRefine_ivKaijia).setOnClickListener(l);
	}

	/**
	 * Both refine buttons share one listener, which must tell low from high refining by the
	 * clicked view's id.
	 */
	@Override
	public void setRefineButtonOnClickListener(OnClickListener l) {
		findViewById(R.id.gemRefine_btnRefineLow).setOnClickListener(l);
		findViewById(R.id.gemRefine_btnRefineHigh).setOnClickListener(l);
	}

	@Override
	public void show(int index) {
		// index picks one entry of the sc array and is also used for names and the placement
		// switches below. A negative index throws on sc, and an index above 5 throws at
		// names[index].
		GemRefineItem item = GameModel.getInstance().getModelDataRoot()
				.getGemRefineModelData().getSc()[index];

		ProgressBar _barExp = (ProgressBar) findViewById(R.id.gemRefine_barExp);
		TextView _tvLevel = (TextView) findViewById(R.id.gemRefine_tvLevel);
		TextView _tvLv = (TextView) findViewById(R.id.gemRefine_tvLv);
		TextView _tv1 = (TextView) findViewById(R.id.gemRefine_tv1);
		TextView _tv2 = (TextView) findViewById(R.id.gemRefine_tv2);
		TextView _tv3 = (TextView) findViewById(R.id.gemRefine_tv3);
		TextView _tv4 = (TextView) findViewById(R.id.gemRefine_tv4);
		TextView _tv5 = (TextView) findViewById(R.id.gemRefine_tv5);
		TextView _tv6 = (TextView) findViewById(R.id.gemRefine_tv6);
		TextView _tv7 = (TextView) findViewById(R.id.gemRefine_tv7);
		TextView _tv8 = (TextView) findViewById(R.id.gemRefine_tv8);
		ImageView _ivConnect = (ImageView) findViewById(R.id.gemRefine_ivConnect);
		TextView _tvExp = (TextView) findViewById(R.id.gemRefine_tvExp);
		TextView _tvLabel1 = (TextView) findViewById(R.id.gemRefine_tvLabel1);

		// Indexed by the same slot index as sc, so this order must match the order of the model's
		// array.
		String names[] = new String[6];
		names[0] = "武器";
		names[1] = "铠甲";
		names[2] = "坐骑";
		names[3] = "披风";
		names[4] = "兵书";
		names[5] = "兵符";

		
		int lv = item.getLv();
		
		// The bar runs 0–100 and shows exp as a truncated percentage of texp. For example, exp 37
		// and texp 120 give 30.83, so progress is 30. With exp and texp both 0 the double division
		// is NaN, which casts to 0.
		_barExp.setMax(100);
		_barExp.setProgress((int) (item.getExp() * 100.0 / item.getTexp()));

		_tvLevel.setText("" + item.getLv());
		_tvLabel1.setText(String.format("%1$s战魂炼魂提升", names[index]));

		// Level 10 is treated as the cap: the label gets the full marker, and the next-level
		// column is blanked further down.
		if (item.getLv() == 10) {
			_tvLv.setText(Html
					.fromHtml(String
							.format("<font color=\"#e8c87c\">%1$s炼魂：</font><font color=\"#ff7404\">%2$s层（满）</font>",
									names[index], item.getLv())));
		} else {
			_tvLv.setText(Html
					.fromHtml(String
							.format("<font color=\"#e8c87c\">%1$s炼魂：</font><font color=\"#ff7404\">%2$s层</font>",
									names[index], item.getLv())));
		}
		// Each tier's multiplier grows linearly with lv, at 5, 10, 15 or 20 points per level on a
		// base of 100. For example, lv 3 gives 115%, 130%, 145% and 160%.
		_tv1.setText(Html.fromHtml("<font color=\"#e8c87c\">&nbsp;&nbsp;6-10级战魂效果X</font><font color=\"#ff7404\">" + (lv * 5 + 100) + "%</font>"));
		_tv2.setText(Html.fromHtml("<font color=\"#e8c87c\">11-13级战魂效果X</font><font color=\"#ff7404\">" + (lv * 10 + 100) + "%</font>"));
		_tv3.setText(Html.fromHtml("<font color=\"#e8c87c\">14-17级战魂效果X</font><font color=\"#ff7404\">" + (lv * 15 + 100) + "%</font>"));
		_tv4.setText(Html.fromHtml("<font color=\"#e8c87c\">18-20级战魂效果X</font><font color=\"#ff7404\">" + (lv * 20 + 100) + "%</font>"));
		// The next-level preview uses the same formulas with lv+1, so lv 3 shows 120%, 140%, 160%
		// and 180%. At level 10 the four fields are emptied instead.
		if(lv != 10){
			_tv5.setText(Html.fromHtml("<font color=\"#ff7404\">" + ((lv+1) * 5 + 100) + "%</font>"));
			_tv6.setText(Html.fromHtml("<font color=\"#ff7404\">" + ((lv+1) * 10 + 100) + "%</font>"));
			_tv7.setText(Html.fromHtml("<font color=\"#ff7404\">" + ((lv+1) * 15 + 100) + "%</font>"));
			_tv8.setText(Html.fromHtml("<font color=\"#ff7404\">" + ((lv+1) * 20 + 100) + "%</font>"));
		}else{
			_tv5.setText("");
			_tv6.setText("");
			_tv7.setText("");
			_tv8.setText("");
		}

		// Always two fraction digits, so 37/120 formats as "30.83". The pattern-less DecimalFormat
		// follows the default locale's separators.
		DecimalFormat df = new DecimalFormat();
		df.setMaximumFractionDigits(2);
		df.setMinimumFractionDigits(2);
		String k = df.format((double) item.getExp() * 100 / item.getTexp());// 返回的是String类型的

		// Both counts at 0 give a NaN division; when the formatted text is "NaN" it is replaced by
		// "0", so the label reads "0/0 (0%)".
		if (k.equals("NaN")) {
			k = "0";
		}
		_tvExp.setText(item.getExp() + "/" + item.getTexp() + " (" + k + "%)");

		// mx, srcBitmap, resizedBitmap and lpConnect are reassigned by the later mode blocks. The
		// layout params are applied only once, after all blocks, so the last block that runs
		// decides the connector's size and position.
		Matrix mx = new Matrix();
		Bitmap srcBitmap = BitmapFactory.decodeResource(getResources(),
				R.drawable.gem_refine_connect);
		Bitmap resizedBitmap;
		RelativeLayout.LayoutParams lpConnect = new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		
		// Default placement: each slot gets its own anchor rules, raw-pixel margins and rotation
		// (index 1→180°, 2→60°, 3→240°, 4→300°, 5→120°). Index 0 uses the bitmap unrotated.
		switch (index) {
		case 0:
			_ivConnect.setImageBitmap(srcBitmap);
			lpConnect.addRule(RelativeLayout.ALIGN_LEFT, R.id.gemRefine_ivBg);
			lpConnect.addRule(RelativeLayout.BELOW, R.id.gemRefine_ivWuqi);
			lpConnect.setMargins(85, -42, 0, 0);
			break;
		case 1:
			lpConnect.addRule(RelativeLayout.ALIGN_LEFT, R.id.gemRefine_ivBg);
			lpConnect.addRule(RelativeLayout.ABOVE, R.id.gemRefine_ivKaijia);
			lpConnect.setMargins(85, 0, 0, -40);
			// createBitmap with a rotation matrix and filtering returns a new bitmap sized to the
			// rotated bounds. For 180° that is the original size; for 60° it is a larger bounding
			// box.
			mx.postRotate(180);
			resizedBitmap = Bitmap.createBitmap(srcBitmap, 0, 0,
					srcBitmap.getWidth(), srcBitmap.getHeight(), mx, true);
			_ivConnect.setImageBitmap(resizedBitmap);
			break;
		case 2:
			lpConnect.addRule(RelativeLayout.ALIGN_LEFT, R.id.gemRefine_ivBg);
			lpConnect.addRule(RelativeLayout.ALIGN_TOP, R.id.gemRefine_ivBg);
			lpConnect.setMargins(115, 30, 0, 0);
			mx.postRotate(60);
			resizedBitmap = Bitmap.createBitmap(srcBitmap, 0, 0,
					srcBitmap.getWidth(), srcBitmap.getHeight(), mx, true);
			_ivConnect.setImageBitmap(resizedBitmap);
			break;
		case 3:
			lpConnect.addRule(RelativeLayout.ALIGN_LEFT, R.id.gemRefine_ivBg);
			lpConnect.addRule(RelativeLayout.ALIGN_TOP, R.id.gemRefine_ivBg);
			lpConnect.setMargins(0, 95, 0, 0);
			mx.postRotate(240);
			resizedBitmap = Bitmap.createBitmap(srcBitmap, 0, 0,
					srcBitmap.getWidth(), srcBitmap.getHeight(), mx, true);
			_ivConnect.setImageBitmap(resizedBitmap);
			break;
		case 4:
			lpConnect.addRule(RelativeLayout.ALIGN_LEFT, R.id.gemRefine_ivBg);
			lpConnect.addRule(RelativeLayout.ALIGN_TOP, R.id.gemRefine_ivBg);
			lpConnect.setMargins(0, 30, 0, 0);
			mx.postRotate(300);
			resizedBitmap = Bitmap.createBitmap(srcBitmap, 0, 0,
					srcBitmap.getWidth(), srcBitmap.getHeight(), mx, true);
			_ivConnect.setImageBitmap(resizedBitmap);
			break;
		case 5:
			lpConnect.addRule(RelativeLayout.ALIGN_LEFT, R.id.gemRefine_ivBg);
			lpConnect.addRule(RelativeLayout.ALIGN_TOP, R.id.gemRefine_ivBg);
			lpConnect.setMargins(115, 95, 0, 0);
			mx.postRotate(120);
			resizedBitmap = Bitmap.createBitmap(srcBitmap, 0, 0,
					srcBitmap.getWidth(), srcBitmap.getHeight(), mx, true);
			_ivConnect.setImageBitmap(resizedBitmap);
			break;
		}
		// In high-definition mode the connector box is fixed at 66×83 dp converted by dip2px.
		// Margins are also given in dp. Each rotated bitmap is then passed through
		// ImageUtil.zoomBitmap with the same w and h, and the slot-to-rotation mapping is
		// unchanged.
		if(ClientConfig.isHighDefinitionMode()){
			mx = new Matrix();
			srcBitmap = BitmapFactory.decodeResource(getResources(),
					R.drawable.gem_refine_connect);
			lpConnect = new RelativeLayout.LayoutParams(
					LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			int w = ClientConfig.dip2px(66);
			int h = ClientConfig.dip2px(83);
			srcBitmap = BitmapFactory.decodeResource(getResources(),
					R.drawable.gem_refine_connect);
			lpConnect = new RelativeLayout.LayoutParams(w,h);
			switch (index) {
			case 0:
				// Slot 0 again uses no rotation, only the zoom step.
				resizedBitmap = ImageUtil.zoomBitmap(srcBitmap, w,h);
				_ivConnect.setImageBitmap(resizedBitmap);
				lpConnect.addRule(RelativeLayout.ALIGN_LEFT, R.id.gemRefine_ivBg);
				lpConnect.addRule(RelativeLayout.BELOW, R.id.gemRefine_ivWuqi);
				lpConnect.setMargins(ClientConfig.dip2px(55), -ClientConfig.dip2px(29), 0, 0);
				break;
			case 1:
				lpConnect.addRule(RelativeLayout.ALIGN_LEFT, R.id.gemRefine_ivBg);
				lpConnect.addRule(RelativeLayout.ABOVE, R.id.gemRefine_ivKaijia);
				lpConnect.setMargins(ClientConfig.dip2px(55), 0, 0, -ClientConfig.dip2px(27));
				mx.postRotate(180);
				resizedBitmap = Bitmap.createBitmap(srcBitmap, 0, 0,
						srcBitmap.getWidth(), srcBitmap.getHeight(), mx, true);
				// The zoom step runs after rotation, so for angles like 60° the larger rotated
				// bounds are fitted back into the w×h box.
				resizedBitmap = ImageUtil.zoomBitmap(resizedBitmap, w,h);
				_ivConnect.setImageBitmap(resizedBitmap);
				break;
			case 2:
				lpConnect.addRule(RelativeLayout.ALIGN_LEFT, R.id.gemRefine_ivBg);
				lpConnect.addRule(RelativeLayout.ALIGN_TOP, R.id.gemRefine_ivBg);
				lpConnect.setMargins(ClientConfig.dip2px(93),ClientConfig.dip2px(27), 0, 0);
				mx.postRotate(60);
				resizedBitmap = Bitmap.createBitmap(srcBitmap, 0, 0,
						srcBitmap.getWidth(), srcBitmap.getHeight(), mx, true);
				resizedBitmap = ImageUtil.zoomBitmap(resizedBitmap, w,h);
				_ivConnect.setImageBitmap(resizedBitmap);
				break;
			case 3:
				lpConnect.addRule(RelativeLayout.ALIGN_LEFT, R.id.gemRefine_ivBg);
				lpConnect.addRule(RelativeLayout.ALIGN_TOP, R.id.gemRefine_ivBg);
				lpConnect.setMargins(ClientConfig.dip2px(20),ClientConfig.dip2px(67), 0, 0);
				mx.postRotate(240);
				resizedBitmap = Bitmap.createBitmap(srcBitmap, 0, 0,
						srcBitmap.getWidth(), srcBitmap.getHeight(), mx, true);
				resizedBitmap = ImageUtil.zoomBitmap(resizedBitmap, w,h);
				_ivConnect.setImageBitmap(resizedBitmap);
				break;
			case 4:
				lpConnect.addRule(RelativeLayout.ALIGN_LEFT, R.id.gemRefine_ivBg);
				lpConnect.addRule(RelativeLayout.ALIGN_TOP, R.id.gemRefine_ivBg);
				lpConnect.setMargins(ClientConfig.dip2px(20),ClientConfig.dip2px(33), 0, 0);
				mx.postRotate(300);
				resizedBitmap = Bitmap.createBitmap(srcBitmap, 0, 0,
						srcBitmap.getWidth(), srcBitmap.getHeight(), mx, true);
				resizedBitmap = ImageUtil.zoomBitmap(resizedBitmap, w,h);
				_ivConnect.setImageBitmap(resizedBitmap);
				break;
			case 5:
				lpConnect.addRule(RelativeLayout.ALIGN_LEFT, R.id.gemRefine_ivBg);
				lpConnect.addRule(RelativeLayout.ALIGN_TOP, R.id.gemRefine_ivBg);
				lpConnect.setMargins(ClientConfig.dip2px(93),ClientConfig.dip2px(70), 0, 0);
				mx.postRotate(120);
				resizedBitmap = Bitmap.createBitmap(srcBitmap, 0, 0,
						srcBitmap.getWidth(), srcBitmap.getHeight(), mx, true);
				resizedBitmap = ImageUtil.zoomBitmap(resizedBitmap, w,h);
				_ivConnect.setImageBitmap(resizedBitmap);
				break;
			}
		}
		// When Common.getTypes() returns 1 this block runs after the high-definition one and
		// replaces its image and params. It uses wrap-content size, smaller raw-pixel margins and
		// no zoom.
		if (Common.getTypes() == 1) {
			mx = new Matrix();
			srcBitmap = BitmapFactory.decodeResource(getResources(),
					R.drawable.gem_refine_connect);
			lpConnect = new RelativeLayout.LayoutParams(
					LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			switch (index) {
			case 0:
				_ivConnect.setImageBitmap(srcBitmap);
				lpConnect
						.addRule(RelativeLayout.ALIGN_LEFT, R.id.gemRefine_ivBg);
				lpConnect.addRule(RelativeLayout.BELOW, R.id.gemRefine_ivWuqi);
				lpConnect.setMargins(55, -30, 0, 0);
				break;
			case 1:
				lpConnect
						.addRule(RelativeLayout.ALIGN_LEFT, R.id.gemRefine_ivBg);
				lpConnect.addRule(RelativeLayout.ABOVE,
						R.id.gemRefine_ivKaijia);
				lpConnect.setMargins(55, 0, 0, -25);
				mx.postRotate(180);
				resizedBitmap = Bitmap.createBitmap(srcBitmap, 0, 0,
						srcBitmap.getWidth(), srcBitmap.getHeight(), mx, true);
				_ivConnect.setImageBitmap(resizedBitmap);
				break;
			case 2:
				lpConnect
						.addRule(RelativeLayout.ALIGN_LEFT, R.id.gemRefine_ivBg);
				lpConnect.addRule(RelativeLayout.ALIGN_TOP, R.id.gemRefine_ivBg);
				lpConnect.setMargins(80, 15, 0, 0);
				mx.postRotate(60);
				resizedBitmap = Bitmap.createBitmap(srcBitmap, 0, 0,
						srcBitmap.getWidth(), srcBitmap.getHeight(), mx, true);
				_ivConnect.setImageBitmap(resizedBitmap);
				break;
			case 3:
				lpConnect
						.addRule(RelativeLayout.ALIGN_LEFT, R.id.gemRefine_ivBg);
				lpConnect.addRule(RelativeLayout.ALIGN_TOP, R.id.gemRefine_ivBg);
				lpConnect.setMargins(0, 65, 0, 0);
				mx.postRotate(240);
				resizedBitmap = Bitmap.createBitmap(srcBitmap, 0, 0,
						srcBitmap.getWidth(), srcBitmap.getHeight(), mx, true);
				_ivConnect.setImageBitmap(resizedBitmap);
				break;
			case 4:
				lpConnect
						.addRule(RelativeLayout.ALIGN_LEFT, R.id.gemRefine_ivBg);
				lpConnect.addRule(RelativeLayout.ALIGN_TOP, R.id.gemRefine_ivBg);
				lpConnect.setMargins(0, 20, 0, 0);
				mx.postRotate(300);
				resizedBitmap = Bitmap.createBitmap(srcBitmap, 0, 0,
						srcBitmap.getWidth(), srcBitmap.getHeight(), mx, true);
				_ivConnect.setImageBitmap(resizedBitmap);
				break;
			case 5:
				lpConnect
						.addRule(RelativeLayout.ALIGN_LEFT, R.id.gemRefine_ivBg);
				lpConnect.addRule(RelativeLayout.ALIGN_TOP, R.id.gemRefine_ivBg);
				lpConnect.setMargins(80, 65, 0, 0);
				mx.postRotate(120);
				resizedBitmap = Bitmap.createBitmap(srcBitmap, 0, 0,
						srcBitmap.getWidth(), srcBitmap.getHeight(), mx, true);
				_ivConnect.setImageBitmap(resizedBitmap);
				break;
			}
		}
		// The single point where placement takes effect, using whichever lpConnect the last
		// matching block built.
		_ivConnect.setLayoutParams(lpConnect);
		// When the Vietnam flag is set, both refine button labels are shrunk: 8 sp in
		// high-definition mode, otherwise 10 raw pixels.
		if (UnionSet.isVietnamVersion) {
			if(ClientConfig.isHighDefinitionMode()){
				((TextView)findViewById(R.id.gemRefine_btnRefineLow)).setTextSize(TypedValue.COMPLEX_UNIT_SP,8);
				((TextView)findViewById(R.id.gemRefine_btnRefineHigh)).setTextSize(TypedValue.COMPLEX_UNIT_SP,8);
			}else{
				((TextView)findViewById(R.id.gemRefine_btnRefineLow)).setTextSize(TypedValue.COMPLEX_UNIT_PX,10);
				((TextView)findViewById(R.id.gemRefine_btnRefineHigh)).setTextSize(TypedValue.COMPLEX_UNIT_PX,10);
			}
		}
	}

	@Override
	public void updatePrice() {
		TextView _tvNumLow = (TextView) findViewById(R.id.gemRefine_tvNumLow);
		TextView _tvNumHigh = (TextView) findViewById(R.id.gemRefine_tvNumHigh);
		TextView _tvPriceLow = (TextView) findViewById(R.id.gemRefine_tvPriceLow);
		TextView _tvPriceHigh = (TextView) findViewById(R.id.gemRefine_tvPriceHigh);

		// st and gt are subtracted from fixed totals of 30 and 60 to show what is left. For
		// example, st 4 gives "26/30", and gt 15 gives "45/60". Nothing clamps the subtraction.
		int st = GameModel.getInstance().getModelDataRoot()
				.getGemRefineModelData().getSt();
		int gt = GameModel.getInstance().getModelDataRoot()
				.getGemRefineModelData().getGt();

		_tvNumLow.setText((30 - st) + "/30");
		_tvNumHigh.setText((60 - gt) + "/60");
		// The low refine price is a constant 10000 silver, independent of st.
		_tvPriceLow.setText(String.format("%1$s银币",10000));
		// The gold price rises in tiers by gt: up to 10 → 20, 11–20 → 40, 21–30 → 80, above 30 →
		// 200. For example, gt 25 shows 80. Values at or below 10, negative ones included, take
		// the first tier.
		if (gt <= 10) {
			_tvPriceHigh.setText(String.format("%1$s金币",20));
		} else if (gt > 10 && gt <= 20) {
			_tvPriceHigh.setText(String.format("%1$s金币",40));
		} else if (gt > 20 && gt <= 30) {
			_tvPriceHigh.setText(String.format("%1$s金币",80));
		} else if (gt > 30) {
			_tvPriceHigh.setText(String.format("%1$s金币",200));
		}
	}

	@Override
	public void levelUp() {
		ImageView _ivLevel = (ImageView) findViewById(R.id.gemRefine_ivLevel);
		// The background is set on every call, and the cast below assumes this drawable is an
		// AnimationDrawable; any other drawable type would throw a ClassCastException.
		_ivLevel.setBackgroundResource(R.drawable.gem_refine_lvup);

		AnimationDrawable anim = (AnimationDrawable) _ivLevel.getBackground();

		// AnimationDrawable.start has no effect while the animation is running, so it is stopped
		// first to let repeated level-ups replay from the first frame.
		if (anim.isRunning()) {
			anim.stop();
		}
		anim.start();
	}
}
