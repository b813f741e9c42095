/*
 * Shows the jar's big-reward screen: a scrolling feed of which players won what, and a grid of the
 * prizes on offer. Building the view creates the controller, which asks the server for the prize
 * pool. On a successful reply, updateBigReward stores the [type, idOrNum] pairs and attaches a
 * fresh GridViewAdapter, whose getView passes each pair to setRewardBackground for its icon, label
 * and tap action. Inflation starts a worker thread that downloads the history and parses it with
 * jsonToModel into bigRewardList. That thread then posts back to the main thread to attach
 * ListViewAdapter, which words each row with getRewardInfoByTypeAndNum3.
 */
package com.pelmebex.sanguo.view.crashBox;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.config.ServerInfo;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.crashBox.CrashBoxBigRewardModelData;
import com.pelmebex.sanguo.model.showgirl.ShowGirl;
import com.pelmebex.sanguo.rawdata.BadgeImageMgr;
import com.pelmebex.sanguo.rawdata.BadgeRawDataMgr;
import com.pelmebex.sanguo.rawdata.EquipmentImageMgr;
import com.pelmebex.sanguo.rawdata.EquipmentRawDataMgr;
import com.pelmebex.sanguo.rawdata.GeneralHeadImageMgr;
import com.pelmebex.sanguo.rawdata.GeneralRawDataMgr;
import com.pelmebex.sanguo.rawdata.ShowGirlHeadImageMgr;
import com.pelmebex.sanguo.rawdata.ShowGirlRawDataMgr;
import com.pelmebex.sanguo.rawdata.common.GeneralRaw;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.gem.GemConstant;
import com.pelmebex.sanguo.view.rechargeactivity.RewardType;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * 宝罐大奖展示界面
 */
public class CrashBoxShowRewardView extends GameViewBase<ICrashBoxShowRewardView> implements ICrashBoxShowRewardView {

    /**
     * Two independent sources feed this view: the list below shows the draw history fetched over
     * HTTP off the UI thread from inflate time, while the grid above shows the prize pool that
     * arrives later through the controller's 18103 response.
     */
    private ListView crash_box_show_reward_listview;
    /**
     * Grid of prize cells, each fixed at 45 dp square in GridViewAdapter.getView.
     */
    private GridView crash_box_show_reward_gridview;
    /**
     * Rebuilt on the worker thread in the reverse of the server's order; a new empty list is
     * assigned at the start of each fetch, so it is never null once the list adapter is attached.
     */
    private List<CrashBoxBigRewardModelData> bigRewardList;
    /**
     * One [type, idOrNum] pair per prize cell; stays null until updateBigReward runs, and
     * GridViewAdapter.getCount reports zero cells while it is null.
     */
    private int[][] rewardType;

    /**
     * Created at inflate time but attached only after the history fetch finishes.
     */
    private ListViewAdapter listViewAdapter;
    private GridViewAdapter gridViewAdapter;

    public CrashBoxShowRewardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setController(new CrashBoxShowRewardViewController(this));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        crash_box_show_reward_gridview = (GridView) findViewById(R.id.crash_box_show_reward_gridview);

