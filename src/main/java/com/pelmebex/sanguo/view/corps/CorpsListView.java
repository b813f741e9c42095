/*
 * One class serves several cards of the legion window. The view's id is its card id, and each card
 * uses only the parts and data array it needs. The controller made in onFinishInflate fills the
 * list through the update methods and reads the pick back through the getSelected methods. The
 * four bottom buttons are labelled per card on attach, and the controller binds their actions by
 * index. Every list refill clears the pick and the text below the list, so a stale index never
 * points into a new array.
 */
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
import com.pelmebex.sanguo.common.Common;
import com.pelmebex.sanguo.model.legion.ApplicantInfo;
import com.pelmebex.sanguo.model.legion.LegionInfo;
import com.pelmebex.sanguo.model.legion.MemberInfo;
import com.pelmebex.sanguo.model.world.KindomDefine;
import com.pelmebex.sanguo.view.GameViewBase;

/**
 * 军团列表: one row per legion (name, level, kingdom, members, leader); the picked legion's
 * declaration below; 创建军团 opens the found panel (name, declaration, price), 申请加入 applies to
 * the picked legion. 军团成员: one row per member (name, office, level, contribution) and the
 * buttons to act on the picked one or to leave. 申请信息: one row per applicant (name, level, time),
 * the picked one's join words below, and the buttons to accept or refuse it.
 */
public class CorpsListView extends GameViewBase<ICorpsListView> implements ICorpsListView {
	private ListView _lvList = null;
	private TextView _tvAbout = null;
	private Button[] _buttons = null;
	private View _layoutEstablish = null;
	private TextView _tvEstablishPrice = null;
	private EditText _etName = null;
	private EditText _etAbout = null;
	private Button _btnConfirm = null;
	private Button _btnCancel = null;

	/**
	 * Empty arrays rather than null. Each card fills only its own array, and _selected indexes the
	 * one that belongs to the current card.
	 */
	private LegionInfo[] _legions = new LegionInfo[0];
	private MemberInfo[] _members = new MemberInfo[0];
	private ApplicantInfo[] _applicants = new ApplicantInfo[0];
	/**
	 * -1 while nothing is picked, which the getSelected methods report as null.
	 */
	private int _selected = -1;

	public CorpsListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		_lvList = (ListView) findViewById(R.id.corps_lv_list);
		_tvAbout = (TextView) findViewById(R.id.corps_tv_about);
		_buttons = new Button[] { (Button) findViewById(R.id.corps_btn_button0), (Button) findViewById(R.id.corps_btn_button1),
				(Button) findViewById(R.id.corps_btn_button2), (Button) findViewById(R.id.corps_btn_button3) };
		_layoutEstablish = findViewById(R.id.corps_layout_establishlegion);
		_tvEstablishPrice = (TextView) findViewById(R.id.corps_tv_establishprice);
		_etName = (EditText) findViewById(R.id.corps_et_legionname);
		_etAbout = (EditText) findViewById(R.id.corps_et_legionabout);
		_btnConfirm = (Button) findViewById(R.id.corps_btn_confirm);
		_btnCancel = (Button) findViewById(R.id.corps_btn_cancel);
		_lvList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		_lvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The member card only stores the pick; the other two cards also show the picked
				// row's text below the list.
				_selected = position;
				if (getCardId() == CorpsViewCreator.CORPS_LIST) {
					_tvAbout.setText(_legions[position].getDeclaration());
				} else if (getCardId() == CorpsViewCreator.CORPS_JOIN) {
					_tvAbout.setText("留言：" + _applicants[position].getJoinWords());
				}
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
		// The list card keeps the labels its layout gives.
		if (getCardId() == CorpsViewCreator.CORPS_INFO) {
			setButtons("升职", "踢出军团", "转让团长", "退出军团");
		} else if (getCardId() == CorpsViewCreator.CORPS_JOIN) {
			setButtons("同意", "拒绝");
		}
	}

	/** Labels the card's buttons; the ones past the labels hide. */
	private void setButtons(String... labels) {
		for (int i = 0; i < _buttons.length; i++) {
			// Two labels show buttons 0 and 1 with them and hide buttons 2 and 3.
			_buttons[i].setVisibility(i < labels.length ? View.VISIBLE : View.GONE);
			if (i < labels.length) {
				_buttons[i].setText(labels[i]);
			}
		}
	}

	@Override
	public int getCardId() {
		// Card ids are view ids, compared with CorpsViewCreator's constants.
		return getId();
	}

	@Override
	public void updateLegionList(LegionInfo[] legions, int foundPrice) {
		_legions = legions;
		String[] rows = new String[legions.length];
		for (int i = 0; i < legions.length; i++) {
			LegionInfo l = legions[i];
			// A row such as "name  3级  kingdom  10/20  军团长：leader"; the kingdom name is looked up
			// by id in KindomDefine.
			rows[i] = String.format("%s  %d级  %s  %d/%d  军团长：%s", l.getName(), l.getLevel(),
					KindomDefine.getName(l.getKimdomId()), l.getMemberNum(), l.getMaxMemberNum(), l.getLeaderName());
		}
		setRows(rows);
		_tvEstablishPrice.setText(String.format("创建军团需要%d军功", foundPrice));
	}

	/** The rows of the card's list, none picked. */
	private void setRows(String[] rows) {
		_selected = -1;
		_tvAbout.setText("");
		// A new single-choice adapter on each refill; with CHOICE_MODE_SINGLE the pick shows as a
		// checked row.
		_lvList.setAdapter(new ArrayAdapter<String>(getContext(), android.R.layout.simple_list_item_single_choice, rows));
	}

	@Override
	public LegionInfo getSelectedLegion() {
		return _selected < 0 ? null : _legions[_selected];
	}

	@Override
	public void updateMemberList(MemberInfo[] members) {
		_members = members;
		String[] rows = new String[members.length];
		for (int i = 0; i < members.length; i++) {
			MemberInfo m = members[i];
			// Office 0 is 军团长, 1 is 督军 and any other value is 团员.
			String office = m.getLegionOffice() == 0 ? "军团长" : m.getLegionOffice() == 1 ? "督军" : "团员";
			rows[i] = String.format("%s  %s  %d级  贡献%d", m.getName(), office, m.getLevel(), m.getContribution());
		}
		setRows(rows);
	}

	@Override
	public MemberInfo getSelectedMember() {
		return _selected < 0 ? null : _members[_selected];
	}

	@Override
	public void updateApplicantList(ApplicantInfo[] applicants) {
		_applicants = applicants;
		String[] rows = new String[applicants.length];
		for (int i = 0; i < applicants.length; i++) {
			ApplicantInfo a = applicants[i];
			rows[i] = String.format("%s  %d级  申请时间 %s", a.getName(), a.getLevel(),
					Common.CTime(a.getApplyTime() * 1000L, "MM-dd HH:mm"));
		}
		setRows(rows);
	}

	@Override
	public ApplicantInfo getSelectedApplicant() {
		return _selected < 0 ? null : _applicants[_selected];
	}

	@Override
	public void showEstablishPanel(boolean show) {
		_layoutEstablish.setVisibility(show ? View.VISIBLE : View.GONE);
	}

	@Override
	public String getEstablishName() {
		// Trimmed, so a name of only spaces is sent as empty.
		return _etName.getText().toString().trim();
	}

	@Override
	public String getEstablishAbout() {
		return _etAbout.getText().toString().trim();
	}

	@Override
	public void setButtonOnClickListener(int index, View.OnClickListener l) {
		// index runs from 0 to 3, in the order of _buttons.
		_buttons[index].setOnClickListener(l);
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
