package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import com.syneno.bdr.R;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import java.io.File;
import java.net.URLEncoder;

import org.apache.commons.io.FilenameUtils;

public class ImageManager {

	private static ImageManager instance;

	private Context appContext;

	private ImageLoaderConfiguration fifoConfig;

	private ImageLoaderConfiguration lifoConfig;

	private DisplayImageOptions displayOptions;

	private DisplayImageOptions fastDisplayOptions;

	private DisplayImageOptions argbOptions;

	private DisplayImageOptions argbDelayedOptions;

	private ImageLoader imageLoader;

	private static final int NO_LIMIT = -1;

	public static final int MAX_DECODE_DIMENSION = 2048;

	public static final int MAX_DECODE_BYTES = 3145728;

	private ImageManager(Context context) {
		imageLoader = ImageLoader.getInstance();

		int memoryCacheSize = (int) (Runtime.getRuntime().maxMemory() / 1024) / 16; 

		lifoConfig = new ImageLoaderConfiguration.Builder(context)
				.threadPriority(Thread.NORM_PRIORITY - 1)
				.denyCacheImageMultipleSizesInMemory()
				.memoryCacheSize(memoryCacheSize)
				.memoryCache(new LruMemoryCache(memoryCacheSize))
				.diskCache(new UnlimitedDiskCache(getDiskCacheDir(context)))
				.diskCacheFileCount(5000).diskCacheSize(100 * 1024 * 1024)
				.diskCacheFileNameGenerator(new Md5FileNameGenerator())
				.tasksProcessingOrder(QueueProcessingType.LIFO).threadPoolSize(3).build();

		fifoConfig = new ImageLoaderConfiguration.Builder(context)
				.threadPriority(Thread.NORM_PRIORITY - 1)
				.denyCacheImageMultipleSizesInMemory()
				.memoryCacheSize(memoryCacheSize)
				.memoryCache(new LruMemoryCache(memoryCacheSize))
				.diskCache(new UnlimitedDiskCache(getDiskCacheDir(context)))
				.diskCacheFileCount(5000).diskCacheSize(100 * 1024 * 1024)
				.diskCacheFileNameGenerator(new Md5FileNameGenerator())
				.tasksProcessingOrder(QueueProcessingType.FIFO).threadPoolSize(3).build();

		DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();

		builder.showImageOnLoading(R.color.Transparent).cacheInMemory(true)
				.cacheOnDisk(true).delayBeforeLoading(250)
				.considerExifParams(true)
				.bitmapConfig(Bitmap.Config.RGB_565);

		displayOptions = builder.build();

		fastDisplayOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.color.Transparent).cacheInMemory(true)
				.cacheOnDisk(true).delayBeforeLoading(0)
				.considerExifParams(true)
				.bitmapConfig(Bitmap.Config.RGB_565).build();

		argbOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.color.Transparent)
				.cacheInMemory(true)
				.cacheOnDisk(true).delayBeforeLoading(0)
				.considerExifParams(true)
				.bitmapConfig(Bitmap.Config.ARGB_8888).build();

		argbDelayedOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.color.Transparent).cacheInMemory(true)
				.cacheOnDisk(true).delayBeforeLoading(250)
				.considerExifParams(true)
				.bitmapConfig(Bitmap.Config.ARGB_8888).build();

		this.imageLoader.init(lifoConfig);
		appContext = context;
	}

	public int parseColor(String theColor) {
		int colr = Color.argb(0, 0, 0, 0);

		if (theColor != null) {
			String color = theColor.replace(com.kakao.util.R.g(""), "");
			
			if (color.length() == 8) {
				String alph = color.substring(0, 2);
				String redd = color.substring(2, 4);
				String grn = color.substring(4, 6);
				String blu = color.substring(6, 8);

				int alpha = Integer.parseInt(alph, 16);
				int red = Integer.parseInt(redd, 16);
				int green = Integer.parseInt(grn, 16);
				int blue = Integer.parseInt(blu, 16);
				colr = Color.argb(alpha, red, green, blue);
			} else if (color.length() == 6) {
				String redd = color.substring(0, 2);
				String grn = color.substring(2, 4);
				String blu = color.substring(4, 6);
				int red = Integer.parseInt(redd, 16);
				int green = Integer.parseInt(grn, 16);
				int blue = Integer.parseInt(blu, 16);
				colr = Color.argb(255, red, green, blue);
			} else {
				colr = -1;
			}
		} else {
			colr = Color.argb(0, 0, 0, 0);
		}

		return colr;
	}

	public void applyBackground(View view, String backgrdImg) {
		if (backgrdImg != null) {
			if (backgrdImg.length() >= 6 && backgrdImg.length() <= 9) {
				int val = this.parseColor(backgrdImg);
				if (val != -1)
					view.setBackgroundColor(val);
				else
					view.setBackgroundColor(Color.rgb(249, 249, 249));
			} else {
				if (backgrdImg
						.startsWith(ImageDecoder.decode(""))) {
					
					view.setBackgroundColor(Color.rgb(249, 249, 249));
					new Thread(new BackgroundImageLoader(this,
							backgrdImg, view)).start();
				} else {
					view.setBackgroundColor(Color.rgb(249, 249, 249));
				}
			}
		} else {
			view.setBackgroundColor(Color.rgb(249, 249, 249));
		}
	}

	public static ImageManager getInstance(Context context) {
		if (instance == null) {
			instance = new ImageManager(context);
		}

		return instance;
	}

	public static Context getAppContext(ImageManager manager) {
		return manager.appContext;
	}
	
	public void displayImage(String imageUrl, ImageView imageView) {
		if (imageUrl != null && imageView != null) {
			imageLoader.displayImage(imageUrl, imageView, argbDelayedOptions);			
		}
	}
	
	public void displayEncodedImage(String imageUrl, ImageView imageView, boolean encode) {
		if (imageUrl != null && imageView != null) {			
			if (encode) {
				imageLoader.displayImage(encodeUrl(imageUrl), imageView, argbDelayedOptions);
			} else {
				imageLoader.displayImage(imageUrl, imageView, argbDelayedOptions);				
			}
		}
	}
	
	public void loadBitmap(String imageUrl, boolean argb, BitmapCallback callback) {
		DisplayImageOptions options = argb ? argbOptions : displayOptions;
		
		imageLoader.loadImage(imageUrl, options, new ImageLoadCallback(this, callback));
	}
	
	public Bitmap decodeSampledFile(File file) {
		if (file != null && file.exists()) {
			try {
				BitmapFactory.Options options = new BitmapFactory.Options();
				options.inJustDecodeBounds = true;
				
				BitmapFactory.decodeFile(file.getAbsolutePath(), options);
				
				int powerOfTwoSize = calculatePowerOfTwoSampleSize(options, MAX_DECODE_DIMENSION, MAX_DECODE_BYTES);
				
				options.inSampleSize = powerOfTwoSize;
				
				options.inJustDecodeBounds = false;
				options.inPurgeable = true;
				options.inPreferredConfig = Bitmap.Config.ARGB_8888;
				
				Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
				
				if (bitmap != null) {
					return bitmap;
				}
			} catch (Exception ex) {
				
			}
		}
		return null;
	}
	
	public Bitmap loadBitmapSync(String imageUrl, boolean argb) {
		if (imageUrl == null) {
			return null;
		}
		
		try {
			if (argb) {
				return imageLoader.loadImageSync(encodeUrl(imageUrl), argbOptions);
			} else {
				return imageLoader.loadImageSync(imageUrl, argbOptions);
			}			
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		
		return null;
	}

	public void clearCache() {
		imageLoader.clearDiskCache();
		imageLoader.clearMemoryCache();
	}	
	
	public int calculateSampleSize(BitmapFactory.Options options, int maxDim, int numPixels) {
        int inSampleSize = 1;
        double w = options.outWidth;
        double h = options.outHeight;
        int maxPixSample = (numPixels == NO_LIMIT) ? 1
                : (int) Math.ceil(Math.sqrt((w * h) / numPixels));

        int maxDimSample = (maxDim == NO_LIMIT) ? 128
                : (int) Math.min(Math.floor(w / maxDim), Math.floor(h / maxDim));
        if (maxDimSample < maxPixSample) {
            return maxPixSample;
        }

        if (numPixels == NO_LIMIT && maxDim == NO_LIMIT) {
            return 1;
        }

        inSampleSize = (maxDim == NO_LIMIT) ? maxPixSample : maxDimSample;

        return inSampleSize;
    }
	
	public int calculatePowerOfTwoSampleSize(BitmapFactory.Options options, int maxWidth, int maxHeight) {
		int sampleSize = calculateSampleSize (options, maxWidth, maxHeight);
		int roundedSize;
				
		if (sampleSize <= 8) {
            roundedSize = 1;
            while (roundedSize < sampleSize) {
                roundedSize <<= 1;
            }
        } else {
            roundedSize = (sampleSize + 7) / 8 * 8;
        }
		
		return roundedSize;
	}

	public File getDiskCacheDir(Context context) {
		File cacheDir;

		if (Environment.getExternalStorageState().equals(
				ImageDecoder.decode(""))) {
			cacheDir = new File(
					Environment.getExternalStorageDirectory(),
					com.kakao.util.R.g("") + context.getPackageName()
							+ ImageDecoder.decode(""));
			if (!cacheDir.exists()) {
				cacheDir.mkdirs();
			}
		} else {
			cacheDir = context.getCacheDir();
		}

		return cacheDir;
	}
	
	public String encodeUrl(String imageUrl) {
		if (imageUrl == null) {
			return null;
		}

		String encodedUrl = imageUrl;
		
		try {
			String baseurl = FilenameUtils.getFullPath(imageUrl);
			String url = FilenameUtils.getName(imageUrl);
			encodedUrl = baseurl
					+ URLEncoder.encode(url,
							com.kakao.util.R.g(""))
							.replace(
									ImageDecoder.decode(""),
									com.kakao.util.R.g(""));
			encodedUrl = encodedUrl.replace(ImageDecoder.decode(""), "");			
		} catch (Exception ex) {
			
		}
		
		return encodedUrl;
	}

	public void displayImageDefault(String imageUrl, ImageView imageView) {
		imageLoader.displayImage(imageUrl, imageView, displayOptions);
	}
	
	public void displayArgbImage(String imageUrl, ImageView imageView) {
		imageLoader.displayImage(imageUrl, imageView, argbOptions);
	}	
	
	public void displayImageMaybeEncoded(String imageUrl, ImageView imageView, boolean encode) {
		if (imageUrl != null && imageView != null) {			
			if (encode) {
				displayImageDefault(encodeUrl(imageUrl), imageView);
			} else {
				displayImageDefault(imageUrl, imageView);				
			}
		}
	}
	
	public void loadBitmapAsync(String imageUrl, BitmapCallback callback){
		imageLoader.loadImage(imageUrl, argbOptions, new ImageLoadCallback(this, callback));
	}
	
	public void displayImageDelayed(String imageUrl, ImageView imageView) {
		if (imageUrl != null && imageView != null) {
			imageLoader.displayImage(imageUrl, imageView, displayOptions);			
		}
	}
	
	public void displayFastImage(String imageUrl, ImageView imageView){
		imageLoader.displayImage(imageUrl, imageView, fastDisplayOptions);
	}
	
	public Bitmap loadBitmapSyncArgb(String imageUrl){		
		if (imageUrl == null) {
			return null;
		}
		
		try {
			return imageLoader.loadImageSync(imageUrl, argbOptions);
		} catch (Exception ex) {
			
		}
		
		return null;
	}
	
	public void displayImage(String imageUrl, String alternativeUrl, ImageView imageView) {
		displayImageWithFallback(imageUrl, alternativeUrl, imageView);
	}

	public void displayImageWithFallback(String imageUrl, String alternativeUrl, ImageView imageView) {
		imageLoader.displayImage(imageUrl , imageView, fastDisplayOptions, new ImageLoadFailListener(this, alternativeUrl, imageView));
	}	
	
	public void displayArgbImageNow(String imageUrl, ImageView imageView) {
		imageLoader.displayImage(imageUrl, imageView, argbOptions);
	}

	public static String unscramble(String data) {
		char[] chars = new char[data.length()];
		// keys alternate from the last character backwards: 'E' on it, 'i' on the one before
		for (int i = chars.length - 1; i >= 0; i -= 2) {
			chars[i] = (char) (data.charAt(i) ^ 'E');
			if (i - 1 >= 0) chars[i - 1] = (char) (data.charAt(i - 1) ^ 'i');
		}
		return new String(chars);
	}
}
