/*
 * Renders an Android panel with the details of one castle tent: name, level, inspire buff,
 * campaign progress, rank relative to the player, anger buff layers, message, flag and tent
 * images, plus attack, storm, formation, mail and message buttons. Once inflated, the view looks
 * up its children and creates a PanelViewController for itself. The set...OnClickListener methods
 * attach handlers to the buttons. setData fills every field from a Tent and the GameModel
 * singleton. While attached to a window, the view gets time ticks from GameMain; each tick
 * re-fetches the tent from the model and refreshes the attack buttons and inspire text, so setData
 * must have run before the first tick.
 */
package com.pelmebex.sanguo.view.castle.checkpoint;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.TimeTickTask;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.model.castle.Tent;
import com.pelmebex.sanguo.model.playerInfo.GameStepDefine;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.castle.CastleBitmapMgr;
import com.pelmebex.sanguo.view.castle.CastleConstant;

public class PanelView extends GameViewBase<IPanelView> implements IPanelView, TimeTickTask.TimeTickListener {
    ContinousAttackInfoView continousAttackInfoView;
    ImageView _ivMail = null;
    ImageView _ivMsg = null;
    ImageView _ivAtk = null;
    ImageView _ivFormation = null;
    ImageView _ivStorm = null;
    TextView _tvStormGold = null;

    TextView _tvName = null;
    TextView _tvLevel = null;
    TextView _tvKillNum = null;
    TextView _tvRank = null;
    TextView _tvBeAtkNum = null;
    TextView _tvProtectedTime = null;
    TextView _tvMessage = null;

    ImageView _ivTent = null;
    ImageView _ivFlag = null;
    TextView _tvInspireKindom = null;
    TextView _tvWeakKindom = null;
    TextView _tvInspire = null;

    /**
     * Null until setData runs. onTimeTick replaces it with the model's tent that has the same grid
     * id, so it may not be the object passed in.
     */
    Tent _tent = null;

    boolean isStartContinuousAtk = false;
    int countTime = 0;

    public PanelView(Context context) {
        super(context);
    }

    public PanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PanelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Registration here is paired with removal in onDetachedFromWindow, so ticks only arrive while
     * the panel is on screen.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        GameMain.getInstance().addTimeTickListener(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        GameMain.getInstance().removeTimeTickListener(this);
    }

