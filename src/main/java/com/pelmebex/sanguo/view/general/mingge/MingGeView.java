/*
 * Mingge screen for one general. onFinishInflate binds the widgets, loads the active generals and
 * builds one button per general. Tapping a button sets selectGenId and calls showGeneralInfo,
 * which stores the general in gen and fills the general stats, the equipped fate's totals and both
 * talent slots. The equip, upgrade and talent handlers read gen when clicked and post it to the
 * main thread after opening a child window. setSelectGenId only stores the id; it takes effect
 * when showGeneralList next runs.
 */
package com.pelmebex.sanguo.view.general.mingge;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.general.General;
import com.pelmebex.sanguo.rawdata.GeneralHeadImageMgr;
import com.pelmebex.sanguo.rawdata.SkillRawDataMgr;
import com.pelmebex.sanguo.rawdata.SuitDescriptRawDataMgr;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.common.PageCard;
import com.pelmebex.sanguo.view.newbieGuide.NewBieGuideManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own IMingGeView, so the controller set in initViews calls showGeneralList and
 * setSelectGenId on this instance.
 */
public class MingGeView extends GameViewBase<IMingGeView> implements IMingGeView{

    // 武将头像
    private ImageView generalHead = null;
    // 武将名字
    private TextView generalName = null;
    // 武将等级
    private TextView generalLevel = null;
    // 武将兵力
    private TextView generalSoldierNum = null;
    // 兵种类型
    private TextView generalSoldierType = null;
    // 兵种等级
    private TextView generalArmy = null;
    // 武将技能
    private TextView generalSkillName = null;
    // 武将属性-统率
    private TextView generalLeadership = null;
    // 武将属性-勇猛
    private TextView generalCourage = null;
    // 武将属性-智力
    private TextView generalIntelligence = null;

    // 命格头像
    private ImageView minggeHead = null;
    // 命格名称
    private TextView minggeName = null;
    // 基础属性增加值
    private TextView minggeBasicAttr = null;
    // 普攻
    private TextView minggeNormalAttack = null;
    // 普防
    private TextView minggeNormalDefense = null;
    // 战攻
    private TextView minggeWarAttack = null;
    // 战防
    private TextView minggeWarDefense = null;
    // 策攻
    private TextView minggePolicyAttack = null;
    // 策防
    private TextView minggePolicyDefense = null;
    // 兵力
    private TextView minggeSoldierNum = null;
    // 无装备命格时提示
    private TextView minggeNoEquipment = null;

    // 第一天赋
    private ImageView minggeFirstTalent = null;
    // 第一天赋开启条件
    private TextView minggeFirstOpenCondition = null;
    // 第一天赋开启提示
    private TextView minggeFirstOpenTips = null;
    // 第二天赋
    private ImageView minggeSecondTalent = null;
    // 第二天赋开启条件
    private TextView minggeSecondOpenCondition = null;
    // 第二天赋开启提示
    private TextView minggeSecondOpenTips = null;

    // 装备按钮
    private Button minggeEquip = null;
    // 升级按钮
    private Button minggeUpgrade = null;
    
    // 命格属性父容器
    private LinearLayout minggeAttrsParent = null;
    // 武将列表容器
    private LinearLayout minggeGeneralList = null;
    
    // 武将列表
    private List<General> genlist = new ArrayList<General>();
    // 当前选中武将id
    private int selectGenId = 0;
    
    // 当前武将
    private General gen = null;

    public MingGeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public MingGeView(Context context) {
        super(context);
    }

