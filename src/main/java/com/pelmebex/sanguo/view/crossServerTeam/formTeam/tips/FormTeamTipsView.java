/*
 * Popup view that shows a team's name, area, score, and up to three members' heads and names.
 * onFinishInflate caches every child view, so setFormTeamMemberData can run only after the layout
 * has been inflated. A touch-down outside the teamTipsParent panel clears the stage popup, which
 * closes the tips.
 */
package com.pelmebex.sanguo.view.crossServerTeam.formTeam.tips;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.model.crossServerTeam.FormTeamMemberModelData;
import com.pelmebex.sanguo.rawdata.GeneralHeadImageMgr;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.crossServerTeam.CrossServerTeamUtil;
import com.pelmebex.sanguo.view.crossServerTeam.formTeam.ISearchTeamDialog;

public class FormTeamTipsView extends GameViewBase<ISearchTeamDialog>
{
    /**
     * Inner panel whose bounds decide whether a touch lands inside the tips or is a dismissing tap
     * outside it.
     */
    private RelativeLayout teamTipsParent;

    private TextView teamName;
    private TextView teamJoinArea;
    private TextView teamJoinCondition;

    private ImageView teamPlayerHead1;
    private ImageView teamPlayerHead2;
    private ImageView teamPlayerHead3;

    private TextView teamPlayerName1;
    private TextView teamPlayerName2;
    private TextView teamPlayerName3;

    public FormTeamTipsView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    public FormTeamTipsView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public FormTeamTipsView(Context context)
    {
        super(context);
    }

    @Override
    protected void onFinishInflate()
    {
        super.onFinishInflate();
        // Each lookup expects the inflated layout to hold this id with a matching widget type; an
        // absent id leaves the field null, and the later setText or touch test throws.
        teamName = (TextView) findViewById(R.id.team_tips_name);
        teamJoinArea = (TextView) findViewById(R.id.team_tips_join_area);
        teamJoinCondition = (TextView) findViewById(R.id.team_tips_join_condition);

        teamPlayerHead1 = (ImageView) findViewById(R.id.team_tips_player_head1);
        teamPlayerHead2 = (ImageView) findViewById(R.id.team_tips_player_head2);
        teamPlayerHead3 = (ImageView) findViewById(R.id.team_tips_player_head3);

        teamPlayerName1 = (TextView) findViewById(R.id.team_tips_player_name1);
        teamPlayerName2 = (TextView) findViewById(R.id.team_tips_player_name2);
        teamPlayerName3 = (TextView) findViewById(R.id.team_tips_player_name3);

        teamTipsParent = (RelativeLayout) findViewById(R.id.team_tips_parent);
    }

    /**
     * headList and nameList are read at indexes 0 to 2, so each needs at least three entries. A
     * head value of -1 marks an empty slot; that slot's head and name are left exactly as they
     * were.
     */
    public void setFormTeamMemberData(FormTeamMemberModelData formTeamMember)
    {
        teamJoinArea.setText(CrossServerTeamUtil.getAreaName(formTeamMember
                .getArea()));
        teamName.setText(formTeamMember.getTeamName());
        // The score is shown behind a fixed label; for example, a score of 1200 gives 积分:1200.
        teamJoinCondition.setText("积分:" + formTeamMember.getScore());

        int[] headList = formTeamMember.getHeadList();
        String[] nameList = formTeamMember.getNameList();

        // The slots are independent: a headList of {5, -1, 7} fills slots one and three and leaves
        // slot two untouched.
        if (headList[0] != -1)
        {
            // The BitmapDrawable is built with the view's resources so it takes the screen
            // density. It is set as the background, not as the image content.
            teamPlayerHead1
                    .setBackgroundDrawable(new BitmapDrawable(getContext()
                            .getResources(), GeneralHeadImageMgr.getInstance()
                            .getData(headList[0])));
            teamPlayerName1.setText(nameList[0]);
        }
        if (headList[1] != -1)
        {
            teamPlayerHead2
                    .setBackgroundDrawable(new BitmapDrawable(getContext()
                            .getResources(), GeneralHeadImageMgr.getInstance()
                            .getData(headList[1])));
            teamPlayerName2.setText(nameList[1]);
        }

        if (headList[2] != -1)
        {
            teamPlayerHead3
                    .setBackgroundDrawable(new BitmapDrawable(getContext()
                            .getResources(), GeneralHeadImageMgr.getInstance()
                            .getData(headList[2])));
            teamPlayerName3.setText(nameList[2]);
        }
    }

    /**
     * getX and getY are relative to this view, while the panel's edges are relative to the panel's
     * parent. The test therefore matches screen positions only when that parent is this view.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        if (event.getAction() == MotionEvent.ACTION_DOWN)
        {
            Log.i("ShowGirl", "down...");

            // The comparisons are strict, so a point exactly on an edge counts as inside and keeps
            // the popup open.
            if (event.getX() < teamTipsParent.getLeft()
                    || event.getX() > teamTipsParent.getRight()
                    || event.getY() < teamTipsParent.getTop()
                    || event.getY() > teamTipsParent.getBottom())
            {
                // Passing null and false to setPopupWindow dismisses this popup. The event is
                // still passed to the superclass afterwards.
                GameMain.getInstance().getGameStage()
                        .setPopupWindow(null, false);
            }
        }

        return super.onTouchEvent(event);
    }
}
