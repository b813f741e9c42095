/*
 * Plays recorded voice files and measures their length. A single MediaPlayer reference holds
 * whatever Common.playVoiceSound returned for the last start call, so stopPlaying and the
 * completion listener act only on that latest player. getVoiceDuration walks the file's frames
 * with getAmrDuration and clamps the result to 3000–20000 through changeDuration.
 */
package com.pelmebex.sanguo.view.chat.recordervoice;

import android.media.MediaPlayer;

import com.pelmebex.sanguo.GameMain;
import com.pelmebex.sanguo.common.Common;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * 播放录音
 *
 */
public class PlayRecorderVoice {
	private MediaPlayer mPlayer = null;
	private static PlayRecorderVoice m_Instance;
	public static PlayRecorderVoice getInstance()
	{
		if(null == m_Instance)
			m_Instance = new PlayRecorderVoice();
		return m_Instance;
	}
	private PlayRecorderVoice(){

	}
	public void startPlaying()
	{
		startPlaying(RecorderVoiceConstVar.getInstance().getDefaultVoiceFilePath());
	}
	public void startPlaying(String fileNamePath,MediaPlayer.OnCompletionListener ocl){
		startPlaying(fileNamePath);
		// Must follow startPlaying, because setOverListener calls into the player that
		// startPlaying just stored in mPlayer.
		setOverListener(ocl);
	}
	/**
	 * 播放指定文件
	 */
	public void startPlaying(String fileNamePath){
		// Overwrites mPlayer without releasing a player it already held; call stopPlaying first to
		// free that one.
		mPlayer = Common.playVoiceSound(GameMain.getInstance().getActivity(), fileNamePath, 0);
	}
	
	public void stopPlaying(){
		if(mPlayer != null){
			mPlayer.release();
			mPlayer = null;
		}
	}
	/**
	 * 播放完成事件监听
	 * @param ocl
	 */
	private void setOverListener(MediaPlayer.OnCompletionListener ocl){
		mPlayer.setOnCompletionListener(ocl);
	}
	
	/**
	 * 获取音频播放时间
	 * @param fileNamePath
	 * @return int
	 */
	public int getVoiceDuration(String fileNamePath){
		// A read failure is printed and leaves duration at 0, which changeDuration raises to 3000.
		int duration = 0;
		try {
			duration = (int) getAmrDuration(new File(fileNamePath));
		} catch (IOException e) {
			e.printStackTrace();
		}

		System.out.println("duration :" + duration);
		duration = changeDuration(duration);  //限制在规定的时间范围内
		return duration;
	}
	
	/**
	 * 转化限定时间
	 * @param duration
	 * @return duration
	 */
	public int changeDuration(int duration)
	{
		// Clamps to [3000, 20000]: 200 becomes 3000, 25000 becomes 20000, and 7000 stays as it is.
		if(duration < 3000)
		{
			return 3000;
		}
		else if(duration >= 20000)
		{
			return 20000;
		}
		
		return duration;
	}
	
	
	private long getAmrDuration(File file) throws IOException {  
	    long duration = -1;  
	    int[] packedSize = { 12, 13, 15, 17, 19, 20, 26, 31, 5, 0, 0, 0, 0, 0, 0, 0 };  
	    RandomAccessFile randomAccessFile = null;  
	    try {  
	        randomAccessFile = new RandomAccessFile(file, "rw");  
	        long length = file.length();//文件的长度  
	        int pos = 6;//设置初始位置  
	        int frameCount = 0;//初始帧数  
	        int packedPos = -1;  
	        /////////////////////////////////////////////////////  
	        byte[] datas = new byte[1];//初始数据值  
	        // Each step reads one byte at pos, uses bits 3–6 as an index into packedSize, and
	        // skips that many bytes plus the one just read. For example, byte 0x3C gives (0x3C >>
	        // 3) & 0x0F = 7, so pos advances by 31 + 1 = 32. If a jump lands beyond length, the
	        // loop ends without a failed read and the base stays -1.
	        while (pos <= length) {  
	            randomAccessFile.seek(pos);  
	            if (randomAccessFile.read(datas, 0, 1) != 1) {  
	                // A failed read ends the scan and sets the base to (length - 6) / 650. For 10
	                // frames of 32 bytes, length is 326, the read at pos 326 fails, the base is
	                // 320 / 650 = 0, and adding 20 per frame gives 200.
	                duration = length > 0 ? ((length - 6) / 650) : 0;  
	                break;  
	            }  
	            packedPos = (datas[0] >> 3) & 0x0F;  
	            pos += packedSize[packedPos] + 1;  
	            frameCount++;  
	        }  
	        /////////////////////////////////////////////////////  
	        duration += frameCount * 20;//帧数*20  
	    } finally {  
	        if (randomAccessFile != null) {  
	            randomAccessFile.close();  
	        }  
	    }  
	    return duration;  
	} 

}
