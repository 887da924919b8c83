package com.zalravo.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Compresses an image to a JPEG whose target size in KB comes from its dimensions and aspect
 * ratio.
 */
public final class UtilLuBanFactory {

	// Factors return by evaluate
	static class Factors {
		public int width;
		public int height;
		public long size;
		public int inSampleSize;
		// determine whether we need rotate a bitmap
		public int angle;
	}

	UtilLuBanFactory() {
	}

	/**
	 * Throws if the file is missing. Fills target sides, target KB, sample size and EXIF angle.
	 */
	private static Factors evaluate(File file) {
		if (!file.exists()) {
			throw new IllegalArgumentException(
					"exception on checkFileExists");
		}
		String filePath = file.getAbsolutePath();
		Factors factors = new Factors();
		factors.angle = getBitmapAngle(filePath);

		factors.size = file.length();

		// evaluate the best factors of width and height, highly with the quality ratio
		int wh[] = getBitmapSize(filePath);

		// odd sides are rounded up to even; wh keeps the original size
		int width = wh[0] % 2 == 1 ? wh[0] + 1 : wh[0];
		int height = wh[1] % 2 == 1 ? wh[1] + 1 : wh[1];

		int min = width > height ? height : width;
		int max = width > height ? width : height;

		// Short side over long side, in (0, 1]; 0.5625 equals 9/16. Example: 3000x4000 gives 0.75.
		double scale = ((double) min / max);

		// by default keep the rounded size and no target file size
		factors.width = width;
		factors.height = height;
		factors.size = 0;

		if (scale <= 1 && scale > 0.5625) {

			// Short sides keep their size. A KB target is set only for files of at least 150 KB;
			// otherwise size stays 0.
			if (max < 1664) {
				if (file.length() / 1024 >= 150) {
					// Example: 1200x1600 gives 150 * 1920000 / 2768896, which is about 104 KB.
					double scaleRatio = (min * max) / Math.pow(1664, 2);
					factors.size = (long) (150 * scaleRatio);
					factors.size = factors.size < 60 ? 60 : factors.size;
				}
			} else if (max >= 1664 && max < 4990) {
				// Halves both sides; width becomes the short side and height the long side
				// whatever the orientation. Example: 3000x4000 gives 1500x2000 and 144 KB.
				factors.width = min / 2;
				factors.height = max / 2;

				double scaleRatio = (factors.width * factors.height)
						/ Math.pow(2495, 2);
				factors.size = (long) (300 * scaleRatio);

				factors.size = factors.size < 60 ? 60 : factors.size;
			} else if (max >= 4990 && max < 10240) {

				factors.width = min / 4;
				factors.height = max / 4;

				double scaleRatio = (factors.width * factors.height)
						/ Math.pow(2560, 2);
				factors.size = (long) (300 * scaleRatio);

				factors.size = factors.size < 100 ? 100 : factors.size;
			} else {
				// Divides by whole multiples of 1280, so the long side lands near 1280.
				int multiple = max / 1280 == 0 ? 1 : max / 1280;
				factors.width = min / multiple;
				factors.height = max / multiple;

				double scaleRatio = (factors.width * factors.height)
						/ Math.pow(2560, 2);
				factors.size = (long) (300 * scaleRatio);

				factors.size = factors.size < 100 ? 100 : factors.size;
			}
		} else if (scale <= 0.5625 && scale > 0.5) {
			if (max >= 1280 || file.length() / 1024 >= 200) {
				// Example: 1080x1920 gives a multiple of 1, keeps its size and targets 400 *
				// 0.5625 = 225 KB.
				int multiple = max / 1280 == 0 ? 1 : max / 1280;
				factors.width = min / multiple;
				factors.height = max / multiple;

				double scaleRatio = (factors.width * factors.height)
						/ Math.pow(1920, 2);
				factors.size = (long) (400 * scaleRatio);

				factors.size = factors.size < 100 ? 100 : factors.size;
			}
		} else {
			// max / (1280 / scale) equals min / 1280, so the short side is brought to at most
			// 1280. Example: 1000x3000 gives a multiple of 1.
			int multiple = (int) Math.ceil(max / (1280.0 / scale));
			factors.width = min / multiple;
			factors.height = max / multiple;

			double scaleRatio = (factors.width * factors.height)
					/ (1280.0 * (1280 / scale));
			// Example: 1000x3000 gives 500 * 3000000 / 4915200, which is about 305 KB.
			factors.size = (long) (500 * scaleRatio);
			factors.size = factors.size < 100 ? 100 : factors.size;
		}

		// additional evaluate the best factor of sample size
		int inSampleSize = 1;

		if (wh[1] > factors.height || wh[0] > factors.width) {

			int heightRatio = wh[1] / 2;
			int widthRatio = wh[0] / 2;

			while (heightRatio / inSampleSize > factors.width
					&& widthRatio / inSampleSize > factors.width) {
				inSampleSize *= 2;
			}
		}

		// Ceiling of original over target, short side against short side and long against long.
		// If above 1, the larger one replaces the
		// power-of-two result; 3000x4000 to 1500x2000 gives 2.
		int widthMultiple = (int) Math.ceil((Math.min(wh[0], wh[1]) / (Math.min(factors.width, factors.height) * 1.0f)));
		int heightMultiple = (int) Math.ceil((Math.max(wh[0], wh[1]) / (Math.max(factors.width, factors.height) * 1.0f)));
		int maxMultiple = (heightMultiple > widthMultiple ? heightMultiple
				: widthMultiple);
		if (maxMultiple > 1) {
			inSampleSize = maxMultiple;
		}

		factors.inSampleSize = inSampleSize;

		return factors;
	}