    public MingGeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }
    
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initViews();
        // Replaces the empty initial list. showGeneralList runs here with selectGenId still 0, so
        // no general is shown unless one has raw id 0.
        genlist = GameModel.getInstance().getModelDataRoot().getGeneralModelData()
        .getActiveGeneralList();
        showGeneralList();
    }
    
    /**
     * Button drawn as selected. It is matched to new buttons by tag, because showGeneralList
     * discards and recreates every button on each rebuild.
     */
    Button lastGen = null;
    /**
     * 初始化控件
     */
    private void initViews() {
        generalHead = (ImageView) findViewById(R.id.mingge_generalHead);
        generalName = (TextView) findViewById(R.id.mingge_generalName);
        generalLevel = (TextView) findViewById(R.id.mingge_generalLevel);
        generalSoldierNum = (TextView) findViewById(R.id.mingge_generalSoldierNum);
        generalSoldierType = (TextView) findViewById(R.id.mingge_generalSoldierType);
        generalArmy = (TextView) findViewById(R.id.mingge_generalArmy);
        generalSkillName = (TextView) findViewById(R.id.mingge_generalSkillName);
        generalLeadership = (TextView) findViewById(R.id.mingge_generalLeadership);
        generalIntelligence = (TextView) findViewById(R.id.mingge_generalIntelligence);
        generalCourage = (TextView) findViewById(R.id.mingge_generalCourage);
        
        minggeHead  = (ImageView) findViewById(R.id.mingge_head);
        minggeName = (TextView) findViewById(R.id.mingge_name);
        minggeBasicAttr = (TextView) findViewById(R.id.mingge_basicAttr);
        minggeNormalAttack = (TextView) findViewById(R.id.mingge_normalAttack);
        minggeNormalDefense = (TextView) findViewById(R.id.mingge_normalDefense);
        minggeWarAttack = (TextView) findViewById(R.id.mingge_warAttack);
        minggeWarDefense = (TextView) findViewById(R.id.mingge_warDefense);
        minggePolicyAttack = (TextView) findViewById(R.id.mingge_policyAttack);
        minggePolicyDefense = (TextView) findViewById(R.id.mingge_policyDefense);
        minggeSoldierNum = (TextView) findViewById(R.id.mingge_soldierNum);
        minggeNoEquipment = (TextView) findViewById(R.id.mingge_noEquipment);

        minggeFirstTalent = (ImageView) findViewById(R.id.mingge_firstTalent);
        minggeFirstOpenCondition = (TextView) findViewById(R.id.mingge_firstOpenCondition);
        minggeFirstOpenTips = (TextView) findViewById(R.id.mingge_firstOpenTips);
        minggeSecondTalent = (ImageView) findViewById(R.id.mingge_secondTalent);
        minggeSecondOpenCondition = (TextView) findViewById(R.id.mingge_secondOpenCondition);
        minggeSecondOpenTips = (TextView) findViewById(R.id.mingge_secondOpenTips);

        minggeEquip = (Button) findViewById(R.id.mingge_equip);
        minggeUpgrade = (Button) findViewById(R.id.mingge_upgrade);

        minggeAttrsParent = (LinearLayout) findViewById(R.id.mingge_attrsParent);
        minggeGeneralList = (LinearLayout) findViewById(R.id.mingge_generalList);
        
        
        // The equip and upgrade handlers differ only in the card title and layout. Each opens a
        // PageCard as a child window, then posts -316 with the current gen so the new card can
        // receive that general.
        minggeEquip.setOnClickListener(new android.view.View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                PageCard pagecard = new PageCard(GameMain.getInstance().getActivity());
                pagecard.setMarginTop();
                pagecard.setCardHelpGone();
                pagecard.setPageCardType(1);
                pagecard.addCard("装备命格", R.layout.general_equipment_mingge);
                pagecard.selectCard(R.layout.general_equipment_mingge);
                GameMain.getInstance().getGameStage().setChildWindow(pagecard, true);
                GameMain.getInstance().sendMsgToMainThread(
                        MessageFactory.creatMessage(-316, gen));
            }
        });       

        minggeUpgrade.setOnClickListener(new android.view.View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                PageCard pagecard = new PageCard(GameMain.getInstance().getActivity());
                pagecard.setMarginTop();
                pagecard.setCardHelpGone();
                pagecard.setPageCardType(1);
                pagecard.addCard("命格升级", R.layout.general_upgrade_mingge);
                pagecard.selectCard(R.layout.general_upgrade_mingge);
                GameMain.getInstance().getGameStage().setChildWindow(pagecard, true);
                GameMain.getInstance().sendMsgToMainThread(
                        MessageFactory.creatMessage(-316, gen));
            }
        });     
        
        minggeFirstTalent.setOnClickListener(new android.view.View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                PageCard pagecard = new PageCard(GameMain.getInstance().getActivity());
                pagecard.setMarginTop();
                pagecard.setCardHelpGone();
                pagecard.setPageCardType(1);
                pagecard.addCard("第一天赋", R.layout.general_talent);
                pagecard.selectCard(R.layout.general_talent);
                GameMain.getInstance().getGameStage().setChildWindow(pagecard, true);
                // Same message code as equip and upgrade, but with an extra argument: 1 from this
                // first-talent slot and 2 from the second.
                GameMain.getInstance().sendMsgToMainThread(
                        MessageFactory.creatMessage(-316, 1, gen));
            }
        });     
        
        minggeSecondTalent.setOnClickListener(new android.view.View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                PageCard pagecard = new PageCard(GameMain.getInstance().getActivity());
                pagecard.setMarginTop();
                pagecard.setCardHelpGone();
                pagecard.setPageCardType(1);
                pagecard.addCard("第二天赋", R.layout.general_talent);
                pagecard.selectCard(R.layout.general_talent);
                GameMain.getInstance().getGameStage().setChildWindow(pagecard, true);
                GameMain.getInstance().sendMsgToMainThread(
                        MessageFactory.creatMessage(-316, 2, gen));
            }
        });     

        // The controller is created only after every widget above is bound and its listener set.
        setController(new MingGeViewController(this));

        NewBieGuideManager.getIncetance().triggerGuideEvent(4, 12);
    }


    /**
     * 显示武将列表
     */
    @Override
    public void showGeneralList() {
        // With no generals the method returns before removeAllViews, so buttons from an earlier
        // build stay on screen.
        if (genlist.size() == 0)return;
        // One LayoutParams object is shared by every button, so all of them get the same size and
        // margins.
        LinearLayout.LayoutParams lp=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        minggeGeneralList.removeAllViews();
        // Pixel size depends on screen config: 98x40 by default, 140x55 for 800x480 with virtual
        // keys, 163x60 above 800x480, or 110x40 dip when high-definition mode is also on.
        int width =98;
        int height=40;
        if(ClientConfig._800X480WithVirtualBoard()){
            width =140;
            height=55;
        }else if(ClientConfig.isOver800x480()){
            width =163;
            height=60;
            if(ClientConfig.isHighDefinitionMode()){
                width =ClientConfig.dip2px(110);
                height=ClientConfig.dip2px(40);
            }
        }
        lp.width=width;
        lp.height=height;
        // In high-definition mode the size is 14 and is later applied in SP, overriding the pixel
        // size set just before it.
        int fontsize=ClientConfig.getTextSize(22);
        if(ClientConfig.isHighDefinitionMode()){
            fontsize=ClientConfig.getTextSize(14);
        }
        int margins=ClientConfig.dip2px(3);
        lp.setMargins(margins, margins, margins, 0);
        for (General gen : genlist) {
            Button item = new Button(getContext(), null, R.style.btn_1);
            // The tag carries the raw id: raw id 37 gives "general_37", which the click handler
            // strips back to 37.
            item.setTag("general_" + gen.getRawId());
            item.setLayoutParams(lp);
            if(Log.enable){
                Log.i("trainFixing", "lp.width="+lp.width+"，lp.height="+lp.height);
            }
            item.setGravity(Gravity.CENTER);
            
            //设置文字
            item.setText(Html.fromHtml(gen.getGeneralRaw().getColorName()));
            item.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, fontsize);
            if(ClientConfig.isHighDefinitionMode()){
                item.setTextSize(android.util.TypedValue.COMPLEX_UNIT_SP, fontsize);
            }
            item.setTextColor(getContext().getResources().getColor(R.drawable.yellowT2));
            item.setShadowLayer(3, 0, 0,  getContext().getResources().getColor(R.drawable.black));

            // A button whose raw id matches selectGenId fills the info panels during the rebuild
            // and becomes lastGen, so its highlight is applied just below.
            if (gen.getRawId() == selectGenId) {
                lastGen = item;
                selectGenId = gen.getRawId();
                showGeneralInfo(gen.getRawId());
            }
            // The tag comparison keeps the highlight on the same general across rebuilds, even
            // when selectGenId does not match. Repointing lastGen to the new button means later
            // clicks reset a button that is on screen.
            if (lastGen != null && lastGen.getTag().equals(item.getTag())) {
                lastGen = item;
                item.setBackgroundResource(R.drawable.btn_1_down);
            }else{
                item.setBackgroundResource(R.drawable.btn_1);
            }
          
            item.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    int genId = Integer.parseInt(v.getTag().toString()
                            .replace("general_", ""));
                    selectGenId = genId;
                    showGeneralInfo(genId);

                    // The old button is reset only when it is a different general, so clicking the
                    // selected button again just re-shows its info and keeps it highlighted.
                    if (lastGen != null) {
                        if(!lastGen.getTag().equals(v.getTag())){
                            lastGen.setBackgroundResource(R.drawable.btn_1);
                        }
                    }
                    lastGen = (Button) v;
                    lastGen.setBackgroundResource(R.drawable.btn_1_down);
                }
            });
            minggeGeneralList.addView(item);
        }
    }

    /**
     * 显示武将、命格属性
     * 
     * @param genId  当前显示的武将id
     */
    public void showGeneralInfo(int genId){
        // An id missing from genlist sets gen to null and returns, so every panel keeps showing
        // the previous general.
        gen = getGen(genId);
        if (gen == null) {
            return;
        }
        // 武将基本属性
        generalHead.setImageBitmap(GeneralHeadImageMgr.getInstance().getData(
                gen.getGeneralRaw().getHeadId()));
        // The final copy ties the head-tap message to the general shown now, even if gen changes
        // later.
        final General tips_gen = gen;
        
        generalHead.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                GameMain.getInstance().sendMsgToMainThread(
                        MessageFactory.creatMessage(-707, tips_gen));
            }
        });
        generalName.setText(Html.fromHtml(gen.getGeneralRaw().getColorName()));
        generalLevel.setText(String.valueOf(gen.getLevel()));
        generalSoldierType.setText(gen.getGeneralRaw().getSoldierRaw().getName());
        generalSkillName.setText(gen.getGeneralRaw().getSkillName());
        // Entries 0 to 2 of the added attributes go onto base leadership, courage and
        // intelligence; base 80 with attr[0] of 5 shows 85.
        short[] attr = gen.getTotalAddAttribute();
        generalLeadership.setText(String.valueOf(gen.getGeneralRaw().getLeadership() + attr[0]));
        generalCourage.setText(String.valueOf(gen.getGeneralRaw().getCourage() + attr[1]));
        generalIntelligence.setText(String.valueOf(gen.getGeneralRaw().getIntelligence() + attr[2]));
        // Shown as current/max, for example "300/500".
        generalSoldierNum.setText(gen.getSoldierNum() + "/" + gen.getSoldierNumMax());
        generalArmy.setText(gen.getSoldierLevelName());
               
        // 命格属性
        showMinggeInfo(gen);
    }
    
    /**
     * 显示命格、天赋信息
     * @param general
     */
    private void showMinggeInfo(General general) {
        // A fate id of -1 means nothing is equipped. level then stays 0, so both talent slots are
        // drawn as locked.
        int fateId = general.getUsingFateId();
        int level = 0;
        if (fateId == -1) {
            // 没有装备命格
            minggeAttrsParent.setVisibility(GONE);
            minggeNoEquipment.setVisibility(VISIBLE);
        }else{
            minggeAttrsParent.setVisibility(VISIBLE);
            minggeNoEquipment.setVisibility(GONE);
            
            //命格等级
            level = GameModel.getInstance().getModelDataRoot()
                    .getMingGeModelData().getFateLevelArray()[fateId][0];
            // 命格头像
            minggeHead.setBackgroundResource(MingGeUtil.minggeImages[fateId]);
            // 命格名称
            minggeName.setText(String.format("%1$d级%2$s命格", level, MingGeUtil.minggeNames[fateId]));
            minggeName.setTextColor(Color.parseColor(MingGeUtil.minggeColors[fateId]));
            // 基础属性
            minggeBasicAttr.setText(MingGeUtil.minggeBasicAttr[fateId]);
            minggeBasicAttr.setTextColor(Color.parseColor(MingGeUtil.minggeColors[fateId]));
            // 普攻
            minggeNormalAttack.setText(Html.fromHtml( "<font color=\"#ffbe21\">普攻</font>"
                    + "<font color=\"#fbe9be\">+" + MingGeUtil.getTotalAttrValue(0, level) +  "</font>"));
            minggeNormalDefense.setText(Html.fromHtml( "<font color=\"#ffbe21\">普防</font>"
                    + "<font color=\"#fbe9be\">+" + MingGeUtil.getTotalAttrValue(1, level) + "</font>"));
            minggeWarAttack.setText(Html.fromHtml( "<font color=\"#ffbe21\">战攻</font>"
                    + "<font color=\"#fbe9be\">+" + MingGeUtil.getTotalAttrValue(2, level) + "</font>"));
            minggeWarDefense.setText(Html.fromHtml( "<font color=\"#ffbe21\">战防</font>"
                    + "<font color=\"#fbe9be\">+" + MingGeUtil.getTotalAttrValue(3, level) + "</font>"));
            minggePolicyAttack.setText(Html.fromHtml( "<font color=\"#ffbe21\">策攻</font>"
                    + "<font color=\"#fbe9be\">+" + MingGeUtil.getTotalAttrValue(4, level) + "</font>"));
            minggePolicyDefense.setText(Html.fromHtml( "<font color=\"#ffbe21\">策防</font>"
                    + "<font color=\"#fbe9be\">+" + MingGeUtil.getTotalAttrValue(5, level) + "</font>"));
        }
        
        // Runs in both branches, so the talent slots are redrawn for every general.
        showTalentInfo(general, level);
    }

    /**
     * 显示天赋信息	
     * @param general
     * @param level
     */
    private void showTalentInfo(General general, int level) {
        int suitId = general.getSuitId();
        
        // 命格不足100级，第一、第二天赋均未开启
        if (level < 100) {
            minggeFirstTalent.setBackgroundResource(R.drawable.mingge_talent_lock);
            minggeFirstOpenTips.setText("未开启");
            minggeFirstOpenTips.setTextColor(Color.parseColor("#fbe9be"));
            minggeFirstOpenCondition.setText("装备100级的命格开启");
            minggeFirstOpenCondition.setTextColor(Color.parseColor("#252222"));
            
            minggeSecondTalent.setBackgroundResource(R.drawable.mingge_talent_lock);
            minggeSecondOpenTips.setText("未开启");
            minggeSecondOpenTips.setTextColor(Color.parseColor("#fbe9be"));
            minggeSecondOpenCondition.setText("装备200级的命格开启");
            minggeSecondOpenCondition.setTextColor(Color.parseColor("#252222"));
        }
        
        // 命格100级， 第一天赋已开启，根据武将技能和suitid决定显示的天赋图片
        if (level >= 100) {
            
            // A suit id of -1 means the first talent is open but not yet activated. Any other
            // value selects one of the six talent images via its position in the skill's suit
            // list.
            if (suitId == -1) {
                // 可以激活第一天赋
                minggeFirstTalent.setBackgroundResource(R.drawable.mingge_talent_unlock);
                minggeFirstOpenCondition.setText("已开启");
                minggeFirstOpenTips.setText("可激活");
                
            }else{
                // 已激活天赋，根据武将技能和suitid显示天赋的图片
                minggeFirstTalent.setBackgroundResource(
                        MingGeUtil.generalTalentImages[getSuidIdIndex(general.getGeneralRaw().getSkillId(), suitId)]);
                minggeFirstOpenCondition.setText("");
                minggeFirstOpenTips.setText(SuitDescriptRawDataMgr.getInstance().getData(suitId).getSuitName());
                minggeFirstOpenTips.setTextColor(Color.parseColor("#dc56f9"));
            }
        }

        // 命格200级，第二天赋已开启
        if (level >= 200) {
            
            // The active second talent always shows one fixed image and suit 46's name; it does
            // not depend on the skill.
            if (general.isSecondSuitActive()) {
                // 已激活第二天赋，显示固定的天赋图片和名称
                minggeSecondTalent.setBackgroundResource(R.drawable.general_second_talent1);
                minggeSecondOpenCondition.setText("");
                minggeSecondOpenTips.setText(SuitDescriptRawDataMgr.getInstance().getData(46).getSuitName());
                minggeSecondOpenTips.setTextColor(Color.parseColor("#dc56f9"));
            }else{
                // 可以激活第二天赋
                minggeSecondTalent.setBackgroundResource(R.drawable.mingge_talent_unlock);
                minggeSecondOpenCondition.setText("已开启");
                minggeSecondOpenTips.setText("可激活");
            }
        }else{
            // 命格没有200级，未开启
            minggeSecondTalent.setBackgroundResource(R.drawable.mingge_talent_lock);
            minggeSecondOpenTips.setText("未开启");
            minggeSecondOpenTips.setTextColor(Color.parseColor("#fbe9be"));
            minggeSecondOpenCondition.setText("装备200级的命格开启");
            minggeSecondOpenCondition.setTextColor(Color.parseColor("#252222"));
            
        }
    }

    /**
     * 根据id获取武将
     * @param genId
     * @return
     */
    private General getGen(int genId) {
        // Linear search by raw id; returns the first match, or null when the id is absent or the
        // list is empty.
        for (General gen : genlist) {
            if (genId == gen.getRawId()) {
                return gen;
            }
        }
        return null;
    }

    /**
     * 获取武将天赋index
     */
    private int getSuidIdIndex(int skillId, int suitId) {

        // Only row 0 of the skill's suit table is searched. If suitId is absent the index stays 0,
        // which shows the first talent image. A match must sit at position 0 to 5 to fit
        // generalTalentImages.
        int[] suitIds = SkillRawDataMgr.getInstance().getData(skillId).getSuit()[0];
        int index = 0;
        for (int i=0; i< suitIds.length; i++) {
            if (suitId == suitIds[i]) {
                index = i;
                break;
            }
        }
        return index;
    }    
    
    /**
     * 当前选中id
     */
    @Override
    public void setSelectGenId(int id) {
        // Id 0 stands for the first general in the list; with an empty genlist, get(0) throws
        // IndexOutOfBoundsException. Nothing is redrawn, so showGeneralList must run afterwards
        // for the choice to show.
        selectGenId = id == 0 ? genlist.get(0).getRawId(): id;
    }

}
