/*
 * Records microphone audio as AMR_NB into the shared default voice file. startRecorder builds a
 * MediaRecorder when none is held, deleting the previous file first, then prepares and starts it
 * and sets _isRecordering. stopRecorder stops and releases the recorder only while that flag is
 * set. Because the output file is fixed when the recorder is created, each new recording
 * overwrites the last one.
 */
package com.pelmebex.sanguo.view.chat.recordervoice;

import android.media.MediaRecorder;

import com.pelmebex.lib.utils.Log;

import java.io.File;
import java.io.IOException;

/**
 * 录音的类
 *
 */
public class RecorderVoice {
	private MediaRecorder _mRecorder = null;
	boolean _isRecordering = false;
	private static RecorderVoice m_Instance;
	
	
	public static RecorderVoice getInstance() {
		if(null == m_Instance)
			m_Instance = new RecorderVoice();
		return m_Instance;
	}
	private RecorderVoice(){

	}
	
	
	/**
	 * 停止录音并释放记录器
	 */
	public void stopRecorder(){
		
		if(_isRecordering && _mRecorder != null){
			try{
				// stop can throw when no audio was captured after start; the exception is
				// swallowed so that release still runs.
				_mRecorder.stop();
			}catch(Exception e){}
			_mRecorder.release();
			_mRecorder = null;
			_isRecordering = false;
		}
		if(Log.enable) Log.e("RecorderVoice", "录音结束");
	}
	
	/**
	 *  开始录音
	 */
	public void startRecorder(){
		
		if(_mRecorder == null){
			createMediaRecord();
		}
		
		try {
			// On prepare failure the recorder is released and cleared, so the next call builds a
			// new one, and _isRecordering stays false.
			_mRecorder.prepare();
		} catch (IllegalStateException e) {
			e.printStackTrace();
			_mRecorder.release();
			_mRecorder = null;
			return;
		} catch (IOException e) {
			e.printStackTrace();
			_mRecorder.release();
			_mRecorder = null;
			return;
		}
		
		_mRecorder.start();
		
		_isRecordering = true;
		if(Log.enable) Log.e("RecorderVoice", "录音开始");
	}
	
	/**
	 *  创建记录器
	 */
	private void createMediaRecord(){
		_mRecorder = new MediaRecorder();
		// MediaRecorder needs the source, then the output format, then the encoder, then the
		// output file, all set before prepare.
		_mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
		_mRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
		_mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
		
		File file = new File(RecorderVoiceConstVar.getInstance().getDefaultVoiceFilePath());
		if (file.exists()) {
			file.delete();
		}
		_mRecorder.setOutputFile(RecorderVoiceConstVar.getInstance().getDefaultVoiceFilePath());
	}
	
	/**
	 * Releases any held recorder, whether or not it is recording.
	 */
	public void destory(){
		if(_mRecorder != null){
			try{
				_mRecorder.stop();
			}catch(Exception e){}
			_mRecorder.release();
			_mRecorder = null;
		}
	}
	
}
