/*
 * Shows the outcome of a multi-army fight from a MultiFightData snapshot. The screen has a result
 * banner, the player's own rewards, head counts for each side and a list of every army that took
 * part. After inflation the view looks up its child widgets, installs a
 * KindomFightResultViewController, and offers button-listener setters that the controller calls.
 * update() takes the attacker and defender arrays, sorts each by win count, turns them into row
 * maps held in _data, and refreshes the adapter. The player's rewards are found by matching each
 * army's name against the local nickname, and getData() returns the last snapshot given to
 * update().
 */
package com.pelmebex.sanguo.view.kindomFight;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.battle.MultiFightArmyInfo;
import com.pelmebex.sanguo.model.battle.MultiFightData;
import com.pelmebex.sanguo.rawdata.ShowGirlRawDataMgr;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.IOnKeyBackDown;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class KindomFightResultView extends GameViewBase<IKindomFightResultView>
        implements IKindomFightResultView , IOnKeyBackDown
{
    private ImageView _ivResult = null;
    private TextView _tvRewardLabel = null;
    private TextView _tvRewardValue = null;
    private TextView _tvRewardShowgirlLabel = null;
    private TextView _tvRewardShowgirlValue = null;
    private TextView _tvJoinNumLabel = null;
    private TextView _tvJoinNumValue = null;
    private TextView _tvAtkNumLabel = null;
    private TextView _tvAtkNumValue = null;
    private TextView _tvDefNumLabel = null;
    private TextView _tvDefNumValue = null;

    private TextView[] _tvTitles = null;

    private ListView _lvResult = null;
    private Button _btnReplay = null;
    private Button _btnReturn = null;

    /**
     * Row list owned by this view and shared by reference with _adapter, so update() clears and
     * refills it in place and then calls notifyDataSetChanged() rather than replacing it.
     */
    private List<HashMap<String, String>> _data = null;
    private KindomFightResultViewAdapter _adapter = null;

    /**
     * Last snapshot passed to update(); null until then, and returned by getData().
     */
    private MultiFightData _multiFightData = null;

    public KindomFightResultView(Context context)
    {
        super(context);
    }

    public KindomFightResultView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public KindomFightResultView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    @Override
    public void onAttachedToWindow()
    {
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
    }

    @Override
    protected void onFinishInflate()
    {
        super.onFinishInflate();
        // Widgets are looked up before the controller is created, so the button fields are already
        // set when it later registers its click listeners.
        setupViews();
        setController(new KindomFightResultViewController(this));
    }

    private void setupViews()
    {
        _tvRewardLabel = (TextView) findViewById(R.id.kindomFightResult_tvRewardLabel);
        _tvRewardValue = (TextView) findViewById(R.id.kindomFightResult_tvRewardValue);
        _tvRewardShowgirlLabel = (TextView) findViewById(R.id.kindomFightResult_tvRewardShowgirlLaybel);
        _tvRewardShowgirlValue = (TextView) findViewById(R.id.kindomFightResult_tvRewardShowgirlValue);
        _tvJoinNumLabel = (TextView) findViewById(R.id.kindomFightResult_tvJoinNumLabel);
        _tvJoinNumValue = (TextView) findViewById(R.id.kindomFightResult_tvJoinNumValue);
        _tvAtkNumLabel = (TextView) findViewById(R.id.kindomFightResult_tvAttackNumLabel);
        _tvAtkNumValue = (TextView) findViewById(R.id.kindomFightResult_tvAttackNumValue);
        _tvDefNumLabel = (TextView) findViewById(R.id.kindomFightResult_tvDefenseNumLabel);
        _tvDefNumValue = (TextView) findViewById(R.id.kindomFightResult_tvDefenseNumValue);

        _tvTitles = new TextView[]{
                (TextView) findViewById(R.id.kindomFightResult_tvKindomLabel),
                (TextView) findViewById(R.id.kindomFightResult_tvNameLabel),
                (TextView) findViewById(R.id.kindomFightResult_tvLevelLabel),
                (TextView) findViewById(R.id.kindomFightResult_tvVictoryNumLabel),
                (TextView) findViewById(R.id.kindomFightResult_tvRewardLabel)
        };

        _ivResult = (ImageView) findViewById(R.id.kindomFightResult_ivResult);

        _btnReplay = (Button) findViewById(R.id.kindomFightResult_btnReplay);
        _btnReturn = (Button) findViewById(R.id.kindomFightResult_btnReturn);

        _data = new ArrayList<HashMap<String, String>>();
        // The adapter keeps this same list instance, which update() fills later.
        _adapter = new KindomFightResultViewAdapter(getContext(), _data);
        _lvResult = (ListView) findViewById(R.id.kindomFightResult_lvResult);
        _lvResult.setAdapter(_adapter);

    }

    private void testViews()
    {
        for(int i = 0;i < 20;i++)
        {
            HashMap<String, String> item = new HashMap<String, String>();
            item.put("name", "名称"+i);
            item.put("kindomName", "国家"+i);
            item.put("level", "等级"+i);
            item.put("winNum", "连胜"+i);
            item.put("reward", i+"/"+i);
            _data.add(item);
        }
        _adapter.notifyDataSetChanged();

        _ivResult.setBackgroundResource(R.drawable.mutil_fight_attack_victory);
        _tvRewardLabel.setText("您获得了");
        _tvRewardValue.setText("10000威望");

        _tvAtkNumValue.setText("50人");
        _tvDefNumValue.setText("50人");
        _tvJoinNumValue.setText("100人");
    }

    @Override
    public void setReturnButtonOnClickListener(View.OnClickListener listener)
    {
        _btnReturn.setOnClickListener(listener);
    }

    @Override
    public void setReplayButtonOnClickListener(View.OnClickListener listener)
    {
        _btnReplay.setOnClickListener(listener);
    }


    @Override
    public void update(MultiFightData newValue)
    {
        _multiFightData = newValue;

        // Index 0 holds the attacking armies and index 1 the defenders; arrayToList sorts both
        // arrays in place further down, so the stored snapshot sees the new order too.
        MultiFightArmyInfo[] atkArmys = newValue.armyInfos[0];
        MultiFightArmyInfo[] defArmys = newValue.armyInfos[1];
        boolean isWin = newValue.isAttackerWin();

        // The player may be on either side. An empty string means their nickname was not among the
        // attackers, so the defenders are searched next. If it is in neither, the string stays
        // empty and the reward labels keep their current text.
        String rewardText = getRewardStr(atkArmys);
        if("".equals(rewardText))
        {
            rewardText = getRewardStr(defArmys);
        }

        // The flags tell getRewardShowGirlStr which side it is searching, so it can tell whether
        // the player's side won.
        String rewardShowGirlText = getRewardShowGirlStr(atkArmys,isWin,true);
        if("".equals(rewardShowGirlText))
        {
            rewardShowGirlText = getRewardShowGirlStr(defArmys, isWin,false);
        }

        List<HashMap<String, String>> atkList = arrayToList(atkArmys);
        List<HashMap<String, String>> defList = arrayToList(defArmys);
        _data.clear();

        // The winning side's rows come first, and each side stays in descending win-count order.
        if(isWin)
        {
            _data.addAll(atkList);
            _data.addAll(defList);
            _ivResult.setBackgroundResource(R.drawable.mutil_fight_attack_victory);
        }
        else
        {
            _data.addAll(defList);
            _data.addAll(atkList);
            _ivResult.setBackgroundResource(R.drawable.mutil_fight_defense_victory);
        }

        _adapter.notifyDataSetChanged();

        if(!"".equals(rewardText))
        {
            _tvRewardLabel.setText("您获得了");
            _tvRewardValue.setText(rewardText);
        }

        if(!"".equals(rewardShowGirlText))
        {
            _tvRewardShowgirlLabel.setText("您获得了");
            _tvRewardShowgirlValue.setText(Html.fromHtml(rewardShowGirlText));
        }

        // The additions run left to right before the suffix is appended, so 3 attackers and 5
        // defenders give a total of 8 rather than the text 35.
        _tvAtkNumValue.setText(atkArmys.length + "人");
        _tvDefNumValue.setText(defArmys.length + "人");
        _tvJoinNumValue.setText(atkArmys.length + defArmys.length + "人");
    }

    /** 降序冒泡排序 */
    private void sortByWinNum(MultiFightArmyInfo[] array)
    {
        // Each outer pass walks from the end toward i and swaps neighbours only when the later one
        // has strictly more wins. This carries the largest remaining count to slot i and keeps
        // equal counts in their original order, and a pass with no swap ends the sort early. For
        // win counts [1, 3, 2], pass 0 gives [3, 1, 2] and pass 1 gives [3, 2, 1].
        int len = array.length;
        for(int i = 0;i < len - 1;i++){
            boolean isExchanged = false;
            for(int j = len - 1;j > i;j--){
                if(array[j].winNum > array[j - 1].winNum){
                    MultiFightArmyInfo temp = array[j];
                    array[j] = array[j - 1];
                    array[j - 1] = temp;
                    isExchanged = true;
                }
            }
            if(!isExchanged)
                break;
        }
    }

    private List<HashMap<String, String>> arrayToList(MultiFightArmyInfo[] array)
    {
        // Sorts the caller's array itself, not a copy.
        sortByWinNum(array);

        List<HashMap<String, String>> atkList = new ArrayList<HashMap<String, String>>();

        for(int i = 0;i < array.length;i++)
        {
            MultiFightArmyInfo armyInfo = array[i];

            HashMap<String, String> item = new HashMap<String, String>();
            item.put("name", armyInfo.name);
            // The row carries the kingdom id as text, not a name.
            item.put("kindomId", String.valueOf(armyInfo.kindomId));
            item.put("level", armyInfo.level + "级");
            item.put("winNum", String.valueOf(armyInfo.winNum));
            // Reward is the first two rewardValues joined by a slash, e.g. 120/3000, so every army
            // must carry at least two reward values.
            item.put("reward", armyInfo.rewardValues[0] + "/" + armyInfo.rewardValues[1]);

            atkList.add(item);
        }

        return atkList;
    }

    private String getRewardStr(MultiFightArmyInfo[] array)
    {
        String rewardStr = "";
        // There is no break, so if several armies share the player's nickname the last match in
        // the array sets the text: the first reward value with the prestige unit and the second
        // with the silver unit.
        for(int i = 0;i < array.length;i++)
        {
            MultiFightArmyInfo armyInfo = array[i];
            if(armyInfo.name.equals(GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getNickName()))
            {
                rewardStr = armyInfo.rewardValues[0] + "威望 " + armyInfo.rewardValues[1] + "银币";
            }
        }
        return rewardStr;
    }

    private String getRewardShowGirlStr(MultiFightArmyInfo[] array,boolean isAttackerWinner,boolean isAttackerArmy)
    {
        String showgirlStr = "";
        for(int i = 0;i < array.length;i++)
        {
            MultiFightArmyInfo armyInfo = array[i];
            if(armyInfo.name.equals(GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getNickName()))
            {
                // The showgirl data id is the third reward value divided by 1000 with the
                // remainder dropped, e.g. 12005 gives 12, so this path needs at least three reward
                // values.
                int showgirlRawId = armyInfo.rewardValues[2] / 1000;
                // 10 when the searched side is the winning side (attacker won and attackers
                // searched, or defender won and defenders searched), otherwise 8.
                int starLevel = (isAttackerWinner && isAttackerArmy) || (!isAttackerWinner && !isAttackerArmy) ? 10 : 8;
                String showgirlName = ShowGirlRawDataMgr.getInstance().getData(showgirlRawId).getColorName();
                int quality = ShowGirlRawDataMgr.getInstance().getData(showgirlRawId).getQuanlity();
                // Quality fills the first slot and the 10-or-8 value the second; update() passes
                // the result through Html.fromHtml, so markup in the name is rendered.
                showgirlStr = String.format("%1$s星%2$s级秀女%3$s",quality,starLevel,showgirlName);
                // Unlike getRewardStr, the first match ends the search.
                break;
            }
        }
        return showgirlStr;
    }

    @Override
    public MultiFightData getData()
    {
        return _multiFightData;
    }

    @Override
    public boolean onKeyBackDown()
    {
        // Returns true for every back-key press and takes no action of its own.
        return true;
    }
}
