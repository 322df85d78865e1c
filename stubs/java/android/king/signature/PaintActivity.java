// Stand-in for the signature library's PaintActivity (not served by Maven Central): a signature
// pad. "完成" saves the signature as an image (extra "format": PNG or JPEG) and hands the files to
// InformUpateListenerManager's listener. With "isContinue", "下一个" saves one and clears the pad,
// up to "maxSignCnt" less "yetSignCnt" signatures.
package android.king.signature;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import android.king.signature.view.InformUpateListenerManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * A signature pad in this stub: onCreate reads the intent extras once to fix the image format and
 * how many signatures may be saved, then builds the pad and its buttons in code. next saves a
 * non-empty pad, clears it and calls done once the allowed count is reached. done saves any
 * pending strokes and passes a copy of the saved files to InformUpateListenerManager's listener,
 * then finishes with RESULT_OK; with no files it only shows a toast. Files go to the external
 * cache folder, or the internal one when that is null.
 */
public class PaintActivity extends Activity {

    private final ArrayList<File> files = new ArrayList<>();
    private SignView signView;
    private Bitmap.CompressFormat format;
    private int allowed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean isContinue = getIntent().getBooleanExtra("isContinue", false);
        allowed = isContinue ? getIntent().getIntExtra("maxSignCnt", 1) - getIntent().getIntExtra("yetSignCnt", 0) : 1;
        format = "JPEG".equalsIgnoreCase(getIntent().getStringExtra("format")) ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.PNG;

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        signView = new SignView(this);
        root.addView(signView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout buttons = new LinearLayout(this);
        buttons.addView(button("清除", v -> signView.clear()), new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        if (isContinue) {
            buttons.addView(button("下一个", v -> next()), new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        buttons.addView(button("完成", v -> done()), new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);
        setContentView(root);
    }

    private Button button(String text, View.OnClickListener onClick) {
        Button button = new Button(this);
        button.setText(text);
        button.setOnClickListener(onClick);
        return button;
    }

    private void next() {
        if (signView.isEmpty()) {
            Toast.makeText(this, "请先签名", Toast.LENGTH_SHORT).show();
            return;
        }
        if (save()) {
            signView.clear();
            if (files.size() >= allowed) done();
        }
    }

    private void done() {
        if (!signView.isEmpty() && !save()) return;
        if (files.isEmpty()) {
            Toast.makeText(this, "请先签名", Toast.LENGTH_SHORT).show();
            return;
        }
        InformUpateListenerManager.getInstance(this).informUpdate(new ArrayList<>(files));
        setResult(RESULT_OK);
        finish();
    }

    /** Saves the pad as an image in the cache folder. */
    private boolean save() {
        File dir = getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir();
        String ext = format == Bitmap.CompressFormat.PNG ? ".png" : ".jpg";
        File file = new File(dir, "sign_" + System.currentTimeMillis() + "_" + files.size() + ext);
        try (OutputStream out = new FileOutputStream(file)) {
            signView.toBitmap().compress(format, 100, out);
            files.add(file);
            return true;
        } catch (IOException e) {
            Toast.makeText(this, "签名保存失败", Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    /** Draws the finger's strokes in black on white. */
    private static class SignView extends View {

        private final Path path = new Path();
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        SignView(Context context) {
            super(context);
            setBackgroundColor(Color.WHITE);
            paint.setColor(Color.BLACK);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeJoin(Paint.Join.ROUND);
            paint.setStrokeWidth(4 * context.getResources().getDisplayMetrics().density);
        }

        boolean isEmpty() {
            return path.isEmpty();
        }

        void clear() {
            path.reset();
            invalidate();
        }

        Bitmap toBitmap() {
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, getWidth()), Math.max(1, getHeight()), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(Color.WHITE);
            canvas.drawPath(path, paint);
            return bitmap;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawPath(path, paint);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                path.moveTo(event.getX(), event.getY());
                // a tap alone leaves a dot
                path.lineTo(event.getX() + 0.1f, event.getY());
            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                path.lineTo(event.getX(), event.getY());
            }
            invalidate();
            return true;
        }
    }
}
