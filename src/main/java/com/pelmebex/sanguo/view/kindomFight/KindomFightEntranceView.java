/*
 * Shows the kingdom fight entrance on the world map and keeps its flag labels in step with bound
 * king data. After inflation it looks up its child views, gives two labels a stroked outline,
 * sizes the text by screen size or the Thai setting, and posts message -4301 to the main thread
 * when tapped. Each attach binds the inner processor to data and messages, notifies the
 * controller, reloads the entrance image and sends protocol 3311 to the server. Detaching removes
 * all bindings again.
 */
package com.pelmebex.sanguo.view.kindomFight;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.pelmebex.lib.bind.BindToData;
import com.pelmebex.lib.bind.IBindable;
import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.common.BindManager;
import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.message.MessageFactory;
import com.pelmebex.sanguo.message.ProtocolDefine;
import com.pelmebex.sanguo.model.kindomFight.KingDetailModelData;
import com.pelmebex.sanguo.rawdata.PathDefine;
import com.pelmebex.sanguo.rawdata.resourceManagerBase.AssetsFileLoader;
import com.pelmebex.sanguo.view.GameViewControllerBase;
import com.pelmebex.sanguo.view.common.ScaleableImageView;
import com.pelmebex.sanguo.view.common.ScaleableLayout;
import com.pelmebex.sanguo.view.common.ScaleableTextView;
import com.pelmebex.sanguo.view.union.UnionSet;
import com.pelmebex.sanguo.view.world.IWorldCityInfoView;

public class KindomFightEntranceView extends ScaleableLayout implements IKindomFightEntranceView {

	private static final String TAG = KindomFightEntranceView.class.getSimpleName();
	private BindProcessor _bindProcessor = new BindProcessor();
	/**
	 * The manager wraps the single processor instance, which is bound on every attach and unbound
	 * on every detach, so data callbacks only reach the views while this view is attached.
	 */
	private BindManager _bindManager = new BindManager(_bindProcessor);

	private GameViewControllerBase<IWorldCityInfoView> _controller = null;
	/**
	 * The flag is cleared only when a controller is present, so a controller set after the first
	 * attach still receives its first-attach call on a later attach.
	 */
	private boolean _isFirstAttachedToWindow = true;

	// 界面元素
	private ScaleableImageView _ivEntrance = null;	
	/**
	 * Each border label gets the same text as its partner label, but is painted with a 3-pixel
	 * fill-and-stroke.
	 */
	private ScaleableTextView _tvEntranceNameBorder = null;
	private ScaleableTextView _tvEntranceName = null;
	private ScaleableTextView _tvFlagBorder = null;
	private ScaleableTextView _tvFlag = null;

	public KindomFightEntranceView(Context context) {
		super(context);
	}

