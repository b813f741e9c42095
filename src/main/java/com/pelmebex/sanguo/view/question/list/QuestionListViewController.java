package com.pelmebex.sanguo.view.question.list;

import android.os.Handler;
import android.os.Looper;

import com.pelmebex.sanguo.common.GetHttp;
import com.pelmebex.sanguo.config.ServerInfo;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.common.ToastMgr;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Fetches the player's questions and their replies over HTTP from the server the client is
 * connected to, beside QuestionPostView's "question/post/": customUrl + "question/list/" + server
 * id with the userid, answered by a JSON array of {question, questionTime, reply, replyTime}.
 */
public class QuestionListViewController extends GameViewControllerBase<IQuestionListView> {

	public QuestionListViewController(IQuestionListView viewInterface) {
		super(viewInterface);
	}

	@Override
	public void onViewFirstAttachedToWindow() {
		super.onViewFirstAttachedToWindow();
		final GetHttp getHttp = new GetHttp(ServerInfo.setting.customUrl + "question/list/" + ServerInfo.connectedServerInfo.getId(), 5000);
		getHttp.addParams("userid", "" + ServerInfo.loginInfo.getUserId());
		new Thread(new Runnable() {
			@Override
			public void run() {
				getHttp.GetWeb();
				new Handler(Looper.getMainLooper()).post(new Runnable() {
					@Override
					public void run() {
						try {
							if (getHttp.getState() == 200) {
								getViewInterface().updateList(new JSONArray(getHttp.getResult()));
								return;
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
						ToastMgr.getInstance().showToast("获取客服回复失败,请检查网络连接！");
					}
				});
			}
		}).start();
	}
}
