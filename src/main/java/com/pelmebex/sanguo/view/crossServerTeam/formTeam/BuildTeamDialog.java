/*
 * A dialog for building a team. It binds its child views after inflation and wires up click
 * handlers. The three radio buttons pick the join condition: locked, password, or rank. Confirm
 * checks the matching input field and sends request 7802. Modify opens a shared MsgDialog, checks
 * the typed name with validate(), checks for 500 gold, and sends request 7815. Cancel asks the
 * parent FormTeamView to close the dialog, so setParent must be called first.
 */
package com.pelmebex.sanguo.view.crossServerTeam.formTeam;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.Common;
import com.pelmebex.sanguo.common.RandomName;
import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.config.ServerInfo;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.common.MsgDialog;
import com.pelmebex.sanguo.view.common.ToastMgr;
import com.pelmebex.sanguo.view.union.UnionSet;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 筹建队伍对话框
 * 
 */
public class BuildTeamDialog extends GameViewBase<IBuildTeamDialog> {

	private TextView buildTeamName = null;
	private Button buildTeamModify = null;
	private RadioGroup buildTeamGroup = null;
	private RadioButton buildTeamRb1 = null;
	private RadioButton buildTeamRb2 = null;
	private RadioButton buildTeamRb3 = null;
	private EditText buildTeamInput = null;
	private EditText buildTeamRank = null;
	private Button buildTeamConfirm = null;
	private Button buildTeamCancel = null;
	
	/**
	 * Holds the last name sent with request 7815 so that updateName() can display it later. It
	 * stays "" until a rename is sent.
	 */
	private String newName = "";
	
	private FormTeamView formTeamView = null;

