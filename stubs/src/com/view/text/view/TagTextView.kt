// Stand-in for TagTextView (com.view.text), not served here. Kotlin, because addTextTag takes a TagConfig.() -> Unit block, which Java cannot declare.
package com.view.text.view

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.view.text.config.TagConfig
import com.view.text.config.TagSpan

/** A text view that can insert drawn tags into its text. */
open class TagTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /** Inserts a tag configured by block at config.C (clamped to the text) into the current text. */
    fun addTextTag(block: TagConfig.() -> Unit) {
        val config = TagConfig().apply(block)
        val tag = config.tagText
        if (tag.isEmpty()) return
        val builder = SpannableStringBuilder(text ?: "")
        val pos = config.C.coerceIn(0, builder.length)
        builder.insert(pos, tag)
        builder.setSpan(TagSpan(config), pos, pos + tag.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        text = builder
    }
}
