/*
 * Builds the kingdom-fight reward panel. After inflation it finds its buttons, close icon and
 * title, styles them, and installs a KindomFightRewardViewController, which supplies click
 * behaviour through the three listener setters. The reward button's look follows the model's
 * rewarded flag, read once at inflation. Vietnam builds get smaller button text.
 */
package com.pelmebex.sanguo.view.kindomFight;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.union.UnionSet;

public class KindomFightRewardView extends GameViewBase<IKindomFightRewardView>
    implements IKindomFightRewardView
{
    private TextView _tvTitleBorder = null;
    private ImageView _ivClose = null;
    private Button _btnReward = null;
    private Button _btnLingyanPavilion = null;


    public KindomFightRewardView(Context context)
    {
        super(context);
    }

    public KindomFightRewardView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public KindomFightRewardView(Context context, AttributeSet attrs, int defStyle)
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
        setupViews();
        setController(new KindomFightRewardViewController(this));
    }

    private void setupViews()
    {
        _btnReward = (Button)findViewById(R.id.kindomFight_btnReward);
        _btnLingyanPavilion = (Button)findViewById(R.id.kindomFight_btnLingyanPavilion);
        _ivClose = (ImageView)findViewById(R.id.kindomFightReward_ivClose);
        _tvTitleBorder = (TextView)findViewById(R.id.kindomFightReward_tvTitleBorder);
        // Stroke style with width 3 plus fake bold draws the title text as an outline.
        _tvTitleBorder.getPaint().setStrokeWidth(3);
        _tvTitleBorder.getPaint().setFakeBoldText(true);
        _tvTitleBorder.getPaint().setStyle(Paint.Style.STROKE);

        // A rewarded value of 1 shows the disabled button art and any other value shows the normal
        // art. This view reads the flag nowhere else, so the look is fixed from inflation onward.
        if(GameModel.getInstance().getModelDataRoot().getKingDetailModelData().getRewarded() == 1)
        {
            _btnReward.setBackgroundResource(R.drawable.btn_3_disable);
            _btnReward.setTextColor(getResources().getColor(R.drawable.color_over));
        }
        else
        {
            _btnReward.setBackgroundResource(R.drawable.btn_3);
            _btnReward.setTextColor(getResources().getColor(R.drawable.bt3_font_style));
        }

        if(UnionSet.isVietnamVersion)
        {
            // High-definition mode uses 8 scale-independent pixels for both buttons; otherwise
            // they use 10 raw pixels.
            if (ClientConfig.isHighDefinitionMode())
            {
                _btnReward.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
                _btnLingyanPavilion.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
            } else
            {
                _btnReward.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);
                _btnLingyanPavilion.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10);
            }
        }
    }

    @Override
    public void setCloseButtonOnClickListener(View.OnClickListener listener)
    {
        _ivClose.setOnClickListener(listener);
    }

    @Override
    public void setRewardButtonOnClickListener(View.OnClickListener listener)
    {
        _btnReward.setOnClickListener(listener);
    }

    @Override
    public void setLingyanPavilionButtonOnClickListener(View.OnClickListener listener)
    {
        _btnLingyanPavilion.setOnClickListener(listener);
    }
}
