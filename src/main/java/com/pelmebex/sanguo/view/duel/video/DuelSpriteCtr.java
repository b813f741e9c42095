/*
 * Drives a turn-based duel between two 3x3 troop grids, army 0 the attacker and army 1 the
 * defender, and asks an IDuelSprite to animate each step. Control is callback-driven: most steps
 * start an animation or wait and hand over a ReflectMethod bound to the next step, so nextBout,
 * nextTroopAction, curTroopAction, the normal, stratagem or skill action, the damage step and the
 * counterattack check run as a chain over many calls. Every chance roll comes from getRandom,
 * which walks the DuelData random sequence, so outcomes depend on the exact number and order of
 * rolls. Turn state, the shared target list and per-side shield values live in fields that these
 * callbacks read and rewrite. Call init, then startFight.
 */
package com.pelmebex.sanguo.view.duel.video;

import com.pelmebex.lib.bind.ReflectMethod;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.common.Common;
import com.pelmebex.sanguo.model.battle.ArmyData;
import com.pelmebex.sanguo.model.battle.DuelBuffData;
import com.pelmebex.sanguo.model.battle.DuelData;
import com.pelmebex.sanguo.model.battle.DuelTroop;
import com.pelmebex.sanguo.model.battle.TroopData;
import com.pelmebex.sanguo.model.battle.define.ActionEffectType;
import com.pelmebex.sanguo.model.battle.define.SoldierClass;
import com.pelmebex.sanguo.rawdata.SkillRawDataMgr;
import com.pelmebex.sanguo.rawdata.SuitRawDataMgr;
import com.pelmebex.sanguo.rawdata.common.SkillEffectRaw;
import com.pelmebex.sanguo.rawdata.common.SkillRaw;
import com.pelmebex.sanguo.rawdata.common.SuitRaw;
import com.pelmebex.sanguo.view.duel.DuelTips;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Troop status indices: 0 chaos, 1 can use skill, 2 dense, 3 guard,
 * 4 invincible shield, 5 burning, 6 guard shield.
 */
public class DuelSpriteCtr {

	/**
	 * Starts as IDuelSound.None and is replaced by the constructor argument; every sound call
	 * below is made without a null check.
	 */
	protected IDuelSound _duelSound = IDuelSound.None;
	/**
	 * Implemented by the owner of the duel view. onTroopActionEnd fires from troopActionEnd at
	 * each nextTroopAction call and at fight end, onBigBoutEnd each time nextBout starts a
	 * bout-end animation, and onVideoEnd from videoEnd.
	 */
	public interface IDuelCtrListener{
		void onTroopActionEnd();
		void onBigBoutEnd();
		void onVideoEnd();
	}
	
	/**
	 * Holds both armies' data and the random sequence that getRandom walks; set by init and read
	 * throughout.
	 */
	protected DuelData _duelData;
	/**
	 * _troops[army][grid]: army 0 is the attacker and 1 the defender, grids 0 to 8 with row = grid
	 * % 3 and column = grid / 3. A null slot is empty; a troop at 0 soldiers stays in its slot
	 * until troopDiePlayEnd or troopBeBlockDiePlayEnd nulls it.
	 */
	protected DuelTroop[][] _troops;
	/**
	 * Enemy grid search order per acting row. Row 0 scans enemy row 0 by column (0, 3, 6), then
	 * row 1, then row 2; row 1 starts with its own row, then row 0, then row 2; row 2 goes 2, 1,
	 * 0. findActionTargetGridId returns the first occupied grid.
	 */
	private final int[][] _findTargetOrder = new int[][] { { 0, 3, 6, 1, 4, 7, 2, 5, 8 }, { 1, 4, 7, 0, 3, 6, 2, 5, 8 }, { 2, 5, 8, 1, 4, 7, 0, 3, 6 } };
	/**
	 * Army whose turn it is. nextTroopAction flips it before scanning, so the value 1 set by
	 * startFight and nextBout makes army 0 act first in each big bout.
	 */
	private int _actionArmyId;
	/**
	 * Last grid that acted in this big bout, per army; -1 means none yet, so the next scan of that
	 * army starts at grid 0.
	 */
	private int[] _actionTroopGridId = new int[2];
	/**
	 * Main target of the turn. In the counterattack phase it also names the counterattacker's
	 * grid, since getCurActionTroopGridId returns it then.
	 */
	private int _targetTroopGridId;
	/**
	 * Grid being struck now. Equal to _targetTroopGridId until a counterattack sets it to the
	 * original attacker's grid, or a re* method retargets after a kill.
	 */
	private int _curTargetTroopGridId;
	/**
	 * Actions taken by the current troop in this turn, raised by each normal, stratagem or skill
	 * action and reset for each new troop and for a counterattack. canTriggerAction allows a
	 * repeat only while it is below 2.
	 */
	private int _skillActionCount;
	/**
	 * Completed big bouts; raises every damage formula by 3% per bout via get_par_other and ends
	 * the fight at 30.
	 */
	private int _bigBoutCount;
	/**
	 * Rolls taken so far; picks the random sequence entry and is also folded into the result.
	 * Reset by startFight.
	 */
	private int _getRandomCount = 0;
	/**
	 * Shared scratch list of troops hit by the current step. getEffectedTroops and the other
	 * getEffectedTroops* helpers fill it, and the damage, heal and hit-to-guard steps read it
	 * later from animation callbacks, so nothing may refill it between an action's target pick and
	 * its damage step.
	 */
	List<DuelTroop> _effectedTroopList = new ArrayList<DuelTroop>();
	/**
	 * _isBlock, _isCriticalHit and _isDodge hold the rolls of the current action; curTroopAction
	 * and the re* methods clear them before a new roll, and later callbacks branch on them.
	 */
	private boolean _isBlock = false;
	private boolean _isCriticalHit = false;
	private boolean _isDodge = false;
	/**
	 * True while the struck troop is hitting back. getCurActionArmyId, getCurTargetArmyId and
	 * getCurActionTroopGridId swap roles on it; nextTroopAction clears it.
	 */
	private boolean _isInCounterAttackPhase = false;
	/**
	 * Set when a skill kills a troop carrying skill effect 31; skillEndMoraleAdd then gives no
	 * effect-10 morale, and dealSkillDamage clears it at its end.
	 */
	private boolean isSkillActionClearAllMorale = false;

	/**
	 * Callbacks handed to IDuelSprite to continue the sequence. Each names a method of this class
	 * by string, so renaming such a method without changing its string breaks that step of the
	 * duel.
	 */
	private ReflectMethod _rmNormalActCriticalPlayEnd = new ReflectMethod(this,"normalActCriticalPlayEnd");
	private ReflectMethod _rmSkillActCriticalPlayEnd = new ReflectMethod(this,"skillActCriticalPlayEnd");
	private ReflectMethod _rmTroopNormalActPlayEnd = new ReflectMethod(this,"troopNormalActPlayEnd");
	private ReflectMethod _rmTroopStratagemActPlayEnd = new ReflectMethod(this,"troopStratagemActPlayEnd");
	private ReflectMethod _rmSkillFlyPlayEndCallBack = new ReflectMethod(this,"skillFlyPlayEndCallBack");
	private ReflectMethod _rmDealNormalDamage = new ReflectMethod(this,"dealNormalDamage");
	private ReflectMethod _rmDealStratagemDamage = new ReflectMethod(this,"dealStratagemDamage");
	private ReflectMethod _rmDealSkillDamage = new ReflectMethod(this,"dealSkillDamage");
	private ReflectMethod _rmDealBlockDamage = new ReflectMethod(this,"dealBlockDamage");
	private ReflectMethod _rmTroopDiePlayEnd = new ReflectMethod(this,"troopDiePlayEnd");
	private ReflectMethod _rmTroopBeBlockDiePlayEnd = new ReflectMethod(this,"troopBeBlockDiePlayEnd");
	private ReflectMethod _rmNextBout = new ReflectMethod(this,"nextBout");
	private ReflectMethod _rmVideoEnd = new ReflectMethod(this,"videoEnd");
	private ReflectMethod _rmReskillAction = new ReflectMethod(this,"reSkillAction");
	private ReflectMethod _rmReStratagemAction = new ReflectMethod(this,"reStratagemAction");
	private ReflectMethod _rmReNormalAction = new ReflectMethod(this,"reNormalAction");
	private ReflectMethod _rmCurTroopAction = new ReflectMethod(this,"curTroopAction");	
	private ReflectMethod _rmPlaySuitBeginAnimEndCallBack = new ReflectMethod(this,"playSuitBeginAnimEndCallBack");	
	private ReflectMethod _rmClearAllTroopMorale = new ReflectMethod(this,"clearAllTroopMorale");	
	
	/**
	 * May stay null; every use checks it first.
	 */
	IDuelCtrListener _ctrListener = null;
	
	public interface IDuelBuffLisenter{
		void updateBuffState();
	}
	/**
	 * Told after a stratagem registers a buff bout with setBout, so the buff display can refresh;
	 * may be null.
	 */
	IDuelBuffLisenter _buffLisenter = null;

	protected IDuelSprite _duelSprite;
	/**
	 * Cleared by init and videoEnd; isLogicRunning reports it.
	 */
	protected boolean _isLogicRunning = false;
	
	/**
	 * Takes the view that animates each step and the sound player; init must still be called
	 * before startFight.
	 */
	public DuelSpriteCtr(IDuelSprite duelSprite,IDuelSound duelSound){
		_duelSprite = duelSprite;
		_duelSound = duelSound;
	}
	boolean _isMultiFight = false;
	/**
	 * Marks a multi-fight; playSuitBeginAnim then skips the suit opening animations and starts the
	 * first bout at once.
	 */
	public void isMultiFight(){
		_isMultiFight = true;
	}
	
	public DuelData getDuelData(){
		return this._duelData;
	}
	
	public void setListener(IDuelCtrListener l){
		this._ctrListener = l;
	}
	
	public void setBuffListener(IDuelBuffLisenter l){
		this._buffLisenter = l;
	}
	/**
	 * 兵种攻击完成
	 */
	private void troopActionEnd(){
		// Runs at every nextTroopAction call, so when the first call finds no troop and nextBout
		// calls again, the listener fires twice for one turn change.
		if(this._ctrListener != null){
			_ctrListener.onTroopActionEnd();
		}
	}
	
	/**
	 * Bound as _rmVideoEnd and given to the last playBigBoutEnd by nextBout once isFightEnd is
	 * true.
	 */
	public void videoEnd(){
		_isLogicRunning = false;
		if(this._ctrListener != null){
			_ctrListener.onVideoEnd();
		}
	}
	/**
	 * Pending request to zero one army's morale, set when a troop with skill effect 31 dies;
	 * troopDiePlayEnd acts on it unless a skill repeat is pending.
	 */
	boolean _needClearAllMorale = false;
	/**
	 * Soldier counts per army and grid at setup, raised again by addTroopSoldierMaxNum.
	 */
	int[][] _soldierNum = new int[2][9];
	/**
	 * Army whose morale clearAllTroopMorale zeroes: the side opposite the troop that died with
	 * effect 31.
	 */
	int clearAllMoraleArmyId = 0;
	public boolean isLogicRunning(){
		return _isLogicRunning;
	}
	/**
	 * Builds the grid from DuelData; call before startFight.
	 */
	public void init(DuelData duelData){
		this._duelData = duelData;
		// Lost counts start at 0 and the starting totals are summed before the grid is built, from
		// the same TroopData arrays, so finalCalculateSoldierNum can later turn them into losses.
		if(Common._duelCompareIsOpen){
			this._duelData.setClientCalAtkLostNum(0);
			this._duelData.setClientCalDefLostNum(0);
			caculateInitSoldierNums();
		}
		this._isLogicRunning = false;
		// A fresh grid on every init, so troops from an earlier duel are dropped.
		this._troops = new DuelTroop[2][9];
		if(_duelData.getAttackerArmyData() != null && _duelData.getAttackerArmyData().getTroopDatas() != null)
		for(int i_a=0;i_a<_duelData.getAttackerArmyData().getTroopDatas().length;i_a++){
			TroopData troopData = _duelData.getAttackerArmyData().getTroopDatas()[i_a];
			// Troops with no soldiers get no slot, so they never act, are never targeted and count
			// as absent in isFightEnd. Formation grid ids must lie in 0 to 8.
			if(troopData.getSoldierCurNum() > 0) {
				this._troops[0][troopData.getFormationGridId()] = new DuelTroop(troopData);
				_soldierNum[0][troopData.getFormationGridId()] = troopData.getSoldierCurNum();
				Log.e("DuelSetup","[0]["+troopData.getFormationGridId()+"]\t_soldierNum="+_soldierNum[0][troopData.getFormationGridId()]);
				DuelTips.setTips(this._troops[0][troopData.getFormationGridId()]);
			}
		}
		if(_duelData.getDefenderArmyData() != null && _duelData.getDefenderArmyData().getTroopDatas() != null)
		for(int i_d=0;i_d<_duelData.getDefenderArmyData().getTroopDatas().length;i_d++){
			TroopData troopData = _duelData.getDefenderArmyData().getTroopDatas()[i_d];
			if(troopData.getSoldierCurNum() > 0) {
				this._troops[1][troopData.getFormationGridId()] = new DuelTroop(troopData);
				_soldierNum[1][troopData.getFormationGridId()] = troopData.getSoldierCurNum();
				Log.e("DuelSetup","[1]["+troopData.getFormationGridId()+"]\t_soldierNum="+_soldierNum[1][troopData.getFormationGridId()]);
				DuelTips.setTips(this._troops[1][troopData.getFormationGridId()]);
			}
		}
	}
	/**
	 * Resets turn state and starts the opening suit animations; the first bout begins in
	 * playSuitBeginAnimEndCallBack.
	 */
	public void startFight(){
		log("startFight","startFight enter");
		_actionArmyId = 1;
		_actionTroopGridId[0] = -1;
		_actionTroopGridId[1] = -1;
		_bigBoutCount = 0;
		// Restarting the roll count makes the same DuelData give the same rolls on a replay.
		_getRandomCount = 0;
		playSuitBeginAnim();
		log("startFight","exit");
	}
	/**
	 * Returns true when either army has no occupied slot or 30 big bouts have passed. Slots empty
	 * only when death callbacks null them, so a troop at 0 soldiers still counts until its death
	 * has played.
	 */
	private boolean isFightEnd(){
		boolean isEnd = true;
		boolean isLeftArmyDieAll = true;
		boolean isRightArmyDieAll = true;
		for(int i=0;i<9;i++)
		{
			if(_troops[0][i] != null)
			{
				isLeftArmyDieAll = false;
				break;
			}
		}
		for(int i=0;i<9;i++)
		{
			if(_troops[1][i] != null)
			{
				isRightArmyDieAll = false;
				break;
			}
		}		

		// With comparison on, each true result subtracts the survivors from the start totals in
		// place; nextBout reaches this once, at the end.
		if(isLeftArmyDieAll || isRightArmyDieAll){
			if(Common._duelCompareIsOpen){
				finalCalculateSoldierNum();
			}
			return true;
		}else{
			if(_bigBoutCount >= 30) {
				if(Log.enable)log("isFightEnd","_bigBoutCount >= 30");
				isEnd = true;
				if(Common._duelCompareIsOpen){
					finalCalculateSoldierNum();
				}
			}else
			{
				isEnd =false;
			}
		}
		return isEnd;
	}
	
	/**
	 * Sums one army's survivors, matching each occupied grid to the TroopData with that formation
	 * grid id and counting no more than its starting count. Start 1000 with 1200 now adds 1000;
	 * 700 now adds 700. Troops raised above their start by healing or suit bonuses so never make a
	 * loss negative.
	 */
	private int calculateFinalSoldier(DuelTroop[] duelTroops, TroopData[] troopDatas)
	{
		int total = 0;
		for(int i=0;i<duelTroops.length;i++)
		{
			if(duelTroops[i] != null)
			{
				for(int j=0;j<troopDatas.length;j++)
				{
					if(i == troopDatas[j].getFormationGridId())
					{
						if(duelTroops[i].curSoldierNum > troopDatas[j].getSoldierCurNum())
						{
							total += troopDatas[j].getSoldierCurNum();
						}
						else
						{
							total += duelTroops[i].curSoldierNum;
						}
					}
				}
				
			}
		}
		return total;
	}
	
	/**
	 * Turns the start totals into lost counts and stores them in DuelData: a start of 3000 with
	 * 1800 surviving gives a loss of 1200.
	 */
	private void finalCalculateSoldierNum()
	{

		this.attackerStartSoldier -= calculateFinalSoldier(this._troops[0], this._duelData.getAttackerArmyData().getTroopDatas());
		this.defenserStartSoldier -= calculateFinalSoldier(this._troops[1], this._duelData.getDefenderArmyData().getTroopDatas());
		this._duelData.setClientCalAtkLostNum(attackerStartSoldier);
		this._duelData.setClientCalDefLostNum(defenserStartSoldier);
	}
	/**
	 * Starting soldier total of each side until finalCalculateSoldierNum rewrites it into that
	 * side's loss.
	 */
	private int attackerStartSoldier = 0;
	private int defenserStartSoldier = 0 ;
	private void caculateInitSoldierNums()
	{
		this.attackerStartSoldier = calculateInitSoldier(this._duelData.getAttackerArmyData().getTroopDatas());
		this.defenserStartSoldier = calculateInitSoldier(this._duelData.getDefenderArmyData().getTroopDatas());
	}
	
	/**
	 * Counts only troops with a positive current count, the same troops init places on the grid.
	 */
	private int calculateInitSoldier(TroopData[] troopDatas)
	{
		
		int total = 0;
		for(int i=0;i<troopDatas.length;i++)
		{
			TroopData troopData = troopDatas[i];
			if(troopData.getSoldierCurNum() > 0)
			{
				total += troopData.getSoldierCurNum();
			}
		}		
		return total;
	}
	
	/**
	 * Entry point of each turn, reached from callbacks after every action. It ends the duel,
	 * starts the next troop's turn, or closes the big bout and schedules itself again after the
	 * bout-end animation.
	 */
	public void nextBout(){
		log("nextBout","============nextBout enter==================");
		if(isFightEnd()){
			if(Log.enable) log("nextBout","isFightEnd : true");
			
			// At the end the onTroopActionEnd listener fires, then the last bout-end animation
			// leads to videoEnd.
			troopActionEnd();
			_duelSprite.playBigBoutEnd(_rmVideoEnd);
			if(this._ctrListener != null){
				_ctrListener.onBigBoutEnd();
			}
		}
		else
		{
			// The first call hands the turn to the other army. If that army has no troop left this
			// bout, the second call hands it back, so the side with more troops acts alone at the
			// end of a bout. Attacker at grids 0 and 4 and defender at 2 act A0, D2, A4; then both
			// calls fail and the bout closes.
			if(!nextTroopAction())
			{
				if(!nextTroopAction())
				{
					//next big bout;
					_bigBoutCount++;
					// Same reset as startFight, so army 0 opens every big bout and both scans
					// restart at grid 0.
					_actionArmyId = 1;
					_actionTroopGridId[0] = -1;
					_actionTroopGridId[1] = -1;
	
					if(Log.enable) log("nextBout","#######################NextBigBout : "+_bigBoutCount+"#######################");
					
					// Guard shields last one big bout: statuses, displays and both side values are
					// cleared before the next.
					clearAllShield();
					_duelSprite.playBigBoutEnd(_rmNextBout);
					if(this._ctrListener != null){
						_ctrListener.onBigBoutEnd();
					}
					
				}
			}
		}
	}
	/**
	 * Gives the turn to the other army's next occupied grid after its last actor. Returns false
	 * when none is left, having changed only the army id, the phase flag and the action count.
	 */
	private boolean nextTroopAction(){
		log("nextTroopAction","-------nextTroopAction enter -------");
		troopActionEnd();
		// A new turn always starts outside the counterattack phase with no actions taken.
		_isInCounterAttackPhase = false;
		_skillActionCount = 0;
		_actionArmyId = getOppositeArmyId(_actionArmyId);
		
		for(int i=_actionTroopGridId[_actionArmyId]+1;i<9;i++){
			if(_troops[_actionArmyId][i] != null)
			{
				_actionTroopGridId[_actionArmyId] = i;
				if(Log.enable) log("nextTroopAction","_actionArmyId : "+_actionArmyId+"| getCurActionTroopFormationGridId:"+getCurActionTroop().initData.getFormationGridId()+"-------");
				
				// Dense and guard last until their owner's next turn begins, so both are dropped
				// here before it acts.
				if(getCurActionTroop().status[2]){
					log("nextTroopAction","getCurActionTroop().status[TroopStatusType.STATUS_DENSE]");
					getCurActionTroop().status[2] = false;
					_duelSprite.updateTroopStatus(_actionArmyId, i, 2, false);
				}
				if(getCurActionTroop().status[3]){
					log("nextTroopAction","getCurActionTroop().status[TroopStatusType.STATUS_GUARD]");
					getCurActionTroop().status[3] = false;
					_duelSprite.updateTroopStatus(_actionArmyId, i, 3, false);
				}
				// A chaotic troop loses this turn: the status is cleared and, after a wait,
				// nextBout moves on, so chaos costs exactly one turn.
				if(getCurActionTroop().status[0])
				{
					log("nextTroopAction","getCurActionTroop().status[TroopStatusType.STATUS_CHAOS]");
					getCurActionTroop().status[0] = false;
					_duelSprite.updateTroopStatus(_actionArmyId, i, 0, false);
					//混乱的部队跳过本次行动
					_duelSprite.playWait(6,_rmNextBout);
				}
				else{
					// The target comes from the actor's row and _findTargetOrder; curTroopAction
					// then runs at once for this troop.
					_targetTroopGridId = findActionTargetGridId(_actionArmyId, _actionTroopGridId[_actionArmyId]);
					_curTargetTroopGridId = _targetTroopGridId;
					curTroopAction();
				}
				return true;
			}
		}
		log("nextTroopAction","--------nextTroopAction return false---------");
		return false;
	}
	