	/**
	 * obtain the image's width and height
	 *
	 * @param filePath
	 *            the target file path
	 */
	private static int[] getBitmapSize(String filePath) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		options.inSampleSize = 1;
		// Reads only the header into options, allocating no pixels.
		BitmapFactory.decodeFile(filePath, options);
		return new int[] { options.outWidth, options.outHeight };
	}

	/**
	 * obtain the image's rotation angle from its exif orientation
	 *
	 * @param imagePath
	 *            the path of image
	 */
	private static int getBitmapAngle(String imagePath) {
		// Stays 0 when EXIF has no rotation, for flip orientations, and when reading throws
		// IOException.
		int angle = 0;
		try {
			// Create an ExifInterface associated with the given image file.
			ExifInterface exifInterface = new ExifInterface(imagePath);
			int orientation = exifInterface.getAttributeInt(
					ExifInterface.TAG_ORIENTATION,
					ExifInterface.ORIENTATION_NORMAL);
			switch (orientation) {
			case ExifInterface.ORIENTATION_ROTATE_90:
				angle = 90;
				break;
			case ExifInterface.ORIENTATION_ROTATE_180:
				angle = 180;
				break;
			case ExifInterface.ORIENTATION_ROTATE_270:
				angle = 270;
				break;
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return angle;
	}

	/**
	 * return the compressed file, or null if it could not be written
	 *
	 * @param oldFile
	 *            the target file object
	 * @param outfile
	 *            the target file object to compressed Directory
	 */
	public static File compress(File oldFile, File outfile) {

		// A null or missing source throws; a null outfile returns null without reading the image.
		if (oldFile == null || !oldFile.exists()) {
			throw new IllegalArgumentException(
					"exception on checkFileExists");
		}

		// only output when there is an outfile
		boolean result = false;
		if (outfile != null) {
			Factors factors = evaluate(oldFile);

			result = output(oldFile, outfile, factors);
		}

		return result ? outfile : null;
	}

	private static boolean output(File oldFile, File outfile, Factors factors) {
		Bitmap bitmap = null;
		ByteArrayOutputStream stream = null;
		FileOutputStream fos = null;
		try {
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = false;
			// Two bytes per pixel with no alpha, half of ARGB_8888.
			options.inPreferredConfig = Bitmap.Config.RGB_565;
			// outWidth and outHeight are outputs that decoding overwrites; only inSampleSize
			// changes the decoded size.
			options.outWidth = factors.width;
			options.outHeight = factors.height;
			options.inSampleSize = factors.inSampleSize;
			// decode the bitmap using the factor which config above
			bitmap = BitmapFactory.decodeFile(oldFile.getAbsolutePath(),
					options);

			// if create a rotate matrix.
			if (factors.angle != 0) {
				Matrix matrix = new Matrix();
				matrix.postRotate(factors.angle);

				Bitmap rotateBitmap = Bitmap.createBitmap(bitmap, 0, 0,
						bitmap.getWidth(), bitmap.getHeight(), matrix, true);
				// The source is recycled only after the rotated copy exists.
				bitmap.recycle();
				bitmap = rotateBitmap;

			}

			if (bitmap == null) {
				if (bitmap != null && !bitmap.isRecycled()) {
					bitmap.recycle();
				}
				return false;
			}
			stream = new ByteArrayOutputStream();
			// calculate the quality value of compress by a best factors.
			int size = bitmap.getByteCount() / 1024;
			// Accepted window is target -5 to +10 KB, e.g. 139–154 for a 144 KB target.
			long[] factorsRevise = { factors.size - 5,
					factors.size + 10 };
			int quality = 100;
			int lowQ = 0, highQ = 0;

			// Binary search on JPEG quality. Too large lowers highQ, too small raises lowQ. It
			// stops once the midpoint hits a bound; the first step from 100 tries 50.
			while (factors.size > 0 && (size < factorsRevise[0] || size > factorsRevise[1])) {
				if (size < factorsRevise[0]) {
					lowQ = quality;
				} else if (size > factorsRevise[1]) {
					highQ = quality;
				} else {
					break;
				}

				quality = (highQ - lowQ) / 2 + lowQ;

				// Reset so each attempt replaces, not appends to, the previous bytes.
				stream.reset();
				bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream);

				size = stream.toByteArray().length / 1024;
				if (quality <= lowQ || quality >= highQ) {
					break;
				}
			}

			if (stream.size() == 0) {
				bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream);
			}
			bitmap.recycle();
			// store this compress file object to the target path
			fos = new FileOutputStream(outfile);

			fos.write(stream.toByteArray());
			fos.flush();

			stream.reset();

			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		} finally {
			// Runs on every exit. Close errors are ignored.
			if (bitmap != null && !bitmap.isRecycled()) {
				bitmap.recycle();
			}
			if (fos != null) {
				try {
					fos.close();
				} catch (Exception e) {
				}
			}
			if (stream != null) {
				try {
					stream.close();
				} catch (Exception e) {
				}
			}
		}
	}
}
