/*
 * Shows the player's achievement summary, a ranking list and a browsable preview of achievement
 * levels. onFinishInflate looks up the views and then attaches MyAchievementViewController, which
 * later calls initDatas with the server's ranking data. initDatas fills the summary, finds the
 * player's own row, sets the preview to the current level and hands the array to
 * AchievementRankingAdapter. The previous and next buttons step currentLevel through the preview
 * table and redraw it with showPreview.
 */
package com.pelmebex.sanguo.view.achievement.myAchievement;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.achievement.AchievementInfoModelData;
import com.pelmebex.sanguo.model.playerInfo.PlayerInfoData;
import com.pelmebex.sanguo.model.world.KindomDefine;
import com.pelmebex.sanguo.rawdata.AchievementPreviewRawMgr;
import com.pelmebex.sanguo.rawdata.common.AchievementPreviewRaw;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.common.ToastMgr;

/**
 * 我的成就视图层
 *
 */
public class MyAchievementView extends GameViewBase<IMyAchievementView> implements IMyAchievementView {

	private TextView achievementLevel = null;//等级
	private TextView achievementNum = null;//完成成就数量
	private TextView achievementIntegral = null;//积分
	private TextView achievementNextNeedIntegral = null;//下级需要积分
	private TextView achievementPreviewLevel = null;//成就预览等级
	private TextView achievementPreviewDescription = null;//成就预览描述
	private TextView achievementMyRanking = null;//我的排名
	private TextView achievementMyName = null;//我的名称
	private TextView achievementMyCountry = null;//我的阵营
	private TextView achievementMyLevel = null;//我的等级
	private TextView achievementMyIntegral = null;//我的积分
	private ListView achievementRankingList = null;//成就排名列表
	private Button achievementPreLevel = null;//上一等级
	private Button achievementNextLevel = null;//下一等级
	
	/**
	 * Rebuilt with the new array on each initDatas call.
	 */
	private AchievementRankingAdapter adapter = null;
	
	//当前等级
	private int currentLevel = 0;
	
	public MyAchievementView(Context context) {
		super(context);
	}

	public MyAchievementView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MyAchievementView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		initViews();
		// Views are looked up before the controller is created, so they are set by the time the
		// controller's response reaches initDatas.
		setController(new MyAchievementViewController(this));
	}

	/**
	 * 初始化 
	 */
	private void initViews(){
		achievementLevel = (TextView)findViewById(R.id.achievement_level);
		achievementNum = (TextView)findViewById(R.id.achievement_num);
		achievementIntegral = (TextView)findViewById(R.id.achievement_integral);
		achievementNextNeedIntegral = (TextView)findViewById(R.id.achievement_nextNeedIntegral);
		achievementPreviewLevel = (TextView)findViewById(R.id.achievement_previewLevel);
		achievementPreviewDescription = (TextView)findViewById(R.id.achievement_previewDescription);
		achievementMyRanking = (TextView)findViewById(R.id.achievement_myRanking);
		achievementMyName = (TextView)findViewById(R.id.achievement_myName);
		achievementMyCountry = (TextView)findViewById(R.id.achievement_myCountry);
		achievementMyLevel = (TextView)findViewById(R.id.achievement_myLevel);
		achievementMyIntegral = (TextView)findViewById(R.id.achievement_myIntegral);
		achievementRankingList = (ListView)findViewById(R.id.achievement_rankingList);
		achievementPreLevel = (Button)findViewById(R.id.achievement_preLevel);
		achievementNextLevel = (Button)findViewById(R.id.achievement_nextLevel);
		
		achievementPreLevel.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Index 0 is the first preview entry, shown as level 1, so going lower only shows
				// a toast.
				if(currentLevel == 0){
					ToastMgr.getInstance().showToast("已经是最小等级");
				}else{
					currentLevel--;
					showPreview();
				}
			}
		});
		
		achievementNextLevel.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Stops at the last index of the preview table; e.g. with 5 entries the next
				// button moves on until currentLevel is 4.
				if(currentLevel >= AchievementPreviewRawMgr.getInstance().getAllAchievementPreviewRaw().length-1){
					ToastMgr.getInstance().showToast("已经是最大等级");
				}else{
					currentLevel++;
					showPreview();
				}
			}
		});
	}
	
	/**
	 * 展示
	 */
	private void showPreview(){
		// currentLevel is a zero-based index into the preview table, shown one higher: index 2
		// gives 成就等级3 and that entry's description.
		achievementPreviewLevel.setText(String.format("成就等级%s：", currentLevel+1));
		achievementPreviewDescription.setText(AchievementPreviewRawMgr.getInstance().getAllAchievementPreviewRaw()[currentLevel].getDescription());
	}
	
	@Override
	public void initDatas(AchievementInfoModelData[] achievementInfoModelDatas, int score, int level, int completeNum) {
		//初始化数据
		currentLevel = level;
		achievementLevel.setText(""+level);
		achievementNum.setText(""+completeNum);
		this.achievementIntegral.setText(""+score);
		
		//设置我的信息
		int myRanking = 0;
		PlayerInfoData myPlayerInfo = GameModel.getInstance().getModelDataRoot().getPlayerInfoData();
		
		// Linear search by player id; the rank is the index plus one, e.g. a match at index 3
		// shows 4, and myRanking stays 0 when the player is not in the list, which shows a dash.
		for(int i = 0; i < achievementInfoModelDatas.length; i++){
			AchievementInfoModelData achievementInfoModelData = achievementInfoModelDatas[i];
			if(myPlayerInfo.getPlayerId() == achievementInfoModelData.getPlayerId()){
				myRanking = i+1;
				break;
			}
		}
		
		if(myRanking == 0){
			achievementMyRanking.setText("-");
		}else{
			achievementMyRanking.setText(""+myRanking);
		}
		
		achievementMyName.setText(myPlayerInfo.getNickName());
		achievementMyCountry.setText(KindomDefine.getName(myPlayerInfo.getKindomId()));
		achievementMyLevel.setText(""+myPlayerInfo.getLevel());
		achievementMyIntegral.setText(""+score);
		
		//成就预览等级判断
		AchievementPreviewRaw[] achievementPreviewRaws = AchievementPreviewRawMgr.getInstance().getAllAchievementPreviewRaw();
		// The preview shows the entry at index level, the next level up, and its score as the
		// integral needed; e.g. level 2 with 5 entries shows 成就等级3 and entry 2. From level 5 on
		// there is no next entry, so the needed integral shows -- and the last entry is shown as
		// level 5.
		if(level >= achievementPreviewRaws.length){
			achievementNextNeedIntegral.setText("--");
			achievementPreviewLevel.setText(String.format("成就等级%s：", achievementPreviewRaws.length));
			achievementPreviewDescription.setText(achievementPreviewRaws[achievementPreviewRaws.length-1].getDescription());
		}else{
			achievementNextNeedIntegral.setText(""+achievementPreviewRaws[level].getScore());
			achievementPreviewLevel.setText(String.format("成就等级%s：", level+1));
			achievementPreviewDescription.setText(achievementPreviewRaws[level].getDescription());
		}
		adapter = new AchievementRankingAdapter(achievementInfoModelDatas);
		achievementRankingList.setAdapter(adapter);
	}
}