	/**
	 * Runs an action for the current actor. It is also the callback that starts a counterattack,
	 * so the same burn tick and action choice apply to the counterattacker.
	 */
	public void curTroopAction(){
		_isDodge = false;
		_isBlock = false;
		_isCriticalHit = false;
		//燃烧伤害
		if(getCurActionTroop().status[5] && getCurActionTroop().get_setFireDamage() > 0){
			if(getCurActionTroop().getSetFireRoundNum()<= 0){
				getCurActionTroop().status[5] = false;
				_duelSprite.updateTroopStatus(getCurActionArmyId(), getCurActionTroopGridId(), 5, getCurActionTroop().status[5]);
			}else
			{
				getCurActionTroop().delSetFireRoundNum();
				if(getCurActionTroop().getSetFireRoundNum()<=0)
				{
					getCurActionTroop().status[5] = false;
					_duelSprite.updateTroopStatus(getCurActionArmyId(), getCurActionTroopGridId(), 5, getCurActionTroop().status[5]);
				
				}
				int mutilateNum = getCurActionTroop().get_setFireDamage();
				_duelSprite.playTextGoUp(false,"" + mutilateNum, getCurActionArmyId(), getCurActionTroopGridId(), true);
				getCurActionTroop().curSoldierNum -= mutilateNum;
				if(getCurActionTroop().curSoldierNum < 0){
					getCurActionTroop().curSoldierNum = 0;
				}
				_duelSprite.updateTroopSoldierNum(getCurActionArmyId(), getCurActionTroopGridId(), getCurActionTroop().curSoldierNum);
				
				ReflectMethod callBack = null;
				boolean isDead = getCurActionTroop().curSoldierNum <= 0;
				if (isDead) {
					callBack = _rmTroopDiePlayEnd;
				}
				// Played even when the troop lives, with no callback, so the view shows the new
				// count; only a death carries the callback that removes dead troops.
				_duelSprite.playTroopDie(getCurActionArmyId(), getCurActionTroopGridId(), getCurActionTroop().curSoldierNum, callBack);
				if(isDead){
					// A troop burnt to death ends its turn here; nextBout follows after the wait.
					_duelSprite.playWait(6,_rmNextBout);
					return;
				}				
			}
			
		}
		// A troop whose can-use-skill status is set uses its skill; otherwise soldier type 2 casts
		// a stratagem and every other type attacks normally.
		if(getCurActionTroop().status[1]){
			skillAction();
		}
		else{
			if( getCurActionTroop().initData.getGeneralRaw().getSoldierRaw().getSoldierType() == 2)
			{
				stratagemAction();
			}
			else{
				normalAction();
			}
		}
	}
	
	/**
	 * Rolls dodge, then block, then critical for a normal attack, in points out of 10000, and
	 * plays the attack. Later rolls are taken only when earlier ones fail, so the number of rolls
	 * used varies and shifts every later roll.
	 */
	private void normalAction(){
		if(Log.enable) log("normalAction","normalAction enter");
		_skillActionCount++;
		
		//计算闪避
		int dodR = (int)((getCurTargetArmyData().getDodgeRate()+getCurTargetActionTroop().getSoldierRaw().getDodgeRate())*10000)+getCurTargetActionTroop().initData.getRefineAddDodgeRate();
		int blR = (int)((getCurTargetArmyData().getBlockRate()+getCurTargetActionTroop().getSoldierRaw().getBlockRate()) * 10000)+getCurTargetActionTroop().initData.getRefineAddBlockRate();
		//兵种对战法加成
		int targetSultId = getCurTargetActionTroop().initData.getSultId();
		// A matching suit replaces the sum with one that includes its bonus, but only when the
		// bonus is not zero. A suit matches when hasSoldierType and hasEffectType both hold.
		if(targetSultId>0&&hasSoldierType(getCurTargetActionTroop())&&hasEffectType(getCurTargetActionTroop())){
			SuitRaw suitRaw = SuitRawDataMgr.getInstance().getData(targetSultId);
			float targetDodgeRateAdd = suitRaw.getSuitEffectRaw().getDodgeRateAdd();
			if(targetDodgeRateAdd!=0){
				dodR = (int)((getCurTargetArmyData().getDodgeRate()+targetDodgeRateAdd+getCurTargetActionTroop().getSoldierRaw().getDodgeRate()) * 10000)+getCurTargetActionTroop().initData.getRefineAddDodgeRate();
			}
		}
		if(targetSultId>0&&hasSoldierType(getCurTargetActionTroop())&&hasEffectType(getCurTargetActionTroop())){
			SuitRaw suitRaw = SuitRawDataMgr.getInstance().getData(targetSultId);
			float targetBlockRateAdd = suitRaw.getSuitEffectRaw().getBlockRateAdd();
			if(targetBlockRateAdd!=0){
				blR = (int)((getCurTargetArmyData().getBlockRate() + targetBlockRateAdd+getCurTargetActionTroop().getSoldierRaw().getBlockRate()) * 10000)+getCurTargetActionTroop().initData.getRefineAddBlockRate();
			}
		}
		// The attacker's anti-block rate lowers the target's block before the caps.
		blR -= getCurActionArmyData().getAgainstBlockRate() * 10000;
		if(Log.enable) log("normalAction","blR org: "+blR+"dodR org: "+dodR);
		// Both rates are capped at 7000 and, if they sum past 10000, the smaller one is cut to the
		// remainder. Dodge 6000 with block 5000 gives block 4000; dodge 3000 with block 8000 gives
		// block 7000 and no cut.
		if(dodR > blR)
		{
			dodR = dodR > 7000 ? 7000 : dodR;
			blR = blR > 7000 ? 7000 : blR;
			blR = dodR+blR > 10000 ? 10000-dodR : blR;
		}
		else{
			dodR = dodR > 7000 ? 7000 : dodR;
			blR = blR > 7000 ? 7000 : blR;
			dodR = dodR+blR > 10000 ? 10000-blR : dodR;
		}
		// Hit rate lowers dodge after the caps; a result at or below 0 cannot dodge, as getRandom
		// returns 0 or more.
		dodR -= getCurActionArmyData().getHitRate() * 10000;
		_isDodge = getRandom(10000) < dodR;
		log("normalAction","getCurActionArmyData().getDodgeRate() = " + getCurActionArmyData().getDodgeRate() + ", getCurActionTroop().getSoldierRaw().getDodgeRate() = " + getCurActionTroop().getSoldierRaw().getDodgeRate());
		if(Log.enable) log("normalAction","_isDodge : "+_isDodge + ", dodR = " + dodR);
		
		
		int sultId = getCurActionTroop().initData.getSultId();
		if(sultId>0&&hasSoldierType(getCurActionTroop())&&hasEffectType(getCurActionTroop())){
			SuitRaw suitRaw = SuitRawDataMgr.getInstance().getData(sultId);
			// An attacker suit that denies dodging overrides the roll after it is taken, so the
			// roll still counts in the sequence.
			if(suitRaw.getSuitEffectRaw().getTargetCantDodge()){
				_isDodge = false;
			}
		}
		
		// Block is rolled only when not dodged.
		if(!_isDodge){
			//计算格挡
			_isBlock = getRandom(10000) < blR;
			log("normalAction","getCurActionArmyData().getBlockRate() = " + getCurActionArmyData().getBlockRate() + ", getCurActionTroop().getSoldierRaw().getBlockRate() = " + getCurActionTroop().getSoldierRaw().getBlockRate());
			if(Log.enable) log("normalAction","blR : "+blR);
		}
		
		if(Log.enable) log("normalAction","_isBlock : "+_isBlock);
		
		// Critical is rolled only on a hit that was neither dodged nor blocked.
		if(! _isDodge && ! _isBlock){
			//计算暴击
			float ctR = getCurActionArmyData().getCriticalRate() + getCurActionTroop().getSoldierRaw().getCriticalRate();
			if(sultId>0&&hasSoldierType(getCurActionTroop())&&hasEffectType(getCurActionTroop())){
				SuitRaw suitRaw = SuitRawDataMgr.getInstance().getData(sultId);
				ctR += suitRaw.getSuitEffectRaw().getCriticalRateAdd();
			}
			// Critical when the rate in points minus a roll of 0 to 9999 exceeds 0.99. A rate of
			// 0.2 gives 2000, so rolls 0 to 1999 are critical: 20%.
			_isCriticalHit = 0.99<ctR * 10000+getCurActionTroop().initData.getRefineAddCriticalRate() - getRandom(10000);
			log("normalAction","getCurActionArmyData().getCriticalRate() = " + getCurActionArmyData().getCriticalRate() + ", getCurActionTroop().getSoldierRaw().getCriticalRate() = " + getCurActionTroop().getSoldierRaw().getCriticalRate());
			if(Log.enable) log("normalAction","ctR : "+ctR);
		}
		
		// When the target's suit returns true from getTargetCanCritical the critical is cancelled;
		// this check needs no soldier or effect match.
		if(targetSultId>0){
			SuitRaw targetSuitRaw = SuitRawDataMgr.getInstance().getData(targetSultId);
			if(targetSuitRaw.getSuitEffectRaw().getTargetCanCritical()){
				_isCriticalHit = false;
			}
		}
		
		if(Log.enable) log("normalAction","_isCriticalHit : "+_isCriticalHit);
		
		// A critical first plays result 2 on the attacker and continues through its callback;
		// otherwise the attack plays at once.
		if(_isCriticalHit)
			_duelSprite.playTroopActionResult(2, getCurActionArmyId(), getCurActionTroopGridId(), _rmNormalActCriticalPlayEnd);
		else{
			//播放普通攻击音效
			_duelSound.normalAttack(0);
			normalActCriticalPlayEnd();
		}
	}
	/**
	 * Second action of the same troop, scheduled after a wait when canTriggerAction allows it. A
	 * dead or missing target is replaced from the actor's row; in the counterattack phase only the
	 * current target changes. No target left ends the turn.
	 */
	public void reNormalAction() {
		
		if(getCurTargetActionTroop() == null || getCurTargetActionTroop().curSoldierNum <= 0)
		{
			if(_isInCounterAttackPhase){
				_curTargetTroopGridId = findActionTargetGridId(getCurActionArmyId(),getCurActionTroopGridId());
			}else{
				_targetTroopGridId = findActionTargetGridId(getCurActionArmyId(),getCurActionTroopGridId());
				_curTargetTroopGridId = _targetTroopGridId;
			}
		}
		
		if(_curTargetTroopGridId == -1)
			nextBout();
		else{
			_isDodge = false;
			_isBlock = false;
			_isCriticalHit = false;
			normalAction();
		}
	}
	/**
	 * In a counterattack the original target's army acts.
	 */
	private int getCurActionArmyId(){
		return _isInCounterAttackPhase ? getOppositeArmyId(_actionArmyId) : _actionArmyId;
	}
	/**
	 * In a counterattack the army that started the turn is struck.
	 */
	private int getCurTargetArmyId(){
		return _isInCounterAttackPhase ? _actionArmyId : getOppositeArmyId(_actionArmyId);
	}
	/**
	 * In a counterattack the acting grid is the original target's, kept in _targetTroopGridId.
	 */
	private int getCurActionTroopGridId(){
		return _isInCounterAttackPhase ? _targetTroopGridId : _actionTroopGridId[_actionArmyId];
	}
	/**
	 * Plays the attack animation, then troopNormalActPlayEnd.
	 */
	public void normalActCriticalPlayEnd(){
		_duelSprite.playTroopAction(getCurActionArmyId(), getCurActionTroopGridId(), _rmTroopNormalActPlayEnd);
		if(_isCriticalHit) //暴击让被攻击方发出受击音效
			_duelSound.normalAttackPassive(3);
	}
	/**
	 * 普通攻击敌方单体
	 */
	public void troopNormalActPlayEnd(){
		//如果闪避
		if(_isDodge){
			//检查是否可以触发行动
			boolean canTriggerAction = canTriggerAction();
			// On a dodge the attack deals nothing and this action gives no counterattack chance.
			// When a repeat is allowed, the dodge result plays with no callback and reNormalAction
			// follows a wait; otherwise the result leads to nextBout.
			if(!canTriggerAction){
				_duelSprite.playTroopActionResult(0, getCurTargetArmyId(), _curTargetTroopGridId, _rmNextBout);
			}
			else{
				_duelSprite.playTroopActionResult(0, getCurTargetArmyId(), _curTargetTroopGridId, null);
				_duelSprite.playWait(6,_rmReNormalAction);
			}
		}
		else{
			int effectId = getCurActionTroop().initData.getGeneralRaw().getSoldierRaw().getActionEffectAnimId();
			// A block plays the action effect on the attacker's own grid and ends in
			// dealBlockDamage, where the attacker hurts itself.
			if(_isBlock){
				_duelSprite.playTroopActionResult(1, getCurTargetArmyId(), _curTargetTroopGridId, null);
				_duelSprite.playActionEffect(effectId, getCurActionArmyId(), getCurActionTroopGridId(), _rmDealBlockDamage);
				
			}else{
				// The area comes from the soldier's action range type, not from the skill.
				getEffectedTroops(getCurActionTroop().initData.getGeneralRaw().getSoldierRaw().getActionEffectRangeType());
				if(_effectedTroopList.size() == 0){
					//没有可受影响的部队
					_duelSprite.playWait(6, _rmNextBout);
				}
				else{
					//播放普通攻击音效
					_duelSound.normalAttackPassive(0);
					// Every hit troop gets the effect animation, but only the last one carries the
					// dealNormalDamage callback, so damage is applied once for all of them.
					for(int i=0;i<_effectedTroopList.size();i++){
						if(i == _effectedTroopList.size()-1)
						{
							_duelSprite.playActionEffect(effectId, getCurTargetArmyId(), _effectedTroopList.get(i).initData.getFormationGridId(), _rmDealNormalDamage);
						}
						else
						{
							_duelSprite.playActionEffect(effectId, getCurTargetArmyId(), _effectedTroopList.get(i).initData.getFormationGridId(), null);
							
						}
					}	
				}
			}
		}
	}
	
	/**
	 * Applies one normal hit to every troop in _effectedTroopList, then either schedules a repeat
	 * or grants morale and checks for a counterattack.
	 */
	public void dealNormalDamage(){
		log("dealNormalDamage","dealNormalDamage enter");
		boolean isFirstTargetBeHitted = false;
		boolean isClearAllMoraled = false;
		int beEffectedArmyId = getCurTargetArmyId();
		for(int i=0;i<_effectedTroopList.size();i++){
			DuelTroop targetTroop = _effectedTroopList.get(i);
			// Skill effect 27 strips dense and guard from each target before damage, so neither
			// reduces this hit.
			if(hasSkillEffect(getCurActionTroop(),27)){
				targetTroop.status[2] = false;
				targetTroop.status[3] = false;
				_duelSprite.updateTroopStatus(getCurTargetArmyId(), targetTroop.initData.getFormationGridId(), 3, targetTroop.status[3]);
				_duelSprite.updateTroopStatus(getCurTargetArmyId(), targetTroop.initData.getFormationGridId(), 2, targetTroop.status[2]);
				
			}
			int beEffectedGridId = targetTroop.initData.getFormationGridId();
			// Tracks whether the main target was among those hit; only then may it counterattack.
			if(_curTargetTroopGridId == beEffectedGridId)
				isFirstTargetBeHitted = true;
			_duelSprite.playTroopBehitted(beEffectedArmyId, beEffectedGridId, null);
			int damage ;
			
			// A dense or invincible target loses exactly 1 soldier; the invincible shield is used
			// up by this hit, dense is not.
			if(!targetTroop.status[4] && !targetTroop.status[2])
			{														
				damage  = calculateNormalDamage(getCurActionTroop(),targetTroop,getCurActionArmyData(),getCurTargetArmyData(),_bigBoutCount);
				// Critical ×1.5 comes before guard ×0.6, with truncation after each: 401 becomes
				// 601, then 360.
				if(_isCriticalHit) damage = (int)(((double)damage)*1.5);
				if(targetTroop.status[3]) damage = (int)(((double)damage)*0.6);
				/******护盾添加防御******/
				Log.i("damage","dealNormalDamage enter"+"before:"+damage+" beffectedArmyId:"+beEffectedArmyId+
						"  rightShiedDefendDamage:"+this.rightShieldDefendDamage+" leftShieldDefendDamage:"+leftShieldDefendDamage+"  status:"+targetTroop.status[6]);
				// A guard shield absorbs the whole side value of its army, left for army 0 and
				// right for army 1. A hit at or above it breaks the shield and passes the rest; a
				// smaller hit is fully absorbed and the shown value stays unchanged, as the side
				// value is not worn down. Shield 140: a hit of 360 passes 220, a hit of 100 passes
				// 0.
				if(targetTroop.status[6])
				{
					if(beEffectedArmyId == 1)//防守方
					{
						if(damage >= rightShieldDefendDamage)
						{
							targetTroop.status[6] = false;			
							_duelSprite.updateTroopStatus(beEffectedArmyId, targetTroop.initData.getFormationGridId(), 6, false);
							damage -= rightShieldDefendDamage;
							_duelSprite.updateShieldValue(beEffectedArmyId, targetTroop.initData.getFormationGridId(), 0);
							
						}
						else
						{
							damage = 0;
							_duelSprite.updateShieldValue(beEffectedArmyId, targetTroop.initData.getFormationGridId(), rightShieldDefendDamage);
							
						}
					}
					else
					{
						if(damage >= leftShieldDefendDamage)
						{
							targetTroop.status[6] = false;			
							_duelSprite.updateTroopStatus(beEffectedArmyId, targetTroop.initData.getFormationGridId(), 6, false);
							damage -= leftShieldDefendDamage;
							_duelSprite.updateShieldValue(beEffectedArmyId, targetTroop.initData.getFormationGridId(), 0);
							
						}
						else
						{
							damage = 0;
							_duelSprite.updateShieldValue(beEffectedArmyId, targetTroop.initData.getFormationGridId(), leftShieldDefendDamage);
							
						}						
					}
				}
				Log.i("damage","after:"+damage);
				/******护盾添加防御******/
				if(damage > targetTroop.curSoldierNum) damage = targetTroop.curSoldierNum; 
			}
			else
			{
				log("dealNormalDamage","targetTroop.status[TroopStatusType.STATUS_DENSE]");
				damage = 1;
				if(targetTroop.status[4]){
					targetTroop.status[4] = false;
					_duelSprite.updateTroopStatus(getCurTargetArmyId(), targetTroop.initData.getFormationGridId(), 4, targetTroop.status[4]);
				}
			}
					
			// The flat 1 damage above is not capped, so the clamp below keeps the count at 0 or
			// more.
			targetTroop.curSoldierNum -= damage;
			
			if(targetTroop.curSoldierNum < 0){
				targetTroop.curSoldierNum = 0;
			}
			if(Log.enable) log("dealNormalDamage","beEffectedArmyId : "+beEffectedArmyId+" | beEffectedGridId :"+beEffectedGridId+" | damage : "+damage+"targetTroop.curSoldierNum :"+targetTroop.curSoldierNum );
			boolean critical = _isCriticalHit;
			// Heavy-hit flag for the floating text, taken after the hit: a kill of at least 30% of
			// the troop's starting count, or any hit of at least 50% of it. Starting 1000: killing
			// with 300 qualifies, 400 without a kill does not. It is shown big only together with
			// a critical.
			boolean heavyHit = targetTroop.curSoldierNum == 0 && damage >= targetTroop.initData.getSoldierCurNum() * 0.3;
			if(heavyHit == false) heavyHit = damage >= targetTroop.initData.getSoldierCurNum() * 0.5; 
			
			_duelSprite.playTextGoUp(critical && heavyHit,"" + damage, beEffectedArmyId, beEffectedGridId, true);
			
			// Damage-steal healing uses only the first listed target's damage.
			if(i==0){
				mutiny(damage);
			}
			//技能如果有威逼效果
			int targetMoraleDel = -1;
			int skillId = getCurActionTroop().initData.getSkillId();
			SkillRaw skillRaw = SkillRawDataMgr.getInstance().getData(skillId);
			for(int j=0;j<skillRaw.getEffect().length;j++) {
				// Skill effect 23 lowers each target's morale by its moraleDel here only when the
				// attacker also has skill effect 0.
				if(skillRaw.getEffect()[j].getEffectId() == 23&&hasSkillEffect(getCurActionTroop(),0)) targetMoraleDel = skillRaw.getEffect()[j].getMoraleDel();
			}
			if(targetMoraleDel > 0 && targetTroop != null && targetTroop.canAddMorale())
				addMoralAndUpdataTroopStatus(beEffectedArmyId, targetTroop, -targetMoraleDel);					
			
			ReflectMethod callBack = null;
			// Only the last target's death animation carries the callback; troopDiePlayEnd sweeps
			// the whole grid, so earlier deaths are removed too.
			if(i == _effectedTroopList.size()-1){
				callBack = _rmTroopDiePlayEnd;
			}
			
			// A target with skill effect 31 dying queues a morale wipe of the killer's army, done
			// in troopDiePlayEnd.
			if(hasSkillEffect(targetTroop,31)&&targetTroop.curSoldierNum<=0){
				_needClearAllMorale = true;
				isClearAllMoraled = true;
				clearAllMoraleArmyId =  getOppositeArmyId(beEffectedArmyId);
			}
			_duelSprite.playTroopDie(getCurTargetArmyId(), beEffectedGridId, targetTroop.curSoldierNum, callBack);
		}
		
		int skillId = getCurActionTroop().initData.getSkillId();
		SkillRaw skillRaw = SkillRawDataMgr.getInstance().getData(skillId);
		// Hit-to-guard is skipped when the attacker's skill range type is 6, 7, 9 or 10, the types
		// getEffectedTroops logs as SELF_ALL, SELF_CAN_BOOST_RANDOM, SELF_CAN_ADD_MORALE and
		// RANDOM. The skill's range is checked even though these targets came from the soldier's
		// range.
		if(skillRaw.getEffectRangeType() != 6 
				&& skillRaw.getEffectRangeType() != 7
				&& skillRaw.getEffectRangeType() != 9
				&& skillRaw.getEffectRangeType() != 10)
		{
			beHitToGuard();
		}
		
		// A repeat grants no morale and skips the counterattack check; those happen only after the
		// last action.
		if(canTriggerAction()){
			_duelSprite.playWait(6, _rmReNormalAction);
			
		}
		else{
			// The attacker gains 34 morale unless this hit queued a morale wipe; the main target
			// also gains 34 unless the attacker has skill effect 35.
			if(!isClearAllMoraled){
				addMoralAndUpdataTroopStatus(getCurActionArmyId(), getCurActionTroop(), 34);
			}
			if(!hasSkillEffect(getCurActionTroop(),35)){
				addMoralAndUpdataTroopStatus(getCurTargetArmyId(), getCurTargetActionTroop(), 34);
			}
			actionEndCheckCounterAttack(isFirstTargetBeHitted);
			
		}
	}
	
