/*
 * Workshop tab view. On inflate it looks up its widgets, installs a WorkshopViewController on
 * itself and fires guide events, then waits for data to be pushed through setDetail. setDetail
 * sorts the wares by id, fills the four WaresView rows and sets the labels for price trend, cost,
 * hot item and stock, and picks the sell button by VIP level. getRepertoryNum and
 * getBlackmarketSellTotal read state that setDetail leaves behind (the stock text and the _wareses
 * array), so they need setDetail to have run first. playAnimation builds an overlay that plays a
 * frame animation, then a grant animation, and a flag lets only one run at a time.
 */
package com.pelmebex.sanguo.view.workshop;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.Common;
import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.config.GameSetting;
import com.pelmebex.sanguo.config.ServerInfo;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.guide.GuideManager;
import com.pelmebex.sanguo.model.workshop.Wares;
import com.pelmebex.sanguo.model.workshop.WorkshopModelData;
import com.pelmebex.sanguo.view.common.ListenAnimationDrawable;
import com.pelmebex.sanguo.view.general.tab.GeneralTabViewBase;
import com.pelmebex.sanguo.view.newbieGuide.GuideWidgetManager;
import com.pelmebex.sanguo.view.newbieGuide.NewBieGuideManager;
import com.pelmebex.sanguo.view.union.UnionSet;

import java.math.BigDecimal;

public class WorkshopView extends GeneralTabViewBase<IWorkshopView> implements IWorkshopView
{

    private TextView _tvPriceLabel = null;
    private TextView _tvPriceValue = null;
    private ImageView _ivPrice = null;
    private TextView _tvHotLabel = null;
    private TextView _tvHotValue = null;
    private TextView _tvHotSuffix = null;
    private TextView _tvRepertoryNumLabel = null;
    private TextView _tvRepertoryNumValue = null;
    private TextView _tvConsumptionLabel = null;
    private TextView _tvConsumptionValue = null;
    private TextView _tvGoldDeclinePerentage = null;

    private TextView _tvGoldLabel = null;
    private TextView _tvGoldValue = null;
    private CheckBox _ckUseGold = null;
    private TextView _tvUseGoldLabel = null;
    private WaresView _waresView1 = null;
    private WaresView _waresView2 = null;
    private WaresView _waresView3 = null;
    private WaresView _waresView4 = null;
    /**
     * Set when playAnimation starts and cleared only in the grant tween's end callback; while it
     * is set, further playAnimation calls do nothing.
     */
    private boolean _isPlayingAnimation = false;
    private Button _btnNormalSell = null;
    private Button _btnBlackmarketSell = null;
    /**
     * Sorted by id in setDetail and reused by getBlackmarketSellTotal; it stays null until
     * setDetail first runs.
     */
    private Wares[] _wareses = null;

    public WorkshopView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    public void onFinishInflate()
    {
        super.onFinishInflate();

        // Views are looked up before the controller is created, so every field is already set by
        // the time the controller holds this view.
        setupViews();

        setController(new WorkshopViewController(this));

        GuideManager.getInstance().triggerGuidEvent(20015);

        NewBieGuideManager.getIncetance().triggerGuideEvent(4, 19);

    }

