/*
 * Dialog view for filling one official post. It finds its widgets and creates its controller on
 * inflate. Whoever opens it sets the post index and the competition view, for the controller to
 * read along with the typed name.
 */
package com.pelmebex.sanguo.view.kingCompetition;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.view.GameViewBase;

/**
 * Appoint an official: the post's title, the player name to type and submit/cancel.
 */
public class KingCompetitionDialogView extends GameViewBase<IKingCompetitionDialogView> implements IKingCompetitionDialogView {
	private TextView _tvTitle = null;
	private EditText _etName = null;
	private Button _btnSubmit = null;
	private Button _btnCancel = null;

	/**
	 * Stays 0, the highest post, until setNewValue is called.
	 */
	private int _rankingIndex = 0;
	/**
	 * Null until the opener calls setIKingCompetitionView.
	 */
	private IKingCompetitionView _kingCompetitionView = null;

	public KingCompetitionDialogView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		_tvTitle = (TextView) findViewById(R.id.kingCompetitionDialog_tvTitle);
		_etName = (EditText) findViewById(R.id.kingCompetitionDialog_etName);
		_btnSubmit = (Button) findViewById(R.id.kingCompetitionDialog_btnSubmit);
		_btnCancel = (Button) findViewById(R.id.kingCompetitionDialog_btnCancel);
		// Created after the widgets are found, so all of them exist when the controller is built.
		setController(new KingCompetitionDialogViewController(this));
	}

	/** The official post (its index) this dialog fills. */
	public void setNewValue(Integer rankingIndex) {
		// The Integer is unboxed, so a null index throws NullPointerException; the index must also
		// be valid for getOffcialTitle.
		_rankingIndex = rankingIndex;
		_tvTitle.setText(String.format("任命%s", KingCompetitionConstant.getOffcialTitle(rankingIndex)));
	}

	public void setIKingCompetitionView(IKingCompetitionView kingCompetitionView) {
		_kingCompetitionView = kingCompetitionView;
	}

	@Override
	public void setSubmitButtonOnClickListener(View.OnClickListener l) {
		_btnSubmit.setOnClickListener(l);
	}

	@Override
	public void setCancelButtonOnClickListener(View.OnClickListener l) {
		_btnCancel.setOnClickListener(l);
	}

	@Override
	public String getContent() {
		// Trimmed, so an entry of only spaces comes back as an empty string.
		return _etName.getText().toString().trim();
	}

	@Override
	public int getRankingIndex() {
		return _rankingIndex;
	}

	@Override
	public IKingCompetitionView getKingCompetitionView() {
		return _kingCompetitionView;
	}
}