	/**各种普通攻击结束后的 对方反击判定*/
	private void actionEndCheckCounterAttack(boolean isTargetBeHitted){
		//反击
		DuelTroop targetTroop = getCurTargetActionTroop();
		// A counterattack needs: not already in one, the main target hit, still alive and not
		// chaotic, and a roll under its rate. The conditions short-circuit, so the roll is taken
		// only when the rest pass. Rate 0.15 plus 500 refine points gives 2000: rolls 0 to 1999
		// hit back.
		if(!_isInCounterAttackPhase && isTargetBeHitted && targetTroop != null && targetTroop.curSoldierNum > 0 && !targetTroop.status[0] && 0.99 < ((getCurTargetArmyData().getCounterattackRate())+getCurTargetActionTroop().getSoldierRaw().getCounterattackRate())*10000 + getCurTargetActionTroop().initData.getRefineAddCounterAtkRate() - getRandom(10000)
		)
		{
			log("actionEndCheckCounterAttack","! CounterAttack !");
			// The original target's grid is saved for the result animation before the roles swap.
			int targetArmyIdForPlayTroopActRsl = getCurTargetArmyId();
			int targetTroopGridIdForPlayTroopActRsl = _curTargetTroopGridId;
			// Must be read before the phase flag is set, while getCurActionTroopGridId still
			// returns the original attacker.
			_curTargetTroopGridId = getCurActionTroopGridId(); 
			_isInCounterAttackPhase = true;
			_skillActionCount = 0;
			// Result 3 plays on the troop hitting back, then curTroopAction runs it as the actor
			// with swapped roles. A counterattack cannot lead to another, as the first condition
			// fails in this phase.
			_duelSprite.playTroopActionResult(3, targetArmyIdForPlayTroopActRsl, targetTroopGridIdForPlayTroopActRsl, _rmCurTroopAction);
		}
		else
		{
			// No counterattack: the turn ends after a wait.
			_duelSprite.playWait(6,_rmNextBout);
		}
	}
	
	/*
	 * 处理格挡导致反弹的伤害
	 */
	public void dealBlockDamage(){
		// Blocked attack: the attacker takes damage from its own normal formula, then may repeat
		// or the turn ends; no morale or counterattack check follows.
		log("dealBlockDamage","dealBlockDamage enter");
		int beEffectedArmyId =  getCurActionArmyId();
		DuelTroop targetTroop = getCurActionTroop();	
		int beEffectedGridId = targetTroop.initData.getFormationGridId();
		_duelSprite.playTroopBehitted(beEffectedArmyId, beEffectedGridId, null);
		// The attacker is both actor and target and its own army data stands on both sides, times
		// 0.8 truncated: a formula result of 250 gives 200.
		int damage = (int) (0.8f*calculateNormalDamage(getCurActionTroop(), targetTroop, getCurActionArmyData(), getCurActionArmyData(),_bigBoutCount));
		if(damage > targetTroop.curSoldierNum) damage = targetTroop.curSoldierNum; 
		if(Log.enable) log("dealBlockDamage","beEffectedArmyId : "+beEffectedArmyId+" | beEffectedGridId :"+beEffectedGridId+" | damage : "+damage);
		_duelSprite.playTextGoUp(_isCriticalHit,"" + damage, beEffectedArmyId, beEffectedGridId, true);
		
		targetTroop.curSoldierNum -= damage;
		if(targetTroop.curSoldierNum < 0){
			targetTroop.curSoldierNum = 0;
		}
		
		// An attacker with skill effect 31 dying here queues a morale wipe of the other army.
		if(hasSkillEffect(targetTroop,31)&&targetTroop.curSoldierNum<=0){
			_needClearAllMorale = true;
			clearAllMoraleArmyId =  getOppositeArmyId(beEffectedArmyId);
		}
		// This callback removes only the attacker, not other dead troops.
		_duelSprite.playTroopDie(getCurActionArmyId(), beEffectedGridId, targetTroop.curSoldierNum, _rmTroopBeBlockDiePlayEnd);
		// The reflected damage may already have dropped the attacker to 0, but it stays in the
		// grid until its death callback. getCurActionTroop can return null after that. The roll
		// of canTriggerAction is still taken, so the replay's random sequence stays in step, but
		// a dead attacker does not act again.
		if(getCurActionTroop() != null && canTriggerAction() && getCurActionTroop().curSoldierNum > 0)
			_duelSprite.playWait(6, _rmReNormalAction);
		else 
			_duelSprite.playWait(6, _rmNextBout);
	}
	
	/**
	 * Starts a stratagem: counts the action, plays one sound per skill effect, then the troop and
	 * optional skill-name animations, ending in troopStratagemActPlayEnd.
	 */
	private void stratagemAction(){
		log("stratagemAction","stratagemAction enter");

		_skillActionCount++;
		getCurActionTroop().initData.getGeneralRaw().getSoldierRaw().getActionEffectType();
		int skillId = getCurActionTroop().initData.getSkillId();
		SkillRaw skillRaw = SkillRawDataMgr.getInstance().getData(skillId);
		int skillNameimgId = skillRaw.getSkillNameimgId();
		
		for(int i=0;i<skillRaw.getEffect().length;i++){
			_duelSound.stratagem(skillRaw.getEffect()[i].getEffectId());
		}
			
		// With a name image the troop animation plays without a callback and the name animation
		// carries it.
		if(skillNameimgId >= 0){
			//播放计的名称发动和计飞到敌阵营动画
		 _duelSprite.playTroopAction(getCurActionArmyId(), getCurActionTroopGridId(), null);
		 
		 _duelSprite.playSkillName(skillNameimgId,getCurActionArmyId(), getCurActionTroopGridId(), _rmTroopStratagemActPlayEnd);
		}
		else{
			_duelSprite.playTroopAction(getCurActionArmyId(), getCurActionTroopGridId(), _rmTroopStratagemActPlayEnd);
		
		}
	}
	
	/**
	 * Repeat of a stratagem; retargets like reNormalAction and ends the turn when no enemy is
	 * left.
	 */
	public void reStratagemAction() {
		if(getCurTargetActionTroop() == null || getCurTargetActionTroop().curSoldierNum <= 0)
		{
			if(_isInCounterAttackPhase){
				_curTargetTroopGridId = findActionTargetGridId(getCurActionArmyId(),getCurActionTroopGridId());
			}else{
				_targetTroopGridId = findActionTargetGridId(getCurActionArmyId(),getCurActionTroopGridId());
				_curTargetTroopGridId = _targetTroopGridId;
			}
		}
		
		if(_curTargetTroopGridId == -1)
			nextBout();
		else{
			_isDodge = false;
			_isBlock = false;
			_isCriticalHit = false;
			stratagemAction();
		}
	}
	
	/**
	 * Resolves a stratagem after its animation. Buff effects 36 to 39 are registered first; then a
	 * shield, heal, morale or damage branch runs, the first match in the order below. Each branch
	 * schedules its own repeat or turn end.
	 */
	public void troopStratagemActPlayEnd(){
		
		byte actionEffectType = getCurActionTroop().initData.getGeneralRaw().getSoldierRaw().getActionEffectType();
		//buff效果触发
		if(hasSkillEffect(getCurActionTroop(),36)){
			// setBout stores a buff bout on the caster's army. The calculate*Attack methods add
			// for effects 36 and 38 and calculate*Defense for 37 and 39, scaled by the level given
			// here.
			getCurActionArmyData().setBout(getCurActionTroop().initData.getGeneralRawId(),getCurActionTroopGridId(),36,getCurActionTroop().initData.getSoldierLevel());
			if(_buffLisenter != null) _buffLisenter.updateBuffState();
		}
		if(hasSkillEffect(getCurActionTroop(),37)){
			getCurActionArmyData().setBout(getCurActionTroop().initData.getGeneralRawId(),getCurActionTroopGridId(),37,getCurActionTroop().initData.getSoldierLevel());
			if(_buffLisenter != null) _buffLisenter.updateBuffState();
		}
		if(hasSkillEffect(getCurActionTroop(),38)){
			getCurActionArmyData().setBout(getCurActionTroop().initData.getGeneralRawId(),getCurActionTroopGridId(),38,getCurActionTroop().initData.getSoldierLevel());
			if(_buffLisenter != null) _buffLisenter.updateBuffState();
		}
		if(hasSkillEffect(getCurActionTroop(),39)){
			getCurActionArmyData().setBout(getCurActionTroop().initData.getGeneralRawId(),getCurActionTroopGridId(),39,getCurActionTroop().initData.getSoldierLevel());
			if(_buffLisenter != null) _buffLisenter.updateBuffState();
		}
		//护盾
		if(hasSkillEffect(getCurActionTroop(),40)){
			// Effect 40 shields the caster's whole army. Without effect 19 the turn ends here, a
			// repeat included; with 19 it goes on to the branches below.
			dealStratagemShield();
			if(!hasSkillEffect(getCurActionTroop(),19)){
				if(canTriggerAction()){
					_duelSprite.playWait(6, _rmReStratagemAction);
					
				}else{
					_duelSprite.playWait(6, _rmNextBout);
					
				}
				return;
			}
		}
		
		//有效果则根据效果，如果没有效果则伤害
		int num;
		// Effects 19 and 20 together heal all allies and shift morale; 20 alone heals; 18 boosts
		// one ally's morale; 19 alone only shifts morale; anything else deals damage.
		if(hasSkillEffect(getCurActionTroop(),19)&&hasSkillEffect(getCurActionTroop(),20)){
			num=dealStratagemRecoverAndDurm();
			//播放策略音效
			_duelSound.stratagemPassive(actionEffectType,num);
		}else if(hasSkillEffect(getCurActionTroop(),20)){
			num=dealStratagemRecover();
			//播放策略音效
			_duelSound.stratagemPassive(actionEffectType,num);
		}else if(hasSkillEffect(getCurActionTroop(),18)){
			boolean eff=false;
			int skillId = getCurActionTroop().initData.getSkillId();
			SkillRaw skillRaw = SkillRawDataMgr.getInstance().getData(skillId);
			// Each effect-18 entry runs a boost; the sound uses the outcome of the last one.
			for(int i=0;i<skillRaw.getEffect().length;i++){
				if(skillRaw.getEffect()[i].getEffectId() == 18){
					eff = dealStratagemBoost(skillRaw.getEffect()[i].getSuccessRate());
				}	
			}
			//播放策略音效
			_duelSound.stratagemPassive(actionEffectType,eff?1:0);
		}else if(hasSkillEffect(getCurActionTroop(),19)){
			// Allies other than the caster that can gain morale get 34; enemy troops with morale
			// above 0 lose 5.
			_effectedTroopList.clear();
			getEffectedTroopsExceptSelfCanAddMorale(getCurActionArmyId(),getCurActionTroopGridId());
			for(int i=0;i<_effectedTroopList.size();i++){
				DuelTroop targetTroop = _effectedTroopList.get(i);
				addMoralAndUpdataTroopStatus(getCurActionArmyId(), targetTroop, 34);
			}
			_effectedTroopList.clear();
			getEffectedTroopsHasMorale(getCurTargetArmyId());
			for(int i=0;i<_effectedTroopList.size();i++){
				DuelTroop targetTroop = _effectedTroopList.get(i);
				addMoralAndUpdataTroopStatus(getCurTargetArmyId(), targetTroop, -5);
			}
			//播放策略音效
			_duelSound.stratagemPassive(actionEffectType,1);
			if(canTriggerAction()){
				_duelSprite.playWait(6, _rmReStratagemAction);
			
			}else{
				_duelSprite.playWait(6, _rmNextBout);
			
			}
		}else{
			// A negative effect animation id applies damage at once; otherwise each target plays
			// the effect and the last carries dealStratagemDamage. Its return value reaches the
			// sound only on the immediate path.
			int actionEffect = getCurActionTroop().initData.getGeneralRaw().getSoldierRaw().getActionEffectAnimId();
			getEffectedTroops(getCurActionTroop().initData.getGeneralRaw().getSoldierRaw().getActionEffectRangeType());
			if(actionEffect<0){
				num=dealStratagemDamage();
				//播放策略音效
				_duelSound.stratagemPassive(actionEffectType,num);
			}else{
				if(_effectedTroopList.size() == 0){
					//没有可受影响的部队
					_duelSprite.playWait(6, _rmNextBout);
				}else{
					for(int i=0;i<_effectedTroopList.size();i++){
						if(i == _effectedTroopList.size()-1)
						{
							_duelSprite.playActionEffect(actionEffect, getCurTargetArmyId(), _effectedTroopList.get(i).initData.getFormationGridId(), _rmDealStratagemDamage);
							
						}
						else
						{
							_duelSprite.playActionEffect(actionEffect, getCurTargetArmyId(), _effectedTroopList.get(i).initData.getFormationGridId(), null);
							
						}
					}
				}
			}
		}
		

	}
	
	/**
	 * Applies a stratagem to each troop in _effectedTroopList, each with its own success roll, and
	 * returns the total damage dealt. Chaos-only effect 22 deals no damage; other stratagems may
	 * add chaos or burning and deal damage on success.
	 */
	public int dealStratagemDamage(){
		log("dealStratagemDamage","dealStratagemDamage enter");
		boolean isFirstTargetBeHitted = false;
		int beEffectedArmyId = getCurTargetArmyId();
		boolean isAddedCallBack=false;
		int allDamage=0;
		getCurActionTroop().initData.getGeneralRaw().getSoldierRaw().getActionEffectType();
		for(int i=0;i<_effectedTroopList.size();i++){
			DuelTroop targetTroop = _effectedTroopList.get(i);
			if(hasSkillEffect(getCurActionTroop(),27)){
				targetTroop.status[2] = false;
				targetTroop.status[3] = false;
				_duelSprite.updateTroopStatus(getCurTargetArmyId(), targetTroop.initData.getFormationGridId(), 3, targetTroop.status[3]);
				_duelSprite.updateTroopStatus(getCurTargetArmyId(), targetTroop.initData.getFormationGridId(), 2, targetTroop.status[2]);
				
			}
			int beEffectedGridId = targetTroop.initData.getFormationGridId();
			int soldierClass = targetTroop.initData.getGeneralRaw().getSoldierRaw().getSoldierClass();
			float successRate = 0;
			int skillId = getCurActionTroop().initData.getSkillId();
			SkillRaw skillRaw = SkillRawDataMgr.getInstance().getData(skillId);
			// Success rate is the sum over effects other than 0 and 1, plus a matching suit's
			// bonus: effects at 0.5 and 0.3 give 0.8. It is rebuilt for each target.
			for(int j=0;j<skillRaw.getEffect().length;j++){
				if(skillRaw.getEffect()[j].getEffectId() != 0&&skillRaw.getEffect()[j].getEffectId() != 1){
					successRate+=skillRaw.getEffect()[j].getSuccessRate();					
				}
			}
			//战法兵种加成
			int sultId = getCurActionTroop().initData.getSultId();
			if(sultId>0&&hasSoldierType(getCurActionTroop())&&hasEffectType(getCurActionTroop())){
				SuitRaw suitRaw = SuitRawDataMgr.getInstance().getData(sultId);
				successRate += suitRaw.getSuitEffectRaw().getSuccessRateAdd();
			}
			//如果战法有兵力小于50%时锦囊一定命中的效果
			if(hasSkillEffect(getCurActionTroop(),44)&&(getCurActionTroop().curSoldierNum<(getCurActionTroop().initData.getSoldierMaxNum()*0.5))){
				successRate = 1.0f;
			}
			// Fails when 1000 times the rate minus a roll of 0 to 999 is not above 0.99; a rate of
			// 0.8 succeeds on rolls 0 to 799. A failed target plays result 4 and is skipped for
			// damage and counterattack credit.
			if(0.99 > (1000*successRate)-getRandom(1000)){
				_duelSprite.playTroopActionResult(4, beEffectedArmyId, beEffectedGridId, null);
				continue;
			}
			
			if(beEffectedGridId == _curTargetTroopGridId)
				isFirstTargetBeHitted = true;
			// Effect 22 only sets chaos, which soldier class 5 does not take, and leaves the
			// target out of the counterattack check.
			if(hasSkillEffect(getCurActionTroop(),22)){
				if(soldierClass != 5){
					targetTroop.status[0] = true;
				}
				else
					targetTroop.status[0] = false;
				_duelSprite.updateTroopStatus(beEffectedArmyId, beEffectedGridId, 0, targetTroop.status[0]);
				
				isFirstTargetBeHitted = false; //计策混乱不算受到攻击判定
			}
			else{
				
				// Effect 15 sets chaos on non-class-5 targets, lifted again when the target's
				// matching suit ignores chaos; a class-5 target shows result 5 on the main target
				// grid. Damage follows either way.
				if(hasSkillEffect(getCurActionTroop(),15))
				{
					if(soldierClass != 5){
						if(Log.enable) log("dealStratagemDamage","actionEffectType == ActionEffectType.LIGHTNING || actionEffectType == ActionEffectType.ADVANCED_LIGHTNING");
						targetTroop.status[0] = true;
						_duelSprite.updateTroopStatus(beEffectedArmyId, beEffectedGridId, 0, targetTroop.status[0]);
						
						//计算战法是否使得目标免于混乱
						int targetSultId = targetTroop.initData.getSultId();
						if(targetSultId>0&&hasSoldierType(targetTroop)&&hasEffectType(targetTroop)){
							SuitRaw targetSultRaw = SuitRawDataMgr.getInstance().getData(targetSultId);
							if(targetSultRaw.getSuitEffectRaw().getIgnoreChaos()){
								targetTroop.status[0] = false;
								_duelSprite.updateTroopStatus(beEffectedArmyId, beEffectedGridId, 0, targetTroop.status[0]);
								
							}
						}
					}
					
					if(soldierClass == 5){
						targetTroop.status[0] = false;
						_duelSprite.updateTroopStatus(beEffectedArmyId, beEffectedGridId, 0, targetTroop.status[0]);
						_duelSprite.playTroopActionResult(5, getCurTargetArmyId(), _curTargetTroopGridId, null);
					}

				}
			
				//燃烧
				if(hasSkillEffect(getCurActionTroop(),32)){				
					// Burning stores fire damage (2 × level + 40 + 0.1 × action damage) × (1 +
					// stratagem increase rate), truncated: level 10, damage 200, rate 0 gives 80.
					// Burn round counts are not set here.
					targetTroop.status[5] = true;
					_duelSprite.updateTroopStatus(beEffectedArmyId, beEffectedGridId, 5, targetTroop.status[5]);
					
					int soldierLevel = getCurActionTroop().initData.getSoldierLevel();
					int damage = getCurActionTroop().initData.getActionDamage();
					float stratagemIncreaseRate = getCurActionArmyData().getStratagemIncreaseRate();
					int result = (int)((2*soldierLevel+40+damage*0.1)*(1+stratagemIncreaseRate));
					targetTroop.set_setFireDamage(result);
				}
				
				//计算普通计策伤害
				_duelSprite.playTroopBehitted(beEffectedArmyId, beEffectedGridId, null);
				
				
				int damage = calculateStratagemDamage(getCurActionTroop(),targetTroop,getCurActionArmyData(),getCurTargetArmyData(),_bigBoutCount);
				// Guard halves stratagem damage, against 0.6 for normal and skill hits.
				if(targetTroop.status[3]) damage = (int)(((double)damage) * 0.5);
				/******护盾添加防御******/
				Log.i("damage","dealStratagemDamage enter"+"  before:"+damage+" beffectedArmyId:"+beEffectedArmyId+
						"  rightShiedDefendDamage:"+this.rightShieldDefendDamage+" leftShieldDefendDamage:"+leftShieldDefendDamage+"  status:"+targetTroop.status[6]);
				// Same shield rule as dealNormalDamage.
				if(targetTroop.status[6])
				{
					if(beEffectedArmyId == 1)//防守方
					{
						if(damage >= rightShieldDefendDamage)
						{
							targetTroop.status[6] = false;
							_duelSprite.updateTroopStatus(beEffectedArmyId, targetTroop.initData.getFormationGridId(), 6, false);
							damage -= rightShieldDefendDamage;
							_duelSprite.updateShieldValue(beEffectedArmyId, targetTroop.initData.getFormationGridId(), 0);
							
						}
						else
						{
							damage = 0;
							_duelSprite.updateShieldValue(beEffectedArmyId, targetTroop.initData.getFormationGridId(), rightShieldDefendDamage);
							
						}
					}
					else
					{
						if(damage >= leftShieldDefendDamage)
						{
							targetTroop.status[6] = false;
							_duelSprite.updateTroopStatus(beEffectedArmyId, targetTroop.initData.getFormationGridId(), 6, false);
							damage -= leftShieldDefendDamage;
							_duelSprite.updateShieldValue(beEffectedArmyId, targetTroop.initData.getFormationGridId(), 0);
							
						}
						else
						{
							damage = 0;
							_duelSprite.updateShieldValue(beEffectedArmyId, targetTroop.initData.getFormationGridId(), leftShieldDefendDamage);
							
						}
					}
				}
				Log.i("damage","after:"+damage);
				/******护盾添加防御******/
				if(damage > targetTroop.curSoldierNum) damage = targetTroop.curSoldierNum; 
				allDamage+=damage;
				if(Log.enable) log("damage","beEffectedArmyId : "+beEffectedArmyId+" | beEffectedGridId :"+beEffectedGridId+" | damage : "+damage+"targetTroop.curSoldierNum :"+targetTroop.curSoldierNum );
				// Heavy-hit flag taken before the damage is subtracted, so its first part holds
				// only for a troop already at 0; mostly the 50% rule decides.
				boolean hit2=targetTroop.curSoldierNum == 0 && damage >= targetTroop.initData.getSoldierCurNum() * 0.3;
				if(hit2==false) hit2 = damage >= targetTroop.initData.getSoldierCurNum() * 0.5; 
				
				_duelSprite.playTextGoUp(hit2,"" + damage, beEffectedArmyId, beEffectedGridId, true);
				
				targetTroop.curSoldierNum -= damage;
				if(targetTroop.curSoldierNum < 0){
					targetTroop.curSoldierNum = 0;
				}
				if(Log.enable) log("damage","beEffectedArmyId : "+beEffectedArmyId+" | beEffectedGridId :"+beEffectedGridId+" | targetTroop.curSoldierNum : "+targetTroop.curSoldierNum);
				
				// Only the target at index 0 feeds damage-steal healing; if it failed its roll, no
				// healing happens.
				if(i==0){
					mutiny(damage);
				}
				
				int targetMoraleDel = -1;
				// Effect 23 morale loss needs no effect 0 here, unlike dealNormalDamage.
				for(int j=0;j<skillRaw.getEffect().length;j++) {
					if(skillRaw.getEffect()[j].getEffectId() == 23) targetMoraleDel = skillRaw.getEffect()[j].getMoraleDel();
				}
				if(targetMoraleDel > 0 && targetTroop != null && targetTroop.canAddMorale())
					addMoralAndUpdataTroopStatus(beEffectedArmyId, targetTroop, -targetMoraleDel);
			
				
				ReflectMethod callBack = null;
				// isAddedCallBack stays false in this method, so every damaged target's death
				// animation carries the callback.
				if(!isAddedCallBack){
					callBack = _rmTroopDiePlayEnd;
				}
				if(hasSkillEffect(targetTroop,31)&&targetTroop.curSoldierNum<=0){
					_needClearAllMorale = true;
					clearAllMoraleArmyId =  getOppositeArmyId(beEffectedArmyId);
				}
				
				_duelSprite.playTroopDie(getCurTargetArmyId(), beEffectedGridId, targetTroop.curSoldierNum, callBack);
			}
		}//end of effected troops foreach
		
		// Same hit-to-guard rule as dealNormalDamage, applied to the whole list including targets
		// whose roll failed.
		int skillId = getCurActionTroop().initData.getSkillId();
		SkillRaw skillRaw = SkillRawDataMgr.getInstance().getData(skillId);
		
		if(skillRaw.getEffectRangeType() != 6
				&& skillRaw.getEffectRangeType() != 7
				&& skillRaw.getEffectRangeType() != 9
				&& skillRaw.getEffectRangeType() != 10)
			beHitToGuard();
					
		// A repeat goes to reStratagemAction; otherwise the counterattack check ends the turn.
		// Stratagem damage grants no morale here.
		if(canTriggerAction()){
			_duelSprite.playWait(6, _rmReStratagemAction);
		
		}else{
			actionEndCheckCounterAttack(isFirstTargetBeHitted);
		}
		return allDamage;
	}
	
