/*
 * Draws a horizontal progress bar as two rounded rectangles: a grey track across the full measured
 * width, then a blue fill whose right edge is held in currentProgress. setProgress stores a target
 * on a 0–100 scale and starts a linear ValueAnimator from 0 to that target. Each frame turns the
 * value into pixels (mWidth * value / 100), rebuilds the "n/100" label, reports the raw value to
 * the listener and invalidates, so onDraw repaints the fill. The bar is progressHeight tall at the
 * top of the view, and the view defaults to that height unless its height is EXACTLY.
 */
package com.zalravo.dispatch.wight;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.zalravo.dispatch.wisdom.Utils.ResUtilsKt;

import java.text.DecimalFormat;

//自定义进度条
public class WeightProgressBar extends View {


    private Paint bgPaint;//背景画笔
    private Paint progressPaint;//画当前进度的画笔

    /**
     * Colours are packed ARGB ints with full alpha: a light grey track and a blue fill, which is
     * also the text colour.
     */
    private int bgColor = 0xffdadada;
    private int progressColor = 0xff3284ff;

    private int roundRectRadius;//矩形的圆角

    private RectF bgRectF = new RectF();
    private RectF progressRectF = new RectF();

    /**
     * Pixel x-coordinate of the fill's right edge, not a percentage; only the animator writes it
     * and drawProgress reads it.
     */
    private float currentProgress;//当前精度
    private int progressPaintWidth;//画笔的宽度

    /**
     * Animation target on a 0–100 scale, because the update listener divides by 100 to get a
     * fraction of mWidth.
     */
    private float mProgress;//画笔动画最终的进度

    private int progressHeight;//进度条的高度

    private ProgressListener progressListener;//进度监听

    private int textPaintSize;//文字大小
    private Paint textPaint;//文字画笔
    private Rect textRect = new Rect();
    /**
     * Cached in onDraw so that drawText can right-align its box without measuring again.
     */
    private int measuredWidth;// View宽度

    /**
     * init must run before initPaint, because the paints read progressPaintWidth; init also seeds
     * mViewHeight for measureHeight. The other two constructors chain here with null attrs and
     * style 0.
     */
    public WeightProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();

        initPaint();

