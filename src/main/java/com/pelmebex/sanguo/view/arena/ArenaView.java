/*
 * Shows the arena screen: six opponent slots, a battle log list, the player's ranking and
 * challenge count, a reward-claim link and a live cooldown text. Data arrives through
 * updateDetail, updateEnemies and updateLog. updateDetail stores the model data that updateEnemies
 * later reads and makes the view visible, since it starts hidden. While attached, the view is a
 * time-tick listener, and each tick recomputes the cooldown from the stored next-challenge
 * timestamp. clearCD and resetChallengeNumber change that state, so the following tick shows the
 * ready text.
 */
package com.pelmebex.sanguo.view.arena;

import android.content.Context;
import android.graphics.Paint;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.Common;
import com.pelmebex.sanguo.common.TimeTickTask;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.arena.ArenaModelData;
import com.pelmebex.sanguo.model.arena.Enemy;
import com.pelmebex.sanguo.model.arena.Record;
import com.pelmebex.sanguo.view.GameViewBase;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class ArenaView extends GameViewBase<IArenaView> implements IArenaView, TimeTickTask.TimeTickListener
{

    private LinearLayout _layEnemies = null;
    private ListView _lvLog = null;
    private TextView _tvRankingList = null;// 排行榜
    private TextView _tvReward = null;
    private TextView _tvRewardTime = null;
    private TextView _tvNextChallengeDate = null;
    private TextView _tvChallengeNumber = null;
    private TextView _tvCurrentRanking = null;
    private TextView _tvCurrentRanking_goodluck = null;// 我的幸运排名
    private TextView _tvLastRanking = null;
    private TextView _tvLastRanking_goodluck = null;// 上次幸运排名
    private ImageView _ivClear = null;// 清除cd
    private ImageView _ivBuyChallengeNumber = null;// 增加次数
    /**
     * Remaining cooldown as last computed by setCountdown, scaled by 1000; getCD reads this stored
     * value, so it reflects the most recent tick.
     */
    private long cd = 0L;// 剩余cd
    /**
     * Next-challenge time copied from the model in updateDetail; clearCD sets it to 0, which makes
     * every later countdown non-positive.
     */
    private long timestamp = 0L;// 时间戳
    private int buyChallengeNumber = 0;// 购买挑战次数
    private int challengeNumber = 0;// 挑战次数
    private RecordAdapter recordAdapter = null;// record数据
    /**
     * Backing list shared with recordAdapter; updateLog clears and refills it in place, so the
     * adapter keeps the same list object.
     */
    private List<HashMap<String, String>> recordData = new ArrayList<HashMap<String, String>>();// 存储record数据
    private ArenaModelData _arenaModelData = null;
    private boolean _reset = false;

    public ArenaView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }
    
    public ArenaView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }
    
    public ArenaView(Context context)
    {
        super(context);
    }
    
    @Override
    protected void onFinishInflate()
    {
        super.onFinishInflate();
        
        setupViews();
        
        // setupViews runs first so every child view is found before the controller is created.
        setController(new ArenaViewController(this));
        
    }
    
    @Override
    public void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        
        // Pairs with the registration in onAttachedToWindow, so ticks stop once the view leaves
        // the window.
        GameMain.getInstance().removeTimeTickListener(this);
    }
    
    @Override
    public void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        
        GameMain.getInstance().addTimeTickListener(this);
        
        // The cast assumes every child is an EnemyView, as the six added in setupViews are; each
        // is given an equal layout weight.
        for (int i = 0; i < _layEnemies.getChildCount(); i++)
        {
            EnemyView v = (EnemyView)_layEnemies.getChildAt(i);
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams)v.getLayoutParams();
            lp.weight = 1.0f;
        }
        
    }
    
    @Override
    public void updateEnemies(Enemy[] emenies)
    {
        // Needs updateDetail to have stored _arenaModelData first, since each slot receives the
        // current ranking and lucky positions from it.
        for (int i = 0; i < _layEnemies.getChildCount(); i++)
        {
            EnemyView v = (EnemyView)_layEnemies.getChildAt(i);
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams)v.getLayoutParams();
            lp.weight = 1.0f;
            if (i < emenies.length)
            {
                Enemy e = emenies[i];
                v.setDetail(e, _arenaModelData.getCurrentRanking(), _arenaModelData.getGoodluckPostion());
                v.setVisibility(View.VISIBLE);
            }
            else
            {
                // Slots beyond the enemy count get an empty Enemy and become INVISIBLE rather than
                // GONE, so they still take their share of the width. With 4 enemies, slots 4 and 5
                // are hidden this way.
                v.setDetail(new Enemy(), _arenaModelData.getCurrentRanking(), _arenaModelData.getGoodluckPostion());// 设置一个默认值
                v.setVisibility(View.INVISIBLE);
            }
        }
    }
    
    @Override
    public void updateLog(Record[] records)
    {
        // 交换
        for (int i = 0; i < records.length - 1; i++)
        {
            // Bubble sort, in place on the caller's array, that puts the newest battle time first;
            // equal times are never swapped. Example: times [1, 3, 2] become [3, 1, 2] after the
            // first pass and [3, 2, 1] after the second.
            for (int j = records.length - 1; j > i; j--)
            {
                Long jBattleTime = records[j].getBattleTime();
                Long j1BattleTime = records[j - 1].getBattleTime();
                Date jDate = Common.getDate(jBattleTime);
                Date j1Date = Common.getDate(j1BattleTime);
                if (jDate.after(j1Date))
                {
                    Record temp = records[j];
                    records[j] = records[j - 1];
                    records[j - 1] = temp;
                }
            }
        }
        // The list is rebuilt from scratch on each call, so entries from an earlier log never
        // remain.
        recordData.clear();
        for (int i = 0; i < records.length; i++)
        {
            Record r = records[i];
            HashMap<String, String> item = new HashMap<String, String>();
            // A lower number is a better rank, so before minus current is positive when the player
            // moved up. Example: before 50 and current 40 give 10 and the moved-up text for rank
            // 40; 40 to 50 gives -10 and the dropped text.
            int ranking = r.getBeforeRanking() - r.getCurrentRanking();
            String rankingStr = "";
            if (ranking == 0)
            {
                rankingStr = String.format("维持%s名", r.getCurrentRanking());
            }
            else if (ranking > 0)
            {
                rankingStr = String.format("升至%s名", r.getCurrentRanking());
            }
            else
            {
                rankingStr = String.format("降至%s名", r.getCurrentRanking());
            }
            // Only attack records get a reward entry; for any other record the reward key is
            // absent from the map.
            if (r.isAttack())
            {
                item.put("reward", String.format("获得%s银", r.getBattleRewardSilver()));
            }
            item.put("ranking", rankingStr);
            item.put("name", r.getEnemyName());
            item.put("kindomId", String.valueOf(r.getEnemyKindomId()));
            item.put("level", String.valueOf(r.getEnemyLevel()));
            item.put("isWin", String.valueOf(r.isWin()));
            item.put("isAttack", String.valueOf(r.isAttack()));
            item.put("battleTime", String.valueOf(r.getBattleTime()));
            item.put("battleRankingIndex", String.valueOf(r.getBattleRankingIndex()));
            recordData.add(item);
        }
        // Makes the list view redraw from the refilled recordData.
        recordAdapter.notifyDataSetChanged();
    }
    
    private int playerCurrentRanking;
    
    @Override
    public void updateDetail(ArenaModelData arena)
    {
    	_arenaModelData = arena;
        _tvRankingList.setText(Html.fromHtml("<u>查看英雄榜</u>"));
        // Stored for setCountdown, which compares it with server time on every tick.
        timestamp = arena.getNextChallengeDate();// 记录时间戳
        buyChallengeNumber = arena.getBuyChallengeNumber();
        challengeNumber = arena.getChallengeNumber();
        _tvNextChallengeDate.setText(Html.fromHtml("<font color=\"#fdc581\">下次挑战：</font>"));// 设置文字颜色
        _tvChallengeNumber.setText(Html.fromHtml("<font color=\"#fdc581\">挑战次数：</font><font color=\"#d6a274\">"
                + String.format("%s次", arena.getChallengeNumber()) + "</font>"));// 设置文字颜色
        if (arena.getChallengeNumber() == 0)
        {
            _tvChallengeNumber.setText(Html.fromHtml("<font color=\"#fdc581\">挑战次数：</font><font color=\"#ff0000\">"
                    + String.format("%s次", arena.getChallengeNumber()) + "</font>"));
        }
        playerCurrentRanking = arena.getCurrentRanking();
        _tvCurrentRanking.setText(Html.fromHtml("<font color=\"#fdc581\">我的排名：</font><font color=\"#d6a274\">"
                + arena.getCurrentRanking() + "</font>"));// 设置文字颜色
        // Shows the lucky tag only when the current ranking equals one of the lucky positions,
        // stopping at the first match. With an empty lucky-position array the loop never runs, and
        // the tag keeps its previous visibility.
        for (int i = 0; i < arena.getGoodluckPostion().length; i++)
        { // 设置我的幸运排名
            if (arena.getGoodluckPostion()[i] == arena.getCurrentRanking())
            {
                _tvCurrentRanking_goodluck.setVisibility(View.VISIBLE);
                break;
            }
            else
            {
                _tvCurrentRanking_goodluck.setVisibility(View.GONE);
            }
        }
        _tvCurrentRanking_goodluck.setText("【幸运】");
        _tvLastRanking_goodluck.setText(Html.fromHtml("<u>查看幸运排名奖励</u>"));
        _tvLastRanking.setText(Html.fromHtml("<font color=\"#fdc581\">上期排名：</font><font color=\"#d6a274\">"
                + arena.getLastRanking() + "</font>"));// 设置上次排名文字颜色
        // A last ranking of 301 shows the past-300 text. When the reward flag is also -1, the next
        // block overwrites that with the no-ranking text, because it runs later.
        if (arena.getLastRanking() == 301)
        {
            _tvLastRanking.setText(Html.fromHtml("<font color=\"#fdc581\">上期排名：</font><font color=\"#d6a274\">300名以后</font>"));
        }
        if (arena.getLastRanking() == 301 && arena.getIsGetReward() == -1)
        {
            _tvLastRanking.setText(Html
                    .fromHtml("<font color='#fdc581'>上期排名：</font><font color = '#d6a274'>无排名</font>"));
        }
        if (arena.getChallengeNumber() == 0)
        {
            _ivBuyChallengeNumber.setVisibility(View.VISIBLE);
        }
        else
        {
            _ivBuyChallengeNumber.setVisibility(View.INVISIBLE);
        }
        long currentServerTime = GameModel.getInstance().getModelDataRoot().getGameInfoModelData()
                .getCurrentServerTime();
        // Here the clear button is visible only when server time equals the next challenge time
        // exactly; the next tick's setCountdown sets its visibility again.
        if (currentServerTime - arena.getNextChallengeDate() == 0L)
        {// cd时间为0时
            _ivClear.setVisibility(View.VISIBLE);
        }
        else
        {
            _ivClear.setVisibility(View.INVISIBLE);
        }
        byte season = Common.getGameSeason(currentServerTime);// 根据时间获取季节
        int year = Common.getGameYear(currentServerTime);// 根据时间获取年份
        // 根据季节(3为冬季)和当天22点、5点确定显示哪一年的排名奖励
        SimpleDateFormat sdf = Common.getSimpleDateFormat("yyyy-MM-dd hh:mm:ss");
        Date serverDate = Common.getDate(currentServerTime);// 游戏当前时间
        String str = sdf.format(serverDate);
        // Keeps the date part of the formatted server time and replaces everything from the first
        // space on with a fixed clock time. Example: yyyy-MM-dd 10:30:00 becomes yyyy-MM-dd
        // 22:00:00.
        String timeStr = str.replace(str.substring(str.indexOf(" ")), " 22:00:00");
        String timeStr2 = str.replace(str.substring(str.indexOf(" ")), " 05:00:00");
        Date time = null;// 夜晚22点
        Date time2 = null;// 当天5点
        try
        {
            time = sdf.parse(timeStr);
            time2 = sdf.parse(timeStr2);
        }
        catch (ParseException e)
        {
            e.printStackTrace();
        }
        // The year shown depends on the reward flag. With flag -1, season 3 after 22:00 shows year
        // + 1, and any other time shows year. With any other flag, season 3 after 22:00 or before
        // 05:00 shows year, and any other time shows year - 1. Example: flag 0, season 3, 23:00 in
        // game year 5 shows 5; the same case at noon shows 4.
        if (arena.getIsGetReward() == -1)
        {
            if (season == 3 && serverDate.after(time))
            {
                // 下一年排名奖励
                _tvReward.setText(Html.fromHtml("<u>" + String.format("领取%s年排名奖励", year + 1) + "</u>"));
            }
            else
            {
                _tvReward.setText(Html.fromHtml("<u>" + String.format("领取%s年排名奖励", year) + "</u>"));
            }
        }
        else
        {
            if (season == 3 && (serverDate.after(time) || serverDate.before(time2)))
            {
                _tvReward.setText(Html.fromHtml("<u>" + String.format("领取%s年排名奖励", year) + "</u>"));
            }
            else
            {
                _tvReward.setText(Html.fromHtml("<u>" + String.format("领取%s年排名奖励", year - 1) + "</u>"));
            }
        }
        // The view stays hidden from setupViews until the first detail update arrives.
        setVisibility(View.VISIBLE);
    }
    
    @Override
    public void setRankingListOnClickListener(OnClickListener l)
    {
        _tvRankingList.setOnClickListener(l);
    }
    
    @Override
    public void setRewardOnClickListener(OnClickListener l)
    {
        _tvReward.setOnClickListener(l);
    }
    
    @Override
    public void setClearCdOnClickListener(OnClickListener l)
    {
        _ivClear.setOnClickListener(l);
    }
    
    @Override
    public void setBuyAttackNumOnClickListener(OnClickListener l)
    {
        _ivBuyChallengeNumber.setOnClickListener(l);
    }
    
    private void setupViews()
    {
        // Hidden until updateDetail has filled in the data.
        setVisibility(View.GONE);
        recordAdapter = new RecordAdapter(getContext(), recordData);// 自定义适配器
        _lvLog = (ListView)findViewById(R.id.arena_lvLog);
        _lvLog.setAdapter(recordAdapter);
        _layEnemies = (LinearLayout)findViewById(R.id.arena_layEnemies);
        // Six opponent slots are created up front; updateEnemies reuses them and hides any slot it
        // has no enemy for.
        for (int i = 0; i < 6; i++)
        {
            EnemyView ev = (EnemyView)GameMain.getInstance().getActivity().getLayoutInflater()
                    .inflate(R.layout.arena_enemy, null);
            _layEnemies.addView(ev);
        }
        _tvRankingList = (TextView)findViewById(R.id.arena_tvRankingList);
        _tvRankingList.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);// 下划线
        _tvRankingList.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);// 抗锯齿
        _tvRankingList.getPaint().setFakeBoldText(true);// 设置是否为粗体文字
        _tvReward = (TextView)findViewById(R.id.arena_tvReward);
        _tvReward.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);// 下划线
        _tvReward.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);// 抗锯齿
        _tvReward.getPaint().setFakeBoldText(true);// 设置是否为粗体文字
        _tvRewardTime = (TextView)findViewById(R.id.arena_tvRewardTime);
        _tvRewardTime.setVisibility(View.GONE);
        _tvNextChallengeDate = (TextView)findViewById(R.id.arena_tvNextChallengeDate);
        _tvChallengeNumber = (TextView)findViewById(R.id.arena_tvChallengeNumber);
        _tvCurrentRanking = (TextView)findViewById(R.id.arena_tvCurrentRanking);
        _tvCurrentRanking_goodluck = (TextView)findViewById(R.id.arena_tvCurrentRanking_goodLuck);
        _tvLastRanking_goodluck = (TextView)findViewById(R.id.arena_goodLuckRankingList);
        _tvLastRanking = (TextView)findViewById(R.id.arena_tvLastRanking);
        _ivClear = (ImageView)findViewById(R.id.arena_ivClear);
        _ivBuyChallengeNumber = (ImageView)findViewById(R.id.arena_ivBuyChallengeNumber);
        // Sets the label once, so the field is not blank before the first tick.
        _tvNextChallengeDate.setText(Html.fromHtml("<font color=\"#fdc581\">下次挑战：</font>"));// 设置文字颜色
    }
    
    @Override
    public void onTimeTick(long currentServerTime)
    {
        // Runs on every tick while attached, so the cooldown text refreshes without any outside
        // call.
        setCountdown(currentServerTime);// 设置cd时间
    }
    
    /**
     * 设置CD时间
     * 
     * @param _currentServerTime
     */
    private void setCountdown(long _currentServerTime)
    {
        // 剩余cd
        cd = (timestamp - _currentServerTime) * 1000;
        // The time difference is multiplied by 1000 into cd and divided back into s below. A
        // positive value means time remains; zero or negative, including after clearCD sets
        // timestamp to 0, takes the ready branch.
        if (cd > 0)
        {
            long s = cd / 1000;
            long min = 0L;
            long hour = 0L;
            long day = 0L;
            // Splits s into days, hours, minutes and seconds, each being the remainder after the
            // larger units. Example: s = 3725 gives day 0, hour 1, min 2, s 5.
            day = s / (24 * 60 * 60);
            hour = s / (60 * 60) - day * 24;
            min = s / 60 - day * 24 * 60 - hour * 60;
            s = s - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60;
            // Only minutes and seconds appear in the text, each zero-padded to two digits, so 3725
            // seconds shows 02:05 with the hour left out.
            String cd = String.valueOf(min);
            if (min <= 9)
            {
                cd = "0" + min;
            }
            if (s <= 9)
            {
                cd = cd + ":0" + s;
            }
            else
            {
                cd = cd + ":" + s;
            }
            _tvNextChallengeDate.setText(Html.fromHtml("<font color=\"#fdc581\">下次挑战：</font><font color=\"#ff0000\">"
                    + cd + "</font>"));
            _ivClear.setVisibility(View.VISIBLE);// 可清除cd
            // Once the whole remaining time, days and hours included, reaches zero, the timestamp
            // is cleared so the next tick takes the ready branch.
            if (day <= 0L && hour <= 0L && min <= 0L && s <= 0L)
            {
                timestamp = 0L;
            }
        }
        else
        {
            // Once the cooldown is over, the text depends on challengeNumber, which
            // resetChallengeNumber sets to 1.
            if (challengeNumber != 0)
            {
                _tvNextChallengeDate.setText(Html
                        .fromHtml("<font color=\"#fdc581\">下次挑战：</font><font color=\"#77d253\">可挑战</font>"));
            }
            else
            {
                _tvNextChallengeDate
                        .setText(Html
                                .fromHtml("<font color=\"#fdc581\">下次挑战：</font><font color=\"#ff0000\">您已没有挑战次数了</font>"));
            }
            _ivClear.setVisibility(View.INVISIBLE);// 隐藏清除cd按钮
        }
    }
    
    @Override
    public void clearCD()
    {
        // 当清除成功后，清空CD时间
        timestamp = 0L;
    }
    
    @Override
    public void resetChallengeNumber()
    {
        // 设置挑战次数1次
        challengeNumber = 1;
        // Plain text here, while updateDetail builds this field with coloured HTML.
        _tvChallengeNumber.setText("挑战次数：1次");// 设置文本
        _ivBuyChallengeNumber.setVisibility(View.INVISIBLE);// 隐藏增加挑战次数按钮
    }
    
    @Override
    public int getBuyChallengeNumber()
    {
        return buyChallengeNumber;
    }
    
    @Override
    public int getCD()
    {
        // Recomputes minutes from the cd saved by the last tick and rounds up on leftover seconds.
        // Example: cd 125000 gives 2 minutes 5 seconds and returns 3. Hours and days are not added
        // in, so cd 3725000 also returns 3.
        long s = cd / 1000;
        long min = 0L;
        long hour = 0L;
        long day = 0L;
        day = s / (24 * 60 * 60);
        hour = s / (60 * 60) - day * 24;
        min = s / 60 - day * 24 * 60 - hour * 60;
        s = s - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60;
        if (s > 0)
        {
            min++;
        }
        return (int)min;
    }
    
    @Override
    public int getPlayerCurrentRanking()
    {
        // Ranking recorded by the last updateDetail; it is 0 before any update.
        return playerCurrentRanking;
    }
    
    @Override
    public boolean getReset()
    {
        return _reset;
    }
    
    @Override
    public void reset()
    {
        _reset = false;
    }

	@Override
	public void setMygooodluckPosition(int[] arrayList) {
	}

	@Override
	public void setCurrentRanklistGoodluck(OnClickListener l) {
		_tvCurrentRanking_goodluck.setOnClickListener(l);
	}

	@Override
	public void setGoodluckRanklist(OnClickListener l) {
		_tvLastRanking_goodluck.setOnClickListener(l);
	}
}
