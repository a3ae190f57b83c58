/*
 * Hosts the Unity player and starts a class loaded from zero.jar only after two independent
 * events: SsjjFNSDK initialization succeeding and checkAppReady supplying a data path and a Unity
 * callback name. Both events end in tryCallUnityGoAhead, which does nothing until both have
 * happened. It then copies zero.jar out of the assets if needed, loads com.zero.main.ZeroMain
 * through a DexClassLoader, starts it and calls back into Unity. After that, callByJson routes
 * requests to the loaded object, and lifecycle, intent, result and input events go to the SDK and
 * then to that object.
 */
package com.sy4399.zzxx;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.ssjj.fnsdk.core.SsjjFNSDK;
import com.ssjj.fnsdk.core.listener.SsjjFNInitListener;
import com.sy7.ActivityUtils;
import com.sy7.IZeroMain;
import com.sy7.UnityUtils;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

import dalvik.system.DexClassLoader;

import java.io.File;

public class MainActivity extends UnityPlayerActivity {
	
	/**
	 * Stays null until loading succeeds, so every forwarder below checks it before use.
	 */
	private IZeroMain zeroMain                      = null;
	/**
	 * Together with persistentDataPath and isSDKInited, this forms the three conditions that
	 * tryCallUnityGoAhead waits for.
	 */
	private String    unityCallbackAfterUpdate      = null;
	private String    persistentDataPath            = null;
	private boolean   isSDKInited                   = false;
	/**
	 * Kept from onCreate because ZeroMain.start may run long after onCreate has returned.
	 */
	private Bundle    savedInstanceState            = null;