        initTextPaint();

    }

    public WeightProgressBar(Context context) {
        this(context, null);
    }

    public WeightProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init() {
        progressPaintWidth = ResUtilsKt.dp2px(1);
        progressHeight = ResUtilsKt.dp2px(7);
        roundRectRadius = ResUtilsKt.dp2px(3);
        textPaintSize = ResUtilsKt.dp2px(8);
        // The default view height equals the bar height, so a wrap_content view is exactly one bar
        // tall.
        mViewHeight = progressHeight;

    }

    /**
     * Both paints use FILL style, so the 1dp stroke width has no effect on the rounded rectangles.
     */
    private void initPaint() {
        bgPaint = getPaint(progressPaintWidth, bgColor, Paint.Style.FILL);
        progressPaint = getProgressPaint(progressPaintWidth, progressColor, Paint.Style.FILL);
    }


    private void initTextPaint() {
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(textPaintSize);
        textPaint.setColor(progressColor);
        // With CENTER alignment, the x passed to drawText is the horizontal centre of the text,
        // not its left edge.
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setAntiAlias(true);
    }

    //进度条的画笔
    private Paint getProgressPaint(int mStrokeWidth, int mColor, Paint.Style mPaintStyle) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeWidth(mStrokeWidth);
        paint.setAntiAlias(true);
        paint.setStyle(mPaintStyle);
        paint.setColor(mColor);
        return paint;
    }

    private Paint getPaint(int mStrokeWidth, int mColor, Paint.Style mPaintStyle) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeWidth(mStrokeWidth);
        paint.setColor(mColor);
        paint.setAntiAlias(true);
        paint.setStyle(mPaintStyle);

        return paint;
    }

    private int mWidth;
    private int mHeight;
    private int mViewHeight;//进度条默认高度

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wMode = MeasureSpec.getMode(widthMeasureSpec);
        int wSize = MeasureSpec.getSize(widthMeasureSpec);
        int hMode = MeasureSpec.getMode(heightMeasureSpec);
        int hSize = MeasureSpec.getSize(heightMeasureSpec);//准备好数据
        int measureWidth = measureWidth(wMode, wSize);
        int measureHeight = measureHeight(hMode, hSize);
        setMeasuredDimension(measureWidth, measureHeight);

    }

    //获取宽度
    private int measureWidth(int wMode, int wSize) {
        // Width is taken only from an EXACTLY spec; otherwise mWidth keeps its last value, which
        // is 0 until an exact spec has arrived.
        if (wMode == MeasureSpec.EXACTLY) {
            mWidth = wSize;
        }
        return mWidth;
    }

    //获取高度
    private int measureHeight(int hMode, int hSize) {
        // Without an exact height the bar's own height is used; EXACTLY uses the parent's size,
        // but the bar is still drawn only progressHeight tall at the top.
        if (hMode == MeasureSpec.AT_MOST || hMode == MeasureSpec.UNSPECIFIED) {
            mHeight = mViewHeight;
        } else if (hMode == MeasureSpec.EXACTLY) {
            mHeight = hSize;
        }
        return mHeight;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        measuredWidth = this.getMeasuredWidth();

        // The track is drawn first so that the fill paints over it.
        drawBgProgress(canvas);

        drawProgress(canvas);
    }

    //绘制背景矩形
    private void drawBgProgress(Canvas canvas) {
        //矩形区域
        bgRectF.left = 0;
        bgRectF.top = 0;
        bgRectF.right = this.getMeasuredWidth();
        bgRectF.bottom = bgRectF.top + progressHeight;
        //绘制背景RoundRect
        canvas.drawRoundRect(bgRectF, roundRectRadius, roundRectRadius, bgPaint);
    }

    //绘制进度
    private void drawProgress(Canvas canvas) {
        //矩形区域
        progressRectF.left = 0;
        progressRectF.top = 0;

        // With mWidth 300 and an animated value of 40, the right edge is 300 * 40 / 100 = 120 px.
        progressRectF.right = currentProgress;

        progressRectF.bottom = progressRectF.top + progressHeight;

        canvas.drawRoundRect(progressRectF, roundRectRadius, roundRectRadius, progressPaint);
    }

    /**
     * The text box spans from textWidth + 10dp left of the right edge to the right edge, and is
     * progressHeight tall. The baseline is then centred: with top 0, bottom 21, fm.top -25 and
     * fm.bottom 7, baseLineY = (21 + 0 - 7 + 25) / 2 = 19.
     */
    private void drawText(Canvas canvas, String text) {
        //获取矩形
        textPaint.getTextBounds(text, 0, text.length(), rect);
        int textWidth = rect.width();
        //Rect(int left, int top, int right, int bottom)
        textRect.set(measuredWidth - textWidth - ResUtilsKt.dp2px(10),
                0,
                measuredWidth,
                progressHeight);

        //为了文字居中
        Paint.FontMetricsInt fontMetricsInt = textPaint.getFontMetricsInt();
        int baseLineY = (textRect.bottom + textRect.top - fontMetricsInt.bottom - fontMetricsInt.top) / 2;

        canvas.drawText(text, textRect.centerX(), baseLineY, textPaint);
    }

    /**
     * Reused for text bounds so that drawing does not allocate a new Rect on each call.
     */
    Rect rect = new Rect();

    private String textString = "0/100";

    //动画，由0到当前进度
    private void initAnimation() {
        // Each call builds a new animator that starts again from 0, not from the bar's current
        // position.
        ValueAnimator animator = ValueAnimator.ofFloat(0, mProgress);
        // The bar starts moving 500 ms after the call and then fills at a constant rate for 1 s.
        animator.setDuration(1000);
        animator.setStartDelay(500);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float value = (float) valueAnimator.getAnimatedValue();
                // The cast truncates, so a value of 42.7 gives the label "42/100".
                int curProgress = (int) value;

                textString = formatNum(curProgress) + "/100";

                //设置矩形的进度
                currentProgress = mWidth * value / 100;
                if (progressListener != null) {
                    progressListener.currentProgressListener(value);
                }

                //重新绘制
                invalidate();
            }
        });
        if (!animator.isStarted()) {
            animator.start();
        }
    }

    /**
     * Returns this so that setProgressListener and setProgress can be chained.
     */
    public WeightProgressBar setProgressListener(ProgressListener progressListener) {
        this.progressListener = progressListener;
        return this;
    }

    /**
     * Receives the animated value on the 0–100 scale, not the pixel width.
     */
    public interface ProgressListener {
        void currentProgressListener(float currentProgress);
    }

    public WeightProgressBar setProgress(float progress) {
        mProgress = progress;
        initAnimation();
        return this;
    }

    /**
     * The "0" pattern prints the integer with no decimals or grouping separators.
     */
    public static String formatNum(int num) {
        return new DecimalFormat("0").format(num);
    }
}
