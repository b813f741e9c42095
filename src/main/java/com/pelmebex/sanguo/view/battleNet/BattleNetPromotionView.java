/*
 * Shows one knockout match of the cross-server battle, with the attacker on the left and the
 * defender on the right: names, levels, heads, score, round, stage title, reward, flower counts,
 * countdowns and each side's battle log. update reads the promotion and state model data from
 * GameModel and redraws the panel. updateLog starts a DownloadLogTask for each present player; the
 * task fetches and parses per-round reports off the UI thread and fills the left or right list by
 * matching the player id. While the view is attached, onTimeTick drives the countdown text, polls
 * flower counts through requestFlowers, and offers a link into the next stage once the current one
 * has ended. Battle states 5, 7, 9, 11 and 13 are treated as running stages, and the next even
 * value as the same stage finished. Click handling is exposed as setters, and the controller built
 * in onFinishInflate is handed this view.
 */
package com.pelmebex.sanguo.view.battleNet;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.PreferenceManager;
import com.pelmebex.sanguo.common.TimeTickTask;
import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.battle.DuelData;
import com.pelmebex.sanguo.model.battleNet.BattleNetPromotionModelData;
import com.pelmebex.sanguo.model.battleNet.BattleNetStateModelData;
import com.pelmebex.sanguo.model.general.FormationModelData;
import com.pelmebex.sanguo.rawdata.GeneralHeadImageMgr;
import com.pelmebex.sanguo.rawdata.common.BattleNetRewardRaw;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.IOnKeyBackDown;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every field below is bound in onFinishInflate, so none of the update, log or tick methods may
 * run before inflation finishes.
 */
public class BattleNetPromotionView extends GameViewBase<IBattleNetPromotionView> implements IBattleNetPromotionView, IOnKeyBackDown, TimeTickTask.TimeTickListener {
    private static final String TAG = BattleNetPromotionView.class.getSimpleName();
    // 标题
    TextView _tvTitleBorder = null;
    TextView _tvTitle = null;
    // 日志位置
    RelativeLayout _layLeftLog = null;
    RelativeLayout _layRightLog = null;
    // 下次挑战布局
    ImageView _ivFormation = null;
    Button _btnSync = null;
    Button _btnProgress = null;
    LinearLayout _layFormation = null;
    Button _btnHelp = null;
    // 奖励
    TextView _tvReward = null;
    // pk
    ImageView _ivPk = null;
    // 左边数据
    TextView _tvLeftServerName = null;
    TextView _tvLeftNickName = null;
    TextView _tvLeftLevel = null;
    TextView _tvLeftHistory = null;
    ImageView _ivLeftHead = null;
    ListView _lvLeftLog = null;
    TextView _tvLeftFlowers = null;   
    Button _btnLeftFlower = null;
    LinearLayout _layLeftFlowers = null;
    /**
     * Backing rows for the left log adapter. DownloadLogTask fills them in reverse so the newest
     * round comes first. destroy sets the list to null, after which late task results for this
     * side are dropped.
     */
    List<HashMap<String,String>> _leftList = null;
    BattleNetLogAdapter _leftLogAdapter = null;
    TextView _tvLeftLoading = null;
    /**
     * Holds the latest attacker log task; each updateLog call replaces it with a new one. Results
     * are matched to a side by player id rather than by which task produced them.
     */
    DownloadLogTask taskLoadLeftLog;
    // 右边数据
    TextView _tvRightServerName = null;
    TextView _tvRightNickName = null;
    TextView _tvRightLevel = null;
    TextView _tvRightHistory = null;
    ImageView _ivRightHead = null;
    ListView _lvRightLog = null;
    TextView _tvRightFlowers = null;   
    Button _btnRightFlower = null;
    LinearLayout _layRightFlowers = null;
    List<HashMap<String,String>> _rightList = null;
    BattleNetLogAdapter _rightLogAdapter = null;
    TextView _tvRightLoading = null;
    DownloadLogTask taskLoadRightLog;
    // 中间数据
    TextView _tvTime = null;
    TextView _tvNextTime = null;
    ImageView _ivNextTime = null;
    /**
     * Frame animation read back from the arrow's background in onFinishInflate, so it is the same
     * drawable the ImageView shows.
     */
    AnimationDrawable _adNextTime = null;
    TextView _tvScore = null;
    // 右上角
    Button _btnExit = null;
    TextView _tvRoundBorder = null;
    TextView _tvRound = null;
    // 其它
    String _nickName = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getNickName();
    /**
     * Created last in onFinishInflate and cleared by destroy.
     */
    BattleNetPromotionViewController _controller = null;
	
