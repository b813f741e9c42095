/*
 * Shows the castle victory page. Inflation loads background bitmap 10 and finds the text and exit
 * button; the button clears the stage's main window. setData writes into _tvContent, so it needs
 * onFinishInflate to have run first. The HTML text comes from the object's "kid" value, named
 * through KindomDefine, and its "nn" string.
 */
package com.pelmebex.sanguo.view.castle.win;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.model.world.KindomDefine;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.castle.CastleBitmapMgr;

import org.json.JSONObject;

public class WinView extends GameViewBase<IWinView> implements IWinView
{

	ImageView _ivBackground = null;
	TextView _tvContent = null;
	Button _btnExit = null;

	public WinView(Context context)
	{
		super(context);
	}

	public WinView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public WinView(Context context, AttributeSet attrs, int defStyle)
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

		_ivBackground = (ImageView) this.findViewById(R.id.castleWin_ivBackground);
		_ivBackground.setImageBitmap(CastleBitmapMgr.getInstance().getData(10));
		_tvContent = (TextView) this.findViewById(R.id.castleWin_tvContent);
		_btnExit = (Button) this.findViewById(R.id.castleWin_btnExit);
		_btnExit.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				GameMain.getInstance().getGameStage().setMainWindow(null, false);
			}
		});
	}

	@Override
	public void setData(JSONObject jo)
	{

		_tvContent.setText(Html.fromHtml(String.format("<font color=\"#fffbcc\">热烈祝贺%1$s国皇帝</font><font color=\"#ffd249\">%2$s</font><font color=\"#fffbcc\">在雄霸三国中带领众将士所向披靡，横扫六合八荒，雄霸三国，成就了流芳万古的丰功伟绩！</font>",
						KindomDefine.getName((byte) jo.optInt("kid")), jo.optString("nn"))));
	}
}
