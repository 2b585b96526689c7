/*
 * Open subclass of AppCompatTextView, built with default style attribute 0 and adding no
 * behaviour.
 */
package com.dalrovio.view

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

open class ITextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs, 0)
