/*
 * A customer-service question form inside a tab view. After inflation it binds the category radio
 * buttons, the help-desk hours label and the submit button, then hands a
 * QuestionPostViewController to the base class. Choosing a radio button sets typeOption, which is
 * read when submit is pressed. Submit cleans the text through getQuestionInfo, checks its length,
 * builds a device summary and posts everything to the question URL on a background thread. The
 * server's answer is then shown as a toast on the main thread. The listener for the official-site
 * link is supplied from outside through setGoOffWebClick.
 */
package com.pelmebex.sanguo.view.question.post;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.Config;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.Common;
import com.pelmebex.sanguo.common.GetHttp;
import com.pelmebex.sanguo.common.PhoneNetworkInfo;
import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.config.ServerInfo;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.view.common.ToastMgr;
import com.pelmebex.sanguo.view.general.tab.GeneralTabViewBase;

public class QuestionPostView extends GeneralTabViewBase<IQuestionPostView> implements IQuestionPostView{
 
	
	private RadioGroup radioGroup=null;//分组
	private RadioButton bugRB=null,complaintsRB=null,suggestRB=null,otherRB=null;//四个单选按钮
	private Button submitBT=null;//提交按钮
	private EditText questionET=null;//编辑框
	private TextView goOffWebTV=null;//去官网
	private TextView question_worktime = null;
	/**
	 * Category code sent as the "type" parameter: 0 bug, 1 complaint, 2 suggestion, 3 other, as
	 * mapped in setRadioButton. The default of 0 agrees with bugRB being checked at start.
	 */
	int typeOption=0;  //提交到服务器的type
	
