/*
 * Shows one castle's handling panel: the player's attack and defense counts, three token slots,
 * the page counter, occupation, castle bonus, kingdom buff, and live cooldown timers. After
 * inflation, onFinishInflate binds every widget and then installs a
 * HandleCheckpointViewController, which wires clicks through the set...OnClickListener methods.
 * setData must store a castle id before updateAll or updateKindomBuff redraw from GameModel. While
 * the view is attached, onTimeTick runs once per game tick; it refreshes the move and attack
 * countdowns and the defense-recovery dots, and re-applies the attack-token selection kept in the
 * static CastleConstant.atkTokenId.
 */
package com.pelmebex.sanguo.view.castle.checkpoint;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.TimeTickTask;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.castle.CampModelData;
import com.pelmebex.sanguo.model.kingCompetition.OffcialRank;
import com.pelmebex.sanguo.model.world.KindomDefine;
import com.pelmebex.sanguo.rawdata.CastleBuildRawDataMgr;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.castle.CastleBitmapMgr;
import com.pelmebex.sanguo.view.castle.CastleConstant;
import com.pelmebex.sanguo.view.kindomFight.KindomFightConstant;

import java.math.BigDecimal;

/**
 * Acts as both the view interface handed to the controller and the tick listener registered with
 * GameMain.
 */