    /**
     * Every child lookup finishes before the controller is created, so the controller never sees
     * an unset button field.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        _ivMail = (ImageView) findViewById(R.id.castlePanel_ivMail);

        _ivMsg = (ImageView) findViewById(R.id.castlePanel_ivMsg);
        _ivAtk = (ImageView) findViewById(R.id.castlePanel_ivAtk);
        _ivFormation = (ImageView) findViewById(R.id.castlePanel_ivFormation);
        _ivStorm = (ImageView) findViewById(R.id.castlePanel_ivStrom);
        _tvStormGold = (TextView) findViewById(R.id.castlePanel_tvStormGold);

        _tvName = (TextView) findViewById(R.id.castlePanel_tvName);
        _tvLevel = (TextView) findViewById(R.id.castlePanel_tvLevel);
        _tvKillNum = (TextView) findViewById(R.id.castlePanel_tvKillNum);
        _tvRank = (TextView) findViewById(R.id.castlePanel_tvRank);
        _tvBeAtkNum = (TextView) findViewById(R.id.castlePanel_tvBeAtkNum);
        _tvProtectedTime = (TextView) findViewById(R.id.castlePanel_tvProtectedTime);
        _tvMessage = (TextView) findViewById(R.id.castlePanel_tvMessage);

        _ivTent = (ImageView) findViewById(R.id.castlePanel_ivTent);
        // Default tent picture shown until setData replaces it with one chosen by brave count.
        _ivTent.setImageBitmap(CastleBitmapMgr.getInstance().getData(49));
        _ivFlag = (ImageView) findViewById(R.id.castlePanel_ivFlag);

        _tvInspireKindom = (TextView) findViewById(R.id.castlePanel_tvInspireKindom);
        _tvInspire = (TextView) findViewById(R.id.castlePanel_tvInspire);
        _tvWeakKindom = (TextView) findViewById(R.id.castlePanel_tvWeakKindom);

        // Passes this view to a new PanelViewController at the end of inflation.
        setController(new PanelViewController(this));
    }

    @Override
    public void setData(final Tent tent) {
        _tent = tent;

        // Publishes the name through a static field in CastleConstant, so other code can read the
        // tent last shown.
        CastleConstant.tentName = _tent.getName();
        _tvName.setText(String.valueOf(tent.getName()));

        _tvName.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A kingdom id of -1 disables the name query and also blanks the stats fields
                // further down.
                if (tent.getKindomId() != -1)
                    GameMain.getInstance().sendMsgToServerCheckWaiting
                            (ProtocolDefine.makeProtocolMsg(407, tent.getName())
                                    , 10403);
            }
        });


        _tvLevel.setText(String.format("%1$s级", tent.getLevel()));

        long moveOutTime = GameModel.getInstance().getModelDataRoot().getCastleCampModelData().getMoveOutCapitalTime();
        // Within 600 server-time units after leaving the capital, the fixed +20% text wins over
        // the tent's own buff. Example: move-out 1000 and server time 1500 gives 1600 >= 1500, so
        // the fixed text is shown.
        if ((moveOutTime + 600L)
                >= GameModel.getInstance().getModelDataRoot().getGameInfoModelData().getCurrentServerTime()) {
            _tvInspire.setText("出征鼓舞：攻击+20%");
        } else if (tent.getInspireBuff() != 0) {
            String colorStr = null;
            switch (tent.getInspireBuff()) {
                case 1:
                    colorStr = "#EEEC02";
                    break;
                case 2:
                    colorStr = "#F94B2F";
                    break;
                case 3:
                    colorStr = "#FC23EF";
                    break;
            }
            // The buff level fills both %2$s slots, so it is shown both as the level and as the
            // attack percent. Level 2 renders in red as a level-2 inspire with attack +2%.
            _tvInspire.setText(Html.fromHtml(String.format("<font color=\"#ffffff\">(</font><font color=\"%1$s\">%2$s级鼓舞</font><font color=\"#ffffff\">  攻击+%2$s%%)</font>", colorStr
                    , tent.getInspireBuff())));
        }


        _tvKillNum.setText(Html.fromHtml(String.format("<font color=\"#fdab59\">征战：</font><font color=\"#ffffff\">%1$s</font>", GameStepDefine.getCompletedMapName(tent.getGameStep()))));
        _tvRank.setText(Html.fromHtml(String.format("<font color=\"#fdab59\">评价：</font><font color=\"#%1$s\">%2$s</font>", CastleConstant.getRankColorByBraveNum(tent.getBraveCount()), CastleConstant.getRankNameByBraveNum(tent.getBraveCount()))));
        _tvBeAtkNum.setText(Html.fromHtml(String.format("<font color=\"#fdab59\">排名：</font><font color=\"#ffffff\">%1$s名</font>", tent.getAreaRank())));

        int myRank = GameModel.getInstance().getModelDataRoot().getCastlePageModelData().getAreaRank();
        // A negative own rank is clamped to 0 before the difference is taken.
        myRank = myRank < 0 ? 0 : myRank;
        // A smaller rank number is better, so a negative difference means the tent ranks above the
        // player. Tent 3 against own rank 10 gives -7 and the higher-by-7 text; tent 5 against own
        // rank -1 (clamped to 0) gives 5 lower.
        int difRank = tent.getAreaRank() - myRank;
        if (difRank < 0) {
            _tvProtectedTime.setText(Html.fromHtml(String.format("<font color=\"#fdab59\">比您高</font><font color=\"#F94B2F\">%1$s</font><font color=\"#fdab59\">名</font>", Math.abs(difRank))));
        } else if (difRank == 0) {
            _tvProtectedTime.setText("");
        } else {
            _tvProtectedTime.setText(Html.fromHtml(String.format("<font color=\"#fdab59\">比您低</font><font color=\"#F94B2F\">%1$s</font><font color=\"#fdab59\">名</font>", difRank)));
        }

        // The array is indexed by kingdom id, and the whole anger block is skipped when the model
        // has no array yet.
        int[] angryBuffArray = GameModel.getInstance().getModelDataRoot().getCastleKindomBuffModelData().getAngryBuff();

        if (angryBuffArray != null) {
            int otherBuff = 0;
            // A tent with a negative kingdom id shows 0 layers for the opposing side instead of
            // indexing the array.
            if (tent.getKindomId() >= 0)
                otherBuff = angryBuffArray[tent.getKindomId()];
            // Both lines are joined with <br> before one Html.fromHtml call, so the TextView gets
            // a single two-line span.
            _tvWeakKindom.setText(Html.fromHtml(String.format("<font color=\"#f72cff\">对方激愤：</font><font color=\"#f79e39\">%s层</font>", otherBuff)
                    + "<br>" +
                    String.format("<font color=\"#f72cff\">我方激愤：</font><font color=\"#f79e39\">%s层</font>",
                            angryBuffArray[GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getKindomId()])));
        }

        // An empty tent message is replaced by a fixed default verse.
        _tvMessage.setText(tent.getMessage().equals("") ? "沙场风云起，英雄怒战骑。平了三国事，再卧美人膝。" : tent.getMessage());

        int id = GameModel.getInstance().getModelDataRoot().getCastlePageModelData().getCastleId();
        _ivFlag.setImageBitmap(CastleConstant.getTentFlagImg(tent.getKindomId(), id));
        _ivTent.setImageBitmap(CastleConstant.getTentImgByBraveNum(tent.getBraveCount()));

        // Runs after the stats fields were filled, so it overrides them for tents with no kingdom.
        if (tent.getKindomId() == -1) {
            _tvKillNum.setText("");
            _tvBeAtkNum.setText("");
            _tvProtectedTime.setText("");
            _tvInspireKindom.setText("");
        }

        // Same-kingdom tents cannot be attacked. The player's own tent (matched by nickname)
        // offers the message button; an ally's tent offers mail.
        if (tent.getKindomId() == GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getKindomId()) {
            _ivAtk.setVisibility(View.GONE);
            _ivStorm.setVisibility(View.GONE);
            _ivFormation.setVisibility(View.GONE);
            if (tent.getName().equals(GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getNickName())) {
                _ivMsg.setVisibility(View.VISIBLE);
                _ivMail.setVisibility(View.GONE);
            } else {
                _ivMsg.setVisibility(View.GONE);
                _ivMail.setVisibility(View.VISIBLE);
            }
        } else {
            _ivAtk.setVisibility(View.VISIBLE);
            _ivStorm.setVisibility(View.VISIBLE);
            _ivFormation.setVisibility(View.VISIBLE);
            _ivMail.setVisibility(View.GONE);
            _ivMsg.setVisibility(View.GONE);
        }

        // For VIP level 8 and above, the same kingdom and owner rules are applied again.
        if (GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getVipLevel() >= 8) {
            _ivStorm.setVisibility(View.VISIBLE);
            if (tent.getKindomId() == GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getKindomId()) {
                _ivAtk.setVisibility(View.GONE);
                _ivStorm.setVisibility(View.GONE);
                _ivFormation.setVisibility(View.GONE);

                if (tent.getName().equals(GameModel.getInstance().getModelDataRoot().getPlayerInfoData().getNickName())) {
                    _ivMsg.setVisibility(View.VISIBLE);
                    _ivMail.setVisibility(View.GONE);

                } else {
                    _ivMsg.setVisibility(View.GONE);
                    _ivMail.setVisibility(View.VISIBLE);
                }
            } else {
                _ivAtk.setVisibility(View.VISIBLE);
                _ivStorm.setVisibility(View.VISIBLE);
                _ivFormation.setVisibility(View.VISIBLE);
                _ivMail.setVisibility(View.GONE);
                _ivMsg.setVisibility(View.GONE);
            }
        }

        boolean isAtkLock = GameModel.getInstance().getModelDataRoot().getCastleCampModelData().isAtkLock();
        int atkCount = GameModel.getInstance().getModelDataRoot().getCastleCampModelData().getAtkCount();

        // Attacks are available only when not locked and at least one attack remains.
        if (!isAtkLock && atkCount > 0) {
            // Clearing the image lets the background selector drawable show through.
            _ivAtk.setImageDrawable(null);
            _ivStorm.setImageDrawable(null);
            _ivAtk.setBackgroundResource(R.drawable.btn_attack);
            _ivStorm.setBackgroundResource(R.drawable.btn_continous_attack);
        } else {
            // Otherwise a grayed bitmap is drawn as the image, on top of whatever background was
            // set before.
            _ivAtk.setImageBitmap(CastleConstant.getGrayBitmap(this.getResources(), R.drawable.btn_attack_normal));
            _ivStorm.setImageBitmap(CastleConstant.getGrayBitmap(this.getResources(), R.drawable.btn_continous_attack_normal));
        }
    }

    /**
     * Returns the last tent shown, which may be the copy refreshed by onTimeTick.
     */
    @Override
    public Tent getData() {
        return _tent;
    }