	/**
	 * Gives every living troop of the caster's army guard shield status with one side-wide value
	 * (2 × level + 40 + 0.4 × action damage) × (1 + stratagem increase rate): level 10, damage
	 * 200, rate 0.2 gives 168. A new cast overwrites that side's value.
	 */
	public void dealStratagemShield(){
		int shieldDefendDamage = (int)((2*getCurActionTroop().initData.getSoldierLevel()+40+getCurActionTroop().initData.getActionDamage()*0.4)*(1+getCurActionArmyData().getStratagemIncreaseRate()));
		if(getCurActionArmyId() == 0)
		{
			leftShieldDefendDamage = shieldDefendDamage;
		}
		else
		{
			rightShieldDefendDamage = shieldDefendDamage;
		}
		Log.i("gg","leftShieldDefendDamage:"+leftShieldDefendDamage);
		int curActionArmyId = getCurActionArmyId();
		// Troops at 0 soldiers still in the grid get no shield.
		for(int i=0;i<9;i++)
		{
			if(_troops[curActionArmyId][i] != null && _troops[curActionArmyId][i].curSoldierNum > 0)
			{
				_troops[curActionArmyId][i].status[6] = true;
				_duelSprite.updateTroopStatus(curActionArmyId,_troops[curActionArmyId][i].initData.getFormationGridId(), 6,true);
				
				_duelSprite.updateShieldValue(curActionArmyId, _troops[curActionArmyId][i].initData.getFormationGridId(), shieldDefendDamage);
				
			}
		}
		
		
	}
	
	/**
	 * 全军恢复兵力，并为己方其他部队加士气、降低敌方士气
	 */
	public int dealStratagemRecoverAndDurm(){
		// Heals every troop of the caster's army including itself, each with its own roll, then
		// shifts morale as effect 19 does and schedules a repeat or the turn end. Returns the
		// total healed.
		log("dealStratagemRecover","dealStratagemRecover enter");
		int beEffectedArmyId = getCurActionArmyId();
		_effectedTroopList.clear();
		getEffectedTroopsAtAll(beEffectedArmyId);
		int actionEffectType = getCurActionTroop().initData.getGeneralRaw().getSoldierRaw().getActionEffectType();
		int allRecoverNum = 0;
		for(int i=0;i<_effectedTroopList.size();i++){
			DuelTroop targetTroop = _effectedTroopList.get(i);
			int beEffectedGridId = targetTroop.initData.getFormationGridId();
			// The rate here comes from ActionEffectType for the soldier's action effect type, not
			// from the skill.
			if(0.99 > (1000*ActionEffectType.getSuccessRate(actionEffectType))-getRandom(1000)){
				if(Log.enable) log("dealStratagemRecover","beEffectedArmyId : "+beEffectedArmyId+" | beEffectedGridId :"+beEffectedGridId+" | TroopActResultType.FAILURE");
				_duelSprite.playTroopActionResult(4, beEffectedArmyId, beEffectedGridId, null);
			}else{
				// Heal is (2 × level + 40 + 0.28 × action damage) × (1 + stratagem increase rate),
				// truncated: level 10, damage 200, rate 0.1 gives 116 × 1.1 = 127.
				double cal_recoverNum = getCurActionTroop().initData.getSoldierLevel()*2+40+getCurActionTroop().initData.getActionDamage()*0.28f;
				int recoverNum = (int)(cal_recoverNum*(1.0f+getCurActionArmyData().getStratagemIncreaseRate()));
				// Healing stops at the maximum: 950 of 1000 heals at most 50, and a full troop
				// heals 0.
				if(targetTroop.curSoldierNum + recoverNum > targetTroop.initData.getSoldierMaxNum()) recoverNum = targetTroop.initData.getSoldierMaxNum() - targetTroop.curSoldierNum;
				if(targetTroop.curSoldierNum >= targetTroop.initData.getSoldierMaxNum()) recoverNum = 0;
				allRecoverNum+=recoverNum;
				if(Log.enable) log("dealStratagemRecover","beEffectedArmyId : "+beEffectedArmyId+" | beEffectedGridId :"+beEffectedGridId+" | damage : "+recoverNum);
				_duelSprite.playTextGoUp(_isCriticalHit,"" + recoverNum, beEffectedArmyId, beEffectedGridId, false);
				targetTroop.curSoldierNum += recoverNum;
				_duelSprite.updateTroopSoldierNum(beEffectedArmyId, beEffectedGridId, targetTroop.curSoldierNum);
				if(Log.enable) log("dealStratagemRecover","beEffectedArmyId : "+beEffectedArmyId+" | beEffectedGridId :"+beEffectedGridId+" | targetTroop.curSoldierNum : "+targetTroop.curSoldierNum);
			}
		}
		_effectedTroopList.clear();
		getEffectedTroopsExceptSelfCanAddMorale(getCurActionArmyId(),getCurActionTroopGridId());
		for(int i=0;i<_effectedTroopList.size();i++){
			DuelTroop targetTroop = _effectedTroopList.get(i);
			addMoralAndUpdataTroopStatus(getCurActionArmyId(), targetTroop, 34);
		}
		_effectedTroopList.clear();
		getEffectedTroopsHasMorale(getCurTargetArmyId());
		for(int i=0;i<_effectedTroopList.size();i++){
			DuelTroop targetTroop = _effectedTroopList.get(i);
			addMoralAndUpdataTroopStatus(getCurTargetArmyId(), targetTroop, -5);
		}
		if(canTriggerAction()){
			_duelSprite.playWait(6, _rmReStratagemAction);
		}else{
			_duelSprite.playWait(6, _rmNextBout);
		}
		return allRecoverNum;
	}
	
	/**
	 * 全军恢复兵力
	 */
	public int dealStratagemRecover(){
		// Heals every troop of the caster's army with effect 20's formula, each with its own roll,
		// then schedules a repeat or the turn end. Returns the total healed.
		log("dealStratagemRecover","dealStratagemRecover enter");
		int beEffectedArmyId = getCurActionArmyId();
		_effectedTroopList.clear();
		getEffectedTroopsAtAll(beEffectedArmyId);
		getCurActionTroop().initData.getGeneralRaw().getSoldierRaw().getActionEffectType();
		int allRecoverNum = 0;
		float successRate = 0;
		int skillId = getCurActionTroop().initData.getSkillId();
		SkillRaw skillRaw = SkillRawDataMgr.getInstance().getData(skillId);
		// Takes the rate of the last effect other than 0 and 1, not a sum as in
		// dealStratagemDamage, then adds a matching suit's bonus.
		for(int j=0;j<skillRaw.getEffect().length;j++){
			if(skillRaw.getEffect()[j].getEffectId() != 0&&skillRaw.getEffect()[j].getEffectId() != 1){
				successRate = skillRaw.getEffect()[j].getSuccessRate();
			}
		}
		//战法兵种加成
		int sultId = getCurActionTroop().initData.getSultId();
		if(sultId>0&&hasSoldierType(getCurActionTroop())&&hasEffectType(getCurActionTroop())){
			SuitRaw suitRaw = SuitRawDataMgr.getInstance().getData(sultId);
			successRate += suitRaw.getSuitEffectRaw().getSuccessRateAdd();
		}
		for(int i=0;i<_effectedTroopList.size();i++){
			DuelTroop targetTroop = _effectedTroopList.get(i);
			int beEffectedGridId = targetTroop.initData.getFormationGridId();
			if(0.99 > (1000*successRate)-getRandom(1000)){
				if(Log.enable) log("dealStratagemRecover","beEffectedArmyId : "+beEffectedArmyId+" | beEffectedGridId :"+beEffectedGridId+" | TroopActResultType.FAILURE");
				_duelSprite.playTroopActionResult(4, beEffectedArmyId, beEffectedGridId, null);
			}else{
				double cal_recoverNum = 0;
				// Heal type 1 uses a quarter of action damage, type 2 a fifth, both with integer
				// division: level 10, damage 203, type 1 gives 20 + 40 + 50 = 110 before the rate.
				// Any other type heals 0 but still counts as a success.
				if(hasSkillEffect(getCurActionTroop(),20)){
					int healType = -1;
					for(int j=0;j<skillRaw.getEffect().length;j++){
						if(skillRaw.getEffect()[j].getEffectId() == 20) healType = skillRaw.getEffect()[j].getHealType();
					}
					if(healType == 1){
						cal_recoverNum = getCurActionTroop().initData.getSoldierLevel()*2+40+getCurActionTroop().initData.getActionDamage()/4;
					}else if(healType == 2){
						cal_recoverNum = getCurActionTroop().initData.getSoldierLevel()*2+40+getCurActionTroop().initData.getActionDamage()/5;
					}
				}
				int recoverNum = (int)(cal_recoverNum*(1.0f+getCurActionArmyData().getStratagemIncreaseRate()));
				if(targetTroop.curSoldierNum + recoverNum > targetTroop.initData.getSoldierMaxNum()) recoverNum = targetTroop.initData.getSoldierMaxNum() - targetTroop.curSoldierNum;
				// A count above the maximum heals 0; a count exactly at it is already held to 0 by
				// the cap above.
				if(targetTroop.curSoldierNum > targetTroop.initData.getSoldierMaxNum()) recoverNum = 0;
				allRecoverNum+=recoverNum;
				if(Log.enable) log("dealStratagemRecover","beEffectedArmyId : "+beEffectedArmyId+" | beEffectedGridId :"+beEffectedGridId+" | damage : "+recoverNum);
				_duelSprite.playTextGoUp(_isCriticalHit,"" + recoverNum, beEffectedArmyId, beEffectedGridId, false);
				targetTroop.curSoldierNum += recoverNum;
				_duelSprite.updateTroopSoldierNum(beEffectedArmyId, beEffectedGridId, targetTroop.curSoldierNum);
				if(Log.enable) log("dealStratagemRecover","beEffectedArmyId : "+beEffectedArmyId+" | beEffectedGridId :"+beEffectedGridId+" | targetTroop.curSoldierNum : "+targetTroop.curSoldierNum);
			}
		}
		if(canTriggerAction()){
			_duelSprite.playWait(6, _rmReStratagemAction);
		}else{
			_duelSprite.playWait(6, _rmNextBout);
		}
		return allRecoverNum;
	}
	
	/**
	 * Suit bonus added to each positive morale gain; 0 without a suit. The caller checks the suit
	 * match.
	 */
	private int eachGetMoraleAdd(DuelTroop  duelTroop){
		//兵种附加的每次获得士气加成
		int suitId = duelTroop.initData.getSultId();
		int eachGetMoraleAdd=0;
		if(suitId>0){
			SuitRaw suitRaw = SuitRawDataMgr.getInstance().getData(suitId);
			eachGetMoraleAdd=suitRaw.getSuitEffectRaw().getEachGetMoraleAdd();
		}
		return eachGetMoraleAdd;
	}
	/**
	 * True when the troop has a suit whose soldier type list is missing or empty, or contains the
	 * troop's soldier type. False without a suit.
	 */
	private boolean hasSoldierType(DuelTroop duelTroop){
		boolean hasSoldierType=false;
		int suitId = duelTroop.initData.getSultId();
		if(suitId>0){
			SuitRaw suitRaw = SuitRawDataMgr.getInstance().getData(suitId);
			if(suitRaw.getSoldierType()==null||suitRaw.getSoldierType().length==0) hasSoldierType= true;				
			else{
				for(int j=0;j<suitRaw.getSoldierType().length;j++){
					if(suitRaw.getSoldierType()[j]==duelTroop.getSoldierRaw().getSoldierType()){
						hasSoldierType=true;
					}
				}
			}
		}
		return hasSoldierType;
	}
	/**
	 * True when the troop has a suit whose effect type list is missing or empty, or shares an id
	 * with any effect of the troop's current skill. False without a suit. Suit bonuses elsewhere
	 * need this and hasSoldierType together.
	 */
	private boolean hasEffectType(DuelTroop duelTroop){
		boolean hasEffectType=false;
		int skillId = duelTroop.initData.getSkillId();
		SkillRaw skillRaw = SkillRawDataMgr.getInstance().getData(skillId);
		SkillEffectRaw[] skillEffectRaws = skillRaw.getEffect();
		//根据战法效果类型甄别兵种对战法的加成
		int sultId = duelTroop.initData.getSultId();
		if(sultId>0){
			SuitRaw suitRaw = SuitRawDataMgr.getInstance().getData(sultId);
			if(suitRaw.getEffectType()==null||suitRaw.getEffectType().length==0) hasEffectType= true;				
			else{
				for(int i=0;i<suitRaw.getEffectType().length;i++){
					for(int j=0;j<skillEffectRaws.length;j++){
						if(suitRaw.getEffectType()[i]==skillEffectRaws[j].getEffectId()){
							hasEffectType=true;
						}
					}
				}
			}
		}
		return hasEffectType;		
	}
	/**
	 * Fills one random ally's morale to 100 on success and schedules a repeat or the turn end
	 * itself. Returns true when a repeat was scheduled or the boost worked, false on a failed roll
	 * with no repeat or when no ally qualifies.
	 */
	public boolean dealStratagemBoost(float successRate){
		log("dealStratagemBoost","dealStratagemBoost enter");
			boolean z=false;
		// Only allies that can gain morale and lack the can-use-skill status qualify; none means
		// the turn ends without a success roll.
		DuelTroop targetTroop = getRandomTroopCanBoost(getCurActionArmyId());
		if(targetTroop == null){
			_duelSprite.playWait(6, _rmNextBout);
		
		}
		else	if(0.99 > (1000 * successRate)-getRandom(1000)){
				if(Log.enable) log("dealStratagemBoost","beEffectedArmyId : "+getCurActionArmyId()+" | beEffectedGridId :"+targetTroop.initData.getFormationGridId() + " | TroopActResultType.FAILURE");
				_duelSprite.playTroopActionResult(4, getCurActionArmyId(), targetTroop.initData.getFormationGridId(), null);
				if(canTriggerAction()){
					_duelSprite.playWait(6, _rmReStratagemAction);
					z=true;
				}else{
					_duelSprite.playWait(6, _rmNextBout);
					
				}
			}else{
			
				targetTroop.addMoraleTo100();
				_duelSprite.updateTroopMormal(getCurActionArmyId(), targetTroop.initData.getFormationGridId(), targetTroop.getMorale());
				if(Log.enable) log("dealStratagemBoost","beEffectedArmyId : "+getCurActionArmyId()+" | beEffectedGridId :"+targetTroop.initData.getFormationGridId() + " | addMoraleTo100()");
				_duelSprite.updateTroopStatus(getCurActionArmyId(), targetTroop.initData.getFormationGridId(), 1, targetTroop.status[1]);
				if(canTriggerAction()){
					_duelSprite.playWait(6, _rmReStratagemAction);
					z=true;
				}else{
					z=true;
					_duelSprite.playWait(6, _rmNextBout);
				}
			}
		return z;
	}
	/**SkillCurrentParam**/
	int skillBeEffectedGridId;
	/**
	 * Last damaged target of dealSkillDamage, kept so its death can play after the loop.
	 */
	int skillCurSoldierNum;
	int skillCurTargetArmyId;
	/**
	 * Result of canTriggerAction in the last dealSkillDamage; troopDiePlayEnd holds back a pending
	 * morale wipe while it is true.
	 */
	boolean skillActionCanTrigger = false;
	/**
	 * Death callback for the last target, reset at each dealSkillDamage.
	 */
	ReflectMethod skillCallBack = null;
	/**
	 * Rolls dodge and critical for a skill attack and plays it; no block roll is taken for skills.
	 */
	private void skillAction(){		
		log("skillAction","skillAction enter");
		
		_skillActionCount++;
		int dodgeRate = (int)((getCurTargetArmyData().getDodgeRate()+getCurTargetActionTroop().getSoldierRaw().getDodgeRate())*10000)+getCurTargetActionTroop().initData.getRefineAddDodgeRate();
		//战法兵种加成
		int targetSuitId = getCurTargetActionTroop().initData.getSultId();
		if(targetSuitId>0&&hasSoldierType(getCurTargetActionTroop())&&hasEffectType(getCurTargetActionTroop())){
			SuitRaw suitRaw = SuitRawDataMgr.getInstance().getData(targetSuitId);
			float targetDodgeRateAdd = suitRaw.getSuitEffectRaw().getDodgeRateAdd();
			if(targetDodgeRateAdd!=0){
				dodgeRate = (int)((getCurTargetArmyData().getDodgeRate()+targetDodgeRateAdd+getCurTargetActionTroop().getSoldierRaw().getDodgeRate())*10000)+getCurTargetActionTroop().initData.getRefineAddDodgeRate();
			}
		}
		// Dodge is capped at 7000 with no block to balance against, then lowered by hit rate.
		dodgeRate = dodgeRate > 7000 ? 7000 : dodgeRate;
				
		dodgeRate -= getCurActionArmyData().getHitRate() * 10000;
		_isDodge = getRandom(10000) < dodgeRate;
		
		if(Log.enable) log("skillAction","_isDodge : "+_isDodge);
		
		int sultId = getCurActionTroop().initData.getSultId();
		if(sultId>0&&hasSoldierType(getCurActionTroop())&&hasEffectType(getCurActionTroop())){
			SuitRaw suitRaw = SuitRawDataMgr.getInstance().getData(sultId);
			if(suitRaw.getSuitEffectRaw().getTargetCantDodge()){
				_isDodge = false;
			}
		}
		
		if(!_isDodge)
		{			
			float criticalRateAdd = 0;
			int skillId = getCurActionTroop().initData.getSkillId();
			SkillRaw skillRaw = SkillRawDataMgr.getInstance().getData(skillId);
			// Effect 1 adds its criticalRateAdd; with several effect-1 entries the last wins.
			for(int i=0;i<skillRaw.getEffect().length;i++) {
				if(skillRaw.getEffect()[i].getEffectId() == 1) criticalRateAdd = skillRaw.getEffect()[i].getCriticalRateAdd();
			}
			float criticalRate = getCurActionArmyData().getCriticalRate() + criticalRateAdd + getCurActionTroop().getSoldierRaw().getCriticalRate();
			//战法兵种加成
			int curSuitId = getCurActionTroop().initData.getSultId();
			if(curSuitId>0&&hasSoldierType(getCurActionTroop())&&hasEffectType(getCurActionTroop())){
				SuitRaw suitRaw = SuitRawDataMgr.getInstance().getData(curSuitId);
				criticalRate += suitRaw.getSuitEffectRaw().getCriticalRateAdd();
			}
			// Same critical test as normalAction: a rate of 0.25 makes rolls 0 to 2499 critical.
			_isCriticalHit = 0.99 < criticalRate * 10000+getCurActionTroop().initData.getRefineAddCriticalRate() - getRandom(10000);
			//兵力不足一半时必定暴击
			if(hasSkillEffect(getCurActionTroop(), 28)){
				// Skill effect 28 forces a critical at or below half the maximum soldiers: 500 of
				// 1000 qualifies.
				_isCriticalHit = getCurActionTroop().curSoldierNum <= getCurActionTroop().initData.getSoldierMaxNum() * 0.5 ? true : _isCriticalHit;
			}
			
			int targetSultId = getCurTargetActionTroop().initData.getSultId();
			// The target suit's getTargetCanCritical flag still cancels the critical, after effect
			// 28.
			if(targetSultId>0){
				SuitRaw targetSuitRaw = SuitRawDataMgr.getInstance().getData(targetSultId);
				if(targetSuitRaw.getSuitEffectRaw().getTargetCanCritical()){
					_isCriticalHit = false;
				}
			}
		}
		
		if(Log.enable) log("skillAction","_isCriticalHit : "+_isCriticalHit);
		// As in normalAction, a critical plays result 2 before continuing.
		if(_isCriticalHit){
			_duelSprite.playTroopActionResult(2, getCurActionArmyId(), getCurActionTroopGridId(), _rmSkillActCriticalPlayEnd);
		}
		else
		{
			skillActCriticalPlayEnd();
		}
		
	}
	