	public KindomFightEntranceView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	///////////////////////////////////////////////////////////////////////////
	//	Method region: overrides
	////////////////////////////////////////////////////////////////////////////
	// 设置controller
	public void setController(GameViewControllerBase<IWorldCityInfoView> controller) {
		_controller = controller;
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// Removing the bindings stops "kd" updates from writing into labels after the view leaves
		// the window.
		_bindManager.unbindAll();
		if (_controller != null) {
			_controller.onViewDetachedFromWindow();
		}
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// The bindings are made before the controller callbacks run, so anything those callbacks
		// trigger can already reach the processor.
		_bindManager.bindIBindableToData(_bindProcessor);
		_bindManager.bindIBindableToMessage(_bindProcessor);

		if (_isFirstAttachedToWindow && _controller != null) {
			_isFirstAttachedToWindow = false;
			_controller.onViewFirstAttachedToWindow();
		}

		if (_controller != null) {
			_controller.onViewAttachedToWindow();
		}

		// The image is loaded again on every attach, and _ivEntrance must already be set by
		// onFinishInflate, so this view only works when inflated from a layout.
		Bitmap imageChengBao = AssetsFileLoader.getInstance().loadImageFile(PathDefine.KINDOMFIGHT_ENTER_FILE_PATH);
		_ivEntrance.setBackgroundDrawable(new BitmapDrawable(imageChengBao));

		// Protocol 3311 is sent with argument 0 on every attach, not just the first.
		GameMain.getInstance().sendMsgToServer(ProtocolDefine.makeProtocolMsg(3311), 0);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();

		// Must run here, before any attach, because onAttachedToWindow uses _ivEntrance.
		setupViews();		

		// The listener is on the whole layout, so a tap anywhere on it posts message -4301.
		setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				GameMain.getInstance().sendMsgToMainThread(
						MessageFactory.creatMessage(-4301));
			}
		});
	}

	///////////////////////////////////////////////////////////////////////////
	//	Method region: private methods
	////////////////////////////////////////////////////////////////////////////
	private void setupViews() {
		_ivEntrance = (ScaleableImageView) findViewById(R.id.kindomFight_ivEntrance);
		_tvEntranceNameBorder = (ScaleableTextView) findViewById(R.id.kindomFight_tvEntranceNameBorder);
		// setFlags replaces all paint flags with anti-aliasing alone, so fake bold must be set
		// after it, or the bold flag would be cleared.
		_tvEntranceNameBorder.getPaint().setStrokeWidth(3);
		_tvEntranceNameBorder.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
		_tvEntranceNameBorder.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);
		_tvEntranceNameBorder.getPaint().setFakeBoldText(true);
		_tvEntranceName = (ScaleableTextView) findViewById(R.id.kindomFight_tvEntranceName);

		_tvFlagBorder = (ScaleableTextView) findViewById(R.id.kindomFight_tvFlagBorder);
		_tvFlagBorder.getPaint().setStrokeWidth(3);
		_tvFlagBorder.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
		_tvFlagBorder.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);
		_tvFlagBorder.getPaint().setFakeBoldText(true);
		_tvFlag = (ScaleableTextView) findViewById(R.id.kindomFight_tvFlag);

		// Sizes are in raw pixels: above 1280x800 the name is 7 and the flag 6, and above
		// 2048x1080 these are lowered to 5 and 4.
		if (ClientConfig.isLargerThan1280X800())
		{
			_tvEntranceNameBorder.setTextSize(TypedValue.COMPLEX_UNIT_PX, 7);
			_tvEntranceName.setTextSize(TypedValue.COMPLEX_UNIT_PX, 7);
			_tvFlag.setTextSize(TypedValue.COMPLEX_UNIT_PX, 6);
			_tvFlagBorder.setTextSize(TypedValue.COMPLEX_UNIT_PX, 6);
			
			if (ClientConfig.isOver2048X1080())
			{
				_tvEntranceNameBorder.setTextSize(TypedValue.COMPLEX_UNIT_PX, 5);
				_tvEntranceName.setTextSize(TypedValue.COMPLEX_UNIT_PX, 5);
				_tvFlag.setTextSize(TypedValue.COMPLEX_UNIT_PX, 4);
				_tvFlagBorder.setTextSize(TypedValue.COMPLEX_UNIT_PX, 4);
			}			
		}
		
		// This runs last, so the Thai setting forces 7 and 6 whatever the screen checks chose.
		if (UnionSet.isThai) {
			_tvEntranceNameBorder.setTextSize(TypedValue.COMPLEX_UNIT_PX, 7);
			_tvEntranceName.setTextSize(TypedValue.COMPLEX_UNIT_PX, 7);
			_tvFlag.setTextSize(TypedValue.COMPLEX_UNIT_PX, 6);
			_tvFlagBorder.setTextSize(TypedValue.COMPLEX_UNIT_PX, 6);
		}
	}
	
	///////////////////////////////////////////////////////////////////////////
	//	Class region: BindProcessor
	///////////////////////////////////////////////////////////////////////////
	private class BindProcessor implements IBindable {
		/**
		 * Returning true means the binding stays valid for as long as it is bound.
		 */
		public boolean isBindValid() {
			return true;
		}

		@BindToData("kd")
		public void update_kindomFight_kingDetail_resp(KingDetailModelData oldValue, KingDetailModelData newValue, Object[] location) {
			if (Log.enable)
				Log.e(TAG, "update_kindomFight_kingDetail_resp");
			if (Log.enable)
				Log.d(TAG, "oldValue:" + oldValue + " newValue:" + newValue);

			// A king head id of -1 puts the fixed character in both flag labels. Any other id
			// shows the king's title.
			if (newValue.getKingHeadId() == -1) {
				_tvFlagBorder.setText("汉");
				_tvFlag.setText("汉");
			} else {
				_tvFlagBorder.setText(newValue.getKingTitle());
				_tvFlag.setText(newValue.getKingTitle());
			}
		}
	}
}
