package com.gardatix.transparentlivewallpaper.circleProgress

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View
import com.gardatix.transparentlivewallpaper.R

/**
 * Arc view of the volume dial. It draws an arc from the start angle whose sweep is
 * customMax·progress/100 degrees (progress 0..100), painted with the gradient colours.
 * The layout's `progress` attribute gives the starting progress (the background arc is full).
 */
class CircleProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.BLUE
    }
    private val bounds = RectF()
    private var startPosInDegrees = 0
    private var customMax = 360f
    private var progress = 0f
    private var gradient: IntArray? = null

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressBar)
        // Without the attribute, progress starts at 0 and no arc shows.
        progress = a.getFloat(R.styleable.CircleProgressBar_progress, 0f)
        a.recycle()
    }

    fun setStartPositionInDegrees(degrees: Int) {
        startPosInDegrees = degrees
        invalidate()
    }

    fun setCustomMax(maxDegrees: Float) {
        customMax = maxDegrees
        invalidate()
    }

    fun setProgressGradient(colors: IntArray) {
        gradient = colors
        invalidate()
    }

    fun setRoundEdgeProgress(isShow: Boolean) {
        paint.strokeCap = if (isShow) Paint.Cap.ROUND else Paint.Cap.BUTT
        invalidate()
    }

    fun setProgress(progress: Float) {
        this.progress = progress
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // The stroke is a twelfth of the shorter side. A 240 px view gets a 20 px stroke and a 10
        // px inset, so the stroke stays inside the view.
        paint.strokeWidth = minOf(width, height) / 12f
        val inset = paint.strokeWidth / 2
        bounds.set(inset, inset, width - inset, height - inset)
        // With no gradient set, the shader is cleared and the paint's blue shows.
        paint.shader = gradient?.let {
            // the gradient runs from the arc's start around the circle
            SweepGradient(bounds.centerX(), bounds.centerY(), it, null).apply {
                setLocalMatrix(Matrix().apply {
                    setRotate(startPosInDegrees.toFloat(), bounds.centerX(), bounds.centerY())
                })
            }
        }
        // The sweep is customMax times progress over 100. With customMax 270 and progress 50 it is
        // 135 degrees. Progress over 100 sweeps past customMax.
        canvas.drawArc(bounds, startPosInDegrees.toFloat(), customMax * progress / 100, false, paint)
    }
}