	/**
	 * Repeat of a skill; retargets like reNormalAction.
	 */
	public void reSkillAction() {
		if(getCurTargetActionTroop() == null || getCurTargetActionTroop().curSoldierNum <= 0)
		{
			if(_isInCounterAttackPhase){
				_curTargetTroopGridId = findActionTargetGridId(getCurActionArmyId(),getCurActionTroopGridId());
			}else{
				_targetTroopGridId = findActionTargetGridId(getCurActionArmyId(),getCurActionTroopGridId());
				_curTargetTroopGridId = _targetTroopGridId;
			}
		}
		if(_curTargetTroopGridId == -1)
			nextBout();
		else{
			_isDodge = false;
			_isBlock = false;
			_isCriticalHit = false;
			skillAction();
			// troopDiePlayEnd reads this flag; it is cleared once the repeat has been started and
			// set again by the repeat's dealSkillDamage.
			skillActionCanTrigger = false;
		}
	}
	/**
	 * Plays the skill sound, the troop animation and the skill flight toward the current target,
	 * then skillFlyPlayEndCallBack.
	 */
	public void skillActCriticalPlayEnd(){
		//播放武将技能音效
		_duelSound.skill(0);
		int skillId = getCurActionTroop().initData.getSkillId();
		SkillRaw skillRaw = SkillRawDataMgr.getInstance().getData(skillId);
		
		_duelSprite.playTroopAction(getCurActionArmyId(), getCurActionTroopGridId(), null);
		
		_duelSprite.playSkill(skillRaw.getSkillNameimgId(), getCurActionArmyId(), getCurActionTroopGridId(), _curTargetTroopGridId, _rmSkillFlyPlayEndCallBack);
	}	
	/**
	 * Resolves a skill after its flight. A dodge either retries or spends the morale and ends the
	 * turn with no counterattack; a hit applies self statuses and gathers targets for
	 * dealSkillDamage.
	 */
	public void skillFlyPlayEndCallBack(){
		if(_isDodge){
			if(Log.enable) log("skillFlyPlayEndCallBack","_isDodge");
			// When a repeat is allowed, the dodge result plays and reSkillAction follows without
			// spending morale.
			if(canTriggerAction()){
				if(_skillActionCount >= 2){
					getCurActionTroop().setMorale(0);
					skillEndMoraleAdd();
					_duelSprite.updateTroopMormal(getCurActionArmyId(), getCurActionTroopGridId(), getCurActionTroop().getMorale());
					
					_duelSprite.updateTroopStatus(getCurActionArmyId(), getCurActionTroopGridId(), 1, getCurActionTroop().status[1]);
					
					_duelSprite.playTroopActionResult(0, getCurTargetArmyId(), _curTargetTroopGridId, _rmNextBout);
					
				}else{
					_duelSprite.playTroopActionResult(0, getCurTargetArmyId(), _curTargetTroopGridId, _rmReskillAction);
					
				}
			}else{
				// Morale is spent: set to 0, then effect 10 may refill it, and effect 29 at or
				// below half the maximum soldiers sets it to 100.
				getCurActionTroop().setMorale(0);
				skillEndMoraleAdd();
				
				boolean isHalfSoldier = getCurActionTroop().curSoldierNum <= getCurActionTroop().initData.getSoldierMaxNum() * 0.5;
				if(hasSkillEffect(getCurActionTroop(), 29)&& isHalfSoldier){
					if(getCurActionTroop().canAddMorale())
						getCurActionTroop().setMorale(100);
				}
				_duelSprite.updateTroopMormal(getCurActionArmyId(), getCurActionTroopGridId(), getCurActionTroop().getMorale());
				
				_duelSprite.updateTroopStatus(getCurActionArmyId(), getCurActionTroopGridId(), 1, getCurActionTroop().status[1]);	
				
				_duelSprite.playTroopActionResult(0, getCurTargetArmyId(), _curTargetTroopGridId, _rmNextBout);
				
			}
		}else{
			// Effects 5 and 6 give the caster dense and guard only when the skill is not dodged.
			if(hasSkillEffect(getCurActionTroop(),5)){
				if(Log.enable) log("skillFlyPlayEndCallBack","hasSkillEffect(getCurActionTroop(),SkillEffectType.DENSE");
				getCurActionTroop().status[2] = true;
				
				_duelSprite.updateTroopStatus(getCurActionArmyId(), getCurActionTroopGridId(), 2, getCurActionTroop().status[2]);
			}
			if(hasSkillEffect(getCurActionTroop(),6)){					
				if(Log.enable) log("skillFlyPlayEndCallBack","hasSkillEffect(getCurActionTroop(),SkillEffectType.GUARD");
				if(Log.enable) log("skillFlyPlayEndCallBack","hasSkillEffect(getCurActionTroop(),SkillEffectType.GUARD");
				getCurActionTroop().status[3] = true;
				_duelSprite.updateTroopStatus(getCurActionArmyId(), getCurActionTroopGridId(), 3, getCurActionTroop().status[3]);
			}
			
			int skillId = getCurActionTroop().initData.getSkillId();
			SkillRaw skillRaw = SkillRawDataMgr.getInstance().getData(skillId);
			int effectRange = skillRaw.getEffectRangeType();
			// Targets come from the skill's range type, unlike normal attacks, which use the
			// soldier's range.
			getEffectedTroops(effectRange);
			// With no targets dealSkillDamage still runs, so morale is spent and the turn closes.
			if(_effectedTroopList.size() == 0){
				//如果没有可以影响到的部队
				dealSkillDamage();
			}
			else{
				// Buff-type skills with effects 23, 24, 14 or 33 skip the hit animation and
				// resolve at once.
				if(hasSkillEffect(getCurActionTroop(),23)||hasSkillEffect(getCurActionTroop(),24)||hasSkillEffect(getCurActionTroop(),14)||hasSkillEffect(getCurActionTroop(),33))
				{
					dealSkillDamage();
				}
				else						
				{//计算战法伤害
					for(int i=0;i<_effectedTroopList.size();i++){
						if(i == _effectedTroopList.size()-1)
						{
							// Skills use effect animation 4; only the last target carries the
							// dealSkillDamage callback.
							_duelSprite.playActionEffect(4, getCurTargetArmyId(), _effectedTroopList.get(i).initData.getFormationGridId(), _rmDealSkillDamage);
							
						}
						else
						{
							_duelSprite.playActionEffect(4, getCurTargetArmyId(), _effectedTroopList.get(i).initData.getFormationGridId(), null);
							
						}
					}						
				}
			}
		}			
	}
	
	/**
	 * Applies a skill to every listed troop: buff branches for morale, guard and invincible
	 * shield, otherwise a long damage chain with morale and chaos effects. Then it handles
	 * self-damage, the repeat roll, morale spending, morale steal and the counterattack check.
	 */
	public void dealSkillDamage(){
		Log.i("gg","bout:"+_bigBoutCount+"  skillDamageEnter");
		skillCallBack = null;
		if(Log.enable) log("dealSkillDamage","dealSkillDamage enter");
		boolean isFirstTargetBeHitted = false;
		int beEffectedArmyId = getCurTargetArmyId();
		int chaosTroopNum = 0;
		getCurTargetActionTroop().getMorale();
		
		int skillId = getCurActionTroop().initData.getSkillId();
			SkillRaw skillRaw = SkillRawDataMgr.getInstance().getData(skillId);
			//检查全体混乱
			boolean targetAllChaos = false;
			// Effect 26 rolls once per skill use, before the loop; on success every damaged
			// non-class-5 target becomes chaotic.
			if(hasSkillEffect(getCurActionTroop(),26)){
				float targetAllChaosRate=0f;
				for(int j=0;j<skillRaw.getEffect().length;j++){
					if(skillRaw.getEffect()[j].getEffectId() == 26) targetAllChaosRate = skillRaw.getEffect()[j].getSuccessRate();
				}
				if(0.99 < 1000 * targetAllChaosRate - getRandom(1000)) targetAllChaos = true;
			}
			//检查士气加成
			int targetMoraleAdd = -1;
			// Effect 24 gives its moraleAdd; -1 means no morale-boost branch.
			for(int j=0;j<skillRaw.getEffect().length;j++){
				if(skillRaw.getEffect()[j].getEffectId() == 24) targetMoraleAdd = skillRaw.getEffect()[j].getMoraleAdd();
			}
		for(int i=0;i<_effectedTroopList.size();i++){
			DuelTroop targetTroop = _effectedTroopList.get(i);
			
			targetTroop.getSoldierRaw().getActionEffectType();
			int soliderClass=targetTroop.getSoldierRaw().getSoldierClass();
			
			//战法升士气
			if(targetMoraleAdd>0){
				// Buff branches act on the caster's own troops, so the caster's army id is used
				// for display.
				addMoralAndUpdataTroopStatus(getCurActionArmyId(), targetTroop, targetMoraleAdd);
				//增士气并且防御
				if(hasSkillEffect(getCurActionTroop(),14)){
					targetTroop.status[3] = true;
					_duelSprite.updateTroopStatus(getCurActionArmyId(), targetTroop.initData.getFormationGridId(), 3, targetTroop.status[3]);
					
				}
				//增士气并且无敌
				if(hasSkillEffect(getCurActionTroop(), 33)){
					targetTroop.status[4] = true;
					_duelSprite.updateTroopStatus(getCurActionArmyId(), targetTroop.initData.getFormationGridId(), 4, targetTroop.status[4]);
					
				}
			}else if(hasSkillEffect(getCurActionTroop(),33)){
				targetTroop.status[4] = true;
				_duelSprite.updateTroopStatus(getCurActionArmyId(), targetTroop.initData.getFormationGridId(), 4, targetTroop.status[4]);
				
			}else if(hasSkillEffect(getCurActionTroop(),14)){
				targetTroop.status[3] = true;
				_duelSprite.updateTroopStatus(getCurActionArmyId(), targetTroop.initData.getFormationGridId(), 3, targetTroop.status[3]);
				
			}
			else{
				// Damage branch: the order of the multipliers below decides the result, since each
				// step truncates to int.
				int beEffectedGridId = targetTroop.initData.getFormationGridId();
				if(beEffectedGridId == _curTargetTroopGridId)
					isFirstTargetBeHitted = true;
				_duelSprite.playTroopBehitted(beEffectedArmyId, beEffectedGridId, null);
				
				if(hasSkillEffect(getCurActionTroop(),27)){
					targetTroop.status[2] = false;
					targetTroop.status[3] = false;	
					_duelSprite.updateTroopStatus(getCurTargetArmyId(), targetTroop.initData.getFormationGridId(), 3, targetTroop.status[3]);
					_duelSprite.updateTroopStatus(getCurTargetArmyId(), targetTroop.initData.getFormationGridId(), 2, targetTroop.status[2]);
					
				}
				int damage;
				// Dense or invincible targets take a flat 1 below, as in dealNormalDamage.
				if(!targetTroop.status[4] && !targetTroop.status[2])
				{
					//目标不处于无敌状态
					damage  = calculateSkillDamage(getCurActionTroop(),targetTroop,getCurActionArmyData(),getCurTargetArmyData(),_bigBoutCount);
					
					//按普通攻击伤害比例计算
					if(hasSkillEffect(getCurActionTroop(),34)){
						// Effect 34 replaces skill damage with normal damage times its normalRate.
						damage  = calculateNormalDamage(getCurActionTroop(),targetTroop,getCurActionArmyData(),getCurTargetArmyData(),_bigBoutCount);
						float nomarlRate=0f;
						for(int j=0;j<skillRaw.getEffect().length;j++) {
							if(skillRaw.getEffect()[j].getEffectId() == 34) nomarlRate = skillRaw.getEffect()[j].getNormalRate();
						}
						damage=(int)(damage*nomarlRate);
					}
					//追加一次普通攻击伤害
					if(hasSkillEffect(getCurActionTroop(),7)){
						// Effect 7 adds one full normal hit on top.
						damage  += calculateNormalDamage(getCurActionTroop(),targetTroop,getCurActionArmyData(),getCurTargetArmyData(),_bigBoutCount);
					}
					//兵力越少伤害越高
					if(hasSkillEffect(getCurActionTroop(),12))
					{							
						// Effect 12 multiplies by 1 + 2 × the missing fraction of the caster's
						// soldiers: at 250 of 1000, 1 + 0.75 × 2 = 2.5.
						float par = 1 + ( 1 - (float)getCurActionTroop().curSoldierNum / getCurActionTroop().initData.getSoldierMaxNum()) * 2;
						if(Log.enable) log("dealSkillDamage","FURIOUS par : "+par);
						damage = (int)(damage*par);
					}
					
					// Effect 25 applies its damageRate only when exactly one troop is listed; a
					// rate of 0 leaves damage unchanged.
					if(hasSkillEffect(getCurActionTroop(),25)&&_effectedTroopList.size()==1){
						//伤害系数为0时使用默认值1，不为0时用skilleffect配置的替换
						for(int j=0;j<skillRaw.getEffect().length;j++) {
							if(skillRaw.getEffect()[j].getEffectId() == 25&&skillRaw.getEffect()[j].getDamageRate()!=0) damage=(int)(damage*skillRaw.getEffect()[j].getDamageRate());
						}
					}
					//武将统率不低于230时的伤害加成
					if(hasSkillEffect(getCurActionTroop(), 30)){
						// Effect 30 applies its leadershipDamageRate when the general's current
						// leadership is at least 230 and the rate is above 1.
						if(getCurActionTroop().initData.getGeneralCurrentLeadership() >= 230){
							SkillEffectRaw[] skillEffectRaws=skillRaw.getEffect();
							for(int j=0;j<skillEffectRaws.length;j++) {
								if(skillEffectRaws[j].getEffectId() == 30) {
									float leadershipDamageRate=skillEffectRaws[j].getLeadershipDamageRate();
									if(leadershipDamageRate>1f) damage=(int)(damage*leadershipDamageRate);
								}
							}
						}
					}
					// Effect 41 adds 30% against a chaotic target: 200 becomes 260.
					if(hasSkillEffect(getCurActionTroop(),41)&&targetTroop.status[0]){
						damage = (int)(damage + damage*0.3);
					}
					if(hasSkillEffect(getCurActionTroop(),42)){
						int currentNum=0;
						DuelTroop[] duelTroops=_troops[getCurActionArmyId()];
						for(int j=0;j<duelTroops.length;j++){
							if(duelTroops[j]!=null){
								currentNum++;
							}
						}
						// Effect 42 adds 10% per occupied own slot short of 5: 3 troops give +20%,
						// 5 give nothing, 7 give -20%. Slots held by troops at 0 still count.
						damage = (int)(damage + (5-currentNum)*damage*0.1);
					}
				
					// Critical ×1.5, then guard ×0.6, then the shield, then the cap, as in
					// dealNormalDamage.
					if(_isCriticalHit) damage = (int)(((double)damage)*1.5);
					//防御姿态
					if(targetTroop.status[3]) damage = (int)(((double)damage)*0.6);	

					/******护盾添加防御******/
					Log.i("damage","dealSkillDamage enter"+"  before:"+damage+" beffectedArmyId:"+beEffectedArmyId+
							"  rightShiedDefendDamage:"+this.rightShieldDefendDamage+" leftShieldDefendDamage:"+leftShieldDefendDamage+"  status:"+targetTroop.status[6]);
					if(targetTroop.status[6])
					{
						if(beEffectedArmyId == 1)//防守方
						{
							if(damage >= rightShieldDefendDamage)
							{
								targetTroop.status[6] = false;
								_duelSprite.updateTroopStatus(beEffectedArmyId, targetTroop.initData.getFormationGridId(), 6, false);
								damage -= rightShieldDefendDamage;
								_duelSprite.updateShieldValue(beEffectedArmyId, targetTroop.initData.getFormationGridId(), 0);
								
							}
							else
							{
								damage = 0;
								_duelSprite.updateShieldValue(beEffectedArmyId, targetTroop.initData.getFormationGridId(), rightShieldDefendDamage);
								
							}
						}
						else
						{
							if(damage >= leftShieldDefendDamage)
							{
								targetTroop.status[6] = false;
								_duelSprite.updateTroopStatus(beEffectedArmyId, targetTroop.initData.getFormationGridId(), 6, false);
								damage -= leftShieldDefendDamage;
								_duelSprite.updateShieldValue(beEffectedArmyId, targetTroop.initData.getFormationGridId(), 0);
								
							}
							else
							{
								damage = 0;
								_duelSprite.updateShieldValue(beEffectedArmyId, targetTroop.initData.getFormationGridId(), leftShieldDefendDamage);
								
							}
						}
					}
					Log.i("damage","after:"+damage);
					/******护盾添加防御******/
					if(damage > targetTroop.curSoldierNum) damage = targetTroop.curSoldierNum;
				}
				else
				{
					if(Log.enable)log("dealSkillDamage","targetTroop.status[TroopStatusType.STATUS_DENSE]");
					if(targetTroop.status[4]){
						log("dealSkillDamage","targetTroop.status[TroopStatusType.STATUS_SHIELD]");
						targetTroop.status[4] = false;						
						_duelSprite.updateTroopStatus(getCurTargetArmyId(), targetTroop.initData.getFormationGridId(), 4, targetTroop.status[4]);
						
					}
					damage = 1;
				}
				if(Log.enable) log("dealSkillDamage","beEffectedArmyId : "+beEffectedArmyId+" | beEffectedGridId :"+beEffectedGridId+" | damage : "+damage+" | targetTroop.curSoldierNum :"+targetTroop.curSoldierNum);
				// Heavy-hit flag before subtracting, as in dealStratagemDamage.
				boolean hit2=targetTroop.curSoldierNum == 0 && damage >= targetTroop.initData.getSoldierCurNum() * 0.3;
				if(hit2==false) hit2 = damage >= targetTroop.initData.getSoldierCurNum() * 0.5;				
				_duelSprite.playTextGoUp(hit2,"" + damage, beEffectedArmyId, beEffectedGridId, true);
				
				targetTroop.curSoldierNum -= damage;
				if(targetTroop.curSoldierNum < 0){
					targetTroop.curSoldierNum = 0;
				}
				if(Log.enable) log("dealSkillDamage","beEffectedArmyId : "+beEffectedArmyId+" | beEffectedGridId :"+beEffectedGridId+" | targetTroop.curSoldierNum : "+targetTroop.curSoldierNum);
				
				// Effect 9 lowers the target's morale by 20 plus the courage gap, held to 20..80:
				// courage 90 against 50 gives 60.
				if(hasSkillEffect(getCurActionTroop(),9)){
					if(Log.enable) log("dealSkillDamage","hasSkillEffect(getCurActionTroop(),SkillEffectType.ROAR)");
					int effectValue = getCurActionTroop().initData.getGeneralCurrentCourage() - targetTroop.initData.getGeneralCurrentCourage()+20;
					if(effectValue < 20) effectValue = 20;
					if(effectValue > 80) effectValue = 80;
					addMoralAndUpdataTroopStatus(beEffectedArmyId, targetTroop, -effectValue);
				}
				
				//如果有威逼效果
				int targetMoraleDel = -1;
				for(int j=0;j<skillRaw.getEffect().length;j++) {
					if(skillRaw.getEffect()[j].getEffectId() == 23) targetMoraleDel = skillRaw.getEffect()[j].getMoraleDel();
				}
				if(targetMoraleDel > 0 && targetTroop != null && targetTroop.canAddMorale())
					addMoralAndUpdataTroopStatus(beEffectedArmyId, targetTroop, -targetMoraleDel);
				// All-chaos takes precedence; otherwise effect 3 may apply chaos. Soldier class 5
				// is not made chaotic by either.
				if(targetAllChaos&&soliderClass != 5){
					targetTroop.status[0] = true;
					_duelSprite.updateTroopStatus(beEffectedArmyId, beEffectedGridId, 0, targetTroop.status[0]);	
				}
				else if(hasSkillEffect(getCurActionTroop(),3))
				{
					double chaosRate = 0;
					for(int j=0;j<skillRaw.getEffect().length;j++) {
						if(skillRaw.getEffect()[j].getEffectId() == 3) chaosRate = skillRaw.getEffect()[j].getChaosRate();
					}
					// A configured chaos rate of exactly 100 always succeeds and does not count
					// toward the limit below.
					if(chaosRate == 100 && soliderClass != 5){
						targetTroop.status[0] = true;
						_duelSprite.updateTroopStatus(beEffectedArmyId, beEffectedGridId, 0, targetTroop.status[0]);	
						
					}else							
					{
						// At most two targets per skill use can become chaotic by roll.
						if(chaosTroopNum<2){
							
							if(_duelData.isPvp())
							{
								// In PvP the configured rate is replaced by 12.5 + 12.5 × min(1,
								// (0.75 × caster max / (target max + 1))³): 1000 against 999 gives
								// 12.5 + 12.5 × 0.421875 ≈ 17.8.
								chaosRate = 1.25*10 + 1.25*10*Math.min(1,Math.pow(getCurActionTroop().initData.getSoldierMaxNum()*0.75/(targetTroop.initData.getSoldierMaxNum()+1), 3));
							}
							// The roll is taken before the class check, so class-5 targets still
							// use a roll.
							double random = getRandom(100);															
							// Chaos when the rate exceeds a roll of 0 to 99: a rate of 17.8
							// succeeds on rolls 0 to 17.
							if(0.00001 < chaosRate - random && soliderClass != 5){
								if(Log.enable) log("dealSkillDamage","targetTroop.status[TroopStatusType.STATUS_CHAOS] = true");												
								targetTroop.status[0] = true;
								_duelSprite.updateTroopStatus(beEffectedArmyId, beEffectedGridId, 0, targetTroop.status[0]);
								
								chaosTroopNum ++;
								
							}
						}
					}
				}
				//计算战法是否使得目标免于混乱
				int targetSultId = targetTroop.initData.getSultId();
				// A matching suit that ignores chaos clears the status after any chaos above,
				// including chaos the target already had.
				if(targetSultId>0&&hasSoldierType(targetTroop)&&hasEffectType(targetTroop)){
					SuitRaw targetSultRaw = SuitRawDataMgr.getInstance().getData(targetSultId);
					if(targetSultRaw.getSuitEffectRaw().getIgnoreChaos()){
						targetTroop.status[0] = false;
						_duelSprite.updateTroopStatus(beEffectedArmyId, beEffectedGridId, 0, targetTroop.status[0]);
						
					}
				}

				// Only the first listed troop feeds damage-steal, and only when it took the damage
				// branch.
				if(i==0){
					mutiny(damage);
				}
				
				if(i == _effectedTroopList.size()-1)
				{
					// skillCallBack is reset at the start of this method and set only for the
					// last target, whose death is played after the loop.
					skillCallBack = _rmTroopDiePlayEnd;
				}	
				// Effect 31 as in dealNormalDamage; here it also blocks the caster's effect-10
				// morale refill.
				if(hasSkillEffect(targetTroop,31)&&targetTroop.curSoldierNum<=0){
					_needClearAllMorale = true;
					isSkillActionClearAllMorale = true;
					clearAllMoraleArmyId = getOppositeArmyId(beEffectedArmyId);
				}
				// Earlier targets play their death here without a callback; the last one's is
				// saved and played after the loop, so self-damage and the repeat roll come first.
				skillCurTargetArmyId = getCurTargetArmyId();
				skillBeEffectedGridId = beEffectedGridId;
				skillCurSoldierNum = targetTroop.curSoldierNum;
				//播放死亡
				if(skillCallBack == null)
					_duelSprite.playTroopDie(skillCurTargetArmyId, skillBeEffectedGridId, skillCurSoldierNum, skillCallBack);	
				
			}		
		}
		
		if(hasSkillEffect(getCurActionTroop(),13)){
			if(Log.enable) log("dealSkillDamage","hasSkillEffect(getCurActionTroop(),SkillEffectType.SELF_MUTILATE)");
			// Effect 13 costs the caster a tenth of its current soldiers by integer division: 555
			// loses 55. The count is not clamped or removed here.
			int mutilateNum = getCurActionTroop().curSoldierNum/10;
			_duelSprite.playTextGoUp(_isCriticalHit,"" + mutilateNum, getCurActionArmyId(), getCurActionTroopGridId(), true);
			
			getCurActionTroop().curSoldierNum -= mutilateNum;
			_duelSprite.updateTroopSoldierNum(getCurActionArmyId(), getCurActionTroopGridId(), getCurActionTroop().curSoldierNum);
			
		}
		
		// The repeat roll is taken before the death callback so troopDiePlayEnd can see whether a
		// repeat is pending.
		skillActionCanTrigger = canTriggerAction();
		//死亡
		if(skillCallBack != null)
			_duelSprite.playTroopDie(skillCurTargetArmyId, skillBeEffectedGridId, skillCurSoldierNum, skillCallBack);	
		
		if(skillActionCanTrigger){
			// A repeat returns early: no morale is spent and no counterattack is checked.
			if(_skillActionCount < 2){
				_duelSprite.playWait(6, _rmReskillAction);
				return;
			}
			else{
				// Otherwise morale is spent: set to 0, with effect 10 refilling it unless a morale
				// wipe was triggered.
				getCurActionTroop().setMorale(0);
				skillEndMoraleAdd();
				_duelSprite.updateTroopMormal(getCurActionArmyId(), getCurActionTroopGridId(), getCurActionTroop().getMorale());
				
				_duelSprite.updateTroopStatus(getCurActionArmyId(), getCurActionTroopGridId(), 1, getCurActionTroop().status[1]);
				
			}
		}
		else{
			getCurActionTroop().setMorale(0);
			skillEndMoraleAdd();
			_duelSprite.updateTroopMormal(getCurActionArmyId(), getCurActionTroopGridId(), getCurActionTroop().getMorale());
			
			_duelSprite.updateTroopStatus(getCurActionArmyId(), getCurActionTroopGridId(), 1, getCurActionTroop().status[1]);
			
		}
		
		if(hasSkillEffect(getCurActionTroop(),11)){
			if(Log.enable) log("dealSkillDamage","hasSkillEffect(getCurActionTroop(),SkillEffectType.MORALE_STEAL");
			// Effect 11 moves the main target's current morale to the caster; each change is
			// skipped when that troop cannot gain morale.
			addMoralAndUpdataTroopStatus(getCurActionArmyId(), getCurActionTroop(), getCurTargetActionTroop().getMorale());
			addMoralAndUpdataTroopStatus(beEffectedArmyId, getCurTargetActionTroop(), -getCurTargetActionTroop().getMorale());
		}
		// Effect 29 at or below half the maximum soldiers sets morale back to 100 after all other
		// changes.
		boolean isHalfSoldier = getCurActionTroop().curSoldierNum <= getCurActionTroop().initData.getSoldierMaxNum() * 0.5;
		if(hasSkillEffect(getCurActionTroop(),29)&& isHalfSoldier){
			if(getCurActionTroop().canAddMorale())
				getCurActionTroop().setMorale(100);
		}
		_duelSprite.updateTroopMormal(getCurActionArmyId(), getCurActionTroopGridId(), getCurActionTroop().getMorale());
		
		_duelSprite.updateTroopStatus(getCurActionArmyId(), getCurActionTroopGridId(), 1, getCurActionTroop().status[1]);
		
		// Same hit-to-guard rule as dealNormalDamage.
		if(skillRaw.getEffectRangeType() != 6
				&& skillRaw.getEffectRangeType() != 7
				&& skillRaw.getEffectRangeType() != 9
				&& skillRaw.getEffectRangeType() != 10)
			beHitToGuard();
		
		if(isSkillActionClearAllMorale){
			
			isSkillActionClearAllMorale = false;
		}
		
		// Ends the turn through the counterattack check.
		actionEndCheckCounterAttack(isFirstTargetBeHitted);
	}
	
