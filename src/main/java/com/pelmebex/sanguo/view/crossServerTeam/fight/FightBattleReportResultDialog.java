/*
 * Builds a popup with one cell per battle. Each cell shows the score with its gain and has a
 * button that asks the server for that battle's report. show lays the cells out in horizontal rows
 * of four inside the inflated container. A button sends request 7808 with the battle index and the
 * team id, expecting reply 17808, unless either score value is -1, in which case it shows a toast
 * instead. The close button clears the stage's popup window.
 */
package com.pelmebex.sanguo.view.crossServerTeam.fight;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.Common;
import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.common.ToastMgr;
import com.pelmebex.sanguo.view.union.UnionSet;

public class FightBattleReportResultDialog extends GameViewBase<IFightBattleReportResultDialog> {

    private LinearLayout battleReportResult = null;
    private ImageButton battleReportResultClose = null;

    public FightBattleReportResultDialog(Context context) {
        super(context);
    }

    public FightBattleReportResultDialog(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FightBattleReportResultDialog(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // show adds rows to battleReportResult, so it must be called only after inflation has set
        // this field.
        battleReportResult = (LinearLayout) this.findViewById(R.id.fight_battle_report_result);
        battleReportResultClose = (ImageButton) this
                .findViewById(R.id.fight_battle_report_result_close);
        battleReportResultClose.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                GameMain.getInstance().getGameStage().setPopupWindow(null, true);

            }
        });
    }

    /**
     * Each call appends rows to the container and does not remove rows added by earlier calls.
     */
    public void show(final SessionInfo[] sessionInfos) {
        int battleCount = sessionInfos.length;
        LinearLayout linearLayout = new LinearLayout(this.getContext());
        for (int i = 0; i < battleCount; i++) {
            // index is a final copy of i, so each click listener refers to its own session.
            final int index = i;
            LinearLayout.LayoutParams _params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            // The row's orientation and params are set on every pass. This means a row started
            // after every fourth cell gets configured when its first cell is built.
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            linearLayout.setLayoutParams(_params);
            // The same params object is given to both the row and the cell, so this 10dp left
            // margin applies to both.
            _params.leftMargin = ClientConfig.dip2px(10);

            LinearLayout ll = new LinearLayout(getContext());
            ll.setLayoutParams(_params);
            ll.setOrientation(LinearLayout.VERTICAL);

            LinearLayout.LayoutParams _params1 = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            TextView tv = new TextView(this.getContext());
            tv.setGravity(Gravity.CENTER_HORIZONTAL);
            tv.setLayoutParams(_params1);
            // For example, a score of 120 with a gain of 15 renders as 120(+15), with +15 shown in
            // green.
            tv.setText(Html.fromHtml(sessionInfos[i].getScore() + "(<font color='#a7fc5b'>"
                    + "+" + sessionInfos[i].getScoreAdd() + "</font>)"));
            tv.setTextSize(14);
            tv.setTextColor(Color.parseColor("#d7c79f"));

            Button btn = new Button(this.getContext());
            btn.setText(String.format("第%s场", i + 1));

            btn.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    // A -1 in either value skips the server request and only shows a toast.
                    if (sessionInfos[index].getScore() == -1
                            || sessionInfos[index].getScoreAdd() == -1) {
                        ToastMgr.getInstance().showToast("无法获得战报文件");
                    } else {
                        // The server receives the zero-based index, while the button label shows
                        // index + 1.
                        GameMain.getInstance().sendMsgToServer(
                                ProtocolDefine.makeProtocolMsg(
                                        7808,
                                        index,
                                        GameModel.getInstance().getModelDataRoot()
                                                .getFormTeamPlayerSystemInfoModelData()
                                                .getTeamId()),
                                17808);
                    }

                }
            });

            // 按钮样式
            btn.setBackgroundResource(R.drawable.btn_3);
            btn.setTextColor(getResources().getColor(
                    R.drawable.bt3_font_style));

            LinearLayout.LayoutParams btn_params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            // Later checks overwrite earlier margins, so the last matching case wins. For example,
            // a types value of 1 gives 5px margins even on large screens.
            btn_params.setMargins(15, 0, 15, 0);
            if (ClientConfig.isLargerThan1280X800()) {
                btn_params.setMargins(ClientConfig.dip2px(23), 0, ClientConfig.dip2px(23), 0);
            }
            if (ClientConfig.getPixelsType() == 3) {
                btn_params.setMargins(ClientConfig.dip2px(23), 0, ClientConfig.dip2px(23), 0);
            }
            if (Common.getTypes() == 1) {
                btn_params.setMargins(5, 0, 5, 0);
            }
            // On the Vietnam version the text size is 6 sp in high-definition mode and 6 raw
            // pixels otherwise.
            if (UnionSet.isVietnamVersion) {// 越南版本
                if (ClientConfig.isHighDefinitionMode()) {
                    btn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 6f);
                } else {
                    btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, 6f);
                }
            }
            ll.addView(tv);
            ll.addView(btn);

            linearLayout.addView(ll);

            // After every fourth cell the full row is added and a new row is started. With 6
            // sessions, cells 0–3 form the first row here, and cells 4–5 are added after the loop.
            if ((i + 1) % 4 == 0) {
                battleReportResult.addView(linearLayout);
                linearLayout = new LinearLayout(getContext());
            }
        }
        // Adds the last row, which is empty when the session count is a multiple of four.
        battleReportResult.addView(linearLayout);
    }

}
