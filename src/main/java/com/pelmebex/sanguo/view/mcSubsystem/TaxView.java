/*
 * Looks up its widgets after inflation, draws the current tax once, then hands itself to a new
 * TaxViewController. Every redraw reads the tax again from the model, so showTax can be called
 * whenever the data changes. While the model has no tax, the fields keep whatever they showed
 * last.
 */
package com.pelmebex.sanguo.view.mcSubsystem;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.Common;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.mcSubsystem.Tax;
import com.pelmebex.sanguo.view.general.tab.GeneralTabViewBase;

/**
 * Tax tab (征税): the model's tax (Tax: silver a levy gives now, levies left today, levy CD in
 * milliseconds, gold of a forced levy).
 */
public class TaxView extends GeneralTabViewBase<ITaxView> implements ITaxView {
	private TextView silverTV;
	private TextView timesTV;
	private TextView cdTV;
	private TextView forceGoldTV;
	private Button imposeBT;
	private Button forceImposeBT;

	public TaxView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void onFinishInflate() {
		super.onFinishInflate();
		silverTV = (TextView) findViewById(R.id.tax_tvSilverValue);
		timesTV = (TextView) findViewById(R.id.tax_tvTimesValue);
		cdTV = (TextView) findViewById(R.id.tax_tvCDValue);
		forceGoldTV = (TextView) findViewById(R.id.tax_tvForceGold);
		imposeBT = (Button) findViewById(R.id.tax_btnImpose);
		forceImposeBT = (Button) findViewById(R.id.tax_btnForceImpose);
		// The tax is drawn before the controller is set, so the tab shows the model's tax at once,
		// before any reply arrives.
		showTax();
		setController(new TaxViewController(this));
	}

	@Override
	public void showTax() {
		Tax tax = GameModel.getInstance().getModelDataRoot().getMcSubSystemModelData().getTaxData();
		if (tax == null) {
			return;
		}
		silverTV.setText(String.valueOf(tax.getSilver()));
		timesTV.setText(String.valueOf(tax.getTimes()));
		// Common.ReciprocalTime turns the CD into its display text.
		cdTV.setText(Common.ReciprocalTime(tax.getCd()));
		// The forced-levy gold is shown with the 金币 suffix, so 20 becomes "20金币".
		forceGoldTV.setText(String.format("%s金币", tax.getForceGold()));
	}

	@Override
	public void setImposeOnClickListener(View.OnClickListener l) {
		imposeBT.setOnClickListener(l);
	}

	@Override
	public void setForceImposeOnClickListener(View.OnClickListener l) {
		forceImposeBT.setOnClickListener(l);
	}
}