	public QuestionPostView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	@Override    
	public void onFinishInflate(){
		super.onFinishInflate();
	     radioGroup=(RadioGroup)findViewById(R.id.curstomer_rgTypeOption);
	     bugRB=(RadioButton)findViewById(R.id.curstomer_rbBUG);
	     complaintsRB=(RadioButton)findViewById(R.id.curstomer_rbComplaints);
	     suggestRB=(RadioButton)findViewById(R.id.curstomer_rbSuggest);
	     otherRB=(RadioButton)findViewById(R.id.curstomer_rbOther);
	     submitBT=(Button)findViewById(R.id.curstomer_btSubmit);
	     // On screens larger than 1920x1080 the four radio buttons' compound drawables are
	     // adjusted through Common.
	     if(ClientConfig.isOver1920X1080()){  //大于1920X1080的手机
	    	 Common.setCompoundDrawables(bugRB);
	    	 Common.setCompoundDrawables(complaintsRB);
	    	 Common.setCompoundDrawables(suggestRB);
	    	 Common.setCompoundDrawables(otherRB);
	     }
	     questionET=(EditText)findViewById(R.id.curstomer_etQuestionInfo);
	     goOffWebTV=(TextView)findViewById(R.id.question_tvGo_official_website);
	     question_worktime = (TextView)findViewById(R.id.question_worktime);
	     // An empty configured value or the literal text "null" falls back to a fixed default
	     // working-hours line.
	     if("".equals(Config.instance().WorkingHours) || Config.instance().WorkingHours.equals("null"))
	    	 question_worktime.setText("客服工作时间：8：00-01：00（周一到周日）");
	     else
			question_worktime.setText(""+Config.instance().WorkingHours);
		    // bugRB is checked before setRadioButton attaches the listener, so this check does not
		    // fire it and typeOption keeps its default 0.
		    bugRB.setChecked(true);
		    setRadioButton();
		    
		    submitBT.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getPlayerId();
					
					// Length is measured after getQuestionInfo trims and collapses line breaks, so
					// whitespace-only input counts as empty; the accepted range is 1 to 140
					// characters.
					if(getQuestionInfo().length() < 1){
						ToastMgr.getInstance().showToast("内容不能为空！");
						return;
					}
					if(getQuestionInfo().length() > 140){
						ToastMgr.getInstance().showToast("字数超限,不能超过140个字！");
						return;
					}
					
					//获取手机信息
					String networkInfo = PhoneNetworkInfo.getNetWorkTypeName(GameMain.getInstance().getActivity());
					String cellPhoneModel = Common.getCellphoneModel();
					// nag joins the network type name, the phone model and the screen size with
					// "|", writing the two pixel values as width*height.
					String nag = networkInfo + "|" +cellPhoneModel + "|" + Common.getPixels()[0] + "*" + Common.getPixels()[1];
					Log.i("QuestionPostView", "phoneInfo:" + nag);
					
					final GetHttp getHttp;
					// The URL is the configured customer-service base, then "question/post/", then
					// the id of the connected server.
					String url = ServerInfo.setting.customUrl + "question/post/" + ServerInfo.connectedServerInfo.getId();
					
					// If building the request or adding any parameter throws, the stack trace is
					// printed and nothing is sent, with no toast shown.
					try {
						getHttp = new GetHttp(url, 5000);
						getHttp.addParams("question",getQuestionInfo());
						getHttp.addParams("type",""+typeOption);
						getHttp.addParams("userid", "" + ServerInfo.loginInfo.getUserId());
						getHttp.addParams("qd", Config.instance().QD_Code);
						getHttp.addParams("vip", String.valueOf(GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getVipLevel()));
						getHttp.addParams("nag", nag);
					} catch (Exception e) {
						e.printStackTrace();
						return;
					}
					// The request runs on a thread of its own; its answer is shown on the UI
					// thread once it finishes or times out.
					new Thread(new Runnable() {
						@Override
						public void run() {
							getHttp.PostWeb();
							new Handler(Looper.getMainLooper()).post(new Runnable() {
								@Override
								public void run() {
									// Only status 200 is examined further. A body of "0" means
									// success and clears the edit box, "3" is the daily limit of
									// ten, "4" is the one-minute gap, and any other body gives a
									// generic failure.
									if(getHttp.getState() == 200){
										if (getHttp.getResult().equals("0")) {
											ToastMgr.getInstance().showToast("提交成功");
											questionET.setText("");
										}else if (getHttp.getResult().equals("3")){  //每天不能超过10次
											ToastMgr.getInstance().showToast("每天最多只能提交10次问题！");
											} 
										else if (getHttp.getResult().equals("4")){
											ToastMgr.getInstance().showToast("提问间隔不能小于1分钟，请稍候");
										}else{
											ToastMgr.getInstance().showToast("提交失败,请稍后再试！");
										}
									}else{
										ToastMgr.getInstance().showToast("提交失败,请检查网络连接！");
									}
								}
							});
						}
					}).start();
					
				}
			});
	     
	     setController(new QuestionPostViewController(this));
	}
	
	/**
	 * Maps the checked button id to typeOption; an id matching none of the four buttons leaves
	 * typeOption unchanged.
	 */
	public void setRadioButton(){
		radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
		
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				if(checkedId == bugRB.getId()){
					typeOption=0;
				}else if(checkedId ==complaintsRB.getId()){
					typeOption=1;
				}else if(checkedId ==suggestRB.getId()){
					typeOption=2;
				}else if(checkedId ==otherRB.getId()){
					typeOption=3;
				}
			 
			}
		});
	}
	/**
	 * Each run of newlines or carriage returns becomes one space and each backslash becomes *,
	 * then the text is trimmed. For example " a\r\n\nb\\c " becomes "a b*c". A submit calls this
	 * up to three times.
	 */
	public String getQuestionInfo(){
		String questionInfo= questionET.getText().toString().replaceAll("[\\n\\r]+", " ").replaceAll("\\\\", "*").trim();
	    Log.i("getQuestionInfo", "questionInfo="+questionInfo);
		return questionInfo;
	}

	@Override
	public void setGoOffWebClick(OnClickListener l) {
		
		goOffWebTV.setOnClickListener(l);
		
	}
}
