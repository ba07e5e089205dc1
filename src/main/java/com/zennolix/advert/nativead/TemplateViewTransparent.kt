package com.zennolix.advert.nativead

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet

/**
 * The small template on a dark screen: the gray template with a see-through background.
 */
class TemplateViewTransparent(context: Context, attrs: AttributeSet?) : TemplateViewGray(context, attrs) {
    override fun onFinishInflate() {
        super.onFinishInflate()
        // Done after super.onFinishInflate(), once the views are inflated; a missing background is
        // skipped.
        background?.setBackgroundColor(Color.TRANSPARENT)
    }
}