    /**
     * These setters only forward a caller's listener to one button each; nothing here attaches a
     * default handler.
     */
    @Override
    public void setAtkOnClickListener(OnClickListener l) {
        _ivAtk.setOnClickListener(l);
    }

    @Override
    public void setStormOnClickListener(OnClickListener l) {
        _ivStorm.setOnClickListener(l);
    }

    @Override
    public void setMailOnClickListener(OnClickListener l) {
        _ivMail.setOnClickListener(l);
    }

    @Override
    public void setMsgOnClickListener(OnClickListener l) {
        _ivMsg.setOnClickListener(l);
    }

    @Override
    public void setFormationOnClickListener(OnClickListener l) {
        _ivFormation.setOnClickListener(l);
    }


    @Override
    public void onTimeTick(long currentSeverTimeInterval) {
        Tent tents[] = GameModel.getInstance().getModelDataRoot().getCastlePageModelData().getTents();
        // Matches by grid id. If several model tents share the id, the last one wins; if none
        // matches, the previous tent is kept.
        for (int row = 0; row < tents.length; row++) {
            if (_tent.getGridId() == tents[row].getGridId())
                _tent = tents[row];
        }
        int inspireBuff = _tent.getInspireBuff();
        _tent.getProtectedTime();

        boolean isAtkLock = GameModel.getInstance().getModelDataRoot().getCastleCampModelData().isAtkLock();
        int atkCount = GameModel.getInstance().getModelDataRoot().getCastleCampModelData().getAtkCount();

        // Re-evaluated each tick, so the buttons turn gray or active as soon as the camp's lock
        // state or attack count changes.
        if (!isAtkLock && atkCount > 0) {
            _ivAtk.setImageDrawable(null);
            _ivStorm.setImageDrawable(null);
            _ivAtk.setBackgroundResource(R.drawable.btn_attack);
            _ivStorm.setBackgroundResource(R.drawable.btn_continous_attack);
        } else {
            _ivAtk.setImageBitmap(CastleConstant.getGrayBitmap(this.getResources(), R.drawable.btn_attack_normal));
            _ivStorm.setImageBitmap(CastleConstant.getGrayBitmap(this.getResources(), R.drawable.btn_continous_attack_normal));
        }

        // Unlike setData, there is no move-out window check here, so any nonzero buff overwrites
        // the fixed +20% text on the next tick.
        if (inspireBuff != 0) {
            String colorStr = null;
            switch (inspireBuff) {
                case 1:
                    colorStr = "#EEEC02";
                    break;
                case 2:
                    colorStr = "#F94B2F";
                    break;
                case 3:
                    colorStr = "#FC23EF";
                    break;
            }
            _tvInspire.setText(Html.fromHtml(String.format("<font color=\"#ffffff\">(</font><font color=\"%1$s\">%2$s级鼓舞</font><font color=\"#ffffff\">  攻击+%2$s%%)</font>", colorStr
                    , inspireBuff)));
        }
    }
}