        crash_box_show_reward_listview = (ListView) findViewById(R.id.crash_box_show_reward_listview);
        listViewAdapter = new ListViewAdapter();
        // The history fetch below is a network read on a thread of its own. The waiting panel
        // shows meanwhile and is hidden on the UI thread once the adapter is set.
        GameMain.getInstance().showWaitingPanel(0);
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Blocking network read, which is why it runs on this worker thread and not on the
                // main thread.
                updateBigRewardInfo();
                // The adapter is attached through the main looper because Android views may only
                // be changed on the UI thread. Attaching only after updateBigRewardInfo returns
                // means getCount reads a fully built list.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        crash_box_show_reward_listview.setAdapter(listViewAdapter);
                        GameMain.getInstance().getGameStage().hideWaitingPanel();
                    }
                });
            }
        }).start();
    }

    private void updateBigRewardInfo() {
        // A fresh empty list comes first, so when the download returns null the feed simply shows
        // no rows.
        bigRewardList = new ArrayList<CrashBoxBigRewardModelData>();
        //              宝箱历史
        String url = ServerInfo.connectedServerInfo.getBrUrl() + "/carsh_box/crash_box_history";
        // Blocking read of the history JSON from the file server; a null result skips parsing.
        String jsonStr = AssetsFileLoader.getInstance().loadFileToStringFromFileServer(url, null);

        Log.e("crashbox", "url:" + url);
        if (jsonStr != null) {
            Log.i("crashbox", "jsonStr:" + jsonStr);
            jsonToModel(jsonStr);
        }
    }

    /**
     * Parses the history array into bigRewardList, walking from the last element to the first. For
     * [[5,"A",[3,500]],[9,"B",[1,12]]], player 9's row comes before player 5's. Only the JSONArray
     * constructor can throw JSONException here, and it then leaves the list empty.
     */
    private void jsonToModel(String json) {
        try {
            //              [[player_id,player_name,[type,num]],[玩家id，名字，[类型，数量]]]
            JSONArray ja = new JSONArray(json);
            for (int i = ja.length() - 1; i >= 0; i--) {
                //          [id,名字，[类型，数量]]
                JSONArray dataJson = ja.optJSONArray(i);
                CrashBoxBigRewardModelData data = new CrashBoxBigRewardModelData();
                // optInt and optString fall back to 0 and "" when an element is missing or of the
                // wrong type.
                data.setPlayerId(dataJson.optInt(0));
                data.setPlayerName(dataJson.optString(1));
                //奖励信息处理
                int[] rewardArray = AssetsFileLoader.getInstance().getGson().fromJson(dataJson.optJSONArray(2).toString(), int[].class);
                data.setRewardArray(rewardArray);
                bigRewardList.add(data);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Builds one horizontal row per history entry: the underlined winner name, followed by the
     * reward sentence.
     */
    private class ListViewAdapter extends BaseAdapter {
        /**
         * Shared between calls and reassigned on every getView, so it refers only to the row being
         * bound at that moment.
         */
        private ViewHolder viewHolder;

        @Override
        public int getCount() {
            return bigRewardList.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // A new row is built only when no recycled one is offered. The holder is stored as the
            // tag so that a recycled row can reach its two TextViews without a lookup.
            if (convertView == null) {
                viewHolder = new ViewHolder();
                viewHolder.rewardDescript = new TextView(getContext());
                viewHolder.playerName = new TextView(getContext());
                // 12 dp is passed through ClientConfig's converters into the sp units that
                // setTextSize(float) takes.
                viewHolder.rewardDescript.setTextSize(ClientConfig.px2sp(ClientConfig.dip2px(12)));
                viewHolder.playerName.setTextSize(ClientConfig.px2sp(ClientConfig.dip2px(12)));

                viewHolder.rewardDescript.setTextColor(Color.parseColor("#d7c79f"));
                viewHolder.playerName.setTextColor(Color.parseColor("#fbcf4b"));

                LinearLayout relativeLayout = new LinearLayout(getContext());
                ListView.LayoutParams params = new ListView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                LinearLayout.LayoutParams rewardParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                viewHolder.playerName.setLayoutParams(rewardParams);
                viewHolder.rewardDescript.setLayoutParams(rewardParams);

                relativeLayout.setLayoutParams(params);
                relativeLayout.setOrientation(LinearLayout.HORIZONTAL);

                relativeLayout.addView(viewHolder.playerName);
                relativeLayout.addView(viewHolder.rewardDescript);
                convertView = relativeLayout;
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
                // Recycled rows drop the previous entry's listener before a new one is attached
                // below.
                viewHolder.playerName.setOnClickListener(null);
            }

            // The name is underlined through HTML and followed by a tab that separates it from the
            // reward text.
            viewHolder.playerName.setText(Html.fromHtml(String.format("<u>%s</u>\t", bigRewardList.get(position).getPlayerName())));
            // Captured as a final local, so the click listener sends this row's player id even
            // after the holder is rebound to another row.
            final int playerId = bigRewardList.get(position).getPlayerId();
            viewHolder.playerName.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping a name sends message 406 carrying that player's id to the server.
                    GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(406, playerId), 10403);
                }
            });
            // The reward phrase is placed in a fixed sentence and the whole is parsed with
            // Html.fromHtml, so markup returned by the raw-data name lookups is rendered instead
            // of shown as text.
            viewHolder.rewardDescript.setText(Html.fromHtml(String.format("打开宝罐获得了%s", getRewardInfoByTypeAndNum3(bigRewardList.get(position).getRewardArray()))));
            return convertView;

        }

        private class ViewHolder {
            private TextView rewardDescript;
            private TextView playerName;
        }
    }

    /**
     * Turns a [type, value] pair into display text. For types 1, 2, 10 and 22, the value is an id
     * looked up in the matching raw-data manager; for the others it is a count placed before a
     * unit word, so [3, 500] gives "500银币" and [9, 4] gives "4级战魂". Type 24 and any unlisted type
     * yield the empty string. The array must hold at least two elements.
     */
    private String getRewardInfoByTypeAndNum3(int[] rewardArray) {
        int rewardType = rewardArray[0];
        int rewardNum = rewardArray[1];
        String result = "";
        switch (rewardType) {
            case 1: {//武将
                result = GeneralRawDataMgr.getInstance().getData(rewardArray[1]).getColorName();
                break;
            }
            case 2: {//装备
                result = EquipmentRawDataMgr.getInstance().getData(rewardArray[1]).getName();
                break;
            }
            case 3: {//银币
                result = rewardNum + "银币";
                break;
            }
            case 4: {//金币
                result = rewardNum + "金币";
                break;
            }
            case 5: {//军功
                result = rewardNum + "军功";
                break;
            }
            case 6: {//军令
                result = rewardNum + "军令";
                break;
            }
            case 7: {//威望
                result = rewardNum + "威望";
                break;
            }
            case 8: {//魂石
                result = rewardNum + "魂石";
                break;
            }
            case 9: {//战魂
                result = rewardNum + "级战魂";
                break;
            }
            case 10: {//美人
                // A beauty reward is worded at level 1, the same level the grid's tap handler
                // sends.
                result = "1级" + ShowGirlRawDataMgr.getInstance().getData(rewardArray[1]).getName();
                break;
            }
            case 11: {//美人图
                result = rewardNum + "个仕女图";
                break;
            }
            case 12: {//荣誉值
                result = rewardNum + "荣誉值";
                break;
            }
            case 13: {//战绩值
                result = rewardNum + "战绩值";
                break;
            }
            case 14: {//蓝命
                result = rewardNum + "蓝命魂";
                break;
            }
            case 15: {//紫命
                result = rewardNum + "紫命魂";
                break;
            }
            case 16: {//兽羽
                result = rewardNum + "兽羽";
                break;
            }
            case 17: {//珠贝
                result = rewardNum + "珠贝";
                break;
            }
            case 18: {//森木
                result = rewardNum + "森木";
                break;
            }
            case 19: {//美玉
                result = rewardNum + "美玉";
                break;
            }
            case 20: {//赤铜
                result = rewardNum + "赤铜";
                break;
            }
            case 21: {//神武点
                result = rewardNum + "神武点";
                break;
            }
            case 22: {//徽章
                result = BadgeRawDataMgr.getInstance().getData(rewardArray[1]).getColorName();
                break;
            }
            case 23: {//徽章碎片
                result = rewardNum + "徽章碎片";
                break;
            }
            case 25: {//高级图
                result = rewardNum + "个高级图";
                break;
            }
            case 26: {//军团功勋
                result = rewardNum + "军团功勋";
                break;
            }
            case 27: {//天下币
                result = rewardNum + "天下币";
                break;
            }
            case 28: {//炼阵石
                result = rewardNum + "炼阵石";
                break;
            }
            case 29: {//金券
                result = rewardNum + "金券";
            }
        }
        return result;
    }

    /**
     * Feeds the prize grid from rewardType; each cell stacks an icon and two count labels that
     * carry the same text.
     */
    private class GridViewAdapter extends BaseAdapter {
        private GridViewAdapter.ViewHolder viewHolder;

        @Override
        public int getCount() {
            if (rewardType == null) {
                return 0;
            }
            return rewardType.length;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                viewHolder = new CrashBoxShowRewardView.GridViewAdapter.ViewHolder();
                viewHolder.rewardImg = new ImageView(getContext());
                viewHolder.rewardNumber = new TextView(getContext());
                viewHolder.rewardNumberAfter = new TextView(getContext());
                RelativeLayout relativeLayout = new RelativeLayout(getContext());
                // Each cell is fixed at 45 dp square, and the icon fills it.
                GridView.LayoutParams params = new GridView.LayoutParams(ClientConfig.dip2px(45), ClientConfig.dip2px(45));

                //rewardImg设置布局
                RelativeLayout.LayoutParams rewardParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

                //rewardNumber设置布局
                RelativeLayout.LayoutParams rewardNumberParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Both labels share these params, so they sit exactly on top of each other at the
                // bottom centre of the cell.
                rewardNumberParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                rewardNumberParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                rewardNumberParams.setMargins(0, 0, 0, ClientConfig.px2dip(3));

                viewHolder.rewardNumber.setTextSize(ClientConfig.px2sp(ClientConfig.dip2px(8)));
                viewHolder.rewardNumberAfter.setTextSize(ClientConfig.px2sp(ClientConfig.dip2px(8)));
                viewHolder.rewardNumber.setTextColor(Color.parseColor("#fef6de"));
                viewHolder.rewardNumberAfter.setTextColor(Color.parseColor("#000000"));
                // The back label is drawn in black with a filled 3-pixel stroke and fake bold, so
                // it spreads slightly past the light label drawn over it and reads as an outline.
                viewHolder.rewardNumberAfter.getPaint().setStrokeWidth(3);//描边
                viewHolder.rewardNumberAfter.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);//描边
                viewHolder.rewardNumberAfter.getPaint().setFakeBoldText(true);

                viewHolder.rewardNumber.setLayoutParams(rewardNumberParams);
                viewHolder.rewardNumberAfter.setLayoutParams(rewardNumberParams);
                Log.i("crashbox", "ClientConfig.dip2px(8)= " + ClientConfig.dip2px(8));
                Log.i("crashbox", "ClientConfig.px2sp(ClientConfig.dip2px(8))= " + ClientConfig.px2sp(ClientConfig.dip2px(8)));
                Log.i("crashbox", "viewHolder.rewardDescript= " + viewHolder.rewardNumber.getTextSize());

                viewHolder.rewardImg.setLayoutParams(rewardParams);

                // 3 dp of padding keeps the icon inside the cell's edges.
                int px = ClientConfig.dip2px(3);
                viewHolder.rewardImg.setPadding(px, px, px, px);
                relativeLayout.setLayoutParams(params);
                relativeLayout.addView(viewHolder.rewardImg);
                // The order of addView sets the drawing order: the black outline label goes in
                // before the light label, so the light one paints on top.
                relativeLayout.addView(viewHolder.rewardNumberAfter);
                relativeLayout.addView(viewHolder.rewardNumber);
                convertView = relativeLayout;
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (CrashBoxShowRewardView.GridViewAdapter.ViewHolder) convertView.getTag();
                // Only some reward types set a listener. Without this reset, a recycled cell
                // showing a plain-count reward would keep the tap action of the item it showed
                // before.
                viewHolder.rewardImg.setOnClickListener(null);
            }
            // Binds the cell to the pair at this position, so position must stay below
            // rewardType.length, as getCount guarantees.
            setRewardBackground(viewHolder.rewardImg, viewHolder.rewardNumber, viewHolder.rewardNumberAfter, rewardType[position]);
            return convertView;
        }

        private class ViewHolder {
            private ImageView rewardImg;
            private TextView rewardNumber;
            private TextView rewardNumberAfter;
        }
    }

    /**
     * Fills one grid cell from a [type, idOrNum] pair. Types 1, 2, 10 and 22 use the second value
     * as an id, show that item's picture with empty labels, and post a detail message on tap. Type
     * 9 shows a gem picture for that level with an "N级" label. Every other type shows an icon from
     * RewardType together with its count.
     */
    private void setRewardBackground(ImageView rewardImg, TextView rewardNumber, TextView rewardNumberAfter, int[] rewardArray) {
        int type = rewardArray[0];
        // Final so that the click listeners created below can capture it.
        final int idOrNum = rewardArray[1];
        switch (type) {
            case 1: {
                // The general's picture is reached in two steps: the raw data gives a head id,
                // which indexes the head-image store.
                BitmapDrawable bitmapDrawable = new BitmapDrawable(GeneralHeadImageMgr.getInstance().getData(GeneralRawDataMgr.getInstance().getData(idOrNum).getHeadId()));
                rewardImg.setImageDrawable(bitmapDrawable);
                rewardImg.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GeneralRaw genRaw = GeneralRawDataMgr.getInstance().getData(idOrNum);
                        GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-713, genRaw));
                    }
                });
                // Labels are blanked because a recycled cell may still hold text from a count
                // reward.
                rewardNumberAfter.setText("");
                rewardNumber.setText("");
                return;
            }
            case 2: {
                BitmapDrawable bitmapDrawable = new BitmapDrawable(EquipmentImageMgr.getInstance().getData(idOrNum));
                rewardImg.setImageDrawable(bitmapDrawable);
                rewardImg.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-309, idOrNum));
                    }
                });
                rewardNumberAfter.setText("");
                rewardNumber.setText("");
                return;
            }
            case 9: {
                // The gem image is decoded from the app's resources each time the cell is bound.
                BitmapDrawable bitmapDrawable = new BitmapDrawable(BitmapFactory.decodeResource(GameMain.getInstance().getActivity().getResources(), GemConstant.getGemDownResourceId(idOrNum)));
                rewardImg.setImageDrawable(bitmapDrawable);
                rewardNumberAfter.setText(rewardArray[1] + "级");
                rewardNumber.setText(rewardArray[1] + "级");
                return;
            }
            case 10: {
                final int showgirlHeadId = ShowGirlRawDataMgr.getInstance().getData(idOrNum).getHeadId();
                BitmapDrawable bitmapDrawable = new BitmapDrawable(ShowGirlHeadImageMgr.getInstance().getData(showgirlHeadId));
                rewardImg.setImageDrawable(bitmapDrawable);
                rewardImg.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ShowGirl showGirl = new ShowGirl();
                        // The beauty's id is multiplied by 1000 before sending, so idOrNum 7
                        // becomes 7000, and the level is fixed at 1.
                        showGirl.setId(idOrNum * 1000);
                        showGirl.setLevel(1);
                        GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-5206, showGirl));
                    }
                });
                rewardNumberAfter.setText("");
                rewardNumber.setText("");
                return;
            }
            case 22: {
                // Same two-step lookup as for generals: the raw data gives the picture id used by
                // the badge image store.
                BitmapDrawable bitmapDrawable = new BitmapDrawable(BadgeImageMgr.getInstance().getData(BadgeRawDataMgr.getInstance().getData(idOrNum).getPictureId()));
                rewardImg.setImageDrawable(bitmapDrawable);
                rewardImg.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GameMain.getInstance().sendMsgToMainThread(MessageFactory.creatMessage(-7302, idOrNum));
                    }
                });
                rewardNumberAfter.setText("");
                rewardNumber.setText("");
                return;
            }
            default: {
                // Counts of ten thousand or more are shortened by integer division with a "W"
                // suffix: 25000 shows as "2W", and so does 29999, while 9999 stays "9999".
                if (rewardArray[1] >= 10000) {
                    int unmber = rewardArray[1] / 10000;
                    rewardNumberAfter.setText(unmber + "W");
                    rewardNumber.setText(unmber + "W");
                } else {
                    rewardNumberAfter.setText("" + rewardArray[1]);
                    rewardNumber.setText("" + rewardArray[1]);
                }

                // The icon depends on both the type and the amount, since
                // RewardType.getRewardResId receives both.
                rewardImg.setImageResource(RewardType.getRewardResId(rewardArray[0], rewardArray[1]));
            }

        }
    }

    /**
     * Called by the controller with the prize pairs from a successful reply. A new adapter is
     * attached each time, so the grid redraws wholly from the new array.
     */
    @Override
    public void updateBigReward(int[][] rewardType) {
        // 初始化gridview的适配器
        this.rewardType = rewardType;
        gridViewAdapter = new CrashBoxShowRewardView.GridViewAdapter();
        crash_box_show_reward_gridview.setAdapter(gridViewAdapter);

    }
}
