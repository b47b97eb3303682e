/*
 * A colour picker view built around one HSV triple. It draws a hue-saturation disc in the middle,
 * a value ring on the right half and a ring filled with the current colour on the left half.
 * Touches write into the hsv array and invalidate the view, and onDraw derives every shape's
 * colour and position from that array. Drawing relies on onSizeChanged having set the radii,
 * bitmap, matrix and ring paths, and that in turn relies on the constructor's initPaints. The
 * array survives state saving inside a Bundle.
 */
package com.belsatra.familydualphotoframe.b;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposeShader;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;

public class ColorWheelView extends View
  {
    /**
     * The pre-rendered disc, 2 * wheelRadius on each side, rebuilt on every size change.
     */
    private Bitmap wheelBitmap;
    /**
     * Radius of the disc. innerRadius and outerRadius bound the two half rings outside it, and all
     * three come from the width in onSizeChanged.
     */
    private int wheelRadius;
    private Paint wheelPaint;
    /**
     * Rotates the value gradient by 270 degrees about the centre so that its black end sits at the
     * top of the ring.
     */
    private Matrix rotationMatrix;
    private int innerRadius;
    private int outerRadius;

    private Path huePath;
    private RectF outerBounds;
    private RectF innerBounds;
    private Paint huePaint;

    private Path sweepPath;
    private Paint sweepPaint;

    private Paint indicatorPaint;

    private Paint thumbStrokePaint;
    private RectF thumbBounds;

    private Path trianglePath;
    private Paint trianglePaint;
    /**
     * How far the value pointer triangle reaches past the outer ring. It is 0 on very narrow
     * views, which skips the triangle.
     */
    private int triangleSize;

    /**
     * Hue in degrees, then saturation and value in 0..1. The starting triple is white.
     */
    private float[] hsv = { 0.0f, 0.0f, 1.0f };
    private final int smallPadding = 4;
    private final int mediumPadding = 5;
    private final int thinStroke = 2;
    private final int wideStroke = 10;
    private int ringInset = 0;
    private int ringGap = 0;
      private int ringWidth = 0;

    /**
     * Paints the disc into a new bitmap, using wheelRadius as the circle radius, so callers pass
     * twice that radius for a disc that exactly fills the bitmap.
     */
    private Bitmap createHueBitmap(int w, int h)
      {
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        float cx = w / 2;
        float cy = h / 2;
        // 13 stops, 30 degrees apart, make a full turn plus a closing stop. Hue starts at 180 at
        // the sweep's start on the right edge, which matches the touch mapping of atan2 + 180.
        int[] colors = new int[13];
        float[] hsv = new float[] { 0.0f, 1.0f, 1.0f };
        for (int i = 0; i < colors.length; ++ i)
          {
            int degrees = (i * 30 + 180) % 360;
            hsv[0] = degrees;
            colors[i] = Color.HSVToColor(hsv);
          }
        // Making the last stop equal the first leaves no seam where 360 degrees meets 0.
        colors[colors.length - 1] = colors[0];

        SweepGradient sweepGradient = new SweepGradient(cx, cy, colors, null);
        // Opaque white at the centre fades to transparent at the rim and is laid over the sweep,
        // so saturation rises from 0 at the centre to 1 at the edge.
        RadialGradient radialGradient = new RadialGradient(cx, cy, wheelRadius,
                Color.WHITE, 0x00FFFFFF, Shader.TileMode.CLAMP);
        ComposeShader composeShader = new ComposeShader(sweepGradient,
                radialGradient, PorterDuff.Mode.SRC_OVER);

        wheelPaint.setShader(composeShader);

        canvas.drawCircle(cx, cy, wheelRadius, wheelPaint);

        return bitmap;
      }

    /**
     * Creates every paint, path and rectangle once. onSizeChanged and onDraw reset and reuse them,
     * so this has to run first, as the constructor does.
     */
    private void initPaints()
      {
        thumbStrokePaint = new Paint();
        thumbStrokePaint.setStyle(Paint.Style.STROKE);
        thumbStrokePaint.setStrokeWidth(thinStroke);
        thumbStrokePaint.setARGB(128, 0, 0, 0);

        indicatorPaint = new Paint();
        indicatorPaint.setStyle(Paint.Style.STROKE);
        indicatorPaint.setStrokeWidth(thinStroke);

        trianglePaint = new Paint();

          wheelPaint = new Paint();
          wheelPaint.setAntiAlias(true);
          wheelPaint.setDither(true);

          sweepPaint = new Paint();
          sweepPaint.setAntiAlias(true);
          sweepPaint.setDither(true);

        huePaint = new Paint();
        huePaint.setAntiAlias(true);

        huePath = new Path();
        sweepPath = new Path();
        trianglePath = new Path();
        outerBounds = new RectF();
        innerBounds = new RectF();
        thumbBounds = new RectF();
      }

    /**
     * Draws a thin pointer at the value angle. Its tip touches the outer ring, and its base lies
     * triangleSize further out, spread pi/96 (1.875 degrees) to each side. It is filled with the
     * current colour, then outlined in black.
     */
    private void drawTriangle(Canvas c)
      {
        int cx = this.getWidth() / 2;
        int cy = this.getHeight() / 2;

        // Value 0 maps to the top (-pi/2), 0.5 to the right (0) and 1 to the bottom (pi/2), the
        // same mapping the indicator line uses.
        double angle1 = (this.hsv[2] - 0.5f) * Math.PI;
        double angle2 = angle1 + Math.PI / 96.0;
        double angle3 = angle1 - Math.PI / 96.0;

        double px = Math.cos(angle1) * this.outerRadius;
        double py = Math.sin(angle1) * this.outerRadius;

        double x0 = Math.cos(angle2) * (this.outerRadius + this.triangleSize);
        double y0 = Math.sin(angle2) * (this.outerRadius + this.triangleSize);

        double x1 = Math.cos(angle3) * (this.outerRadius + this.triangleSize);
        double y1 = Math.sin(angle3) * (this.outerRadius + this.triangleSize);

          this.trianglePath.reset();
        this.trianglePath.moveTo(cx + (float) px, cy + (float) py);
        this.trianglePath.lineTo(cx + (float) x0, cy + (float) y0);
        this.trianglePath.lineTo(cx + (float) x1, cy + (float) y1);
        this.trianglePath.lineTo(cx + (float) px, cy + (float) py);

        this.trianglePaint.setColor(Color.HSVToColor(hsv));
        this.trianglePaint.setStyle(Paint.Style.FILL);
        c.drawPath(this.trianglePath, this.trianglePaint);

        // The paint is reused for the outline. The fill step sets FILL again on each call, so
        // STROKE does not carry into the next fill.
        this.trianglePaint.setStyle(Paint.Style.STROKE);
        this.trianglePaint.setStrokeJoin(Paint.Join.ROUND);
        this.trianglePaint.setColor(Color.BLACK);
        c.drawPath(this.trianglePath, this.trianglePaint);
      }

    /**
     * Packs the current HSV triple into an opaque ARGB int.
     */
    public int getColor() {
      return Color.HSVToColor(hsv);
    }

    /**
     * Paints back to front: disc, left colour ring, right value ring, thumb, value line, then the
     * triangle, so later shapes sit on top of earlier ones.
     */
    @SuppressLint("DrawAllocation")
      @Override protected void onDraw(Canvas c)
    {
      int cx = getWidth() / 2;
      int cy = getHeight() / 2;

      // Offsetting by wheelRadius puts the bitmap's centre on the view centre.
      c.drawBitmap(wheelBitmap, cx - wheelRadius, cy - wheelRadius, null);

      huePaint.setColor(Color.HSVToColor(hsv));
      c.drawPath(huePath, huePaint);

        // The ring's bright end always uses full value, so it shows the current hue and saturation
        // at full brightness whatever the value is.
        float[] adjustedHsv = new float[3];
        adjustedHsv[0] = this.hsv[0];
        adjustedHsv[1] = this.hsv[1];
        adjustedHsv[2] = 1.0f;
        int top = Color.HSVToColor(adjustedHsv);
        int bottom = Color.BLACK;
        // Black, full colour and white spread evenly around the sweep. After the 270-degree
        // rotation, black lands at the top and the full colour at the bottom of the right half,
        // matching value 0 at the top and 1 at the bottom.
        SweepGradient sweepGradient = new SweepGradient(cx, cy, new int[] { bottom, top, Color.WHITE }, null);
        sweepGradient.setLocalMatrix(rotationMatrix);
        sweepPaint.setShader(sweepGradient);
        c.drawPath(sweepPath, sweepPaint);

        // Thumb position on the wheel: hue gives the angle, saturation the distance from the centre
        float h = (float) Math.toRadians(this.hsv[0]);
        // The thumb scales with the disc: a radius of 100 gives a 7.5 px circle.
        float thumbSize = this.wheelRadius * 0.075f;
        // Negating cos and sin puts hue 180 on the right, which inverts the touch mapping. With
        // hue 180, saturation 1 and radius 100, the thumb centre sits 100 px right of the view
        // centre.
        int x = (int) ((int) (-Math.cos(h) * this.hsv[1] * this.wheelRadius) + cx - thumbSize / 2.0f);
        int y = (int) ((int) (-Math.sin(h) * this.hsv[1] * this.wheelRadius) + cy - thumbSize / 2.0f);
        this.thumbBounds.set(x, y, x + thumbSize, y + thumbSize);
      c.drawOval(thumbBounds, thumbStrokePaint);

        // A grey that is the opposite of the value keeps the line visible: it is white at value 0
        // and black at value 1.
        int indicatorColor = Color.HSVToColor(new float[] { 0.0f, 0.0f, 1.0f - this.hsv[2] });
        indicatorPaint.setColor(indicatorColor);

        double a = (this.hsv[2] - 0.5f) * Math.PI;
        float ca = (float) Math.cos(a);
        float sa = (float) Math.sin(a);
        c.drawLine(cx + this.innerRadius * ca, cy + this.innerRadius * sa, cx + this.outerRadius * ca, cy + this.outerRadius * sa, indicatorPaint);

        // triangleSize is 0 for widths under 25 px, because 24 * 4 / 100 is 0 in integer maths.
        if (this.triangleSize > 0)
          drawTriangle(c);
    }

    @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
      // The sizes are used whatever the measure mode is. For example, if 500 by 800 is offered,
      // dim is 450.
      int swidth = MeasureSpec.getSize(widthMeasureSpec);
      int sheight = MeasureSpec.getSize(heightMeasureSpec);

      // The view is always square and 50 px smaller than the smaller of the offered width and
      // height, and never negative.
      int dim = Math.max(0, Math.min(swidth-50, sheight-50));

      setMeasuredDimension(dim, dim);
    }

    /**
     * Expects the Bundle built by onSaveInstanceState, with the same two keys. Any other state
     * goes straight to the superclass.
     */
    @Override protected void onRestoreInstanceState(Parcelable state)
    {
      if (state instanceof Bundle) {
        Bundle b = (Bundle) state;
        hsv = b.getFloatArray("color");
        Parcelable superState = b.getParcelable("super");
        super.onRestoreInstanceState(superState);
      } else
        super.onRestoreInstanceState(state);
    }

    /**
     * Wraps the superclass state in a Bundle alongside the HSV array, under the keys that
     * onRestoreInstanceState reads.
     */
    @Override protected Parcelable onSaveInstanceState()
    {
      Bundle b = new Bundle();
      b.putFloatArray("color", hsv);
      b.putParcelable("super", super.onSaveInstanceState());
      return b;
    }

    /**
     * Derives everything from the width alone and relies on onMeasure keeping the view square. For
     * w = 400, ringWidth is 20, ringGap 8, triangleSize 16 and ringInset 40, giving outerRadius
     * 176, innerRadius 136, wheelRadius 116 and a 232 px bitmap.
     */
    @Override protected void onSizeChanged(int w, int h, int oldw, int oldh)
    {
      int halfX = w / 2;
      int halfY = h / 2;

      this.ringWidth = w * 5 / 100;
        this.ringGap =  w * 2 / 100;
        this.triangleSize = w * 4 / 100;
        this.ringInset = w * 10 / 100;

      // Working inward from the edge, there is room for the gap and the triangle, then the ring
      // band between outer and inner radius, then a gap of ringWidth down to the disc.
      this.outerRadius = halfX - ringGap - triangleSize;
      this.innerRadius = outerRadius - ringInset;
      this.wheelRadius = innerRadius - ringWidth;

      outerBounds.set(halfX - outerRadius, halfY - outerRadius, halfX + outerRadius, halfY + outerRadius);
      innerBounds.set(halfX - innerRadius, halfY - innerRadius, halfX + innerRadius, halfY + innerRadius);

        // This must follow the radius lines above, because createHueBitmap reads wheelRadius.
        this.wheelBitmap = createHueBitmap(wheelRadius * 2, wheelRadius * 2);

        this.rotationMatrix = new Matrix();
      // Rotates about the same centre the value gradient uses in onDraw.
      this.rotationMatrix.preRotate(270.0f, w / 2, h / 2);

      // The left half ring runs from the top counter-clockwise along the outer arc to the bottom,
      // then back up the inner arc. Both paths are emptied first, so a new size replaces the old
      // rings.
      huePath.reset();
      sweepPath.reset();
      huePath.arcTo(outerBounds, 270.0f, -180.0f);
      huePath.arcTo(innerBounds, 90.0f, 180.0f);

      // The right half ring is traced the other way: from the top clockwise to the bottom along
      // the outer arc, then back up the inner arc.
      sweepPath.arcTo(outerBounds, 270.0f, 180.0f);
      sweepPath.arcTo(innerBounds, 90.0f, -180.0f);
    }

    /**
     * Handles only presses and drags and passes every other action to the superclass. Returning
     * true for a press keeps the following move events coming to this view.
     */
    @Override public boolean onTouchEvent(MotionEvent e)
    {
      if (e.getAction() != MotionEvent.ACTION_DOWN && e.getAction() != MotionEvent.ACTION_MOVE)
        return super.onTouchEvent(e);

      int mx = (int) e.getX();
      int my = (int) e.getY();

      int cx = this.getWidth() / 2;
      int cy = this.getHeight() / 2;

      mx -= cx;
      my -= cy;

      double distance = Math.sqrt(mx * mx + my * my);

      // Inside the wheel: hue and saturation; right-hand outer ring: value
      if (distance <= this.wheelRadius) {
        // atan2 gives -180..180 degrees, so hue falls in 0..360. A touch straight right of the
        // centre gives 180, and one straight left gives 360.
        this.hsv[0] = (float) (Math.toDegrees(Math.atan2(my, mx)) + 180.0);
        // Distance divided by the disc radius and clamped, so the centre gives 0 and the rim gives
        // 1.
        this.hsv[1] = Math.max(0.0f, Math.min(1.0f, (float) (distance / this.wheelRadius)));
      } else if (mx + cx >= getWidth() / 2 && distance >= this.innerRadius)
        this.hsv[2] = (float) Math.max(0.0, Math.min(1.0, Math.atan2(my, mx) / Math.PI + 0.5));
      else
        return true;

      // Reached only after a change. The value branch takes any touch at or right of the centre
      // that is at innerRadius or beyond, even past the outer ring. A touch straight above the
      // centre gives value 0 and one straight below gives 1. Other touches returned true above
      // without a redraw.
      invalidate();
      return true;
    }

    /**
     * Writes the colour's hue, saturation and value into the existing hsv array, which the next
     * draw reads.
     */
    public void setColor(int color)
    {
        Color.colorToHSV(color, this.hsv);
    }

    /**
     * The one constructor. It builds the paints before any size or draw callback can use them.
     */
    public ColorWheelView(Context context)
      {
        super(context);

        initPaints();
      }
  }
