/*
 * Fills a popup panel with a general's portrait, name, troop count, unit type, skill, three base
 * attributes, attack and defense values, four rates, a description and four soldier scores. The
 * data comes from one of three sources: a live general whose attributes are computed first, raw
 * table data shown at level 1 with full troops, or raw data with every attack and defense value
 * replaced by 0 or "无". After onFinishInflate binds the child views, two buttons send server
 * messages tagged with the shown general's id. setSoldierAbilityAttr and setAdvancedProperty,
 * declared on IGeneralTipsView, fill the panel and swap between a soldier ability sub-panel and an
 * advanced property sub-panel. A press outside the inner layout closes the popup, and a press
 * inside collapses the open sub-panel.
 */
package com.pelmebex.sanguo.view.general.generalTips;

import android.content.Context;
import android.os.Handler;
import android.text.Html;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.brilliantHouse.BrilliantHouseScienceModelData;
import com.pelmebex.sanguo.model.general.IGeneralInfoForShow;
import com.pelmebex.sanguo.model.general.IGeneralRawInfoForShow;
import com.pelmebex.sanguo.rawdata.GeneralHeadImageMgr;
import com.pelmebex.sanguo.rawdata.SoldierChangeRawDataMgr;
import com.pelmebex.sanguo.rawdata.common.BrillantScienceRawDataMgr;
import com.pelmebex.sanguo.rawdata.common.GeneralRaw;
import com.pelmebex.sanguo.rawdata.common.SoldierChangeRaw;
import com.pelmebex.sanguo.view.GameViewBase;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * The view is its own IGeneralTipsView and passes itself to the GeneralTipsViewController that is
 * created at the end of onFinishInflate.
 */
public class GeneralTipsView extends GameViewBase<IGeneralTipsView> implements IGeneralTipsView
{
	/**
	 * Every widget field stays null until onFinishInflate runs, so an update method called before
	 * inflation finishes fails with a NullPointerException at its first widget call.
	 */
	private ImageView		tips_generalPhotoIMG = null;
	private TextView 		tips_generalNameTV = null;

	private TextView		tips_general_troopsTV = null;
	private TextView		tips_general_armyTV = null;
	private TextView		tips_general_kindsTV = null;
	private TextView		tips_general_kinds_describeTV = null;
	private TextView		tips_general_warcraftTV = null;
	private TextView		tips_general_warcraft_describeTV = null;
	private TextView		tips_general_attributeOneTV = null;
	private TextView		tips_general_attributeTwoTV = null;
	private TextView		tips_general_attributeThreeTV = null;
	private TextView		tips_general_normalAttackTV = null;
	private TextView 		tips_general_normalDefenseTV = null;
	private TextView		tips_general_warAttackTV = null;
	private TextView 		tips_general_warDefenseTV = null;
	private TextView 		tips_general_policyAttackTV = null;
	private TextView 		tips_general_policyDefenseTV = null;
	private TextView 		tips_general_dodgeTV = null;
	private TextView 		tips_general_withstandTV = null;
	private TextView 		tips_general_DriticalTV = null;
	private TextView 		tips_general_counterattackTV = null;
	private TextView 		tips_general_heroIntro = null;
	
	
	/**
	 * Each update method writes these four from the soldier change table, and
	 * setSoldierAbilityAttr overwrites them with the values it is passed.
	 */
	private TextView 		tips_general_attackScoreTV = null;
	private TextView 		tips_general_normalDefenseScoreTV = null;
	private TextView 		tips_general_warDefenseScoreTV = null;
	private TextView 		tips_general_policyDefenseScoreTV = null;
	
	/**
	 * onTouchEvent uses this layout's left, right, top and bottom edges to decide whether a press
	 * landed inside the panel.
	 */
	private RelativeLayout	general_tips_layout = null;
	

	private Button			tips_general_soldierAbility = null;
	/**
	 * Starts INVISIBLE, so it keeps its layout space; only setSoldierAbilityAttr makes it visible.
	 */
	private LinearLayout	tips_general_soldierAbilityParent = null;

	/**
	 * Starts GONE; only setAdvancedProperty makes it visible, and only while _hiddenAdv is false.
	 */
	private LinearLayout 	_layAdvancedProperty = null;
	private RelativeLayout _layAdvancedPropertyBtn = null;
	
