/*
 * Builds the castle defense purchase panel: a seek bar picks a number of units, each worth 20
 * defense points and costing either 1 attack token or 30 gold. Two radio buttons choose the
 * currency and keep each other in the opposite state. Every change to the bar or to the currency
 * rewrites the cost and gain texts. The controller reads the bar's progress and the gold button's
 * state back through getNumber and getType.
 */
package com.pelmebex.sanguo.view.castle.buy;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import com.pelmebex.sanguo.R;
import com.pelmebex.sanguo.config.ClientConfig;
import com.pelmebex.sanguo.model.GameModel;
import com.pelmebex.sanguo.view.GameViewBase;
import com.pelmebex.sanguo.view.castle.CastleConstant;

public class BuyView extends  GameViewBase<IBuyView> implements IBuyView
{
	Button _btnOk = null;
	Button _btnCancel = null;
	RadioButton _btnAtk = null;
	RadioButton _btnGold = null;
	
	SeekBar _bar = null;
	
	TextView _tvGiveNum = null;
	
	TextView _tvGetNum = null;
	
	ImageView _ivSubtract = null;
	
	ImageView _ivPlus = null;
	
	TextView _tvGiveLabel = null; 
	
	TextView _tvGetLabel = null;
	
	public BuyView(Context context) {
		super(context);
	}
	
	public BuyView(Context context,AttributeSet attrs){
		super(context, attrs);
	}

	public BuyView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
	}

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		
		_btnOk = (Button)findViewById(R.id.castleBuy_btnOk);
		_btnCancel = (Button)findViewById(R.id.castleBuy_btnCancel);
		_btnAtk = (RadioButton)findViewById(R.id.castleBuy_btnAtk);
		// The attack-token option starts checked; these calls run before any checked-change
		// listener is attached, so no text update fires for the initial state.
		_btnAtk.setChecked(true);
		_btnGold = (RadioButton)findViewById(R.id.castleBuy_btnGold);
		_btnGold.setChecked(false);
		_bar = (SeekBar)findViewById(R.id.castleBuy_bar);
		_tvGiveNum = (TextView)findViewById(R.id.castleBuy_tvGiveNum);
		_tvGetNum = (TextView)findViewById(R.id.castleBuy_tvGetNum);
		_ivSubtract = (ImageView)findViewById(R.id.castleBuy_ivSubtract);
		_ivPlus = (ImageView)findViewById(R.id.castleBuy_ivPlus);
		_tvGetLabel = (TextView)findViewById(R.id.castleBuy_tvGetLabel);
		_tvGiveLabel = (TextView)findViewById(R.id.castleBuy_tvGiveLabel);
		// On large screens the thumb is rescaled to a 21 dp square; the cast requires
		// fm_thumb_press to be a bitmap drawable, and setBounds uses the scaled bitmap's own size.
		if(ClientConfig.isOver1920X1080()){
			Drawable thumb = getResources().getDrawable(R.drawable.fm_thumb_press);
			int h = ClientConfig.dip2px(21f);
			int w = h;
			Bitmap bmpOrg = ((BitmapDrawable)thumb).getBitmap();  
			Bitmap bmpScaled = Bitmap.createScaledBitmap(bmpOrg, w, h, true);
			Drawable newThumb = new BitmapDrawable(getResources(), bmpScaled);
			newThumb.setBounds(0, 0, newThumb.getIntrinsicWidth(), newThumb.getIntrinsicHeight());
			_bar.setThumb(newThumb);
		}
		// The remaining room is the defense cap minus current defense, rounded up to a multiple of
		// 10 and then divided by 20 per unit; for example, room 545 becomes 550, which gives a
		// maximum of 27 units by integer division.
		int maxBuy = CastleConstant.getMaxDefValue() - GameModel.getInstance().getModelDataRoot().
				getCastleCampModelData().getDefCount();
		if(maxBuy%10 != 0){
			maxBuy = maxBuy - maxBuy%10 +10;
		}
		_bar.setMax(maxBuy/20);
		
		_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener(){

			// Runs for user drags and for the setProgress calls from the plus and minus images, so
			// the totals always follow the bar: progress×30 gold or progress tokens, for
			// progress×20 defense.
			public void onProgressChanged(SeekBar seekBar, int progress,
					boolean fromUser) {
				if( _btnGold.isChecked() )
				{
					_tvGiveNum.setText( String.format("%1$s金币", 
							progress*30 ) );
				}else{
					_tvGiveNum.setText( String.format("%1$s攻击令", 
							progress ) );
				}
				
				_tvGetNum.setText(String.format("%1$s城防值", 
						progress*20 ));
			}

			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			public void onStopTrackingTouch(SeekBar seekBar) {
			}
	
		});
		
		_btnAtk.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){

			// Setting the other button to the opposite state fires its listener, which sets this
			// one to the state it already has; a compound button only notifies on a real change,
			// so the pair stops after one round.
			public void onCheckedChanged(CompoundButton buttonView, boolean checked) {
				_btnGold.setChecked(!checked);
				
				int n = _bar.getProgress();
				
				if( _btnAtk.isChecked() )
				{
					_tvGiveLabel.setText(String.format("消耗：%1$s攻击令", 1) );
					_tvGiveNum.setText(String.format("%1$s攻击令", n) );
				}else{
					_tvGiveLabel.setText(String.format("消耗：%1$s金币", 30 ) );
					_tvGiveNum.setText(String.format("%1$s金币", n*30 ) );
				}
				
				_tvGetLabel.setText( String.format("获得：%1$s城防值", 20 ) );
				_tvGetNum.setText( String.format("%1$s城防值", 
						n*20));
			}
			
		});
		
		_btnGold.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){

			public void onCheckedChanged(CompoundButton buttonView, boolean checked) {
				_btnAtk.setChecked(!checked);
				
				int n = _bar.getProgress();
				if( _btnAtk.isChecked() )
				{
					_tvGiveLabel.setText(String.format("消耗：%1$s攻击令", 1) );
					_tvGiveNum.setText(String.format("%1$s攻击令", n) );
				}else{
					_tvGiveLabel.setText(String.format("消耗：%1$s金币", 30 ) );
					_tvGiveNum.setText(String.format("%1$s金币", n*30 ) );
				}
				
				_tvGetLabel.setText( String.format("获得：%1$s城防值", 20 ) );
				_tvGetNum.setText( String.format("%1$s城防值", 
						n*20 ) );
			}
			
		});
		
		// Steps by one unit; SeekBar clamps the value to 0..max, so minus at 0 or plus at the max
		// leaves progress unchanged.
		_ivSubtract.setOnClickListener(new OnClickListener(){

			public void onClick(View v) {
				int n = _bar.getProgress();
				 
				_bar.setProgress( n - 1);
			}
			
		});
		
		_ivPlus.setOnClickListener(new OnClickListener(){

			public void onClick(View v) {
				int n = _bar.getProgress();
				 
				_bar.setProgress( n + 1 );
			}
			
		});
		
		
		// Created last, once every widget is bound, because its attach handler installs listeners
		// on _btnOk and _btnCancel through this view.
		setController(new BuyViewController(this));
	}
	
	public void setOkButtonOnClickListener(OnClickListener listener){
		_btnOk.setOnClickListener(listener);
	}
	
	public void setCancelButtonOnClickListener(OnClickListener listener){
		_btnCancel.setOnClickListener(listener);
	}

	public int getType() {
		return (_btnGold.isChecked()?1:0);
	}

	/**
	 * The value is in units, not defense points; callers multiply it by 20, 30 or 1.
	 */
	public int getNumber() {
		return _bar.getProgress();
	}	
	
}
