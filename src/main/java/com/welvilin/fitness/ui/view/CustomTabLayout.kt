/*
 * A TabLayout that gives every added tab an inflated layout holding a text view and an indicator
 * view, both sized from XML attributes read once in the constructor. The layout listens to its own
 * selection events and switches the tab text between the selected and unselected size and weight.
 * Each indicator's background is a StateListDrawable that shows the configured drawable, or else
 * the colour, only while the tab is selected, and nothing otherwise. The fields must be filled
 * before any tab is added, because createTabCustomView and changeTabTextSize read them.
 */
package com.welvilin.fitness.ui.view

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.res.ResourcesCompat

import com.welvilin.fitness.R
import com.google.android.material.tabs.TabLayout
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

/**
 * Function: 自定义的tablayout
 */
class CustomTabLayout : TabLayout, TabLayout.OnTabSelectedListener {
    //选项卡标识高度
    private var indicatorHeight = 0f

    //选项卡标识颜色
    @ColorInt
    private var indicatorColor = 0

    //选项卡标识左侧边距
    private var indicatorMarginLeft = 0f

    //选项卡标识右侧边距
    private var indicatorMarginRight = 0f

    //选项卡标识顶部边距
    private var indicatorMarginTop = 0f

    //选项卡标识底部边距
    private var indicatorMarginBottom = 0f

    //未选中状态下的文字字体大小
    private var unselectedTextSize = 0f

    //选项卡内容高度
    private var tabItemHeight = 0f

    //指示器drawable资源ID
    private var indicatorDrawableResId = 0

    //标识宽度
    private var indicatorWidth = 0f

    //文字左侧内边距
    private var textPaddingLeft = 0f

    //文字右侧内边距
    private var textPaddingRight = 0f

    //选中状态下的文字字体大小
    private var selectedTextSize = 0f

    //-----------------------获取自定义属性的值---------------------------- //

    /**
     * 获取自定义属性的值
     */
    private fun initAttrs(context: Context, attrs: AttributeSet?) {
        // When the view is built from code without attrs, every field keeps its 0 default,
        // including both text sizes, so the 24 fallbacks below apply only to XML inflation.
        if (attrs != null) {
            // Only the attribute set is passed, with no defStyleAttr, so a theme style cannot
            // supply these values.
            val typedArray = context.obtainStyledAttributes(
                attrs, R.styleable.CustomTabLayout
            )
            //获取选项卡标识高度
            indicatorHeight =
                typedArray.getDimension(R.styleable.CustomTabLayout_ctl_indicatorHeight, 0f)

            // Black is used when the attribute is missing; the colour only matters when no
            // indicator drawable resource is set.
            indicatorColor = typedArray.getColor(
                R.styleable.CustomTabLayout_ctl_indicatorColor,
                Color.BLACK
            )
            indicatorMarginLeft =
                typedArray.getDimension(R.styleable.CustomTabLayout_ctl_indicatorMarginLeft, 0f)

            indicatorMarginRight =
                typedArray.getDimension(R.styleable.CustomTabLayout_ctl_indicatorMarginRight, 0f)

            indicatorMarginTop =
                typedArray.getDimension(R.styleable.CustomTabLayout_ctl_indicatorMarginTop, 0f)

            indicatorMarginBottom =
                typedArray.getDimension(R.styleable.CustomTabLayout_ctl_indicatorMarginBottom, 0f)

            // getDimension returns pixels, and the fallback of 24 is also raw pixels, because the
            // text size is later applied with COMPLEX_UNIT_PX.
            unselectedTextSize =
                typedArray.getDimension(R.styleable.CustomTabLayout_ctl_unselectedTextSize, 24f)

            tabItemHeight = typedArray.getDimension(R.styleable.CustomTabLayout_ctl_tabItemHeight, 0f)

            // 0 means no resource, which makes createStateListDrawable fall back to a
            // ColorDrawable of indicatorColor.
            indicatorDrawableResId =
                typedArray.getResourceId(R.styleable.CustomTabLayout_ctl_indicatorDrawable, 0)

            indicatorWidth = typedArray.getDimension(R.styleable.CustomTabLayout_ctl_indicatorWidth, 0f)

            textPaddingLeft =
                typedArray.getDimension(R.styleable.CustomTabLayout_ctl_textPaddingLeft, 0f)

            textPaddingRight =
                typedArray.getDimension(R.styleable.CustomTabLayout_ctl_textPaddingRight, 0f)

            selectedTextSize =
                typedArray.getDimension(R.styleable.CustomTabLayout_ctl_selectedTextSize, 24f)

            // Returns the TypedArray to the pool; no value may be read from it after this.
            typedArray.recycle()
        }
    }

