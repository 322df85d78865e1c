/*
 * Configures the image picker library and launches its grid activity to choose or capture photos,
 * each launch under REQUEST_SELECT_IMAGE with a tag stored in ImageChooseEvent. Picked items or
 * semicolon-joined path strings are turned into File lists. Images are downscaled, rotated by
 * their EXIF angle and re-encoded as JPEG. getimage samples coarsely and then scales exactly with
 * a matrix. It then hands off to compressImage(Bitmap, String), which lowers quality until the
 * file fits 300 KB.
 */
package com.dalrerio.library.commons;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;

import com.dalrerio.library.activity.common.ImagePreviewActivity;
import com.dalrerio.library.entities.AttachmentBean;
import com.dalrerio.library.events.ImageChooseEvent;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ImageUtils {

    /**
     * Request code shared by every picker and camera launch in this class; the Activity passed in
     * receives its result under this code.
     */
    public final static int REQUEST_SELECT_IMAGE = 9600;
    public final static int REQUEST_PREVIEW_IMAGE = 9601;

    /**
     * 图片单选
     */
    public static void imageSingleChoose(final Context context, String tag) {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setMultiMode(false);
        imagePicker.setSelectLimit(1);
        imagePicker.setCrop(false);
        // The tag lets the result side tell which caller opened the picker.
        ImageChooseEvent.setTag(tag);
        // The context is cast to Activity for the result launch, so a non-Activity context throws
        // ClassCastException.
        ActivityUtils.launchActivityForResult((Activity) context, ImageGridActivity.class, REQUEST_SELECT_IMAGE);
    }

    /**
     * 图片单选 带裁剪
     * @param context
     * @param tag 标识
     * @param size 裁剪图片尺寸，宽高都是size
     */
    public static void imageSingleChoose(final Context context, String tag, int size) {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setMultiMode(false);
        imagePicker.setSelectLimit(1);
        // Crop frame and output both use size for width and height, so the result is a size by
        // size square.
        imagePicker.setCrop(true);
        imagePicker.setFocusWidth(size);
        imagePicker.setFocusHeight(size);
        imagePicker.setOutPutX(size);
        imagePicker.setOutPutY(size);
        ImageChooseEvent.setTag(tag);
        ActivityUtils.launchActivityForResult((Activity) context, ImageGridActivity.class, REQUEST_SELECT_IMAGE);
    }

    /**
     * 图片多选
     */
    public static void imageMultiChoose(final Context context, int selectMax, String tag) {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setMultiMode(true);
        imagePicker.setSelectLimit(selectMax);
        imagePicker.setCrop(false);
        ImageChooseEvent.setTag(tag);
        ActivityUtils.launchActivityForResult((Activity) context, ImageGridActivity.class, REQUEST_SELECT_IMAGE);
    }

    /**
     * 图片不限张数选择
     * @param context
     * @param tag
     * @param maxCnt 最大的可以选择的张数
     */
    public static void imageUnlimitedChoose(final Context context, String tag, int maxCnt) {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setMultiMode(true);
        imagePicker.setCrop(false);
        ImageChooseEvent.setTag(tag);
        // Applies the same settings as imageMultiChoose; only the parameter order differs.
        imagePicker.setSelectLimit(maxCnt);
        ActivityUtils.launchActivityForResult((Activity) context, ImageGridActivity.class, REQUEST_SELECT_IMAGE);
    }

    /**
     * 转化ImageItem为File
     */
    public static List<File> transImageToFile(List<ImageItem> imgList){
        // Maps each item's path straight to a File, without checking that it exists and without
        // compressing it.
        List<File> files = new ArrayList<>();
        for (ImageItem imgItem : imgList) {
            files.add(new File(imgItem.path));
        }
        return files;
    }

    /**
     * Compresses each picked image through getimage into the external cache as photo0.jpg,
     * photo1.jpg and so on. If any item's path does not exist, the whole call returns null and
     * drops the files already produced. Names restart at 0 on every call, so a later call
     * overwrites earlier outputs.
     */
    public static List<File> transImageToFile(Context context,List<ImageItem> imgList){
        List<File> files = new ArrayList<>();
        int index=0;
        for (ImageItem imgItem : imgList) {
              if(isPathExist(imgItem.path)){
                  // index++ runs after the name is built, so the first file is photo0.jpg. When
                  // createExternalFile returns an empty string, the File returned has an empty
                  // path, and the empty check below falls back to the original image.
                  String imagePath=getimage(imgItem.path,createExternalFile(context,"photo"+index+++".jpg")).getPath();
                  if(StringUtils.isEmpty(imagePath)){
                      imagePath=imgItem.path;
                  }
                  files.add(new File(imagePath));
              }
              else{
                  return null;
              }

        }
        return files;
    }

    public static boolean isPathExist(String path) {
        File file = new File(path);
        if (file.exists()) return true;
        return false;
    }

    /**
     * Returns a path in the app's external cache under images, or an empty string when that
     * directory can neither be made nor found.
     */
    public static String createExternalFile(Context context,String filename) {
        File dstDirectory = new File(context.getExternalCacheDir(),"images");
        // mkdirs returns false when the directory already exists, so isDirectory is checked too
        // before giving up.
        boolean success = dstDirectory.mkdirs();
        File dstFile = (success || dstDirectory.isDirectory()) ? new File(dstDirectory, filename) : null;
        return dstFile == null ? "" : dstFile.getPath();
    }

    /**
     * 转化以分号分隔的路径字符串为File
     */
    public static List<File> transImageToFile(String strImgList){
        // A null or blank string gives an empty list. Otherwise each semicolon-separated segment
        // becomes one File, so "a.jpg;b.jpg" gives two.
        List<File> files = new ArrayList<>();
        if (!StringUtils.isNullOrWhiteSpace(strImgList)) {
            String[] arryImg = strImgList.split(";");
            for (String imgItem : arryImg) {
                files.add(new File(imgItem));
            }
        }
        return files;
    }

    /**
     * 转化List<AttachmentBean>为String
     */
    public static String joinAttachments(List<AttachmentBean> attachmentBeans) {
        // Collects each attachment's file path in list order and joins them with the ";" separator
        // that transImageToFile(String) and previewImages split on.
        List<String> imgs = new ArrayList<>();
        for (AttachmentBean attachmentBean : attachmentBeans) {
            imgs.add(attachmentBean.getFilePath());
        }
        return StringUtils.join(";", imgs);
    }

    /**
     * 图片拍照
     */
    public static void imageTakePicture(final Context context, String tag) {
        // Delegates with the edit option off.
        imageTakePicture(context, tag, false);
    }

    /**
     * 图片拍照
     */
    public static void imageTakePicture(final Context context, String tag, boolean showEdit) {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setCrop(false);
        ImageChooseEvent.setTag(tag);
        // Camera mode and the edit option travel as TAKE and EDIT booleans in the launch bundle
        // rather than as picker settings. The select limit of 3 is set on the picker before
        // launch.
        Bundle bundle = new Bundle();
        bundle.putBoolean("TAKE",true);
        bundle.putBoolean("EDIT", showEdit);
        imagePicker.setSelectLimit(3);
        ActivityUtils.launchActivityForResult((Activity) context, ImageGridActivity.class, REQUEST_SELECT_IMAGE,bundle);

    }


    //压缩过
    public static String compressImage(String filePath, String targetPath, int quality) {

        // Downsamples against 1200 by 1200, rotates by the EXIF angle, then writes a JPEG at the
        // given quality to targetPath. Any exception is logged and yields an empty string instead
        // of a path. That includes a null bitmap from a failed decode.
        Bitmap bm = getSmallBitmap(filePath);//获取一定尺寸的图片

        int degree = readPictureDegree(filePath);//获取相片拍摄角度

        if (degree != 0) {//旋转照片角度

            bm = rotateBitmap(bm, degree);
        }

        File outputFile = new File(targetPath);

        try {
            // A missing target first gets its parent directories made. An existing target is
            // deleted so the stream starts from an empty file.
            if (!outputFile.exists()) {
                outputFile.getParentFile().mkdirs();
            } else {
                outputFile.delete();
            }
            FileOutputStream out = new FileOutputStream(outputFile);
            // The output stream is closed once the image is written.
            try {
                bm.compress(Bitmap.CompressFormat.JPEG, quality, out);
            } finally {
                out.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }

        return outputFile.getPath();
    }

    /**
     * Decodes twice. The first pass, with inJustDecodeBounds, only fills outWidth and outHeight,
     * and calculateInSampleSize turns them into the sample factor for the real decode. Returns
     * null if the file cannot be decoded.
     */
    public static Bitmap getSmallBitmap(String filePath) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        options.inSampleSize = calculateInSampleSize(options, 1200, 1200);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(filePath, options);
    }

    /**
     * 读取图片属性：旋转的角度
     */
    public static int readPictureDegree(String path) {
        // Maps the EXIF orientation tag to a rotation angle. A normal, flipped or transposed
        // orientation gives 0, and so do a missing tag and a read failure.
        int degree = 0;
        try {
            ExifInterface exifInterface = new ExifInterface(path);
            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION,ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return degree;
    }

    /*
     * 旋转图片
     * @param bitmap
     * @param rotate
     * @return Bitmap
     */
    public static Bitmap rotateBitmap(Bitmap bitmap, int rotate) {
        // A null bitmap passes straight through. The rotated result is a new filtered bitmap, and
        // the source is not recycled here.
        if (bitmap == null)
            return bitmap;
        Matrix m = new Matrix();
        m.postRotate(rotate);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, m, true);
        return bitmap;
    }

    /*
    * 根据目标宽高计算inSampleSize
    * @param options
    * @param reqWidth
    * @param reqHeight
    * @return int
    */
    public static int calculateInSampleSize(BitmapFactory.Options options,
                                             int reqWidth, int reqHeight) {
        // 源图片的高度和宽度
        final int height = options.outHeight;
        // Returns 1 when the source already fits the requested size, otherwise the smaller of the
        // two rounded ratios. For a 3000 wide by 1600 high source against 1200 by 1200, height
        // rounds 1.33 to 1 and width rounds 2.5 to 3, so it returns 1.
        final int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            // 计算出实际宽高和目标宽高的比率
            final int heightRatio = Math.round((float) height / reqHeight);
            final int widthRatio = Math.round((float) width / reqWidth);
            // 选择宽和高中最小的比率作为inSampleSize的值，这样可以保证最终图片的宽和高
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
        }
        return inSampleSize;
    }

    /**
     * 按尺寸压缩照片
     *
     * @param path 照片路径
     * @param targetPath 压缩后保存路径
     * @return 压缩后照片路径，未超出尺寸时返回原路径
     */
    public static String sizeCompress(String path,String targetPath) {
        // Reads only the bounds first. An image no larger than 1200 on both sides is left
        // untouched, and its own path is returned.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sourceWidth = options.outWidth;
        int sourceHeight = options.outHeight;

        if (sourceWidth <= 1200 && sourceHeight <= 1200) {
            // 尺寸未超出，返回原路径
        } else {

            int toSetWidth;
            int toSetHeight;

            // A 4000 by 3000 landscape image gets a height target of 1200 and a width of 4000 *
            // 1200 / 3000 = 1600. calculateInSampleSize rounds both 2.5 ratios to 3, so it decodes
            // at sample size 3. A 3000 by 1000 image gets targets of 3600 by 1000, which it
            // already fits, so it decodes at full size.
            if (sourceWidth > sourceHeight) {//横图

                toSetHeight = sourceHeight >= 1200 ? 1200 : sourceHeight;
                toSetWidth = (sourceWidth * 1200) / sourceHeight;
            } else {

                toSetWidth = sourceWidth >= 1200 ? 1200 : sourceWidth;
                toSetHeight = (sourceHeight * 1200) / sourceWidth;
            }

            //压缩图片
            options.inSampleSize = calculateInSampleSize(options, toSetWidth, toSetHeight);
            options.outWidth = toSetWidth;
            options.outHeight = toSetHeight;
            options.inJustDecodeBounds = false;

            Bitmap bitmap = BitmapFactory.decodeFile(path, options);

            // The EXIF angle comes from the original file, because the decoded bitmap carries no
            // orientation.
            int degree = readPictureDegree(path);//获取相片拍摄角度

            if (degree != 0) {//旋转照片角度
                bitmap = rotateBitmap(bitmap, degree);
            }

            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // The whole JPEG is built in memory at quality 70 before the file is opened. A write
            // failure is only logged, and targetPath is still returned.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 70, bytes);

            File outputFile = new File(targetPath);
            FileOutputStream out;

            try {
                out = new FileOutputStream(outputFile);
                out.write(bytes.toByteArray());
                out.flush();
                out.close();
            } catch (Exception e) {
                e.printStackTrace();
            }

            return outputFile == null ? "" : outputFile.getPath();
        }

        return path;
    }

    public static void previewImages(Context context, String strImgList){
        // Each semicolon-separated entry goes through UrlUtils.combineUrl before becoming a Uri.
        // The list opens in ImagePreviewActivity at position 0 with editing off. A null or blank
        // string launches nothing.
        if (!StringUtils.isNullOrWhiteSpace(strImgList)) {
            String[] arryImg = strImgList.split(";");
            ArrayList<Uri> uriList = new ArrayList<>();
            for (String img : arryImg) {
                img = UrlUtils.combineUrl(img);
                Uri uri = Uri.parse(img);
                uriList.add(uri);
            }
            Bundle bundle= new Bundle();
            bundle.putInt("index",0);
            bundle.putSerializable("data", uriList);
            bundle.putBoolean("isEdit",false);
            ActivityUtils.launchActivity(context, ImagePreviewActivity.class,bundle);
        }
    }

    /**
     * Resizes srcPath, applies its EXIF rotation and writes a JPEG to targetPath, returning that
     * File. When both sides exceed 1200 px and they differ, the shorter side is brought to 1200
     * and the longer scaled to match. The coarse inSampleSize decode saves memory, and
     * changeImageLocate's matrix then scales to exactly sw by sh.
     */
    public static File getimage(String srcPath,String targetPath) {
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        //只读边,不读内容
        newOpts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(srcPath, newOpts);

        newOpts.inJustDecodeBounds = false;
        int w = newOpts.outWidth;
        int h = newOpts.outHeight;
        float sw = w;
        float sh = h;
        float hh = 1200f;//
        float ww = 1200f;//
        //缩放比.由于是固定比例缩放,只用高或者宽其中一个数据进行计算即可
        float be = 1;//be=1表示不缩放
        // Nothing is scaled if either side is under 1200. For 2400 by 3600 the width is shorter,
        // so be = 2400 / 1200 = 2, sw = 1200 and sh = 1800. Equal sides match neither branch and
        // stay unscaled.
        if (w < ww || h < hh) {
            // 不缩放
        } else if (w < h && w > ww) {//如果宽度大的话根据宽度固定大小缩放
            be = (float) newOpts.outWidth / ww;
            newOpts.outWidth = (int) ww;
            sw = ww;
            sh = newOpts.outHeight / be;
        } else if (w > h && h > hh) {//如果高度高的话根据高度固定大小缩放
            be = (float) newOpts.outHeight / hh;
            sw = newOpts.outWidth / be;
            newOpts.outHeight = (int) hh;
            sh = hh;
        }
        if (be <= 0) be = 1;
        // The cast drops the fraction, so a 3000-wide image with be = 2.5 is sampled by 2, and the
        // matrix scaling finishes the reduction.
        newOpts.inSampleSize = (int) be;
        //重新读入图片
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath, newOpts);
        Bitmap bm = changeImageLocate(srcPath, bitmap, sw, sh);
        return compressImage(bm, targetPath);
    }

    /**
     * Scales bitmap to exactly sw by sh, then rotates it by the EXIF angle in the same matrix, so
     * a 90 or 270 turn gives a result sh wide and sw high. If the EXIF data cannot be read, the
     * exception is logged and the bitmap comes back unscaled and unrotated.
     */
    public static Bitmap changeImageLocate(String path, Bitmap bitmap, float sw, float sh) {
        ExifInterface exif;
        try {
            exif = new ExifInterface(path);
            if (exif != null) {
                // 读取图片中相机方向信息
                int ori = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                        ExifInterface.ORIENTATION_NORMAL);
                int digree = 0;
                switch (ori) {
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        digree = 90;
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_180:
                        digree = 180;
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_270:
                        digree = 270;
                        break;
                }
                Matrix matrix = new Matrix();
                matrix.postScale(sw / bitmap.getWidth(), sh / bitmap.getHeight());
                matrix.postRotate(digree);
                // createBitmap returns a new bitmap; the decoded input is not recycled here.
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

            }
        } catch (IOException e1) {
            e1.printStackTrace();
        }

        return bitmap;
    }

    /**
     * Encodes image as JPEG in memory, lowers quality until it fits 300 KB and writes the bytes to
     * targetPath. It then recycles image, so callers must not use that bitmap afterwards. The File
     * is returned even when opening or writing it failed.
     */
    public static File compressImage(Bitmap image, String targetPath) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);//质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
        int quality = 90;
        // Sizes are whole kilobytes from integer division, so an encode of 300.9 KB counts as 300
        // and needs no further pass.
        int length = baos.toByteArray().length / 1024;//判断压缩后图片的大小
        // Steps the JPEG quality down by 10 from 90 until the output is at most 300 KB. The loop
        // stops after quality 0 if the image never fits.
        while (length > 300 && quality >= 0) {
            baos.reset();//重置baos即清空baos
            image.compress(Bitmap.CompressFormat.JPEG, quality, baos);//这里压缩quality%，把压缩后的数据存放到baos中
            quality -= 10;
            length = baos.toByteArray().length / 1024;
        }

        File outputFile = new File(targetPath);

        try {
            FileOutputStream out = new FileOutputStream(outputFile);
            try {
                out.write(baos.toByteArray());
                out.flush();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        //释放Bitmap
        ImageUtils.recycleBitmap(image);
        return outputFile;

    }

    /**
     * 释放Bitmap。如果<code>bitmaps</code>中有空元素，不影响其它元素，都依次回收。
     * @param bitmaps 要释放的Bitmap
     */
    public static void recycleBitmap(Bitmap... bitmaps) {
        // Bitmaps already recycled are skipped, so passing the same bitmap twice causes no second
        // recycle.
        if (bitmaps == null) {
            return;
        }
        for (Bitmap bm : bitmaps) {
            if (null != bm && !bm.isRecycled()) {
                bm.recycle();
            }
        }
    }
}