	/**
	 * Heals the actor from damage it dealt: effect 8 steals the full damage plus the suit's
	 * damageStealRate share; a matching suit alone steals only its share. Healing stops at the
	 * maximum soldiers.
	 */
	private void mutiny(int damage){
		//计算兵种对战法的加成
		int sultId = getCurActionTroop().initData.getSultId();
		float damageStealRate=0f;
		if(sultId>0&&hasSoldierType(getCurActionTroop())&&hasEffectType(getCurActionTroop())){
			SuitRaw suitRaw = SuitRawDataMgr.getInstance().getData(sultId);
			damageStealRate = suitRaw.getSuitEffectRaw().getDamageStealRate();
		}
		//伤害叛变+兵种加成（同时满足才叠加）
		if(hasSkillEffect(getCurActionTroop(),8)){
			// Damage 200 with rate 0.1 heals 220; at 950 of 1000 it heals 50.
			int recoverNum = damage;
			if(damageStealRate>0) recoverNum+= ((int)(damage * damageStealRate));
			//伤害叛变并且刺探
			if(hasSkillEffect(getCurActionTroop(),1) && getCurActionTroop().status[1] == false) {
				//只有兵种对战法的加成时的处理
				if(damageStealRate>0){
					// With effect 1 and no can-use-skill status, only the suit share heals, and
					// nothing when there is no suit rate.
					recoverNum = ((int)(damage * damageStealRate));
					if(getCurActionTroop().curSoldierNum + recoverNum > getCurActionTroop().initData.getSoldierMaxNum()) recoverNum = getCurActionTroop().initData.getSoldierMaxNum() - getCurActionTroop().curSoldierNum;
					_duelSprite.playTextGoUp(_isCriticalHit,"" + recoverNum, getCurActionArmyId(), getCurActionTroopGridId(), false);
					getCurActionTroop().curSoldierNum += recoverNum;
					_duelSprite.updateTroopSoldierNum(getCurActionArmyId(), getCurActionTroopGridId(), getCurActionTroop().curSoldierNum);
				}
			}
			else{
				if(getCurActionTroop().curSoldierNum + recoverNum > getCurActionTroop().initData.getSoldierMaxNum()) recoverNum = getCurActionTroop().initData.getSoldierMaxNum() - getCurActionTroop().curSoldierNum;
				_duelSprite.playTextGoUp(_isCriticalHit,"" + recoverNum, getCurActionArmyId(), getCurActionTroopGridId(), false);
				getCurActionTroop().curSoldierNum += recoverNum;
				_duelSprite.updateTroopSoldierNum(getCurActionArmyId(), getCurActionTroopGridId(), getCurActionTroop().curSoldierNum);
			}
			
		}
		//单纯兵种对战法加成
		else{
			// Suit share without effect 8: damage 200 at 0.1 heals 20.
			if(damageStealRate>0){
				int recoverNum = ((int)(damage * damageStealRate));
				if(getCurActionTroop().curSoldierNum + recoverNum > getCurActionTroop().initData.getSoldierMaxNum()) recoverNum = getCurActionTroop().initData.getSoldierMaxNum() - getCurActionTroop().curSoldierNum;
				_duelSprite.playTextGoUp(_isCriticalHit,"" + recoverNum, getCurActionArmyId(), getCurActionTroopGridId(), false);
				getCurActionTroop().curSoldierNum += recoverNum;
				_duelSprite.updateTroopSoldierNum(getCurActionArmyId(), getCurActionTroopGridId(), getCurActionTroop().curSoldierNum);
				
			}			
		}
	}
	
	/**
	 * Effect 10 sets morale to its moraleAdd, a set and not an add; skipped after a
	 * skill-triggered morale wipe or when the troop cannot gain morale.
	 */
	private void skillEndMoraleAdd(){
		if(isSkillActionClearAllMorale)
			return;
		
		if(getCurActionTroop().canAddMorale()){
		int skillId = getCurActionTroop().initData.getSkillId();
		SkillRaw skillRaw = SkillRawDataMgr.getInstance().getData(skillId);
		for(int i=0;i<skillRaw.getEffect().length;i++){
			if(skillRaw.getEffect()[i].getEffectId() == 10)
				getCurActionTroop().setMorale(skillRaw.getEffect()[i].getMoraleAdd());
		}
		}
	}
	
	/**
	 * Decides whether the current actor acts again, only while fewer than 2 actions were taken.
	 * The chance is a matching suit's twiceRateAdd plus every effect-4 twiceRate; no chance at all
	 * returns false without a roll.
	 */
	private boolean canTriggerAction(){
		boolean z=false;
		//每次行动最多连续两次
		if(_skillActionCount<2)
		{
		
		float twiceRate=0f;
		//战法兵种加成
		int suitId = getCurActionTroop().initData.getSultId();
		if(suitId>0&&hasSoldierType(getCurActionTroop())&&hasEffectType(getCurActionTroop())){
			SuitRaw suitRaw = SuitRawDataMgr.getInstance().getData(suitId);
			twiceRate += suitRaw.getSuitEffectRaw().getTwiceRateAdd();
		}
		if(hasSkillEffect(getCurActionTroop(),4)){
			int skillid = getCurActionTroop().initData.getSkillId();
			SkillRaw skillRaw = SkillRawDataMgr.getInstance().getData(skillid);
			SkillEffectRaw[] skillEffectTypes = skillRaw.getEffect();
			for(int i=0;i<skillEffectTypes.length;i++){
				if(skillEffectTypes[i].getEffectId()==4){
					    twiceRate+=skillEffectTypes[i].getTwiceRate();
				}				
			}
			// With effect 4, a total of exactly 1 repeats without a roll.
			if(twiceRate==1){
				// When effect 1 is present, a success repeats only if the troop still has the
				// can-use-skill status.
				if(hasSkillEffect(getCurActionTroop(),1)){
					z=getCurActionTroop().status[1];
				}
				else z=true;
			}else{
				//判定相对几率战法加成
				if(!(0.99 > (1000*twiceRate)-getRandom(1000))){
					// Success when 1000 × rate minus a roll of 0 to 999 is at least 0.99: a rate
					// of 0.3 repeats on rolls 0 to 299.
					if(hasSkillEffect(getCurActionTroop(),1)){
						z=getCurActionTroop().status[1];
					}
					else z=true;
				}
			}
		}else if(twiceRate>0){
		 	if(!(0.99 > (1000*twiceRate)-getRandom(1000))){
				if(hasSkillEffect(getCurActionTroop(),1)){
					z=getCurActionTroop().status[1];
				}
				else z=true;
			}
		}else{

			z=false;
		}
		}
		return z;
	}
	
	/**
	 * Death callback: runs a pending morale wipe unless a skill repeat is pending, then refreshes
	 * every troop's count and nulls each slot at 0 soldiers. This is where dead troops leave the
	 * grid.
	 */
	public void troopDiePlayEnd(){
        if(Log.enable) log("troopDiePlayEnd","troopDiePlayEnd enter");
		if(_needClearAllMorale  && skillActionCanTrigger == false){
			clearAllTroopMorale();
			_needClearAllMorale = false;
		}
		for(int j=0;j<2;j++){
			for(int i=0;i<9;i++){
				if(_troops[j][i] != null)
				{					
					_duelSprite.updateTroopSoldierNum(j, i, _troops[j][i].curSoldierNum);
					if(Log.enable) log("troopDiePlayEnd","ArmyId:"+j+",gridId:"+i+",curSoldierNum:"+_troops[j][i].curSoldierNum);
					if(_troops[j][i].curSoldierNum <= 0){
						_troops[j][i] = null;
					}
				}
			}
		}
	}	
	/**
	 * Zeroes morale and the can-use-skill status of each living troop of clearAllMoraleArmyId that
	 * can gain morale.
	 */
	public void clearAllTroopMorale(){
		for(int i=0;i<9;i++){
			int j = clearAllMoraleArmyId;
			if(_troops[j][i] != null && _troops[j][i].curSoldierNum > 0 && _troops[j][i].canAddMorale())
			{
				_troops[j][i].setMorale(0);
				_troops[j][i].status[1] = false;
				_duelSprite.updateTroopMormal(j, _troops[j][i].initData.getFormationGridId(), 0);
				
				_duelSprite.updateTroopStatus(j, _troops[j][i].initData.getFormationGridId(), 1,false);
				
			}
		}
	}
	/******护盾添加防御******/
	private int leftShieldDefendDamage = 0;
	/**
	 * Guard shield value per side, left for army 0 and right for army 1, set by
	 * dealStratagemShield and zeroed by clearAllShield.
	 */
	private int rightShieldDefendDamage = 0;
	 
	/**
	 * Drops every guard shield and both side values at each big bout end.
	 */
	public void clearAllShield(){
		for(int j=0;j<2;j++){
			for(int i=0;i<9;i++){
				if(_troops[j][i] != null)
				{
					_troops[j][i].status[6] = false;
					_duelSprite.updateTroopStatus(j, _troops[j][i].initData.getFormationGridId(), 6,false);
					
					_duelSprite.updateShieldValue(j, _troops[j][i].initData.getFormationGridId(), 0);	
					
				}
			}
		}
		leftShieldDefendDamage = 0;
		rightShieldDefendDamage = 0;
	}
	/******护盾添加防御******/

	public void troopBeBlockDiePlayEnd(){
		if(Log.enable) log("troopBeBlockDiePlayEnd","troopBeBlockDiePlayEnd enter");
		
		// Block-death callback: refreshes the attacker's count and removes it when it has no
		// soldiers left.
		int beEffectedArmyId =  getCurActionArmyId();
		DuelTroop targetTroop = getCurActionTroop();	
		int beEffectedGridId = targetTroop.initData.getFormationGridId();
		_duelSprite.updateTroopSoldierNum(beEffectedArmyId, beEffectedGridId, targetTroop.curSoldierNum);
		
		if(Log.enable) log("troopBeBlockDiePlayEnd","ArmyId:"+beEffectedArmyId+",gridId:"+beEffectedGridId+",curSoldierNum:"+targetTroop.curSoldierNum);
		if(targetTroop.curSoldierNum <= 0)
		{            
			_troops[beEffectedArmyId][beEffectedGridId] = null;			
		}
	}
	//增益状态带来的普通攻击加成
	private static float calculateNormalAttack(DuelTroop actionTroop,ArmyData actionArmyData){
		float attackValue=0f;
		// Buff attack for normal damage: level × 3 per effect-36 bout and × 4 per effect-38 bout,
		// so level 5 with one of each adds 35.
		for (DuelBuffData buffData : actionArmyData.getBout()) {
			if(buffData.isEqualEffect(36)) attackValue+=buffData.getLevel()*3f;
			if(buffData.isEqualEffect(38)) attackValue+=buffData.getLevel()*4f;			
        }
	    return attackValue;
		
	}
	private static float calculateNormalDefense(DuelTroop targetTroop,ArmyData targetArmyData){
		float defenseValue=0f;
		// Buff defense for normal damage: level × 3 per effect-37 bout and × 4 per effect-39 bout.
		for (DuelBuffData buffData : targetArmyData.getBout()) {
			if(buffData.isEqualEffect(37)) defenseValue+=buffData.getLevel()*3f;
			if(buffData.isEqualEffect(39)) defenseValue+=buffData.getLevel()*4f;			
        }
		Log.v("damage","calculateNormalDefense:"+defenseValue);
		return defenseValue;
		
	}
	
