/*
 * Shows a caption and value pair. The caption is read from the PairText caption attribute and
 * written into a pairView group inflated from the items layout, and callers fill in the value
 * later through setValue.
 */
package com.zenterix.me.widgets

import android.content.Context
import android.util.AttributeSet
import app.elrifen.core.extension.inflateGroup
import app.elrifen.core.extension.setText
import app.elrifen.core.widgets.BaseWidget
import com.zenterix.me.R

class PairTextView:BaseWidget {
  constructor(context: Context) : super(context)
  constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

  var text: String? = null

  /**
   * If the caption attribute is absent, text stays null and initView leaves the inflated caption
   * as it is.
   */
  override fun loadAttrs(attrs: AttributeSet) {
    var custom = context.theme.obtainStyledAttributes(attrs, R.styleable.PairText, 0, 0)
    text = custom.getString(R.styleable.PairText_caption)
    custom.recycle()
  }
  override fun getLayoutId(): Int  {
    // Returns 0 rather than a layout id, because initView supplies the content itself.
    return 0
  }
  override fun initView() {
    super.initView()
    var v = context.inflateGroup(R.layout.items,R.id.pairView)
    text?.let {
      v.setText(it)
    }
    setContentView(v)

  }

  fun setValue(text:String) {
    // Writes into tvValue inside the inflated content and leaves the caption alone.
    this.setText(R.id.tvValue,text)
  }

}
