package com.prinolio.prinolio.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Handler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Background thread that writes the drawable to prinolio.png in the external storage root, once. An
 * existing file is never overwritten; on an error the file is removed and the error printed.
 */
public class WriteShareIconToSDCard extends Thread{
	// app的icon
	private int drawableId;
	// 获取activity对象
	private Activity mActivity;

	private Handler handler;

	public WriteShareIconToSDCard(Activity activity, int drawableId)
	{
		this.mActivity = activity;
		this.drawableId = drawableId;
	}

	public WriteShareIconToSDCard(Activity activity, int drawableId,Handler handler)
	{
		this.mActivity = activity;
		this.drawableId = drawableId;
		this.handler = handler;
	}

	@Override
	public void run()
	{
		// 获取SD卡中存放路径
		File f = new File(Environment.getExternalStorageDirectory(),"prinolio.png");
		try {
			if (!f.exists())
			{
				f.createNewFile();
				// 判断SD中该文件是否存在，不存在则读取文件并复制到SD卡中
				Bitmap pic = BitmapFactory.decodeResource(mActivity.getResources(), drawableId);
				FileOutputStream fos = new FileOutputStream(f);
				try {
					// PNG is lossless, so the quality value 100 has no effect.
					if (!pic.compress(Bitmap.CompressFormat.PNG, 100, fos)) {
						throw new IOException("compress failed");
					}
					fos.flush();
				} finally {
					fos.close();
				}
			}

		} catch (Throwable t) {
			// A partial file would pass the exists check next time.
			f.delete();
			t.printStackTrace();
		}
	}
}