	/**
	 * Normal damage = (gap × tempPar)^index × (0.5 + 0.5 × soldier ratio) × result × bout factor ×
	 * (1 + physics increase), then effect 0/1 damage rates. Attack 300 against defense 200 gives
	 * gap 100; with equal generals, index 1, full troops, bout 0 and no rates the result is 100.
	 */
	private static int calculateNormalDamage(DuelTroop actionTroop,DuelTroop targetTroop,ArmyData actionArmyData,ArmyData targetArmyData,int _bigBoutCount)
	{
		int skillId = actionTroop.initData.getSkillId();
		SkillRaw skillRaw = SkillRawDataMgr.getInstance().getData(skillId);
		
		/**攻击防御差**/
		float dv_Atk = calculateNormalAttack(actionTroop,actionArmyData);
		float dv_Dfs = calculateNormalDefense(targetTroop,targetArmyData);
		float dv_AtkDef;
		// At or above the defense the gap is linear with 50 added; below it the gap is scaled:
		// attack 100 against defense 300 gives 50 × 100 / 200 = 25.
		if(actionTroop.initData.getActionDamage()+dv_Atk >= targetTroop.initData.getPhysicalDefenses()+dv_Dfs) 
			dv_AtkDef = 0.5f*(actionTroop.initData.getActionDamage()+dv_Atk) - 0.5f*(targetTroop.initData.getPhysicalDefenses()+ dv_Dfs) + 50;
		else
			dv_AtkDef = 50.0f * ( 0.5f*(actionTroop.initData.getActionDamage()+dv_Atk) + 50.0f) / ( 0.5f*(targetTroop.initData.getPhysicalDefenses()+dv_Dfs) + 50.0f);

		Log.i("damage", "攻防差  = " + dv_AtkDef);
		/**双方属性差**/
		int dv_curAtt = actionTroop.initData.getGeneralCurrentLeadership() - targetTroop.initData.getGeneralCurrentLeadership();
		Log.i("damage", "双方属性差  = " + dv_curAtt);
		/**双方基础属性差**/
		int dv_baseAtt = actionTroop.initData.getGeneralRaw().getLeadership() - targetTroop.initData.getGeneralRaw().getLeadership();
		Log.i("damage", "双方基础属性差  = " + dv_baseAtt);
		/**将星差**/
		int dv_soldierLv = get_dv_soldierLv(actionTroop, targetTroop);
		Log.i("damage", "将星差  = " + dv_soldierLv);
		/**兵种功防系数差**/
		float dv_ind = actionTroop.initData.getActDamageIndicial() - targetTroop.initData.getPhysicalDamageIndicial();
		Log.i("damage", "兵种功防系数差  = " + dv_ind);
		/**伤害加成减免差**/
		float dv_damIncDec = get_dv_damIncDec(actionArmyData, targetArmyData);
		Log.i("damage", "伤害加成减免差  = " + dv_damIncDec);
		/**兵种相克**/
		float dv_soldierMutual = SoldierClass.getMutualRestriction(actionTroop.initData.getGeneralRaw().getSoldierRaw(), targetTroop.initData.getGeneralRaw().getSoldierRaw());
		Log.i("damage", "兵种相克伤害加成减免差  = " + dv_soldierMutual);
		/**其他**/
		float par_other = get_par_other(_bigBoutCount);
		Log.i("damage", "其他参数   = " + par_other);

		double damage = 0;
		
		/**属性差与将星差系数**/
		double tempPar = 1 + dv_curAtt * 0.0045 + dv_baseAtt * 0.0025 + dv_soldierLv * 0.010;
		// tempPar = 1 + 0.0045 per current leadership point + 0.0025 per base leadership point +
		// 0.01 per soldier level, floored at 0.1: a 10-point current lead alone gives 1.045.
		if(tempPar < 0.1) tempPar = 0.1;
		
		
		// Soldier ratio capped at 1, so soldiers above the maximum add nothing; half strength
		// gives a factor of 0.75.
		float dv_soldierNum = Float.parseFloat("" + actionTroop.curSoldierNum)/actionTroop.initData.getSoldierMaxNum();
		if(dv_soldierNum > 1) dv_soldierNum = 1;

		// Damage-rate gap plus class counter, floored at 0.25.
		float dv_result = 1 + dv_damIncDec + dv_soldierMutual;
		if( dv_result <= 0.25f ) dv_result = 0.25f;
		
		// With index 1.1 a gap of 100 becomes about 158.5.
		damage=Math.pow(dv_AtkDef * tempPar, dv_ind)*(0.5 + 0.5 * dv_soldierNum ) * dv_result* par_other 
				*(1.0f + actionArmyData.getPhysicsIncreaseRate());
	    // A damageRate of 0 keeps the default factor 1.
	    for(int i=0;i<skillRaw.getEffect().length;i++){
	    	//伤害系数==0使用默认系数1
	    	if(skillRaw.getEffect()[i].getEffectId() == 0||skillRaw.getEffect()[i].getEffectId() == 1){
	    		if(skillRaw.getEffect()[i].getDamageRate()!=0) damage*=skillRaw.getEffect()[i].getDamageRate();
	    	}
	    }
		Log.i("damage", "最终结果   = " + damage);
		return (int)damage;
	}
	
	/**
	 * 计算技能攻击力
	 * @param actionTroop
	 * @param actionArmyData
	 * @return
	 */
	private static float calculateSkillAttack(DuelTroop actionTroop,ArmyData actionArmyData){
		// Skill attack buffs are double the normal ones: level × 6 for effect 36, × 8 for 38.
		float attackValue=0;
		for (DuelBuffData buffData : actionArmyData.getBout()) {
			if(buffData.isEqualEffect(36)) attackValue+=buffData.getLevel()*6f;
			if(buffData.isEqualEffect(38)) attackValue+=buffData.getLevel()*8f;			
        }
	    return attackValue;
	}
	/**
	 * Skill defense buffs: level × 6 for effect 37, × 8 for 39.
	 */
	private static float calculateSkillDefense(DuelTroop targetTroop,ArmyData targetArmyData){
		float defenseValue=0f;
		for (DuelBuffData buffData : targetArmyData.getBout()) {
			if(buffData.isEqualEffect(37)) defenseValue+=buffData.getLevel()*6f;
			if(buffData.isEqualEffect(39)) defenseValue+=buffData.getLevel()*8f;			
        }
		return defenseValue;		
	}
	/**
	 * Follows the normal formula with skill damage and skill defenses, courage instead of
	 * leadership, the skill's damage coefficient, skill increase rate and a morale factor;
	 * effect-1 damage rates apply at the end. The index still uses the target's physical damage
	 * indicial.
	 */
	private static int calculateSkillDamage(DuelTroop actionTroop,DuelTroop targetTroop,ArmyData actionArmyData,ArmyData targetArmyData,int _bigBoutCount)
	{
		int skillId = actionTroop.initData.getSkillId();
		SkillRaw skillRaw = SkillRawDataMgr.getInstance().getData(skillId);
		
		/**攻击防御差**/
		float dv_Atk = calculateSkillAttack(actionTroop,actionArmyData);
		float dv_Dfs = calculateSkillDefense(targetTroop,targetArmyData);
		float dv_AtkDef;
		// Same two-branch gap as calculateNormalDamage.
		if(actionTroop.initData.getSkillDamage()+dv_Atk >= targetTroop.initData.getSkillDefenses()+dv_Dfs) 
			dv_AtkDef = 0.5f*(actionTroop.initData.getSkillDamage()+dv_Atk) - 0.5f*(targetTroop.initData.getSkillDefenses()+ dv_Dfs) + 50;
		else
			dv_AtkDef = 50.0f * ( 0.5f*(actionTroop.initData.getSkillDamage()+dv_Atk) + 50.0f) / ( 0.5f*(targetTroop.initData.getSkillDefenses()+dv_Dfs) + 50.0f);

		Log.i("damage", "攻防差  = " + dv_AtkDef);
		/**双方属性差**/
		int dv_curAtt = actionTroop.initData.getGeneralCurrentCourage() - targetTroop.initData.getGeneralCurrentCourage();
		Log.i("damage", "双方属性差  = " + dv_curAtt);
		/**双方基础属性差**/
		int dv_baseAtt = actionTroop.initData.getGeneralRaw().getCourage() - targetTroop.initData.getGeneralRaw().getCourage();
		Log.i("damage", "双方基础属性差  = " + dv_baseAtt);
		/**将星差**/
		int dv_soldierLv = get_dv_soldierLv(actionTroop, targetTroop);
		Log.i("damage", "将星差  = " + dv_soldierLv);
		/**兵种功防系数差**/
		float dv_ind = actionTroop.initData.getActDamageIndicial() - targetTroop.initData.getPhysicalDamageIndicial();
		Log.i("damage", "兵种功防系数差  = " + dv_ind);
		/**伤害加成减免差**/
		float dv_damIncDec = get_dv_damIncDec(actionArmyData, targetArmyData);
		Log.i("damage", "伤害加成减免差  = " + dv_damIncDec);
		/**兵种相克**/
		float dv_soldierMutual = SoldierClass.getMutualRestriction(actionTroop.initData.getGeneralRaw().getSoldierRaw(), targetTroop.initData.getGeneralRaw().getSoldierRaw());
		Log.i("damage", "兵种相克伤害加成减免差  = " + dv_soldierMutual);
		/**其他**/
		float par_other = get_par_other(_bigBoutCount);
		Log.i("damage", "其他参数   = " + par_other);
		Log.i("damage", "剩余兵数   = " + actionTroop.curSoldierNum + "/" + actionTroop.initData.getSoldierMaxNum());		
		double damage = 0;
		
		
		/**属性差与将星差系数**/
		double tempPar = 1 + dv_curAtt * 0.0045 + dv_baseAtt * 0.0025 + dv_soldierLv * 0.010;
		if(tempPar < 0.1) tempPar = 0.1;
		
		float dv_soldierNum = Float.parseFloat("" + actionTroop.curSoldierNum)/actionTroop.initData.getSoldierMaxNum();
		if(dv_soldierNum > 1) dv_soldierNum = 1;
		
		float dv_result = 1 + dv_damIncDec + dv_soldierMutual;
		if( dv_result <= 0.25f ) dv_result = 0.25f;
		
		//士气对伤害的影响
		double temp = (1.0 + ( actionTroop.getMorale() - 100)*0.004); 
		
		// Morale factor 1 + (morale − 100) × 0.004: 100 morale gives 1, 50 gives 0.8.
		damage=Math.pow(dv_AtkDef * tempPar, dv_ind)*(0.5 + 0.5 * dv_soldierNum ) * dv_result* par_other  * temp * skillRaw.getDamageCoefficient()
				*(1.0f + actionArmyData.getSkillIncreaseRate());
		
		Log.i("damage", "最终结果   = " + damage);	
		// Only effect 1 rates apply here; 0 keeps factor 1.
		for(int i=0;i<skillRaw.getEffect().length;i++){
	    	//战法伤害系数==0使用默认系数1
	    	if((skillRaw.getEffect()[i].getEffectId() == 1)&&(skillRaw.getEffect()[i].getDamageRate()!=0)) 
	    		damage*=skillRaw.getEffect()[i].getDamageRate();
	    }
		
		return (int)damage;
	}
	/**
	 * 计算策略攻击力
	 * @param actionTroop
	 * @param actionArmyData
	 * @return
	 */
	private static float calculateStrategyAttack(DuelTroop actionTroop,ArmyData actionArmyData){
		// Stratagem attack buffs: level × 1.5 for effect 36, × 2 for 38.
		float attackValue=0;
		for (DuelBuffData buffData : actionArmyData.getBout()) {
			if(buffData.isEqualEffect(36)) attackValue+=buffData.getLevel()*1.5f;
			if(buffData.isEqualEffect(38)) attackValue+=buffData.getLevel()*2f;			
        }
	    return attackValue;
	}
	/**
	 * Stratagem defense buffs: level × 1.5 for effect 37, × 2 for 39.
	 */
	private static float calculateStrategyDefense(DuelTroop targetTroop,ArmyData targetArmyData){
		float defenseValue=0;
		for (DuelBuffData buffData : targetArmyData.getBout()) {
			if(buffData.isEqualEffect(37)) defenseValue+=buffData.getLevel()*1.5f;
			if(buffData.isEqualEffect(39)) defenseValue+=buffData.getLevel()*2f;			
        }
		return defenseValue;
		
	}
	
	/**
	 * Stratagem damage uses action damage against stratagem defenses, intelligence gaps, the
	 * stratagem indicial and stratagem increase rate, with damage rates of effects 2, 15, 16, 17
	 * and 21.
	 */
	private static int calculateStratagemDamage(DuelTroop actionTroop,DuelTroop targetTroop,ArmyData actionArmyData,ArmyData targetArmyData,int _bigBoutCount)
	{
		int skillId = actionTroop.initData.getSkillId();
		SkillRaw skillRaw = SkillRawDataMgr.getInstance().getData(skillId);
		/**攻击防御差**/
		float dv_Atk = calculateStrategyAttack(actionTroop,actionArmyData);
		float dv_Dfs = calculateStrategyDefense(targetTroop,targetArmyData);
		float dv_AtkDef;
		if(actionTroop.initData.getActionDamage()+dv_Atk >= targetTroop.initData.getStratagemDefenses()+dv_Dfs) 
			dv_AtkDef = 0.5f*(actionTroop.initData.getActionDamage()+dv_Atk) - 0.5f*(targetTroop.initData.getStratagemDefenses()+ dv_Dfs) + 50;
		else
			dv_AtkDef = 50.0f * ( 0.5f*(actionTroop.initData.getActionDamage()+dv_Atk) + 50.0f) / ( 0.5f*(targetTroop.initData.getStratagemDefenses()+dv_Dfs) + 50.0f);
		
		/**双方属性差**/
		int dv_curAtt = actionTroop.initData.getGeneralCurrentIntelligence() - targetTroop.initData.getGeneralCurrentIntelligence();
		/**双方基础属性差**/
		int dv_baseAtt = actionTroop.initData.getGeneralRaw().getIntelligence() - targetTroop.initData.getGeneralRaw().getIntelligence();
		/**将星差**/
		int dv_soldierLv = get_dv_soldierLv(actionTroop, targetTroop);
		/**兵种功防系数差**/
		float dv_ind = actionTroop.initData.getActDamageIndicial() - targetTroop.initData.getStratagemDamageIndicial();
		/**伤害加成减免差**/
		float dv_damIncDec = get_dv_damIncDec(actionArmyData, targetArmyData);
		/**兵种相克**/
		float dv_soldierMutual = SoldierClass.getMutualRestriction(actionTroop.initData.getGeneralRaw().getSoldierRaw(), targetTroop.initData.getGeneralRaw().getSoldierRaw());
		/**其他**/
		float par_other = get_par_other(_bigBoutCount);
		
		/**属性差与将星差系数**/
		double tempPar = 1 + dv_curAtt * 0.0045 + dv_baseAtt * 0.0025 + dv_soldierLv * 0.010;
		if(tempPar < 0.1) tempPar = 0.1;
		
		float dv_soldierNum = Float.parseFloat("" + actionTroop.curSoldierNum)/actionTroop.initData.getSoldierMaxNum();
		if(dv_soldierNum > 1) dv_soldierNum = 1;
		
		float dv_result = 1 + dv_damIncDec + dv_soldierMutual;
		if( dv_result <= 0.25f ) dv_result = 0.25f;
		
		double damage=Math.pow(dv_AtkDef * tempPar, dv_ind)*(0.5 + 0.5 * dv_soldierNum ) * dv_result* par_other 
				*(1.0f + actionArmyData.getStratagemIncreaseRate());
		for(int i=0;i<skillRaw.getEffect().length;i++){
	    	//计策伤害系数==0使用默认系数1
	    	if(skillRaw.getEffect()[i].getEffectId() == 2||skillRaw.getEffect()[i].getEffectId() == 15||skillRaw.getEffect()[i].getEffectId() == 16||skillRaw.getEffect()[i].getEffectId() == 17||skillRaw.getEffect()[i].getEffectId() == 21){
	    		if(skillRaw.getEffect()[i].getDamageRate()!=0) damage*=skillRaw.getEffect()[i].getDamageRate();
	    	}
	    }
		
		return (int)damage;
	}
	
	private static int get_dv_soldierLv(DuelTroop actionTroop, DuelTroop targetTroop){
		return actionTroop.initData.getSoldierLevel() - targetTroop.initData.getSoldierLevel();
	}
	private static float get_dv_damIncDec(ArmyData actionArmyData, ArmyData targetArmyData){
		return actionArmyData.getDamageIncreaseRate() - targetArmyData.getDamageReduceRate();
	}
	
	/**
	 * Damage grows 3% per big bout: bout 10 gives 1.3.
	 */
	private static float get_par_other(int _bigBoutCount){
		return 1.0f + _bigBoutCount*0.03f ;
	}
	/**
	 * Adds morale when the troop can gain it; positive gains get the suit's eachGetMoraleAdd when
	 * the suit matches. Display updates follow, including the can-use-skill status.
	 */
	private void addMoralAndUpdataTroopStatus(int armyId,DuelTroop troop,int addValue){		
		if(troop != null && troop.canAddMorale()){
			if(hasSoldierType(troop)&&hasEffectType(troop)){
				if(addValue>0){
					addValue+=eachGetMoraleAdd(troop);
				}
			}
		troop.addMorale(addValue);
			if(Log.enable) log("damage","armyId : "+armyId+" | FormationGridId : "+troop.initData.getFormationGridId()+" | addValue : "+addValue+" | troop.getMorale() : "+troop.getMorale());
			_duelSprite.updateTroopStatus(armyId, troop.initData.getFormationGridId(), 1, troop.status[1]);
			_duelSprite.updateTroopMormal(armyId, troop.initData.getFormationGridId(), troop.getMorale());
		}	
	}
	
	/**
	 * True when any effect of the troop's current skill has the given id; looks up the SkillRaw on
	 * each call.
	 */
	private boolean hasSkillEffect(DuelTroop troop,int skillEffectType)
	{
		boolean hasSkillEffect = false;
		int skillId = troop.initData.getSkillId();
		SkillRaw skillRaw = SkillRawDataMgr.getInstance().getData(skillId);
		for(int i=0;i<skillRaw.getEffect().length;i++){
			if(skillRaw.getEffect()[i].getEffectId() == skillEffectType) hasSkillEffect = true;
		}
		return hasSkillEffect;
	}
	
	/**
	 * Refills _effectedTroopList for a range type. Enemy ranges read _curTargetTroopGridId, self
	 * ranges the actor's army or grid; unknown types fall back to the single current target.
	 */
	private void getEffectedTroops(int actionEffectRangeType){
		_effectedTroopList.clear();
		if(actionEffectRangeType == 0){
			//单体施计
			if(Log.enable) log("getEffectedTroops","EffectRangeType.SINGLE");
			_effectedTroopList.add(getCurTargetActionTroop());
		}
		else if(actionEffectRangeType == 1){
			//在敌方一列施计
			if(Log.enable) log("getEffectedTroops","EffectRangeType.COLUMN");
			
			getEffectedTroopsAtColumn(getCurTargetArmyId(), getAtColumn(_curTargetTroopGridId));
		}
		else if(actionEffectRangeType == 2){
			//在敌方一行施计
			if(Log.enable) log("getEffectedTroops","EffectRangeType.ROW");
			
			getEffectedTroopsAtRow(getCurTargetArmyId(), getAtRow(_curTargetTroopGridId));
		}
		else if(actionEffectRangeType == 3){
			//对目标及其周围施计
			if(Log.enable) log("getEffectedTroops","EffectRangeType.SURROUND");
			
			getEffectedTroopsAtSurround(getCurTargetArmyId(), _curTargetTroopGridId);
		}
		else if(actionEffectRangeType == 4){
			//对敌全军施计
			if(Log.enable) log("getEffectedTroops","EffectRangeType.OPPOSITE_ALL");
			
			getEffectedTroopsAtAll(getCurTargetArmyId());
		}else if(actionEffectRangeType == 5){
			//越过前排攻击单体
			if(Log.enable) log("getEffectedTroops","EffectRangeType.BEYOND_SINGLE");
			
			getEffectedTroopsAtBeyondSingle(getCurTargetArmyId(), _curTargetTroopGridId);
		}
		else if(actionEffectRangeType == 8){
			//在敌方有士气的施计
			if(Log.enable) log("getEffectedTroops","EffectRangeType.OPPOSITE_HAS_MORALE");
			getEffectedTroopsHasMorale(getCurTargetArmyId());
		}
		else if(actionEffectRangeType == 6){
			//对己方全军施计
			if(Log.enable) log("getEffectedTroops","EffectRangeType.SELF_ALL");
			
			getEffectedTroopsAtAll(getCurActionArmyId());
		}
		else if(actionEffectRangeType == 9){
			//对己方可以升士气的部队施计
			if(Log.enable) log("getEffectedTroops","EffectRangeType.SELF_CAN_ADD_MORALE");
			
			getEffectedTroopsExceptSelfCanAddMorale(getCurActionArmyId(), getCurActionTroopGridId());
		}
		else if(actionEffectRangeType == 7){
			//对己方可以升满士气的部队施计
			if(Log.enable) log("getEffectedTroops","EffectRangeType.SELF_CAN_BOOST_RANDOM");
			
			// Range 7 picks one random ally that can be boosted; a roll is used only when one
			// exists.
			DuelTroop duelTroop = getRandomTroopCanBoost(getCurActionArmyId());
			if(duelTroop != null)
				_effectedTroopList.add(duelTroop);
		}
		else if(actionEffectRangeType == 10){
			//对敌方随机一个部队施计
			if(Log.enable) log("getEffectedTroops","EffectRangeType.RANDOM");
			
			_effectedTroopList.add(getEffectedTroopsRandom(getCurTargetArmyId()));
		}
		else if(actionEffectRangeType == 11){
			if(Log.enable) log("getEffectedTroops","EffectRangeType.FRONT_NULL_SELF");
			
			// Range 11 passes the actor's grid; getEffectedTroopsFrontNullSelf turns it into a
			// row.
			getEffectedTroopsFrontNullSelf(getCurActionArmyId(), getCurActionTroopGridId());
		}
		else if(actionEffectRangeType == 12){
			//对敌方随机一行施计
			if(Log.enable) log("getEffectedTroops","EffectRangeType.RANDOM_ROW");
			
			getEffectedTroopsRandomRow(getCurTargetArmyId());
		}
		else if(actionEffectRangeType == 13){
			//对自己施计
			if(Log.enable) log("getEffectedTroops","EffectRangeType.SELF");
			
			_effectedTroopList.add(getCurActionTroop());
		}
		else if(actionEffectRangeType == 14){
			//对自己所在行施计
			if(Log.enable) log("getEffectedTroops","EffectRangeType.SELF_ROW");
			
			getEffectedTroopsAtRow(getCurActionArmyId(), getAtRow(getCurActionTroop().initData.getFormationGridId()));
		}else
		{
			_effectedTroopList.add(getCurTargetActionTroop());
			if(Log.enable) log("duel","!!!actionEffectRangeType :"+actionEffectRangeType);
		}
		if(Log.enable) log("getEffectedTroops","_effectedTroopList.size() : "+_effectedTroopList.size());
		
	}

