package com.pelmebex.sanguo.view.corps;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.model.legion.LegionInfo;
import com.pelmebex.sanguo.model.world.KindomDefine;
import com.pelmebex.sanguo.view.GameViewBase;

/**
 * 军团列表: one row per legion (name, level, kingdom, members, leader); the picked legion's
 * declaration below; 创建军团 opens the found panel (name, declaration, price), 申请加入 applies to
 * the picked legion.
 */
public class CorpsListView extends GameViewBase<ICorpsListView> implements ICorpsListView {
	private ListView _lvList = null;
	private TextView _tvAbout = null;
	private Button _btnCreate = null;
	private Button _btnApply = null;
	private View _layoutEstablish = null;
	private TextView _tvEstablishPrice = null;
	private EditText _etName = null;
	private EditText _etAbout = null;
	private Button _btnConfirm = null;
	private Button _btnCancel = null;

	private LegionInfo[] _legions = new LegionInfo[0];
	private int _selected = -1;

	public CorpsListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		_lvList = (ListView) findViewById(R.id.corps_lv_list);
		_tvAbout = (TextView) findViewById(R.id.corps_tv_about);
		_btnCreate = (Button) findViewById(R.id.corps_btn_button0);
		_btnApply = (Button) findViewById(R.id.corps_btn_button1);
		_layoutEstablish = findViewById(R.id.corps_layout_establishlegion);
		_tvEstablishPrice = (TextView) findViewById(R.id.corps_tv_establishprice);
		_etName = (EditText) findViewById(R.id.corps_et_legionname);
		_etAbout = (EditText) findViewById(R.id.corps_et_legionabout);
		_btnConfirm = (Button) findViewById(R.id.corps_btn_confirm);
		_btnCancel = (Button) findViewById(R.id.corps_btn_cancel);
		_lvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				_selected = position;
				_tvAbout.setText(_legions[position].getDeclaration());
			}
		});
		setController(new CorpsListViewController(this));
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// 军团科技 (card 4) shows the donate panel in this card
		if (getCardId() == CorpsViewCreator.CORPS_TECH && findViewById(R.id.corps_donate_seekbar) == null) {
			inflate(getContext(), R.layout.corps_science_donate, this);
		}
	}

	@Override
	public int getCardId() {
		return getId();
	}

	@Override
	public void updateLegionList(LegionInfo[] legions, int foundPrice) {
		_legions = legions;
		_selected = -1;
		_tvAbout.setText("");
		String[] rows = new String[legions.length];
		for (int i = 0; i < legions.length; i++) {
			LegionInfo l = legions[i];
			rows[i] = String.format("%s  %d级  %s  %d/%d  军团长：%s", l.getName(), l.getLevel(),
					KindomDefine.getName(l.getKimdomId()), l.getMemberNum(), l.getMaxMemberNum(), l.getLeaderName());
		}
		_lvList.setAdapter(new ArrayAdapter<String>(getContext(), android.R.layout.simple_list_item_1, rows));
		_tvEstablishPrice.setText(String.format("创建军团需要%d军功", foundPrice));
	}

	@Override
	public LegionInfo getSelectedLegion() {
		return _selected < 0 ? null : _legions[_selected];
	}

	@Override
	public void showEstablishPanel(boolean show) {
		_layoutEstablish.setVisibility(show ? View.VISIBLE : View.GONE);
	}

	@Override
	public String getEstablishName() {
		return _etName.getText().toString().trim();
	}

	@Override
	public String getEstablishAbout() {
		return _etAbout.getText().toString().trim();
	}

	@Override
	public void setCreateBtnOnClickListener(View.OnClickListener l) {
		_btnCreate.setOnClickListener(l);
	}

	@Override
	public void setApplyBtnOnClickListener(View.OnClickListener l) {
		_btnApply.setOnClickListener(l);
	}

	@Override
	public void setConfirmBtnOnClickListener(View.OnClickListener l) {
		_btnConfirm.setOnClickListener(l);
	}

	@Override
	public void setCancelBtnOnClickListener(View.OnClickListener l) {
		_btnCancel.setOnClickListener(l);
	}
}