    /**
     * 改变标签文字大小
     */
    private fun changeTabTextSize(tab: TabLayout.Tab?, isSelected: Boolean) {
        // Tabs without a custom view are left untouched; every tab added through addTab gets one
        // before super.addTab runs.
        val view = tab?.customView ?: return

        val textView = view.findViewById<TextView>(R.id.layout_custom_tab_tv_content)

        // Pixel units match the pixel values read by getDimension in initAttrs.
        textView.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            if (isSelected) selectedTextSize else unselectedTextSize
        )

        // Selected tabs are bold and unselected tabs regular, matching the regular face set at
        // creation.
        textView.typeface = if (isSelected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
    }

    /**
     * 生成指示器drawable选择器
     */
    private fun createStateListDrawable(): Drawable {
        // Entries are matched in the order added, so the empty wildcard state must follow
        // state_selected, or it would match every state and hide the indicator.
        val stateListDrawable = StateListDrawable()

        val indicatorDrawable =
            if (indicatorDrawableResId == 0) {
                ColorDrawable(indicatorColor)
            } else {
                // getDrawable may return null, in which case the selected state draws nothing.
                ResourcesCompat.getDrawable(resources, indicatorDrawableResId, null)
            }

        //设置指示器选中状态下的drawable
        stateListDrawable.addState(
            intArrayOf(android.R.attr.state_selected),
            indicatorDrawable
        )

        //设置选项卡未选中状态下的drawable
        stateListDrawable.addState(intArrayOf(), ColorDrawable())

        return stateListDrawable
    }

    /**
     * 创建自定义布局的tab
     */
    private fun createTabCustomView(text: CharSequence?, parent: View): View {
        // Not attached to the tab view; the parent is passed only so the inflated root gets layout
        // params of the right type.
        val customView = LayoutInflater.from(context).inflate(
            R.layout.layout_custom_tablayout, parent as LinearLayout?, false
        )//每个tab的视图

        val tvContent = customView.findViewById<TextView>(R.id.layout_custom_tab_tv_content)//获取文字控件
        tvContent.text = text
        // Uses the TabLayout's own tabTextColors list, so the colour still follows the tab's
        // selected state.
        tvContent.setTextColor(tabTextColors)
        tvContent.typeface = Typeface.DEFAULT
        tvContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, unselectedTextSize)
        // The float attributes are truncated to whole pixels, for example 44.7px gives a height of
        // 44.
        tvContent.height = tabItemHeight.toInt()
        tvContent.setPadding(textPaddingLeft.toInt(), 0, textPaddingRight.toInt(), 0)

        val indicator = customView.findViewById<View>(R.id.layout_custom_tab_indicator)//获取指示器控件
        // Sizes and margins are applied only when the layout gives the indicator
        // LinearLayoutCompat params.
        val layoutParams = indicator.layoutParams as? LinearLayoutCompat.LayoutParams
        layoutParams?.width = indicatorWidth.toInt()
        layoutParams?.height = indicatorHeight.toInt()
        layoutParams?.leftMargin = indicatorMarginLeft.toInt()
        layoutParams?.rightMargin = indicatorMarginRight.toInt()
        layoutParams?.topMargin = indicatorMarginTop.toInt()
        layoutParams?.bottomMargin = indicatorMarginBottom.toInt()

        // Reassigning the params makes the view lay out again with the new size and margins.
        indicator.layoutParams = layoutParams

        //指示器就特别简单了，可以是个shape，也可以是个drawable
        indicator.background = createStateListDrawable()

        return customView
    }

    /**
     * 添加tab
     */
    override fun addTab(tab: Tab, position: Int, setSelected: Boolean) {
        // The text is read from the plain tab before the custom view replaces how it is shown.
        val text = tab.text//获取原有的文字
        val parent = tab.view//获取原有的View

        //创建自定义布局，并设置给这个tab
        tab.customView = createTabCustomView(text, parent)

        super.addTab(tab, position, setSelected)
    }

    /**
     * 传递tab选中事件回调
     */
    @SensorsDataInstrumented
    override fun onTabSelected(tab: Tab?) {
        // Applies the selected size and bold face first, then reports the selection to the
        // tracking helper.
        changeTabTextSize(tab, true)
        SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
    }

    /**
     * 传递tab取消选中事件回调
     */
    override fun onTabUnselected(tab: Tab?) {
        // Restores the unselected size and the regular face on the tab that lost selection.
        changeTabTextSize(tab, false)
    }

    /**
     * 传递tab重新选中事件回调
     */
    override fun onTabReselected(tab: Tab?) {
    }


    //----------------------------------------构造函数----------------------------------------

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Attributes are read before the listener is registered and before addTab can run with
        // this instance.
        initAttrs(context, attrs)

        // The layout listens to itself, so every selection change restyles the tab texts without
        // outside wiring.
        addOnTabSelectedListener(this)
    }
}
