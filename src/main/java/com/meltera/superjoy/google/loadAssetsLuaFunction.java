/*
 * Lua function loadAssets: on a background thread it copies the app's bundled assets folder into
 * the Corona documents directory, then tells Lua the copy is done. The copy walks the asset tree
 * recursively, mirrors each directory under the save path, and skips files that already exist
 * there. When the walk ends, a runtime task dispatches a loadAssetsDelegate event whose message is
 * loadAssetsEnd, whether or not every file was copied.
 */
package com.meltera.superjoy.google;

import android.content.Context;
import android.content.res.AssetManager;

import com.ansca.corona.CoronaActivity;
import com.ansca.corona.CoronaEnvironment;
import com.ansca.corona.CoronaLua;
import com.ansca.corona.CoronaRuntime;
import com.ansca.corona.CoronaRuntimeTask;
import com.naef.jnlua.LuaState;
import com.naef.jnlua.NamedJavaFunction;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import plugin.library.Log;

public class loadAssetsLuaFunction implements NamedJavaFunction {

	/**
	 * Returns true only when the path exists; any exception while checking counts as absent.
	 */
	public boolean fileIsExists(String strFile) {
		try {
			File f = new File(strFile);
			if (!f.exists()) {
				return false;
			}
		} catch (Exception e) {
			return false;
		}
		return true;
	}

	/**
	 * 复制assets下的文件
	 *
	 * @param assetsPath assets下的文件路径，如img/1.png
	 * @param savePath   复制到的路径
	 */
	public static void copyAssetsFiles(AssetManager mAssetManager, String assetsPath, String savePath) {
		try {
			String[] fileNames = mAssetManager.list(assetsPath);//列出该路径下的文件和文件夹
			// AssetManager.list returns no entries for a file, so a non-empty listing is recursed
			// into and an empty one is copied as a file.
			if (fileNames.length > 0) {//说明有文件夹
				for (String fileName : fileNames) {
					// For example, assetsPath "assets" with the entry "img" gives "assets/img",
					// which is saved under savePath + "/img".
					String currAssetsPath = null;
					// 补齐下一级assets下的文件路径
					if (assetsPath != null && !"".equals(assetsPath) && !"/".equals(assetsPath)) {
						// 如果assets下的文件路径不为空并且不等于/，说明这是个文件夹
						if (assetsPath.endsWith("/")) {
							// 若assets下的文件路径以/结尾，就直接补上该文件夹下一级的路径
							currAssetsPath = assetsPath + fileName;
						} else {
							// 若assets下的文件路径不以/结尾，就补齐/然后再加上该文件夹下一级的路径
							currAssetsPath = assetsPath + "/" + fileName;
						}
					} else {
						// 若文件就位于assets文件夹下，直接获取即可
						currAssetsPath = fileName;
					}

					// 补齐下一级保存路径
					String currSavePath = savePath + "/" + fileName;
					// 递归遍历该assets下的目录
					copyAssetsFiles(mAssetManager, currAssetsPath, currSavePath);
				}
			} else {
				// 文件夹数不大于0说明是个文件
				File file = new File(savePath);
				// An existing file is left as it is, so later runs copy only what is missing.
				if (file.exists()) {
					return;
				}
				// Creates any missing parent directories first, because FileOutputStream does not
				// create them.
				file.getParentFile().mkdirs();
				try (InputStream is = mAssetManager.open(assetsPath);
					 FileOutputStream fos = new FileOutputStream(file)) {
					// Copies in 1 KB chunks until read returns -1 at the end of the stream.
					byte[] buffer = new byte[1024];
					int len = 0;
					while ((len = is.read(buffer)) != -1) {
						fos.write(buffer, 0, len);
					}
					fos.flush();
				} catch (IOException e) {
					// A partial copy would count as present and be skipped on every later run.
					file.delete();
					throw e;
				}
			}
		} catch (Exception e) {
			// A failure in this subtree, including a rethrown copy error, ends only this call;
			// sibling entries in the caller's loop are still copied.
			e.printStackTrace();
		}
	}

	@Override
	public int invoke(LuaState L) {
		Log.d("loadAssets   invoke");
		// The copy runs on a new thread, and invoke returns 0 at once, before any file has been
		// copied.
		new Thread(new Runnable() {
			@Override
			public void run() {
				Log.d("loadAssets   Thread");

				CoronaActivity coronaActivity = CoronaEnvironment.getCoronaActivity();
				Context context = coronaActivity.getApplicationContext();
				File documentsDir = CoronaEnvironment.getDocumentsDirectory(context);
				Log.d("getDocumentsDirectory：" + documentsDir.getAbsolutePath());
				AssetManager assetManager = context.getAssets();
				// The save root is documents/assets, so an asset at assets/img/1.png is written to
				// documents/assets/img/1.png.
				copyAssetsFiles(assetManager, "assets", documentsDir.getAbsolutePath() + "/assets");

				// The completion event is queued on the runtime task dispatcher, so it is built
				// and dispatched against the runtime's Lua state, where Lua code can listen for
				// loadAssetsDelegate.
				CoronaEnvironment.getCoronaActivity().getRuntimeTaskDispatcher().send(new CoronaRuntimeTask() {
					@Override
					public void executeUsing(CoronaRuntime runTime) {
						LuaState L = runTime.getLuaState();
						CoronaLua.newEvent(L, "loadAssetsDelegate");
						L.pushString("loadAssetsEnd");
						L.setField(-2, "message");
						Log.d("loadAssets   dispatchRuntimeEvent");
						try {
							CoronaLua.dispatchRuntimeEvent(L, -1);
						} catch (Exception ex) {
							ex.printStackTrace();
						}
					}
				});
			}
		}).start();
		return 0;
	}

	@Override
	public String getName() {
		return "loadAssets";
	}

}
