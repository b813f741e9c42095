/*
 * Shows the battle-net playoff bracket. After inflation it finds its children, styles the pairs of
 * outline and plain link texts, and creates its BattleNetProgressViewController. That controller
 * installs click handlers through the setter methods on attach. request stores a session id and
 * asks the server for protocol 4707. The controller's 14707 handler passes the returned list and
 * battle name to update, which fills the ProgressView table, the title and the champion area. On
 * attach, the links area is centred and padded according to a scaled copy of the pk icon. The back
 * key is always consumed.
 */
package com.pelmebex.sanguo.view.battleNet;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.TypeConvert;
import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.rawdata.GeneralHeadImageMgr;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.IOnKeyBackDown;

import org.json.JSONArray;

/**
 * Each link exists as a pair of TextViews: a Border view painted thick and dark, and a plain view
 * in a light colour. Both get the same text and the same click listener, so a tap on either one
 * responds.
 */
public class BattleNetProgressView extends GameViewBase<IBattleNetProgressView> implements IBattleNetProgressView, IOnKeyBackDown
{
    /** 滚动视图. */
    private ScrollView _svProgress = null;
    
    /** 关闭按钮. */
    private Button _btnExit = null;
    
    /** 晋级表. */
    private ProgressView _pvTable = null;
    
    /** 链接_查看战报. */
    private TextView _tvReportBorder = null;
    
    /** 链接_查看战报. */
    private TextView _tvReport = null;
    
    /** 链接_历届赛况. */
    private TextView _tvHistoryBorder = null;
    
    /** 链接_历届赛况. */
    private TextView _tvHistory = null;
    
    /** 链接_比赛规则. */
    private TextView _tvHelpBorder = null;
    
    /** 链接_比赛规则. */
    private TextView _tvHelp = null;
    
    /** 冠军_头像. */
    private ImageView _ivChampion = null;
    
    /** 冠军_名称. */
    private TextView _tvChampionBorder = null;
    
    /** 冠军_名称. */
    private TextView _tvChampion = null;
    
    /**
     * Set by request and returned by getSession; the controller passes it along with message
     * -5305. It stays 0 until request is called.
     */
    private int _sessionId;
    
    public BattleNetProgressView(Context context)
    {
        super(context);
    }

    
    public BattleNetProgressView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    
    public BattleNetProgressView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    
    @Override
    public void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        
        // 按对阵图标的缩放尺寸动态调整链接区的Padding
        Bitmap bitmapPk = TypeConvert.Drawable2Bitmap(GameMain.getInstance().getActivity().getResources().getDrawable(R.drawable.battlenet_pk));
        // Takes 70% of the icon's native size and treats it as dp. For example, a 100x60 bitmap
        // gives w=70 and h=42, which dip2px then converts to pixels before scaling.
        int w = (int) (bitmapPk.getWidth() * 0.7);
        int h = (int) (bitmapPk.getHeight() * 0.7);

        bitmapPk = ImageUtil.zoomBitmap(bitmapPk, ClientConfig.dip2px(w), ClientConfig.dip2px(h));

        RelativeLayout.LayoutParams lpLinks = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // For the boolean rule CENTER_IN_PARENT, RelativeLayout only checks that the second
        // argument is non-zero, so the table's id acts as true. _pvTable is already set, because
        // onFinishInflate runs before attach.
        lpLinks.addRule(RelativeLayout.CENTER_IN_PARENT, _pvTable.getId());

        LinearLayout layLinks = (LinearLayout) findViewById(R.id.battleNetProgress_layLinks);
        layLinks.setLayoutParams(lpLinks);
        // The top padding is twice the scaled icon height. For example, a scaled height of 63 px
        // gives 126 px of padding above the links.
        layLinks.setPadding(0, bitmapPk.getHeight()*2, 0, 0);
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

        // All the child lookups rely on the inflated layout, so they must happen here and not in
        // the constructors.
        _svProgress = (ScrollView) findViewById(R.id.battleNetProgress_svProgress);
        _pvTable = (ProgressView) findViewById(R.id.battleNetProgress_pvTable);
        _btnExit = (Button) findViewById(R.id.battleNetProgress_btnExit);
        _tvHistoryBorder = (TextView) findViewById(R.id.battleNetProgress_tvHistoryBorder);
        _tvHistory = (TextView) findViewById(R.id.battleNetProgress_tvHistory);
        _tvReportBorder = (TextView) findViewById(R.id.battleNetProgress_tvReportBorder);
        _tvReport = (TextView) findViewById(R.id.battleNetProgress_tvReport);
        _tvHelpBorder = (TextView) findViewById(R.id.battleNetProgress_tvHelpBorder);
        _tvHelp = (TextView) findViewById(R.id.battleNetProgress_tvHelp);
        _ivChampion = (ImageView) findViewById(R.id.battleNetProgress_ivChampion);
        _tvChampionBorder = (TextView) findViewById(R.id.battleNetProgress_tvChampionBorder);
        _tvChampion = (TextView) findViewById(R.id.battleNetProgress_tvChampion);

