package com.rtugeek.android.colorseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Stand-in for the colour seek bar library, which the registry does not serve: the members the app
 * calls only. It draws a bar of colours running from black through the hues to white; a touch
 * picks the colour under the finger and reports it, and setColor moves the thumb to the nearest
 * place on the bar and reports the colour given.
 */
public class ColorSeekBar extends View {
  private static final int[] COLORS = {Color.BLACK, Color.RED, 0xFFFF8000, Color.YELLOW, Color.GREEN,
      Color.CYAN, Color.BLUE, Color.MAGENTA, Color.WHITE};
  private static final int STEPS = 100;

  private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private OnColorChangeListener listener;
  private int position;
  private int color = COLORS[0];

  public ColorSeekBar(Context context) {
    super(context);
  }

  public ColorSeekBar(Context context, AttributeSet attrs) {
    // The attributes are ignored here; the library reads its styled attributes from them.
    super(context, attrs);
  }

  public void setOnColorChangeListener(OnColorChangeListener listener) {
    this.listener = listener;
  }

  public void setColor(int color) {
    int best = 0;
    for (int i = 1; i <= STEPS; i++) {
      if (distance(colorAt(i), color) < distance(colorAt(best), color)) {
        best = i;
      }
    }
    change(best, color);
  }

  private void change(int position, int color) {
    this.position = position;
    this.color = color;
    invalidate();
    if (listener != null) {
      listener.onColorChangeListener(position, 255, color);
    }
  }

  private static int distance(int a, int b) {
    return Math.abs(Color.red(a) - Color.red(b)) + Math.abs(Color.green(a) - Color.green(b))
        + Math.abs(Color.blue(a) - Color.blue(b));
  }

  /** The colour at a position from 0 to STEPS, blended between the two nearest colours. */
  private static int colorAt(int position) {
    float at = position * (COLORS.length - 1) / (float) STEPS;
    int i = Math.min((int) at, COLORS.length - 2);
    float f = at - i;
    int a = COLORS[i];
    int b = COLORS[i + 1];
    return Color.rgb(Math.round(Color.red(a) + (Color.red(b) - Color.red(a)) * f),
        Math.round(Color.green(a) + (Color.green(b) - Color.green(a)) * f),
        Math.round(Color.blue(a) + (Color.blue(b) - Color.blue(a)) * f));
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    int width = getWidth() - getPaddingLeft() - getPaddingRight();
    if (width <= 0) {
      return false;
    }
    float x = Math.max(0, Math.min(width, event.getX() - getPaddingLeft()));
    int picked = Math.round(x * STEPS / width);
    change(picked, colorAt(picked));
    return true;
  }

  @Override
  protected void onDraw(Canvas canvas) {
    float left = getPaddingLeft();
    float right = getWidth() - getPaddingRight();
    float middle = getHeight() / 2f;
    barPaint.setShader(new LinearGradient(left, 0, right, 0, COLORS, null, Shader.TileMode.CLAMP));
    canvas.drawRect(left, middle - getHeight() / 6f, right, middle + getHeight() / 6f, barPaint);
    thumbPaint.setColor(color);
    canvas.drawCircle(left + (right - left) * position / STEPS, middle, getHeight() / 3f, thumbPaint);
  }

  public interface OnColorChangeListener {
    void onColorChangeListener(int colorBarPosition, int alphaBarPosition, int color);
  }
}