	private GeneralHeadImageMgr headImage=null;
	/**
	 * Holds the id of the general last shown. Each update method sets it and both button listeners
	 * send it, so a click before any update sends 0.
	 */
	private int genId = 0;
    /**
     * This class only sets it to true, in hiddenAdv. While it is true, the advanced panel is never
     * shown, and only updateGeneralTips shows the button.
     */
    boolean _hiddenAdv = false;

    /**
     * Fetched once in onFinishInflate and read by setAdvancedProperty for the level-105 science
     * bonus.
     */
    private BrilliantHouseScienceModelData brilliantHouseScienceModelData =null;
    
	public GeneralTipsView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}

	public GeneralTipsView(Context context, AttributeSet attrs) {
		super(context, attrs);

	}

	public GeneralTipsView(Context context) {
		super(context);
	}

	/**
	 * Shows a live general. calculateAttributes must run before anything else is read, because the
	 * damage strings, defenses, rates and added attributes below are derived values. The
	 * advanced-property button is shown again here whatever _hiddenAdv holds.
	 */
	@Override
	public void updateGeneralTips(IGeneralInfoForShow genInfo) {
		_layAdvancedPropertyBtn.setVisibility(View.VISIBLE);
		genId = genInfo.getRawId();
		genInfo.calculateAttributes();

		headImage=GeneralHeadImageMgr.getInstance();
		// The head image is looked up by the head id of the general's raw record, not by genId.
		tips_generalPhotoIMG.setImageBitmap(headImage.getData(genInfo.getGeneralRaw().getHeadId()));
		tips_generalNameTV.setText(Html.fromHtml(genInfo.getGeneralRaw().getColorName()+" "+
							String.format("<font color=\"#fdc581\">%s级</font>", genInfo.getLevel())));

		tips_general_troopsTV.setText(Html.fromHtml("<font color=\"#fdc581\">兵力：</font><font color=\"#d6a274\">"+genInfo.getSoldierNum()+"/"+
										genInfo.getSoldierNumMax() +"</font>"));
		tips_general_armyTV.setText(Html.fromHtml("<font color=\"#fdc581\">部队：</font><font color=\"#d6a274\">"+genInfo.getSoldierLevelName()+"</font>"));
		tips_general_kindsTV.setText(Html.fromHtml("<font color=\"#fdc581\">兵种：</font><font color=\"#d6a274\">"+genInfo.getGeneralRaw().getSoldierRaw().getName()+
									"</font>"));
		tips_general_kinds_describeTV.setText(genInfo.getGeneralRaw().getSoldierRaw().getDescription());
		
		tips_general_warcraftTV.setText(Html.fromHtml("<font color=\"#fdc581\">战法：</font><font color=\"#d6a274\">"+genInfo.getGeneralRaw().getSkillName()+
									"</font>"));

		tips_general_warcraft_describeTV.setText(genInfo.getGeneralRaw().getSkillRaw()==null?"":genInfo.getGeneralRaw().getSkillRaw().getDescription());

		// Each attribute shown is the raw base plus the matching slot of getAddAttribute: 0 for 统,
		// 1 for 勇 and 2 for 智. For example, a base of 80 plus a bonus of 5 shows "统 85".
		tips_general_attributeOneTV.setText("统 "+String.valueOf(genInfo.getGeneralRaw().getLeadership()+genInfo.getAddAttribute()[0]));
		tips_general_attributeTwoTV.setText("勇 "+String.valueOf(genInfo.getGeneralRaw().getCourage()+genInfo.getAddAttribute()[1]));
		tips_general_attributeThreeTV.setText("智 "+String.valueOf(genInfo.getGeneralRaw().getIntelligence()+genInfo.getAddAttribute()[2]));
		
		tips_general_normalAttackTV.setText(Html.fromHtml("<font color=\"#fdc581\">普攻：</font><font color=\"#6c9d31\">"+genInfo.getNormalDamageStr()+
											"</font>"));
		
		tips_general_normalDefenseTV.setText(Html.fromHtml("<font color=\"#fdc581\">普防：</font><font color=\"#6c9d31\">"+genInfo.getNormalDefense()+
				"</font>"));
		
		tips_general_warAttackTV.setText(Html.fromHtml("<font color=\"#fdc581\">战攻：</font><font color=\"#f04e23\">"+genInfo.getSkillDamageStr()+
				"</font>"));
		
		tips_general_warDefenseTV.setText(Html.fromHtml("<font color=\"#fdc581\">战防：</font><font color=\"#f04e23\">"+genInfo.getSkillDefense()+
				"</font>"));
		
		tips_general_policyAttackTV.setText(Html.fromHtml("<font color=\"#fdc581\">策攻：</font><font color=\"#118acb\">"+genInfo.getStratagemAttackStr()+
				"</font>"));
		
		tips_general_policyDefenseTV.setText(Html.fromHtml("<font color=\"#fdc581\">策防：</font><font color=\"#118acb\">"+genInfo.getStratagemDefense()+
				"</font>"));
		
		
		tips_general_dodgeTV.setText(Html.fromHtml("<font color=\"#fdc581\">闪避：</font><font color=\"#d6a274\">"+getPercent(genInfo.getDodgeRate())+
				"</font>"));
		// At 0.7 or more, the text is rebuilt with a red cap note. A rate of 0.75 shows "75%"
		// followed by "(上限70%)". Below 0.7, the plain text set just above stays.
		if (genInfo.getDodgeRate()>=0.7f)
		{
			tips_general_dodgeTV.setText(Html.fromHtml("<font color=\"#fdc581\">闪避：</font><font color=\"#d6a274\">"+getPercent(genInfo.getDodgeRate())+"</font><font color=\"#f04e23\">(上限70%)</font>"));
		}
		tips_general_withstandTV.setText(Html.fromHtml("<font color=\"#fdc581\">抵挡：</font><font color=\"#d6a274\">"+getPercent(genInfo.getBlockRate())+
				"</font>"));
		// Applies the same cap rule to the block rate; the critical and counterattack rates below
		// get no cap note.
		if (genInfo.getBlockRate()>=0.7f)
		{
			tips_general_withstandTV.setText(Html.fromHtml("<font color=\"#fdc581\">抵挡：</font><font color=\"#d6a274\">"+getPercent(genInfo.getBlockRate())+"</font><font color=\"#f04e23\">(上限70%)</font>"));
		}
		tips_general_DriticalTV.setText(Html.fromHtml("<font color=\"#fdc581\">暴击：</font><font color=\"#d6a274\">"+getPercent(genInfo.getCriticalRate())+
				"</font>"));
		tips_general_counterattackTV.setText(Html.fromHtml("<font color=\"#fdc581\">反击：</font><font color=\"#d6a274\">"+getPercent(genInfo.getCounterattackRate())+
				"</font>"));
		
		tips_general_heroIntro.setText(genInfo.getGeneralRaw().getDescription());

		// The four scores come from the soldier change table, keyed by the general's soldier id
		// rather than by genId.
		SoldierChangeRaw soldierChangeRaw=SoldierChangeRawDataMgr.getInstance().getData(genInfo.getGeneralRaw().getSoldierId());
		tips_general_attackScoreTV.setText(""+soldierChangeRaw.getAttack());
		tips_general_normalDefenseScoreTV.setText(""+soldierChangeRaw.getWldefend());
		tips_general_warDefenseScoreTV.setText(""+soldierChangeRaw.getZfdefend());
		tips_general_policyDefenseScoreTV.setText(""+soldierChangeRaw.getCldefend());

	}
	


	
	/**
	 * 触屏事件监听---GeneralTipsView_layout
	 * */
	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		// Only ACTION_DOWN is handled here; every other action goes straight to the superclass.
		if(event.getAction() == MotionEvent.ACTION_DOWN)
		{
			// A press outside the inner layout's edges closes the popup through the game stage. A
			// press inside only hides the soldier ability panel if it is showing.
			if(event.getX() < general_tips_layout.getLeft() || event.getX() > general_tips_layout.getRight()
					|| event.getY() < general_tips_layout.getTop() || event.getY() > general_tips_layout.getBottom())
			{
				GameMain.getInstance().getGameStage().setPopupWindow(null, false);
			}
			else
			{
				// INVISIBLE rather than GONE keeps the sub-panel's space, so the rest of the
				// layout does not shift.
				if(tips_general_soldierAbilityParent.getVisibility() == View.VISIBLE)
				{
					tips_general_soldierAbilityParent.setVisibility(View.INVISIBLE);
				}
			}
			if(!(event.getX() < general_tips_layout.getLeft() || event.getX() > general_tips_layout.getRight()
					|| event.getY() < general_tips_layout.getTop() || event.getY() > general_tips_layout.getBottom()))
			{
				
				// With _hiddenAdv set, both the advanced panel and its button are forced GONE.
				// Otherwise a visible advanced panel becomes INVISIBLE and its button comes back,
				// so the button can request the panel again.
				if (_hiddenAdv)
				{
					_layAdvancedProperty.setVisibility(View.GONE);
					_layAdvancedPropertyBtn.setVisibility(View.GONE);
				}
				else
				{
					if(_layAdvancedProperty.getVisibility() == View.VISIBLE)
					{
						_layAdvancedProperty.setVisibility(View.INVISIBLE);
						if (_hiddenAdv==false)
						{
							_layAdvancedPropertyBtn.setVisibility(View.VISIBLE);
						}
					}
				}
			}
			else
			{
				GameMain.getInstance().getGameStage().setPopupWindow(null, false);
			}
		}		
		// The superclass result is returned for every action, including the presses handled above.
		return super.onTouchEvent(event);
	}
	
	/**
	 * Binds every child view once the layout is inflated. The controller is created last, after
	 * all fields exist, so anything the controller does at creation already sees bound views.
	 */
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();

		brilliantHouseScienceModelData = GameModel.getInstance().getModelDataRoot().getBrilliantHouseScienceModelData();
		
		tips_generalPhotoIMG = (ImageView) findViewById(R.id.tips_generalPhoto);
		tips_generalNameTV = (TextView) findViewById(R.id.tips_generalName);

		tips_general_troopsTV = (TextView) findViewById(R.id.tips_general_troops);
		tips_general_armyTV = (TextView) findViewById(R.id.tips_general_army);
		tips_general_kindsTV = (TextView) findViewById(R.id.tips_general_kinds);
		tips_general_kinds_describeTV = (TextView) findViewById(R.id.tips_general_kinds_describe);
		tips_general_warcraftTV = (TextView) findViewById(R.id.tips_general_warcraft);
		tips_general_warcraft_describeTV = (TextView) findViewById(R.id.tips_general_warcraft_describe);
		tips_general_attributeOneTV = (TextView) findViewById(R.id.tips_general_attributeOne);
		tips_general_attributeTwoTV = (TextView) findViewById(R.id.tips_general_attributeTwo);
		tips_general_attributeThreeTV = (TextView) findViewById(R.id.tips_general_attributeThree);
		tips_general_normalAttackTV = (TextView) findViewById(R.id.tips_general_normalAttack);
		tips_general_normalDefenseTV = (TextView) findViewById(R.id.tips_general_normalDefense);
		tips_general_warAttackTV = (TextView) findViewById(R.id.tips_general_warAttack);
		tips_general_warDefenseTV = (TextView) findViewById(R.id.tips_general_warDefense);
		tips_general_policyAttackTV = (TextView) findViewById(R.id.tips_general_policyAttack);
		tips_general_policyDefenseTV = (TextView) findViewById(R.id.tips_general_policyDefense);
		tips_general_dodgeTV = (TextView) findViewById(R.id.tips_general_dodge);
		tips_general_withstandTV = (TextView) findViewById(R.id.tips_general_withstand);
		tips_general_DriticalTV = (TextView) findViewById(R.id.tips_general_Dritical);
		tips_general_counterattackTV = (TextView) findViewById(R.id.tips_general_counterattack);
		tips_general_heroIntro = (TextView) findViewById(R.id.tips_general_herointro);

		tips_general_attackScoreTV=(TextView) findViewById(R.id.tips_general_attack_score);
		tips_general_normalDefenseScoreTV=(TextView) findViewById(R.id.tips_general_normalDefense_score);
		tips_general_warDefenseScoreTV=(TextView) findViewById(R.id.tips_general_warDefense_score);
		tips_general_policyDefenseScoreTV=(TextView) findViewById(R.id.tips_general_policyDefense_score);
		
		general_tips_layout = (RelativeLayout) findViewById(R.id.general_tips_RL01);
		
		tips_general_soldierAbility=(Button) findViewById(R.id.tips_general_soldierAbility);
		tips_general_soldierAbilityParent=(LinearLayout) findViewById(R.id.tips_general_soldierAbilityParent);
		// Both sub-panels start hidden: the soldier ability panel INVISIBLE and the advanced panel
		// GONE.
		tips_general_soldierAbilityParent.setVisibility(View.INVISIBLE);
		tips_general_soldierAbility.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// Builds a protocol message from 832 and the current genId and sends it with
				// 10838. The click itself changes nothing on screen; setSoldierAbilityAttr shows
				// the sub-panel.
				GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(832, genId), 10838);
			}
		});


		_layAdvancedProperty = (LinearLayout) findViewById(R.id.general_layAdvancedProperty);
		_layAdvancedProperty.setVisibility(View.GONE);
		_layAdvancedPropertyBtn = (RelativeLayout) findViewById(R.id.equipment_layAdvancedProperty);
		_layAdvancedPropertyBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Builds a protocol message from 834 and the current genId and sends it with
				// 10840. The click itself changes nothing on screen; setAdvancedProperty shows the
				// panel.
				GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(834, genId), 10840);
			}
		});

		setController(new GeneralTipsViewController(this));
	}
	
	
	/**
	 * 判断字符串小数位个数 并转化成%形式
	 * */
	public final String getPercent(float num)
	{
		// The pattern multiplies by 100 and keeps at most two decimals. For example, 0.123456f
		// prints as "0.123456", is cut to "0.1234" and formats as "12.34%". 0.05f prints as
		// "0.05", is too short to cut and formats directly as "5%".
		DecimalFormat df = new DecimalFormat("##.##%");
		String strOne = String.valueOf(num);
		// Parsing the truncated text as a BigDecimal avoids float noise in the last digits. Six
		// characters assumes a "0.xxxx" form; a value of 10 or more would be cut at a different
		// digit, and one in exponent form is formatted without the cut.
		if(strOne.length() >= 6 && strOne.indexOf('E') < 0)
		{
			BigDecimal bigDe = new BigDecimal(strOne.substring(0,6));
			strOne = df.format(bigDe);
			return strOne;
		}
		return df.format(num);
	}
	
	// 从rawdata中读取数据显示武将信息
	public void updateGeneralTipsTWO(IGeneralRawInfoForShow genInfo)
	{
		// Shows a general from raw table data. The level is fixed at 1 and the troops read max
		// over max from getSoldierNumMax, for example "1200/1200". The attributes carry no bonus,
		// and the rates get no cap note.
		genId = genInfo.getId();
		headImage=GeneralHeadImageMgr.getInstance();
		final int maxSoldierNum=genInfo.getSoldierNumMax();


		tips_generalPhotoIMG.setImageBitmap(headImage.getData(genInfo.getHeadId()));
		// getColorName is placed into the Html.fromHtml input as it is, so any markup it carries
		// is rendered.
		tips_generalNameTV.setText(Html.fromHtml(genInfo.getColorName()+" <font color=\"#fdc581\">1级</font>"));

		tips_general_troopsTV.setText(Html.fromHtml("<font color=\"#fdc581\">兵力：</font><font color=\"#d6a274\">"+maxSoldierNum+"/"+maxSoldierNum +"</font>"));
		tips_general_armyTV.setText(Html.fromHtml("<font color=\"#fdc581\">部队：</font><font color=\"#d6a274\">"+genInfo.getSoldierLevelName()+"</font>"));
		tips_general_kindsTV.setText(Html.fromHtml("<font color=\"#fdc581\">兵种：</font><font color=\"#d6a274\">"+genInfo.getSoldierRaw().getName()+"</font>"));
		tips_general_kinds_describeTV.setText(genInfo.getSoldierRaw().getDescription());
		
		tips_general_warcraftTV.setText(Html.fromHtml("<font color=\"#fdc581\">战法：</font><font color=\"#d6a274\">"+genInfo.getSkillName()+"</font>"));

		tips_general_warcraft_describeTV.setText(genInfo.getSkillRaw()==null?"":genInfo.getSkillRaw().getDescription());

		tips_general_attributeOneTV.setText("统 "+String.valueOf(genInfo.getLeadership()));
		tips_general_attributeTwoTV.setText("勇 "+String.valueOf(genInfo.getCourage()));
		tips_general_attributeThreeTV.setText("智 "+String.valueOf(genInfo.getIntelligence()));
		
		tips_general_normalAttackTV.setText(Html.fromHtml("<font color=\"#fdc581\">普攻：</font><font color=\"#6c9d31\">"+genInfo.getNormalDamageStr()+"</font>"));
		
		tips_general_normalDefenseTV.setText(Html.fromHtml("<font color=\"#fdc581\">普防：</font><font color=\"#6c9d31\">"+genInfo.getNormalDefense()+"</font>"));
		
		tips_general_warAttackTV.setText(Html.fromHtml("<font color=\"#fdc581\">战攻：</font><font color=\"#f04e23\">"+genInfo.getSkillDamageStr()+"</font>"));
		
		tips_general_warDefenseTV.setText(Html.fromHtml("<font color=\"#fdc581\">战防：</font><font color=\"#f04e23\">"+genInfo.getWarDefense()+"</font>"));
		
		tips_general_policyAttackTV.setText(Html.fromHtml("<font color=\"#fdc581\">策攻：</font><font color=\"#118acb\">"+genInfo.getStratagemAttackStr()+"</font>"));
		
		tips_general_policyDefenseTV.setText(Html.fromHtml("<font color=\"#fdc581\">策防：</font><font color=\"#118acb\">"+genInfo.getPolicyDefense()+"</font>"));
		
		
		tips_general_dodgeTV.setText(Html.fromHtml("<font color=\"#fdc581\">闪避：</font><font color=\"#d6a274\">"+getPercent(genInfo.getDodge())+"</font>"));
		
		tips_general_withstandTV.setText(Html.fromHtml("<font color=\"#fdc581\">抵挡：</font><font color=\"#d6a274\">"+getPercent(genInfo.getWithstand())+"</font>"));
		
		tips_general_DriticalTV.setText(Html.fromHtml("<font color=\"#fdc581\">暴击：</font><font color=\"#d6a274\">"+getPercent(genInfo.getCritical())+"</font>"));
		tips_general_counterattackTV.setText(Html.fromHtml("<font color=\"#fdc581\">反击：</font><font color=\"#d6a274\">"+getPercent(genInfo.getCounterattack())+"</font>"));
				
		SoldierChangeRaw soldierChangeRaw=SoldierChangeRawDataMgr.getInstance().getData(genInfo.getSoldierId());
		tips_general_attackScoreTV.setText(""+soldierChangeRaw.getAttack());
		tips_general_normalDefenseScoreTV.setText(""+soldierChangeRaw.getWldefend());
		tips_general_warDefenseScoreTV.setText(""+soldierChangeRaw.getZfdefend());
		tips_general_policyDefenseScoreTV.setText(""+soldierChangeRaw.getCldefend());
		
		tips_general_heroIntro.setText(genInfo.getDescription());
	}

	/**
	 * Works like updateGeneralTipsTWO, but the troops use the initial soldier count instead of the
	 * maximum, for example "800/800". The six attack and defense values are replaced as the
	 * comment below describes.
	 */
	public void updateGeneralTipsThree(IGeneralRawInfoForShow genInfo)
	{
		headImage=GeneralHeadImageMgr.getInstance();
		genId = genInfo.getId();
		final int maxSoldierNum=genInfo.getInitalSoliderNum();


		tips_generalPhotoIMG.setImageBitmap(headImage.getData(genInfo.getHeadId()));
		tips_generalNameTV.setText(Html.fromHtml(genInfo.getColorName()+" <font color=\"#fdc581\">1级</font>"));

		tips_general_troopsTV.setText(Html.fromHtml("<font color=\"#fdc581\">兵力：</font><font color=\"#d6a274\">"+maxSoldierNum+"/"+maxSoldierNum +"</font>"));
		tips_general_armyTV.setText(Html.fromHtml("<font color=\"#fdc581\">部队：</font><font color=\"#d6a274\">"+genInfo.getSoldierLevelName()+"</font>"));
		tips_general_kindsTV.setText(Html.fromHtml("<font color=\"#fdc581\">兵种：</font><font color=\"#d6a274\">"+genInfo.getSoldierRaw().getName()+"</font>"));
		tips_general_kinds_describeTV.setText(genInfo.getSoldierRaw().getDescription());
		
		tips_general_warcraftTV.setText(Html.fromHtml("<font color=\"#fdc581\">战法：</font><font color=\"#d6a274\">"+genInfo.getSkillName()+"</font>"));

		tips_general_warcraft_describeTV.setText(genInfo.getSkillRaw()==null?"":genInfo.getSkillRaw().getDescription());

		tips_general_attributeOneTV.setText("统 "+String.valueOf(genInfo.getLeadership()));
		tips_general_attributeTwoTV.setText("勇 "+String.valueOf(genInfo.getCourage()));
		tips_general_attributeThreeTV.setText("智 "+String.valueOf(genInfo.getIntelligence()));

		// 攻防数值统一显示为0，无此项的显示"无"
		String str1;
		// equals is called on the returned string, so each of the three damage-string getters must
		// return a non-null value here.
		if (genInfo.getNormalDamageStr().equals("无"))
			 str1="无";
			else
				str1="0";
		tips_general_normalAttackTV.setText(Html.fromHtml("<font color=\"#fdc581\">普攻：</font><font color=\"#6c9d31\">"+str1+"</font>"));
		
		// The three defense values are always written as 0, with no "无" case.
		tips_general_normalDefenseTV.setText(Html.fromHtml("<font color=\"#fdc581\">普防：</font><font color=\"#6c9d31\">"+0+"</font>"));
		
		String str2;
		if (genInfo.getSkillDamageStr().equals("无"))
			 str2="无";
		else
			str2="0";
		tips_general_warAttackTV.setText(Html.fromHtml("<font color=\"#fdc581\">战攻：</font><font color=\"#f04e23\">"+str2+"</font>"));
		
		tips_general_warDefenseTV.setText(Html.fromHtml("<font color=\"#fdc581\">战防：</font><font color=\"#f04e23\">"+0+"</font>"));
		
		String str3;
		if (genInfo.getStratagemAttackStr().equals("无"))
			 str3="无";
		else
			str3="0";
		tips_general_policyAttackTV.setText(Html.fromHtml("<font color=\"#fdc581\">策攻：</font><font color=\"#118acb\">"+str3+"</font>"));
		
		tips_general_policyDefenseTV.setText(Html.fromHtml("<font color=\"#fdc581\">策防：</font><font color=\"#118acb\">"+0+"</font>"));
		
		
		tips_general_dodgeTV.setText(Html.fromHtml("<font color=\"#fdc581\">闪避：</font><font color=\"#d6a274\">"+getPercent(genInfo.getDodge())+"</font>"));
		
		tips_general_withstandTV.setText(Html.fromHtml("<font color=\"#fdc581\">抵挡：</font><font color=\"#d6a274\">"+getPercent(genInfo.getWithstand())+"</font>"));
		
		tips_general_DriticalTV.setText(Html.fromHtml("<font color=\"#fdc581\">暴击：</font><font color=\"#d6a274\">"+getPercent(genInfo.getCritical())+"</font>"));
		tips_general_counterattackTV.setText(Html.fromHtml("<font color=\"#fdc581\">反击：</font><font color=\"#d6a274\">"+getPercent(genInfo.getCounterattack())+"</font>"));
				
		SoldierChangeRaw soldierChangeRaw=SoldierChangeRawDataMgr.getInstance().getData(genInfo.getSoldierId());
		tips_general_attackScoreTV.setText(""+soldierChangeRaw.getAttack());
		tips_general_normalDefenseScoreTV.setText(""+soldierChangeRaw.getWldefend());
		tips_general_warDefenseScoreTV.setText(""+soldierChangeRaw.getZfdefend());
		tips_general_policyDefenseScoreTV.setText(""+soldierChangeRaw.getCldefend());
		
		tips_general_heroIntro.setText(genInfo.getDescription());
	}


	/**
	 * 获得当前武将的最大兵力数量
	 */
	private int getSoldierNumMax(GeneralRaw genRaw)
	{

		// Sums the general's initial count, 10 per level of science slot 2 and 20 per level of
		// slot 13. For example, 1000 initial with levels 3 and 2 gives 1000 + 30 + 40 = 1070.
		int maxSoldierNum = 0;
		// 原始兵力
		maxSoldierNum += genRaw.getInitalSoliderNum();
		
		// 科技等级加成
		maxSoldierNum += GameModel.getInstance().getModelDataRoot().getScienceModelData().getScienceLevelList()[2] * 10;
		
		// 科技等级加成
		maxSoldierNum += GameModel.getInstance().getModelDataRoot().getScienceModelData().getScienceLevelList()[13] * 20;
		
		return maxSoldierNum;
	}




	/**
	 * Writes the four scores immediately but defers the sub-panel swap with a Handler post. The
	 * swap then runs after the current message on the calling thread's looper finishes. new
	 * Handler() requires the calling thread to have a Looper.
	 */
	@Override
	public void setSoldierAbilityAttr(final int attack, final int normalDefense, final int warDefense, final int policyDefense)
	{
		tips_general_attackScoreTV.setText(""+attack);
		tips_general_normalDefenseScoreTV.setText(""+normalDefense);
		tips_general_warDefenseScoreTV.setText(""+warDefense);
		tips_general_policyDefenseScoreTV.setText(""+policyDefense);

		new Handler().post(new Runnable(){
			@Override
			public void run()
			{
				// The soldier ability panel is shown and the advanced panel removed, so at most
				// one of the two is visible after this runs.
				tips_general_soldierAbilityParent.setVisibility(View.VISIBLE);

				// 隐藏高级属性
				_layAdvancedProperty.setVisibility(View.GONE);
				if (!_hiddenAdv) {
					_layAdvancedPropertyBtn.setVisibility(View.VISIBLE);
				}
			}
		});
	}

	/**
	 * Shows the advanced panel unless _hiddenAdv is set, and removes both the button and the
	 * soldier panel with GONE. The four text views are looked up again on each call.
	 */
	@Override
	public void setAdvancedProperty(float ah, float ad, float aht, float aabr) {
		if (!_hiddenAdv) {
			_layAdvancedProperty.setVisibility(View.VISIBLE);
		}
		_layAdvancedPropertyBtn.setVisibility(View.GONE);
		tips_general_soldierAbilityParent.setVisibility(View.GONE);

		// These four views are not cached in fields; findViewById returns null if the layout lacks
		// an id, which would fail at setText below.
		TextView tvAh = (TextView) findViewById(R.id.general_tvAh);
		TextView tvAd = (TextView) findViewById(R.id.general_tvAd);
		TextView tvAht = (TextView) findViewById(R.id.general_tvAht);
		TextView tvAb = (TextView) findViewById(R.id.general_tvAb);

        float scienceah = 0;
        float sciencead = 0;
        // 玩家等级达到105级时加上宝具科技加成
        if(GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getLevel()>=105) {
            // Slots 6 and 7 of the science list hold levels, used as indices into the
            // level-to-rate array of entry 7. Each rate looked up is divided by 10000 before it is
            // added. A level past the array's end throws ArrayIndexOutOfBoundsException.
            int levelah = brilliantHouseScienceModelData.getScienceList()[6];
            int levelad = brilliantHouseScienceModelData.getScienceList()[7];
            scienceah = BrillantScienceRawDataMgr.getInstance().getData((short) 7).getlevel_match_effect_rate_array()[levelah]/10000;
            sciencead = BrillantScienceRawDataMgr.getInstance().getData((short) 7).getlevel_match_effect_rate_array()[levelad]/10000;
        }

		// Only ah and ad receive the science bonus; aht and aabr are formatted as passed. With no
		// bonus, ah of 0.1f shows "10%".
		tvAh.setText(getPercent(ah+scienceah));
		tvAd.setText(getPercent(ad+sciencead));
		tvAht.setText(getPercent(aht));
		tvAb.setText(getPercent(aabr));
	}

	/**
	 * One-way switch: the button is hidden at once, but an advanced panel that is already visible
	 * stays until the next press inside the panel or the next setSoldierAbilityAttr.
	 */
	@Override
	public void hiddenAdv() {
		_hiddenAdv = true;
		_layAdvancedPropertyBtn.setVisibility(View.GONE);
	}

}
