/*
 * Opens the customer-service page-card window, with four tabs: question, replies, tutorial and
 * help layouts. It is opened either from bound message -2300 or through the static methods.
 * showPageCards shows the window as a child window with the given tab selected. Choosing the
 * tutorial tab there closes both the child and main windows and reopens the same cards through
 * showOpenNewbie, this time as the main window with the tutorial selected.
 */
package com.pelmebex.sanguo.view.question.post;

import android.os.Message;
import android.view.View;
import android.widget.EditText;

import com.pelmebex.lib.bind.BindToMessage;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.view.common.PageCard;

public class QuestionPostViewCreator implements IBindable {

    @Override
    public boolean isBindValid() {
        return true;
    }

    /**
     * Shows the question tab. If msg.obj is non-null, it is cast to String and placed in the
     * question edit box as prefilled text.
     */
    @BindToMessage(-2300)
    public void questionPostView(Message msg) {
    	PageCard pageCard=showPageCards(R.layout.question_post);
        String defMsg = (String)msg.obj;
        if(defMsg != null){
        	EditText et = (EditText)pageCard.getSelectedView().findViewById(R.id.curstomer_etQuestionInfo);
        	et.setText(defMsg);
        }
    }
    
    /**
     * selectedCardId is a layout id, the same value addCard uses as each card's key.
     */
    public static PageCard showPageCards(int selectedCardId) {
		PageCard pagecard=new PageCard(GameMain.getInstance().getActivity());
		pagecard.addCard("提问客服", R.layout.question_post);
		pagecard.addCard("客服回复", R.layout.question_list);
		pagecard.addCard("婵儿课堂", R.layout.newbie_guide);
		pagecard.addCard("帮助", R.layout.help);
		pagecard.selectCard(selectedCardId);
		pagecard.setPageCardType(1);
		GameMain.getInstance().getGameStage().setChildWindow(pagecard, true);
		pagecard.setCardOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Card views are identified by layout id, so the tutorial card matches
				// R.layout.newbie_guide.
				if (v.getId() == R.layout.newbie_guide) {
					GameMain.getInstance().getGameStage().setChildWindow(null, false);
					GameMain.getInstance().getGameStage().setMainWindow(null, false);
					showOpenNewbie();  //教学
				}
			}
		});
		return pagecard;
	}
    
    public static void showOpenNewbie() {  //教学
		PageCard pagecard=new PageCard(GameMain.getInstance().getActivity());
		pagecard.addCard("提问客服", R.layout.question_post);
		pagecard.addCard("客服回复", R.layout.question_list);
		pagecard.addCard("婵儿课堂", R.layout.newbie_guide);
		pagecard.addCard("帮助", R.layout.help);
		pagecard.selectCard(R.layout.newbie_guide);
		// Uses page card type 0, where showPageCards uses 1.
		pagecard.setPageCardType(0);
		GameMain.getInstance().getGameStage().setMainWindow(pagecard, true);
	}
}
