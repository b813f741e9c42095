/*
 * Draws an eight-team knockout bracket and opens a result popup when one of its magnifying-glass
 * markers is tapped. update copies a schedule model into the fields and requests a redraw. onDraw
 * then runs the three round painters in order. Each painter records glass hit rectangles, which
 * the next painter reads for positions and onTouchEvent tests taps against. The per-team status
 * codes in result decide which connector lines are highlighted and which taps are accepted, using
 * rising thresholds (above 8, 9 and 11). curRoundWinReslut is rebuilt by round one and then
 * rewritten by the two later rounds in the same frame.
 */
package com.pelmebex.sanguo.view.battleNetTeam;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.TypeConvert;
import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.model.battleNetTeam.BattleNetTeamFixtureListModelData;
import com.pelmebex.sanguo.rawdata.GeneralHeadImageMgr;
import com.pelmebex.sanguo.view.battleNet.BattleNetConstant;
import com.pelmebex.sanguo.view.battleNet.ImageUtil;
import com.pelmebex.sanguo.view.common.ToastMgr;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FixtureListProgress extends View {
    // 调试用的 Tag
    private static final String TAG = FixtureListProgress.class.getSimpleName();
    /**
     * Passed unchanged to the result popup in showResultTips.
     */
    int seasonNum = 0;
    int curStage;
    /**
     * Filled by update. getServerIds and getCaptain index into it by team slot, in the same order
     * as captainNames.
     */
    int[] serverIds = new int[0];
    /**
     * Eight slots, one per team. drawRoundOne loops over this length and indexes serverNames and
     * result with the same index, so those arrays must be at least as long.
     */
    String[] captainNames = new String[]{"", "", "", "", "", "", "", ""};
    String[] serverNames = new String[]{"", "", "", "", "", "", "", ""};
    String captainStr = "";
    /**
     * Per-team status code. A value of 8 draws as not advanced; values above 8, 9 and 11 are
     * tested by the later stages and touch checks.
     */
    int[] result = new int[]{8,8,8,8,8,8,8,8};
    Bitmap roundBitmap;
    Bitmap championImage;
    Bitmap magnifyingGlass;
    /**
     * drawChampion draws nothing unless this is above zero.
     */
    int winHeadId = 0;
    String winnnerCaptainName = "";
    String winnnerServerName = "";
    /**
     * Cleared at the start of each drawRoundOne and reordered by drawRoundTwo and drawRoundThree,
     * so it is only meaningful within one onDraw pass.
     */
    List<Integer> curRoundWinReslut = new ArrayList<>();
    /**
     * Each entry is {left, top, right, bottom} of a drawn glass, in canvas pixels, with the left
     * side first.
     */
    List<float[]> roundOneClickXYs = new ArrayList<>();  // 1/8赛区分组
    List<float[]> roundTwoClickXYs = new ArrayList<>();  // 1/4赛区分组
    List<float[]> roundThreeClickXYs = new ArrayList<>();// 冠亚军赛区分组
    // 连线宽度
    int lineWidth = ClientConfig.getFixingPx(48);
    // 放大镜宽度
    int glassWidth = ClientConfig.getFixingPx(42);
    /**
     * The sight sizes shorten the connector lines. With the base values, a vertical line ends at
     * 46-15=31 below its start, while the glass top sits at 46-21=25, so the line ends inside the
     * glass bitmap.
     */
    int glassHeight = ClientConfig.getFixingPx(42);
    int glassSightWidth = ClientConfig.getFixingPx(30);
    int glassSightHeight = ClientConfig.getFixingPx(30);
    // 头像宽度
    int player_width = ClientConfig.getFixingPx(180);
    /**
     * roundBitmap is scaled to this width and height in setupViews.
     */
    int player_height = ClientConfig.getFixingPx(69);
    // 两人vs之间的相隔的高度
    int heightBetweenTwoPlayer = ClientConfig.getFixingPx(93);
    /**
     * Used both as the top margin and as the restart height for the right-hand column.
     */
    int paddingTop = ClientConfig.getFixingPx(93);
    int paddingLeft = ClientConfig.getFixingPx(15);
    int paddingRight = ClientConfig.getFixingPx(15);
    int playerNameTextColor = Color.parseColor("#ed6f0b");
    int serverNameTextColor = Color.parseColor("#e6bf9c");
    int lineBackgroundColor = Color.parseColor("#6a491e");
    int lineForegroundColor = Color.parseColor("#ffa007");

    /**
     * One paint shared by every draw step. Color, alpha and text size are changed along the way,
     * so each step sets its color before drawing.
     */
    private Paint mPaint = null;

    public FixtureListProgress(Context context) {
        super(context);
        // 初始化画笔，以及画布区域
        setupViews();
    }

    public FixtureListProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupViews();
    }

    public FixtureListProgress(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setupViews();
    }

    /**
     * Calls setupViews a second time, which rebuilds the paint and reloads both bitmaps.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        setupViews();
    }

    /**
     *  初始化画笔和所用的图片
     */
    void setupViews() {
        // Needs GameMain's activity to be available, because both bitmaps are loaded through its
        // resources.
        mPaint = new Paint();
        mPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        mPaint.setAntiAlias(true);
        mPaint.setTextSize(ClientConfig.getFixingPx(15));
        mPaint.setStrokeWidth(ClientConfig.dip2px(1.0F));
        roundBitmap = BattleNetConstant.drawable2Bitmap(GameMain.getInstance()
                .getActivity().getResources()
                .getDrawable(R.drawable.seige_box), player_width, player_height);
        Bitmap magnifyingGlassBmp = TypeConvert.Drawable2Bitmap(GameMain.getInstance()
                .getActivity().getResources()
                .getDrawable(R.drawable.battle_net_team_glass_normal));
        // Zoomed to a glassWidth square. Later code treats glassHeight as its height, so the two
        // values must stay equal.
        magnifyingGlass = ImageUtil.zoomBitmap(magnifyingGlassBmp, glassWidth, glassWidth);
    }

    /**
     * 真正绘制底图的地方
     */
    @Override
    protected void onDraw(Canvas canvas) {
        // The order matters: round two reads the rectangles and win list built by round one, and
        // round three reads round two's rectangles.
        super.onDraw(canvas);
        // 画入口轮
        drawRoundOne(canvas);
        // 画中转轮
        drawRoundTwo(canvas);
        // 画决赛轮
        drawRoundThree(canvas);

    }

    /**
     * 1/8 分赛区绘制
     * @param canvas
     */
    public void drawRoundOne(Canvas canvas) {
        // Eight iterations. Slots 0-3 form the left column and slots 4-7 the right column, each
        // stepping down by heightBetweenTwoPlayer.
        int beginX = paddingLeft;
        int beginY = paddingTop;
        roundOneClickXYs.clear();
        curRoundWinReslut.clear();
        for (int i = 0; i < captainNames.length; i++) {
            // 等绘制完4个人，在绘制下一个区
            if (i == 4) {
                beginY = paddingTop;
            }
            String serverName = serverNames[i];
            // 服务器名字的起始坐标
            float serverNameX = player_width / 9 + beginX;
            float serverNameY = player_height / 3 + beginY;
            // 队长名字的起始坐标
            float captainNameX = player_width / 9 + beginX;
            float captainNameY = player_height / 4 * 3 + beginY;
            // 第一根横线（从队伍框的侧边引出）
            float line1StartX = player_width + beginX;
            float lint1StartY = player_height / 2 + beginY;
            float line1EndX = line1StartX + lineWidth;
            float line1EndY = lint1StartY;
            // 第二根竖线（从横线末端走向放大镜）
            float line2StartX = line1EndX;
            float line2StartY = line1EndY;
            float line2EndX = line2StartX;
            // Even slots run the line down toward their partner below, and odd slots run it up, so
            // both lines of a pair meet near the midpoint where the glass is drawn.
            float line2EndY = i % 2 == 0 ? line2StartY + (heightBetweenTwoPlayer / 2 - glassSightWidth / 2) : line2StartY - (heightBetweenTwoPlayer / 2 - glassSightHeight / 2);
            // 如果是右边的分组
            if (i >= captainNames.length / 2) {
                beginX = ClientConfig.getScreenWidth() - paddingRight - player_width;
                serverNameX = player_width / 9 + beginX;
                captainNameX = player_width / 9 + beginX;
                line1StartX = beginX;
                line1EndX = line1StartX - lineWidth;
                line2StartX = line1EndX;
                line2EndX = line2StartX;
            }
            // 画放大镜并记录点击区域
            if (i % 2 == 0) {
                float glassX = line2StartX - glassWidth / 2;
                float glassY = line2StartY + (heightBetweenTwoPlayer / 2 - glassHeight / 2);
                canvas.drawBitmap(magnifyingGlass, glassX, glassY, mPaint);
                float[] glassXY = new float[]{glassX, glassY, glassX + glassWidth, glassY + glassHeight};
                roundOneClickXYs.add(glassXY);
            }
            // 画队伍框以及服务器和队长名字
            canvas.drawBitmap(roundBitmap, beginX, beginY, mPaint);
            mPaint.setColor(serverNameTextColor);
            canvas.drawText(serverName, serverNameX, serverNameY, mPaint);
            mPaint.setColor(playerNameTextColor);
            if (!"".equals(captainNames[i])) {
                canvas.drawText(captainStr + "    " + captainNames[i], captainNameX, captainNameY, mPaint);
            } else {
                canvas.drawText("", captainNameX, captainNameY, mPaint);
            }
            // 画连线，晋级的用高亮色
            mPaint.setColor(lineBackgroundColor);
            // The status is appended. A team above 8 is then moved from the end to index i/2, so
            // that with one such team per pair, pair k's status sits at index k. Example: with
            // slots 1 and 2 advancing, the list becomes [9,8], then [9,9,8], and so on.
            curRoundWinReslut.add(result[i]);
            if (result[i] > 8) {
                mPaint.setColor(lineForegroundColor);
                curRoundWinReslut.remove(i);
                curRoundWinReslut.add(i / 2, result[i]);
            }
            canvas.drawLine(line1StartX, lint1StartY, line1EndX, line1EndY, mPaint);
            canvas.drawLine(line2StartX, line2StartY, line2EndX, line2EndY, mPaint);
            beginY += heightBetweenTwoPlayer;
        }
    }

    /**
     * 1/4 分赛区绘制
     * @param canvas
     */
    public void drawRoundTwo(Canvas canvas) {
        roundTwoClickXYs.clear();
        // Requires at least two round-one glasses. The vertical gap between the first two is used
        // as the pair spacing for this round.
        float heightBetweenTwoGlass = roundOneClickXYs.get(1)[1] - roundOneClickXYs.get(0)[1];
        for (int i = 0; i < roundOneClickXYs.size(); i++) {
            float[] glassXYs = roundOneClickXYs.get(i);
            // Starts (glassWidth-glassSightWidth)/2 inside the glass's right edge (6 with the base
            // values), at the glass's vertical centre.
            float line1StartX = glassXYs[2] - (glassWidth-glassSightWidth) / 2;
            float ling1StartY = glassXYs[1] + glassHeight/2;
            float line1EndX = line1StartX + lineWidth;
            float line1EndY = ling1StartY;
            // 第2根竖线
            float line2StartX = line1EndX;
            float line2StartY = line1EndY;
            float line2EndX = line2StartX;
            // Same up/down pairing as round one, using the spacing between glasses instead of
            // boxes.
            float line2EndY = i % 2 == 0 ? line2StartY + (heightBetweenTwoGlass / 2 - (glassSightWidth / 2)) :
                    line2StartY - (heightBetweenTwoGlass / 2 - (glassSightHeight / 2));
            // 是否为右侧1/4赛区？
            boolean onTheRight = i >= (roundOneClickXYs.size() / 2);
            if (onTheRight) {
                line1StartX = glassXYs[0] + (glassWidth- glassSightWidth) / 2;
                line1EndX = line1StartX - lineWidth;
                line2StartX = line1EndX;
                line2EndX = line2StartX;
            }
            mPaint.setColor(lineBackgroundColor);
            // 该组是否已晋级下一轮？
            if (curRoundWinReslut.size()>0 && curRoundWinReslut.size() > i
                    && curRoundWinReslut.get(i) > 9) {
                mPaint.setColor(lineForegroundColor);
                int index = i/2;
                int result = curRoundWinReslut.get(i);
                curRoundWinReslut.remove(index);
                curRoundWinReslut.add(index, result);
            }
            // 画连线
            canvas.drawLine(line1StartX, ling1StartY, line1EndX, line1EndY, mPaint);
            canvas.drawLine(line2StartX, line2StartY, line2EndX, line2EndY, mPaint);
            // 放大镜和点击区域
            if (i % 2 == 0) {
                float glassX= line2StartX - glassWidth / 2;
                float glassY = line2StartY + (heightBetweenTwoGlass / 2 - (glassHeight / 2));
                canvas.drawBitmap(magnifyingGlass, glassX, glassY, mPaint);
                float[] glassXY = new float[]{glassX, glassY, glassX + glassWidth, glassY + glassHeight};
                roundTwoClickXYs.add(glassXY);
            }
        }
    }


    /**
     * 冠亚军对战！！！
     * @param canvas
     */
    public void drawRoundThree(Canvas canvas) {
        roundThreeClickXYs.clear();
        // Horizontal distance from the left round-two glass to the right one. Each side's line
        // covers half of it, shortened by glassSightWidth, so the two lines meet at the centre.
        float widthBetweenTwoGlass = roundTwoClickXYs.get(1)[0] - roundTwoClickXYs.get(0)[0];
        for (int i = 0; i < roundTwoClickXYs.size(); i++) {
            float[] clickXYs = roundTwoClickXYs.get(i);
            float line1StartX = clickXYs[2] - (glassWidth- glassSightWidth) / 2;
            float ling1StartY = clickXYs[1] + glassHeight/2;
            float line1EndX = line1StartX + (widthBetweenTwoGlass / 2) - ((float)glassSightWidth);
            float line1EndY = ling1StartY;

            boolean onTheRight = i >= (roundTwoClickXYs.size() / 2);
            if (onTheRight) {
                // Mirrors the start to the glass's left edge, inset by half the difference between
                // glass and sight widths.
                line1StartX = clickXYs[0] + (glassWidth/2-glassSightWidth/2);
                line1EndX = line1StartX - (widthBetweenTwoGlass / 2) + ((float)glassSightWidth);
            }
            mPaint.setColor(lineBackgroundColor);
            // 该组是否已决出冠军？
            if (curRoundWinReslut.size() >  0 && curRoundWinReslut.size() > i
                    && curRoundWinReslut.get(i) > 11) {
                mPaint.setColor(lineForegroundColor);
                int index = i/2;
                int result = curRoundWinReslut.get(i);
                curRoundWinReslut.remove(index);
                curRoundWinReslut.add(index, result);
            }
            // 画连线
            canvas.drawLine(line1StartX, ling1StartY, line1EndX, line1EndY, mPaint);

            // Only the left line's end gets a glass, so roundThreeClickXYs ends with a single
            // rectangle at the bracket centre.
            if (i % 2 == 0) {
                float glassX = line1EndX - (glassWidth/2-glassSightWidth/2);
                // Centres the glass vertically on the line; glassWidth works here because the
                // glass bitmap is square.
                float glassY = line1EndY - glassWidth / 2;
                canvas.drawBitmap(magnifyingGlass, glassX, glassY, mPaint);
                float[] glassXY = new float[]{glassX, glassY, glassX + glassWidth, glassY + glassHeight};
                roundThreeClickXYs.add(glassXY);
            }
        }
        // 最后绘制冠军图片，文字
        drawChampion(canvas);

    }

    /**
     * 绘制冠军标志
     * @param canvas
     */
    public void drawChampion(Canvas canvas) {
        // Relies on drawRoundThree having filled roundThreeClickXYs first, which happens because
        // drawRoundThree calls this at its end.
        if (winHeadId > 0) {
            float[] glassXY = roundThreeClickXYs.get(0);
            int championWidth = ClientConfig.getFixingPx(75);
            // The 75-pixel head image is centred horizontally above the final glass and rests on
            // its top edge.
            float championImageX = glassXY[0] + glassWidth / 2 - championWidth / 2;
            float championImageY = glassXY[1] - championWidth;
            Bitmap championBm = GeneralHeadImageMgr.getInstance().getData(winHeadId);
            championImage = ImageUtil.zoomBitmap(championBm,championWidth, championWidth);
            canvas.drawBitmap(championImage, championImageX, championImageY, mPaint);
            int textBgRectX = (int) (championImageX - ClientConfig.getFixingPx(35));
            int textBgRectY = (int) (championImageY - ClientConfig.getFixingPx(60));
            // This is the right edge, not a width, and textBgRectH is the bottom edge, because
            // drawRect takes (left, top, right, bottom). The band spans from 60 to 10 above the
            // image, extended by 3.
            int textBgRectW = (int) (championWidth + championImageX + ClientConfig.getFixingPx(39));
            int textBgRectH = (int) (championImageY - ClientConfig.getFixingPx(10));
            mPaint.setStrokeWidth(ClientConfig.dip2px(1.0F));
            mPaint.setColor(Color.parseColor("#000000"));
            // Set after setColor, because setColor with an opaque color resets alpha to 255. 153
            // of 255 gives a 60% opaque backdrop.
            mPaint.setAlpha(153);
            canvas.drawRect(textBgRectX, textBgRectY, textBgRectW,textBgRectH+ClientConfig.getFixingPx(3),mPaint);
            // 服务器名画在上部
            mPaint.setColor(Color.parseColor("#3ddecd"));
            // Restores full opacity for the text over the dark band.
            mPaint.setAlpha(255);
            mPaint.setTextSize(ClientConfig.getFixingPx(18));
            canvas.drawText(winnnerServerName, textBgRectX, ClientConfig.getFixingPx(20) + textBgRectY, mPaint);
            // "队长 XXX" 画下部
            canvas.drawText("队长 "+winnnerCaptainName, textBgRectX, textBgRectH, mPaint);
            // Restores the size from setupViews so the next frame's round-one text is not drawn at
            // 18.
            mPaint.setTextSize(ClientConfig.getFixingPx(15));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the press is handled. Each list is tested with inclusive bounds, so a tap on a
        // shared edge could match more than one glass.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            com.pelmebex.lib.utils.Log.i("onTouchEvent", "有多少个按钮？" + roundOneClickXYs.size());
            float clickX = event.getX();
            float clickY = event.getY();
            // 点中了入口赛区的放大镜
            for (int i = 0; i < roundOneClickXYs.size(); i++) {
                float[] glassXYs = roundOneClickXYs.get(i);
                if (clickX >= glassXYs[0] && clickX <= glassXYs[2]
                        && clickY >= glassXYs[1] && clickY <= glassXYs[3]) {
                    // Round-one glasses need at least one status above 8. The popup then opens
                    // only if one of the pair's two ids is positive.
                    if (isEnterEight2Four()) {
                        int[] serverIds = getServerIds(8, i);
                        boolean haveId = false;
                        for(int j=0;j<serverIds.length;j++) {
                            if (serverIds[j]>0) {
                                haveId = true;
                                break;
                            }
                        }
                        if (haveId) {
                            showResultTips((int) clickX, (int) clickY, 8, serverIds);
                        }
                    } else {
                        ToastMgr.getInstance().showToast("四强尚未决出");
                    }
                }
            }
            // 点中了中转赛区的放大镜
            for (int i = 0; i < roundTwoClickXYs.size(); i++) {
                float[] clickXYs = roundTwoClickXYs.get(i);
                if (clickX >= clickXYs[0] && clickX <= clickXYs[2]
                        && clickY >= clickXYs[1] && clickY <= clickXYs[3]) {
                    // Round-two glasses open stage 10 once any status is above 9.
                    if (isEnterSemiFinals()) {
                        int[] serverIds = getServerIds(10, i);
                        boolean haveId = false;
                        for(int j=0;j<serverIds.length;j++) {
                            if (serverIds[j]>0) {
                                haveId = true;
                                break;
                            }
                        }
                        if (haveId) {
                            showResultTips((int) clickX, (int) clickY, 10, serverIds);
                        }
                    } else {
                        ToastMgr.getInstance().showToast("冠亚军尚未决出");
                    }
                }
            }
            // 点中了冠亚军赛区
            for (int i = 0; i < roundThreeClickXYs.size(); i++) {
                float[] clickXYs = roundThreeClickXYs.get(i);
                if (clickX >= clickXYs[0] && clickX <= clickXYs[2]
                        && clickY >= clickXYs[1] && clickY <= clickXYs[3]) {
                    // The final glass opens stage 12 without the positive-id check used by the
                    // other rounds.
                    if (hasChampion()) {
                        showResultTips((int) clickX, (int) clickY, 12, getServerIds(12, i));
                    } else {
                        ToastMgr.getInstance().showToast("冠军尚未决出");
                    }
                }
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * 展示比赛结果
     * @param clickX
     * @param clickY
     * @param stage
     * @param serverIdsForStage
     */
    public void showResultTips(int clickX, int clickY, int stage, int[] serverIdsForStage) {
        // Inflates a fresh popup on every tap; the layout's root must be a
        // FixtureListResultTipsView or the cast fails.
        FixtureListResultTipsView resultTips = (FixtureListResultTipsView) GameMain.getInstance()
                .getActivity().getLayoutInflater().inflate(R.layout.battlenetteam_resultips, null);
        GameMain.getInstance().getGameStage().setPopupWindow(resultTips, false);
        // updateView runs after setPopupWindow, so the view is already attached when it is filled.
        resultTips.updateView(clickX, clickY, seasonNum, stage, serverIdsForStage);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec,heightMeasureSpec);
        // Ignores the parent's measure specs. With the base values the height is 93 + 4*69 + 2*93
        // = 555.
        this.setMeasuredDimension(ClientConfig.getScreenWidth(),paddingTop+player_height*4+heightBetweenTwoPlayer*2);
    }

    /**
     * Arrays are taken from the model as returned, then the view is redrawn through
     * postInvalidate.
     */
    public void update(BattleNetTeamFixtureListModelData curSchedule) {
        winHeadId = curSchedule.getWinHeadId();
        captainStr = "队长";
        winnnerServerName = curSchedule.getWinServerName();
        seasonNum = curSchedule.getSeasonNumber();
        serverIds = curSchedule.getServerIdList();
        captainNames = curSchedule.getCaptainNameList();
        serverNames = curSchedule.getServerNameList();
        result = curSchedule.getResultStatusList();
        // Must follow the serverIds and captainNames assignments, because getCaptain searches
        // those arrays.
        winnnerCaptainName = getCaptain(curSchedule.getWinServerId());
        postInvalidate();
    }

    /**
     * 取指定serverId对应的captainName
     */
    public String getCaptain(int serverId) {
        // With a positive id that matches no slot, index stays 0 and captainNames[0] is returned;
        // an id of zero or less gives an empty string.
        int index = 0;
        if (serverId > 0) {
            for(int i=0;i < serverIds.length; i++) {
                if (serverId == serverIds[i]) {
                    index = i;
                    break;
                }
            }
            return captainNames[index];
        }
        return "";
    }

    /**
     * 取对阵双方serverId
     */
    public int[] getServerIds(int stage, int gapNo) {
        // Unfilled slots stay -1, so touch checks for positive ids skip them.
        int[] serverIdsForStage = new int[]{-1, -1};
        Log.i("FixtureListResultTipsView","result="+ Arrays.toString(result));
        Log.i("FixtureListResultTipsView","serverIds="+Arrays.toString(serverIds));
        switch (stage) {
            // Pair gapNo maps to slots 2*gapNo and 2*gapNo+1. For example, gapNo 3 gives slots 6
            // and 7.
            case 8:
                // 八强对阵
                serverIdsForStage[0] = serverIds[gapNo * 2];
                serverIdsForStage[1] = serverIds[gapNo * 2 + 1];
                break;
            case 10: {
                // 四强对阵
                for (int i = gapNo * 4; i <= (gapNo+1) * 4 - 1; i++) {
                    if (result[i] > 8) {
                        // Divides by 4*gapNo+2 to pick the side. For gapNo 0, slots 0-3 go to
                        // 0,0,1,1; for gapNo 1, slots 4-7 divided by 6 also go to 0,0,1,1.
                        serverIdsForStage[(i)/(gapNo*4+2)] = serverIds[i];
                    }
                }
            }
            break;
            case 12: {
                // 冠亚军对阵
                for (int i = 0; i < 8; i++) {
                    if (result[i] > 9) {
                        // Slots 0-3 fill index 0 and slots 4-7 fill index 1, giving the left and
                        // right finalists.
                        serverIdsForStage[i/4] = serverIds[i];
                    }
                }
            }
            break;
            default:
                break;
        }

        return serverIdsForStage;
    }

    /**
     * 检测是否已经淘汰出四强赛决出
     * @return
     */
    public boolean isEnterEight2Four() {
        boolean b = false;
        // True as soon as any status exceeds 8. The next two checks differ only in their
        // threshold, 9 and 11.
        for (int i : result) {
            if (i > 8) {
                b = true;
                break;
            }
        }
        return b;
    }

    /**
     * 检测是否已经淘汰出冠亚军赛决出
     * @return
     */
    public boolean isEnterSemiFinals() {
        boolean b = false;
        for (int i : result) {
            if (i > 9) {
                b = true;
                break;
            }
        }
        return b;
    }

    /**
     * 当前是否有冠军产生
     * @return
     */
    public boolean hasChampion() {
        boolean b = false;
        for (int i : result) {
            if (i > 11) {
                b = true;
                break;
            }
        }
        return b;
    }
}