	public BuildTeamDialog(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public BuildTeamDialog(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public BuildTeamDialog(Context context) {
		super(context);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		buildTeamName = (TextView)findViewById(R.id.build_team_name);
		buildTeamModify = (Button)findViewById(R.id.build_team_modify);
		buildTeamGroup = (RadioGroup)findViewById(R.id.build_team_condition);
		buildTeamRb1 = (RadioButton)findViewById(R.id.build_team_rb1);
		buildTeamRb2 = (RadioButton)findViewById(R.id.build_team_rb2);
		buildTeamRb3 = (RadioButton)findViewById(R.id.build_team_rb3);
		buildTeamInput = (EditText)findViewById(R.id.build_team_input);
		buildTeamRank = (EditText)findViewById(R.id.build_team_rank);
		buildTeamConfirm = (Button)findViewById(R.id.build_team_confirm);
		buildTeamCancel = (Button)findViewById(R.id.build_team_cancel);
		
		// The first child of the group must be a RadioButton, and it is checked by default, so
		// index 0 is chosen if the user changes nothing.
		buildTeamGroup.check(((RadioButton) buildTeamGroup.getChildAt(0)).getId());
		
		if(ClientConfig.isOver1920X1080()) {
			Common.setCompoundDrawables(buildTeamRb1);
			Common.setCompoundDrawables(buildTeamRb2);
			Common.setCompoundDrawables(buildTeamRb3);
		}
		
		
		/** 锁定 */
		buildTeamRb1.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Each handler sets all three buttons itself so that exactly the clicked one stays
				// checked.
				buildTeamGroup.clearCheck();
				buildTeamRb1.setChecked(true);
				buildTeamRb2.setChecked(false);
				buildTeamRb3.setChecked(false);
			}
		});
		
		
		// 需要口令
		buildTeamRb2.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				buildTeamRb1.setChecked(false);
				buildTeamRb2.setChecked(true);
				buildTeamRb3.setChecked(false);
			}
		});
		
		// 群英会排名
		buildTeamRb3.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				buildTeamRb1.setChecked(false);
				buildTeamRb2.setChecked(false);
				buildTeamRb3.setChecked(true);
			}
		});
		
		// 修改
		buildTeamModify.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				final MsgDialog msgDialog = MsgDialog.getInstance();
				msgDialog.setMessage("修改默认队伍名需要消耗<font color=\"#FFFF00\">500金币</font>。如果您真的需要修改，请输入新名字后点击确定完成修改。");
				msgDialog.setEditText("");
				msgDialog.setConfirm("").setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						
						// Input is trimmed first, so a name of only spaces becomes "" and fails
						// validation as empty.
						String enterStr	= msgDialog.getEditString().trim();
						
						String tips = validate(enterStr);
						
						if (tips.equals("")) {
							// The 500-gold check here only mirrors the cost stated in the message.
							// Nothing is deducted on the client.
							if(GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getGold() < 500) {
								ToastMgr.getInstance().showToast("金币不足");
								
							} else {
								GameMain.getInstance()
										.sendMsgToServer(ProtocolDefine.makeProtocolMsg(7815, enterStr),
												17815);
								// The new name is stored when the request is sent, before any
								// reply, and the dialog closes on every branch below.
								newName = enterStr;
							}
						} else {
							ToastMgr.getInstance().showToast(tips);
						}
						msgDialog.close();
					}
				});
				msgDialog.showAuto();
			}
		});
		// 确定
		buildTeamConfirm.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The checked button maps to the request mode: 0 means locked, 1 means password, 2
				// means rank. The default is 0.
				int index = 0;
				String enterStr;
				if(buildTeamRb1.isChecked())
					index = 0;
				else if(buildTeamRb2.isChecked())
					index = 1;
				else if(buildTeamRb3.isChecked())
					index = 2;
				enterStr = buildTeamInput.getText().toString();	
				String rankStr = buildTeamRank.getText().toString();			
				// Defaults that are sent when a field does not apply. The rank stays -1 unless
				// mode 2 is chosen, and the value stays "" unless mode 1 is chosen.
				int rank = -1;
				String value = "";
				if(index == 1) {
					if(enterStr.equals("")) {
						ToastMgr.getInstance().showToast("未填写口令");
						return;
					} else if(enterStr.length() > 4) {
						ToastMgr.getInstance().showToast("口令最长4位数");
						return;
					}else {
						value = enterStr;
					}
				}else if (index == 2) {
					if(rankStr.equals("")) {
						ToastMgr.getInstance().showToast("未填写群英会排名");
						return;
					} else if(rankStr.length() > 4){
						ToastMgr.getInstance().showToast("排名最长4位数");
						return;
					} else {
						// The rank is limited to 4 characters, so "120" becomes 120. The request
						// then carries (120, "", server name).
						rank = Integer.parseInt(rankStr);
					}
				}
				// The request carries the rank, the password value and the name of the connected
				// server, and its reply id is 17802.
				GameMain.getInstance().sendMsgToServer(
						ProtocolDefine.makeProtocolMsg(7802,
								rank, value, ServerInfo.connectedServerInfo.getName()),
						17802);
				
			}
		});
		// 取消
		buildTeamCancel.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// This needs setParent to have been called, otherwise formTeamView is null here.
				formTeamView.closeBuildTeamDialog();
			}
		});
	}

	public void setParent(FormTeamView formTeamView) {
		this.formTeamView = formTeamView;		
	}

	/**
	 * Shows newName. Before any rename has been sent, that is "".
	 */
	public void updateName() {
		buildTeamName.setText(newName);
	}
	
	public void setName(String name) {
		buildTeamName.setText(name);
	}
	
	/**
	 * 检查队伍名
	 */
	private String validate(String enterStr) {
		String tip = "";

		// The limit uses the weighted length from chineseLength, not the character count. It is 16
		// by default and 30 if either locale flag is set.
		int nameLength = 16;
		if (UnionSet.isThai) {
			nameLength = 30;
		}
		if(UnionSet.isVietnamVersion) {
			nameLength = 30;
		}

		// Worked example: "关羽ab" has length 2+2+1+1 = 6, which is within 16. The checks run in
		// order (empty, illegal characters, length, sensitive words), and the first failure sets
		// the message; "" means valid.
		int chineseLen = chineseLength(enterStr);
		RandomName randomName = new RandomName();

		// 未输入队伍名
		if (enterStr.equals("")) {
			tip = "未填写队伍名";
		} else if (Common.test(enterStr)) {
			// 包含非法字符
			tip = "不能输入非法字符";
		} else if (chineseLen > nameLength) {
			// 过长
			tip = "队名过长";
		} else {
			// 包含敏感词
			randomName.loadData();
			String[] sensitiveWords = randomName.getNameSensitiv();
			Pattern p;
			Matcher m;
			// Each word is compiled as a case-insensitive regex and searched anywhere in the name.
			// The first match stops the loop.
			for (String s : sensitiveWords) {
				p = Pattern.compile(s, Pattern.CASE_INSENSITIVE);
				m = p.matcher(enterStr);
				if (m.find()) {
					tip = "您输入了敏感词，请输入其他队名！";
					break;
				}
			}
		}
		return tip;
	}
	/**
	 * 获取字符串长度
	 */
	public int chineseLength(String value) {
		int valueLength = 0;
		// Each UTF-16 unit in this range counts as 2 and every other unit counts as 1. Surrogate
		// units fall inside the range, so a character outside the BMP counts as 4.
		String chinese = "[\u0391-\uFFE5]";
		/* 获取字段值的长度,如果含中文字符,则每个中文字符长度为2 */
		for (int i = 0; i < value.length(); i++) {
			/* 获取一个字符 */
			String temp = value.substring(i, i + 1);
			/* 判断是否为中文字符 */
			if (temp.matches(chinese)) {
				/* 中文字符长度为2 */
				valueLength += 2;
			} else {
				/* 其他字符长度为1 */
				valueLength += 1;
			}
		}
		return valueLength;
	}
}
