/*
 * A custom view showing the outcome snapshot of a kingdom fight: a background image, the winner,
 * each side's count out of 50, and two stat lines per side with percentage bonuses. Once inflated
 * it looks up its child widgets, may resize their text, and only then creates and installs its
 * controller. The controller later drives it through the interface: it installs the two button
 * listeners and pushes each SnapshotModelData into update. Every widget field stays null until
 * setupViews has run, so the setters and update depend on inflation having finished.
 */
package com.pelmebex.sanguo.view.kindomFight;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.model.kindomFight.SnapshotModelData;
import com.pelmebex.sanguo.model.world.KindomDefine;
import com.pelmebex.sanguo.rawdata.PathDefine;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.IOnKeyBackDown;
import com.pelmebex.sanguo.view.union.UnionSet;

public class KindomFightSnapshotView extends GameViewBase<IKindomFightSnapshotView> implements
		IKindomFightSnapshotView,IOnKeyBackDown {
	/**
	 * Loaded once in setupViews and wrapped as the view's background drawable.
	 */
	private Bitmap bmpBack = null;
	private Button _btnResult = null;
	private Button _btnReturn = null;;
	private TextView _tvAtkKindom = null;
	private TextView _tvDefKindom = null;
	private TextView _tvWinKindom = null;
	private TextView _tvAtkAngry = null;
	private TextView _tvDefAngry = null;
	private TextView _tvAtkExciting = null;
	private TextView _tvDefExciting = null;
	public KindomFightSnapshotView(Context context) {
		super(context);
	}

	public KindomFightSnapshotView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public KindomFightSnapshotView(Context context, AttributeSet attrs,
			int defStyle) {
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
		// Step 1: UI setup and basic setting.
		setupViews();
		// Step 2: Setup controller.
		KindomFightSnapshotViewController viewController = new KindomFightSnapshotViewController(
				this);
		setController(viewController);
	}
	private void setupViews() {
		// The path is the MULTIFIGHT_BACKGROUND_FILE_PATH prefix followed by the index 3 and
		// ".jpg".
		bmpBack = AssetsFileLoader.getInstance().loadImageFile(
				PathDefine.MULTIFIGHT_BACKGROUND_FILE_PATH + 3 + ".jpg");
		setBackgroundDrawable(new BitmapDrawable(bmpBack));
		_tvWinKindom = (TextView)findViewById(R.id.kindomFightSnapshot_tvWinKindomName);
		_tvAtkKindom = (TextView)findViewById(R.id.kindomFightSnapshot_tvAtkKindomName);
		_tvDefKindom = (TextView)findViewById(R.id.kindomFightSnapshot_tvDefKindomName);
		_tvAtkAngry = (TextView)findViewById(R.id.kindomFightSnapshot_tvAtkAngry);
		_tvDefAngry = (TextView)findViewById(R.id.kindomFightSnapshot_tvDefAngry);
		_tvAtkExciting = (TextView)findViewById(R.id.kindomFightSnapshot_tvAtkExciting);
		_tvDefExciting = (TextView)findViewById(R.id.kindomFightSnapshot_tvDefExciting);
		_btnResult = (Button)findViewById(R.id.kindomFightSnapshot_btnResult);
		_btnReturn = (Button)findViewById(R.id.kindomFightSnapshot_btnReturn);	
		
		// Text sizes are changed only when UnionSet.isVietnamVersion is set; otherwise the
		// layout's own sizes stand. txt_mid_Name and the two kindomFightCountDown labels are
		// looked up here without being kept in fields.
		if (UnionSet.isVietnamVersion) {
			// In high definition mode the middle name gets 8sp and the winner text 6sp, both
			// scaled units.
			if (ClientConfig.isHighDefinitionMode()) {
				((TextView) findViewById(R.id.txt_mid_Name)).setTextSize(TypedValue.COMPLEX_UNIT_SP, 8.0f);
				_tvWinKindom.setTextSize(TypedValue.COMPLEX_UNIT_SP, 6.0f);
				((TextView) findViewById(R.id.kindomFightCountDown_tvQishizhiLabel)).setTextSize(TypedValue.COMPLEX_UNIT_SP, 6.0f);
				((TextView) findViewById(R.id.kindomFightCountDown_tvJifenLabel)).setTextSize(TypedValue.COMPLEX_UNIT_SP, 6.0f);
				_tvDefKindom.setTextSize(TypedValue.COMPLEX_UNIT_SP, 6.0f);
				_tvDefAngry.setTextSize(TypedValue.COMPLEX_UNIT_SP, 6.0f);
				_tvDefExciting.setTextSize(TypedValue.COMPLEX_UNIT_SP, 6.0f);
				_tvAtkKindom.setTextSize(TypedValue.COMPLEX_UNIT_SP, 6.0f);
				_tvAtkAngry.setTextSize(TypedValue.COMPLEX_UNIT_SP, 6.0f);
				_tvAtkExciting.setTextSize(TypedValue.COMPLEX_UNIT_SP, 6.0f);
			}else{
				((TextView) findViewById(R.id.txt_mid_Name)).setTextSize(TypedValue.COMPLEX_UNIT_PX, 10.0f);
				_tvWinKindom.setTextSize(TypedValue.COMPLEX_UNIT_PX, 8.0f);
				((TextView) findViewById(R.id.kindomFightCountDown_tvQishizhiLabel)).setTextSize(TypedValue.COMPLEX_UNIT_SP, 6.0f);
				((TextView) findViewById(R.id.kindomFightCountDown_tvJifenLabel)).setTextSize(TypedValue.COMPLEX_UNIT_SP, 6.0f);
				_tvDefKindom.setTextSize(TypedValue.COMPLEX_UNIT_SP, 6.0f);
				_tvDefAngry.setTextSize(TypedValue.COMPLEX_UNIT_SP, 6.0f);
				_tvDefExciting.setTextSize(TypedValue.COMPLEX_UNIT_SP, 6.0f);
				_tvAtkKindom.setTextSize(TypedValue.COMPLEX_UNIT_SP, 6.0f);
				_tvAtkAngry.setTextSize(TypedValue.COMPLEX_UNIT_SP, 6.0f);
				_tvAtkExciting.setTextSize(TypedValue.COMPLEX_UNIT_SP, 6.0f);
			}
		}
		
	}
	
	/**
	 * Fills every label with fixed sample strings in the same formats that update produces.
	 */
	private void testViews() {
		_tvWinKindom.setText("蜀国胜");
		_tvAtkKindom.setText("蜀国(25/50)");
		_tvDefKindom.setText("魏国(46/50)");
		_tvAtkAngry.setText("1126(攻+76%)");
		_tvDefAngry.setText("1126(攻+76%)");
		_tvAtkExciting.setText("1100(攻+80%防+40%)");
		_tvDefExciting.setText("1100(攻+80%防+40%)");
	}

	@Override
	public void setResultButtonOnClickListener(View.OnClickListener l) {
		_btnResult.setOnClickListener(l);
	}

	@Override
	public void setReturnButtonOnClickListener(View.OnClickListener l) {
		_btnReturn.setOnClickListener(l);
	}

	@Override
	public void update(SnapshotModelData newValue) {
		// The winner text is the kingdom name from KindomDefine.getName followed by a fixed
		// suffix.
		_tvWinKindom.setText(KindomDefine.getName(newValue.getWinKindomId()) + "国胜");
		// The denominator is fixed at 50, so an atkNum of 25 renders as "name(25/50)".
		_tvAtkKindom.setText(KindomDefine.getName(newValue.getAtkKindomId()) + "(" + newValue.getAtkNum() + "/50)");
		_tvDefKindom.setText(KindomDefine.getName(newValue.getDefKindomId()) + "(" + newValue.getDefNum() + "/50)");
		// %1$s is the raw value, %2$s is the rate that KindomFightConstant.getAngryRateByValue
		// looks up, and %% is a literal percent sign. A value of 1126 with a rate of 76 renders
		// "1126(攻+76%)".
		_tvAtkAngry.setText(String.format("%1$s(攻+%2$s%%)",newValue.getAtkAngry(), KindomFightConstant.getAngryRateByValue(newValue.getAtkAngry())));
		_tvDefAngry.setText(String.format("%1$s(攻+%2$s%%)",newValue.getDefAngry(), KindomFightConstant.getAngryRateByValue(newValue.getDefAngry())));
		// Both the attack and defense bonuses are looked up from the same value. For example, 1100
		// with 80 and 40 renders "1100(攻+80%防+40%)".
		_tvAtkExciting.setText(String.format("%1$s(攻+%2$s%%防+%3$s%%)",newValue.getAtkExciting(), KindomFightConstant.getExcitingAtkByValue(newValue.getAtkExciting()),KindomFightConstant.getExcitingDefByValue(newValue.getAtkExciting())));
		_tvDefExciting.setText(String.format("%1$s(攻+%2$s%%防+%3$s%%)",newValue.getDefExciting(), KindomFightConstant.getExcitingAtkByValue(newValue.getDefExciting()),KindomFightConstant.getExcitingDefByValue(newValue.getDefExciting())));		
	}

	@Override
	public boolean onKeyBackDown() {
		return true;
	}
}