	public BattleNetPromotionView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}
	
	public BattleNetPromotionView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public BattleNetPromotionView(Context context) {
		super(context);
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Ticks arrive only between attach and detach, so onTimeTick works only while this panel
		// is on screen.
		GameMain.getInstance().addTimeTickListener(this);
	}
	
	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// Unregistering comes first so that no further tick arrives while destroy is releasing the
		// log lists, adapters and loading views.
		GameMain.getInstance().removeTimeTickListener(this);
		this.destroy();
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();

		//标题
        _tvTitleBorder = (TextView) this.findViewById(R.id.battleNetPromotion_tvTitleBorder);
        _tvTitle = (TextView) this.findViewById(R.id.battleNetPromotion_tvTitle);
        // 日志位置
        _layLeftLog = (RelativeLayout) this.findViewById(R.id.battleNetPromotion_layLeftLog);
        _layRightLog = (RelativeLayout) this.findViewById(R.id.battleNetPromotion_layRightLog);
        // 中间数据
        _tvTime = (TextView) this.findViewById(R.id.battleNetPromotion_tvTime);
        _tvNextTime = (TextView) this.findViewById(R.id.battleNetPromotion_tvNextTime);
        _tvScore = (TextView) this.findViewById(R.id.battleNetPromotion_tvScore);
        // 右上角
        _btnExit = (Button) this.findViewById(R.id.battleNetPromotion_btnExit);
        _tvRoundBorder = (TextView) this.findViewById(R.id.battleNetPromotion_tvNumberBorder);
        _tvRound = (TextView) this.findViewById(R.id.battleNetPromotion_tvNumber);
        // 下次挑战布局
        _ivFormation = (ImageView) this.findViewById(R.id.battleNetPromotion_ivFormation);
        _btnSync = (Button) this.findViewById(R.id.battleNetPromotion_btnSync);
        _btnProgress = (Button) this.findViewById(R.id.battleNetPromotion_btnProgress);
        _layFormation = (LinearLayout) this.findViewById(R.id.battleNetPromotion_layFormation);
        _btnHelp = (Button) this.findViewById(R.id.battleNetPromotion_btnHelp);
        // 奖励
        _tvReward = (TextView) this.findViewById(R.id.battleNetPromotion_tvReward);
        // pk
        _ivPk = (ImageView) this.findViewById(R.id.battleNetPromotion_ivPk);
        
        // 动画
        _ivNextTime = (ImageView) findViewById(R.id.battleNetPromotion_ivNextTime);
        // The animation must be set as the background, because the next line casts getBackground
        // to AnimationDrawable. The arrow itself is hidden on every tick until a finished stage's
        // wait runs out.
        _ivNextTime.setBackgroundResource(R.drawable.battlenet_arrow);
        _adNextTime = (AnimationDrawable) _ivNextTime.getBackground();
        
        // 高清
        if (ClientConfig.getPixelsType() == 2) {
        	RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) _ivPk.getLayoutParams();
            lp.setMargins(0, -15, 0, 0);
        }
        if (ClientConfig.isOver2048X1080()) {
        	_ivPk.setLayoutParams(new RelativeLayout.LayoutParams(440, 380));
        }

        // 左
        _tvLeftServerName = (TextView) this.findViewById(R.id.battleNetPromotion_tvLeftServerName);
        _tvLeftNickName = (TextView) this.findViewById(R.id.battleNetPromotion_tvLeftNickName);
        _tvLeftLevel = (TextView) this.findViewById(R.id.battleNetPromotion_tvLeftLevel);
        _tvLeftHistory = (TextView) this.findViewById(R.id.battleNetPromotion_tvLeftHistory);
        _ivLeftHead = (ImageView) this.findViewById(R.id.battleNetPromotion_ivLeftHead);
        _lvLeftLog = (ListView) this.findViewById(R.id.battleNetPromotion_lvLeftBattleLog);
        _tvLeftFlowers = (TextView) this.findViewById(R.id.battleNetPromotion_tvLeftFlowers);     
        _btnLeftFlower = (Button) this.findViewById(R.id.battleNetPromotion_btnLeftFlower);
        _layLeftFlowers = (LinearLayout) this.findViewById(R.id.battleNetPromotion_layLeftFlowers);
        _tvLeftLoading = (TextView) this.findViewById(R.id.battleNetPromotion_tvLeftLogLoading);
        
        // 右
        _tvRightServerName = (TextView) this.findViewById(R.id.battleNetPromotion_tvRightServerName);
        _tvRightNickName = (TextView) this.findViewById(R.id.battleNetPromotion_tvRightNickName);
        _tvRightLevel = (TextView) this.findViewById(R.id.battleNetPromotion_tvRightLevel);
        _tvRightHistory = (TextView) this.findViewById(R.id.battleNetPromotion_tvRightHistory);
        _ivRightHead = (ImageView) this.findViewById(R.id.battleNetPromotion_ivRightHead);
        _lvRightLog = (ListView) this.findViewById(R.id.battleNetPromotion_lvRightBattleLog);
        _tvRightFlowers = (TextView) this.findViewById(R.id.battleNetPromotion_tvRightFlowers);     
        _btnRightFlower = (Button) this.findViewById(R.id.battleNetPromotion_btnRightFlower);
        _layRightFlowers = (LinearLayout) this.findViewById(R.id.battleNetPromotion_layRightFlowers);
        _tvRightLoading = (TextView) this.findViewById(R.id.battleNetPromotion_tvRightLogLoading);
        
        // 属性
        _tvTitleBorder.getPaint().setStrokeWidth(3f);//设置空心文字的边框宽度
        _tvTitleBorder.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);//设置空心
        _tvTitleBorder.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);
        _tvTitleBorder.getPaint().setFakeBoldText(true);
        // Underlined label for the history links, which the controller can make clickable through
        // setLeftHistoryOnClickListener and setRightHistoryOnClickListener.
        _tvLeftHistory.setText(Html.fromHtml("<u>历史战报</u>"));
        _tvRightHistory.setText(Html.fromHtml("<u>历史战报</u>"));
        
        // Each adapter keeps this list, so DownloadLogTask changes it in place and calls
        // notifyDataSetChanged instead of replacing it. Both list views share itemClickListener,
        // which is already non-null because field initializers run during construction, before
        // inflation completes.
        _leftList = new ArrayList<HashMap<String, String>>();
        _leftLogAdapter = new BattleNetLogAdapter(_leftList, this.getContext());
        _lvLeftLog.setOnItemClickListener(itemClickListener);
        _lvLeftLog.setAdapter(_leftLogAdapter);
        _rightList = new ArrayList<HashMap<String, String>>();
        _rightLogAdapter = new BattleNetLogAdapter(_rightList, this.getContext());
        _lvRightLog.setOnItemClickListener(itemClickListener);
        _lvRightLog.setAdapter(_rightLogAdapter);
        
        // The controller is created only after every view, list and adapter is bound, so it
        // receives a fully built view.
        _controller = new BattleNetPromotionViewController(this);
        this.setController(_controller);
	}
	
	/**
	 * Each setter only forwards a listener to one child view. They are meant for the controller
	 * and need onFinishInflate to have bound the views first.
	 */
	@Override
	public void setProgressButtonOnClickListener(OnClickListener listener) {
		this._btnProgress.setOnClickListener(listener);
	}
	
	@Override
	public void setExitButtonOnClickListener(OnClickListener listener) {
		this._btnExit.setOnClickListener(listener);
	}
	
	@Override
	public void setLeftHistoryOnClickListener(OnClickListener listener) {
		this._tvLeftHistory.setOnClickListener(listener);
	}
	@Override
	public void setRightHistoryOnClickListener(OnClickListener listener) {
		this._tvRightHistory.setOnClickListener(listener);
	}
	
	@Override
	public void setSyncButtonOnClickListener(OnClickListener listener) {
		this._btnSync.setOnClickListener(listener);
	}
	
	@Override
	public void setFormationOnClickListener(OnClickListener listener) {
		this._ivFormation.setOnClickListener(listener);
	}
	
	@Override
	public void setLeftFlowerOnClickListener(OnClickListener listener) {
		this._btnLeftFlower.setOnClickListener(listener);
	}
	
	@Override
	public void setRightFlowerOnClickListener(OnClickListener listener) {
		this._btnRightFlower.setOnClickListener(listener);
	}

	@Override
	public void setHelpButtonOnClickListener(OnClickListener listener) {
		this._btnHelp.setOnClickListener(listener);
	}

	@Override	
	public void leftLogTrigger() {
		// Toggles the log panel. Any state other than INVISIBLE, including GONE, counts as shown
		// and becomes INVISIBLE.
		if(this._layLeftLog.getVisibility() == View.INVISIBLE) {
			this._layLeftLog.setVisibility(View.VISIBLE);
		} else {
			this._layLeftLog.setVisibility(View.INVISIBLE);
		}
	}

	@Override
	public void rightLogTrigger() {
		// Same toggle, applied to the defender's log panel.
		if(this._layRightLog.getVisibility() == View.INVISIBLE) {
			this._layRightLog.setVisibility(View.VISIBLE);
		} else {
			this._layRightLog.setVisibility(View.INVISIBLE);
		}
	}
	
	@Override
	public void update() {
		// Redraws everything from the current model data, so it can be called repeatedly. Each
		// call first clears the win/blank overlays and then applies them again for the current
		// state.
		BattleNetPromotionModelData newValue = GameModel.getInstance().getModelDataRoot().getBattleNetPromotionModelData();
		BattleNetStateModelData battleNetStateModelData = GameModel.getInstance().getModelDataRoot().getBattleNetStateModelData();
		byte pcr = battleNetStateModelData.getBattleNetPreliminaryCurrentRound();
		battleNetStateModelData.getBattleNetPreliminaryMaxRound();
		byte state = battleNetStateModelData.getBattleNetState();
		
		// 获取数据
		int atkLevel = newValue.getAtkLevel();
		// A level of 0 on either side is treated below as an empty slot with no player.
		int defLevel = newValue.getDefLevel();
		int atkWinNum = newValue.getAtkWinNum();
		int defWinNum = newValue.getDefWinNum();
		String atkName = newValue.getAtkName();
		String defName = newValue.getDefName();
		String atkServerName = newValue.getAtkServerName();
		String defServerName = newValue.getDefServerName();
		int atkHeadId = newValue.getAtkHeadId();
		int defHeadId = newValue.getDefHeadId();
		// 比分
		_tvScore.setText(atkWinNum+":"+defWinNum);
		
		// 局
		_tvRoundBorder.setText(String.format("第%1$s局", pcr+1));
		// The round index is zero-based, so a value of 2 shows as 第3局. The border view and the
		// fill view get the same text.
		_tvRound.setText(String.format("第%1$s局", pcr+1));
		// Both overlays are hidden first, so a redraw after a stage change does not keep an
		// earlier win, champion or blank badge.
		findViewById(R.id.battleNetPromotion_ivLeftBlank).setVisibility(View.GONE);
		findViewById(R.id.battleNetPromotion_ivRightBlank).setVisibility(View.GONE);
		// Finished stages 6 to 12 always show round 5 and put the win badge on the side with more
		// wins; a tie goes to the right side. The winner's win count is stored under
		// BATTLENET_VIEWID with commit, which writes synchronously.
		switch(state) {
		case 6:
		case 8:
		case 10:
		case 12:
			_tvRoundBorder.setText(String.format("第%1$s局", 5));
			_tvRound.setText(String.format("第%1$s局", 5));
			if(atkWinNum > defWinNum) {
				findViewById(R.id.battleNetPromotion_ivLeftBlank).setBackgroundResource(R.drawable.battlenet_win);
				findViewById(R.id.battleNetPromotion_ivLeftBlank).setVisibility(View.VISIBLE);
				SharedPreferences.Editor e = PreferenceManager.getInstance().edit();
				e.putInt(BattleNetConstant.BATTLENET_VIEWID, atkWinNum);
				e.commit();
			} else {
				findViewById(R.id.battleNetPromotion_ivRightBlank).setBackgroundResource(R.drawable.battlenet_win);
				findViewById(R.id.battleNetPromotion_ivRightBlank).setVisibility(View.VISIBLE);
				SharedPreferences.Editor e = PreferenceManager.getInstance().edit();
				e.putInt(BattleNetConstant.BATTLENET_VIEWID, defWinNum);
				e.commit();
			}
			break;
		// State 14 is the finished final. It uses the champion badge instead of the win badge,
		// with the same tie rule and the same stored value.
		case 14:
			_tvRoundBorder.setText(String.format("第%1$s局", 5));
			_tvRound.setText(String.format("第%1$s局", 5));
			if(atkWinNum > defWinNum) {
				findViewById(R.id.battleNetPromotion_ivLeftBlank).setBackgroundResource(R.drawable.battlenet_champion);
				findViewById(R.id.battleNetPromotion_ivLeftBlank).setVisibility(View.VISIBLE);		
				SharedPreferences.Editor e = PreferenceManager.getInstance().edit();
				e.putInt(BattleNetConstant.BATTLENET_VIEWID, atkWinNum);
				e.commit();
			} else {
				findViewById(R.id.battleNetPromotion_ivRightBlank).setBackgroundResource(R.drawable.battlenet_champion);
				findViewById(R.id.battleNetPromotion_ivRightBlank).setVisibility(View.VISIBLE);
				SharedPreferences.Editor e = PreferenceManager.getInstance().edit();
				e.putInt(BattleNetConstant.BATTLENET_VIEWID, defWinNum);
				e.commit();
			}
			break;
		}

		BattleNetRewardRaw raw = null;
		String battleName = BattleNetConstant.battleNetName;
		// A running state and its finished state map to the same title and reward row, keyed by
		// the running value. For example, state 8 shows the 16-to-8 title and reward row 7.
		switch(state) {
		case 5:
		case 6:
			battleName += "32进16强赛";
			raw = BattleNetConstant.getBattleNetRewardRaw(5);
			break;		
		case 7:
		case 8:
			battleName += "16进8强赛";
			raw = BattleNetConstant.getBattleNetRewardRaw(7);
			break;	
		case 9:
		case 10:
			battleName += "8进4强赛";
			raw = BattleNetConstant.getBattleNetRewardRaw(9);
			break;		
		case 11:
		case 12:
			battleName += "半决赛";
			raw = BattleNetConstant.getBattleNetRewardRaw(11);
			break;	
		case 13:
		case 14:
			battleName += "决赛";
			raw = BattleNetConstant.getBattleNetRewardRaw(13);
			break;
		}
		_tvTitleBorder.setText(battleName);
		_tvTitle.setText(battleName);
		// Only the first fight reward entry is shown, as gem level and gem count.
		_tvReward.setText(String.format("胜者奖励：\n%1$s级战魂x%2$s", raw.getFightReward()[0].getGemLevel(), raw.getFightReward()[0].getGemNum()));
		
		// 左边
		if(atkLevel != 0) {
			atkServerName = atkServerName.replace("(新服)", "");
			atkServerName = atkServerName.replace("（新服）", "");
			atkServerName = atkServerName.replace("（新服)", "");
			atkServerName = atkServerName.replace("(新服）", "");
			if(atkServerName!=null && !"null".equals(atkServerName)) {
				_tvLeftServerName.setText(atkServerName);
			}
			_tvLeftNickName.setText(atkName);
			_tvLeftLevel.setText(String.format("%1$s级", atkLevel));
			_ivLeftHead.setBackgroundDrawable(new BitmapDrawable(this.getResources(), GeneralHeadImageMgr.getInstance().getData(atkHeadId)));
			_tvLeftServerName.setVisibility(View.VISIBLE);
			_tvLeftNickName.setVisibility(View.VISIBLE);
			_tvLeftLevel.setVisibility(View.VISIBLE);
			_ivLeftHead.setVisibility(View.VISIBLE);
			_tvLeftHistory.setVisibility(View.VISIBLE);
			_layLeftFlowers.setVisibility(View.VISIBLE);
		} else {
			// Empty slot: only the placeholder head stays visible, and the blank overlay covers
			// the left side.
			_tvLeftServerName.setVisibility(View.INVISIBLE);
			_tvLeftNickName.setVisibility(View.INVISIBLE);
			_tvLeftLevel.setVisibility(View.INVISIBLE);
			_ivLeftHead.setImageResource(R.drawable.battlenet_playerhead_bg);
			_ivLeftHead.setVisibility(View.VISIBLE);
			_tvLeftHistory.setVisibility(View.INVISIBLE);
			_layLeftFlowers.setVisibility(View.INVISIBLE);
			
			findViewById(R.id.battleNetPromotion_ivLeftBlank).setBackgroundResource(R.drawable.battlenet_blank);
			findViewById(R.id.battleNetPromotion_ivLeftBlank).setVisibility(View.VISIBLE);
		}
		
		// 右边
		if(defLevel != 0) {
			defServerName = defServerName.replace("(新服)", "");
			defServerName = defServerName.replace("（新服）", "");
			defServerName = defServerName.replace("（新服)", "");
			defServerName = defServerName.replace("(新服）", "");
			if(defServerName!=null && !"null".equals(defServerName)) {
				_tvRightServerName.setText(defServerName);
			}
			_tvRightNickName.setText(defName);
			_tvRightLevel.setText(String.format("%1$s级", defLevel));
			_ivRightHead.setBackgroundDrawable(new BitmapDrawable(this.getResources(), GeneralHeadImageMgr.getInstance().getData(defHeadId)));
			_tvRightServerName.setVisibility(View.VISIBLE);
			_tvRightNickName.setVisibility(View.VISIBLE);
			_tvRightLevel.setVisibility(View.VISIBLE);
			_ivRightHead.setVisibility(View.VISIBLE);
			_tvRightHistory.setVisibility(View.VISIBLE);
			_layRightFlowers.setVisibility(View.VISIBLE);
		} else {
			_tvRightServerName.setVisibility(View.INVISIBLE);
			_tvRightNickName.setVisibility(View.INVISIBLE);
			_tvRightLevel.setVisibility(View.INVISIBLE);
			_ivRightHead.setImageResource(R.drawable.battlenet_playerhead_bg);
			_ivRightHead.setVisibility(View.VISIBLE);
			_tvRightHistory.setVisibility(View.INVISIBLE);
			_layRightFlowers.setVisibility(View.INVISIBLE);
			
			findViewById(R.id.battleNetPromotion_ivRightBlank).setBackgroundResource(R.drawable.battlenet_blank);
			findViewById(R.id.battleNetPromotion_ivRightBlank).setVisibility(View.VISIBLE);
		}
		
		// 玩家
		if(atkName.equals(_nickName)||defName.equals(_nickName)) {
			_layFormation.setVisibility(View.VISIBLE);
		} else {
			_layFormation.setVisibility(View.INVISIBLE);
		}
	}
	
	 /**
     * 更新阵型
     */
    @Override
    public void updateFormation(FormationModelData newValue) {
    	// Shows the image for the default formation id. The scale type is reset to CENTER on every
    	// call before high-definition mode switches it to FIT_CENTER, so repeated calls always end
    	// in the mode the current config asks for. Screens above 2048x1080 get a fixed 213x213
    	// size.
    	int defaultFormation = newValue.getDefaultFormationId();
		_ivFormation.setImageBitmap(BattleNetConstant.getFormationImage(defaultFormation));
		_ivFormation.setScaleType(ImageView.ScaleType.CENTER);
		if (ClientConfig.isHighDefinitionMode()){
			_ivFormation.setScaleType(ImageView.ScaleType.FIT_CENTER);
		}
		if (ClientConfig.isOver2048X1080()) {
			_ivFormation.setLayoutParams(new LinearLayout.LayoutParams(213, 213));
		}
    }
	
    /**
     * 更新日志
     */
    @Override
    public void updateLog() {
    	// Starts a separate background download for each side with a non-zero player id and shows
    	// that side's loading text until the task finishes. A side with id 0 keeps whatever its
    	// list already holds.
    	BattleNetStateModelData battleNetStateModelData = GameModel.getInstance().getModelDataRoot().getBattleNetStateModelData();
    	int battleNetState = battleNetStateModelData.getBattleNetState();
    	int atkId = GameModel.getInstance().getModelDataRoot().getBattleNetPromotionModelData().getAtkId();
        int defId = GameModel.getInstance().getModelDataRoot().getBattleNetPromotionModelData().getDefId();
        
    	if(atkId != 0) {
    		_tvLeftLoading.setVisibility(View.VISIBLE);
        	taskLoadLeftLog = new DownloadLogTask();
    		// getData reads these arguments by position: report base URL, then player id, then
    		// battle state.
    		taskLoadLeftLog.execute(BattleNetConstant.urlPromotionReport, atkId, battleNetState);
    	}
    	if(defId != 0) {
    		_tvRightLoading.setVisibility(View.VISIBLE);
        	taskLoadRightLog = new DownloadLogTask();
    		taskLoadRightLog.execute(BattleNetConstant.urlPromotionReport, defId, battleNetState);
    	}
    }
    
    /**
     * 刷新花
     * @param atkFlowerNum
     * @param defFlowerNum
     */
    @Override
    public void updateFlowers(int atkFlowerNum, int defFlowerNum) {		
    	// A count of -1 is shown as 0. Every other value, including any other negative, is shown
    	// as given.
    	atkFlowerNum = (atkFlowerNum == -1)?0:atkFlowerNum;
    	defFlowerNum = (defFlowerNum == -1)?0:defFlowerNum;
		_tvLeftFlowers.setText(String.valueOf(atkFlowerNum));
		_tvRightFlowers.setText(String.valueOf(defFlowerNum));
    }
    
    @Override
    public void requestFlowers() {
    	// Protocol 4708 carries both player ids. onTimeTick calls this on each tick whose server
    	// time is a multiple of 10 while a running stage still has time left.
    	int atkId = GameModel.getInstance().getModelDataRoot().getBattleNetPromotionModelData().getAtkId();
        int defId = GameModel.getInstance().getModelDataRoot().getBattleNetPromotionModelData().getDefId();
        
        // 从服务器获取双方鲜花数
        GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(4708, atkId, defId), 0);
    }

	@Override
	public void destroy() {
		// Only drops references and leaves any running DownloadLogTask to finish. That task's
		// onPostExecute then finds the list null and skips the side.
		this._controller = null;
		if(taskLoadLeftLog != null) {
			taskLoadLeftLog = null;
		}
		if(taskLoadRightLog != null) {
			taskLoadRightLog = null;
		}
		
		if(_leftList != null) {
			_leftList = null;
		}
		if(_tvLeftLoading != null) {
			_tvLeftLoading = null;
		}
		if(_leftLogAdapter != null) {
			_leftLogAdapter = null;
		}
		if(_lvLeftLog != null) {
			_lvLeftLog = null;
		}
		
		if(_rightList != null) {
			_rightList = null;
		}
		if(_tvRightLoading != null) {
			_tvRightLoading = null;
		}
		if(_rightLogAdapter != null) {
			_rightLogAdapter = null;
		}
		if(_lvRightLog != null) {
			_lvRightLog = null;
		}
		
		if (taskLoadLeftLog != null) {
			taskLoadLeftLog = null;
		}
		if (taskLoadRightLog != null) {
			taskLoadRightLog = null;
		}
	}
	
	/**
	 * Shared by both log lists. Divider rows are ignored. A report row shows waiting panel -506,
	 * then posts message -507 with code 700 and the report's JSON text to the main thread, with
	 * the report URL in the bundle.
	 */
	AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View view,
				int position, long id) {
			HashMap<String, String> item = (HashMap<String, String>)parent.getItemAtPosition(position);
			// Boolean.valueOf gives false for a missing key, so a row without cuttingLine counts
			// as a report row.
			boolean cuttingLine = Boolean.valueOf(item.get("cuttingLine"));
			if(cuttingLine) {
				return;
			}
			String jsonStr = item.get("jsonStr");
			String url = item.get("url");

			GameMain.getInstance().showWaitingPanel(-506);
			Message msg = MessageFactory.creatMessage(-507, 700, jsonStr);
			Bundle bundle = new Bundle();
			bundle.putString("url", url);
	        msg.setData(bundle);
			GameMain.getInstance().sendMsgToMainThread(msg);
		}
   };
    
    @Override
	public void onTimeTick(long currentServerTime) {
		// Called on each tick with the server time. The first switch sets the stage status and
		// countdown text. The second switch adds the link to the next stage once a finished
		// stage's wait has run out.
		long finishTime = GameModel.getInstance().getModelDataRoot().getBattleNetStateModelData().getBattleNetStateFinishTime();
		int battleNetState = GameModel.getInstance().getModelDataRoot().getBattleNetStateModelData().getBattleNetState();

		String timeStr = BattleNetConstant.getDateStr(currentServerTime, finishTime);
		String timeStr2 = BattleNetConstant.getDateStr2(currentServerTime, finishTime);
		
		// Running stages show the countdown from getDateStr while time remains. Once finishTime is
		// reached, the label reads loading in red until the state changes.
		switch(battleNetState) {
		case 5:
		case 7:
		case 9:
		case 11:
		case 13:
		{
			if ((finishTime - currentServerTime) <= 0){						
				_tvTime.setText(Html.fromHtml("<font color=\"#ff0000\">加载中</font>"));				
			}
			else{
				_tvTime.setText(timeStr);
				// Flower counts are polled only while time remains, and only on ticks whose server
				// time is divisible by 10.
				if(currentServerTime%10 == 0) requestFlowers();
			}	
			_tvNextTime.setText("");
			break;
		}
		
		// Finished stages name the stage just ended, and the second label counts down to the next
		// stage using getDateStr2.
		case 6:{
			_tvTime.setText("32进16强赛已结束");
			_tvNextTime.setText(Html.fromHtml("<font color=\"#ffff00\">"+String.format("离16进8强赛：%1$s", timeStr2)+"</font>"));
			break;
		}
		
		case 8:{
			_tvTime.setText("16进8强赛已结束");
			_tvNextTime.setText(Html.fromHtml("<font color=\"#ffff00\">"+String.format("离8进4强赛：%1$s", timeStr2)+"</font>"));
			break;
		}
		
		case 10:{
			_tvTime.setText("8进4强赛已结束");
			_tvNextTime.setText(Html.fromHtml("<font color=\"#ffff00\">"+String.format("离半决赛：%1$s", timeStr2)+"</font>"));
			break;
		}
		
		case 12:{
			_tvTime.setText("半决赛已结束");
			_tvNextTime.setText(Html.fromHtml("<font color=\"#ffff00\">"+String.format("离决赛：%1$s", timeStr2)+"</font>"));
			break;
		}
		
		// After the final there is no next stage, so the second label only says that the whole
		// event is over.
		case 14:{
			_tvTime.setText("决赛已结束");
			_tvNextTime.setText(Html.fromHtml("<font color=\"#ffff00\">"+BattleNetConstant.battleNetName+"已结束"+"</font>"));
			break;
		}
		}
		
		// The arrow is hidden on every tick. The block below makes it visible again only while a
		// next stage is open to enter.
		_ivNextTime.setVisibility(View.GONE);
		long remainTime = finishTime - currentServerTime;
		// For finished stages 6 to 12 whose finish time has passed, the second label becomes a
		// clickable prompt that sends protocol 4703 to enter the next stage. Each tick sets a new
		// listener in place of the previous one, and state 14 has no case here.
		switch(battleNetState) {
		case 6:{
			if(remainTime <= 0) {
				_tvNextTime.setText(Html.fromHtml("<font color=\"#ffdab1\">16进8强赛已开始</font> <u><font color=\"#ffdab1\">点击进入</font></>"));
				_tvNextTime.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View view) {
						GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(4703), 0);
					}
				});
				if(_ivNextTime.getVisibility() == View.GONE) {
					_ivNextTime.setVisibility(View.VISIBLE);
				} else {
					_adNextTime.start(); 
				}
			}
			break;
		} 
		case 8:{
			if(remainTime <= 0) {
				_tvNextTime.setText(Html.fromHtml("<font color=\"#ffdab1\">8进4强赛已开始</font> <u><font color=\"#ffdab1\">点击进入</font></>"));
				_tvNextTime.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View view) {
						GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(4703), 0);
					}
				});
				if(_ivNextTime.getVisibility() == View.GONE) {
					_ivNextTime.setVisibility(View.VISIBLE);
				} else {
					_adNextTime.start(); 
				}
			}
			break;
		}
		case 10:{
			if(remainTime <= 0) {
				_tvNextTime.setText(Html.fromHtml("<font color=\"#ffdab1\">半决赛已开始</font> <u><font color=\"#ffdab1\">点击进入</font></>"));
				_tvNextTime.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View view) {
						GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(4703), 0);
					}
				});
				if(_ivNextTime.getVisibility() == View.GONE) {
					_ivNextTime.setVisibility(View.VISIBLE);
				} else {
					_adNextTime.start(); 
				}
			}
			break;
		}
		case 12:{
			if(remainTime <= 0) {
				_tvNextTime.setText(Html.fromHtml("<font color=\"#ffdab1\">决赛已开始</font> <u><font color=\"#ffdab1\">点击进入</font></>"));
				_tvNextTime.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View view) {
						GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(4703), 0);
					}
				});
				if(_ivNextTime.getVisibility() == View.GONE) {
					_ivNextTime.setVisibility(View.VISIBLE);
				} else {
					_adNextTime.start(); 
				}
			}
			break;
		}
	}
		
	}
	 
	@Override
	public boolean onKeyBackDown() {
		// Returns true for every back press and does nothing else.
		return true;
	}
	
	/**
	 * Loads one player's reports on a background thread, then fills the matching side's list on
	 * the UI thread.
	 */
	private class DownloadLogTask extends AsyncTask<Object, Void, List<HashMap<String,String>>> {
		int id;
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}
		@Override
		protected List<HashMap<String, String>> doInBackground(Object... objects) {
			// Saves the player id so onPostExecute can tell which side the result belongs to.
			id = Integer.parseInt(objects[1].toString());
			return getData(objects);
		}
		@Override
		protected void onPostExecute(List<HashMap<String, String>> list) {
			super.onPostExecute(list);
			// The ids are read again when the task completes, so a result for a player who is no
			// longer attacker or defender is dropped. If one id fills both slots, both lists
			// receive the result.
			int atkId = GameModel.getInstance().getModelDataRoot().getBattleNetPromotionModelData().getAtkId();
	        int defId = GameModel.getInstance().getModelDataRoot().getBattleNetPromotionModelData().getDefId();
	        
			if(id == atkId) {
				if(_leftList != null) {
					_leftList.clear();
					if(list.size() != 0) {
						// Copied in reverse so the latest round, and the divider after it, appear
						// at the top of the list.
						for (int i = list.size() - 1; i >= 0; i--) {
							_leftList.add(list.get(i));
						}
					}
					if(_leftLogAdapter != null) {
						_leftLogAdapter.notifyDataSetChanged();
					}
					if(_tvLeftLoading != null) {
						_tvLeftLoading.setVisibility(View.GONE);
					}
				}
			} 
			if(id == defId) {
				if(_rightList != null) {
					_rightList.clear();
					if(list.size() != 0) {
						for (int i = list.size() - 1; i >= 0; i--) {
							_rightList.add(list.get(i));
						}
					}
					if(_rightLogAdapter != null) {
						_rightLogAdapter.notifyDataSetChanged();
					}
					if(_tvRightLoading != null) {
						_tvRightLoading.setVisibility(View.GONE);
					}
				}
			}

		}		
		/**
		 * Walks every stage up to the given state and every round within each stage. Each round's
		 * report comes from the in-memory cache or the file server, and the method builds report
		 * rows plus divider rows after each fifth round.
		 */
		private List<HashMap<String, String>> getData(Object[] params) {
			String _battleUrl = params[0].toString();
			int playerId = Integer.parseInt(params[1].toString());
			int battleNetState = Integer.parseInt(params[2].toString());
			BattleNetStateModelData battleNetStateModelData = GameModel.getInstance().getModelDataRoot().getBattleNetStateModelData();
			int currentRound = battleNetStateModelData.getBattleNetPreliminaryCurrentRound();// 从0开始第几局
			int maxRound = battleNetStateModelData.getBattleNetPreliminaryMaxRound();// 最大局数
			int session = battleNetStateModelData.getBattleNetSession();// 第几届
			// A currentRound of -1 means there is no round index, so the current stage uses
			// maxRound instead.
			int length = (currentRound != -1)?currentRound:maxRound;
			int[] battleNetStates = new int[]{5, 7, 9, 11, 13};

			List<HashMap<String, String>> list = new ArrayList<HashMap<String, String>>();
			// Example: state 9 with currentRound 2 walks stages 5 and 7 with five rounds each,
			// then stage 9 with rounds 0 and 1, and stops before 11. For state 8, stages 5 and 7
			// both get five rounds, because neither equals 8.
			for(int stateIndex =0; stateIndex < battleNetStates.length && battleNetStates[stateIndex] <= battleNetState; stateIndex++) {
				// 本阶段局数
				int roundCount = (battleNetStates[stateIndex] != battleNetState) ? 5:length;
				// 战斗比分
				String atkNameT = "";
				String defNameT = "";
				int atkWin = 0;
				int defWin = 0;
				for (int i = 0; i < roundCount; i++) {
					// 构造fileName
					int state = battleNetStates[stateIndex];
					// Even states are folded onto the preceding odd value, so file names always
					// use the running state.
					if(state%2== 0) { // 偶数
						state -= 1;
					}
					// The name joins n, state, round index and player id with no separators. For
					// example, state 7, round 2 and player 1234 give n721234, fetched from the
					// base URL plus session, a slash and that name.
					String fileName = "n" + state + i + playerId;
					String url = _battleUrl + session + "/" + fileName;
					// 获取内容
					String jsonStr = BattleNetConstant.battleNetReports.get(url);
					// Reports are cached by URL in BattleNetConstant.battleNetReports. Only
					// non-empty text without an <html> tag is stored, so a fetch that returned
					// such a page is tried again next time.
					if(jsonStr==null || "".equals(jsonStr)) {
						jsonStr = AssetsFileLoader.getInstance().loadFileToStringFromFileServer(url, null);
					}
					Log.e(TAG, "jsonStr:\n" + jsonStr + "");
					if(jsonStr!=null && !"".equals(jsonStr) && !jsonStr.contains("<html>")) {
						BattleNetConstant.battleNetReports.put(url, jsonStr);
					}
					// 从json里取值
					DuelData duelData = null;
					// A report that fails to parse, or that lacks either army, is skipped with
					// continue. If that round is the fifth, its divider is skipped too.
					try {
						duelData = AssetsFileLoader.getInstance().getGson().fromJson(jsonStr, DuelData.class);
					} catch (RuntimeException e) {
						Log.e(TAG, "parse report failed: " + url);
					}
					if(duelData == null || duelData.getAttackerArmyData() == null || duelData.getDefenderArmyData() == null) {
						continue;
					}
					byte duelResult = duelData.duelResult();
					short atkLevel = duelData.getAttackerArmyData().getLevel();
					short defLevel = duelData.getDefenderArmyData().getLevel();
					String atkName = duelData.getAttackerArmyData().getName();
					String defName = duelData.getDefenderArmyData().getName();
					// 胜利名,失败名
					String winName = "";
					String failName = "";
					String nickName = "";
					
					HashMap<String, String> item = new HashMap<String, String>();
					
					// A zero level on either army marks a bye. The row names the other player as
					// the automatic winner, and the win counters stay unchanged.
					if(atkLevel == 0 || defLevel == 0) {  
						// xxx无对手可战，自动轮空，获得本局胜利。
						item.put("empty", "true");
						nickName = atkLevel != 0 ? atkName: defName;
						winName =String.format("%1$s无对手可战，自动轮空，获得本局胜利。",  nickName);						
					} else {
						item.put("empty", "false");
						// 胜利名,失败名
						if(duelResult == 1) {
							winName = atkName;
							failName =  defName;
						} else {
							winName = defName;
							failName =  atkName;
						}
						
                        // Round 0 fixes the reference names, and later rounds credit each win by
                        // name because attacker and defender can switch. Example: A attacks B and
                        // wins round 0, so atkWin is 1. In round 1 B attacks A and the attacker
                        // wins; atkName B differs from A, so defWin becomes 1.
                        if (i == 0) {
                            atkNameT = atkName;
                            defNameT = defName;
                            atkWin = 0;
                            defWin = 0;
                        }
                        
                        if (duelResult == 1){
                            if (atkName.equals(atkNameT))
                                atkWin += 1;
                            else
                                defWin += 1;
                        }
                        else {
                            if (defName.equals(defNameT))
                                defWin += 1;
                            else
                                atkWin += 1;
                        }	
					}

					// Each report row keeps its URL and raw JSON, so itemClickListener can pass
					// them on without parsing again.
					item.put("url", url);
					item.put("jsonStr", jsonStr);
					// 胜利名/失败名
					item.put("winName", winName);
					item.put("failName", failName);
					// 不是战斗分割线
					item.put("cuttingLine", "false");
					// 加入到list
					list.add(item);
					
					// 需要加分割线
					if(i == 4) {
						// After a played fifth round, the stage winner is the reference side with
						// more wins, and a tie goes to the defender's reference name. After a bye,
						// the name set in the bye branch is kept.
						if (atkLevel != 0 && defLevel != 0) {
							// 本轮胜利者
							nickName =  (atkWin > defWin) ? atkNameT : defNameT;
						}
						
						// The divider row carries the winner and getString's label for the stage
						// that winner advances to. A stage that gets fewer than five rounds gets
						// no divider.
						HashMap<String, String> lineTiem1 = new HashMap<String, String>();
						lineTiem1.put("nickName", nickName);
						lineTiem1.put("battleNetStateName", getString(battleNetStates[stateIndex]));
						lineTiem1.put("battleNetState", String.valueOf(battleNetStates[stateIndex]));
						lineTiem1.put("cuttingStr", "true");
						lineTiem1.put("cuttingLine", "true");
						list.add(lineTiem1);
						// Only stages before the current state get the plain separator, so the
						// current stage's block ends with its winner row.
						if(battleNetStates[stateIndex] < battleNetState) {
							HashMap<String, String> lineTiem2 = new HashMap<String, String>();
							lineTiem2.put("cuttingStr", "false");
							lineTiem2.put("cuttingLine", "true");
							list.add(lineTiem2);
						}
					}
				}
				
			}
			return list;
		}
		
		/**
		 * Returns a red HTML label for the stage that follows the given one. For example, 5 or 6
		 * gives the 16-to-8 stage and 13 or 14 gives the champion line; any other value gives an
		 * empty string.
		 */
		private String getString(int state) {
			String text = "";
			switch(state) {
			case 5:
			case 6:
				text = "<font color=\"#ff0000\">16进8强赛</font>";
				break;
			case 7:
			case 8:
				text = "<font color=\"#ff0000\">8进4强赛</font>";
				break;
			case 9:
			case 10:
				text = "<font color=\"#ff0000\">半决赛</font>";
				break;
			case 11:
			case 12:
				text = "<font color=\"#ff0000\">决赛</font>";
				break;
			case 13:
			case 14:
				text = "<font color=\"#ff0000\">冠军，称霸跨服战！</font>";
				break;
			}
			return text;
		}
	}
}
