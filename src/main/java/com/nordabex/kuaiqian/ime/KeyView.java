/*
 * Custom key view that paints a rounded background, a centered main label, an optional sub-label
 * near the top, a centered icon and an optional border, all taken from a KeyStyle through
 * setKeyStyle. On touch-down it switches to the pressed color and, depending on repeatable and
 * subLabel, posts a RepeatStarter or ClickOnceTask to run 800 ms later. On release it restores the
 * color and reports a click through KeyClickListener unless the finger moved or a long-press task
 * already fired. Repeating runs RepeatClickTask every 50 ms on a single-thread executor until
 * release or cancel, and clickFired is the flag shared with ClickOnceTask that limits a press to
 * one report.
 */
package com.nordabex.kuaiqian.ime;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.Nullable;

import com.nordabex.base.util.DisplayUtil;
import com.nordabex.base.util.Logger;
import com.nordabex.kuaiqian.R;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class KeyView extends View {

    /**
     * Touch-down position, compared on release to tell whether the finger moved.
     */
    private float downX, downY;
    private String label;
    KeyClickListener clickListener;
    /**
     * -1 makes the key ignore touches because ACTION_DOWN returns false; -2 makes the release
     * report the label text instead of a code.
     */
    int keyCode = -1;
    //重复发生事件机制
    private boolean repeatable = false;
    /**
     * Posted 800 ms after touch-down on repeatable keys; initPaints creates it only if repeatable
     * is already true.
     */
    private Runnable repeatRunnable;
    /**
     * Non-null only while repeating; stopRepeat shuts it down and clears it.
     */
    private ScheduledExecutorService repeatExecutor;
    //副标签长按点击事件
    private Runnable clickRunnable;
    /**
     * Set from the KeyStyle; when non-empty on a non-repeatable key, touch-down posts the
     * long-press task that reports this text.
     */
    String subLabel;
    /**
     * Reset on each touch-down and set by whichever of ClickOnceTask or handleTouchUp reports
     * first, so one press gives one callback from those two.
     */
    boolean clickFired = false;

    /**
     * Passed unchanged with every callback.
     */
    int keyboardMode;


    private Context context;
    /**
     * Extra height added to the label or icon height when the parent gives an AT_MOST height.
     */
    private int keyMinSize = DisplayUtil.dp2px(getContext(), 20);

    public KeyView(Context context) {
        this(context, null);
        this.context = context;
    }

    public KeyView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        this.context = context;
    }

    public KeyView(Context context, @Nullable AttributeSet attrs,
                   int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Attributes must be read before initPaints, because initPaints creates repeatRunnable
        // only when repeatable is already true.
        loadAttributes(context, attrs);
        initPaints();
    }

    /**
     * An id of 0 is ignored; otherwise the cached bitmap is dropped so the next draw rescales the
     * new icon.
     */
    public void setIcon(int icon) {
        if (icon != 0) {
            this.icon = getContext().getResources().getDrawable(icon);
            this.iconBitmap = null;
            invalidate();
        }
    }

    public void setKeyCode(int keyCode) {
        this.keyCode = keyCode;
        // Rebuilds every paint: the text, sub-text and icon paints go back to defaults while the
        // border paint takes the stored border fields, so a style applied earlier is missing from
        // the paints until setKeyStyle runs again.
        initPaints();
    }

    /**
     * 从XML属性中读取按键码和是否重复触发
     */
    private void loadAttributes(Context context, AttributeSet attrs) {
        // The current field values are the defaults.
        TypedArray attrArray = context.obtainStyledAttributes(attrs, R.styleable.KeyView);
        keyCode = attrArray.getInteger(R.styleable.KeyView_keyCode, keyCode);
        repeatable = attrArray.getBoolean(R.styleable.KeyView_repeatable, repeatable);
        // Returns the TypedArray to the framework pool; it must not be read after this.
        attrArray.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The size set by super is replaced by the setMeasuredDimension call below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int wantedWidth = getSuggestedMinimumWidth();
        int wantedHeight = getSuggestedMinimumHeight();
        int realWidth = measureWidth(wantedWidth, widthMeasureSpec);
        int realHeight = measureHeight(wantedHeight, heightMeasureSpec);
        setMeasuredDimension(realWidth, realHeight);
    }

    /**
     * UNSPECIFIED takes the larger of the minimum and the spec size, EXACTLY takes the spec size,
     * and AT_MOST sizes to content as padding plus label width, or iconSize without a label, plus
     * 14 dp, with no clamp to the spec size.
     */
    private int measureWidth(int preferred, int spec) {
        int result = preferred;
        int specMode = MeasureSpec.getMode(spec);
        int specSize = MeasureSpec.getSize(spec);
        switch (specMode) {
            case MeasureSpec.UNSPECIFIED:
                result = Math.max(preferred, specSize);
                break;
            case MeasureSpec.EXACTLY:
                result = specSize;
                break;
            case MeasureSpec.AT_MOST:
                if (!TextUtils.isEmpty(label)) {
                    Rect textRect = new Rect();
                    textPaint.getTextBounds(label, 0, label.length(), textRect);
                    result = getPaddingLeft() + getPaddingRight() + textRect.width() + DisplayUtil.dp2px(getContext(), 14);
                } else {
                    result = getPaddingLeft() + getPaddingRight() + iconSize + DisplayUtil.dp2px(getContext(), 14);
                }
                break;
        }
        return result;
    }

    private int measureHeight(int preferred, int spec) {
        int result = preferred;
        int specMode = MeasureSpec.getMode(spec);
        int specSize = MeasureSpec.getSize(spec);
        switch (specMode) {
            case MeasureSpec.EXACTLY:
                result = specSize;
                break;
            case MeasureSpec.UNSPECIFIED:
                result = Math.max(preferred, specSize);
                break;
            case MeasureSpec.AT_MOST:
                // Unlike the width, an empty but non-null label takes this branch and contributes
                // zero text height instead of iconSize.
                if (label != null) {
                    Rect textRect = new Rect();
                    textPaint.getTextBounds(label, 0, label.length(), textRect);
                    result = getPaddingTop() + getPaddingBottom() + textRect.height() + keyMinSize;
                } else {
                    result = getPaddingTop() + getPaddingBottom() + iconSize + keyMinSize;
                }
                break;
        }
        return result;
    }


    /************************* 绘制View ***********************************************/
    private Paint textPaint;
    private Paint subTextPaint;
    private Paint iconPaint;
    private Paint backgroundPaint;
    private Paint borderPaint;
    private int pressedColor;
    private int normalColor;
    private Drawable icon;
    private int iconSize;
    private int cornerRadius;
    private int borderWidth;
    private int borderColor;
    /**
     * Background color for the next draw, switched between normalColor and pressedColor by
     * touches.
     */
    private int currentColor;
    /**
     * The last style applied; getKeyStyle returns this same object.
     */
    private KeyStyle keyStyle;


    public int getKeyCode() {
        return keyCode;
    }

    public KeyStyle getKeyStyle() {
        return keyStyle;
    }

    /**
     * Builds new paints; the border paint takes the current borderWidth and borderColor, both 0
     * before any style. The repeat and long-press tasks are created from repeatable and subLabel
     * as they stand at call time, and a task created earlier is kept when its condition is false.
     */
    private void initPaints() {
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        subTextPaint = new Paint();
        subTextPaint.setAntiAlias(true);

        iconPaint = new Paint();
        iconPaint.setAntiAlias(true); //设置画笔抗锯齿有助于平滑过渡

        backgroundPaint = new Paint(); //背景画笔
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setStyle(Paint.Style.FILL_AND_STROKE);

        borderPaint = new Paint();//边框画笔
        borderPaint.setAntiAlias(true);
        borderPaint.setStyle(Paint.Style.STROKE); //绘制空心矩形
        borderPaint.setColor(borderColor);
        borderPaint.setStrokeWidth(borderWidth);

        //重复算法
        if (repeatable) {
            repeatRunnable = new RepeatStarter(this);
        }
        //副标签长按任务初始化
        if (TextUtils.isEmpty(subLabel)) {
            clickRunnable = new ClickOnceTask(this);
        }
    }


    /**
     * A null style only triggers a redraw. Text, sub-text and icon sizes are converted from dp
     * here, while border width and corner radius are used as given, in pixels.
     */
    public void setKeyStyle(KeyStyle keyStyle) {
        this.keyStyle = keyStyle;
        Context context = getContext();
        if (null != this.keyStyle) {
            textPaint.setTextSize(DisplayUtil.dp2px(context, this.keyStyle.getTextSize()));
            textPaint.setColor(this.keyStyle.getTextColor());
            Typeface tf = null;
            // A font name loads a typeface from assets/fonts/<name> and applies it to both label
            // paints; createFromAsset throws if the file is not found.
            if (keyStyle.getFontName() != null && !"".equals(keyStyle.getFontName())) {
                tf = Typeface.createFromAsset(this.context.getAssets(), "fonts/" + keyStyle.getFontName());
            }
            if (tf != null) {
                textPaint.setTypeface(tf);
            }
            subTextPaint.setTextSize(DisplayUtil.dp2px(context, this.keyStyle.getSubTextSize()));
            subTextPaint.setColor(this.keyStyle.getSubTextColor());
            if (tf != null) {
                subTextPaint.setTypeface(tf);
            }
            PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(this.keyStyle.getIconTint(), PorterDuff.Mode.SRC_IN);
            iconPaint.setColorFilter(colorFilter);

            int iconResId = this.keyStyle.getIconResId();
            // An id of 0 keeps whatever icon was set before.
            if (iconResId != 0) {
                this.icon = context.getResources().getDrawable(iconResId);
            }
            this.normalColor = this.keyStyle.getBackgroundColor();
            this.pressedColor = this.keyStyle.getPressedColor();
            //背景设置
            currentColor = this.normalColor;
            this.iconSize = DisplayUtil.dp2px(getContext(), this.keyStyle.getIconSize());
            // Drops the cached bitmap so the next draw rescales to the new iconSize.
            this.iconBitmap = null;
            this.borderWidth = this.keyStyle.getBorderWidth();
            this.borderColor = this.keyStyle.getBorderColor();
            this.cornerRadius = this.keyStyle.getCornerRadius();
            borderPaint.setStrokeWidth(this.borderWidth);
            borderPaint.setColor(this.borderColor);
            // Both labels are taken as they are, so a style with a null label removes the drawn
            // text.
            subLabel = this.keyStyle.getSubLabel();
            label = this.keyStyle.getLabel();
        }
        invalidate();
    }

    public void setKeyboardMode(int keyboardMode) {
        this.keyboardMode = keyboardMode;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        backgroundPaint.setColor(currentColor);
        // Inset by half the stroke width so the stroke, which is centered on the rect edge, stays
        // inside the view; a 2 px border on a 100×60 view gives the rect 1,1 to 99,59.
        RectF rectF = new RectF(borderPaint.getStrokeWidth() / 2, borderPaint.getStrokeWidth() / 2,
                getWidth() - (borderPaint.getStrokeWidth() / 2), getHeight() - (borderPaint.getStrokeWidth() / 2));
        //先画背景
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, backgroundPaint);
        if (this.label != null) {
            Rect textRect = new Rect();
            textPaint.getTextBounds(this.label, 0, this.label.length(), textRect);
            // x centers the text bounds with integer division, and y is the baseline at (height +
            // text height) / 2; for a 100×60 key and 31×20 text this gives x 34 and baseline 40.
            canvas.drawText(this.label, (getWidth() - textRect.width()) / 2, (getHeight() + textRect.height()) / 2, textPaint);
        }

        /************* 主标签顶部扩展功能键 *****************************/
        if (this.subLabel != null) {
            Rect textRect = new Rect();
            subTextPaint.getTextBounds(this.subLabel, 0, this.subLabel.length(), textRect);
            canvas.drawText(this.subLabel, (getWidth() - textRect.width()) / 2, getHeight() / 4, subTextPaint);
        }
        if (this.icon != null) {
            // The scaled bitmap is cached until the icon or its size changes. CheckedKeyView
            // rebuilds it on every draw.
            if (null == this.iconBitmap || this instanceof CheckedKeyView) {
                Bitmap bitmap = drawableToBitmap(this.icon);
                this.iconBitmap = Bitmap.createScaledBitmap(bitmap, this.iconSize, this.iconSize, true);
            }
            // Drawn at the center, e.g. a 40 px icon on a 100×60 key starts at 30,10.
            canvas.drawBitmap(this.iconBitmap, (getWidth() - this.iconSize) / 2, (getHeight() - this.iconSize) / 2, iconPaint);
        }
        // The border is drawn last so it lies over the background, text and icon; width 0 skips
        // it.
        if (this.borderWidth != 0) {
            canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, borderPaint);
        }
    }

    /**
     * Icon scaled to iconSize; null forces a rebuild on the next draw.
     */
    private Bitmap iconBitmap;

    /**
     * A BitmapDrawable returns its own bitmap; any other drawable is rendered into a new ARGB_8888
     * bitmap at its intrinsic size, at least 2×2, since drawables without a size report -1.
     * Returns null for a null drawable or when creating the bitmap throws
     * IllegalArgumentException.
     */
    public Bitmap drawableToBitmap(Drawable drawable) {
        Bitmap bitmap = null;
        if (null == drawable) {
            return null;
        }
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        } else {
            //没有固有尺寸时至少取2像素
            int width = Math.max(drawable.getIntrinsicWidth(), 2);
            int height = Math.max(drawable.getIntrinsicHeight(), 2);
            try {
                bitmap = Bitmap.createBitmap(
                        width,
                        height,
                        Bitmap.Config.ARGB_8888
                );
                Canvas canvas = new Canvas(bitmap); //把bitmap作为canvas的背景
                drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                drawable.draw(canvas); //画bitmap 会自动clip
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }

        }
        return bitmap;
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Down is consumed only for keys whose code is not -1, so -1 keys leave the gesture to
        // their parents; up is always consumed, and cancel resets state before falling through to
        // the default View handling.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: //按下事件 直接处理
                if (keyCode == -1) {
                    return false;
                }
                handleTouchDown(event);
                return true;
            case MotionEvent.ACTION_UP: //弹起事件
                handleTouchUp(event);
                return true;
            case MotionEvent.ACTION_CANCEL:
                //手势被取消，恢复常态颜色
                handleTouchCancel();
                break;
            default:
        }
        //其他情况
        return super.onTouchEvent(event);
    }

    /**
     * 按键按下时
     */
    protected void handleTouchDown(MotionEvent event) {
        downX = event.getX();
        downY = event.getY();
        // Cleared on every press so a long press fired on an earlier press cannot block this one.
        clickFired = false;
        currentColor = pressedColor;
        invalidate();
        if (repeatable) {
            if (repeatRunnable != null) {
                // Both pending tasks are removed before reposting, so a quick second press does
                // not leave an earlier 800 ms timer running.
                removeCallbacks(repeatRunnable);
                removeCallbacks(clickRunnable);
                postDelayed(repeatRunnable, 800);
            }
        } else {//首先按下事件
            if (!TextUtils.isEmpty(subLabel)) {
                if (clickRunnable != null) {
                    removeCallbacks(clickRunnable);
                    postDelayed(clickRunnable, 800);
                }
            }
        }
    }

    /**
     * 按键弹起时
     */
    protected void handleTouchUp(MotionEvent event) {
        currentColor = normalColor;
        invalidate();
        if (repeatable) {
            removeCallbacks(repeatRunnable);
        }
        // The double-tap slop, larger than the usual touch slop, is the move tolerance; going past
        // it on either axis drops the click.
        int touchSlop = ViewConfiguration.get(this.getContext()).getScaledDoubleTapSlop();
        boolean moved = Math.abs(downX - event.getX()) > touchSlop ||
                Math.abs(downY - event.getY()) > touchSlop;
        //未移动且尚未触发过时才回调点击
        if (!clickFired && !moved && clickListener != null) {
            if (keyCode == -2) {
                this.clickListener.onLabelClicked(label, keyboardMode);
                Logger.error(label + "," + keyboardMode);
            } else {
                this.clickListener.onKeyCodeClicked(keyCode, keyboardMode);
            }
            clickFired = true;
        }
        // RepeatClickTask never sets clickFired, so a held repeatable key still sends one more
        // click on release if it did not move.
        stopRepeat();
    }

    public void setClickEventCallBack(KeyClickListener listener) {
        this.clickListener = listener;
    }


    /**
     * Called by RepeatStarter on the UI thread after the 800 ms hold; it sends a click at once and
     * then every 50 ms after each run ends, on a new background thread, so these callbacks do not
     * run on the UI thread.
     */
    void startRepeat() {
        repeatExecutor = Executors.newSingleThreadScheduledExecutor();
        repeatExecutor.scheduleWithFixedDelay(new RepeatClickTask(this), 0, 50, TimeUnit.MILLISECONDS);
    }

    private void stopRepeat() {
        if (null != repeatExecutor) {
            // shutdownNow interrupts the worker, but a callback already running can still finish.
            repeatExecutor.shutdownNow();
            repeatExecutor = null;
        }
    }

    /**
     * Resets the pressed color and drops the pending long-press tasks and any repeating.
     */
    protected void handleTouchCancel() {
        currentColor = normalColor;
        invalidate();
        removeCallbacks(repeatRunnable);
        removeCallbacks(clickRunnable);
        stopRepeat();
    }
}
