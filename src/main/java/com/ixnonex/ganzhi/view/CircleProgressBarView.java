/*
 * A fixed-size progress ring: a full white circle of radius 150 px, with a colored arc drawn over
 * it from the top, clockwise, covering progress/max of the turn. Measuring fixes the view size and
 * clears the cached arc bounds. The next draw rebuilds the bounds, centered in the new size.
 */
package com.ixnonex.ganzhi.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.ixnonex.ganzhi.R;
import com.ixnonex.ganzhi.utils.L;

public class CircleProgressBarView extends View {

    private Paint mBackPaint;
    private Paint mFrontPaint;
    private Paint mTextPaint;

    /**
     * The stroke is centered on the radius, so the ring reaches 15 px beyond the 150 px radius on
     * each side.
     */
    private float mStrokeWidth = 30;
    private float mHalfStrokeWidth = mStrokeWidth / 2;
    private float mRadius = 150;

    private int mMax;
    private int mProgress = 0;
    private int mTargetProgress = 100;

    private RectF mRect;

    private int mWidth;
    private int mHeight;


    public CircleProgressBarView(Context context) {
        super(context);
        // Every constructor sets max to 100 before creating the paints.
        mMax = 100;
        init();
    }

    public CircleProgressBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mMax = 100;
        init();
    }

    public CircleProgressBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mMax = 100;
        init();
    }

    private void init() {
        mBackPaint = new Paint();
        mBackPaint.setColor(Color.WHITE);
        mBackPaint.setAntiAlias(true);
        mBackPaint.setStyle(Paint.Style.STROKE);
        mBackPaint.setStrokeWidth(mStrokeWidth);

        mFrontPaint = new Paint();
        mFrontPaint.setColor(getResources().getColor(R.color.colorPrimaryDark));
        mFrontPaint.setAntiAlias(true);
        mFrontPaint.setStyle(Paint.Style.STROKE);
        mFrontPaint.setStrokeWidth(mStrokeWidth);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        mWidth = getRealSize(widthMeasureSpec);
        mHeight = getRealSize(heightMeasureSpec);
        setMeasuredDimension(mWidth, mHeight);
        mRect = null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        initRect();
        // Sweep in degrees, e.g. 25 of 100 gives 90, a quarter ring. The float cast avoids integer
        // division, which would give 0 for any progress below max.
        float rotateAngle = (mProgress / (float) mMax * 360.0f);
        canvas.drawCircle(mWidth / 2, mHeight / 2, mRadius, mBackPaint);
        // -90 starts the arc at twelve o'clock, and a positive sweep runs clockwise.
        canvas.drawArc(mRect, -90.0f, rotateAngle, false, mFrontPaint);
    }

    public int getRealSize(int measureSpec) {

        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);

        int real = size;

        // EXACTLY specs keep their given size, while AT_MOST and UNSPECIFIED both get 150*2+30 =
        // 330 px, just enough for the outer edge of the stroke.
        if (mode == MeasureSpec.AT_MOST || mode == MeasureSpec.UNSPECIFIED) {
            real = (int) (mRadius * 2 + mStrokeWidth);
        }

        return real;
    }

    private void initRect() {
        // The rect is built at the first draw after each measure, so the arc follows a new size.
        if (mRect == null) {
            int circleDiameter = (int) (mRadius * 2);
            // Centers a 300 px square; e.g. in a 330 px view, left and top are 15 and right and
            // bottom are 315.
            int left = (mWidth - circleDiameter) / 2;
            int top = (mHeight - circleDiameter) / 2;
            int right = left + circleDiameter;
            int bottom = top + circleDiameter;

            mRect = new RectF();
            mRect.set(left, top, right, bottom);
        }
    }

    public void setMax(int max) {
        this.mMax = max;
    }

    public void setProgress(int progress) {
        L.e("max:"+mMax+";progress : "+progress);
        // Values above max are ignored; max itself shows the full ring.
        if (progress <= mMax) {
            mProgress = progress;
            invalidate();
        }
    }
}