    @Override
    public void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();

    }

    @Override
    public void onAttachedToWindow()
    {
        super.onAttachedToWindow();

    }

    @Override
    public void setDetail(final WorkshopModelData newValue)
    {
        boolean priceTrend = newValue.isPriceTrend();
        // 1：价格上升 0：价格下降
        double _priceLevel = new BigDecimal(newValue.getPriceLevel()).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        // 物价指数，保留两位小数
        int _freeTimes = newValue.getFreeTimes();
        // 免费次数
        int _hotId = newValue.getHotId();
        // 货品热销ID
        int _workshopLevel = newValue.getWorkshopLevel();
        // 作坊等级
        int _useGoldNum = newValue.getUseGoldNum();
        // 使用晶次数，根据这个值到配置文件中取得所需金币
        int _requireGold = WorkshopConstant.getWaresGoldByUseGoldNum(_useGoldNum);
        // 倍晶所需要的金币

        /**************************** 刷新金币数量 **************************/
        _tvGoldValue.setText(String.valueOf(GameModel.getInstance()
                .getModelDataRoot()
                .getPlayerInfoData()
                .getGold()));

        /**************************** 刷新Waress ********************************/
        _wareses = newValue.getWaresList();

        // 按照ID 升序排列货物信息
        int i = 0, j = 0;
        // Bubble sort: each outer pass carries the smallest remaining id down to index i, so ids
        // 3,1,2,0 end as 0,1,2,3. The rows below depend on this order to put each ware in its
        // fixed slot.
        for (i = 0; i < _wareses.length - 1; i++)
        {
            for (j = _wareses.length - 1; j > i; j--)
            {
                if (_wareses[j - 1].getId() > _wareses[j].getId())
                {
                    Wares temp = _wareses[j];
                    _wareses[j] = _wareses[j - 1];
                    _wareses[j - 1] = temp;
                }
            }
        }

        // 更新waresView 信息列表
        _waresView1.setDetail(_wareses[0]);
        // 丝绸
        _waresView2.setDetail(_wareses[1]);
        // 瓷器
        _waresView3.setDetail(_wareses[2]);
        // 茶叶
        _waresView4.setDetail(_wareses[3]);
        // 胭脂
        /************************ 刷新价格涨跌开关 *************************/
        if (priceTrend)
        {
            _ivPrice.setImageResource(R.drawable.arrow_asc);
        }
        else
        {
            _ivPrice.setImageResource(R.drawable.arrow_des);
        }

        /************************ 刷新消耗 *************************/

        if (_freeTimes != 0)
        {
            _tvConsumptionLabel.setText((getResources().getString(R.string.workshop_wares_freeTimes)));
            _tvConsumptionValue.setText(String.format("%s/10", _freeTimes));
        }
        else
        {
            String string = String.format("%s金币", _requireGold);
            SpannableStringBuilder spannablebuilder = new SpannableStringBuilder(string);
            // The span colors all but the last two characters, so only the number before the
            // two-character suffix turns yellow.
            spannablebuilder.setSpan(new ForegroundColorSpan(0xffffff00),
                    0,
                    string.length() - 2,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            _tvConsumptionLabel.setText(getResources().getString(R.string.workshop_wares_useGoldGive));
            _tvConsumptionValue.setText(spannablebuilder);

            //处理金币降低的活动
            if(GameSetting.getInstance().getFpep() < 0){
            	_tvGoldDeclinePerentage.setVisibility(View.VISIBLE);
            	_tvGoldDeclinePerentage.setText(String.format("(活动已减%s)", Common.getPercent(Math.abs(GameSetting.getInstance().getFpep()))));
            }else{
            	_tvGoldDeclinePerentage.setVisibility(View.INVISIBLE);
            }
        }

        /************************ 刷新物价格 *************************/
        _tvPriceValue.setText(String.valueOf(_priceLevel));

        /************************ 刷新热销货品 *************************/
        _tvHotValue.setText(WorkshopConstant.getWaresNameByWaresId(_hotId));

        // 刷新库存
        int _repertoryNum = 0;
        for (i = 0; i < _wareses.length; i++)
        {
            _repertoryNum += _wareses[i].getRepertoryNum();
        }
        // Capacity is twice the workshop level; for example, 5 stored units at level 4 show as
        // 5/8. getRepertoryNum parses this text back, so the stored count must stay before the
        // slash.
        String repertoryNumText = _repertoryNum + "/" + _workshopLevel * 2;
        _tvRepertoryNumValue.setText(repertoryNumText);// Wares可以累计的当前作坊数量

        // 按VIP等级切换出售按钮的显示

        byte vipLevel = GameModel.getInstance()
                .getModelDataRoot()
                .getPlayerInfoData()
                .getVipLevel();

        // At VIP level 6 and above only the black-market button shows; below that only the normal
        // one shows.
        if (vipLevel >= 6)
        {
            _btnBlackmarketSell.setVisibility(VISIBLE);
            _btnNormalSell.setVisibility(GONE);
        }
        else
        {
            _btnBlackmarketSell.setVisibility(GONE);
            _btnNormalSell.setVisibility(VISIBLE);
        }

        // newbie guide
        GuideWidgetManager.getInstance().recordLocation(703, _tvConsumptionValue);
        GuideWidgetManager.getInstance().recordLocation(704, _tvHotValue);
        GuideWidgetManager.getInstance().recordLocation(721, _tvPriceValue);

    }

    @Override
    public void updateGold()
    {
        // Reads gold straight from the player model rather than from the last data passed to
        // setDetail.
        int gold = GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getGold();
        _tvGoldValue.setText(String.valueOf(gold));

    }

    /**
     * 以服务器的返回结果开始动画
     * 
     * @param count
     */
    @Override
    public void playAnimation(int count)
    {
        // Calls made while an animation is running are dropped, not queued.
        if (!_isPlayingAnimation)
        {
            _isPlayingAnimation = true;

            // 动画容器
            final RelativeLayout _layAnimation = new RelativeLayout(getContext());

            // “过镀”动画
            final ImageView _ivMainAnimation = new ImageView(getContext());

            // 增加数资源动画
            final ImageView _ivPlusAnimation = new ImageView(getContext());

            /*************************** 资源增加动画效果 *****************************/
            Animation _animPlus = AnimationUtils.loadAnimation(getContext(), R.anim.workshop_givenum); // 加载资源动画文件
            // The tween is copied to a final local so the anonymous drawable callback below can
            // start it.
            final Animation animPlus = _animPlus;

            // 加载不同增加的资源动画图片
            // 判断是第几次
            AnimationDrawable _adPlus = null;

            RelativeLayout.LayoutParams lpAnimation = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT);
            _layAnimation.setLayoutParams(lpAnimation);
            RelativeLayout.LayoutParams lpMainAnimation = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT);
            lpMainAnimation.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
            _ivMainAnimation.setLayoutParams(lpMainAnimation);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
            _ivPlusAnimation.setLayoutParams(layoutParams);

            _layAnimation.addView(_ivMainAnimation);

            // A new container is created on each call, so its parent is always null here and each
            // play adds a fresh overlay to this view; the end callback hides it with GONE.
            if (_layAnimation.getParent() == null)
            {

                addView(_layAnimation);
            }

            _animPlus.setAnimationListener(new Animation.AnimationListener()
            {

                @Override
                public void onAnimationStart(Animation animation)
                {
                }

                @Override
                public void onAnimationEnd(Animation animation)
                {
                    // Hiding the overlay and clearing the flag happen only when the grant tween
                    // ends, which is after the frame animation has finished and started that
                    // tween.
                    _layAnimation.setVisibility(GONE);

                    _isPlayingAnimation = false;
                }

                @Override
                public void onAnimationRepeat(Animation animation)
                {
                }
            });

            // count picks the frame animation and label image for 1, 2 or 3; any other value
            // leaves _adPlus null.
            switch (count)
            {
                case 1:
                    _adPlus = (AnimationDrawable) getResources().getDrawable(R.drawable.workshop_givenum_anim1);
                    _ivPlusAnimation.setImageResource(R.drawable.font_workshop_give1);
                    break;
                case 2:
                    _adPlus = (AnimationDrawable) getResources().getDrawable(R.drawable.workshop_givenum_anim2);
                    _ivPlusAnimation.setImageResource(R.drawable.font_workshop_give2);
                    break;
                case 3:
                    _adPlus = (AnimationDrawable) getResources().getDrawable(R.drawable.workshop_givenum_anim3);
                    _ivPlusAnimation.setImageResource(R.drawable.font_workshop_give3);
                    break;
            }

            // This wrapper chains the two stages: when the frame animation finishes, the grant
            // image joins the overlay and the loaded tween starts on it.
            ListenAnimationDrawable _ldPlus = new ListenAnimationDrawable(_adPlus)
            {
                @Override
                protected void onAnimationEnd()
                {
                    // 将“资源”的图片和“增加”的图片设置进容器
                    _layAnimation.addView(_ivPlusAnimation);
                    _ivPlusAnimation.startAnimation(animPlus);

                }
            };

            final ListenAnimationDrawable ldPlus = _ldPlus;

            _ivMainAnimation.setBackgroundDrawable(ldPlus);
            // Starting through post defers the frame animation until the view is attached and laid
            // out; stopping first restarts it from the beginning if it is already running.
            _ivMainAnimation.post(new Runnable()
            {

                @Override
                public void run()
                {

                    if (ldPlus.isRunning())
                    {
                        ldPlus.stop();
                    }
                    ldPlus.start();
                }
            });

        }

    }

    /**
     * 设置“普通出售”被单击时的Listener
     * 
     * @param l
     */
    @Override
    public void setNormalSellButtonOnClickListener(View.OnClickListener l)
    {
        _btnNormalSell.setOnClickListener(l);
    }

    /**
     * 设置“黑市倾售”被单击时的Listener
     * 
     * @param l
     */
    @Override
    public void setBlackmarketSellButtonClickListener(View.OnClickListener l)
    {
        _btnBlackmarketSell.setOnClickListener(l);
    }

    @Override
    public int getRepertoryNum()
    {
        String text = _tvRepertoryNumValue.getText().toString();
        // Returns the number before '/' in the stock text written by setDetail. Before setDetail
        // has run, or if the text has no '/', this throws.
        return Integer.parseInt(text.substring(0, text.indexOf("/")));
    }

    @Override
    public int getBlackmarketSellTotal()
    {

        WorkshopModelData workshopModelData = GameModel.getInstance()
                .getModelDataRoot()
                .getWorkshopModelData();

        int accountGradeLevel = workshopModelData.getAccountGradeLevel();

        // The hot id is matched against each wares id; sorting in setDetail changes the order of
        // _wareses but not the ids.
        int hodId = workshopModelData.getHotId();

        int totalPrice = 0;
        double unitPrice = 0.0;
        boolean isHot = false;

        for (Wares wares : _wareses)
        {
            if (hodId == wares.getId())
            {
                isHot = true;
            }
            else
            {
                isHot = false;
            }

            // Black-market sales always use a price level of 2.0 instead of the current index. For
            // example, level 0, grade 0 and not hot gives 3000 * 1 * 2.0 / 2 = 3000 per unit.
            unitPrice = WorkshopConstant.getWaresUnitPrice(wares.getWaresLevel(), accountGradeLevel, 2.0, isHot);

            // Each ware's amount is cast to int before adding, so fractions are dropped per ware,
            // not once on the total.
            totalPrice += (int) (wares.getRepertoryNum() * unitPrice);
        }

        return totalPrice;
    }

    @Override
    public int getNormalSellTotal()
    {
        // The normal total is the sum of what each WaresView reports; it is not computed from
        // _wareses here.
        int total = _waresView1.getSell() + _waresView2.getSell() + _waresView3.getSell()
                + _waresView4.getSell();

        return total;
    }

    @Override
    public boolean isUseGold()
    {
        return _ckUseGold.isChecked();
    }

    /**
     * 获取所有的视图对象
     */
    private void setupViews()
    {
        _tvPriceLabel = (TextView) findViewById(R.id.workshop_tvPriceLabel);
        _tvPriceValue = (TextView) findViewById(R.id.workshop_tvPriceValue);
        _ivPrice = (ImageView) findViewById(R.id.workshop_ivPrice);
        _tvHotLabel = (TextView) findViewById(R.id.workshop_tvHotLabel);
        _tvHotValue = (TextView) findViewById(R.id.workshop_tvHotValue);
        _tvHotSuffix = (TextView) findViewById(R.id.workshop_tvHotSuffix);
        _tvRepertoryNumLabel = (TextView) findViewById(R.id.workshop_tvRepertoryNumLabel);
        _tvRepertoryNumValue = (TextView) findViewById(R.id.workshop_tvRepertoryNumValue);
        _tvConsumptionLabel = (TextView) findViewById(R.id.workshop_tvConsumptionLabel);
        _tvConsumptionValue = (TextView) findViewById(R.id.workshop_tvConsumptionValue);
        _tvGoldDeclinePerentage = (TextView) findViewById(R.id.workshop_tvGoldDeclinePercentage);

        _ckUseGold = (CheckBox) findViewById(R.id.workshop_ckUseGold);
        _tvUseGoldLabel = (TextView) findViewById(R.id.workshop_tvUseGoldLabel);
        // When pay point 5 is 0, the checkbox and its label are hidden but still inflated, so
        // isUseGold still returns the checkbox state.
        if(ServerInfo.setting.other.getPayPoint(5)==0){
        	_ckUseGold.setVisibility(View.INVISIBLE);
        	_tvUseGoldLabel.setVisibility(View.INVISIBLE);
        }
        _tvGoldLabel = (TextView) findViewById(R.id.workshop_tvGoldLabel);
        _tvGoldValue = (TextView) findViewById(R.id.workshop_tvGoldValue);
        _waresView1 = (WaresView) findViewById(R.id.workshop_wares1);
        _waresView2 = (WaresView) findViewById(R.id.workshop_wares2);
        _waresView3 = (WaresView) findViewById(R.id.workshop_wares3);
        _waresView4 = (WaresView) findViewById(R.id.workshop_wares4);
        _btnNormalSell = (Button) findViewById(R.id.workshop_btnNormalSell);
        _btnBlackmarketSell = (Button) findViewById(R.id.workshop_btnBlackmarketSell);

        _tvPriceLabel.getPaint().setFakeBoldText(true);
        _tvHotLabel.getPaint().setFakeBoldText(true);
        _tvHotValue.getPaint().setFakeBoldText(true);
        _tvHotSuffix.getPaint().setFakeBoldText(true);
        _tvRepertoryNumLabel.getPaint().setFakeBoldText(true);
        _tvRepertoryNumValue.getPaint().setFakeBoldText(true);
        _tvConsumptionLabel.getPaint().setFakeBoldText(true);
        _tvConsumptionValue.getPaint().setFakeBoldText(true);
        _tvUseGoldLabel.getPaint().setFakeBoldText(true);
        _tvGoldLabel.getPaint().setFakeBoldText(true);
        _tvGoldValue.getPaint().setFakeBoldText(true);
        
        //默认的setThis
        _waresView1.setWorkshopView(this);
        _waresView2.setWorkshopView(this);
        _waresView3.setWorkshopView(this);
        _waresView4.setWorkshopView(this);
        // Under UnionSet.isVietnamVersion the sell button text shrinks: 8sp in high-definition
        // mode, otherwise 10 raw pixels.
        if (UnionSet.isVietnamVersion)
        {
            //设置按钮文字的大小
            if (ClientConfig.isHighDefinitionMode())
            {
                _btnNormalSell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8.0f);
                _btnBlackmarketSell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8.0f);
            }
            else
            {
                _btnNormalSell.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10.0f);
                _btnBlackmarketSell.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10.0f);
            }
        
        } 


    }

}
