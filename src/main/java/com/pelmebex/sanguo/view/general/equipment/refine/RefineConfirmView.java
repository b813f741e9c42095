/*
 * Confirmation popup with three text lines, a confirm button, cancel and close controls, and a
 * checkbox. onFinishInflate looks up the layout children and makes close and cancel both dismiss
 * the popup. By default, ticking the checkbox clears RefineBatchView.isRefineShow. Callers then
 * fill the text with setTextInfo and give the confirm button either a message to send through
 * setSendMessage or a custom listener. Both set the same button's click listener, so whichever is
 * called last wins.
 */
package com.pelmebex.sanguo.view.general.equipment.refine;

import android.content.Context;
import android.os.Message;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;

public class RefineConfirmView extends RelativeLayout implements CompoundButton.OnCheckedChangeListener, View.OnClickListener
{
    ImageView refine_confirm_close;
    Button refine_confirm_btn;
    Button refien_cancel_btn;
    TextView refine_text_1;
    TextView refine_text_2;
    TextView refine_text_3;
    CheckBox refine_display_ck;

    public RefineConfirmView(Context context, AttributeSet atts)
    {
        super(context,atts);
    }

    @Override
    protected void onFinishInflate()
    {
        super.onFinishInflate();
        refine_confirm_close = (ImageView) findViewById(R.id.refine_confirm_close);
        refine_confirm_btn = (Button) findViewById(R.id.refine_confirm_btn);
        refien_cancel_btn = (Button) findViewById(R.id.refien_cancel_btn);
        refine_text_1 = (TextView) findViewById(R.id.refine_text_1);
        refine_text_2 = (TextView) findViewById(R.id.refine_text_2);
        refine_text_3 = (TextView) findViewById(R.id.refine_text_3);
        refine_display_ck = (CheckBox) findViewById(R.id.refine_display_ck);
        refine_display_ck.setOnCheckedChangeListener(this);
        refine_confirm_close.setOnClickListener(this);
        refien_cancel_btn.setOnClickListener(this);

    }

    public void setTextInfo(String info1, String info2, String info3)
    {
        // Each string is parsed as HTML, so tags in it format the text.
        refine_text_1.setText(Html.fromHtml(info1));
        refine_text_2.setText(Html.fromHtml(info2));
        refine_text_3.setText(Html.fromHtml(info3));
    }

    /**
     * Confirm sends msg with waitMsgId through sendMsgToServer, then closes only the popup.
     */
    public void setSendMessage(final Message msg, final int waitMsgId)
    {
        refine_confirm_btn.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View v)
            {
                GameMain.getInstance().sendMsgToServer(msg, waitMsgId);
                GameMain.getInstance().getGameStage().setPopupWindow(null, false);
            }
        });
    }
    
    public void setOnConfirmClickListener(View.OnClickListener listener)
    {
        refine_confirm_btn.setOnClickListener(listener);
    }

    /**
     * Replaces the default listener set in onFinishInflate, so this class's onCheckedChanged no
     * longer runs.
     */
    public void setOnCheckBoxListener(CompoundButton.OnCheckedChangeListener listener)
    {
        refine_display_ck.setOnCheckedChangeListener(listener);
    }
    
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
    {
        RefineBatchView.isRefineShow = isChecked ? false : true;
    }

    @Override
    public void onClick(View v)
    {
        // Shared by close and cancel; dismisses the popup without sending anything.
        GameMain.getInstance().getGameStage().setPopupWindow(null, false);
    }
}
