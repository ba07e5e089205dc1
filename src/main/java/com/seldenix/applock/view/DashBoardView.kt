/*
 * A gauge view that draws a 270-degree track, one tick and one label per entry in texts, and a
 * progress arc whose sweep is animated. setRange stores the bounds, and setCurrValue maps a value
 * inside them to an angle and animates currSweepAngle toward it. onDraw reads currSweepAngle on
 * every frame the animator invalidates. Because setCurrValue checks against the current start and
 * end, setRange must be called before it when the bounds change.
 */
package com.seldenix.applock.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import app.AttrStyleable
import app.utils.AppUtils
import kotlin.math.cos
import kotlin.math.sin

class DashBoardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    View(context, attrs, defStyleAttr) {
    private var strokeWidth: Float = 0f
    private var textSize: Float = 0f
    private var textColor: Int = 0
    private var backColor: Int = 0
    private var foreColor: Int = 0
    private var lineWidth: Float = 0f

    private val paintMaxProgress: Paint
    private val paintProgress: Paint
    private val paintLine: Paint
    private val paintText: Paint
    private val maxTextWidth = AppUtils.dpToPx(context, 6f)
    var animator: ValueAnimator? = null
    private var texts: List<String>
    val sweepAngle = 270F
    /**
     * (360 - 270) / 2 + 90 = 135 degrees, measured clockwise from three o'clock, so the arc starts
     * at the lower left and ends at 405 (the lower right), leaving the gap at the bottom.
     */
    val startAngle = (360 - sweepAngle) / 2 + 90f
    var currSweepAngle = 0F
    var start = 0
    var end = 100
    var value = 0
    /**
     * A value outside [start, end], or a range where end <= start, returns early and leaves value
     * unchanged. The running animation has already been cancelled by then, so the arc freezes
     * where it was.
     */
    fun setCurrValue(value:Int){

        animator?.cancel()
        if (value < start){
            return
        }
        if (value > end){
            return
        }
        if(end <= start){
            return
        }
        this.value = value;
        animator = ValueAnimator
            .ofFloat(currSweepAngle, sweepAngle * ((value - start).toFloat() / (end-start))).setDuration(500)
        animator?.apply {
            addUpdateListener {
                currSweepAngle = it.animatedValue as Float
                invalidate()
            }
            start()
        }

    }

    /** The scale labels, start to end. */
    fun setTexts(texts: List<String>) {
        this.texts = texts
        invalidate()
    }

    /**
     * This neither redraws nor remaps the current value. It only affects the next setCurrValue.
     */
    fun setRange(start: Int,end: Int){
        this.start = start
        this.end = end
    }


    init {
        val array =
            context.obtainStyledAttributes(attrs, AttrStyleable.DashBoardView, defStyleAttr, 0)
        // Indexes 1 to 5 of the styleable supply the colours and sizes, and missing attributes
        // fall back to the dp or colour defaults.
        strokeWidth = array.getDimension(
            3,
            AppUtils.dpToPx(context, 20f)
        )
        textSize = array.getDimension(
            4,
            AppUtils.dpToPx(context, 15f)
        )
        textColor = array.getColor(
            5,
            Color.parseColor("#CCFFFFFF")
        )
        backColor = array.getColor(
            1,
            Color.parseColor("#00EBFC")
        )
        foreColor = array.getColor(
            2,
            Color.parseColor("#FFC107")
        )
        lineWidth = AppUtils.dpToPx(context, 1f)
        array.recycle()
        // Round caps stick out half a stroke width past each end of the arc.
        paintMaxProgress = Paint().apply {
            isAntiAlias = true
            strokeWidth = this@DashBoardView.strokeWidth
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            color = backColor
        }
        paintProgress = Paint().apply {
            isAntiAlias = true
            strokeWidth = this@DashBoardView.strokeWidth
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            color = foreColor
        }
        paintLine = Paint().apply {
            isAntiAlias = true
            strokeWidth = lineWidth
            color = Color.parseColor("#CCFFFFFF")
        }

        paintText = Paint().apply {
            isAntiAlias = true
            textSize = this@DashBoardView.textSize
            color = textColor
        }
        // Seven labels at 45-degree steps give six gaps, 6 * 45 = 270, which spans the whole
        // sweep.
        texts = listOf<String>(
            "0", "45", "90", "135", "180", "225", "270",
        )
    }

    override fun onDraw(canvas: Canvas) {
        val centerX = width / 2f
        val centerY = height / 2f
        // Insetting the oval by half the stroke keeps the thick stroke inside the view's bounds.
        canvas.drawArc(
            strokeWidth / 2f,
            strokeWidth / 2f,
            width - strokeWidth / 2f,
            height - strokeWidth / 2f,
            startAngle,
            sweepAngle,
            false,
            paintMaxProgress
        );
        canvas.save()
        canvas.translate(centerX, centerY)
        // Each tick is drawn pointing straight up. Rotating back by 135 degrees places the first
        // tick at the arc's start.
        canvas.rotate(-sweepAngle / 2)
        // One tick is drawn per label, each 45 degrees after the last, so the ticks only line up
        // with the arc when there are seven labels.
        texts.forEach {
            // The tick runs from the outer edge inward by one stroke width, across the track's
            // band, and uses centerY as its radius.
            canvas.drawLine(
                0f,
                -centerY,
                0f,
                -centerY + strokeWidth,
                paintLine
            )
            canvas.rotate(45f)
        }
        canvas.restore()
        // The progress arc is drawn after the ticks, so it covers them.
        canvas.drawArc(
            strokeWidth / 2f,
            strokeWidth / 2f,
            width - strokeWidth / 2f,
            height - strokeWidth / 2f,
            startAngle,
            currSweepAngle,
            false,
            paintProgress
        );
        canvas.save()
        canvas.translate(centerX, centerY)
        val radius = centerX - strokeWidth
        // 角度乘以 π/180 转为弧度,文字位置再向内缩进 maxTextWidth
        texts.forEachIndexed { index, item ->
            canvas.drawText(
                item,
                ((radius - maxTextWidth) * cos((startAngle + index * 45) * 0.017453292519943295) - (1 + cos((startAngle + index * 45) * 0.017453292519943295)) / 2 * paintText.measureText(item)).toFloat(),
                ((radius - maxTextWidth) * sin((startAngle + index * 45) * 0.017453292519943295) + (1 - (1 + sin((startAngle + index * 45) * 0.017453292519943295)) / 2) * textSize).toFloat(),
                paintText
            )
        }

        canvas.restore()
    }
}