        // Stroke width 3 combined with FILL_AND_STROKE thickens the glyphs into an outline.
        // setFlags replaces every paint flag with anti-aliasing alone, so setFakeBoldText has to
        // come after it or the bold flag would be wiped.
        _tvReportBorder.getPaint().setStrokeWidth(3);
        _tvReportBorder.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        _tvReportBorder.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);
        _tvReportBorder.getPaint().setFakeBoldText(true);
        _tvReportBorder.setTextColor(Color.parseColor("#502a11"));
        // Html.fromHtml supplies the underline through the u tag, so the link look needs no span
        // code.
        _tvReportBorder.setText(Html.fromHtml("<u>查看战报</u>"));
        _tvReport.setText(Html.fromHtml("<u>查看战报</u>"));
        _tvReport.setTextColor(Color.parseColor("#ffa007"));

        _tvHistoryBorder.getPaint().setStrokeWidth(3);
        _tvHistoryBorder.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        _tvHistoryBorder.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);
        _tvHistoryBorder.getPaint().setFakeBoldText(true);
        _tvHistoryBorder.setTextColor(Color.parseColor("#502a11"));
        _tvHistoryBorder.setText(Html.fromHtml("<u>历届赛况</u>"));
        _tvHistory.setText(Html.fromHtml("<u>历届赛况</u>"));
        _tvHistory.setTextColor(Color.parseColor("#ffa007"));

        _tvHelpBorder.getPaint().setStrokeWidth(3);
        _tvHelpBorder.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        _tvHelpBorder.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);
        _tvHelpBorder.getPaint().setFakeBoldText(true);
        _tvHelpBorder.setTextColor(Color.parseColor("#502a11"));
        _tvHelpBorder.setText(Html.fromHtml("<u>比赛规则</u>"));
        _tvHelp.setText(Html.fromHtml("<u>比赛规则</u>"));
        _tvHelp.setTextColor(Color.parseColor("#ffa007"));

        // Only the paint is styled here; the champion text and colours are set later by update,
        // and only once a champion entry exists.
        _tvChampionBorder.getPaint().setStrokeWidth(3);
        _tvChampionBorder.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        _tvChampionBorder.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);
        _tvChampionBorder.getPaint().setFakeBoldText(true);

        // Created last, after every field is assigned, because the controller calls the listener
        // setters when the view attaches.
        setController(new BattleNetProgressViewController(this));
    }

    @Override
    public void setExitButtonOnClickListener(View.OnClickListener l)
    {
        _btnExit.setOnClickListener(l);
    }
    
    @Override
    public void setHistoryLinkOnClickListener(View.OnClickListener l)
    {
        _tvHistoryBorder.setOnClickListener(l);
        _tvHistory.setOnClickListener(l);
    }
    
    @Override
    public void setHelpButtonOnClickListener(View.OnClickListener l)
    {
        _tvHelpBorder.setOnClickListener(l);
        _tvHelp.setOnClickListener(l);
    }
    
    @Override
    public void setReportLinkOnClickListener(View.OnClickListener l)
    {
        _tvReportBorder.setOnClickListener(l);
        _tvReport.setOnClickListener(l);
    }
    
    @Override
    public void update(JSONArray newValue, String battleName)
    {
        _pvTable.update(newValue);

        // 本届冠军
        int hi = -1;
        String nn = "";
        String svn = "";
        TextView tvTitleBorder = (TextView) findViewById(R.id.battleNetProgress_tvBattleNameBorder);
        // 本届赛况
        tvTitleBorder.getPaint().setStrokeWidth(3);
        tvTitleBorder.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        tvTitleBorder.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);
        tvTitleBorder.getPaint().setFakeBoldText(true);
        tvTitleBorder.setText(battleName);
        TextView tvTitle = (TextView) findViewById(R.id.battleNetProgress_tvBattleName);
        tvTitle.setText(battleName);

        // Keeps the last entry whose st is 14. If there is none, the champion image and text keep
        // whatever they showed before.
        for (int i = 0; i < newValue.length(); i++)
        {
            if (newValue.optJSONObject(i).optInt("st") == 14)
            {
                hi = (newValue.optJSONObject(i).optInt("hi"));
                nn = (newValue.optJSONObject(i).optString("nn"));
                // Removes the 新服 tag from the server name in each of its four mixes of ASCII and
                // full-width brackets.
                svn = (newValue.optJSONObject(i).optString("svn").replace("(新服)", "").replace("（新服）", "").replace("（新服)", "").replace("(新服）", ""));
            }
        }
        if (hi != -1)
        {
            Bitmap bitmap = GeneralHeadImageMgr.getInstance().getData(hi);
            _ivChampion.setImageBitmap(bitmap);

            // Joins name and server with a dash. For example, nn "A" with svn "B(新服)" shows "A-B".
            _tvChampionBorder.setText(nn + "-" + svn);
            _tvChampion.setText(nn + "-" + svn);
        }
    }

    
    @Override
    public void request(int session)
    {
        _sessionId = session;
        // The reply id 14707 matches the @BindToMessage(14707) handler in
        // BattleNetProgressViewController, which calls update.
        GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(4707, session), 14707);
        
    }
    
    @Override
    public int getSession()
    {
        return _sessionId;
    }

    /**
     * Returning true swallows the back key, so this screen can only be left through the exit
     * button.
     */
    @Override
    public boolean onKeyBackDown()
    {
        // 拦截返回键
        return true;
    }
}