	/**
	 * Column 0 hits grid+3, else grid+6, else the grid itself; column 1 hits grid+3 or itself;
	 * column 2 always itself. Grid 1 tries 4, then 7, then 1.
	 */
	private void getEffectedTroopsAtBeyondSingle(int armyId,int girdId) {
		if(girdId < 0)return;
		//第一列，依次查找后两列
		if(getAtColumn(girdId) == 0)
		{
			if(this._troops[armyId][girdId+3] != null)
			{
				_effectedTroopList.add(_troops[armyId][girdId+3]);
			}
			else if(this._troops[armyId][girdId+6] != null)
			{
				_effectedTroopList.add(_troops[armyId][girdId+6]);
			}
			else
			{
				_effectedTroopList.add(_troops[armyId][girdId]);
			}
		}
		//第二列，查找后一列
		if(getAtColumn(girdId) == 1)
		{
			if(this._troops[armyId][girdId+3] != null)
			{
				_effectedTroopList.add(_troops[armyId][girdId+3]);
			}
			else
			{
				_effectedTroopList.add(_troops[armyId][girdId]);
			}
		}
		//最后一列
		if(getAtColumn(girdId) == 2)
		{
			_effectedTroopList.add(_troops[armyId][girdId]);
		}
	}
	
	/**
	 * Target plus its ±1 neighbours inside the same column and its ±3 neighbours inside the same
	 * row. Grid 4 adds 4, 5, 3, 7 and 1 where occupied; grid 0 adds 0, 1 and 3.
	 */
	private void getEffectedTroopsAtSurround(int armyId,int girdId) {
		if(girdId < 0)return;
		//加上射击对象本身
			if(this._troops[armyId][girdId] != null)
			{
				_effectedTroopList.add(_troops[armyId][girdId]);
			}
		//同列相邻
		if(getAtRow(girdId) == 0 )
		{
			if(this._troops[armyId][girdId+1] != null)
			{
				_effectedTroopList.add(_troops[armyId][girdId+1]);
			}
			
		}
		if(getAtRow(girdId) == 1){
			if(this._troops[armyId][girdId+1] != null)
			{
				_effectedTroopList.add(_troops[armyId][girdId+1]);
			}
			if(this._troops[armyId][girdId-1] != null)
			{
				_effectedTroopList.add(_troops[armyId][girdId-1]);
			}
		}
		if(getAtRow(girdId) == 2)
		{
			if(this._troops[armyId][girdId-1] != null)
			{
				_effectedTroopList.add(_troops[armyId][girdId-1]);
			}
		}
		//同行相邻
		if(getAtColumn(girdId) == 0 )
		{
			if(this._troops[armyId][girdId+3] != null)
			{
				_effectedTroopList.add(_troops[armyId][girdId+3]);
			}
		}
		if(getAtColumn(girdId) == 1 )
		{
			
			if(this._troops[armyId][girdId+3] != null)
			{
				_effectedTroopList.add(_troops[armyId][girdId+3]);
			}
			if(this._troops[armyId][girdId-3] != null)
			{
				_effectedTroopList.add(_troops[armyId][girdId-3]);
			}
		}
		if(getAtColumn(girdId) == 2)
		{
			if(this._troops[armyId][girdId-3] != null)
			{
				_effectedTroopList.add(_troops[armyId][girdId-3]);
			}
			
		}

	}
	
	private void getEffectedTroopsAtColumn(int armyId,int column){
		for(int i=0;i<9;i++){
			if(_troops[armyId][i] != null && getAtColumn(i) == column)
				_effectedTroopList.add(_troops[armyId][i]);
		}	
	}
	
	private void getEffectedTroopsAtRow(int armyId,int row){
		for(int i=0;i<9;i++){
			if(_troops[armyId][i] != null && getAtRow(i) == row)
				_effectedTroopList.add(_troops[armyId][i]);
		}	
	}
	
	/**
	 * Allies that can gain morale, except the given grid.
	 */
	private void getEffectedTroopsExceptSelfCanAddMorale(int armyId,int selfGridId){
		for(int i=0;i<9;i++){
			if(_troops[armyId][i] != null && _troops[armyId][i].canAddMorale() && i != selfGridId)
				_effectedTroopList.add(_troops[armyId][i]);
		}	
	}
	
	/**
	 * Troops with morale above 0.
	 */
	private void getEffectedTroopsHasMorale(int armyId){
		for(int i=0;i<9;i++){
			if(_troops[armyId][i] != null && _troops[armyId][i].getMorale() > 0)
				_effectedTroopList.add(_troops[armyId][i]);
		}	
	}
	
	/**
	 * Every occupied slot, including troops at 0 soldiers not yet removed.
	 */
	private void getEffectedTroopsAtAll(int armyId){
		for(int i=0;i<9;i++){
			if(_troops[armyId][i] != null)
				_effectedTroopList.add(_troops[armyId][i]);
		}
	}
	
	private DuelTroop getRandomTroopCanBoost(int armyId){
		List<DuelTroop> troops = new ArrayList<DuelTroop>();
		for(int i=0;i<9;i++){
			if(_troops[armyId][i] != null && _troops[armyId][i].canAddMorale() && !_troops[armyId][i].status[1])
				troops.add(_troops[armyId][i]);
		}
		// An empty candidate list returns null without using a roll.
		return troops.size()==0?null:troops.get(getRandom(troops.size()));
	}
	
	private DuelTroop getEffectedTroopsRandom(int armyId){
		List<DuelTroop> tmp = new ArrayList<DuelTroop>();
		for(int i=0;i<9;i++){
			if(_troops[armyId][i] != null)
				tmp.add(_troops[armyId][i]);
		}	
		return tmp.size()==0?null:tmp.get(getRandom(tmp.size()));
	}
	
	/**
	 * The parameter is a grid id turned into a row; adds the first occupied slot of that row by
	 * column, which may be the actor itself. An actor at grid 7 scans 1, 4, 7.
	 */
	private void getEffectedTroopsFrontNullSelf(int armyId,int row){
		row = getAtRow(row);
		for(int i=0;i<9;i++){
			if(_troops[armyId][i] != null && getAtRow(i) == row)
			{
				_effectedTroopList.add(_troops[armyId][i]);
				break;
			}
		}	
	}
	
	/**
	 * Collects each row with at least one troop, picks one at random and adds every troop in it.
	 * Rows 0 and 2 occupied give a roll over 2 choices.
	 */
	private void getEffectedTroopsRandomRow(int armyId){
		List<Integer> tmp = new ArrayList<Integer>();
		for(int i=0;i<3;i++){
			for(int j=0;j<3;j++){
				int index = i+j*3;
				if(_troops[armyId][index] != null){
					tmp.add(getAtRow(index));
					break;
				}
			}
		}
		if(tmp.size()>0){
			int row = tmp.get(getRandom(tmp.size()));
			for(int i=0;i<3;i++){
				int index = row + i * 3;
				if(_troops[armyId][index] != null)
					_effectedTroopList.add(_troops[armyId][index]);
			}
		}
	}
	
	/**
	 * Grid id = column × 3 + row: grid 5 is row 2, column 1.
	 */
	private int getAtRow(int girdId)
	{
		return girdId % 3;
	}
	private int getAtColumn(int girdId)
	{
		return girdId / 3;
	}
	
	/**
	 * First occupied enemy grid in the order for the actor's row, or -1 when the enemy grid is
	 * empty. An actor in row 1 against enemies at 2 and 7 targets 7, since row 1 is searched
	 * first.
	 */
	private int findActionTargetGridId(int actArmyId,int actTroopAtGridId){
		
			int targetArmyId = getOppositeArmyId(actArmyId);
			int actTroopAtRow = getAtRow(actTroopAtGridId);
			for(int k=0;k<9;k++){
				if(this._troops[targetArmyId][_findTargetOrder[actTroopAtRow][k]] != null)
				{
					return _findTargetOrder[actTroopAtRow][k];
				}
			}
			return -1;
	}
	
	/**
	 * 获取目标兵种信息
	 * @return
	 */
	private DuelTroop getCurTargetActionTroop()
	{
		// Null once the current target grid is empty.
		return _troops[getCurTargetArmyId()][_curTargetTroopGridId];
	}
	/**
	 * 获取对立方的ID
	 * @param armyId
	 * @return
	 */
	private int getOppositeArmyId(int armyId){
		// Maps 0 to 1 and 1 to 0.
		return (armyId + 1) % 2;
	}
	
	/**
	 * 获取目前行动武将信息
	 * @return
	 */
	private DuelTroop getCurActionTroop(){
		return _troops[getCurActionArmyId()][getCurActionTroopGridId()];
	}
	/**
	 * Army 0 reads attacker data, army 1 defender data; target data is the other side.
	 */
	private ArmyData getCurActionArmyData(){
		return getCurActionArmyId() == 0 ? _duelData.getAttackerArmyData() : _duelData.getDefenderArmyData();
	}
	private ArmyData getCurTargetArmyData(){
		return getCurActionArmyId() == 0 ? _duelData.getDefenderArmyData() : _duelData.getAttackerArmyData();
	}
	/**
	 * Deterministic roll in 0..n-1 from the DuelData sequence. The entry index wraps with the
	 * count, and the incremented count times 72732 is added. With 5 rolls taken on a 4-entry
	 * sequence, entry 1 is used and count 6 adds 436392; an entry of 1000 and n = 100 give 437392
	 * % 100 = 92.
	 */
	private int getRandom(int n){
		int randomSequenceIndex = _getRandomCount % _duelData.getRandomSequence().length;
		_getRandomCount++;
		int result = Math.abs(( _duelData.getRandomSequence()[randomSequenceIndex] + _getRandomCount * 72732) ) % n ;
		if(Log.enable) log("getRandom","result : "+result+" | _getRandomCount : "+_getRandomCount);
		return result;
	}
	
	/**
	 * Sums the current soldiers of every occupied slot of one army.
	 */
	public int getArmyCurrentSoldier(int armyId)
	{
		int num = 0;
		for(int i=0;i<9;i++){
			if(_troops[armyId][i] != null)
				num += _troops[armyId][i].curSoldierNum;
		}		
		return num;
	}
	
	public int getBigBoutCount()
	{
		return _bigBoutCount;
	}
	
	/**
	 * Every controller log goes out at warning level.
	 */
	private void log(String tag,String msg){
		Log.w(tag, msg);
	}
	
	
	/**
	 * Adds each matching suit's moraleAdd to its troop before the first bout; relies on every
	 * TroopData with soldiers having a slot from init.
	 */
	private void addMoraleFromSuit(){
		for(int i=0;i<_duelData.getAttackerArmyData().getTroopDatas().length;i++){
			TroopData troopData = _duelData.getAttackerArmyData().getTroopDatas()[i];
			if(troopData.getSoldierCurNum() > 0) 
			{
				DuelTroop duelTroop = this._troops[0][troopData.getFormationGridId()];
				int suitId = duelTroop.initData.getSultId();
				if(suitId > 0 && hasSoldierType(duelTroop)&&hasEffectType(duelTroop)){
					SuitRaw suitRaw = SuitRawDataMgr.getInstance().getData(suitId);
					int moraleAdd = suitRaw.getSuitEffectRaw().getMoraleAdd();
					duelTroop.addMorale(moraleAdd);
					_duelSprite.updateTroopStatus(0, duelTroop.initData.getFormationGridId(), 1, duelTroop.status[1]);
					_duelSprite.updateTroopMormal(0, duelTroop.initData.getFormationGridId(), duelTroop.getMorale());
				}
			}
		}
		for(int i=0;i<_duelData.getDefenderArmyData().getTroopDatas().length;i++){
			TroopData troopData = _duelData.getDefenderArmyData().getTroopDatas()[i];
			if(troopData.getSoldierCurNum() > 0) 
			{
				DuelTroop duelTroop = this._troops[1][troopData.getFormationGridId()];
				int suitId = duelTroop.initData.getSultId();
				if(suitId > 0 && hasSoldierType(duelTroop)&&hasEffectType(duelTroop)){
					SuitRaw suitRaw = SuitRawDataMgr.getInstance().getData(suitId);
					int moraleAdd = suitRaw.getSuitEffectRaw().getMoraleAdd();
					duelTroop.addMorale(moraleAdd);
					_duelSprite.updateTroopStatus(1, duelTroop.initData.getFormationGridId(), 1, duelTroop.status[1]);
					_duelSprite.updateTroopMormal(1, duelTroop.initData.getFormationGridId(), duelTroop.getMorale());
				}
			}
		}
	}
	
	private void addTroopSoldierMaxNum(){
		for(int i=0;i<_duelData.getAttackerArmyData().getTroopDatas().length;i++){
			TroopData troopData = _duelData.getAttackerArmyData().getTroopDatas()[i];
			if(troopData.getSoldierCurNum() > 0) 
			{
				DuelTroop duelTroop = this._troops[0][troopData.getFormationGridId()];
				int suitId = duelTroop.initData.getSultId();
				if(suitId > 0 && hasSoldierType(duelTroop)&&hasEffectType(duelTroop)){
					SuitRaw suitRaw = SuitRawDataMgr.getInstance().getData(suitId);
					float troopsNumRateAdd = suitRaw.getSuitEffectRaw().getTroopsNumRateAdd();
					// Adds the suit's share of the maximum to the current count, truncated and not
					// capped: 800 of 1000 with 0.1 becomes 900, and 950 becomes 1050.
					if(troopsNumRateAdd!=0) {duelTroop.curSoldierNum = (int) (duelTroop.curSoldierNum +duelTroop.initData.getSoldierMaxNum() * troopsNumRateAdd);
											_soldierNum[0][duelTroop.initData.getFormationGridId()]= duelTroop.curSoldierNum;}
				}
			}
		}
		for(int i=0;i<_duelData.getDefenderArmyData().getTroopDatas().length;i++){
			TroopData troopData = _duelData.getDefenderArmyData().getTroopDatas()[i];
			if(troopData.getSoldierCurNum() > 0) 
			{
				DuelTroop duelTroop = this._troops[1][troopData.getFormationGridId()];
				int suitId = duelTroop.initData.getSultId();
				if(suitId > 0 && hasSoldierType(duelTroop)&&hasEffectType(duelTroop)){
					SuitRaw suitRaw = SuitRawDataMgr.getInstance().getData(suitId);
					float troopsNumRateAdd = suitRaw.getSuitEffectRaw().getTroopsNumRateAdd();
					if(troopsNumRateAdd!=0) {duelTroop.curSoldierNum = (int) (duelTroop.curSoldierNum +duelTroop.initData.getSoldierMaxNum() * troopsNumRateAdd);
											_soldierNum[1][duelTroop.initData.getFormationGridId()]= duelTroop.curSoldierNum;
					}
				}
			}
		}		
	}
	
	/**
	 * 兵种被动技可以直接替换战法的技能
	 */
	private void resetSkillRaw(){
		// Each living troop's skill id is first reset to its general's skill, so repeated calls
		// give the same result; a matching suit whose old skill id equals that skill replaces it
		// with the suit effect's skill.
		int oldSkillId;
		for(int i=0;i<_duelData.getAttackerArmyData().getTroopDatas().length;i++){
			TroopData troopData = _duelData.getAttackerArmyData().getTroopDatas()[i];
			if(troopData.getSoldierCurNum() > 0) 
			{
				troopData.setSkillId(troopData.getGeneralRaw().getSkillId());
				DuelTroop duelTroop = this._troops[0][troopData.getFormationGridId()];
				int suitId = duelTroop.initData.getSultId();
				oldSkillId=duelTroop.initData.getGeneralRaw().getSkillId();
				if(suitId > 0 && hasSoldierType(duelTroop)&&hasEffectType(duelTroop)){
					SuitRaw suitRaw = SuitRawDataMgr.getInstance().getData(suitId);
					if(suitRaw.getOldSkillId()==oldSkillId){
						SkillRaw skillRaw = SkillRawDataMgr.getInstance().getData(suitRaw.getSuitEffectRaw().getSkillId());
						troopData.setSkillId(skillRaw.getId());
					}						
				}
			}
		}
		for(int i=0;i<_duelData.getDefenderArmyData().getTroopDatas().length;i++){
			TroopData troopData = _duelData.getDefenderArmyData().getTroopDatas()[i];
			if(troopData.getSoldierCurNum() > 0) 
			{
				troopData.setSkillId(troopData.getGeneralRaw().getSkillId());
				DuelTroop duelTroop = this._troops[1][troopData.getFormationGridId()];
				int suitId = duelTroop.initData.getSultId();
				oldSkillId=duelTroop.initData.getGeneralRaw().getSkillId();
				if(suitId > 0 && hasSoldierType(duelTroop)&&hasEffectType(duelTroop)){
					SuitRaw suitRaw = SuitRawDataMgr.getInstance().getData(suitId);
						if(suitRaw.getOldSkillId()==oldSkillId){
							SkillRaw skillRaw = SkillRawDataMgr.getInstance().getData(suitRaw.getSuitEffectRaw().getSkillId());
							troopData.setSkillId(skillRaw.getId());
					}						
				}
			}
		}	
	}
	
	/**
	 * Each listed troop with a suit whose beHitToGuard rate is above 0 rolls; success sets guard
	 * and plays the suit's hit animation. A rate of 0.25 succeeds on rolls 0 to 249. Display uses
	 * the target army id.
	 */
	private void beHitToGuard(){
		for(int i=0;i<_effectedTroopList.size();i++){
		int suitId = _effectedTroopList.get(i).initData.getSultId();
		if(suitId < 0) continue;
		SuitRaw suitRaw = SuitRawDataMgr.getInstance().getData(suitId);
		if(suitRaw.getSuitEffectRaw().getBeHitToGuard()>0)
		{
			
			if(!(0.99 > (1000*suitRaw.getSuitEffectRaw().getBeHitToGuard())-getRandom(1000))){
				_effectedTroopList.get(i).status[3] = true;
				_duelSprite.updateTroopStatus(getCurTargetArmyId(), _effectedTroopList.get(i).initData.getFormationGridId(), 3, _effectedTroopList.get(i).status[3]);
				
				int suitBeHitAnimId = suitRaw.getSuitBeHitAnimId();
				if (suitBeHitAnimId >= 0){
					_duelSprite.playBegin(getCurTargetArmyId(), _effectedTroopList.get(i).initData.getFormationGridId(), suitBeHitAnimId,null);
				}
			}
		}
		}
	}
	/**
	 * Collects one opening animation per living troop whose suit has an animation id of 0 or more
	 * and plays them all; only the last carries the callback that starts the fight. No animations,
	 * or a multi-fight, start it at once.
	 */
	private void playSuitBeginAnim(){
		List<HashMap<String,Integer>> ids = new ArrayList<HashMap<String,Integer>>();
		for(int i=0;i<2;i++){
			TroopData[] troopDatas;
			if(i == 0)
				troopDatas = _duelData.getAttackerArmyData().getTroopDatas();
			else
				troopDatas = _duelData.getDefenderArmyData().getTroopDatas();
			for(int j=0;j<troopDatas.length;j++){
				TroopData troopData = troopDatas[j];
				if(troopData.getSoldierCurNum() > 0)
				{
					DuelTroop duelTroop = this._troops[i][troopData.getFormationGridId()];
					int suitId = duelTroop.initData.getSultId();
					if(suitId <= 0) {
						continue;
					}						
					SuitRaw suitRaw = SuitRawDataMgr.getInstance().getData(suitId);
					
					int suitAnimId = suitRaw.getSuitBeginAnimId();
					if(suitAnimId >= 0){
						HashMap<String,Integer> item = new HashMap<String,Integer>();
						item.put("armyId", i);
						item.put("suitAnimId", suitAnimId);
						item.put("gridId", (int) duelTroop.initData.getFormationGridId());
						ids.add(item);
					}
				}
			}
		}
		if(ids.size() == 0 || _isMultiFight)
			playSuitBeginAnimEndCallBack();
		else{
			for(int i=0;i<ids.size();i++){
				HashMap<String,Integer> item = ids.get(i);
				int armyId = Integer.parseInt(item.get("armyId").toString());
				int gridId = Integer.parseInt(item.get("gridId").toString());
				int suitAnimId = Integer.parseInt(item.get("suitAnimId").toString());
				if(i == ids.size() - 1)
					_duelSprite.playBegin(armyId, gridId, suitAnimId,_rmPlaySuitBeginAnimEndCallBack);
				else
					_duelSprite.playBegin(armyId, gridId, suitAnimId,null);					
			}
		}
	}
	
	/**
	 * resetSkillRaw runs before the two bonus steps, whose hasEffectType checks read the troops'
	 * skill ids; morale and soldier bonuses then land before nextBout starts the first turn.
	 */
	public void playSuitBeginAnimEndCallBack(){
		
		log("DuelSetup","playSuitBeginAnimEndCallBack:"+_duelData.getAttackerArmyData().getName()+" ***** "+_duelData.getDefenderArmyData().getName());
		
		resetSkillRaw();
		addMoraleFromSuit();
		addTroopSoldierMaxNum();
		nextBout();
	}
}
