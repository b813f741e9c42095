/*
 * Opens the achievement window as a tabbed PageCard and starts loading its data. When -7100
 * arrives, the cache is cleared, -7101 is posted so the view rebuilds its category buttons, the
 * server is asked for the current type (reply 17100), and the page is shown. Tabs 1–5 share the
 * achievement layout and tab 6 uses my_achievement. Clicking a tab stores its type in
 * AchievementUtil.type, clears the cache, reselects the card and requests data, except for tab 6.
 */
package com.pelmebex.sanguo.view.achievement;

import android.os.Message;
import android.view.View;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.view.common.PageCard;

public class AchievementViewCreator implements IBindable {
	private static final String TAG = "AchievementViewCreator";
	public static final int XIANSHI_CHENGJIU_VIEW = 1;
	public static final int CHENGZHANG_CHENGJIU_VIEW = 2;
	public static final int ZHENGBA_CHENGJIU_VIEW = 3;
	public static final int ZHENGTAO_CHENGJIU_VIEW = 4;
	public static final int HUIHUANG_CHENGJIU_VIEW = 5;
	public static final int MY_CHENGJIU_VIEW = 6;

	@Override
	public boolean isBindValid() {
		return true;
	}

	@BindToMessage(-7100)
	public void onCreatRoleSuccess(Message msg) {

		// Cleared so arrays cached for another type are not reused.
		AchievementUtil.clearAchievementDatas();
		GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-7101));
		// Index -1 is sent rather than a category index.
		GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(7100, AchievementUtil.type, -1),
				17100);
		showPageCard(AchievementUtil.type);
	}

	public static void showPageCard(int selectLayoutId) {
		final PageCard pageCard = new PageCard(GameMain.getInstance().getActivity());
		pageCard.addCard("活跃成就", R.layout.achievement, XIANSHI_CHENGJIU_VIEW);
		pageCard.addCard("成长成就", R.layout.achievement, CHENGZHANG_CHENGJIU_VIEW);
		pageCard.addCard("争霸成就", R.layout.achievement, ZHENGBA_CHENGJIU_VIEW);
		pageCard.addCard("征讨成就", R.layout.achievement, ZHENGTAO_CHENGJIU_VIEW);
		pageCard.addCard("辉煌成就", R.layout.achievement, HUIHUANG_CHENGJIU_VIEW);
		pageCard.addCard("我的成就", R.layout.my_achievement, MY_CHENGJIU_VIEW);
		pageCard.selectCard(selectLayoutId);

		pageCard.setCardOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The clicked card's view id is compared with the ids given to addCard; an
				// unmatched id leaves type at 0.
				int cardId = v.getId();
				int type = 0;
				if (cardId == 1) {
					type = XIANSHI_CHENGJIU_VIEW;
				} else if (cardId == 2) {
					type = CHENGZHANG_CHENGJIU_VIEW;
				} else if (cardId == 3) {
					type = ZHENGBA_CHENGJIU_VIEW;
				} else if (cardId == 4) {
					type = ZHENGTAO_CHENGJIU_VIEW;
				} else if (cardId == 5) {
					type = HUIHUANG_CHENGJIU_VIEW;
				} else if(cardId == 6){
					type = MY_CHENGJIU_VIEW;
				}

				AchievementUtil.type = type;
				AchievementUtil.clearAchievementDatas();
				// continueSelectCard is called before selectCard for the clicked card.
				pageCard.continueSelectCard();
				pageCard.selectCard(cardId);
				// "My achievements" makes no 7100 request.
				if(type!=MY_CHENGJIU_VIEW){
					GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(7100, type, -1),
							17100);
				}
			}
		});

		// Installs the page as the main window.
		GameMain.getInstance().getGameStage().setMainWindow(pageCard, true);
	}
}