public class HandleCheckpointView extends GameViewBase<IHandleCheckpointView>
		implements IHandleCheckpointView,TimeTickTask.TimeTickListener{

	ImageView _ivQianyi = null;
	ImageView _ivZhencha = null;
	TextView _tvAtkValue = null;
	TextView _tvDefValue = null;
	
	ImageView _ivToken1 = null;
	ImageView _ivToken2 = null;
	ImageView _ivToken3 = null;
	ImageView _ivToken4 = null;
	
	ImageView _ivBuyAtk = null;
	ImageView _ivBuyDef = null;

	ImageView _ivClearMove = null;
	ImageView _ivClearAtk = null;

	ImageView _ivPre = null;
	ImageView _ivNext = null;

	ImageView _ivCastleType = null;

	TextView _tvMoveTime = null;
	TextView _tvAtkTime = null;
	TextView _tvPageNum = null;

	TextView _tvOccupy = null;
	TextView _tvKindomBuff = null;
	TextView _tvCastleType = null;
	TextView _tvCastleValue = null;

	TextView _tvSetKindomBuff = null;

	TextView _tvTokenLv1 = null;
	TextView _tvTokenLv2 = null;
	TextView _tvTokenLv3 = null;

	TextView _tvTokenName1 = null;
	TextView _tvTokenName2 = null;
	TextView _tvTokenName3 = null;

	TextView _tvTokenNameBorder1 = null;
	TextView _tvTokenNameBorder2 = null;
	TextView _tvTokenNameBorder3 = null;

	TextView _tvTokenLvBorder1 = null;
	TextView _tvTokenLvBorder2 = null;
	TextView _tvTokenLvBorder3 = null;

	ImageView _ivHelp = null;
	
	TextView  _tvDefRecover = null;


	/**
	 * Index into the world castle list and the raw build data; -1 until setData runs, and -1 is no
	 * valid array index, so updateAll needs setData first.
	 */
	int _castleId = -1;
	public HandleCheckpointView(Context context) {
		super(context);
	}

	public HandleCheckpointView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public HandleCheckpointView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Paired with the removal in onDetachedFromWindow, so ticks reach this view only while it
		// is on screen.
		GameMain.getInstance().addTimeTickListener(this);
	}

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		GameMain.getInstance().removeTimeTickListener(this);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();

		// Binds every widget by id. The controller is created at the very end, so any setter it
		// calls already finds its view bound.
		_ivQianyi = (ImageView) findViewById(R.id.castleHandle_ivQianyi);
		_ivZhencha = (ImageView) findViewById(R.id.castleHandle_ivZhencha);
		
		//侦查不开放
		_ivZhencha.setVisibility(View.GONE);
		_ivQianyi.setVisibility(View.GONE);
		
		_tvAtkValue = (TextView) findViewById(R.id.castleHandle_tvAtkValue);
		// Placeholder counts; updateAll later replaces the 0 with the camp's real attack and
		// defense counts.
		_tvAtkValue.setText("0/" + CastleConstant.getMaxAtkValue());
		_tvDefValue = (TextView) findViewById(R.id.castleHandle_tvDefValue);
		_tvDefValue.setText("0/" + CastleConstant.getMaxDefValue());
		
		_ivToken1 = (ImageView) findViewById(R.id.castleHandle_ivToken1);
		_ivToken2 = (ImageView) findViewById(R.id.castleHandle_ivToken2);
		_ivToken3 = (ImageView) findViewById(R.id.castleHandle_ivToken3);
		_ivToken4 = (ImageView) findViewById(R.id.castleHandle_ivToken4);
		
		_ivBuyAtk = (ImageView) findViewById(R.id.castleHandle_ivBuyAtk);
		_ivBuyDef = (ImageView) findViewById(R.id.castleHandle_ivBuyDef);
		
		_ivClearMove = (ImageView) findViewById(R.id.castleHandle_ivClearMove);
		_ivClearAtk = (ImageView) findViewById(R.id.castleHandle_ivClearAtk);

		_ivPre = (ImageView) findViewById(R.id.castleHandle_ivPre);
		_ivNext = (ImageView) findViewById(R.id.castleHandle_ivNext);
		
		_tvMoveTime = (TextView) findViewById(R.id.castleHandle_tvMoveTime);
		_tvAtkTime  = (TextView) findViewById(R.id.castleHandle_tvAtkTime);
		_tvPageNum = (TextView) findViewById(R.id.castleHandle_tvPageNum);
		
		_tvOccupy = (TextView) findViewById(R.id.castleHandle_tvOccupy);
		_tvKindomBuff = (TextView) findViewById(R.id.castleHandle_tvKindomBuff);
		_tvCastleType = (TextView) findViewById(R.id.castleHandle_tvCastleType);
		_tvCastleValue = (TextView) findViewById(R.id.castleHandle_tvCastleValue);
		_tvSetKindomBuff = (TextView) findViewById(R.id.castleHandle_tvSetKindomBuff);
		
		_tvTokenLv1 = (TextView) findViewById(R.id.castleHandle_tvTokenLv1);
		_tvTokenLv2 = (TextView) findViewById(R.id.castleHandle_tvTokenLv2);
		_tvTokenLv3 = (TextView) findViewById(R.id.castleHandle_tvTokenLv3);
		// The level and name texts get fixed fill colors. The matching Border views below get
		// black, bold, 3-pixel filled-and-stroked paint. updateAll writes the same string to each
		// pair.
		_tvTokenLv1.setTextColor(Color.parseColor("#ff77f4"));
		_tvTokenLv2.setTextColor(Color.parseColor("#ff77f4"));
		_tvTokenLv3.setTextColor(Color.parseColor("#ff77f4"));
		
		_tvTokenName1 = (TextView) findViewById(R.id.castleHandle_tvTokenName1);
		_tvTokenName2 = (TextView) findViewById(R.id.castleHandle_tvTokenName2);
		_tvTokenName3 = (TextView) findViewById(R.id.castleHandle_tvTokenName3);
		_tvTokenName1.setTextColor(Color.parseColor("#fffdc4"));
		_tvTokenName2.setTextColor(Color.parseColor("#fffdc4"));
		_tvTokenName3.setTextColor(Color.parseColor("#fffdc4"));
		
		_tvTokenNameBorder1 = (TextView) findViewById(R.id.castleHandle_tvTokenNameBorder1);
		_tvTokenNameBorder1.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
		_tvTokenNameBorder1.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG); 
		_tvTokenNameBorder1.getPaint().setFakeBoldText(true);
		_tvTokenNameBorder1.getPaint().setStrokeWidth(3f);
		_tvTokenNameBorder1.setTextColor(Color.parseColor("#000000"));
		_tvTokenNameBorder2 = (TextView) findViewById(R.id.castleHandle_tvTokenNameBorder2);
		_tvTokenNameBorder2.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
		_tvTokenNameBorder2.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG); 
		_tvTokenNameBorder2.getPaint().setFakeBoldText(true);
		_tvTokenNameBorder2.getPaint().setStrokeWidth(3f);
		_tvTokenNameBorder2.setTextColor(Color.parseColor("#000000"));
		_tvTokenNameBorder3 = (TextView) findViewById(R.id.castleHandle_tvTokenNameBorder3);
		_tvTokenNameBorder3.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
		_tvTokenNameBorder3.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG); 
		_tvTokenNameBorder3.getPaint().setFakeBoldText(true);
		_tvTokenNameBorder3.getPaint().setStrokeWidth(3f);
		_tvTokenNameBorder3.setTextColor(Color.parseColor("#000000"));
		
		_tvTokenLvBorder1 = (TextView) findViewById(R.id.castleHandle_tvTokenLvBorder1);
		_tvTokenLvBorder1.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
		_tvTokenLvBorder1.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG); 
		_tvTokenLvBorder1.getPaint().setFakeBoldText(true);
		_tvTokenLvBorder1.getPaint().setStrokeWidth(3f);
		_tvTokenLvBorder1.setTextColor(Color.parseColor("#000000"));
		_tvTokenLvBorder2 = (TextView) findViewById(R.id.castleHandle_tvTokenLvBorder2);
		_tvTokenLvBorder2.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
		_tvTokenLvBorder2.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG); 
		_tvTokenLvBorder2.getPaint().setFakeBoldText(true);
		_tvTokenLvBorder2.getPaint().setStrokeWidth(3f);
		_tvTokenLvBorder2.setTextColor(Color.parseColor("#000000"));
		_tvTokenLvBorder3 = (TextView) findViewById(R.id.castleHandle_tvTokenLvBorder3);
		_tvTokenLvBorder3.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
		_tvTokenLvBorder3.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG); 
		_tvTokenLvBorder3.getPaint().setFakeBoldText(true);
		_tvTokenLvBorder3.getPaint().setStrokeWidth(3f);
		_tvTokenLvBorder3.setTextColor(Color.parseColor("#000000"));
		
		_ivCastleType = (ImageView) findViewById(R.id.castleHandle_ivCastleType);
		
		// The help image starts hidden, although it still receives a listener from
		// setHelpButtonOnClickListener.
		_ivHelp = (ImageView) findViewById(R.id.castleHandle_ivHelp);
		_ivHelp.setVisibility(View.GONE);

		_tvDefRecover = (TextView) findViewById(R.id.castleHandle_tvDefRecover);
		_tvSetKindomBuff.setTextColor(Color.GREEN);
		// Wraps the layout's own text in <u> and parses it as HTML, so the label shows underlined
		// in green.
		_tvSetKindomBuff.setText(Html.fromHtml("<u>"+_tvSetKindomBuff.getText()+"</u>"));
		this.setController(new HandleCheckpointViewController(this));
	}

	@Override
	public void setData(int castleId) {
		_castleId = castleId;
	}

	@Override
	public int getCid() {
		return _castleId;
	}

	@Override
	public void updateAll() {
		// Each token slot shows "lv" plus the level, or empty text when CastleConstant reports
		// level 0. The same text goes to the plain and border views so the pair stays in sync.
		CampModelData camp = GameModel.getInstance().getModelDataRoot().getCastleCampModelData();
		if(CastleConstant.getTokenLevelById(camp.getTokens()[0]) != 0){
			_tvTokenLv1.setText("lv"+CastleConstant.getTokenLevelById(camp.getTokens()[0]));
			_tvTokenLvBorder1.setText("lv"+CastleConstant.getTokenLevelById(camp.getTokens()[0]));
		}else{
			_tvTokenLv1.setText("");
			_tvTokenLvBorder1.setText("");
		}
		if(CastleConstant.getTokenLevelById(camp.getTokens()[1]) != 0){
			_tvTokenLv2.setText("lv"+CastleConstant.getTokenLevelById(camp.getTokens()[1]));
			_tvTokenLvBorder2.setText("lv"+CastleConstant.getTokenLevelById(camp.getTokens()[1]));
		}else{
			_tvTokenLv2.setText("");
			_tvTokenLvBorder2.setText("");
		}
		if(CastleConstant.getTokenLevelById(camp.getTokens()[2]) != 0){
			_tvTokenLv3.setText("lv"+CastleConstant.getTokenLevelById(camp.getTokens()[2]));
			_tvTokenLvBorder3.setText("lv"+CastleConstant.getTokenLevelById(camp.getTokens()[2]));
		}else{
			_tvTokenLv3.setText("");
			_tvTokenLvBorder3.setText("");
		}
		
		byte kindomId = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getKindomId();
		// Both page values from the model are raised by one for display, so a current id of 0 and
		// a max of 4 show as "1/5".
		int maxPage = GameModel.getInstance().getModelDataRoot().getCastlePageModelData().getMaxPage() + 1;
		int castleType = GameModel.getInstance().getModelDataRoot().getCastleCastleWorldModelData().getCastleList()[_castleId].getCastleType();
		int currentPageId = GameModel.getInstance().getModelDataRoot().getCastlePageModelData().getCurrentPageId() + 1;
		int castleState = GameModel.getInstance().getModelDataRoot().getCastleCastleWorldModelData().getCastleList()[_castleId].getCastleState();
		OffcialRank[] offcialRanks = GameModel.getInstance().getModelDataRoot().getKingOffcialRankList().getOffcialList();
		String kingName = "";
		// Slot 0 of the official list is treated as the king. If it is null, kingName stays empty
		// and the buff-setting link is shown only when the nickname equals that empty string.
		if(offcialRanks[0] != null){
			kingName = offcialRanks[0].getOffcialName();
		}
		String myName = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getNickName();
		
		int visibleKingSet;
		if(myName.equals(kingName)){
			visibleKingSet = View.VISIBLE;
		}else{
			visibleKingSet = View.GONE;
		}
		// The distance is read for the player's own kingdom, using the byte kingdom id as the
		// array index.
		int distance = CastleBuildRawDataMgr.getInstance().getData(_castleId).getDistance()[kindomId];

		// The castle-type bonus percent is 0.04 × (1 − 0.15 × distance) × 100, rounded half-up to
		// one decimal. For distance 2 this is 0.04 × 0.7 × 100 = 2.8. For distance 1 it is 3.4.
		// Distance 0, or a type other than 0 or 1, leaves the rate at 0. Both type branches use
		// the same formula.
		float rate = 0;
		if(castleType == 1){
			if(distance != 0){
				rate = new BigDecimal((0.04*(1-(0.15*distance))*100)).setScale(1,BigDecimal.ROUND_HALF_UP).floatValue();
			}
		}else if(castleType == 0){
			if(distance != 0){
				rate =  new BigDecimal(0.04*(1-(0.15*distance))*100).setScale(1,BigDecimal.ROUND_HALF_UP).floatValue();
			}
		}
		
		
		
		String stateStr = "<font color=\"#f89e40\">占有：</font>";
		// States -2 and -1 get fixed white labels. States 0–2 index KindomDefine's color and name
		// tables. Any other state leaves only the orange prefix.
		switch (castleState) {
		case -2:
			stateStr += "<font color=\"#ffffff\">中</font>";
			break;
			case -1:
				stateStr += "<font color=\"#ffffff\">汉</font>";
				break;
		case 0:
		case 1:
		case 2:
			// Case 2 has no break and runs into default, which only breaks, so the result is the
			// same.
			stateStr += "<font color=\""+KindomDefine.COLOR_STR[castleState]+"\">"+KindomDefine.getName((byte)castleState)+"</font>";
		default:
			break;
		}
		_tvOccupy.setText(Html.fromHtml(stateStr));
		_tvPageNum.setText(currentPageId+"/"+maxPage);
		_tvCastleType.setText("特色：");
		// Ids 0, 1 and 2 are handled as capitals: a fixed "+20% defense" text, with the drawable
		// chosen directly from the id.
		if(_castleId <= 2){//都城
			_tvCastleValue.setText("防御+20%");
			if(_castleId == 0){
				_ivCastleType.setImageResource(R.drawable.tour_wei);	
			}else if(_castleId == 1){
				_ivCastleType.setImageResource(R.drawable.tour_shu);
			}else{
				_ivCastleType.setImageResource(R.drawable.tour_wu);
			}
		}else{//非都城
			boolean isNeighbour =false;
			int tempKindomId = 0;
			// Searches every row of CastleConstant.castleIds for this castle. The break leaves
			// only the inner loop, so if the id sits in more than one row, the last matching row
			// sets tempKindomId.
			for(int j=0;j<CastleConstant.castleIds.length;j++){
				for(int i=0;i<CastleConstant.castleIds[j].length;i++){
					if(CastleConstant.castleIds[j][i]==_castleId){
						tempKindomId = j;
						isNeighbour = true;
						break;
					}
				}
			}
			if(isNeighbour){
				_tvCastleValue.setText("防御+20%");
				if(tempKindomId == 0){
					_ivCastleType.setImageResource(R.drawable.tour_wei);	
				}else if(tempKindomId == 1){
					_ivCastleType.setImageResource(R.drawable.tour_shu);
				}else{
					_ivCastleType.setImageResource(R.drawable.tour_wu);
				}
			}else{
				// A castle listed in no row shows a generic bitmap: entry 12 for type 0 and entry
				// 11 otherwise. The text reads attack for type 1 and defense for any other type,
				// followed by the rate computed above.
				Bitmap imgCastleType = CastleBitmapMgr.getInstance().getData((castleType == 0) ? 12 : 11);
				
					_tvCastleValue.setText(((castleType==1)?"攻击+":"防御+")+rate+"%");
					_ivCastleType.setImageBitmap(imgCastleType);
			}
		}
		
		_tvAtkValue.setText(camp.getAtkCount() + "/" + CastleConstant.getMaxAtkValue());
		_tvDefValue.setText(camp.getDefCount() + "/" + CastleConstant.getMaxDefValue());
		
		// Only the first three token entries are drawn. The fourth token image gets a click
		// listener but no picture here.
		_ivToken1.setImageBitmap(CastleConstant.getTokenImgById(camp.getTokens()[0]));
		_ivToken2.setImageBitmap(CastleConstant.getTokenImgById(camp.getTokens()[1]));
		_ivToken3.setImageBitmap(CastleConstant.getTokenImgById(camp.getTokens()[2]));
		
		_tvTokenName1.setText(CastleConstant.getTokenNameById(camp.getTokens()[0]));
		_tvTokenName2.setText(CastleConstant.getTokenNameById(camp.getTokens()[1]));
		_tvTokenName3.setText(CastleConstant.getTokenNameById(camp.getTokens()[2]));
		
		_tvTokenNameBorder1.setText(CastleConstant.getTokenNameById(camp.getTokens()[0]));
		_tvTokenNameBorder2.setText(CastleConstant.getTokenNameById(camp.getTokens()[1]));
		_tvTokenNameBorder3.setText(CastleConstant.getTokenNameById(camp.getTokens()[2]));
		// The buff-setting link is visible only for the player whose nickname matches the king's,
		// as decided above.
		_tvSetKindomBuff.setVisibility(visibleKingSet);
		
		
	}

	@Override
	public void updateKindomBuff() {
		byte kindomId = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getKindomId();
		// The buff value is looked up by the player's kingdom id. A value of 0 shows the "none"
		// text, and any other value shows "attack +N%".
		int kindomFuff = GameModel.getInstance().getModelDataRoot().getCastleKindomBuffModelData().getInspireKindoms()[kindomId];
		if(kindomFuff != 0){
			// %1$s takes the integer buff, and %% produces a literal percent sign. A value of 5
			// yields "攻击+5%".
			_tvKindomBuff.setText(Html.fromHtml(String.format("<font color=\"#f89e40\">国家鼓舞:</font><font color=\"#fffdc4\">攻击+%1$s%%</font>", kindomFuff)));
		}else{
			_tvKindomBuff.setText("国家鼓舞：无");
		}
	}

	@Override
	public void setZhenchaButtonOnClickListener(OnClickListener listener) {
		_ivZhencha.setOnClickListener(listener);
	}

	@Override
	public void setTokenOnClickListener(OnClickListener listener) {
		// All four token images share one listener; the listener has to tell them apart through
		// the View it receives.
		_ivToken1.setOnClickListener(listener);
		_ivToken2.setOnClickListener(listener);
		_ivToken3.setOnClickListener(listener);
		_ivToken4.setOnClickListener(listener);
	}

	@Override
	public void setBuyAtkButtonOnClickListener(OnClickListener listener) {
		_ivBuyAtk.setOnClickListener(listener);
	}

	@Override
	public void setBuyDefButtonOnClickListener(OnClickListener listener) {
		_ivBuyDef.setOnClickListener(listener);
	}

	@Override
	public void setClearMoveButtonOnClickListener(OnClickListener listener) {
		_ivClearMove.setOnClickListener(listener);
		
	}

	@Override
	public void setClearAttackButtonOnClickListener(OnClickListener listener) {
		_ivClearAtk.setOnClickListener(listener);
	}
	
	@Override
	public void setPreButtonOnClickListener(OnClickListener listener) {
		_ivPre.setOnClickListener(listener);
		
	}

	@Override
	public void setNextButtonOnClickListener(OnClickListener listener) {
		_ivNext.setOnClickListener(listener);
		
	}

	@Override
	public void selectedAtkToken(int tokenId,boolean select) {
		if(select){
			CastleConstant.atkTokenId = tokenId;
		}
		// Only ids 1–3 change the markers. Selecting one shows its own marker and hides the other
		// two. Any other id still updates the static when selected, but leaves the markers
		// unchanged.
		switch (tokenId) {
		case 1:
			if(select){
				this.findViewById(R.id.castleHandle_ivSelect1).setVisibility(View.VISIBLE);
				this.findViewById(R.id.castleHandle_ivSelect2).setVisibility(View.INVISIBLE);
				this.findViewById(R.id.castleHandle_ivSelect3).setVisibility(View.INVISIBLE);
			}else{
				this.findViewById(R.id.castleHandle_ivSelect1).setVisibility(View.INVISIBLE);
				this.findViewById(R.id.castleHandle_ivSelect2).setVisibility(View.INVISIBLE);
				this.findViewById(R.id.castleHandle_ivSelect3).setVisibility(View.INVISIBLE);
			}
			break;
		case 2:
			if(select){
				this.findViewById(R.id.castleHandle_ivSelect1).setVisibility(View.INVISIBLE);
				this.findViewById(R.id.castleHandle_ivSelect2).setVisibility(View.VISIBLE);
				this.findViewById(R.id.castleHandle_ivSelect3).setVisibility(View.INVISIBLE);
			}else{
				this.findViewById(R.id.castleHandle_ivSelect1).setVisibility(View.INVISIBLE);
				this.findViewById(R.id.castleHandle_ivSelect2).setVisibility(View.INVISIBLE);
				this.findViewById(R.id.castleHandle_ivSelect3).setVisibility(View.INVISIBLE);
			}		
			break;
		case 3:
			if(select){
				this.findViewById(R.id.castleHandle_ivSelect1).setVisibility(View.INVISIBLE);
				this.findViewById(R.id.castleHandle_ivSelect2).setVisibility(View.INVISIBLE);
				this.findViewById(R.id.castleHandle_ivSelect3).setVisibility(View.VISIBLE);
			}else{
				this.findViewById(R.id.castleHandle_ivSelect1).setVisibility(View.INVISIBLE);
				this.findViewById(R.id.castleHandle_ivSelect2).setVisibility(View.INVISIBLE);
				this.findViewById(R.id.castleHandle_ivSelect3).setVisibility(View.INVISIBLE);
			}
			break;
		default:
			break;
		}
	}

	@Override
	public void setKindomBuffOnClickListener(OnClickListener listener) {
		_tvSetKindomBuff.setOnClickListener(listener);
	}
	
	@Override
	public void setHelpButtonOnClickListener(OnClickListener listener) {
		_ivHelp.setOnClickListener(listener);
	}

	@Override
	public void setQianyiOnClickListener(OnClickListener listener) {
		_ivQianyi.setOnClickListener(listener);
	}

	@Override
	public void onTimeTick(long currentServerTime) {
		// Both countdowns compare a stored deadline with the server time passed in. A lock flag
		// turns the remaining time red; otherwise it shows in orange.
		long moveTime = GameModel.getInstance().getModelDataRoot().getCastleCampModelData().getMoveTime();
		long atkTime= GameModel.getInstance().getModelDataRoot().getCastleCampModelData().getAtkTime();
		boolean isMoveLock = GameModel.getInstance().getModelDataRoot().getCastleCampModelData().isMoveLock();
		boolean isAtk = GameModel.getInstance().getModelDataRoot().getCastleCampModelData().isAtkLock();
		if(moveTime - currentServerTime > 0){
			String moveStr = KindomFightConstant.getDateStr(currentServerTime, moveTime);
			_tvMoveTime.setText(moveStr);
			_tvMoveTime.setTextColor((isMoveLock)?(Color.RED):(Color.parseColor("#f89e40")));
			_ivClearMove.setVisibility(View.VISIBLE);
		}else{
			// Once the move deadline has passed, the text switches to the ready label in green and
			// the clear-move button is hidden.
			_tvMoveTime.setText("可迁移");
			_tvMoveTime.setTextColor(Color.GREEN);
			_ivClearMove.setVisibility(View.INVISIBLE);
		}
		
		if(atkTime - currentServerTime > 0){
			String atkStr = KindomFightConstant.getDateStr(currentServerTime, atkTime);
			_tvAtkTime.setText(atkStr);
			_tvAtkTime.setTextColor((isAtk)?(Color.RED):(Color.parseColor("#f89e40")));
			_ivClearAtk.setVisibility(View.VISIBLE);
		}else{
			_tvAtkTime.setText("可攻击");
			_tvAtkTime.setTextColor(Color.GREEN);
			_ivClearAtk.setVisibility(View.INVISIBLE);
		}
		// Re-asserts the remembered token marker each tick, so the marker comes back if the views
		// were reset, for as long as the static id is not -1.
		if(CastleConstant.atkTokenId != -1){
			selectedAtkToken(CastleConstant.atkTokenId, true);
		}
		// While the camp's current castle id is 2 or lower and defense is below its maximum, the
		// label steps each tick through "恢复中" → "." → ".." → "..." and back. Empty text also
		// restarts the cycle at "恢复中". Otherwise the label is cleared.
		if(GameModel.getInstance().getModelDataRoot().getCastleCampModelData().getCurrentCastleId() <= 2
				&& GameModel.getInstance().getModelDataRoot().getCastleCampModelData().getDefCount()< CastleConstant.getMaxDefValue()){
			String str1 = "恢复中.";
			String str2 = "恢复中..";
			String str3 = "恢复中...";
			// getText() returns a CharSequence, so each check is String.equals against it. Text
			// matching none of the four forms, or the empty string, is left as it is.
			if(str1.equals(_tvDefRecover.getText())){
				_tvDefRecover.setText(str2);
			}else if(str2.equals(_tvDefRecover.getText())){
				_tvDefRecover.setText(str3);
			}else if(str3.equals(_tvDefRecover.getText()) || "".equals(_tvDefRecover.getText())){
				_tvDefRecover.setText("恢复中");
			}else if("恢复中".equals(_tvDefRecover.getText())){
				_tvDefRecover.setText(str1);
			}
		}else{
			_tvDefRecover.setText("");
		}
		
	}
}
