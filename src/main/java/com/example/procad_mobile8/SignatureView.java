package com.example.procad_mobile8;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.io.ByteArrayOutputStream;
import java.util.function.Function;

/**
 * The signature pad of the driver and trip signature screens: draws what a finger writes, and
 * saves it to the server as a Base64 PNG.
 */
public class SignatureView extends View {
    private final Path path = new Path();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int strokes = 0;

    public SignatureView(Context context) {
        super(context);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(5f);
    }

    /** Puts a new pad into the screen's signature area. */
    static SignatureView addTo(LinearLayout area) {
        SignatureView pad = new SignatureView(area.getContext());
        area.addView(pad, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return pad;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            path.moveTo(event.getX(), event.getY());
            strokes++;
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            path.lineTo(event.getX(), event.getY());
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawPath(path, paint);
    }

    void clear() {
        path.reset();
        strokes = 0;
        invalidate();
    }

    /**
     * Refuses an empty pad; else posts the signature through the given call and, when the server
     * takes it, runs onSaved.
     */
    void save(Function<String, String> post, Runnable onSaved) {
        if (strokes == 0) {
            FunctionClass.ShowMessage(getContext(), "Signature", "Please sign before saving");
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(getWidth(), 1), Math.max(getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        draw(canvas);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        String signature = Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP);
        FunctionClass.CallServer(getContext(), "Signature", () -> post.apply(signature), reply -> {
            onSaved.run();
            FunctionClass.ShowMessage(getContext(), "Signature", reply.getString("message"));
        });
    }
}
