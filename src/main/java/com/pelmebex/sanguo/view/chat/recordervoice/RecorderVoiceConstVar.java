/*
 * Builds and manages the on-device paths for voice files. The app's internal files directory is
 * read once, in the constructor. Every path getter goes through getVoiceFilePaht, which appends
 * /VoiceTemp/ and recreates that folder if it is missing, so paths stay usable after delALLFile.
 * The recorder, the player and the converter all use getDefaultVoiceFilePath, which yields
 * <filesDir>/VoiceTemp/defTemp.amr.
 */
package com.pelmebex.sanguo.view.chat.recordervoice;

import com.pelmebex.lib.utils.Log;
import com.pelmebex.sanguo.GameMain;

import java.io.File;

/**
 * 录音，语音转换，播放声音的使用期间使用的常量
 *
 */
public class RecorderVoiceConstVar {
	private static RecorderVoiceConstVar m_Instance;   //单例模式
	private String SDPath = null;   //存放语音文件的根目录
	private String VoiceFilePath = null;   //存放语音文件的路径
	private String defaultVoiceFilePathName = null;   //默认语音文件的路径，在录音时使用
	private static final String FILE_DIR = "/VoiceTemp/";   //语音文件的存放路径
	private static final String FILE_TYPE = ".amr";   //语音文件的类型
	
	
	/**
	 * 获取实例的静态函数
	 */
	public static RecorderVoiceConstVar getInstance()
	{
		if(m_Instance == null)
		{
			m_Instance = new RecorderVoiceConstVar();
		}
		return m_Instance;
	}
	
	
	/**
	 * 构造函数
	 */
	private RecorderVoiceConstVar()
	{
		// Needs GameMain's activity to exist when the singleton is first created.
		SDPath = getSDPath();
	}
	
	
	/**
	 * 获取应用内部存储的文件目录
	 * @return SDPath
	 */
	private String getSDPath()
	{
		String fileDir = GameMain.getInstance().getActivity().getFilesDir().getAbsolutePath();
		System.out.println("filedir:" + fileDir);
		return fileDir;
	}
	
	
	/**
	 * 获取语音文件的文件夹名
	 * @return VoiceFilePath
	 */
	private String getVoiceFilePaht()
	{
		if(null == VoiceFilePath)
		{
			// The path is cached after the first call, but the existence check below still runs
			// every time.
			VoiceFilePath = SDPath + FILE_DIR;
		}
		
		File file = new File(VoiceFilePath);
		if (!file.exists())   //若文件夹不存在，则创建文件夹。
		{
			try {
				file.mkdirs();
			} catch (Exception e) {
				if(Log.enable) e.printStackTrace();
			}
		}
	
		return VoiceFilePath;
	}
	
	
	/**
	 * 获取默认语音文件的完整路径（文件夹+文件名）
	 * @return defaultVoiceFilePathName
	 */
	public String getDefaultVoiceFilePath()
	{
		defaultVoiceFilePathName = getVoiceFilePaht() + "defTemp" + FILE_TYPE;
		return defaultVoiceFilePathName;
	}

	/**
	 * 获取对应文件的完整路径，fileKey 类似 user_1/.../xxxxxx，按第一级目录建立文件夹用于存放录音文件
	 * @param fileKey
	 * @return 语音文件的完整路径
	 */
	public String getFileVoiceFilePath(String fileKey)
	{
		String filepathtemp ;
		// For fileKey user_1/abc/xyz, only the first segment's folder, VoiceTemp/user_1, is
		// created here, while the returned path is <filesDir>/VoiceTemp/user_1/abc/xyz.amr; deeper
		// folders are not created.
		String[] filePath = fileKey.split("/");
		filepathtemp = getVoiceFilePaht() + filePath[0];
		
		File file = new File(filepathtemp);
		if (!file.exists())   //若文件夹不存在，则创建文件夹。
		{
			try {
				file.mkdirs();
			} catch (Exception e) {
				if(Log.enable) e.printStackTrace();
			}
		}
		System.out.println("filepathtemp:" + filepathtemp);
		return getVoiceFilePaht() + fileKey + FILE_TYPE;
	}
	
	/**
	 * 删除所有存在的录音文件
	 */
	public void delALLFile(){
		File file = new File(getVoiceFilePaht());
		delete(file);
    }
    
    /**
     * Depth-first: children are removed before their directory because File.delete fails on a
     * non-empty directory, so delALLFile also removes VoiceTemp itself.
     */
    private void delete(File file){
        if(file.isFile()){
        	file.delete();
        }else if(file.isDirectory()){
            File[] childFiles = file.listFiles();
            if(childFiles == null || childFiles.length==0){
            	file.delete();
                return;
            }
            for(int i=0; i<childFiles.length; i++){
                delete(childFiles[i]);
            }
            file.delete();
        }
    } 

	
}
