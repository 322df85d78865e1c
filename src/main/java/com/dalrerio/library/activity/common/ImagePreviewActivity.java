/*
 * Shows a full-screen, swipeable gallery of image URIs passed in the intent, with a page counter
 * such as "2/5". Each page is either decoded from a local file path or downloaded through Glide
 * with a custom loader that drives a circular progress bar. A tap closes the screen. A long press
 * opens a dialog whose save action stores the URL and the view's drawing cache in fields, checks
 * the storage permission, then writes a JPEG, registers it with MediaStore and asks for a media
 * scan. Keeping these in fields lets the permission callback finish a save that started before the
 * request.
 */
package com.dalrerio.library.activity.common;

import android.Manifest;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.stream.StreamModelLoader;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.dinuscxj.progressbar.CircleProgressBar;
import com.dalrerio.library.R;
import com.dalrerio.library.activity.BaseActivity;
import com.dalrerio.library.commons.ActivityUtils;
import com.dalrerio.library.commons.FileUtils;
import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.rmc.network.ProgressListener;
import com.dalrerio.library.widget.SaveDialog;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class ImagePreviewActivity extends BaseActivity {
    /**
     * Read from the "data" extra in initView; its size is used for the offscreen limit and the
     * counter, so the extra must be present.
     */
    private ArrayList<Uri> mData;//图片资源
    private boolean isEditEnable, isData, isCache;//是否支持编辑,是否从本地文件读取图片,是否将图片缓存

    /**
     * Set in the dialog's onSave just before checkPermission; saveImageToGallery builds the file
     * name from it, possibly only after the permission result comes back.
     */
    private String mCurrentUrl;//当前保存图片的地址
    private Bitmap mCurrentBitmap;//当前保存图片的图片资源
    /**
     * Request code for the storage permission request; onRequestPermissionsResult handles only
     * this code.
     */
    public static final int RESULT_CODE = 200;

    @Override
    protected int getViewLayout() {
        return R.layout.activity_imagepreview;
    }

    protected ViewPager mVpPager;
    protected TextView mTvNum;
    protected TextView mTvEdit;

    @Override
    protected void initView(View view) {
        super.initView(view);
        hideTitle();
        mVpPager = (ViewPager) view.findViewById(R.id.vp_pager);
        mTvNum = (TextView) view.findViewById(R.id.tv_num);
        mTvEdit = (TextView) view.findViewById(R.id.tv_photoedit);

        mData = (ArrayList<Uri>) getIntent().getSerializableExtra("data");
        int currentIndex = getIntent().getIntExtra("index", 0);
        isEditEnable = getIntent().getBooleanExtra("isEdit", false);
        isData = getIntent().getBooleanExtra("isData", false);
        // Caching is on by default; passing false makes each remote load use a distinct URL (see
        // below).
        isCache = getIntent().getBooleanExtra("isCache", true);
        mVpPager.setAdapter(mAdapter);
        // Setting the limit to the image count keeps every page created once built, so swiping
        // back does not inflate and load a page again.
        mVpPager.setOffscreenPageLimit(mData.size());
        // Starts the counter at 1 before the jump below. If the start index is 0, no page change
        // fires and "1/n" stays correct; otherwise onPageSelected overwrites it, e.g. index 2 of 3
        // gives "3/3".
        setNum(1);
        mVpPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Pager positions start at 0, while the counter starts at 1.
                setNum(position + 1);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        mVpPager.setCurrentItem(currentIndex);
        mTvEdit.setVisibility(isEditEnable ? View.VISIBLE : View.GONE);
        mTvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //打开编辑器
                Bundle bundle = new Bundle();
                bundle.putString("extra_image_path", mData.get(mVpPager.getCurrentItem()).toString());
                finish();
            }
        });
    }

    // 设置index
    private void setNum(int index) {
        // Produces text such as "2/5" from the 1-based index and the total.
        mTvNum.setText(String.format("%d/%d", index, mData.size()));
    }

    // 适配器
    private PagerAdapter mAdapter = new PagerAdapter() {

        @Override
        public int getCount() {
            // Returns 0 while mData is still null, before initView has read the extra.
            return mData == null ? 0 : mData.size();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // Each page's key object is its inflated root view, which instantiateItem returns.
            return arg0 == arg1;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Inflated without a parent; the view gets full-size params when it is added to the
            // container at the end of this method.
            View v = getLayoutInflater().inflate(R.layout.activity_item_image_preview, null);
            final PhotoView photoView = (PhotoView) v.findViewById(R.id.pv_photo);
            photoView.setMaximumScale(5);
            final CircleProgressBar progressBar = (CircleProgressBar) v.findViewById(R.id.cpb_progress);
            final Uri uri = mData.get(position);

            // In local mode the URI text is used directly as a file path and decoded in full on
            // this thread, and the progress bar is hidden at once.
            if (isData) {//从本地文件读取图片
                File file = new File(uri.toString());
                Bitmap bitmap = BitmapFactory.decodeFile(file.toString());
                photoView.setImageDrawable(new BitmapDrawable(bitmap));
                progressBar.setVisibility(View.GONE);
            } else {//从网络上下载图片
                // Each page builds its own loader whose listener moves this page's progress bar;
                // posting the hide queues it on the bar's own thread once progress reaches 100.
                Glide.with(getActivity()).using(new ProgressModelLoader(getActivity(), new ProgressListener() {
                    @Override
                    public void onProgress(int progress) {
                        progressBar.setProgress(progress);
                        if (progress == 100) {
                            progressBar.post(new Runnable() {
                                @Override
                                public void run() {
                                    progressBar.setVisibility(View.GONE);
                                }
                            });
                        }
                    }
                })).load(isCache ? uri.toString() : uri.toString() + "?key=" + Math.random()).asBitmap().into(new BitmapImageViewTarget(photoView) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        // Hides the bar when the bitmap arrives, even if the listener never
                        // reported exactly 100.
                        progressBar.setVisibility(View.GONE);
                        photoView.setImageDrawable(new BitmapDrawable(resource));
                    }
                });
            }

            // Tapping the progress bar or the photo closes the preview.
            progressBar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });

            photoView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
                @Override
                public void onPhotoTap(View view, float x, float y) {
                    finish();
                }
            });

            photoView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    final SaveDialog dialog = new SaveDialog(getActivity());
                    dialog.setEditEnable(isEditEnable);
                    dialog.setOnDialogListener(new SaveDialog.OnDialogListener() {
                        @Override
                        public void onSave() {//保存
                            mCurrentUrl = uri.toString();
                            // The saved bitmap is the photo view's drawing cache, not the
                            // downloaded or decoded source.
                            mCurrentBitmap = photoView.getDrawingCache();
                            dialog.dismiss();
                            // Called after both fields are set, because either this call or the
                            // permission callback reads them.
                            checkPermission();
                        }

                        @Override
                        public void onEdit() {//编辑
                            dialog.dismiss();
                            //打开编辑器
                            Bundle bundle = new Bundle();
                            bundle.putString("extra_image_path", mData.get(mVpPager.getCurrentItem()).toString());
                            finish();
                        }
                    });
                    dialog.show();
                    // Returning true consumes the long press so no other handling follows it.
                    return true;
                }
            });

            container.addView(v, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return v;
        }
    };

    //检查权限
    private void checkPermission() {
        // Runtime permission checks apply from API 23; older versions save straight away.
        if (Build.VERSION.SDK_INT >= 23) {
            // isPermission is true when write access has not been granted yet.
            boolean isPermission = getApplicationContext().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED;
            if (isPermission) {
                // The answer comes back in onRequestPermissionsResult under RESULT_CODE, which
                // then saves mCurrentBitmap.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, RESULT_CODE);
            } else {
                saveImageToGallery(mCurrentBitmap); // 保存图片
            }
        } else {
            saveImageToGallery(mCurrentBitmap);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == RESULT_CODE) {
            // Only the first result is checked, because exactly one permission was requested; an
            // empty result array counts as refused.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                saveImageToGallery(mCurrentBitmap);
            } else {
                MessageUtils.showCusToast(getActivity(), "未开启读写权限,请手动到设置去开启权限");
            }
        }
    }

    //保存图片到相册
    public void saveImageToGallery(Bitmap bmp) {

        // The file name is the URL text between the last "/" and the extension's ".", e.g.
        // ".../a/b123.png" gives "b123"; without an extension it runs to the end of the URL.
        int start = mCurrentUrl.lastIndexOf("/"); //获取最后一个'/'的位置
        int end = mCurrentUrl.lastIndexOf(".");  //获取扩展名'.'的位置
        if (end <= start) {
            end = mCurrentUrl.length();
        }
        String content = mCurrentUrl.substring(start + 1, end);
        //判断文件是否存在
        String fileQuery = new File(Environment.getExternalStorageDirectory(), "eagle_images").getAbsolutePath() + File.separator + "images" + File.separator + String.format("IMG-%s.jpg", content);
        if (FileUtils.fileExists(fileQuery)) {
            MessageUtils.showCusToast(getActivity(), "文件已存在");
            return;
        }
        File file = FileUtils.createPublicFile(this, 1, "IMG-" + content + ".jpg");
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            // Always JPEG at quality 100, whatever the source format was.
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // On a write error the method returns before the gallery insert and the success toast.
            return;
        } catch (IOException e) {
            e.printStackTrace();
            return;
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // 其次把文件插入到系统图库
        ContentValues values = new ContentValues();
        // Registers the written path with MediaStore as a JPEG so gallery apps can list it.
        values.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // 最后通知图库更新
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + file.getPath())));
        Toast.makeText(this, "已成功保存到相册", Toast.LENGTH_SHORT).show();

        // From KitKat on, the file is also scanned through MediaScannerConnection, and when the
        // scan completes its content URI is broadcast again. Older versions broadcast a mount
        // event for the parent directory instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            MediaScannerConnection.scanFile(this, new String[]{file.getAbsolutePath()}, null, new MediaScannerConnection.OnScanCompletedListener() {
                public void onScanCompleted(String path, Uri uri) {
                    Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    mediaScanIntent.setData(uri);
                    sendBroadcast(mediaScanIntent);
                }
            });
        } else {
            String relationDir = file.getParent();
            File file1 = new File(relationDir);
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.fromFile(file1.getAbsoluteFile())));
        }
    }

    @Override
    protected int getStatusbarColor() {
        // Black status bar to match the full-screen image background.
        return Color.BLACK;
    }

    /**
     * Glide loader for String URLs that creates a new progress-reporting fetcher for each request;
     * the requested width and height are not used.
     */
    private class ProgressModelLoader implements StreamModelLoader<String> {
        private Context context;
        private ProgressListener progressListener;

        public ProgressModelLoader(Context context, ProgressListener progressListener) {
            this.context = context;
            this.progressListener = progressListener;
        }

        @Override
        public DataFetcher<InputStream> getResourceFetcher(String model, int width, int height) {
            return new ProgressDataFetcher(context, model, progressListener);
        }
    }

    /**
     * Fetches one URL through HttpUtils while reporting progress to the listener. Glide calls
     * loadData off the main thread, then cleanup, and may call cancel.
     */
    private class ProgressDataFetcher implements DataFetcher<InputStream> {
        private String url;
        private Context context;
        private InputStream stream;
        private ProgressListener progressListener;

        public ProgressDataFetcher(Context context, String url, ProgressListener progressListener) {
            this.context = context;
            this.url = url;
            this.progressListener = progressListener;
        }

        @Override
        public InputStream loadData(Priority priority) throws Exception {
            // Synchronous download; the stream is kept so cleanup can close it.
            this.stream = HttpUtils.syncGetStreamProgress(context, url, progressListener);
            return stream;
        }

        @Override
        public void cleanup() {
            // The stream is set to null whether or not closing succeeds, so a second cleanup does
            // nothing.
            if (stream != null) {
                try {
                    stream.close();
                    stream = null;
                } catch (IOException e) {
                    stream = null;
                }
            }
        }

        @Override
        public String getId() {
            // The full URL, including any random key, is the identity Glide uses for caching.
            return url;
        }

        @Override
        public void cancel() {
            // Cancels through HttpUtils by the context given to this fetcher, not by URL.
            HttpUtils.getInstance().cancel(context);
        }
    }
}
