/*
 * Builds a floating insurance-mall entry from a layout that holds a large banner image and a small
 * icon. The banner shows first. Three seconds after construction, a 200 ms animation fades and
 * shrinks the banner while fading the icon in. After that only the icon stays visible, and it can
 * be dragged inside this layout's bounds. Tapping either image opens a fixed web page through
 * WebActivity. The touch listener consumes the release that ends a drag, so a drag does not also
 * fire a click.
 */
package com.zalravo.dispatch.home.widget

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import com.zalravo.dispatch.R
import com.zalravo.dispatch.util.setVisible
import com.zalravo.ui.WebActivity

import kotlin.math.abs

class InsuranceMallView : RelativeLayout,
    View.OnClickListener {
    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    /**
     * Called from constructor bodies, which run after property initializers, so onTouchListener is
     * already set when it is attached below.
     */
    private fun init() {
        View.inflate(context, R.layout.view_insurance_mall, this)
        findViewById<ImageView>(R.id.ivInsuranceMall).setVisible(true)
        findViewById<ImageView>(R.id.ivInsuranceMallIcon).setVisible(false)
        findViewById<ImageView>(R.id.ivInsuranceMall).setOnClickListener(this)
        findViewById<ImageView>(R.id.ivInsuranceMallIcon).setOnClickListener(this)
        findViewById<ImageView>(R.id.ivInsuranceMallIcon).setOnTouchListener(onTouchListener)
        postDelayed({
            startAnimation()
        }, 3000)
    }

    // 拖动悬浮图标（移动超过阈值才算拖动），位置限制在本布局范围内；拖动后抬起时消费事件，不触发点击
    private val onTouchListener =
        object : View.OnTouchListener {
            private var startX = 0f
            private var startY = 0f
            private var isDrag = false
            // Distance in pixels along either axis before a press counts as a drag; smaller moves
            // keep isDrag false, so the release still produces a click.
            private val threshold = 8

            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                if (R.id.ivInsuranceMallIcon != v?.id) {
                    return false
                }
                when (event?.action) {
                    MotionEvent.ACTION_DOWN -> {
                        isDrag = false
                        startX = event.x
                        startY = event.y
                    }
                    MotionEvent.ACTION_MOVE -> {
                        // Once the threshold is crossed, isDrag stays true until the next
                        // ACTION_DOWN resets it.
                        isDrag =
                            if (!isDrag) (abs(event.x - startX) > threshold || abs(event.y - startY) > threshold) else isDrag
                        if (isDrag) {
                            // event.x is measured relative to the icon, which moves with the
                            // finger, so this delta is the offset since the last repositioning and
                            // keeps the pressed point under the finger.
                            val dx = event.x - startX
                            val dy = event.y - startY
                            // Clamps x to 0..(layout width - icon width); e.g. layout 1080, icon
                            // 120, x 1000, dx 30 gives 1030 > 960, so x becomes 960.
                            findViewById<ImageView>(R.id.ivInsuranceMallIcon).x = when {
                                findViewById<ImageView>(R.id.ivInsuranceMallIcon).x + dx > this@InsuranceMallView.width - findViewById<ImageView>(
                                    R.id.ivInsuranceMallIcon
                                ).width -> (this@InsuranceMallView.width - findViewById<ImageView>(
                                    R.id.ivInsuranceMallIcon
                                ).width).toFloat()
                                findViewById<ImageView>(R.id.ivInsuranceMallIcon)!!.x + dx < 0 -> 0f
                                else -> findViewById<ImageView>(R.id.ivInsuranceMallIcon)!!.x + dx
                            }
                            // Same clamp vertically, to 0..(layout height - icon height).
                            findViewById<ImageView>(R.id.ivInsuranceMallIcon).y = when {
                                findViewById<ImageView>(R.id.ivInsuranceMallIcon).y + dy > this@InsuranceMallView.height - findViewById<ImageView>(
                                    R.id.ivInsuranceMallIcon
                                ).height -> (this@InsuranceMallView.height - findViewById<ImageView>(
                                    R.id.ivInsuranceMallIcon
                                ).height).toFloat()
                                findViewById<ImageView>(R.id.ivInsuranceMallIcon).y + dy < 0 -> 0f
                                else -> findViewById<ImageView>(R.id.ivInsuranceMallIcon).y + dy
                            }
                        }
                    }
                    // After a drag, returning true consumes the release so the click listener does
                    // not run; after a plain tap, false lets the click through.
                    MotionEvent.ACTION_UP -> return isDrag
                }
                return false
            }
        }

    private fun startAnimation() {
        // Puts the banner's horizontal pivot at the icon's right edge, read when the animation
        // starts rather than at construction, so the banner collapses toward that point.
        findViewById<ImageView>(R.id.ivInsuranceMall).pivotX = findViewById<ImageView>(R.id.ivInsuranceMallIcon)!!.x + findViewById<ImageView>(R.id.ivInsuranceMallIcon)!!.width
        val anim = AnimatorSet()
        anim.playTogether(
            ObjectAnimator.ofFloat(findViewById<ImageView>(R.id.ivInsuranceMall), "alpha", 1.0f, 0.0f),
            ObjectAnimator.ofFloat(findViewById<ImageView>(R.id.ivInsuranceMall), "scaleX", 1.0f, 0.0f),
            ObjectAnimator.ofFloat(findViewById<ImageView>(R.id.ivInsuranceMall), "scaleY", 1.0f, 0.0f),
            ObjectAnimator.ofFloat(findViewById<ImageView>(R.id.ivInsuranceMallIcon), "alpha", 0.0f, 1.0f)
        )
        anim.duration = 200
        anim.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                findViewById<ImageView>(R.id.ivInsuranceMall).setVisible(false)
                findViewById<ImageView>(R.id.ivInsuranceMallIcon).setVisible(true)
            }

            override fun onAnimationCancel(animation: Animator) {
                findViewById<ImageView>(R.id.ivInsuranceMall).setVisible(false)
                findViewById<ImageView>(R.id.ivInsuranceMallIcon).setVisible(true)
            }

            // Both images are visible during the crossfade, while end and cancel leave only the
            // icon, so an interrupted animation ends in the same state.
            override fun onAnimationStart(animation: Animator) {
                findViewById<ImageView>(R.id.ivInsuranceMall).setVisible(true)
                findViewById<ImageView>(R.id.ivInsuranceMallIcon).setVisible(true)
            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
        anim.start()
        (findViewById<ImageView>(R.id.ivInsuranceMallIcon).drawable as? AnimationDrawable)?.apply {
            stop()
            selectDrawable(0)
            start()
        }
    }

    /**
     * Both images open the same page, with null passed as the second argument.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivInsuranceMall,
            R.id.ivInsuranceMallIcon->WebActivity.startContentUI(context, null, "https://insurance-mall.example/m/#/home?appname=zczy")
        }
    }
}
