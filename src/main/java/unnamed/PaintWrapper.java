/*
 * Holds four loosely typed slots whose meaning depends on the constructor used. Built from an
 * android Paint, it adapts that Paint: shader and extra keep the last Shader and color filter,
 * blendMode tracks the last mode, and int codes translate to Paint enums both ways. release
 * instead uses paint as a lock and blendMode as a reference count, quitting the HandlerThread in
 * extra at zero. As a ReadableSourceFactory, build reads a cache, an upstream factory and a reader
 * from the slots. A method whose slot holds another type throws ClassCastException.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.os.Build;
import android.os.HandlerThread;

import java.util.ArrayList;
import java.util.Collections;

public final class PaintWrapper implements ReadableSourceFactory {
    public Object extra;
    public Object paint;
    public Object shader;
    public int blendMode;

    /**
     * The value 4 puts a fresh Object in paint for release to lock on and zeroes the rest; any
     * other value only sets shader to the reader that build uses.
     */
    public PaintWrapper(int anInt) {
        switch (anInt) {
            case 4: {
                paint = new Object();
                shader = null;
                extra = null;
                blendMode = 0;
                break;
            }
            default: {
                shader = new PackageSignatureReader(12, false);
                break;
            }
        }
    }

    public PaintWrapper(Paint paint) {
        super();
        this.paint = paint;
        // Because the field starts at 3, setBlendMode(3) on a new wrapper returns early without
        // touching the Paint, and getBlendFlags returns 512.
        blendMode = 3;
    }

    public PaintWrapper() {
        super();
    }

    /**
     * Maps mode 2 to 2048 and mode 3 to 512; every other value, 0 included, gives 0.
     */
    public int getBlendFlags() {
        int k = blendMode;
        int res;
        if (k != 2) {
            if (k != 3) {
                res = 0;
            } else {
                res = 512;
            }
        } else {
            res = 2048;
        }
        return res;
    }

    /**
     * aInt is unused. A null list becomes the shared empty list, and any other list is wrapped as
     * an unmodifiable view, so later changes to imageUrls show through.
     */
    public PaintWrapper(int aInt, String string, int mode, ArrayList imageUrls, byte[] scriptBytes) {
        paint = string;
        blendMode = mode;
        shader = imageUrls == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(imageUrls);
        this.extra = scriptBytes;
    }

    /**
     * Inverse of setStrokeCap2: BUTT gives 0, ROUND 1 and SQUARE 2, and a null cap also gives 0.
     */
    public int getStrokeCapCode() {
        Paint.Cap cap = ((Paint) paint).getStrokeCap();
        int res = 0;
        if (cap == null) return res;
        switch (cap) {
            case BUTT: return res;
            case ROUND: return 1;
            case SQUARE: return 2;
        }
        return res;
    }

    /**
     * Inverse of setStrokeJoin2: MITER gives 0, ROUND 1 and BEVEL 2, and a null join gives 0.
     */
    public int getStrokeJoinCode() {
        Paint.Join join = ((Paint) paint).getStrokeJoin();
        int res = 0;
        if (join == null) return res;
        switch (join) {
            case BEVEL: return 2;
            case MITER: return res;
            case ROUND: return 1;
            default: return res;
        }
    }

    // Drops one reference and stops the thread when the last one is gone.
    public void release() {
        synchronized (paint) {
            // A release call made once the count is already 0 fails this check; extra and shader
            // are cleared only when a thread was stored.
            Preconditions.checkState(blendMode > 0);
            blendMode = blendMode - 1;
            if (blendMode == 0) {
                HandlerThread playbackThread = (HandlerThread) extra;
                if (playbackThread != null) {
                    playbackThread.quit();
                    extra = null;
                    shader = null;
                }
            }
        }
    }

    /**
     * Scales 0..1 to 0..255 with half-to-even rounding; for example, 0.5 gives 127.5, which rint
     * turns into 128.
     */
    public void setAlpha2(float alpha) {
        ((Paint) paint).setAlpha((int) (float) Math.rint(alpha * 255.0F));
    }

    public void setBlendMode(int blendMode) {
        // A repeat call with the current mode does nothing.
        if (this.blendMode == blendMode) return;

        this.blendMode = blendMode;
        // Paint.setBlendMode exists from API 29; older versions get the PorterDuff equivalent.
        boolean supportsBlendMode = Build.VERSION.SDK_INT >= 29;
        Paint paint = (Paint) this.paint;

        if (supportsBlendMode) {
            paint.setBlendMode(Preconditions.toBlendMode(blendMode));
        } else {
            paint.setXfermode(new PorterDuffXfermode(Preconditions.toPorterDuffMode(blendMode)));
        }
    }

    public void setColor2(long color) {
        ((Paint) paint).setColor(ComposeHelpers.toArgb(color));
    }

    public void setColorFilter2(ComposeColorFilter colorFilter) {
        // extra keeps the wrapper object while the Paint gets its native filter; passing null
        // clears the filter.
        extra = colorFilter;
        Paint local = (Paint) paint;
        local.setColorFilter(colorFilter != null ? colorFilter.nativeFilter : null);
    }

    @Override
    public ReadableSource build() {
        ReadableSource colorFilter = null;

        UpstreamFactory fastPaint = (UpstreamFactory) extra;
        // Without an upstream factory, colorFilter stays null and no CacheSink is created, so
        // CachedSource gets null for both.
        if (fastPaint != null) colorFilter = fastPaint.createUpstream();

        MediaCache biPaint = (MediaCache) paint;
        // getClass throws NullPointerException when paint holds no cache.
        biPaint.getClass();
        CacheSink biColorFilter = null;
        if (colorFilter != null) {
            biColorFilter = new CacheSink(biPaint);
        }

        ReadableSource reader = ((PackageSignatureReader) this.shader).createReader();
        // blendMode is passed through as the source's int flags.
        return new CachedSource(biPaint, colorFilter, reader, biColorFilter, blendMode);
    }

    public void setFilterBitmap2(int filterQuality) {
        // Any nonzero quality turns bitmap filtering on.
        boolean filterBitmap = !(filterQuality == 0);
        ((Paint) paint).setFilterBitmap(filterBitmap);
    }

    public void setShader2(Shader shader) {
        this.shader = shader;
        ((Paint) paint).setShader(shader);
    }

    public void setStrokeCap2(int cap) {
        Paint.Cap androidCap;
        if (cap == 2) {
            androidCap = Paint.Cap.SQUARE;
        } else if (cap == 1) {
            androidCap = Paint.Cap.ROUND;
        } else if (cap == 0) {
            androidCap = Paint.Cap.BUTT;
        } else {
            // Codes other than 0 to 2 fall back to BUTT.
            androidCap = Paint.Cap.BUTT;
        }
        ((Paint) paint).setStrokeCap(androidCap);
    }

    public void setStrokeJoin2(int join) {
        Paint.Join androidJoin;
        if (join == 0) {
            androidJoin = Paint.Join.MITER;
        } else if (join == 2) {
            androidJoin = Paint.Join.BEVEL;
        } else if (join == 1) {
            androidJoin = Paint.Join.ROUND;
        } else {
            // Codes other than 0 to 2 fall back to MITER.
            androidJoin = Paint.Join.MITER;
        }
        ((Paint) paint).setStrokeJoin(androidJoin);
    }

    public void setStrokeWidth2(float strokeWidth) {
        ((Paint) paint).setStrokeWidth(strokeWidth);
    }

    public void setStyle2(int style) {
        Paint.Style androidStyle;
        // Only 1 selects STROKE; every other code gives FILL.
        if (style == 1) {
            androidStyle = Paint.Style.STROKE;
        } else {
            androidStyle = Paint.Style.FILL;
        }
        ((Paint) paint).setStyle(androidStyle);
    }
}