	@SuppressLint("HandlerLeak") @Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);

		// Copied into a final local so the anonymous Runnable can capture it.
		final Bundle savedInstanceState_fix = bundle;
		MainActivity.this.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				MainActivity.this.savedInstanceState = savedInstanceState_fix;
				//是否爱奇艺启动的
				String isAqyStartFrom = "iqiyi_game_center";
				String open_app_from = getIntent().getStringExtra("open_app_from");
				// Calling equals on the constant means a missing extra (null) simply leaves the
				// flag false.
				if(isAqyStartFrom.equals(open_app_from)){
					ActivityUtils.isAqyStart = true;
				}
				
				initSdk();
				
			}
		});
	}
	
	private void initSdk() {
		// On success the flag is set on the UI thread before the gate is retried. On failure a
		// dialog offers retry, which calls initSdk again with no limit, or exit.
		SsjjFNSDK.getInstance().init(UnityPlayer.currentActivity, new SsjjFNInitListener(){

			@Override
			public void onSucceed() {
				UnityPlayer.currentActivity.runOnUiThread(new Runnable(){
					@Override
					public void run() {
						// Written on the UI thread, the same thread on which tryCallUnityGoAhead
						// reads it.
						isSDKInited = true;
						tryCallUnityGoAhead();
					}
				});
			}

			@Override
			public void onFailed(String msg) {
				ActivityUtils.showConfirm("提示", "初始化失败（" + msg +"），如果重试未能解决问题建议重新下载游戏安装！(519)", "重试", "退出", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int btnIndex) {
						// Only the positive and negative buttons act; any other index does
						// nothing.
						if(btnIndex == DialogInterface.BUTTON_POSITIVE){
							initSdk();
						}else if(btnIndex == DialogInterface.BUTTON_NEGATIVE){
							ActivityUtils.simpleExit();
						}
					}
				});
			}
			
		});
	}

	/**
	 * Stores both values on the UI thread and retries the gate. Whichever of this call and SDK
	 * success comes second triggers loading.
	 */
	public void checkAppReady(String persistentDataPath, String unityCallbackAfterUpdate){
		final String persistentDataPath_fix = persistentDataPath;
		final String unityCallbackAfterUpdate_fix = unityCallbackAfterUpdate;
		UnityPlayer.currentActivity.runOnUiThread(new Runnable(){
			@Override
			public void run() {
				MainActivity.this.persistentDataPath = persistentDataPath_fix;
				MainActivity.this.unityCallbackAfterUpdate = unityCallbackAfterUpdate_fix;
				
				tryCallUnityGoAhead();
			}
		});
	}
	
	private void tryCallUnityGoAhead(){
		UnityPlayer.currentActivity.runOnUiThread(new Runnable(){
			@Override
			public void run() {
				// If any condition is missing, it returns silently and waits for the other event
				// to call again.
				if(MainActivity.this.persistentDataPath != null && MainActivity.this.unityCallbackAfterUpdate != null && MainActivity.this.isSDKInited){
					// Records progress so the error dialog shows how far loading got. For example,
					// "#8 <jar> <dex>" means the class loader was built but loadClass or a later
					// step threw.
					String step = "#1";
					try{
						// An existing file is reused as is, without comparing it to the asset
						// copy.
						File file = new File(MainActivity.this.persistentDataPath, "res/" + "zero.jar");
						step = "#2";
			        	if(!file.exists()){
			        		step = "#3";
			        		// The res directory is created first so writeFile has a folder to
			        		// write into.
			        		file.getParentFile().mkdirs();
			        		step = "#4";
			        		byte[] bytes = ActivityUtils.getAssetsFile("zero.jar");
			        		step = "#5";
			        		if(!ActivityUtils.writeFile(file, bytes)){
			        			// A partly written file is removed so a later launch does not find
			        			// it and skip the copy.
			        			file.delete();
			        			ActivityUtils.showConfirm("警告", "无法写入基础文件，建议检查剩余空间是否足够或重新下载游戏安装！(517)", "确定", new DialogInterface.OnClickListener() {
			        				@Override
			        				public void onClick(DialogInterface dialog, int btnIndex) {
			        					ActivityUtils.simpleExit();
			        				}
			        			});
			        			// Loading stops here, and the app exits once the dialog is
			        			// confirmed.
			        			return;
			        		}
			        	}
		            	String jarPath = file.getAbsolutePath();
		            	step = "#6 " + jarPath;
		            	
		            	String dexPath = UnityPlayer.currentActivity.getDir("dex", Context.MODE_PRIVATE).getAbsolutePath();
		            	step = "#7 " + dexPath;
		            	
		            	try{
		            		// A leftover zero.dex in the output directory is removed before the
		            		// loader is built. Failures are swallowed so they never block loading.
		            		File oldDexFile = new File(dexPath, "zero.dex");
		            		if(oldDexFile.isFile()){
		            			oldDexFile.delete();
		            		}
		            	}catch(Exception ex){}
		            	
		            	// The activity's class loader is the parent, so IZeroMain resolves to the
		            	// app's own class and the cast below matches.
		            	DexClassLoader cl = new DexClassLoader(jarPath, dexPath, null, UnityPlayer.currentActivity.getClassLoader());
		            	step = "#8 " + jarPath + " " + dexPath;
		            	
		            	Class<?> clazz = cl.loadClass("com.zero.main.ZeroMain");
		            	
		            	step = "#9";
		            	
		            	// Needs an accessible no-argument constructor. The class must implement
		            	// IZeroMain, or the cast throws and the catch below handles it.
		            	zeroMain = (IZeroMain)clazz.newInstance();
		            	step = "#10";
		            	
		            	// The object is assigned and started before Unity is notified, so
		            	// callByJson already has a target when Unity reacts.
		            	zeroMain.start(savedInstanceState);
		            	step = "#11";
		            	
		            	UnityUtils.call(MainActivity.this.unityCallbackAfterUpdate, "");
					}catch(Exception ex){
						ActivityUtils.showConfirm("警告", "无法解释基础文件（" + step +" "+ ex.getMessage() +"），建议重新下载游戏安装！(518)", "确定", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int btnIndex) {
								ActivityUtils.simpleExit();
							}
						});
					}
				}
			}
		});
	}
	
	public void exit(){
		ActivityUtils.simpleExit();
	}
	
	public void setDefaultCallbackGameObj(String gameObj){
		final String gameObj_fix = gameObj;
		UnityPlayer.currentActivity.runOnUiThread(new Runnable(){
			@Override
			public void run() {
				UnityUtils.setDefaultCallbackGameObj(gameObj_fix);
			}
		});
	}
	
	/**
	 * The handler name is captured and passed through unchanged.
	 */
	public void showConfirm(String title, String msg, String ok, String cancel, String unityHandler){
		final String title_fix = title;
		final String msg_fix = msg;
		final String ok_fix = ok;
		final String cancel_fix = cancel;
		final String unityHandler_fix = unityHandler;
		UnityPlayer.currentActivity.runOnUiThread(new Runnable(){
			@Override
			public void run() {
				ActivityUtils.showConfirm(title_fix, msg_fix, ok_fix, cancel_fix, unityHandler_fix);
			}
		});
	}
	
	/**
	 * These getters run synchronously on the caller's thread, unlike the methods above that post
	 * to the UI thread.
	 */
	public String getVersionCode(){
		return ActivityUtils.getVersionCode();
	}
	public String getVersionName(){
		return ActivityUtils.getVersionName();
	}
	public String getOSVersion(){
		return ActivityUtils.getOSVersion();
	}
	public String getMno(){
		return ActivityUtils.getMno();
	}
	
	/**
	 * Returns "" until loading succeeds, so an empty result can mean "not loaded yet".
	 */
	public String callByJson(String method, String json){
		if(zeroMain != null){
			return zeroMain.callByJson(method, json);
		}
		return "";
	}
	
	@Override
	protected void onNewIntent(Intent intent) {
		// Every forwarder runs super first, then the SDK, then ZeroMain if it is loaded; events
		// before loading reach only the SDK.
		super.onNewIntent(intent);
        SsjjFNSDK.getInstance().onNewIntent(intent);
        if(zeroMain != null){
        	zeroMain.onNewIntent(intent);
        }
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
        SsjjFNSDK.getInstance().onActivityResult(requestCode, resultCode, data);
        if(zeroMain != null){
        	zeroMain.onActivityResult(requestCode, resultCode, data);
        }
	}
	@Override
	protected void onSaveInstanceState(Bundle bundle) {
		super.onSaveInstanceState(bundle);
        SsjjFNSDK.getInstance().onSaveInstanceState(bundle);
        if(zeroMain != null){
        	zeroMain.onSaveInstanceState(bundle);
        }
	}
	@Override
	protected void onStart() {
		super.onStart();
        SsjjFNSDK.getInstance().onStart();
        if(zeroMain != null){
        	zeroMain.onStart();
        }
	}
	@Override
	protected void onRestart() {
		super.onRestart();
        SsjjFNSDK.getInstance().onRestart();
        if(zeroMain != null){
        	zeroMain.onRestart();
        }
	}
	@Override
	protected void onResume() {
		super.onResume();
        SsjjFNSDK.getInstance().onResume();
        if(zeroMain != null){
        	zeroMain.onResume();
        }
	}
	@Override
	protected void onPause() {
		super.onPause();
        SsjjFNSDK.getInstance().onPause();
        if(zeroMain != null){
        	zeroMain.onPause();
        }
	}
	@Override
	protected void onStop() {
		super.onStop();
        SsjjFNSDK.getInstance().onStop();
        if(zeroMain != null){
        	zeroMain.onStop();
        }
	}
	
	@Override 
	protected void onDestroy() { 
		super.onDestroy(); 
        SsjjFNSDK.getInstance().onDestroy();
        if(zeroMain != null){
        	zeroMain.onDestroy();
        }
	}
	
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// ZeroMain receives the default result and may replace it; the returned value decides
		// whether the event counts as consumed.
		boolean retValue = super.dispatchKeyEvent(event);
		if(zeroMain != null){
			retValue = zeroMain.dispatchKeyEvent(event, retValue);
        }
		return retValue;
	}
	
	@Override
	public boolean dispatchGenericMotionEvent(MotionEvent ev) {
		boolean retValue = super.dispatchGenericMotionEvent(ev);
		if(zeroMain != null){
			retValue = zeroMain.dispatchGenericMotionEvent(ev, retValue);
        }
		return retValue;
	}
	
	@Override
	public boolean onGenericMotionEvent(MotionEvent event) {
		boolean retValue = super.onGenericMotionEvent(event);
		if(zeroMain != null){
			retValue = zeroMain.onGenericMotionEvent(event, retValue);
        }
		return retValue;
	}
}
